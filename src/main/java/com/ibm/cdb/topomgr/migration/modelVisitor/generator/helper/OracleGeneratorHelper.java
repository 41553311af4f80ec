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
import com.ibm.cdb.topomgr.migration.model.AttributeMapping;
import com.ibm.cdb.topomgr.migration.model.AttributeMappingDetails;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.ClassMappingDetails;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.ColumnMappingDetails;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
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

public class OracleGeneratorHelper {
    
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n" +
    		"(C)Copyright Example Corporation 2006, 2007, 2012.\nAll Rights Reserved.\n" +
    		"US Government Users Restricted Rights - Use, duplication \n" +
    		"or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    
    private static final Logger logger = LogFactory.getLogger(OracleGeneratorHelper.class);
    
    /**
     * Generates script for renaming an index
     * 
	 * @param indexMapping mapping to old version of DB schema
	 * @param actions collection of actions
     */
    public static void generateRenameIndexAction(IndexMapping indexMapping, Actions actions) {
        IndexMappingDetails newDetails = indexMapping.getVersion(ModelVersion.NEW);
        IndexMappingDetails oldDetails = indexMapping.getVersion(ModelVersion.OLD);
        String newIndexName = newDetails.getIndexName();
        String oldIndexName = oldDetails.getIndexName();
        generateRenameIndexAction(oldIndexName, newIndexName, actions);
    }
    
    private static void generateRenameIndexAction(String oldIndexName, String newIndexName, Actions actions) {
        String sql = "ALTER INDEX " + oldIndexName + " RENAME TO " + newIndexName;
        String description = "Renaming index " + oldIndexName + " to " + newIndexName;
        
        actions.addDDLAction(ExecutionPhase.RENAME_INDEXES, 
                newIndexName, sql, description, "Y");
        
        logger.debug(description + ": " + sql);
    }
    
    /**
     * Generate scripts for adding new column to the table
     * 
	 * @param columnMapping mapping to old version of DB schema
	 * @param actions collection of actions
     */
    public static void generateNewColumnAction(ColumnMapping columnMapping, Actions actions) {
        ColumnMappingDetails details = columnMapping.getVersion(ModelVersion.NEW);
        String tableName = details.getTableName();
        String columnName = details.getColumnName();
        String columnType = details.getColumnType();
        String columnDefinition = details.getColumnDefinition();
        String sql = "ALTER TABLE " + tableName + " ADD " + columnDefinition;
        
        // The ALTER runs only when migration.column_exists reports the column is absent. The 0
        // argument and the two bind placeholders are passed through to that procedure unchanged.
        String executionConditionSql = "begin migration.column_exists('" + tableName + "', '" + columnName +
        "', '" + columnType + "', 0, ?, ?); end;";
       
        String description = "Add a new column " + columnName + " to table " + tableName;
        
        actions.addDDLAction(ExecutionPhase.MODIFY_TABLES,
                tableName, sql, executionConditionSql, description, "N");
        
        logger.debug(description + ": " + sql);
    }
    
    
    /**
     * Generate script for dropping column from the table
     * 
	 * @param columnMapping mapping to old version of DB schema
	 * @param actions collection of actions
     */
    public static void generateDropColumnAction(ColumnMapping columnMapping, Actions actions) {
        ColumnMappingDetails details = columnMapping.getVersion(ModelVersion.OLD);
        String tableName = details.getTableName();
        String columnName = details.getColumnName();
        
        String sql = "ALTER TABLE " + tableName + " DROP COLUMN " + columnName;

        /* description */
        String description = "Drop column " + columnName + " from table " + tableName;
        
        actions.addDDLAction(ExecutionPhase.DROP_COLUMNS,
                tableName, sql, description, "N");
        
        logger.debug(description + ": " + sql);
    }
    
    /**
     * Generates script adding check constraint on the column
     * 
	 * @param columnMapping mapping to old version of DB schema
	 * @param actions collection of actions
     */
    public static void generateAddCheckConstraintAction(ColumnMapping columnMapping, Actions actions) {
        ColumnMappingDetails details = columnMapping.getVersion(ModelVersion.NEW);
        String tableName = details.getTableName();
        String columnName = details.getColumnName();
        String checkConstraint = details.getCheckConstraint();
        
        String sql = "ALTER TABLE " + tableName + " ADD " + checkConstraint;
        
        String checkCondition = details.getCheckConstraintCondition();
        /* execute only if constraint is not present */
        String executionConditionSql = "begin migration.check_exists('" + tableName + 
        "', '" + checkCondition + "', 0, ?, ?); end;";
       
        String description = "Add check constraint for " + tableName + "." + columnName;
        
        actions.addDDLAction(ExecutionPhase.ADD_CHECK_CONSTRAINTS,
                tableName, sql, executionConditionSql, description, "N");
        
        logger.debug(description + ": " + sql);
    }
    
    /**
     * Generates script changing null constraint
     * 
	 * @param columnMapping mapping to old version of DB schema
	 * @param actions collection of actions
     */
    public static void generateModifyNullConstraintAction(ColumnMapping columnMapping, Actions actions) {
        ColumnMappingDetails details = columnMapping.getVersion(ModelVersion.NEW);
        String tableName = details.getTableName();
        String columnName = details.getColumnName();
        String dataType = details.getColumnType();
        String nullConstraint = details.getNullable();
        
        String sql = "ALTER TABLE " + tableName + " MODIFY " + columnName + " " + nullConstraint;
        String description = "Null constraint has changed for column " + tableName + "." + columnName + " to " + nullConstraint;
        
        ExecutionPhase phase = ExecutionPhase.MODIFY_TABLES;
        
        // MIG_ tables are moved to the initialization phase.
        if (tableName.startsWith("MIG_")) {
        	/* if this is migration table we can run it in the initialisation phase */
            phase = ExecutionPhase.MIGRATION_TABLES_INITIALIZATION;
        }
        
                
        // If the MODIFY fails because existing rows hold NULL (ORA-01407 in the comment below),
        // the handler fills those rows with the type's default. This lets the constraint be
        // applied on retry.
        ActionCode action = actions.addDDLAction(phase, tableName, sql, description, "N");
        
        /* Set exception handler sql code. In case we will get error ORA-01407 cannot update to null, 
         * update table to set default value of corresponding data type
         *
         *  Example:
         *    UPDATE <TABLE_NAME> SET <COLUMN_NAME> = <DEFAULT_VALUE> WHERE <COLUMN_NAME> IS NULL
         */
        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE ");
        sb.append(tableName);
        sb.append(" SET ");
        sb.append(columnName);
        sb.append(" = ");
        sb.append(OracleConverter.getDefaultValue(dataType));
        sb.append(" WHERE ");
        sb.append(columnName);
        sb.append(" IS NULL");
        action.setExceptionHandlerSql(sb.toString());
    }
    
   
    
