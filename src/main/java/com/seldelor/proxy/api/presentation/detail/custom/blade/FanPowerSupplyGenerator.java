/*
 * Builds the fan or power supply table for a BladeCenter chassis. getModel goes from the object
 * under id to its physicalPackage, then walks that package's physicalConnectors. It keeps slots by
 * their integer type: 6 for the Fans table and 5 for any other table name. Each kept slot gives
 * one row with eleven columns. The first two columns come from the slot. The rest come from the
 * hardware object linked through the slot's "fan" or "powerSupply" field. The rows and the
 * localized title are wrapped in a DetailTableModelImpl.
 */
package com.seldelor.proxy.api.presentation.detail.custom.blade;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.custom.IntegerComparator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FanPowerSupplyGenerator extends CustomTableGenerator {
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger(FanPowerSupplyGenerator.class);

    @Override
    public DetailTableModel getModel() {
        List<DetailTableData> data = new ArrayList<DetailTableData>();

        String tableName = tableContent.getName();
        // Only the exact name "BladeCenter.Fans" selects fans; every other table name is handled
        // as power supplies, both for the title and for the slot filter.
        boolean fansTable = tableName.equals("BladeCenter.Fans");
        String tableTitle;
        if (fansTable)
            tableTitle = ProxyApiLocalizedMessages.getUIString("tbl.fans");
        else
            tableTitle = ProxyApiLocalizedMessages.getUIString("tbl.power_supplies");

        ModelObjectLite blade = detailData.get(id);

        ModelObjectLite chassis = (ModelObjectLite)DataExtractor.getValue(blade, "physicalPackage", detailData);

        Object slots = DataExtractor.getValue(chassis, "physicalConnectors", detailData);

        if (slots != null) {
            // Reflection-based array access accepts any array type returned for
            // physicalConnectors; a null value gives an empty table.
            int numSlots = Array.getLength(slots);

            for (int i = 0; i < numSlots; i++) {
                ModelObjectLite aSlot = (ModelObjectLite)Array.get(slots, i);

                // detect if slot is used for fans or power supplies
                if (aSlot.get("type") != null) {
                    // The null check above guards the auto-unboxing on the next line, which would
                    // throw NullPointerException on a null Integer.
                    Integer type = (Integer)aSlot.get("type");
                    int typeInt = type;

                    // For example, in the Fans table a slot with type 6 is kept and one with type
                    // 5 is skipped; in any other table it is the reverse.
                    if ((typeInt == 6 && fansTable) ||
                        (typeInt == 5 && !fansTable)) {

                            DetailTableData tData = new DetailTableDataImpl();
                            tData.setModelObject(aSlot);
    
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.relativePosition"));
                            Integer pos = (Integer)DataExtractor.getValue(aSlot, "relativePosition", detailData);
                            tData.addValue(pos);
                            // to enable sorting even though a label is returned.
                            tData.addActualValue(0, pos);
                            // The comparator applies to column 0, the relative position column,
                            // matching the actual value stored for it.
                            tData.addComparator(0, new IntegerComparator());
    
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.slotState"));
                            Object state = DataExtractor.getValue(aSlot, "slotState", detailData);
                            tData.addValue(TextGenerator.getComponent(String.valueOf(state)));

                            ModelObjectLite hardware = null;

                            // The same slot field name choice drives every hardware column below,
                            // so both tables share one column layout.
                            if (fansTable)
                                hardware = (ModelObjectLite)DataExtractor.getValue(aSlot, "fan", detailData);
                            else
                                hardware = (ModelObjectLite)DataExtractor.getValue(aSlot, "powerSupply", detailData);
    
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
                            String hwName = (String)DataExtractor.getValue(hardware, "name", detailData);
                            // A null or blank hardware name falls back to displayName.
                            if (hwName == null || hwName.trim().length() == 0)
                                hwName = (String)DataExtractor.getValue(hardware, "displayName", detailData);
                            // String.valueOf on a null String gives the text "null", and that text
                            // is what is passed to TextGenerator.getComponent; the same holds for
                            // each string column below.
                            tData.addValue(TextGenerator.getComponent(String.valueOf(hwName)));
    
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.manufacturer"));
                            String manufacturer = (String)DataExtractor.getValue(hardware, "manufacturer", detailData);
                            tData.addValue(TextGenerator.getComponent(String.valueOf(manufacturer)));
    
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.model"));
                            String model = (String)DataExtractor.getValue(hardware, "model", detailData);
                            tData.addValue(TextGenerator.getComponent(String.valueOf(model)));
    
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.hw_version"));
                            String hwVersion = (String)DataExtractor.getValue(hardware, "HWRevision", detailData);
                            tData.addValue(TextGenerator.getComponent(String.valueOf(hwVersion)));
    
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.manufacturing_date"));
                            Long mDate = (Long)DataExtractor.getValue(hardware, "manufacturingDate", detailData);
                            // The stored Long is treated as milliseconds since the epoch by
                            // java.util.Date; a missing date shows as an empty string instead of
                            // going through String.valueOf.
                            if (mDate != null)
                                tData.addValue(DateGenerator.formatDateTime(new Date(mDate.longValue())));
                            else
                                tData.addValue("");
    
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.partNumber"));
                            String partNumber = (String)DataExtractor.getValue(hardware, "partNumber", detailData);
                            tData.addValue(TextGenerator.getComponent(String.valueOf(partNumber)));
    
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.FRUNumber"));
                            String fruNumber = (String)DataExtractor.getValue(hardware, "FRUNumber", detailData);
                            tData.addValue(TextGenerator.getComponent(String.valueOf(fruNumber)));
    
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.FRUSerialNumber"));
                            String serialNumber = (String)DataExtractor.getValue(hardware, "FRUSerialNumber", detailData);
                            tData.addValue(TextGenerator.getComponent(String.valueOf(serialNumber)));
    
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.UUID"));
                            String uuid = (String)DataExtractor.getValue(hardware, "UUID", detailData);
                            tData.addValue(TextGenerator.getComponent(String.valueOf(uuid)));
    
                            // Rows are added in the order the slots appear in the connector array.
                            data.add(tData);
                    }
                }
            }
        }

        return new DetailTableModelImpl(data, id, tableContent, tableTitle);
    }
}
