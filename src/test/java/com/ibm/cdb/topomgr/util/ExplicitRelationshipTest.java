package com.ibm.cdb.topomgr.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.topomgr.codegen.LocalJDBCTest.TestDb;
import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;
import com.ibm.cdb.topomgr.jdo.JdoDbInit;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * ExplicitRelationship from its main, a full refresh on the tiny model's tables: the relationship
 * selects that RelationshipSQLRuntime generates for PostgreSQL (etc/relationship.sql of the home)
 * find the uplink of a rack, and the tool stores that relationship, its persistent object entry
 * and its alias; a second refresh cleans the alias first, and a delta run adds the uplink of a new
 * rack; after two more delta runs ALIASES (made by create-meta.sql) holds one row a relationship.
 * The tables are in a schema of their own, dropped after.
 */
public class ExplicitRelationshipTest {

  static final String SCHEMA = "explicitrel";

  private Connection db;

  @Before
  public void makeTables() throws Exception {
    db = TestDb.connect();
    dropSchema();
    Statement statement = db.createStatement();
    statement.execute("CREATE SCHEMA " + SCHEMA);
    statement.execute("SET search_path TO " + SCHEMA);
    // the rack table of the tiny model; a key is the guid and the version ("-0": the live one)
    statement.execute("CREATE TABLE RACK (PK_X VARCHAR(40) NOT NULL, GUID_X VARCHAR(32), NAME_X VARCHAR(64), PK__UPLINK_X VARCHAR(40), "
        + "JDOCLASSX VARCHAR(255), PRIMARY KEY (PK_X))");
    statement.execute("CREATE TABLE RELATION (PK_X VARCHAR(192) NOT NULL, CREATEDBY_X VARCHAR(64), DELETED_X SMALLINT, DISPLAYNAME_X VARCHAR(255), "
        + "GENERATED_X SMALLINT, JDOLOCKX BIGINT, VERSION_X BIGINT, LASTMODIFIEDBY_X VARCHAR(64), LASTMODIFIEDTIME_X BIGINT, GUID_X VARCHAR(192), "
        + "PRIORITY_X INTEGER, RUNID_X BIGINT, SOURCE_X VARCHAR(192), TARGET_X VARCHAR(192), JDOCLASSX VARCHAR(255), TYPE_X VARCHAR(192), PRIMARY KEY (PK_X))");
    statement.execute("CREATE TABLE PERSOBJ (CLASSNAME_X VARCHAR(192), ARCHIVED_X SMALLINT, DELETED_X SMALLINT, GUID_X VARCHAR(192), "
        + "JDOCLASSX VARCHAR(255), JDOLOCKX BIGINT, LASTMODIFIEDTIME_X BIGINT, NAME_X VARCHAR(255), RUNID_X BIGINT, VERSIONED_X SMALLINT, PRIMARY KEY (GUID_X))");
    statement.close();
    // the alias table of the naming service (guids in their 16 bytes) as the storage makes it
    JdoDbInit.createMeta(TestDb.url(SCHEMA), TestDb.USER, TestDb.PASSWORD, TestDb.DRIVER, "postgresql");
    PreparedStatement rack = db.prepareStatement("INSERT INTO RACK (PK_X, GUID_X, NAME_X, PK__UPLINK_X, JDOCLASSX) VALUES (?, ?, ?, ?, ?)");
    String[][] racks = { { "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA", "core", null }, { "BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB", "edge", "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA" } };
    for (String[] r : racks) {
      rack.setString(1, r[0] + "-0");
      rack.setString(2, r[0]);
      rack.setString(3, r[1]);
      rack.setString(4, r[2] == null ? null : r[2] + "-0");
      rack.setString(5, "com.seldelor.topomgr.jdo.topology.tiny.RackJdo");
      rack.executeUpdate();
    }
    rack.close();
  }

  @After
  public void dropTables() throws Exception {
    dropSchema();
    db.close();
  }