    /**
     * Generates script renaming attribute - we handle here only renaming of relationship intersection
     * table and column
     * 
	 * @param attributeMapping mapping to old version of DB schema
	 * @param actions collection of actions
     */
    public static void generateRenameAttributeAction(AttributeMapping attributeMapping, Actions actions) {
        AttributeMappingDetails oldAttrDetails = attributeMapping.getVersion(ModelVersion.OLD);
        AttributeMappingDetails newAttrDetails = attributeMapping.getVersion(ModelVersion.NEW);
        RelationshipMappingDetails oldRelMappingDetails = oldAttrDetails.getRelationshipMappingDetails();
        RelationshipMappingDetails newRelMappingDetails = newAttrDetails.getRelationshipMappingDetails();
       
        if (oldRelMappingDetails != null && newRelMappingDetails != null) {
            logger.debug("RenameAttribute oldRel: " + oldRelMappingDetails);
            logger.debug("RenameAttribute newRel: " + newRelMappingDetails);
            
            /* intersection table rename */
            String oldIntersectionTable = oldRelMappingDetails.getIntersectionTable();
            String newIntersectionTable = newRelMappingDetails.getIntersectionTable();
            
            // Each rename happens only when both names are known and differ. A null on either side
            // skips that step silently.
            if ((oldIntersectionTable != null) && (newIntersectionTable != null) &&
                    (!oldIntersectionTable.equals(newIntersectionTable))) {
                String sql = "RENAME " + oldIntersectionTable + " TO " + newIntersectionTable;
                String description = "Rename table " + oldIntersectionTable;
                ExecutionPhase executionPhase = ExecutionPhase.RENAME_TABLES;
                
                actions.addDDLAction(executionPhase,
                        oldIntersectionTable, sql, description, "N");
                
                logger.debug(description + ": " + sql);
            }
            
            /* column rename */
            String oldIntersectionColumn = oldRelMappingDetails.getIntersectionColumn();
            String newIntersectionColumn = newRelMappingDetails.getIntersectionColumn();
            
            if ((oldIntersectionColumn != null) && (newIntersectionColumn != null) &&
                    (!oldIntersectionColumn.equals(newIntersectionColumn))) {
                // The column rename targets the new intersection table name, since RENAME_TABLES
                // may already have renamed the table. If only the column changed, the names are
                // equal and this is still the right table.
                String sql = "ALTER TABLE " + newIntersectionTable + " RENAME COLUMN " + oldIntersectionColumn + " TO " +
                        newIntersectionColumn;
                String description = "Rename column " + oldIntersectionColumn;
                ExecutionPhase executionPhase = ExecutionPhase.RENAME_TABLES;
                
                actions.addDDLAction(executionPhase,
                        newIntersectionTable, sql, description, "N");
                
                logger.debug(description + ": " + sql);
            }            
        } else {
            String msg = "Unsuported model modification: renaming attribute: " + attributeMapping.getAttributeName();
            logger.error(msg);
            throw new RuntimeException(msg);
        }
    }
    
    /**
     * Generates script for column type change - it can be either in place conversion or copying
     * the data from old column to new
     * 
	 * @param columnMapping mapping to old version of DB schema
	 * @param actions collection of actions
     */
    public static void generateColumnTypeChangeAction(ColumnMapping columnMapping, Actions actions) {
        ColumnMappingDetails newDetails = columnMapping.getVersion(ModelVersion.NEW);
        ColumnMappingDetails oldDetails = columnMapping.getVersion(ModelVersion.OLD);
        
        /*
         * This logic will be used in case the following column attribute changes
         * 
         *  - change in data type
         *  - change in column size     	
         */
                
        String tableName = newDetails.getTableName();
        String sql = null;
        String description = null;
        
        String newColumnName = newDetails.getColumnName();
        String newColumnType = newDetails.getColumnType();
        
        String oldColumnLength = oldDetails.getColumnLength();
        String newColumnLength = newDetails.getColumnLength();
        
        String newColumnTypeDefinition = newDetails.getColumnTypeDefinition();
        String newColumnDefinition     = newDetails.getColumnDefinition();
        String newNullConstraint       = newDetails.getNullable();
        String newCheckConstraint      = newDetails.getCheckConstraint();
       
        
        String oldColumnName = oldDetails.getColumnName();
        String oldColumnType = oldDetails.getColumnType();
        
        // Three outcomes: an in-place MODIFY; a rename, add, copy and drop sequence through the
        // temporary column OLD_COLUMN; or dropping and re-adding the column, where the existing
        // data is lost.
        if(OracleConverter.isConversionSupported(oldColumnType, newColumnType)) {
        	
        	if(OracleConverter.isInPlaceConversion(oldColumnType,newColumnType,oldColumnLength,newColumnLength)) {
                /*
                 * Generate Script for in place conversion
                 * 
                 *    ALTER TABLE <TABLE_NAME> MODIFY (<COLUMN_NAME> <DATA_TYPE_DEFINITION>)
                 *  
                 */
        		sql = "ALTER TABLE " + tableName + " MODIFY (" + newColumnName + " " + newColumnTypeDefinition + ")";
	            description = "Column " + newColumnName + " has changed to " + newColumnTypeDefinition;
	            actions.addDDLAction(ExecutionPhase.MODIFY_TABLES,
	                    tableName, sql, description, "N");	            
        	} else {
	            /*
	             *  Generate Script for renaming existing column 
	             * 
	             *       "ALTER TABLE <TABLE_NAME> RENAME COLUMN <COLUMN_NAME> TO OLD_COLUMN"
	             */
	            sql = "ALTER TABLE " + tableName + " RENAME COLUMN " + oldColumnName + 
	            " TO OLD_COLUMN";
	            description = "Column " + oldColumnName + " type has changed to " + newColumnTypeDefinition +
	                    " - rename existing column";
	            actions.addDDLAction(ExecutionPhase.MODIFY_TABLES,
	                    tableName, sql, description, "N");
	
	            /*
	             *  Generate Script for Add column  
	             */
	            sql = "ALTER TABLE " + tableName + " ADD " + newColumnName + " " + newColumnTypeDefinition;
	            description = "Column " + newColumnName + " type has changed to " + newColumnType + " - add new column";
	            actions.addDDLAction(ExecutionPhase.MODIFY_TABLES,
	                    tableName, sql, description, "N");
	
	            /*
	             *  Generate Script for copy data from the Old column to the new column
	             */
	            String conversion = OracleConverter.convertColumn( oldColumnType, newColumnType,
	            		oldColumnLength, newColumnLength, "OLD_COLUMN", null);	            
	            
	            // Batched updates page by the new primary key. With :2 = 1 and :1 = 501, rows 1 to
	            // 500 in key order are converted per call.
	            TableMapping tableMapping = columnMapping.getParentTableMapping();
	            String newPrimaryKeyColumns = tableMapping.getVersion(ModelVersion.NEW).getPrimaryKeyColumns();
	            String updateSql = "UPDATE " + tableName + " SET " + newColumnName + " = " + conversion;
	            String batchUpdateDmlSql = "UPDATE " + tableName + " SET " + newColumnName + " = " + conversion + 
	            " WHERE (" + newPrimaryKeyColumns + ") in (SELECT " + newPrimaryKeyColumns + " FROM (" +
	            "    SELECT p.*, ROWNUM rnum" +
	            "      FROM (SELECT * " +
	            "FROM " + tableName + " " +
	            "ORDER BY " + newPrimaryKeyColumns + ") p" +
	            "      WHERE ROWNUM < :1" +
	            ")" +
	            " WHERE rnum >= :2)";
	            String recordCountSql = "SELECT count(*) FROM " + tableName;            
	            description = "Update new column values " + tableName + "." + newColumnName;
	            // Empty strings are passed here where generateUpdateTableAction passes null. What
	            // addDMLAction does with each is not visible here.
	            actions.addDMLAction(ExecutionPhase.MODIFY_TABLES, "UPD", tableName, updateSql,
	                    batchUpdateDmlSql, "", "", recordCountSql, description);
	
	            /*
	             * Generate Script for drop existing column 
	             * 
	             *       "ALTER TABLE <TABLE_NAME> DROP COLUMN OLD_COLUMN"
	             */
	            sql = "ALTER TABLE " + tableName + " DROP COLUMN OLD_COLUMN";
	            description = "Column " + newColumnName + " type has changed to " + newColumnType + " - drop old column";
	            actions.addDDLAction(ExecutionPhase.MODIFY_TABLES,
	                    tableName, sql, description, "N");          
	            
	            /*
	             * If there is no model modification of CHANGE_NULL_TO_NOT_NULL_CONSTRAINT, add this action
	             */
	            if (!columnMapping.containsModelModification(ModelModification.CHANGE_NULL_TO_NOT_NULL_CONSTRAINT) &&
	    			"NOT NULL".equals(newNullConstraint)) {
	            	generateModifyNullConstraintAction(columnMapping, actions);
	            }	       	            
	            
	            /*
	             * If there is no model modification of ADD_CHECK_CONSTRAINT, add this action
	             */
	            if(!columnMapping.containsModelModification(ModelModification.ADD_CHECK_CONSTRAINT) &&
	            		(newCheckConstraint != null)) {
		            generateAddCheckConstraintAction(columnMapping, actions);
		        }
        	}
        } else {
            /*
             * If conversion is not supported, then generate script to do the following
             * 
             * 1) Drop existing old column
             * 2) Create new column using the definition from the New Model
             * 3) Add check constraint (If any) for the New column
             * 
             * Example: 
             *      ALTER TABLE table_name DROP COLUMN old_column_name;
             *      ALTER TABLE table_name ADD new_column definition
             */
        	sql = "ALTER TABLE " + tableName + " DROP COLUMN " + oldColumnName;
            description = "Column " + oldColumnName + " has been dropped from " + tableName;
            actions.addDDLAction(ExecutionPhase.MODIFY_TABLES,
                    tableName, sql, description, "N");
            sql = "ALTER TABLE " + tableName + " ADD " + newColumnDefinition;
            description = "Add a new column " + newColumnDefinition + " to " + tableName;
            actions.addDDLAction(ExecutionPhase.MODIFY_TABLES,
                    tableName, sql, description, "N");
            
            if(newCheckConstraint != null) {
            	generateAddCheckConstraintAction(columnMapping, actions);
            }
        }
    }
    
