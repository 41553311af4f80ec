/*
 * Turns a CREATE TABLE statement into a new TableInfo holding its statement, column types, NOT
 * NULL and check constraints, and any trailing PRIMARY KEY clause, then stores it in the map under
 * its unquoted, upper-cased name. Any other statement is passed to the next analyzer.
 */
package com.ibm.cdb.topomgr.extension.deployer.sqlanalyzer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.extension.deployer.TableInfo;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a CREATE TABLE statement into a TableInfo: columns with type and length, null and check
 * constraints and an inline primary key.
 */
public class CreateTableSqlAnalyzer extends SqlAnalyzer {

    private static Logger logger = LogFactory.getLogger(CreateTableSqlAnalyzer.class);

    /**
     * (.+) stops at line terminators because DOTALL is not set, so the whole column list must be
     * on one line. The greedy match ends at the last ")".
     */
    private static Pattern PATTERN_CREATE_TABLE = Pattern.compile(
            "(?i)^\\s*CREATE\\s+TABLE\\s+([\\w\"]+)\\s*\\((.+)\\)");

    /**
     * One column per match, each ending with a comma. The type must be one of the listed names.
     * Group 3 is an optional length such as "(40)", group 5 is NULL or NOT NULL, and group 6 is a
     * check clause that allows only 'Y','N' or 1,0 on the same column (\1). Text that fits no
     * column form is skipped, because find() moves past it.
     */
    private static Pattern PATTERN_CREATE_TABLE_COLUMNS = Pattern.compile(
            "(?i)\\s*([\\w]+)\\s+(TIMESTAMP|NUMBER|CLOB|VARCHAR2|BLOB|RAW|BIGINT|CHARACTER|CHAR|DOUBLE|INTEGER|REAL|FLOAT|SMALLINT|VARCHAR|XML|XMLTYPE)\\s*((?:\\(\\s*\\w+\\s*\\))?)\\s*((?:(?:NOT LOGGED COMPACT)|(?:FOR BIT DATA))?)(?:DEFAULT CURRENT TIMESTAMP)?(?:DEFAULT SYSDATE)?\\s*((?:(?:NOT NULL)|NULL)?)\\s*((?:CHECK \\(\\1 IN \\((?:(?:'Y','N')|(?:1,0))\\)( OR \\1 IS NULL)?\\))?)\\s*,\\s*");

    /**
     * Only a PRIMARY KEY clause at the very end of the column list is recognized.
     */
    private static Pattern PATTERN_PRIMARY_KEY_CLAUSE = Pattern.compile(
            "(?i)PRIMARY\\s+KEY\\s*\\(([\\s\\w,]+)\\)\\s*$");

    private void doAnalyze(String sql, Matcher createTableMatcher, HashMap<String, TableInfo> tableMap) {
        String tableName = createTableMatcher.group(1).replaceAll("\"", "").toUpperCase();
        // Quotes are removed here, so the column pattern can use plain \w+ for names.
        String cols = createTableMatcher.group(2).replaceAll("\"", "");

        TableInfo table = new TableInfo(tableName);
        table.setCreateStm(sql);

        Matcher pkMatcher = PATTERN_PRIMARY_KEY_CLAUSE.matcher(cols);
        if (pkMatcher.find()) {
            // Trims and upper-cases but keeps inner spaces: " a, b " becomes "PRIMARY KEY (A, B)".
            table.setPk("PRIMARY KEY (" + pkMatcher.group(1).trim().toUpperCase() + ")");
            // The comma before the removed clause now ends the last column.
            cols = pkMatcher.replaceFirst("");
        } else {
            // Example: "ID INTEGER NOT NULL, NAME VARCHAR(40), PRIMARY KEY (ID)" sets the key and
            // leaves "ID INTEGER NOT NULL, NAME VARCHAR(40), ". Without a key the appended comma
            // ends the last column.
            cols = cols + ',';
        }

        Matcher columnsMatcher = PATTERN_CREATE_TABLE_COLUMNS.matcher(cols);
        while (columnsMatcher.find()) {
            String columnName = columnsMatcher.group(1).toUpperCase();
            // Whitespace inside the length is removed, e.g. "VARCHAR ( 40 )" is stored as
            // "VARCHAR(40)".
            String columnType = columnsMatcher.group(2).toUpperCase()
                    + columnsMatcher.group(3).replaceAll("\\s", "").toUpperCase();
            String nullConstraint = columnsMatcher.group(5).toUpperCase();
            String checkConstraint = columnsMatcher.group(6);

            table.getCols().put(columnName, columnType);
            // An explicit NULL and a missing constraint are both stored as "".
            table.getNullConstraints().put(columnName, "NOT NULL".equals(nullConstraint) ? nullConstraint : "");
            if (!"".equals(checkConstraint)) {
                table.getCheckConstraints().put(columnName, checkConstraint);
            }
            logger.debug("Table " + tableName + " column " + columnName + " " + columnType + " "
                    + nullConstraint + " " + checkConstraint);
        }
        // Replaces any table of the same name read earlier, together with its indexes and key.
        tableMap.put(tableName, table);
    }

    @Override
    public void analyze(String sql, HashMap<String, TableInfo> tableMap) {
        if (sql == null || tableMap == null) {
            return;
        }
        Matcher createTableMatcher = PATTERN_CREATE_TABLE.matcher(sql);
        if (createTableMatcher.find()) {
            doAnalyze(sql, createTableMatcher, tableMap);
        } else if (this.next != null) {
            this.next.analyze(sql, tableMap);
        }
    }
}
