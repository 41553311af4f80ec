/*
 * Merges a duplicate ("transient") configuration item into the surviving ("durable") one and
 * records each step in a dedicated rolling merge log. determineDurableMasterJdo picks the survivor
 * from a set of masters. lockGuidsForMerge, waitOnLock and unlockGuidForMerge keep two threads
 * from merging the same guids at once. mergeCIs or updateDurableJdo then copy attributes from
 * transient to durable; mergeCIs also moves MSS object links, copies dependencies onto the
 * survivor, merges extended attributes into the incoming object and rewrites change history to the
 * durable guid. All state is static: the merge logger, the guid-to-lock registry and the
 * per-thread record of held guids, the last two changed only inside synchronized static methods.
 * Data is reached through streaming JDO queries via PersistenceFacade, through SQL on the
 * persistence manager's native connection, and through separate auto-commit JDBC connections.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.comparison.CompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.GuidType4Factory;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.ea.ExtendedAttributesDataException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.extension.iterable.ArrayX;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.jdo.topology.app.ApplicationJdo;
import com.seldelor.topomgr.jdo.topology.core.DependencyJdo;
import com.seldelor.topomgr.jdo.topology.process.MSSObjectLinkJdo;
import com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.ManyGuidsExistException;
import com.ibm.cdb.topomgr.MergeLockException;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.engine.TopologyManagerEngine;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.topobuilder.agents.AgentBase;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.ibm.cdb.topomgr.util.extension.StringX;
import com.ibm.cdb.topomgr.util.extension.iterable.IterableStream;
import com.ibm.tivoli.namereconciliation.api.NrsDuplicateInfo;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.jdo.PersistenceManager;
import javax.jdo.Query;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

public class MergeUtility {

	/**
	 * SHALLOW and DEEP are handled the same way in mergeCIs and updateDurableJdo. MANUAL is
	 * accepted by updateDurableJdo and isMergeTypeValid, but mergeCIs treats it as an invalid type
	 * and only logs it.
	 */
	public final static int 	SHALLOW	= 0;
	public final static int 	DEEP		= 1;
	public final static int		MANUAL	= 2;

	/**
	 * Result codes returned by updateDurableJdo; SUCCESS is 0 and every failure is a distinct
	 * non-zero value.
	 */
	public final static int		SUCCESS							= 0;
	public final static int		ERROR_NULL_DURABLE_GUID 			= 1;
	public final static int		ERROR_NULL_TRANSIENT_GUID 			= 2;
	public final static int		ERROR_INVALID_DURABLE_GUID 			= 3;
	public final static int		ERROR_INVALID_TRANSIENT_GUID 		= 4;
	public final static int		ERROR_NULL_DURABLE_OBJECT			= 5;
	public final static int		ERROR_NULL_TRANSIENT_OBJECT			= 6;
	public final static int		ERROR_INVALID_MERGE_TYPE			= 7;
	public final static int		ERROR_OBJECT_CLASS_MISMATCH			= 8;
	public final static int		ERROR_NULL_CONTEXT					= 9;
	public final static int		ERROR_NO_GUID_FOR_DURABLE			= 10;
	public final static int		ERROR_NO_GUID_FOR_TRANSIENT			= 11;
	public final static int		ERROR_MODEL_UPDATE_FAILED			= 12;
	public final static int		ERROR_CANNOT_MERGE_OBJECT_WITH_ITSELF = 13;
	public final static int		ERROR_MERGE_NOT_SUPPORTED_FOR_OBJECT_CLASS = 14;
	public final static int		ERROR_NOT_AUTHORIZED_FOR_DURABLE_OBJECT = 15;
	public final static int		ERROR_NOT_AUTHORIZED_FOR_TRANSIENT_OBJECT = 16;	
	
	public final static int 	USER_DATA_USER_ATTR_NUM				= 100;
	
	/**
	 * Returned by updateDurableJdo when the bean properties of the durable object's model
	 * interface cannot be introspected.
	 */
	public final static int		ERROR_INTERNAL						= 20;
	
	protected static final TopomgrProps props = TopologyManagerFactory.getProps();
	/**
	 * General logger, registered under TopologyManagerEngine rather than this class. It receives
	 * the alias-lookup errors, the fatal mapping message and the logger-initialisation failure;
	 * everything else goes to mergeLog_.
	 */
	private static Logger log_ = LogFactory
			.getLogger(TopologyManagerEngine.class);
	/**
	 * Dedicated merge logger set up by initLogger. It is assigned before the file appender is
	 * created, so if the file cannot be opened it is non-null but lacks that appender.
	 */
	private static org.apache.log4j.Logger mergeLog_ = null;
	/**
	 * Registry of one ReentrantLock per guid taking part in a merge. lockGuidsForMerge adds
	 * entries, and unlockGuidForMerge removes those held by the releasing thread.
	 */
	private static Map<Guid, Lock> lockedGuid = new HashMap<Guid, Lock>();
	/**
	 * Records the guids each thread currently holds, so unlockGuidForMerge can release all of them
	 * given only the thread.
	 */
	private static Map<Thread, Set<Guid>> guidsLockedByThread = new HashMap<Thread, Set<Guid>>();

	/**
	 * SQL on MSSOBJLINK_REL keyed by the pair (MSS guid, object guid): an existence check, a
	 * lookup of the last stored time, and a ten-column insert whose parameters insertMSSObjectLink
	 * binds in the listed column order.
	 */
	private static final String SELECT_MSSOBJLINK_REL = "SELECT * FROM MSSOBJLINK_REL WHERE MSS_X = ? AND OBJ_X = ?";
	private static final String SELECT_LST_MSSOBJLINK_REL = "SELECT LASTSTOREDTIME_X FROM MSSOBJLINK_REL WHERE MSS_X = ? AND OBJ_X = ?";
	private static final String INSERT_MSSOBJLINK_REL = "INSERT INTO MSSOBJLINK_REL (CREATEDBY_X, LASTMODIFIEDBY_X, LASTMODIFIEDTIME_X, MSSSOURCETOKEN_X, MSS_X, OBJ_X, GUID_X, RUNID_X, VERSION_X, LASTSTOREDTIME_X) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	static {
		// Runs once at class load, so mergeLog_ is set before any static method logs through it.
		initLogger();
	}

	/**
	 * All members are static; the protected constructor only allows subclassing.
	 */
	protected MergeUtility() {
	}

	public static org.apache.log4j.Logger getLogger() {
		return mergeLog_;
	}

	/**
	 * Builds the path <home>/log/services/ReconciliationMerge.log from Props.getHome(). The method
	 * is synchronized and the null check makes repeat calls harmless: a second call adds no second
	 * appender.
	 */
	private static synchronized void initLogger() {
		try {
			/* Create a specific logger for Reconciliation Merge */
			if (mergeLog_ == null) {
				log_.debug("initLogger() - entry");
				String home = Props.getHome();
				String newLogFile = home + File.separator + "log"
						+ File.separator + "services" + File.separator
						+ "ReconciliationMerge.log";
				log_.debug("Merge: newLogFile is: " + newLogFile);
				mergeLog_ = org.apache.log4j.Logger
						.getLogger(MergeUtility.class);
				PatternLayout layOut = new PatternLayout(
						"%d{ISO8601} %c{2} - %m\n");
				// Append mode keeps earlier merge records in the file across restarts.
				RollingFileAppender appender = new RollingFileAppender(layOut,
						newLogFile, true); // Needs to append (true)
				appender.setMaxFileSize("20MB"); // 20 * 5 = max 100M
				// Keeps the active file plus at most five rolled backups, each rolled over at 20
				// MB.
				appender.setMaxBackupIndex(5);
				mergeLog_.addAppender(appender);
				mergeLog_
						.debug("Reconciliation: Private traceLogger is initialized");
			}
		} catch (IOException ex) {
			// The failure goes to the general log at debug level with a stack trace on standard
			// error; merging still proceeds.
			log_.debug("Reconciliation: An exception occurred getting private logger");
			ex.printStackTrace();
		}
	}

	/**
	 * Executes one UPDATE with the guids bound as strings, in order, on its own auto-commit JDBC
	 * connection, so the change is committed at once and independently of any JDO transaction. It
	 * does nothing when params is null or any guid is null; for example, updateChangeHistoryLL(d,
	 * null) runs no SQL. Errors are logged, and the connection is handed back with the failed flag
	 * set.
	 */
	@SuppressWarnings("unchecked")
	private static void updateLL(String query, Guid... params) {
		if (params == null) {
			return;
		}
		// A single null guid cancels the whole statement instead of binding a null parameter.
		for (Guid guid : params) {
			if (guid == null) {
				return;
			}

		}

		mergeLog_.debug("updateLL " + query + Arrays.toString(params));
		Connection connection = null;
		boolean failed = false;
		try {
			mergeLog_.debug("Getting a new JDBC connection");
			connection = JdbcConnectionFactory.getConnection();
			// Auto-commit makes the update independent of the caller's persistence transaction.
			connection.setAutoCommit(true);
			PreparedStatement statement = connection.prepareStatement(query);

			for (int i = 0; i < params.length; i++) {
				// JDBC parameters are 1-based, so params[0] binds to the first '?'.
				statement.setString(i + 1, params[i].toString());
			}
			mergeLog_.debug("Executing update: " + statement.toString());
			int n = statement.executeUpdate();
			mergeLog_.debug("Updated " + n + " rows.");
		} catch (Exception e) {
			mergeLog_.error(e.toString(), e);
			failed = true;
		} finally {
			// The connection is still null if getConnection threw, and then there is nothing to
			// return.
			if (connection != null) {
				mergeLog_.debug("Returning JDBC connection");
				JdbcConnectionFactory.returnConnection(connection, failed);
			}
		}
	}

	/**
	 * Casts the durable JDO to ModelObject and delegates. A BaseJdo that does not implement
	 * ModelObject fails here with ClassCastException, outside the catch in updateDependencies.
	 */
	public static void updateDependenciesLL(
			BaseJdo durableObj, Guid transientGuid, TopologyActionContext ctx) {
		updateDependencies((ModelObject) durableObj, transientGuid, ctx);
	}

	/**
	 * Copies each transient extended attribute (category, attribute) into spanningObj only when
	 * neither the durable object nor spanningObj already holds a non-null value for it, so no
	 * existing value is overwritten. Example: transient {net:{mac:A, ip:B}}, durable
	 * {net:{mac:X}}, spanning without XA; only net.ip=B is added to a fresh container, which is
	 * then set on spanningObj. XA is set only if something was added, and any exception is logged
	 * and swallowed.
	 */
	@SuppressWarnings("unchecked")
	public static void updateExtendedAttributes(
			BaseJdo transientObj, BaseJdo durableObj, ModelObject spanningObj) {
		try {
			// A transient object without XA, or with an empty map, has nothing to contribute.
			if (!((ModelObject) transientObj).hasXA()) {
				return;
			}
			ExtendedAttributesData transientData = ((ModelObject) transientObj)
					.getXA();
			Map<String, Map<String, String>> transientMap = transientData
					.getExtendedAttributes();
			if (transientMap.isEmpty()) {
				return;
			}
			ExtendedAttributesData durableData = null;
			Map<String, Map<String, String>> durableMap = null;

			// If the durable object has no XA, durableMap stays null and only spanningObj's values
			// can block a copy.
			if (((ModelObject) durableObj).hasXA()) {
				durableData = ((ModelObject) durableObj).getXA();
				durableMap = durableData.getExtendedAttributes();
			}

			ExtendedAttributesData spanningData = null;
			Map<String, Map<String, String>> spanningMap = null;
			if (spanningObj.hasXA()) {
				spanningData = (ExtendedAttributesData) spanningObj.getXA();
				spanningMap = (Map<String, Map<String, String>>) spanningData
						.getExtendedAttributes();
			} else {
				// A new container is created when spanningObj has none; spanningMap stays null
				// until the first attribute is added.
				spanningData = new ExtendedAttributesData();
			}
			boolean update = false;

			for (Map.Entry<String, Map<String, String>> entries : transientMap
					.entrySet()) {
				String category = entries.getKey();
				Map<String, String> entry = entries.getValue();
				for (Map.Entry<String, String> e : entry.entrySet()) {
					boolean durable = true;
					boolean spanning = true;
					String attribute = e.getKey();

					if (durableMap != null) {
						Map<String, String> dmap = durableMap.get(category);
						if ((dmap != null) && (dmap.get(attribute) != null)) {
							durable = false;
						}
					}
					if (spanningMap != null) {
						Map<String, String> spanningm = spanningMap
								.get(category);
						if ((spanningm != null)
								&& (spanningm.get(attribute) != null)) {
							spanning = false;
						}
					}

					if ((durable) && (spanning)) {
						// Doesn't exist in durable XML or Spanning
						// Update Spanning now...
						spanningData.addAttribute(category, attribute,
								e.getValue());
						// After the first addition the remaining checks read the container being
						// filled rather than a null map.
						if (spanningMap == null) {
							spanningMap = spanningData.getExtendedAttributes();
						}
						update = true;
					}
				}
			}
			if (update) {
				spanningData.toXML();
				spanningObj.setXA(spanningData);
			}
		} catch (Exception e) {
			mergeLog_.error(e.toString(), e);
		}

	}

	/**
	 * Moves history rows from the transient guid to the durable guid: the durable guid binds to
	 * the SET value and the transient guid to the WHERE clause. The change commits immediately
	 * through updateLL.
	 */
	public static void updateChangeHistoryLL(Guid durableGuid,
			Guid transientGuid) {
		updateLL("update change_history_table set object_id=? where object_id=?",
				durableGuid, transientGuid);
	}

	/**
	 * For SHALLOW and DEEP, queues a JdoPrimitiveUpdate in updateMap for each primitive attribute
	 * that is null on the durable side and set on the transient side; durableObject is not written
	 * directly. It then records the transient guid in ctx's merge info for the durable guid and
	 * updates MSS links, dependencies, extended attributes (into obj) and change history, in that
	 * order. Null arguments or a missing guid end the call silently after logging.
	 */
	public static void mergeCIs(BaseJdo durableObject,
			BaseJdo transientObject, JdoUpdateMap updateMap, int mergeType,
			TopologyActionContext ctx, ModelObject obj) {

		mergeLog_.debug("mergeCIs() - entry " + durableObject + " "
				+ transientObject + " " + mergeType);

		if (durableObject == null) {
			mergeLog_.debug("Durable Ojbect is NULL...");
			return;
		}

		if (transientObject == null) {
			mergeLog_.debug("Transient Ojbect is NULL...");
			return;
		}

		if (ctx == null) {
			mergeLog_.debug("TopologyActionContext is NULL...");
			return;
		}

		// obj is the incoming object that caused the merge; besides being logged, it receives the
		// merged extended attributes further down.
		mergeLog_.debug("MSS guid of object causing n-way merge: "
				+ ctx.getMssGuid());
		mergeLog_.debug("Object causing n-way merge: "
				+ TopologyManagerEngine.getXmlForModelObject(obj));

		// SHALLOW falls through to DEEP, so both merge types run the same steps.
		switch (mergeType) {
		case MergeUtility.SHALLOW:
		case MergeUtility.DEEP: {
			mergeLog_.debug("Shallow Merge...");
			Guid dGuid = null;
			Guid tGuid = null;
			try {
				dGuid = durableObject.getGuid();
				mergeLog_.debug("dGuid: " + dGuid.toString());
			} catch (AttributeNotSetException ex) {
				mergeLog_.error(
						TopomgrLocalizedMessages.getString("MergeUtility.E.1"),
						ex);
				return;
			}
			try {
				tGuid = transientObject.getGuid();
				mergeLog_.debug("tGuid: " + tGuid.toString());
			} catch (AttributeNotSetException ex) {
				mergeLog_.error(
						TopomgrLocalizedMessages.getString("MergeUtility.E.2"),
						ex);
				return;
			}
			mergeLog_.info(TopomgrLocalizedMessages.getFormattedString(
					"MergeUtility.I.4", MergeUtility.getIDString(
							durableObject, dGuid), MergeUtility
							.getIDString(transientObject, tGuid)));

			// Records any hosting relationship for virtual systems before comparing; failures
			// inside it are ignored and do not stop the merge.
			checkForHostedVirtualSystem(durableObject, dGuid,
					transientObject, tGuid, ctx);

			ObjectCompareResults results = null;
			try {
				// A failed comparison is not fatal: results stays null, no attributes are queued,
				// and the link, dependency, attribute and history steps still run.
				results = durableObject.compareJdoForMerge(transientObject,
						false, false);
			} catch (Exception e) {
				mergeLog_
						.error(
								"Error while comparing objects. Attributes won't be copied from transiet to durable CI",
								e);

				// This message text identifies a datastore mapping error, which is also written to
				// the general log as fatal.
				if (e.getMessage() != null
						&& e.getMessage().contains(
								"Invalid index 1 for DataStoreMapping")) {
					log_
							.error(
									"Fatal error occured. Restart TADDM server", e);
				}
			}
			// results can be null if there is exception above.
			if (results != null) {
				Map<String, CompareResults> nestedResults = results
						.getNestedResults();
				try {
					for (Map.Entry<String, CompareResults> entry : nestedResults
							.entrySet()) {

						String name = entry.getKey();
						CompareResults cr = entry.getValue();

						mergeLog_.debug("");
						mergeLog_.debug("Name: " + name);
						mergeLog_.debug("Results Type: "
								+ cr.getClass().getName());
						mergeLog_.debug("Object: " + cr.getLeftObj());
						mergeLog_.debug("Left: " + cr.getLeft());
						mergeLog_.debug("Right: " + cr.getRight());

						// Only primitive results are copied, and only to fill a gap. For example,
						// left=null with right="x" queues "x", while left="a" with right="x" keeps
						// "a".
						if (cr.getClass().getName().equals(
								"com.seldelor.comparison.PrimitiveCompareResults")) {
							if ((cr.getLeft() == null) && (cr.getRight() != null)) {
								mergeLog_
										.debug("Adding update to durable object field: "
												+ name + " with: " + cr.getRight());
								JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(
										durableObject, name, cr.getRight());
								// Updates are collected for the caller to apply later.
								updateMap.add(durableObject, upd);
								mergeLog_.info(TopomgrLocalizedMessages
										.getFormattedString(
												"MergeUtility.I.6", name, cr
														.getRight()));
							}
						}
					}
				} catch (Exception e) {
					mergeLog_
							.error(
									"Error while comparing objects. Attributes won't be copied from transiet to durable CI",
									e);
				}
			}

			// Record the merged guid for later processing
			ctx.getMergeInfo(dGuid).mergedGuids_.add(tGuid);

			// Update linked MSSObjects in MSSObjectLink
			updateMSSObjectLinks(dGuid, tGuid, ctx);

			// The remaining steps copy dependencies so that new rows point at the durable object,
			// with the transient-side rows left in place. They then merge unique extended
			// attributes into obj and move change history rows.
			mergeLog_.info(TopomgrLocalizedMessages
					.getString("MergeUtility.I.8"));

			// Redirect Dependencies from the transient object to the durable
			// object
			updateDependenciesLL(durableObject, tGuid, ctx);

			// Update Extended Attributes. It merges UNIQUE values in extended
			// attributes data.
			updateExtendedAttributes(transientObject, durableObject, obj);

			// Update change history
			updateChangeHistoryLL(dGuid, tGuid);
			break;
		}
		default: {
			mergeLog_.debug("mergeType not valid: " + mergeType);
		}
		}
		mergeLog_.debug("mergeCIs() - exit");
	}

	/**
	 * When both objects are computer systems and the transient one has a host system, maps the
	 * host's guid to the durable guid in ctx's child system info and flags the host in ctx for
	 * update. Every exception, including an unset attribute, is silently ignored.
	 */
	private static void checkForHostedVirtualSystem(BaseJdo durableObject,
			Guid dGuid, BaseJdo transientObject, Guid tGuid,
			TopologyActionContext ctx) {
		try {
			if ((durableObject instanceof ComputerSystem)
					&& (transientObject instanceof ComputerSystem)) {

				// The cast relies on the instanceof checks above; an implementation that is not a
				// ComputerSystemJdo throws ClassCastException, which the empty catch absorbs.
				ComputerSystemJdo transCsObj = (ComputerSystemJdo) transientObject;
				if (transCsObj.hasHostSystem()) {
					Map<String, String> childList = ctx.getChildSystemInfo();
					String dGuidString = dGuid.toString();
					ComputerSystem hostComputerSystem = transCsObj
							.getHostSystem();
					Guid hostSystemGuid = hostComputerSystem.getGuid();
					String hostGuidString = hostSystemGuid.toString();
					// Keyed by host guid with the durable child guid as value, so a later merge
					// involving the same host replaces the earlier mapping.
					childList.put(hostGuidString, dGuidString);
					ctx.setHostSystemToUpdate(hostSystemGuid);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Collects the transient guid plus every alias recorded for it as master at ctx's version, and
	 * adds the alias names of all of them to mInfo.transientAliases_. If the alias lookup fails,
	 * the failure is logged and only the transient guid itself is used. A null transientGuid
	 * changes nothing.
	 */
	protected static void determineGuidAliasUpdates(MergeInfo mInfo,
			Guid transientGuid, TopologyActionContext ctx) {
		// Collect the aliases for the transient GUID
		if (transientGuid == null) {
			return;
		}
		ArrayList<Guid> transientAliases = new ArrayList<Guid>();
		transientAliases.add(transientGuid);
		Collection<Guid> tAliases = null;
		try {
			try {
				tAliases = GuidAliasing.findAliasesForMaster(transientGuid,
						null, ctx.getVersion());
			} catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}

		} finally {
		}
		if (null != tAliases) {
			int count = 0;
			// count only numbers the log lines.
			for (Guid alias : tAliases) {
				mergeLog_.debug("Transient guid alias[ " + (count++) + " ] ="
						+ alias);
			}
			transientAliases.addAll(tAliases);
		}
		// Collect the alias names of the transient guid and its aliases
		mInfo.transientAliases_.putAll(GuidAliasing
				.findAliasNames(transientAliases));
	} // end -- determineGuidAliasUpdates

	/**
	 * Reads the MSS guids linked to each object at ctx's version and passes both sets to the
	 * five-argument overload, which adds only the links the durable object lacks. getMSSGuids
	 * returns a set even on failure, never null.
	 */
	public static void updateMSSObjectLinks(Guid durableGuid,
			Guid transientGuid, TopologyActionContext ctx) {
		if ((transientGuid == null) || (durableGuid == null)) {
			return;
		}
		mergeLog_.debug("updateMSSOjbectLinks " + durableGuid + " "
				+ transientGuid);
		Set dMssGuidSet = null;
		Set tMssGuidSet = null;

		dMssGuidSet = getMSSGuids(durableGuid, ctx);
		tMssGuidSet = getMSSGuids(transientGuid, ctx);

		updateMSSObjectLinks(durableGuid, transientGuid, dMssGuidSet,
				tMssGuidSet, ctx);

		return;
	}

	/**
	 * Guards against null inputs and delegates. Any failure while copying dependencies is logged
	 * and swallowed, so it does not abort the caller's merge.
	 */
	public static void updateDependencies(ModelObject durableObj,
			Guid transientGuid, TopologyActionContext ctx) {
		if ((durableObj == null) || (transientGuid == null)) {
			return;
		}
		try {
			mergeLog_.debug("updateDependencies " + durableObj.getGuid() + " "
					+ transientGuid);

			updateDependenciesInternal(durableObj, transientGuid, ctx);
		} catch (Exception e) {
			mergeLog_.error("Error in updating Dependencies: ", e);

		}
	}

	/**
	 * Finds dependencies whose source, and then those whose target, is the transient guid
	 * (subclasses included), using filters such as source_ == "<guid>" combined with version 0 and
	 * not deleted. For each one it persists a copy whose matching end points at the durable
	 * object, with the guid cleared so it is not stored under the original's guid. A null stream
	 * from a failed query skips that half.
	 */
	private static void updateDependenciesInternal(ModelObject durableObj,
			Guid transientGuid, TopologyActionContext ctx) throws Exception {
		// Find sources
		IterableStream<? extends Dependency> sDependencies = runQuery(
				DependencyJdo.class, ctx, true, FetchGroupSource, null,
				"source_ == \"", transientGuid, "\"");
		if (sDependencies != null) {
			try {
				// persistJdo is looked up by reflection on the concrete dependency class, with the
				// copy's model interface and TopologyActionContext as parameter types. It is
				// invoked with a null target, so it must be static.
				for (Dependency dep : sDependencies) {

					// Make a copy of the dependency
					Dependency depCopy = ModelFactory.newInstance(dep, 1);

					// Point the copy at the durable object
					depCopy.setSource(durableObj);

					/* Clear out the old guid */
					depCopy.setGuid(null);

					// Persist the copy
					dep.getClass().getMethod(
							"persistJdo",
							new Class[] {
									InterfaceIntrospector.getModelObjectInterface(depCopy),
									TopologyActionContext.class }).invoke(null,
							depCopy, ctx);

				}
			} finally {
				// The stream is closed even if copying fails, before the variable is reused for
				// the target query.
				sDependencies.close();
			}

		}

		// Same procedure for dependencies whose target is the transient guid; setTarget replaces
		// setSource.
		sDependencies = runQuery(DependencyJdo.class, ctx, true,
				FetchGroupTarget, null, "target_ == \"", transientGuid, "\"");
		if (sDependencies != null) {
			try {
				for (Dependency dep : sDependencies) {

					// Make a copy of the dependency
					Dependency depCopy = ModelFactory.newInstance(dep, 1);

					// Point the copy at the durable object
					depCopy.setTarget(durableObj);

					/* Clear out the old guid */
					depCopy.setGuid(null);

					// Persist the copy
					dep.getClass().getMethod(
							"persistJdo",
							new Class[] {
									InterfaceIntrospector.getModelObjectInterface(depCopy),
									TopologyActionContext.class }).invoke(null,
							depCopy, ctx);

				}
			} finally {
				sDependencies.close();
			}
		}
	}

	/**
	 * Handles each MSS guid linked to the transient object but not to the durable object. When a
	 * JDO transaction is active it inserts the link row immediately; otherwise it records the MSS
	 * guid in the durable guid's merge info for later. Example: durable {M1}, transient {M1, M2}
	 * leads to M2 alone being handled. Nothing happens when durableGuid or either set is null;
	 * transientGuid is only used to carry over the stored time.
	 */
	@SuppressWarnings("unchecked")
	public static void updateMSSObjectLinks(Guid durableGuid,
			Guid transientGuid, Set dMssGuidSet, Iterable<Guid> tMssGuidSet,
			TopologyActionContext ctx) {
		if ((durableGuid != null) && (dMssGuidSet != null)
				&& (tMssGuidSet != null)) {
			boolean activeTransaction = ctx.getPersistenceManager()
					.currentTransaction().isActive();
			mergeLog_.debug("Current transaction is active: "
					+ activeTransaction);
			// Now iterate through the transient's MSSObject Links
			for (Guid mss : tMssGuidSet) {
				// Membership uses Guid equality, so an MSS already linked to the durable object is
				// skipped.
				if (!dMssGuidSet.contains(mss)) {
					mergeLog_
							.debug("Transient MSS Guid missing from durable list. Adding MSSObject Link entry for: "
									+ mss);
					if (activeTransaction) {
						insertMSSObjectLink(durableGuid, transientGuid, mss,
								ctx);
					} else {
						ctx.getMergeInfo(durableGuid).transientMSSGuids_
								.add(mss);
					}
				}
			}
		}
	}

	/**
	 * Linear search by property name. A null result makes updateDurableJdo skip that compared
	 * field.
	 */
	private static PropertyDescriptor findPropertyDescriptor(
			PropertyDescriptor[] descs, String name) {
		for (PropertyDescriptor pd : descs) {
			if (pd.getName().equals(name)) {
				return pd;
			}
		}
		return null;
	}

	/**
	 * Validates the inputs, then writes directly into the durable JDO through its model interface
	 * setters. Each primitive field that is null on the durable side and set on the transient side
	 * is written, and extended-attribute fields set on both sides are merged. Each write adds an
	 * ObjectModifiedEvent when ctx has an audit log. The first failing field stops processing with
	 * ERROR_MODEL_UPDATE_FAILED, and earlier writes stay in place. A comparison that throws still
	 * yields SUCCESS with nothing written.
	 */
	@SuppressWarnings("unchecked")
	public static int updateDurableJdo(BaseJdo durableJdo,
			BaseJdo transientJdo, int mergeType, TopologyActionContext ctx) {

		mergeLog_.debug("updateDurableJdo() - entry");

		if (durableJdo == null) {
			mergeLog_.debug("Durable Ojbect is NULL...");
			return ERROR_NULL_DURABLE_OBJECT;
		}

		if (transientJdo == null) {
			mergeLog_.debug("Transient Ojbect is NULL...");
			return ERROR_NULL_TRANSIENT_OBJECT;
		}

		if (!isMergeTypeValid(mergeType)) {
			mergeLog_
					.debug("Unsupported merge type requested. Merge type was: "
							+ mergeType);
			return ERROR_INVALID_MERGE_TYPE;
		}

		String durableClassName = durableJdo.getClassName();
		String transientClassName = transientJdo.getClassName();

		// When the classes differ but one extends the other, the object of the more specific class
		// becomes the durable one, whatever the caller passed. Example: if transientJdo's class
		// extends durableJdo's, durableClass.isInstance(transientJdo) is true and the two swap.
		// Unrelated classes return ERROR_OBJECT_CLASS_MISMATCH.
		if (!(durableClassName.equals(transientClassName))) {
			mergeLog_
					.debug("Class names for Durable and Transient objects are not the same...");
			mergeLog_.debug("Durable class name: " + durableClassName);
			mergeLog_.debug("Transient class name: " + transientClassName);
			// check to see if they lie within the same inheritance tree, if not
			// throw error
			mergeLog_.debug("Combining classes of different types.");
			mergeLog_
					.debug("Lowest subclass will be chosen as durable, not timestamp.");
			Class durableClass = durableJdo.getClass();
			Class transientClass = transientJdo.getClass();
			// The swap only changes the local references, so the guids, compare results and audit
			// events below all refer to the object chosen here.
			if (durableClass.isInstance(transientJdo)) {
				mergeLog_.debug("Switching transient and durable.");
				BaseJdo temp = durableJdo;
				durableJdo = transientJdo;
				transientJdo = temp;
			} else if (transientClass.isInstance(durableJdo)) {
				mergeLog_.debug("Transient and durable remain the same.");
			} else {
				mergeLog_
						.debug("Class names for Durable and Transient objects are not within the same inheritance tree...");
				mergeLog_.debug("Durable class name: "
						+ durableJdo.getClassName());
				mergeLog_.debug("Transient class name: "
						+ transientJdo.getClassName());
				return ERROR_OBJECT_CLASS_MISMATCH;
			}
		}

		// The context is checked after the class check, so a class mismatch is reported even when
		// ctx is null.
		if (ctx == null) {
			mergeLog_.debug("TopologyActionContext is NULL...");
			return ERROR_NULL_CONTEXT;
		}

		Guid dGuid = null;
		Guid tGuid = null;
		try {
			dGuid = durableJdo.getGuid();
			mergeLog_.debug("dGuid: " + dGuid.toString());
		} catch (AttributeNotSetException ex) {
			mergeLog_.error(TopomgrLocalizedMessages
					.getString("MergeUtility.E.1"), ex);
			return ERROR_NO_GUID_FOR_DURABLE;
		}

		try {
			tGuid = transientJdo.getGuid();
			mergeLog_.debug("tGuid: " + tGuid.toString());
		} catch (AttributeNotSetException ex) {
			mergeLog_.error(TopomgrLocalizedMessages
					.getString("MergeUtility.E.2"), ex);
			return ERROR_NO_GUID_FOR_TRANSIENT;
		}

		// Properties come from the model interface, so only attributes declared there can be
		// written. Compared names that match no property are skipped.
		Class objClass = InterfaceIntrospector.getModelObjectInterface(durableJdo);
		PropertyDescriptor[] objPropDesc = null;
		try {
			objPropDesc = InterfaceIntrospector.getPropertyDescriptors(objClass);
		} catch (IntrospectionException e1) {
			mergeLog_.error(TopomgrLocalizedMessages.getFormattedString("MergeUtility.E.3", objClass.getName()), e1);
			return ERROR_INTERNAL;
		}

		switch (mergeType) {
		case MergeUtility.SHALLOW:
		case MergeUtility.DEEP:
		// All three merge types run identical code.
		case MergeUtility.MANUAL: {

			mergeLog_.debug("Shallow Merge...");

			ObjectCompareResults results = null;
			try {
				results = durableJdo.compareJdoForMerge(transientJdo, false,
						false);
			} catch (Exception e) {
				mergeLog_
						.error(
								"Error while comparing objects. Attributes won't be copied from transiet to durable CI",
								e);

				if (e.getMessage() != null
						&& e.getMessage().contains(
								"Invalid index 1 for DataStoreMapping")) {
					log_
							.error(
									"Fatal error occured. Restart TADDM server", e);
				}
			}
			// results can be null if there is exception above.
			if (results != null) {

				Map<String, CompareResults> nestedResults = results
						.getNestedResults();
				for (Map.Entry<String, CompareResults> entry : nestedResults
						.entrySet()) {

					String name = entry.getKey();
					CompareResults cr = entry.getValue();

					PropertyDescriptor property = findPropertyDescriptor(
							objPropDesc, name);

					mergeLog_.debug("");
					mergeLog_.debug("Name: " + name);
					mergeLog_.debug("Results Type: "
							+ cr.getClass().getName());
					mergeLog_.debug("Object: " + cr.getLeftObj());
					mergeLog_.debug("Left: " + cr.getLeft());
					mergeLog_.debug("Right: " + cr.getRight());

					if (property != null) {

						// The declared property type decides how cr.getRight() is converted before
						// the setter is called.
						String dType = property.getPropertyType().getName();

						// Update the model object field
						if ((cr.getClass().getName().equals(
								"com.seldelor.comparison.PrimitiveCompareResults")
								&& (cr.getLeft() == null) && (cr.getRight() != null))
								||

								((cr.getLeft() != null)
										&& (cr.getRight() != null) && (dType
										.equals(ExtendedAttributesData.class
												.getCanonicalName())))) {

							mergeLog_
									.debug("Updating model object field: "
											+ name + " with: "
											+ cr.getRight());

							Method writeMethod = property.getWriteMethod();
							try {
								mergeLog_
										.debug("Updating model object field: "
												+ name
												+ " with: "
												+ cr.getRight());
								mergeLog_
										.debug("    method used    : "
												+ writeMethod.getName());
								mergeLog_
										.debug("    argument type  : "
												+ cr.getRight().getClass()
														.getName());
								mergeLog_
										.debug("    descriptor type: "
												+ dType);

								// Guid properties: the compared value is cast to String and
								// parsed. A malformed value becomes IllegalArgumentException and
								// so ERROR_MODEL_UPDATE_FAILED.
								if (dType
										.equals("com.seldelor.platform.model.Guid")) {
									try {
										Guid guid = new Guid((String) cr
												.getRight());
										writeMethod
												.invoke(durableJdo, guid);
									} catch (GuidFormatException e) {
										throw new IllegalArgumentException(
												e);
									}
								} else if (dType
										.equals("com.seldelor.platform.model.ModelObject")) {
									// Reference properties get a bare model object that carries
									// only the parsed guid.
									try {
										ModelObject mo = ModelFactory
												.newInstance(ModelObject.class);
										Guid guid = new Guid((String) cr
												.getRight());
										mo.setGuid(guid);

										writeMethod.invoke(durableJdo, mo);
									} catch (GuidFormatException e) {
										throw new IllegalArgumentException(
												e);
									}
								} else if (dType
										.equals(ExtendedAttributesData.class
												.getCanonicalName())) {
									// Merge the XA data, copy non
									// existent
									// elements from transient into durable
									ExtendedAttributesData durableXML = null;
									ExtendedAttributesData transientXML = null;

									// If you have them in durable, copy
									// from durable.
									if (cr.getLeft() != null) {
										// Left and right hold each side's extended attributes as
										// XML text and are parsed into data objects.
										durableXML = new ExtendedAttributesData(
												(String) cr.getLeft());
									}

									// If you have them in transient, copy
									// from transient.
									if (cr.getRight() != null) {
										transientXML = new ExtendedAttributesData(
												(String) cr.getRight());
									}

									// With no durable data the transient data is used whole;
									// otherwise merge folds the transient entries into the durable
									// data before it is written back.
									if (durableXML == null) {
										// No durable XML, so copy from
										// transient
										durableXML = transientXML;
									} else {
										// durableXML not null, merge data
										durableXML.merge(transientXML);
									}

									writeMethod.invoke(durableJdo,
											durableXML);
								} else {
									// Generic set
									writeMethod.invoke(durableJdo, cr
											.getRight());
								}

								mergeLog_.debug("    success: ");
								mergeLog_
										.info(TopomgrLocalizedMessages
												.getFormattedString(
														"MergeUtility.I.7",
														name, cr.getRight()));

								// Stays empty when the durable object has no display name; it is
								// used only in the audit event.
								String displayName = "";
								try {
									displayName = durableJdo
											.getDisplayName();
								} catch (AttributeNotSetException e) {
									mergeLog_.debug(e);
								}

								// The event carries the field name, the old (left) and new (right)
								// values, the actor and the run id; its parent chain is just the
								// durable guid.
								if (ctx.getAuditLog() != null) {
									ObjectModifiedEvent evt = new ObjectModifiedEvent(
											dGuid,
											displayName,
											durableJdo.getClassName(), ctx
													.getActor(), name, cr
													.getLeft(), cr
													.getRight(), ctx
													.getRequestContext()
													.getRunId(),
											durableJdo.objectType_(null,
													null));
									List<Guid> parentChain = new ArrayList<Guid>();
									parentChain.add(dGuid);
									evt.setParentChain(parentChain);
									ctx.getAuditLog().add(evt);
								}
							} catch (IllegalArgumentException e) {
								// Each failure type logs and returns ERROR_MODEL_UPDATE_FAILED at
								// once; fields written earlier in the loop are not rolled back.
								mergeLog_
										.debug(
												"Failed updating durable object field "
														+ name
														+ " "
														+ e.getClass()
																.getName(),
												e);

								return ERROR_MODEL_UPDATE_FAILED;
							} catch (IllegalAccessException e) {
								mergeLog_
										.debug(
												"Failed updating durable object field "
														+ name
														+ " "
														+ e.getClass()
																.getName(),
												e);

								return ERROR_MODEL_UPDATE_FAILED;
							} catch (InvocationTargetException e) {
								mergeLog_
										.debug(
												"Failed updating durable object field "
														+ name
														+ " "
														+ e.getClass()
																.getName(),
												e);

								// Up to two levels of cause are logged to show the exception
								// raised inside the setter.
								Throwable c1 = e.getCause();
								if (c1 != null) {
									mergeLog_.debug("    cause "
											+ c1.getClass().getName() + " "
											+ c1.getMessage(), e.getCause());
									Throwable c2 = c1.getCause();
									if (c2 != null) {
										mergeLog_
												.debug(
														"    cause "
																+ c2
																		.getClass()
																		.getName()
																+ " "
																+ c2
																		.getMessage(),
														c2);
									}
								}

								return ERROR_MODEL_UPDATE_FAILED;
							} catch (ExtendedAttributesDataException e) {
								mergeLog_
										.debug(
												"Failed updating durable object XML field "
														+ name
														+ " "
														+ e.getClass()
																.getName(),
												e);
								return ERROR_MODEL_UPDATE_FAILED;

							}
						}
					}

				}

			}

		}
		}

		mergeLog_.debug("updateModelObject() - exit");

		return SUCCESS;

	}

	/**
	 * True only for SHALLOW, DEEP and MANUAL (0, 1, 2); for example, 3 gives false.
	 */
	public static boolean isMergeTypeValid(int mergeType) {
		boolean results = false;
		switch (mergeType) {
		case MergeUtility.SHALLOW:
		case MergeUtility.DEEP:
		case MergeUtility.MANUAL: {
			results = true;
			break;
		}
		}
		return results;
	}

	/******************************************************************************
	 * 
	 * Check and lock each of the guids in the NRS result to make sure the guids
	 * are not currently locked by other thread. If a guid is held by another
	 * thread, return its lock to the calling thread so it can wait on this
	 * lock.
	 * 
	 * @param dupsMap
	 *            NRS result. note that deleted masters are excluded from this list.
	 * @return a lock of a guid that is being merged, or null if all guids
	 *         were locked by the current thread.
	 */
	public synchronized static Lock lockGuidsForMerge(
			Map<Guid, NrsDuplicateInfo[]> dupsMap) {
		// Gathers the new and old master guids of every duplicate entry into one set; a guid whose
		// text fails to parse is skipped.
		Set<Guid> guidSet = new HashSet<Guid>();
		for (NrsDuplicateInfo[] dups : dupsMap.values()) {
			for (int ii = 0; ii < dups.length; ii++) {
				try {
					guidSet.add(new Guid(dups[ii].getNewMasterGUID()
							.toString()));
					guidSet.add(new Guid(dups[ii].getOldMasterGUID()
							.toString()));
				} catch (GuidFormatException e) {
				}
			}
		}

		// The first pass probes without blocking, and no lock is kept during it. A lock held by
		// this thread passes, because ReentrantLock.tryLock succeeds for its owner and the unlock
		// undoes that extra hold. The first lock held by another thread is returned, and then this
		// call leaves all of its guids unlocked.
		for (Guid guid : guidSet) {
			Lock lock = lockedGuid.get(guid);
			if (lock == null) {
				// A guid seen for the first time gets a fresh lock, which is taken in the second
				// pass.
				lock = new ReentrantLock();
				lockedGuid.put(guid, lock);
			} else {
				if (lock.tryLock()) {
					lock.unlock();
				} else {
					mergeLog_
							.debug("Guid is already being merged by another thread "
									+ guid);
					return lock;
				}
			}
		}
		Set<Guid> guids = new HashSet<Guid>();
		// The second pass takes each lock but skips those this thread already holds. Each guid is
		// therefore held at most once per thread, which matches the single unlock in
		// unlockGuidForMerge.
		for (Guid guid : guidSet) {
			Lock lock = lockedGuid.get(guid);
			if (!((ReentrantLock) lock).isHeldByCurrentThread()) {
				lock.lock();
			}
			guids.add(guid);
			mergeLog_.debug("Locked acquired for guid " + guid);
		}
		// Guids locked by earlier calls from the same thread are kept in the record, so one
		// unlockGuidForMerge call releases them all.
		Set<Guid> oldSet = guidsLockedByThread.get(Thread.currentThread());
		if (oldSet != null) {
			guids.addAll(oldSet);
			mergeLog_.debug("The current thread already has locked guids");
		}
		guidsLockedByThread.put(Thread.currentThread(), guids);
		// null tells the caller every guid is now locked by this thread.
		return null;
	}

	/**
	 * Releases every guid recorded for the given thread and forgets the record. Only locks held by
	 * the calling thread are unlocked and removed from the registry, so the call must come from
	 * the thread passed in. Example: a thread that locked {A, B} removes and unlocks both.
	 */
	public synchronized static void unlockGuidForMerge(Thread thread) {
		Set<Guid> guids = guidsLockedByThread.get(thread);
		if (guids == null) {
			// the thread may be waking up and guids have been removed by
			// another thread.
			return;
		}
		// The record is dropped before unlocking, so a guid whose lock is held elsewhere stays
		// registered while this thread's record of it is gone.
		guidsLockedByThread.remove(thread);
		for (Guid guid : guids) {
			Lock lock = lockedGuid.get(guid);
			if (lock != null) {
				if (((ReentrantLock) lock).isHeldByCurrentThread()) {
					lockedGuid.remove(guid);
					// lockGuidsForMerge takes each guid at most once per thread, so this single
					// unlock() releases it.
					lock.unlock();
					mergeLog_.debug("Locked released for guid " + guid);
				} else {
					mergeLog_
							.warn("Lock is not released for guid:  "
									+ guid
									+ " Another thread must be holding this lock");
				}
			}
		}
	}

	/*********************************************************************************
	 * Wait on a lock and throws an error so the guids are calculated again.
	 * 
	 * @param lock
	 *            the lock to wait on
	 */
	public static void waitOnLock(Lock lock) throws MergeLockException {
		// Waits up to an hour for the holder to finish. Whether the lock is obtained, the wait
		// times out or the thread is interrupted, MergeLockException is thrown so the caller
		// recomputes the duplicate guids. An obtained lock is released at once, so waiting never
		// leaves this thread holding it. A null lock returns normally.
		if (lock != null) {
			try {
				if (lock.tryLock(3600, TimeUnit.SECONDS)) { // Wait for the
															// merging thread
															// to release it.
					mergeLog_.debug("Lock is released");
					lock.unlock();
				} else {
					mergeLog_.debug("Lock is not released");
				}
			} catch (InterruptedException e) {
				mergeLog_.debug("Received interrupted exception");
			}
			throw new MergeLockException(
					"Guid was locked by merge. Needs to recalculate guids again");
		} else {
			mergeLog_.debug("No lock, continue ");
		}
	}

	/**************************************************************************************************
	 * Choose the youngest as durable master.
	 * 
	 * Given a set of master Jdos returned from the database, determine which
	 * one should be the "survivor". This is determined by whichever has the
	 * later "lastModified" time, adjusted so that the lowest subclass is
	 * chosen when the classes differ.
	 * 
	 * @param masterJdos
	 *            - set of Jdos returned from the database
	 * @param obj
	 *            - the incoming object
	 * @return <code>T</code> the target durable Jdo survivor candidate
	 * 
	 */
	@SuppressWarnings("unchecked")
	public static <T extends BaseJdo> T determineDurableMasterJdo(
			Iterable<T> masterJdos, ModelObject obj) {
		mergeLog_.debug("determineDurableMaster() - entry");

		// Only a strictly later time replaces the candidate, so a master whose last-modified time
		// is unset or 0 is never chosen by this pass.
		long latestTime = 0; // the first Jdo must do this

		T durableObject = null;

		StringBuilder buffer = new StringBuilder("setting base time for comparison to ")
				.append(latestTime);
		mergeLog_.debug(buffer);

		// Identify the newest predecessor ----------------------------

		Iterator<T> iterator = masterJdos.iterator();

		while (iterator.hasNext()) {

			T jdo = iterator.next();

			if (jdo == null) {
				continue;
			}
			long lastModifiedTime = 0;
			try {
				lastModifiedTime = jdo.getLastModifiedTime();
			} catch (AttributeNotSetException ax) {
				mergeLog_.debug("determineDurableMaster() - " + ax);
			}
			// Ties keep the earlier master: times 100, 300, 300 select the second jdo.
			if (lastModifiedTime > latestTime) {
				mergeLog_.debug(StringX.replace(buffer,
						"     updating latest time to ").append(
						lastModifiedTime));
				latestTime = lastModifiedTime;
				durableObject = jdo;
			}
		}

		// null when the masters are empty, all null, or all have no positive last-modified time.
		if (durableObject == null) {
			return null;
		}

		// ---------------------------------

		Iterator<T> iterator1 = masterJdos.iterator();
		// Compares the current survivor with every master, itself included; masterJdos must
		// therefore yield a fresh iterator on each call. For related classes the more specific
		// class wins. For unrelated classes the one whose class obj is an instance of wins; if obj
		// matches neither, the survivor stays.
		while (iterator1.hasNext()) {
			T transientObject = iterator1.next();
			if (transientObject == null) {
				continue;
			}
			// check to see if they lie within the same inheritance tree, if not
			// throw error
			String durableClassName = durableObject.getClassName();
			// masterJdos may hold null entries, which both loops skip.
			String transientClassName = transientObject.getClassName();

			if (!(durableClassName.equals(transientClassName))) {
				mergeLog_
						.debug("Class names for Durable and Transient objects are not the same...");
				mergeLog_.debug("Durable class name: " + durableClassName);
				mergeLog_.debug("Transient class name: " + transientClassName);
				mergeLog_.debug("Combining classes of different types.");
				mergeLog_
						.debug("Lowest subclass will be chosen as durable, not timestamp.");
				Class durableClass = durableObject.getClass();
				Class transientClass = transientObject.getClass();
				if (durableClass.isInstance(transientObject)) {
					mergeLog_.debug("Switching transient and durable.");
					T temp = durableObject;
					durableObject = transientObject;
					transientObject = temp;
				} else if (transientClass.isInstance(durableObject)) {
					mergeLog_.debug("Transient and durable remain the same.");
				} else {
					mergeLog_
							.debug("Class matching incoming object type will be selected.");
					try {
						// Class names are loaded as classes to test obj against them. A name that
						// cannot be loaded is logged and leaves the survivor unchanged.
						Class durableObjectInterface = Class.forName(durableClassName);
						Class transientObjectInterface = Class.forName(transientClassName);
						if (durableObjectInterface.isInstance(obj)) {
							mergeLog_
									.debug("Transient and durable remain the same.");
						} else if (transientObjectInterface.isInstance(obj)) {
							mergeLog_.debug("Switching transient and durable.");
							T temp = durableObject;
							durableObject = transientObject;
							transientObject = temp;
						} else {
							mergeLog_
									.debug("Incoming object doesn't match any.");
						}
					} catch (ClassNotFoundException e) {
						mergeLog_.error("Cannot find class for name: "
								+ durableClassName + " or class for name: "
								+ transientClassName + e.getMessage());
					}
				}
			}
		}
		// Check that the durable object matches the incoming object type,
		// if not then throw error

		String durableClassName = durableObject.getClassName();
		// The survivor must be a superclass or a subclass of obj's model interface; otherwise
		// ManyGuidsExistException, unchecked since it is not declared, is thrown with every
		// master's guid. A class-loading failure or a missing guid is logged, and the survivor is
		// returned anyway.
		Class durableObjectInterface;
		try {
			durableObjectInterface = Class.forName(durableClassName);
			Class objInterface = InterfaceIntrospector.getModelObjectInterface(obj);
			mergeLog_.debug("Durable class name: " + durableObjectInterface);
			mergeLog_.debug("Incoming object class name: " + objInterface);
			if (objInterface.isInstance(durableObject)) {
				// In this case the durable object is the subclass of
				// the incoming object.
			} else if (durableObjectInterface.isInstance(obj)) {
				// In this case the incoming object is subclass of
				// the durable object
			} else {
				mergeLog_
						.debug("Incoming object doesn't match durable object. Throwing exception.");
				ManyGuidsExistException manyGuidsExistsException = new ManyGuidsExistException();
				Iterator<T> iterator2 = masterJdos.iterator();
				while (iterator2.hasNext()) {
					T transientObject = iterator2.next();
					manyGuidsExistsException.addGuid(transientObject.getGuid());
				}
				throw manyGuidsExistsException;
			}
		} catch (ClassNotFoundException e) {
			mergeLog_.error("Cannot find class for name: " + durableClassName
					+ " " + e.getMessage());
		} catch (AttributeNotSetException e) {
			mergeLog_
					.error("Cannot find guid for transient object "
							+ e.getMessage());
		}

		mergeLog_.debug("determineDurableMaster() - exit");

		return durableObject;
	}

	/**
	 * Formats "displayName - (guid)"; the name part is empty when the display name cannot be read.
	 */
	public static String getIDString(BaseJdo jdo, Guid guid) {

		StringBuilder result;
		try {
			result = new StringBuilder(jdo.getDisplayName());
		} catch (Exception x) {
			result = new StringBuilder();
		}

		return result.append(" - (").append(guid).append(')').toString();
	}

	/**
	 * Fetch group naming source_, used by the source-side dependency query.
	 */
	private final static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupSource = FetchGroups.create("source_");

	/**
	 * Runs a streaming JDO query over cls, including subclasses if asked, with the given fetch
	 * group. With no filters the filter is FILTER alone, restricting to version 0 and not deleted.
	 * Otherwise the filter fragments are passed together with SUFFIX, which appends the same
	 * restriction after " && ". Any exception is logged and returns null. Callers must close the
	 * returned stream.
	 */
	protected static <T extends BaseJdo> IterableStream<T> runQuery(
			Class<T> cls, TopologyActionContext ctx, boolean includeSubclass,
			Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch,
			String varDecl, Object... filters) {
		OpenQuery<IterableStream<T>> query = new AgentBase.Streaming<T>(
				varDecl, false, null, null, true) {
			@SuppressWarnings("unchecked")
			@Override
			protected Object filter(Query query, StringBuilder filter) {
				// Keeping the cache in play lets the query see instances already changed in this
				// persistence manager.
				query.setIgnoreCache(false);
				return super.filter(query, filter);
			}

			/***************************************************************
			 * Log persistence failures without terminating.
			 ***************************************************************/
			public void thrown(Exception exception) {
				// Failures while streaming results are logged as warnings instead of ending the
				// caller's loop with an exception.
				log_.warning(exception);
			}
		};

		try {
			return ArrayX.empty(filters) ? PersistenceFacade.query(cls, ctx,
					includeSubclass, fetch, query,
					new Object[] { FILTER }) : PersistenceFacade.query(cls, ctx,
					includeSubclass, fetch, query, new Object[] { filters,
							SUFFIX });
		} catch (Exception ex) {
			mergeLog_.error(
					TopomgrLocalizedMessages.getString("MergeUtility.E.9"), ex);
			return null;
		}
	}

	/**
	 * Field initialisers run in textual order. FILTER takes "version_ == 0 && deleted_ == false"
	 * first, and SUFFIX then prefixes " && " onto the same builder. Moving SUFFIX above FILTER
	 * would make FILTER start with " && ".
	 */
	protected final static StringBuilder BUFFER = new StringBuilder(
			"version_ == ").append(0L).append(
			" && deleted_ == false");

	public final static Object FILTER = BUFFER.toString();

	public final static Object SUFFIX = BUFFER.insert(0, " && ").toString();

	/**
	 * Fetch group naming target_, used by the target-side dependency query.
	 */
	private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupTarget = FetchGroups.create("target_");

	/**
	 * Fetch group naming mss_, so each link's MSS reference is loaded for getLinkedMSSGuids.
	 */
	protected final static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupMSS = FetchGroups
			.create("mss_");

	/***********************************************************************
	 * Obtains the given object guid's linked MSS guids.
	 * 
	 * @param aGuid
	 *            - Guid of the related object
	 * @param ctx
	 *            - the current aggregation context
	 * 
	 * @return Set<Guid> - set of MSS guids
	 **********************************************************************/
	public static Set<Guid> getLinkedMSSGuids(Guid aGuid,
			TopologyActionContext ctx) {
		// Queries MSSObjectLink through JDO without subclasses. Unlike getMSSGuids, which uses SQL
		// at ctx's version, it restricts links to version 0 and not deleted.
		Set<Guid> returnSet = new HashSet<Guid>();
		StringBuilder buffer = new StringBuilder("getLinkedMSSGuids() - entry ");
		mergeLog_.debug(buffer.append(aGuid));
		IterableStream<? extends MSSObjectLink> mssol = runQuery(
				MSSObjectLinkJdo.class, ctx, false, FetchGroupMSS,
				null,
				"obj_ == \"",
				aGuid, '"');

		if (null != mssol) {

			try {
				for (MSSObjectLink mo : mssol) {
					if (null != mo) {

						try {

							// A link whose MSS reference has no guid is logged and skipped.
							Guid GUID = (Guid) mo.getMss().getGuid();

							returnSet.add(GUID);
							StringX.replace(buffer, "     Adding MSS Guid: ");
							mergeLog_.debug(buffer.append(GUID));
						} catch (AttributeNotSetException x) {
							StringX.replace(buffer,
									"Could not get MSS Guid from ");
							mergeLog_.debug(buffer.append(mo));
						}
					}
				}
			} finally {
				// The stream is closed even if iteration fails.
				mssol.close();
			}
		}
		StringX.replace(buffer, "getLinkedMSSGuids() - exit ");
		mergeLog_.debug(buffer.append(returnSet.size()));

		return returnSet;
	}

	/***********************************************************************
	 * Insert a new MSSObjectLink object given an MSS GUID and an object
	 * 
	 * @param objGuid
	 *            - Guid of the related object
	 * @param transientGuid
	 *            - transient guid which we are looking to save the
	 *            last stored timestamp from
	 * @param mssGuid
	 *            - MSS guid related to the object
	 * @param ctx
	 *            - current aggregation context which carries the object cache
	 **********************************************************************/
	public static void insertMSSObjectLink(Guid objGuid,
			Guid transientGuid, Guid mssGuid, TopologyActionContext ctx) {

		// sourceToken_ is never assigned, so column 4 is always bound as NULL.
		String sourceToken_ = null;

		PreparedStatement insertStmt = null;
		PreparedStatement selectStmt = null;
		PreparedStatement selectLSTStmt = null;
		ResultSet rs = null;
		ResultSet rsLST = null;

		mergeLog_
				.debug("insertMSSObjectLink() - entry " + objGuid);

		try {

			// When the object and MSS guids have the same text, no link is written.
			if ((mssGuid != null)
					&& (objGuid != null)
					&& objGuid.toString().equals(mssGuid.toString())) {
				mergeLog_
						.debug("Ignoring this object. MSS guid and object guid are the same = "
								+ objGuid.toString());
			} else {

				PersistenceManager pm = ctx.getPersistenceManager();

				// Synchronizing on the persistence manager serialises the methods here that borrow
				// its native connection.
				synchronized (pm) {
					Connection conn = PersistenceFacade.getNativeConnection(pm);
					try {

						/* 1. Check to make sure a record doesn't already match  */
						selectStmt = (PreparedStatement)conn.prepareStatement(SELECT_MSSOBJLINK_REL);
						// The insert is prepared up front so that the finally block can close both
						// statements.
						insertStmt = (PreparedStatement)conn.prepareStatement(INSERT_MSSOBJLINK_REL);

						if (mssGuid != null)
							selectStmt.setObject(1, mssGuid.toString());
						else
							selectStmt.setNull(1, Types.VARCHAR);

						if (objGuid != null)
							selectStmt.setObject(2, objGuid.toString());
						else
							selectStmt.setNull(2, Types.VARCHAR);

						// execute the query, and get a java resultset
						rs = selectStmt.executeQuery();

						// This should be a unique key so only check if next() is true
						if (rs.next())
						{
							// An existing row for the (MSS, object) pair means nothing is
							// inserted, so repeated calls for the same pair add no duplicates.
							mergeLog_ .debug("A record already exists for mss: " + mssGuid + " and obj: " + objGuid);
						}
						else
						{

							// The link's guid is created from the name "obj:mss", for example
							// "g1:m1", or "g1:" when the MSS guid is null.
							String objName_ = objGuid + ":";
							if (mssGuid != null)
							{
								objName_ += mssGuid.toString();
							}

							GuidType4Factory guidMaker = new GuidType4Factory();
							Guid guid_ = guidMaker.createGuid(objName_);

							long runid_, version_;
							// The version and run id come from ctx; the creator columns come from
							// the session's user name and stay NULL without a session.
							version_ = ctx.getVersion();
							runid_ = ctx.getRequestContext().getRunId();

							String createdby_ = null;
							String lastmodifiedby_ = null;

							SessionContext sc = ctx.getSessionContext();
							if (null != sc) {
								createdby_ = sc.getUserName();
								lastmodifiedby_ = sc.getUserName();
							}

							String className_ = "com.seldelor.platform.model.topology.process.MSSObjectLink";

							if (createdby_ != null)
								insertStmt.setObject(1, createdby_);
							else
								insertStmt.setNull(1, Types.VARCHAR);

							if (lastmodifiedby_ != null)
								insertStmt.setObject(2, lastmodifiedby_);
							else
								insertStmt.setNull(2, Types.VARCHAR);

							// The current time in milliseconds fills the last-modified column and
							// is the fallback for the last stored time.
							Long LMT = new Long(System.currentTimeMillis());
							insertStmt.setObject(3, LMT);

							if (sourceToken_ != null)
								insertStmt.setObject(4, sourceToken_);
							else
								insertStmt.setNull(4, Types.VARCHAR);

							if (mssGuid != null)
								insertStmt.setObject(5, mssGuid.toString());
							else
								insertStmt.setNull(5, Types.VARCHAR);

							if (objGuid != null)
								insertStmt.setObject(6, objGuid.toString());
							else
								insertStmt.setNull(6, Types.VARCHAR);

							insertStmt.setObject(7, guid_.toString());
							insertStmt.setObject(8, new Long(runid_));
							insertStmt.setObject(9, new Long(version_));

							// We can't guarantee correctness if the transient guid is null,
							// so just go with the current time if this is the case.
							if (transientGuid != null)
							{
								// The new link takes the transient object's last stored time for
								// the same MSS, so the move keeps that timestamp; the current time
								// is used when the transient object has no such row.
								selectLSTStmt = (PreparedStatement)conn.prepareStatement(SELECT_LST_MSSOBJLINK_REL);

								if (mssGuid != null)
									selectLSTStmt.setObject(1, mssGuid.toString());
								else
									selectLSTStmt.setNull(1, Types.VARCHAR);

								selectLSTStmt.setObject(2, transientGuid.toString());

								rsLST = selectLSTStmt.executeQuery();

								if (rsLST.next())
								{
									insertStmt.setObject(10, new Long(rsLST.getLong("LASTSTOREDTIME_X")));
								}
								else
								{
									insertStmt.setObject(10, LMT);
								}
							}
							else
							{
								insertStmt.setObject(10, LMT);
							}

							int rowCnt = insertStmt.executeUpdate();
							mergeLog_
									.debug("Inserted the MSSObjLink object successfully. "
											+ rowCnt);

							List<Guid> parentList = new ArrayList<Guid>();
							parentList.add(guid_);
							// The creation event lists the link's own guid as its parent and is
							// recorded only when ctx has an audit log.
							ObjectCreatedEvent createdEvent_ = new ObjectCreatedEvent(
									guid_, objName_, className_, createdby_,
									parentList, runid_, null);
							// Add to the log
							if (ctx.getAuditLog() != null) {
								ctx.getAuditLog().add(createdEvent_);
							}
						}
					}
					finally
					{
						// Result sets and statements are closed and the native connection is
						// released even when a query or the insert throws.
						JdbcConnectionFactory.close(rs);
						JdbcConnectionFactory.close(rsLST);
						JdbcConnectionFactory.close(selectLSTStmt);
						JdbcConnectionFactory.close(selectStmt);
						JdbcConnectionFactory.close(insertStmt);
						PersistenceFacade.release(conn);
					}
				}
			}
		} 
		catch (Exception ex) {
			// Any failure, SQL errors included, is only logged; the caller is not told whether a
			// row was inserted.
			mergeLog_.error(ex);
		}
		
		mergeLog_.debug("InsertMssObjectLink --exit "+ objGuid);
	}
	/***********************************************************************
	 * Obtains the given object guid's MSS object link guids.
	 * 
 	 * @param objGuid
 	 *            - Guid of the related object
 	 * @param ctx
 	 *            - the current aggregation context
	 * 
	 * @return Set<Guid> - set of MSS object link ids
	 **********************************************************************/
	public static Set<Guid> getMSSGuids(Guid objGuid, TopologyActionContext ctx) {

		// Reads linked MSS guids with SQL, for example SELECT MSS_X FROM MSSOBJLINK_REL WHERE
		// OBJ_X='g' AND VERSION_X=v with v from ctx. It returns an empty set, never null, when
		// nothing matches or anything fails.
		String query = null;
		Set<Guid> returnSet = new HashSet<Guid>();
		
		mergeLog_.debug("getMSSGuids() - entry " + objGuid);

		try {

			// A null objGuid throws here and is caught below, so the result is an empty set.
			query = "SELECT MSS_X FROM MSSOBJLINK_REL WHERE OBJ_X='" + objGuid.toString()
					+ "' AND VERSION_X=" + ctx.getVersion();
			mergeLog_.debug(" Query is: " + query);

			PersistenceManager pm = ctx.getPersistenceManager();
			synchronized (pm) {
				// retrieve a java.sql connection for the connection manager.  This is the data server connection
				// guaranteed to be pointing to the same DB.
	    		Connection conn = PersistenceFacade.getNativeConnection(pm);
	    		Statement ps = null;
				try {
		            ps = conn.createStatement();

		    		// execute the query, and get a java resultset
		            ResultSet rs = ps.executeQuery (query);
		            
		    		// Null MSS values are skipped. A malformed value throws, ends the loop and is
		    		// caught by the outer handler, so the guids gathered so far are returned.
		    		while (rs.next())
		    		{
		    			String mssGuid = rs.getString(1);
		    			if (mssGuid != null) {
		        			mergeLog_.debug("     Adding MSS Guid: " + mssGuid);
		    				returnSet.add(new Guid(mssGuid));		    				
		    			}
		    		}
				}
				catch (SQLException ex)
				{
					mergeLog_.error(ex);
					// The SQL error is rethrown after logging; the outer catch logs it again and
					// returns the partial set.
					throw ex;
				}
				finally
				{
					try
					{
						if (ps != null)
							ps.close();
					}
					catch (SQLException ex)
					{
						mergeLog_.error(ex);
					}
					finally
					{
						// The connection goes back to the persistence manager even if closing the
						// statement fails.
						PersistenceFacade.release(conn);
					}	
				}
			}
		} catch (Exception ex) {
			mergeLog_.error(ex);
		}
		mergeLog_.debug("getMSSGuids() - exit " + returnSet.size());
		return returnSet;
	}
	/**
	 * Returns the first MSS guid linked to objGuid at ctx's version. It returns null when there is
	 * no row, when the value is null, or on any error; with several links, the result is whichever
	 * row the database yields first.
	 */
	public static Guid getMSSGuid(Guid objGuid, TopologyActionContext ctx) {

		PersistenceManager pm = ctx.getPersistenceManager();
		synchronized (pm) {
			// retrieve a java.sql connection for the connection manager.
    		Connection conn = PersistenceFacade.getNativeConnection(pm);
			try {
	            Statement ps = conn.createStatement();

				try
				{
					// Only the first row is read, so a fetch size of 1 is requested.
					ps.setFetchSize(1); // only the first row is used

					ResultSet rs = ps.executeQuery("SELECT MSS_X FROM MSSOBJLINK_REL " +
							"WHERE OBJ_X='" + objGuid + "' AND VERSION_X=" + ctx.getVersion());
					
					if (rs.next())
					{
						final String mssGuid = rs.getString(1);
						if (null != mssGuid) {
							return new Guid(mssGuid);
						}
					}
					return null;
				}
				finally
				{
					try
					{
						ps.close();
					}
					catch (SQLException ex)
					{
						mergeLog_.warn(ex);
					}
				}
	
			} catch (Exception ex) {
				mergeLog_.error(ex);
				return null;
			} 
			finally 
			{ 
				PersistenceFacade.release(conn); 
			}
		}
	}

	/**
	 * Without an exception the text is logged at debug level; with one it is logged as an error
	 * with the stack trace.
	 */
	public static void logMessage(String txt, Exception x) {

		if (x == null) {
			mergeLog_.debug(txt);
		} else {
			mergeLog_.error(txt, x);
		}
	}

	/**
	 * For SHALLOW and MANUAL, application and business system JDOs are reported as unsupported.
	 * DEEP, and any other value, returns true; for example, an ApplicationJdo with DEEP gives
	 * true.
	 */
	public static boolean isClassTypeSupported(BaseJdo jdo, int mergeType) {
		boolean result = true;
		mergeLog_
				.debug("isClassTypeSupported() entry - " + jdo.getClass().getName() + " " + mergeType);
		if ((mergeType == SHALLOW) || (mergeType == MANUAL)) {
			// No support for applications or business systems
			if (jdo instanceof ApplicationJdo) {
				result = false;
				mergeLog_.info("    Shallow merge does not support " + jdo.getClassName());
			}
			if (jdo instanceof BusinessSystemJdo) {
				result = false;
				mergeLog_.info("    Shallow merge does not support " + jdo.getClassName());
			}
		}
		mergeLog_.debug("isClassTypeSupported() exit - " + result);

		return result;
	}

}
