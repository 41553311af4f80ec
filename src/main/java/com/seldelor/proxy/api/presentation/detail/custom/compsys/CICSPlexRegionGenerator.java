/*
 * Builds a one-column table of the regions that belong to the group stored in the inherited
 * detailData map under id. getModel reads the group's CICSRegions value as an array through
 * reflection. It skips elements whose class name is exactly CICSRegionGroup, and gives every other
 * element a row holding the popup cell made from its display name. An error on one element is
 * logged and only that element is dropped; an error outside the loop ends the scan, but the rows
 * built so far are still returned in the model.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.zOS.CICSRegionGroup;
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

public class CICSPlexRegionGenerator extends CustomTableGenerator {

  /** Serial version UID */
  private static final long serialVersionUID = 1L;

  private static final Logger logger = LogFactory
      .getLogger("CICSPlexRegionGenerator"); //$NON-NLS-1$


  public CICSPlexRegionGenerator() {
    super();
  }
  
  /**
   * Return the model for the table
   */
  public DetailTableModel getModel() {

    List<DetailTableData> data = new ArrayList<DetailTableData>(32);

    try {

      ModelObjectLite cicsregiongroup = detailData.get(id);
      
      // The value is held as Object, so java.lang.reflect.Array reads it whatever its element
      // type. A non-array value makes Array.getLength throw in the loop test, which is outside the
      // inner try, so the outer catch ends the scan with an empty table.
      Object regions = DataExtractor
          .getValue(cicsregiongroup, "CICSRegions", detailData); //$NON-NLS-1$
      if (regions != null) {
        String cicsRegionColumn = ProxyApiLocalizedMessages
            .getUIString("tbl.cics_regions"); //$NON-NLS-1$
        
        for (int i = 0; i < Array.getLength(regions); i++) {
          try {
            
            ModelObjectLite region = (ModelObjectLite) Array.get(regions, i);

        	// A null element throws here and is skipped by the inner catch, so the remaining
        	// elements are still listed.
        	if (!(region.getClassName().equals(CICSRegionGroup.class.getName()))) {
              DetailTableData tData = new DetailTableDataImpl();
              tData.addColumn(cicsRegionColumn);
              Object regionNameObj = DataExtractor.getValue(region,
                  "displayName", detailData); //$NON-NLS-1$
              String regionName = TextGenerator.getComponent(String
                  .valueOf(regionNameObj));            
              DetailTableData tempData = addPopup(region,
                  "tbl.cics_region", regionName); //$NON-NLS-1$
              tData.addValue(tempData.getValue(0));
              data.add(tData);
        	}
        	else {
        	  logger.debug("Skipping CICSRegionGroup object"); //$NON-NLS-1$
        	}
          } catch (Exception e) {  	  
            logger.error(e.toString(), e);
          }
        }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    return new DetailTableModelImpl(data, id, tableContent,
        ProxyApiLocalizedMessages.getUIString("tbl.cics_regions")); //$NON-NLS-1$
  }
}
