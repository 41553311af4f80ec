/*
 * Builds and caches OracleParameter model objects for tests, one object per integer suffix, with
 * every attribute derived from that suffix. newInstance first looks in a static map. On a miss it
 * creates the object through ModelFactory, registers it, and then runs init to fill it. init gets
 * the parent OracleInstance, organizational entity, role and service instance from their helpers
 * with the same suffix, so one suffix yields a linked set of objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleParameter;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.Map;

public class OracleParameterTest extends JdoTestBase {

    /**
     * Static cache shared by every caller in the JVM, keyed by the boxed suffix; Integer keys
     * match by value, so a new Integer(5) finds an entry stored under a different new Integer(5).
     */
    private static Map instanceMap_ = new java.util.HashMap(13);

    public static void addInstance(int suffix, OracleParameter newInstance) {
        instanceMap_.put(new Integer(suffix), newInstance);
    }

    public static Object getInstance(int suffix) {
        return instanceMap_.get(new Integer(suffix));
    }

    public static Object newInstance(int suffix) {

        Object obj = getInstance(suffix);
        if (obj == null) {
            obj = ModelFactory.newInstance(OracleParameter.class);
            // The object is registered before init, so if building a related object leads back
            // here with the same suffix, the lookup finds this object instead of starting another
            // one.
            addInstance(suffix, (OracleParameter) obj);
            init((OracleParameter) obj, suffix);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Replaces the static map rather than emptying it, so later calls with any suffix build
        // fresh objects.
        instanceMap_ = new java.util.HashMap(13);
    }

    protected static void init(OracleParameter obj, int suffix) {
        try {
            obj.setName("OracleParameter-"+suffix);
            // The parent is set only when reading it throws AttributeNotSetException, meaning none
            // is set yet; it is then built with the same suffix.
            try{obj.getParent();}catch(AttributeNotSetException ex) {
                OracleInstance pObj = (OracleInstance)OracleInstanceTest.newInstance(suffix);
                obj.setParent(pObj);
            }
            obj.setValue("OracleParameter-"+suffix);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("OracleParameter-"+suffix);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(suffix));
            // Numeric attributes use suffix minus a fixed offset, so suffix 1 gives -969417812;
            // int subtraction wraps instead of throwing for suffixes near Integer.MIN_VALUE.
            obj.setOslcChangeRegistrationTime(suffix-969417813);
            obj.setOslcRegistrationTime(suffix-969417813);
            Role [] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(suffix);
            obj.setRoles(_roles);
            ServiceInstance [] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(suffix);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("OracleParameter-"+suffix);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("OracleParameter-"+suffix);
            obj.setAdminState(suffix-969417813);
            obj.setBidiFlag(suffix-969417813);
            obj.setBidiFormat("OracleParameter-"+suffix);
            obj.setCmdbSource(null);
            obj.setContextIp("OracleParameter-"+suffix);
            obj.setDescription("OracleParameter-"+suffix);
            obj.setGuid(null);
            obj.setHierarchyDomain("OracleParameter-"+suffix);
            obj.setHierarchyType("OracleParameter-"+suffix);
            obj.setLabel("OracleParameter-"+suffix);
            obj.setLastStoredTime(suffix-969417813);
            obj.setLocationTag("OracleParameter-"+suffix);
            obj.setSourceToken("OracleParameter-"+suffix);

        } catch (Exception ex) {
            // Any exception stops the remaining setters and is only printed, so a partly filled
            // object stays cached and newInstance still returns it.
            ex.printStackTrace();
        }
    }
}
