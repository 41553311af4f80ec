package com.seldelor.proxy.clientproxy.server.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.server.state.StateManager;
import com.seldelor.proxy.viewmgr.StartedServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The main window's state manager synchronization ("synchronizeStateManager", as
 * MainFrame.syncStateManager) through the client proxy of the started server: a state change event
 * given to the server's state manager reaches the logged-in client once.
 */
public class StateManagerProxyCommandTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void handsTheWaitingStateEventsToTheClientOnce() throws Exception {
    StartedServer.start();
    StartedServer.awaitStorage();
    ConnectionInfo.setServer("localhost");
    ConnectionInfo.setPort(String.valueOf(StartedServer.externalPort));
    assertTrue(ServerFacade.login("administrator", "<password>"));

    ComputerSystem host = ModelFactory.newInstance(ComputerSystem.class);
    host.setName("statehost1");
    StateChangeEvent event = new StateChangeEvent("hcmd1-test", host);
    StateManager.getInstance().addMessage("STATE_MANAGER_STATE_EVENTS", event);

    Request request = new Request("com.seldelor.proxy.clientproxy.server.action.StateManagerProxyCommand",
        "synchronizeStateManager");
    // The client proxy hands every collection a command returns to the client as a list.
    List events = (List) ServerFacade.getInstance().performAction(request, 0L);
    assertEquals(1, events.size());
    assertEquals("hcmd1-test", ((StateChangeEvent) events.get(0)).getSource());
    assertEquals(0, ((List) ServerFacade.getInstance().performAction(request, 0L)).size());
  }
}
