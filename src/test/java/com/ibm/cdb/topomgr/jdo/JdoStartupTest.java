package com.ibm.cdb.topomgr.jdo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Collection;

import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;
import javax.jdo.Query;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The store opens on the database that etc/collation.properties names (PostgreSQL on this
 * machine): JdoStartup makes the persistence manager factory from the enhanced persistence
 * classes and their metadata, creates the tables, and a query on them runs. The file is written
 * into a home of the test's own (database, user and password cmdb unless the system properties
 * com.seldelor.db.url/user/password say otherwise; the archive is the same database).
 */
public class JdoStartupTest {

  @BeforeClass
  public static void home() throws Exception {
    File home = Files.createTempDirectory("jdostartup-home").toFile();
    new File(home, "etc").mkdirs();
    String url = System.getProperty("com.seldelor.db.url",
        "jdbc:postgresql://127.0.0.1:5432/cmdb?stringtype=unspecified");
    String user = System.getProperty("com.seldelor.db.user", "cmdb");
    String password = System.getProperty("com.seldelor.db.password", "cmdb");
    Writer out = new FileWriter(new File(home, "etc/collation.properties"));
    try {
      out.write("com.seldelor.db.name=postgresql\n");
      out.write("com.seldelor.db.driver=org.postgresql.Driver\n");
      out.write("com.seldelor.db.url=" + url + "\n");
      out.write("com.seldelor.db.user=" + user + "\n");
      out.write("com.seldelor.db.password=" + password + "\n");
      out.write("com.seldelor.db.archive.driver=org.postgresql.Driver\n");
      out.write("com.seldelor.db.archive.url=" + url + "\n");
      out.write("com.seldelor.db.archive.user=" + user + "\n");
      out.write("com.seldelor.db.archive.password=" + password + "\n");
      out.write("com.ibm.topomgr.autoCreateSchema=true\n");
      out.write("com.seldelor.serverID=127.0.0.1\n");
    } finally {
      out.close();
    }
    System.setProperty("com.seldelor.home", home.getPath());
  }

  @Test
  public void opensTheStoreOnTheDatabase() throws Exception {
    PersistenceManagerFactory factory = JdoStartup.getPersistenceManagerFactory();
    assertNotNull("no persistence manager factory", factory);
    PersistenceManager pm = factory.getPersistenceManager();
    try {
      for (Class<?> cls : new Class<?>[] { ComputerSystemJdo.class, PersistentObjectJdo.class }) {
        Query query = pm.newQuery(pm.getExtent(cls, true));
        query.setFilter("guid_ == 'dummyguid'");
        assertTrue(cls.getSimpleName(), ((Collection<?>) query.execute()).isEmpty());
      }
    } finally {
      pm.close();
    }
  }
}
