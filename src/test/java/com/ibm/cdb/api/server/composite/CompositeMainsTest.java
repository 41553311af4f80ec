/*
 * Runs the composite tools (TemplateParser, DataQuery, CompositeQuery, CompositionParser) against
 * an in-memory store. The class setup writes the policy file into a temporary home, fills STORE
 * with a composite definition, a computer system and its composite, and hands a StoreFactory to
 * DataQuery.init. Every topology manager the tools obtain is a proxy whose StoreHandler reads the
 * static STORE and records each find filter in FILTERS, which the tests then inspect. STORE and
 * FILTERS are never cleared, so they build up over all tests in the class.
 */
package com.ibm.cdb.api.server.composite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.process.CompositeDef;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.platform.util.ServerID;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The composite tools from their mains on a small store: one composite type "Server" (a computer
 * system root keeping name and numCPUs, with its operating system), one stored computer system and
 * its stored composite. The store is a topology manager over those objects, handed to DataQuery
 * with DataQuery.init as the server does; it answers "all objects of a class" and the one-attribute
 * filters (attr_ == "value") that the composite tools send.
 */
public class CompositeMainsTest {

  /**
   * Its whitespace must stay exactly as written, because one test removes the OSName attribute
   * list by replacing that literal line.
   */
  static final String TEMPLATE = "<composite>\n"
      + "  <compositeType>Server</compositeType>\n"
      + "  <root>\n"
      + "    <name>" + ComputerSystem.class.getName() + "</name>\n"
      + "    <attributeMemberList>name, numCPUs</attributeMemberList>\n"
      + "    <nonPrimitiveMember>\n"
      + "      <name>OSRunning</name>\n"
      + "      <relationShip>runsOn</relationShip>\n"
      + "      <class>\n"
      + "        <atomicCI>\n"
      + "          <name>com.seldelor.platform.model.topology.sys.OperatingSystem</name>\n"
      + "          <attributeMemberList>OSName</attributeMemberList>\n"
      + "        </atomicCI>\n"
      + "      </class>\n"
      + "    </nonPrimitiveMember>\n"
      + "  </root>\n"
      + "</composite>\n";

  /**
   * Read at call time by every handler, in insertion order, so objects added later are seen by
   * managers that were already handed out.
   */
  private static final List<ModelObject> STORE = new ArrayList<ModelObject>();
  /**
   * Collects the filters from every test in the class, including null for finds without one, so
   * checks against it use contains rather than equality.
   */
  private static final List<String> FILTERS = new ArrayList<String>();
  private static ComputerSystem host;
  private static Composite server;

  @BeforeClass
  public static void store() throws Exception {
    // DataQuery installs an RMI security manager with ${com.seldelor.home}/etc/policy.all
    File home = Files.createTempDirectory("composite-home").toFile();
    // The resource must be on the test classpath; the copy fails if it is missing.
    new File(home, "etc").mkdirs();
    InputStream policy = CompositeMainsTest.class.getResourceAsStream("/etc/policy.all");
    try {
      Files.copy(policy, new File(home, "etc/policy.all").toPath(), StandardCopyOption.REPLACE_EXISTING);
    } finally {
      policy.close();
    }
    // This is set only after the file exists, so whatever reads the policy path from this property
    // finds the file.
    System.setProperty("com.seldelor.home", home.getPath());

    Map<String, Object> attributes = new HashMap<String, Object>();
    attributes.put("guid", new Guid("0123456789ABCDEF0123456789ABCDE1"));
    attributes.put("compositeName", "Server ");
    attributes.put("rootClass", ComputerSystem.class.getName());
    attributes.put("template", TEMPLATE);
    CompositeDef def = ModelFactory.newInstance(CompositeDef.class, attributes);

    attributes = new HashMap<String, Object>();
    attributes.put("guid", new Guid("0123456789ABCDEF0123456789ABCDE2"));
    attributes.put("name", "host1");
    attributes.put("numCPUs", Integer.valueOf(4));
    attributes.put("fqdn", "host1.example.test");
    attributes.put("type", "ComputerSystem");
    host = ModelFactory.newInstance(ComputerSystem.class, attributes);

    attributes = new HashMap<String, Object>();
    attributes.put("guid", new Guid("0123456789ABCDEF0123456789ABCDE3"));
    attributes.put("type", "Server");
    attributes.put("root", host);
    server = ModelFactory.newInstance(Composite.class, attributes);

    // The definition comes first, but select also filters by class, so order only matters among
    // objects of the same class.
    STORE.addAll(Arrays.<ModelObject> asList(def, host, server));
    DataQuery.init(new StoreFactory());
  }

