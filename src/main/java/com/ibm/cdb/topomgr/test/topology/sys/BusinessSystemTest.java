package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * This class can be used to create instances of BusinessSystem
 * 
 **/
 public class BusinessSystemTest extends com.ibm.cdb.topomgr.test.topology.sys.ITSystemTest
 {
    /**
     * Each test class keeps its own map from id to the instance it built, so repeated newInstance
     * calls with the same id return the same object. The map is static, so all callers share it
     * until clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    /**
     * This method can be used to set references to BusinessSystem instances
     * @param id The id to associate with that "instance"
     * @param instance The instance to set
     */
    public static void addInstance(int id, BusinessSystem instance)
    {
    	// The id is boxed as an Integer key, so a second put with the same id replaces the earlier
    	// instance.
    	instanceMap_.put(new Integer(id), instance);
    	// The instance is also registered under the same id in the parent test class's map, so
    	// ITSystemTest.getInstance(id) finds this BusinessSystem rather than building a separate
    	// ITSystem.
    	addInstance(id, (ITSystem)instance);
    }
    
    /**
     * This method can be used to retrieve an instance of BusinessSystem 
     * created using BusinessSystemTest.newInstance().
     * @param id The id used to construct the instance.
     * @return The "instance".
     */
    public static Object getInstance(int id)
    {
    	// Returns null when nothing has been registered for this id since the map was last
    	// cleared.
    	return instanceMap_.get(new Integer(id));
    }
    
    /**
     * This method can be used to create an instance of BusinessSystem.
     * This method exists to allow interoperability between all
     * *Test classes.
     * @param id The id used to construct the instance.
     * @return The "instance".
     */
    public static Object newInstance(int id)
    {
    	Object obj = getInstance(id);
    	
    	// Only a miss creates a new object, so every relation built from the same id points at one
    	// shared instance.
    	if ( obj == null )
    	{
    		obj = ModelFactory.newInstance(BusinessSystem.class);
    		// The object is registered before init runs. If the relations set up in init lead back
    		// to this class with the same id, they get this partly initialised object instead of
    		// recursing without end.
    		addInstance(id, (BusinessSystem)obj);
    		init((BusinessSystem)obj, id);
    	}
    	
    	return obj;
    }
    
    /**
     * Clear the instance map.
     */
    @Override
    public void clearInstanceMap()
    {
    	// This swaps in a fresh map rather than emptying the old one. Only this class's map is
    	// reset; entries already copied into the parent class's map through addInstance stay
    	// there.
    	instanceMap_ = new HashMap(13);
    }
    
    /**
     * This method intialises the BusinessSystem instance
     * @param obj The instance to initialise.
     * @param id The id used to initialise data in the instance.
     */
    protected static void init(BusinessSystem obj, int id)
    {
      // Any failing setter stops the remaining assignments. The exception is printed and not
      // rethrown, so newInstance still returns the object, possibly only partly filled in.
      try
      {
      	
//Attribute businessImpact
         obj.setBusinessImpact("BusinessSystem-"+id);
//Attribute businessPriority
         obj.setBusinessPriority(id+1011751471);
//Attribute businessRole
         obj.setBusinessRole("BusinessSystem-"+id);
//Attribute URL
         obj.setURL("BusinessSystem-"+id);
//Relation components
         com.seldelor.platform.model.ModelObject[] _components = new com.seldelor.platform.model.ModelObject[1];
         // The components entry is a bare ModelObjectImpl with a fixed Guid, so every id gets the
         // same component reference.
         _components[0] = new ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
         obj.setComponents(_components);
//Attribute contact
         obj.setContact("BusinessSystem-"+id);
//Relation containingSystem
         obj.setContainingSystem((com.seldelor.platform.model.topology.sys.ITSystem) com.ibm.cdb.topomgr.test.topology.sys.ITSystemTest.newInstance(id));
//Attribute dynamicInfrastructure
         obj.setDynamicInfrastructure(true);
//Attribute migrationTargetGuid
      obj.setMigrationTargetGuid(null);
//Attribute backwardCompatible
         obj.setBackwardCompatible(true);
//Relation bizAppDescriptors
         com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[] _bizAppDescriptors = new com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[1];
         // Related objects are built with the same id, so every BusinessSystem with id n shares
         // its descriptor, groups, roles and owner with other objects built for n.
         _bizAppDescriptors[0] = (com.seldelor.platform.model.topology.customCollection.BizAppDescriptor) com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest.newInstance(id);
         obj.setBizAppDescriptors(_bizAppDescriptors);
//Relation containingGroup
         obj.setContainingGroup((com.seldelor.platform.model.topology.simple.SGroup) com.ibm.cdb.topomgr.test.topology.simple.SGroupTest.newInstance(id));
//Relation groupMembers
         com.seldelor.platform.model.ModelObject[] _groupMembers = new com.seldelor.platform.model.ModelObject[1];
         _groupMembers[0] = new ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
         obj.setGroupMembers(_groupMembers);
//Attribute name
         obj.setName("BusinessSystem-"+id);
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
         obj.setManagedSystemName("BusinessSystem-"+id);
//Relation orgEntity
         obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(id));
//Attribute oslcChangeRegistrationTime
         obj.setOslcChangeRegistrationTime(id+1011751471);
//Attribute oslcRegistrationTime
         obj.setOslcRegistrationTime(id+1011751471);
//Relation roles
         com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
         _roles[0] = (com.seldelor.platform.model.topology.process.Role) com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(id);
         obj.setRoles(_roles);
//Relation serviceInstances
         com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
         _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance) com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(id);
         obj.setServiceInstances(_serviceInstances);
//Attribute CDMSource
         obj.setCDMSource("BusinessSystem-"+id);
//Attribute XA
      obj.setXA(null);
//Attribute XD
      obj.setXD(null);
//Attribute addressScope
         obj.setAddressScope("BusinessSystem-"+id);
//Attribute adminState
         obj.setAdminState(id+1011751471);
//Attribute bidiFlag
         obj.setBidiFlag(id+1011751471);
//Attribute bidiFormat
         obj.setBidiFormat("BusinessSystem-"+id);
//Attribute cmdbSource
      obj.setCmdbSource(null);
//Attribute contextIp
         obj.setContextIp("BusinessSystem-"+id);
//Attribute description
         obj.setDescription("BusinessSystem-"+id);
//Attribute guid
      obj.setGuid(null);
//Attribute hierarchyDomain
         obj.setHierarchyDomain("BusinessSystem-"+id);
//Attribute hierarchyType
         obj.setHierarchyType("BusinessSystem-"+id);
//Attribute label
         obj.setLabel("BusinessSystem-"+id);
//Attribute lastStoredTime
         obj.setLastStoredTime(id+1011751471);
//Attribute locationTag
         obj.setLocationTag("BusinessSystem-"+id);
//Attribute sourceToken
         obj.setSourceToken("BusinessSystem-"+id);
//Attribute CICategory
         obj.setCICategory("BusinessSystem-"+id);
//Attribute CIRole
         obj.setCIRole(id+1011751471);
//Attribute assetID
         obj.setAssetID("BusinessSystem-"+id);
//Attribute assetTag
         obj.setAssetTag("BusinessSystem-"+id);
//Attribute configLastUpdate
         obj.setConfigLastUpdate("BusinessSystem-"+id);
//Attribute generalCIRole
         obj.setGeneralCIRole("BusinessSystem-"+id);
//Attribute lastAuditState
         obj.setLastAuditState(id+1011751471);
//Attribute lastAuditTime
         obj.setLastAuditTime(id+1011751471);
//Attribute lastLifecycleStateTime
         obj.setLastLifecycleStateTime(id+1011751471);
//Attribute lifecycleState
         obj.setLifecycleState(id+1011751471);
//Relation primaryOwner
         obj.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(id));

      }
      catch (Exception ex)
      {
      	// The failure is only logged here, so callers cannot tell that initialisation stopped
      	// early.
      	ex.printStackTrace();
      }
    }


 }
