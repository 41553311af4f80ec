/*
 * Builds WebLogicConnectorModule model objects for tests, keyed by an integer index and cached so
 * that each index yields one object. newInstance checks the cache. On a miss it creates the module
 * via ModelFactory, registers it through addInstance, then fills it in init. init links the module
 * to an application, domain, server, computer system and other related objects taken from their
 * own test classes with the same index. It also sets strings to "WebLogicConnectorModule-" plus
 * the index and numbers to a fixed offset plus the index. Registration comes before filling, so a
 * nested request for the same index during init receives this module.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.ConnectorModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEComponentTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.ActivityTest;
import com.ibm.cdb.topomgr.test.topology.process.InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates and caches populated WebLogic connector module instances
 * for tests
 * 
 */
public class WebLogicConnectorModuleTest extends ConnectorModuleTest
{
    /**
     * Static cache from index to module; boxed Integer keys make equal indexes hit the same entry.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Records obj under i, overwriting any earlier entry, and passes it to
     * ConnectorModuleTest.addInstance so the parent test class also receives it for that index.
     */
    public static void addInstance(int i, WebLogicConnectorModule obj)
    {
        instanceMap_.put(new Integer(i), obj);
        ConnectorModuleTest.addInstance(i, obj);
    }

    /**
     * Returns null when nothing is cached for i.
     */
    public static Object getInstance(int i)
    {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i)
    {
        Object obj = getInstance(i);

        // On a hit, the cached module is returned as is and init does not run again.
        if (obj == null) {
            obj = (WebLogicConnectorModule)ModelFactory.newInstance(
                WebLogicConnectorModule.class);
            // Registering before init means a newInstance(i) call reached from any helper below
            // finds this module instead of creating another.
            addInstance(i, (WebLogicConnectorModule)obj);

            init((WebLogicConnectorModule)obj, i);
        }

        return obj;
    }

