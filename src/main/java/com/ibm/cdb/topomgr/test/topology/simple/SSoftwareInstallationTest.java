/*
 * Builds and caches SSoftwareInstallation fixtures keyed by an integer. newInstance returns the
 * cached object for a key, or creates one through ModelFactory, stores it and fills it in init.
 * The installation refers to a host computer system and one software server, both fetched by the
 * same key. Because the server fixture asks for an installation by key in its own init, caching
 * before init is what keeps the two from recursing.
 */
package com.ibm.cdb.topomgr.test.topology.simple;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class SSoftwareInstallationTest extends JdoTestBase {

    /**
     * Static, so fixtures persist across tests until clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int i, SSoftwareInstallation instance) {
        instanceMap_.put(new Integer(i), instance);
    }
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }
    /**
     * A hit skips init entirely.
     */
    public static Object newInstance(int i) {
        Object instance = getInstance(i);
        if (instance == null) {
            instance = ModelFactory.newInstance(SSoftwareInstallation.class);
            // Must precede init: SSoftwareServerTest.init calls
            // SSoftwareInstallationTest.newInstance(i) and has to find this entry.
            addInstance(i, (SSoftwareInstallation)instance);
            init((SSoftwareInstallation)instance, i);
        }
        return instance;
    }
    /**
     * Replaces only this class's map.
     */
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(SSoftwareInstallation instance, int i){
        try {

            // Same key as the installation, so key 2 links to computer system 2.
            instance.setHost( (SComputerSystem)SComputerSystemTest.newInstance(i) );

            // Strings follow "SSoftwareInstallation-" + i; key 2 gives "SSoftwareInstallation-2".
            instance.setInstalledLocation( "SSoftwareInstallation-" + i  );

            instance.setProductName( "SSoftwareInstallation-" + i  );

            instance.setProductVersion( "SSoftwareInstallation-" + i  );

            SSoftwareServer[] _serverInstances = new SSoftwareServer[1];
            // When the server for i is new, its init asks for installation i and gets this object
            // back from the map.
            _serverInstances[0] = (SSoftwareServer)SSoftwareServerTest.newInstance(i);
            instance.setServerInstances(_serverInstances);

            instance.setVendor( "SSoftwareInstallation-" + i  );

            // A new wrapper each call, but always the same fixed Guid string.
            ModelObject _contextObject = (ModelObject)new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            instance.setContextObject( _contextObject);

            instance.setScopedId( null );

            instance.setIsPlaceholder( true );

            instance.setManagedSystemName( "SSoftwareInstallation-" + i );

            instance.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(i));

            // int arithmetic: key 1 gives 1403559541, and keys above 743924107 overflow to
            // negative values.
            instance.setOslcChangeRegistrationTime( (i +1403559540) );

            instance.setOslcRegistrationTime( (i +1403559540) );

            Role[] _roles =  new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(i);
            instance.setRoles( _roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
            instance.setServiceInstances(_serviceInstances);

            instance.setCDMSource( "SSoftwareInstallation-" + i  );

            // XA, XD, cmdb source and guid are left null on purpose for every key.
            instance.setXA( null );

            instance.setXD( null );

            instance.setAddressScope( "SSoftwareInstallation-" + i  );

            instance.setAdminState( (i +1403559540) );

            instance.setBidiFlag( (i +1403559540) );

            instance.setBidiFormat( "SSoftwareInstallation-" + i  );

            instance.setCmdbSource( null );

            instance.setContextIp( "SSoftwareInstallation-" + i  );

            instance.setDescription( "SSoftwareInstallation-" + i  );

            instance.setGuid( null );

            instance.setHierarchyDomain( "SSoftwareInstallation-" + i  );

            instance.setHierarchyType( "SSoftwareInstallation-" + i  );

            instance.setLabel( "SSoftwareInstallation-" + i  );

            instance.setLastStoredTime( (i +1403559540) );

            instance.setLocationTag( "SSoftwareInstallation-" + i  );

            instance.setSourceToken( "SSoftwareInstallation-" + i  );
        }
        catch (Exception e){
            // The exception ends init early and is printed, and the partly filled installation
            // stays in the map.
            e.printStackTrace();
        }
    }
}
