package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.extension.iterable.ArrayX;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopologyManagerPersistence;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.JdoMap;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MetaDataHelper;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import javax.jdo.JDODataStoreException;
import javax.jdo.JDOFatalUserException;
import javax.jdo.PersistenceManager;

public class TopologyStorageEngine implements TopoEngine
 {
  private static Logger log_ = LogFactory.getLogger (TopologyStorageEngine.class);

  private static final String[] READ_PERMISSION = {"Read"} ;
  private static final TopomgrProps props = TopologyManagerFactory.getProps () ;

  private long version_ ;
  private SessionContext sessionCtx_;
  private com.seldelor.securitymgr.client.SecurityManager securityMgr_;
  public TopologyManagerEngine engine ;

  /**
   * Looks up the JDO object of a model object through the static getJdo method of its JDO class.
   * Returns null when no JDO object exists or it is marked deleted.
   */
  BaseJdo getJdoObject (ModelObject obj, PersistenceManager pm, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch) throws RemoteException, MissingKeyException
   {
    try
     {
      Class objCls = InterfaceIntrospector.getModelObjectInterface (obj.getClass ()) ;

      Class jdoCls = JdoMap.getJdoClass (objCls) ;
      if (jdoCls == null)
       throw new Exception () ;

                            // The JDO class's static wrapper resolves the object

      BaseJdo jdo = (BaseJdo) jdoCls.getMethod ("getJdo", objCls, TopologyActionContext.class, JdoUpdateMap.class, Iterable.class).invoke (null, obj, new TopologyActionContext (pm, version_, new TopologyRequestContext (0L, null, 0), new ArrayList (), false, sessionCtx_, null), new JdoUpdateMap (), PersistenceFacade.fetch(fetch,FetchGroupDELETEd,jdoCls)) ;
      if (jdo == null || jdo.getDeleted ())
       return null ;

      return jdo ;
     }
    catch (InvocationTargetException ie)
     {
      Throwable th = ie.getCause () ;
      if (th instanceof MissingKeyException)
       throw (MissingKeyException) th ;
      else
       throw new RemoteException (th.getMessage (), th) ;
     }
    catch (Exception ex)
     {
      if (log_.isLoggable (Level.SEVERE))
       log_.error (TopomgrLocalizedMessages.getString ("TopologyStorageEngine.E.14"), ex) ;
      throw new RemoteException (ex.getMessage (), ex) ;
     }
   }  //getJdoObject

  private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupDELETEd= FetchGroups.create ("guid_", "deleted_");

                            // JDO RETRIEVE METHODS

  /**
   *
   * @param permissions - Defaults to Read when data level security is enabled and none are given.
   */
  Object getObjectByGuid (Guid guid, boolean fillCache, String[] permissions, PersistenceManager pm, EntryMap<Object,Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth) throws ObjectNotExistsException, AuthorizationException, RemoteException
	{
		try
	     {
	      String[] ac = null;
	      // The collection list is built only when data level security is on; otherwise it stays
	      // null and the access check is skipped.
	      if (props.getDataLevelSecurityEnabled())
	      {
		      if(permissions==null)
		    	  permissions=READ_PERMISSION;
		      
		      List<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);
		      log_.debug("getObject - Accession Collections are : ");
		      dumpAccessCollections(acGuids);
		      ac = acGuids.toArray(new String[acGuids.size()]);
	      }
	      return getObjectByGuid(guid, fillCache, pm, ac, wrapped, fetch, depth,permissions);
	     }
		catch (SessionTimeoutException ex)
		 {
		  // An expired session is reported as an authorization failure.
		  throw new AuthorizationException (TopomgrLocalizedMessages.getString ("TopologyStorageEngine.E.28")) ;
		 }
	}
  
  private void initialize(Object proxy, BaseJdo JDO, EntryMap<Object,Proxies> wrapped,PersistenceManager pm, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
   { initialize (proxy, JDO, wrapped, pm, null, false, fetch) ;}

  private void initialize(Object proxy, PersistentObjectJdo poJdo, ModelObject remoteMo, Map localAttrValues)
   {
    initialize (proxy, getProxyAttributes (poJdo), remoteMo, localAttrValues) ;
   }

  private void initialize(Object proxy, PersistentObjectJdo poJdo, Map all, Object fetch)
   {
    initialize (proxy, getProxyAttributes (poJdo), all, null == fetch) ;
   }

  Object getObjectByGuid(Guid guid, boolean fillCache, PersistenceManager pm, String[] accessCollections, EntryMap<Object,Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth,String[] permissions) throws ObjectNotExistsException, RemoteException
   {
    return getObjectByGuid(guid, fillCache, pm, accessCollections, wrapped, fetch, null, depth,true,permissions) ;
   }
  
  Object getObjectByGuid(Guid guid, int depth, Collection<String> attribs, PersistenceManager pm, String[] accessCollections, EntryMap<Object,Proxies> wrapped,String[] permissions) throws ObjectNotExistsException, RemoteException
  {
   return getObjectByGuid(guid, true, pm, accessCollections, wrapped, null, attribs,depth, false,permissions) ;
  }

  /**
   * Resolves a GUID (or its master GUID) to a proxy or a model object, caching the result in 'wrapped'.
   */
  Object getObjectByGuid (Guid guid, boolean fillCache, PersistenceManager pm, String[] accessCollections, EntryMap<Object,Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchParam, Collection<String> attribs, int depthParam, boolean proxyObjects,String[] permissions) throws ObjectNotExistsException, RemoteException
   {
    // Reserves the GUID slot before any lookup, so a re-entrant resolve of the same GUID finds the
    // existing entry instead of starting a second load.
    Proxies proxies = wrapped.putIfAbsent(guid, null);
    final boolean debug=log_.isLoggable(Level.FINE);
    int depth = depthParam;
    Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch=fetchParam;
    if(debug)
    {
    	log_.debug (this.engine + " " + this + "#getObjectById() " + guid  + " START ******************************") ;
    }
    try
     {
		// An existing entry returns its cached proxy unless it asks for FILL_CACHE, in which case
		// the object is loaded again below and the same Proxies entry is filled.
		if (proxies!=null)
		{
			Object proxy= proxies.get(fillCache, this);
			if(Proxies.FILL_CACHE != proxy)
				return proxy;
		}
		// Only identity columns are fetched here; the full attribute fetch happens after the
		// access check and the JDO class lookup.
		PersistentObjectJdo poJdo = getPersistentObjectJdo (guid, pm, FetchGroup_byGUID) ;
		if(debug)
		log_.debug (new com.seldelor.platform.util.Profiler (1).collectStats("PersistentObjectJdo:getObjectById - PersistenceManager.getObjectById")) ;
		boolean setProxyForMaster= false;
		Guid masterGuid;
		if (poJdo==null)
		{
			if(debug)
			{
				log_.debug("Following guid not found, checking for master guid: " + guid) ;
			}
			// A GUID with no row of its own may be an alias; with no master either, the object
			// does not exist.
			if(null==(masterGuid=GuidAliasing.findMaster (guid,version_)))
			{
				throw new ObjectNotExistsException () ;
			}
			else
			{
				setProxyForMaster=true;
			}
			// If the master GUID is already cached, the alias is pointed at the master's entry so
			// both GUIDs share one Proxies instance.
			Proxies proxiesM = wrapped.putIfAbsent(masterGuid, proxies);
			if(proxiesM != proxies)
			{
				wrapped.put(guid, proxiesM);
				Object proxy=proxiesM.get(fillCache, proxies, this);
				if(Proxies.FILL_CACHE != proxy)
					return proxy;
				// The master's entry asked for a refill, so loading continues with it rather than
				// with the alias's own entry.
				proxies=proxiesM;
			}

			poJdo = getPersistentObjectJdo (masterGuid, pm, FetchGroup_byGUID);
			if (null == poJdo)
				throw new ObjectNotExistsException () ;
		}
		else
			masterGuid= guid;
		// ignoring the deleted objects
			if (poJdo.deleted ())
			throw new ObjectNotExistsException () ;

		String className = poJdo.getClassName () ;
		// The access check applies only to top-level classes and only when data level security
		// produced a collection list; a null list skips it entirely.
		if(null != accessCollections && MetaDataHelper.isTopLevelClass(className))
		{
			// The check uses the requested GUID, not the master GUID it may resolve to.
			if(!isGuidInAccessCollection(guid, accessCollections, wrapped))
				throw new AuthorizationException (TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.30", Arrays.toString(permissions), guid));
		}

		Class objCls = Class.forName(className);

 		ModelFactoryHandler mfHandler = new ModelFactoryHandler (this, pm, version_, engine) ;

		Class jdoCls = JdoMap.getJdoClass (objCls) ;
		if (jdoCls == null)
		{
			if (log_.isLoggable (Level.SEVERE))
			log_.error (TopomgrLocalizedMessages.getFormattedString ("TopologyStorageEngine.E.18", objCls)) ;
			throw new RemoteException () ;
		}
		
		// With no fetch group given, the depth selects one: -7 fetches only the requested
		// attributes at depth 0, 0 fetches only GUIDs but reads one level deep, and any other
		// depth fetches the requested attributes at that depth.
		if(null==fetch)
			switch(depthParam)
			{
			case -7:	// requested attributes only, at depth 0
				depth=0;
				fetch= PersistenceFacade.fetch(attribs, jdoCls);
				break;
			case 0:
				depth=1;
				fetch= TopologyManagerEngine.FetchGroupGUID;
				break;
			default:
				fetch= PersistenceFacade.fetch(attribs, jdoCls);
			}

		// Identity comparison: only the shared NAMingATTRIBUTEs instance is replaced by the JDO
		// class's static namingAttributes field.
		if (TopologyManagerPersistence.NAMingATTRIBUTEs==fetch)
			fetch= (Iterable) jdoCls.getField ("namingAttributes").get (null) ;

		if (Object.class==jdoCls)
		jdoCls= JdoMap.getJdoClass (objCls) ;
		if (jdoCls == null)
		{
			if (log_.isLoggable (Level.SEVERE))
			log_.error (TopomgrLocalizedMessages.getFormattedString ("TopologyStorageEngine.E.18", objCls)) ;
			throw new RemoteException () ;
		}

					// JDO RETRIEVE
					// The class name stored with the JDO object takes precedence

		BaseJdo jdo= getObjectJdo(jdoCls, pm,
				fetch, depth,
				masterGuid,
				'-',
				version_);
		if (jdo == null)
			throw new ObjectNotExistsException () ;

		String objClsNameFromJdo = jdo.getClassName ();

		// When the stored class name differs from the one in the identity row, the proxy is built
		// for the JDO's class.
		if (!objClsNameFromJdo.equals (className)) {
			objCls = Class.forName (objClsNameFromJdo) ; // Use JDO CLASS NAME
		}

		Object proxy;
		if(proxyObjects)
		{
			// A new entry is stored under the requested GUID and, when resolved through an alias,
			// under the master GUID too, so later calls with either GUID hit the cache.
			proxy= proxy(objCls);
			if(null==proxies)
			{
				proxies= new Proxies(proxy, fillCache);
				wrapped.put(guid, proxies);
				if (setProxyForMaster)
					wrapped.put(masterGuid, proxies);
			}
			else
				proxies.fillCache(proxy);

						// POPULATE
			if(fillCache)
			{
				// With fillCache the attributes are read eagerly from the master GUID's JDO and
				// wrapped as proxies; otherwise the proxy is initialized lazily from the JDO.
				initialize (proxy, poJdo,
						getAllLocalObjectAttributes(objCls, masterGuid, pm, wrapped, fetch,depthParam),
						fetch) ;
				return proxy;
			}
			else {
				initialize (proxy, jdo, wrapped,pm, fetch) ;
				return proxy;
			}
		}
		else
		{
			// Non-proxy path: builds a plain model object. The entry is stored only under the
			// requested GUID, even after alias resolution.
			proxy= ModelFactory.newInstance(jdo, depthParam, attribs, mfHandler);
			if(null==proxies)
			{
				proxies= new Proxies(proxy);
				wrapped.put(guid, proxies);
			}
			else
				proxies.fillCache(proxy);
			return proxy;
		}
    }
		catch(ObjectNotExistsException oe)
		{
			throw oe;
		}
		catch (JDODataStoreException jdoex)
		{
			// A datastore failure is reported to the caller as a missing object.
			if (log_.isLoggable (Level.SEVERE))
			{
			  log_.error (TopomgrLocalizedMessages.getFormattedString ("TopologyStorageEngine.E.15", guid)) ;
			  log_.warning (jdoex) ;
			}
			throw new ObjectNotExistsException () ;
		}
		catch (Exception ex)
		{
			if (log_.isLoggable (Level.SEVERE))
			{
			  log_.error (TopomgrLocalizedMessages.getString ("TopologyStorageEngine.E.16")) ;
			  log_.warning (ex) ;
			}
		  throw new RemoteException (ex.getMessage (), ex) ;
		}
		finally
		{if(debug)log_.debug ("TopologyStorageEngine.getObjectById() REALLY STOP ***********************************************") ;}
	}

  private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroup_byGUID= FetchGroups.create ("deleted_", "className_", "cmdbSource_", "guid_", "type_", "name_") ;

  BaseJdo getJdoObjectByGuid (Guid guid, PersistenceManager pm, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch) throws ObjectNotExistsException, RemoteException
  {
   return getJdoObjectByGuid4 (guid, pm, fetch, false) ;
  }

  /**
   * forDelete lets deleted objects through, so a caller can delete them; otherwise a deleted
   * object is returned as null.
   */
  BaseJdo getJdoObjectByGuid4(Guid guid, PersistenceManager pm, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, boolean forDelete) throws ObjectNotExistsException, RemoteException
   {
    try
     {
      // Only the class name is read first, to choose the JDO class that holds the full data.
      PersistentObjectJdo poJdo = getPersistentObjectJdo (guid, pm, FetchGroup_ClassName) ;
      if (poJdo == null)
       throw new ObjectNotExistsException () ;
      Class objCls = InterfaceIntrospector.getModelObjectInterface (Class.forName (poJdo.getClassName ())) ;
      Class jdoCls = JdoMap.getJdoClass (objCls) ;
      if (jdoCls == null)
       throw new Exception () ;


                            // The JDO class's static getJdoByGuid4 wrapper resolves the GUID.
                            // Deleted objects are returned only when looked up for deletion.

      BaseJdo jdo = (BaseJdo) jdoCls.getMethod ("getJdoByGuid4", GetJDObyGUID4).invoke (null, guid, new TopologyActionContext (pm, version_, new TopologyRequestContext (0L, null, 0), new ArrayList (), false, sessionCtx_, null), FetchGroupGC==fetch ? BaseJdo.GC (jdoCls) : PersistenceFacade.fetch(fetch,FetchGroupDELETEd,jdoCls), forDelete) ;
      if (jdo == null || (jdo.getDeleted () && !forDelete))
       return null ;

      return jdo ;
     }
    catch (ObjectNotExistsException oex)
     {
      log_.error ("getJdoObjectByGuid - " + oex.toString ()) ;
      throw oex ;
     }
    catch (Exception ex)
     {
      log_.error (TopomgrLocalizedMessages.getString ("TopologyStorageEngine.E.17"), ex) ;
      throw new RemoteException (ex.getMessage (), ex) ;
     }
   }  //getJdoObjectByGuid

  private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroup_ClassName= FetchGroups.create ("className_") ;
  private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupGC= Collections.EMPTY_SET ;
  private static final Class[] GetJDObyGUID = {Guid.class, TopologyActionContext.class, Iterable.class} ;
  private static final Class[] GetJDObyGUID4 = {Guid.class, TopologyActionContext.class, Iterable.class, boolean.class} ;


  /**
   * An empty or null collection list denies access; DefaultAccessCollection grants it without a
   * query.
   */
  boolean isGuidInAccessCollection (Guid guid, String[] accessCollections, EntryMap<Object,Proxies> wrapped) throws AuthorizationException, InvalidParameterException, RemoteException
  {
	  if ((ArrayX.empty(accessCollections)))
		return false;
	  
	  if(hasDefaultAccessCollection(accessCollections))
	    return true;
	  
	  // looks for a Node with the guid as source whose parent is one of the access collections
	  String query= buildQuery(Arrays.asList(accessCollections),"parentNode_.guid_");
	  // Access is granted when at least one Node has the GUID as its source and one of the
	  // collections as its parent.
	  return (null != findInternal (Node.class, 1, null, null, null, null, false, false, wrapped, TopologyManagerEngine.FetchGroupEMPTY,1,"sourceGuid_ == \"",guid,"\") && (",query));
  }
  
  boolean hasDefaultAccessCollection(String[] accessCollections)
  {
	  String[] ss;
	  // The comparison is exact and case-sensitive.
	  for (Object access : ss = (String []) accessCollections)
	  {
	      if("DefaultAccessCollection".equals(access))
			return true;
	  }
	  return false;
  }
  

  boolean isTopLevelObject (Class cls)
  	{return MetaDataHelper.isTopLevelClass(cls);}

  boolean isTopLevelObject (BaseJdo mo)
  	{return MetaDataHelper.isTopLevelClass(InterfaceIntrospector.getModelObjectInterface (mo));}
  
  boolean isTopLevelObject (PersistentObjectJdo poJdo)
	{return MetaDataHelper.isTopLevelClass(poJdo.getClassName());}

  											// Reads the object's properties as proxies, retrying up to
  											// three times while JDO registration is still processing
  private Map getAllLocalObjectAttributes(Class objCls, Guid guid, PersistenceManager pm, EntryMap<Object ,Proxies> wrapped,Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
   {
		log_.debug ("TopologyStorageEngine.getAllObjectAttributes() START ***********************************************") ;
		try
		{
			Class jdoCls = JdoMap.getJdoClass (objCls) ;
			if (jdoCls == null)
			{
				if (log_.isLoggable (Level.SEVERE))
					log_.error (TopomgrLocalizedMessages.getFormattedString ("TopologyStorageEngine.E.18", objCls)) ;
				throw new RemoteException () ;
			}
			BaseJdo jdo= getObjectJdo(jdoCls, pm,
							fetch, depth,
							guid,
							'-',
							version_);
			if (jdo == null)
				throw new ObjectNotExistsException () ;

        	Map m, proxyMap;
// At most three attempts. Each JDOFatalUserException waits through
// PersistenceFacade.sleepProcessingRegistration before retrying, and after the third failure a
// RemoteException is thrown.
for (int i=0; i<3; i++)
{
  try
   {
          m = jdo.properties (fetch) ;

          proxyMap = proxyWrapperMap (m, pm, wrapped, fetch) ;
          // The raw property map is cleared once the proxy map is built; the returned map is the
          // separate proxy map.
          if (m != null)
           {
            m.clear () ;
            m = null ;
           }
          return proxyMap ;
   }
  catch (JDOFatalUserException fuex)
   {
    PersistenceFacade.sleepProcessingRegistration (fuex) ;
   }
}  //FOR
throw new RemoteException () ;
		}
		catch(ObjectNotExistsException onee)
		{
			// Kept separate so a missing object is not logged or rewrapped.
			throw onee ;
		}
		catch (JDODataStoreException jdoex)
		{
			if (log_.isLoggable (Level.SEVERE))
			log_.error (TopomgrLocalizedMessages.getFormattedString ("TopologyStorageEngine.E.19", guid), jdoex) ;
			throw new ObjectNotExistsException () ;
		}
		catch (Exception ex)
		{
			if (log_.isLoggable (Level.SEVERE))
			log_.error (TopomgrLocalizedMessages.getString ("TopologyStorageEngine.E.20"), ex) ;
			throw new RemoteException (ex.getMessage (), ex) ;
		}
		finally
		{log_.debug ("TopologyStorageEngine.getAllObjectAttributes() REALLY STOP ***********************************************") ;}
   }
 }
