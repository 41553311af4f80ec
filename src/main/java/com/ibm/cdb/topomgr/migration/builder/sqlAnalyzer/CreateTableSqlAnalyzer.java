/*
 * Parses CREATE TABLE statements into table, primary-key and per-column data in the CombinedModel
 * for one model version. It first stores the statement, then extracts any trailing PRIMARY KEY
 * clause and removes it from the column text. It then scans the remaining definitions one column
 * at a time into ColumnMappingDetails. Statements the pattern does not find go to the next
 * analyzer.
 */
package com.ibm.cdb.topomgr.migration.builder.sqlAnalyzer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.ColumnMappingDetails;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.TableMapping;
import com.ibm.cdb.topomgr.migration.model.TableMappingDetails;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateTableSqlAnalyzer extends SqlAnalyzer {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n"; //$NON-NLS-1$

    private static Logger logger = LogFactory.getLogger(CreateTableSqlAnalyzer.class);

    /**
     * Group 2 runs greedily from the first opening parenthesis to the last closing one, so it
     * holds every column definition.
     */
    private static Pattern PATTERN_CREATE_TABLE = Pattern.compile(
			"(?i)^\\s*CREATE\\s+TABLE\\s+([\\w\"]+)\\s*\\((.+)\\)");//$NON-NLS-1$
	/**
	 * Groups are: 1 the name, 2 a type from the fixed list, 3 an optional "(n)", 4 a storage
	 * modifier, 5 NULL or NOT NULL, and 6 a CHECK clause. The CHECK clause must name the same
	 * column through the \1 back-reference and allow only 'Y','N' or 1,0. A definition that does
	 * not fit is skipped, and find() moves on to the next comma.
	 */
	private static Pattern PATTERN_CREATE_TABLE_COLUMNS = Pattern.compile(
			"(?i)\\s*([\\w]+)\\s+(TIMESTAMP|NUMBER|CLOB|VARCHAR2|BLOB|RAW|BIGINT|CHARACTER|CHAR|DOUBLE|INTEGER|REAL|FLOAT|SMALLINT|VARCHAR|XML|XMLTYPE)\\s*((?:\\(\\s*\\w+\\s*\\))?)\\s*((?:(?:NOT LOGGED COMPACT)|(?:FOR BIT DATA))?)(?:DEFAULT CURRENT TIMESTAMP)?(?:DEFAULT SYSDATE)?\\s*((?:(?:NOT NULL)|NULL)?)\\s*((?:CHECK \\(\\1 IN \\((?:(?:'Y','N')|(?:1,0))\\)( OR \\1 IS NULL)?\\))?)\\s*,\\s*" //$NON-NLS-1$
			);
	/**
	 * The clause must be the last thing in the column text, and its list may hold only word
	 * characters, spaces and commas.
	 */
	private static Pattern PATTERN_PRIMARY_KEY_CLAUSE = Pattern.compile("(?i)PRIMARY\\s+KEY\\s*\\(([\\s\\w,]+)\\)\\s*$");//$NON-NLS-1$
	private static Pattern PATTERN_PRIMARY_KEY_COLUMNS = Pattern.compile("(?i)\\s*([\\w]+)\\s*,");//$NON-NLS-1$
	
	/**
	 * Pulls the bare length out of group 3, so "( 255 )" yields "255".
	 */
	private static Pattern PATTERN_COLUMN_LENGTH = Pattern.compile("\\(\\s*(\\w+)\\s*\\)");//$NON-NLS-1$

	private void doAnalyze(String sql, Matcher createTableMatcher, CombinedModel model, ModelVersion modelVersion) {
		String tableName = createTableMatcher.group(1).replaceAll("\"", "").toUpperCase();//$NON-NLS-1$ //$NON-NLS-2$
		String cols = createTableMatcher.group(2).replaceAll("\"", "");//$NON-NLS-1$ //$NON-NLS-2$

		TableMapping tableMapping = model.addTableMapping(tableName);
		TableMappingDetails tableMappingDetails = tableMapping.getVersion(modelVersion);
		// Details are created only when absent, so primary-key data stored by ALTER TABLE for this
		// table and version is kept.
		if (tableMappingDetails == null) {
		   tableMappingDetails = new TableMappingDetails();
		   tableMappingDetails.setTableName(tableName);
		   tableMapping.putVersion(modelVersion, tableMappingDetails);
		}
		tableMappingDetails.setCreateSql(sql.replace(";", ""));//$NON-NLS-1$ //$NON-NLS-2$

		Matcher pkMatcher = PATTERN_PRIMARY_KEY_CLAUSE.matcher(cols);
        if (pkMatcher.find()) {
           String pkColumns = pkMatcher.group(1).toUpperCase();
           Matcher columns = PATTERN_PRIMARY_KEY_COLUMNS.matcher(pkColumns + ",");//$NON-NLS-1$
           StringBuilder sb = new StringBuilder();
           Set<String> pkColumnSet = new HashSet<String>();
           while (columns.find()) {
        	   String columnName = columns.group(1).toUpperCase();
        	   if (sb.length() != 0) sb.append(',');
        	   sb.append(columnName);
        	   pkColumnSet.add(columnName);
           }
           tableMappingDetails.setPrimaryKeyColumns(sb.toString());
           // An inline PRIMARY KEY clause carries no constraint name, so a fixed placeholder label
           // is stored instead.
           tableMappingDetails.setPrimaryKeyName("System generated name"); //$NON-NLS-1$
           tableMappingDetails.setPrimaryKeyColumnsSet(pkColumnSet);
           // Removing the clause leaves the comma that preceded it, which ends the last column
           // definition. For example, "ID INTEGER NOT NULL, PRIMARY KEY (ID)" becomes "ID INTEGER
           // NOT NULL, ". Without a clause, the comma is appended instead.
           cols = pkMatcher.replaceFirst("");//$NON-NLS-1$
        } else {
        	cols = cols + ',';
        }

        Map<String, String> columns = new HashMap<String, String>(13);
        Map<String, String> nullConstraints = new HashMap<String, String>(13);
        Map<String, String> checkConstraints = new HashMap<String, String>(13);
        Matcher columnsMatcher = PATTERN_CREATE_TABLE_COLUMNS.matcher(cols);
        // For example, "NAME VARCHAR(64) NOT NULL," yields name NAME, type VARCHAR, length 64, an
        // empty modifier, NOT NULL and no check.
        while (columnsMatcher.find()) {
            String columnName = columnsMatcher.group(1).toUpperCase();
            String columnType = columnsMatcher.group(2).toUpperCase();
            String columnLength = null;
            Matcher lengthMatcher = PATTERN_COLUMN_LENGTH.matcher(columnsMatcher.group(3).toUpperCase());
            // columnLength stays null when no "(n)" followed the type.
            if (lengthMatcher.matches()) {
            	columnLength = lengthMatcher.group(1);
            }
            String columnTypeModifier = columnsMatcher.group(4).toUpperCase();
            String columnNullConstraint = columnsMatcher.group(5).toUpperCase();
            String columnCheckConstraint = columnsMatcher.group(6);
            // A column with no explicit null constraint is recorded as nullable.
            if ("".equals(columnNullConstraint))//$NON-NLS-1$
                columnNullConstraint = "NULL";//$NON-NLS-1$
            columns.put(columnName, columnType);
            nullConstraints.put(columnName, columnNullConstraint);
            // An empty CHECK group is turned into null, so the details store null rather than an
            // empty string.
            if ("".equals(columnCheckConstraint)) {//$NON-NLS-1$
    			columnCheckConstraint = null;
            } else {
            	checkConstraints.put(columnName, columnCheckConstraint);
            }

        	logger.debug("Table " + tableName + " column name: " + columnName + " column type: " + columnType +  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        			     " column length: " + columnLength + " type modifier: " + columnTypeModifier + " constraint: " + columnNullConstraint + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        			     " check constraint: " + columnCheckConstraint); //$NON-NLS-1$
        	ColumnMappingDetails columnMappingDetails = new ColumnMappingDetails();
        	columnMappingDetails.setTableName(tableName);
        	columnMappingDetails.setColumnName(columnName);
        	columnMappingDetails.setColumnType(columnType);
        	columnMappingDetails.setColumnLength(columnLength);
        	columnMappingDetails.setColumnTypeModifiers(columnTypeModifier);
        	columnMappingDetails.setNullable(columnNullConstraint);
        	columnMappingDetails.setCheckConstraint(columnCheckConstraint);
		    // Each parsed column is stored under its own column mapping for this version.
		    ColumnMapping columnMapping = tableMapping.addColumnMapping(columnName);
		    columnMapping.putVersion(modelVersion, columnMappingDetails);
        }
	}

	@Override
	public void analyze(String sql, CombinedModel model, ModelVersion modelVersion) {
		if (sql == null || model == null || modelVersion == null) {
    		return;
    	}
		Matcher createTableMatcher = PATTERN_CREATE_TABLE.matcher(sql);
		if (createTableMatcher.find()) {
			doAnalyze(sql, createTableMatcher, model, modelVersion);
		} else if (this.next != null) {
			this.next.analyze(sql, model, modelVersion);
		}
	}
}
