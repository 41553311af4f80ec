/*
 * Builds and caches VeritasStorageService test fixtures, one per integer index, with every
 * attribute filled by a placeholder derived from that index. newInstance is the entry point. It
 * returns the cached object for an index when there is one; otherwise it creates the object,
 * registers it here and in ServiceTest's cache, and only then runs init. Init fills each reference
 * attribute by calling the matching fixture class's newInstance with the same index, so a whole
 * graph of related fixtures is built for one index. Exceptions during init are printed and
 * swallowed, so a partly filled object can stay cached.
 */
package com.ibm.cdb.topomgr.test.topology.sys.veritas;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVolume;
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
import com.seldelor.platform.model.topology.sys.LocalFileSystem;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.dev.MediaAccessDeviceTest;
import com.ibm.cdb.topomgr.test.topology.dev.veritas.VeritasDiskGroupTest;
import com.ibm.cdb.topomgr.test.topology.dev.veritas.VeritasPlexTest;
import com.ibm.cdb.topomgr.test.topology.dev.veritas.VeritasVolumeTest;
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
import com.ibm.cdb.topomgr.test.topology.sys.LocalFileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceTest;

import java.util.HashMap;
import java.util.Map;

public class VeritasStorageServiceTest extends ServiceTest {

     /**
      * Cache from boxed index to fixture, shared by all callers because it is static; boxed
      * Integer keys compare by value, so every call with the same int reaches the same entry.
      */
     private static Map instanceMap_ = new HashMap(13);

    /**
     * Registers the instance in this class's cache and in ServiceTest's cache, so a lookup through
     * the parent fixture class for the same index also finds it.
     */
    public static void addInstance(int i, VeritasStorageService instance) {
        instanceMap_.put(new Integer(i), instance);
        ServiceTest.addInstance(i, instance);
    }

