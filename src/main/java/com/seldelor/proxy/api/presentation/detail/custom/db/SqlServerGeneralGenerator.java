/*
 * Builds the General table for a SQL Server instance by appending rows, in a fixed order, to the
 * data field through small helpers. Each row holds a localized label ending in a colon and a value
 * component. String rows read an attribute straight from the instance. Popup rows for the host and
 * the cluster are added only when the related object resolves and its popup can be created. The
 * service-point row shows either a localized "dynamic" label or the port number. If an exception
 * interrupts building, it is logged at debug level and the model is still returned with the rows
 * added so far.
 */
package com.seldelor.proxy.api.presentation.detail.custom.db;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Generates the data for the General tab.
 */
public class SqlServerGeneralGenerator extends CustomTableGenerator
{
  private static final long serialVersionUID = 5611470733906903382L;
  private static final Logger logger = LogFactory.getLogger(SqlServerGeneralGenerator.class);
  private static final String COLON = ":";

  /**
   * Shared between getModel and addRow; it is replaced with a fresh list on each getModel call, so
   * rows from an earlier call never carry over.
   */
  private List<DetailTableData> data;
  
  /**
   * Creates the table model for Microsoft SQL Server instance.
   * @return The generated table model.
   */
  @Override
  public DetailTableModel getModel()
  {
    try
    {
      logger.debug("SqlServerGeneralGenerator - start");
      // Must happen before the first helper call, since every helper ends in addRow, which appends
      // to this list.
      data = new ArrayList<DetailTableData>();

      // The rows that follow read the instance directly, without a null check. If it is null, the
      // type row throws and the table keeps only the name row, which reads "null".
      ModelObjectLite sqlServer = detailData.get(id);

      // name
      addStringRow("tbl.instance", sqlServer, "name");

      // type
      addRow("label.object_type", TextGenerator.getComponent((new TypeGenerator(sqlServer)).toString()));

      // last modified
      addRow("label.last_modified_time", DateGenerator.getDate(String.valueOf(sqlServer.get("lastModifiedTime"))));

      // vendor name
      addStringRow("tbl.vendor", sqlServer, "vendorName");

      // product name
      addStringRow("label.product_name", sqlServer, "productName");

      // product version
      addStringRow("label.product_version", sqlServer, "productVersion");

      // language
      addStringRow("tbl.language", sqlServer, "language");

      // run as user
      addStringRow("label.runAsUser", sqlServer, "runAsUser");

      // home
      addStringRow("label.home", sqlServer, "home");

      // named pipe
      addStringRow("tbl.namedPipe", sqlServer, "pipeName");

      // default domain
      addStringRow("tbl.defaultDomain", sqlServer, "defaultDomain");

      // sort order
      addStringRow("tbl.sortOrder", sqlServer, "sortOrder");

      // primary SAP
      addRow("tbl.bind_address", getServicePoint(sqlServer));

      // host (computer system)
      addPopupRow("label.computer_system", sqlServer, "host");

      // MS Cluster
      addPopupRow("tbl.MSCluster", sqlServer, "msCluster");
    }
    catch(Exception e)
    {
      // A failure stops the remaining rows. For example, an exception at the sort-order row leaves
      // the bind-address, host and cluster rows out of the returned model.
      logger.debug(e);
    }
    finally
    {
      logger.debug("SqlServerGeneralGenerator - end");
    }
    
    // return
    return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.general"));
  }
  
  /**
   * This method returns the primarySAP service point. It is displayed
   * as the localized dynamic label or as the port number.
   */
  private String getServicePoint(ModelObjectLite sqlServer)
  {
    // Display the primary SAP
    StringBuffer sb = new StringBuffer();
    // With no primarySAP the buffer stays empty, so the row shows an empty string.
    ModelObjectLite ba = (ModelObjectLite)DataExtractor.getValue(sqlServer, "primarySAP", detailData);
    if(ba != null)
    {
      Integer port = (Integer)ba.get("portNumber");
      Boolean isDynamic = (Boolean)ba.get("dynamicPortAllocation");
      // Without the dynamic flag nothing is shown, even if a port is set. A false flag with port
      // 1433 yields "1433", while a port of 0 or below yields an empty value.
      if(isDynamic != null)
      {
        if(isDynamic.booleanValue())
        {
          sb.append(ProxyApiLocalizedMessages.getUIString("message.dynamic"));
        }
        else if(port != null && port.intValue() > 0)
        {
          sb.append(port);
        }
      }
    }

    // return
    return TextGenerator.getComponent(sb.toString());
  }
  
  /**
   * Add a popup row to the generator.
   */
  private void addPopupRow(String label, ModelObjectLite modelObject, String attribute)
  {
    // Unlike string rows, a missing related object drops the row entirely instead of showing
    // "null".
    ModelObjectLite relatedObject = (ModelObjectLite)DataExtractor.getValue(modelObject, attribute, detailData);
    if(relatedObject == null)
    {
      return;
    }
    
    DetailTableData tDataPopup = null;
    try
    {
      // The inherited addPopup builds a popup row for the object, and only its first value, the
      // popup component, is reused under this row's own label.
      tDataPopup = addPopup(relatedObject, "");
    }
    catch (AttributeNotSetException e)
    {
      // The row is skipped when the popup cannot be built; the failure appears only in the debug
      // log.
      logger.debug("Failed to create popup for model object: " + relatedObject, e);
    }

    // add the label
    if (tDataPopup != null)
    {
      addRow(label, tDataPopup.getValue(0));
    }
  }
  
  /**
   * Add a string row to the generator.
   */
  private void addStringRow(String label, ModelObjectLite modelObject, String attribute)
  {
    // A null object leaves value null, which String.valueOf renders as the text "null".
    Object value = null;
    if(modelObject != null)
    {
      value = modelObject.get(attribute);
    }
    addRow(label, TextGenerator.getComponent(String.valueOf(value)));
  }
  
  /**
   * Add a row to the generator.
   */
  private void addRow(String label, Object value)
  {
    // Rows come from the inherited newRow and, unlike column-based rows, get two plain values: the
    // localized label with a colon appended, then the value.
    DetailTableData row = newRow();
    row.addValue(ProxyApiLocalizedMessages.getUIString(label) + COLON);
    row.addValue(value);
    data.add(row);
  }
}
