/*
 * Creates HACMPClusterHeartbeatNetworkElement test objects per index and caches them in a static
 * map. Each element is linked to the L2Interface, IpAddress, StorageVolume, org entity, role and
 * service instance that other test factories return for the same index. It is also given a
 * heartbeat network parent from HACMPClusterHeartbeatNetworkTest, whose init in turn asks this
 * class for its element. The two factories therefore call each other and rely on caching before
 * init to stop.
 */
package com.ibm.cdb.topomgr.test.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetwork;
import com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetworkElement;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.L2InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is test class for h a c m p cluster heartbeat network element object factory.
 */

public class HACMPClusterHeartbeatNetworkElementTest extends JdoTestBase
{
   /**
    * Holds each element from the moment it is created, before any of its attributes are set.
    */
   private static Map<Integer, HACMPClusterHeartbeatNetworkElement> instanceMap_ = new HashMap(13);

   public static void addInstance(int index, HACMPClusterHeartbeatNetworkElement inst)
   {
        instanceMap_.put(new Integer(index), inst);
   }

   public static Object  getInstance(int index)
   {
        return instanceMap_.get(new Integer(index));
   }

   public static Object newInstance(int index)
   {
        Object obj = getInstance(index);

        if (obj == null)
        {
            obj = ModelFactory.newInstance(HACMPClusterHeartbeatNetworkElement.class);
            // This must stay before init, because the parent network's init calls back into this
            // class with the same index and needs to find the cached element.
            addInstance(index, (HACMPClusterHeartbeatNetworkElement)obj);
            init((HACMPClusterHeartbeatNetworkElement)obj, index);
        }

        return obj;
   }

   public void clearInstanceMap()
   {
      instanceMap_ = new HashMap(13);
   }

   protected static void init(HACMPClusterHeartbeatNetworkElement obj, int index)
   {
     try
     {
			obj.setL2Interface((L2Interface) L2InterfaceTest.newInstance(index));
			obj.setName("HACMPClusterHeartbeatNetworkElement-" + index);
			obj.setNetworkAddress((IpAddress) IpAddressTest.newInstance(index));
			// The parent is assigned only when getParent reports it unset by throwing
			// AttributeNotSetException.
			try{
				obj.getParent();
			}catch(AttributeNotSetException ex){
				// Traced for index 5 starting here: the element is already cached, and this call
				// creates network 5. Network 5's init asks for element 5 and gets this cached,
				// partly filled element for its networkElements array. Back here, that network
				// becomes the element's parent. Starting from the network instead, the element's
				// getParent throws and network 5 is already cached, so the same pair links up.
				HACMPClusterHeartbeatNetwork pObj = (HACMPClusterHeartbeatNetwork) HACMPClusterHeartbeatNetworkTest.newInstance(index);
				obj.setParent(pObj);
			}
			obj.setStorageVolume((StorageVolume) StorageVolumeTest.newInstance(index));
			// Type and the other int fields use index minus 856853859, so index 0 gives
			// -856853859.
			obj.setType((int) (index-856853859));
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("HACMPClusterHeartbeatNetworkElement-" + index);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
			obj.setOslcChangeRegistrationTime((int) (index-856853859));
			obj.setOslcRegistrationTime((int) (index-856853859));
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(index);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("HACMPClusterHeartbeatNetworkElement-" + index);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("HACMPClusterHeartbeatNetworkElement-" + index);
			obj.setAdminState((int) (index-856853859));
			obj.setBidiFlag((int) (index-856853859));
			obj.setBidiFormat("HACMPClusterHeartbeatNetworkElement-" + index);
			obj.setCmdbSource(null);
			obj.setContextIp("HACMPClusterHeartbeatNetworkElement-" + index);
			obj.setDescription("HACMPClusterHeartbeatNetworkElement-" + index);
			obj.setGuid(null);
			obj.setHierarchyDomain("HACMPClusterHeartbeatNetworkElement-" + index);
			obj.setHierarchyType("HACMPClusterHeartbeatNetworkElement-" + index);
			obj.setLabel("HACMPClusterHeartbeatNetworkElement-" + index);
			obj.setLastStoredTime((int) (index-856853859));
			obj.setLocationTag("HACMPClusterHeartbeatNetworkElement-" + index);
			obj.setSourceToken("HACMPClusterHeartbeatNetworkElement-" + index);
			
     }
     catch(Exception e) {
         // Printing and swallowing the exception leaves the element cached with only the
         // attributes set before the failure.
         e.printStackTrace();
     }
    }

}
