/*
 * Produces index-keyed test instances of the JMS providers configurable service model object, and
 * reuses one object per index through a static map. newInstance checks the map. On a miss it asks
 * ModelFactory for a new object, registers it with this class and the parent test class, and only
 * then runs init. init derives every value from the index: the JMS-specific settings come first,
 * then the broker, properties, roles, service instances and organizational entity, which it
 * obtains from the peer test classes' newInstance with the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**The data class for the test of the MBJMSProvidersConfigurableService data model object.
*
 */
public class MBJMSProvidersConfigurableServiceTest extends MBConfigurableServiceTest
{
    /**
     * One map per class, static, so every caller shares the cached objects.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, MBJMSProvidersConfigurableService obj)
    {
        // Integer keys compare by value, so a later lookup with a freshly boxed index still finds
        // this entry.
        instanceMap_.put(new Integer(i), obj);
        MBConfigurableServiceTest.addInstance(i, obj);
    }

    public static Object getInstance(int i)
    {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i)
    {
        // A cached object is returned as is, without running init again, so changes a caller makes
        // to it are seen by every later caller for the same index.
        Object retObj = getInstance(i);
        if(retObj == null)
        {
            retObj = (MBJMSProvidersConfigurableService)ModelFactory.newInstance(MBJMSProvidersConfigurableService.class);
            // Caching before init means a nested request for this class and index made while init
            // runs gets this object back, which stops endless recursion.
            addInstance(i, (MBJMSProvidersConfigurableService)retObj);
            init((MBJMSProvidersConfigurableService)retObj, i);
        }
        return retObj;
    }

    public void clearInstanceMap()
    {
        // Resets only this class's cache; nothing is removed from the parent or peer test classes.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(MBJMSProvidersConfigurableService obj, int i)
    {
        try
        {
            // Both batch settings get i plus a fixed offset, so i=1 yields the offset plus 1. The
            // int sum wraps negative for any i above 988197738.
            obj.setClientAckBatchSize(i+1159285909);
            obj.setClientAckBatchTime(i+1159285909);
            obj.setJarsURL("MBJMSProvidersConfigurableService-"+i);
            obj.setJndiEnvironmentParms("MBJMSProvidersConfigurableService-"+i);
            obj.setNativeLibs("MBJMSProvidersConfigurableService-"+i);
            obj.setProprietaryAPIAttr1("MBJMSProvidersConfigurableService-"+i);
            obj.setProprietaryAPIAttr2("MBJMSProvidersConfigurableService-"+i);
            obj.setProprietaryAPIAttr3("MBJMSProvidersConfigurableService-"+i);
            obj.setProprietaryAPIAttr4("MBJMSProvidersConfigurableService-"+i);
            obj.setProprietaryAPIAttr5("MBJMSProvidersConfigurableService-"+i);
            obj.setProprietaryAPIHandler("MBJMSProvidersConfigurableService-"+i);
            // Related objects are taken from the peer test classes for the same i, so instances
            // built with equal indexes are linked to the same results of those calls.
            obj.setBroker((MBBroker)MBBrokerTest.newInstance(i));
            obj.setConfig("MBJMSProvidersConfigurableService-"+i);
            obj.setName("MBJMSProvidersConfigurableService-"+i);
            MBProperty[] _properties = new MBProperty[1];
            _properties[0] = (MBProperty)MBPropertyTest.newInstance(i);
            obj.setProperties(_properties);
            obj.setType("MBJMSProvidersConfigurableService-"+i);
            // init marks every instance as a placeholder, whatever the index.
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("MBJMSProvidersConfigurableService-"+i);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            obj.setOslcChangeRegistrationTime(i+1159285909);
            obj.setOslcRegistrationTime(i+1159285909);
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("MBJMSProvidersConfigurableService-"+i);
            // These properties are left null on purpose rather than derived from i.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("MBJMSProvidersConfigurableService-"+i);
            obj.setAdminState(i+1159285909);
            obj.setBidiFlag(i+1159285909);
            obj.setBidiFormat("MBJMSProvidersConfigurableService-"+i);
            obj.setCmdbSource(null);
            obj.setContextIp("MBJMSProvidersConfigurableService-"+i);
            obj.setDescription("MBJMSProvidersConfigurableService-"+i);
            obj.setGuid(null);
            obj.setHierarchyDomain("MBJMSProvidersConfigurableService-"+i);
            obj.setHierarchyType("MBJMSProvidersConfigurableService-"+i);
            obj.setLabel("MBJMSProvidersConfigurableService-"+i);
            obj.setLastStoredTime(i+1159285909);
            obj.setLocationTag("MBJMSProvidersConfigurableService-"+i);
            obj.setSourceToken("MBJMSProvidersConfigurableService-"+i);
        }
        catch (Exception ex)
        {
            // Exceptions are printed and swallowed. The object stays cached with every setter
            // before the failing one applied and none after it.
            ex.printStackTrace();
        }
    }

}
