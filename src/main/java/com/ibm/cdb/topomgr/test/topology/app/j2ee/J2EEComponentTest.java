/*
 * Builds and caches one populated J2EEComponent per integer index for tests. newInstance returns
 * the cached object or creates one with ModelFactory, registers it and fills it through init.
 * Unlike the other fixtures, addInstance records it only in this class's own map.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class J2EEComponentTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap( 13 );

    public static void addInstance( int i, J2EEComponent instance )
    {
        instanceMap_.put( new Integer( i ), instance );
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
            obj = ModelFactory.newInstance( J2EEComponent.class );
            addInstance( i, (J2EEComponent) obj );
            // The object is already registered when init runs, so any nested request for this
            // index returns it rather than building another.
            init( (J2EEComponent) obj, i );
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap( 13 );
    }

    /**
     * Sets name first, then attaches a J2EEModule parent for the same index only when getParent
     * throws AttributeNotSetException. Exceptions are printed and swallowed.
     */
    protected static void init( J2EEComponent obj, int i ) {

        try
        {

            // Strings follow "J2EEComponent-" plus the index; i = 5 gives "J2EEComponent-5".
            obj.setName( "J2EEComponent-" + i );
            try
            {
                obj.getParent();
            }
            catch ( AttributeNotSetException ex )
            {
                J2EEModule pObj = (J2EEModule) J2EEModuleTest.newInstance( i );
                obj.setParent( pObj );
            }

            obj.setIsPlaceholder( true );

            obj.setManagedSystemName( "J2EEComponent-" + i );

            obj.setOrgEntity( (OrganizationalEntity) OrganizationalEntityTest.newInstance( i ) );

            // Numeric attributes use i - 1878845931 in int arithmetic; i = 5 gives -1878845926,
            // and any i below -268637717 wraps to a positive number.
            obj.setOslcChangeRegistrationTime( i - 1878845931 );

            obj.setOslcRegistrationTime( i - 1878845931 );

            // Roles and service instances each get a one-element array holding the same-index
            // fixture.
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance( i );
            obj.setRoles( _roles );

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance( i );
            obj.setServiceInstances( _serviceInstances );

            obj.setCDMSource( "J2EEComponent-" + i );
            obj.setXA( null );
            obj.setXD( null );

            obj.setAddressScope( "J2EEComponent-" + i );

            obj.setAdminState( i - 1878845931 );

            obj.setBidiFlag( i - 1878845931 );

            obj.setBidiFormat( "J2EEComponent-" + i );
            obj.setCmdbSource( null );

            obj.setContextIp( "J2EEComponent-" + i );

            obj.setDescription( "J2EEComponent-" + i );
            obj.setGuid( null );

            obj.setHierarchyDomain( "J2EEComponent-" + i );

            obj.setHierarchyType( "J2EEComponent-" + i );

            obj.setLabel( "J2EEComponent-" + i );

            obj.setLastStoredTime( i - 1878845931 );

            obj.setLocationTag( "J2EEComponent-" + i );

            obj.setSourceToken( "J2EEComponent-" + i );

        } catch ( Exception ex ) { ex.printStackTrace(); }

    }


}
