/*
 * Builds the media tray table of a BladeCenter chassis. getModel goes from the object under id to
 * its physicalPackage and walks that package's physicalFrames array. It keeps only frames whose
 * raw "name" entry equals "media tray" exactly, case and spacing included. Each kept frame becomes
 * one row with six columns: relative position, name, manufacturer, hardware revision, FRU number
 * and system board UUID. All six values are read from the frame itself. The title is always the
 * localized media trays text, whatever the table name.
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
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class MediaTrayGenerator extends CustomTableGenerator {
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger(FanPowerSupplyGenerator.class);

    @Override
    public DetailTableModel getModel() {
        List<DetailTableData> data = new ArrayList<DetailTableData>();

        String tableName = tableContent.getName();
        tableName.equals("BladeCenter.MediaTrays");
        String tableTitle = ProxyApiLocalizedMessages.getUIString("tbl.media_trays");

        ModelObjectLite blade = detailData.get(id);

        ModelObjectLite chassis = (ModelObjectLite)DataExtractor.getValue(blade, "physicalPackage", detailData);

        Object frames = DataExtractor.getValue(chassis, "physicalFrames", detailData);

        if (frames != null) {
            // A null physicalFrames value gives a model with no rows.
            int numFrames = Array.getLength(frames);

            for (int i = 0; i < numFrames; i++) {
                ModelObjectLite aFrame = (ModelObjectLite)Array.get(frames, i);

                // detect if frame is a media tray.
                if (aFrame.get("name") != null) {
                    // The frame's own get is checked for null before the cast and the comparison,
                    // so frames without a name entry are skipped without error.
                    String name = (String)aFrame.get("name");

                    // For example, a frame named "media tray" gets a row, while "Media Tray" or
                    // "media tray " does not, since equals is exact.
                    if (name.equals("media tray")) {
                        DetailTableData tData = new DetailTableDataImpl();
                        tData.setModelObject(aFrame);
    
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.relativePosition"));
                        Integer pos = (Integer)DataExtractor.getValue(aFrame, "relativePosition", detailData);
                        tData.addValue(pos);
                        // to enable sorting even though a label is returned.
                        tData.addActualValue(0, pos);
                        // The comparator is attached to column 0, the relative position column, so
                        // that column sorts by its Integer value.
                        tData.addComparator(0, new IntegerComparator());
    
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
                        // The name is read again through DataExtractor, with a fallback to
                        // displayName if it is null or blank, though the filter above already
                        // required the raw name to be "media tray".
                        String frameName = (String)DataExtractor.getValue(aFrame, "name", detailData);
                        if (frameName == null || frameName.trim().length() == 0)
                            frameName = (String)DataExtractor.getValue(aFrame, "displayName", detailData);
                        // String.valueOf makes a null value into the text "null" before it reaches
                        // TextGenerator.getComponent; each string column below follows the same
                        // pattern.
                        tData.addValue(TextGenerator.getComponent(String.valueOf(frameName)));
    
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.manufacturer"));
                        String manufacturer = (String)DataExtractor.getValue(aFrame, "manufacturer", detailData);
                        tData.addValue(TextGenerator.getComponent(String.valueOf(manufacturer)));
    
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.hw_version"));
                        String hwVersion = (String)DataExtractor.getValue(aFrame, "HWRevision", detailData);
                        tData.addValue(TextGenerator.getComponent(String.valueOf(hwVersion)));
    
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.FRUNumber"));
                        String fruNumber = (String)DataExtractor.getValue(aFrame, "FRUNumber", detailData);
                        tData.addValue(TextGenerator.getComponent(String.valueOf(fruNumber)));
    
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.systemBoardUUID"));
                        String uuid = (String)DataExtractor.getValue(aFrame, "systemBoardUUID", detailData);
                        tData.addValue(TextGenerator.getComponent(String.valueOf(uuid)));
    
                        data.add(tData);
                    }
                }
            }
        }

        // The model is returned even if no frame matched.
        return new DetailTableModelImpl(data, id, tableContent, tableTitle);
    }
}
