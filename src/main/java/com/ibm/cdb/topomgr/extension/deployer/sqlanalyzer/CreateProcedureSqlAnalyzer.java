package com.ibm.cdb.topomgr.extension.deployer.sqlanalyzer;

import com.ibm.cdb.topomgr.extension.deployer.ModelContainer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a CREATE PROCEDURE or CREATE FUNCTION statement into the stored procedures of a model.
 */
public class CreateProcedureSqlAnalyzer extends SqlAnalyzer {

    private static Pattern PATTERN_CREATE_PROCEDURE = Pattern.compile(
            "(?i)^\\s*CREATE\\s+(PROCEDURE|FUNCTION)\\s+([\\w\"]+)\\s*\\(.+");

    public void analyze(String sql, ModelContainer modelContainer) {
        if (sql == null || modelContainer == null) {
            return;
        }
        Matcher createProcedureMatcher = PATTERN_CREATE_PROCEDURE.matcher(sql);
        if (createProcedureMatcher.find()) {
            String procedureName = createProcedureMatcher.group(2).replaceAll("\"", "").toUpperCase();
            // A doubled terminating semicolon ends the procedure body; one of them is dropped.
            if (sql.endsWith(";;")) {
                sql = sql.substring(0, sql.length() - 1);
            }
            modelContainer.getStoredProcedureMap().put(procedureName, sql);
        }
    }
}
