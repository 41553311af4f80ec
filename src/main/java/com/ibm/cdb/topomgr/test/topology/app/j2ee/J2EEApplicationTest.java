/*
 * Builds and caches one populated J2EEApplication per integer index for tests. newInstance returns
 * the cached object for an index, or else creates one with ModelFactory, registers it here and
 * with J2EEDeployedObjectTest, and then fills it through init. init wires the application to
 * fixtures of related model types fetched with the same index and sets scalar fields from that
 * index.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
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

public class J2EEApplicationTest extends com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDeployedObjectTest
{
    /**
     * Static registry from index to built application, kept until clearInstanceMap replaces it;
     * the Integer keys match by value.
     */
    private static Map instanceMap_ = new HashMap( 13 );

    /**
     * Also passes the application to J2EEDeployedObjectTest.addInstance, so the parent fixture's
     * registry learns of it as well.
     */
    public static void addInstance( int i, J2EEApplication instance )
    {
        instanceMap_.put( new Integer( i ), instance );
        J2EEDeployedObjectTest.addInstance( i, instance );
    }

    public static Object getInstance( int i )
    {
        return instanceMap_.get( new Integer( i ) );
    }

    public static Object newInstance( int i )
    {
        Object obj = getInstance( i );
        if ( obj == null )
        {
            obj = ModelFactory.newInstance( J2EEApplication.class );
            // Registering before init lets a nested newInstance call for the same index during
            // init return this object instead of starting another build. If init fails part way,
            // the partial object stays cached.
            addInstance( i, (J2EEApplication) obj );
            init( (J2EEApplication) obj, i );
        }
        return obj;
    }

    /**
     * Replaces only this class's map; what addInstance passed on to J2EEDeployedObjectTest is not
     * touched here.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap( 13 );
    }

    /**
     * Fills each covered attribute from index i. Exceptions are printed and swallowed, so the
     * attributes set before a failure remain set.
     */
    protected static void init( J2EEApplication obj, int i ) {

        try
        {

            // Collection attributes get one-element arrays holding the same-index fixture; for i =
            // 2 the single component is J2EEModuleTest.newInstance(2).
            J2EEModule[] _components = new J2EEModule[1];
            _components[0] = (J2EEModule) J2EEModuleTest.newInstance( i );
            obj.setComponents( _components );

            obj.setDomain( (J2EEDomain) J2EEDomainTest.newInstance( i ) );

            obj.setFile( (DataFile) DataFileTest.newInstance( i ) );

            obj.setFileName( "J2EEApplication-" + i );
            // An AppServer for this index becomes the parent only when getParent throws
            // AttributeNotSetException, so an existing parent is not overwritten.
            try
            {
                obj.getParent();
            }
            catch ( AttributeNotSetException ex )
            {
                AppServer pObj = (AppServer) AppServerTest.newInstance( i );
                obj.setParent( pObj );
            }

            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance( i );
            obj.setBizAppDescriptors( _bizAppDescriptors );

            obj.setComputerSystem( (SComputerSystem) SComputerSystemTest.newInstance( i ) );

            obj.setLogicalGroup( (SLogicalGroup) SLogicalGroupTest.newInstance( i ) );

            // Strings follow "J2EEApplication-" plus the index; i = 2 gives "J2EEApplication-2".
            obj.setName( "J2EEApplication-" + i );

            obj.setSoftwareServer( (SSoftwareServer) SSoftwareServerTest.newInstance( i ) );
            obj.setOpenId( null );

            // A fresh ModelObjectImpl is built for each call from the same Guid literal, so the
            // context object is the same for every index.
            ModelObject _contextObject = new ModelObjectImpl( new Guid( "12345678123456781234567812345678" ) );
            obj.setContextObject( _contextObject );
            obj.setScopedId( null );

            obj.setIsPlaceholder( true );

            obj.setManagedSystemName( "J2EEApplication-" + i );

            obj.setOrgEntity( (OrganizationalEntity) OrganizationalEntityTest.newInstance( i ) );

            // Numeric attributes use i + 855513192 in int arithmetic; i = 2 gives 855513194, and
            // any i above 1291970455 wraps to a negative number.
            obj.setOslcChangeRegistrationTime( i + 855513192 );

            obj.setOslcRegistrationTime( i + 855513192 );

            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance( i );
            obj.setRoles( _roles );

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance( i );
            obj.setServiceInstances( _serviceInstances );

            obj.setCDMSource( "J2EEApplication-" + i );
            obj.setXA( null );
            obj.setXD( null );

            obj.setAddressScope( "J2EEApplication-" + i );

            obj.setAdminState( i + 855513192 );

            obj.setBidiFlag( i + 855513192 );

            obj.setBidiFormat( "J2EEApplication-" + i );
            obj.setCmdbSource( null );

            obj.setContextIp( "J2EEApplication-" + i );

            obj.setDescription( "J2EEApplication-" + i );
            obj.setGuid( null );

            obj.setHierarchyDomain( "J2EEApplication-" + i );

            obj.setHierarchyType( "J2EEApplication-" + i );

            obj.setLabel( "J2EEApplication-" + i );

            obj.setLastStoredTime( i + 855513192 );

            obj.setLocationTag( "J2EEApplication-" + i );

            obj.setSourceToken( "J2EEApplication-" + i );

            // SAPs, activities and advertisedInterfaces are each filled with a one-element array
            // holding the same-index fixture.
            ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
            _SAPs[0] = (ServiceAccessPoint) ServiceAccessPointTest.newInstance( i );
            obj.setSAPs( _SAPs );

            Activity[] _activities = new Activity[1];
            _activities[0] = (Activity) ActivityTest.newInstance( i );
            obj.setActivities( _activities );

            Interface[] _advertisedInterfaces = new Interface[1];
            _advertisedInterfaces[0] = (Interface) InterfaceTest.newInstance( i );
            obj.setAdvertisedInterfaces( _advertisedInterfaces );

            obj.setCICategory( "J2EEApplication-" + i );

            obj.setCIRole( i + 855513192 );

            obj.setAssetID( "J2EEApplication-" + i );

            obj.setAssetTag( "J2EEApplication-" + i );

            obj.setConfigLastUpdate( "J2EEApplication-" + i );

            obj.setGeneralCIRole( "J2EEApplication-" + i );

            obj.setLastAuditState( i + 855513192 );

            obj.setLastAuditTime( i + 855513192 );

            obj.setLastLifecycleStateTime( i + 855513192 );

            obj.setLifecycleState( i + 855513192 );

            // primaryOwner comes from the same OrganizationalEntityTest call for index i that
            // supplied orgEntity.
            obj.setPrimaryOwner( (OrganizationalEntity) OrganizationalEntityTest.newInstance( i ) );

        } catch ( Exception ex ) { ex.printStackTrace(); }

    }


}
