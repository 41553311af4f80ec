/*
 * Builds and caches WebLogicVirtualHost model objects filled with test data, keyed by an integer
 * id. newInstance checks a static map, and on a miss it creates the object through ModelFactory,
 * caches it here and in the WebVirtualHostTest cache, then runs init. init sets scalar fields from
 * the id. It links related objects (bind addresses, directives, parent web container, proxy
 * server, aliases, system and group references, organizational entity, role, service instance),
 * each taken from its own test class under the same id, so repeated calls for one id reuse one
 * graph.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;
import com.seldelor.platform.model.topology.app.web.ServerAlias;
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;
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
import com.ibm.cdb.topomgr.test.topology.app.web.ServerAliasTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebProxyServerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebVirtualHostConfigDirectiveTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebVirtualHostTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

/**
   Unit test class for WebLogicVirtualHost.

   Provides factory methods to create instances of the class.
 */
public class WebLogicVirtualHostTest extends WebVirtualHostTest {

	//local cache for instances
	private static Map instanceMap_ = new HashMap(13);

	/**
	   Add an instance of WebLogicVirtualHost to the cache.
	 */
	public static void addInstance(int id, WebLogicVirtualHost instance) {
		// Boxing the id makes equal ints map to the same entry; a repeat add for an id overwrites
		// the earlier object.
		instanceMap_.put(new Integer(id), instance);
		// Registers with the superclass cache too, so lookups there by the same id return this
		// virtual host.
		WebVirtualHostTest.addInstance(id, instance);
	}

	/**
	   Get an instance of the WebLogicVirtualHost with the requested ID.
	   Instance may be null.
	 */
	public static Object getInstance(int id) {
		// A null result means no object is cached for the id.
		return instanceMap_.get(new Integer(id));
	}

	/**
	   Creates and returns a new instance of the WebLogicVirtualHost with
	   the requested ID. If the instance already exists, it is returned.
	 */
	public static Object newInstance(int id) {
		Object obj = getInstance(id);
		if (obj == null) {
			obj = ModelFactory.newInstance(WebLogicVirtualHost.class);
			// Caching before init means any nested newInstance call for the same id that comes
			// back here during init returns this object instead of recursing to build another.
			addInstance(id, (WebLogicVirtualHost)obj);
			init((WebLogicVirtualHost)obj, id);
		}
		return obj;
	}

	/**
	   Clears the cached instances.
	 */
	@Override
	public void clearInstanceMap() {
		// Because the map is static, this resets the cache for all users of the class; the next
		// newInstance call for any id builds a new object.
		instanceMap_ = new HashMap(13);
	}

	/**
	   Initializes the fields with test data.
	 */
	protected static void init(WebLogicVirtualHost obj, int id) {
		try {
			// Numeric fields are a fixed base plus the id, e.g. id 4 gives 383962221; string
			// fields use "WebLogicVirtualHost-" plus the id.
			obj.setHTTPSKeepAliveSecs(383962217+id);
			// Every boolean flag is set to true, so tests see non-default values.
			obj.setWAPEnabled(true);
			obj.setClusteringEnabled(true);
			obj.setDebugEnabled(true);
			obj.setEventsEnabled(true);
			obj.setKeepAliveEnabled(true);
			obj.setKeepAliveSecs(383962217+id);
			obj.setLogFileBufferKBytes(383962217+id);
			obj.setLogFileFlushSecs(383962217+id);
			obj.setLogFileFormat("WebLogicVirtualHost"+"-"+id);
			obj.setLogFileName("WebLogicVirtualHost"+"-"+id);
			obj.setLogRotationPeriodMins(383962217+id);
			obj.setLogRotationTimeBegin("WebLogicVirtualHost"+"-"+id);
			obj.setLogRotationType("WebLogicVirtualHost"+"-"+id);
			obj.setLoggingEnabled(true);
			obj.setMaxLogFileSizeKBytes(383962217+id);
			obj.setMaxPostSize(383962217+id);
			obj.setMaxPostTimeSecs(383962217+id);
			obj.setPostTimeoutSecs(383962217+id);
			obj.setSendServerHeaderEnabled(true);
			obj.setSingleSingonDisabled(true);
			obj.setWriteChunkBytes(383962217+id);
			// Each multi-valued attribute gets a one-element array holding the related object for
			// the same id.
			BindAddress[] _bindAddresses = new BindAddress[1];
			_bindAddresses[0] = (BindAddress)BindAddressTest.newInstance(id);
			obj.setBindAddresses(_bindAddresses);
			obj.setDefaultWebServer(true);
			WebVirtualHostConfigDirective[] _directives = new WebVirtualHostConfigDirective[1];
			_directives[0] = (WebVirtualHostConfigDirective)WebVirtualHostConfigDirectiveTest.newInstance(id);
			obj.setDirectives(_directives);
			obj.setDocumentRoot("WebLogicVirtualHost"+"-"+id);
			try {
				// getParent throws AttributeNotSetException when the parent is unset; only then is
				// a WebContainer for the same id created and attached, so a parent set earlier
				// survives.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				WebContainer pObj = (WebContainer)WebContainerTest.newInstance(id);
				obj.setParent(pObj);
			}
			// The primary access point is fetched with the same id used for the bind address list
			// above.
			obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(id));
			obj.setProxyServer((WebProxyServer)WebProxyServerTest.newInstance(id));
			ServerAlias[] _serverAliases = new ServerAlias[1];
			_serverAliases[0] = (ServerAlias)ServerAliasTest.newInstance(id);
			obj.setServerAliases(_serverAliases);
			obj.setServerName("WebLogicVirtualHost"+"-"+id);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(id);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(id));
			obj.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(id));
			obj.setName("WebLogicVirtualHost"+"-"+id);
			obj.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(id));
			// Several reference fields are set explicitly to null rather than given test objects.
			obj.setOpenId(null);
			// The context object is built directly with a constant Guid, not taken from a test
			// cache, so each init call creates a new ModelObjectImpl.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("WebLogicVirtualHost"+"-"+id);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
			obj.setOslcChangeRegistrationTime(383962217+id);
			obj.setOslcRegistrationTime(383962217+id);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(id);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("WebLogicVirtualHost"+"-"+id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("WebLogicVirtualHost"+"-"+id);
			obj.setAdminState(383962217+id);
			obj.setBidiFlag(383962217+id);
			obj.setBidiFormat("WebLogicVirtualHost"+"-"+id);
			obj.setCmdbSource(null);
			obj.setContextIp("WebLogicVirtualHost"+"-"+id);
			obj.setDescription("WebLogicVirtualHost"+"-"+id);
			obj.setGuid(null);
			obj.setHierarchyDomain("WebLogicVirtualHost"+"-"+id);
			obj.setHierarchyType("WebLogicVirtualHost"+"-"+id);
			obj.setLabel("WebLogicVirtualHost"+"-"+id);
			obj.setLastStoredTime(383962217+id);
			obj.setLocationTag("WebLogicVirtualHost"+"-"+id);
			obj.setSourceToken("WebLogicVirtualHost"+"-"+id);
		} catch (Exception ex) {
			// Any exception from a setter stops init here with a printed stack trace; fields after
			// the failing call stay unset, and the partly filled object remains cached.
			ex.printStackTrace();
		}
	}
}