  @Test
  public void templateParserReadsTheCompositeTemplate() throws Exception {
    TemplateParser parser = new TemplateParser();
    parser.init(TEMPLATE);
    assertEquals(Arrays.asList(ComputerSystem.class.getName(), "com.seldelor.platform.model.topology.sys.OperatingSystem"),
        parser.getatomicCIList());
    assertEquals(Arrays.asList("name", "numCPUs"), parser.getCIAttributesMap().get(ComputerSystem.class.getName()));
    assertEquals("Server", parser.getCompositeCIMap().get(ComputerSystem.class.getName()));
  }

  @Test
  public void templateParserReadsAnAtomicCIWithoutAttributeList() throws Exception {
    TemplateParser parser = new TemplateParser();
    parser.init(TEMPLATE.replace("          <attributeMemberList>OSName</attributeMemberList>\n", ""));
    assertEquals(Arrays.asList(ComputerSystem.class.getName(), "com.seldelor.platform.model.topology.sys.OperatingSystem"),
        parser.getatomicCIList());
  }

  @Test
  public void dataQueryMainQueriesTheComputerSystems() throws Exception {
    DataQuery.main(new String[0]);
    // The message lists every filter that was recorded, so a failure shows what the tool actually
    // sent.
    assertTrue(FILTERS.toString(), FILTERS.contains("type_ == \"ComputerSystem\""));
    // In select this filter yields group 1 "type" and group 2 "ComputerSystem", so only host
    // passes, since its type attribute is "ComputerSystem".
    ModelObject[] found = new DataQuery().query("ComputerSystem", "type_ == \"ComputerSystem\"");
    assertEquals(1, found.length);
    assertSame(host, found[0]);
  }

  @Test
  public void compositeQueryMainPutsTheRootClassInTheQuery() throws Exception {
    CompositeQuery.main(new String[0]);
    // The expected text is the input with Composite.root replaced by the root's class name.
    assertEquals("Composite where type == \"Server\" and exists(" + ComputerSystem.class.getName()
        + ".OSInstalled.OSName starts-with \"Suse\")",
        CompositeQuery.getModifiedCompositeQuery("Composite where type == \"Server\" and exists(Composite.root.OSInstalled.OSName starts-with \"Suse\")"));
  }

  /**
   * The parser walks the composite from its root with the template of its type: it finds the
   * stored composite of the root and gives it a root that holds only the template's attributes.
   */
  @Test
  public void compositionParserKeepsTheTemplateAttributesOfTheRoot() throws Exception {
    CompositionParser.main(new String[0]);
    Map<String, Object> attributes = new HashMap<String, Object>();
    attributes.put("type", "Server");
    attributes.put("root", host);
    Composite request = ModelFactory.newInstance(Composite.class, attributes);

    // The stored composite can only be found if a filter on root matches; select compares a
    // reference attribute by its guid text.
    Composite result = new CompositionParser().parser(request);
    assertSame(server, result);
    ModelObject root = result.getRoot();
    assertTrue(root instanceof ComputerSystem);
    assertEquals(host.getGuid(), root.getGuid());
    Map<String, ?> kept = root.getAllAttributes(null);
    assertEquals("host1", kept.get("name"));
    // String.valueOf makes the check pass whether numCPUs is kept as an Integer or as a String.
    assertEquals("4", String.valueOf(kept.get("numCPUs")));
    assertFalse(kept.toString(), kept.containsKey("fqdn"));
  }

