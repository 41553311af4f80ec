/*
 * Builds and caches ServerProcess fixtures keyed by an int serial, one per serial, with every
 * attribute filled from that serial. newInstance looks the serial up in a static map. On a miss it
 * asks ModelFactory for an empty object, registers it here and through AppServerTest.addInstance,
 * and only then runs init. init fills scalar attributes with serial-based strings and numbers, and
 * links related objects obtained from the other fixtures' newInstance with the same serial.
 * Registering before init means a lookup of this serial made while init runs finds the object
 * under construction, and clearInstanceMap swaps in an empty map so later calls build fresh
 * objects.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.ServerProcess;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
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
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

public class ServerProcessTest extends AppServerTest {

   /**
    * Serial-to-instance registry shared by all static methods; keys are boxed Integers, which
    * compare by value, so any two calls with the same serial hit the same entry, and a repeated
    * put for a serial replaces the earlier object.
    */
   private static Map instanceMap_ = new HashMap(13);

   /**
    * Records the object in this class's map and then passes it to AppServerTest.addInstance, so
    * the parent fixture receives the same object under the same serial.
    */
   public static void addInstance(int serial, ServerProcess newInstance) {
      instanceMap_.put(new Integer(serial), newInstance);
      AppServerTest.addInstance(serial, newInstance);
   }

   /**
    * Returns the cached fixture for the serial, or null when none has been registered since the
    * map was last replaced.
    */
   public static Object getInstance(int serial) {
      return instanceMap_.get(new Integer(serial));
   }

   /**
    * Returns the cached object when one exists, so init runs at most once per serial per map; for
    * example newInstance(4) called twice yields the identical object, and the second call does no
    * work.
    */
   public static Object newInstance(int serial) {
      Object result = getInstance(serial);
      if (result == null) {
         result = ModelFactory.newInstance(ServerProcess.class);
         // Registration happens before init: nested fixtures built during init that ask for this
         // serial again find this object in the map instead of starting a second build of the same
         // serial.
         addInstance(serial, (ServerProcess) result);
         init((ServerProcess) result, serial);
      }
      return result;
   }

   /**
    * Replaces the map rather than emptying it, so objects already handed out keep their state but
    * are forgotten here; entries given to AppServerTest.addInstance are not touched by this
    * method, and although it is an instance method it resets the one static map shared by every
    * caller.
    */
   public void clearInstanceMap() {
      instanceMap_ = new HashMap(13);
   }

   /**
    * Fills the given object in place, so the caller must already have registered it; each related
    * object comes from its own fixture's newInstance with the same serial, and each array-valued
    * attribute gets a one-element array, so serial 2 links to the serial-2 report file,
    * descriptor, container and so on.
    */
   protected static void init(ServerProcess instance, int serial) {
      try {
         ZReportFile[] p_ZReportFiles = new ZReportFile[1];
         p_ZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(serial);
         instance.setZReportFiles(p_ZReportFiles);
         AppDescriptor[] p_appDescriptors = new AppDescriptor[1];
         p_appDescriptors[0] = (AppDescriptor) AppDescriptorTest
               .newInstance(serial);
         instance.setAppDescriptors(p_appDescriptors);
         AppConfig[] p_configContents = new AppConfig[1];
         p_configContents[0] = (AppConfig) AppConfigTest.newInstance(serial);
         instance.setConfigContents(p_configContents);
         instance.setConfigFile((ConfigFile) ConfigFileTest
               .newInstance(serial));
         SoftwareContainer[] p_containers = new SoftwareContainer[1];
         p_containers[0] = (SoftwareContainer) SoftwareContainerTest
               .newInstance(serial);
         instance.setContainers(p_containers);
         // Text attributes all use the class name, a dash and the serial: serial 7 gives
         // "ServerProcess-7" for the executable, key, product and many others, so text values
         // repeat across attributes and differ only between serials.
         instance.setExecutableName("ServerProcess-" + serial);
         instance.setHost((ComputerSystem) ComputerSystemTest
               .newInstance(serial));
         JVM[] p_jvms = new JVM[1];
         p_jvms[0] = (JVM) JVMTest.newInstance(serial);
         instance.setJvms(p_jvms);
         instance.setKeyName("ServerProcess-" + serial);
         SoftwareModule[] p_modules = new SoftwareModule[1];
         p_modules[0] = (SoftwareModule) SoftwareModuleTest
               .newInstance(serial);
         instance.setModules(p_modules);
         instance.setMsCluster((MsCluster) MsClusterTest.newInstance(serial));
         instance.setMsClusterResource((MsClusterResource) MsClusterResourceTest
               .newInstance(serial));
         instance.setName("ServerProcess-" + serial);
         instance.setOperatingSystem((OperatingSystem) OperatingSystemTest
               .newInstance(serial));
         instance.setPrimarySAP((BindAddress) BindAddressTest
               .newInstance(serial));
         ProcessPool[] p_processPools = new ProcessPool[1];
         p_processPools[0] = (ProcessPool) ProcessPoolTest
               .newInstance(serial);
         instance.setProcessPools(p_processPools);
         instance.setProductName("ServerProcess-" + serial);
         instance.setProductVersion("ServerProcess-" + serial);
         SoftwareResource[] p_resources = new SoftwareResource[1];
         p_resources[0] = (SoftwareResource) SoftwareResourceTest
               .newInstance(serial);
         instance.setResources(p_resources);
         // Numeric attributes use serial plus a fixed offset in int arithmetic, so serial 7 gives
         // 1464767891; serials above 682715763 overflow and wrap to negative values, because both
         // operands are int before any widening a setter may do.
         instance.setStatus(serial + 1464767884);
         instance.setVendorName("ServerProcess-" + serial);
         BizAppDescriptor[] p_bizAppDescriptors = new BizAppDescriptor[1];
         p_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest
               .newInstance(serial);
         instance.setBizAppDescriptors(p_bizAppDescriptors);
         instance.setConnectsTo((SSoftwareServer) SSoftwareServerTest
               .newInstance(serial));
         SDeployableComponent[] p_deployedComponents = new SDeployableComponent[1];
         p_deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest
               .newInstance(serial);
         instance.setDeployedComponents(p_deployedComponents);
         instance.setHostComputerSystem((SComputerSystem) SComputerSystemTest
               .newInstance(serial));
         instance.setInstanceHome("ServerProcess-" + serial);
         instance.setInstanceID("ServerProcess-" + serial);
         instance.setIpAddress((IpAddress) IpAddressTest
               .newInstance(serial));
         // Boolean flags are fixed rather than serial-derived: logical here and placeholder below
         // are true for every serial.
         instance.setLogical(true);
         instance.setLogicalType("ServerProcess-" + serial);
         instance.setMgmntAccessPoints("ServerProcess-" + serial);
         SPhysicalFile[] p_physicalFiles = new SPhysicalFile[1];
         p_physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest
               .newInstance(serial);
         instance.setPhysicalFiles(p_physicalFiles);
         instance.setPortNumber(serial + 1464767884);
         instance
               .setSoftwareInstallation((SSoftwareInstallation) SSoftwareInstallationTest
                     .newInstance(serial));
         // Open id, scoped id, XA, XD, cmdb source and guid are passed null instead of a
         // serial-derived value; what a null does to each attribute is up to the model's setters.
         instance.setOpenId(null);
         // A new ModelObjectImpl is built on every call, wrapping a Guid made from the same fixed
         // 32-character string, so all ServerProcess fixtures share one context id while each
         // holds its own context object.
         ModelObject p_contextObject = new ModelObjectImpl(new Guid(
               "12345678123456781234567812345678"));
         instance.setContextObject(p_contextObject);
         instance.setScopedId(null);
         instance.setIsPlaceholder(true);
         instance.setManagedSystemName("ServerProcess-" + serial);
         // OrganizationalEntityTest.newInstance is called here and again for the primary owner
         // with the same serial, so whether the two attributes hold one shared object depends on
         // that fixture's caching.
         instance
               .setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
                     .newInstance(serial));
         instance.setOslcChangeRegistrationTime(serial + 1464767884);
         instance.setOslcRegistrationTime(serial + 1464767884);
         Role[] p_roles = new Role[1];
         p_roles[0] = (Role) RoleTest.newInstance(serial);
         instance.setRoles(p_roles);
         ServiceInstance[] p_serviceInstances = new ServiceInstance[1];
         p_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest
               .newInstance(serial);
         instance.setServiceInstances(p_serviceInstances);
         instance.setCDMSource("ServerProcess-" + serial);
         instance.setXA(null);
         instance.setXD(null);
         instance.setAddressScope("ServerProcess-" + serial);
         instance.setAdminState(serial + 1464767884);
         instance.setBidiFlag(serial + 1464767884);
         instance.setBidiFormat("ServerProcess-" + serial);
         instance.setCmdbSource(null);
         instance.setContextIp("ServerProcess-" + serial);
         instance.setDescription("ServerProcess-" + serial);
         instance.setGuid(null);
         instance.setHierarchyDomain("ServerProcess-" + serial);
         instance.setHierarchyType("ServerProcess-" + serial);
         instance.setLabel("ServerProcess-" + serial);
         instance.setLastStoredTime(serial + 1464767884);
         instance.setLocationTag("ServerProcess-" + serial);
         instance.setSourceToken("ServerProcess-" + serial);
         instance.setBuildLevel("ServerProcess-" + serial);
         instance.setLevel(serial + 1464767884);
         instance.setMajorVersion(serial + 1464767884);
         instance.setModifier(serial + 1464767884);
         instance.setRelease(serial + 1464767884);
         instance.setServicePack("ServerProcess-" + serial);
         instance.setVersionString("ServerProcess-" + serial);
         instance.setCICategory("ServerProcess-" + serial);
         instance.setCIRole(serial + 1464767884);
         instance.setAssetID("ServerProcess-" + serial);
         instance.setAssetTag("ServerProcess-" + serial);
         instance.setConfigLastUpdate("ServerProcess-" + serial);
         instance.setGeneralCIRole("ServerProcess-" + serial);
         instance.setLastAuditState(serial + 1464767884);
         instance.setLastAuditTime(serial + 1464767884);
         instance.setLastLifecycleStateTime(serial + 1464767884);
         instance.setLifecycleState(serial + 1464767884);
         instance
               .setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest
                     .newInstance(serial));
      } catch (Exception ex) {
         // Any exception from a setter or nested fixture is printed and swallowed: the setters
         // after the failing one are skipped, and newInstance still returns the partly filled
         // object, which stays cached for its serial.
         ex.printStackTrace();
      }
   }

}
