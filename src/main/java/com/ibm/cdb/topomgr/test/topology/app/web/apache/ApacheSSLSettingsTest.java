/*
 * Builds and caches ApacheSSLSettings test fixtures keyed by an integer id, so repeated requests
 * for one id get the same object. newInstance looks in the static map and, only on a miss, creates
 * an object through ModelFactory, stores it, and then fills it in init. init derives each value
 * from the id. It asks the sibling fixture classes for related objects using that same id.
 * clearInstanceMap swaps in an empty map, so later calls build fresh objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppProtocol;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.PrivateKeyFile;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.app.AppProtocolTest;
import com.ibm.cdb.topomgr.test.topology.app.CertificateFileTest;
import com.ibm.cdb.topomgr.test.topology.app.PrivateKeyFileTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Class ApacheSSLSettingsTest is the JUnit test for ApacheSSLSettings.
 */
public class ApacheSSLSettingsTest extends JdoTestBase
{

   //----------------------------------------------------------------------------------
   /**
    * Add an instance to the instance map.
    * @param id the instance's id
    * @param inst the instance
    */
   public static void addInstance(int id, ApacheSSLSettings inst) {
        // The id is boxed to serve as the HashMap key, and an existing entry for the same id is
        // replaced.
        instanceMap_.put(new Integer(id), inst);
    }

   //----------------------------------------------------------------------------------
   /**
    * Get an instance from the instance map.
    * @param id the instance's id
    * @return the object
    */
   public static Object getInstance(int id) {
    // Returns null when nothing was stored for the id, which newInstance treats as a miss.
    return instanceMap_.get(new Integer(id));
    }

   //----------------------------------------------------------------------------------
   /**
    * Get a new or existing instance with the give id.
    * @param id the instance's id
    * @return the object
    */
   public static Object newInstance(int id) {
      Object obj = getInstance(id);
      if (obj == null) {
    	  obj = ModelFactory.newInstance(ApacheSSLSettings.class);
	 // The object is stored before init runs. Any newInstance call with this id made while init
	 // builds related objects therefore returns this same, partly filled object instead of
	 // creating a second one.
	 addInstance(id, (ApacheSSLSettings)obj);
	 init((ApacheSSLSettings)obj, id);
      }
      return obj;
   }

   //------------------------------------------------------------------------------
   /**
    * Clears the instance map
    */
   @Override
   public void clearInstanceMap() {
      // Replaces the static map shared by all callers rather than emptying it. Objects handed out
      // earlier stay usable, but later newInstance calls rebuild them.
      instanceMap_ = new HashMap(13);
   }

   //------------------------------------------------------------------------------
   /**
    * Initialize all of the member variables, arrays, and collections.
    * @param inst The instance to initialize.
    * @param id the instance id.
    */
   protected static void init(ApacheSSLSettings inst, int id) {
      try {
	
	 // String attributes combine the class name and the id, so id 3 gives "ApacheSSLSettings-3"
	 // and values from different ids differ.
	 inst.setLogFile("ApacheSSLSettings-" + id);
	 inst.setLogLevel("ApacheSSLSettings-" + id);
	 
	 try {
	    // getParent throws AttributeNotSetException when no parent is set. Only in that case is a
	    // virtual host fixture with the same id created and attached, so a parent set earlier is
	    // kept.
	    inst.getParent();
	 } catch(AttributeNotSetException e) {
	    ApacheVirtualHost pObj = (ApacheVirtualHost)ApacheVirtualHostTest.newInstance(id);
	    inst.setParent(pObj);
	 }
	 
	 AppProtocol[] _protocols = new AppProtocol[1];
	 _protocols[0] = (AppProtocol)AppProtocolTest.newInstance(id);
	 inst.setProtocols(_protocols);
	 inst.setVerifyClient("ApacheSSLSettings-" + id);
	 // Integer attributes add the id to a fixed base, so id 2 gives 1439646723. The int sum wraps
	 // to a negative value once id exceeds 707836926.
	 inst.setVerifyClientDepth(1439646721 + id);
	 
	 CertificateFile[] _acceptCaCertificateFiles = new CertificateFile[1];
	 _acceptCaCertificateFiles[0] = (CertificateFile)CertificateFileTest.newInstance(id);
	 inst.setAcceptCaCertificateFiles(_acceptCaCertificateFiles);
	 inst.setCaCertificateFile((CertificateFile)CertificateFileTest.newInstance(id));
	 inst.setCertificateFile((CertificateFile)CertificateFileTest.newInstance(id));
	 inst.setCipherSuite("ApacheSSLSettings-" + id);
	 inst.setPrivateKeyFile((PrivateKeyFile)PrivateKeyFileTest.newInstance(id));
	 CertificateFile[] _revokeCaCertificateFiles = new CertificateFile[1];
	 _revokeCaCertificateFiles[0] = (CertificateFile)CertificateFileTest.newInstance(id);
	 inst.setRevokeCaCertificateFiles(_revokeCaCertificateFiles);
	 inst.setSessionCacheTimeout(1439646721 + id);
	 inst.setSslEnabled(true);
	 inst.setSslPort(1439646721 + id);
	 
	 
	 // The attributes from here on belong to the model's general supertypes and are filled with
	 // the same string and number patterns.
	 inst.setIsPlaceholder(true);
	 inst.setManagedSystemName("ApacheSSLSettings-" + id);
	 inst.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
	 inst.setOslcChangeRegistrationTime(1439646721 +id);
	 inst.setOslcRegistrationTime(1439646721 +id);
	 Role[] _roles = new Role[1];
	 _roles[0] = (Role)RoleTest.newInstance(id);
	 inst.setRoles(_roles);
	 ServiceInstance[] _serviceInstances = new ServiceInstance[1];
	 _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
	 inst.setServiceInstances(_serviceInstances);
	 
	 
	 inst.setCDMSource("ApacheSSLSettings-" + id);
	 // These attributes are set to null explicitly instead of being derived from the id.
	 inst.setXA(null);
	 inst.setXD(null);

	 
	 
	 inst.setAddressScope("ApacheSSLSettings-" + id);
	 
	 inst.setAdminState(1439646721 + id);
	 inst.setBidiFlag(1439646721 + id);
	 
	 inst.setBidiFormat("ApacheSSLSettings-" + id);
	 inst.setCmdbSource(null);
	 inst.setContextIp("ApacheSSLSettings-" + id);
	 inst.setDescription("ApacheSSLSettings-" + id);
	 inst.setGuid(null);
	 inst.setHierarchyDomain("ApacheSSLSettings-" + id);
	 inst.setHierarchyType("ApacheSSLSettings-" + id);
	 inst.setLabel("ApacheSSLSettings-" + id);
	 inst.setLastStoredTime(1439646721 + id);
	 inst.setLocationTag("ApacheSSLSettings-" + id);
	 inst.setSourceToken("ApacheSSLSettings-" + id);
	 
      } catch (Exception e) {
	 // Any exception from a setter or a fixture call is printed and swallowed. init then stops at
	 // the failing step, and the object, already in the map, keeps only the attributes set before
	 // that step.
	 e.printStackTrace();
      }
   }

   //----------------------------------------------------------------------------------
   // PRIVATE
   //----------------------------------------------------------------------------------

   // PRIVATE ATTRIBUTES
   private static Map instanceMap_ = new HashMap(13);
}
