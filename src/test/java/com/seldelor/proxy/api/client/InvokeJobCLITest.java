package com.seldelor.proxy.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.auth.CachedAuthEntry;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.profile.RunDefinition;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.service.ServiceLifecycle;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.request.CustomServerRequest;
import com.seldelor.proxy.clientproxy.server.action.CustomServerProxyCommand;
import com.seldelor.proxy.api.client.test.AclCLI;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.OalApiLogin;
import com.ibm.cdb.platform.remoting.ServiceLocator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

/**
 * The job tool run as users run it: InvokeJobCLI's main in a JVM of its own, against the server of
 * server-setup.xml started in this JVM on free loopback ports. The tool finds the API server in
 * the PUBLIC registry given with -H/-P; its discovery calls reach the process flow manager.
 */
public class InvokeJobCLITest {

  private static final long RUN_SECONDS = 180;

  /** How long the storage of the started server may take to be ready and hold the default profiles. */
  private static final long STORAGE_WAIT_MILLIS = 300000;

  /** The default profile the tool starts a run with. */
  private static final String PROFILE = "Level 1 Discovery";

  private static final String SYS_NAME = System.getProperty("seldelor.test.snmp.sysName", "seldelor-test-agent");

  private static File home;
  private static int publicPort;
  private static ServiceLifecycle lifecycle;
  private static Properties savedProperties;

  @BeforeClass
  public static void startServer() throws Exception {
    savedProperties = (Properties) System.getProperties().clone();
    int externalPort = freePort();
    publicPort = freePort();
    int internalPort = freePort();
    home = Files.createTempDirectory("invokejob-home").toFile();
    System.setProperty("com.seldelor.home", home.getPath());
    System.setProperty("com.seldelor.rmi.externalRegistry.port", String.valueOf(externalPort));
    System.setProperty("com.seldelor.rmi.port", String.valueOf(publicPort));
    System.setProperty("com.seldelor.rmi.internalRegistry.port", String.valueOf(internalPort));
    if (System.getProperty("com.seldelor.serverID") == null) {
      System.setProperty("com.seldelor.serverID", InetAddress.getLocalHost().getHostName());
    }
    // the storage of the test database (PostgreSQL on 127.0.0.1) unless com.seldelor.db.* say otherwise
    setDefault("com.seldelor.db.name", "postgresql");
    setDefault("com.seldelor.db.driver", "org.postgresql.Driver");
    setDefault("com.seldelor.db.url", "jdbc:postgresql://127.0.0.1:5432/cmdb");
    setDefault("com.seldelor.db.user", "cmdb");
    setDefault("com.seldelor.db.password", "cmdb");
    setDefault("com.ibm.topomgr.autoCreateSchema", String.valueOf(!StartedServer.schemaMade()));
    // the SNMP MIB2 sensor of the shipped plug-ins asks this machine's snmpd (.ci/run: udp 1161)
    setDefault("com.seldelor.snmp.port", System.getProperty("seldelor.test.snmp.port", "1161"));
    // the generic computer system sensor logs in to this machine's sshd (.ci/run: port 2222)
    setDefault("com.seldelor.SshPort", System.getProperty("seldelor.test.ssh.port", "2222"));
    lifecycle = new ServiceLifecycle(new ClassPathResource(ServiceLifecycle.CONTEXT_FILE));
    lifecycle.start();
  }

  private static void setDefault(String name, String value) {
    if (System.getProperty(name) == null) {
      System.setProperty(name, value);
    }
  }

  @AfterClass
  public static void stopServer() {
    if (lifecycle != null) {
      lifecycle.stop();
    }
    System.setProperties(savedProperties);
  }

