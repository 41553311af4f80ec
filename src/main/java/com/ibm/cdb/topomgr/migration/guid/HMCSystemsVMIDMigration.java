/*
 * Corrects the VMID of computer systems hosted on a System P host whose name and VMID differ, and
 * registers the matching new GUIDs in NRS. doMigration runs processCSs and then printStatictics.
 * processCSs walks one result set and calls fixCS for each row; fixCS reads the current row of the
 * shared compSysRs cursor and reuses updateCompSysStmt, which must be prepared before the loop
 * starts. Each row is committed or rolled back on its own, so one failure never undoes earlier
 * rows. Failures are gathered in failureInfos and reported at the end with the counters.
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

public class HMCSystemsVMIDMigration extends AbstractGuidMigration {
	
	/**
	 * For each GUID, the subquery finds the latest LASTSTOREDTIME_X among its MSS links, keeping
	 * only systems whose host has the SystemPComputerSystemJdo class and whose NAME_X and VMID_X
	 * are both set and differ. The outer join keeps only the link stored at that time, so
	 * SUBCOMPONENTINSTANCENAME_X is the sensor that stored the system last.
	 */
	private static final String SQL_SELECT_COMP_SYS = 
		"SELECT " +
			"cs.GUID_X, " +
			"cs.NAME_X, " +
			"cs.VMID_X, " +
			"cs.PK__HOSTSYSTEM_X, " +
			"cs.MODEL_X, " +
			"cs.MANUFACTURER_X, " +
			"cs.SERIALNUMBER_X, " +
			"cs.JDOCLASSX, " +
			"mss.SUBCOMPONENTINSTANCENAME_X " +
		"FROM COMPSYS cs " +
		"JOIN MSSOBJLINK_REL mss_link ON cs.GUID_X = mss_link.OBJ_X " +
		"JOIN MSS mss ON mss_link.MSS_X = mss.GUID_X " +
		"JOIN (" +
		    "SELECT max_cs.GUID_X, MAX(max_mss_link.LASTSTOREDTIME_X) max_last_stored " +
		    "FROM COMPSYS max_cs " +
		    "JOIN COMPSYS max_host_cs ON max_cs.PK__HOSTSYSTEM_X = max_host_cs.PK_X " +
		    "JOIN MSSOBJLINK_REL max_mss_link ON max_cs.GUID_X = max_mss_link.OBJ_X " +
		    "WHERE max_host_cs.JDOCLASSX = 'com.seldelor.topomgr.jdo.topology.sys.SystemPComputerSystemJdo' " +
		    "AND max_cs.NAME_X IS NOT NULL " +
		    "AND max_cs.VMID_X IS NOT NULL " +
		    "AND max_cs.NAME_X <> max_cs.VMID_X " +
		    "GROUP BY max_cs.GUID_X " +
		") last_cs ON cs.GUID_X = last_cs.GUID_X AND mss_link.LASTSTOREDTIME_X = last_cs.max_last_stored ";		
	/**
	 * The new VMID comes from the row's own NAME_X inside SQL, so only the GUID is bound.
	 */
	private static final String SQL_UPDATE_VMID = "UPDATE COMPSYS SET VMID_X = NAME_X WHERE GUID_X = ?";	
	private static final String HMC_SENSOR = "HmcSensor";
	
	private PreparedStatement updateCompSysStmt;	
	private ResultSet compSysRs;
	
	/**
	 * Counts each row whose fixCS call returned, whether it was skipped, migrated or recorded as a
	 * failure.
	 */
	private int allReadCSs;
	private int successfullyProcessed;
	private int skippedCSs;
	/**
	 * One entry per row whose fixCS caught an exception, with the row's GUID and the error text.
	 */
	private List<FailureInfo> failureInfos = new ArrayList<FailureInfo>();

	@Override
	protected void doMigration() throws Exception {
		processCSs();		
		printStatictics();		
	}
	
	private void processCSs() throws Exception {
		Profiler profiler = new Profiler(1);		
		Statement stmt = null;
		try {
			// Prepared once and reused by fixCS for every row.
			updateCompSysStmt = connection.prepareStatement(SQL_UPDATE_VMID);		
			stmt = connection.createStatement();
			compSysRs = stmt.executeQuery(SQL_SELECT_COMP_SYS);
			while (compSysRs.next()) {
				fixCS();
				allReadCSs++;
			}
			// Commits anything left after the last per-row commit or rollback.
			connection.commit();
		} catch (Exception e) {
			// handleError runs before the exception is rethrown. The finally block still closes
			// the cursor and statement and records the profiler stats.
			handleError(e);
			throw e;
		} finally {
			SqlExecutor.close(compSysRs, SQL_SELECT_COMP_SYS);						
			SqlExecutor.close(stmt, SQL_SELECT_COMP_SYS);
			profiler.collectStats("VMID migration for computer systems managed by HMC");
		}		
	}

	private void fixCS() throws SQLException {
		String guidStr = null;
		try {								
			guidStr = compSysRs.getString("GUID_X");
			String name = compSysRs.getString("NAME_X"); 
			String vmid = compSysRs.getString("VMID_X");
			String jdoClassName = compSysRs.getString("JDOCLASSX");
			// Takes the text after the last dot and drops a three-character suffix. For example,
			// com.seldelor.topomgr.jdo.topology.sys.SystemPComputerSystemJdo becomes
			// SystemPComputerSystem. A null JDOCLASSX throws a NullPointerException, which none of
			// the catch blocks below handles.
			final String csClassName = jdoClassName.substring(jdoClassName.lastIndexOf('.') + 1, jdoClassName.length() - 3);							
			String sensorName = compSysRs.getString("SUBCOMPONENTINSTANCENAME_X");					
			// Only rows last stored by HmcSensor are changed. Any other sensor, or a null sensor
			// name, goes to the skip branch with no write.
			if (HMC_SENSOR.equals(sensorName)) {
				logDebug("Processing ", csClassName, " ", guidStr, " name=", name, " VMID=", vmid, " last stored by ", sensorName);
				
				String pkHostSystem = compSysRs.getString("PK__HOSTSYSTEM_X");
				String model = compSysRs.getString("MODEL_X");
				String manufacturer = compSysRs.getString("MANUFACTURER_X");
				String serialNo = compSysRs.getString("SERIALNUMBER_X");
				
				// Fix VMID of the CS
				updateCompSysStmt.clearParameters();
				updateCompSysStmt.setString(1, guidStr);
				updateCompSysStmt.executeUpdate();
				logDebug("VMID changed to ", name);

				// Find master GUID and calculate new GUIDs
				Guid masterGuid = new Guid(guidStr);
				if (logger.isLoggable(Level.FINER)) {
					logger.trace("Aliases before calculating new GUIDs: ");
					for (Guid alias : nrsapi.getAliases(masterGuid)) {
						logger.trace(alias.toString());
					}
				}
				// The name is passed as the VMID argument because the update has just made VMID
				// equal to NAME_X.
				Guid[] newGuids = calculateCSGuids(csClassName, pkHostSystem, manufacturer, model, serialNo, name);
				
				// insert new GUIDs and converge them in NRS 
				for (Guid guid : newGuids) {					
					convergeGuids(masterGuid, guid);												
				}
				if (logger.isLoggable(Level.FINER)) {
					logger.trace("Aliases after calculating new GUIDs: ");
					for (Guid alias : nrsapi.getAliases(masterGuid)) {
						logger.trace(alias.toString());
					}
				}

				// The per-row commit makes the VMID update and the NRS changes for this row
				// permanent before the next row starts.
				connection.commit();
				successfullyProcessed++;				
			} else {
				logger.info("Skipping "+csClassName+" "+guidStr+" name="+name+" VMID="+vmid+" last stored by "+sensorName); 
				skippedCSs++;
			}						
		} catch (GuidFormatException e) {
			failureInfos.add(new FailureInfo(guidStr, e.getMessage()));					
			connection.rollback();
		} catch (NrsNameException e) {
			failureInfos.add(new FailureInfo(guidStr, e.toString()));					
			connection.rollback();
		} catch (NrsDatabaseException e) {
			failureInfos.add(new FailureInfo(guidStr, e.toString()));										
			connection.rollback();
		} catch (SQLException e) {
			failureInfos.add(new FailureInfo(guidStr, e.getMessage()));					
			connection.rollback();
		}		
	}
	
	/**
	 * Builds up to two naming-rule maps for NRS. The first, a HostSystem context rule, is added
	 * only when hostSystemPk is non-null. The second, a manufacturer, model and serial rule, is
	 * added only when all three are non-null. When neither condition holds, register gets an empty
	 * array.
	 */
	private Guid[] calculateCSGuids(String className, String hostSystemPk, String manufacturer, String model, String serial, String vmid) 
			throws GuidFormatException, NrsNameException, NrsDatabaseException {
		List<Map<String, Object>> identifyingAttributeMaps = new ArrayList<Map<String, Object>>(2);
		
		if (hostSystemPk != null) {
			HashMap<String, Guid> contextMap = new HashMap<>(1);
			// Drops the last two characters of the stored host key before parsing the rest as the
			// host's GUID.
			Guid hostSystemGuid = new Guid(hostSystemPk.substring(0, hostSystemPk.length() - 2));
			contextMap.put("HostSystem", hostSystemGuid);
			
			HashMap<String,Object> namingRuleMap = new HashMap<String, Object>();
			namingRuleMap.put("ClassType", className);
			namingRuleMap.put("NamingContext", contextMap);
			namingRuleMap.put("VMID", vmid);
			identifyingAttributeMaps.add(namingRuleMap);			
		}
		
		if (manufacturer != null && model != null && serial != null) {
			HashMap<String,Object> namingRuleMap = new HashMap<String, Object>();
			namingRuleMap.put("ClassType", className);
			namingRuleMap.put("VMID", vmid);
			namingRuleMap.put("Manufacturer", manufacturer);
			namingRuleMap.put("Model", model);
			namingRuleMap.put("SerialNumber", serial);
			identifyingAttributeMaps.add(namingRuleMap);
		}
				
		logDebug("Calculating new GUIDs from: ", identifyingAttributeMaps.toString());
		// Maps are passed in build order, host-context rule first.
		return nrsapi.register(identifyingAttributeMaps.toArray(new HashMap[identifyingAttributeMaps.size()]));	
	}

	/**
	 * Logs the counters at info level, then lists each failed GUID with its reason at error level,
	 * only when failures exist.
	 */
	private void printStatictics() {
		StringBuilder sb = new StringBuilder();
		sb.append("\n");								
		sb.append("--------------------------------------------------------------------------------------------------------\n");
		sb.append("VMID migration for computer systems managed by HMC\n");
		sb.append("--------------------------------------------------------------------------------------------------------\n");						
		sb.append(allReadCSs).append(" computer systems on system P found.\n");
		sb.append(skippedCSs).append(" computer systems skipped.\n");
		sb.append(successfullyProcessed).append(" computer systems migrated successfully.\n");				
		sb.append(failureInfos.size()).append(" failures recorded.\n");
		logger.info(sb.toString());
		
		if (!failureInfos.isEmpty()) {
			sb = new StringBuilder();
			sb.append("\n");
			
			for (FailureInfo info : failureInfos) {					
				sb.append(info.primaryGuid);
				sb.append(". Reason: ").append(info.errorMessage).append(".\n");					
			}
			logger.error(sb.toString());
		}		
	}
}
