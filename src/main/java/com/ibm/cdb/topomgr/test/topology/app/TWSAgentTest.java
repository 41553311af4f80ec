/*
 * Builds and caches TWSAgent test objects, one per integer index. newInstance checks this class's
 * static map and on a miss creates the object through ModelFactory. addInstance records it both
 * here and through AgentTest.addInstance, and init then runs. init sets agent naming, port and
 * type fields and links the management software system, file system, operating system,
 * organizational entity, role and service instance from their helpers' newInstance with the same
 * index. Strings become "TWSAgent-" plus the index, and numbers become the index minus a fixed
 * offset.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.TWSAgent;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.AgentTest;
import com.ibm.cdb.topomgr.test.topology.process.ManagementSoftwareSystemTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * class to create test TWSAgent objects
 */
public class TWSAgentTest extends AgentTest {
    /**
     * Static map for this class only; getInstance reads nothing but this map.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * stores a single instance, also in the AgentTest map
     * @param i the unique index
     * @param p the TWSAgent object
     */
    public static void addInstance(int i, TWSAgent p) {
        instanceMap_.put(new Integer(i), p);
        // Also handed to AgentTest.addInstance under the same index, so the object is reachable
        // through AgentTest as well.
        AgentTest.addInstance(i, p);
    }
    /**
     * gets an instance
     * @param i the unique index
     * @return the TWSAgent object
     */
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }
    /** gets the TWSAgent instance for an index, creating it if needed
     * @param i the unique index
     * @return the instance
     */
    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(TWSAgent.class);
            // Registered before init, so a newInstance(i) call for this class made during init
            // returns this object rather than recursing into a new one.
            addInstance(i, (TWSAgent)obj);
            init((TWSAgent)obj, i);
        }
        return obj;
    }
    /**
     * clears the map of instances
     */
    public void clearInstanceMap() {
        // Resets only this class's map; what was passed to AgentTest.addInstance is left as it
        // was.
        instanceMap_ = new HashMap(13);
    }
    /** initializes the TWSAgent instance
     */
    protected static void init(TWSAgent obj, int i) {
        // Any exception is printed and swallowed, leaving a partly filled object cached under its
        // index.
        try {
            obj.setTWS_ID("TWSAgent-" + i);
            obj.setAccessMethod("TWSAgent-" + i);
            obj.setAgentName("TWSAgent-" + i);
            // Int arithmetic: index 5 gives -1584960838, and below -562522805 the difference wraps
            // to a large positive value.
            obj.setAgentPort(0 + i - 1584960843);
            obj.setAgentType(0 + i - 1584960843);
            obj.setDomainName("TWSAgent-" + i);
            obj.setHostAgentName("TWSAgent-" + i);
            obj.setMasterName("TWSAgent-" + i);
            obj.setMSS((com.seldelor.platform.model.topology.process.ManagementSoftwareSystem)ManagementSoftwareSystemTest.newInstance(i));
            obj.setFilesystem((com.seldelor.platform.model.topology.sys.FileSystem)FileSystemTest.newInstance(i));
            obj.setOperatingsystem((com.seldelor.platform.model.topology.sys.OperatingSystem)OperatingSystemTest.newInstance(i));
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("TWSAgent-" + i);
            obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            obj.setOslcChangeRegistrationTime(0 + i - 1584960843);
            obj.setOslcRegistrationTime(0 + i - 1584960843);
            // One-element arrays holding the role and service instance built for the same index.
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("TWSAgent-" + i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("TWSAgent-" + i);
            obj.setAdminState(0 + i - 1584960843);
            obj.setBidiFlag(0 + i - 1584960843);
            obj.setBidiFormat("TWSAgent-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("TWSAgent-" + i);
            obj.setDescription("TWSAgent-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("TWSAgent-" + i);
            obj.setHierarchyType("TWSAgent-" + i);
            obj.setLabel("TWSAgent-" + i);
            obj.setLastStoredTime(0 + i - 1584960843);
            obj.setLocationTag("TWSAgent-" + i);
            obj.setSourceToken("TWSAgent-" + i);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
