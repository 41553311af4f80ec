package com.seldelor.proxy.viewmgr.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldelor.proxy.viewmgr.StartedServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The command-line tests of the view manager (the mains of com.seldelor.proxy.viewmgr.test), each
 * run in a JVM of its own against the server started on this machine, in this order: fill the
 * topology with their test data, read every global view twice, fill it again and read the cached
 * views, race a view query against an object creation, and clean the versions up. The data
 * generator clears the current topology before it fills it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ViewMgrTestMainsTest {

  @BeforeClass
  public static void startServer() throws Exception {
    StartedServer.start();
    StartedServer.awaitStorage();
  }

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void a_dataGeneratorTestCaseFillsTheTopology() throws Exception {
    // DataGeneratorTestCase ends its JVM with 0 when the test data were written.
    Run populate = run(DataGeneratorTestCase.class, "populate-topo-db", "now");
    assertEquals(populate.out, 0, populate.exit);
  }

  @Test
  public void b_getAllAvailableViewsPTestReadsTheGlobalViews() throws Exception {
    String views = run(GetAllAvailableViewsPTest.class).out;
    assertTrue(views, views.contains("GetAllAvailableViewsL3Test read view NavTreePhysical"));
    assertFalse(views, views.contains("had a problem"));
  }

  @Test
  public void c_getCachedViewsTestReadsTheViewsOfTheTopologyFilledAgain() throws Exception {
    String cached = run(GetCachedViewsTest.class, "1").out;
    assertTrue(cached, cached.contains("OK (7 tests)"));
  }

  @Test
  public void d_viewLoadingRaceConditionTestCaseQueriesWhileAnObjectIsMade() throws Exception {
    String race = run(ViewLoadingRaceConditionTestCase.class).out;
    assertTrue(race, race.contains("OK (1 test)"));
  }

  @Test
  public void e_testCleanupRemovesTheVersions() throws Exception {
    Run cleanup = run(TestCleanup.class);
    assertEquals(cleanup.out, 0, cleanup.exit);
    assertFalse(cleanup.out, cleanup.out.contains("Exception"));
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
