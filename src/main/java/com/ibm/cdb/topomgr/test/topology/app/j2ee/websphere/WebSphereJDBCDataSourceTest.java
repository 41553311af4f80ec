/*
 * Builds and caches WebSphereJDBCDataSource model objects with test values, keyed by integer id in
 * a static map. newInstance returns a cached object when it has one. Otherwise it creates one
 * through ModelFactory, registers it here and with WebSphereJ2EEResourceTest.addInstance, and then
 * calls init. init derives strings and numbers from the id and links a pool, a provider, one
 * resource property and the shared topology objects from the other test classes with the same id.
 * The pool and the provider both ask back for this data source during their own init, which works
 * only because the object is registered before init starts.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

/**	Base test class for WebSphereJDBCDataSourceTest.
 *	Provides static methods to create/retrieve instances of 
 *	mapped object class.
 *
 */
public class WebSphereJDBCDataSourceTest extends WebSphereJ2EEResourceTest {

    /**
     * Static map from boxed id to data source, shared across the JVM until clearInstanceMap
     * replaces it.
     */
    static private Map     instanceMap_ = new HashMap(13);

    /**
     * addInstance - use to add an instance to the TestInstanceMap
     *               with a known key. 
     * 
     * @param		key, int type
     * @param		obj, WebSphereJDBCDataSource instance to be added
     */
    static public void addInstance( int key, WebSphereJDBCDataSource obj ) {
        // Puts by value of the id, so adding a second object under the same key replaces the first
        // one here before the superclass call receives it.
        instanceMap_.put( new Integer( key ), obj);
        WebSphereJ2EEResourceTest.addInstance( key, obj );
    }

    /**
     * getInstance - returns an existing instance of WebSphereJDBCDataSource. 
     * 
     * @param 		instanceId int 
     * @return		Object-WebSphereJDBCDataSource instance associated w/ instanceId. 
     */
    static public Object getInstance( int instanceId ) {
        // Returns null for an id that was never added or that was dropped by clearInstanceMap.
        return instanceMap_.get( new Integer( instanceId ) ); 
    }		     

    /**
     * newInstance - returns the instance of WebSphereJDBCDataSource
     *			for instanceId, creating and initializing it if needed. 
     * 
     * @param 		instanceId int 
     * @return		Object-WebSphereJDBCDataSource instance associated 
     *			w/ instanceId. 
     */
    static public Object newInstance( int instanceId) {
	Object obj = getInstance( instanceId );
	if( obj == null) {
	    obj = ModelFactory
		.newInstance(WebSphereJDBCDataSource.class);
	    // Must precede init: the pool and the provider built in init both call back into this
	    // class for the same id, and this map entry is what stops the recursion.
	    addInstance( instanceId, (WebSphereJDBCDataSource)obj );
            init( (WebSphereJDBCDataSource)obj, instanceId);
	}
	return obj;
    }

    @Override
    public void clearInstanceMap() {
         // Replaces the static map with an empty one, so data sources created earlier are no
         // longer returned and the next request rebuilds them.
         instanceMap_ = new HashMap(13);
    }

