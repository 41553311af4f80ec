/*
 * Tests the topology and scope SQL runners against PostgreSQL, each job run in a forked JVM
 * through this class's main. Before each test, makeTables builds a live and an archive schema with
 * small tables and rows. It also writes the statement files under dir/classes/postgresql and a
 * home with log4j.xml and collation.properties. run forks the JVM, and rows turns query results
 * into one string for the asserts. After each test, dropTables drops both schemas and deletes dir.
 * The steps inside a test depend on each other: a version is copied before it is deleted or
 * removed.
 */
package com.ibm.cdb.topomgr.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.ibm.cdb.topomgr.codegen.LocalJDBCTest.TestDb;
import com.ibm.cdb.topomgr.codegen.MetaGeneratorsTest.TinyModel;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The SQL runners of the topology and scope versions on PostgreSQL, each started as the storage
 * engine starts it (a runner on an open connection, auto commit off) in a JVM of its own whose
 * class path holds the statement files of the database name (postgresql/baseline-copy.sql and the
 * others, one statement a line, in the form the schema tools write them). The live tables are in
 * the schema named by com.seldelor.db.user, the archived versions in the one named by
 * com.seldelor.db.archive.user; both are made here and dropped after.
 */
public class SqlRunnersTest {

  /**
   * Schema names are lowercase because PostgreSQL folds unquoted names to lowercase. For the same
   * reason, the catalog queries below compare against names such as "aliases_15".
   */
  static final String LIVE = "sqlrunners_live";
  static final String ARCH = "sqlrunners_arch";

  /** Strings bound to number columns (the runners bind the version as a string) are typed by the server. */
  static final String URL = "jdbc:postgresql://" + TestDb.HOST + ":" + TestDb.PORT + "/" + TestDb.NAME
      + "?stringtype=unspecified&currentSchema=" + LIVE;

  /**
   * These column lists are shared by the live alias tables and the create-alias-nrs template, so
   * the per-version archive tables get the same columns.
   */
  static final String ALIAS_COLUMNS = "(AL_GUID VARCHAR(32), AL_MASTER_GUID VARCHAR(32), AL_NAME_RULE_GUID VARCHAR(32), "
      + "AL_NAME_RULE_PRTY INTEGER, AL_CREATE_TS BIGINT, AL_STALE_TS BIGINT, AL_CLS_TYPE INTEGER, AL_ALIAS_NM VARCHAR(255))";
  static final String DUPLICATE_COLUMNS = "(DU_OLD_GUID VARCHAR(32), DU_NEW_GUID VARCHAR(32), DU_CREATE_TS BIGINT, DU_CLS_TYPE INTEGER)";
  static final String SUPERIOR_COLUMNS = "(SUP_GUID VARCHAR(32), SUP_SUPR_GUID VARCHAR(32), SUP_SUPR_ORDER INTEGER, "
      + "SUP_CREATE_TS BIGINT, SUP_SUPR_ROLE VARCHAR(64))";

  /**
   * TABLES takes a schema and a LIKE pattern. The callers escape the underscore, which is a LIKE
   * wildcard: "%\_5" matches "aliases_5" but not "aliases_15".
   */
  static final String TABLES = "SELECT table_name FROM information_schema.tables WHERE table_schema = ? AND table_name LIKE ? ORDER BY 1";
  /**
   * These are the four tables the deleteChangeHistory job must empty.
   */
  static final String[] CHANGE_TABLES = { "change_history_table", "change_cause_table", "change_server_status", "change_reln_table" };

  /**
   * The test's own connection: opened in makeTables, used for setup and checks, closed in
   * dropTables.
   */
  private Connection db;
  private File dir;

