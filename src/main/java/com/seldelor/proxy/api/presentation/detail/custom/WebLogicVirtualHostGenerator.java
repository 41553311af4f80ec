/*
 * Builds a virtual-host table for the application server identified by the inherited id. It reads
 * the server from the inherited detailData map, follows its webContainer reference to the
 * container, then walks the container's virtualHosts array, adding one row per host with a name
 * column and a server-aliases column. Failures are logged, not thrown, and the model is built
 * after both try blocks, so a model is returned even when the lookup fails, with zero rows in that
 * case.
 */
package com.seldelor.proxy.api.presentation.detail.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class WebLogicVirtualHostGenerator extends CustomTableGenerator
{
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger("WebLogicVirtualHostGenerator");

    /**
     * The outer catch covers the path from server to host array, so a failure there leaves data
     * empty. The inner catch covers one host, so that host is logged and skipped and the others
     * still get rows; for example, three hosts where the second is not a ModelObjectLite give a
     * two-row table.
     */
    @Override
    public DetailTableModel getModel()
    {
        DetailTableModel model = null;
        List<DetailTableData> data = new ArrayList<DetailTableData>(4);
        try
        {
            ModelObjectLite appServer = detailData.get(id);
            ModelObjectLite container = (ModelObjectLite)DataExtractor.getValue(appServer, "webContainer", detailData);
            Object virtualHosts = DataExtractor.getValue(container, "virtualHosts", detailData);
            // A null value means no rows. java.lang.reflect.Array accepts any array type, and a
            // non-array value makes getLength throw into the outer catch.
            if (virtualHosts != null)
            {
                for (int i = 0;i < Array.getLength(virtualHosts);i++)
                {
                    try
                    {
                        ModelObjectLite virtualHost = (ModelObjectLite)Array.get(virtualHosts, i);
                        DetailTableData tData = new DetailTableDataImpl();
                        tData.setModelObject(appServer);

                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
                        String name = String.valueOf(DataExtractor.getValue(virtualHost, "serverName", detailData));
                        tData.addValue(TextGenerator.getComponent(name));

                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.server_aliases"));
                        // Aliases are read straight from the host's attributes, not through
                        // DataExtractor. Each element's displayName is collected into a list that
                        // ListGenerator renders.
                        Object aliases = virtualHost.get("serverAliases");
                        if (aliases != null)
                        {
                            ArrayList<Object> list = new ArrayList<Object>(4);
                            for (int j = 0;j < Array.getLength(aliases);j++)
                            {
                                ModelObjectLite alias = (ModelObjectLite)Array.get(aliases, j);
                                list.add(alias.get("displayName"));
                            }
                            ListGenerator lg = new ListGenerator();
                            lg.setValue(null, list);
                            tData.addValue(lg);
                        }
                        else
                        {
                            // An empty string keeps the row at two values, matching its two
                            // columns.
                            tData.addValue("");
                        }
                        data.add(tData);
                    }
                    catch (Exception e)
                    {
                        logger.error(e.toString(), e);
                    }
                }
            }
        }
        catch (Exception e2)
        {
            logger.error(e2.toString(), e2);
        }
        model = new DetailTableModelImpl(data, id, tableContent,
                ProxyApiLocalizedMessages.getUIString("tbl.virtual_hosts"));
        return model;
    }
}
