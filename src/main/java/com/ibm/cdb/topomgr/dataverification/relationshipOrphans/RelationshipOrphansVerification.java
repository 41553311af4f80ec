package com.ibm.cdb.topomgr.dataverification.relationshipOrphans;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.dataverification.enums.VerificationOption;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.migration.DatabaseType;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.RelationshipAggregationType;
import com.ibm.cdb.topomgr.migration.model.AttributeMapping;
import com.ibm.cdb.topomgr.migration.model.AttributeMappingDetails;
import com.ibm.cdb.topomgr.migration.model.ClassMapping;
import com.ibm.cdb.topomgr.migration.model.ClassMappingDetails;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.RelationshipMappingDetails;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TableMappingDetails;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper.GeneratorHelper;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;
import com.ibm.tivoli.namereconciliation.guid.Guid;
import com.ibm.tivoli.namereconciliation.guid.GuidFormatException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Level;

/**
 * Verify relationship orphans
 *
 */
 public class RelationshipOrphansVerification
 {
    /** reference to logger */
    private static final Logger LOGGER = LogFactory.getLogger(RelationshipOrphansVerification.class);
    
    /** tracing flag */
    private static final boolean TRACE = LOGGER.isLoggable(Level.FINER);
    
    private CombinedModel model;
    
    /** read-only connection */
    private Connection readOnlyConnection;
    
    /** read-write connection */
    private Connection updateConnection;
    
    /** verification options */
    private Set<VerificationOption> options;
    
    /** db type */
    private DatabaseType dbType;
    
    /** map to hold objects that will be removed */
    private Map<String, Set<String>> objectsToRemove = new HashMap<String, Set<String>>();
    
    /** validators for classes */
    private Map<String, Set<DataValidator>> validatorsForClasses = new HashMap<String, Set<DataValidator>>();
    
    /** data removers for classes */
    private Map<String, DataRemover> removersForClasses = new HashMap<String, DataRemover>();
    
    /** pk column in object table */
    private static final String OBJECT_PK_COL = "pk_x";
    
    /** pk column in persobj table */
    private static final String PERSOBJ_PK_COL = "guid_x";
    
    /** delete statement for aliases */
    private String deleteAliasesSql = "delete from aliases where al_master_guid = ?";
    private PreparedStatement deleteAliasesStmt;
    
    /** data remover for model object table */
    private DataRemover modelObjectDataRemover;
    
    /**
     * Process data
     * @param model combined model
     * @param readOnlyConnection read-only connection
     * @param updateConnection read-write connection
     * @param options verification options
     */
    public void processData(CombinedModel model, Connection readOnlyConnection, Connection updateConnection, Set<VerificationOption> options)
    {
    	// initialize data
    	this.model = model;
    	this.readOnlyConnection = readOnlyConnection;
    	this.updateConnection = updateConnection;
    	this.options = options;

    	// figure out db type being used
		setUpDb();
		
		// prepare SQL statements for each class
		prepareClearDataSql();
        if (TRACE) {
        	printSql();
        }
        
        try {
        	// prepare update statements
    		prepareStatments();
    		
            // process broken relationships in the database
    		processBrokenRelationships();            
        } 
        catch (Exception e) {
        	 // On any failure the update connection is rolled back as far as the last commit.
        	 // Earlier commits, such as the per-set alias deletions, stay in place. The error is
        	 // then rethrown as a RuntimeException that carries only the message.
        	 LOGGER.debug(e);
             System.out.println(e.getMessage());
             try {
            	 updateConnection.rollback();
             }
             catch (Exception ex) {
             }
             throw new RuntimeException(e.getMessage());
        } 
        finally {
        	// Statements are closed and statistics printed on both success and failure.
        	closeStatements();
        	printStatistics();
        }
    }

	/**
	 * Prints statistics
	 */
	private void printStatistics() {
		printline("-------------------------------------------------------------------");
		printline(TopomgrLocalizedMessages.getFormattedString(
				"RelationshipOrphansVerification.I.0",
				Statistics.getTotalRecordsFound()));
		printline(TopomgrLocalizedMessages.getFormattedString(
				"RelationshipOrphansVerification.I.1",
				Statistics.getTotalDependentObjectsFound()));
		printline(TopomgrLocalizedMessages.getFormattedString(
				"RelationshipOrphansVerification.I.2",
				Statistics.getTotalRecordsDeleted()));
		printline(TopomgrLocalizedMessages.getFormattedString(
				"RelationshipOrphansVerification.I.3",
				Statistics.getTotalRecordsUpdated()));
		printline("-------------------------------------------------------------------");
	}

	private void printline(String message) {
		System.out.println(message);
        LOGGER.info(message);
	}

    /**
     * Process broken relationships
     * @throws SQLException if an error occurs
     * @throws GuidFormatException if an error occurs
     */
	private void processBrokenRelationships() throws SQLException,
			GuidFormatException {
		Statistics.reset();
        
        int totalNumberOfClasses = validatorsForClasses.size();
        int index = 0;
        
		for (Entry<String, Set<DataValidator>> entry : validatorsForClasses.entrySet()) {
            String className = entry.getKey();
            Set<DataValidator> validators = entry.getValue();
            String msg = TopomgrLocalizedMessages.getFormattedString(
            		"RelationshipOrphansVerification.I.4", new Object[] { className, ++index, totalNumberOfClasses });
            printline(msg);
            
            for (DataValidator dv : validators) {
            	// Each validator reports orphans and, only when the REPAIR option is present, may
            	// change data through updateConnection. What it returns is merged per class into
            	// objectsToRemove.
            	addObjectsFound(dv.validate(readOnlyConnection, updateConnection, 
            			options.contains(VerificationOption.REPAIR)));
            }
            
            // Removals are processed after each class instead of once at the end, so cascades are
            // finished before the next class is checked.
            processObjects();
        }
	}

	/**
	 * Adds objects that need to be processed or just reported
	 * @param objectsFound map of objects to process
	 */
	private void addObjectsFound(Map<String, Set<String>> objectsFound) {
		for (Entry<String, Set<String>> entry : objectsFound.entrySet()) { 
			String className = entry.getKey();
			Set<String> objects = objectsToRemove.get(className);
			if (objects == null) {
				objects = new HashSet<String>();
				objectsToRemove.put(className, objects);
			}
			objects.addAll(entry.getValue());
		}
	}
	
	/**
	 * Print internally stored sql statements 
	 */
	private void printSql() {
		// print data validators
		LOGGER.trace("Data validators");
		for (Entry<String, Set<DataValidator>> entry : validatorsForClasses.entrySet()) {
			Set<DataValidator> validators = entry.getValue();
			LOGGER.trace("Data validators for class: " + entry.getKey());
			for (DataValidator validator : validators) {
				LOGGER.trace(validator.toString());
			}
		}
		
		// print data removers
		LOGGER.trace("Data removers");
		for (Entry<String, DataRemover> entry : removersForClasses.entrySet()) {
			DataRemover remover = entry.getValue();
			LOGGER.trace("Data remover for class: " + entry.getKey());
			LOGGER.trace(remover.toString());
		}
	}
	
	/**
	 * Prepares SQL to be used for clearing broken data
	 */
	private void prepareClearDataSql() {
		// iterate through all classes
		for (ClassMapping cm : model.getClassMappings()) {
			String className = cm.getClassName();
			
			// create data remover for class
			DataRemover dr = getDataRemover(className);
			
			// build SQL to delete objects from this class
			buildClearObjectSql(dr, className);
			
			// check all relationships this class has
			for (AttributeMapping am : cm.getAttributes()) {
				AttributeMappingDetails amd = am.getVersion(ModelVersion.NEW);

				// check if this is an effective relationship
				if (amd != null) {
					RelationshipMappingDetails rmd = amd.getRelationshipMappingDetails();

					if (rmd == null) {
						// not a relationship
						continue;
					}

					// build all SQL statements for processing this relationship
					buildFindBrokenRelationshipsSql(className, rmd, getSubclasses(cm));
					buildClearSql(dr, rmd);
				}
			}
		}
		
		// get data remover for model object class
		modelObjectDataRemover = removersForClasses.get("com.seldelor.platform.model.ModelObject");
	}

	@SuppressWarnings("unchecked")
	private String getSubclasses(ClassMapping cm) {
		// Builds an SQL IN list that holds the class itself followed by every subclass, each
		// converted with GeneratorHelper.convertClassName and single-quoted.
		StringBuilder classesSb = new StringBuilder("(");
		classesSb.append("'").append(GeneratorHelper.convertClassName(cm.getClassName())).append("'");
		
		// check if there are any subclasses
		Set<ClassMappingDetails> subclassesMappingDetails = cm
				.getVersion(ModelVersion.NEW).getSubclassesMappingDetails();
		for (ClassMappingDetails classMappingDetails : subclassesMappingDetails) {
			classesSb.append(", '").append(
					GeneratorHelper.convertClassName(classMappingDetails.getClassName())).append("'");
		}
		classesSb.append(")");
		return classesSb.toString();
	}

	/**
	 * Builds SQL that can be used for finding broken relationships
	 * @param className source class
	 * @param rmd relationship mapping details
	 * @param subclasses source class and its subclasses
	 */
	private void buildFindBrokenRelationshipsSql(String className,
			RelationshipMappingDetails rmd, String subclasses) {
		// check if this is composition relationship
		boolean isComposition = isComposition(rmd);
		
		if (isComposition) {
			String targetTable = rmd.getTargetTable();
			String targetColumn = rmd.getTargetColumn();
			String sourceTable = rmd.getSourceTable();
			
			// check if target has a real column
			if (!"PK_X".equals(targetColumn)) {
				// build SQL that will be used by TableDataValidator
				TableDataValidator dv = new TableDataValidator(targetTable, targetColumn, true);
				String sql = buildFindBrokenRelSql(targetTable, targetColumn, sourceTable, subclasses);
				dv.setFindBrokenDataSql(sql);
				sql = buildSelectMasterAliasSql(sourceTable);
				dv.setSelectMasterAliasSql(sql);
				sql = buildUpdateSql(targetTable, targetColumn);
				dv.setUpdateSql(sql);
				
				addDataValidatorForClass(className, dv);
			}
			
			String intersectionTable = rmd.getIntersectionTable();
			String intersectionColumn = rmd.getIntersectionColumn();
			
			// check if relationship uses intersection table
			if (intersectionTable != null) {
				// build SQL that will be used for IntersectionTableDataValidator
				IntersectionTableDataValidator dv = new IntersectionTableDataValidator(intersectionTable, intersectionColumn);
				String sql = buildFindBrokenIntersectionSql(targetTable, sourceTable, intersectionTable, intersectionColumn);
				dv.setFindBrokenDataSql(sql);
				sql = buildClearIntersectionSql(targetTable, sourceTable, intersectionTable, intersectionColumn);
				dv.setDeleteSql(sql);
				sql = buildSelectMasterAliasSql(sourceTable);
				dv.setSelectMasterAliasSql(sql);
				sql = buildSelectMasterAliasSql(targetTable);
				dv.setSelectSecondMasterAliasSql(sql);
				sql = buildUpdateIntersectionTableSql(intersectionTable, intersectionColumn);
				dv.setUpdateSql(sql);
				
				addDataValidatorForClass(className, dv);
			}
			
		} else if (rmd.getIntersectionTable() == null) {
			String sourceTable = rmd.getSourceTable();
			String sourceColumn = rmd.getSourceColumn();
			String targetTable = rmd.getTargetTable();
			
			// build SQL that will be used by TableDataValidator
			AttributeMappingDetails amd = rmd.getAttributeMappingDetails();
			// For a plain reference, the dangling row is removed only when the attribute is part
			// of a naming rule. Otherwise the validator keeps the row.
			boolean doRemove = amd.isNamingRulePart();
			
			TableDataValidator dv = new TableDataValidator(sourceTable, sourceColumn, doRemove);
			String sql = buildFindBrokenRelSql(sourceTable, sourceColumn, targetTable, subclasses);
			dv.setFindBrokenDataSql(sql);
			sql = buildSelectMasterAliasSql(targetTable);
			dv.setSelectMasterAliasSql(sql);
			sql = buildUpdateSql(sourceTable, sourceColumn);
			dv.setUpdateSql(sql);
			
			addDataValidatorForClass(className, dv);
		} else {
			String targetTable = rmd.getTargetTable();
			String sourceTable = rmd.getSourceTable();
			String intersectionTable = rmd.getIntersectionTable();
			String intersectionColumn = rmd.getIntersectionColumn();
			
			IntersectionTableDataValidator dv = new IntersectionTableDataValidator(intersectionTable, intersectionColumn);
			String sql = buildFindBrokenIntersectionSql(targetTable, sourceTable, intersectionTable, intersectionColumn);
			dv.setFindBrokenDataSql(sql);
			sql = buildClearIntersectionSql(targetTable, sourceTable, intersectionTable, intersectionColumn);
			dv.setDeleteSql(sql);
			sql = buildSelectMasterAliasSql(sourceTable);
			dv.setSelectMasterAliasSql(sql);
			sql = buildSelectMasterAliasSql(targetTable);
			dv.setSelectSecondMasterAliasSql(sql);
			sql = buildUpdateIntersectionTableSql(intersectionTable, intersectionColumn);
			dv.setUpdateSql(sql);
			
			addDataValidatorForClass(className, dv);
		}
	}

	/**
	 * Build update sql for a relationship column
	 * @param tableName table name
	 * @param columnName column name
	 * @return update sql
	 */
	private String buildUpdateSql(String tableName, String columnName) {
		StringBuilder sb = new StringBuilder("update ");
		sb.append(tableName).append(" set ").append(columnName).append(" = ? where pk_x = ?");
		
		return sb.toString();
	}

	private String buildUpdateIntersectionTableSql(String tableName, String columnName) {
		StringBuilder sb = new StringBuilder("update ");
		// The row is located by its old (pk__jdoidx, column) pair and both values are rewritten.
		// The parameter order is new owner, new target, old owner, old target.
		sb.append(tableName).append(" set pk__jdoidx = ?, ").append(columnName).append(" = ? where pk__jdoidx = ?");
		sb.append(" and ").append(columnName).append(" = ?");
		
		return sb.toString();
	}
	
	/**
	 * Build select to find master alias for objects in the table 
	 * @param tableName table name
	 * @return select sql
	 */
	private String buildSelectMasterAliasSql(String tableName) {
		String pkColumn = getPkColumnName(tableName);
		String rootTableName = getRootTableName(tableName);
		boolean addRootTable = !tableName.equals(rootTableName);
		
		StringBuilder sb = new StringBuilder("select ");
		sb.append("r.").append(pkColumn).append(" from ").append(tableName);
		
		// check if relationship is from a subclass
		if (addRootTable) {
			sb.append(" t, ").append(rootTableName).append(" r");
		} else {
			sb.append(" r");
		}
		sb.append(", aliases where r.guid_x = ");
		
		// Oracle uses rawtohex and DB2 uses hex to turn the binary master guid into the hex text
		// stored in guid_x. If setUpDb matched no known type, dbType stays null and the hex branch
		// is used.
		if (dbType == DatabaseType.ORACLE) {
			sb.append("rawtohex(al_master_guid)");
		} else {
			sb.append("hex(al_master_guid)");
		}
			
		// No space is emitted between the closing parenthesis and "and", so the fragment reads
		// "hex(al_master_guid)and al_guid = ?"; the single parameter is the alias guid of the
		// object being checked.
		sb.append("and al_guid = ?");
		
		// add expression to verify that root table entry is related with subclass entry
		if (addRootTable) {
			// Same concatenation rule as above. When the table is a subclass table, this joins it
			// to its root table on pk_x so that only rows present in both are matched.
			sb.append("and r.pk_x = t.pk_x");
		}
		
		return sb.toString();
	}

	/**
	 * Build SQL to find broken intersection data
	 * @param targetTable target table 
	 * @param sourceTable source table
	 * @param intersectionTable intersection table
	 * @param intersectionColumn intersection column
	 * @return find broken data sql
	 */
	private String buildFindBrokenIntersectionSql(String targetTable,
			String sourceTable, String intersectionTable, String intersectionColumn) {
		String targetColumn = "t." + getPkColumnName(targetTable);
		
		StringBuilder sb = new StringBuilder("select it.pk__jdoidx, it.");
		// The columns are aliased pk__fk, s_pk_x and t_pk_x so the validator can read them by
		// fixed names whatever the intersection column is called.
		sb.append(intersectionColumn).append(" as pk__fk, s.pk_x as s_pk_x, ").append(targetColumn).append(" as t_pk_x");
		sb.append(" from ").append(intersectionTable).append(" it ");
		sb.append("left outer join ").append(sourceTable).append(" s on it.pk__jdoidx = s.pk_x ");
		sb.append("left outer join ").append(targetTable).append(" t on it.").append(intersectionColumn);
		sb.append(" = ").append(targetColumn);
		// An intersection row is broken when either its owner (pk__jdoidx) or its target no longer
		// exists. The left joins produce null for whichever side is missing.
		sb.append(" where s.pk_x is null or ").append(targetColumn).append(" is null");
		
		return sb.toString();
	}
	
	/**
	 * Build SQL that will be used to clear orphan intersection data
	 * @param targetTable target table
	 * @param sourceTable source table
	 * @param intersectionTable intersection table
	 * @param intersectionColumn intersection column
	 * @return delete sql
	 */
	private String buildClearIntersectionSql(String targetTable,
			String sourceTable, String intersectionTable,
			String intersectionColumn) {
		String targetColumn = "t." + getPkColumnName(targetTable);
		StringBuilder sb = new StringBuilder("delete from ").append(intersectionTable);
		// The row-value IN on (pk__jdoidx, column) matches each orphan pair exactly. Other rows
		// that share only the owner key or only the target key are left in place.
		sb.append(" where (pk__jdoidx, ").append(intersectionColumn).append(") in (");
		
		// Oracle does not accept "fetch first" inside an IN subquery, so the row limit is applied
		// by wrapping the select and filtering on rownum. Either way, one execution deletes at
		// most 1000 orphan rows, so the caller has to repeat it until nothing is deleted.
		if (dbType == DatabaseType.ORACLE) {
			sb.append("select * from (");
		}
		sb.append("select it.pk__jdoidx, it.").append(intersectionColumn);
		sb.append(" from ").append(intersectionTable).append(" it ");
		sb.append("left outer join ").append(sourceTable).append(" s on it.pk__jdoidx = s.pk_x ");
		sb.append("left outer join ").append(targetTable).append(" t on it.").append(intersectionColumn);
		sb.append(" = ").append(targetColumn);
		sb.append(" where s.pk_x is null or ").append(targetColumn).append(" is null "); 
		
		if (dbType == DatabaseType.ORACLE) {
			sb.append(") where rownum <= ").append(1000);
		} else {
			sb.append("fetch first ").append(1000).append(" rows only");
		}
		sb.append(")");
		
		return sb.toString();
	}
	
	/**
	 * Builds SQL that will be used to find broken relationships for non intersection relationships
	 * @param targetTable target table
	 * @param targetColumn target column
	 * @param sourceTable source table
	 * @param subclasses source class and its subclasses
	 * @return find broken data sql
	 */
	private String buildFindBrokenRelSql(String targetTable, String targetColumn,
			String sourceTable, String subclasses) {
		String sourceColumn = getPkColumnName(sourceTable);
		String pkToRemove = "t.pk_x";
		String rootTableName = getRootTableName(targetTable);
		boolean addRootTable = !targetTable.equals(rootTableName);

		StringBuilder sb = new StringBuilder();
		sb.append("select ").append(pkToRemove).append(" as pk_to_remove, ");
		sb.append("t.").append(targetColumn).append(" as fk_value");
		
		// jdoclassx lives on the root table, so for a subclass table it is read from r after
		// joining r and t on pk_x.
		if (addRootTable) {
			sb.append(", r.jdoclassx ");
		} else {
			sb.append(", t.jdoclassx ");
		}

		sb.append("from ").append(targetTable).append(" t ");
		if (addRootTable) {
			sb.append("join ").append(rootTableName).append(" r on r.pk_x = t.pk_x ");
		}
		sb.append("left outer join ").append(sourceTable);
		sb.append(" s on t.").append(targetColumn).append(" = s.").append(sourceColumn);
		// Only rows whose foreign key is set but points at no existing source row are selected. A
		// null foreign key is a normal empty relationship and is not reported.
		sb.append(" where s.").append(sourceColumn).append(" is null ");
		sb.append("and t.").append(targetColumn).append(" is not null ");
		
		if (addRootTable) {
			sb.append("and r.");
		} else {
			sb.append("and t.");
		}
		
		// subclasses is a quoted SQL list built by getSubclasses, for example ('A', 'B'). It
		// limits the rows to the owning class and its subclasses, because the target table can be
		// shared by unrelated classes.
		sb.append("jdoclassx in ").append(subclasses);
		
		return sb.toString();
	}

	/**
	 * Build SQL statement for clearing broken data
	 * and update data remover
	 * @param dr data remover for source class
	 * @param rmd relationship attribute mapping details
	 */
	private void buildClearSql(DataRemover dr, RelationshipMappingDetails rmd) {
		// check if this is composition relationship
		boolean isComposition = isComposition(rmd);
		
		if (isComposition) {
			String targetTable = rmd.getTargetTable();
			String rootTargetTable = getRootTableName(targetTable);
			String targetColumn = rmd.getTargetColumn();
			
			// check if target has a real column
			if (!"PK_X".equals(targetColumn)) {
				String sql = buildSelectDependentObjectsSql(targetTable, rootTargetTable, targetColumn);
				dr.addSelectSql(sql);
			}
			
			// check if intersection table is also used for this relationship
			String intersectionTable = rmd.getIntersectionTable();
			if (intersectionTable != null) {
				// Removing the owner deletes its intersection rows by pk__jdoidx. Removing the
				// target deletes rows by the intersection column. This keeps the table consistent
				// from both ends.
				StringBuilder deleteSb = new StringBuilder("delete from ").append(intersectionTable);
				deleteSb.append(" where pk__jdoidx = ?");
				dr.addDeleteSql(deleteSb.toString());
				
				DataRemover targetDataRemover = getDataRemover(rmd.getTargetClass());
				String intersectionColumn = rmd.getIntersectionColumn();
				deleteSb = new StringBuilder("delete from ").append(intersectionTable);
				deleteSb.append(" where ").append(intersectionColumn).append(" = ?");
				targetDataRemover.addDeleteSql(deleteSb.toString());
			}
		} else if (rmd.getIntersectionTable() == null) {
			DataRemover targetDataRemover = getDataRemover(rmd.getTargetClass());
			String sourceTable = rmd.getSourceTable();
			String sourceColumn = rmd.getSourceColumn();
			AttributeMappingDetails amd = rmd.getAttributeMappingDetails();
			
			// When a naming-rule attribute's target is removed, the objects that point at it are
			// selected so they can be removed as well. In every other case the column is only set
			// to null.
			if (amd.isNamingRulePart()) {
				String rootSourceTable = getRootTableName(sourceTable);
				String sql = buildSelectDependentObjectsSql(sourceTable, rootSourceTable, sourceColumn);
				targetDataRemover.addSelectSql(sql);
			} else {
				StringBuilder updateSb = new StringBuilder("update ");
				updateSb.append(sourceTable).append(" set ").append(sourceColumn).append(" = null where ");
				updateSb.append(sourceColumn).append(" = ?");
				targetDataRemover.addUpdateSql(updateSb.toString());
			}
		} else {
			String intersectionTable = rmd.getIntersectionTable();
			String intersectionColumn = rmd.getIntersectionColumn();
			StringBuilder deleteSb = new StringBuilder("delete from ").append(intersectionTable);
			deleteSb.append(" where pk__jdoidx = ?");
			dr.addDeleteSql(deleteSb.toString());
			
			DataRemover targetDataRemover = getDataRemover(rmd.getTargetClass());
			deleteSb = new StringBuilder("delete from ").append(intersectionTable);
			deleteSb.append(" where ").append(intersectionColumn).append(" = ?");
			targetDataRemover.addDeleteSql(deleteSb.toString());
		}
	}
	
	/**
	 * Build select sql used to find dependent objects 
	 * @param tableName table name
	 * @param rootTableName root table name
	 * @param columnName column name
	 * @return select sql
	 */
	private String buildSelectDependentObjectsSql(String tableName, String rootTableName, String columnName) {
		StringBuilder sb = new StringBuilder();
		sb.append("select r.pk_x, r.jdoclassx from ").append(rootTableName).append(" r");
		
		if (tableName.equals(rootTableName)) {
			sb.append(" where r.").append(columnName).append(" = ?");
		} else {
			sb.append(", ").append(tableName).append(" t where t.").append(columnName).append(" = ? ");
			sb.append("and r.pk_x = t.pk_x");
		}
		
		return sb.toString();
	}
	
	/**
	 * Build SQL that will be used to delete entry from the class table
	 * @param dr data remover used for the class
	 * @param className class name
	 */
	private void buildClearObjectSql(DataRemover dr, String className) {
		String tableName = model.getMappingTableName(ModelVersion.NEW, className);
		String pkColumn = getPkColumnName(tableName);
		StringBuilder deleteSb = new StringBuilder("delete from ").append(tableName);
		deleteSb.append(" where ").append(pkColumn).append(" = ?");
		dr.addDeleteSql(deleteSb.toString());
	}
	
	/**
	 * Gets data remover for a class. If the remover does not exist 
	 * it will be created
	 * @param className class name
	 * @return data remover
	 */
	private DataRemover getDataRemover(String className) {
		DataRemover dr = removersForClasses.get(className);
		if (dr == null) {
			// The remover reads through readOnlyConnection and changes data through updateConnection.
			dr = new DataRemover(readOnlyConnection, updateConnection);
			removersForClasses.put(className, dr);
		}
		
		return dr;
	}
	
	/**
	 * Adds a new validator for the class. It will also create a new set for holding
	 * the validators if one did not exist before
	 * @param className class name
	 * @param validator {@link DataValidator}
	 */
	private void addDataValidatorForClass(String className, DataValidator validator) {
		Set<DataValidator> validators = validatorsForClasses.get(className);
		if (validators == null) {
			validators = new HashSet<DataValidator>();
			validatorsForClasses.put(className, validators);
		}
		
		validators.add(validator);
	}
	
	/**
	 * Checks if the relation is a composition
	 * @param rmd relationship mapping details
	 * @return true if relation is a composition
	 */
	private boolean isComposition(RelationshipMappingDetails rmd) {
		// check if aggregationType is compositionType
		if (RelationshipAggregationType.COMPOSITION.equals(rmd.getAggregationType())) {
			return true;
		}

		// check for contains-relations (intersections) which also apply as compositions.
		if (
			"com.seldelor.platform.model.topology.relation.Contains".equals(rmd.getRelationshipType()) &&
			rmd.getTargetAttributeName() != null &&
			rmd.getIntersectionTable() != null) {
			return true;
		}
		
		return false;
	}

	/**
	 * Return the name of root table for the table
	 * @param tableName table name
	 * @return root table name
	 */
	private String getRootTableName(String tableName) {
		TableMapping tm = model.getTableMapping(tableName);
		TableMappingDetails tmd = tm.getVersion(ModelVersion.NEW);

		return tmd.getRootTableName();
	}
	
	/**
	 * Processes objects that need to be removed
	 * @throws SQLException if an error occurs
	 * @throws GuidFormatException if an error occurs
	 */
	private void processObjects() throws SQLException,
			GuidFormatException {
        // Removing one object can add dependent objects to objectsToRemove, possibly of other
        // classes. The loop therefore takes and removes one class at a time until the map stays
        // empty, so cascades of any depth are handled. Each object pk is removed only once per
        // call, because the set is taken out of the map before it is processed.
        while (objectsToRemove.isEmpty() == false) {
        	String className = objectsToRemove.keySet().iterator().next();
            Set<String> pks = objectsToRemove.remove(className);

        	String msg = "Removing objects " + className + ": " + pks;
        	System.out.println(msg);
            LOGGER.info(msg);
            removeObjects(className, pks);
        }
	}
	
    /**
     * Removes objects
     * @param className class name
     * @param objects set of pks
     * @throws SQLException if an error occurs
     * @throws GuidFormatException if an error occurs
     */
    private void removeObjects(String className, Set<String> objects) throws SQLException,
    		GuidFormatException {

        // loop through class hierarchy and remove objects
        String name = className;
    	// Each object has rows in its own class table and in every ancestor table. Removers run
    	// from the concrete class up to the root, where getParentClassName returns null. Each
    	// remover can report more dependents, which are queued through addObjectsFound.
    	do {
        	DataRemover dr = removersForClasses.get(name);
        	
        	// if data remover does not exists then this means nothing was added
        	// for this class
        	if (dr != null) {
        		// remove objects for this class 
        		// added objects might get removed in the process
        		addObjectsFound(dr.removeObjects(objects));
        	}
        	
        	name = model.getParentClassName(ModelVersion.NEW, name);
    	} while (name != null);
        
        // remove aliases for all objects
        removeAliases(objects);
        
        // remove persobj records for embedded classes
        removePersobjRecords(objects);
    }
    
    /**
     * Removes aliases by pks
     * @param objects set of object pks
     * @throws GuidFormatException
     * @throws SQLException
     */
    private void removeAliases(Set<String> objects) throws GuidFormatException,
			SQLException {
		for (String pk : objects) {
			// strip "-0" from pk to get the guid
			String alias = pk.replace("-0", "");
			byte[] masterAlias = new Guid(alias).getBytes();
			deleteAliasesStmt.clearParameters();
			deleteAliasesStmt.setBytes(1, masterAlias);
			deleteAliasesStmt.executeUpdate();
		}
		// Alias deletions are committed once for the whole set, not per row.
		updateConnection.commit();
	}
    
    /**
     * Removes persobj records for embedded classes.
     * @param objects set of object pks
     */
    private void removePersobjRecords(Set<String> objects) throws SQLException {
    	// construct the set of guids for persobj removal 
		Set<String> guids = new HashSet<String>();
		for (String pk : objects) {
			guids.add( pk.replace("-0", "") );
		}
		
		// modelObjectDataRemover comes from the ModelObject entry in removersForClasses. Its
		// removers are given the plain guids because persobj is keyed by guid_x, not pk_x.
		addObjectsFound(modelObjectDataRemover.removeObjects(guids));
	}

	private void prepareStatments() {
    	try {
    		deleteAliasesStmt = updateConnection.prepareStatement(deleteAliasesSql);
    	} catch (SQLException e) {
            LOGGER.error(e);
            System.out.println(e.getMessage());
            throw new RuntimeException(e.getMessage());
        }
    }
    
    private void closeStatements() {
        SqlExecutor.close(deleteAliasesStmt, deleteAliasesSql);
    }
    
   /**
    * Any distinct db type other than oracle, db2 or db2zos leaves dbType null. The SQL builders
    * then fall back to the DB2 syntax.
    */
   private void setUpDb() {
        if (Props.getDistinctDbType().equals("oracle")) {
            dbType = DatabaseType.ORACLE;
        } else if (Props.getDistinctDbType().equals("db2")) {
            dbType = DatabaseType.DB2LUW;
        } else if (Props.getDistinctDbType().equals("db2zos")) {
            dbType = DatabaseType.DB2ZOS;
        }
    }

    /**
     * Returns table PK column.
     * Returns PERSOBJ-specific column name, or the usual OBJECT_PK_COL for all others. 
     * @param tableName
     * @return column name
     */
    private String getPkColumnName(String tableName) {
    	String columnName = OBJECT_PK_COL;
    	
    	// PERSOBJ is keyed by guid_x, while every other table is keyed by pk_x. The comparison is
    	// case-sensitive.
    	if ("PERSOBJ".equals(tableName)) {
			columnName = PERSOBJ_PK_COL;
		}
    	
    	return columnName;
    }
   
}
