/*
 * Builds a relationship table listing the members of a DB2 data sharing group. getModel looks up
 * the group in detailData by id and computes its label and type string once. It then reads the
 * group's "servers" array through DataExtractor and adds one row per element with source type,
 * source, relationship, target type and a target popup. An exception anywhere is logged, its stack
 * trace is printed, and null is returned in place of a model.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Generate the table providing the DB2 DataSharingGroup Information
 */
public class DB2DataSharingGroupRelatedGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger("DB2DataSharingGroupRelatedGenerator");
    
    private static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of Example Corp\n" +
    "5724-N55\n" +
    "(C)Copyright Example Corp 2006, 2007, 2012, 2013.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n"; 
    
    public DB2DataSharingGroupRelatedGenerator() {
	super();

    }

    @SuppressWarnings("unchecked")
    public DetailTableModel getModel() {

	try {
	    // Create an ArrayList to store the data generated from the
	    // federated data.
	    List<DetailTableData> data = new ArrayList<DetailTableData>(4);
	    DetailTableData tData = new DetailTableDataImpl();
	
	    detailData.keySet().iterator();
	    ModelObjectLite db2DataSharingGroup = detailData.get(id);
	    
	    tData.setModelObject(db2DataSharingGroup);
	    
	    logger.debug("db2DataSharingGroup = " + db2DataSharingGroup + " id = " + id);
	    
	    // Get the label and class for this db2 DataSharingGroup
		Object db2Label = DataExtractor.getValue(db2DataSharingGroup, "label", detailData);
	    logger.debug("db2Label = " + db2Label);
	    
	    // The type string comes from the class name combined with the subtype, and the same value
	    // fills the source type column of every row.
	    String db2Class = TypeGenerator.getTypeString(db2DataSharingGroup.getClassName(),
				    TypeGenerator.getSubType(db2DataSharingGroup));
		logger.debug("db2Class = " + db2Class);
		
	    // Get the servers (subsystems) of this DataSharingGroup.
		Object servers = DataExtractor.getValue(db2DataSharingGroup, "servers", detailData);
		if (servers != null) {		
			int length = Array.getLength(servers);
			logger.debug("servers length = " + length);
			
			// Iterate over each
			for (int i = 0; i < length; ++i) {
				// Create a new table data record for this server
			    tData = new DetailTableDataImpl();
	    
	            ModelObjectLite server = (ModelObjectLite) Array.get(servers, i);
			    logger.debug("server =" + server);
			    
			    // A null element still adds an empty DetailTableData, so the row count equals the
			    // array length.
			    if (server != null) {
			   	// Add the 'server' table columns and values.
			    	tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type"));
			    	tData.addValue(TextGenerator.getComponent(String.valueOf(db2Class)));
			    	tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source"));
			    	tData.addValue(TextGenerator.getComponent(String.valueOf(db2Label)));
			    	tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship"));
			    	// The relationship column holds the same localized "federates" text in every
			    	// row.
			    	tData.addValue(ProxyApiLocalizedMessages.getUIString("label.federates"));
			    
			    	// Get the 'target' label and look up the db2 subsystem label for display
			    	Object db2SubsystemLabel = DataExtractor.getValue(server, "label", detailData);
			    	// String.valueOf turns a null label into the text "null" rather than throwing.
			    	String db2SubsystemLabelString = TextGenerator.getComponent(String.valueOf(db2SubsystemLabel));
			    	logger.debug("dbsubsystemlabelString = " + db2SubsystemLabelString);
			    	
			    	tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type"));
			    	String db2SubsystemClass = TypeGenerator.getTypeString(server.getClassName(), TypeGenerator.getSubType(server));
			    	tData.addValue(TextGenerator.getComponent(db2SubsystemClass));
			    	
			    	// The popup for the subsystem is built from its label, and its first value
			    	// becomes the target cell.
			    	DetailTableData subsystemPopup = addPopup(server,
				    	ProxyApiLocalizedMessages.getUIString("label.label"),
				    	db2SubsystemLabelString);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target"));
					tData.addValue(subsystemPopup.getValue(0));		    
			    }
			    logger.debug("added tData = " + tData);
 			    data.add(tData);
		    }   	
				
		}
		
	    return new DetailTableModelImpl(data, id, tableContent, 
			ProxyApiLocalizedMessages.getUIString("tbl.ip_interfaces"));

	} catch (Exception e) {
		logger.debug("caught exception e");
	    e.printStackTrace();
	    return null;
	}

    }
    


}
