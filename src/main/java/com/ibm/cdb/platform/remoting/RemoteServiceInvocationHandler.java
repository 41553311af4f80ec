/*
 * Acts as a dynamic-proxy handler that finds a remote RMI service through a list of registry URLs
 * and forwards each proxied call to it, retrying lookups and calls on connection failures. invoke
 * treats isAlive and isReady specially; for other calls it caches the found proxy in managedObject
 * and reuses it until a failure clears it. Lookups flow from lookupService (timed rounds) to
 * lookupServiceOnce (URL order, preferring the last working URL), then to the per-URL variant (SSL
 * or plain), and finally to retrieveService. retrieveService builds a Spring RMI proxy under a
 * lock and probes it with isReady. The cached proxy and the last working URL are shared by all
 * threads that use the same handler.
 */
package com.ibm.cdb.platform.remoting;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.platform.bean.DisposableService;
import com.ibm.cdb.platform.bean.Exportable;
import com.ibm.cdb.platform.remoting.socketfactory.RMISSLClientSocketFactory;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.UnknownServiceException;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;

import org.springframework.remoting.RemoteAccessException;
import org.springframework.remoting.RemoteConnectFailureException;
import org.springframework.remoting.RemoteInvocationFailureException;
import org.springframework.remoting.RemoteLookupFailureException;
import org.springframework.remoting.rmi.RmiProxyFactoryBean;

/**
 * Proxy Invocation Handler to do the service lookup and make the method invocation.
 */
public class RemoteServiceInvocationHandler implements InvocationHandler, Serializable {

  private static final long serialVersionUID = 5162647861107180949L;
  private static final Logger LOG = LogFactory.getLogger(RemoteServiceInvocationHandler.class);
  /**
   * Defaults are read once from Props at class load. MAX_LOOKUP_RETRIES replaces a zero retry
   * count given to the constructor, and LOOKUP_INTERVAL is the pause in seconds between lookup
   * rounds.
   */
  private static final int MAX_LOOKUP_RETRIES = Props.getRMILookupMaxRetries();
  private static final int LOOKUP_INTERVAL = Props.getRMILookupRetriesInterval();
  
  /**
   * Both flags are captured once at class load, so later log level changes do not alter which
   * debug and trace paths run.
   */
  private static final boolean LOG_DEBUG = LOG.isLoggable(Level.FINE);
  
  private static final boolean LOG_TRACE = LOG.isLoggable(Level.FINER);
  
  private final ReentrantLock lock = new ReentrantLock();
  private static final String SSL = "SSL";

  private final Class<? extends Exportable> serviceInterface;
  private final boolean secure;
  private final String serviceName;

  /**
   * Holds the cached remote proxy, reused across calls and threads; it is volatile so that a
   * thread clearing or replacing it is seen by the others. Null means the next call must look the
   * service up.
   */
  private volatile Object managedObject;
  
  /**
   * Registry URLs are tried in list order, after the last successful one.
   */
  private List<String> urls = Collections.emptyList();
  private final int maxLookUpRetries;
  private final int maxInvocationRetries;
  private final int invocationInterval;
  
  
  /** last successful server URL */
  private String lastSuccessfulUrl = null;

  public RemoteServiceInvocationHandler(List<String> registryURLs,
      Class<? extends Exportable> serviceInterface, String serviceName, boolean secure,
      int maxLookUpRetries) {
    this.urls = registryURLs;
    this.serviceInterface = serviceInterface;
    this.serviceName = serviceName;
    this.secure = secure;
    // A zero count falls back to the configured default and any other value is kept as given. A
    // value below one makes lookupService return null without trying.
    this.maxLookUpRetries = (maxLookUpRetries != 0) ? maxLookUpRetries : MAX_LOOKUP_RETRIES;
    
    String simpleName = serviceInterface.getSimpleName();
    
    // At least two invocation passes are always allowed, so one failed pass can be followed by a
    // fresh lookup. A negative interval is clamped to zero, which disables the pause.
    this.maxInvocationRetries = Math.max(2, Props.getRMIInvocationMaxRetries(simpleName));
    this.invocationInterval = Math.max(0, Props.getRMIInvocationInterval(simpleName));
  }

