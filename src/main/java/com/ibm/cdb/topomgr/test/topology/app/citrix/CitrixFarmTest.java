/*
 * Builds and caches one populated CitrixFarm test object per integer identifier. It follows the
 * same create, register, then init order as the other test classes. newInstance returns the cached
 * farm if one exists. Otherwise it creates one through ModelFactory, records it here and in
 * AppServerClusterTest's map, and then runs init. init derives numbers as identifier plus a fixed
 * offset and strings as "CitrixFarm-" plus the identifier. It fills references and one-element
 * arrays from other test classes using the same identifier. Because the farm is cached before
 * init, its reference back to CitrixApplicationTest ends at objects already in the map.
 */
package com.ibm.cdb.topomgr.test.topology.app.citrix;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder;
import com.seldelor.platform.model.topology.app.citrix.CitrixZone;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppServerClusterTest;

import java.util.HashMap;
import java.util.Map;

public class CitrixFarmTest extends AppServerClusterTest
{
    //*****************************************************************
    //  Instance Management
    //*****************************************************************

    private static Map instanceMap_ = new HashMap(13);
    
    /**
     * Stores the farm in this map and forwards it to AppServerClusterTest.addInstance. A repeated
     * identifier overwrites the earlier entry in this map.
     */
    public static void addInstance(int identifier, CitrixFarm instance)
{
    instanceMap_.put(new Integer(identifier),instance);
    // Add this instance to the parent instance map.
    AppServerClusterTest.addInstance(identifier,instance);
}

    /**
     * Returns null on a miss; newInstance relies on that to decide whether to build.
     */
    public static Object getInstance(int identifier)
{
    return instanceMap_.get(new Integer(identifier));
}

    /**
     * The farm is cached before init, so when init reaches CitrixApplicationTest and that class
     * asks for this farm again, the lookup hits. Without that order the two init methods would
     * call each other without end.
     */
    public static Object newInstance(int identifier)
{
    // Check to see this has been created before.
    Object obj = getInstance(identifier);

    if ( obj == null ){

    // Instantiate new instance.
    obj = ModelFactory.newInstance(CitrixFarm.class);

    // Keep track of this instance.
    addInstance(identifier,(CitrixFarm)obj);
    
    // Initialize this instance.
    init((CitrixFarm)obj,identifier);
    }

    return obj;
}

    /**
     * Drops only this class's cached farms by installing a fresh map. Entries passed to
     * AppServerClusterTest.addInstance are not touched here.
     */
    @Override
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    //*****************************************************************
    //  Model Object Initialization
    //*****************************************************************

