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
import com.seldelor.platform.model.topology.sys.GenericService;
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
 *  Generic test class for the model class GenericService.
 */
public class GenericServiceTest extends ServiceTest {

    // keep a local map of instances created by this class
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add the instance to the map of test instances. This prevents infinite recursion
     * if the test for class A creates an instance of class B, which in turn created an instance
     * of class A. The instance is also added to the super class's instance map.
     * @param uniqueInt unique int to pass to init method
     * @param instance the instance to add to the test map of instances
     */
    public static void addInstance(int uniqueInt, GenericService instance) {
        // The key is the boxed uniqueInt, so a second add with the same value replaces the earlier
        // instance in this map.
        instanceMap_.put(new Integer(uniqueInt), instance);
    // The instance is also registered under the super class's map, so a lookup through ServiceTest
    // with the same uniqueInt finds this GenericService.
    ServiceTest.addInstance(uniqueInt, instance);

    }

    /**
     * Return the instance previously added to this test's map, or null if none was added.
     * @return the model instance previously associated with uniqueInt, or null 
     * @param uniqueInt unique int to pass to init method
     */
    public static Object getInstance(int uniqueInt) {
        return instanceMap_.get(new Integer(uniqueInt));
    }

    /**
     * Return the GenericService instance cached for uniqueInt, creating and
     * initializing a new one if none exists yet.
     * @param uniqueInt unique int to pass to init method 
     */
    public static Object newInstance(int uniqueInt) {
        // returned cached instance if available
        Object cachedModel = getInstance(uniqueInt);
        // A cached instance is returned as is and is not initialized again, so repeated calls with
        // one uniqueInt share a single object.
        if (cachedModel != null)
            return cachedModel;

        // otherwise, create a new instance
        GenericService model = (GenericService) ModelFactory.newInstance(GenericService.class);
        // The model is cached before init runs. If an associated test's newInstance calls back
        // into GenericServiceTest.newInstance with the same uniqueInt, it gets this half-built
        // object instead of recursing without end.
        addInstance(uniqueInt, model);
        // The cached object is the one being initialized, so callers that got it early through the
        // cache see the attribute values once init returns.
        init(model, uniqueInt);		// init attributes and associations
        return model;
    }

