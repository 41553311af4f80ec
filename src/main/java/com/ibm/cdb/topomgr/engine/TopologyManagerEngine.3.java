package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.util.extension.iterable.ArrayX;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Engine behind TopologyManager. Every mutating call runs in its own storage transaction only when
 * autoCommit_ is set; otherwise the caller owns begin, commit and abort. Change events are sent
 * only after the work has succeeded, so listeners never hear of rolled-back changes.
 */
@Configurable
public class TopologyManagerEngine extends Proxies.Wrapping
implements TopologyManager, TopoEngine
{
/** Log.                                         */
@SuppressWarnings("hiding")
private	static	Logger			log_			=LogFactory.getLogger(TopologyManagerEngine.class);
/** Storage Layer abstraction.                   */
protected		TopologyStorageEngine  topoStorage_;
private	long version_;
boolean autoCommit_;

		
/**
 * Fetch group that loads only the guid_ field.
 */
public	static final Iterable<Map.Entry<Class<? extends DataObject>,
										Iterable<String>>>
					FetchGroupGUID=com.ibm.cdb.topomgr.util.extension.
						DataObjects.FetchGroups.create("guid_");		
	@Override public void addModelObjectArrayElements(Guid guid,
		String attrName, Guid[] elements) throws ObjectNotExistsException,
		AuthorizationException, TopologyException, RemoteException
	{
		// A default request context of (0, null, 0) is used when the caller gives none.
		addModelObjectArrayElements(guid,attrName,elements,
			new TopologyRequestContext(0,null,0));
	}
	
	@Override public void addModelObjectArrayElements(Guid guid,
		String attrName, Guid[] elements, TopologyRequestContext ctx)
		throws ObjectNotExistsException, AuthorizationException,
		TopologyException, RemoteException
	{
		// A null guid or an empty element array is rejected before any transaction is opened.
		if(null==guid || ArrayX.empty(elements)) throw new TopologyException(
			TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.3"));
		List auditLog=new ArrayList();
		if(autoCommit_)
			topoStorage_.beginTransaction();
		try
		{
			// Storage appends the audit events for this change to auditLog; they are sent after
			// commit.
			topoStorage_.addModelObjectArrayElements(
				guid,attrName,elements,ctx,auditLog,wrapped());
			if(autoCommit_)
				topoStorage_.commitTransaction(); 
		}
		catch(final Throwable ex)
		{
			if(autoCommit_)
				try
				{
					// If the abort itself fails, the original exception is logged and rethrown
					// rather than the abort error, so the caller sees the real cause.
					topoStorage_.abortTransaction();
				}
				catch(final Exception iex)
				{
					// Do not overwrite existing error.
					if(log_.isLoggable(Level.SEVERE))
						log_.error(TopomgrLocalizedMessages.getString(
							"TopologyManagerEngine.E.1"),ex);
				}
			// Declared exception types are rethrown as they are; anything else, including runtime
			// errors, is wrapped by unexpectedException.
			if(ex instanceof AuthorizationException)
				throw(AuthorizationException)ex;
			if(ex instanceof ObjectNotExistsException)
				throw(ObjectNotExistsException)ex;
			if(ex instanceof TopologyException)
				throw(TopologyException)ex;
			if(ex instanceof RemoteException)
				throw(RemoteException)ex;
			throw unexpectedException(ex,
				"TopologyManagerEngine.E.2");
		}
		sendChangeEvents(auditLog);
	}
	
	@Override public void markObjectShallow(Guid guid, Guid cmdbSource)
		throws AuthorizationException, TopologyException, RemoteException
	{
		if (guid == null)
		{
			throw new TopologyException(TopomgrLocalizedMessages.getString(
				"TopologyManagerEngine.E.0"));
		}
		// A source whose string form is empty is rejected the same way as a null source.
		if (cmdbSource == null || cmdbSource.toString().equals("")) 
		{
			throw new TopologyException(TopomgrLocalizedMessages.getString(
				"TopologyManagerEngine.E.31"));
		}
		long startTime = System.currentTimeMillis();
		List auditLog = new ArrayList();
		if (autoCommit_) 
			topoStorage_.beginTransaction();
		try {
			topoStorage_.markObjectShallow(guid, cmdbSource, auditLog);
			if (autoCommit_) 
			{
				topoStorage_.commitTransaction();
			}
		} 
		catch (final Throwable ex) 
		{
			if(autoCommit_)
				try 
				{
					topoStorage_.abortTransaction();
				} 
				catch (final Exception iex) 
				{
					// Do not overwrite existing error.
					if (log_.isLoggable(Level.SEVERE))
						log_.error(TopomgrLocalizedMessages.getString(
								"TopologyManagerEngine.E.1"), ex);
				}
			if (ex instanceof AuthorizationException)
				throw (AuthorizationException) ex;
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			if (ex instanceof TopologyException)
				throw (TopologyException) ex;
			if (ex instanceof RemoteException)
				throw (RemoteException) ex;
			throw unexpectedException(ex,	"TopologyManagerEngine.E.2");
		}
		// Timing is logged only at FINE level and only when the call took longer than 60000 ms,
		// for example a call taking 75000 ms.
		if (log_.isLoggable(Level.FINE)) 
		{
			startTime = System.currentTimeMillis() - startTime;
			if (startTime > 60000L) log_.debug("PROFILE : TopologyManagerEngine "
					+ "total time = " + startTime);
		}
		sendChangeEvents(auditLog);
	}
	
	@Override public void removeModelObjectArrayElements(Guid guid,
		String attrName, Guid[] elements) throws ObjectNotExistsException,
		AuthorizationException, TopologyException, RemoteException
	{
		final TopologyRequestContext rCtx=
			new TopologyRequestContext(0,null,0);
		removeModelObjectArrayElements(guid,attrName,elements,rCtx);
	}

	@Override public void removeModelObjectArrayElements(Guid guid,
		String attrName, Guid[] elements,TopologyRequestContext ctx)
		throws ObjectNotExistsException, AuthorizationException,
		TopologyException, RemoteException
	{
		String stringOut;
		if(null==guid || ArrayX.empty(elements))
		{		
			stringOut=TopomgrLocalizedMessages.
				getString("TopologyManagerEngine.E.3");
			throw new TopologyException(stringOut);
		}
		List auditLog=new ArrayList();
		if(autoCommit_)
			topoStorage_.beginTransaction();
		// The same wrapped map is passed to storage and to relationship removal, so both see the
		// same proxies.
		EntryMap<Object, Proxies> wrapped =wrapped();
		try
		{
			topoStorage_.removeModelObjectArrayElements(
				guid,attrName,elements,ctx,auditLog,wrapped);
			Collection<Relationship> relationshipCollection;
			Guid collectionGuid=guid;
			// After the elements leave the collection, any relationships between each removed
			// element and the collection object are removed too. The lookup fetches only guid_
			// through FetchGroupGUID.
			for(Guid objToRemoveGuid : elements)
			{
				relationshipCollection=findRelationshipsBetweenComponents(
					objToRemoveGuid,collectionGuid,FetchGroupGUID);
				if(!CollectionX.empty(relationshipCollection))
					removeRelationshipsWithComponent(objToRemoveGuid,
						relationshipCollection,auditLog,wrapped);				
			}
			if(autoCommit_)
				topoStorage_.commitTransaction(); 
		}
		catch(final Throwable ex)
		{
			if(autoCommit_)
				try
				{
					topoStorage_.abortTransaction();
				}
				catch(final Exception iex)
				{
					if(log_.isLoggable(Level.SEVERE))
						log_.error(TopomgrLocalizedMessages.getString(
							"TopologyManagerEngine.E.1"),ex);
				}
			if(ex instanceof AuthorizationException)
				throw(AuthorizationException)ex;
			if(ex instanceof ObjectNotExistsException)
				throw(ObjectNotExistsException)ex;
			if(ex instanceof TopologyException)
				throw(TopologyException)ex;
			if(ex instanceof RemoteException)
				throw(RemoteException)ex;
			throw unexpectedException(ex,
				"TopologyManagerEngine.E.2");
		}
		// Notify all listeners
		sendChangeEvents(auditLog);
	}

	@Override public void removeObject(ModelObject obj) throws
		ObjectNotExistsException, MissingKeyException, AuthorizationException,
		InvalidParameterException, RemoteException
	{
		removeObject(obj,false);
	}
	
	/**
	 * Create a collection of {@link Map.Entry} objects mapping
	 * {@link ComputerSystemJdo} to the names of its function fields.
	 */
	public static Collection<Map.Entry<Class<? extends DataObject>,
											Iterable<String>>>
				functionsComputerSystem()
	{
		return com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.
			collect(ComputerSystemJdo.class,FUNCTIONs);
	}

	protected static final Iterable<String> FUNCTIONs=Collections.
		singleton("functions_");
	
	public static final Iterable<String> GUID=Collections.singleton("guid_");

	public static final Iterable<String> GUID_LTAG=
		Arrays.asList("guid_","locationTag_");

	// Fetch plan for some checks inside remove operation.
	public static final Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>>
	FetchPlanREMOVE=com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create(
		com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create(
		functionsComputerSystem(),
		VipFunctionJdo.class,GUID),"guid_","displayName_");
	
	/**
	 * Reloads the object to remove with FetchPlanREMOVE, outside any transaction this engine
	 * opens.
	 */
	protected final	ModelObject toRemove(
		final ModelObject obj,EntryMap<Object, Proxies> wrapped
	)throws ObjectNotExistsException,
		InvalidParameterException, MissingKeyException,
		AuthorizationException, RemoteException
	{
		return topoStorage_.getObject(obj,null,wrapped,FetchPlanREMOVE);
	}
	
	/**
	 * Removes an object from the engine. This is done by appropriately
	 * calling the storage class.
	 *
	 * @param obj The object to be removed. 
	 * @param forceRemove Indicates if the engine should try to remove an
	 * objects contained by obj
	 * @throws ObjectNotExistsException
	 * @throws MissingKeyException
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 * @throws RemoteException
	 *
	 */
	@Override public void removeObject(
		final ModelObject obj,boolean forceRemove
	)throws ObjectNotExistsException, MissingKeyException,
		AuthorizationException, InvalidParameterException, RemoteException
	{
		final EntryMap<Object, Proxies> wrapped=wrapped();
		// The object is resolved before the transaction begins, so a missing object fails without
		// opening one.
		final ModelObject jdo=toRemove(obj,wrapped);
		
		// To collect all audint logs for later sending.
		final List auditLog=new ArrayList();
		if(autoCommit_)
			try
			{
				topoStorage_.beginTransaction();
			}
			catch(final TopologyException e)
			{
				// A failure to begin is reported as unexpected; no abort is attempted because
				// nothing was started.
				throw unexpectedException(e,
					"TopologyManagerEngine.E.2");
			}
		// Remove all objects
		try
		{
			// Custom collections take their own removal path, which skips the per-event pointer
			// cleanup below.
			if(jdo instanceof CustomCollection)
				removeCustomCollection(jdo.getGuid(),auditLog);
			else
			{
			removeObject(jdo,forceRemove,auditLog,wrapped);
			// When version_ is 0, removal also clears pointers that still refer to each removed
			// object. This happens inside the same transaction, so a failure here rolls back the
			// removal as well.
			if(version_==0)
				try
				{
					Object event;
					for(int i=0; auditLog.size()>i;)
					{
						// Only ObjectRemovedEvent entries need pointer cleanup; other audit
						// entries are skipped.
						event=auditLog.get(i++);
						if(!(event instanceof ObjectRemovedEvent)) continue;
						final ObjectRemovedEvent removed=
							(ObjectRemovedEvent)event;
						{
						final PersistenceManager pm=topoStorage_.getPM();
						Connection conn;
						// The native connection is taken and used while holding the persistence
						// manager's lock, so no other thread uses that manager in the meantime. It
						// is closed in finally so one connection is not held per removed event.
						synchronized(pm)
						{
							conn=PersistenceFacade.getNativeConnection(pm);
							try
							{
								cleanImplicitPointer(removed,conn);
							}
							finally
							{
								try
								{
									conn.close();
								}
								catch(SQLException ex)
								{
									log_.warning(TopomgrLocalizedMessages.
										getString(
										"TopologyManagerEngine.E.35"));
									log_.debug(ex);
								}
							}
						}
						cleanExplicitPointer(removed,auditLog,wrapped);
						}
					}
				}
				catch(Exception ex)
				{
					log_.error(TopomgrLocalizedMessages.
							getString("TopologyManagerEngine.E.34"));
					log_.debug(ex);
					// Any cleanup failure becomes a RemoteException. The outer catch then aborts
					// the transaction and rethrows it unchanged.
					throw new RemoteException(ex.getMessage(),ex);
				}								
			}
			if(autoCommit_)
				topoStorage_.commitTransaction();
		}
		catch(final Throwable ex)
		{
			if(autoCommit_)
				try
				{
					topoStorage_.abortTransaction();
				}
				catch(final Exception iex)
				{
					log_.error(TopomgrLocalizedMessages.
						getString("TopologyManagerEngine.E.1"));
					log_.debug(ex);
				}
			
			if(ex instanceof AuthorizationException)
				throw(AuthorizationException)ex;
			if(ex instanceof ObjectNotExistsException)
				throw(ObjectNotExistsException)ex;
			if(ex instanceof MissingKeyException)
				throw(MissingKeyException)ex;
			if(ex instanceof InvalidParameterException)
				throw(InvalidParameterException)ex;
			if(ex instanceof RemoteException)
				throw(RemoteException)ex;
			throw unexpectedException(ex,"TopologyManagerEngine.E.2");
		}
		// Runs only after a successful commit or with no engine-owned transaction. It drops all
		// cached persistent state, so later reads see the removals.
		if(version_==0)
		{
			log_.debug("clean kodo cache");
			PersistenceFacade.clearAllCaches();
		}
		// Events are sent after commit and cache clearing. A failed call returns by exception
		// before reaching here, so no events go out.
		sendChangeEvents(auditLog);
	}
	

	/**
	 * Removes an object from the engine and returns what the storage
	 * reports as removed.
	 *
	 * @param obj The object to be removed.
	 * @param forceRemove Indicates if the engine should try to remove an
	 * objects contained by obj
	 * @return the set of removed objects
	 * @throws ObjectNotExistsException
	 * @throws MissingKeyException
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 * @throws RemoteException
	 *
	 */
	@Override public Set removeObject2(final ModelObject obj,
		boolean forceRemove)throws ObjectNotExistsException,
		MissingKeyException, AuthorizationException,
		InvalidParameterException, RemoteException
	{
		final EntryMap<Object, Proxies> wrapped=wrapped();
		final ModelObject jdo=toRemove(obj,wrapped);
		
		// To collect all audint logs for later sending.
		final List auditLog=new ArrayList();
		// Starts empty so that a defined set exists before removal. It is replaced by the set that
		// storage reports.
		Set removedGuidSet =new HashSet();
		if(autoCommit_)
			try
			{
				topoStorage_.beginTransaction();
			}
			catch(final TopologyException e)
			{
				throw unexpectedException(e,"TopologyManagerEngine.E.2");
			}
		// Remove all objects
		try
		{			
			removedGuidSet =removeObject2(jdo,forceRemove,auditLog,wrapped);
			if(version_==0)
				try
				{
					Object event;
					for(int i=0; auditLog.size()>i;)
					{
						event=auditLog.get(i++);
						if(!(event instanceof ObjectRemovedEvent)) continue;
						final ObjectRemovedEvent removed=
							(ObjectRemovedEvent)event;
						{
						final PersistenceManager pm=topoStorage_.getPM();
						Connection conn;
						synchronized(pm)
						{
							conn=PersistenceFacade.getNativeConnection(pm);
							try
							{
								cleanImplicitPointer(removed,conn);
							}
							finally
							{
								// The connection is checked for null before closing.
								if(conn!=null)
									try
									{
										conn.close();
									}
									catch(SQLException ex)
									{
										log_.warning(TopomgrLocalizedMessages.
											getString(
											"TopologyManagerEngine.E.35"));
										log_.debug(ex);
									}
							}
						}
						}
						cleanExplicitPointer(removed,auditLog,wrapped);
					}
				}
				catch(Exception ex)
				{
					// Cleanup failures here are wrapped as unexpected with message E.34, and the
					// outer catch rethrows them after aborting.
					throw unexpectedException(ex,
						"TopologyManagerEngine.E.34");
				}								
			if(autoCommit_)
			{
				topoStorage_.commitTransaction();
			}
		}
		catch(final Throwable ex)
		{
			if(autoCommit_)
				try
				{
					topoStorage_.abortTransaction();
				}
				catch(final Exception iex)
				{
					log_.error(TopomgrLocalizedMessages.
						getString("TopologyManagerEngine.E.1"));
					log_.debug(ex);
				}
			
			if(ex instanceof AuthorizationException)
				throw(AuthorizationException)ex;
			if(ex instanceof ObjectNotExistsException)
				throw(ObjectNotExistsException)ex;
			if(ex instanceof MissingKeyException)
				throw(MissingKeyException)ex;
			if(ex instanceof InvalidParameterException)
				throw(InvalidParameterException)ex;
			if(ex instanceof RemoteException)
				throw(RemoteException)ex;
			throw unexpectedException(ex,
				"TopologyManagerEngine.E.34");
		}
		if(version_==0)
		{
			log_.debug("clean kodo cache");
			PersistenceFacade.clearAllCaches();
		}
		sendChangeEvents(auditLog);
		return removedGuidSet;
	}
	

	/**
	 * Removes an object, known by its Guid, from the engine.
	 *
	 * @param guid The Guid of the object to be removed.
	 * @throws ObjectNotExistsException
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 * @throws RemoteException
	 *
	 */
	@Override public void removeObjectByGuid(final Guid guid)
		throws ObjectNotExistsException,
		AuthorizationException, InvalidParameterException, RemoteException
	{
		removeObjectByGuid(guid,false);
	}
	
	/**
	 * Removes object(s) from the engine. The difference from removeObject
	 * (ModelObject obj) is that ModelObjects are only known by their Guids.
	 *
	 * @param guid The Guid of the object to be removed.
	 * @throws ObjectNotExistsException
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 * @throws RemoteException
	 *
	 */
	@Override public void removeObjectByGuid(final Guid guid,
		boolean forceRemove)throws ObjectNotExistsException,
		AuthorizationException, InvalidParameterException, RemoteException
	{
		// A single guid is handled as a one-element batch, so it follows the same transactional
		// path.
		removeObjectByGuid(new Guid[]{guid},forceRemove);
	}
	
	/**
	 * Removes objects, known by their Guids, from the engine in one
	 * transaction.
	 *
	 * @param guids The Guids of the objects to be removed.
	 * @throws ObjectNotExistsException
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 * @throws RemoteException
	 *
	 */
	@Override public void removeObjectByGuid(final Guid[] guids,
		boolean forceRemove)throws ObjectNotExistsException,
		AuthorizationException, InvalidParameterException, RemoteException
	{

		// To collect all audint logs for later sending.
		final List auditLog=new ArrayList();

		// Begin transaction
		if(autoCommit_)
			try
			{
				topoStorage_.beginTransaction();
			}
			catch(final TopologyException e)
			{
				throw unexpectedException(e,
					"TopologyManagerEngine.E.2");
			}
		
		try
		{			
			// All guids are removed in one transaction; the first failure aborts every removal in
			// the batch.
			for (int i = 0; i < guids.length; i++) 
			{
				removeObjectByGuidInternal(guids[i], forceRemove, auditLog,
					wrapped());				
			}
			if(autoCommit_)
				topoStorage_.commitTransaction(); 
		}
		catch(final Throwable ex)
		{
			if (autoCommit_) 
				try 
				{
					topoStorage_.abortTransaction();
				} 
				catch (final Exception iex) 
				{
					// Do not overwrite existing error.
					if(log_.isLoggable(Level.SEVERE))
						log_.error(TopomgrLocalizedMessages.getString(
							"TopologyManagerEngine.E.1"),ex);
				}
			if(ex instanceof AuthorizationException)
				throw(AuthorizationException)ex;
			if(ex instanceof ObjectNotExistsException)
				throw(ObjectNotExistsException)ex;
			if(ex instanceof InvalidParameterException)
				throw(InvalidParameterException)ex;
			if(ex instanceof RemoteException)
				throw(RemoteException)ex;
			throw unexpectedException(ex,
				"TopologyManagerEngine.E.2");
		}
		// Notify all listeners
		sendChangeEvents(auditLog);
	}

	protected final void removeObjectByGuidInternal(Guid guid,
		boolean forceRemove, List auditLog,EntryMap<Object, Proxies> wrapped)
		throws ObjectNotExistsException, AuthorizationException,
		InvalidParameterException, RemoteException, MissingKeyException
	{
		// Caches are cleared after each guid when version_ is 0, so the next guid in a batch reads
		// fresh state.
		removeObjectByGuidInternal2(guid,forceRemove,auditLog,wrapped);
		if(version_==0)
		{
			log_.debug("clean kodo cache");
			PersistenceFacade.clearAllCaches();
		}
	}

	protected final void removeObjectByGuidInternal2(Guid guid,
		boolean forceRemove,List auditLog,EntryMap<Object, Proxies> wrapped)
		throws ObjectNotExistsException, AuthorizationException,
		InvalidParameterException, RemoteException, MissingKeyException
	{
		removeObjectByGuidInternal2(guid,forceRemove,auditLog,false,wrapped);
	}
	
	/**
	 * strict is passed through to the storage-level removeObject. The two-argument form always
	 * uses false.
	 */
	protected final void removeObjectByGuidInternal2(Guid guid,
		boolean forceRemove, List auditLog,boolean strict,
		EntryMap<Object, Proxies> wrapped)
		throws ObjectNotExistsException, AuthorizationException,
		InvalidParameterException, RemoteException, MissingKeyException
	{
			final ModelObject jdo=(ModelObject)toRemove(guid,wrapped);
			// evoke sub-routine for further handling
			if(jdo instanceof CustomCollection)
			{
				try
				{
					// Custom collections are removed by guid and return early, with no pointer
					// cleanup.
					removeCustomCollection(guid,auditLog);
				}
				catch(SQLException e)
				{
					throw unexpectedException(e,
						"TopologyManagerEngine.E.34");
				}
				return;
			}
			
			removeObject(jdo, forceRemove, auditLog, strict,wrapped);
			// Same cleanup as removeObject: every ObjectRemovedEvent gets its implicit pointers
			// cleared through a native connection and its explicit relationship objects removed.
			// The events those removals add are handled by the same loop.
			if(version_==0)
				try
				{
					Object event;
					// The bound is re-read on every pass because cleanExplicitPointer may append
					// events to auditLog. Removals it causes are then cleaned in the same loop, so
					// do not cache the size.
					for(int i=0; auditLog.size()>i;)
					{
						event=auditLog.get(i++);
						if(!(event instanceof ObjectRemovedEvent)) continue;
						final ObjectRemovedEvent removed=
							(ObjectRemovedEvent)event;
						{
						log_.debug("removing implicit relationship pointers...");
						final PersistenceManager pm=topoStorage_.getPM();
						Connection conn;
						synchronized(pm)
						{
							conn=PersistenceFacade.getNativeConnection(pm);
							try
							{
								cleanImplicitPointer(removed,conn);
							}
							finally
							{
								try
								{
									conn.close();
								}
								catch(SQLException ex)
								{
									log_.warning(TopomgrLocalizedMessages.
										getString(
										"TopologyManagerEngine.E.35"));
									log_.debug(ex);
								}
							}
						}
						log_.debug("removing explicit relationship objects...");
						cleanExplicitPointer(removed,auditLog,wrapped);
						}
					}
				}
				catch(Exception ex)
				{
					throw unexpectedException(ex,
					"TopologyManagerEngine.E.34");
				}								
	}

}
