/*
 * Builds local dynamic proxies of TopologyVersionManager that forward each call to a
 * TopologyManagerServiceInterface obtained from TopologyManagerServiceFactory. Each proxy gets its
 * own handler instance, which holds the caller's session and the service reference. The handler's
 * invoke maps each interface method by reflection to a service method of the same name with an
 * extra trailing TransactionContext parameter, caches that mapping in a static map, and appends a
 * TransactionContext built from the session. Event listener registration is handled separately:
 * the listener is turned into a remote stub and registered with event type 3. Authorization and
 * invalid-parameter errors reach the caller unchanged, while other service failures refresh the
 * service reference and surface as a RemoteException.
 */
package com.seldelor.topomgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.service.listener.HasStub;
import com.seldelor.platform.service.listener.ListenerUtil;
import com.seldelor.platform.service.listener.RemoteEventListener;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.service.TopologyManagerServiceFactory;
import com.seldelor.topomgr.service.TopologyManagerServiceInterface;
import com.seldelor.topomgr.service.events.TopologyVersionEventListenerImpl;
import com.ibm.cdb.platform.remoting.SecurityServiceLocator;
import com.ibm.cdb.platform.remoting.UnavailableServiceException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.context.TransactionContext;
import com.ibm.cdb.topomgr.events.TopologyVersionEventListener;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates instances of the TopologyVersionManager, which returns instances of
 * Proxy implementing TopologyVersionManager.
 * The Proxy delegates function to an instance of the TopologyManagerServiceInterface,
 * which is Remote.
 * The TopologyVersionManagerFactory and TopologyVersionManager instances,
 * as well as the Proxy instances are local.
 */
public class TopologyVersionManagerFactory implements InvocationHandler, Serializable {

	private static final long serialVersionUID = 1L;
	private static Logger log_ = LogFactory.getLogger(TopologyVersionManagerFactory.class);

	public static TopologyVersionManager getTopologyVersionManager(SessionContext sessionCtx) 
		throws RemoteException, IllegalArgumentException 
	{
		return newInstance(sessionCtx);
	}

