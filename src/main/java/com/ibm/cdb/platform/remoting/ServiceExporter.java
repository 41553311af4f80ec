package com.ibm.cdb.platform.remoting;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.service.ExportableJVM;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.platform.bean.CustomRegistryProvider;
import com.ibm.cdb.platform.bean.DisposableService;
import com.ibm.cdb.platform.bean.Exportable;
import com.ibm.cdb.platform.bean.annotation.RMIExport;
import com.ibm.cdb.platform.bean.annotation.RegistryType;
import com.ibm.cdb.platform.remoting.socketfactory.CustomizableClientSocketFactory;
import com.ibm.cdb.platform.remoting.socketfactory.CustomizableServerSocketFactory;
import com.ibm.cdb.platform.remoting.socketfactory.RMISSLClientSocketFactory;
import com.ibm.cdb.platform.remoting.socketfactory.RMISSLServerSocketFactory;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.aspectj.ConfigurableObject;

/**
 * This class wraps Spring <code>RmiServiceExporter</code> to allow exporting
 * beans into multiple registries.
 */
public class ServiceExporter implements ServiceDestroyer {

	private static final Logger LOG = LogFactory.getLogger(ServiceExporter.class);
	private String registryHost;
	private int registryPort;
	private RegistryType registryType;
	private boolean isPrivatelyExported = false;
	
	/**
	 * Interfaces never bound on their own: realExport skips any interface in this set, so a bean
	 * is not published under marker types such as Serializable.
	 */
	private static final Set<Class<?>> interfacesToIgnore = 
		new HashSet<Class<?>>() {
		
		private static final long serialVersionUID = 1L;

		{
			add(Exportable.class);
			add(Serializable.class);
			add(ConfigurableObject.class);
		}
	};
	
	/**
	 * Suffix of service names exported with secure transport 
	 */
	private static final String SSL = "SSL";
	/**
	 * Maximum number of exporting beans retries before giving up.
	 */
	private static final int MAX_EXPORT_RETRIES = Props.getRMIExportMaxRetries();
	
	/**
	 * Number of seconds between retries when export of bean failed.
	 */
	private static final int EXPORT_RETRIES_INTERVAL = Props.getRMIExportInterval(); 

	/**
	 * One shared exporter per registry type, created lazily by create(); createNew() builds
	 * instances that are never stored here.
	 */
	private static ServiceExporter localExporter;
	private static ServiceExporter externalExporter;
	private static ServiceExporter publicExporter;
	
	/**
	 * A single Spring exporter is reused for every export of this instance, so socket factories,
	 * service and name are overwritten on each call and the last export wins.
	 */
	private StackTraceAwareRmiServiceExporter exporter;

	/**
	 * Private constructor method.
	 * 
	 * @param host
	 *            host where registry is located
	 * @param port
	 *            port where registry is located
	 * @param registryType
	 *            type of registry
	 */
	private ServiceExporter(String host, int port, RegistryType registryType) {
		this.registryHost = host;
		this.registryPort = port;
		this.registryType = registryType;
		LOG.debug("Setting " + this.registryType + " RmiServiceExporter on registry " +
							this.registryHost + ":" + this.registryPort);

		exporter = new StackTraceAwareRmiServiceExporter();
		exporter.setRegistryPort(registryPort);
		exporter.setRegistryHost(registryHost);
		// The registry connection uses SSL only when secure registries are enabled and this
		// exporter targets the public RMI port.
		if (Props.getSecureRMIRegistry() && registryPort == Props.getRmiPort()) {
			exporter.setRegistryClientSocketFactory(new RMISSLClientSocketFactory(registryHost));
		}
	}

	/**
	 * Returns the shared exporter for a given type, creating it on first use.
	 * Creation is synchronized.
	 * 
	 * @param registryType
	 *            type of registry
	 * @return shared exporter for the registry type
	 */
	public static synchronized ServiceExporter create(RegistryType registryType) {
		// Every enum value needs a case here; a new RegistryType falls to the default and throws.
		switch (registryType) {
		case INTERNAL:
			if (localExporter == null) {
				localExporter = createExporter(registryType);
			}
			return localExporter;
		case EXTERNAL:
			if (externalExporter == null) {
				externalExporter = createExporter(registryType);
			}
			return externalExporter;
		case PUBLIC:
			if (publicExporter == null) {
				publicExporter = createExporter(registryType);
			}
			return publicExporter;
		default:
			throw new IllegalStateException("Unsupported registry Type");
		}
	}
	
