/*
 * Runs the SQL tools of this package in forked processes through TinyModel and checks each output
 * file for characteristic text using JdoGeneratorsTest.contains. Most tools read the shared
 * model-object-meta.xml from meta(). Tools that also need a schema get TinyModel.DDL, sometimes
 * with extra statements appended, written into the test's directory first. Each test uses its own
 * newDir, so outputs never mix.
 */
package com.ibm.cdb.topomgr.codegen;

import static com.ibm.cdb.topomgr.codegen.JdoGeneratorsTest.contains;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;

import java.io.File;

import org.junit.Test;

/**
 * The SQL tools on the tiny model and its tables: baseline copies, constraints, merged DDL, the
 * post-processed create script, the generated relationships and the join-table procedures.
 */
public class SqlGeneratorsTest {

  /**
   * Returning this path also builds the shared model on first use.
   */
  static String meta() throws Exception {
    return TinyModel.file("model-object-meta.xml").getPath();
  }

  @Test
  public void baselineSQL() throws Exception {
    File dir = TinyModel.newDir("baseline");
    TinyModel.write(new File(dir, "create-tables.sql"), TinyModel.DDL);
    // Argument order: the metadata, the input DDL, then the copy, remove, delete, tmpdelete,
    // archive, reindex and index output names, all relative to dir, with the database dialect
    // last.
    TinyModel.ok(TinyModel.run(dir, "BaselineSQL", meta(), "create-tables.sql", "copy.sql", "remove.sql", "delete.sql",
        "tmpdelete.sql", "archive.sql", "reindex.sql", "index.sql", "db2"));
    // copy.sql must hold the SHELF insert, the REPLACE on SHELF's parent key column and a LINKEDTO
    // select restricted by key suffix.
    contains(new File(dir, "copy.sql"), "INSERT INTO SHELF (", "REPLACE(PK__PARENTSHELF_X, '-' || '@', '-' || '#')", " FROM LINKEDTO WHERE PK_X LIKE '%-' || '@'");
    contains(new File(dir, "remove.sql"), "DELETE FROM RACK WHERE PK_X LIKE '%-' || ?");
    // The join table's PK__SHELVES_X column has no index in the DDL, and index.sql must create one
    // for it.
    contains(new File(dir, "index.sql"), "CREATE INDEX I_RACKJDO_E3096BB4 ON RACKJDO_SHELVES_X(PK__SHELVES_X ASC);");
  }

  @Test
  public void baselineSQLRewritesJdoIndex() throws Exception {
    File dir = TinyModel.newDir("baselineindex");
    // Appends an index on the join key column alone, which the tool is expected to drop and
    // recreate.
    TinyModel.write(new File(dir, "create-tables.sql"), TinyModel.DDL + "CREATE INDEX I_RACKJDO_PK__JDOIDX ON RACKJDO_SHELVES_X (PK__JDOIDX);\n");
    TinyModel.ok(TinyModel.run(dir, "BaselineSQL", meta(), "create-tables.sql", "copy.sql", "remove.sql", "delete.sql",
        "tmpdelete.sql", "archive.sql", "reindex.sql", "index.sql", "db2"));
    String index = TinyModel.read(new File(dir, "index.sql"));
    // The recreated index keeps its name and covers the join key, the order column and the element
    // column, all ascending.
    assertTrue(index, index.contains("DROP INDEX I_RACKJDO_PK__JDOIDX;\nCREATE INDEX I_RACKJDO_PK__JDOIDX ON RACKJDO_SHELVES_X (PK__JDOIDX ASC, JDOORDERX ASC, PK__SHELVES_X ASC);\n"));
  }

  @Test
  public void constraintSQL() throws Exception {
    File dir = TinyModel.newDir("constraint");
    // The tool's arguments, including the dialect, come from JdoGeneratorsTest.args for this
    // directory.
    TinyModel.ok(TinyModel.run(dir, "ConstraintSQL", JdoGeneratorsTest.args(dir, "30", "db2")));
    // Expects a unique index on RACK's NAME_X and one on SHELF's parent and slot columns together.
    contains(new File(dir, "create-constraints.sql"), "CREATE UNIQUE INDEX RACK_RACK_0X ON RACK (NAME_X)",
        "CREATE UNIQUE INDEX SHELF_SHELF_0X ON SHELF (PK__PARENTSHELF_X, SLOT_X)");
  }

