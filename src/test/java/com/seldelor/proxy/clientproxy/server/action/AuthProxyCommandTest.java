/*
 * Takes one host credential through a duplicate check, an add, a listing, a second duplicate
 * check, a delete and a last check. The three checks reuse one request object, so only the
 * server's stored state changes between them. SUCCESS before the add and after the delete, with
 * DUPLICATE between them, shows that both the add and the delete took effect.
 */
package com.seldelor.proxy.clientproxy.server.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldelor.platform.security.auth.GenericAuth;
import com.seldelor.platform.security.auth.HostAuth;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.AuthRequest;
import com.seldelor.proxy.viewmgr.StartedServer;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The access list's requests (GenericAuthContainer): a new credential is not a duplicate, is
 * saved, is then listed and is a duplicate, and is deleted.
 */
public class AuthProxyCommandTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void savesListsAndDeletesACredential() throws Exception {
    ServerFacade server = ConsoleLogin.login();
    // The credential's type is given as the class name of the host credential.
    GenericAuth auth = new GenericAuth("proxy-test-host", HostAuth.class.getName());
    auth.setUserName("seldtest");
    auth.setPassword("Seld-test-1");
    AuthRequest request = new AuthRequest("isAuthDuplicate");
    request.setAuthList(new GenericAuth[] { auth });
    assertEquals(GenericAuth.SUCCESS, server.performAction(request, 0L));

    AuthRequest add = new AuthRequest("addNewAuth");
    add.setAuthList(new GenericAuth[] { auth });
    assertEquals(GenericAuth.SUCCESS, server.performAction(add, 0L));
    GenericAuth[] all = (GenericAuth[]) server.performAction(new AuthRequest("getAllAuth"), 0L);
    // The listing must contain an object equal to the sent one, so this depends on how GenericAuth
    // compares for equality.
    assertTrue(Arrays.asList(all).contains(auth));
    assertEquals(GenericAuth.DUPLICATE, server.performAction(request, 0L));

    AuthRequest delete = new AuthRequest("deleteAuth");
    delete.setAuthList(new GenericAuth[] { auth });
    assertEquals(GenericAuth.SUCCESS, server.performAction(delete, 0L));
    // After the delete, the same check answers SUCCESS again, which proves the credential is gone.
    assertEquals(GenericAuth.SUCCESS, server.performAction(request, 0L));
  }
}