	/**
	 * Creates a new unshared exporter for a given type. The returned exporter
	 * is not kept by this class.
	 * 
	 * @param registryType
	 *            type of registry
	 * @return created exporter
	 */
	public static ServiceExporter createNew(RegistryType registryType) {
		return createExporter(registryType);
	} 

	private static ServiceExporter createExporter(RegistryType registryType) {
		switch (registryType) {
		case INTERNAL:
			return new ServiceExporter(Props.getInternalRegistryBindHostname(),
					Props.getInternalRegistryBindPort(), registryType);
		case EXTERNAL:
			return new ServiceExporter(Props.getExternalRegistryBindHostname(),
					Props.getExternalRegistryBindPort(), registryType);
		case PUBLIC:
			return new ServiceExporter(Props.getRmiBindHostname(),
					Props.getRmiPort(), registryType);
		default:
			throw new IllegalStateException("Unknown registry type");
		}
	}

	/**
	 * Exports a bean into registry under each of its exported interfaces. If
	 * <code>isSecure</code> is <code>true</code> the bean will be exported in 
	 * SSL channel. On a secure server, beans of registry type
	 * <code>RegistryType.EXTERNAL</code> are always exported securely and beans of
	 * registry type <code>RegistryType.PUBLIC</code> are exported to the internal registry.
	 * 
	 * @param bean to export
	 * @param isSecure to identify "SSL" exporting
	 */
	public synchronized void exportBean(Exportable bean, boolean isSecure) {
		boolean secureExport = isSecure;
		boolean secureExportEnforced=false;
		// On a secure server, a non-secure export request from a bean naming its own registry type
		// is redirected: PUBLIC beans go to the internal registry, EXTERNAL beans are forced onto
		// SSL. INTERNAL exporters are never redirected, which also stops the recursive call below
		// from looping.
		if(!secureExport && Props.isServerSecure() && registryType!=RegistryType.INTERNAL && bean instanceof CustomRegistryProvider) {
			CustomRegistryProvider crp = (CustomRegistryProvider) bean;
			if (crp.getRegistryType() == RegistryType.PUBLIC) {
				//export not secure service to internal registry so that it is not accessible from external hosts
				create(RegistryType.INTERNAL).exportBean(bean, false);
				return;
			} else if (crp.getRegistryType() == RegistryType.EXTERNAL) {
				//bean must be exported with secure transport
				secureExport = true;
				secureExportEnforced=true;
			}
		}
		
		// The service name only selects host and port properties, so a bean whose getName fails is
		// still exported under an empty name and falls back to defaults.
		String serviceName;
		try{
			serviceName = bean.getName();
		}catch(Throwable e){
			//unable to get a service name - it will be used to get a property defining the host and port used for the service
			//if there is no property defined, we can continue with any name so we can export the service
			LOG.debug("Unable to retrieve service name", e);
			serviceName = "";
		}

		//determines the interface of the bean for exporting.
		Class<?>[] exportedInterfaces = getExportedInterfaces(bean);
		// Each interface gets its own logging proxy and its own binding, named after the
		// interface's simple name.
		for (Class<?> beanInterface : exportedInterfaces) {
			Exportable proxiedBean = LogProxy.create(bean);
			if (secureExport) {
				secureExportBean(proxiedBean, beanInterface, serviceName, secureExportEnforced);
			} else {
				exportBean(proxiedBean, beanInterface, serviceName, false);
			}
		}
		//in case of DisposableService, we need to keep "this" to call destroy on exporter
		if (bean instanceof DisposableService) {
			DisposableService service=(DisposableService)bean;
			service.setServiceDestroyer(this);
			isPrivatelyExported = true;
		}
	}
	
