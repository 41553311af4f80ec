/*
 * Builds and caches one populated HACMPCluster test fixture for each integer seed. It uses the
 * same pattern of a static seed map, registration before init, and nested fixtures created with
 * the same seed. addInstance also hands each cluster to SGroupTest, and init later asks SGroupTest
 * for groups with that same seed. The order of those two steps therefore affects which group
 * objects the cluster ends up linked to.
 */
package com.ibm.cdb.topomgr.test.topology.app.hacmp;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.hacmp.HACMPCluster;
import com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetwork;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
import com.seldelor.platform.model.topology.app.hacmp.HACMPResourceGroup;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends SGroupTest, so a cluster fixture is also offered as a group fixture through
 * SGroupTest.addInstance.
 */
public class HACMPClusterTest extends SGroupTest
{
  /**
   * Cache for this class only, keyed by boxed seed; clearInstanceMap replaces it as a whole.
   */
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int seed, HACMPCluster instance)
  {
    instanceMap_.put(new Integer(seed), instance);
    SGroupTest.addInstance(seed, instance);
  }

  public static Object getInstance(int seed)
  {
    return (instanceMap_.get(new Integer(seed)));
  }

  public static Object newInstance(int seed)
  {
    Object obj = getInstance(seed);
    if (obj == null)
    {
      obj = ModelFactory.newInstance(HACMPCluster.class);
      // Caching before init lets a nested fixture that asks for this type with the same seed get
      // this object rather than trigger a second build.
      addInstance(seed, (HACMPCluster) obj);
      init((HACMPCluster) obj, seed);
    }
    return obj;
  }

  /**
   * Swaps in a new empty map for this class only; the entries passed to SGroupTest.addInstance
   * stay there.
   */
  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  protected static void init (HACMPCluster obj, int i)
  {
    try
    {
    // Integer attributes are the seed minus a fixed offset; seed 5 gives 5 - 1922591827 =
    // -1922591822. Seeds below -224891821 make the int subtraction wrap to a large positive value.
    obj.setClusterID(i - 1922591827);
    ComputerSystem []_computerSystems = new ComputerSystem[1]; 
    _computerSystems[0] = (ComputerSystem)ComputerSystemTest.newInstance(i);
    obj.setComputerSystems(_computerSystems);
    obj.setConnAuthMode(i - 1922591827);
    HACMPClusterHeartbeatNetwork []_heartbeatNetworks = new HACMPClusterHeartbeatNetwork[1]; 
    _heartbeatNetworks[0] = (HACMPClusterHeartbeatNetwork)HACMPClusterHeartbeatNetworkTest.newInstance(i);
    obj.setHeartbeatNetworks(_heartbeatNetworks);
    obj.setMessageAuthMode("HACMPCluster-" + i);
    obj.setMessageEncryption("HACMPCluster-" + i);
    HACMPNode []_nodes = new HACMPNode[1]; 
    _nodes[0] = (HACMPNode)HACMPNodeTest.newInstance(i);
    obj.setNodes(_nodes);
    HACMPResourceGroup []_resourceGroups = new HACMPResourceGroup[1]; 
    _resourceGroups[0] = (HACMPResourceGroup)HACMPResourceGroupTest.newInstance(i);
    obj.setResourceGroups(_resourceGroups);
    obj.setState(i - 1922591827);
    obj.setSubState(i - 1922591827);
    obj.setUsePersistentLabel(true);
    obj.setMemberType("HACMPCluster-" + i);
    obj.setActive(true);
    // Members and group members each hold one bare ModelObjectImpl built from a fixed GUID string,
    // so they carry the same GUID for every seed rather than fixtures of another class.
    ModelObject []_members = new ModelObject[1];
    _members[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
    obj.setMembers(_members);
    obj.setMigrationTargetGuid(null);
    obj.setBackwardCompatible(true);
    BizAppDescriptor []_bizAppDescriptors = new BizAppDescriptor[1]; 
    _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
    obj.setBizAppDescriptors(_bizAppDescriptors);
    // addInstance has already passed this cluster to SGroupTest.addInstance under seed i. If
    // SGroupTest answers from that cache, the containing group here, and the sub-group below, can
    // be this cluster itself.
    obj.setContainingGroup((SGroup)SGroupTest.newInstance(i));
    ModelObject []_groupMembers = new ModelObject[1];
    _groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
    obj.setGroupMembers(_groupMembers);
    // Text attributes share one pattern; seed 5 gives "HACMPCluster-5".
    obj.setName("HACMPCluster-" + i);
    SGroup []_subGroups = new SGroup[1]; 
    _subGroups[0] = (SGroup)SGroupTest.newInstance(i);
    obj.setSubGroups(_subGroups);
    obj.setOpenId(null);
    ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
    obj.setContextObject(_contextObject);
    obj.setScopedId(null);
    obj.setIsPlaceholder(true);
    obj.setManagedSystemName("HACMPCluster-" + i);
    obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
    obj.setOslcChangeRegistrationTime(i - 1922591827);
    obj.setOslcRegistrationTime(i - 1922591827);
    Role []_roles = new Role[1]; 
    _roles[0] = (Role)RoleTest.newInstance(i);
    obj.setRoles(_roles);
    ServiceInstance []_serviceInstances = new ServiceInstance[1]; 
    _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
    obj.setServiceInstances(_serviceInstances);
    obj.setCDMSource("HACMPCluster-" + i);
    obj.setXA(null);
    obj.setXD(null);
    obj.setAddressScope("HACMPCluster-" + i);
    obj.setAdminState(i - 1922591827);
    obj.setBidiFlag(i - 1922591827);
    obj.setBidiFormat("HACMPCluster-" + i);
    obj.setCmdbSource(null);
    obj.setContextIp("HACMPCluster-" + i);
    obj.setDescription("HACMPCluster-" + i);
    obj.setGuid(null);
    obj.setHierarchyDomain("HACMPCluster-" + i);
    obj.setHierarchyType("HACMPCluster-" + i);
    obj.setLabel("HACMPCluster-" + i);
    obj.setLastStoredTime(i - 1922591827);
    obj.setLocationTag("HACMPCluster-" + i);
    obj.setSourceToken("HACMPCluster-" + i);
    } 
    catch (Exception ex)
    {
      // An exception ends init early and is only printed; the partly set cluster remains cached
      // and is returned on later calls.
      ex.printStackTrace();
    } 
  }
}
