/*
 * Builds DB2 migration steps from a combined model of OLD and NEW mappings. Most public methods
 * read both versions of a table, column, index, class or relationship mapping, compose SQL text
 * and add DDL or DML actions, each tagged with an ExecutionPhase, to an Actions collection. The
 * remaining public methods add Verification records for NEW objects to a Verifications collection.
 * A table is recreated by renaming it to a B_ prefixed copy, creating the new table, copying rows
 * with INSERT ... SELECT, and then dropping the copy; the rename, insert, update and drop steps
 * all depend on that exact prefix. Row copies go through generateMoveDataAction, and recreation
 * phases are chosen by getRecreateExecutionPhase.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.DatabaseType;
import com.ibm.cdb.topomgr.migration.ExecutionPhase;
import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.VerificationType;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.action.Verification;
import com.ibm.cdb.topomgr.migration.action.Verifications;
import com.ibm.cdb.topomgr.migration.model.AttributeMapping;
import com.ibm.cdb.topomgr.migration.model.AttributeMappingDetails;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.ClassMappingDetails;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.ColumnMappingDetails;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.ForeignKeyMapping;
import com.ibm.cdb.topomgr.migration.model.IndexMapping;
import com.ibm.cdb.topomgr.migration.model.IndexMappingDetails;
import com.ibm.cdb.topomgr.migration.model.NameTranslator;
import com.ibm.cdb.topomgr.migration.model.ProcedureMapping;
import com.ibm.cdb.topomgr.migration.model.RelationshipMapping;
import com.ibm.cdb.topomgr.migration.model.RelationshipMappingDetails;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TableMappingDetails;
import com.ibm.cdb.topomgr.migration.model.TriggerMapping;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class consist of set of helper methods for DB2 Generator class.
 */
public class Db2GeneratorHelper {
    /**
     * Shared static logger; most generators write the action description together with its SQL at
     * debug level.
     */
    private static final Logger logger = LogFactory.getLogger(Db2GeneratorHelper.class);

    /**
     * Adds the stored create SQL of the NEW version as a DDL action keyed by the table name. The
     * phase is CREATE_TABLES unless getRecreateExecutionPhase moves the table into MODIFY_TABLES.
     * This is also step 2 of generateRecreateTableAction, where it recreates the table under its
     * original name once the old one has been renamed away.
     */
    public static void generateCreateTableAction(TableMapping tableMapping, Actions actions) {
        String tableName = tableMapping.getTableName();
        String sql = tableMapping.getVersion(ModelVersion.NEW).getCreateSql();
        String description = "Creating a new table " + tableName;
        ExecutionPhase phase = getRecreateExecutionPhase(tableMapping, ExecutionPhase.CREATE_TABLES);
        // Skip MIG tables
        if (tableName.startsWith("MIG_")) { return; }

        // Reached only for names that do not start with MIG_; for those names neither an action
        // nor a log entry is produced.
        actions.addDDLAction(phase, tableName, sql, description, "N");
        logger.debug(description + ": " + sql);
    }

    /**
     * Generate db2 rename index action and add to provided actions collection
     */
    public static void generateRenameIndexAction(IndexMapping indexMapping, Actions actions) {
        // Needs both the OLD and the NEW index versions, because only their names are used. The
        // private overload builds the statement; for example, old I_A and new I_B give RENAME
        // INDEX I_A TO I_B.
        IndexMappingDetails newDetails = indexMapping.getVersion(ModelVersion.NEW);
        IndexMappingDetails oldDetails = indexMapping.getVersion(ModelVersion.OLD);
        String newIndexName = newDetails.getIndexName();
        String oldIndexName = oldDetails.getIndexName();
        generateRenameIndexAction(oldIndexName, newIndexName, actions);
    }

    /**
     * Generate db2 rename index action and add to provided actions collection
     */
    private static void generateRenameIndexAction(String oldIndexName, String newIndexName, Actions actions) {

        // The action is keyed by the new index name and always goes into RENAME_INDEXES, whatever
        // the table's recreation state. generateTableMovedToNewRootClass also calls this overload
        // directly, with names taken from two different table mappings.
        String sql = "RENAME INDEX " + oldIndexName + " TO " + newIndexName;
        String description = "Renaming index " + oldIndexName + " to " + newIndexName;
        actions.addDDLAction(ExecutionPhase.RENAME_INDEXES, newIndexName, sql, description, "Y");
        logger.debug(description + ": " + sql);

    }