    /**
     * Clear the local instance map.
     */
    public void clearInstanceMap() {
        // Assigning a fresh map, rather than clearing the old one, makes every later newInstance
        // build new objects. Instances already registered with ServiceTest through addInstance
        // stay in that map.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initialize the model's attributes and association roles with test values.
     * @param uniqueInt unique int to pass to init method  
     * @param model the model that needs to have attributes and associations initialized 
     */
    protected static void init(GenericService model, int uniqueInt) {

        // Any exception thrown by a setter or an associated newInstance is only printed. The model
        // is still returned, with every attribute from the failing setter onward left unset.
        try {
        // Every associated object is built with the same uniqueInt, so each related test class
        // reuses its own cached instance for that value.
        model.setHost((ComputerSystem)ComputerSystemTest.newInstance(uniqueInt));
        // String attributes are the class name followed by uniqueInt, for example
        // "GenericService-5", so values from different uniqueInt differ.
        model.setName("GenericService-"+uniqueInt);
        model.setPrimarySAP((ServiceAccessPoint)ServiceAccessPointTest.newInstance(uniqueInt));
        model.setProductName("GenericService-"+uniqueInt);
        model.setProductVersion("GenericService-"+uniqueInt);
        ServiceAccessPoint [] serviceAccessPoints;
            serviceAccessPoints = new ServiceAccessPoint[1];
            // This is the same cached instance set as the primary SAP above, because
            // ServiceAccessPointTest is called with the same uniqueInt.
            serviceAccessPoints[0]=(ServiceAccessPoint)ServiceAccessPointTest.newInstance(uniqueInt);
        model.setServiceAccessPoints(serviceAccessPoints);
        model.setVendorName("GenericService-"+uniqueInt);
        BizAppDescriptor [] bizAppDescriptors;
            bizAppDescriptors = new BizAppDescriptor[1];
            bizAppDescriptors[0]=(BizAppDescriptor)BizAppDescriptorTest.newInstance(uniqueInt);
        model.setBizAppDescriptors(bizAppDescriptors);
        model.setConnectsTo((SSoftwareServer)SSoftwareServerTest.newInstance(uniqueInt));
        SDeployableComponent [] deployedComponents;
            deployedComponents = new SDeployableComponent[1];
            deployedComponents[0]=(SDeployableComponent)SDeployableComponentTest.newInstance(uniqueInt);
        model.setDeployedComponents(deployedComponents);
        model.setHostComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(uniqueInt));
        model.setInstanceHome("GenericService-"+uniqueInt);
        model.setInstanceID("GenericService-"+uniqueInt);
        model.setIpAddress((IpAddress)IpAddressTest.newInstance(uniqueInt));
        model.setLogical(true);
        model.setLogicalType("GenericService-"+uniqueInt);
        model.setMgmntAccessPoints("GenericService-"+uniqueInt);
        SPhysicalFile [] physicalFiles;
            physicalFiles = new SPhysicalFile[1];
            physicalFiles[0]=(SPhysicalFile)SPhysicalFileTest.newInstance(uniqueInt);
        model.setPhysicalFiles(physicalFiles);
        // Numeric test values are uniqueInt plus a fixed offset. For example, uniqueInt 5 gives
        // 1763356931. A uniqueInt above Integer.MAX_VALUE minus the offset, about 384 million,
        // wraps to a negative int.
        model.setPortNumber(uniqueInt+1763356926);
        model.setSoftwareInstallation((SSoftwareInstallation)SSoftwareInstallationTest.newInstance(uniqueInt));
        // These attributes are explicitly set to null rather than to a generated value.
        model.setOpenId(null);
        // Every instance gets a context object with the same fixed Guid, whatever uniqueInt is, so
        // that value does not tell instances apart.
        ModelObject contextObj = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
        model.setContextObject(contextObj);

        model.setScopedId(null);
        model.setIsPlaceholder(true);
        model.setManagedSystemName("GenericService-"+uniqueInt);
        model.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(uniqueInt));
        model.setOslcChangeRegistrationTime(uniqueInt+1763356926);
        model.setOslcRegistrationTime(uniqueInt+1763356926);
        Role [] roles;
            roles = new Role[1];
            roles[0]=(Role)RoleTest.newInstance(uniqueInt);
        model.setRoles(roles);
        ServiceInstance [] serviceInstances;
            serviceInstances = new ServiceInstance[1];
            serviceInstances[0]=(ServiceInstance)ServiceInstanceTest.newInstance(uniqueInt);
        model.setServiceInstances(serviceInstances);
        model.setCDMSource("GenericService-"+uniqueInt);
        model.setXA(null);
        model.setXD(null);
        model.setAddressScope("GenericService-"+uniqueInt);
        model.setAdminState(uniqueInt+1763356926);
        model.setBidiFlag(uniqueInt+1763356926);
        model.setBidiFormat("GenericService-"+uniqueInt);
        model.setCmdbSource(null);
        model.setContextIp("GenericService-"+uniqueInt);
        model.setDescription("GenericService-"+uniqueInt);
        model.setGuid(null);
        model.setHierarchyDomain("GenericService-"+uniqueInt);
        model.setHierarchyType("GenericService-"+uniqueInt);
        model.setLabel("GenericService-"+uniqueInt);
        model.setLastStoredTime(uniqueInt+1763356926);
        model.setLocationTag("GenericService-"+uniqueInt);
        model.setSourceToken("GenericService-"+uniqueInt);
        model.setCICategory("GenericService-"+uniqueInt);
        model.setCIRole(uniqueInt+1763356926);
        model.setAssetID("GenericService-"+uniqueInt);
        model.setAssetTag("GenericService-"+uniqueInt);
        model.setConfigLastUpdate("GenericService-"+uniqueInt);
        model.setGeneralCIRole("GenericService-"+uniqueInt);
        model.setLastAuditState(uniqueInt+1763356926);
        model.setLastAuditTime(uniqueInt+1763356926);
        model.setLastLifecycleStateTime(uniqueInt+1763356926);
        model.setLifecycleState(uniqueInt+1763356926);
        // The primary owner is the same cached OrganizationalEntity instance that setOrgEntity
        // received.
        model.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(uniqueInt));
        model.setGenericType("GenericService-"+uniqueInt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
