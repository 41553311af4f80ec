/*
 * Runs DB2zOSAltersGenerator in a child JVM against a fake DB2 catalog built in PostgreSQL, with a
 * home whose z/OS settings file configures three properties for two schemas. Before each test the
 * sysibm schema is rebuilt with four table spaces and one index per creator. The test then checks
 * the exact content of each alter file written, and that no file is written for a kind or schema
 * with nothing configured. The file names end in the lower-case database user of each schema.
 */
package com.ibm.cdb.topomgr.util.zos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.topomgr.codegen.LocalJDBCTest.TestDb;
import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * DB2zOSAltersGenerator from its main: the z/OS settings of the home (etc/db2zos.xml, checked
 * against etc/db2zos.xsd) name a buffer pool for the indexes and a storage group for the table
 * spaces of the main schema and a buffer pool for the 4K table spaces of the archive schema; the
 * tool reads the table spaces and indexes of each schema from the catalog tables (SYSIBM, made
 * here as a schema of the test database with the columns the tool reads) and writes the alter
 * statements, one file per kind and schema.
 */
public class DB2zOSAltersGeneratorTest {

  /**
   * These are the CREATOR values of the catalog rows, and they appear as qualifiers in the
   * expected ALTER INDEX statement.
   */
  static final String MAIN = "CMDB";
  static final String ARCH = "CMDBARCH";

  /**
   * Opened and filled in makeCatalog and closed in dropTables.
   */
  private Connection db;

  @Before
  public void makeCatalog() throws Exception {
    db = TestDb.connect();
    // Clears any catalog a previous run left, so CREATE SCHEMA does not fail.
    dropCatalog();
    Statement statement = db.createStatement();
    // PostgreSQL folds unquoted identifiers to lower case, so unquoted upper-case names such as
    // SYSIBM.SYSTABLESPACE reach these tables.
    statement.execute("CREATE SCHEMA sysibm");
    statement.execute("CREATE TABLE sysibm.systablespace (DBNAME VARCHAR(24), NAME VARCHAR(24), CREATOR VARCHAR(128), PGSIZE INTEGER, TYPE CHAR(1))");
    statement.execute("CREATE TABLE sysibm.sysindexes (CREATOR VARCHAR(128), NAME VARCHAR(128))");
    statement.close();
    PreparedStatement tablespace = db.prepareStatement("INSERT INTO sysibm.systablespace VALUES (?, ?, ?, ?, ?)");
    // Main has TSRACK (4K, type G) and TSSHELF (8K, type O); the archive has the same two names at
    // the same page sizes, both type O.
    Object[][] tablespaces = { { "CMDBDB", "TSRACK", MAIN, 4, "G" }, { "CMDBDB", "TSSHELF", MAIN, 8, "O" },
        { "ARCHDB", "TSRACK", ARCH, 4, "O" }, { "ARCHDB", "TSSHELF", ARCH, 8, "O" } };
    for (Object[] row : tablespaces) {
      for (int i = 0; i < row.length; i++) {
        // JDBC parameters are numbered from 1, so column i goes to parameter i + 1.
        tablespace.setObject(i + 1, row[i]);
      }
      tablespace.executeUpdate();
    }
    tablespace.close();
    PreparedStatement index = db.prepareStatement("INSERT INTO sysibm.sysindexes VALUES (?, ?)");
    // One index, RACKNAME, under each creator.
    for (String[] row : new String[][] { { MAIN, "RACKNAME" }, { ARCH, "RACKNAME" } }) {
      index.setString(1, row[0]);
      index.setString(2, row[1]);
      index.executeUpdate();
    }
    index.close();
  }

  @After
  public void dropTables() throws Exception {
    dropCatalog();
    db.close();
  }

