package com.ibm.cdb.topomgr.engine;

import com.seldelor.discover.manager.RediscoveryDisabledException;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.profile.ObjectRediscoveryInfo;
import com.seldelor.platform.model.util.NRSNamingUtility;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;
import com.seldelor.platform.util.DiscoveryServer;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.StorageServer;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.QueuedModelObject;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.events.ServersUpdatedEvent;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.migration.operation.MigrationUtil;
import com.ibm.cdb.topomgr.sql.ArchiveRunner;
import com.ibm.cdb.topomgr.sql.Bool;
import com.ibm.cdb.topomgr.sql.DeleteChangeHistoryRunnerMySQL;
import com.ibm.cdb.topomgr.sql.DeleteTopologyRunnerMySQL;
import com.ibm.cdb.topomgr.util.EventsUtil;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;
import com.ibm.cdb.topomgr.util.JdbcInfo;
import com.ibm.cdb.topomgr.util.JdbcInfoFactory;
import com.ibm.cdb.topomgr.util.ModelMetaInfo;
import com.ibm.cdb.topomgr.util.SimpleEvent;
import com.ibm.cdb.topomgr.util.extension.StringX;
import com.ibm.correlation.TopologyIndexDataAccess;
import com.ibm.tivoli.namereconciliation.api.INrsApi;
import com.ibm.tivoli.namereconciliation.api.NrsApiFactory;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;

