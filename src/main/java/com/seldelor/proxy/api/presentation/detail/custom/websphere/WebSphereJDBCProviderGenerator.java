/*
 * Builds the JDBC provider table for one object of the detail data. It looks up the object under
 * the inherited id, reads its resources array, and turns each element whose class name is exactly
 * that of WebSphereJDBCProvider into one row of five columns. Cells are text components, except
 * the driver cell, which depends on the driver count: it is empty, holds a single driver's popup
 * value, or holds a list popup. An error on one element is logged and skips only that element,
 * while an error outside the loop ends it. Either way a model holding the rows built so far is
 * returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.JDBCDriver;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider;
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
import java.util.Arrays;
import java.util.List;

/**
 * This generator is for creating detail tab for WebSphere Server JDBC resource.
 *
 */

public class WebSphereJDBCProviderGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger("WebSphereJDBCProviderGenerator");

    @Override
    public DetailTableModel getModel() {
        // The 4 is only the starting capacity. A row is appended only once all of a provider's
        // columns are filled, so a provider that throws part way leaves no partial row.
        List<DetailTableData> data = new ArrayList<DetailTableData>(4);
        logger.debug("MTPL WebSphereJDBCProviderGenerator start generator");
        try {
            ModelObjectLite websphere = detailData.get(id);
            Object resources = DataExtractor.getValue(websphere, "resources", detailData);
            if (resources != null) {
                // Resources are read through java.lang.reflect.Array so that any array type works.
                // If the value is not an array, getLength throws IllegalArgumentException and the
                // outer catch returns an empty table.
                logger.debug("MTPL WebSphereJDBCProviderGenerator resources cnt : " + Array.getLength(resources));
                for (int i = 0; i < Array.getLength(resources); i++) {
                    try {
                        ModelObjectLite resource = (ModelObjectLite) Array.get(resources, i);
                        // The class name must match exactly, so subtypes and other resource kinds
                        // are skipped without logging. A null class name throws here and is caught
                        // by the inner catch.
                        if (resource.getClassName().equals(WebSphereJDBCProvider.class.getName())) {
                            DetailTableData tData = new DetailTableDataImpl();
                            String str = (String) resource.get("name");
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
                            tData.addValue(TextGenerator.getComponent(str));
                            logger.debug("MTPL WebSphereJDBCProviderGenerator processing provider : " + str);
                            str = (String) resource.get("description");
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.description"));
                            tData.addValue(TextGenerator.getComponent(str));
                            str = (String) resource.get("implementationClassName");
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.implementationClassName"));
                            tData.addValue(TextGenerator.getComponent(str));
                            Boolean bool = (Boolean) resource.get("XAClassNameTemplateMatcher");
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.XAClassNameTemplateMatcher"));
                            // A missing flag is shown as a single space rather than an empty
                            // string.
                            tData.addValue(TextGenerator.getComponent(bool != null ? bool.toString() : " "));
                            JDBCDriver[] drivers = (JDBCDriver[]) (JDBCDriver[]) resource.get("JDBCDrivers");
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.jdbcDrivers"));
                            // A null driver array counts as zero, so case 0 gives an empty cell.
                            // For example, three drivers take the default branch and show as one
                            // list popup, while a single driver shows directly.
                            final int driversCount = drivers != null ? drivers.length : 0;
                            logger.debug("MTPL WebSphereJDBCProviderGenerator found jdbc drivers : " + driversCount);
                            switch (driversCount) {
                            case 0:
                                tData.addValue("");
                                break;
                            case 1:
                                // addPopup builds a row for the one driver, and only its first
                                // value is kept as this cell.
                                DetailTableData tempData = addPopup(drivers[0], ProxyApiLocalizedMessages.getUIString("tbl.jdbcDrivers"));
                                tData.addValue(tempData.getValue(0));
                                break;
                            default:
                                tData.addValue(new ListPopupGenerator(Arrays.asList(drivers), version));
                                break;
                            }
                            data.add(tData);
                        }
                    } catch (Exception e) {
                        // Logging here and continuing means one bad element, such as a
                        // ClassCastException on an entry that is not a ModelObjectLite, drops just
                        // its own row.
                        logger.error(e.toString(), e);
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A model is returned even when empty or after an exception, titled with the localized
        // JDBC providers label.
        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.jdbcProviders"));
    }

}
