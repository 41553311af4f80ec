package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListPopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 *  Gives the data for Link Aggregation Endpoints
 */

public class LinkAggregationTableGenerator extends CustomTableGenerator {
	private static final long serialVersionUID = 1L;

	/** The Logger. */
    private static final Logger LOG =LogFactory.getLogger(LinkAggregationTableGenerator.class);
    
	public LinkAggregationTableGenerator() {
    }

    /**
     * Gets the Detail Table Data for a given table.
     * 
     *  @return Detail Table Data for the table
     */
    @Override
    public DetailTableModel getModel() {  
       
        // Rows are collected here and always handed to the model below, so a failure part way
        // returns the rows built so far rather than an empty or null model.
        List<DetailTableData> linkAggregationData = new ArrayList<DetailTableData>();
        
        try {
        	// Get the compSys data for a linkAggregation
        	ModelObjectLite computerSystem = detailData.get(id);
        	if (computerSystem != null) {
	    		Object linkAggregations = DataExtractor.getValue(computerSystem, "l2Interfaces", detailData);
	    		if (linkAggregations != null) {
	    			// Array.getLength and Array.get let the extracted value be any array type; a
	    			// non-array value throws and ends the loop through the catch below.
	    			for (int i = 0; i < Array.getLength(linkAggregations); i++){
	    				ModelObjectLite linkAggregation = (ModelObjectLite) Array.get(linkAggregations, i);
	
	    				// We have to create a DetailTableData to contain the values for an linkAggregation
	    				DetailTableData tData = new DetailTableDataImpl();
	    				// The row is tied to the computer system, not to the aggregation it
	    				// describes.
	    				tData.setModelObject(computerSystem);
	    				// Make sure that it is a link aggregation
	    				if (linkAggregation.get("aggregationProtocol")!=null){
	    					// Add logical Channel Column and Data
	    					String l2interfaceDescr = TextGenerator.getComponent(String.valueOf(linkAggregation.get("description")));
	    					// Only the first value of the popup data is used, as the cell for the
	    					// logical channel column.
	    					DetailTableData l2interfaceData = addPopup(linkAggregation, ProxyApiLocalizedMessages.getUIString("tbl.logical_channel"), l2interfaceDescr);
	    					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.logical_channel"));
	    					tData.addValue(l2interfaceData.getValue(0));	
	
	    					// Add LinkAggregation Protocol Column and Data
	    					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.aggregation_protocol"));
	    					Object aggregationProtocol = linkAggregation.get("aggregationProtocol");
	    					tData.addValue(DataExtractor.convertEnums("aggregationProtocol", linkAggregation, aggregationProtocol));

	    					// Add L2 Interface Column and Data
	    					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.l2_interface"));
	    					// Lower-layer interfaces become the L2 interface cell: one gives a
	    					// single popup, several give a list popup.
	    					Object l2Interfaces = DataExtractor.getValue(linkAggregation, "interfaceStackLowerLayer", detailData);
	    					if(l2Interfaces != null ){
	    						int interfaceStackSize = Array.getLength(l2Interfaces);
	    						// Construct Popup for many L2 interfaces
	    						if(interfaceStackSize == 1){
	    							ModelObjectLite stackModel = (ModelObjectLite)Array.get(l2Interfaces, 0);
	    							DetailTableData data2 = addPopup(stackModel, ProxyApiLocalizedMessages.getUIString("tbl.l2_interface"));
	    							tData.addValue(data2.getValue(0));
	    						} else if(interfaceStackSize > 1) {
	    							List<ModelObjectLite> list = new ArrayList<ModelObjectLite>();
	    							for(int j=0;j<interfaceStackSize;j++){
	    								final ModelObjectLite stackModel = (ModelObjectLite)Array.get(l2Interfaces, j);
	    								list.add(stackModel);
	    							}	
	    							ListPopupGenerator listPopupGenerator = new ListPopupGenerator(list, version);
	    							tData.addValue(listPopupGenerator);
	    						} else {
	    							// An empty stack skips the row entirely, so aggregations with
	    							// no lower-layer interfaces are not shown.
	    							continue;
	    						}  
	    						// Rows are added only when the lower-layer value is non-null, so
	    						// an aggregation without it is dropped after its first two columns
	    						// were filled.
	    						linkAggregationData.add(tData);
	    					}
	    				}
	    			}
	    		}
    		} 
        } catch (Exception e) {
	        // Any exception stops further rows; the table still returns with the rows added before
	        // it.
	        LOG.error(e.toString(), e);
        }
        // Create new DetailTableModel that points to the DetailTableData Arraylist linkAggregationData
        return new DetailTableModelImpl(linkAggregationData, id, tableContent, 
                ProxyApiLocalizedMessages.getUIString("label.linkAggregation"));
    }

}
