/*
 * Rebuilds the aliases, superiors and duplicates tables on DB2 or Oracle in restartable steps
 * recorded in mig_stages, and persists the generated aliases between those steps. Completed
 * aliases go to aliases and superiors, and unresolved ones go to the aliases_nc and superiors_nc
 * work tables. Each completed master alias is also put into an in-memory cache, which
 * readSuperiorNamingString checks before it queries aliases. Stage progress is held in fields that
 * getStageInfo loads; without that call, the step checks see the defaults and every step runs. All
 * prepared statements share the one connection passed in, which is committed here but never
 * closed.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation.persister;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.AliasData;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.Utils;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dbStats.DatabaseStatistics;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.migration.DatabaseType;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;
import com.ibm.tivoli.namereconciliation.service.NrsService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;

/**
 * Represents base class for alias persisters.
 * 
 */
public abstract class AliasPersister {

  private static final Logger LOGGER = LogFactory.getLogger(AliasPersister.class);

  /**
   * Evaluated once when the class loads, so a later change of the logger level does not switch the
   * trace messages guarded by this flag on or off.
   */
  private static final boolean TRACE = LOGGER.isLoggable(Level.FINER);

  /**
   * Column labels read from result sets. AL_ALIAS_NM, AL_CLS_TYPE and RECORDS_COUNT are also
   * spliced into select lists below as column aliases, which keeps the labels in the SQL and in
   * getString/getInt calls identical.
   */
  private static final String AL_CLS_TYPE = "al_cls_type";
  private static final String AL_MASTER_GUID = "al_master_guid";
  private static final String AL_ALIAS_NM = "al_alias_nm";
  private static final String AL_GUID = "al_guid";
  private static final String RECORDS_COUNT = "records_count";
  private static final String TOTAL_STEPS = "total_steps";
  private static final String COMPLETED_STEP = "completed_step";
  private static final String STAGE_STATUS = "status";

  /**
   * Key written to the stage column of mig_stages; the version field is initialised to this same
   * value, so both key columns start out holding it.
   */
  private static final String STAGE_NAME = "ART";
  private static final String STAGE_DESCRIPTION = "Alias regeneration tool";

  // Default number of entries to be stored in memory - 500K
  private static final int CACHE_SIZE = Props.getIntProperty(
      "com.ibm.cdb.topomgr.dataverification.aliasRecalculation.persister.AliasPersister.cacheSize",
      500000);

  protected static final int RUNSTATS_BATCH_SIZE = 5000000;
  protected static final int COMMIT_BATCH_SIZE = 1000;

  /**
   * Step numbers stored in mig_stages.completed_step. isStageStepCompleted compares them with <=,
   * and the last step equals the default totalSteps of 3, which is what makes completeStageStep
   * mark the stage complete.
   */
  public static final int PREPARE_GENERATION_STEP = 1;
  public static final int ALIAS_GENERATION_STEP = 2;
  public static final int FINALIZE_GENERATION_STEP = 3;

  /**
   * Shared by every statement here and by subclasses; methods in this class commit it explicitly
   * after each unit of work.
   */
  protected Connection connection;
  protected DatabaseStatistics dbStats;

  /**
   * Holds, per master guid, the naming string and short class name. It is filled both from masters
   * persisted through this instance and from database lookups, and readSuperiorNamingString reads
   * it. Its capacity comes from CACHE_SIZE.
   */
  private AliasCache masterAliases = new AliasCache(CACHE_SIZE);

  /**
   * Stays null when Props.getDbName returns neither db2 nor oracle. In that case the if/else pairs
   * that choose a statement take the Oracle form, while isDb2 and isOracle both return false.
   */
  private DatabaseType dbType;
  /**
   * version, stageStatus, completedStep and totalSteps mirror the mig_stages row for this stage.
   * getStageInfo overwrites them from the database, and completeStageStep updates them after a
   * successful commit.
   */
  private String version = STAGE_NAME;
  /**
   * Written unchanged with every step except the last; completeStageStep replaces it with C when
   * the final step is recorded, and getStageInfo may load a different value.
   */
  private String stageStatus = "IP";
  private int completedStep = 0;
  private int totalSteps = 3;

  /**
   * Returns the stored name from its twelfth character onward, under the al_alias_nm label,
   * together with the class type; readMasterAliasFromDatabase caches both.
   */
  private String selectAliasSql = "select substr(al_alias_nm, 12) " + AL_ALIAS_NM + ", "
      + AL_CLS_TYPE + " from aliases where al_guid = ?";
  private String insertAliasSql = "insert into aliases (al_guid, al_master_guid, al_cls_type, "
      + "al_alias_nm, al_create_ts, al_name_rule_guid, al_name_rule_prty) "
      + "values (?, ?, ?, ?, ?, ?, ?)";
  /**
   * The _nc tables hold aliases and superiors that could not be completed yet. Their rows are
   * keyed by al_temp_guid, later updated through updateNotCompletedAliasSql, and removed once
   * flagged as completed.
   */
  private String insertNotCompletedAliasSql = "insert into aliases_nc "
      + "(al_temp_guid, al_master_guid, al_cls_type, al_alias_nm, al_name_rule_guid, al_name_rule_prty, "
      + "al_for_deletion, al_is_single) values (?, ?, ?, ?, ?, ?, ?, ?)";
  private String insertSuperiorSql = "insert into superiors (sup_guid, sup_supr_guid, "
      + "sup_supr_order, sup_supr_role, sup_create_ts) values (?, ?, ?, ?, ?)";
  private String insertNotCompletedSuperiorSql = "insert into superiors_nc (sup_guid, "
      + "sup_supr_guid, sup_supr_order, sup_supr_role) values (?, ?, ?, ?)";
  private String updateNotCompletedAliasSql = "update aliases_nc set al_alias_nm = ?, al_guid = ?, "
      + "al_is_completed = ? where al_temp_guid = ?";
  private String updateNotCompletedSuperiorSql = "update superiors_nc set sup_is_completed = 'Y' "
      + "where sup_guid = ? and sup_supr_guid = ?";

  /**
   * Both forms delete completed work rows in bounded chunks. The DB2 form removes up to 10000 rows
   * per run, and the Oracle rownum < 10000 condition removes up to 9999.
   * removeCompletedTemporaryAliases repeats the statement until a run deletes nothing.
   */
  private String removeCompletedAliasesSqlDb2 = "delete from aliases_nc where al_temp_guid in "
      + "(select al_temp_guid from aliases_nc where al_is_completed = 'Y' fetch first 10000 rows only)";
  private String removeCompletedAliasesSqlOracle = "delete from aliases_nc where al_is_completed "
      + "= 'Y' and rownum < 10000";

