/*
 * Compares two versions of a package's object model, each mapped onto database tables, and turns
 * the differences into migration work. generateUpgradeSchema builds model trees for the new and
 * old package models against the same core model, plus a model diff and a schema diff. It then
 * fills a shared static Actions object phase by phase: new tables, altered or rebuilt tables, data
 * moves for classes whose inheritance or table changed, cardinality changes, row and table
 * cleanup, index drops and creates, primary keys and stored procedures. The steps run in a fixed
 * order because updateModTables flags tables it rebuilds through a B_ copy, and later steps read
 * that flag to pick the live table or the B_ copy. generateUninstalSchema instead returns one
 * plain SQL script, and generateClass2TableMap maps each class to its top table; statement
 * variants depend on the dbName value.
 */
package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.ibm.cdb.topomgr.extension.deployer.sqlanalyzer.AlterTableSqlAnalyzer;
import com.ibm.cdb.topomgr.extension.deployer.sqlanalyzer.CatchAllHandler;
import com.ibm.cdb.topomgr.extension.deployer.sqlanalyzer.CreateIndexSqlAnalyzer;
import com.ibm.cdb.topomgr.extension.deployer.sqlanalyzer.CreateTableSqlAnalyzer;
import com.ibm.cdb.topomgr.extension.deployer.sqlanalyzer.SqlAnalyzer;
import com.ibm.cdb.topomgr.migration.ExecutionPhase;
import com.ibm.cdb.topomgr.migration.action.Actions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * Model analyser class. It analyze two models are incremental diff that represents changes between models.
 */
public class ModelAnalyzer implements DeployerConstants {

    // define logger instance for this class
    private static final Logger    logger               = LogFactory.getLogger(ModelAnalyzer.class);
    /**
     * Head of a chain of SQL analyzers, assembled once in the static initializer below. parseSQL
     * is the only method that uses it, and every caller shares the chain because the field is
     * static.
     */
    private static final SqlAnalyzer sqlAnalyzer;

    // define tables to skip
    private static final HashSet<String> tablesToSkip = new HashSet<String>();

    // define migration system tables to skip
    private static final HashSet<String> migrationObjects = new HashSet<String>();
    
    // Migration Actions
    private static Actions migrationActions;
    
    /**
     * Prefix for the record-count queries passed to addDMLAction. Callers append a table name and
     * optionally joins and a filter, for example SELECT COUNT(*) FROM T WHERE jdoclassx IN ('A').
     */
    private static final String SELECT_COUNT_SQL = "SELECT COUNT(*) FROM ";     // Build select query template
    /**
     * cleanUpTables appends this to an Oracle subquery that already has a WHERE clause, which is
     * why it starts with AND. ROWNUM < :1 limits one execution to rows numbered below the bound
     * value, so a bound of 1001 removes at most 1000 rows per run.
     */
    private static final String BATCH_CLAUSE_ORACLE = " AND ROWNUM < :1";        // Select records batch clause used for Oracle

    /**
     * Prefix that generateCheckConstraintName puts before the hashed table and column name, which
     * also keeps a generated name from starting with a digit or an underscore.
     */
    private static final String CHECK_CONSTRAINT_PREFIX = "SYS_CC";
    
    static {
    	// Only createTables consults these names: a new table with one of them gets no CREATE
    	// action. Other steps do not check this set, including index and primary key creation for
    	// new tables.
    	migrationObjects.add("MIG_VERSIONS");
    	migrationObjects.add("MIG_OPERATIONS");
    	migrationObjects.add("MIG_MESSAGES");
    	migrationObjects.add("MIG_GUID_MIGRATIONS");
    	migrationObjects.add("MIG_RECORD_COUNTS");
    	migrationObjects.add("GUIDS_TO_UPDATE");
    }
    
    static {
        // renameModTables and alterModTables consult these names and return at once for them, so a
        // modified table in this set is neither rebuilt nor altered. createIndexes,
        // cleanUpIndexes, cleanUpTables and handlePrimaryKeyConstraints do not check the set and
        // still emit actions for the same tables.
        tablesToSkip.add("ACTIVITYJDO_RESOURCES_X");
        tablesToSkip.add("CIMOMJDO_MANAGEDOBJECTS_X");
        tablesToSkip.add("CMRPROXYJDO_ENTS_37396539X");
        tablesToSkip.add("COLLECTIONJDO_MEMBERS_X");
        tablesToSkip.add("COMPOSITEJDO_MEMBERS_X");
        tablesToSkip.add("INCIDENTRECOENTS_7318DEDEX");
        tablesToSkip.add("ITSYSTEMJDO_COMPONENTS_X");
        tablesToSkip.add("OBJECTREDISCUIDS_8B3FAAB6X");
        tablesToSkip.add("RELEASERECORENTS_ED932949X");
        tablesToSkip.add("RFCPROXYJDO_ENTS_A6857FB2X");
        tablesToSkip.add("ROLEJDO_ACCESSEDELEMENTS_X");
        tablesToSkip.add("SLAJDO_MANAGEDELEMENTS_X");
        tablesToSkip.add("SLOJDO_MANAGEDELEMENTS_X");
        tablesToSkip.add("SMSCOLLECTIOBERS_6835EDACX");
    }

    static {
        // Builds the analyzer chain in a fixed order: create table, create index, alter table,
        // with the catch-all handler last. Each setNext call is nested inside the previous one, so
        // the chain is built from its tail up before the base analyzer receives it.
        sqlAnalyzer = new SqlAnalyzer()
        .setNext(
            new CreateTableSqlAnalyzer()
            .setNext(
                new CreateIndexSqlAnalyzer()
                .setNext(
                    new AlterTableSqlAnalyzer()
                    .setNext(
                        new CatchAllHandler()
                    )
                )
            )
        );
    }
    
    /**
     * Generate uninstall scripts obtaining diff of two models
     * 
     * @param dbName - database name
     * @param packageModel - old model
     * @param coreModel - common model without differences between these two version models
     * @return uninstall script contained in the String
     */
    public static String generateUninstalSchema(ModelContainer packageModel, ModelContainer coreModel, String dbName) {

        // Unlike generateUpgradeSchema, this collects plain SQL in a buffer and returns it as one
        // script, with each statement ended by a semicolon and a newline. The tree is built from
        // both models and supplies the parent chain walked below.
        ModelTree modelTree_ = ModelTree.buildTree(packageModel, coreModel);
        StringBuffer sqlBuff = new StringBuffer();

        // remove indexes defined for existing table
        for (String t: packageModel.tableKeySet()) {
            TableInfo tabInf = packageModel.getTable(t);
            for (String i: tabInf.getIndexes().keySet()) {
                // Indexes are dropped first, one DROP INDEX per index of every package table,
                // before any row is deleted or any table is dropped.
                sqlBuff.append("DROP INDEX "+i+";\n");
            }
        }
        
        // First, delete top level records
        for (String n: modelTree_.topModelObjects_.keySet()) {
            // Each top-level object of the tree is handled on its own. For an object with a table,
            // the walk collects every ancestor that has a table, nearest first, and passes over
            // table-less ancestors.
            ModelNode top = modelTree_.topModelObjects_.get(n);
            String tableName = null;
            LinkedList<String> parentTables = new LinkedList<String>();
            
            if (top.hasTable()) {
                tableName = top.getTable();
                // run up the tree and get parent tables names
                ModelNode iNode = top;
                while (iNode.hasParent()) {
                    iNode = iNode.getParent();
                    if (iNode.hasTable())
                        parentTables.add(iNode.getTable());
                }
            } else {
                // An object without a table leaves tableName null and parentTables empty. The loop
                // below then writes nothing for it, and only this error is logged.
                logger.error("Model object: "+n+" does not have a table defined.");
            }
            // first delete all parent tables rows
            for (String p: parentTables) {
                // Removes the object's rows from each ancestor table by matching PK_X. For table T
                // with ancestors P1 and P2 this gives DELETE FROM P1 WHERE PK_X IN (SELECT PK_X
                // FROM T); and the same for P2. These deletes must come before the DROP TABLE
                // statements because their subqueries still read the package table.
                sqlBuff.append("DELETE FROM "+p+" WHERE PK_X IN (SELECT PK_X FROM " + tableName +");\n");
            }
        } 

        // last drop all package's tables
        for (String t: packageModel.tableKeySet()) {
            // Drops every package table last, in the container's key-set order, after the deletes
            // that read from them.
            sqlBuff.append("DROP TABLE "+t+";\n");
        }

        return sqlBuff.toString();
    }
    

    /**
     * Checking 2 versions of the Package object model (newPackageModel, OldPackageModel and core model coreModel) 
     * and generate the upgrade package schema migration actions
     * 
     * @param newPackageModel
     * @param oldPackageModel
     * @param coreModel
     * @param dbName
     * @param guidList
     * @return migration actions for the package schema differences
     */
    public static Actions generateUpgradeSchema(ModelContainer newPackageModel, ModelContainer oldPackageModel, ModelContainer coreModel, String dbName, LinkedList<String> guidList) {
    	
        // The new and old package models each get a tree built against the same core model.
        // ModelDiff supplies the changed model objects, and SchemaDiff supplies the new, modified
        // and deleted tables that the later steps read.
        ModelTree newPackageTree = ModelTree.buildTree(newPackageModel, coreModel);
        ModelTree oldPackageTree = ModelTree.buildTree(oldPackageModel, coreModel);
        ModelDiff modelDiff = ModelDiff.getModelDiff(newPackageModel, oldPackageModel);
        SchemaDiff schemaDiff = SchemaDiff.getSchemaDiff(newPackageModel, oldPackageModel);

        // Table-name to ModelNode mappings of both trees. cleanUpTables and renameModTables look a
        // table up in both to find the discriminator classes that the new model no longer has.
        HashMap oldTab2ObjMap = oldPackageTree.getTablesMapping();
        HashMap newTab2ObjMap = newPackageTree.getTablesMapping();
        
        StringBuffer sqlBuff = new StringBuffer();

        // Actions to be filled
        migrationActions = new Actions();
        // Replaces the shared static Actions object. Every private step below appends to it, so
        // they depend on this assignment happening first, and each call to this method starts over
        // with a new object. The base version, version and database name are stored on it as given
        // here.
        migrationActions.setBaseVersion("7.2");
        migrationActions.setVersion("7.2.1");
        // The order of the steps matters. updateModTables sets doRename_ on a TableChanges when it
        // rebuilds that table through a B_ copy. moveObjectData, handleCardinalityChange,
        // cleanUpTables and createIndexes then read the flag to read from B_ tables, drop them, or
        // recreate indexes. Running any of these before updateModTables would treat rebuilt tables
        // as tables altered in place.
        migrationActions.setDatabase(dbName);

        // Create tables
        createTables(schemaDiff, sqlBuff);
        
        // Modified tables
        updateModTables(dbName, schemaDiff, oldTab2ObjMap, newTab2ObjMap, sqlBuff);

        // Move data
        moveObjectData(dbName, guidList, newPackageTree, oldPackageTree, modelDiff, schemaDiff, sqlBuff);
        
        // Cardinality changes
        handleCardinalityChange(dbName, newPackageTree, oldPackageTree, modelDiff, schemaDiff, sqlBuff);
        
        // Remove records for dropped classes
        cleanUpTables(dbName, schemaDiff, oldTab2ObjMap, newTab2ObjMap, sqlBuff);

        // Remove unused indexes
        cleanUpIndexes(schemaDiff, sqlBuff);
        
        // Create indexes        
        createIndexes(schemaDiff, sqlBuff);
        // Primary keys are handled after the table, data and index steps. Stored procedures come
        // last and use only the new model's procedure map.
        handlePrimaryKeyConstraints(newPackageModel, schemaDiff, sqlBuff);
        handleStoredProcedures(newPackageModel, oldPackageModel);
        
        // Returns the object held in the static field; a later call assigns a new object to the
        // field and leaves this one as it is.
        return migrationActions;
    }
    
