/*
 * Builds and caches one populated VMWareCluster fixture for each integer instance number.
 * newInstance looks the number up in a static map. On a miss it creates the object through
 * ModelFactory, registers it here and with ComputerSystemClusterTest.addInstance, and then fills
 * it in init. init sets flags and number-derived strings and numbers. It also links related
 * fixtures that it fetches from the other test classes with the same number, so the objects built
 * for one number point at each other.
 */
package com.ibm.cdb.topomgr.test.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.CPUResourcePool;
import com.seldelor.platform.model.topology.process.MemoryResourcePool;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareCluster;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.CPUResourcePoolTest;
import com.ibm.cdb.topomgr.test.topology.process.MemoryResourcePoolTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemClusterTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class VMWareClusterTest extends ComputerSystemClusterTest
{
  /**
   * Static cache keyed by boxed instance number, shared by every caller in the JVM. Integer
   * equality means two calls with the same int reach the same entry.
   */
  private static Map instanceMap_ = new HashMap(13);

	/**
	* Special add method which also adds this object to the parent map.
	**/
	public static void addInstance(int instanceNum, VMWareCluster newInstance)
	{
		// Stores the object in this class's map and also passes it up to
		// ComputerSystemClusterTest.addInstance, so it is registered at the parent fixture level
		// too.
		instanceMap_.put(new Integer(instanceNum), newInstance);
		ComputerSystemClusterTest.addInstance(instanceNum, newInstance);
	}

	public static Object getInstance(int instanceNum)
	{
		// Returns null when the number was never added or the map has been replaced; newInstance
		// treats null as a miss.
		return instanceMap_.get(new Integer(instanceNum));
	}

	public static Object newInstance(int instanceNum)
	{
		Object result = getInstance(instanceNum);
		// The object is registered before init runs, so any newInstance call with this number made
		// during init returns this object instead of building a second one. If init stops early,
		// the partly filled object stays cached.
		if(result == null)
		{
			result = ModelFactory.newInstance(VMWareCluster.class);
			addInstance(instanceNum, (VMWareCluster)result);
			init((VMWareCluster)result, instanceNum);
		}
		return result;
	}

	/**
	* Use with caution!
	**/
	@Override
	public void clearInstanceMap()
	{
		// Only this class's map is swapped for an empty one, and the next newInstance builds a
		// fresh cluster. This call does not touch the parent class's map.
		instanceMap_ = new HashMap(13);
	}

  
	protected static void init(VMWareCluster m, int instanceNum)
	{
// Any exception from a setter or a nested fixture is printed and swallowed. The setters after the
// failing one are skipped, and the caller still receives the cached, partly filled object.
try{
    m.setDPMEnabled(true);
    m.setDRSEnabled(true);
    m.setHAEnabled(true);
    
		try
		{
			// Called only as a probe. An existing parent is kept, and AttributeNotSetException is
			// the signal to supply the DataCenter fixture for the same number.
			m.getParent();
		}
		catch(AttributeNotSetException e)
		{
			DataCenter pObj = (DataCenter)DataCenterTest.newInstance(instanceNum);
      m.setParent(pObj);
		}
		
		m.setRootCPUResourcePool((CPUResourcePool)CPUResourcePoolTest.newInstance(instanceNum));
		m.setRootMemoryResourcePool((MemoryResourcePool)MemoryResourcePoolTest.newInstance(instanceNum));
		ComputerSystem[] _computerSystems = new ComputerSystem[1];
		_computerSystems[0] = (ComputerSystem)ComputerSystemTest.newInstance(instanceNum);
		m.setComputerSystems(_computerSystems);
		
		
    // String attributes follow the pattern class name, dash, number; for example, instanceNum 3
    // gives "VMWareCluster-3". Values therefore differ between fixtures and can be traced back to
    // their number.
    m.setLoadBalancer("VMWareCluster-" + instanceNum);
		SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
		_deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(instanceNum);
		m.setDeployedComponents(_deployedComponents);
		
    // The group controller, the group member and the context object are each a separate
    // ModelObjectImpl built from the same fixed Guid string, not fixtures from other test classes.
    ModelObject _groupController = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
		m.setGroupController(_groupController);
    m.setBackwardCompatible(true);
    BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
		_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(instanceNum);
		m.setBizAppDescriptors(_bizAppDescriptors);
    m.setContainingGroup((SGroup)SGroupTest.newInstance(instanceNum));
    ModelObject[] _groupMembers = new ModelObject[1];
		_groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
		m.setGroupMembers(_groupMembers);
    m.setName("VMWareCluster-" + instanceNum);
    SGroup[] _subGroups = new SGroup[1];
		_subGroups[0] = (SGroup)SGroupTest.newInstance(instanceNum);
		m.setSubGroups(_subGroups);
    
		
		
    // OpenId, ScopedId and later XA, XD, CmdbSource and Guid are set to null explicitly rather
    // than left unset.
    m.setOpenId(null);
    ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
		m.setContextObject(_contextObject);
    m.setScopedId(null);
    
		
		
    m.setIsPlaceholder(true);
    m.setManagedSystemName("VMWareCluster-" + instanceNum);
    m.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(instanceNum));
    // Numeric attributes add the number to a fixed base in int arithmetic; for example,
    // instanceNum 3 gives 864245129. A very large instanceNum wraps around past Integer.MAX_VALUE.
    m.setOslcChangeRegistrationTime(864245126 + instanceNum);
    m.setOslcRegistrationTime(864245126 + instanceNum);
    Role[] _roles = new Role[1];
		_roles[0] = (Role)RoleTest.newInstance(instanceNum);
		m.setRoles(_roles);
		
		
    ServiceInstance[] _serviceInstances = new ServiceInstance[1];
		_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(instanceNum);
		m.setServiceInstances(_serviceInstances);
		
    m.setCDMSource("VMWareCluster-" + instanceNum);
    m.setXA(null);
    m.setXD(null);
    m.setAddressScope("VMWareCluster-" + instanceNum);
    m.setAdminState(864245126 + instanceNum);
    m.setBidiFlag(864245126 + instanceNum);
    m.setBidiFormat("VMWareCluster-" + instanceNum);
    m.setCmdbSource(null);
    m.setContextIp("VMWareCluster-" + instanceNum);
    m.setDescription("VMWareCluster-" + instanceNum);
    m.setGuid(null);
    m.setHierarchyDomain("VMWareCluster-" + instanceNum);
    m.setHierarchyType("VMWareCluster-" + instanceNum);
    m.setLabel("VMWareCluster-" + instanceNum);
    m.setLastStoredTime(864245126 + instanceNum);
    m.setLocationTag("VMWareCluster-" + instanceNum);
    m.setSourceToken("VMWareCluster-" + instanceNum);
    m.setCICategory("VMWareCluster-" + instanceNum);
    m.setCIRole(864245126 + instanceNum);
    m.setAssetID("VMWareCluster-" + instanceNum);
    m.setAssetTag("VMWareCluster-" + instanceNum);
    m.setConfigLastUpdate("VMWareCluster-" + instanceNum);
    m.setGeneralCIRole("VMWareCluster-" + instanceNum);
    m.setLastAuditState(864245126 + instanceNum);
    m.setLastAuditTime(864245126 + instanceNum);
    m.setLastLifecycleStateTime(864245126 + instanceNum);
    m.setLifecycleState(864245126 + instanceNum);
    m.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(instanceNum));
}catch(Exception ex){ex.printStackTrace();}
	}
	
}
