/*
 * Builds and caches one fully populated CitrixApplication test object per integer identifier.
 * newInstance first looks the identifier up in a static map. On a miss it creates the object
 * through ModelFactory, registers it here and in the parent test class's map, and only then fills
 * it through init. init sets every attribute from the identifier: numbers as identifier plus a
 * fixed offset, strings as "CitrixApplication-" plus the identifier. Related objects come from the
 * other test classes' newInstance with the same identifier. Registering before init lets reference
 * cycles, such as application to farm and back, end at the cached object instead of recursing
 * forever.
 */
package com.ibm.cdb.topomgr.test.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixGroup;
import com.seldelor.platform.model.topology.app.citrix.CitrixServer;
import com.seldelor.platform.model.topology.app.citrix.CitrixUser;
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
import com.ibm.cdb.topomgr.test.topology.app.SoftwareModuleTest;

import java.util.HashMap;
import java.util.Map;

public class CitrixApplicationTest extends SoftwareModuleTest
{
    //*****************************************************************
    //  Instance Management
    //*****************************************************************

    private static Map instanceMap_ = new HashMap(13);
    
    /**
     * Registers in this class's map and in SoftwareModuleTest's map under the same identifier. A
     * second call with an existing identifier replaces the earlier entry here.
     */
    public static void addInstance(int identifier, CitrixApplication instance)
{
    instanceMap_.put(new Integer(identifier),instance);
    // Add this instance to the parent instance map.
    SoftwareModuleTest.addInstance(identifier,instance);
}

    /**
     * Returns null when nothing has been registered for the identifier, which is how newInstance
     * detects a miss.
     */
    public static Object getInstance(int identifier)
{
    return instanceMap_.get(new Integer(identifier));
}

    /**
     * Repeated calls with the same identifier return the same object, so every test class asking
     * for identifier n shares one application. The object is put in the map before init runs, so a
     * nested call made during init returns it, even though it is still only partly initialized.
     */
    public static Object newInstance(int identifier)
{
    // Check to see this has been created before.
    Object obj = getInstance(identifier);

    if ( obj == null ){

    // Instantiate new instance.
    obj = ModelFactory.newInstance(CitrixApplication.class);

    // Keep track of this instance.
    addInstance(identifier,(CitrixApplication)obj);
    
    // Initialize this instance.
    init((CitrixApplication)obj,identifier);
    }

    return obj;
}

    /**
     * Replaces the static map with an empty one, so later newInstance calls build fresh objects.
     * Only this class's map is replaced; this method makes no call to the parent's
     * clearInstanceMap.
     */
    @Override
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    //*****************************************************************
    //  Model Object Initialization
    //*****************************************************************

