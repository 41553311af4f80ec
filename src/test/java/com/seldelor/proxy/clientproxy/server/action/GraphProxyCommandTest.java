package com.seldelor.proxy.clientproxy.server.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.GraphRequest;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.seldelor.proxy.viewmgr.ViewManagerServiceInterface;
import com.seldelor.proxy.viewmgr.relationships.data.RelRowData;
import com.ibm.cdb.platform.remoting.ServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The first page of the node centered graph wizard ("getRelationshipTypes", as NodeCenteredDialog)
 * through the client proxy of the started server: a stored host with its operating system shows the
 * operating system row (the view manager lists only the relationship types that hold objects), and
 * the next page ("getNodeTypes") the operating system node under it.
 */
public class GraphProxyCommandTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void givesTheOperatingSystemOfAStoredHost() throws Exception {
    ServerFacade server = ConsoleLogin.login();
    awaitViewManager();
    OperatingSystem os = ModelFactory.newInstance(OperatingSystem.class);
    os.setOSName("graph-test-os");
    ComputerSystem host = ModelFactory.newInstance(ComputerSystem.class);
    host.setName("graphhost1");
    host.setSignature("graph-test-graphhost1");
    host.setOSRunning(os);
    StartedServer.store(host);

    GraphRequest request = new GraphRequest("getRelationshipTypes");
    request.setLocale(Locale.ENGLISH);
    request.setGuid(host.getGuid());
    DefaultTreeModel model = (DefaultTreeModel) server.performAction(request, 0L);
    DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
    List<String> rows = new ArrayList<String>();
    DefaultMutableTreeNode osRow = null;
    for (int i = 0; i < root.getChildCount(); i++) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) root.getChildAt(i);
      rows.add(((RelRowData) node.getUserObject()).getRelKey());
      if ("rel_label_OperatingSystem".equals(((RelRowData) node.getUserObject()).getRelKey())) {
        osRow = node;
      }
    }
    assertTrue("rows: " + rows, osRow != null);
    assertEquals(1, ((RelRowData) osRow.getUserObject()).getCount());

    // the next page: the nodes of the chosen relationship type
    GraphRequest nodes = new GraphRequest("getNodeTypes");
    nodes.setLocale(Locale.ENGLISH);
    nodes.setGuid(host.getGuid());
    nodes.setFilters(new DefaultMutableTreeNode[] { osRow });
    DefaultMutableTreeNode nodeRoot =
        (DefaultMutableTreeNode) ((DefaultTreeModel) server.performAction(nodes, 0L)).getRoot();
    assertEquals(1, nodeRoot.getChildCount());
    assertEquals(1, ((DefaultMutableTreeNode) nodeRoot.getChildAt(0)).getChildCount());
  }

  /** The view manager of the start opens after the storage: wait (at most 2 minutes) until ready. */
  private static void awaitViewManager() throws Exception {
    ViewManagerServiceInterface vm = ServiceLocator.create().getService(ViewManagerServiceInterface.class, 1);
    long end = System.currentTimeMillis() + 120000L;
    while (!(vm.isAlive() && vm.isReady()) && System.currentTimeMillis() < end) {
      Thread.sleep(1000L);
    }
    assertTrue("the view manager of the started server is not ready", vm.isAlive() && vm.isReady());
  }
}
