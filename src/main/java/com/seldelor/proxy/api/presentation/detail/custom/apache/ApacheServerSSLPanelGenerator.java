/*
 * Builds a five-row property/value table of SSL settings for the Apache server identified by the
 * inherited id. It reads the server from detailData, takes the first entry of its containers
 * array, and follows that container's sslSettings reference through DataExtractor. Each row pairs
 * a localized label made by ComponentGenerator with one sslSettings attribute shown through
 * TextGenerator. Any exception on the way is logged and the method returns null in place of a
 * model.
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

public class ApacheServerSSLPanelGenerator extends CustomTableGenerator
{

    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger("ApacheServerSSLPanelGenerator");

    @Override
    public DetailTableModel getModel()
    {
        ArrayList<DetailTableData> list = new ArrayList<DetailTableData>(4);
        DetailTableModelImpl tableModel = null;
        try
        {
            // One generator is created and reused for every label cell; it gets a null first
            // argument and the server id.
            ComponentGenerator gen = new ComponentGenerator(null, id);
            
            ModelObjectLite apacheServer = detailData.get(id);
            Object containers = DataExtractor.getValue(apacheServer, "containers", detailData);
            // Only the first container is used. A null or empty containers value makes Array.get
            // throw, which lands in the catch, so the result is null.
            ModelObjectLite container = (ModelObjectLite)Array.get(containers, 0);
            ModelObjectLite sslSettings = (ModelObjectLite)DataExtractor.getValue(container, "sslSettings", detailData);
            DetailTableData data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.connect_random_seed")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            // If sslSettings is missing, every row is still added with an empty string as its
            // value, so the label stays visible. If sslSettings is present but lacks the
            // attribute, String.valueOf renders it as the text "null".
            if (sslSettings != null)
                data.addValue(TextGenerator.getComponent(String.valueOf(sslSettings.get("connectRandomSeed"))));
            else
                data.addValue("");
            list.add(data);
            
            // The variable is reassigned for each row, and each row is a fresh
            // DetailTableDataImpl, so rows never share columns or values.
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.mutex")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            if (sslSettings != null)
                data.addValue(TextGenerator.getComponent(String.valueOf(sslSettings.get("mutex"))));
            else
                data.addValue("");
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.pass_phrase_dialog")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            if (sslSettings != null)
                data.addValue(TextGenerator.getComponent(String.valueOf(sslSettings.get("passPhraseDialog"))));
            else
                data.addValue("");
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.session_cache")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            if (sslSettings != null)
                data.addValue(TextGenerator.getComponent(String.valueOf(sslSettings.get("sessionCache"))));
            else
                data.addValue("");
            list.add(data);
            
            data = new DetailTableDataImpl();
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.startup_random_seed")));
            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            if (sslSettings != null)
                data.addValue(TextGenerator.getComponent(String.valueOf(sslSettings.get("startupRandomSeed"))));
            else
                data.addValue("");
            
            list.add(data);
            // The model is created only after all five rows are in the list. A failure part way
            // leaves tableModel null, and the partial list is dropped.
            tableModel = new DetailTableModelImpl(list, id, tableContent,
                    ProxyApiLocalizedMessages.getUIString("label.ssl"));
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        return tableModel;
    }

}
