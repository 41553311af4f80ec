/*
 * Builds and caches UnixFileSystem test fixtures, one per integer index, and fills their
 * attributes with values derived from that index. newInstance looks the index up in a static map.
 * On a miss it creates the object through ModelFactory, registers it here and through
 * LocalFileSystemTest.addInstance, and only then runs init to populate it. init links the object
 * to related fixtures such as the storage extent, file systems, parent computer system, roles and
 * service instances, asking each one's test class for the same index. clearInstanceMap swaps this
 * class's cache for an empty one so later requests build new objects.
 */
package com.ibm.cdb.topomgr.test.topology.sys.unix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.LocalFileSystemTest;

import java.util.HashMap;
import java.util.Map;

//--------------------------------------------------------------------------

public
class UnixFileSystemTest
    extends LocalFileSystemTest
{
/**
 * Cache of fixtures built by this class, keyed by the index boxed as an Integer. Because it is
 * static, all callers share one object per index. The raw Map type means values come back as
 * Object and are cast by callers.
 */
private static Map instanceMap_ = new HashMap(13);

/**
 * Stores the instance under index i, replacing any earlier entry for that index, and hands the
 * same object and index on to LocalFileSystemTest.addInstance.
 */
public static
void addInstance
    ( int           i,
      UnixFileSystem instance )
{
    instanceMap_.put(new Integer(i), instance);

    LocalFileSystemTest.addInstance(i, instance);
}

//--------------------------------------------------------------------------

public static
Object getInstance( int i )
{
    // Returns null when nothing is registered for i, and newInstance uses that null to decide
    // whether to build. Boxing with new Integer still finds the entry because Integer equality and
    // hashing depend only on the value.
    return instanceMap_.get(new Integer(i));
}

//--------------------------------------------------------------------------

public static
Object newInstance( int i )
{
    // Repeated calls with the same i return the same object until clearInstanceMap replaces the
    // map.
    Object obj = getInstance(i);

    if ( obj == null ) {
        obj = ModelFactory.newInstance(UnixFileSystem.class);
        // Registration comes before init. If filling in a related fixture leads back to
        // UnixFileSystemTest.newInstance(i), the lookup finds this partly built object instead of
        // building another and recursing without end. The object also stays cached if init stops
        // early.
        addInstance(i, (UnixFileSystem) obj);
        init((UnixFileSystem) obj, i);
    }

    return obj;
}

//--------------------------------------------------------------------------

@Override
public
void clearInstanceMap()
{
    // Only this class's static map is replaced. Objects already handed out stay with their
    // callers, and the copies passed to LocalFileSystemTest.addInstance are not touched here.
    // Although this is an instance method, it resets the cache shared by all callers.
    instanceMap_ = new HashMap(13);
}

//--------------------------------------------------------------------------

protected static
void init( UnixFileSystem obj, int i )
{
    // Each attribute is set in its own block so local names can repeat. Strings follow the pattern
    // "UnixFileSystem-" + i, so distinct indexes give distinct values. One try covers all the
    // setters, so the first one that throws leaves every later attribute unset.
    try {
        {
            obj.setGroup                                      ( "UnixFileSystem-" + i );
        }
        {
            obj.setOwner                                      ( "UnixFileSystem-" + i );
        }
        {
            obj.setPermissions                                ( "UnixFileSystem-" + i );
        }
        {
            // Related objects come from their own fixture classes with the same index, so building
            // this one may in turn build further fixtures.
            obj.setStorageExtent                              ( (StorageExtent) StorageExtentTest.newInstance(i) );
        }
        {
            // The sum is computed in int arithmetic: for i = 2 it gives 1350401685, while any i
            // above 797081964 passes Integer.MAX_VALUE and wraps to a negative number.
            obj.setAvailableInodes                            ( i + 1350401683 );
        }
        {
            obj.setAvailableSpace                             ( i + 1350401683 );
        }
        {
            obj.setCapacity                                   ( i + 1350401683 );
        }
        {
            obj.setFileSystemBlockSize                        ( i + 1350401683 );
        }
        {
            // The mounted file system set further down uses the same FileSystemTest call with the
            // same index.
            obj.setInheritedFileSystem                        ( (FileSystem) FileSystemTest.newInstance(i) );
        }
        {
            obj.setMaxBlocks                                  ( i + 1350401683 );
        }
        {
            obj.setMaxFileSize                                ( i + 1350401683 );
        }
        {
            obj.setMountPoint                                 ( "UnixFileSystem-" + i );
        }
        {
            obj.setMountedFileSystem                          ( (FileSystem) FileSystemTest.newInstance(i) );
        }
        {
            // Assign a parent only when none has been set yet
            boolean setRef = false;
            try {
                // getParent is called only as a probe. AttributeNotSetException means the parent
                // is unset and selects the branch below. Any other exception escapes to the outer
                // catch and ends init.
                obj.getParent();
            }
            catch ( AttributeNotSetException ex ) {
                setRef = true;
            }
            if ( setRef == true ) {
                // When the probe found no parent, the ComputerSystem fixture for the same index
                // becomes the parent; an existing parent is left as it is.
                ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(i);
                obj.setParent(pObj);
            }
        }
        {
            obj.setTotalInodes                                ( i + 1350401683 );
        }
        {
            obj.setType                                       ( "UnixFileSystem-" + i );
        }
        {
            // Multi-valued attributes get one-element arrays holding the related fixture for index
            // i.
            BizAppDescriptor _bizAppDescriptors[] = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors                          ( _bizAppDescriptors );
        }
        {
            obj.setComputerSystem                             ( (SComputerSystem) SComputerSystemTest.newInstance(i) );
        }
        {
            obj.setLogicalGroup                               ( (SLogicalGroup) SLogicalGroupTest.newInstance(i) );
        }
        {
            obj.setName                                       ( "UnixFileSystem-" + i );
        }
        {
            obj.setSoftwareServer                             ( (SSoftwareServer) SSoftwareServerTest.newInstance(i) );
        }
        {
            // Several attributes, here and below, are set explicitly to null rather than left
            // unset.
            obj.setOpenId                                     ( null );
        }
        {
            // A new ModelObjectImpl with a fixed Guid is built on each init call instead of coming
            // from a fixture map, so different indexes get separate context objects carrying the
            // same Guid.
            ModelObject _contextObject = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
            obj.setContextObject                              ( _contextObject );
        }
        {
            obj.setScopedId                                   ( null );
        }
        {
            obj.setIsPlaceholder                              ( true );
        }
        {
            obj.setManagedSystemName                          ( "UnixFileSystem-" + i );
        }
        {
            obj.setOrgEntity                                  ( (OrganizationalEntity) OrganizationalEntityTest.newInstance(i) );
        }
        {
            obj.setOslcChangeRegistrationTime                 ( i + 1350401683 );
        }
        {
            obj.setOslcRegistrationTime                       ( i + 1350401683 );
        }
        {
            Role _roles[] = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles                                      ( _roles );
        }
        {
            ServiceInstance _serviceInstances[] = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances                           ( _serviceInstances );
        }
        {
            obj.setCDMSource                                  ( "UnixFileSystem-" + i );
        }
        {
            obj.setXA                                         ( null );
        }
        {
            obj.setXD                                         ( null );
        }
        {
            obj.setAddressScope                               ( "UnixFileSystem-" + i );
        }
        {
            obj.setAdminState                                 ( i + 1350401683 );
        }
        {
            obj.setBidiFlag                                   ( i + 1350401683 );
        }
        {
            obj.setBidiFormat                                 ( "UnixFileSystem-" + i );
        }
        {
            obj.setCmdbSource                                 ( null );
        }
        {
            obj.setContextIp                                  ( "UnixFileSystem-" + i );
        }
        {
            obj.setDescription                                ( "UnixFileSystem-" + i );
        }
        {
            obj.setGuid                                       ( null );
        }
        {
            obj.setHierarchyDomain                            ( "UnixFileSystem-" + i );
        }
        {
            obj.setHierarchyType                              ( "UnixFileSystem-" + i );
        }
        {
            obj.setLabel                                      ( "UnixFileSystem-" + i );
        }
        {
            obj.setLastStoredTime                             ( i + 1350401683 );
        }
        {
            obj.setLocationTag                                ( "UnixFileSystem-" + i );
        }
        {
            obj.setSourceToken                                ( "UnixFileSystem-" + i );
        }
        {
            obj.setBuildLevel                                 ( "UnixFileSystem-" + i );
        }
        {
            obj.setLevel                                      ( i + 1350401683 );
        }
        {
            obj.setMajorVersion                               ( i + 1350401683 );
        }
        {
            obj.setModifier                                   ( i + 1350401683 );
        }
        {
            obj.setRelease                                    ( i + 1350401683 );
        }
        {
            obj.setServicePack                                ( "UnixFileSystem-" + i );
        }
        {
            obj.setVersionString                              ( "UnixFileSystem-" + i );
        }
    }
    catch ( Exception ex ) {
        // The exception is printed and swallowed, so newInstance still returns an object that may
        // be only partly filled and is already cached.
        ex.printStackTrace();
    }
}

}  /* End of UnixFileSystemTest */
