/*
 * Builds one filled-in Db2Database test fixture for each integer index. Each fixture is cached
 * both here and in the SDeployableComponentTest cache it inherits from. newInstance returns a
 * cached object or creates one through ModelFactory, registers it, and then runs init. init
 * attaches one buffer pool, config value, schema, table space and business-application descriptor
 * built with the same index, plus a data sharing group, subsystem, computer system, logical group,
 * software server and owner fixtures. It adds a parent instance only if none is set, and fills
 * scalar attributes from the index. The config value, schema and table space fixtures are built
 * while this database is already cached.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2Schema;
import com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.DB2DataSharingGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.DB2SubsystemTest;

import java.util.HashMap;
import java.util.Map;

public class Db2DatabaseTest
    extends SDeployableComponentTest {

    /**
     * Static index-to-fixture cache for this class only. clearInstanceMap replaces it but leaves
     * the SDeployableComponentTest entry in place.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, Db2Database instance) {
        instanceMap_.put(new Integer(i), instance);
        // Also registers the object under the same index in the superclass cache, so lookups
        // through SDeployableComponentTest see this database too.
        SDeployableComponentTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(Db2Database.class);
            // Caching happens before init. Child fixtures built during init, for example a config
            // value whose parent lookup calls Db2DatabaseTest.newInstance(i), therefore receive
            // this object instead of causing endless recursion.
            addInstance(i, (Db2Database) obj);
            init((Db2Database) obj, i);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(Db2Database obj, int i) {
        try {
			obj.setAlias("Db2Database-"+i);
            // Each collection attribute gets a one-element array holding the fixture for the same
            // index.
            Db2BufferPool[] _bufferPools = new Db2BufferPool[1];
            _bufferPools[0] = (Db2BufferPool) Db2BufferPoolTest.newInstance(i);
            obj.setBufferPools(_bufferPools);
            Db2DatabaseConfigValue[] _configValues = new Db2DatabaseConfigValue[1];
            _configValues[0] = (Db2DatabaseConfigValue) Db2DatabaseConfigValueTest.newInstance(i);
            obj.setConfigValues(_configValues);
			obj.setDataSharingGroup((DB2DataSharingGroup) DB2DataSharingGroupTest.newInstance(i));
			// Only assign a parent instance when none is set yet
			try {
				// getParent throws AttributeNotSetException when unset, and only then is a
				// Db2Instance fixture for i attached, so an existing parent is kept.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				Db2Instance pObj = (Db2Instance) Db2InstanceTest.newInstance(i);
				obj.setParent(pObj);
			}
			obj.setPath("Db2Database-"+i);
            Db2Schema[] _schemas = new Db2Schema[1];
            _schemas[0] = (Db2Schema) Db2SchemaTest.newInstance(i);
            obj.setSchemas(_schemas);
            obj.setSchemasRawData((LogicalContent) LogicalContentTest.newInstance(i));
			obj.setSubsystem((DB2Subsystem) DB2SubsystemTest.newInstance(i));
            Db2TableSpace[] _tableSpaces = new Db2TableSpace[1];
            _tableSpaces[0] = (Db2TableSpace) Db2TableSpaceTest.newInstance(i);
            obj.setTableSpaces(_tableSpaces);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(i));
			obj.setLogicalGroup((SLogicalGroup) SLogicalGroupTest.newInstance(i));
			obj.setName("Db2Database-"+i);
			obj.setSoftwareServer((SSoftwareServer) SSoftwareServerTest.newInstance(i));
			obj.setOpenId(null);
			// The guid string is the same for every index. Each init creates a new
			// ModelObjectImpl, so different databases get distinct context objects that carry
			// equal guids.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("Db2Database-"+i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			// Numeric fields are i + 1958604015, so i = 2 gives 1958604017. The int sum wraps to a
			// negative value for any i above 188879632.
			obj.setOslcChangeRegistrationTime(i+1958604015);
			obj.setOslcRegistrationTime(i+1958604015);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
			
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
			
			obj.setCDMSource("Db2Database-"+i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("Db2Database-"+i);
			obj.setAdminState(i+1958604015);
			obj.setBidiFlag(i+1958604015);
			obj.setBidiFormat("Db2Database-"+i);
			obj.setCmdbSource(null);
			obj.setContextIp("Db2Database-"+i);
			obj.setDescription("Db2Database-"+i);
			obj.setGuid(null);
			obj.setHierarchyDomain("Db2Database-"+i);
			obj.setHierarchyType("Db2Database-"+i);
			obj.setLabel("Db2Database-"+i);
			obj.setLastStoredTime(i+1958604015);
			obj.setLocationTag("Db2Database-"+i);
			obj.setSourceToken("Db2Database-"+i);
			obj.setCICategory("Db2Database-"+i);
			obj.setCIRole(i+1958604015);
			obj.setAssetID("Db2Database-"+i);
			obj.setAssetTag("Db2Database-"+i);
			obj.setConfigLastUpdate("Db2Database-"+i);
			obj.setGeneralCIRole("Db2Database-"+i);
			obj.setLastAuditState(i+1958604015);
			obj.setLastAuditTime(i+1958604015);
			obj.setLastLifecycleStateTime(i+1958604015);
			obj.setLifecycleState(i+1958604015);
			// Makes the same OrganizationalEntityTest.newInstance(i) call as the orgEntity setter
			// above, with the same index.
			obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
        } catch (Exception ex) {
            // An exception ends init early and is only printed. The cached object in both caches
            // keeps just the attributes set before the failure.
            ex.printStackTrace();
        }
    }
}
