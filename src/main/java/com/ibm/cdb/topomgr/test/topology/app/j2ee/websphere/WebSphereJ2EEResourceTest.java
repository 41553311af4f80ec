/*
 * Builds and caches WebSphereJ2EEResource model objects for tests, keyed by integer seed, as a
 * subtype helper of J2EEResourceTest. newInstance checks this class's static map; on a miss it
 * creates the object through ModelFactory and registers it both here and with J2EEResourceTest. It
 * then runs init, which links cluster, node, domain, server, parent app server, organizational
 * entity, primary owner, role and service instance objects obtained from their helpers with the
 * same seed. init also sets string, flag and numeric attributes, including configuration-item and
 * audit fields, from that seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEServerTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebSphereJ2EEResourceTest extends J2EEResourceTest
{
    /**
     * This class's own static cache, separate from any map the parent helper keeps.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int seed, WebSphereJ2EEResource instance)
    {
        instanceMap_.put(new Integer(seed), instance);
        // Also registers the resource with J2EEResourceTest under the same seed, so lookups
        // through that helper can find it.
        J2EEResourceTest.addInstance(seed, instance);
    }

    public static Object getInstance(int seed)
    {
        // Reads only this class's map; returns null when nothing is cached for seed.
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * Returns one shared resource per seed, creating, registering and initializing it only on the
     * first request.
     */
    public static Object newInstance(int seed)
    {
        Object obj = getInstance(seed);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(WebSphereJ2EEResource.class);
            // Registering before init lets any lookup for this seed made while init runs return
            // this object instead of building a second one.
            addInstance(seed,(WebSphereJ2EEResource) obj);
            init((WebSphereJ2EEResource)obj, seed);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        // Resets only this class's map without calling the superclass method, so the entry added
        // through J2EEResourceTest.addInstance is not removed here.
        instanceMap_ = new HashMap(13);
    }
    
    /**
     * Strings are "WebSphereJ2EEResource-" plus the seed, and numbers are seed + 1018990231, so
     * seed 5 gives "WebSphereJ2EEResource-5" and 1018990236. The int addition wraps negative for
     * any seed above 1128493416. Both orgEntity and primaryOwner come from
     * OrganizationalEntityTest.newInstance with the same seed.
     */
    protected static void init(WebSphereJ2EEResource obj, int seed)
    {
        // An exception from any step halts init; later attributes, including the audit and
        // lifecycle values near the end, stay unset while the resource remains cached in both
        // maps.
        try
        {
            // Setting association method setCluster
            obj.setCluster((WebSphereCluster)WebSphereClusterTest.newInstance(seed));
            
            // Setting association method setNode
            obj.setNode((WebSphereNode)WebSphereNodeTest.newInstance(seed));
            
            // Setting association method setDomain
            obj.setDomain((J2EEDomain)J2EEDomainTest.newInstance(seed));
            
            // Setting association method setServer
            obj.setServer((J2EEServer)J2EEServerTest.newInstance(seed));
            
            // Setting attribute name
            obj.setName("WebSphereJ2EEResource-" + seed);
            
            // Setting association method setParent
            try
            {
              // Used only to check for an existing parent; if one is set, it is kept and the
              // result is ignored.
              obj.getParent();
            }
            catch (AttributeNotSetException anse)
            {
              // Runs only when no parent is set, attaching the app server built for the same seed.
              AppServer pObj = (AppServer)AppServerTest.newInstance(seed);
              obj.setParent(pObj);
            }
            
            // Setting attribute isPlaceholder
            obj.setIsPlaceholder(true);
            
            // Setting attribute managedSystemName
            obj.setManagedSystemName("WebSphereJ2EEResource-" + seed);
            
            // Setting association method setOrgEntity
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            
            // Setting attribute oslcChangeRegistrationTime
            obj.setOslcChangeRegistrationTime(seed + 1018990231);
            
            // Setting attribute oslcRegistrationTime
            obj.setOslcRegistrationTime(seed + 1018990231);
            
            // Setting setNNNs method setRoles
            Role[] _roles = new Role[1];
            // Single-element role array built from this seed.
            _roles[0] = (Role)RoleTest.newInstance(seed);
            obj.setRoles(_roles);
            
            // Setting setNNNs method setServiceInstances
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            // Single-element service instance array built from this seed.
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
            obj.setServiceInstances(_serviceInstances);
            
            // Setting attribute CDMSource
            obj.setCDMSource("WebSphereJ2EEResource-" + seed);
            
            // Setting attribute XA
            obj.setXA(null);
            
            // Setting attribute XD
            obj.setXD(null);
            
            // Setting attribute addressScope
            obj.setAddressScope("WebSphereJ2EEResource-" + seed);
            
            // Setting attribute adminState
            obj.setAdminState(seed + 1018990231);
            
            // Setting attribute bidiFlag
            obj.setBidiFlag(seed + 1018990231);
            
            // Setting attribute bidiFormat
            obj.setBidiFormat("WebSphereJ2EEResource-" + seed);
            
            // Setting attribute cmdbSource
            obj.setCmdbSource(null);
            
            // Setting attribute contextIp
            obj.setContextIp("WebSphereJ2EEResource-" + seed);
            
            // Setting attribute description
            obj.setDescription("WebSphereJ2EEResource-" + seed);
            
            // Setting attribute guid
            obj.setGuid(null);
            
            // Setting attribute hierarchyDomain
            obj.setHierarchyDomain("WebSphereJ2EEResource-" + seed);
            
            // Setting attribute hierarchyType
            obj.setHierarchyType("WebSphereJ2EEResource-" + seed);
            
            // Setting attribute label
            obj.setLabel("WebSphereJ2EEResource-" + seed);
            
            // Setting attribute lastStoredTime
            obj.setLastStoredTime(seed + 1018990231);
            
            // Setting attribute locationTag
            obj.setLocationTag("WebSphereJ2EEResource-" + seed);
            
            // Setting attribute sourceToken
            obj.setSourceToken("WebSphereJ2EEResource-" + seed);
            
            // Setting attribute CICategory
            obj.setCICategory("WebSphereJ2EEResource-" + seed);
            
            // Setting attribute CIRole
            obj.setCIRole(seed + 1018990231);
            
            // Setting attribute assetID
            obj.setAssetID("WebSphereJ2EEResource-" + seed);
            
            // Setting attribute assetTag
            obj.setAssetTag("WebSphereJ2EEResource-" + seed);
            
            // Setting attribute configLastUpdate
            obj.setConfigLastUpdate("WebSphereJ2EEResource-" + seed);
            
            // Setting attribute generalCIRole
            obj.setGeneralCIRole("WebSphereJ2EEResource-" + seed);
            
            // Setting attribute lastAuditState
            obj.setLastAuditState(seed + 1018990231);
            
            // Setting attribute lastAuditTime
            obj.setLastAuditTime(seed + 1018990231);
            
            // Setting attribute lastLifecycleStateTime
            obj.setLastLifecycleStateTime(seed + 1018990231);
            
            // Setting attribute lifecycleState
            obj.setLifecycleState(seed + 1018990231);
            
            // Setting association method setPrimaryOwner
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
        }
        catch (Exception e)
        {
            // The trace is printed and the exception dropped, so newInstance still returns the
            // resource.
            e.printStackTrace();
        }
    }
}
