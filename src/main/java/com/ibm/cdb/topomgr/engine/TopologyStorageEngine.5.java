package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.extension.iterable.ArrayX;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.TMCursorImpl;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyQueryContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.JdoMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.proxy.PersistentModelObjectProxyFactory;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.ibm.cdb.topomgr.util.extension.StringX;
import com.ibm.cdb.topomgr.util.extension.reflect.ClassX;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.regex.Pattern;

import javax.jdo.FetchGroup;
import javax.jdo.JDOCanRetryException;
import javax.jdo.JDOFatalUserException;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.JDOUserException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

public class TopologyStorageEngine implements TopoEngine
{

	private static Logger log_ = LogFactory.getLogger(TopologyStorageEngine.class);

	private static final String[] READ_PERMISSION = {"Read"};

	private static final TopomgrProps props = TopologyManagerFactory.getProps();

	/**
	 * The property is in minutes and is stored in milliseconds, so 5 becomes 300000. Zero disables
	 * expiry in tqc.
	 */
	private static final int CURSOR_TIMEOUT = props.getIntProperty("com.ibm.topomgr.CursorTimeoutMinutes") * 60000; // In milliseconds

	private long version_;

	private long token_;

	private ServerID serverId;

	private SessionContext sessionCtx_;

	private com.seldelor.securitymgr.client.SecurityManager securityMgr_;

	/**
	 * Obtain all access collections of the current user. This is useful if clients want to impose further logic on collections.
	 * @param permissions
	 * @return all access collection guids
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public final List<String> getAccessCollections(String[] permissions) throws AuthorizationException, RemoteException
	{
		try
		{
			return securityMgr_.getAccessCollections(sessionCtx_, permissions);
		}
		catch (SessionTimeoutException ex)
		{
			throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
		}
	}

	/**
	 * Return all instances of given model object.
	 *
	 * @param cls
	 * @param <T>
	 * @param fillCache
	 * @param permissions used for data level security.
	 * @return List
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 */
	public final <T> List<T> getAllObjects(Class<T> cls, boolean excludeSubclass, boolean fillCache, String[] permissions, EntryMap<Object, Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch) throws AuthorizationException, InvalidParameterException, RemoteException
	{
		// Depth zero and max zero ask for an unbounded list with no filters.
		return (List<T>) find(cls, 0, null, null, null, null, !excludeSubclass, fillCache, permissions, wrapped, fetch, 0);
	}

