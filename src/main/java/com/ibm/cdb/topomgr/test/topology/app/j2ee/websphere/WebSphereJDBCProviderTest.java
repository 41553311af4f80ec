/*
 * Builds and caches WebSphereJDBCProvider model objects with test values, one per integer id in a
 * static map. newInstance checks the map, and on a miss creates the provider through ModelFactory,
 * registers it locally and with WebSphereJ2EEResourceTest.addInstance, and only then runs init.
 * init attaches one JDBC driver and one data source, sets strings and numbers derived from the id,
 * and links cluster, node, domain, server, parent and ownership objects from the other test
 * classes. The data source it requests asks back for this provider by the same id, so the early
 * registration keeps that cycle finite.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

/**	Base test class for WebSphereJDBCProviderTest.
 *	Provides static methods to create/retrieve instances of 
 *	mapped object class.
 *
 */
public class WebSphereJDBCProviderTest extends WebSphereJ2EEResourceTest {

    /**
     * Static cache of providers by boxed id. It is visible to every test in the JVM, so ids reused
     * across tests return the same object unless the map is cleared.
     */
    static private Map     instanceMap_ = new HashMap(13);

    /**
     * addInstance - use to add an instance to the TestInstanceMap
     *               with a known key. 
     * 
     * @param		key, int type
     * @param		obj, WebSphereJDBCProvider instance to be added
     */
    static public void addInstance( int key, WebSphereJDBCProvider obj ) {
        // A repeated key overwrites the earlier provider in this map, and the same pair is then
        // handed to the superclass method.
        instanceMap_.put( new Integer( key ), obj);
        WebSphereJ2EEResourceTest.addInstance( key, obj );
    }

    /**
     * getInstance - returns an existing instance of WebSphereJDBCProvider. 
     * 
     * @param 		instanceId int 
     * @return		Object-WebSphereJDBCProvider instance associated w/ instanceId. 
     */
    static public Object getInstance( int instanceId ) {
        // A null result means no provider is registered for this id, and newInstance then builds
        // one.
        return instanceMap_.get( new Integer( instanceId ) ); 
    }		     

    /**
     * newInstance - returns the instance of WebSphereJDBCProvider
     *			for instanceId, creating and initializing it if needed. 
     * 
     * @param 		instanceId int 
     * @return		Object-WebSphereJDBCProvider instance associated 
     *			w/ instanceId. 
     */
    static public Object newInstance( int instanceId) {
	Object obj = getInstance( instanceId );
	if( obj == null) {
	    obj = ModelFactory
		.newInstance(WebSphereJDBCProvider.class);
	    // Registering before init matters because WebSphereJDBCDataSourceTest.init requests this
	    // provider by the same id, and without the entry it would start building another one.
	    addInstance( instanceId, (WebSphereJDBCProvider)obj );
            init( (WebSphereJDBCProvider)obj, instanceId);
	}
	return obj;
    }

    @Override
    public void clearInstanceMap() {
         // Drops every cached provider by installing a new map, leaving the superclass
         // registration as it was.
         instanceMap_ = new HashMap(13);
    }

