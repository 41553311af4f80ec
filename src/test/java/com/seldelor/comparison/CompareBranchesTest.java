/*
 * Exercises CompareEngine and the per-type ICompare classes on model objects built by
 * CompareEngineTest.create, computerSystem, operatingSystem and ModelFactory. Engine comparisons
 * return nested results keyed by attribute name; these show up only for attributes that differ,
 * and the whole result may be null when nothing differs. similarObject decides whether two objects
 * of one type count as the same entry: some types need equal key attributes, equal ends or an
 * equal provider, and equal content in separate objects is enough. Array attributes are split into
 * left-only, right-only and matching entries.
 */
package com.seldelor.comparison;

import static com.seldelor.comparison.CompareEngineTest.computerSystem;
import static com.seldelor.comparison.CompareEngineTest.operatingSystem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.seldelor.comparison.topology.app.db.hirdb.HiRDBServerCompare;
import com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare;
import com.seldelor.comparison.topology.phys.physpkg.FanCompare;
import com.seldelor.comparison.topology.core.DependencyCompare;
import com.seldelor.comparison.topology.dev.RealizesExtentCompare;
import com.seldelor.comparison.topology.relation.ContainsCompare;
import com.seldelor.comparison.topology.relation.FulfillsCompare;
import com.seldelor.comparison.topology.relation.HostedCollectionCompare;
import com.seldelor.comparison.topology.relation.InstalledOnCompare;
import com.seldelor.comparison.topology.relation.ObsoletesCompare;
import com.seldelor.comparison.topology.relation.SpawnsCompare;
import com.seldelor.comparison.topology.process.CompositeCompare;
import com.seldelor.comparison.topology.process.HomogeneousCollectionCompare;
import com.seldelor.comparison.topology.process.InterfaceCompare;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.zOS.ZBXFeatureCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixUser;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBServer;
import com.seldelor.platform.model.topology.app.lotus.DominoNamingContext;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeQueue;
import com.seldelor.platform.model.topology.app.messaging.exchange.TransportServer;
import com.seldelor.platform.model.topology.app.messaging.mq.MQCluster;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.process.Customer;
import com.seldelor.platform.model.topology.process.HomogeneousCollection;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Fulfills;
import com.seldelor.platform.model.topology.relation.HostedCollection;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.relation.Obsoletes;
import com.seldelor.platform.model.topology.relation.Spawns;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSChassis;
import com.seldelor.platform.model.topology.sys.zOS.ZBXFeature;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.openid.OpenId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import org.junit.Test;

/**
 * The branches the engine rests on, through ComputerSystemCompare, and the similarity rule
 * that pairs array entries, through MQClusterCompare.
 */
public class CompareBranchesTest {

  /**
   * The result is cast because this helper compares two objects of the same class.
   */
  static ObjectCompareResults compare(ComputerSystem left, ComputerSystem right) throws Exception {
    return (ObjectCompareResults) new CompareEngine().compare(left, right, true);
  }

  @Test
  public void attributeSetOnOneSideOnly() throws Exception {
    ComputerSystem left = computerSystem(1, "web01");
    ComputerSystem right = computerSystem(2, "web01");
    // Only the left system has a time zone.
    left.setTimeZone("UTC");

    CompareResults shown = compare(left, right).getNestedResults().get("timeZone");
    assertEquals("UTC", shown.getLeft());
    assertNull(shown.getRight());
    // Although the two systems were created with different first arguments, timeZone is the only
    // nested entry.
    assertEquals(1, compare(left, right).getNestedResults().size());
  }

  @Test
  public void referencedObjectMissingOnOneSide() throws Exception {
    ComputerSystem left = computerSystem(1, "web01");
    ComputerSystem right = computerSystem(2, "web01");
    left.setOSRunning(operatingSystem(3, "Linux"));

    CompareResults os = compare(left, right).getNestedResults().get("OSRunning");
    // The nested result holds the referenced object itself, and null on the side where it is
    // missing.
    assertSame(left.getOSRunning(), os.getLeft());
    assertNull(os.getRight());
  }

