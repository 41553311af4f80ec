/*
 * Builds and caches one populated Db2BufferPool per integer index for tests. newInstance returns
 * the cached pool for an index, or creates one through ModelFactory, caches it and fills it
 * through init. init derives strings and numbers from the index and links the pool to a
 * Db2Database parent built for the same index. clearInstanceMap drops the cache so later calls
 * build new pools.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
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

public class Db2BufferPoolTest
    extends JdoTestBase
{
    /**
     * Static index-to-pool cache shared by every instance of this class; 13 is just the initial
     * capacity.
     */
    private static Map instanceMap_ = new HashMap(13);

    public Db2BufferPoolTest()
    {
        // Nothing to do but call super constructor
        super();
    }

    public static void addInstance(int i, Db2BufferPool instance)
    {
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object getInstance(int i)
    {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i)
    {
        Object obj = getInstance(i);

        if (obj == null)
        {
            obj = (Db2BufferPool)
                    ModelFactory.newInstance(Db2BufferPool.class);

            // Cached before init so a nested newInstance(i) for this class during init returns
            // this object instead of recursing into a new one.
            addInstance(i, (Db2BufferPool) obj);
            init((Db2BufferPool) obj, i);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Strings become "Db2BufferPool-"+i and numbers become i+1240026864 in int arithmetic. With i
     * = 0 the page count, page size and pool id all equal 1240026864, and any i above 907456783
     * wraps them to negative values.
     */
    protected static void init(Db2BufferPool obj, int i)
    {
        try
        {
            obj.setName("Db2BufferPool-"+i);
            obj.setNumPages(i+1240026864);
            obj.setPageSize(i+1240026864);

            // parent
            try {obj.getParent();}
            catch (AttributeNotSetException ex)
            {
                // parent is not set
                Db2Database pObj = (Db2Database)
                    Db2DatabaseTest.newInstance(i); 
                // Set only when getParent throws AttributeNotSetException; a parent already
                // present stays.
                obj.setParent(pObj);
            }

            obj.setPoolId(i+1240026864);
            // isPlaceholder is true for every index.
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("Db2BufferPool-"+i);
            obj.setOrgEntity(
                (OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            obj.setOslcChangeRegistrationTime(i+1240026864);
            obj.setOslcRegistrationTime(i+1240026864);
            Role[] _roles = new Role[1];
            _roles[0] = 
                (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = 
                (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("Db2BufferPool-"+i);
            obj.setXA(null);
            obj.setXD(null);


            // inherited properties

            obj.setAddressScope("Db2BufferPool-"+i);
            obj.setAdminState(i+1240026864);
            obj.setBidiFlag(i+1240026864);
            obj.setBidiFormat("Db2BufferPool-"+i);
            obj.setCmdbSource(null);
            obj.setContextIp("Db2BufferPool-"+i);
            obj.setDescription("Db2BufferPool-"+i);
            obj.setGuid(null);
            obj.setHierarchyDomain("Db2BufferPool-"+i);
            obj.setHierarchyType("Db2BufferPool-"+i);
            obj.setLabel("Db2BufferPool-"+i);
            obj.setLastStoredTime(i+1240026864);
            obj.setLocationTag("Db2BufferPool-"+i);
            obj.setSourceToken("Db2BufferPool-"+i);

        }
        catch (Exception ex)
        {
            // Failures are printed and swallowed; the pool stays cached with whatever was set
            // before the exception.
            ex.printStackTrace();
        }
    }
}
