package com.seldelor.proxy.clientproxy.server.rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.DetailPanelTabImpl;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DetailRequest;
import com.seldelor.proxy.viewmgr.StartedServer;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * A GUI client logs in to the client proxy of the started server over RMI (through the EXTERNAL
 * registry, as the GUI does) and asks for the data of a details tab of a stored computer system:
 * the "fetchTabData" request the GUI sends when a tab is shown.
 */
public class ClientProxyServerTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void answersTheGuiRequestForATabOfAStoredHost() throws Exception {
    StartedServer.start();
    StartedServer.awaitStorage();
    ComputerSystem host = ModelFactory.newInstance(ComputerSystem.class);
    host.setName("proxyhost1");
    host.setLabel("proxyhost1");
    host.setSignature("clientproxy-test-proxyhost1");
    StartedServer.store(host);

    ConnectionInfo.setServer("localhost");
    ConnectionInfo.setPort(String.valueOf(StartedServer.externalPort));
    assertTrue(ServerFacade.login("administrator", "<password>"));

    ScreenLayoutParser.initWithResource("/screenlayout.xml", ClientProxyServerTest.class);
    DetailRequest request = new DetailRequest("fetchTabData");
    request.setTab(new DetailPanelTabImpl(ScreenLayoutParser.getInstance()
        .getLayout(ComputerSystem.class.getName()).getTabList().get(0), host.getGuid(), 0L));
    DetailPanelTab tab = (DetailPanelTab) ServerFacade.getInstance().performAction(request, 0L);
    assertTrue(tab.hasData());
    assertEquals("proxyhost1", String.valueOf(tab.getTables().get(0).getValueAt(0, 1)));
  }
}
