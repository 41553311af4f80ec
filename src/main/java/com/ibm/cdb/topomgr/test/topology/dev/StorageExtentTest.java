/*
 * Builds and caches one populated StorageExtent test fixture per integer key. newInstance checks a
 * static map and, on a miss, creates the object through ModelFactory, stores it, then calls init.
 * init sets every attribute from the key and fetches related fixtures (based-on extent,
 * controller, parent computer system, realizing extent, organizational entity, role, service
 * instance) from their fixture classes using the same key. StorageVolumeTest also writes volumes
 * into this class's map, so the cache can hold StorageVolume objects as well.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class StorageExtentTest extends JdoTestBase
{
	
	/**
	 * Keyed by boxed int. Besides the extents this class creates, it holds every volume passed to
	 * StorageVolumeTest.addInstance.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int intAttrVal,StorageExtent instance)
	{
		instanceMap_.put(new Integer(intAttrVal),instance);
	}
	
	public static Object getInstance(int intAttrVal)
	{
		return instanceMap_.get(new Integer(intAttrVal));
	}
	
	/**
	 * If a StorageVolume was already registered under this key, that volume is returned and this
	 * class's init never runs for the key.
	 */
	public static Object newInstance(int intAttrVal)
	{
		Object obj = getInstance(intAttrVal);
		if ( obj == null )
		{	
			obj = ModelFactory.newInstance(StorageExtent.class);
			// The object is stored before init, so any lookup of this key made during init returns
			// this object rather than creating another.
			addInstance(intAttrVal,(StorageExtent)obj);
			init((StorageExtent)obj ,intAttrVal);
			
		}
		
		return obj;
	}
	
	@Override
	public void clearInstanceMap()
	{
		// Replaces only this class's static map. StorageVolumeTest keeps its own separate map,
		// which this leaves untouched.
		instanceMap_ = new HashMap(13);
	}
	
	/**
	 * Strings become "StorageExtent-" plus the key. Numbers are the key plus 2110002533, so key 3
	 * gives 2110002536. The XA, XD, CMDB source and guid attributes are set to null.
	 */
	protected static void init(StorageExtent obj,int intAttr1)
	{
		try
		{
			// The addition is int arithmetic done before the setter sees the value. Keys above
			// 37481114 therefore wrap: 37481115 + 2110002533 gives -2147483648.
			obj.setLUN(intAttr1 + 2110002533);
			obj.setVPDPage83Data("StorageExtent-"+intAttr1);
			// basedOn is a one-element array holding the BasedOnExtentTest fixture for the same
			// key.
			BasedOnExtent[] _basedOn = new BasedOnExtent[1];
			_basedOn[0] = (com.seldelor.platform.model.topology.dev.BasedOnExtent) com
					.ibm.cdb.topomgr.test.topology.dev.BasedOnExtentTest.newInstance(intAttr1);;
			obj.setBasedOn(_basedOn);
			obj.setBlockSize(intAttr1 + 2110002533);
			obj.setCapacity(intAttr1 + 2110002533);
			obj
					.setController((com.seldelor.platform.model.topology.dev.ProtocolController) com
							.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest.newInstance(intAttr1));
			obj.setDeviceID("StorageExtent-"+intAttr1);
			obj.setFreeSpace(intAttr1 + 2110002533);
			obj.setName("StorageExtent-"+intAttr1);
			obj.setNumOfBlocks(intAttr1 + 2110002533);
			// Asks ComputerSystemTest for a parent only when reading the parent throws
			// AttributeNotSetException; an existing parent is left as is.
			try
			{
				obj.getParent();
			}
			catch (AttributeNotSetException ex)
			{
				com.seldelor.platform.model.topology.sys.ComputerSystem pObj = (com.seldelor.platform.model.topology.sys.ComputerSystem) com
						.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(intAttr1);;
				obj.setParent(pObj);
			}
			obj.setPhysicalLocationCode("StorageExtent-"+intAttr1);
			obj
					.setRealizedBy((com.seldelor.platform.model.topology.dev.RealizesExtent) com
							.ibm.cdb.topomgr.test.topology.dev.RealizesExtentTest.newInstance(intAttr1));
			obj.setRedundancyMethod("StorageExtent-"+intAttr1);
			obj.setTieredStorageClassLevel("StorageExtent-"+intAttr1);
			obj.setVirtual(true);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("StorageExtent-"+intAttr1);
			obj
					.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity) com
							.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(intAttr1));
			obj.setOslcChangeRegistrationTime(intAttr1 + 2110002533);
			obj.setOslcRegistrationTime(intAttr1 + 2110002533);
			Role[] _roles = new Role[1];
			_roles[0] = (com.seldelor.platform.model.topology.process.Role) com
					.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(intAttr1);;
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance) com
					.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(intAttr1);;
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("StorageExtent-"+intAttr1);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("StorageExtent-"+intAttr1);
			obj.setAdminState(intAttr1 + 2110002533);
			obj.setBidiFlag(intAttr1 + 2110002533);
			obj.setBidiFormat("StorageExtent-"+intAttr1);
			obj.setCmdbSource(null);
			obj.setContextIp("StorageExtent-"+intAttr1);
			obj.setDescription("StorageExtent-"+intAttr1);
			obj.setGuid(null);
			obj.setHierarchyDomain("StorageExtent-"+intAttr1);
			obj.setHierarchyType("StorageExtent-"+intAttr1);
			obj.setLabel("StorageExtent-"+intAttr1);
			obj.setLastStoredTime(intAttr1 + 2110002533);
			obj.setLocationTag("StorageExtent-"+intAttr1);
			obj.setSourceToken("StorageExtent-"+intAttr1);
		}
		catch (Exception ex)
		{
			// Any exception ends population at the failing setter and is only printed. The partly
			// filled extent stays cached and is still returned.
			ex.printStackTrace();
		}
	}
	
}
