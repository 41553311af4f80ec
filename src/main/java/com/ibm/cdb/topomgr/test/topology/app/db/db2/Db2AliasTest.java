/*
 * Builds and caches one populated Db2Alias per integer index for tests. newInstance returns the
 * cached object for an index, or creates one through ModelFactory, caches it and fills it through
 * init. init links the alias to a Db2Instance parent and a Db2Database target built for the same
 * index and derives the other attributes from the index. clearInstanceMap empties the cache.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2Alias;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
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

public class Db2AliasTest
    extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);

    public Db2AliasTest()
    {
        // Nothing to do but call super constructor
        super();
    }

    /**
     * Stores the alias under i in this class's map only, replacing any earlier entry for that
     * index.
     */
    public static void addInstance(int i, Db2Alias instance)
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
            obj = (Db2Alias)
                    ModelFactory.newInstance(Db2Alias.class);

            // Caching before init means a newInstance(i) call for this class reached while init
            // runs returns this same object rather than building another.
            addInstance(i, (Db2Alias) obj);
            init((Db2Alias) obj, i);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Strings become "Db2Alias-"+i and numbers become i+822841180 in int arithmetic, so i = 1
     * gives 822841181 and any i above 1324642467 wraps negative. The name is set first, before the
     * parent and target links are built.
     */
    protected static void init(Db2Alias obj, int i)
    {
        try
        {
            obj.setName("Db2Alias-"+i);

            // parent
            try {obj.getParent();}
            catch (AttributeNotSetException ex)
            {
                // parent is not set
                Db2Instance pObj = (Db2Instance)
                    Db2InstanceTest.newInstance(i); 
                // Only runs when getParent throws AttributeNotSetException, so an existing parent
                // is never replaced.
                obj.setParent(pObj);
            }

            // The target database is always overwritten with the Db2Database for the same index,
            // unlike the parent.
            obj.setTargetDatabase((Db2Database)
                Db2DatabaseTest.newInstance(i));

            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("Db2Alias-"+i);
            obj.setOrgEntity(
                (OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            obj.setOslcChangeRegistrationTime(i+822841180);
            obj.setOslcRegistrationTime(i+822841180);
            Role[] _roles = new Role[1];
            _roles[0] = 
                (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = 
                (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("Db2Alias-"+i);
            obj.setXA(null);
            obj.setXD(null);


            // inherited properties

            obj.setAddressScope("Db2Alias-"+i);
            obj.setAdminState(i+822841180);
            obj.setBidiFlag(i+822841180);
            obj.setBidiFormat("Db2Alias-"+i);
            obj.setCmdbSource(null);
            obj.setContextIp("Db2Alias-"+i);
            obj.setDescription("Db2Alias-"+i);
            obj.setGuid(null);
            obj.setHierarchyDomain("Db2Alias-"+i);
            obj.setHierarchyType("Db2Alias-"+i);
            obj.setLabel("Db2Alias-"+i);
            obj.setLastStoredTime(i+822841180);
            obj.setLocationTag("Db2Alias-"+i);
            obj.setSourceToken("Db2Alias-"+i);

        }
        catch (Exception ex)
        {
            // The exception is printed and swallowed, leaving obj cached with only the attributes
            // set before the failure.
            ex.printStackTrace();
        }
    }
}
