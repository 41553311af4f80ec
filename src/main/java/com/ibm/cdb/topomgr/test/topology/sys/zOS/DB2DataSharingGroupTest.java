/*
 * Builds and caches populated DB2DataSharingGroup model objects for tests, keyed by an int index.
 * newInstance returns the cached object for the index when present. Otherwise it creates one with
 * ModelFactory, registers it here and through SysplexGroupTest.addInstance, and then calls init.
 * init sets DB2 attributes, the group membership links and the common configuration-item
 * attributes from values derived from the index. Related objects come from other test classes'
 * newInstance with the same index, and the parent defaults to a Sysplex only when unset.
 */
package com.ibm.cdb.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2BufferPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2DatabaseTest;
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

public class DB2DataSharingGroupTest extends SysplexGroupTest { 
    /**
     * Static per-class cache from Integer index to the built group; 13 is only the initial
     * capacity.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Also forwards the object to SysplexGroupTest.addInstance so lookups through that class can
     * find it; a repeated index overwrites the earlier entry.
     */
    public static void  addInstance(int i, DB2DataSharingGroup instance)  {
            instanceMap_.put(new Integer(i), instance);
            SysplexGroupTest.addInstance(i, instance);
    }

    public static Object getInstance(int i)   {
          return  instanceMap_.get(new Integer(i));
    }

    /**
     * At most one object per index until the cache is cleared; e.g. calling twice with i=1 returns
     * the same instance.
     */
    public static Object newInstance(int i)    {
        Object obj = getInstance(i);
        if (obj == null)        {
            obj = (Object) ModelFactory.newInstance(DB2DataSharingGroup.class);
            // Registration precedes init so a nested call back here with the same index during
            // init finds this object instead of starting another build.
            addInstance(i, (DB2DataSharingGroup)obj);     
            init((DB2DataSharingGroup)obj, i);                  
        }
        return obj;
    }

    @Override
    public void clearInstanceMap()    {
            // Resets only this class's map; the next newInstance for any index builds and
            // initializes a new object.
            instanceMap_ = new HashMap(13);
    }
    
