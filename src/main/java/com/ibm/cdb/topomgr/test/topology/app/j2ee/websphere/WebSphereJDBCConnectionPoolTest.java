/*
 * Builds and caches WebSphereJDBCConnectionPool model objects filled with test values, one per
 * integer id. newInstance looks the id up in a static map. On a miss it creates the object through
 * ModelFactory, registers it here and with WebSphereJ2EEResourceTest.addInstance, and only then
 * runs init. init fills each attribute from the id and gets related objects (data source, cluster,
 * node, domain, server, parent AppServer, roles and others) from the other test classes'
 * newInstance with the same id. Because registration comes first, the cycle pool to data source to
 * pool ends at the cached pool instead of recursing.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

/**	Base test class for WebSphereJDBCConnectionPoolTest.
 *	Provides static methods to create/retrieve instances of 
 *	mapped object class.
 *
 */
public class WebSphereJDBCConnectionPoolTest extends WebSphereJ2EEResourceTest {

    /**
     * Static registry keyed by boxed instance id and shared by every caller in the JVM, so a
     * second newInstance with the same id returns the object stored here.
     */
    static private Map     instanceMap_ = new HashMap(13);

    /**
     * addInstance - use to add an instance to the TestInstanceMap
     *               with a known key. 
     * 
     * @param		key, int type
     * @param		obj, WebSphereJDBCConnectionPool instance to be added
     */
    static public void addInstance( int key, WebSphereJDBCConnectionPool obj ) {
        // Putting an existing key replaces the earlier object in this map, and the superclass call
        // then receives the same key and object.
        instanceMap_.put( new Integer( key ), obj);
        WebSphereJ2EEResourceTest.addInstance( key, obj );
    }

    /**
     * getInstance - returns an existing instance of WebSphereJDBCConnectionPool. 
     * 
     * @param 		instanceId int 
     * @return		Object-WebSphereJDBCConnectionPool instance associated w/ instanceId. 
     */
    static public Object getInstance( int instanceId ) {
        // Returns null when the id was never added or the map has since been cleared, and
        // newInstance takes that as the cue to build a new pool.
        return instanceMap_.get( new Integer( instanceId ) ); 
    }		     

    /**
     * newInstance - returns the instance of WebSphereJDBCConnectionPool
     *			for instanceId, creating and initializing it if needed. 
     * 
     * @param 		instanceId int 
     * @return		Object-WebSphereJDBCConnectionPool instance associated 
     *			w/ instanceId. 
     */
    static public Object newInstance( int instanceId) {
	Object obj = getInstance( instanceId );
	if( obj == null) {
	    obj = ModelFactory
		.newInstance(WebSphereJDBCConnectionPool.class);
	    // Registration must come before init because WebSphereJDBCDataSourceTest.init asks this
	    // class for the pool with the same id, and finding it in the map stops an endless create
	    // loop.
	    addInstance( instanceId, (WebSphereJDBCConnectionPool)obj );
            init( (WebSphereJDBCConnectionPool)obj, instanceId);
	}
	return obj;
    }

    @Override
    public void clearInstanceMap() {
         // Although this is an instance method, it swaps out the static map, so after it the next
         // newInstance for any id builds a fresh pool; whatever was passed to
         // WebSphereJ2EEResourceTest.addInstance is not touched here.
         instanceMap_ = new HashMap(13);
    }

