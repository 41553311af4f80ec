package com.ibm.cdb.api.server;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.extattrib.UserData;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelObjectResolver;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiModel;
import com.seldelor.proxy.api.edm.DataResultSet;
import com.seldelor.proxy.api.edm.DataView;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TMIterator;
import com.ibm.cdb.topomgr.TopologyManager;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

/**
 * Serves model object queries and cursors for an API session. Cursor state is kept in ApiContext
 * objects cached per session, and fetched objects are cached by position in ApiContext.objs.
 */
public class DataWorker extends ApiServerWorker
{
	protected static final Logger log_ = LogFactory.getLogger(DataWorker.class);

	/**
	 * Built with new String so that this marker is a distinct instance: slots are tested with ==,
	 * so an equal string coming from the store can never be taken for a cleared slot.
	 */
	private static final String EMPTYOBJ = new String("empty object");

	// Represents session related information
	static class ApiContext
	{
		EDMInterface edm;
		ApiModel m;

		DataResultSet ds;
		DataView view;

		Collection<String> attribs;
		Collection fetchGroup;
		ArrayList objs;

		// cursors opened in this session, by cursor id
		Map<String, ApiContext> cursors = new HashMap<>();
		String cachedCursor;

		// bean used to lookup TM
		ApiServerBean bean;

		// topology manager cursor state
		Collection tmcoll;
		RedoRecord redo;
		Iterator tmiter;
		int tmcount;
		int fetchFirst;

		ModelObjectResolver moResolver;

		//for the xmlutils
		XMLUtils.Args xmlUtilsArgs = new XMLUtils.Args();
	};


	/**
	 * Get objects by class
	 *
	 * @param session_id the session id
	 * @param cls the class of the object to find
	 * @param jdoQuery the query to add to the object query
	 * @param jdoVarDecl the variable declarations to add to the object query
	 * @param permissions the permissions
	 * @param useCursor use cursor API code
	 * @param excludeSubclasses exclude subclasses flag
	 * @param ordering ORDER BY clause
	 * @return the collection of model objects
	 * @throws RemoteException
	 */

	protected final Collection getObjectsByClass(
												  ApiServerBean bean,
												  String session_id,
												  Class cls,
												  String jdoQuery,
												  String jdoVarDecl,
												  String[] permissions,
												  boolean useCursor,
												  boolean excludeSubclasses,
												  String ordering,
												  Collection fetchGroup,
												  int depth,
												  int position,
												  int fetchSize,
												  Collection<String> attribs
												) throws RemoteException
	{
		Collection objs = null;

		TopologyManager tm = null;
		boolean debug = log_.isLoggable(Level.FINE);

		try
		{
			ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(session_id);
			tm = loginOal.getTopoMgr(topologyManagerFactory);
			if (debug)
				log_.debug("Got TopologyManager." + tm);
		}
		catch (ApiException aex)
		{
			log_.error(aex.toString(), aex);
			throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.148", new Object[]{aex}, LocaleCoordinator.getCurrentLocale()), aex);
		}
		catch (Exception e)
		{
			log_.error(e.toString(), e);
			throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.148", new Object[]{e}, LocaleCoordinator.getCurrentLocale()));
		}

		
		// returnModelObjectImpl only matters for cursor queries; find() does not receive it.
		boolean returnModelObjectImpl = true;
	
		// a depth of -2 asks for objects other than ModelObjectImpl
		if (depth == -2)
			returnModelObjectImpl = false;
		
		
		try
		{
			if (jdoQuery == null || jdoQuery.trim().length() == 0)
			{
				if (debug)
					log_.debug("Looking for objects using class: " +	cls);
				if (useCursor)
				{
					// The query flag is the inverse of excludeSubclasses. Without a JDO query the
					// parameter array is empty; otherwise it holds only the query text.
					objs = tm.findWithCursor(cls, null, null, null, ordering, !excludeSubclasses, permissions, fetchGroup, returnModelObjectImpl, attribs, fetchGroup, depth, position, fetchSize, new Object[0]);
				}
				else
					objs = tm.find(cls, null, null, null, ordering, !excludeSubclasses, permissions, fetchGroup, depth, new Object[0]);
			}
			else
			{
				if (debug)
					log_.debug("Looking for objects, using jdo query: " + jdoQuery + ", vardecl: " + jdoVarDecl + " with class: " + cls);
				if (useCursor)
					objs = tm.findWithCursor(cls, jdoVarDecl, null, null, ordering, !excludeSubclasses, permissions, fetchGroup, returnModelObjectImpl, attribs, fetchGroup, depth, position, fetchSize, new Object[]{jdoQuery});
				else
					objs = tm.find(cls, jdoVarDecl, null, null, ordering, !excludeSubclasses, permissions, fetchGroup, depth, new Object[]{jdoQuery});
			}
		}
			catch (Exception ex)
			{
				log_.error("Printing stack trace " + ex.toString(), ex);
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.154"), ex);
				throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.74", new Object[]{ex}, LocaleCoordinator.getCurrentLocale()));
			}
		// With a cursor the size is not known without reading, so -1 is logged instead of calling
		// size().
		if (debug)
			log_.debug("Returned from getAllObjects: " + (useCursor ? -1 : objs.size()));
		return objs;
	}

