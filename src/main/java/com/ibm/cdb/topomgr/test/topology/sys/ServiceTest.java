/*
 * Builds and caches Service model objects for tests, one per integer index, filling every
 * attribute with values derived from that index. newInstance looks the index up in a static map.
 * Only on a miss does it create the object through ModelFactory, register it here and with the
 * SSoftwareServerTest factory, and then run init. init asks other test factories for related
 * objects with the same index, so one index yields a linked set of fixtures. Cached objects stay
 * until clearInstanceMap swaps in a new map.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a factory class for instances of Service
 * to facilitate unit testing.
 * 
 *
 **/

public class ServiceTest extends SSoftwareServerTest {


   /**
    * Static cache from boxed index to Service, shared by every caller in the JVM and not
    * synchronized. Integer keys compare by value, so repeated calls with the same i find the same
    * entry.
    */
   private static Map instanceMap_ = new HashMap(13);

   /**
    * A put on an existing key replaces the earlier Service, so calling this twice for one i leaves
    * only the later object in this map.
    */
   public static void addInstance(int i, Service instance)  {
        ServiceTest.instanceMap_.put(new Integer(i), instance);
      // Also register the instance with the superclass factory.
        SSoftwareServerTest.addInstance(i, instance);
   }

    /**
     * Returns the instance stored for i, or null if there is none.
     */
   public static Object getInstance(int i) {
      return ServiceTest.instanceMap_.get(new Integer(i));
   }

    /**
     * Returns the instance for i, creating, storing and
     * initializing a new one if none exists yet.
     * @param i -
     *            The index of the instance
     */
   public static Object newInstance(int i) {
        Object obj = ServiceTest.getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(Service.class);
            // The object is cached before init runs, so any lookup of index i made while init is
            // running finds this same object instead of building another.
            ServiceTest.addInstance(i, (Service)obj);
            // Because init catches and prints every Exception, a failing setter leaves a partly
            // filled object that is still cached and still returned.
            ServiceTest.init((Service)obj, i);
         }
        return obj;
    }


     @Override
     public void clearInstanceMap() {
         // Replaces only this class's map; the superclass factory's map and objects held by other
         // factories are untouched and keep references to Services built before the reset. Because
         // this instance method writes a static field, the reset applies to every caller.
         ServiceTest.instanceMap_ = new HashMap(13);
     }

   /**
    * Sets attributes in a fixed order, using strings of the form "Service-"+i and integers of i -
    * 646160747; for i = 3 that gives "Service-3" and -646160744.
    */
   protected static void init(Service obj, int i) {
        try {
            // Each related object is requested from its own test factory with the same index i,
            // which ties this Service to that factory's fixture for i.
            obj.setHost((ComputerSystem) ComputerSystemTest.newInstance(i));
            obj.setName("Service-"+i);
            obj.setPrimarySAP((ServiceAccessPoint) ServiceAccessPointTest.newInstance(i));
            obj.setProductName("Service-"+i);
            obj.setProductVersion("Service-"+i);
            // Multi-valued attributes get one-element arrays, each holding the factory object for
            // index i.
            ServiceAccessPoint[] _serviceAccessPoints = new ServiceAccessPoint[1];
            _serviceAccessPoints[0] = (ServiceAccessPoint) ServiceAccessPointTest.newInstance(i);
            obj.setServiceAccessPoints(_serviceAccessPoints);
            obj.setVendorName("Service-"+i);
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);
            obj.setConnectsTo((SSoftwareServer) SSoftwareServerTest.newInstance(i));
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(i);
            obj.setDeployedComponents(_deployedComponents);
            obj.setHostComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(i));
            obj.setInstanceHome("Service-"+i);
            obj.setInstanceID("Service-"+i);
            obj.setIpAddress((IpAddress) IpAddressTest.newInstance(i));
            // Boolean flags are set to true whatever i is.
            obj.setLogical(true);
            obj.setLogicalType("Service-"+i);
            obj.setMgmntAccessPoints("Service-"+i);
            SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
            _physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(i);
            obj.setPhysicalFiles(_physicalFiles);
            // The subtraction is int arithmetic, so an i below -1501322901 wraps around to a large
            // positive value instead of going more negative.
            obj.setPortNumber(i - 646160747);
            obj.setSoftwareInstallation((SSoftwareInstallation) SSoftwareInstallationTest.newInstance(i));
            // The open id, scoped id, XA, XD, cmdb source and guid are set to null explicitly, not
            // left unset.
            obj.setOpenId(null);
            // Each Service gets a new ModelObjectImpl as its context object, but every one carries
            // the same constant Guid whatever i is, so that id does not tell indices apart.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("Service-"+i);
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            obj.setOslcChangeRegistrationTime(i - 646160747);
            obj.setOslcRegistrationTime(i - 646160747);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("Service-"+i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("Service-"+i);
            obj.setAdminState(i - 646160747);
            obj.setBidiFlag(i - 646160747);
            obj.setBidiFormat("Service-"+i);
            obj.setCmdbSource(null);
            obj.setContextIp("Service-"+i);
            obj.setDescription("Service-"+i);
            obj.setGuid(null);
            obj.setHierarchyDomain("Service-"+i);
            obj.setHierarchyType("Service-"+i);
            obj.setLabel("Service-"+i);
            obj.setLastStoredTime(i - 646160747);
            obj.setLocationTag("Service-"+i);
            obj.setSourceToken("Service-"+i);
            obj.setCICategory("Service-"+i);
            obj.setCIRole(i - 646160747);
            obj.setAssetID("Service-"+i);
            obj.setAssetTag("Service-"+i);
            obj.setConfigLastUpdate("Service-"+i);
            obj.setGeneralCIRole("Service-"+i);
            obj.setLastAuditState(i - 646160747);
            obj.setLastAuditTime(i - 646160747);
            obj.setLastLifecycleStateTime(i - 646160747);
            obj.setLifecycleState(i - 646160747);
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
