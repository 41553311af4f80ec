package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidComponentException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectExistsException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Marked for Spring dependency injection on instances created outside the container.
 */
@Configurable
public class TopologyManagerEngine extends Proxies.Wrapping implements TopologyManager, TopoEngine
{
	/**
	 * Storage back end that every query and cursor call here delegates to. It is not set anywhere
	 * in this file.
	 */
	protected TopologyStorageEngine topoStorage_;
	

	@SuppressWarnings("unchecked")
	final public <T>Collection<List<T>> findWithCursor(Class<T> clazz, String declaration, String parameter, Map map, String imports, boolean entities, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, int depth,  Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		// Delegates with start 0 and retSize 0, which are the same defaults the fillCache overload
		// passes.
		return findWithCursor(clazz, declaration, parameter, map, imports, entities, classes, fetchGroups, depth, 0, 0, arguments);

	}
	
	final public <T>Collection<List<T>> findWithCursor(Class<T> clazz, String declaration, String parameter, Map map, String imports, boolean entities,  String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, int depth, int start, int retSize, Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		// Base cursor query. fillCache is always false here. start and retSize are forwarded as
		// given, and the 0, 0 defaults come from the shorter overload.
		return topoStorage_.findCursor(clazz,declaration,parameter,map,imports,entities,false,classes,BaseJdo.convert(fetchGroups, clazz),depth,start,retSize,arguments);

	}
	

	@SuppressWarnings("unchecked")
	final public <T>Collection<List<T>> findWithCursor(Class <T> clazz, String declaration, String parameter, Map map, String imports, boolean entities, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, boolean returnModelObjs, Collection <String >attrs, Collection fetchgroup, int depth, int start, int retSize, Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		// Variant that also forwards returnModelObjs, attrs and a raw fetchgroup to storage. The
		// converted fetchGroups are still passed as well.
		return topoStorage_.findCursor(clazz,declaration,parameter,map,imports,entities, false,classes,BaseJdo.convert(fetchGroups, clazz),depth,start, retSize,returnModelObjs,attrs,fetchgroup,arguments );

	}
	
	
	final public <T>Collection<List<T>> findWithCursor(Class<T> clazz, String declaration, String parameter, Map map, String imports, boolean entities, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>>  fetchGroups, Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		// Calls the depth overload with null classes and depth 0.
		return findWithCursor(clazz, declaration, parameter, map,imports,entities,null,fetchGroups,0,arguments);
	}
		
	final public <T>Collection<List<T>> findWithCursor(Class<T> clazz, String declaration, String parameter, Map map, String imports, boolean entities, boolean writeable,  String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		return findWithCursor(clazz, declaration, parameter, map,imports,entities,writeable,false,classes,fetchGroups,arguments);
	}
	
	
	final public <T>Collection<List<T>> findWithCursor(Class<T> clazz, String declaration, String parameter, Map map, String imports, boolean entities, boolean writeable,  Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		return findWithCursor(clazz, declaration, parameter, map,imports,entities,writeable,null,fetchGroups,arguments);
	}
	
	
	@SuppressWarnings("unchecked")
	final public <T>Collection<List<T>> findWithCursor(Class<T> clazz, String declaration, String parameter, Map map, String imports, boolean entities, boolean writeable, boolean fillCache, String [] classes,  Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		// The only cursor overload that forwards fillCache. depth, start and retSize are fixed at
		// 0, and writeable is ignored.
		return topoStorage_.findCursor(clazz,declaration,parameter,map,imports,entities,fillCache,classes,BaseJdo.convert(fetchGroups, clazz),0, 0, 0,arguments);

	}
	
	
	final public <T>Collection<List<T>> findWithCursor(Class<T> clazz, String declaration, String parameter, Map map, String imports, boolean entities, boolean writeable, boolean fillCache, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		return findWithCursor(clazz, declaration, parameter, map,imports,entities,writeable,fillCache,null,fetchGroups,arguments);
	}
	
	
	/**
	 * The token is ignored. Only queryId selects the cursor, and the same holds for every cursor
	 * call below.
	 */
	public List getNextWithCursor(long queryId, long token)  throws RemoteException{
		return topoStorage_.next(queryId);
	}
	

