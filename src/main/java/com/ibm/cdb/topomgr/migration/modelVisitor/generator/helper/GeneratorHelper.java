/*
 * Static helpers that turn table, index, primary key, procedure, trigger and foreign key mappings
 * into SQL actions. Each action is queued on a caller-supplied Actions collector under a fixed or
 * caller-chosen ExecutionPhase and logged at debug level. Create SQL mostly comes from the NEW
 * version of a mapping, and drop SQL is built by string concatenation from names. Procedures and
 * triggers are built through newAction, so their ActionCode can be set up before it is queued. The
 * column builders pair OLD source columns with NEW target columns by name into combined
 * ColumnMapping objects for data-copy steps. Only the static logger is shared; no other state is
 * kept between calls.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ExecutionPhase;
import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.VerificationType;
import com.ibm.cdb.topomgr.migration.action.ActionCode;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.action.Verification;
import com.ibm.cdb.topomgr.migration.action.Verifications;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.ClassMappingDetails;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.ColumnMappingDetails;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.ForeignKeyMapping;
import com.ibm.cdb.topomgr.migration.model.ForeignKeyMappingDetails;
import com.ibm.cdb.topomgr.migration.model.IndexMapping;
import com.ibm.cdb.topomgr.migration.model.ProcedureMapping;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TableMappingDetails;
import com.ibm.cdb.topomgr.migration.model.TriggerMapping;

import java.util.Collection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeneratorHelper {

  private static final String                COPYRIGHT            = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor 2006, 2007, 2012.\n"
                                                                      + "All Rights Reserved.\n"
                                                                      + "US Government Users Restricted Rights - Use, duplication \n"
                                                                      + "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

  private static final Logger                logger               = LogFactory.getLogger(GeneratorHelper.class);

  /**
   * Queues the NEW version's create SQL under CREATE_TABLES, keyed by table name. The table name
   * must be non-null because startsWith is called on it.
   */
  public static void generateCreateTableAction(final TableMapping tableMapping, final Actions actions) {

    final String tableName = tableMapping.getTableName();
    final String sql = tableMapping.getVersion(ModelVersion.NEW).getCreateSql();
    final String description = "Creating a new table " + tableName;
    final ExecutionPhase phase = ExecutionPhase.CREATE_TABLES;

    // For example, MIG_TEMP returns with nothing queued, while MIG_STAGES and ORDERS both fall
    // through to addDDLAction.
    if (tableName.startsWith("MIG_") && !"MIG_STAGES".equals(tableName)) {
      // migration tool tables other than the stages table are not created here
      return;
    }
    actions.addDDLAction(phase, tableName, sql, description, "N");
    logger.debug(description + ": " + sql);
  }

  /**
   * Builds the statement only from the table name, e.g. ORDERS gives "DROP TABLE ORDERS", and
   * queues it under DROP_TABLES with the flag "Y".
   */
  public static void generateDropTableAction(final TableMapping tableMapping, final Actions actions) {
    final String tableName = tableMapping.getTableName();
    final String sql = "DROP TABLE " + tableName;
    final String description = "Remove table " + tableName;
    actions.addDDLAction(ExecutionPhase.DROP_TABLES, tableName, sql, description, "Y");
    logger.debug(description + ": " + sql);
  }

  /**
   * Uses the index's NEW create SQL unchanged, keyed by index name under CREATE_INDEXES.
   */
  public static void generateCreateIndexAction(final IndexMapping indexMapping, final Actions actions) {
    final String indexName = indexMapping.getIndexName();
    final String sql = indexMapping.getVersion(ModelVersion.NEW).getCreateSql();
    final String description = "Creating a new index " + indexName;
    actions.addDDLAction(ExecutionPhase.CREATE_INDEXES, indexName, sql, description, "Y");
    logger.debug(description + ": " + sql);
  }

  /**
   * The caller picks the phase, so an index can be dropped earlier than the default DROP_INDEXES
   * step, for example before a table rebuild.
   */
  public static void generateDropIndexAction(final IndexMapping indexMapping, final Actions actions,
      final ExecutionPhase executionPhase) {
    final String indexName = indexMapping.getIndexName();
    final String sql = "DROP INDEX " + indexName;
    final String description = "Drop index " + indexName;
    actions.addDDLAction(executionPhase, indexName, sql, description, "Y");
    logger.debug(description + ": " + sql);
  }

  /**
   * Convenience overload that drops in the default DROP_INDEXES phase.
   */
  public static void generateDropIndexAction(final IndexMapping indexMapping, final Actions actions) {
    generateDropIndexAction(indexMapping, actions, ExecutionPhase.DROP_INDEXES);
  }

  /**
   * Prefers the primary key SQL stored on the NEW version and only synthesizes one when that is
   * null. For example, table ORDERS with key columns "ID, REV" gives "ALTER TABLE ORDERS ADD
   * CONSTRAINT ORDERS_PK PRIMARY KEY (ID, REV)".
   */
  public static void generateAddPrimaryKeyAction(final TableMapping tableMapping, final Actions actions) {
    final String tableName = tableMapping.getTableName();
    String sql = tableMapping.getVersion(ModelVersion.NEW).getPrimaryKeySql();
    if (sql == null) {
      sql = "ALTER TABLE " + tableName + " ADD CONSTRAINT " + tableName + "_PK PRIMARY KEY (" + tableMapping.getVersion(ModelVersion.NEW).getPrimaryKeyColumns()
          + ")";
    }
    final String description = "Add primary key to the table " + tableName;
    actions.addDDLAction(ExecutionPhase.ADD_PRIMARY_KEY_CONSTRAINTS, tableName, sql, description, "N");
    logger.debug(description + ": " + sql);
  }


  /**
   * Drops the key by table rather than by constraint name, so the generated name from the add step
   * is not needed here. The caller chooses the phase.
   */
  public static void generateDropPrimaryKeyAction(final TableMapping tableMapping, final Actions actions,
      final ExecutionPhase executionPhase) {
    final String tableName = tableMapping.getTableName();
    final String sql = "ALTER TABLE " + tableName + " DROP PRIMARY KEY";
    final String description = "Remove primary key from the table " + tableName;
    actions.addDDLAction(executionPhase, tableName, sql, description, "N");
    logger.debug(description + ": " + sql);
  }


  /**
   * Default overload using DROP_PRIMARY_KEY_CONSTRAINTS.
   */
  public static void generateDropPrimaryKeyAction(final TableMapping tableMapping, final Actions actions) {
    generateDropPrimaryKeyAction(tableMapping, actions, ExecutionPhase.DROP_PRIMARY_KEY_CONSTRAINTS);
  }

  /**
   * Unlike the table and index helpers, this one creates the ActionCode with newAction so it can
   * set the secondary-schema flag to "N" and the operation type to "DDL" before addAction queues
   * it. isFunction only changes the description wording.
   */
  public static void generateCreateProcedureAction(final ProcedureMapping procedureMapping, final Actions actions) {
    final String procedureName = procedureMapping.getProcedureName();
    final String sql = procedureMapping.getVersion(ModelVersion.NEW).getCreateSql();
    final String description = String.format("Create %s %s", procedureMapping.isFunction() ? "function" : "stored procedure", procedureName);

    final ActionCode actionCode = actions.newAction(ExecutionPhase.CREATE_STORED_PROCEDURES, procedureName, sql, description, "N");
    actionCode.setExecuteOnSecondarySchema("N");
    actionCode.setOperationType("DDL");
    actions.addAction(actionCode);
    logger.debug(description + ": " + sql);
  }

  /**
   * isFunction picks the SQL keyword, e.g. "DROP FUNCTION F1" versus "DROP PROCEDURE P1". The
   * action is queued through addReverseAction rather than addAction.
   */
  public static void generateDropProcedureAction(final ProcedureMapping procedureMapping, final Actions actions) {
    final String procedureName = procedureMapping.getProcedureName();
    final String sql = String.format("DROP %s %s", procedureMapping.isFunction() ? "FUNCTION" : "PROCEDURE", procedureName);
    final String description = String.format("Drop %s %s", procedureMapping.isFunction() ? "function" : "stored procedure", procedureName);
    logger.debug(description);

    final ActionCode actionCode = actions.newAction(ExecutionPhase.DROP_STORED_PROCEDURES, procedureName, sql, description, "Y");
    actionCode.setExecuteOnSecondarySchema("N");
    actionCode.setOperationType("DDL");
    actions.addReverseAction(actionCode);
    logger.debug(description + ": " + sql);
  }

  /**
   * Maps a model class name to its stored JDO class name. For example
   * com.seldelor.platform.model.Foo becomes com.seldelor.topomgr.jdo.FooJdo. A name outside that
   * package keeps its package and still gets the Jdo suffix. A null name throws
   * IllegalArgumentException.
   */
  public static String convertClassName(String className) {
    if (className != null) {
      // String.replace substitutes every occurrence of the package text, not only a leading one.
      // The suffix is appended whether or not a replacement happened.
      String result = className.replace("com.seldelor.platform.model.", "com.seldelor.topomgr.jdo.");
      // append Jdo suffix
      result += "Jdo";
      return result;
    }
    throw new IllegalArgumentException();
  }

  /**
   * For each source column, finds the first target column whose NEW name equals the source's OLD
   * name. It then emits a combined mapping named after the target, holding the source details as
   * OLD and the target details as NEW. Source columns with no OLD details, no name or no match are
   * left out, and the result follows source column order.
   */
  public static List<ColumnMapping> buildColumnsForMovedClasses(final TableMapping sourceTableMapping, final TableMapping targetTableMapping,
      final Set<String> setOfMappedClasses) {
    final List<ColumnMapping> result = new ArrayList<ColumnMapping>();

    for (final ColumnMapping sourceColumnMapping : sourceTableMapping.getColumns()) {
      final ColumnMappingDetails sourceColumn = sourceColumnMapping.getVersion(ModelVersion.OLD);
      if (sourceColumn == null) {
        continue;
      }
      final String sourceColumnName = sourceColumn.getColumnName();
      if (sourceColumnName == null) {
        continue;
      }
      for (final ColumnMapping targetColumnMapping : targetTableMapping.getColumns()) {

        final ColumnMappingDetails targetColumn = targetColumnMapping.getVersion(ModelVersion.NEW);
        if (targetColumn == null) {
          continue;

        }

        // check the column name here only
        if (targetColumn.getColumnName().equals(sourceColumnName)) {

          final ColumnMapping combinedColumnMapping = new ColumnMapping();
          combinedColumnMapping.setColumnName(targetColumn.getColumnName());
          combinedColumnMapping.putVersion(ModelVersion.OLD, sourceColumn);
          combinedColumnMapping.putVersion(ModelVersion.NEW, targetColumn);
          result.add(combinedColumnMapping);
          // Only the first matching target column is paired with a given source column.
          break;
        }
      }
    }
    return result;
  }

  /**
   * Pairs columns the same way as buildColumnsForMovedClasses, but also pairs a source column
   * named oldIntersectionColumn with a target column named newIntersectionColumn. For example,
   * with OWNER_ID and PARENT_ID, source OWNER_ID is paired with target PARENT_ID under the name
   * PARENT_ID. Missing versions are not skipped, so every source column needs OLD details and
   * every target column needs NEW details with non-null names.
   */
  public static List<ColumnMapping> buildColumnsForIntersectionTable(final TableMapping sourceTableMapping, final TableMapping targetTableMapping,
      final String oldIntersectionColumn, final String newIntersectionColumn) {
    final List<ColumnMapping> result = new ArrayList<ColumnMapping>();

    for (final ColumnMapping sourceColumnMapping : sourceTableMapping.getColumns()) {
      final ColumnMappingDetails sourceColumn = sourceColumnMapping.getVersion(ModelVersion.OLD);
      final String sourceColumnName = sourceColumn.getColumnName();

      for (final ColumnMapping targetColumnMapping : targetTableMapping.getColumns()) {
        final ColumnMappingDetails targetColumn = targetColumnMapping.getVersion(ModelVersion.NEW);
        // The first target column that matches either by equal name or as the renamed intersection
        // column wins.
        if (targetColumn.getColumnName().equals(sourceColumnName)
            || (sourceColumnName.equals(oldIntersectionColumn) && targetColumn.getColumnName().equals(newIntersectionColumn))) {

          final ColumnMapping combinedColumnMapping = new ColumnMapping();
          combinedColumnMapping.setColumnName(targetColumn.getColumnName());
          combinedColumnMapping.putVersion(ModelVersion.OLD, sourceColumn);
          combinedColumnMapping.putVersion(ModelVersion.NEW, targetColumn);
          result.add(combinedColumnMapping);
          break;
        }
      }
    }
    return result;
  }

  /**
   * Matches on the target mapping's own column name instead of its NEW details. When the target
   * has no NEW version, its OLD details are used as NEW as long as their nullable text is not
   * "NULL". For example, a dropped NOT NULL target column still gets a copy entry, while a dropped
   * nullable one is skipped.
   */
  public static List<ColumnMapping> buildColumnsForMovedClassesWithNotNullSupport(final TableMapping sourceTableMapping, final TableMapping targetTableMapping) {
    final List<ColumnMapping> result = new ArrayList<ColumnMapping>();

    for (final ColumnMapping sourceColumnMapping : sourceTableMapping.getColumns()) {
      final ColumnMappingDetails sourceColumn = sourceColumnMapping.getVersion(ModelVersion.OLD);
      if (sourceColumn == null) {
        continue;
      }
      final String sourceColumnName = sourceColumn.getColumnName();
      if (sourceColumnName == null) {
        continue;
      }
      for (final ColumnMapping targetColumnMapping : targetTableMapping.getColumns()) {

        if (targetColumnMapping.getColumnName().equals(sourceColumnName)) {

          ColumnMappingDetails targetColumn = targetColumnMapping.getVersion(ModelVersion.NEW);
          // fall back to the old target column if it is not nullable
          if (targetColumn == null) {
            final ColumnMappingDetails oldTargetColumn = targetColumnMapping.getVersion(ModelVersion.OLD);
            // A target lacking a NEW version must still have OLD details with non-null nullable
            // text, since both are dereferenced here.
            if (!oldTargetColumn.getNullable().equals("NULL")) {
              targetColumn = oldTargetColumn;
            }
          }
          if (targetColumn != null) {
            final ColumnMapping combinedColumnMapping = new ColumnMapping();
            combinedColumnMapping.setColumnName(targetColumn.getColumnName());
            combinedColumnMapping.putVersion(ModelVersion.OLD, sourceColumn);
            combinedColumnMapping.putVersion(ModelVersion.NEW, targetColumn);
            result.add(combinedColumnMapping);
          }
          // Stops at the first name match even when nothing was added, so a later same-named
          // target is never considered.
          break;
        }
      }
    }
    return result;
  }

  /**
   * Groups the mapped classes flagged CLASS_MOVED_BETWEEN_TABLES by their OLD table name,
   * collecting their OLD class names. For example, A and B moved from T1 and C from T2 give {T1:
   * {A, B}, T2: {C}}. Classes without the flag are ignored, so a table with none yields an empty
   * map.
   */
  public static Map<String, Set<String>> groupMovedClassesByTableName(final TableMapping tableMapping, final CombinedModel model) {

    final Map<String, Set<String>> mapTablesToClasses = new HashMap<String, Set<String>>();
    Set<String> setOfMappedClasses = null;

    final Collection<ClassMapping> classMappingList = tableMapping.getMappedClasses();
    for (final ClassMapping classMapping : classMappingList) {

      if (classMapping.containsModelModification(ModelModification.CLASS_MOVED_BETWEEN_TABLES)) {

        final ClassMappingDetails oldDetails = classMapping.getVersion(ModelVersion.OLD);
        final String previousTableName = oldDetails.getTableName();
        // Reuses the set already stored for that table so that classes from the same previous
        // table accumulate. The set also drops duplicate class names.
        if (mapTablesToClasses.containsKey(previousTableName)) {
          setOfMappedClasses = mapTablesToClasses.get(previousTableName);
        } else {
          setOfMappedClasses = new HashSet<String>();
          mapTablesToClasses.put(previousTableName, setOfMappedClasses);
        }
        setOfMappedClasses.add(oldDetails.getClassName());
      }
    }

    return mapTablesToClasses;
  }

  /**
   * Builds one DELETE that removes rows whose jdoclassx value is the converted name of a class
   * flagged REMOVED_CLASS. When the table differs from its root table, rows are selected by
   * primary key through a subquery on the root table. For example, for CHILD under BASE with key
   * ID and removed class x.Foo, the result is "DELETE FROM CHILD WHERE (ID) IN (SELECT ID FROM
   * BASE WHERE jdoclassx IN ('x.FooJdo'))".
   */
  public static void generateDeleteDataForRemovedClassAction(final TableMapping tableMapping, final Actions actions, final CombinedModel model) {

    final TableMappingDetails newDetails = tableMapping.getVersion(ModelVersion.NEW);
    final String tableName = newDetails.getTableName();
    final String rootTableName = newDetails.getRootTableName();
    final boolean joinWithParentTable = !tableName.equals(rootTableName);

    final StringBuilder deleteSql = new StringBuilder("DELETE FROM ");
    deleteSql.append(tableName);
    deleteSql.append(" WHERE ");
    if (joinWithParentTable) {
      deleteSql.append("(");
      final String pkColumns = newDetails.getPrimaryKeyColumns();
      deleteSql.append(pkColumns);
      deleteSql.append(") IN (SELECT ");
      deleteSql.append(pkColumns);
      deleteSql.append(" FROM ");
      deleteSql.append(rootTableName);
      deleteSql.append(" WHERE ");
    }
    deleteSql.append("jdoclassx IN (");

    // Puts a comma before every quoted class name except the first, so no trailing separator is
    // produced.
    boolean isFirstColumn = true;
    final Collection<ClassMapping> classMappingList = tableMapping.getMappedClasses();

    for (final ClassMapping classMapping : classMappingList) {
      if (classMapping.containsModelModification(ModelModification.REMOVED_CLASS)) {

        final ClassMappingDetails oldDetails = classMapping.getVersion(ModelVersion.OLD);
        final String className = oldDetails.getClassName();
        if (!isFirstColumn) {
          deleteSql.append(", ");
        } else {
          isFirstColumn = false;
        }
        deleteSql.append('\'');
        // Each OLD class name is stored in converted form, e.g. x.Foo becomes 'x.FooJdo', so it
        // can match the stored jdoclassx values.
        deleteSql.append(convertClassName(className));
        deleteSql.append('\'');
      }
    }
    deleteSql.append(')');

    // Closes the parenthesis opened before the subquery in the joined form.
    if (joinWithParentTable) {
      deleteSql.append(")");
    }
    final String description = "Remove data for classes that have been removed from the model";
    // Queued under DELETE_DATA and keyed by the NEW table name.
    actions.addDDLAction(ExecutionPhase.DELETE_DATA, tableName, deleteSql.toString(), description, "N");
    logger.debug(description + ": " + deleteSql.toString());
  }

  /**
   * Set up like generateCreateProcedureAction: the NEW create SQL goes into an ActionCode marked
   * "N" for the secondary schema and "DDL" as its operation type, then into addAction.
   */
  public static void generateCreateTriggerAction(final TriggerMapping triggerMapping, final Actions actions) {
    final String triggerName = triggerMapping.getTriggerName();
    final String sql = triggerMapping.getVersion(ModelVersion.NEW).getCreateSql();
    final String description = String.format("Create trigger %s", triggerName);

    final ActionCode actionCode = actions.newAction(ExecutionPhase.CREATE_TRIGGERS, triggerName, sql, description, "N");
    actionCode.setExecuteOnSecondarySchema("N");
    actionCode.setOperationType("DDL");
    actions.addAction(actionCode);
    logger.debug(description + ": " + sql);
  }

  /**
   * Builds "DROP TRIGGER <name>" under DROP_TRIGGERS with the flag "Y", queued through addAction.
   */
  public static void generateDropTriggerAction(final TriggerMapping triggerMapping, final Actions actions) {
    final String triggerName = triggerMapping.getTriggerName();
    final String sql = String.format("DROP TRIGGER %s", triggerName);
    final String description = String.format("Drop trigger %s", triggerName);

    final ActionCode actionCode = actions.newAction(ExecutionPhase.DROP_TRIGGERS, triggerName, sql, description, "Y");
    actionCode.setExecuteOnSecondarySchema("N");
    actionCode.setOperationType("DDL");
    actions.addAction(actionCode);
    logger.debug(description + ": " + sql);
  }

  /**
   * Queues two actions in ADD_FOREIGN_KEY_CONSTRAINTS, both keyed by the key name. The first
   * deletes dependent rows whose key columns have no match in the referenced columns, and the
   * second creates the constraint. The order matters because the constraint cannot be added while
   * such orphan rows remain. For example, key ORDER_ID on ORDER_LINE referencing ORDERS.ID gives
   * "DELETE FROM ORDER_LINE WHERE (ORDER_ID) NOT IN (SELECT ID FROM ORDERS)".
   */
  public static void generateCreateForeignKeyAction(final ForeignKeyMapping foreignKeyMapping, final Actions actions) {

    final String fkName = foreignKeyMapping.getForeignKeyName();
    // The owning table mapping is the table that holds the key columns, so it is the one cleaned
    // and altered.
    final String tableName = foreignKeyMapping.getParentTableMapping().getTableName();
    final ForeignKeyMappingDetails details = foreignKeyMapping.getVersion(ModelVersion.NEW);

    // add a clean up query to delete all rows which violate the foreign key constraint from the dependent table
    String sql = String.format("DELETE FROM %s WHERE (%s) NOT IN (SELECT %s FROM %s)", tableName, details.getForeignKeyColumns(), details.getReferencesColumns(),
        details.getReferencesTableName());

    String description = "Cleanup new foreign key " + fkName + " dependent table " + tableName;
    actions.addDDLAction(ExecutionPhase.ADD_FOREIGN_KEY_CONSTRAINTS, fkName, sql, description, "N");
    logger.debug(description + ": " + sql);

    // create a new foreign key
    sql = details.getCreateSql();

    description = "Creating new foreign key " + fkName;
    actions.addDDLAction(ExecutionPhase.ADD_FOREIGN_KEY_CONSTRAINTS, fkName, sql, description, "Y");
    logger.debug(description + ": " + sql);
  }

  /**
   * Drops by constraint name on the owning table, e.g. "ALTER TABLE ORDER_LINE DROP CONSTRAINT
   * FK1", under DROP_FOREIGN_KEY_CONSTRAINTS.
   */
  public static void generateDropForeignKeyAction(final ForeignKeyMapping foreignKeyMapping, final Actions actions) {
    final String fkName = foreignKeyMapping.getForeignKeyName();
    final String tableName = foreignKeyMapping.getParentTableMapping().getTableName();
    final String sql = String.format("ALTER TABLE %s DROP CONSTRAINT %s", tableName, fkName);
    final String description = String.format("Droping foreign key %s", fkName);
    actions.addDDLAction(ExecutionPhase.DROP_FOREIGN_KEY_CONSTRAINTS, fkName, sql, description, "Y");
    logger.debug(description + ": " + sql);
  }

  /**
   * Records a FOREIGN_KEY Verification, not an action. It carries the same orphan-row cleanup SQL
   * as generateCreateForeignKeyAction along with the create SQL and the referenced table, and is
   * marked "Y" for the secondary schema. The constraint name here comes from the NEW details, not
   * from the mapping.
   */
  public static void generateForeignKeyVerificationAction(final ForeignKeyMapping foreignKeyMapping, final Verifications verifications) {
    final ForeignKeyMappingDetails details = foreignKeyMapping.getVersion(ModelVersion.NEW);
    final String fkName = details.getForeignKeyName();
    final String createSql = details.getCreateSql();
    final String tableName = foreignKeyMapping.getParentTableMapping().getTableName();
    final String cleanupSql = String.format("DELETE FROM %s WHERE (%s) NOT IN (SELECT %s FROM %s)", tableName, details.getForeignKeyColumns(),
        details.getReferencesColumns(), details.getReferencesTableName());
    final String description = String.format("Verification action for the foreign key %s", fkName);
    logger.debug(description);

    final Verification verification = new Verification();
    verification.setVerificationType(VerificationType.FOREIGN_KEY);
    verification.setConstraintName(fkName);
    verification.setTableName(tableName);
    verification.setCreateSql(createSql);
    verification.setCleanupSql(cleanupSql);
    verification.setRefTableName(details.getReferencesTableName());
    verification.setExecuteOnSecondarySchema("Y");
    verification.setDescription(description);
    verifications.addVerification(verification);
  }
}
