/*
 * Builds a Spring XML application context from a file path or resource, with the active profiles
 * taken from Props, and lists the names of beans defined for three platform types. The constructor
 * loads the definitions and keeps the bean factory; the getters query it.
 */
package com.seldelor.platform.service;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.LoggableBean;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.platform.bean.Exportable;

import java.util.Arrays;
import java.util.logging.Level;

import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

public class ApplicationContextHelper {

	private static final Logger LOG = LogFactory.getLogger(ApplicationContextHelper.class);
	
	private GenericXmlApplicationContext context;
	private ListableBeanFactory beanFactory;
	
	public ApplicationContextHelper(Resource resource) {
		LOG.debug("Creating context from resource: "+resource);
		context = new GenericXmlApplicationContext();
		String[] profiles = Props.getActiveProfiles();
		// Guarded so the profile list is only wrapped for logging when debug output is on.
		if (LOG.isLoggable(Level.FINE)) {
			LOG.debug("Activating profiles: "+Arrays.asList(profiles));
		}
		// Profiles must be active before load so that profile-specific bean definitions are
		// selected while the XML is read.
		context.getEnvironment().setActiveProfiles(profiles);
		LOG.debug("Loading bean definitions");
		// load registers bean definitions only; the context is not refreshed here, so the name
		// lookups below work from definitions.
		context.load(resource);
		beanFactory = context.getBeanFactory();
	}
	
	public ApplicationContextHelper(String filePath) {
		this(new FileSystemResource(filePath));
	}
	
	public GenericXmlApplicationContext getApplicationContext() {
		return context;
	}
	
	public String[] getServiceNames() {
		// The two false arguments leave out non-singleton beans and avoid eagerly initializing
		// lazy or factory beans just to check their type.
		return beanFactory.getBeanNamesForType(Exportable.class, false, false);
	}
	
	public String[] getLoggableBeanNames() {
		return beanFactory.getBeanNamesForType(LoggableBean.class, false, false);
	}
	
	public String[] getJVMNames() {
		return beanFactory.getBeanNamesForType(ServiceLifecycleMBean.class, false, false);
	}
	
}
