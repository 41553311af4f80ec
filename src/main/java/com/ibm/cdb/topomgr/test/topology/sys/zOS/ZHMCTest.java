/*
 * Builds and caches test ZHMC model objects, one per integer key. newInstance checks this class's
 * static map. On a miss it creates the object through ModelFactory, registers it with addInstance,
 * which also records it in FunctionTest's cache, and only then fills it in with init. init derives
 * each string and number from the key and links each related object by calling the matching test
 * class's newInstance with the same key, so one key yields one matching group of objects.
 * clearInstanceMap drops this class's cache so that later calls build fresh objects.
 */
package com.ibm.cdb.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.sys.FunctionTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Data class generator for topology objects
 */
public class ZHMCTest
    extends FunctionTest
{

  // Data instances
  private static Map instanceMap_ = new HashMap(13);


  /**
   * Add the instance object to the instance cache.
   * 
   * @param pKey the instance key
   * @param pInstance the instance to cache
   */
  public static void addInstance(int pKey, com.seldelor.platform.model.topology.sys.zOS.ZHMC pInstance)
  {
    // The boxed key compares by value, so a later lookup with a new Integer of the same number
    // finds this entry; adding again under the same key replaces the earlier object.
    instanceMap_.put(new Integer(pKey), pInstance);
    // The object is also recorded under the same key in the parent's cache, while getInstance here
    // reads only this class's map.
    FunctionTest.addInstance(pKey, pInstance);
  }

  /**
   * Looks up the instance in the instance cache.
   * 
   * @param pKey the instance key
   * 
   * @return the instance associated with the specified key, or null if none is cached
   */
  public static Object getInstance(int pKey)
  {
    // A null result means nothing is cached for the key, which newInstance takes as the signal to
    // build one.
    return instanceMap_.get(new Integer(pKey));
  }

  /**
   * Creates a new instance.
   * 
   * @param pKey the instance key
   * @return the cached or newly created instance
   */
  public static Object newInstance(int pKey)
  {
    Object obj = getInstance(pKey);
    // The object is cached before init runs, so a nested newInstance call for this key made during
    // init gets this object instead of starting a second build. For example, calling
    // newInstance(3) twice returns one object and runs init once.
    if (obj == null)
    {
      // Create the instance
      obj = ModelFactory.newInstance(com.seldelor.platform.model.topology.sys.zOS.ZHMC.class);
      // Add it to the index
      addInstance(pKey, (com.seldelor.platform.model.topology.sys.zOS.ZHMC) obj);
      // initiate the values
      init((com.seldelor.platform.model.topology.sys.zOS.ZHMC) obj, pKey);
    }
    return obj;
  }

  /**
   * Reset instance map
   */
  @Override
  public void clearInstanceMap()
  {
    // This replaces a static field, so calling it on any instance resets the cache for every
    // caller of the static methods. Entries that addInstance placed in FunctionTest's cache are
    // not touched here.
    instanceMap_ = new HashMap(13);
  }

  /**
   * Initializes the test data
   * 
   * @param pObj the object to populate
   * @param pKey the instance key
   */
  protected static void init(com.seldelor.platform.model.topology.sys.zOS.ZHMC pObj, int pKey)
  {
    // Any exception is printed and swallowed, so the object stays cached with only the values set
    // before the failure, and the caller sees no error.
    try
    {
      // Each multi-valued reference is a one-element array holding the related test object built
      // for the same key.
      com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage[] _hardwareElements = new com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage[1]; 
      _hardwareElements[0] =  (com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest.newInstance(pKey);
      pObj.setHardwareElements( _hardwareElements );
      com.seldelor.platform.model.topology.core.Ensemble[] _managedEnsembles = new com.seldelor.platform.model.topology.core.Ensemble[1]; 
      _managedEnsembles[0] =  (com.seldelor.platform.model.topology.core.Ensemble) com.ibm.cdb.topomgr.test.topology.core.EnsembleTest.newInstance(pKey);
      pObj.setManagedEnsembles( _managedEnsembles );
      com.seldelor.platform.model.topology.sys.ComputerSystem[] _systems = new com.seldelor.platform.model.topology.sys.ComputerSystem[1]; 
      _systems[0] =  (com.seldelor.platform.model.topology.sys.ComputerSystem) com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(pKey);
      pObj.setSystems( _systems );
      pObj.setIsPrimaryMode(true);
      try{
    	  // getParent throws AttributeNotSetException when no parent is set; only then is the
    	  // ComputerSystem for this key attached, so an existing parent is kept. Other exceptions
    	  // go to the outer catch.
    	  pObj.getParent();
      }
      catch (AttributeNotSetException ex ) {
    	  com.seldelor.platform.model.topology.sys.ComputerSystem  pObj3 =  (com.seldelor.platform.model.topology.sys.ComputerSystem) com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(pKey);
    	  pObj.setParent(pObj3);
      }
      com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[] _bizAppDescriptors = new com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[1]; 
      _bizAppDescriptors[0] =  (com.seldelor.platform.model.topology.customCollection.BizAppDescriptor) com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest.newInstance(pKey);
      pObj.setBizAppDescriptors( _bizAppDescriptors );
	    {
	      // Strings combine the class prefix and the key; for example, key 3 gives "ZHMC-3".
	      String val = "ZHMC-" + pKey;
	      pObj.setName( val );
	    }
	    {
	      // Every key gets the same fixed Guid, so the provider and context object here are
	      // separate ModelObjectImpl objects whose identifiers are equal across all ZHMC
	      // instances.
	      final Guid val = new Guid("12345678123456781234567812345678");
	      com.seldelor.platform.model.ModelObject _provider = new ModelObjectImpl(val);
	      pObj.setProvider( _provider );
	    }
	    {
	      final Guid val = new Guid("12345678123456781234567812345678");
	      com.seldelor.platform.model.ModelObject _contextObject = new ModelObjectImpl(val);
	      pObj.setContextObject( _contextObject );
	    }
	    {
	    	// scopedId is set explicitly to null rather than left unset.
	    	String val = null;
	      pObj.setScopedId( val );
	    }
		    {
		      boolean val = true;
		      pObj.setIsPlaceholder( val );
		    }
	    {
	      String val = "ZHMC-" + pKey;
	      pObj.setManagedSystemName( val );
	    }
	    {
	      com.seldelor.platform.model.topology.process.OrganizationalEntity val = (com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(pKey);
	      pObj.setOrgEntity( val );
	    }
		    {
		      // Integer attributes get the constant plus the key; for example, key 3 gives
		      // 2752839. The int sum wraps to a negative value for keys above 2144730811.
		      int val = 2752836 + pKey;
		      pObj.setOslcChangeRegistrationTime( val );
		    }
		    {
		      int val = 2752836 + pKey;
		      pObj.setOslcRegistrationTime( val );
		    }
      com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1]; 
      _roles[0] =  (com.seldelor.platform.model.topology.process.Role) com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(pKey);
      pObj.setRoles( _roles );
      com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1]; 
      _serviceInstances[0] =  (com.seldelor.platform.model.topology.service.ServiceInstance) com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(pKey);
      pObj.setServiceInstances( _serviceInstances );
	    {
	      String val = "ZHMC-" + pKey;
	      pObj.setCDMSource( val );
	    }
	    {
	      // XA, XD, cmdbSource and guid are all set explicitly to null.
	      pObj.setXA( null );
	    }
	    {
	      pObj.setXD( null );
	    }
	    {
	      String val = "ZHMC-" + pKey;
	      pObj.setAddressScope( val );
	    }
		    {
		      int val = 2752836 + pKey;
		      pObj.setAdminState( val );
		    }
		    {
		      int val = 2752836 + pKey;
		      pObj.setBidiFlag( val );
		    }
	    {
	      String val = "ZHMC-" + pKey;
	      pObj.setBidiFormat( val );
	    }
	    {
	      pObj.setCmdbSource( null );
	    }
	    {
	      String val = "ZHMC-" + pKey;
	      pObj.setContextIp( val );
	    }
	    {
	      String val = "ZHMC-" + pKey;
	      pObj.setDescription( val );
	    }
	    {
	      pObj.setGuid( null );
	    }
	    {
	      String val = "ZHMC-" + pKey;
	      pObj.setHierarchyDomain( val );
	    }
	    {
	      String val = "ZHMC-" + pKey;
	      pObj.setHierarchyType( val );
	    }
	    {
	      String val = "ZHMC-" + pKey;
	      pObj.setLabel( val );
	    }
		    {
		      int val = 2752836 + pKey;
		      pObj.setLastStoredTime( val );
		    }
	    {
	      String val = "ZHMC-" + pKey;
	      pObj.setLocationTag( val );
	    }
	    {
	      String val = "ZHMC-" + pKey;
	      pObj.setSourceToken( val );
	    }
    } catch (Exception ex) {ex.printStackTrace();}
  }

}
