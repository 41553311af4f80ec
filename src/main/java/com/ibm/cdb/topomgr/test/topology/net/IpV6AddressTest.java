/*
 * Builds and caches one IpV6Address test object per integer id, giving its strings an
 * "IpV6Address-" prefix and its numbers an offset from the id. addInstance stores the object here
 * and passes it to IpAddressTest.addInstance. newInstance does both before init, so recursive
 * requests for the same id find the object already in place. Related objects such as the fqdns,
 * the parent network and the context address space come from other factories called with the same
 * id.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides a factory for creating instances of model class IpV6Address, with
 * fully initialized attributes and relationship to other top level classes.
 */
public class IpV6AddressTest extends IpAddressTest
{
	/**
	 * Static cache from boxed id to IpV6Address that clearInstanceMap replaces wholesale.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int id, IpV6Address obj)
	{
		instanceMap_.put(new Integer(id), obj);
		IpAddressTest.addInstance(id, obj);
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
			ret = ModelFactory.newInstance(IpV6Address.class);
			// Registering before init lets calls made during init that come back to this id end at
			// the cache.
			addInstance(id, (IpV6Address) ret);
			init((IpV6Address) ret, id);
		}
		return ret;
	}

	@Override
	public void clearInstanceMap()
	{
		// Only this map is reset, and the parent factory's map is not touched.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(IpV6Address obj, int id)
	{
		try
		{
			obj.setAddressSpace("IpV6Address-" + id);

			// Here the constant is added rather than subtracted. Id 5 gives 5 + 749038541 =
			// 749038546, and ids above 1398445106 overflow the int sum to a negative value.
			obj.setAddressType(id + 749038541);

			obj.setByteNotation("IpV6Address-" + id);

			obj
			                .setContextAddressSpace((IpAddress) IpAddressTest
			                                .newInstance(id));

			obj.setDotNotation("IpV6Address-" + id);

			Fqdn _fqdns[] = new Fqdn[1];
			_fqdns[0] = ((Fqdn)(FqdnTest.newInstance(id)));
			// The fqdns list holds a single entry taken from FqdnTest with the same id.
			obj.setFqdns(_fqdns);

			obj
			                .setParentNetwork((IpNetwork) IpNetworkTest
			                                .newInstance(id));

			obj.setStringNotation("IpV6Address-" + id);

			obj.setIsPlaceholder(true);

			obj.setManagedSystemName("IpV6Address-" + id);

			obj
			                .setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
			                                .newInstance(id));

			obj.setOslcChangeRegistrationTime(id + 749038541);

			obj.setOslcRegistrationTime(id + 749038541);

			Role _roles[] = new Role[1];
			_roles[0] = ((Role)(RoleTest.newInstance(id)));
			obj.setRoles(_roles);

			ServiceInstance _serviceInstances[] = new ServiceInstance[1];
			_serviceInstances[0] = ((ServiceInstance)(ServiceInstanceTest.newInstance(id)));
			obj.setServiceInstances(_serviceInstances);

			obj.setCDMSource("IpV6Address-" + id);

			obj.setXA(null);

			obj.setXD(null);

			obj.setAddressScope("IpV6Address-" + id);

			obj.setAdminState(id + 749038541);

			obj.setBidiFlag(id + 749038541);

			obj.setBidiFormat("IpV6Address-" + id);

			obj.setCmdbSource(null);

			obj.setContextIp("IpV6Address-" + id);

			obj.setDescription("IpV6Address-" + id);

			obj.setGuid(null);

			obj.setHierarchyDomain("IpV6Address-" + id);

			obj.setHierarchyType("IpV6Address-" + id);

			obj.setLabel("IpV6Address-" + id);

			obj.setLastStoredTime(id + 749038541);

			obj.setLocationTag("IpV6Address-" + id);

			obj.setSourceToken("IpV6Address-" + id);

		}
		catch (Exception ex)
		{
			// A failure is printed and swallowed, so the cached address keeps only the attributes
			// set before it.
			ex.printStackTrace();
		}
	}
}
