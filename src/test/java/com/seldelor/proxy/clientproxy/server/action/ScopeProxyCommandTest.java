/*
 * Takes one scope set through save, list, adding an element, reading it back and deleting it. The
 * set and its scope share one name, which is the key for each request. The same list request is
 * sent both before and after the delete.
 */
package com.seldelor.proxy.clientproxy.server.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ScopeElementRequest;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;
import com.seldelor.proxy.viewmgr.StartedServer;

import java.util.Collection;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The scope sets view's requests (DiscoveryScopeSetsView, ScopeSetTableModel): a new set is
 * saved, listed and read back, an element is added to it, and the set is deleted.
 */
public class ScopeProxyCommandTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void savesListsEditsAndDeletesAScopeSet() throws Exception {
    ServerFacade server = ConsoleLogin.login();
    ScopeRequest update = new ScopeRequest("updateScope");
    update.setScopeSetName("proxy-set");
    // The saved scope starts with a single element, the loopback address.
    update.setScope(ScopeFactory.create("proxy-set", "127.0.0.1"));
    server.performAction(update, 0L);
    ScopeRequest list = new ScopeRequest("getScopeSets");
    // The list request answers set names, so the check looks for the name rather than for a scope
    // object.
    assertTrue(((Collection<?>) server.performAction(list, 0L)).contains("proxy-set"));

    ScopeElementRequest add = new ScopeElementRequest("addScopeElement");
    add.setScopeName("proxy-set");
    // The second address is converted to a scope element before it is added to the named set.
    add.setScopeElement(ScopeFactory.convertToScopeElement("127.0.0.2"));
    server.performAction(add, 0L);
    ScopeRequest get = new ScopeRequest("getScope");
    get.setScopeSetName("proxy-set");
    Scope scope = (Scope) server.performAction(get, 0L);
    assertEquals("proxy-set", scope.getName());
    // Two elements are expected: the one saved with the set plus the one just added.
    assertEquals(2, scope.getElements().length);

    ScopeRequest delete = new ScopeRequest("deleteScope");
    delete.setScopeSetName("proxy-set");
    // The delete's result is not used; the listing afterwards is what proves the set is gone.
    server.performAction(delete, 0L);
    assertFalse(((Collection<?>) server.performAction(list, 0L)).contains("proxy-set"));
  }
}
