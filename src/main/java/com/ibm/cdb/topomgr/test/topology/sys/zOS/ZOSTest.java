/*
 * Builds and caches test ZOS model objects, one per integer key. newInstance consults this class's
 * static map. On a miss it creates the object with ModelFactory, registers it through addInstance
 * in both this map and OperatingSystemTest's cache, and then populates it with init. init fills
 * the scalar attributes from the key and links related objects by calling each matching test
 * class's newInstance with the same key. These include owners, storage volumes, report files, file
 * systems, logical content, installed software, page space and the sysplex. Because registration
 * comes before init, a ZOSTest.newInstance call for the same key made during the build returns the
 * cached object rather than building another. clearInstanceMap resets this class's cache only.
 */
package com.ibm.cdb.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Data class generator for topology objects
 */
public class ZOSTest
    extends OperatingSystemTest
{

  // Data instances
  private static Map instanceMap_ = new HashMap(13);


  /**
   * Add the instance object to the instance cache.
   * 
   * @param pKey the instance key
   * @param pInstance the instance to cache
   */
  public static void addInstance(int pKey, com.seldelor.platform.model.topology.sys.zOS.ZOS pInstance)
  {
    // Keys are boxed Integers compared by value; putting a second object under an existing key
    // replaces the first in this map.
    instanceMap_.put(new Integer(pKey), pInstance);
    // The parent's cache now also holds this ZOS under the same key. Code that builds dependents
    // later in init relies on this, while getInstance below reads only this class's map.
    OperatingSystemTest.addInstance(pKey, pInstance);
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
    // A null result means nothing is cached for the key.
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
    // For example, the first newInstance(5) misses, then creates, caches and initializes the
    // object. A second newInstance(5) hits and returns that same object without running init
    // again, so any attribute a test changed after the first call stays changed.
    if (obj == null)
    {
      // Create the instance
      obj = ModelFactory.newInstance(com.seldelor.platform.model.topology.sys.zOS.ZOS.class);
      // Add it to the index
      addInstance(pKey, (com.seldelor.platform.model.topology.sys.zOS.ZOS) obj);
      // initiate the values
      init((com.seldelor.platform.model.topology.sys.zOS.ZOS) obj, pKey);
    }
    return obj;
  }

  /**
   * Reset instance map
   */
  @Override
  public void clearInstanceMap()
  {
    // Because the field is static, calling this on any instance empties the cache seen by every
    // static method here. Objects already registered in OperatingSystemTest's cache remain there.
    instanceMap_ = new HashMap(13);
  }

  /**
   * Initializes the test data
   * 
   * @param pObj the object to populate
   * @param pKey the instance key
   */
  protected static void init(com.seldelor.platform.model.topology.sys.zOS.ZOS pObj, int pKey)
  {
    // An exception anywhere below is printed and swallowed. The half-filled object stays cached,
    // and later calls with the same key return it unchanged because init is not run again.
    try
    {
      {
        String val = "ZOS-" + pKey;
        // String attributes are "ZOS-" followed by the key; for example, key 7 gives "ZOS-7".
        pObj.setIODFDataset( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setIODFEDT( val );
      }
		    {
		      // Most integer attributes are 89022 plus the key; for example, key 7 gives 89029.
		      // The int sum wraps to a negative value for keys above 2147394625.
		      int val = 89022 + pKey;
		      pObj.setIODFTime( val );
		    }
      {
        String val = "ZOS-" + pKey;
        pObj.setIODFVolume( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setIPLParmDataset( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setIPLParmDevice( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setIPLParmMember( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setIPLParmVolume( val );
      }
		    {
		      int val = 89022 + pKey;
		      pObj.setIPLTime( val );
		    }
      {
        String val = "ZOS-" + pKey;
        pObj.setJESNode( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setSMFID( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setSSCP( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setDynamicAPF( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setDynamicEXIT( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setDynamicLNKLST( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setDynamicLNKLSTName( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setFmid( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setMasterCatalogDataset( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setMasterCatalogVolume( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setNetID( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setNetidSSCP( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setOtherSecurityPackage( val );
      }
      // owner, orgEntity and primaryOwner are each taken from OrganizationalEntityTest.newInstance
      // with this same key.
      com.seldelor.platform.model.topology.process.OrganizationalEntity _owner = (com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(pKey);
      pObj.setOwner( _owner );
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibALLOC( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibBPXPRM( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibCEEPRM( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibCLOCK( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibCOMMND( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibCONSOL( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibCOUPLE( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibCSVRTL( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibCUNUNI( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibDEVSUP( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibDIAG( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibEXIT( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibGRSCNF( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibGRSRNL( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibIEAAPF( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibIEAFIX( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibIEALPA( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibIEAOPT( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibIEAPAK( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibIEASVC( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibIEASYM( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibIEASYS( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibIECIOS( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibIEFSSN( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibIFAPRD( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibIGDSMS( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibIKJTSO( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibLNKLST( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibLOAD( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibLPALST( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibMSTJCL( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibMembers( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibPROG( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibSCHED( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibSMFPRM( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibSPXPRM( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibVATLST( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setParmlibs( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setPrimaryJES( val );
      }
		    {
		      int val = 89022 + pKey;
		      pObj.setProcessCapacityUnits( val );
		    }
		    {
		      // The key is converted to float before the multiply; for example, key 7 gives
		      // 7000.0. Keys larger in magnitude than 16777216 can be rounded by that conversion,
		      // so nearby keys may give equal capacities.
		      float val = (float)(pKey*1000.0f);
		      pObj.setProcessingCapacity( val );
		    }
		    {
		      int val = 89022 + pKey;
		      pObj.setSecurityPackage( val );
		    }
      // Multi-valued references are one-element arrays holding the related object built for this
      // key.
      com.seldelor.platform.model.topology.dev.StorageVolume[] _storageVolume = new com.seldelor.platform.model.topology.dev.StorageVolume[1]; 
      _storageVolume[0] =  (com.seldelor.platform.model.topology.dev.StorageVolume) com.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest.newInstance(pKey);
      pObj.setStorageVolume( _storageVolume );
      {
        String val = "ZOS-" + pKey;
        pObj.setSysResVolume( val );
      }
      com.seldelor.platform.model.topology.sys.DNSResolveEntry[] _DNSResolveEntries = new com.seldelor.platform.model.topology.sys.DNSResolveEntry[1]; 
      _DNSResolveEntries[0] =  (com.seldelor.platform.model.topology.sys.DNSResolveEntry) com.ibm.cdb.topomgr.test.topology.sys.DNSResolveEntryTest.newInstance(pKey);
      pObj.setDNSResolveEntries( _DNSResolveEntries );
      {
        String val = "ZOS-" + pKey;
        pObj.setFQDN( val );
      }
		    {
		      int val = 89022 + pKey;
		      pObj.setOSConfidence( val );
		    }
      {
        String val = "ZOS-" + pKey;
        pObj.setOSInfo( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setOSMode( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setOSName( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setOSVersion( val );
      }
      // Building the report file for this key leads to a call to OperatingSystemTest.newInstance
      // with the same key. By this point addInstance has already placed this ZOS in
      // OperatingSystemTest's cache under that key.
      com.seldelor.platform.model.topology.sys.zOS.ZReportFile[] _ZReportFiles = new com.seldelor.platform.model.topology.sys.zOS.ZReportFile[1]; 
      _ZReportFiles[0] =  (com.seldelor.platform.model.topology.sys.zOS.ZReportFile) com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest.newInstance(pKey);
      pObj.setZReportFiles( _ZReportFiles );
      com.seldelor.platform.model.topology.sys.FileSystem _bootFileSystem = (com.seldelor.platform.model.topology.sys.FileSystem) com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest.newInstance(pKey);
      pObj.setBootFileSystem( _bootFileSystem );
		    {
		      int val = 89022 + pKey;
		      pObj.setBootTime( val );
		    }
      {
        String val = "ZOS-" + pKey;
        pObj.setCharset( val );
      }
      // LogicalContentTest.newInstance is called with this key here and again for the kernel
      // modules, installed packages and installed patches raw data.
      com.seldelor.platform.model.topology.core.LogicalContent[] _configContents = new com.seldelor.platform.model.topology.core.LogicalContent[1]; 
      _configContents[0] =  (com.seldelor.platform.model.topology.core.LogicalContent) com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest.newInstance(pKey);
      pObj.setConfigContents( _configContents );
		    {
		      int val = 89022 + pKey;
		      pObj.setCurrentTime( val );
		    }
      com.seldelor.platform.model.topology.app.SoftwareInstallation[] _installedSoftware = new com.seldelor.platform.model.topology.app.SoftwareInstallation[1]; 
      _installedSoftware[0] =  (com.seldelor.platform.model.topology.app.SoftwareInstallation) com.ibm.cdb.topomgr.test.topology.app.SoftwareInstallationTest.newInstance(pKey);
      pObj.setInstalledSoftware( _installedSoftware );
      {
        String val = "ZOS-" + pKey;
        pObj.setKernelArchitecture( val );
      }
      com.seldelor.platform.model.topology.core.LogicalContent _kernelModulesRawData = (com.seldelor.platform.model.topology.core.LogicalContent) com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest.newInstance(pKey);
      pObj.setKernelModulesRawData( _kernelModulesRawData );
      {
        String val = "ZOS-" + pKey;
        pObj.setKernelVersion( val );
      }
		    {
		      int val = 89022 + pKey;
		      pObj.setLastDiscoveredTime( val );
		    }
      {
        String val = "ZOS-" + pKey;
        pObj.setLocale( val );
      }
	    {
	      // The name follows the same "ZOS-" pattern, so name, FQDN, label, description and the
	      // other string attributes all hold identical text for a given key.
	      String val = "ZOS-" + pKey;
	      pObj.setName( val );
	    }
		    {
		      int val = 89022 + pKey;
		      pObj.setOsId( val );
		    }
      com.seldelor.platform.model.topology.core.LogicalContent _packagesInstalledRawData = (com.seldelor.platform.model.topology.core.LogicalContent) com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest.newInstance(pKey);
      pObj.setPackagesInstalledRawData( _packagesInstalledRawData );
      com.seldelor.platform.model.topology.sys.PageSpace[] _pageSpace = new com.seldelor.platform.model.topology.sys.PageSpace[1]; 
      _pageSpace[0] =  (com.seldelor.platform.model.topology.sys.PageSpace) com.ibm.cdb.topomgr.test.topology.sys.PageSpaceTest.newInstance(pKey);
      pObj.setPageSpace( _pageSpace );
      // getParent throws AttributeNotSetException when no parent has been set. Only in that case
      // is the ComputerSystem for this key attached, so a parent set earlier is left as it is.
      try{
      	pObj.getParent();
      }
      catch (AttributeNotSetException ex ) {
    	  com.seldelor.platform.model.topology.sys.ComputerSystem  pObj2 =  (com.seldelor.platform.model.topology.sys.ComputerSystem) com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(pKey);
    	  pObj.setParent(pObj2);
      }
      com.seldelor.platform.model.topology.core.LogicalContent _patchesInstalledRawData = (com.seldelor.platform.model.topology.core.LogicalContent) com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest.newInstance(pKey);
      pObj.setPatchesInstalledRawData( _patchesInstalledRawData );
      com.seldelor.platform.model.topology.sys.SoftwareComponent[] _softwareComponents = new com.seldelor.platform.model.topology.sys.SoftwareComponent[1]; 
      _softwareComponents[0] =  (com.seldelor.platform.model.topology.sys.SoftwareComponent) com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest.newInstance(pKey);
      pObj.setSoftwareComponents( _softwareComponents );
      {
        String val = "ZOS-" + pKey;
        pObj.setSystemGuid( val );
      }
		    {
		      // systemUpTime and systemUpTime1 receive the same value, so a test cannot tell them
		      // apart by value.
		      int val = 89022 + pKey;
		      pObj.setSystemUpTime( val );
		    }
		    {
		      int val = 89022 + pKey;
		      pObj.setSystemUpTime1( val );
		    }
		    {
		      int val = 89022 + pKey;
		      pObj.setVirtualMemorySize( val );
		    }
		    {
		      int val = 89022 + pKey;
		      pObj.setWordSize( val );
		    }
		    {
		      // Every generated ZOS is marked as a placeholder.
		      boolean val = true;
		      pObj.setIsPlaceholder( val );
		    }
	    {
	      String val = "ZOS-" + pKey;
	      pObj.setManagedSystemName( val );
	    }
	    {
	      com.seldelor.platform.model.topology.process.OrganizationalEntity val = (com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(pKey);
	      pObj.setOrgEntity( val );
	    }
		    {
		      int val = 89022 + pKey;
		      pObj.setOslcChangeRegistrationTime( val );
		    }
		    {
		      int val = 89022 + pKey;
		      pObj.setOslcRegistrationTime( val );
		    }
      com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1]; 
      _roles[0] =  (com.seldelor.platform.model.topology.process.Role) com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(pKey);
      pObj.setRoles( _roles );
      com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1]; 
      _serviceInstances[0] =  (com.seldelor.platform.model.topology.service.ServiceInstance) com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(pKey);
      pObj.setServiceInstances( _serviceInstances );
	    {
	      String val = "ZOS-" + pKey;
	      pObj.setCDMSource( val );
	    }
	    {
	      // XA, XD, cmdbSource and guid are set explicitly to null rather than left unset.
	      pObj.setXA( null );
	    }
	    {
	      pObj.setXD( null );
	    }
	    {
	      String val = "ZOS-" + pKey;
	      pObj.setAddressScope( val );
	    }
		    {
		      int val = 89022 + pKey;
		      pObj.setAdminState( val );
		    }
		    {
		      int val = 89022 + pKey;
		      pObj.setBidiFlag( val );
		    }
	    {
	      String val = "ZOS-" + pKey;
	      pObj.setBidiFormat( val );
	    }
	    {
	      pObj.setCmdbSource( null );
	    }
	    {
	      String val = "ZOS-" + pKey;
	      pObj.setContextIp( val );
	    }
	    {
	      String val = "ZOS-" + pKey;
	      pObj.setDescription( val );
	    }
	    {
	      pObj.setGuid( null );
	    }
	    {
	      String val = "ZOS-" + pKey;
	      pObj.setHierarchyDomain( val );
	    }
	    {
	      String val = "ZOS-" + pKey;
	      pObj.setHierarchyType( val );
	    }
	    {
	      String val = "ZOS-" + pKey;
	      pObj.setLabel( val );
	    }
		    {
		      int val = 89022 + pKey;
		      pObj.setLastStoredTime( val );
		    }
	    {
	      String val = "ZOS-" + pKey;
	      pObj.setLocationTag( val );
	    }
	    {
	      String val = "ZOS-" + pKey;
	      pObj.setSourceToken( val );
	    }
      {
        String val = "ZOS-" + pKey;
        pObj.setBuildLevel( val );
      }
		    {
		      // level, majorVersion, modifier and release all get 89022 plus the key, so for one
		      // key they are equal.
		      int val = 89022 + pKey;
		      pObj.setLevel( val );
		    }
		    {
		      int val = 89022 + pKey;
		      pObj.setMajorVersion( val );
		    }
		    {
		      int val = 89022 + pKey;
		      pObj.setModifier( val );
		    }
		    {
		      int val = 89022 + pKey;
		      pObj.setRelease( val );
		    }
      {
        String val = "ZOS-" + pKey;
        pObj.setServicePack( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setVersionString( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setCICategory( val );
      }
		    {
		      int val = 89022 + pKey;
		      pObj.setCIRole( val );
		    }
      {
        String val = "ZOS-" + pKey;
        pObj.setAssetID( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setAssetTag( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setConfigLastUpdate( val );
      }
      {
        String val = "ZOS-" + pKey;
        pObj.setGeneralCIRole( val );
      }
		    {
		      // The audit and lifecycle state and time attributes also share that single
		      // key-derived integer.
		      int val = 89022 + pKey;
		      pObj.setLastAuditState( val );
		    }
		    {
		      int val = 89022 + pKey;
		      pObj.setLastAuditTime( val );
		    }
		    {
		      int val = 89022 + pKey;
		      pObj.setLastLifecycleStateTime( val );
		    }
		    {
		      int val = 89022 + pKey;
		      pObj.setLifecycleState( val );
		    }
      com.seldelor.platform.model.topology.process.OrganizationalEntity _primaryOwner = (com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(pKey);
      pObj.setPrimaryOwner( _primaryOwner );
      {
        // The sysplex is linked last. If its build throws, every attribute above is already set
        // and stays set on the cached object.
        com.seldelor.platform.model.topology.sys.zOS.Sysplex val = (com.seldelor.platform.model.topology.sys.zOS.Sysplex) com.ibm.cdb.topomgr.test.topology.sys.zOS.SysplexTest.newInstance(pKey);
        pObj.setSysplex( val );
      }

    } catch (Exception ex) {ex.printStackTrace();}
  }

}
