/*
 * Builds and caches one IpRoute test object per integer id, linking it to addresses, interfaces
 * and a Router that other test factories build with the same id. Unlike the other factories here,
 * addInstance records the route only in this class's own map. newInstance stores the route before
 * init, so when init asks for its own id in the routes list it gets the route itself back.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.net.Router;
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

/**
 * Provides a factory for creating instances of model class IpRoute, with fully
 * initialized attributes and relationship to other top level classes. The
 * designated test root class is Router.
 */
public class IpRouteTest extends JdoTestBase
{
	/**
	 * Static map from boxed id to IpRoute, and the only cache this factory writes to.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int id, IpRoute obj)
	{
		// No parent factory is told about the object, so JdoTestBase receives no entry here.
		instanceMap_.put(new Integer(id), obj);
	}

	public static Object getInstance(int id)
	{
		return instanceMap_.get(new Integer(id));
	}

	public static Object newInstance(int id)
	{
		Object ret = getInstance(id);
		if (ret == null)
		{
			ret = ModelFactory.newInstance(IpRoute.class);
			// Caching before init is what stops the routes step below from recursing forever.
			addInstance(id, (IpRoute) ret);
			init((IpRoute) ret, id);
		}
		return ret;
	}

	@Override
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(IpRoute obj, int id)
	{
		try
		{
			obj.setDestination((IpAddress) IpAddressTest.newInstance(id));

			obj.setInterface((L2Interface) L2InterfaceTest.newInstance(id));

			// If no IpInterface exists yet for this id, this call builds one through
			// IpInterfaceTest.init together with the related objects it requests.
			obj.setIpInterface((IpInterface) IpInterfaceTest.newInstance(id));

			obj.setMask((IpAddress) IpAddressTest.newInstance(id));

			NetworkInterface _networkInterface[] = new NetworkInterface[1];
			_networkInterface[0] = ((NetworkInterface)(NetworkInterfaceTest.newInstance(id)));
			obj.setNetworkInterface(_networkInterface);

			obj.setNextHop((IpAddress) IpAddressTest.newInstance(id));

			try
			{
				// A parent that is already set is kept, and only AttributeNotSetException leads to
				// attaching the Router with the same id.
				obj.getParent();
			}
			catch (AttributeNotSetException ex)
			{
				Router pObj = (Router) RouterTest.newInstance(id);
				obj.setParent(pObj);
			}

			// For id 5, prefixLength and protocol are 5 - 646091454 = -646091449, and ids below
			// -1501392194 wrap around in the int subtraction.
			obj.setPrefixLength(id - 646091454);

			obj.setProtocol(id - 646091454);

			IpRoute _routes[] = new IpRoute[1];
			// newInstance(id) finds obj in the cache, so the route's routes list holds the route
			// itself.
			_routes[0] = ((IpRoute)(newInstance(id)));
			obj.setRoutes(_routes);

			obj.setIsPlaceholder(true);

			obj.setManagedSystemName("IpRoute-" + id);

			obj
			                .setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
			                                .newInstance(id));

			obj.setOslcChangeRegistrationTime(id - 646091454);

			obj.setOslcRegistrationTime(id - 646091454);

			Role _roles[] = new Role[1];
			_roles[0] = ((Role)(RoleTest.newInstance(id)));
			obj.setRoles(_roles);

			ServiceInstance _serviceInstances[] = new ServiceInstance[1];
			_serviceInstances[0] = ((ServiceInstance)(ServiceInstanceTest.newInstance(id)));
			obj.setServiceInstances(_serviceInstances);

			obj.setCDMSource("IpRoute-" + id);

			obj.setXA(null);

			obj.setXD(null);

			obj.setAddressScope("IpRoute-" + id);

			obj.setAdminState(id - 646091454);

			obj.setBidiFlag(id - 646091454);

			obj.setBidiFormat("IpRoute-" + id);

			obj.setCmdbSource(null);

			obj.setContextIp("IpRoute-" + id);

			obj.setDescription("IpRoute-" + id);

			obj.setGuid(null);

			obj.setHierarchyDomain("IpRoute-" + id);

			obj.setHierarchyType("IpRoute-" + id);

			obj.setLabel("IpRoute-" + id);

			obj.setLastStoredTime(id - 646091454);

			obj.setLocationTag("IpRoute-" + id);

			obj.setSourceToken("IpRoute-" + id);

		}
		catch (Exception ex)
		{
			// Errors are printed and swallowed, and the cached route keeps only the attributes set
			// before the failure.
			ex.printStackTrace();
		}
	}
}
