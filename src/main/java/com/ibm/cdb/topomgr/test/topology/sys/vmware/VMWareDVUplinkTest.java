/*
 * Builds and caches one populated VMWareDVUplink fixture for each instance number. newInstance
 * checks a static map. On a miss it creates the object through ModelFactory, registers it here and
 * with SLogicalGroupTest.addInstance, and then fills it in init. init links the uplink to the L2
 * interface, port group, deployable component, group, role and service fixtures fetched with the
 * same number, and sets string and numeric attributes derived from that number.
 */
package com.ibm.cdb.topomgr.test.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDVUplink;
import com.seldelor.platform.model.topology.sys.vmware.VMWarePortGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.L2InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;

import java.util.HashMap;
import java.util.Map;

public class VMWareDVUplinkTest extends SLogicalGroupTest
{
  /**
   * Static per-class cache whose keys are boxed ints, so equal numbers share one entry across all
   * callers.
   */
  private static Map instanceMap_ = new HashMap(13);

	/**
	* Special add method which also adds this object to the parent map.
	**/
	public static void addInstance(int instanceNum, VMWareDVUplink newInstance)
	{
		instanceMap_.put(new Integer(instanceNum), newInstance);
		// Also hands the object to SLogicalGroupTest.addInstance, so it is registered with the
		// parent fixture class as well as here.
		SLogicalGroupTest.addInstance(instanceNum, newInstance);
	}

	public static Object getInstance(int instanceNum)
	{
		return instanceMap_.get(new Integer(instanceNum));
	}

	public static Object newInstance(int instanceNum)
	{
		Object result = getInstance(instanceNum);
		// Adding the object before init means a lookup of the same number during init gets this
		// object back. If init fails partway, the object is still cached.
		if(result == null)
		{
			result = ModelFactory.newInstance(VMWareDVUplink.class);
			addInstance(instanceNum, (VMWareDVUplink)result);
			init((VMWareDVUplink)result, instanceNum);
		}
		return result;
	}

	/**
	* Use with caution!
	**/
	@Override
	public void clearInstanceMap()
	{
		// Only this class's map is replaced; the parent class's registration is left as it is by
		// this call.
		instanceMap_ = new HashMap(13);
	}

  
	protected static void init(VMWareDVUplink m, int instanceNum)
	{
// Exceptions are printed and swallowed, so the setters after a failing one never run, yet
// newInstance still returns the object.
try{
		L2Interface[] _l2Interfaces = new L2Interface[1];
		_l2Interfaces[0] = (L2Interface)L2InterfaceTest.newInstance(instanceNum);
		m.setL2Interfaces(_l2Interfaces);
		
		try
		{
			// Probe only. An existing parent is kept; AttributeNotSetException leads to setting
			// the VMWarePortGroup fixture with the same number as the parent.
			m.getParent();
		}
		catch(AttributeNotSetException e)
		{
			VMWarePortGroup pObj = (VMWarePortGroup)VMWarePortGroupTest.newInstance(instanceNum);
      m.setParent(pObj);
		}
		
		
		SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
		_deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(instanceNum);
		m.setDeployedComponents(_deployedComponents);
		
    // The controller, the group member and the context object are separate ModelObjectImpl
    // instances that share one fixed Guid string.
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
    // Strings are the class name, a dash and the number; for example, instanceNum 7 gives
    // "VMWareDVUplink-7".
    m.setName("VMWareDVUplink-" + instanceNum);
    SGroup[] _subGroups = new SGroup[1];
		_subGroups[0] = (SGroup)SGroupTest.newInstance(instanceNum);
		m.setSubGroups(_subGroups);
    
		
		
    // OpenId, ScopedId, XA, XD, CmdbSource and Guid are set to null explicitly.
    m.setOpenId(null);
    ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
		m.setContextObject(_contextObject);
    m.setScopedId(null);
    
		
		
    m.setIsPlaceholder(true);
    m.setManagedSystemName("VMWareDVUplink-" + instanceNum);
    m.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(instanceNum));
    // The base here is negative: instanceNum 3 gives -499744226, and any instanceNum below
    // 499744229 keeps the result negative.
    m.setOslcChangeRegistrationTime(-499744229 + instanceNum);
    m.setOslcRegistrationTime(-499744229 + instanceNum);
    Role[] _roles = new Role[1];
		_roles[0] = (Role)RoleTest.newInstance(instanceNum);
		m.setRoles(_roles);
		
		
    ServiceInstance[] _serviceInstances = new ServiceInstance[1];
		_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(instanceNum);
		m.setServiceInstances(_serviceInstances);
		
    m.setCDMSource("VMWareDVUplink-" + instanceNum);
    m.setXA(null);
    m.setXD(null);
    m.setAddressScope("VMWareDVUplink-" + instanceNum);
    m.setAdminState(-499744229 + instanceNum);
    m.setBidiFlag(-499744229 + instanceNum);
    m.setBidiFormat("VMWareDVUplink-" + instanceNum);
    m.setCmdbSource(null);
    m.setContextIp("VMWareDVUplink-" + instanceNum);
    m.setDescription("VMWareDVUplink-" + instanceNum);
    m.setGuid(null);
    m.setHierarchyDomain("VMWareDVUplink-" + instanceNum);
    m.setHierarchyType("VMWareDVUplink-" + instanceNum);
    m.setLabel("VMWareDVUplink-" + instanceNum);
    m.setLastStoredTime(-499744229 + instanceNum);
    m.setLocationTag("VMWareDVUplink-" + instanceNum);
    // Initialisation ends after the source token; unlike the cluster fixture, no CI, asset, audit
    // or lifecycle attributes are set here.
    m.setSourceToken("VMWareDVUplink-" + instanceNum);
    
}catch(Exception ex){ex.printStackTrace();}
	}
	
}
