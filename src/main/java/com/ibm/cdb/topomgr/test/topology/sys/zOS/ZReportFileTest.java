/*
 * Builds and caches test ZReportFile model objects, one per integer key. newInstance checks this
 * class's static map. On a miss it creates the object with ModelFactory, registers it through
 * addInstance here and in ConfigFileTest's cache, and then runs init. init first links the related
 * address space, application server, computer system, DB2 data sharing group and operating system,
 * each obtained from its test class's newInstance with the same key. It then sets strings to
 * "ZReportFile-" plus the key and integers to a constant plus the key. clearInstanceMap resets
 * only this class's map.
 */
package com.ibm.cdb.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Data class generator for topology objects
 */
public class ZReportFileTest
    extends ConfigFileTest
{

  // Data instances
  private static Map instanceMap_ = new HashMap(13);


  /**
   * Add the instance object to the instance cache.
   * 
   * @param pKey the instance key
   * @param pInstance the instance to cache
   */
  public static void addInstance(int pKey, com.seldelor.platform.model.topology.sys.zOS.ZReportFile pInstance)
  {
    // The boxed key compares by value; a second add under the same key replaces the earlier entry.
    instanceMap_.put(new Integer(pKey), pInstance);
    // The object is also placed in ConfigFileTest's cache under the same key, which matters for
    // the setConfigFile step in init.
    ConfigFileTest.addInstance(pKey, pInstance);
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
    // A null result means no ZReportFile is cached for the key.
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
    // Caching happens before init, so a nested ZReportFileTest.newInstance call with this key
    // during init receives this object instead of causing a second build.
    if (obj == null)
    {
      // Create the instance
      obj = ModelFactory.newInstance(com.seldelor.platform.model.topology.sys.zOS.ZReportFile.class);
      // Add it to the index
      addInstance(pKey, (com.seldelor.platform.model.topology.sys.zOS.ZReportFile) obj);
      // initiate the values
      init((com.seldelor.platform.model.topology.sys.zOS.ZReportFile) obj, pKey);
    }
    return obj;
  }

  /**
   * Reset instance map
   */
  @Override
  public void clearInstanceMap()
  {
    // Replacing the static field affects every caller, and entries already registered in
    // ConfigFileTest's cache are not removed.
    instanceMap_ = new HashMap(13);
  }

  /**
   * Initializes the test data
   * 
   * @param pObj the object to populate
   * @param pKey the instance key
   */
  protected static void init(com.seldelor.platform.model.topology.sys.zOS.ZReportFile pObj, int pKey)
  {
    // Exceptions are printed and swallowed, so a failure leaves a partly filled object in the
    // cache and the caller sees no error.
    try
    {
      com.seldelor.platform.model.topology.sys.zOS.AddressSpace _addressSpace = (com.seldelor.platform.model.topology.sys.zOS.AddressSpace) com.ibm.cdb.topomgr.test.topology.sys.zOS.AddressSpaceTest.newInstance(pKey);
      pObj.setAddressSpace( _addressSpace );
      com.seldelor.platform.model.topology.app.AppServer _appServer = (com.seldelor.platform.model.topology.app.AppServer) com.ibm.cdb.topomgr.test.topology.app.AppServerTest.newInstance(pKey);
      pObj.setAppServer( _appServer );
      com.seldelor.platform.model.topology.sys.ComputerSystem _computerSystem = (com.seldelor.platform.model.topology.sys.ComputerSystem) com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(pKey);
      pObj.setComputerSystem( _computerSystem );
      com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup _db2DataSharingGroup = (com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup) com.ibm.cdb.topomgr.test.topology.sys.zOS.DB2DataSharingGroupTest.newInstance(pKey);
      pObj.setDb2DataSharingGroup( _db2DataSharingGroup );
      // When this build was started from ZOSTest.init, that ZOS was already registered in
      // OperatingSystemTest's cache under this key before this call.
      com.seldelor.platform.model.topology.sys.OperatingSystem _operatingSystem = (com.seldelor.platform.model.topology.sys.OperatingSystem) com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest.newInstance(pKey);
      pObj.setOperatingSystem( _operatingSystem );
		    {
		      // For example, key 4 gives "ZReportFile-4"; group, owner, realFile, URI and the
		      // other string attributes all share that text.
		      String val = "ZReportFile-" + pKey;
		      pObj.setGroup( val );
		    }
		    {
		      // Integer attributes are 1112586442 plus the key; for example, key 4 gives
		      // 1112586446. Key 1034897206 already wraps to -2147483648.
		      int val = 1112586442 + pKey;
		      pObj.setLastModified( val );
		    }
		    {
		      String val = "ZReportFile-" + pKey;
		      // owner here takes a plain string, not an organizational entity object.
		      pObj.setOwner( val );
		    }
		    {
		      String val = "ZReportFile-" + pKey;
		      pObj.setRealFile( val );
		    }
		    {
		      String val = "ZReportFile-" + pKey;
		      pObj.setURI( val );
		    }
	    {
	      // addInstance has already registered this ZReportFile in ConfigFileTest's cache under
	      // this key. Whether this call returns that same object depends on
	      // ConfigFileTest.newInstance.
	      com.seldelor.platform.model.topology.app.ConfigFile val = (com.seldelor.platform.model.topology.app.ConfigFile) com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest.newInstance(pKey);
	      pObj.setConfigFile( val );
	    }
	    {
	      String val = "ZReportFile-" + pKey;
	      pObj.setContent( val );
	    }
	    {
	      String val = "ZReportFile-" + pKey;
	      pObj.setContentType( val );
	    }
	    {
	      String val = "ZReportFile-" + pKey;
	      pObj.setFixedPath( val );
	    }
	    {
	      String val = "ZReportFile-" + pKey;
	      pObj.setAbsolutePath( val );
	    }
	    {
	      String val = "ZReportFile-" + pKey;
	      pObj.setChecksum( val );
	    }
	    {
	      com.seldelor.platform.model.topology.simple.SComputerSystem val = (com.seldelor.platform.model.topology.simple.SComputerSystem) com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest.newInstance(pKey);
	      // The configured computer system and software server come from the simple-model test
	      // classes, again built for the same key.
	      pObj.setConfiguredComputerSystem( val );
	    }
	    {
	      com.seldelor.platform.model.topology.simple.SSoftwareServer val = (com.seldelor.platform.model.topology.simple.SSoftwareServer) com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest.newInstance(pKey);
	      pObj.setConfiguredSoftwareServer( val );
	    }
	    {
	      String val = "ZReportFile-" + pKey;
	      pObj.setName( val );
	    }
	    {
	      String val = "ZReportFile-" + pKey;
	      pObj.setPermissions( val );
	    }
		    {
		      int val = 1112586442 + pKey;
		      pObj.setSize( val );
		    }
		    {
		      // Every key gets the same fixed Guid, so context objects are distinct
		      // ModelObjectImpl objects with equal identifiers across all instances.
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
		      String val = "ZReportFile-" + pKey;
		      pObj.setManagedSystemName( val );
		    }
		    {
		      com.seldelor.platform.model.topology.process.OrganizationalEntity val = (com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(pKey);
		      pObj.setOrgEntity( val );
		    }
		    {
		      int val = 1112586442 + pKey;
		      pObj.setOslcChangeRegistrationTime( val );
		    }
		    {
		      int val = 1112586442 + pKey;
		      pObj.setOslcRegistrationTime( val );
		    }
		    {
		      // Roles and service instances are one-element arrays holding the object built for
		      // this key.
		      com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
		      _roles[0] =  (com.seldelor.platform.model.topology.process.Role) com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(pKey);
		      pObj.setRoles( _roles );
		    }
		    {
		      com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
		      _serviceInstances[0] =  (com.seldelor.platform.model.topology.service.ServiceInstance) com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(pKey);
		      pObj.setServiceInstances( _serviceInstances );
		    }
		    {
		      String val = "ZReportFile-" + pKey;
		      pObj.setCDMSource( val );
		    }
		    {
		      // XA, XD, cmdbSource and guid are set explicitly to null.
		      pObj.setXA( null );
		    }
		    {
		      pObj.setXD( null );
		    }
		    {
		      String val = "ZReportFile-" + pKey;
		      pObj.setAddressScope( val );
		    }
		    {
		      int val = 1112586442 + pKey;
		      pObj.setAdminState( val );
		    }
		    {
		      int val = 1112586442 + pKey;
		      pObj.setBidiFlag( val );
		    }
		    {
		      String val = "ZReportFile-" + pKey;
		      pObj.setBidiFormat( val );
		    }
		    {
		      pObj.setCmdbSource( null );
		    }
		    {
		      String val = "ZReportFile-" + pKey;
		      pObj.setContextIp( val );
		    }
		    {
		      String val = "ZReportFile-" + pKey;
		      pObj.setDescription( val );
		    }
		    {
		      pObj.setGuid( null );
		    }
		    {
		      String val = "ZReportFile-" + pKey;
		      pObj.setHierarchyDomain( val );
		    }
		    {
		      String val = "ZReportFile-" + pKey;
		      pObj.setHierarchyType( val );
		    }
		    {
		      String val = "ZReportFile-" + pKey;
		      pObj.setLabel( val );
		    }
		    {
		      int val = 1112586442 + pKey;
		      // lastStoredTime shares the key-derived integer used by size, lastModified and the
		      // other integer attributes.
		      pObj.setLastStoredTime( val );
		    }
		    {
		      String val = "ZReportFile-" + pKey;
		      pObj.setLocationTag( val );
		    }
		    {
		      String val = "ZReportFile-" + pKey;
		      pObj.setSourceToken( val );
		    }

    } catch (Exception ex) {ex.printStackTrace();}
  }

}
