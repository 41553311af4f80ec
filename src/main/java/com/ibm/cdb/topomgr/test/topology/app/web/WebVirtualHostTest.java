/*
 * Builds WebVirtualHost objects for tests with attributes derived from an integer count, caching
 * one per count here and also registering it with SDeployableComponentTest. newInstance stores the
 * new object before init runs. As a result, the WebVirtualHostConfigDirective built during init,
 * which looks up a WebVirtualHost for the same count as its parent, receives this host. A parent
 * WebContainer is fetched only when the host has none yet. clearInstanceMap replaces this class's
 * map so later calls build fresh objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.ServerAlias;
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates and caches populated WebVirtualHost instances for tests.
 */
public class WebVirtualHostTest extends SDeployableComponentTest {
	
	
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int count, WebVirtualHost inst)
	{
		instanceMap_.put(new Integer(count),inst);
		// The same object goes to SDeployableComponentTest.addInstance under this count too.
		SDeployableComponentTest.addInstance(count,inst);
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
	      	retval = ModelFactory.newInstance(WebVirtualHost.class);
	        // Must stay ahead of init: the directive factory called in init asks
	        // WebVirtualHostTest.newInstance(count) for its parent, and without this entry that
	        // call would build a second host, making that host the directive's parent instead of
	        // this one.
	        addInstance(count,(WebVirtualHost)retval);
	        init((WebVirtualHost)retval,count);
	      } 
	      return retval;
	}
	
	@Override
	public void clearInstanceMap() 
	{
		// Replaces only this map; this method does not touch registrations made with
		// SDeployableComponentTest.
		instanceMap_ = new HashMap(13);
	}
	
	
	/**
	 * Populates x: strings are "WebVirtualHost-" plus count, numbers are count minus 161802369,
	 * flags are true, and each array holds one object from the matching factory for the same
	 * count.
	 */
	protected static void init(WebVirtualHost x, int count)
	{
		try
		{
		BindAddress[] bindAddress0BindAddresses = new BindAddress[1];
			bindAddress0BindAddresses[0] = (BindAddress)BindAddressTest.newInstance(count);
		x.setBindAddresses(bindAddress0BindAddresses);
		x.setDefaultWebServer(true);
		WebVirtualHostConfigDirective[] webVirtualHostConfigDirective0Directives = new WebVirtualHostConfigDirective[1];
			// Built before this host's parent is assigned below; for a fresh count the directive's
			// init takes this already cached host as its parent.
			webVirtualHostConfigDirective0Directives[0] = (WebVirtualHostConfigDirective)WebVirtualHostConfigDirectiveTest.newInstance(count);
		x.setDirectives(webVirtualHostConfigDirective0Directives);
		x.setDocumentRoot("WebVirtualHost-" + count);
		// Only set a parent when none is set yet
		try {
			// Only the exception matters here: AttributeNotSetException means no parent is set
			// yet.
			x.getParent();
		} catch (AttributeNotSetException ex) {
			// Taken from WebContainerTest with the same count, for example
			// WebContainerTest.newInstance(2) for count 2.
			x.setParent((WebContainer)WebContainerTest.newInstance(count));
		}
		x.setPrimarySAP((BindAddress)BindAddressTest.newInstance(count));
		x.setProxyServer((WebProxyServer)WebProxyServerTest.newInstance(count));
		ServerAlias[] serverAlias0ServerAliases = new ServerAlias[1];
			serverAlias0ServerAliases[0] = (ServerAlias)ServerAliasTest.newInstance(count);
		x.setServerAliases(serverAlias0ServerAliases);
		x.setServerName("WebVirtualHost-" + count);
		BizAppDescriptor[] bizAppDescriptor1BizAppDescriptors = new BizAppDescriptor[1];
			bizAppDescriptor1BizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(count);
		x.setBizAppDescriptors(bizAppDescriptor1BizAppDescriptors);
		x.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(count));
		x.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(count));
		x.setName("WebVirtualHost-" + count);
		x.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(count));
		x.setOpenId(null);
		// A fresh context object on each call, but with the same literal Guid for every count.
		ModelObject modelObjectContextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
		x.setContextObject(modelObjectContextObject);
		x.setScopedId(null);
		x.setIsPlaceholder(true);
		x.setManagedSystemName("WebVirtualHost-" + count);
		x.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(count));
		// Count 1 gives -161802368; counts below -1985681279 wrap around in int arithmetic.
		x.setOslcChangeRegistrationTime(count-161802369);
		x.setOslcRegistrationTime(count-161802369);
		Role[] role0Roles = new Role[1];
			role0Roles[0] = (Role)RoleTest.newInstance(count);
		x.setRoles(role0Roles);
		ServiceInstance[] serviceInstance0ServiceInstances = new ServiceInstance[1];
			serviceInstance0ServiceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(count);
		x.setServiceInstances(serviceInstance0ServiceInstances);
		x.setCDMSource("WebVirtualHost-" + count);
		x.setXA(null);
		x.setXD(null);
		x.setAddressScope("WebVirtualHost-" + count);
		x.setAdminState(count-161802369);
		x.setBidiFlag(count-161802369);
		x.setBidiFormat("WebVirtualHost-" + count);
		x.setCmdbSource(null);
		x.setContextIp("WebVirtualHost-" + count);
		x.setDescription("WebVirtualHost-" + count);
		x.setGuid(null);
		x.setHierarchyDomain("WebVirtualHost-" + count);
		x.setHierarchyType("WebVirtualHost-" + count);
		x.setLabel("WebVirtualHost-" + count);
		x.setLastStoredTime(count-161802369);
		x.setLocationTag("WebVirtualHost-" + count);
		x.setSourceToken("WebVirtualHost-" + count);
	  	
		}	catch (Exception ex){
			// The exception is printed and swallowed; the host stays cached with whatever
			// attributes were set before the failure.
			ex.printStackTrace();
		  }
	}
}
