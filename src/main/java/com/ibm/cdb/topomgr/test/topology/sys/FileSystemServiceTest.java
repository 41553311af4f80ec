/*
 * Builds and caches one FileSystemService test object per integer index. It fills the object with
 * index-derived values and with related fixtures fetched from other builders' newInstance methods
 * under the same index. newInstance checks this class's static map and, on a miss, creates the
 * object via ModelFactory, registers it here and through ServiceTest.addInstance, then runs init.
 * Because registration comes before init, a cycle such as service to export and back to this index
 * ends at the cached object instead of recursing.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.FileSystemService;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class FileSystemServiceTest extends ServiceTest
{
    /**
     * Cache for this class's objects only, keyed by boxed index; addInstance passes each entry on
     * to ServiceTest as well.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, FileSystemService instance) 
    {
        instanceMap_.put(new Integer(i), instance);
        // The same object is also recorded under index i through ServiceTest.addInstance, so it is
        // registered in two places.
        ServiceTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) 
    {
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Returns the cached object for i when present, even if its init has not finished; only a miss
     * creates and initialises one.
     */
    public static Object newInstance(int i) 
    {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(FileSystemService.class);
            addInstance(i, (FileSystemService) obj);
            init((FileSystemService)obj, i);
        }

        return obj;
    }

    public void clearInstanceMap() 
    {
        // Replaces only this class's map and does not call the ServiceTest version, so it does
        // nothing about entries already passed to ServiceTest.addInstance.
        instanceMap_ = new HashMap(13);
    }

    /**
     * This method sets the required attributes and others.
     */
    protected static void init (FileSystemService obj, int i)
    {
        // Any exception from a builder or setter is printed and swallowed; the object stays cached
        // with whatever was set before the failure.
        try {
        com.seldelor.platform.model.topology.sys.FileSystemExport _exports[] = new com.seldelor.platform.model.topology.sys.FileSystemExport[1];
                                            // When this service is being built from
                                            // FileSystemExportTest.init, the export for index i is
                                            // already in that class's cache, so this returns that
                                            // half-initialised export rather than a new one. That
                                            // export then gets this service as its parent once
                                            // control returns there, so the two refer to each
                                            // other.
                                            _exports[0] = (com.seldelor.platform.model.topology.sys.FileSystemExport)FileSystemExportTest.newInstance(i);
                        obj.setExports(_exports);
        // The same index i is passed to every related builder, so all parts of one service fixture
        // line up by number.
        obj.setHost((com.seldelor.platform.model.topology.sys.ComputerSystem)ComputerSystemTest.newInstance(i));
                    // For i = 5 the name, product name, product version, vendor name and the other
                    // string attributes are all "FileSystemService-5".
                    obj.setName("FileSystemService-" + i);
        obj.setPrimarySAP((com.seldelor.platform.model.topology.sys.ServiceAccessPoint)ServiceAccessPointTest.newInstance(i));
        obj.setProductName("FileSystemService-" + i);
        obj.setProductVersion("FileSystemService-" + i);
        com.seldelor.platform.model.topology.sys.ServiceAccessPoint _serviceAccessPoints[] = new com.seldelor.platform.model.topology.sys.ServiceAccessPoint[1];
                                            _serviceAccessPoints[0] = (com.seldelor.platform.model.topology.sys.ServiceAccessPoint)ServiceAccessPointTest.newInstance(i);
                        obj.setServiceAccessPoints(_serviceAccessPoints);
        obj.setVendorName("FileSystemService-" + i);
        com.seldelor.platform.model.topology.customCollection.BizAppDescriptor _bizAppDescriptors[] = new com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[1];
                                            _bizAppDescriptors[0] = (com.seldelor.platform.model.topology.customCollection.BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
                        obj.setBizAppDescriptors(_bizAppDescriptors);
        // The connected server, deployed component, host computer system, physical file and
        // software installation each come from a simple-topology builder called with the same
        // index.
        obj.setConnectsTo((com.seldelor.platform.model.topology.simple.SSoftwareServer)
                SSoftwareServerTest.newInstance(i));
        com.seldelor.platform.model.topology.simple.SDeployableComponent _deployedComponents[] = new com.seldelor.platform.model.topology.simple.SDeployableComponent[1];
                                            _deployedComponents[0] = (com.seldelor.platform.model.topology.simple.SDeployableComponent)SDeployableComponentTest.newInstance(i);
                        obj.setDeployedComponents(_deployedComponents);
        obj.setHostComputerSystem((com.seldelor.platform.model.topology.simple.SComputerSystem)
                SComputerSystemTest.newInstance(i));
        obj.setInstanceHome("FileSystemService-" + i);
        obj.setInstanceID("FileSystemService-" + i);
        obj.setIpAddress((com.seldelor.platform.model.topology.net.IpAddress)IpAddressTest.newInstance(i));
        obj.setLogical(true);
        obj.setLogicalType("FileSystemService-" + i);
        obj.setMgmntAccessPoints("FileSystemService-" + i);
        com.seldelor.platform.model.topology.simple.SPhysicalFile _physicalFiles[] = new com.seldelor.platform.model.topology.simple.SPhysicalFile[1];
                                            _physicalFiles[0] = (com.seldelor.platform.model.topology.simple.SPhysicalFile)SPhysicalFileTest.newInstance(i);
                        obj.setPhysicalFiles(_physicalFiles);
        // Every numeric attribute takes i - 1221972662 in int arithmetic; for i = 2 that gives
        // -1221972660.
        obj.setPortNumber(i-1221972662);
        obj.setSoftwareInstallation((com.seldelor.platform.model.topology.simple.SSoftwareInstallation)
                SSoftwareInstallationTest.newInstance(i));
        // OpenId, ScopedId, XA, XD, CmdbSource and Guid are set explicitly to null rather than
        // left unset.
        obj.setOpenId(null);
        // A fresh ModelObjectImpl is created on each call, always from the same fixed Guid string,
        // so every service built here carries a context object with the same id value.
        com.seldelor.platform.model.ModelObject _contextObject = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
                                    obj.setContextObject(_contextObject);
        obj.setScopedId(null);
                    obj.setIsPlaceholder(true);
                    obj.setManagedSystemName("FileSystemService-" + i);
                            // The organizational entity comes from
                            // OrganizationalEntityTest.newInstance(i); the primary owner set at
                            // the end uses the same call with the same index.
                            obj.setOrgEntity(
                (com.seldelor.platform.model.topology.process.OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(i));
        obj.setOslcChangeRegistrationTime(i-1221972662);
        obj.setOslcRegistrationTime(i-1221972662);
        // Each list-valued attribute gets a one-element array holding the related fixture for
        // index i.
        com.seldelor.platform.model.topology.process.Role _roles[] = new com.seldelor.platform.model.topology.process.Role[1];
                                            _roles[0] = (com.seldelor.platform.model.topology.process.Role)RoleTest.newInstance(i);
                        obj.setRoles(_roles);
        com.seldelor.platform.model.topology.service.ServiceInstance _serviceInstances[] = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
                                            _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)ServiceInstanceTest.newInstance(i);
                        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("FileSystemService-" + i);
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("FileSystemService-" + i);
        obj.setAdminState(i-1221972662);
        obj.setBidiFlag(i-1221972662);
        obj.setBidiFormat("FileSystemService-" + i);
        obj.setCmdbSource(null);
        obj.setContextIp("FileSystemService-" + i);
        obj.setDescription("FileSystemService-" + i);
        obj.setGuid(null);
        obj.setHierarchyDomain("FileSystemService-" + i);
        obj.setHierarchyType("FileSystemService-" + i);
        obj.setLabel("FileSystemService-" + i);
        obj.setLastStoredTime(i-1221972662);
        obj.setLocationTag("FileSystemService-" + i);
        obj.setSourceToken("FileSystemService-" + i);
        obj.setCICategory("FileSystemService-" + i);
        obj.setCIRole(i-1221972662);
        obj.setAssetID("FileSystemService-" + i);
        obj.setAssetTag("FileSystemService-" + i);
        obj.setConfigLastUpdate("FileSystemService-" + i);
        obj.setGeneralCIRole("FileSystemService-" + i);
        obj.setLastAuditState(i-1221972662);
        obj.setLastAuditTime(i-1221972662);
        obj.setLastLifecycleStateTime(i-1221972662);
        obj.setLifecycleState(i-1221972662);
        // Same builder call and index as the organizational entity set above.
        obj.setPrimaryOwner(
                (com.seldelor.platform.model.topology.process.OrganizationalEntity)
                com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(i));
        } catch (Exception ex) 
        {
            ex.printStackTrace();
        }
    }
}
