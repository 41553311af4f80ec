/*
 * Builds and caches WebSphereGlobalSecuritySettings model objects for tests, one per integer seed,
 * filled with values derived from that seed. newInstance looks the seed up in a static map. On a
 * miss it creates the object through ModelFactory, stores it, then runs init. init sets each
 * attribute and fetches related objects from the matching helper classes using the same seed: user
 * registry, SSL settings, cell, organizational entity, role and service instance. Because the
 * object is cached before init runs, repeated or nested requests for one seed get the same
 * instance until clearInstanceMap replaces the map.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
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

public class WebSphereGlobalSecuritySettingsTest extends JdoTestBase
{
    /**
     * Static cache keyed by boxed seed and shared by every caller in the class loader; Integer
     * keys compare by value, so two lookups with the same int hit the same entry.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * A put for a seed that is already present replaces the earlier object.
     */
    public static void addInstance(int seed, WebSphereGlobalSecuritySettings instance)
    {
        instanceMap_.put(new Integer(seed), instance);
    }

    /**
     * Returns null when nothing has been stored for seed since the map was last replaced.
     */
    public static Object getInstance(int seed)
    {
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * Equal seeds yield the identical object; only the first call for a seed creates and
     * initializes one.
     */
    public static Object newInstance(int seed)
    {
        Object obj = getInstance(seed);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(WebSphereGlobalSecuritySettings.class);
            // The object is cached before init so that any lookup of this type and seed made while
            // init runs finds this object instead of building a second one.
            addInstance(seed,(WebSphereGlobalSecuritySettings) obj);
            init((WebSphereGlobalSecuritySettings)obj, seed);
        }
        return obj;
    }

    /**
     * Swaps in a fresh map rather than clearing the old one, so every later lookup starts empty
     * even though this is an instance method; objects already handed out keep their state.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }
    
    /**
     * Strings are the type name, a hyphen and the seed, and numbers are seed - 1744447801, so seed
     * 1 gives "WebSphereGlobalSecuritySettings-1" and -1744447800. The subtraction is done in int,
     * so a seed below -403035847 wraps around to a large positive value. XA, XD, cmdbSource and
     * guid are explicitly set to null.
     */
    protected static void init(WebSphereGlobalSecuritySettings obj, int seed)
    {
        // A failing setter or helper ends init at that step: the trace is printed, later
        // attributes stay unset, and the partly filled object remains cached.
        try
        {
            // Setting attribute activeIIOPProtocol
            obj.setActiveIIOPProtocol("WebSphereGlobalSecuritySettings-" + seed);
            
            // Setting association method setActiveUserRegistry
            obj.setActiveUserRegistry((WebSphereUserRegistry)WebSphereUserRegistryTest.newInstance(seed));
            
            // Setting attribute cacheTimeoutMsecs
            obj.setCacheTimeoutMsecs(seed - 1744447801);
            
            // Setting association method setDefaultSslSetting
            obj.setDefaultSslSetting((WebSphereSSLSettings)WebSphereSSLSettingsTest.newInstance(seed));
            
            // Setting attribute enableJava2SecRuntimeFiltering
            obj.setEnableJava2SecRuntimeFiltering(true);
            
            // Setting attribute enabled
            obj.setEnabled(true);
            
            // Setting attribute enforceJava2Security
            obj.setEnforceJava2Security(true);
            
            // Setting attribute issuePermissionWarning
            obj.setIssuePermissionWarning(true);
            
            // Setting association method setParent
            try
            {
              // Called only to find out whether a parent is already set; the result is discarded,
              // and an existing parent is kept.
              obj.getParent();
            }
            catch (AttributeNotSetException anse)
            {
              // Reached only when no parent is set, in which case the cell built for the same seed
              // becomes the parent.
              WebSphereCell pObj = (WebSphereCell)WebSphereCellTest.newInstance(seed);
              obj.setParent(pObj);
            }
            
            // Setting setNNNs method setSslSettings
            WebSphereSSLSettings[] _sslSettings = new WebSphereSSLSettings[1];
            // Single-element array built with the same helper and seed as the default SSL setting
            // set earlier.
            _sslSettings[0] = (WebSphereSSLSettings)WebSphereSSLSettingsTest.newInstance(seed);
            obj.setSslSettings(_sslSettings);
            
            // Setting attribute useDomainQualifiedUserNames
            obj.setUseDomainQualifiedUserNames(true);
            
            // Setting attribute useLocalSecurityServer
            obj.setUseLocalSecurityServer(true);
            
            // Setting setNNNs method setUserRegistries
            WebSphereUserRegistry[] _userRegistries = new WebSphereUserRegistry[1];
            // Single-element array built with the same helper and seed as the active user registry
            // set earlier.
            _userRegistries[0] = (WebSphereUserRegistry)WebSphereUserRegistryTest.newInstance(seed);
            obj.setUserRegistries(_userRegistries);
            
            // Setting attribute isPlaceholder
            obj.setIsPlaceholder(true);
            
            // Setting attribute managedSystemName
            obj.setManagedSystemName("WebSphereGlobalSecuritySettings-" + seed);
            
            // Setting association method setOrgEntity
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            
            // Setting attribute oslcChangeRegistrationTime
            obj.setOslcChangeRegistrationTime(seed - 1744447801);
            
            // Setting attribute oslcRegistrationTime
            obj.setOslcRegistrationTime(seed - 1744447801);
            
            // Setting setNNNs method setRoles
            Role[] _roles = new Role[1];
            // Role and service instance come from their helpers with this seed, so objects built
            // for one seed refer to each other.
            _roles[0] = (Role)RoleTest.newInstance(seed);
            obj.setRoles(_roles);
            
            // Setting setNNNs method setServiceInstances
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
            obj.setServiceInstances(_serviceInstances);
            
            // Setting attribute CDMSource
            obj.setCDMSource("WebSphereGlobalSecuritySettings-" + seed);
            
            // Setting attribute XA
            obj.setXA(null);
            
            // Setting attribute XD
            obj.setXD(null);
            
            // Setting attribute addressScope
            obj.setAddressScope("WebSphereGlobalSecuritySettings-" + seed);
            
            // Setting attribute adminState
            obj.setAdminState(seed - 1744447801);
            
            // Setting attribute bidiFlag
            obj.setBidiFlag(seed - 1744447801);
            
            // Setting attribute bidiFormat
            obj.setBidiFormat("WebSphereGlobalSecuritySettings-" + seed);
            
            // Setting attribute cmdbSource
            obj.setCmdbSource(null);
            
            // Setting attribute contextIp
            obj.setContextIp("WebSphereGlobalSecuritySettings-" + seed);
            
            // Setting attribute description
            obj.setDescription("WebSphereGlobalSecuritySettings-" + seed);
            
            // Setting attribute guid
            obj.setGuid(null);
            
            // Setting attribute hierarchyDomain
            obj.setHierarchyDomain("WebSphereGlobalSecuritySettings-" + seed);
            
            // Setting attribute hierarchyType
            obj.setHierarchyType("WebSphereGlobalSecuritySettings-" + seed);
            
            // Setting attribute label
            obj.setLabel("WebSphereGlobalSecuritySettings-" + seed);
            
            // Setting attribute lastStoredTime
            obj.setLastStoredTime(seed - 1744447801);
            
            // Setting attribute locationTag
            obj.setLocationTag("WebSphereGlobalSecuritySettings-" + seed);
            
            // Setting attribute sourceToken
            obj.setSourceToken("WebSphereGlobalSecuritySettings-" + seed);
        }
        catch (Exception e)
        {
            // The exception is not rethrown, so newInstance still returns and caches the object.
            e.printStackTrace();
        }
    }
}
