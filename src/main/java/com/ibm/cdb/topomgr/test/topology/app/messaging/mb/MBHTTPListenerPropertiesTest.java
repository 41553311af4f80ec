/*
 * Builds and caches MBHTTPListenerProperties fixtures keyed by an integer seed, held only in this
 * class's static map. newInstance returns the cached object, or creates one, stores it, and runs
 * init. init links the HTTP connector, HTTP listener, HTTPS connector and broker fixtures for the
 * same seed and fills the remaining attributes. MBHTTPConnectorPropertyTest links back to this
 * object, so the store-before-init order lets either side be requested first.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties;
import com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPSConnectorProperty;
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

public class MBHTTPListenerPropertiesTest extends JdoTestBase {
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Puts the object in this class's map only, replacing any earlier entry for the seed.
     */
    public static void addInstance(int val, MBHTTPListenerProperties obj) {
        instanceMap_.put(new Integer(val), obj);
    }

    public static Object getInstance(int val) {
        return instanceMap_.get(new Integer(val));
    }


    public static Object newInstance(int seed) {
        Object obj = getInstance(seed);
        if (obj == null) {
            obj = ModelFactory.newInstance(MBHTTPListenerProperties.class);
            // Stored before init: when init asks MBHTTPConnectorPropertyTest for the same seed and
            // that fixture's init asks back here, the lookup finds this object and the recursion
            // ends.
            addInstance(seed, (MBHTTPListenerProperties)obj);
            init((MBHTTPListenerProperties)obj, seed);
        }
        return obj;
    }

    /**
     * Resets the static map for all callers; objects already linked into other fixtures keep their
     * references.
     */
    public void clearInstanceMap(){
         instanceMap_ = new HashMap(13);
    }

    /**
     * Here the offset is subtracted: numbers are identifier-676330620, so identifier 1 gives
     * -676330619, and every identifier below 676330620 yields a negative value. Identifiers below
     * -1471153028 wrap to large positive values.
     */
    protected static void init(MBHTTPListenerProperties o, int identifier) {
        try {
            // The connector fixture for a seed refers back to this object, so the two point at
            // each other.
            o.setHTTPConnector((MBHTTPConnectorProperty)MBHTTPConnectorPropertyTest.newInstance(identifier));
            o.setHTTPListener((MBHTTPListenerProperty)MBHTTPListenerPropertyTest.newInstance(identifier));
            o.setHTTPSConnector((MBHTTPSConnectorProperty)MBHTTPSConnectorPropertyTest.newInstance(identifier));
            o.setBroker((MBBroker)MBBrokerTest.newInstance(identifier));
            o.setIsPlaceholder(true);
            o.setManagedSystemName("MBHTTPListenerProperties-" + identifier );
            o.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(identifier));
            o.setOslcChangeRegistrationTime(identifier-676330620);
            o.setOslcRegistrationTime(identifier-676330620);
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(identifier);
            o.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(identifier);
            o.setServiceInstances(_serviceInstances);
            o.setCDMSource("MBHTTPListenerProperties-" + identifier );
            o.setXA(null);
            o.setXD(null);
            o.setAddressScope("MBHTTPListenerProperties-" + identifier );
            o.setAdminState(identifier-676330620);
            o.setBidiFlag(identifier-676330620);
            o.setBidiFormat("MBHTTPListenerProperties-" + identifier );
            o.setCmdbSource(null);
            o.setContextIp("MBHTTPListenerProperties-" + identifier );
            o.setDescription("MBHTTPListenerProperties-" + identifier );
            o.setGuid(null);
            o.setHierarchyDomain("MBHTTPListenerProperties-" + identifier );
            o.setHierarchyType("MBHTTPListenerProperties-" + identifier );
            o.setLabel("MBHTTPListenerProperties-" + identifier );
            o.setLastStoredTime(identifier-676330620);
            o.setLocationTag("MBHTTPListenerProperties-" + identifier );
            o.setSourceToken("MBHTTPListenerProperties-" + identifier );
        }
        catch (Exception e) {
            // Errors are printed and swallowed, leaving a partly filled object cached for the
            // seed.
            e.printStackTrace();
        }
    }
}
