package com.ibm.cdb.topomgr.extension.deployer.sqlanalyzer;

import com.ibm.cdb.topomgr.extension.deployer.TableInfo;

import java.util.HashMap;

/**
 * Base link of a chain of analyzers that read one schema statement each into a map of tables; it
 * only forwards the statement to the next link.
 */
public class SqlAnalyzer {

    protected SqlAnalyzer next;

    /**
     * Returns this rather than next, so chained calls keep configuring the same object.
     */
    public SqlAnalyzer setNext(SqlAnalyzer next) {
        this.next = next;
        return this;
    }

    public void analyze(String sql, HashMap<String, TableInfo> tableMap) {
        if (next != null && sql != null && tableMap != null) {
            next.analyze(sql, tableMap);
        }
    }
}
