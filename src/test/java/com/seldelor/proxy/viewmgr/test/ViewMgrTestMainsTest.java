package com.seldelor.proxy.viewmgr.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeNoException;

import com.seldelor.proxy.viewmgr.StartedServer;
import com.seldelor.topomgr.TopologyVersionManagerFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Ignore;
import org.junit.Test;

/**
 * The command-line tests of the view manager (the mains of com.seldelor.proxy.viewmgr.test), each
 * run in a JVM of its own against the server started on this machine: they fill the topology
 * with their test data, read every global view twice, read the cached views, race a view query
 * against an object creation, and clean the versions up.
 */
public class ViewMgrTestMainsTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Ignore("DataGeneratorTestCase stores IpNetworks with netmask and subnet address only; every IpNetwork key rule needs addressSpace, prefixLength, managedSystemName or openId")
  @Test
  public void mainsRunAgainstTheStartedServer() throws Exception {
    StartedServer.start();
    StartedServer.awaitStorage();
    assumeStorable();
    assumeVersions();

    // DataGeneratorTestCase ends its JVM with 0 when the test data were written.
    assertEquals(0, run(DataGeneratorTestCase.class, "populate-topo-db", "now").exit);
    String views = run(GetAllAvailableViewsPTest.class).out;
    assertTrue(views, views.contains("GetAllAvailableViewsL3Test read view NavTreePhysical"));
    assertFalse(views, views.contains("had a problem"));
    String cached = run(GetCachedViewsTest.class, "1").out;
    assertTrue(cached, cached.contains("OK (7 tests)"));
    String race = run(ViewLoadingRaceConditionTestCase.class).out;
    assertTrue(race, race.contains("OK (1 test)"));
    Run cleanup = run(TestCleanup.class);
    assertEquals(cleanup.out, 0, cleanup.exit);
    assertFalse(cleanup.out, cleanup.out.contains("Exception"));
  }

  /**
   * Skips the test while the storage has no persistence class for one of the model classes that
   * DataGeneratorTestCase stores.
   */
  private static void assumeStorable() {
    for (String name : new String[] { "app.web.apache.ApacheServer", "sys.DNSService",
        "app.db.oracle.OracleInstance", "app.db.oracle.OracleServer",
        "app.dependencies.ServiceDependency", "app.dependencies.SystemDependency",
        "app.dependencies.TransactionalDependency", "sys.sun.SunSPARCUnitaryComputerSystem",
        "sys.VirtualComputerSystem", "app.j2ee.weblogic.WebLogicServer" }) {
      try {
        Class.forName("com.seldelor.topomgr.jdo.topology." + name + "Jdo");
      } catch (ClassNotFoundException e) {
        assumeNoException("the storage has no persistence class for " + name, e);
      }
    }
  }

  /** Skips the test while the storage does not keep topology versions (TestCleanup removes them). */
  private static void assumeVersions() {
    try {
      TopologyVersionManagerFactory.getTopologyVersionManager().getAvailableVersions();
    } catch (Exception e) {
      assumeNoException("the storage does not keep topology versions", e);
    }
  }

  private static final class Run {
    int exit;
    String out;
  }

  private static Run run(Class<?> main, String... args) throws Exception {
    List<String> command = new ArrayList<String>();
    command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    command.add("-cp");
    command.add(System.getProperty("java.class.path"));
    for (String name : new String[] { "com.seldelor.home", "com.seldelor.rmi.externalRegistry.port",
        "com.seldelor.rmi.port", "com.seldelor.rmi.internalRegistry.port", "com.seldelor.serverID",
        "com.seldelor.rmi.lookupMaxRetries", "com.seldelor.rmi.lookupRetriesInterval" }) {
      command.add("-D" + name + "=" + System.getProperty(name));
    }
    command.add(main.getName());
    command.addAll(Arrays.asList(args));
    File log = new File(StartedServer.home, main.getSimpleName() + ".out");
    Process process = new ProcessBuilder(command).redirectErrorStream(true)
        .redirectOutput(log).start();
    process.getOutputStream().close();
    if (!process.waitFor(5, TimeUnit.MINUTES)) {
      process.destroyForcibly();
      fail(main.getName() + " did not end in 5 minutes; its output: " + log);
    }
    Run run = new Run();
    run.exit = process.exitValue();
    run.out = new String(Files.readAllBytes(log.toPath()), "UTF-8");
    return run;
  }
}
