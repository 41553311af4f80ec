/*
 * Builds and caches Bridge test objects keyed by integer id. newInstance checks a static map and,
 * on a miss, creates the Bridge through ModelFactory and registers it both here and with
 * FunctionTest. It then runs init, which fills attributes from the id and links the same-id
 * fixtures: an L2Interface, a parent ComputerSystem when none is set, a BizAppDescriptor, an
 * OrganizationalEntity, a Role and a ServiceInstance. Because registration comes before init, a
 * call back for the same id returns the object still being filled.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.Bridge;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.FunctionTest;

import java.util.HashMap;
import java.util.Map;

public class BridgeTest
	extends FunctionTest
{        
	private static Map instanceMap_ = new HashMap(13); 


	public static void addInstance(int id, Bridge instance)
	{
		instanceMap_.put(new Integer(id), instance);
		// The same Bridge is also registered with FunctionTest under this id.
		FunctionTest.addInstance(id, instance);
	}


	public static Object getInstance(int id)
	{
		return instanceMap_.get(new Integer(id));
	}

	public static Object newInstance(int id)
	{
		Object obj = getInstance(id);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(Bridge.class);
			// Must stay before init, so that a nested newInstance call with this id finds the
			// entry instead of building a second Bridge.
			addInstance(id, (Bridge) obj);
			init((Bridge) obj, id);
		}
		return obj;
	}

	public void clearInstanceMap()
	{
		// Swaps only this class's static map for an empty one; entries passed to FunctionTest are
		// not affected here.
		instanceMap_ = new HashMap(13);
	}


	protected static void init(Bridge obj, int id)
	{
	  try {

	  // Numeric attributes are id + 1998032809 in int arithmetic. For id 1 this gives 1998032810,
	  // while any id above 149450838 passes Integer.MAX_VALUE (2147483647) and wraps to a negative
	  // value.
	  obj.setIPTimeout(id + 1998032809);
	  obj.setBridgeId("Bridge-" + id);
	  L2Interface[] _interfaces = new L2Interface [1];
	  _interfaces[0] = (L2Interface)L2InterfaceTest.newInstance(id);
	  obj.setInterfaces(_interfaces);
	  obj.setLayerMode(id + 1998032809);
	  obj.setQueueStorage(id + 1998032809);
	  obj.setSwitchPortMode(id + 1998032809);
	  obj.setSwitchType(id + 1998032809);
	  obj.setIsPrimaryMode(true);

	      ComputerSystem pObj = null;
	   // only assign a parent when none has been set yet
	   try {
	           // The returned value is discarded. Only AttributeNotSetException leads to creating
	           // the ComputerSystem fixture; if a parent exists, pObj stays null and nothing
	           // changes.
	           obj.getParent();
	       } catch (AttributeNotSetException ex)
	       {
	           pObj = (ComputerSystem)ComputerSystemTest.newInstance(id);
	           obj.setParent(pObj);
	       }
	  BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor [1];
	  _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(id);
	  obj.setBizAppDescriptors(_bizAppDescriptors);

	  obj.setName("Bridge-" + id);
	  // Provider and context object are two separate ModelObjectImpl instances built from equal
	  // Guid strings, not cached fixtures.
	  com.seldelor.platform.model.ModelObject _provider = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
	  obj.setProvider(_provider);
	  com.seldelor.platform.model.ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
	  obj.setContextObject(_contextObject);
	  obj.setScopedId(null);
	  obj.setIsPlaceholder(true);
	  obj.setManagedSystemName("Bridge-" + id);
	  obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
	  obj.setOslcChangeRegistrationTime(id + 1998032809);
	  obj.setOslcRegistrationTime(id + 1998032809);
	  Role[] _roles = new Role[1];
	  _roles[0] = (Role)RoleTest.newInstance(id);
	  obj.setRoles(_roles);
	  ServiceInstance[] _serviceInstances =new ServiceInstance [1];
	  _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
	  obj.setServiceInstances(_serviceInstances);
	  obj.setCDMSource("Bridge-" + id);
	  obj.setXA(null);
	  obj.setXD(null);
	  obj.setAddressScope("Bridge-" + id);
	  obj.setAdminState(id + 1998032809);
	  obj.setBidiFlag(id + 1998032809);
	  obj.setBidiFormat("Bridge-" + id);
	  obj.setCmdbSource(null);
	  obj.setContextIp("Bridge-" + id);
	  obj.setDescription("Bridge-" + id);
	  obj.setGuid(null);
	  obj.setHierarchyDomain("Bridge-" + id);
	  obj.setHierarchyType("Bridge-" + id);
	  obj.setLabel("Bridge-" + id);
	  obj.setLastStoredTime(id + 1998032809);
	  obj.setLocationTag("Bridge-" + id);
	  obj.setSourceToken("Bridge-" + id);
	  
		} catch (Exception ex)
	  {
	  	// Exceptions are printed and swallowed, leaving a partly filled Bridge in the cache.
	  	ex.printStackTrace();
	  }

	}

}