	/**
	 * Exports a ExportableJVM bean into the registry under the
	 * <code>ExportableJVM</code> interface name followed by the service name,
	 * using non-secure transport.
	 * 
	 * @param bean
	 * @throws RemoteException 
	 */
	public synchronized void exportJVMService(final ExportableJVM bean) throws RemoteException {
		// The proxy exposes only ExportableJVM, and the name is appended to the binding, e.g.
		// "ExportableJVM-node1" for a service named node1.
		final String serviceName = bean.getName();
		//clear the "service" log context before delegating to the bean
		final ExportableJVM proxiedBean = (ExportableJVM) Proxy.newProxyInstance(
				bean.getClass().getClassLoader(), new Class[] { ExportableJVM.class },
				new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args)
					throws Throwable {
				// Clearing the "service" context before each call keeps a stale value from the
				// calling thread out of the bean's logs.
				LogContext.delete("service");
				try {
					return method.invoke(bean, args);
				} catch (InvocationTargetException ex) { 
					//unwrapping the exception and send the target 
					throw ex.getTargetException();
				}
			}
		});
		this.exportBean(proxiedBean, ExportableJVM.class, serviceName, true);
	}
	
	/**
	 * Destroys a bean.
	 * 
	 * @return true if bean is destroyed or false otherwise
	 */
	public synchronized boolean destroyBean() {
		// Shared exporters hold bindings for many beans, so only exporters marked by a
		// DisposableService export may be torn down.
		if(!isPrivatelyExported) {
			//only exporters used for a DisposableService can be destroyed here
			throw new UnsupportedOperationException("Destroying bean: " + exporter.getServiceInterface() + " is unsupported");
		}
		try {
			exporter.destroy();
			return true;
		}
		catch (RemoteException e) {
			LOG.error("Destroying bean: " + exporter.getServiceInterface() + " failed", e);
			return false;
		}
	}
	
	private void exportBean(Object bean, Class<?> beanInterface, String serviceName, boolean addName) {
		// Socket factories must be set before realExport, because afterPropertiesSet reads them
		// when it binds.
		String serviceHostName = Props.getServiceHost(serviceName, registryHost);
		exporter.setClientSocketFactory(new CustomizableClientSocketFactory(serviceHostName));
		exporter.setServerSocketFactory(new CustomizableServerSocketFactory(serviceHostName));
		int servicePort = Props.getServicePort(serviceName);
		realExport(bean, beanInterface, serviceName, serviceHostName, servicePort, false, addName);
	}

	private void secureExportBean(Object bean, Class<?> beanInterface, String serviceName, boolean isSecureExportEnforced) {
		String serviceHostName = Props.getSecureServiceHost(serviceName, registryHost);
		exporter.setClientSocketFactory(new RMISSLClientSocketFactory(serviceHostName));
		exporter.setServerSocketFactory(new RMISSLServerSocketFactory(serviceHostName));
		int servicePort = Props.getSecureServicePort(serviceName);
		
		//if port for secure bean is not defined and export was enforced as secure, try to get port from non-secure property
		if(servicePort == 0 && isSecureExportEnforced){
			LOG.debug("Not defined port for enforced secure service " + serviceName + ". Trying to get port for corresponding non-secure service.");
			servicePort = Props.getServicePort(serviceName);
		}
		
		realExport(bean, beanInterface, serviceName, serviceHostName, servicePort, true, false);
	}

	private void realExport(Object bean, Class<?> beanInterface,
			String serviceName, String serviceHostName, int servicePort, boolean secure, boolean addName) {
		
		exporter.setService(bean);
		exporter.setServicePort(servicePort);
		// Port 0 lets RMI pick any free port, which is logged as an error for registries reachable
		// from other hosts; the debug exception records the caller's stack.
		if (servicePort == 0 && registryType != RegistryType.INTERNAL) {
			String propName = secure ? Props.getSecureServicePortPropertyName(serviceName) : Props.getServicePortPropertyName(serviceName);
			LOG.error("Bean " + serviceName + " (secure="+ secure + ") is exported to the " + registryType + " RMI registry on dynamic port. To make sure that the bean is not exported on dynamic port, ensure that the following property is set: " + propName);
			LOG.debug(new RuntimeException("dynamic port for " + serviceName));
		}
		if (!interfacesToIgnore.contains(beanInterface)) {
			LOG.debug("Secure ["+ secure+ "] exporting bean: " + serviceName + " with interface: " + beanInterface.getSimpleName() +" on: " + serviceHostName +":"+ servicePort);
			// Only connection failures are retried, sleeping EXPORT_RETRIES_INTERVAL seconds each
			// time, e.g. 5 retries at 10 seconds wait up to about 50 seconds. Any other
			// RemoteException aborts at once. If MAX_EXPORT_RETRIES is 0 or less, nothing is bound
			// and no error is raised.
			for (int i=0; i<MAX_EXPORT_RETRIES; i++){
				//Set service name for exporter
				try {
					String exportedServiceName =getServiceName(serviceName, beanInterface, secure, addName);
					exporter.setServiceName(exportedServiceName);
					exporter.setServiceInterface(beanInterface);
					// Replacing an existing binding lets a restarted bean bind again under the
					// same name.
					exporter.setReplaceExistingBinding(true);
					exporter.afterPropertiesSet();
					return;
				} catch (ConnectException e) {
					LOG.debug("Exporting bean: " + serviceName+ " with " + beanInterface + " failed. Retring in a " +EXPORT_RETRIES_INTERVAL+" seconds...", e);
					try {
						Thread.sleep(EXPORT_RETRIES_INTERVAL*1000);
					} catch (InterruptedException ex) {
						LOG.debug("Caught interrupt exception ", ex);
					}
				} catch (ConnectIOException e) {
					LOG.debug("Exporting bean: " + serviceName+ " with " + beanInterface + " failed IO. Retring in a " +EXPORT_RETRIES_INTERVAL+" seconds...", e);
					try {
						Thread.sleep(EXPORT_RETRIES_INTERVAL*1000);
					} catch (InterruptedException ex) {
						LOG.debug("Caught interrupt exception ", ex);
					}
				} catch (RemoteException e) {
					LOG.error(String.format("Exporting bean: %s with interface %s failed: %s", serviceName, beanInterface, e.getMessage()));
					LOG.debug(String.format("Exporting bean: %s with interface %s failed, stacktrace follows", serviceName, beanInterface), e);
					throw new RuntimeException("Could not export bean "+serviceName);
				}
				
				// After the last failed attempt the export fails with a RuntimeException instead
				// of returning silently.
				if (i==MAX_EXPORT_RETRIES-1){
					LOG.error("Exporting bean: "+ serviceName+ " with interface " + beanInterface + " failed - max retries reached ");
					throw new RuntimeException("Maximum limit of exporting beans retries reached.");
				}
			}
		}
	}
	
	private Class<?>[] getExportedInterfaces(Object bean) {
		Class<? extends Object> clazz = bean.getClass();
		RMIExport annotation = clazz.getAnnotation(RMIExport.class);
		// An RMIExport annotation with a non-empty interface list overrides the interfaces the
		// class declares; only directly declared interfaces are used, not inherited ones.
		if (annotation != null && annotation.interfaces().length != 0) {
			return annotation.interfaces();
		}
		return clazz.getInterfaces();
	}
	
	/**
	 * Returns the name under which the service is bound: the simple interface
	 * name, followed by "-" and the service name when <code>addName</code> is set,
	 * and by "SSL" when <code>secure</code> is set.
	 * 
	 * @param serviceName
	 * @param beanInterface
	 * @param secure
	 * @param addName
	 * @return registry binding name
	 */
	private String getServiceName(String serviceName, Class<?> beanInterface, boolean secure, boolean addName) {
		// For example, interface Foo, service "a", addName and secure set gives "Foo-aSSL".
		StringBuilder sb = new StringBuilder(beanInterface.getSimpleName());
		if (addName) {
			sb.append("-");
			sb.append(serviceName);
		}
		if (secure) {
			sb.append(SSL);
		}
		return sb.toString();
	}
}
