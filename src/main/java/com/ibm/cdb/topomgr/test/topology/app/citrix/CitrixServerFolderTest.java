/*
 * Builds test fixtures of CitrixServerFolder keyed by an integer index, caching one object per
 * index so that repeated requests and cyclic references share it. newInstance looks the index up;
 * on a miss it creates the object through ModelFactory, registers it here and in
 * CitrixFolderTest's registry, then fills its attributes in init. Related objects come from the
 * other fixture classes' newInstance with the same index, so one index wires up a whole graph of
 * fixtures. Registering before init is what lets a cycle that leads back to this folder end at the
 * cached object.
 */
package com.ibm.cdb.topomgr.test.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixFolder;
import com.seldelor.platform.model.topology.app.citrix.CitrixServer;
import com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder;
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

/**
 * The class to create the instance of CitrixServerFolder from relations and
 * return the instance to the caller
 */

public class CitrixServerFolderTest extends CitrixFolderTest
{

/**
 * Index-to-fixture cache for this class; keys are boxed ints, so equal indexes hit the same entry.
 */
private static Map instanceMap_ = new HashMap(13);


/**
 * Registers the fixture under index i here and in the superclass registry, so a lookup through
 * CitrixFolderTest finds the same object; reusing an index replaces the earlier entry in this map.
 */
public static void addInstance(int i, CitrixServerFolder instance)
{
instanceMap_.put(new Integer(i), instance);
CitrixFolderTest.addInstance(i, instance);
}


/**
 * Only reads the cache: returns null when nothing was registered for i and never creates an
 * object.
 */
public static Object getInstance(int i)
{
return instanceMap_.get(new Integer(i));
}

public  static Object newInstance(int i)
{

Object obj = getInstance(i);

// Only a miss builds an object; a hit returns the cached one untouched, even if its init stopped
// early.
if ( obj == null )
{
obj = ModelFactory.newInstance(CitrixServerFolder.class);
// Registration must come before init, because init asks CitrixServerTest for server i, whose init
// asks this class for folder i again; since the half-built folder is already cached, that nested
// call returns it instead of recursing without end.
addInstance(i, (CitrixServerFolder) obj);
init((CitrixServerFolder) obj, i);
}

return obj;
}

@Override
public void clearInstanceMap()
{
// Swaps in an empty map, dropping only this class's entries; what addInstance put into
// CitrixFolderTest's registry is not touched here.
instanceMap_ = new HashMap(13);
}

/**
 * Initialize attributes of CitrixServerFolder instance
 */
protected static void init(CitrixServerFolder obj, int i )
{

// All setters share one try, so the first exception skips every remaining attribute and the object
// stays cached with only what was set before it.
try
{
{
obj.setFarm((CitrixFarm) CitrixFarmTest.newInstance(i));
}

{
CitrixServer _servers[] = new CitrixServer[1];
_servers[0] = (CitrixServer)
CitrixServerTest.newInstance(i);
obj.setServers(_servers);
}

{
// String attributes take the class prefix plus the index, e.g. i = 3 gives "CitrixServerFolder-3".
obj.setFolderDN("CitrixServerFolder-" + i);
}

{
obj.setFolderName("CitrixServerFolder-" + i);
}

{
CitrixFolder _folders[] = new CitrixFolder[1];
_folders[0] = (CitrixFolder) CitrixFolderTest.newInstance(i);
obj.setFolders(_folders);
}

try
{
// The parent is assigned only when none is set yet; a parent that is already present is kept.
obj.getParent(); // throws if no parent is set yet
}
catch(AttributeNotSetException ex)
{
CitrixFolder pObj = (CitrixFolder) CitrixFolderTest.newInstance(i);
obj.setParent(pObj);
}
{
obj.setMemberType("CitrixServerFolder-" + i);
}

{
obj.setActive(true);
}

{
ModelObject _members[] = new ModelObject[1];
com.seldelor.platform.model.Guid guid;
// Members hold a bare ModelObjectImpl around a fixed Guid rather than a fixture, so this value
// does not vary with i; the group members and the context object use the same Guid text.
guid = new Guid("12345678123456781234567812345678");
_members[0] = new ModelObjectImpl(guid);
obj.setMembers(_members);
}

{
// Set to null
obj.setMigrationTargetGuid(null);
}
{
obj.setBackwardCompatible(true);
}

{
BizAppDescriptor _bizAppDescriptors[] = new BizAppDescriptor[1];
_bizAppDescriptors[0] = (BizAppDescriptor)
BizAppDescriptorTest.newInstance(i);
obj.setBizAppDescriptors(_bizAppDescriptors);
}

{
obj.setContainingGroup((SGroup) SGroupTest.newInstance(i));
}


{
    ModelObject _groupMembers[] = new ModelObject[1];
      com.seldelor.platform.model.Guid guid;
       guid=new Guid("12345678123456781234567812345678");
       _groupMembers[0] = new ModelObjectImpl( guid);obj.setGroupMembers(_groupMembers);
    }



{
obj.setName("CitrixServerFolder-" + i);
}

{
SGroup _subGroups[] = new SGroup[1];
_subGroups[0] = (SGroup) SGroupTest.newInstance(i);
obj.setSubGroups(_subGroups);
}

{
// Set to null
obj.setOpenId(null);
}


{
	com.seldelor.platform.model.Guid guid=new Guid("12345678123456781234567812345678");
	ModelObject _contextObject = new ModelObjectImpl(guid);
    obj.setContextObject(_contextObject);
}

{
// Set to null
obj.setScopedId(null);
}
{
obj.setIsPlaceholder(true);
}

{
obj.setManagedSystemName("CitrixServerFolder-" + i);
}

{
obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
}

{
// Numeric attributes are the index minus a fixed offset, e.g. i = 1 gives -1740856603; every
// int-valued setter in this method uses the same expression.
obj.setOslcChangeRegistrationTime(i - 1740856604);
}

{
obj.setOslcRegistrationTime(i - 1740856604);
}

{
Role _roles[] = new Role[1];
_roles[0] = (Role) RoleTest.newInstance(i);
obj.setRoles(_roles);
}

{
ServiceInstance _serviceInstances[] = new ServiceInstance[1];
_serviceInstances[0] = (ServiceInstance)
ServiceInstanceTest.newInstance(i);
obj.setServiceInstances(_serviceInstances);
}

{
obj.setCDMSource("CitrixServerFolder-" + i);
}

{
// Set to null
obj.setXA(null);
}

{
// Set to null
obj.setXD(null);
}

{
obj.setAddressScope("CitrixServerFolder-" + i);
}

{
obj.setAdminState(i - 1740856604);
}

{
obj.setBidiFlag(i - 1740856604);
}

{
obj.setBidiFormat("CitrixServerFolder-" + i);
}

{
// Set to null
obj.setCmdbSource(null);
}

{
obj.setContextIp("CitrixServerFolder-" + i);
}

{
obj.setDescription("CitrixServerFolder-" + i);
}

{
// Set to null
obj.setGuid(null);
}

{
obj.setHierarchyDomain("CitrixServerFolder-" + i);
}

{
obj.setHierarchyType("CitrixServerFolder-" + i);
}

{
obj.setLabel("CitrixServerFolder-" + i);
}

{
obj.setLastStoredTime(i - 1740856604);
}

{
obj.setLocationTag("CitrixServerFolder-" + i);
}

{
obj.setSourceToken("CitrixServerFolder-" + i);
}

}
catch (Exception ex)
{
// Failures are printed, not rethrown, so newInstance still returns the object to its caller.
ex.printStackTrace();
} // catch

} // init

} // CitrixServerFolderTest
