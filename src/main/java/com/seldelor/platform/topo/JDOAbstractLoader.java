/*
 * Keeps one static PersistenceManager shared by every loader subclass and queries the JDO objects
 * of a class whose version is 0 and that are not deleted. setPersistenceManager needs to run
 * before clearJDOCache or getPersistenceManager give a usable manager. query hands the class,
 * manager, fetch plan, the QUERY hook and the filter suffix to PersistenceFacade, and turns a null
 * result into LoaderException.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.Query;

public class JDOAbstractLoader {

	static final Logger LOG = LogFactory.getLogger(JDOAbstractLoader.class);
	
	/**
	 * Filter text handed to the facade, keeping only objects whose version_ is 0 and deleted_ is
	 * false.
	 */
	private static final String SUFFIX = //
	"version_ == 0 && deleted_ == false";
	
	/**
	 * Static, so a manager set once is seen by every loader instance.
	 */
	private static PersistenceManager pm_;
	
	public static void setPersistenceManager(PersistenceManager pm){
		pm_ = pm;
	}
	
	public static void clearJDOCache(){
		// Evicts every cached object from the shared manager.
		pm_.evictAll();
	}
	
	protected JDOAbstractLoader(){
	}
	
	protected PersistenceManager getPersistenceManager() {
		return pm_;
	}
	
	protected static void releaseContext(final TopologyActionContext ctx) {
		ctx.getPersistenceManager().close();
	}
	
	@SuppressWarnings("unchecked")//
	static final OpenQuery<Iterable> QUERY = new OpenQuery.IgnoreCache<Iterable>() {
		@Override
		protected Object filter(Query query, StringBuilder filter) {
			// The result is copied into a new ArrayList, and a null result stays null.
			Object result = query.execute();
			return null == result ?
				null :
				new ArrayList((Collection) result);
		}

		public void thrown(Exception e) {
			// Exceptions passed to this hook are only logged as warnings.
			LOG.warning(e);
		}
	};

	/**
	 * Queries the objects of the specified class that have version 0 and are not deleted.
	 * 
	 * @param pm
	 * @param cls
	 * @param fetch
	 * @throws LoaderException
	 *             if the query yields no result
	 */
	protected static <T extends BaseJdo> Iterable<T> query(//
			final PersistenceManager pm,//
			final Class<T> cls,//
			Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch) throws LoaderException {
		Iterable<T> result = PersistenceFacade.query(cls, pm, fetch, QUERY, SUFFIX);
		// A null result becomes a LoaderException naming the class, for example "query(class
		// ...ApplicationJdo)".
		if(null == result) {
			throw new LoaderException("query(" + cls + ")");
		}
		return result;
	}
	
	/**
	 * Exception for communicating a persistence manager error related to retrieving JDO objects.
	 */
	@SuppressWarnings("serial")//
	protected static class LoaderException extends Exception {
		
		public LoaderException(String msg) {
			super(msg);
		}
	}
	
}
