package com.ibm.cdb.platform.remoting;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.platform.bean.Exportable;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.support.BeanDefinitionValidationException;
import org.springframework.context.ApplicationContext;

/**
 * <p>Singleton of this class locates remote services from registry beans 
 * or using RMI lookups.</p>
 * To bootstrap the locator the lookup will use the following flow:
 * <p>
 * flow=
 * {service(from bean-context)} => {rmi-search(registryURLs)}<br>
 * </p>
 * 
 */

@Configurable
public final class ServiceLocator {
	
	private static final Logger LOG = LogFactory.getLogger(ServiceLocator.class);
	
	private static final String RMI = "rmi://";
	
	/**
	 * Cache, to reduce number of service lookups.
	 * 
	 * key: host:port
	 * value: list of registries
	 */
	private static final Map<String,List<String>> rmiUrlCache = new ConcurrentHashMap<String,List<String>>();
	
    /**
     * These addresses are resolved once, when the class is loaded, so later property changes are
     * not seen.
     */
    static final String INTERNAL_HOST = Props.getHostOrIpAddressInProperVersion(Props.getInternalRegistryBindHostname());
    static final String EXTERNAL_HOST = Props.getHostOrIpAddressInProperVersion(Props.getExternalRegistryBindHostname());
    static final String PUBLIC_HOST = Props.getHostOrIpAddressInProperVersion(Props.getRmiBindHostname());
    
	static final String INTERNAL_REGISTRY_URL = RMI + INTERNAL_HOST + ':' + Props.getInternalRegistryBindPort();
    static final String EXTERNAL_REGISTRY_URL = RMI + EXTERNAL_HOST + ':' + Props.getExternalRegistryBindPort();
    static final String PUBLIC_REGISTRY_URL = RMI + PUBLIC_HOST + ':' + Props.getRmiPort();

	/**
	 * Lazily created in create(); the application context is injected or set afterwards through
	 * setApplicationContext.
	 */
	private static ServiceLocator serviceLocator;
	
	@Autowired
	private ApplicationContext appContext;

	private final List<String> registryURLs;
	
	private ServiceLocator() {
		LOG.debug("Setting ServiceLocator on registries [internal, external, public] "
				+ INTERNAL_REGISTRY_URL + '|' + EXTERNAL_REGISTRY_URL + '|' + PUBLIC_REGISTRY_URL);
		// Registry URLs are arranged in order: Public, External, Internal
		this.registryURLs = Arrays.asList(new String[] {
				PUBLIC_REGISTRY_URL, EXTERNAL_REGISTRY_URL, INTERNAL_REGISTRY_URL });
	}

	/**
	 * Singleton method.
	 * @return instance of ServiceLocator
	 */
	public static synchronized ServiceLocator create() {
		if (serviceLocator == null) {
			serviceLocator = new ServiceLocator();
		}
		return serviceLocator;
	}
	
	/**
	 * This method is used for the non-autowired creation of a bean instance.
	 */
	public void setApplicationContext(ApplicationContext context) {
		appContext = context;
	}
	
	/**
	 * Performs a remote lookup of a service using non-secure transport.
	 * 
	 * @param <T> service class (only type)
	 * @param serviceClass service class
	 * @param host host
	 * @param port port
	 * @return service of type specified
	 * @throws UnavailableServiceException Thrown when the service cannot be found.
	 */
	public static <T extends Exportable> T findRemoteService(Class<T> serviceClass, String host, int port) throws UnavailableServiceException {
		return performRemoteSearch(serviceClass, false, host, port);
	}
	
	
	/**
	 * Performs a remote lookup of a service using non-secure transport.
	 * 
	 * @param <T> service class (only type)
	 * @param serviceClass service class
	 * @param host host
	 * @param port port
	 * @param lookupMaxRetries Number of retries to perform when looking up a service
	 * @return service of type specified
	 * @throws UnavailableServiceException Thrown when the service cannot be found.
	 */
	public static <T extends Exportable> T findRemoteService(Class<T> serviceClass, String host, int port, int lookupMaxRetries) throws UnavailableServiceException {
		return performRemoteSearch(serviceClass, false, host, port, lookupMaxRetries);
	}
	
	
	private static <T extends Exportable> T performRemoteSearch(Class<T> serviceClass, boolean secure, String host, int port) throws UnavailableServiceException {
		return performRemoteSearch(serviceClass, secure, host, port, 0);
	}
			
