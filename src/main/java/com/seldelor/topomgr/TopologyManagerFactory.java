/*
 * Hands out TopologyManager dynamic proxies whose invocation handler is a factory instance holding
 * its own version, session context, service and transaction id; _invoke maps each proxied call by
 * reflection to a same-named TopologyManagerServiceInterface method, usually appending a
 * TransactionContext built from that state. On discovery and secondary storage servers, init
 * bootstraps a connection to the primary storage server, a heartbeat thread feeds
 * updateServerMaps, and that rebuilds a shared connection array which getStorageService walks
 * round-robin. doInvoke routes each call to a connection, retries failures on other connections,
 * and marks the primary for reconnection when it fails. All of this routing state is static and
 * guarded by storageServerMapLock_, while per-thread proxy reuse lives in a weak map keyed by
 * thread. serviceInvoke caps concurrent persist calls with a shared counter using wait and notify.
 */
package com.seldelor.topomgr;

import com.seldelor.admin.lifecycle.Status;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.service.ExportableJVM;
import com.seldelor.platform.service.listener.HasStub;
import com.seldelor.platform.service.listener.ListenerUtil;
import com.seldelor.platform.service.listener.RemoteEventListener;
import com.seldelor.platform.util.AbstractServerImpl;
import com.seldelor.platform.util.DiscoveryServer;
import com.seldelor.platform.util.DiscoveryServerImpl;
import com.seldelor.platform.util.PerfCount;
import com.seldelor.platform.util.PerfCounter;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.ServerIDFactory;
import com.seldelor.platform.util.StorageServer;
import com.seldelor.platform.util.StorageServerImpl;
import com.seldelor.platform.util.TaddmServer;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.service.TopologyManagerServiceFactory;
import com.seldelor.topomgr.service.TopologyManagerServiceInterface;
import com.seldelor.topomgr.service.events.TopologyManagerEventListenerImpl;
import com.ibm.cdb.platform.remoting.RegistriesURLProvider;
import com.ibm.cdb.platform.remoting.ServiceLocator;
import com.ibm.cdb.platform.remoting.UnavailableServiceException;
import com.ibm.cdb.topomgr.ModelObjectCounter;
import com.ibm.cdb.topomgr.ModelObjectPersister;
import com.ibm.cdb.topomgr.ServerManager;
import com.ibm.cdb.topomgr.StorageServerNotAvailableException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactoryListener;
import com.ibm.cdb.topomgr.TopologyManagerPersistence;
import com.ibm.cdb.topomgr.context.TransactionContext;
import com.ibm.cdb.topomgr.events.ServersUpdatedEvent;
import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;
import com.ibm.cdb.topomgr.util.EventsUtilInterface;

import java.io.NotSerializableException;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.rmi.UnmarshalException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;

/**
 * Creates TopologyManager proxies.<br>
 * <br>
 * Every call on a proxy is handled by this class as an InvocationHandler and is
 * forwarded to a TopologyManagerServiceInterface, adding a TransactionContext where
 * the service method requires one. On discovery servers and secondary storage
 * servers, calls are distributed across the known storage servers.<br>
 * <br/>
 * 
 * The service is supplied with setService() and the listener with setListener().
 */