  @Before
  public void makeTables() throws Exception {
    db = TestDb.connect();
    // Dropping first lets a schema left behind by an interrupted run be rebuilt instead of making
    // CREATE SCHEMA fail.
    dropSchemas();
    // Both schemas get the three tables that versions are copied between; the rest exist only in
    // the live schema.
    for (String schema : new String[] { LIVE, ARCH }) {
      execute("CREATE SCHEMA " + schema,
          "CREATE TABLE " + schema + ".RACK (PK_X VARCHAR(40) NOT NULL, NAME_X VARCHAR(64), PRIMARY KEY (PK_X))",
          "CREATE TABLE " + schema + ".MSSOBJLINK_REL (CREATEDBY_X VARCHAR(64), GUID_X VARCHAR(32), LASTMODIFIEDBY_X VARCHAR(64), "
              + "LASTMODIFIEDTIME_X BIGINT, MSSSOURCETOKEN_X VARCHAR(255), MSS_X VARCHAR(32), OBJ_X VARCHAR(32), RUNID_X BIGINT, VERSION_X BIGINT)",
          "CREATE TABLE " + schema + ".topology_scope (ip_addr VARCHAR(64), type INTEGER, last_ip_addr VARCHAR(64), "
              + "ip_netmask VARCHAR(64), exclude INTEGER, version BIGINT, edit INTEGER)");
    }
    execute("CREATE TABLE " + LIVE + ".ALIASES " + ALIAS_COLUMNS,
        "CREATE TABLE " + LIVE + ".DUPLICATES " + DUPLICATE_COLUMNS,
        "CREATE TABLE " + LIVE + ".SUPERIORS " + SUPERIOR_COLUMNS,
        "CREATE TABLE " + LIVE + ".RACK_TMP (PK_X VARCHAR(40))",
        "CREATE TABLE " + LIVE + ".PERSOBJ (GUID_X VARCHAR(32), ARCHIVED_X SMALLINT)",
        "CREATE TABLE " + LIVE + ".topology_change_history (ID_X BIGINT PRIMARY KEY)",
        "CREATE TABLE " + LIVE + ".change_history_table (ID BIGINT)",
        "CREATE TABLE " + LIVE + ".change_cause_table (ID BIGINT)",
        "CREATE TABLE " + LIVE + ".change_server_status (ID BIGINT)",
        "CREATE TABLE " + LIVE + ".change_reln_table (ID BIGINT)");
    // Live keys end in "-0", the suffix of version 0. The asserts expect a copy to version 5 to
    // give r1-5 and r2-5.
    insert(LIVE + ".RACK", row("r1-0", "one"), row("r2-0", "two"));
    // The row has VERSION_X 0. The copy file names only this table, yet the copied row is expected
    // with VERSION_X 5.
    insert(LIVE + ".MSSOBJLINK_REL", row("admin", "l1", "admin", 1L, "token", "m1", "r1", 7L, 0L));
    insert(LIVE + ".ALIASES", row("g1", "g1", "n1", 1, 1L, 0L, 3, "rack one"));
    insert(LIVE + ".DUPLICATES", row("g2", "g1", 1L, 3));
    insert(LIVE + ".SUPERIORS", row("g1", "g0", 1, 1L, "rack"));
    insert(LIVE + ".RACK_TMP", row("t1"), row("t2"));
    // r1 has a rack r1-0 and r3 has none. The archive statement appends "-0" to the GUID and looks
    // it up in RACK, so only r1 is marked.
    insert(LIVE + ".PERSOBJ", row("r1", 0), row("r3", 0));
    insert(LIVE + ".topology_change_history", row(1L));
    for (String table : CHANGE_TABLES) {
      insert(LIVE + "." + table, row(1L));
    }
    // The third row has edit 1, and copyScope is expected to skip it. Null cells come back from
    // rows as the word "null".
    insert(LIVE + ".topology_scope", row("10.0.0.0", 1, null, "255.0.0.0", 0, 0L, 0),
        row("10.1.1.1", 2, "10.1.1.9", null, 1, 0L, 0), row("10.2.0.0", 1, null, "255.255.0.0", 0, 0L, 1));

    // dir is the forked JVM's working directory. dir/classes goes on its class path and dir/home
    // is its com.seldelor.home.
    dir = Files.createTempDirectory("sqlrunners").toFile();
    String rackCopy = "INSERT INTO RACK (PK_X, NAME_X) SELECT REPLACE(PK_X, '-' || '@', '-' || '#'), NAME_X FROM RACK WHERE PK_X LIKE '%-' || '@'";
    TinyModel.write(new File(dir, "classes/postgresql/baseline-copy.sql"), rackCopy + "\nINSERT INTO MSSOBJLINK_REL\n");
    // The same statements serve delete and remove. After deleteTopology 5, the archive RACK is
    // expected empty, so the ? takes the version's key suffix.
    String rackDelete = "DELETE FROM RACK WHERE PK_X LIKE '%-' || ?\nDELETE FROM MSSOBJLINK_REL\n";
    TinyModel.write(new File(dir, "classes/postgresql/baseline-delete.sql"), rackDelete);
    TinyModel.write(new File(dir, "classes/postgresql/baseline-remove.sql"), rackDelete);
    TinyModel.write(new File(dir, "classes/postgresql/baseline-tmp-delete.sql"), "DELETE FROM RACK_TMP\n");
    TinyModel.write(new File(dir, "classes/postgresql/baseline-archive.sql"),
        "update PERSOBJ set ARCHIVED_X =1 where exists (select PK_X from RACK S where S.PK_X = PERSOBJ.GUID_X || '-0')\n");
    TinyModel.write(new File(dir, "classes/postgresql/table-reindex.sql"), "REINDEX TABLE RACK\n");
    // The asserts expect ALIASES_5 in the archive schema after a copy to 5, so % stands for the
    // schema and @ for the version in radix 25.
    TinyModel.write(new File(dir, "classes/postgresql/create-alias-nrs.sql"), "CREATE TABLE %.ALIASES_@ " + ALIAS_COLUMNS + "\n"
        + "CREATE TABLE %.DUPLICATES_@ " + DUPLICATE_COLUMNS + "\n" + "CREATE TABLE %.SUPERIORS_@ " + SUPERIOR_COLUMNS + "\n");
    // Logs at warn to the console with the level first. An error line therefore starts with "ERROR
    // ", which is what run looks for.
    TinyModel.write(new File(dir, "home/etc/log4j.xml"), "<?xml version=\"1.0\"?>\n"
        + "<log4j:configuration xmlns:log4j=\"http://jakarta.apache.org/log4j/\">\n"
        + "  <appender name=\"out\" class=\"org.apache.log4j.ConsoleAppender\">\n"
        + "    <layout class=\"org.apache.log4j.PatternLayout\"><param name=\"ConversionPattern\" value=\"%p %c - %m%n\"/></layout>\n"
        + "  </appender>\n"
        + "  <root><priority value=\"warn\"/><appender-ref ref=\"out\"/></root>\n"
        + "</log4j:configuration>\n");
    // Live and archive use the same URL but different users. The login itself is passed to main as
    // arguments, since this file holds no password.
    TinyModel.write(new File(dir, "home/etc/collation.properties"), "com.seldelor.db.name=postgresql\n"
        + "com.seldelor.db.driver=" + TestDb.DRIVER + "\n"
        + "com.seldelor.db.url=" + URL + "\n"
        + "com.seldelor.db.user=" + LIVE + "\n"
        + "com.seldelor.db.archive.url=" + URL + "\n"
        + "com.seldelor.db.archive.user=" + ARCH + "\n");
  }

