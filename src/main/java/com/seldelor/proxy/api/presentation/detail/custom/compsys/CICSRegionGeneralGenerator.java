/*
 * Builds the two-column General table for one region. The find in getModel loads the region whose
 * guid equals id using the CICS_ZOS_FP fetch plan, and each attribute then becomes a row of
 * localized caption plus colon and its value, in fixed order. Each attribute row sits in its own
 * try, so an AttributeNotSetException only omits that row and later rows still appear. The z/OS
 * row comes from getZOSRow, which shows the region's parent as a popup. Any other exception stops
 * the remaining rows, yet the rows built so far are still returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.CICSRegion;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Custom table generator for the general section of a CICS region.
 */
public class CICSRegionGeneralGenerator extends CustomTableGenerator {

  /** Serial version UID */
  private static final long serialVersionUID = 1L;
  private static final Logger logger = LogFactory
      .getLogger(CICSRegionGeneralGenerator.class);
  /**
   * Used both as the popup label for the parent z/OS and as the cell text when the region has no
   * parent.
   */
  private static final String EMPTY_VALUE = ""; //$NON-NLS-1$
  private static final String COLON = ":"; //$NON-NLS-1$
  
  /**
   * Pairs each model class with the attribute names passed to the find in getModel: label, display
   * name and guid for the z/OS parent that getZOSRow shows, and the region fields the rows read.
   */
  private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> CICS_ZOS_FP = FetchGroups.create(
	      FetchGroups.collect(ZOS.class, new String[] {"displayName"
	          , "label", "guid"})
	      , CICSRegion.class, new String[] {"guid"
 	          , "parentCICSRegion", "label", "jobName", "CICSPlexSMName"
 	          , "versionString", "netID", "applID", "filesChecksum"
 	          , "transactionsChecksum", "programsChecksum", "GRName", "lastModifiedTime"});

  public CICSRegionGeneralGenerator() {
    super();
  }

