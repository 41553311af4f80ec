/*
 * Builds the destinations table for one object of the detail data by reading its resources array.
 * Each element whose model class is WebSphereJMSDestination or a subtype adds one row. A row
 * carries the resource itself plus name, JNDI name, description, category and provider columns,
 * filled through inherited helpers. Other resource types are logged at info level and skipped.
 */
package com.seldelor.proxy.api.presentation.detail.custom.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

public class WebSphereJMSDestinations extends CustomTableGenerator { 

    private static final long serialVersionUID = 1L;
    private static final Logger LOGGER = LogFactory.getLogger(WebSphereJMSDestinations.class);
    
    @Override
    public DetailTableModel getModel() {
        List<DetailTableData> data = new ArrayList<DetailTableData>(4);
        try {
            ModelObjectLite websphereCell = detailData.get(id);
            // The value is cast straight to Object[]. A null value leaves length at zero, so the
            // table is empty.
            Object[] resources = (Object[]) (Object[]) DataExtractor.getValue(websphereCell, "resources", detailData);
            int length = 0;
            if (resources != null) {
                length = resources.length;
            }
            for (int i = 0; i < length; i++) {
                ModelObjectLite resource = (ModelObjectLite) resources[i];
                // The class is loaded by name so that isAssignableFrom can accept subtypes, unlike
                // an exact name comparison. A class that cannot be loaded throws
                // ClassNotFoundException, which ends the whole loop.
                Class<?> resourceModelInterface = Class.forName(resource.getClassName());
                if(!WebSphereJMSDestination.class.isAssignableFrom(resourceModelInterface)) {
                    LOGGER.info(ProxyApiLocalizedMessages.getFormattedString("WebSphereJMSDestinations.I.0", new Object[]{resource.getClassName()}));
                    continue;
                }
                DetailTableData tData = new DetailTableDataImpl();
                tData.setModelObject(resource);
                addPrimitiveVariable(tData, ProxyApiLocalizedMessages.getUIString("tbl.name"), resource, "name");
                addPrimitiveVariable(tData, ProxyApiLocalizedMessages.getUIString("tbl.jndi_name"), resource,
                        "JNDIName");
                addPrimitiveVariable(tData, ProxyApiLocalizedMessages.getUIString("tbl.description"), resource,
                        "description");
                addPrimitiveVariable(tData, ProxyApiLocalizedMessages.getUIString("tbl.category"), resource,
                        "category");
                // The provider column uses the nested provider reference, with displayName as the
                // attribute shown.
                addNestedVariable(resource, "provider", tData, ProxyApiLocalizedMessages.getUIString("tbl.provider"),
                        "displayName");
                data.add(tData);
            }
        } catch (ClassNotFoundException e) {
            LOGGER.error(e.toString(), e);
        }
        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.destinations"));
    }
}