	/**
	 * True for the classes whose objects hold references to other objects (see getDepIds).
	 */
	private boolean isSpecial(Class cls)
	{
		if (Dependency.class.isAssignableFrom(cls)
			|| AdminInfo.class.isAssignableFrom(cls)
			|| UserData.class.isAssignableFrom(cls)
			|| BusinessSystem.class.isAssignableFrom(cls)
			|| Application.class.isAssignableFrom(cls))
			return true;
		return false;
	}

	// Return the model objects referenced by the objects in the given list,
	// leaving out top level objects.
	private ArrayList getDependents(ApiServerBean apiServer, ArrayList objs, String sessionId, int depth)
		throws ApiException, RemoteException
	{
		ArrayList deps = new ArrayList();
		for (int i = 0; i < objs.size(); i++)
		{
			ArrayList ids = getDepIds((ModelObject)objs.get(i));
			for (int j = 0; j < ids.size(); j++)
			{
				Guid depId = (Guid)ids.get(j);
				if (depId == null)
					continue;
				ModelObject obj = null;

				try
				{
					// A reference that cannot be loaded is logged and skipped instead of failing
					// the whole list.
					obj = getObjectsById(apiServer, sessionId, depId, null, depth);
				}
				catch (Exception ex)
				{
					log_.warning(ProxyApiLocalizedMessages.getFormattedString("ApiServer.W.117", new Object[]{depId}));
				}

				// References that resolve to top level objects are left out.
				if (obj == null || isTopLevel(apiServer, obj, sessionId))
					continue;
				else
				{
					deps.add(obj);
				}
			}
		}
		return deps;
	}

	// return a list of the references held by the given object, which is
	// a Dependency, AdminInfo, UserData or Application.
	private ArrayList getDepIds(ModelObject obj) throws ApiException
	{
		ArrayList list = new ArrayList();
		// fails on a null object
		obj.getClass();
		try
		{
			if (obj instanceof com.seldelor.platform.model.topology.core.Dependency)
			{
				com.seldelor.platform.model.topology.core.Dependency depend = (com.seldelor.platform.model.topology.core.Dependency)obj;
				if (depend.hasTarget())
				{
					ModelObject provider = depend.getTarget();
					if (provider != null)
						list.add(provider);
				}
				if (depend.hasSource())
				{
					ModelObject d = depend.getSource();
					if (d != null)
						list.add(d);
				}
			}
			else if (obj instanceof com.seldelor.platform.model.topology.admin.AdminInfo)
			{
				com.seldelor.platform.model.topology.admin.AdminInfo admin = (com.seldelor.platform.model.topology.admin.AdminInfo)obj;
				if (admin.hasObjGuid())
				{
					Guid objId = admin.getObjGuid();
					if (objId != null)
						list.add(objId);
				}
			}
			else if (obj instanceof com.seldelor.platform.model.topology.extattrib.UserData)
			{
				UserData user = (UserData)obj;
				if (user.hasObjGuid())
				{
					Guid objId = user.getObjGuid();
					if (objId != null)
						list.add(objId);
				}
			}

				// This is not part of the else-if chain, so an object matching an earlier type and
				// also Application gets both sets of references.
				if (obj instanceof Application)
			  	{
				    Application app = (Application)obj;
				    if(app.hasGroups())
				    {
				    	FunctionalGroup[] groups=app.getGroups();
				    	for(int j=0 ;j<groups.length;j++)
				    	{
				    	 FunctionalGroup group = groups[j];
				   		if(group.hasMembers())
				   		{
				    			ModelObject[] ids =group.getMembers();
				    			addIDs2List(list,ids);
				    	 	}
				    	}
				    }
			  	}

			return list;
		}
		catch (Exception ex)
		{

			log_.warning(ProxyApiLocalizedMessages.getFormattedString("ApiServer.W.118", new Object[]{obj}), ex);
			// Any failure while reading references, including a failed cast, is rethrown as
			// ApiException.
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.119", new Object[]{ex}));
		}
	}

