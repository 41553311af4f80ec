/*
 * Builds and caches test ManagementSoftwareSystem objects per integer index, using the same
 * cache-then-init pattern as the other test classes here. newInstance stores the new object before
 * init runs. init then sets its text and number attributes from the index and wires in access
 * info, agents, capabilities, roles, service instances and an organizational entity, each fetched
 * for the same index. MSSAccessInfoTest and this class request each other, and this class also
 * requests itself, so registering before init is what stops the recursion.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.process.Agent;
import com.seldelor.platform.model.topology.process.Capability;
import com.seldelor.platform.model.topology.process.MSSAccessInfo;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class ManagementSoftwareSystemTest extends JdoTestBase {
	    /**
	     * The map is keyed by the boxed index. Because it is private and static, it is shared by
	     * every caller in the JVM and kept apart from the other test classes' maps.
	     */
	    private static Map instanceMap_ = new HashMap(13);
			public static void addInstance(int i, ManagementSoftwareSystem instance)
			{	
				instanceMap_.put(new Integer(i), instance);
			}

			public static Object getInstance(int i) 
			{
				return instanceMap_.get(new Integer(i));
			}
			
			public static Object newInstance(int i) {
				Object obj = getInstance(i);
				if (obj == null) {
					obj = ModelFactory.newInstance(ManagementSoftwareSystem.class);
					// Registration must come before init, because init asks MSSAccessInfoTest and
					// this class for index i again, and both paths must find this object in the
					// map.
					addInstance(i, (ManagementSoftwareSystem)obj);
					init((ManagementSoftwareSystem)obj, i);
				}
				return obj;
			}
			
			public void clearInstanceMap() {
				instanceMap_ = new HashMap(13);
			}

			protected static void init(ManagementSoftwareSystem obj, int i) {
				try {
					obj.setMSSName("ManagementSoftwareSystem-" + i );
					obj.setMSSUIHostname("ManagementSoftwareSystem-" + i );
					// For i = 1 this gives 1 - 1676747271 = -1676747270. Any i below -470736377
					// overflows int and wraps to a positive value.
					obj.setMSSUIPortNumber((i-1676747271));
					obj.setURL("ManagementSoftwareSystem-" + i );
					MSSAccessInfo[] _accessInfos = new MSSAccessInfo[1];
					// If the access info for this i is already partway through its own init, this
					// returns that same object from its cache, with its later attributes not yet
					// set.
					_accessInfos[0]=(MSSAccessInfo)MSSAccessInfoTest.newInstance(i);
					obj.setAccessInfos(_accessInfos);
					Agent[] _agents = new Agent[1];
					// AgentTest.newInstance is called with the same i here, for the agents in use
					// and for the master agent.
					_agents[0]=(Agent)AgentTest.newInstance(i);
					obj.setAgents(_agents);
					
					Agent[] _agentsInUse = new Agent[1];
					_agentsInUse[0]=(Agent)AgentTest.newInstance(i);
					obj.setAgentsInUse(_agentsInUse);
					
					Capability[] _capabilities = new Capability[1];
					_capabilities[0]=(Capability)CapabilityTest.newInstance(i);
					obj.setCapabilities(_capabilities);
					obj.setEmail("ManagementSoftwareSystem-" + i );
					obj.setFax("ManagementSoftwareSystem-" + i );
					obj.setHostname("ManagementSoftwareSystem-" + i );
					obj.setManufacturerName("ManagementSoftwareSystem-" + i );
					obj.setMasterAgent((Agent)AgentTest.newInstance(i));
					obj.setMobilePhone("ManagementSoftwareSystem-" + i );
					obj.setName("ManagementSoftwareSystem-" + i );
					obj.setNote("ManagementSoftwareSystem-" + i );
					obj.setPager("ManagementSoftwareSystem-" + i );
					obj.setProductName("ManagementSoftwareSystem-" + i );
					obj.setProductVersion("ManagementSoftwareSystem-" + i );
					obj.setProfile("ManagementSoftwareSystem-" + i );
					obj.setSubcomponent("ManagementSoftwareSystem-" + i );
					obj.setSubcomponentInstanceName("ManagementSoftwareSystem-" + i );
					
					ManagementSoftwareSystem[] _subsystems = new ManagementSoftwareSystem[1];
					// Because this object was cached before init, the call returns the object
					// itself, so it becomes its own only subsystem.
					_subsystems[0]=(ManagementSoftwareSystem)ManagementSoftwareSystemTest.newInstance(i);
					obj.setSubsystems(_subsystems);
					obj.setTitle("ManagementSoftwareSystem-" + i );
					// The type uses the same offset as the port number, so it, the two
					// registration times, the admin state, the bidi flag and the last stored time
					// all receive the single value i - 1676747271.
					obj.setType((i-1676747271));
					obj.setWorkPhone("ManagementSoftwareSystem-" + i );
					obj.setManagedSystemName("ManagementSoftwareSystem-" + i );
					obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
					obj.setOslcChangeRegistrationTime((i-1676747271)); 
					obj.setOslcRegistrationTime((i-1676747271)); 
					Role _roles[] = new Role[1];
					 _roles[0] = (Role)RoleTest.newInstance(i);
					obj.setRoles(_roles);
					
					ServiceInstance _serviceInstances[] = new ServiceInstance[1];
					 _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
					obj.setServiceInstances(_serviceInstances);
					obj.setCDMSource("ManagementSoftwareSystem-" + i); 
					obj.setXA(null);
					obj.setXD(null);
					obj.setAddressScope("ManagementSoftwareSystem-" + i );
					obj.setAdminState((i-1676747271)); 
					obj.setBidiFlag((i-1676747271)); 
					obj.setBidiFormat("ManagementSoftwareSystem-" + i );
					obj.setCmdbSource(null);
					obj.setContextIp("ManagementSoftwareSystem-" + i );
					obj.setDescription("ManagementSoftwareSystem-" + i );
					obj.setGuid(null);
					obj.setHierarchyDomain("ManagementSoftwareSystem-" + i );
					obj.setHierarchyType("ManagementSoftwareSystem-" + i );
					obj.setLabel("ManagementSoftwareSystem-" + i );
					obj.setLastStoredTime((i-1676747271)); 
					obj.setLocationTag("ManagementSoftwareSystem-" + i );
					obj.setSourceToken("ManagementSoftwareSystem-" + i );
					
				}
				catch(Exception ex){
					// Any exception stops the remaining setters and is only printed; the object
					// stays cached exactly as far as it got.
					ex.printStackTrace();
				}
			}
}