@Configurable
public class TopologyManagerEngine
    extends Proxies.Wrapping
    implements TopologyManager, TopoEngine {

    private static Logger log_ =
        LogFactory.getLogger(TopologyManagerEngine.class);

    boolean autoCommit_;

    protected TopologyStorageEngine topoStorage_;

    @Value("#{ #profiles.isActiveProfile('noi') ? CorrelationIndexDataService : null}")
    private TopologyIndexDataAccess correlationService;

    private ServerID serverId;

    @Override
    public int mergeObjects(Guid durableGuid, Guid transientGuid, int action,
    		TopologyRequestContext rCtx)

        throws AuthorizationException, ObjectNotExistsException, MissingKeyException,
            TopologyException, RemoteException {

        int rc = 0;
        // The two guids must be non-null and distinct. An object cannot be merged into itself.
        if (durableGuid == null) {
            throw new TopologyException(
                TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.39"));
        }

        if (transientGuid == null) {
            throw new TopologyException(
                TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.40"));
        }

        if (durableGuid.equals(transientGuid)) {
            throw new TopologyException(
                TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.41"));
        }

        List auditLog = new ArrayList();

        // With autoCommit_ set, this method owns the transaction. Otherwise the caller must begin,
        // commit or abort it.
        if (autoCommit_) topoStorage_.beginTransaction();

        try {
            /**
             * Do the merge operation now.
             */
            rc = topoStorage_.mergeObjects(this, durableGuid, transientGuid, action, rCtx, auditLog, wrapped());
            /**
             * Commit the changes
             */
            if (autoCommit_) { topoStorage_.commitTransaction(); }
        } catch (Throwable ex) {
            /**
             * Error occurred - re-throw to caller
             */
            if (autoCommit_) {
                // An abort failure is only logged, so the original error is still the one that
                // reaches the caller.
                try {
                    topoStorage_.abortTransaction();
                } catch (Exception iex) {
                    if (log_.isLoggable(Level.SEVERE)) {
                        log_.error(
                            TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"),
                            iex);
                    }
                }
            }

            // Checked exceptions that are declared are rethrown unchanged. Anything else is logged
            // and wrapped in a RemoteException.
            if (ex instanceof AuthorizationException) {
                throw (AuthorizationException) ex;
            } else if (ex instanceof ObjectNotExistsException) {
                throw (ObjectNotExistsException) ex;
            } else if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof TopologyException) {
                throw (TopologyException) ex;
            } else if (ex instanceof RemoteException) {
                throw (RemoteException) ex;
            } else {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(
                        TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"),
                        ex);
                }
                throw new RemoteException(ex.getMessage(), ex);
            }
        }

        /**
         * Send out change events.
         */
        sendChangeEvents(auditLog);

        return rc;
    }

    /**
     * Find objects by using persistence filters.
     *
     * @param cls is the persistent class and its subclasses to be used as the
     * extent for the query
     * @param varDecl is the list of aliases
     * @param paramDecl is the list of parameters
     * @param params is the parameter map for the query
     * @param orderingDecl is the order in which the query results are to be
     * sorted
     * @param subclasses to be returned by the query
     * @param fillCache is true if want to fill the current object cache
     * @param permissions is the permissions to check for each found instance
     * @param filters is the list of filter parts
     * @return the list of objects found that match the query filters.
     * @throws AuthorizationException if the caller does not have permission to
     * perform this operation
     * @throws InvalidParameterException if the arguments are not valid
     * @throws RemoteException if any other errors are encountered
     */
    public final <T> List<T> find(
        Class<T> cls,
        String varDecl,
        String paramDecl,
        Map params,
        String orderingDecl,
        boolean subclasses,
        boolean fillCache,
        String[] permissions,
        Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch,
        int visitDepth,
        Object ... filters)

        throws AuthorizationException, InvalidParameterException, RemoteException {

        // The second argument, 0, is passed to the storage find unchanged.
        return (List<T>) topoStorage_.find(
            cls,
            0,
            varDecl,
            paramDecl,
            params,
            orderingDecl,
            subclasses,
            fillCache,
            permissions,
            wrapped(),
            BaseJdo.convert(fetch, cls),
            visitDepth,
            filters);
    }
    public PersistenceManager getStorageEnginePersistenceManager() {
        return topoStorage_.getPM();
    }
    /**
     * This method clears all the dynamically discovered topology.
     *
     * @throws RemoteException if any errors are encountered
     */
    public static void clearDynamicTopology()
        throws RemoteException {
        // Runs as one JDBC transaction: the baseline and change history are deleted, versioned
        // rows are archived, NRS names of unarchived rows are removed, unarchived rows are
        // deleted, and caches are cleared. Only an SQLException triggers rollback and marks the
        // connection for removal.
        Connection connection = JdbcConnectionFactory.getConnection();

        boolean remove = false;
        try {

            //delete baseline
            new DeleteTopologyRunnerMySQL(connection).deleteBaseline(0L);
            new DeleteChangeHistoryRunnerMySQL(connection).deleteChangeHistory();
            //mark all versioned objects as archived
            Statement statement = connection.createStatement();
			try {
				// Versioned objects are flagged as archived first, so they survive the delete of
				// unarchived rows below.
				statement.executeUpdate(Bool.
					when(new StringBuilder("UPDATE PERSOBJ SET ARCHIVED_X=").
					append("1").
					append(" where VERSIONED_X")));

				// now call archive
				new ArchiveRunner(connection).archive();
				StringBuilder buffer = new StringBuilder();
				try {
					StringBuilder buffernrs = new StringBuilder(
							"SELECT GUID_X FROM PERSOBJ WHERE ");
					// Selects exactly the rows the delete below removes, so their names leave the
					// NRS directory before the rows themselves go.
					String sql = Bool.unless(buffernrs, "ARCHIVED_X")
							.toString();
					PreparedStatement stmt = connection.prepareStatement(sql);
					ResultSet rs = stmt.executeQuery();
					
					INrsApi nrsHandle = NrsApiFactory.getApi();
                  nrsHandle.init(
                      connection,
                      null,
                      null,
                      null,
                      null,
                      NRSNamingUtility.NRS_NAMING_DIRECTORY,
                      0,
                      false);
					
					while (rs.next()) {
						com.ibm.tivoli.namereconciliation.guid.Guid aGuid = new com.ibm.tivoli.namereconciliation.guid.Guid(
								rs.getString(1));
						nrsHandle.delete(aGuid);
					}
				} catch (Exception ex) {
					// NRS failures are logged and swallowed, so the row delete below still runs
					// even if some names stay registered.
					log_.error(ex);
				}
				//delete the objects that are not archived
				statement.executeUpdate(Bool.unless(
						StringX.replace(buffer, "DELETE FROM PERSOBJ where "),
						"ARCHIVED_X").toString());
			} finally {
				try {
					statement.close();
				} catch (SQLException eSQL) {
				}
			}
            
            //clear all caches
            PersistenceFacade.clearAllCaches();
            connection.commit();
        } catch (SQLException eSQL) {
            remove = true;
            try {
                connection.rollback();
            } catch (SQLException e) {}
            throw new RemoteException(
                TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.12"),
                eSQL);
        } finally {
            JdbcConnectionFactory.returnConnection(connection, remove);
        }

    }

    /**
     * This method clears all the dynamically discovered topology.
     *
     * @throws RemoteException if any errors are encountered
     */
    public void clearTopology()

        throws RemoteException {

        clearDynamicTopology();
    }

    public ServersUpdatedEvent storageServerStatusUpdate(StorageServer storageServer) {
        // These server and queue operations are not served by this engine. Each call logs a stack
        // trace to find the caller and returns null or does nothing.
        log_.error("Unexpected call to storageServerStatusUpdate", new Exception("stack trace"));
        return null;
    }

    public ServersUpdatedEvent discoveryServerStatusUpdate(DiscoveryServer discoveryServer) {
        log_.error("Unexpected call to discoveryServerStatusUpdate", new Exception("stack trace"));
        return null;
    }

    public void queueModelObject(QueuedModelObject qmo) {
        log_.error("Unexpected call to queueModelObject", new Exception("stack trace"));
    }


    public QueuedModelObject dequeueModelObject() {
        log_.error("Unexpected call to dequeueModelObject", new Exception("stack trace"));
        return null;
    }

    public void sendDiscoveryStatus(long runId, boolean overall) {
        log_.error("Unexpected call to sendDiscoveryStatus", new Exception("stack trace"));
    }

    public JdbcInfo getJdbcInfo() throws RemoteException {
        return JdbcInfoFactory.getJdbcInfo();
    }

	@Override
	public void persistEvent(SimpleEvent event) throws RemoteException {
		EventsUtil.getInstance().persistEvent(event);
	}

	@Override
	public void deleteEvents(long runId) throws RemoteException {
		EventsUtil.getInstance().deleteEvents(runId);		
	}


	/**
	 * Rewrites PERSOBJ.CLASSNAME_X for one guid so it matches the JDOCLASSX stored in the object's
	 * own table. Returns true when the names already match or the row was updated. Returns false
	 * when no connection, row, table or JDO class is found, when the guarded update hits no row,
	 * or on any exception.
	 */
	private boolean fixPersObj(Guid guid) {

		Connection conn = null;
		boolean remove = false;
		boolean debug = log_.isLoggable(Level.FINE);
		try {
			if (debug)
				log_.debug("TopologyManagerEngine.fixPersObj() START ***********************************************");
			
			conn = JdbcConnectionFactory.getConnection();
			
			if (conn == null)
				return false;

            String persObjQuery = "select classname_x, lastmodifiedtime_x from persobj where guid_x = ?";
            PreparedStatement stmt = conn.prepareStatement(persObjQuery);
            stmt.setString(1, guid.toString());
            ResultSet rs = stmt.executeQuery();
            String className = null;
            long lastModifiedTime = 0;
            if (rs.next()){
            	className = rs.getString(1);
            	lastModifiedTime = rs.getLong(2);
            }
            stmt.close();
        
            if (debug)
            	log_.debug("ClassName is: " + className);
            
			if (className == null)
				return false;
				
			String tableName = findTableWithJDOCLASSXColumn(className);
            
			if (debug)
            	log_.debug("Associated table name is: " + tableName);

            if (tableName == null)
            	return false;

            String tableQuery = "select JDOCLASSX from " + tableName + " where guid_x = ?";
            stmt = conn.prepareStatement(tableQuery);
            stmt.setString(1, guid.toString());
            rs = stmt.executeQuery();
            String jdoClassName = null;
            if (rs.next())
            	jdoClassName = rs.getString(1);
            stmt.close();
        
            if (debug)
            	log_.debug("jdo classs name is: " + jdoClassName);

			if (jdoClassName == null)
				return false;
			
            // Takes the text from "topology" up to three characters before the end. For
            // "x.y.topology.ComputerSystemJdo" that gives "topology.ComputerSystem", so the result
            // is "com.seldelor.platform.model.topology.ComputerSystem". If "topology" is absent,
            // indexOf gives -1 and substring throws, so the catch returns false.
            int indexTopology = jdoClassName.indexOf("topology");
            int endIndex = jdoClassName.length() - 3; //get rid of JDO part of the name
            String realClassName = "com.seldelor.platform.model." + jdoClassName.substring(indexTopology, endIndex);
			
            if (debug)
            	log_.debug("RealClassName is: " + realClassName);
			
			if (!realClassName.equals(className)) {
	            //Update persistent object table to fix class
	            stmt = conn.prepareStatement("update persobj set classname_x = ? where guid_x = ? and lastmodifiedtime_x = ?");
	            stmt.setString(1, realClassName);
	            stmt.setString(2, guid.toString());
	            stmt.setLong(3, lastModifiedTime);
	            int numUpdated = stmt.executeUpdate();
	            stmt.close();
	            if (numUpdated > 0)
	            	return true;
	            if (debug)
					log_.debug("No records were updated");	            
	            return false;
			}
			
			return true;
		} catch (Exception ex) {
			remove = true;
			if (debug)
				log_.debug("error in fixPersObj" , ex);
		} finally {
			// Commit runs on every path that got a connection, including after an exception. The
			// connection is returned with remove set only when an exception was caught.
			if (conn != null) {
				try {
					conn.commit();
				} catch (Exception e) {
					log_.error("error during commit" , e);
				}
				JdbcConnectionFactory.returnConnection(conn, remove);			
			}

			if (debug)
			  log_.debug("TopologyManagerEngine.fixPersObj() STOP ***********************************************");
		}
		return false;
	}

	@Override
    public boolean isMigrationRunning() throws RemoteException {
    	return MigrationUtil.isMigrationInProgress();
    }

	@Override
	public boolean[] canRediscover(Guid[] objectGuids) throws RemoteException,
			RediscoveryDisabledException {
		// Rediscovery queries are rejected here with an unchecked exception rather than a declared
		// one.
		String msg = "Invalid call to canRediscover().";
		log_.error(msg);
		throw new IllegalArgumentException(msg);
	}

	@Override
	public Map<Guid, ObjectRediscoveryInfo> getObjectRediscoveryInfo(
			Guid[] objectGuids) throws RemoteException {
		String msg = "Invalid call to getObjectRediscoveryInfo().";
		log_.error(msg);
		throw new IllegalArgumentException(msg);
	}

	@Override
	public Guid[] resolveDiscoveryGuids(Guid[] objectGuids) throws RemoteException {
		String msg = "Invalid call to resolveDiscoveryGuids().";
		log_.error(msg);
		throw new IllegalArgumentException(msg);
	}
	
	/**
	 * Determines the name of the table that has the JDOCLASSX column for the provided model
	 *  class name
	 * @param modelClassName The name of the model object for which to find the JDOCLASSX table
	 * @return A string containing the name of the table that has the JDOCLASSX column. null
	 * 	       is returned if the table cannot be found
	 */
	protected String findTableWithJDOCLASSXColumn(String modelClassName) {
	    HashMap tableInfo = ModelMetaInfo.getTableInfo();
	    String tableName = null;
	    try {
	    String className = modelClassName;
	    String lastTableName;
	    	// Walks up the model interface chain, taking the first implemented interface each
	    	// time. It stops when the table info has no entry, or an empty one, for the current
	    	// name, or when a class has no interfaces. The result is the table of the last class
	    	// that still had a mapping, and null if even the starting class has none.
	    	do {
	    		lastTableName = tableName;
	    		tableName = (String) tableInfo.get(className);
	    		Class<?> classObject = Class.forName(className);
	    		if (classObject == null) {
	    			return null;
	    		}
	    		Class[] classNames = classObject.getInterfaces();
	    		// Only the first interface is followed, so the order of the implements clause
	    		// decides the path taken.
	    		if (classNames.length > 0 && classNames[0] != null ) {
	    			className = classNames[0].getCanonicalName();
	    		}
	    		else {
	    			tableName = null;
	    		}
	    	}
	    	while (tableName != null && !tableName.equals(""));

	    	return lastTableName;
    	} catch (ClassNotFoundException e) {
    		 // A name in the chain that cannot be loaded ends the search with null instead of a
    		 // partial answer.
    		 return null;
    	} 
	}

    public void setServerId(ServerID serverId) {
        this.serverId = serverId;
    }

    public Map<String,Date> getGroupsLastCompletionTime() throws RemoteException {
        log_.error("Unexpected call to getGroupsLastCompletionTime", new Exception("stack trace"));
        return null;
    }
    
    public Map<String,Boolean> getGroupsStatus() throws RemoteException {
        log_.error("Unexpected call to getGroupsStatus", new Exception("stack trace"));
        return null;
    }

    /**
     * Defaults to null, so each thread must set the engine before use and remove it afterwards to
     * avoid leaking it across pooled threads.
     */
    private static final ThreadLocal<TopologyManagerEngine> threadLocalTopomgr = new ThreadLocal<TopologyManagerEngine>() {
        @Override
        protected TopologyManagerEngine initialValue() {
            return null;
        }
    };

	public static TopologyManagerEngine getThreadLocalTopomgr()
	{
	   return threadLocalTopomgr.get();
	}
	public static void setThreadLocalTopomgr(TopologyManagerEngine topomgr)
	{
	   threadLocalTopomgr.set(topomgr);
	}
	public static void unsetThreadLocalTopomgr()
	{
	   threadLocalTopomgr.remove();
	}

    /**
     * Each thread gets its own Context on first access, so the superior map and failed flag are
     * per thread unless setContext shares one instance.
     */
    private static final ThreadLocal<Context> ctxThreadLocal =
        new ThreadLocal<Context>() {
            @Override
            protected Context initialValue() {
                return new Context();
            }
    };

    public static void setSuperiorMap(Guid serverGuid, Map<Guid, Map<Guid, String>> updatedObjects) {
        Context ctx = getContext();
        ctx.setSuperiorMap(serverGuid, updatedObjects);
    }

    public static Map<Guid, Map<Guid, String>> getSuperiorMap(Guid serverGuid) {
        Context ctx = getContext();
        return ctx.getSuperiorMap(serverGuid);
    }

    public static void setFailed(boolean b) {
        Context ctx = getContext();
        ctx.setFailed(b);
    }

    public static boolean isFailed() {
        Context ctx = getContext();
        return ctx.isFailed();
    }

    public static void setContext(Context ctx) {
        ctxThreadLocal.set(ctx);
    }

    public static void unsetContext() {
        ctxThreadLocal.remove();
    }

    public static Context getContext() {
        return ctxThreadLocal.get();
    }

    @Override
	public void markObjectAsDeleted(Class<?> clazz, Guid guid, Long timestamp)
	{
		// The correlation service is injected only when the 'noi' profile is active. Otherwise
		// these index calls do nothing, and isCorrelatableClass returns false.
		if (correlationService != null)
		{
			correlationService.markObjectAsDeleted(InterfaceIntrospector.getModelObjectInterface(clazz), guid, timestamp);
		}
	}

	@Override
	public void saveIndexData(ModelObject obj, Long timestamp, ExtendedAttributesData xa, ExtendedInstanceData xd)
	{
		if (correlationService != null)
		{
			correlationService.saveIndexData(obj, timestamp, xa, xd);
		}
	}

	@Override
	public boolean isCorrelatableClass(Class<?> clazz)
	{
		if (correlationService != null)
		{
			return correlationService.isCorrelatableClass(clazz);
		}

		return false;
	}

    private <T> List<List<T>> splitIntoChunks(List<T> guidsList, int batchSize) {
        List<List<T>> smallerChunks = new ArrayList<List<T>>();
        // The last chunk holds the remainder, and an empty list gives no chunks. Each sublist is
        // copied, so the chunks do not depend on the source list. batchSize must be positive, or
        // the loop never advances.
        for (int j = 0, guidsListSize = guidsList.size(); j < guidsListSize; j += batchSize) {
            smallerChunks.add(new ArrayList<T>(guidsList.subList(j, Math.min(guidsListSize, j + batchSize))));
        }
        return smallerChunks;
    }


    @Override
    public Map<String,String> findJDOClasses(List<String> guids) {
        Connection conn = null;
        boolean remove = false;
        // Each chunk binds at most 950 guids into one IN list, which keeps every statement under
        // the bound-parameter and IN-list limits that some databases impose. 2000 guids give
        // chunks of 950, 950 and 100.
        int batchSize = 950;
        Map<String,String> guidsWithClasses = new HashMap<String,String>();
        boolean debug = log_.isLoggable(Level.FINE);
        try {
            if (debug)
                log_.debug("TopologyManagerEngine.findJDOClasses() START ***********************************************");

            conn = JdbcConnectionFactory.getConnection();

            if (conn == null)
                return null;

            List<List<String>> splits = splitIntoChunks(guids, batchSize);
            for (Iterator<List<String>> it = splits.iterator(); it.hasNext();) {
                List<String> chunk = it.next();
                String persObjQuery = "select guid_x, classname_x from persobj where guid_x in (";
                for (int i = 0; i < chunk.size(); i++) {
                    persObjQuery += "?" + ",";
                }
                // Drops the trailing comma. A chunk is never empty, so at least one "?" remains.
                persObjQuery = persObjQuery.substring(0, persObjQuery.length() - 1);
                persObjQuery += ')';
                log_.trace("persObjQuery=" + persObjQuery);

                PreparedStatement stmt = conn.prepareStatement(persObjQuery);
                int index = 1;
                for (String guid : chunk) {
                    stmt.setString(index++, guid);
                }
                ResultSet rs = stmt.executeQuery();

                // Guids with no PERSOBJ row are left out of the map. On any exception, or when no
                // connection is available, the method returns null instead of a partial map.
                while (rs.next()) {
                    guidsWithClasses.put(rs.getString(1), rs.getString(2));
                }
                stmt.close();
            }
            return guidsWithClasses;
        } catch (Exception ex) {
            remove = true;
            if (debug)
                log_.debug("error in findJDOClasses" , ex);
        } finally {
            if (conn != null) {
                try {
                    conn.commit();
                } catch (Exception e) {
                    log_.error("error during commit" , e);
                }
                JdbcConnectionFactory.returnConnection(conn, remove);
            }

            if (debug)
              log_.debug("TopologyManagerEngine.findJDOClasses() STOP ***********************************************");
        }
        return null;
    }

    @Override
    public void checkDiscoverPermission() throws RemoteException, AuthorizationException {
        topoStorage_.checkDiscoverPermission();
    }

}
