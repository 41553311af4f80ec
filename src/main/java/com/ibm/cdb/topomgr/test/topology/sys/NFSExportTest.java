/*
 * Builds and caches NFSExport test objects per integer offset. newInstance reuses a cached object
 * or creates one through ModelFactory, registers it here and with FileSystemExportTest, then lets
 * init fill it. init sets the name and inherited attributes from the offset and links a
 * FileSystemService parent for the same offset.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.FileSystemService;
import com.seldelor.platform.model.topology.sys.NFSExport;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class NFSExportTest extends FileSystemExportTest 
{
	private static Map instanceMap_ =
			new HashMap(13);
			
	public static void addInstance(int offset, NFSExport instance)
	{
		// Besides this map, the instance is handed to FileSystemExportTest so that class's cache
		// holds it under the same offset.
		instanceMap_.put(new Integer(offset), instance);
		//add instance to super classes instance map
		FileSystemExportTest.addInstance(offset, instance);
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
			obj = ModelFactory.newInstance(NFSExport.class);
			// Registration comes before init so a lookup of this offset through this map during
			// init finds this object.
			addInstance(offset, (NFSExport)obj);
			init((NFSExport) obj, offset);
		}
		return obj;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.test.JdoTestBase#clearInstanceMap()
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
		
	}
	
	protected static void init(NFSExport obj, int val) 
	{
		try{
			obj.setName("NFSExport-" + val);
			// A FileSystemService for the same offset becomes the parent only when getParent
			// throws AttributeNotSetException.
			try{ obj.getParent(); }catch (AttributeNotSetException _e) {
			FileSystemService _pObj = (FileSystemService) FileSystemServiceTest.newInstance(val);
			obj.setParent(_pObj); }
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName(
				"NFSExport-" + val);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(val));
			// Numbers are the offset plus a fixed constant, so offset 1 gives 933186864, and an
			// offset above 1214296784 overflows and wraps negative.
			obj.setOslcChangeRegistrationTime(
				val + 933186863);
			obj.setOslcRegistrationTime(
				val + 933186863);
			Role[] _roles= new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(val);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances= new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(val);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource(
				"NFSExport-" + val);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("NFSExport-" + val);
			obj.setAdminState(
				val + 933186863);
			obj.setBidiFlag(
				val + 933186863);
			obj.setBidiFormat("NFSExport-" + val);
			obj.setCmdbSource(
				null);
			obj.setContextIp("NFSExport-" + val);
			obj.setDescription("NFSExport-" + val);
			obj.setGuid(
				null);
			obj.setHierarchyDomain("NFSExport-" + val);
			obj.setHierarchyType("NFSExport-" + val);
			obj.setLabel("NFSExport-" + val);
			obj.setLastStoredTime(
				val + 933186863);
			obj.setLocationTag("NFSExport-" + val);
			obj.setSourceToken("NFSExport-" + val);
		} catch (Exception e) {
			// Exceptions are printed and swallowed, leaving the cached export partly set.
			e.printStackTrace();
		}	
		
	}
	
}
