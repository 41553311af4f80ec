/*
 * Builds the table of configuration files and directories for the object at the inherited id, read
 * from its "configContents" array. Each element passes through the overridable getContent hook. It
 * is labeled directory or file by its exact class name, and named by displayName or by fixedPath
 * when fixedPath starts with displayName. The name becomes a clickable ConfigFileGenerator when
 * the element carries content. Size, modification time, owner, group and permissions columns
 * follow unless a subclass turns them off through shouldAddColumns. An exception inside the loop
 * ends it, leaving only the rows already built.
 */
package com.seldelor.proxy.api.presentation.detail.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.generator.ConfigFileGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses adapt it through getContent and shouldAddColumns; everything else is fixed in
 * getModel.
 */
public class ConfigFilesGenerator extends CustomTableGenerator {
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger("ConfigFilesGenerator");

	@Override
	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		
		// These two lookups sit outside the try, so a failure here propagates out of getModel
		// instead of being logged.
		ModelObjectLite appServer = detailData.get(id);
		Object configContents = DataExtractor.getValue(appServer, "configContents", detailData);
		
		try{
			if(configContents != null){
				int length = Array.getLength(configContents);
				
				// An empty array adds no rows and logs nothing; only a null array is logged below.
				if (length > 0) {
					for (int i = 0; i < length; i++) {
						ModelObjectLite configContent = (ModelObjectLite) Array.get(configContents, i);
						
						// A subclass may substitute another object here. A null result throws at
						// getClassName, and the outer catch then stops all remaining rows.
						ModelObjectLite content = getContent(configContent);
						String className = content.getClassName();
						String type = "";
						// This is an exact string match, so every other class name is labeled as a
						// file.
						if(className.equals("com.seldelor.platform.model.topology.sys.Directory")){
							type = ProxyApiLocalizedMessages.getUIString("configFilesGenerator.label.directory");
						}else{
							type = ProxyApiLocalizedMessages.getUIString("configFilesGenerator.label.file");
						}
						
						DetailTableData tData = new DetailTableDataImpl();
						// Unlike the ACL table, each row is bound to its own content object.
						tData.setModelObject(content);
						
						
						// type
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.type"));
						tData.addValue(TextGenerator.getComponent(type));
						String name = "";
						String fixedPath = null;
						// get the name or the fixedPath (if fixedPath starts_with name, then just use the fixedPath)
						// displayName
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
						// String.valueOf makes a missing displayName the text "null", which then
						// usually fails the prefix test below.
						name = String.valueOf(DataExtractor.getValue(content, "displayName", detailData));
						// fixedPath if the fixedPath string starts_with the name, then use fixedPath as name
						Object fixedPathObj = DataExtractor.getValue(content, "fixedPath", detailData);
						if (fixedPathObj != null) {
							fixedPath = fixedPathObj.toString();
							// Example: displayName "/etc" with fixedPath "/etc/app.conf" shows
							// "/etc/app.conf". An empty displayName matches every fixedPath.
							if (fixedPath.startsWith(name)) {
								logger.debug("displayName is a substring of fixedPath - using fixedPath: " + fixedPath);
								name = fixedPath;
							}
						}
						// if it's not a String then it will just be null
						Object realContent = DataExtractor.getValue(content, "content", detailData);
						logger.debug("realContent: " + realContent);
						// Without content the name is a plain string. With content it becomes a
						// generator whose listener opens the contents for this object and version.
						if (realContent == null) {
							tData.addValue(getNonNullString(name));
						} else {
							ConfigFileGenerator generator = new ConfigFileGenerator();
							DetailListener listener = new DetailListener();
							// display type for config file contents
							listener.setDisplayType(9);
							listener.setModelObject(content);
							listener.setVersion(version);
							generator.addListener(listener);
							generator.setValue(null, getNonNullString(name));
							tData.addValue(generator);
						}
						
						// When the hook returns false, rows have only the type and name columns.
						if (shouldAddColumns()) {
                        
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.size"));
							// size
							String size = String.valueOf(DataExtractor.getValue(content, "size", detailData));
							tData.addValue(TextGenerator.getComponent(getNonNullString(size)));
							
							// lastModified
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.last_modified"));
							String lastModified = String.valueOf(DataExtractor.getValue(content, "lastModified", detailData));
							tData.addValue(getNonNullString(DateGenerator.getDate(lastModified)));
							

							// owner
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.owner"));
							String owner = String.valueOf(DataExtractor.getValue(content, "owner", detailData));
							tData.addValue(TextGenerator.getComponent(owner));
							
							// group
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.group"));
							String group = String.valueOf(DataExtractor.getValue(content, "group", detailData));
							tData.addValue(TextGenerator.getComponent(group));
							
							// permissions
							tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.permissions"));
							String permissions = String.valueOf(DataExtractor.getValue(content, "permissions", detailData));
							tData.addValue(TextGenerator.getComponent(permissions));
						}
						
						data.add(tData);
					}
				}
			}
			else{
				// Only a null configContents value reaches this localized info message.
				logger.info(ProxyApiLocalizedMessages.getString("ConfigFilesGenerator.I.0"));
			}
			
		}
		catch(Exception e){
			// There is no per-row catch, so the first failing element ends the loop, and earlier
			// rows are still returned.
			logger.error(e.toString(), e);
		}
		return new DetailTableModelImpl(data,id,tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.config_files"));
	}
	
	/**
	 * Override to replace the returned content with something else before processing.
	 * 
	 * @param configContent
	 * @return content to be processed
	 */
	protected ModelObjectLite getContent(final ModelObjectLite configContent) {
		// The default keeps each element unchanged.
		return configContent;
	}
	
	/**
	 * Override to prevent the addition of the remaining columns. This will do things like add
	 * the size, lastModified, owner, group, and permissions.
	 * 
	 * @return boolean
	 */
	protected boolean shouldAddColumns() {
		// The default adds all five extra columns, giving seven per row.
		return true;
	}

}
