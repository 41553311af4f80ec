package com.seldelor.proxy.api.presentation.detail.tab;

import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.securitymgr.client.SessionContext;

/**
 * Detail tab for the Client UI
 * 
 * The setup of fields on a tab is delegated into the tab object.
 * 
 */
public interface CustomTab extends DetailPanelTab {
    /**
     * Fill in the fields of the custom tab with the current values of
     * the ModelObject that this tab represents.
     * 
     * @param session the session context
     */
    void fillIn(SessionContext session);
}
