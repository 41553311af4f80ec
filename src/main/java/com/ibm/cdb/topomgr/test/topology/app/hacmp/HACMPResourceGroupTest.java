/*
 * Builds and caches one HACMPResourceGroup test object per integer suffix and fills it with
 * related objects and values derived from that suffix. newInstance creates and initializes an
 * object only when the suffix is missing from the cache. The object is stored before init runs,
 * and init reaches HACMPLocalResourceGroupTest and HACMPNodeTest, whose inits call back into this
 * class for the same suffix. Those calls get the cached object, which keeps the three classes from
 * recursing without end. Each new instance is also registered with ServiceGroupTest under the same
 * suffix.
 */
package com.ibm.cdb.topomgr.test.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.hacmp.HACMPAppResource;
import com.seldelor.platform.model.topology.app.hacmp.HACMPCluster;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalResourceGroup;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
import com.seldelor.platform.model.topology.app.hacmp.HACMPResourceGroup;
import com.seldelor.platform.model.topology.app.hacmp.ServiceIPLabel;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.model.topology.sys.ServiceGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.ITSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceGroupTest;

import java.util.HashMap;
import java.util.Map;

public class HACMPResourceGroupTest extends ServiceGroupTest {
	/**
	 * Static cache keyed by boxed suffix, shared by all callers until clearInstanceMap replaces
	 * it.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Caches the group here and passes it to ServiceGroupTest.addInstance under the same suffix,
	 * so it is registered in both places; a repeated suffix overwrites this map's earlier entry.
	 */
	public static void addInstance(int suffix, HACMPResourceGroup instance) {
		instanceMap_.put(new Integer(suffix), instance);
		ServiceGroupTest.addInstance(suffix, instance);
	}
	
	/**
	 * Null means no group has been built for that suffix yet.
	 */
	public static Object getInstance(int suffix) {
		return instanceMap_.get(new Integer(suffix));
	}	
	
	/**
	 * Returns any cached object unchanged, including one whose init is still running or stopped
	 * early on an exception.
	 */
	public static Object newInstance(int suffix) {
		Object obj = getInstance(suffix);
		
		if(obj == null) {
			obj = ModelFactory.newInstance(HACMPResourceGroup.class);
			// Caching first is required: the local resource group built in init asks for its
			// parent through this class with the same suffix, and only this entry stops it from
			// starting a second resource group.
			addInstance(suffix, (HACMPResourceGroup) obj);
			init((HACMPResourceGroup) obj, suffix);
		}
		
		return obj;
	}
	
