/*
 * Builds and caches SSoftwareServer fixtures keyed by an integer. The server is the hub of this
 * group of fixtures: its init pulls in a business application descriptor, a deployable component,
 * a host computer system, an IP address, a physical file and a software installation, all by the
 * same key. It also names itself as the server it connects to. The physical-file and installation
 * fixtures ask for the server back by key. These cycles end only because newInstance stores the
 * new server before init runs.
 */
package com.ibm.cdb.topomgr.test.topology.simple;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class SSoftwareServerTest extends JdoTestBase {

    /**
     * Static and per class, keyed by boxed int.
     */
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int i, SSoftwareServer instance) {
        instanceMap_.put(new Integer(i), instance);
    }
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }
    /**
     * A hit returns the cached server and skips init.
     */
    public static Object newInstance(int i) {
        Object instance = getInstance(i);
        if (instance == null) {
            instance = ModelFactory.newInstance(SSoftwareServer.class);
            // Must come before init. connectsTo below, and the physical-file and installation
            // fixtures, all call SSoftwareServerTest.newInstance(i), and each would otherwise
            // start another server without end.
            addInstance(i, (SSoftwareServer)instance);
            init((SSoftwareServer)instance, i);
        }
        return instance;
    }
    /**
     * Replaces only this class's map; servers referenced by other fixture maps remain there.
     */
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Related fixtures are requested in the order written. Any of them may hand back objects still
     * being built further up the call chain.
     */
    protected static void init(SSoftwareServer instance, int i){
        try {

            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
            instance.setBizAppDescriptors(_bizAppDescriptors);

            // Resolves to this same server from the map, so it connects to itself.
            instance.setConnectsTo( (SSoftwareServer)newInstance(i) );

            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(i);
            instance.setDeployedComponents(_deployedComponents);

            instance.setHostComputerSystem( (SComputerSystem)SComputerSystemTest.newInstance(i) );

            // Strings follow "SSoftwareServer-" + i; key 4 gives "SSoftwareServer-4".
            instance.setInstanceHome( "SSoftwareServer-" + i  );

            instance.setInstanceID( "SSoftwareServer-" + i  );

            instance.setIpAddress( (IpAddress)IpAddressTest.newInstance(i) );

            instance.setLogical( true );

            instance.setLogicalType( "SSoftwareServer-" + i  );

            instance.setMgmntAccessPoints( "SSoftwareServer-" + i  );

            SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
            // When file i is new, its configured software server is this server, found in the map.
            _physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(i);
            instance.setPhysicalFiles(_physicalFiles);

            // int arithmetic: key 1 gives -1059544322, and keys below -1087939325 wrap to large
            // positive values.
            instance.setPortNumber( (i -1059544323) );

            // When installation i is new, its single server instance is this server.
            instance.setSoftwareInstallation( (SSoftwareInstallation)SSoftwareInstallationTest.newInstance(i) );

            instance.setOpenId( null );

            // A new wrapper each call, but always the same fixed Guid string.
            ModelObject _contextObject = (ModelObject)new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            instance.setContextObject( _contextObject);

            // Scoped id, XA, XD, cmdb source and guid are set to null for every key.
            instance.setScopedId( null );

            instance.setIsPlaceholder( true );

            instance.setManagedSystemName( "SSoftwareServer-" + i );

            instance.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(i));

            instance.setOslcChangeRegistrationTime( (i -1059544323) );

            instance.setOslcRegistrationTime( (i -1059544323) );

            Role[] _roles =  new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(i);
            instance.setRoles( _roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
            instance.setServiceInstances(_serviceInstances);

            instance.setCDMSource( "SSoftwareServer-" + i  );

            instance.setXA( null );

            instance.setXD( null );

            instance.setAddressScope( "SSoftwareServer-" + i  );

            instance.setAdminState( (i -1059544323) );

            instance.setBidiFlag( (i -1059544323) );

            instance.setBidiFormat( "SSoftwareServer-" + i  );

            instance.setCmdbSource( null );

            instance.setContextIp( "SSoftwareServer-" + i  );

            instance.setDescription( "SSoftwareServer-" + i  );

            instance.setGuid( null );

            instance.setHierarchyDomain( "SSoftwareServer-" + i  );

            instance.setHierarchyType( "SSoftwareServer-" + i  );

            instance.setLabel( "SSoftwareServer-" + i  );

            instance.setLastStoredTime( (i -1059544323) );

            instance.setLocationTag( "SSoftwareServer-" + i  );

            instance.setSourceToken( "SSoftwareServer-" + i  );
        }
        catch (Exception e){
            // A setter failure stops init and is only printed, and the partly filled server stays
            // cached for later calls.
            e.printStackTrace();
        }
    }
}
