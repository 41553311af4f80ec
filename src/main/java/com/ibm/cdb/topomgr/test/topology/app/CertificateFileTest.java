/*
 * Builds and caches CertificateFile fixtures, at most one per integer index, each filled with
 * values derived from that index. newInstance first looks the index up in a static map. Only on a
 * miss does it create the object through ModelFactory, register it both here and in DataFileTest's
 * map, and then run init to populate it. init pulls related fixtures for the same index from other
 * test classes, so one call can build a whole graph of linked objects. clearInstanceMap drops only
 * this class's map, so objects already registered with DataFileTest stay reachable there.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;

import java.util.HashMap;
import java.util.Map;

/** CertificateFileTest implementation.
 */
public class CertificateFileTest extends DataFileTest
{
    /**
     * Static, so the fixtures are shared by every caller in the JVM. Keys are boxed indices, and a
     * later put for an index replaces the earlier entry.
     */
    private static Map instanceMap_ =
            new HashMap(13);

    /** Add an instance to instance map.
     */
    public static void addInstance(int i, CertificateFile instance)
    {
        instanceMap_.put(new Integer(i), instance);
        // Registering with the parent as well lets lookups by index through DataFileTest find this
        // CertificateFile.
        DataFileTest.addInstance(i, instance);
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
            obj = ModelFactory.newInstance(CertificateFile.class);
            // The object is stored before init runs. Any fixture built during init that asks for
            // this index again then gets this same object instead of starting another creation.
            addInstance(i, (CertificateFile)obj);
            init((CertificateFile)obj, i);
        }
        return obj;
    }

    /** Clear the instance map.
     */
    public void clearInstanceMap()
    {
		// Assigns a fresh map rather than clearing the old one. The field is static even though
		// the method is not, so this resets the map for every caller, while DataFileTest's map is
		// left untouched.
		instanceMap_ = new HashMap(13);
    }

    protected static void init(CertificateFile obj, int i)
    {

        try
        {
          // Every string field gets the same text; for example, index 7 gives "CertificateFile-7".
          obj.setGroup("CertificateFile-" + i);
          // Numeric fields take i minus a fixed offset in int arithmetic, so index 1 gives
          // -1915043948. Any index below -232439699 wraps around to a large positive value.
          obj.setLastModified(i-1915043949);
          obj.setOwner("CertificateFile-" + i);
          obj.setRealFile("CertificateFile-" + i);
          obj.setURI("CertificateFile-" + i);
          // The config file comes from ConfigFileTest with the same index, so the certificate and
          // config fixtures for index i are linked.
          obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(i));
          obj.setContent("CertificateFile-" + i);
          obj.setContentType("CertificateFile-" + i);
          obj.setFixedPath("CertificateFile-" + i);
          obj.setAbsolutePath("CertificateFile-" + i);
          obj.setChecksum("CertificateFile-" + i);
          obj.setConfiguredComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(i));
          obj.setConfiguredSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(i));
          obj.setName("CertificateFile-" + i);
          obj.setPermissions("CertificateFile-" + i);
          obj.setSize(i-1915043949);
          // Each call creates a new ModelObjectImpl, but every one carries the same fixed Guid
          // regardless of the index.
          ModelObject contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
          obj.setContextObject(contextObject);
          obj.setScopedId(null);
          obj.setIsPlaceholder(true);
          obj.setManagedSystemName("CertificateFile-" + i);
          obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
          obj.setOslcChangeRegistrationTime(i-1915043949);
          obj.setOslcRegistrationTime(i-1915043949);
        // Single-element arrays hold the role and service instance fixtures of the same index.
        Role[] roles = new Role[1];
        roles[0] = (Role)RoleTest.newInstance(i);
        obj.setRoles(roles);
        ServiceInstance[] serviceInstances = new ServiceInstance[1];
        serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(serviceInstances);
          obj.setCDMSource("CertificateFile-" + i);
          obj.setXA(null);
          obj.setXD(null);
          obj.setAddressScope("CertificateFile-" + i);
          obj.setAdminState(i-1915043949);
          obj.setBidiFlag(i-1915043949);
          obj.setBidiFormat("CertificateFile-" + i);
          obj.setCmdbSource(null);
          obj.setContextIp("CertificateFile-" + i);
          obj.setDescription("CertificateFile-" + i);
          obj.setGuid(null);
          obj.setHierarchyDomain("CertificateFile-" + i);
          obj.setHierarchyType("CertificateFile-" + i);
          obj.setLabel("CertificateFile-" + i);
          obj.setLastStoredTime(i-1915043949);
          obj.setLocationTag("CertificateFile-" + i);
          obj.setSourceToken("CertificateFile-" + i);
    }
    catch (Exception ex)
    {
        // Any exception from a setter or a nested fixture skips the remaining assignments. The
        // stack trace is printed, and the object stays in both maps only partly filled, because
        // newInstance does not remove it.
        ex.printStackTrace();
    }
    }
}
