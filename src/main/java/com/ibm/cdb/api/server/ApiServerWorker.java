/*
 * Serves API requests over a topology store: session login and logout with a per-session locale,
 * fetching objects by guid, turning proxy lists into model objects, transaction calls that only
 * log a warning, and a class meta-data catalog. Most state is static and so shared by every
 * worker: the session cache, the locale map, the import and export maps, the cached top-level
 * class list and the meta-data lists and maps. Each request validates its session through the
 * bean's login class, then gets a TopologyManager from the injected factory for that login.
 * Meta-data is built once, under the class lock, from MetaDataHelper in two forms: a full catalog
 * and a filtered one in which simplified-model classes are dropped or rewritten. The full maps
 * must be built before the filtered ones, because correctObjectClass resolves base classes through
 * objectClassMap_.
 */
package com.ibm.cdb.api.server;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResourceGroup;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueue;
import com.seldelor.platform.model.topology.app.sms.SMSHierarchy;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.enums.AdminStateEnum;
import com.seldelor.platform.model.topology.enums.AuditStateEnum;
import com.seldelor.platform.model.topology.enums.BiDiFlagEnum;
import com.seldelor.platform.model.topology.enums.CIRoleEnum;
import com.seldelor.platform.model.topology.enums.LifecycleStateEnum;
import com.seldelor.platform.model.topology.meta.DisplayNameRule;
import com.seldelor.platform.model.topology.meta.EnumerationType;
import com.seldelor.platform.model.topology.meta.EnumerationValue;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.DefinedUsing;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.Realizes;
import com.seldelor.platform.model.topology.relation.Requires;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SBaseCollection;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.GenericComputerSystem;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.model.topology.sys.ServiceGroup;
import com.seldelor.platform.model.topology.sys.SystemPComputerSystem;
import com.seldelor.platform.model.topology.sys.WPARComputerSystem;
import com.seldelor.platform.model.topology.sys.hpnonstop.HpNonStopComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain;
import com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.util.FixedThreadPool;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.semaphore.ResourceInUseException;
import com.ibm.cdb.api.ApiProps;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.topobuilder.TopologyBuilderFactory;
import com.ibm.cdb.topomgr.util.MetaDataHelper;

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;

/**
 * Each instance holds only its factories and props; everything declared static below is shared by
 * all workers in the JVM, so one session's actions (a logout, a first meta-data load) affect every
 * other worker.
 */
public class ApiServerWorker {

	protected static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Northwind Systems\n"
			+ "5724-N55\n"
			+ "(C)Copyright Northwind Systems 2006, 2007, 2012.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.\n\n";

	/**
	 * Maps a session id to its context. The concurrency level is 1 and the load factor 0.9, with
	 * room for about 10 sessions before resizing. clearAll removes a session's entry on logout.
	 */
	protected static ConcurrentMap<String, DataWorker.ApiContext> cache_ =
		new ConcurrentHashMap<String, DataWorker.ApiContext>(10, 0.9f, 1);

	protected static HashMap<Class, HashMap> ecmdbTableInfo_ = null;

	protected static Thread gcTimer_ = null;
	protected static final int GC_INTERVAL = 1200000; // 20 min.

	static final String PREFIX = "coll";

	protected static boolean importMode_ = false;
	protected static boolean exportMode_ = false;
	protected static String sourceName_ = null;

	
	protected static final int MAP_SIZE = 10000;
	
	/**
	 * These maps are static and not keyed by session, so clearAll on any non-internal logout
	 * clears and drops them for all sessions at once.
	 */
	protected static HashMap importMap_ = null;
	protected static HashMap oidMap_ = null;
	protected static HashMap exportMap_ = null;
	protected static HashMap exportMap2_ = null;

	/**
	 * restartImportTimer interrupts this thread whenever it is non-null.
	 */
	protected static Thread importTimer_ = null;
	protected static final long IMPORT_TIMEOUT = 2400000; // 40 min.
	
	/**
	 * Reset to null by clearAll together with the import and export maps.
	 */
	protected static ArrayList deferred_ = null;

	/**
	 * Filled by the first successful getTopLevelClasses and then handed out as the same list
	 * instance to every caller and session; a caller that modifies it changes it for everyone.
	 */
	protected static List<String> topLevel_ = null;
	
	/**
	 * Session id to client locale. Every read and write synchronizes on the map itself, because
	 * HashMap gives no thread safety of its own.
	 */
	protected static HashMap<String, Locale> localeMap_ =
		new HashMap<String, Locale>();

	private static final Logger log_ =
		LogFactory.getLogger(ApiServerWorker.class);
    
    
    /**
     * Read once when the class loads; it sets the worker count of the pool that
     * convertProxiesToModel uses for lists of two or more entries, and it is 1 when the property
     * is absent.
     */
    private static final int convertProxyThreadCount_ = Props.getIntProperty(
        "com.seldelor.ConvertProxyThreadCount", 1);
    
    protected TopologyManagerFactory topologyManagerFactory = null;
    /**
     * Only the three-argument constructor sets this; endBulkload dereferences it, so a worker
     * built with the two-argument constructor must not be used for bulk-load calls.
     */
    protected TopologyBuilderFactory topologyBuilderFactory = null;
    protected ApiProps apiProps = null;

    
    /**
     * Leaves topologyBuilderFactory null, so a worker made this way suits every call except
     * endBulkload.
     */
    public ApiServerWorker(TopologyManagerFactory topologyManagerFactory, ApiProps apiProps) {
    	  this.topologyManagerFactory = topologyManagerFactory;
          this.apiProps = apiProps;
    }
    
    /**
     * Sets all three collaborators, which makes endBulkload usable as well as the session and
     * meta-data calls.
     */
    public ApiServerWorker(TopologyManagerFactory topologyManagerFactory,
    						TopologyBuilderFactory topologyBuilderFactory,
                            ApiProps props)
    {
    	  this.topologyManagerFactory = topologyManagerFactory;
          this.topologyBuilderFactory = topologyBuilderFactory;
          this.apiProps = props;
    }


	/**
	 * Returns null when no locale has been registered for the session; callers hand the result
	 * straight to LocaleCoordinator.beginLocale.
	 */
	protected Locale getSessionLocale(String sessionId) {
		synchronized (localeMap_) {
			return localeMap_.get(sessionId);
		}
	}
	
	
	/**
	 * A second call for the same session replaces the earlier locale, because HashMap.put
	 * overwrites by key.
	 */
	public static void registerLocale(String sessionId, Locale locale)
		throws RemoteException {

		synchronized (localeMap_) {
			localeMap_.put(sessionId, locale);
		}
	}
	
