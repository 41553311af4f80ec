/*
 * Reports aliases whose master guid changed between two inserts recorded in the alias journal,
 * using only the read-only connection. execute picks the dialect from Props, runs one grouped
 * query, logs every result row as a tab-separated table, and prints per-class totals and the row
 * count. It returns 0 on success and 2 on an SQLException. The update connection and the options
 * are not used.
 */
package com.ibm.cdb.topomgr.dataverification.verifications;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.dataverification.enums.VerificationOption;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.migration.DatabaseType;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SwitchingGuidsVerificationCommand implements VerificationActionCommand {

    private static final String DELIMITER = "\t";

    private DatabaseType dbType;

    private static final Logger LOGGER = LogFactory.getLogger(SwitchingGuidsVerificationCommand.class);

    @Override
    public int execute(Connection readOnlyConnection, Connection updateConnection, Set<VerificationOption> options) {
        // Self-join on the journal: it pairs two 'ins' rows for the same alias guid and class,
        // where the earlier row by operation number has one master and the later row another. It
        // counts each old-to-new master pair and sorts by that count, largest first. Guids are
        // output as hex.
        String switchingGuidsQuery = "select a.AL_CLS_TYPE as CLS_TYPE, HEX(a.AL_MASTER_GUID) as OLD_MASTER, "
                + "HEX(b.AL_MASTER_GUID) as NEW_MASTER, count(*) as NUMBER_OF_SWITCH "
                + "from aliases_jn a, aliases_jn b "
                + "where a.AL_GUID = b.AL_GUID and a.AL_MASTER_GUID != b.AL_MASTER_GUID "
                + "and a.AL_CLS_TYPE = b.AL_CLS_TYPE and a.JN_OPERATION = 'ins' and b.JN_OPERATION = 'ins' "
                + "and a.JN_OPERATION_NO < b.JN_OPERATION_NO "
                + "group by a.AL_CLS_TYPE, a.AL_MASTER_GUID, b.AL_MASTER_GUID " + "order by 4 DESC";

        // This must run before the rewrite below, which reads dbType. For a value other than the
        // three known ones, dbType stays as it was (null on a new instance) and the HEX form is
        // kept.
        setUpDb();
        if (DatabaseType.ORACLE.equals(dbType)) {
            // Oracle spells the conversion rawtohex. The leading space in the pattern matches both
            // HEX calls in the query.
            switchingGuidsQuery = switchingGuidsQuery.replace(" HEX(", " rawtohex(");
        }

        // TreeMap, so the per-class summary is printed sorted by class name.
        Map<String, Integer> classToSwitchingGuidsCount = new TreeMap<String, Integer>();

        PreparedStatement stmt = null;
        ResultSet rs = null;
        StringBuilder sbForRs = new StringBuilder();
        int rowCount = 0;

        try {
            stmt = readOnlyConnection.prepareStatement(switchingGuidsQuery);
            printline(TopomgrLocalizedMessages.getString("SwitchingGuidsVerificationCommand.I.0"));
            rs = stmt.executeQuery();
            sbForRs.append("CLS_TYPE").append(DELIMITER).append("OLD_MASTER").append(DELIMITER);
            sbForRs.append("NEW_MASTER").append(DELIMITER).append("NUMBER_OF_SWITCH").append("\n");
            while (rs.next()) {
                rowCount++;
                String clsType = rs.getString("CLS_TYPE");
                String oldMasterGuid = rs.getString("OLD_MASTER");
                String newMasterGuid = rs.getString("NEW_MASTER");
                int numberOfSwitch = rs.getInt("NUMBER_OF_SWITCH");
                sbForRs.append(clsType).append(DELIMITER);
                sbForRs.append(oldMasterGuid).append(DELIMITER);
                sbForRs.append(newMasterGuid).append(DELIMITER);
                sbForRs.append(String.valueOf(numberOfSwitch)).append(DELIMITER);
                sbForRs.append("\n");

                // Sums switch counts per class across all master pairs, so rows (X, 3) and (X, 2)
                // give X -> 5.
                Integer count = classToSwitchingGuidsCount.get(clsType);
                if (count == null) {
                    classToSwitchingGuidsCount.put(clsType, numberOfSwitch);
                } else {
                    classToSwitchingGuidsCount.put(clsType, count + numberOfSwitch);
                }
            }

            LOGGER.info(TopomgrLocalizedMessages.getFormattedString("DataVerificationRunner.I.1", sbForRs));
            // The builder is reused for the summary. The full table goes only to the log, not the
            // console.
            sbForRs = new StringBuilder();
            for (Map.Entry<String, Integer> entry : classToSwitchingGuidsCount.entrySet()) {
                String msg = TopomgrLocalizedMessages.getFormattedString("DataVerificationRunner.I.2", entry.getKey(),
                        entry.getValue());
                sbForRs.append(msg);
            }
            printline(TopomgrLocalizedMessages.getFormattedString("DataVerificationRunner.I.3", sbForRs));
            // rowCount counts distinct old/new master pairs, not individual switches.
            printline(TopomgrLocalizedMessages.getFormattedString("DataVerificationRunner.I.4", rowCount));
        } catch (SQLException e) {
            LOGGER.debug(e);
            System.out.println(e.getMessage());
            LOGGER.error(e.getMessage());
            return 2;
        } finally {
            SqlExecutor.close(rs, switchingGuidsQuery);
            SqlExecutor.close(stmt, switchingGuidsQuery);
        }

        return 0;
    }

    /**
     * Compares against exact lower-case strings. Any other value leaves dbType unchanged.
     */
    private void setUpDb() {
        if (Props.getDistinctDbType().equals("oracle")) {
            dbType = DatabaseType.ORACLE;
        } else if (Props.getDistinctDbType().equals("db2")) {
            dbType = DatabaseType.DB2LUW;
        } else if (Props.getDistinctDbType().equals("db2zos")) {
            dbType = DatabaseType.DB2ZOS;
        }
    }

    private void printline(String message) {
        System.out.println(message);
        LOGGER.info(message);
    }

}
