/*
 * Supplies cached, index-derived test instances of the Java class loader configurable service
 * model object. newInstance reuses the object stored for an index. Otherwise it creates one with
 * ModelFactory, registers it with this class and the parent test class, and fills it through init.
 * init sets the two class-loader paths and then the inherited properties, pulling related objects
 * from the peer test classes with the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBJavaClassLoaderConfigurableService;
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

/**The data class for the test of the MBJavaClassLoaderConfigurableService data model object.
*
 */
public class MBJavaClassLoaderConfigurableServiceTest extends MBConfigurableServiceTest
{
    /**
     * Static cache of built objects by index, common to all callers.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, MBJavaClassLoaderConfigurableService obj)
    {
        // Boxed keys match by value, so getInstance can find this entry with a new Integer of the
        // same value.
        instanceMap_.put(new Integer(i), obj);
        MBConfigurableServiceTest.addInstance(i, obj);
    }

    public static Object getInstance(int i)
    {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i)
    {
        // A hit skips both creation and init, so the same object is returned for repeated calls
        // with one index.
        Object retObj = getInstance(i);
        if(retObj == null)
        {
            retObj = (MBJavaClassLoaderConfigurableService)ModelFactory.newInstance(MBJavaClassLoaderConfigurableService.class);
            // The object is registered before init, so any nested newInstance chain that returns
            // to this class with the same index finds it instead of recursing forever.
            addInstance(i, (MBJavaClassLoaderConfigurableService)retObj);
            init((MBJavaClassLoaderConfigurableService)retObj, i);
        }
        return retObj;
    }

    public void clearInstanceMap()
    {
        // Only this class's map is replaced; the next newInstance(i) builds a fresh object.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(MBJavaClassLoaderConfigurableService obj, int i)
    {
        try
        {
            // String properties are the type name, a hyphen and the index, so i=7 gives a value
            // ending in "-7".
            obj.setIncludedDeployedJars("MBJavaClassLoaderConfigurableService-"+i);
            obj.setSharedJarPath("MBJavaClassLoaderConfigurableService-"+i);
            obj.setBroker((MBBroker)MBBrokerTest.newInstance(i));
            obj.setConfig("MBJavaClassLoaderConfigurableService-"+i);
            obj.setName("MBJavaClassLoaderConfigurableService-"+i);
            MBProperty[] _properties = new MBProperty[1];
            _properties[0] = (MBProperty)MBPropertyTest.newInstance(i);
            obj.setProperties(_properties);
            obj.setType("MBJavaClassLoaderConfigurableService-"+i);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("MBJavaClassLoaderConfigurableService-"+i);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            // i plus the fixed offset is computed as int, so any i above 754883895 wraps to a
            // negative number before reaching the setter.
            obj.setOslcChangeRegistrationTime(i+1392599752);
            obj.setOslcRegistrationTime(i+1392599752);
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("MBJavaClassLoaderConfigurableService-"+i);
            // These properties are set to null explicitly instead of from i.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("MBJavaClassLoaderConfigurableService-"+i);
            obj.setAdminState(i+1392599752);
            obj.setBidiFlag(i+1392599752);
            obj.setBidiFormat("MBJavaClassLoaderConfigurableService-"+i);
            obj.setCmdbSource(null);
            obj.setContextIp("MBJavaClassLoaderConfigurableService-"+i);
            obj.setDescription("MBJavaClassLoaderConfigurableService-"+i);
            obj.setGuid(null);
            obj.setHierarchyDomain("MBJavaClassLoaderConfigurableService-"+i);
            obj.setHierarchyType("MBJavaClassLoaderConfigurableService-"+i);
            obj.setLabel("MBJavaClassLoaderConfigurableService-"+i);
            obj.setLastStoredTime(i+1392599752);
            obj.setLocationTag("MBJavaClassLoaderConfigurableService-"+i);
            obj.setSourceToken("MBJavaClassLoaderConfigurableService-"+i);
        }
        catch (Exception ex)
        {
            // A failure is printed and ignored. The cached object keeps only the properties set
            // before the failing step.
            ex.printStackTrace();
        }
    }

}
