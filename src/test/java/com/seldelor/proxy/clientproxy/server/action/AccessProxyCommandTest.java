/*
 * Logs in through the shared console helper, which also starts the server, and sends one access
 * request for four permissions as the administrator. The answer is cast to an array of decisions
 * and checked position by position against the asked order. The after-class hook stops the server
 * the helper started.
 */
package com.seldelor.proxy.clientproxy.server.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldelor.authorizationmgr.auth.UserPrincipal;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.proxy.clientproxy.common.request.AccessRequest;
import com.seldelor.proxy.viewmgr.StartedServer;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The main window's first request after login (MainFrame.getAccesses): the administrator's
 * decisions for the four console permissions, one per permission in the asked order.
 */
public class AccessProxyCommandTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void answersTheAdministratorsPermissionsInOrder() throws Exception {
    String[] permissions = { "Admin", "Discover", "Read", "Update" };
    AccessRequest request = new AccessRequest("getAccess");
    request.setPermissions(permissions);
    request.setUser(new UserPrincipal("administrator"));
    RuntimeAccessDecision[] decisions =
        (RuntimeAccessDecision[]) ConsoleLogin.login().performAction(request, 0L);
    // There is one decision per asked permission, so the length must equal the four names sent.
    assertEquals(4, decisions.length);
    for (int i = 0; i < permissions.length; i++) {
      assertEquals(permissions[i], decisions[i].getPermission());
    }
    // Only the first decision, for "Admin", must be granted; the other three are checked only for
    // their order.
    assertTrue(decisions[0].getRuntimeAccessDecision());
  }
}