  /**
   * Generate scripts for renaming class in the given column of the given table
   * 
   * @param tableName name of the table
   * @param columnName name of the table column
   * @param newClassName new name of the class
   * @param oldClassName old name of the class
   * @param actions collection of actions
   * @param model database model
   */
    private static void generateUpdateTableAction(String tableName, String columnName, 
            String newClassName, String oldClassName, Actions actions, CombinedModel model) {
        // Class names are spliced into quoted literals unescaped, so they must not contain single
        // quotes.
        String newColumnValue = "'" + newClassName + "'";
        String oldColumnValue = "'" + oldClassName + "'";

        String updateClause = "UPDATE " + tableName + " SET ";
        String whereClause = " WHERE " + columnName + " = " + oldColumnValue;
        String setClause = columnName + " = " + newColumnValue;
        String fromClause = " FROM " + tableName + whereClause;
        
        String operationSql = updateClause + setClause + whereClause;
        String countRecordsSql = "SELECT COUNT(*) FROM " + tableName;
        /*
         *  Example:
         *  
         *  UPDATE <tableName> SET <columnName> = '<newClassName>'
		 *  WHERE <columnName> = '<oldClassName>' AND (<primary key columns of the tableName>) in (SELECT <primary key columns of the tableName> FROM ( 
		 *      SELECT p.*, ROWNUM rnum 
		 *          FROM (
		 *                 SELECT * FROM <tableName>
		 *                 ORDER BY <primary key columns of the tableName>) p 
		 *          WHERE ROWNUM < :1) WHERE rnum >= :2) 
         */
        TableMapping tableMapping = model.getTableMapping(tableName);
        // The batch form pages over all rows in primary key order and updates only those matching
        // the old value, so updated rows do not shift later windows.
        String newPrimaryKeyColumns = tableMapping.getVersion(ModelVersion.NEW).getPrimaryKeyColumns();

        String batchUpdateDmlSql = updateClause + setClause + whereClause + " AND (" + newPrimaryKeyColumns + ") in (SELECT " + newPrimaryKeyColumns + " FROM (" +
        "    SELECT p.*, ROWNUM rnum" +
        "      FROM (SELECT * " +
        "FROM " + tableName + " " +
        "ORDER BY " + newPrimaryKeyColumns + ") p" + 
        "      WHERE ROWNUM < :1" +
        ")" + 
        " WHERE rnum >= :2)";
        
        String description = "Change class name in column " + tableName + "." + columnName + 
            " from " + oldColumnValue + " to " + newColumnValue;
        
        actions.addDMLAction(ExecutionPhase.UPDATE_DATA,
                "UPD", tableName, operationSql, batchUpdateDmlSql, null, null, countRecordsSql, description);
        
        logger.debug(description + ": " + operationSql);
    }
    
    /**
     * Generates scripts renaming class name
     * 
     * @param classMapping mapping to old version of DB schema
     * @param actions collection of actions
     * @param model database model
     */
    public static void generateUpdateClassNameAction(ClassMapping classMapping, Actions actions, CombinedModel model) {
        ClassMappingDetails newDetails = classMapping.getVersion(ModelVersion.NEW);
        ClassMappingDetails oldDetails = classMapping.getVersion(ModelVersion.OLD);
        TableMapping tableMapping = model.getTableMapping(newDetails.getTableName());
        TableMappingDetails newTableDetails = tableMapping.getVersion(ModelVersion.NEW);
        
        // The discriminator column JDOCLASSX lives in the hierarchy's root table and stores the
        // converted class name. PERSOBJ and CHANGE_HISTORY_TABLE store the full name.
        String tableName = newTableDetails.getRootTableName();
        String columnName = "JDOCLASSX";
        String newClassName = GeneratorHelper.convertClassName(newDetails.getClassName());
        String oldClassName = GeneratorHelper.convertClassName(oldDetails.getClassName());
               
        /* Generate script for updating class column in the table of the rootTableName*/
        generateUpdateTableAction(tableName, columnName, newClassName, oldClassName, actions, model);
        
        /* Generate script for updating classNameX column in the PERSOBJ table */
        tableName = "PERSOBJ";
        columnName = "CLASSNAME_X";
        newClassName = newDetails.getClassName(); // For migration the preferred form is not used, classNameX is stored in long form
        oldClassName = oldDetails.getClassName();
        generateUpdateTableAction(tableName, columnName, newClassName, oldClassName, actions, model);
        
        /* Generate script for updating class name column in the CHANGE_HISTORY_TABLE */
        tableName = "CHANGE_HISTORY_TABLE";
        columnName = "CLASS_NAME";
        newClassName = newDetails.getClassName(); // For migration the preferred form is not used, classNameX is stored in long form
        oldClassName = oldDetails.getClassName();
        generateUpdateTableAction(tableName, columnName, newClassName, oldClassName, actions, model);
        
        /* Generate script for updating table of alias and duplicates if short element names has changed */
        
        /* Example, class a.b.OldName was renamed to a.b.NewName.
         * We are going to update corresponding short names in the tables ALIASES and DUPLICATES. */
        
        newClassName = newDetails.getClassName();
        oldClassName = oldDetails.getClassName();
        // lastIndexOf returns -1 for a name with no package, so substring(0) yields the whole
        // name. For a.b.NewName the result is NewName.
        String newShortClassName = newClassName.substring(newClassName.lastIndexOf('.') + 1);
        String oldShortClassName = oldClassName.substring(oldClassName.lastIndexOf('.') + 1);
        
        // ALIASES and DUPLICATES store short names, so they are touched only when the short part
        // changed, not on a package-only move.
        if (!newShortClassName.equals(oldShortClassName)) {
            tableName = "ALIASES";
            columnName = "AL_CLS_TYPE";
            generateUpdateTableAction(tableName, columnName, newShortClassName, oldShortClassName, actions, model);
            tableName = "DUPLICATES";
            columnName = "DU_CLS_TYPE";
            generateUpdateTableAction(tableName, columnName, newShortClassName, oldShortClassName, actions, model);
        }
        
    }
    
    /**
     * Generate scripts for moving class to different table(s)
     * 
     * @param tableMapping mapping to old version of DB schema
     * @param actions collection of actions
     * @param model database model
     */
    public static void generateMoveClassToTableAction(TableMapping tableMapping, Actions actions, CombinedModel model) {
        // The target table may receive rows from several source tables. One move action is built
        // per source table.
        Map<String, Set<String>> mapTablesToClasses = GeneratorHelper.groupMovedClassesByTableName(tableMapping, model);
                
        TableMappingDetails newDetails = tableMapping.getVersion(ModelVersion.NEW);
        String targetTableName = newDetails.getTableName();
        ClassMappingDetails classMappingDetails = newDetails.getRootMappedClass().getVersion(ModelVersion.NEW);
        String rootMappedClass = classMappingDetails.getClassName();
        
        /* Create moving action for all the tables pointed by this table */
        for (String sourceTableName : mapTablesToClasses.keySet()) {
            buildMoveClassToTableAction(tableMapping, actions, model, mapTablesToClasses, 
                    rootMappedClass, targetTableName, sourceTableName);
        }
    }
    
