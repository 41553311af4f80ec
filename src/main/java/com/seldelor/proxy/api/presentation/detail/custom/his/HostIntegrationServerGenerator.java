/*
 * Builds the general tab table of a host integration server's detail view. getModel looks up the
 * server's model object for id in detailData and passes a shared row list to four helpers in a
 * fixed order. The first helper adds name, product, version, vendor and domain rows, and the
 * others add host, role and transport string rows. Each row pairs a property label with its value;
 * the role and transport string helpers leave their row out when the value is absent. An exception
 * stops the remaining helpers, but the table model is still returned with the rows added so far.
 */
package com.seldelor.proxy.api.presentation.detail.custom.his;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.his.HISDomain;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;

/**
 * This class is responsible for generating the Detail View General Tab for a
 * HostIntegrationServer endpoint
 */
public class HostIntegrationServerGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger(HostIntegrationServerGenerator.class.getName());

    /**
     * Returns a table model even when row building fails, so the view gets a partial or empty
     * table rather than an error; rows appear in the order the helpers are called.
     */
    @Override
    public DetailTableModel getModel() {

        // array list for Detail Table Data
        ArrayList<DetailTableData> data = new ArrayList<DetailTableData>(4);

        logger.info("Generating HIS General tab");

        // One try covers all helpers: an exception in one, such as a failed String cast, skips
        // every later helper while keeping the rows already in data.
        try {
            // If no object is stored for id, the first helper throws on its first read and the
            // table is built from an empty list.
            ModelObjectLite his = detailData.get(id);
            logger.debug("About to createHisTableData");
            createHisTableData(data, his);
            logger.debug("About to createHisHost");
            createHisHost(data, his);
            logger.debug("About to createHisRoles");
            createHisRoles(data, his);
            logger.debug("About to createHisTransportString");
            createHisTransportString(data, his);

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The table title is the localized tbl.rules string; id and tableContent are fields
        // inherited from the parent generator.
        DetailTableModel tableModel = new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.rules"));
        return tableModel;
    }

    /**
     * Generates the data for a HISServer. Wraps it in a DetailTableData
     * object.
     * 
     * @param data
     *			The already generated table data records
     *
     */
    private void createHisTableData(ArrayList<DetailTableData> data, ModelObjectLite his) {

        // Reads the object for id from detailData again, the same lookup getModel made, rather
        // than using the his argument.
        ModelObjectLite myHis = detailData.get(id);
        // The generator is used here only to turn localized property names into label components.
        ComponentGenerator gen = new ComponentGenerator(null, id);

        // Each row is built as column name then value, twice, so the label sits under the property
        // column and the text sits under the value column.
        DetailTableData hisTableData = new DetailTableDataImpl();
        hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.displayName")));
        hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        // The attribute is cast to String; any other type throws ClassCastException, which ends
        // this method and, through the catch in getModel, skips the remaining helpers too.
        hisTableData.addValue(TextGenerator.getComponent((String) myHis.get("displayName")));
        logger.debug("Adding displayName=" + myHis.get("displayName"));
        data.add(hisTableData);

        hisTableData = new DetailTableDataImpl();
        hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.productName")));
        hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        hisTableData.addValue(TextGenerator.getComponent((String) myHis.get("productName")));
        logger.debug("Adding productName=" + myHis.get("productName"));
        data.add(hisTableData);

        hisTableData = new DetailTableDataImpl();
        hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.productVersion")));
        hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        hisTableData.addValue(TextGenerator.getComponent((String) myHis.get("productVersion")));
        logger.debug("Adding productVersion=" + myHis.get("productVersion"));
        data.add(hisTableData);

        hisTableData = new DetailTableDataImpl();
        hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.vendorName")));
        hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        hisTableData.addValue(TextGenerator.getComponent((String) myHis.get("vendorName")));
        logger.debug("Adding vendorName=" + myHis.get("vendorName"));
        data.add(hisTableData);

        // The domain row has its own try, so a failure here is logged and getModel still goes on
        // to the host, role and transport rows; the four rows above are kept.
        try {
            hisTableData = new DetailTableDataImpl();
            hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            hisTableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.domainName")));
            hisTableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));

            // When no domain is set, the row is still added, holding only the label value.
            HISDomain hisDomain = (HISDomain) myHis.get("domain");
            if (hisDomain != null) { 
                String hisDomainLabel = hisDomain.getDisplayName();
                // addPopup turns the domain into a popup component keyed on its displayName
                // attribute; only the first value of the returned row is used, as the cell
                // content.
                DetailTableData popUpData = addPopup(hisDomain, "displayName", hisDomainLabel);
                hisTableData.addValue(popUpData.getValue(0));
                logger.debug("Adding hisDomain=" + popUpData.getValue(0));
            } else {
                logger.debug("Adding empty hisDomain"); 
            } 
            data.add(hisTableData);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.toString(), e);
        }
    }

    /**
     * Generates the data for the Roles of a HISServer. Wraps it in a
     * DetailTableData object object.
     * 
     * @param data
     *			The already generated table data records
     *
     */
    private void createHisRoles(ArrayList<DetailTableData> data, ModelObjectLite his) {

        DetailTableData tableData = new DetailTableDataImpl();
        ComponentGenerator gen = new ComponentGenerator(null, id);
        tableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.role")));
        tableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));

        // Reads serverRole through DataExtractor with detailData; a null result drops the whole
        // role row rather than showing an empty cell, unlike createHisHost.
        Object hisRoleObj = DataExtractor.getValue(his, "serverRole", detailData);

        if (hisRoleObj == null) {
            logger.debug("HIS server has no role defined (null value returned)");
            return;
        }

        // A non-null role that is not a String throws ClassCastException here, which getModel
        // catches before the transport string row is made.
        String roleStr = (String) hisRoleObj;

        logger.debug("Adding HIS ServerRole=" + roleStr);

        // The role is added as a plain string, not as a generated text component like the values
        // in createHisTableData.
        tableData.addValue(roleStr);
        data.add(tableData);

    }

    /**
     * Generates the data for the Transport String data of a HISServer. Wraps
     * it in a DetailTableData object object.
     * 
     * @param data
     *			The already generated table data records
     *
     */
    private void createHisTransportString(ArrayList<DetailTableData> data, ModelObjectLite his) {

        DetailTableData tableData = new DetailTableDataImpl();
        ComponentGenerator gen = new ComponentGenerator(null, id);
        tableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.transportString")));
        tableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));

        // Same pattern as the role row: when transportString is absent, no row is added at all.
        Object hisTransportStringObj = DataExtractor.getValue(his, "transportString", detailData);

        if (hisTransportStringObj == null) {
            logger.debug("HIS server has no transportString defined (null value returned)");
            return;
        }

        String transportString = (String) hisTransportStringObj;

        logger.debug("Adding HIS transportString=" + transportString);

        tableData.addValue(transportString);
        data.add(tableData);

    }

    /**
     * Generates the data for the host of a HISServer. Wraps it in
     * a DetailTableData object object.
     *
     * @param data
     *			The already generated table data records
     *
     */
    private void createHisHost(ArrayList<DetailTableData> data, ModelObjectLite his) {

        DetailTableData tableData = new DetailTableDataImpl();
        ComponentGenerator gen = new ComponentGenerator(null, id);
        tableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.host")));

        // The host is read as a model object so it can be linked through a popup; a value of any
        // other type throws ClassCastException.
        ModelObjectLite hisHost = (ModelObjectLite) DataExtractor.getValue(his, "host", detailData);

        // A missing host still gets a row, with an empty string as its value, so the host line
        // appears whenever this method is reached.
        if (hisHost == null) {
            logger.debug("createHisHost: host is null, returning empty row");
            tableData.addValue("");
            data.add(tableData);
            return;
        }

        logger.debug("createHisHost: Adding host displayName=" + hisHost.get("displayName"));

        // The popup uses the host's displayName attribute as its key and getDisplayName for its
        // text; the first value of the returned row becomes the cell.
        DetailTableData popUpData = addPopup(hisHost, "displayName", hisHost.getDisplayName());
        tableData.addValue(popUpData.getValue(0));
        data.add(tableData);

    }

    /**
     * Generates the data for the HISServices of a HISServer. Wraps it in
     * a DetailTableData object object.
     *
     * @param data
     *			The already generated table data records
     *
     */
    private void createHisServices(ArrayList<DetailTableData> data, ModelObjectLite his) {

        DetailTableData tableData = new DetailTableDataImpl();
        ComponentGenerator gen = new ComponentGenerator(null, id);
        tableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tableData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.services")));
        tableData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));

        Object HISServicesObj = DataExtractor.getValue(his, "services", detailData);

        // When the services value is null, no row is added.
        if (HISServicesObj == null) {
            logger.debug("createHisServices, extracted HISServicesObj is null, returning.");
            return;
        }

        String servicesStr = "";
        // Services come back as an array of model objects; each element is cast, so an element of
        // another type throws ClassCastException.
        Object[] HISServices = (Object[]) HISServicesObj;

        logger.debug("createHisServices, extracted HISServices.length=" + HISServices.length);

        for (int i = 0; i < HISServices.length; i++) {
            logger.debug("Debug HISServices[" + i + "]=" + HISServices[i].toString());
            ModelObjectLite service = (ModelObjectLite) HISServices[i];

            logger.debug("Adding service[" + i + "]=" + service);
            // Each serviceName is followed by a newline, so services A and B give "A\nB\n", and an
            // empty array gives an empty string.
            servicesStr += service.get("serviceName") + "\n";
        }

        tableData.addValue(servicesStr);

        logger.debug("Adding serviceName=" + servicesStr);

        data.add(tableData);

    }

    private void getSNAService(ArrayList data, ModelObjectLite his) {
        new DetailTableDataImpl();

    }

}