  @Test
  public void fullRefresh() throws Exception {
    File dir = TinyModel.newDir("explicitrel");
    File home = new File(dir, "home");
    TinyModel.ok(TinyModel.run(dir, "RelationshipSQLRuntime", "relationship.sql", "postgresql"));
    new File(home, "etc").mkdirs();
    new File(dir, "relationship.sql").renameTo(new File(home, "etc/relationship.sql"));
    new File(home, "log").mkdirs();
    TinyModel.write(new File(home, "etc/log4j.xml"), "<?xml version=\"1.0\"?>\n"
        + "<log4j:configuration xmlns:log4j=\"http://jakarta.apache.org/log4j/\">\n"
        + "  <appender name=\"out\" class=\"org.apache.log4j.ConsoleAppender\">\n"
        + "    <layout class=\"org.apache.log4j.PatternLayout\"><param name=\"ConversionPattern\" value=\"%p %c - %m%n\"/></layout>\n"
        + "  </appender>\n"
        + "  <root><priority value=\"debug\"/><appender-ref ref=\"out\"/></root>\n"
        + "</log4j:configuration>\n");
    List<String> command = TinyModel.command(dir, ExplicitRelationship.class.getName(), "0");
    command.add(1, "-Dcom.seldelor.home=" + home.getPath());
    command.add(1, "-Dcom.seldelor.db.name=postgresql");
    command.add(1, "-Dcom.seldelor.db.driver=" + TestDb.DRIVER);
    command.add(1, "-Dcom.seldelor.db.url=" + TestDb.url(SCHEMA) + "&stringtype=unspecified");
    command.add(1, "-Dcom.seldelor.db.user=" + TestDb.USER);
    command.add(1, "-Dcom.seldelor.db.password=" + TestDb.PASSWORD);
    TinyModel.Run run = TinyModel.ok(TinyModel.run(dir, command));
    assertTrue(run.out, run.out.contains("Total number of insert statements processed: 1"));
    String relation = rows("SELECT GUID_X, PK_X, SOURCE_X, TARGET_X, TYPE_X, GENERATED_X, JDOCLASSX FROM " + SCHEMA + ".RELATION");
    String[] r = relation.split(" ");
    assertEquals(relation, 7, r.length);
    assertEquals(r[0] + "-0", r[1]);
    assertEquals("BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA com.seldelor.platform.model.topology.tiny.LinkedTo 1 "
        + "com.seldelor.topomgr.jdo.topology.tiny.LinkedToJdo", relation.substring(relation.indexOf("BBBB")));
    assertEquals(r[0] + " com.seldelor.platform.model.topology.tiny.LinkedTo 0",
        rows("SELECT GUID_X, CLASSNAME_X, ARCHIVED_X FROM " + SCHEMA + ".PERSOBJ"));
    assertEquals("ibm-cdm:///Relationship/type=com.seldelor.platform.model.topology.tiny.LinkedTo"
        + "+source=bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb+target=aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa",
        rows("SELECT AL_ALIAS_NM FROM " + SCHEMA + ".ALIASES"));

    // a second full refresh first cleans the aliases of the relations it generated
    run = TinyModel.ok(TinyModel.run(dir, command));
    assertTrue(run.out, run.out.contains("NRS Guid alias cleaned : 1 records."));
    assertEquals("1", rows("SELECT COUNT(*) FROM " + SCHEMA + ".ALIASES"));

    // a delta after a rack is added and a related one changed: the change history look-up fails
    // (the storage keeps none), so each relationship is inserted, the one that exists kept
    Statement statement = db.createStatement();
    statement.execute("INSERT INTO " + SCHEMA + ".RACK (PK_X, GUID_X, NAME_X, PK__UPLINK_X, JDOCLASSX) VALUES ('CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC-0', "
        + "'CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC', 'spare', 'AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA-0', 'com.seldelor.topomgr.jdo.topology.tiny.RackJdo')");
    statement.execute("UPDATE " + SCHEMA + ".RACK SET NAME_X = 'edge2' WHERE NAME_X = 'edge'");
    statement.close();
    command.set(command.size() - 1, "1");
    run = TinyModel.ok(TinyModel.run(dir, command));
    assertEquals(run.out, "BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA,CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA",
        rows("SELECT SOURCE_X, TARGET_X FROM " + SCHEMA + ".RELATION ORDER BY SOURCE_X"));
    // each delta writes the alias of every relationship again: the key of ALIASES refuses those
    // stored, so three runs leave one alias row a relationship guid
    TinyModel.ok(TinyModel.run(dir, command));
    run = TinyModel.ok(TinyModel.run(dir, command));
    assertEquals(run.out, rows("SELECT GUID_X FROM " + SCHEMA + ".RELATION ORDER BY GUID_X"),
        rows("SELECT UPPER(ENCODE(AL_GUID, 'hex')) FROM " + SCHEMA + ".ALIASES ORDER BY 1"));
  }

  private String rows(String sql) throws Exception {
    Statement statement = db.createStatement();
    ResultSet rs = statement.executeQuery(sql);
    StringBuilder out = new StringBuilder();
    int columns = rs.getMetaData().getColumnCount();
    while (rs.next()) {
      if (out.length() > 0) {
        out.append(',');
      }
      for (int i = 1; i <= columns; i++) {
        out.append(i > 1 ? " " : "").append(rs.getString(i));
      }
    }
    statement.close();
    return out.toString();
  }

  private void dropSchema() throws Exception {
    Statement statement = db.createStatement();
    statement.execute("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE");
    statement.close();
  }
}
