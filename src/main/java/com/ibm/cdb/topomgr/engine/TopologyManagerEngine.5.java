package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.auth.AccessEntry;
import com.seldelor.platform.model.discovery.auth.CachedAuthEntry;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Engine that checks and carries out object removal, including the cleanup of dependent objects,
 * and serves object lookups by template or by guid.
 */
@Configurable
public class TopologyManagerEngine extends Proxies.Wrapping implements TopologyManager, TopoEngine {
  
  private static Logger log_ = LogFactory.getLogger(TopologyManagerEngine.class);
  
  protected TopologyStorageEngine topoStorage_;
  
  /**
   * Fetch groups used by the removal lookups. Each one loads only the fields named in it.
   */
  public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> 
	FetchGroup_DisplayName = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create(
		"displayName_");
  public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> 
		FetchGroup_DN_GUID = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create(
			"displayName_", "guid_");
  
  public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> 
	FetchGroupGUID = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create(
		  "guid_");
  
  public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> 
	FetchGroupRELATIONSHIP = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create(
		  "guid_",
		  "source_",
		  "target_");
  

  
  Set removeObject2(ModelObject jdo, boolean forceRemove, List auditLog, EntryMap<Object, Proxies> wrapped)
    throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException {
	  // Publishes this engine to the current thread for the rest of the removal; the finally block
	  // at the end clears it. An exception thrown before that block is reached leaves it set.
	  setThreadLocalTopomgr(this);
	  Guid objGuid = null;
	  try {
	    objGuid = jdo.getGuid() ;
	  }
	  catch (AttributeNotSetException ex) {
		if ( log_.isLoggable(Level.SEVERE)) 
		  log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex);
	    throw new ObjectNotExistsException();
	  }
	      // All referrers are looked up before any deletion, so the checks and the detaching steps
	      // below work on the same snapshot.
	      Collection<? extends ModelObject> services = findServicesWithComponent(objGuid, wrapped, FetchPlanREMOVE);
	      Collection<? extends ModelObject> apps = findAppsWithComponent(objGuid, wrapped, FetchPlan_RemoveApp);
	      Collection<? extends ModelObject> clusters = findClustersWithComponent(objGuid, FetchGroup_DisplayName);
	      Collection<? extends ModelObject> relationships = findRelationshipsWithComponent(objGuid, FetchGroup_DN_GUID);
	      Iterable<? extends ModelObject> implRelationships = findImplicitRelationshipsWithComponent(objGuid, wrapped, FetchGroupGUID);
	      Collection<? extends ModelObject> collections= findCollectionsWithComponent(jdo, objGuid, wrapped, FetchGroup_DisplayName);
		  int collectionsSize = collections.size();
		  boolean debug = log_.isLoggable(Level.FINE);
		  
		  if (debug) log_.debug("removeObject2-returned collection size: " + collectionsSize);
		  
		  Collection<? extends ModelObject> composites= findCompositesWithComponent(objGuid, wrapped, FetchGroup_DN_GUID);
		  int compositesSize = composites.size();
		  
		  if (debug) log_.debug("removeObject2-returned composite size: " + compositesSize);
	     
