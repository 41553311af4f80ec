package com.seldelor.proxy.clientproxy.server.action;

import static org.junit.Assert.assertTrue;

import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.seldelor.topomgr.service.TopologyManagerServiceInterface;
import com.ibm.cdb.platform.remoting.ServiceLocator;

import java.rmi.registry.LocateRegistry;
import java.util.Arrays;

/**
 * The console's side of the command tests: starts the server, waits while its storage opens its
 * database (the tests are skipped when the start has no storage, since the console's login reads
 * the user's preferences from it) and logs in to the client proxy as the console does.
 */
final class ConsoleLogin {

  private ConsoleLogin() {
  }

  static ServerFacade login() throws Exception {
    StartedServer.start();
    awaitStorage();
    StartedServer.awaitStorage();
    ConnectionInfo.setServer("localhost");
    ConnectionInfo.setPort(String.valueOf(StartedServer.externalPort));
    assertTrue(ServerFacade.login("administrator", "<password>"));
    return ServerFacade.getInstance();
  }

  /** Waits (at most 5 minutes) while the storage service of the start answers but is not ready. */
  private static void awaitStorage() throws Exception {
    try {
      if (!Arrays.asList(LocateRegistry.getRegistry("localhost", StartedServer.internalPort).list())
          .contains("TopologyManagerServiceInterface")) {
        return;
      }
    } catch (Exception e) {
      return;
    }
    long end = System.currentTimeMillis() + 300000L;
    while (System.currentTimeMillis() < end) {
      try {
        if (ServiceLocator.create().getService(TopologyManagerServiceInterface.class, 1).isReady()) {
          return;
        }
      } catch (Exception e) {
        // not answering yet
      }
      Thread.sleep(500L);
    }
  }
}
