package com.ibm.cdb.topomgr.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.topomgr.test.topology.admin.SiteInfoTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * OALTestCleanup run from its main (in a JVM of its own: it ends with System.exit) on a home whose
 * settings name PostgreSQL on this machine (database, user and password cmdb unless the system
 * properties com.seldelor.db.url/user/password say otherwise) removes the topology of version 0
 * that a topology store case stored: the rows of the model tables (postgresql/baseline-remove.sql)
 * and the PERSOBJ rows not archived, and its scope entries (TOPOLOGY_SCOPE).
 */
public class OALTestCleanupTest {

  @Test(timeout = 600000L)
  public void mainRemovesTheStoredTopology() throws Exception {
    String url = System.getProperty("com.seldelor.db.url",
        "jdbc:postgresql://127.0.0.1:5432/cmdb?stringtype=unspecified");
    // the runners bind the version as a string, also to number columns
    if (url.indexOf("stringtype=") < 0) {
      url += (url.indexOf('?') < 0 ? "?" : "&") + "stringtype=unspecified";
    }
    String user = System.getProperty("com.seldelor.db.user", "cmdb");
    String password = System.getProperty("com.seldelor.db.password", "cmdb");

    // the store case, as the topology store cases run (it starts the storage service in its JVM)
    String printed = run("-Dcom.seldelor.db.url=" + url, "-Dcom.seldelor.db.user=" + user,
        "-Dcom.seldelor.db.password=" + password, "junit.textui.TestRunner", SiteInfoTest.class.getName());
    assertTrue(printed, printed.contains("OK (1 test)"));

    Connection conn = DriverManager.getConnection(url, user, password);
    try {
      assertTrue("nothing stored", count(conn, "SELECT COUNT(*) FROM PERSOBJ WHERE ARCHIVED_X = 0") > 0);
      assertTrue("no computer system stored", count(conn, "SELECT COUNT(*) FROM COMPSYS WHERE PK_X LIKE '%-0'") > 0);
      // a scope entry of version 0, in the table the storage's scripts make
      PreparedStatement scope = conn.prepareStatement("INSERT INTO TOPOLOGY_SCOPE (IP_ADDR, TYPE, EXCLUDE, VERSION, EDIT) VALUES (?, 0, 0, ?, 0)");
      scope.setString(1, "10.0.0.1");
      scope.setLong(2, 0L);
      scope.executeUpdate();

      File home = Files.createTempDirectory("oaltestcleanup-home").toFile();
      new File(home, "etc").mkdirs();
      Writer out = new FileWriter(new File(home, "etc/collation.properties"));
      try {
        out.write("com.seldelor.db.name=postgresql\n");
        out.write("com.seldelor.db.driver=org.postgresql.Driver\n");
        out.write("com.seldelor.db.url=" + url + "\n");
        out.write("com.seldelor.db.user=" + user + "\n");
        out.write("com.seldelor.db.password=" + password + "\n");
        out.write("com.seldelor.db.archive.url=" + url + "\n");
        out.write("com.seldelor.db.archive.driver=org.postgresql.Driver\n");
        out.write("com.seldelor.db.archive.user=" + user + "\n");
        out.write("com.seldelor.db.archive.password=" + password + "\n");
        out.write("com.ibm.topomgr.autoCreateSchema=true\n");
        out.write("com.seldelor.serverID=127.0.0.1\n");
      } finally {
        out.close();
      }
      printed = run("-Dcom.seldelor.home=" + home.getPath(), OALTestCleanup.class.getName());
      assertTrue(printed, printed.contains("TC.init"));

      assertEquals(printed, 0, count(conn, "SELECT COUNT(*) FROM PERSOBJ WHERE ARCHIVED_X = 0"));
      assertEquals(printed, 0, count(conn, "SELECT COUNT(*) FROM COMPSYS WHERE PK_X LIKE '%-0'"));
      assertEquals(printed, 0, count(conn, "SELECT COUNT(*) FROM TOPOLOGY_SCOPE WHERE VERSION = 0"));
    } finally {
      conn.close();
    }
  }

  /** Runs a main in a JVM of its own on this class path; returns what it printed once it ended well. */
  private static String run(String... args) throws Exception {
    String[] command = { System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
        "-Xmx1g", "-Xss8m", "-cp", System.getProperty("java.class.path") };
    command = Arrays.copyOf(command, command.length + args.length);
    System.arraycopy(args, 0, command, 5, args.length);
    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    InputStream in = process.getInputStream();
    byte[] buffer = new byte[8192];
    for (int n; (n = in.read(buffer)) != -1; ) {
      output.write(buffer, 0, n);
    }
    assertTrue(process.waitFor(5, TimeUnit.MINUTES));
    String printed = output.toString("UTF-8");
    assertEquals(printed, 0, process.exitValue());
    return printed;
  }

  private static int count(Connection conn, String sql) throws Exception {
    ResultSet rs = conn.createStatement().executeQuery(sql);
    try {
      rs.next();
      return rs.getInt(1);
    } finally {
      rs.close();
    }
  }
}
