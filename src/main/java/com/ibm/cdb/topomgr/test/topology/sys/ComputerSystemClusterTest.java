package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * This class can be used to create instances of ComputerSystemCluster
 * 
 **/
 public class ComputerSystemClusterTest extends com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest
 {
    /**
     * The static map holds one ComputerSystemCluster per id until clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    /**
     * This method can be used to set references to ComputerSystemCluster instances
     * @param id The id to associate with that "instance"
     * @param instance The instance to set
     */
    public static void addInstance(int id, ComputerSystemCluster instance)
    {
    	instanceMap_.put(new Integer(id), instance);
    	// The instance is also registered with SLogicalGroupTest under the same id, so lookups
    	// through the parent test class return this cluster.
    	SLogicalGroupTest.addInstance(id, instance);
    }
    
    /**
     * This method can be used to retrieve an instance of ComputerSystemCluster 
     * created using ComputerSystemClusterTest.newInstance().
     * @param id The id used to construct the instance.
     * @return The "instance".
     */
    public static Object getInstance(int id)
    {
    	// Returns null if nothing is stored for this id.
    	return instanceMap_.get(new Integer(id));
    }
    
    /**
     * This method can be used to create an instance of ComputerSystemCluster.
     * This method exists to allow interoperability between all
     * *Test classes.
     * @param id The id used to construct the instance.
     * @return The "instance".
     */
    public static Object newInstance(int id)
    {
    	Object obj = getInstance(id);
    	
    	// A cached instance is returned as is, without running init again.
    	if ( obj == null )
    	{
    		obj = ModelFactory.newInstance(ComputerSystemCluster.class);
    		// The object is cached before init, so any relation that loops back to this class with
    		// the same id gets this object instead of recursing.
    		addInstance(id, (ComputerSystemCluster)obj);
    		init((ComputerSystemCluster)obj, id);
    	}
    	
    	return obj;
    }
    
    /**
     * Clear the instance map.
     */
    @Override
    public void clearInstanceMap()
    {
    	// Only this class's map is replaced. Entries already added to the SLogicalGroupTest map
    	// through addInstance remain there.
    	instanceMap_ = new HashMap(13);
    }
    
    /**
     * This method intialises the ComputerSystemCluster instance
     * @param obj The instance to initialise.
     * @param id The id used to initialise data in the instance.
     */
    protected static void init(ComputerSystemCluster obj, int id)
    {
      // The first failing setter ends initialisation. The exception is printed and the partly
      // initialised cluster stays cached.
      try
      {
      	
//Relation computerSystems
         com.seldelor.platform.model.topology.sys.ComputerSystem[] _computerSystems = new com.seldelor.platform.model.topology.sys.ComputerSystem[1];
         // The member ComputerSystem is built with the same id, so it is shared with any other
         // object that asks ComputerSystemTest for that id.
         _computerSystems[0] = (com.seldelor.platform.model.topology.sys.ComputerSystem) com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(id);
         obj.setComputerSystems(_computerSystems);
//Attribute loadBalancer
         obj.setLoadBalancer("ComputerSystemCluster-"+id);
//Relation deployedComponents
         com.seldelor.platform.model.topology.simple.SDeployableComponent[] _deployedComponents = new com.seldelor.platform.model.topology.simple.SDeployableComponent[1];
         _deployedComponents[0] = (com.seldelor.platform.model.topology.simple.SDeployableComponent) com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest.newInstance(id);
         obj.setDeployedComponents(_deployedComponents);
//Attribute groupController
      com.seldelor.platform.model.ModelObject _groupController = new ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
         obj.setGroupController(_groupController);
//Attribute backwardCompatible
         obj.setBackwardCompatible(true);
//Relation bizAppDescriptors
         com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[] _bizAppDescriptors = new com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[1];
         _bizAppDescriptors[0] = (com.seldelor.platform.model.topology.customCollection.BizAppDescriptor) com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest.newInstance(id);
         obj.setBizAppDescriptors(_bizAppDescriptors);
//Relation containingGroup
         obj.setContainingGroup((com.seldelor.platform.model.topology.simple.SGroup) com.ibm.cdb.topomgr.test.topology.simple.SGroupTest.newInstance(id));
//Relation groupMembers
         com.seldelor.platform.model.ModelObject[] _groupMembers = new com.seldelor.platform.model.ModelObject[1];
         _groupMembers[0] = new ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
         obj.setGroupMembers(_groupMembers);
//Attribute name
         obj.setName("ComputerSystemCluster-"+id);
//Relation subGroups
         com.seldelor.platform.model.topology.simple.SGroup[] _subGroups = new com.seldelor.platform.model.topology.simple.SGroup[1];
         _subGroups[0] = (com.seldelor.platform.model.topology.simple.SGroup) com.ibm.cdb.topomgr.test.topology.simple.SGroupTest.newInstance(id);
         obj.setSubGroups(_subGroups);
//Attribute openId
      obj.setOpenId(null);
//Attribute contextObject
      com.seldelor.platform.model.ModelObject _contextObject = new ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
         obj.setContextObject(_contextObject);
//Attribute scopedId
      obj.setScopedId(null);
//Attribute isPlaceholder
         obj.setIsPlaceholder(true);
//Attribute managedSystemName
         obj.setManagedSystemName("ComputerSystemCluster-"+id);
//Relation orgEntity
         obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(id));
//Attribute oslcChangeRegistrationTime
         obj.setOslcChangeRegistrationTime(id+1160501584);
//Attribute oslcRegistrationTime
         obj.setOslcRegistrationTime(id+1160501584);
//Relation roles
         com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
         _roles[0] = (com.seldelor.platform.model.topology.process.Role) com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(id);
         obj.setRoles(_roles);
//Relation serviceInstances
         com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
         _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance) com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(id);
         obj.setServiceInstances(_serviceInstances);
//Attribute CDMSource
         obj.setCDMSource("ComputerSystemCluster-"+id);
//Attribute XA
      obj.setXA(null);
//Attribute XD
      obj.setXD(null);
//Attribute addressScope
         obj.setAddressScope("ComputerSystemCluster-"+id);
//Attribute adminState
         obj.setAdminState(id+1160501584);
//Attribute bidiFlag
         obj.setBidiFlag(id+1160501584);
//Attribute bidiFormat
         obj.setBidiFormat("ComputerSystemCluster-"+id);
//Attribute cmdbSource
      obj.setCmdbSource(null);
//Attribute contextIp
         obj.setContextIp("ComputerSystemCluster-"+id);
//Attribute description
         obj.setDescription("ComputerSystemCluster-"+id);
//Attribute guid
      obj.setGuid(null);
//Attribute hierarchyDomain
         obj.setHierarchyDomain("ComputerSystemCluster-"+id);
//Attribute hierarchyType
         obj.setHierarchyType("ComputerSystemCluster-"+id);
//Attribute label
         obj.setLabel("ComputerSystemCluster-"+id);
//Attribute lastStoredTime
         obj.setLastStoredTime(id+1160501584);
//Attribute locationTag
         obj.setLocationTag("ComputerSystemCluster-"+id);
//Attribute sourceToken
         obj.setSourceToken("ComputerSystemCluster-"+id);
//Attribute CICategory
         obj.setCICategory("ComputerSystemCluster-"+id);
//Attribute CIRole
         obj.setCIRole(id+1160501584);
//Attribute assetID
         obj.setAssetID("ComputerSystemCluster-"+id);
//Attribute assetTag
         obj.setAssetTag("ComputerSystemCluster-"+id);
//Attribute configLastUpdate
         obj.setConfigLastUpdate("ComputerSystemCluster-"+id);
//Attribute generalCIRole
         obj.setGeneralCIRole("ComputerSystemCluster-"+id);
//Attribute lastAuditState
         obj.setLastAuditState(id+1160501584);
//Attribute lastAuditTime
         obj.setLastAuditTime(id+1160501584);
//Attribute lastLifecycleStateTime
         obj.setLastLifecycleStateTime(id+1160501584);
//Attribute lifecycleState
         obj.setLifecycleState(id+1160501584);
//Relation primaryOwner
         obj.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(id));

      }
      catch (Exception ex)
      {
      	// The error is only logged, so callers always receive the object.
      	ex.printStackTrace();
      }
    }


 }
