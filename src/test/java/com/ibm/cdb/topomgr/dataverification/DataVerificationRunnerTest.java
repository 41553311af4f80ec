/*
 * Builds a PostgreSQL schema holding the tiny model's tables with extra common columns, the meta
 * tables from JdoDbInit.createMeta, and three racks, two of which share a name. It then packs
 * meta.ser and the DDL into a jar laid out under a home directory and runs DataVerificationRunner
 * in a forked JVM, configured by -D settings. The first run must exit 1 and list the duplicate
 * group under Rack's naming rule, whose guid NrsUtilities derives from the rule's URI; after one
 * duplicate is deleted, a second run must exit 0. The schema is dropped before and after, so
 * reruns start clean.
 */
package com.ibm.cdb.topomgr.dataverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.topomgr.codegen.LocalJDBCTest.TestDb;
import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;
import com.ibm.cdb.topomgr.jdo.JdoDbInit;
import com.ibm.tivoli.namereconciliation.common.NrsUtilities;
import com.seldelor.platform.model.Guid;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * The duplicates verification (-v dup) of the tiny model's racks in the test database: two racks
 * of one name are reported as duplicates, and once one is gone the verification is complete. The
 * tool reads the model and the schema from the server's topology jar, and checks first that the
 * ALIASES triggers that the storage's create-meta.sql makes are enabled, in PostgreSQL's trigger
 * catalog.
 */
public class DataVerificationRunnerTest {

  /**
   * The test creates and drops this schema itself, so it must not hold anything else.
   */
  static final String SCHEMA = "modeltools_verify";
  /**
   * Columns shared by the three entity tables; the join table does not get them.
   */
  static final String COMMON = "GUID_X VARCHAR(32), DISPLAYNAME_X VARCHAR(192), JDOCLASSX VARCHAR(255), LASTMODIFIEDTIME_X BIGINT, DELETED_X SMALLINT";
  static final String DDL =
      "CREATE TABLE RACK (PK_X VARCHAR(32) NOT NULL, " + COMMON + ", NAME_X VARCHAR(64), PK__UPLINK_X VARCHAR(32), PRIMARY KEY (PK_X));\n"
      + "CREATE TABLE SHELF (PK_X VARCHAR(32) NOT NULL, " + COMMON + ", PK__PARENTSHELF_X VARCHAR(32), SLOT_X INTEGER, PRIMARY KEY (PK_X));\n"
      + "CREATE TABLE LINKEDTO (PK_X VARCHAR(32) NOT NULL, " + COMMON + ", SOURCE_X VARCHAR(32), TARGET_X VARCHAR(32), PRIMARY KEY (PK_X));\n"
      + "CREATE TABLE RACKJDO_SHELVES_X (PK__JDOIDX VARCHAR(32) NOT NULL, PK__SHELVES_X VARCHAR(32), JDOORDERX INTEGER NOT NULL);\n";

  @Test
  public void dataVerificationRunner() throws Exception {
    Connection db = TestDb.connect();
    Statement st = db.createStatement();
    try {
      // Dropping first clears what a failed earlier run may have left behind.
      st.execute("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE");
      st.execute("CREATE SCHEMA " + SCHEMA);
      // Sends the unqualified CREATE TABLE statements below into the test schema on this
      // connection.
      st.execute("SET search_path TO " + SCHEMA);
      // split drops trailing empty strings, so the text after the last ";\n" is not executed and
      // exactly four statements run.
      for (String table : DDL.split(";\n")) {
        st.execute(table);
      }
      // the aliases, their journal and its triggers, as the storage makes them with its schema
      JdoDbInit.createMeta(TestDb.url(SCHEMA), TestDb.USER, TestDb.PASSWORD, TestDb.DRIVER, "postgresql");
      PreparedStatement insert = db.prepareStatement("INSERT INTO RACK (PK_X, GUID_X, DISPLAYNAME_X, JDOCLASSX, LASTMODIFIEDTIME_X, DELETED_X, NAME_X)"
          + " VALUES (?, ?, ?, 'com.seldelor.topomgr.jdo.topology.tiny.RackJdo', ?, 0, ?)");
      // Key and guid are the same value in each row; the first two racks share the name r1 and the
      // third is unique.
      String[][] racks = { { "A0000000000000000000000000000001", "r1" }, { "A0000000000000000000000000000002", "r1" },
          { "A0000000000000000000000000000003", "r2" } };
      for (int i = 0; i < racks.length; i++) {
        insert.setString(1, racks[i][0]);
        insert.setString(2, racks[i][0]);
        insert.setString(3, racks[i][1]);
        // Each rack gets a distinct modification time: 1000, 1001 and 1002.
        insert.setLong(4, 1000 + i);
        insert.setString(5, racks[i][1]);
        insert.executeUpdate();
      }

      File dir = TinyModel.newDir("verify");
      File home = new File(dir, "home");
      // the model as the build's MetaGeneratorJava makes it: its naming rules carry their guids
      Files.copy(TinyModel.file("meta.ser").toPath(), new File(dir, "meta.ser").toPath());
      // The tool reads the jar at home/sdk/lib, with meta.ser at its root and the DDL under
      // postgresql/.
      File jar = new File(home, "sdk/lib/oal-topomgr.jar");
      jar.getParentFile().mkdirs();
      ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar));
      out.putNextEntry(new ZipEntry("meta.ser"));
      out.write(Files.readAllBytes(new File(dir, "meta.ser").toPath()));
      out.putNextEntry(new ZipEntry("postgresql/create-tables.sql"));
      out.write(DDL.getBytes("UTF-8"));
      out.close();

      TinyModel.Run run = TinyModel.run(dir, verify(dir, home));
      // Exit code 1 means duplicates were found; the output is the message, so a failure shows the
      // report.
      assertEquals(run.out, 1, run.code);
      // Expected line: the class, the rule index 0, the rule guid, the attribute and one
      // duplicate.
      assertTrue(run.out, run.out.contains("All duplicates summary:\ncom.seldelor.platform.model.topology.tiny.Rack # 0"
          + "[" + new Guid(NrsUtilities.getGUID("ibm-cdm:///Rack/name")) + "] =\"name\", number of duplicates: 1"));

      // Deleting the second r1 rack leaves every name unique, so the next run must exit 0.
      st.execute("DELETE FROM RACK WHERE GUID_X = 'A0000000000000000000000000000002'");
      run = TinyModel.ok(TinyModel.run(dir, verify(dir, home)));
      assertTrue(run.out, run.out.contains("The data verification is complete."));
    } finally {
      st.execute("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE");
      db.close();
    }
  }

  /**
   * Each setting becomes a system property under a common prefix and is inserted at index 1, so
   * all of them come before the heap option and the class name; their order among themselves is
   * reversed, which does not matter.
   */
  static List<String> verify(File dir, File home) {
    List<String> command = TinyModel.command(dir, "com.ibm.cdb.topomgr.dataverification.DataVerificationRunner", "-v", "dup");
    String[] settings = { "home=" + home.getAbsolutePath(), "db.name=postgresql", "db.driver=" + TestDb.DRIVER,
        "db.url=" + TestDb.url(SCHEMA), "db.user=" + TestDb.USER, "db.password=" + TestDb.PASSWORD };
    for (String setting : settings) {
      command.add(1, "-Dcom.seldelor." + setting);
    }
    return command;
  }
}