	private void addIDs2List(ArrayList list, ModelObject[] oids)
	{
		for (int i=0; i<oids.length; i++)
		{
			try
			{
				// A member whose guid is not set is logged and skipped; the other members are
				// still added.
				Guid oid=oids[i].getGuid();
				list.add(oid);
			}
			catch (AttributeNotSetException e)
			{
				log_.error(e);
			}
		}
	}


	/**
	 * Gets the next set of model objects from the cursor and, if asked to,
	 * the links to them, wrapped in MSSHolders.
	 */

    public MSSHolder[] nextDataCursor2(ApiServerBean apiServer, String sessionId, String cursorId, int start, int size, int depth,
				       Guid mss, boolean includeLinks)
        throws ApiException, RemoteException {

	ModelObject[] objs = nextDataCursor(sessionId, cursorId, start, size, depth);
	if (objs == null)
	    return null;

	MSSHolder[] holders = new MSSHolder[objs.length];
	int i = 0;
	// Holders keep the positions of the objects: a null object leaves a null holder, and i still
	// advances.
	for(ModelObject obj : objs){
	    // Convert the returned model objects into an array of MSSHolders. If includeLinks is true
	    // get the links object for each model object and put it inside its holder.
	    if (obj != null) {
		holders[i] = new MSSHolder();
		holders[i].obj = obj;

		Guid guid = null;
		try{
		    // If the guid is not set, it stays null and links are still looked up with a null
		    // guid.
		    guid = obj.getGuid();
		}
		catch (AttributeNotSetException e) {
		    log_.debug("nextDataCursor2: " + e, e);
		}

		if (includeLinks)
		    holders[i].links = findMssObjectLinks(apiServer, sessionId, guid, mss, null);
		else
		    holders[i].links = null;
	    }
	    i++;
	}
	return holders;
    }


	/**
	 * Gets the next set of model objects from the cursor.
	 */

	public ModelObject[] nextDataCursor(String sessionId, String cursorId, int start, int size, int depth) throws ApiException, RemoteException
	{
		ModelObject[] objs = null;
		try
		{
			// The locale started here is ended in the finally block on every path, including
			// exceptions.
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			LogContext.create("service", "ApiServer");
			if (log_.isLoggable(Level.FINE))
				log_.debug("nextDataCursor, sessionId: " + sessionId + ", cursor: " + cursorId + ", start: " + start + ", size: " + size + ", depth: " + depth);

			ApiContext cacheCtx = cacheGet(sessionId);
			if (cacheCtx.cursors == null || cacheCtx.cursors.get(cursorId) == null)
			{
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.124", new Object[]{cursorId}));
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.124", new Object[]{cursorId}, LocaleCoordinator.getCurrentLocale()));
			}

			ApiContext cursorCtx = cacheCtx.cursors.get(cursorId);
			objs = nextData(cursorCtx, start, size, depth, sessionId);
			return objs;
		}
		finally
		{
			LocaleCoordinator.endLocale();
		}
	}

