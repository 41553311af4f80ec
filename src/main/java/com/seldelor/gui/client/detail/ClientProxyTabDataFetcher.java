package com.seldelor.gui.client.detail;

import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.DetailPanelTabImpl;
import com.seldelor.proxy.api.presentation.common.TabDataFetcher;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DetailRequest;

/**
 * Fetches the tables of a details tab through the client proxy: a "fetchTabData" request with
 * the tab, read in the tab's topology version.
 */
public class ClientProxyTabDataFetcher implements TabDataFetcher {

  public DetailPanelTab fetchData(DetailPanelTab tab) throws Exception {
    DetailRequest request = new DetailRequest("fetchTabData");
    request.setTab(tab);
    long version = tab instanceof DetailPanelTabImpl ? ((DetailPanelTabImpl) tab).getVersion() : 0L;
    return (DetailPanelTab) ServerFacade.getInstance().performAction(request, version);
  }
}
