package com.seldelor.proxy.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.service.ServiceLifecycle;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.OalApiLogin;
import com.ibm.cdb.topomgr.QueuedModelObject;
import com.ibm.cdb.topomgr.util.SQLQuery;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

/**
 * The API command-line tool run as users run it: its main in a JVM of its own, against the server
 * of server-setup.xml started in this JVM on free loopback ports (a JVM holds one server). The
 * tool finds the API server in the PUBLIC registry given with -H/-P.
 */
public class ApiCLITest {

  /** How long one run of the tool may take. */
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
    home = Files.createTempDirectory("apicli-home").toFile();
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
   * The login checks the password with the security manager; a wrong one ends the tool with the
   * login's error for a user name and password that do not match, and exit code 1, for an internal
   * user (a name beginning with an underscore) too.
   */
  @Test
  public void wrongPasswordGivesTheLoginError() throws Exception {
    Run run = apiCli("-u", "administrator", "-p", "wrong", "find", "ComputerSystem");
    assertEquals(run.output, 1, run.exitCode);
    assertTrue(run.output, run.output.contains(OalApiLogin.INVALID_USER_NAME));
    run = apiCli("-u", "_topomgr", "-p", "wrong", "find", "ComputerSystem");
    assertEquals(run.output, 1, run.exitCode);
    assertTrue(run.output, run.output.contains(OalApiLogin.INVALID_USER_NAME));
  }

