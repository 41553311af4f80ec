/*
 * Each test starts one model tool through its main in a separate process in a fresh directory,
 * using the tiny model's files, and then checks the text the tool printed or the files it wrote.
 * The parent-only generator reads the object meta XML and writes a Java class listing the
 * top-level classes. The upgrade generator compares an old and a new tree of schema scripts and
 * writes one SQL and one XML upgrade script per database type. The other two runs check only the
 * printed output.
 */
package com.ibm.cdb.topomgr.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;

/**
 * The topomgr util mains that work on the model and its schema scripts, each run from its main on
 * the tiny model (com.seldelor.platform.model.topology.tiny: Rack, Shelf, LinkedTo), and the
 * self-check of the fetch plan helper.
 */
public class ModelToolMainsTest {

  @Test
  public void parentOnlyGenerator() throws Exception {
    // The generated class is written into and read back from this directory, so the file path
    // below resolves against it.
    File dir = TinyModel.newDir("parents");
    // The arguments are the meta XML path, the output file name (relative to the run directory)
    // and the package of the generated class.
    TinyModel.Run run = TinyModel.ok(TinyModel.run(dir, ParentOnlyGenerator.class.getName(),
        TinyModel.file("model-object-meta.xml").getPath(), "TopLevelClasses.java", "tiny.top"));
    assertFalse(run.out, run.out.contains("Exception"));
    String java = TinyModel.read(new File(dir, "TopLevelClasses.java"));
    // The exact prefix fixes both the package line and the class declaration, separated by bare
    // newlines.
    assertTrue(java, java.startsWith("package tiny.top;\npublic class TopLevelClasses\n"));
    // Rack has no parent; Shelf has one and is left out
    assertTrue(java, java.contains("classes.add(\"com.seldelor.platform.model.topology.tiny.Rack\");"));
    // Matching the short name catches any mention of Shelf, not only an add line.
    assertFalse(java, java.contains("tiny.Shelf"));
  }

  @Test
  public void updateImpRelnPtrSqlGenerator() throws Exception {
    // The tool takes no arguments, so only its log lines show what it did.
    TinyModel.Run run = TinyModel.ok(TinyModel.run(TinyModel.newDir("impreln"), UpdateImpRelnPtrSqlGenerator.class.getName()));
    // Both the step message and the timing line must appear, so the run has to get past the SQL
    // map call and reach its end.
    assertTrue(run.out, run.out.contains("calling getSqlMap()"));
    assertTrue(run.out, run.out.contains("total time: "));
    assertFalse(run.out, run.out.contains("Exception"));
  }

  @Test
  public void upgradeGenerator() throws Exception {
    File dir = TinyModel.newDir("upgrade");
    // These are the input directory names; the output scripts are named db2luw, oracle and db2zos,
    // so "db2" maps to "db2luw" in the checks below.
    String[] dbs = { "db2", "oracle", "db2zos" };
    // The old and new trees get the same meta.ser, table DDL and DB_VERSION table, so the index
    // script and the Oracle procedure are the only differences.
    for (String version : new String[] { "old", "new" }) {
      new File(dir, version).mkdirs();
      Files.copy(TinyModel.file("meta.ser").toPath(), new File(dir, version + "/meta.ser").toPath(), StandardCopyOption.REPLACE_EXISTING);
      for (String db : dbs) {
        TinyModel.write(new File(dir, version + "/" + db + "/create-tables.sql"), TinyModel.DDL);
        TinyModel.write(new File(dir, version + "/" + db + "/create-meta.sql"),
            "CREATE TABLE DB_VERSION (VERSION_X VARCHAR(16) NOT NULL, PRIMARY KEY (VERSION_X));\n");
      }
    }
    for (String db : dbs) {
      // The old index script is empty and the new one has one index, so the upgrade output has to
      // add RACKNAME.
      TinyModel.write(new File(dir, "old/" + db + "/create-indexes.sql"), "");
      TinyModel.write(new File(dir, "new/" + db + "/create-indexes.sql"), "CREATE INDEX RACKNAME ON RACK (NAME_X);\n");
    }
    // the join key procedure that the oracle script creates
    TinyModel.write(new File(dir, "new/oracle/UpdateJoinKey.sql"),
        "CREATE OR REPLACE PROCEDURE UPDATEJOINKEY(T IN VARCHAR2) AS\nBEGIN\n  NULL;\nEND;\n/");
    // The output directory must exist before the run.
    new File(dir, "out").mkdir();
    // The arguments are, in order: the old tree, the output directory, the new tree three times,
    // and three literal "null" strings.
    TinyModel.ok(TinyModel.run(dir, UpgradeGenerator.class.getName(), "old/", "out/", "new/", "new/", "new/", "null", "null", "null"));
    for (String script : new String[] { "db2luw", "oracle", "db2zos" }) {
      String sql = TinyModel.read(new File(dir, "out/" + script + ".sql"));
      assertTrue(script + ": " + sql, sql.contains("CREATE INDEX RACKNAME ON RACK (NAME_X);"));
      String xml = TinyModel.read(new File(dir, "out/" + script + ".xml"));
      // In the XML the statement appears under the CREATE_INDEXES phase, inside CDATA and without
      // its trailing semicolon.
      assertTrue(xml, xml.contains("executionPhaseName=\"CREATE_INDEXES\"") && xml.contains("<![CDATA[CREATE INDEX RACKNAME ON RACK (NAME_X)]]>"));
    }
    // Only the Oracle tree has UpdateJoinKey.sql, so only the Oracle script is checked for the
    // procedure.
    String oracle = TinyModel.read(new File(dir, "out/oracle.sql"));
    assertTrue(oracle, oracle.contains("CREATE OR REPLACE PROCEDURE UPDATEJOINKEY(T IN VARCHAR2) AS"));
    // The class list is written next to the scripts.
    assertTrue(new File(dir, "out/classlist").isFile());
  }

  @Test
  public void dataObjectsPlan() throws Exception {
    // The nested Plan class is run through its own main with no arguments.
    TinyModel.Run run = TinyModel.ok(TinyModel.run(TinyModel.newDir("plan"),
        com.ibm.cdb.topomgr.util.extension.DataObjects.Plan.class.getName()));
    // The run counts as passing only if the self-check's failure message is absent from the
    // output.
    assertFalse(run.out, run.out.contains("Query filters don't work"));
  }
}
