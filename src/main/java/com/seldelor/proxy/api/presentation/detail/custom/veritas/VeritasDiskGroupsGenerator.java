/*
 * Lists the disk groups of the current object as a two-column table of group name and group ID.
 * getModel resolves the object by id from detailData, reads its diskGroups array through
 * DataExtractor and adds one text row per group. A group with a null name or the name "-" is
 * skipped. The uninitialized-disks table in this package instead picks groups whose diskGroupID is
 * "-".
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

public class VeritasDiskGroupsGenerator extends CustomTableGenerator {


    private static final long serialVersionUID = -5314748796432988338L;

    private static final Logger logger = LogFactory
            .getLogger(VeritasDiskGroupsGenerator.class.getName());


    @SuppressWarnings("rawtypes")
    public DetailTableModel getModel() {

        List<DetailTableData> data = new ArrayList<DetailTableData>();

        try {
            ModelObjectLite service = detailData.get(id);
            // Null means the object has no disk groups and yields an empty table. A non-array
            // value makes Array.getLength throw, and the catch below handles that.
            Object groups = DataExtractor.getValue(service, "diskGroups", detailData);

            if (groups != null) {
                int size = Array.getLength(groups);

                for (int i = 0; i < size; i++) {
                    ModelObjectLite group = (ModelObjectLite) Array.get(groups, i);
                    if (group != null) {
                        // The name is cast to String, so another type throws ClassCastException
                        // and ends the scan. For example, groups named "dg1", null and "-" give a
                        // single row, for "dg1".
                        String grpname = (String) group.get("name");
                        if (grpname != null && !grpname.equals("-")) {
                            DetailTableData tData = new DetailTableDataImpl();
                            tData.setModelObject(group);

                            // Name
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.group_name"));
                            tData.addValue(TextGenerator.getComponent(String.valueOf(group
                                    .get("name"))));

                            // Group Id
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.group_id"));
                            // The diskGroupID is passed raw to String.valueOf, so a missing ID
                            // shows as the text "null".
                            tData.addValue(TextGenerator.getComponent(String.valueOf(group
                                    .get("diskGroupID"))));

                            // Data
                            data.add(tData);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The failure is logged with its trace, and the table is still returned with the rows
            // already added.
            logger.error(e.toString(), e);
        }

        return new DetailTableModelImpl(data, id, tableContent,
                ProxyApiLocalizedMessages.getUIString("tbl.virtual_disk"));
    }
}