    /**
     * init - fills every attribute with test values derived from instanceId.
     */
    protected static void init( WebSphereJDBCConnectionPool obj, int instanceId) {
        try {     
                // Numeric attributes take instanceId minus 566224426 in int arithmetic, so id 1
                // gives -566224425; ids below -1581259222 wrap around to large positive values.
                obj.setAgedTimeoutMsecs(instanceId - 566224426) ;
                obj.setAuthMappingModule(
                    (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule)
                    com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereAuthMappingModuleTest.newInstance(instanceId));
                obj.setConnectionTimeoutSecs(instanceId - 566224426) ;
                // WebSphereJDBCDataSourceTest.newInstance may build a data source whose init asks
                // for this pool by the same id, and it receives the object already registered
                // above.
                obj.setDataSource(
                    (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource)
                    com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJDBCDataSourceTest.newInstance(instanceId));
                obj.setMaxConnections(instanceId - 566224426) ;
                obj.setMinConnections(instanceId - 566224426) ;
                // String attributes use the type name plus the id, so id 7 gives
                // "WebSphereJDBCConnectionPool-7".
                obj.setPurgePolicy("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setReapTimeSecs(instanceId - 566224426) ;
                obj.setUnusedTimeoutMsecs(instanceId - 566224426) ;
                obj.setCluster(
                    (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster)
                    com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereClusterTest.newInstance(instanceId));
                obj.setNode(
                    (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode)
                    com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereNodeTest.newInstance(instanceId));
                obj.setDomain(
                    (com.seldelor.platform.model.topology.app.j2ee.J2EEDomain)
                    com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest.newInstance(instanceId));
                obj.setServer(
                    (com.seldelor.platform.model.topology.app.j2ee.J2EEServer)
                    com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEServerTest.newInstance(instanceId));
                obj.setName("WebSphereJDBCConnectionPool-"+instanceId);
                com.seldelor.platform.model.topology.app.AppServer pObj;
                // A parent is built from AppServerTest only when getParent throws
                // AttributeNotSetException, and a parent that is already present is kept.
                try { 
                    obj.getParent();
                } catch ( com.seldelor.platform.model.AttributeNotSetException anse ) {
                    pObj = (com.seldelor.platform.model.topology.app.AppServer)
                                         com.ibm.cdb.topomgr.test.topology.app.AppServerTest.newInstance(instanceId);
                    obj.setParent(pObj);
                }
                obj.setIsPlaceholder(true);
                obj.setManagedSystemName("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setOrgEntity(
                    (com.seldelor.platform.model.topology.process.OrganizationalEntity)
                    com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(instanceId));
                obj.setOslcChangeRegistrationTime(instanceId - 566224426) ;
                obj.setOslcRegistrationTime(instanceId - 566224426) ;
                // Array-valued links get exactly one element, built by the matching test class
                // from the same id.
                com.seldelor.platform.model.topology.process.Role [] _roles =
                    new com.seldelor.platform.model.topology.process.Role[1];
                _roles[0] = (com.seldelor.platform.model.topology.process.Role)

                    com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(instanceId);
                obj.setRoles( _roles );
                com.seldelor.platform.model.topology.service.ServiceInstance [] _serviceInstances =
                    new com.seldelor.platform.model.topology.service.ServiceInstance[1];
                _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)

                    com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(instanceId);
                obj.setServiceInstances( _serviceInstances );
                obj.setCDMSource("WebSphereJDBCConnectionPool-"+instanceId);
                // These attributes are set to null explicitly instead of getting values derived
                // from the id.
                obj.setXA(null);
                obj.setXD(null);
                obj.setAddressScope("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setAdminState(instanceId - 566224426) ;
                obj.setBidiFlag(instanceId - 566224426) ;
                obj.setBidiFormat("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setCmdbSource(null);
                obj.setContextIp("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setDescription("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setGuid(null);
                obj.setHierarchyDomain("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setHierarchyType("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setLabel("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setLastStoredTime(instanceId - 566224426) ;
                obj.setLocationTag("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setSourceToken("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setCICategory("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setCIRole(instanceId - 566224426) ;
                obj.setAssetID("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setAssetTag("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setConfigLastUpdate("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setGeneralCIRole("WebSphereJDBCConnectionPool-"+instanceId);
                obj.setLastAuditState(instanceId - 566224426) ;
                obj.setLastAuditTime(instanceId - 566224426) ;
                obj.setLastLifecycleStateTime(instanceId - 566224426) ;
                obj.setLifecycleState(instanceId - 566224426) ;
                // Uses the same OrganizationalEntityTest.newInstance call with the same id as the
                // OrgEntity attribute above.
                obj.setPrimaryOwner(
                    (com.seldelor.platform.model.topology.process.OrganizationalEntity)
                    com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(instanceId));
            }
        catch (Exception e) {
            // Any exception is printed and swallowed. The pool is already in the map, so it stays
            // partly filled and later newInstance calls return it as it is.
            e.printStackTrace();
        }
    }
}