	private static <T extends Exportable> T performRemoteSearch(Class<T> serviceClass, boolean secure, String host, int port, int lookupMaxRetries) throws UnavailableServiceException {
		// Lets have a look at the cache
		String cacheKey = host+":"+port;
		// The cache is keyed by the host and port as given, so the same server reached by two
		// different names is asked twice. Failed lookups are never cached.
		List<String> urls = rmiUrlCache.get(cacheKey);
		
		if (urls == null) {
			String remoteRMIUrl = RMI + Props.getHostOrIpAddressInProperVersion(host) + ':' + port;
			// We need to ask remote host for registry URLs
			RegistriesURLProvider urlProvider = getRemoteService(RegistriesURLProvider.class, null, /*secure*/false, Arrays.asList(new String[]{remoteRMIUrl}), lookupMaxRetries);
			try {
				// The contacted URL is appended last, so registries reported by the remote host
				// are tried before it.
				urls = remapURLs(urlProvider.getRegistriesURLs(), host);
				urls.add(remoteRMIUrl);
				rmiUrlCache.put(cacheKey, urls);
			} catch (RemoteException e) {
				LOG.debug("Could not get URL Registries from " + host + ":" + port, e);
				throw new UnavailableServiceException("Could not get the URL Registries from " + host + ":" + port);
			}
		}
		//Having URL list returned from the application server, try to find service using this list.
		return getRemoteService(serviceClass, null, secure, urls, lookupMaxRetries);
	}
	
	/**
	 * This method re-maps the URLs so we can call RMI registries located on a remote host (incl. LOC-ESC).
	 * 
	 * @param urls - URL list to process
	 * @param remoteHost - Remote host to replace LOC-ESC 
	 * @return List of remapped URLs
	 */
	private static List<String> remapURLs(List<String> urls, String remoteHost) {
		List<String> result = new ArrayList<String>();
		if (urls != null) {
			for (String registryURL : urls) {
				try {
					URI registryURI = new URI(registryURL);
					// Registries the remote host reports on a local address would point at this
					// machine, so the remote host is substituted and the port kept.
					if(Props.isLocalIpAddress(registryURI.getHost())) {
						// LOC-ESC case -> replacing with host
						String newURL = RMI + Props.getHostOrIpAddressInProperVersion(remoteHost) + ':' + registryURI.getPort();
						result.add(newURL);
						LOG.debug("Remote RMI registry switched from " + registryURI + " to " + newURL);
					} else {
						LOG.trace("This is not a local address. It's fine.");
						result.add(registryURL);
					}
				} catch (URISyntaxException e) {
					//skip incorrect URIs
					LOG.error("RMI registry URI is incorrect " + registryURL);
				}
			}
		}
		return result;
	}

	/**
	 * Performs a search of a service giving preference to Primary Storage Server (PSS) host.
	 * @param <T> service class (only type)
	 * @param serviceClass service class
	 * @return service of type specified
	 */
	private <T extends Exportable> T performSemiLocalSearch(Class<T> serviceClass, boolean secure, String host, int port) {
		String remoteExtRMIUrl = RMI + Props.getHostOrIpAddressInProperVersion(host) + ':' + port;
		List<String> mixedURLs = new LinkedList<String>(registryURLs);
		// Lookup order becomes public, the storage server's external registry, external, then
		// internal.
		mixedURLs.add(1, remoteExtRMIUrl); // second position
		LOG.debug("Mixed URLs for service lookup: " + mixedURLs);
		// This path always uses zero lookup retries, whatever retry count the caller passed.
		return getRemoteService(serviceClass, null, secure, mixedURLs, 0);
	}
	
	
    /**
     * Performs a search of a service giving preference to local instance of the bean context.
     * If the service is not found locally then search of the service in remote registry is performed.
     * 
     * Search for SSL beans is not supported.
     * 
     * @param <T> the service type
     * @param serviceClass the service class
     * @return service of type specified
     * @throws BeansException
     */
	public <T extends Exportable> T getService(Class<T> serviceClass) 
	{
		return performLocalSearch(serviceClass, false, 0);
	}
	