  @After
  public void dropTables() throws Exception {
    // The finally block deletes the temporary directory even when dropping the schemas or closing
    // fails.
    try {
      dropSchemas();
      db.close();
    } finally {
      delete(dir);
    }
  }

  @Test
  public void copiesDeletesRemovesAndArchivesVersions() throws Exception {
    // topology version 0 (live) copied to archived version 5, with its own alias tables
    run("copyTopology", "0", "5");
    assertEquals("r1-5 one,r2-5 two", rows("SELECT PK_X, NAME_X FROM " + ARCH + ".RACK ORDER BY PK_X"));
    assertEquals("l1 r1 5", rows("SELECT GUID_X, OBJ_X, VERSION_X FROM " + ARCH + ".MSSOBJLINK_REL"));
    assertEquals("g1 rack one", rows("SELECT AL_GUID, AL_ALIAS_NM FROM " + ARCH + ".ALIASES_5"));
    assertEquals("g2 g1", rows("SELECT DU_OLD_GUID, DU_NEW_GUID FROM " + ARCH + ".DUPLICATES_5"));
    assertEquals("g1 g0", rows("SELECT SUP_GUID, SUP_SUPR_GUID FROM " + ARCH + ".SUPERIORS_5"));
    // its scope: the rows not being edited
    run("copyScope", "0", "5");
    assertEquals("10.0.0.0 255.0.0.0 5 0,10.1.1.1 null 5 0",
        rows("SELECT ip_addr, ip_netmask, version, edit FROM " + ARCH + ".topology_scope ORDER BY ip_addr"));

    // archived version 5 deleted, with its alias tables; version 30 (radix 25: "15") copied and removed
    run("deleteTopology", "5");
    assertEquals("", rows("SELECT PK_X FROM " + ARCH + ".RACK"));
    assertEquals("", rows("SELECT VERSION_X FROM " + ARCH + ".MSSOBJLINK_REL"));
    assertEquals("", rows(TABLES, ARCH, "%\\_5"));
    // 30 in radix 25 is 1×25 + 5, written "15", hence the _15 table names.
    run("copyTopology", "0", "30");
    assertEquals("aliases_15,duplicates_15,superiors_15",
        rows(TABLES, ARCH, "%\\_15"));
    run("removeTopology", "30");
    assertEquals("", rows("SELECT PK_X FROM " + ARCH + ".RACK"));
    assertEquals("", rows(TABLES, ARCH, "%\\_15"));
    run("deleteScope", "5");
    assertEquals("", rows("SELECT ip_addr FROM " + ARCH + ".topology_scope"));

    // the live version: archive marks, temporary tables, change history, scope and topology
    run("archive");
    assertEquals("r1 1,r3 0", rows("SELECT GUID_X, ARCHIVED_X FROM " + LIVE + ".PERSOBJ ORDER BY GUID_X"));
    run("deleteTmp");
    assertEquals("", rows("SELECT PK_X FROM " + LIVE + ".RACK_TMP"));
    run("deleteChangeHistory");
    for (String table : CHANGE_TABLES) {
      assertEquals(table, "", rows("SELECT ID FROM " + LIVE + "." + table));
    }
    run("removeScope", "0");
    assertEquals("", rows("SELECT ip_addr FROM " + LIVE + ".topology_scope"));
    run("deleteTopology", "0");
    assertEquals("", rows("SELECT PK_X FROM " + LIVE + ".RACK"));
    assertEquals("", rows("SELECT VERSION_X FROM " + LIVE + ".MSSOBJLINK_REL"));
  }

