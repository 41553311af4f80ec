package com.ibm.cdb.topomgr.jdo.util;

import static org.junit.Assert.assertEquals;

import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;

import java.io.File;

import org.junit.Test;

/**
 * SqlParser from its main on a create script of the tiny model's tables: the good lines pass
 * without a word, a table line without its columns is named.
 */
public class SqlParserTest {

  @Test
  public void parsesACreateScript() throws Exception {
    File dir = TinyModel.newDir("sqlparser");
    TinyModel.write(new File(dir, "create-tables.sql"), TinyModel.DDL
        + "CREATE INDEX RACKNAME ON RACK (NAME_X);\n"
        + "ALTER TABLE SHELF ADD PRIMARY KEY (PK_X);\n");
    assertEquals("", TinyModel.ok(TinyModel.run(dir, SqlParser.class.getName(), "create-tables.sql")).out);
    TinyModel.write(new File(dir, "bad.sql"), "CREATE TABLE BROKEN\n");
    assertEquals("Table name not found", TinyModel.ok(TinyModel.run(dir, SqlParser.class.getName(), "bad.sql")).out.trim());
  }
}
