package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.auth.AccessEntry;
import com.seldelor.platform.model.discovery.auth.CachedAuthEntry;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidComponentException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ModelObjectPersister;
import com.ibm.cdb.topomgr.ObjectExistsException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.NotRetryableException;
import com.ibm.cdb.topomgr.jdo.RetryableException;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.source.SourceUtil;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * The Topology Manager takes the discoverer output and adds it to
 * Topology.
 */
@Configurable
public class TopologyManagerEngine extends Proxies.Wrapping implements TopologyManager, TopoEngine {
	private static Logger log_ = LogFactory.getLogger(TopologyManagerEngine.class);
	
	private static ExecutorService cleanImplicitPointerService_ = 
		(cleanImplicitPointerThreadCount_ == 0 ? null : 
			Executors.newFixedThreadPool(cleanImplicitPointerThreadCount_));

	private long version_;

	boolean autoCommit_;

	protected TopologyStorageEngine topoStorage_;

	/**
	 * A path to guid within a DataObject.
	 */
	public static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroupGUID =
		com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("guid_");

	/**
	 * A path to guid, source and target within a DataObject.
	 */
	public static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroupRELATIONSHIP =
		com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("guid_", "source_", "target_");

	public Set removeObjectByGuid2(Guid guid, boolean forceRemove)
	throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
	{
		EntryMap<Object, Proxies> wrapped = wrapped();
		ModelObject jdo = (ModelObject) toRemove(guid, wrapped);  // find object based on guid
		Set removedGuidSet = null;
		List auditLog = null;
		Throwable e = null;
		boolean completed = false;
		int attempt;
		unsetContext();
		// Retry loop: each pass reopens a transaction and repeats the whole removal. It ends on
		// success, on an Error or NotRetryableException, on ObjectNotExistsException (counted as
		// done), or once the attempt limit is reached. AuthorizationException is rethrown at once.
		for (attempt = 1; ; attempt++) {
			removedGuidSet = new HashSet();
			// The removed-guid set and the audit log are rebuilt on every pass, so a retried
			// removal does not carry events from an aborted pass into sendChangeEvents.
			auditLog = new ArrayList();   //note: if the loop ends up executing more than once, we will end up executing the object removals more than once as well. That's why we need to clean auditLog here
			setFailed(false); // reset failed flag to default (false)
			if(autoCommit_) {
				try {
					topoStorage_.beginTransaction();  // open a transaction.
				}
				catch(TopologyException ex) {
					if (log_.isLoggable(Level.SEVERE)) {         // if the log level is 'severe'
						log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);  // write message
					}
					
					throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);  // throw remote exception
				}
			}
			try {
				if (jdo instanceof CustomCollection) {
					removedGuidSet = removeCustomCollection(guid, auditLog);
				} else if (jdo instanceof CachedAuthEntry) {
					removedGuidSet = removeCachedAuthEntry(guid, auditLog, wrapped);
				} else {
					removedGuidSet = removeObject2(jdo, forceRemove, auditLog, wrapped);  // remove the object
					// A nested update can set the failed flag without throwing. Raising
					// RetryableException turns that into an abort and another pass through the
					// loop.
					if (isFailed()) { //an object update failed - rollback and throw retryable exception
						throw new RetryableException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"));
					}
					
					// With a nonzero version_ the removal does not clean pointers here.
					if (version_ == 0) { //pointer cleanup only without versioning
						// The loop uses an index instead of an iterator because
						// cleanExplicitPointer receives auditLog and may append events while the
						// loop runs. Appended ObjectRemovedEvents are picked up by later
						// iterations.
						for(int i = 0; auditLog.size() > i; i++) {
							Object event = auditLog.get(i);
							if (event instanceof ObjectRemovedEvent) {
								ObjectRemovedEvent removed = (ObjectRemovedEvent)event;
								//first wipe out any pointers to this object
								if (cleanImplicitPointerService_ != null) {
									//off loaded to a dedicated thread pool: cleanImplicitPointerService_
									cleanImplicitPointerService_.execute(new CleanImplicitPointerTask(removed));
								} else {
									// Without a thread pool the cleanup runs inline on the
									// engine's persistence manager. It is synchronized on pm so no
									// other user of the same manager touches the native connection
									// at the same time.
									PersistenceManager pm = ((TopologyStorageEngine)topoStorage_).getPM();
									synchronized (pm){
										Connection conn = PersistenceFacade.getNativeConnection(pm);
										try {
											cleanImplicitPointer(removed, conn);
										} finally {
											try {
												// The connection is closed even if cleanup throws,
												// so a failure does not hold a pooled connection.
												conn.close(); //return it to the pool
											} catch (SQLException ex) {
												log_.warning(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.35"));
												log_.debug(ex);
											}	
										}
									}

								}
								//then wipe out any pointers from this object
								cleanExplicitPointer(removed, auditLog, wrapped);
							}
						}
					}
				}
				// Commit only when this engine owns the transaction. With autoCommit_ off the
				// caller commits or aborts.
				if(autoCommit_) {
					topoStorage_.commitTransaction();        // commit the transaction
				}
				completed = true;
				break;
			}
			catch(Throwable t) {
				// The abort runs before the retry decision so the next pass starts from a clean
				// transaction.
				if(autoCommit_) {
					try {
						topoStorage_.abortTransaction();          // abort the transaction
					}
					catch(Exception iex) {
						if (log_.isLoggable(Level.SEVERE)) {
							log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), t);
						}
					}
				}
				e = t;
				// Errors and NotRetryableException stop the loop with completed still false, so
				// only the warning below reports them and nothing is thrown.
				if (t instanceof Error || t instanceof NotRetryableException) {
					break; //no point retrying this
				} else if (!(t instanceof ObjectNotExistsException)) {
					if (t instanceof AuthorizationException) {
						throw (AuthorizationException)t; //AuthorizationExceptions are not retried or transformed
					} else if (autoCommit_ && ModelObjectPersister.isDeadlockException(t) && attempt < BaseJdo.MAX_DEADLOCK_STORAGE_ATTEMPTS) {
						BaseJdo.retrySleep("Deadlock while removing model object", attempt, (Exception)t);
					} else if (autoCommit_ && attempt < BaseJdo.MAX_STORAGE_ATTEMPTS) {
						BaseJdo.retrySleep("Possibly retryable exception while removing model object", attempt, (Exception)t);
					} else {
						// Out of attempts, or no own transaction: give up without throwing and
						// fall through to the warning.
						break;
					}
				} else {
					completed = true; //an object that no longer exists counts as removed
					break;
				}
			}
		}
		
		// Caches are cleared even when removal failed, so no stale objects stay after an abort.
		if (version_ == 0) {
			PersistenceFacade.clearAllCaches();
		}		
		// Events from the last pass are sent whether or not it completed.
		sendChangeEvents(auditLog);

		if (!completed) {
			log_.warning("Failed to remove the object in its entirety after " + attempt + " attempts. The object's data will be cleaned up after topology agents run.", e);
		}
		// This may be partial or empty when the removal did not complete. It holds whatever the
		// last pass gathered.
		return removedGuidSet;
	}
	
	/**
	 * The custom collection is deleted through a native JDBC connection taken from the shared
	 * persistence manager, under the same pm lock as inline pointer cleanup.
	 */
	private Set<Guid> removeCustomCollection(Guid guid, List auditLog) throws SQLException{
		PersistenceManager pm = ((TopologyStorageEngine)topoStorage_).getPM();
		synchronized (pm){
			Connection connection = PersistenceFacade.getNativeConnection(pm);
			try {
				//remove custom collection object
				return SourceUtil.deleteCustomCollection(connection, guid, auditLog);
			} finally {
				try {
					connection.close(); //return it to the pool
				} catch (SQLException ex) {
					log_.warning(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.35"));
					log_.debug(ex);
				}	
			}
		}				
	}
	
	private Set<Guid> removeCachedAuthEntry(Guid guid, List auditLog, EntryMap<Object, Proxies> wrapped)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		// The thread-local engine is set for the storage call and always unset afterwards, even
		// when the call throws.
		setThreadLocalTopomgr(this);
		try {
			//remove auth entry object
			return topoStorage_.removeObjectByGuid2(guid, true, auditLog, wrapped);
		} finally {
			unsetThreadLocalTopomgr();
		}		
	}	
	
	/**
	 * Runs pointer cleanup on a pool thread with its own JDBC connection. That work is committed
	 * separately from the removal transaction.
	 */
	private class CleanImplicitPointerTask implements Runnable {
		private final ObjectRemovedEvent removed;
		
		public CleanImplicitPointerTask(ObjectRemovedEvent removed) {
			this.removed = removed;
		}

		public void run() {
			Connection conn = JdbcConnectionFactory.getConnection();
			boolean remove = false;
			try {
				cleanImplicitPointer(removed, conn);
				
				conn.commit(); //cleanImplicitPointer() doesn't commit, but we want the changed committed
			}
			catch(Exception e){
				// A failed connection is handed back with remove=true so the factory can discard
				// it instead of reusing it.
				remove = true; //connection made bad
				log_.warning("cleanImplicitPointer", e);
				try {
					conn.rollback();
				} catch (Exception rbex) {
					log_.warning("cleanImplicitPointer rollback", e);
				}
			} finally {
				if (conn != null) {
					JdbcConnectionFactory.returnConnection(conn, remove);
				}
			}
		}
	}	

	void removeObject(ModelObject jdo, boolean forceRemove, List auditLog, EntryMap<Object, Proxies> wrapped)
	throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
	{
		// Non-strict form of removeObject.
		removeObject(jdo, forceRemove, auditLog, false, wrapped);
	}
	
	// removeObject
	void removeObject(ModelObject jdo, boolean forceRemove, List auditLog, boolean strict, EntryMap<Object, Proxies> wrapped)
	throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
	{
		// This is set on entry, but unset only when the method returns normally. Exceptions thrown
		// below leave it set.
		setThreadLocalTopomgr(this);
		Guid objGuid;
		try {
			objGuid = jdo.getGuid(); // get the guid from the ModelObject
		}
		catch (AttributeNotSetException ex) {
			if (log_.isLoggable(Level.SEVERE)) {
				log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex);
			}
			// A model object with no guid is treated as not existing.
			throw new ObjectNotExistsException();
		}
		// All referrers are looked up before any change, so the refusal checks below see the state
		// as it was before removal.
		Collection<? extends ModelObject> services = findServicesWithComponent(objGuid, wrapped, FetchPlanREMOVE);
		Collection<? extends ModelObject> apps = findAppsWithComponent(objGuid, wrapped, FetchPlan_RemoveApp);
		Collection<? extends ModelObject> clusters = findClustersWithComponent(objGuid, FetchGroup_DisplayName);
		Collection<? extends ModelObject> relationships =
			findRelationshipsWithComponent(objGuid, FetchGroup_DN_GUID);
		// Implicit relationships are never checked by the forceRemove guard. They are always
		// removed.
		Iterable<? extends ModelObject> implRelationships = findImplicitRelationshipsWithComponent(objGuid, wrapped, FetchGroupGUID);
		
		Collection<? extends ModelObject> collections = findCollectionsWithComponent(jdo, objGuid, wrapped, FetchGroup_DisplayName);
		int collectionsSize = collections.size();
		
		boolean debug = log_.isLoggable(Level.FINE);
		if (debug) {
			log_.debug("returned collection size: " + collectionsSize);
		}
		Collection<? extends ModelObject> composites = findCompositesWithComponent(objGuid, wrapped, FetchGroup_DN_GUID);
		
		int compositesSize = composites.size();
		if (debug) {
			log_.debug("returned composite size: " + compositesSize);
		}
		// unless forced, refuse the removal while the object is still referenced
		if (!forceRemove) {  // if not forcing the removal 
			// Checks run in a fixed order, and only the first referring kind is reported.
			// Collections and composites share message E.33.
			if (!CollectionX.empty(services)) {  // if there are some business services
				String objName;
				try {
					objName = jdo.getDisplayName();  // get the display name of the ModelObject
				}
				catch (Exception ex) {
					objName = "unknown";
				}
				throw new InvalidParameterException(    // throw an exception
						TopomgrLocalizedMessages.getFormattedString(  // with formatted message
								"TopologyManagerEngine.E.5", new String[] { objName, getObjectNames(services) }));
			}
			else if (!CollectionX.empty(apps)) {  // if there are some business applications
				String objName;
				try {
					objName = jdo.getDisplayName();  // get the display name of the ModelObject
				}
				catch (Exception ex) {
					objName = "unknown";
				}
				throw new InvalidParameterException(   // throw an exception
						TopomgrLocalizedMessages.getFormattedString(   // with formatted message
								"TopologyManagerEngine.E.6", new String[] { objName, getObjectNames(apps) }));
			}
			else if (!CollectionX.empty(clusters)) {
				String objName;
				try {
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
					objName = "unknown";
				}
				throw new InvalidParameterException(
						TopomgrLocalizedMessages.getFormattedString(
								"TopologyManagerEngine.E.7", new String[] { objName, getObjectNames(clusters) }));
			}
			else if (!CollectionX.empty(relationships)) {
				String objName;
				try {
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
					objName = "unknown";
				}
				throw new InvalidParameterException(
						TopomgrLocalizedMessages.getFormattedString(
								"TopologyManagerEngine.E.32", new String[] { objName, getObjectNames(relationships) }));
			}
			else if (0!=collectionsSize) {
				String objName;
				try {
					objName=jdo.getDisplayName();
				}
				catch (Exception ex) {
					objName = "unknown";
				}
				throw new InvalidParameterException(
						TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.33",
								new String[] { objName,getObjectNames(collections)}));
			}
			else if (0!=compositesSize) {
				String objName;
				try {
					objName=jdo.getDisplayName();
				}
				catch (Exception ex) {
					objName = "unknown";
				}
				throw new InvalidParameterException(
						TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.33",
								new String[] { objName,getObjectNames(composites)}));
			}
		}
		// remove references to this object
		try {
			// Applications and services are updated before relationships and composites are
			// deleted.
			removeFromBusinessApplications(objGuid, apps);
			removeFromBusinessServices(objGuid, services);
			removeRelationshipsWithComponent(objGuid, relationships, auditLog, wrapped);
			removeRelationshipsWithComponent(objGuid, implRelationships, auditLog, wrapped);
			removeCompositesWithComponent(objGuid, composites, auditLog, wrapped);
		}

		catch (Exception ex) {
			throw unexpectedException(ex, "TopologyManagerEngine.E.8");
		}
		
		//remove any interfaces the guid object has to the networks
		clearInterfacesByNetwork(jdo, objGuid);

		// On a computer system, hosted software components, app servers, load-balancer clusters
		// and storage extents are removed recursively with the same forceRemove value. A child
		// that is already gone is skipped.
		if (jdo instanceof ComputerSystem) {
			// remove any software components on this system
			for(ModelObject mo : findSoftwareComponentsOnSystem(objGuid, FetchGroupRELATIONSHIP)) {
				try {
					removeObject(mo, forceRemove, auditLog, wrapped);
				}
				catch(ObjectNotExistsException onee) {
					// ignore if the object has already been removed.
				}
			}
			for(ModelObject mo : findAppServersOnSystem(objGuid, FetchPlan_AppServerHost)) {
				try {
					removeObject(mo, forceRemove, auditLog, wrapped); // remove the app server
				}
				catch(ObjectNotExistsException onee) {
					// ignore clause
				}
			}
			removeClustersForLoadBalancer((ComputerSystem)jdo, auditLog, wrapped);
			
			for(ModelObject mo : findStorageExtentOnSystem(objGuid, FetchPlanREMOVE)) {
				try {
					removeObject(mo, forceRemove, auditLog, wrapped);
				}
				catch(ObjectNotExistsException onee) {
					// safe to ignore
				}
			}
		} else if (jdo instanceof AccessEntry) {
			//all cached auth entries for this access entry
			for(CachedAuthEntry entry : (Iterable<CachedAuthEntry>) (Iterable) find(FetchGroupGUID, CachedAuthEntry.class, 0, null, null, null, null, true, false, false,  
							null, "auth_.guid_ == \"", objGuid, '\"' )) {
				// ObjectNotExistsException is not caught here, so a missing cached auth entry ends
				// the whole removal.
				removeObject(entry, forceRemove, auditLog, wrapped);
				
			}
		}
		// The object itself is removed last, after everything that pointed to it.
		removeObjectWithCleanup(jdo, auditLog, strict, wrapped);
		
		unsetThreadLocalTopomgr();
	}

	private boolean hasMaster(Guid guid)
	throws RemoteException {
		try {
			// True when the guid resolves to a master at this engine's version. Any lookup failure
			// becomes RemoteException.
			return GuidAliasing.findMaster(guid, version_, null) != null;
		}
		catch(Exception e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	private void removeFromBusinessServices(Guid objGuid, Collection<? extends ModelObject> services)
	throws AttributeNotSetException, InvalidComponentException, ObjectExistsException, MissingKeyException,
	AuthorizationException, TopologyException, RemoteException {
		// Each business system loses the removed component and any component without a master. The
		// system is redefined only when its list changed.
		for(BusinessSystem serv : (Collection<BusinessSystem>) (Collection) services) {
			List<ModelObject> components = new LinkedList<ModelObject>(Arrays.asList(serv.getComponents()));
			boolean componentsModified = false; // indicates whether the components collection has
			// been modified
			// for each component in the components, test for objGuid or any Component with no master. Remove them.
			for(Iterator<ModelObject> i = components.iterator(); i.hasNext();) {
				ModelObject component = i.next();
				Guid cGuid = component.getGuid();
				if(cGuid.equals(objGuid)) {
					// remove references to this Component object in the component
					componentsModified = true;
					i.remove();  // remove it from the List<ModelObject> component
				}
				else if(!hasMaster(cGuid)) {
					componentsModified = true;
					i.remove();
				}
			}
			// if the components have been modified, then call 
			// setComponents() and defineBusinessService to update the business service
			if(componentsModified) {
				serv.setComponents(components.toArray(new ModelObject[components.size()]));
				defineBusinessService(serv, null, false);
			}
		}
	}

	private void removeFromBusinessApplications(Guid objGuid, Collection<? extends ModelObject> apps)
	throws AttributeNotSetException, InvalidComponentException, ObjectExistsException, MissingKeyException,
	AuthorizationException, TopologyException, RemoteException {
		for(Application app : (Collection<Application>) (Collection) apps) {
			List<FunctionalGroup> fgs = new LinkedList<FunctionalGroup>(Arrays.asList(app.getGroups()));
			boolean redefineApplication = false;
			for (Iterator<FunctionalGroup> j = fgs.iterator(); j.hasNext();) {
				FunctionalGroup fg = j.next();
				// Groups with no members are kept unchanged.
				if (!fg.hasMembers()) {
					continue;
				}
				List<ModelObject> members = new LinkedList<ModelObject>(Arrays.asList(fg.getMembers()));
				boolean membersModified = false; // indicates whether the members collection has
				// been modified
				for(Iterator<ModelObject> i = members.iterator(); i.hasNext();) {
					ModelObject member = i.next();
					Guid mGuid = null;
					// A null member yields a null guid, which is then checked by hasMaster.
					if (null != member) {
						mGuid = member.getGuid();
					}
					if(objGuid.equals(mGuid)) {
						// remove references to this Component object in the Components
						membersModified = true;
						i.remove();
					}
					else if(!hasMaster(mGuid)) {
						membersModified = true;
						i.remove();
					}
				}
				// if the members have been modified, then call 
				// setMembers() and mark the application for redefinition
				if(membersModified) {
					fg.setMembers(members.toArray(new ModelObject[members.size()]));
					// A group left empty by this removal is dropped from the application.
					if (members.size() == 0) {
						j.remove();
					}
					redefineApplication = true;
				}
			}
			// The groups are set on the application even when nothing changed. Only a change
			// triggers defineApplication.
			app.setGroups(fgs.toArray(new FunctionalGroup[fgs.size()]));
			if(redefineApplication) {
				boolean oldAutoCommit_ = autoCommit_;
				// autoCommit_ is forced off so defineApplication joins the current transaction
				// instead of committing its own. The old value is restored in finally.
				autoCommit_ = false;
				try {
					defineApplication(app, false);
				} finally {
					autoCommit_ = oldAutoCommit_;
				}
			}
		}
	}

	/**
	 * A path to displayName within a DataObject.
	 */
	public static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroup_DisplayName =
		com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("displayName_");
	
	/**
	 * A path to displayName and guid within a DataObject.
	 */
	public static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroup_DN_GUID =
		com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("displayName_", "guid_");

	/**
	 * A path to displayName, as well as guid, locationTag within a DataObject.
	 */
	public static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroup_DN_GUID_LTAG =
		com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("displayName_", "guid_", "locationTag_");
	
}
