/*
 * Builds and caches OracleRAC objects for tests, one per integer suffix, with cluster, group and
 * configuration-item attributes all derived from that suffix. newInstance checks this class's
 * static map. On a miss it creates the object with ModelFactory, registers it here and with
 * AppServerClusterTest, and then calls init. init fills related objects such as the ASM, RAC
 * database, IP address, server, VIP function, deployed component, groups and owners by calling
 * each helper's newInstance with the same suffix, so one suffix ties a whole graph together.
 * Exceptions raised inside init are printed, not thrown.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASM;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleRAC;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppServerClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.vip.VipFunctionTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.Map;

public class OracleRACTest extends AppServerClusterTest {

    /**
     * Static cache keyed by the boxed suffix and shared by all callers; Integer keys compare by
     * value, not identity.
     */
    private static Map instanceMap_ = new java.util.HashMap(13);

    public static void addInstance(int suffix, OracleRAC newInstance) {
        instanceMap_.put(new Integer(suffix), newInstance);
        // Passes the same object to AppServerClusterTest.addInstance as well, so the parent helper
        // also holds it under this suffix.
        AppServerClusterTest.addInstance(suffix, newInstance);
    }

    public static Object getInstance(int suffix) {
        return instanceMap_.get(new Integer(suffix));
    }

    public static Object newInstance(int suffix) {

        Object obj = getInstance(suffix);
        if (obj == null) {
            obj = ModelFactory.newInstance(OracleRAC.class);
            // Registration comes before init, so a nested helper call that comes back here with
            // the same suffix gets this object rather than building a second one.
            addInstance(suffix, (OracleRAC) obj);
            init((OracleRAC) obj, suffix);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Swaps in a new map for this class only; whatever was handed to
        // AppServerClusterTest.addInstance is left to that class.
        instanceMap_ = new java.util.HashMap(13);
    }

    protected static void init(OracleRAC obj, int suffix) {
        try {
            obj.setOCRLocation("OracleRAC-"+suffix);
            // Like each related object below, the ASM comes from its helper with this object's
            // suffix, so OracleRAC 4 is linked to OracleASM 4.
            obj.setAsm((OracleASM)OracleASMTest.newInstance(suffix));
            obj.setHomePath("OracleRAC-"+suffix);
            obj.setPrimaryNode("OracleRAC-"+suffix);
            // Multi-valued attributes are always given one-element arrays.
            OracleDatabase [] _racDatabases = new OracleDatabase[1];
            _racDatabases[0] = (OracleDatabase)OracleDatabaseTest.newInstance(suffix);
            obj.setRacDatabases(_racDatabases);
            obj.setVoteDiskPath("OracleRAC-"+suffix);
            obj.setIp((IpAddress)IpAddressTest.newInstance(suffix));
            // Numeric fields use suffix minus one fixed offset, so suffix 2 gives -1112439400; int
            // subtraction wraps rather than failing for very negative suffixes.
            obj.setPort(suffix-1112439402);
            AppServer [] _servers = new AppServer[1];
            _servers[0] = (AppServer)AppServerTest.newInstance(suffix);
            obj.setServers(_servers);
            obj.setStatus(suffix-1112439402);
            obj.setVipFunction((VipFunction)VipFunctionTest.newInstance(suffix));
            SDeployableComponent [] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(suffix);
            obj.setDeployedComponents(_deployedComponents);
            // The group controller, group member and context object are each a new ModelObjectImpl
            // built from the same fixed Guid literal, so they are three separate instances that
            // share one id.
            ModelObject _groupController = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupController(_groupController);
            obj.setBackwardCompatible(true);
            BizAppDescriptor [] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(suffix);
            obj.setBizAppDescriptors(_bizAppDescriptors);
            // The containing group and the only sub-group are both requested from SGroupTest with
            // the same suffix.
            obj.setContainingGroup((SGroup)SGroupTest.newInstance(suffix));
            ModelObject [] _groupMembers = new ModelObject[1];
            _groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupMembers(_groupMembers);
            obj.setName("OracleRAC-"+suffix);
            SGroup [] _subGroups = new SGroup[1];
            _subGroups[0] = (SGroup)SGroupTest.newInstance(suffix);
            obj.setSubGroups(_subGroups);
            // Set explicitly to null, as are the scoped id, XA, XD, CMDB source and GUID below,
            // instead of being left unset.
            obj.setOpenId(null);
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("OracleRAC-"+suffix);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(suffix));
            obj.setOslcChangeRegistrationTime(suffix-1112439402);
            obj.setOslcRegistrationTime(suffix-1112439402);
            Role [] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(suffix);
            obj.setRoles(_roles);
            ServiceInstance [] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(suffix);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("OracleRAC-"+suffix);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("OracleRAC-"+suffix);
            obj.setAdminState(suffix-1112439402);
            obj.setBidiFlag(suffix-1112439402);
            obj.setBidiFormat("OracleRAC-"+suffix);
            obj.setCmdbSource(null);
            obj.setContextIp("OracleRAC-"+suffix);
            obj.setDescription("OracleRAC-"+suffix);
            obj.setGuid(null);
            obj.setHierarchyDomain("OracleRAC-"+suffix);
            obj.setHierarchyType("OracleRAC-"+suffix);
            obj.setLabel("OracleRAC-"+suffix);
            obj.setLastStoredTime(suffix-1112439402);
            obj.setLocationTag("OracleRAC-"+suffix);
            obj.setSourceToken("OracleRAC-"+suffix);
            obj.setCICategory("OracleRAC-"+suffix);
            obj.setCIRole(suffix-1112439402);
            obj.setAssetID("OracleRAC-"+suffix);
            obj.setAssetTag("OracleRAC-"+suffix);
            obj.setConfigLastUpdate("OracleRAC-"+suffix);
            obj.setGeneralCIRole("OracleRAC-"+suffix);
            obj.setLastAuditState(suffix-1112439402);
            obj.setLastAuditTime(suffix-1112439402);
            obj.setLastLifecycleStateTime(suffix-1112439402);
            obj.setLifecycleState(suffix-1112439402);
            // The primary owner is requested from OrganizationalEntityTest with the same suffix as
            // the org entity set earlier.
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(suffix));

        } catch (Exception ex) {
            // A failing setter skips all later ones, and the partly filled object remains cached
            // and is returned.
            ex.printStackTrace();
        }
    }
}
