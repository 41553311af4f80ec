/*
 * Shows a node's extended instances of one type as a multi-row table. The caller passes the type
 * name and the instance list at construction. The type becomes the tab title through
 * getNameLocalizedIfMatches. fillIn gives the stored list, guid and a TABLE-layout description to
 * ExtInstTableGenerator.
 */
package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.platform.model.util.einst.ExtendedInstanceData;
import com.seldelor.proxy.api.presentation.detail.PanelLayout;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.custom.ExtInstTableGenerator;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.List;

public class ExtInstTypeTab extends CustomTabImpl {

    private static final long serialVersionUID = 1857112543461247918L;

    private final String type;
    /**
     * Held as the caller's list reference and passed on unchanged in fillIn.
     */
    private final List<ExtendedInstanceData.Instance> extInsts;

    public ExtInstTypeTab(CreationTabParams params, String type, List<ExtendedInstanceData.Instance> extInsts) {
        super(params);
        this.extInsts = extInsts;
        this.type = type;

        // Called after both fields are set, but it reads only its parameter, so the tab name is
        // fixed at construction.
        setLayoutAndName(type);
    }

    @Override
    public void fillIn(SessionContext session) {
        TableContent tableContent = createTableContent();

        ExtInstTableGenerator generator = new ExtInstTableGenerator(extInsts, guid, tableContent);

        addTable(generator.getModel());
    }

    private void setLayoutAndName(String type) {
        tabType.setLayout(PanelLayout.HORIZONTAL_PANELS.label);
        tabType.setName(getNameLocalizedIfMatches(type));
    }

    private TableContent createTableContent() {
        TableContent tableContent = new TableContent();
        tableContent.setClassName(className);
        tableContent.setLayout(TableLayout.TABLE.label);
        // The raw type string names the table, while the tab title is whatever
        // getNameLocalizedIfMatches returns for it.
        tableContent.setName(type);

        return tableContent;
    }
}
