/*
 * Builds and caches SMSAdvertizements test fixtures per integer seed. newInstance returns the
 * cached object for a seed, or creates one through ModelFactory, stores it in the static map and
 * then runs init. init sets every attribute from the seed and links the SMS collection, hierarchy,
 * package, site server, organization, role and service instance fixtures from their test classes
 * using the same seed. Unlike the listener and collection fixtures, addInstance stores the object
 * only in this class's map.
 */
package com.ibm.cdb.topomgr.test.topology.app.sms;

import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;
import com.seldelor.platform.model.topology.app.sms.SMSCollections;
import com.seldelor.platform.model.topology.app.sms.SMSHierarchy;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.model.topology.app.sms.SMSSiteServer;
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
 * JUnit testcase for the generated class com.seldelor.platform.model.topology.app.sms.SMSAdvertizements.
 */
public class SMSAdvertizementsTest extends JdoTestBase  {

  /**
   * Static, so entries outlive each test instance; keyed by boxed seed with a starting capacity of
   * 13.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Associates a seed value with an instance
   */
  public static void addInstance(int seed, SMSAdvertizements instance) {
      // Overwrites any earlier entry for the seed; no superclass map is updated here.
      instanceMap_.put(new Integer(seed), instance);

  }

  /**
   * returns the instance associated with a given seed 
   */
  public static Object getInstance(int seed) {
      // Yields null for a seed that has not been registered.
      return instanceMap_.get(new Integer(seed));
  }

  /**
   * returns the instance associated with a given seed, creating and initializing it if needed.
   */
  public static Object newInstance(int seed) {
    Object obj = getInstance(seed);
    if (obj == null) {
      obj = ModelFactory.newInstance(SMSAdvertizements.class);
      // Caching must come before init. This init asks SMSCollectionsTest for the same seed, and
      // SMSCollectionsTest.init asks this class back. Because the object is already stored, that
      // inner call finds it and the mutual calls end instead of recursing forever.
      addInstance(seed, (SMSAdvertizements)obj);

      init((SMSAdvertizements)obj, seed);
    }

    return obj;
  }

  public void clearInstanceMap() {
    // Resets this class's cache only; objects from other classes that already reference old
    // fixtures keep those references.
    instanceMap_ = new HashMap(13);
  }

  /**
   * Strings are "SMSAdvertizements-" plus the seed, and numbers are the seed plus 1812267886, e.g.
   * seed 3 gives "SMSAdvertizements-3" and 1812267889.
   */
  protected static void init(SMSAdvertizements obj, int seed) {
    try {
          
            
            // The addition is int arithmetic and wraps for seeds above 335215761: seed 400000000
            // gives -2082699410.
            obj.setISVData(seed+1812267886);
            obj.setISVDataSize(seed+1812267886);
            // This call closes the cycle back through SMSCollectionsTest described at newInstance.
            obj.setSMSCollection((SMSCollections)SMSCollectionsTest.newInstance(seed));
            obj.setSMSHierarchy((SMSHierarchy)SMSHierarchyTest.newInstance(seed));
            obj.setSMSPackage((SMSPackage)SMSPackageTest.newInstance(seed));
            obj.setSMSSite((SMSSiteServer)SMSSiteServerTest.newInstance(seed));
            obj.setActionInProgress(seed+1812267886);
            obj.setAdvertFlags("SMSAdvertizements-"+seed);
            obj.setAdvertisementID("SMSAdvertizements-"+seed);
            obj.setAdvertisementName("SMSAdvertizements-"+seed);
            obj.setAdvertisementPriority(seed+1812267886);
            // Every boolean attribute in this init is set to true; no fixture here carries a false
            // flag.
            obj.setAssignedScheduleEnabled(true);
            obj.setAssignedScheduleIsGMT(true);
            obj.setComment("SMSAdvertizements-"+seed);
            obj.setDeviceFlags("SMSAdvertizements-"+seed);
            obj.setExpirationTime(seed+1812267886);
            obj.setExpirationTimeEnabled(true);
            obj.setExpirationTimeIsGMT(true);
            obj.setHierarchyPath("SMSAdvertizements-"+seed);
            obj.setIncludeSubCollection(true);
            obj.setPackageID("SMSAdvertizements-"+seed);
            obj.setPresentTime(seed+1812267886);
            obj.setPresentTimeEnabled(true);
            obj.setPresentTimeIsGMT(true);
            obj.setProgramName("SMSAdvertizements-"+seed);
            obj.setRemoteClientsFlags(seed+1812267886);
            obj.setTimeFlags("SMSAdvertizements-"+seed);
            
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("SMSAdvertizements-"+seed);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            obj.setOslcChangeRegistrationTime(seed+1812267886);
            obj.setOslcRegistrationTime(seed+1812267886);
      // Roles and service instances are one-element arrays filled from the same seed.
      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance(seed);
      obj.setRoles(_roles);
              
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
      obj.setServiceInstances(_serviceInstances);
       
            obj.setCDMSource("SMSAdvertizements-"+seed);
            // XA, XD, cmdb source and GUID are set to null rather than derived from the seed.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("SMSAdvertizements-"+seed);
            obj.setAdminState(seed+1812267886);
            obj.setBidiFlag(seed+1812267886);
            obj.setBidiFormat("SMSAdvertizements-"+seed);
            obj.setCmdbSource(null);
            obj.setContextIp("SMSAdvertizements-"+seed);
            obj.setDescription("SMSAdvertizements-"+seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("SMSAdvertizements-"+seed);
            obj.setHierarchyType("SMSAdvertizements-"+seed);
            obj.setLabel("SMSAdvertizements-"+seed);
            obj.setLastStoredTime(seed+1812267886);
            obj.setLocationTag("SMSAdvertizements-"+seed);
            obj.setSourceToken("SMSAdvertizements-"+seed);
            obj.setCICategory("SMSAdvertizements-"+seed);
            obj.setCIRole(seed+1812267886);
            obj.setAssetID("SMSAdvertizements-"+seed);
            obj.setAssetTag("SMSAdvertizements-"+seed);
            obj.setConfigLastUpdate("SMSAdvertizements-"+seed);
            obj.setGeneralCIRole("SMSAdvertizements-"+seed);
            obj.setLastAuditState(seed+1812267886);
            obj.setLastAuditTime(seed+1812267886);
            obj.setLastLifecycleStateTime(seed+1812267886);
            obj.setLifecycleState(seed+1812267886);
      // The primary owner is requested with the same seed as orgEntity above.
      obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
    } catch (Exception ex) {
      // A failure part way through is only printed, and the partly filled object remains cached
      // under its seed.
      ex.printStackTrace();
    }
  } 
}
