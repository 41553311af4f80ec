/*
 * Builds and caches MBHTTPConnectorProperty fixtures keyed by an integer seed, registering them
 * only in this class's static map. newInstance returns a cached object, or creates one through
 * ModelFactory, stores it, and then runs init. init sets the connector's sizes, limits, timeouts
 * and flags from the seed and links it to the MBHTTPListenerProperties fixture for the same seed.
 * That listener-properties fixture links back to this connector, and the store-before-init order
 * lets the two refer to each other.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties;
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

public class MBHTTPConnectorPropertyTest extends JdoTestBase {
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Only this class's map is updated; no parent fixture class is given the object.
     */
    public static void addInstance(int val, MBHTTPConnectorProperty obj) {
        instanceMap_.put(new Integer(val), obj);
    }

    public static Object getInstance(int val) {
        // A null result means no connector has been built for this seed since the last reset.
        return instanceMap_.get(new Integer(val));
    }


    public static Object newInstance(int seed) {
        Object obj = getInstance(seed);
        if (obj == null) {
            obj = ModelFactory.newInstance(MBHTTPConnectorProperty.class);
            // Storing before init breaks the cycle with MBHTTPListenerPropertiesTest. For seed 7,
            // init here asks for listener properties 7, whose init asks for connector 7 and gets
            // this cached, still-filling object, so each ends up referring to the other.
            addInstance(seed, (MBHTTPConnectorProperty)obj);
            init((MBHTTPConnectorProperty)obj, seed);
        }
        return obj;
    }

    /**
     * Replaces the static map for every caller, so the next newInstance for any seed builds a
     * fresh object.
     */
    public void clearInstanceMap(){
         instanceMap_ = new HashMap(13);
    }

    /**
     * Numbers are identifier+1330327333, so identifier 2 gives port 1330327335, and identifiers
     * above 817156314 make the int sum wrap negative. Strings are "MBHTTPConnectorProperty-" plus
     * the identifier, and every boolean flag is true.
     */
    protected static void init(MBHTTPConnectorProperty o, int identifier) {
        try {
            // Fetched through the listener-properties fixture cache, so the connector and the
            // listener properties for a seed form one linked pair.
            o.setMBHTTPListenerProperties((MBHTTPListenerProperties)MBHTTPListenerPropertiesTest.newInstance(identifier));
            o.setURIEncoding("MBHTTPConnectorProperty-" + identifier );
            o.setUUID("MBHTTPConnectorProperty-" + identifier );
            o.setAcceptCount(identifier+1330327333);
            o.setAddress("MBHTTPConnectorProperty-" + identifier );
            o.setAllowTrace(true);
            o.setBufferSize(identifier+1330327333);
            o.setCompressableMimeTypes("MBHTTPConnectorProperty-" + identifier );
            o.setCompression(identifier+1330327333);
            o.setCompressionState(identifier+1330327333);
            o.setConnectionLinger(identifier+1330327333);
            o.setConnectionTimeout(identifier+1330327333);
            o.setEnableLookups(true);
            o.setEnableMQListener(true);
            o.setExplicitlySetPortNumber(identifier+1330327333);
            o.setMaxHttpHeaderSize(identifier+1330327333);
            o.setMaxKeepAliveRequests(identifier+1330327333);
            o.setMaxPostSize(identifier+1330327333);
            o.setMaxSpareThreads(identifier+1330327333);
            o.setMaxThreads(identifier+1330327333);
            o.setMinSpareThreads(identifier+1330327333);
            o.setNoCompressionUserAgents("MBHTTPConnectorProperty-" + identifier );
            o.setPort(identifier+1330327333);
            o.setRefreshSSLValues(true);
            o.setRestrictedUserAgents("MBHTTPConnectorProperty-" + identifier );
            o.setSocketBuffer(identifier+1330327333);
            o.setTcpNoDelay(true);
            o.setIsPlaceholder(true);
            o.setManagedSystemName("MBHTTPConnectorProperty-" + identifier );
            o.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(identifier));
            o.setOslcChangeRegistrationTime(identifier+1330327333);
            o.setOslcRegistrationTime(identifier+1330327333);
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(identifier);
            o.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(identifier);
            o.setServiceInstances(_serviceInstances);
            o.setCDMSource("MBHTTPConnectorProperty-" + identifier );
            // These references are set to null rather than built from the seed.
            o.setXA(null);
            o.setXD(null);
            o.setAddressScope("MBHTTPConnectorProperty-" + identifier );
            o.setAdminState(identifier+1330327333);
            o.setBidiFlag(identifier+1330327333);
            o.setBidiFormat("MBHTTPConnectorProperty-" + identifier );
            o.setCmdbSource(null);
            o.setContextIp("MBHTTPConnectorProperty-" + identifier );
            o.setDescription("MBHTTPConnectorProperty-" + identifier );
            o.setGuid(null);
            o.setHierarchyDomain("MBHTTPConnectorProperty-" + identifier );
            o.setHierarchyType("MBHTTPConnectorProperty-" + identifier );
            o.setLabel("MBHTTPConnectorProperty-" + identifier );
            o.setLastStoredTime(identifier+1330327333);
            o.setLocationTag("MBHTTPConnectorProperty-" + identifier );
            o.setSourceToken("MBHTTPConnectorProperty-" + identifier );
        }
        catch (Exception e) {
            // Errors are printed and swallowed; because the object is already cached, a failure
            // here leaves a partly set connector that later calls for the seed reuse.
            e.printStackTrace();
        }
    }
}