	/**
	 * Logs in as the internal topology manager user and returns a
	 * TopologyVersionManager for that session, or null if the login fails.
	 */
	public static TopologyVersionManager getTopologyVersionManager()
		throws RemoteException, IllegalArgumentException {
			// Any exception from the security service lookup, the login or the session fetch is
			// logged and turns into a null result rather than a proxy.
			SessionContext sessionCtx = null;
			try {
				UserManager um = SecurityServiceLocator.getService();
				LoginProfile profile = um.login("_topomgr", Props
						.getInternalPassword());
				sessionCtx = profile.getSession();
			} catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("TopologyVersionManagerFactory.E.0"), ex);
				return null;
			}
			return getTopologyVersionManager(sessionCtx);

		}

	private static TopologyVersionManager newInstance(SessionContext sessionCtx)
		throws RemoteException, IllegalArgumentException {

			log_.trace("REMCALLREG TopologyVersionManager newInstance(long,SessionContext)");
			// The proxy implements Serializable as well, and its handler is Serializable, so the
			// session and service reference travel with a serialized proxy; the service is fetched
			// once here, when the proxy is created.
			return (TopologyVersionManager) Proxy.newProxyInstance(TopologyVersionManager.class.getClassLoader(),
				new Class[] { TopologyVersionManager.class, Serializable.class },
				new TopologyVersionManagerFactory(sessionCtx, getService()));

		}

	private static TopologyManagerServiceInterface getService() throws UnavailableServiceException {
		
		return TopologyManagerServiceFactory.getInstance().getService();
		
	}

	private TopologyVersionManagerFactory(SessionContext sessionCtx, TopologyManagerServiceInterface service) {
		sessionCtx_ = sessionCtx;
		service_ = service;

	}

	/**
	 * Fixed for the handler's lifetime and wrapped in a new TransactionContext with id 0 on every
	 * forwarded call.
	 */
	private SessionContext sessionCtx_ = null;
	/**
	 * Replaced by handleServerException after a failed call, so later calls on the same proxy use
	 * a freshly fetched reference.
	 */
	private TopologyManagerServiceInterface service_ = null;

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		log_.trace("REMCALLREG TopologyVersionManagerFactory invoke(Object,Method,Object[]) method=" + method.getName());
		
		// Matched by name only; the remote call takes a listener stub and an event type instead of
		// a TransactionContext, so the generic path below cannot build its arguments.
		if (method.getName().equals("registerEventListener")) {
			Object[] newArgs = new Object[2];
			// If the listener has no stub, it is wrapped in a listener implementation that
			// supplies one.
			if (args[0] instanceof HasStub) {
				if (args[0] instanceof RemoteEventListener) {
					log_.trace("REMCALLREG registerEventListener, listener = "
							+ ListenerUtil.printListener((RemoteEventListener) args[0]));
				} else {
					log_.error("registerEventListener : Listener is not a RemoteListener");
				}
				// A listener that already has a stub is registered through it; any other listener
				// is cast to TopologyVersionEventListener and wrapped, so a listener of neither
				// kind fails with ClassCastException.
				newArgs[0] = addEventListener((HasStub) args[0]);
			} else {
				log_.error("registerEventListener : Listener is not a HasStub");
				newArgs[0] = createEventListenerImpl((TopologyVersionEventListener) args[0]);
			}
			
			// event type 3 selects version events
			newArgs[1] = 3;
			// Resolves to the remote registerEventListener(RemoteEventListener, int) put in the
			// cache by the static block.
			Method m = translateMethod(method);
			
			if (args[0] instanceof RemoteEventListener) {
				log_.trace("REMCALLOUT Start TM.registerEventListener(REL,i), 3=Version, listener = "
						+ ListenerUtil.printListener((RemoteEventListener) args[0]));
			} else {
				log_.trace("REMCALLOUT Start TM.registerEventListener(REL,i), 3=Version");
			}
			
			Object o;
			try {
				o = TopologyManagerFactory.doInvoke(m, service_, newArgs, true);
			} catch (InvocationTargetException ex) {
				Throwable th = ex.getCause();
				// These two exception types are part of the interface contract and are rethrown
				// unwrapped.
				if (th instanceof AuthorizationException || th instanceof InvalidParameterException) {
					throw th;
				}
				// handleServerException always throws, so the following return only satisfies the
				// compiler.
				handleServerException(th);
				return null;
			}
			if (args[0] instanceof RemoteEventListener) {
				log_.trace("REMCALLOUT End TM.registerEventListener(REL,i), 3=Version, listener = "
						+ ListenerUtil.printListener((RemoteEventListener) args[0]));
			} else {
				log_.trace("REMCALLOUT End TM.registerEventListener(REL,i), 3=Version");
			}
			return o;
		}

		try {
			Method mappedMethod = translateMethod(method);
			// No service method matches, so the call runs on this handler itself; for example
			// equals(Object) has no equals(Object, TransactionContext) on the service.
			if (mappedMethod == null) {
				return TopologyManagerFactory.doInvoke(method, this, args, true);
			}
			
			// A no-argument method arrives with args null, giving a one-element array that holds
			// only the context; three String arguments give four elements with the context last,
			// matching the signature mapMethod looked up.
			int argLen = (args == null ? 0 : args.length);
			
			Object[] mapArgs = new Object[argLen + 1];
			for (int i = 0; i < argLen; i++) {
				mapArgs[i] = args[i];
			}
			mapArgs[mapArgs.length - 1] = new TransactionContext(0L, sessionCtx_);
			return TopologyManagerFactory.doInvoke(mappedMethod, service_, mapArgs, true);
		} catch (InvocationTargetException ex) {
			Throwable th = ex.getCause();
			if (th instanceof AuthorizationException || th instanceof InvalidParameterException) {
				throw th;
			} else {
				handleServerException(th);
				return null;
			}
		}
	}

	/**
	 * Fetches a new service reference before throwing, so the caller sees a RemoteException but
	 * the next call goes to the new reference; if the fetch itself fails, that exception
	 * propagates instead.
	 */
	void handleServerException(Throwable th) throws RemoteException {
		service_ = getService();
		log_.debug("Reconnecting to TopologyVersionManager - " + service_);
		throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyVersionManagerFactory.E.1"), th);
	}

	/**
	 * Wraps a plain listener in TopologyVersionEventListenerImpl and hands the remote service that
	 * object's stub.
	 */
	RemoteEventListener createEventListenerImpl(TopologyVersionEventListener listener) throws RemoteException {
		
		TopologyVersionEventListenerImpl impl = new TopologyVersionEventListenerImpl(listener);
		return impl.getStub();
		
	}

	RemoteEventListener addEventListener(HasStub listener) throws RemoteException {
		
		return listener.getStub();
		
	}

	/**
	 * Cache from interface methods to service methods. It is a synchronized HashMap filled lazily
	 * from invoke and shared by concurrent proxy calls.
	 */
	private static Map methodMap_ = Collections.synchronizedMap(new HashMap(13));

	static {
		// Preloaded because mapMethod's rule of appending a TransactionContext cannot produce the
		// remote registration signature; the map field is declared above this block, so it already
		// exists when the block runs.
		methodMap_.put(getLocalEventRegistrationMethod(), 
			getRemoteEventRegistrationMethod());
	}

	/**
	 * Only found mappings are cached, so methods without a service counterpart are looked up again
	 * on every call; two threads missing at once both compute and store the same Method.
	 */
	private static Method translateMethod(Method m) {
	
		Method tm = (Method) methodMap_.get(m);
		if (tm == null) {

			tm = mapMethod(m);
			if (tm != null) {
				methodMap_.put(m, tm);
			}

		}
		return tm;

	}

	private static Method mapMethod(Method m) {
		return mapMethod(m, true);

	}

	/**
	 * With addCtx true the parameter list gains a trailing TransactionContext, e.g. (String,
	 * String, String) becomes (String, String, String, TransactionContext); with false the
	 * original array is reused. Any lookup failure yields null.
	 */
	private static Method mapMethod(Method m, boolean addCtx) {
		Class[] paramTypes = m.getParameterTypes();
		Class[] mapParamTypes = (addCtx ? new Class[paramTypes.length + 1] : paramTypes);
		for (int i = 0; i < paramTypes.length; i++) {
			log_.debug("mapMethod - param " + i + " = " + paramTypes[i]);
			mapParamTypes[i] = paramTypes[i];
		}
		if (addCtx) {
			mapParamTypes[mapParamTypes.length - 1] = TransactionContext.class;

		}
		try {
			return TopologyManagerServiceInterface.class.getMethod(m.getName(),
				mapParamTypes);
		} catch (Exception ex) {
			log_.debug("API mismatch " + m);
			return null;
		}
	}

	/**
	 * Logs and returns null if the interface lacks
	 * registerEventListener(TopologyVersionEventListener).
	 */
	private static Method getLocalEventRegistrationMethod() {
		Class[] paramTypes = new Class[1];
		paramTypes[0] = TopologyVersionEventListener.class;
		try {
			return TopologyVersionManager.class.getMethod(
				"registerEventListener", paramTypes);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerFactory.E.2"));
			return null;
		}
	}

	/**
	 * Logs and returns null if the service lacks registerEventListener(RemoteEventListener, int).
	 */
	private static Method getRemoteEventRegistrationMethod() {
		Class[] paramTypes = new Class[2];
		paramTypes[0] = RemoteEventListener.class;
		paramTypes[1] = int.class;
		
		try {
			return TopologyManagerServiceInterface.class.getMethod(
				"registerEventListener", paramTypes);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerFactory.E.3"));
			return null;
		}

	}
}