  /**
   * Stage bookkeeping is keyed by version and stage. completeStageStep runs the update first and
   * runs the insert only when no row matched.
   */
  private String selectStageSql = "select status, completed_step, total_steps, description "
      + "from mig_stages where version = ? and stage = ?";
  private String updateStageStatusSql = "update mig_stages set status = ?, completed_step = ? "
      + "where version = ? and stage = ?";
  private String insertStageStatusSql = "insert into mig_stages(version, stage, status, "
      + "completed_step, total_steps, description) values (?, ?, ?, ?, ?, ?)";

  /**
   * Prepared once in the constructor and reused for the life of the persister; the protected ones
   * serve subclasses' insert and update code. dispose closes all of them.
   */
  private PreparedStatement selectAliasStmt;
  protected PreparedStatement insertAliasStmt;
  protected PreparedStatement insertNotCompletedAliasStmt;
  protected PreparedStatement insertSuperiorStmt;
  protected PreparedStatement insertNotCompletedSuperiorStmt;
  protected PreparedStatement updateNotCompletedAliasStmt;
  protected PreparedStatement updateNotCompletedSuperiorStmt;
  private PreparedStatement removeCompletedAliasesStmt;
  private PreparedStatement selectStageStmt;
  private PreparedStatement updateStageStatusStmt;
  private PreparedStatement insertStageStatusStmt;

  /**
   * Captured once when the persister is created, so every duplicates row written here, and any
   * subclass insert that binds it, carries the same creation time.
   */
  protected Timestamp aliasTimestamp = NrsService.convertUtilDateToSqlTimestamp(new Date(System
      .currentTimeMillis()));

  /**
   * Creates alias persister. Parameter connection is not closed automatically by persisters.
   * 
   * @param connection
   *          JDBC connection
   * @param dbStats
   *          database statistics gatherer
   */
  public AliasPersister(Connection connection, DatabaseStatistics dbStats) {
    // The connection is stored as given and not owned: dispose commits it but leaves closing it to
    // the caller.
    this.connection = connection;
    this.dbStats = dbStats;
    // The database type has to be known before prepareStatements runs, because the completed-alias
    // cleanup statement is chosen by it.
    String db = Props.getDbName();
    if ("db2".equals(db)) {
      dbType = DatabaseType.DB2LUW;
    } else if ("oracle".equals(db)) {
      dbType = DatabaseType.ORACLE;
    }
    // If any statement fails to prepare, the constructor ends with a RuntimeException, so no
    // persister is returned with some statements left null.
    prepareStatements();
  }

  /**
   * Closes persister. Closes all used statements and commits the connection.
   */
  public void dispose() {
    SqlExecutor.close(selectAliasStmt, selectAliasSql);
    SqlExecutor.close(insertAliasStmt, insertAliasSql);
    SqlExecutor.close(insertNotCompletedAliasStmt, insertNotCompletedAliasSql);
    SqlExecutor.close(insertSuperiorStmt, insertSuperiorSql);
    SqlExecutor.close(insertNotCompletedSuperiorStmt, insertNotCompletedSuperiorSql);
    SqlExecutor.close(updateNotCompletedAliasStmt, updateNotCompletedAliasSql);
    SqlExecutor.close(updateNotCompletedSuperiorStmt, updateNotCompletedSuperiorSql);
    // Pairs the closed cleanup statement with the same SQL text that prepareStatements chose for
    // it, using the same dbType test.
    if (dbType == DatabaseType.DB2LUW) {
      SqlExecutor.close(removeCompletedAliasesStmt, removeCompletedAliasesSqlDb2);
    } else {
      SqlExecutor.close(removeCompletedAliasesStmt, removeCompletedAliasesSqlOracle);
    }
    SqlExecutor.close(selectStageStmt, selectStageSql);
    SqlExecutor.close(updateStageStatusStmt, updateStageStatusSql);
    SqlExecutor.close(insertStageStatusStmt, insertStageStatusSql);
    // Commits whatever work is still open on the connection. A failure is logged, printed to
    // standard output and rethrown unchecked; by then all statements are already closed.
    try {
      if (connection != null) {
        connection.commit();
      }
    } catch (SQLException e) {
      String msg = TopomgrLocalizedMessages.getFormattedString(
          "AliasPersister.E.0", e.getMessage());
      LOGGER.error(msg);
      System.out.println(msg);
      throw new RuntimeException(e);
    }
  }

