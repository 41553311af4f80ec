/*
 * Builds and caches Agent test objects, one per offset. newInstance returns the cached object or
 * creates one through ModelFactory, caches it, and then has init fill it. init links a management
 * software system, file system, operating system, org entity, roles and service instances from the
 * matching test factories at the same offset. It also marks the agent as a placeholder and sets
 * text attributes to "Agent-" plus the offset and numeric ones to offset + 63197925.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.process.Agent;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
* Test for managed object Agent 
*/
public class AgentTest extends JdoTestBase
{
	/**
	 * Static cache keyed by boxed offset, written only through addInstance and replaced wholesale
	 * by clearInstanceMap.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int offset, Agent obj) {
		instanceMap_.put(new Integer(offset), obj);
	}
	
	public static Object getInstance(int offset) {
		return instanceMap_.get(new Integer(offset));
	}
	
	/**
	 * The first call for an offset creates and initializes the object. Later calls return the
	 * cached object unchanged, even if init failed part way.
	 */
	public static Object newInstance(int offset) {
		Object obj = getInstance(offset);
		if (obj == null) {
			obj = ModelFactory.newInstance(Agent.class); 		    
			// Caching first means any factory reached from init that asks AgentTest for this
			// offset gets this object rather than starting another init.
			addInstance(offset, (Agent)obj);
			init((Agent)obj, offset);
		}
		return obj;
	}

	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);	
	}
	
	
protected static void init(Agent obj, int offset)
{
	// All setters share one try, so an exception from a related factory or setter skips everything
	// after it. Integer attributes use int arithmetic: offset 10 gives 63197935, and offsets above
	// 2084285722 wrap to negative values.
	try {
		((Agent)obj).setMSS((ManagementSoftwareSystem)ManagementSoftwareSystemTest.newInstance(offset));
		((Agent)obj).setFilesystem((FileSystem)FileSystemTest.newInstance(offset));
		((Agent)obj).setOperatingsystem((OperatingSystem)OperatingSystemTest.newInstance(offset));
	((Agent)obj).setIsPlaceholder(true);
		((Agent)obj).setManagedSystemName("Agent-" + offset);
		((Agent)obj).setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
		((Agent)obj).setOslcChangeRegistrationTime(offset + 63197925);
		((Agent)obj).setOslcRegistrationTime(offset + 63197925);
		// One-element arrays holding the Role and ServiceInstance built or cached for the same
		// offset.
		Role[] _roles = new Role[1];
		_roles[0] = (Role)RoleTest.newInstance(offset);
		((Agent)obj).setRoles(_roles);
		ServiceInstance[] _serviceInstances = new ServiceInstance[1];
		_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(offset);
		((Agent)obj).setServiceInstances(_serviceInstances);
		((Agent)obj).setCDMSource("Agent-" + offset);
		((Agent)obj).setXA(null);
		((Agent)obj).setXD(null);
		((Agent)obj).setAddressScope("Agent-" + offset);
		((Agent)obj).setAdminState(offset + 63197925);
		((Agent)obj).setBidiFlag(offset + 63197925);
		((Agent)obj).setBidiFormat("Agent-" + offset);
		((Agent)obj).setCmdbSource(null);
		((Agent)obj).setContextIp("Agent-" + offset);
		((Agent)obj).setDescription("Agent-" + offset);
		((Agent)obj).setGuid(null);
		((Agent)obj).setHierarchyDomain("Agent-" + offset);
		((Agent)obj).setHierarchyType("Agent-" + offset);
		((Agent)obj).setLabel("Agent-" + offset);
		((Agent)obj).setLastStoredTime(offset + 63197925);
		((Agent)obj).setLocationTag("Agent-" + offset);
		((Agent)obj).setSourceToken("Agent-" + offset);
	} catch (Exception ex) {
		// The exception is printed and swallowed, and newInstance still returns the cached, partly
		// filled object.
		ex.printStackTrace();
	}
}

}
