/*
 * Builds ServiceInfrastructurePolicy test objects and caches them by integer id. newInstance
 * returns the object in this class's map if there is one. Otherwise it creates one through
 * ModelFactory, registers it here and in the ServiceElementTest map, and then fills its fields.
 * The performance-policy fixture also registers into this map, so a lookup here may return that
 * subtype for the same id. init ties the policy to the service-class and service-infrastructure
 * fixtures of the same id. Both of those call back into this fixture, the service class only when
 * its parent is unset, and they get the registered object instead of starting a new construction.
 */
package com.ibm.cdb.topomgr.test.topology.service;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInfrastructure;
import com.seldelor.platform.model.topology.service.ServiceInfrastructurePolicy;
import com.seldelor.platform.model.topology.service.ServiceInfrastructureServiceClass;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;

import java.util.HashMap;
import java.util.Map;

/***************************************************************************
 * DESCRIPTION:
 * 
 * Initialize the ServiceInfrastructurePolicy instance.
 ****************************************************************************/
public class ServiceInfrastructurePolicyTest extends ServiceElementTest {
	//==========================================================================
	//                          Attributes
	//==========================================================================
	private static Map instanceMap_ = new HashMap(13);  //Keep track of the instances

	//==========================================================================
	//                          Identification Methods
	//==========================================================================
    public static void addInstance(int id, ServiceInfrastructurePolicy instance) {
        // The same object also goes into the ServiceElementTest map under this id, where it
        // replaces any element, policy or service class stored there before under that id.
        Integer i = new Integer(id);
        instanceMap_.put(i, instance);
        ServiceElementTest.addInstance(id, instance);
    }
    
    /**
     * Returns null when nothing is registered for the id. It may return a performance policy if
     * that fixture registered one under the same id.
     */
    public static Object getInstance(int id) {
        Integer i = new Integer(id);
        return instanceMap_.get(i);
    }
    
	//==========================================================================
	//                          Construction Methods
	//==========================================================================
    
	public static Object newInstance(int id) {
		// Registering before init is what ends the cycle from policy to service class to policy.
		// When the service class's init asks for the policy with this id, it finds this object.
		Object obj = getInstance(id);
		if (obj == null) {
			obj = ModelFactory.newInstance(ServiceInfrastructurePolicy.class);
			addInstance(id, (ServiceInfrastructurePolicy) obj);
			init((ServiceInfrastructurePolicy) obj, id);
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
        // Only this class's map is replaced. Entries copied into the ServiceElementTest map remain
        // there.
        instanceMap_ = new HashMap(13);
    }
	//==========================================================================
	//                          Init ServiceInfrastructurePolicy Fields Methods
	//==========================================================================
	
	protected static void init (ServiceInfrastructurePolicy obj, int id) {
		// Failures are printed and swallowed, so a partly filled policy can stay registered.
		try {
			Role[] _roles = null;
			ServiceInstance[] _serviceInstances = null;
			Role _role = null;
			ServiceInstance _serviceInstance = null;
			ServiceInfrastructureServiceClass[] _serviceClasses = null;
			ServiceInfrastructureServiceClass _serviceClass = null;
			
			// If the service class with this id does not exist yet, its init runs now. When its
			// parent is unset, it takes this policy as its parent, because this policy is already
			// registered.
			obj.setDefaultServiceClass((ServiceInfrastructureServiceClass) ServiceInfrastructureServiceClassTest.newInstance(id));
			// Likewise, if the infrastructure is new, its init receives this policy both as its
			// default policy and as its only listed policy.
			obj.setInfrastructureEvaluated((ServiceInfrastructure) ServiceInfrastructureTest.newInstance(id));
			// Numeric fields are 244647658 plus id in int arithmetic. For id 5 this gives
			// 244647663, and ids above 1902835989 wrap to negative values.
			obj.setRevision(244647658 + id);

			_serviceClasses = new ServiceInfrastructureServiceClass[1];
			// This repeats the fixture call made for the default service class, so the array's
			// only entry is that same cached object.
			_serviceClass = (ServiceInfrastructureServiceClass) ServiceInfrastructureServiceClassTest.newInstance(id);
			_serviceClasses[0] = _serviceClass;
			obj.setServiceClasses(_serviceClasses);
			obj.setBusinessImportance(244647658 + id);
			// Strings are "ServiceInfrastructurePolicy-" plus id, for example
			// "ServiceInfrastructurePolicy-5".
			obj.setName("ServiceInfrastructurePolicy-" + id);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("ServiceInfrastructurePolicy-" + id);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			obj.setOslcChangeRegistrationTime(244647658 + id);
			obj.setOslcRegistrationTime(244647658 + id);

			// The role and service-instance arrays each hold one element from the fixtures with
			// the same id.
			_roles = new Role[1];
			_role = (Role) RoleTest.newInstance(id);
			_roles[0] = _role;
			obj.setRoles(_roles);

			_serviceInstances = new ServiceInstance[1];
			_serviceInstance = (ServiceInstance) ServiceInstanceTest.newInstance(id);
			_serviceInstances[0] = _serviceInstance;
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("ServiceInfrastructurePolicy-" + id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("ServiceInfrastructurePolicy-" + id);
			obj.setAdminState(244647658 + id);
			obj.setBidiFlag(244647658 + id);
			obj.setBidiFormat("ServiceInfrastructurePolicy-" + id);
			obj.setCmdbSource(null);
			obj.setContextIp("ServiceInfrastructurePolicy-" + id);
			obj.setDescription("ServiceInfrastructurePolicy-" + id);
			obj.setGuid(null);
			obj.setHierarchyDomain("ServiceInfrastructurePolicy-" + id);
			obj.setHierarchyType("ServiceInfrastructurePolicy-" + id);
			obj.setLabel("ServiceInfrastructurePolicy-" + id);
			obj.setLastStoredTime(244647658 + id);
			obj.setLocationTag("ServiceInfrastructurePolicy-" + id);
			obj.setSourceToken("ServiceInfrastructurePolicy-" + id);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
