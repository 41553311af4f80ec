/*
 * Builds a detail table of extended attributes from a name-to-value map, one row per entry,
 * holding a display name made from the key and the stored value. getModel reads the map, object id
 * and table content that the constructor stores, and wraps the rows in a model titled with the
 * localized "tbl.ext_attrs" text. Values are trimmed and HTML-unescaped, and those that begin with
 * "<" and end with ">" are reformatted as XML.
 */
package com.seldelor.proxy.api.presentation.detail.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ExtendedData;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;

public class ExtAttrTableGenerator extends CustomTableGenerator {
    
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger(ExtAttrTableGenerator.class);
    
    /**
     * Attribute name to stored value; the map's own iteration order decides the row order.
     */
    private Map<String, String> extAttrs;
    
    public ExtAttrTableGenerator(Map<String, String> extAttrs, Guid guid, TableContent content) {
        super();
        this.extAttrs = extAttrs;
        this.id = guid;
        this.tableContent = content;
    }

    /**
     * Gives one row per map entry and an empty table for an empty map; entrySet is called
     * directly, so the map has to be non-null.
     */
    public DetailTableModel getModel() {
        
        List<DetailTableData> data = new ArrayList<DetailTableData>();
        
        for (Map.Entry<String, String> entry : extAttrs.entrySet()) {
            String name = entry.getKey();
            // Rows come from the inherited newRow rather than a fresh DetailTableDataImpl, and no
            // column headers are added here.
            DetailTableData tData = this.newRow();
            tData.addValue(Util.convertAttributeNameToDisplayName(TextGenerator.getComponent(name), null));
            String value = TextGenerator.getComponent(entry.getValue());
            // Trimming comes first so leading or trailing blanks cannot defeat the tag test below.
            value = value.trim();
            // Unescaping comes before the test too, so a value stored as "&lt;a&gt;" becomes "<a>"
            // and is reformatted as XML.
            value = StringEscapeUtils.unescapeHtml(value);
            // "<a>b</a>" passes and is reformatted, while "x <a>" fails and is shown exactly as
            // unescaped.
            if (value.startsWith("<") && value.endsWith(">")) {
                value = ExtendedData.reformatToXML(value);
            }
            tData.addValue(value);
            logger.debug("Setting extended attribute: " + name + " to value: " + value);
            data.add(tData);
        }

        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.ext_attrs"));
    }
}