	// return the number of objects in the current data cursor, or -1 while the cursor is still open.
	public int cursorSize(String sessionId, String cursorId) throws ApiException
	{
		try
		{
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			LogContext.create("service", "ApiServer");
			if (log_.isLoggable(Level.FINE))
				log_.debug("cursorSize, sessionId: " + sessionId + ", cursor: " + cursorId);

			ApiContext cacheCtx = cacheGet(sessionId);
			if (cacheCtx.cursors == null || cacheCtx.cursors.get(cursorId) == null)
			{
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.124", new Object[]{cursorId}));
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.124", new Object[]{cursorId}, LocaleCoordinator.getCurrentLocale()));
			}

			ApiContext cursorCtx = cacheCtx.cursors.get(cursorId);
			// Returns 0 before any object was fetched, and -1 while the TM cursor is still open
			// because the total is not known yet.
			if (cursorCtx == null || cursorCtx.objs == null)
				return 0;
			if (cursorCtx.tmcoll != null)
				return -1;
			return cursorCtx.objs.size();
		}
		finally
		{
			LocaleCoordinator.endLocale();
		}
	}

	// This calculates the number of rows available from the cursor specified in the sessionId,
	// using a count query where possible and otherwise iterating thru the rows and counting them.

	public int calculateCursorSize(String sessionId, String cursorId) throws RemoteException, ApiException
	{
		try
		{
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			LogContext.create("service", "ApiServer");
			boolean debug = log_.isLoggable(Level.FINE);
			if (debug)
				log_.debug("calcCursorSize, sessionId: " + sessionId + ", cursor: " + cursorId);

			ApiContext cacheCtx = cacheGet(sessionId);
			if (cacheCtx.cursors == null || cacheCtx.cursors.get(cursorId) == null)
			{
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.124", new Object[]{cursorId}));
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.124", new Object[]{cursorId}, LocaleCoordinator.getCurrentLocale()));
			}

			ApiContext cursorCtx = cacheCtx.cursors.get(cursorId);
			int size = 0;
			if (cursorCtx != null && cursorCtx.redo != null && cursorCtx.bean != null)
			{
				// get the size without iterating thru the list
				if (cursorCtx.tmcoll == null && cursorCtx.tmcount >=0 && cursorCtx.objs != null)
					return cursorCtx.tmcount;

				TopologyManager tm = null;

				try
				{
					ApiLoginInterface loginOal = cursorCtx.bean.getLoginClass().checkSessionId(sessionId);
					tm = loginOal.getTopoMgr(topologyManagerFactory);
					if (debug)
						log_.debug("Got TopologyManager." + tm);
				}
				catch (ApiException aex)
				{
					log_.error(aex.toString(), aex);
					throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.148", new Object[]{aex}, LocaleCoordinator.getCurrentLocale()), aex);
				}
				catch (Exception e)
				{
					log_.error(e.toString(), e);
					throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.148", new Object[]{e}, LocaleCoordinator.getCurrentLocale()));
				}
				try
				{
					// Runs a count query with the same class, query and permissions as the cursor.
					// If it fails, the error is logged and the count falls back to reading the
					// rest of the cursor below.
					size = (int)tm.findCount(cursorCtx.redo.cls_, cursorCtx.redo.jdoVarDecl_, null, null, !cursorCtx.redo.exSubs_, cursorCtx.redo.permissions_, cursorCtx.redo.jdoQuery_);
					if (debug)
						log_.debug("calcCursorSize returning findCount size: " + size);
					return size;
				}
				catch (Exception e)
				{
					log_.debug(e.toString(), e);
				}
			}
			
		
				if (cursorCtx != null && cursorCtx.objs != null)
				{
				if (cursorCtx.tmcoll != null)
				{
					int i = 0;
					if (cursorCtx.objs != null)
						i = cursorCtx.objs.size();

					// Reads one row at a time from the end of the cache until nothing is returned,
					// which fills objs with every remaining row.
					for (; ; i++)
					{
						ModelObject[] objs = nextData(cursorCtx, i, 1, 0, sessionId);
						if (objs == null || objs.length == 0)
							break;
					}
				}
				size = cursorCtx.objs.size();

			}
			if (debug)
				log_.debug("calcCursorSize returning , size: " + size);
			return size;
		}
		finally
		{
			LocaleCoordinator.endLocale();
		}
	}

