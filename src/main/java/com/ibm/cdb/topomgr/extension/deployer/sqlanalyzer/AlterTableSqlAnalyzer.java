/*
 * Records the primary key that an ALTER TABLE ... ADD CONSTRAINT ... PRIMARY KEY statement adds to
 * a table already in the map. Table names are unquoted and upper-cased as CreateTableSqlAnalyzer
 * keys them, so the CREATE TABLE must be analyzed first. A statement that does not match is passed
 * on to the next analyzer.
 */
package com.ibm.cdb.topomgr.extension.deployer.sqlanalyzer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.extension.deployer.TableInfo;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an ALTER TABLE statement that adds the primary key of a table read before.
 */
public class AlterTableSqlAnalyzer extends SqlAnalyzer {

    private static Logger logger = LogFactory.getLogger(AlterTableSqlAnalyzer.class);

    /**
     * Anchored at both ends and needs the closing semicolon; "ADD CONSTRAINT" and "PRIMARY KEY"
     * allow exactly one space between their words. Group 1 is the table and group 3 the column
     * list.
     */
    private static Pattern PTRN_ALTER_TABLE_ADD_PK = Pattern.compile(
            "(?i)^\\s*ALTER\\s+TABLE\\s+([\\w\"]+)\\s+ADD CONSTRAINT\\s+([\\w\"]+)\\s+PRIMARY KEY\\s*\\((.+)\\)\\s*;\\s*$");

    private void doHandlePK(String sql, Matcher alterTableMatcher, HashMap<String, TableInfo> tableMap) {
        String tableName = alterTableMatcher.group(1).replaceAll("\"", "").toUpperCase();
        // Quotes and all whitespace are removed, e.g. ' "id", "name" ' becomes "ID,NAME", giving
        // the key text "PRIMARY KEY (ID,NAME)".
        String columns = alterTableMatcher.group(3).replaceAll("\"", "").replaceAll("\\s", "").toUpperCase();

        TableInfo table = tableMap.get(tableName);
        // A key on an unknown table is only logged; the statement is not forwarded either.
        if (table == null) {
            logger.info("Primary key is defined on the unknown table " + tableName);
            return;
        }
        // Overwrites any inline primary key read from the CREATE TABLE.
        table.setPk("PRIMARY KEY (" + columns + ")");
        table.setCreatePrimaryKeyStm(sql);
    }

    @Override
    public void analyze(String sql, HashMap<String, TableInfo> tableMap) {
        if (sql == null || tableMap == null) {
            return;
        }
        Matcher alterTableMatcher = PTRN_ALTER_TABLE_ADD_PK.matcher(sql);
        if (alterTableMatcher.find()) {
            doHandlePK(sql, alterTableMatcher, tableMap);
        } else if (this.next != null) {
            this.next.analyze(sql, tableMap);
        }
    }
}
