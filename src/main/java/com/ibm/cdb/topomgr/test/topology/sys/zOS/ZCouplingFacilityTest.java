/*
 * Builds and caches one ZCouplingFacility fixture per integer key. newInstance checks a static
 * map, creates a missing object with ModelFactory, and registers it here and with the superclass's
 * addInstance before init runs. init fills the operating-system, version, lifecycle and asset
 * attributes, and links related fixtures taken from other fixture classes under the same key. One
 * of those links is the Sysplex, whose own init asks for this coupling facility again. Registering
 * first is what lets that mutual reference resolve to the cached objects instead of recursing
 * without end.
 */
package com.ibm.cdb.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.PageSpace;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;
import com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.DNSResolveEntryTest;
import com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.PageSpaceTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest;

import java.util.HashMap;
import java.util.Map;

public class ZCouplingFacilityTest extends OperatingSystemTest {

    /**
     * Static, raw, unsynchronized registry from boxed int key to ZCouplingFacility, shared by
     * every caller.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Stores the fixture here, then forwards it to the superclass's addInstance under the same
     * key. A put for an existing key replaces the earlier object in this map.
     */
    public static void addInstance(int value, ZCouplingFacility obj) {
           instanceMap_.put(new Integer(value), obj);
        OperatingSystemTest.addInstance(value, obj);
    }

    /**
     * Yields null for an unknown key or after clearInstanceMap has replaced the map.
     */
    public static Object getInstance(int value) {
           return instanceMap_.get(new Integer(value));
    }

    /**
     * Memoized factory: a key seen before returns the cached object even if its init is still in
     * progress higher up the call stack.
     */
    public static Object newInstance(int value) {
           Object newObject = getInstance(value);
           if (newObject == null) {
               newObject = com.seldelor.platform.util.ModelFactory
                     .newInstance(
                                  ZCouplingFacility.class);
            // The object must be in the map before init. init asks SysplexTest for key i, and the
            // Sysplex's init asks this class for key i again; that inner call has to find this
            // object to stop the recursion.
            addInstance(value,(ZCouplingFacility) newObject);
            init((ZCouplingFacility) newObject, value);
           }
           return newObject;
    }

    /**
     * Replaces the static map for all users of the class, although it is an instance method.
     * Entries passed to the superclass's addInstance are left in place.
     */
    public void clearInstanceMap() {
           instanceMap_ = new HashMap(13);
    }

