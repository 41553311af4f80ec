/*
 * Builds test MSSAccessInfo objects, one per integer index, and caches them in a static map so
 * that repeated requests for the same index return the same object. newInstance creates the object
 * through ModelFactory and caches it before init fills it. init sets each attribute from the index
 * and links the object to fixtures for the same index from other test classes. One of those
 * fixtures is a parent ManagementSoftwareSystem, whose own init asks back for this object.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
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

public class MSSAccessInfoTest extends JdoTestBase {
	    private static Map instanceMap_ = new HashMap(13);
			public static void addInstance(int i, MSSAccessInfo instance)
			{	
				instanceMap_.put(new Integer(i), instance);
			}

			public static Object getInstance(int i) 
			{
				// Integer keys compare by value, so a freshly boxed key finds the entry that
				// addInstance stored.
				return instanceMap_.get(new Integer(i));
			}
			
			public static Object newInstance(int i) {
				Object obj = getInstance(i);
				if (obj == null) {
					obj = ModelFactory.newInstance(MSSAccessInfo.class);
					// Caching before init is what ends the cycle:
					// ManagementSoftwareSystemTest.init calls back here with the same i and gets
					// this half-filled object instead of recursing.
					addInstance(i, (MSSAccessInfo)obj);
					init((MSSAccessInfo)obj, i);
				}
				return obj;
			}
			
			/**
			 * Although this is an instance method, it swaps the shared static map, so later
			 * newInstance calls build fresh objects for every index.
			 */
			public void clearInstanceMap() {
				instanceMap_ = new HashMap(13);
			}

			protected static void init(MSSAccessInfo obj, int i) {
				try {
					obj.setAccessString("MSSAccessInfo-" + i);
					obj.setAccessType("MSSAccessInfo-" + i );
					
					
					// The parent is assigned only when reading it throws AttributeNotSetException;
					// a parent that is already present is kept.
					try{
						obj.getParent();
					}
					catch(AttributeNotSetException ex)
					{
						ManagementSoftwareSystem pObj =(ManagementSoftwareSystem)(ManagementSoftwareSystemTest.newInstance(i));						
						obj.setParent(pObj);
					}
					
					obj.setManagedSystemName("MSSAccessInfo-" + i );
					obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
					// This is int arithmetic: for i = 1 it gives -1260216448, and any i below
					// -887267199 wraps around to a large positive value.
					obj.setOslcChangeRegistrationTime((i-1260216449)); 
					obj.setOslcRegistrationTime((i-1260216449)); 
					Role _roles[] = new Role[1];
					 _roles[0] = (Role)RoleTest.newInstance(i);
					obj.setRoles(_roles);
					
					ServiceInstance _serviceInstances[] = new ServiceInstance[1];
					 _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
					obj.setServiceInstances(_serviceInstances);
					obj.setCDMSource("MSSAccessInfo-" + i); 
					obj.setXA(null);
					obj.setXD(null);
					obj.setAddressScope("MSSAccessInfo-" + i );
					obj.setAdminState((i-1260216449)); 
					obj.setBidiFlag((i-1260216449)); 
					obj.setBidiFormat("MSSAccessInfo-" + i );
					obj.setCmdbSource(null);
					obj.setContextIp("MSSAccessInfo-" + i );
					obj.setDescription("MSSAccessInfo-" + i );
					obj.setGuid(null);
					obj.setHierarchyDomain("MSSAccessInfo-" + i );
					obj.setHierarchyType("MSSAccessInfo-" + i );
					obj.setLabel("MSSAccessInfo-" + i );
					obj.setLastStoredTime((i-1260216449)); 
					obj.setLocationTag("MSSAccessInfo-" + i );
					obj.setSourceToken("MSSAccessInfo-" + i );
					
				}
				catch(Exception ex){
					// A failing setter skips the rest of init and only prints the trace, so a
					// partly filled object stays in the cache and is returned.
					ex.printStackTrace();
				}
			}
}