    /**
     * Create the stored procedures of the new model
     * 
     * @param newModelContainer
     * @param oldModelContainer
     */
	private static void handleStoredProcedures(ModelContainer newModelContainer, ModelContainer oldModelContainer)
	{
		// Get sp maps
		Map<String, String> storedProcedureMap = newModelContainer.getStoredProcedureMap();
	
		// Adds one CREATE_STORED_PROCEDURES action per entry of the new model's map. The map key
		// is the object name, and the stored text is the statement, unchanged. An empty map adds
		// nothing.
		for (String storedProcedureName: storedProcedureMap.keySet())
		{
			String sql = storedProcedureMap.get(storedProcedureName);
			migrationActions.addDDLAction(ExecutionPhase.CREATE_STORED_PROCEDURES, storedProcedureName, 
		        	sql, "Create stored procedure " + storedProcedureName, "N");           		
		}
	}

    
    /**
     * Handling primary key changes
     * 
     * @param newPackageModel
     * @param schemaDiff
     * @param sqlBuff
     */
    private static void handlePrimaryKeyConstraints(ModelContainer newPackageModel, SchemaDiff schemaDiff, StringBuffer sqlBuff) {
    	
    	// Primary keys
    	if (!schemaDiff.getModTables().isEmpty()) {
            // Only tables whose TableChanges has isPkChanged_ set get primary key actions.
            // Dropping and adding go into separate phases, DROP_PRIMARY_KEY_CONSTRAINTS and
            // ADD_PRIMARY_KEY_CONSTRAINTS.
            HashMap<String, TableChanges> modTables = schemaDiff.getModTables();
            for (Map.Entry<String, TableChanges> tabEntry: modTables.entrySet()){
                TableChanges tabChanges = tabEntry.getValue();
                if (tabChanges.isPkChanged_) {
                    // The drop is emitted only when an old primary key was recorded, so a table
                    // gaining its first key gets only an add.
                    if (tabChanges.getOldPk() != null)
                    	migrationActions.addDDLAction(ExecutionPhase.DROP_PRIMARY_KEY_CONSTRAINTS, tabEntry.getKey(), 
                        	"ALTER TABLE " + tabEntry.getKey() + " DROP PRIMARY KEY", "Dropping primary key for " + tabEntry.getKey(), "N");
                    
                    // A full create statement is preferred, with every semicolon removed.
                    // Otherwise the constraint is named after the table plus _PK: table ORDERS
                    // with key text PRIMARY KEY (PK_X) gives ALTER TABLE ORDERS ADD CONSTRAINT
                    // ORDERS_PK PRIMARY KEY (PK_X). If neither is set, nothing is added after the
                    // drop.
                    if (tabChanges.getCreatePrimaryKeyStm() != null) {
                    	migrationActions.addDDLAction(ExecutionPhase.ADD_PRIMARY_KEY_CONSTRAINTS, tabEntry.getKey(), 
                            tabChanges.getCreatePrimaryKeyStm().replace(";", ""), "Creating a new primary key for " + tabEntry.getKey(), "N");
                    } else if (tabChanges.getPk() != null)
                    	migrationActions.addDDLAction(ExecutionPhase.ADD_PRIMARY_KEY_CONSTRAINTS, tabEntry.getKey(), 
                            "ALTER TABLE " + tabEntry.getKey() + " ADD CONSTRAINT " + tabEntry.getKey() + "_PK " + tabChanges.getPk(), 
                            "Creating a new primary key for " + tabEntry.getKey(), "N");
                }
            }
    	}

        // Process new tables to add primary keys
        if (!schemaDiff.getNewTables().isEmpty()) {
            // New tables get a key only from their own create-primary-key statement, and tables
            // without one get no key action here. Unlike createTables, this loop does not consult
            // migrationObjects.
            HashMap<String, TableInfo> newTables = schemaDiff.getNewTables();
            for (Map.Entry<String, TableInfo> tabEntry: newTables.entrySet()){
                TableInfo tabInfo = tabEntry.getValue();
                if (tabInfo.getCreatePrimaryKeyStm() != null) {
                	migrationActions.addDDLAction(ExecutionPhase.ADD_PRIMARY_KEY_CONSTRAINTS, tabEntry.getKey(), 
                        tabInfo.getCreatePrimaryKeyStm().replace(";", ""), "Creating a new table " + tabEntry.getKey(), "N");
                }
            }
        }
    }

