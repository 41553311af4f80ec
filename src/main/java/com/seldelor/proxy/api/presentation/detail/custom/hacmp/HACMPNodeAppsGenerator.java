/*
 * Builds the application-resources table for a cluster node, with one row for each non-null entry
 * of the node's "localAppResources". Each row holds a name cell, a server cell, and optional
 * start-script and stop-script cells. The entry's "parent" is the application resource, whose own
 * "parent" gives the resource group name. That name is matched against the parents of the node's
 * "localResourceGroups" to find the local group and read its "localState". The server cell gets a
 * popup link only when a match is found and that state is "3"; otherwise the cell is an empty
 * string. Any exception ends the loop and is logged, and the rows built so far are returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.hacmp;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Generates a DetailTableModel for HACMP cluster Application Resources
**/

public class HACMPNodeAppsGenerator extends CustomTableGenerator
{
	
	private static final long serialVersionUID = -7139341050603464838L;

	private static final Logger logger = LogFactory.getLogger( HACMPNodeAppsGenerator.class );	
	
	public HACMPNodeAppsGenerator(){
		super();
	}	
	
	/**
	 * Since some Tables may require custom generators For example, a tab on a detail view may
	 * want to show a table similar to the left hand navigation tree.  In this case any object
	 * that implements this method can do so.
	 *
	 * @return DetailTableModel
	 *
	 **/
	public DetailTableModel getModel(){
		
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		
		try{			
			ModelObjectLite node = (ModelObjectLite)detailData.get(this.id);
			
			Object localAppResources = DataExtractor.getValue(node, "localAppResources", detailData);
			
			if (localAppResources != null){
				
				int size = Array.getLength(localAppResources);
				for (int i=0;  i<size; i++) {

					ModelObjectLite localAppResource = (ModelObjectLite)Array.get(localAppResources, i);
					
					// Null entries produce no row.
					if (localAppResource != null) {
						
						DetailTableData tData = new DetailTableDataImpl();
						tData.setModelObject(localAppResource);
						
						// The name cell reads from this parent. If DataExtractor returns null
						// here, the get call below throws, and the table stops with the rows
						// already built.
						ModelObjectLite appResource = (ModelObjectLite)DataExtractor.getValue(localAppResource,
								"parent", 
								detailData);

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));					
						tData.addValue(TextGenerator.getComponent(String.valueOf(appResource.get("name"))));
						
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.server"));
						
						// The server is read before the group match, but it is used only if the
						// match and state check below succeed.
						ModelObjectLite appServer = (ModelObjectLite)DataExtractor.getValue(appResource,
								"appServer",
								detailData);
						
						Object localResourceGroups = DataExtractor.getValue(node, "localResourceGroups", detailData);
						ModelObjectLite localResourceGroup = null;
						String appRGName = "";
						String localRGName;
						String localState = null;
						// With no local groups, localResourceGroup stays null and the server cell
						// below is left empty.
						if (localResourceGroups != null && Array.getLength(localResourceGroups) > 0){
						    ModelObjectLite appResourceGroup = (ModelObjectLite)DataExtractor.getValue(appResource, "parent", detailData);
						    // When the application's group is missing, appRGName stays empty and
						    // is still compared against every local group name in the loop.
						    if (appResourceGroup == null) {
						        logger.debug("appResourceGroup is null");
						    }else{
						        appRGName = String.valueOf(appResourceGroup.get("name"));
						    }
						    logger.debug("appRGName is " + appRGName);
						    int localRGSize = Array.getLength(localResourceGroups);
						    // If no name matches, no local group is used below.
						    boolean matched = false;
						    // The first local group whose parent name equals appRGName wins. The
						    // break leaves localResourceGroup pointing at that group for the state
						    // read below.
						    for (int j=0; j<localRGSize; j++) {
						        localResourceGroup = (ModelObjectLite)Array.get(localResourceGroups, j);
						        ModelObjectLite localRG = (ModelObjectLite)DataExtractor.getValue(localResourceGroup, "parent", detailData);
						        if (localRG == null) {
						            logger.debug("localRG is null");
						        }else{
						            // String.valueOf turns an absent name into the text "null", so
						            // the comparison always works on strings.
						            localRGName = String.valueOf(localRG.get("name"));
						            logger.debug("localRGName is " + localRGName);
						            if (appRGName.equals(localRGName)) {
						                logger.debug("Found localRG matching localAppResource");
						                matched = true;
						                break;
						            }
						        }
						    }
                            // Reads localState from the matching group; without a match no group
                            // is kept.
                            if (matched) {
                                localState       = String.valueOf(localResourceGroup.get("localState"));
                            } else {
                                localResourceGroup = null;
                            }
                        }
						
						// Link the server only when a local resource group was found and its local state is "3"
						if (null!=appServer && localResourceGroup!=null && (localResourceGroup==null || localState.equals("3")) ){
							// The display name is wrapped by TextGenerator and passed to addPopup.
							// Only the first value of the row that addPopup returns is kept as
							// this cell.
							String name = TextGenerator.getComponent(String.valueOf(appServer.getDisplayName())); 
							
							DetailTableData data2 = addPopup(appServer, ProxyApiLocalizedMessages.getUIString("tbl.server"),name);
		
							tData.addValue(data2.getValue(0));
						}else {
							tData.addValue("");
						}
						
						// Script cells come from addConfigFilePopup using the script's "URI"
						// field. When a script is absent, no column is added, so rows in one table
						// can have different column counts.
						ModelObjectLite startScript = ( ModelObjectLite)DataExtractor.getValue(localAppResource, "startScript", detailData);	
						if (startScript != null)
						{		
							String column = ProxyApiLocalizedMessages.getUIString("tbl.start_script");
							String fieldName = "URI" ;
							addConfigFilePopup(tData,column,startScript,fieldName);
							
						}
						
						ModelObjectLite stopScript = ( ModelObjectLite)DataExtractor.getValue(localAppResource, "stopScript", detailData);
						
						if (stopScript != null)
						{		
							String column = ProxyApiLocalizedMessages.getUIString("tbl.stop_script");
							String fieldName = "URI" ;

							addConfigFilePopup(tData,column,stopScript,fieldName);

						}		

						data.add(tData);
						
					}
					
				}
				
			}
			
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		
		return new DetailTableModelImpl(data, this.id, this.tableContent, 
						ProxyApiLocalizedMessages.getUIString("tbl.application_resources"));	
	}	
}
