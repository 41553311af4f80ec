/*
 * Builds and caches populated Zone model objects for persistence tests, one per integer index.
 * newInstance looks the index up in a static map. On a miss it creates a Zone through
 * ModelFactory, registers it here and with SiteInfoTest, and then fills it in init. init pulls
 * related sites, geography, organization, roles and services for the same index from the other
 * test helpers, so one index yields one linked object graph. The zone is registered before init
 * runs, so any helper reached from init that asks ZoneTest for the same index again gets the
 * existing zone instead of a second one.
 */
package com.ibm.cdb.topomgr.test.topology.phys;

import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.phys.Geography;
import com.seldelor.platform.model.topology.phys.Zone;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.admin.SiteInfoTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class ZoneTest extends SiteInfoTest {

  /**
   * Maps an Integer index to the Zone built for it. The map is static, so it is shared by every
   * caller in the JVM; 13 is only its starting capacity.
   */
  private static Map instanceMap_ = new HashMap(13);

  public ZoneTest() {
    super();
  }


  /**
   * Replaces any zone this map held for i, and hands the same object to SiteInfoTest.addInstance
   * under the same index.
   */
  public static void addInstance(int i, Zone instance) {
    instanceMap_.put(new Integer( i ), instance);
    SiteInfoTest.addInstance(i, instance);
  }


  /**
   * Returns null when nothing has been registered for i; this method never creates a zone.
   */
  public static Object getInstance(int i) {
    return instanceMap_.get(new Integer( i ));
  }


  /**
   * Repeated calls with the same index return the same object. If init fails part way, the partly
   * filled zone stays cached and later calls return it as it is.
   */
  public static Object newInstance(int i) {
    Object obj = getInstance(i);
    if (obj == null) {
      obj = ModelFactory.newInstance(Zone.class);
      addInstance(i, (Zone) obj);
      init((Zone) obj, i);
    }
    return obj;
  }

  /**
   * Swaps in a fresh map for this class only, even though the map is static and this is an
   * instance method. Zones already passed to SiteInfoTest.addInstance stay in that helper.
   */
  public void clearInstanceMap() { instanceMap_ = new HashMap(13); }


  /**
   * Strings become "Zone-" + i and integer fields become i + 2791372; for example, i = 3 gives
   * "Zone-3" and 2791375. Exceptions are caught and printed, so callers never see them and the
   * zone may be left partly set.
   */
  protected static void init(Zone obj, int i) {
    try {

      SiteInfo[] _containingSiteForZone = new SiteInfo[1];
      // SiteInfoTest.newInstance(i) is called three times in init with the same index. Whether
      // these are one object depends on that helper's caching.
      _containingSiteForZone[0] = (SiteInfo) SiteInfoTest.newInstance(i);
      obj.setContainingSiteForZone(_containingSiteForZone);

      obj.setZoneName("Zone-" + i);
      obj.setZoneNumber("Zone-" + i);

      obj.setCity("Zone-" + i);
      obj.setContainerSiteForSite((SiteInfo) SiteInfoTest.newInstance(i));
      SiteInfo[] _containingSiteForSite = new SiteInfo[1];
      _containingSiteForSite[0] = (SiteInfo) SiteInfoTest.newInstance(i);
      obj.setContainingSiteForSite(_containingSiteForSite);
      obj.setFloor("Zone-" + i);
      obj.setGeographyForSite((Geography) GeographyTest.newInstance(i));
      obj.setName("Zone-" + i);
      obj.setNote("Zone-" + i);
      obj.setPostalCode("Zone-" + i);
      obj.setRoom("Zone-" + i);
      obj.setSiteName("Zone-" + i);
      obj.setSiteNumber("Zone-" + i);
      obj.setStateOrProvince("Zone-" + i);
      obj.setStreetAddress("Zone-" + i);
      obj.setCountry("Zone-" + i);
      obj.setRegionName("Zone-" + i);
      obj.setRegionNumber("Zone-" + i);
      SiteInfo[] _siteGeography = new SiteInfo[1];
      _siteGeography[0] = (SiteInfo) SiteInfoTest.newInstance(i);
      obj.setSiteGeography(_siteGeography);

      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("Zone-" + i);
      obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
      obj.setOslcChangeRegistrationTime(i + 2791372);
      obj.setOslcRegistrationTime(i + 2791372);
      Role[] _roles = new Role[1];
      _roles[0] = (Role) RoleTest.newInstance(i);
      obj.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
      obj.setServiceInstances(_serviceInstances);
      obj.setCDMSource("Zone-" + i);
      obj.setXA(null);
      obj.setXD(null);

      obj.setAddressScope("Zone-" + i);
      obj.setAdminState(i + 2791372);
      obj.setBidiFlag(i + 2791372);
      obj.setBidiFormat("Zone-" + i);
      obj.setCmdbSource(null);
      obj.setContextIp("Zone-" + i);
      obj.setDescription("Zone-" + i);
      obj.setGuid(null);
      obj.setHierarchyDomain("Zone-" + i);
      obj.setHierarchyType("Zone-" + i);
      obj.setLabel("Zone-" + i);
      obj.setLastStoredTime(i + 2791372);
      obj.setLocationTag("Zone-" + i);
      obj.setSourceToken("Zone-" + i);

      obj.setXCoordinate("Zone-" + i);
      obj.setYCoordinate("Zone-" + i);

      obj.setAisle("Zone-" + i);
      // Altitude is the only float here, and it scales i instead of adding the offset: i = 3 gives
      // 3000.0.
      obj.setAltitude((float)i * 1000);
      obj.setRackPosition("Zone-" + i);
      obj.setRow("Zone-" + i);

      obj.setCICategory("Zone-" + i);
      obj.setCIRole(i + 2791372);
      obj.setAssetID("Zone-" + i);
      obj.setAssetTag("Zone-" + i);
      obj.setConfigLastUpdate("Zone-" + i);
      obj.setGeneralCIRole("Zone-" + i);
      obj.setLastAuditState(i + 2791372);
      obj.setLastAuditTime(i + 2791372);
      obj.setLastLifecycleStateTime(i + 2791372);
      obj.setLifecycleState(i + 2791372);
      // The primary owner comes from the same OrganizationalEntityTest.newInstance(i) call as the
      // org entity above, so both use that helper's object for this index.
      obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
    }
    catch ( Exception ex ) {
       ex.printStackTrace();
    }
  }


}
