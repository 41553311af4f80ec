/*
 * Lists the VIOS virtual adapters among the parent's layer-2 interfaces, one row per interface
 * with viosType 7. A row shows the name, device index, hardware address, trunk flag and priority,
 * PVID, and 802.1Q compatibility. It also shows the additional VLAN ids joined into one string and
 * the host interface as a popup link.
 */
package com.seldelor.proxy.api.presentation.detail.custom.hmc;

import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.List;

public class ViosVirtualL2InterfacesGenerator extends AbstractL2IntrerfacesGenerator {
    private static final long serialVersionUID = 1L;

    /**
     * The row is added before it is filled, so an exception partway through leaves a partially
     * filled row.
     */
    private void addRow(ModelObjectLite l2, List<DetailTableData> data) {
        DetailTableData tData = new DetailTableDataImpl();
        data.add(tData);

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
        tData.addValue(DataExtractor.getValue(l2, "alternativeName", detailData));

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.deviceId"));
        tData.addValue(DataExtractor.getValue(l2, "index", detailData));

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.hardware_address"));
        tData.addValue(DataExtractor.getValue(l2, "hwAddress", detailData));

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.trunk"));
        // switchPortMode is unboxed directly, so a missing value throws NullPointerException and a
        // non-Integer value throws ClassCastException, both caught in getModel; the trunk cell is
        // true only when the mode is 3.
        int intValue = (Integer) l2.get("switchPortMode");
        tData.addValue(intValue == 3);

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.TrunkPriority"));
        tData.addValue(DataExtractor.getValue(l2, "trunkPriority", detailData));

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.pvid"));
        // A missing defaultVlan gives an empty cell.
        ModelObjectLite vlan = (ModelObjectLite) DataExtractor.getValue(l2, "defaultVlan", detailData);
        tData.addValue(vlan != null ? vlan.get("vlanId") : null);

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.IEEE8021QCompatible"));
        tData.addValue(DataExtractor.getValue(l2, "isIEEE8021QCompatible", detailData));

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.AdditionalVlans"));

        // Additional VLANs are joined with a comma and a space, so VLANs with ids 10, 20 and 30
        // give "10, 20, 30"; an empty array or an unset attribute gives an empty string.
        StringBuilder displayVlans = null;
        Object[] vlans = (Object[]) DataExtractor.getValue(l2, "networkedFromVlan", detailData);
        if (vlans != null) {
            displayVlans = new StringBuilder();
            for (int i = 0; i < vlans.length; i++) {
                if (i != 0) {
                    displayVlans.append(", ");
                }
                // Each element is cast to a model object before its vlanId is read through
                // DataExtractor.
                displayVlans.append(DataExtractor.getValue((ModelObjectLite) vlans[i], "vlanId", detailData));
            }
            tData.addValue(displayVlans.toString());
        } else {
            tData.addValue("");
        }

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.Sea"));
        Object interfaces = DataExtractor.getValue(l2, "hostInterface", detailData);
        // handleSingle gives a popup for the host interface, or an empty string when there is
        // none.
        handleSingle(interfaces, tData);
    }

    @Override
    protected void processSingleObject(List<DetailTableData> data, ModelObjectLite object) {
        // Only viosType 7 produces a row; interfaces without a viosType are skipped.
        Object viosType = object.get("viosType");
        if (viosType == null) {
            return;
        }
        int intValue = (Integer) viosType;
        if (intValue == 7) {
            // VIOS Virtual Adapter
            addRow(object, data);
        }
    }

    @Override
    protected String getName() {
        return ProxyApiLocalizedMessages.getUIString("tbl.Network_Virt");   
    }


}
