/*
 * Builds and caches one FileSystem test object per integer index, registering it both here and
 * through SDeployableComponentTest.addInstance. It fills the object with values computed from the
 * index and with related fixtures from other builders for the same index. newInstance consults the
 * static map first and creates and initialises an object only on a miss. The entry is stored
 * before init runs, which is why init's own calls to newInstance(i) return this very object.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class FileSystemTest extends SDeployableComponentTest
{
    /**
     * Per-class cache keyed by boxed index; it lives for the whole process until clearInstanceMap
     * replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, FileSystem instance) 
    {
        instanceMap_.put(new Integer(i), instance);
        // Also hands the object to SDeployableComponentTest.addInstance under the same index.
        SDeployableComponentTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) 
    {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) 
    {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(FileSystem.class);
            // Must run before init: init calls newInstance(i), and without the entry that call
            // would start another build and recurse without end.
            addInstance(i, (FileSystem) obj);
            init((FileSystem)obj, i);
        }

        return obj;
    }

    public void clearInstanceMap() 
    {
        // Replaces only this class's map; nothing here touches what was passed to
        // SDeployableComponentTest.addInstance.
        instanceMap_ = new HashMap(13);
    }

    /**
     * This method sets the required attributes and others.
     */
    protected static void init (FileSystem obj, int i)
    {
        // Any exception is printed and swallowed, leaving the cached object with only the
        // attributes set before it.
        try {
                    // Every numeric attribute takes i - 495181077 in int arithmetic; for i = 1
                    // that is -495181076.
                    obj.setAvailableInodes(i-495181077);
                    obj.setAvailableSpace(i-495181077);
                    obj.setCapacity(i-495181077);
                    obj.setFileSystemBlockSize(i-495181077);
            // Because addInstance ran before init, newInstance(i) finds obj in the map and returns
            // it, so the inherited file system is the object itself.
            obj.setInheritedFileSystem((com.seldelor.platform.model.topology.sys.FileSystem)newInstance(i));
                    obj.setMaxBlocks(i-495181077);
                    obj.setMaxFileSize(i-495181077);
                    obj.setMountPoint("FileSystem-" + i);
            // Same lookup as above: the mounted file system is also obj itself.
            obj.setMountedFileSystem((com.seldelor.platform.model.topology.sys.FileSystem)newInstance(i));
            try{
                // getParent throws AttributeNotSetException while no parent is set; only then is a
                // ComputerSystem for index i built and attached, so an existing parent is left
                // alone.
                obj.getParent();
            }catch(AttributeNotSetException ex){
        com.seldelor.platform.model.topology.sys.ComputerSystem pObj = (com.seldelor.platform.model.topology.sys.ComputerSystem)com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(i);
                obj.setParent(pObj);
            }
                    obj.setTotalInodes(i-495181077);
                    obj.setType("FileSystem-" + i);
            // Each list-valued attribute gets a one-element array holding the related fixture for
            // index i.
            com.seldelor.platform.model.topology.customCollection.BizAppDescriptor _bizAppDescriptors[] = new com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[1];
                                            _bizAppDescriptors[0] = (com.seldelor.platform.model.topology.customCollection.BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
                        obj.setBizAppDescriptors(_bizAppDescriptors);
        obj.setComputerSystem((com.seldelor.platform.model.topology.simple.SComputerSystem)
                SComputerSystemTest.newInstance(i));
        obj.setLogicalGroup((com.seldelor.platform.model.topology.simple.SLogicalGroup)
                SLogicalGroupTest.newInstance(i));
        // For i = 4 every string attribute, including mount point, type and name, is
        // "FileSystem-4".
        obj.setName("FileSystem-" + i);
        obj.setSoftwareServer((com.seldelor.platform.model.topology.simple.SSoftwareServer)
                SSoftwareServerTest.newInstance(i));
        obj.setOpenId(null);
        // A new ModelObjectImpl is built on each call, but always from the same fixed Guid string.
        com.seldelor.platform.model.ModelObject _contextObject = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
                                    obj.setContextObject(_contextObject);
        obj.setScopedId(null);
                    obj.setIsPlaceholder(true);
                    obj.setManagedSystemName("FileSystem-" + i);
                            obj.setOrgEntity(
                (com.seldelor.platform.model.topology.process.OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(i));
        obj.setOslcChangeRegistrationTime(i-495181077);
        obj.setOslcRegistrationTime(i-495181077);
        com.seldelor.platform.model.topology.process.Role _roles[] = new com.seldelor.platform.model.topology.process.Role[1];
                                            _roles[0] = (com.seldelor.platform.model.topology.process.Role)RoleTest.newInstance(i);
                        obj.setRoles(_roles);
        com.seldelor.platform.model.topology.service.ServiceInstance _serviceInstances[] = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
                                            _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)ServiceInstanceTest.newInstance(i);
                        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("FileSystem-" + i);
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("FileSystem-" + i);
        obj.setAdminState(i-495181077);
        obj.setBidiFlag(i-495181077);
        obj.setBidiFormat("FileSystem-" + i);
        obj.setCmdbSource(null);
        obj.setContextIp("FileSystem-" + i);
        obj.setDescription("FileSystem-" + i);
        obj.setGuid(null);
        obj.setHierarchyDomain("FileSystem-" + i);
        obj.setHierarchyType("FileSystem-" + i);
        obj.setLabel("FileSystem-" + i);
        obj.setLastStoredTime(i-495181077);
        obj.setLocationTag("FileSystem-" + i);
        obj.setSourceToken("FileSystem-" + i);
        // The build level, service pack and version string take the same "FileSystem-" + i text,
        // while the level, major version, modifier and release take the same offset number as
        // above.
        obj.setBuildLevel("FileSystem-" + i);
        obj.setLevel(i-495181077);
        obj.setMajorVersion(i-495181077);
        obj.setModifier(i-495181077);
        obj.setRelease(i-495181077);
        obj.setServicePack("FileSystem-" + i);
        obj.setVersionString("FileSystem-" + i);
        } catch (Exception ex) 
        {
            ex.printStackTrace();
        }
    }
}
