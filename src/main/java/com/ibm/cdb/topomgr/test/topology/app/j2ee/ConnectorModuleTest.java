/*
 * Creates and caches ConnectorModule model objects for tests, keyed by an integer index.
 * newInstance returns the cached object for an index if there is one. Otherwise it creates one
 * through ModelFactory, registers it in this class's map and in J2EEModuleTest's map, and then
 * fills every attribute in init. Plain attributes get strings and numbers built from the index.
 * References are filled by asking other helper classes, and J2EEComponentTest and J2EEDomainTest
 * from this package, for their object with the same index. Registering before init means a repeat
 * request for the same index during init gets the object under construction.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.ConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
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
 * Only the constructor and clearInstanceMap are instance members; lookups and creation are static.
 */
public class ConnectorModuleTest extends J2EEModuleTest {

    /**
     * This map is separate from the one held by J2EEModuleTest, though addInstance writes to both.
     * Its capacity of 13 is only an initial table size.
     */
    private static Map instanceMap_ = new HashMap(13);

    public ConnectorModuleTest() {
    }

    public static void addInstance(int index, ConnectorModule obj)
    {
        // A repeated index overwrites the previous module in this map.
        instanceMap_.put(new Integer(index), obj);
        // The same module is also registered under the same index with the parent helper, so
        // lookups through J2EEModuleTest find it too.
        J2EEModuleTest.addInstance(index, obj);
    }