    protected static void init(CitrixApplication obj,int identifier)
{
    // Setters run in a fixed order inside a single try. If one throws, the rest are skipped, and
    // the object stays cached with only the earlier attributes set.
    try
    {
        // Every numeric attribute gets identifier plus 478799261, for example 478799266 for
        // identifier 5. Int addition wraps without an error above identifier 1668684386, giving a
        // negative value.
        obj.setMFAttributes(( identifier + (int)478799261 ) );
        obj.setPNAttributes(( identifier + (int)478799261 ) );
        obj.setPNFolder(( identifier + (int)478799261 ) );
        // Child objects are built with the same identifier, so a graph built for identifier n
        // links only objects created for n.
        obj.setAppFolder((CitrixAppFolder)com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixAppFolderTest.newInstance(identifier));
        obj.setApplicationID(( identifier + (int)478799261 ) );
        // Every string attribute is the class prefix plus the identifier, for example
        // "CitrixApplication-5".
        obj.setBrowserName(( "CitrixApplication-" + identifier ) );
        // This forms a cycle. CitrixFarmTest.init asks CitrixApplicationTest.newInstance for this
        // identifier and gets this cached object back, so the farm lists this application and the
        // application points at the farm.
        obj.setCitrixFarm((CitrixFarm)com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixFarmTest.newInstance(identifier));
    // Each collection attribute is given a one-element array holding the shared child for this
    // identifier.
    CitrixGroup _citrixGroups[] = new CitrixGroup[1];
    _citrixGroups[ 0 ] = (CitrixGroup)com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixGroupTest.newInstance(identifier);
    obj.setCitrixGroups(_citrixGroups);
        obj.setDefaultEncryption(( identifier + (int)478799261 ) );
        obj.setDefaultInitProg(( "CitrixApplication-" + identifier ) );
        obj.setDefaultSoundType(( identifier + (int)478799261 ) );
        obj.setDefaultWindowColor(( identifier + (int)478799261 ) );
        obj.setDefaultWindowHeight(( identifier + (int)478799261 ) );
        obj.setDefaultWindowScale(( identifier + (int)478799261 ) );
        obj.setDefaultWindowType(( identifier + (int)478799261 ) );
        obj.setDefaultWindowWidth(( identifier + (int)478799261 ) );
        obj.setDefaultWorkDir(( "CitrixApplication-" + identifier ) );
        obj.setDesktopIntegrate(( identifier + (int)478799261 ) );
        obj.setDistinguishedName(( "CitrixApplication-" + identifier ) );
        obj.setEnableApp(true);
        obj.setPublishingFlags(( identifier + (int)478799261 ) );
        obj.setReadOnly(true);
    CitrixServer _servers[] = new CitrixServer[1];
    _servers[ 0 ] = (CitrixServer)com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixServerTest.newInstance(identifier);
    obj.setServers(_servers);
    CitrixUser _users[] = new CitrixUser[1];
    _users[ 0 ] = (CitrixUser)com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixUserTest.newInstance(identifier);
    obj.setUsers(_users);
        obj.setFile((DataFile)com.ibm.cdb.topomgr.test.topology.sys.DataFileTest.newInstance(identifier));
        obj.setFileName(( "CitrixApplication-" + identifier ) );

    // Assign a parent only when none has been set yet.
    try
    {
        // The return value is not used. The call serves only as a probe, which throws
        // AttributeNotSetException when no parent exists, so an existing parent is kept.
        obj.getParent();
    } catch ( AttributeNotSetException notused ) {
        AppServer pObj = (AppServer)com.ibm.cdb.topomgr.test.topology.app.AppServerTest.newInstance(identifier);
        obj.setParent(pObj);
    }
    BizAppDescriptor _bizAppDescriptors[] = new BizAppDescriptor[1];
    _bizAppDescriptors[ 0 ] = (BizAppDescriptor)com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest.newInstance(identifier);
    obj.setBizAppDescriptors(_bizAppDescriptors);
        obj.setComputerSystem((SComputerSystem)com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest.newInstance(identifier));
        obj.setLogicalGroup((SLogicalGroup)com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest.newInstance(identifier));
        obj.setName(( "CitrixApplication-" + identifier ) );
        obj.setSoftwareServer((SSoftwareServer)com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest.newInstance(identifier));
        // Some attributes are explicitly set to null rather than left untouched.
        obj.setOpenId(null);
        // Each call creates a new ModelObjectImpl, but all of them carry the same fixed Guid
        // string. Context objects therefore do not differ by identifier.
        ModelObject _contextObject = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
        obj.setContextObject(_contextObject);
        obj.setScopedId(null);
        obj.setIsPlaceholder(true);
        obj.setManagedSystemName(( "CitrixApplication-" + identifier ) );
        obj.setOrgEntity((OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(identifier));
        obj.setOslcChangeRegistrationTime(( identifier + (int)478799261 ) );
        obj.setOslcRegistrationTime(( identifier + (int)478799261 ) );
    Role _roles[] = new Role[1];
    _roles[ 0 ] = (Role)com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(identifier);
    obj.setRoles(_roles);
    ServiceInstance _serviceInstances[] = new ServiceInstance[1];
    _serviceInstances[ 0 ] = (ServiceInstance)com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(identifier);
    obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource(( "CitrixApplication-" + identifier ) );
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope(( "CitrixApplication-" + identifier ) );
        obj.setAdminState(( identifier + (int)478799261 ) );
        obj.setBidiFlag(( identifier + (int)478799261 ) );
        obj.setBidiFormat(( "CitrixApplication-" + identifier ) );
        obj.setCmdbSource(null);
        obj.setContextIp(( "CitrixApplication-" + identifier ) );
        obj.setDescription(( "CitrixApplication-" + identifier ) );
        obj.setGuid(null);
        obj.setHierarchyDomain(( "CitrixApplication-" + identifier ) );
        obj.setHierarchyType(( "CitrixApplication-" + identifier ) );
        obj.setLabel(( "CitrixApplication-" + identifier ) );
        obj.setLastStoredTime(( identifier + (int)478799261 ) );
        obj.setLocationTag(( "CitrixApplication-" + identifier ) );
        obj.setSourceToken(( "CitrixApplication-" + identifier ) );
    ServiceAccessPoint _SAPs[] = new ServiceAccessPoint[1];
    _SAPs[ 0 ] = (ServiceAccessPoint)com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest.newInstance(identifier);
    obj.setSAPs(_SAPs);
    Activity _activities[] = new Activity[1];
    _activities[ 0 ] = (Activity)com.ibm.cdb.topomgr.test.topology.process.ActivityTest.newInstance(identifier);
    obj.setActivities(_activities);
    Interface _advertisedInterfaces[] = new Interface[1];
    _advertisedInterfaces[ 0 ] = (Interface)com.ibm.cdb.topomgr.test.topology.process.InterfaceTest.newInstance(identifier);
    obj.setAdvertisedInterfaces(_advertisedInterfaces);
        obj.setCICategory(( "CitrixApplication-" + identifier ) );
        obj.setCIRole(( identifier + (int)478799261 ) );
        obj.setAssetID(( "CitrixApplication-" + identifier ) );
        obj.setAssetTag(( "CitrixApplication-" + identifier ) );
        obj.setConfigLastUpdate(( "CitrixApplication-" + identifier ) );
        obj.setGeneralCIRole(( "CitrixApplication-" + identifier ) );
        obj.setLastAuditState(( identifier + (int)478799261 ) );
        obj.setLastAuditTime(( identifier + (int)478799261 ) );
        obj.setLastLifecycleStateTime(( identifier + (int)478799261 ) );
        obj.setLifecycleState(( identifier + (int)478799261 ) );
        // The primary owner comes from the same OrganizationalEntityTest.newInstance(identifier)
        // call used for orgEntity above.
        obj.setPrimaryOwner((OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(identifier));
        obj.setBuildLevel(( "CitrixApplication-" + identifier ) );
        obj.setLevel(( identifier + (int)478799261 ) );
        obj.setMajorVersion(( identifier + (int)478799261 ) );
        obj.setModifier(( identifier + (int)478799261 ) );
        obj.setRelease(( identifier + (int)478799261 ) );
        obj.setServicePack(( "CitrixApplication-" + identifier ) );
        obj.setVersionString(( "CitrixApplication-" + identifier ) );

    } catch (Exception e) {
        // The failure is only printed. newInstance still returns the partly initialized object,
        // and it stays cached.
        e.printStackTrace();
    }
}

}