	/**
	 * Apply the given filter to data filtered by applicable accession collections and return data that match it.
	 * @param cls
	 * @param max
	 * @param varDecl
	 * @param paramDecl
	 * @param params
	 * @param orderingDecl
	 * @param subclasses
	 * @param fillCache
	 * @param permissions
	 * @param filters
	 * @return
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public final <T> T find(Class cls, int max, String varDecl, String paramDecl, Map params, String orderingDecl, boolean subclasses, boolean fillCache, String[] permissions, EntryMap<Object, Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth, Object... filters) throws AuthorizationException, InvalidParameterException, RemoteException
	{
		return find(cls, max, varDecl, paramDecl, params, orderingDecl, subclasses, fillCache, true, permissions, wrapped, fetch, depth, filters);
	}

	/**
	 * 
	 * @param cls
	 * @param max
	 * @param varDecl
	 * @param paramDecl
	 * @param params
	 * @param orderingDecl
	 * @param subclasses
	 * @param fillCache
	 * @param checkDataLevelSecurity
	 * @param permissions
	 * @param filters
	 * @return
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public final <T> T find(Class cls, int max, String varDecl, String paramDecl, Map params, String orderingDecl, boolean subclasses, boolean fillCache, boolean checkDataLevelSecurity, String[] permissions, EntryMap<Object, Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth, Object... filters) throws AuthorizationException, InvalidParameterException, RemoteException
	{
		String[] ac = null;
		try
		{
			// The security manager is consulted only when both the caller and the configuration
			// ask for data level security. With a null permission list, read access is assumed.
			if(checkDataLevelSecurity && props.getDataLevelSecurityEnabled())
			{
				if(permissions == null)
					permissions = READ_PERMISSION;

				Collection<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);

				log_.debug("find - Accession Collections are : ");

				dumpAccessCollections(acGuids);

				ac = acGuids.toArray(new String[acGuids.size()]);
			}
			return (T) findInternal(cls, max, varDecl, paramDecl, params, orderingDecl, subclasses, fillCache, checkDataLevelSecurity, ac, wrapped, fetch, depth, filters);
		}
		catch (SessionTimeoutException ex)
		{
			throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
		}
	}

	Object findInternal(Class cls, int max, String varDecl, String paramDecl, Map params, String orderingDecl, boolean subclasses, boolean fillCache, boolean checkDataLevelSecurity, String[] accessCollections, EntryMap<Object, Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth, Object... filters) throws AuthorizationException, InvalidParameterException, RemoteException
	{

		log_.debug("In findInternal()");

		// Data level security applies only to top level objects. Other classes are queried without
		// access collection filtering.
		if(!isTopLevelObject(cls)) return findInternal(cls, max, varDecl, paramDecl, params, orderingDecl, subclasses, fillCache, wrapped, fetch, depth, filters);
		// When security is on and the user has no access collections, nothing is visible. A single
		// object query gets null and a list query gets an empty list.
		if(checkDataLevelSecurity && props.getDataLevelSecurityEnabled() && ArrayX.empty(accessCollections))
			return 1 == max ? null : Collections.EMPTY_LIST; // No access.
		// The default access collection grants access to everything, so no access collection
		// clause is added for it.
		if(accessCollections != null && !hasDefaultAccessCollection(accessCollections))
		{
			StringBuilder query = new StringBuilder();
			// generateQuery writes the access collection clause into the query text and returns
			// the variable declaration to use in place of varDecl. The flag tells it whether
			// caller filters precede the clause.
			String var = generateQuery(!ArrayX.empty(filters), query, Arrays.asList(accessCollections), varDecl);
			return ArrayX.empty(filters) ? findInternal(cls, max, var, paramDecl, params, orderingDecl, subclasses, fillCache, wrapped, fetch, depth, query) : findInternal(cls, max, var, paramDecl, params, orderingDecl, subclasses, fillCache, wrapped, fetch, depth, filters, query);
		}
		return findInternal(cls, max, varDecl, paramDecl, params, orderingDecl, subclasses, fillCache, wrapped, fetch, depth, filters);
	}

	/**
	 * Update the proxy with the supplied attributes.
	 * @param proxy proxy to be updated
	 * @param attributes all updated attributes from db
	 * @param all referred proxies as per attribute query plan
	 * @param full whether the proxy is initialized as full
	 */
	static void initialize(Object proxy, Map attributes, Map all, boolean full)
	{
		((PersistentModelObjectProxyFactory) Proxy.getInvocationHandler(proxy)).initialize(attributes, all, full);
	}

	private void initialize(Object proxy, Map attributes, ModelObject remoteMo, Map localAttrValues)
	{
		initialize(proxy, attributes, getEcmdbMergedData(remoteMo, localAttrValues), true);
	}