    /**
     * Replaces only this class's cache with an empty map and does not undo the registration made
     * through ConnectorModuleTest.addInstance. Since the field is static, the reset affects all
     * callers.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Sets attributes in order from i. The first exception stops the rest and is printed, and the
     * module stays cached with only the attributes set before it.
     */
    protected static void init(WebLogicConnectorModule obj, int i)
    {
        try {
            // With i = 2, this and every other string attribute becomes
            // "WebLogicConnectorModule-2".
            obj.setURI( "WebLogicConnectorModule-" + i);

            // The application comes from the WebLogic-specific application test class. Components,
            // domain and parent server below come from the generic J2EE and app server test
            // classes.
            obj.setApplication( (WebLogicJ2EEApplication)
                WebLogicJ2EEApplicationTest.newInstance(i));

            obj.setDeployed( true);

            // This is an int sum, so i = 2 gives 999595825; all numeric attributes below use the
            // same offset.
            obj.setLastModified( 999595823 + i);

            obj.setPath( "WebLogicConnectorModule-" + i);

            // Collection attributes each get a one-element array holding the helper's object for
            // index i.
            J2EEComponent[] variable_components = new J2EEComponent[1];
            variable_components[0] = (J2EEComponent)J2EEComponentTest.newInstance(i);
            obj.setComponents(variable_components);

            obj.setDeploymentDescriptor( (LogicalContent)LogicalContentTest.newInstance(i));

            obj.setDomain( (J2EEDomain)J2EEDomainTest.newInstance(i));

            obj.setFile( (DataFile)DataFileTest.newInstance(i));

            obj.setFileName( "WebLogicConnectorModule-" + i);
		 	// The parent is taken from AppServerTest only when reading it throws
		 	// AttributeNotSetException; a parent already present is left alone.
		 	try{
				obj.getParent();
			 }catch(AttributeNotSetException ex){
				AppServer variable_parent = (AppServer)
					AppServerTest.newInstance(i);
			obj.setParent(variable_parent);
			 }	
			

            BizAppDescriptor[] variable_bizAppDescriptors = new BizAppDescriptor[1];
            variable_bizAppDescriptors[0] = (BizAppDescriptor)
                BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(variable_bizAppDescriptors);

            obj.setComputerSystem( (SComputerSystem)SComputerSystemTest.newInstance(i));

            obj.setLogicalGroup( (SLogicalGroup)SLogicalGroupTest.newInstance(i));

            obj.setName( "WebLogicConnectorModule-" + i);

            obj.setSoftwareServer( (SSoftwareServer)
                SSoftwareServerTest.newInstance(i));

            // Open id, scoped id, XA, XD, CMDB source and GUID are set to null explicitly rather
            // than derived from i.
            obj.setOpenId( null);

            // The context object is a fresh ModelObjectImpl wrapping a fixed Guid string, so it
            // carries the same id on every call.
            ModelObject variable_contextObject = new ModelObjectImpl(new Guid( "12345678123456781234567812345678"));
            obj.setContextObject( variable_contextObject);

            obj.setScopedId( null);

            obj.setIsPlaceholder( true);

            obj.setManagedSystemName( "WebLogicConnectorModule-" + i);

            // Org entity here and primary owner at the end both come from
            // OrganizationalEntityTest.newInstance(i).
            obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(i));

            obj.setOslcChangeRegistrationTime( 999595823 + i);

            obj.setOslcRegistrationTime( 999595823 + i);

            Role[] variable_roles = new Role[1];
            variable_roles[0] = (Role)RoleTest.newInstance(i);
            obj.setRoles(variable_roles);

            ServiceInstance[] variable_serviceInstances = new ServiceInstance[1];
            variable_serviceInstances[0] = (ServiceInstance)
                ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(variable_serviceInstances);

            obj.setCDMSource( "WebLogicConnectorModule-" + i);

            obj.setXA( null);

            obj.setXD( null);

            obj.setAddressScope( "WebLogicConnectorModule-" + i);

            obj.setAdminState( 999595823 + i);

            obj.setBidiFlag( 999595823 + i);

            obj.setBidiFormat( "WebLogicConnectorModule-" + i);

            obj.setCmdbSource( null);

            obj.setContextIp( "WebLogicConnectorModule-" + i);

            obj.setDescription( "WebLogicConnectorModule-" + i);

            obj.setGuid( null);

            obj.setHierarchyDomain( "WebLogicConnectorModule-" + i);

            obj.setHierarchyType( "WebLogicConnectorModule-" + i);

            obj.setLabel( "WebLogicConnectorModule-" + i);

            obj.setLastStoredTime( 999595823 + i);

            obj.setLocationTag( "WebLogicConnectorModule-" + i);

            obj.setSourceToken( "WebLogicConnectorModule-" + i);

            // Service access points, activities and advertised interfaces are each filled with one
            // object from their test class for index i.
            ServiceAccessPoint[] variable_saps = new ServiceAccessPoint[1];
            variable_saps[0] = (ServiceAccessPoint)
                ServiceAccessPointTest.newInstance(i);
            obj.setSAPs(variable_saps);

            Activity[] variable_activities = new Activity[1];
            variable_activities[0] = (Activity)ActivityTest.newInstance(i);
            obj.setActivities(variable_activities);

            Interface[] variable_advertisedInterfaces = new Interface[1];
            variable_advertisedInterfaces[0] = (Interface)
                InterfaceTest.newInstance(i);
            obj.setAdvertisedInterfaces(variable_advertisedInterfaces);

            obj.setCICategory( "WebLogicConnectorModule-" + i);

            obj.setCIRole( 999595823 + i);

            obj.setAssetID( "WebLogicConnectorModule-" + i);

            obj.setAssetTag( "WebLogicConnectorModule-" + i);

            obj.setConfigLastUpdate( "WebLogicConnectorModule-" + i);

            obj.setGeneralCIRole( "WebLogicConnectorModule-" + i);

            obj.setLastAuditState( 999595823 + i);

            obj.setLastAuditTime( 999595823 + i);

            obj.setLastLifecycleStateTime( 999595823 + i);

            obj.setLifecycleState( 999595823 + i);

            // This is the final step, so it runs only when nothing above threw.
            obj.setPrimaryOwner( (OrganizationalEntity)
                OrganizationalEntityTest.newInstance(i));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
