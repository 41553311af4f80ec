/*
 * Builds dynamic proxies for TopologyScopeManager that forward calls to the topology manager
 * service. Each proxy's handler holds a version, a session and a service looked up once when the
 * handler is created. On a call, invoke uses translateMethod to find the service method with the
 * same name and parameters plus a trailing TransactionContext. It appends a context built from the
 * version and session and calls that method. Methods with no match go to
 * TopologyManagerFactory.doInvoke with the handler as target, and all matches are cached in a
 * shared static map.
 */
package com.seldelor.topomgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.service.TopologyManagerServiceFactory;
import com.seldelor.topomgr.service.TopologyManagerServiceInterface;
import com.ibm.cdb.platform.remoting.SecurityServiceLocator;
import com.ibm.cdb.platform.remoting.UnavailableServiceException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.context.TransactionContext;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

public class TopologyScopeManagerFactory implements InvocationHandler, Serializable {

	private static final long serialVersionUID = 1L;
	private static Logger log_ = LogFactory.getLogger(TopologyScopeManagerFactory.class);
	/**
	 * These flags are set once when the class loads, so later changes to the log level do not
	 * alter them.
	 */
	private static final boolean LOG_DEBUG = log_.isLoggable(Level.FINE);
	private static final boolean LOG_TRACE = log_.isLoggable(Level.FINER);

	public static TopologyScopeManager getTopologyScopeManager() {
		return getTopologyScopeManager(0L);
	}
	
	public static TopologyScopeManager getTopologyScopeManager(SessionContext sessionCtx) {
		return getTopologyScopeManager(0L, sessionCtx);
	}
	
	/**
	 * Logs in through the security service to get a session. Any failure, including a rejected
	 * login, is logged and null is returned, so callers must check for null.
	 */
	public static TopologyScopeManager getTopologyScopeManager(long version) {

		try {
			UserManager um = SecurityServiceLocator.getService();
			LoginProfile profile =
				um.login("_topomgr", Props.getInternalPassword());
			SessionContext sessionCtx = profile.getSession();
			return getTopologyScopeManager(version, sessionCtx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString
					("TopologyScopeManagerFactory.E.0"), ex);
		}
		return null;
	}

	public static TopologyScopeManager getTopologyScopeManager(long version, SessionContext sessionCtx) {
		return newInstance(version, sessionCtx);
	}

	private static TopologyScopeManager newInstance(long version, SessionContext sessionCtx) {



		// The proxy also lists Serializable, matching the handler's own Serializable type.
		return (TopologyScopeManager) Proxy
				.newProxyInstance(TopologyScopeManager.class.getClassLoader(),
						new Class[] { TopologyScopeManager.class,
								Serializable.class }, new TopologyScopeManagerFactory(version, sessionCtx));
	}

	/**
	 * Returns null rather than throwing when the service is unavailable, and logs the message at
	 * error level and the stack trace at debug level.
	 */
	private static TopologyManagerServiceInterface getService() {
		try {
			return TopologyManagerServiceFactory.getInstance().getService();
		} catch (UnavailableServiceException e) {
			// Not really much to do here, return null and log the error
			String msg = "Unavailable service: " + e.getMessage();
			log_.error(msg);
			log_.debug(msg, e);
			return null;
		}
	}


	private final long version_;
	private final SessionContext sessionCtx_;

	private TopologyScopeManagerFactory(long version, SessionContext sessionCtx) {
		this.version_ = version;
		this.sessionCtx_ = sessionCtx;
	}
	
	// Looked up once per handler instance
	private final TopologyManagerServiceInterface service_ = getService();

	public Object invoke(Object obj, Method method, Object[] args)
			throws Throwable {
		if (LOG_TRACE) {
			log_.trace("Invoke method=" + method.getName());
		}
		// equals, hashCode and toString run on this handler object instead of being sent to the
		// service.
		if (method.getDeclaringClass() == Object.class) {
			// handle the equals and hashcode
			return method.invoke(this, args);
		}
		try {
			// 1) Is there a mapped method?
			Method mappedMethod = translateMethod(method);
			if (mappedMethod == null) {
				if (LOG_DEBUG) {
					log_.debug("Method not mapped.");
				}
				// 6) Don't continue on to the service and handle here
				return TopologyManagerFactory.doInvoke(method, this, args, true);
			}
			if (LOG_DEBUG) {
				log_.debug("Mapped to method: " + mappedMethod);
			}
			// 2) Now we need to build the new args
			Object[] mapArgs;
			// A method with no arguments arrives with null args. For example, getScopeGroups()
			// gives mapArgs of length 1, while getScope("group1/set1") gives ["group1/set1",
			// context].
			if (args == null) {
				mapArgs = new Object[1];
			} else {
				mapArgs = new Object[args.length + 1];
				for (int i = 0; i < args.length; ++i) {
					mapArgs[i] = args[i];
				}
			}
			// 3) Add the trans context;
			mapArgs[mapArgs.length - 1] = new TransactionContext(version_, sessionCtx_);
			// 4) Make the service call
			return TopologyManagerFactory.doInvoke(mappedMethod, service_, mapArgs, true);
		} catch (InvocationTargetException ex) {
			// 5) Check for security exceptions
			Throwable th = ex.getCause();
			// Authorization and parameter errors are rethrown unwrapped so callers see the
			// declared exception types; any other cause is wrapped in a RemoteException.
			if (th instanceof AuthorizationException
					|| th instanceof InvalidParameterException) {
				throw th;
			}
			throw new RemoteException(TopomgrLocalizedMessages.getString
					("TopologyScopeManagerFactory.E.1"), th);
		}
	}

	/**
	 * Cache of interface methods to the matching service methods that take
	 * an extra TransactionContext; null when no such service method exists.
	 */
	private static final Map<Method, Method> methodMap = new HashMap<Method, Method>(
			9);

	/**
	 * Locks the shared map so concurrent proxies do not race. containsKey is used instead of a
	 * null check so that a cached null, meaning no matching service method, is reused rather than
	 * looked up again.
	 */
	private static Method translateMethod(Method m) {
		synchronized (methodMap) {
			if (methodMap.containsKey(m)) {
				return methodMap.get(m);
			} 
			Method tm = mapMethod(m);
			methodMap.put(m, tm);
			return tm;
		}
	}

	/**
	 * Builds the service signature by copying the parameter types and appending
	 * TransactionContext. For example, getScope(String) looks up getScope(String,
	 * TransactionContext) on TopologyManagerServiceInterface.
	 */
	private static Method mapMethod(Method m) {
		Class<?>[] paramTypes = m.getParameterTypes();
		Class<?>[] mapParamTypes = new Class[paramTypes.length + 1];

		System.arraycopy(paramTypes, 0, mapParamTypes, 0, paramTypes.length);
		mapParamTypes[paramTypes.length] = TransactionContext.class;
		try {
			return TopologyManagerServiceInterface.class.getMethod(
					m.getName(), mapParamTypes);

		} catch (Exception ex) {
			// getMethod throws when no such public method exists, and the null returned here makes
			// invoke handle the call through doInvoke on the handler instead.
			log_.debug("API mismatch for " + m, ex);
			return null;
		}
	}
}
