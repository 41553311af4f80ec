/*
 * Starts the storage service in this JVM from its Spring setup file, on a temporary home whose
 * collation.properties points at PostgreSQL and uses three freshly picked RMI ports. A
 * ComputerSystem with four attributes set is persisted, read back by its guid and checked. It must
 * be a java.lang.reflect.Proxy handled by PersistentModelObjectProxyFactory, and getAllAttributes
 * must return every value set plus the guid. The server is stopped in a finally block, whether the
 * checks pass or not.
 */
package com.ibm.cdb.topomgr.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.service.ServiceLifecycle;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

/**
 * An object read back from storage is a lazy proxy; asked for all its attributes (no fetch group)
 * it answers every stored attribute, not only those read so far. Storage as in
 * TopologyManagerServiceTest (PostgreSQL on this machine, com.seldelor.db.* properties).
 */
public class PersistentModelObjectProxyFactoryTest {

  /**
   * The timeout is ten minutes (600000 ms) and covers both the server start and the round trip.
   */
  @Test(timeout = 600000L)
  public void allAttributesOfAStoredObject() throws Exception {
    File home = Files.createTempDirectory("topomgr-home").toFile();
    new File(home, "etc").mkdirs();
    Writer out = new FileWriter(new File(home, "etc/collation.properties"));
    try {
      out.write("com.seldelor.db.name=postgresql\n");
      out.write("com.seldelor.db.driver=org.postgresql.Driver\n");
      out.write("com.seldelor.db.url=" + System.getProperty("com.seldelor.db.url",
          "jdbc:postgresql://127.0.0.1:5432/cmdb?stringtype=unspecified") + "\n");
      out.write("com.seldelor.db.user=" + System.getProperty("com.seldelor.db.user", "cmdb") + "\n");
      out.write("com.seldelor.db.password=" + System.getProperty("com.seldelor.db.password", "cmdb") + "\n");
      out.write("com.seldelor.db.archive.url=\n");
      out.write("com.ibm.topomgr.autoCreateSchema=true\n");
      out.write("com.seldelor.serverID=127.0.0.1\n");
      // Each port comes from freePort, which binds port 0 so the system picks one that is unused
      // at that moment.
      out.write("com.seldelor.rmi.port=" + freePort() + "\n");
      out.write("com.seldelor.rmi.externalRegistry.port=" + freePort() + "\n");
      out.write("com.seldelor.rmi.internalRegistry.port=" + freePort() + "\n");
    } finally {
      out.close();
    }
    // The property is set before start, so the home and its properties are in place when the
    // services come up.
    System.setProperty("com.seldelor.home", home.getPath());
    ServiceLifecycle server = new ServiceLifecycle(
        new ClassPathResource("com/seldelor/topomgr/service/storage-setup.xml"));
    server.start();
    try {
      TopologyManager tm = TopologyManagerFactory.getDefaultFactory().getTopologyManager();
      // A base-36 stamp of the current time makes this run's values unique. This keeps rows from
      // earlier runs in the same database apart; for example, 1000 ms gives "rs".
      String run = Long.toString(System.currentTimeMillis(), 36);
      ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class);
      cs.setSignature("proxy-" + run);
      cs.setVMID("vm-" + run);
      cs.setAssetTag("asset-" + run);
      cs.setBIOSVersion("bios-" + run);
      Guid guid = tm.persistObject(cs);

      ComputerSystem found = (ComputerSystem) tm.getObjectByGuid(guid, null);
      // getInvocationHandler throws IllegalArgumentException for an object that is not a proxy, so
      // a plain object also fails here.
      assertTrue(Proxy.getInvocationHandler(found) instanceof PersistentModelObjectProxyFactory);
      // With a null fetch group every stored attribute is asked for, including those the proxy has
      // not read yet.
      Map<String, ?> all = found.getAllAttributes(null);
      assertEquals(guid, all.get("guid"));
      assertEquals("proxy-" + run, all.get("signature"));
      assertEquals("vm-" + run, all.get("VMID"));
      assertEquals("asset-" + run, all.get("assetTag"));
      assertEquals("bios-" + run, all.get("BIOSVersion"));
    } finally {
      server.stop();
    }
  }

  /**
   * The socket is closed before the port is returned, so the port is free again for the server to
   * bind.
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