  @Test
  public void arrayAttribute() throws Exception {
    ComputerSystem left = computerSystem(1, "host01");
    ComputerSystem right = computerSystem(2, "host01");
    ComputerSystem shared = computerSystem(3, "vm01");
    ComputerSystem extra = computerSystem(4, "vm02");
    // The same instance sits in both arrays, and extra only on the left.
    left.setChildSystem(new ComputerSystem[] {shared, extra});
    right.setChildSystem(new ComputerSystem[] {shared});

    ArrayCompareResults children =
        (ArrayCompareResults) compare(left, right).getNestedResults().get("childSystem");
    // extra is the only left-only entry; the shared instance appears in neither the right-only
    // list nor the match list.
    assertEquals(1, children.getNestedResultsLeft().length);
    assertSame(extra, children.getNestedResultsLeft()[0].getLeft());
    assertEquals(0, children.getNestedResultsRight().length);
    assertEquals(0, children.getNestedResultsMatch().length);
  }

  @Test(expected = ObjectClassMismatchException.class)
  public void differentClasses() throws Exception {
    // Objects of different classes raise ObjectClassMismatchException instead of producing a
    // result.
    new CompareEngine().compare(computerSystem(1, "web01"), operatingSystem(2, "Linux"), false);
  }

  @Test
  public void clustersWithTheSameActiveKeyAreSimilar() throws Exception {
    MQCluster left = CompareEngineTest.create(MQCluster.class, 1);
    MQCluster right = CompareEngineTest.create(MQCluster.class, 2);
    // Both clusters get the same active flag and name, so the only difference is the value passed
    // to create.
    for (MQCluster cluster : new MQCluster[] {left, right}) {
      cluster.setActive(true);
      cluster.setName("cluster1");
    }
    assertTrue(new MQClusterCompare(left).similarObject(new MQClusterCompare(right)));

    // Flipping active alone is enough to make them dissimilar.
    right.setActive(false);
    assertFalse(new MQClusterCompare(left).similarObject(new MQClusterCompare(right)));
  }

  @Test
  public void dependenciesOnDifferentTargetsAreNotSimilar() throws Exception {
    Dependency left = CompareEngineTest.create(Dependency.class, 1);
    Dependency right = CompareEngineTest.create(Dependency.class, 2);
    // Both dependencies share a source instance and type, so only the target varies.
    for (Dependency dependency : new Dependency[] {left, right}) {
      dependency.setSource(computerSystem(3, "web01"));
      dependency.setType("uses");
    }
    left.setTarget(computerSystem(4, "db01"));
    right.setTarget(computerSystem(5, "db02"));
    assertFalse(new DependencyCompare(left).similarObject(new DependencyCompare(right)));

    // The target is a new object built with the same arguments as the left one, and that is enough
    // for similarity.
    right.setTarget(computerSystem(4, "db01"));
    assertTrue(new DependencyCompare(left).similarObject(new DependencyCompare(right)));
  }

  @Test
  public void relationsBetweenDifferentObjectsAreNotSimilar() throws Exception {
    // Each relation type is checked with the same steps, using its own compare class built from
    // the object.
    assertSimilarOnlyWithTheSameEnds(RealizesExtent.class, RealizesExtentCompare::new);
    assertSimilarOnlyWithTheSameEnds(Contains.class, ContainsCompare::new);
    assertSimilarOnlyWithTheSameEnds(Fulfills.class, FulfillsCompare::new);
    assertSimilarOnlyWithTheSameEnds(HostedCollection.class, HostedCollectionCompare::new);
    assertSimilarOnlyWithTheSameEnds(InstalledOn.class, InstalledOnCompare::new);
    assertSimilarOnlyWithTheSameEnds(Obsoletes.class, ObsoletesCompare::new);
    assertSimilarOnlyWithTheSameEnds(Spawns.class, SpawnsCompare::new);
  }