	/**
	 * Errors are only logged, so closing a cursor that is unknown or already closed is harmless.
	 */
	public void closeCursor(String sessionId, String cursorId)
	{
		try
		{
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			LogContext.create("service", "ApiServer");

			ApiContext edm = cacheGet(sessionId);
			if (edm == null || edm.cursors == null)
				return;
			if (log_.isLoggable(Level.FINE))
				log_.debug("Closing cursor: " + cursorId);

			ApiContext edm2 = edm.cursors.get(cursorId);
			if (edm2 != null)
				closeTMCursor(edm2);
			edm.cursors.remove(cursorId);
			// The cached cursor reference is dropped too, so it cannot point at a closed cursor.
			if (cursorId != null && cursorId.equals(edm.cachedCursor))
				edm.cachedCursor = null;

			if (edm.cursors.size() == 0)
				log_.debug("There are no more cursors");
		}
		catch (Exception ex)
		{
			log_.debug("Close cursor failed:", ex);
		}
		finally
		{
			LocaleCoordinator.endLocale();
		}
	}

	// return the next set of model objects from the cursor.
	private ModelObject[] nextData(ApiContext edm, int start, int size, int depth, String sessionId) throws RemoteException
	{
		Collection<String> attribs = null;
		ApiServerBean bean = null;

		// Only cursors without an EDM data set carry attribs and bean for requerying; for EDM
		// cursors both stay null.
		if (edm != null && edm.edm == null)
		{
			attribs = edm.attribs;
			bean = edm.bean;
		}

		if (edm == null || (edm.tmcoll == null && edm.objs == null && edm.edm == null))
		{
			log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.140"));
			throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.140", LocaleCoordinator.getCurrentLocale()));
		}

		try
		{
			ArrayList<ModelObject> res = new ArrayList<ModelObject>(size);
			boolean skipping = false;
			if (edm.tmcoll != null)
			{
				edm.tmiter = null;

				// A start far beyond what has been read reopens the cursor at start instead of
				// reading every row in between. For example, with tmcount 10 and size 5, start 20
				// reopens because 20 > 16, while start 15 keeps reading forward.
				if (start > size + 1 + edm.tmcount) // recalculate the tm cursor position
				{
					if (edm.tmcoll != null)
						closeTMCursor(edm);

					edm.tmcoll = getObjectsByClass(bean, sessionId, edm.redo.cls_, edm.redo.jdoQuery_, edm.redo.jdoVarDecl_, edm.redo.permissions_,
												   true, edm.redo.exSubs_, edm.redo.ordering_, edm.redo.fetchGroup_, depth,
												   start, size, attribs);
					edm.tmiter = edm.tmcoll.iterator();

					if (edm.tmiter != null)
						skipping = true;
				}

				if (edm.tmiter == null)
					edm.tmiter = edm.tmcoll.iterator();
			}

			// pass the requested fetch size to the iterator

			if (edm.tmiter != null && edm.tmiter instanceof TMIterator)
				((TMIterator)edm.tmiter).setFetchSize(size);

			// Returns up to size objects. Fewer are returned at the end of the data, and entries
			// that are not ModelObjects are logged and left out.
			for (int i = 0; i < size; i++)
			{
				if (edm.edm != null)
				{
					// An exhausted EDM data set is closed together with its view, and the partial
					// page is returned.
					if (!edm.ds.next())
					{
						edm.ds.close();
						edm.view.close();
						break;
					}
					res.add(edm.ds.getModelObject());
				}
				else
				{
					if (edm.objs == null)
						edm.objs = new ArrayList();

					// Rows are read from the cursor only when the requested position has not been
					// cached yet.
					if (edm.tmiter != null && i + start >= edm.tmcount)
					{
						// After a reopen, the positions between tmcount and the requested index
						// are padded with EMPTYOBJ so that list indexes stay equal to row
						// positions.
						if (skipping)
							for (int j = edm.tmcount; j < i + start; j++)
							{
								edm.objs.add(EMPTYOBJ);
								edm.tmcount++;
							}

						doFill(edm.tmcount, i + start, edm, false);
					}

					// Nothing was cached at this position, so the collection ended before it. The
					// cursor is closed and a short result is returned.
					if (i + start >= edm.objs.size())
					{
						// fast forward was requested beyond the end of the collection.

						closeTMCursor(edm);
						break;
					}

					Object obj = edm.objs.get(i + start);

					// A cleared slot means the object was dropped from the cache. The query is
					// rerun from this position and the window is refilled in place.
					if (obj == EMPTYOBJ)
					{
						// the slot was cleared; query again from this position

						if (edm.tmcoll != null)
							closeTMCursor(edm);

						edm.tmcoll = getObjectsByClass(bean, sessionId, edm.redo.cls_, edm.redo.jdoQuery_, edm.redo.jdoVarDecl_, edm.redo.permissions_,
													   true, edm.redo.exSubs_, edm.redo.ordering_, edm.redo.fetchGroup_, depth,
													   i + start, size, attribs);
						edm.tmiter = edm.tmcoll.iterator();
						doFill(i + start, start + size, edm, true);

						obj = edm.objs.get(i + start);
					}
					
					    if (obj instanceof ModelObject)
						res.add((ModelObject)obj);
					    else
						log_.error("Api received an object which is not model object: " + obj);
				}
			}

			ModelObject[] objs = res.toArray(new ModelObject[res.size()]);
			if (log_.isLoggable(Level.FINE))
				log_.debug("returning " + objs.length + " objects.");
			return objs;
		}
		catch (Exception ex)
		{
			log_.debug("Unable to get model object:" + ex, ex);
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.144", new Object[]{ex}));
			throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.144", new Object[]{ex}, LocaleCoordinator.getCurrentLocale()));
		}
	}

