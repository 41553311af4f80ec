/*
 * Builds and caches test MemoryResourcePool objects per integer index, registering each one both
 * in its own map and with SGroupTest. init fills the group attributes and links fixtures for the
 * same index from other test classes. It sets limit, reservation, shares level and shares value to
 * one offset of the index. The member, group member and context objects are separate
 * ModelObjectImpl instances, each built from the same fixed Guid string.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.MemoryResourcePool;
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

public class MemoryResourcePoolTest extends SGroupTest {
	    /**
	     * Being private and static, this map is separate from SGroupTest's and is shared by every
	     * caller in the JVM.
	     */
	    private static Map instanceMap_ = new HashMap(13);
			public static void addInstance(int i, MemoryResourcePool instance)
			{	
				instanceMap_.put(new Integer(i), instance);
				// Registration with SGroupTest happens before init, so it comes ahead of the
				// SGroupTest.newInstance(i) calls that init makes for the containing group and the
				// subgroup.
				SGroupTest.addInstance(i, instance);
			}

			public static Object getInstance(int i) 
			{
				return instanceMap_.get(new Integer(i));
			}
			
			public static Object newInstance(int i) {
				Object obj = getInstance(i);
				if (obj == null) {
					obj = ModelFactory.newInstance(MemoryResourcePool.class);
					addInstance(i, (MemoryResourcePool)obj);
					init((MemoryResourcePool)obj, i);
				}
				return obj;
			}
			
			public void clearInstanceMap() {
				// Only this class's map is replaced; whatever was handed to SGroupTest.addInstance
				// is not touched here.
				instanceMap_ = new HashMap(13);
			}

			protected static void init(MemoryResourcePool obj, int i) {
				try {
					obj.setMemberType("MemoryResourcePool-" + i );
					obj.setActive(true);
					
					ModelObject[] _members = new ModelObject[1];
					// Each of the three ModelObjectImpl instances is a new object, but all are
					// built from the same Guid string.
					_members[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
					obj.setMembers(_members);
					obj.setMigrationTargetGuid(null);
					obj.setBackwardCompatible(true);
					BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
					_bizAppDescriptors[0]=(BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
					obj.setBizAppDescriptors(_bizAppDescriptors);
					// The containing group and the single subgroup are both requested from
					// SGroupTest with the same index as this pool.
					obj.setContainingGroup((SGroup)SGroupTest.newInstance(i));
					ModelObject[] _groupMembers = new ModelObject[1];
					_groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
					obj.setGroupMembers(_groupMembers);
					obj.setName("MemoryResourcePool-" + i );
					SGroup[] _subGroups = new SGroup[1];
					_subGroups[0]=(SGroup)SGroupTest.newInstance(i);
					obj.setSubGroups(_subGroups);
				    obj.setOpenId(null);
					ModelObject _contextObject=new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
					obj.setContextObject(_contextObject);
					obj.setScopedId(null);
					obj.setIsPlaceholder(true);
					obj.setManagedSystemName("MemoryResourcePool-" + i );
					obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
					// For i = 1 this gives 934702348. Any i above 1212781300 overflows int and
					// wraps to a negative value.
					obj.setOslcChangeRegistrationTime((i+934702347)); 
					obj.setOslcRegistrationTime((i+934702347)); 
					Role _roles[] = new Role[1];
					 _roles[0] = (Role)RoleTest.newInstance(i);
					obj.setRoles(_roles);
					
					ServiceInstance _serviceInstances[] = new ServiceInstance[1];
					 _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
					obj.setServiceInstances(_serviceInstances);
					obj.setCDMSource("MemoryResourcePool-" + i); 
					obj.setXA(null);
					obj.setXD(null);
					obj.setAddressScope("MemoryResourcePool-" + i );
					obj.setAdminState((i+934702347)); 
					obj.setBidiFlag((i+934702347)); 
					obj.setBidiFormat("MemoryResourcePool-" + i );
					obj.setCmdbSource(null);
					obj.setContextIp("MemoryResourcePool-" + i );
					obj.setDescription("MemoryResourcePool-" + i );
					obj.setGuid(null);
					obj.setHierarchyDomain("MemoryResourcePool-" + i );
					obj.setHierarchyType("MemoryResourcePool-" + i );
					obj.setLabel("MemoryResourcePool-" + i );
					obj.setLastStoredTime((i+934702347)); 
					obj.setLocationTag("MemoryResourcePool-" + i );
					obj.setSourceToken("MemoryResourcePool-" + i );
					// The limit, reservation and both share fields receive the same value as the
					// times and states above.
					obj.setLimit((i+934702347));
					obj.setReservation((i+934702347));
					obj.setSharesLevel((i+934702347));
					obj.setSharesValue((i+934702347));
					
				}
				catch(Exception ex){
					// A failing setter leaves the remaining fields unset; the pool stays cached in
					// both maps and is still returned by newInstance.
					ex.printStackTrace();
				}
			}
}
