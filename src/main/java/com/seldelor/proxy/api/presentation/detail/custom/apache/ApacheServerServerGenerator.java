/*
 * Builds a property/value table of server-level settings for the Apache server identified by the
 * inherited id. It reads the server from detailData and takes the first element of its containers
 * array. The config file row follows the server's own configFile reference, while every later row
 * reads one attribute straight from that container. Each row pairs a localized label from
 * ComponentGenerator with the value shown through TextGenerator, and rows are appended in display
 * order. Any exception is logged and null is returned in place of a model.
 */
package com.seldelor.proxy.api.presentation.detail.custom.apache;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class ApacheServerServerGenerator extends CustomTableGenerator
{

    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger("ApacheServerServerGenerator");

    @Override
    public DetailTableModel getModel()
    {
        // The initial capacity of four is only a starting size; the list grows to hold all
        // twenty-two rows.
        ArrayList<DetailTableData> list = new ArrayList<DetailTableData>(4);
        // This stays null unless every step below succeeds, which is how callers see a failure.
        DetailTableModelImpl tableModel = null;
        try
        {
            // One generator, built with a null first argument and the server id, makes every label
            // cell in the table.
            ComponentGenerator gen = new ComponentGenerator(null, id);
            
            ModelObjectLite apacheServer = detailData.get(id);
            Object containers = DataExtractor.getValue(apacheServer, "containers", detailData);
            // Only index 0 is read. A null or empty containers value makes Array.get throw, so the
            // catch logs it and the method returns null before any model is built.
            ModelObjectLite container = (ModelObjectLite)Array.get(containers, 0);
            
            // The config file is resolved from the server record, not from the container, and may
            // come back null.
            ModelObjectLite configFile = (ModelObjectLite)DataExtractor.getValue(apacheServer, "configFile",
                    detailData);
            
            // Every row repeats the same two column keys, property then value, because each
            // DetailTableData holds its own column names alongside its values.
            DetailTableData data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.config_file_name")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            // The value defaults to an empty string, so a missing configFile still yields a row
            // with a blank value. This is the only row guarded against a missing source object.
            String value = "";
            if (configFile != null)
                value = String.valueOf(configFile.get("displayName"));
            data.addValue(TextGenerator.getComponent(value));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.server_root")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            // From here on, values come from container.get. If the first array element is null,
            // this call throws NullPointerException into the catch and no model is produced. A key
            // absent from the container is shown as the text "null", because String.valueOf maps a
            // null reference to that string.
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("serverRoot"))));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.lock_file")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("lockFile"))));
            list.add(data);
            
            // Row order in the list is the order shown. Moving a block moves its row; deleting one
            // shortens the table but leaves the others unchanged.
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.accept_mutex")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("acceptMutex"))));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.core_dump_directory")));;
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("coreDumpDirectory"))));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            // Keep-alive and keep-alive timeout are two separate attributes read independently, so
            // one may be present while the other shows "null".
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.keep_alive")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("keepAlive"))));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.keep_alive_timeout")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("keepAliveTimeout"))));
            list.add(data);
            
            // The four request-limit rows (body, fields, field size, line) are rendered as text
            // whatever type the container stores, since each passes through String.valueOf first.
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.limit_request_body")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("limitRequestBody"))));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.limit_request_fields")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("limitRequestFields"))));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.limit_request_field_size")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("limitRequestFieldSize"))));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.limit_request_line")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("limitRequestLine"))));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.listen_backlog")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("listenBacklog"))));
            list.add(data);
            
            // Client and spare-server counts are shown as stored, with no parsing or range checks,
            // so any value the container holds is displayed unchanged.
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.max_clients")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("maxClients"))));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.max_keep_alive_requests")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("maxKeepAliveRequests"))));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.max_spare_servers")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("maxSpareServers"))));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.min_spare_servers")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("minSpareServers"))));
            list.add(data);
            
            // File-path attributes such as the pid file and scoreboard file are displayed as plain
            // text; nothing here checks that the paths exist.
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.pid_file")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("pidFile"))));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.score_board_file")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("scoreBoardFile"))));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.send_buffer_size")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("sendBufferSize"))));
            list.add(data);
            
            // Server type is read like the other container attributes; no row depends on its
            // value, so every row is added regardless of it.
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.server_type")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("serverType"))));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.start_servers")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("startServers"))));
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.timeout")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            data.addValue(TextGenerator.getComponent(String.valueOf(container.get("timeout"))));
            list.add(data);
            
            // The model is created only after all twenty-two rows are added, with the localized
            // "tbl.server" title. An exception in any earlier row skips this line, so the partial
            // list is discarded and null is returned.
            tableModel = new DetailTableModelImpl(list, id, tableContent,
                    ProxyApiLocalizedMessages.getUIString("tbl.server"));
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        return tableModel;
    }

}