  /** Two relations of one type differ first in their sources, then in their targets. */
  private static <T extends Relationship> void assertSimilarOnlyWithTheSameEnds(
      Class<T> cls, Function<T, ICompare> comparer) throws Exception {
    T left = CompareEngineTest.create(cls, 1);
    T right = CompareEngineTest.create(cls, 2);
    ComputerSystem web = computerSystem(3, "web01");
    ComputerSystem db = computerSystem(4, "db01");
    // Both relations point at the same two instances, so they start out similar.
    for (T relation : List.of(left, right)) {
      relation.setType("uses");
      relation.setSource(web);
      relation.setTarget(db);
    }
    assertTrue(cls.getName(), comparer.apply(left).similarObject(comparer.apply(right)));
    // A different source alone makes them dissimilar.
    right.setSource(computerSystem(5, "web02"));
    assertFalse(cls.getName(), comparer.apply(left).similarObject(comparer.apply(right)));
    // With the source restored, a different target alone also makes them dissimilar.
    right.setSource(web);
    right.setTarget(computerSystem(6, "db02"));
    assertFalse(cls.getName(), comparer.apply(left).similarObject(comparer.apply(right)));
  }

  @Test
  public void featuresOfDifferentProvidersAreNotSimilar() throws Exception {
    ZBXFeature left = CompareEngineTest.create(ZBXFeature.class, 1);
    ZBXFeature right = CompareEngineTest.create(ZBXFeature.class, 2);
    for (ZBXFeature feature : new ZBXFeature[] {left, right}) {
      // Equal scoped ids are not enough while the providers differ.
      feature.setScopedId("zbx-1");
    }
    left.setProvider(computerSystem(3, "cpc-a"));
    right.setProvider(computerSystem(4, "cpc-b"));
    assertFalse(new ZBXFeatureCompare(left).similarObject(new ZBXFeatureCompare(right)));

    // Sharing the provider instance makes them similar.
    right.setProvider(left.getProvider());
    assertTrue(new ZBXFeatureCompare(left).similarObject(new ZBXFeatureCompare(right)));
  }

  @Test
  public void serverComparedWithAnotherTypeIsNotSimilar() throws Exception {
    HiRDBServer server = CompareEngineTest.create(HiRDBServer.class, 1);
    // Comparing against a compare object of another type returns false instead of throwing.
    assertFalse(new HiRDBServerCompare(server)
        .similarObject(new ComputerSystemCompare(computerSystem(2, "db01"))));
  }

  @Test
  public void aSubtypeWithDataOnlyAtAnIntermediateLevelReportsItsType() throws Exception {
    CitrixUser user = CompareEngineTest.create(CitrixUser.class, 3);
    user.setAccountName("ops");
    // The type difference is reported under "Object Class Type" in the primaryOwner result.
    assertTrue(primaryOwnerResults(user, CompareEngineTest.create(OrganizationalEntity.class, 4))
        .getNestedResults().containsKey("Object Class Type"));
  }

  @Test
  public void aSubtypeWithAnArraySetToNullStillReportsItsOtherData() throws Exception {
    Map<String, Object> customer = new HashMap<>();
    // The create overload takes attribute values from a map, so accounts is set explicitly to null
    // while customerName holds data.
    customer.put("accounts", null);
    customer.put("customerName", "acme");
    assertTrue(primaryOwnerResults(CompareEngineTest.create(OrganizationalEntity.class, 3),
        CompareEngineTest.create(Customer.class, 4, customer))
        .getNestedResults().containsKey("Object Class Type"));
  }

  /** Compares two Memory objects that differ only in their primary owners. */
  private static ObjectCompareResults primaryOwnerResults(
      OrganizationalEntity leftOwner, OrganizationalEntity rightOwner) throws Exception {
    Memory left = CompareEngineTest.create(Memory.class, 1);
    Memory right = CompareEngineTest.create(Memory.class, 2);
    left.setPrimaryOwner(leftOwner);
    right.setPrimaryOwner(rightOwner);
    ObjectCompareResults results =
        (ObjectCompareResults) new CompareEngine().compare(left, right, true);
    // Only the nested result for primaryOwner is returned, because the two Memory objects differ
    // nowhere else.
    return (ObjectCompareResults) results.getNestedResults().get("primaryOwner");
  }