	public List getNextWithCursor(long queryId, long token, int size)  throws RemoteException{
		return topoStorage_.next(queryId,size);
	}
	
	
	public boolean hasNextWithCursor(long queryId, long token){
		return topoStorage_.hasNext(queryId);
	}
	
	
	public int getResultSetSize(long queryId, long token) {
		return topoStorage_.size(queryId);
	}
	
	
	/**
	 * Releases the storage cursor for queryId. Later next or hasNext calls on that id depend on
	 * what storage does after close.
	 */
	public void closeCursor(long queryId, long token) {
		topoStorage_.close(queryId);
	}
	
	
	final public <T>Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean check, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups )
	 throws AuthorizationException, InvalidParameterException, RemoteException {

		// Defaults writeable and fillCache to false.
		return getAllObjectsWithCursor(clazz,check,false,false,classes,fetchGroups);
	 }
	
	
	final public <T>Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean check, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
			 throws AuthorizationException, InvalidParameterException, RemoteException {
		return getAllObjectsWithCursor(clazz,check,null,fetchGroups);
	}
	
	
	final public <T>Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean check, boolean writeable, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
			 throws AuthorizationException, InvalidParameterException, RemoteException {

		return getAllObjectsWithCursor(clazz,check,writeable,false,classes,fetchGroups);
	}
	
	
	@SuppressWarnings("unchecked")
	final public  <T>Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean check, boolean writeable, boolean fillCache, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
			 throws AuthorizationException, InvalidParameterException, RemoteException {

		// writeable is not forwarded. check, fillCache and classes are, along with the converted
		// fetch groups.
		return topoStorage_.getAllObjectsCursor(clazz,check,fillCache, classes, BaseJdo.convert(fetchGroups, clazz));

	}
	
	final public <T>Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean check, boolean writeable, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
			 throws AuthorizationException, InvalidParameterException, RemoteException {

		return getAllObjectsWithCursor(clazz,check,writeable, null,fetchGroups);
	}
	
	final public <T>Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean check, boolean writeable, boolean fillCache, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
			 throws AuthorizationException, InvalidParameterException, RemoteException {

		return getAllObjectsWithCursor(clazz,check,writeable,fillCache, null,fetchGroups);
	}
	
	final public <T> List<T> find(Class<T> clazz, String  imports, boolean entities, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,  Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, imports, null, null, null, entities, false, classes, fetchGroups, arguments);
	}


	final public <T> List<T> find(Class<T> clazz, String  imports, boolean entities, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,  Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, imports, entities, null, fetchGroups, arguments);
	}


	final public <T> List<T> find(Class<T> clazz, String  imports, boolean entities, boolean writeable, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,  Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		// The cache is filled only when fetch groups are given. A null fetchGroups means nothing
		// is preloaded.
		boolean fillCache = fetchGroups != null;
		return find(clazz, 0, imports, null, null, null, entities, writeable, fillCache, classes, fetchGroups, arguments);
	}


	final public <T> List<T> find(Class<T> clazz, String  imports, boolean entities, boolean writeable, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,  Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, imports, entities, writeable, null, fetchGroups, arguments);
	}	


	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, boolean indexed, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		// Same rule as the other overloads: fillCache follows whether fetch groups were supplied.
		boolean fillCache = fetchGroups != null;
		return find(clazz, 0, declaration, parameters, options, null, indexed, false, fillCache, classes, fetchGroups, arguments);
	}


	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, boolean indexed, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, declaration, parameters, options, indexed, null, fetchGroups, arguments);
	}


	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, boolean indexed, boolean writeable, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		boolean fillCache = fetchGroups != null;
		return find(clazz, 0, declaration, parameters, options, null, indexed, writeable, fillCache, classes, fetchGroups, arguments);
	}


	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, boolean indexed, boolean writeable, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, declaration, parameters, options, indexed, writeable, null, fetchGroups, arguments);
	}



	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, String declOrder, boolean indexed, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, int depth, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		// Unlike the fetchGroups-only overloads, this one passes depth through and sets fillCache
		// false, whether or not fetch groups are present.
		return (List) topoStorage_.find(clazz, 0, declaration, parameters, options, declOrder, indexed, false, classes, wrapped(), BaseJdo.convert(fetchGroups, clazz), depth, arguments);
	}


	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, String order, boolean indexed, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, declaration, parameters, options, order, indexed, null, fetchGroups, 0, arguments);
	}


	final public <T> List<T> findWithoutDataLevelSecurity(Class<T> clazz, String  declaration, String parameters, Map options, String order, boolean indexed, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		// Passes null for classes and false for both writeable-side flags. Only this entry point
		// is named as skipping data-level security, so the difference lies in the storage call it
		// makes.
		return (List) topoStorage_.find(clazz, 0, declaration, parameters, options, order, indexed, false, false, null, wrapped(), BaseJdo.convert(fetchGroups, clazz), 0, arguments);
	}
	
	/**
	 * Finds objects of the given class including subclasses, sorted by the given ordering
	 * and filtered by tuid when it is not null.
	 */
	public <T> List<T> find4(final Class<T> clazz, final Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, String order, Object tuid )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		// A null tuid sends an empty argument array so the query has no parameter. Otherwise tuid
		// becomes the only argument. indexed is always true here.
		return null == tuid ? find(clazz, null, null, null, order, true, fetchGroups, new Object[0]) : find(clazz, null, null, null, order, true, fetchGroups, new Object[]{tuid});
	}

	/** 
	 * Retrieve objects
	 */
	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, String order, boolean indexed, boolean writeable, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		// fillCache is derived, never taken from the caller, in this overload. Use the overload
		// with an explicit fillCache to override it.
		boolean fillCache = fetchGroups != null;
		return find(clazz, 0, declaration, parameters, options, order, indexed, writeable, fillCache, classes, fetchGroups, arguments);
	}


	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, String order, boolean indexed, boolean writeable, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, declaration, parameters, options, order, indexed, writeable, null, fetchGroups, arguments);
	}



	
	/**
	 * Core find that all list-returning overloads reach. The writeable flag is accepted but never
	 * forwarded to storage. max caps the result count, and 0 is used by callers that want no cap.
	 */
	final public <T> T find(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchGroups, Class clazz, int max,  String  declaration, String parameters, Map options, String order, boolean indexed, boolean writeable, boolean fillCache, String [] classes, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		// wrapped() supplies this engine's proxy map, so results come back through the same proxy
		// wrapping as other calls.
		return (T) topoStorage_.find(clazz, max, declaration, parameters, options, order, indexed, fillCache, classes, wrapped(), (Iterable) fetchGroups, 0, arguments);
	}
	
	
	/**
	 * Converts the fetch groups to data object fetch groups and delegates to the
	 * data object based find, returning at most max results.
	 */
	final public <T> List<T> find(Class<T> clazz, int max,  String  declaration, String parameters, Map options, String order, boolean indexed, boolean writeable, boolean fillCache, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return (List) find(BaseJdo.convert(fetch, clazz), clazz, max, declaration, parameters, options, order, indexed, writeable, fillCache, classes, arguments);
	}
	
	
	final public <T> T find1(Class<T> clazz, String  declaration, String parameters, Map options, String order, boolean indexed, boolean writeable, boolean fillCache, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch,  Object ... arguments )
	throws AuthorizationException, InvalidParameterException, RemoteException {
// Asks storage for at most one result and casts the return straight to T. What comes back for zero
// or one match depends on the storage find.
return (T) (find(BaseJdo.convert(fetch, clazz), clazz, 1, declaration, parameters, options, order, indexed, writeable, fillCache, classes, arguments) );
}


	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, String order, boolean indexed, boolean writeable, boolean fillCache, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch,  Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, 0, declaration, parameters, options, order, indexed, writeable, fillCache, null, fetch, arguments);
	}




	

	public final AdminInfo getAdminInfo(Guid item, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		// Builds the lookup as a query on objGuid_ with the guid between literal double-quote
		// characters. The three varargs pieces are passed through to storage unchanged, so the
		// quote chars must stay on both sides of the item.
		return (AdminInfo) find1(AdminInfo.class, null, null, null, null, true, false, false, null, fetch, "objGuid_ == \"", item, '"');
	}
	
	
	
	private Object validate(Guid GUID, boolean fillCache, EntryMap<Object, Proxies> proxies) throws ObjectNotExistsException, InvalidParameterException, AuthorizationException, RemoteException {
		// Loads by guid using only the primary-key fetch group and depth 0. The result is
		// returned, but setAdminInfo uses only its side effect of throwing when the object is
		// missing.
		return topoStorage_.getObjectByGuid(GUID, fillCache, null, proxies, FetchGroupEMPTY, 0);

	}
	/**
	 * Fetch group that loads only the pk_ field. validate uses it so checking that a guid exists
	 * does not pull the whole object graph.
	 */
	final public static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupEMPTY = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("pk_");
	
	public void setAdminInfo(Guid item, AdminInfo data)
			throws ObjectNotExistsException, AuthorizationException,
			TopologyException, RemoteException {
		// The existence check runs first, so an unknown guid throws ObjectNotExistsException
		// before the admin info is changed or saved. fillCache is true here, unlike a plain
		// lookup.
		validate(item, true, wrapped());
		// Binds the admin info to the target guid. Any guid already set on data is overwritten, so
		// callers cannot attach it to a different object.
		data.setObjGuid(item);
		persistObject(data, true);
	}

	
	
	
	public Guid defineApplication(Application app, boolean replace) throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
		// Fresh request context for a top-level call, with 0 and null defaults. The context-taking
		// overload does the actual work.
		TopologyRequestContext trc = new TopologyRequestContext(0L, null, 0);
		Guid appGuid = defineApplication(app, replace, trc);
		return appGuid;
	}
}