  /**
   * Precompiles all sql statements used by persister.
   */
  private void prepareStatements() {
    try {
      selectAliasStmt = connection.prepareStatement(selectAliasSql);
      insertAliasStmt = connection.prepareStatement(insertAliasSql);
      insertNotCompletedAliasStmt = connection.prepareStatement(insertNotCompletedAliasSql);
      insertSuperiorStmt = connection.prepareStatement(insertSuperiorSql);
      insertNotCompletedSuperiorStmt = connection.prepareStatement(insertNotCompletedSuperiorSql);
      updateNotCompletedAliasStmt = connection.prepareStatement(updateNotCompletedAliasSql);
      updateNotCompletedSuperiorStmt = connection.prepareStatement(updateNotCompletedSuperiorSql);
      // Only one cleanup form is prepared, and the Oracle form is used whenever dbType is not DB2.
      if (dbType == DatabaseType.DB2LUW) {
        removeCompletedAliasesStmt = connection.prepareStatement(removeCompletedAliasesSqlDb2);
      } else {
        removeCompletedAliasesStmt = connection.prepareStatement(removeCompletedAliasesSqlOracle);
      }
      selectStageStmt = connection.prepareStatement(selectStageSql);
      updateStageStatusStmt = connection.prepareStatement(updateStageStatusSql);
      insertStageStatusStmt = connection.prepareStatement(insertStageStatusSql);
    } catch (SQLException e) {
      LOGGER.error(e);
      System.out.println(e.getMessage());
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Retrieves superior naming string for the specified master guid. Uses cache or issues
   * queries against database.
   * 
   * @param masterGuid
   *          alias guid of the master
   * @return naming string for the superior with the specified master guid, or null if not found
   */
  public String readSuperiorNamingString(String masterGuid) {
    // Looks in the cache first and then the database; a database hit is added to the cache by
    // readMasterAliasFromDatabase, so a master guid is queried again only if it is no longer
    // cached. Returns null when the guid is in neither place, for example a master that has not
    // reached the aliases table.
    if (TRACE) {
      LOGGER.trace("Getting superior naming string " + masterGuid);
    }

    // Check superior aliases cache
    String namingString = masterAliases.get(masterGuid);
    if (namingString != null) {
      if (TRACE) {
        LOGGER.trace("Found superior naming string in master alias cache " + namingString);
      }
      return namingString;
    }

    // Try to find the completed superior in the database
    namingString = readMasterAliasFromDatabase(masterGuid);
    if (namingString != null) {
      if (TRACE) {
        LOGGER.trace("Found completed superior in the database");
      }
      return namingString;
    }

    return null;
  }

  /**
   * Retrieves master alias from the database and stores it in the master alias cache.
   * 
   * @param masterGuid
   *          guid of the master
   * @return naming string of the master alias, or null if not found
   */
  private String readMasterAliasFromDatabase(String masterGuid) {
    ResultSet rs = null;
    try {
      // The string guid is converted with Utils.getAliasBytes and bound with setBytes, the same
      // byte form in which al_guid values are read elsewhere in this class.
      byte[] guid = Utils.getAliasBytes(masterGuid);
      // The statement is shared by every lookup, so the previous binding is cleared before the new
      // one is set.
      selectAliasStmt.clearParameters();
      selectAliasStmt.setBytes(1, guid);
      rs = selectAliasStmt.executeQuery();
      // Only the first row is read. While the primary key is dropped during generation several
      // rows may match, and which one comes first is left to the database.
      if (rs.next()) {
        String namingString = rs.getString(AL_ALIAS_NM);
        String className = rs.getString(AL_CLS_TYPE);
        masterAliases.put(masterGuid, namingString, className);
        return namingString;
      }
    } catch(SQLException e) {
      LOGGER.error(e);
      System.out.println(e.getMessage());
      throw new RuntimeException(e.getMessage());
    } finally {
      // The result set is closed on every path, but the prepared statement stays open for the next
      // lookup.
      SqlExecutor.close(rs, selectAliasSql);
    }
    return null;
  }

  /**
   * Persists all aliases from the list.
   * 
   * @param aliases
   *          list of aliases to be persisted
   */
  public void persistAliases(List<AliasData> aliases) {
    // Each alias is handed to persistAlias in list order; an empty list does nothing.
    for (AliasData alias : aliases) {
      persistAlias(alias);
    }
  }

  /**
   * Persists the specified alias as completed or not completed.
   * 
   * @param alias
   *          alias to be persisted
   */
  public void persistAlias(AliasData alias) {
    // Completed aliases go to the final tables. Only masters are also cached, keyed by master
    // guid, so later readSuperiorNamingString calls for that guid are answered from memory.
    if (alias.isCompleted()) {
      insertCompletedAlias(alias);
      if (alias.isMaster()) {
        masterAliases.put(alias.getMasterGuid(), alias.getNamingStringWithoutPrefix(), alias
            .getShortClassName());
      }
    } else {
      // Incomplete aliases go to the work tables, where updateAlias can pick them up later.
      insertNotCompletedAlias(alias);
    }
  }

  /**
   * Updates and, if completed, persist temporary alias.
   * 
   * @param alias
   *          temporary alias to be updated
   */
  public void updateAlias(AliasData alias) {
    // The work-table row is updated in every case. Only a now-complete alias is also written to
    // aliases and, if it is a master, cached, as in persistAlias.
    updateNotCompletedAlias(alias);
    if (alias.isCompleted()) {
      insertCompletedAlias(alias);
      if (alias.isMaster()) {
        masterAliases.put(alias.getMasterGuid(), alias.getNamingStringWithoutPrefix(), alias
            .getShortClassName());
      }
    }
  }

  /**
   * Removes already completed temporary aliases from temporary aliases tables.
   */
  public void removeCompletedTemporaryAliases() {
    // Repeats the chunked delete, committing after each chunk, until a run deletes no rows. With
    // 25000 completed rows on DB2 the runs delete 10000, 10000, 5000 and 0. superiors_nc has an
    // on-delete-cascade foreign key to aliases_nc, added in prepareTables, so the matching
    // superior work rows are deleted as well.
    int recordsAffected = 0;
    try {
      do {
        recordsAffected = removeCompletedAliasesStmt.executeUpdate();
        // Committing per chunk bounds each transaction, and the chunks already deleted stay
        // deleted if a later run fails.
        connection.commit();
      } while (recordsAffected > 0);
    } catch(SQLException e) {
      LOGGER.error(e);
      System.out.println(e.getMessage());
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Flushes all batched operations.
   */
  public abstract void flush();

  /**
   * Persist completed alias.
   * 
   * @param alias
   *          completed alias to be persisted
   */
  protected abstract void insertCompletedAlias(AliasData alias);

  /**
   * Persist incompleted alias.
   * 
   * @param alias
   *          incompleted alias to be persisted
   */
  protected abstract void insertNotCompletedAlias(AliasData alias);

  /**
   * Persist update of incompleted alias.
   * 
   * @param alias
   *          incompleted alias to be updated
   */
  protected abstract void updateNotCompletedAlias(AliasData alias);

  /**
   * Checks whether regeneration is required. Should be overriden in subclasses if regeneration
   * is required.
   * 
   * @return true if regeneration of aliases is required
   */
  public boolean isRegenerationRequired() {
    return false;
  }

  /**
   * Prepares alias generation:
   *   - Fills missing guid columns from pk columns
   *   - Gathers database statistics
   *   - Prepares alias tables and removes triggers of the aliases table
   */
  public void prepareGeneration() {
    // Step 1, filling missing guids, is recorded as completed right after it succeeds, so a
    // restart skips it. The block below is guarded by step 2, but this method never records step
    // 2, so the block runs again on each call while completedStep is below 2 and empties the alias
    // tables each time.
    if (!isStageStepCompleted(PREPARE_GENERATION_STEP)) {
      LOGGER.info(TopomgrLocalizedMessages.getString("AliasPersister.I.4"));
      correctMissingGuids();
      completeStageStep(PREPARE_GENERATION_STEP);
    }

    if (!isStageStepCompleted(ALIAS_GENERATION_STEP)) {
      dbStats.gatherStatistics();
      prepareTables();
      // Triggers are stored or disabled last, after the tables are emptied, so that
      // finalizeGeneration can bring them back through restoreTriggers.
      removeTriggers();
    }
  }

  /**
   * Finalizes stage by removing duplicates, recreating constraints and indexes and restoring
   * triggers. Reports corrupted data afterwards.
   */
  public void finalizeGeneration() {
    // Order matters here. Exact duplicate rows are removed first, then rows sharing an al_guid
    // with different masters are resolved, so that the primary keys built in createConstraints
    // find no duplicate keys; triggers return only after that. reportCorruptedData runs even when
    // this step was finished on an earlier run.
    if (!isStageStepCompleted(FINALIZE_GENERATION_STEP)) {
      LOGGER.info(TopomgrLocalizedMessages.getString("AliasPersister.I.5"));
      removeDuplicatedRows();
      processDuplicatedAliases();
      createConstraints();
      restoreTriggers();
      completeStageStep(FINALIZE_GENERATION_STEP);
    }
    reportCorruptedData();
  }

  /**
   *  Retrieves the status and completed step of the stage.
   */
  public void getStageInfo() {
    // When no row exists for this version and stage, the fields keep their current values. For a
    // fresh persister those are status IP, completed step 0 and three total steps, so every step
    // will run.
    ResultSet rs = null;
    try {
      selectStageStmt.clearParameters();
      selectStageStmt.setString(1, version);
      selectStageStmt.setString(2, STAGE_NAME);
      rs = selectStageStmt.executeQuery();
      if (rs.next()) {
        stageStatus = rs.getString(STAGE_STATUS);
        completedStep = rs.getInt(COMPLETED_STEP);
        totalSteps = rs.getInt(TOTAL_STEPS);
      }
    } catch(SQLException e) {
      LOGGER.error(e);
      System.out.println(e.getMessage());
      throw new RuntimeException(e.getMessage());
    } finally {
      SqlExecutor.close(rs, selectAliasSql);
    }
  }

  /**
   * Checks whether the stage has been already completed.
   * 
   * @return true if the stage has been completed, otherwise false
   */
  public boolean isStageCompleted() {
    // C is written only by completeStageStep when the last step is recorded, or loaded from the
    // database by getStageInfo.
    return "C".equals(stageStatus);
  }

  /**
   * Checks whether the stage step has been already completed.
   * 
   * @param step
   *          number of the step
   * @return true if the stage step has been completed, otherwise false
   */
  public boolean isStageStepCompleted(int step) {
    // A single high-water mark stands for all steps: with completedStep 2, steps 1 and 2 report
    // true and step 3 reports false.
    return step <= completedStep;
  }

  /**
   * Marks specified stage step as completed.
   * 
   * @param step
   *          number of the step
   */
  public void completeStageStep(int step) {
    try {
      // The status stays as it is unless this is the last step. For example, completing step 3
      // with totalSteps 3 writes C.
      String status = stageStatus;
      if (step == totalSteps) {
        status = "C";
      }
      updateStageStatusStmt.clearParameters();
      updateStageStatusStmt.setString(1, status);
      updateStageStatusStmt.setInt(2, step);
      updateStageStatusStmt.setString(3, version);
      updateStageStatusStmt.setString(4, STAGE_NAME);
      // Update-then-insert: on a repository with no row yet, the first recorded step updates
      // nothing, so the insert creates the row with totalSteps and the description.
      int recordsAffected = updateStageStatusStmt.executeUpdate();
      if (recordsAffected == 0) {
        insertStageStatusStmt.clearParameters();
        insertStageStatusStmt.setString(1, version);
        insertStageStatusStmt.setString(2, STAGE_NAME);
        insertStageStatusStmt.setString(3, status);
        insertStageStatusStmt.setInt(4, step);
        insertStageStatusStmt.setInt(5, totalSteps);
        insertStageStatusStmt.setString(6, STAGE_DESCRIPTION);
        insertStageStatusStmt.executeUpdate();
      }
      // The in-memory fields change only after the commit succeeds, so a failed write leaves them
      // describing the last committed state.
      connection.commit();
      completedStep = step;
      stageStatus = status;
    } catch(SQLException e) {
      LOGGER.error(e);
      System.out.println(e.getMessage());
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Initialize guid columns with missing guid from pk columns.
   */
  private void correctMissingGuids() {
    // Queries the catalog to generate one update statement per table that has both GUID_X and PK_X
    // columns, except the listed tables. Each update sets guid_x to the first 32 characters of
    // pk_x, and only where guid_x is null, so running it again changes no row already filled.
    LOGGER.info(TopomgrLocalizedMessages.getString("AliasPersister.I.6"));
    // Detect alias guid columns with null values
    String selectTablesSql = null;
    // DB2 reads syscat, restricted to the current user's schema and to tables of type T. Oracle
    // reads user_tables and user_tab_cols, which cover only the current user's objects. Catalog
    // names are stored in upper case, hence GUID_X and PK_X.
    if (isDb2()) {
      selectTablesSql = "select 'update ' || t.tabname || ' set guid_x = substr(pk_x, 1, 32) "
          + "where guid_x is null' as sqltext from syscat.tables t, syscat.columns c1, "
          + "syscat.columns c2 where t.tabschema = user and c1.tabname = t.tabname and "
          + "c1.tabschema = t.tabschema and c1.colname = 'GUID_X' and c2.tabname = t.tabname and "
          + "c2.tabschema = t.tabschema and c2.colname = 'PK_X' and t.tabname not in ("
          + "'MSSOBJLINK', 'UTILIZATION_AGGREGATION', 'UTILIZATION_CPU_RAW', 'UTILIZATION_DISK_RAW', "
          + "'UTILIZATION_MEM_RAW', 'UTILIZATION_NETWORK_RAW', 'GUIDS_TO_UPDATE', 'MSSOBJLINK_REL', "
          + "'PERSOBJ', 'PERSOBJ_ALIASES', 'DATA_GUIDS', 'CT_ESNAPSHOT', 'CT_ESNAPSHOT_MEMBER', "
          + "'CT_EXCLUDE', 'CT_EXCLUDE_COMPSYS', 'CT_RECON_COMPSYS', 'CT_REFER', 'CT_REFER_COMPSYS', "
          + "'CT_SCOPE_IP', 'CT_SENSOR_EVENT', 'CT_SNAPSHOT', 'CT_SNAPSHOT_COMPSYS') and type = 'T'";
    } else if (isOracle()) {
      selectTablesSql = "select 'update ' || t.table_name || ' set guid_x = substr(pk_x, 1, 32) "
          + "where guid_x is null' as sqltext from user_tables t, user_tab_cols c1, user_tab_cols c2 "
          + "where c1.table_name = t.table_name and c1.column_name = 'GUID_X' and "
          + "c2.table_name = t.table_name and c2.column_name = 'PK_X' and t.table_name not "
          + "in ("
          + "'MSSOBJLINK', 'UTILIZATION_AGGREGATION', 'UTILIZATION_CPU_RAW', 'UTILIZATION_DISK_RAW', "
          + "'UTILIZATION_MEM_RAW', 'UTILIZATION_NETWORK_RAW', 'GUIDS_TO_UPDATE', 'MSSOBJLINK_REL', "
          + "'PERSOBJ', 'PERSOBJ_ALIASES', 'DATA_GUIDS', 'CT_ESNAPSHOT', 'CT_ESNAPSHOT_MEMBER', "
          + "'CT_EXCLUDE', 'CT_EXCLUDE_COMPSYS', 'CT_RECON_COMPSYS', 'CT_REFER', 'CT_REFER_COMPSYS', "
          + "'CT_SCOPE_IP', 'CT_SENSOR_EVENT', 'CT_SNAPSHOT', 'CT_SNAPSHOT_COMPSYS')";
    }

    Statement stmt = null;
    ResultSet rs = null;
    try {
      stmt = connection.createStatement();
      rs = stmt.executeQuery(selectTablesSql);

      List<String> sqls = new ArrayList<String>();
      while (rs.next()) {
        sqls.add(rs.getString("sqltext"));
      }

      // Runs with canFail true, so an update that fails on one table is logged and the remaining
      // tables are still processed; executeSql commits each update on its own. An empty list
      // executes nothing.
      executeSql(sqls.toArray(new String[sqls.size()]), true);
      connection.commit();
    } catch(SQLException e) {
      LOGGER.error(e);
      System.out.println(e.getMessage());
      throw new RuntimeException(e.getMessage());
    } finally {
      SqlExecutor.close(rs, selectTablesSql);
      SqlExecutor.close(stmt, selectTablesSql);
    }

  }

  /**
   * Removes constraints from alias tables, creates temporary indexes and empties the alias
   * tables. On db2 logging of the alias tables is disabled.
   */
  private void prepareTables() {
    // Drops keys, foreign keys and indexes that may already be absent, so these statements are
    // allowed to fail. The foreign keys are dropped before the primary keys they depend on and
    // before the tables are emptied.
    LOGGER.info(TopomgrLocalizedMessages.getString("AliasPersister.I.7"));
    String[] sqls = { "alter table superiors drop constraint sup_fk_con_01",
        "alter table duplicates drop constraint dup_fk_con_01",
        "alter table superiors_nc drop constraint sup_nc_fk_con_01",
        "alter table aliases drop constraint al_pk_con",
        "alter table superiors drop constraint sup_pk_con", "drop index al_pk_idx",
        "drop index sup_pk_idx", "drop index al_pk_con", "drop index sup_pk_con",
        "drop index al_pk_idx_tmp", "drop index sup_pk_idx_tmp",
        "create index al_nc_idx_02 on aliases_nc (al_is_completed asc, al_master_guid asc, al_guid asc)",
        "create index sup_nc_idx_02 on superiors_nc (sup_is_completed asc, sup_supr_guid asc, sup_guid asc)" }; // for removing completed aliases and superiors
    executeSql(sqls, true);

    // logging disabling is available only in db2
    if (isDb2()) {
      // On DB2, activating not logged initially with empty table empties each table without
      // logging the rows it removes. The work-table foreign key is restored with on delete
      // cascade, so cleaning up aliases_nc also removes the superiors_nc rows. Non-unique
      // temporary indexes stand in for the dropped key indexes while duplicates are still
      // possible. canFail is false, so any failure aborts.
      sqls = new String[] { "alter table aliases activate not logged initially with empty table",
          "alter table superiors activate not logged initially with empty table",
          "alter table duplicates activate not logged initially with empty table",
          "alter table aliases_nc activate not logged initially with empty table",
          "alter table superiors_nc activate not logged initially with empty table",
          "alter table persobj_aliases activate not logged initially with empty table",
          "alter table superiors_nc add constraint sup_nc_fk_con_01 foreign key (sup_guid) "
              + "references aliases_nc (al_temp_guid) on delete cascade on update restrict",
          "create index al_pk_idx_tmp on aliases (al_guid asc)",
          "create index sup_pk_idx_tmp on superiors (sup_supr_guid asc, sup_guid asc, sup_supr_order asc)"
          // for checking duplicated superiors
      };
      executeSql(sqls, false);
    } else if (isOracle()) {
      // Oracle empties the tables with truncate instead. Oracle refuses to truncate a table that
      // is the parent of an enabled foreign key, and the foreign keys were dropped above.
      sqls = new String[] { "truncate table aliases", "truncate table superiors",
          "truncate table duplicates", "truncate table aliases_nc", "truncate table superiors_nc",
          "alter table superiors_nc add constraint sup_nc_fk_con_01 foreign key (sup_guid) "
              + "references aliases_nc (al_temp_guid) on delete cascade",
          "create index al_pk_idx_tmp on aliases (al_guid asc)",
          "create index sup_pk_idx_tmp on superiors (sup_supr_guid asc, sup_guid asc, sup_supr_order asc)"
          // for checking duplicated superiors
      };
      executeSql(sqls, false);
    }
  }

  /**
   * Removes all triggers for the aliases table. On db2 all removed triggers are persisted in the
   * repository, on oracle they are disabled.
   */
  private void removeTriggers() {
    // Trigger definitions are copied into mig_operations under version ART before any trigger is
    // dropped, so restoreTriggers can recreate them from operation_sql; dropping first would lose
    // their text.
    if (isDb2()) {
      LOGGER.info(TopomgrLocalizedMessages.getString("AliasPersister.I.8"));
      // Store all trigger on the aliases table in the migration repository for future restoring
      String[] sqls = { "insert into mig_operations (id, version, execution_phase, order_number, "
          + "operation_type, operation_object_name, operation_sql, ignore_errors, "
          + "execute_on_primary_schema, execute_on_secondary_schema, execute_on_domain, "
          + "execute_on_ecmdb, status) "
          + "select nextval for op_seq, 'ART', 1, 1, 'DML', trigname, text, 'N', 'Y', 'Y', 'Y', 'Y', 'N' "
          + "from syscat.triggers where tabschema = user and tabname = 'ALIASES'" };
      executeSql(sqls, false);

      // Drop all triggers of the aliases table
      Statement stmt = null;
      ResultSet rs = null;
      try {
        // The drop statements come from the same catalog filter as the saved copies. When the
        // table has no triggers, nothing is executed.
        String sql = "select trigname from syscat.triggers where tabschema = user "
            + "and tabname = 'ALIASES'";
        stmt = connection.createStatement();
        rs = stmt.executeQuery(sql);

        List<String> dropSqls = new ArrayList<String>();
        while (rs.next()) {
          dropSqls.add("drop trigger " + rs.getString("trigname"));
        }
        if (dropSqls.size() > 0) {
          executeSql(dropSqls.toArray(new String[dropSqls.size()]), false);
        }
        connection.commit();
      } catch(SQLException e) {
        LOGGER.error(e);
        System.out.println(e.getMessage());
        throw new RuntimeException(e.getMessage());
      } finally {
        SqlExecutor.close(rs, null);
        SqlExecutor.close(stmt, null);
      }
    } else if (isOracle()) {
      // Oracle keeps the triggers and only disables them, so restoreTriggers just enables them
      // again.
      LOGGER.info(TopomgrLocalizedMessages.getString("AliasPersister.I.9"));
      executeSql(new String[] { "alter table aliases disable all triggers" }, false);
    }
  }

  /**
   * Restore all stored triggers of the aliases table.
   */
  private void restoreTriggers() {
    if (isDb2()) {
      LOGGER.info(TopomgrLocalizedMessages.getString("AliasPersister.I.10"));
      Statement stmt = null;
      ResultSet rs = null;
      try {
        // Replays every saved operation for version ART, then deletes those rows as the last
        // statement of the same executeSql call. Because canFail is false, a failing create stops
        // the call before the delete, so the saved definitions remain for another attempt.
        String sql = "select operation_sql from mig_operations where version = 'ART'";
        stmt = connection.createStatement();
        rs = stmt.executeQuery(sql);

        List<String> sqls = new ArrayList<String>();
        while (rs.next()) {
          sqls.add(rs.getString("operation_sql"));
        }

        // Remove from repository all triggers associated with aliases table right after their
        // successful creation
        sqls.add("delete from mig_operations where version = 'ART'");
        executeSql(sqls.toArray(new String[sqls.size()]), false);
        connection.commit();
      } catch(SQLException e) {
        LOGGER.error(e);
        System.out.println(e.getMessage());
        throw new RuntimeException(e.getMessage());
      } finally {
        SqlExecutor.close(rs, null);
        SqlExecutor.close(stmt, null);
      }
    } else if (isOracle()) {
      LOGGER.info(TopomgrLocalizedMessages.getString("AliasPersister.I.11"));
      executeSql(new String[] { "alter table aliases enable all triggers" }, false);
    }
  }

  /**
   * Remove duplicated rows from aliases and superiors tables.
   */
  private void removeDuplicatedRows() {
    // Deletes exact repeats and keeps one row per group: aliases are grouped by guid and master,
    // superiors by their future primary-key columns. For example, three aliases rows with the same
    // al_guid and al_master_guid are numbered 1, 2 and 3, and the last two are deleted.
    LOGGER.info(TopomgrLocalizedMessages.getString("AliasPersister.I.12"));
    if (isDb2()) {
      String[] sqls = {
          "delete from ("
              + "select rownumber() over (partition by al_guid, al_master_guid) as rn from aliases"
              + ") where rn > 1",
          "delete from ("
              + "select rownumber() over (partition by sup_supr_guid, sup_guid, sup_supr_order) as rn from superiors"
              + ") where rn > 1" };
      executeSql(sqls, false);
    } else if (isOracle()) {
      // Oracle deletes the numbered rows through their rowid. All rows in a group share the
      // partition columns, so which copy survives is left to the database.
      String[] sqls = {
          "delete from aliases where rowid in (select rid from ("
              + "select rowid as rid, row_number() over (partition by al_guid, al_master_guid order by al_guid) as rn from aliases"
              + ") where rn > 1)",
          "delete from superiors where rowid in (select rid from ("
              + "select rowid as rid, row_number() over (partition by sup_supr_guid, sup_guid, sup_supr_order order by sup_supr_guid) as rn from superiors"
              + ") where rn > 1)" };
      executeSql(sqls, false);
    }
  }

  /**
   * Creates primary and foreign keys and indexes for alias tables, also drops temporary indexes
   * from aliases and superiors tables.
   */
  private void createConstraints() {
    // Drop existing constraints and indexes before recreating them
    String[] sqls = {
        "alter table superiors drop constraint sup_fk_con_01",
        "alter table duplicates drop constraint dup_fk_con_01",
        "alter table aliases drop constraint al_pk_con",
        "alter table superiors drop constraint sup_pk_con",
        "drop index al_pk_idx",
        "drop index sup_pk_idx",
        "drop index al_pk_con",
        "drop index sup_pk_con",
        "drop index al_pk_idx_tmp",
        "drop index sup_pk_idx_tmp" };
    // Drops run with canFail true because any of these objects may already be absent. The
    // temporary non-unique indexes from prepareTables are removed here and not recreated.
    executeSql(sqls, true);

    // The primary key on aliases is created before the foreign keys that reference al_guid,
    // because a foreign key needs a primary or unique key on the parent table. canFail is false,
    // so a failure aborts, for example on an al_guid that is still duplicated.
    if (isDb2()) {
      sqls = new String[] {
          "create unique index al_pk_idx on aliases (al_guid asc)",
          "alter table aliases add constraint al_pk_con primary key (al_guid)",
          "create unique index sup_pk_idx on superiors (sup_supr_guid asc, sup_guid asc, sup_supr_order asc)",
          "alter table superiors add constraint sup_pk_con primary key "
              + "(sup_supr_guid, sup_guid, sup_supr_order)",
          "alter table superiors add constraint sup_fk_con_01 foreign key (sup_guid) references "
              + "aliases (al_guid) on delete cascade on update restrict",
          "alter table duplicates add constraint dup_fk_con_01 foreign key (du_old_guid) "
              + "references aliases (al_guid) on delete cascade on update restrict",
          "alter table persobj_aliases add foreign key (nrs_guid_x) "
              + "references aliases (al_guid) on delete cascade on update no action" };

      LOGGER.info(TopomgrLocalizedMessages.getString("AliasPersister.I.13"));
      executeSql(sqls, false);
    } else if (isOracle()) {
      // Oracle creates the primary keys without first building a separate unique index, declares
      // on delete cascade without an on update clause, and adds no persobj_aliases foreign key.
      sqls = new String[] {
          "alter table aliases add constraint al_pk_con primary key (al_guid)",
          "alter table superiors add constraint sup_pk_con primary key "
              + "(sup_supr_guid, sup_guid, sup_supr_order)",
          "alter table superiors add constraint sup_fk_con_01 foreign key (sup_guid) references "
              + "aliases (al_guid) on delete cascade",
          "alter table duplicates add constraint dup_fk_con_01 foreign key (du_old_guid) "
              + "references aliases (al_guid) on delete cascade" };

      LOGGER.info(TopomgrLocalizedMessages.getString("AliasPersister.I.13"));
      executeSql(sqls, false);
    }
  }

  /**
   * Finds and processes all duplicated aliases. For each alias guid the row whose master is the
   * alias itself is preserved first; all other rows are deleted and registered in the duplicates
   * table.
   */
  private void processDuplicatedAliases() {
    // Selects every row whose al_guid occurs more than once, sorted by al_guid with the row whose
    // master is itself first. The first row of each group is kept, and each later row is recorded
    // in duplicates and deleted. For example, rows (G, G) and (G, M) keep (G, G); insertDuplicate
    // then writes du_old_guid G and du_new_guid M, and row (G, M) is deleted.
    String sql = null;
    if (isDb2()) {
      sql = "select al_guid, al_master_guid, al_cls_type from aliases where al_guid in "
          + "(select al_guid from "
          + "(select al_guid, rownumber() over (partition by al_guid) as rn from aliases) "
          + "where rn > 1) order by al_guid, case when al_guid = al_master_guid then 0 else 1 end";
    } else if (isOracle()) {
      sql = "select al_guid, al_master_guid, al_cls_type from aliases "
          + "where al_guid in("
          + "select al_guid from "
          + "(select al_guid, row_number() over (partition by al_guid order by al_guid) as rn from aliases)"
          + "where rn > 1) order by al_guid, case when al_guid = al_master_guid then 0 else 1 end";
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      stmt = connection.prepareStatement(sql);
      rs = stmt.executeQuery();
      // currentAlias holds the al_guid of the group being walked. Rows arrive sorted by al_guid,
      // so a change of value starts a new group. If no row of a group has itself as master, the
      // row the database returns first is kept.
      String currentAlias = null;
      String currentMaster = null;
      byte[] currentMasterGuid = null;
      while (rs.next()) {
        String className = rs.getString(AL_CLS_TYPE);
        String alias = rs.getString(AL_GUID);
        String master = rs.getString(AL_MASTER_GUID);
        byte[] aliasGuid = rs.getBytes(AL_GUID);
        byte[] masterGuid = rs.getBytes(AL_MASTER_GUID);
        if (alias.equals(currentAlias)) {
          LOGGER.trace("Duplicated alias found: " + master + " " + currentMaster);
          // The duplicates insert and the delete are committed together, so every pair committed
          // so far has both its record and its deletion.
          insertDuplicate(masterGuid, currentMasterGuid, className);
          deleteAlias(aliasGuid, masterGuid);
          connection.commit();
        } else {
          currentAlias = alias;
          currentMaster = master;
          currentMasterGuid = masterGuid;
        }
      }

      // Remove duplicates if they are related to objects for deletion
      String[] sqls = {
          "delete from duplicates where du_old_guid in (select du_old_guid from duplicates, "
              + "aliases_nc where du_old_guid = al_master_guid)",
          "delete from duplicates where du_new_guid in (select du_new_guid from duplicates, "
              + "aliases_nc where du_new_guid = al_master_guid)" };
      executeSql(sqls, false);
    } catch(SQLException e) {
      LOGGER.error(e);
      System.out.println(e.getMessage());
      throw new RuntimeException(e.getMessage());
    } finally {
      SqlExecutor.close(rs, sql);
      SqlExecutor.close(stmt, sql);
    }
  }

  /**
   * Deletes specified alias.
   * 
   * @param aliasGuid
   *          guid of the alias to be deleted
   * @param masterGuid
   *          guid of the master for specified alias
   * @throws SQLException
   *           when the delete fails
   */
  private void deleteAlias(byte[] aliasGuid, byte[] masterGuid) throws SQLException {
    // Matches both guid and master. removeDuplicatedRows has already removed identical rows, so
    // this deletes only the duplicate, and the kept row with the same al_guid survives. A new
    // statement is prepared and closed for each call.
    String sql = "delete from aliases where al_guid = ? and al_master_guid = ?";
    PreparedStatement stmt = null;
    try {
      stmt = connection.prepareStatement(sql);
      stmt.setBytes(1, aliasGuid);
      stmt.setBytes(2, masterGuid);
      stmt.executeUpdate();
    } finally {
      SqlExecutor.close(stmt, sql);
    }
  }

  /**
   * Inserts the record about the duplicated alias.
   * 
   * @param aliasGuid
   *          alias guid
   * @param masterGuid
   *          master guid of the specified alias
   * @param classType
   *          class of the alias represented by the same objects with different aliases
   * @throws SQLException
   *           when any sql error other than a unique constraint violation occurs
   */
  private void insertDuplicate(byte[] aliasGuid, byte[] masterGuid, String classType)
      throws SQLException {
    String sql = "insert into duplicates (du_old_guid, du_new_guid, du_create_ts, du_cls_type) "
        + "values (?, ?, ?, ?)";
    PreparedStatement stmt = null;
    try {
      stmt = connection.prepareStatement(sql);
      // The masterGuid argument is bound to du_old_guid and aliasGuid to du_new_guid;
      // processDuplicatedAliases passes the kept row's master as masterGuid.
      stmt.setBytes(1, masterGuid);
      stmt.setBytes(2, aliasGuid);
      stmt.setTimestamp(3, aliasTimestamp);
      stmt.setString(4, classType);
      stmt.executeUpdate();
    } catch(SQLException e) {
      // A unique-key violation, recognised by the Oracle ORA-00001 code or the DB2 SQLCODE -803
      // with SQLSTATE 23505 in either message layout, means the pair is already recorded, so it is
      // skipped. Any other error is rethrown to the caller.
      String exceptionMsg = e.getMessage();
      if (exceptionMsg.contains("ORA-00001")
          || exceptionMsg.contains("SQLCODE: -803, SQLSTATE: 23505")
          || exceptionMsg.contains("SQLCODE=-803, SQLSTATE=23505")) {
        // there is already such record of duplicate aliases; do nothing
        LOGGER.trace("This pair of objects has been already registered as duplicates");
        return;
      }
      throw e;
    } finally {
      SqlExecutor.close(stmt, sql);
    }
  }

  /**
   * Executes all sqls from the array. Commits upon each sql statement execution.
   * 
   * @param sqls
   *          statements to be executed
   * @param canFail
   *          flag indicating whether failing statements are skipped instead of aborting
   */
  private void executeSql(String[] sqls, boolean canFail) {
    // One Statement runs all the SQL, and each statement that succeeds is committed at once. With
    // canFail false, a failure in the second of three statements leaves the first committed, skips
    // the third, and surfaces as a RuntimeException carrying only the message.
    Statement stmt = null;
    try {
      stmt = connection.createStatement();
      for (String sql : sqls) {
        LOGGER.info(TopomgrLocalizedMessages.getFormattedString("AliasPersister.I.15", sql));
        try {
          stmt.execute(sql);
          connection.commit();
        } catch(SQLException e) {
          if (!canFail) {
            throw e;
          }
          // Errors are allowed; log and continue with the next statement
          LOGGER.info(TopomgrLocalizedMessages
              .getFormattedString("AliasPersister.I.16", e.getMessage()));
          LOGGER.info(TopomgrLocalizedMessages.getString("AliasPersister.I.17"));
        }
      }
    } catch(SQLException e) {
      LOGGER.error(e);
      System.out.println(e.getMessage());
      throw new RuntimeException(e.getMessage());
    } finally {
      SqlExecutor.close(stmt, null);
    }
  }

  /**
   * Executes specified sql.
   * 
   * @param sql
   *          statement to be executed
   * @return count value for specified count query
   * @throws SQLException
   *           when statement execution failed
   */
  private int executeCountQuery(String sql) throws SQLException {
    // Returns the records_count column of the first row, or 0 when no row comes back. Callers
    // alias count(*) as records_count so that the label matches.
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      stmt = connection.prepareStatement(sql);
      LOGGER.info(TopomgrLocalizedMessages.getFormattedString("AliasPersister.I.15", sql));
      rs = stmt.executeQuery();
      connection.commit();
      if (rs.next()) {
        return rs.getInt(RECORDS_COUNT);
      }
    } finally {
      SqlExecutor.close(stmt, null);
    }
    return 0;
  }

  /**
   * Reports all found data errors.
   */
  private void reportCorruptedData() {
    // Reports any rows left in aliases_nc or duplicates after finalization. If both tables are
    // empty, a success banner is logged and nothing else is queried.
    try {
      int notCompletedAliasCount = executeCountQuery(
          "select count(*) " + RECORDS_COUNT + " from aliases_nc");
      int duplicateCount = executeCountQuery(
      "select count(*) " + RECORDS_COUNT + " from duplicates");
      if (notCompletedAliasCount == 0 && duplicateCount == 0) {
        LOGGER.info("-------------------------------------------------------------------------------------");
        LOGGER.info(TopomgrLocalizedMessages.getString("AliasPersister.W.18"));
        LOGGER.info("-------------------------------------------------------------------------------------");
        return; // successfully completed
      }

      // aliases_nc rows are counted separately for al_for_deletion Y and N. Each nonzero count is
      // logged with a per-class breakdown, and a nonzero duplicates count gets the same treatment.
      int objectsWithNoAliases = executeCountQuery(
          "select count(*) " + RECORDS_COUNT + " from aliases_nc where al_for_deletion = 'Y' ");
      int objectsWithMissingSuperiorAliases = executeCountQuery(
          "select count(*) " + RECORDS_COUNT + " from aliases_nc where al_for_deletion = 'N' ");

      LOGGER.warning("-------------------------------------------------------------------------------------");
      LOGGER.warning(TopomgrLocalizedMessages.getString("AliasPersister.W.19"));
      LOGGER.warning("-------------------------------------------------------------------------------------");

      if (objectsWithNoAliases > 0) {
        LOGGER.warning(TopomgrLocalizedMessages.getFormattedString("AliasPersister.W.20",
            objectsWithNoAliases));
        LOGGER.warning(TopomgrLocalizedMessages.getString("AliasPersister.W.21"));
        LOGGER.warning("-------------------------------------------------------------------------------------");
        String sql = "select al_cls_type, count(*) " + RECORDS_COUNT
            + " from aliases_nc where al_for_deletion = 'Y' group by al_cls_type order by 1";
        reportSummaryOfDataByClass(sql);
        LOGGER.warning("-------------------------------------------------------------------------------------");
      }

      if (objectsWithMissingSuperiorAliases > 0) {
        LOGGER.warning(TopomgrLocalizedMessages.getFormattedString("AliasPersister.W.22",
            objectsWithMissingSuperiorAliases));
        LOGGER.warning(TopomgrLocalizedMessages.getString("AliasPersister.W.23"));
        LOGGER.warning("-------------------------------------------------------------------------------------");
        String sql = "select al_cls_type, count(*) " + RECORDS_COUNT
            + " from aliases_nc where al_for_deletion = 'N' group by al_cls_type order by 1";
        reportSummaryOfDataByClass(sql);
        LOGGER.warning("-------------------------------------------------------------------------------------");
      }

      if (duplicateCount > 0) {
        LOGGER.warning(TopomgrLocalizedMessages.getFormattedString("AliasPersister.W.24",
            duplicateCount));
        LOGGER.warning(TopomgrLocalizedMessages.getString("AliasPersister.W.25"));
        LOGGER.warning("-------------------------------------------------------------------------------------");
        String sql = "select du_cls_type as " + AL_CLS_TYPE + ", count(*) " + RECORDS_COUNT
            + " from duplicates group by du_cls_type order by 1";
        reportSummaryOfDataByClass(sql);
        LOGGER.warning("-------------------------------------------------------------------------------------");
      }

      LOGGER.warning(TopomgrLocalizedMessages.getString("AliasPersister.W.26"));
      LOGGER.warning(TopomgrLocalizedMessages.getString("AliasPersister.W.27"));
      // The warning ends with the literal command line logged as the suggested follow-up.
      LOGGER.warning("dist/bin/verify-data.[sh|bat] -v all -a repair");
    } catch(SQLException e) {
      LOGGER.error(e);
      System.out.println(e.getMessage());
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Logs the number of records per class returned by the specified summary query.
   * 
   * @throws SQLException
   *           when the query fails
   */
  private void reportSummaryOfDataByClass(String sql) throws SQLException {

    // Expects columns labelled al_cls_type and records_count, which is why the duplicates query
    // renames du_cls_type. Each row is logged as class: count; for example, a row (X, 4) logs X:
    // 4.
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      stmt = connection.prepareStatement(sql);
      rs = stmt.executeQuery();

      while (rs.next()) {
        String className = rs.getString(AL_CLS_TYPE);
        int aliasesCount = rs.getInt(RECORDS_COUNT);
        String msg = className + ": " + aliasesCount;

        LOGGER.warning(msg);
      }
    } finally {
      SqlExecutor.close(rs, sql);
      SqlExecutor.close(stmt, sql);
    }
  }

  /**
   * Both this and isDb2 return false when the configured database name was not recognised, and
   * then every DB2- or Oracle-specific block above is skipped.
   */
  private boolean isOracle() {
    return dbType == DatabaseType.ORACLE;
  }

  private boolean isDb2() {
    return dbType == DatabaseType.DB2LUW;
  }

}
