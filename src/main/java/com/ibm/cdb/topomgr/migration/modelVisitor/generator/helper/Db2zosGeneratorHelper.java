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
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.ColumnMappingDetails;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.ForeignKeyMapping;
import com.ibm.cdb.topomgr.migration.model.IndexMapping;
import com.ibm.cdb.topomgr.migration.model.IndexMappingDetails;
import com.ibm.cdb.topomgr.migration.model.ProcedureMapping;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TriggerMapping;

/**
 * Utility class for generating DB2 for z/OS specific actions, such as recreating a table, primary
 * key indexes and verifications.
 * 
 */
public class Db2zosGeneratorHelper {

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n" +
            "(C)Copyright Example Vendor 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n" +
            "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    private static final Logger logger = LogFactory.getLogger(Db2zosGeneratorHelper.class);

    /**
     * Generate actions for a table that needs to be recreated generates actions in this order:
     * <ol>
     * <li>Rename table to a temporary name
     * <li>Create an empty table with new name
     * <li>Insert the data into the new table
     * <li>Add primary keys back to the table
     * <li>Update (copy data) to table columns (must be done before drop)
     * <li>Drop renamed temporary old table
     * <li>Create indexes and foreign keys for the table
     * </ol>
     * 
     * @param tableMapping: parameters for building table
     * @param actions: to add actions to
     * @param model: reference for getting information on rows insertions
     */
    public static void generateRecreateTableAction(TableMapping tableMapping, Actions actions,
            CombinedModel model) {
        // Rename table to a temporary name
        Db2GeneratorHelper.generateRenameTableAction(tableMapping, actions);

        // Create an empty table with new name
        Db2GeneratorHelper.generateCreateTableAction(tableMapping, actions);

        // Insert the data
        Db2GeneratorHelper.generateInsertAction(tableMapping, actions, model);

        // Add primary keys back to the table
        generateAddPrimaryKeyAction(tableMapping, actions);

        // Update table columns
        for (ColumnMapping columnMapping : tableMapping.getColumns()) {
            // move data for new columns
            if (columnMapping.containsModelModification(ModelModification.NEW_COLUMN)) {
                // New columns get their data filled from the old table, which must still exist, so
                // this runs before the drop below.
                Db2GeneratorHelper.generateUpdateColumnAction(columnMapping, actions);

            } else if (!tableMapping
                    .containsModelModification(ModelModification.CLASSES_MOVED_FROM_THIS_TABLE)) {
                // SubClass up:
                // move old data when super class's table destroyed
                if (columnMapping.containsModelModification(ModelModification.COLUMN_MOVED_UP)) {
                    Db2GeneratorHelper.generateMoveUpColumnData(columnMapping, actions);
                }
            }
        }

        // drop renamed table when all the data already copied to the new table
        Db2GeneratorHelper.generateDropTableAction(tableMapping, actions);

        // Create indexes for the table
        for (IndexMapping indexMapping : tableMapping.getIndexes()) {
            // Only indexes and foreign keys present in the new model are created; ones that exist
            // only in the old model are not carried over.
            if (indexMapping.getVersion(ModelVersion.NEW) != null) {
                GeneratorHelper.generateCreateIndexAction(indexMapping, actions);
            }
        }

        // Create foreign keys for the table
        for (ForeignKeyMapping fkMapping : tableMapping.getForeignKeys()) {
            if (fkMapping.getVersion(ModelVersion.NEW) != null) {
                GeneratorHelper.generateCreateForeignKeyAction(fkMapping, actions);
            }
        }
    }

    /**
     * Adds primary key to the recreated table, unless the table has the ADD_PRIMARY_KEY
     * modification.
     * 
     * @param tableMapping
     * @param actions
     */
    private static void generateAddPrimaryKeyAction(TableMapping tableMapping, Actions actions) {
        // Skipped when the table has ADD_PRIMARY_KEY, so the key is not added twice for such
        // tables.
        if (tableMapping
                .containsModelModification(ModelModification.ADD_PRIMARY_KEY)) {
            return;
        }
        // Assumes a NEW version exists; a table without one throws NullPointerException here.
        String sql = tableMapping.getVersion(ModelVersion.NEW).getPrimaryKeySql();
        if (sql != null) {
            // DB2 for z/OS requires a unique index on primary key columns before they can use the
            // ALTER TABLE x ADD PRIMARY KEY (col1, col2, ...) SQL statement.
            generateCreateUniqueIndexForPrimaryKeyAction(tableMapping, actions);

            String tableName = tableMapping.getTableName();
            String description = "Add primary key to the table " + tableName;
            actions.addDDLAction(ExecutionPhase.ADD_PRIMARY_KEY_CONSTRAINTS, tableName, sql,
                    description, "N");
            logger.debug(description + ": " + sql);
        }
    }

