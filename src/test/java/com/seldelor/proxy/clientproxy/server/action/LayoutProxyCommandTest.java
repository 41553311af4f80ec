/*
 * Fetches the layout map keyed by category name and takes the first vendor of the computer system
 * category. It fills a GenericAuth with the user field and every password field that layout
 * declares, then converts it to a specific credential in the test's own JVM. The user name and
 * password on the resulting HostAuth show that the layout's property names are the ones the host
 * credential reads.
 */
package com.seldelor.proxy.clientproxy.server.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.seldelor.platform.security.auth.GenericAuth;
import com.seldelor.platform.security.auth.HostAuth;
import com.seldelor.platform.security.auth.MappingProvider;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.LayoutRequest;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.ibm.cdb.gui.client.layout.CategoryFolder;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The layout of the access dialog ("getLayout", as DiscoveryAccessListView) through the client proxy
 * of the started server: an entry filled in through the computer system layout, as the dialog's OK
 * does, becomes the host credential the discovery reads.
 */
public class LayoutProxyCommandTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void computerSystemLayoutGivesAHostCredential() throws Exception {
    ServerFacade server = ConsoleLogin.login();
    // The answer is cast unchecked, so any type mismatch in the values shows up only when they are
    // used.
    Map<String, CategoryFolder.Category> layoutMap =
        (Map<String, CategoryFolder.Category>) server.performAction(new LayoutRequest("getLayout"), 0L);
    CategoryFolder.Category category = layoutMap.get("ComputerSystem");
    // On failure the message lists every category key the server returned.
    assertNotNull(layoutMap.keySet().toString(), category);
    // Only the presence of the SNMP category is checked; its content is not used.
    assertNotNull(layoutMap.get("SNMP"));

    CategoryFolder.Category.Vendor vendor = category.getVendor().get(0);
    // The vendor's auth class name decides which credential type the conversion below produces.
    GenericAuth auth = new GenericAuth("layout-host", vendor.getAuthClassName());
    auth.setCategoryName(category.getCategoryName());
    for (CategoryFolder.Category.Vendor.Layout.TextField field : vendor.getLayout().getTextField()) {
      // Only the text field with the id "user" is filled; all other text fields stay unset.
      if (field.getID().equals("user")) {
        auth.setProperty(field.getProperty(), "seldtest");
      }
    }
    // Every password field the layout declares gets the same value.
    for (CategoryFolder.Category.Vendor.Layout.PasswordField field : vendor.getLayout().getPasswordField()) {
      auth.setProperty(field.getProperty(), "Seld-test-1");
    }
    // If the conversion does not give a HostAuth, the cast throws and the test fails.
    HostAuth host = (HostAuth) MappingProvider.getSpecificAuth(auth);
    assertEquals("seldtest", host.getUserName());
    assertEquals("Seld-test-1", host.getPassword());
  }
}