    protected static void init(CitrixFarm obj,int identifier)
{
    // All setters share one try block. The first exception ends initialization, leaving the later
    // attributes at their defaults.
    try
    {
        obj.setDCRespondToClientBroadcast(true);
        // String attributes are "CitrixFarm-" plus the identifier, for example "CitrixFarm-7".
        obj.setDSDriver(( "CitrixFarm-" + identifier ) );
        obj.setDSODBC(( "CitrixFarm-" + identifier ) );
        obj.setRASRespondToClientBroadcast(true);
        obj.setSNMPDisconnectTrap(true);
        obj.setSNMPLogoffTrap(true);
        obj.setSNMPLogonTrap(true);
        obj.setSNMPThresholdExceededTrap(true);
        // Numeric attributes use identifier plus 432145545, for example 432145552 for identifier
        // 7. Values wrap to negative once identifier exceeds 1715338102.
        obj.setSNMPThresholdValue(( identifier + (int)432145545 ) );
        obj.setAlternateCachingMethod(true);
    // Collection attributes receive a one-element array holding the child built for the same
    // identifier.
    CitrixAppFolder _appFolders[] = new CitrixAppFolder[1];
    _appFolders[ 0 ] = (CitrixAppFolder)com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixAppFolderTest.newInstance(identifier);
    obj.setAppFolders(_appFolders);
        obj.setBindaddress((BindAddress)com.ibm.cdb.topomgr.test.topology.net.BindAddressTest.newInstance(identifier));
    CitrixApplication _citrixApplications[] = new CitrixApplication[1];
    // Started from CitrixApplicationTest, this call returns the application whose init is still
    // running, so the farm refers to a partly filled application. Started from this class, the
    // application is built now, and its own call to CitrixFarmTest.newInstance returns this cached
    // farm.
    _citrixApplications[ 0 ] = (CitrixApplication)com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixApplicationTest.newInstance(identifier);
    obj.setCitrixApplications(_citrixApplications);
        obj.setDegradationBias(( "CitrixFarm-" + identifier ) );
        obj.setDisableClientLocalTimeEstimation(true);
        obj.setDiscardRedundantGraphics(true);
        obj.setEnableAutoClientReconnect(true);
        obj.setEnableDNSAddressResolution(true);
        obj.setEnableSNMPAgent(true);
        obj.setFarmName(( "CitrixFarm-" + identifier ) );
        obj.setLegacyICADisplayCompatibleMode(true);
        obj.setLegacyMFServerCompatibleMode(true);
    CitrixLicensePool _licensePool[] = new CitrixLicensePool[1];
    _licensePool[ 0 ] = (CitrixLicensePool)com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixLicensePoolTest.newInstance(identifier);
    obj.setLicensePool(_licensePool);
        // IpAddressTest.newInstance is called again with the same identifier for setIp below.
        obj.setLocalIp((IpAddress)com.ibm.cdb.topomgr.test.topology.net.IpAddressTest.newInstance(identifier));
        obj.setLogAutoReconnectAttempts(true);
        obj.setLogOverLimitDenials(true);
        obj.setMaxConnectionsPerUser(( identifier + (int)432145545 ) );
        obj.setNotifyDegradation(true);
    CitrixServerFolder _serverFolders[] = new CitrixServerFolder[1];
    _serverFolders[ 0 ] = (CitrixServerFolder)com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixServerFolderTest.newInstance(identifier);
    obj.setServerFolders(_serverFolders);
        obj.setUseClientLocalTime(true);
        obj.setVideoBufferSizeICA(( identifier + (int)432145545 ) );
    CitrixZone _zones[] = new CitrixZone[1];
    _zones[ 0 ] = (CitrixZone)com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixZoneTest.newInstance(identifier);
    obj.setZones(_zones);
        obj.setIp((IpAddress)com.ibm.cdb.topomgr.test.topology.net.IpAddressTest.newInstance(identifier));
        obj.setPort(( identifier + (int)432145545 ) );
    AppServer _servers[] = new AppServer[1];
    _servers[ 0 ] = (AppServer)com.ibm.cdb.topomgr.test.topology.app.AppServerTest.newInstance(identifier);
    obj.setServers(_servers);
        obj.setStatus(( identifier + (int)432145545 ) );
        obj.setVipFunction((VipFunction)com.ibm.cdb.topomgr.test.topology.net.vip.VipFunctionTest.newInstance(identifier));
    SDeployableComponent _deployedComponents[] = new SDeployableComponent[1];
    _deployedComponents[ 0 ] = (SDeployableComponent)com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest.newInstance(identifier);
    obj.setDeployedComponents(_deployedComponents);
        // A new ModelObjectImpl is made here and again for group members and the context object
        // below. All use the same fixed Guid string, whatever the identifier.
        ModelObject _groupController = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
        obj.setGroupController(_groupController);
        obj.setBackwardCompatible(true);
    BizAppDescriptor _bizAppDescriptors[] = new BizAppDescriptor[1];
    _bizAppDescriptors[ 0 ] = (BizAppDescriptor)com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest.newInstance(identifier);
    obj.setBizAppDescriptors(_bizAppDescriptors);
        // SGroupTest.newInstance is called with the same identifier again for the single sub-group
        // below.
        obj.setContainingGroup((SGroup)com.ibm.cdb.topomgr.test.topology.simple.SGroupTest.newInstance(identifier));
        ModelObject _groupMembers[] = new ModelObject[1];
    _groupMembers[ 0 ] = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
    obj.setGroupMembers(_groupMembers);
        obj.setName(( "CitrixFarm-" + identifier ) );
    SGroup _subGroups[] = new SGroup[1];
    _subGroups[ 0 ] = (SGroup)com.ibm.cdb.topomgr.test.topology.simple.SGroupTest.newInstance(identifier);
    obj.setSubGroups(_subGroups);
        // These attributes are explicitly set to null rather than derived from the identifier.
        obj.setOpenId(null);
        ModelObject _contextObject = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
        obj.setContextObject(_contextObject);
        obj.setScopedId(null);
        obj.setIsPlaceholder(true);
        obj.setManagedSystemName(( "CitrixFarm-" + identifier ) );
        obj.setOrgEntity((OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(identifier));
        obj.setOslcChangeRegistrationTime(( identifier + (int)432145545 ) );
        obj.setOslcRegistrationTime(( identifier + (int)432145545 ) );
    Role _roles[] = new Role[1];
    _roles[ 0 ] = (Role)com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(identifier);
    obj.setRoles(_roles);
    ServiceInstance _serviceInstances[] = new ServiceInstance[1];
    _serviceInstances[ 0 ] = (ServiceInstance)com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(identifier);
    obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource(( "CitrixFarm-" + identifier ) );
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope(( "CitrixFarm-" + identifier ) );
        obj.setAdminState(( identifier + (int)432145545 ) );
        obj.setBidiFlag(( identifier + (int)432145545 ) );
        obj.setBidiFormat(( "CitrixFarm-" + identifier ) );
        obj.setCmdbSource(null);
        obj.setContextIp(( "CitrixFarm-" + identifier ) );
        obj.setDescription(( "CitrixFarm-" + identifier ) );
        obj.setGuid(null);
        obj.setHierarchyDomain(( "CitrixFarm-" + identifier ) );
        obj.setHierarchyType(( "CitrixFarm-" + identifier ) );
        obj.setLabel(( "CitrixFarm-" + identifier ) );
        obj.setLastStoredTime(( identifier + (int)432145545 ) );
        obj.setLocationTag(( "CitrixFarm-" + identifier ) );
        obj.setSourceToken(( "CitrixFarm-" + identifier ) );
        obj.setCICategory(( "CitrixFarm-" + identifier ) );
        obj.setCIRole(( identifier + (int)432145545 ) );
        obj.setAssetID(( "CitrixFarm-" + identifier ) );
        obj.setAssetTag(( "CitrixFarm-" + identifier ) );
        obj.setConfigLastUpdate(( "CitrixFarm-" + identifier ) );
        obj.setGeneralCIRole(( "CitrixFarm-" + identifier ) );
        obj.setLastAuditState(( identifier + (int)432145545 ) );
        obj.setLastAuditTime(( identifier + (int)432145545 ) );
        obj.setLastLifecycleStateTime(( identifier + (int)432145545 ) );
        obj.setLifecycleState(( identifier + (int)432145545 ) );
        // The primary owner is requested with the same identifier as orgEntity above.
        obj.setPrimaryOwner((OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(identifier));

    } catch (Exception e) {
        // The exception is only printed. newInstance still returns the farm and keeps it cached.
        e.printStackTrace();
    }
}

}