	private void initialize(Object proxy, BaseJdo JDO, EntryMap<Object, Proxies> wrapped, PersistenceManager pm, ModelObject remoteMo, Map localAttrValues, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
	{
		initialize(proxy, getProxyAttributes(JDO, pm, wrapped, fetch), remoteMo, localAttrValues);
	}

	private void initialize(Object proxy, BaseJdo JDO, EntryMap<Object, Proxies> wrapped, PersistenceManager pm, Map all, boolean full, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
	{
		initialize(proxy, getProxyAttributes(JDO, pm, wrapped, fetch), all, full);
	}

	private void initialize(Object proxy, BaseJdo JDO, EntryMap<Object, Proxies> wrapped, PersistenceManager pm, Map all, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
	{
		// A proxy is initialized as full only when no fetch plan restricts the attributes.
		initialize(proxy, JDO, wrapped, pm, all, null == fetch, fetch);
	}

	private Object proxy(Class model) throws InstantiationException
	{
		// Outside auto commit, proxies carry the transaction token. In auto commit they carry
		// zero.
		return PersistentModelObjectProxyFactory.newInstance(model, version_, sessionCtx_, engine.autoCommit_ ? 0 : token_, serverId, engine);
	}

	private <T> T proxy(BaseJdo JDO) throws InstantiationException
	{
		return (T) PersistentModelObjectProxyFactory.newInstance(JDO.getClassName(), version_, sessionCtx_, engine.autoCommit_ ? 0 : token_, serverId, engine);
	}

	private Object process(BaseJdo jdo, boolean fillCache, PersistenceManager pm, EntryMap<Object, Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch) throws AttributeNotSetException, InstantiationException
	{
		Object proxy;
		Guid GUID = jdo.getGuid();
		// putIfAbsent reserves the GUID slot, so a null result means no proxy has been built yet
		// for this GUID in the current walk.
		Proxies proxies = wrapped.putIfAbsent(GUID, null);
		if(null == proxies) // No previous proxy
		{
			// Update cache
			proxies = new Proxies(proxy = proxy(jdo), fillCache);
			wrapped.put(GUID, proxies);
		}
		else if(Proxies.FILL_CACHE != (proxy = proxies.get(fillCache, this))) return proxy; // Cached proxy can be reused as is
		else // Cached proxy has to be filled
		{
			// Update cache
			proxies.fillCache(proxy = proxy(jdo));
		}

		// Initialize this proxy from the attributes fetched here.
		if(fillCache) initialize(proxy, jdo, wrapped, pm, proxyWrapperMap(jdo.properties(fetch), pm, wrapped, fetch), fetch);
		else initialize(proxy, jdo, wrapped, pm, fetch);

		return proxy;
	}

	private static class QueryDeepCache<T> extends OpenQuery.DeepCache<T>
	{
		private QueryDeepCache(int depth)
		{
			super(depth);
		}

		@Override
		public boolean add(FetchGroup group, Collection<String> members)
		{
			return addPK(group, members);
		}

		@Override
		public boolean added(Class<? extends DataObject> JDO, Class<? extends DataObject> added)
		{
			// A fetched class counts as added when it can be assigned from the class already
			// added.
			return ClassX.assignable(JDO, added);
		}

		public void thrown(Exception exception)
		{
			log_.warning(exception);
		}

		@Override
		protected boolean retry(int times, JDOCanRetryException exception)
		{
			return TopologyStorageEngine.retry(times, exception);
		}
	}

	/**
	 * 
	 * @param cls
	 * @param max
	 * @param varDecl
	 * @param paramDecl
	 * @param params
	 * @param orderingDecl
	 * @param subclasses
	 * @param fillCache
	 * @param filters
	 * @return
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	Object findInternal(final Class cls, final int max, final String varDecl, final String paramDecl, final Map params, final String orderingDecl, boolean subclasses, final boolean fillCache, final EntryMap<Object, Proxies> wrapped, final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth, Object... filters) throws AuthorizationException, InvalidParameterException, RemoteException
	{
		Class objCls = InterfaceIntrospector.getModelObjectInterface(cls);

		final PersistenceManager pm = getPM();

		synchronized(pm)
		{
			log_.debug("TopologyStorageEngine.find() START ***********************************************");
			final Class jdoCls = JdoMap.getJdoClass(objCls);
			final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan = PersistenceFacade.fetch(fetch, FetchGroupFIND, jdoCls);

			final OpenQuery query_ = new QueryDeepCache(depth)
			{
				@Override
				protected Object filter(final Query q, final StringBuilder filter)
				{
					// A max of zero means no limit, and a max of one selects the single object
					// form of the result.
					if(0 != max) q.setRange(0, max);
					if(null != varDecl) q.declareVariables(varDecl);
					if(null != paramDecl) q.declareParameters(paramDecl);
					if(null != orderingDecl) q.setOrdering(orderingDecl);

					Object result = null;
					// A fatal user error is retried up to three times, with a pause before each
					// retry. If all three fail, result stays null and an empty result is returned.
					for(int i = 0; i < 3; i++) try
					{
						result = execute(q, params);
						break;
					}
					catch(JDOFatalUserException fuex)
					{
						PersistenceFacade.sleepProcessingRegistration(fuex, 10000L);
					}
					catch(JDOUserException JDO)
					{
						if(null != varDecl) filter.append('\t').append(varDecl);
						if(null != orderingDecl) filter.append('\t').append(orderingDecl);
						if(null != paramDecl) filter.append('\t').append(paramDecl);
						if(null != params) filter.append('\t').append(params);
						if(log_.isLoggable(Level.SEVERE)) log_.error(filter.toString(), JDO);
						throw JDO;
					}
					if(null == result) return 1 == max ? null : Collections.EMPTY_LIST;
					try
					{
						Iterable<BaseJdo> JDOs = (Iterable<BaseJdo>) result;
						if(1 == max)
						{
							// Objects deleted between the query and the read are logged and
							// skipped, so the next match is returned instead.
							for(BaseJdo jdo : JDOs) try
							{
								return process(jdo, fillCache, pm, wrapped, fetch);
							}
							catch(JDOObjectNotFoundException eJDOObjectNotFound)
							{
								log_.warning(eJDOObjectNotFound);
							}
							return null;
						}
						else
						{
							List results = new ArrayList();
							for(BaseJdo jdo : JDOs) try
							{
								results.add(process(jdo, fillCache, pm, wrapped, fetch));
							}
							catch(JDOObjectNotFoundException eJDOObjectNotFound)
							{
								log_.warning(eJDOObjectNotFound);
							}
							return results;
						}
					}
					catch(Exception ex)
					{
						if(log_.isLoggable(Level.SEVERE))
						{
							log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.26"), ex);
						}
						// The class object acts as a marker that crosses the query layer. The
						// caller turns it into a RemoteException.
						return RemoteException.class;
					}
				}
			};

			// Every query is limited to objects that are not deleted and belong to this engine's
			// version. Caller filters are wrapped in parentheses so a top level "||" cannot escape
			// that limit.
			Object found = ArrayX.empty(filters) ? PersistenceFacade.query(jdoCls, subclasses, pm, plan, query_, "deleted_ == false && version_ == ", version_) :
				PersistenceFacade.query(jdoCls, subclasses, pm, plan, query_, '(', filters, ") && deleted_ == false && version_ == ", version_);


			log_.debug("TopologyStorageEngine.find() REALLY STOP ***********************************************");
			// Compared by identity against the marker returned from the filter callback.
			if(RemoteException.class == found) throw new RemoteException();
			return found;
		}
	}

	/**
	 * The minimal attributes loaded for every found object, including guid_, which process uses as
	 * the cache key.
	 */
	private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupFIND = FetchGroups.create("cmdbSource_", "guid_", "objectType_");

	/**
	 * Query contexts held by cursor id; entries not touched within CURSOR_TIMEOUT are expired.
	 */
	private static final Map<Object, TopologyQueryContext> resultMap = new ConcurrentHashMap<>();

	/**
	 * @param id Unique session id of the cursor to be retrieved
	 * @param remove whether the matching context is removed from the cache
	 * @return TopologyQueryContext object specific to the session id.
	 */
	private static TopologyQueryContext tqc(Object id, boolean remove)
	{
		// With a zero timeout contexts never expire, so the map is read or trimmed only by id and
		// no sweep runs.
		if(0 == CURSOR_TIMEOUT) return null == id ? null : remove ? resultMap.remove(id) : resultMap.get(id);
		TopologyQueryContext tqc = null;
		long milliseconds = System.currentTimeMillis();
		// Each lookup also sweeps the whole map and closes every context idle longer than
		// CURSOR_TIMEOUT. The entry matching id is taken first, so it is never expired by the same
		// call.
		for(Iterator<Map.Entry<Object, TopologyQueryContext>> entries = resultMap.entrySet().iterator(); entries.hasNext();)
		{
			Map.Entry<?, TopologyQueryContext> entry = entries.next();
			TopologyQueryContext context = entry.getValue();
			// Only the first entry equal to id is taken. When remove is false it stays cached and
			// the caller may keep using it.
			if(null == tqc && null != id && entry.getKey().equals(id))
			{
				if(remove) entries.remove();
				tqc = context;
			}
			else if(milliseconds - context.touched() > CURSOR_TIMEOUT) // Timeout
			{
				entries.remove();
				context.close();
			}
		}
		return tqc;
	}

	static TopologyQueryContext tqc(Object id)
	{
		return tqc(id, false);
	}

	public static class QueryInCache extends QueryDeepCache<Collection>
	{
		protected FetchGroups groups;

		public Query query;

		protected QueryInCache(int depth)
		{
			super(depth);
		}

		@Override
		public boolean close(FetchGroups references)
		{
			groups = references;
			return false;
		}
	}

	/**
	 * @param cls                    Interface corresponding to the JDO Object to be queried
	 * @param varDecl
	 * @param paramDecl
	 * @param params
	 * @param subclasses
	 * @param permissions
	 * @param filters                Data filters
	 * @return long value corresponding to no of instances
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 * @throws RemoteException
	 */
	public final long findCount(Class cls, String varDecl, String paramDecl, Map params, boolean subclasses, String[] permissions, Object... filters) throws AuthorizationException, InvalidParameterException, RemoteException
	{
		final PersistenceManager pm = getPM();

		synchronized(pm)
		{
			String var = varDecl;
			StringBuilder buffer = new StringBuilder();
			if(props.getDataLevelSecurityEnabled())
			{
				try
				{
					if(permissions == null)
						permissions = READ_PERMISSION;

					Collection<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);
					log_.debug("find - Accession Collections are : ");
					dumpAccessCollections(acGuids);
					if(isTopLevelObject(cls))
					{
						int size = acGuids.size();
						// A user with no access collections can see no top level object, so the
						// count is zero and no query runs.
						if(0 == size) return 0;
						if(!hasDefaultAccessCollection(acGuids.toArray(new String[size])))
							var = generateQuery(true, buffer, acGuids, var);
					}
				}
				catch (SessionTimeoutException ex)
				{
					throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
				}
			}

			Class objCls = InterfaceIntrospector.getModelObjectInterface(cls);

			if(log_.isLoggable(Level.FINE))
				log_.debug("TopologyStorageEngine.findCount() START ***********************************************");
			Query queryCnt = null;
			try
			{

				queryCnt = pm.newQuery(pm.getExtent(JdoMap.getJdoClass(objCls), subclasses));
				queryCnt.setResult("count(this)");

				StringBuilder cntBuffer = StringX.value(null, filters);

				// The access collection clause in buffer is appended after the deleted and version
				// conditions. It is empty when security is off or the default collection is held.
				queryCnt.setFilter(cntBuffer != null && !cntBuffer.toString().trim().equals("") ? '(' + cntBuffer.toString() + ")" + " && deleted_ == false" + " && version_ == " + version_ + buffer
						: "deleted_ == false" + " && version_ == " + version_ + buffer);
				if(var != null) queryCnt.declareVariables(var);
				if(paramDecl != null) queryCnt.declareParameters(paramDecl);
				// A count(this) result comes back as a Long.
				Long cntObj = (Long) queryCnt.executeWithMap(params);
				log_.debug("Number of rows found: " + cntObj);
				return cntObj.longValue();
			}
			catch (Exception ex)
			{
				log_.debug("Error in findCount", ex);
				// Every failure, including a bad filter, reaches the caller as a RemoteException.
				throw new RemoteException(ex.getMessage(), ex);
			}
			finally
			{
				if(log_.isLoggable(Level.FINE))
					log_.debug("TopologyStorageEngine.findCount() STOP ***********************************************");
				// Closing here releases query results even when execution fails.
				if(queryCnt != null) queryCnt.closeAll();
			}
		}
	}

	/**
	 * Returns a TMCursorImpl object of data matching query filters.
	 *
	 * @param cls
	 * @param varDecl
	 * @param paramDecl
	 * @param params
	 * @param orderingDecl
	 * @param subclasses
	 * @param fillCache
	 * @param permissions
	 * @param fetch
	 * @param depth
	 * @param startPosition
	 * @param fetchSize
	 * @param filters
	 * @return
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 * @throws RemoteException
	 */
	public final <T> TMCursorImpl<T> findCursor(Class<T> cls, String varDecl, String paramDecl, Map params, String orderingDecl, boolean subclasses, boolean fillCache, String[] permissions, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth, int startPosition, int fetchSize, Object... filters) throws AuthorizationException, InvalidParameterException, RemoteException
	{
		return findCursor(cls, varDecl, paramDecl, params, orderingDecl, subclasses, fillCache, permissions, fetch, depth, startPosition, fetchSize, false, null, null, filters);
	}

	// Matches an ordering declaration that refers to pk_
	private static final Pattern ORDER_BY_PK = Pattern.compile("(.*[ ,])?pk_([ ,].*)?");

	public TopologyManagerEngine engine;

}
