package com.ibm.cdb.topomgr.test;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.service.ServiceLifecycle;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.ServerSocket;
import java.nio.file.Files;

import junit.framework.TestCase;

import org.springframework.core.io.ClassPathResource;

/**
 * Base of the topology store tests. Each XxxTest under this package is the fixture of model
 * class Xxx: its static newInstance(int) builds one cached Xxx per id, filled from the fixtures
 * of the related classes under the same id. The test here stores that fixture through the
 * topology manager (version 0) and reads it back by the guid the store returns.
 * <p>
 * The fixture caches are static and shared between the test classes; OALTestCleanup removes
 * the stored topology and clears every cache.
 * <p>
 * Unless com.seldelor.topomgr.test.server is "external" (a started server in this JVM serves the
 * topology manager), the first test starts the storage service in this JVM once, with the
 * context storage-setup.xml of this package, on a home of its own when com.seldelor.home is not
 * set. The database is PostgreSQL on this machine: database, user and password cmdb unless the
 * system properties com.seldelor.db.url/user/password say otherwise.
 */
public abstract class JdoTestBase extends TestCase
{
  static
  {
    try
    {
      makeHome();
    }
    catch (IOException e)
    {
      throw new IllegalStateException("cannot make the home of the topology tests", e);
    }
  }

  private static final Logger log_ = LogFactory.getLogger(JdoTestBase.class);

  /** Id of the fixture that a test class outside JdoMasterTest's list stores. */
  protected static final int FIXTURE_ID = 1;

  /**
   * Id of the fixture this class stores: its place in JdoMasterTest's list (from 1), so that each
   * class stores a fixture graph of its own. The fixtures reach one another, so with one id for
   * all every class after the first would store again the graph the first one stored.
   */
  protected int fixtureId()
  {
    int index = JdoMasterTest.getTestList().indexOf(getClass().getName());
    return index < 0 ? FIXTURE_ID : index + 1;
  }

  protected TopologyManager tm_ = null;

  /** The storage service this JVM started for the tests, null before the first test. */
  private static ServiceLifecycle server_ = null;

  /**
   * Starts the storage service once for all the test classes of this JVM; it stops when the JVM
   * ends.
   */
  protected static synchronized void startStorage() throws IOException
  {
    if (server_ != null || "external".equals(System.getProperty("com.seldelor.topomgr.test.server")))
    {
      return;
    }
    log_.info("Starting the storage service for the topology tests");
    final ServiceLifecycle server = new ServiceLifecycle(
        new ClassPathResource("com/ibm/cdb/topomgr/test/storage-setup.xml"));
    server.start();
    server_ = server;
  }

  /**
   * Unless the storage runs outside or com.seldelor.home is set, makes a home of the tests' own
   * whose etc/collation.properties names the database; done before anything reads the settings.
   */
  private static void makeHome() throws IOException
  {
    if ("external".equals(System.getProperty("com.seldelor.topomgr.test.server"))
        || System.getProperty("com.seldelor.home") != null)
    {
      return;
    }
    File home = Files.createTempDirectory("topomgr-test-home").toFile();
    new File(home, "etc").mkdirs();
    Writer out = new FileWriter(new File(home, "etc/collation.properties"));
    try
    {
      out.write("com.seldelor.db.name=postgresql\n");
      out.write("com.seldelor.db.driver=org.postgresql.Driver\n");
      out.write("com.seldelor.db.url=" + System.getProperty("com.seldelor.db.url",
          "jdbc:postgresql://127.0.0.1:5432/cmdb?stringtype=unspecified") + "\n");
      out.write("com.seldelor.db.user=" + System.getProperty("com.seldelor.db.user", "cmdb") + "\n");
      out.write("com.seldelor.db.password=" + System.getProperty("com.seldelor.db.password", "cmdb") + "\n");
      out.write("com.seldelor.db.archive.url=\n");
      out.write("com.ibm.topomgr.autoCreateSchema=true\n");
      out.write("com.seldelor.serverID=127.0.0.1\n");
      out.write("com.seldelor.rmi.port=" + freePort() + "\n");
      out.write("com.seldelor.rmi.externalRegistry.port=" + freePort() + "\n");
      out.write("com.seldelor.rmi.internalRegistry.port=" + freePort() + "\n");
    }
    finally
    {
      out.close();
    }
    System.setProperty("com.seldelor.home", home.getPath());
  }

  private static int freePort() throws IOException
  {
    ServerSocket socket = new ServerSocket(0);
    try
    {
      return socket.getLocalPort();
    }
    finally
    {
      socket.close();
    }
  }

  /**
   * Gets the topology manager of version 0 from the default factory, logged in as the internal
   * topomgr user (it waits until the storage service has opened the database).
   */
  protected void setUp() throws Exception
  {
    startStorage();
    tm_ = TopologyManagerFactory.getDefaultFactory().getTopologyManager();
  }

  protected void tearDown() throws Exception
  {
    tm_ = null;
  }

  /**
   * Drops the fixtures this class has built, so that the next newInstance(id) builds them again.
   */
  public abstract void clearInstanceMap();

  /**
   * Stores the fixture of this class and reads it back: the object read has the guid returned by
   * the store, is still of the fixture's model class and keeps its description.
   */
  public void testStoreAndRead() throws Exception
  {
    ModelObject obj = (ModelObject) getClass().getMethod("newInstance", int.class)
        .invoke(null, fixtureId());
    String name = getClass().getName();

    Guid guid = tm_.persistObject(obj);
    assertNotNull(name + ": store returned no guid", guid);
    log_.debug(name + ": stored as " + guid);

    ModelObject read = tm_.getObjectByGuid(guid, null, null, 0);
    assertNotNull(name + ": nothing read for " + guid, read);
    assertEquals(name + ": guid", guid, read.getGuid());
    for (Class iface : obj.getClass().getInterfaces())
    {
      if (ModelObject.class.isAssignableFrom(iface))
      {
        assertTrue(name + ": read object is not a " + iface.getName(), iface.isInstance(read));
      }
    }
    if (obj.hasDescription())
    {
      assertTrue(name + ": description not read", read.hasDescription());
      assertEquals(name + ": description", obj.getDescription(), read.getDescription());
    }
  }
}
