/*
 * Builds WebLogicConnector model objects for tests, one per integer index, caching each so that
 * later requests for that index get the same object. newInstance returns a cached connector, or
 * creates one through ModelFactory, registers it via addInstance and then fills it with init. init
 * sets connector descriptor strings to "WebLogicConnector-" plus the index, numeric attributes to
 * a fixed offset plus the index, and related objects from other test classes for the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnector;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEComponentTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEModuleTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates and caches populated WebLogic connector instances for tests
 * 
 */

public class WebLogicConnectorTest extends J2EEComponentTest
{

    /**
     * Static cache keyed by boxed Integer index, so equal indexes share an entry.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Stores obj under i, replacing any previous entry, and hands it to
     * J2EEComponentTest.addInstance so the parent test class receives it too.
     */
    public static void addInstance(int i, WebLogicConnector obj)
    {
        instanceMap_.put(new Integer(i), obj);
        J2EEComponentTest.addInstance(i, obj);
    }

    public static Object getInstance(int i)
    {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i)
    {
        Object obj = getInstance(i);

        // Only a miss creates and fills a connector; a cached one is returned without running init
        // again.
        if (obj == null) {
            obj = (WebLogicConnector)ModelFactory.newInstance(
                WebLogicConnector.class);
            // Registered before init, so a newInstance(i) reached while filling returns this
            // connector.
            addInstance(i, (WebLogicConnector)obj);

            init((WebLogicConnector)obj, i);
        }

        return obj;
    }

    /**
     * Resets just this class's static cache, for all callers; the J2EEComponentTest registration
     * remains.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Any exception stops filling at that setter and is printed, and the connector stays cached
     * partly filled.
     */
    protected static void init(WebLogicConnector obj, int i)
    {
        try {
            // With i = 5, this and the other string attributes read "WebLogicConnector-5".
            obj.setConnectionFactoryImplClass( "WebLogicConnector-" + i);

            obj.setConnectionFactoryInterface( "WebLogicConnector-" + i);

            obj.setConnectionImplClass( "WebLogicConnector-" + i);

            obj.setConnectionInterface( "WebLogicConnector-" + i);

            obj.setConnectorDisplayName( "WebLogicConnector-" + i);

            obj.setConnectorVersion( "WebLogicConnector-" + i);

            obj.setEisType( "WebLogicConnector-" + i);

            obj.setLargeIcon( "WebLogicConnector-" + i);

            obj.setLicenseDescription( "WebLogicConnector-" + i);

            // The license and reauthentication flags are always true, independent of i.
            obj.setLicenseRequired( true);

            obj.setManagerConnectionFactoryClass( "WebLogicConnector-" + i);

            obj.setReauthenticationSupport( true);

            obj.setSmallIcon( "WebLogicConnector-" + i);

            obj.setSpecVersion( "WebLogicConnector-" + i);

            obj.setTransactionSupport( "WebLogicConnector-" + i);

            obj.setVendorName( "WebLogicConnector-" + i);

            obj.setName( "WebLogicConnector-" + i);

            // A J2EEModule parent is fetched only when getParent throws AttributeNotSetException;
            // an existing parent is kept.
            try{
				obj.getParent();
			}catch(AttributeNotSetException ex){
				J2EEModule variable_parent = (J2EEModule)
					J2EEModuleTest.newInstance(i);
			obj.setParent(variable_parent);
			}	
			

            obj.setIsPlaceholder( true);

            obj.setManagedSystemName( "WebLogicConnector-" + i);

            obj.setOrgEntity( (OrganizationalEntity)
                OrganizationalEntityTest.newInstance(i));

            // This is an int sum, so i = 5 gives 1049035496; every numeric attribute uses this
            // offset.
            obj.setOslcChangeRegistrationTime( 1049035491 + i);

            obj.setOslcRegistrationTime( 1049035491 + i);

            // Roles and service instances each get a one-element array from their test class for
            // index i.
            Role[] variable_roles = new Role[1];
            variable_roles[0] = (Role)RoleTest.newInstance(i);
            obj.setRoles(variable_roles);

            ServiceInstance[] variable_serviceInstances = new ServiceInstance[1];
            variable_serviceInstances[0] = (ServiceInstance)
                ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(variable_serviceInstances);

            obj.setCDMSource( "WebLogicConnector-" + i);

            // XA, XD, CMDB source and GUID are set to null explicitly rather than derived from i.
            obj.setXA( null);

            obj.setXD( null);

            obj.setAddressScope( "WebLogicConnector-" + i);

            obj.setAdminState( 1049035491 + i);

            obj.setBidiFlag( 1049035491 + i);

            obj.setBidiFormat( "WebLogicConnector-" + i);

            obj.setCmdbSource( null);

            obj.setContextIp( "WebLogicConnector-" + i);

            obj.setDescription( "WebLogicConnector-" + i);

            obj.setGuid( null);

            obj.setHierarchyDomain( "WebLogicConnector-" + i);

            obj.setHierarchyType( "WebLogicConnector-" + i);

            obj.setLabel( "WebLogicConnector-" + i);

            obj.setLastStoredTime( 1049035491 + i);

            obj.setLocationTag( "WebLogicConnector-" + i);

            obj.setSourceToken( "WebLogicConnector-" + i);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
