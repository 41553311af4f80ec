/*
 * Lists the shared Ethernet adapters among the parent's layer-2 interfaces, one row per interface
 * with viosType 2. A row shows the name, the PVID from the default VLAN and the HA mode. It also
 * shows the child interfaces as virtual adapters, the host interface as the physical adapter and
 * the network interfaces as the control channel.
 */
package com.seldelor.proxy.api.presentation.detail.custom.hmc;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.List;

public class ViosSeaL2InterfacesGenerator extends AbstractL2IntrerfacesGenerator {
    private static final long serialVersionUID = 1L;
    static final Logger logger = LogFactory.getLogger(ViosSeaL2InterfacesGenerator.class);

    /**
     * Appends the row before filling it, so an exception partway through leaves a partially filled
     * row in the table.
     */
    void addRow(ModelObjectLite l2, List<DetailTableData> data) {
        DetailTableData tData = new DetailTableDataImpl();
        data.add(tData);
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
        tData.addValue(DataExtractor.getValue(l2, "alternativeName", detailData));

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.pvid"));
        // An interface with no defaultVlan gets an empty PVID value.
        ModelObjectLite vlan = (ModelObjectLite) DataExtractor.getValue(l2, "defaultVlan", detailData);
        // vlanId is read directly from the VLAN object, not through DataExtractor as the other
        // cells are.
        tData.addValue(vlan != null ? vlan.get("vlanId") : null);

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.HaMode"));
        tData.addValue(DataExtractor.getValue(l2, "haMode", detailData));


        Object[] interfaces = (Object[]) DataExtractor.getValue(l2, "childInterfaces", detailData);

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.VirtualAdapters"));
        handleList(interfaces, tData);

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.PhysicalAdapter"));
        // The host interface is a single object, so handleSingle gives one popup or an empty
        // string.
        Object interfacesH = DataExtractor.getValue(l2, "hostInterface", detailData);

        handleSingle(interfacesH, tData);

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ControlChannel"));
        // The network interfaces go through handleList, which chooses an empty value, a single
        // popup or a list popup by array length.
        Object[] interfacesN = (Object[]) DataExtractor.getValue(l2, "networkInterfaces", detailData);
        handleList(interfacesN, tData);


    }

    @Override
    protected void processSingleObject(List<DetailTableData> data, ModelObjectLite object) {
        // Only viosType 2 produces a row; interfaces without a viosType are skipped.
        Object viosType = object.get("viosType");
        if (viosType == null) {
            return;
        }
        // A non-Integer viosType throws ClassCastException, which is caught in getModel, and
        // processing then stops for all further interfaces.
        int intValue = (Integer) viosType;
        if (intValue == 2) {
            // VIOS SEA Adapter
            addRow(object, data);
        }
    }

    @Override
    protected String getName() {
        return ProxyApiLocalizedMessages.getUIString("tbl.Network_Sea");   
    }


}
