/*
 * Writes two versions of the tiny model's schema into a fresh directory, runs the migration
 * generator's main on them in a separate process, and checks what it writes for each database.
 * Both versions come from writeVersion, which gives each the same meta.ser and the same
 * create-tables script for oracle, db2 and db2zos, so the only difference is what each test
 * changes in the new version. One test adds an index script; the other makes two columns NOT NULL
 * and expects their nulls to be replaced.
 */
package com.ibm.cdb.topomgr.migration;

import static org.junit.Assert.assertTrue;

import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The upgrade scripts between two versions of the tiny model's schema: the newer one adds an
 * index, which each database's script and action list create.
 */
public class MigrationGeneratorTest {

  @Test
  public void migrationGenerator() throws Exception {
    File dir = TinyModel.newDir("migration");
    // Both versions get the same tables, so the index added below is the only change.
    for (String version : new String[] { "old", "new" }) {
      writeVersion(dir, version, TinyModel.DDL);
    }
    // The index script goes only under new/. The input directory is named db2, but its scripts
    // come out as db2luw (see below).
    for (String db : new String[] { "oracle", "db2", "db2zos" }) {
      TinyModel.write(new File(dir, "new/" + db + "/create-indexes.sql"), "CREATE INDEX RACKNAME ON RACK (NAME_X);\n");
    }
    new File(dir, "out").mkdir();
    // The last argument names the output directory, made just above. The other test passes "./"
    // and so reads its scripts straight from dir.
    TinyModel.ok(TinyModel.run(dir, "com.ibm.cdb.topomgr.migration.generator.MigrationGenerator",
        "old/", "new/", "old/", "new/", "new/", "out/"));
    // For each script, the SQL, the XML action list and the _ver.xml file are all checked.
    for (String script : new String[] { "oracle", "db2luw", "db2zos" }) {
      String sql = TinyModel.read(new File(dir, "out/" + script + ".sql"));
      assertTrue(script + ": " + sql, sql.contains("CREATE INDEX RACKNAME ON RACK (NAME_X);"));
      String xml = TinyModel.read(new File(dir, "out/" + script + ".xml"));
      assertTrue(xml, xml.contains("executionPhaseName=\"CREATE_INDEXES\"") && xml.contains("operationObjectName=\"RACKNAME\""));
      assertTrue(new File(dir, "out/" + script + "_ver.xml").length() > 0);
    }
  }

  @Test
  public void notNullColumnsGetTheirNullsReplaced() throws Exception {
    File dir = TinyModel.newDir("notnull");
    // This prefix must match the SHELF statement of TinyModel.DDL exactly. If it did not, replace
    // would change nothing and both asserts would fail. WEIGHT_X and STAMP_X are put after SLOT_X,
    // nullable in old and NOT NULL in new.
    String shelf = "CREATE TABLE SHELF (PK_X VARCHAR(32) NOT NULL, GUID_X VARCHAR(32), PK__PARENTSHELF_X VARCHAR(32), SLOT_X INTEGER, ";
    for (String version : new String[] { "old", "new" }) {
      String notNull = "new".equals(version) ? " NOT NULL" : "";
      writeVersion(dir, version, TinyModel.DDL.replace(shelf,
          shelf + "WEIGHT_X DOUBLE" + notNull + ", STAMP_X TIMESTAMP" + notNull + ", "));
    }
    TinyModel.ok(TinyModel.run(dir, "com.ibm.cdb.topomgr.migration.generator.MigrationGenerator",
        "old/", "new/", "old/", "new/", "new/", "./"));
    String sql = TinyModel.read(new File(dir, "db2luw.sql"));
    // The db2luw copy fills nulls with 0 for the DOUBLE column and CURRENT TIMESTAMP for the
    // TIMESTAMP column. The oracle action list does it with an UPDATE that uses SYSTIMESTAMP.
    assertTrue(sql, sql.contains("COALESCE(WEIGHT_X, 0) as WEIGHT_X, COALESCE(STAMP_X, CURRENT TIMESTAMP) as STAMP_X"));
    sql = TinyModel.read(new File(dir, "oracle.xml"));
    assertTrue(sql, sql.contains("SET STAMP_X = SYSTIMESTAMP WHERE STAMP_X IS NULL"));
  }

  /** One version of the schema: the tiny model's meta.ser and the same tables for each database. */
  private static void writeVersion(File dir, String version, String ddl) throws Exception {
    // The empty write makes the target file, which the copy then overwrites with the tiny model's
    // meta.ser. REPLACE_EXISTING is needed because Files.copy throws when the target already
    // exists.
    Files.copy(TinyModel.file("meta.ser").toPath(), TinyModel.write(new File(dir, version + "/meta.ser"), "").toPath(),
        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    for (String db : new String[] { "oracle", "db2", "db2zos" }) {
      TinyModel.write(new File(dir, version + "/" + db + "/create-tables.sql"), ddl);
    }
  }
}
