/*
 * Builds the table of alert recipients or SNMP entries for a BladeCenter management module.
 * getModel reads the object stored under id in detailData. It then takes either its alertsConfig
 * or its SNMPConfig array, depending on whether the table name is exactly
 * "BladeCenterMM.AlertConfig". Each array element becomes one row with a single name column,
 * filled by the inherited addConfigFilePopup from the element's URI field. Any exception during
 * this work makes getModel return null instead of a model.
 */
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
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class LogicalContentGenerator extends CustomTableGenerator {
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger(LogicalContentGenerator.class);

    @Override
    public DetailTableModel getModel() {
        try {
            List<DetailTableData> data = new ArrayList<DetailTableData>();

            String tableName = tableContent.getName();
            boolean alertConfigTable = tableName.equals("BladeCenterMM.AlertConfig");

            ModelObjectLite bladeCenterMM = detailData.get(id);
            Guid bladeCenterMMGuid = (Guid)DataExtractor.getValue(bladeCenterMM, "guid", detailData);

            Object alerts = null;
            String tableTitle = null;
            if (alertConfigTable) {
                // Each branch sets both the source array and the title, so the two always match.
                alerts = DataExtractor.getValue(bladeCenterMM, "alertsConfig", detailData);
                tableTitle = ProxyApiLocalizedMessages.getUIString("tbl.alert_recipients");
            }
            else {
                alerts = DataExtractor.getValue(bladeCenterMM, "SNMPConfig", detailData);
                tableTitle = ProxyApiLocalizedMessages.getUIString("tbl.snmp");
            }

            if (alerts != null) {
                // The array is read through java.lang.reflect.Array, which works for any array
                // type; a null field leaves the row list empty.
                int numAlerts = Array.getLength(alerts);

                for (int i = 0; i < numAlerts; i++) {
                    ModelObjectLite alert = (ModelObjectLite)Array.get(alerts, i);
    
                    DetailTableData tData = new DetailTableDataImpl();
                    tData.setModelObject(alert);

                    String column = ProxyApiLocalizedMessages.getUIString("tbl.name");
                    String fieldName = "URI";
                    // The cell for the name column comes from the element's URI field, not from a
                    // name field.
                    addConfigFilePopup(tData, column, alert, fieldName);

                    data.add(tData);
                }
            }

            return new DetailTableModelImpl(data, id, tableContent, tableTitle);
        }
        catch (Exception e) {
            logger.debug("caught exception e");
            e.printStackTrace();
        }

        // Only reached after an exception; callers then receive null, not an empty model.
        return null;
    }
}