  /** A query "IMPORT <dir>" of a directory outside the server's home stores none of its objects. */
  @Test
  public void anImportOfADirectoryOutsideTheHomeStoresNothing() throws Exception {
    StartedServer.awaitStorage();
    File dir = Files.createTempDirectory("apicli-outside").toFile();
    String fqdn = "apicliimport" + System.currentTimeMillis() + ".example.org";
    ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class, false);
    cs.setSignature(fqdn);
    cs.setFqdn(fqdn);
    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, "cs.ser")))) {
      out.writeObject(new QueuedModelObject(cs, null, 0L, null, 0, null));
    }
    apiCli("-u", "administrator", "-p", "password", "find", "IMPORT " + dir.getPath());
    Run count = apiCli("-u", "administrator", "-p", "password", "find", "-t",
        "SELECT * FROM ComputerSystem WHERE fqdn == '" + fqdn + "'");
    assertEquals(count.output, 0, count.exitCode);
    assertTrue(count.output, count.output.trim().endsWith("0"));
  }

  /**
   * A query naming a class the model does not have ends the tool with the error of an unknown
   * class. The query is answered by the storage service of the server; the test fails when the
   * started server has none.
   */
  @Test
  public void unknownClassInAQueryGivesTheClassError() throws Exception {
    StartedServer.awaitStorage();
    Run run = apiCli("-u", "administrator", "-p", "password", "find", "SELECT * FROM NoSuchClass");
    assertEquals(run.output, 1, run.exitCode);
    assertTrue(run.output, run.output.contains(
        ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.9", new Object[] { "NoSuchClass" })));
    assertFalse(run.output, run.output.contains(OalApiLogin.INVALID_USER_NAME));
  }

  /**
   * Objects are added and updated by importing their XML and found by an MQL query: a computer
   * system keyed by its signature is imported with one asset tag, found with it, imported again
   * with another tag (the naming rules make it the same object) and found once, with the new tag.
   */
  @Test
  public void objectsAreAddedFoundAndUpdatedByQuery() throws Exception {
    StartedServer.awaitStorage();
    String fqdn = "apicli" + System.currentTimeMillis() + ".example.org";
    String query = "SELECT * FROM ComputerSystem WHERE fqdn == '" + fqdn + "'";

    Run add = apiCli("-u", "administrator", "-p", "password", "import", computerSystemXml("apicli-first", fqdn));
    assertEquals(add.output, 0, add.exitCode);
    Run found = apiCli("-u", "administrator", "-p", "password", "find", query);
    assertEquals(found.output, 0, found.exitCode);
    assertTrue(found.output, found.output.contains("<fqdn>" + fqdn + "</fqdn>"));
    assertTrue(found.output, found.output.contains("<assetTag>apicli-first</assetTag>"));
    // the pattern operators: LIKE with an escape the server takes
    found = apiCli("-u", "administrator", "-p", "password", "find",
        "SELECT * FROM ComputerSystem WHERE fqdn starts-with '" + fqdn.substring(0, fqdn.indexOf('.')) + "'");
    assertEquals(found.output, 0, found.exitCode);
    assertTrue(found.output, found.output.contains("<fqdn>" + fqdn + "</fqdn>"));

    Run update = apiCli("-u", "administrator", "-p", "password", "import", computerSystemXml("apicli-second", fqdn));
    assertEquals(update.output, 0, update.exitCode);
    Run count = apiCli("-u", "administrator", "-p", "password", "find", "-t", query);
    assertEquals(count.output, 0, count.exitCode);
    assertTrue(count.output, count.output.trim().endsWith("1"));
    found = apiCli("-u", "administrator", "-p", "password", "find", query);
    assertTrue(found.output, found.output.contains("<assetTag>apicli-second</assetTag>"));
    assertFalse(found.output, found.output.contains("apicli-first"));
  }

  /** The objects an MQL query finds are deleted by "delete -m QUERY". */
  @Test
  public void objectsFoundByAQueryAreDeleted() throws Exception {
    StartedServer.awaitStorage();
    String fqdn = "apiclidelete" + System.currentTimeMillis() + ".example.org";
    String query = "SELECT * FROM ComputerSystem WHERE fqdn == '" + fqdn + "'";
    Run add = apiCli("-u", "administrator", "-p", "password", "import", computerSystemXml("apicli-delete", fqdn));
    assertEquals(add.output, 0, add.exitCode);

    Run delete = apiCli("-u", "administrator", "-p", "password", "delete", "-m", query);
    assertEquals(delete.output, 0, delete.exitCode);
    assertTrue(delete.output, delete.output.contains(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.I.1044",
        new Object[] { Integer.valueOf(1), Integer.valueOf(1) })));
    Run count = apiCli("-u", "administrator", "-p", "password", "find", "-t", query);
    assertEquals(count.output, 0, count.exitCode);
    assertTrue(count.output, count.output.trim().endsWith("0"));
  }

  /**
   * What the tool prints says what it means: the help lists its commands, a wrong servers
   * subcommand lists the servers subcommands, the local server's status is told in words and an
   * error of the command's options says what is wrong.
   */
  @Test
  public void helpServersStatusAndErrorsSayWhatTheyMean() throws Exception {
    Run help = apiCli("-h");
    assertEquals(help.output, 0, help.exitCode);
    for (String command : new String[] { "-u <user>", "find -g <guid>", "discover start", "rediscover <guid>",
        "servers [<subcommand>]", "changes <guid>", "export [", "import [", "delete <guid>", "version [", "naming -f",
        "sync start", "merge <durable guid>" }) {
      assertTrue(command + " in " + help.output, help.output.contains(command));
    }
    Run usage = apiCli("-u", "administrator", "-p", "password", "servers", "nosuch");
    assertTrue(usage.output, usage.output.contains("getlocalserverstatus "));
    Run local = apiCli("-u", "administrator", "-p", "password", "servers", "getlocalserver");
    assertEquals(local.output, 0, local.exitCode);
    assertTrue(local.output, local.output.matches("(?s).*server \\[.*\\] -> (available|busy); (alive|dead).*"));
    assertFalse(local.output, local.output.contains("!"));
    Run both = apiCli("-u", "administrator", "-p", "password", "find", "-m", "0123456789abcdef0123456789abcdef",
        "-n", "nosuch", "ComputerSystem");
    assertEquals(both.output, 1, both.exitCode);
    assertTrue(both.output, both.output.contains("by name (-n) or by guid (-m), not both"));
    // the other tools whose texts come from the bundles: the job tool's help, the query tool's error
    Run invokeJob = tool(InvokeJobCLI.class.getName(), "-h");
    assertTrue(invokeJob.output, invokeJob.output.contains("discover start -p <profile>"));
    Run query = tool(SQLQuery.class.getName(), "select 1");
    assertTrue(query.output, query.output.contains("A user (-u), a password (-p) and an SQL statement are required."));
    assertTrue(query.output, query.output.contains("Database password"));
  }

  /**
   * A find whose result takes more than one page of the API server (two objects a page at depth 4)
   * returns every object: the later pages are read on the persistence manager the cursor holds.
   */
  @Test
  public void aFindOfSeveralPagesReturnsEveryObject() throws Exception {
    StartedServer.awaitStorage();
    String prefix = "apiclipages" + System.currentTimeMillis();
    String[] fqdns = { prefix + "a.example.org", prefix + "b.example.org", prefix + "c.example.org" };
    Run add = apiCli("-u", "administrator", "-p", "password", "import", computerSystemXml("apicli-pages", fqdns));
    assertEquals(add.output, 0, add.exitCode);
    Run found = apiCli("-u", "administrator", "-p", "password", "find", "-d", "4",
        "SELECT * FROM ComputerSystem WHERE fqdn starts-with '" + prefix + "'");
    assertEquals(found.output, 0, found.exitCode);
    for (String fqdn : fqdns) {
      assertTrue(found.output, found.output.contains("<fqdn>" + fqdn + "</fqdn>"));
    }
  }

  /**
   * A find of 130 systems at depth 2 and at -1 returns each of them when systems are stored
   * between its pages: once its first page (100 objects, in the order of their fqdns) is read, five
   * systems that sort before them are stored, so the next page, a new range query, repeats the last
   * five of the first, which are read again on the cursor's persistence manager without ending it.
   */
  @Test
  public void aFindReturnsEveryObjectWhenObjectsAreStoredBetweenItsPages() throws Exception {
    StartedServer.awaitStorage();
    String prefix = "apiclirepeat" + System.currentTimeMillis();
    String[] fqdns = new String[130];
    for (int i = 0; i < fqdns.length; i++) {
      fqdns[i] = prefix + "b" + i + ".example.org";
    }
    Run add = apiCli("-u", "administrator", "-p", "password", "import", computerSystemXml("apicli-repeat", fqdns));
    assertEquals(add.output, 0, add.exitCode);
    ApiFactory factory = new ApiFactory(ApiFactory.OAL);
    ApiSession session = factory.getSession(factory.getApiConnection("127.0.0.1", publicPort, null, false), "administrator", "password", 0);
    try {
      for (int depth : new int[] { 2, -1 }) {
        DataResultSet found = session.createDataApi().executeQuery("SELECT * FROM ComputerSystem WHERE fqdn starts-with '"
            + prefix + "' ORDER BY fqdn", depth, null, null);
        Set<String> read = new HashSet<String>();
        try {
          while (found.next()) {
            read.add(((ComputerSystem) found.getModelObject(depth)).getFqdn());
            if (found.getPosition() == 1) { // the first page is read
              String[] first = new String[5];
              for (int i = 0; i < first.length; i++) {
                first[i] = prefix + "a" + (depth + 1) + "n" + i + ".example.org";
              }
              add = apiCli("-u", "administrator", "-p", "password", "import", computerSystemXml("apicli-repeat", first));
              assertEquals(add.output, 0, add.exitCode);
            }
          }
        } finally {
          found.close();
        }
        assertTrue("depth " + depth + ": " + read, read.containsAll(Arrays.asList(fqdns)));
      }
    } finally {
      session.close();
    }
  }

  /** The XML the tool's find writes, of computer systems with the given fqdns, in a file of the home. */
  private static String computerSystemXml(String assetTag, String... fqdns) throws Exception {
    ModelObject[] systems = new ModelObject[fqdns.length];
    for (int i = 0; i < fqdns.length; i++) {
      ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class, false);
      // the signature is one of the keys of a computer system (its @collation.key)
      cs.setSignature(fqdns[i]);
      cs.setFqdn(fqdns[i]);
      cs.setAssetTag(assetTag);
      systems[i] = cs;
    }
    // one document of all the systems
    ApiModel model = new ApiModel(systems, "results", -1, systems.length, null, null);
    model.setDoDestroy(false);
    StringBuilder xml = new StringBuilder();
    while (model.next()) {
      xml.append(model.toXml(null));
    }
    File file = File.createTempFile("apicli-import", ".xml", home);
    Files.write(file.toPath(), xml.toString().getBytes("UTF-8"));
    return file.getPath();
  }


  private static final class Run {
    int exitCode;
    String output;
  }

  /**
   * Runs ApiCLI's main with the given command after the host and port options, on the class path
   * of this test, and returns its exit code and what it printed.
   */
  private static Run apiCli(String... command) throws Exception {
    List<String> args = new ArrayList<String>(Arrays.asList("-H", "127.0.0.1", "-P", String.valueOf(publicPort)));
    args.addAll(Arrays.asList(command));
    return tool(ApiCLI.class.getName(), args.toArray(new String[args.size()]));
  }

  /** Runs the main of the named tool with the given arguments, as apiCli does. */
  private static Run tool(String main, String... command) throws Exception {
    List<String> cmd = new ArrayList<String>();
    cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
    cmd.add("-cp");
    // under Surefire java.class.path may name only its booter jar
    cmd.add(System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
    cmd.add("-Dcom.seldelor.home=" + home.getPath());
    cmd.add("-Dcom.seldelor.rmi.lookupMaxRetries=1");
    cmd.add("-Dcom.seldelor.rmi.lookupRetriesInterval=0");
    cmd.add(main);
    cmd.addAll(Arrays.asList(command));
    Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    process.getOutputStream().close();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Thread reader = copyInBackground(process.getInputStream(), out);
    if (!process.waitFor(RUN_SECONDS, TimeUnit.SECONDS)) {
      process.destroyForcibly();
      reader.join(5000);
      throw new AssertionError("ApiCLI did not end within " + RUN_SECONDS + " s: " + out);
    }
    reader.join(5000);
    Run run = new Run();
    run.exitCode = process.exitValue();
    run.output = out.toString("UTF-8");
    System.out.println(main + " " + command[command.length - 1] + " -> exit " + run.exitCode + ":\n" + run.output);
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
