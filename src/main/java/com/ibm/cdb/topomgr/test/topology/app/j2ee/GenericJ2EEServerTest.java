/*
 * Builds and caches one fully populated GenericJ2EEServer per integer index for tests. newInstance
 * looks the index up in a static map. Only on a miss does it create the object through
 * ModelFactory, register it here and with J2EEServerTest, and then fill it through init. init
 * links the server to fixtures of other model types fetched with the same index, so the objects
 * built for one index point at each other. It fills scalar fields with values derived from that
 * index.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppConfigTest;
import com.ibm.cdb.topomgr.test.topology.app.AppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.app.JVMTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.ProcessPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareResourceTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

public class GenericJ2EEServerTest extends com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEServerTest
{
    /**
     * Static registry from index to built server, shared by every caller in the JVM until
     * clearInstanceMap replaces it. Keys are boxed with new Integer, which still matches on lookup
     * because Integer equality and hashing are by value.
     */
    private static Map instanceMap_ = new HashMap( 13 );

    /**
     * Stores the server under its index in this map and also hands it to
     * J2EEServerTest.addInstance, so the parent fixture's registry learns of it too. A second call
     * for the same index overwrites the entry in this map.
     */
    public static void addInstance( int i, GenericJ2EEServer instance )
    {
        instanceMap_.put( new Integer( i ), instance );
        J2EEServerTest.addInstance( i, instance );
    }

    /**
     * Only reads the map: returns null when nothing is registered for the index and never builds
     * an object.
     */
    public static Object getInstance( int i )
    {
        return instanceMap_.get( new Integer( i ) );
    }

    public static Object newInstance( int i )
    {
        Object obj = getInstance( i );
        if ( obj == null )
        {
            // Registration happens before init so that any nested newInstance call for this index
            // made while init runs gets this same object back. Without that, fixtures that refer
            // back to this type would start another build and could recurse without end.
            obj = ModelFactory.newInstance( GenericJ2EEServer.class );
            addInstance( i, (GenericJ2EEServer) obj );
            // init catches its own exceptions, so an object whose init failed part way stays
            // registered, and later calls for that index return it as it is.
            init( (GenericJ2EEServer) obj, i );
        }
        return obj;
    }

    /**
     * Replaces only this class's static map with an empty one. Entries that addInstance also
     * passed to J2EEServerTest are not touched here, and objects already handed out keep their
     * references. Because it is an instance method, a test object is needed to call it even though
     * the state is static.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap( 13 );
    }

    /**
     * Sets each attribute this fixture covers, using index i both to pick linked fixtures and to
     * derive scalar values. Any exception is printed and swallowed, which leaves the fields set
     * before the failure in place.
     */
    protected static void init( GenericJ2EEServer obj, int i ) {

        try
        {

            // Each collection attribute gets a one-element array holding the fixture of the
            // matching type for the same index; for i = 3 the deployed object is
            // J2EEDeployedObjectTest.newInstance(3).
            J2EEDeployedObject[] _deployedObjectsRaw = new J2EEDeployedObject[1];
            _deployedObjectsRaw[0] = (J2EEDeployedObject) J2EEDeployedObjectTest.newInstance( i );
            obj.setDeployedObjectsRaw( _deployedObjectsRaw );
            // getParent throws AttributeNotSetException while no parent is set. Only in that case
            // is a J2EEDomain for this index attached, so a parent that is already present is
            // kept.
            try
            {
                obj.getParent();
            }
            catch ( AttributeNotSetException ex )
            {
                J2EEDomain pObj = (J2EEDomain) J2EEDomainTest.newInstance( i );
                obj.setParent( pObj );
            }
            ZReportFile[] _ZReportFiles = new ZReportFile[1];
            _ZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance( i );
            obj.setZReportFiles( _ZReportFiles );

            AppDescriptor[] _appDescriptors = new AppDescriptor[1];
            _appDescriptors[0] = (AppDescriptor) AppDescriptorTest.newInstance( i );
            obj.setAppDescriptors( _appDescriptors );

            AppConfig[] _configContents = new AppConfig[1];
            _configContents[0] = (AppConfig) AppConfigTest.newInstance( i );
            obj.setConfigContents( _configContents );

            obj.setConfigFile( (ConfigFile) ConfigFileTest.newInstance( i ) );

            SoftwareContainer[] _containers = new SoftwareContainer[1];
            _containers[0] = (SoftwareContainer) SoftwareContainerTest.newInstance( i );
            obj.setContainers( _containers );

            // String attributes all take the type name plus the index; i = 3 gives
            // "GenericJ2EEServer-3". A value therefore shows which index built the object but not
            // which field it came from.
            obj.setExecutableName( "GenericJ2EEServer-" + i );

            obj.setHost( (ComputerSystem) ComputerSystemTest.newInstance( i ) );

            JVM[] _jvms = new JVM[1];
            _jvms[0] = (JVM) JVMTest.newInstance( i );
            obj.setJvms( _jvms );

            obj.setKeyName( "GenericJ2EEServer-" + i );

            SoftwareModule[] _modules = new SoftwareModule[1];
            _modules[0] = (SoftwareModule) SoftwareModuleTest.newInstance( i );
            obj.setModules( _modules );

            obj.setMsCluster( (MsCluster) MsClusterTest.newInstance( i ) );

            obj.setMsClusterResource( (MsClusterResource) MsClusterResourceTest.newInstance( i ) );

            obj.setName( "GenericJ2EEServer-" + i );

            obj.setOperatingSystem( (OperatingSystem) OperatingSystemTest.newInstance( i ) );

            obj.setPrimarySAP( (BindAddress) BindAddressTest.newInstance( i ) );

            ProcessPool[] _processPools = new ProcessPool[1];
            _processPools[0] = (ProcessPool) ProcessPoolTest.newInstance( i );
            obj.setProcessPools( _processPools );

            obj.setProductName( "GenericJ2EEServer-" + i );

            obj.setProductVersion( "GenericJ2EEServer-" + i );

            SoftwareResource[] _resources = new SoftwareResource[1];
            _resources[0] = (SoftwareResource) SoftwareResourceTest.newInstance( i );
            obj.setResources( _resources );

            // Numeric attributes use i + 1893119522 in int arithmetic, so i = 3 gives 1893119525.
            // Any i above 254364125 wraps past Integer.MAX_VALUE to a negative number.
            obj.setStatus( i + 1893119522 );

            obj.setVendorName( "GenericJ2EEServer-" + i );

            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance( i );
            obj.setBizAppDescriptors( _bizAppDescriptors );

            obj.setConnectsTo( (SSoftwareServer) SSoftwareServerTest.newInstance( i ) );

            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance( i );
            obj.setDeployedComponents( _deployedComponents );

            // hostComputerSystem comes from the SComputerSystem fixture, separate from the
            // ComputerSystem fixture used for host above.
            obj.setHostComputerSystem( (SComputerSystem) SComputerSystemTest.newInstance( i ) );

            obj.setInstanceHome( "GenericJ2EEServer-" + i );

            obj.setInstanceID( "GenericJ2EEServer-" + i );

            obj.setIpAddress( (IpAddress) IpAddressTest.newInstance( i ) );

            // The logical flag is true for every index; it does not depend on i.
            obj.setLogical( true );

            obj.setLogicalType( "GenericJ2EEServer-" + i );

            obj.setMgmntAccessPoints( "GenericJ2EEServer-" + i );

            SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
            _physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance( i );
            obj.setPhysicalFiles( _physicalFiles );

            // portNumber uses the same i + 1893119522 value as status and the other numeric
            // fields.
            obj.setPortNumber( i + 1893119522 );

            obj.setSoftwareInstallation( (SSoftwareInstallation) SSoftwareInstallationTest.newInstance( i ) );
            // openId is set to null explicitly here, as are scopedId, xA, xD, cmdbSource and guid
            // below, instead of taking an index-based value.
            obj.setOpenId( null );

            // Each call creates a new ModelObjectImpl, but always from the same Guid literal, so
            // the context object does not vary with i.
            ModelObject _contextObject = new ModelObjectImpl( new Guid( "12345678123456781234567812345678" ) );
            obj.setContextObject( _contextObject );
            obj.setScopedId( null );

            // isPlaceholder is true for every index.
            obj.setIsPlaceholder( true );

            obj.setManagedSystemName( "GenericJ2EEServer-" + i );

            obj.setOrgEntity( (OrganizationalEntity) OrganizationalEntityTest.newInstance( i ) );

            obj.setOslcChangeRegistrationTime( i + 1893119522 );

            obj.setOslcRegistrationTime( i + 1893119522 );

            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance( i );
            obj.setRoles( _roles );

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance( i );
            obj.setServiceInstances( _serviceInstances );

            obj.setCDMSource( "GenericJ2EEServer-" + i );
            obj.setXA( null );
            obj.setXD( null );

            obj.setAddressScope( "GenericJ2EEServer-" + i );

            obj.setAdminState( i + 1893119522 );

            obj.setBidiFlag( i + 1893119522 );

            obj.setBidiFormat( "GenericJ2EEServer-" + i );
            obj.setCmdbSource( null );

            obj.setContextIp( "GenericJ2EEServer-" + i );

            obj.setDescription( "GenericJ2EEServer-" + i );
            obj.setGuid( null );

            obj.setHierarchyDomain( "GenericJ2EEServer-" + i );

            obj.setHierarchyType( "GenericJ2EEServer-" + i );

            obj.setLabel( "GenericJ2EEServer-" + i );

            obj.setLastStoredTime( i + 1893119522 );

            obj.setLocationTag( "GenericJ2EEServer-" + i );

            obj.setSourceToken( "GenericJ2EEServer-" + i );

            obj.setBuildLevel( "GenericJ2EEServer-" + i );

            obj.setLevel( i + 1893119522 );

            obj.setMajorVersion( i + 1893119522 );

            obj.setModifier( i + 1893119522 );

            obj.setRelease( i + 1893119522 );

            obj.setServicePack( "GenericJ2EEServer-" + i );

            obj.setVersionString( "GenericJ2EEServer-" + i );

            obj.setCICategory( "GenericJ2EEServer-" + i );

            obj.setCIRole( i + 1893119522 );

            obj.setAssetID( "GenericJ2EEServer-" + i );

            obj.setAssetTag( "GenericJ2EEServer-" + i );

            obj.setConfigLastUpdate( "GenericJ2EEServer-" + i );

            obj.setGeneralCIRole( "GenericJ2EEServer-" + i );

            obj.setLastAuditState( i + 1893119522 );

            obj.setLastAuditTime( i + 1893119522 );

            obj.setLastLifecycleStateTime( i + 1893119522 );

            obj.setLifecycleState( i + 1893119522 );

            // primaryOwner is filled by the same OrganizationalEntityTest call for index i that
            // supplied orgEntity.
            obj.setPrimaryOwner( (OrganizationalEntity) OrganizationalEntityTest.newInstance( i ) );

            obj.setGenericType( "GenericJ2EEServer-" + i );

        } catch ( Exception ex ) { ex.printStackTrace(); }

    }


}
