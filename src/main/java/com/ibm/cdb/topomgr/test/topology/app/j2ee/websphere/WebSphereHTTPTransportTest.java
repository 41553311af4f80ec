/*
 * Builds and caches WebSphereHTTPTransport model objects for tests, keyed by integer seed, as a
 * subtype helper of WebSphereNamedEndpointTest. newInstance checks this class's static map, and on
 * a miss creates the object through ModelFactory and registers it in both this map and the parent
 * helper's. It then runs init, which sets transport flags, names and numbers from the seed. init
 * also fetches SSL settings, virtual host, bind address, organizational entity, role and service
 * instance objects from their helpers with the same seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebSphereHTTPTransportTest extends WebSphereNamedEndpointTest
{
    /**
     * This class's own static cache; it hides any map of the same name in the parent helper, so
     * each class keeps separate entries.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int seed, WebSphereHTTPTransport instance)
    {
        instanceMap_.put(new Integer(seed), instance);
        // Also registers the transport under the same seed with the parent helper, so lookups made
        // through WebSphereNamedEndpointTest can find it.
        WebSphereNamedEndpointTest.addInstance(seed, instance);
    }

    public static Object getInstance(int seed)
    {
        // Reads only this class's map; returns null when no transport is cached for seed.
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * Returns the cached transport for seed, creating, registering and initializing it only when
     * none is cached.
     */
    public static Object newInstance(int seed)
    {
        Object obj = getInstance(seed);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(WebSphereHTTPTransport.class);
            // Registering before init means a lookup for this seed made during init returns this
            // object instead of building another.
            addInstance(seed,(WebSphereHTTPTransport) obj);
            init((WebSphereHTTPTransport)obj, seed);
        }
        return obj;
    }

    /**
     * Replaces only this class's map and does not call the superclass method, so the entry added
     * through WebSphereNamedEndpointTest.addInstance is not removed here.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }
    
    /**
     * Strings are "WebSphereHTTPTransport-" plus the seed, and numbers are seed + 1894497536, so
     * seed 3 gives "WebSphereHTTPTransport-3" and 1894497539. The sum is int arithmetic, so a seed
     * above 252986111 wraps to a negative value.
     */
    protected static void init(WebSphereHTTPTransport obj, int seed)
    {
        // An exception from any setter or helper stops init there; its trace is printed, and the
        // transport stays cached in both maps with the remaining attributes unset.
        try
        {
            // Setting attribute externalUsage
            obj.setExternalUsage(true);
            
            // Setting attribute sslEnabled
            obj.setSslEnabled(true);
            
            // Setting association method setSslSettings
            obj.setSslSettings((WebSphereSSLSettings)WebSphereSSLSettingsTest.newInstance(seed));
            
            // Setting association method setVirtualHost
            obj.setVirtualHost((WebSphereVirtualHost)WebSphereVirtualHostTest.newInstance(seed));
            
            // Setting association method setBindAddress
            obj.setBindAddress((BindAddress)BindAddressTest.newInstance(seed));
            
            // Setting attribute hostName
            obj.setHostName("WebSphereHTTPTransport-" + seed);
            
            // Setting attribute name
            obj.setName("WebSphereHTTPTransport-" + seed);
            
            // Setting attribute isPlaceholder
            obj.setIsPlaceholder(true);
            
            // Setting attribute managedSystemName
            obj.setManagedSystemName("WebSphereHTTPTransport-" + seed);
            
            // Setting association method setOrgEntity
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            
            // Setting attribute oslcChangeRegistrationTime
            obj.setOslcChangeRegistrationTime(seed + 1894497536);
            
            // Setting attribute oslcRegistrationTime
            obj.setOslcRegistrationTime(seed + 1894497536);
            
            // Setting setNNNs method setRoles
            Role[] _roles = new Role[1];
            // Single-element role array built with the same seed as every other related object.
            _roles[0] = (Role)RoleTest.newInstance(seed);
            obj.setRoles(_roles);
            
            // Setting setNNNs method setServiceInstances
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            // Single-element service instance array, again tied to this seed.
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
            obj.setServiceInstances(_serviceInstances);
            
            // Setting attribute CDMSource
            obj.setCDMSource("WebSphereHTTPTransport-" + seed);
            
            // Setting attribute XA
            obj.setXA(null);
            
            // Setting attribute XD
            obj.setXD(null);
            
            // Setting attribute addressScope
            obj.setAddressScope("WebSphereHTTPTransport-" + seed);
            
            // Setting attribute adminState
            obj.setAdminState(seed + 1894497536);
            
            // Setting attribute bidiFlag
            obj.setBidiFlag(seed + 1894497536);
            
            // Setting attribute bidiFormat
            obj.setBidiFormat("WebSphereHTTPTransport-" + seed);
            
            // Setting attribute cmdbSource
            obj.setCmdbSource(null);
            
            // Setting attribute contextIp
            obj.setContextIp("WebSphereHTTPTransport-" + seed);
            
            // Setting attribute description
            obj.setDescription("WebSphereHTTPTransport-" + seed);
            
            // Setting attribute guid
            obj.setGuid(null);
            
            // Setting attribute hierarchyDomain
            obj.setHierarchyDomain("WebSphereHTTPTransport-" + seed);
            
            // Setting attribute hierarchyType
            obj.setHierarchyType("WebSphereHTTPTransport-" + seed);
            
            // Setting attribute label
            obj.setLabel("WebSphereHTTPTransport-" + seed);
            
            // Setting attribute lastStoredTime
            obj.setLastStoredTime(seed + 1894497536);
            
            // Setting attribute locationTag
            obj.setLocationTag("WebSphereHTTPTransport-" + seed);
            
            // Setting attribute sourceToken
            obj.setSourceToken("WebSphereHTTPTransport-" + seed);
        }
        catch (Exception e)
        {
            // The exception is printed and not rethrown, so newInstance still returns the
            // transport.
            e.printStackTrace();
        }
    }
}
