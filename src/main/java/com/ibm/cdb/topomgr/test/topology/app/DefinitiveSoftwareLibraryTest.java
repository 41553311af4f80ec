/*
 * Supplies cached DefinitiveSoftwareLibrary fixtures, at most one per integer index, each filled
 * with values built from the index. newInstance checks the static map and, on a miss, creates the
 * object with ModelFactory, stores it, and then populates it in init. init draws linked software
 * image, organizational entity, role and service instance fixtures for the same index from their
 * test classes. Unlike the file fixtures, addInstance records the object only in this class's own
 * map.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary;
import com.seldelor.platform.model.topology.app.SoftwareImage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/** DefinitiveSoftwareLibraryTest implementation.
 */
public class DefinitiveSoftwareLibraryTest extends JdoTestBase
{
    /**
     * Static cache from boxed index to fixture, shared by all callers until clearInstanceMap swaps
     * in a new map.
     */
    private static Map instanceMap_ =
            new HashMap(13);

    /** Add an instance to instance map.
     */
    public static void addInstance(int i, DefinitiveSoftwareLibrary instance)
    {
        // Only this class's map is updated; nothing is registered with a parent fixture map.
        instanceMap_.put(new Integer(i), instance);
    }

    /** Get an instance from instance map.
     */
    public static Object getInstance(int i)
    {
        return instanceMap_.get(new Integer(i));
    }

    /** Create a new (initialized) instance.
     */
    public static Object newInstance(int i)
    {
        Object obj = getInstance(i);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(DefinitiveSoftwareLibrary.class);
            // The object is cached before init, so a nested fixture asking for this index during
            // init receives this same object rather than triggering another creation.
            addInstance(i, (DefinitiveSoftwareLibrary)obj);
            init((DefinitiveSoftwareLibrary)obj, i);
        }
        return obj;
    }

    /** Clear the instance map.
     */
    public void clearInstanceMap()
    {
		// Installs a fresh static map, so later newInstance calls build new objects even for
		// indices seen before.
		instanceMap_ = new HashMap(13);
    }

    protected static void init(DefinitiveSoftwareLibrary obj, int i)
    {

        try
        {
          obj.setCICategory("DefinitiveSoftwareLibrary-" + i);
          obj.setDSLName("DefinitiveSoftwareLibrary-" + i);
          obj.setAssetID("DefinitiveSoftwareLibrary-" + i);
          obj.setAssetTag("DefinitiveSoftwareLibrary-" + i);
          // A single-element array holding the same-index SoftwareImage fixture.
          SoftwareImage[] images = new SoftwareImage[1];
          images[0] = (SoftwareImage)SoftwareImageTest.newInstance(i);
          obj.setImages(images);
          // Numeric fields are i plus a fixed offset in int arithmetic, so index 1 gives
          // 2057369682. Above index 90113966 the sum overflows; for example, 90113967 gives
          // -2147483648.
          obj.setLastAuditState(i+2057369681);
          obj.setLastAuditTime(i+2057369681);
          obj.setLastLifecycleStateTime(i+2057369681);
          obj.setLifecycleState(i+2057369681);
          // The primary owner and the org entity below are both requested from
          // OrganizationalEntityTest with the same index.
          obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
          obj.setIsPlaceholder(true);
          obj.setManagedSystemName("DefinitiveSoftwareLibrary-" + i);
          obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
          obj.setOslcChangeRegistrationTime(i+2057369681);
          obj.setOslcRegistrationTime(i+2057369681);
        Role[] roles = new Role[1];
        roles[0] = (Role)RoleTest.newInstance(i);
        obj.setRoles(roles);
        ServiceInstance[] serviceInstances = new ServiceInstance[1];
        serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(serviceInstances);
          obj.setCDMSource("DefinitiveSoftwareLibrary-" + i);
          obj.setXA(null);
          obj.setXD(null);
          obj.setAddressScope("DefinitiveSoftwareLibrary-" + i);
          obj.setAdminState(i+2057369681);
          obj.setBidiFlag(i+2057369681);
          obj.setBidiFormat("DefinitiveSoftwareLibrary-" + i);
          obj.setCmdbSource(null);
          obj.setContextIp("DefinitiveSoftwareLibrary-" + i);
          obj.setDescription("DefinitiveSoftwareLibrary-" + i);
          obj.setGuid(null);
          obj.setHierarchyDomain("DefinitiveSoftwareLibrary-" + i);
          obj.setHierarchyType("DefinitiveSoftwareLibrary-" + i);
          obj.setLabel("DefinitiveSoftwareLibrary-" + i);
          obj.setLastStoredTime(i+2057369681);
          obj.setLocationTag("DefinitiveSoftwareLibrary-" + i);
          obj.setSourceToken("DefinitiveSoftwareLibrary-" + i);
    }
    catch (Exception ex)
    {
        // Any failure in a setter or nested fixture skips the remaining assignments and is
        // printed. The object stays cached in its partly filled state.
        ex.printStackTrace();
    }
    }
}