  /**
   * A discovery of 127.0.0.1 started through the API is aborted by "discover stop RUNID"; and a run id the server never had ends the tool with the
   * abort error, the pointer to its log and exit code -1.
   */
  @Test
  public void discoverStopAbortsTheRunStartedThroughTheApi() throws Exception {
    ApiConnection conn = ApiFactory.getInstance().getApiConnection("127.0.0.1", publicPort, null, false);
    ApiSession session = ApiFactory.getInstance().getSession(conn, "administrator", "password", 0);
    long runId;
    try {
      ControlApi control = session.createControlApi();
      runId = control.startDiscoveryRetID(new String[] { "127.0.0.1" }, "invokejob test run", null);
      assertTrue("run id " + runId, runId > 0);
    } finally {
      session.close();
    }

    Run stop = invokeJob("-u", "administrator", "-p", "password", "discover", "stop", String.valueOf(runId));
    assertEquals(stop.output, 0, stop.exitCode);

    Run unknown = invokeJob("-u", "administrator", "-p", "password", "discover", "stop", String.valueOf(runId + 1000));
    assertEquals(unknown.output, 255, unknown.exitCode);
    assertTrue(unknown.output, unknown.output.contains(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1001")));
    assertTrue(unknown.output, unknown.output.contains(ProxyApiLocalizedMessages.getFormattedString("InvokeJobCLI.E.5",
        new Object[] { new File(home, "log/invokejob.log").getPath() })));
  }

  /** "discover stop" without a run id aborts whatever discovery runs, here none. */
  @Test
  public void discoverStopWithoutRunIdEnds() throws Exception {
    Run run = invokeJob("-u", "administrator", "-p", "password", "discover", "stop");
    assertEquals(run.output, 0, run.exitCode);
  }

  /** A command the tool does not know ends it with the command's error, the usage and exit code -1. */
  @Test
  public void unknownCommandPrintsTheUsage() throws Exception {
    Run run = invokeJob("-u", "administrator", "-p", "password", "discover", "list");
    assertEquals(run.output, 255, run.exitCode);
    assertTrue(run.output, run.output.contains(ProxyApiLocalizedMessages.getFormattedString("InvokeJobCLI.E.3",
        new Object[] { "[-H, 127.0.0.1, -P, " + publicPort + ", -u, administrator, -p, ********, discover, list]" })));
    assertTrue(run.output, run.output.contains(ProxyApiLocalizedMessages.getUIString("InvokeJobCLI.usage")));
  }

  /** A wrong password ends the tool with the login's error and exit code -1. */
  @Test
  public void wrongPasswordGivesTheLoginError() throws Exception {
    Run run = invokeJob("-u", "administrator", "-p", "wrong", "discover", "stop");
    assertEquals(run.output, 255, run.exitCode);
    assertTrue(run.output, run.output.contains(OalApiLogin.INVALID_USER_NAME));
  }

  /**
   * "discover start -p PROFILE ADDRESS" of this machine, with the SNMP access entry set by AclCLI,
   * runs the shipped sensors of the default profile (read back from storage with its sensor
   * configurations) and stores the computer system that this machine's SNMP agent describes, which
   * ApiCLI then finds by its sysName; "discover start" of a stored scope's name runs on the scope's
   * address (the scope is read back with its elements).
   */
  @Test
  public void discoverStartOfThisMachineStoresItsComputerSystem() throws Exception {
    awaitStoredProfile();
    Run acl = run(AclCLI.class, "-u", "administrator", "-p", "password",
        "update", "-n", "invokejob snmp", "-a", "SnmpAuth", "-p", "communitystring=\"public\"");
    assertEquals(acl.output, 0, acl.exitCode);
    awaitEnd(discoverStart(PROFILE, "invokejob level 1", "127.0.0.1"));
    Run find = run(ApiCLI.class, "-u", "administrator", "-p", "password", "find",
        "SELECT * FROM " + ComputerSystem.class.getName() + " WHERE name == '" + SYS_NAME + "'");
    assertEquals(find.output, 0, find.exitCode);
    assertTrue(find.output, find.output.contains("<name>" + SYS_NAME + "</name>"));

    ApiConnection conn = ApiFactory.getInstance().getApiConnection("127.0.0.1", publicPort, null, false);
    ApiSession session = ApiFactory.getInstance().getSession(conn, "administrator", "password", 0);
    try {
      session.createCMDBApi().update(ScopeFactory.create("invokejob scope", "127.0.0.1"), null);
    } finally {
      session.close();
    }
    DiscoveryRunWrapper byName = awaitEnd(discoverStart(PROFILE, "invokejob by scope", "invokejob scope"));
    assertEquals("invokejob by scope", byName.getDiscoveryRun().getRunName());
    assertEquals(1, byName.getDiscoveryRun().getScopeElements().length);
  }

  /**
   * "ApiCLI rediscover GUID" of the computer system that a discovery of this machine's own address
   * (not loopback: the storage leaves 127.0.0.1 out of a rediscovery) stored from its SNMP agent
   * starts a run of that address, which stores the system again (its last-modified time moves); a
   * made-up guid is reported as failed.
   */
  @Test
  public void rediscoverOfTheDiscoveredAgentStoresItAgain() throws Exception {
    String address = null;
    for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
      for (InetAddress a : Collections.list(nif.getInetAddresses())) {
        if (nif.isUp() && a instanceof Inet4Address && !a.isLoopbackAddress()) {
          address = a.getHostAddress();
        }
      }
    }
    Assume.assumeNotNull(address);
    awaitStoredProfile();
    Run acl = run(AclCLI.class, "-u", "administrator", "-p", "password",
        "update", "-n", "invokejob snmp", "-a", "SnmpAuth", "-p", "communitystring=\"public\"");
    assertEquals(acl.output, 0, acl.exitCode);
    ApiConnection conn = ApiFactory.getInstance().getApiConnection("127.0.0.1", publicPort, null, false);
    ApiSession session = ApiFactory.getInstance().getSession(conn, "administrator", "password", 0);
    try {
      RunDefinition discovery = ModelFactory.newInstance(RunDefinition.class);
      discovery.setScope(ScopeFactory.create("invokejob agent", address));
      awaitEnd(session.createControlApi().startDiscoveryRetID(discovery, "invokejob agent"));
      ComputerSystem agent = findAgent(session.createCMDBApi(), address);
      long stored = StartedServer.topologyManager().getObjectByGuid(agent.getGuid(), null).getLastModifiedTime();
      String unknown = "0123456789ABCDEF0123456789ABCDEF";

      Run run = run(ApiCLI.class, "-u", "administrator", "-p", "password", "rediscover",
          agent.getGuid().toString(), unknown);
      assertEquals(run.output, 1, run.exitCode);
      Matcher good = Pattern.compile("Success: runId=(\\d+), .* for guids: " + agent.getGuid() + "\n")
          .matcher(run.output);
      assertTrue(run.output, good.find());
      assertTrue(run.output, run.output.matches("(?s).*Failed servers: .* for guids: " + unknown + "\n.*"));
      awaitEnd(Long.parseLong(good.group(1)));
      assertTrue(StartedServer.topologyManager().getObjectByGuid(agent.getGuid(), null).getLastModifiedTime() > stored);
    } finally {
      session.close();
    }
  }

  /** The computer system of this machine's SNMP agent discovered at the address. */
  private static ComputerSystem findAgent(CMDBApi api, String address) throws Exception {
    String query = "SELECT * FROM " + ComputerSystem.class.getName() + " WHERE name == '" + SYS_NAME + "'";
    for (ModelObject found : api.find(query, 1, null, null)) {
      if (address.equals(found.getContextIp())) {
        return (ComputerSystem) found;
      }
    }
    throw new AssertionError("no " + SYS_NAME + " at " + address);
  }

  /**
   * With a custom server template (Program Name contains sshd) stored as the console stores it and
   * an SSH access entry for seldtest, "discover start -p "Level 3 Discovery"" of this machine stores
   * an AppServer of the template, which ApiCLI finds; with a wrong password the run stores none and
   * its events say that no SSH session was opened. A second run, of 127.0.0.5 and 127.0.0.1, stores
   * the same AppServers (each with its primary SAP) and the system logged in to at 127.0.0.1. The
   * login that worked is stored as the cached entry of 127.0.0.1, which AclCLI's delete of its
   * HostAuth entry removes.
   */
  @Test
  public void level3DiscoveryStoresTheServerOfACustomServerTemplate() throws Exception {
    awaitStoredProfile();
    AppServerTemplate template = ModelFactory.newInstance(AppServerTemplate.class);
    String name = "invokejob-sshd-" + System.currentTimeMillis();
    template.setName(name);
    template.setType("AppServer");
    template.setEnabled(true);
    template.setAction(1);
    Filter filter = ModelFactory.newInstance(Filter.class);
    filter.setPart("Program Name");
    filter.setOperator("contains");
    filter.setOperand1("sshd");
    FilterSet set = ModelFactory.newInstance(FilterSet.class);
    set.setBoolExp(0);
    set.setFilterList(new Filter[] { filter });
    template.setFilterSet(set);
    CustomServerRequest add = new CustomServerRequest("addTemplate");
    add.setTemplate(template);
    new CustomServerProxyCommand().addTemplate(add);
    String find = "SELECT * FROM " + AppServer.class.getName() + " WHERE objectType == '" + name + "'";

    Run acl = run(AclCLI.class, "-u", "administrator", "-p", "password", "update", "-n", "invokejob ssh",
        "-a", "HostAuth", "-p", "username=\"seldtest\",password=\"wrong\"");
    assertEquals(acl.output, 0, acl.exitCode);
    DiscoveryRunWrapper wrong = awaitEnd(discoverStart("Level 3 Discovery", "invokejob wrong ssh", "127.0.0.1"));
    StringBuilder events = new StringBuilder();
    for (Object event : wrong.getStateChangeEvents()) {
      events.append(((StateChangeEvent) event).getDescription()).append('\n');
    }
    assertTrue(events.toString(), events.toString().contains("No SSH session to"));
    Run none = run(ApiCLI.class, "-u", "administrator", "-p", "password", "find", find);
    assertTrue(none.output, !none.output.contains(name));

    acl = run(AclCLI.class, "-u", "administrator", "-p", "password", "update", "-n", "invokejob ssh",
        "-a", "HostAuth", "-p", "username=\"seldtest\",password=\"Seld-test-1\"");
    assertEquals(acl.output, 0, acl.exitCode);
    awaitEnd(discoverStart("Level 3 Discovery", "invokejob level 3", "127.0.0.1"));
    Run found = run(ApiCLI.class, "-u", "administrator", "-p", "password", "find", find);
    assertEquals(found.output, 0, found.exitCode);
    assertTrue(found.output, found.output.contains("<objectType>" + name + "</objectType>"));

    // a second run finds the same servers; sshd answers on 127.0.0.1 only, the second address
    List<String> servers = serverGuids(find);
    awaitEnd(discoverStart("Level 3 Discovery", "invokejob level 3 again", "127.0.0.5", "127.0.0.1"));
    assertEquals(servers, serverGuids(find));
    ApiConnection conn = ApiFactory.getInstance().getApiConnection("127.0.0.1", publicPort, null, false);
    ApiSession session = ApiFactory.getInstance().getSession(conn, "administrator", "password", 0);
    try {
      ModelObject[] systems = session.createCMDBApi().find("SELECT * FROM "
          + LinuxUnitaryComputerSystem.class.getName(), 1, null, null);
      assertTrue(systems.length > 0);
      for (ModelObject system : systems) {
        assertEquals("127.0.0.1", system.getContextIp());
      }
    } finally {
      session.close();
    }

    // the login that worked is kept as the cached entry of 127.0.0.1, which goes with its entry
    String cached = "SELECT * FROM " + CachedAuthEntry.class.getName() + " WHERE ipString == '127.0.0.1'";
    Run login = run(ApiCLI.class, "-u", "administrator", "-p", "password", "find", cached);
    assertTrue(login.output, login.output.contains("<ipString>127.0.0.1</ipString>") && login.output.contains("<auth "));
    acl = run(AclCLI.class, "-u", "administrator", "-p", "password", "delete", "-n", "invokejob ssh", "-a", "HostAuth");
    assertEquals(acl.output, 0, acl.exitCode);
    login = run(ApiCLI.class, "-u", "administrator", "-p", "password", "find", cached);
    assertTrue(login.output, !login.output.contains("<ipString>"));
  }

  /** The sorted guids of the AppServers the query finds, each stored with its primary SAP. */
  private static List<String> serverGuids(String query) throws Exception {
    ApiConnection conn = ApiFactory.getInstance().getApiConnection("127.0.0.1", publicPort, null, false);
    ApiSession session = ApiFactory.getInstance().getSession(conn, "administrator", "password", 0);
    try {
      List<String> guids = new ArrayList<String>();
      for (ModelObject server : session.createCMDBApi().find(query, 1, null, null)) {
        assertTrue(server.getGuid().toString(), ((AppServer) server).hasPrimarySAP());
        guids.add(server.getGuid().toString());
      }
      Collections.sort(guids);
      return guids;
    } finally {
      session.close();
    }
  }

  /** Waits for the end of the run, which must end normally, and gives it as the server lists it. */
  private static DiscoveryRunWrapper awaitEnd(long runId) throws Exception {
    ProcessFlowManagerServiceInterface pfm = ServiceLocator.create().getService(ProcessFlowManagerServiceInterface.class);
    SessionContext session = new SessionContext(1L, "administrator");
    long end = System.currentTimeMillis() + RUN_SECONDS * 1000L;
    while (pfm.getStatus(session, runId) == ProcessFlowManagerServiceInterface.STATUS_RUNNING
        && System.currentTimeMillis() < end) {
      Thread.sleep(500L);
    }
    assertEquals(ProcessFlowManagerServiceInterface.STATUS_DONE, pfm.getStatus(session, runId));
    DiscoveryRunWrapper run = pfm.getDiscoveryRun(session, runId);
    assertEquals(ProcessFlowManagerServiceInterface.TERMINATION_NORMAL, run.getDiscoveryRun().getTerminationType());
    return run;
  }

  /** Starts a discovery with InvokeJobCLI and gives the run id it prints. */
  private static long discoverStart(String profile, String runName, String... scope) throws Exception {
    List<String> command = new ArrayList<String>(Arrays.asList("-u", "administrator", "-p", "password", "-t", "600000",
        "discover", "start", "-p", profile, "-n", runName));
    command.addAll(Arrays.asList(scope));
    Run run = run(InvokeJobCLI.class, command.toArray(new String[0]));
    assertEquals(run.output, 0, run.exitCode);
    String started = ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1106", new Object[] { "" });
    started = started.substring(0, started.indexOf(':') + 1);
    assertTrue(run.output, run.output.contains(started));
    String id = run.output.substring(run.output.indexOf(started) + started.length()).trim();
    return Long.parseLong(id.substring(0, id.indexOf('.')));
  }

  /**
   * Fails unless the storage of the started server comes up and holds the default profile (the
   * start stores it in the background once the storage is ready).
   */
  private static void awaitStoredProfile() throws Exception {
    StartedServer.awaitStorage();
    long end = System.currentTimeMillis() + STORAGE_WAIT_MILLIS;
    ApiConnection conn = ApiFactory.getInstance().getApiConnection("127.0.0.1", publicPort, null, false);
    ApiSession session = ApiFactory.getInstance().getSession(conn, "administrator", "password", 0);
    try {
      CMDBApi api = session.createCMDBApi();
      String query = "SELECT * FROM " + DiscoveryProfile.class.getName() + " WHERE name == '" + PROFILE + "'";
      ModelObject[] found = api.find(query, 1, null, null);
      while ((found == null || found.length == 0) && System.currentTimeMillis() < end) {
        Thread.sleep(2000L);
        found = api.find(query, 1, null, null);
      }
      assertTrue("the default profile " + PROFILE + " is not stored", found != null && found.length > 0);
    } finally {
      session.close();
    }
  }

  private static final class Run {
    int exitCode;
    String output;
  }

  private static Run invokeJob(String... command) throws Exception {
    return run(InvokeJobCLI.class, command);
  }

  /** Runs the main of a tool in a JVM of its own, pointed at the started server. */
  private static Run run(Class<?> tool, String... command) throws Exception {
    List<String> cmd = new ArrayList<String>();
    cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
    cmd.add("-cp");
    cmd.add(System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
    cmd.add("-Dcom.seldelor.home=" + home.getPath());
    cmd.add("-Dcom.seldelor.rmi.lookupMaxRetries=1");
    cmd.add("-Dcom.seldelor.rmi.lookupRetriesInterval=0");
    cmd.add(tool.getName());
    cmd.addAll(Arrays.asList("-H", "127.0.0.1", "-P", String.valueOf(publicPort)));
    cmd.addAll(Arrays.asList(command));
    Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    process.getOutputStream().close();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Thread reader = copyInBackground(process.getInputStream(), out);
    if (!process.waitFor(RUN_SECONDS, TimeUnit.SECONDS)) {
      process.destroyForcibly();
      reader.join(5000);
      throw new AssertionError(tool.getSimpleName() + " did not end within " + RUN_SECONDS + " s: " + out);
    }
    reader.join(5000);
    Run run = new Run();
    run.exitCode = process.exitValue();
    run.output = out.toString("UTF-8");
    System.out.println(tool.getSimpleName() + " " + Arrays.toString(command) + " -> exit " + run.exitCode + ":\n" + run.output);
    return run;
  }

  private static Thread copyInBackground(final InputStream in, final ByteArrayOutputStream out) {
    Thread thread = new Thread() {
      public void run() {
        byte[] buffer = new byte[4096];
        try {
          for (int n; (n = in.read(buffer)) > 0;) {
            synchronized (out) {
              out.write(buffer, 0, n);
            }
          }
        } catch (IOException e) {
          // the process ended
        }
      }
    };
    thread.setDaemon(true);
    thread.start();
    return thread;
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
