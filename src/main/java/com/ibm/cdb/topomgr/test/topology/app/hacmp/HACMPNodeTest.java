/*
 * Builds and caches one HACMPNode test object per integer suffix, wiring it to a cluster manager,
 * local app resources, a local resource group, addresses, heartbeat elements, a parent cluster,
 * storage and a computer system for the same suffix. newInstance creates and initializes an object
 * only when the suffix is not cached yet. Caching happens before init, so when
 * HACMPLocalResourceGroupTest.init asks this class for the node of the same suffix it gets this
 * half-built node back, which ends the mutual recursion between the two classes.
 */
package com.ibm.cdb.topomgr.test.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.app.hacmp.HACMPCluster;
import com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetworkElement;
import com.seldelor.platform.model.topology.app.hacmp.HACMPClusterManager;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalAppResource;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalResourceGroup;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.admin.SiteInfoTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class HACMPNodeTest extends JdoTestBase {
	/**
	 * Static cache keyed by boxed suffix, shared across all callers until clearInstanceMap
	 * replaces it.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Unlike the resource group helpers, this registers the node only in its own map.
	 */
	public static void addInstance(int suffix, HACMPNode instance) {
		instanceMap_.put(new Integer(suffix), instance);
	}
	
	/**
	 * Returns null for a suffix that has not been built; Integer keys match by value.
	 */
	public static Object getInstance(int suffix) {
		return instanceMap_.get(new Integer(suffix));
	}
	
	/**
	 * A cached hit is returned even if its init is still in progress up the call stack or stopped
	 * on an exception.
	 */
	public static Object newInstance(int suffix) {
		Object obj = getInstance(suffix);
		
		if(obj == null) {
			obj = ModelFactory.newInstance(HACMPNode.class);
			// Must run before init: the local resource group created in init calls
			// HACMPNodeTest.newInstance with the same suffix, and without this entry the two inits
			// would keep creating each other until the stack overflows.
			addInstance(suffix, (HACMPNode) obj);
			init((HACMPNode) obj, suffix);
		}
		
		return obj;
	}
	
	/**
	 * Only swaps this class's map; objects already handed out keep their links to each other.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}
	
	/**
	* This method is used for initialize HACMPNode with test data.
	*/
	protected static void init(HACMPNode obj, int suffixNumber) {
		// One catch-all covers every setter, so the first exception leaves every later attribute
		// unset while the node stays cached.
		try {
			obj.setClusterManager((HACMPClusterManager)HACMPClusterManagerTest.newInstance(suffixNumber));
			HACMPLocalAppResource[] _localAppResources = new HACMPLocalAppResource[1];
            _localAppResources[0] = (HACMPLocalAppResource)HACMPLocalAppResourceTest.newInstance(suffixNumber);
            obj.setLocalAppResources(_localAppResources);
			HACMPLocalResourceGroup[] _localResourceGroups = new HACMPLocalResourceGroup[1];
            // Building the local resource group leads back here for the same suffix; it receives
            // this node, which at that point has only its cluster manager and local app resources
            // set.
            _localResourceGroups[0] = (HACMPLocalResourceGroup)HACMPLocalResourceGroupTest.newInstance(suffixNumber);
            obj.setLocalResourceGroups(_localResourceGroups);
			IpAddress[] _networkAddresses = new IpAddress[1];
            _networkAddresses[0] = (IpAddress)IpAddressTest.newInstance(suffixNumber);
            obj.setNetworkAddresses(_networkAddresses);
			HACMPClusterHeartbeatNetworkElement[] _networkElements = new HACMPClusterHeartbeatNetworkElement[1];
            _networkElements[0] = (HACMPClusterHeartbeatNetworkElement)HACMPClusterHeartbeatNetworkElementTest.newInstance(suffixNumber);
            obj.setNetworkElements(_networkElements);
			
			// set parent
			try {
				// getParent throws AttributeNotSetException when no parent is set, so a parent
				// cluster is created only then and an existing parent is left alone.
				obj.getParent();
			} catch (AttributeNotSetException anse) {
				HACMPCluster pObj = (HACMPCluster) HACMPClusterTest.newInstance(suffixNumber);
				obj.setParent(pObj);
			}
			
			obj.setSiteInfo((SiteInfo)SiteInfoTest.newInstance(suffixNumber));
			// Numeric attributes use suffix plus 1939783983 in int arithmetic; suffix 1 gives
			// 1939783984, and any suffix above 207699664 passes Integer.MAX_VALUE and wraps to a
			// negative value.
			obj.setState(suffixNumber + 1939783983);
			StorageVolume[] _storageVolumes = new StorageVolume[1];
            _storageVolumes[0] = (StorageVolume)StorageVolumeTest.newInstance(suffixNumber);
            obj.setStorageVolumes(_storageVolumes);
			obj.setSystem((ComputerSystem)ComputerSystemTest.newInstance(suffixNumber));
    		BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(suffixNumber);
            obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setName("HACMPNode-" + suffixNumber);
			// Provider and context object are two separate ModelObjectImpl instances built from
			// the same fixed Guid string.
			ModelObject _provider = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setProvider(_provider);
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			// The scoped id, XA, XD, cmdb source and guid are deliberately left null rather than
			// given suffix-based values.
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("HACMPNode-" + suffixNumber);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(suffixNumber));
			obj.setOslcChangeRegistrationTime(suffixNumber + 1939783983);
			obj.setOslcRegistrationTime(suffixNumber + 1939783983);
    		Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(suffixNumber);
            obj.setRoles(_roles);
    		ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(suffixNumber);
            obj.setServiceInstances(_serviceInstances);		
			obj.setCDMSource("HACMPNode-" + suffixNumber);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("HACMPNode-" + suffixNumber);
			obj.setAdminState(suffixNumber + 1939783983);
			obj.setBidiFlag(suffixNumber + 1939783983);
			obj.setBidiFormat("HACMPNode-" + suffixNumber);
			obj.setCmdbSource(null);
			obj.setContextIp("HACMPNode-" + suffixNumber);
			obj.setDescription("HACMPNode-" + suffixNumber);
			obj.setGuid(null);
			obj.setHierarchyDomain("HACMPNode-" + suffixNumber);
			obj.setHierarchyType("HACMPNode-" + suffixNumber);
			obj.setLabel("HACMPNode-" + suffixNumber);
			obj.setLastStoredTime(suffixNumber + 1939783983);
			obj.setLocationTag("HACMPNode-" + suffixNumber);
			obj.setSourceToken("HACMPNode-" + suffixNumber);
		} catch (Exception e) {
			// The exception is printed and swallowed, so newInstance returns the node regardless.
			e.printStackTrace();
		}
	}
}
