/*
 * Builds a two-column property/value detail table for one zSeries computer system object, which is
 * looked up in the inherited detailData map by the inherited id. Each attribute is read through
 * DataExtractor and becomes its own DetailTableData row. The first column of each row holds a
 * localized property name and the second holds the displayed value. The rows are appended in
 * display order and wrapped in a DetailTableModel. CPU speed and memory size are scaled down
 * before display, and each is followed by a units row that stays blank when there is no scaled
 * value. Any exception while building is logged, and getModel then returns null instead of a
 * partial table.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;

/**
 * Produces the general section of a zSeries detail view; getModel reads the inherited detailData,
 * id and tableContent, so these must be populated before it is called.
 */
public class ZSeriesGeneralGenerator extends CustomTableGenerator {

  private static final long serialVersionUID = 1L;

  private static final Logger logger = LogFactory.getLogger("ZSeriesGeneralGenerator");

  /**
   * Returns the finished model with twenty property rows, or null if any step throws.
   */
  public DetailTableModel getModel() {
    // Stays null unless the whole try block completes, so callers must handle a null model.
    DetailTableModel model = null;
    ArrayList<DetailTableData> v = new ArrayList<DetailTableData>(4);

    try {
      // The object stored under id must be a ModelObjectLite; any other type raises
      // ClassCastException, which is caught below and yields a null model.
      ModelObjectLite zSeries = (ModelObjectLite) detailData.get(id);
      logger.debug("zSeries = " + zSeries + " id = " + id);
      
      DataExtractor.getValue(zSeries, "guid", detailData);
      
      // This generator is used only to render the property cell of the label row; the other rows
      // put a plain localized string in that cell.
      ComponentGenerator gen = new ComponentGenerator(null, id);
      // Every block below follows the same pattern: create a fresh row, add the property column
      // and its name, add the value column and its value, then append the row. The order of v.add
      // calls is the order in which rows are displayed.
      DetailTableData tData = new DetailTableDataImpl();
      Object label = DataExtractor.getValue(zSeries, "label", detailData);
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.label"))); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      // String.valueOf turns a missing (null) value into the text "null" before TextGenerator
      // formats it; most of the value cells below work the same way.
      tData.addValue(TextGenerator.getComponent(String.valueOf(label)));
      v.add(tData);
      
      tData = new DetailTableDataImpl();
      Object name = DataExtractor.getValue(zSeries, "name", detailData);
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.nameC")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      tData.addValue(TextGenerator.getComponent(String.valueOf(name)));
      v.add(tData);

      tData = new DetailTableDataImpl();
      Object manufacturer = DataExtractor.getValue(zSeries, "manufacturer", detailData);
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.manufacturer")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      tData.addValue(TextGenerator.getComponent(String.valueOf(manufacturer)));
      v.add(tData);
      
      tData = new DetailTableDataImpl();
      Object model_ = DataExtractor.getValue(zSeries, "model", detailData);
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.model")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      tData.addValue(TextGenerator.getComponent(String.valueOf(model_)));
      v.add(tData);

      tData = new DetailTableDataImpl();
      Object modelID = DataExtractor.getValue(zSeries, "modelID", detailData);
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.modelID")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      tData.addValue(TextGenerator.getComponent(String.valueOf(modelID)));
      v.add(tData);

      tData = new DetailTableDataImpl();
      Object serialNumber = DataExtractor.getValue(zSeries, "serialNumber", detailData);
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.serialNumber")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      tData.addValue(TextGenerator.getComponent(String.valueOf(serialNumber)));
      v.add(tData);

      tData = new DetailTableDataImpl();
      // The stored value must be an Integer; a value of another type throws ClassCastException and
      // the whole model is lost.
      Integer numCPUs = (Integer)DataExtractor.getValue(zSeries, "numCPUs", detailData);
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.numCPUs")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      tData.addValue(TextGenerator.getComponent(String.valueOf(numCPUs)));
      v.add(tData);
      
      //get CPUSpeed
      tData = new DetailTableDataImpl();
      // CPUSpeed must be stored as a Long, and the cast fails for any other type.
      Long CPUSpeed = (Long)DataExtractor.getValue(zSeries, "CPUSpeed", detailData);
      // Left empty when the speed is absent, so the units row below can tell that no speed was
      // shown.
      String CPUSpeedValue = "";
      if(CPUSpeed != null) {
        // Integer division by one million truncates the result, for example 2,500,000,000 gives
        // "2500" and 999,999 gives "0".
        CPUSpeedValue = String.valueOf(CPUSpeed / 1000000L);
      }
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.CPUSpeed")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      // The scaled speed is added as a raw string, without going through TextGenerator.
      tData.addValue(CPUSpeedValue);
      v.add(tData);
      
      tData = new DetailTableDataImpl();
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.CPUSpeedUnits")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      // The MHz unit is shown only when a speed value was produced above; otherwise the units cell
      // is left empty.
      if(!CPUSpeedValue.equals("")) {
        tData.addValue(TextGenerator.getComponent("MHz"));
      } else {
        tData.addValue("");
      }
      v.add(tData);
      
      
      tData = new DetailTableDataImpl();
      Object processWeight = DataExtractor.getValue(zSeries, "processWeight", detailData);
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.processWeight")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      tData.addValue(TextGenerator.getComponent(String.valueOf(processWeight)));
      v.add(tData);

      tData = new DetailTableDataImpl();
      Object processingCapacity = DataExtractor.getValue(zSeries, "processingCapacity",
          detailData);
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.processingCapacityC")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      tData.addValue(TextGenerator.getComponent(String.valueOf(processingCapacity)));
      v.add(tData);

      tData = new DetailTableDataImpl();
      // The units value must be a String for this cast to succeed.
      String pCapacityUnits = (String)DataExtractor.getValue(zSeries, "processCapacityUnits", detailData);
      logger.debug("processCapacityUnits = " + pCapacityUnits); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.processCapacityUnits")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      tData.addValue(TextGenerator.getComponent(String.valueOf(pCapacityUnits)));
      v.add(tData);
      
      //get memorySize
      tData = new DetailTableDataImpl();
      // memorySize must be a Long; 1024 * 1024 is computed as the int 1,048,576 and promoted to
      // long for the division.
      Long memorySize = (Long)DataExtractor.getValue(zSeries, "memorySize", detailData);
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.memorySize")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      String memorySizeValue = "";
      if(memorySize != null) {
        // The division truncates, for example 8,589,934,592 gives "8192" and anything under
        // 1,048,576 gives "0".
        memorySizeValue = String.valueOf(memorySize / (1024 * 1024));
      }
      tData.addValue(TextGenerator.getComponent(String.valueOf(memorySizeValue)));
      v.add(tData);
      
      tData = new DetailTableDataImpl();
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.memorySizeUnits")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      // As with CPU speed, MB appears only when memorySizeValue was filled in, that is, when
      // memorySize was not null.
      if(!memorySizeValue.equals("")) {
        tData.addValue(TextGenerator.getComponent("MB"));
      } else {
        tData.addValue("");
      }
      v.add(tData);
      
      
      tData = new DetailTableDataImpl();
      Object expandedMemorySize = DataExtractor.getValue(zSeries, "expandedMemorySize", detailData);
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.expandedMemorySize")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      // Expanded memory is shown unscaled, and its formatted text is kept so the units row can
      // test it.
      String expandedMemorySizeValue = TextGenerator.getComponent(String.valueOf(expandedMemorySize));
      tData.addValue(expandedMemorySizeValue);
      v.add(tData);
      
      tData = new DetailTableDataImpl();
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.expandedMemorySizeUnits")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      // This check tests the formatted text rather than the raw attribute, so the MB unit is left
      // out only when TextGenerator returned an empty string.
      if(!expandedMemorySizeValue.equals("")) {
        tData.addValue(TextGenerator.getComponent("MB"));
      } else {
        tData.addValue("");
      }
      v.add(tData);
      
      tData = new DetailTableDataImpl();
      // Read under the attribute key "WLMManaged", with the same null-to-"null" conversion as the
      // other plain text rows.
      Object wlmManagedAttr = DataExtractor.getValue(zSeries, "WLMManaged", detailData);
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.wlmmanaged"));
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      String wlmManagedValue = TextGenerator.getComponent(String.valueOf(wlmManagedAttr));
      tData.addValue(wlmManagedValue);
      v.add(tData);

      //hardcode Type of zSeries Model object
      tData = new DetailTableDataImpl();
      // The type row is a fixed literal and is not read from the object, so it is the same for
      // every zSeries shown.
      String type = "ZSeries Computer System";
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.objectTypeC")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      tData.addValue(TextGenerator.getComponent(type));
      v.add(tData);
      
      tData = new DetailTableDataImpl();
      Object IOCDSname = DataExtractor.getValue(zSeries, "IOCDSname", detailData);
      String IOCDSnameValue = TextGenerator.getComponent(String.valueOf(IOCDSname));
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.IOCDSname")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      tData.addValue(TextGenerator.getComponent(IOCDSnameValue));
      v.add(tData);
      
      tData = new DetailTableDataImpl();
      Object lastModifiedTime = DataExtractor.getValue(zSeries, "lastModifiedTime", detailData);
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
      tData.addValue(ProxyApiLocalizedMessages.getUIString("label.lastModifiedDateC")); //$NON-NLS-1$
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
      // The timestamp reaches DateGenerator as text; a missing value arrives as "null".
      tData.addValue(DateGenerator.getDate(String.valueOf(lastModifiedTime)));
      v.add(tData);
      
      // Built only after all twenty rows succeed; the table is titled with the localized
      // label.general string and carries the inherited id and tableContent.
      model = new DetailTableModelImpl(v, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.general"));

    } catch (Exception ex) {
      // Logs the exception with its stack trace; model is still null at this point, so nothing
      // partial is returned.
      logger.error(ex.toString(), ex);
    }
    return model;
  }
}
