/*
 * Logs in directly rather than through the shared helper: it starts the server, waits for storage,
 * points the connection settings at localhost and the external port, and logs in as the
 * administrator. All requests then go through the singleton facade. The guid returned by the add
 * is the only link between the add and the later read.
 */
package com.seldelor.proxy.clientproxy.server.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;
import com.seldelor.proxy.viewmgr.StartedServer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The site dialogs of the GUI through the client proxy of the started server: a site is added
 * ("addObject", as SiteDetailsDialog), listed ("getAllObjects" of SiteInfo, as SiteListHandler) and
 * read back by its guid ("getObject", as DetailsData).
 */
public class GatherDataTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void addsListsAndReadsASiteAsTheSiteDialogsDo() throws Exception {
    StartedServer.start();
    // The login reads the user's preferences from storage, so the wait must come before the login.
    StartedServer.awaitStorage();
    ConnectionInfo.setServer("localhost");
    ConnectionInfo.setPort(String.valueOf(StartedServer.externalPort));
    assertTrue(ServerFacade.login("administrator", "<password>"));

    SiteInfo site = ModelFactory.newInstance(SiteInfo.class);
    site.setName("gather-site-1");
    site.setCity("Lyon");
    ModelObjectRequest add = new ModelObjectRequest("addObject");
    add.setModelObject(site);
    // The add request answers the new object's guid, which the read below uses as its key.
    Guid guid = (Guid) ServerFacade.getInstance().performAction(add, 0L);

    GetAllRequest all = new GetAllRequest("getAllObjects");
    all.setRequestClass(SiteInfo.class);
    // The objects are asked for unconverted, so each element can be cast straight to SiteInfo in
    // the loop.
    all.setConvertToUiModelObject(false);
    List<String> names = new ArrayList<String>();
    for (Object o : (Collection) ServerFacade.getInstance().performAction(all, 0L)) {
      names.add(((SiteInfo) o).getName());
    }
    // The list may also hold other sites, so the check uses contains, and the failure message
    // shows every name found.
    assertTrue(names.toString(), names.contains("gather-site-1"));

    // A plain request carries the get-all command name with the "getObject" action, and the guid
    // selects the object.
    Request get = new Request(GetAllRequest.COMMAND_NAME, "getObject");
    get.setGuid(guid);
    ModelObject read = (ModelObject) ServerFacade.getInstance().performAction(get, 0L);
    // The city is checked because the listing above used only names, so this field proves the read
    // returned the stored object.
    assertEquals("Lyon", ((SiteInfo) read).getCity());
  }
}