	      // Unless the removal is forced, any service, app, cluster, relationship, collection or
	      // composite that still refers to the object blocks it. The first non-empty group found
	      // raises InvalidParameterException, before anything has been deleted.
	      if ( !forceRemove  ) {
	        if ( !CollectionX.empty(services) ) {
	        	String objName;
	        	// The display name only feeds the error message, so failing to read it must not
	        	// hide the real cause; "unknown" is used in its place.
	        	try { 
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
				    objName= "unknown";
				}
	          throw new InvalidParameterException(
	        		  TopomgrLocalizedMessages.getFormattedString(
	        		  "TopologyManagerEngine.E.5", objName, getObjectNames(services)) );
	        }
	        if ( !CollectionX.empty(apps) ) {
	        	String objName;
	        	try { 
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
				    objName= "unknown";
				}
	          throw new InvalidParameterException(
	        		  TopomgrLocalizedMessages.getFormattedString(
	                       	  "TopologyManagerEngine.E.6", objName, getObjectNames(apps)));
	        }
	        if (!CollectionX.empty(clusters)) {
	        	String objName;
	        	try { 
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
				    objName= "unknown";
				}
	          	throw new InvalidParameterException(
	             		  TopomgrLocalizedMessages.getFormattedString(
	              		  "TopologyManagerEngine.E.7", objName, getObjectNames(clusters)));
	        }
	        if (!CollectionX.empty(relationships)) {
	        	String objName;
	        	try { 
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
				    objName= "unknown";
				}
	          throw new InvalidParameterException(
	        		  TopomgrLocalizedMessages.getFormattedString(
	              		  "TopologyManagerEngine.E.32", objName, getObjectNames(relationships)));
	        }
	        if  ( 0 != collectionsSize) {
	        	String objName;
	        	try { 
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
				    objName= "unknown";
				}
	          throw new InvalidParameterException(
	        		  TopomgrLocalizedMessages.getFormattedString(
	                       	  "TopologyManagerEngine.E.33", objName, getObjectNames(collections)) );
	        }
	        // Composites raise the same message key as collections, so the two cases read alike to
	        // the caller.
	        if(0 != compositesSize) {
	        	String objName;
	        	try { 
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
				    objName= "unknown";
				}
		          throw new InvalidParameterException(
		        		  TopomgrLocalizedMessages.getFormattedString(
		                       	  "TopologyManagerEngine.E.33", objName, getObjectNames(composites)) );
	        }
	      }
	     
	      // Links are detached before the object itself is deleted, in this order: apps, services,
	      // explicit and then implicit relationships, and composites. Any failure is turned into
	      // an unexpected exception under E.8.
	      try {
	          removeFromBusinessApplications(objGuid, apps);
	          removeFromBusinessServices(objGuid, services);
	          removeRelationshipsWithComponent(objGuid, relationships, auditLog, wrapped);
	          removeRelationshipsWithComponent(objGuid, implRelationships, auditLog, wrapped);
	    	  removeCompositesWithComponent(objGuid, composites, auditLog, wrapped);
			} catch (Exception ex) {
				throw unexpectedException(ex, "TopologyManagerEngine.E.8");
			}

	
	      // Runs even when forceRemove is set, so interfaces are always cleared before the object
	      // itself goes.
	      clearInterfacesByNetwork(jdo, objGuid);
	
	      // for a computer system, also remove the software, app servers, clusters and storage extents on it
	      if ( jdo instanceof com.seldelor.platform.model.topology.sys.ComputerSystem ) {
	        {
	          // Hosted software, app servers and storage extents are removed recursively with the
	          // same forceRemove flag. One that has already vanished is skipped, so the loop keeps
	          // going.
	          Iterable<? extends ModelObject> sgs = findSoftwareComponentsOnSystem(objGuid, FetchGroupRELATIONSHIP);
	          for(ModelObject mo : sgs) {
	            try {
	              removeObject(mo, forceRemove, auditLog, wrapped);
	            }
	            catch(ObjectNotExistsException onex) {}
	          }
	        }
	        {
	          Iterable<com.seldelor.platform.model.topology.app.AppServer> servers = findAppServersOnSystem(objGuid, FetchPlan_AppServerHost);
	          for(ModelObject mo : servers) {
	            try {
	              removeObject(mo, forceRemove, auditLog, wrapped);
	            }
	            catch(ObjectNotExistsException onex) {}
	          }
	        }
	        // Clusters reached through the system's VIP functions are removed with cleanup,
	        // without going through the referrer checks.
	        removeClustersForLoadBalancer((com.seldelor.platform.model.topology.sys.ComputerSystem)jdo, auditLog, wrapped);
	        {
	          Iterable<? extends ModelObject> storageExtents = findStorageExtentOnSystem(objGuid, FetchPlanREMOVE);
	          for(ModelObject mo : storageExtents) {
	            try {
	            	removeObject(mo, forceRemove, auditLog, wrapped);
	            }
	            catch(ObjectNotExistsException onex) {}
	          }
	        }
	      }
	      else if ( jdo instanceof AccessEntry )
	      {
	        // Cached auth entries whose auth_ points at this access entry are removed first. An
	        // ObjectNotExistsException here, unlike in the loops above, ends the whole removal.
	        Iterable<CachedAuthEntry> result = (Iterable<CachedAuthEntry>) (Iterable) find(FetchGroupGUID,
	 	        									CachedAuthEntry.class,0, null, null, null, null, true, false, false, null,
	  		"auth_.guid_ == \"", objGuid, Character.valueOf('"'));
	        for ( CachedAuthEntry entry : result )
	        {
	          removeObject(entry, forceRemove, auditLog, wrapped);
	        }
	      }
	
