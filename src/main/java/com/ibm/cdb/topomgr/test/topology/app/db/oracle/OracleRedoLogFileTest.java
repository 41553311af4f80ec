/*
 * Builds and caches OracleRedoLogFile objects for tests, one per integer suffix, with every
 * attribute taken from that suffix. newInstance returns the cached object when there is one.
 * Otherwise it creates one through ModelFactory, stores it, and calls init. init attaches a parent
 * OracleDatabase and the org entity, role and service instance, each fetched from its helper with
 * the same suffix.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.Map;

public class OracleRedoLogFileTest extends JdoTestBase {

    /**
     * Static cache keyed by the boxed suffix and shared by every caller; Integer keys match by
     * value.
     */
    private static Map instanceMap_ = new java.util.HashMap(13);

    public static void addInstance(int suffix, OracleRedoLogFile newInstance) {
        instanceMap_.put(new Integer(suffix), newInstance);
    }

    public static Object getInstance(int suffix) {
        return instanceMap_.get(new Integer(suffix));
    }

    public static Object newInstance(int suffix) {

        Object obj = getInstance(suffix);
        if (obj == null) {
            obj = ModelFactory.newInstance(OracleRedoLogFile.class);
            // Stored before init, so a nested request that returns here with this suffix finds the
            // object instead of creating a duplicate.
            addInstance(suffix, (OracleRedoLogFile) obj);
            init((OracleRedoLogFile) obj, suffix);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Installs a new empty map, so every suffix is rebuilt on its next request.
        instanceMap_ = new java.util.HashMap(13);
    }

    protected static void init(OracleRedoLogFile obj, int suffix) {
        try {
            obj.setName("OracleRedoLogFile-"+suffix);
            // The parent is assigned only when getParent throws AttributeNotSetException; a parent
            // that is already set is kept.
            try{obj.getParent();}catch(AttributeNotSetException ex) {
                OracleDatabase pObj = (OracleDatabase)OracleDatabaseTest.newInstance(suffix);
                obj.setParent(pObj);
            }
            // Size and the other numeric fields are suffix minus a fixed offset, for example
            // suffix 10 gives -472998258; int arithmetic wraps for extreme suffixes.
            obj.setSize(suffix-472998268);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("OracleRedoLogFile-"+suffix);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(suffix));
            obj.setOslcChangeRegistrationTime(suffix-472998268);
            obj.setOslcRegistrationTime(suffix-472998268);
            Role [] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(suffix);
            obj.setRoles(_roles);
            ServiceInstance [] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(suffix);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("OracleRedoLogFile-"+suffix);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("OracleRedoLogFile-"+suffix);
            obj.setAdminState(suffix-472998268);
            obj.setBidiFlag(suffix-472998268);
            obj.setBidiFormat("OracleRedoLogFile-"+suffix);
            obj.setCmdbSource(null);
            obj.setContextIp("OracleRedoLogFile-"+suffix);
            obj.setDescription("OracleRedoLogFile-"+suffix);
            obj.setGuid(null);
            obj.setHierarchyDomain("OracleRedoLogFile-"+suffix);
            obj.setHierarchyType("OracleRedoLogFile-"+suffix);
            obj.setLabel("OracleRedoLogFile-"+suffix);
            obj.setLastStoredTime(suffix-472998268);
            obj.setLocationTag("OracleRedoLogFile-"+suffix);
            obj.setSourceToken("OracleRedoLogFile-"+suffix);

        } catch (Exception ex) {
            // Exceptions end init early and are only printed, leaving a partly set object in the
            // cache.
            ex.printStackTrace();
        }
    }
}
