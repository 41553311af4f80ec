package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASM;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASMDiskGroup;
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

import java.util.HashMap;
import java.util.Map;

/**
 * Creates instances of <code>OracleASM</code> of any number
 * and initializes all of their attributes.
 *
 */
public class OracleASMTest extends AppServerClusterTest {

    /**
     * Cache of OracleASM instances keyed by seed. It is separate from the AppServerClusterTest
     * map, which addInstance also fills.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Registers in both maps, so lookups by seed through AppServerClusterTest return this object
     * too.
     */
    public static void addInstance(int seed, OracleASM instance) {
        instanceMap_.put(new Integer(seed), instance);
        AppServerClusterTest.addInstance(seed, instance);
    }

    /**
     * Returns null for a seed that has not been built since the last clearInstanceMap.
     */
    public static Object getInstance(int seed) {
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * The object is cached before init, so related test classes that ask for this seed again
     * during init get this same instance back. This stops the cycle from recursing without end.
     */
    public static Object newInstance(int seed) {
        Object obj = getInstance(seed);
        if (obj == null) {
            obj = ModelFactory.newInstance(OracleASM.class);
            addInstance(seed, (OracleASM)obj);
            init((OracleASM)obj, seed);
        }
        return obj;
    }

    /**
     * Replaces only this class's map; the superclass map keeps its entries.
     */
    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /*
     * Initialize all attributes of this UC type.
     */
    protected static void init(OracleASM obj, int i) {
        // All related objects are built with the same seed i, so the resulting graph is shared
        // with the other test classes.
        try {
            /* Attribute diskGroups of type OracleASMDiskGroup[]. */ 
            OracleASMDiskGroup[] _diskGroups = new OracleASMDiskGroup[1];
            // One disk group per ASM instance, cached per seed.
            _diskGroups[0] = (OracleASMDiskGroup) OracleASMDiskGroupTest.newInstance(i);
            obj.setDiskGroups(_diskGroups);

            /* Attribute node of type String. */
            obj.setNode("OracleASM-" + i);

            /* Attribute oracleDatabases of type OracleDatabase[]. */ 
            OracleDatabase[] _oracleDatabases = new OracleDatabase[1];
            _oracleDatabases[0] = (OracleDatabase) OracleDatabaseTest.newInstance(i);
            obj.setOracleDatabases(_oracleDatabases);

            /* Attribute rac of type OracleRAC. */ 
            obj.setRac( (OracleRAC) OracleRACTest.newInstance(i));

            /* Attribute ip of type IpAddress. */ 
            obj.setIp( (IpAddress) IpAddressTest.newInstance(i));

            /* Attribute port of type int. */
            obj.setPort(0xbdb147fd + i);

            /* Attribute servers of type AppServer[]. */ 
            AppServer[] _servers = new AppServer[1];
            _servers[0] = (AppServer) AppServerTest.newInstance(i);
            obj.setServers(_servers);

            /* Attribute status of type int. */
            obj.setStatus(0xbdb147fd + i);

            /* Attribute vipFunction of type VipFunction. */ 
            obj.setVipFunction( (VipFunction) VipFunctionTest.newInstance(i));

            /* Attribute deployedComponents of type SDeployableComponent[]. */ 
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(i);
            obj.setDeployedComponents(_deployedComponents);

            /* Attribute groupController of type ModelObject. */
            ModelObject _groupController = new ModelObjectImpl(
                                         new Guid("12345678123456781234567812345678"));
            obj.setGroupController(_groupController);

            /* Attribute backwardCompatible of type boolean. */
            obj.setBackwardCompatible(true);

            /* Attribute bizAppDescriptors of type BizAppDescriptor[]. */ 
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);

            /* Attribute containingGroup of type SGroup. */ 
            obj.setContainingGroup( (SGroup) SGroupTest.newInstance(i));

            /* Attribute groupMembers of type ModelObject[]. */
            ModelObject[] _groupMembers = new ModelObject[1];
            _groupMembers[0] = new ModelObjectImpl(
                               new Guid("12345678123456781234567812345678"));
            obj.setGroupMembers(_groupMembers);


            /* Attribute name of type String. */
            obj.setName("OracleASM-" + i);

            /* Attribute subGroups of type SGroup[]. */ 
            SGroup[] _subGroups = new SGroup[1];
            _subGroups[0] = (SGroup) SGroupTest.newInstance(i);
            obj.setSubGroups(_subGroups);

            /* Attribute openId of type Guid. */
            obj.setOpenId(null);

            /* Attribute contextObject of type ModelObject. */
            ModelObject _contextObject = new ModelObjectImpl(
                                         new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);

            /* Attribute scopedId of type Guid. */
            obj.setScopedId(null);

            /* Attribute isPlaceholder of type boolean. */
            obj.setIsPlaceholder(true);

            /* Attribute managedSystemName of type String. */
            obj.setManagedSystemName("OracleASM-" + i);

            /* Attribute orgEntity of type OrganizationalEntity. */ 
            obj.setOrgEntity( (OrganizationalEntity) OrganizationalEntityTest.newInstance(i));

            /* Attribute oslcChangeRegistrationTime of type int. */
            obj.setOslcChangeRegistrationTime(0xbdb147fd + i);

            /* Attribute oslcRegistrationTime of type int. */
            obj.setOslcRegistrationTime(0xbdb147fd + i);

            /* Attribute roles of type Role[]. */ 
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);

            /* Attribute serviceInstances of type ServiceInstance[]. */ 
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);

