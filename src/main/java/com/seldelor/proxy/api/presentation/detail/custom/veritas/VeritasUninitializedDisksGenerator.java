/*
 * Lists the disks of the current object's disk groups whose diskGroupID is "-", as a table of disk
 * name, state and device name. getModel reads the diskGroups array through DataExtractor and picks
 * every group carrying that ID. It then reads each picked group's disks array and adds one row per
 * non-null disk. Groups with any other ID, including null, are ignored here. The virtual-disks
 * table in this package shows the disks of groups that have a name and an ID other than "-". A
 * thrown exception is logged, and the rows collected before it are still returned.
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

public class VeritasUninitializedDisksGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = -7139341050603464832L;

    private static final Logger logger = LogFactory
            .getLogger(VeritasUninitializedDisksGenerator.class.getName());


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
                        // The ID is cast to String, so a non-String ID throws ClassCastException
                        // and ends the scan.
                        String grpname = (String) group.get("diskGroupID");
                        // The constant-first equals lets a null ID simply fail the test. For
                        // example, groups with IDs "-", "123" and null select only the first.
                        if ("-".equals(grpname)) {
                            // Null means the group has no disks and contributes no rows. A
                            // non-array value throws from Array.getLength and ends the scan.
                            Object disks = DataExtractor.getValue(group, "disks", detailData);
                            if (disks != null) {
                                int numDisks = Array.getLength(disks);
                                for (int j = 0; j < numDisks; j++) {
                                    ModelObjectLite disk = (ModelObjectLite) Array.get(disks, j);
                                    if (disk != null) {
                                        DetailTableData tData = new DetailTableDataImpl();
                                        tData.setModelObject(disk);

                                        // Disk Name
                                        tData.addColumn(ProxyApiLocalizedMessages
                                                .getUIString("tbl.disk_name"));
                                        // The disk name is the raw attribute, so a missing name
                                        // shows as "null". The state below falls back to an empty
                                        // cell instead.
                                        tData.addValue(TextGenerator.getComponent(String
                                                .valueOf(disk.get("name"))));

                                        // State
                                        tData.addColumn(ProxyApiLocalizedMessages
                                                .getUIString("tbl.state"));
                                        // State is read through DataExtractor and left blank when
                                        // null, so the row keeps a cell under this column.
                                        Object value = DataExtractor.getValue(disk, "state",
                                                detailData);
                                        if (value != null) {
                                            tData.addValue(TextGenerator.getComponent(String
                                                    .valueOf(value)));
                                        } else {
                                            tData.addValue("");
                                        }

                                        // Device Name
                                        ModelObjectLite mediaDev =
                                                (ModelObjectLite) DataExtractor.getValue(disk,
                                                        "mediaDevice", detailData);
                                        // The device name column shows the media device's name, or
                                        // stays empty when the disk has no media device, keeping
                                        // three cells per row.
                                        tData.addColumn(ProxyApiLocalizedMessages
                                                .getUIString("tbl.device_name"));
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
            // The error is logged with its stack trace, and the rows collected so far are returned
            // under the uninitialized-disk title.
            logger.error(e.toString(), e);
        }

        return new DetailTableModelImpl(data, id, tableContent,
                ProxyApiLocalizedMessages.getUIString("tbl.virtual_disk_uninit"));
    }
}
