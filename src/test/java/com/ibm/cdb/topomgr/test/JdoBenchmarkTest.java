package com.ibm.cdb.topomgr.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * JdoBenchmark run from its main (in a JVM of its own: it ends with System.exit) on a home whose
 * settings name PostgreSQL on this machine (database, user and password cmdb unless the system
 * properties com.seldelor.db.url/user/password say otherwise) stores the computer systems it is
 * asked for, one transaction each, and prints the time it took.
 */
public class JdoBenchmarkTest {

  @Test(timeout = 300000L)
  public void mainStoresTheComputerSystemsItIsAskedFor() throws Exception {
    String url = System.getProperty("com.seldelor.db.url",
        "jdbc:postgresql://127.0.0.1:5432/cmdb?stringtype=unspecified");
    String user = System.getProperty("com.seldelor.db.user", "cmdb");
    String password = System.getProperty("com.seldelor.db.password", "cmdb");
    File home = Files.createTempDirectory("jdobenchmark-home").toFile();
    new File(home, "etc").mkdirs();
    Writer out = new FileWriter(new File(home, "etc/collation.properties"));
    try {
      out.write("com.seldelor.db.name=postgresql\n");
      out.write("com.seldelor.db.driver=org.postgresql.Driver\n");
      out.write("com.seldelor.db.url=" + url + "\n");
      out.write("com.seldelor.db.user=" + user + "\n");
      out.write("com.seldelor.db.password=" + password + "\n");
      out.write("com.ibm.topomgr.autoCreateSchema=true\n");
      out.write("com.seldelor.serverID=127.0.0.1\n");
    } finally {
      out.close();
    }

    // its keys are testing0, testing1 ...: those of an earlier run go first
    Connection conn = DriverManager.getConnection(url, user, password);
    try {
      try {
        conn.createStatement().executeUpdate("DELETE FROM COMPSYS WHERE PK_X LIKE 'testing%'");
      } catch (SQLException noTableYet) {
        // the benchmark's store makes it
      }

      List<String> command = Arrays.asList(
          System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-Xmx1g",
          "-Dcom.seldelor.home=" + home.getPath(), "-cp", System.getProperty("java.class.path"),
          JdoBenchmark.class.getName(), "3");
      Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      InputStream in = process.getInputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1; ) {
        output.write(buffer, 0, n);
      }
      assertTrue(process.waitFor(2, TimeUnit.MINUTES));
      String printed = output.toString("UTF-8");
      assertEquals(printed, 0, process.exitValue());
      assertTrue(printed, printed.contains("Total time = "));

      ResultSet rs = conn.createStatement().executeQuery(
          "SELECT PK_X, NUMCPUS_X FROM COMPSYS WHERE PK_X LIKE 'testing%' ORDER BY PK_X");
      StringBuilder rows = new StringBuilder();
      while (rs.next()) {
        rows.append(rs.getString(1)).append('=').append(rs.getInt(2)).append(' ');
      }
      rs.close();
      assertEquals(printed, "testing0=0 testing1=1 testing2=2 ", rows.toString());
    } finally {
      // the rows have no guid: the stores of the other tests must not meet them
      try {
        conn.createStatement().executeUpdate("DELETE FROM COMPSYS WHERE PK_X LIKE 'testing%'");
      } catch (SQLException noTable) {
        // nothing stored
      }
      conn.close();
    }
  }
}