    /**
     * Initialize a ZCouplingFacility Object.
     */
    protected static void init(ZCouplingFacility newObject, int i) {
           // All setters share one try. An exception in any of them skips the rest, leaving a
           // registered but partly filled coupling facility.
           try {
            // Worked cycle for key 5 when this class is entered first. The coupling facility is
            // registered, then SysplexTest.newInstance(5) builds and registers the Sysplex. The
            // Sysplex's init calls ZCouplingFacilityTest.newInstance(5), which returns the cached
            // coupling facility, not yet holding its sysplex. The Sysplex stores it, returns, and
            // is then set here, so each now refers to the other.
            newObject
                                              .setSysplex((Sysplex)
                                  SysplexTest
                                                                         .newInstance(i));
            DNSResolveEntry[] dnsResolveEntries = new DNSResolveEntry[1];
            dnsResolveEntries[0] = (DNSResolveEntry)
                                  DNSResolveEntryTest
                                              .newInstance(i);
            newObject
                                              .setDNSResolveEntries(dnsResolveEntries);
            newObject
                                              .setFQDN("ZCouplingFacility-" +
                                      i);
            // Every numeric attribute in this method receives i + 4676282, computed in int
            // arithmetic. Key 3 gives 4676285, and a key near Integer.MAX_VALUE wraps to a
            // negative value.
            newObject
                                              .setOSConfidence(i +
                                      4676282);
            newObject
                                              .setOSInfo("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setOSMode("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setOSName("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setOSVersion("ZCouplingFacility-" +
                                      i);
            // The single-element arrays in this method each hold the related fixture for the same
            // key i, taken from that type's fixture class.
            ZReportFile[] zReportFiles = new ZReportFile[1];
            zReportFiles[0] = (ZReportFile)
                                  ZReportFileTest.newInstance(i);
            newObject.setZReportFiles(zReportFiles);
            newObject
                                              .setBootFileSystem((FileSystem)
                                  FileSystemTest
                                                                         .newInstance(i));
            newObject.setBootTime(i +
                                              4676282);
            newObject
                                              .setCharset("ZCouplingFacility-" +
                                      i);
            // LogicalContentTest.newInstance is called with the same key for configContents and
            // for the kernel modules, packages and patches raw data.
            LogicalContent[] configContents = new LogicalContent[1];
            configContents[0] = (LogicalContent)
                                  LogicalContentTest
                                              .newInstance(i);
            newObject.setConfigContents(configContents);
            newObject.setCurrentTime(i +
                                              4676282);
            SoftwareInstallation[] installedSoftware = new SoftwareInstallation[1];
            installedSoftware[0] = (SoftwareInstallation)
                                  SoftwareInstallationTest
                                              .newInstance(i);
            newObject.setInstalledSoftware(installedSoftware);
            newObject
                                              .setKernelArchitecture("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setKernelModulesRawData((LogicalContent)
                                  LogicalContentTest
                                                                         .newInstance(i));
            newObject
                                              .setKernelVersion("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setLastDiscoveredTime(i +
                                      4676282);
            newObject
                                              .setLocale("ZCouplingFacility-" +
                                      i);
            // Text attributes are the class prefix plus the key; key 5 gives "ZCouplingFacility-5"
            // for the name, FQDN, OS fields, label and the rest.
            newObject
                                              .setName("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setOsId(i +
                                      4676282);
            newObject
                                              .setPackagesInstalledRawData((LogicalContent)
                                  LogicalContentTest
                                                                         .newInstance(i));
            PageSpace[] pageSpace = new PageSpace[1];
            pageSpace[0] = (PageSpace)
                                              PageSpaceTest
                                                                         .newInstance(i);
            newObject.setPageSpace(pageSpace);
            // getParent serves as a probe. It throws AttributeNotSetException only when no parent
            // is set, and only then is the ComputerSystem fixture for key i assigned. A parent set
            // earlier is kept.
            try {
                newObject.getParent();
            }
            catch (AttributeNotSetException ane) {
                ComputerSystem
                                                     obj =
                                                     (ComputerSystem)
                                  ComputerSystemTest
                                                                         .newInstance(i);
                newObject.setParent(obj);
            }
            newObject
                                              .setPatchesInstalledRawData((LogicalContent)
                                  LogicalContentTest
                                                                         .newInstance(i));
            SoftwareComponent[] softwareComponents = new SoftwareComponent[1];
            softwareComponents[0] = (SoftwareComponent)
                                              SoftwareComponentTest
                                                                         .newInstance(i);
            newObject.setSoftwareComponents(softwareComponents);
            newObject
                                              .setSystemGuid("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setSystemUpTime(i +
                                      4676282);
            newObject
                                              .setSystemUpTime1(i +
                                      4676282);
            newObject
                                              .setVirtualMemorySize(i +
                                      4676282);
            newObject
                                              .setWordSize(i +
                                      4676282);
            newObject.setIsPlaceholder(
                                              true);
            newObject
                                              .setManagedSystemName("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setOrgEntity((OrganizationalEntity)
                                  OrganizationalEntityTest
                                                                         .newInstance(i));
            newObject
                                              .setOslcChangeRegistrationTime(i +
                                      4676282);
            newObject
                                              .setOslcRegistrationTime(i +
                                      4676282);
            Role[] roles = new Role[1];
            roles[0] = (Role)
                                              RoleTest.newInstance(i);
            newObject.setRoles(
                                              roles);
            ServiceInstance[] serviceInstances = new ServiceInstance[1];
            serviceInstances[0] = (ServiceInstance)
                                              ServiceInstanceTest
                                                                         .newInstance(i);
            newObject.setServiceInstances(
                                              serviceInstances);
            newObject
                                              .setCDMSource("ZCouplingFacility-" +
                                      i);
            // XA, XD, cmdbSource and guid are explicitly set to null.
            newObject.setXA(null);
            newObject.setXD(null);
            newObject
                                              .setAddressScope("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setAdminState(i +
                                      4676282);
            newObject
                                              .setBidiFlag(i +
                                      4676282);
            newObject
                                              .setBidiFormat("ZCouplingFacility-" +
                                      i);
            newObject.setCmdbSource(null);
            newObject
                                              .setContextIp("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setDescription("ZCouplingFacility-" +
                                      i);
            newObject.setGuid(null);
            newObject
                                              .setHierarchyDomain("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setHierarchyType("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setLabel("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setLastStoredTime(i +
                                      4676282);
            newObject
                                              .setLocationTag("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setSourceToken("ZCouplingFacility-" +
                                      i);
            // The version fields, buildLevel and servicePack through versionString, get the same
            // key-derived values as the other attributes. The numeric ones, level, majorVersion,
            // modifier and release, all end up equal to each other.
            newObject
                                              .setBuildLevel("ZCouplingFacility-" +
                                      i);
            newObject.setLevel(i +
                                              4676282);
            newObject
                                              .setMajorVersion(i +
                                      4676282);
            newObject.setModifier(i +
                                              4676282);
            newObject.setRelease(i +
                                              4676282);
            newObject
                                              .setServicePack("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setVersionString("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setCICategory("ZCouplingFacility-" +
                                      i);
            newObject.setCIRole(i +
                                              4676282);
            newObject
                                              .setAssetID("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setAssetTag("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setConfigLastUpdate("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setGeneralCIRole("ZCouplingFacility-" +
                                      i);
            newObject
                                              .setLastAuditState(i +
                                      4676282);
            newObject
                                              .setLastAuditTime(i +
                                      4676282);
            newObject
                                              .setLastLifecycleStateTime(i +
                                      4676282);
            newObject
                                              .setLifecycleState(i +
                                      4676282);
            // primaryOwner and orgEntity are both filled from OrganizationalEntityTest.newInstance
            // with the same key i.
            newObject
                                              .setPrimaryOwner((OrganizationalEntity)
                                  OrganizationalEntityTest
                                                                         .newInstance(i));
           }
           catch (Exception e) {
            // A failure is only printed. The caller still receives the object from newInstance
            // with the setters that ran before the exception.
            e.printStackTrace();
           }
    }
}
