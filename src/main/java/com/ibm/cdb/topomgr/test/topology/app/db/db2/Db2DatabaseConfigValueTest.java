/*
 * Builds one filled-in Db2DatabaseConfigValue test fixture for each integer index and caches it in
 * a static map. newInstance returns the cached object when there is one. Otherwise it creates the
 * object through ModelFactory, stores it, and calls init, which links a parent database and other
 * related fixtures built with the same index and sets the remaining attributes from that index.
 * clearInstanceMap empties the cache.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue;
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

public class Db2DatabaseConfigValueTest
    extends JdoTestBase {

    /**
     * Static index-to-fixture cache shared by all callers and all instances. getInstance returns
     * null for an index not yet built.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, Db2DatabaseConfigValue instance) {
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(Db2DatabaseConfigValue.class);
            addInstance(i, (Db2DatabaseConfigValue) obj);
            // Storing the object before init means that a call back to newInstance with the same i
            // during init returns this object rather than building another one.
            init((Db2DatabaseConfigValue) obj, i);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(Db2DatabaseConfigValue obj, int i) {
        try {
			// Only assign a parent database when none is set yet
			try {
				// A parent database is created only when getParent reports it unset by throwing
				// AttributeNotSetException, so a parent that is already set is left in place.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				Db2Database pObj = (Db2Database) Db2DatabaseTest.newInstance(i);
				obj.setParent(pObj);
			}
			obj.setName("Db2DatabaseConfigValue-"+i);
			obj.setValue("Db2DatabaseConfigValue-"+i);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("Db2DatabaseConfigValue-"+i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			// Numeric fields are i + 2052945632, so i = 0 gives 2052945632. For i = 94538016 the
			// int sum wraps to Integer.MIN_VALUE.
			obj.setOslcChangeRegistrationTime(i+2052945632);
			obj.setOslcRegistrationTime(i+2052945632);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
			
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
			
			obj.setCDMSource("Db2DatabaseConfigValue-"+i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("Db2DatabaseConfigValue-"+i);
			obj.setAdminState(i+2052945632);
			obj.setBidiFlag(i+2052945632);
			obj.setBidiFormat("Db2DatabaseConfigValue-"+i);
			obj.setCmdbSource(null);
			obj.setContextIp("Db2DatabaseConfigValue-"+i);
			obj.setDescription("Db2DatabaseConfigValue-"+i);
			obj.setGuid(null);
			obj.setHierarchyDomain("Db2DatabaseConfigValue-"+i);
			obj.setHierarchyType("Db2DatabaseConfigValue-"+i);
			obj.setLabel("Db2DatabaseConfigValue-"+i);
			obj.setLastStoredTime(i+2052945632);
			obj.setLocationTag("Db2DatabaseConfigValue-"+i);
			obj.setSourceToken("Db2DatabaseConfigValue-"+i);
        } catch (Exception ex) {
            // A failure in any setter stops the rest and is only printed. The object stays cached
            // in whatever state it reached.
            ex.printStackTrace();
        }
    }
}