    /**
     * Scripting process for new tables creating
     * 
     * @param schemaDiff
     * @param sqlBuff
     */
    private static void createTables(SchemaDiff schemaDiff, StringBuffer sqlBuff) {
        // Each new table becomes one CREATE_TABLES action, built from its create statement with
        // all semicolons stripped. The same stripping is applied to the other statements taken
        // from table and index info.
        if (!schemaDiff.getNewTables().isEmpty()) {
            HashMap<String, TableInfo> newTables = schemaDiff.getNewTables();
            for (Map.Entry<String, TableInfo> tabEntry: newTables.entrySet()) {
                TableInfo tabInfo = tabEntry.getValue();
                
                // Tables named in migrationObjects are skipped with an info log and get no CREATE
                // action.
                if (migrationObjects.contains(tabEntry.getKey())) {
            		logger.info("createTables: skipped table " + tabEntry.getKey());
                	continue;
                }
                
                migrationActions.addDDLAction(ExecutionPhase.CREATE_TABLES, tabEntry.getKey(), 
                        tabInfo.getCreateStm().replace(";", ""), "Creating a new table " + tabEntry.getKey(), "N");
            }
        }    
    }
    
    
    /**
     * Scripting process for new indexes creating
     * 
     * @param schemaDiff
     * @param sqlBuff
     */
    private static void createIndexes(SchemaDiff schemaDiff, StringBuffer sqlBuff) {
        // For each modified table, index creation draws on three sources checked in order below;
        // all indexes of new tables follow. A table rebuilt through a B_ copy takes the first
        // branch only.
        if (!schemaDiff.getModTables().isEmpty()) {
            HashMap modTables = schemaDiff.getModTables();
            Iterator it = modTables.keySet().iterator();
            while (it.hasNext()) {
                String tabName = (String) it.next();
                TableChanges tabChanges = (TableChanges) modTables.get(tabName);
                // create indexes for renamed tables
                if (tabChanges.doRename_) {
                    // A rebuilt table is created fresh from its new definition, so every index in
                    // its new index map is created, whatever the individual index flags say.
                    Iterator niIter = tabChanges.getIndexes().keySet().iterator();
                    while (niIter.hasNext()) {
                        String index = (String) niIter.next();
                        migrationActions.addDDLAction(ExecutionPhase.CREATE_INDEXES, tabName, 
                                ((IndexInfo)tabChanges.getIndexes().get(index)).getCreateStm().replace(";", ""), 
                                "Recreating new index " + index + " on table " + tabName, "Y");
                    }
                } else {
                    // handle modified indexes
                    if (tabChanges.isIndexModified_) {
                        // Each modified index is created from its new definition. cleanUpIndexes
                        // drops the same names in the DROP_INDEXES phase.
                        Iterator miIter = tabChanges.getModIndexes().iterator();
                        while (miIter.hasNext()) {
                            String index = (String) miIter.next();
                            migrationActions.addDDLAction(ExecutionPhase.CREATE_INDEXES, tabName, 
                                    ((IndexInfo)tabChanges.getIndexes().get(index)).getCreateStm().replace(";", ""), 
                                    "Index was modified new index " + index + " on table " + tabName, "Y");
                        }
                    }
                    // new index or new column for existed index
                    if (tabChanges.isIndexAdded_) {
                        // Names from getNewIndexes are looked up in the full index map to get
                        // their create statements.
                        Iterator niIter = tabChanges.getNewIndexes().iterator();
                        while (niIter.hasNext()) {
                            String index = (String) niIter.next();
                            migrationActions.addDDLAction(ExecutionPhase.CREATE_INDEXES, tabName, 
                                    ((IndexInfo)tabChanges.getIndexes().get(index)).getCreateStm().replace(";", ""), 
                                    "Adding new index " + index + " on table " + tabName, "Y");
                        }
                    }
                    // in case modified column we should recreate dependent index
                    if (tabChanges.isColModified_) {
                        // For each modified column, every index whose column list contains that
                        // column is created again. An index covering two modified columns is added
                        // once per column.
                        Iterator modColIter = tabChanges.getModCols().iterator();
                        while (modColIter.hasNext()) {
                            String colName = (String) modColIter.next();
                            Iterator indIter = tabChanges.getIndexes().entrySet().iterator();
                            while (indIter.hasNext()) {
                                Map.Entry indEntry = (Map.Entry)indIter.next();
                                IndexInfo indexObj = (IndexInfo) indEntry.getValue();
                                if (indexObj.getCols().contains(colName))
                                	migrationActions.addDDLAction(ExecutionPhase.CREATE_INDEXES, tabName, 
                                        indexObj.getCreateStm().replace(";", ""), 
                                        "Recreate an index for modified column " + indexObj.getName() + " on table " + tabName, "Y");
                            }
                        }
                    }
                }
            }
        }
        // process indexes for new tables
        if (!schemaDiff.getNewTables().isEmpty()) {
            // Every index of every new table is created, including tables that createTables
            // skipped because they are in migrationObjects.
            HashMap newTables = schemaDiff.getNewTables();
            Iterator it = newTables.keySet().iterator();
            while (it.hasNext()) {
                String table = (String) it.next();
                TableInfo tabInfo = (TableInfo) newTables.get(table);
                Map<String, IndexInfo> indexes = tabInfo.getIndexes();
                
                Iterator iIter = indexes.keySet().iterator();
                while (iIter.hasNext()) {
                    String index = (String) iIter.next();
                    migrationActions.addDDLAction(ExecutionPhase.CREATE_INDEXES, table, 
                            indexes.get(index).getCreateStm().replace(";", ""), "Create an index " + index + " for a new table " + table, "Y");
                }
            }
        }
    }
    
    
    /**
     * Scripting process for removing indexes
     * 
     * @param schemaDiff
     * @param sqlBuff
     */
    private static void cleanUpIndexes(SchemaDiff schemaDiff, StringBuffer sqlBuff) {

        // In the DROP_INDEXES phase, this drops the indexes removed from a modified table and also
        // the modified indexes, which createIndexes adds back under their new definitions.
        if (!schemaDiff.getModTables().isEmpty()) {
            HashMap modTables = schemaDiff.getModTables();
            Iterator it = modTables.keySet().iterator();
            while (it.hasNext()) {
                String tabName = (String) it.next();
                TableChanges tabChanges = (TableChanges) modTables.get(tabName);
                if (tabChanges.isIndexDroped_) {
                    Iterator diIter = tabChanges.getDropedIndexes().iterator();
                    while (diIter.hasNext()) {
                        String index = (String) diIter.next();
                        migrationActions.addDDLAction(ExecutionPhase.DROP_INDEXES, tabName, 
                                ("DROP INDEX " + index), "Remove index " + index + " for a table " + tabName, "Y");
                    }
                }
                if (tabChanges.isIndexModified_) {
                    Iterator miIter = tabChanges.getModIndexes().iterator();
                    while (miIter.hasNext()) {
                        String index = (String) miIter.next();
                        migrationActions.addDDLAction(ExecutionPhase.DROP_INDEXES, tabName, 
                                ("DROP INDEX " + index), "Drop modified index " + index + " for a table " + tabName, "Y");
                    }
                }
                
            }
        }
    }
    
    
    /**
     * Remove unused tables scripts generating
     * 
     * @param dbName
     * @param schemaDiff
     * @param oldTab2ObjMap
     * @param newTab2ObjMap
     * @param sqlBuff
     */
    private static void cleanUpTables(String dbName, SchemaDiff schemaDiff, HashMap oldTab2ObjMap, HashMap newTab2ObjMap, StringBuffer sqlBuff) {
    
        // drop dropped classes data
        if (!schemaDiff.getModTables().isEmpty()) {
            // Modified tables come first. A rebuilt table only loses its B_ copy. Other tables
            // lose their dropped columns and then the rows of discriminator classes that the new
            // model no longer maps to the table.
            HashMap modTables = schemaDiff.getModTables();
            Iterator modIt = modTables.keySet().iterator();
            while (modIt.hasNext()) {
                String tabName = (String)modIt.next();
                TableChanges tabChanges = (TableChanges)modTables.get(tabName);
                // delete renamed tables at the end of schema changes
                if (tabChanges.doRename_) {
                    // Drops the B_ copy made by renameModTables. The continue skips the
                    // dropped-class delete, because renameModTables already leaves those rows out
                    // when it copies data into the rebuilt table.
                    String dropStmt = "DROP TABLE B_" + tabName;
                    migrationActions.addDDLAction(ExecutionPhase.DROP_TABLES, tabName, 
                        dropStmt, "Drop temporary table " + tabName, "N");
                    continue;
                } else if (tabChanges.isColDroped_){
                    // Adds one DROP COLUMN action per dropped column, in the DROP_TABLES phase.
                    Iterator dropColIter = tabChanges.getDropedCols().iterator();
                    while (dropColIter.hasNext()) {
                        String colName = (String) dropColIter.next();
                        migrationActions.addDDLAction(ExecutionPhase.DROP_TABLES, tabName, 
                                ("ALTER TABLE " + tabName + " DROP COLUMN " + colName), 
                                "Drop column " + colName + " from table " + tabName, "N");
                    }
                }
                // remove dropped classes
                ModelNode oldNode = (ModelNode) oldTab2ObjMap.get(tabName);
                // Both trees must map the table to a node; a table missing from either gets no row
                // deletion.
                ModelNode newNode = (ModelNode) newTab2ObjMap.get(tabName);
                if (oldNode != null && newNode != null) {
                    // remove records for dropped classes
                    ArrayList<String> droppedChildClasses = trackDroppedJdoClasses(oldNode, newNode);
                    // droppedChildClasses holds the jdo class names reachable from the old node
                    // but not from the new one. A DEL action is built only when the list is
                    // non-empty.
                    if (!droppedChildClasses.isEmpty()) {
                        // Three forms of the delete are built. delStmt deletes all matching rows
                        // at once. batchDeleteDmlSql is the DML part of the batched form and gets
                        // WHERE PK_X IN only for oracle. batchDeleteSelectSql is a key select used
                        // by other databases and stays empty for oracle.
                        String delStmt = "DELETE FROM " + tabName;
                        String batchDeleteDmlSql = "DELETE FROM " + tabName;
                        if ("oracle".equals(dbName)) {
                            batchDeleteDmlSql += " WHERE PK_X IN ";
                        }
                        String batchDeleteSelectSql = "";
                        StringBuilder recordCountSql = new StringBuilder() ; // record count
                        String batchTableName = tabName;	// Table name to be used in record count select
                        String jdoClasses = null;
                        Iterator jdoIter = droppedChildClasses.iterator();
                        // Builds a quoted, comma-separated list: classes A and B give 'A', 'B',
                        // and the filter becomes WHERE jdoclassx IN ('A', 'B').
                        while (jdoIter.hasNext()) {
                            if (jdoClasses == null)
                                jdoClasses = "\'" + (String) jdoIter.next() + "\'";
                            else 
                                jdoClasses += ", \'" + (String) jdoIter.next() + "\'";
                        }
                        String jdoStmt = " WHERE jdoclassx IN (" + jdoClasses + ")";
                        // if jdoclassx can't be found in current table we use table joining statement
                        if (! tabChanges.getCols().containsKey("JDOCLASSX")) {
                            // Without a JDOCLASSX column, the class filter is applied to the top
                            // table of the old node's chain and rows are matched by PK_X. The
                            // count query then reads the top table as well.
                            TableInfo topTab = getTopTable(oldNode); 
                            if (topTab != null) {
                                String topTabName = topTab.getName();
                                batchTableName = topTabName;
                                delStmt += " WHERE PK_X IN ( SELECT PK_X FROM " + topTabName + jdoStmt + ")";
                                
                                // The oracle form joins the top table and this table on PK_X and
                                // caps each run with the ROWNUM bound, so repeated runs remove the
                                // rows in slices.
                                if ("oracle".equals(dbName)) {
                                	// In Oracle - add PK join clause
                                	batchDeleteDmlSql += "(SELECT " + topTabName + ".PK_X FROM " + topTabName + ", " + tabName + jdoStmt
                                	+ " AND " + topTabName + ".PK_X = " + tabName + ".PK_X " + BATCH_CLAUSE_ORACLE + ")";
                                } else {
                                	// Other databases - use sub query
                                	batchDeleteSelectSql = "SELECT PK_X FROM " + tabName + " WHERE PK_X IN ( SELECT PK_X FROM " + topTabName + jdoStmt + ")";
                                }
                            } else {
                                logger.error("Can not find parent table for: " + tabName);
                            }
                        } else {
                        	// jdoClassX col is available
                            delStmt += jdoStmt;
                            // With a JDOCLASSX column the filter goes directly on this table. For
                            // table T and class A, the full delete is DELETE FROM T WHERE
                            // jdoclassx IN ('A'), and the oracle batch DML ends with (SELECT PK_X
                            // FROM T WHERE jdoclassx IN ('A') AND ROWNUM < :1).
                            if ("oracle".equals(dbName)) {
                            	batchDeleteDmlSql += "(SELECT PK_X FROM " + tabName + jdoStmt + BATCH_CLAUSE_ORACLE + ")";
                            } else {
                            	batchDeleteSelectSql = "SELECT PK_X FROM " + tabName + jdoStmt;
                            }
                        }
                        
                        // Create select query for records count
                        recordCountSql.append(SELECT_COUNT_SQL);
                        // The count applies the same class filter to the table that holds
                        // jdoclassx, which is the top table in the join case.
                        recordCountSql.append(batchTableName);
                        recordCountSql.append(jdoStmt);
                        
                        // Passed with an empty clear-data statement, unlike the INS actions built
                        // elsewhere in this class.
                        migrationActions.addDMLAction(ExecutionPhase.DROP_TABLES, "DEL", tabName, delStmt, 
                                batchDeleteDmlSql, batchDeleteSelectSql, "", recordCountSql.toString(), "Delete data from " + tabName);
                    }
                }
            }
        }
        // Tables present only in the old schema are dropped outright, after the modified-table
        // work above.
        if (!schemaDiff.getDelTables().isEmpty()) {
            HashMap delTables = schemaDiff.getDelTables();
            Iterator it = delTables.keySet().iterator();
            while (it.hasNext()) {
                String tabName = (String) it.next();
                String dropStmt = "DROP TABLE " + tabName;
                migrationActions.addDDLAction(ExecutionPhase.DROP_TABLES, tabName, 
                    dropStmt, "Remove table " + tabName, "N");
            }
        }
    }

    
    /**
     * handling cardinality change - need to migrate data
     * 
     * @param dbName
     * @param newPackageTree
     * @param oldPackageTree
     * @param modelDiff
     * @param schemaDiff
     * @param sqlBuff
     */
    private static void handleCardinalityChange(String dbName, 
                                                ModelTree newPackageTree, 
                                                ModelTree oldPackageTree, 
                                                ModelDiff modelDiff, 
                                                SchemaDiff schemaDiff, 
                                                StringBuffer sqlBuff) 
    {
        
        // handling cardinality changes
        if (!modelDiff.getModModelObjects().isEmpty()) {
            // Only modified objects with at least one attribute whose cardinality changed are
            // processed, and one fixed class name is skipped entirely.
            Iterator modObjIter = modelDiff.getModModelObjects().entrySet().iterator();
            while (modObjIter.hasNext()) {
                Map.Entry objEntry = (Map.Entry) modObjIter.next();
                String objName = (String) objEntry.getKey();
                
                // CitrixFarm is skipped
                if ("com.seldelor.platform.model.topology.app.citrix.CitrixFarm".equals(objName))
                	continue;

                ObjectChanges objChanges = (ObjectChanges) objEntry.getValue();
                
                // cardFlag only decides whether the object needs the tree lookups below; the
                // second loop still checks each attribute on its own.
                boolean cardFlag = false;
                if (objChanges.isModAttr()) {
                    Iterator aDiffIter = objChanges.getModAttr().keySet().iterator();
                    while (aDiffIter.hasNext()) {
                        if (((AttributeChanges)objChanges.getModAttr().get((String) aDiffIter.next())).isCardinalityChange()) {
                            cardFlag = true;
                            break;
                        }
                    }
                    if (cardFlag) {
                        TableInfo closestTabOld = null;
                        TableInfo closestTabNew = null; 
                        HashMap oldObjMap = oldPackageTree.getObjectsMapping();
                        HashMap newObjMap = newPackageTree.getObjectsMapping();
                        ModelNode oldStartNode = (ModelNode) oldObjMap.get(objName);
                        ModelNode newStartNode = (ModelNode) newObjMap.get(objName);
                        // The nearest table at or above the object's node in each tree sets the
                        // direction. The old one is the source when a plain value becomes a
                        // collection, and the new one is the target when a collection becomes a
                        // single value.
                        closestTabOld = getClosestTable(oldStartNode);
                        closestTabNew = getClosestTable(newStartNode);
                        Iterator modAIter = objChanges.getModAttr().keySet().iterator();
                        while (modAIter.hasNext()) {
                            String attName = (String)modAIter.next();
                            AttributeChanges ac = (AttributeChanges) objChanges.getModAttr().get(attName);
                            if (ac.isCardinalityChange()) {
                                // A new array type means the attribute turns into a relationship.
                                // Data is copied from the old closest table, read through its B_
                                // copy when updateModTables rebuilt it.
                                if (ac.getNewArrayType() && closestTabOld != null) { // Simple attribute changed to relation
                                    String sourceTabName = closestTabOld.getName();             // source table name
                                    String prefix = "";                                         // source table prefix (B_) in case of recreation
                                    if (schemaDiff.getModTables().containsKey(sourceTabName) && ((TableChanges) schemaDiff.getModTables().get(sourceTabName)).doRename_)
                                        prefix = "B_";
                                    try {
                                        String targetTabName = ac.getNewAttr().getTable();      // target table name
                                        String oldCol = ac.getOldAttr().getColumn();            // old attribute name
                                        String newCol = ac.getNewAttr().getColumn();            // new attribute name
                                        // The intersection-table path is taken when either side is
                                        // marked contained and, in addition, either the
                                        // relationship type is unchanged or the old attribute was
                                        // already an array. Otherwise the value is treated as a
                                        // simple column moving into a collection table.
                                        if ((ac.getOldAttr().hasContained() && ac.getOldAttr().getContained() || ac.getNewAttr().hasContained() && ac.getNewAttr().getContained())
                                            && (ac.getOldAttr().getRelationshipType().equals(ac.getNewAttr().getRelationshipType()) || ac.getOldAttr().getArrayType()))
                                        {
                                            if (ac.newAttr.getArrayType()) { // intersection table
                                                // got the old parent table and the referencing list name
                                                String oldFKColumn = null; 
                                                // For an array target, the old child class is looked
                                                // up by the old attribute's type. That child's
                                                // table, and its column pointing back at this
                                                // object, become the source.
                                                ModelNode childModelNode = (ModelNode) oldPackageTree.getObjectsMapping().get(ac.getOldAttr().getType());
                                                String oldRelationTable = childModelNode.getTable();
                                                ObjectAttribute[] oa = childModelNode.getObj().getObjectAttributes(); 
                                                if (oa != null) {
                                                    for(int i=0; i<oa.length; i++) {
                                                        ObjectAttribute at = oa[i];
                                                        // The foreign key is a child attribute whose type
                                                        // equals this object's model class. The relation
                                                        // table is switched to its B_ copy when the child
                                                        // table was rebuilt.
                                                        if (at != null && at.getType().equals(oldStartNode.getModelClassName())) {
                                                            oldFKColumn = at.getColumn();
                                                            if (schemaDiff.getModTables().containsKey(oldRelationTable) && ((TableChanges) schemaDiff.getModTables().get(oldRelationTable)).doRename_)
                                                                oldRelationTable = "B_" + oldRelationTable;
                                                        }
                                                    }
                                                }
                                                // by convention, second column should reference PK of one of the 2 tables - since there is no metadata about direction - we rely on convention and pick the second column defined
                                                String newColumnInIntersectionTable = null;
                                                // The new intersection table must be among the
                                                // schema's new tables, since its columns are read
                                                // from getNewTables; the first key in key-set order
                                                // that is neither JDOORDERX nor PK__JDOIDX is taken.
                                                Set keySet = ((TableInfo)schemaDiff.getNewTables().get(targetTabName)).getCols().keySet();
                                                Iterator it = keySet.iterator();
                                                while (it.hasNext()) {
                                                    String key = (String) it.next();
													if ("JDOORDERX".equalsIgnoreCase(key) || "PK__JDOIDX".equalsIgnoreCase(key))
														continue;
													else {
														newColumnInIntersectionTable = key;
														break;
													}
                                                }
                                                
                                                // Each child row with a non-null foreign key becomes
                                                // one link row with order 1, with the owner key
                                                // taken from the foreign key and the child's PK_X in
                                                // the chosen column. Child PK_X 42 with foreign key
                                                // 7 yields (1, 7, 42).
                                                StringBuilder dmlSql = new StringBuilder();
                                                StringBuilder selectSql = new StringBuilder();
                                                StringBuilder whereSql = new StringBuilder();
                                                // Create an insert query
                                                dmlSql.append("INSERT INTO ");
                                                dmlSql.append(targetTabName);
                                                dmlSql.append(" (JDOORDERX, PK__JDOIDX, ");
                                                dmlSql.append(newColumnInIntersectionTable);
                                                dmlSql.append(")");
                                                selectSql.append(" SELECT 1 AS JDOORDERX, ");
                                                selectSql.append(oldFKColumn);
                                                selectSql.append(", PK_X FROM ");
                                                selectSql.append(oldRelationTable);
                                                whereSql.append(" WHERE ");
                                                whereSql.append(oldFKColumn);
                                                whereSql.append(" IS NOT NULL");
                                                
                                                // Create full statement
                                                StringBuilder insertSql = new StringBuilder();
                                                // The one-shot statement joins the three parts; the
                                                // batched forms below reuse the parts separately.
                                                insertSql.append(dmlSql).append(selectSql).append(whereSql).toString();
                                                
    											// DB specific batch insert
                                                String batchInsertDmlSql = dmlSql.toString();
                                                StringBuilder batchInsertSelectSql = new StringBuilder();
                                                batchInsertSelectSql.append(selectSql).append(whereSql).toString();
                                                // For oracle the select is wrapped in a ROWNUM
                                                // window ordered by pk_x. :1 is the exclusive upper
                                                // row number and :2 the inclusive lower one, so :2 =
                                                // 1 with :1 = 1001 copies rows 1 to 1000. The
                                                // separate select is then cleared because the window
                                                // sits inside the DML; other databases keep the DML
                                                // and the select apart.
                                                if ("oracle".equals(dbName))
                                                {
                                                	// Oracle generate sub-select and a where clause
                                                	batchInsertDmlSql += " select JDOORDERX, " + oldFKColumn + ", PK_X \n"
                                                       + "from ( \n  select p.*, rownum rnum \n" 
                                                       + "  from (" + batchInsertSelectSql.toString() + " order by pk_x) p \n" 
                                                       + "  where rownum < :1 \n) \n" 
                                                       + "where rnum >= :2";
                                                    batchInsertSelectSql.setLength(0);
                                                }
                                                
                                                // Generate record count select query
                                                StringBuilder recordCountSql = new StringBuilder();
                                                recordCountSql.append(SELECT_COUNT_SQL);
                                                recordCountSql.append(oldRelationTable);
                                                recordCountSql.append(whereSql.toString());
                                                
                                                // Clear data operation select query
                                                String clearDataOperationSql = "DELETE FROM " + targetTabName + " WHERE " + newColumnInIntersectionTable + " IN (SELECT PK_X FROM " + oldRelationTable + ")";
                                                
                                                // The clear-data statement deletes link rows whose
                                                // chosen column matches a PK_X of the relation
                                                // table, and the count uses the same non-null filter
                                                // as the insert.
                                                migrationActions.addDMLAction(ExecutionPhase.CARDINALITY_CHANGES, "INS", targetTabName, insertSql.toString(), batchInsertDmlSql, batchInsertSelectSql.toString(), 
                                                        clearDataOperationSql, recordCountSql.toString(), "Change relationship type from 1:1 to 1:N " + targetTabName);
                                            } else { // other cardinality changes are not supported
                                                // Any other combination produces no action; a marker
                                                // line is appended to the SQL buffer instead.
                                                sqlBuff.append("unsupported model change!!!");
                                            }
                                        } else { // Simple attribute cardinality change - update 0:1 to 1-:1 and etc...
                                            // A simple value becomes a one-element collection. A
                                            // source row with PK_X 10 and the old column set to
                                            // 'red' writes (1, 10, 'red') into the target table,
                                            // and rows where the old column is null are not
                                            // copied.
                                            StringBuilder dmlSql = new StringBuilder();
                                            StringBuilder selectSql = new StringBuilder();
                                            StringBuilder whereSql = new StringBuilder();
                                            dmlSql.append("INSERT INTO ");
                                            dmlSql.append(targetTabName);
                                            dmlSql.append(" (JDOORDERX, PK__JDOIDX, ");
                                            dmlSql.append(newCol);
                                            dmlSql.append(")");
                                            selectSql.append(" SELECT 1 AS JDOORDERX, PK_X, ");
                                            selectSql.append(oldCol);
                                            selectSql.append(" FROM ");
                                            selectSql.append(prefix);
                                            selectSql.append(sourceTabName);
                                            whereSql.append(" WHERE ");
                                            whereSql.append(oldCol);
                                            whereSql.append(" IS NOT NULL");
                                            StringBuilder insertSql = new StringBuilder();
                                            insertSql.append(dmlSql).append(selectSql).append(whereSql).toString();
                                            
    										// DB specific batch insert
                                            String batchInsertDmlSql = dmlSql.toString();
                                            StringBuilder batchInsertSelectSql = new StringBuilder();
                                            batchInsertSelectSql.append(selectSql).append(whereSql).toString();
                                            // Uses the same ROWNUM window as the intersection
                                            // case, here selecting JDOORDERX, PK_X and the old
                                            // column.
                                            if ("oracle".equals(dbName)) {
                                                   batchInsertDmlSql += " select JDOORDERX, PK_X, " + oldCol + " \n" 
                                                               + "from ( \n" 
                                                               + "  select p.*, rownum rnum \n" 
                                                               + "  from (" + batchInsertSelectSql.toString() + " order by pk_x) p \n" 
                                                               + "  where rownum < :1 \n" 
                                                               + ") \n" 
                                                               + "where rnum >= :2";
                                                   batchInsertSelectSql.setLength(0);
                                            } 
                                            
                                            // Generate record count select query
                                            StringBuilder recordCountSql = new StringBuilder();
                                            recordCountSql.append(SELECT_COUNT_SQL);
                                            recordCountSql.append(prefix);
                                            recordCountSql.append(sourceTabName);
                                            recordCountSql.append(whereSql.toString());
                                            
                                            // Clear data operation select query                                       
                                            String clearDataOperationSql = "DELETE FROM " + targetTabName + " WHERE PK__JDOIDX IN (SELECT PK_X FROM " + prefix + sourceTabName +")";
                                            
                                            // The clear-data statement removes target rows whose
                                            // owner key PK__JDOIDX is a PK_X of the source table,
                                            // read through the same prefix.
                                            migrationActions.addDMLAction(ExecutionPhase.CARDINALITY_CHANGES, "INS", targetTabName, insertSql.toString(), batchInsertDmlSql, batchInsertSelectSql.toString(), 
                                                    clearDataOperationSql, recordCountSql.toString(), "Change from a simple attribute to relationship " + targetTabName);
                                        }
                                    } catch (Exception e) {
                                        // An exception for one attribute is logged, and the loop
                                        // goes on with the next attribute.
                                        logger.error(e);
                                    }
                                } else if (!ac.getNewArrayType() && closestTabNew != null) {
                                    // relation changed to replaceable attribute
                                    String targetTabName = closestTabNew.name_;
                                    try {
                                        // A collection turning into a single value is copied back
                                        // from the old collection table into the new closest
                                        // table. The source is read through its B_ copy when that
                                        // table was rebuilt.
                                        String sourceTabName = ac.getOldAttr().getTable();    
                                        String prefix = "";
                                        if (schemaDiff.getModTables().containsKey(sourceTabName) && ((TableChanges) schemaDiff.getModTables().get(sourceTabName)).doRename_)
                                            prefix = "B_";    
                                        String oldCol = ac.getOldAttr().getColumn();
                                        String newCol = ac.getNewAttr().getColumn();
                                        // The update takes one collection row per owner, matched
                                        // by PK__JDOIDX. Without ORDER BY, the database decides
                                        // which row is taken when there are several, and owners
                                        // with no rows get NULL from the scalar subquery. db2 and
                                        // db2zos use FETCH FIRST 1 ROW ONLY; every other dbName
                                        // value uses LIMIT 1.
                                        String updateStmt = "UPDATE " + targetTabName + " t SET t." + newCol + "=(SELECT s." + oldCol + " FROM " + prefix + sourceTabName;
                                        if ("db2".equals(dbName) || "db2zos".equals(dbName))
                                            updateStmt += " s WHERE t.PK_X = s.PK__JDOIDX FETCH FIRST 1 ROW ONLY);\n";
                                        else
                                            updateStmt += " s WHERE t.PK_X = s.PK__JDOIDX LIMIT 1);\n";
                                        // This statement goes to the SQL buffer only, not to
                                        // migrationActions.
                                        sqlBuff.append(updateStmt);
                                    } catch (Exception e) {
                                        logger.error(e);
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
     * Scripting move data process
     * 
     * @param dbName
     * @param guidList
     * @param newPackageTree
     * @param oldPackageTree
     * @param modelDiff
     * @param schemaDiff
     * @param sqlBuff
     */
    private static void moveObjectData(String dbName, LinkedList<String> guidList, ModelTree newPackageTree, ModelTree oldPackageTree, ModelDiff modelDiff, SchemaDiff schemaDiff, StringBuffer sqlBuff) {
        
        // moving data for modified classes
        if (!modelDiff.getModModelObjects().isEmpty()) {
            // Objects whose inheritance or table changed get their data copied into the tables
            // added to their chain. Separately, any modified object with a dropped naming rule is
            // added to guidList for the caller.
            Iterator modObjIter = modelDiff.getModModelObjects().entrySet().iterator();
            while (modObjIter.hasNext()) {
                Map.Entry objEntry = (Map.Entry) modObjIter.next();
                String objName = (String) objEntry.getKey();
                ObjectChanges objChanges = (ObjectChanges) objEntry.getValue();
                
                if (objChanges.isInheritanceChange() || objChanges.isTableChange()) {
                    HashMap oldObjMap = oldPackageTree.getObjectsMapping();
                    ModelNode oldStartNode = (ModelNode) oldObjMap.get(objName);
                    LinkedList<String> oldChildClasses = new LinkedList<String>();
                    LinkedList<String> oldChildCols = new LinkedList<String>();
                    HashMap<String, LinkedList<String>> oldParentTables = new HashMap<String, LinkedList<String>>(); 
                    TableInfo oldObjTable = null;
                    HashMap<String, TableInfo> oldTabObjCache = new HashMap<String, TableInfo>();
                    HashMap<String, TableInfo> newTabObjCache = new HashMap<String, TableInfo>();
                    // An old node without its own table stored its data in ancestor tables, so its
                    // rows are picked by discriminator. That means the jdo classes of the node and
                    // its unchanged subclasses, plus the plain columns of table-less descendants.
                    // A node with its own table contributes that table instead.
                    if (! oldStartNode.hasTable()) {
                        trackChildJdoClasses(oldStartNode, oldChildClasses, modelDiff);
                        trackChildCols(oldStartNode, oldChildCols, modelDiff);
                    } else {
                        oldObjTable = oldStartNode.getTabObj();
                        oldTabObjCache.put(oldStartNode.getTable(), oldObjTable);
                    }
                    // Ancestor tables are gathered together with their columns. The child columns
                    // collected above start the list of the first ancestor table found.
                    if (oldStartNode.hasParent()) {
                        trackParentTables(oldStartNode.getParent(), oldChildCols, oldParentTables, oldTabObjCache); 
                    }
                    
                    HashMap newObjMap = newPackageTree.getObjectsMapping();
                    ModelNode newStartNode = (ModelNode) newObjMap.get(objName);
                    LinkedList<String> newTablesChain = new LinkedList<String>();
                    // The new chain lists the tables of the new ancestors, nearest first, and
                    // caches their TableInfo for generateDataMoveSQL.
                    if (newStartNode.hasParent()) {
                        trackNewChain(newStartNode.getParent(), newTablesChain, newTabObjCache);
                    }
                    
                    // A table counts as added when it is in the new chain but was neither an old
                    // ancestor table nor the old node's own table. For old chain [P] and new chain
                    // [Q, P], only Q is added.
                    LinkedList<String> addedTablesInChain = new LinkedList<String>();
                    Iterator niter = newTablesChain.iterator();
                    while (niter.hasNext()) {
                        String tabName = (String) niter.next();
                        if (!oldParentTables.containsKey(tabName) && !oldTabObjCache.containsKey(tabName))
                            addedTablesInChain.add(tabName);
                    }
                    
                    // When the object itself moved to a new table, that table is a target too, and
                    // its TableInfo is cached under the new node's table name.
                    if (objChanges.isTableChange() && objChanges.isNewTableName()) {
                        addedTablesInChain.add(objChanges.getNewTableName());
                        newTabObjCache.put(newStartNode.getTable(), newStartNode.getTabObj());
                    }
                    
                    // check for dropped tables in the chain and generate warnings if there are no new tables in the chain
                    Set ptKeySet = oldParentTables.keySet();
                    Iterator iter = ptKeySet.iterator();
                    // Only a warning is logged. An old ancestor table missing from the new chain
                    // leads to no action when nothing was added.
                    while (iter.hasNext()) {
                        String tabName = (String) iter.next();
                        if (! newTablesChain.contains(tabName) && addedTablesInChain.isEmpty())
                            logger.warning(tabName + " dropped from " + objName + " table chain, while no new table defined.");
                    }
                    
                    // oldColsMapping records, for each column, the old table to read it from.
                    // prefixList names the tables that must be read through their B_ copies.
                    HashMap<String, String> oldColsMapping = new HashMap<String, String>();
                    LinkedList<String> prefixList = new LinkedList<String>();
                    
                    if (oldObjTable != null) {
                        String tabName = oldObjTable.getName();
                        Set<String> colls = oldObjTable.getCols().keySet();
                        Iterator collsIter = colls.iterator();
                        while (collsIter.hasNext()) {
                            String col = (String) collsIter.next();
                            // The map is still empty at this point, so every column of the
                            // object's own table is mapped to that table.
                            if (!oldColsMapping.containsKey(col) || ! col.equals("PK_X")) {
                                oldColsMapping.put(col, tabName);
                            } else {
                                if (col.equals("PK_X")) { // we might add only PK_X from the inner tables and only in case if we have jdoclassx col
                                    if (colls.contains("JDOCLASSX"))
                                        oldColsMapping.put(col, tabName);
                                } else
                                    logger.error("Collumn " + col + " defined twice.");
                            }
                        }
                        // A table rebuilt by updateModTables is read through its B_ copy.
                        if (schemaDiff.getModTables().containsKey(tabName) && !prefixList.contains(tabName) && ((TableChanges) schemaDiff.getModTables().get(tabName)).doRename_)
                            prefixList.add(tabName);
                    }
                    Set ptKeySetI = oldParentTables.keySet();
                    Iterator iterI = ptKeySetI.iterator();
                    while (iterI.hasNext()) {
                        String tabName = (String) iterI.next();
                        LinkedList<String> colls = (LinkedList<String>) oldParentTables.get(tabName);
                        Iterator collsIter = colls.iterator();
                        while (collsIter.hasNext()) {
                            String col = (String) collsIter.next();
                            // Ancestor tables then overwrite shared columns other than PK_X. An
                            // existing PK_X mapping is replaced only by a table whose column list
                            // holds JDOCLASSX, which trackParentTables adds together with PK_X and
                            // GUID_X. Which ancestor wins a shared column follows the HashMap's
                            // iteration order.
                            if (!oldColsMapping.containsKey(col) || ! col.equals("PK_X")) {
                                oldColsMapping.put(col, tabName);
                            } else {
                                if (col.equals("PK_X")) { // we might add only PK_X from the inner tables and only in case if we have jdoclassx col
                                    if (colls.contains("JDOCLASSX"))
                                        oldColsMapping.put(col, tabName);
                                } else
                                    logger.error("Collumn " + col + " defined twice.");
                            }
                        }
                        if (schemaDiff.getModTables().containsKey(tabName) && !prefixList.contains(tabName) && ((TableChanges) schemaDiff.getModTables().get(tabName)).doRename_)
                            prefixList.add(tabName);
                    }
                    
                    // Generates the data-move SQL once per object from the collected state.
                    generateDataMoveSQL(dbName, sqlBuff, oldChildClasses, oldTabObjCache, newTabObjCache, addedTablesInChain, oldColsMapping, prefixList);
                }
                // Checked for every modified object, not only those with table or inheritance
                // changes.
                if (objChanges.isDroppedNamingRule()) {
                    guidList.add(objName);
                }
            }
        }
    }
    
    
    /**
     * Scripting process for data migration
     * @param dbName
     * @param sqlBuff
     * @param oldChildClasses
     * @param oldTabObjCache
     * @param newTabObjCache
     * @param addedTablesInChain
     * @param oldColsMapping
     * @param prefixList
     */
    private static void generateDataMoveSQL(String dbName, StringBuffer sqlBuff, LinkedList<String> oldChildClasses, HashMap<String, TableInfo> oldTabObjCache, HashMap<String, TableInfo> newTabObjCache, LinkedList<String> addedTablesInChain, HashMap<String, String> oldColsMapping, LinkedList<String> prefixList) {
        // Each added table gets at most one INS action; a target missing from newTabObjCache only
        // logs an error.
        Iterator addedTabIter = addedTablesInChain.iterator();
        while (addedTabIter.hasNext()) {
            String targetTableName = (String) addedTabIter.next();
            TableInfo targetTable = null;
            LinkedList<String> sourceTables = new LinkedList<String>();
            String migrateColsTo = null;
            String migrateColsFrom = null;
            String migrateStm = "";
            if (newTabObjCache.containsKey(targetTableName)) {
                targetTable = newTabObjCache.get(targetTableName);
                
                Iterator colIter = targetTable.getCols().keySet().iterator();
                while (colIter.hasNext()) {
                    String targetCol = (String) colIter.next();
                    // Only target columns that some old table supplies are copied. For each one,
                    // the old and new types are read from the source and target TableInfo, and a
                    // column whose type changed in an unsupported way is left out.
                    if (oldColsMapping.containsKey(targetCol)) {
                        boolean colConv = false;
                        String sourceTabName = (String) oldColsMapping.get(targetCol);
                        TableInfo sourceTable = (TableInfo) oldTabObjCache.get(sourceTabName);
                        String oldColType = (String) sourceTable.getCols().get(targetCol); // model column type
                        String newColType = (String) targetTable.getCols().get(targetCol); // model column type
                        // When either type is missing, the column is logged and left out.
                        if (oldColType != null && newColType != null) {
	                        if (! oldColType.equals(newColType)) {    // data type change
	                            if (!isConvertionSupported(oldColType, newColType)) {
	                                logger.info("Not supported column type change  - " + sourceTable.getName() + "." + targetCol + " => " + targetTable.getName() + "." + targetCol + " - " + oldColType + " != " + newColType);
	                                continue;
	                            } else {
	                                colConv = true;
	                            }
	                        }
	                        // Columns from a rebuilt table are read from its B_ copy, and each
	                        // source table is listed only once for the joins.
	                        String prefix = "";
	                        if (prefixList.contains(sourceTabName))
	                            prefix = "B_";
	                        if (! sourceTables.contains(prefix + sourceTabName))
	                            sourceTables.add(prefix + sourceTabName);
	                        if (migrateColsTo == null) {
	                            migrateColsTo = targetCol;
	                        } else {
	                            migrateColsTo += ", " + targetCol;
	                        }
	                        
	                        // Converted columns are aliased back to the target name; outside
	                        // oracle, an INTEGER to VARCHAR change on T.ID_X gives
	                        // rtrim(char(T.ID_X)) as ID_X.
	                        if (colConv) {
	                            if (migrateColsFrom == null) {
	                                migrateColsFrom = convertColumn(oldColType, newColType, prefix + sourceTabName + "." + targetCol, dbName) + " as " + targetCol;
	                            } else {
	                                migrateColsFrom += ", " + convertColumn(oldColType, newColType, prefix + sourceTabName + "." + targetCol, dbName) + " as " + targetCol;
	                            }
	                        } else {
	                            if (migrateColsFrom == null) {
	                                migrateColsFrom = prefix + sourceTabName + "." + targetCol;
	                            } else {
	                                migrateColsFrom += ", " + prefix + sourceTabName + "." + targetCol;
	                            }
	                        }
                        } else {
                        	logger.info("generateDataMoveSQL: for sourceTable=" + sourceTable.getName() + " targetTable=" + targetTable.getName() + " targetCol=" + targetCol + " newColType=" + newColType + " oldColType=" + oldColType + " one of colType is null");
                        }
                    }
                }
                // The FROM table is whichever table oldColsMapping gives for GUID_X. The other
                // source tables are joined to it on PK_X.
                String topTable = (String)oldColsMapping.get("GUID_X");
                if (prefixList.contains(topTable))
                    topTable = "B_" + topTable;
                // When there is no column to copy, the target is skipped with an info log.
                if (migrateColsTo == null) {
                    logger.info("No columns to migrate from " + topTable + " to " + targetTableName);
                    continue;
                } else {
                	migrateStm += "INSERT INTO " + targetTableName + " (" + migrateColsTo + ") SELECT " + migrateColsFrom + " FROM " + topTable;
                }
                
                // DB specific batch insert                          
                String batchInsertDmlSql   = "INSERT INTO " + targetTableName + " (" + migrateColsTo + ")";
                String batchInsertSelectSql = "SELECT " + migrateColsFrom + " FROM " + topTable;
                String recordCountSql = SELECT_COUNT_SQL + topTable;

                // Example: target T_NEW with key order PK_X, NAME_X, where PK_X and GUID_X map to
                // TOP and NAME_X maps to the rebuilt MID. This gives INSERT INTO T_NEW (PK_X,
                // NAME_X) SELECT TOP.PK_X, B_MID.NAME_X FROM TOP JOIN B_MID ON TOP.PK_X =
                // B_MID.PK_X, and the count query gets the same join.
                if (! sourceTables.isEmpty()) {
                    Iterator sTabIter = sourceTables.iterator();
                    while (sTabIter.hasNext()) {
                        String tab = (String) sTabIter.next();
                        if (!tab.equals(topTable)) {
                        	String joinSql = " JOIN " + tab + " ON " + topTable + ".PK_X = " + tab + ".PK_X";
                            migrateStm += joinSql;
    						batchInsertSelectSql += joinSql;
    						recordCountSql += joinSql;
                        }
                    }
                }
                
                // The clear-data statement deletes target rows whose PK_X appears in the top
                // table, narrowed below by the same class filter. Its closing parenthesis is added
                // after that filter.
                String clearDataOperationSql = "DELETE FROM " + targetTableName + " WHERE PK_X IN (SELECT " + topTable + ".PK_X FROM " + topTable + ", " + targetTableName + " WHERE " + targetTableName + ".PK_X = " + topTable + ".PK_X ";
                
                // When the old data lived in an ancestor table, only rows of the tracked classes
                // are copied, counted and cleared, for example WHERE jdoclassx IN ('A', 'B'). The
                // filter comes after the joins.
                if (!oldChildClasses.isEmpty()) {	// Move data for specific JDO classes
                        String jdoClasses = null;
                        Iterator jdoIter = oldChildClasses.iterator();
                        while (jdoIter.hasNext()) {
                            if (jdoClasses == null)
                                jdoClasses = "\'" + (String) jdoIter.next() + "\'";
                            else 
                                jdoClasses += ", \'" + (String) jdoIter.next() + "\'";
                        }
                        
                        String jdoSql = " jdoclassx IN (" + jdoClasses + ")";
                        
						migrateStm += " WHERE " + jdoSql;
						batchInsertSelectSql += " WHERE " + jdoSql;
						recordCountSql += " WHERE " + jdoSql;
                        clearDataOperationSql += " AND " + jdoSql;
                }
                clearDataOperationSql += ")";
                
                // DB specific batch insert
				if ("oracle".equals(dbName)) {
					// Oracle paging works as in the other batch inserts: rows :2 through :1 minus
					// one of the ordered select. The separate select is set to null here, rather
					// than the empty string used elsewhere.
					batchInsertDmlSql += " select " + migrateColsTo + " \n" + "from ( \n  select p.*, rownum rnum \n" + "  from ("
							+ batchInsertSelectSql + " order by pk_x) p \n" + "  where rownum < :1 \n) \n"
							+ "where rnum >= :2";
					
					// Stop using sub-select query migration
					batchInsertSelectSql = null; 
				} 

                // Recorded under MOVE_DATA with the full insert, the batch forms, the clear-data
                // statement and the count.
                migrationActions.addDMLAction(ExecutionPhase.MOVE_DATA, "INS", targetTableName, migrateStm, batchInsertDmlSql, batchInsertSelectSql, clearDataOperationSql, recordCountSql, "Table split - data movement " + targetTableName);
            } else {
                logger.error("Table " + targetTableName + " not found in cache.");
            }
        }
    }


    /**
     * Classifying modified tables and drops or recreates tables
     * 
     * @param dbName
     * @param schemaDiff
     * @param oldTab2ObjMap
     * @param newTab2ObjMap
     * @param sqlBuff
     */
    private static void updateModTables(String dbName, SchemaDiff schemaDiff, HashMap oldTab2ObjMap, HashMap newTab2ObjMap, StringBuffer sqlBuff) {

        // Each modified table is either rebuilt or altered in place. The choice made here sets
        // doRename_, which later steps rely on.
        if (!schemaDiff.getModTables().isEmpty()) {
            HashMap<String, TableChanges> modTables = schemaDiff.getModTables();
            Iterator it = modTables.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, TableChanges> tabEntry = (Map.Entry) it.next();
                String tabName = tabEntry.getKey();
                TableChanges tch = tabEntry.getValue();
                // For db2 and db2zos, a dropped or modified column, or a tablespace change
                // reported by Db2RecordCalc.sameTableSpace, forces a rebuild. Every other dbName
                // value, and db2 tables without such changes, are altered in place.
                if (("db2".equals(dbName) || "db2zos".equals(dbName)) && (tch.isColDroped_ || tch.isColModified_ || !Db2RecordCalc.sameTableSpace(tch))) {    // for these actions in DB2 need to recreate table
                    renameModTables(dbName, oldTab2ObjMap, newTab2ObjMap, sqlBuff, tabName, tch);
                } else { // for all other case we might just alter table
                    alterModTables(dbName, sqlBuff, tabName, tch);
                }
            }
        }
    }

    
    /**
     * Renaming table in order to save model object data in case of target database can't migrate data without deep changes 
     * 
     * @param dbName
     * @param oldTab2ObjMap
     * @param newTab2ObjMap
     * @param sqlBuff
     * @param tabName
     * @param tch
     */
    private static void renameModTables(String dbName, HashMap oldTab2ObjMap, HashMap newTab2ObjMap, StringBuffer sqlBuff, String tabName, TableChanges tch) {

    	/**
    	 * If tables should be skipped
    	 */    	
    	if ( tablesToSkip.contains(tabName) ) {
    		logger.info("renameModTables: skipped table " + tabName);
    		return;
    	}
    	
        // The flag is set before any action is added, so even a table with no copyable columns
        // counts as rebuilt in later steps.
        tch.doRename_ = true;
        // The old table keeps its data under the B_ name, and a new table is then created from the
        // new definition with its semicolons stripped.
        migrationActions.addDDLAction(ExecutionPhase.RENAME_TABLES, tabName, 
                ("RENAME TABLE " + tabName + " TO B_" + tabName), "Rename table " + tabName + " to B_" + tabName, "N");
        migrationActions.addDDLAction(ExecutionPhase.RENAME_TABLES, tabName, 
            tch.getCreateStm().replace(";",""), "Recreate table " + tabName + " with a new structure", "N");
        // insert data to the new table
        Iterator colIter = tch.getCols().keySet().iterator();
        String colsTo = null;
        String colsFrom = null;
        while (colIter.hasNext()) {
            String targetCol = (String) colIter.next();
            // Only columns present in both the old and new definitions are copied. A type change
            // is kept only when isConvertionSupported allows it, and the converted expression is
            // aliased back to the column name.
            if (tch.getOldCols().containsKey(targetCol)) {
                boolean colConv = false;
                String oldColType = (String) tch.getOldCols().get(targetCol);
                String newColType = (String) tch.getCols().get(targetCol);
                if (! oldColType.equals(newColType)) {    // data type change
                    if (isConvertionSupported(oldColType, newColType)) {
                        colConv = true;
                    } else {
                        logger.info("renameModTables::Not supported column type change  - " + tch.getName() + "." + targetCol + " - " + oldColType + " != " + newColType);
                        continue;
                    }
                }
                // Example: old A INTEGER and B VARCHAR(10); new A BIGINT, B VARCHAR(10) and C, in
                // that key order. This gives colsTo A, B and colsFrom B_T.A as A, B_T.B, because
                // convertColumn returns the bare column for INTEGER to BIGINT.
                if (colsTo == null) {
                    colsTo = targetCol;
                    if (colConv)
                        colsFrom = convertColumn(oldColType, newColType, "B_" + tabName + "." + targetCol, dbName) + " as " + targetCol;
                    else
                        colsFrom = "B_" + tabName + "." + targetCol;
                } else {
                    colsTo += ", " + targetCol;
                    if (colConv)
                        colsFrom += ", " + convertColumn(oldColType, newColType, "B_" + tabName + "." + targetCol, dbName) + " as " + targetCol;
                    else
                        colsFrom += ", " + "B_" + tabName + "." + targetCol;
                }
            }
        }
        // Without a single shared column no data action is added, though the rename and create
        // actions above remain.
        if (colsTo != null) {
            // Actual insert script
            String insertStmt = "INSERT INTO " + tabName + " (" + colsTo + ") SELECT " + colsFrom + " FROM B_" + tabName;
            String batchInsertDmlSql   = "INSERT INTO " + tabName + " (" + colsTo + ")";				// Batched DML insert sql
            String batchInsertSelectSql = "SELECT " + colsFrom + " FROM B_" + tabName; 					// Batched select query
            String recordCountSql = SELECT_COUNT_SQL + "B_" + tabName;									// Select record count	
            // The clear-data statement empties the rebuilt table completely.
            String clearDataOperationSql = "DELETE FROM " + tabName;									// Select record for deletion
            
            // check jdoclass for modified table
            if (oldTab2ObjMap.containsKey(tabName) && newTab2ObjMap.containsKey(tabName)) {
                // When both trees map the table, the copy leaves out rows of discriminator classes
                // that the new model dropped, using NOT IN. If the old table has no JDOCLASSX
                // column, the top table of the old chain is joined on PK_X to supply it.
                ModelNode oldNode = (ModelNode) oldTab2ObjMap.get(tabName);
                ModelNode newNode = (ModelNode) newTab2ObjMap.get(tabName);
                ArrayList<String> droppedChildClasses = trackDroppedJdoClasses(oldNode, newNode);

                if (!droppedChildClasses.isEmpty()) {
        			String joinSql = "";

                    if (!tch.getOldCols().containsKey("JDOCLASSX")) {
                        TableInfo topTab = getTopTable(oldNode); 
                        if (topTab != null) {
                            String topTabName = topTab.getName();
        					joinSql = " JOIN " + topTabName + " ON B_" + tabName + ".PK_X =" + topTabName + ".PK_X";
        					
                        } else {
                            logger.error("Can not find parent table for: " + tabName);
                        }
                    } 
    				
                    String jdoClasses = null;
                    Iterator jdoIter = droppedChildClasses.iterator();
                    while (jdoIter.hasNext()) {
                        if (jdoClasses == null)
                            jdoClasses = "\'" + (String) jdoIter.next() + "\'";
                        else 
                            jdoClasses += ", \'" + (String) jdoIter.next() + "\'";
                    }
                    
                    // All Table joins should specify table name before PK_X 
                	String jdoSql = joinSql + " WHERE jdoclassx NOT IN (" + jdoClasses + ")";
                	
                	// The same filter goes on the full insert, the batch select and the count, for
                	// example SELECT ... FROM B_T JOIN TOP ON B_T.PK_X =TOP.PK_X WHERE jdoclassx
                	// NOT IN ('A').
                	insertStmt += jdoSql;
                	batchInsertSelectSql += jdoSql;
                	recordCountSql += jdoSql;
                }
            }
            
            if ("oracle".equals(dbName)) {
            	// Oracle paging works as elsewhere, with the batch select nulled; the clear-data
            	// statement stays unfiltered.
            	batchInsertDmlSql += "select " + colsTo + " \n" + "from ( \n  select p.*, rownum rnum \n" + "  from (" + batchInsertSelectSql
    					+ " order by pk_x) p \n" + "  where rownum < :1 \n) \n" + "where rnum >= :2";
            	batchInsertSelectSql = null;
            }

			// Recorded in RENAME_TABLES, so the copy sits in the same phase as the rename and the
			// create.
			migrationActions.addDMLAction(ExecutionPhase.RENAME_TABLES, "INS", tabName, insertStmt, batchInsertDmlSql,
					batchInsertSelectSql, clearDataOperationSql, recordCountSql,
					"Recreate table - move data from the old B_" + tabName + " to the new structure");
        } else {
            logger.info("No columns to migrate from old table version " + tabName);
        }
    }

    /**
     * Alter existing tables with adding columns and data conversation without renaming
     * 
     * Change type of existing model data
     * @param dbName
     * @param sqlBuff
     * @param tabName
     * @param tch
     */
    private static void alterModTables(String dbName, StringBuffer sqlBuff, String tabName, TableChanges tch) {

        /**
         * If tables should be skipped
         */    	
    	if ( tablesToSkip.contains(tabName) ) {
    		logger.info("alterModTables: skipped table " + tabName);
    		return;
    	}

        // add column
        if (tch.isColAdded_) {
            // Each added column takes its type and its null-constraint text from the new
            // definition. It also gets a check constraint with a generated name when one is
            // defined for it.
            Iterator newColIter = tch.getAddedCols().iterator();
            String colName = null;
            String colType = null;
            // DB syntax modification (PostgreSQL takes DB2's)
            if ("db2".equals(dbName) || "db2zos".equals(dbName) || "postgresql".equals(dbName)) {
                // db2, db2zos and postgresql use ADD COLUMN name type null; every other dbName
                // value uses ADD (name type null).
                while (newColIter.hasNext()) {
                	colName = (String) newColIter.next();
                	colType = (String) tch.getCols().get(colName);
                    String nullConstraint = (String) tch.getNullConstraints().get(colName);
                    migrationActions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tch.getName(), 
                    		("ALTER TABLE " + tch.getName() + " ADD COLUMN " + colName + " " + colType + " " + nullConstraint), 
                    		"Add a new column " + colName + " to table " + tch.getName(), "N");
                    
                    // Add check constraint
                    String checkConstraint = (String)tch.getNewCheckConstraints().get(colName);
                    if (checkConstraint != null) {
                    	String checkConstraintName = generateCheckConstraintName(tabName, colName);
                        migrationActions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tabName, 
                            "ALTER TABLE " + tabName + " ADD CONSTRAINT " + checkConstraintName +  " " + checkConstraint, 
                            "New check constraint for a new column " + tabName + "." + colName + ": " + checkConstraint, "N");
                    }
                }
            } else {
                while (newColIter.hasNext()) {
                    colName = (String) newColIter.next();
                    colType = (String) tch.getCols().get(colName);
                    String nullConstraint = (String) tch.getNullConstraints().get(colName);
                    migrationActions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tch.getName(), 
                            ("ALTER TABLE " + tch.getName() + " ADD (" + colName + " " + colType + " " + nullConstraint + ")"), 
                            "Add a new column " + colName + " to table " + tch.getName(), "N");
                    
                    // Add check constraint
                    String checkConstraint = (String)tch.getNewCheckConstraints().get(colName);
                    if (checkConstraint != null) {
                    	String checkConstraintName = generateCheckConstraintName(tabName, colName);

                        migrationActions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tabName, 
                        		"ALTER TABLE " + tabName + " ADD CONSTRAINT " + checkConstraintName + " " + checkConstraint, 
                        		"New check constraint for a new column " + tabName + "." + colName + ": " + checkConstraint, "N");
                    }
                    
                }
            }
        }
        // Modify column
        if (tch.isColModified_) {
        	// Step 1. Modify null constraints
            Iterator modifiedNullConstraints = tch.getModifiedNullConstraints().keySet().iterator();
            
            // Step 1 turns each changed null constraint into a MODIFY statement, for example ALTER
            // TABLE T MODIFY NAME_X NOT NULL.
            while (modifiedNullConstraints.hasNext()) {
            	String columnName = (String)modifiedNullConstraints.next();
                String nullConstraint = (String) tch.getModifiedNullConstraints().get(columnName);
                
                // Alter statement
                migrationActions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tabName, 
                        "ALTER TABLE " + tabName + " MODIFY " + columnName + " " + nullConstraint,
                        "Null constraint has changed for column " + tabName + "." + columnName + " to " + nullConstraint, "N");
            }
            
            // Step 2. Add new check constraints
            Iterator newCheckConstraints = tch.getNewCheckConstraints().keySet().iterator();
            
            // Step 2 adds every new check constraint of the table under its hashed name, including
            // those for columns that step 3 handles as well.
            while (newCheckConstraints.hasNext()) {
                String columnName = (String)newCheckConstraints.next();
                
                String checkConstraint = (String)tch.getNewCheckConstraints().get(columnName);
                String checkConstraintName = generateCheckConstraintName(tabName, columnName);
                
                // Actual ALTER TABLE query
                migrationActions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tabName, 
                        "ALTER TABLE " + tabName + " ADD CONSTRAINT " + checkConstraintName + " " + checkConstraint,
                        "New check constraint for column " + tabName + "." + columnName + ": " + checkConstraint, "N");
            }
            
            // Step 3. automatic data conversation
            Iterator modColIter = tch.getModCols().iterator();
            // Step 3 handles each modified column by its type pair. A supported pair with a known
            // conversion expression is migrated through a temporary OLD_COLUMN. Another supported
            // pair is changed with MODIFY. An unsupported pair is dropped and re-added empty.
            while (modColIter.hasNext()) {
                String colName = (String) modColIter.next();
                String oldColType = (String) tch.getOldCols().get(colName);
                String newColType = (String) tch.getCols().get(colName);
                String nullConstraint = (String) tch.getNullConstraints().get(colName);
                // check supported scenarios change VARCHAR TO CLOB or CLOB to VARCHAR or NUMBER to NUMBER
                if (isConvertionSupported(oldColType, newColType)) {
                    // The expression is chosen in this order: a new CLOB type is wrapped with
                    // TO_CLOB, CLOB to VARCHAR2 keeps the first 192 characters through SUBSTR, and
                    // NUMBER to NUMBER copies the value. INTEGER to BIGINT, for example, is
                    // supported but gets no expression here.
                    String convertion = null;
                    if (newColType.indexOf("CLOB") != -1) {
                        convertion = "TO_CLOB(OLD_COLUMN)";
                    } else if (oldColType.indexOf("CLOB") != -1 && newColType.indexOf("VARCHAR2") != -1) {
                        convertion = "SUBSTR(OLD_COLUMN, 1, 192)";
                    } else if (oldColType.indexOf("NUMBER") != -1 && newColType.indexOf("NUMBER") != -1) {
                        convertion = "OLD_COLUMN";
                    }
                    if (convertion != null) {
                        // The column is renamed to OLD_COLUMN, added back with the new type,
                        // filled, and then OLD_COLUMN is dropped. Only after that are the check
                        // constraint and NOT NULL restored, since the added column starts empty.
                        // Only one column at a time can hold the OLD_COLUMN name, so these actions
                        // must keep their order.
                        migrationActions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tabName, 
                            ("ALTER TABLE " + tabName + " RENAME COLUMN " + colName + " TO OLD_COLUMN"),
                            "Column " + colName + " type has changed to " + newColType + " - rename existing column", "N");
                        migrationActions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tabName, 
                            ("ALTER TABLE " + tabName + " ADD " + colName + " " + newColType),
                            "Column " + colName + " type has changed to " + newColType + " - add new column", "N");
                        	
                        // Actual update query
                        String updateSql = ("UPDATE " + tabName + " SET " + colName + " = " + convertion);
                        
                        // Build batch update
                        String batchUpdateDmlSql = null;
                        // A collection table has no PK_X, so batches are keyed on (PK__JDOIDX,
                        // JDOORDERX). Because the modified column was renamed to OLD_COLUMN, that
                        // name stands in for it inside the key when the modified column is one of
                        // the two key columns.
                        if (tch.getCols().containsKey("PK__JDOIDX") && tch.getCols().containsKey("JDOORDERX") && !tch.getCols().containsKey("PK_X")) {
                            // By convention, PK of collection tables is (PK__JDOIDX, JDOORDERX)
                            String pk = "PK__JDOIDX, JDOORDERX";
                            if ("PK__JDOIDX".equals(colName)) {
                                pk = "OLD_COLUMN, JDOORDERX";
                            } else if ("JDOORDERX".equals(colName)) {
                                pk = "PK__JDOIDX, OLD_COLUMN";
                            }
                            batchUpdateDmlSql = "UPDATE " + tabName + " SET " + colName + " = " + convertion +
                                " WHERE (" + pk + ") in (SELECT " + pk + " " + 
                                " FROM (    SELECT p.*, ROWNUM rnum " + 
                                "     FROM (SELECT * FROM " + tabName + " ORDER BY " + pk + ") p " + 
                                "     WHERE ROWNUM < :1) " +           
                                "WHERE rnum >= :2)";            
                        } else {
                            // Tables with PK_X page the update by PK_X, using the same ROWNUM
                            // window: :2 inclusive to :1 exclusive.
                            batchUpdateDmlSql = "UPDATE " + tabName + " SET " + colName + " = " + convertion + " WHERE pk_x in (" +
                                "SELECT PK_X " + 
                                " FROM (    SELECT p.*, ROWNUM rnum " +
                                "     FROM (SELECT * FROM " + tabName + " ORDER BY PK_X) p " + 
                                "     WHERE ROWNUM < :1) " +           
                                "WHERE rnum >= :2)";
                        }
                        
                        // Count all records for update
                        String recordCountSql = "SELECT count(*) FROM " + tabName;
                        // The update action has empty select and clear-data parts, and its count
                        // covers every row of the table.
                        migrationActions.addDMLAction(ExecutionPhase.MODIFY_TABLES, "UPD", tabName, updateSql, batchUpdateDmlSql, "", "", recordCountSql, "Update new column values " + tabName + "." + colName);
                        
                        migrationActions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tabName, 
                            ("ALTER TABLE " + tabName + " DROP COLUMN OLD_COLUMN"),
                            "Column " + colName + " type has changed to " + newColType + " - drop old column", "N");
                        
                        // We need to recreate check constraint
                        String checkConstraint = (String)tch.getNewCheckConstraints().get(colName);
                        if (checkConstraint != null) {
                        	String checkConstraintName = generateCheckConstraintName(tabName, colName);
                            migrationActions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tabName, 
                                "ALTER TABLE " + tabName + " ADD CONSTRAINT " + checkConstraintName + " " + checkConstraint, 
                                "Recreate check constraint for modified column " + tabName + "." + colName + ": " + checkConstraint, "N");
                        }
                        
                        // NOT NULL is applied after the data is filled; no other null-constraint
                        // text is reissued here.
                        if ("NOT NULL".equals(nullConstraint)) {
                        	migrationActions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tabName, 
                                ("ALTER TABLE " + tabName + " MODIFY " + colName + " " + nullConstraint), "Change column " + colName + " to " + nullConstraint, "N");
                        }
                        
                    } else {
                        // Supported pairs without a conversion expression rely on MODIFY to change
                        // the type with the data in place.
                        migrationActions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tabName, 
                                ("ALTER TABLE " + tabName + " MODIFY (" + colName + " " + newColType + ")"), "Column " + colName + " has changed to " + newColType, "N");
                    }
                } else {
                    // For an unsupported pair the column is dropped and added again with the new
                    // type and null constraint, so its old values are not carried over.
                    migrationActions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tabName, 
                            ("ALTER TABLE " + tabName + " DROP COLUMN " + colName), "Column " + colName + " has been dropped from " + tabName, "N");
                    migrationActions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tabName, 
                            ("ALTER TABLE " + tabName + " ADD " + colName + " " + newColType + " " + nullConstraint), "Add a new column " + colName + " with a new type " + newColType + " to " + tabName, "N");
                    
                    // If the re-added column has check constraint we should recreate it
                    String checkConstraint = (String)tch.getNewCheckConstraints().get(colName);
                    if (checkConstraint != null) {
                    	String checkConstraintName = generateCheckConstraintName(tabName, colName);
                        migrationActions.addDDLAction(ExecutionPhase.MODIFY_TABLES, tabName, 
                        		"ALTER TABLE " + tabName + " ADD CONSTRAINT " + checkConstraintName + " " + checkConstraint, 
                                "Recreate check constraint for a modified column " + tabName + "." + colName + ": " + checkConstraint, "N");
                    }
                }
            }
        }
    }
    
    
    /**
     * Generate relation class2table
     * @param packageModel
     * @param coreModel
     * @return
     */
    public static HashMap<String, String> generateClass2TableMap(ModelContainer packageModel, ModelContainer coreModel) {
        // Maps each package class to the name of the top table in its chain. Classes missing from
        // the tree, or with no table in their chain, are skipped with a debug log, so the map may
        // hold fewer entries than the package has classes.
        ModelTree oldPackageTree = ModelTree.buildTree(packageModel, coreModel);
        HashMap<String, String> class2Tab = new HashMap<String, String>();
        Iterator classesIterator = packageModel.classKeySet().iterator();
        while (classesIterator.hasNext()) {
            TableInfo tabName = null;
            String modelClass = (String)classesIterator.next();
            if (!oldPackageTree.objectsMapping_.containsKey(modelClass)) {
                logger.debug("Can not find mapping for class: " + modelClass);
                continue;
            }
            ModelNode modelNode = (ModelNode)oldPackageTree.objectsMapping_.get(modelClass);
            // For class C with table TC, under B without a table, under A with table TA, the value
            // is TA.
            tabName = getTopTable(modelNode);
            if (tabName == null) {
                logger.debug("Can not find table for class: " + modelClass);
                continue;
            } else {
                class2Tab.put(modelClass, tabName.getName());
            }
        }
        return class2Tab;
    }
    
		
    /**
     * Gathering all parent tables in a chain and all columns belong to these tables
     * 
     * @param node
     * @param newTablesChain
     * @param newTabObjCache
     */
    private static void trackNewChain(ModelNode node, LinkedList<String> newTablesChain, HashMap<String, TableInfo> newTabObjCache) {
        // Walks from the given node to the root, adding each node's table in nearest-first order
        // and caching the first TableInfo seen for each name.
        if (node.hasTable()) {
            String tabName = node.getTable();
            newTablesChain.add(tabName);
            if (!newTabObjCache.containsKey(tabName))
                newTabObjCache.put(tabName, node.getTabObj());
        }
        if (node.hasParent()) {
            trackNewChain(node.getParent(), newTablesChain, newTabObjCache);
        }
    }


    /**
     * Gathering all parent tables in a chain and all columns belong to these tables
     * 
     * @param node
     * @param colsList
     * @param tablesMap
     * @param oldTabObjCache
     */
    private static void trackParentTables(ModelNode node, LinkedList<String> colsList, HashMap<String, LinkedList<String>> tablesMap, HashMap<String, TableInfo> oldTabObjCache) {
        // Collects the columns of non-array attributes into the current list. An
        // AttributeNotSetException ends collection for this node with no log.
        if (node.getObj().hasObjectAttributes()) {
            try {
                ObjectAttribute[] objAttrs = node.getObj().getObjectAttributes();
                for (ObjectAttribute attr: objAttrs) {
                    if ((!attr.hasArrayType() || (attr.hasArrayType() && !attr.getArrayType()))) {
                        String colName = attr.getColumn();
                        if (!colsList.contains(colName))
                            colsList.add(colName);
                    }
                }
            } catch (AttributeNotSetException ex) {}
        }
        
        // At a node with a table, the list gathered so far is bound to that table, and the first
        // binding of a name is kept.
        if (node.hasTable()) {
            String tabName = node.getTable();
            if (!oldTabObjCache.containsKey(tabName))
                oldTabObjCache.put(tabName, node.getTabObj());
            
            // The fixed names are appended so that such a table can serve as the source of the
            // common columns and of GUID_X, which generateDataMoveSQL uses to pick its FROM table.
            if (node.getTabObj().cols_.containsKey("JDOCLASSX")) {
                // for the cases when we might save data in the top table ( out of scope of current class)
                colsList.add("JDOCLASSX");
                colsList.add("GUID_X");
                colsList.add("PK_X");
                colsList.add("ADMINSTATE_X");
                colsList.add("ATTRPRIOS_X");
                colsList.add("BIDIFLAG_X");
                colsList.add("BIDIFORMAT_X");
                colsList.add("CDMSOURCE_X");
                colsList.add("CMDBSOURCE_X");
                colsList.add("CONTEXTIP_X");
                colsList.add("CREATEDBY_X");
                colsList.add("DELETED_X");
                colsList.add("DESCRIPTION_X");
                colsList.add("DISPLAYNAME_X");
                colsList.add("XA_X");
                colsList.add("JDOLOCKX");
                colsList.add("LABEL_X");
                colsList.add("LASTMODIFIEDBY_X");
                colsList.add("LASTMODIFIEDTIME_X");
                colsList.add("MANAGEDSYSTEMNAME_X");
                colsList.add("OBJECTTYPE_X");
                colsList.add("PRIORITY_X");
                colsList.add("RUNID_X");
                colsList.add("SOURCETOKEN_X");
                colsList.add("VERSION_X");
            }

            if (!tablesMap.containsKey(tabName))
                tablesMap.put(tabName, colsList);
            if (node.hasParent()) {
                // The ancestors of a table start a fresh list, so each table's list holds its own
                // columns plus those of the table-less nodes below it.
                LinkedList<String> newColsList = new LinkedList<String>();
                trackParentTables(node.getParent(), newColsList, tablesMap, oldTabObjCache);
            }
        } else if (node.hasParent()) {
            // A table-less node passes the same list up, so its columns end up bound to the
            // nearest ancestor with a table. For C without a table and with column X, under B with
            // table TB, the result is TB -> [X, then B's columns].
            trackParentTables(node.getParent(), colsList, tablesMap, oldTabObjCache);
        }
    }
    
    
    /**
     *  Gathering all non-changed child columns chain for specified node classes
     *  
     * @param node
     * @param colsList
     * @param modelDiff
     */
    private static void trackChildCols(ModelNode node, LinkedList<String> colsList, ModelDiff modelDiff) {
        // Only table-less nodes contribute: their non-array attribute columns are added once each,
        // and the walk descends into their children. A child with its own table adds nothing, and
        // the descent stops there.
        if (! node.hasTable()) {
            if (node.getObj().hasObjectAttributes()) {
                try {
                    ObjectAttribute[] objAttrs = node.getObj().getObjectAttributes();
                    for (ObjectAttribute attr: objAttrs) {
                        if ((!attr.hasArrayType() || (attr.hasArrayType() && !attr.getArrayType()))) {
                            String colName = attr.getColumn();
                            if (!colsList.contains(colName))
                                colsList.add(colName);
                        }
                    }
                } catch (AttributeNotSetException ex) {}
            }
    
            if (node.hasChildren()) {
                Iterator it = node.iterator();
                while (it.hasNext()) {
                    ModelNode childNode = (ModelNode) it.next();
                    String className = childNode.getModelClassName();
                    // Subclasses whose own inheritance or table changed are skipped, since
                    // moveObjectData handles each of them as a separate modified object.
                    if (modelDiff.getModModelObjects().containsKey(className)) {
                        ObjectChanges objChanges = (ObjectChanges) modelDiff.getModModelObjects().get(className);
                        if (objChanges.isInheritanceChange() || objChanges.isTableChange())
                            continue;
                    }
                    trackChildCols(childNode, colsList, modelDiff);
                }
            }
        }
    }


    /**
     * Gathering all unchanged child jdo classes chains
     * 
     * @param node
     * @param classList
     * @param modelDiff
     */
    private static void trackChildJdoClasses(ModelNode node, LinkedList<String> classList, ModelDiff modelDiff) {
        // Preorder walk that adds each node's jdo class name once. With a null modelDiff, as in
        // trackDroppedJdoClasses, every descendant is included.
        String jdoClass = node.getJdoClassName();
        if (!classList.contains(jdoClass))
            classList.add(jdoClass);

        if (node.hasChildren()) {
            Iterator it = node.iterator();
            while (it.hasNext()) {
                ModelNode childNode = (ModelNode) it.next();
                String className = childNode.getModelClassName();
                if (modelDiff != null && modelDiff.getModModelObjects().containsKey(className)) {
                    ObjectChanges objChanges = (ObjectChanges) modelDiff.getModModelObjects().get(className);
                    if (objChanges.isInheritanceChange() || objChanges.isTableChange())
                        continue;
                }
                trackChildJdoClasses(childNode, classList, modelDiff);
            }
        }
    }
    
    
    /**
     * Gathering all dropped jdo class chains
     * 
     * @param oldNode
     * @param newNode
     * @return
     */
    private static ArrayList<String> trackDroppedJdoClasses(ModelNode oldNode, ModelNode newNode) {
        LinkedList<String> oldClassList = new LinkedList<String>();
        LinkedList<String> newClassList = new LinkedList<String>();
        ArrayList<String> droppedClassList = new ArrayList<String>();
        // Example: an old subtree with classes A, B and C and a new one with A and C gives [B];
        // the order follows the old walk.
        trackChildJdoClasses(oldNode, oldClassList, null);
        trackChildJdoClasses(newNode, newClassList, null);
        Iterator it = oldClassList.iterator();
        while (it.hasNext()) {
            String jdoClassName = (String) it.next();
            if (! newClassList.contains(jdoClassName))
                droppedClassList.add(jdoClassName);
        }
        return droppedClassList;
    }
    
    
    /**
     * Gathering closest table for specified model object node
     * 
     * @param node
     * @return
     */
    static TableInfo getClosestTable(ModelNode node) {
        // Returns the node's own table if it has one, otherwise the nearest ancestor's. For C
        // without a table under B with table TB, the result is TB; the result is null when there
        // is no table up to the root.
        if (node.hasTable()) {
            return node.getTabObj();
        } else if (node.hasParent()) {
            return getClosestTable(node.getParent());
        }
        return null;
    }


    /**
     * Gathering top table on the chain for specified model object node
     * 
     * @param node
     * @return
     */
    static TableInfo getTopTable(ModelNode node) {
        // Prefers the highest table in the chain: C with table TC under A with table TA gives TA,
        // while a chain with only TC gives TC. The result is null when the chain has no table.
        TableInfo tmpTab = null;
        TableInfo tmpParTab = null;
        if (node.hasTable()) {
            tmpTab = node.getTabObj();
        }
        if (node.hasParent()) {
            tmpParTab = getTopTable(node.getParent());
        }
        return (tmpParTab != null) ? tmpParTab : tmpTab;
    }
    
    /**
     * Hands one SQL line, together with the caller's table map, to the analyzer chain; the
     * analyzers decide what is recorded in the map.
     */
    public static void parseSQL(String line, HashMap<String, TableInfo> tableMap) {
        sqlAnalyzer.analyze(line, tableMap);
    }

    
    /**
     * Checks supported data type changes for automatic data migration
     * @param oldType
     * @param newType
     * @return
     */
    private static boolean isConvertionSupported(String oldType, String newType) {
        // Matching is by substring, so VARCHAR also matches VARCHAR2, and NUMBER matches any
        // precision. The branches are tried in order but all return true; any other pair, such as
        // VARCHAR(64) to INTEGER, returns false, while SMALLINT to CHAR(1) is accepted.
        if (   (newType.indexOf("VARCHAR") != -1 && (oldType.indexOf("BIGINT") != -1 || oldType.indexOf("INTEGER") != -1)) /*DB2*/
            || (newType.indexOf("VARCHAR2") != -1 && oldType.indexOf("NUMBER") != -1) /*Oracle*/
        ) {
            return true;
        } else if ((newType.indexOf("CLOB") != -1 && oldType.indexOf("VARCHAR") != -1)   /*DB2*/
                || (newType.indexOf("CLOB") != -1 && oldType.indexOf("VARCHAR2") != -1)   /*Oracle*/
        ) {
            return true;
        } else if (newType.indexOf("CLOB") != -1 && oldType.indexOf("CLOB") != -1) {
            return true;
        } else if (newType.indexOf("VARCHAR") != -1 && oldType.indexOf("CLOB") != -1) {   /*DB2*/
            return true;
        } else if (newType.indexOf("VARCHAR2") != -1 && oldType.indexOf("CLOB") != -1) { /*Oracle*/
            return true;
        } else if (newType.indexOf("FLOAT") != -1 && oldType.indexOf("REAL") != -1) {   /*DB2*/
            return true;
        } else if (newType.indexOf("BIGINT") != -1 && oldType.indexOf("INTEGER") != -1) {
            return true;
        } else if (newType.indexOf("CHAR(1)") != -1 && oldType.indexOf("SMALLINT") != -1) {
            return true;
        } else if (newType.indexOf("NUMBER") != -1 && oldType.indexOf("NUMBER") != -1) { //ORACLE
            return true;
        } else if (newType.indexOf("VARCHAR2") != -1 && oldType.indexOf("VARCHAR2") != -1) { // ORACLE
            return true;
        } else if (newType.indexOf("NUMBER") != -1 && oldType.indexOf("REAL") != -1) { // ORACLE
           return true;
        }
        return false;
    }
    
    /**
     * Builds the SQL expression that reads colName as newType, trying the branches in order. It
     * returns null when no branch matches, so callers use it only for pairs whose types differ and
     * that isConvertionSupported accepts.
     */
    private static String convertColumn(String oldType, String newType, String colName, String dbName) {
        String out = null;
        if (newType.equals(oldType)) {
            out = colName;
        } else if ( (newType.indexOf("VARCHAR") != -1 && (oldType.indexOf("BIGINT") != -1 || oldType.indexOf("INTEGER") != -1)) /*DB2*/
            || (newType.indexOf("VARCHAR2") != -1 && oldType.indexOf("NUMBER") != -1) /*Oracle*/
        ) {
            // Numbers to text use to_char for oracle and rtrim(char(...)) elsewhere; rtrim removes
            // trailing blanks from the char result.
            if (dbName.equals("oracle")) {
                out = "to_char(" + colName + ")";
            } else {
                out = "rtrim(char(" + colName + "))";
            }
        } else if ( (newType.indexOf("CLOB") != -1 && oldType.indexOf("VARCHAR") != -1)   /*DB2*/
            || (newType.indexOf("CLOB") != -1 && oldType.indexOf("VARCHAR") != -1)        /*Oracle*/
        ) {
            // Text to CLOB needs to_clob only for oracle; other databases read the column as it
            // is.
            if (dbName.equals("oracle")) {
                out = "to_clob(" + colName + ")";
            } else {
                out = colName;
            }
        } else if (newType.indexOf("CLOB") != -1 && oldType.indexOf("CLOB") != -1) {
            out = colName;
        } else if (newType.indexOf("VARCHAR") != -1 && oldType.indexOf("CLOB") != -1) { /*DB2*/
            // Takes the length part, parentheses included, from the new type, so VARCHAR(255)
            // gives substr(col, 1, (255)). The new type must contain parentheses, or substring
            // throws. Oracle VARCHAR2 targets land here too, because VARCHAR matches VARCHAR2.
            out = "substr(" + colName + ", 1, " + newType.substring(newType.indexOf("("), newType.indexOf(")") + 1) + ")";
        } else if (newType.indexOf("FLOAT") != -1 && oldType.indexOf("REAL") != -1) {   /*DB2*/
             out = colName;
        } else if (newType.indexOf("BIGINT") != -1 && oldType.indexOf("INTEGER") != -1) {
             out = colName;
        } else if (newType.indexOf("CHAR(1)") != -1 && oldType.indexOf("SMALLINT") != -1) {
             // SMALLINT 1 becomes 'Y', 0 becomes the literal 'N ', and any other value becomes
             // NULL through a CASE with no ELSE.
             out = "case when " + colName + "=1 then 'Y' when " + colName + "=0 then 'N ' end";
        } else if (newType.indexOf("NUMBER") != -1 && oldType.indexOf("NUMBER") != -1) { //ORACLE
            out = colName;
        } else if (newType.indexOf("NUMBER") != -1 && oldType.indexOf("REAL") != -1) { //ORACLE
             out = colName;
        } else if (newType.indexOf("VARCHAR2") != -1 && oldType.indexOf("VARCHAR2") != -1) { // ORACLE
             out = colName;
        }
        return out;
    }
    
    /**
     * Generates check constraint name for a column from the hash code of the table and column names
     * @param tableName
     * @param columnName
     * @return - check constraint name
     */
	private static String generateCheckConstraintName(String tableName,
			String columnName) {
		// Hashes the dotted table and column name with String.hashCode, so the same pair always
		// yields the same name. A hash of -12345 gives SYS_CC_12345, and a hash of 678 gives
		// SYS_CC678.
		String name = tableName + '.' + columnName;
		name = String.valueOf(name.hashCode());
		name = name.replace('-', '_');
		// Replace '-' with '_' since Oracle requires name pattern [a-zA-Z0-9_$]+ 
		
		return CHECK_CONSTRAINT_PREFIX + name;
	}
}
