/*
 * Builds and caches J2EEDomain test fixtures keyed by an integer offset, using the same
 * cache-then-init scheme as the deployed-object and module fixtures. newInstance returns the
 * cached domain for an offset, or creates one through ModelFactory, registers it here and in
 * SLogicalGroupTest's map, then fills it in init. init links the domain to one-element arrays of
 * deployed objects, resources, servers and components, and to other fixtures for the same offset.
 * J2EEDeployedObjectTest.init requests a domain with the same offset, so registering before init
 * is what keeps that mutual request from recursing without end.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class J2EEDomainTest extends SLogicalGroupTest
{
    /**
     * One domain per offset, shared for the life of the class; it is emptied only by replacing the
     * map in clearInstanceMap.
     */
    private static Map instanceMap_= new HashMap(13);

    /**
     * Also registering under SLogicalGroupTest means a logical-group lookup by the same id finds
     * this domain; an id already present is overwritten in both maps.
     */
    public static void addInstance(int id, J2EEDomain instance)
    {
        instanceMap_.put(new Integer(id), instance);
        SLogicalGroupTest.addInstance(id, instance);
    }

    public static Object getInstance(int id)
    {
        // Returns null on a miss; boxed keys compare by value, so any Integer for the same id
        // matches.
        return instanceMap_.get(new Integer(id));
    }

	/**
	 * For an offset already present, returns the cached domain without running init again.
	 */
	public static Object newInstance(int offset)
    {
        Object newInstance_ = getInstance(offset);
        
        if ( newInstance_ == null ) 
        {
            newInstance_ = ModelFactory.newInstance(J2EEDomain.class);
            // Has to precede init, because the deployed-object fixture built in init asks for this
            // domain again with the same offset and must find it cached.
            addInstance(offset, (J2EEDomain)newInstance_);
            init((J2EEDomain)newInstance_, offset);
        }
        return newInstance_;
    }

    public void clearInstanceMap()
    {
        // Only this class's map is replaced; SLogicalGroupTest still holds the old domains under
        // their ids.
        instanceMap_= new HashMap(13);
    }

    protected static void init(J2EEDomain newInstance_, int offset)
    {
		try{
            // Text attributes are "J2EEDomain-" plus the offset and numeric ones 1320170156 plus
            // the offset, e.g. offset 1 gives "J2EEDomain-1" and 1320170157; with int arithmetic
            // an offset above 827313491 wraps negative.
            newInstance_.setAdminHost((ComputerSystem)ComputerSystemTest.newInstance(offset));
            J2EEDeployedObject[] _deployedObjects= new J2EEDeployedObject[1];
            // If a J2EEModule was built first for this offset, J2EEDeployedObjectTest's map
            // already holds that module and this array receives it. If the deployed object is
            // itself mid-init when this runs, it comes back from the cache before its own
            // attributes are all set.
            _deployedObjects[0] = (J2EEDeployedObject)J2EEDeployedObjectTest.newInstance(offset);
            newInstance_.setDeployedObjects(_deployedObjects);
            newInstance_.setOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
            newInstance_.setPrimarySAP((BindAddress)BindAddressTest.newInstance(offset));
            J2EEResource[] _resources= new J2EEResource[1];
            _resources[0] = (J2EEResource)J2EEResourceTest.newInstance(offset);
            newInstance_.setResources(_resources);
            J2EEServer[] _servers= new J2EEServer[1];
            _servers[0] = (J2EEServer)J2EEServerTest.newInstance(offset);
            newInstance_.setServers(_servers);
            SDeployableComponent[] _deployedComponents= new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(offset);
            newInstance_.setDeployedComponents(_deployedComponents);
            // The group controller, each group member and the context object are separate
            // ModelObjectImpl instances that share one fixed Guid literal.
            ModelObject _groupController = (ModelObject)new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            newInstance_.setGroupController(_groupController);
			newInstance_.setBackwardCompatible(true); 
            BizAppDescriptor[] _bizAppDescriptors= new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(offset);
            newInstance_.setBizAppDescriptors(_bizAppDescriptors);
            // The containing group and the single sub-group both come from SGroupTest.newInstance
            // with the same offset.
            newInstance_.setContainingGroup((SGroup)SGroupTest.newInstance(offset));
            ModelObject[] _groupMembers= new ModelObject[1];
            _groupMembers[0] = (ModelObject)new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            newInstance_.setGroupMembers(_groupMembers);
            newInstance_.setName("J2EEDomain-"+offset);
            SGroup[] _subGroups= new SGroup[1];
            _subGroups[0] = (SGroup)SGroupTest.newInstance(offset);
            newInstance_.setSubGroups(_subGroups);
            // OpenId, ScopedId, XA, XD, CmdbSource and Guid are passed null instead of
            // offset-derived values.
            newInstance_.setOpenId(null);
            ModelObject _contextObject = (ModelObject)new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            newInstance_.setContextObject(_contextObject);
            newInstance_.setScopedId(null);
			newInstance_.setIsPlaceholder(true); 
            newInstance_.setManagedSystemName("J2EEDomain-"+offset);
            newInstance_.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
            newInstance_.setOslcChangeRegistrationTime(1320170156 + offset);
            newInstance_.setOslcRegistrationTime(1320170156 + offset);
            Role[] _roles= new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(offset);
            newInstance_.setRoles(_roles);
            ServiceInstance[] _serviceInstances= new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(offset);
            newInstance_.setServiceInstances(_serviceInstances);
            newInstance_.setCDMSource("J2EEDomain-"+offset);
            newInstance_.setXA(null);
            newInstance_.setXD(null);
            newInstance_.setAddressScope("J2EEDomain-"+offset);
            newInstance_.setAdminState(1320170156 + offset);
            newInstance_.setBidiFlag(1320170156 + offset);
            newInstance_.setBidiFormat("J2EEDomain-"+offset);
            newInstance_.setCmdbSource(null);
            newInstance_.setContextIp("J2EEDomain-"+offset);
            newInstance_.setDescription("J2EEDomain-"+offset);
            newInstance_.setGuid(null);
            newInstance_.setHierarchyDomain("J2EEDomain-"+offset);
            newInstance_.setHierarchyType("J2EEDomain-"+offset);
            newInstance_.setLabel("J2EEDomain-"+offset);
            newInstance_.setLastStoredTime(1320170156 + offset);
            newInstance_.setLocationTag("J2EEDomain-"+offset);
            newInstance_.setSourceToken("J2EEDomain-"+offset);
            newInstance_.setCICategory("J2EEDomain-"+offset);
            newInstance_.setCIRole(1320170156 + offset);
            newInstance_.setAssetID("J2EEDomain-"+offset);
            newInstance_.setAssetTag("J2EEDomain-"+offset);
            newInstance_.setConfigLastUpdate("J2EEDomain-"+offset);
            newInstance_.setGeneralCIRole("J2EEDomain-"+offset);
            newInstance_.setLastAuditState(1320170156 + offset);
            newInstance_.setLastAuditTime(1320170156 + offset);
            newInstance_.setLastLifecycleStateTime(1320170156 + offset);
            newInstance_.setLifecycleState(1320170156 + offset);
            // Same source and offset as OrgEntity above.
            newInstance_.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
		}
        catch(Exception e)
        {
        	// A failure in any setter or nested fixture stops the assignments after it; the
        	// domain, already cached, is returned as is by this and later newInstance calls.
        	e.printStackTrace();
        }
    }
}
