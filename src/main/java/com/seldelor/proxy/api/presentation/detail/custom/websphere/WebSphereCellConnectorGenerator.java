/*
 * Builds the connector-modules table by querying the topology manager for WebSphereConnectorModule
 * objects whose parent's guid_ equals the inherited id, instead of reading arrays from detailData.
 * The parent relation is domain_ when the selected object is a WebSphereCell and
 * parentSoftwareModule_ otherwise. Each module becomes one row of six columns, read directly from
 * the full model object, and the row's model object is set to a lite copy made by
 * modelObjectToLite. Exceptions are logged at debug level, and the rows built before a failure are
 * returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.BizHelper;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.generator.ConfigFileGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class WebSphereCellConnectorGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger(WebSphereCellConnectorGenerator.class);
	
	/**
	 * These are the six attributes the row-building code reads from each module, passed to the
	 * find call as its fetch plan.
	 */
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCHPLAN_WS_CONNECTOR_MODULE = FetchGroups.collect(new String[] {
					"displayName",
					"deployed",
					"fileName",
					"alternateDD",
					"deploymentDescriptor",
					"components"});

	@Override
	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		try {
			ModelObjectLite mainObject = detailData.get(id);
			String parentAttributeName;
			if (WebSphereCell.class.getName().equals(mainObject.getClassName())) {
				parentAttributeName = "domain_";
			}
			else {
				parentAttributeName = "parentSoftwareModule_";
			}
			// The last four arguments spell out the filter parentAttributeName.guid_=="id". For a
			// cell this compares domain_.guid_, and for anything else parentSoftwareModule_.guid_.
			List<WebSphereConnectorModule> ejbModules = getTopologyManager().find(WebSphereConnectorModule.class,
							null,
							false,
							FETCHPLAN_WS_CONNECTOR_MODULE,
							parentAttributeName,
							".guid_==\"", id, "\"");
			// A null result and an empty list both produce an empty table.
			if (ejbModules != null) {
				for (WebSphereConnectorModule connectorModule : ejbModules) {
					ModelObjectLite deployedObjectLite = modelObjectToLite(connectorModule);
					DetailTableData tData = new DetailTableDataImpl();
					tData.setModelObject(deployedObjectLite);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
					// Each has* check guards its getter, so an unset attribute becomes a null
					// cell. Columns and values are added in pairs so the two stay aligned.
					tData.addValue(connectorModule.hasDisplayName() ? connectorModule.getDisplayName() : null);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.deployed"));
					tData.addValue(connectorModule.hasDeployed() ? connectorModule.getDeployed() : null);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.file_name"));
					tData.addValue(connectorModule.hasFileName() ? connectorModule.getFileName() : null);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.altername_dd"));
					tData.addValue(connectorModule.hasAlternateDD() ? connectorModule.getAlternateDD() : null);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.configFile"));
					// The config-file cell is a ConfigFileGenerator only when the descriptor is
					// set, non-null and has a URI. Otherwise an empty string is added, which keeps
					// one value per column.
					if (connectorModule.hasDeploymentDescriptor() && connectorModule.getDeploymentDescriptor() != null
									&& connectorModule.getDeploymentDescriptor().hasURI()) {
						ConfigFileGenerator configFileGenerator = new ConfigFileGenerator(version);
						DetailListener listener = new DetailListener();
						// The listener is given display type 9, the descriptor object itself and
						// the inherited version.
						listener.setDisplayType(9);
						listener.setModelObject(connectorModule.getDeploymentDescriptor());
						listener.setVersion(version);
						configFileGenerator.addListener(listener);
						// The displayed text is derived from the descriptor URI by
						// TextGenerator.getComponent and then wrapped by getNonNullString.
						configFileGenerator.setValue(null, getNonNullString(TextGenerator
										.getComponent(connectorModule.getDeploymentDescriptor().getURI())));
						tData.addValue(configFileGenerator);
					}
					else {
						tData.addValue("");
					}

					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.components"));
					// Components without a display name are left out, so a module with three
					// components where one lacks a name lists two. When the attribute is unset,
					// the cell is an empty string instead of a list.
					if (connectorModule.hasComponents()) {
						List<String> strings = new ArrayList<String>();
						for (J2EEComponent j2eeComponent : connectorModule.getComponents()) {
							if (j2eeComponent.hasDisplayName()) {
								strings.add(j2eeComponent.getDisplayName());
							}
						}

						ListGenerator lg = new ListGenerator();
						lg.setValue(null, strings);
						tData.addValue(lg);
					}
					else {
						tData.addValue("");
					}
					data.add(tData);
				}
			}

		}
		catch (Exception e) {
			// Only the exception itself is logged, at debug level. A failing query therefore
			// leaves an empty or partial table with no error-level trace.
			logger.debug(e);
		}
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.connectorModules"));
	}

	/**
	 * The single object is wrapped in a list because BizHelper.getLiteObjects takes a list. The
	 * first element of the result is the lite form of the module.
	 */
	private ModelObjectLite modelObjectToLite(ModelObject modelObject) {
		List<ModelObject> objects = new LinkedList<ModelObject>();
		objects.add(modelObject);
		return (ModelObjectLite) BizHelper.getLiteObjects(objects).get(0);
	}

}