    /**
     * Generates the code to create a unique index on the new primary key columns in the table name.
     * DB2 for z/OS requires a unique index on primary key columns before they can use the
     * ALTER TABLE x ADD PRIMARY KEY (col1, col2, ...) SQL statement.
     * 
     * @param tableMapping<br>
     *            TableMapping object for the table
     * @param actions<br>
     *            The ActionList to contain the generated action
     */
    public static void generateCreateUniqueIndexForPrimaryKeyAction(TableMapping tableMapping,
            Actions actions) {
        String tableName = tableMapping.getTableName();
        String pkColumns = tableMapping.getVersion(ModelVersion.NEW).getPrimaryKeyColumns();
        // The index name is derived only from the table name, so the drop method can build the
        // same name without the column list.
        String indexName = "PK_" + tableName;

        StringBuilder buf = new StringBuilder("CREATE UNIQUE INDEX ");
        buf.append(indexName);
        buf.append(" ON ");
        buf.append(tableName);
        buf.append(" (");
        buf.append(pkColumns);
        buf.append(')');

        String description = "Create unique index " + indexName;
        // Unlike the primary key action, this action is passed "Y" instead of "N".
        actions.addDDLAction(ExecutionPhase.ADD_PRIMARY_KEY_CONSTRAINTS, indexName, buf.toString(),
                description, "Y");
        logger.debug(description + ": " + buf.toString());
    }

    /**
     * Generates the code to drop a unique index on primary key columns in the table name. DB2 for
     * z/OS requires a unique index on primary key columns before they can use the
     * ALTER TABLE x ADD PRIMARY KEY (col1, col2, ...) SQL statement.
     * 
     * @param tableMapping<br>
     *            TableMapping object for the table
     * @param actions<br>
     *            The ActionList to contain the generated action
     */
    public static void generateDropUniqueIndexForPrimaryKeyAction(TableMapping tableMapping,
            Actions actions) {
        String tableName = tableMapping.getTableName();
        String indexName = "PK_" + tableName;

        StringBuilder buf = new StringBuilder("DROP INDEX ");
        buf.append(indexName);

        String description = "Remove unique index " + indexName;
        // Uses the same "PK_" + table name as the create method; the two must stay in sync.
        actions.addDDLAction(ExecutionPhase.DROP_PRIMARY_KEY_CONSTRAINTS, indexName,
                buf.toString(), description, "Y");
        logger.debug(description + ": " + buf.toString());
    }

    /**
     * @param tableMapping
     * @param verifications
     * @see com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2GeneratorHelper#generateTableVerificationAction(com.ibm.cdb.topomgr.migration.model.TableMapping,
     *      com.ibm.cdb.topomgr.migration.action.Verifications)
     */
    public static void generateTableVerificationAction(TableMapping tableMapping,
            Verifications verifications) {
        Db2GeneratorHelper.generateTableVerificationAction(tableMapping, verifications);
    }

