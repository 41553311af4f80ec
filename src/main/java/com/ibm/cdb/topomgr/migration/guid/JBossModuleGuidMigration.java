/*
 * Migrates the names, file names and GUIDs of EJB, web and connector modules. One query selects
 * the module rows that still need migration, and fixModule handles each row. It puts a module type
 * before the deployable name, puts the enclosing application's file name before the module file
 * name, registers a new GUID from those values and converges it with the old one. processModules
 * commits or rolls back each row on its own, so one bad module leaves earlier ones intact.
 * printStatictics reports the counters and failure list that the loop fills.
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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class JBossModuleGuidMigration extends AbstractGuidMigration {
    /**
     * Selects modules of the three listed JDO classes whose deployable name still equals the
     * module file name. Once fixModule adds a type prefix to the name, that equality fails, so
     * migrated rows are not picked again. A row also needs either a domain, or no logical group
     * and a server major version below 7; a missing server or version counts as 0.
     */
    private static final String SQL_SELECT_MODULES = "SELECT mod.PK_X pk, depl.GUID_X guid, " +
            "     depl.NAME_X mod_name, mod.FILENAME_X mod_filename, app.FILENAME_X app_filename, depl.JDOCLASSX jdoclass, " +
            "     serv.PK_X serv_pk, mod.PK__DOMAIN_X dom_pk FROM SOFTMODL mod " +
            " JOIN DPLYBLCMPT depl ON mod.PK_X = depl.PK_X " +
            " LEFT OUTER JOIN J2EEAPPLICATENTS_405893B7X app_mod ON mod.PK_X = app_mod.PK__COMPONENTS_X " +
            " LEFT OUTER JOIN SOFTMODL app ON app_mod.PK__JDOIDX = app.PK_X " +
            " LEFT OUTER JOIN APPSRVR serv ON mod.PK__PARENTSOFTWAREMODULE_X = serv.PK_X " +
            " WHERE depl.JDOCLASSX in ("
            + "'com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossEJBModuleJdo', " +
            "'com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo', " +
            "'com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossConnectorModuleJdo') " +
            "     AND (mod.PK__DOMAIN_X IS NOT NULL OR (depl.PK__LOGICALGROUP_X IS NULL " +
            "AND COALESCE(serv.MAJORVERSION_X, 0) < 7)) " +
            "     AND depl.NAME_X = mod.FILENAME_X";

    private static final String SQL_UPDATE_DPLYBLCMPT = "UPDATE DPLYBLCMPT SET NAME_X = ? WHERE PK_X = ?";
    private static final String SQL_UPDATE_SOFTMODL = "UPDATE SOFTMODL SET FILENAME_X = ? WHERE PK_X = ?";

    /**
     * Maps the simple module class name (the JDO class without its package and trailing Jdo) to
     * the prefix written before the module name; the keys match the three classes the query
     * selects.
     */
    private static final Map<String, String> MODULE_TYPES = new HashMap<String, String>(3);

    static {
        MODULE_TYPES.put("JBossEJBModule", "EJBModule");
        MODULE_TYPES.put("JBossWebModule", "WebModule");
        MODULE_TYPES.put("JBossConnectorModule", "ResourceAdapterModule");
    }

    private PreparedStatement updateDeplStmt;
    private PreparedStatement updateModStmt;
    private ResultSet modulesRs;

    /**
     * Counts each row that fixModule returned on, whether it succeeded or not;
     * successfullyProcessed and failureInfos split that count.
     */
    private int processedModules;
    private int successfullyProcessed;
    private List<FailureInfo> failureInfos = new ArrayList<FailureInfo>();

    @Override
    protected void doMigration() throws Exception {
        processModules();
        printStatictics();
    }

    private void processModules() throws Exception {
        Profiler profiler = new Profiler(1);
        logger.info("GUID migration of modules deployed to JBoss started.");

        Statement stmt = null;
        try {
            updateDeplStmt = connection.prepareStatement(SQL_UPDATE_DPLYBLCMPT);
            updateModStmt = connection.prepareStatement(SQL_UPDATE_SOFTMODL);
            stmt = connection.createStatement();
            modulesRs = stmt.executeQuery(SQL_SELECT_MODULES);

            // Each module is its own transaction: true commits its updates, false rolls back
            // whatever updates ran before the failure, and later rows still run.
            while (modulesRs.next()) {
                boolean fixedSuccessfully = fixModule();

                if (fixedSuccessfully) {
                    connection.commit();
                } else {
                    connection.rollback();
                }
                processedModules++;
            }
            // Commits anything left open after the loop, for example when no row matched.
            connection.commit();
            logger.info("GUID migration of modules deployed to JBoss finished successfully.");
        } catch (Exception e) {
            // Only exceptions that fixModule does not catch, or that come from preparing,
            // querying, commit or rollback, reach here; they are logged and rethrown so the
            // migration fails.
            handleError(e);
            logger.error("GUID migration of modules deployed to JBoss finished with errors.");
            throw e;
        } finally {
            // Resources are closed in the reverse order of their creation.
            SqlExecutor.close(modulesRs, SQL_SELECT_MODULES);
            SqlExecutor.close(stmt, SQL_SELECT_MODULES);
            SqlExecutor.close(updateModStmt, SQL_UPDATE_SOFTMODL);
            SqlExecutor.close(updateDeplStmt, SQL_UPDATE_DPLYBLCMPT);
            profiler.collectStats("GUID migration of modules deployed to JBoss");
        }
    }

    private boolean fixModule() {
        // Declared outside the try so each catch can record the GUID; it stays null if reading the
        // row fails before the guid column.
        String guidStr = null;
        try {
            String pk = modulesRs.getString("pk");
            guidStr = modulesRs.getString("guid");
            String oldModuleName = modulesRs.getString("mod_name");
            String oldModuleFileName = modulesRs.getString("mod_filename");
            String appFileName = modulesRs.getString("app_filename");
            String jdoClassName = modulesRs.getString("jdoclass");
            String serverPk = modulesRs.getString("serv_pk");
            String domainPk = modulesRs.getString("dom_pk");

            // Simple class name without the trailing "Jdo"
            String moduleClassName = jdoClassName.substring(jdoClassName.lastIndexOf('.') + 1, jdoClassName.length() - 3);
            logDebug("Processing GUID ", guidStr, " (", moduleClassName, ")");
            
            // For example, class JBossWebModule and name shop.war give WebModule:shop.war.
            String newModuleName = MODULE_TYPES.get(moduleClassName) + ':' + oldModuleName;
            updateDeplStmt.clearParameters();
            updateDeplStmt.setString(1, newModuleName);
            updateDeplStmt.setString(2, pk);
            updateDeplStmt.executeUpdate();
            logDebug("New name set: ", newModuleName);

            String newModuleFileName;
            // Only modules inside an application get a new file name: app file shop.ear and module
            // file shop.war give shop.ear/shop.war. Standalone modules keep their file name and
            // SOFTMODL is not updated.
            if (appFileName != null) {
                newModuleFileName = appFileName + "/" + oldModuleFileName; 
                updateModStmt.clearParameters();
                updateModStmt.setString(1, newModuleFileName);
                updateModStmt.setString(2, pk);
                updateModStmt.executeUpdate();
                logDebug("New fileName set: ", newModuleFileName);
            } else {
                newModuleFileName = oldModuleFileName;
            }

            Guid masterGuid = new Guid(guidStr);
            // The alias listings before and after the GUID change run only at FINER, because each
            // listing needs its own getAliases call.
            if (logger.isLoggable(Level.FINER)) {
                logger.trace("Aliases before calculating a new GUID: ");
                for (Guid alias : nrsapi.getAliases(masterGuid)) {
                    logger.trace(alias.toString());
                }
            }

            // The new GUID is computed from the renamed values, not the ones read from the row, so
            // it reflects the migrated names.
            Guid newModuleGuid = calculateModuleGuid(moduleClassName, serverPk, domainPk, newModuleName, newModuleFileName);
            convergeGuids(masterGuid, newModuleGuid);

            if (logger.isLoggable(Level.FINER)) {
                logger.trace("Aliases after calculating the new GUID: ");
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
     * Builds one naming-rule map from the class name, context, file name and name, and registers
     * it to obtain the GUID.
     */
    private Guid calculateModuleGuid(String moduleClassName, String serverPk, String domainPk,
            String moduleName, String moduleFileName) throws GuidFormatException, NrsNameException, NrsDatabaseException {
        HashMap<String, Guid> contextMap = new HashMap<String, Guid>(1);

        // PK columns carry a two-character suffix after the GUID
        if (serverPk != null) {
            // A server takes precedence: with one, the context holds only Parent; otherwise it
            // holds Domain if that is present; with neither, the context map stays empty. A
            // 34-character PK yields a 32-character GUID string.
            Guid serverGuid = new Guid(serverPk.substring(0, serverPk.length() - 2));
            contextMap.put("Parent", serverGuid);
        } else if (domainPk != null) {
            Guid domainGuid = new Guid(domainPk.substring(0, domainPk.length() - 2));
            contextMap.put("Domain", domainGuid);
        }

        HashMap<String, Object> namingRuleMap = new HashMap<String, Object>();
        namingRuleMap.put("ClassType", moduleClassName);
        namingRuleMap.put("NamingContext", contextMap);
        namingRuleMap.put("FileName", moduleFileName);
        namingRuleMap.put("Name", moduleName);

        logDebug("Calculating a new GUID from: ", namingRuleMap.toString());

        // Only one map is registered, so the result holds its GUID at index 0.
        Guid[] guids = nrsapi.register(new HashMap[] { namingRuleMap});
        return guids[0];
    }

    private void printStatictics() {
        StringBuilder sb = new StringBuilder("\n");
        sb.append("--------------------------------------------------------------------------------------------------------\n");
        sb.append("GUID migration of modules deployed to JBoss - statistics\n");
        sb.append("--------------------------------------------------------------------------------------------------------\n");
        sb.append(processedModules).append(" modules to be migrated found.\n");
        sb.append(successfullyProcessed).append(" modules processed successfully.\n");
        sb.append(failureInfos.size()).append(" failures recorded.\n");
        logger.info(sb.toString());

        // Failure details go to the error log, one line per failure in the form "GUID. Reason:
        // message."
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
