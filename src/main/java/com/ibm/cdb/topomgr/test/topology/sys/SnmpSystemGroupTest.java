/*
 * Builds and caches SnmpSystemGroup fixtures per integer index for tests. newInstance returns the
 * cached object for an index, or creates one via ModelFactory, caches it and runs init. init gives
 * the object a ComputerSystem parent when none is set and fills the other attributes from the
 * index. clearInstanceMap drops the cache by swapping in a new map.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a factory class for instances of SnmpSystemGroup
 * to facilitate unit testing.
 * 
 *
 **/

public class SnmpSystemGroupTest extends JdoTestBase {


   /**
    * Static index-to-object cache shared by all callers; Integer keys compare by value, so equal
    * indices hit the same entry.
    */
   private static Map instanceMap_ = new HashMap(13);

   public static void addInstance(int i, SnmpSystemGroup instance)  {
        SnmpSystemGroupTest.instanceMap_.put(new Integer(i), instance);
   }

    /**
     * Returns the instance stored for i, or null if there is none.
     */
   public static Object getInstance(int i) {
      return SnmpSystemGroupTest.instanceMap_.get(new Integer(i));
   }

    /**
     * Returns the instance for i, creating, storing and
     * initializing a new one if none exists yet.
     * @param i -
     *            The index of the instance
     */
   public static Object newInstance(int i) {
        Object obj = SnmpSystemGroupTest.getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(SnmpSystemGroup.class);
            // Cached before init, so any lookup of index i during init returns this object rather
            // than starting another creation.
            SnmpSystemGroupTest.addInstance(i, (SnmpSystemGroup)obj);
            SnmpSystemGroupTest.init((SnmpSystemGroup)obj, i);
         }
        return obj;
    }


     @Override
     public void clearInstanceMap() {
         // Only this class's cache is reset; objects already handed out, including those
         // referenced by other factories, are unaffected.
         SnmpSystemGroupTest.instanceMap_ = new HashMap(13);
     }

   /**
    * Strings are "SnmpSystemGroup-"+i and integers are i + 562591058, so i = 2 gives
    * "SnmpSystemGroup-2" and 562591060. Any i above 1584892589 overflows int and wraps negative.
    */
   protected static void init(SnmpSystemGroup obj, int i) {
        try {
            // Assign a parent only if none is set yet.
            try {
                // getParent is called only for its exception. If it returns normally, the existing
                // parent is kept and no ComputerSystem fixture is requested. If it throws
                // AttributeNotSetException, the ComputerSystem for the same index becomes the
                // parent.
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(i);
                obj.setParent(pObj);
            }
            obj.setSysContact("SnmpSystemGroup-"+i);
            obj.setSysDescr("SnmpSystemGroup-"+i);
            obj.setSysLocation("SnmpSystemGroup-"+i);
            obj.setSysName("SnmpSystemGroup-"+i);
            obj.setSysObjectId("SnmpSystemGroup-"+i);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("SnmpSystemGroup-"+i);
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            obj.setOslcChangeRegistrationTime(i + 562591058);
            obj.setOslcRegistrationTime(i + 562591058);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("SnmpSystemGroup-"+i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("SnmpSystemGroup-"+i);
            obj.setAdminState(i + 562591058);
            obj.setBidiFlag(i + 562591058);
            obj.setBidiFormat("SnmpSystemGroup-"+i);
            obj.setCmdbSource(null);
            obj.setContextIp("SnmpSystemGroup-"+i);
            obj.setDescription("SnmpSystemGroup-"+i);
            obj.setGuid(null);
            obj.setHierarchyDomain("SnmpSystemGroup-"+i);
            obj.setHierarchyType("SnmpSystemGroup-"+i);
            obj.setLabel("SnmpSystemGroup-"+i);
            obj.setLastStoredTime(i + 562591058);
            obj.setLocationTag("SnmpSystemGroup-"+i);
            obj.setSourceToken("SnmpSystemGroup-"+i);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