	/**
	 * Resets only this class's cache; it does not undo the registration passed to
	 * ServiceGroupTest.addInstance or change objects already linked together.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}
	
	/**
	* This method is used for initialize HACMPResourceGroup with test data.
	*/
	protected static void init(HACMPResourceGroup obj, int suffixNumber) {
		// All setters share one catch-all, so an exception partway through leaves the rest unset
		// while the group remains cached.
		try {
			HACMPAppResource[] _appResources = new HACMPAppResource[1];
            _appResources[0] = (HACMPAppResource)HACMPAppResourceTest.newInstance(suffixNumber);
            obj.setAppResources(_appResources);
			// Numeric attributes all use suffix minus 766260604; suffix 1 gives -766260603, and a
			// suffix below -1381223044 underflows and wraps to a large positive value.
			obj.setFallbackPolicy(suffixNumber - 766260604);
			obj.setFalloverPolicy(suffixNumber - 766260604);
			FileSystem[] _fileSystems = new FileSystem[1];
            _fileSystems[0] = (FileSystem)FileSystemTest.newInstance(suffixNumber);
            obj.setFileSystems(_fileSystems);
			obj.setGlobalState(suffixNumber - 766260604);
			HACMPLocalResourceGroup[] _localResourceGroups = new HACMPLocalResourceGroup[1];
            // The local resource group for this suffix may already exist and be mid-init, for
            // example when this call started from that group's own parent lookup.
            _localResourceGroups[0] = (HACMPLocalResourceGroup)HACMPLocalResourceGroupTest.newInstance(suffixNumber);
            obj.setLocalResourceGroups(_localResourceGroups);
			HACMPNode[] _nodes = new HACMPNode[1];
            // HACMPNodeTest caches by suffix, so this node and the primary node set below are the
            // same object.
            _nodes[0] = (HACMPNode)HACMPNodeTest.newInstance(suffixNumber);
            obj.setNodes(_nodes);
			
			// set parent
			try {
				// An AttributeNotSetException from getParent means no parent yet, and only then is
				// the cluster for this suffix attached.
				obj.getParent();
			} catch (AttributeNotSetException anse) {
				HACMPCluster pObj = (HACMPCluster) HACMPClusterTest.newInstance(suffixNumber);
				obj.setParent(pObj);
			}			
			
			obj.setPrimaryNode((HACMPNode)HACMPNodeTest.newInstance(suffixNumber));
			ServiceIPLabel[] _serviceIpLabels = new ServiceIPLabel[1];
            _serviceIpLabels[0] = (ServiceIPLabel)ServiceIPLabelTest.newInstance(suffixNumber);
            obj.setServiceIpLabels(_serviceIpLabels);
			obj.setSitePolicy(suffixNumber - 766260604);
			obj.setStartupPolicy(suffixNumber - 766260604);
			StorageVolume[] _storageVolumes = new StorageVolume[1];
            _storageVolumes[0] = (StorageVolume)StorageVolumeTest.newInstance(suffixNumber);
            obj.setStorageVolumes(_storageVolumes);
			ServiceGroup[] _childGroups = new ServiceGroup[1];
            // Child and parent group lists each get one element from ServiceGroupTest.newInstance
            // for the same suffix.
            _childGroups[0] = (ServiceGroup)ServiceGroupTest.newInstance(suffixNumber);
            obj.setChildGroups(_childGroups);
			ServiceGroup[] _parentGroups = new ServiceGroup[1];
            _parentGroups[0] = (ServiceGroup)ServiceGroupTest.newInstance(suffixNumber);
            obj.setParentGroups(_parentGroups);
			obj.setURL("HACMPResourceGroup-" + suffixNumber);
            ModelObject[] _components = new ModelObject[1];
            // Components, group members and the context object each get a new ModelObjectImpl from
            // the same fixed Guid string.
            _components[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setComponents(_components);
			obj.setContact("HACMPResourceGroup-" + suffixNumber);
			obj.setContainingSystem((ITSystem)ITSystemTest.newInstance(suffixNumber));
			obj.setDynamicInfrastructure(true);
			// These attributes are explicitly set to null instead of suffix-based values.
			obj.setMigrationTargetGuid(null);
			obj.setBackwardCompatible(true);		
    		BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(suffixNumber);
            obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setContainingGroup((SGroup)SGroupTest.newInstance(suffixNumber));
			ModelObject[] _groupMembers = new ModelObject[1];
            _groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupMembers(_groupMembers);
			obj.setName("HACMPResourceGroup-" + suffixNumber);
			SGroup[] _subGroups = new SGroup[1];
            _subGroups[0] = (SGroup)SGroupTest.newInstance(suffixNumber);
            obj.setSubGroups(_subGroups);
			obj.setOpenId(null);
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("HACMPResourceGroup-" + suffixNumber);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(suffixNumber));
			obj.setOslcChangeRegistrationTime(suffixNumber - 766260604);
			obj.setOslcRegistrationTime(suffixNumber - 766260604);
    		Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(suffixNumber);
            obj.setRoles(_roles);
    		ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(suffixNumber);
            obj.setServiceInstances(_serviceInstances);		
			obj.setCDMSource("HACMPResourceGroup-" + suffixNumber);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("HACMPResourceGroup-" + suffixNumber);
			obj.setAdminState(suffixNumber - 766260604);
			obj.setBidiFlag(suffixNumber - 766260604);
			obj.setBidiFormat("HACMPResourceGroup-" + suffixNumber);
			obj.setCmdbSource(null);
			obj.setContextIp("HACMPResourceGroup-" + suffixNumber);
			obj.setDescription("HACMPResourceGroup-" + suffixNumber);
			obj.setGuid(null);
			obj.setHierarchyDomain("HACMPResourceGroup-" + suffixNumber);
			obj.setHierarchyType("HACMPResourceGroup-" + suffixNumber);
			obj.setLabel("HACMPResourceGroup-" + suffixNumber);
			obj.setLastStoredTime(suffixNumber - 766260604);
			obj.setLocationTag("HACMPResourceGroup-" + suffixNumber);
			obj.setSourceToken("HACMPResourceGroup-" + suffixNumber);
			obj.setCICategory("HACMPResourceGroup-" + suffixNumber);
			obj.setCIRole(suffixNumber - 766260604);
			obj.setAssetID("HACMPResourceGroup-" + suffixNumber);
			obj.setAssetTag("HACMPResourceGroup-" + suffixNumber);
			obj.setConfigLastUpdate("HACMPResourceGroup-" + suffixNumber);
			obj.setGeneralCIRole("HACMPResourceGroup-" + suffixNumber);
			obj.setLastAuditState(suffixNumber - 766260604);
			obj.setLastAuditTime(suffixNumber - 766260604);
			obj.setLastLifecycleStateTime(suffixNumber - 766260604);
			obj.setLifecycleState(suffixNumber - 766260604);			
			// The primary owner is requested from OrganizationalEntityTest with the same suffix
			// used for the org entity.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(suffixNumber));
		} catch (Exception e) {
			// The error is only printed, so callers of newInstance receive the object with no sign
			// that init was cut short.
			e.printStackTrace();
		}
	}
}
