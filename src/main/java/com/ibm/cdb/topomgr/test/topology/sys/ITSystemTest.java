/*
 * Builds and caches ITSystem fixtures for topology model tests, one per integer index, in the same
 * way GenericSwitchTest does. newInstance checks a static map. On a miss it creates the object
 * with ModelFactory, registers it here and with SGroupTest, and then fills its attributes from the
 * index in init.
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
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.HashMap;
import java.util.Map;

public class ITSystemTest
extends SGroupTest
{
    /**
     * Per-class cache keyed by boxed index, replaced wholesale by clearInstanceMap.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Also registers obj with SGroupTest under the same ix, so it is recorded in that registry as
     * well.
     */
    public static void addInstance(int ix, ITSystem obj)
    {
        instanceMap_.put(new Integer(ix), obj);
        SGroupTest.addInstance(ix, obj);
    }

    public static Object getInstance(int ix)
    {
        return instanceMap_.get(new Integer(ix));
    }

    public static Object newInstance(int ix)
    {
        Object obj = getInstance(ix);
        if(obj==null)
        {
            obj = ModelFactory.newInstance(ITSystem.class);
            // Caching before init matters directly here: init asks ITSystemTest.newInstance(ix)
            // for the containing system, and that call finds this object in the map instead of
            // recursing.
            addInstance(ix, (ITSystem)obj);
            init((ITSystem)obj, ix);
        }
        return(obj);
    }

    /**
     * Resets only this class's map; the SGroupTest entries added through addInstance stay.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

	/**
	 * Numbers are -1891460294+ix and text is "ITSystem-"+ix, so ix=2 gives -1891460292 and
	 * "ITSystem-2". The int sum wraps to a large positive value once ix drops below -256023354.
	 */
	protected static void init(ITSystem obj, int ix)
	{
		try
		{
			obj.setURL("ITSystem-"+ix);
			ModelObject[] t_components = new ModelObject[1];
			// Components and group members each hold one new ModelObjectImpl built from the same
			// fixed Guid literal.
			t_components[0]=new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setComponents(t_components);
			obj.setContact("ITSystem-"+ix);
			// Because obj is already cached under ix, this returns obj itself, so each fixture is
			// its own containing system.
			ITSystem t_containingSystem = (ITSystem)ITSystemTest.newInstance(ix);
			obj.setContainingSystem(t_containingSystem);
			obj.setDynamicInfrastructure(true);
			obj.setMigrationTargetGuid(null);
			obj.setBackwardCompatible(true);
			BizAppDescriptor[] t_bizAppDescriptors = new BizAppDescriptor[1];
			t_bizAppDescriptors[0]=(BizAppDescriptor)BizAppDescriptorTest.newInstance(ix);
			obj.setBizAppDescriptors(t_bizAppDescriptors);
			// The containing group and the single subgroup both come from SGroupTest.newInstance
			// with this ix.
			SGroup t_containingGroup = (SGroup)SGroupTest.newInstance(ix);
			obj.setContainingGroup(t_containingGroup);
			ModelObject[] t_groupMembers = new ModelObject[1];
			t_groupMembers[0]=new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setGroupMembers(t_groupMembers);
			obj.setName("ITSystem-"+ix);
			SGroup[] t_subGroups = new SGroup[1];
			t_subGroups[0]=(SGroup)SGroupTest.newInstance(ix);
			obj.setSubGroups(t_subGroups);
			obj.setOpenId(null);
			ModelObject t_contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(t_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("ITSystem-"+ix);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(ix));
			obj.setOslcChangeRegistrationTime(-1891460294+ix);
			obj.setOslcRegistrationTime(-1891460294+ix);
			Role[] t_roles = new Role[1];
			t_roles[0]=(Role)RoleTest.newInstance(ix);
			obj.setRoles(t_roles);
			ServiceInstance[] t_serviceInstances = new ServiceInstance[1];
			t_serviceInstances[0]=(ServiceInstance)ServiceInstanceTest.newInstance(ix);
			obj.setServiceInstances(t_serviceInstances);
			obj.setCDMSource("ITSystem-"+ix);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("ITSystem-"+ix);
			obj.setAdminState(-1891460294+ix);
			obj.setBidiFlag(-1891460294+ix);
			obj.setBidiFormat("ITSystem-"+ix);
			obj.setCmdbSource(null);
			obj.setContextIp("ITSystem-"+ix);
			obj.setDescription("ITSystem-"+ix);
			obj.setGuid(null);
			obj.setHierarchyDomain("ITSystem-"+ix);
			obj.setHierarchyType("ITSystem-"+ix);
			obj.setLabel("ITSystem-"+ix);
			obj.setLastStoredTime(-1891460294+ix);
			obj.setLocationTag("ITSystem-"+ix);
			obj.setSourceToken("ITSystem-"+ix);
			obj.setCICategory("ITSystem-"+ix);
			obj.setCIRole(-1891460294+ix);
			obj.setAssetID("ITSystem-"+ix);
			obj.setAssetTag("ITSystem-"+ix);
			obj.setConfigLastUpdate("ITSystem-"+ix);
			obj.setGeneralCIRole("ITSystem-"+ix);
			obj.setLastAuditState(-1891460294+ix);
			obj.setLastAuditTime(-1891460294+ix);
			obj.setLastLifecycleStateTime(-1891460294+ix);
			obj.setLifecycleState(-1891460294+ix);
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(ix));
		}
		catch(Exception e)
		{
			// Failures are printed and swallowed. The object stays cached with only the attributes
			// set before the failing call.
			e.printStackTrace();
		}
	}
}
