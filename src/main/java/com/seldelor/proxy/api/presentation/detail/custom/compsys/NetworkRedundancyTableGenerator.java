/*
 * Builds the network redundancy table for the computer system shown on the page, with one row per
 * element of its networkRedundancyConfigurations attribute. Values are read from the page's
 * detailData through DataExtractor, and every row's model object is the computer system itself. A
 * configuration with an interface gets ten columns: the interface as a popup, the group id,
 * protocol and state converted as enums, three addresses, priority, preemption mode and
 * advertisement interval. Any exception is logged, and the rows built so far are still returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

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

public class NetworkRedundancyTableGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;
    private static final Logger LOG = LogFactory.getLogger(NetworkRedundancyTableGenerator.class);

    @Override
    public DetailTableModel getModel() {
        List<DetailTableData> networkRedundancyConfigurationData = new ArrayList<DetailTableData>();

        try {
            // If the page's object is not in detailData, the table is returned with no rows.
            ModelObjectLite computerSystem = detailData.get(id);
            if (computerSystem != null) {
                Object networkRedundancyConfigurations = DataExtractor.getValue(computerSystem, "networkRedundancyConfigurations", detailData);
                if (networkRedundancyConfigurations != null) {
                    // Array.getLength accepts any array type; if the value is not an array it
                    // throws, and the outer catch returns the table with no rows.
                    int configLength = Array.getLength(networkRedundancyConfigurations);
                    for (int i = 0; i < configLength; i++) {
                        // Each element is cast to ModelObjectLite; any other type throws
                        // ClassCastException, which ends the loop but keeps the rows added before
                        // it.
                        ModelObjectLite networkRedundancyConfiguration = (ModelObjectLite) Array.get(networkRedundancyConfigurations, i);
                        DetailTableData tData = new DetailTableDataImpl();
                        DetailTableData l2interfaceData;

                        // The row points to the computer system, not to the configuration, so
                        // every row shares the same model object.
                        tData.setModelObject(computerSystem);

                        ModelObjectLite l2Interface = (ModelObjectLite) DataExtractor.getValue(networkRedundancyConfiguration, "interface", detailData);
                        // Without an interface the row gets no columns, yet it is still added to
                        // the table after this block.
                        if (l2Interface != null) {
                            String l2interfaceDescr = TextGenerator.getComponent(String.valueOf(l2Interface.get("description")));
                            // addPopup builds a separate row for the interface; only its value 0,
                            // the popup showing the description, is copied into this row.
                            l2interfaceData = addPopup(l2Interface, ProxyApiLocalizedMessages.getUIString("tbl.l2_interface"), l2interfaceDescr);

                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.l2_interface"));
                            tData.addValue(l2interfaceData.getValue(0));
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.group_id"));
                            tData.addValue(TextGenerator.getComponent(String.valueOf(networkRedundancyConfiguration.get("virtualGroupId"))));
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.protocol"));
                            // Protocol and state go through convertEnums, which receives the
                            // attribute name, the configuration and the raw value; the other
                            // attributes are shown as their String.valueOf text.
                            tData.addValue(DataExtractor.convertEnums("protocol", networkRedundancyConfiguration, networkRedundancyConfiguration.get("protocol")));

                            ModelObjectLite virtualIp = (ModelObjectLite) DataExtractor.getValue(networkRedundancyConfiguration, "virtualIp", detailData);
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.virtual_ip"));
                            // The virtual, master and standby addresses may be absent, in which
                            // case that address's cell is left empty.
                            tData.addValue(TextGenerator.getComponent(String.valueOf(virtualIp == null ? null : virtualIp.get("displayName"))));

                            ModelObjectLite masterIp = (ModelObjectLite) DataExtractor.getValue(networkRedundancyConfiguration, "masterIp", detailData);
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.master_ip"));
                            tData.addValue(TextGenerator.getComponent(String.valueOf(masterIp == null ? null : masterIp.get("displayName"))));

                            ModelObjectLite standByIp = (ModelObjectLite) DataExtractor.getValue(networkRedundancyConfiguration, "standByIp", detailData);
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.standBy_ip"));
                            tData.addValue(TextGenerator.getComponent(String.valueOf(standByIp == null ? null : standByIp.get("displayName"))));

                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.state"));
                            tData.addValue(DataExtractor.convertEnums("state", networkRedundancyConfiguration, networkRedundancyConfiguration.get("state")));
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.priority"));
                            // The priority, preemption mode and advertisement interval are read
                            // straight from the configuration's own attributes, not through
                            // DataExtractor.getValue.
                            tData.addValue(TextGenerator.getComponent(String.valueOf(networkRedundancyConfiguration.get("routingPriority"))));
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.preemption"));
                            tData.addValue(TextGenerator.getComponent(String.valueOf(networkRedundancyConfiguration.get("preemptionMode"))));
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.advertisement_interval"));
                            tData.addValue(TextGenerator.getComponent(String.valueOf(networkRedundancyConfiguration.get("advertisementInterval"))));
                        }

                        networkRedundancyConfigurationData.add(tData);
                    }
                }
            }
        } catch (Exception e) {
            // Rows added before the failure stay in the list and are still returned under the same
            // title.
            LOG.error(e.toString(), e);
        }
        return new DetailTableModelImpl(networkRedundancyConfigurationData, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.networkRedundancy"));
    }
}
