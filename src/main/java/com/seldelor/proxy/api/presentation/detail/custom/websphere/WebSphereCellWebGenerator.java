/*
 * Builds a table of the web modules found under one topology object, one row per module. getModel
 * looks up the selected object in detailData by id and picks the parent attribute to filter on,
 * depending on whether that object is a cell. It then queries the topology manager with a fixed
 * fetch plan and turns each module into a row of name, deployed flag, file name, alternate
 * descriptor, config-file link, component list and virtual host. Any exception is logged at debug
 * level, and rows finished before the failure are still returned in the model.
 */
package com.seldelor.proxy.api.presentation.detail.custom.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule;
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

public class WebSphereCellWebGenerator extends CustomTableGenerator {
	
	private static final long serialVersionUID = 1L;
	
	private static final Logger logger = LogFactory.getLogger(WebSphereCellWebGenerator.class);

	/**
	 * Attribute names collected into the fetch plan that getModel passes to the module query; they
	 * match the attributes each row reads below.
	 */
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCHPLAN_WS_WEB_MODULE = FetchGroups.collect(new String[]{
			"displayName",
			"deployed",
			"fileName",
			"alternateDD",
			"deploymentDescriptor",
			"components",
			"virtualHost",
			"description"});
	
	@Override
	public DetailTableModel getModel() {
		final List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		try{
			ModelObjectLite mainObject = this.detailData.get(id);
			// Read together, the query pieces form a filter such as domain_.guid_=="<id>" for a
			// cell, or parentSoftwareModule_.guid_=="<id>" for any other object.
			String parentAttributeName = "";
			if(WebSphereCell.class.getName().equals(mainObject.getClassName())){
				parentAttributeName = "domain_";
			}else {
				parentAttributeName = "parentSoftwareModule_";
			}
			final List<WebSphereWebModule> modules = getTopologyManager().find(
					WebSphereWebModule.class, null, false, FETCHPLAN_WS_WEB_MODULE, parentAttributeName, ".guid_==\"", id, "\"");
			if(modules != null) {
				for (WebSphereWebModule module : modules) {
					// Keeps a lite copy of the module in the row, so the row still points at its
					// source object.
					ModelObjectLite deployedObjectLite = modelObjectToLite(module);
					DetailTableData tData = new DetailTableDataImpl();
					tData.setModelObject(deployedObjectLite);
					// Display name followed by the description in parentheses; "app" and "demo"
					// give "app (demo)", a description alone gives " (demo)", and neither gives an
					// empty name.
					final StringBuilder nameSB = new StringBuilder();
					if(module.hasDisplayName()) {
						nameSB.append(module.getDisplayName());
					}
					if(module.hasDescription()) {
						nameSB.append(" (");
						nameSB.append(module.getDescription());
						nameSB.append(")");
					}
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
					tData.addValue(nameSB.toString());
					
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.deployed"));
					// Null rather than false when the flag is absent, so an unset value is not
					// shown as false.
					tData.addValue(module.hasDeployed() ? Boolean.valueOf(module.getDeployed()) : null);
																		
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.file_name"));
					tData.addValue(module.hasFileName() ? module.getFileName() : null);
	
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.altername_dd"));
					tData.addValue(module.hasAlternateDD() ? module.getAlternateDD() : null);						
					
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.configFile"));
					// Each column header is added before its value is chosen, and the fallback
					// branch adds an empty string, so every row has the same columns in the same
					// order.
					if(module.hasDeploymentDescriptor() &&
							module.getDeploymentDescriptor() != null &&
							module.getDeploymentDescriptor().hasURI()){
						// The listener links the config-file cell to the deployment descriptor
						// object and uses the same version as this generator.
						final ConfigFileGenerator configFileGenerator = new ConfigFileGenerator(version);
						final DetailListener listener = new DetailListener();
						listener.setDisplayType(9);
						listener.setModelObject(module.getDeploymentDescriptor());
						listener.setVersion(version);
						configFileGenerator.addListener(listener);
						
						configFileGenerator.setValue(null, getNonNullString(TextGenerator.getComponent(module.getDeploymentDescriptor().getURI())));
						
						tData.addValue(configFileGenerator);
					}else{
						tData.addValue("");
					}
					
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.components"));
					// Only components with a display name are listed; unnamed ones are skipped, so
					// the list can be shorter than the component set or empty.
					if(module.hasComponents()){
						final List<String> names = new ArrayList<String>();
						for(J2EEComponent component: module.getComponents()) {
							if(component.hasDisplayName()) {
								names.add(component.getDisplayName());
							}
						}
						final ListGenerator lg = new ListGenerator();
						lg.setValue(null, names);
						tData.addValue(lg);
					}else{
						tData.addValue("");
					}
					
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.virtual_host"));
					// Null when the module has no virtual host or the host has no name.
					tData.addValue(module.hasVirtualHost() && module.getVirtualHost() != null && module.getVirtualHost().hasName() ? module.getVirtualHost().getName() : null);
					
					data.add(tData);
					
				}
			}
		}catch (Exception e){
			logger.debug(e);
		}
		// The model is built even when the query fails or finds nothing, in which case it has no
		// rows.
		return new DetailTableModelImpl(data, this.id, this.tableContent, ProxyApiLocalizedMessages.getUIString("tbl.web_modules"));
	}
	
	/**
	 * Wraps the single object in a list because BizHelper.getLiteObjects takes a list, then
	 * returns the first converted element.
	 */
	private ModelObjectLite modelObjectToLite(final ModelObject modelObject) {
		List<ModelObject> objects = new LinkedList<ModelObject>();
		objects.add(modelObject);
		return (ModelObjectLite) BizHelper.getLiteObjects(objects).get(0);
	}

}
