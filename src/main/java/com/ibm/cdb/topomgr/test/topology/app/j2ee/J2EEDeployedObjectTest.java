/*
 * Builds and caches J2EEDeployedObject test fixtures keyed by an integer offset, and fills each
 * attribute with a value derived from that offset. newInstance looks the offset up in this class's
 * static map. On a miss it creates the object through ModelFactory, registers it here and in
 * SoftwareModuleTest's map, and only then runs init. init pulls related fixtures from the other
 * test classes using the same offset, so one offset yields one connected graph of model objects.
 * Registration comes before init, so when this class and J2EEDomainTest ask each other for the
 * same offset, the request ends on the cached object instead of recursing.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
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
import com.ibm.cdb.topomgr.test.topology.app.SoftwareModuleTest;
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

public class J2EEDeployedObjectTest extends SoftwareModuleTest
{
    /**
     * Shared for the life of the class, with keys being boxed offsets and values the fixture for
     * that offset, at most one per offset. J2EEModuleTest also writes into this map through
     * addInstance, so an entry here may be a J2EEModule.
     */
    private static Map instanceMap_= new HashMap(13);

    /**
     * Registering in the parent fixture's map as well lets SoftwareModuleTest lookups by the same
     * id return this object. A second call with an id already present replaces the earlier entry
     * in both maps.
     */
    public static void addInstance(int id, J2EEDeployedObject instance)
    {
        instanceMap_.put(new Integer(id), instance);
        SoftwareModuleTest.addInstance(id, instance);
    }

    public static Object getInstance(int id)
    {
        // Returns null when nothing was registered for the id; Integer keys compare by value, so a
        // fresh box for the same id still finds the entry.
        return instanceMap_.get(new Integer(id));
    }

	/**
	 * Repeated calls with one offset return the same object; for example newInstance(4) twice
	 * yields one fixture, and init runs only on the first call.
	 */
	public static Object newInstance(int offset)
    {
        Object newInstance_ = getInstance(offset);
        
        if ( newInstance_ == null ) 
        {
            newInstance_ = ModelFactory.newInstance(J2EEDeployedObject.class);
            // Must come before init: J2EEDomainTest.init calls back into this newInstance with the
            // same offset, and finding the object cached here stops that loop. The domain
            // therefore receives this object before its own attributes are set.
            addInstance(offset, (J2EEDeployedObject)newInstance_);
            // If init fails partway, the exception is printed inside init and the partly filled
            // object stays cached, so later calls return it without retrying.
            init((J2EEDeployedObject)newInstance_, offset);
        }
        return newInstance_;
    }

    public void clearInstanceMap()
    {
        // Replaces only this class's map; the same objects stay registered in SoftwareModuleTest's
        // map, and fixtures that already reference them keep those references.
        instanceMap_= new HashMap(13);
    }

    protected static void init(J2EEDeployedObject newInstance_, int offset)
    {
		try{
            // Strings below are the type name plus the offset and numbers are 284686477 plus the
            // offset, e.g. offset 3 gives "J2EEDeployedObject-3" and 284686480. The sum is int
            // arithmetic, so an offset above 1862797170 wraps to a negative value.
            newInstance_.setDomain((J2EEDomain)J2EEDomainTest.newInstance(offset));
            newInstance_.setFile((DataFile)DataFileTest.newInstance(offset));
            newInstance_.setFileName("J2EEDeployedObject-"+offset);
            // Only assign a default parent when none has been set yet
            try 
            {
                // The returned value is discarded; the call only probes whether a parent is
                // present, and the default AppServer fixture below uses the same offset.
                newInstance_.getParent();
            }
            catch (AttributeNotSetException dummy) 
            {
                AppServer pObj = (AppServer)AppServerTest.newInstance(offset);
                newInstance_.setParent( pObj );
            }
            // Each to-many attribute gets a one-element array holding the related fixture for the
            // same offset.
            BizAppDescriptor[] _bizAppDescriptors= new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(offset);
            newInstance_.setBizAppDescriptors(_bizAppDescriptors);
            newInstance_.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(offset));
            newInstance_.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(offset));
            newInstance_.setName("J2EEDeployedObject-"+offset);
            newInstance_.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(offset));
            // OpenId, ScopedId, XA, XD, CmdbSource and Guid are passed null rather than an
            // offset-derived value.
            newInstance_.setOpenId(null);
            // The Guid literal is fixed, so every call gives the context object the same Guid
            // while creating a distinct ModelObjectImpl.
            ModelObject _contextObject = (ModelObject)new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            newInstance_.setContextObject(_contextObject);
            newInstance_.setScopedId(null);
			newInstance_.setIsPlaceholder(true); 
            newInstance_.setManagedSystemName("J2EEDeployedObject-"+offset);
            newInstance_.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
            newInstance_.setOslcChangeRegistrationTime(284686477 + offset);
            newInstance_.setOslcRegistrationTime(284686477 + offset);
            Role[] _roles= new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(offset);
            newInstance_.setRoles(_roles);
            ServiceInstance[] _serviceInstances= new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(offset);
            newInstance_.setServiceInstances(_serviceInstances);
            newInstance_.setCDMSource("J2EEDeployedObject-"+offset);
            newInstance_.setXA(null);
            newInstance_.setXD(null);
            newInstance_.setAddressScope("J2EEDeployedObject-"+offset);
            newInstance_.setAdminState(284686477 + offset);
            newInstance_.setBidiFlag(284686477 + offset);
            newInstance_.setBidiFormat("J2EEDeployedObject-"+offset);
            newInstance_.setCmdbSource(null);
            newInstance_.setContextIp("J2EEDeployedObject-"+offset);
            newInstance_.setDescription("J2EEDeployedObject-"+offset);
            newInstance_.setGuid(null);
            newInstance_.setHierarchyDomain("J2EEDeployedObject-"+offset);
            newInstance_.setHierarchyType("J2EEDeployedObject-"+offset);
            newInstance_.setLabel("J2EEDeployedObject-"+offset);
            newInstance_.setLastStoredTime(284686477 + offset);
            newInstance_.setLocationTag("J2EEDeployedObject-"+offset);
            newInstance_.setSourceToken("J2EEDeployedObject-"+offset);
            ServiceAccessPoint[] _SAPs= new ServiceAccessPoint[1];
            _SAPs[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(offset);
            newInstance_.setSAPs(_SAPs);
            Activity[] _activities= new Activity[1];
            _activities[0] = (Activity)ActivityTest.newInstance(offset);
            newInstance_.setActivities(_activities);
            Interface[] _advertisedInterfaces= new Interface[1];
            _advertisedInterfaces[0] = (Interface)InterfaceTest.newInstance(offset);
            newInstance_.setAdvertisedInterfaces(_advertisedInterfaces);
            newInstance_.setCICategory("J2EEDeployedObject-"+offset);
            newInstance_.setCIRole(284686477 + offset);
            newInstance_.setAssetID("J2EEDeployedObject-"+offset);
            newInstance_.setAssetTag("J2EEDeployedObject-"+offset);
            newInstance_.setConfigLastUpdate("J2EEDeployedObject-"+offset);
            newInstance_.setGeneralCIRole("J2EEDeployedObject-"+offset);
            newInstance_.setLastAuditState(284686477 + offset);
            newInstance_.setLastAuditTime(284686477 + offset);
            newInstance_.setLastLifecycleStateTime(284686477 + offset);
            newInstance_.setLifecycleState(284686477 + offset);
            // This and OrgEntity are both obtained from OrganizationalEntityTest.newInstance with
            // the same offset.
            newInstance_.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
		}
        catch(Exception e)
        {
        	// Any exception from a setter or a nested fixture skips the remaining assignments; it
        	// is only printed, so callers of newInstance receive the object without an error.
        	e.printStackTrace();
        }
    }
}
