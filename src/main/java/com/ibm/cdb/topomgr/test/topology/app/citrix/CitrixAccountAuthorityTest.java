/*
 * Builds and caches populated CitrixAccountAuthority objects for tests, keyed by an integer index.
 * newInstance returns the cached object for the index, or creates one through ModelFactory, caches
 * it and then fills it with init. init derives text values as "CitrixAccountAuthority-" plus the
 * index and numbers as the index plus a fixed offset. It also links one group, user, role and
 * service instance, each obtained from its builder with the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.citrix;

import com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority;
import com.seldelor.platform.model.topology.app.citrix.CitrixGroup;
import com.seldelor.platform.model.topology.app.citrix.CitrixUser;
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

public class CitrixAccountAuthorityTest extends JdoTestBase {

    /**
     * Cache from a boxed index to the built authority. addInstance writes only to this map and
     * forwards to no parent builder; clearInstanceMap swaps in an empty one.
     */
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int obInd, CitrixAccountAuthority inst)
    {
        instanceMap_.put(new Integer(obInd), inst);
    }

    public static Object getInstance(int obInd)
    {
        return instanceMap_.get(new Integer(obInd));
    }

    public static Object newInstance(int i) {

        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(CitrixAccountAuthority.class);
            // Cached before init, so a newInstance call with this index during init returns this
            // object. A failing setter leaves a partly filled object in the cache.
            addInstance(i, (CitrixAccountAuthority) obj);
            init((CitrixAccountAuthority) obj, i);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Method to initialize all properties in the object
     * @param obj - model object instance to be initialized
     * @param i I value used to initialize the property values
     */
    protected static void init(CitrixAccountAuthority obj, int i) {
        try {
            obj.setAuthorityName("CitrixAccountAuthority-" + i);

            obj.setAuthorityType("CitrixAccountAuthority-" + i);

            // The group and user arrays each hold one element, from CitrixGroupTest and
            // CitrixUserTest for the same index.
            CitrixGroup[] _group = new CitrixGroup[1];
            _group[0] = (CitrixGroup) CitrixGroupTest.newInstance(i);
            obj.setGroup(_group);

            CitrixUser[] _user = new CitrixUser[1];
            _user[0] = (CitrixUser) CitrixUserTest.newInstance(i);
            obj.setUser(_user);

            obj.setIsPlaceholder(true);

            obj.setManagedSystemName("CitrixAccountAuthority-" + i);

            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));

            // Numbers are the index plus 587335529 in int arithmetic, so index 2 gives 587335531.
            // An index above Integer.MAX_VALUE - 587335529 wraps to a negative value.
            obj.setOslcChangeRegistrationTime(i + 587335529);

            obj.setOslcRegistrationTime(i + 587335529);

            Role[] _roles = new Role[1];
            _roles[0] =  (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] =  (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);

            obj.setCDMSource("CitrixAccountAuthority-" + i);

            // XA, XD, the CMDB source and the guid are set to null explicitly.
            obj.setXA(null);

            obj.setXD(null);

            obj.setAddressScope("CitrixAccountAuthority-" + i);

            obj.setAdminState(i + 587335529);

            obj.setBidiFlag(i + 587335529);

            obj.setBidiFormat("CitrixAccountAuthority-" + i);

            obj.setCmdbSource(null);

            obj.setContextIp("CitrixAccountAuthority-" + i);

            obj.setDescription("CitrixAccountAuthority-" + i);

            obj.setGuid(null);

            obj.setHierarchyDomain("CitrixAccountAuthority-" + i);

            obj.setHierarchyType("CitrixAccountAuthority-" + i);

            obj.setLabel("CitrixAccountAuthority-" + i);

            obj.setLastStoredTime(i + 587335529);

            obj.setLocationTag("CitrixAccountAuthority-" + i);

            obj.setSourceToken("CitrixAccountAuthority-" + i);

        } catch (Exception ex) {
            // Exceptions are printed and swallowed, so setters after the failing one are skipped
            // with no signal to the caller.
            ex.printStackTrace();
        }
    }
}
