package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Builds the WAS address spaces table: child address spaces of this z/OS that have a parent and
 * realize something.
 */
public class ZOSWASAddressSpaceGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	/**
	 * The logger name differs from the class name, so its messages appear under
	 * ZOSAddressSpaceGenerator.
	 */
	private static final Logger logger = LogFactory
			.getLogger("ZOSAddressSpaceGenerator");

	private static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Northwind Systems\n" + //$NON-NLS-1$
			"5724-N55\n" + //$NON-NLS-1$
			"(C)Copyright Northwind Systems 2006, 2007, 2012, 2013.\n" + //$NON-NLS-1$
			"All Rights Reserved.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication \n" + //$NON-NLS-1$
			"or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.\n\n"; //$NON-NLS-1$

	/**
	 * Creates a DetailTableModel listing the address spaces below this z/OS
	 * system that have a parent and are the source of a "realizes"
	 * relationship.
	 * 
	 * @return DetailTableModel containing information about the AddressSpaces
	 *         tableData instance variables, or null on failure.
	 */
	@SuppressWarnings("unused")
	@Override
	public DetailTableModel getModel() {
		// Get the object for the given ID of the detail page that launched
		// this generator's associated compact table.
		ModelObjectLite zos = detailData.get(id);
		
		// Checked once so the debug strings below are built only when FINE logging is on.
		boolean debug = logger.isLoggable(Level.FINE);
		
		if (debug)
			logger.debug("zos = " + zos + " id = " + id);
		
		// Create the List that will contain the DetailTableData for each row.
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		
		try {
			// This is the TopologyManager used to retrieve objects from core.
			TopologyManager manager = getTopologyManager();
			
			// Find the Address Spaces whose parent address space starts with the id.
			Collection<AddressSpace> coll = manager.find(AddressSpace.class, null, true, FetchGroup_AddressSpace, "parentAddressSpace_.startsWith(\"", id , "\")" );
			
			// Traverse the list of Address Spaces retrieved, adding them to the table as needed. 
			if (null != coll){
				
				if (debug)
					logger.debug("AddressSpace collection size returned = " + coll.size());
				
				Iterator<AddressSpace> itr = coll.iterator();
				
				while (itr.hasNext()) {
					AddressSpace addressSpace = itr.next();
					
					Guid addressSpaceGuid = addressSpace.getGuid();
					
					String jobName = addressSpace.getDisplayName();
					
					if (debug)
						logger.debug("addressSpace = " + addressSpace);
					
					// Address spaces without a parent are skipped before the relationship lookup.
					if (addressSpace.hasParent()) {
						List<Relationship> relationships = new ArrayList<Relationship>(4);
						Relationship relationship = null; 
						try {
							// Only existence matters: one "realizes" relationship from this
							// address space is enough to list it.
							relationship = manager.find1(Relationship.class, null, null, null, null, true, false, false, null, FetchGroups.EMPTY, "type_==\"realizes\" && source_==\"", addressSpaceGuid, '\"');
						}
						catch(Exception e){
							logger.error(e);
						}
						
						if (null != relationship){
						// Set the table data model object to model object for the AS's Row.
						DetailTableData tData = new DetailTableDataImpl();
						tData.setModelObject(addressSpace);
						
						// Column 1: label

						Object label = DataExtractor.getValue(addressSpace, "label", detailData);
						if (debug)
							logger.debug("label = " + label);
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("label.label")); //$NON-NLS-1$
						
						// String.valueOf shows "null" for any property that is missing.
						tData.addValue(TextGenerator.getComponent(String.valueOf(label)));
						
						// Column 2: Job Name

						Object jobName1 = DataExtractor.getValue(addressSpace, "jobName", detailData);
						if (debug)
							logger.debug("jobName = " + jobName1);
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("label.job_name")); //$NON-NLS-1$
						
						tData.addValue(TextGenerator.getComponent(String.valueOf(jobName1)));
						
						// Column 3: UserID
						
						Object jobUserid = DataExtractor.getValue(addressSpace, "jobUserid", detailData);
						if (debug)
							logger.debug("jobUserid = " + jobUserid);
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("label.job_userid")); //$NON-NLS-1$
						
						tData.addValue(TextGenerator.getComponent(String.valueOf(jobUserid)));
						
						// Column 4: Job Type
						
						Object jobType = DataExtractor.getValue(addressSpace, "jobType", detailData);
						if (debug)
							logger.debug("jobType = " + jobType);
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("label.job_type")); //$NON-NLS-1$
						
						tData.addValue(TextGenerator.getComponent(String.valueOf(jobType)));
						
						// Column 5: Job Function
						
						Object jobFunction = DataExtractor.getValue(addressSpace, "jobFunction", detailData);
						if (debug)
							logger.debug("jobFunction = " + jobFunction);
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("label.job_function")); //$NON-NLS-1$
						
						tData.addValue(TextGenerator.getComponent(String.valueOf(jobFunction)));
						
						// Column 6: Proc Step
						
						Object procStep = DataExtractor.getValue(addressSpace, "procStep", detailData);
						if (debug)
							logger.debug("procStep = " + procStep);
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("label.proc_step")); //$NON-NLS-1$
						
						tData.addValue(TextGenerator.getComponent(String.valueOf(procStep)));
						
						// Column 7: Step Name
						
						Object stepName = DataExtractor.getValue(addressSpace, "stepName", detailData);
						if (debug)
							logger.debug("stepName = " + stepName);
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("label.step_name")); //$NON-NLS-1$
						
						tData.addValue(TextGenerator.getComponent(String.valueOf(stepName)));
						
						// Column 8: PGM
						
						Object pgm = DataExtractor.getValue(addressSpace, "pgm", detailData);
						if (debug)
							logger.debug("pgm = " + pgm);
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("label.pgm")); //$NON-NLS-1$
						
						tData.addValue(TextGenerator.getComponent(String.valueOf(pgm)));
						
						// Column 9: PGM Parm
						
						Object pgmParm = DataExtractor.getValue(addressSpace, "pgmParm", detailData);
						if (debug)
							logger.debug("pgmParm = " + pgmParm);
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("label.pgm_parm")); //$NON-NLS-1$
						
						tData.addValue(TextGenerator.getComponent(String.valueOf(pgmParm)));
						
						// Column 10: Last Modified Time
						
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("label.last_modified_time")); //$NON-NLS-1$
						
						// A missing time becomes the text "null" before date formatting;
						// getNonNullString guards the formatted result.
						String lastModifiedTime = String.valueOf((DataExtractor.getValue(addressSpace, "lastModifiedTime", detailData) ));	
						if (debug)
							logger.debug("lastModifiedTime = " + lastModifiedTime);
						tData.addValue(getNonNullString(DateGenerator.getDate(lastModifiedTime)));
						
						// Add this AS's row to the table data model.
						data.add(tData);
						}
					}
				}
			}	
			
			// Return the data model with all the rows of the new table.
			return new DetailTableModelImpl(data, id, tableContent,
					ProxyApiLocalizedMessages.getUIString("label.was_address_space")); //$NON-NLS-1$
		} 
		catch (Exception e) {
			// Unlike the other generators, any failure here returns null instead of a partial
			// table.
			logger.debug("caught exception", e);
			return null;
		}
	}
	
	/** Properties fetched for each AddressSpace. */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_AddressSpace = FetchGroups
	.create(AddressSpace.class, new String[] {"guid", "displayName", "parent", "label", 
				"jobName", "jobUserid", "jobType", "jobFunction", "procStep", "stepName", "pgm", "pgmParm", "lastModifiedTime" });
}
