/*
 * Produces cached ExecutableFile fixtures, at most one per integer index, with fields derived from
 * the index and links to same-index fixtures of related types. newInstance returns the mapped
 * object when present. Otherwise it creates one via ModelFactory, registers it in this map and in
 * DataFileTest's map, and then populates it through init. clearInstanceMap resets only this
 * class's static map.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ExecutableFile;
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

/** ExecutableFileTest implementation.
 */
public class ExecutableFileTest extends DataFileTest
{
    /**
     * Static map from boxed index to ExecutableFile, shared by every caller; one entry per index.
     */
    private static Map instanceMap_ =
            new HashMap(13);

    /** Add an instance to instance map.
     */
    public static void addInstance(int i, ExecutableFile instance)
    {
        instanceMap_.put(new Integer(i), instance);
        // Also registered with DataFileTest, so lookups through that parent by the same index
        // return this executable file.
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
            obj = ModelFactory.newInstance(ExecutableFile.class);
            // Cached before init so that any nested fixture requesting this index during init gets
            // this object and cannot recurse into a second creation.
            addInstance(i, (ExecutableFile)obj);
            init((ExecutableFile)obj, i);
        }
        return obj;
    }

    /** Clear the instance map.
     */
    public void clearInstanceMap()
    {
		// Although the method is an instance method, it replaces the static map used by all
		// callers; DataFileTest's map keeps its entries.
		instanceMap_ = new HashMap(13);
    }

    protected static void init(ExecutableFile obj, int i)
    {

        try
        {
          // String fields all receive the type name plus the index; for example, index 3 gives
          // "ExecutableFile-3".
          obj.setGroup("ExecutableFile-" + i);
          // Numeric fields are i plus a fixed offset in int arithmetic, so index 1 gives
          // 2059240711. Above index 88242937 the sum overflows; for example, 88242938 gives
          // -2147483648.
          obj.setLastModified(i+2059240710);
          obj.setOwner("ExecutableFile-" + i);
          obj.setRealFile("ExecutableFile-" + i);
          obj.setURI("ExecutableFile-" + i);
          // Links to the same-index fixture from ConfigFileTest, which is itself a ConfigFile
          // whose own config file refers back to itself.
          obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(i));
          obj.setContent("ExecutableFile-" + i);
          obj.setContentType("ExecutableFile-" + i);
          obj.setFixedPath("ExecutableFile-" + i);
          obj.setAbsolutePath("ExecutableFile-" + i);
          obj.setChecksum("ExecutableFile-" + i);
          // The computer system and software server fixtures are fetched from their test classes
          // using the same index.
          obj.setConfiguredComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(i));
          obj.setConfiguredSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(i));
          obj.setName("ExecutableFile-" + i);
          obj.setPermissions("ExecutableFile-" + i);
          obj.setSize(i+2059240710);
          // A fresh context object on each call, always with the same fixed Guid whatever the
          // index.
          ModelObject contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
          obj.setContextObject(contextObject);
          obj.setScopedId(null);
          obj.setIsPlaceholder(true);
          obj.setManagedSystemName("ExecutableFile-" + i);
          obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
          obj.setOslcChangeRegistrationTime(i+2059240710);
          obj.setOslcRegistrationTime(i+2059240710);
        Role[] roles = new Role[1];
        roles[0] = (Role)RoleTest.newInstance(i);
        obj.setRoles(roles);
        ServiceInstance[] serviceInstances = new ServiceInstance[1];
        serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(serviceInstances);
          obj.setCDMSource("ExecutableFile-" + i);
          obj.setXA(null);
          obj.setXD(null);
          obj.setAddressScope("ExecutableFile-" + i);
          obj.setAdminState(i+2059240710);
          obj.setBidiFlag(i+2059240710);
          obj.setBidiFormat("ExecutableFile-" + i);
          obj.setCmdbSource(null);
          obj.setContextIp("ExecutableFile-" + i);
          obj.setDescription("ExecutableFile-" + i);
          obj.setGuid(null);
          obj.setHierarchyDomain("ExecutableFile-" + i);
          obj.setHierarchyType("ExecutableFile-" + i);
          obj.setLabel("ExecutableFile-" + i);
          obj.setLastStoredTime(i+2059240710);
          obj.setLocationTag("ExecutableFile-" + i);
          obj.setSourceToken("ExecutableFile-" + i);
    }
    catch (Exception ex)
    {
        // Exceptions are printed and swallowed, and the setters after the failing one are skipped.
        // The object remains cached, partly filled.
        ex.printStackTrace();
    }
    }
}
