/*
 * Builds and caches one populated StorageVolume test fixture per integer key. It extends
 * StorageExtentTest but keeps its own static map. Each new volume is registered in both maps, so
 * StorageExtentTest.newInstance with the same key returns the volume. newInstance registers the
 * object before init runs, and init asks StorageVolumeTest for volumes with the same key. As a
 * result, the mirrored, mirroring, replicate and replication-source links all point back at the
 * volume itself. init sets the volume-specific attributes and also the inherited extent
 * attributes, using this class's own numeric offset.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.SCSIPath;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.dev.vios.MpioPath;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

public class StorageVolumeTest extends com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest
{
	
	/**
	 * This field hides the superclass field of the same name. The two maps are independent, and
	 * this one holds only volumes.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	/**
	 * Writes the volume into this map and into StorageExtentTest's map, so extent lookups for the
	 * key find it too.
	 */
	public static void addInstance(int intAttrVal,StorageVolume instance)
	{
		instanceMap_.put(new Integer(intAttrVal),instance);
		com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest.addInstance(intAttrVal,instance);
	}
	
	/**
	 * Reads only this class's map, so an extent created by StorageExtentTest under the same key is
	 * not returned here.
	 */
	public static Object getInstance(int intAttrVal)
	{
		return instanceMap_.get(new Integer(intAttrVal));
	}
	
	public static Object newInstance(int intAttrVal)
	{
		Object obj = getInstance(intAttrVal);
		if ( obj == null )
		{	
			obj = ModelFactory.newInstance(StorageVolume.class);
			// The registration must come before init. init calls StorageVolumeTest.newInstance
			// with the same key four times, and each call finds this object. Without the
			// registration, each call would create another volume and recurse without end.
			addInstance(intAttrVal,(StorageVolume)obj);
			init((StorageVolume)obj ,intAttrVal);
			
		}
		
		return obj;
	}
	
	/**
	 * Resets only this class's map. Volumes copied into StorageExtentTest's map remain there until
	 * that class's map is replaced.
	 */
	@Override
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}
	
	/**
	 * Strings become "StorageVolume-" plus the key, and numbers are the key plus -1706803883, so
	 * key 1 gives -1706803882. The int addition wraps below -440679765: key -440679766 gives
	 * 2147483647. The XA, XD, CMDB source and guid attributes are set to null.
	 */
	protected static void init(StorageVolume obj,int intAttr1)
	{
		try
		{
			obj.setIOGroup("StorageVolume-"+intAttr1);
			obj.setAllocationState(intAttr1 + -1706803883);
			obj.setDeviceAddress("StorageVolume-"+intAttr1);
			obj.setEmulationMode(intAttr1 + -1706803883);
			SCSIPath[] _hostPaths = new SCSIPath[1];
			_hostPaths[0] = (com.seldelor.platform.model.topology.dev.SCSIPath) com
					.ibm.cdb.topomgr.test.topology.dev.SCSIPathTest.newInstance(intAttr1);;
			obj.setHostPaths(_hostPaths);
			obj.setIeeeUniqueVolumeName("StorageVolume-"+intAttr1);
			// newInstance returns the volume now being built, so this array holds the volume
			// itself. The same holds for the mirroring volume, the replicate array and the
			// replication source below.
			StorageVolume[] _mirroredVolumes = new StorageVolume[1];
			_mirroredVolumes[0] = (com.seldelor.platform.model.topology.dev.StorageVolume) com
					.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest.newInstance(intAttr1);;
			obj.setMirroredVolumes(_mirroredVolumes);
			obj
					.setMirroringVolume((com.seldelor.platform.model.topology.dev.StorageVolume) com
							.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest.newInstance(intAttr1));
			MpioPath[] _mpioPaths = new MpioPath[1];
			_mpioPaths[0] = (com.seldelor.platform.model.topology.dev.vios.MpioPath) com
					.ibm.cdb.topomgr.test.topology.dev.vios.MpioPathTest.newInstance(intAttr1);;
			obj.setMpioPaths(_mpioPaths);
			obj.setNumOfCylinders("StorageVolume-"+intAttr1);
			obj.setNumStalePartitions(intAttr1 + -1706803883);
			// Paths and host paths both come from SCSIPathTest.newInstance with the same key.
			SCSIPath[] _paths = new SCSIPath[1];
			_paths[0] = (com.seldelor.platform.model.topology.dev.SCSIPath) com
					.ibm.cdb.topomgr.test.topology.dev.SCSIPathTest.newInstance(intAttr1);;
			obj.setPaths(_paths);
			obj.setPvid("StorageVolume-"+intAttr1);
			StorageVolume[] _replicate = new StorageVolume[1];
			_replicate[0] = (com.seldelor.platform.model.topology.dev.StorageVolume) com
					.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest.newInstance(intAttr1);;
			obj.setReplicate(_replicate);
			obj
					.setReplicationSource((com.seldelor.platform.model.topology.dev.StorageVolume) com
							.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest.newInstance(intAttr1));
			obj.setSerialNumber("StorageVolume-"+intAttr1);
			obj.setStorageTier(intAttr1 + -1706803883);
			obj.setStorageType(intAttr1 + -1706803883);
			obj.setSystemPState(intAttr1 + -1706803883);
			obj.setType("StorageVolume-"+intAttr1);
			obj.setViosUDID("StorageVolume-"+intAttr1);
			obj.setVolser("StorageVolume-"+intAttr1);
			obj.setVolumeGroupName("StorageVolume-"+intAttr1);
			obj.setVolumeReplication("StorageVolume-"+intAttr1);
			// The extent-level attributes are set here directly with volume values.
			// StorageExtentTest.init is not called, so none of its offset or "StorageExtent-"
			// strings appear on a volume.
			obj.setLUN(intAttr1 + -1706803883);
			obj.setVPDPage83Data("StorageVolume-"+intAttr1);
			BasedOnExtent[] _basedOn = new BasedOnExtent[1];
			_basedOn[0] = (com.seldelor.platform.model.topology.dev.BasedOnExtent) com
					.ibm.cdb.topomgr.test.topology.dev.BasedOnExtentTest.newInstance(intAttr1);;
			obj.setBasedOn(_basedOn);
			obj.setBlockSize(intAttr1 + -1706803883);
			obj.setCapacity(intAttr1 + -1706803883);
			obj
					.setController((com.seldelor.platform.model.topology.dev.ProtocolController) com
							.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest.newInstance(intAttr1));
			obj.setDeviceID("StorageVolume-"+intAttr1);
			obj.setFreeSpace(intAttr1 + -1706803883);
			obj.setName("StorageVolume-"+intAttr1);
			obj.setNumOfBlocks(intAttr1 + -1706803883);
			// A ComputerSystem parent is fetched only when reading the parent throws
			// AttributeNotSetException.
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
			obj.setPhysicalLocationCode("StorageVolume-"+intAttr1);
			obj
					.setRealizedBy((com.seldelor.platform.model.topology.dev.RealizesExtent) com
							.ibm.cdb.topomgr.test.topology.dev.RealizesExtentTest.newInstance(intAttr1));
			obj.setRedundancyMethod("StorageVolume-"+intAttr1);
			obj.setTieredStorageClassLevel("StorageVolume-"+intAttr1);
			obj.setVirtual(true);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("StorageVolume-"+intAttr1);
			obj
					.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity) com
							.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(intAttr1));
			obj.setOslcChangeRegistrationTime(intAttr1 + -1706803883);
			obj.setOslcRegistrationTime(intAttr1 + -1706803883);
			Role[] _roles = new Role[1];
			_roles[0] = (com.seldelor.platform.model.topology.process.Role) com
					.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(intAttr1);;
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance) com
					.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(intAttr1);;
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("StorageVolume-"+intAttr1);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("StorageVolume-"+intAttr1);
			obj.setAdminState(intAttr1 + -1706803883);
			obj.setBidiFlag(intAttr1 + -1706803883);
			obj.setBidiFormat("StorageVolume-"+intAttr1);
			obj.setCmdbSource(null);
			obj.setContextIp("StorageVolume-"+intAttr1);
			obj.setDescription("StorageVolume-"+intAttr1);
			obj.setGuid(null);
			obj.setHierarchyDomain("StorageVolume-"+intAttr1);
			obj.setHierarchyType("StorageVolume-"+intAttr1);
			obj.setLabel("StorageVolume-"+intAttr1);
			obj.setLastStoredTime(intAttr1 + -1706803883);
			obj.setLocationTag("StorageVolume-"+intAttr1);
			obj.setSourceToken("StorageVolume-"+intAttr1);
		}
		catch (Exception ex)
		{
			// Any exception stops population at the failing setter and is only printed. The partly
			// filled volume remains in both maps.
			ex.printStackTrace();
		}
	}
	
}
