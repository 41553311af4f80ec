package com.seldelor.proxy.viewmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.CacheBehavior;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The view manager of the started server builds its views from the stored objects: the graph view
 * gets its node groups and link groups from the finders of its definition, and a cached tree view
 * is built again with the objects stored since, once a discovery run completes.
 */
public class ViewManagerStoredViewsTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @BeforeClass
  public static void startServer() throws Exception {
    // NavTreePhysical is one of the views the cache builds again after a run.
    System.setProperty("com.seldelor.view.cache.prebuild.physicalTree", "true");
    StartedServer.start();
  }

  @Test
  public void graphViewHoldsTheStoredHostsInItsGroups() throws Exception {
    StartedServer.assumeStorage();
    Guid host1 = StartedServer.store(host("viewhost1")).getGuid();
    Guid host2 = StartedServer.store(host("viewhost2")).getGuid();

    TopologyGraphModel graph = ViewManagerImpl.getInstance().getGraphView(StartedServer.login(),
        "Physical Infrastructure Topology", 0L, null, CacheBehavior.IGNORE_CACHE);

    Set<String> groups = new HashSet<String>();
    Set<Guid> hosts = new HashSet<Guid>();
    for (GroupData group : graph.getNodeGroups()) {
      groups.add(group.getGroupName());
      if ("groupname_computer_systems".equals(group.getGroupName())) {
        for (GraphNodeComponent node : group.getGroupContents()) {
          hosts.add(node.getGuid());
        }
      }
    }
    assertTrue(groups.toString(), groups.contains("groupname_computer_systems"));
    assertTrue(hosts.toString(), hosts.contains(host1) && hosts.contains(host2));
    assertEquals(1, graph.getLinkGroups().size());
    assertEquals("groupname_router_connections", graph.getLinkGroups().get(0).getGroupName());
  }

  @Test
  public void cachedTreeViewIsBuiltAgainAfterARun() throws Exception {
    StartedServer.assumeStorage();
    SessionContext session = StartedServer.login();
    ViewManagerImpl viewManager = ViewManagerImpl.getInstance();
    ViewDescriptor physical = new ViewDescriptor("NavTreePhysical", 0L, null, 1);
    Guid before = StartedServer.store(host("cachedhost1")).getGuid();
    viewManager.getTreeView(session, physical, CacheBehavior.UPDATE_CACHE);
    assertTrue(guids((TopologyTreeModel) ViewCache.lookupView(physical)).contains(before));

    Guid after = StartedServer.store(host("cachedhost2")).getGuid();
    viewManager.handleDiscoveryRunCompletion(1L);
    long end = System.currentTimeMillis() + 120000L;
    while (!guids((TopologyTreeModel) ViewCache.lookupView(physical)).contains(after)) {
      assertTrue("the cached view was not built again", System.currentTimeMillis() < end);
      Thread.sleep(500L);
    }
  }

  private static ComputerSystem host(String name) {
    ComputerSystem host = ModelFactory.newInstance(ComputerSystem.class);
    host.setName(name);
    host.setFqdn(name + ".example.org");
    host.setSignature("viewmgr-test-" + name);
    return host;
  }

  private static Set<Guid> guids(TopologyTreeModel tree) {
    Set<Guid> guids = new HashSet<Guid>();
    assertNotNull("no cached view", tree);
    Enumeration<?> nodes = ((DefaultMutableTreeNode) tree.getRoot()).depthFirstEnumeration();
    while (nodes.hasMoreElements()) {
      Object user = ((DefaultMutableTreeNode) nodes.nextElement()).getUserObject();
      if (user instanceof ViewComponent && ((ViewComponent) user).getGuid() != null) {
        guids.add(((ViewComponent) user).getGuid());
      }
    }
    return guids;
  }
}
