/*
 * Parses CREATE [UNIQUE] INDEX statements into an index name, a uniqueness flag and an ordered
 * column list with sort orders. It then stores them with the statement text under the table's
 * index mapping for the given model version. Statements the pattern does not find are forwarded to
 * the next analyzer.
 */
package com.ibm.cdb.topomgr.migration.builder.sqlAnalyzer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.IndexMapping;
import com.ibm.cdb.topomgr.migration.model.IndexMappingDetails;
import com.ibm.cdb.topomgr.migration.model.TableMapping;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateIndexSqlAnalyzer extends SqlAnalyzer {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n"; //$NON-NLS-1$

    private static Logger logger = LogFactory.getLogger(CreateIndexSqlAnalyzer.class);

	/**
	 * find() is used and there is no end anchor, so text after the closing parenthesis is
	 * tolerated. " ON " needs literal spaces on both sides. Group 1 is either empty or "UNIQUE"
	 * plus its trailing whitespace.
	 */
	private static Pattern PATTERN_CREATE_INDEX = Pattern.compile(
			"(?i)^\\s*CREATE\\s+((?:UNIQUE\\s+)?)INDEX\\s+([\\w\"]+)\\s* ON \\s*([\\w\"]+)\\s*\\((.+)\\)");//$NON-NLS-1$
	/**
	 * A column token may contain parentheses and quotes. It may be followed by ASC or DESC and
	 * must end with a comma.
	 */
	private static Pattern PATTERN_CREATE_INDEX_COLUMNS = Pattern.compile(
			"(?i)\\s*([\\w\"\\(\\)]+)\\s*((?:\\b(?:ASC|DESC)\\b)?)\\s*,"); //$NON-NLS-1$

	private void doHandle(String sql, Matcher createIndexMatcher, CombinedModel model, ModelVersion modelVersion) {
		boolean isUnique = createIndexMatcher.group(1).trim().equalsIgnoreCase("UNIQUE");//$NON-NLS-1$
		String indexName = createIndexMatcher.group(2).replaceAll("\"", "").toUpperCase();//$NON-NLS-1$ //$NON-NLS-2$
		String tableName = createIndexMatcher.group(3).replaceAll("\"", "").toUpperCase();//$NON-NLS-1$ //$NON-NLS-2$
		// The appended comma lets the last column match the comma-terminated column pattern.
		String listOfColumns = createIndexMatcher.group(4).replaceAll("\"", "").toUpperCase() + ',';//$NON-NLS-1$ //$NON-NLS-2$

		StringBuilder indexedColumns = new StringBuilder();
		Matcher columns = PATTERN_CREATE_INDEX_COLUMNS.matcher(listOfColumns);
		// Each column is written as "NAME ORDER,", with ASC used when no order is given. For
		// example, "a, b desc" becomes "A ASC,B DESC,", and the final comma is kept.
		while (columns.find()) {
			 String columnName = columns.group(1);
             String columnSortOrder = columns.group(2);
             if("".equals(columnSortOrder))//$NON-NLS-1$
                 columnSortOrder = "ASC";//$NON-NLS-1$
             String columnNameAndSortOrder = columnName + " " + columnSortOrder;//$NON-NLS-1$
             indexedColumns.append(columnNameAndSortOrder);
             indexedColumns.append(",");//$NON-NLS-1$
				logger.debug("Index " + indexName + " on table " + tableName + " column name=" + columnName + " order=" + columnSortOrder); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}

		TableMapping tableMapping = model.addTableMapping(tableName);
		// The joined column string, trailing comma included, is passed along with the index name
		// when the mapping is looked up.
		IndexMapping indexMapping = tableMapping.addIndexMapping(indexName, indexedColumns.toString());
		IndexMappingDetails details = new IndexMappingDetails();
		details.setIndexName(indexName);
		details.setColumns(indexedColumns.toString());
		details.setCreateSql(sql.replace(";", ""));//$NON-NLS-1$ //$NON-NLS-2$
		details.setIsUnique(isUnique);
		indexMapping.putVersion(modelVersion, details);
	}

	@Override
	public void analyze(String sql, CombinedModel model, ModelVersion modelVersion) {
		if (sql == null || model == null || modelVersion == null) {
    		return;
    	}
		Matcher createIndexMatcher = PATTERN_CREATE_INDEX.matcher(sql);
		if (createIndexMatcher.find()) {
			doHandle(sql, createIndexMatcher, model, modelVersion);
		} else if (this.next != null) {
			this.next.analyze(sql, model, modelVersion);
		}
	}
}
