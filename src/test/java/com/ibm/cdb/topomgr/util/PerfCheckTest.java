package com.ibm.cdb.topomgr.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.topomgr.codegen.LocalJDBCTest.TestDb;
import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;

import java.io.File;
import java.sql.Connection;
import java.util.List;

import org.junit.Test;

/**
 * PerfCheck from its main on the settings of the test database: its table and LOB statements are
 * written for DB2, DB2 z/OS and Oracle only, so on PostgreSQL it stops before it opens a
 * connection, naming the URL it does not know.
 */
public class PerfCheckTest {

  @Test
  public void refusesADatabaseItHasNoStatementsFor() throws Exception {
    Connection connection = TestDb.connect();
    connection.close();
    File dir = TinyModel.newDir("perfcheck");
    List<String> command = TinyModel.command(dir, PerfCheck.class.getName());
    command.add(1, "-Dcom.seldelor.db.driver=" + TestDb.DRIVER);
    command.add(1, "-Dcom.seldelor.db.url=" + TestDb.url(null));
    command.add(1, "-Dcom.seldelor.db.user=" + TestDb.USER);
    command.add(1, "-Dcom.seldelor.db.password=" + TestDb.PASSWORD);
    TinyModel.Run run = TinyModel.run(dir, command);
    assertEquals(run.out, 1, run.code);
    assertTrue(run.out, run.out.contains("java.lang.Exception: Unsupported database type : " + TestDb.url(null)));
  }
}
