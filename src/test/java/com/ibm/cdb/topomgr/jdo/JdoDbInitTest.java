package com.ibm.cdb.topomgr.jdo;


import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

/**
 * JdoDbInit run from its main on PostgreSQL on this machine (database, user and password cmdb
 * unless the system properties com.seldelor.db.url/user/password say otherwise) makes the tables of
 * its scripts under /postgresql/ and writes the server's properties into the properties table;
 * run again on the made schema it leaves it as it is.
 */
public class JdoDbInitTest {

  @Test
  public void mainMakesTheTablesOfItsScripts() throws Exception {
    // A statement that fails (JdoDbInit's checks for tables not made yet) must not end the
    // transaction on PostgreSQL: autosave rolls back to before it.
    String url = System.getProperty("com.seldelor.db.url",
        "jdbc:postgresql://127.0.0.1:5432/cmdb?stringtype=unspecified");
    url += (url.indexOf('?') < 0 ? "?" : "&") + "autosave=always";
    String user = System.getProperty("com.seldelor.db.user", "cmdb");
    String password = System.getProperty("com.seldelor.db.password", "cmdb");
    File home = Files.createTempDirectory("jdodbinit-home").toFile();
    new File(home, "etc").mkdirs();
    Writer out = new FileWriter(new File(home, "etc/collation.properties"));
    try {
      out.write("com.seldelor.db.name=postgresql\n");
      out.write("com.seldelor.serverID=127.0.0.1\n");
    } finally {
      out.close();
    }
    System.setProperty("com.seldelor.home", home.getPath());

    String[] args = { url, user, password, "org.postgresql.Driver" };
    JdoDbInit.main(args);
    JdoDbInit.main(args);

    Connection conn = DriverManager.getConnection(url, user, password);
    try {
      for (String table : new String[] { "ALIASES", "DUPLICATES", "VIEWNAMES_FOR_CLASSES" }) {
        conn.createStatement().executeQuery("SELECT COUNT(*) FROM " + table).close();
      }
    } finally {
      conn.close();
    }
  }
}