  @Override
  public Object invoke(Object object, final Method method, final Object[] arguments) throws Throwable {

    /* check if service is alive */
    if (isAliveCheck(method)) {
      // The liveness probe does one lookup round without touching the cached proxy. Disposable
      // services get a second round after a pause, and the answer is only whether some proxy was
      // found.
      if (DisposableService.class.isAssignableFrom(serviceInterface)) {
        return lookupDisposableServiceOnce() != null;
      } else {
        return lookupServiceOnce() != null;
      }
    }
    /*
     * If it is an isReady method it will be tried only once and a result false is returned if the
     * method is not reachable.
     */
    boolean isReadyMethod = isReadyMethod(method);
    
    
    // isReady uses one lookup round per pass and exactly two passes, so it answers quickly and
    // ends with false rather than an exception.
    int lookUpRetries = isReadyMethod ? 1 : maxLookUpRetries;
    int invocationRetries = isReadyMethod ? 2 : maxInvocationRetries;
    
    for (int retry = 0; retry < invocationRetries; retry++) {
      // The first two passes run back to back and only later passes wait. For example, with 3
      // retries and interval 5, passes 0 and 1 run at once and pass 2 starts after 5 seconds. An
      // interrupt only logs and the loop goes on.
      if (retry > 1 && invocationInterval > 0) {
        try {
          LOG.debug("Next invocation try in " + invocationInterval + " seconds.");
          Thread.sleep(invocationInterval * 1000L);
        } catch (InterruptedException e) {
          LOG.error("Interrupted exception caught.", e);
        }
      }
      try {
        if (managedObject == null) {
          managedObject = lookupService(lookUpRetries);
        }
        if (managedObject != null) {
          try {
            RemoteInvocationLogger.log("Invoking method [%s] on service [%s]", method.getName(), serviceInterface.getSimpleName());
            // Exceptions thrown on the remote side arrive wrapped in InvocationTargetException and
            // are unwrapped below, so the caller sees the original type.
            return method.invoke(managedObject, arguments);
          } catch (InvocationTargetException exception) {
            if (LOG_DEBUG){
              if (!isHarmlessCause(exception.getTargetException())) {
                logMessage(method, retry, exception.getTargetException());
              }
            }
            Throwable target = exception.getTargetException();
            /*
             * Special case: If the cause of the exception is a NoSuchObjectException
             * the remote object might have crashed and been restarted. In this case
             * we try to reconnect to the new service.
             */
            if (target instanceof NoSuchObjectException) {
              
              if (LOG_DEBUG) {
                LOG.debug("Remote object not found - refreshing bean for service: "
                    + serviceInterface.getSimpleName());
              }
              try {
                // The stale stub is bypassed with a single fresh lookup; if that lookup returns
                // null, the cached object is cleared and the next attempt of the loop is made.
                Object freshObject = lookupServiceOnce();
                if (freshObject == null) {
                  managedObject = null;
                  continue;
                }
                Object ret = method.invoke(freshObject, arguments);
                
                LOG.debug("Force refresh of managedObject to new object during next invocation");
                // The result from the fresh object is returned, but the cache is cleared instead
                // of set, so the next call does a full lookup rather than reusing the failed stub.
                managedObject = null;
                return ret;
              } catch (InvocationTargetException inner) {
                if (LOG_DEBUG) {
                  if (!isHarmlessCause(inner.getTargetException())) {
                    logMessage(method, retry, inner.getTargetException());
                  }
                }
                // If the call on the fresh object also fails, that cause replaces the original one
                // and is the one rethrown.
                target = inner.getTargetException();
              }
            }
            // Any other exception from the remote method goes to the caller unchanged, without a
            // retry.
            throw target;
          } 
        }
        LOG.debug("Remote service " + serviceInterface.getSimpleName() + " not found. ");
        // A lookup that finds nothing gets one more pass, and a second miss ends the loop. A
        // missing service therefore costs at most two lookupService calls of lookUpRetries rounds
        // each.
        if (retry > 0) {
          LOG.debug("Breaking retry loop - seems lookupService fails permanently");
          break;
        }
        /* try the lookup again */
      } catch (RemoteLookupFailureException exception) {
        /* endpoint not found by lookup */
        if (LOG_DEBUG) {
          logMessage(method, retry, exception);
        }
        // Connection-type failures clear the cache and let the loop go on, so the next pass starts
        // with a new lookup.
        managedObject = null;
      } catch (RemoteConnectFailureException exception) {
        /* endpoint cannot be reached using lookup data */
        if (LOG_DEBUG) {
          logMessage(method, retry, exception);
        }
        managedObject = null;
      } catch (ConnectException exception) {
        /* endpoint cannot be reached using lookup data */
        if (LOG_DEBUG) {
          logMessage(method, retry, exception);
        }
        managedObject = null;
      } catch (UnmarshalException exception) {
        /* unmarshal failure, the service is looked up again */
        if (LOG_DEBUG) {
          logMessage(method, retry, exception);
        }
        managedObject = null;
      } catch (RemoteInvocationFailureException exception) {
        /* endpoint was found but unable to perform the remote call */
        if (LOG_TRACE) {
          LOG.trace("Calling method " + method.getName() + " on proxy for service "
              + serviceInterface.getSimpleName() + " failed", exception);
        }
        // Only the cause is rethrown, so callers see the remote failure rather than the Spring
        // wrapper.
        throw exception.getCause();
      } catch (Exception exception) {
        /* other unknown error */
        if (LOG_DEBUG) {
          if (!isHarmlessCause(exception)) {
            LOG.debug("Calling method " + method.getName() + " on proxy for service "
                + serviceInterface.getSimpleName() + " failed", exception);
          }
        }
        throw exception;
      } finally {
        // Runs after every pass, including passes that return, throw or continue.
        RemoteInvocationLogger.log("Invokation of method [%s] on service [%s] completed.", method.getName(), serviceInterface.getSimpleName());
      }
    }

    // Execution reaches this point only when every pass failed or the loop broke after a second
    // miss.
    if (isReadyMethod) {
      return Boolean.FALSE;
    }

    throw new UnavailableServiceException("Calling method " + method.getName()
        + " on proxy for service " + serviceInterface.getSimpleName() + " failed permanently");

  }

