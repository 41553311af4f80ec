/*
 * Builds ServiceInfrastructure test objects and caches them by integer id. Each new object is
 * registered in this class's map and, through SGroupTest.addInstance, with the SGroup fixture
 * before init fills it. init links the object to the policy, ensemble, business-application
 * descriptor, group, role, service-instance and organizational-entity fixtures of the same id. It
 * also gives the object member, group-member and context objects built from one fixed Guid text.
 * Some links lead back to the object itself or to objects that point to it, and this works only
 * because registration comes before init.
 */
package com.ibm.cdb.topomgr.test.topology.service;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Ensemble;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInfrastructure;
import com.seldelor.platform.model.topology.service.ServiceInfrastructurePolicy;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.core.EnsembleTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.HashMap;
import java.util.Map;

/***************************************************************************
 * DESCRIPTION:
 * 
 * Initialize the ServiceInfrastructure instance.
 ****************************************************************************/
public class ServiceInfrastructureTest extends SGroupTest {
	//==========================================================================
	//                          Attributes
	//==========================================================================
	private static Map instanceMap_ = new HashMap(13);  //Keep track of the instances

	//==========================================================================
	//                          Identification Methods
	//==========================================================================
    public static void addInstance(int id, ServiceInfrastructure instance) {
        // Ids are boxed as Integer keys, and a second put with the same id replaces the stored
        // object.
        Integer i = new Integer(id);
        instanceMap_.put(i, instance);
        SGroupTest.addInstance(id, instance);
    }
    
    /**
     * Returns null when nothing is registered for the id, which makes newInstance create and
     * initialize a new object.
     */
    public static Object getInstance(int id) {
        Integer i = new Integer(id);
        return instanceMap_.get(i);
    }
    
	//==========================================================================
	//                          Construction Methods
	//==========================================================================
    
	public static Object newInstance(int id) {
		// A cached object is returned without rerunning init, so every fixture asking for this id
		// shares one infrastructure.
		Object obj = getInstance(id);
		if (obj == null) {
			obj = ModelFactory.newInstance(ServiceInfrastructure.class);
			addInstance(id, (ServiceInfrastructure) obj);
			init((ServiceInfrastructure) obj, id);
		}
		return obj;
	}
    	
    //==========================================================================
	//                          Clean Methods
	//==========================================================================
    /**
     * Reset the instance map
     */
    @Override
    public void clearInstanceMap() {
        // Only this class's map is replaced. What was handed to SGroupTest.addInstance is not
        // touched here.
        instanceMap_ = new HashMap(13);
    }
	//==========================================================================
	//                          Init ServiceInfrastructure Fields Methods
	//==========================================================================
	
