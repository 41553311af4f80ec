/*
 * Builds a detail table with one row per LPAR child of a zSeries object, which is found in
 * detailData by the inherited id. The childSystem attribute is walked as an array, and only
 * children whose class name matches LPAR produce a row. Each row has nine columns, including an
 * LPAR identifier taken from the first non-null of three attributes and two values computed from
 * per-LPAR processor counts. Any exception is logged, and a model holding the rows completed so
 * far is still returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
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

/**
 * Produces the LPAR section of a zSeries detail view and relies on the inherited detailData, id
 * and tableContent.
 */
public class ZSeriesLPARGenerator extends CustomTableGenerator {

  private static final long serialVersionUID = 1L;

  private static final Logger logger = LogFactory.getLogger("ZSeriesLPARGenerator");

  /**
   * Never returns null: even when there are no LPAR children or an exception occurs, it returns a
   * model, which may be empty.
   */
  public DetailTableModel getModel() {
    
    ArrayList<DetailTableData> v = new ArrayList<DetailTableData>(4);

    try {

      ModelObjectLite zSeries = (ModelObjectLite) detailData.get(id);

      // childSystem must be an array; java.lang.reflect.Array accepts any array type, and a
      // non-array value throws IllegalArgumentException, which ends the method via the catch.
      Object children = DataExtractor.getValue(zSeries, "childSystem", detailData);
      int length = (children != null) ? Array.getLength(children) : 0;

      if (children != null) {
        String className;
        logger.debug("children length = " + length);
        // The counters declared next are reset on each pass, so counts never carry over from one
        // LPAR to the next; a missing count stays 0.
        for (int i = 0; i < length; i++) {
          int iZIIPs = 0;
          int iOtherCPs = 0;
          int iICFs = 0;
          int iIFLs = 0;
          int iDedicatedCPs = 0;
          int cpuSpeed = 0;
          ModelObjectLite lpar = (ModelObjectLite) Array.get(children, i);
          className = lpar.getClassName();
          // Exact class-name equality means children of any other class are skipped and add no
          // row.
          if (className.equals(LPAR.class.getName())) {
            logger.debug("lpar = " + lpar.getClassName() + ", guid = " + lpar.getGuid().toString());
            DetailTableData tData = new DetailTableDataImpl();
            Object label = DataExtractor.getValue(lpar, "label", detailData);
            logger.debug("label = " + label);
            String lbl = TextGenerator.getComponent(String.valueOf(label));
            logger.debug("lbl = " + lbl);
            // Only the first value of the table data returned by the inherited addPopup is used,
            // as the label cell.
            DetailTableData data2 = addPopup(lpar,ProxyApiLocalizedMessages.getUIString("label.label"),lbl);
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.label")); //$NON-NLS-1$
            tData.addValue(data2.getValue(0));
            
            Object name = DataExtractor.getValue(lpar, "name", detailData);
            logger.debug("name = " + name);
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name")); //$NON-NLS-1$
            tData.addValue(TextGenerator.getComponent(String.valueOf(name)));
            
            // The identifier falls back from MIFId to VMID to LPARID, and the first non-null wins.
            // Each value must be a String.
            String lparid = (String)DataExtractor.getValue(lpar, "MIFId", detailData);
            if(lparid == null) {
              lparid = (String)DataExtractor.getValue(lpar, "VMID", detailData);
              if(lparid == null) {
                lparid = (String)DataExtractor.getValue(lpar, "LPARID", detailData);
              }
            }
            logger.debug("LPARID = " + lparid);
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.lpar_id")); //$NON-NLS-1$
            tData.addValue(TextGenerator.getComponent(lparid));

            // Defaults to 0.0 so that a missing capacity displays as "0.0" rather than "null".
            float pCapacity = 0.0f;
            Float processingCapacity = (Float) DataExtractor.getValue(lpar, "processingCapacity",
                detailData);
            if(processingCapacity != null) {
              pCapacity = processingCapacity.floatValue(); 
            }
            logger.debug("processingCapacity = " + processingCapacity);
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.processing_capacity")); //$NON-NLS-1$
            tData.addValue(TextGenerator.getComponent(String.valueOf(pCapacity)));

            String pCapacityUnits = (String) DataExtractor.getValue(lpar, "processCapacityUnits",
                  detailData);
            logger.debug("processCapacityUnits = " + pCapacityUnits);
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.processCapacityUnits")); //$NON-NLS-1$
            // Passed directly rather than through String.valueOf, so a missing unit reaches
            // TextGenerator as null.
            tData.addValue(TextGenerator.getComponent(pCapacityUnits));
            
            // Each count must be stored as an Integer; any other type throws ClassCastException
            // and stops the loop.
            Integer numICFs = (Integer)DataExtractor.getValue(lpar, "numICFs", detailData);
            Integer numIFLs = (Integer)DataExtractor.getValue(lpar, "numIFLs", detailData);
            Integer numDedicatedCPs = (Integer)DataExtractor.getValue(lpar, "numDedicatedCPs", detailData);
            Integer numOtherCPs = (Integer)DataExtractor.getValue(lpar, "numOtherCPs", detailData);
            Integer numZIIPs = (Integer)DataExtractor.getValue(lpar, "numZIIPs", detailData);
            Integer CPUSpeed = (Integer)DataExtractor.getValue(lpar, "CPUSpeed", detailData);

            // Each count is copied to its primitive only when present, so a null attribute counts
            // as 0 in the sums below.
            try {
              if (numZIIPs != null) {
                iZIIPs = numZIIPs.intValue();
              }
            } catch (NumberFormatException nfe) {
              // Do Nothing
            }
            try {
              if (numICFs != null) {
                iICFs = numICFs.intValue();
              }
            } catch (NumberFormatException nfe) {
              // Do Nothing
            }
            try {
              if (numIFLs != null) {
                iIFLs = numIFLs.intValue();
              }
            } catch (NumberFormatException nfe) {
              // Do Nothing
            }
            try {
              if (numOtherCPs != null) {
                iOtherCPs = numOtherCPs.intValue();
              }
            } catch (NumberFormatException nfe) {
              // Do Nothing
            }
            try {
              if (numDedicatedCPs != null) {
                iDedicatedCPs = numDedicatedCPs.intValue();
              }
            } catch (NumberFormatException nfe) { 
              // Do Nothing
            }
            try {
              if (CPUSpeed != null) {
                cpuSpeed = CPUSpeed.intValue();
              }
            } catch (NumberFormatException nfe) {
              // Do Nothing
            }

            // Dedicated CPs are left out of this sum, for example 1 zIIP, 0 ICFs, 2 IFLs and 5
            // other CPs give 8.
            int quantityCPLogic = iZIIPs + iICFs + iIFLs + iOtherCPs;
            logger.debug("quantityCPLogic = " + quantityCPLogic);
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.quantityCPLogic")); //$NON-NLS-1$
            tData.addValue(TextGenerator.getComponent(String.valueOf(quantityCPLogic)));
            
            Object processWeight = DataExtractor.getValue(lpar, "processWeight", detailData);
            logger.debug("processWeight = " + processWeight);
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.processWeight")); //$NON-NLS-1$
            tData.addValue(TextGenerator.getComponent(String.valueOf(processWeight)));
            
           
            // Dedicated CPs are subtracted from the logical count before it is multiplied by the
            // speed, for example (8 - 3) * 400 = 2000; with no CPUSpeed the result is 0.
            int definedMIPS = (quantityCPLogic - iDedicatedCPs) * cpuSpeed;
            logger.debug("definedMIPS = " + definedMIPS);
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.definedMIPS")); //$NON-NLS-1$
            tData.addValue(TextGenerator.getComponent(String.valueOf(definedMIPS)));
            
            Object capped = DataExtractor.getValue(lpar, "capped", detailData);
            logger.debug("capped = " + capped);
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.capped")); //$NON-NLS-1$
            tData.addValue(TextGenerator.getComponent(String.valueOf(capped)));
            
            // A row is appended only after all nine columns are filled, so an exception part-way
            // through drops this LPAR and every later one.
            v.add(tData);
          }//end of lpar 
        }//end of children for loop
      }//end of continue if children array is not null
    } catch (Exception ex) {
      // Rows from LPARs processed earlier stay in v and are still returned below.
      logger.error(ex.toString(), ex);
    }

    // Titled with the localized label.general string; the row count equals the number of LPAR
    // children handled before any failure.
    return new DetailTableModelImpl(v, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.general"));
  }
}