    /**
     * Adds verifications for the new column and its check constraint, if any.
     * 
     * @param columnMapping
     * @param verifications
     */
    public static void generateColumnVerificationAction(ColumnMapping columnMapping,
            Verifications verifications) {
        TableMapping tableMapping = columnMapping.getParentTableMapping();
        String tableName = tableMapping.getVersion(ModelVersion.NEW).getTableName();
        ColumnMappingDetails mappingDetails = columnMapping
                .getVersion(ModelVersion.NEW);
        String columnName = mappingDetails.getColumnName();
        String columnType = mappingDetails.getColumnType();
        // DB2LUW type is CHARACTER, but the DB2ZOS is CHAR
        if ("CHARACTER".equals(columnType)) {
            columnType = "CHAR";
        }
        String columnLength = mappingDetails.getColumnLength();
        // This is computed before DOUBLE, REAL and TIMESTAMP are renamed below, so the lookup sees
        // the original type names.
        int dataLength = Db2RecordCalc.calculateLogicalColumnLength(columnType, columnLength, DatabaseType.DB2ZOS);
        // CLOB, BLOB always with 4 length
        if ("CLOB".equals(columnType) || "BLOB".equals(columnType)) {
            // Only CLOB and BLOB are forced to a length of 4; DBCLOB keeps its computed length.
            dataLength = 4;
        }

        String nullable = "Y";
        if ("NOT NULL".equalsIgnoreCase(mappingDetails.getNullable())) {
            nullable = "N";
        }
        String description = "Verification action for the column " + tableName + "." + columnName;

        logger.debug(description);

        // DOUBLE/REAL type is verified as FLOAT
        if ("DOUBLE".equals(columnType) || "REAL".equals(columnType)) {
            columnType = "FLOAT";
        }

        // TIMESTAMP type is verified as TIMESTMP
        if ("TIMESTAMP".equals(columnType)) {
            columnType = "TIMESTMP";
        }

        Verification verification = new Verification();
        verification.setVerificationType(VerificationType.COLUMN);
        verification.setTableName(tableName);
        verification.setColumnName(columnName);
        verification.setDataType(columnType);
        verification.setDataLength(String.valueOf(dataLength));
        verification.setNullable(nullable);
        verification.setDescription(description);
        verifications.addVerification(verification);

        // Enters the check constraint verification
        String checkConstraintCondition = mappingDetails.getCheckConstraintCondition();
        // A check constraint verification is added only when a condition is present; the column
        // verification is always added.
        if (checkConstraintCondition != null) {
            description = "Verification action for the check constraint " + tableName + "."
                    + columnName + "[" + checkConstraintCondition + "]";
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
     * Adds verifications for the new index and each of its columns.
     * 
     * @param indexMapping
     * @param verifications
     */
    public static void generateIndexVerificationAction(IndexMapping indexMapping,
            Verifications verifications) {
        TableMapping tableMapping = indexMapping.getParentTableMapping();
        String tableName = tableMapping.getVersion(ModelVersion.NEW).getTableName();
        IndexMappingDetails mappingDetails = indexMapping
                .getVersion(ModelVersion.NEW);
        String indexName = mappingDetails.getIndexName();
        String uniqueness = "D";
        if (mappingDetails.getIsUnique()) {
            uniqueness = "U";
        }

        // column names are prefixed with '+' for ascending and '-' for descending order
        StringBuilder columnNames = new StringBuilder();
        String columns = mappingDetails.getColumns();
        // Each entry must be "name ORDER" separated by a single space, e.g. "ID ASC"; an entry
        // without a space throws ArrayIndexOutOfBoundsException.
        String[] cols = columns.split(",");
        for (int i = 0; i < cols.length; i++) {
            String column = cols[i];
            String[] columnDefinition = column.split(" ");
            String columnName = columnDefinition[0];
            String sortingOrder = columnDefinition[1];
            String sortingSign = "+";
            // Anything other than exactly "DESC" is treated as ascending, e.g. "ID ASC,NAME DESC"
            // gives "+ID-NAME".
            if ("DESC".equals(sortingOrder)) {
                sortingSign = "-";
            }
            // The HEX( wrapper is kept in this combined name but removed from the per-column name
            // below.
            columnNames.append(sortingSign).append(columnName);
        }

        String description = "Verification action for the index " + tableName + "." + indexName
                + " with columns: " + columnNames.toString();
        logger.debug(description);

        Verification verification = new Verification();
        verification.setVerificationType(VerificationType.INDEX);
        verification.setIndexName(indexName);
        verification.setTableName(tableName);
        verification.setUniqueness(uniqueness);
        verification.setColnames(columnNames.toString());
        verification.setDescription(description);
        verifications.addVerification(verification);

        for (int i = 0; i < cols.length; i++) {
            String column = cols[i];
            String[] columnDefinition = column.split(" ");
            String columnName = columnDefinition[0];
            String sortingOrder = columnDefinition[1];
            if ("DESC".equals(sortingOrder)) {
                sortingOrder = "D";
            } else {
                sortingOrder = "A";
            }

            description = "Verification action for one of index's column " + indexName + "."
                    + columnName;
            logger.debug(description);

            verification = new Verification();
            verification.setVerificationType(VerificationType.INDEX_COLUMN);
            verification.setIndexName(indexName);
            verification.setTableName(tableName);
            // Column positions are 1-based, following the order in the column list.
            verification.setColumnPosition(String.valueOf(i + 1));
            // Stripping "HEX(" and every ")" keeps only the bare column name for the per-column
            // check.
            columnName = columnName.replace("HEX(", "");
            columnName = columnName.replace(")", "");
            verification.setColumnName(columnName);
            verification.setSortingOrder(sortingOrder);
            verification.setDescription(description);
            verifications.addVerification(verification);
        }
    }

    /**
     * @param procedureMapping
     * @param verifications
     * @see com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2GeneratorHelper#generateProcedureVerificationAction(com.ibm.cdb.topomgr.migration.model.ProcedureMapping,
     *      com.ibm.cdb.topomgr.migration.action.Verifications)
     */
    public static void generateProcedureVerificationAction(ProcedureMapping procedureMapping,
            Verifications verifications) {
        Db2GeneratorHelper.generateProcedureVerificationAction(procedureMapping, verifications);
    }

    /**
     * @param triggerMapping
     * @param verifications
     * @see com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.Db2GeneratorHelper#generateTriggerVerificationAction(com.ibm.cdb.topomgr.migration.model.TriggerMapping,
     *      com.ibm.cdb.topomgr.migration.action.Verifications)
     */
    public static void generateTriggerVerificationAction(TriggerMapping triggerMapping,
            Verifications verifications) {
        Db2GeneratorHelper.generateTriggerVerificationAction(triggerMapping, verifications);

    }
}
