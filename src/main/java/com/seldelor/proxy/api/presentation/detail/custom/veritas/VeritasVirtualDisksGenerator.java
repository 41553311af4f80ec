/*
 * Builds a table of the disks in the current object's disk groups whose diskGroupID is other than
 * "-". Each disk gets one row with its group name, disk name, state, free space and media device
 * name. getModel reads diskGroups through DataExtractor and keeps groups whose name and
 * diskGroupID are both non-null and whose ID is not "-". It then walks each kept group's disks
 * array. Groups with the ID "-" go to the uninitialized-disks table in this package, so the two
 * tables split disks by that ID.
 */
package com.seldelor.proxy.api.presentation.detail.custom.veritas;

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

// Disks belonging to the disk group
public class VeritasVirtualDisksGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 190936357496460414L;

    private static final Logger logger = LogFactory.getLogger(VeritasVirtualDisksGenerator.class
            .getName());


    @SuppressWarnings("rawtypes")
    public DetailTableModel getModel() {

        List<DetailTableData> data = new ArrayList<DetailTableData>();

        try {
            ModelObjectLite service = detailData.get(id);
            // Null means no disk groups and an empty table. A non-array value makes
            // Array.getLength throw, and the catch below handles that.
            Object groups = DataExtractor.getValue(service, "diskGroups", detailData);

            if (groups != null) {
                int size = Array.getLength(groups);

                for (int i = 0; i < size; i++) {
                    ModelObjectLite group = (ModelObjectLite) Array.get(groups, i);

                    if (group != null) {
                        // Both attributes are cast to String, so another type throws
                        // ClassCastException and ends the scan.
                        String grpname = (String) group.get("name");
                        String diskGroupID = (String) group.get("diskGroupID");

                        // A group must have a name and an ID other than "-". For example,
                        // ("dg1","5") passes, while ("dg2","-") and (null,"6") are both skipped.
                        if (grpname != null && diskGroupID != null && !diskGroupID.equals("-")) {
                            Object disks = DataExtractor.getValue(group, "disks", detailData);
                            if (disks != null) {
                                int numDisks = Array.getLength(disks);
                                for (int j = 0; j < numDisks; j++) {
                                    ModelObjectLite disk = (ModelObjectLite) Array.get(disks, j);
                                    if (disk != null) {
                                        DetailTableData tData = new DetailTableDataImpl();
                                        tData.setModelObject(disk);

                                        // Disk Group Name
                                        tData.addColumn(ProxyApiLocalizedMessages
                                                .getUIString("tbl.group_name"));
                                        // The group name is written on every disk row of that
                                        // group, so disks from several groups can be told apart
                                        // within one flat table.
                                        tData.addValue(TextGenerator.getComponent(String.valueOf(group.get("name"))));

                                        // Disk Name
                                        tData.addColumn(ProxyApiLocalizedMessages
                                                .getUIString("tbl.disk_name"));
                                        tData.addValue(TextGenerator.getComponent(String
                                                .valueOf(disk.get("name"))));

                                        // State
                                        tData.addColumn(ProxyApiLocalizedMessages
                                                .getUIString("tbl.state"));
                                        // State is read through DataExtractor and left blank when
                                        // null. freeSpace below is read raw and shows "null" when
                                        // absent.
                                        Object obj = DataExtractor.getValue(disk, "state",
                                                detailData);
                                        if (obj != null) {
                                            tData.addValue(TextGenerator.getComponent(String
                                                    .valueOf(obj)));
                                        } else {
                                            tData.addValue("");
                                        }

                                        // Free Space
                                        tData.addColumn(ProxyApiLocalizedMessages
                                                .getUIString("tbl.free_space"));

                                        tData.addValue(TextGenerator.getComponent(String
                                                .valueOf(disk.get("freeSpace"))));

                                        // Media Device Name
                                        ModelObjectLite mediaDev =
                                                (ModelObjectLite) DataExtractor.getValue(disk,
                                                        "mediaDevice", detailData);

                                        tData.addColumn(ProxyApiLocalizedMessages
                                                .getUIString("tbl.device_name"));
                                        // Without a media device the cell is empty, so each row
                                        // keeps five cells to match its five columns.
                                        if (mediaDev != null) {
                                            tData.addValue(TextGenerator.getComponent(String
                                                    .valueOf(mediaDev.get("name"))));
                                        } else {
                                            tData.addValue("");
                                        }

                                        // Data
                                        data.add(tData);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures are logged only at debug level with their trace. Rows added before the
            // failure remain in the returned table.
            logger.debug(e.toString(), e);
        }

        return new DetailTableModelImpl(data, id, tableContent,
                ProxyApiLocalizedMessages.getUIString("tbl.virtual_disk"));
    }
}
