package com.seldelor.proxy.viewmgr;


import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.service.ServiceLifecycle;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.service.SecurityManagerServiceInterface;
import com.seldelor.topomgr.service.TopologyManagerServiceInterface;
import com.ibm.cdb.platform.remoting.ServiceLocator;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.springframework.core.io.ClassPathResource;

/**
 * The server of server-setup.xml, started in the test's JVM on free loopback ports with an empty
 * home, the storage settings of the test database (PostgreSQL on 127.0.0.1:5432, database, user
 * and password cmdb unless the com.seldelor.db.* properties say otherwise) and an administrator
 * whose password is the one the view manager's command-line tests log in with. The tests that
 * need stored objects wait for its storage service to be ready.
 */
public final class StartedServer {

  /** The password DataGeneratorTestCase and the other command-line tests log in with. */
  private static final String ADMIN_PASSWORD_DIGEST = "NLM5eZ1UCnK/HECMDmiv3Q==";

  public static File home;
  public static int externalPort;
  public static int publicPort;
  public static int internalPort;
  private static ServiceLifecycle lifecycle;

  private StartedServer() {
  }

  public static synchronized void start() throws Exception {
    if (lifecycle != null) {
      return;
    }
    externalPort = freePort();
    publicPort = freePort();
    internalPort = freePort();
    home = Files.createTempDirectory("viewmgr-home").toFile();
    new File(home, "var").mkdirs();
    Files.write(new File(home, "var/users.xml").toPath(), ("<users>\n"
        + "  <user name=\"administrator\" password=\"" + ADMIN_PASSWORD_DIGEST + "\" sessionTimeout=\"-1\"/>\n"
        + "  <user name=\"_topomgr\" password=\"1B2M2Y8AsgTpgAmY7PhCfg==\" sessionTimeout=\"-1\"/>\n"
        + "  <user name=\"_pfm\" password=\"1B2M2Y8AsgTpgAmY7PhCfg==\" sessionTimeout=\"-1\"/>\n"
        + "</users>\n").getBytes("UTF-8"));
    copy("etc/policy.all", new File(home, "etc/policy.all"));
    set("com.seldelor.home", home.getPath());
    set("com.seldelor.rmi.externalRegistry.port", String.valueOf(externalPort));
    set("com.seldelor.rmi.port", String.valueOf(publicPort));
    set("com.seldelor.rmi.internalRegistry.port", String.valueOf(internalPort));
    // The web port the server serves the clients' images on, and the one the clients ask.
    set("com.seldelor.web.port", String.valueOf(freePort()));
    set("com.ibm.cdb.service.web.port", System.getProperty("com.seldelor.web.port"));
    setDefault("com.seldelor.serverID", "127.0.0.1");
    setDefault("com.seldelor.db.name", "postgresql");
    setDefault("com.seldelor.db.driver", "org.postgresql.Driver");
    setDefault("com.seldelor.db.url", "jdbc:postgresql://127.0.0.1:5432/cmdb");
    setDefault("com.seldelor.db.user", "cmdb");
    setDefault("com.seldelor.db.password", "cmdb");
    // The archive is the database of its own that the shipped settings name.
    setDefault("com.seldelor.db.archive.driver", "org.postgresql.Driver");
    setDefault("com.seldelor.db.archive.url", "jdbc:postgresql://127.0.0.1:5432/cmdb_archive");
    setDefault("com.seldelor.db.archive.user", "cmdb");
    setDefault("com.seldelor.db.archive.password", "cmdb");
    // The first start on fresh databases makes their tables; a later one finds them and skips the
    // pass that makes or checks the tables of every class (half a minute a start).
    setDefault("com.ibm.topomgr.autoCreateSchema", String.valueOf(!schemaMade()));
    // The home's settings name the same database, so that a reload of the file (the settings are
    // read again when the start copies it) keeps to it.
    File settings = new File(home, "etc/collation.properties");
    copy("etc/collation.properties", settings);
    StringBuilder database = new StringBuilder("\n");
    for (String name : new String[] { "com.seldelor.db.name", "com.seldelor.db.driver",
        "com.seldelor.db.url", "com.seldelor.db.user", "com.seldelor.db.password",
        "com.seldelor.db.archive.driver", "com.seldelor.db.archive.url",
        "com.seldelor.db.archive.user", "com.seldelor.db.archive.password",
        "com.ibm.topomgr.autoCreateSchema" }) {
      database.append(name).append('=').append(System.getProperty(name)).append('\n');
    }
    Files.write(settings.toPath(), database.toString().getBytes("ISO-8859-1"),
        StandardOpenOption.APPEND);
    Props.refreshProps();
    // A service that is not there is reported at once instead of after minutes of retries.
    setDefault("com.seldelor.rmi.lookupMaxRetries", "1");
    setDefault("com.seldelor.rmi.lookupRetriesInterval", "0");
    setDefault("com.seldelor.rmi.invocationInterval", "0");
    lifecycle = new ServiceLifecycle(new ClassPathResource(ServiceLifecycle.CONTEXT_FILE));
    lifecycle.start();
  }

