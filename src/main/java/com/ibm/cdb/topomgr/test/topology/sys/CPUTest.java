package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * This class can be used to create instances of CPU
 * 
 **/
 public class CPUTest extends com.ibm.cdb.topomgr.test.JdoTestBase
 {
    /**
     * This map is shared statically by all callers and maps each id to the single CPU built for
     * it.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    /**
     * This method can be used to set references to CPU instances
     * @param id The id to associate with that "instance"
     * @param instance The instance to set
     */
    public static void addInstance(int id, CPU instance)
    {
    	// Unlike subclasses of other test classes, this registers the instance only in this
    	// class's map, because CPUTest extends JdoTestBase directly.
    	instanceMap_.put(new Integer(id), instance);
    }
    
    /**
     * This method can be used to retrieve an instance of CPU 
     * created using CPUTest.newInstance().
     * @param id The id used to construct the instance.
     * @return The "instance".
     */
    public static Object getInstance(int id)
    {
    	// Returns null for an id that has not been built since the map was last cleared.
    	return instanceMap_.get(new Integer(id));
    }
    
    /**
     * This method can be used to create an instance of CPU.
     * This method exists to allow interoperability between all
     * *Test classes.
     * @param id The id used to construct the instance.
     * @return The "instance".
     */
    public static Object newInstance(int id)
    {
    	Object obj = getInstance(id);
    	
    	// Building only on a miss keeps one CPU per id across every test class that refers to it.
    	if ( obj == null )
    	{
    		obj = ModelFactory.newInstance(CPU.class);
    		// Registering before init is required. The childCPU and masterCPU relations call
    		// CPUTest.newInstance with the same id, and they must find this entry rather than
    		// recurse forever.
    		addInstance(id, (CPU)obj);
    		init((CPU)obj, id);
    	}
    	
    	return obj;
    }
    
    /**
     * Clear the instance map.
     */
    @Override
    public void clearInstanceMap()
    {
    	// A new map is assigned, so CPUs built earlier are no longer returned and later calls
    	// build fresh ones.
    	instanceMap_ = new HashMap(13);
    }
    
    /**
     * This method intialises the CPU instance
     * @param obj The instance to initialise.
     * @param id The id used to initialise data in the instance.
     */
    protected static void init(CPU obj, int id)
    {
      // An exception from any setter skips everything after it, and the half-set CPU stays in the
      // map.
      try
      {
      	
//Attribute CPUCoresEnabled
         obj.setCPUCoresEnabled(id+66952);
//Attribute CPUCoresInstalled
         obj.setCPUCoresInstalled(id+66952);
//Attribute CPUDiesEnabled
         obj.setCPUDiesEnabled(id+66952);
//Attribute CPUDiesInstalled
         obj.setCPUDiesInstalled(id+66952);
//Attribute CPUSpeed
         obj.setCPUSpeed(id+66952);
//Attribute CPUType
         obj.setCPUType("CPU-"+id);
//Relation boardParent
         obj.setBoardParent((com.seldelor.platform.model.topology.phys.physpkg.Board) com.ibm.cdb.topomgr.test.topology.phys.physpkg.BoardTest.newInstance(id));
//Relation childCPU
         com.seldelor.platform.model.topology.sys.CPU[] _childCPU = new com.seldelor.platform.model.topology.sys.CPU[1];
         // With the same id, this lookup returns obj itself, so the CPU becomes its own child.
         _childCPU[0] = (com.seldelor.platform.model.topology.sys.CPU) com.ibm.cdb.topomgr.test.topology.sys.CPUTest.newInstance(id);
         obj.setChildCPU(_childCPU);
//Relation childCPUCores
         com.seldelor.platform.model.topology.phys.physcomp.CPUCore[] _childCPUCores = new com.seldelor.platform.model.topology.phys.physcomp.CPUCore[1];
         // Each numeric attribute is id plus the fixed offset. For example, id 3 gives 66955.
         _childCPUCores[0] = (com.seldelor.platform.model.topology.phys.physcomp.CPUCore) com.ibm.cdb.topomgr.test.topology.phys.physcomp.CPUCoreTest.newInstance(id);
         obj.setChildCPUCores(_childCPUCores);
//Relation cpuresourcepool
         obj.setCpuresourcepool((com.seldelor.platform.model.topology.process.CPUResourcePool) com.ibm.cdb.topomgr.test.topology.process.CPUResourcePoolTest.newInstance(id));
//Attribute externalCache
         obj.setExternalCache(id+66952);
//Attribute identifyingNumber
         obj.setIdentifyingNumber(id+66952);
//Attribute indexOrder
         obj.setIndexOrder("CPU-"+id);
//Attribute L2CacheSize
         obj.setL2CacheSize(id+66952);
//Attribute manufacturer
         obj.setManufacturer("CPU-"+id);
//Relation masterCPU
         obj.setMasterCPU((com.seldelor.platform.model.topology.sys.CPU) com.ibm.cdb.topomgr.test.topology.sys.CPUTest.newInstance(id));
//Attribute numCPUs
         obj.setNumCPUs(id+66952);
//Relation parent
	//Only set a parent if none is set yet.
	try 
	{
			// getParent is called only to probe. If it throws AttributeNotSetException, no parent
			// has been set yet, which the catch block relies on.
			obj.getParent();
	}
	catch(com.seldelor.platform.model.AttributeNotSetException e)
	{
				com.seldelor.platform.model.topology.sys.ComputerSystem pObj = null;
				// The parent is set only when none exists, so a parent already assigned before
				// this point is not overwritten by the ComputerSystem for this id.
				pObj = (com.seldelor.platform.model.topology.sys.ComputerSystem) com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(id);
				obj.setParent(pObj);
	}
//Attribute state
         obj.setState(id+66952);
//Attribute virtual
         obj.setVirtual(true);
//Attribute isPlaceholder
         obj.setIsPlaceholder(true);
//Attribute managedSystemName
         obj.setManagedSystemName("CPU-"+id);
//Relation orgEntity
         obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(id));
//Attribute oslcChangeRegistrationTime
         obj.setOslcChangeRegistrationTime(id+66952);
//Attribute oslcRegistrationTime
         obj.setOslcRegistrationTime(id+66952);
//Relation roles
         com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
         _roles[0] = (com.seldelor.platform.model.topology.process.Role) com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(id);
         obj.setRoles(_roles);
//Relation serviceInstances
         com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
         _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance) com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(id);
         obj.setServiceInstances(_serviceInstances);
//Attribute CDMSource
         obj.setCDMSource("CPU-"+id);
//Attribute XA
      obj.setXA(null);
//Attribute XD
      obj.setXD(null);
//Attribute addressScope
         obj.setAddressScope("CPU-"+id);
//Attribute adminState
         obj.setAdminState(id+66952);
//Attribute bidiFlag
         obj.setBidiFlag(id+66952);
//Attribute bidiFormat
         obj.setBidiFormat("CPU-"+id);
//Attribute cmdbSource
      obj.setCmdbSource(null);
//Attribute contextIp
         obj.setContextIp("CPU-"+id);
//Attribute description
         obj.setDescription("CPU-"+id);
//Attribute guid
      obj.setGuid(null);
//Attribute hierarchyDomain
         obj.setHierarchyDomain("CPU-"+id);
//Attribute hierarchyType
         obj.setHierarchyType("CPU-"+id);
//Attribute label
         obj.setLabel("CPU-"+id);
//Attribute lastStoredTime
         obj.setLastStoredTime(id+66952);
//Attribute locationTag
         obj.setLocationTag("CPU-"+id);
//Attribute sourceToken
         obj.setSourceToken("CPU-"+id);
//Attribute buildLevel
         obj.setBuildLevel("CPU-"+id);
//Attribute level
         obj.setLevel(id+66952);
//Attribute majorVersion
         obj.setMajorVersion(id+66952);
//Attribute modifier
         obj.setModifier(id+66952);
//Attribute release
         obj.setRelease(id+66952);
//Attribute servicePack
         obj.setServicePack("CPU-"+id);
//Attribute versionString
         obj.setVersionString("CPU-"+id);
//Attribute CICategory
         obj.setCICategory("CPU-"+id);
//Attribute CIRole
         obj.setCIRole(id+66952);
//Attribute assetID
         obj.setAssetID("CPU-"+id);
//Attribute assetTag
         obj.setAssetTag("CPU-"+id);
//Attribute configLastUpdate
         obj.setConfigLastUpdate("CPU-"+id);
//Attribute generalCIRole
         obj.setGeneralCIRole("CPU-"+id);
//Attribute lastAuditState
         obj.setLastAuditState(id+66952);
//Attribute lastAuditTime
         obj.setLastAuditTime(id+66952);
//Attribute lastLifecycleStateTime
         obj.setLastLifecycleStateTime(id+66952);
//Attribute lifecycleState
         obj.setLifecycleState(id+66952);
//Relation primaryOwner
         obj.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(id));

      }
      catch (Exception ex)
      {
      	// The failure is only printed, so newInstance still returns the CPU.
      	ex.printStackTrace();
      }
    }


 }
