/*
 * Builds the Informix segments detail table from the object stored under id in detailData. That
 * object is asked, through DataExtractor, for its "segments" array, and each element becomes one
 * row with ID, key, address, class and size columns. Each row is created by addPopup, which is
 * handed the segment, and the later columns are appended to that same row. One try block covers
 * the whole loop, so an exception logs an error and keeps only the rows finished before it. The
 * model is built from whatever rows exist, including none.
 */
package com.seldelor.proxy.api.presentation.detail.custom.informix;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.messages.PlatformModelLocalizedMessages;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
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

public class IDSSegmentsGenerator extends CustomTableGenerator
{
    private static final Logger logger = LogFactory.getLogger("IDSSegmentsGenerator");

	public DetailTableModel getModel()
	{
		List<DetailTableData> data = new ArrayList<DetailTableData>();

		try
		{
        	ModelObjectLite idsInstance = (ModelObjectLite) detailData.get(id);
        	Object idsSegments = DataExtractor.getValue(idsInstance, "segments", detailData);

        	if (idsSegments != null)
        	{
        		// The segments value may be an array of any component type, which is why the
        		// reflective Array calls read its length and elements instead of a cast.
        		int idsSegmentsCount = Array.getLength(idsSegments);

        		for (int j = 0; j < idsSegmentsCount; j++)
	            {
        			ModelObjectLite idsSegment = (ModelObjectLite) Array.get(idsSegments, j);

		            // Segment ID (and popup to get to this object)
		            String strSegmentID = idsSegment.get("OS_SHM_ID").toString();
		            // A missing OS_SHM_ID makes toString throw on the line above, which ends the
		            // loop through the outer catch. Every later column is appended to the row that
		            // addPopup returns, so the ID comes first.
		            DetailTableData tData = addPopup(idsSegment, ProxyApiLocalizedMessages.getUIString("tbl.OS_SHM_ID"), strSegmentID);

		            // Segment key
		            String strSegmentKey = idsSegment.get("OS_SHM_KEY").toString();
		            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.OS_SHM_KEY"));
		            tData.addValue(TextGenerator.getComponent(strSegmentKey));	
		            
		            // Segment address
		            Long segmentAddress = (Long) idsSegment.get("OS_SHM_ADDR");
		            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.OS_SHM_ADDR"));
		            			            
		            // The address is shown as uppercase hex with a 0x prefix; for example 255
		            // gives "ff" and then "0xFF". A missing address still adds an empty value, so
		            // this column gets a value either way.
		            if (segmentAddress != null)
		            {
		            	tData.addValue(TextGenerator.getComponent("0x" + Long.toHexString(segmentAddress.longValue()).toUpperCase()));  	
		            }
		            else
		            {
		            	tData.addValue("");
		            }
		            
		            // Segment class
		            Integer segmentClass = (Integer) idsSegment.get("segmentClass");
		            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.segment_class"));
		            
		            // The integer class code picks a localized label: 0 unknown, 1 other, 2
		            // resident, 3 virtual, 4 message. Unboxing throws here if segmentClass is
		            // absent, which also ends the loop.
		            switch(segmentClass.intValue())
		            {
		            	case 0:
		            		tData.addValue(TextGenerator.getComponent(PlatformModelLocalizedMessages.getUIString("displaystring_idssegmentclass_unknown")));
		            		break;
		            	
		            	case 1:
		            		tData.addValue(TextGenerator.getComponent(PlatformModelLocalizedMessages.getUIString("displaystring_idssegmentclass_other")));
		            		break;
		            	
		            	case 2:
		            		tData.addValue(TextGenerator.getComponent(PlatformModelLocalizedMessages.getUIString("displaystring_idssegmentclass_resident")));
		            		break;
		            	
		            	case 3:
		            		tData.addValue(TextGenerator.getComponent(PlatformModelLocalizedMessages.getUIString("displaystring_idssegmentclass_virtual")));
		            		break;
		            	
		            	case 4:
		            		tData.addValue(TextGenerator.getComponent(PlatformModelLocalizedMessages.getUIString("displaystring_idssegmentclass_message")));
		            		break;
		            	
		            	default:
		            		break;
		            }
		            
		            // Segment size
		            Long size = (Long) idsSegment.get("size");
		            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.size"));
		            			            		            
		            // Size is shown as plain decimal text, so 4096 becomes "4096", and an absent
		            // size gets an empty value like the address.
		            if (size != null)
		            {
		            	tData.addValue(TextGenerator.getComponent(String.valueOf(size.longValue())));
		            }
		            else
		            {
		            	tData.addValue("");
		            }		            
		            
		            data.add(tData);
	            }
        	}
		}
		catch (Exception e)
		{
			// Reaching here drops the failing segment and every segment after it; rows already
			// added stay in data.
			logger.error("### Error creating detail panel for Informix Segment table", e);
		}
		
		//Creating table
		DetailTableModel tableModel = new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.segments"));
		
		return tableModel;
	}
}
