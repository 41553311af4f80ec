/*
 * Runs the dbupdate and dbquery tools in child JVMs against two PostgreSQL schemas of the test
 * database, one set as the main database and one as the archive. Before each test both schemas are
 * recreated with an identical RACK table, and only the main one gets a starting row. Afterwards,
 * direct JDBC reads of each schema show which database each statement reached. The server is
 * started inside the test and stopped once after all tests.
 */
package com.ibm.cdb.topomgr.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.topomgr.codegen.LocalJDBCTest.TestDb;
import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;
import com.seldelor.proxy.viewmgr.StartedServer;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

/**
 * The command-line SQL tools (dbupdate: SQLUpdate, dbquery: SQLQuery), each run from its main in
 * a JVM of its own as a user runs it: the user logs in to the server started on this machine
 * (StartedServer), and the tool works on the database of the settings with the configured
 * database account. The main and the archive database are two schemas of the test database.
 */
public class SqlScriptToolsTest {

  /**
   * The child JVM selects each schema through the currentSchema parameter of its URL, so the
   * unqualified RACK in the scripts resolves to that schema.
   */
  static final String MAIN = "sqltools_main";
  static final String ARCH = "sqltools_arch";

  /**
   * The connection is opened in makeTables and closed in dropTables, so each test gets its own
   * connection.
   */
  private Connection db;

  @Before
  public void makeTables() throws Exception {
    db = TestDb.connect();
    // Dropping first means schemas left behind by an interrupted run do not make CREATE SCHEMA
    // fail.
    dropSchemas();
    Statement statement = db.createStatement();
    for (String schema : new String[] { MAIN, ARCH }) {
      statement.execute("CREATE SCHEMA " + schema);
      // Both schemas get the same table shape, so one script can run unchanged against each.
      statement.execute("CREATE TABLE " + schema + ".RACK (NAME VARCHAR(64), SLOTS INTEGER)");
    }
    statement.close();
    // Only the main schema gets the row "one"; because the archive starts empty, the row checks
    // can tell the two databases apart.
    PreparedStatement insert = db.prepareStatement("INSERT INTO " + MAIN + ".RACK VALUES (?, ?)");
    insert.setString(1, "one");
    insert.setInt(2, 1);
    insert.executeUpdate();
    insert.close();
  }

  @After
  public void dropTables() throws Exception {
    dropSchemas();
    db.close();
  }

  @AfterClass
  public static void stopServer() {
    // This runs once after the last test and stops the server that updateThenQuery started.
    StartedServer.stop();
  }

  @Test
  public void updateThenQuery() throws Exception {
    StartedServer.start();
    File dir = TinyModel.newDir("sqltools");
    // The script holds two statements separated by a blank line; the update depends on the insert
    // that comes before it.
    TinyModel.write(new File(dir, "update.sql"), "INSERT INTO RACK VALUES ('two', 2);\n\nUPDATE RACK SET SLOTS = SLOTS + 10;\n");
    TinyModel.Run update = run(dir, SQLUpdate.class, "-u", "administrator", "-p", "<password>", "-f", "update.sql");
    assertEquals(update.out, 0, update.code);
    // The tool echoes each statement as it runs it, without the trailing semicolon.
    assertTrue(update.out, update.out.contains("Executing: UPDATE RACK SET SLOTS = SLOTS + 10"));
    // Main: one 1 plus the inserted two 2, then +10 each, gives "one 11,two 12".
    assertEquals("one 11,two 12", rows(MAIN));
    // The archive starts empty, so the same script leaves only two 2 + 10 = 12; the script
    // therefore reached both databases.
    assertEquals("two 12", rows(ARCH));

    // The query tool runs against the same main schema and is expected to print a lower-case
    // header and comma-separated rows.
    TinyModel.Run query = run(dir, SQLQuery.class, "-u", "administrator", "-p", "<password>", "-c", "-q",
        "SELECT NAME, SLOTS FROM RACK ORDER BY NAME");
    assertEquals(query.out, 0, query.code);
    // The last lines (nothing comes before them once the home has its log settings).
    assertTrue(query.out, ("\n" + query.out).endsWith("\nname,slots\none,11\ntwo,12\n"));

    // dbquery only reads
    TinyModel.Run refused = run(dir, SQLQuery.class, "-u", "administrator", "-p", "<password>", "DELETE FROM RACK");
    // A statement that is not a query ends with exit status 255, and the rows below confirm
    // nothing was deleted.
    assertEquals(refused.out, 255, refused.code);
    assertEquals("one 11,two 12", rows(MAIN));
  }

  /**
   * Builds the java command line by hand so that database and archive settings can be passed as -D
   * options before the tool's class name.
   */
  private static TinyModel.Run run(File dir, Class<?> main, String... args) throws Exception {
    List<String> command = new ArrayList<String>();
    command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    command.add("-Xmx256m");
    command.add("-cp");
    command.add(System.getProperty("java.class.path"));
    // These settings are copied from this JVM so the child finds the same home and RMI registry as
    // the server; an unset one is passed as the text "null".
    for (String name : new String[] { "com.seldelor.home", "com.seldelor.rmi.externalRegistry.port", "com.seldelor.rmi.port",
        "com.seldelor.rmi.internalRegistry.port", "com.seldelor.serverID", "com.seldelor.rmi.lookupMaxRetries",
        "com.seldelor.rmi.lookupRetriesInterval" }) {
      command.add("-D" + name + "=" + System.getProperty(name));
    }
    // The main and archive URLs differ only in the schema name appended after currentSchema=.
    String url = "jdbc:postgresql://" + TestDb.HOST + ":" + TestDb.PORT + "/" + TestDb.NAME + "?currentSchema=";
    command.add("-Dcom.seldelor.db.driver=" + TestDb.DRIVER);
    command.add("-Dcom.seldelor.db.url=" + url + MAIN);
    command.add("-Dcom.seldelor.db.user=" + TestDb.USER);
    command.add("-Dcom.seldelor.db.password=" + TestDb.PASSWORD);
    command.add("-Dcom.seldelor.db.archive.driver=" + TestDb.DRIVER);
    command.add("-Dcom.seldelor.db.archive.url=" + url + ARCH);
    command.add("-Dcom.seldelor.db.archive.user=" + TestDb.USER);
    command.add("-Dcom.seldelor.db.archive.password=" + TestDb.PASSWORD);
    // The class name must come after all -D options and before the tool's own arguments.
    command.add(main.getName());
    for (String arg : args) {
      command.add(arg);
    }
    return TinyModel.run(dir, command);
  }

  /**
   * Returns a schema's rows as "name slots" pairs joined by commas in name order, the format the
   * assertions compare against.
   */
  private String rows(String schema) throws Exception {
    Statement statement = db.createStatement();
    ResultSet rs = statement.executeQuery("SELECT NAME, SLOTS FROM " + schema + ".RACK ORDER BY NAME");
    StringBuilder out = new StringBuilder();
    while (rs.next()) {
      // A comma is added only before the second and later entries.
      out.append(out.length() > 0 ? "," : "").append(rs.getString(1)).append(' ').append(rs.getInt(2));
    }
    statement.close();
    return out.toString();
  }

  private void dropSchemas() throws Exception {
    Statement statement = db.createStatement();
    // CASCADE also removes the RACK table, and IF EXISTS lets the first run succeed on an empty
    // database.
    statement.execute("DROP SCHEMA IF EXISTS " + MAIN + " CASCADE");
    statement.execute("DROP SCHEMA IF EXISTS " + ARCH + " CASCADE");
    statement.close();
  }
}