  @Test
  public void postgresqlMaintenanceReindexesAndVacuums() throws Exception {
    // relfilenode changes when PostgreSQL rewrites a relation, while relname stays the same.
    // Ordering by name puts rack, rack_pkey and topology_change_history_pkey in fixed positions.
    String files = "SELECT c.relname || ' ' || c.relfilenode FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace"
        + " WHERE n.nspname = ? AND c.relname IN (?, ?, ?) ORDER BY 1";
    Object[] names = { LIVE, "rack", "rack_pkey", "topology_change_history_pkey" };
    String before = rows(files, names);
    run("maintenance");
    String after = rows(files, names);
    String[] was = before.split(",");
    String[] now = after.split(",");
    // All three relations must still be there after maintenance.
    assertEquals(before + " / " + after, 3, now.length);
    // each one rewritten: the table by the vacuum, the indexes by the reindex
    for (int i = 0; i < was.length; i++) {
      assertEquals(was[i].split(" ")[0], now[i].split(" ")[0]);
      assertNotEquals(was[i], now[i]);
    }
    // Maintenance must leave the data as it was.
    assertEquals("r1-0,r2-0", rows("SELECT PK_X FROM " + LIVE + ".RACK ORDER BY PK_X"));
  }

  /**
   * Runs one job in a JVM of its own (see main) with the settings and the statement files made for
   * the test; fails when it ends with an error.
   */
  private void run(String job, String... versions) throws Exception {
    // The child uses the same java as the test.
    List<String> command = new ArrayList<String>();
    command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    command.add("-Xmx256m");
    command.add("-Dcom.seldelor.home=" + new File(dir, "home").getPath());
    command.add("-cp");
    // dir/classes comes first on the class path, so its postgresql statement files are found
    // before any of the same name on the test class path.
    command.add(new File(dir, "classes").getPath() + File.pathSeparator + System.getProperty("java.class.path"));
    command.add(SqlRunnersTest.class.getName());
    command.add(job);
    // The login comes from TestDb, and main reads it as args[1] and args[2].
    command.add(TestDb.USER);
    command.add(TestDb.PASSWORD);
    for (String version : versions) {
      command.add(version);
    }
    // Exit code 0 is required. main exits with 1 when deleteTmp reports failure, and an uncaught
    // exception also ends the JVM with a non-zero code.
    TinyModel.Run run = TinyModel.run(dir, command);
    assertEquals(run.out, 0, run.code);
    // An error that is only logged fails the test too, even when the exit code is 0.
    assertFalse(job + ": " + run.out, run.out.startsWith("ERROR ") || run.out.contains("\nERROR "));
  }

