/*
 * Builds and caches one populated LogicalContent per integer index for tests. newInstance returns
 * a cached object or, on a miss, creates one through ModelFactory, registers it here and with
 * SPhysicalFileTest, and only then fills it with init. init derives strings such as
 * "LogicalContent-4" and an int offset from the index and links related objects obtained from
 * other test classes' newInstance with the same index. clearInstanceMap drops this class's cache.
 */
package com.ibm.cdb.topomgr.test.topology.core;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test utility class for LogicalContent.
 * 
 */
public class LogicalContentTest extends SPhysicalFileTest {

    /**
     * Static cache from boxed index to the LogicalContent built for it; Integer keys match by
     * value.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Also passes obj to SPhysicalFileTest.addInstance, so the parent test class is given the same
     * object under the same index.
     */
    public static void addInstance(int index, LogicalContent obj) {
        instanceMap_.put(new Integer(index), obj); 
        SPhysicalFileTest.addInstance(index, obj);
    }

    public static Object getInstance(int index) {
        // Null means no object is cached for index.
        return instanceMap_.get(new Integer(index));
    }

    /**
     * Only the first call for an index builds and initializes; later calls return the cached
     * object until clearInstanceMap runs.
     */
    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        // The object is registered before init, so a request for this index from this class during
        // init gets the partly filled object rather than a new build.
        if (obj == null) {
            // create a new instance
            obj = ModelFactory.newInstance(LogicalContent.class);
            // add the new instance to the instance map
            addInstance(index, (LogicalContent)obj);
            // initialize the object with new values
            init((LogicalContent)obj, index);
        }
        // May be only partly initialized if init threw, since init prints and swallows the
        // exception and the object stays cached.
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Resets only this class's map; what was passed to SPhysicalFileTest.addInstance is not
        // touched here.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Sets properties in blocks by the type that declares them, inside a single try, so the first
     * setter that throws skips every later one.
     */
    static protected void init(LogicalContent obj, int index) {
        try {
            // Initialize LogicalContent properties
                            obj.setURI( "LogicalContent-" +index);
                            // Related objects are requested from their test classes with the same
                            // index, so one index ties this object to one config file, computer
                            // system and software server.
                            obj.setConfigFile(
                (ConfigFile)ConfigFileTest.newInstance(index));
            
                        obj.setContent( "LogicalContent-" +index);
                        obj.setContentType("LogicalContent-" +index);
                            obj.setFixedPath("LogicalContent-" +index);
            

            // Initialize UriResource properties
                            obj.setAbsolutePath("LogicalContent-" +index);
                            obj.setChecksum("LogicalContent-" +index);
                            obj.setConfiguredComputerSystem(
                (SComputerSystem)SComputerSystemTest.newInstance(index));
            
                            obj.setConfiguredSoftwareServer(
                (SSoftwareServer)SSoftwareServerTest.newInstance(index));
            
                            obj.setName("LogicalContent-" +index);
                            obj.setPermissions("LogicalContent-" +index);
                            // Int offset from index, reused below; index 4 gives 4 - 1204678576 =
                            // -1204678572, and any index below -942805072 wraps past
                            // Integer.MIN_VALUE.
                            obj.setSize(index - 1204678576);

            // Initialize EntityImpl properties
                            // set a destination ModelObject instance for contextObject_
                                obj.setContextObject(
                new ModelObjectImpl(new Guid("12345678123456781234567812345678")));
                            // Null is set explicitly rather than left to the factory's value.
                            obj.setScopedId( null );
            
                            obj.setIsPlaceholder( true );
            
                            obj.setManagedSystemName("LogicalContent-" +index);
                            // set a destination OrganizationalEntity instance for orgEntity_
                                obj.setOrgEntity(
                (OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
            
                            obj.setOslcChangeRegistrationTime(index - 1204678576);
                            obj.setOslcRegistrationTime(index - 1204678576);
                                // Array properties get a one-element array holding the object the
                                // related test class returns for this index.
                                Role[] _RolesTestArray_ = new Role[1];
                            // set a destination Role instance for roles_
                            _RolesTestArray_[0] = 
                (Role)RoleTest.newInstance(index);
                                obj.setRoles(
                _RolesTestArray_);
                                ServiceInstance[] _ServiceInstancesTestArray_ = new ServiceInstance[1];
                            // set a destination ServiceInstance instance for serviceInstances_
                            _ServiceInstancesTestArray_[0] = 
                (ServiceInstance)ServiceInstanceTest.newInstance(index);
                                obj.setServiceInstances(
                _ServiceInstancesTestArray_);
            
                        obj.setCDMSource( "LogicalContent-" +index);
                            obj.setXA( null );
            
                            obj.setXD( null );
            

            // Initialize Entity properties
                            obj.setAddressScope("LogicalContent-" +index);
                            // Admin state, bidi flag and last stored time reuse the same offset as
                            // size and the registration times.
                            obj.setAdminState(index - 1204678576);
                            obj.setBidiFlag( index - 1204678576);
                            obj.setBidiFormat("LogicalContent-" +index);
                            obj.setCmdbSource( null );
            
                        obj.setContextIp( "LogicalContent-" +index);
                        obj.setDescription( "LogicalContent-" +index);
                            // Guid stays null while contextObject carries a fixed Guid string.
                            obj.setGuid( null );
            
                        obj.setHierarchyDomain( "LogicalContent-" +index);
                        obj.setHierarchyType( "LogicalContent-" +index);
                        obj.setLabel( "LogicalContent-" +index);
                            obj.setLastStoredTime(index - 1204678576);
                        obj.setLocationTag( "LogicalContent-" +index);
                            obj.setSourceToken("LogicalContent-" +index);
        } catch (Exception e) {
            // Only printed; the caller still receives and caches the object.
            e.printStackTrace();
        }
    }
}
