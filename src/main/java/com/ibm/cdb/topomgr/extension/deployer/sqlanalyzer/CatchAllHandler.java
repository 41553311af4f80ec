/*
 * Last-resort SQL analyzer that reads nothing into the table map: it skips blank and comment
 * statements, passes over DROP INDEX quietly and logs every other statement as unsupported.
 */
package com.ibm.cdb.topomgr.extension.deployer.sqlanalyzer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.extension.deployer.TableInfo;

import java.util.HashMap;

public class CatchAllHandler extends SqlAnalyzer {

    private static Logger logger = LogFactory.getLogger(CatchAllHandler.class);

    @Override
    public void analyze(String sql, HashMap<String, TableInfo> tableMap) {
        // Only a leading "--" marks a comment, so a comment with leading spaces is not skipped and
        // ends up logged as unsupported.
        if (sql == null || sql.trim().length() == 0 || sql.startsWith("--")) {
            return;
        }
        if (!sql.startsWith("DROP INDEX")) {
            logger.info("The model analyzer has found unsupported SQL statement: " + sql);
        }
    }
}
