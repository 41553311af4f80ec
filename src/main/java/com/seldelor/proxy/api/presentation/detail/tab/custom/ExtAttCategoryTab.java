/*
 * Shows one category of a node's extended attributes as a single name/value table. The caller
 * supplies the category name and its attribute map at construction. The constructor derives the
 * tab title from the category, and fillIn hands the stored map, guid and a table description to
 * ExtAttrTableGenerator.
 */
package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.proxy.api.presentation.detail.PanelLayout;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.custom.ExtAttrTableGenerator;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.Map;

public class ExtAttCategoryTab extends CustomTabImpl {

    private static final long serialVersionUID = 1857112543461247918L;
    /**
     * Resolved once, when the class is loaded, and shared by every instance.
     */
    public static final String GENERAL_NAME = ProxyApiLocalizedMessages.getUIString("detailPanel.taddm_global");

    private String category;
    /**
     * Stored as passed, not copied; the map object is only handed on to the generator when fillIn
     * runs.
     */
    private final Map<String, String> extAttrs;

    public ExtAttCategoryTab(CreationTabParams params, String category, Map<String, String> extAttrs) {
        super(params);
        this.category = category;
        this.extAttrs = extAttrs;

        setLayoutAndName(category);
    }

    @Override
    public void fillIn(SessionContext session) {
        TableContent tableContent = createTableContent();

        ExtAttrTableGenerator generator = new ExtAttrTableGenerator(extAttrs, guid, tableContent);

        addTable(generator.getModel());
    }

    private void setLayoutAndName(String category) {
        tabType.setLayout(PanelLayout.HORIZONTAL_PANELS.label);
        // The literal is compared first, so a null category raises no exception here. For example,
        // "taddm_global" becomes GENERAL_NAME before getNameLocalizedIfMatches, while any other
        // category goes through unchanged.
        tabType.setName(getNameLocalizedIfMatches("taddm_global".equals(category) ? GENERAL_NAME : category));
    }

    private TableContent createTableContent() {
        TableContent tableContent = new TableContent();
        tableContent.setClassName(className);
        tableContent.setLayout(TableLayout.SINGLE_COLUMN_NAME_VALUE.label);
        // The table keeps the raw category string, so for "taddm_global" the table name is that
        // literal itself, not GENERAL_NAME.
        tableContent.setName(category);

        return tableContent;
    }
}
