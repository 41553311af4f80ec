/*
 * Builds and caches OracleInitValue model objects for tests, one per integer key. They are held in
 * a static map that newInstance checks before creating an object through ModelFactory and running
 * init. init fills every attribute from the key and, when no parent is set, links the value to the
 * OracleDatabase fixture with the same key. When that database fixture is the one building, its
 * init asks for this value and receives the cached database back, so the value and the database
 * end up referring to each other.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue;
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

public class OracleInitValueTest extends JdoTestBase
{
    /**
     * Static cache shared by all instances, keyed by the boxed int; 13 is only the initial table
     * size.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    public static void addInstance(int key, OracleInitValue instance)
    {
        instanceMap_.put(new Integer(key), instance);
    }
    
    public static Object getInstance(int key)
    {
        return instanceMap_.get(new Integer(key));
    }
    
    public static Object newInstance(int key)
    {
        Object obj = getInstance(key);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(OracleInitValue.class);
            // Cached before init so that a call coming back here through OracleDatabaseTest
            // returns this same object instead of looping.
            addInstance(key, (OracleInitValue)obj);
            init((OracleInitValue)obj, key);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }
    
    /**
     * Each string attribute becomes "OracleInitValue-" + key and each number becomes key +
     * 1104547395, so key 2 gives the value "OracleInitValue-2" and the times 1104547397. The int
     * sums wrap negative for keys above 1042936252.
     */
    protected static void init(OracleInitValue obj, int key)
    {
        try
        {
            obj.setName("OracleInitValue-" + key);
        
            // Only assign a parent when none has been set yet
            try{
            obj.getParent();
            }
            catch (AttributeNotSetException ex) {
            // Returns the database already cached when OracleDatabaseTest started this chain.
            // Otherwise it builds one, and that database's init asks for this same, already cached
            // value.
            OracleDatabase pObj = (OracleDatabase)OracleDatabaseTest.newInstance(key);
            obj.setParent(pObj);
            }
            obj.setValue("OracleInitValue-" + key);

            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("OracleInitValue-" + key);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(key));
            obj.setOslcChangeRegistrationTime(key + 1104547395);
            obj.setOslcRegistrationTime(key + 1104547395);
            Role[] _roles = new Role[1];
            _roles[0] =(Role)RoleTest.newInstance(key);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] =(ServiceInstance)ServiceInstanceTest.newInstance(key);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("OracleInitValue-" + key);
            obj.setXA(null);
            obj.setXD(null);

            obj.setAddressScope("OracleInitValue-" + key);
            obj.setAdminState(key + 1104547395);
            obj.setBidiFlag(key + 1104547395);
            obj.setBidiFormat("OracleInitValue-" + key);
            obj.setCmdbSource(null);
            obj.setContextIp("OracleInitValue-" + key);
            obj.setDescription("OracleInitValue-" + key);
            obj.setGuid(null);
            obj.setHierarchyDomain("OracleInitValue-" + key);
            obj.setHierarchyType("OracleInitValue-" + key);
            obj.setLabel("OracleInitValue-" + key);
            obj.setLastStoredTime(key + 1104547395);
            obj.setLocationTag("OracleInitValue-" + key);
            obj.setSourceToken("OracleInitValue-" + key); 
        }
        catch (Exception ex)
        {
            // The error is printed and swallowed, and the partly set object stays cached and is
            // still returned.
            ex.printStackTrace();
        } 
    }

}