    /**
     * Builds the action that moves the records of the specified table that belong 
     * to the certain classes to the specified target table.
     * 
     * @param tableMapping mapping of DB schema
     * @param actions collection of actions
     * @param model database model
     * @param mapTablesToClasses mapping of source table name to the collection of moved classes to the target table
     * @param rootMappedClass root mapped class full name
     * @param targetTableName target table name
     * @param sourceTableName source table name
     */
    private static void buildMoveClassToTableAction(TableMapping tableMapping, Actions actions, 
            CombinedModel model, Map<String, Set<String>> mapTablesToClasses, 
                String rootMappedClass, String targetTableName, String sourceTableName) {
        TableMapping sourceTableMapping = model.getTableMapping(sourceTableName);
        Set<String> setOfMappedClasses = mapTablesToClasses.get(sourceTableName);
        Collection<ColumnMapping> columnMappings = GeneratorHelper.buildColumnsForMovedClasses(sourceTableMapping, tableMapping, setOfMappedClasses);
        String sourceRootTableName = sourceTableMapping.getVersion(ModelVersion.OLD).getRootTableName();
        String targetRootTableName = tableMapping.getVersion(ModelVersion.NEW).getRootTableName();
        // Data is moved when the root mapped class itself is moved, or when the target is its own
        // root. Otherwise this is a tag removal, which is allowed only for the listed driver
        // tables.
        if (setOfMappedClasses.contains(rootMappedClass) || targetRootTableName.equals(targetTableName)) {
            handleTableTagAddition(sourceTableMapping, setOfMappedClasses, columnMappings, sourceRootTableName, 
                    targetTableName, sourceTableName, actions);

        } else {
            handleTableTagRemoval(sourceTableName);
        }
    }

    /**
     * Handles removal of the collation.table tag into the old driver tables
     * 
     * @param sourceTableName name of the table
     */
    private static void handleTableTagRemoval(String sourceTableName) {
        Set<String> specialTables = new HashSet<String>();
        specialTables.add("AIXKDRVR");
        specialTables.add("HPUXKDRVR");
        specialTables.add("SOLKDRVR");
        specialTables.add("TRU64DRVR");
        
        if(specialTables.contains(sourceTableName)) {
            logger.debug("The @collation.table tag removed for the " + sourceTableName + " table");
        } else {
            String msg = "Unsuported model modification: removal of @collation.table tag for " + sourceTableName;
            logger.error(msg);
            throw new RuntimeException(msg);
        }
    }

    /**
     * Generates all the statements needed to move data into the new table.
     * 
     * @param sourceTableMapping source table mapping
     * @param setOfMappedClasses mapped classes
     * @param columnMappings collection of columns mappings to handle
     * @param sourceRootTableName name of the source root table
     * @param targetTableName name of the target table
     * @param sourceTableName name of the source table
     * @param actions actions
     */
    private static void handleTableTagAddition(TableMapping sourceTableMapping, Set<String> setOfMappedClasses,
            Collection<ColumnMapping> columnMappings, String sourceRootTableName, String targetTableName, 
            String sourceTableName, Actions actions) {
        // A source table that is not its own hierarchy root holds only subclass columns. In that
        // case the root table is joined in and selected columns are prefixed to avoid ambiguity.
        boolean joinWithParentTable = !sourceTableName.equals(sourceRootTableName);
        StringBuilder selectColumns = new StringBuilder();
        StringBuilder selectPrefixedColumns = new StringBuilder();
        StringBuilder insertColumns = new StringBuilder();
        
        buildColumnLists(columnMappings, selectColumns, selectPrefixedColumns, insertColumns, sourceTableName);
        
        // If no column survives the supported-conversion filter, nothing is generated. Without
        // this return the INSERT would have an empty column list.
        if (selectColumns.length() == 0) {
            logger.debug("No columns to migrate from old table " + sourceTableName);
            return;
        }
    
        // The old schema's key set is preferred. The new schema's set is used only when the old
        // table had no key recorded. A null from both makes buildPrimaryKeyList throw.
        Set<String> primaryKeyColumns = sourceTableMapping.getVersion(ModelVersion.OLD).getPrimaryKeyColumnsSet();
        if(primaryKeyColumns == null) {
            primaryKeyColumns = sourceTableMapping.getVersion(ModelVersion.NEW).getPrimaryKeyColumnsSet();
        }
        String primaryKeyColumnsWithPrefixes = buildPrimaryKeyList(primaryKeyColumns, sourceTableName, true);
        String primaryKeyColumnsNoPrefixes = buildPrimaryKeyList(primaryKeyColumns, sourceTableName, false);
        String insertSql = buildInsertClause(targetTableName, insertColumns.toString());
        String selectSql = null;
        
        if (joinWithParentTable) {
            selectSql = buildSelectClause(selectPrefixedColumns.toString());
        } else {
            selectSql = buildSelectClause(selectColumns.toString());
        }
                
        String fromClause = buildFromClause(sourceRootTableName, sourceTableName, joinWithParentTable);
        String whereClause = buildWhereClause(setOfMappedClasses, sourceRootTableName, sourceTableName, joinWithParentTable, primaryKeyColumns);
        // The batch statement's outer SELECT reads from the inline view, whose columns carry no
        // table prefix. That is why the unprefixed list is used here even when the single-shot
        // statement uses prefixed columns.
        String batchSelectSql = buildSelectClause(selectColumns.toString());
        String batchInsertSql = buildBatchInsertOperation(insertSql, batchSelectSql, selectPrefixedColumns.toString(), fromClause, whereClause, primaryKeyColumnsWithPrefixes);
        String recordCountSql = buildRecordCountSql(fromClause, whereClause);
        // The clear-data statement deletes target rows whose keys match the source selection. This
        // lets a partially run move be replayed without duplicate-key failures.
        String clearDataSql = buildClearDataSql(targetTableName, fromClause, whereClause, primaryKeyColumnsWithPrefixes, primaryKeyColumnsNoPrefixes);
        /* insert */
        StringBuilder sql = new StringBuilder();
        sql.append(insertSql);
        sql.append(' ');
        sql.append(selectSql);
        sql.append(' ');
        sql.append(fromClause);
        sql.append(' ');
        sql.append(whereClause);
        String description = "Move data from " + sourceTableName + " to " + targetTableName;
        actions.addDMLAction(ExecutionPhase.MOVE_DATA,
                "INS", targetTableName, sql.toString(), batchInsertSql, null, clearDataSql, recordCountSql, description);          
    }
    
    /**
     * Build INSERT clause
     * 
     * @param tableName name of the table
     * @param insertColumns insert columns
     * @return insert SQL clause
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
    
    /**
     * Build SELECT clause
     * 
     * @param selectColumns select columns
     * @return select SQL clause
     */
    private static String buildSelectClause(String selectColumns) {
        StringBuilder selectSql = new StringBuilder();
        selectSql.append("SELECT ");
        selectSql.append(selectColumns);
        return selectSql.toString();
    }
    
