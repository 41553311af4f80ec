/*
 * Creates and caches SoftwarePatch fixtures per integer index for tests. newInstance consults a
 * static map and, on a miss, creates the patch, caches it and only then runs init. init itself
 * calls newInstance for the same index, so the incompatibles, obsoletes and requires arrays each
 * end up holding the patch itself. Other links come from the SoftwareComponent and process
 * factories, and scalar attributes derive from the index.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a factory class for instances of SoftwarePatch
 * to facilitate unit testing.
 * 
 *
 **/

public class SoftwarePatchTest extends JdoTestBase {


   /**
    * Static index-to-patch cache shared by all callers; Integer keys compare by value.
    */
   private static Map instanceMap_ = new HashMap(13);

   public static void addInstance(int i, SoftwarePatch instance)  {
        SoftwarePatchTest.instanceMap_.put(new Integer(i), instance);
   }

    /**
     * Returns the instance stored for i, or null if there is none.
     */
   public static Object getInstance(int i) {
      return SoftwarePatchTest.instanceMap_.get(new Integer(i));
   }

    /**
     * Returns the instance for i, creating, storing and
     * initializing a new one if none exists yet.
     * @param i -
     *            The index of the instance
     */
   public static Object newInstance(int i) {
        Object obj = SoftwarePatchTest.getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(SoftwarePatch.class);
            // This put must come before init. init's own newInstance(i) calls then hit the cache
            // and return this object. Caching only after init would recurse until a
            // StackOverflowError, which the catch in init does not intercept.
            SoftwarePatchTest.addInstance(i, (SoftwarePatch)obj);
            SoftwarePatchTest.init((SoftwarePatch)obj, i);
         }
        return obj;
    }


     @Override
     public void clearInstanceMap() {
         // Resets only this class's cache; patches still referenced elsewhere keep their
         // self-references.
         SoftwarePatchTest.instanceMap_ = new HashMap(13);
     }

   protected static void init(SoftwarePatch obj, int i) {
        try {
            SoftwarePatch[] _incompatibles = new SoftwarePatch[1];
            // Returns obj itself, because it is already cached under i, so this array holds the
            // patch being initialized.
            _incompatibles[0] = (SoftwarePatch) newInstance(i);
            obj.setIncompatibles(_incompatibles);
            obj.setName("SoftwarePatch-"+i);
            SoftwarePatch[] _obsoletes = new SoftwarePatch[1];
            _obsoletes[0] = (SoftwarePatch) newInstance(i);
            obj.setObsoletes(_obsoletes);
            SoftwarePatch[] _requires = new SoftwarePatch[1];
            _requires[0] = (SoftwarePatch) newInstance(i);
            obj.setRequires(_requires);
            SoftwareComponent[] _softwareComponents = new SoftwareComponent[1];
            // The SoftwareComponent fixture for index i is linked here; its own init may create
            // further fixtures for the same index.
            _softwareComponents[0] = (SoftwareComponent) SoftwareComponentTest.newInstance(i);
            obj.setSoftwareComponents(_softwareComponents);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("SoftwarePatch-"+i);
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            // Integers are i + 914288321, so i = 1 gives 914288322, and any i above 1233195326
            // overflows int to a negative number.
            obj.setOslcChangeRegistrationTime(i + 914288321);
            obj.setOslcRegistrationTime(i + 914288321);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("SoftwarePatch-"+i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("SoftwarePatch-"+i);
            obj.setAdminState(i + 914288321);
            obj.setBidiFlag(i + 914288321);
            obj.setBidiFormat("SoftwarePatch-"+i);
            obj.setCmdbSource(null);
            obj.setContextIp("SoftwarePatch-"+i);
            obj.setDescription("SoftwarePatch-"+i);
            obj.setGuid(null);
            obj.setHierarchyDomain("SoftwarePatch-"+i);
            obj.setHierarchyType("SoftwarePatch-"+i);
            obj.setLabel("SoftwarePatch-"+i);
            obj.setLastStoredTime(i + 914288321);
            obj.setLocationTag("SoftwarePatch-"+i);
            obj.setSourceToken("SoftwarePatch-"+i);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
