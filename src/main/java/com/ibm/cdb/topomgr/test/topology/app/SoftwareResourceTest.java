/*
 * Builds and caches SoftwareResource test objects, one per integer index. newInstance looks the
 * index up in a static map. On a miss it creates the object through ModelFactory, stores it, then
 * passes it to init. init fills every attribute from the index: strings become "SoftwareResource-"
 * plus the index, and numbers become the index plus a fixed offset. Related objects, namely the
 * parent AppServer, organizational entities, role and service instance, come from the matching
 * helper classes' newInstance with the same index, so one index ties one object graph together.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * class to create test SoftwareResource objects
 */
public class SoftwareResourceTest extends JdoTestBase {
    /**
     * Static cache keyed by boxed index, shared by all callers; 13 is only an initial sizing hint.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * clears the map of instances
     */
    public void clearInstanceMap() {
        // Replaces the static map instead of emptying it, so objects handed out earlier stay
        // intact for their holders, but the next newInstance for any index builds a fresh object.
        instanceMap_ = new HashMap(13);
    }
    /**
     * stores a single instance
     * @param i the unique index
     * @param p the SoftwareResource object
     */
    public static void addInstance(int i, SoftwareResource p) {
        // A second call with the same index overwrites the entry, and getInstance then returns p.
        instanceMap_.put(new Integer(i), p);
    }
    /**
     * gets an instance
     * @param i the unique index
     * @return the SoftwareResource object
     */
    public static Object getInstance(int i) {
        // Integer keys compare by value, so a new Integer finds the entry stored under the same
        // index; null when nothing is stored.
        return instanceMap_.get(new Integer(i));
    }
    /** gets the SoftwareResource instance for an index, creating it if needed
     * @param i the unique index
     * @return the instance
     */
    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(SoftwareResource.class);
            // Stored before init runs, so any newInstance(i) call for this class made while init
            // builds related objects returns this same object rather than a second one.
            addInstance(i, (SoftwareResource)obj);
            init((SoftwareResource)obj, i);
        }
        return obj;
    }
    /** initializes the SoftwareResource instance
     */
    protected static void init(SoftwareResource obj, int i) {
        // Any exception from a setter or helper is printed and swallowed, which leaves the object
        // partly filled yet still cached, and later newInstance calls for the index return it
        // without rerunning init.
        try {
            obj.setName("SoftwareResource-" + i);
            try {
                // getParent throws AttributeNotSetException when no parent is set; only then is
                // the AppServer for the same index fetched and attached, so a parent already set
                // is kept.
                obj.getParent();
            } catch(AttributeNotSetException ans) {
                AppServer pObj = (AppServer)AppServerTest.newInstance(i);
                obj.setParent((com.seldelor.platform.model.topology.app.AppServer)pObj);
            }
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("SoftwareResource-" + i);
            obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            // Int arithmetic: index 5 gives 1604400890, and above 543082762 the sum wraps to a
            // negative value.
            obj.setOslcChangeRegistrationTime(0 + i + 1604400885);
            obj.setOslcRegistrationTime(0 + i + 1604400885);
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("SoftwareResource-" + i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("SoftwareResource-" + i);
            obj.setAdminState(0 + i + 1604400885);
            obj.setBidiFlag(0 + i + 1604400885);
            obj.setBidiFormat("SoftwareResource-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("SoftwareResource-" + i);
            obj.setDescription("SoftwareResource-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("SoftwareResource-" + i);
            obj.setHierarchyType("SoftwareResource-" + i);
            obj.setLabel("SoftwareResource-" + i);
            obj.setLastStoredTime(0 + i + 1604400885);
            obj.setLocationTag("SoftwareResource-" + i);
            obj.setSourceToken("SoftwareResource-" + i);
            obj.setCICategory("SoftwareResource-" + i);
            obj.setCIRole((0 + i + 1604400885));
            obj.setAssetID("SoftwareResource-" + i);
            obj.setAssetTag("SoftwareResource-" + i);
            obj.setConfigLastUpdate("SoftwareResource-" + i);
            obj.setGeneralCIRole("SoftwareResource-" + i);
            obj.setLastAuditState((0 + i + 1604400885));
            obj.setLastAuditTime((0 + i + 1604400885));
            obj.setLastLifecycleStateTime((0 + i + 1604400885));
            obj.setLifecycleState((0 + i + 1604400885));
            obj.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
