package com.seldelor.proxy.api.edm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.service.ServiceLifecycle;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

/**
 * The external data manager answering a query inside the server, as the API server's data worker
 * asks it: the query is turned into the JDO filter of its model class, and the JDO view of that
 * class finds the stored objects the query names. Runs against the server of server-setup.xml
 * started in this JVM with the storage of the test database.
 */
public class ExternalDataManagerTest {

  /** How long the storage of the started server may take to be ready. */

  private static ServiceLifecycle lifecycle;
  private static Properties savedProperties;

  @BeforeClass
  public static void startServer() throws Exception {
    savedProperties = (Properties) System.getProperties().clone();
    File home = Files.createTempDirectory("edm-home").toFile();
    System.setProperty("com.seldelor.home", home.getPath());
    System.setProperty("com.seldelor.rmi.externalRegistry.port", String.valueOf(freePort()));
    System.setProperty("com.seldelor.rmi.port", String.valueOf(freePort()));
    System.setProperty("com.seldelor.rmi.internalRegistry.port", String.valueOf(freePort()));
    setDefault("com.seldelor.serverID", "127.0.0.1");
    // the storage of the test database (PostgreSQL on 127.0.0.1) unless com.seldelor.db.* say otherwise
    setDefault("com.seldelor.db.name", "postgresql");
    setDefault("com.seldelor.db.driver", "org.postgresql.Driver");
    setDefault("com.seldelor.db.url", "jdbc:postgresql://127.0.0.1:5432/cmdb");
    setDefault("com.seldelor.db.user", "cmdb");
    setDefault("com.seldelor.db.password", "cmdb");
    setDefault("com.ibm.topomgr.autoCreateSchema", String.valueOf(!StartedServer.schemaMade()));
    lifecycle = new ServiceLifecycle(new ClassPathResource(ServiceLifecycle.CONTEXT_FILE));
    lifecycle.start();
  }

  @AfterClass
  public static void stopServer() {
    if (lifecycle != null) {
      lifecycle.stop();
    }
    System.setProperties(savedProperties);
  }

  /**
   * A query of computer systems by fully qualified name is local to the storage (a JDO filter on
   * the fqdn of ComputerSystem), the JDO view finds the one stored with that name, and a query of
   * a class the model does not have is refused with the unknown class's error.
   */
  @Test
  public void answersAQueryFromTheStorage() throws Exception {
    StartedServer.awaitStorage();
    String fqdn = "edm" + System.currentTimeMillis() + ".example.org";
    ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class, false);
    cs.setSignature(fqdn);
    cs.setFqdn(fqdn);
    TopologyManagerFactory.getDefaultFactory().getTopologyManager().persistObject(cs);

    String query = "SELECT * FROM ComputerSystem WHERE fqdn == '" + fqdn + "'";
    EDMInterface edm = EDMFactory.getEDM(null, null);
    QueryDesc qd = edm.getLocalQueryString(query);
    assertTrue(qd.isLocal);
    assertEquals(ComputerSystem.class.getName(), qd.root);
    assertTrue(qd.jdoQuery, qd.jdoQuery.contains("fqdn"));
    assertTrue(qd.jdoQuery, qd.jdoQuery.contains(fqdn));

    DataResultSet found = edm.localFind(qd.root, 1, null, ExternalDataManager.parseQuery(query).getWhere_clause());
    try {
      assertTrue("the stored computer system is not found", found.next());
      ModelObject object = found.getModelObject();
      assertTrue(String.valueOf(object), object instanceof ComputerSystem);
      assertEquals(fqdn, ((ComputerSystem) object).getFqdn());
      assertFalse("more than one computer system found", found.next());
    } finally {
      found.close();
    }

    try {
      edm.getLocalQueryString("SELECT * FROM NoSuchClass");
      fail("unknown class accepted");
    } catch (EDMException expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("No class is known for NoSuchClass"));
    }
  }


  private static void setDefault(String name, String value) {
    if (System.getProperty(name) == null) {
      System.setProperty(name, value);
    }
  }

  private static int freePort() throws IOException {
    ServerSocket socket = new ServerSocket(0);
    try {
      return socket.getLocalPort();
    } finally {
      socket.close();
    }
  }
}
