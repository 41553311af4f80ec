/*
 * Builds and caches SybaseDatabase test fixtures by integer index. addInstance records each new
 * object both here and in SDeployableComponentTest's map, so the same object also sits in that
 * cache for its index. newInstance returns the cached object, or creates one through ModelFactory,
 * registers it, then calls init. init sets scalar attributes from the index. It also links
 * one-element arrays of segment, table, threshold, user, descriptor, role and service-instance
 * fixtures built for the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseTable;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseThreshold;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseUser;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class SybaseDatabaseTest extends SDeployableComponentTest
{
  /**
   * Holds only the objects created here; the parent test class keeps its own map, which
   * addInstance also fills.
   */
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int i, SybaseDatabase instance)
  {
    instanceMap_.put(new Integer(i), instance);
    // After this call, SDeployableComponentTest's cache holds this same database object under
    // index i.
    SDeployableComponentTest.addInstance(i, instance);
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
      obj = ModelFactory.newInstance(SybaseDatabase.class);
      // Registered before init, so a newInstance(i) for this class reached during init finds this
      // object rather than creating another.
      addInstance(i, (SybaseDatabase)obj);
      init((SybaseDatabase)obj, i);
    }
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    // Only this class's map is replaced; the override does not call the superclass version, so
    // entries that addInstance put into SDeployableComponentTest's map are left as they are.
    instanceMap_ = new HashMap(13);
  }

  protected static void init(SybaseDatabase obj, int i)
  {
    // An exception from any setter is printed and swallowed; the cached object then keeps only the
    // attributes set before the failure.
    try {
      obj.setOptions("SybaseDatabase-" + i);
      obj.setOwner("SybaseDatabase-" + i);
      try
      {
        // getParent throws AttributeNotSetException when no parent is set; only then is the
        // SybaseServer fixture with the same index attached, so a parent set earlier survives.
        obj.getParent();
      }
      catch (AttributeNotSetException ex)
      {
        SybaseServer pObj = (SybaseServer)SybaseServerTest.newInstance(i);
        obj.setParent(pObj);
      }
      obj.setSchemasRawData("SybaseDatabase-" + i);
      {
        // Each collection attribute gets a one-element array holding the fixture with the same
        // index, e.g. i = 2 links segment 2, table 2 and so on.
        SybaseSegment[] _segments = new SybaseSegment[1];
        _segments[0] = (SybaseSegment)SybaseSegmentTest.newInstance(i);
        obj.setSegments(_segments);
      }
      // Numeric attributes use the index plus -33518350, e.g. i = 10 gives -33518340.
      obj.setSize(i + -33518350);
      {
        SybaseTable[] _tables = new SybaseTable[1];
        _tables[0] = (SybaseTable)SybaseTableTest.newInstance(i);
        obj.setTables(_tables);
      }
      {
        SybaseThreshold[] _thresholds = new SybaseThreshold[1];
        _thresholds[0] = (SybaseThreshold)SybaseThresholdTest.newInstance(i);
        obj.setThresholds(_thresholds);
      }
      {
        SybaseUser[] _users = new SybaseUser[1];
        _users[0] = (SybaseUser)SybaseUserTest.newInstance(i);
        obj.setUsers(_users);
      }
      {
        BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
        _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
        obj.setBizAppDescriptors(_bizAppDescriptors);
      }
      obj.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(i));
      obj.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(i));
      obj.setName("SybaseDatabase-" + i);
      obj.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(i));
      obj.setOpenId(null);
      // A new context object wrapping a fixed Guid string is built on every init call and is not
      // cached.
      ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      obj.setContextObject(_contextObject);
      obj.setScopedId(null);
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("SybaseDatabase-" + i);
      obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
      obj.setOslcChangeRegistrationTime(i + -33518350);
      obj.setOslcRegistrationTime(i + -33518350);
      {
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(i);
        obj.setRoles(_roles);
      }
      {
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(_serviceInstances);
      }
      obj.setCDMSource("SybaseDatabase-" + i);
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("SybaseDatabase-" + i);
      obj.setAdminState(i + -33518350);
      obj.setBidiFlag(i + -33518350);
      obj.setBidiFormat("SybaseDatabase-" + i);
      obj.setCmdbSource(null);
      obj.setContextIp("SybaseDatabase-" + i);
      obj.setDescription("SybaseDatabase-" + i);
      obj.setGuid(null);
      obj.setHierarchyDomain("SybaseDatabase-" + i);
      obj.setHierarchyType("SybaseDatabase-" + i);
      obj.setLabel("SybaseDatabase-" + i);
      obj.setLastStoredTime(i + -33518350);
      obj.setLocationTag("SybaseDatabase-" + i);
      obj.setSourceToken("SybaseDatabase-" + i);
      obj.setCICategory("SybaseDatabase-" + i);
      obj.setCIRole(i + -33518350);
      obj.setAssetID("SybaseDatabase-" + i);
      obj.setAssetTag("SybaseDatabase-" + i);
      obj.setConfigLastUpdate("SybaseDatabase-" + i);
      obj.setGeneralCIRole("SybaseDatabase-" + i);
      obj.setLastAuditState(i + -33518350);
      obj.setLastAuditTime(i + -33518350);
      obj.setLastLifecycleStateTime(i + -33518350);
      obj.setLifecycleState(i + -33518350);
      // Filled by the same OrganizationalEntityTest.newInstance(i) call used for the org entity
      // above.
      obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
