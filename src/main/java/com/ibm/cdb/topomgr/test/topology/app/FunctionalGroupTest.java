/*
 * Builds cached FunctionalGroup fixtures by integer index, populated with index-derived values and
 * same-index fixtures of related types. newInstance returns a cached object, or else creates one
 * via ModelFactory, registers it in this map and in SGroupTest's map, and then runs init. Because
 * registration with SGroupTest comes first, the group under construction is already in
 * SGroupTest's map while init requests SGroup fixtures for the same index. clearInstanceMap
 * replaces only this class's map.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.HashMap;
import java.util.Map;

/** FunctionalGroupTest implementation.
 */
public class FunctionalGroupTest extends SGroupTest
{
    /**
     * Static cache from boxed index to FunctionalGroup, shared by all callers; one entry per
     * index.
     */
    private static Map instanceMap_ =
            new HashMap(13);

    /** Add an instance to instance map.
     */
    public static void addInstance(int i, FunctionalGroup instance)
    {
        instanceMap_.put(new Integer(i), instance);
        // Registering with SGroupTest as well makes this group visible to lookups by index through
        // that parent.
        SGroupTest.addInstance(i, instance);
    }

    /** Get an instance from instance map.
     */
    public static Object getInstance(int i)
    {
        return instanceMap_.get(new Integer(i));
    }

    /** Create a new (initialized) instance.
     */
    public static Object newInstance(int i)
    {
        Object obj = getInstance(i);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(FunctionalGroup.class);
            // Stored before init, so nested fixtures that request this index during init receive
            // this object and do not recurse into a new creation.
            addInstance(i, (FunctionalGroup)obj);
            init((FunctionalGroup)obj, i);
        }
        return obj;
    }

    /** Clear the instance map.
     */
    public void clearInstanceMap()
    {
		// Replaces the static map for every caller; the entry placed in SGroupTest's map stays.
		instanceMap_ = new HashMap(13);
    }

    protected static void init(FunctionalGroup obj, int i)
    {

        try
        {
          // The owning application is the same-index fixture from ApplicationTest.
          obj.setApp((Application)ApplicationTest.newInstance(i));
          obj.setGroupName("FunctionalGroup-" + i);
          obj.setMemberType("FunctionalGroup-" + i);
          obj.setActive(true);
          ModelObject[] members = new ModelObject[1];
          // The single member is a new ModelObjectImpl carrying a fixed Guid; the same Guid is
          // used for every index and for the group members and context object below.
          members[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
          obj.setMembers(members);
          obj.setMigrationTargetGuid(null);
          obj.setBackwardCompatible(true);
        BizAppDescriptor[] bizAppDescriptors = new BizAppDescriptor[1];
        bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
        obj.setBizAppDescriptors(bizAppDescriptors);
          // Asks SGroupTest for index i, under which this group was already registered in
          // addInstance.
          obj.setContainingGroup((SGroup)SGroupTest.newInstance(i));
          ModelObject[] groupMembers = new ModelObject[1];
          groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
          obj.setGroupMembers(groupMembers);
          obj.setName("FunctionalGroup-" + i);
        // A single-element sub-group array, also taken from SGroupTest with the same index.
        SGroup[] subGroups = new SGroup[1];
        subGroups[0] = (SGroup)SGroupTest.newInstance(i);
        obj.setSubGroups(subGroups);
          obj.setOpenId(null);
          ModelObject contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
          obj.setContextObject(contextObject);
          obj.setScopedId(null);
          obj.setIsPlaceholder(true);
          obj.setManagedSystemName("FunctionalGroup-" + i);
          obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
          // Numeric fields use i minus a fixed offset in int arithmetic, so index 0 gives
          // -1607492068. Any index below -539991580 wraps around to a positive value.
          obj.setOslcChangeRegistrationTime(i-1607492068);
          obj.setOslcRegistrationTime(i-1607492068);
        Role[] roles = new Role[1];
        roles[0] = (Role)RoleTest.newInstance(i);
        obj.setRoles(roles);
        ServiceInstance[] serviceInstances = new ServiceInstance[1];
        serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(serviceInstances);
          obj.setCDMSource("FunctionalGroup-" + i);
          obj.setXA(null);
          obj.setXD(null);
          obj.setAddressScope("FunctionalGroup-" + i);
          obj.setAdminState(i-1607492068);
          obj.setBidiFlag(i-1607492068);
          obj.setBidiFormat("FunctionalGroup-" + i);
          obj.setCmdbSource(null);
          obj.setContextIp("FunctionalGroup-" + i);
          obj.setDescription("FunctionalGroup-" + i);
          obj.setGuid(null);
          obj.setHierarchyDomain("FunctionalGroup-" + i);
          obj.setHierarchyType("FunctionalGroup-" + i);
          obj.setLabel("FunctionalGroup-" + i);
          obj.setLastStoredTime(i-1607492068);
          obj.setLocationTag("FunctionalGroup-" + i);
          obj.setSourceToken("FunctionalGroup-" + i);
    }
    catch (Exception ex)
    {
        // An exception from any setter or nested fixture stops the remaining assignments and is
        // only printed. The partly filled group stays in both maps.
        ex.printStackTrace();
    }
    }
}
