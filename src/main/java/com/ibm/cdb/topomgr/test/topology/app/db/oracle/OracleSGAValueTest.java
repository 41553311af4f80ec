/*
 * Builds and caches OracleSGAValue objects for tests, one per integer suffix, with each attribute
 * derived from that suffix. newInstance looks up the suffix in a static map. On a miss it creates
 * the object via ModelFactory, registers it, and then calls init. init sets the parent
 * OracleInstance and the org entity, role and service instance, each obtained from its helper with
 * the same suffix, so all objects for one suffix point at each other.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.Map;

public class OracleSGAValueTest extends JdoTestBase {

    /**
     * Static cache shared across all callers, keyed by the boxed suffix; lookups match Integer
     * keys by value.
     */
    private static Map instanceMap_ = new java.util.HashMap(13);

    public static void addInstance(int suffix, OracleSGAValue newInstance) {
        instanceMap_.put(new Integer(suffix), newInstance);
    }

    public static Object getInstance(int suffix) {
        return instanceMap_.get(new Integer(suffix));
    }

    public static Object newInstance(int suffix) {

        Object obj = getInstance(suffix);
        if (obj == null) {
            obj = ModelFactory.newInstance(OracleSGAValue.class);
            // Registered before init, so any nested path back into this helper with the same
            // suffix reuses this object.
            addInstance(suffix, (OracleSGAValue) obj);
            init((OracleSGAValue) obj, suffix);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Discards every cached entry by installing a fresh map.
        instanceMap_ = new java.util.HashMap(13);
    }

    protected static void init(OracleSGAValue obj, int suffix) {
        try {
            obj.setName("OracleSGAValue-"+suffix);
            // A parent is created and attached only if none is set, as signalled by
            // AttributeNotSetException.
            try{obj.getParent();}catch(AttributeNotSetException ex) {
                OracleInstance pObj = (OracleInstance)OracleInstanceTest.newInstance(suffix);
                obj.setParent(pObj);
            }
            // The value and the other numeric fields are suffix minus one fixed offset, so suffix
            // 3 gives -1003026267; int subtraction wraps rather than throwing.
            obj.setValue(suffix-1003026270);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("OracleSGAValue-"+suffix);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(suffix));
            obj.setOslcChangeRegistrationTime(suffix-1003026270);
            obj.setOslcRegistrationTime(suffix-1003026270);
            Role [] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(suffix);
            obj.setRoles(_roles);
            ServiceInstance [] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(suffix);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("OracleSGAValue-"+suffix);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("OracleSGAValue-"+suffix);
            obj.setAdminState(suffix-1003026270);
            obj.setBidiFlag(suffix-1003026270);
            obj.setBidiFormat("OracleSGAValue-"+suffix);
            obj.setCmdbSource(null);
            obj.setContextIp("OracleSGAValue-"+suffix);
            obj.setDescription("OracleSGAValue-"+suffix);
            obj.setGuid(null);
            obj.setHierarchyDomain("OracleSGAValue-"+suffix);
            obj.setHierarchyType("OracleSGAValue-"+suffix);
            obj.setLabel("OracleSGAValue-"+suffix);
            obj.setLastStoredTime(suffix-1003026270);
            obj.setLocationTag("OracleSGAValue-"+suffix);
            obj.setSourceToken("OracleSGAValue-"+suffix);

        } catch (Exception ex) {
            // A thrown exception is printed and the remaining setters are skipped, yet the object
            // stays cached.
            ex.printStackTrace();
        }
    }
}
