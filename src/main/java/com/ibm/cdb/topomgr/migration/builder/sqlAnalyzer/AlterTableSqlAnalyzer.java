/*
 * Recognizes ALTER TABLE statements that add a primary-key or foreign-key constraint and records
 * the parsed names and columns in a CombinedModel under the given ModelVersion. analyze tries the
 * primary-key pattern first, then the foreign-key pattern, and hands any other statement to the
 * next analyzer in the chain through the inherited next field. Both handlers strip double quotes,
 * upper-case identifiers and split column lists with the same comma-terminated pattern. Each
 * creates the table's details for the version only when they are absent, so data stored earlier
 * for that table and version is kept.
 */
package com.ibm.cdb.topomgr.migration.builder.sqlAnalyzer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.ForeignKeyMapping;
import com.ibm.cdb.topomgr.migration.model.ForeignKeyMappingDetails;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TableMappingDetails;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AlterTableSqlAnalyzer extends SqlAnalyzer {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n"; //$NON-NLS-1$

    private static Logger logger = LogFactory.getLogger(AlterTableSqlAnalyzer.class);

	/**
	 * The whole statement must match and must end in a semicolon. Group 1 is the table, group 2
	 * the constraint name and group 3 the raw column list. "ADD CONSTRAINT" and "PRIMARY KEY" must
	 * have exactly one space between their words.
	 */
	private static Pattern PTRN_ALTER_TABLE_ADD_PK = Pattern.compile("(?i)^\\s*ALTER\\s+TABLE\\s+([\\w\"]+)\\s+ADD CONSTRAINT\\s+([\\w\"]+)\\s+PRIMARY KEY\\s*\\((.+)\\)\\s*;\\s*$");//$NON-NLS-1$
	/**
	 * Groups 4 and 5 are the referenced table and its columns. The ".*" before the semicolon lets
	 * trailing clauses such as ON DELETE through, and their text is not parsed.
	 */
	private static Pattern PTRN_ALTER_TABLE_ADD_FK = Pattern.compile("(?i)^\\s*ALTER\\s+TABLE\\s+([\\w\"]+)\\s+ADD CONSTRAINT\\s+([\\w\"]+)\\s+FOREIGN KEY\\s*\\((.+)\\)\\s+REFERENCES\\s+([\\w\"]+)\\s*\\((.+)\\).*;\\s*$");//$NON-NLS-1$
	/**
	 * Captures one name made of word characters that is followed, after optional spaces, by a
	 * comma. Callers append a trailing comma so that the last name also matches. A token that is
	 * not directly followed by a comma is not captured.
	 */
	private static Pattern PTRN_KEY_COLUMNS = Pattern.compile("(?i)\\s*([\\w]+)\\s*,");//$NON-NLS-1$

	private void doHandlePK(String sql, Matcher alterTableMatcher,
			CombinedModel model, ModelVersion modelVersion) {
		// Quotes are removed and the name is upper-cased, so "Tab1" and TAB1 end up under the same
		// model key.
		String tableName = alterTableMatcher.group(1).replaceAll("\"", "").toUpperCase();//$NON-NLS-1$ //$NON-NLS-2$
		String constraintName = alterTableMatcher.group(2).replaceAll("\"", "").toUpperCase();//$NON-NLS-1$ //$NON-NLS-2$
		String listOfColumns = alterTableMatcher.group(3).replaceAll("\"", "");//$NON-NLS-1$ //$NON-NLS-2$
		Matcher columns = PTRN_KEY_COLUMNS.matcher(listOfColumns + ",");//$NON-NLS-1$
		StringBuilder sb = new StringBuilder();
		Set<String> pkColumnSet = new HashSet<String>();
        // Builds a canonical comma-joined list and a set from the same names. For example, ( "id"
        // , name ) gives "ID,NAME". A name listed twice appears twice in the string but only once
        // in the set.
        while (columns.find()) {
        	String columnName = columns.group(1).toUpperCase();
    	    if (sb.length() != 0) sb.append(',');
        	sb.append(columnName);
        	pkColumnSet.add(columnName);
        }
        logger.debug("Primary key for table " + tableName + " primary key constraint=" + constraintName + " (" + sb.toString() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        TableMapping tableMapping = model.addTableMapping(tableName);
        TableMappingDetails tableMappingDetails = tableMapping.getVersion(modelVersion);
        // Details for this version are created only when missing, so column data stored by CREATE
        // TABLE for the same table and version survives.
        if (tableMappingDetails == null) {
        	tableMappingDetails = new TableMappingDetails();
        	tableMappingDetails.setTableName(tableName);
        	tableMapping.putVersion(modelVersion, tableMappingDetails);
        }
        tableMappingDetails.setPrimaryKeyName(constraintName);
        tableMappingDetails.setPrimaryKeyColumns(sb.toString());
        // Every semicolon in the statement is removed, not just the trailing one.
        tableMappingDetails.setPrimaryKeySql(sql.replace(";", ""));//$NON-NLS-1$ //$NON-NLS-2$
        tableMappingDetails.setPrimaryKeyColumnsSet(pkColumnSet);
	}

	private void doHandleFK(String sql, Matcher alterTableMatcher, CombinedModel model, ModelVersion modelVersion) {
		String tableName = alterTableMatcher.group(1).replaceAll("\"", "").toUpperCase();//$NON-NLS-1$ //$NON-NLS-2$
		String fkName = alterTableMatcher.group(2).replaceAll("\"", "").toUpperCase();//$NON-NLS-1$ //$NON-NLS-2$
		String listOfColumns = alterTableMatcher.group(3).replaceAll("\"", "");//$NON-NLS-1$ //$NON-NLS-2$
		String referencesTabName = alterTableMatcher.group(4).replaceAll("\"", "").toUpperCase();//$NON-NLS-1$ //$NON-NLS-2$
		String referencesColumns = alterTableMatcher.group(5).replaceAll("\"", "");//$NON-NLS-1$ //$NON-NLS-2$
		// Both column lists are parsed the same way and keep their order, so the Nth foreign-key
		// column pairs with the Nth referenced column.
		Matcher columns = PTRN_KEY_COLUMNS.matcher(listOfColumns + ",");//$NON-NLS-1$
		StringBuilder fkCol = new StringBuilder();
		StringBuilder refFkCol = new StringBuilder();
        while (columns.find()) {
    	     String columnName = columns.group(1).toUpperCase();
    	     if (fkCol.length() != 0) fkCol.append(',');
    	     fkCol.append(columnName);
        }
        columns = PTRN_KEY_COLUMNS.matcher(referencesColumns + ",");//$NON-NLS-1$
        while (columns.find()) {
    	     String columnName = columns.group(1).toUpperCase();
    	     if (refFkCol.length() != 0) refFkCol.append(',');
    	     refFkCol.append(columnName);
        }
        logger.debug("Foreign key for table " + tableName + ", name " + fkName + " (" + fkCol.toString() + ") references table " + referencesTabName + " (" + refFkCol.toString() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        TableMapping tableMapping = model.addTableMapping(tableName);
        TableMappingDetails tableMappingDetails = tableMapping.getVersion(modelVersion);
        // The table's version details are ensured here even though the foreign-key data itself is
        // stored on the separate ForeignKeyMapping below.
        if (tableMappingDetails == null) {
        	tableMappingDetails = new TableMappingDetails();
        	tableMappingDetails.setTableName(tableName);
        	tableMapping.putVersion(modelVersion, tableMappingDetails);
        }
        ForeignKeyMapping fkMapping = tableMapping.addForeignKeyMapping(fkName);
        ForeignKeyMappingDetails details = new ForeignKeyMappingDetails();
        details.setForeignKeyName(fkName);
        details.setForeignKeyColumns(fkCol.toString());
        details.setReferencesTableName(referencesTabName);
        details.setReferencesColumns(refFkCol.toString());
        details.setCreateSql(sql.replace(";", ""));//$NON-NLS-1$ //$NON-NLS-2$
        fkMapping.putVersion(modelVersion, details);
	}


	@Override
	public void analyze(String sql, CombinedModel model, ModelVersion modelVersion) {
		if (sql == null || model == null || modelVersion == null) {
    		return;
    	}
		// Both patterns use matches(), so the entire string must fit. A statement that fits
		// neither is passed on to the chain.
		Matcher alterTableAddPk = PTRN_ALTER_TABLE_ADD_PK.matcher(sql);
		Matcher alterTableAddFk = PTRN_ALTER_TABLE_ADD_FK.matcher(sql);
		if (alterTableAddPk.matches()) {
			doHandlePK(sql, alterTableAddPk, model, modelVersion);
		} else if (alterTableAddFk.matches()) {
			doHandleFK(sql, alterTableAddFk, model, modelVersion);
		} else if (this.next != null) {
			this.next.analyze(sql, model, modelVersion);
		}
	}
}
