/*
 * Builds the rows of one BladeCenter chassis table: blades, management modules or I/O modules,
 * chosen by the name of the inherited tableContent. getModel starts from the object stored under
 * id in detailData and reads its physicalPackage, then that package's physicalConnectors. It keeps
 * only the connectors whose name matches the requested table. Each kept slot becomes one row with
 * four columns: relative position, slot state, board and computer system. The board and computer
 * system cells become popups carrying a DetailListener when they have a non-blank label. The rows,
 * id, tableContent and the localized title go into a DetailTableModelImpl.
 */
package com.seldelor.proxy.api.presentation.detail.custom.blade;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.custom.IntegerComparator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class ChassisGenerator extends CustomTableGenerator {
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger(ChassisGenerator.class);

    @Override
    public DetailTableModel getModel() {
        List<DetailTableData> data = new ArrayList<DetailTableData>();

        // The table name is compared against exact strings, so at most one of the three flags is
        // true and all three can be false.
        String tableName = tableContent.getName();
        boolean bladesTable = tableName.equals("BladeCenter.Blades");
        boolean mmTable = tableName.equals("BladeCenter.MM");
        boolean switchTable = tableName.equals("BladeCenter.IO_Modules");
        String tableTitle;
        // Any name other than the Blades or MM tables gets the I/O modules title, even though a
        // row filter is only set for IO_Modules.
        if (bladesTable)
            tableTitle = ProxyApiLocalizedMessages.getUIString("tbl.blades");
        else if (mmTable)
            tableTitle = ProxyApiLocalizedMessages.getUIString("tbl.bladecenterMM");
        else
            tableTitle = ProxyApiLocalizedMessages.getUIString("tbl.io_modules");

        ModelObjectLite blade = detailData.get(id);

        ModelObjectLite chassis = (ModelObjectLite)DataExtractor.getValue(blade, "physicalPackage", detailData);

        Object slots = DataExtractor.getValue(chassis, "physicalConnectors", detailData);

        if (slots != null) {
            // The connectors come back as an Object and are walked with java.lang.reflect.Array,
            // so any array type is accepted; a null value leaves the model with no rows.
            int numSlots = Array.getLength(slots);

            for (int i = 0; i < numSlots; i++) {
                ModelObjectLite aSlot = (ModelObjectLite)Array.get(slots, i);

                Object name = DataExtractor.getValue(aSlot, "name", detailData);
                // String.valueOf turns a missing name into the text "null", which matches none of
                // the three slot names, so such slots are skipped.
                String nameStr = TextGenerator.getComponent(String.valueOf(name));

                // For example, with tableName "BladeCenter.MM" only mmTable is true, so a slot
                // named "mgmtmodule" gets a row and a slot named "blade" does not.
                if ((nameStr.equals("blade") && bladesTable) ||
                    (nameStr.equals("mgmtmodule") && mmTable) ||
                    (nameStr.equals("switch module") && switchTable)) {

                        DetailTableData tData = new DetailTableDataImpl();
                        tData.setModelObject(aSlot);
                    
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.relativePosition"));
                        // The cast means relativePosition must be an Integer or null; any other
                        // type throws ClassCastException here.
                        Integer pos = (Integer)DataExtractor.getValue(aSlot, "relativePosition", detailData);
                        tData.addValue(pos);
                        tData.addActualValue(0, pos); // to enable sorting even though a label is returned.
                        // Column 0 is the position column added just above; the comparator is
                        // registered for that same index.
                        tData.addComparator(0, new IntegerComparator());
                
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.slotState"));
                        Object state = DataExtractor.getValue(aSlot, "slotState", detailData);
                        tData.addValue(TextGenerator.getComponent(String.valueOf(state)));

                        ModelObjectLite aBoard = (ModelObjectLite)DataExtractor.getValue(aSlot, "physicalFrame", detailData);
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.board"));
                        String boardName = (String)DataExtractor.getValue(aBoard, "name", detailData);
                        // A null or whitespace-only name falls back to the board's displayName.
                        if (boardName == null || boardName.trim().length() == 0)
                            boardName = (String)DataExtractor.getValue(aBoard, "displayName", detailData);
                        boardName = TextGenerator.getComponent(boardName);

                        // Only a non-blank label becomes a clickable popup; otherwise the plain
                        // label, which may be null or blank, is stored as the cell value.
                        if ((boardName != null) && (boardName.trim().length() > 0)) {
                            PopupGenerator popupGenerator = new PopupGenerator(version);
                            popupGenerator.setValue(null, boardName);

                            DetailListener listener = new DetailListener();
                            // The listener is given the board and the generator's version; the
                            // computer system cell below repeats the same setup with its own
                            // object.
                            listener.setDisplayType(3);
                            listener.setModelObject(aBoard);
                            listener.setVersion(version);
                            popupGenerator.addListener(listener);

                            tData.addValue(popupGenerator);
                            // The row's model object is set again here, from the slot to the
                            // board; the computer system step below can set it once more.
                            tData.setModelObject(aBoard);
                        }
                        else
                            tData.addValue(boardName);

                        // The computer system is read from the board, not from the slot.
                        ModelObjectLite aCompSys = (ModelObjectLite)DataExtractor.getValue(aBoard, "computersystem", detailData);

                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.computer_system"));
                        String csLabel = (String)DataExtractor.getValue(aCompSys, "label", detailData);
                        if (csLabel == null || csLabel.trim().length() == 0)
                            csLabel = (String)DataExtractor.getValue(aCompSys, "displayName", detailData);
                        csLabel = TextGenerator.getComponent(csLabel);

                        if ((csLabel != null) && (csLabel.trim().length() > 0)) {
                            PopupGenerator popupGenerator = new PopupGenerator(version);
                            popupGenerator.setValue(null, csLabel);

                            DetailListener listener = new DetailListener();
                            listener.setDisplayType(3);
                            listener.setModelObject(aCompSys);
                            listener.setVersion(version);
                            popupGenerator.addListener(listener);

                            tData.addValue(popupGenerator);
                            tData.setModelObject(aCompSys);
                        }
                        else
                            tData.addValue(csLabel);

                        data.add(tData);
                }
            }
        }

        // A model is returned even when no slot matched, with an empty row list.
        return new DetailTableModelImpl(data, id, tableContent, tableTitle);
    }
}