    /**
     * init - fills every attribute with test values derived from instanceId.
     */
    protected static void init( WebSphereJDBCDataSource obj, int instanceId) {
        try {     
                // Each string attribute is the type name joined to the id, so id 3 gives
                // "WebSphereJDBCDataSource-3".
                obj.setJNDIName("WebSphereJDBCDataSource-"+instanceId);
                obj.setAuthDataAlias("WebSphereJDBCDataSource-"+instanceId);
                obj.setAuthMechanismPreference("WebSphereJDBCDataSource-"+instanceId);
                obj.setCategory("WebSphereJDBCDataSource-"+instanceId);
                obj.setDatasourceHelperClassname("WebSphereJDBCDataSource-"+instanceId);
                // WebSphereJDBCConnectionPoolTest.newInstance returns a cached pool if it has one.
                // If not, building the pool calls back here and finds this data source already
                // registered.
                obj.setPool(
                    (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool)
                    com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolTest.newInstance(instanceId));
                // The provider's init fills its data source array from this class with the same id
                // and receives this object.
                obj.setProvider(
                    (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider)
                    com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJDBCProviderTest.newInstance(instanceId));
                // Holds exactly one resource property, built from the same id.
                com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty [] _resourceProperties =
                    new com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty[1];
                _resourceProperties[0] = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty)

                    com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyTest.newInstance(instanceId);
                obj.setResourceProperties( _resourceProperties );
                // Numeric attributes take instanceId plus 540592161 in int arithmetic, so id 2
                // gives 540592163; ids above 1606891486 overflow to negative values.
                obj.setStatementCacheSize(instanceId + 540592161) ;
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
                obj.setName("WebSphereJDBCDataSource-"+instanceId);
                com.seldelor.platform.model.topology.app.AppServer pObj;
                // Only an unset parent, signalled by AttributeNotSetException, is replaced with an
                // AppServer for the same id.
                try { 
                    obj.getParent();
                } catch ( com.seldelor.platform.model.AttributeNotSetException anse ) {
                    pObj = (com.seldelor.platform.model.topology.app.AppServer)
                                         com.ibm.cdb.topomgr.test.topology.app.AppServerTest.newInstance(instanceId);
                    obj.setParent(pObj);
                }
                obj.setIsPlaceholder(true);
                obj.setManagedSystemName("WebSphereJDBCDataSource-"+instanceId);
                obj.setOrgEntity(
                    (com.seldelor.platform.model.topology.process.OrganizationalEntity)
                    com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(instanceId));
                obj.setOslcChangeRegistrationTime(instanceId + 540592161) ;
                obj.setOslcRegistrationTime(instanceId + 540592161) ;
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
                obj.setCDMSource("WebSphereJDBCDataSource-"+instanceId);
                // XA, XD, CmdbSource and Guid get explicit nulls instead of values derived from
                // the id.
                obj.setXA(null);
                obj.setXD(null);
                obj.setAddressScope("WebSphereJDBCDataSource-"+instanceId);
                obj.setAdminState(instanceId + 540592161) ;
                obj.setBidiFlag(instanceId + 540592161) ;
                obj.setBidiFormat("WebSphereJDBCDataSource-"+instanceId);
                obj.setCmdbSource(null);
                obj.setContextIp("WebSphereJDBCDataSource-"+instanceId);
                obj.setDescription("WebSphereJDBCDataSource-"+instanceId);
                obj.setGuid(null);
                obj.setHierarchyDomain("WebSphereJDBCDataSource-"+instanceId);
                obj.setHierarchyType("WebSphereJDBCDataSource-"+instanceId);
                obj.setLabel("WebSphereJDBCDataSource-"+instanceId);
                obj.setLastStoredTime(instanceId + 540592161) ;
                obj.setLocationTag("WebSphereJDBCDataSource-"+instanceId);
                obj.setSourceToken("WebSphereJDBCDataSource-"+instanceId);
                obj.setCICategory("WebSphereJDBCDataSource-"+instanceId);
                obj.setCIRole(instanceId + 540592161) ;
                obj.setAssetID("WebSphereJDBCDataSource-"+instanceId);
                obj.setAssetTag("WebSphereJDBCDataSource-"+instanceId);
                obj.setConfigLastUpdate("WebSphereJDBCDataSource-"+instanceId);
                obj.setGeneralCIRole("WebSphereJDBCDataSource-"+instanceId);
                obj.setLastAuditState(instanceId + 540592161) ;
                obj.setLastAuditTime(instanceId + 540592161) ;
                obj.setLastLifecycleStateTime(instanceId + 540592161) ;
                obj.setLifecycleState(instanceId + 540592161) ;
                // Same OrganizationalEntityTest call and id as used for OrgEntity.
                obj.setPrimaryOwner(
                    (com.seldelor.platform.model.topology.process.OrganizationalEntity)
                    com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(instanceId));
            }
        catch (Exception e) {
            // Swallowing the exception leaves a partly initialised data source registered, and
            // later lookups return it unchanged.
            e.printStackTrace();
        }
    }
}
