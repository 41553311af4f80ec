/*
 * Starts one storage server for the whole class and stops it after the last test. The server runs
 * from a temporary home whose collation.properties points both the main database and the archive
 * at the same URL and user, with three free ports for the RMI settings. The tests share this
 * server. One creates archive tables through plain JDBC and checks that the version manager lists
 * them and TestCleanup drops them. One adds, groups and deletes scopes and checks the return
 * codes. One checks listener registration on the default TopologyManager and removes the objects
 * it stores.
 */
package com.seldelor.topomgr.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.service.ServiceLifecycle;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.viewmgr.test.TestCleanup;
import com.seldelor.topomgr.TopologyScopeManager;
import com.seldelor.topomgr.TopologyScopeManagerFactory;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.TopologyVersionManager;
import com.seldelor.topomgr.TopologyVersionManagerFactory;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.events.TopologyBuilderAgentDoneEvent;
import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

/**
 * The storage service of storage-setup.xml serves the topology versions (the view manager's
 * TestCleanup lists the archived versions and removes them) and the scope sets and groups of the
 * scope file (through TopologyScopeManagerFactory). The database is PostgreSQL on this machine
 * (database, user and password cmdb unless com.seldelor.db.url/user/password say otherwise), which
 * also holds the archive (schema of the same user).
 */
public class TopologyVersionsAndScopesTest {

  /**
   * These are read once, when the class loads, so the system properties must already be set on the
   * JVM by then. The same three values feed both the generated properties file and the direct JDBC
   * connection of the cleanup test.
   */
  private static final String URL = System.getProperty("com.seldelor.db.url",
      "jdbc:postgresql://127.0.0.1:5432/cmdb?stringtype=unspecified");
  private static final String USER = System.getProperty("com.seldelor.db.user", "cmdb");
  private static final String PASSWORD = System.getProperty("com.seldelor.db.password", "cmdb");

  /**
   * Null until start assigns it. stop checks for null because JUnit runs AfterClass methods even
   * when start failed before the assignment.
   */
  private static ServiceLifecycle server;

  @BeforeClass
  public static void start() throws Exception {
    // A new temporary directory on each run, so no configuration from an earlier run is read.
    File home = Files.createTempDirectory("topomgr-home").toFile();
    new File(home, "etc").mkdirs();
    Writer out = new FileWriter(new File(home, "etc/collation.properties"));
    try {
      out.write("com.seldelor.db.name=postgresql\n");
      out.write("com.seldelor.db.driver=org.postgresql.Driver\n");
      out.write("com.seldelor.db.url=" + URL + "\n");
      out.write("com.seldelor.db.user=" + USER + "\n");
      out.write("com.seldelor.db.password=" + PASSWORD + "\n");
      // The archive settings repeat the main database's, which puts the archived version tables in
      // the schema named after USER, where the cleanup test creates them.
      out.write("com.seldelor.db.archive.driver=org.postgresql.Driver\n");
      out.write("com.seldelor.db.archive.url=" + URL + "\n");
      out.write("com.seldelor.db.archive.user=" + USER + "\n");
      out.write("com.seldelor.db.archive.password=" + PASSWORD + "\n");
      // Lets the service create its schema on an empty database.
      out.write("com.ibm.topomgr.autoCreateSchema=true\n");
      out.write("com.seldelor.serverID=127.0.0.1\n");
      out.write("com.seldelor.rmi.port=" + freePort() + "\n");
      out.write("com.seldelor.rmi.externalRegistry.port=" + freePort() + "\n");
      out.write("com.seldelor.rmi.internalRegistry.port=" + freePort() + "\n");
    } finally {
      out.close();
    }
    // Set before the server starts, so the server is started against the home just written.
    System.setProperty("com.seldelor.home", home.getPath());
    server = new ServiceLifecycle(new ClassPathResource("com/seldelor/topomgr/service/storage-setup.xml"));
    server.start();
    // waits until the service has opened the database
    TopologyManagerFactory.getDefaultFactory().getTopologyManager();
  }

  @AfterClass
  public static void stop() {
    if (server != null) {
      server.stop();
    }
  }

  /** Version 30 archived (its alias tables, radix 25: _15) is listed, and TestCleanup removes it. */
  @Test(timeout = 600000L)
  public void testCleanupRemovesTheArchivedVersions() throws Exception {
    // Connects with the same URL and user as the service, so the tables made here land in the
    // schema that the archive settings point at.
    Connection db = DriverManager.getConnection(URL, USER, PASSWORD);
    try {
      Statement st = db.createStatement();
      // Each table is dropped first, so a table left by an earlier run does not make CREATE TABLE
      // fail.
      for (String table : new String[] { "ALIASES_15", "DUPLICATES_15", "SUPERIORS_15" }) {
        st.executeUpdate("DROP TABLE IF EXISTS " + USER + "." + table);
        st.executeUpdate("CREATE TABLE " + USER + "." + table + " (GUID VARCHAR(32))");
      }
      st.close();

      TopologyVersionManager versions = TopologyVersionManagerFactory.getTopologyVersionManager();
      // numbers turns the TopologyVersion objects into plain Long values so they can be compared
      // with a list. Only version 30 is expected, so the database must hold no other archived
      // version.
      assertEquals(Arrays.asList(30L), numbers(versions.getAvailableVersions()));

      TestCleanup.clean();

      assertEquals(new ArrayList<Long>(), numbers(versions.getAvailableVersions()));
      // In the getTables pattern, % matches any prefix and the backslash keeps the underscore
      // literal rather than letting it match any one character. An empty result means that no
      // table ending in _15 is left in the USER schema.
      ResultSet rs = db.getMetaData().getTables(null, USER, "%\\_15", null);
      assertFalse("alias tables of version 30 left", rs.next());
      rs.close();
    } finally {
      db.close();
    }
  }

