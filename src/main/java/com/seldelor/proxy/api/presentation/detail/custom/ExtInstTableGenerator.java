/*
 * Builds a detail table of extended instances, one single-column row per visible instance, each
 * shown through its own text area. Each instance's content is trimmed, then an HTML-unescaped copy
 * is normalized by dropping CR and LF, whitespace between tags and any XML declaration. That copy
 * only decides whether the displayed value is replaced by its XML reformatting. Otherwise the
 * trimmed content is shown as stored. The rows are wrapped in a model titled with the localized
 * "tbl.ext_insts" text.
 */
package com.seldelor.proxy.api.presentation.detail.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ExtendedData;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextAreaGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;

public class ExtInstTableGenerator extends CustomTableGenerator {
    
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger(ExtInstTableGenerator.class);
    
    /**
     * List order gives row order; instances whose isVisible is false get no row.
     */
    private List<ExtendedInstanceData.Instance> extInsts;
    
    public ExtInstTableGenerator(List<ExtendedInstanceData.Instance> extInsts, Guid guid, TableContent content) {
        super();
        this.extInsts = extInsts;
        this.id = guid;
        this.tableContent = content;
    }

    public DetailTableModel getModel() {
        
        List<DetailTableData> data = new ArrayList<DetailTableData>();
        
        // The list is iterated directly, so it has to be non-null; an empty list yields a table
        // with no rows.
        for (ExtendedInstanceData.Instance inst : extInsts) {
            if (inst.isVisible()) {
                String value = inst.getInstanceContent().trim();
                String unescapedValue = StringEscapeUtils.unescapeHtml(value);
                //remove unescaped newline characters from value
                unescapedValue = unescapedValue.replaceAll("[\r\n]", "");
                //remove any whitespace between tags
                unescapedValue = unescapedValue.replaceAll(">\\s+<", "><");
                //remove xml header from tags
                unescapedValue = unescapedValue.replaceAll("<\\?xml.*\\?>", "");
                // Trace: stored "&lt;x&gt;\n  &lt;y/&gt;&lt;/x&gt;" unescapes to "<x>\n
                // <y/></x>", loses the newline, then the gap between tags, and "<x><y/></x>" is
                // reformatted. If the test fails, value keeps the trimmed text still escaped, for
                // example "a &amp; b", not the normalized copy.
                if (unescapedValue.startsWith("<") && unescapedValue.endsWith(">")) {
                    value = ExtendedData.reformatToXML(unescapedValue);
                }
                // Each row carries its own "tbl.instance" column header, unlike rows made by
                // newRow.
                DetailTableData tData = new DetailTableDataImpl();
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.instance"));
                TextAreaGenerator textAreaGen = new TextAreaGenerator();
                textAreaGen.setValue(null, value);
                tData.addValue(textAreaGen);
                // The raw instance content is logged, not the value put into the text area.
                logger.debug("Adding extended instance with value : " + inst.getInstanceContent());
                data.add(tData);
            }
        }

        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.ext_insts"));
    }
}
