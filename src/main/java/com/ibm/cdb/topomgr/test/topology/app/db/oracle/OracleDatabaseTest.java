/*
 * Builds and caches OracleDatabase model objects for tests, one per integer key, and fills every
 * attribute with values derived from that key. newInstance looks in the static map first.
 * Otherwise it creates the object through ModelFactory, registers it, then runs init, which pulls
 * the related fixtures for the same key from other test classes. Registering before init lets
 * those fixtures ask for this database again, as OracleInitValueTest does for its parent, and get
 * the half-built object instead of recursing without end. clearInstanceMap replaces the shared
 * static map.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASM;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASMDiskGroup;
import com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleRAC;
import com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchema;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail;
import com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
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

import java.util.HashMap;
import java.util.Map;

public class OracleDatabaseTest extends SDeployableComponentTest
{
    /**
     * Static cache from boxed key to the database built for it. The capacity of 13 only sizes the
     * initial table and does not limit how many keys are held. It is shared by every instance of
     * this class and every caller of newInstance.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    public static void addInstance(int key, OracleDatabase instance)
    {
        instanceMap_.put(new Integer(key), instance);
        // Also passes the same object and key to the superclass fixture's addInstance, so both
        // fixtures are fed one object for the key.
        SDeployableComponentTest.addInstance(key, instance);
    }
    
    public static Object getInstance(int key)
    {
        // Returns null when nothing was built for the key, and newInstance takes that as the
        // signal to build one.
        return instanceMap_.get(new Integer(key));
    }
    
    public static Object newInstance(int key)
    {
        Object obj = getInstance(key);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(OracleDatabase.class);
            // Stored before init runs because init asks other fixtures for their objects with the
            // same key, and some of them ask for this database again. They find it here instead of
            // starting a new one, so a returned object may be only partly initialized while that
            // chain is still running.
            addInstance(key, (OracleDatabase)obj);
            init((OracleDatabase)obj, key);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        // Replaces the map instead of emptying it, so the next newInstance for any key builds a
        // fresh object, while objects already handed out keep the links they have.
        instanceMap_ = new HashMap(13);
    }
    
    /**
     * Each string attribute becomes "OracleDatabase-" + key and each number becomes key +
     * 1695146297, so key 3 gives the name "OracleDatabase-3" and the times 1695146300. An
     * exception from any setter or fixture is printed and swallowed, which leaves the object
     * partly set but still cached.
     */
    protected static void init(OracleDatabase obj, int key)
    {
        try
        {
            // Each multi-valued link gets a one-element array holding the fixture with the same
            // key.
            OracleDBLink[] _DBLinks = new OracleDBLink[1];
            _DBLinks[0] =(OracleDBLink)OracleDBLinkTest.newInstance(key);
            obj.setDBLinks(_DBLinks);
            obj.setDBName("OracleDatabase-" + key);
            obj.setDBVersion("OracleDatabase-" + key);
            obj.setAsm((OracleASM)OracleASMTest.newInstance(key));
            obj.setCluster((OracleRAC)OracleRACTest.newInstance(key));
            OracleControlFile[] _controlFiles = new OracleControlFile[1];
            _controlFiles[0] =(OracleControlFile)OracleControlFileTest.newInstance(key);
            obj.setControlFiles(_controlFiles);
            OracleDataFile[] _dataFiles = new OracleDataFile[1];
            _dataFiles[0] =(OracleDataFile)OracleDataFileTest.newInstance(key);
            obj.setDataFiles(_dataFiles);
            OracleASMDiskGroup[] _diskGroups = new OracleASMDiskGroup[1];
            _diskGroups[0] =(OracleASMDiskGroup)OracleASMDiskGroupTest.newInstance(key);
            obj.setDiskGroups(_diskGroups);
            obj.setDomainName("OracleDatabase-" + key);
            OracleInitValue[] _initValues = new OracleInitValue[1];
            _initValues[0] =(OracleInitValue)OracleInitValueTest.newInstance(key);
            obj.setInitValues(_initValues);
            OracleInstance[] _instances = new OracleInstance[1];
            _instances[0] =(OracleInstance)OracleInstanceTest.newInstance(key);
            obj.setInstances(_instances);
        
            // Only assign a parent when none has been set yet
            try{
            // The result is ignored; the call only checks whether AttributeNotSetException is
            // thrown. In that case the parent becomes the OracleInstance fixture for the same key,
            // the one also placed in the instances array above.
            obj.getParent();
            }
            catch (AttributeNotSetException ex) {
            OracleInstance pObj = (OracleInstance)OracleInstanceTest.newInstance(key);
            obj.setParent(pObj);
            }
            OracleRedoLogFile[] _redoLogFiles = new OracleRedoLogFile[1];
            _redoLogFiles[0] =(OracleRedoLogFile)OracleRedoLogFileTest.newInstance(key);
            obj.setRedoLogFiles(_redoLogFiles);
            obj.setSchemaContent((OracleSchemaDetail)OracleSchemaDetailTest.newInstance(key));
            OracleSchema[] _schemas = new OracleSchema[1];
            _schemas[0] =(OracleSchema)OracleSchemaTest.newInstance(key);
            obj.setSchemas(_schemas);
            obj.setSchemasRawData((LogicalContent)LogicalContentTest.newInstance(key));
            OracleTableSpace[] _tableSpaces = new OracleTableSpace[1];
            _tableSpaces[0] =(OracleTableSpace)OracleTableSpaceTest.newInstance(key);
            obj.setTableSpaces(_tableSpaces);

            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] =(BizAppDescriptor)BizAppDescriptorTest.newInstance(key);
            obj.setBizAppDescriptors(_bizAppDescriptors);
            obj.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(key));
            obj.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(key));
            obj.setName("OracleDatabase-" + key);
            obj.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(key));
            // Open id, scoped id, XA and XD, and below them cmdb source and guid, are set to null
            // explicitly rather than left untouched.
            obj.setOpenId(null);
            // Each init builds a new ModelObjectImpl, so every database gets a context object with
            // the same fixed Guid value but not the same object.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("OracleDatabase-" + key);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(key));
            // The sum is int arithmetic and wraps to a negative value for keys above 452337350,
            // because 452337350 + 1695146297 is exactly Integer.MAX_VALUE.
            obj.setOslcChangeRegistrationTime(key + 1695146297);
            obj.setOslcRegistrationTime(key + 1695146297);
            Role[] _roles = new Role[1];
            _roles[0] =(Role)RoleTest.newInstance(key);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] =(ServiceInstance)ServiceInstanceTest.newInstance(key);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("OracleDatabase-" + key);
            obj.setXA(null);
            obj.setXD(null);

            obj.setAddressScope("OracleDatabase-" + key);
            obj.setAdminState(key + 1695146297);
            obj.setBidiFlag(key + 1695146297);
            obj.setBidiFormat("OracleDatabase-" + key);
            obj.setCmdbSource(null);
            obj.setContextIp("OracleDatabase-" + key);
            obj.setDescription("OracleDatabase-" + key);
            obj.setGuid(null);
            obj.setHierarchyDomain("OracleDatabase-" + key);
            obj.setHierarchyType("OracleDatabase-" + key);
            obj.setLabel("OracleDatabase-" + key);
            obj.setLastStoredTime(key + 1695146297);
            obj.setLocationTag("OracleDatabase-" + key);
            obj.setSourceToken("OracleDatabase-" + key);

            obj.setCICategory("OracleDatabase-" + key);
            obj.setCIRole(key + 1695146297);

            obj.setAssetID("OracleDatabase-" + key);
            obj.setAssetTag("OracleDatabase-" + key);
            obj.setConfigLastUpdate("OracleDatabase-" + key);
            obj.setGeneralCIRole("OracleDatabase-" + key);

            obj.setLastAuditState(key + 1695146297);
            obj.setLastAuditTime(key + 1695146297);

            obj.setLastLifecycleStateTime(key + 1695146297);
            obj.setLifecycleState(key + 1695146297);

            // The primary owner is the same-key OrganizationalEntityTest fixture that was used for
            // the org entity above.
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(key)); 
        }
        catch (Exception ex)
        {
            // The error is only printed, so the caller still gets the object with every attribute
            // after the failing step unset.
            ex.printStackTrace();
        } 
    }

}
