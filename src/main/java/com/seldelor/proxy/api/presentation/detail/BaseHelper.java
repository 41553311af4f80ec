/*
 * Static helpers for detail views: pruning dependency lists, testing model object types, fetching
 * a topology manager and turning dynamic proxies into plain model objects. Type tests load the
 * class name of lightweight ModelObjectLite objects and introspect the interface of the others,
 * then check it against AppServerCluster or ComputerSystem. Failures are mostly logged and turned
 * into a false, a null or a skipped item rather than thrown.
 */
package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.proxy.common.ApplicationComponent;
import com.seldelor.proxy.common.DependencyBean;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.proxy.ILocal;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class BaseHelper {
	private static final Logger logger = LogFactory.getLogger(BaseHelper.class);
	
	/*	
	 * Removes the dependencies whose dependent and provider are both among the given components.
	 */
	public static void filterSelfDependencies(List comp,  List dependencies) {
		// Identifiers of the given components: getObjectId for ApplicationComponent, getGuid for
		// other model objects; elements of neither type are skipped, and a guid that is not set is
		// logged and left out.
		HashSet ids=new HashSet(10);
		
		Iterator it = comp.iterator();
	
		while(it.hasNext()) {
			Object o = it.next();
			if(o instanceof ApplicationComponent) {
				ApplicationComponent component = (ApplicationComponent)o;				
				ids.add(component.getObjectId());
			}
			else {
				if(o instanceof ModelObject) {
					ModelObject mo = (ModelObject)o;
					try {
						ids.add(mo.getGuid());
					} catch (AttributeNotSetException e) {
						logger.error(e.toString(), e);
					}
				}
			}
		}

		
		// Edits the caller's list in place through the iterator, so dependencies must support
		// removal; a dependency is removed only when both ends are in the set, and one whose guid
		// is not set stays.
		it = dependencies.iterator();
		while (it.hasNext()) {
			DependencyBean dBean = (DependencyBean)it.next();
			try {
				Guid dependent = dBean.getDependent().getGuid();
				Guid provider = dBean.getProvider().getGuid();
				
				if (ids.contains(dependent) && ids.contains(provider)) {
					logger.debug("Ignoring dependent id " + dependent + " and provider id " + provider);
					it.remove();
					
				}
			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			}
		}		
	}	
	
	public  static boolean isCluster(ModelObject mo) {
		try {
			Class clazz = null;
			// Any failure, such as an unknown class name or a null class, makes the answer false.
			if(mo instanceof ModelObjectLite) {
				String className = ((ModelObjectLite)mo).getClassName();
				clazz = Class.forName(className);
			}
			else
				clazz = InterfaceIntrospector.getModelObjectInterface(mo);
			
			if(!AppServerCluster.class.isAssignableFrom(clazz))
				return false;
		} catch (Exception e) {
			return false;
		}
		return true;
	}
	
	public  static boolean isHost(ModelObject mo) throws Exception {
		// Resolved outside the try, so an introspection failure here is thrown to the caller,
		// while failures below are logged and give false.
		String clazzName= InterfaceIntrospector.getModelObjectInterface(mo).getName();
		
		boolean isHost = false;
		try {
			if(mo instanceof ModelObjectLite) {
				ModelObjectLite modelObjectLite = (ModelObjectLite)mo;
				
				String clazz = modelObjectLite.getClassName();
				if(ComputerSystem.class.isAssignableFrom(Class.forName(clazz)))						
						isHost = true;
			}
			else  {				
				if(ComputerSystem.class.isAssignableFrom(Class.forName(clazzName)))
					isHost = true;
			}	
		}catch(Exception e) {
			logger.error(e.toString(), e);
		}	
		return isHost;
	}
	
	public static TopologyManager getTopologyManager(long version, SessionContext session) {
		try {
			logger.debug("Getting topomgr for version " + version);
			// Returns null when the factory fails, so callers must check the result.
			return TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session);
		}catch (Exception e) {
			logger.error(e.toString(), e);
			return null;
		}
	}
	
	protected static void setLocalMode(ModelObject preference) {
		// Objects that are not ILocal are left as they are.
		if(preference instanceof ILocal) {
			logger.debug("setLocalMode called");
			((ILocal)preference).setLocalMode();
		}
	}
	
	public static ModelObject[] convertProxiesToModel(ArrayList list) {
		ArrayList<ModelObject> res = new ArrayList<ModelObject>(list.size());
		for (int i=0;i<list.size();i++) {
			ModelObject obj = (ModelObject)list.get(i);
			Class cls = obj.getClass();
			// Only java.lang.reflect.Proxy instances are rebuilt, with a fixed depth of 2; other
			// elements are copied as they are, keeping order and size. An element that is not a
			// ModelObject throws ClassCastException.
			if (Proxy.isProxyClass(cls)) {
				obj = ModelObjectFactory.newInstance(obj, 2);
			}
			res.add(obj);
		}
		return res.toArray(new ModelObject[res.size()]);
	}
	
	public static ArrayList<ModelObject> convertProxiesToModelAsList(ArrayList list, int depth) {
		ArrayList<ModelObject> res = new ArrayList<ModelObject>(list.size());
		for (int i=0;i<list.size();i++) {
			ModelObject obj = (ModelObject)list.get(i);
			Class<? extends ModelObject> cls = obj.getClass();
			if (Proxy.isProxyClass(cls)) {
				// Same as convertProxiesToModel, but with the caller's depth, and it returns the
				// list rather than an array.
				obj = ModelObjectFactory.newInstance(obj, depth);
			}
			res.add(obj);
		}
		return res;
	}
}
