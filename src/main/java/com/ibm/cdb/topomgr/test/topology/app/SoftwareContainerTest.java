/*
 * Builds and caches SoftwareContainer fixtures per int serial in a static map. newInstance returns
 * the cached object, or creates one through ModelFactory, registers it, and then runs init to fill
 * its attributes from the serial. init links a one-element bind address array, role and service
 * instance arrays and an organizational entity from the other fixtures with the same serial. It
 * gives the container an AppServer parent only when getParent throws AttributeNotSetException.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class SoftwareContainerTest extends JdoTestBase {

   private static Map instanceMap_ = new HashMap(13);

   public static void addInstance(int serial, SoftwareContainer newInstance) {
      instanceMap_.put(new Integer(serial), newInstance);
   }

   public static Object getInstance(int serial) {
      return instanceMap_.get(new Integer(serial));
   }

   public static Object newInstance(int serial) {
      Object result = getInstance(serial);
      if (result == null) {
         result = ModelFactory.newInstance(SoftwareContainer.class);
         // Registering before init lets any fixture built during init that asks for this serial
         // get this object back rather than a second container.
         addInstance(serial, (SoftwareContainer) result);
         init((SoftwareContainer) result, serial);
      }
      return result;
   }

   /**
    * Swaps in a fresh map instead of clearing the old one, so objects already returned keep their
    * state while later newInstance calls build new ones.
    */
   public void clearInstanceMap() {
      instanceMap_ = new HashMap(13);
   }

   protected static void init(SoftwareContainer instance, int serial) {
      try {
         BindAddress[] p_bindAddresses = new BindAddress[1];
         p_bindAddresses[0] = (BindAddress) BindAddressTest
               .newInstance(serial);
         instance.setBindAddresses(p_bindAddresses);
         instance.setName("SoftwareContainer-" + serial);
         // only assign a parent server when none is set yet
         try {
            // The returned value is ignored; the call is made only for the exception it throws
            // when no parent has been set, which keeps a parent assigned earlier, for example by
            // another fixture, from being overwritten.
            instance.getParent();
         } catch (AttributeNotSetException ex) {
            // The parent is requested with the same serial, so a container built for serial 3 gets
            // whatever AppServerTest.newInstance returns for serial 3.
            AppServer pObj = (AppServer) AppServerTest.newInstance(serial);
            instance.setParent(pObj);
         }
         // Numeric attributes are serial minus a fixed offset, so serial 5 gives -231065985;
         // serials below -1916417658 wrap around to large positive ints.
         instance.setStatus(serial - 231065990);
         instance.setIsPlaceholder(true);
         instance.setManagedSystemName("SoftwareContainer-" + serial);
         instance
               .setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
                     .newInstance(serial));
         instance.setOslcChangeRegistrationTime(serial - 231065990);
         instance.setOslcRegistrationTime(serial - 231065990);
         Role[] p_roles = new Role[1];
         p_roles[0] = (Role) RoleTest.newInstance(serial);
         instance.setRoles(p_roles);
         ServiceInstance[] p_serviceInstances = new ServiceInstance[1];
         p_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest
               .newInstance(serial);
         instance.setServiceInstances(p_serviceInstances);
         instance.setCDMSource("SoftwareContainer-" + serial);
         instance.setXA(null);
         instance.setXD(null);
         instance.setAddressScope("SoftwareContainer-" + serial);
         instance.setAdminState(serial - 231065990);
         instance.setBidiFlag(serial - 231065990);
         instance.setBidiFormat("SoftwareContainer-" + serial);
         instance.setCmdbSource(null);
         instance.setContextIp("SoftwareContainer-" + serial);
         instance.setDescription("SoftwareContainer-" + serial);
         instance.setGuid(null);
         instance.setHierarchyDomain("SoftwareContainer-" + serial);
         instance.setHierarchyType("SoftwareContainer-" + serial);
         instance.setLabel("SoftwareContainer-" + serial);
         instance.setLastStoredTime(serial - 231065990);
         instance.setLocationTag("SoftwareContainer-" + serial);
         instance.setSourceToken("SoftwareContainer-" + serial);
      } catch (Exception ex) {
         // An exception anywhere in init is printed and swallowed, leaving later attributes unset
         // on an object that remains cached and is still returned.
         ex.printStackTrace();
      }
   }

}
