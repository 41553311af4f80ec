/*
 * Builds and caches OperatingSystem model objects whose attributes come from an integer id.
 * newInstance consults a static id map and, on a miss, creates the object through ModelFactory and
 * stores it before calling init. Init sets string attributes to "OperatingSystem-" plus the id and
 * numeric ones to the id plus a constant. It fetches related objects, including file system, page
 * space, software and a parent computer system, from their classes' newInstance methods with the
 * same id. Storing first lets the cycle with PageSpaceTest close on the same object.
 * clearInstanceMap resets the cache.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.PageSpace;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

public class OperatingSystemTest
extends JdoTestBase {

    /**
     * Unlike the NFSSAP and NFSService classes, addInstance here stores only in this map and
     * passes the object to no parent class. Keys are boxed ids compared by value.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int id, OperatingSystem objObject) {
        instanceMap_.put(new Integer(id), objObject);
    }

    public static Object getInstance(int id) {
        return instanceMap_.get(new Integer(id));
    }

    /**
     * Registering before init ends the cycle with PageSpaceTest. For id 5, init here calls
     * PageSpaceTest.newInstance(5), whose init calls OperatingSystemTest.newInstance(5). That
     * lookup finds this half-built object and returns it instead of recursing again.
     */
    public static Object newInstance(int id) {
        Object objObject = getInstance(id);
        if (objObject == null) {
            objObject = ModelFactory.newInstance(OperatingSystem.class);
            addInstance(id, (OperatingSystem) objObject);
            init((OperatingSystem) objObject, id);
        }
        return objObject;
    }

    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Any exception is printed and swallowed. The object stays cached in whatever state it
     * reached, and later newInstance calls return it.
     */
    protected static void init(OperatingSystem objObject, int id) {
        try {
            
            // Each array attribute holds exactly one element, fetched from its class's newInstance
            // with this id.
            DNSResolveEntry[] _DNSResolveEntries = new DNSResolveEntry[1];
            _DNSResolveEntries[0] = (DNSResolveEntry)DNSResolveEntryTest.newInstance(id);
            objObject.setDNSResolveEntries(_DNSResolveEntries);
            objObject.setFQDN("OperatingSystem-" + id);
            // Numeric attributes use id plus a fixed offset in int arithmetic. Id 1 gives
            // 2121283249, while ids above 26200399 overflow: 26200400 yields -2147483648.
            objObject.setOSConfidence(id + 2121283248);
            objObject.setOSInfo("OperatingSystem-" + id);
            objObject.setOSMode("OperatingSystem-" + id);
            objObject.setOSName("OperatingSystem-" + id);
            objObject.setOSVersion("OperatingSystem-" + id);
            ZReportFile[] _ZReportFiles = new ZReportFile[1];
            _ZReportFiles[0] = (ZReportFile)ZReportFileTest.newInstance(id);
            objObject.setZReportFiles(_ZReportFiles);
            objObject.setBootFileSystem( (FileSystem) FileSystemTest.newInstance(id));
            objObject.setBootTime(id + 2121283248);
            objObject.setCharset("OperatingSystem-" + id);
            LogicalContent[] _configContents = new LogicalContent[1];
            // Config contents and the kernel module, package and patch raw-data attributes all
            // request a LogicalContent with the same id.
            _configContents[0] = (LogicalContent)LogicalContentTest.newInstance(id);
            objObject.setConfigContents(_configContents);
            objObject.setCurrentTime(id + 2121283248);
            SoftwareInstallation[] _installedSoftware = new SoftwareInstallation[1];
            _installedSoftware[0] = (SoftwareInstallation)SoftwareInstallationTest.newInstance(id);
            objObject.setInstalledSoftware(_installedSoftware);
            objObject.setKernelArchitecture("OperatingSystem-" + id);
            objObject.setKernelModulesRawData( (LogicalContent) LogicalContentTest.newInstance(id));
            objObject.setKernelVersion("OperatingSystem-" + id);
            objObject.setLastDiscoveredTime(id + 2121283248);
            objObject.setLocale("OperatingSystem-" + id);
            objObject.setName("OperatingSystem-" + id);
            objObject.setOsId(id + 2121283248);
            objObject.setPackagesInstalledRawData( (LogicalContent) LogicalContentTest.newInstance(id));
            PageSpace[] _pageSpace = new PageSpace[1];
            // The PageSpace built here sets its operating system from
            // OperatingSystemTest.newInstance(id). That call returns this cached object, so the
            // two refer to each other.
            _pageSpace[0] = (PageSpace)PageSpaceTest.newInstance(id);
            objObject.setPageSpace(_pageSpace);
            // getParent throws AttributeNotSetException while no parent is set. Only in that case
            // is a ComputerSystem for this id attached, so a parent already present is not
            // replaced.
            try {
                objObject.getParent();
            } catch(AttributeNotSetException ex) {
                ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(id);
                objObject.setParent(pObj);
            }
            objObject.setPatchesInstalledRawData( (LogicalContent) LogicalContentTest.newInstance(id));
            SoftwareComponent[] _softwareComponents = new SoftwareComponent[1];
            _softwareComponents[0] = (SoftwareComponent)SoftwareComponentTest.newInstance(id);
            objObject.setSoftwareComponents(_softwareComponents);
            objObject.setSystemGuid("OperatingSystem-" + id);
            objObject.setSystemUpTime(id + 2121283248);
            objObject.setSystemUpTime1(id + 2121283248);
            objObject.setVirtualMemorySize(id + 2121283248);
            objObject.setWordSize(id + 2121283248);
            objObject.setIsPlaceholder(true);
            objObject.setManagedSystemName("OperatingSystem-" + id);
            objObject.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
            objObject.setOslcChangeRegistrationTime(id + 2121283248);
            objObject.setOslcRegistrationTime(id + 2121283248);
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(id);
            objObject.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
            objObject.setServiceInstances(_serviceInstances);
            objObject.setCDMSource("OperatingSystem-" + id);
            objObject.setXA(null);
            objObject.setXD(null);
            objObject.setAddressScope("OperatingSystem-" + id);
            objObject.setAdminState(id + 2121283248);
            objObject.setBidiFlag(id + 2121283248);
            objObject.setBidiFormat("OperatingSystem-" + id);
            objObject.setCmdbSource(null);
            objObject.setContextIp("OperatingSystem-" + id);
            objObject.setDescription("OperatingSystem-" + id);
            objObject.setGuid(null);
            objObject.setHierarchyDomain("OperatingSystem-" + id);
            objObject.setHierarchyType("OperatingSystem-" + id);
            objObject.setLabel("OperatingSystem-" + id);
            objObject.setLastStoredTime(id + 2121283248);
            objObject.setLocationTag("OperatingSystem-" + id);
            objObject.setSourceToken("OperatingSystem-" + id);
            objObject.setBuildLevel("OperatingSystem-" + id);
            objObject.setLevel(id + 2121283248);
            objObject.setMajorVersion(id + 2121283248);
            objObject.setModifier(id + 2121283248);
            objObject.setRelease(id + 2121283248);
            objObject.setServicePack("OperatingSystem-" + id);
            objObject.setVersionString("OperatingSystem-" + id);
            objObject.setCICategory("OperatingSystem-" + id);
            objObject.setCIRole(id + 2121283248);
            objObject.setAssetID("OperatingSystem-" + id);
            objObject.setAssetTag("OperatingSystem-" + id);
            objObject.setConfigLastUpdate("OperatingSystem-" + id);
            objObject.setGeneralCIRole("OperatingSystem-" + id);
            objObject.setLastAuditState(id + 2121283248);
            objObject.setLastAuditTime(id + 2121283248);
            objObject.setLastLifecycleStateTime(id + 2121283248);
            objObject.setLifecycleState(id + 2121283248);
            // The primary owner and orgEntity are both requested from
            // OrganizationalEntityTest.newInstance with this id.
            objObject.setPrimaryOwner( (OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
        }

        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

}
