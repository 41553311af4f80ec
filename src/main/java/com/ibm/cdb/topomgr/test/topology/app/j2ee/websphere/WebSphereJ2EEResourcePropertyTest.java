/*
 * Builds and caches WebSphereJ2EEResourceProperty model objects for tests, one per integer seed.
 * newInstance returns a cached object when the static map has one. Otherwise it creates the object
 * through ModelFactory, caches it, and lets init fill name, type, value and common attributes from
 * the seed. init attaches a parent WebSphereJ2EEResource only when none is set, plus
 * organizational entity, role and service instance objects from their helpers. All helpers are
 * called with the same seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty;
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

public class WebSphereJ2EEResourcePropertyTest extends JdoTestBase
{
    /**
     * Static cache keyed by boxed seed; entries persist across tests until clearInstanceMap swaps
     * in a new map.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int seed, WebSphereJ2EEResourceProperty instance)
    {
        // Overwrites any property already cached under the same seed.
        instanceMap_.put(new Integer(seed), instance);
    }

    public static Object getInstance(int seed)
    {
        // Returns null when no property is cached for seed.
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * Repeated calls with one seed return the same property object; only the first builds it.
     */
    public static Object newInstance(int seed)
    {
        Object obj = getInstance(seed);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(WebSphereJ2EEResourceProperty.class);
            // Caching precedes init so that nested lookups of this type and seed during init see
            // this object rather than creating a duplicate.
            addInstance(seed,(WebSphereJ2EEResourceProperty) obj);
            init((WebSphereJ2EEResourceProperty)obj, seed);
        }
        return obj;
    }

    /**
     * Replaces the map instead of clearing it; later calls start with an empty cache, while
     * objects already returned are untouched.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }
    
    /**
     * Strings are "WebSphereJ2EEResourceProperty-" plus the seed, and numbers are seed -
     * 212579956, so seed 10 gives "WebSphereJ2EEResourceProperty-10" and -212579946. The int
     * subtraction wraps to a positive value for any seed below -1934903692.
     */
    protected static void init(WebSphereJ2EEResourceProperty obj, int seed)
    {
        // A failure at any step prints its trace and skips every later setter, leaving a partly
        // set property in the cache.
        try
        {
            // Setting attribute name
            obj.setName("WebSphereJ2EEResourceProperty-" + seed);
            
            // Setting association method setParent
            try
            {
              // Called only to detect a missing parent; if one is already set it is kept and the
              // returned value is ignored.
              obj.getParent();
            }
            catch (AttributeNotSetException anse)
            {
              // On a missing parent, the resource built for the same seed is created or fetched
              // and set as parent.
              WebSphereJ2EEResource pObj = (WebSphereJ2EEResource)WebSphereJ2EEResourceTest.newInstance(seed);
              obj.setParent(pObj);
            }
            
            // Setting attribute required
            obj.setRequired(true);
            
            // Setting attribute type
            obj.setType("WebSphereJ2EEResourceProperty-" + seed);
            
            // Setting attribute value
            obj.setValue("WebSphereJ2EEResourceProperty-" + seed);
            
            // Setting attribute isPlaceholder
            obj.setIsPlaceholder(true);
            
            // Setting attribute managedSystemName
            obj.setManagedSystemName("WebSphereJ2EEResourceProperty-" + seed);
            
            // Setting association method setOrgEntity
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            
            // Setting attribute oslcChangeRegistrationTime
            obj.setOslcChangeRegistrationTime(seed - 212579956);
            
            // Setting attribute oslcRegistrationTime
            obj.setOslcRegistrationTime(seed - 212579956);
            
            // Setting setNNNs method setRoles
            Role[] _roles = new Role[1];
            // Role array with a single entry built from this seed.
            _roles[0] = (Role)RoleTest.newInstance(seed);
            obj.setRoles(_roles);
            
            // Setting setNNNs method setServiceInstances
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            // Service instance array with a single entry built from this seed.
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
            obj.setServiceInstances(_serviceInstances);
            
            // Setting attribute CDMSource
            obj.setCDMSource("WebSphereJ2EEResourceProperty-" + seed);
            
            // Setting attribute XA
            obj.setXA(null);
            
            // Setting attribute XD
            obj.setXD(null);
            
            // Setting attribute addressScope
            obj.setAddressScope("WebSphereJ2EEResourceProperty-" + seed);
            
            // Setting attribute adminState
            obj.setAdminState(seed - 212579956);
            
            // Setting attribute bidiFlag
            obj.setBidiFlag(seed - 212579956);
            
            // Setting attribute bidiFormat
            obj.setBidiFormat("WebSphereJ2EEResourceProperty-" + seed);
            
            // Setting attribute cmdbSource
            obj.setCmdbSource(null);
            
            // Setting attribute contextIp
            obj.setContextIp("WebSphereJ2EEResourceProperty-" + seed);
            
            // Setting attribute description
            obj.setDescription("WebSphereJ2EEResourceProperty-" + seed);
            
            // Setting attribute guid
            obj.setGuid(null);
            
            // Setting attribute hierarchyDomain
            obj.setHierarchyDomain("WebSphereJ2EEResourceProperty-" + seed);
            
            // Setting attribute hierarchyType
            obj.setHierarchyType("WebSphereJ2EEResourceProperty-" + seed);
            
            // Setting attribute label
            obj.setLabel("WebSphereJ2EEResourceProperty-" + seed);
            
            // Setting attribute lastStoredTime
            obj.setLastStoredTime(seed - 212579956);
            
            // Setting attribute locationTag
            obj.setLocationTag("WebSphereJ2EEResourceProperty-" + seed);
            
            // Setting attribute sourceToken
            obj.setSourceToken("WebSphereJ2EEResourceProperty-" + seed);
        }
        catch (Exception e)
        {
            // The exception is not propagated, so newInstance still hands back the cached
            // property.
            e.printStackTrace();
        }
    }
}
