/*
 * Builds and caches NFSService model objects, filling every attribute from an integer id.
 * newInstance looks the id up in a static map. On a miss it creates the object through
 * ModelFactory and registers it here and through FileSystemServiceTest.addInstance. Only then does
 * init run: it sets string attributes to "NFSService-" plus the id, sets numbers to the id shifted
 * by a constant, and fetches each related object from the matching class's newInstance with the
 * same id. Because caching comes before init, a related class that asks back for this id receives
 * the object under construction. clearInstanceMap resets only this class's cache.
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
import com.seldelor.platform.model.topology.sys.FileSystemExport;
import com.seldelor.platform.model.topology.sys.NFSService;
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

public class NFSServiceTest
extends FileSystemServiceTest {

    /**
     * Keys are boxed ids, compared by value. The map is static, so it is shared across all callers
     * until clearInstanceMap swaps in an empty one.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Hands the object to FileSystemServiceTest.addInstance as well as storing it here, so the
     * parent class is given it under the same id.
     */
    public static void addInstance(int id, NFSService objObject) {
        instanceMap_.put(new Integer(id), objObject);
        FileSystemServiceTest.addInstance(id, objObject);
    }

    public static Object getInstance(int id) {
        return instanceMap_.get(new Integer(id));
    }

    /**
     * For id 3, the first call creates, caches and initialises an object, and later calls with 3
     * return that same object. The object is cached before init so that related classes requesting
     * id 3 during the build get it back instead of recursing.
     */
    public static Object newInstance(int id) {
        Object objObject = getInstance(id);
        if (objObject == null) {
            objObject = ModelFactory.newInstance(NFSService.class);
            addInstance(id, (NFSService) objObject);
            init((NFSService) objObject, id);
        }
        return objObject;
    }

    /**
     * Replaces only this class's map. Objects already handed out stay referenced wherever they
     * were stored. The registration made through FileSystemServiceTest.addInstance is not touched
     * here.
     */
    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Any exception is printed and swallowed. A partly initialised object stays in the map and is
     * what later newInstance calls return.
     */
    protected static void init(NFSService objObject, int id) {
        try {
            
            // Each collection attribute receives a one-element array, and its single entry comes
            // from the matching class's newInstance with the same id.
            FileSystemExport[] _exports = new FileSystemExport[1];
            _exports[0] = (FileSystemExport)FileSystemExportTest.newInstance(id);
            objObject.setExports(_exports);
            objObject.setHost( (ComputerSystem) ComputerSystemTest.newInstance(id));
            objObject.setName("NFSService-" + id);
            // The primary access point and the single entry of the access point array are both
            // requested from ServiceAccessPointTest with this id.
            objObject.setPrimarySAP( (ServiceAccessPoint) ServiceAccessPointTest.newInstance(id));
            objObject.setProductName("NFSService-" + id);
            objObject.setProductVersion("NFSService-" + id);
            ServiceAccessPoint[] _serviceAccessPoints = new ServiceAccessPoint[1];
            _serviceAccessPoints[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(id);
            objObject.setServiceAccessPoints(_serviceAccessPoints);
            objObject.setVendorName("NFSService-" + id);
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(id);
            objObject.setBizAppDescriptors(_bizAppDescriptors);
            objObject.setConnectsTo( (SSoftwareServer) SSoftwareServerTest.newInstance(id));
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(id);
            objObject.setDeployedComponents(_deployedComponents);
            objObject.setHostComputerSystem( (SComputerSystem) SComputerSystemTest.newInstance(id));
            objObject.setInstanceHome("NFSService-" + id);
            objObject.setInstanceID("NFSService-" + id);
            objObject.setIpAddress( (IpAddress) IpAddressTest.newInstance(id));
            objObject.setLogical(true);
            objObject.setLogicalType("NFSService-" + id);
            objObject.setMgmntAccessPoints("NFSService-" + id);
            SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
            _physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(id);
            objObject.setPhysicalFiles(_physicalFiles);
            // Numeric attributes use id minus a fixed offset in int arithmetic. Id 1 gives
            // -2137736037, and ids below -9747610 wrap around to large positive values.
            objObject.setPortNumber(id -2137736038);
            objObject.setSoftwareInstallation( (SSoftwareInstallation) SSoftwareInstallationTest.newInstance(id));
            objObject.setOpenId(null);
            // The GUID string is fixed, so every NFSService gets a context object carrying the
            // same GUID whatever its id. A new ModelObjectImpl is created on each init.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            objObject.setContextObject(_contextObject);
            objObject.setScopedId(null);
            objObject.setIsPlaceholder(true);
            objObject.setManagedSystemName("NFSService-" + id);
            objObject.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
            objObject.setOslcChangeRegistrationTime(id -2137736038);
            objObject.setOslcRegistrationTime(id -2137736038);
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(id);
            objObject.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
            objObject.setServiceInstances(_serviceInstances);
            objObject.setCDMSource("NFSService-" + id);
            // XA, XD, cmdbSource and guid are set to null explicitly rather than derived from the
            // id.
            objObject.setXA(null);
            objObject.setXD(null);
            objObject.setAddressScope("NFSService-" + id);
            objObject.setAdminState(id -2137736038);
            objObject.setBidiFlag(id -2137736038);
            objObject.setBidiFormat("NFSService-" + id);
            objObject.setCmdbSource(null);
            objObject.setContextIp("NFSService-" + id);
            objObject.setDescription("NFSService-" + id);
            objObject.setGuid(null);
            objObject.setHierarchyDomain("NFSService-" + id);
            objObject.setHierarchyType("NFSService-" + id);
            objObject.setLabel("NFSService-" + id);
            objObject.setLastStoredTime(id -2137736038);
            objObject.setLocationTag("NFSService-" + id);
            objObject.setSourceToken("NFSService-" + id);
            objObject.setCICategory("NFSService-" + id);
            objObject.setCIRole(id -2137736038);
            objObject.setAssetID("NFSService-" + id);
            objObject.setAssetTag("NFSService-" + id);
            objObject.setConfigLastUpdate("NFSService-" + id);
            objObject.setGeneralCIRole("NFSService-" + id);
            objObject.setLastAuditState(id -2137736038);
            objObject.setLastAuditTime(id -2137736038);
            objObject.setLastLifecycleStateTime(id -2137736038);
            objObject.setLifecycleState(id -2137736038);
            // The primary owner and orgEntity are both requested from
            // OrganizationalEntityTest.newInstance with this id.
            objObject.setPrimaryOwner( (OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
        }

        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

}
