/*
 * Builds RemoteFileSystem test fixtures for an int key and caches them. newInstance checks this
 * class's static map. On a miss it creates the object through ModelFactory, registers it both here
 * and with FileSystemTest under the same key, and then runs init. init sets mount and export
 * names, size and block counts, and version fields, and links fixtures for the same key from other
 * test classes. Numbers are the key offset by 1740521425, and strings are "RemoteFileSystem-" plus
 * the key. Registering before init lets any cycle back to this key reach the cached object.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.RemoteFileSystem;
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

import java.util.HashMap;
import java.util.Map;

public class RemoteFileSystemTest
        extends FileSystemTest {
    /**
     * This map is private to this class, so it is separate from anything FileSystemTest keeps;
     * entries reach it only through addInstance.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, RemoteFileSystem instance) {
    	
        instanceMap_.put(new Integer(i), instance);
        // The same object is also handed to FileSystemTest.addInstance with the same key, so it is
        // recorded as a file-system fixture as well.
        FileSystemTest.addInstance(i, (com.seldelor.platform.model.topology.sys.RemoteFileSystem)instance);
    }

    public static Object getInstance(int i) {
    	
        return instanceMap_.get(new Integer(i));
    }

    /**
     * A cache hit returns the stored object untouched; init runs only on the call that creates it.
     */
    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(RemoteFileSystem.class);
            addInstance(i, (RemoteFileSystem)obj);
            init((RemoteFileSystem)obj, i);
        }
        return obj;

    }

    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(RemoteFileSystem obj, int i) {
        try {
            obj.setExportName("RemoteFileSystem-" + i);
            obj.setServerName("RemoteFileSystem-" + i);
            obj.setStorageExtent(
                (com.seldelor.platform.model.topology.dev.StorageExtent) StorageExtentTest.newInstance(i));
            // Every numeric attribute here uses this sum in int arithmetic: i = 5 gives
            // 1740521430, and any i above 406962222 wraps to a negative value.
            obj.setAvailableInodes(i + 1740521425);
            obj.setAvailableSpace(i + 1740521425);
            obj.setCapacity(i + 1740521425);
            obj.setFileSystemBlockSize(i + 1740521425);
            // FileSystemTest.newInstance(i) runs after addInstance has already passed this object
            // to FileSystemTest.addInstance under the same i. The call is made twice, once for the
            // inherited file system and once for the mounted file system.
            obj.setInheritedFileSystem(
                (com.seldelor.platform.model.topology.sys.FileSystem) FileSystemTest.newInstance(i));
            obj.setMaxBlocks(i + 1740521425);
            obj.setMaxFileSize(i + 1740521425);
            obj.setMountPoint("RemoteFileSystem-" + i);
            obj.setMountedFileSystem(
                (com.seldelor.platform.model.topology.sys.FileSystem) FileSystemTest.newInstance(i));

           
            // A ComputerSystem for the same key becomes the parent only when getParent throws
            // AttributeNotSetException; an existing parent is left as it is.
            try {obj.getParent();} 
            catch (AttributeNotSetException ex) {
            com.seldelor.platform.model.topology.sys.ComputerSystem pObj;
            pObj = (ComputerSystem) ComputerSystemTest.newInstance(i);
            obj.setParent(pObj);
                              }
            obj.setTotalInodes(i + 1740521425);
            obj.setType("RemoteFileSystem-" + i);
            com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[]
           
            _bizAppDescriptors = new com.seldelor.platform.model.topology
                    
                    .customCollection.BizAppDescriptor[ 1];
            
            // Each to-many link gets a new one-element array holding the fixture for the same key.
            _bizAppDescriptors[0] = (com.seldelor.platform.model.topology.customCollection.BizAppDescriptor)
                                   BizAppDescriptorTest.newInstance(i);
           
            
            obj.setBizAppDescriptors(_bizAppDescriptors);
            obj.setComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(i));
            obj.setLogicalGroup((SLogicalGroup) SLogicalGroupTest.newInstance(i));
            obj.setName("RemoteFileSystem-" + i);
            obj.setSoftwareServer((SSoftwareServer) SSoftwareServerTest.newInstance(i));
            
            obj.setOpenId(null);
           
            // Every call builds a new ModelObjectImpl, but all of them use the same fixed Guid
            // text, so every RemoteFileSystem fixture carries an equal context id whatever its
            // key.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
             obj.setContextObject(_contextObject);
           
            obj.setScopedId(null);
                            
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("RemoteFileSystem-" + i);

            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
                             .newInstance(i));
            obj.setOslcChangeRegistrationTime(i + 1740521425);
            obj.setOslcRegistrationTime(i + 1740521425);

            com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor
                    .platform.model.topology.process.Role[ 1];
            _roles[0] = (com.seldelor.platform.model.topology.process.Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);

            com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com
                    .seldelor.platform.model.topology.service.ServiceInstance[ 1];
            _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)
                                   ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("RemoteFileSystem-" + i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("RemoteFileSystem-" + i);
            obj.setAdminState(i + 1740521425);
            obj.setBidiFlag(i + 1740521425);
            obj.setBidiFormat("RemoteFileSystem-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("RemoteFileSystem-" + i);
            obj.setDescription("RemoteFileSystem-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("RemoteFileSystem-" + i);
            obj.setHierarchyType("RemoteFileSystem-" + i);
            obj.setLabel("RemoteFileSystem-" + i);
            obj.setLastStoredTime(i + 1740521425);
            obj.setLocationTag("RemoteFileSystem-" + i);
            obj.setSourceToken("RemoteFileSystem-" + i);
            obj.setBuildLevel("RemoteFileSystem-" + i);
            obj.setLevel(i + 1740521425);
            obj.setMajorVersion(i + 1740521425);
            obj.setModifier(i + 1740521425);
            obj.setRelease(i + 1740521425);
            obj.setServicePack("RemoteFileSystem-" + i);
            obj.setVersionString("RemoteFileSystem-" + i);

        } catch (Exception ex) {
            // If any setter throws, the setters after it do not run and the exception is only
            // printed; the partly filled object stays in both caches.
            ex.printStackTrace();
        }
    }
}
