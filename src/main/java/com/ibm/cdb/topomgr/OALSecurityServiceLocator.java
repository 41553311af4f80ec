package com.ibm.cdb.topomgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.client.SecurityManager;
import com.seldelor.securitymgr.client.UserManager;

import java.lang.reflect.Method;

/**
 * Obtains the UserManager and SecurityManager through the security service locator class,
 * which is loaded by name so that no compile-time dependency on it is needed.
 */
public class OALSecurityServiceLocator {

	/**
	 * Name of the security service locator class
	 */
	private final static String SECURITY_SERVICE_LOCATOR = "com.ibm.cdb.platform.remoting.SecurityServiceLocator";

	/**
	 * Method name in the security service locator class for standard access
	 */
	private final static String SERVICE_GET_METHOD = "getService";

	/**
	 * Method name in the security service locator class for access to a ready service
	 */
	private final static String READY_SERVICE_GET_METHOD = "getReadyService";

	private final static Logger LOG = LogFactory.getLogger(OALSecurityServiceLocator.class);

	/**
	 * Returns UserManager instance
	 * @return UserManager instance
	 */
	public static UserManager getUserManager() {
		// Uses getService; the getReady variants below call getReadyService on the same locator
		// class.
		return getUserManager(SERVICE_GET_METHOD);
	}
    
	/**
	 * Returns SecurityManager instance
	 * @return SecurityManager instance
	 */
	public static SecurityManager getSecurityManager() {
		return getSecurityManager(SERVICE_GET_METHOD);
	}

	/**
	 * Returns ready UserManager instance
	 * @return UserManager instance
	 */
	public static UserManager getReadyUserManager() {
		return getUserManager(READY_SERVICE_GET_METHOD);
	}
    
	/**
	 * Returns ready SecurityManager instance
	 * @return SecurityManager instance
	 */
	public static SecurityManager getReadySecurityManager() {
		return getSecurityManager(READY_SERVICE_GET_METHOD);
	}

	/**
	 * Every failure, including a missing locator class or method, an exception thrown by the
	 * service call, or a result that is not a SecurityManager, is logged at debug level and
	 * rethrown as IllegalStateException.
	 */
	private static com.seldelor.securitymgr.client.SecurityManager getSecurityManager(String method) {
		try {
			return SecurityManager.class.cast(getCallMethod(method).invoke(null));
		} catch (Exception e) {
			LOG.debug(e.getMessage(),e);
			throw new IllegalStateException("Cannot get reference to SecurityManager",e);
		}
	}
    
	/**
	 * Works like getSecurityManager(String). A null from the locator passes through the cast
	 * unchanged and is returned as null.
	 */
	private static UserManager getUserManager(String method) {
		try {
			return UserManager.class.cast(getCallMethod(method).invoke(null));
		} catch (Exception e) {
			LOG.debug(e.getMessage(),e);
			throw new IllegalStateException("Cannot get reference to UserManager",e);
		}
	}

	/**
	 * The locator is looked up by name on every call and never cached. The method must be public
	 * and take no arguments, and it is invoked statically.
	 */
	private static Method getCallMethod(String name) throws ClassNotFoundException, NoSuchMethodException {
		Class<?> securityLocator = Class.forName(SECURITY_SERVICE_LOCATOR);
		return securityLocator.getMethod(name);
	}

}