    /**
     * Generate db2 add column action and add to provided actions collection
     */
    public static void generateNewColumnAction(ColumnMapping columnMapping, Actions actions) {
        // Reads only the NEW column version, since the column is being added. Its definition
        // string is appended verbatim after ADD COLUMN, so it must already hold the name, the type
        // and any clauses.
        ColumnMappingDetails details = columnMapping.getVersion(ModelVersion.NEW);
        String tableName = details.getTableName();
        String columnName = details.getColumnName();
        String columnType = details.getColumnType();
        String columnDefinition = details.getColumnDefinition();
        String sql = "ALTER TABLE " + tableName + " ADD COLUMN " + columnDefinition;
        // The guard statement calls MIG_COLUMN_EXISTS with the table, column and type as quoted
        // literals, the flag 0 and two parameter markers. It is stored beside the DDL as its
        // execution condition. generateUpdateColumnAction passes 1 in the same position and names
        // the B_ copy instead.
        String executionConditionSql = "CALL MIG_COLUMN_EXISTS('" + tableName + "', '" + columnName + "', '" + columnType + "', 0, ?, ?)";
        String description = "Add a new column " + columnName + " to table " + tableName;
        actions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tableName, sql, executionConditionSql, description, "N");
        logger.debug(description + ": " + sql);
    }

    /**
     * Generate db2 add check constraint action and add to provided actions collection
     * 
     * @param columnMapping
     * @param actions
     */
    public static void generateAddCheckConstraintAction(ColumnMapping columnMapping, Actions actions) {
        // The check constraint text is placed directly after ADD, so it must be a complete
        // constraint clause on its own.
        ColumnMappingDetails details = columnMapping.getVersion(ModelVersion.NEW);
        String tableName = details.getTableName();
        String columnName = details.getColumnName();
        String checkConstraint = details.getCheckConstraint();
        String sql = "ALTER TABLE " + tableName + " ADD " + checkConstraint;

        String checkCondition = details.getCheckConstraintCondition();
        // The guard passes the constraint's search condition, not the full clause, to
        // MIG_CHECK_EXISTS, with the flag 0 and two parameter markers, and runs in
        // ADD_CHECK_CONSTRAINTS.
        String executionConditionSql = "CALL MIG_CHECK_EXISTS('" + tableName + "', '" + checkCondition + "', 0, ?, ?)";
        String description = "Add check constraint for " + tableName + "." + columnName;
        actions.addDDLAction(ExecutionPhase.ADD_CHECK_CONSTRAINTS, tableName, sql, executionConditionSql, description, "N");
        logger.debug(description + ": " + sql);
    }

    /**
     * Generate db2 update column action and add to provided actions collection
     */
    public static void generateUpdateColumnAction(ColumnMapping columnMapping, Actions actions) {
        // Used during recreation for NEW_COLUMN columns: after the rows have been copied, it fills
        // the column row by row from the B_ copy, matching rows on PK_X. For table T and column C
        // the statement is UPDATE T new SET C = (SELECT C FROM B_T old WHERE old.PK_X = new.PK_X).
        ColumnMappingDetails details = columnMapping.getVersion(ModelVersion.NEW);
        String tableName = details.getTableName();
        String columnName = details.getColumnName();
        String columnType = details.getColumnType();

        String sql = "UPDATE " + tableName + " new SET " + columnName + " = (SELECT " + columnName + " FROM B_" + tableName + " old WHERE old.PK_X = new.PK_X)";
        // The guard checks the column on B_ plus the table name with flag 1, so it refers to the
        // renamed copy and not to the new table.
        String executionConditionSql = "CALL MIG_COLUMN_EXISTS('B_" + tableName + "', '" + columnName + "', '" + columnType + "', 1, ?, ?)";
        String description = "Update values for " + tableName + "." + columnName + " from renamed table";
        // The phase comes from the parent table mapping, so this update follows the same MOVE_DATA
        // or MODIFY_TABLES choice as the other steps of that recreation.
        ExecutionPhase executionPhase = getRecreateExecutionPhase(columnMapping.getParentTableMapping(), ExecutionPhase.MOVE_DATA);
        actions.addDDLAction(executionPhase, tableName, sql, executionConditionSql, description, "N");
        logger.debug(description + ": " + sql);
    }

    /**
     * Generate db2 update column action and add to provided actions collection
     */
    public static void generateMoveUpColumnData(ColumnMapping columnMapping, Actions actions) {
        // Reads the OLD column version, because the values to move still sit in the old child
        // table under the old column name and type.
        ColumnMappingDetails details = columnMapping.getVersion(ModelVersion.OLD);
        String oldTableName = details.getTableName();
        String columnName = details.getColumnName();
        String columnType = details.getColumnType();
        // The target is the table of the parent mapping of the column's table, so the chain of
        // parent table mappings must not be null here. For child table CHILD, parent table PARENT
        // and column C the statement is UPDATE PARENT new SET C = (SELECT C FROM B_CHILD old WHERE
        // old.PK_X = new.PK_X).
        String newTableName = columnMapping.getParentTableMapping().getParentMapping().getTableName();
        String sql = "UPDATE " + newTableName + " new SET " + columnName + " = (SELECT " + columnName + " FROM B_" + oldTableName + " old WHERE old.PK_X = new.PK_X)";
        String executionConditionSql = "CALL MIG_COLUMN_EXISTS('B_" + oldTableName + "', '" + columnName + "', '" + columnType + "', 1, ?, ?)";
        String description = "Update values for " + newTableName + "." + columnName;
        // The phase is derived from the child table mapping, while the action itself is keyed by
        // the parent table name.
        ExecutionPhase executionPhase = getRecreateExecutionPhase(columnMapping.getParentTableMapping(), ExecutionPhase.MOVE_DATA);
        actions.addDDLAction(executionPhase, newTableName, sql, executionConditionSql, description, "N");
        logger.debug(description + ": " + sql);
    }

    /**
     * Generate db2 migration actions for recreation of table
     * 
     * @param tableMapping
     *            Table mapping
     * @param actions
     *            Actions collection
     * @param model
     *            Combined model
     */
    public static void generateRecreateTableAction(TableMapping tableMapping, Actions actions, CombinedModel model) {
        // 1. RENAME TABLE
        generateRenameTableAction(tableMapping, actions);
        // 2. CREATE TABLE
        generateCreateTableAction(tableMapping, actions);
        // 3. INSERT FROM SELECT
        generateInsertAction(tableMapping, actions, model);
        // 4. ADD PRIMARY KEY
        generateAddPrimaryKeyAction(tableMapping, actions);

        // After the rename, create, insert and primary key steps, each column is visited once.
        // NEW_COLUMN columns are filled from the B_ copy. COLUMN_MOVED_UP columns push their old
        // values into the parent table, but only when the table is not marked
        // CLASSES_MOVED_FROM_THIS_TABLE. Any other column produces no extra action here.
        for (ColumnMapping columnMapping : tableMapping.getColumns()) {
            if (columnMapping.containsModelModification(ModelModification.NEW_COLUMN)) {
                generateUpdateColumnAction(columnMapping, actions);
            } else {
                if (!tableMapping.containsModelModification(ModelModification.CLASSES_MOVED_FROM_THIS_TABLE)) {
                    if (columnMapping.containsModelModification(ModelModification.COLUMN_MOVED_UP)) {
                        generateMoveUpColumnData(columnMapping, actions);
                    }
                }
            }
        }

        // 5. DROP TABLE
        generateDropTableAction(tableMapping, actions);
        // 6. FIRST CREATE INDEXES AND THEN FOREIGN KEYS
        for (IndexMapping indexMapping : tableMapping.getIndexes()) {
            // Only indexes that have a NEW version are created; mappings that exist only in the
            // OLD version are skipped.
            if (indexMapping.getVersion(ModelVersion.NEW) != null) {
                GeneratorHelper.generateCreateIndexAction(indexMapping, actions);
            }
        }
        // Foreign keys are handed to GeneratorHelper in the same way, again skipping mappings that
        // have no NEW version.
        for (ForeignKeyMapping fkMapping : tableMapping.getForeignKeys()) {
            if (fkMapping.getVersion(ModelVersion.NEW) != null) {
                GeneratorHelper.generateCreateForeignKeyAction(fkMapping, actions);
            }
        }
    }

    /**
     * Generate db2 rename table action and add to provided actions collection
     */
    static void generateRenameTableAction(TableMapping tableMapping, Actions actions) {
        // Moves the current table aside under a B_ prefix, so that the new table can be created
        // under the original name; for example, ORDERS becomes B_ORDERS. The insert, update and
        // drop steps all read from or remove that prefixed name.
        String tableName = tableMapping.getTableName();
        String sql = "RENAME TABLE " + tableName + " TO B_" + tableName;
        String description = "Rename table " + tableName;
        // Uses the same phase derivation as the other recreation steps, so the rename lands in
        // RENAME_TABLES or in MODIFY_TABLES.
        ExecutionPhase executionPhase = getRecreateExecutionPhase(tableMapping, ExecutionPhase.RENAME_TABLES);
        actions.addDDLAction(executionPhase, tableName, sql, description, "N");
        logger.debug(description + ": " + sql);
    }

    /**
     * Generate db2 alter table action to rename table column if required
     */
    public static void generateRenameAttributeAction(AttributeMapping attributeMapping, Actions actions, CombinedModel model) {
        // Both the OLD and the NEW attribute versions must exist. A rename is handled only when
        // both carry relationship details; any other attribute rename is logged and then rejected
        // with a RuntimeException.
        AttributeMappingDetails oldAttrDetails = attributeMapping.getVersion(ModelVersion.OLD);
        AttributeMappingDetails newAttrDetails = attributeMapping.getVersion(ModelVersion.NEW);
        RelationshipMappingDetails oldRelMappingDetails = oldAttrDetails.getRelationshipMappingDetails();
        RelationshipMappingDetails newRelMappingDetails = newAttrDetails.getRelationshipMappingDetails();

        // only relationship attributes can be renamed
        if (oldRelMappingDetails == null || newRelMappingDetails == null) {
            String msg = "Unsuported model modification: renaming attribute: " + attributeMapping.getAttributeName();
            logger.error(msg);
            throw new RuntimeException(msg);
        }

        logger.debug("RenameAttribute oldRel: " + oldRelMappingDetails);
        logger.debug("RenameAttribute newRel: " + newRelMappingDetails);

        /* check for rename of intersection table */
        String oldIntersectionTable = oldRelMappingDetails.getIntersectionTable();
        String newIntersectionTable = newRelMappingDetails.getIntersectionTable();
        // Handles a renamed intersection table. Both names must be non-null and different. The old
        // table's primary key is dropped first, in RENAME_TABLES, and the table is then renamed in
        // the same phase.
        if (oldIntersectionTable != null && newIntersectionTable != null && !oldIntersectionTable.equals(newIntersectionTable)) {

            // Looks the table up in the combined model by its old intersection table name.
            TableMapping tabMapping = model.getTableMapping(oldIntersectionTable);
            GeneratorHelper.generateDropPrimaryKeyAction(tabMapping, actions, ExecutionPhase.RENAME_TABLES);

            String sql = "RENAME TABLE " + oldIntersectionTable + " TO " + newIntersectionTable;
            String description = "Rename table " + oldIntersectionTable;
            actions.addDDLAction(ExecutionPhase.RENAME_TABLES, oldIntersectionTable, sql, description, "N");
            logger.debug(description + ": " + sql);
        }

        /* check for rename of intersection column */
        String oldIntersectionColumn = oldRelMappingDetails.getIntersectionColumn();
        String newIntersectionColumn = newRelMappingDetails.getIntersectionColumn();

        // Handles a renamed intersection column. Every index of the table found under the old
        // intersection table name gets a drop action in RENAME_TABLES.
        if (oldIntersectionColumn != null && newIntersectionColumn != null && !oldIntersectionColumn.equals(newIntersectionColumn)) {

            // The lookup uses the old intersection table name, which equals the new one whenever
            // the table itself was not renamed.
            TableMapping tabMapping = model.getTableMapping(oldIntersectionTable);
            Collection<IndexMapping> indexes = tabMapping.getIndexes();
            for (IndexMapping indexMapping : indexes) {
                GeneratorHelper.generateDropIndexAction(indexMapping, actions, ExecutionPhase.RENAME_TABLES);
            }

            // ALTER TABLE
            String sql = "ALTER TABLE " + newIntersectionTable + " RENAME COLUMN " + oldIntersectionColumn + " TO " + newIntersectionColumn;
            // The ALTER statement names the new intersection table, so when a table rename applies
            // as well, it expects the rename to have run first.
            String description = "Rename column " + oldIntersectionColumn;
            actions.addDDLAction(ExecutionPhase.RENAME_TABLES, newIntersectionTable, sql, description, "N");
            logger.debug(description + ": " + sql);
        }
    }

    /**
     * Generates add primary key action unless the table carries the
     * ADD_PRIMARY_KEY modification.
     */
    private static void generateAddPrimaryKeyAction(TableMapping tableMapping, Actions actions) {
        // A table carrying ADD_PRIMARY_KEY gets no primary key action from this method.
        if (tableMapping.containsModelModification(ModelModification.ADD_PRIMARY_KEY)) { return; }

        String tableName = tableMapping.getTableName();
        String sql = tableMapping.getVersion(ModelVersion.NEW).getPrimaryKeySql();
        // A NEW version without primary key SQL produces no action. Otherwise the phase defaults
        // to ADD_PRIMARY_KEY_CONSTRAINTS, subject to the recreation rule.
        if (sql != null) {
            String description = "Add primary key to the table " + tableName;
            ExecutionPhase executionPhase = getRecreateExecutionPhase(tableMapping, ExecutionPhase.ADD_PRIMARY_KEY_CONSTRAINTS);
            actions.addDDLAction(executionPhase, tableName, sql, description, "N");
            logger.debug(description + ": " + sql);
        }
    }

    /**
     * Generate db2 insert action to copy data from old to new table in the same
     * schema
     */
    static void generateInsertAction(TableMapping tableMapping, Actions actions, CombinedModel model) {
        // Needs both table versions. The source is looked up by its OLD name, and the OLD root
        // table name of that source decides which root table the copy may join.
        TableMappingDetails newDetails = tableMapping.getVersion(ModelVersion.NEW);
        TableMappingDetails oldDetails = tableMapping.getVersion(ModelVersion.OLD);

        String targetTableName = newDetails.getTableName();
        String sourceTableName = oldDetails.getTableName();

        TableMapping sourceTableMapping = model.getTableMapping(sourceTableName);
        String sourceRootTableName = sourceTableMapping.getVersion(ModelVersion.OLD).getRootTableName();
        TableMapping sourceRootTableMapping = model.getTableMapping(sourceRootTableName);

        // The root name gets the B_ prefix when the table is its own root, because this same
        // recreation renames it, or when the root goes through the multi-phase rename. For
        // example, source EMP with root EMP gives B_EMP for both names, while source EMP with root
        // PERSON keeps PERSON unless PERSON passes isTableRenamedThroughAllPhases.
        if (sourceTableName.equals(sourceRootTableName) || isTableRenamedThroughAllPhases(sourceRootTableMapping)) {
            // update data from renamed table
            sourceRootTableName = "B_" + sourceRootTableName;
        }

        // update data from renamed table
        sourceTableName = "B_" + sourceTableName;

        // The source always carries the B_ prefix, because generateRenameTableAction has moved it.
        // A null class subset copies the rows of all classes, and the same mapping serves as both
        // source and target.
        generateMoveDataAction(tableMapping, tableMapping, null, tableMapping.getColumns(), sourceTableName, sourceRootTableName, targetTableName, actions);
    }

    /**
     * Generate db2 drop table action and add to provided actions collection
     */
    static void generateDropTableAction(TableMapping tableMapping, Actions actions) {
        // Drops the B_ copy, not the new table. It must run after the insert and update steps that
        // still read from that copy.
        String tableName = "B_" + tableMapping.getTableName();
        String sql = "DROP TABLE " + tableName;
        String description = "Remove table " + tableName;
        ExecutionPhase executionPhase = getRecreateExecutionPhase(tableMapping, ExecutionPhase.DROP_TABLES);
        actions.addDDLAction(executionPhase, tableName, sql, description, "N");
        logger.debug(description + ": " + sql);
    }

    /**
     * Generate update table action in the same schema
     * 
     * @param tableName
     *            Table name
     * @param columnName
     *            Column name
     * @param newClassName
     *            New column value
     * @param oldClassName
     *            Old column value
     * @param actions
     *            All actions collection
     */
    private static void generateUpdateTableAction(String tableName, String columnName, String newClassName, String oldClassName, Actions actions) {

        // Both values are wrapped in single quotes as string literals. For example, table ALIASES,
        // column AL_CLS_TYPE, old Foo and new Bar give UPDATE ALIASES SET AL_CLS_TYPE = 'Bar'
        // WHERE AL_CLS_TYPE = 'Foo'.
        String newColumnValue = "'" + newClassName + "'";
        String oldColumnValue = "'" + oldClassName + "'";

        String updateClause = "UPDATE " + tableName + " SET ";
        String whereClause = " WHERE " + columnName + " = " + oldColumnValue;
        String setClause = columnName + " = " + newColumnValue;
        String fromClause = " FROM " + tableName + whereClause;

        String operationSql = updateClause + setClause + whereClause;

        /* Prepare select statement */
        String batchOperationSelectSql = "SELECT " + newColumnValue + " AS " + columnName + fromClause;

        // Besides the full statement, the DML action receives the bare update clause, a select
        // that yields the new value once for each matching row, and a count over the same WHERE
        // condition.
        String countRecordsSql = "SELECT COUNT(*)" + fromClause;
        String description = "Change class name in column " + tableName + "." + columnName + " from " + oldColumnValue + " to " + newColumnValue;

        // Tagged UPD and placed in UPDATE_DATA; unlike the inserts, it is given no clear-data
        // statement (null).
        actions.addDMLAction(ExecutionPhase.UPDATE_DATA, "UPD", tableName, operationSql, updateClause, batchOperationSelectSql, null, countRecordsSql, description);
        logger.debug(description + ": " + operationSql);
    }

    /**
     * Generate actions to update class name references in the root table and
     * the class name bookkeeping tables.
     * 
     * @param classMapping
     *            Class mapping which contains at least one of the following
     *            modifications:
     *            {@link ModelModification#RENAME_CLASS_NAME_AND_MOVED_DOWN},
     *            {@link ModelModification#RENAME_CLASS_NAME},
     *            {@link ModelModification#FLAT_CLASS_RENAMED}
     * @param actions
     *            All actions collection
     * @param model
     *            Combined model
     */
    public static void generateUpdateClassNameAction(ClassMapping classMapping, Actions actions, CombinedModel model) {
        // Needs both class versions. The table is found through the NEW class table name, and the
        // first update targets that table's NEW root table, where JDOCLASSX is kept.
        ClassMappingDetails newDetails = classMapping.getVersion(ModelVersion.NEW);
        ClassMappingDetails oldDetails = classMapping.getVersion(ModelVersion.OLD);

        TableMapping tableMapping = model.getTableMapping(newDetails.getTableName());
        TableMappingDetails newTableDetails = tableMapping.getVersion(ModelVersion.NEW);
        String tableName = newTableDetails.getRootTableName();
        // JDOCLASSX receives names in the form returned by GeneratorHelper.convertClassName.
        // PERSOBJ.CLASSNAME_X and CHANGE_HISTORY_TABLE.CLASS_NAME receive the unconverted class
        // names.
        String columnName = "JDOCLASSX";
        String newClassName = GeneratorHelper.convertClassName(newDetails.getClassName());
        String oldClassName = GeneratorHelper.convertClassName(oldDetails.getClassName());

        /* Update root table */
        generateUpdateTableAction(tableName, columnName, newClassName, oldClassName, actions);
        tableName = "PERSOBJ";
        columnName = "CLASSNAME_X";
        newClassName = newDetails.getClassName();
        oldClassName = oldDetails.getClassName();
        /* Update persobj table */
        generateUpdateTableAction(tableName, columnName, newClassName, oldClassName, actions);
        tableName = "CHANGE_HISTORY_TABLE";
        columnName = "CLASS_NAME";
        newClassName = newDetails.getClassName();
        oldClassName = oldDetails.getClassName();
        /* Update change history table */
        generateUpdateTableAction(tableName, columnName, newClassName, oldClassName, actions);
        newClassName = newDetails.getClassName();
        oldClassName = oldDetails.getClassName();
        // The short name is the text after the last dot, or the whole name when it has no dot,
        // because lastIndexOf then returns -1. For example, a.b.Foo gives Foo.
        String newShortClassName = newClassName.substring(newClassName.lastIndexOf('.') + 1);
        String oldShortClassName = oldClassName.substring(oldClassName.lastIndexOf('.') + 1);

        // ALIASES and DUPLICATES are updated only when the short names differ; a class that
        // changes only its package leaves those two tables untouched.
        if (!newShortClassName.equals(oldShortClassName)) {
            /* aliases and duplicates tables store the short class name only */
            tableName = "ALIASES";
            columnName = "AL_CLS_TYPE";
            generateUpdateTableAction(tableName, columnName, newShortClassName, oldShortClassName, actions);

            tableName = "DUPLICATES";
            columnName = "DU_CLS_TYPE";
            generateUpdateTableAction(tableName, columnName, newShortClassName, oldShortClassName, actions);
        }
    }

    /**
     * Generate action(s) to copy non-inheritance attributes from one table to
     * another. Only data of mapped classes are copied.
     * 
     * @param tableMapping
     *            Table mapping which contains
     *            {@link ModelModification#CLASSES_MOVED_TO_THIS_TABLE} table
     *            modification
     * @param actions
     *            All actions collection
     * @param model
     */
    public static void generateMoveClassToTableAction(TableMapping tableMapping, Actions actions, CombinedModel model) {
        // 1. Map tables to classes
        Map<String, Set<String>> mapTablesToClasses = GeneratorHelper.groupMovedClassesByTableName(tableMapping, model);

        // 2. Any of moved classes could be new root...
        TableMappingDetails newDetails = tableMapping.getVersion(ModelVersion.NEW);
        // The target is the NEW table. Its root mapped class name, taken from that class's NEW
        // version, is compared against each source's moved classes.
        String targetTableName = newDetails.getTableName();
        ClassMappingDetails classMappingDetails = newDetails.getRootMappedClass().getVersion(ModelVersion.NEW);
        String rootMappedClass = classMappingDetails.getClassName();

        // Makes one call for each source table in the grouping. A call can throw when its source
        // neither contains the root class nor targets a root table and is not on the accepted
        // list.
        for (String sourceTableName : mapTablesToClasses.keySet()) {
            buildMoveClassToTableAction(tableMapping, actions, model, mapTablesToClasses, rootMappedClass, targetTableName, sourceTableName);
        }
    }

    /**
     * Check if table is renamed through several migration stages: recreation,
     * removal classes from this table (and adding new root class), renaming
     * table etc.
     * 
     * @param tableMapping
     *            Table mapping, which describes kind of table modification
     * @return true if table is renamed through several migration stages, othewise - false.
     */
    private static boolean isTableRenamedThroughAllPhases(TableMapping tableMapping) {

        // Returns true only when the table carries both RECREATE_TABLE and REMOVED_COLUMN and at
        // least one of REMOVED_CLASS, CLASSES_MOVED_FROM_THIS_TABLE or COLUMN_MOVED_UP. For
        // example, RECREATE_TABLE, REMOVED_COLUMN and COLUMN_MOVED_UP give true, while
        // RECREATE_TABLE and REMOVED_COLUMN alone give false.
        if (tableMapping.containsModelModification(ModelModification.RECREATE_TABLE) && tableMapping.containsModelModification(ModelModification.REMOVED_COLUMN)
                && (tableMapping.containsModelModification(ModelModification.REMOVED_CLASS) || tableMapping.containsModelModification(ModelModification.CLASSES_MOVED_FROM_THIS_TABLE) || tableMapping.containsModelModification(ModelModification.COLUMN_MOVED_UP))) { return true; }

        return false;
    }

    /**
     * Picks the phase for a recreation step. A table without RECREATE_TABLE keeps the requested
     * phase, and so does a recreated table that passes isTableRenamedThroughAllPhases. Any other
     * recreated table has every step put into MODIFY_TABLES; for example, a table with only
     * RECREATE_TABLE and REMOVED_COLUMN gets its rename, create, copy, key and drop actions all in
     * MODIFY_TABLES.
     */
    private static ExecutionPhase getRecreateExecutionPhase(TableMapping tableMapping, ExecutionPhase executionPhase) {
        // recreation and (removing attributes or moving attributes down to children or
        // removing top of the tree class)
        if (tableMapping.containsModelModification(ModelModification.RECREATE_TABLE)) {
            if (isTableRenamedThroughAllPhases(tableMapping)) {
                // this is last table in the chain, it should be removed after all
                // migrations are executed
                return executionPhase;
            }
            // this source table should be merged with another existing table
            return ExecutionPhase.MODIFY_TABLES;
        }

        return executionPhase;
    }

    /**
     * Handles one source table: it builds the columns for the classes moved from it, adds B_
     * prefixes to the source and to its root where they are renamed through all phases, and then
     * either emits the copy or passes the case to handleTableTagRemoval.
     */
    private static void buildMoveClassToTableAction(TableMapping tableMapping, Actions actions, CombinedModel model, Map<String, Set<String>> mapTablesToClasses, String rootMappedClass, String targetTableName, String sourceTableName) {
        // Kept apart from sourceTableName, so the unprefixed name is still available for
        // handleTableTagRemoval after any prefixing.
        String sourceTable = sourceTableName;

        // 3. generate insert actions based on new/old tables column mapping
        TableMapping sourceTableMapping = model.getTableMapping(sourceTable);

        // 3.1 fill list of mapped classes
        Set<String> setOfMappedClasses = mapTablesToClasses.get(sourceTable);

        // 3.2 build list of mapped columns for the moved classes
        Collection<ColumnMapping> columnMappings = GeneratorHelper.buildColumnsForMovedClasses(sourceTableMapping, tableMapping, setOfMappedClasses);

        // The root name is read from the OLD version of the source, before any prefix is added, so
        // the lookup of the root mapping uses the plain name.
        String sourceRootTableName = sourceTableMapping.getVersion(ModelVersion.OLD).getRootTableName();
        // update data from renamed table
        if (isTableRenamedThroughAllPhases(sourceTableMapping)) {
            sourceTable = "B_" + sourceTable;
        }

        TableMapping sourceRootTableMapping = model.getTableMapping(sourceRootTableName);
        if (isTableRenamedThroughAllPhases(sourceRootTableMapping)) {
            // update data from renamed root table
            sourceRootTableName = "B_" + sourceRootTableName;
        }

        String targetRootTableName = tableMapping.getVersion(ModelVersion.NEW).getRootTableName();

        // Data is copied when the moved classes include the target's root class, or when the
        // target table is its own root. Otherwise no data moves, and the source name must be on
        // the accepted list.
        if (setOfMappedClasses.contains(rootMappedClass) || targetRootTableName.equals(targetTableName)) {

            // 4. generate insert action
            generateMoveDataAction(sourceTableMapping, tableMapping, setOfMappedClasses, columnMappings, sourceTable, sourceRootTableName, targetTableName, actions);

        } else {
            // Receives the unprefixed source name, since the accepted list holds plain table
            // names.
            handleTableTagRemoval(sourceTableName);
        }

    }

    /**
     * Handle removal of @collation.table tag for cluster tables: they still
     * exist in the new model
     * 
     * @param sourceTableName
     *            The name of table to check
     */
    private static void handleTableTagRemoval(String sourceTableName) {
        // The set is rebuilt on each call. Only these four names are accepted; for them the case
        // is only logged at debug level, and any other name is logged as an error and stops
        // generation with a RuntimeException.
        Set<String> specialTables = new HashSet<String>();
        specialTables.add("AIXKDRVR");
        specialTables.add("HPUXKDRVR");
        specialTables.add("SOLKDRVR");
        specialTables.add("TRU64DRVR");

        if (specialTables.contains(sourceTableName)) {
            logger.debug("The @collation.table tag removed for the " + sourceTableName + " table");
        } else {
            String msg = "Unsuported model modification: removal of @collation.table tag for " + sourceTableName;
            logger.error(msg);
            throw new RuntimeException(msg);
        }
    }

    /**
     * Construct insert actions for given source table and target (current
     * processing) table
     * 
     * @param sourceTableMapping
     *            Source table mapping
     * @param targetTableMapping
     *            target table mapping
     * @param subsetOfMappedClasses
     *            - classes to move or null to move all classes
     * @param columnMappings
     *            - columns to move
     * @param sourceTableName
     *            - source table name
     * @param sourceRootTableName
     *            - root of source table name
     * @param targetTableName
     *            - target table name
     * @param actions
     *            Actions/actions collection
     */
    private static void generateMoveDataAction(TableMapping sourceTableMapping, TableMapping targetTableMapping, Collection<String> subsetOfMappedClasses, Collection<ColumnMapping> columnMappings, String sourceTableName, String sourceRootTableName, String targetTableName, Actions actions) {

        // 1. Determine if we need a join
        boolean joinWithParentTable = false;

        // A join with the source root table is needed only when the source is not its own root.
        // With no class subset it applies only when classes were removed from the source table,
        // which is also when the WHERE clause filters on jdoclassx; with a subset it applies
        // whenever the names differ.
        if (subsetOfMappedClasses == null || subsetOfMappedClasses.size() == 0) {
            if (sourceTableMapping.containsModelModification(ModelModification.CLASSES_REMOVED_FROM_THIS_TABLE)) {
                joinWithParentTable = !sourceTableName.equals(sourceRootTableName);
            }
        } else {
            joinWithParentTable = !sourceTableName.equals(sourceRootTableName);
        }

        // Build column lists

        StringBuilder selectColumns = new StringBuilder();
        StringBuilder selectPrefixedColumns = new StringBuilder();
        StringBuilder insertColumns = new StringBuilder();
        // The prefixed list qualifies the old columns with the source table name, for the joined
        // form where two tables appear in FROM; the plain list leaves them unqualified.
        buildColumnLists(columnMappings, selectColumns, selectPrefixedColumns, insertColumns, sourceTableName);
        // If no column passes the conversion check, no action at all is added for this source.
        if (selectColumns.length() == 0) {
            logger.debug("No columns to migrate from old table " + sourceTableName);
            return;
        }

        // 2. Get Primary Key

        Set<String> primaryKeyColumns = sourceTableMapping.getVersion(ModelVersion.OLD).getPrimaryKeyColumnsSet();

        // An OLD version without a key set falls back to the NEW key set; both lists below iterate
        // the chosen set.
        if (primaryKeyColumns == null) {
            // fall back to the primary key of the new version
            primaryKeyColumns = sourceTableMapping.getVersion(ModelVersion.NEW).getPrimaryKeyColumnsSet();
        }

        // For key set {PK_X} and source B_EMP this gives B_EMP.PK_X with prefixes and PK_X
        // without.
        String primaryKeyColumnsWithPrefixes = buildPrimaryKeyList(primaryKeyColumns, sourceTableName, true);
        String primaryKeyColumnsNoPrefixes = buildPrimaryKeyList(primaryKeyColumns, sourceTableName, false);

        // 3. build insert clause
        String insertSql = buildInsertClause(targetTableName, insertColumns.toString());

        // 4. build select clause
        String selectSql = null;
        // The joined form needs qualified columns, because the source and root tables can share
        // column names such as the key columns.
        if (joinWithParentTable) {
            selectSql = buildSelectClause(selectPrefixedColumns.toString());
        } else {
            selectSql = buildSelectClause(selectColumns.toString());
        }

        // 5. build from clause
        String fromClause = buildFromClause(sourceRootTableName, sourceTableName, joinWithParentTable);

        // 6. build where clause
        String whereClause = buildWhereClause(subsetOfMappedClasses, targetTableMapping, sourceRootTableName, sourceTableName, joinWithParentTable, primaryKeyColumns);

        // Without a join or a filter the result reads, for example, INSERT INTO T (A, B) SELECT A,
        // B FROM B_T; a non-empty WHERE is appended after one space.
        StringBuilder sql = new StringBuilder();
        sql.append(insertSql);
        sql.append(' ');
        sql.append(selectSql);
        sql.append(' ');
        sql.append(fromClause);
        if (whereClause.length() > 0) {
            sql.append(' ');
            sql.append(whereClause);
        }

        // The batch insert clause is the same insert clause without any select. The batch select,
        // record count and clear-data statements reuse the same FROM and WHERE, so all of them
        // cover the same set of source rows.
        String batchInsertDmlSql = buildInsertClause(targetTableName, insertColumns.toString());

        // Prepare SELECT by PK statement
        String batchInsertSelectSql = buildBatchSelectOperation(selectSql, fromClause, whereClause);

        String recordCountSql = buildRecordCountSql(fromClause, whereClause);

        // Builds a DELETE on the target for rows whose unprefixed key columns match the prefixed
        // source keys selected with the same FROM and WHERE.
        String clearDataOperationSql = buildClearDataSql(targetTableName, fromClause, whereClause, primaryKeyColumnsWithPrefixes, primaryKeyColumnsNoPrefixes);

        String description = "Move data from " + sourceTableName + " to " + targetTableName;

        // The phase follows the target table mapping, tagged INS; no debug entry is written for
        // this action.
        ExecutionPhase executionPhase = getRecreateExecutionPhase(targetTableMapping, ExecutionPhase.MOVE_DATA);
        actions.addDMLAction(executionPhase, "INS", targetTableName, sql.toString(), batchInsertDmlSql, batchInsertSelectSql, clearDataOperationSql, recordCountSql, description);
    }

    /**
     * For example, T and "A, B" give INSERT INTO T (A, B).
     */
    private static String buildInsertClause(String tableName, String insertColumns) {
        StringBuilder insertSql = new StringBuilder();
        insertSql.append("INSERT INTO ");
        insertSql.append(tableName);
        insertSql.append(" (");
        insertSql.append(insertColumns);
        insertSql.append(')');
        return insertSql.toString();
    }

    private static String buildSelectClause(String selectColumns) {
        StringBuilder selectSql = new StringBuilder();
        selectSql.append("SELECT ");
        selectSql.append(selectColumns);
        return selectSql.toString();
    }

    /**
     * With a join, the source and the root table are listed with a comma between them and
     * buildWhereClause adds the key equalities. For example, B_EMP and PERSON give FROM B_EMP,
     * PERSON.
     */
    private static String buildFromClause(String sourceRootTableName, String sourceTableName, boolean joinWithParentTable) {
        StringBuilder fromClause = new StringBuilder();
        fromClause.append("FROM ");
        fromClause.append(sourceTableName);
        if (joinWithParentTable) {
            fromClause.append(", ");
            fromClause.append(sourceRootTableName);
        }
        return fromClause.toString();
    }

    /**
     * Returns an empty string when there is no class subset, no join, and either no tableMapping
     * flag CLASSES_REMOVED_FROM_THIS_TABLE.
     */
    private static String buildWhereClause(Collection<String> mappedClasses, TableMapping tableMapping, String rootTableName, String tableName, boolean joinWithParentTable, Set<String> primaryKeyColumns) {
        StringBuilder whereClause = new StringBuilder();

        boolean isFirstColumn = true;

        // With no subset, tableMapping is dereferenced, so a caller that passes null for it must
        // pass a non-empty subset, as generateChangeRelationshipCardinalityAction does.
        if (mappedClasses == null || mappedClasses.size() == 0) {
            // skip removed classes
            if (tableMapping.containsModelModification(ModelModification.CLASSES_REMOVED_FROM_THIS_TABLE)) {
                // Lists the converted OLD names of the mapped classes marked REMOVED_CLASS,
                // separated by commas, so that rows of removed classes are not copied.
                whereClause.append("WHERE jdoclassx NOT IN (");
                isFirstColumn = true;
                for (ClassMapping classMapping : tableMapping.getMappedClasses()) {
                    if (classMapping.containsModelModification(ModelModification.REMOVED_CLASS)) {
                        ClassMappingDetails oldDetails = classMapping.getVersion(ModelVersion.OLD);
                        String className = oldDetails.getClassName();
                        if (!isFirstColumn) {
                            whereClause.append(", ");
                        } else {
                            isFirstColumn = false;
                        }
                        whereClause.append('\'');
                        whereClause.append(GeneratorHelper.convertClassName(className));
                        whereClause.append('\'');
                    }
                }

                whereClause.append(")");
            }

        } else {

            // Each name in the subset is passed through GeneratorHelper.convertClassName and
            // quoted, giving WHERE jdoclassx IN ('...', '...').
            whereClause.append("WHERE jdoclassx IN (");
            isFirstColumn = true;
            for (String movedClassName : mappedClasses) {
                if (!isFirstColumn) {
                    whereClause.append(", ");
                } else {
                    isFirstColumn = false;
                }
                whereClause.append('\'');
                whereClause.append(GeneratorHelper.convertClassName(movedClassName));
                whereClause.append('\'');
            }

            whereClause.append(')');

        }
        // Each key column adds an equality between the two tables. For example, tableName B_EMP,
        // root PERSON and key {PK_X} append AND B_EMP.PK_X = PERSON.PK_X.
        if (joinWithParentTable) {
            for (String pkColumnName : primaryKeyColumns) {
                whereClause.append(" AND ");
                whereClause.append(tableName);
                whereClause.append('.');
                whereClause.append(pkColumnName);

                whereClause.append(" = ");
                whereClause.append(rootTableName);
                whereClause.append('.');
                whereClause.append(pkColumnName);
            }
        }
        return whereClause.toString();
    }

    /**
     * A column goes into the lists only when it has both versions and Db2Converter reports the
     * type conversion as supported. All three lists grow in the same order, so the insert columns
     * line up by position with both select lists.
     */
    private static void buildColumnLists(Collection<ColumnMapping> columnMappings, StringBuilder selectColumns, StringBuilder selectPrefixedColumns, StringBuilder insertColumns, String columnPrefix) {
        boolean isFirstColumn = true;
        for (ColumnMapping columnMapping : columnMappings) {
            ColumnMappingDetails newColumn = columnMapping.getVersion(ModelVersion.NEW);
            ColumnMappingDetails oldColumn = columnMapping.getVersion(ModelVersion.OLD);
            if (oldColumn != null && newColumn != null && Db2Converter.isConversionSupported(oldColumn.getColumnType(), newColumn.getColumnType())) {
                if (!isFirstColumn) {
                    selectPrefixedColumns.append(", ");
                    selectColumns.append(", ");
                    insertColumns.append(", ");
                } else {
                    isFirstColumn = false;
                }
                // Both select expressions come from the same converter call and differ only in the
                // prefix argument, the source table name or null; the insert list takes the NEW
                // column name.
                selectPrefixedColumns.append(Db2Converter.convertColumn(oldColumn.getColumnType(), newColumn.getColumnType(), newColumn.getColumnLength(), oldColumn.getColumnName(), newColumn.getColumnName(), columnPrefix, columnMapping));
                selectColumns.append(Db2Converter.convertColumn(oldColumn.getColumnType(), newColumn.getColumnType(), newColumn.getColumnLength(), oldColumn.getColumnName(), newColumn.getColumnName(), null, columnMapping));
                insertColumns.append(newColumn.getColumnName());
            }
        }
    }

    /**
     * Repeats the select part of the full insert: the select list, then FROM, then the WHERE
     * clause when it is not empty.
     */
    private static String buildBatchSelectOperation(String selectSql, String fromClause, String whereClause) {
        StringBuilder batchSelectSql = new StringBuilder();
        batchSelectSql.append(selectSql);
        batchSelectSql.append(' ');
        batchSelectSql.append(fromClause);
        if (whereClause.length() > 0) {
            batchSelectSql.append(' ');
            batchSelectSql.append(whereClause);
        }
        return batchSelectSql.toString();
    }

    /**
     * Joins the key columns with commas in the set's iteration order. Both calls in
     * generateMoveDataAction iterate the same set, so the prefixed and unprefixed lists pair up by
     * position; an empty set gives an empty string.
     */
    private static String buildPrimaryKeyList(Set<String> primaryKeyColumns, String tableName, boolean usePrefix) {
        StringBuilder primaryKeyColumnList = new StringBuilder();
        boolean isFirstColumn = true;
        for (String pkColumnName : primaryKeyColumns) {
            if (!isFirstColumn) {
                primaryKeyColumnList.append(", ");
            } else {
                isFirstColumn = false;
            }
            if (usePrefix) {
                primaryKeyColumnList.append(tableName);
                primaryKeyColumnList.append('.');
            }
            primaryKeyColumnList.append(pkColumnName);
        }

        return primaryKeyColumnList.toString();
    }

    /**
     * For example, FROM B_T with an empty WHERE gives SELECT COUNT(*) FROM B_T.
     */
    private static String buildRecordCountSql(String fromClause, String whereClause) {
        StringBuilder recordCountSql = new StringBuilder("SELECT COUNT(*) ");
        recordCountSql.append(fromClause);
        if (whereClause.length() > 0) {
            recordCountSql.append(' ');
            recordCountSql.append(whereClause);
        }
        return recordCountSql.toString();
    }

    /**
     * For example, target T, FROM B_T, no WHERE and keys B_T.PK_X and PK_X give DELETE FROM T
     * WHERE (PK_X) IN (SELECT B_T.PK_X FROM B_T).
     */
    private static String buildClearDataSql(String tableName, String fromClause, String whereClause, String primaryKeyColumnsWithPrefixes, String primaryKeyColumnsNoPrefixes) {
        StringBuilder clearDataOperationSql = new StringBuilder("DELETE FROM ");
        clearDataOperationSql.append(tableName);
        clearDataOperationSql.append(" WHERE (");
        clearDataOperationSql.append(primaryKeyColumnsNoPrefixes);
        clearDataOperationSql.append(") IN (SELECT ");
        clearDataOperationSql.append(primaryKeyColumnsWithPrefixes);
        clearDataOperationSql.append(' ');
        clearDataOperationSql.append(fromClause);
        if (whereClause.length() > 0) {
            clearDataOperationSql.append(' ');
            clearDataOperationSql.append(whereClause);
        }
        clearDataOperationSql.append(")");
        return clearDataOperationSql.toString();
    }

    /**
     * Handles a relationship that changes from a single reference to an array by copying each
     * non-null source column value into the new intersection table. The change from array to
     * single reference is logged and rejected with a RuntimeException.
     */
    public static void generateChangeRelationshipCardinalityAction(RelationshipMapping relationshipMapping, Actions actions, CombinedModel model) {
        RelationshipMappingDetails newDetails = relationshipMapping.getVersion(ModelVersion.NEW);
        RelationshipMappingDetails oldDetails = relationshipMapping.getVersion(ModelVersion.OLD);

        if (oldDetails.isArrayType() && !newDetails.isArrayType()) {
            String msg = "Unsuported model modification: Cardinality of relationship has changed from 1:M to 1:1, " + relationshipMapping.getAttributeName();
            logger.error(msg);
            throw new RuntimeException(msg);
        }

        String sourceTableName = oldDetails.getSourceTable();
        String sourceColumnName = oldDetails.getSourceColumn();
        String sourceColumnNameWithPrefix = sourceColumnName;

        TableMapping sourceTableMapping = model.getTableMapping(sourceTableName);
        String sourceRootTableName = sourceTableMapping.getVersion(ModelVersion.OLD).getRootTableName();

        String intersectionTableName = newDetails.getIntersectionTable();
        String intersectionColumnName = newDetails.getIntersectionColumn();

        // The join decision compares the unprefixed OLD source and root names, before the source
        // may receive the B_ prefix.
        boolean joinWithParentTable = !sourceTableName.equals(sourceRootTableName);

        // The source takes the B_ prefix only when it is renamed through all phases; the root name
        // is never prefixed here.
        if (isTableRenamedThroughAllPhases(sourceTableMapping)) {
            sourceTableName = "B_" + sourceTableName;
        }

        if (joinWithParentTable) {
            sourceColumnNameWithPrefix = sourceTableName + '.' + sourceColumnName;
        }

        // Build column lists

        StringBuilder selectColumns = new StringBuilder();
        StringBuilder selectPrefixedColumns = new StringBuilder();
        StringBuilder insertColumns = new StringBuilder();

        String sourcePrimaryKeyColumnWithPrefix = null;

        // Each copied row gets JDOORDERX 1, the source PK_X and the source column. The insert list
        // names JDOORDERX, PK__JDOIDX and the intersection column in the same order.
        selectColumns.append("1 AS JDOORDERX, ");
        selectColumns.append("PK_X, ");
        selectColumns.append(sourceColumnName);

        selectPrefixedColumns.append("1 AS JDOORDERX, ");
        selectPrefixedColumns.append(sourceTableName);
        selectPrefixedColumns.append(".PK_X");
        selectPrefixedColumns.append(", ");
        selectPrefixedColumns.append(sourceColumnNameWithPrefix);

        // 1. Get Source and Target tables Primary Keys
        sourcePrimaryKeyColumnWithPrefix = sourceTableMapping.getVersion(ModelVersion.OLD).getPrimaryKeyColumns();
        // The source key text is the OLD primary key string, prefixed with the source table when
        // joining. It becomes the prefixed key list of the clear-data statement.
        if (joinWithParentTable) {
            sourcePrimaryKeyColumnWithPrefix = sourceTableName + '.' + sourcePrimaryKeyColumnWithPrefix;
        }
        Set<String> primaryKeyColumns = sourceTableMapping.getVersion(ModelVersion.OLD).getPrimaryKeyColumnsSet();

        if (primaryKeyColumns == null) {
            // fall back to the primary key of the new version
            primaryKeyColumns = sourceTableMapping.getVersion(ModelVersion.NEW).getPrimaryKeyColumnsSet();
        }

        insertColumns.append("JDOORDERX, PK__JDOIDX, ");
        insertColumns.append(intersectionColumnName);

        // 2. build insert clause
        String insertSql = buildInsertClause(intersectionTableName, insertColumns.toString());

        // 3. build select clause
        String selectSql = null;
        if (joinWithParentTable) {
            selectSql = buildSelectClause(selectPrefixedColumns.toString());
        } else {
            selectSql = buildSelectClause(selectColumns.toString());
        }

        // 4. build from clause
        String fromClause = buildFromClause(sourceRootTableName, sourceTableName, joinWithParentTable);

        // 5. build where clause
        String whereClause = null;
        // Only the joined form filters on the converted source class name and adds the key
        // equalities. The subset holds a name that convertClassName has already processed, and
        // buildWhereClause converts it again.
        if (joinWithParentTable) {
            Collection<String> setOfMappedClasses = new HashSet<String>();
            setOfMappedClasses.add(GeneratorHelper.convertClassName(oldDetails.getSourceClass()));
            whereClause = buildWhereClause(setOfMappedClasses, null, sourceRootTableName, sourceTableName, joinWithParentTable, primaryKeyColumns);
        }

        // A null source column always excludes the row. For example, without a join the clause is
        // WHERE C IS NOT NULL; with a join the class filter and key equalities are followed by AND
        // B_T.C IS NOT NULL or T.C IS NOT NULL.
        StringBuilder whereBuilder = new StringBuilder();
        if (whereClause != null) {
            whereBuilder.append(whereClause);
            whereBuilder.append(" AND ");
        } else {
            whereBuilder.append("WHERE ");
        }
        if (joinWithParentTable) {
            whereBuilder.append(sourceTableName);
            whereBuilder.append('.');
        }
        whereBuilder.append(sourceColumnName);
        whereBuilder.append(" IS NOT NULL");
        whereClause = whereBuilder.toString();

        StringBuilder sql = new StringBuilder();
        sql.append(insertSql);
        sql.append(' ');
        sql.append(selectSql);
        sql.append(' ');
        sql.append(fromClause);
        if (whereClause.length() > 0) {
            sql.append(' ');
            sql.append(whereClause);
        }

        String batchInsertSql = buildInsertClause(intersectionTableName, insertColumns.toString());
        String batchSelectSql = buildBatchSelectOperation(selectSql, fromClause, whereClause);
        String recordCountSql = buildRecordCountSql(fromClause, whereClause);
        // The clear-data delete compares PK__JDOIDX in the intersection table with the source key
        // selected under the same FROM and WHERE.
        String clearDataSql = buildClearDataSql(intersectionTableName, fromClause, whereClause, sourcePrimaryKeyColumnWithPrefix, "PK__JDOIDX");

        String description = "Cardinality of relationship has changed from 1:1 to 1:M - copy data from " + sourceTableName + " to " + intersectionTableName;

        // Always placed in MOVE_DATA, without going through getRecreateExecutionPhase.
        actions.addDMLAction(ExecutionPhase.MOVE_DATA, "INS", intersectionTableName, sql.toString(), batchInsertSql, batchSelectSql, clearDataSql, recordCountSql, description);
        logger.debug(description + ": " + sql);
    }

    /**
     * Generate db2 verification action for NEW table
     */

    public static void generateTableVerificationAction(TableMapping tableMapping, Verifications verifications) {
        // Always adds a table verification. Primary key and primary key column verifications are
        // added only when the NEW version has a usable key name.
        TableMappingDetails mappingDetails = tableMapping.getVersion(ModelVersion.NEW);

        // 1. Table action
        String tableName = mappingDetails.getTableName();
        String description = "Verification action for the table " + tableName;
        logger.debug(description);

        Verification verification = new Verification();
        verification.setVerificationType(VerificationType.TABLE);
        verification.setTableName(tableName);
        verification.setDescription(description);
        verifications.addVerification(verification);

        // 2. Primary Key action
        String primaryKeyName = mappingDetails.getPrimaryKeyName();
        // No key verifications are made when the name is null or equals "System generated name",
        // ignoring case.
        if (primaryKeyName != null && !"System generated name".equalsIgnoreCase(primaryKeyName)) {
            description = "Verification action for the primary key " + tableName + "." + primaryKeyName;
            logger.debug(description);
            verification = new Verification();
            verification.setVerificationType(VerificationType.PRIMARY_KEY);
            verification.setTableName(tableName);
            verification.setConstraintName(primaryKeyName);
            verification.setDescription(description);
            verifications.addVerification(verification);

            // 3. Primary Key Column actions
            String columns = mappingDetails.getPrimaryKeyColumns();
            // The key columns are split on commas without trimming, and each gets a 1-based
            // position. For example, "A,B" gives A at 1 and B at 2, while "A, B" gives " B", with
            // a leading space, at 2.
            String[] cols = columns.split(",");
            for (int i = 0; i < cols.length; i++) {
                String columnName = cols[i];

                description = "Verification action for one of the primary key columns: " + primaryKeyName + "." + columnName;
                logger.debug(description);
                verification = new Verification();
                verification.setVerificationType(VerificationType.PRIMARY_KEY_COLUMN);
                verification.setTableName(tableName);
                verification.setConstraintName(primaryKeyName);
                verification.setColumnPosition(String.valueOf((i + 1)));
                verification.setColumnName(columnName);
                verification.setDescription(description);
                verifications.addVerification(verification);
            }
        }
    }

    /**
     * Generate db2 verification action for NEW column
     */
    public static void generateColumnVerificationAction(ColumnMapping columnMapping, Verifications verifications) {
        // build verification for each type of column constraints (i.e.
        // nullability, length, check constraint etc.)
        TableMapping tableMapping = columnMapping.getParentTableMapping();
        // The table name comes from the NEW version of the parent table mapping, not from the
        // column details.
        String tableName = tableMapping.getVersion(ModelVersion.NEW).getTableName();

        ColumnMappingDetails mappingDetails = columnMapping.getVersion(ModelVersion.NEW);
        String columnName = mappingDetails.getColumnName();
        String columnType = mappingDetails.getColumnType();
        // CHAR is reported as CHARACTER, both in the length calculation and in the recorded data
        // type.
        if ("CHAR".equals(columnType)) {
            columnType = "CHARACTER";
        }
        String columnLength = mappingDetails.getColumnLength();
        // The logical length is computed by Db2RecordCalc for DB2LUW from the type and the stored
        // length string, then stored as text.
        int dataLength = Db2RecordCalc.calculateLogicalColumnLength(columnType, columnLength, DatabaseType.DB2LUW);

        // Nullable defaults to Y; only the text NOT NULL, in any case, gives N.
        String nullable = "Y";
        if ("NOT NULL".equalsIgnoreCase(mappingDetails.getNullable())) {
            nullable = "N";
        }

        // 1. Column action
        String description = "Verification action for the column " + tableName + "." + columnName;
        logger.debug(description);

        Verification verification = new Verification();
        verification.setVerificationType(VerificationType.COLUMN);
        verification.setTableName(tableName);
        verification.setColumnName(columnName);
        verification.setDataType(columnType);
        verification.setDataLength(String.valueOf(dataLength));
        verification.setNullable(nullable);
        verification.setDescription(description);
        verifications.addVerification(verification);

        // 2. Check constraints
        String checkConstraintCondition = mappingDetails.getCheckConstraintCondition();
        // A check constraint verification, matched on its search condition, is added only when the
        // column has a condition.
        if (checkConstraintCondition != null) {
            description = "Verification action for the check constraint " + tableName + "." + columnName + "[" + checkConstraintCondition + "]";
            logger.debug(description);
            verification = new Verification();
            verification.setVerificationType(VerificationType.CHECK_CONSTRAINT);
            verification.setTableName(tableName);
            verification.setColumnName(columnName);
            verification.setSearchCondition(checkConstraintCondition);
            verification.setDescription(description);
            verifications.addVerification(verification);
        }

    }

    /**
     * Generate db2 verification action for NEW table index
     */
    public static void generateIndexVerificationAction(IndexMapping indexMapping, Verifications verifications) {
        // The table name comes from the NEW version of the index's parent table mapping.
        TableMapping tableMapping = indexMapping.getParentTableMapping();
        String tableName = tableMapping.getVersion(ModelVersion.NEW).getTableName();

        IndexMappingDetails mappingDetails = indexMapping.getVersion(ModelVersion.NEW);
        String indexName = mappingDetails.getIndexName();

        // this index is not verified
        if ("I_GUID_ALIAS_MSTR".equals(indexName)) {
            // I_GUID_ALIAS_MSTR is never verified; no record is added for it.
            return;
        }

        // Index action
        String uniqueness = "D";

        // The uniqueness code is U for a unique index and D otherwise.
        if (mappingDetails.getIsUnique()) {
            uniqueness = "U";
        }

        StringBuilder columnNames = new StringBuilder();
        String columns = mappingDetails.getColumns();
        // Each comma-separated entry must have the form "name order" with one space between them;
        // an entry without a second token throws ArrayIndexOutOfBoundsException. For example, "A
        // ASC,B DESC" gives +A-B.
        String[] cols = columns.split(",");
        for (int i = 0; i < cols.length; i++) {
            String column = cols[i];
            String[] columnDefinition = column.split(" ");
            String columnName = columnDefinition[0];
            String sortingOrder = columnDefinition[1];
            String sortingSign = "+";
            if ("DESC".equals(sortingOrder)) {
                sortingSign = "-";
            }
            columnNames.append(sortingSign);
            columnNames.append(columnName);
        }

        String description = "Verification action for the index " + tableName + "." + indexName + " with columns: " + columnNames.toString();
        logger.debug(description);

        Verification verification = new Verification();
        verification.setVerificationType(VerificationType.INDEX);
        verification.setIndexName(indexName);
        verification.setTableName(tableName);
        verification.setUniqueness(uniqueness);
        // The signed names are concatenated without separators, and the create SQL is stored with
        // them.
        verification.setColnames(columnNames.toString());
        verification.setDescription(description);
        verification.setCreateSql(mappingDetails.getCreateSql());
        verifications.addVerification(verification);

    }

    /**
     * Generate db2 verification action for NEW procedure or function
     */
    public static void generateProcedureVerificationAction(ProcedureMapping procedureMapping, Verifications verifications) {
        String procedureName = procedureMapping.getVersion(ModelVersion.NEW).getProcedureName();

        // The description says function or procedure according to isFunction; the verification
        // type is PROCEDURE in both cases.
        String description = String.format("Verification action for the %s %s", procedureMapping.isFunction() ? "function" : "procedure", procedureName);

        logger.debug(description);
        Verification verification = new Verification();
        verification.setVerificationType(VerificationType.PROCEDURE);

        // tag
        verification.setProcedureName(procedureName);
        verification.setExecuteOnSecondarySchema("N");

        // data
        verification.setDescription(description);
        verifications.addVerification(verification);
    }

    /**
     * Rename tables moved to new root class in case if old root class was terminated in
     * model.
     * @param terminatedRootClassMapping
     * @param actions
     * @param model
     */
    public static void generateTableMovedToNewRootClass(ClassMapping terminatedRootClassMapping, Actions actions, CombinedModel model) {
        // Considers only attributes that exist in the OLD version but not in the NEW version of
        // the terminated class. For each of them the NEW details are taken from the same-named
        // attribute of the parent class.
        for (AttributeMapping attributeMapping : terminatedRootClassMapping.getAttributes()) {

            AttributeMappingDetails oldAttrDetails = attributeMapping.getVersion(ModelVersion.OLD);
            AttributeMappingDetails newAttrDetails = attributeMapping.getVersion(ModelVersion.NEW);

            if (oldAttrDetails != null && newAttrDetails == null) {
                // check if this attribute exists in the root class of terminated root
                // class

                // 1. Get all root class attributes
                Collection<AttributeMapping> rootClassMappingAttrs = terminatedRootClassMapping.getParentClassMapping().getAttributes();
                // Matches on the plain attribute name, and the first match wins. With no match,
                // newAttrDetails stays null and the attribute is skipped.
                for (AttributeMapping rootAttributeMapping : rootClassMappingAttrs) {
                    // 2. Try to find this attribute in root class
                    if (rootAttributeMapping.getAttributeName().equals(oldAttrDetails.getAttributeName())) {
                        newAttrDetails = rootAttributeMapping.getVersion(ModelVersion.NEW);
                        break;
                    }

                }

                if (newAttrDetails != null) {
                    RelationshipMappingDetails oldRelMappingDetails = oldAttrDetails.getRelationshipMappingDetails();
                    RelationshipMappingDetails newRelMappingDetails = newAttrDetails.getRelationshipMappingDetails();

                    // 3. Check if it's intersection table
                    if (oldRelMappingDetails != null && newRelMappingDetails != null) {

                        // 4. Get intersections tables names..
                        String oldIntersectionTable = oldRelMappingDetails.getIntersectionTable();
                        String newIntersectionTable = newRelMappingDetails.getIntersectionTable();
                        // As in generateRenameAttributeAction, the old intersection table loses
                        // its primary key in RENAME_TABLES and is then renamed. The indexes are
                        // then renamed instead of dropped.
                        if (oldIntersectionTable != null && newIntersectionTable != null && !oldIntersectionTable.equals(newIntersectionTable)) {

                            TableMapping tabMapping = model.getTableMapping(oldIntersectionTable);
                            GeneratorHelper.generateDropPrimaryKeyAction(tabMapping, actions, ExecutionPhase.RENAME_TABLES);
                            // 5. Rename old intersection table to new table
                            String sql = "RENAME TABLE " + oldIntersectionTable + " TO " + newIntersectionTable;
                            String description = "Rename table " + oldIntersectionTable;
                            ExecutionPhase executionPhase = ExecutionPhase.RENAME_TABLES;
                            actions.addDDLAction(executionPhase, oldIntersectionTable, sql, description, "N");
                            logger.debug(description + ": " + sql);

                            // 6. Rename ALL indexes
                            Collection<IndexMapping> oldIndexes = tabMapping.getIndexes();
                            // Indexes are paired by identical column strings, OLD text against NEW
                            // text. Only the first NEW index with the same columns and a different
                            // name is used, and old indexes without such a partner keep their
                            // names.
                            Collection<IndexMapping> newIndexes = model.getTableMapping(newIntersectionTable).getIndexes();
                            for (IndexMapping oldIndexMapping : oldIndexes) {
                                String oldColumns = oldIndexMapping.getVersion(ModelVersion.OLD).getColumns();
                                for (IndexMapping newIndexMapping : newIndexes) {
                                    String newColumns = newIndexMapping.getVersion(ModelVersion.NEW).getColumns();
                                    if (newColumns.equals(oldColumns) && !oldIndexMapping.getIndexName().equals(newIndexMapping.getIndexName())) {
                                        generateRenameIndexAction(oldIndexMapping.getIndexName(), newIndexMapping.getIndexName(), actions);
                                        break;
                                    }
                                }
                            }

                        }

                    }
                }
            }
        }

    }

    /**
     * Copy data of the old root table into the tables of the new parent
     * classes, and copy data of 1:M relationships whose intersection table
     * changed into the new intersection table.
     * 
     * @param newRootClassMapping
     * @param actions
     * @param model
     */
    public static void generateTableAddedByNewRootClass(ClassMapping newRootClassMapping, Actions actions, CombinedModel model) {
        // The NEW table of the new root class is taken as the old root table; its rows are copied
        // into the table of each ancestor class.
        ClassMappingDetails newDetails = newRootClassMapping.getVersion(ModelVersion.NEW);
        String oldRootTableName = newDetails.getTableName(); // old root table name is the same

        ClassMapping parentClassMapping = newRootClassMapping.getParentClassMapping();
        // The set starts with the root table, so an ancestor mapped to that same table, or two
        // ancestors sharing one table, produce at most one copy per table.
        Set<String> processedTables = new HashSet<String>();
        processedTables.add(oldRootTableName);
        // recreate all split tables
        while (parentClassMapping != null) {
            String newParentTableName = parentClassMapping.getVersion(ModelVersion.NEW).getTableName();
            if (!processedTables.contains(newParentTableName)) {
                processedTables.add(newParentTableName);

                TableMapping sourceTableMapping = model.getTableMapping(oldRootTableName);
                TableMapping targetTableMapping = model.getTableMapping(newParentTableName);

                // A null class subset selects the columns for all classes, and the same null later
                // tells generateMoveDataAction not to filter by class.
                List<ColumnMapping> columnsToCopy = GeneratorHelper.buildColumnsForMovedClasses(sourceTableMapping, targetTableMapping, null);
                String sourceTable = oldRootTableName;
                // The same name is passed as both source and root, so no join with a root table is
                // built for this copy.
                if (isTableRenamedThroughAllPhases(sourceTableMapping)) {
                    // update data from renamed table
                    sourceTable = "B_" + sourceTable;
                }

                // generate move data action
                generateMoveDataAction(sourceTableMapping, targetTableMapping, null, columnsToCopy, sourceTable, sourceTable, newParentTableName, actions);
            }
            // The loop walks up the ancestors until a class has no parent, copying into each table
            // not yet handled.
            parentClassMapping = parentClassMapping.getParentClassMapping();
        }

        // Iterate thru all intersection tables for old hierarchy

        for (AttributeMapping attributeMapping : newRootClassMapping.getAttributes()) {

            AttributeMappingDetails oldAttrDetails = attributeMapping.getVersion(ModelVersion.OLD);
            AttributeMappingDetails newAttrDetails = attributeMapping.getVersion(ModelVersion.NEW);

            // For attributes missing from the NEW root class, the NEW details come from the parent
            // class's attribute under the name that NameTranslator gives the OLD attribute. An
            // IllegalArgumentException from either call leaves newAttrDetails null, which skips
            // the attribute.
            if (oldAttrDetails != null && newAttrDetails == null){
                try {
                    String translatedAttrName = NameTranslator.translateAttributeName(newRootClassMapping.getClassName(), oldAttrDetails.getAttributeName(), ModelVersion.OLD);
                    newAttrDetails = newRootClassMapping.getParentClassMapping().findAttributeMapping(translatedAttrName, ModelVersion.NEW).getVersion(ModelVersion.NEW);
                } catch (IllegalArgumentException e) {
                    // don't change new att details
                }

                if (newAttrDetails != null) {

                    RelationshipMappingDetails oldRelMappingDetails = oldAttrDetails.getRelationshipMappingDetails();
                    RelationshipMappingDetails newRelMappingDetails = newAttrDetails.getRelationshipMappingDetails();

                    // only 1:M relationship
                    if (oldRelMappingDetails != null && newRelMappingDetails != null && oldRelMappingDetails.isArrayType() && newRelMappingDetails.isArrayType()) {
                        // Only relationships that are arrays in both versions, and whose
                        // intersection table name changed, are copied.
                        String oldIntersectionTable = oldRelMappingDetails.getIntersectionTable();
                        String newIntersectionTable = newRelMappingDetails.getIntersectionTable();
                        if (oldIntersectionTable != null && newIntersectionTable != null && !oldIntersectionTable.equals(newIntersectionTable)) {
                            // copy data to new intersection table from old one

                            TableMapping sourceTableMapping = model.getTableMapping(oldIntersectionTable);
                            TableMapping targetTableMapping = model.getTableMapping(newIntersectionTable);

                            // The column list pairs the old intersection column with the new one;
                            // the copy then moves every row, since no class subset is given and
                            // source equals root.
                            List<ColumnMapping> columnsToCopy = GeneratorHelper.buildColumnsForIntersectionTable(sourceTableMapping, targetTableMapping, oldRelMappingDetails.getIntersectionColumn(),
                                    newRelMappingDetails.getIntersectionColumn());

                            // generate move data action
                            generateMoveDataAction(sourceTableMapping, targetTableMapping, null, columnsToCopy, oldIntersectionTable, oldIntersectionTable, newIntersectionTable, actions);

                        }
                    }
                }
            }
        }
    }

    /**
     * Generate db2 verification action for triggers of NEW tables
     */
    public static void generateTriggerVerificationAction(TriggerMapping triggerMapping, Verifications verifications) {
        // Both values come from the NEW trigger version; the create SQL is stored so that the
        // trigger can be compared or recreated from the record.
        String triggerName = triggerMapping.getVersion(ModelVersion.NEW).getTriggerName();
        String createSql = triggerMapping.getVersion(ModelVersion.NEW).getCreateSql();

        String description = String.format("Verification action for the trigger %s", triggerName);

        logger.debug(description);
        Verification verification = new Verification();
        verification.setVerificationType(VerificationType.TRIGGER);

        // tag
        verification.setTriggerName(triggerName);
        verification.setCreateSql(createSql);
        // Like procedures, triggers are marked N for the secondary schema.
        verification.setExecuteOnSecondarySchema("N");

        // data
        verification.setDescription(description);
        verifications.addVerification(verification);
    }

}