  /** The stored objects of this test, as a topology manager answers for them. */
  static final class StoreHandler implements InvocationHandler {
    /**
     * The reluctant word and optional underscore turn "root_ == \"X\"" into group 1 "root".
     * Because .* is greedy, group 2 runs to the last quote, and whitespace around the operands is
     * allowed.
     */
    private static final Pattern FILTER = Pattern.compile("\\s*(\\w+?)_?\\s*==\\s*\"(.*)\"\\s*");

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      if (method.getName().equals("getAllObjects")) {
        return select((Class<?>) args[0], null);
      }
      if (method.getName().equals("find")) {
        String filter = null;
        // A find whose last argument is a non-empty array takes its first element as the filter.
        // Otherwise a String second argument is used, and if neither applies the filter is null
        // and every object of the class matches.
        Object last = args[args.length - 1];
        if (last instanceof Object[] && ((Object[]) last).length > 0) {
          filter = (String) ((Object[]) last)[0];
        } else if (args[1] instanceof String) {
          filter = (String) args[1];
        }
        FILTERS.add(filter);
        return select((Class<?>) args[0], filter);
      }
      // Proxy sends toString to the handler, and without this branch it would end in the exception
      // below.
      if (method.getName().equals("toString")) {
        return "store of " + STORE.size() + " objects";
      }
      // Any other TopologyManager call fails loudly, so a tool that needs more than these methods
      // breaks the test instead of getting an empty answer.
      throw new UnsupportedOperationException(method.getName());
    }

    private static List<ModelObject> select(Class<?> cls, String filter) throws Exception {
      List<ModelObject> result = new ArrayList<ModelObject>();
      Matcher m = filter == null ? null : FILTER.matcher(filter);
      // A filter outside the one-attribute form throws instead of silently matching everything.
      if (m != null && !m.matches()) {
        throw new IllegalArgumentException("filter not understood: " + filter);
      }
      for (ModelObject object : STORE) {
        // A null class applies no class restriction.
        if (cls != null && !cls.isInstance(object)) {
          continue;
        }
        if (m != null) {
          Map<String, ?> attributes = object.getAllAttributes(null);
          Object value = attributes.get(m.group(1));
          // A reference attribute is replaced by its guid, so a filter is compared against the
          // guid's text.
          if (value instanceof ModelObject) {
            value = ((ModelObject) value).getGuid();
          }
          // An object without the attribute never matches, even when the filter value is an empty
          // string.
          if (value == null || !value.toString().equals(m.group(2))) {
            continue;
          }
        }
        result.add(object);
      }
      return result;
    }
  }

  /** Hands out the topology manager over the store. */
  static final class StoreFactory extends TopologyManagerFactory {
    private static final long serialVersionUID = 1L;

    /**
     * Each call creates a new proxy and handler. The handler keeps no state of its own, so all of
     * them see the same STORE and FILTERS.
     */
    public TopologyManager getTopologyManager() {
      return (TopologyManager) Proxy.newProxyInstance(TopologyManager.class.getClassLoader(),
          new Class<?>[] { TopologyManager.class }, new StoreHandler());
    }

    /**
     * Version, session, transaction and Kodo flag are ignored, so every caller gets the same
     * store.
     */
    public TopologyManager getTopologyManager(long version, SessionContext sessionCtx, long transactionId, boolean initKodo) {
      return getTopologyManager();
    }

    public TopologyManager getTopologyManager(long version, SessionContext sessionCtx, long transactionId, boolean initKodo,
        ServerID serverId) {
      return getTopologyManager();
    }

    /**
     * Asking for a remote manager fails, because only the local store exists.
     */
    public TopologyManager getRemoteTopologyManager(long version, String host, int port) {
      throw new UnsupportedOperationException("no remote servers");
    }
  }
}
