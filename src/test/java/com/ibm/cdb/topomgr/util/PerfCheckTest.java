package com.ibm.cdb.topomgr.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ibm.cdb.topomgr.codegen.LocalJDBCTest.TestDb;
import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;

import java.io.File;
import java.sql.Connection;
import java.util.List;

import org.junit.Test;

/**
 * PerfCheck from its main on the settings of the test database (PostgreSQL): it makes its table,
 * inserts, reads and deletes its rows with large values three times, drops the table and ends
 * well.
 */
public class PerfCheckTest {

  @Test
  public void runsItsLargeValueTestOnPostgreSQL() throws Exception {
    File dir = TinyModel.newDir("perfcheck");
    List<String> command = TinyModel.command(dir, PerfCheck.class.getName());
    command.add(1, "-Dcom.seldelor.db.driver=" + TestDb.DRIVER);
    command.add(1, "-Dcom.seldelor.db.url=" + TestDb.url(null));
    command.add(1, "-Dcom.seldelor.db.user=" + TestDb.USER);
    command.add(1, "-Dcom.seldelor.db.password=" + TestDb.PASSWORD);
    TinyModel.Run run = TinyModel.run(dir, command);
    assertEquals(run.out, 0, run.code);
    Connection connection = TestDb.connect();
    try {
      assertFalse(run.out, connection.getMetaData().getTables(null, null, "pc_computer_system", null).next());
    } finally {
      connection.close();
    }
  }
}
