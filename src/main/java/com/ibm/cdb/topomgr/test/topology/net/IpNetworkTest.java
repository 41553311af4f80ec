/*
 * Builds and caches one IpNetwork test object per integer id, setting its attributes from the id
 * and its relationships from other test factories called with the same id. newInstance registers
 * the new object here and through SLogicalGroupTest.addInstance before init runs. Because of that
 * order, a request for the same id during init returns the object being built, and that includes
 * the network's own parentNetwork. Some relationships are plain ModelObjectImpl objects built from
 * a fixed Guid string rather than objects from a factory.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides a factory for creating instances of model class IpNetwork, with
 * fully initialized attributes and relationship to other top level classes.
 */
public class IpNetworkTest extends SLogicalGroupTest
{
	/**
	 * Static cache from boxed id to IpNetwork that lives until clearInstanceMap assigns a fresh
	 * map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int id, IpNetwork obj)
	{
		instanceMap_.put(new Integer(id), obj);
		SLogicalGroupTest.addInstance(id, obj);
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
			ret = ModelFactory.newInstance(IpNetwork.class);
			// Registration comes before init so that recursive requests for this id stop at the
			// cache.
			addInstance(id, (IpNetwork) ret);
			init((IpNetwork) ret, id);
		}
		return ret;
	}

	@Override
	public void clearInstanceMap()
	{
		// Only this class's map is replaced, and the parent factory's map is left as it is.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(IpNetwork obj, int id)
	{
		try
		{
			obj.setAddressSpace("IpNetwork-" + id);

			obj.setBroadcastAddress("IpNetwork-" + id);

			obj.setNetmask("IpNetwork-" + id);

			// obj is already cached under this id, so the call returns obj itself and the network
			// becomes its own parent. If newInstance ran init before addInstance, this call would
			// recurse without end.
			obj.setParentNetwork((IpNetwork) IpNetworkTest.newInstance(id));

			// For id 5 the prefix length is 5 - 1960756505 = -1960756500, and ids below -186727143
			// wrap around in the int subtraction.
			obj.setPrefixLength(id - 1960756505);

			obj.setSubnetAddress("IpNetwork-" + id);

			obj.setSubnetId("IpNetwork-" + id);

			obj.setType("IpNetwork-" + id);

			SDeployableComponent _deployedComponents[] = new SDeployableComponent[1];
			_deployedComponents[0] = ((SDeployableComponent)(SDeployableComponentTest.newInstance(id)));
			obj.setDeployedComponents(_deployedComponents);

			// Each ModelObjectImpl here is a new object built from the same Guid literal.
			// groupController, the single group member and contextObject are therefore three
			// distinct objects with matching Guid text.
			ModelObject _groupController = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setGroupController(_groupController);

			obj.setBackwardCompatible(true);

			BizAppDescriptor _bizAppDescriptors[] = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = ((BizAppDescriptor)(BizAppDescriptorTest.newInstance(id)));
			obj.setBizAppDescriptors(_bizAppDescriptors);

			// containingGroup and the single subGroups entry are both requested from SGroupTest
			// with the same id.
			obj.setContainingGroup((SGroup) SGroupTest.newInstance(id));

			ModelObject _groupMembers[] = new ModelObject[1];
			_groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setGroupMembers(_groupMembers);

			obj.setName("IpNetwork-" + id);

			SGroup _subGroups[] = new SGroup[1];
			_subGroups[0] = ((SGroup)(SGroupTest.newInstance(id)));
			obj.setSubGroups(_subGroups);

			// openId, scopedId, XA, XD, cmdbSource and guid are set to null explicitly.
			obj.setOpenId(null);

			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);

			obj.setScopedId(null);

			obj.setIsPlaceholder(true);

			obj.setManagedSystemName("IpNetwork-" + id);

			obj
			                .setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
			                                .newInstance(id));

			obj.setOslcChangeRegistrationTime(id - 1960756505);

			obj.setOslcRegistrationTime(id - 1960756505);

			Role _roles[] = new Role[1];
			_roles[0] = ((Role)(RoleTest.newInstance(id)));
			obj.setRoles(_roles);

			ServiceInstance _serviceInstances[] = new ServiceInstance[1];
			_serviceInstances[0] = ((ServiceInstance)(ServiceInstanceTest.newInstance(id)));
			obj.setServiceInstances(_serviceInstances);

			obj.setCDMSource("IpNetwork-" + id);

			obj.setXA(null);

			obj.setXD(null);

			obj.setAddressScope("IpNetwork-" + id);

			obj.setAdminState(id - 1960756505);

			obj.setBidiFlag(id - 1960756505);

			obj.setBidiFormat("IpNetwork-" + id);

			obj.setCmdbSource(null);

			obj.setContextIp("IpNetwork-" + id);

			obj.setDescription("IpNetwork-" + id);

			obj.setGuid(null);

			obj.setHierarchyDomain("IpNetwork-" + id);

			obj.setHierarchyType("IpNetwork-" + id);

			obj.setLabel("IpNetwork-" + id);

			obj.setLastStoredTime(id - 1960756505);

			obj.setLocationTag("IpNetwork-" + id);

			obj.setSourceToken("IpNetwork-" + id);

		}
		catch (Exception ex)
		{
			// A failing setter ends init early, and the object stays cached with whatever was set
			// before the exception.
			ex.printStackTrace();
		}
	}
}