  /**
   * {@inheritDoc}
   */
  public DetailTableModel getModel() {

    List<DetailTableData> data = new ArrayList<DetailTableData>();
    try {
      DetailTableData tData;

      // The last three arguments are the pieces of the query, matching guid_ against id in quotes.
      // Only the first result is used, and no match yields a model with no rows.
      Iterable<CICSRegion> cicses = getTopologyManager().find(CICSRegion.class, null, false, CICS_ZOS_FP,
          "guid_==\"", id, "\"");

      Iterator<CICSRegion> it = cicses.iterator();
      if (it.hasNext()) {
    	CICSRegion cicsRegion = it.next();
        // A row is added to data only after both its cells are set, so a row whose attribute is
        // not set is discarded half-filled instead of appearing with one cell.
        tData = newRow();

        try {
          /*
           * Label
           */
          tData.addValue(
              ProxyApiLocalizedMessages.getUIString("label.label") + COLON); //$NON-NLS-1$
          // String.valueOf turns a null value into the text null rather than skipping the row;
          // only AttributeNotSetException removes it.
          tData.addValue(TextGenerator
              .getComponent(String.valueOf(cicsRegion.getLabel())));
          data.add(tData);
        } catch (AttributeNotSetException e) {
          logger.debug(e.toString(), e);
        }

        try {
          /*
           * Job name
           */
          tData = newRow();
          tData.addValue(ProxyApiLocalizedMessages
                  .getUIString("label.job_name") + COLON); //$NON-NLS-1$

          tData.addValue(TextGenerator
                  .getComponent(String.valueOf(cicsRegion.getJobName())));
          data.add(tData);
        } catch (AttributeNotSetException e) {
          logger.debug(e.toString(), e);
        }
        try {
        	/*
        	 * CICSPlexName
        	 */
        	tData = newRow();
        	tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.CICSPlexName") + COLON); //$NON-NLS-1$
            tData.addValue(TextGenerator.getComponent(String.valueOf(cicsRegion.getCICSPlexSMName())));
            data.add(tData);
        } catch (AttributeNotSetException e) {
        	logger.debug(e.toString(), e);
        }
        
        try {
        	/*
        	 * Version string
        	 */
        	tData = newRow();
        	tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.version") + COLON); //$NON-NLS-1$
        	tData.addValue(TextGenerator.getComponent(String.valueOf(cicsRegion.getVersionString())));
        	data.add(tData);
        } catch (AttributeNotSetException e) {
        	logger.debug(e.toString(), e);
        }
        
        try {
        	/*
        	 * NetID
        	 */
        	tData = newRow();
        	tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.netID") + COLON); //$NON-NLS-1$
        	tData.addValue(TextGenerator.getComponent(String.valueOf(cicsRegion.getNetID())));
        	data.add(tData);
        } catch (AttributeNotSetException e) {
        	logger.debug(e.toString(), e);
        }
        
        try {
        	/*
        	 * ApplID
        	 */
        	tData = newRow();
        	tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.applID") + COLON); //$NON-NLS-1$
        	tData.addValue(TextGenerator.getComponent(String.valueOf(cicsRegion.getApplID())));
        	data.add(tData);
        } catch (AttributeNotSetException e) {
        	logger.debug(e.toString(), e);
        }
        
        try {
        	/*
        	 * FilesChecksum
        	 */
        	tData = newRow();
        	tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.filesChecksum") + COLON); //$NON-NLS-1$
        	tData.addValue(TextGenerator.getComponent(String.valueOf(cicsRegion.getFilesChecksum())));
        	data.add(tData);
        } catch (AttributeNotSetException e) {
        	logger.debug(e.toString(), e);
        }
        
        try {
        	/*
        	 * TransactionsChecksum
        	 */
        	tData = newRow();
        	tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.transactionsChecksum") + COLON); //$NON-NLS-1$
        	tData.addValue(TextGenerator.getComponent(String.valueOf(cicsRegion.getTransactionsChecksum())));
        	data.add(tData);
        } catch (AttributeNotSetException e) {
        	logger.debug(e.toString(), e);
        }
        
        try {
        	/*
        	 * ProgramsChecksum
        	 */
        	tData = newRow();
        	tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.programsChecksum") + COLON); //$NON-NLS-1$
        	tData.addValue(TextGenerator.getComponent(String.valueOf(cicsRegion.getProgramsChecksum())));
        	data.add(tData);
        } catch (AttributeNotSetException e) {
        	logger.debug(e.toString(), e);
        }
        
        try {
        	/*
        	 * GRName
        	 */
        	tData = newRow();
        	tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.GRName") + COLON); //$NON-NLS-1$
        	tData.addValue(TextGenerator.getComponent(String.valueOf(cicsRegion.getGRName())));
        	data.add(tData);
        } catch (AttributeNotSetException e) {
        	logger.debug(e.toString(), e);
        }
        
        try {
          // z/OS the region runs on
          tData = getZOSRow(cicsRegion);
          data.add(tData);
        } catch (AttributeNotSetException e) {
          logger.debug(e.toString(), e);
        }

        // Type
        tData = newRow();
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.object_type") //$NON-NLS-1$
                + COLON);

        // The type text comes from a UI model object built from the region's guid, the region
        // itself, the inherited version and false.
        tData.addValue(TextGenerator.getComponent(new TypeGenerator(
                CacheWrapper.createUiModelObject(cicsRegion.getGuid(), cicsRegion, version, false))
                        .toString()));
        data.add(tData);

        try {
          /*
           * Last Modified Date
           */
          tData = newRow();
          tData.addValue(ProxyApiLocalizedMessages.getUIString("label.last_modified_time") //$NON-NLS-1$
                  + COLON);

          // The last-modified value is converted to a string before DateGenerator.getDate formats
          // it.
          tData.addValue(DateGenerator
                  .getDate(String.valueOf(cicsRegion
                          .getLastModifiedTime())));
          data.add(tData);

        } catch (AttributeNotSetException e) {
          logger.debug(e.toString(), e);
        }
      }
    } catch (Exception e) {
      // Logs only the exception object, not the message-plus-exception form used in the inner
      // catches.
      logger.error(e);
    }

    // Returned even when no region matched or an exception cut the rows short, titled with the
    // general label.
    return new DetailTableModelImpl(data, id, tableContent,
        ProxyApiLocalizedMessages.getUIString("label.general")); //$NON-NLS-1$
  }

  /**
   * Return the DetailTableData object containing information about the z/OS
   * the CICS region runs on.
   * 
   * @param cics
   *          the CICS region
   * @return the DetailTableData object
   */
  private DetailTableData getZOSRow(CICSRegion cics) throws AttributeNotSetException {

	logger.debug("getZOSRow profiler start");
    // The profiler is created before the row is built and its stats are collected under a fixed
    // key only on normal return; an exception thrown before the end skips collectStats.
    Profiler profiler = new Profiler(1);
    
    DetailTableData tData = newRow();

    tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.zos") + COLON); //$NON-NLS-1$

    DetailTableData tDataPopup = null;

    // A null parent leaves tDataPopup null, so the branch below writes an empty text cell instead
    // of a popup.
    ZOS zos = cics.getParent();

    if (zos != null) {
        tDataPopup = addPopup(zos, EMPTY_VALUE);
    }
    
    if (tDataPopup != null) {
      // Only the first value cell of the popup data is copied into this row.
      tData.addValue(tDataPopup.getValue(0));
    } else {
      tData.addValue(TextGenerator.getComponent(EMPTY_VALUE));
    }

    profiler.collectStats("CICSRegionGeneralGenerator:getZOSRow"); //$NON-NLS-1$

    return tData;
  }

}