    public static Object getInstance(int index)
    {
        // Reads only this class's map, so it returns null for a module that was registered with
        // J2EEModuleTest alone.
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index)
    {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(ConnectorModule.class);
            // Caching comes before init, so if any helper called during init asks for
            // ConnectorModule with this index, it gets this object and the recursion stops.
            addInstance(index, (ConnectorModule)obj);
            // init swallows its own exceptions, so a module whose init stopped partway stays
            // cached and is returned unchanged by every later call.
            init((ConnectorModule)obj, index);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        // Only this class's static map is replaced. Entries added through addInstance to
        // J2EEModuleTest stay there, and modules already returned are not changed.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Names use the pattern "ConnectorModule-" plus the index, so index 3 gives
     * "ConnectorModule-3". Every numeric field gets in_ minus 961146631, so index 3 gives
     * -961146628. The int subtraction wraps around for in_ below -1186337017.
     */
    protected static void init(ConnectorModule obj, int in_)
    {
        // The steps run in order and share one try, so an exception stops every later setter and
        // leaves those fields as ModelFactory created them.
        try {
        

            //init ref <components>
            J2EEComponent[] _components = new J2EEComponent[1];
            // Each array-valued reference gets a single element, fetched from the matching helper
            // with the same index.
            _components[0] = (J2EEComponent)J2EEComponentTest.newInstance(in_);
            obj.setComponents(_components);
        

            //init ref <deploymentDescriptor>
            obj.setDeploymentDescriptor(
                (LogicalContent)LogicalContentTest.newInstance(in_)
            );

            //init ref <domain>
            obj.setDomain(
                (J2EEDomain)J2EEDomainTest.newInstance(in_)
            );

            //init ref <file>
            obj.setFile(
                (DataFile)DataFileTest.newInstance(in_)
            );

            //init <fileName> attr
            obj.setFileName("ConnectorModule-" + in_);

            //init  ref <parent>
            try {
                // The getter serves only as a test for a present parent. If it throws
                // AttributeNotSetException, a default AppServer for this index becomes the parent;
                // if a parent is already set, it is kept.
                obj.getParent();
            } catch(AttributeNotSetException nse) {
                //init ref <parent>
                AppServer pObj = (AppServer)AppServerTest.newInstance(in_);
                // The parent is typed as AppServer here, although the module is also linked to a
                // J2EEDomain and an SSoftwareServer above.
                obj.setParent(pObj);
            }

            //init ref <bizAppDescriptors>
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(in_);
            obj.setBizAppDescriptors(_bizAppDescriptors);
        

            //init ref <computerSystem>
            obj.setComputerSystem(
                (SComputerSystem)SComputerSystemTest.newInstance(in_)
            );

            //init ref <logicalGroup>
            obj.setLogicalGroup(
                (SLogicalGroup)SLogicalGroupTest.newInstance(in_)
            );

            //init <name> attr
            obj.setName("ConnectorModule-" + in_);

            //init ref <softwareServer>
            obj.setSoftwareServer(
                (SSoftwareServer)SSoftwareServerTest.newInstance(in_)
            );

            //init <OpenID> attr
            obj.setOpenId(null);

            //init ref <contextObject>
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            // A new ModelObjectImpl is built on each init call, so every module gets its own
            // context object even though all of them carry the same fixed Guid literal.
            obj.setContextObject(_contextObject);

            //init <scopedID> attr
            obj.setScopedId(null);

            //init <isPlaceholder> attr
            obj.setIsPlaceholder(true);

            //init <managedSystemName> attr
            obj.setManagedSystemName("ConnectorModule-" + in_);

            //init ref <orgEntity>
            obj.setOrgEntity(
                (OrganizationalEntity)OrganizationalEntityTest.newInstance(in_)
            );

            //init <oslcChangeRegistrationTime> attr
           obj.setOslcChangeRegistrationTime(in_ -961146631);
            
            //init <oslcRegistrationTime> attr
           obj.setOslcRegistrationTime(in_ -961146631);

            //init ref <roles>
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(in_);
            obj.setRoles(_roles);
        
            //init <serviceInstances> attr
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(in_);
            obj.setServiceInstances(_serviceInstances);
            
            //init <CDMSource> attr
            obj.setCDMSource("ConnectorModule-" + in_);

            
            // XA, XD, CmdbSource and Guid are set to null on purpose instead of index-derived
            // values; OpenId and ScopedId above are handled the same way.
            obj.setXA(null);

            
            obj.setXD(null);
        

            //init <addressScope> attr
            obj.setAddressScope("ConnectorModule-" + in_);

            //init <adminState> attr
           obj.setAdminState(in_ -961146631);
            //init <bidiFlag> attr
           obj.setBidiFlag(in_ -961146631);
            //init <bidiFormat> attr
            obj.setBidiFormat("ConnectorModule-" + in_);

            
            // Set to null like XA and XD, rather than given a "ConnectorModule-" string.
            obj.setCmdbSource(null);
        

            //init <contextIp> attr
            obj.setContextIp("ConnectorModule-" + in_);

            //init <description> attr
            obj.setDescription("ConnectorModule-" + in_);

            
            // The Guid attribute is explicitly null, unlike the fixed Guid on the context object.
            obj.setGuid(null);
        

            //init <hierarchyDomain> attr
            obj.setHierarchyDomain("ConnectorModule-" + in_);

            //init <hierarchyType> attr
            obj.setHierarchyType("ConnectorModule-" + in_);

            //init <label> attr
            obj.setLabel("ConnectorModule-" + in_);

            //init <lastStoredTime> attr
           obj.setLastStoredTime(in_ -961146631);
            //init <locationTag> attr
            obj.setLocationTag("ConnectorModule-" + in_);

            //init <sourceToken> attr
            obj.setSourceToken("ConnectorModule-" + in_);
        

            //init ref <SAPs>
            ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
            // Each reference from SAPs onward is again a one-element array or object from its
            // helper for the same index.
            _SAPs[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(in_);
            obj.setSAPs(_SAPs);
        

            //init ref <activities>
            Activity[] _activities = new Activity[1];
            _activities[0] = (Activity)ActivityTest.newInstance(in_);
            obj.setActivities(_activities);
        

            //init ref <advertisedInterfaces>
            Interface[] _advertisedInterfaces = new Interface[1];
            _advertisedInterfaces[0] = (Interface)InterfaceTest.newInstance(in_);
            // Interfaces come from InterfaceTest with the same index, so modules of any type built
            // for index n reference what that helper returns for n.
            obj.setAdvertisedInterfaces(_advertisedInterfaces);
        

            //init <CICategory> attr
            obj.setCICategory("ConnectorModule-" + in_);

            //init <CIRole> attr
           obj.setCIRole(in_ -961146631);
            //init <assetID> attr
            obj.setAssetID("ConnectorModule-" + in_);

            //init <assetTag> attr
            obj.setAssetTag("ConnectorModule-" + in_);

            //init <configLastUpdate> attr
            obj.setConfigLastUpdate("ConnectorModule-" + in_);

            //init <generalCIRole> attr
            obj.setGeneralCIRole("ConnectorModule-" + in_);

            //init <lastAuditState> attr
           obj.setLastAuditState(in_ -961146631);
            //init <lastAuditTime> attr
           obj.setLastAuditTime(in_ -961146631);
            //init <lastLifecycleStateTime> attr
           obj.setLastLifecycleStateTime(in_ -961146631);
            //init <lifecycleState> attr
           obj.setLifecycleState(in_ -961146631);
            //init ref <primaryOwner>
            obj.setPrimaryOwner(
                (OrganizationalEntity)OrganizationalEntityTest.newInstance(in_)
            );
        
        } catch (Exception ex) {
            // The exception is printed and swallowed, so newInstance still returns the partly
            // filled module with no error raised.
            ex.printStackTrace();
        }
    }
}
