/*
 * Creates and caches ConfigFile fixtures keyed by an integer index, with their fields populated
 * from that index. newInstance returns the cached object when one exists. Otherwise it creates one
 * through ModelFactory, records it here and in DataFileTest's map, and then calls init. init links
 * the file to same-index fixtures from other test classes, including a config file taken from this
 * class itself.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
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

/** ConfigFileTest implementation.
 */
public class ConfigFileTest extends DataFileTest
{
    /**
     * Static map from boxed index to the ConfigFile built for it, shared across all callers until
     * clearInstanceMap replaces it.
     */
    private static Map instanceMap_ =
            new HashMap(13);

    /** Add an instance to instance map.
     */
    public static void addInstance(int i, ConfigFile instance)
    {
        instanceMap_.put(new Integer(i), instance);
        // Also recorded in DataFileTest's map, so parent-level lookups by the same index return
        // this object.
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
            obj = ModelFactory.newInstance(ConfigFile.class);
            // Registering before init is what stops the self-reference in init from recursing
            // forever: init's newInstance(i) call finds this object in the map and returns it.
            addInstance(i, (ConfigFile)obj);
            init((ConfigFile)obj, i);
        }
        return obj;
    }

    /** Clear the instance map.
     */
    public void clearInstanceMap()
    {
		// Replaces the static map for every caller; entries already put into DataFileTest's map
		// remain there.
		instanceMap_ = new HashMap(13);
    }

    protected static void init(ConfigFile obj, int i)
    {

        try
        {
          obj.setGroup("ConfigFile-" + i);
          // Numeric fields use i minus a fixed offset in int arithmetic, so index 0 gives
          // -1470408706. Any index below -677074942 wraps around to a positive value.
          obj.setLastModified(i-1470408706);
          obj.setOwner("ConfigFile-" + i);
          obj.setRealFile("ConfigFile-" + i);
          obj.setURI("ConfigFile-" + i);
          // Because the object is already cached under i, this sets its config file to the object
          // itself, so every ConfigFile fixture references itself.
          obj.setConfigFile((ConfigFile)newInstance(i));
          obj.setContent("ConfigFile-" + i);
          obj.setContentType("ConfigFile-" + i);
          obj.setFixedPath("ConfigFile-" + i);
          obj.setAbsolutePath("ConfigFile-" + i);
          obj.setChecksum("ConfigFile-" + i);
          obj.setConfiguredComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(i));
          obj.setConfiguredSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(i));
          obj.setName("ConfigFile-" + i);
          obj.setPermissions("ConfigFile-" + i);
          obj.setSize(i-1470408706);
          // A new context object is made on each call, but all of them share one fixed Guid.
          ModelObject contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
          obj.setContextObject(contextObject);
          obj.setScopedId(null);
          obj.setIsPlaceholder(true);
          obj.setManagedSystemName("ConfigFile-" + i);
          obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
          obj.setOslcChangeRegistrationTime(i-1470408706);
          obj.setOslcRegistrationTime(i-1470408706);
        Role[] roles = new Role[1];
        roles[0] = (Role)RoleTest.newInstance(i);
        obj.setRoles(roles);
        ServiceInstance[] serviceInstances = new ServiceInstance[1];
        serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(serviceInstances);
          obj.setCDMSource("ConfigFile-" + i);
          obj.setXA(null);
          obj.setXD(null);
          obj.setAddressScope("ConfigFile-" + i);
          obj.setAdminState(i-1470408706);
          obj.setBidiFlag(i-1470408706);
          obj.setBidiFormat("ConfigFile-" + i);
          obj.setCmdbSource(null);
          obj.setContextIp("ConfigFile-" + i);
          obj.setDescription("ConfigFile-" + i);
          obj.setGuid(null);
          obj.setHierarchyDomain("ConfigFile-" + i);
          obj.setHierarchyType("ConfigFile-" + i);
          obj.setLabel("ConfigFile-" + i);
          obj.setLastStoredTime(i-1470408706);
          obj.setLocationTag("ConfigFile-" + i);
          obj.setSourceToken("ConfigFile-" + i);
    }
    catch (Exception ex)
    {
        // An exception here aborts the remaining setters and is only printed. The partly filled
        // object stays cached, and later newInstance calls for this index return it as is.
        ex.printStackTrace();
    }
    }
}
