/*
 * Builds a two-column table of the configuration files attached to the current object, with one
 * row per non-null file. getModel looks up the selected object by the inherited id in detailData
 * and reads its configfiles array through DataExtractor. Each file's name becomes a
 * ConfigFileGenerator component with a DetailListener attached, and its size becomes plain text.
 * Any exception stops the loop, but a table is still returned with the rows built before it.
 */
package com.seldelor.proxy.api.presentation.detail.custom.veritas;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.generator.ConfigFileGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class VeritasConfigFilesGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 241194554734418065L;
    private static final Logger logger =
            LogFactory.getLogger(VeritasConfigFilesGenerator.class.getName());

    public DetailTableModel getModel() {

        List<DetailTableData> data = new ArrayList<DetailTableData>();

        try {
            ModelObjectLite server = detailData.get(id);
            // The value is handled reflectively as an array, and null means no files and an empty
            // table. A non-array value makes Array.getLength throw, and the catch below handles
            // that.
            Object files = DataExtractor.getValue(server, "configfiles", detailData);

            if (files != null) {
                int size = Array.getLength(files);

                for (int i = 0; i < size; i++) {
                    // Each element is cast to ModelObjectLite, and a null slot is skipped rather
                    // than producing an empty row.
                    ModelObjectLite file = (ModelObjectLite) Array.get(files, i);
                    if (file != null) {
                        DetailTableData tData = new DetailTableDataImpl();
                        tData.setModelObject(file);

                        // Name
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
                        String name = String.valueOf(DataExtractor.getValue(file, "displayName",
                                detailData));
                        // The listener carries the file object, the inherited version and display
                        // type 9, and it is attached to the name component before its text is set.
                        ConfigFileGenerator generator = new ConfigFileGenerator();
                        DetailListener listener = new DetailListener();
                        listener.setDisplayType(9);
                        listener.setModelObject(file);
                        listener.setVersion(version);
                        generator.addListener(listener);
                        generator.setValue(null, getNonNullString(name));
                        tData.addValue(generator);

                        // Size
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.size"));
                        // Size is read straight from the file object rather than through
                        // DataExtractor, so an absent attribute is turned into the text "null" by
                        // String.valueOf.
                        tData.addValue(TextGenerator.getComponent(String.valueOf(file.get("size"))));

                        // Data
                        data.add(tData);
                    }
                }
            }
        } catch (Exception e) {
            // The error is logged with its stack trace, and the method falls through to return the
            // rows collected so far.
            logger.error(e.toString(), e);
        }

        return new DetailTableModelImpl(data, id, tableContent,
                ProxyApiLocalizedMessages.getUIString("tbl.virtual_disk"));
    }
}
