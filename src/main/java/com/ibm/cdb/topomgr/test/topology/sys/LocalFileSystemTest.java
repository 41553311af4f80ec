/*
 * Builds and caches LocalFileSystem test objects, one per integer offset, with every attribute
 * derived from that offset. newInstance checks a static map and only on a miss creates the object
 * through ModelFactory. It then registers the object here and with FileSystemTest, and has init
 * fill it in. init fetches related objects from the other test classes' newInstance with the same
 * offset, so one offset yields one linked group of objects. The cache lasts until clearInstanceMap
 * swaps in an empty map.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.LocalFileSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class LocalFileSystemTest extends FileSystemTest 
{
	/**
	 * Static cache from boxed offset to the object built for it, shared by every caller of this
	 * class.
	 */
	private static Map instanceMap_ =
			new HashMap(13);
			
	/**
	 * A second call with the same offset replaces the earlier entry here; the object is also
	 * passed up so FileSystemTest's own map can find it.
	 */
	public static void addInstance(int offset, LocalFileSystem instance)
	{
		instanceMap_.put(new Integer(offset), instance);
		//add instance to super classes instance map
		FileSystemTest.addInstance(offset, instance);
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
			obj = ModelFactory.newInstance(LocalFileSystem.class);
			// Registering before init means any lookup of this offset through this map while init
			// runs finds this object rather than building a second one.
			addInstance(offset, (LocalFileSystem)obj);
			init((LocalFileSystem) obj, offset);
		}
		return obj;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.test.JdoTestBase#clearInstanceMap()
	 */
	public void clearInstanceMap() {
		// Only this class's map is replaced; entries that addInstance put into FileSystemTest's
		// map remain, and being static the reset affects every caller.
		instanceMap_ = new HashMap(13);
		
	}
	
	protected static void init(LocalFileSystem obj, int val) 
	{
		try{
			obj.setStorageExtent((StorageExtent) StorageExtentTest.newInstance(val));
			// Numeric attributes are the offset plus a fixed constant in int arithmetic, so offset
			// 1 gives 1983950967, and any offset above 163532681 overflows and wraps negative.
			obj.setAvailableInodes(val + 1983950966);
			obj.setAvailableSpace(val + 1983950966);
			obj.setCapacity(val + 1983950966);
			obj.setFileSystemBlockSize(val + 1983950966);
			obj.setInheritedFileSystem((FileSystem) FileSystemTest.newInstance(val));
			obj.setMaxBlocks(val + 1983950966);
			obj.setMaxFileSize(val + 1983950966);
			// String attributes are the class name, a hyphen and the offset, for example
			// "LocalFileSystem-7" for offset 7.
			obj.setMountPoint("LocalFileSystem-" + val);
			obj.setMountedFileSystem((FileSystem) FileSystemTest.newInstance(val));
			// An existing parent is kept; only when reading it throws AttributeNotSetException is
			// the ComputerSystem for the same offset fetched and set.
			try{ obj.getParent(); }catch (AttributeNotSetException _e) {
			ComputerSystem _pObj = (ComputerSystem) ComputerSystemTest.newInstance(val);
			obj.setParent(_pObj); }
			obj.setTotalInodes(val + 1983950966);
			obj.setType("LocalFileSystem-" + val);
			BizAppDescriptor[] _bizAppDescriptors= new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(val);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(val));
			obj.setLogicalGroup((SLogicalGroup) SLogicalGroupTest.newInstance(val));
			obj.setName("LocalFileSystem-" + val);
			obj.setSoftwareServer((SSoftwareServer) SSoftwareServerTest.newInstance(val));
			obj.setOpenId(null);
			// The context object wraps the same fixed Guid string whatever the offset.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(
				null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName(
				"LocalFileSystem-" + val);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(val));
			obj.setOslcChangeRegistrationTime(
				val + 1983950966);
			obj.setOslcRegistrationTime(
				val + 1983950966);
			Role[] _roles= new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(val);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances= new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(val);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource(
				"LocalFileSystem-" + val);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("LocalFileSystem-" + val);
			obj.setAdminState(
				val + 1983950966);
			obj.setBidiFlag(
				val + 1983950966);
			obj.setBidiFormat("LocalFileSystem-" + val);
			obj.setCmdbSource(
				null);
			obj.setContextIp("LocalFileSystem-" + val);
			obj.setDescription("LocalFileSystem-" + val);
			obj.setGuid(
				null);
			obj.setHierarchyDomain("LocalFileSystem-" + val);
			obj.setHierarchyType("LocalFileSystem-" + val);
			obj.setLabel("LocalFileSystem-" + val);
			obj.setLastStoredTime(
				val + 1983950966);
			obj.setLocationTag("LocalFileSystem-" + val);
			obj.setSourceToken("LocalFileSystem-" + val);
			obj.setBuildLevel("LocalFileSystem-" + val);
			obj.setLevel(
				val + 1983950966);
			obj.setMajorVersion(
				val + 1983950966);
			obj.setModifier(
				val + 1983950966);
			obj.setRelease(
				val + 1983950966);
			obj.setServicePack("LocalFileSystem-" + val);
			obj.setVersionString("LocalFileSystem-" + val);
		} catch (Exception e) {
			// Any exception ends init here and is only printed, so newInstance still returns and
			// caches the object with just the attributes set before the failure.
			e.printStackTrace();
		}	
		
	}
	
}
