/*
 * Builds the named endpoints table for one object of the detail data, with one row per element of
 * its namedEndpoints array and no type filter. Each row shows the endpoint's display name, its
 * host name, and an IP address. The address is reached by following bindAddress and then
 * primaryIpAddress, and the cell is empty when either link is missing. A failure on one endpoint
 * is logged and only that row is dropped.
 */
package com.seldelor.proxy.api.presentation.detail.custom.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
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

/**
 * Generator for named endpoints.
 *
 */

public class WebSphereNamedEndPointGenerator extends CustomTableGenerator {
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger("WebsphereNamedEndpointGenerator");

    @Override
    public DetailTableModel getModel() {
        List<DetailTableData> data = new ArrayList<DetailTableData>(4);
        try {
            ModelObjectLite websphere = detailData.get(id);
            Object namedEndPoints = DataExtractor.getValue(websphere, "namedEndpoints", detailData);
            if (namedEndPoints != null) {
                // Reflective Array access accepts any array type. A value that is not an array
                // throws IllegalArgumentException, which the outer handler catches.
                for (int i = 0; i < Array.getLength(namedEndPoints); i++) {
                    try {
                        ModelObjectLite namedEndPoint = (ModelObjectLite) Array.get(namedEndPoints, i);
                        DetailTableData tData = new DetailTableDataImpl();
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
                        tData.addValue(TextGenerator.getComponent(namedEndPoint.getDisplayName()));
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.host_name"));
                        // A hostName that is not a String throws ClassCastException here, which
                        // skips this endpoint only.
                        String str = (String) namedEndPoint.get("hostName");
                        tData.addValue(TextGenerator.getComponent(str));
                        ModelObjectLite primaryIpAddress = (ModelObjectLite) DataExtractor.getValue(namedEndPoint, "bindAddress", detailData);
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
                        // The lookup has two steps: bindAddress resolves to an address object, and
                        // its primaryIpAddress resolves to another object whose display name is
                        // shown. A null at either step yields an empty string, so the row still
                        // has all three columns.
                        if (primaryIpAddress != null) {
                            ModelObjectLite ipAddress = (ModelObjectLite) DataExtractor.getValue(primaryIpAddress, "primaryIpAddress", detailData);
                            if (ipAddress != null) {
                                tData.addValue(TextGenerator.getComponent(ipAddress.getDisplayName()));
                            } else {
                                tData.addValue("");
                            }

                        } else {
                            tData.addValue("");
                        }
                        // The row is added only after all three columns succeed, so no half-filled
                        // row reaches the table.
                        data.add(tData);
                    } catch (Exception e) {
                        logger.error(e.toString(), e);
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A model is always returned, and it is empty when the array is null or unreadable.
        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.named_end_points"));
    }

}
