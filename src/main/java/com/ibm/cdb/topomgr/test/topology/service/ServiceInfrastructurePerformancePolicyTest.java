/*
 * Builds ServiceInfrastructurePerformancePolicy test objects and caches them by integer id, using
 * the same sequence as the other fixtures: look up, create, register, then init. Registration
 * chains upward. Each new object is stored in this class's map, in the
 * ServiceInfrastructurePolicyTest map and, through that class, in the ServiceElementTest map. Once
 * that has happened, ServiceInfrastructurePolicyTest.newInstance for the same id returns this
 * performance policy instead of building a plain policy. init links the object to the
 * service-class and service-infrastructure fixtures of the same id, and their own init may call
 * the policy fixture and receive this object.
 */
package com.ibm.cdb.topomgr.test.topology.service;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInfrastructure;
import com.seldelor.platform.model.topology.service.ServiceInfrastructurePerformancePolicy;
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
 * Initialize the ServiceInfrastructurePerformancePolicy instance.
 ****************************************************************************/
public class ServiceInfrastructurePerformancePolicyTest extends ServiceInfrastructurePolicyTest {
	//==========================================================================
	//                          Attributes
	//==========================================================================
	private static Map instanceMap_ = new HashMap(13);  //Keep track of the instances

	//==========================================================================
	//                          Identification Methods
	//==========================================================================
    public static void addInstance(int id, ServiceInfrastructurePerformancePolicy instance) {
        // All three maps receive the same object. Static methods are hidden rather than
        // overridden, so the parent's addInstance must be named explicitly to reach its map.
        Integer i = new Integer(id);
        instanceMap_.put(i, instance);
        ServiceInfrastructurePolicyTest.addInstance(id, instance);
    }
    
    /**
     * Only this class's map is consulted. A plain ServiceInfrastructurePolicy already registered
     * under this id by the parent fixture is not seen here, so newInstance builds a new object,
     * which then replaces the plain policy in the parent maps.
     */
    public static Object getInstance(int id) {
        Integer i = new Integer(id);
        return instanceMap_.get(i);
    }
    
	//==========================================================================
	//                          Construction Methods
	//==========================================================================
    
	public static Object newInstance(int id) {
		// Registering before init lets a service class created during init, when it looks up a
		// parent policy for this id, find this object instead of creating another.
		Object obj = getInstance(id);
		if (obj == null) {
			obj = ModelFactory.newInstance(ServiceInfrastructurePerformancePolicy.class);
			addInstance(id, (ServiceInfrastructurePerformancePolicy) obj);
			init((ServiceInfrastructurePerformancePolicy) obj, id);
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
        // Entries that addInstance copied into the parent fixtures' maps are not removed by this
        // method.
        instanceMap_ = new HashMap(13);
    }
	//==========================================================================
	//                          Init ServiceInfrastructurePerformancePolicy Fields Methods
	//==========================================================================
	
	protected static void init (ServiceInfrastructurePerformancePolicy obj, int id) {
		// Failures are printed and swallowed, so a partly filled policy can stay registered in all
		// three maps.
		try {
			Role[] _roles = null;
			ServiceInstance[] _serviceInstances = null;
			Role _role = null;
			ServiceInstance _serviceInstance = null;
			ServiceInfrastructureServiceClass[] _serviceClasses = null;
			ServiceInfrastructureServiceClass _serviceClass = null;
			
			// The default service class and the single entry of the service-class array come from
			// the same fixture call with the same id. The second call returns the cached object,
			// so both refer to one instance.
			obj.setDefaultServiceClass((ServiceInfrastructureServiceClass) ServiceInfrastructureServiceClassTest.newInstance(id));
			// If the infrastructure is new, its init asks ServiceInfrastructurePolicyTest for a
			// policy with this id. It receives this object, which is already in that map.
			obj.setInfrastructureEvaluated((ServiceInfrastructure) ServiceInfrastructureTest.newInstance(id));
			// Numeric fields are -2029676342 plus id in int arithmetic. For id 5 this gives
			// -2029676337, and ids below -117807306 wrap to large positive values.
			obj.setRevision(-2029676342 + id);

			_serviceClasses = new ServiceInfrastructureServiceClass[1];
			_serviceClass = (ServiceInfrastructureServiceClass) ServiceInfrastructureServiceClassTest.newInstance(id);
			_serviceClasses[0] = _serviceClass;
			obj.setServiceClasses(_serviceClasses);
			obj.setBusinessImportance(-2029676342 + id);
			// Strings are "ServiceInfrastructurePerformancePolicy-" plus id, for example
			// "ServiceInfrastructurePerformancePolicy-5".
			obj.setName("ServiceInfrastructurePerformancePolicy-" + id);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("ServiceInfrastructurePerformancePolicy-" + id);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			obj.setOslcChangeRegistrationTime(-2029676342 + id);
			obj.setOslcRegistrationTime(-2029676342 + id);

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
			obj.setCDMSource("ServiceInfrastructurePerformancePolicy-" + id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("ServiceInfrastructurePerformancePolicy-" + id);
			obj.setAdminState(-2029676342 + id);
			obj.setBidiFlag(-2029676342 + id);
			obj.setBidiFormat("ServiceInfrastructurePerformancePolicy-" + id);
			obj.setCmdbSource(null);
			obj.setContextIp("ServiceInfrastructurePerformancePolicy-" + id);
			obj.setDescription("ServiceInfrastructurePerformancePolicy-" + id);
			obj.setGuid(null);
			obj.setHierarchyDomain("ServiceInfrastructurePerformancePolicy-" + id);
			obj.setHierarchyType("ServiceInfrastructurePerformancePolicy-" + id);
			obj.setLabel("ServiceInfrastructurePerformancePolicy-" + id);
			obj.setLastStoredTime(-2029676342 + id);
			obj.setLocationTag("ServiceInfrastructurePerformancePolicy-" + id);
			obj.setSourceToken("ServiceInfrastructurePerformancePolicy-" + id);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
