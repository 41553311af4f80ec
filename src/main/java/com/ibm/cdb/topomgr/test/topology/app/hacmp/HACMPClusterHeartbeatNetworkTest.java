/*
 * Makes HACMPClusterHeartbeatNetwork test objects per index and keeps them in a static map. init
 * gives each network a one-element networkElements array from
 * HACMPClusterHeartbeatNetworkElementTest. When no parent is set, it also gives the network a
 * cluster parent from HACMPClusterTest, both for the same index. The other attributes are
 * index-based strings and ints or objects from other test factories. Because the element's own
 * init asks this class for its parent network, caching in newInstance before init is what ends the
 * mutual calls.
 */
package com.ibm.cdb.topomgr.test.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.hacmp.HACMPCluster;
import com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetwork;
import com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetworkElement;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is test class for h a c m p cluster heartbeat network object factory.
 */

public class HACMPClusterHeartbeatNetworkTest extends JdoTestBase
{
   /**
    * Keyed by index with value equality on the boxed Integer, so each index maps to at most one
    * network.
    */
   private static Map<Integer, HACMPClusterHeartbeatNetwork> instanceMap_ = new HashMap(13);

   public static void addInstance(int index, HACMPClusterHeartbeatNetwork inst)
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
            obj = ModelFactory.newInstance(HACMPClusterHeartbeatNetwork.class);
            // The network is stored before init so that the element factory, calling back for this
            // index during init, receives this network instead of recursing.
            addInstance(index, (HACMPClusterHeartbeatNetwork)obj);
            init((HACMPClusterHeartbeatNetwork)obj, index);
        }

        return obj;
   }

   public void clearInstanceMap()
   {
      instanceMap_ = new HashMap(13);
   }

   protected static void init(HACMPClusterHeartbeatNetwork obj, int index)
   {
     try
     {
			obj.setName("HACMPClusterHeartbeatNetwork-" + index);
			obj.setNetmask("HACMPClusterHeartbeatNetwork-" + index);
			HACMPClusterHeartbeatNetworkElement[] _networkElements = new HACMPClusterHeartbeatNetworkElement[1];
			// If the element is new, its init resolves its parent to this same cached network, so
			// element and network end up referring to each other. If the element is already
			// cached, it is returned as it stands, possibly still being filled.
			_networkElements[0] = (HACMPClusterHeartbeatNetworkElement) HACMPClusterHeartbeatNetworkElementTest.newInstance(index);
			obj.setNetworkElements(_networkElements);
			// A parent is created and set only when getParent throws AttributeNotSetException; an
			// existing parent is kept.
			try{
				obj.getParent();
			}catch(AttributeNotSetException ex){
				HACMPCluster pObj = (HACMPCluster) HACMPClusterTest.newInstance(index);
				obj.setParent(pObj);
			}
			obj.setPrefixLength("HACMPClusterHeartbeatNetwork-" + index);
			// Index 4 gives -1967420573 for type and the other int fields. An index below
			// -180063071 would wrap past the int minimum.
			obj.setType((int) (index-1967420577));
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("HACMPClusterHeartbeatNetwork-" + index);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
			obj.setOslcChangeRegistrationTime((int) (index-1967420577));
			obj.setOslcRegistrationTime((int) (index-1967420577));
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(index);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("HACMPClusterHeartbeatNetwork-" + index);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("HACMPClusterHeartbeatNetwork-" + index);
			obj.setAdminState((int) (index-1967420577));
			obj.setBidiFlag((int) (index-1967420577));
			obj.setBidiFormat("HACMPClusterHeartbeatNetwork-" + index);
			obj.setCmdbSource(null);
			obj.setContextIp("HACMPClusterHeartbeatNetwork-" + index);
			obj.setDescription("HACMPClusterHeartbeatNetwork-" + index);
			obj.setGuid(null);
			obj.setHierarchyDomain("HACMPClusterHeartbeatNetwork-" + index);
			obj.setHierarchyType("HACMPClusterHeartbeatNetwork-" + index);
			obj.setLabel("HACMPClusterHeartbeatNetwork-" + index);
			obj.setLastStoredTime((int) (index-1967420577));
			obj.setLocationTag("HACMPClusterHeartbeatNetwork-" + index);
			obj.setSourceToken("HACMPClusterHeartbeatNetwork-" + index);
			
     }
     catch(Exception e) {
         // The exception is swallowed after printing, so a failure part way leaves the cached
         // network only partly set.
         e.printStackTrace();
     }
    }

}
