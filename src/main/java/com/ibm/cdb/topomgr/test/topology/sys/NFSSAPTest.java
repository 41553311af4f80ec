/*
 * Builds and caches NFSSAP model objects whose attributes are derived from an integer id.
 * newInstance first checks a static id map. On a miss it creates the object through ModelFactory
 * and registers it here and through ServiceAccessPointTest.addInstance. Only then does it call
 * init, which sets each attribute and fetches related objects from the other classes' newInstance
 * methods using the same id. clearInstanceMap drops this class's cache, so later calls build fresh
 * objects.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.NFSSAP;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class NFSSAPTest
extends ServiceAccessPointTest {

    /**
     * Keys are boxed ids. Integer equality is by value, so a new Integer built for a lookup finds
     * the entry stored under the same number. The map is static and shared by every caller until
     * clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int id, NFSSAP objObject) {
        instanceMap_.put(new Integer(id), objObject);
        ServiceAccessPointTest.addInstance(id, objObject);
    }

    public static Object getInstance(int id) {
        return instanceMap_.get(new Integer(id));
    }

    /**
     * The object is registered before init runs. If a related class's init asks for an NFSSAP with
     * this id, the map already holds this object, so it is returned and no second build starts.
     */
    public static Object newInstance(int id) {
        Object objObject = getInstance(id);
        if (objObject == null) {
            objObject = ModelFactory.newInstance(NFSSAP.class);
            addInstance(id, (NFSSAP) objObject);
            init((NFSSAP) objObject, id);
        }
        return objObject;
    }

    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Any exception from a setter or a related newInstance call is printed and swallowed. The
     * object stays partly set but remains cached, so later newInstance calls return it as it is.
     */
    protected static void init(NFSSAP objObject, int id) {
        try {
            
            objObject.setBindAddress( (BindAddress) BindAddressTest.newInstance(id));
            objObject.setName("NFSSAP-" + id);
            objObject.setProductName("NFSSAP-" + id);
            objObject.setProductVersion("NFSSAP-" + id);
            objObject.setProvider( (AppServer) AppServerTest.newInstance(id));
            objObject.setVendorName("NFSSAP-" + id);
            objObject.setIsPlaceholder(true);
            objObject.setManagedSystemName("NFSSAP-" + id);
            objObject.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
            // Numeric attributes take id minus a fixed offset in int arithmetic. Id 1 gives
            // -1994692536, and ids below -152791111 wrap around to large positive values.
            objObject.setOslcChangeRegistrationTime(id -1994692537);
            objObject.setOslcRegistrationTime(id -1994692537);
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(id);
            objObject.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
            objObject.setServiceInstances(_serviceInstances);
            objObject.setCDMSource("NFSSAP-" + id);
            objObject.setXA(null);
            objObject.setXD(null);
            objObject.setAddressScope("NFSSAP-" + id);
            objObject.setAdminState(id -1994692537);
            objObject.setBidiFlag(id -1994692537);
            objObject.setBidiFormat("NFSSAP-" + id);
            objObject.setCmdbSource(null);
            objObject.setContextIp("NFSSAP-" + id);
            objObject.setDescription("NFSSAP-" + id);
            objObject.setGuid(null);
            objObject.setHierarchyDomain("NFSSAP-" + id);
            objObject.setHierarchyType("NFSSAP-" + id);
            objObject.setLabel("NFSSAP-" + id);
            objObject.setLastStoredTime(id -1994692537);
            objObject.setLocationTag("NFSSAP-" + id);
            objObject.setSourceToken("NFSSAP-" + id);
        }

        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

}