  @Test
  public void mergeDDL() throws Exception {
    File dir = TinyModel.newDir("merge");
    TinyModel.write(new File(dir, "base.sql"), TinyModel.DDL);
    // ext.sql adds a new table with its index, plus a RACK table and a RACK index, although
    // base.sql already defines RACK.
    TinyModel.write(new File(dir, "ext.sql"), "-- cool racks\n"
        + "CREATE TABLE COOLRACK (PK_X VARCHAR(32) NOT NULL, COOLANT_X VARCHAR(64), PRIMARY KEY (PK_X));\n"
        + "CREATE INDEX COOLRACKCOOLANT ON COOLRACK (COOLANT_X);\n"
        + "CREATE TABLE RACK (PK_X VARCHAR(32) NOT NULL, PRIMARY KEY (PK_X));\n"
        + "CREATE INDEX RACKNAME ON RACK (NAME_X);\n");
    // The merged DDL is checked in what the tool prints.
    String out = TinyModel.ok(TinyModel.run(dir, "MergeDDL", "ext.sql", "base.sql", "-o")).out;
    assertTrue(out, out.contains("-- cool racks\nCREATE TABLE COOLRACK (PK_X VARCHAR(32) NOT NULL, COOLANT_X VARCHAR(64), PRIMARY KEY (PK_X));"));
    assertTrue(out, out.contains("CREATE INDEX COOLRACKCOOLANT ON COOLRACK (COOLANT_X);"));
    // The extension's index on RACK is dropped from the merged result.
    assertFalse(out, out.contains("RACKNAME"));
    // indexOf equals lastIndexOf when RACK's table is created exactly once, and also when it is
    // absent, since both then return -1.
    assertEquals(out, out.indexOf("CREATE TABLE RACK "), out.lastIndexOf("CREATE TABLE RACK "));
  }

  @Test
  public void sqlPostProcessor() throws Exception {
    File dir = TinyModel.newDir("post");
    // The view and the index on BINDADDR, a table not in the DDL, have no semicolons.
    File in = TinyModel.write(new File(dir, "create-tables.sql"), TinyModel.DDL
        + "CREATE VIEW MSSOBJLINK_REL_VIEW AS SELECT * FROM RACK\n"
        + "CREATE INDEX BINDADDRIPADDRESS ON BINDADDR (PK__IPADDRESS_X)\n");
    // The tool rewrites create-tables.sql through create-tables.tmp, so the checks below read the
    // input file and expect the temporary file to be gone.
    TinyModel.ok(TinyModel.run(dir, "SqlPostProcessor", "create-tables.sql", "create-tables.tmp", "DB2"));
    // The BINDADDR index gains PK_X ASC after its column.
    contains(in, "CREATE TABLE RACKJDO_SHELVES_X (", "CREATE INDEX BINDADDRIPADDRESS ON BINDADDR (PK__IPADDRESS_X ASC, PK_X ASC)");
    assertFalse(TinyModel.read(in).contains("MSSOBJLINK_REL_VIEW"));
    assertFalse(new File(dir, "create-tables.tmp").exists());
  }

  @Test
  public void relationshipSQLRuntime() throws Exception {
    File dir = TinyModel.newDir("relationship");
    // This tool takes no metadata argument, only the output name and the dialect.
    TinyModel.ok(TinyModel.run(dir, "RelationshipSQLRuntime", "relationship.sql", "postgresql"));
    // Expects the sequence and an insert that builds LinkedTo rows from RACK rows with a non-null
    // uplink, trimming the last two characters of the key.
    contains(new File(dir, "relationship.sql"), "CREATE SEQUENCE relation_gen_seq START 10000000 CACHE 200",
        "SUBSTR(PK__UPLINK_X, 1, LENGTH(PK__UPLINK_X)-2), 'com.seldelor.topomgr.jdo.topology.tiny.LinkedToJdo', "
        + "'com.seldelor.platform.model.topology.tiny.LinkedTo'  from RACK where PK__UPLINK_X is not null");
  }

  @Test
  public void updateJoinKey() throws Exception {
    File dir = TinyModel.newDir("joinkey");
    // One script per dialect is written, all from the same metadata.
    TinyModel.ok(TinyModel.run(dir, "UpdateJoinKey", meta(), "oracle.sql", "db2zos.sql", "db2.sql"));
    // The chunk procedure updateJoinKey0 must have a case branch for the join table.
    contains(new File(dir, "oracle.sql"), "create procedure updateJoinKey0 (n VarChar2,o VarChar2,join VarChar2)", "when'RACKJDO_SHELVES_X'then");
    // few join tables: the entry procedure that callers use still exists and calls chunk 0
    contains(new File(dir, "oracle.sql"), "create procedure updateJoinKey (n VarChar2,o VarChar2,join VarChar2) as begin updateJoinKey0( n, o, join);end;;");
    // The z/OS script updates the join key through a cursor, one row at a time.
    contains(new File(dir, "db2zos.sql"), "update RACKJDO_SHELVES_X set PK__JDOidX=n where current of c;");
    // Checks the parameter types of the entry procedure in the db2 script.
    contains(new File(dir, "db2.sql"), "create procedure updateJoinKey (n VarChar(192),o VarChar(192),join VarChar(26))");
  }

  @Test
  public void dataCorrection() throws Exception {
    File dir = TinyModel.newDir("correction");
    TinyModel.ok(TinyModel.run(dir, "DataCorrection", meta(), "oracle.sql", "db2.sql"));
    contains(new File(dir, "oracle.sql"), "create procedure correct", "FK RACKJDO_SHELVES_X.PK__JDOidX%type;");
    // The db2 script walks the join table ordered by key, then by order column.
    contains(new File(dir, "db2.sql"), "for r as c cursor for select PK__JDOidX,JDOorderX from RACKJDO_SHELVES_X order by PK__JDOidX,JDOorderX");
  }
}
