/*
 * Builds and caches one WebSphereEFixInfo test object per integer index, following the same
 * pattern as WebSphereDeploymentManagerTest. newInstance returns the cached object or creates one
 * through ModelFactory, stores it, and then runs init to fill its attributes from i. When no
 * parent is set yet, init links the record to the WebSphereServer test object for the same index,
 * and errors during init are printed and swallowed.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebSphereEFixInfoTest extends JdoTestBase {
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, WebSphereEFixInfo instance) {
        // Only this class's map is written here; unlike the deployment manager test class, nothing
        // is forwarded to a parent test class.
        instanceMap_.put (new Integer (i), instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get (new Integer (i));
    }

    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(WebSphereEFixInfo.class);
            // Stored before init runs, so a chain of nested factories that comes back to this
            // class with the same i gets this partly built object instead of recursing.
            addInstance(i, (WebSphereEFixInfo) obj);
            init((WebSphereEFixInfo)obj, i);
        } // if
        return obj;
    }

    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /**
     * String attributes become "WebSphereEFixInfo-" plus i and numeric ones -1188380289 + i; for i
     * = 3 that is "WebSphereEFixInfo-3" and -1188380286.
     */
    protected static void init(WebSphereEFixInfo obj, int i) {
        try {
            obj.setEFixId("WebSphereEFixInfo" + "-" + i);
            obj.setBuildDate("WebSphereEFixInfo" + "-" + i);
            obj.setBuildVersion("WebSphereEFixInfo" + "-" + i);
            obj.setComponentName("WebSphereEFixInfo" + "-" + i);
            // Set a parent only when none has been set yet
            try {
                // Only a probe: the result is discarded, and AttributeNotSetException signals that
                // no parent exists yet.
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                WebSphereServer pObj = (WebSphereServer) WebSphereServerTest.newInstance(i);
                obj.setParent(pObj);
            }
            obj.setShortDescription("WebSphereEFixInfo" + "-" + i);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("WebSphereEFixInfo" + "-" + i);
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            obj.setOslcChangeRegistrationTime (-1188380289 + i);
            obj.setOslcRegistrationTime (-1188380289 + i);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("WebSphereEFixInfo" + "-" + i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("WebSphereEFixInfo" + "-" + i);
            obj.setAdminState (-1188380289 + i);
            obj.setBidiFlag (-1188380289 + i);
            obj.setBidiFormat("WebSphereEFixInfo" + "-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("WebSphereEFixInfo" + "-" + i);
            obj.setDescription("WebSphereEFixInfo" + "-" + i);
            obj.setGuid (null);
            obj.setHierarchyDomain("WebSphereEFixInfo" + "-" + i);
            obj.setHierarchyType("WebSphereEFixInfo" + "-" + i);
            obj.setLabel("WebSphereEFixInfo" + "-" + i);
            obj.setLastStoredTime (-1188380289 + i);
            obj.setLocationTag("WebSphereEFixInfo" + "-" + i);
            obj.setSourceToken("WebSphereEFixInfo" + "-" + i);
        }  // try
        catch (Exception ex) {
            // A failure here leaves a partly filled object in the cache, and later calls with the
            // same i return it as is.
            ex.printStackTrace();
        }   // catch all
    }
}