	/**
     * Performs a search of a service giving preference to local instance of the bean context.
     * If the service is not found locally then search of the service in remote registry is performed.
     * 
     * Search for SSL beans is not supported.
     * 
     * @param <T> the service type
     * @param serviceClass the service class
     * @param maxRet Number of retries to perform when looking up a service remotely.
     * @return service of type specified
     * @throws BeansException
     */
	public <T extends Exportable> T getService(Class<T> serviceClass, int maxRet) {
		return performLocalSearch(serviceClass, false, maxRet);
	}

	
	/**
	 * Performs a search of a service giving preference to local instance of
	 * the bean context. If the service is not found locally then
	 * search of the service in remote registry is performed.
	 * @param <T> the service type
     * @param serviceClass the service class
	 * @param secure Flag, if true a secure service will be looked up.
	 * @return service of type specified
	 * @throws BeansException
	 */
	public <T extends Exportable> T getService(Class<T> serviceClass, boolean secure) 
			{
		return performLocalSearch(serviceClass, secure, 0);
	}
    
    /**
     * @param <T> the service type
     * @param serviceClass the service class
     * @param name the service name
     * @return service of type specified
     */
    public <T extends Exportable> T getRemoteServiceByName(Class<T> serviceClass, String name) {
    	return getRemoteService(serviceClass, name, /*secure*/false, registryURLs, 0);
    }
    
    /**
     * @param <T> the service type
     * @param serviceClass the service class
     * @param name the service name
     * @param maxLookUpRetries Number of retries to perform when looking up a service remotely.
     * @return service of type specified
     */
    public <T extends Exportable> T getRemoteServiceByName(Class<T> serviceClass, String name, int maxLookUpRetries) {
    	return getRemoteService(serviceClass, name, /*secure*/false, registryURLs, maxLookUpRetries);
    }

    /**
     * Unless <code>preferLocal</code> is set, the service is looked up with preference
     * to the Primary Storage Server (PSS) when it is configured. Otherwise a search giving
     * preference to local instance of the bean context is performed.
     * @param <T> the service type
     * @param serviceClass the service class
     * @param secure Flag, if true a secure service will be looked up.
     * @param preferLocal flag set if true to look locally before looking for a service remotely using rmi URLs
     * @return service of type specified
     */
	public <T extends Exportable> T getService(Class<T> serviceClass, boolean secure, boolean preferLocal)
            {
    	return getService(serviceClass, secure, preferLocal, 0);
	}
    
    /**
     * Unless <code>preferLocal</code> is set, the service is looked up with preference
     * to the Primary Storage Server (PSS) when it is configured. Otherwise a search giving
     * preference to local instance of the bean context is performed.
     * @param <T> the service type
     * @param serviceClass the service class
     * @param secure Flag, if true a secure service will be looked up.
     * @param preferLocal flag set if true to look locally before looking for a service remotely using rmi URLs
     * @param maxRet Number of retries to perform when looking up a service remotely.
     * @return service of type specified
     */
	public <T extends Exportable> T getService(Class<T> serviceClass, boolean secure, boolean preferLocal, int maxRet)
            {
		String host = Props.getPrimaryStorageServerHost();
		int port = Props.getPrimaryStorageServerExtRegistryPort();
		// The storage server path is taken only when a host is configured and its port is
		// positive.
		if (!preferLocal && host != null && port>0) {
			LOG.debug("Looking for service class="+serviceClass+"@PSS:"+host + ":" + port);
			return performSemiLocalSearch(serviceClass, secure, host, port);
		} else {
			return performLocalSearch(serviceClass, secure, maxRet);
		}
	}
	
