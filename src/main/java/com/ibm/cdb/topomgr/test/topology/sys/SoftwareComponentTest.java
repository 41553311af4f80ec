/*
 * Supplies cached SoftwareComponent test fixtures keyed by integer index. newInstance checks a
 * static map and, on a miss, creates the object through ModelFactory, stores it and calls init.
 * init links the object to fixtures from other test factories for the same index, including an
 * OperatingSystem parent when none is set, and fills scalar attributes from the index. Objects
 * stay cached until clearInstanceMap swaps in an empty map.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitLocalTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitTest;
import com.ibm.cdb.topomgr.test.topology.process.ActivityTest;
import com.ibm.cdb.topomgr.test.topology.process.InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a factory class for instances of SoftwareComponent
 * to facilitate unit testing.
 * 
 *
 **/

public class SoftwareComponentTest extends JdoTestBase {


   /**
    * Static cache keyed by boxed index and shared across all callers; keys match by value, not
    * identity.
    */
   private static Map instanceMap_ = new HashMap(13);

   /**
    * A repeated i replaces the earlier object in the map.
    */
   public static void addInstance(int i, SoftwareComponent instance)  {
        SoftwareComponentTest.instanceMap_.put(new Integer(i), instance);
   }

    /**
     * Returns the instance stored for i, or null if there is none.
     */
   public static Object getInstance(int i) {
      return SoftwareComponentTest.instanceMap_.get(new Integer(i));
   }

    /**
     * Returns the instance for i, creating, storing and
     * initializing a new one if none exists yet.
     * @param i -
     *            The index of the instance
     */
   public static Object newInstance(int i) {
        Object obj = SoftwareComponentTest.getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(SoftwareComponent.class);
            // Storing before init means that any path leading back to index i during init finds
            // this object instead of creating a second one.
            SoftwareComponentTest.addInstance(i, (SoftwareComponent)obj);
            // init prints and swallows Exceptions, so the returned object may be only partly
            // initialized.
            SoftwareComponentTest.init((SoftwareComponent)obj, i);
         }
        return obj;
    }


     @Override
     public void clearInstanceMap() {
         // Only this map is replaced; other factories keep whatever SoftwareComponent objects they
         // already reference.
         SoftwareComponentTest.instanceMap_ = new HashMap(13);
     }

   /**
    * Attributes are set in a fixed sequence: strings "SoftwareComponent-"+i, integers i -
    * 1220016394 (i = 5 gives -1220016389), and one-element arrays for multi-valued links.
    */
   protected static void init(SoftwareComponent obj, int i) {
        try {
            obj.setExecutableName("SoftwareComponent-"+i);
            // The MQ exit fixtures are requested before the parent check, so they are built even
            // if a later step fails.
            obj.setExit((MQApiExit) MQApiExitTest.newInstance(i));
            obj.setExitLocal((MQApiExitLocal) MQApiExitLocalTest.newInstance(i));
            obj.setGroup("SoftwareComponent-"+i);
            obj.setInstalledDate("SoftwareComponent-"+i);
            obj.setName("SoftwareComponent-"+i);
            // Assign a parent only if none is set yet.
            try {
                // Called only to detect an unset parent. A returned value leaves the parent as it
                // is, while AttributeNotSetException leads to the OperatingSystem fixture for
                // index i being made the parent.
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                OperatingSystem pObj = (OperatingSystem) OperatingSystemTest.newInstance(i);
                obj.setParent(pObj);
            }
            obj.setPublisher("SoftwareComponent-"+i);
            obj.setRelease("SoftwareComponent-"+i);
            obj.setSoftwareVersion("SoftwareComponent-"+i);
            obj.setType("SoftwareComponent-"+i);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("SoftwareComponent-"+i);
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            // This is int arithmetic, so any i below -927467254 overflows and wraps to a positive
            // value.
            obj.setOslcChangeRegistrationTime(i - 1220016394);
            obj.setOslcRegistrationTime(i - 1220016394);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("SoftwareComponent-"+i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("SoftwareComponent-"+i);
            obj.setAdminState(i - 1220016394);
            obj.setBidiFlag(i - 1220016394);
            obj.setBidiFormat("SoftwareComponent-"+i);
            obj.setCmdbSource(null);
            obj.setContextIp("SoftwareComponent-"+i);
            obj.setDescription("SoftwareComponent-"+i);
            obj.setGuid(null);
            obj.setHierarchyDomain("SoftwareComponent-"+i);
            obj.setHierarchyType("SoftwareComponent-"+i);
            obj.setLabel("SoftwareComponent-"+i);
            obj.setLastStoredTime(i - 1220016394);
            obj.setLocationTag("SoftwareComponent-"+i);
            obj.setSourceToken("SoftwareComponent-"+i);
            // Service access points, activities and advertised interfaces are set last, so an
            // exception earlier in init leaves all three unset.
            ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
            _SAPs[0] = (ServiceAccessPoint) ServiceAccessPointTest.newInstance(i);
            obj.setSAPs(_SAPs);
            Activity[] _activities = new Activity[1];
            _activities[0] = (Activity) ActivityTest.newInstance(i);
            obj.setActivities(_activities);
            Interface[] _advertisedInterfaces = new Interface[1];
            _advertisedInterfaces[0] = (Interface) InterfaceTest.newInstance(i);
            obj.setAdvertisedInterfaces(_advertisedInterfaces);
        } catch (Exception ex) {
            // Printing and dropping the exception here means callers cannot tell a failed init
            // from a complete one.
            ex.printStackTrace();
        }
    }

}