  @Test
  public void equalExtendedAttributesInSeparateObjectsAreNoDifference() throws Exception {
    DominoNamingContext left = CompareEngineTest.create(DominoNamingContext.class, 1);
    DominoNamingContext right = CompareEngineTest.create(DominoNamingContext.class, 2);
    left.setXA(new ExtendedAttributesData().addAttribute("owner", "ops"));
    right.setXA(new ExtendedAttributesData().addAttribute("owner", "ops"));
    ObjectCompareResults results =
        (ObjectCompareResults) new CompareEngine().compare(left, right, true);
    // The guard accepts a null result as well as a result without an XA entry.
    assertFalse(results != null && results.getNestedResults().containsKey("XA"));

    // Changing the attribute value makes XA differ.
    right.setXA(new ExtendedAttributesData().addAttribute("owner", "dba"));
    results = (ObjectCompareResults) new CompareEngine().compare(left, right, true);
    assertTrue(results.getNestedResults().containsKey("XA"));
  }

  @Test
  public void collectionsWithTheSameActiveValueAreSimilar() throws Exception {
    HomogeneousCollection left = CompareEngineTest.create(HomogeneousCollection.class, 1);
    HomogeneousCollection right = CompareEngineTest.create(HomogeneousCollection.class, 2);
    // Both collections share the active flag and name, as with the clusters above.
    for (HomogeneousCollection collection : new HomogeneousCollection[] {left, right}) {
      collection.setActive(true);
      collection.setName("pool1");
    }
    assertTrue(new HomogeneousCollectionCompare(left)
        .similarObject(new HomogeneousCollectionCompare(right)));

    right.setActive(false);
    assertFalse(new HomogeneousCollectionCompare(left)
        .similarObject(new HomogeneousCollectionCompare(right)));
  }

  @Test
  public void interfacesInTheSameNamespaceAreSimilar() throws Exception {
    Interface left = CompareEngineTest.create(Interface.class, 1);
    Interface right = CompareEngineTest.create(Interface.class, 2);
    // Interfaces are similar only with the same name and namespace; changing the namespace alone
    // breaks it.
    for (Interface iface : new Interface[] {left, right}) {
      iface.setInterfaceName("Orders");
      iface.setNamespace("urn:shop");
    }
    assertTrue(new InterfaceCompare(left).similarObject(new InterfaceCompare(right)));

    right.setNamespace("urn:stock");
    assertFalse(new InterfaceCompare(left).similarObject(new InterfaceCompare(right)));
  }

  @Test
  public void compositesWithDifferentRootsReportTheRoot() throws Exception {
    Composite left = CompareEngineTest.create(Composite.class, 1);
    Composite right = CompareEngineTest.create(Composite.class, 2);
    left.setRoot(computerSystem(3, "web01"));
    right.setRoot(computerSystem(4, "web02"));
    ObjectCompareResults results =
        new CompositeCompare(left).compareObject(new CompositeCompare(right), true, true);
    assertTrue(results.getNestedResults().containsKey("root"));
  }

  @Test
  public void aMemberOnlyOnTheRightIsReportedOnTheRight() throws Exception {
    HomogeneousCollection left = CompareEngineTest.create(HomogeneousCollection.class, 1);
    HomogeneousCollection right = CompareEngineTest.create(HomogeneousCollection.class, 2);
    ComputerSystem shared = computerSystem(3, "web01");
    ComputerSystem extra = computerSystem(4, "web02");
    // The shared instance is on both sides and extra only on the right.
    left.setMembers(new ModelObject[] {shared});
    right.setMembers(new ModelObject[] {shared, extra});
    ArrayCompareResults members = (ArrayCompareResults) ((ObjectCompareResults)
        new CompareEngine().compare(left, right, true)).getNestedResults().get("members");
    assertEquals(0, members.getNestedResultsLeft().length);
    // The right-only entry holds the object itself on its right side.
    assertSame(extra, members.getNestedResultsRight()[0].getRight());
  }

