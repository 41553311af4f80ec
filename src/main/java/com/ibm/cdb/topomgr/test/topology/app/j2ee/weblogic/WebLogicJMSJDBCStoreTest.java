/*
 * Creates and caches WebLogicJMSJDBCStore fixtures per int seed, registering each one both here
 * and through WebLogicJMSStoreTest.addInstance. newInstance returns the cached object for the
 * seed, or else builds one through ModelFactory, registers it and then runs init. init sets the
 * connection pool, prefix and name first, then the parent server, and then the common attributes
 * shared with the other fixtures. Related objects all come from their own seed-keyed newInstance
 * methods called with the same seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebLogicJMSJDBCStoreTest extends WebLogicJMSStoreTest 
{
    /**
     * Holds only JDBC stores and is kept apart from the map in WebLogicJMSStoreTest.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int seed, WebLogicJMSJDBCStore instance)
    {
   	    instanceMap_.put(new Integer(seed), instance);
        // parent checks for instances of super classes of child
        WebLogicJMSStoreTest.addInstance(seed, instance);
    }

    public static Object getInstance(int seed)
    {
   	   return instanceMap_.get(new Integer(seed));
    } 

    public static Object newInstance(int seed)
    {
        Object obj = getInstance(seed);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(WebLogicJMSJDBCStore.class);
            // Registered before init, so a lookup of this seed in this class during init gets this
            // object and does not create a second store.
            addInstance(seed, (WebLogicJMSJDBCStore)obj);
            init((WebLogicJMSJDBCStore)obj, seed);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        // Resets this class's map only; the store-level map keeps its entries.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(WebLogicJMSJDBCStore obj, int seed)
    {
        try
        {
            // The connection pool is the JDBC connection pool fixture for the same seed.
            obj.setConnectionPool((WebLogicJDBCConnectionPool)WebLogicJDBCConnectionPoolTest.newInstance(seed));
            obj.setPrefixName("WebLogicJMSJDBCStore-" + seed);
            obj.setName("WebLogicJMSJDBCStore-" + seed);
            try
            {
                // The seed's server is attached as parent only when this read throws
                // AttributeNotSetException.
                obj.getParent();
            }
            catch(AttributeNotSetException ex)
            {
                WebLogicJMSServer pObj = (WebLogicJMSServer)WebLogicJMSServerTest.newInstance(seed);
                obj.setParent(pObj);
            }
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("WebLogicJMSJDBCStore-" + seed);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            // The subtraction is done in int arithmetic, so seed 5 gives -1465102651, and seeds
            // below -682380992 wrap around to large positive values.
            obj.setOslcChangeRegistrationTime(seed - 1465102656);
            obj.setOslcRegistrationTime(seed - 1465102656);
            {
                // One-element arrays that carry the role and service instance fixtures for the
                // same seed.
                Role[] _roles = new Role[1];
                _roles[0] = (Role)RoleTest.newInstance(seed);
                obj.setRoles(_roles);
            }
            {
                ServiceInstance[] _serviceInstances = new ServiceInstance[1];
                _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
                obj.setServiceInstances(_serviceInstances);
            }
            obj.setCDMSource("WebLogicJMSJDBCStore-" + seed);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("WebLogicJMSJDBCStore-" + seed);
            obj.setAdminState(seed - 1465102656);
            obj.setBidiFlag(seed - 1465102656);
            obj.setBidiFormat("WebLogicJMSJDBCStore-" + seed);
            obj.setCmdbSource(null);
            obj.setContextIp("WebLogicJMSJDBCStore-" + seed);
            obj.setDescription("WebLogicJMSJDBCStore-" + seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("WebLogicJMSJDBCStore-" + seed);
            obj.setHierarchyType("WebLogicJMSJDBCStore-" + seed);
            obj.setLabel("WebLogicJMSJDBCStore-" + seed);
            obj.setLastStoredTime(seed - 1465102656);
            obj.setLocationTag("WebLogicJMSJDBCStore-" + seed);
            obj.setSourceToken("WebLogicJMSJDBCStore-" + seed);
        }
        catch(Exception ex)
        {
            // The exception is printed and init returns, so the cached store may lack the
            // attributes after the failing setter.
            ex.printStackTrace();
        }
    }
}