  @Test(timeout = 600000L)
  public void scopeSetsAndGroupsAreKeptInTheScopeFile() throws Exception {
    // Works on the scope file of the server started for the class. Nothing in this test removes
    // lab2 or the group all at the end, so they stay for any test that runs later.
    TopologyScopeManager scopes = TopologyScopeManagerFactory.getTopologyScopeManager();
    Scope lab = ScopeFactory.create("lab", "127.0.0.1,10.1.2.0/255.255.255.0");
    // setScope returns 0 when it stores the scope. With false as the second argument, a second
    // scope under a name already stored is refused with -1, as the next line expects.
    assertEquals(0, scopes.setScope(lab, false));
    assertEquals("already there", -1, scopes.setScope(ScopeFactory.create("lab", "10.9.9.9"), false));
    // The group is built from the stored lab and a new lab2 object, and lab2 is then stored on its
    // own before the group that names it.
    ScopeGroup all = ScopeFactory.createGroup("all", Arrays.asList(lab, ScopeFactory.create("lab2", "10.3.3.3")));
    assertEquals(0, scopes.setScope(ScopeFactory.create("lab2", "10.3.3.3"), true));
    assertEquals(0, scopes.setScope(all, true));

    assertTrue(scopes.getScopeSets().containsAll(Arrays.asList("lab", "lab2")));
    assertEquals(Arrays.asList("all"), new ArrayList<String>(scopes.getScopeGroups()));
    assertEquals(2, scopes.getScope("lab").getElements().length);
    assertEquals(2, ((ScopeGroup) scopes.getScopeGroup("all")).getSubScopes().length);

    // Deleting lab returns 0 the first time and -1 once the name is gone. The deletion also takes
    // lab out of the group all, which leaves lab2 as its only sub-scope.
    assertEquals(0, scopes.deleteScope("lab", false));
    assertEquals(-1, scopes.deleteScope("lab", false));
    assertEquals(Arrays.asList("lab2"), new ArrayList<String>(scopes.getScopeSets()));
    assertEquals("lab2", ((ScopeGroup) scopes.getScopeGroup("all")).getSubScopes()[0].getName());
    assertEquals(1, ((ScopeGroup) scopes.getScopeGroup("all")).getSubScopes().length);
  }

  /** A plain listener deregistered through the TopologyManager gets no event of an object stored after. */
  @Test(timeout = 600000L)
  public void deregisteredListenerGetsNoMoreEvents() throws Exception {
    // This is the same default TopologyManager that start waited for.
    TopologyManager tm = TopologyManagerFactory.getDefaultFactory().getTopologyManager();
    final AtomicInteger created = new AtomicInteger();
    TopologyManagerEventListener listener = new TopologyManagerEventListener() {
      public void onObjectCreated(ObjectCreatedEvent e) { created.incrementAndGet(); }
      public void onObjectModified(ObjectModifiedEvent e) {}
      public void onObjectRemoved(ObjectRemovedEvent e) {}
      public void onTopologyBuidlerAgentDone(TopologyBuilderAgentDoneEvent e) {}
    };
    // The current time in base 36 makes the signatures differ from run to run, so objects stored
    // in an earlier run do not clash with these.
    String run = Long.toString(System.currentTimeMillis(), 36);
    tm.registerEventListener(listener);
    Guid first = tm.persistObject(computerSystem("listened-" + run));
    // The count is read as soon as persistObject returns, so the creation event must have reached
    // the listener by then.
    assertEquals(1, created.get());

    tm.deregisterEventListener(listener);
    Guid second = tm.persistObject(computerSystem("unlistened-" + run));
    assertEquals("event after deregistration", 1, created.get());
    // Both objects are removed, so this test leaves no computer system behind.
    tm.removeObjectByGuid(first);
    tm.removeObjectByGuid(second);
  }

  /**
   * Builds a computer system with only its signature set, which is all the listener test stores.
   */
  private static ComputerSystem computerSystem(String signature) {
    ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class);
    cs.setSignature(signature);
    return cs;
  }

  /**
   * Keeps the order of the input. Each element is cast to TopologyVersion, so an element of any
   * other type fails with a ClassCastException.
   */
  private static List<Long> numbers(List<?> versions) {
    List<Long> numbers = new ArrayList<Long>();
    for (Object version : versions) {
      numbers.add(((TopologyVersion) version).getVersion());
    }
    return numbers;
  }

  /**
   * Binding to port 0 lets the operating system pick a port that is unused at that moment. The
   * socket is closed in the finally block, so the port is released for the server to bind whether
   * or not getLocalPort returns normally.
   */
  private static int freePort() throws IOException {
    ServerSocket socket = new ServerSocket(0);
    try {
      return socket.getLocalPort();
    } finally {
      socket.close();
    }
  }
}