  @Test
  public void systemsWithEqualOpenIdsInSeparateObjectsAreSimilar() throws Exception {
    SComputerSystem left = CompareEngineTest.create(SComputerSystem.class, 1);
    SComputerSystem right = CompareEngineTest.create(SComputerSystem.class, 2);
    // Two separate OpenId objects with the same id count as equal both for similarity and in the
    // engine.
    left.setOpenId(new OpenId().addId("host", "vm1"));
    right.setOpenId(new OpenId().addId("host", "vm1"));
    assertTrue(new SComputerSystemCompare(left).similarObject(new SComputerSystemCompare(right)));
    ObjectCompareResults results =
        (ObjectCompareResults) new CompareEngine().compare(left, right, true);
    assertFalse(results != null && results.getNestedResults().containsKey("openId"));

    // A different id value makes them dissimilar.
    right.setOpenId(new OpenId().addId("host", "vm2"));
    assertFalse(new SComputerSystemCompare(left).similarObject(new SComputerSystemCompare(right)));
  }

  @Test
  public void serversThatConnectToEachOtherAreNotSimilarByTheirConnections() throws Exception {
    SSoftwareServer left = CompareEngineTest.create(SSoftwareServer.class, 1);
    SSoftwareServer right = CompareEngineTest.create(SSoftwareServer.class, 2);
    // Each server connects to the other; the call has to return, so the cycle does not loop, and
    // the result is false.
    left.setConnectsTo(right);
    right.setConnectsTo(left);
    assertFalse(new SSoftwareServerCompare(left).similarObject(new SSoftwareServerCompare(right)));
  }

  @Test
  public void packagesNamedByTheSameDomainAndMachineAreSimilar() throws Exception {
    // The same map builds every instance below, so the objects differ only where the map is
    // changed.
    Map<String, Object> names = new HashMap<>();
    names.put("distinguishedName", "sys/chassis-1");
    names.put("originNode", "ucsm-a");
    names.put("domainName", "ucs-dom1");
    names.put("machineName", "fi-a");
    CiscoUCSChassis left = ModelFactory.newInstance(CiscoUCSChassis.class, names);
    assertTrue(new CiscoUCSChassisCompare(left).similarObject(
        new CiscoUCSChassisCompare(ModelFactory.newInstance(CiscoUCSChassis.class, names))));
    // Fan is checked the same way with the same names.
    assertTrue(new FanCompare(ModelFactory.newInstance(Fan.class, names))
        .similarObject(new FanCompare(ModelFactory.newInstance(Fan.class, names))));

    // A different domain name alone makes the chassis dissimilar.
    names.put("domainName", "ucs-dom2");
    assertFalse(new CiscoUCSChassisCompare(left).similarObject(
        new CiscoUCSChassisCompare(ModelFactory.newInstance(CiscoUCSChassis.class, names))));
  }

  @Test
  public void queuesOfAServerPairByTheirNextHopDomains() throws Exception {
    // The two servers list the same next-hop domains in reverse order, and the queues still pair
    // up with no difference reported.
    ObjectCompareResults results = (ObjectCompareResults) new CompareEngine().compare(
        hubServer(1, "a.example", "b.example"), hubServer(2, "b.example", "a.example"), true);
    assertFalse(results != null && results.getNestedResults().containsKey("queues"));
  }

  /** A hub transport server whose queues lead to the given next-hop domains, in that order. */
  private static TransportServer hubServer(int id, String... nextHopDomains) throws Exception {
    // Each queue's server is a separate TransportServer built from this map before the queues are
    // added to it, so those servers carry only roleName.
    Map<String, Object> server = new HashMap<>();
    server.put("roleName", "hub");
    ExchangeQueue[] queues = new ExchangeQueue[nextHopDomains.length];
    for (int i = 0; i < queues.length; i++) {
      Map<String, Object> queue = new HashMap<>();
      queue.put("server", ModelFactory.newInstance(TransportServer.class, server));
      queue.put("nextHopDomain", nextHopDomains[i]);
      // Queue ids are id * 10 + i, so server 1 gets queues 10 and 11 and server 2 gets 20 and 21,
      // and no id repeats.
      queues[i] = CompareEngineTest.create(ExchangeQueue.class, id * 10 + i, queue);
    }
    // The outer server is built after the queues, from the same map that now holds them.
    server.put("queues", queues);
    return CompareEngineTest.create(TransportServer.class, id, server);
  }
}
