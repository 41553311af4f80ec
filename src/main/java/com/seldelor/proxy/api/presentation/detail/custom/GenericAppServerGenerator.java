/*
 * Lists the cluster components of the current object as a two-column table of name and type,
 * titled with the localized "tbl.servers" text. getModel reads the inherited version, session and
 * id fields, which the no-argument constructor leaves as they are, so they have to be filled in
 * before getModel runs. A failure on one component drops only that row, and a failure of the
 * component lookup leaves the table empty. A model is returned in both cases.
 */
package com.seldelor.proxy.api.presentation.detail.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GenericAppServerGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger("GenericAppServerGenerator");

    public GenericAppServerGenerator() {
    }

    public DetailTableModel getModel() {
        List<DetailTableData> data = new ArrayList<DetailTableData>(4);

        try {
            // A null result is treated the same as no components.
            List components = DependencyGenerator.getClusterComponents(version, session, id, null);

            if (components != null) {
                Iterator it = components.iterator();

                while (it.hasNext()) {
                    try {
                        // Elements are cast to ModelObject; an element of another type throws
                        // here, is logged by the inner catch and gets no row.
                        ModelObject mo = (ModelObject) it.next();

                        DetailTableData tData = new DetailTableDataImpl();
                        ((DetailTableDataImpl) tData).setModelObject(mo);

                        // addPopup builds a whole row for the component, but only its first value
                        // is copied into this row under the "tbl.name" header.
                        DetailTableData detailTableData = addPopup(mo, ProxyApiLocalizedMessages.getUIString("tbl.name"));
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
                        tData.addValue(detailTableData.getValue(0));

                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.type"));
                        // The type cell combines the name of the component's model interface with
                        // its subtype.
                        tData.addValue(TypeGenerator.getTypeString(InterfaceIntrospector.getModelObjectInterface(mo).getName(), TypeGenerator.getSubType(mo)));

                        data.add(tData);
                    } catch (Exception e) {
                        logger.error(e.toString(), e);
                    }
                }
            }
        } catch (Exception e) {
            // Reached only when the component lookup or the iteration itself fails; the rows built
            // so far are still returned.
            logger.error(e.toString(), e);
        }

        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.servers"));
    }
}
