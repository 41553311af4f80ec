/*
 * Builds and caches populated ChannelSubSystem model objects for tests, keyed by an int index.
 * newInstance reuses a cached object when one exists. Otherwise it creates one through
 * ModelFactory, registers it here and in FunctionTest, and then runs init. init sets string
 * attributes to "ChannelSubSystem-" plus the index and numeric ones to the index plus a fixed
 * offset. It takes related objects from the matching test classes' newInstance with the same
 * index, and it defaults the parent to a ComputerSystem only when none is set.
 */
package com.ibm.cdb.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ChannelSubSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.NetworkInterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.FunctionTest;

import java.util.HashMap;
import java.util.Map;

public class ChannelSubSystemTest extends FunctionTest { 
    /**
     * Static Integer-keyed cache shared across the JVM; 13 is just the starting capacity.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void  addInstance(int i, ChannelSubSystem instance)  {
            instanceMap_.put(new Integer(i), instance);
            FunctionTest.addInstance(i, instance);
    }

    public static Object getInstance(int i)   {
          return  instanceMap_.get(new Integer(i));
    }

    /**
     * Returns one object per index until clearInstanceMap runs; e.g. two calls with i=2 yield the
     * same ChannelSubSystem.
     */
    public static Object newInstance(int i)    {
        Object obj = getInstance(i);
        if (obj == null)        {
            obj = (Object) ModelFactory.newInstance(ChannelSubSystem.class);
            // Registered before init so a nested newInstance call with the same index during init
            // gets this object rather than recursing.
            addInstance(i, (ChannelSubSystem)obj);     
            init((ChannelSubSystem)obj, i);                  
        }
        return obj;
    }

    @Override
    public void clearInstanceMap()    {
            // Replaces only this class's map; objects already passed to FunctionTest.addInstance
            // are not touched here.
            instanceMap_ = new HashMap(13);
    }
    
    /**
     * Any exception stops filling at that setter and is only printed, so callers may receive a
     * partly set object.
     */
    protected static void init(ChannelSubSystem obj, int i) {
    	try {
	    	obj.setChannelSubsystemID("ChannelSubSystem-" + i);
	       	NetworkInterface[] _networkInterfaces = new NetworkInterface[1];
	       	_networkInterfaces[0] = (NetworkInterface)NetworkInterfaceTest.newInstance(i);
	       	obj.setNetworkInterfaces(_networkInterfaces);
	       	obj.setIsPrimaryMode(true);
	        // assign a default parent only when none is set yet
	        try { obj.getParent(); }
	        catch (AttributeNotSetException ignore) {
	        	// Runs only when getParent throws AttributeNotSetException, keeping any parent
	        	// already assigned.
	        	Object pObj = ComputerSystemTest.newInstance(i);
	        	obj.setParent((ComputerSystem)pObj); 
	         }
	       	BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
	       	_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
	       	obj.setBizAppDescriptors(_bizAppDescriptors);
	       	obj.setName("ChannelSubSystem-" + i);
	       	// Provider and context object are new ModelObjectImpl instances built from the same
	       	// fixed Guid literal on each call, not taken from a test factory.
	       	ModelObject _provider = new ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
	       	obj.setProvider(_provider);
	       	ModelObject _contextObject = new ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
	       	obj.setContextObject(_contextObject);
	       	obj.setScopedId(null);
	       	obj.setIsPlaceholder(true);
	       	obj.setManagedSystemName("ChannelSubSystem-" + i);
	       	obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
	       	// Example: i=2 gives 401557230; int addition wraps negative for i above 1745926419.
	       	obj.setOslcChangeRegistrationTime(i + 401557228);
	       	obj.setOslcRegistrationTime(i + 401557228);
	       	Role[] _roles = new Role[1];
	       	_roles[0] = (Role)RoleTest.newInstance(i);
	       	obj.setRoles(_roles);
	       	ServiceInstance[] _serviceInstances = new ServiceInstance[1];
	       	_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
	       	obj.setServiceInstances(_serviceInstances);
	       	obj.setCDMSource("ChannelSubSystem-" + i);
	       	obj.setXA(null);
	       	obj.setXD(null);
	       	obj.setAddressScope("ChannelSubSystem-" + i);
	       	obj.setAdminState(i + 401557228);
	       	obj.setBidiFlag(i + 401557228);
	       	obj.setBidiFormat("ChannelSubSystem-" + i);
	       	obj.setCmdbSource(null);
	       	obj.setContextIp("ChannelSubSystem-" + i);
	       	obj.setDescription("ChannelSubSystem-" + i);
	       	obj.setGuid(null);
	       	obj.setHierarchyDomain("ChannelSubSystem-" + i);
	       	obj.setHierarchyType("ChannelSubSystem-" + i);
	       	obj.setLabel("ChannelSubSystem-" + i);
	       	obj.setLastStoredTime(i + 401557228);
	       	obj.setLocationTag("ChannelSubSystem-" + i);
	       	obj.setSourceToken("ChannelSubSystem-" + i);
    	} catch (Exception ex) { ex.printStackTrace(); }
    }
}