  @Test
  public void writesTheAlters() throws Exception {
    File dir = TinyModel.newDir("zosalters");
    File home = new File(dir, "home");
    // The schema accepts any children of the root and skips checking them, so validation passes
    // whatever properties the configuration lists.
    TinyModel.write(new File(home, "etc/db2zos.xsd"), "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">\n"
        + "  <xs:element name=\"db2zos-configuration\"><xs:complexType><xs:sequence>\n"
        + "    <xs:any processContents=\"skip\" minOccurs=\"0\" maxOccurs=\"unbounded\"/>\n"
        + "  </xs:sequence></xs:complexType></xs:element>\n"
        + "</xs:schema>\n");
    // Main gets an index buffer pool and a table storage group; the archive gets only a buffer
    // pool for 4K table spaces.
    TinyModel.write(new File(home, "etc/db2zos.xml"), "<db2zos-configuration>\n"
        + "  <property name=\"index.bufferpool\" value=\"BP8\" schema=\"PRIMARY\"/>\n"
        + "  <property name=\"table.stogroup\" value=\"SGCMDB\" schema=\"PRIMARY\"/>\n"
        + "  <property name=\"table.bufferpool4\" value=\"BP4\" schema=\"ARCHIVE\"/>\n"
        + "</db2zos-configuration>\n");
    new File(dir, "out").mkdir();
    // The single tool argument is the output directory, relative to the run directory.
    List<String> command = TinyModel.command(dir, DB2zOSAltersGenerator.class.getName(), "out");
    // Each add at index 1 puts the option directly after the command's first element, ahead of the
    // options added before it, so all -D options end up before the class name in reverse order.
    command.add(1, "-Dcom.seldelor.home=" + home.getPath());
    command.add(1, "-Dcom.seldelor.db.driver=" + TestDb.DRIVER);
    command.add(1, "-Dcom.seldelor.db.url=" + TestDb.url(null));
    command.add(1, "-Dcom.seldelor.db.user=" + TestDb.USER);
    command.add(1, "-Dcom.seldelor.db.password=" + TestDb.PASSWORD);
    // Only the archive user is set for the archive, and its lower-case form becomes the suffix of
    // the archive's file names.
    command.add(1, "-Dcom.seldelor.db.archive.user=" + ARCH.toLowerCase());
    TinyModel.Run run = TinyModel.ok(TinyModel.run(dir, command));
    assertTrue(run.out, run.out.contains("The generation process completed successfully"));
    File out = new File(dir, "out");
    // The main files are named after the database user of the settings.
    String main = TestDb.USER;
    String arch = ARCH.toLowerCase();
    // Only the main index gets the BP8 alter, qualified by its catalog creator.
    assertEquals("ALTER INDEX CMDB.RACKNAME BUFFERPOOL BP8;\n", TinyModel.read(new File(out, "alter_index_bufferpool_" + main + ".sql")));
    // Both main table spaces get the storage group, whatever their page size (4 or 8) or type (G
    // or O).
    assertEquals("ALTER TABLESPACE CMDBDB.TSRACK USING STOGROUP SGCMDB;\nALTER TABLESPACE CMDBDB.TSSHELF USING STOGROUP SGCMDB;\n",
        TinyModel.read(new File(out, "alter_table_storagegroup_" + main + ".sql")));
    // Of the archive's table spaces only TSRACK, with PGSIZE 4, gets the 4K buffer pool; TSSHELF
    // at 8 is left out.
    assertEquals("ALTER TABLESPACE ARCHDB.TSRACK BUFFERPOOL BP4;\n", TinyModel.read(new File(out, "alter_table_bufferpool_" + arch + ".sql")));
    // nothing configured for those
    assertFalse(new File(out, "alter_table_bufferpool_" + main + ".sql").exists());
    // The index buffer pool is configured for main only, so the archive gets no index file.
    assertFalse(new File(out, "alter_index_bufferpool_" + arch + ".sql").exists());
    // No index storage group is configured, so no such file is written for main either.
    assertFalse(new File(out, "alter_index_storagegroup_" + main + ".sql").exists());
  }

  private void dropCatalog() throws Exception {
    Statement statement = db.createStatement();
    // CASCADE removes the catalog tables along with the schema.
    statement.execute("DROP SCHEMA IF EXISTS sysibm CASCADE");
    statement.close();
  }
}
