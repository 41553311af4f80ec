/*
 * Builds one filled-in Db2InstanceConfigValue test fixture for each integer index and caches it in
 * a static map. newInstance returns the cached object or creates one through ModelFactory, caches
 * it, and then calls init. init attaches a parent Db2Instance fixture if none is set, adds
 * organizational entity, role and service instance fixtures for the same index, and sets the
 * remaining attributes from that index. clearInstanceMap starts a new, empty cache.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue;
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

public class Db2InstanceConfigValueTest
    extends JdoTestBase {

    /**
     * Static cache keyed by boxed index and shared across all instances of this class. It is
     * emptied only by clearInstanceMap.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, Db2InstanceConfigValue instance) {
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(Db2InstanceConfigValue.class);
            addInstance(i, (Db2InstanceConfigValue) obj);
            // Because the object is cached before init, any call back to newInstance with the same
            // i while init runs returns this object rather than starting a second build.
            init((Db2InstanceConfigValue) obj, i);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(Db2InstanceConfigValue obj, int i) {
        try {
			// Only assign a parent instance when none is set yet
			try {
				// The parent is filled in only when getParent throws AttributeNotSetException. A
				// parent that is already present is not replaced.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				Db2Instance pObj = (Db2Instance) Db2InstanceTest.newInstance(i);
				obj.setParent(pObj);
			}
			obj.setName("Db2InstanceConfigValue-"+i);
			obj.setValue("Db2InstanceConfigValue-"+i);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("Db2InstanceConfigValue-"+i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			// Numeric fields are i + 494591878, so i = 1 gives 494591879. The int sum wraps to a
			// negative value for any i above 1652891769.
			obj.setOslcChangeRegistrationTime(i+494591878);
			obj.setOslcRegistrationTime(i+494591878);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
			
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
			
			obj.setCDMSource("Db2InstanceConfigValue-"+i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("Db2InstanceConfigValue-"+i);
			obj.setAdminState(i+494591878);
			obj.setBidiFlag(i+494591878);
			obj.setBidiFormat("Db2InstanceConfigValue-"+i);
			obj.setCmdbSource(null);
			obj.setContextIp("Db2InstanceConfigValue-"+i);
			obj.setDescription("Db2InstanceConfigValue-"+i);
			obj.setGuid(null);
			obj.setHierarchyDomain("Db2InstanceConfigValue-"+i);
			obj.setHierarchyType("Db2InstanceConfigValue-"+i);
			obj.setLabel("Db2InstanceConfigValue-"+i);
			obj.setLastStoredTime(i+494591878);
			obj.setLocationTag("Db2InstanceConfigValue-"+i);
			obj.setSourceToken("Db2InstanceConfigValue-"+i);
        } catch (Exception ex) {
            // Any exception stops the remaining setters and is only printed. The partly built
            // object remains cached for later calls.
            ex.printStackTrace();
        }
    }
}
