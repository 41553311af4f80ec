package com.seldelor.proxy.clientproxy.server.action;

import static org.junit.Assert.assertTrue;

import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.viewmgr.StartedServer;


/**
 * The console's side of the command tests: starts the server, waits while its storage opens its
 * database (the console's login reads the user's preferences from it) and logs in to the client
 * proxy as the console does.
 */
final class ConsoleLogin {

  private ConsoleLogin() {
  }

  static ServerFacade login() throws Exception {
    StartedServer.start();
    StartedServer.awaitStorage();
    ConnectionInfo.setServer("localhost");
    ConnectionInfo.setPort(String.valueOf(StartedServer.externalPort));
    assertTrue(ServerFacade.login("administrator", "<password>"));
    return ServerFacade.getInstance();
  }
}