    /**
     * Builds the FROM part of the query. If the table that we move data from is 
     * child table then we have to take root table as well.
     * 
     * @param sourceRootTableName name of the root table of the hierarchy
     * @param sourceTableName name of the table we move data from
     * @param joinWithParentTable false if we should use only sourceTableName in the FROM clause, and true for sourceRootTableName
     * @return the FROM clause of the SQL query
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
     * Builds WHERE clause
     * 
     * @param mappedClasses collection of the classes that we move from source table to target table
     * @param rootTableName name of the root table
     * @param tableName name of the table we move data from
     * @param joinWithParentTable false if we only add condition on the table we move data from, and true if we join data from two tables
     * @param primaryKeyColumns collection of primary key columns
     * @return the WHERE clause
     */
    private static String buildWhereClause(Collection<String> mappedClasses, String rootTableName, 
            String tableName, boolean joinWithParentTable, Set<String> primaryKeyColumns) {
        // An empty string is returned only when there is no class filter and no join. If
        // mappedClasses is null while joinWithParentTable is true, the loop below dereferences
        // null. Callers that pass null (generateTableAddedByNewRootClass) pass the same table as
        // root and source, so they keep joinWithParentTable false.
        if (mappedClasses == null && !joinWithParentTable) {
            return "";
        }
        
        StringBuilder whereClause = new StringBuilder();
        // The IN list is built from every mapped class. An empty collection produces "IN ()",
        // which Oracle rejects, so callers must pass at least one class.
        whereClause.append("WHERE jdoclassx IN (");
        
        boolean isFirstColumn = true;
        /* add list of classes that move table */
        for (String className : mappedClasses) {
            if (!isFirstColumn) {
                whereClause.append(", ");
            } else {
                isFirstColumn = false;
            }
            
            whereClause.append('\'');
            whereClause.append(GeneratorHelper.convertClassName(className));
            whereClause.append('\'');
        }
        
        whereClause.append(')');
        
        // Each primary key column gets an equality between child and root, so a composite key
        // becomes several AND terms. With key {PK_X}, table T and root R, this appends " AND
        // T.PK_X = R.PK_X".
        if (joinWithParentTable) {
            /* WHERE clause condition to join child table with the parent table */
            for (String primaryKeyColumnName : primaryKeyColumns) {
                whereClause.append(" AND ");
                whereClause.append(tableName);
                whereClause.append('.');
                whereClause.append(primaryKeyColumnName);
                whereClause.append(" = ");
                whereClause.append(rootTableName);
                whereClause.append('.');
                whereClause.append(primaryKeyColumnName);
            }
        }
        
        return whereClause.toString();
    }
    
    /**
     * Builds select and insert lists
     * 
     * @param columnMappings collection of column mappings to build the lists from
     * @param selectColumns column list to be used in SELECT clause
     * @param selectPrefixedColumns column list to be used in SELECT clause with table prefixes
     * @param insertColumns columns list to be used in INSERT clause
     * @param columnPrefix prefix added to columns in SELECT clause
     */
    private static void buildColumnLists(Collection<ColumnMapping> columnMappings, StringBuilder selectColumns,
            StringBuilder selectPrefixedColumns, StringBuilder insertColumns, String columnPrefix) {
        // Columns missing from either schema version are skipped. Columns whose type conversion is
        // unsupported are also dropped silently, so the three lists stay the same length and in
        // the same order.
        boolean isFirstColumn = true;
        
        for (ColumnMapping columnMapping : columnMappings) {
            ColumnMappingDetails newColumn = columnMapping.getVersion(ModelVersion.NEW);
            ColumnMappingDetails oldColumn = columnMapping.getVersion(ModelVersion.OLD);
            
            if (oldColumn == null || newColumn == null) {
                continue;
            }
            
            if (OracleConverter.isConversionSupported(oldColumn.getColumnType(), newColumn.getColumnType())) {
                if (!isFirstColumn) {
                    selectPrefixedColumns.append(", ");
                    selectColumns.append(", ");
                    insertColumns.append(", ");
                } else {
                    isFirstColumn = false;
                }
                
                // Here the conversion expression is built with the source table name as prefix, to
                // be used when the root table is joined. The unprefixed form follows for the batch
                // view and single-table selects.
                selectPrefixedColumns.append(OracleConverter.convertColumn(oldColumn.getColumnType(), newColumn.getColumnType(),
                        oldColumn.getColumnLength(), newColumn.getColumnLength(), oldColumn.getColumnName(), columnPrefix));
                
                selectColumns.append(OracleConverter.convertColumn(oldColumn.getColumnType(), newColumn.getColumnType(),
                        oldColumn.getColumnLength(), newColumn.getColumnLength(), oldColumn.getColumnName(), null));

                
                insertColumns.append(newColumn.getColumnName());
            }
        }
    }
    
    /**
     * Builds batch insert operation
     * 
     * @param insertSql insert SQL statement
     * @param selectSql select SQL statement without prefixes
     * @param selectPrefixedColumns select column list with prefixes
     * @param fromClause FROM clause
     * @param whereClause WHERE clause
     * @param primaryKeyColumns primary key columns
     * @return SQL statement for moving data in chunks
     */
    private static String buildBatchInsertOperation(String insertSql, String selectSql, String selectPrefixedColumns, String fromClause,
            String whereClause, String primaryKeyColumns) {
        StringBuilder batchInsertSql = new StringBuilder();
        batchInsertSql.append(insertSql);
        batchInsertSql.append(' ');
        batchInsertSql.append(selectSql);
        batchInsertSql.append(" FROM ( \n");
        batchInsertSql.append("   SELECT p.*, ROWNUM rnum\n");
        batchInsertSql.append("      FROM (SELECT ");
        batchInsertSql.append(selectPrefixedColumns);
        batchInsertSql.append(' ');
        batchInsertSql.append(fromClause);
        batchInsertSql.append(' ');
        batchInsertSql.append(whereClause);
        batchInsertSql.append(" ORDER BY ");
        batchInsertSql.append(primaryKeyColumns);
        batchInsertSql.append(") p \n");
        batchInsertSql.append("      WHERE ROWNUM < :1 \n");
        batchInsertSql.append(") \n");
        batchInsertSql.append("WHERE rnum >= :2");
        return batchInsertSql.toString();
    }
    
    
    /**
     * @param primaryKeyColumns primary key columns
     * @param tableName name of the table to prefix primary key columns
     * @param usePrefix generate columns with prefix
     * @return list of primary key columns separated by comma
     */
    private static String buildPrimaryKeyList(Set<String> primaryKeyColumns, String tableName, boolean usePrefix) {
        StringBuilder primaryKeyColumnList = new StringBuilder();
        boolean isFirstColumn = true;
        
        // Set iteration order decides the column order. Keys with and without prefixes built from
        // the same set must line up positionally, which holds as long as the set is not modified
        // between the two calls.
        for (String pkColumnName : primaryKeyColumns) {
            if (!isFirstColumn) {
                primaryKeyColumnList.append(", ");
            } else {
                isFirstColumn = false;
            }
            
            if(usePrefix) {
                primaryKeyColumnList.append(tableName);
                primaryKeyColumnList.append('.');
            }
            primaryKeyColumnList.append(pkColumnName);
        }
        return primaryKeyColumnList.toString();
    }
    
    /**
     * Generates SQL for counting records
     * 
     * @param fromClause FROM clause
     * @param whereClause WHERE clause
     * @return SQL statement to count records
     */
    private static String buildRecordCountSql(String fromClause, String whereClause) {
        StringBuilder recordCountSql = new StringBuilder("SELECT COUNT(*) ");
        recordCountSql.append(fromClause);
        recordCountSql.append(' ');
        recordCountSql.append(whereClause);
        return recordCountSql.toString();
    }
    
