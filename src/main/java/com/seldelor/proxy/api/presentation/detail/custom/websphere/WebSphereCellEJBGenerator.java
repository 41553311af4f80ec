/*
 * Builds the EJB-modules table by querying the topology manager for WebSphereEJBModule objects
 * whose parent's guid_ equals the inherited id. The parent relation is domain_ when the selected
 * object is a WebSphereCell and parentSoftwareModule_ otherwise. Each module becomes one row of
 * seven columns read from the full model object. Among them is an application column that follows
 * the module's application reference to its display name. A row's model object is a lite copy from
 * modelObjectToLite. A failure is logged at debug level, and the rows already built are returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule;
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

public class WebSphereCellEJBGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger(WebSphereCellEJBGenerator.class);
	
	/**
	 * These are the field names loaded with each EJB module by the find call below.
	 */
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCHPLAN_WS_EJB_MODULE = FetchGroups.collect(new String[] {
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
			// The trailing arguments form the filter parentAttributeName.guid_=="id", which
			// selects modules whose chosen parent has the selected object's guid.
			List<WebSphereEJBModule> ejbModules = getTopologyManager().find(WebSphereEJBModule.class,
							null,
							false,
							FETCHPLAN_WS_EJB_MODULE,
							parentAttributeName,
							".guid_==\"", id, "\"");
			// A null result and an empty list both give an empty table.
			if (ejbModules != null) {
				for (WebSphereEJBModule ejbModule : ejbModules) {
					DetailTableData tData = new DetailTableDataImpl();
					// The row carries the lite copy rather than the full module object.
					tData.setModelObject(modelObjectToLite(ejbModule));
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
					tData.addValue(ejbModule.hasDisplayName() ? ejbModule.getDisplayName() : null);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.deployed"));
					tData.addValue(ejbModule.hasDeployed() ? ejbModule.getDeployed() : null);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.file_name"));
					tData.addValue(ejbModule.hasFileName() ? ejbModule.getFileName() : null);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.altername_dd"));
					tData.addValue(ejbModule.hasAlternateDD() ? ejbModule.getAlternateDD() : null);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.application"));
					// The application cell is null unless the reference is set, non-null and has a
					// display name. Each of the three checks guards a step that could otherwise
					// fail or return nothing.
					tData.addValue(ejbModule.hasApplication() && ejbModule.getApplication() != null
									&& ejbModule.getApplication().hasDisplayName()
													? ejbModule.getApplication().getDisplayName()
													: null);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.configFile"));
					// The condition is negated so the empty-string case comes first. An empty
					// string, not null, is added so the value count matches the column count.
					if (!(ejbModule.hasDeploymentDescriptor() && ejbModule.getDeploymentDescriptor() != null
									&& ejbModule.getDeploymentDescriptor().hasURI())) {
						tData.addValue("");
					}
					else {
						ConfigFileGenerator configFileGenerator = new ConfigFileGenerator(version);
						DetailListener listener = new DetailListener();
						// The listener is given display type 9, the descriptor and the inherited
						// version, and the displayed text is derived from the descriptor URI.
						listener.setDisplayType(9);
						listener.setModelObject(ejbModule.getDeploymentDescriptor());
						listener.setVersion(version);
						configFileGenerator.addListener(listener);
						configFileGenerator.setValue(null, getNonNullString(TextGenerator
										.getComponent(ejbModule.getDeploymentDescriptor().getURI())));
						tData.addValue(configFileGenerator);
					}

					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.components"));

					// Only components that have a display name are listed. An unset components
					// attribute gives an empty string instead of an empty list.
					if (ejbModule.hasComponents()) {
						List<String> strings = new ArrayList<String>();
						for (J2EEComponent j2eeComponent : ejbModule.getComponents()) {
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
			// The exception is logged at debug level only, and the partial or empty row list is
			// still returned.
			logger.debug(e);
		}
		// The table title is the localized "tbl.EJBModules" string.
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.EJBModules"));
	}

	/**
	 * BizHelper.getLiteObjects takes a list, so the module is wrapped in a one-element list and
	 * the first result is returned.
	 */
	private ModelObjectLite modelObjectToLite(ModelObject modelObject) {
		List<ModelObject> objects = new LinkedList<ModelObject>();
		objects.add(modelObject);
		return (ModelObjectLite) BizHelper.getLiteObjects(objects).get(0);
	}

}
