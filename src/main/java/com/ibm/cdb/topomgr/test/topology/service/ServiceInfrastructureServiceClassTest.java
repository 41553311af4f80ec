/*
 * Builds ServiceInfrastructureServiceClass test objects and caches them by integer id. Each new
 * object is registered in this class's map and in the ServiceElementTest map before init fills it.
 * init sets classification, numeric and string fields and links the object to the
 * organizational-entity, role and service-instance fixtures of the same id. Its one conditional
 * step assigns a parent: it fetches the policy fixture for the same id only when reading the
 * parent raises AttributeNotSetException. The policy fixture's init in turn requests this service
 * class, so registering before init lets each side receive the other's object without recursing.
 */
package com.ibm.cdb.topomgr.test.topology.service;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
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
 * Initialize the ServiceInfrastructureServiceClass instance.
 ****************************************************************************/
public class ServiceInfrastructureServiceClassTest extends ServiceElementTest {
	//==========================================================================
	//                          Attributes
	//==========================================================================
	private static Map instanceMap_ = new HashMap(13);  //Keep track of the instances

	//==========================================================================
	//                          Identification Methods
	//==========================================================================
    public static void addInstance(int id, ServiceInfrastructureServiceClass instance) {
        // In the ServiceElementTest map, a policy and its service class with the same id overwrite
        // each other, and the one registered last stays.
        Integer i = new Integer(id);
        instanceMap_.put(i, instance);
        ServiceElementTest.addInstance(id, instance);
    }
    
    /**
     * Returns null when the id has not been registered since the last clear, which makes
     * newInstance build a new object.
     */
    public static Object getInstance(int id) {
        Integer i = new Integer(id);
        return instanceMap_.get(i);
    }
    
	//==========================================================================
	//                          Construction Methods
	//==========================================================================
    
	public static Object newInstance(int id) {
		// A cached object is returned without rerunning init. When the policy fixture asks for its
		// service class twice, both calls therefore yield one instance.
		Object obj = getInstance(id);
		if (obj == null) {
			obj = ModelFactory.newInstance(ServiceInfrastructureServiceClass.class);
			addInstance(id, (ServiceInfrastructureServiceClass) obj);
			init((ServiceInfrastructureServiceClass) obj, id);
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
        // Only this class's map is replaced. The copy stored in the ServiceElementTest map
        // remains.
        instanceMap_ = new HashMap(13);
    }
	//==========================================================================
	//                          Init ServiceInfrastructureServiceClass Fields Methods
	//==========================================================================
	
	protected static void init (ServiceInfrastructureServiceClass obj, int id) {
		// Failures are printed and swallowed, leaving the object registered with only the fields
		// set before the failure.
		try {
			Role[] _roles = null;
			ServiceInstance[] _serviceInstances = null;
			Role _role = null;
			ServiceInstance _serviceInstance = null;
			
			// Numeric fields are -440593541 plus id in int arithmetic. For id 5 this gives
			// -440593536, and ids below -1706890107 wrap to large positive values.
			obj.setClassificationRule("ServiceInfrastructureServiceClass-" + id);
			obj.setGoalType(-440593541 + id);

			// Only assign a parent policy when none is set yet
			try {
				// The returned value is discarded. The call serves only to test whether a parent
				// is set.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				// For a service class created inside the policy fixture's init, this returns that
				// policy, which is already registered. Otherwise it builds a new policy whose init
				// requests this service class and receives this same object.
				ServiceInfrastructurePolicy pObj = (ServiceInfrastructurePolicy) ServiceInfrastructurePolicyTest.newInstance(id);
				obj.setParent(pObj);
			}
			
			obj.setSearchOrder(-440593541 + id);
			obj.setServiceClassType(-440593541 + id);
			obj.setVelocity(-440593541 + id);
			obj.setBusinessImportance(-440593541 + id);
			// Strings are "ServiceInfrastructureServiceClass-" plus id, for example
			// "ServiceInfrastructureServiceClass-5".
			obj.setName("ServiceInfrastructureServiceClass-" + id);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("ServiceInfrastructureServiceClass-" + id);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			obj.setOslcChangeRegistrationTime(-440593541 + id);
			obj.setOslcRegistrationTime(-440593541 + id);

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
			obj.setCDMSource("ServiceInfrastructureServiceClass-" + id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("ServiceInfrastructureServiceClass-" + id);
			obj.setAdminState(-440593541 + id);
			obj.setBidiFlag(-440593541 + id);
			obj.setBidiFormat("ServiceInfrastructureServiceClass-" + id);
			obj.setCmdbSource(null);
			obj.setContextIp("ServiceInfrastructureServiceClass-" + id);
			obj.setDescription("ServiceInfrastructureServiceClass-" + id);
			obj.setGuid(null);
			obj.setHierarchyDomain("ServiceInfrastructureServiceClass-" + id);
			obj.setHierarchyType("ServiceInfrastructureServiceClass-" + id);
			obj.setLabel("ServiceInfrastructureServiceClass-" + id);
			obj.setLastStoredTime(-440593541 + id);
			obj.setLocationTag("ServiceInfrastructureServiceClass-" + id);
			obj.setSourceToken("ServiceInfrastructureServiceClass-" + id);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
