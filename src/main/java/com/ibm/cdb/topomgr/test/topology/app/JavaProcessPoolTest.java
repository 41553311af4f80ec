/*
 * Builds and caches populated JavaProcessPool test objects, one per integer key, with the same
 * pattern as JVMTest. newInstance checks a static map, and on a miss creates the object through
 * ModelFactory, registers it here and with ProcessPoolTest, then fills it in init. Strings become
 * "JavaProcessPool-" plus the key and numbers become the key minus 660289655. When no parent is
 * set, the AppServer fixture for the same key becomes the parent.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.JavaProcessPool;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;
import com.ibm.cdb.topomgr.test.topology.sys.RuntimeProcessTest;

import java.util.HashMap;
import java.util.Map;

public class JavaProcessPoolTest extends ProcessPoolTest
{
    /**
     * Static Integer-keyed cache of built pools, shared until clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);

    public JavaProcessPoolTest()
   {
        super();
   }

    /**
     * Also passes the pool to ProcessPoolTest so the parent fixture class holds it under the same
     * key; a repeated num overwrites the entry here.
     */
    public static void addInstance(int num, JavaProcessPool instance) {
        instanceMap_.put(new Integer(num), instance);
        ProcessPoolTest.addInstance(num, instance);

    }

    public static Object getInstance(int num) {
        return instanceMap_.get(new Integer(num));
    }

    /**
     * The pool is registered before init, so any call back into this method for the same num
     * during init reuses it instead of building another one.
     */
    public static Object newInstance(int num)
    {

        Object obj = getInstance(num);
        if (obj == null) {
            //instantiate new object and add it to the instance map
            obj = ModelFactory.newInstance(JavaProcessPool.class);
            addInstance(num, (JavaProcessPool) obj);
            //initialize the objects attributes
            init(((JavaProcessPool) obj), num);
        }
        return obj;
    }

    /**
     * Replaces only this class's map; entries given to ProcessPoolTest stay.
     */
    public void clearInstanceMap()
   { instanceMap_ = new HashMap(13); }

    /**
     * Subtracting the constant makes numeric attributes negative for any num below 660289655: num
     * 1 gives -660289654 for sizes, increments and times alike. Below -1487193993 the int
     * subtraction wraps to positive. An exception stops the remaining setters and is only printed.
     */
    protected static void init(JavaProcessPool obj, int num)
   {
   try {
        obj.setCWD("JavaProcessPool-" + num);
        obj.setCmdLine("JavaProcessPool-" + num);
        obj.setDecrement(num - 660289655);
        obj.setEnv("JavaProcessPool-" + num);
        obj.setExecutable((DataFile)DataFileTest.newInstance(num));
        obj.setIncrement(num - 660289655);
        obj.setInitialSize(num - 660289655);
        obj.setMaxSize(num - 660289655);
        obj.setMinSize(num - 660289655);
        obj.setName("JavaProcessPool-" + num);
        // The AppServer fixture is attached only when getParent reports, by throwing
        // AttributeNotSetException, that no parent is set.
        try {
            obj.getParent();
        }
        catch (AttributeNotSetException ex) {
            AppServer pObj =
                (AppServer)AppServerTest.newInstance(num);
                obj.setParent(pObj);
        }
        // One-element array holding the RuntimeProcess fixture for the same num.
        RuntimeProcess[] _runtimeProcesses = new RuntimeProcess[1];
        _runtimeProcesses[0] = (RuntimeProcess)RuntimeProcessTest.newInstance(num);
        obj.setRuntimeProcesses(_runtimeProcesses);
        obj.setSize(num - 660289655);
        obj.setWindowsServiceList("JavaProcessPool-" + num);
        obj.setIsPlaceholder(true);
        obj.setManagedSystemName("JavaProcessPool-" + num);
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(num));
        obj.setOslcChangeRegistrationTime(num - 660289655);
        obj.setOslcRegistrationTime(num - 660289655);
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(num);
        obj.setRoles(_roles);
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(num);
        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("JavaProcessPool-" + num);
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("JavaProcessPool-" + num);
        obj.setAdminState(num - 660289655);
        obj.setBidiFlag(num - 660289655);
        obj.setBidiFormat("JavaProcessPool-" + num);
        obj.setCmdbSource(null);
        obj.setContextIp("JavaProcessPool-" + num);
        obj.setDescription("JavaProcessPool-" + num);
        obj.setGuid(null);
        obj.setHierarchyDomain("JavaProcessPool-" + num);
        obj.setHierarchyType("JavaProcessPool-" + num);
        obj.setLabel("JavaProcessPool-" + num);
        obj.setLastStoredTime(num - 660289655);
        obj.setLocationTag("JavaProcessPool-" + num);
        obj.setSourceToken("JavaProcessPool-" + num);
         }
	    catch (Exception ex)
	    {
	      ex.printStackTrace();
	    }

 	} //end init()
}
