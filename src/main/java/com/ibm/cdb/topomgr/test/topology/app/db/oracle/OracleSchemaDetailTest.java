/*
 * Builds and caches OracleSchemaDetail objects for tests, one per integer suffix, filling content,
 * path, checksum and configuration-item attributes from that suffix. newInstance checks this
 * class's static map. On a miss it creates the object with ModelFactory, registers it here and
 * with LogicalContentTest, and then runs init. init links a parent OracleDatabase, a config file,
 * a computer system, a software server, an org entity, a role and a service instance, each
 * requested from its helper with the same suffix. Failures inside init are printed rather than
 * thrown.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.Map;

public class OracleSchemaDetailTest extends LogicalContentTest {

    /**
     * Static cache keyed by the boxed suffix and shared by every caller; Integer keys match by
     * value.
     */
    private static Map instanceMap_ = new java.util.HashMap(13);

    public static void addInstance(int suffix, OracleSchemaDetail newInstance) {
        instanceMap_.put(new Integer(suffix), newInstance);
        // Passes the same object to LogicalContentTest.addInstance too, so that helper holds it
        // under the same suffix.
        LogicalContentTest.addInstance(suffix, newInstance);
    }

    public static Object getInstance(int suffix) {
        return instanceMap_.get(new Integer(suffix));
    }

    public static Object newInstance(int suffix) {

        Object obj = getInstance(suffix);
        if (obj == null) {
            obj = ModelFactory.newInstance(OracleSchemaDetail.class);
            // Registration precedes init, so a nested helper call that comes back here with this
            // suffix gets this object rather than a second one.
            addInstance(suffix, (OracleSchemaDetail) obj);
            init((OracleSchemaDetail) obj, suffix);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Replaces only this class's map; whatever was passed to LogicalContentTest.addInstance is
        // left to that class.
        instanceMap_ = new java.util.HashMap(13);
    }

    protected static void init(OracleSchemaDetail obj, int suffix) {
        try {
            obj.setMetaData("OracleSchemaDetail-"+suffix);
            // The parent OracleDatabase is built and set only when getParent throws
            // AttributeNotSetException, i.e. no parent is set yet.
            try{obj.getParent();}catch(AttributeNotSetException ex) {
                OracleDatabase pObj = (OracleDatabase)OracleDatabaseTest.newInstance(suffix);
                obj.setParent(pObj);
            }
            obj.setURI("OracleSchemaDetail-"+suffix);
            // Related objects such as the config file, computer system and software server all
            // come from their helpers with this object's suffix, so schema detail 6 links to
            // config file 6.
            obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(suffix));
            obj.setContent("OracleSchemaDetail-"+suffix);
            obj.setContentType("OracleSchemaDetail-"+suffix);
            obj.setFixedPath("OracleSchemaDetail-"+suffix);
            obj.setAbsolutePath("OracleSchemaDetail-"+suffix);
            obj.setChecksum("OracleSchemaDetail-"+suffix);
            obj.setConfiguredComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(suffix));
            obj.setConfiguredSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(suffix));
            obj.setName("OracleSchemaDetail-"+suffix);
            obj.setPermissions("OracleSchemaDetail-"+suffix);
            // Size and the other numeric fields are suffix minus a fixed offset, so suffix 6 gives
            // -1076462058; int subtraction wraps for extreme suffixes.
            obj.setSize(suffix-1076462064);
            // The context object is a new ModelObjectImpl built from a fixed Guid literal, not an
            // object from a helper.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            // The scoped id is set to null explicitly, as are XA, XD, the CMDB source and the GUID
            // below.
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("OracleSchemaDetail-"+suffix);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(suffix));
            obj.setOslcChangeRegistrationTime(suffix-1076462064);
            obj.setOslcRegistrationTime(suffix-1076462064);
            // Multi-valued attributes are given one-element arrays.
            Role [] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(suffix);
            obj.setRoles(_roles);
            ServiceInstance [] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(suffix);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("OracleSchemaDetail-"+suffix);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("OracleSchemaDetail-"+suffix);
            obj.setAdminState(suffix-1076462064);
            obj.setBidiFlag(suffix-1076462064);
            obj.setBidiFormat("OracleSchemaDetail-"+suffix);
            obj.setCmdbSource(null);
            obj.setContextIp("OracleSchemaDetail-"+suffix);
            obj.setDescription("OracleSchemaDetail-"+suffix);
            obj.setGuid(null);
            obj.setHierarchyDomain("OracleSchemaDetail-"+suffix);
            obj.setHierarchyType("OracleSchemaDetail-"+suffix);
            obj.setLabel("OracleSchemaDetail-"+suffix);
            obj.setLastStoredTime(suffix-1076462064);
            obj.setLocationTag("OracleSchemaDetail-"+suffix);
            obj.setSourceToken("OracleSchemaDetail-"+suffix);

        } catch (Exception ex) {
            // Any exception ends init early and is only printed, so the partly filled object
            // remains cached and is returned.
            ex.printStackTrace();
        }
    }
}
