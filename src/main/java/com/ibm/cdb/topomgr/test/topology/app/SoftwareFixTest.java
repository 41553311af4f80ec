/*
 * Builds and caches SoftwareFix fixtures per int serial. newInstance returns the object cached for
 * the serial, or creates one through ModelFactory, registers it, then calls init, which sets every
 * attribute from the serial. Text attributes become "SoftwareFix-" plus the serial, and numeric
 * ones the serial minus a fixed offset. References come from the control software, organizational
 * entity, role and service instance fixtures called with the same serial. clearInstanceMap
 * replaces the static map so later calls start over.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.SoftwareFix;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ControlSoftware;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ControlSoftwareTest;

import java.util.HashMap;
import java.util.Map;

public class SoftwareFixTest extends JdoTestBase {

   /**
    * Registry keyed by boxed serial; Integer keys compare by value, so each serial maps to at most
    * one fixture.
    */
   private static Map instanceMap_ = new HashMap(13);

   public static void addInstance(int serial, SoftwareFix newInstance) {
      instanceMap_.put(new Integer(serial), newInstance);
   }

   public static Object getInstance(int serial) {
      return instanceMap_.get(new Integer(serial));
   }

   public static Object newInstance(int serial) {
      Object result = getInstance(serial);
      if (result == null) {
         result = ModelFactory.newInstance(SoftwareFix.class);
         // The object is stored before init, so a lookup of the same serial during init returns it
         // instead of building a second one.
         addInstance(serial, (SoftwareFix) result);
         init((SoftwareFix) result, serial);
      }
      return result;
   }

   /**
    * Only this class's map is replaced; objects already returned keep their state.
    */
   public void clearInstanceMap() {
      instanceMap_ = new HashMap(13);
   }

   protected static void init(SoftwareFix instance, int serial) {
      try {
         // The control software fixture is requested first; if it throws, the catch below skips
         // every remaining setter.
         instance
               .setControlSoftware((ControlSoftware) ControlSoftwareTest
                     .newInstance(serial));
         instance.setManufacturerName("SoftwareFix-" + serial);
         // Each version part is serial minus 1706318642 in int arithmetic, so serial 1 gives
         // -1706318641 and serial 0 gives -1706318642; serials below -441165006 wrap to positive
         // values.
         instance.setMaxCompatibleLevel(serial - 1706318642);
         instance.setMaxCompatibleModifier(serial - 1706318642);
         instance.setMaxCompatibleRelease(serial - 1706318642);
         instance.setMaxCompatibleVersion(serial - 1706318642);
         // Minimum and maximum compatible values get the same number, so for any serial each min
         // equals its max, for example -1706318637 on both sides for serial 5.
         instance.setMinCompatibleLevel(serial - 1706318642);
         instance.setMinCompatibleModifier(serial - 1706318642);
         instance.setMinCompatibleRelease(serial - 1706318642);
         instance.setMinCompatibleVersion(serial - 1706318642);
         instance.setProductId("SoftwareFix-" + serial);
         instance.setProductName("SoftwareFix-" + serial);
         instance.setType("SoftwareFix-" + serial);
         instance.setUpdateCriticality(serial - 1706318642);
         instance.setBuildLevel("SoftwareFix-" + serial);
         instance.setLevel(serial - 1706318642);
         instance.setMajorVersion(serial - 1706318642);
         instance.setModifier(serial - 1706318642);
         instance.setRelease(serial - 1706318642);
         instance.setServicePack("SoftwareFix-" + serial);
         instance.setVersionString("SoftwareFix-" + serial);
         // The placeholder flag is true for every serial rather than serial-derived.
         instance.setIsPlaceholder(true);
         instance.setManagedSystemName("SoftwareFix-" + serial);
         instance
               .setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
                     .newInstance(serial));
         instance.setOslcChangeRegistrationTime(serial - 1706318642);
         instance.setOslcRegistrationTime(serial - 1706318642);
         Role[] p_roles = new Role[1];
         p_roles[0] = (Role) RoleTest.newInstance(serial);
         instance.setRoles(p_roles);
         ServiceInstance[] p_serviceInstances = new ServiceInstance[1];
         p_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest
               .newInstance(serial);
         instance.setServiceInstances(p_serviceInstances);
         instance.setCDMSource("SoftwareFix-" + serial);
         // XA, XD, cmdb source and guid receive null instead of a serial-based value.
         instance.setXA(null);
         instance.setXD(null);
         instance.setAddressScope("SoftwareFix-" + serial);
         instance.setAdminState(serial - 1706318642);
         instance.setBidiFlag(serial - 1706318642);
         instance.setBidiFormat("SoftwareFix-" + serial);
         instance.setCmdbSource(null);
         instance.setContextIp("SoftwareFix-" + serial);
         instance.setDescription("SoftwareFix-" + serial);
         instance.setGuid(null);
         instance.setHierarchyDomain("SoftwareFix-" + serial);
         instance.setHierarchyType("SoftwareFix-" + serial);
         instance.setLabel("SoftwareFix-" + serial);
         instance.setLastStoredTime(serial - 1706318642);
         instance.setLocationTag("SoftwareFix-" + serial);
         instance.setSourceToken("SoftwareFix-" + serial);
         instance.setCICategory("SoftwareFix-" + serial);
         instance.setCIRole(serial - 1706318642);
         instance.setAssetID("SoftwareFix-" + serial);
         instance.setAssetTag("SoftwareFix-" + serial);
         instance.setConfigLastUpdate("SoftwareFix-" + serial);
         instance.setGeneralCIRole("SoftwareFix-" + serial);
         instance.setLastAuditState(serial - 1706318642);
         instance.setLastAuditTime(serial - 1706318642);
         instance.setLastLifecycleStateTime(serial - 1706318642);
         instance.setLifecycleState(serial - 1706318642);
         // The organizational entity fixture is asked again with the same serial for the primary
         // owner, so whether owner and org entity are one object depends on that fixture's
         // caching.
         instance
               .setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest
                     .newInstance(serial));
      } catch (Exception ex) {
         // Exceptions are printed and swallowed; the partly filled object stays cached and is
         // returned by newInstance.
         ex.printStackTrace();
      }
   }

}