	private <T extends Exportable> T performLocalSearch(Class<T> serviceClass, boolean secure, int maxRet) {
		Exportable service;
		service = getLocalService(serviceClass, secure);
		
	    // A local bean is returned as is; otherwise a remote proxy is returned, and it is never
	    // null.
	    if (service == null) {
	    	service = getRemoteService(serviceClass, null, secure, registryURLs, maxRet);
	    }
	    
	    return (T) service;
	}
	
	/**
	 * Local lookup.
	 * @param service class of the bean
	 * @param secure if true secure service will be looked up explicitly
	 * @return service
	 * @throws BeansException
	 */
	private Exportable getLocalService(Class<? extends Exportable> service, boolean secure) throws BeansException {
		if (appContext == null) {
			return null;
		}

		String theBeanName = null;
	    String[] beanNames = appContext.getBeanNamesForType(service);
	    
	    if (beanNames.length < 1) {
	    	LOG.debug("LocalServiceLookup: No matching beans found for class:" + service);
	    	return null;
		}
	    
	    // With exactly two beans, one whose name contains "Secure" is the SSL variant; only the
	    // first name is checked, so if neither name matches, the second is taken as secure.
	    if (beanNames.length == 2) {
	    	if (beanNames[0].contains("Secure")) {
	    		if (secure) {
	    			theBeanName = beanNames[0];
	    		} else {
	    			theBeanName = beanNames[1];
	    		}
	    	} else {
	    		if (secure) {
	    			theBeanName = beanNames[1];
	    		} else {
	    			theBeanName = beanNames[0];
	    		}
	    	}
	    } else if (beanNames.length > 2) {
	    	// Three or more candidates are treated as ambiguous rather than guessing.
	    	throw new BeanDefinitionValidationException("LocalServiceLookup: More than one matching beans found for class:" + service);
	    } else {
	    	LOG.debug("LocalServiceLookup: Found exactly one local service");
		    theBeanName = beanNames[0];
	    }
	    return (Exportable) this.appContext.getBean(theBeanName);
	}
	
	/**
	 * Remote search for registry having objects registered with given URLs. The call will be secure if
	 * secure flag is <code>true</code>and the lookup of "...SSL" service will be performed.
	 * @param <T> service type
	 * @param service service class
	 * @param secure <code>true</code> if remote search should be performed on secure transport
	 * @param registryURLs list of urls where services should be looked up
	 * @return proxy of the service
	 */
	private static <T extends Exportable> T getRemoteService( Class<T> service, String name, boolean secure, List<String> registryURLs, int maxLookUpRetries)  {
		// create a dynamic proxy of type: RemoteServiceInvocationHandler and service
		Object proxy = Proxy.newProxyInstance(
				service.getClassLoader(), new Class[] {service},
			    new RemoteServiceInvocationHandler(registryURLs, service, name, secure, maxLookUpRetries));
		
		LOG.debug("Remote service proxy created for service " + service);
		// Proxy.newProxyInstance never returns null, so this branch is not reached.
		if (proxy == null) {
			throw new NoSuchBeanDefinitionException("Unable to locate service for class: " + service +  " and URLs " + registryURLs);
		}
		return service.cast(proxy);
	}

	public static <T extends Exportable> T findRemotePublicService(
			Class<T> serviceClass, boolean secure, String hostName, int port, int maxLookUpRetries) {
		String remotePublic = RMI + Props.getHostOrIpAddressInProperVersion(hostName) + ':' + port;
		return getRemoteService(serviceClass, null, secure, Arrays.asList(new String[]{remotePublic}), maxLookUpRetries);
	}
	
	public static <T extends Exportable> T findRemotePublicService(
			Class<T> serviceClass, String hostName, int port, int maxLookUpRetries) {
		return findRemotePublicService(serviceClass, false, hostName, port, maxLookUpRetries);
	}
	
}