    // The object itself is deleted last, after every dependent object, and the set of guids it
    // returns is passed back to the caller.
    try {
	      return removeObjectWithCleanup2(jdo, auditLog, wrapped);
    }
    finally {
    	unsetThreadLocalTopomgr();
    }
  }
    
	void removeObjectWithCleanup(ModelObject obj, List auditLog, EntryMap<Object, Proxies> wrapped)
	  throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		removeObjectWithCleanup(obj, auditLog, false, wrapped);
	}

	/**
	 * When strict is true it is passed on only to the final removal of the object itself, not to
	 * the removal of its dependencies.
	 */
	void removeObjectWithCleanup(ModelObject obj, List auditLog, boolean strict, EntryMap<Object, Proxies> wrapped)
	  throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		Guid objGuid = null;
		try {
		    objGuid = obj.getGuid() ;
		  }
		  catch(AttributeNotSetException ex) {
		    if ( log_.isLoggable(Level.SEVERE)) {
		          log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex);
		    }
		    throw new ObjectNotExistsException();
		  }

	  // Transactional, service and system dependencies and admin infos that refer to the object
	  // are deleted before the object. An AttributeNotSetException while reading their guids
	  // becomes an unexpected exception under E.1.
	  try {
	      // remove the dependencies and admin infos referring to the object, if any
		  for(ModelObject mo : findTransactionalDependencyByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  for(ModelObject mo : findServiceDependencyByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  for(ModelObject mo : findSystemDependencyByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  for(ModelObject mo : findAdminInfoByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  topoStorage_.removeObjectByGuid(objGuid, true, auditLog, strict, wrapped);
		  return;
	  }
	  catch(AttributeNotSetException ex) {
		  throw unexpectedException(ex, "TopologyManagerEngine.E.1");
	  }
	}
	
	/**
	 * Removes the object together with its dependencies and returns the set of removed guids.
	 */
	Set removeObjectWithCleanup2(ModelObject obj, List auditLog, EntryMap<Object, Proxies> wrapped)
	  throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		Guid objGuid = null;
		try {
		    objGuid = obj.getGuid() ;
		  }
		  catch(AttributeNotSetException ex) {
		    if ( log_.isLoggable(Level.SEVERE)) {
		          log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex);
		    }
		    throw new ObjectNotExistsException();
		  }

		  // The set holds only what removeObjectByGuid2 reports for the object itself; the guids
		  // of the dependencies deleted above are not added to it.
		  Set removedGuidSet = new HashSet();
	  try {
	      // remove the dependencies and admin infos referring to the object, if any
		  for(ModelObject mo : findTransactionalDependencyByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  for(ModelObject mo : findServiceDependencyByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  for(ModelObject mo : findSystemDependencyByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  for(ModelObject mo : findAdminInfoByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  removedGuidSet = topoStorage_.removeObjectByGuid2(obj.getGuid(), true, auditLog, wrapped);
		  return removedGuidSet;
	  }
	  catch(AttributeNotSetException ex) {
		  throw unexpectedException(ex, "TopologyManagerEngine.E.1");
	  }
	}
  
  /**
   * Returns a copy of objs without the object with the given guid, or objs itself if none matches.
   */
  ModelObject[] removeComponentFromArray(Guid objGuid, ModelObject[] objs) {
	    // Assumes objs holds at least one element; an empty array gives a size of -1 here and the
	    // allocation throws NegativeArraySizeException.
	    int last = objs.length - 1;
	    ModelObject [] newObjs = new ModelObject[last];
	    if ( log_.isLoggable(Level.FINE))
	      log_.debug("member length: " + objs.length + "; newMember length: " + newObjs.length);
	    
	    boolean update = false;
	    int j = 0;
	    
	    for(ModelObject obj : objs) {
	      try {
	        // A null element is kept as it is, and an element whose guid cannot be read is logged
	        // and kept, so only a readable, equal guid is dropped.
	        if ( null != obj && obj.getGuid().equals(objGuid) ) {
	          log_.debug("found object guid to be deleted");
	          update = true;
	          continue;
	        }
	      }
	      catch(AttributeNotSetException ex) {
	        if ( log_.isLoggable(Level.SEVERE)) {
	              log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
	        }
	      }
	      // Stops copying once the shorter array is full. If no element matched, the last element
	      // is never copied, but in that case objs is returned unchanged anyway.
	      if ( j == last ) {
	        break;
	      }
	      newObjs[j++] = obj;
	    }
	    // Only the first part of newObjs is filled when more than one element matches, because
	    // each match leaves one more trailing slot empty. For example, 4 elements with 2 matches
	    // leave one null at the end of a 3-slot array.
	    if ( update ) {
	      log_.debug("returning newObj");
	      return newObjs;
	    }
	    log_.debug("returning objs");
	    return objs;
	}
    
Collection<AppServerCluster> findClustersForVipFunction(ModelObject vip, EntryMap<Object, Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
	throws AuthorizationException, InvalidParameterException, RemoteException {
	    try {
			return (Collection)
				topoStorage_.find(
					AppServerCluster.class,
					0,
					null,
					null,
					null,
					null,
					true,
					true,
					null,
					wrapped,
					fetch,
					0,
					"vipFunction_.guid_ == \"", vip.getGuid(), Character.valueOf('"'));
		} catch (AttributeNotSetException ex) {
			if ( log_.isLoggable(Level.SEVERE)) {
			      log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.9"), ex);
			}
			// Returns null, not an empty collection, when the VIP guid is unset; callers must
			// check for null.
			return null;
		}
	}

	void removeClustersForLoadBalancer(ComputerSystem cs, List auditLog, EntryMap<Object, Proxies> wrapped)
	  throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
	    Function[] fs;
		try {
			fs = cs.getFunctions();
			// A system with no functions, or whose functions are unset, has no load-balancer
			// clusters to remove.
			if ( null == fs ) return;
		} catch (AttributeNotSetException ex) {
			return;
		}
		for(ModelObject f : fs) {
		  if ( f instanceof VipFunction ) {
		    Collection<?extends com.seldelor.platform.model.topology.app.AppServerCluster> clusters = findClustersForVipFunction(f, wrapped, FetchPlanREMOVE);
		    if ( null != clusters ) 
		      for(ModelObject asc : clusters) {
		        removeObjectWithCleanup(asc, auditLog, wrapped);
		      }
		  }
		}
	}
    
	void removeRelationshipsWithComponent(Guid objGuid, Iterable<? extends ModelObject> relationships, List auditLog, EntryMap<Object, Proxies> wrapped) throws AuthorizationException, TopologyException, RemoteException {
		for(ModelObject relationship : relationships) {
	      removeObjectWithCleanup(relationship, auditLog, wrapped);
	    }
	}

	void removeCompositesWithComponent(Guid objGuid, Iterable<? extends ModelObject> composites, List auditLog, EntryMap<Object, Proxies> wrapped) throws AuthorizationException, TopologyException, RemoteException {
		for(ModelObject composite : composites) {
		  removeObjectWithCleanup(composite, auditLog, wrapped);
	    }
	}

	public final<T extends ModelObject> T getObject(T obj, String[] permissions, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 MissingKeyException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
		return getObject(obj, false, permissions, fetch);
	}

	public final<T extends ModelObject> T getObject(T obj, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 MissingKeyException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
		return (T)getObject(obj, null, fetch);
	}
		
    public ModelObject getObject4(ModelObject obj, Collection<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 MissingKeyException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
		return getObject(obj, fetch);
	}
		    
    public final<T extends ModelObject> T getObject(T obj,
            				boolean writeable,
            				String[] permissions,
            				Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
		  throws ObjectNotExistsException,
		  		 MissingKeyException,
		  		 AuthorizationException,
		  		 InvalidParameterException,
		  		 RemoteException {
		// A null template is rejected here instead of failing later inside storage.
		if ( null == obj )
		  throw new InvalidParameterException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.10"));
	    // The writeable flag is not passed on to storage, so writeable and read-only lookups
	    // behave the same.
	    return topoStorage_.<T>getObject(obj, permissions, wrapped(), BaseJdo.convert(fetch, obj));
    }

    public final<T extends ModelObject> T getObject(T obj, boolean writeable, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ? extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 MissingKeyException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
	    return (T)getObject(obj, writeable, null, fetch);
	}
    
    public ModelObject getObject4(ModelObject obj, boolean writeable, Collection<?extends Map.Entry<Class<?extends ModelObject>, ? extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 MissingKeyException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
	    return getObject(obj, writeable, fetch);
	}
    
	public final ModelObject getObjectByGuid(Guid guid, String[] permissions, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch, int depth)
		  throws ObjectNotExistsException,
		  		 AuthorizationException,
		  		 InvalidParameterException,
		  		 RemoteException {
		ModelObject mo = null;
		try {
			// The cache is filled only when a fetch plan is given.
			boolean fillCache = (fetch!=null);
			mo = (ModelObject)topoStorage_.getObjectByGuid(guid, fillCache, permissions, wrapped(), BaseJdo.convert(fetch), depth);
		} catch (ObjectNotExistsException onex) {
			log_.debug("could not find guid: " + guid.toString());
		    // On a miss, the stored object is repaired and read once more, with the cache turned
		    // off. If it is still missing, the original exception is rethrown.
		    if ( fixPersObj(guid))
			    mo = (ModelObject)topoStorage_.getObjectByGuid(guid, false, permissions, wrapped(), BaseJdo.convert(fetch), depth);
		    if ( null == mo ) throw onex;
		} catch (RuntimeException e) {
			log_.debug("could not find guid: " + guid.toString(), e);
		}
		return mo;
	}

	public final ModelObject getObjectByGuid(Guid guid, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
		  throws ObjectNotExistsException,
		  		 AuthorizationException,
		  		 InvalidParameterException,
		  		 RemoteException {
	    return getObjectByGuid(guid, null, fetch, 0);
	}
    
    public ModelObject getObjectByGuid4(Guid guid, Collection<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
		  throws ObjectNotExistsException,
		  		 AuthorizationException,
		  		 InvalidParameterException,
		  		 RemoteException {
	    return getObjectByGuid(guid, fetch);
	}
	
    public ModelObject getObjectByGuid(Guid guid, boolean fillCache, String[] permissions, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
		    return getObjectByGuid(guid, false, fillCache, permissions, fetch);
	}
	
	public ModelObject getObjectByGuid(Guid guid, boolean fillCache, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
		    return getObjectByGuid(guid, fillCache, null, fetch);
	}
	    
	/**
	 * Unlike the overload above, a RuntimeException propagates here, the retry keeps the caller's
	 * fillCache value, and the depth is always 0. The writeable flag is not used.
	 */
	public final ModelObject getObjectByGuid(Guid guid, boolean writeable, boolean fillCache, String[] permissions, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
		ModelObject mo = null;
		try {
			mo = (ModelObject)topoStorage_.getObjectByGuid(guid, fillCache, permissions, wrapped(), BaseJdo.convert(fetch), 0);			
		} catch (ObjectNotExistsException onex) {
			log_.debug("could not find guid: " + guid.toString());
		    if (fixPersObj( guid))
			    mo = (ModelObject)topoStorage_.getObjectByGuid(guid, fillCache, permissions, wrapped(), BaseJdo.convert(fetch), 0);
		    if ( null == mo ) throw onex;
		} 
		return mo;
	}	
}