    /**
     * init - fills every attribute with test values derived from instanceId.
     */
    protected static void init( WebSphereJDBCProvider obj, int instanceId) {
        try {     
                // Exactly one JDBC driver, obtained from JDBCDriverTest with the same id.
                com.seldelor.platform.model.topology.app.j2ee.JDBCDriver [] _JDBCDrivers =
                    new com.seldelor.platform.model.topology.app.j2ee.JDBCDriver[1];
                _JDBCDrivers[0] = (com.seldelor.platform.model.topology.app.j2ee.JDBCDriver)

                    com.ibm.cdb.topomgr.test.topology.app.j2ee.JDBCDriverTest.newInstance(instanceId);
                obj.setJDBCDrivers( _JDBCDrivers );
                // The only boolean attribute here and it is always true, unlike the id-derived
                // values around it.
                obj.setXAClassNameTemplateMatcher(true);
                obj.setClasspath("WebSphereJDBCProvider-"+instanceId);
                // The data source may be cached already. If it is not, building it makes its init
                // ask this class for the provider, which returns the object registered before init
                // began.
                com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource [] _dataSources =
                    new com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource[1];
                _dataSources[0] = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource)

                    com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJDBCDataSourceTest.newInstance(instanceId);
                obj.setDataSources( _dataSources );
                // String attributes append the id to the type name, so id 4 gives
                // "WebSphereJDBCProvider-4".
                obj.setDriverVersion("WebSphereJDBCProvider-"+instanceId);
                obj.setImplementationClassName("WebSphereJDBCProvider-"+instanceId);
                obj.setNativepath("WebSphereJDBCProvider-"+instanceId);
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
                obj.setName("WebSphereJDBCProvider-"+instanceId);
                com.seldelor.platform.model.topology.app.AppServer pObj;
                // Only when getParent throws AttributeNotSetException is an AppServer for this id
                // created and set as parent.
                try { 
                    obj.getParent();
                } catch ( com.seldelor.platform.model.AttributeNotSetException anse ) {
                    pObj = (com.seldelor.platform.model.topology.app.AppServer)
                                         com.ibm.cdb.topomgr.test.topology.app.AppServerTest.newInstance(instanceId);
                    obj.setParent(pObj);
                }
                obj.setIsPlaceholder(true);
                obj.setManagedSystemName("WebSphereJDBCProvider-"+instanceId);
                obj.setOrgEntity(
                    (com.seldelor.platform.model.topology.process.OrganizationalEntity)
                    com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(instanceId));
                // Numeric attributes take instanceId minus 1998311251 in int arithmetic, so id 10
                // gives -1998311241; ids below -149172397 wrap to large positive values.
                obj.setOslcChangeRegistrationTime(instanceId - 1998311251) ;
                obj.setOslcRegistrationTime(instanceId - 1998311251) ;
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
                obj.setCDMSource("WebSphereJDBCProvider-"+instanceId);
                // XA, XD, CmdbSource and Guid are explicitly null, while the remaining attributes
                // carry id-derived values.
                obj.setXA(null);
                obj.setXD(null);
                obj.setAddressScope("WebSphereJDBCProvider-"+instanceId);
                obj.setAdminState(instanceId - 1998311251) ;
                obj.setBidiFlag(instanceId - 1998311251) ;
                obj.setBidiFormat("WebSphereJDBCProvider-"+instanceId);
                obj.setCmdbSource(null);
                obj.setContextIp("WebSphereJDBCProvider-"+instanceId);
                obj.setDescription("WebSphereJDBCProvider-"+instanceId);
                obj.setGuid(null);
                obj.setHierarchyDomain("WebSphereJDBCProvider-"+instanceId);
                obj.setHierarchyType("WebSphereJDBCProvider-"+instanceId);
                obj.setLabel("WebSphereJDBCProvider-"+instanceId);
                obj.setLastStoredTime(instanceId - 1998311251) ;
                obj.setLocationTag("WebSphereJDBCProvider-"+instanceId);
                obj.setSourceToken("WebSphereJDBCProvider-"+instanceId);
                obj.setCICategory("WebSphereJDBCProvider-"+instanceId);
                obj.setCIRole(instanceId - 1998311251) ;
                obj.setAssetID("WebSphereJDBCProvider-"+instanceId);
                obj.setAssetTag("WebSphereJDBCProvider-"+instanceId);
                obj.setConfigLastUpdate("WebSphereJDBCProvider-"+instanceId);
                obj.setGeneralCIRole("WebSphereJDBCProvider-"+instanceId);
                obj.setLastAuditState(instanceId - 1998311251) ;
                obj.setLastAuditTime(instanceId - 1998311251) ;
                obj.setLastLifecycleStateTime(instanceId - 1998311251) ;
                obj.setLifecycleState(instanceId - 1998311251) ;
                // Primary owner comes from the same OrganizationalEntityTest call and id as
                // OrgEntity.
                obj.setPrimaryOwner(
                    (com.seldelor.platform.model.topology.process.OrganizationalEntity)
                    com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(instanceId));
            }
        catch (Exception e) {
            // Any failure is only printed. The provider stays in the map partly filled and is
            // returned that way by later newInstance calls.
            e.printStackTrace();
        }
    }
}
