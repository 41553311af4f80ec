/*
 * Builds one filled-in Db2Container test fixture for each integer index and caches it. newInstance
 * checks a static map first. Only when nothing is stored for that index does it create the object
 * through ModelFactory, store it, and then run init, which sets every attribute from the same
 * index. Related objects such as devices, file systems, the parent table space, roles and service
 * instances come from their own test classes, called with that same index. clearInstanceMap drops
 * the cache so that later calls build new objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest;

import java.util.HashMap;
import java.util.Map;

public class Db2ContainerTest
    extends JdoTestBase {

    /**
     * Static cache from boxed index to fixture, shared by every caller and every instance of this
     * class. It lasts until clearInstanceMap replaces it with an empty map.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, Db2Container instance) {
        instanceMap_.put(new Integer(i), instance);
    }

    /**
     * Returns null when no fixture has been built for i yet. Integer keys compare by value, so
     * each call with the same i finds the same entry.
     */
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(Db2Container.class);
            // The object is cached before init runs. If building a related fixture calls back here
            // with the same i, that call gets this object instead of starting a second build.
            addInstance(i, (Db2Container) obj);
            init((Db2Container) obj, i);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(Db2Container obj, int i) {
        try {
			// Numeric attributes are i plus a fixed offset, so i = 1 gives 537386894. Int addition
			// wraps, so any i above 1610096754 produces a negative value.
			obj.setContainerId(i+537386893);
			
            StorageExtent[] _devices = new StorageExtent[1];
            _devices[0] = (StorageExtent) StorageExtentTest.newInstance(i);
            obj.setDevices(_devices);
			
            FileSystem[] _fileSystems = new FileSystem[1];
            _fileSystems[0] = (FileSystem) FileSystemTest.newInstance(i);
            obj.setFileSystems(_fileSystems);
			
			obj.setName("Db2Container-"+i);
			obj.setNumPages(i+537386893);
			obj.setPageSize(i+537386893);
			
			// Only assign a parent table space when none is set yet
			try {
				// getParent throws AttributeNotSetException when no parent is set. Only then is a
				// table space fixture for the same i attached, so a parent assigned earlier is
				// kept.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				Db2TableSpace pObj = (Db2TableSpace) Db2TableSpaceTest.newInstance(i);
				obj.setParent(pObj);
			}
			obj.setPartitionGroup("Db2Container-"+i);
			obj.setType("Db2Container-"+i);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("Db2Container-"+i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime(i+537386893);
			obj.setOslcRegistrationTime(i+537386893);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
			
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
			
			obj.setCDMSource("Db2Container-"+i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("Db2Container-"+i);
			obj.setAdminState(i+537386893);
			obj.setBidiFlag(i+537386893);
			obj.setBidiFormat("Db2Container-"+i);
			obj.setCmdbSource(null);
			obj.setContextIp("Db2Container-"+i);
			obj.setDescription("Db2Container-"+i);
			obj.setGuid(null);
			obj.setHierarchyDomain("Db2Container-"+i);
			obj.setHierarchyType("Db2Container-"+i);
			obj.setLabel("Db2Container-"+i);
			obj.setLastStoredTime(i+537386893);
			obj.setLocationTag("Db2Container-"+i);
			obj.setSourceToken("Db2Container-"+i);
        } catch (Exception ex) {
            // Any exception skips all remaining setters and is only printed. The partly filled
            // object stays in the cache and is what later calls for this i return.
            ex.printStackTrace();
        }
    }
}
