package com.seldelor.proxy.viewmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.relation.ConnectedTo;
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.CMDBApi;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.ibm.cdb.api.ApiFactory;
import com.seldelor.proxy.api.presentation.common.CacheBehavior;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.finder.CustomLinkFinderImpl;
import com.seldelor.proxy.viewmgr.finder.FCSwitchStorageSubSystemFinder;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.seldelor.proxy.viewmgr.meta.ObjectFactory;
import com.seldelor.proxy.viewmgr.meta.SourceNodeGroup;
import com.seldelor.proxy.viewmgr.meta.TargetNodeGroup;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The view manager of the started server builds its views from the stored objects: the graph view
 * gets its node groups and link groups from the finders of its definition, and a cached view (the
 * same graph, one of the views the cache builds) is built again with the objects stored since, once
 * a discovery run completes.
 */
public class ViewManagerStoredViewsTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @BeforeClass
  public static void startServer() throws Exception {
    // The physical infrastructure graph is one of the views the cache builds again after a run
    // (the tree views are switched off by default: com.seldelor.viewmgr.disableTrees).
    System.setProperty("com.seldelor.view.cache.enabled", "true");
    System.setProperty("com.seldelor.view.cache.prebuild.physicalInfrastructureTopology", "true");
    StartedServer.start();
  }

  /**
   * persistObject2, as the view manager stores the console's MSS at its start, answers the object
   * it stored (a host without array references) by its source token.
   */
  @Test
  public void persistObject2AnswersTheStoredObject() throws Exception {
    StartedServer.awaitStorage();
    ComputerSystem host = host("mappedhost1");
    host.setSourceToken("viewmgr-test-mappedhost1");
    Map<String, Object> stored = StartedServer.topologyManager().persistObject2(host);
    assertNotNull(stored.toString(), stored.get("viewmgr-test-mappedhost1"));
    assertEquals(StartedServer.store(host("mappedhost1")).getGuid(), stored.get("viewmgr-test-mappedhost1"));
  }

  /** A second instance of the service that is let go of leaves the first one working. */
  @Test
  public void finalizingAnotherInstanceLeavesTheServiceWorking() throws Exception {
    StartedServer.awaitStorage();
    ViewManagerService service = new ViewManagerService();
    service.asyncInit();
    new ViewManagerService().finalize();
    assertNotNull(service.getProviderTypes());
  }

  @Test
  public void graphViewHoldsTheStoredHostsInItsGroups() throws Exception {
    StartedServer.awaitStorage();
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
    // No router is stored: the routers group (hide-if-not-linked) and the router connections
    // finder find nothing, and the view leaves both groups out.
    assertTrue(groups.toString(), !groups.contains("groupname_routers"));
    assertTrue(graph.getLinkGroups() == null || graph.getLinkGroups().isEmpty());
  }

  @Test
  public void cachedViewIsBuiltAgainAfterARun() throws Exception {
    StartedServer.awaitStorage();
    SessionContext session = StartedServer.login();
    ViewManagerImpl viewManager = ViewManagerImpl.getInstance();
    ViewDescriptor physical = new ViewDescriptor("Physical Infrastructure Topology", 0L, null, 2);
    Guid before = StartedServer.store(host("cachedhost1")).getGuid();
    viewManager.getGraphView(session, physical, CacheBehavior.UPDATE_CACHE);
    assertTrue(nodes((TopologyGraphModel) ViewCache.lookupView(physical)).containsKey(before));

    Guid after = StartedServer.store(host("cachedhost2")).getGuid();
    viewManager.handleDiscoveryRunCompletion(1L);
    long end = System.currentTimeMillis() + 120000L;
    while (!nodes((TopologyGraphModel) ViewCache.lookupView(physical)).containsKey(after)) {
      assertTrue("the cached view was not built again", System.currentTimeMillis() < end);
      Thread.sleep(500L);
    }
  }

  /**
   * The software topology links of two nodes (two pairs, fewer than a batch of queries) hold the
   * service dependency stored between them.
   */
  @Test
  public void softwareTopologyLinksHoldTheDependencyOfTwoNodes() throws Exception {
    StartedServer.awaitStorage();
    Guid source = StartedServer.store(host("linkhost1")).getGuid();
    Guid target = StartedServer.store(host("linkhost2")).getGuid();
    ServiceDependency dependency = ModelFactory.newInstance(ServiceDependency.class);
    dependency.setSource(new ModelObjectImpl(source));
    dependency.setTarget(new ModelObjectImpl(target));
    dependency.setType("ServiceDependency");
    StartedServer.store(dependency);

    Set<String> links = new HashSet<String>();
    for (GraphLinkComponent link : ViewManagerImpl.getInstance().getSoftwareTopologyLinks(0L,
        new Guid[] { source, target })) {
      links.add(link.getFromNode() + ">" + link.getToNode());
    }
    assertTrue(links.toString(), links.contains(source + ">" + target));
  }

  /**
   * A host cabled to a switch by two port links (multipath) is one computer system connected to
   * the switch.
   */
  @Test
  public void hostCabledTwiceToASwitchIsFoundOnce() throws Exception {
    StartedServer.awaitStorage();
    FCSwitch fcSwitch = withPorts(ModelFactory.newInstance(FCSwitch.class), "multipathswitch");
    ComputerSystem host = withPorts(host("multipathhost"), "multipathhost");
    for (int i = 0; i < 2; i++) {
      ConnectedTo cable = ModelFactory.newInstance(ConnectedTo.class);
      cable.setSource(new ModelObjectImpl(port(fcSwitch, i)));
      cable.setTarget(new ModelObjectImpl(port(host, i)));
      cable.setType("ConnectedTo");
      StartedServer.store(cable);
    }
    ViewDescriptor view = new ViewDescriptor("Physical Infrastructure Topology", 0L, null, 2);
    List<GraphNodeComponent> found = FCSwitchStorageSubSystemFinder.findComputerSystemsConnectedToFCSwitches(
        new ServerMediator(StartedServer.login()), 0L, view, false,
        ViewManagerUtil.convertToGraphNodes(Arrays.asList((ModelObject) fcSwitch), false, view));
    assertEquals(1, found.size());
    assertEquals(host.getGuid(), found.get(0).getGuid());
  }

  private static <T extends ComputerSystem> T withPorts(T system, String name) throws Exception {
    system.setSignature("viewmgr-test-" + name);
    FCPort[] ports = new FCPort[2];
    for (int i = 0; i < ports.length; i++) {
      ports[i] = ModelFactory.newInstance(FCPort.class);
      ports[i].setDeviceID("viewmgr-test-" + name + "-" + i);
      ports[i].setParent(system);
    }
    system.setFCPorts(ports);
    return StartedServer.store(system);
  }

  private static Guid port(ComputerSystem system, int i) throws Exception {
    for (FCPort port : ((ComputerSystem) StartedServer.topologyManager().getObjectByGuid(system.getGuid(), null))
        .getFCPorts()) {
      if (port.getDeviceID().endsWith("-" + i)) {
        return port.getGuid();
      }
    }
    throw new AssertionError("port " + i + " of " + system.getGuid() + " not stored");
  }

  /**
   * Through the API (whose calls carry no session), a host stored without a type is in the graph
   * view read from the storage and in the one read through the cache.
   */
  @Test
  public void apiGraphViewsHoldAHostWithoutAType() throws Exception {
    StartedServer.awaitStorage();
    ComputerSystem untyped = ModelFactory.newInstance(ComputerSystem.class);
    untyped.setName("untypedhost");
    untyped.setSignature("viewmgr-test-untypedhost");
    Guid guid = StartedServer.store(untyped).getGuid();
    ApiConnection conn = ApiFactory.getInstance().getApiConnection("127.0.0.1", StartedServer.publicPort, null, false);
    ApiSession session = ApiFactory.getInstance().getSession(conn, "administrator", "<password>", 0L);
    try {
      CMDBApi api = session.createCMDBApi();
      for (CacheBehavior cache : new CacheBehavior[] { CacheBehavior.IGNORE_CACHE, CacheBehavior.GET_FROM_CACHE }) {
        ViewDefiner definer = new ViewDefiner("Physical Infrastructure Topology");
        definer.setCacheBehavior(cache);
        Map<Guid, String> nodes = nodes(api.getGraphView(definer));
        assertTrue(cache.toString(), nodes.containsKey(guid));
        // Stored without a label or display name, the host is named by its first naming rule.
        assertEquals(cache.toString(), "viewmgr-test-untypedhost", nodes.get(guid));
      }
    } finally {
      session.close();
    }
  }

  /**
   * The custom link finders of the interfaces' devices and of the VIOS storage read the node groups
   * they are given (graph nodes) and link an interface to its device, and a VIOS to the partition
   * its virtual SCSI server adapter (a SCSI protocol controller of that object type) serves, past a
   * plain SCSI controller of the VIOS.
   */
  @Test
  public void customLinkFindersLinkAnInterfaceToItsDeviceAndAViosToItsClient() throws Exception {
    StartedServer.awaitStorage();
    ComputerSystem device = host("l2device1");
    L2Interface eth0 = ModelFactory.newInstance(L2Interface.class);
    eth0.setName("eth0");
    eth0.setParent(device);
    device.setL2Interfaces(new L2Interface[] { eth0 });
    Guid deviceGuid = StartedServer.store(device).getGuid();
    Guid eth0Guid = ((ComputerSystem) StartedServer.topologyManager().getObjectByGuid(deviceGuid, null))
        .getL2Interfaces()[0].getGuid();
    assertTrue(links("findL2InterfaceToDeviceConnectivity", eth0Guid, deviceGuid)
        .contains(eth0Guid + ">" + deviceGuid));

    Guid lpar = StartedServer.store(host("vioslpar1")).getGuid();
    ComputerSystem vios = host("vios1");
    SCSIProtocolController plain = ModelFactory.newInstance(SCSIProtocolController.class);
    plain.setName("scsi0");
    plain.setParent(vios);
    SCSIProtocolController adapter = ModelFactory.newInstance(SCSIProtocolController.class);
    adapter.setName("vhost0");
    adapter.setParent(vios);
    adapter.setObjectType("VirtualScsiServerAdapter");
    adapter.setClient((ComputerSystem) StartedServer.topologyManager().getObjectByGuid(lpar, null));
    vios.setProtocolControllers(new ProtocolController[] { plain, adapter });
    Guid viosGuid = StartedServer.store(vios).getGuid();
    assertTrue(links("connectLPARStoVIOSbyStorage", viosGuid, lpar).contains(viosGuid + ">" + lpar));
  }

  /** The links the custom link finder of the method finds from the source node to the target. */
  private static Set<String> links(String method, Guid source, Guid target) throws Exception {
    ObjectFactory meta = new ObjectFactory();
    CustomLinkFinder finder = meta.createCustomLinkFinder();
    finder.setFinderClassName(CustomLinkFinderImpl.class.getName());
    finder.setFinderMethodName(method);
    SourceNodeGroup sources = meta.createSourceNodeGroup();
    sources.setName("sources");
    finder.getSourceNodeGroups().add(sources);
    TargetNodeGroup targets = meta.createTargetNodeGroup();
    targets.setName("targets");
    finder.getTargetNodeGroups().add(targets);
    ViewDescriptor view = new ViewDescriptor("custom links", 0L);
    List<?> found = CustomLinkFinderImpl.executeCustomFinder(new ServerMediator(null), 0L, view, finder,
        Arrays.asList(group("sources", source, view), group("targets", target, view)));
    Set<String> links = new HashSet<String>();
    if (found != null) {
      for (Object link : found) {
        links.add(((GraphLinkComponent) link).getFromNode() + ">" + ((GraphLinkComponent) link).getToNode());
      }
    }
    return links;
  }

  private static GroupData group(String name, Guid node, ViewDescriptor view) throws Exception {
    GroupData group = new GroupData();
    group.setGroupName(name);
    List<GraphNodeComponent> contents = new ArrayList<GraphNodeComponent>();
    contents.add(ViewManagerUtil.buildGraphNodeComponent(StartedServer.topologyManager().getObjectByGuid(node, null),
        null, false, view));
    group.setGroupContents(contents);
    return group;
  }

  private static ComputerSystem host(String name) {
    ComputerSystem host = ModelFactory.newInstance(ComputerSystem.class);
    host.setName(name);
    host.setFqdn(name + ".example.org");
    host.setSignature("viewmgr-test-" + name);
    // Discovered hosts carry their type; the view's host finder leaves out the MACDevice type.
    host.setType("ComputerSystem");
    return host;
  }

  private static Map<Guid, String> nodes(TopologyGraphModel graph) {
    Map<Guid, String> nodes = new HashMap<Guid, String>();
    assertNotNull("no cached view", graph);
    if (graph.getNodeGroups() != null) {
      for (GroupData group : graph.getNodeGroups()) {
        for (GraphNodeComponent node : group.getGroupContents()) {
          nodes.put(node.getGuid(), node.getDisplayName());
        }
      }
    }
    return nodes;
  }
}
