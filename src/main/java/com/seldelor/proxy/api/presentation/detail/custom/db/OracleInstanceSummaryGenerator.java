/*
 * Builds the general detail table for one Oracle instance, fetched from detailData by id, as eight
 * two-column rows that each pair a localized property label with a value cell. The related
 * database is resolved first, from the "database" attribute or, when that attribute is unset, from
 * "racDatabase". The database name, version and display name are read from that database object,
 * while the last-modified time, home, host and port come from the instance itself. The host row is
 * a popup with a navigation listener when a host resolves. Any exception while building is logged
 * and null is returned, so callers never receive a partial table.
 */
package com.seldelor.proxy.api.presentation.detail.custom.db;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;

/**
 * Relies on the inherited detailData, id, version and tableContent fields, which must be populated
 * before getModel is called.
 */
public class OracleInstanceSummaryGenerator extends CustomTableGenerator
{
  private static final long serialVersionUID = 1L;
  private static final Logger logger = LogFactory.getLogger(OracleInstanceSummaryGenerator.class.getSimpleName());
  @SuppressWarnings("unused")
  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n0000-X00\n(C)Copyright Example Corp 2006, 2007.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

  /**
   * Creates the table model.
   * @return The generated table model.
   */
  @Override
  public DetailTableModel getModel()
  {
    try
    {
      // If the lookup yields null, the first get below throws, and the catch turns that into a
      // null result.
      ModelObjectLite oracleInstance = detailData.get(id);
      // Four is only the initial capacity; the list grows to hold all eight rows.
      ArrayList<DetailTableData> list = new ArrayList<DetailTableData>(4);

      // database name row
      ComponentGenerator gen = new ComponentGenerator(null, id);
      ModelObjectLite database = null;
      // The attribute is only checked for presence here; the object itself is resolved through
      // DataExtractor so that references can be looked up in detailData.
      if (oracleInstance.get("database") != null) {
    	  database = (ModelObjectLite)DataExtractor.getValue(oracleInstance, "database", detailData);
      } else {
    	  logger.debug("database is null. Getting racdatabase");
    	  database = (ModelObjectLite)DataExtractor.getValue(oracleInstance, "racDatabase", detailData);
    	  logger.debug("after getting racdatabase");
      }
      DetailTableData data = new DetailTableDataImpl();
      data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property", LocaleCoordinator.getCurrentLocale()));
      data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.db_name", LocaleCoordinator.getCurrentLocale())));
      data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value", LocaleCoordinator.getCurrentLocale()));
      // String.valueOf turns an absent value into the text "null", which is what the cell then
      // shows; the same holds for the version, display name, home and port rows.
      Object productName = DataExtractor.getValue(database, "DBName", detailData);
      data.addValue(TextGenerator.getComponent(String.valueOf(productName)));
      list.add(data);

      // type row
      data = new DetailTableDataImpl();
      data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property", LocaleCoordinator.getCurrentLocale()));
      data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.type", LocaleCoordinator.getCurrentLocale())));
      data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value", LocaleCoordinator.getCurrentLocale()));
      // The type text is whatever TypeGenerator's toString yields for this id within detailData.
      String value = (new TypeGenerator(detailData, id)).toString();
      data.addValue(TextGenerator.getComponent(value));
      list.add(data);

      // last modified row
      data = new DetailTableDataImpl();
      data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property", LocaleCoordinator.getCurrentLocale()));
      data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.last_modified_time", LocaleCoordinator.getCurrentLocale())));
      data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value", LocaleCoordinator.getCurrentLocale()));
      // The raw value is stringified before date formatting, and the formatted result goes through
      // the inherited getNonNullString before being added.
      String lastModifiedTime = String.valueOf(DataExtractor.getValue(oracleInstance, "lastModifiedTime", detailData));
      data.addValue(getNonNullString(DateGenerator.getDate(lastModifiedTime)));
      list.add(data);

      // version row
      data = new DetailTableDataImpl();
      data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property", LocaleCoordinator.getCurrentLocale()));
      data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.product_version", LocaleCoordinator.getCurrentLocale())));
      data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value", LocaleCoordinator.getCurrentLocale()));
      Object productVersion = DataExtractor.getValue(database, "DBVersion", detailData);
      data.addValue(TextGenerator.getComponent(String.valueOf(productVersion)));
      list.add(data);

      // oracle database row
      data = new DetailTableDataImpl();
      data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property", LocaleCoordinator.getCurrentLocale()));
      data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.database", LocaleCoordinator.getCurrentLocale())));
      data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value", LocaleCoordinator.getCurrentLocale()));
      Object databaseName = DataExtractor.getValue(database, "displayName", detailData);
      data.addValue(TextGenerator.getComponent(String.valueOf(databaseName)));
      list.add(data);

      // home row
      data = new DetailTableDataImpl();
      data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property", LocaleCoordinator.getCurrentLocale()));
      data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.home", LocaleCoordinator.getCurrentLocale())));
      data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value", LocaleCoordinator.getCurrentLocale()));
      Object home = DataExtractor.getValue(oracleInstance, "home", detailData);
      data.addValue(TextGenerator.getComponent(String.valueOf(home)));
      list.add(data);

      // host row
      data = new DetailTableDataImpl();
      // The host is resolved before the row's label is added, because the kind of value cell
      // depends on whether it is null.
      ModelObjectLite host = (ModelObjectLite)DataExtractor.getValue(oracleInstance, "host", detailData);
      data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property", LocaleCoordinator.getCurrentLocale()));
      data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.host", LocaleCoordinator.getCurrentLocale())));
      PopupGenerator pGenerator = new PopupGenerator();
      // Both branches add the value column, so the row always has two cells; only the cell type
      // differs.
      if (host != null)
      {
        pGenerator.setValue(null, host.getDisplayName());
        // The listener is built from the host and the inherited version, so that activating the
        // popup can open the host's detail.
        DetailListener listener = DataExtractor.getActionListener(host, version);
        pGenerator.addListener(listener);
        data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value", LocaleCoordinator.getCurrentLocale()));
        data.addValue(pGenerator);
      }
      else
      {
        data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value", LocaleCoordinator.getCurrentLocale()));
        // An empty text cell stands in for a missing host so the table keeps its column layout.
        data.addValue(TextGenerator.getComponent(""));
      }
      list.add(data);

      // Port row
      data = new DetailTableDataImpl();
      data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property", LocaleCoordinator.getCurrentLocale()));
      data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.port", LocaleCoordinator.getCurrentLocale())));
      data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value", LocaleCoordinator.getCurrentLocale()));
      Object port = DataExtractor.getValue(oracleInstance, "port", detailData);
      data.addValue(TextGenerator.getComponent(String.valueOf(port)));
      list.add(data);

      // Row order in the list is the display order: name, type, last modified, version, database,
      // home, host, port.
      return new DetailTableModelImpl(list, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.general", LocaleCoordinator.getCurrentLocale()));
    }
    catch (Exception e)
    {
      // The full stack trace is logged at error level, and control falls through to the null
      // return.
      logger.error(e.toString(), e);
    }
    return null;
  }
}
