package com.seldelor.proxy.api.presentation.detail.custom.blade;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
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

/** The Alert Generator is used to show a list of alerts for a MM or Blade Board
 */
public class AlertGenerator extends CustomTableGenerator {
  
  /**
   * Shows the alerts of the model object stored in detailData under this id, with one row per
   * alert: name, enabled and level.
   */
  private static final long serialVersionUID = 1L;

  private static final Logger logger = LogFactory.getLogger(AlertGenerator.class);
  
  /**
   * Alert Generator 
   */
  public AlertGenerator() {
 
  }

  /** Return a model.
   *  Create a list of tables for the Management Module or Blade Board 
   *  Need the IMM and/or Physical Package GUIDs of the Management Module or Blade Board
   *  Find/Query all of the Alerts 
   */
  public DetailTableModel getModel() {
    try {
      List<DetailTableData> data = new ArrayList<DetailTableData>();
      /* Get IMM from the detailData HashMap by its GUID */
      ModelObjectLite bladeCenterMM = (ModelObjectLite)detailData.get(id);
      Guid bladeCenterMMGuid = (Guid)DataExtractor.getValue(bladeCenterMM, "guid", detailData);
      Object alerts = DataExtractor.getValue(bladeCenterMM, "alerts", detailData);
      if (alerts!=null) {
        // Uses reflection because the alerts attribute is read as an untyped array.
        int numAlerts = Array.getLength(alerts);
        for(int i = 0; i < numAlerts; i++) {
          ModelObjectLite alert = (ModelObjectLite)Array.get(alerts, i);
          DetailTableData tData = new DetailTableDataImpl();
          tData.setModelObject(bladeCenterMM);
          logger.debug("Adding Alert");
          /* Name */
          Object name = DataExtractor.getValue(alert, "name", detailData);
          tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name")); //$NON-NLS-1$
          // String.valueOf turns a missing value into the text "null" rather than an empty cell.
          tData.addValue(TextGenerator.getComponent(String.valueOf(name)));
          logger.debug("Name:" + name);
          /* IsEnabled */
          Object enabled = DataExtractor.getValue(alert, "isEnabled", detailData);
          tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.enabled")); //$NON-NLS-1$
          tData.addValue(TextGenerator.getComponent(String.valueOf(enabled)));
          logger.debug("IsEnabled: "+enabled);
          /* Level */
          Object level = DataExtractor.getValue(alert, "level", detailData);
          tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.level")); //$NON-NLS-1$
          tData.addValue(TextGenerator.getComponent(String.valueOf(level)));
          logger.debug("Level "+level);
          data.add(tData);
        }
      }
      return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.alerts")); //$NON-NLS-1$
    }
    catch (Exception ex) {
      /* print the exception and return null */
      logger.debug("caught exception e");
      ex.printStackTrace();
      return null;
    }
  }
}