	// Fills the cached objects from the tm iterator for the positions start..end;
	// with fillFlag set, existing slots are overwritten instead of appended.

	private void doFill(int start, int end, ApiContext edm, boolean fillFlag)
	{
		// Clears every cached slot before the window being filled so the list only keeps objects
		// near the current position. With start 10, slots 9 and below become EMPTYOBJ, stopping at
		// the first slot already cleared.
		clearObjsFromList(edm.objs, start - 1);

		while (start <= end)
		{
			Object obj = null;
			if (edm.tmiter.hasNext())
				obj = edm.tmiter.next();
			if (obj == null)
			{
				closeTMCursor(edm);
				break;
			}

			// The iterator can hand back either one object or a batch. A single object is wrapped
			// so both are added one element at a time.
			if (!(obj instanceof Iterable))
				obj = Arrays.asList(obj);

			for (Object o : (Iterable)obj)
			{
				// With fillFlag set, slots that already exist are overwritten in place and tmcount
				// is not changed. Only positions past the end of the list are appended and
				// counted.
				if (fillFlag && edm.objs.size() > start)
					edm.objs.set(start, o);
				else
				{
					edm.objs.add(o);
					edm.tmcount++;
				}

				start++;

				// If we have reached the fetch first limit close the tm cursor

				if (edm.fetchFirst > 0 && edm.tmcount >= edm.fetchFirst)
				{
					if (log_.isLoggable(Level.FINE))
						log_.debug("Reached FETCH FIRST limit of : " + edm.fetchFirst + " rows");

					closeTMCursor(edm);
					break;
				}
			}
		}
	}

	// replaces cached objects with EMPTYOBJ, going backwards until an already cleared slot is found
	private static void clearObjsFromList(ArrayList objs, int startingObjIndex)
	{
		if (objs == null)
			return;

		// An index past the end is clamped to the last slot. For example, with 5 cached objects
		// and index 8, clearing starts at 4.
		int index = startingObjIndex >= objs.size() ? objs.size() - 1 : startingObjIndex;

		while (index >= 0)
		{
			// Stops at the first slot that was already cleared. This relies on every slot below a
			// cleared one being cleared too, which keeps repeated calls cheap.
			if (objs.set(index, EMPTYOBJ) == EMPTYOBJ)
				break;

			index--;
		}
	}
}
