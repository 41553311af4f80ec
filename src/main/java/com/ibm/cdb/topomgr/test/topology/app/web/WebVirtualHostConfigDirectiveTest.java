/*
 * Builds WebVirtualHostConfigDirective objects for tests, fills each attribute from an integer
 * count, and caches one object per count in a static map. newInstance registers a new object
 * before it calls init. init gives the object a parent only when none is set, so a WebVirtualHost
 * that is being built for the same count can become the parent instead of a new one being made.
 */
package com.ibm.cdb.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebModule;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates and caches populated WebVirtualHostConfigDirective instances for tests.
 */
public class WebVirtualHostConfigDirectiveTest extends JdoTestBase {

	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int count, WebVirtualHostConfigDirective inst)
	{
		// Only this class's map records the object; no parent-class addInstance is called here.
		instanceMap_.put(new Integer(count),inst);
	}

	public static Object getInstance(int count) 
	{
   	    return (instanceMap_.get(new Integer(count)));
	}
	
	public static Object newInstance(int count) 
	{
	      Object retval = getInstance(count);
	      
	      if (retval == null) 
	      {
	      	retval = ModelFactory.newInstance(WebVirtualHostConfigDirective.class);
	        // Registered before init: init may call WebVirtualHostTest.newInstance(count), whose
	        // own init asks back for a directive with this count and must get this object rather
	        // than a new one.
	        addInstance(count,(WebVirtualHostConfigDirective)retval);
	        init((WebVirtualHostConfigDirective)retval,count);
	      } 
	      return retval;
	}
	
	@Override
	public void clearInstanceMap() 
	{
		instanceMap_ = new HashMap(13);
	}
	
	protected static void init(WebVirtualHostConfigDirective x, int count)
	{
		try
		{
			// Only set a parent when none is set yet
			try {
				// Called only for its exception: AttributeNotSetException marks an unset parent,
				// and any returned value is ignored.
				x.getParent();
			} catch (AttributeNotSetException ex) {
				// When the chain started from WebVirtualHostTest.newInstance(count), that host is
				// already cached, so this returns it and the directive's parent is the host that
				// asked for it.
				x.setParent((WebVirtualHost)WebVirtualHostTest.newInstance(count));				
			}
		x.setModule((WebModule)WebModuleTest.newInstance(count));
		x.setName("WebVirtualHostConfigDirective-" + count);
		x.setValue("WebVirtualHostConfigDirective-" + count);
		x.setIsPlaceholder(true);
		x.setManagedSystemName("WebVirtualHostConfigDirective-" + count);
		x.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(count));
		// Numbers use count - 995556946: count 1 gives -995556945, and counts below -1151926702
		// wrap around.
		x.setOslcChangeRegistrationTime(count-995556946);
		x.setOslcRegistrationTime(count-995556946);
		Role[] role0Roles = new Role[1];
			role0Roles[0] = (Role)RoleTest.newInstance(count);
		x.setRoles(role0Roles);
		ServiceInstance[] serviceInstance0ServiceInstances = new ServiceInstance[1];
			serviceInstance0ServiceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(count);
		x.setServiceInstances(serviceInstance0ServiceInstances);
		x.setCDMSource("WebVirtualHostConfigDirective-" + count);
		x.setXA(null);
		x.setXD(null);
		x.setAddressScope("WebVirtualHostConfigDirective-" + count);
		x.setAdminState(count-995556946);
		x.setBidiFlag(count-995556946);
		x.setBidiFormat("WebVirtualHostConfigDirective-" + count);
		x.setCmdbSource(null);
		x.setContextIp("WebVirtualHostConfigDirective-" + count);
		x.setDescription("WebVirtualHostConfigDirective-" + count);
		x.setGuid(null);
		x.setHierarchyDomain("WebVirtualHostConfigDirective-" + count);
		x.setHierarchyType("WebVirtualHostConfigDirective-" + count);
		x.setLabel("WebVirtualHostConfigDirective-" + count);
		x.setLastStoredTime(count-995556946);
		x.setLocationTag("WebVirtualHostConfigDirective-" + count);
		x.setSourceToken("WebVirtualHostConfigDirective-" + count);
	  	
		}	catch (Exception ex){
			// The exception is printed and swallowed; the remaining setters are skipped and the
			// partly filled object stays cached.
			ex.printStackTrace();
		  }
	}
}