  private void logMessage(final Method method, int retry, Throwable throwable) {
    LOG.debug("Calling method " + method.getName() + " on proxy for service "
        + serviceInterface.getSimpleName() + " failed after retry " + retry + " due to connection failure", throwable);
  }

  private boolean isAliveCheck(Method method) {
    if (method.getName().equals("isAlive") && method.getParameterTypes().length == 0) {
      return true;
    }
    return false;
  }

  private boolean isReadyMethod(Method method) {
    if (method.getName().equals("isReady") && method.getParameterTypes().length == 0) {
      return true;
    }
    return false;
  }



  /**
   * The match is on the exact class name, so subclasses of that type are still logged, and the
   * class itself need not be loadable here.
   */
  private boolean isHarmlessCause(Throwable t) {
    return (t != null && t.getClass().getName()
        .equals("com.ibm.cdb.topomgr.ObjectNotExistsException"));
  }

  private Object lookupDisposableServiceOnce() {
    Object result = lookupServiceOnce();
    if (result == null) {
      try {
        LOG.debug("Next lookup try in a few seconds: " + LOOKUP_INTERVAL);
        // An interrupted pause is logged and the second lookup round still runs.
        Thread.sleep(LOOKUP_INTERVAL * 1000l);
      } catch (InterruptedException e) {
        LOG.debug("Interrupted exception caught while looking for service "
            + serviceInterface.getSimpleName());
      }
      result = lookupServiceOnce();
    }
    return result;
  }

  private Object lookupServiceOnce() {
    /* copy field to local variable */
    String copyOfLastSuccessfulUrl = lastSuccessfulUrl;
    Object result = null;
    
    /* use successful server first */
    if (copyOfLastSuccessfulUrl != null) {
      result = lookupServiceOnce(copyOfLastSuccessfulUrl);
      if (result != null) {
        /* last successful server still ok */
        return result;
      }
    }
    
    /* check and try all but last successful servers */
    for (String url : urls) {
      // Reference comparison works here because lastSuccessfulUrl is only ever assigned null or an
      // element of urls; an equal but distinct string would simply be tried twice.
      if (url == copyOfLastSuccessfulUrl) {
        /* was already done above */
        continue;
      }
      result = lookupServiceOnce(url);
      if (result != null) {
        lastSuccessfulUrl = url;
        return result;
      }
    }
    /* Log the services that were not found */
    
    LOG.debug("Service not found: " + serviceInterface.getSimpleName(),
        new UnknownServiceException(serviceInterface.getSimpleName()));
    // Clearing the remembered URL makes the next round start again from the head of the list.
    lastSuccessfulUrl = null;
    return null;
  }

