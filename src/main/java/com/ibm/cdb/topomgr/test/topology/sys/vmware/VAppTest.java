/*
 * Builds and caches VApp test fixtures per integer index, with application, grouping and lifecycle
 * attributes filled with placeholders or with fixtures for the same index. newInstance looks up
 * the cache first; on a miss it creates the object, registers it here and with ApplicationTest,
 * and then calls init. The first thing init does is link to DataCenterTest's fixture for the same
 * index, and DataCenterTest in turn asks for this VApp. The early registration ends that cycle at
 * the cached object.
 */
package com.ibm.cdb.topomgr.test.topology.sys.vmware;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VApp;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.app.ApplicationDefTest;
import com.ibm.cdb.topomgr.test.topology.app.ApplicationTest;
import com.ibm.cdb.topomgr.test.topology.app.FunctionalGroupTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.ITSystemTest;

import java.util.HashMap;
import java.util.Map;

public class VAppTest extends ApplicationTest {

     /**
      * Static cache from boxed index to VApp fixture, reused by every newInstance call with that
      * index until clearInstanceMap runs.
      */
     private static Map instanceMap_ = new HashMap(13);

    /**
     * Registers under the same index in ApplicationTest's cache as well, so both lookups return
     * this one object.
     */
    public static void addInstance(int i, VApp instance) {
        instanceMap_.put(new Integer(i), instance);
        ApplicationTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Adding to the cache before init runs prevents unbounded recursion through the DataCenter
     * link, because the nested call finds this object already present.
     */
    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(VApp.class);
            addInstance(i, (VApp)obj);
            init((VApp)obj, i);
        }
        return obj;
    }

    /**
     * Clears only this class's cache by swapping in a new map; ApplicationTest's entries for
     * earlier fixtures remain.
     */
    @Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

    /**
     * Sets attributes in a fixed order; reference-valued arrays hold exactly one fixture for index
     * i.
     */
    protected static void init(VApp obj, int i) {
        try {
            // If this VApp is being built from DataCenterTest.init, this returns that same partly
            // filled DataCenter. Otherwise it builds the DataCenter, whose init then fetches this
            // cached VApp.
            obj.setDataCenter((DataCenter) DataCenterTest.newInstance(i));

            obj.setAppDef((ApplicationDef) ApplicationDefTest.newInstance(i));

            AppDescriptor[] _appDescriptors = new AppDescriptor[1];
            _appDescriptors[0] = (AppDescriptor) AppDescriptorTest.newInstance(i);
            obj.setAppDescriptors(_appDescriptors);

            obj.setAppVersion("VApp-" + i);

            FunctionalGroup[] _groups = new FunctionalGroup[1];
            _groups[0] = (FunctionalGroup) FunctionalGroupTest.newInstance(i);
            obj.setGroups(_groups);

            obj.setInstallationNumber("VApp-" + i);

            obj.setLicenseExpiryDate("VApp-" + i);

            obj.setVendor("VApp-" + i);

            obj.setURL("VApp-" + i);

            ModelObject[] _components = new ModelObject[1];
            // Components, group members and context object each wrap the same fixed Guid literal
            // in a new ModelObjectImpl, so they do not depend on i.
            _components[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setComponents(_components);

            obj.setContact("VApp-" + i);

            obj.setContainingSystem((ITSystem) ITSystemTest.newInstance(i));

            obj.setDynamicInfrastructure(true);

            // MigrationTargetGuid, OpenId, ScopedId, XA, XD, CmdbSource and Guid are set to null
            // explicitly.
            obj.setMigrationTargetGuid(null);

            obj.setBackwardCompatible(true);

            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);

            // Containing group and the single subgroup both come from SGroupTest.newInstance(i),
            // the same call for the same index.
            obj.setContainingGroup((SGroup) SGroupTest.newInstance(i));

            ModelObject[] _groupMembers = new ModelObject[1];
            _groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupMembers(_groupMembers);

            obj.setName("VApp-" + i);

            SGroup[] _subGroups = new SGroup[1];
            _subGroups[0] = (SGroup) SGroupTest.newInstance(i);
            obj.setSubGroups(_subGroups);

            obj.setOpenId(null);
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);

            obj.setScopedId(null);

            obj.setIsPlaceholder(true);

            obj.setManagedSystemName("VApp-" + i);

            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));

            // Numeric attributes use i + 2628075: for i = 3 this gives 2628078, and the int sum
            // wraps only for indexes above 2144855572.
            obj.setOslcChangeRegistrationTime(i + 2628075);

            obj.setOslcRegistrationTime(i + 2628075);

            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);

            obj.setCDMSource("VApp-" + i);

            obj.setXA(null);

            obj.setXD(null);

            obj.setAddressScope("VApp-" + i);

            obj.setAdminState(i + 2628075);

            obj.setBidiFlag(i + 2628075);

            obj.setBidiFormat("VApp-" + i);

            obj.setCmdbSource(null);

            obj.setContextIp("VApp-" + i);

            obj.setDescription("VApp-" + i);

            obj.setGuid(null);

            obj.setHierarchyDomain("VApp-" + i);

            obj.setHierarchyType("VApp-" + i);

            obj.setLabel("VApp-" + i);

            obj.setLastStoredTime(i + 2628075);

            obj.setLocationTag("VApp-" + i);

            obj.setSourceToken("VApp-" + i);

            obj.setCICategory("VApp-" + i);

            obj.setCIRole(i + 2628075);

            obj.setAssetID("VApp-" + i);

            obj.setAssetTag("VApp-" + i);

            obj.setConfigLastUpdate("VApp-" + i);

            obj.setGeneralCIRole("VApp-" + i);

            obj.setLastAuditState(i + 2628075);

            obj.setLastAuditTime(i + 2628075);

            obj.setLastLifecycleStateTime(i + 2628075);

            obj.setLifecycleState(i + 2628075);

            // Primary owner and org entity both come from OrganizationalEntityTest.newInstance(i).
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));

            // Start and stop actions, delays and order use the same i + 2628075 placeholder as the
            // other numeric fields.
            obj.setStartAction(i + 2628075);

            obj.setStartDelay(i + 2628075);

            obj.setStartOrder(i + 2628075);

            obj.setStopAction(i + 2628075);

            obj.setStopDelay(i + 2628075);

            // Like the other boolean attributes here, waitingForGuest is always true, whatever the
            // index.
            obj.setWaitingForGuest(true);
        } catch (Exception ex) {
            // Any exception ends init early and is only printed, so later attributes stay unset on
            // the cached VApp.
            ex.printStackTrace();
        }
    }

}
