/*
 * Builds and caches NFSFileSystem test objects per integer offset. newInstance returns a cached
 * object or creates one with ModelFactory, registers it here and with RemoteFileSystemTest, then
 * runs init. init sets the remote-share strings, the file system sizes and the common model
 * attributes from the offset. It links storage, file system, parent, group, role and service
 * objects obtained from the other test classes with the same offset. clearInstanceMap resets only
 * this class's static cache.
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
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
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

public class NFSFileSystemTest extends RemoteFileSystemTest 
{
	private static Map instanceMap_ =
			new HashMap(13);
			
	public static void addInstance(int offset, NFSFileSystem instance)
	{
		// The same offset and instance also go to RemoteFileSystemTest's map, so lookups through
		// that class see this object.
		instanceMap_.put(new Integer(offset), instance);
		//add instance to super classes instance map
		RemoteFileSystemTest.addInstance(offset, instance);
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
			obj = ModelFactory.newInstance(NFSFileSystem.class);
			// Registering before init means a lookup of this offset through this map during init
			// returns this object instead of building another.
			addInstance(offset, (NFSFileSystem)obj);
			init((NFSFileSystem) obj, offset);
		}
		return obj;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.test.JdoTestBase#clearInstanceMap()
	 */
	public void clearInstanceMap() {
		// Entries already passed to RemoteFileSystemTest are not removed by this reset.
		instanceMap_ = new HashMap(13);
		
	}
	
	protected static void init(NFSFileSystem obj, int val) 
	{
		try{
			// String attributes are the class name, a hyphen and the offset, for example
			// "NFSFileSystem-3" for offset 3.
			obj.setGroup("NFSFileSystem-" + val);
			obj.setOwner("NFSFileSystem-" + val);
			obj.setPermissions("NFSFileSystem-" + val);
			obj.setExportName("NFSFileSystem-" + val);
			obj.setServerName("NFSFileSystem-" + val);
			obj.setStorageExtent((StorageExtent) StorageExtentTest.newInstance(val));
			// Numbers are the offset minus a fixed constant, so offset 0 gives -283030842, and an
			// offset below -1864452806 underflows and wraps positive.
			obj.setAvailableInodes(val - 283030842);
			obj.setAvailableSpace(val - 283030842);
			obj.setCapacity(val - 283030842);
			obj.setFileSystemBlockSize(val - 283030842);
			// The inherited and the mounted file system both come from FileSystemTest.newInstance
			// with this same offset.
			obj.setInheritedFileSystem((FileSystem) FileSystemTest.newInstance(val));
			obj.setMaxBlocks(val - 283030842);
			obj.setMaxFileSize(val - 283030842);
			obj.setMountPoint("NFSFileSystem-" + val);
			obj.setMountedFileSystem((FileSystem) FileSystemTest.newInstance(val));
			// The parent is replaced only when reading it throws AttributeNotSetException; then
			// the ComputerSystem for the same offset is used.
			try{ obj.getParent(); }catch (AttributeNotSetException _e) {
			ComputerSystem _pObj = (ComputerSystem) ComputerSystemTest.newInstance(val);
			obj.setParent(_pObj); }
			obj.setTotalInodes(val - 283030842);
			obj.setType("NFSFileSystem-" + val);
			// Collection attributes each get a one-element array holding the related object for
			// this offset.
			BizAppDescriptor[] _bizAppDescriptors= new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(val);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(val));
			obj.setLogicalGroup((SLogicalGroup) SLogicalGroupTest.newInstance(val));
			obj.setName("NFSFileSystem-" + val);
			obj.setSoftwareServer((SSoftwareServer) SSoftwareServerTest.newInstance(val));
			obj.setOpenId(null);
			// The context object uses one fixed Guid string for every offset.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(
				null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName(
				"NFSFileSystem-" + val);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(val));
			obj.setOslcChangeRegistrationTime(
				val - 283030842);
			obj.setOslcRegistrationTime(
				val - 283030842);
			Role[] _roles= new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(val);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances= new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(val);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource(
				"NFSFileSystem-" + val);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("NFSFileSystem-" + val);
			obj.setAdminState(
				val - 283030842);
			obj.setBidiFlag(
				val - 283030842);
			obj.setBidiFormat("NFSFileSystem-" + val);
			obj.setCmdbSource(
				null);
			obj.setContextIp("NFSFileSystem-" + val);
			obj.setDescription("NFSFileSystem-" + val);
			obj.setGuid(
				null);
			obj.setHierarchyDomain("NFSFileSystem-" + val);
			obj.setHierarchyType("NFSFileSystem-" + val);
			obj.setLabel("NFSFileSystem-" + val);
			obj.setLastStoredTime(
				val - 283030842);
			obj.setLocationTag("NFSFileSystem-" + val);
			obj.setSourceToken("NFSFileSystem-" + val);
			obj.setBuildLevel("NFSFileSystem-" + val);
			obj.setLevel(
				val - 283030842);
			obj.setMajorVersion(
				val - 283030842);
			obj.setModifier(
				val - 283030842);
			obj.setRelease(
				val - 283030842);
			obj.setServicePack("NFSFileSystem-" + val);
			obj.setVersionString("NFSFileSystem-" + val);
		} catch (Exception e) {
			// An exception stops init part way and is only printed, so the cached object can lack
			// later attributes.
			e.printStackTrace();
		}	
		
	}
	
}
