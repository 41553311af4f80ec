/*
 * Builds and caches Application test fixtures per integer asset id. newInstance returns the cached
 * object when one exists. Otherwise it creates one through ModelFactory, records it here and in
 * the ITSystemTest map via addInstance, and only then calls init. init links the application to
 * fixtures for the same id from ApplicationDefTest, FunctionalGroupTest, SGroupTest, ITSystemTest
 * and other helpers. Entries live until clearInstanceMap replaces this class's static map.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.ITSystemTest;

import java.util.HashMap;
import java.util.Map;

public class ApplicationTest extends ITSystemTest {
  private static Map instanceMap_ = new HashMap(13);
  
  /**
   * Records the Application both here and in ITSystemTest's map, so it is also registered under
   * its supertype's helper.
   */
  public static void addInstance(int assetId, Application elem) {
    instanceMap_.put(new Integer(assetId), elem);
    ITSystemTest.addInstance(assetId, elem);
  }

  public static Object getInstance(int assetId) {
    return (Object) instanceMap_.get(new Integer(assetId));
  }
  
  public static Object newInstance(int assetId) {
    Object obj = getInstance(assetId);
    if (obj == null) {
      obj =  ModelFactory.newInstance(Application.class);
      // Caching before init lets a nested ApplicationTest.newInstance with this id during init get
      // this same object rather than recursing.
      addInstance(assetId, (Application) obj);
      init((Application) obj, assetId);
    }
    return obj;
  }
  
  /**
   * Resets only this class's static map; the copies addInstance placed in the ITSystemTest map are
   * kept.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(Application obj, int assetId) {
    try {
      // The linked ApplicationDef comes from ApplicationDefTest for the same asset id, so building
      // an Application may also build and cache an ApplicationDef.
      obj.setAppDef((ApplicationDef) ApplicationDefTest.newInstance(assetId));
      AppDescriptor[] _appDescriptors = new AppDescriptor[1];
      _appDescriptors[0] = (AppDescriptor) AppDescriptorTest.newInstance(assetId);
      obj.setAppDescriptors(_appDescriptors);
      obj.setAppVersion("Application-" + assetId);
      FunctionalGroup[] _groups = new FunctionalGroup[1];
      _groups[0] = (FunctionalGroup) FunctionalGroupTest.newInstance(assetId);
      obj.setGroups(_groups);
      obj.setInstallationNumber("Application-" + assetId);
      obj.setLicenseExpiryDate("Application-" + assetId);
      obj.setVendor("Application-" + assetId);
      obj.setURL("Application-" + assetId);
      // Components and group members each hold one fresh ModelObjectImpl built from a fixed Guid
      // string that is the same for every asset id.
      ModelObject[] _components = new ModelObject[1];
      _components[0] =
        new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      obj.setComponents(_components);
      obj.setContact("Application-" + assetId);
      obj.setContainingSystem((ITSystem) ITSystemTest.newInstance(assetId));
      obj.setDynamicInfrastructure(true);
      obj.setMigrationTargetGuid(null);
      obj.setBackwardCompatible(true);
      BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
      _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(assetId);
      obj.setBizAppDescriptors(_bizAppDescriptors);
      obj.setContainingGroup((SGroup) SGroupTest.newInstance(assetId));
      ModelObject[] _groupMembers = new ModelObject[1];
      _groupMembers[0] =
        new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      obj.setGroupMembers(_groupMembers);
      obj.setName("Application-" + assetId);
      // The only sub-group, like the containing group above, comes from SGroupTest for the same
      // asset id.
      SGroup[] _subGroups = new SGroup[1];
      _subGroups[0] = (SGroup) SGroupTest.newInstance(assetId);
      obj.setSubGroups(_subGroups);
      obj.setOpenId(null);
      ModelObject _contextObject =
        new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      obj.setContextObject(_contextObject);
      obj.setScopedId(null);
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("Application-" + assetId);
      obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(assetId));
      // For assetId 7 this is 7 - 1072845520 = -1072845513. Below assetId -1074638128 the int
      // result wraps to a large positive value.
      obj.setOslcChangeRegistrationTime(assetId - 1072845520);
      obj.setOslcRegistrationTime(assetId - 1072845520);
      Role[] _roles = new Role[1];
      _roles[0] = (Role) RoleTest.newInstance(assetId);
      obj.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(assetId);
      obj.setServiceInstances(_serviceInstances);
      obj.setCDMSource("Application-" + assetId);
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("Application-" + assetId);
      obj.setAdminState(assetId - 1072845520);
      obj.setBidiFlag(assetId - 1072845520);
      obj.setBidiFormat("Application-" + assetId);
      obj.setCmdbSource(null);
      obj.setContextIp("Application-" + assetId);
      obj.setDescription("Application-" + assetId);
      obj.setGuid(null);
      obj.setHierarchyDomain("Application-" + assetId);
      obj.setHierarchyType("Application-" + assetId);
      obj.setLabel("Application-" + assetId);
      obj.setLastStoredTime(assetId - 1072845520);
      obj.setLocationTag("Application-" + assetId);
      obj.setSourceToken("Application-" + assetId);
      obj.setCICategory("Application-" + assetId);
      obj.setCIRole(assetId - 1072845520);
      obj.setAssetID("Application-" + assetId);
      obj.setAssetTag("Application-" + assetId);
      obj.setConfigLastUpdate("Application-" + assetId);
      obj.setGeneralCIRole("Application-" + assetId);
      obj.setLastAuditState(assetId - 1072845520);
      obj.setLastAuditTime(assetId - 1072845520);
      obj.setLastLifecycleStateTime(assetId - 1072845520);
      obj.setLifecycleState(assetId - 1072845520);
      obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(assetId));
    } catch (Exception e) {
      // Any exception ends init early and is only printed; the partly set Application remains
      // cached and is returned by later calls for this id.
      e.printStackTrace();
    }
  }

}