	/**
	 * Removing a session that was never registered does nothing; clearAll also removes the entry
	 * on logout.
	 */
	public static void unregisterLocale(String sessionId)
		throws RemoteException {

		synchronized (localeMap_) {
			localeMap_.remove(sessionId);
		}
	}
	
	
	/**
	 * Delegates authentication to the bean's login class, then returns the login's numeric session
	 * id as a decimal string. That string is the sessionId every other method here expects. A
	 * RemoteException from the login passes through untouched; any other failure is logged and
	 * wrapped in a RemoteException with a localized message.
	 */
	public String login(ApiServerBean bean, String user, String password, String clientIp, long version)
		throws RemoteException {
		
		LogContext.create("service", "ApiServer");
        boolean debug = log_.isLoggable(Level.FINE);
        if (debug) {
            log_.debug("Logging in as: " + user + ", from host: " + clientIp);
        }
        	String retval = null;
		try {
			// Each call asks the bean for its login object; init has to run before getSessionId,
			// which reads the session that init set up.
			ApiLoginInterface login = bean.getLoginClass();
			login.init(null, user, password, clientIp, version, null);
	        long sessionId = login.getSessionId();
	        // The long id becomes its decimal text, for example 1234567 becomes "1234567".
	        retval = new Long(sessionId).toString();
	        return retval;
        }
        catch(RemoteException rex) {
        		throw rex;
        }
        catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.15"), ex);
            }
            throw new RemoteException(
            	ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.16", new Object[]{ex},LocaleCoordinator.getCurrentLocale()),
				ex);
        }
    }

	/**
	 * Exact, case-sensitive match against three fixed account names; null and any other name give
	 * false.
	 */
	private boolean isInternalUser(String username) {
		if(username != null) {
	        if(username.equals("_discmgr") ||
	                username.equals("_topomgr") ||
	                    username.equals("_pfm")) {
            	return true;
	        }
		}
		return false;
	}
	
    /**
     * Logs the session out and clears its state, except for the internal accounts matched by
     * isInternalUser, whose sessions are left open. Any failure, including a session id that
     * checkSessionId rejects, becomes a RemoteException. The finally block closes the locale scope
     * on every path, including the early return.
     */
    public void logout(ApiServerBean bean, String sessionId) throws RemoteException {

		LogContext.create("service", "ApiServer");
    	
    	try {
    		log_.debug("oal api server logout, sessionId: " + sessionId);
    		
    		// The session's locale is made current first so that any localized error text below is
    		// produced in the client's language.
    		LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            // checkSessionId both validates the id and returns the login bound to it; an unknown
            // id raises here and ends up in the catch.
            ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
            
            if (loginOal.getUser() != null
                && isInternalUser(loginOal.getUser())) {

            		// Internal accounts return before logout and clearAll, so their cache entry,
            		// locale and the shared import/export maps are left in place.
            		return;
            }
    		
            loginOal.logout();
            // Runs only after logout succeeds; if logout throws, the session's cache entry and
            // locale are kept.
            clearAll(sessionId);
    	}
    	catch(Exception ex) {
	        if (log_.isLoggable(Level.SEVERE)) {
	            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.19", new Object[]{ex}));
	        }
	        
            throw new RemoteException(
            	ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.19", new Object[]{ex},LocaleCoordinator.getCurrentLocale()),
				ex);
    	}
    	finally {
    		LocaleCoordinator.endLocale();
    	}
    	
    }
    
    /**
     * Removes this session's cache entry and locale, then resets the static import and export maps
     * and the deferred list whichever session filled them.
     */
    private void clearAll(String sessionId) {
        log_.debug("oal api clearAll, sessionId: " + sessionId);
        	
		// ConcurrentHashMap.remove is atomic on its own, so this map needs no lock, unlike
		// localeMap_ below.
		cache_.remove(sessionId);
		synchronized (localeMap_) {
			localeMap_.remove(sessionId);
		}

        // Each map is cleared before being dropped, so code that still holds a reference, such as
        // the local copy in getObjectsById, sees an empty map instead of stale entries.
        if (importMap_ != null) {
            importMap_.clear();
            importMap_ = null;
        }

        if (oidMap_ != null) {
            oidMap_.clear();
            oidMap_ = null;
        }

        if (exportMap_ != null) {
            exportMap_.clear();
            exportMap_ = null;
        }

        if (exportMap2_ != null) {
            exportMap2_.clear();
            exportMap2_ = null;
        }

        deferred_ = null;
    }
    
	/**
	 * True only when the configured CMDB mode equals "enterprise" ignoring case: "Enterprise"
	 * gives true, while null, "" or "enterprise2" give false.
	 */
	protected boolean isEcmdb() {
		String cmdbMode = this.apiProps.getCMDBMode();
		if(cmdbMode != null) {
			// toLowerCase without an argument uses the JVM's default locale.
			if("enterprise".equals(cmdbMode.toLowerCase())) {
				return true;
			}
		}
		
		return false;
	}
	
	protected int getDiscoveryStatus(OalApiLogin loginOal) throws ApiException {
		throw new ApiException();
		
	}
	
	/**
	 * Fetches one object through the session's TopologyManager with the given permissions and
	 * depth, and wraps it with ModelObjectFactory unless depth is -2. ObjectNotExistsException
	 * passes through; AuthorizationException becomes a RemoteException; any other failure,
	 * including an invalid session, becomes a bare ObjectNotExistsException, with the cause logged
	 * only at FINE.
	 */
	protected final ModelObject getObjectsById(ApiServerBean bean, String session_id, Guid object_id,
            String[] permissions, int depth)
    throws RemoteException, ObjectNotExistsException {

		boolean debug = log_.isLoggable(Level.FINE);
		
		try {
	        ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(session_id);
	        TopologyManager tm = loginOal.getTopoMgr(this.topologyManagerFactory);
	        if (debug) {
	        	log_.debug("Got TopologyManager.\nLooking for object: " + object_id);
	        }
	
	        ModelObject obj = null;
	            // No fetch group is passed here; the permissions array and depth go to the
	            // topology manager as given.
	            obj = tm.getObjectByGuid(object_id, permissions, null, depth);
	        
	        if (depth != -2) {
	        	// -2 returns the topology manager's object as it came back. For -1 the factory
	        	// gets -7; any other depth is passed unchanged, so a depth of 2 becomes
	        	// newInstance(obj, 2).
	        	obj = ModelObjectFactory.newInstance(obj, (depth == -1) ? -7 : depth);
	        } 
	
	        // In export mode every fetched guid is recorded in exportMap_, unless another session's
	        // logout has already dropped the map.
	        if (exportMode_) {
				// The static field is read once into a local so that a clearAll on another thread,
				// which sets exportMap_ to null, cannot null it between the check and the put.
				HashMap exportMap = exportMap_;
				if (exportMap != null) {
					Guid id = obj.getGuid();
					// Each guid is stored as its own value, so the map serves as a set of exported
					// ids and repeated fetches leave a single entry.
					exportMap.put(id, id);
				}
			}
	
	        return obj;
		}
		catch(ObjectNotExistsException ex) {
			throw ex;
		}
		catch(AuthorizationException ax) {
			throw new RemoteException(
					ProxyApiLocalizedMessages.getFormattedString("ApiLogin.E.1000", new Object[]{ax},LocaleCoordinator.getCurrentLocale()),
					ax);
		}
		catch(Exception ex)	{
			// The real cause is logged only at FINE and is not attached to the exception thrown
			// below.
			if(debug)
				log_.debug("Unable to get object from topology manager", ex);
			
			throw new ObjectNotExistsException();
		}
    }
	
	
	/**
	 * True when the object's model interface name exactly equals one of the top-level class names;
	 * the scan is linear and a subtype of a top-level interface does not count.
	 */
	protected boolean isTopLevel(ApiServerBean bean, ModelObject obj, String sessionId) throws RemoteException {
		
		// Uses the model interface rather than obj.getClass(), because fetched objects can be
		// dynamic proxy instances whose runtime class name says nothing about the model type.
		String name = InterfaceIntrospector.getModelObjectInterface(obj).getName();
		
		List<String> topLevel = getTopLevelClasses(bean, sessionId);
		for(String topLevelElement : topLevel) {
			if(topLevelElement.equals(name)) {
				return true;
			}
		}
		
		return false;
	}
	
    /**
     * Asks the session's TopologyManager for the top-level class names on the first successful
     * call and returns the stored list on every later call. Failures are logged and wrapped in a
     * RemoteException.
     */
    public List<String> getTopLevelClasses(ApiServerBean bean, String sessionId) throws RemoteException {
        
	    //
	    // Set up logging...
	    //
	    LogContext.create("service", "ApiServer");
	    
	    // Once filled, the cached list is returned before the session is checked or a locale is
	    // set, so any session id, valid or not, gets it.
	    if (topLevel_ != null) {
	        return topLevel_;
	    }
        
	    TopologyManager tm = null;
        try {
    		// Set before checkSessionId so that an invalid-session error is localized for the
    		// client.
    		LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
            tm = loginOal.getTopoMgr(this.topologyManagerFactory);
            // Stored only after the topology manager call succeeds; a failed call leaves the cache
            // null, so the next call tries again.
            topLevel_ = tm.getTopLevelClasses();
            return topLevel_;
        }
        catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.311", new Object[]{ex}));
            }
            throw new RemoteException(
            	ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.311", new Object[]{ex},LocaleCoordinator.getCurrentLocale()),
				ex);
        }
        finally {
    		LocaleCoordinator.endLocale();
        }
        
    }
    
    /**
     * The session id only selects the locale for the call; it is not validated against the login
     * class here.
     */
    public String[] getClassNames(String sessionId) throws RemoteException {
    	try {
    		LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
    		return ApiLookup.getNames();
    	}
    	finally {
    		LocaleCoordinator.endLocale();
    	}
    }
    
	/**
	 * Does nothing when no import timer thread exists.
	 */
	protected void restartImportTimer() {
	    if (importTimer_ != null) {
	        importTimer_.interrupt();
	    }	    
	}
	
	/**
	 * Exact interface-name comparison, so only objects whose model interface is the business
	 * service interface itself return true.
	 */
	public boolean isBusinessService(ModelObject mo) throws Exception { 
        String clazzName = InterfaceIntrospector.getModelObjectInterface(mo).getName();
        return clazzName.equals("com.seldelor.platform.model.topology.app.BusinessService");
	}
    
	/**
	 * Exact comparison against the Application interface name; subinterfaces of Application return
	 * false.
	 */
	public boolean isApplication(ModelObject mo) throws Exception { 
        String clazzName = InterfaceIntrospector.getModelObjectInterface(mo).getName();
        return clazzName.equals("com.seldelor.platform.model.topology.app.Application");
	}
	
    /**
     * Returns null instead of throwing when the object has no guid set; the exception is logged as
     * an error.
     */
    protected Guid getObjectId(ModelObject modelObject) {
    	try {
    		return modelObject.getGuid();
    	} catch (AttributeNotSetException e) {
    		log_.error(e);
    		return null;
    	}
    }
	
    /**
     * Returns the guids of the business system's components followed by the system's own guid. For
     * components A and B on system S the result is [A, B, S]. An Exception turns into
     * Collections.EMPTY_LIST, which is immutable, so callers must not add to it; Throwables that
     * are not Exceptions propagate.
     */
    protected List getObjectIdsForBusinessService(BusinessSystem bs) throws Throwable {
	  
      try {
	      // Get the system components
	      ModelObject[] componentIds = bs.getComponents();
	      
	      // A system with no components yields an empty list here, so the result is just the
	      // system's own guid.
	      ArrayList ids = getObjectIds(componentIds);
	
	      // Include the business service id
	      Guid bizId = bs.getGuid();
	      // The business system's guid always goes last, after every component.
	      ids.add(bizId);
		  return ids;
      }
      catch(Exception e) {
    	  log_.error(e);
    	  return Collections.EMPTY_LIST;
    	  
      }
  }
	  
  /**
   * Collects guids in array order; a null array gives an empty list, while a null element or a
   * missing guid throws.
   */
  protected ArrayList getObjectIds(ModelObject[] componentIds) throws Throwable {
	  ArrayList retVal = new ArrayList(4);
	  if (componentIds != null) {
          for (int i = 0; i < componentIds.length; i++)
          {
        	  Guid objectId = componentIds[i].getGuid();
              retVal.add(objectId);
          }
	  }
      
      return retVal;
  }
	  
  /**
   * Returns the application's guid first, then the members of each functional group in group
   * order, without removing duplicates. For application X with groups [A, B] and [B] the result is
   * [X, A, B, B]. Groups without members contribute nothing.
   */
  protected List getObjectIdsForBizApplication(Application app) throws Throwable {
     
      ArrayList ids = new ArrayList(4);
      // Include the application id
      Guid bizId = app.getGuid();
      ids.add(bizId);

      // hasGroups and hasMembers are checked first so that getGroups and getMembers are only
      // called when the attribute is set.
      if (app.hasGroups()) {
	      FunctionalGroup[] groups = app.getGroups();	      
	      for (int i = 0; i < groups.length; i++)
	      {
	          if (groups[i].hasMembers()) {
	          	ModelObject[] componentIds = groups[i].getMembers();
	          	ids.addAll(getObjectIds(componentIds));
	          }
	      }
      }

      return ids;
  }

    /**
     * Starts no topology transaction; it only logs a warning, and the timeout appears only in the
     * debug line. Any failure while setting up the locale or logging is logged and wrapped in an
     * ApiException.
     */
    public void beginTransaction(ApiServerBean bean, String sessionId, int timeout)
	throws ApiException, RemoteException {
        
	boolean debug = log_.isLoggable(Level.FINE);
        
	try {
	    LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
	    
	    //
	    // Set up logging...
	    //
	    LogContext.create("service", "ApiServer");
	    
	    if (log_.isLoggable(Level.WARNING)) {
                
		if(debug)
		    log_.debug("beginTransaction, timeout: " + timeout);
                
		// Only written when WARNING is enabled, inside the same check that guards the debug line.
		log_.warning(ProxyApiLocalizedMessages.getString("DataApiImpl.W.1032"));
	    }
      } catch (Exception ex) {
          if (log_.isLoggable(Level.SEVERE)) {
              log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1079"), ex);
          }
          throw new ApiException(
              ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1080", new Object[]{ex}), ex);
      } finally {
    		LocaleCoordinator.endLocale();
      }
  }

  /**
   * Commits nothing itself; it logs a warning under the session's locale, and any failure is
   * wrapped in an ApiException.
   */
  public void commitTransaction(ApiServerBean bean, String sessionId)
	  throws ApiException, RemoteException
  {
      LogContext.create("service", "ApiServer");
      
      log_.debug("commitTransaction");

      
      TopologyManager tm = null;
      try {
      	LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
          if (log_.isLoggable(Level.WARNING)) {
          	log_.warning(ProxyApiLocalizedMessages.getString("DataApiImpl.W.1033"));
          }
      }
      catch (Exception ex) {
          if (log_.isLoggable(Level.SEVERE)) {
              log_.error(
                  ProxyApiLocalizedMessages.getString("ApiServer.E.1156"), ex);
          }
          throw new ApiException(
              ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1157", new Object[]{ex}),
              ex);
      } finally {
      	  LocaleCoordinator.endLocale();
      }
  }

  /**
   * Like commitTransaction it only logs a warning. Here, though, an exception is logged and not
   * rethrown, so the caller is never told of a failure.
   */
  public void rollback(ApiServerBean bean, String sessionId) throws ApiException, RemoteException {
    
	LogContext.create("service", "ApiServer");
    
	log_.debug("rollback transaction");
    
	TopologyManager tm = null;    
	try {
		
	   LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
       if (log_.isLoggable(Level.WARNING)) {
       	log_.warning(ProxyApiLocalizedMessages.getString("DataApiImpl.W.1034"));
       }
    }
    catch (Exception ex) {
       // The same exception is logged twice, under two message keys.
       if (log_.isLoggable(Level.SEVERE)) {
           log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1158"), ex);
           log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1154", new Object[]{ex}), ex);
       }
    } finally {
	  LocaleCoordinator.endLocale();
    }
    
  }

  /**
   * Turns a list whose entries are Guids or ModelObjects into model objects, in the same order and
   * of the same length as the list. The session is validated once; each ProxyConverter then gets
   * its own TopologyManager and transaction. A single entry is converted on the calling thread,
   * and longer lists go through a FixedThreadPool. Any exception is logged at debug level and
   * rethrown unchanged.
   */
  protected final ModelObject[] convertProxiesToModel(List list, int depth, Collection<String> attribs,
		  Collection fetchGroup, ApiServerBean bean, String sessionId) throws Exception {
	  log_.debug("convertProxiesToModel: converting " + list.size() + " proxies.");
	  // An empty list returns before the session is validated, so even an invalid session id
	  // yields an empty array here.
	  if (list.size() == 0) {
		  return new ModelObject[0];
	  }
	  // The list is created with capacity list.size() but has size 0; the null fill below is what
	  // lets each converter call set(i, ...) without an IndexOutOfBoundsException.
	  ArrayList res = new ArrayList(list.size());
	  // Validated once and shared by every converter, which each fetch their own TopologyManager
	  // from this login.
	  ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
	  try {
		  // a non-empty fetch group replaces the attribute list
		  if (fetchGroup != null && fetchGroup.size() > 0) {
			  // A fetch group that is non-null but empty keeps attribs, yet ProxyConverter still
			  // takes its fetch-group branch, because that branch only tests for null.
			  attribs = null;
		  }
		  // Timing covers only the conversion itself, not the session check above.
		  long msec = System.currentTimeMillis();
		  // reserve one slot per proxy so each converter can set its own index
		  for (int i = 0; i < list.size(); i++) {
			  res.add(i, null);
		  }
		  long total;
		  if (list.size() == 1) {
			  // With one entry the pool is skipped and call() runs on this thread; it returns 1
			  // once the entry is stored.
			  total = new ProxyConverter(0, res, loginOal, list, depth, attribs, fetchGroup).call();
		  } else {
			  // The pool size comes from com.seldelor.ConvertProxyThreadCount and defaults to 1.
			  // With the default, conversions still run one at a time.
			  FixedThreadPool threadPool = new FixedThreadPool(convertProxyThreadCount_);
			  for (int i = 0; i < list.size(); i++) {
				  // Every converter receives its own index but shares res, list and loginOal; each
				  // reads list[i] and writes res[i] only.
				  threadPool.start(new ProxyConverter(i, res, loginOal, list, depth, attribs, fetchGroup));
			  }
			  // join waits for all submitted converters, and its result is taken as the total
			  // number converted.
			  total = threadPool.join();
		  }
		  double seconds = (System.currentTimeMillis() - msec) / 1000.0;
		  log_.debug("converted " + total + " proxies in " + seconds + " seconds.");
		  // The count is checked only when the JVM runs with assertions enabled.
		  assert total == list.size();
	  } catch (Exception e) {
		  log_.debug("failed to convert " + list.size() + " proxies", e);
		  throw e;
	  }
	  // Converted objects come out in input order: res[i] always comes from list[i].
	  return (ModelObject[]) res.toArray(new ModelObject[res.size()]);
  }
	    

   /**
     * Converts one entry of a proxy list, so that conversions can run in a thread pool.
     */
  private class ProxyConverter implements Callable<Long> {
        
	/**
	 * The slot this converter reads from list and writes into res.
	 */
	private final int i;
	private final ArrayList res;
	private final ApiLoginInterface loginOal;
	private final List list;
	private final Collection<String> attribs;
	private final Collection fetchGroup;
		/**
		 * Not final, because convert rewrites -1 to DEPTH_INFINITE; each converter has its own
		 * copy, so the rewrite does not reach other converters.
		 */
		private int depth;
          
	/**
	 * Only stores references; res and list are the same instances for every converter of one
	 * convertProxiesToModel call.
	 */
	public ProxyConverter(int i, ArrayList res, ApiLoginInterface loginOal, List list,
	  			int depth, Collection<String> attribs,  Collection fetchGroup) {
            
				this.i = i;
				this.res = res;
				this.loginOal = loginOal;
				this.list = list;
				this.depth = depth;
				this.attribs = attribs;
				this.fetchGroup = fetchGroup;
	}
          
	/**
	 * Runs convert inside an explicit topology transaction and always tries to commit afterwards,
	 * whether convert succeeded or failed. Auto-commit is restored in both paths. A
	 * TopologyException from the commit is only logged: on success the count is still returned,
	 * and on failure the original error is rethrown. Any other exception from the commit replaces
	 * the original error.
	 */
	public Long call() throws Exception {
		// Each converter, and so each pool thread, gets its own TopologyManager from the shared
		// login.
		TopologyManager tm = loginOal.getTopoMgr(topologyManagerFactory);
		log_.debug("got tm=" + tm);
		// run the conversion in an explicit transaction
		tm.setAutoCommit(false);
		        
              // start the tm transaction before processing 
		tm.beginTransaction();
		        
		// Declared before the try so that the success path after it can return the value convert
		// produced.
		Long l;
		try{
		    l=convert(tm);
		}
		catch(Throwable e){
		    // Catch all errors so we can commit
		    try{
			// Committed even after a failure so that the transaction opened above is not left open
			// on this manager.
			tm.commitTransaction();
		    }
			catch(com.ibm.cdb.topomgr.TopologyException te){
			    log_.warning("threadedConvertProxiesToModel: Could not commit transaction",te);
			}
			finally{
			    // Auto-commit is switched back on even if the commit throws, leaving the manager
			    // in its usual mode for the next user.
			    tm.setAutoCommit(true);
			}
		    // The Throwable from convert goes back to the caller after the cleanup, so errors as
		    // well as exceptions reach convertProxiesToModel or the pool.
		    throw e; // rethrow our exception
		    }
		    try{
			// Commit on the success path; the outcome of the commit does not change the count
			// returned.
			tm.commitTransaction();
		    }
			catch(com.ibm.cdb.topomgr.TopologyException te){
			    log_.warning("threadedConvertProxiesToModel: Could not commit transaction",te);
			    return l;
			}
		    finally{
			tm.setAutoCommit(true);
		    }
			return l;
		    }
                    
		    /**
		     * Resolves list[i] to a model object and stores it in res[i]. A Guid is always
		     * fetched. A ModelObject is refetched by its guid only when it is not a Composite and
		     * depth is -1 or above 1. If the result is a dynamic proxy and depth is not -2, it is
		     * rebuilt with ModelObjectFactory using the fetch group when one was given and the
		     * attribute list otherwise. Entries of any other type fail the ModelObject cast.
		     */
		    public Long convert(TopologyManager tm) throws Exception{
		ModelObject obj = null;
		boolean isComposite = false;
                
				// Reads only this converter's index, so the threads never touch each other's
				// entries.
				Object proxy = list.get(i);
				log_.debug("ProxyConverter("+i+"): converting proxy " + proxy);
                    
				// Composites are never refetched below, whatever the depth.
				if (proxy instanceof Composite) {
                        log_.debug("ProxyConverter: object is a composite");
                    isComposite = true;
                }
                
                    // A Guid entry is always fetched: with depth 3 it is loaded at depth 3 and, if
                    // a proxy comes back, rebuilt at depth 3.
                    if (proxy instanceof Guid) {
                        Guid guid = (Guid) proxy;
                        
                        int objDepth = depth;
                        // -1 stands for unlimited depth and is translated before the fetch; other
                        // values, including -2, reach getObjectByGuid unchanged.
                        if (objDepth == -1) {
                            objDepth = ModelObjectFactory.DEPTH_INFINITE;
                        }
                        
                        if (log_.isLoggable(Level.FINE)) {
                         	log_.debug("ProxyConverter: getting object at depth: " + objDepth );
                        }
                        
				// Unlike the refetch below, errors from this fetch are not caught and fail the
				// whole conversion.
				obj = tm.getObjectByGuid(guid, null, fetchGroup, objDepth);
				log_.debug("ProxyConverter: object obtained");
					}
					else {
					// Objects passed in directly are kept as given unless the refetch below
					// replaces them.
					obj = (ModelObject) proxy;
                    
					// Depths 0 and 1, as well as -2, keep the passed-in object without a round
					// trip; only -1 or a depth of 2 or more triggers a refetch.
					if (!isComposite
							&& (depth == -1 || depth > 1)) {
					Guid guid = obj.getGuid();

                            int objDepth = depth;
                            if (objDepth == -1) {
                                objDepth = ModelObjectFactory.DEPTH_INFINITE;
                            }
                            
                            if (log_.isLoggable(Level.FINE)) {
                             	log_.debug("ProxyConverter: getting object at depth: " + objDepth );
                            }
                            try {
				// Uses the fetch group but no permissions, as the Guid branch does.
				obj = tm.getObjectByGuid(guid, null, fetchGroup, objDepth);
				log_.debug("ProxyConverter: object obtained");
                            }
                            catch( ObjectNotExistsException e) {
                                // A failed refetch leaves obj as the object that was passed in, so
                                // the entry is still converted from what the caller supplied.
                                log_.warning("ProxyConverter: getObjectByGuid could not retrieve guid: "+guid.toString());
                            }
                            catch( RemoteException re) {
                                log_.warning("ProxyConverter: remote exception returned from getObjectByGuid on guid : "+guid.toString());
                            }
                        }
						}
                        
						// For a Guid entry, a null result from getObjectByGuid would fail here
						// with a NullPointerException.
						Class cls = obj.getClass();
                        
                        // only convert the object if we get a Proxy back
						if (Proxy.isProxyClass(cls)) {
							// Repeated here because a ModelObject entry that skipped the refetch
							// has not gone through the translation above.
							if (depth == -1) {
								depth = ModelObjectFactory.DEPTH_INFINITE;
							}

							// -2 stores the object exactly as the topology manager returned it,
							// even when it is a proxy.
							if (depth != -2) {
								// pass fetchgroup instead of attributes if
								// it's set
								if (fetchGroup != null) {
									// A non-null fetch group wins even when it is empty; attribs
									// is null in that case only if convertProxiesToModel cleared
									// it.
									obj = ModelObjectFactory.newInstance(obj,
											fetchGroup, depth);
								}
								else {
									// With no fetch group the attribute list picks the attributes
									// to copy; attribs may be null when the caller passed none.
									obj = ModelObjectFactory.newInstance(obj,
											depth, attribs);
								}
							}
						}
                        
						// Writes only this converter's slot; the 1 returned is what the caller
						// sums to check that every entry was handled.
						res.set(i, obj);
						return 1L;
					}

	}
    
  
  /**
   * Defaults to the filtered catalog, in which simplified-model classes are dropped and their
   * subclasses rewritten.
   */
  public ObjectClass getMetaData(String className, boolean flatten) 
     throws ApiException {
	  return getMetaData(className, flatten, true); 
  }
  
  /**
   * Loads the catalog if needed, picks one of four maps by flatten and skipSimplifiedModel, and
   * looks up className. When the name is not itself a key, ApiLookup.lookup resolves it to a Class
   * and Class.getName() is tried. Every failure, including the not-found ApiException thrown
   * inside the try, is caught and rewrapped, so callers always see the outer message key with the
   * real cause attached.
   */
  public ObjectClass getMetaData(String className, boolean flatten, boolean skipSimplifiedModel) 
     throws ApiException
  {
      try {
          if(log_.isLoggable(Level.FINE))
           	log_.debug("getMetaData called with class " + className + " " + flatten + " skip simplified model " + skipSimplifiedModel);
          
         
		  ObjectClass retval;
          Map<String, ObjectClass> map;
		  // Called only for its side effect of building the static lists and maps; its return
		  // value is not used.
		  getAllMeta(flatten, skipSimplifiedModel);
          // skip=true, flatten=false selects objectClassMapFiltered_; skip=false, flatten=true
          // selects flatObjectClassMap_.
          map = skipSimplifiedModel ? 
              (flatten ? flatObjectClassMapFiltered_ : objectClassMapFiltered_) :
              (flatten ? flatObjectClassMap_ : objectClassMap_); 
          
          log_.debug("getMetaData for class " + className + " flatten " + flatten + " skip " + skipSimplifiedModel + " from map " + map.get("MODE"));
		  if(map.get(className) == null) {
			  // Throws when ApiLookup cannot resolve the name; that exception is caught below and
			  // wrapped.
			  Class<?> cls = ApiLookup.lookup(className);
		      retval = map.get(cls.getName());
		  } else {
            retval = map.get(className);
          }
		  // Reached when the name resolved to a class that this map does not hold, for example one
		  // that correctObjectClass dropped from the filtered catalog.
		  if(retval == null) {
               throw new ApiException(
               	ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.408", new Object[]{className}));
		  }
		  return retval;
      }
      catch(Exception ex) {
          if(log_.isLoggable(Level.SEVERE)) {
		  log_.debug("getMetaData failed:", ex);
              log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.410", new Object[]{ex}));
          }
          throw new ApiException(
          ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.411", new Object[]{ex}), ex);
      }
  }
  
  public String getInventorySummary(boolean cached, String fileName) 
	throws RemoteException {
	  throw new RemoteException("Not Implemented");

  }
  
  /**
   * Thin delegation: the version is passed to the factory unchanged.
   */
  protected TopologyManager getTM(long version) throws Exception
  {
    return this.topologyManagerFactory.getTopologyManager(version);
  }
  
  /**
   * Same as getTM(long), but the factory also receives the caller's security session.
   */
  protected TopologyManager getTM(SessionContext sessionContext, long version) throws Exception
  {
    return this.topologyManagerFactory.getTopologyManager(version, sessionContext);
  }

  /**
   * Builds a new ObjectClass with oc's settings minus its baseClass entry and with the attributes
   * of oc and of every given base class merged by name. The merged list is sorted by name. A
   * base-class attribute replaces oc's own one of the same name, and a later base class replaces
   * an earlier one. oc itself is changed: its attribute array is replaced before its settings are
   * copied.
   */
  static public ObjectClass copyWithoutBaseClass(ObjectClass oc, ObjectClass...baseClasses) throws Exception {
	  log_.debug("copyWithoutBaseClass for class " + oc.getName());
	  // Settings for the new ObjectClass, keyed by attribute name as getAllAttributes reports
	  // them.
	  Map<String, Object> filtered = new HashMap<String, Object>();
	  // A TreeMap keyed by attribute name merges duplicates and keeps the result sorted: oc [name,
	  // x] with base [name, y] gives [name (from the base), x, y].
	  Map<String, ObjectAttribute> allAttrs = new TreeMap<String, ObjectAttribute>(); 

	  if(oc.hasObjectAttributes()) {
		  for(ObjectAttribute oa : oc.getObjectAttributes()) {
			  log_.debug("copyWithoutBaseClass for class " + oc.getName() + " own attribute " + oa.getName());
			  allAttrs.put(oa.getName(), oa);
		  }
	  }
	  
	  for(ObjectClass baseClass : baseClasses) {
		  // Null entries in the base-class array are skipped, so callers may pass chains with
		  // gaps.
		  if(baseClass == null) continue;
		  
		  if(baseClass.hasObjectAttributes()) {
			  for(ObjectAttribute oa : baseClass.getObjectAttributes()) {
				  // Base attributes are cloned before use rather than shared with the base class's
				  // own meta-data.
				  allAttrs.put(oa.getName(), MetaDataHelper.cloneAttribute(oa, null));
				  log_.debug("copyWithoutBaseClass for class " + oc.getName() + " base class " + baseClass.getName() + " attribute " + oa.getName());
			  }
		  }
		  // When several base classes have a table, the last one in the array wins.
		  if(baseClass.hasTable()) {
			  filtered.put("table", baseClass.getTable());
			  log_.debug("copyWithoutBaseClass : table " + baseClass.getTable());
		  }
	  }
	  
	  List<ObjectAttribute> newAttrs = new LinkedList<ObjectAttribute>();
	  for(Map.Entry<String, ObjectAttribute> a : allAttrs.entrySet()) {
		  newAttrs.add(a.getValue());
	  }
	  
	  // With no attributes anywhere, oc keeps whatever attribute state it had.
	  if(newAttrs.size() > 0) {
		  oc.setObjectAttributes(newAttrs.toArray(new ObjectAttribute[newAttrs.size()]));
	  }
	  
	  // Read after setObjectAttributes, so the merged attribute array is what gets copied.
	  Map attrs = oc.getAllAttributes();
	  for(Object o : attrs.entrySet()) {
		  Map.Entry me = (Map.Entry) o;
		  // Every other entry of oc is copied over, so a table that oc sets itself overrides one
		  // taken from a base class.
		  if(!me.getKey().equals("baseClass")) {
			  filtered.put((String) me.getKey(), me.getValue());
		  }
	  }
	  // The result has no baseClass, so lookups no longer walk into the simplified parents.
	  return ModelFactory.newInstance(ObjectClass.class, filtered);
  }

  
  /**
   * The type is stored as a canonical name, for example "int" for int.class or the dotted
   * interface name for Guid.class. Callers in this class pass 192 as the length for ordinary
   * strings and booleans.
   */
  private ObjectAttribute newObjectAttribute(
		  String name,
		  Class<?> type,
		  boolean arrayType,
		  boolean timestampType,
		  boolean blob,
		  int length,
		  String displayString,
		  String column) {
	  ObjectAttribute oa = ModelFactory.newInstance(ObjectAttribute.class);
	  oa.setName(name);
	  oa.setDisplayString(displayString);
	  oa.setType(type.getCanonicalName());
	  // Blob is set only when true, so non-blob attributes leave the flag unset instead of storing
	  // false.
	  if(blob)
		  oa.setBlob(blob);
	  oa.setArrayType(arrayType);
	  oa.setTimestampType(timestampType);
	  oa.setLength(length);
	  oa.setColumn(column);

	  return oa;
  }

  /**
   * Changes and returns the same attribute, so it can wrap a newObjectAttribute call inline; the
   * relationship type is stored as a canonical class name.
   */
  private ObjectAttribute newRelationshipObjectAttribute(
		  ObjectAttribute oa,
		  Class<?> type,
		  boolean reverse,
		  String table
	  ) {
	  oa.setRelationshipType(type.getCanonicalName());
	  oa.setReverseRelationship(reverse); 
	  // A null table leaves any table already on the attribute untouched.
	  if(table != null)
		  oa.setTable(table);
	  return oa;
  }

  /**
   * The typed helpers differ only in type: none is an array, timestamp or blob, and all use length
   * 192.
   */
  private ObjectAttribute newStringObjectAttribute(
		  String name,
		  String displayString,
		  String column) {
	  return newObjectAttribute(name, String.class, false, false, false, 192, displayString, column);
  }

  private ObjectAttribute newIntObjectAttribute(
		  String name,
		  String displayString,
		  String column) {
	  return newObjectAttribute(name, int.class, false, false, false, 192, displayString, column);
  }
  
  
  private ObjectAttribute newLongObjectAttribute(
		  String name,
		  String displayString,
		  String column) {
	  return newObjectAttribute(name, long.class, false, false, false, 192, displayString, column);
  }
  
  private ObjectAttribute newBooleanObjectAttribute(
		  String name,
		  String displayString,
		  String column) {
	  return newObjectAttribute(name, boolean.class, false, false, false, 192, displayString, column);
  }

  /**
   * Names that sweepSimplifiedAttributes removes from every class it processes. "addressScope" is
   * listed twice, which the set absorbs.
   */
  private static final Set<String> SIMPLIFIED_ATTRIBUTES = new HashSet<String>(Arrays.asList(
		  "contextObject", "openId", "scopedId", "instanceID", "instanceHome", "logicalType", "logical", "mgmntAccessPoints", "deployedComponents",
		  "hierarchyType", "hierarchyDomain", "addressScope",
		  "lastStoredTime", "structuredDetails",
		  "hostedSystems", "hostComputerSystem", 
		  "virtualityType", "hwBitness", "osBitness", "OSDescription", "OSKernelVersion",
		  "addressScope", "physicalFiles",
		  "logicalGroup",
		  "serverInstances",
		  "configured", "absolutePath", "fileContent", 
		  "containingGroup", "subGroups", "groupMembers", "deployableComponent",
		  "deployedTo"
		  ));
  
  /**
   * Keeps the remaining attributes in their original order; a class with no attributes is left as
   * it is.
   */
  private void sweepSimplifiedAttributes(ObjectClass oc) throws AttributeNotSetException {
	  if(oc.hasObjectAttributes()) {
		  List<ObjectAttribute> oas = new LinkedList<ObjectAttribute>();
		  for(ObjectAttribute oa : oc.getObjectAttributes()) {
			  if(!SIMPLIFIED_ATTRIBUTES.contains(oa.getName())) {
				  oas.add(oa);
			  }
		  }
		  oc.setObjectAttributes(oas.toArray(new ObjectAttribute[oas.size()]));
	  }
  }
  
  /**
   * Merges attrs into the class by name. New names are appended after the existing attributes
   * unless updateOnly is true. Existing attributes keep their place in the list, and naming and
   * display-name rules that refer to a name are pointed at the passed attribute of that name. With
   * updateOnly true the attribute list never grows, and only rule references change.
   */
  private void addAttributes(ObjectClass oc, boolean updateOnly, ObjectAttribute...attrs) throws AttributeNotSetException {
	  List<ObjectAttribute> oas = new LinkedList<ObjectAttribute>();
	  Map<String, ObjectAttribute> oasm = new TreeMap<String, ObjectAttribute>();
	  if(oc.hasObjectAttributes()) {
		  for(ObjectAttribute oa : oc.getObjectAttributes()) {
			  oas.add(oa);
			  oasm.put(oa.getName(), oa);
		  }
	  }
	  // When attrs holds the same name twice, only the first can be appended, because the put
	  // below marks the name as present; the rules, however, take the later one.
	  for(ObjectAttribute oa : attrs) {
		  // A name the class already has is not appended a second time.
		  if(!oasm.containsKey(oa.getName()) && !updateOnly)
			oas.add(oa);
		  // Recorded even when not appended, so the rules below use the passed definition.
		  oasm.put(oa.getName(), oa);
	  }
	  oc.setObjectAttributes(oas.toArray(new ObjectAttribute[oas.size()]));
	  
	  // Rule entries are matched by name, and names not in the map stay as they were.
	  if(oc.hasNamingRules()) {
		  NamingRule[] nrs= oc.getNamingRules();
		  for(NamingRule nr : nrs) {
			  if(nr.hasNameAttributes()) {
				  ObjectAttribute[] nras = nr.getNameAttributes();
				  List<ObjectAttribute> updated = new LinkedList<ObjectAttribute>();
				  for(ObjectAttribute nra : nras) {
					  // For example, a naming rule that lists "name" is switched to the new "name"
					  // attribute passed in by correctObjectClass.
					  if(oasm.containsKey(nra.getName())) {
						  updated.add(oasm.get(nra.getName())); 
					  } else {
						  updated.add(nra);
					  }
				  }
				  nr.setNameAttributes(updated.toArray(new ObjectAttribute[updated.size()]));
			  }
		  }
	  }
	  
	  // Display-name rules are updated by the same by-name lookup as the naming rules above.
	  if(oc.hasDisplayNameRule()) {
		  DisplayNameRule nr = oc.getDisplayNameRule();
		  if(nr.hasNameAttributes()) {
			  ObjectAttribute[] nras = nr.getNameAttributes();
			  List<ObjectAttribute> updated = new LinkedList<ObjectAttribute>();
			  for(ObjectAttribute nra : nras) {
				  if(oasm.containsKey(nra.getName())) {
					  updated.add(oasm.get(nra.getName())); 
				  } else {
					  updated.add(nra);
				  }
			  }
			  nr.setNameAttributes(updated.toArray(new ObjectAttribute[updated.size()]));
		  }
	  }
  }
  
  private EnumerationValue newEnumValue(int value, String display) {
	  EnumerationValue v = ModelFactory.newInstance(EnumerationValue.class);
	  v.setValue(value);
	  v.setDisplayString(display);
	  return v;
  }
  
  private ObjectAttribute newEnum(ObjectAttribute oa, String name, EnumerationValue...values) {
	  EnumerationType et = ModelFactory.newInstance(EnumerationType.class);
	  et.setName(name);
	  et.setValues(values);
	  oa.setEnumType(et);
	  return oa;
  }
  
  private void addLogicalElementAttributes(ObjectClass oc) throws AttributeNotSetException {
      addAttributes(oc,
    	          false,
                  newObjectAttribute("guid", Guid.class, false, false, false, 192, "Guid", "GUID_X"),
                  newStringObjectAttribute("displayName", "Display Name", "DISPLAYNAME_X"),
                  newStringObjectAttribute("contextIp", "Context Ip", "CONTEXTIP_X"),
                  newStringObjectAttribute("objectType", "Object Type", "OBJECTTYPE_X"),
                  newStringObjectAttribute("CDMSource", "CDM Source", "CDMSOURCE_X"),
                  newStringObjectAttribute("sourceToken", "Source Token", "SOURCETOKEN_X"),
                  newObjectAttribute("cmdbSource", Guid.class, false, false, false, 192, "CMDB Source", "CMDBSOURCE_X"),
                  newStringObjectAttribute("label", "Label", "LABEL_X"),
                  newObjectAttribute("description", String.class, false, false, true, -1, "Description", "DESCRIPTION_X"),
                  newEnum(newIntObjectAttribute("adminState", "Admin State", "ADMINSTATE_X"), AdminStateEnum.class.getCanonicalName(),
                		  newEnumValue(0, "Unknown"),
                		  newEnumValue(1, "Other"),
                		  newEnumValue(2, "Enabled"),
                		  newEnumValue(3, "Disabled")),
                  newEnum(newIntObjectAttribute("bidiFlag", "Bidi Flag", "BIDIFLAG_X"), BiDiFlagEnum.class.getCanonicalName(),
                		  newEnumValue(1, "Automatic Discovery"),
                		  newEnumValue(2, "Predefined BiDi format"),
                		  newEnumValue(3, "Model Object is BiDi normalized"),
                		  newEnumValue(4, "Exclude BiDi transformation")),
                  newStringObjectAttribute("bidiFormat", "Bidi Format", "BIDIFORMAT_X"),
                  newStringObjectAttribute("createdBy", "Created By", "CREATEDBY_X"),
                  newObjectAttribute("lastModifiedTime", long.class, false, true, false, 192, "Last Modified Time", "LASTMODIFIEDTIME_X"),
                  newStringObjectAttribute("lastModifiedBy","Last Modified By", "LASTMODIFIEDBY_X"),
                  newObjectAttribute("XA", ExtendedAttributesData.class, false, false, false, -1, "Extended Attributes", "XA_X"),
                  newStringObjectAttribute("locationTag", "displaystring_modelobject_locationtag", "LOCATIONTAG_X"),
                  newRelationshipObjectAttribute(
                		  newObjectAttribute("orgEntity", OrganizationalEntity.class, false, false, false, 192, "displaystring_managedelement_orgentity", "PK__ORGENTITY_X"),
                		  Owns.class, true, null),
                  newStringObjectAttribute("managedSystemName", "Managed System Name", "MANAGEDSYSTEMNAME_X"),
                  // Services
                  newRelationshipObjectAttribute(
                		  newObjectAttribute("serviceInstances", ServiceInstance.class, true, false, false, 192, "displaystring_managedelement_serviceinstances", "PK__SERVICEINSTANCES_X"),
                		  Requires.class, false, null),
                  // Roles
                  newRelationshipObjectAttribute(
                		  newObjectAttribute("roles", Role.class, true, false, false, 192, "displaystring_managedelement_roles", "PK__ROLES_X"),
                		  ControlsAccess.class, true, null),
                  // OSLC
                  newLongObjectAttribute("oslcRegistrationTime", "displaystring_managedelement_oslcregistrationtime", "OSLCREGISTRATIONTIME_X"),
                  newLongObjectAttribute("oslcChangeRegistrationTime", "displaystring_managedelement_oslcchangeregistrationtime", "OSLCCHANGEREGISTRATIONTIME_X"),
                  // Other
                  newBooleanObjectAttribute("isPlaceholder", "Placeholder", "ISPLACEHOLDER_X")
    		  );
  }  
  
  private void addConfigurationItemAttributes(ObjectClass oc) throws AttributeNotSetException {
	  addAttributes(oc,
			  false,
              newStringObjectAttribute("assetID","Asset ID","ASSETID_X"),
              newStringObjectAttribute("assetTag","Asset Tag","ASSETTAG_X"),
              newStringObjectAttribute("configLastUpdate","Last Update","CONFIGLASTUPDATE_X"),
              newStringObjectAttribute("CICategory", "Category", "CICATEGORY_X"),
              newObjectAttribute("lastAuditTime", long.class, false, true, false, 192, "Last Audit Time", "LASTAUDITTIME_X"),
              newStringObjectAttribute("generalCIRole", "General CI Role","GENERALCIROLE_X"),
              newObjectAttribute("lastLifecycleStateTime", long.class, false, true, false, 192, "Last Lifecycle State Time", "LASTLIFECYCLESTATETIME_X"),
              // Relationships....
              newRelationshipObjectAttribute(
            		  newObjectAttribute("primaryOwner", OrganizationalEntity.class, false, false, false, 192, "Primary Owner", "PK__PRIMARYOWNER_X"),
            		  Owns.class, true, null),
              // Enums....
              newEnum(newIntObjectAttribute("lastAuditState", "Last Audit State", "LASTAUDITSTATE_X"), AuditStateEnum.class.getCanonicalName(),
            		  newEnumValue(0, "Unknown"),
            		  newEnumValue(1, "Other"),
            		  newEnumValue(2, "Good"),
            		  newEnumValue(3, "No Physical CI"),
            		  newEnumValue(4, "No CMDB Record"),
            		  newEnumValue(5, "Inaccurate CMDB Record")),
              newEnum(newIntObjectAttribute("CIRole", "CI Role", "CIROLE_X"), CIRoleEnum.class.getCanonicalName(),
            		  newEnumValue(0, "Unknown"),
            		  newEnumValue(1, "Other"),
            		  newEnumValue(2, "Production"),
            		  newEnumValue(3, "Test"),
            		  newEnumValue(4, "DisasterRecovery"),
            		  newEnumValue(5, "Backup")),
              newEnum(newIntObjectAttribute("lifecycleState","Lifecycle State", "LIFECYCLESTATE_X"), LifecycleStateEnum.class.getCanonicalName(),
            		  newEnumValue(0, "Unknown"),
            		  newEnumValue(1, "Other"),
            		  newEnumValue(2, "Ordered"),
            		  newEnumValue(3, "Received"),
            		  newEnumValue(4, "In Test"),
            		  newEnumValue(5, "Tested"),
            		  newEnumValue(6, "Installed"),
            		  newEnumValue(7, "Enabled"),
            		  newEnumValue(8, "Disabled"),
            		  newEnumValue(9, "In Maintenance"),
            		  newEnumValue(10, "Retired"),
            		  newEnumValue(11, "Archived"),
            		  newEnumValue(12, "Accepted"),
            		  newEnumValue(13, "Draft"),
            		  newEnumValue(14, "Build"),
            		  newEnumValue(15, "Validate"),
            		  newEnumValue(16, "ProductionReady"),
            		  newEnumValue(17, "Production"),
            		  newEnumValue(18, "Sunset"),
            		  newEnumValue(19, "PostProduction"),
            		  newEnumValue(20, "Inventory"),
            		  newEnumValue(21, "Development"),
            		  newEnumValue(22, "Offline")
              )
			  );
  }
  
  private void addConfigurationItem(ObjectClass oc, Class<?> cl) throws AttributeNotSetException {
	  if(oc.getName().equals(cl.getCanonicalName())) {
		  addConfigurationItemAttributes(oc);
	  }
  }
  
  private void addSoftwareServiceAttributes(ObjectClass oc) throws AttributeNotSetException {
	  addAttributes(oc,
			  false,
              newLongObjectAttribute("date","Date","DATE_X"),
              newStringObjectAttribute("manufacturer","Manufacturer","MANUFACTURER_X"),
              newStringObjectAttribute("name","Name","NAME_X"),
              newStringObjectAttribute("path","Path","PATH_X"),
              newLongObjectAttribute("size","Size","SIZE_X"),
              newStringObjectAttribute("softwareVersion","Software Version","SOFTWAREVERSION_X")
			  );
  }
  
  private void addSoftwareService(ObjectClass oc, Class<?> cl) throws AttributeNotSetException {
	  if(oc.getName().equals(cl.getCanonicalName())) {
		  addSoftwareServiceAttributes(oc);
	  }
  }

  
  private void addLogicalContentAttributes(ObjectClass oc) throws AttributeNotSetException {
	  addAttributes(oc,
			  false,
              newObjectAttribute("content", String.class, false, false, true, -1, "Content", "CONTENT_X"),
              newStringObjectAttribute("checksum","Checksum","CHECKSUM_X"),
              newStringObjectAttribute("contentType","Content Type","CONTENTTYPE_X"),
              newObjectAttribute("fixedPath", String.class, false, false, false, 3000, "Fixed Path", "FIXEDPATH_X"),
              newObjectAttribute("URI", String.class, false, false, false, 3000, "URI", "URI_X"),
              newRelationshipObjectAttribute(
            		  newObjectAttribute("configFile", ConfigFile.class, false, false, false, 192, "displaystring_logicalcontent_configfile", "PK__CONFIGFILE_X"),
            		  Contains.class, false, null),
              newStringObjectAttribute("softwareVersion","Software Version","SOFTWAREVERSION_X")
			  );
  }
  
  private void addLogicalContent(ObjectClass oc, Class<?> cl) throws AttributeNotSetException {
	  if(oc.getName().equals(cl.getCanonicalName())) {
		  addLogicalContentAttributes(oc);
	  }
  }


  private void addServiceGroupAttributes(ObjectClass oc) throws AttributeNotSetException {
	  addAttributes(oc,
			  false,
              newStringObjectAttribute("contact","Contact","CONTACT_X"),
              newBooleanObjectAttribute("dynamicInfrastructure","Dynamic Infrastructure","DYNAMICINFRASTRUCTURE_X"),
              newStringObjectAttribute("URL","URL","URL_X"),
              newRelationshipObjectAttribute(
            		  newObjectAttribute("containingSystem", ITSystem.class, false, false, false, 192, "Containing System", "PK__CONTAININGSYSTEM_X"),
            		  Contains.class, true, null
            		  ),
              newRelationshipObjectAttribute(
            		  newObjectAttribute("components", ModelObject.class, true, false, false, 192, "Components", "COMPONENTS_X"),
            		  Federates.class, false, "HACMPLOCALREENTS_F67E36ECX"
            		  ),
              newRelationshipObjectAttribute(
            		  newObjectAttribute("childGroups", ServiceGroup.class, true, false, false, 192, "displaystring_servicegroup_childgroups", "PK__CHILDGROUPS_X"),
            		  Contains.class, false, "HACMPLOCALREOUPS_354DD1CCX"
            		  ),
              newRelationshipObjectAttribute(
            		  newObjectAttribute("containingtGroup", ServiceGroup.class, true, false, false, 192, "displaystring_servicegroup_containinggroup", "PK__CONTAININGGROUP_X"),
            		  DefinedUsing.class, false, "HACMPLOCALREROUP_21D3AC87X"
            		  )
			  );
  }
  
  private void addServiceGroup(ObjectClass oc, Class<?> cl) throws AttributeNotSetException {
	  if(oc.getName().equals(cl.getCanonicalName())) {
		  addServiceGroupAttributes(oc);
	  }
  }
  
  private void addCollectionAttributes(ObjectClass oc, String table, boolean updateOnly) throws AttributeNotSetException {
	  addAttributes(oc,
			  updateOnly,
              newBooleanObjectAttribute("active","displaystring_collection_active","ACTIVE_X"),
              newStringObjectAttribute("definition","Definition","DEFINITION_X"),
              newStringObjectAttribute("name","Name","NAME_X"),
              newRelationshipObjectAttribute(
            		  newObjectAttribute("members", ModelObject.class, true, false, false, 192, "Members", "MEMBERS_X"),
            		  MemberOf.class, true, table
            		  )
			  );
  }
  
  private void addCollection(ObjectClass oc, String table, Class<?> cl, boolean updateOnly) throws AttributeNotSetException {
	  if(oc.getName().equals(cl.getCanonicalName())) {
		  addCollectionAttributes(oc, table, updateOnly);
	  }
  }
  
  private void addSoftwareInstallation(ObjectClass oc) throws AttributeNotSetException {
	  addAttributes(oc,
			  false,
              newStringObjectAttribute("installedLocation","Installed Location","INSTALLEDLOCATION_X"),
              newStringObjectAttribute("productName","Product Name","PRODUCTNAME_X")
		  );
  }
  
  private void addSoftwareInstallation(ObjectClass oc, Class<?> cl) throws AttributeNotSetException {
	  if(oc.getName().equals(cl.getCanonicalName())) {
		  addSoftwareInstallation(oc);
	  }
  }
  
  private void addName(ObjectClass oc, Class<?> cl) throws AttributeNotSetException {
	  addName(oc, cl, "Name");
  }
  
  private void addName(ObjectClass oc, Class<?> cl, String display) throws AttributeNotSetException {
	  if(oc.getName().equals(cl.getCanonicalName())) {
		  addAttributes(oc,
				  false,
				  newStringObjectAttribute("name",display,"NAME_X")
			  );
	  }
  }
  
  /**
   * Compares against canonical names, so a nested type such as MsCluster matches in its dotted
   * Outer.Inner form, not the Outer$Inner form that Class.getName gives.
   */
  private boolean className(String name, Class<?>...classes) {
	  for(Class<?> cl : classes)
		  if(cl.getCanonicalName().equals(name)) {
			  return true;
		  }
	  return false;
  }

  /**
   * Per worker instance, unlike the static catalogs: it caches, for each simplified base class
   * name, that class followed by its ancestors, and is created on first use.
   */
  private Map<String, List<ObjectClass>> baseClasses = null;
  private static final String META_FILE = "/meta.ser";
  
  /**
   * Walks baseClass links through the full, unflattened objectClassMap_, starting with oc itself.
   * The walk stops at a class with no base or at a base name missing from the map. A null oc gives
   * an empty list.
   */
  private List<ObjectClass> getBaseClasses(ObjectClass oc) throws AttributeNotSetException {
	  List<ObjectClass> ret = new LinkedList<ObjectClass>();
	  
	  ObjectClass baseClass = oc; 
	  
	  while(baseClass != null) {
		  ret.add(baseClass);
		  // Depends on objectClassMap_ already being filled by initializeMetaFull.
		  if(baseClass.hasBaseClass())
			  baseClass = objectClassMap_.get(baseClass.getBaseClass());
		  else
			  baseClass = null;
	  }
	  
	  return ret;
  }
  
  /**
   * Computes the ancestor chain of a class name at most once per worker and keeps it in
   * baseClasses.
   */
  private void initBaseClasses(String baseClassName) throws AttributeNotSetException {
	  log_.debug("initBaseClasses for base class " + baseClassName);

	  if(baseClasses == null) {
		  log_.debug("initBaseClasses init full map");
		  baseClasses = new TreeMap<String, List<ObjectClass>>();
	  }

	  // An entry that is already cached is reused without a new walk.
	  List<ObjectClass> bases = baseClasses.get(baseClassName);
	  if(bases == null) {
		  log_.debug("initBaseClasses no base classes for " + baseClassName);
		  baseClasses.put(baseClassName, this.getBaseClasses(objectClassMap_.get(baseClassName)));
	  }
}
  
  /**
   * Returns null for classes from the simple or uri packages. A class whose base lies in the
   * simple package is rebuilt without that base, taking over the whole chain's attributes and
   * table. Simplified attributes are then removed, attribute types that point into the simple
   * package are mapped to full-model types, and one class-specific set of attributes is added.
   * Only the first matching branch of the class-name chain applies.
   */
  private ObjectClass correctObjectClass(ObjectClass oldOc) throws AttributeNotSetException {
	  // Aligns the meta data of a class with the non-simplified model;
	  // simple and uri model classes are dropped (null is returned).
	  ObjectClass newOc = oldOc;
	  
	  // Both prefixes are checked against the class's own name; dropped classes leave the filtered
	  // catalog entirely.
	  if(newOc.getName().startsWith("com.seldelor.platform.model.topology.simple.")
			  || newOc.getName().startsWith("com.seldelor.platform.model.topology.uri.")) {
		  log_.debug("correctObjectClass false : " + newOc.getName());
		  return null;
	  }
	  
	  // Only classes that derive directly from a simple-package class are flattened; other base
	  // classes are kept as they are.
	  if(newOc.hasBaseClass()) {
		  String baseClassName = newOc.getBaseClass();
		  if(baseClassName != null) {
			  try {
				  ObjectClass baseClass = objectClassMap_.get(baseClassName);
				  
				  if(baseClassName.startsWith("com.seldelor.platform.model.topology.simple.")) {
					  initBaseClasses(baseClassName);
					  List<ObjectClass> parentClasses = baseClasses.get(baseClassName);
					  
					  // For a class whose base is a simple-package class S, parentClasses is [S,
					  // S's base, ...]; their attributes are merged into a copy that has no
					  // baseClass.
					  newOc =  this.copyWithoutBaseClass(newOc, parentClasses.toArray(new ObjectClass[parentClasses.size()]));
				  }
			  } catch (Exception e) {
				  // A failure during flattening is logged only at debug level, and the class goes
				  // on unflattened.
				  log_.debug(e);
			  } 
		  }
	  }
	  
	  // Sweeping comes before the additions below, so attributes such as "name" that are added
	  // afterwards are not removed.
	  sweepSimplifiedAttributes(newOc);

	  // Runs on the possibly flattened class, so attributes taken from simple base classes are
	  // retyped too.
	  if(newOc.hasObjectAttributes()) {
		  ObjectAttribute[] oas = newOc.getObjectAttributes();
		  for(ObjectAttribute oa : oas) {
			  String attributeType = oa.getType();
			  // For example, an attribute of type SComputerSystem becomes ComputerSystem, and
			  // SBaseCollection becomes plain ModelObject.
			  if(attributeType.startsWith("com.seldelor.platform.model.topology.simple.")) {
				  if(attributeType.equals(SComputerSystem.class.getCanonicalName()))
					  attributeType = ComputerSystem.class.getCanonicalName();
				  else if(attributeType.equals(SSoftwareServer.class.getCanonicalName()))
					  attributeType = AppServer.class.getCanonicalName();
				  else if(attributeType.equals(SSoftwareInstallation.class.getCanonicalName()))
					  attributeType = SoftwareInstallation.class.getCanonicalName();
				  else if(attributeType.equals(SBaseCollection.class.getCanonicalName()))
					  attributeType = ModelObject.class.getCanonicalName();
				  
				  // Other simple-package types keep their type but still reach this log line and
				  // the setType below.
				  log_.debug("correctObjectClass changed attribute " + oa.getName() + " in class " + newOc.getName() + " type from " + oa.getType() + " to " + attributeType); 
				  oa.setType(attributeType);
			  }
		  }
	  }
	  
	  
	  // Exact name matches only; a subclass of ComputerSystem does not fall into the
	  // ComputerSystem branch.
	  if(className(newOc.getName(), AppServer.class)) {
		addAttributes(newOc,
				false,
				newRelationshipObjectAttribute(
						newObjectAttribute("softwareInstallation", SoftwareInstallation.class, false, false, false, 192, "Software Installation", "PK__SOFTWAREINSTALLATION_X"),
						Realizes.class, false, null)
		  );
	  } else if(className(newOc.getName(), Db2System.class, OracleServer.class)) {
			// Both database server classes get the same "host" relationship.
			addAttributes(newOc,
					false,
					newRelationshipObjectAttribute(
							newObjectAttribute("host", ComputerSystem.class, false, false, false, 192, "Host", "PK__HOST_X"),
							RunsOn.class, false, null)
			  );		
		} else if(className(newOc.getName(), ComputerSystem.class)) {
			  // updateOnly is false here, so any of these hardware attributes the class lacks is
			  // appended.
			  addAttributes(newOc,
					  false,
		              newStringObjectAttribute("model","Model","MODEL_X"),
		              newStringObjectAttribute("manufacturer", "Manufacturer", "MANUFACTURER_X"),
		              newStringObjectAttribute("serialNumber", "Serial Number", "SERIALNUMBER_X"),
		              newStringObjectAttribute("architecture", "Architecture", "ARCHITECTURE_X"),
		              newStringObjectAttribute("name", "Name", "NAME_X"),
		              newStringObjectAttribute("systemId", "System Id", "SYSTEMID_X"),
		              newStringObjectAttribute("UUID", "UUID", "UUID_X"),
		              newBooleanObjectAttribute("virtual","Virtual", "VIRTUAL_X")
				  );
		  
	  } else if(className(newOc.getName(),
			  SoftwareModule.class,
			  SqlServerDatabase.class,
			  SqlServerDataFile.class,
			  ZReportFile.class,
			  GenericAppServerCluster.class,
			  MsCluster.class,
			  MsClusterResource.class,
			  MsClusterResourceGroup.class
		  )) {
			  // These classes get a "name" attribute appended if they have none.
			  addAttributes(newOc,
					  false,
					  newStringObjectAttribute("name", "Name", "NAME_X")
			  );
			  
	  } else if(className(newOc.getName(),
			  GenericComputerSystem.class,
			  FCSwitch.class,
			  HpNonStopComputerSystem.class,
			  SystemPComputerSystem.class,
			  ZSeriesComputerSystem.class,
			  WPARComputerSystem.class
		  )) {
			  addAttributes(newOc,
					  true, // only update attributes the class already has
					  newStringObjectAttribute("name", "Name", "NAME_X")
			  );
	  } else if(className(newOc.getName(),
			  SoftwareInstallation.class
		  )) {
			  // Appends "productName" only; "installedLocation" is not added in this branch.
			  addAttributes(newOc,
					  false,
					  newStringObjectAttribute("productName","Product Name", "PRODUCTNAME_X")
			  );
	  } else if(className(newOc.getName(),
			  SunSPARCUnitaryComputerSystem.class
		  )) {
			  // updateOnly: the class gets no new attribute, and only rule references to
			  // "systemId" change.
			  addAttributes(newOc,
					  true,
					  newStringObjectAttribute("systemId","System Id","SYSTEMID_X")
			  );
	  } else if(className(newOc.getName(),
			  DynamicSystemDomain.class, SunFireComputerSystem.class
		  )) {
			  // updateOnly: attributes these classes lack are not added.
			  addAttributes(newOc,
					  true,
		              newStringObjectAttribute("manufacturer","Manufacturer","MANUFACTURER_X"),
		              newStringObjectAttribute("model","Model","MODEL_X"),
		              newStringObjectAttribute("name","Name","NAME_X"),
		              newStringObjectAttribute("serialNumber","Serial Number","SERIALNUMBER_X")
				  );
	  } else if(className(newOc.getName(),
			  StoragePool.class
		  )) {
			  // updateOnly, with a display-string key as the label instead of plain text.
			  addAttributes(newOc,
					  true,
					  newStringObjectAttribute("name","displaystring_storagepool_name","NAME_X")
			  );
	  } else if(className(newOc.getName(),
			  SMSHierarchy.class
		  )) {
			  addAttributes(newOc,
					  true,
					  newStringObjectAttribute("name","SMS Hierarchy Name","NAME_X")
			  );
	  } else if(className(newOc.getName(),
			  MQQueue.class
		  )) {
			  addAttributes(newOc,
					  true,
					  newStringObjectAttribute("name","MQ Queue Name","NAME_X")
			  );
	  } else if(className(newOc.getName(),
			  LogicalContent.class
		  )) {
			  // Appends "checksum" if the class does not already have it.
			  addAttributes(newOc,
					  false,
					  newStringObjectAttribute("checksum","Checksum","CHECKSUM_X")
		  );
	  } else if(className(newOc.getName(),
			  FileSystemContent.class
		  )) {
			  // Appends "size" as a long and "permissions" as a string if they are missing.
			  addAttributes(newOc,
					  false,
					  newLongObjectAttribute("size","Size","SIZE_X"),
		              newStringObjectAttribute("permissions","Permissions","PERMISSIONS_X")
			  );
	  }

	return newOc;
  }
  
  /**
   * Builds the filtered lists and maps. Each class passes through ModelObjectFactory.newInstance
   * and then correctObjectClass, and classes for which that returns null are left out. Nested and
   * flat forms go through the same steps.
   */
  private void initializeMetaWithoutSimplifiedModel(List<ObjectClass> objs, List<ObjectClass> objsFlat) throws AttributeNotSetException {
	  List<ObjectClass> out = new LinkedList<ObjectClass>();
	  List<ObjectClass> outFlat = new LinkedList<ObjectClass>();
	  
      for (Iterator<ObjectClass> iter = objs.iterator(); iter.hasNext();) {          	
          ObjectClass cl2 = ModelObjectFactory.newInstance(iter.next());
          // Needs objectClassMap_ from initializeMetaFull, because base-class chains are resolved
          // through it.
          cl2 = correctObjectClass(cl2);  
          if(cl2 != null)
        	  out.add(cl2);
      }

	  for (Iterator<ObjectClass> iter = objsFlat.iterator(); iter.hasNext();) {           
          ObjectClass cl2 = ModelObjectFactory.newInstance(iter.next());
          cl2 = correctObjectClass(cl2);  
          if(cl2 != null)
        	  outFlat.add(cl2);
      }
      // Assigned before the maps are built, so the arrays and maps describe the same set of
      // classes.
      objectClassListFiltered_ = out.toArray(new ObjectClass[out.size()]);
      flatObjectClassListFiltered_ = outFlat.toArray(new ObjectClass[outFlat.size()]);
      // The third argument true sends these entries to the filtered maps and leaves the full ones
      // intact.
      createMetaMap(objectClassListFiltered_, false, true);
      createMetaMap(flatObjectClassListFiltered_, true, true);
      log_.debug("getAllMeta, finished loading without simplified classes, " + objectClassListFiltered_.length + " classes processed.");
  }
  
  /**
   * Builds the full lists and maps from the source meta-data without any rewriting.
   */
  private void initializeMetaFull(List<ObjectClass> objs, List<ObjectClass> objsFlat) throws AttributeNotSetException {
	  List<ObjectClass> out = new LinkedList<ObjectClass>();
	  List<ObjectClass> outFlat = new LinkedList<ObjectClass>();
	  
      for (Iterator<ObjectClass> iter = objs.iterator(); iter.hasNext();) {          	
          ObjectClass cl2 = ModelObjectFactory.newInstance(iter.next());
          out.add(cl2);
      }

	  for (Iterator<ObjectClass> iter = objsFlat.iterator(); iter.hasNext();) {           
          ObjectClass cl2 = ModelObjectFactory.newInstance(iter.next());
          outFlat.add(cl2);
      }
	  
      // Setting objectClassList_ is what later calls to initializeMeta check to skip loading
      // again.
      objectClassList_ = out.toArray(new ObjectClass[out.size()]);
      flatObjectClassList_ = outFlat.toArray(new ObjectClass[outFlat.size()]);
      createMetaMap(objectClassList_, false, false);
      createMetaMap(flatObjectClassList_, true, false);
      log_.debug("getAllMeta, finished, " + objectClassList_.length + " classes processed.");
  }

  /**
   * Loads meta-data once per JVM; getAllMeta calls it while holding the class lock, so concurrent
   * first callers load it only once.
   */
  private void initializeMeta() throws AttributeNotSetException {
      if (objectClassList_ == null) {
          
    	  log_.debug("getAllMeta, reading full meta data");
    	  List<ObjectClass> objs = MetaDataHelper.getMetaData();
          List<ObjectClass> objsFlat = MetaDataHelper.getFlatMetaData();
          
          // Must come first: the filtered pass reads objectClassMap_, which this call fills.
          initializeMetaFull(objs, objsFlat);
          // Gets the same source lists as the full pass, so both catalogs come from one read of
          // MetaDataHelper.
          initializeMetaWithoutSimplifiedModel(objs, objsFlat);
      }
  }
  
  /**
   * Makes sure the catalogs exist, then returns one of four shared static arrays, so callers must
   * not modify it. For example, flatten=true with skipSimplifiedModel=false returns
   * flatObjectClassList_. Loading failures are logged and wrapped in an ApiException.
   */
  public ObjectClass[] getAllMeta(boolean flatten, boolean skipSimplifiedModel)
      throws ApiException, RemoteException {

      boolean debug = log_.isLoggable(Level.FINE);
      
      
      try { 
          // Locks on the class object because the catalogs are static and shared by all worker
          // instances.
          synchronized ( ApiServerWorker.class ) {
              initializeMeta();
	    }
      }
      catch (Exception ex) {
          log_.error(ex);
    	  throw new ApiException(ex);
      }
      
      // Read outside the lock; by this point initializeMeta has filled both variants.
      ObjectClass[] ret = 
    	  skipSimplifiedModel ? objectClassListFiltered_ : objectClassList_;
	  ObjectClass[] retFlat = 
    	  skipSimplifiedModel? flatObjectClassListFiltered_ : flatObjectClassList_;
		
      if (debug) {
          log_.debug("getAllMeta, size of meta data: " + ret.length
                     +" classes described.");
      }
      
      return flatten ? retFlat : ret;
  }
 
  
  /**
   * Replaces one of the four static maps with a fresh HashMap sized to meta.length and fills it by
   * class name. Null or unnamed entries are skipped, and with duplicate names the later entry
   * wins. An AttributeNotSetException ends the loop, leaving the entries added so far.
   */
  private void createMetaMap(ObjectClass[] meta, boolean flat, boolean filtered) {
      try {
    	  // The new map is assigned to its static field before it is filled.
    	  if(filtered) {
    		  if(flat)
    			  flatObjectClassMapFiltered_ = new HashMap<String, ObjectClass>(meta.length);
    		  else
    			  objectClassMapFiltered_ = new HashMap<String, ObjectClass>(meta.length);
    	  } else {
    		  if(flat)
    			  flatObjectClassMap_ = new HashMap<String, ObjectClass>(meta.length);
    		  else
    			  objectClassMap_ = new HashMap<String, ObjectClass>(meta.length);
    	  }
    	  Map<String, ObjectClass> map = filtered ? (flat ? flatObjectClassMapFiltered_ : objectClassMapFiltered_) : (flat ? flatObjectClassMap_ : objectClassMap_) ;
          for (int i = 0; i < meta.length; i++) {
              ObjectClass o = meta[i];
              // hasName is checked first because getName throws AttributeNotSetException when the
              // name is unset.
              if (o != null && o.hasName()) {
                  String name = o.getName();
                  map.put(name, o);
				  Class cls = null;
                  // Only reports names that ApiLookup cannot resolve; the class stays in the map
                  // either way.
                  try {
					  cls = ApiLookup.lookup(name);
				  }
                  catch (Exception e) {}
                  if (null == cls) {
                      if (log_.isLoggable(Level.FINE)) {
                          log_.debug("cacheMeta init, class not found: "
                                     + name);
                      }
                  }
                  if(o.hasObjectAttributes()) {
                	  List<String> oas = new LinkedList<String>();
                      for(ObjectAttribute oa : o.getObjectAttributes()) {
                    	  oas.add(oa.getName());
                      }
                  }
              }
          }
      }
      catch (AttributeNotSetException ex) {
        // Logged as an error, but only when FINE is enabled.
        if (log_.isLoggable(Level.FINE)) {
            log_.error(
                ProxyApiLocalizedMessages.getString("ApiServer.E.1144"), ex);
        }
      }
  }

  /**
   * Nested and flat catalogs, each in a full and a filtered form; they are written only by
   * initializeMeta under the class lock.
   */
  private static ObjectClass[] objectClassList_ = null;
  private static ObjectClass[] objectClassListFiltered_ = null;
  private static ObjectClass[] flatObjectClassList_ = null;
  private static ObjectClass[] flatObjectClassListFiltered_ = null;
  
  /**
   * Name-keyed lookups over the four lists; objectClassMap_ also serves base-class resolution in
   * correctObjectClass.
   */
  private static HashMap<String, ObjectClass> objectClassMap_ = null;
  private static HashMap<String, ObjectClass> objectClassMapFiltered_ = null;
  private static HashMap<String, ObjectClass> flatObjectClassMap_ = null;
  private static HashMap<String, ObjectClass> flatObjectClassMapFiltered_ = null;
  
  
  /**
   * Validates the session and returns the user name recorded on its login; failures are wrapped in
   * a RemoteException localized for the session.
   */
  public String getUser(ApiServerBean bean, String sessionId) throws RemoteException {
		  try {
	        LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            // An unknown session id throws here and reaches the catch.
            ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);
            return loginOal.getUser();
        } catch (Exception ex) {
			if (log_.isLoggable(Level.FINE)) {
			    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.387", new Object[]{ex}));
			}
			throw new RemoteException(
			ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.387", new Object[]{ex},LocaleCoordinator.getCurrentLocale()),
				   ex);
        } finally {
    		  LocaleCoordinator.endLocale();
        }
}

/**
 * 
 * @return - bulkLoad id
 * @throws RemoteException
 * @throws ApiException
 */
public long startBulkload(long timeout) throws RemoteException, ApiException, ResourceInUseException {
	long l = new Date().getTime();
	return l;
}


	public void setBulkloadId(long bulkloadId) {
		log_.error("Not implemented: setBulkloadId(long id) : " + bulkloadId);
	}


/**
 * Ignores transactionId and starts a build through the topology builder; it requires a worker made
 * with the three-argument constructor. Any failure is logged and rethrown as an ApiException that
 * carries the cause's message.
 */
public void endBulkload(long transactionId) throws RemoteException, ApiException {
	try {
		
		// A new topology builder is requested from the factory on every call.
		topologyBuilderFactory.getTopologyBuilder().startBuild(true, false);
		log_.debug("Done calling startBuild in topo builder");
	}
	catch (Exception e) {
		log_.error(e);
		throw new ApiException(e.getMessage(), e);
   }
}

protected static long initId_ = -1;

public static void setInitId_(long initId_) {
    ApiServerWorker.initId_ = initId_;
}

}