  private Object lookupServiceOnce(String url) {
    String serviceUrl = getServiceURL(url);
    Object result = null;
    // When SSL is enforced for the product console, or the server is secure, only the SSL binding
    // is tried. The internal registry always takes the other branch, where a secure handler tries
    // SSL before the plain binding.
    if (((Props.getEnforceSSLEnabled() && Props.isProductConsole()) || Props.isServerSecure()) && !ServiceLocator.INTERNAL_REGISTRY_URL.equals(url)) {
      LOG.trace("Looking for service at " + serviceUrl + SSL);
      result = retrieveService(serviceUrl + SSL /* secure */, url);
      if (result != null) {
        return result;
      }
    } else {
      /* if secure is set try SSL first */
      if (secure) {
        LOG.trace("Looking for service at " + serviceUrl + SSL);
        result = retrieveService(serviceUrl + SSL /* secure */, url);
        if (result != null) {
          return result;
        }
      }

      /* try non SSL if SSL was not set or not found */
      LOG.trace("Looking for service at " + serviceUrl);
      result = retrieveService(serviceUrl, url);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  private Object lookupService(int maxRetries) {
    Object service;
    for (int retry = 0; retry < maxRetries; retry++) {
      service = lookupServiceOnce();
      if (service != null) {
        return service;
      }
      // No pause follows the final failed round; for example, maxRetries 3 gives three lookups and
      // two pauses of LOOKUP_INTERVAL seconds each.
      if (retry == (maxRetries - 1)) {
        return null;
      }
      try {
        LOG.debug("Next lookup try in a few seconds: " + LOOKUP_INTERVAL);
        Thread.sleep(LOOKUP_INTERVAL * 1000l);
      } catch (InterruptedException e) {
        LOG.debug("Interrupted exception caught while looking for service "
            + serviceInterface.getSimpleName());
      }
    }
    return null;
  }

  private Object retrieveService(String serviceUrl, String url) {
    try {
      /* This prevents executing lookup() by multiple threads on the client side simultaneously. */
      lock.lock();
      RmiProxyFactoryBean rmiProxyFactoryBean = new StackTraceAwareRmiProxyFactoryBean();
      rmiProxyFactoryBean.setServiceInterface(serviceInterface);
      rmiProxyFactoryBean.setServiceUrl(serviceUrl);
      rmiProxyFactoryBean.setRefreshStubOnConnectFailure(true);
      // The registry host depends on which registry constant the URL equals and stays empty for
      // any other URL. It is used only for the SSL socket factory and in log messages.
      String registryHost = "";

      if (ServiceLocator.INTERNAL_REGISTRY_URL.equals(url)) {
        registryHost = Props.getInternalRegistryBindHostname();
      }

      if (ServiceLocator.EXTERNAL_REGISTRY_URL.equals(url)) {
        registryHost = Props.getExternalRegistryBindHostname();
      }

      if (ServiceLocator.PUBLIC_REGISTRY_URL.equals(url)) {
        registryHost = Props.getRmiBindHostname();
      }

      // The SSL registry socket factory is applied only to the public registry, and only when a
      // secure RMI registry is configured.
      if (Props.getSecureRMIRegistry() && ServiceLocator.PUBLIC_REGISTRY_URL.equals(url)) {
        rmiProxyFactoryBean.setRegistryClientSocketFactory(new RMISSLClientSocketFactory(registryHost));
      }
      
      rmiProxyFactoryBean.setBeanClassLoader(serviceInterface.getClassLoader());
      rmiProxyFactoryBean.afterPropertiesSet();
      Object result = rmiProxyFactoryBean.getObject();
      if (result != null) {
        if (result instanceof Exportable) {
          Exportable ex = (Exportable) result;
          try {
            // The probe only has to return without throwing; its boolean result is not checked.
            // Any exception is logged and falls through to return null, so a proxy that cannot
            // answer counts as not found.
            ex.isReady();
            LOG.trace("Found service at " + serviceUrl);
            return result;
          } catch (RemoteException e) {
            LOG.debug("Communication error with service at " + serviceUrl
                + "and registry host at " + registryHost, e);
          } catch (RemoteAccessException e) {
            LOG.debug("Remote Access Communication error with service at " + serviceUrl
                + "and registry host at " + registryHost, e);
          } catch (Exception e) {
            LOG.debug("Exception in Communication with service at " + serviceUrl
                + "and registry host at " + registryHost, e);
          }
        }
        LOG.debug("Found service at " + serviceUrl + " but it does not implement Exportable.");
        return null;
      }
      return null;
    } catch (RemoteAccessException exception) {
      LOG.debug("Lookup failure for service at " + serviceUrl + " [ " + exception.getMessage() + " ]");
      return null;
    } catch (Exception exception) {
      LOG.debug("Lookup failure for exception in service at " + serviceUrl, exception);
      return null;
    } finally {
      lock.unlock();
    }
  }

  private String getServiceURL(String url) {
    // For interface Foo with service name "a" and URL "u", this yields "u/Foo-a", and the SSL
    // variant appends "SSL" to give "u/Foo-aSSL".
    String serviceUrl = url + '/' + serviceInterface.getSimpleName();
    if (serviceName != null) {
      serviceUrl += "-" + serviceName;
    }
    return serviceUrl;
  }
}