  /**
   * Whether a server has made the tables: both databases (com.seldelor.db.url and
   * com.seldelor.db.archive.url, the test database and its archive unless set) hold tables in the
   * schema of their user. The archive's are made after all of the storage's.
   */
  public static boolean schemaMade() {
    return hasTables(System.getProperty("com.seldelor.db.url", "jdbc:postgresql://127.0.0.1:5432/cmdb"),
        System.getProperty("com.seldelor.db.user", "cmdb"), System.getProperty("com.seldelor.db.password", "cmdb"))
        && hasTables(System.getProperty("com.seldelor.db.archive.url", "jdbc:postgresql://127.0.0.1:5432/cmdb_archive"),
        System.getProperty("com.seldelor.db.archive.user", "cmdb"),
        System.getProperty("com.seldelor.db.archive.password", "cmdb"));
  }

  private static boolean hasTables(String url, String user, String password) {
    try (Connection connection = DriverManager.getConnection(url, user, password)) {
      return connection.getMetaData().getTables(null, user.toLowerCase(), "%", new String[] { "TABLE" }).next();
    } catch (SQLException e) {
      return false;
    }
  }

  public static synchronized void stop() {
    if (lifecycle != null) {
      lifecycle.stop();
      lifecycle = null;
    }
  }

  /**
   * Waits for the storage of the started server: its topology manager service is exported at once
   * and gets ready when its database is open, within five minutes; else the calling test fails.
   */
  public static void awaitStorage() throws Exception {
    long end = System.currentTimeMillis() + 300000L;
    Exception last = null;
    while (System.currentTimeMillis() < end) {
      try {
        TopologyManagerServiceInterface storage =
            ServiceLocator.create().getService(TopologyManagerServiceInterface.class, 1);
        if (storage != null && storage.isAlive() && storage.isReady()) {
          return;
        }
      } catch (Exception e) {
        last = e; // not answering yet
      }
      Thread.sleep(1000L);
    }
    throw new AssertionError("the storage of the started server is not ready", last);
  }

  public static SessionContext login() throws Exception {
    return ServiceLocator.create().getService(SecurityManagerServiceInterface.class)
        .login("administrator", "<password>").getSession();
  }

  public static TopologyManager topologyManager() throws Exception {
    return TopologyManagerFactory.getDefaultFactory().getTopologyManager();
  }

  /** Stores the object and gives it the guid the storage gave it. */
  public static <T extends ModelObject> T store(T object) throws Exception {
    object.setGuid(topologyManager().persistObject(object));
    return object;
  }

  private static void set(String name, String value) {
    System.setProperty(name, value);
  }

  private static void setDefault(String name, String value) {
    if (System.getProperty(name) == null) {
      System.setProperty(name, value);
    }
  }

  private static void copy(String resource, File to) throws Exception {
    to.getParentFile().mkdirs();
    InputStream in = StartedServer.class.getClassLoader().getResourceAsStream(resource);
    OutputStream out = new FileOutputStream(to);
    try {
      byte[] buffer = new byte[4096];
      for (int n; (n = in.read(buffer)) > 0;) {
        out.write(buffer, 0, n);
      }
    } finally {
      out.close();
      in.close();
    }
  }

  private static int freePort() throws Exception {
    ServerSocket socket = new ServerSocket(0);
    try {
      return socket.getLocalPort();
    } finally {
      socket.close();
    }
  }
}