    /**
     * Generates SQL for removing data in case we need to replay update steps
     * 
     * @param tableName target table name for moving data
     * @param fromClause FROM clause
     * @param whereClause WHERE clause
     * @param primaryKeyColumnsWithPrefixes primary key columns with prefixes
     * @param primaryKeyColumnsNoPrefixes primary key columns without prefixes
     * @return SQL statement to delete data in case we need to replay update steps
     */
    private static String buildClearDataSql(String tableName, String fromClause,
            String whereClause, String primaryKeyColumnsWithPrefixes, String primaryKeyColumnsNoPrefixes) {
        // Output example: DELETE FROM T WHERE (PK_X) IN (SELECT S.PK_X FROM S WHERE jdoclassx IN
        // ('c')). The target side uses unprefixed keys and the subquery uses prefixed ones.
        StringBuilder clearDataOperationSql = new StringBuilder("DELETE FROM ");
        clearDataOperationSql.append(tableName);
        clearDataOperationSql.append(" WHERE (");
        clearDataOperationSql.append(primaryKeyColumnsNoPrefixes);
        clearDataOperationSql.append(") IN (SELECT ");
        clearDataOperationSql.append(primaryKeyColumnsWithPrefixes);
        clearDataOperationSql.append(' ');
        clearDataOperationSql.append(fromClause);
        clearDataOperationSql.append(' ');
        clearDataOperationSql.append(whereClause);
        clearDataOperationSql.append(")");
        return clearDataOperationSql.toString();
    }
    
    
    /**
     * Generates script for changing cardinality of relationship from 1 : 1 to 1 : M.
     * We have to preserve the order of the original records in the intersection table - that is why
     * we have additional field JDOORDERX in the select clause and insert column list
     * 
	 * @param relationshipMapping mapping to old version of DB schema
	 * @param actions collection of actions
     * @param model model of the database schema
     */
    public static void generateChangeRelationshipCardinalityAction(RelationshipMapping relationshipMapping, 
            Actions actions, CombinedModel model) {
        
        RelationshipMappingDetails newDetails = relationshipMapping.getVersion(ModelVersion.NEW);
        
        RelationshipMappingDetails oldDetails = relationshipMapping.getVersion(ModelVersion.OLD);
        
        // Only 1:1 to 1:M is handled. A 1:M to 1:1 change cannot be expressed as a copy into an
        // intersection table, so it aborts generation.
        if (oldDetails.isArrayType() && !newDetails.isArrayType()) {
            String msg = "Unsuported model modification: Cardinality of relationship has changed from 1:M to 1:1, " + relationshipMapping.getAttributeName();
            logger.error(msg);
            throw new RuntimeException(msg);
        }
        
        String sourceTableName = oldDetails.getSourceTable();
        String sourceColumnName = oldDetails.getSourceColumn();
        String sourceColumnNameWithPrefix = sourceTableName + '.' + sourceColumnName;
        TableMapping sourceTableMapping = model.getTableMapping(sourceTableName);
        String sourceRootTableName = sourceTableMapping.getVersion(ModelVersion.OLD).getRootTableName();
        
        /* intersection table used by the relationship in the new version of the schema */
        String intersectionTableName = newDetails.getIntersectionTable();
        String intersectionColumnName = newDetails.getIntersectionColumn();
        boolean joinWithParentTable   = !sourceTableName.equals(sourceRootTableName);
        StringBuilder selectColumns = new StringBuilder();
        StringBuilder selectPrefixedColumns = new StringBuilder();
        StringBuilder insertColumns  = new StringBuilder();
        String sourcePrimaryKeyColumnWithPrefix = null;
        // A constant JDOORDERX of 1 gives each migrated single value the first position in the new
        // ordered collection. PK_X feeds PK__JDOIDX, and the old foreign-key column feeds the
        // intersection column.
        selectColumns.append("1 AS JDOORDERX, ");
        selectColumns.append("PK_X, ");
        selectColumns.append(sourceColumnName);
        selectPrefixedColumns.append("1 AS JDOORDERX, ");
        selectPrefixedColumns.append(sourceTableName);
        selectPrefixedColumns.append(".PK_X");
        selectPrefixedColumns.append(", ");
        selectPrefixedColumns.append(sourceColumnNameWithPrefix);
        // This assumes a single-column key. With a composite key the comma-separated list would
        // get the table prefix only on its first column.
        sourcePrimaryKeyColumnWithPrefix = sourceTableName + '.' + sourceTableMapping.getVersion(ModelVersion.OLD).getPrimaryKeyColumns();
        Set<String> primaryKeyColumns = sourceTableMapping.getVersion(ModelVersion.OLD).getPrimaryKeyColumnsSet();
        
        if(primaryKeyColumns == null) {
            primaryKeyColumns = sourceTableMapping.getVersion(ModelVersion.NEW).getPrimaryKeyColumnsSet();
        }
        insertColumns.append("JDOORDERX, PK__JDOIDX, ");
        insertColumns.append(intersectionColumnName);        
        
        String insertSql = buildInsertClause(intersectionTableName, insertColumns.toString());
        String selectSql = null;
        
        if (joinWithParentTable) {
            selectSql = buildSelectClause(selectPrefixedColumns.toString());
        } else {
            selectSql = buildSelectClause(selectColumns.toString());
        }
                
        String fromClause = buildFromClause(sourceRootTableName, sourceTableName, joinWithParentTable);
        String whereClause = null;
        
        // The class filter is needed only when the source is a child table sharing the root's
        // jdoclassx. Otherwise the where clause starts from the null check alone.
        if (joinWithParentTable) {
            Collection<String> mappedClasses = new HashSet<String>();
            mappedClasses.add(GeneratorHelper.convertClassName(oldDetails.getSourceClass()));
            whereClause = buildWhereClause(mappedClasses, sourceRootTableName, sourceTableName, joinWithParentTable, primaryKeyColumns);
        }

        StringBuilder whereBuilder = new StringBuilder();
        
        if (whereClause != null) {
            whereBuilder.append(whereClause);
            whereBuilder.append(" AND ");
        } else {
            whereBuilder.append("WHERE ");
        }

        // When the root table is joined, the column is qualified with the source table name so it
        // cannot clash with a same-named root column.
        if(joinWithParentTable) {
            whereBuilder.append(sourceTableName);
            whereBuilder.append('.');
        }
        
        whereBuilder.append(sourceColumnName);
        whereBuilder.append(" IS NOT NULL");
        whereClause = whereBuilder.toString();
        /* insert */
        StringBuilder sql = new StringBuilder();
        sql.append(insertSql);
        sql.append(' ');
        sql.append(selectSql);
        sql.append(' ');
        sql.append(fromClause);
        
        // whereClause always holds at least the IS NOT NULL condition at this point, so this check
        // always passes.
        if(whereClause.length() > 0) {
            sql.append(' ');
            sql.append(whereClause);
        }
        
        String batchSelectSql = buildSelectClause(selectColumns.toString());
        String batchInsertSql = buildBatchInsertOperation(insertSql, batchSelectSql, selectPrefixedColumns.toString(), fromClause, whereClause, sourcePrimaryKeyColumnWithPrefix);
        String recordCountSql = buildRecordCountSql(fromClause, whereClause);
        // PK__JDOIDX is the target key matched against the source key. Rows already copied into
        // the intersection table are removed before a replay.
        String clearDataSql = buildClearDataSql(intersectionTableName, fromClause, whereClause, sourcePrimaryKeyColumnWithPrefix, "PK__JDOIDX");
        String description = "Cardinality of relationship has changed from 1:1 to 1:M - copy data from " + sourceTableName + " to " + intersectionTableName;
        
        actions.addDMLAction(ExecutionPhase.MOVE_DATA,
                "INS", intersectionTableName, sql.toString(), batchInsertSql, null, 
                clearDataSql, recordCountSql, description);
        
        logger.debug(description + ": " + sql);
    }
    
