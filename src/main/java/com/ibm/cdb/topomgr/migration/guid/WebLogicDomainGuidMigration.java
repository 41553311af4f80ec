/*
 * Selects every stored domain row by its class discriminator. For each row it rebuilds the naming
 * rule maps from the row's columns, registers them to get new GUIDs and converges each new GUID
 * with the row's stored master GUID. processDomains drives the loop and the per-row commit or
 * rollback, and fixDomain handles the current row using calculateDomainGuids and guidFromPk. The
 * statement and result set are fields so that fixDomain reads the row the loop is on. The counters
 * and the failure list build up over the run, which doMigration ends by printing the statistics.
 */
package com.ibm.cdb.topomgr.migration.guid;

import com.seldelor.platform.util.Profiler;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;
import com.ibm.tivoli.namereconciliation.common.NrsDatabaseException;
import com.ibm.tivoli.namereconciliation.common.NrsNameException;
import com.ibm.tivoli.namereconciliation.guid.Guid;
import com.ibm.tivoli.namereconciliation.guid.GuidFormatException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Recalculates the GUIDs of stored WebLogic domains from the naming rules a domain has now
 * (primarySAP; owner and name; managedSystemName) and converges each of them with the stored
 * master GUID, so that a domain discovered again is reconciled with the one already stored.
 */
public class WebLogicDomainGuidMigration extends AbstractGuidMigration {

    /**
     * WebLogic domains are logical groups, stored in the COLLECTION table with their JDO class
     * name as discriminator.
     */
    private static final String SQL_SELECT_DOMAINS = "SELECT dom.PK_X pk, dom.GUID_X guid, " +
            "     dom.NAME_X dom_name, dom.MANAGEDSYSTEMNAME_X ms_name, " +
            "     dom.PK__PRIMARYSAP_X sap_pk, dom.PK__OWNER_X owner_pk FROM COLLECTION dom " +
            " WHERE dom.JDOCLASSX = ?";

    /**
     * Discriminator value bound to the single parameter of the select, so only rows of this class
     * are read from the shared table.
     */
    private static final String WEBLOGIC_DOMAIN_JDO_CLASS =
            "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo";

    /**
     * Written as the class type into every naming rule map, and used in log messages.
     */
    private static final String CLASS_TYPE = "WebLogicDomain";

    /**
     * Kept as fields rather than locals so that fixDomain can read the current row and the finally
     * block can close both.
     */
    private PreparedStatement selectDomainsStmt;
    private ResultSet domainsRs;

    /**
     * Counts every row the loop finishes; for those rows it equals skipped plus successful plus
     * recorded failures, because each fixDomain run increments exactly one of the three.
     */
    private int processedDomains;
    private int successfullyProcessed;
    private int skippedDomains;
    /**
     * One entry per row whose processing threw one of the four checked exceptions that fixDomain
     * catches.
     */
    private List<FailureInfo> failureInfos = new ArrayList<FailureInfo>();

    /**
     * Statistics are printed only when processDomains returns normally; if it rethrows,
     * printStatictics is skipped.
     */
    @Override
    protected void doMigration() throws Exception {
        processDomains();
        printStatictics();
    }

    private void processDomains() throws Exception {
        Profiler profiler = new Profiler(1);
        logger.info("GUID migration of WebLogic domains started.");

        try {
            selectDomainsStmt = connection.prepareStatement(SQL_SELECT_DOMAINS);
            selectDomainsStmt.setString(1, WEBLOGIC_DOMAIN_JDO_CLASS);
            domainsRs = selectDomainsStmt.executeQuery();

            // Each domain is committed or rolled back on its own, so one failed domain does not
            // undo the others.
            while (domainsRs.next()) {
                // False means a failure was recorded, so this row's uncommitted work is discarded;
                // skipped rows return true and are committed like successful ones.
                boolean fixedSuccessfully = fixDomain();

                if (fixedSuccessfully) {
                    connection.commit();
                } else {
                    connection.rollback();
                }
                // Incremented for skipped and failed rows as well as for successful ones.
                processedDomains++;
            }
            // Final commit covers the case where the result set is empty.
            connection.commit();
            logger.info("GUID migration of WebLogic domains finished successfully.");
        } catch (Exception e) {
            // Any exception that escapes the loop is passed to handleError and rethrown, so the
            // run stops at that row while earlier commits stay. This covers a failing commit or a
            // runtime exception from fixDomain.
            handleError(e);
            logger.error("GUID migration of WebLogic domains finished with errors.");
            throw e;
        } finally {
            // Closed in finally so both are released on the success path and on the error path;
            // the result set is closed before its statement.
            SqlExecutor.close(domainsRs, SQL_SELECT_DOMAINS);
            SqlExecutor.close(selectDomainsStmt, SQL_SELECT_DOMAINS);
            // Profiling statistics are collected whatever the outcome.
            profiler.collectStats("GUID migration of WebLogic domains");
        }
    }

