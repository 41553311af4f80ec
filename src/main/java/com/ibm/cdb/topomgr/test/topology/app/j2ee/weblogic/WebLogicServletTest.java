/*
 * Builds and caches one WebLogicServlet test object per integer index. newInstance checks a static
 * map and, on a miss, creates the object and registers it here and with J2EEComponentTest. It then
 * calls init, which fills servlet and generic model attributes from the index and links children
 * taken from other builders for the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEComponentTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEModuleTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebLogicServletTest extends J2EEComponentTest
{

	/**
	 * A static cache shared by all callers and instances, keyed by boxed int index.
	 */
	private static Map		instanceMap_					=
			new HashMap(13);

	public static void addInstance(int i, WebLogicServlet instance)
	{
		instanceMap_.put(new Integer(i), instance);
		J2EEComponentTest.addInstance(i, instance);
	}

	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);

		if (obj == null)
		{
			obj = ModelFactory.newInstance(WebLogicServlet.class);
			// Registered before init so that any builder reached from init that returns here with
			// the same index finds this object instead of recursing.
			addInstance(i, (WebLogicServlet) obj);
			// Exceptions inside init are caught there, so a partly initialized object can still be
			// cached and returned.
			init((WebLogicServlet)obj, i);
		}

		return obj;
	}

	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}

	@Override
	public void clearInstanceMap()
	{
		// Replaces only this static map, so entries passed to J2EEComponentTest.addInstance are
		// not removed by this method.
		instanceMap_			= new HashMap(13);
	}

  /**
   * Strings are the prefix plus the index and ints are the index minus 347107749; for example i =
   * 3 gives "WebLogicServlet-3" and -347107746. Indexes below Integer.MIN_VALUE + 347107749 wrap
   * around to large positive values.
   */
  protected static void init(WebLogicServlet obj, int i)
	{
		try
		{
		J2EEModule parent;

		obj.setJSPFile("WebLogicServlet-" + i);
		obj.setLoadOnStartup(i-347107749);
		obj.setRunAs("WebLogicServlet-" + i);
		obj.setServletClass("WebLogicServlet-" + i);
		obj.setServletName("WebLogicServlet-" + i);
		obj.setName("WebLogicServlet-" + i);
		// only assign a parent module when none is set yet
		try
		{
			// The value is discarded. When AttributeNotSetException is thrown, a J2EEModule for
			// this index becomes the parent; otherwise the existing parent is kept.
			obj.getParent();
		}
		catch (AttributeNotSetException ex)
		{
			parent = (J2EEModule)J2EEModuleTest.newInstance(i);
			obj.setParent(parent);
		}

		obj.setIsPlaceholder(true);
		obj.setManagedSystemName("WebLogicServlet-" + i);
		obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
		obj.setOslcChangeRegistrationTime(i-347107749);
		obj.setOslcRegistrationTime(i-347107749);
		Role[] _roles = new Role[1];
		_roles[0] = (Role)RoleTest.newInstance(i);
		obj.setRoles(_roles);

		ServiceInstance[] _serviceInstances = new ServiceInstance[1];
		_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
		obj.setServiceInstances(_serviceInstances);

		obj.setCDMSource("WebLogicServlet-" + i);
		// XA, XD, cmdbSource and guid are set to null instead of index-derived values.
		obj.setXA(null);
		obj.setXD(null);
		obj.setAddressScope("WebLogicServlet-" + i);
		obj.setAdminState(i-347107749);
		obj.setBidiFlag(i-347107749);
		obj.setBidiFormat("WebLogicServlet-" + i);
		obj.setCmdbSource(null);
		obj.setContextIp("WebLogicServlet-" + i);
		obj.setDescription("WebLogicServlet-" + i);
		obj.setGuid(null);
		obj.setHierarchyDomain("WebLogicServlet-" + i);
		obj.setHierarchyType("WebLogicServlet-" + i);
		obj.setLabel("WebLogicServlet-" + i);
		obj.setLastStoredTime(i-347107749);
		obj.setLocationTag("WebLogicServlet-" + i);
		obj.setSourceToken("WebLogicServlet-" + i);
		}
		catch (Exception ex)
		{ ex.printStackTrace(); }
	}
} // WebLogicServletTest