    /**
     * All setters run inside one try; the first exception is printed and swallowed, skipping every
     * later attribute while the object stays cached.
     */
    protected static void init(DB2DataSharingGroup obj, int i) {
    	try {
	    	ZReportFile[] _ZReportfiles = new ZReportFile[1];
	       	_ZReportfiles[0] = (ZReportFile)ZReportFileTest.newInstance(i);
	       	obj.setZReportfiles(_ZReportfiles);
	       	Db2BufferPool[] _db2bufferpool = new Db2BufferPool[1];
	       	_db2bufferpool[0] = (Db2BufferPool)Db2BufferPoolTest.newInstance(i);
	       	obj.setDb2bufferpool(_db2bufferpool);
	       	Db2Database[] _db2database = new Db2Database[1];
	       	_db2database[0] = (Db2Database)Db2DatabaseTest.newInstance(i);
	       	obj.setDb2database(_db2database);
	       	obj.setGroupAttachName("DB2DataSharingGroup-" + i);
	       	// All the timestamp-like and numeric fields use i plus the same offset, e.g. i=1 gives
	       	// 1527461730; because this is int arithmetic, i above 620021918 wraps to a negative
	       	// value.
	       	obj.setSysColumnsMaxAlteredTs(i + 1527461729);
	       	obj.setSysDatabaseMaxAlteredTs(i + 1527461729);
	       	obj.setSysIndexesMaxAlteredTs(i + 1527461729);
	       	obj.setSysTableMaxAlteredTs(i + 1527461729);
	       	obj.setSysTableSpaceMaxAlteredTs(i + 1527461729);
	        obj.setGroupFunction(i + 1527461729);
	        // assign a default parent only when none is set yet
	        try { obj.getParent(); }
	        catch (AttributeNotSetException ignore) {
	        	// Only reached when getParent throws AttributeNotSetException, so a parent
	        	// assigned before init reaches this point is preserved.
	        	Object pObj = SysplexTest.newInstance(i);
	        	obj.setParent((Sysplex)pObj); 
	         }
	       	obj.setIp((IpAddress)IpAddressTest.newInstance(i));
	       	obj.setPort(i + 1527461729);
	       	AppServer[] _servers = new AppServer[1];
	       	_servers[0] = (AppServer)AppServerTest.newInstance(i);
	       	obj.setServers(_servers);
	       	obj.setStatus(i + 1527461729);
	       	obj.setVipFunction((VipFunction)VipFunctionTest.newInstance(i));
	       	SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
	       	_deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(i);
	       	obj.setDeployedComponents(_deployedComponents);
	       	// The group controller and, below, the single group member and the context object are
	       	// each a new ModelObjectImpl built from one fixed Guid literal, not objects from a
	       	// test factory.
	       	ModelObject _groupController = new ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
	       	obj.setGroupController(_groupController);
	       	obj.setBackwardCompatible(true);
	       	BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
	       	_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
	       	obj.setBizAppDescriptors(_bizAppDescriptors);
	       	// SGroupTest.newInstance(i) is used again for subGroups, so the containing group and
	       	// the sub-group both come from that factory with the same index.
	       	obj.setContainingGroup((SGroup)SGroupTest.newInstance(i));
	       	ModelObject[] _groupMembers = new ModelObject[1];
	       	_groupMembers[0] = new ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
	       	obj.setGroupMembers(_groupMembers);
	       	obj.setName("DB2DataSharingGroup-" + i);
	       	SGroup[] _subGroups = new SGroup[1];
	       	_subGroups[0] = (SGroup)SGroupTest.newInstance(i);
	       	obj.setSubGroups(_subGroups);
	       	// Open id, scoped id and several later attributes are explicitly set to null rather
	       	// than left unset.
	       	obj.setOpenId(null);
	       	ModelObject _contextObject = new ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
	       	obj.setContextObject(_contextObject);
	       	obj.setScopedId(null);
	       	obj.setIsPlaceholder(true);
	       	obj.setManagedSystemName("DB2DataSharingGroup-" + i);
	       	obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
	       	obj.setOslcChangeRegistrationTime(i + 1527461729);
	       	obj.setOslcRegistrationTime(i + 1527461729);
	       	Role[] _roles = new Role[1];
	       	_roles[0] = (Role)RoleTest.newInstance(i);
	       	obj.setRoles(_roles);
	       	ServiceInstance[] _serviceInstances = new ServiceInstance[1];
	       	_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
	       	obj.setServiceInstances(_serviceInstances);
	       	obj.setCDMSource("DB2DataSharingGroup-" + i);
	       	obj.setXA(null);
	       	obj.setXD(null);
	       	obj.setAddressScope("DB2DataSharingGroup-" + i);
	       	obj.setAdminState(i + 1527461729);
	       	obj.setBidiFlag(i + 1527461729);
	       	obj.setBidiFormat("DB2DataSharingGroup-" + i);
	       	obj.setCmdbSource(null);
	       	obj.setContextIp("DB2DataSharingGroup-" + i);
	       	obj.setDescription("DB2DataSharingGroup-" + i);
	       	obj.setGuid(null);
	       	obj.setHierarchyDomain("DB2DataSharingGroup-" + i);
	       	obj.setHierarchyType("DB2DataSharingGroup-" + i);
	       	obj.setLabel("DB2DataSharingGroup-" + i);
	       	obj.setLastStoredTime(i + 1527461729);
	       	obj.setLocationTag("DB2DataSharingGroup-" + i);
	       	obj.setSourceToken("DB2DataSharingGroup-" + i);
	       	obj.setCICategory("DB2DataSharingGroup-" + i);
	       	obj.setCIRole(i + 1527461729);
	       	obj.setAssetID("DB2DataSharingGroup-" + i);
	       	obj.setAssetTag("DB2DataSharingGroup-" + i);
	       	obj.setConfigLastUpdate("DB2DataSharingGroup-" + i);
	       	obj.setGeneralCIRole("DB2DataSharingGroup-" + i);
	       	obj.setLastAuditState(i + 1527461729);
	       	obj.setLastAuditTime(i + 1527461729);
	       	obj.setLastLifecycleStateTime(i + 1527461729);
	       	obj.setLifecycleState(i + 1527461729);
	       	// The primary owner comes from the same OrganizationalEntityTest factory and index as
	       	// orgEntity above.
	       	obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
    	} catch (Exception ex) { ex.printStackTrace(); }
    }
}
