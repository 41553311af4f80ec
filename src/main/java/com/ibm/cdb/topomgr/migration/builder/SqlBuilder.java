package com.ibm.cdb.topomgr.migration.builder;

import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.builder.sqlAnalyzer.AlterTableSqlAnalyzer;
import com.ibm.cdb.topomgr.migration.builder.sqlAnalyzer.CatchAllHandler;
import com.ibm.cdb.topomgr.migration.builder.sqlAnalyzer.CreateIndexSqlAnalyzer;
import com.ibm.cdb.topomgr.migration.builder.sqlAnalyzer.CreateProcedureSqlAnalyzer;
import com.ibm.cdb.topomgr.migration.builder.sqlAnalyzer.CreateTableSqlAnalyzer;
import com.ibm.cdb.topomgr.migration.builder.sqlAnalyzer.CreateTriggerSqlAnalyzer;
import com.ibm.cdb.topomgr.migration.builder.sqlAnalyzer.SqlAnalyzer;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;

import java.util.Iterator;
import java.util.List;

/**
 * Builds the sql portion of the combined model.
 */
public class SqlBuilder {
    /** Copyright */
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n(C)Copyright Examplesoft 2006, 2007, 2012.\nAll Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

    /** Sql analyzer */
    private SqlAnalyzer sqlAnalyzer = new SqlAnalyzer()
    .setNext(new CreateTableSqlAnalyzer()
    .setNext(new CreateIndexSqlAnalyzer()
    .setNext(new AlterTableSqlAnalyzer()
    .setNext(new CreateProcedureSqlAnalyzer()
    .setNext(new CreateTriggerSqlAnalyzer()
    .setNext(new CatchAllHandler()))))));

    /**
     * Builds the SQL portion of the combined model
     * @param model the combined model
     * @param modelVersion the model version to build metadata for
     * @param sql the sql statements from the metadata for this model version
     */
    public void build(CombinedModel model, ModelVersion modelVersion, List<String> sql) {
        // Parse SQL statements and break it up into analyzed fragments
        for (final Iterator<String> i = sql.iterator(); i.hasNext();) {
            // Statements are analyzed in list order, so a statement that depends on an earlier
            // one, such as an index or alter on a created table, must come later in the list.
            String sqlStatement = i.next();
            sqlAnalyzer.analyze(sqlStatement, model, modelVersion);
        }
    }
}
