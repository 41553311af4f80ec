package com.seldelor.topomgr.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.service.ServiceLifecycle;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.ObjectNotExistsException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

/**
 * The storage service started as the server starts it (its bean and its factory's bean in the
 * context, the security services beside it) keeps a computer system and the host it references
 * in the database: stored through the default factory's TopologyManager, found again by GUID and
 * by class, updated and removed. The database is PostgreSQL on this machine (database, user and
 * password cmdb unless the system properties com.seldelor.db.url/user/password say otherwise).
 */
public class TopologyManagerServiceTest {

  /** The database is made and the service is ready well within this (JdoStartup retries for 5 minutes). */
  @Test(timeout = 600000L)
  public void storesFindsAndUpdatesAComputerSystem() throws Exception {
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
      out.write("com.seldelor.rmi.port=" + freePort() + "\n");
      out.write("com.seldelor.rmi.externalRegistry.port=" + freePort() + "\n");
      out.write("com.seldelor.rmi.internalRegistry.port=" + freePort() + "\n");
    } finally {
      out.close();
    }
    System.setProperty("com.seldelor.home", home.getPath());
    ServiceLifecycle server = new ServiceLifecycle(
        new ClassPathResource("com/seldelor/topomgr/service/storage-setup.xml"));
    server.start();
    try {
      // waits until the service has opened the database
      TopologyManager tm = TopologyManagerFactory.getDefaultFactory().getTopologyManager();

      String run = Long.toString(System.currentTimeMillis(), 36);
      ComputerSystem host = ModelFactory.newInstance(ComputerSystem.class);
      host.setSignature("host-" + run);
      ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class);
      cs.setSignature("guest-" + run);
      cs.setVMID("vm-" + run);
      cs.setHostSystem(host);
      Guid guid = tm.persistObject(cs);

      ComputerSystem found = (ComputerSystem) tm.getObjectByGuid(guid, null);
      assertEquals("guest-" + run, found.getSignature());
      assertEquals("vm-" + run, found.getVMID());
      Guid hostGuid = found.getHostSystem().getGuid();
      ComputerSystem foundHost = (ComputerSystem) tm.getObjectByGuid(hostGuid, null);
      assertEquals("host-" + run, foundHost.getSignature());

      boolean listed = false;
      for (Object o : tm.getAllObjects(ComputerSystem.class, false, null)) {
        listed |= guid.equals(((ModelObject) o).getGuid());
      }
      assertTrue("stored object not among the computer systems", listed);

      ComputerSystem change = ModelFactory.newInstance(ComputerSystem.class);
      change.setSignature("guest-" + run);
      change.setVMID("vm2-" + run);
      assertEquals(guid, tm.persistObject(change));
      assertEquals("vm2-" + run, ((ComputerSystem) tm.getObjectByGuid(guid, null)).getVMID());

      tm.removeObjectByGuid(guid);
      tm.removeObjectByGuid(hostGuid);
      try {
        tm.getObjectByGuid(guid, null);
        fail("removed object still found");
      } catch (ObjectNotExistsException expected) {
      }

    } finally {
      server.stop();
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
