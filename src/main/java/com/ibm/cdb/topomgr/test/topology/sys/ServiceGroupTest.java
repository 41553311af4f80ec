/*
 * Builds and caches one ServiceGroup fixture per integer index. It creates the object through
 * ModelFactory, registers it both here and with ITSystemTest, then populates it in init. Related
 * objects come from other fixture classes at the same index. Because the group is registered
 * before init, its child and parent group lists both point back to the group itself. The static
 * map is shared by every caller in the process.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.model.topology.sys.ServiceGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.HashMap;
import java.util.Map;

public class ServiceGroupTest extends ITSystemTest
{
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int i,ServiceGroup instance)
	{
		instanceMap_.put(new Integer(i),instance);
		// Passes the same object up to ITSystemTest under the same index, so the group is also
		// visible in the parent fixture registry.
		ITSystemTest.addInstance(i,instance);
	}
	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}
	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(ServiceGroup.class);
			// Must precede init: init asks newInstance for this index, and without the cached
			// entry it would recurse without end.
			addInstance(i,(ServiceGroup) obj);
			init((ServiceGroup)obj,i);
		}
		return obj;
	}
	public void clearInstanceMap()
	{
		// Replaces only this class's map; the ITSystemTest registration made by addInstance is
		// left in place.
		instanceMap_ = new HashMap(13);
	}
	protected static void init(ServiceGroup obj , int i)
	{
		// Any exception is printed and swallowed, so the cached group may be left only partly
		// filled.
		try
		{
			// obj is already registered, so newInstance(i) yields obj itself here
			com.seldelor.platform.model.topology.sys.ServiceGroup[] _childGroups = new com.seldelor.platform.model.topology.sys.ServiceGroup[1];
			_childGroups[0]=(ServiceGroup) newInstance(i);
			obj.setChildGroups(_childGroups);
			com.seldelor.platform.model.topology.sys.ServiceGroup[] _parentGroups = new com.seldelor.platform.model.topology.sys.ServiceGroup[1];
			// Same cached object again, so the group is both its own parent and its own child.
			_parentGroups[0]=(ServiceGroup) newInstance(i);
			obj.setParentGroups(_parentGroups);
			obj.setURL("ServiceGroup-"+i);
			com.seldelor.platform.model.ModelObject[] _components = new com.seldelor.platform.model.ModelObject[1];
			// Each of the three ModelObjectImpl objects built in init is new, but all use the same
			// Guid literal, so components, group members and context object carry equal ids.
			_components[0]=new ModelObjectImpl( new Guid("12345678123456781234567812345678"));
			obj.setComponents(_components);
			obj.setContact("ServiceGroup-"+i);
			// addInstance has already handed this group to ITSystemTest.addInstance under index i
			// before this lookup.
			obj.setContainingSystem((ITSystem) ITSystemTest.newInstance(i));
			obj.setDynamicInfrastructure(true);
			obj.setMigrationTargetGuid(null);
			obj.setBackwardCompatible(true);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0]=(BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			// The same index is used for both the containing group and the single sub-group below.
			obj.setContainingGroup((SGroup) SGroupTest.newInstance(i));
			com.seldelor.platform.model.ModelObject[] _groupMembers = new com.seldelor.platform.model.ModelObject[1];
			_groupMembers[0]=new ModelObjectImpl( new Guid("12345678123456781234567812345678"));
			obj.setGroupMembers(_groupMembers);
			obj.setName("ServiceGroup-"+i);
			SGroup[] _subGroups = new SGroup[1];
			_subGroups[0]=(SGroup) SGroupTest.newInstance(i);
			obj.setSubGroups(_subGroups);
			obj.setOpenId(null);
			ModelObject _contextObject= new ModelObjectImpl( new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("ServiceGroup-"+i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			// Numbers are i + 502168810 in int arithmetic; i = 2 gives 502168812, and any i above
			// 1645314837 wraps negative.
			obj.setOslcChangeRegistrationTime(i+502168810);
			obj.setOslcRegistrationTime(i+502168810);
			Role[] _roles = new Role[1];
			_roles[0]=(Role) RoleTest.newInstance(i);
			obj.setRoles(_roles);
			com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
			_serviceInstances[0]=(ServiceInstance) ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("ServiceGroup-"+i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("ServiceGroup-"+i);
			obj.setAdminState(i+502168810);
			obj.setBidiFlag(i+502168810);
			obj.setBidiFormat("ServiceGroup-"+i);
			obj.setCmdbSource(null);
			obj.setContextIp("ServiceGroup-"+i);
			obj.setDescription("ServiceGroup-"+i);
			obj.setGuid(null);
			obj.setHierarchyDomain("ServiceGroup-"+i);
			obj.setHierarchyType("ServiceGroup-"+i);
			obj.setLabel("ServiceGroup-"+i);
			obj.setLastStoredTime(i+502168810);
			obj.setLocationTag("ServiceGroup-"+i);
			obj.setSourceToken("ServiceGroup-"+i);
			obj.setCICategory("ServiceGroup-"+i);
			obj.setCIRole(i+502168810);
			obj.setAssetID("ServiceGroup-"+i);
			obj.setAssetTag("ServiceGroup-"+i);
			obj.setConfigLastUpdate("ServiceGroup-"+i);
			obj.setGeneralCIRole("ServiceGroup-"+i);
			obj.setLastAuditState(i+502168810);
			obj.setLastAuditTime(i+502168810);
			obj.setLastLifecycleStateTime(i+502168810);
			obj.setLifecycleState(i+502168810);
			obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