public class TopologyManagerFactory
		extends com.ibm.cdb.topomgr.TopologyManagerFactory
		implements TopologyManagerFactoryInternal, InvocationHandler {
	private static final String COPYRIGHT = "\n\nLicensed Materials - "
			+ "Property of Acme Systems\n5724-N55\n(C)Copyright Acme Systems 2006, "
			+ "2007, 2012, 2013.\nAll Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with "
			+ "Acme Systems.\n\n";

	private static final long serialVersionUID = 0x1eL;
	static final Logger log_ = LogFactory.getLogger(TopologyManagerFactory.class);
	/**
	 * Both log levels are read once when the class loads, so raising the logger level later does
	 * not enable the debug or trace branches guarded by these flags.
	 */
	private static final boolean debug_ = log_.isLoggable(Level.FINE);
	private static final boolean trace_ = log_.isLoggable(Level.FINER);
	/**
	 * Returned by beginTransaction while auto-commit is on, in place of a transaction id obtained
	 * from the service.
	 */
	private static final Object ZERO = new Long( 0 );
	
	// Properties for TopoPump
	private static final boolean isDiscoveryServer_ = Props.isDiscoveryServer();
	/**
	 * Role flags and tunables below are read from Props once at class load; isDomainServer_ and
	 * isECMDB_ are consulted only by getPrimaryTopologyManager, which uses the local default
	 * factory when either holds.
	 */
	private static final boolean isDomainServer_ = Props.isDomainServer();
	private static final boolean isECMDB_ = Props.isECMDB();
	private static final boolean isPrimaryStorageServer_ = Props.isPrimaryStorageServer();
	private static final boolean isSecondaryStorageServer_ = Props.isSecondaryStorageServer();
	private static final boolean isStorageServer_ = Props.isStorageServer();
	/**
	 * Seconds init sleeps between attempts to reach the bootstrap primary storage server.
	 */
	private static final int storageServerTimeoutSeconds_ = Props.getStorageServerTimeoutSeconds();
	/**
	 * Sampling period of each CiCounterThread; the logged rate covers this many seconds.
	 */
	private static final int ciCounterSampleSeconds_ = Props.getCiCounterSampleSeconds();
	/**
	 * Heartbeat period of ServerHeartbeatThread; getStorageService also uses it as the minimum gap
	 * before it rebuilds an empty connection array.
	 */
	private static final int serverHeartbeatSeconds_ = Props.getServerHeartbeatSeconds();
	/**
	 * Total number of throttled persist calls shared out across connections: updateServerMaps sets
	 * topoPumpShareCount_ to this divided by the connection count, so 10 over 3 connections gives
	 * 3.
	 */
	private static final int topoPumpCount_ = Props.getTopoPumpCount();

	// Map of registered event listeners
	private static final Map eventListenerMap_ = new HashMap();
	
	// Proxy created for each factory in serviceAdded()
	private static final Map<TopologyManagerFactory, TopologyManager>
		tmMap_ = new HashMap<TopologyManagerFactory,TopologyManager>();

	// Coordination objects for TopoPump
	private static final Object topologyManagerCallCountLock_ = new Object();
	/**
	 * Guards the connection array, its count and index, the primary connection and its failure
	 * flag; updateStorageServerArrayFromMap also calls notifyAll on it when connections first
	 * appear.
	 */
	private static final Object storageServerMapLock_ = new Object();
	/**
	 * Guards updates to discoveryServerMap_ from the heartbeat thread and from updateServerMaps.
	 */
	private static final Object discoveryServerMapLock_ = new Object();

	// Performance counters for TopoPump
	private static final PerfCounter totalPerfCounter_ =
		PerfCounter.get("TopologyManagerFactory.combined.call");
	/**
	 * Combined counters are raised in doInvoke after each successful routed call and by the CI
	 * count of each persist call.
	 */
	private static final PerfCounter totalCIPerfCounter_ =
		PerfCounter.get("TopologyManagerFactory.combined.CI");
	/**
	 * Primary-only counters count the routed calls forced to the primary storage server.
	 */
	private static final PerfCounter primaryOnlyPerfCounter_ = 
		PerfCounter.get("TopologyManagerFactory.primaryOnly.call");
	private static final PerfCounter primaryOnlyCIPerfCounter_ =
		PerfCounter.get("TopologyManagerFactory.primaryOnly.CI");
	/**
	 * The constructor raises created and live for each new factory, and finalize raises finalized
	 * and lowers live, so live approximates factories not yet collected.
	 */
	private static final PerfCounter topologyManagerCreatedCounter_ = 
		PerfCounter.get("TopologyManagerFactory.TopologyManager.created");
	private static final PerfCounter topologyManagerFinalizedCounter_ = 
		PerfCounter.get("TopologyManagerFactory.TopologyManager.finalized");
	private static final PerfCounter topologyManagerLiveCounter_ = 
		PerfCounter.get("TopologyManagerFactory.TopologyManager.live");
	/**
	 * Reused counts proxies served from the per-thread cache in the getTopologyManager methods;
	 * failed counts exceptions leaving them.
	 */
	private static final PerfCounter topologyManagerReusedCounter_ =
		PerfCounter.get("TopologyManagerFactory.TopologyManager.reused");
	private static final PerfCounter topologyManagerFailedCounter_ =
		PerfCounter.get("TopologyManagerFactory.TopologyManager.failed");
	/**
	 * Raised in _invoke only while debug logging is on, when a proxy is called from a different
	 * thread than its previous call.
	 */
	private static final PerfCounter topologyManagerSharedCounter_ =
		PerfCounter.get("TopologyManagerFactory.TopologyManager.shared");
	/**
	 * Unexpected counts reflection failures, Errors and non-invocation exceptions in doInvoke;
	 * communication failure counts specialized RemoteExceptions that lead to a retry.
	 */
	private static final PerfCounter invokeErrorUnexpected_ =
		PerfCounter.get("TopologyManagerFactory.InvokeError.Unexpected");
	private static final PerfCounter invokeErrorCommunicationFailure_ =
		PerfCounter.get("TopologyManagerFactory.InvokeError.CommunicationFailure");

	// Support for creating TopologyManager proxies
	private static final ClassLoader classLoader_ = TopologyManager.class.getClassLoader();
	/**
	 * createTopologyManager builds proxies from these two fields; the other proxy builders pass
	 * the same loader and interface pair inline.
	 */
	private static final Class[] interfaces_ = { TopologyManager.class, Serializable.class };


	//------------------------------------------------------------
	// Code To Manage TopologyManager Threads 
	//------------------------------------------------------------

	// Map of TopologyManager threads to TopologyManagers
	private static final Map<Thread, TopologyManagerState> topologyManagerMap_ =
		new WeakHashMap<Thread, TopologyManagerState>();
	/**
	 * Every storage server this JVM knows of, including entries kept but marked dead and busy;
	 * written by init, the heartbeat thread and updateServerMaps.
	 */
	private static ConcurrentMap<ServerID, StorageServer> storageServerMap_ =
		new ConcurrentHashMap<ServerID, StorageServer>();
	/**
	 * Discovery servers known to this JVM; entries that disappear from a heartbeat map are kept as
	 * inactive copies.
	 */
	private static ConcurrentMap<ServerID, DiscoveryServer> discoveryServerMap_ =
		new ConcurrentHashMap<ServerID, DiscoveryServer>();
	/**
	 * Connections by server id; replaced as a whole by updateStorageServerArrayFromMap and, unlike
	 * the array, not shrunk when a connection fails.
	 */
	private static ConcurrentMap<ServerID, StorageServerConnection> storageServerConnectionMap_ =
		new ConcurrentHashMap<ServerID, StorageServerConnection>();
	/**
	 * Set by init from configured host and port, and while non-null makes later init calls return
	 * early; updateServerMaps clears it once another primary storage server is known.
	 */
	private static StorageServerImpl bootstrapPrimaryStorageServer_ = null;

	// TopoPump call throttling state
	private static int topologyManagerCallCount_ = 0;
	/**
	 * Number of threads currently blocked in serviceInvoke waiting for a free slot.
	 */
	private static int topologyManagerWaitCount_ = 0;
	/**
	 * Admission limit for serviceInvoke: a caller waits while the running count exceeds this
	 * value; recomputed by updateServerMaps on storage servers.
	 */
	private static int topoPumpShareCount_ = Props.getTopoShareCount();

	// Synchronize on storageServerMapLock_ to use these variables
	private static StorageServerConnection[] storageServerConnectionArray_ = null;
	/**
	 * Number of usable slots at the front of the array; may be smaller than the array length after
	 * removeStorageServiceConnectionFromList.
	 */
	private static int storageServerConnectionCount_ = 0;
	/**
	 * Round-robin cursor; getStorageService advances it before each pick.
	 */
	private static int storageServerConnectionIndex_ = 0;
	private static StorageServerConnection primaryStorageServerConnection_ = null;
	/**
	 * Set by doInvoke when a call on the primary fails; getStorageService then reconnects the
	 * primary before handing it out.
	 */
	private static boolean primaryStorageServerFailed_ = false;
	/**
	 * Time of the last array rebuild, used to rate-limit rebuilds when no connections remain.
	 */
	private static long updateStorageServerArrayTime_ = 0L;
	/**
	 * Counts primary storage server connections handed out for calls other than server event
	 * registration.
	 */
	private static int primaryOverwork_ = 0;

	/**
	 * Reference time for age_, so each factory records how many seconds after class load it was
	 * built.
	 */
	private static long start_ = System.currentTimeMillis();
	/**
	 * Lookup retry count passed when connecting to secondary storage servers.
	 */
	private static int lookupMaxRetries_ = Props.getMaxSecondaryServerLookUpRetries();
	
	/**
	 * Multiplied by the current connection count in doInvoke to bound the number of attempts for
	 * one call.
	 */
	private static final int storageServerMaxRetriesPerServer =
			Props.getStorageServerMaxRetriesPerServer();

	/**
	 * When null, handleServerException fetches a fresh service itself; when set, serviceAdded and
	 * serviceRemoved report the proxy to it.
	 */
	private TopologyManagerFactoryListener tmListener_ = null;
	private long version_;
	private SessionContext sessionCtx_ = null;
	private TopologyManagerServiceInterface service_ = null;
	/**
	 * True unless the factory was built with a nonzero transaction id; while true, calls carry a
	 * TransactionContext without an id and transaction calls do nothing remotely.
	 */
	private boolean autoCommit_ = true;
	/**
	 * Zero means no transaction is open; beginTransaction sets it from the service, and commit,
	 * abort and handleServerException reset it to zero.
	 */
	private long transactionId_ = 0L;
	/**
	 * Seconds between class load and this factory's construction, appended to the proxy's
	 * toString.
	 */
	private double age_ = (System.currentTimeMillis() - start_) / 1000.0;
	/**
	 * Transient and only maintained while debug logging is on, to spot a proxy shared between
	 * threads.
	 */
	private transient Thread lastInvoker_ = null;

	/**
	 * Runs from every constructor. On discovery and secondary storage servers the first call
	 * blocks until the bootstrap primary storage server answers, then seeds storageServerMap_ and
	 * a one-entry connection array; later calls return at once while
	 * bootstrapPrimaryStorageServer_ is set. Other roles return immediately and keep no storage
	 * connections.
	 */
	private synchronized void init()
		throws RemoteException
	{
		if (!(isDiscoveryServer_ || isSecondaryStorageServer_))
		{
			return;
		}

		// Discovery servers and secondary storage servers are both
		// clients of the storage service and connect the same way.

		if (bootstrapPrimaryStorageServer_ != null)
		{
			return;
		}

		if (debug_)
			log_.debug("Storage Server timeout = " + storageServerTimeoutSeconds_ + " seconds");

		// The host data comes from the bootstrap host and port.
		String primaryStorageServerHost = Props.getPrimaryStorageServerHost();
		int primaryStorageServerExtRegistryPort = Props.getPrimaryStorageServerExtRegistryPort();

		// Without a configured primary host, construction of any factory on these roles fails with
		// a RuntimeException.
		if (primaryStorageServerHost == null)
		{
			String error = "com.seldelor.PrimaryStorageServer.host is undefined";
			log_.error(error);
			throw new RuntimeException(error);
		}

		// create a connection to bootstrap to get the server id
		RegistriesURLProvider provider = ServiceLocator.findRemoteService(RegistriesURLProvider.class, primaryStorageServerHost,primaryStorageServerExtRegistryPort);
		// The bootstrap entry is keyed by the id the primary reports about itself, so heartbeat
		// maps keyed by server id can match it later.
		ServerID primaryServerId = provider.getServerID();
		log_.debug("Primary storage serverID is " + primaryServerId);

		// Only the registry ports are known from configuration, so the web and API ports are
		// recorded as -1.
		bootstrapPrimaryStorageServer_ =
			new StorageServerImpl(primaryServerId, -1, -1, -1, -1,
				                  primaryStorageServerExtRegistryPort,
								  Props.getRmiPort());
		bootstrapPrimaryStorageServer_.setIsPrimaryStorageServer(true);

		log_.info("Connecting to bootstrap PrimaryStorageServer at " + bootstrapPrimaryStorageServer_);

		// Loops until a connection object comes back; a lookup failure thrown by
		// connectToStorageServer for this primary server leaves init with that exception instead
		// of retrying.
		while (true)
		{
			primaryStorageServerConnection_ = connectToStorageServer(bootstrapPrimaryStorageServer_);
			if (primaryStorageServerConnection_ != null)
			{
				break;
			}

			log_.error("Error connecting to bootstrap PrimaryStorageServer at " +
					bootstrapPrimaryStorageServer_ + "; will retry");
			
			try
			{
				// An interrupted sleep skips straight to the next connection attempt.
				Thread.sleep(1000 * storageServerTimeoutSeconds_);
			}
			catch (Exception ex)
			{
				log_.debug(ex);
				continue;
			}
		}

		ServerID bootstrapPrimaryStorageServerId = bootstrapPrimaryStorageServer_.getServerId();
		storageServerMap_.put(bootstrapPrimaryStorageServerId, bootstrapPrimaryStorageServer_);
		log_.info("Connected to bootstrap PrimaryStorageServer at " + bootstrapPrimaryStorageServer_);

		HashMap<ServerID, StorageServerConnection> map =
			new HashMap<ServerID, StorageServerConnection>();
		map.put(bootstrapPrimaryStorageServerId, primaryStorageServerConnection_);

		// Publishes the bootstrap connection as the only entry, which also sets
		// primaryStorageServerConnection_ and wakes any waiters on the lock.
		updateStorageServerArrayFromMap(map);
	}

	/**
	 * Copies map into a new connection map and refills the array in the map's iteration order,
	 * using the index as fill cursor, so it ends equal to the count; with 3 connections the next
	 * getStorageService pick is (3+1)%3 = slot 1. Rebuilding from storageServerConnectionMap_
	 * restores connections that removeStorageServiceConnectionFromList had dropped from the array.
	 */
	private static void updateStorageServerArrayFromMap(Map<ServerID, StorageServerConnection> map)
	{
		synchronized (storageServerMapLock_)
		{
			int oldCount = storageServerConnectionCount_;

			storageServerConnectionMap_ = new ConcurrentHashMap<ServerID, StorageServerConnection>(map);
			storageServerConnectionCount_ = storageServerConnectionMap_.size();
			storageServerConnectionIndex_ = 0;
			storageServerConnectionArray_ = new StorageServerConnection[storageServerConnectionCount_];

			int primaryServerCount = 0;
			for (StorageServerConnection connection : storageServerConnectionMap_.values())
			{
				log_.info("updateServerArray: server[" + storageServerConnectionIndex_ +
						     "] = " + connection);
				storageServerConnectionArray_[storageServerConnectionIndex_] = connection;

				// The last primary found becomes primaryStorageServerConnection_; with none found
				// the previous primary connection is kept.
				if (connection.server.isPrimaryStorageServer())
				{
					primaryServerCount += 1;
					primaryStorageServerConnection_ = connection;
				}

				storageServerConnectionIndex_ += 1;
			}

			// Sanity check: must be exactly one primary storage server
			// in the list of storage servers.
			assert primaryServerCount == 1;
			// These asserts run only with assertions enabled; otherwise a map without exactly one
			// primary passes silently.
			assert primaryStorageServerConnection_ != null;

			updateStorageServerArrayTime_ = System.currentTimeMillis();

			// Wakes every thread waiting on storageServerMapLock_ only on the transition from no
			// connections to some.
			if (storageServerConnectionCount_ > 0 && oldCount == 0)
			{
				log_.info("updateServerMaps: notifying that there are now " +
						     "some (" + storageServerConnectionCount_ + ") storage servers available");
				storageServerMapLock_.notifyAll();
			}
		}
	}

	/**
	 * Per-thread cache entry: a cached proxy is returned only when version, transaction id, server
	 * id and, if one is passed, the session all match. A null serverId marks proxies built on the
	 * local service, keeping the two getTopologyManager overloads from serving each other's
	 * entries.
	 */
	private class TopologyManagerState
	{
		public final long version;
		public final SessionContext sessionCtx;
		public final long transactionId;
		public final TopologyManager topologyManager;
		public final ServerID serverId;

		public TopologyManagerState(long version, SessionContext sessionCtx,
									long transactionId, TopologyManager topologyManager)
		{
			this.version = version;
			this.sessionCtx = sessionCtx;
			this.transactionId = transactionId;
			this.topologyManager = topologyManager;
			this.serverId = null;
		}

		public TopologyManagerState(long version, SessionContext sessionCtx,
									long transactionId, TopologyManager topologyManager,
									ServerID serverId)
		{
			this.version = version;
			this.sessionCtx = sessionCtx;
			this.transactionId = transactionId;
			this.topologyManager = topologyManager;
			this.serverId = serverId;
		}
	}





	//------------------------------------------------------------
	// Code For Creating TopologyManager Instances
	//------------------------------------------------------------

	// Returns a TopologyManager bound to the storage server with the given serverId.
	// A TopologyManager is reused per thread while version, transaction, session
	// and server stay the same.
	@Override
	public TopologyManager getTopologyManager( long version, SessionContext sessionCtx,
			long transactionId, boolean initKodo, ServerID serverId )
			throws Exception
	{
		// Builds the trace line only when trace logging is on, to avoid string work on every call.
		if ( trace_ )
			log_.trace("REMCALLREG TopologyManager " +
					"getTopologyManager(version=" + version +
					", sessionCtx=" + sessionCtx +
					", transactionId=" + transactionId +
					", serverID=" + serverId + ")");

		// Roles other than discovery and secondary storage server ignore serverId and use the
		// local service.
		if ( !isDiscoveryServer_ && !isSecondaryStorageServer_ )
			return getTopologyManager( version, sessionCtx, transactionId,
					initKodo );

		try
		{
			// The lookup and any proxy creation run while holding storageServerMapLock_, so they
			// exclude array rebuilds and connection removal.
			synchronized (storageServerMapLock_)
			{
				StorageServerConnection conn =
					storageServerConnectionMap_.get( serverId );
				if ( conn == null )
				{
					try
					{
						// A primary missing from the connection map is still reached by comparing
						// ids with the primary connection; a null primary connection or a null
						// serverId raises NullPointerException here, which is logged and leaves
						// conn null.
						if ( serverId.equals( primaryStorageServerConnection_.server.getServerId() ) )
						{
							log_.trace("getTopologyManager: using PSS connection");
							conn = primaryStorageServerConnection_;
						}
					}
					catch ( NullPointerException ex )
					{
						log_.debug( ex );
					}
				}

				if ( conn != null )
				{
					Thread thread = Thread.currentThread();
					synchronized (topologyManagerMap_)
					{
						TopologyManagerState state =
								topologyManagerMap_.get( thread );
						// A null sessionCtx matches any cached session, so for example version 5,
						// transaction 0, null session and the same serverId reuses the thread's
						// proxy.
						if ( state != null &&
							 version == state.version &&
							 transactionId == state.transactionId &&
							 (sessionCtx == null ||
							  sessionCtx.equals( state.sessionCtx )) &&
							 serverId.equals( state.serverId ) )
						{
							topologyManagerReusedCounter_.increment();
							return state.topologyManager;
						}
					}

					// Some callers pass in null SessionContexts.
					if ( sessionCtx == null )
					{
						// A null session is replaced by getSessionContext before the proxy is
						// built, and the error log carries a stack trace to locate the caller.
						log_.error("getTopologyManager: session context passed in was null, " +
								"defaulting to internal user to create a new session", new Exception("stack trace"));
						sessionCtx = getSessionContext();
					}

					TopologyManager topologyManager1 =
						createTopologyManager( version, sessionCtx, transactionId,
											   conn.service );
					TopologyManagerState state =
						new TopologyManagerState( version, sessionCtx,
								transactionId, topologyManager1, serverId );
					synchronized (topologyManagerMap_)
					{
						// Overwrites any earlier entry, so each thread caches only its most recent
						// proxy; the WeakHashMap drops the entry once the thread is collected.
						topologyManagerMap_.put( thread, state );
					}
					return topologyManager1;
				}

				// Without a connection, only this server's own id falls
				// through to the local getTopologyManager.
				if ( !serverId.equals( ServerIDFactory.getInstance() ) )
				{
					// Only this JVM's own server id may fall through to the local service; any
					// other id without a connection fails.
					log_.warning("Failure in TopologyManagerFactory - Could not recreate Topology Manager for " + serverId);
					topologyManagerFailedCounter_.increment();
					throw new Exception("Could not find TopologyManagerService for " + serverId);
				}
				return getTopologyManager( version, sessionCtx,
										   transactionId, initKodo );
			} // End synchronized (storageServerMapLock)
		}
		catch (Exception ex)
		{
			topologyManagerFailedCounter_.increment();
			throw ex;
		}
		catch (Error ex)
		{
			topologyManagerFailedCounter_.increment();
			throw ex;
		}
	}

	@Override
	public TopologyManager getTopologyManager( long version, SessionContext sessionCtx,
			long transactionId, boolean initKodo )
			throws Exception
	{
		if ( trace_ )
			log_.trace( "REMCALLREG TopologyManager " +
					"getTopologyManager(version=" + version +
					", sessionCtx=" + sessionCtx +
					", transactionId=" + transactionId + ")" );

		try
		{
			Thread thread = Thread.currentThread();

			synchronized ( topologyManagerMap_ )
			{
				TopologyManagerState state = topologyManagerMap_.get(thread);
				// Requires state.serverId to be null, so a proxy cached by the server-specific
				// overload is never returned here.
				if ( state != null
						&& version == state.version
						&& transactionId == state.transactionId
						&& (sessionCtx == null || sessionCtx.equals(state.sessionCtx))
						&& state.serverId == null )
				{
					topologyManagerReusedCounter_.increment();
					return state.topologyManager;
				}
			}

			// Some callers pass in null SessionContexts.
			if ( sessionCtx == null )
			{
				log_.error("getTopologyManager: session context passed in was null, defaulting to internal user to create a new session",
						new Exception("stack trace"));
				sessionCtx = getSessionContext();
			}


			// Built on whatever service TopologyManagerServiceFactory currently provides, through
			// createTopologyManager.
			TopologyManager topologyManager =
					createTopologyManager(version, sessionCtx, transactionId);
			TopologyManagerState state =
					new TopologyManagerState(version, sessionCtx, transactionId, topologyManager);
			synchronized (topologyManagerMap_)
			{
				topologyManagerMap_.put(thread, state);
			}


			return topologyManager;
		}
		catch ( Exception ex )
		{
			topologyManagerFailedCounter_.increment();
			throw ex;
		}
		catch ( Error ex )
		{
			topologyManagerFailedCounter_.increment();
			throw ex;
		}
	}

	/**
	 * Each proxy gets a fresh factory as its handler, so transaction state and auto-commit are per
	 * proxy; constructing that factory runs init and may block on discovery and secondary storage
	 * servers.
	 */
	protected TopologyManager createTopologyManager(
			long version, SessionContext sessionCtx, long transactionId, TopologyManagerServiceInterface service )
			throws RemoteException
	{
		TopologyManagerFactory tmf = new TopologyManagerFactory(version, sessionCtx, service, transactionId);
		TopologyManager mgr = (TopologyManager) Proxy.newProxyInstance(
				classLoader_, interfaces_, tmf );
		return mgr;
	}

	protected TopologyManager createTopologyManager(
			long version, SessionContext sessionCtx, long transactionId )
			throws RemoteException
	{
		return createTopologyManager(version, sessionCtx, transactionId, getService());
	}


	/**
	 * Builds a proxy on a service looked up at hostname and port, using that service's default
	 * session and transaction id 0, so auto-commit is on; any failure is logged and null is
	 * returned.
	 */
	@Override
	public TopologyManager getRemoteTopologyManager( long version, String hostname, int port )
	{
		if ( trace_ )
			log_.trace( "REMCALLREG TopologyManager " +
					"getRemoteTopologyManager(version=" + version +
					", hostname=" + hostname +
					", port=" + port + ")" );

		try
		{
			TopologyManagerServiceInterface remoteService = getRemoteService( hostname, port );
			return (TopologyManager) Proxy.newProxyInstance(
					TopologyManager.class.getClassLoader(),
					new Class[] { TopologyManager.class, Serializable.class },
					new TopologyManagerFactory( version, remoteService.getDefaultSessionContext(), remoteService, 0L ) );
		}
		catch ( Exception ex )
		{
			log_.error( TopomgrLocalizedMessages.getString(
																	"TopologyManagerFactory.E.12"), ex);
			return null;
		}
	}

	/**
	 * Service lifecycle callbacks: added and changed store the service and then report this
	 * factory's proxy to the listener through serviceAdded.
	 */
	public void added( Object service )
	{
		    setService( (TopologyManagerServiceInterface) service );
		    serviceAdded( (TopologyManagerServiceInterface) service );
	}

	public void removed( Object service )
	{
		    // Clears service_ before the listener learns the proxy is unavailable.
		    setService( null );
		    serviceRemoved( (TopologyManagerServiceInterface) service );
	}

	public void changed( Object oldService, Object newService )
	{
		    setService( (TopologyManagerServiceInterface) newService );
		    serviceAdded( (TopologyManagerServiceInterface) newService );
	}

	/**
	 * Creates this factory's proxy once and caches it in tmMap_ keyed by the factory, so changed
	 * reports the same proxy again; setListener must be called first because tmListener_ is
	 * dereferenced without a check.
	 */
	public void serviceAdded( TopologyManagerServiceInterface service )
	{
		    if ( tmMap_.get(this) == null )
		    {
		    	if ( trace_ ) 
		    		log_.trace("REMCALLREG TopologyManager " +
		              "serviceAdded(TopologyManagerServiceInterface)");
		    	TopologyManager tm = (TopologyManager) Proxy.newProxyInstance(
			    		TopologyManager.class.getClassLoader(),	new Class[] { TopologyManager.class,
			    			       Serializable.class }, this );
		        tmMap_.put( this, tm );
		    }
		    tmListener_.topologyManagerAvailable( tmMap_.get(this) );
	}

	public void serviceRemoved( TopologyManagerServiceInterface service )
	{
		// Passes null when serviceAdded never ran for this factory.
		tmListener_.topologyManagerUnavailable( tmMap_.get(this) );
	}

	public void setService( TopologyManagerServiceInterface service )
	{
		service_ = service;
	}

	public void setListener( TopologyManagerFactoryListener listener )
	{
		tmListener_ = listener;
	}

	private static TopologyManagerServiceInterface getService()
		throws UnavailableServiceException
	{
		// Get the configured TopologyManagerServiceFactory
		return TopologyManagerServiceFactory.getInstance().getService();
	}

	private static TopologyManagerServiceInterface getRemoteService( String hostname, int port )
		throws UnavailableServiceException
	{
		return TopologyManagerServiceFactory.getRemoteService(hostname, port);
	}

	/**
	 * Variant used for secondary storage servers, with an explicit lookup retry count.
	 */
	private static TopologyManagerServiceInterface getRemoteService( String hostname, int port,
		final int maxRetries )
		throws UnavailableServiceException
	{
		return TopologyManagerServiceFactory.getRemoteService(hostname, port, maxRetries);
	}

	/**
	 * TopologyManagerFactory no-args constructor used to create the default factory.
	 */
	public TopologyManagerFactory()
		throws RemoteException
	{
		// No service available at this point -- will be added later using setService
		init();
	}

	/**
	 * Version using 0 for the transaction id.
	 */
	private TopologyManagerFactory( long version, SessionContext sessionCtx,
			                        TopologyManagerServiceInterface service )
		throws RemoteException
	{
		// The delegated constructor already runs init; this second call returns at once on other
		// roles or once the bootstrap server is set.
		this( version, sessionCtx, service, 0 );
		init();
	}

	/**
	 * TopologyManagerFactory extended constructor used by the invocation handler.
	 */
	public TopologyManagerFactory( long version, SessionContext sessionCtx,
			                       TopologyManagerServiceInterface service,
			                       long transactionId )
		throws RemoteException
	{
		// Runs before the fields are assigned, so on discovery and secondary storage servers the
		// first factory built can block here until the primary answers.
		init();

		version_ = version;
		sessionCtx_ = sessionCtx;
		service_ = service;
		transactionId_ = transactionId;
		// A nonzero transaction id turns auto-commit off so every mapped call carries that id.
		autoCommit_ = transactionId_ != 0 ? false : true;
		topologyManagerCreatedCounter_.increment();
		topologyManagerLiveCounter_.increment();
	}

	public static TopologyManager getPrimaryTopologyManager( SessionContext ctx )
		throws Exception
	{
	  return getPrimaryTopologyManager( null, ctx );
	}

	private static TopologyManager getPrimaryTopologyManager( TopologyManagerFactory factory,
		      SessionContext ctx )
		throws Exception
	{
		// On roles other than primary storage, domain or ECMDB, the proxy is bound to the primary
		// connection; getStorageService(true, false) may reconnect it and counts it in
		// primaryOverwork_.
		if ( !isPrimaryStorageServer_ && !isDomainServer_ && !isECMDB_ )
		{
			StorageServerConnection connection =
					(StorageServerConnection) getStorageService( true, false );
			if ( connection == null )
			{
				throw new StorageServerNotAvailableException();
			}
			if ( factory == null )
			{
				// A new factory uses version 0 and transaction id 0, so its proxy starts in
				// auto-commit mode.
				factory =
					new TopologyManagerFactory( 0, ctx, connection.service );
			}
			return (TopologyManager) Proxy.newProxyInstance( TopologyManager.class.getClassLoader(),
				new Class[] { TopologyManager.class, Serializable.class }, factory );
		}

		// Primary storage, domain and ECMDB servers use the default factory's own proxy.
		return getDefaultFactory().getTopologyManager();
	}

	@Override
	protected void finalize()
		throws Throwable
	{
		// Pairs with the constructor's counters; runs only if the collector finalizes the factory.
		topologyManagerFinalizedCounter_.increment();
		topologyManagerLiveCounter_.increment( -1 );
	}

	// Thread for printing CI count performance data
	public static class CiCounterThread extends Thread
	{
		private final String serviceName_;
		private final PerfCounter perfCounter_;

		private CiCounterThread(String serviceName, PerfCounter perfCounter)
		{
			serviceName_ = serviceName;
			perfCounter_ = perfCounter;
		}

		/**
		 * Starts a non-daemon thread, which keeps the JVM running until it ends; its run loop has
		 * no exit.
		 */
		public static void start(String serviceName, PerfCounter perfCounter)
		{
			CiCounterThread thread = new CiCounterThread(serviceName, perfCounter);
			thread.setName(serviceName + " CiCounterThread");
			thread.setDaemon(false);
			log_.debug(thread + " created");
			thread.start();
		}

		@Override
		public void run()
		{
			// Every sample period it logs the growth of the counter and its rate; for 600 new CIs
			// over 60,000 ms it logs 600 CIs, 10 CIs/sec in the past 60 seconds. Periods without
			// growth log nothing, and interrupts are ignored.
			long ciCount = perfCounter_.getCount().get();
			long ciMillis = System.currentTimeMillis();

			while (true)
			{
				try {
					Thread.sleep( ciCounterSampleSeconds_ * 1000 );
				}
				catch (InterruptedException ex)
				{
				}

				long newCiCount = perfCounter_.getCount().get();
				long newCiMillis = System.currentTimeMillis();
				long cis = newCiCount - ciCount;
				if ( cis > 0 )
				{
					long cisPerSecond = Math.round(1000.0 * cis / (newCiMillis - ciMillis));
					long seconds = (newCiMillis - ciMillis) / 1000 ;
					log_.info(serviceName_ + ": " + cis + " CIs, " +
							cisPerSecond + " CIs/sec in the past " +
							seconds + " seconds");
				}

				// The baseline moves forward every period, so each log line covers only the last
				// interval.
				ciCount = newCiCount;
				ciMillis = newCiMillis;
			}
		}
	};

	// Thread for sending this server's status to the primary storage server
	public static class ServerHeartbeatThread extends Thread
	{
		/**
		 * Name used to look up the ExportableJVM service that receives discovery server map
		 * updates.
		 */
		private static final String DISCOVER_JVM_NAME = "Discover";
		private final AbstractServerImpl serverSelf_;

		private ServerHeartbeatThread(AbstractServerImpl serverSelf)
		{
			serverSelf_ = serverSelf;
		}

		public static void start(DiscoveryServerImpl discoveryServerSelf)
		{
			ServerHeartbeatThread thread = new ServerHeartbeatThread(discoveryServerSelf);
			thread.setName("DiscoveryServerHeartbeatThread");
			thread.setDaemon(false);
			log_.debug(thread + " created");
			thread.start();
		}

		public static void start(StorageServerImpl storageServerSelf)
		{
			ServerHeartbeatThread thread = new ServerHeartbeatThread(storageServerSelf);
			thread.setName("StorageServerHeartbeatThread");
			thread.setDaemon(false);
			log_.debug(thread + " created");
			thread.start();
		}

		@Override
		public void run()
		{
			TopologyManager primary = null;

			// Registers this server in the matching map under that map's lock before the first
			// beat.
			if (serverSelf_ instanceof DiscoveryServer)
			{
				synchronized (discoveryServerMapLock_)
				{
					discoveryServerMap_.put(serverSelf_.getServerId(), (DiscoveryServer) serverSelf_);
				}
			}
			else
			{
				synchronized (storageServerMapLock_)
				{
					storageServerMap_.put(serverSelf_.getServerId(), (StorageServer) serverSelf_);
				}
			}

			Status status = new Status();
			// Looked up once before the loop and reused for every beat.
			ExportableJVM jvmDiscover = ServiceLocator.create().getRemoteServiceByName(ExportableJVM.class, DISCOVER_JVM_NAME);

			while (true)
			{
				try
				{
					// do an update on my server status
					int state = status.status();
					String stateString = Status.STATES[state];
					// The server is marked alive only when status() returns 3.
					serverSelf_.setAlive(state == 3);

					log_.debug("Server is " + stateString +
							"; sending status update " + serverSelf_ +
							" -> " + serverSelf_.getStatusString() + " to primary storage server");

					// The primary's TopologyManager is kept across beats and cleared after any
					// failure, so the next beat fetches a new one.
					if (primary == null)
					{
						// see if we can get the topo manager from the primary storage server
						primary = getDefaultFactory().getTopologyManager(true);
					}

					// Update perf counts
					serverSelf_.updatePerfCounts();

                    ServersUpdatedEvent updateEvent = null;
                    
					// Discovery servers report their status, forward the returned event to the
					// Discover JVM when it is alive, and then apply it locally; storage servers
					// only report and apply.
					if (serverSelf_ instanceof DiscoveryServer)
					{
						((DiscoveryServer) serverSelf_).resetDiscoveryPoolName();
						updateEvent =primary.discoveryServerStatusUpdate((DiscoveryServer) serverSelf_);
						log_.debug("Update server map in Discover JVM " + jvmDiscover);
						if (jvmDiscover.isAlive())
						{
							jvmDiscover.updateServerMap(updateEvent);
						}
						else
						{
							log_.debug("Could not update server map in Discover JVM because " +
									"the JVM service is not registered");
						}
					}
					else
					{
						assert(serverSelf_ instanceof StorageServer);
						updateEvent = primary.storageServerStatusUpdate((StorageServer) serverSelf_);
					}

                    // Applies the server list returned by the primary to this JVM's maps and
                    // connections.
                    updateServerMaps(updateEvent);

				} catch (Throwable ex)
				{
					// Any Throwable, Errors included, is logged and the loop continues after the
					// usual sleep.
					log_.error("status update failed with primary storage server", ex);
					primary = null;
				}

				try
				{
					Thread.sleep(serverHeartbeatSeconds_ * 1000);
				} catch (InterruptedException ex)
				{
				}
			}
		}

	};

	/**
	 * Counts entries flagged as primary; updateServerMaps accepts a map only when this is exactly
	 * 1.
	 */
	public static int getPrimaryStorageServerCount( Map<ServerID, StorageServer> storageServerMap )
	{
		int primaryServerCount = 0;
		for (StorageServer server : storageServerMap.values())
		{
			if ( server.isPrimaryStorageServer() )
			{
				// Count the primary storage servers
				primaryServerCount += 1;
			}
		}
		return primaryServerCount;
	}

	public static void updateServerMaps( ServersUpdatedEvent event )
		throws StorageServerNotAvailableException
	{
		// Works on copies of the event's maps so later changes to the event do not affect this
		// update.
		Map<ServerID, StorageServer> newStorageServerMap = new HashMap<ServerID, StorageServer>(event.getStorageServerMap());
		Map<ServerID, DiscoveryServer> newDiscoveryServerMap = new HashMap<ServerID, DiscoveryServer>(event.getDiscoveryServerMap());

		// A map with zero or several primaries is logged and ignored entirely, leaving all local
		// state unchanged.
		int primaryServerCount = getPrimaryStorageServerCount( newStorageServerMap );
		if (primaryServerCount != 1)
		{
			if (primaryServerCount == 0)
			{
				log_.warning("updateServerMaps: ignoring map with no primary storage server");
			}
			else
			{
				log_.warning("updateServerMaps: ignoring map with " + primaryServerCount + " storage servers");
			}
			log_.warning(serverMapToString(newStorageServerMap));
			return;
		}

		printServerMap( newStorageServerMap );
		printServerMap( newDiscoveryServerMap );

		// Determine which servers to use for loads from TopoPump clients
		Set<ServerID> busyServers = new HashSet<ServerID>();
		// Only alive servers count: with A alive and busy, B alive and idle and C dead, the set is
		// {B}; with only A alive it is {A}; with none alive the update stops here.
		Set<ServerID> unbusyServers = new HashSet<ServerID>();
		for (ServerID serverId : newStorageServerMap.keySet())
		{
			StorageServer server = newStorageServerMap.get(serverId);
			if (!server.isAlive())
			{
				continue;
			}

			if (server.isBusy())
			{
				busyServers.add(serverId);
			} else
			{
				unbusyServers.add(serverId);
			}
		}

		Set<ServerID> newStorageServerSet = null;
		if (!unbusyServers.isEmpty())
		{
			newStorageServerSet = unbusyServers;
		} else if (!busyServers.isEmpty())
		{
			// All servers are busy -- use them anyway
			newStorageServerSet = busyServers;
		} else
		{
			// No servers are alive -- don't change anything
			log_.error("updateServerMaps: ignoring map with no storage servers");
			return;
		}

		// Known discovery servers take their new entry or, when missing, an inactive copy rebuilt
		// from their id and ports; ids seen for the first time are then added.
		synchronized (discoveryServerMapLock_)
		{
			// Leave inactive Discovery Servers in the map
			for (ServerID serverId : discoveryServerMap_.keySet())
			{
				if (newDiscoveryServerMap.containsKey(serverId))
				{
					discoveryServerMap_.put(serverId, newDiscoveryServerMap.get(serverId));
				} else
				{
					// Mark removed servers as inactive
					DiscoveryServer serverOld = discoveryServerMap_.get(serverId);

					// Create a copy rather than modifying the existing one in place
					DiscoveryServerImpl serverNew =
							new DiscoveryServerImpl(serverOld.getServerId(),
									serverOld.getWebPort(), serverOld.getWebSSLPort(),
									serverOld.getApiPort(), serverOld.getApiSslPort(),
									serverOld.getExternalRegistryPort(), serverOld.getPublicRegistryPort());
					serverNew.setAlive(false);
					discoveryServerMap_.put(serverId, serverNew);
				}
			}

			for (ServerID serverId : newDiscoveryServerMap.keySet())
			{
				if (!discoveryServerMap_.containsKey(serverId))
				{
					discoveryServerMap_.put(serverId, newDiscoveryServerMap.get(serverId));
				}
			}
		}

		synchronized (storageServerMapLock_)
		{
			// Every accepted map clears the failure flag, so getStorageService stops reconnecting
			// the primary before use.
			primaryStorageServerFailed_ = false;

			// Only discovery servers rebuild connections from the map; secondary storage servers
			// keep the connections they already have.
			if (isDiscoveryServer_)
			{
				// If this is a Discovery Server JVM, see if the active
				// server set has changed and we should update the connections.
				if (newStorageServerSet.equals(storageServerConnectionMap_.keySet()))
				{
					log_.trace("updateServerMaps: Storage servers are still " +
							storageServerConnectionMap_.keySet());
				} else
				{
					Map<ServerID, StorageServerConnection> newStorageServerConnectionMap =
							new HashMap<ServerID, StorageServerConnection>();

					for (ServerID serverId : newStorageServerSet)
					{
						// Existing connections are reused by id; new ids connect, where a failing
						// secondary is skipped and a failing primary throws out of
						// updateServerMaps.
						StorageServerConnection connection = storageServerConnectionMap_.get(serverId);

						if (connection == null)
						{
							StorageServer server = newStorageServerMap.get(serverId);
							connection = connectToStorageServer(server);
						}

						if (connection != null)
						{
							newStorageServerConnectionMap.put(serverId, connection);
						}
					}

					updateStorageServerArrayFromMap(newStorageServerConnectionMap);
				}
			}

			// Shares topoPumpCount_ across connections with a floor of 1; for example 10 over 4
			// gives 2, and 10 over 20 gives 0, raised to 1.
			if (isStorageServer_ && (storageServerConnectionCount_ > 0))
			{
				int oldTopoPumpShareCount = topoPumpShareCount_;
				int newTopoPumpShareCount = topoPumpCount_ / storageServerConnectionCount_;
				if (newTopoPumpShareCount < 1)
				{
					newTopoPumpShareCount = 1;
				}
				if (newTopoPumpShareCount != oldTopoPumpShareCount)
				{
					if (debug_)
						log_.debug("updateServerMaps: old TopoPumpShareCount=" + oldTopoPumpShareCount +
								", new = " + newTopoPumpShareCount);
					topoPumpShareCount_ = newTopoPumpShareCount;
					// Waiters are woken only when the limit rises, since a lower limit cannot
					// admit anyone new.
					if (topoPumpShareCount_ > oldTopoPumpShareCount)
					{
						synchronized (topologyManagerCallCountLock_)
						{
							topologyManagerCallCountLock_.notifyAll();
						}
					}
				}
			}

			ServerID bootstrapPrimaryStorageServerID = null;
			// Update server status in the storage server map
			for (ServerID serverId : storageServerMap_.keySet())
			{
				StorageServer serverOld = storageServerMap_.get(serverId);
				StorageServer serverNew = newStorageServerMap.get(serverId);

				if (serverNew != null)
				{
					// Server found -- log status changes and take the new entry
					if (serverOld.isAlive() != serverNew.isAlive() ||
							serverOld.isBusy() != serverNew.isBusy())
					{
						log_.info("updateServerMaps: status changed: " + serverId + " was " +
								(serverOld.isAlive() ? "alive" : "dead") + " and " +
								(serverOld.isBusy() ? "busy" : "not busy") + ", but is now " +
								(serverNew.isAlive() ? "alive" : "dead") + " and " +
								(serverNew.isBusy() ? "busy" : "not busy"));
					}

					storageServerMap_.put(serverId, serverNew);
					continue;
				}

				if (serverOld.equals(bootstrapPrimaryStorageServer_))
				{
					// Bootstrap server not found in list received
					// from the Primary Storage Server; it is handled below
					// and removed only if there is another primary storage server.
					bootstrapPrimaryStorageServerID = serverId;
					continue;
				}

				// Server not found in list received from Primary Storage Server;
				// keep it in the map, marked dead and busy.
				StorageServerImpl deadServer =
						new StorageServerImpl(serverOld.getServerId(),
								serverOld.getWebPort(), serverOld.getWebSSLPort(),
								serverOld.getApiPort(), serverOld.getApiSslPort(),
								serverOld.getExternalRegistryPort(), serverOld.getPublicRegistryPort());
				deadServer.setAlive(false);
				deadServer.setBusy(true);
				storageServerMap_.put(serverId, deadServer);
				log_.info("updateServerMaps: status changed: " + serverId +
						" is no longer in map and thus considered dead");
			}

			// The bootstrap entry is removed only when storageServerMap_ holds at least two
			// primaries, counting itself. After removal bootstrapPrimaryStorageServer_ is null, so
			// a factory constructed later runs init's bootstrap connection again.
			if (bootstrapPrimaryStorageServerID != null)
			{
				// Now perform the special actions for the bootstrap server
				primaryServerCount = getPrimaryStorageServerCount( storageServerMap_ );
				if (primaryServerCount < 2)
				{
					// There are no other primary servers, so DO NOT remove the bootstrap server;
					// removing it would leave us with no primary storage server.
					log_.warning("updateServerMaps: NOT removing bootstrap server: " +
							bootstrapPrimaryStorageServer_ +
							" because there are no other Primary Storage Servers");
					log_.warning(serverMapToString(storageServerMap_));
				}
				else
				{
					// There are other Primary Storage Servers in storageServerMap_,
					// so remove the bootstrap server; we no longer need it.
					log_.info("updateServerMaps: removing bootstrap server: " +
							bootstrapPrimaryStorageServer_);
					storageServerMap_.remove(bootstrapPrimaryStorageServerID);
					bootstrapPrimaryStorageServer_ = null;
					log_.info(serverMapToString(storageServerMap_));
				}
			}

			// Add new servers that have appeared in the list from the primary storage server
			for (ServerID serverId : newStorageServerMap.keySet())
			{
				if (!storageServerMap_.containsKey(serverId))
				{
					StorageServer serverNew = newStorageServerMap.get(serverId);
					storageServerMap_.put(serverId, serverNew);
					log_.info("updateServerMaps: new server added: " + serverNew);
				}
			}

			// Resolve servers that appear in both maps: drop an inactive discovery
			// server whose storage server is alive, and an inactive storage server
			// whose discovery server is alive. Done last, after both maps are updated.
			for (ServerID serverId : discoveryServerMap_.keySet())
			{
				DiscoveryServer discoveryServer = discoveryServerMap_.get(serverId);
				StorageServer storageServer = storageServerMap_.get(serverId);

				if (!discoveryServer.isAlive())
				{
					if (storageServer != null && storageServer.isAlive())
					{
						discoveryServerMap_.remove(serverId);
					}
				}
				else if (storageServer != null && !storageServer.isAlive())
				{
					storageServerMap_.remove(serverId);
				}
			}
		}
	}

	/**
	 * One per storage server in use, pairing the server record with its remote service and
	 * per-host call and CI counters.
	 */
	private static class StorageServerConnection
	{
		/**
		 * Public mutable fields: getStorageService replaces service in place when the primary
		 * reconnects, so holders of this object see the new service.
		 */
		public StorageServer server = null;
		public TopologyManagerServiceInterface service = null;
		public PerfCounter perfCounterCall = null;
		public PerfCounter perfCounterCI = null;

		@Override
		public String toString() {
			return "" + server;
		}
	}

	private static StorageServerConnection getStorageService(boolean primaryOnly, boolean forRegistrationMethod)
		throws StorageServerNotAvailableException
	{
		synchronized (storageServerMapLock_)
		{
			// With no connections left, the array is rebuilt from the connection map at most once
			// per heartbeat period; for a 30 second heartbeat, only if the last rebuild was over
			// 30,000 ms ago.
			if (storageServerConnectionCount_ == 0)
			{
				// No connections available; check to see if it's time to retry
				if ((System.currentTimeMillis() - updateStorageServerArrayTime_) > 1000 * serverHeartbeatSeconds_)
				{
					updateStorageServerArrayFromMap(storageServerConnectionMap_);
				}
			}

			StorageServerConnection connection = null;

			// Round-robin applies only when the caller accepts any server and a connection exists;
			// otherwise the primary connection is used.
			if (!primaryOnly && (storageServerConnectionCount_ > 0))
			{
				// Round robin selection from array of storage servers
				storageServerConnectionIndex_ = (storageServerConnectionIndex_ + 1) % storageServerConnectionCount_;
				connection = storageServerConnectionArray_[storageServerConnectionIndex_];

				// Secondary connections are handed out with no health check; doInvoke removes them
				// after a failure.
				if (!connection.server.isPrimaryStorageServer())
				{
					// A secondary storage server is always usable
					return connection;
				}

				// If the primary storage server has not previously failed,
				// we may return it as the selected connection.
				if (!primaryStorageServerFailed_)
				{
					return connection;
				}

				// The primary storage server has previously failed; fall through
				// and reconnect to it before it may be used.
				log_.info("PrimaryStorageServer selected but had previously failed; must reconnect");
			}

			// Use the primary storage server; if necessary, reconnect it before use
			connection = primaryStorageServerConnection_;

			if (primaryStorageServerFailed_)
			{
				log_.info("Reconnecting to PrimaryStorageServer at " + connection.server);

				TopologyManagerServiceInterface service = null;
				try
				{
					// Reconnects with the default lookup; on failure
					// StorageServerNotAvailableException is thrown and the failure flag stays set,
					// so the next call tries again.
					service = TopologyManagerServiceFactory.getRemoteService( connection.server.getAddress(), connection.server.getExternalRegistryPort() );
				}
				catch (UnavailableServiceException ex)
				{
					throw new StorageServerNotAvailableException(ex.getMessage(), ex);
				}

				connection.service = service;
				log_.info("Reconnected to PrimaryStorageServer at " + connection.server);

				// re-register EventListeners using the new connection
				synchronized (primaryStorageServerListeners_)
				{
					Set<RemoteEventListener> listeners = primaryStorageServerListeners_.keySet();
					log_.info("Need to re-register " + listeners.size() + " listeners...");
					for (RemoteEventListener listener : listeners)
					{
						String serverType = primaryStorageServerListeners_.get(listener);
						try
						{
							connection.service.registerEventListener( listener, 1, serverType );
							log_.info("Re-registered listener " + listener +
									" serverType " + serverType);
						}
						catch (Throwable t)
						{
							log_.error("Failed to re-registered listener " + listener +
									" serverType " + serverType, t);
						}
					}
				}

				// Now, if it doesn't fail again, it is usable again!
				primaryStorageServerFailed_ = false;
			}
			// Only primary connections reach this point, so the counter reflects primary use
			// outside server event registration.
			if (!forRegistrationMethod)
				primaryOverwork_++;

			return connection;
		}
	}

	/**
	 * Removes the specified storage server connection from the active connection array.
	 * @param badConnection
	 */
	private static void removeStorageServiceConnectionFromList( StorageServerConnection badConnection )
	{
		// Swaps the failed slot with the last usable one and shrinks the count; the array length
		// and the connection map stay as they were. For [A,B,C] with count 3, removing A leaves
		// [C,B,C] with count 2, and a connection already removed only bumps the per-host failure
		// counter.
		log_.info("Removing " + badConnection.server + " from Storage Server list");

		synchronized (storageServerMapLock_)
		{
			String host = badConnection.server.getHostName();
			PerfCounter perfCounter = PerfCounter.get("TopologyManagerFactory.failure.@" + host);
			perfCounter.increment();

			int lastIndex = storageServerConnectionCount_ - 1;

			int badIndex = -1;
			for ( int i = 0; i < storageServerConnectionCount_; i++)
			{
				if ( badConnection == storageServerConnectionArray_[i] )
				{
					badIndex = i;
					break;
				}
			}

			if ( badIndex != -1 )
			{
				// Decrement connection count and swap last live entry with bad entry
				// if they aren't the same object
				storageServerConnectionCount_ -= 1;
				if ( badIndex != lastIndex )
				{
					storageServerConnectionArray_[badIndex] = storageServerConnectionArray_[lastIndex];
				}
			}
		}
	}


	/*
	 * Looks up the remote topology manager service of the given storage server.
	 */
	private static StorageServerConnection connectToStorageServer( StorageServer storageServer )
		throws StorageServerNotAvailableException
	{
		// Primary servers use the default lookup and throw on failure; secondary servers use
		// lookupMaxRetries_ and return null so callers can skip them.
		TopologyManagerServiceInterface service = null;

		if (storageServer.isPrimaryStorageServer())
		{
			// Fail fast behavior so we don't stay stuck
			try
			{
				service = getRemoteService(storageServer.getAddress(), storageServer.getExternalRegistryPort());
			} catch (UnavailableServiceException ex)
			{
				log_.error("connection failed for server " + storageServer);
				throw new StorageServerNotAvailableException(ex.getMessage(), ex);
			}
		}
		else
		{
			// Fail slow behavior since we have other servers to use
			try
			{
				service = getRemoteService(storageServer.getAddress(), storageServer.getExternalRegistryPort(), lookupMaxRetries_);
			} catch (UnavailableServiceException ex)
			{
				// Don't fail!
				log_.error("connection failed for server " + storageServer);
				return null;
			}
		}

		StorageServerConnection connection = new StorageServerConnection();
		connection.service = service;
		connection.server = storageServer;
		String host = storageServer.getHostName();
		// Counter names include the host name, so the per-server counters are named by host.
		connection.perfCounterCall = PerfCounter.get("TopologyManagerFactory.[" + host + "].call");
		connection.perfCounterCI = PerfCounter.get("TopologyManagerFactory.[" + host + "].CI");
		return connection;
	}
	/**
	 * One line per server with a fixed "@@@/ " marker, the server type, the server and its status
	 * string.
	 */
	public static String serverMapToString(Map<ServerID, ? extends TaddmServer> serverMap)
	{
		StringBuilder sb = new StringBuilder();

		for (ServerID serverId : serverMap.keySet())
		{
			TaddmServer server = serverMap.get(serverId);

			sb.append("@@@/ ");
			sb.append(server.getServerType());
			sb.append(" ");
			sb.append(server);
			sb.append(" -> ");
			sb.append(server.getStatusString());
			sb.append("\n");
		}

		return sb.toString();
	}

	public static void printServerMap(Map<ServerID, ? extends TaddmServer> serverMap)
	{
		log_.info(serverMapToString(serverMap));
	}

	// Debugging aids
	public static Map<ServerID, DiscoveryServer> getDiscoveryServers()
	{
		// Returns the live map, not a copy; the lock covers only reading the field.
		synchronized (discoveryServerMapLock_)
		{
			return discoveryServerMap_;
		}
	}

	/**
	 * Returns the live map, not a copy; the lock covers only reading the field.
	 */
	public static Map<ServerID, StorageServer> getStorageServers()
	{
		synchronized (storageServerMapLock_)
		{
			return storageServerMap_;
		}
	}

	/**
	 * Null after updateServerMaps removes the bootstrap entry, and on roles where init does
	 * nothing.
	 */
	public static StorageServer getPrimaryStorageServer()
	{
		return bootstrapPrimaryStorageServer_;
	}

	// Method names used to decide whether a proxy call must be sent to the
	// Primary Storage Server: server manager and cursor-based methods
	// are not distributed.
	private static Set<String> serverManagerMethodNames_ = calculateServerManagerMethodNames();
	private static Set<String> cursorMethodNames_ = calculateCursorMethodNames();

	/**
	 * Matches by name only, so every overload of a ServerManager method name, and any
	 * TopologyManager method sharing such a name, counts as a server manager method.
	 */
	private static Set<String> calculateServerManagerMethodNames()
	{
		Set<String> methodNames = new HashSet<String>();

		for ( Method method : ServerManager.class.getDeclaredMethods() )
		{
			methodNames.add( method.getName() );
		}

		if ( debug_ )
			log_.debug( "ServerManager method names = " + methodNames );

		return methodNames;
	}

	/**
	 * Takes every declared method name containing "Cursor" anywhere, case-sensitive; such calls
	 * are routed only to the primary storage server.
	 */
	private static Set<String> calculateCursorMethodNames()
	{
		Set<String> methodNames = new HashSet<String>();

		for ( Method method : TopologyManagerPersistence.class.getDeclaredMethods() )
		{
			String methodName = method.getName();
			if ( methodName.indexOf( "Cursor" ) != -1 )
			{
				methodNames.add( methodName );
			}
		}

		if ( debug_ )
			log_.debug( "Cursor method names = " + methodNames );

		return methodNames;
	}

	private static boolean isServerManagerMethod( String methodName )
	{

		return serverManagerMethodNames_.contains( methodName );
	}

	private static boolean isCursorMethod( String methodName )
	{
		return cursorMethodNames_.contains( methodName );
	}

	// Event methods are passed to the service without a TransactionContext
	private static Set<String> eventsUtilMethodNames_ = calculateEventsUtilMethodNames();

	/**
	 * Methods named like EventsUtilInterface methods are mapped and invoked without an added
	 * TransactionContext.
	 */
	private static Set<String> calculateEventsUtilMethodNames()
	{
		Set<String> methodNames = new HashSet<String>();

		for ( Method method : EventsUtilInterface.class.getDeclaredMethods() )
		{
			methodNames.add( method.getName() );
		}

		if ( debug_ )
			log_.debug( "EventsUtil method names = " + methodNames );

		return methodNames;
	}

	private static boolean isEventsUtilMethod( String methodName )
	{

		return eventsUtilMethodNames_.contains( methodName );
	}

	// Listeners registered with the primary storage server, re-registered after reconnecting
	private static WeakHashMap<RemoteEventListener,String> primaryStorageServerListeners_ =
		new WeakHashMap<RemoteEventListener,String>();

	/**
	 * Returns a String describing the method as called, as in
	 * [obj] TopologyManagerServiceInterface.persistObject1(ModelObject, TransactionContext)
	 */
	private static String printMethod( Object obj, Method method, Object[] args )
	{
		// Arguments are appended through their toString; a toString that throws is replaced by
		// "(?)", so tracing never makes the call fail.
		StringBuilder sb = new StringBuilder();

		sb.append( "[" );
		sb.append( obj );
		sb.append( "] " );
		sb.append( method.getDeclaringClass().getSimpleName() );
		sb.append( "." );
		sb.append( method.getName() );
		sb.append( "(" );

		if ( args != null )
		{
			for ( int i = 0; i < args.length; i++ )
			{
				if ( i > 0 )
					sb.append( ", " );
				try
				{
					sb.append( args[i] );
				}
				catch ( Exception ex )
				{
					sb.append( "(?)" ); // best effort only
				}
			}
		}

		sb.append( ")" );

		return sb.toString();
	}

	/* Invoke all methods called on TopologyManager against a TopologyManagerService instance.
	 * Implied parameters for local transactions are set from values configured in
	 * the TopologyManagerFactory instance.
	 *
	 * Local and remote TopologyManagerService methods use different interfaces. Thus we configure
	 * a mapping of one interface to the other. In addition to mapping the method, it maps the
	 * params into a new set of params for the remote invocation.
	 */
	public Object invoke( Object obj, Method method, Object[] args )
		throws Throwable
	{
		// Logs serialization, unmarshalling, runtime and Error failures with the method name and
		// rethrows them unchanged; other checked exceptions pass through unlogged.
		try
		{
			return _invoke( obj, method, args );
		}
		catch ( NotSerializableException ex )
		{
			log_.error( method.getName() + " invocation failed", ex );
			throw ex;
		}
		catch ( UnmarshalException ex )
		{
			log_.error( method.getName() + " invocation failed", ex );
			throw ex;
		}
		catch ( RuntimeException ex )
		{
			log_.error( method.getName() + " invocation failed", ex );
			throw ex;
		}
		catch ( Error ex )
		{
			log_.error( method.getName() + " invocation failed", ex );
			throw ex;
		}
		catch ( Throwable ex )
		{
			throw ex;
		}
	}

	// the real meat of the invoke method
	private Object _invoke( Object obj, Method method, Object[] args )
		throws Throwable
	{
		String name = method.getName();
		String description = null;

		// Methods declared by Object never reach the service: toString is built here, and the
		// others such as equals and hashCode run against this factory.
		if ( method.getDeclaringClass() == Object.class )
		{
			if ( name.equals( "toString" ) )
			{
				// Combines "TopologyManager", the proxy class name, the factory's hex hash code
				// and age_, so a factory built 12.5 seconds after class load ends in ".12.5".
				return "TopologyManager" + obj.getClass().getName() +
				"@" + Integer.toHexString( hashCode() ) + "." + age_;
			}
			return method.invoke( this, args );
		}

		if ( trace_ )
		{
			description = printMethod( obj, method, args );
			log_.trace( "REMCALLREG TopologyManagerFactory " + description );
		}

		// Synchronized on this factory so concurrent calls agree on the last invoker.
		if ( debug_ )
		{
			// Detect TopologyManager instances used by more than one thread.
			synchronized ( this )
			{
				Thread self = Thread.currentThread();

				if ( lastInvoker_ == null )
				{
					lastInvoker_ = self;
				}
				else if ( lastInvoker_ != self )
				{
					// Interleaved usage from multiple threads
					log_.debug( "TopologyManager " + obj + " used by " +
						lastInvoker_.getName() + " and now " + self.getName() );

					topologyManagerSharedCounter_.increment();
					lastInvoker_ = self;
				}
			}
		}

		// See if this a request to register a TopologyManagerEventListener
		if ( "registerEventListener".equals( name ) )
		{
			// Only the one- and two-argument versions are handled.
			boolean new_method = false;
			// The one-argument form becomes [stub, 1] and the two-argument form [stub, 1,
			// serverType]; any other length is rejected.
			switch ( args.length )
			{
			  case 1:
				  // Old API
				  new_method = false;
				  break;

			  case 2:
				  // New API, with a server type
				  new_method = true;
				  break;

			  default:
				  throw new RuntimeException(
					"registerEventListener called with invalid number (" +
					args.length + ") of arguments" );
			}

			Object[] newArgs = null;
			if ( !new_method )
			{
				newArgs = new Object[2];
			}
			else
			{
				newArgs = new Object[3];
				newArgs[2] = args[1];
			}
			newArgs[1] = 1;

			String listenerString = null;
			// A listener with its own stub is recorded in eventListenerMap_ and its stub is sent;
			// a HasStub that is not a RemoteEventListener is rejected.
			if ( args[0] instanceof HasStub )
			{
				if ( args[0] instanceof RemoteEventListener )
				{
					if ( trace_ )
					{
						log_.trace( "REMCALLREG registerEventListener, listener = " +
							ListenerUtil.printListener( (RemoteEventListener) args[0] ) );
					}
					newArgs[0] = addEventListener( (HasStub) args[0] );  // newArgs[1] == 1
				}
				else
				{
					throw new Exception( "registerEventListener: " +
						"listener is a HasStub but not a RemoteListener: " + args[0] );
				}
			}
			else if ( args[0] instanceof TopologyManagerEventListener )
			{
				if ( trace_ )
					log_.trace( "registerEventListener : Creating RemoteEventListener from TopologyManagerEventListener " + args[0],
							new Exception("stack trace"));
				// The listener's stub is registered instead of the listener itself.
				RemoteEventListener listener = createEventListenerImpl( (TopologyManagerEventListener) args[0] );
				listenerString = ListenerUtil.printListener( listener );
				if ( trace_ )
				{
					log_.trace( "REMCALLREG registerEventListener, listener = " + listenerString );
				}
				newArgs[0] = listener;
			}
			else
			{
				throw new Exception( "registerEventListener: " +
					"listener is neither a HasStub nor a TopologyManagerEventListener: " + args[0] );
			}

			// The static block maps both local forms to the service's listener methods; with no
			// mapping the call runs against this factory.
			Method m = translateMethod( method );
			if ( m == null )
			{
				log_.error( "translateMethod returned null for " + description,
						new Exception("stack trace"));
				return doInvoke( method, this, args );
			}

			// Only the three-argument form with server type DiscoveryServer or StorageServer is
			// remembered for re-registration after the primary reconnects; the weak map forgets a
			// listener once nothing else references it.
			if ( isServerManagerRegisterEventListenerMethod(m, newArgs) )
			{
				// Remember the listener so that getStorageService can re-register it
				// after reconnecting to the primary storage server.
				Object listener = newArgs[0];
				if ( !(listener instanceof RemoteEventListener) )
				{
					log_.error( "Server Manager registerEventListener " +
							listener + " is not a RemoteEventListener but rather a " +
							listener.getClass(), new Exception("stack trace") );
				}
				else
				{
					RemoteEventListener remoteListener = (RemoteEventListener)listener;
					synchronized ( primaryStorageServerListeners_ )
					{
						String serverType = (String)newArgs[2];
						primaryStorageServerListeners_.put( remoteListener, serverType );

						if ( trace_ )
						{
							log_.trace("Added [" + remoteListener + "," + serverType + "]" +
									   "; there are now " + primaryStorageServerListeners_.size() +
									   " listeners in the map" );
						}
					}
				}
			}

			if ( trace_ )
			{
				description = printMethod( service_, m, newArgs );
				log_.trace( "registerEventListener: begin " + description );
			}

			// invokeService unwraps InvocationTargetException, so the service's own exception
			// reaches the caller.
			Object o = invokeService( m, newArgs ); // no translation needed

			if ( trace_ )
				log_.trace( "registerEventListener: end " + description );
			return o;
		}

		// See if this a request to deregister a listener
		if ( "deregisterEventListener".equals( name ) )
		{
			// deregisterEventListener accepts exactly one argument. A listener that is neither a
			// HasStub nor a TopologyManagerEventListener is logged and sent as null.
			if ( 1 != args.length )
			{
				// Any argument count other than one fails with a bare Exception.
				throw new Exception();
			}

			// The listener slot stays null when the argument is neither a HasStub nor a
			// TopologyManagerEventListener, or when a plain listener was never registered.
			Object[] newArgs = new Object[2];
			if ( args[0] instanceof HasStub )
			{
				if ( args[0] instanceof RemoteEventListener )
				{
					if ( trace_ ) {
						log_.trace( "REMCALLREG deregisterEventListener, listener = " +
							ListenerUtil.printListener( (RemoteEventListener) args[0] ) );
					}
				}
				else
				{
					log_.error( "deregisterEventListener : Listener is not a RemoteListener" );
				}
				newArgs[0] = removeEventListener( (HasStub)args[0] );
			}
			else if ( args[0] instanceof TopologyManagerEventListener )
			{
				newArgs[0] = removeEventListenerImpl( (TopologyManagerEventListener) args[0] );
			}
			else
			{
				log_.error( "deregisterEventListener : Listener is not a HasStub" );
			}
			newArgs[1] = 1;

			Method m = translateMethod( method );
			if ( m == null )
			{
				return doInvoke( method, this, args );
			}

			if ( trace_ )
			{
				if ( args[0] instanceof RemoteEventListener )
				{
					log_.trace( "REMCALLOUT Start TM.deregisterEventListener(REL,i), 1=Mgr, listener = " +
 							ListenerUtil.printListener( (RemoteEventListener) args[0] ) );
				}
				else
				{
					log_.trace( "REMCALLOUT Start TM.deregisterEventListener(REL,i), 1=Mgr" );
				}
			}
			Object o = invokeService( m, newArgs );
			if ( trace_ )
			{
				if ( args[0] instanceof RemoteEventListener )
				{
					log_.trace( "REMCALLOUT End TM.deregisterEventListener(REL,i), 1=Mgr, listener = " +
							ListenerUtil.printListener( (RemoteEventListener) args[0] ) );
				}
				else
				{
					log_.trace( "REMCALLOUT End TM.deregisterEventListener(REL,i), 1=Mgr" );
				}
			}
			return o;
		}

		// Transaction methods are mostly implemented locally except for a beginTransaction() call
		if ( "setAutoCommit".equals( name ) )
		{
			// Handled locally only; the service is not told, and an open transaction id is left as
			// it is.
			autoCommit_ = ( (Boolean) args[0] ).booleanValue();
			return null;
		}
		else if ( "beginTransaction".equals( name ) )
		{
			// With auto-commit on, beginTransaction returns 0 without calling the service; a
			// second begin while one is open throws E.1.
			if ( autoCommit_ )
			{
				return ZERO;
			}
			if ( 0 != transactionId_ )
			{
			  /** $NLS-TopologyManagerFactory.E.1$ */
				throw new TopologyException( TopomgrLocalizedMessages.getString("TopologyManagerFactory.E.1") );
			}
			transactionId_ = service_.beginTransaction( new TransactionContext( version_, sessionCtx_ ) );
			return new Long( transactionId_ );
		}
		else if ( "commitTransaction".equals( name ) )
		{
			// Auto-commit makes commit a no-op; with none open it throws E.2. The id is cleared
			// only after the service call returns, so a failed commit keeps it.
			if ( autoCommit_ )
			{
				return null;
			}
			if ( 0 == transactionId_ )
			{
			  /** $NLS-TopologyManagerFactory.E.2$ */
				throw new TopologyException( TopomgrLocalizedMessages.getString("TopologyManagerFactory.E.2" ) );
			}
			service_.commitTransaction( new TransactionContext( version_, sessionCtx_, transactionId_ ) );
			transactionId_ = 0;
			return null;
		}
		else if ( "abortTransaction".equals( name ) )
		{
			// Same rules as commit: no-op under auto-commit, E.2 when nothing is open, id cleared
			// only on success.
			if ( autoCommit_ )
			{
				return null;
			}
			if ( 0 == transactionId_ )
			{
			  /** $NLS-TopologyManagerFactory.E.2$ */
				throw new TopologyException( TopomgrLocalizedMessages.getString("TopologyManagerFactory.E.2" ) );
			}
			service_.abortTransaction( new TransactionContext( version_, sessionCtx_, transactionId_ ) );
			transactionId_ = 0;
			return null;
		}

		// If the method has no counterpart in the service, it is called on this
		// factory instead.
		try
		{
			// Mappings are looked up once and cached; a method without a service counterpart runs
			// against this factory.
			Method mappedMethod = translateMethod(method);
			if ( mappedMethod == null )
			{
				return doInvoke( method, this, args );
			}

			// Server manager and events-util methods were mapped without a TransactionContext, so
			// the arguments are passed unchanged.
			if ( isServerManagerMethod( name ) )
			{
				return doInvoke( mappedMethod, service_, args ); // no translation needed
			}

			if ( isEventsUtilMethod( name ) )
			{
				if ( trace_ )
				{
					log_.trace( "call doInvoke, isEventMethod : " + name );
				}
				return doInvoke( mappedMethod, service_, args ); // no translation needed
			}

			// The proxy passes null arguments for methods with no parameters, so the context then
			// becomes the only argument.
			int argLen;
			if ( args == null )
			{
				argLen = 0;
			}
			else
			{
				argLen = args.length;
			}
			Object[] mapArgs = new Object[argLen + 1]; // add 1 for TransactionContext
			for ( int i = 0; i < argLen; i++ )
			{
				mapArgs[i] = args[i];
			}
			// A call f(x) becomes f(x, ctx); with auto-commit off and no begin, the id sent is 0.
			if ( autoCommit_ )
			{
				mapArgs[mapArgs.length - 1] = new TransactionContext( version_, sessionCtx_ );
			}
			else
			{
				mapArgs[mapArgs.length - 1] = new TransactionContext( version_, sessionCtx_, transactionId_ );
			}

			return doInvoke( mappedMethod, service_, mapArgs );
		}
		catch ( InvocationTargetException ex )
		{
			// Specialized remote exceptions (all but RemoteException and ServerException)
			// are handled; others are rethrown.
			Throwable th = ex.getCause();

			// Specialized remote exceptions reset the transaction and always leave as a
			// RemoteException through handleServerException; any other cause is thrown as is.
			if ( isSpecializedRemoteException(th) )
			{
				handleServerException(th);
				return null; // never reach here
			}
			else
			{
				throw th;
			}
		}
	}

	/** returns true if specialized RemoteException */
	static boolean isSpecializedRemoteException( Throwable t )
	{
		// A subclass of RemoteException such as java.rmi.ConnectException gives true; a plain
		// RemoteException, a ServerException, a non-remote throwable or null gives false.
		return (t instanceof RemoteException) &&
			!t.getClass().equals( RemoteException.class ) &&
			!t.getClass().equals( ServerException.class );
	}

	/** Recover from a Server exception: reset the transaction id, get a new
	 * service when there is no listener, and rethrow as a RemoteException.
	 */
	void handleServerException( Throwable th )
		throws RemoteException
	{
		// The open transaction id is dropped locally, and without a listener the service is
		// replaced; a failing getService propagates its own exception instead of the
		// RemoteException.
		transactionId_ = 0;
		if ( tmListener_ == null )
		{
			// Without a listener the service may be invalid, so just get a new service
			service_ = getService();
			if ( debug_ ) {
				log_.debug( "Reconnecting to TopologyManager - " + service_, th );
			}
		}
		/** $NLS-TopologyManagerFactory.E.3$ */
		throw new RemoteException( TopomgrLocalizedMessages.getString(
								"TopologyManagerFactory.E.3"), th );
	}

	/**
	 * eventListenerMap_ is static, so a listener registered through any proxy in this JVM is found
	 * here; a repeat registration logs E.10 and returns the existing wrapper's stub.
	 */
	synchronized RemoteEventListener createEventListenerImpl( TopologyManagerEventListener listener )
		throws RemoteException
	{
		TopologyManagerEventListenerImpl impl =
			(TopologyManagerEventListenerImpl) eventListenerMap_.get( listener );

		if ( impl == null )
		{
			impl = new TopologyManagerEventListenerImpl( listener );
			eventListenerMap_.put( listener, impl );
		}
		else
		{
			/** $NLS-TopologyManagerFactory.E.10$ */
			log_.error(TopomgrLocalizedMessages.getFormattedString(
								"TopologyManagerFactory.E.10",
								new Object[] { listener } ));
		}

		return impl.getStub();
	}

	/**
	 * Records the listener under itself; the stub is returned whether or not it was already
	 * present.
	 */
	synchronized RemoteEventListener addEventListener( HasStub listener )
		throws RemoteException
	{
		HasStub testListener = (HasStub) eventListenerMap_.get( listener );

		if ( testListener == null )
		{
			eventListenerMap_.put( listener, listener );
		}
		else
		{
			/** $NLS-TopologyManagerFactory.E.10$ */
			log_.error(TopomgrLocalizedMessages.getFormattedString(
								"TopologyManagerFactory.E.10",
								new Object[] { listener } ));
		}

		return listener.getStub();
	}

	/**
	 * Unknown listeners give null, which the deregistration call then sends to the service.
	 */
	synchronized RemoteEventListener removeEventListenerImpl( TopologyManagerEventListener listener )
	{
		TopologyManagerEventListenerImpl impl =
			(TopologyManagerEventListenerImpl) eventListenerMap_.get( listener );

		if ( impl != null )
		{
			eventListenerMap_.remove( listener );
		}

		// A listener that was not registered gives null, which the service ignores.
		return impl == null ? null : impl.getStub();
	}

	/**
	 * The stub is returned even when the listener was never registered.
	 */
	synchronized RemoteEventListener removeEventListener( HasStub listener )
		throws RemoteException
	{
		HasStub testListener = (HasStub) eventListenerMap_.get( listener );

		if ( testListener != null )
		{
			eventListenerMap_.remove( listener );
		}

		return listener.getStub();
	}

	/**
	 * Results are cached in the synchronized map, but the get and put are separate steps, so two
	 * threads may both map a method and store equal results; methods without a mapping are not
	 * cached and are looked up on every call.
	 */
	private static Method translateMethod(Method m)
	{
		Method tm = methodMap_.get(m);
		if ( tm == null )
		{
			// Methods not in the map yet are mapped here on the fly.
			tm = mapMethod(m);
			if (tm != null)
			{
				methodMap_.put(m, tm);
			}
		}
		return tm;
	}

	private static Method mapMethod(Method m)
	{
		return mapMethod(m, true);
	}

	/**
	 * Appends TransactionContext unless the method is a server manager or events-util method; for
	 * example foo(String, int) is looked up as foo(String, int, TransactionContext) on the service
	 * interface. getMethod needs exact parameter types, and any mismatch returns null.
	 */
	private static Method mapMethod(Method m, boolean addCtx)
	{
		// Map a method in TopologyManager to an equivalent method in TopologyManagerService

		Class[] paramTypes = m.getParameterTypes();

		String methodName = m.getName();
		if ( isServerManagerMethod( methodName ) )
		{
			// Server manager methods are not used with with a TransactionContext object
			addCtx = false;
		}

		if ( isEventsUtilMethod( methodName ) )
		{
			addCtx = false;
		}

		Class[] mapParamTypes;
		if (addCtx)
		{
			mapParamTypes = new Class[paramTypes.length + 1];
		}
		else
		{
			mapParamTypes = paramTypes;
		}
		for ( int i = 0; i < paramTypes.length; i++ )
		{
			if ( debug_ )
				log_.debug("mapMethod - param " + i + " = " + paramTypes[i]);
			mapParamTypes[i] = paramTypes[i];
		}
		if (addCtx)
		{
			mapParamTypes[mapParamTypes.length-1] = TransactionContext.class;
		}
		try
		{
			if ( debug_ )
			{
				StringBuffer buf = new StringBuffer();
				buf.append("mapMethod: ");
				buf.append(methodName);
				buf.append("(");
				for ( int i = 0; i < mapParamTypes.length; i++ )
				{
					if ( i > 0 )
						buf.append(", ");
					buf.append(mapParamTypes[i]);
				}
				buf.append(")");
				log_.debug(buf.toString());
			}
			return TopologyManagerServiceInterface.class.getMethod(methodName, mapParamTypes);
		}
		catch ( Exception ex )
		{
			if ( debug_ )
				log_.debug("API mismatch for " + m, ex );
			return null;
		}
	}

	// The mapMethod implementation assigns mappings on-demand to the methodMap_
	// dynamically.
	private static Map<Method, Method> methodMap_ =
		Collections.synchronizedMap( new HashMap<Method, Method>( 13 ) );

	/**
	 * Must stay after the methodMap_ declaration, because static initializers run in textual
	 * order. These entries pair listener methods whose service parameters differ from what
	 * mapMethod would derive by appending a TransactionContext.
	 */
	static
	{
		// Initialize the method mappings used for registering event listeners.

		// Mapping 1: registerEventListener(TopologyManagerEventListener) to
		// registerEventListener(RemoteEventListener, int)

		// Mapping 2: deregisterEventListener(TopologyManagerEventListener) to
		// deregisterEventListener(RemoteEventListener, int)

		// Mapping 3: registerEventListener(TopologyManagerEventListener, String) to
		// registerEventListener(RemoteEventListener, int, String)

		methodMap_.put( getLocalEventRegistrationMethod1(), getRemoteEventRegistrationMethod1() );
		methodMap_.put( getLocalEventDeregistrationMethod1(), getRemoteEventDeregistrationMethod1() );
		methodMap_.put( getLocalEventRegistrationMethod2(), getRemoteEventRegistrationMethod2() );
	}

	/**
	 * Each of these lookups resolves one exact signature and, when it is absent, logs an error and
	 * returns null.
	 */
	private static Method getLocalEventRegistrationMethod1()
	{
		Class[] paramTypes = new Class[1];
		paramTypes[0] = TopologyManagerEventListener.class;

		try
		{
			return
				TopologyManager.class.getMethod("registerEventListener", paramTypes);
		}
		catch (Exception ex)
		{
		  /** $NLS-TopologyManagerFactory.E.4$ */
			log_.error(TopomgrLocalizedMessages.getString("TopologyManagerFactory.E.4"));
			return null;
		}
	}

	private static Method getRemoteEventRegistrationMethod1()
	{
		Class[] paramTypes = new Class[2];
		paramTypes[0] = RemoteEventListener.class;
		paramTypes[1] = int.class;

		try
		{
			return
				TopologyManagerServiceInterface.class.getMethod("registerEventListener", paramTypes);
		}
		catch (Exception ex)
		{
		  /** $NLS-TopologyManagerFactory.E.5$ */
			log_.error(TopomgrLocalizedMessages.getString("TopologyManagerFactory.E.5"));
			return null;
		}
	}

	private static Method getLocalEventDeregistrationMethod1()
	{
		Class[] paramTypes = new Class[1];
		paramTypes[0] = TopologyManagerEventListener.class;

		try
		{
			return
				TopologyManager.class.getMethod("deregisterEventListener", paramTypes);
		}
		catch (Exception ex)
		{
		  /** $NLS-TopologyManagerFactory.E.6$ */
			log_.error(TopomgrLocalizedMessages.getString("TopologyManagerFactory.E.6"));
			return null;
		}
	}

	private static Method getRemoteEventDeregistrationMethod1()
	{
		Class[] paramTypes = new Class[2];
		paramTypes[0] = RemoteEventListener.class;
		paramTypes[1] = int.class;

		try
		{
			return
				TopologyManagerServiceInterface.class.getMethod("deregisterEventListener", paramTypes);
		}
		catch (Exception ex)
		{
		  /** $NLS-TopologyManagerFactory.E.7$ */
			log_.error(TopomgrLocalizedMessages.getString("TopologyManagerFactory.E.7"));
			return null;
		}
	}

	private static Method getLocalEventRegistrationMethod2()
	{
		Class[] paramTypes = new Class[2];
		paramTypes[0] = TopologyManagerEventListener.class;
		paramTypes[1] = String.class;

		try
		{
			return
				TopologyManager.class.getMethod("registerEventListener", paramTypes);
		}
		catch (Exception ex)
		{
		  /** $NLS-TopologyManagerFactory.E.8$ */
			log_.error(TopomgrLocalizedMessages.getString("TopologyManagerFactory.E.8"));
			return null;
		}
	}

	private static Method getRemoteEventRegistrationMethod2()
	{
		Class[] paramTypes = new Class[3];
		paramTypes[0] = RemoteEventListener.class;
		paramTypes[1] = int.class;
		paramTypes[2] = String.class;

		try
		{
			return
				TopologyManagerServiceInterface.class.getMethod("registerEventListener", paramTypes);
		}
		catch (Exception ex)
		{
		  /** $NLS-TopologyManagerFactory.E.9$ */
			log_.error(TopomgrLocalizedMessages.getString("TopologyManagerFactory.E.9"));
			return null;
		}
	}

	private static Object doInvoke( Method method, Object oservice, Object[] args )
		throws Throwable
	{
		// Ordinary calls accept any storage server unless doInvoke forces the primary itself.
		return doInvoke( method, oservice, args, false );
	}

	/** Calls the service as it is; a failure on the server is thrown as its cause. */
	private Object invokeService( Method method, Object[] args )
		throws Throwable
	{
		try
		{
			return doInvoke( method, service_, args );
		}
		catch ( InvocationTargetException ex )
		{
			// Rethrows the service's own exception instead of the reflection wrapper.
			throw ex.getCause();
		}
	}


	/**
	 * Logs each counter as count over seconds; a count of 42 over 1500 ms prints "label = 42 / 1.5
	 * sec".
	 */
	public static void printPerfCounts(Map<String, PerfCount> perfCounts)
	{
		if ( perfCounts == null )
		{
			log_.info("perfCounts is null");
		}
		else
		{
			for ( Map.Entry<String, PerfCount> entry : perfCounts.entrySet() )
			{
				String label = entry.getKey();
				PerfCount perfCount = entry.getValue();

				long count = perfCount.getCount();
				double seconds = perfCount.getTimeMillis() / 1000.0;

				StringBuilder sb = new StringBuilder();
				sb.append(label);
				sb.append(" = ");
				sb.append(count);
				sb.append(" / ");
				sb.append(seconds);
				sb.append(" sec");

				log_.info( sb.toString() );
			}
		}
	}

	/**
	 * True only for a service interface method called with exactly three arguments whose third is
	 * the string DiscoveryServer or StorageServer.
	 */
	private static boolean isServerManagerRegisterEventListenerMethod(Method method, Object[] args)
	{
		String methodName = method.getName();
		String prefix = "// isServerManagerRegisterEventListenerMethod(" + methodName + "): ";

		if ( method.getDeclaringClass() != TopologyManagerServiceInterface.class )
		{
			if ( trace_ )
			{
			}
			return false;
		}

		if ( args == null )
		{
			if ( trace_ )
			{
			}
			return false;
		}

		if ( args.length != 3 )
		{
			if ( trace_ )
			{
			}
			return false;
		}

		if ( !(args[2] instanceof String ) )
		{
			if ( trace_ )
			{
			}
			return false;
		}

		String serverType = (String) args[2];
		boolean result = serverType.equals("DiscoveryServer") ||
				 serverType.equals("StorageServer");

		if ( trace_ )
		{
		}
		return result;
	}

	/**
	 * Routes one reflective call. Roles other than discovery or secondary storage server invoke
	 * oservice directly; otherwise a storage connection is chosen and the call is retried on other
	 * connections after failures. Invocation failures leave still wrapped in
	 * InvocationTargetException, which _invoke and invokeService unwrap.
	 */
	static Object doInvoke( Method method, Object oservice,
			Object[] args, boolean primaryOnly )
	throws Throwable
	{
		boolean forRegistationMethod = false;
		String methodName = method.getName();

		if ( !isSecondaryStorageServer_ && !isDiscoveryServer_ )
		{
			return method.invoke( oservice, args );
		}

		// registerEventListener(RemoteEventListener, int, String) for a server type
		// always goes to the primary storage server.
		if ( isServerManagerRegisterEventListenerMethod(method, args) )
		{
			// Server event registration always goes to the primary and is not counted in
			// primaryOverwork_.
			primaryOnly = true;
			forRegistationMethod = true;
		}
		// A secondary storage server invokes everything but server manager methods directly
		else if ( isSecondaryStorageServer_ && !isServerManagerMethod( methodName ) )
		{
			// Secondary storage servers invoke everything except server manager methods on the
			// passed service.
			return method.invoke( oservice, args );
		}

		// Server manager and cursor methods must be invoked on the primary storage server.
		if ( isServerManagerMethod( methodName ) ||
			 isCursorMethod( methodName ) )
		{
			// Server manager and cursor calls are pinned to the primary storage server, so a
			// failure there is not retried elsewhere.
			primaryOnly = true;
		}

		long startTime = System.currentTimeMillis();
		int attempt = 1;

		// Retry on other storage servers until the retry limit is reached
		while (true)
		{
			// Each attempt picks a connection afresh, so connections removed after earlier
			// failures are skipped; from here on the call goes to connection.service, not to
			// oservice.
			StorageServerConnection connection = getStorageService(primaryOnly, forRegistationMethod);

			StringBuilder sb = new StringBuilder();
			sb.append("Invoking ");
			sb.append(methodName);
			sb.append(" on storage server ");
			sb.append(connection.server);
			if (primaryOnly)
			{
				sb.append(" (primary only)");
			}
			if (attempt > 1)
			{
				sb.append(" (attempt ");
				sb.append(attempt);
				sb.append(")");
			}
			sb.append(": ");
			String prefix = sb.toString();

			// Records which storage server received the call, or null when the connection has no
			// server record.
			ModelObjectPersister.setLastStorageServerId(connection.server != null ? connection.server.getServerId() : null);

			Throwable originalException = null;

			try
			{
				if (debug_)
					log_.debug(prefix);

				long callStart = System.currentTimeMillis();
				Object result = method.invoke( connection.service, args );
				if (debug_)
					log_.debug("Invoke completed in " + (System.currentTimeMillis() - callStart) + " ms");

				connection.perfCounterCall.increment();
				totalPerfCounter_.increment();
				if (primaryOnly)
				{
					primaryOnlyPerfCounter_.increment();
				}

				// Matches names starting with persistObject or persistQueuedModelObject, and
				// counts the CIs in the first argument.
				if (methodName.indexOf("persistObject") == 0 ||
					methodName.indexOf("persistQueuedModelObject") == 0)
				{
					// Get the CI count from the first parameter of the method call
					int ciCount = ModelObjectCounter.count(args[0]);
					log_.debug("ciCount for " + methodName + " is " + ciCount);
					if (ciCount > 0)
					{
						connection.perfCounterCI.increment(ciCount);
						totalCIPerfCounter_.increment(ciCount);
						if (primaryOnly)
						{
							primaryOnlyCIPerfCounter_.increment(ciCount);
						}
					}
				}

				return result;
			} catch (Throwable t)
			{
				originalException = t;

				// Don't recover from certain common problems
				if (t instanceof IllegalAccessException)
				{
					// Reflection misuse is not retried, since another server would fail the same
					// way.
					log_.error(prefix + "invocation failed with IllegalAccessException; will not retry", t);
					invokeErrorUnexpected_.increment();
					throw t;
				}

				if (t instanceof IllegalArgumentException)
				{
					log_.error(prefix + "invocation failed with IllegalArgumentException; will not retry", t);
					invokeErrorUnexpected_.increment();
					throw t;
				}

				if (t instanceof Error)
				{
					// Don't try again on any error condition
					log_.error(prefix + "invocation failed with Error; will not retry", t);
					// Errors are never retried.
					invokeErrorUnexpected_.increment();
					throw t;
				}

				// If no tries are left, throw the last exception caught.
				if (attempt > storageServerMaxRetriesPerServer * getStorageServerConnectionCount())
				{
					// The bound uses the current connection count, which drops as failed
					// connections are removed: with 2 retries per server and 3 connections,
					// attempt 1 fails (limit 6), attempt 2 fails (limit 4), attempt 3 fails (limit
					// 2) and is thrown.
					long msecPerAttempt = (System.currentTimeMillis() - startTime) / attempt;
					log_.error(prefix + "invocation failed with " + t + " and we have already tried " +
							attempt + " times and failed; will not retry", t);
					throw t;
				}

				// Failures raised by the reflection layer itself, rather than by the invoked
				// method, are logged and retried.
				if (!(t instanceof InvocationTargetException))
				{
					// Failed, but not in the invoked method; log and retry.
					invokeErrorUnexpected_.increment();
					log_.error(prefix + "invocation failed with unexpected exception; will try on another server.", t);
				}
				else
				{
					// Rethrows the cause unless it is a specialized remote exception
					InvocationTargetException ite = (InvocationTargetException) t;
					// Non-remote causes are handed to ModelObjectPersister for rethrow;
					// specialized remote exceptions fall through to a retry.
					Throwable cause = ite.getCause();
					handleCauseOfInvocationTargetException(methodName, prefix, cause);
				}

				// Server call failed
				removeStorageServiceConnectionFromList(connection);
				// A failed primary is flagged so the next getStorageService call reconnects it
				// first.
				if (connection.server.isPrimaryStorageServer())
				{
					// Mark the primary storage server for reconnection on next use
					synchronized (storageServerMapLock_)
					{
						primaryStorageServerFailed_ = true;
						log_.error(prefix + "primary storage server has failed! Original exception:", originalException);
					}
				}

				// Calls pinned to the primary are not retried on other servers.
				if (primaryOnly)
				{
					// The primary storage server is required, so give up.
					log_.error(prefix + "primary storage server has failed and it is required for this method", t);
					throw t;
				}

				log_.error(prefix + "storage server failed; will retry on different storage server if possible");
				attempt += 1;
			}
		}
	}

	static void handleCauseOfInvocationTargetException(String methodName, String prefix, Throwable t)
		throws Exception
	{
		// If the processing call returns instead of throwing, the method continues as for a remote
		// exception and the call is retried.
		if ( !isSpecializedRemoteException(t) )
		{
			// Rethrow the exception thrown by the TopologyManager method
			ModelObjectPersister.processAndRethrowTopologyManagerException(methodName, t);
		}

		// Specialized RemoteException: keep going!
		log_.error(prefix + "invocation failed with remote exception; will try on another server.", t);
		invokeErrorCommunicationFailure_.increment();
	}

	private static String getTopoPumpPrefix()
	{
		// Produces text like "TopoPump: waiting=2/running=5/max=4 "; every caller shown holds
		// topologyManagerCallCountLock_.
		return "TopoPump: waiting=" + topologyManagerWaitCount_ +
			"/running=" + topologyManagerCallCount_ +
			"/max=" + topoPumpShareCount_ + " ";
	}

	// Static method used to invoke method on TopologyManagerService instances.
	public static Object serviceInvoke(TopologyManagerServiceInterface service,
		Method method, Object[] args)
		throws Throwable
	{
		// TopoPump: limit the number of persistObject2 and persistQueuedModelObject
		// calls simultaneously outstanding; extra calls wait.
		if ( method.getName().equals("persistObject2") ||
			 method.getName().equals("persistQueuedModelObject") )
		{
			// topoPumpShareCount_ can be changed by the status update heartbeat code.
			try
			{
				// A caller waits while the running count exceeds the limit, so up to limit + 1
				// calls run at once: with a limit of 4 the fifth caller enters at count 4 and the
				// sixth waits.
				synchronized (topologyManagerCallCountLock_)
				{
					while (topologyManagerCallCount_ > topoPumpShareCount_)
					{
						topologyManagerWaitCount_ += 1;
						if (debug_)
							log_.debug(getTopoPumpPrefix() + "waiting to call " + method.getName());
						// Releases the lock while waiting; the loop rechecks the condition after
						// each wake-up because the limit or the count may have changed.
						topologyManagerCallCountLock_.wait();
						topologyManagerWaitCount_ -= 1;

						// Check the exit condition again each time the lock is acquired
						if (debug_)
							log_.debug(getTopoPumpPrefix() + "checking counts again, trying to call " + method.getName());
					}
					topologyManagerCallCount_ += 1;
					if (debug_)
						log_.debug(getTopoPumpPrefix() + "calling " + method.getName());
				}

				return method.invoke(service, args);
			} finally
			{
				synchronized (topologyManagerCallCountLock_)
				{
					// Runs in finally so a failing service call still frees its slot.
					topologyManagerCallCount_ -= 1;
					if (topologyManagerWaitCount_ > 0)
					{
						// Wake one waiting thread
						if (debug_)
							log_.debug(getTopoPumpPrefix() + "called " + method.getName() +
									" and now notifying waiting threads");
						// Wakes a single waiter per finished call; updateServerMaps uses notifyAll
						// when the limit rises.
						topologyManagerCallCountLock_.notify();
					}
					else
					{
						if (debug_)
							log_.debug(getTopoPumpPrefix() + "called " + method.getName() +
									"; no waiting threads to notify");
					}
				}
			}
		}

		// Perform method call unencumbered.
		return method.invoke(service, args);
	}

	/**
	 * Synchronized on the class, a different monitor from storageServerMapLock_, which guards the
	 * updates to this count.
	 */
	public static synchronized int getStorageServerConnectionCount()
	{
		return storageServerConnectionCount_;
	}


}