    /**
     * Generates verification action for the table
     * 
     * @param tableMapping table mapping
     * @param verifications collection of the verification actions
     */
    public static void generateTableVerificationAction(TableMapping tableMapping, Verifications verifications) {
        TableMappingDetails mappingDetails = tableMapping.getVersion(ModelVersion.NEW);
        String tableName = mappingDetails.getTableName();
        /* description */
        String description = "Verification action for the table " + tableName;
        logger.debug(description);
        
        Verification verification = new Verification();
        verification.setVerificationType(VerificationType.TABLE);
        verification.setTableName(tableName);
        verification.setDescription(description);
        verifications.addVerification(verification);
        
        String primaryKeyName = mappingDetails.getPrimaryKeyName();
        // A name recorded as "System generated name" differs in each database, so its key
        // constraint and columns cannot be checked by name.
        if(primaryKeyName != null && !"System generated name".equalsIgnoreCase(primaryKeyName)) {
            /* primary key */
            description = "Verification action for the primary key " + tableName + "." + primaryKeyName;
            logger.debug(description);
            
            verification = new Verification();
            verification.setVerificationType(VerificationType.PRIMARY_KEY);
            verification.setTableName(tableName);
            verification.setConstraintName(primaryKeyName);
            verification.setDescription(description);
            verifications.addVerification(verification);
            
            String columns = mappingDetails.getPrimaryKeyColumns();
            // Positions are 1-based in list order. Column names are taken as split, so spaces
            // after commas would remain part of the name.
            String[] cols = columns.split(",");
            
            for(int i = 0; i < cols.length; i++) {
                String columnName = cols[i];
            
                /* primary key column */
                description = "Verification action for one of the primary key columns: " + primaryKeyName + "." + columnName;
                logger.debug(description);
                
                verification = new Verification();
                verification.setVerificationType(VerificationType.PRIMARY_KEY_COLUMN);
                verification.setTableName(tableName);
                verification.setConstraintName(primaryKeyName);
                verification.setColumnPosition(String.valueOf(i + 1));
                verification.setColumnName(columnName);
                verification.setDescription(description);
                verifications.addVerification(verification);
            }
        }
    }
    
