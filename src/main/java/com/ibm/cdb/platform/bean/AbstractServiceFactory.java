package com.ibm.cdb.platform.bean;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.platform.remoting.ServiceLocator;

import java.rmi.RemoteException;
import java.util.logging.Level;

/**
 * Base class for service factory classes.
 * <p>
 * Subclasses obtain services through {@link #getService(boolean, Exportable, Class)},
 * either from the {@link ServiceLocator} or from an injected instance.
 */
public abstract class AbstractServiceFactory {

  private static final int FIVE_SECONDS = 5000;

  private static final Logger logger =
		LogFactory.getLogger(AbstractServiceFactory.class);
  
  private static final boolean DEBUG = logger.isLoggable(Level.FINE);

  /**
   * Cached value.
   */
  protected static final boolean IS_DISCOVERY_SERVER = Props.isDiscoveryServer();

  /**
   * Returns either the service from the {@link ServiceLocator} or the injected
   * instance, falling back to the locator when no instance was injected.
   * Waits until the service is alive and ready.
   * @param <T> Interface type being used.
   * @param useServiceLocator determines whether Service locator service should be used
   * @param serviceImplementation value injected by Spring
   * @param cls the service interface
   * @return the usable service
   */
  protected static <T extends Exportable> T getService(boolean useServiceLocator, T serviceImplementation, Class<T> cls) {

    if (DEBUG) {
      logger.debug("getService() - codebase="
                       + System.getProperty("java.rmi.server.codebase"));
      logger.debug("getService() - security policy="
                       + System.getProperty("java.security.policy"));
      logger.debug("getService() - Security manager="
                       + System.getSecurityManager());
    }

    T ret = useServiceLocator
                             ? ServiceLocator.create().getService(cls)
                             : serviceImplementation;
    if (DEBUG) {
      logger.debug("getService() - got a handle to the service="
                       + cls);
    }

    // No injected service: fall back to the service locator
    if (ret == null) {
      // Only a missing injected instance triggers this lookup; a null result from the locator
      // itself is not retried.
      if (!useServiceLocator) {
        logger.warning("Quering for service ["
            + cls + "] outside spring context");
        ret = ServiceLocator.create().getService(cls);
      }
    }

    // Polls every 5 seconds with no timeout, so this blocks until the service is alive and ready
    // or the thread is interrupted.
    // A null ret throws NullPointerException here.
    while (true) {
      try {
        if (ret.isAlive() && ret.isReady()) {
          if (DEBUG) {
            logger.debug("Returning service");
          }
          return ret;
        }
      } catch (RemoteException e) {
        logger.trace("Service is not ready");
      }
      try {
        logger.trace("getService() - waiting for service to become usable");
        Thread.sleep(FIVE_SECONDS);
      } catch (InterruptedException ex) {
        logger.debug("InterruptedException - stopped waiting for service");
        Thread.currentThread().interrupt();
        throw new IllegalStateException("Interrupted while waiting for service " + cls, ex);
      }
    }
  }
}
