package com.seldelor.proxy.api.client.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldelor.authorizationmgr.auth.UserPrincipal;
import com.seldelor.platform.service.ServiceLifecycle;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.AuthorizationManagerApi;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.api.server.OalApiLogin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

/**
 * The access tool run as users run it: AclCLI's main in a JVM of its own, against the server of
 * server-setup.xml started in this JVM on free loopback ports; and the access of users and roles
 * read and set through the API's authorization manager calls.
 */
public class AclCLITest {

  private static final long RUN_SECONDS = 180;

  /** How long the storage of the started server may take to be ready. */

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
    home = Files.createTempDirectory("aclcli-home").toFile();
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

  /** A wrong password ends the tool with the login's error and exit code 1. */
  @Test
  public void wrongPasswordGivesTheLoginError() throws Exception {
    Run run = aclCli("-u", "administrator", "-p", "wrong", "getall");
    assertEquals(run.output, 1, run.exitCode);
    assertTrue(run.output, run.output.contains("An error occurred: " + OalApiLogin.INVALID_USER_NAME));
  }

  /**
   * The roles and runtime permissions of the shipped policy are read through the API, and a
   * runtime permission given to a role is read back and taken away again.
   */
  @Test
  public void accessOfUsersAndRolesIsReadAndSet() throws Exception {
    ApiConnection conn = ApiFactory.getInstance().getApiConnection("127.0.0.1", publicPort, null, false);
    ApiSession session = ApiFactory.getInstance().getSession(conn, "administrator", "password", 0);
    try {
      AuthorizationManagerApi authz = session.createAuthorizationManagerApi();
      UserPrincipal administrator = new UserPrincipal("administrator");
      assertTrue(Arrays.asList(authz.getRoles(administrator)).contains("administrator"));
      assertTrue(Arrays.asList(authz.getRuntimeAccess(administrator)).contains("Discover"));

      UserPrincipal operator = new UserPrincipal("operator");
      assertFalse(Arrays.asList(authz.getRuntimeAccess(operator)).contains("Discover"));
      authz.addRuntimeAccess(operator, "operator", new String[] { "Discover" });
      assertTrue(Arrays.asList(authz.getRuntimeAccess(operator)).contains("Discover"));
      authz.deleteRuntimeAccess(operator, "operator", new String[] { "Discover" });
      assertFalse(Arrays.asList(authz.getRuntimeAccess(operator)).contains("Discover"));
    } finally {
      session.close();
    }
  }

  /**
   * "update" stores a discovery access entry (a new one goes last in the access list) and "getall"
   * lists it, read back from the storage, with its user name and without its password.
   */
  @Test
  public void getallListsTheDiscoveryAccessEntries() throws Exception {
    StartedServer.awaitStorage();
    Run update = aclCli("-u", "administrator", "-p", "password", "update", "-n", "acltest", "-a", "HostAuth",
        "-p", "username=\"root\",password=\"secret\"");
    assertEquals(update.output, 0, update.exitCode);
    Run run = aclCli("-u", "administrator", "-p", "password", "getall");
    assertEquals(run.output, 0, run.exitCode);
    assertTrue(run.output, run.output.contains("DiscoveryAccessEntry: com.seldelor.platform.security.auth.HostAuth acltest"));
    assertTrue(run.output, run.output.contains("username = root"));
    assertFalse(run.output, run.output.contains("secret"));
  }

  /** "update" does not print the password it is given. */
  @Test
  public void updateDoesNotPrintThePassword() throws Exception {
    StartedServer.awaitStorage();
    Run update = aclCli("-u", "administrator", "-p", "password", "update", "-n", "aclhidden", "-a", "HostAuth",
        "-p", "username=\"root\",password=\"hidden-word\"");
    assertEquals(update.output, 0, update.exitCode);
    assertFalse(update.output, update.output.contains("hidden-word"));
  }

  /**
   * "get" finds a HostAuth entry by its name and class, with the order "update" gave it (a HostAuth
   * is a SimpleAuth, which carries an order of its own besides the entry's).
   */
  @Test
  public void getReadsAHostAuthEntryWithItsOrder() throws Exception {
    StartedServer.awaitStorage();
    Run update = aclCli("-u", "administrator", "-p", "password", "update", "-n", "aclget", "-a", "HostAuth",
        "-p", "order=7,username=\"admin\"");
    assertEquals(update.output, 0, update.exitCode);
    Run run = aclCli("-u", "administrator", "-p", "password", "get", "-n", "aclget", "-a", "HostAuth");
    assertEquals(run.output, 0, run.exitCode);
    assertTrue(run.output, run.output.contains("DiscoveryAccessEntry: com.seldelor.platform.security.auth.HostAuth aclget"));
    assertTrue(run.output, run.output.contains("order = 7"));
    assertTrue(run.output, run.output.contains("username = admin"));
  }

  private static void setDefault(String name, String value) {
    if (System.getProperty(name) == null) {
      System.setProperty(name, value);
    }
  }

  private static final class Run {
    int exitCode;
    String output;
  }

  private static Run aclCli(String... command) throws Exception {
    List<String> cmd = new ArrayList<String>();
    cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
    cmd.add("-cp");
    cmd.add(System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
    cmd.add("-Dcom.seldelor.home=" + home.getPath());
    cmd.add("-Dcom.seldelor.rmi.lookupMaxRetries=1");
    cmd.add("-Dcom.seldelor.rmi.lookupRetriesInterval=0");
    cmd.add(AclCLI.class.getName());
    cmd.addAll(Arrays.asList("-H", "127.0.0.1", "-P", String.valueOf(publicPort)));
    cmd.addAll(Arrays.asList(command));
    Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    process.getOutputStream().close();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Thread reader = copyInBackground(process.getInputStream(), out);
    if (!process.waitFor(RUN_SECONDS, TimeUnit.SECONDS)) {
      process.destroyForcibly();
      reader.join(5000);
      throw new AssertionError("AclCLI did not end within " + RUN_SECONDS + " s: " + out);
    }
    reader.join(5000);
    Run run = new Run();
    run.exitCode = process.exitValue();
    run.output = out.toString("UTF-8");
    System.out.println("AclCLI " + Arrays.toString(command) + " -> exit " + run.exitCode + ":\n" + run.output);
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