    /**
     * Generates verification action for the column
     * 
     * @param columnMapping mapping to old version of DB schema
     * @param verifications collection of the verification actions
     */
    public static void generateColumnVerificationAction(ColumnMapping columnMapping, Verifications verifications) {
        TableMapping tableMapping = columnMapping.getParentTableMapping();
        String tableName = tableMapping.getVersion(ModelVersion.NEW).getTableName();
        ColumnMappingDetails mappingDetails = columnMapping.getVersion(ModelVersion.NEW);
        String columnName = mappingDetails.getColumnName();
        // A missing length is reported as 0, except for numeric types. Those map to Oracle NUMBER
        // with default precision 38.
        int dataLength = 0;
        String columnLength = mappingDetails.getColumnLength();
        
        if(columnLength != null) {
            dataLength = Integer.parseInt(columnLength);
        }
        
        String dataType = mappingDetails.getColumnType();
        // A plain TIMESTAMP is compared as TIMESTAMP(6), Oracle's default fractional precision.
        if("TIMESTAMP".equals(dataType)) {
            dataType = "TIMESTAMP(6)";
        } else if ("SMALLINT".equals(dataType) || "NUMBER".equals(dataType) || "INTEGER".equals(dataType)) {
            dataType = "NUMBER";
            if (columnLength == null)
            {
                dataLength = 38;
            }
        }
        
        String nullable = "Y";
        if("NOT NULL".equalsIgnoreCase(mappingDetails.getNullable())) {
            nullable = "N";
        }
        
        /* description */
        String description = "Verification action for the column " + tableName + "." + columnName;
        logger.debug(description);
        
        Verification verification = new Verification();
        verification.setVerificationType(VerificationType.COLUMN);
        verification.setTableName(tableName);
        verification.setColumnName(columnName);
        verification.setDataType(dataType);
        verification.setDataLength(String.valueOf(dataLength));
        verification.setNullable(nullable);
        verification.setDescription(description);
        verifications.addVerification(verification);
       
        String checkConstraintCondition = mappingDetails.getCheckConstraintCondition();
        
        if(checkConstraintCondition != null) {
            description = "Verification action for the check constraint " + tableName + "." + columnName + 
                "[" + checkConstraintCondition + "]";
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
     * Generates verification action for the index
     * 
     * @param indexMapping index mapping
     * @param verifications collection of the verification actions
     */
    public static void generateIndexVerificationAction(IndexMapping indexMapping, Verifications verifications) {
        TableMapping tableMapping = indexMapping.getParentTableMapping();
        String tableName = tableMapping.getVersion(ModelVersion.NEW).getTableName();
        IndexMappingDetails mappingDetails = indexMapping.getVersion(ModelVersion.NEW);
        String indexName = mappingDetails.getIndexName();
        String uniqueness = "NONUNIQUE";
        
        if(mappingDetails.getIsUnique()) {
            uniqueness = "UNIQUE"; 
        }
        
        /* description */
        String description = "Verification action for the index " + tableName + "." + indexName;
        logger.debug(description);
        
        Verification verification = new Verification();
        verification.setVerificationType(VerificationType.INDEX);
        verification.setIndexName(indexName);
        verification.setTableName(tableName);
        verification.setUniqueness(uniqueness);
        verification.setDescription(description);
        verification.setCreateSql(mappingDetails.getCreateSql());
        verifications.addVerification(verification);
        
        String columns = mappingDetails.getColumns();
        String[] cols = columns.split(",");
        
        for(int i = 0; i < cols.length; i++) {
            String column = cols[i];
            // Each index column entry must be "NAME ORDER", for example "PK_X ASC". An entry
            // without the order part throws ArrayIndexOutOfBoundsException.
            String[] columnDefinition = column.split(" ");
            String columnName = columnDefinition[0];
            /* if sorting order is not explicitly specified in the index definition Oracle sets it to ASC - lets keep it in the
             * same way here */
            String sortingOrder = columnDefinition[1];
        
            /* index column */
            description = "Verification action for one of index's column " + indexName + "." + columnName;
            logger.debug(description);
            
            verification = new Verification();
            verification.setVerificationType(VerificationType.INDEX_COLUMN);
            verification.setIndexName(indexName);
            verification.setTableName(tableName);
            verification.setColumnPosition(String.valueOf(i + 1));
            verification.setColumnName(columnName);
            verification.setSortingOrder(sortingOrder);
            verification.setDescription(description);
            verifications.addVerification(verification);
        }
    }
    
    /**
     * Generate verification action for procedure 
     * 
     * @param procedureMapping procedure mapping
     * @param verifications collection of verification actions
     */
    public static void generateProcedureVerificationAction(ProcedureMapping procedureMapping, Verifications verifications) {
        String procedureName = procedureMapping.getVersion(ModelVersion.NEW).getProcedureName();
        String description = String.format("Verification action for the %s %s", 
                procedureMapping.isFunction() ? "function" : "procedure", procedureName);
        logger.debug(description);
        
        Verification verification = new Verification();
        verification.setVerificationType(VerificationType.PROCEDURE);
        verification.setProcedureName(procedureName);
        // Procedure and trigger verifications are marked "N" for the secondary schema.
        verification.setExecuteOnSecondarySchema("N");
        verification.setDescription(description);
        verifications.addVerification(verification);        
    }
    
    /**
     * Scenario: table was mapped into `old` root class and mapping was changed so it is 
     * now mapped into `new` root class.
     * 
     * @param classMapping mapping to old version of DB schema
     * @param actions collection of actions
     * @param model database model
     */
    public static void generateTableMovedToNewRootClass(ClassMapping classMapping, Actions actions, CombinedModel model) {
        for (AttributeMapping attributeMapping : classMapping.getAttributes()) {
            AttributeMappingDetails oldAttrDetails = attributeMapping.getVersion(ModelVersion.OLD);
            AttributeMappingDetails newAttrDetails = attributeMapping.getVersion(ModelVersion.NEW);
            // An attribute present only in the old version is looked up by name among the parent
            // class's attributes. If a match has a different intersection table, that table and
            // its indexes are renamed rather than copied.
            if (oldAttrDetails != null && newAttrDetails == null) {
                Collection<AttributeMapping> rootClassMappingAttrs = classMapping.getParentClassMapping().getAttributes();
                for (AttributeMapping rootAttributeMapping : rootClassMappingAttrs) {
                    if (rootAttributeMapping.getAttributeName().equals(oldAttrDetails.getAttributeName())) {
                        newAttrDetails = rootAttributeMapping.getVersion(ModelVersion.NEW);
                        break;
                    }
                }
                if (newAttrDetails != null) {
                    RelationshipMappingDetails oldRelMappingDetails = oldAttrDetails.getRelationshipMappingDetails();
                    RelationshipMappingDetails newRelMappingDetails = newAttrDetails.getRelationshipMappingDetails();
                    if (oldRelMappingDetails != null && newRelMappingDetails != null) {
                        String oldIntersectionTable = oldRelMappingDetails.getIntersectionTable();
                        String newIntersectionTable = newRelMappingDetails.getIntersectionTable();
                        if (oldIntersectionTable != null && newIntersectionTable != null && !oldIntersectionTable.equals(newIntersectionTable)) {
                            /* rename old intersection table */
                            String sql = "RENAME " + oldIntersectionTable + " TO " + newIntersectionTable;
                            String description = "Rename table " + oldIntersectionTable;
                            ExecutionPhase executionPhase = ExecutionPhase.RENAME_TABLES;

                            actions.addDDLAction(executionPhase, oldIntersectionTable, sql, description, "N");

                            logger.debug(description + ": " + sql);
                            
                            /* rename indexes for the old intersection table */
                            Collection<IndexMapping> oldIndexes = model.getTableMapping(oldIntersectionTable).getIndexes();
                            Collection<IndexMapping> newIndexes = model.getTableMapping(newIntersectionTable).getIndexes();
                            for (IndexMapping oldIndexMapping : oldIndexes) {
                                String oldColumns = oldIndexMapping.getVersion(ModelVersion.OLD).getColumns();
                                for (IndexMapping newIndexMapping : newIndexes) {
                                    // Indexes are paired by identical column lists. Only the first
                                    // matching new index with a different name is renamed.
                                    if (newIndexMapping.getVersion(ModelVersion.NEW).getColumns().equals(oldColumns)
                                            && !oldIndexMapping.getIndexName().equals(newIndexMapping.getIndexName())) {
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
     * Generates script for moving data into the table added by new root class. We have to map the columns from
     * the original root class to the new one mapping Not Null constraint between classes mapped from the object
     * model.
     * 
     * @param classMapping mapping to old version of DB schema
     * @param actions collection of actions
     * @param model database model
     */
    public static void generateTableAddedByNewRootClass(ClassMapping classMapping, Actions actions, CombinedModel model) {
        ClassMappingDetails newDetails = classMapping.getVersion(ModelVersion.NEW);
        String oldRootTableName = newDetails.getTableName();
        ClassMapping parentClassMapping = classMapping.getParentClassMapping(); 
        Set<String> processedTables = new HashSet<String>();
        // The old root table is marked as processed so that a parent mapped to the same table does
        // not copy data into itself.
        processedTables.add(oldRootTableName);
        
        /* handle superclass tables first */
        while (parentClassMapping != null) {
            String newParentTableName = parentClassMapping.getVersion(ModelVersion.NEW).getTableName();
            if (!processedTables.contains(newParentTableName)) {
                processedTables.add(newParentTableName);
                TableMapping sourceTableMapping = model.getTableMapping(oldRootTableName);
                TableMapping targetTableMapping = model.getTableMapping(newParentTableName);
                List<ColumnMapping> columnsToCopy = GeneratorHelper.buildColumnsForMovedClassesWithNotNullSupport(sourceTableMapping, targetTableMapping);
                handleTableTagAddition(sourceTableMapping, null, columnsToCopy, oldRootTableName, 
                        newParentTableName, oldRootTableName, actions);
            }
            parentClassMapping = parentClassMapping.getParentClassMapping();
        }
        
        for (AttributeMapping attributeMapping : classMapping.getAttributes()) {
            AttributeMappingDetails oldAttrDetails = attributeMapping.getVersion(ModelVersion.OLD);
            AttributeMappingDetails newAttrDetails = attributeMapping.getVersion(ModelVersion.NEW);
            if (oldAttrDetails != null && newAttrDetails == null) {
                try {
                    String translatedAttrName = NameTranslator.translateAttributeName(classMapping.getClassName(), 
                            oldAttrDetails.getAttributeName(), ModelVersion.OLD);
                    // If the translated name is absent, the find call is expected to throw
                    // IllegalArgumentException. A null return would instead throw
                    // NullPointerException on getVersion.
                    newAttrDetails = classMapping.getParentClassMapping().findAttributeMapping(translatedAttrName, ModelVersion.NEW).getVersion(ModelVersion.NEW);
                } catch (IllegalArgumentException e) {
                    /* 
                     * it is OK. we reached the top of the class hierarchy and could not find attribute - we already 
                     * took care of columns when we handled superclass tables 
                     */
                }
                
                if (newAttrDetails != null) {
                    RelationshipMappingDetails oldRelMappingDetails = oldAttrDetails.getRelationshipMappingDetails();
                    RelationshipMappingDetails newRelMappingDetails = newAttrDetails.getRelationshipMappingDetails();
                    if (oldRelMappingDetails != null && newRelMappingDetails != null) {
                        String oldIntersectionTable = oldRelMappingDetails.getIntersectionTable();
                        String newIntersectionTable = newRelMappingDetails.getIntersectionTable();
                        if (oldIntersectionTable != null && newIntersectionTable != null && !oldIntersectionTable.equals(newIntersectionTable)) {
                            TableMapping sourceTableMapping = model.getTableMapping(oldIntersectionTable);
                            TableMapping targetTableMapping = model.getTableMapping(newIntersectionTable);
                            List<ColumnMapping> columnsToCopy = GeneratorHelper.buildColumnsForIntersectionTable(sourceTableMapping, targetTableMapping,
                                    oldRelMappingDetails.getIntersectionColumn(), newRelMappingDetails.getIntersectionColumn());
                            // Null classes and equal root and source names make the move copy
                            // every row without a class filter or join.
                            handleTableTagAddition(sourceTableMapping, null, columnsToCopy, oldIntersectionTable, 
                                    newIntersectionTable, oldIntersectionTable, actions);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Generates the statement that copies the column values from the old table into the
     * table of the parent mapping
     * 
     * @param columnMapping mapping to old version of DB schema
     * @param actions collection of actions
     */
    public static void generateMoveUpColumnData(ColumnMapping columnMapping, Actions actions) {
        ColumnMappingDetails details = columnMapping.getVersion(ModelVersion.OLD);
        String oldTableName = details.getTableName();
        String columnName = details.getColumnName();
        String columnType = details.getColumnType();
        String newTableName = columnMapping.getParentTableMapping().getParentMapping().getTableName();
        // The correlated subquery sets the column to NULL for any parent row that has no matching
        // PK_X in the old table. It writes to every row of the new table, not only rows that came
        // from the child table.
        String sql = "UPDATE " + newTableName + " new SET " + columnName + 
            " = (SELECT " + columnName + " FROM " + oldTableName + " old WHERE old.PK_X = new.PK_X)";
        String executionConditionSql = "begin migration.column_exists('" + oldTableName + "', '" + columnName +
        "', '" + columnType + "', 1, ?, ?); end;";
        String description = "Update values for " + newTableName + "." + columnName;
        actions.addDDLAction(ExecutionPhase.MOVE_DATA, newTableName, sql, executionConditionSql, description, "N");
        logger.debug(description + ": " + sql);
    }
    
    /**
     * Generates verification action for trigger
     * 
     * @param triggerMapping trigger mapping
     * @param verifications collection of verification actions
     */
    public static void generateTriggerVerificationAction(TriggerMapping triggerMapping, Verifications verifications) {
        String triggerName = triggerMapping.getVersion(ModelVersion.NEW).getTriggerName();
        String createSql = triggerMapping.getVersion(ModelVersion.NEW).getCreateSql();
        String description = String.format("Verification action for the trigger %s", triggerName);
        
        logger.debug(description);
        
        Verification verification = new Verification();
        verification.setVerificationType(VerificationType.TRIGGER);
        verification.setTriggerName(triggerName);
        verification.setCreateSql(createSql);
        verification.setExecuteOnSecondarySchema("N");
        verification.setDescription(description);
        verifications.addVerification(verification);  
    }
}