    /**
     * Returns null when no fixture has been registered for i, including after clearInstanceMap has
     * replaced the map.
     */
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    /**
     * The object is registered before init runs, so any fixture built during init that asks for
     * this type and index gets this same object back instead of starting another build.
     */
    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(VeritasStorageService.class);
            addInstance(i, (VeritasStorageService)obj);
            init((VeritasStorageService)obj, i);
        }
        return obj;
    }

    /**
     * Swaps in a fresh map for this class only; ServiceTest's cache still holds the old instances
     * unless it is cleared separately, and the next newInstance call rebuilds the fixture from
     * scratch.
     */
    @Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

    /**
     * Sets every attribute in a fixed order; each array-valued attribute gets a one-element array
     * holding the related fixture for the same index i.
     */
    protected static void init(VeritasStorageService obj, int i) {
        try {
            // Related fixtures come from their own newInstance, so they are reused from cache when
            // already built for this index, or built (and cached) now.
            VeritasDiskGroup[] _diskGroups = new VeritasDiskGroup[1];
            _diskGroups[0] = (VeritasDiskGroup) VeritasDiskGroupTest.newInstance(i);
            obj.setDiskGroups(_diskGroups);

            MediaAccessDevice[] _excludedDevices = new MediaAccessDevice[1];
            _excludedDevices[0] = (MediaAccessDevice) MediaAccessDeviceTest.newInstance(i);
            obj.setExcludedDevices(_excludedDevices);

            LocalFileSystem[] _filesystem = new LocalFileSystem[1];
            _filesystem[0] = (LocalFileSystem) LocalFileSystemTest.newInstance(i);
            obj.setFilesystem(_filesystem);

            VeritasPlex[] _plexes = new VeritasPlex[1];
            _plexes[0] = (VeritasPlex) VeritasPlexTest.newInstance(i);
            obj.setPlexes(_plexes);

            VeritasVolume[] _volumes = new VeritasVolume[1];
            _volumes[0] = (VeritasVolume) VeritasVolumeTest.newInstance(i);
            obj.setVolumes(_volumes);

            // Host, primary access point and most single references are all resolved with the same
            // index, tying the whole graph to i.
            obj.setHost((ComputerSystem) ComputerSystemTest.newInstance(i));

            // String attributes share one pattern: for i = 3 each becomes
            // "VeritasStorageService-3", which makes the source index visible in any field.
            obj.setName("VeritasStorageService-" + i);

            obj.setPrimarySAP((ServiceAccessPoint) ServiceAccessPointTest.newInstance(i));

            obj.setProductName("VeritasStorageService-" + i);

            obj.setProductVersion("VeritasStorageService-" + i);

            ServiceAccessPoint[] _serviceAccessPoints = new ServiceAccessPoint[1];
            // This call returns the same cached access point that was used for setPrimarySAP, as
            // long as ServiceAccessPointTest caches like this class does.
            _serviceAccessPoints[0] = (ServiceAccessPoint) ServiceAccessPointTest.newInstance(i);
            obj.setServiceAccessPoints(_serviceAccessPoints);

            obj.setVendorName("VeritasStorageService-" + i);

            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);

            obj.setConnectsTo((SSoftwareServer) SSoftwareServerTest.newInstance(i));

            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(i);
            obj.setDeployedComponents(_deployedComponents);

            obj.setHostComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(i));

            obj.setInstanceHome("VeritasStorageService-" + i);

            obj.setInstanceID("VeritasStorageService-" + i);

            obj.setIpAddress((IpAddress) IpAddressTest.newInstance(i));

            obj.setLogical(true);

            obj.setLogicalType("VeritasStorageService-" + i);

            obj.setMgmntAccessPoints("VeritasStorageService-" + i);

            SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
            _physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(i);
            obj.setPhysicalFiles(_physicalFiles);

            // Numeric attributes use i + 898953338 in int arithmetic: for i = 3 this gives
            // 898953341. Indexes above 1248530309 wrap to negative values.
            obj.setPortNumber(i + 898953338);

            obj.setSoftwareInstallation((SSoftwareInstallation) SSoftwareInstallationTest.newInstance(i));

            // OpenId, ScopedId, XA, XD, CmdbSource and Guid are set to null explicitly instead of
            // being given placeholders.
            obj.setOpenId(null);
            // The context object is a fresh ModelObjectImpl wrapping a fixed Guid literal, so the
            // value does not vary with i.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);

            obj.setScopedId(null);

            // Boolean attributes such as logical and placeholder are always set to true, whatever
            // the index.
            obj.setIsPlaceholder(true);

            obj.setManagedSystemName("VeritasStorageService-" + i);

            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));

            obj.setOslcChangeRegistrationTime(i + 898953338);

            obj.setOslcRegistrationTime(i + 898953338);

            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);

            obj.setCDMSource("VeritasStorageService-" + i);

            obj.setXA(null);

            obj.setXD(null);

            obj.setAddressScope("VeritasStorageService-" + i);

            obj.setAdminState(i + 898953338);

            obj.setBidiFlag(i + 898953338);

            obj.setBidiFormat("VeritasStorageService-" + i);

            obj.setCmdbSource(null);

            obj.setContextIp("VeritasStorageService-" + i);

            obj.setDescription("VeritasStorageService-" + i);

            obj.setGuid(null);

            obj.setHierarchyDomain("VeritasStorageService-" + i);

            obj.setHierarchyType("VeritasStorageService-" + i);

            obj.setLabel("VeritasStorageService-" + i);

            obj.setLastStoredTime(i + 898953338);

            obj.setLocationTag("VeritasStorageService-" + i);

            obj.setSourceToken("VeritasStorageService-" + i);

            obj.setCICategory("VeritasStorageService-" + i);

            obj.setCIRole(i + 898953338);

            obj.setAssetID("VeritasStorageService-" + i);

            obj.setAssetTag("VeritasStorageService-" + i);

            obj.setConfigLastUpdate("VeritasStorageService-" + i);

            obj.setGeneralCIRole("VeritasStorageService-" + i);

            obj.setLastAuditState(i + 898953338);

            obj.setLastAuditTime(i + 898953338);

            obj.setLastLifecycleStateTime(i + 898953338);

            obj.setLifecycleState(i + 898953338);

            // Primary owner comes from the same OrganizationalEntityTest.newInstance(i) call as
            // setOrgEntity.
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
        } catch (Exception ex) {
            // Any failing setter or nested fixture stops init at that point. The exception is only
            // printed, and the half-filled object stays in both caches for later calls.
            ex.printStackTrace();
        }
    }
    
}