    /**
     * Registers the GUIDs of the current result set row and converges them with its stored GUID;
     * returns false on a recorded failure so the caller rolls back this row.
     */
    private boolean fixDomain() {
        // Declared outside the try so the catch blocks can record it; it stays null if reading the
        // guid column itself throws.
        String guidStr = null;
        try {
            guidStr = domainsRs.getString("guid");
            String name = domainsRs.getString("dom_name");
            String managedSystemName = domainsRs.getString("ms_name");
            String primarySapPk = domainsRs.getString("sap_pk");
            String ownerPk = domainsRs.getString("owner_pk");
            logDebug("Processing GUID ", guidStr, " (", CLASS_TYPE, ") name=", name);

            // A malformed stored GUID throws GuidFormatException here, which records a failure for
            // this row.
            Guid masterGuid = new Guid(guidStr);
            // The alias lookups run only when FINER is enabled, so normal runs make no extra
            // getAliases calls.
            if (logger.isLoggable(Level.FINER)) {
                logger.trace("Aliases before calculating new GUIDs: ");
                for (Guid alias : nrsapi.getAliases(masterGuid)) {
                    logger.trace(alias.toString());
                }
            }

            Guid[] newGuids = calculateDomainGuids(primarySapPk, ownerPk, name, managedSystemName);
            // A domain that meets no naming rule has nothing to converge.
            if (newGuids.length == 0) {
                logger.info("Skipping " + CLASS_TYPE + " " + guidStr + ": no naming rule attribute set");
                skippedDomains++;
                // Returning true lets the caller commit a row that was left unchanged.
                return true;
            }
            // Each new GUID is converged with the same master GUID; if one call throws, the
            // remaining GUIDs are not converged and the row is rolled back.
            for (Guid guid : newGuids) {
                convergeGuids(masterGuid, guid);
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.trace("Aliases after calculating new GUIDs: ");
                for (Guid alias : nrsapi.getAliases(masterGuid)) {
                    logger.trace(alias.toString());
                }
            }
            successfullyProcessed++;
            return true;
        } catch (GuidFormatException e) {
            failureInfos.add(new FailureInfo(guidStr, e.getMessage()));
        } catch (NrsNameException e) {
            failureInfos.add(new FailureInfo(guidStr, e.toString()));
        } catch (NrsDatabaseException e) {
            failureInfos.add(new FailureInfo(guidStr, e.toString()));
        } catch (SQLException e) {
            failureInfos.add(new FailureInfo(guidStr, e.getMessage()));
        }
        return false;
    }

    /**
     * Builds one naming rule map per rule whose attributes are all set and registers them to
     * obtain their GUIDs; references go into the naming context.
     */
    private Guid[] calculateDomainGuids(String primarySapPk, String ownerPk, String name,
            String managedSystemName) throws GuidFormatException, NrsNameException, NrsDatabaseException {
        // The capacity of three matches the three naming rules below, and each rule adds a map
        // only when all of its attributes are non-null.
        List<Map<String, Object>> identifyingAttributeMaps = new ArrayList<Map<String, Object>>(3);

        // Primary SAP rule: the referenced object is given by its GUID inside the naming context
        // map.
        if (primarySapPk != null) {
            HashMap<String, Guid> contextMap = new HashMap<String, Guid>(1);
            contextMap.put("PrimarySAP", guidFromPk(primarySapPk));

            HashMap<String, Object> namingRuleMap = new HashMap<String, Object>();
            namingRuleMap.put("ClassType", CLASS_TYPE);
            namingRuleMap.put("NamingContext", contextMap);
            identifyingAttributeMaps.add(namingRuleMap);
        }

        // Owner and name rule needs both values; for example, owner_pk set with dom_name null adds
        // no map here.
        if (ownerPk != null && name != null) {
            HashMap<String, Guid> contextMap = new HashMap<String, Guid>(1);
            contextMap.put("Owner", guidFromPk(ownerPk));

            HashMap<String, Object> namingRuleMap = new HashMap<String, Object>();
            namingRuleMap.put("ClassType", CLASS_TYPE);
            namingRuleMap.put("NamingContext", contextMap);
            namingRuleMap.put("Name", name);
            identifyingAttributeMaps.add(namingRuleMap);
        }

        // Managed system name rule uses the plain string and has no naming context.
        if (managedSystemName != null) {
            HashMap<String, Object> namingRuleMap = new HashMap<String, Object>();
            namingRuleMap.put("ClassType", CLASS_TYPE);
            namingRuleMap.put("ManagedSystemName", managedSystemName);
            identifyingAttributeMaps.add(namingRuleMap);
        }

        // When no rule applies, register is not called, and the empty array tells fixDomain to
        // skip the row.
        if (identifyingAttributeMaps.isEmpty()) {
            return new Guid[0];
        }
        logDebug("Calculating new GUIDs from: ", identifyingAttributeMaps.toString());
        // The maps are passed in rule order: primary SAP, then owner and name, then managed system
        // name.
        return nrsapi.register(identifyingAttributeMaps.toArray(new HashMap[identifyingAttributeMaps.size()]));
    }

    /**
     * PK columns carry a two-character suffix after the GUID.
     */
    private static Guid guidFromPk(String pk) throws GuidFormatException {
        // Drops the last two characters; for example, a 34 character key gives its first 32 as the
        // GUID text. The key must have at least two characters, otherwise substring throws.
        return new Guid(pk.substring(0, pk.length() - 2));
    }

    private void printStatictics() {
        // The counts are logged at info level, then any failures are logged at error level, one
        // line each, in the form guid followed by ". Reason: " and the message.
        StringBuilder sb = new StringBuilder("\n");
        sb.append("--------------------------------------------------------------------------------------------------------\n");
        sb.append("GUID migration of WebLogic domains - statistics\n");
        sb.append("--------------------------------------------------------------------------------------------------------\n");
        sb.append(processedDomains).append(" WebLogic domains found.\n");
        sb.append(skippedDomains).append(" WebLogic domains skipped.\n");
        sb.append(successfullyProcessed).append(" WebLogic domains processed successfully.\n");
        sb.append(failureInfos.size()).append(" failures recorded.\n");
        logger.info(sb.toString());

        if (!failureInfos.isEmpty()) {
            sb = new StringBuilder("\n");
            for (FailureInfo info : failureInfos) {
                sb.append(info.primaryGuid);
                sb.append(". Reason: ").append(info.errorMessage).append(".\n");
            }
            logger.error(sb.toString());
        }
    }
}
