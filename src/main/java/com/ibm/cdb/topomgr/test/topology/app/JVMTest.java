/*
 * Builds and caches populated JVM model objects for tests, one per integer key. newInstance looks
 * the key up in a static map. On a miss it creates a JVM through ModelFactory, registers it here
 * and with SoftwareComponentTest through addInstance, and only then fills it in init. init derives
 * each string attribute as "JVM-" plus the key and each numeric one as the key plus 73857. It
 * links related objects taken from the other fixture classes' newInstance with the same key, so
 * one key yields one consistent set of related fixtures.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitLocalTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitTest;
import com.ibm.cdb.topomgr.test.topology.process.ActivityTest;
import com.ibm.cdb.topomgr.test.topology.process.InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest;

import java.util.HashMap;
import java.util.Map;

public class JVMTest extends SoftwareComponentTest
{
    /**
     * Static cache from Integer key to the JVM built for it, shared by every caller until
     * clearInstanceMap swaps in a new map.
     */
    private static Map instanceMap_ = new HashMap(13);

    public JVMTest()
    {
        super();
    }

    /**
     * Stores under the boxed key, overwriting any earlier JVM for the same num, and passes the
     * same object to the parent fixture class so it is held there under that key too.
     */
    public static void addInstance(int num, JVM instance) {
        instanceMap_.put(new Integer(num), instance);
        SoftwareComponentTest.addInstance(num, instance);

    }

    /**
     * Only a lookup: returns null when nothing is registered for num and never creates an object.
     */
    public static Object getInstance(int num) {
        return instanceMap_.get(new Integer(num));
    }

    /**
     * Registering before init matters: if init's calls into other fixture classes lead back here
     * with the same num, they find this object and reuse it instead of building another and
     * recursing again. Example: the first call with 5 creates JVM-5 and runs init; later calls
     * with 5 return that same object untouched.
     */
    public static Object newInstance(int num)
    {

        Object obj = getInstance(num);
        if (obj == null) {
            //instantiate new object and add it to the instance map
            obj = ModelFactory.newInstance(JVM.class);
            addInstance(num, (JVM) obj);
            //initialize the objects attributes
            init(((JVM) obj), num);
        }
        return obj;
    }

    /**
     * Swaps in an empty map for this class only; entries that addInstance handed to
     * SoftwareComponentTest are not removed here.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Every value follows from num, so results repeat: for num 1, numeric attributes become 73858
     * and strings JVM-1. The int addition wraps to negative for num above 2147409790. Any
     * exception skips the remaining setters and is only printed, leaving the already registered
     * object partly filled.
     */
    protected static void init(JVM obj, int num)
   {
   try {
        obj.setJVMVersion(num + 73857);
        obj.setClassPath("JVM-" + num);
        obj.setContainer((AppServer)AppServerTest.newInstance(num));
        obj.setHotSpotEnabled(true);
        obj.setIncrementalGCEnabled(true);
        obj.setInitialHeapSize(num + 73857);
        obj.setJavaClassName("JVM-" + num);
        obj.setMaxHeapSize(num + 73857);
        obj.setStackSize(num + 73857);
        obj.setExecutableName("JVM-" + num);
        obj.setExit((MQApiExit)MQApiExitTest.newInstance(num));
        obj.setExitLocal((MQApiExitLocal)MQApiExitLocalTest.newInstance(num));
        obj.setGroup("JVM-" + num);
        obj.setInstalledDate("JVM-" + num);
        obj.setName("JVM-" + num);
        // getParent throws AttributeNotSetException while no parent is set; only then is the
        // OperatingSystem fixture for the same num attached, so an existing parent is kept.
        try {
            obj.getParent();
        }
        catch (AttributeNotSetException ex) {
            OperatingSystem pObj =
                (OperatingSystem)OperatingSystemTest.newInstance(num);
                obj.setParent(pObj);
        }
        obj.setPublisher("JVM-" + num);
        obj.setRelease("JVM-" + num);
        obj.setSoftwareVersion("JVM-" + num);
        obj.setType("JVM-" + num);
        obj.setIsPlaceholder(true);
        obj.setManagedSystemName("JVM-" + num);
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(num));
        obj.setOslcChangeRegistrationTime(num + 73857);
        obj.setOslcRegistrationTime(num + 73857);
        // To-many relationships get a one-element array holding the related fixture for the same
        // num, so this Role is the same instance other fixtures get for that key.
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(num);
        obj.setRoles(_roles);
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(num);
        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("JVM-" + num);
        // These references are set to null outright rather than derived from num.
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("JVM-" + num);
        obj.setAdminState(num + 73857);
        obj.setBidiFlag(num + 73857);
        obj.setBidiFormat("JVM-" + num);
        obj.setCmdbSource(null);
        obj.setContextIp("JVM-" + num);
        obj.setDescription("JVM-" + num);
        obj.setGuid(null);
        obj.setHierarchyDomain("JVM-" + num);
        obj.setHierarchyType("JVM-" + num);
        obj.setLabel("JVM-" + num);
        obj.setLastStoredTime(num + 73857);
        obj.setLocationTag("JVM-" + num);
        obj.setSourceToken("JVM-" + num);
        ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
        _SAPs[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(num);
        obj.setSAPs(_SAPs);
        Activity[] _activities = new Activity[1];
        _activities[0] = (Activity)ActivityTest.newInstance(num);
        obj.setActivities(_activities);
        Interface[] _advertisedInterfaces = new Interface[1];
        _advertisedInterfaces[0] = (Interface)InterfaceTest.newInstance(num);
        obj.setAdvertisedInterfaces(_advertisedInterfaces);
         }
	    catch (Exception ex)
	    {
	      ex.printStackTrace();
	    }

 	} //end init()
}