  /**
   * One job of a runner, as the storage engine runs it: the runner on a connection to the
   * configured database (auto commit off), then a commit. Arguments: the job, the database login
   * and the versions.
   */
  public static void main(String[] args) throws Exception {
    String job = args[0];
    // The properties are those of the home passed with -Dcom.seldelor.home.
    com.ibm.cdb.topomgr.TopomgrProps props = com.ibm.cdb.topomgr.TopologyManagerFactory.getProps();
    // Maintenance opens its own connection through init and exits before any runner connection is
    // made.
    if ("maintenance".equals(job)) {
      PostgresqlMaintenance maintenance = new PostgresqlMaintenance();
      maintenance.init(props.getDbUrl(), args[1], args[2], props.getDbDriver());
      maintenance.incrementalRun();
      System.exit(0);
    }
    Class.forName(props.getDbDriver());
    Connection conn = DriverManager.getConnection(props.getDbUrl(), args[1], args[2]);
    conn.setAutoCommit(false);
    // A missing version defaults to 0; one that is not a number throws NumberFormatException, and
    // the non-zero exit then fails run.
    long v1 = args.length > 3 ? Long.parseLong(args[3]) : 0;
    long v2 = args.length > 4 ? Long.parseLong(args[4]) : 0;
    if ("copyTopology".equals(job)) {
      // The one connection is passed for both arguments of the copy runner.
      new CopyTopologyRunnerMySQL(conn, conn).copyTopology(v1, v2);
    } else if ("copyScope".equals(job)) {
      new CopyScopeRunnerMySQL(conn).copyScope(v1, v2);
    } else if ("deleteTopology".equals(job)) {
      new DeleteTopologyRunnerMySQL(conn).deleteBaseline(v1);
    } else if ("removeTopology".equals(job)) {
      new RemoveTopologyRunnerMySQL(conn).removeBaseline(v1);
    } else if ("deleteScope".equals(job)) {
      new DeleteScopeRunnerMySQL(conn).deleteBaseline(v1);
    } else if ("removeScope".equals(job)) {
      new RemoveScopeRunnerMySQL(conn).removeBaseline(v1);
    } else if ("deleteTmp".equals(job)) {
      if (!new DeleteTmpTopologyRunnerMySQL(conn).deleteTmpTables()) {
        System.exit(1);
      }
    } else if ("deleteChangeHistory".equals(job)) {
      new DeleteChangeHistoryRunnerMySQL(conn).deleteChangeHistory();
    } else if ("archive".equals(job)) {
      new ArchiveRunner(conn).archive();
    } else {
      throw new IllegalArgumentException(job);
    }
    // With auto commit off, the runner's changes are kept only once they are committed here.
    conn.commit();
    conn.close();
    System.exit(0);
  }

  /**
   * Deletes depth first; listFiles returns null for a plain file, so a file is deleted directly.
   */
  private static void delete(File f) {
    File[] children = f.listFiles();
    if (children != null) {
      for (File child : children) {
        delete(child);
      }
    }
    f.delete();
  }

  private void dropSchemas() throws Exception {
    execute("DROP SCHEMA IF EXISTS " + LIVE + " CASCADE", "DROP SCHEMA IF EXISTS " + ARCH + " CASCADE");
  }

  private void execute(String... sqls) throws Exception {
    Statement statement = db.createStatement();
    try {
      for (String sql : sqls) {
        statement.execute(sql);
      }
    } finally {
      statement.close();
    }
  }

  private static Object[] row(Object... values) {
    return values;
  }

  /**
   * The number of placeholders comes from the first row, so every row must have that many values:
   * a 3-value row gives "VALUES (?, ?, ?)".
   */
  private void insert(String table, Object[]... rows) throws Exception {
    StringBuilder sql = new StringBuilder("INSERT INTO " + table + " VALUES (?");
    for (int i = 1; i < rows[0].length; i++) {
      sql.append(", ?");
    }
    PreparedStatement statement = db.prepareStatement(sql.append(')').toString());
    try {
      for (Object[] row : rows) {
        for (int i = 0; i < row.length; i++) {
          statement.setObject(i + 1, row[i]);
        }
        statement.executeUpdate();
      }
    } finally {
      statement.close();
    }
  }

  /** The rows of a query: columns joined by a space, rows by a comma. */
  private String rows(String sql, Object... values) throws Exception {
    PreparedStatement statement = db.prepareStatement(sql);
    try {
      for (int i = 0; i < values.length; i++) {
        statement.setObject(i + 1, values[i]);
      }
      ResultSet rs = statement.executeQuery();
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
      return out.toString();
    } finally {
      statement.close();
    }
  }
}
