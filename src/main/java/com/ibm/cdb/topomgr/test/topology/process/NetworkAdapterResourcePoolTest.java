/*
 * Builds and caches test NetworkAdapterResourcePool objects per integer index, registering each
 * one in its own map and with SGroupTest before initializing it. init sets group attributes such
 * as member type, name and the active and placeholder flags. It links the business application
 * descriptor, containing group, subgroup, organizational entity, role and service instance
 * fixtures for the same index. It also sets the pool figures and times to a single offset of the
 * index, and wraps one fixed Guid string in three separate ModelObjectImpl objects.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.HashMap;
import java.util.Map;

public class NetworkAdapterResourcePoolTest extends SGroupTest {
	    /**
	     * This map is distinct from SGroupTest's map even though the class extends SGroupTest,
	     * because private static fields belong to the declaring class alone.
	     */
	    private static Map instanceMap_ = new HashMap(13);
			public static void addInstance(int i, NetworkAdapterResourcePool instance)
			{	
				instanceMap_.put(new Integer(i), instance);
				// Because this registration comes before init, it happens ahead of init's
				// SGroupTest.newInstance(i) calls for the containing group and the subgroup.
				SGroupTest.addInstance(i, instance);
			}

			public static Object getInstance(int i) 
			{
				return instanceMap_.get(new Integer(i));
			}
			
			public static Object newInstance(int i) {
				Object obj = getInstance(i);
				// Only a cache miss creates and initializes an object, so init runs at most once
				// per index until clearInstanceMap swaps the map.
				if (obj == null) {
					obj = ModelFactory.newInstance(NetworkAdapterResourcePool.class);
					addInstance(i, (NetworkAdapterResourcePool)obj);
					init((NetworkAdapterResourcePool)obj, i);
				}
				return obj;
			}
			
			public void clearInstanceMap() {
				instanceMap_ = new HashMap(13);
			}

			protected static void init(NetworkAdapterResourcePool obj, int i) {
				try {
					obj.setMemberType("NetworkAdapterResourcePool-" + i );
					obj.setActive(true);
					
					ModelObject[] _members = new ModelObject[1];
					// The members, group members and context object are distinct ModelObjectImpl
					// objects, each constructed from the same Guid string.
					_members[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
					obj.setMembers(_members);
					obj.setMigrationTargetGuid(null);
					obj.setBackwardCompatible(true);
					BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
					_bizAppDescriptors[0]=(BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
					obj.setBizAppDescriptors(_bizAppDescriptors);
					obj.setContainingGroup((SGroup)SGroupTest.newInstance(i));
					ModelObject[] _groupMembers = new ModelObject[1];
					_groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
					obj.setGroupMembers(_groupMembers);
					obj.setName("NetworkAdapterResourcePool-" + i );
					SGroup[] _subGroups = new SGroup[1];
					_subGroups[0]=(SGroup)SGroupTest.newInstance(i);
					obj.setSubGroups(_subGroups);
				    obj.setOpenId(null);
					ModelObject _contextObject=new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
					obj.setContextObject(_contextObject);
					obj.setScopedId(null);
					obj.setIsPlaceholder(true);
					obj.setManagedSystemName("NetworkAdapterResourcePool-" + i );
					obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
					// For i = 1 this gives 1683611980. Any i above 463871668 overflows int and
					// wraps to a negative value, so large indexes yield negative figures.
					obj.setOslcChangeRegistrationTime((i+1683611979)); 
					obj.setOslcRegistrationTime((i+1683611979)); 
					Role _roles[] = new Role[1];
					 _roles[0] = (Role)RoleTest.newInstance(i);
					obj.setRoles(_roles);
					
					ServiceInstance _serviceInstances[] = new ServiceInstance[1];
					 _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
					obj.setServiceInstances(_serviceInstances);
					obj.setCDMSource("NetworkAdapterResourcePool-" + i); 
					obj.setXA(null);
					obj.setXD(null);
					obj.setAddressScope("NetworkAdapterResourcePool-" + i );
					obj.setAdminState((i+1683611979)); 
					obj.setBidiFlag((i+1683611979)); 
					obj.setBidiFormat("NetworkAdapterResourcePool-" + i );
					obj.setCmdbSource(null);
					obj.setContextIp("NetworkAdapterResourcePool-" + i );
					obj.setDescription("NetworkAdapterResourcePool-" + i );
					obj.setGuid(null);
					obj.setHierarchyDomain("NetworkAdapterResourcePool-" + i );
					obj.setHierarchyType("NetworkAdapterResourcePool-" + i );
					obj.setLabel("NetworkAdapterResourcePool-" + i );
					obj.setLastStoredTime((i+1683611979)); 
					obj.setLocationTag("NetworkAdapterResourcePool-" + i );
					obj.setSourceToken("NetworkAdapterResourcePool-" + i );
					// Limit, reservation, shares level and shares value all repeat the i +
					// 1683611979 used for the times, states and bidi flag.
					obj.setLimit((i+1683611979));
					obj.setReservation((i+1683611979));
					obj.setSharesLevel((i+1683611979));
					obj.setSharesValue((i+1683611979));
					
				}
				catch(Exception ex){
					// Any exception ends init early and is only printed; the partly filled pool
					// stays cached and is handed out as it is.
					ex.printStackTrace();
				}
			}
}
