package com.ibm.cdb.topomgr.codegen;

import static org.junit.Assert.assertEquals;

import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.junit.Test;

/**
 * LocalJDBC answers "true" for a database on another host without trying it, and for a local one
 * only when a connection opens.
 */
public class LocalJDBCTest {

  static String run(File dir, String url, String password) throws Exception {
    TinyModel.write(new File(dir, "jdo.properties"), "javax.jdo.option.ConnectionURL=" + url + "\n"
        + "javax.jdo.option.ConnectionDriverName=" + TestDb.DRIVER + "\n"
        + "javax.jdo.option.ConnectionUserName=" + TestDb.USER + "\n"
        + "javax.jdo.option.ConnectionPassword=" + password + "\n");
    return TinyModel.ok(TinyModel.run(dir, "LocalJDBC", "jdo.properties")).out.trim();
  }

  @Test
  public void localJDBC() throws Exception {
    Connection connection = TestDb.connect();
    connection.close();
    File dir = TinyModel.newDir("localjdbc");
    String local = "jdbc:postgresql://localhost:" + TestDb.PORT + "/" + TestDb.NAME;
    assertEquals("true", run(dir, local, TestDb.PASSWORD));
    assertEquals("", run(dir, local, TestDb.PASSWORD + "-wrong"));
    assertEquals("true", run(dir, "jdbc:postgresql://dbserver.invalid:5432/" + TestDb.NAME, TestDb.PASSWORD));
  }

  /**
   * The PostgreSQL database of the tests on this machine (.ci/run starts it; role and database
   * cmdb, password cmdb). The settings may be given as system properties modeltools.db.host,
   * .port, .name, .user and .password. The tests work in schemas of their own.
   */
  public static final class TestDb {

    public static final String HOST = System.getProperty("modeltools.db.host", "127.0.0.1");
    public static final String PORT = System.getProperty("modeltools.db.port", "5432");
    public static final String NAME = System.getProperty("modeltools.db.name", "cmdb");
    public static final String USER = System.getProperty("modeltools.db.user", "cmdb");
    public static final String PASSWORD = System.getProperty("modeltools.db.password", "cmdb");
    public static final String DRIVER = "org.postgresql.Driver";

    private TestDb() {
    }

    /** The URL of the database; a schema may be named (null: the user's default). */
    public static String url(String schema) {
      return "jdbc:postgresql://" + HOST + ":" + PORT + "/" + NAME + (schema != null ? "?currentSchema=" + schema : "");
    }

    /** A connection; the test fails when the database is not there (.ci/run starts it). */
    public static Connection connect() throws Exception {
      Class.forName(DRIVER);
      return DriverManager.getConnection(url(null), USER, PASSWORD);
    }
  }
}
