/*
 * Builds a detail table listing the child (virtual) systems of one computer system. getModel loads
 * the system named by the inherited id through the topology manager, using a fetch plan that names
 * the child systems, their listed attributes and the running operating system's name and version.
 * Each child then becomes one row. Cells are appended as column/value pairs through add, so names
 * and values stay aligned, and an unset attribute becomes an empty string. Errors are logged; a
 * child whose row throws is dropped, and the remaining children are still processed.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.MemoryGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class VirtualSystemsTableGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = -3376190057340998946L;
	private static final Logger logger = LogFactory.getLogger(VirtualSystemsTableGenerator.class);	
	/**
	 * Type names passed to Util.convertAttributeNameToUserFriendly to choose the label for the
	 * memory and CPU columns; OSClassnameAsString does the same for the two operating system
	 * columns.
	 */
	private String UnitaryComputerSystemClassnameAsString = "com.seldelor.platform.model.topology.sys.UnitaryComputerSystem";
	private String OSClassnameAsString = "com.seldelor.platform.model.topology.sys.OperatingSystem";
	
	@SuppressWarnings("unused")
	private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Acme\n" +
		"5724-N55\n" +
		"(C)Copyright Acme Corporation 2006, 2007, 2012, 2013.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication \n" +
		"or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n"; //$NON-NLS-1$

	/**
	 * The single link attribute followed from the loaded system to its children.
	 */
	private static final Iterable<String> CHILD = Collections.singleton("childSystem");
	
	private static final Iterable<String> CHILD_VALUES = CollectionX
																.set("OSRunning", 					
										    						 "VMID",
										    						 "name",
										    						 "virtualMachineState",
										    						 "fqdn",
										    						 "memorySize",
										    						 "numCPUs");
	private static final Iterable<String> CHILD_OS_VALUES 	= CollectionX.set("OSName","OSVersion");
	
	
	/**
	 * Built by nesting FetchGroups.create calls: the innermost collect names the childSystem link
	 * on ComputerSystem, the middle call adds CHILD_VALUES for ComputerSystem, and the outer call
	 * adds CHILD_OS_VALUES for OperatingSystem, matching the attributes the rows below read.
	 */
	@SuppressWarnings("unchecked")
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_ChildSystem = FetchGroups
							.create(FetchGroups.create(FetchGroups.collect(ComputerSystem.class, CHILD),						  
													  ComputerSystem.class, CHILD_VALUES),
							                          OperatingSystem.class, CHILD_OS_VALUES);

	@Override
	public DetailTableModel getModel() {
		
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);		
				
		try {				
			// If the lookup returns null, the loop is skipped and an empty table is returned. If
			// the cast fails, the outer catch logs the error and the same empty table results.
			ComputerSystem esx = (ComputerSystem) getTopologyManager().getObjectByGuid(id, FetchPlan_ChildSystem);
			
			if (esx != null) {
			
				ComputerSystem[] childSystems = esx.getChildSystem();
				
				logger.debug("children length = " + childSystems.length);
			
				for (ComputerSystem child : childSystems)
				{				
					try {
						DetailTableData tData = new DetailTableDataImpl();					
						 
						// The VMID column is added here rather than through add because its value
						// is taken from the popup table built below.
						tData.addColumn(Util.convertAttributeNameToUserFriendly("VMID",null  /*type*/));
						
						String  VMID = Util.convertAttributeNameToUserFriendly("VMID", null /*type*/);
						
						String  value = null;
						
						if ( child.hasVMID() )
							 value = child.getVMID();
						else
							value = "";
						
						// addPopup builds a DetailTableData for this child; only its first value
						// is copied into the row, so the VMID cell takes the form addPopup gives
						// it rather than the raw string.
						DetailTableData data2 = addPopup(child, VMID, value );					
						tData.addValue(data2.getValue(0));
										   
						if ( child.hasName() )
							add(tData, Util.convertAttributeNameToUserFriendly("name", null /*type*/), child.getName());
						else
							add(tData, Util.convertAttributeNameToUserFriendly("name", null /*type*/), "");
						
						// The state goes through DataExtractor.convertEnums, so the cell shows the
						// converted form of the enum value rather than the raw stored value.
						if ( child.hasVirtualMachineState() )
							add(tData, Util.convertAttributeNameToUserFriendly("VirtualMachineState", null /*type*/), 
							DataExtractor.convertEnums("virtualMachineState", child, child.getVirtualMachineState()));
						else
							add(tData, Util.convertAttributeNameToUserFriendly("VirtualMachineState", null /*type*/), "");
							
						if ( child.hasFqdn() )
							add(tData, Util.convertAttributeNameToUserFriendly("FQDN", null /*type*/), child.getFqdn());	
						else
							add(tData, Util.convertAttributeNameToUserFriendly("FQDN", null /*type*/), "");	
						
						
						// Both operating system columns are written on every path, so each row has
						// the same column count whether or not an operating system is set.
						if ( child.hasOSRunning() )
						{
							if ( child.getOSRunning().hasOSName() )
								add(tData, Util.convertAttributeNameToUserFriendly("OSName", OSClassnameAsString), child.getOSRunning().getOSName());	
							else
								add(tData, Util.convertAttributeNameToUserFriendly("OSName", OSClassnameAsString), "");
							
							if ( child.getOSRunning().hasOSVersion() )
								add(tData, Util.convertAttributeNameToUserFriendly("OSVersion", OSClassnameAsString), child.getOSRunning().getOSVersion());	
							else
								add(tData, Util.convertAttributeNameToUserFriendly("OSVersion", OSClassnameAsString), "");
						}
						else
						{
							add(tData, Util.convertAttributeNameToUserFriendly("OSName", OSClassnameAsString), "");
							add(tData, Util.convertAttributeNameToUserFriendly("OSVersion", OSClassnameAsString), "");
						}
						
						if ( child.hasMemorySize() )
						{
							// The size is passed to MemoryGenerator as a decimal string with no
							// model object, and its toString result becomes the cell. For example,
							// a size of 4096 is handed over as "4096".
							long memorySize = child.getMemorySize();
							MemoryGenerator memoryGenerator = new MemoryGenerator();
							memoryGenerator.setValue(null /*ModelObject*/, Long.toString(memorySize));
							add(tData, Util.convertAttributeNameToUserFriendly("memorySize", UnitaryComputerSystemClassnameAsString), memoryGenerator.toString());
						}
						else
							add(tData, Util.convertAttributeNameToUserFriendly("memorySize", UnitaryComputerSystemClassnameAsString), "");
						
						// The CPU count goes in as an Object value, not as a string; when it is
						// unset, the empty string is used instead.
						if ( child.hasNumCPUs() )
							add(tData, Util.convertAttributeNameToUserFriendly("numCPUs", UnitaryComputerSystemClassnameAsString), child.getNumCPUs());	
						else
							add(tData, Util.convertAttributeNameToUserFriendly("numCPUs", UnitaryComputerSystemClassnameAsString), "");					
						
						
						// Reached only when every cell was added. Any exception above skips this
						// line, so a partial row is never kept.
						data.add(tData);
					} catch (Exception e) {
						logger.error(e);
					}
				}
			}
				
		} catch (Exception e) {
			logger.error(e);
		}
		
		// A model is returned even when lookup failed or there were no children, titled from the
		// localized key tbl.virtualSystems.
		return new DetailTableModelImpl(data, id, tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.virtualSystems") /*$NON-NLS-1$ */);
	}
		
	/**
	 * Adding the column and its value together keeps both lists the same length. Because the
	 * method is protected, a subclass override must keep that pairing.
	 */
	protected void add(DetailTableData tData, String column, Object value) {
		tData.addColumn(column);
		tData.addValue(value);
	}
	
}