            /* Attribute cDMSource of type String. */
            obj.setCDMSource("OracleASM-" + i);

            /* Attribute XA of type Boolean. */
            obj.setXA(null);
            /* Attribute XD of type Boolean. */
            obj.setXD(null);
            /* Attribute addressScope of type String. */
            obj.setAddressScope("OracleASM-" + i);

            /* Template Attribute adminState of type int. */
            obj.setAdminState(0xbdb147fd + i);

            /* Template Attribute bidiFlag of type int. */
            obj.setBidiFlag(0xbdb147fd + i);

            /* Template Attribute bidiFormat of type String. */
            obj.setBidiFormat("OracleASM-" + i);

            /* Template Attribute cmdbSource of type Guid. */
            obj.setCmdbSource(null);
            /* Template Attribute contextIp of type String. */
            obj.setContextIp("OracleASM-" + i);

            /* Template Attribute description of type String. */
            obj.setDescription("OracleASM-" + i);

            /* Template Attribute guid of type Guid. */
            obj.setGuid(null);
            /* Template Attribute hierarchyDomain of type String. */
            obj.setHierarchyDomain("OracleASM-" + i);

            /* Template Attribute hierarchyType of type String. */
            obj.setHierarchyType("OracleASM-" + i);

            /* Template Attribute label of type String. */
            obj.setLabel("OracleASM-" + i);

            /* Template Attribute lastStoredTime of type int. */
            obj.setLastStoredTime(0xbdb147fd + i);

            /* Template Attribute locationTag of type String. */
            obj.setLocationTag("OracleASM-" + i);

            /* Template Attribute sourceToken of type String. */
            obj.setSourceToken("OracleASM-" + i);

            /* Template Attribute CICategory of type String. */
            obj.setCICategory("OracleASM-" + i);

            /* Template Attribute CIRole of type int. */
            obj.setCIRole(0xbdb147fd + i);

            /* Template Attribute assetID of type String. */
            obj.setAssetID("OracleASM-" + i);

            /* Template Attribute assetTag of type String. */
            obj.setAssetTag("OracleASM-" + i);

            /* Template Attribute configLastUpdate of type String. */
            obj.setConfigLastUpdate("OracleASM-" + i);

            /* Template Attribute generalCIRole of type String. */
            obj.setGeneralCIRole("OracleASM-" + i);

            /* Template Attribute lastAuditState of type int. */
            obj.setLastAuditState(0xbdb147fd + i);

            /* Template Attribute lastAuditTime of type int. */
            obj.setLastAuditTime(0xbdb147fd + i);

            /* Template Attribute lastLifecycleStateTime of type int. */
            obj.setLastLifecycleStateTime(0xbdb147fd + i);

            /* Template Attribute lifecycleState of type int. */
            obj.setLifecycleState(0xbdb147fd + i);

            /* Template Attribute primaryOwner of type OrganizationalEntity. */ 
            obj.setPrimaryOwner( (OrganizationalEntity) OrganizationalEntityTest.newInstance(i));

        }
        catch (Exception ex) {
            // Failures are printed and swallowed. The partially initialised object stays cached
            // and is returned, with attributes after the failing step left unset.
            ex.printStackTrace();
        }
    }

}
