/*
 * Builds and caches Memory test objects keyed by integer offset, filling each attribute from that
 * offset. newInstance returns the cached object or creates one via ModelFactory, caches it, then
 * runs init. init gets the related pool, parent, owner, role and service objects from other test
 * classes with the same offset. clearInstanceMap drops the whole static cache.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.MemoryResourcePool;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.MemoryResourcePoolTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MemoryTest extends JdoTestBase 
{
	private static Map instanceMap_ =
			new HashMap(13);
			
	/**
	 * This class extends JdoTestBase directly, so the instance goes only into this map and no
	 * parent test class is told about it.
	 */
	public static void addInstance(int offset, Memory instance)
	{
		instanceMap_.put(new Integer(offset), instance);
	}
	public static Object getInstance(int offset)
	{
		return instanceMap_.get(new Integer(offset));
	}
	public static Object newInstance(int offset)
	{
		Object obj = getInstance(offset);
		if(obj == null)
		{
			obj = ModelFactory.newInstance(Memory.class);
			// Caching before init lets a lookup of this offset through this map during init return
			// this object instead of a new one.
			addInstance(offset, (Memory)obj);
			init((Memory) obj, offset);
		}
		return obj;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.test.JdoTestBase#clearInstanceMap()
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
		
	}
	
	protected static void init(Memory obj, int val) 
	{
		try{
			obj.setBaseAddress("Memory-" + val);
			// Numbers are the offset minus a fixed constant, so offset 0 gives -1993889503, and
			// any offset below -153594145 underflows and wraps to a positive value.
			obj.setMemorySize(val - 1993889503);
			obj.setMemoryresourcepool((MemoryResourcePool) MemoryResourcePoolTest.newInstance(val));
			// Only when getParent throws AttributeNotSetException is the ComputerSystem for this
			// offset made the parent; a parent already set is left alone.
			try{ obj.getParent(); }catch (AttributeNotSetException _e) {
			ComputerSystem _pObj = (ComputerSystem) ComputerSystemTest.newInstance(val);
			obj.setParent(_pObj); }
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName(
				"Memory-" + val);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(val));
			obj.setOslcChangeRegistrationTime(
				val - 1993889503);
			obj.setOslcRegistrationTime(
				val - 1993889503);
			Role[] _roles= new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(val);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances= new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(val);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource(
				"Memory-" + val);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("Memory-" + val);
			obj.setAdminState(
				val - 1993889503);
			obj.setBidiFlag(
				val - 1993889503);
			obj.setBidiFormat("Memory-" + val);
			obj.setCmdbSource(
				null);
			obj.setContextIp("Memory-" + val);
			obj.setDescription("Memory-" + val);
			obj.setGuid(
				null);
			obj.setHierarchyDomain("Memory-" + val);
			obj.setHierarchyType("Memory-" + val);
			obj.setLabel("Memory-" + val);
			obj.setLastStoredTime(
				val - 1993889503);
			obj.setLocationTag("Memory-" + val);
			obj.setSourceToken("Memory-" + val);
			obj.setBuildLevel("Memory-" + val);
			obj.setLevel(
				val - 1993889503);
			obj.setMajorVersion(
				val - 1993889503);
			obj.setModifier(
				val - 1993889503);
			obj.setRelease(
				val - 1993889503);
			obj.setServicePack("Memory-" + val);
			obj.setVersionString("Memory-" + val);
			obj.setCICategory("Memory-" + val);
			obj.setCIRole(
				val - 1993889503);
			obj.setAssetID("Memory-" + val);
			obj.setAssetTag("Memory-" + val);
			obj.setConfigLastUpdate("Memory-" + val);
			obj.setGeneralCIRole("Memory-" + val);
			obj.setLastAuditState(
				val - 1993889503);
			obj.setLastAuditTime(
				val - 1993889503);
			obj.setLastLifecycleStateTime(
				val - 1993889503);
			obj.setLifecycleState(
				val - 1993889503);
			// The primary owner comes from the same OrganizationalEntityTest call and offset as
			// the org entity set earlier.
			obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(val));
		} catch (Exception e) {
			// A failure stops init and is only printed, so the cached Memory may be partly filled.
			e.printStackTrace();
		}	
		
	}
	
}
