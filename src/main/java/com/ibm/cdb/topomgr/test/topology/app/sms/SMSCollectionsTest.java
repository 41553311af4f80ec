/*
 * Builds and caches SMSCollections test fixtures per integer seed, registering each one both in
 * its own map and in SGroupTest's map. newInstance creates the object through ModelFactory on a
 * cache miss, registers it, then runs init. init sets the collection, group and common attributes
 * from the seed. It also pulls advertisement, collection-client, hierarchy, business-application,
 * group, organization, role and service fixtures with the same seed. The advertisement and client
 * fixtures call back into this class, so the register-then-init order in newInstance is what ends
 * that cycle.
 */
package com.ibm.cdb.topomgr.test.topology.app.sms;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.model.topology.app.sms.SMSCollections;
import com.seldelor.platform.model.topology.app.sms.SMSHierarchy;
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
 * JUnit testcase for the generated class com.seldelor.platform.model.topology.app.sms.SMSCollections.
 */
public class SMSCollectionsTest extends SGroupTest {

  /**
   * Static seed-to-instance cache shared by every caller.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Associates a seed value with an instance
   */
  public static void addInstance(int seed, SMSCollections instance) {
      // Overwrites any earlier entry for this seed.
      instanceMap_.put(new Integer(seed), instance);

      // Also add this to the superclass map
      SGroupTest.addInstance(seed, instance);
  }

  /**
   * returns the instance associated with a given seed 
   */
  public static Object getInstance(int seed) {
      return instanceMap_.get(new Integer(seed));
  }

  /**
   * returns the instance associated with a given seed, creating and initializing it if needed.
   */
  public static Object newInstance(int seed) {
    Object obj = getInstance(seed);
    if (obj == null) {
      obj = ModelFactory.newInstance(SMSCollections.class);
      // Registering in both maps before init lets SMSAdvertizementsTest and
      // SMSCollectionClientsTest, whose init calls back here with the same seed, receive this
      // partly built object instead of recursing.
      addInstance(seed, (SMSCollections)obj);

      init((SMSCollections)obj, seed);
    }

    return obj;
  }

  /**
   * Replaces only this class's map; the same objects remain in SGroupTest's map.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  /**
   * Strings are "SMSCollections-" plus the seed, and numbers are the seed plus 1221836444, e.g.
   * seed 10 gives 1221836454. The int sum wraps for seeds above 925647203.
   */
  protected static void init(SMSCollections obj, int seed) {
    try {
          
            // If this init was reached from SMSAdvertizementsTest.newInstance for the same seed,
            // this call returns that cached advertisement.
            obj.setSMSAdvertisement((SMSAdvertizements)SMSAdvertizementsTest.newInstance(seed));
      SMSCollectionClients[] _SMSCollectionClients = new SMSCollectionClients[1];
      // Reached from SMSCollectionClientsTest with the same seed, this call likewise returns the
      // already cached client.
      _SMSCollectionClients[0] = (SMSCollectionClients)SMSCollectionClientsTest.newInstance(seed);
      obj.setSMSCollectionClients(_SMSCollectionClients);
              
            obj.setSMSHierarchy((SMSHierarchy)SMSHierarchyTest.newInstance(seed));
            obj.setComment("SMSCollections-"+seed);
            obj.setCurrentStatus(seed+1221836444);
            obj.setLastChangeTime(seed+1221836444);
            obj.setLastMemberChangeTime(seed+1221836444);
            obj.setLastRefreshTime(seed+1221836444);
            obj.setMemberClassName("SMSCollections-"+seed);
            obj.setOwnedByThisSite(true);
            obj.setRefreshSchedule("SMSCollections-"+seed);
            obj.setRefreshType(seed+1221836444);
            // Every boolean attribute here is true.
            obj.setReplicateToSubSities(true);
            
            
            obj.setDefinition("SMSCollections-"+seed);
            obj.setActive(true);
      ModelObject[] _members = new ModelObject[1];
      // Members are bare ModelObjectImpl stubs built from one fixed Guid string, identical for
      // every seed, rather than seeded fixtures.
      _members[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      obj.setMembers(_members);
              
      // The migration target is left null instead of being derived from the seed.
      obj.setMigrationTargetGuid(null);
      obj.setBackwardCompatible(true);
      BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
      _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(seed);
      obj.setBizAppDescriptors(_bizAppDescriptors);
      
            
            
            // SGroupTest's map already holds this object under the same seed, placed there by
            // addInstance before init ran.
            obj.setContainingGroup((SGroup)SGroupTest.newInstance(seed));
            
      ModelObject[] _members2 = new ModelObject[1];
      // A separate one-element array with the same fixed Guid stub is used for group members.
      _members2[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      obj.setGroupMembers(_members2);
              
            obj.setName("SMSCollections-"+seed);
      SGroup[] _subGroups = new SGroup[1];
      // The sub-group is requested with the same seed as the containing group above.
      _subGroups[0] = (SGroup)SGroupTest.newInstance(seed);
      obj.setSubGroups(_subGroups);
              
            obj.setOpenId(null);
            
      // The context object is another stub with the same fixed Guid, not a seeded fixture.
      ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      obj.setContextObject(_contextObject);
              
            obj.setScopedId(null);
            
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("SMSCollections-"+seed);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            obj.setOslcChangeRegistrationTime(seed+1221836444);
            obj.setOslcRegistrationTime(seed+1221836444);
      // Roles and service instances are one-element arrays filled from the same seed.
      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance(seed);
      obj.setRoles(_roles);
              
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
      obj.setServiceInstances(_serviceInstances);
       
            obj.setCDMSource("SMSCollections-"+seed);
            // XA, XD, cmdb source and GUID are set to null instead of seeded values.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("SMSCollections-"+seed);
            obj.setAdminState(seed+1221836444);
            obj.setBidiFlag(seed+1221836444);
            obj.setBidiFormat("SMSCollections-"+seed);
            obj.setCmdbSource(null);
            obj.setContextIp("SMSCollections-"+seed);
            obj.setDescription("SMSCollections-"+seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("SMSCollections-"+seed);
            obj.setHierarchyType("SMSCollections-"+seed);
            obj.setLabel("SMSCollections-"+seed);
            obj.setLastStoredTime(seed+1221836444);
            obj.setLocationTag("SMSCollections-"+seed);
            obj.setSourceToken("SMSCollections-"+seed);
            obj.setCICategory("SMSCollections-"+seed);
            obj.setCIRole(seed+1221836444);
            obj.setAssetID("SMSCollections-"+seed);
            obj.setAssetTag("SMSCollections-"+seed);
            obj.setConfigLastUpdate("SMSCollections-"+seed);
            obj.setGeneralCIRole("SMSCollections-"+seed);
            obj.setLastAuditState(seed+1221836444);
            obj.setLastAuditTime(seed+1221836444);
            obj.setLastLifecycleStateTime(seed+1221836444);
            obj.setLifecycleState(seed+1221836444);
      // The primary owner is requested with the same seed as orgEntity above.
      obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
    } catch (Exception ex) {
      // Any exception skips the remaining setters and is only printed. The partly filled object
      // stays cached in both maps.
      ex.printStackTrace();
    }
  } 
}
