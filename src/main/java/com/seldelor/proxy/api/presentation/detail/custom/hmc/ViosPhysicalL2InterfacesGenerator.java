/*
 * Lists the VIOS physical adapters among the parent's layer-2 interfaces, one row per interface
 * whose viosType is 3, 4 or 6. Each row shows the name, description and physical location code,
 * then the child interfaces and the lower-layer interfaces, each filled through handleList.
 */
package com.seldelor.proxy.api.presentation.detail.custom.hmc;

import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.List;

public class ViosPhysicalL2InterfacesGenerator extends AbstractL2IntrerfacesGenerator {
    private static final long serialVersionUID = 1L;

    /**
     * The row is added to data before it is filled, so if a later lookup throws, the partially
     * filled row stays in the table.
     */
    private void addRow(ModelObjectLite l2, List<DetailTableData> data) {
        DetailTableData tData = new DetailTableDataImpl();
        data.add(tData);
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
        tData.addValue(DataExtractor.getValue(l2, "alternativeName", detailData));

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.description"));
        tData.addValue(DataExtractor.getValue(l2, "description", detailData));

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.phys_loc"));
        tData.addValue(DataExtractor.getValue(l2, "physicalLocationCode", detailData));


        Object[] interfaces = (Object[]) DataExtractor.getValue(l2, "childInterfaces", detailData);

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.Sea"));
        // handleList adds exactly one value, keeping this column aligned with its cell: empty, a
        // single popup or a list popup, depending on the array length.
        handleList(interfaces, tData);

        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.Adapters"));
        Object[] interfacesS = (Object[]) DataExtractor.getValue(l2, "interfaceStackLowerLayer", detailData);
        handleList(interfacesS, tData);


    }

    @Override
    protected void processSingleObject(List<DetailTableData> data, ModelObjectLite object) {
        // Interfaces without a viosType are skipped. Rows are only produced for viosType 3, 4 or 6.
        Object viosType = object.get("viosType");
        if (viosType == null) {
            return;
        }
        // A viosType that is not an Integer throws ClassCastException, which getModel catches, so
        // no rows are made for any later interface.
        int intValue = (Integer) viosType;
        if (intValue == 3 || intValue == 4 || intValue == 6) {
            // VIOS Physical Adapter
            addRow(object, data);
        }
    }

    @Override
    protected String getName() {
        return ProxyApiLocalizedMessages.getUIString("tbl.Network_Phys");   
    }
}
