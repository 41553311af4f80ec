/*
 * Builds and caches SPhysicalFile fixtures keyed by an integer. On a miss, newInstance creates the
 * object through ModelFactory and stores it. init then sets the path, checksum, permissions and
 * the common topology attributes from the key. The file points to a computer system and a software
 * server fetched by the same key. SSoftwareServerTest in turn asks for a physical file with its
 * key, and the cycle ends because each side is cached before its init runs.
 */
package com.ibm.cdb.topomgr.test.topology.simple;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class SPhysicalFileTest extends JdoTestBase {

    /**
     * Static and per class; keys compare by int value.
     */
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int i, SPhysicalFile instance) {
        instanceMap_.put(new Integer(i), instance);
    }
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }
    /**
     * Repeated calls with one key return the same object.
     */
    public static Object newInstance(int i) {
        Object instance = getInstance(i);
        if (instance == null) {
            instance = ModelFactory.newInstance(SPhysicalFile.class);
            // Stored first because SSoftwareServerTest.newInstance(i) below builds a server whose
            // init calls SPhysicalFileTest.newInstance(i). That call must find this entry to stop.
            addInstance(i, (SPhysicalFile)instance);
            init((SPhysicalFile)instance, i);
        }
        return instance;
    }
    /**
     * Replaces only this class's map; other fixture maps keep their objects.
     */
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Any exception from a setter skips the rest and is only printed, leaving the cached object
     * partly set.
     */
    protected static void init(SPhysicalFile instance, int i){
        try {

            instance.setAbsolutePath( "SPhysicalFile-" + i  );

            instance.setChecksum( "SPhysicalFile-" + i  );

            instance.setConfiguredComputerSystem( (SComputerSystem)SComputerSystemTest.newInstance(i) );

            // If server i is already being built, because this call came from its init, this
            // returns that partly initialised server.
            instance.setConfiguredSoftwareServer( (SSoftwareServer)SSoftwareServerTest.newInstance(i) );

            instance.setName( "SPhysicalFile-" + i  );

            instance.setPermissions( "SPhysicalFile-" + i  );

            // int arithmetic: key 1 gives 106526439, and keys above 2040957209 wrap to negative.
            instance.setSize( (i +106526438) );

            // A new wrapper each call, but always the same fixed Guid string.
            ModelObject _contextObject = (ModelObject)new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            instance.setContextObject( _contextObject);

            // Scoped id, XA, XD, cmdb source and guid are set to null explicitly.
            instance.setScopedId( null );

            instance.setIsPlaceholder( true );

            instance.setManagedSystemName( "SPhysicalFile-" + i );

            instance.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(i));

            instance.setOslcChangeRegistrationTime( (i +106526438) );

            instance.setOslcRegistrationTime( (i +106526438) );

            Role[] _roles =  new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(i);
            instance.setRoles( _roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
            instance.setServiceInstances(_serviceInstances);

            instance.setCDMSource( "SPhysicalFile-" + i  );

            instance.setXA( null );

            instance.setXD( null );

            instance.setAddressScope( "SPhysicalFile-" + i  );

            instance.setAdminState( (i +106526438) );

            instance.setBidiFlag( (i +106526438) );

            instance.setBidiFormat( "SPhysicalFile-" + i  );

            instance.setCmdbSource( null );

            instance.setContextIp( "SPhysicalFile-" + i  );

            instance.setDescription( "SPhysicalFile-" + i  );

            instance.setGuid( null );

            instance.setHierarchyDomain( "SPhysicalFile-" + i  );

            instance.setHierarchyType( "SPhysicalFile-" + i  );

            instance.setLabel( "SPhysicalFile-" + i  );

            instance.setLastStoredTime( (i +106526438) );

            instance.setLocationTag( "SPhysicalFile-" + i  );

            instance.setSourceToken( "SPhysicalFile-" + i  );
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
