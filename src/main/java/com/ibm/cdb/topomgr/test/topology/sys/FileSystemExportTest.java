/*
 * Builds and caches one FileSystemExport test object per integer index, and fills its attributes
 * with values derived from that index. newInstance looks the index up in a static map and, only on
 * a miss, creates the object through ModelFactory, stores it, then calls init. init pulls related
 * fixtures for the same index from other builders: the parent service, organizational entity, role
 * and service instance. Storing the object before init lets any of those builders that come back
 * to index i get this same object instead of recursing without end.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.FileSystemExport;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class FileSystemExportTest extends JdoTestBase
{
    /**
     * Index-to-object cache shared by every caller in the process; entries stay until
     * clearInstanceMap swaps in a new map.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, FileSystemExport instance) 
    {
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object getInstance(int i) 
    {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) 
    {
        // A hit is returned as is, even when its init is still running further up the call stack.
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(FileSystemExport.class);
            // Registering before init breaks the cycle: the parent built below asks
            // FileSystemExportTest.newInstance(i) for its exports and gets this half-built object
            // back.
            addInstance(i, (FileSystemExport) obj);
            init((FileSystemExport)obj, i);
        }

        return obj;
    }

    public void clearInstanceMap() 
    {
        // Objects already handed out keep their references to each other; only later lookups start
        // from an empty map.
        instanceMap_ = new HashMap(13);
    }

    /**
     * This method sets the required attributes and others.
     */
    protected static void init (FileSystemExport obj, int i)
    {
        // Any exception is printed and swallowed, so a failing setter leaves the object cached and
        // returned with only the attributes set before it.
        try {
                    // For i = 3 every string attribute set here reads "FileSystemExport-3".
                    obj.setName("FileSystemExport-" + i);
            try{
                // getParent throws AttributeNotSetException while no parent is set; only then is a
                // FileSystemService for the same index built and attached, so an existing parent
                // is kept.
                obj.getParent();
            }catch(AttributeNotSetException ex){
        com.seldelor.platform.model.topology.sys.FileSystemService pObj = (com.seldelor.platform.model.topology.sys.FileSystemService)com.ibm.cdb.topomgr.test.topology.sys.FileSystemServiceTest.newInstance(i);
                obj.setParent(pObj);
            }
                    obj.setIsPlaceholder(true);
                    obj.setManagedSystemName("FileSystemExport-" + i);
                            obj.setOrgEntity(
                (com.seldelor.platform.model.topology.process.OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(i));
        // Numeric attributes all take i - 1254029697 in int arithmetic; for i = 0 that is
        // -1254029697.
        obj.setOslcChangeRegistrationTime(i-1254029697);
        obj.setOslcRegistrationTime(i-1254029697);
        com.seldelor.platform.model.topology.process.Role _roles[] = new com.seldelor.platform.model.topology.process.Role[1];
                                            _roles[0] = (com.seldelor.platform.model.topology.process.Role)RoleTest.newInstance(i);
                        obj.setRoles(_roles);
        com.seldelor.platform.model.topology.service.ServiceInstance _serviceInstances[] = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
                                            _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)ServiceInstanceTest.newInstance(i);
                        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("FileSystemExport-" + i);
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("FileSystemExport-" + i);
        obj.setAdminState(i-1254029697);
        obj.setBidiFlag(i-1254029697);
        obj.setBidiFormat("FileSystemExport-" + i);
        obj.setCmdbSource(null);
        obj.setContextIp("FileSystemExport-" + i);
        obj.setDescription("FileSystemExport-" + i);
        obj.setGuid(null);
        obj.setHierarchyDomain("FileSystemExport-" + i);
        obj.setHierarchyType("FileSystemExport-" + i);
        obj.setLabel("FileSystemExport-" + i);
        obj.setLastStoredTime(i-1254029697);
        obj.setLocationTag("FileSystemExport-" + i);
        obj.setSourceToken("FileSystemExport-" + i);
        } catch (Exception ex) 
        {
            ex.printStackTrace();
        }
    }
}
