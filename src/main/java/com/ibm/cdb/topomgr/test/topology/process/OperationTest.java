/*
 * Builds and caches test Operation objects per integer index, registering each one in its own map
 * and with ActivityTest. init links the operation to fixtures for the same index: service access
 * points, defining documents, an owner, an organizational entity, a prerequisite activity, roles
 * and service instances. It also adds one ModelObjectImpl resource built from a fixed Guid string.
 * The remaining text and number attributes are set from the index.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.Operation;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

public class OperationTest extends ActivityTest {
	    /**
	     * This is a private static map, separate from ActivityTest's, and shared by every caller
	     * in the JVM.
	     */
	    private static Map instanceMap_ = new HashMap(13);
			public static void addInstance(int i, Operation instance)
			{	
				instanceMap_.put(new Integer(i), instance);
				// ActivityTest receives the object before init runs, so the registration is in
				// place when init calls ActivityTest.newInstance(i) for the prerequisite.
				ActivityTest.addInstance(i, instance);
			}

			public static Object getInstance(int i) 
			{
				return instanceMap_.get(new Integer(i));
			}
			
			public static Object newInstance(int i) {
				Object obj = getInstance(i);
				if (obj == null) {
					obj = ModelFactory.newInstance(Operation.class);
					addInstance(i, (Operation)obj);
					// The object is cached first, so any fixture reached from init that asks for
					// an Operation with this i gets this object back rather than a second one.
					init((Operation)obj, i);
				}
				return obj;
			}
			
			public void clearInstanceMap() {
				instanceMap_ = new HashMap(13);
			}

			protected static void init(Operation obj, int i) {
				try {
					ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
					_SAPs[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(i);
					obj.setSAPs(_SAPs);
					
					Document[] _definingDocs = new Document[1];
					_definingDocs[0] = (Document)DocumentTest.newInstance(i);
					obj.setDefiningDocs(_definingDocs);
					obj.setActivityName("Operation-" + i );
					obj.setNamespace("Operation-" + i );
					// The owner and the organizational entity set below are both requested from
					// OrganizationalEntityTest with the same i.
					obj.setOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
				    Activity _prerequisites[] = new Activity[1];
				    // The prerequisite is requested from ActivityTest with the same index under
				    // which this operation was just registered there.
				    _prerequisites[0] = (Activity)ActivityTest.newInstance(i);
					obj.setPrerequisites(_prerequisites);
					
					ModelObject[] _resources = new ModelObject[1];
					_resources[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
					obj.setResources(_resources);
					obj.setManagedSystemName("Operation-" + i );
					obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
					// For i = 1 this gives -628296376. Any i below -1519187271 overflows int and
					// wraps to a positive value.
					obj.setOslcChangeRegistrationTime((i-628296377)); 
					obj.setOslcRegistrationTime((i-628296377)); 
					Role _roles[] = new Role[1];
					 _roles[0] = (Role)RoleTest.newInstance(i);
					obj.setRoles(_roles);
					
					ServiceInstance _serviceInstances[] = new ServiceInstance[1];
					 _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
					obj.setServiceInstances(_serviceInstances);
					obj.setCDMSource("Operation-" + i); 
					obj.setXA(null);
					obj.setXD(null);
					obj.setAddressScope("Operation-" + i );
					obj.setAdminState((i-628296377)); 
					obj.setBidiFlag((i-628296377)); 
					obj.setBidiFormat("Operation-" + i );
					obj.setCmdbSource(null);
					obj.setContextIp("Operation-" + i );
					obj.setDescription("Operation-" + i );
					obj.setGuid(null);
					obj.setHierarchyDomain("Operation-" + i );
					obj.setHierarchyType("Operation-" + i );
					obj.setLabel("Operation-" + i );
					obj.setLastStoredTime((i-628296377)); 
					obj.setLocationTag("Operation-" + i );
					obj.setSourceToken("Operation-" + i );
					
				}
				catch(Exception ex){
					// A failing setter skips the rest of init and only prints the trace; the
					// operation stays cached in both maps as far as it was filled.
					ex.printStackTrace();
				}
			}
}
