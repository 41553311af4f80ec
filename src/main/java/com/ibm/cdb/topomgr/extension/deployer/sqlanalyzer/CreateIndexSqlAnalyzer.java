/*
 * Adds an IndexInfo to a table already in the map when a statement matches CREATE [UNIQUE] INDEX
 * name ON table (columns); anything else goes to the next analyzer. Names are unquoted and
 * upper-cased so they match the keys CreateTableSqlAnalyzer puts in the map.
 */
package com.ibm.cdb.topomgr.extension.deployer.sqlanalyzer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.extension.deployer.IndexInfo;
import com.ibm.cdb.topomgr.extension.deployer.TableInfo;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a CREATE INDEX statement into an IndexInfo of the table it is defined on; the table must
 * have been read before.
 */
public class CreateIndexSqlAnalyzer extends SqlAnalyzer {

    private static Logger logger = LogFactory.getLogger(CreateIndexSqlAnalyzer.class);

    /**
     * Not anchored at the end, and the greedy (.+) runs to the last ")" on the line. The ON
     * keyword needs a space on each side. Group 1 (UNIQUE) is captured but not stored.
     */
    private static Pattern PATTERN_CREATE_INDEX = Pattern.compile(
            "(?i)^\\s*CREATE\\s+((?:UNIQUE\\s+)?)INDEX\\s+([\\w\"]+)\\s* ON \\s*([\\w\"]+)\\s*\\((.+)\\)");

    /**
     * Each column must be followed by a comma, so a trailing comma is appended at the next use; an
     * ASC or DESC suffix is matched but dropped.
     */
    private static Pattern PATTERN_CREATE_INDEX_COLUMNS = Pattern.compile(
            "(?i)\\s*([\\w\"\\(\\)]+)\\s*((?:\\b(?:ASC|DESC)\\b)?)\\s*,");

    private void doHandle(String sql, Matcher createIndexMatcher, HashMap<String, TableInfo> tableMap) {
        String indexName = createIndexMatcher.group(2).replaceAll("\"", "").toUpperCase();
        String tableName = createIndexMatcher.group(3).replaceAll("\"", "").toUpperCase();
        // Example: "(A ASC, B)" gives "A ASC, B," and the column loop records A, then B.
        String listOfColumns = createIndexMatcher.group(4).replaceAll("\"", "").toUpperCase() + ',';

        TableInfo table = tableMap.get(tableName);
        // An unknown table is only logged, and the statement is not forwarded.
        if (table == null) {
            logger.info("Index " + indexName + " is defined on the unknown table " + tableName);
            return;
        }
        IndexInfo index = new IndexInfo(indexName, sql);
        Matcher columns = PATTERN_CREATE_INDEX_COLUMNS.matcher(listOfColumns);
        while (columns.find()) {
            index.getCols().add(columns.group(1));
        }
        // A later index with the same name replaces the earlier one.
        table.getIndexes().put(indexName, index);
    }

    @Override
    public void analyze(String sql, HashMap<String, TableInfo> tableMap) {
        if (sql == null || tableMap == null) {
            return;
        }
        Matcher createIndexMatcher = PATTERN_CREATE_INDEX.matcher(sql);
        if (createIndexMatcher.find()) {
            doHandle(sql, createIndexMatcher, tableMap);
        } else if (this.next != null) {
            this.next.analyze(sql, tableMap);
        }
    }
}