	protected static void init (ServiceInfrastructure obj, int id) {
		// Failures are printed and swallowed, so a partly filled infrastructure can stay
		// registered.
		try {
			SGroup[] _subGroups = null;
			Role[] _roles = null;
			ServiceInstance[] _serviceInstances = null;
			ModelObject _modelObject = null;
			ModelObject _contextObject = null;
			ServiceInfrastructurePolicy[] _policies = null;
			BizAppDescriptor[] _bizAppDescriptors = null;
			BizAppDescriptor _bizAppDescriptor = null; 
			ServiceInfrastructure[] _serviceInfrastructuresContained = null;
			ServiceInfrastructure _serviceInfrastructureImpl = null;
			ServiceInstance[] _serviceInstancesSupported = null;
			ServiceInstance _serviceInstanceImpl = null;
			

			// Strings are "ServiceInfrastructure-" plus id, for example "ServiceInfrastructure-5"
			// for id 5.
			obj.setCategory("ServiceInfrastructure-" + id);
			// The default policy and the single policy-array entry come from the same fixture
			// call, so they are one cached object. If a performance policy was registered under
			// this id earlier, that subtype is what both receive.
			obj.setDefaultPolicy((ServiceInfrastructurePolicy) ServiceInfrastructurePolicyTest.newInstance(id));
			obj.setEnsemble((Ensemble) EnsembleTest.newInstance(id));

			_policies = new ServiceInfrastructurePolicy[1];
			_policies[0] = (ServiceInfrastructurePolicy) ServiceInfrastructurePolicyTest.newInstance(id);
			obj.setPolicies(_policies);

			// The instance is already registered, so this returns obj itself
			_serviceInfrastructuresContained = new ServiceInfrastructure[1];
			// obj therefore lists itself as its only contained infrastructure.
			_serviceInfrastructureImpl = (ServiceInfrastructure) ServiceInfrastructureTest.newInstance(id);
			_serviceInfrastructuresContained[0] = _serviceInfrastructureImpl;
			obj.setServiceInfrastructuresContained(_serviceInfrastructuresContained);

			_serviceInstancesSupported = new ServiceInstance[1];
			// The supported service instance and the one in the later service-instance array are
			// both requested from the service-instance fixture with this id.
			_serviceInstanceImpl = (ServiceInstance) ServiceInstanceTest.newInstance(id);
			_serviceInstancesSupported[0] = _serviceInstanceImpl;
			obj.setServiceInstancesSupported(_serviceInstancesSupported);
			obj.setActive(true);

			// The members, the group members and the context object each get a separate new
			// ModelObjectImpl built from the same Guid text. _modelObject is reassigned before its
			// second use.
			_modelObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			ModelObject[] _members = new ModelObject[1];
			_members[0] = _modelObject;
			obj.setMembers(_members);
			obj.setMigrationTargetGuid(null);
			obj.setBackwardCompatible(true);

			_bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptor = (BizAppDescriptor) BizAppDescriptorTest.newInstance(id);
			_bizAppDescriptors[0] = _bizAppDescriptor;
			obj.setBizAppDescriptors(_bizAppDescriptors);
			// Both the containing group and the single sub-group below are requested from the
			// SGroup fixture with this id, the same fixture that addInstance registered obj with.
			obj.setContainingGroup((SGroup) SGroupTest.newInstance(id));
			_modelObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			ModelObject[] _groupMembers = new ModelObject[1];
			_groupMembers[0] = _modelObject;
			obj.setGroupMembers(_groupMembers);
			obj.setName("ServiceInfrastructure-" + id);

			_subGroups = new SGroup[1];
			SGroup _subGroup = (SGroup) SGroupTest.newInstance(id);
			_subGroups[0] = _subGroup;
			obj.setSubGroups(_subGroups);
			obj.setOpenId(null);

			_contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("ServiceInfrastructure-" + id);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			// Numeric fields are 1238402968 plus id in int arithmetic. For id 5 this gives
			// 1238402973, and ids above 909080679 wrap to negative values.
			obj.setOslcChangeRegistrationTime(1238402968 + id);
			obj.setOslcRegistrationTime(1238402968 + id);

			// The role array holds one element from the role fixture with the same id.
			_roles = new Role[1];
			Role _role = (Role) RoleTest.newInstance(id);
			_roles[0] = _role;
			obj.setRoles(_roles);

			_serviceInstances = new ServiceInstance[1];
			ServiceInstance _serviceInstance = (ServiceInstance) ServiceInstanceTest.newInstance(id);
			_serviceInstances[0] = _serviceInstance;
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("ServiceInfrastructure-" + id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("ServiceInfrastructure-" + id);
			obj.setAdminState(1238402968 + id);
			obj.setBidiFlag(1238402968 + id);
			obj.setBidiFormat("ServiceInfrastructure-" + id);
			obj.setCmdbSource(null);
			obj.setContextIp("ServiceInfrastructure-" + id);
			obj.setDescription("ServiceInfrastructure-" + id);
			obj.setGuid(null);
			obj.setHierarchyDomain("ServiceInfrastructure-" + id);
			obj.setHierarchyType("ServiceInfrastructure-" + id);
			obj.setLabel("ServiceInfrastructure-" + id);
			obj.setLastStoredTime(1238402968 + id);
			obj.setLocationTag("ServiceInfrastructure-" + id);
			obj.setSourceToken("ServiceInfrastructure-" + id);
			// The CI, asset, audit and lifecycle fields that follow are set only in this fixture
			// among those here, and they use the same string and offset patterns.
			obj.setCICategory("ServiceInfrastructure-" + id);
			obj.setCIRole(1238402968 + id);
			obj.setAssetID("ServiceInfrastructure-" + id);
			obj.setAssetTag("ServiceInfrastructure-" + id);
			obj.setConfigLastUpdate("ServiceInfrastructure-" + id);
			obj.setGeneralCIRole("ServiceInfrastructure-" + id);
			obj.setLastAuditState(1238402968 + id);
			obj.setLastAuditTime(1238402968 + id);
			obj.setLastLifecycleStateTime(1238402968 + id);
			obj.setLifecycleState(1238402968 + id);
			// The primary owner and the org entity both come from the organizational-entity
			// fixture with the same id.
			obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
