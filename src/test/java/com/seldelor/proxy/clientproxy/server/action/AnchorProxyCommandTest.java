/*
 * Writes three settings through separate requests on one logged-in facade: the anchor hosts with
 * one scope slot, the anchor port, and the gateways. Each setting is then read back with its own
 * get request, so every setter is checked against the answer of its getter.
 */
package com.seldelor.proxy.clientproxy.server.action;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.AnchorRequest;
import com.seldelor.proxy.viewmgr.StartedServer;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The anchors view's requests (DiscoveryAnchorHostsView): the anchors, their port and the gateways
 * it saves are the ones it reads back.
 */
public class AnchorProxyCommandTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void readsBackTheSavedAnchorsPortAndGateways() throws Exception {
    ServerFacade server = ConsoleLogin.login();
    AnchorRequest anchors = new AnchorRequest("setAnchorHosts");
    anchors.setHosts(new String[] { "127.0.0.1" });
    // The scope array has one null slot, matching the single host, and the same one-null array
    // must come back below.
    anchors.setScopes(new Scope[1]);
    server.performAction(anchors, 0L);
    AnchorRequest port = new AnchorRequest("setAnchorPort");
    // The port is an ordinary number that must return unchanged from the port request.
    port.setAnchorPort(Integer.valueOf(8497));
    server.performAction(port, 0L);
    // Gateways are saved with no hosts set, so reading them back must give a zero-length array
    // rather than null.
    server.performAction(new AnchorRequest("setGateways"), 0L);

    assertArrayEquals(new String[] { "127.0.0.1" },
        (String[]) server.performAction(new AnchorRequest("getAnchorHosts"), 0L));
    assertArrayEquals(new Scope[1],
        (Scope[]) server.performAction(new AnchorRequest("getAnchorScopes"), 0L));
    assertEquals(Integer.valueOf(8497), server.performAction(new AnchorRequest("getAnchorPort"), 0L));
    assertEquals(0, ((String[]) server.performAction(new AnchorRequest("getGatewayHosts"), 0L)).length);
  }
}
