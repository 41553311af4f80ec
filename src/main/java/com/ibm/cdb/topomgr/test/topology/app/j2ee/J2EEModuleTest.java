/*
 * Builds and caches J2EEModule test fixtures keyed by an integer offset. newInstance returns the
 * cached module, or creates one through ModelFactory and registers it in this class's map. Through
 * J2EEDeployedObjectTest.addInstance it is also registered in the deployed-object and
 * SoftwareModuleTest maps, and only then does init run. init does not reuse
 * J2EEDeployedObjectTest.init; it sets the inherited deployed-object attributes itself with
 * module-specific values and adds components and a deployment descriptor. Because the module is
 * registered as a deployed object before init, the domain fixture created in init asks
 * J2EEDeployedObjectTest for the same offset and links back to this module.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.ActivityTest;
import com.ibm.cdb.topomgr.test.topology.process.InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

public class J2EEModuleTest extends J2EEDeployedObjectTest
{
    /**
     * Keyed by boxed offset and holding only modules, while the same objects also sit in the
     * parent fixtures' maps.
     */
    private static Map instanceMap_= new HashMap(13);

    /**
     * Chains up two levels: J2EEDeployedObjectTest.addInstance stores the module there and passes
     * it on to SoftwareModuleTest. All three maps then map the id to this module, replacing any
     * plain deployed object stored under it before.
     */
    public static void addInstance(int id, J2EEModule instance)
    {
        instanceMap_.put(new Integer(id), instance);
        J2EEDeployedObjectTest.addInstance(id, instance);
    }

    public static Object getInstance(int id)
    {
        // Consults only the module map and returns null on a miss, so a plain J2EEDeployedObject
        // registered under the same id is not returned, and newInstance then creates a module over
        // it.
        return instanceMap_.get(new Integer(id));
    }

	/**
	 * Returns the cached module for an offset or builds exactly one; init runs only on the call
	 * that creates it.
	 */
	public static Object newInstance(int offset)
    {
        Object newInstance_ = getInstance(offset);
        
        if ( newInstance_ == null ) 
        {
            newInstance_ = ModelFactory.newInstance(J2EEModule.class);
            // Registering first makes J2EEDeployedObjectTest.newInstance(offset) return this
            // module. For example, with offset 7 and no domain 7 yet,
            // J2EEDomainTest.newInstance(7) in init asks for deployed object 7, gets this module,
            // and puts it in the domain's deployedObjects.
            addInstance(offset, (J2EEModule)newInstance_);
            init((J2EEModule)newInstance_, offset);
        }
        return newInstance_;
    }

    public void clearInstanceMap()
    {
        // Clears only this map; the parent maps still resolve each id to the old module, so
        // J2EEDeployedObjectTest.newInstance for that id still returns it.
        instanceMap_= new HashMap(13);
    }

    protected static void init(J2EEModule newInstance_, int offset)
    {
		try{
            // Numeric attributes below are 1577583700 plus the offset and strings "J2EEModule-"
            // plus the offset, e.g. offset 2 gives 1577583702 and "J2EEModule-2"; offsets above
            // 569899947 make the int sum wrap negative.
            J2EEComponent[] _components= new J2EEComponent[1];
            _components[0] = (J2EEComponent)J2EEComponentTest.newInstance(offset);
            newInstance_.setComponents(_components);
            // The deployment descriptor is the LogicalContentTest fixture for the same offset.
            newInstance_.setDeploymentDescriptor((LogicalContent)LogicalContentTest.newInstance(offset));
            // If the domain for this offset was created earlier, it is returned from its cache and
            // keeps whichever deployed object it linked at that time.
            newInstance_.setDomain((J2EEDomain)J2EEDomainTest.newInstance(offset));
            newInstance_.setFile((DataFile)DataFileTest.newInstance(offset));
            newInstance_.setFileName("J2EEModule-"+offset);
            // Only assign a default parent when none has been set yet
            try 
            {
                // The value is ignored; the call only tests whether a parent exists, and the
                // fallback AppServer fixture is taken for the same offset.
                newInstance_.getParent();
            }
            catch (AttributeNotSetException dummy) 
            {
                AppServer pObj = (AppServer)AppServerTest.newInstance(offset);
                newInstance_.setParent( pObj );
            }
            BizAppDescriptor[] _bizAppDescriptors= new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(offset);
            newInstance_.setBizAppDescriptors(_bizAppDescriptors);
            newInstance_.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(offset));
            newInstance_.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(offset));
            newInstance_.setName("J2EEModule-"+offset);
            newInstance_.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(offset));
            // OpenId, ScopedId, XA, XD, CmdbSource and Guid receive null instead of an
            // offset-derived value.
            newInstance_.setOpenId(null);
            // The fixed Guid literal gives every module's context object the same Guid, though
            // each call creates a new ModelObjectImpl.
            ModelObject _contextObject = (ModelObject)new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            newInstance_.setContextObject(_contextObject);
            newInstance_.setScopedId(null);
			newInstance_.setIsPlaceholder(true); 
            newInstance_.setManagedSystemName("J2EEModule-"+offset);
            newInstance_.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
            newInstance_.setOslcChangeRegistrationTime(1577583700 + offset);
            newInstance_.setOslcRegistrationTime(1577583700 + offset);
            Role[] _roles= new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(offset);
            newInstance_.setRoles(_roles);
            ServiceInstance[] _serviceInstances= new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(offset);
            newInstance_.setServiceInstances(_serviceInstances);
            newInstance_.setCDMSource("J2EEModule-"+offset);
            newInstance_.setXA(null);
            newInstance_.setXD(null);
            newInstance_.setAddressScope("J2EEModule-"+offset);
            newInstance_.setAdminState(1577583700 + offset);
            newInstance_.setBidiFlag(1577583700 + offset);
            newInstance_.setBidiFormat("J2EEModule-"+offset);
            newInstance_.setCmdbSource(null);
            newInstance_.setContextIp("J2EEModule-"+offset);
            newInstance_.setDescription("J2EEModule-"+offset);
            newInstance_.setGuid(null);
            newInstance_.setHierarchyDomain("J2EEModule-"+offset);
            newInstance_.setHierarchyType("J2EEModule-"+offset);
            newInstance_.setLabel("J2EEModule-"+offset);
            newInstance_.setLastStoredTime(1577583700 + offset);
            newInstance_.setLocationTag("J2EEModule-"+offset);
            newInstance_.setSourceToken("J2EEModule-"+offset);
            ServiceAccessPoint[] _SAPs= new ServiceAccessPoint[1];
            _SAPs[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(offset);
            newInstance_.setSAPs(_SAPs);
            Activity[] _activities= new Activity[1];
            _activities[0] = (Activity)ActivityTest.newInstance(offset);
            newInstance_.setActivities(_activities);
            Interface[] _advertisedInterfaces= new Interface[1];
            _advertisedInterfaces[0] = (Interface)InterfaceTest.newInstance(offset);
            newInstance_.setAdvertisedInterfaces(_advertisedInterfaces);
            newInstance_.setCICategory("J2EEModule-"+offset);
            newInstance_.setCIRole(1577583700 + offset);
            newInstance_.setAssetID("J2EEModule-"+offset);
            newInstance_.setAssetTag("J2EEModule-"+offset);
            newInstance_.setConfigLastUpdate("J2EEModule-"+offset);
            newInstance_.setGeneralCIRole("J2EEModule-"+offset);
            newInstance_.setLastAuditState(1577583700 + offset);
            newInstance_.setLastAuditTime(1577583700 + offset);
            newInstance_.setLastLifecycleStateTime(1577583700 + offset);
            newInstance_.setLifecycleState(1577583700 + offset);
            // Taken from the same OrganizationalEntityTest source and offset as OrgEntity.
            newInstance_.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
		}
        catch(Exception e)
        {
        	// Any exception skips the rest of init and is only printed; the partly filled module
        	// stays cached in all three maps and is returned without a retry.
        	e.printStackTrace();
        }
    }
}
