/*
 * Builds and caches one populated WebSphereSSLSettings per integer key for JDO tests. newInstance
 * returns the cached settings for a key, or creates them with ModelFactory, stores them, then runs
 * init. init sets the SSL attributes from the key: strings become "WebSphereSSLSettings-<key>",
 * numbers are the key minus a fixed offset, and flags are true. The parent security settings,
 * certificate files, private key file and shared related objects all come from the matching test
 * classes' newInstance with the same key.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.PrivateKeyFile;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.app.CertificateFileTest;
import com.ibm.cdb.topomgr.test.topology.app.PrivateKeyFileTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebSphereSSLSettingsTest extends JdoTestBase
{
  /**
   * Static cache from boxed int key to built settings.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  public static void addInstance(int arg, WebSphereSSLSettings wsss)
  {
    instanceMap_.put(new Integer(arg), wsss);
  }
  
  public static Object getInstance(int arg)
  {
    return instanceMap_.get(new Integer(arg));
  }
  
  public static Object newInstance(int arg)
  {
    Object wsss = getInstance(arg);
    if (wsss == null)
    {
      wsss = ModelFactory.newInstance(WebSphereSSLSettings.class);
      // Stored before init, so a lookup of this key reached while building the parent or files
      // returns these settings.
      addInstance(arg, (WebSphereSSLSettings) wsss);
      init((WebSphereSSLSettings) wsss, arg);
    }
    return wsss;
  }
  
  @Override
  public void clearInstanceMap()
  {
    // Resets only this class's cache; other classes keep the instances built for them.
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(WebSphereSSLSettings obj_, int arg_)
  {
    try
    {
      // All string attributes receive the identical text, so values differ between instances only
      // by key.
      obj_.setAlias("WebSphereSSLSettings-" + arg_);
      obj_.setClientAuthentication(true);
      obj_.setClientKeyAlias("WebSphereSSLSettings-" + arg_);
      obj_.setDefault(true);
      obj_.setEnableCryptoHardwareSupport(true);
      obj_.setKeyFileFormat("WebSphereSSLSettings-" + arg_);
      obj_.setKeyFileName("WebSphereSSLSettings-" + arg_);
      obj_.setManagementScope("WebSphereSSLSettings-" + arg_);
      // Only assign a parent when none is set yet.
      try
      {
        obj_.getParent();
      }
      catch (AttributeNotSetException ae_)
      {
        // When no parent is set, the global security settings cached under the same key are used,
        // created on first request.
        WebSphereGlobalSecuritySettings pObj_ = (WebSphereGlobalSecuritySettings) WebSphereGlobalSecuritySettingsTest.newInstance(arg_);
        obj_.setParent(pObj_);
      }
      obj_.setSecurityLevel("WebSphereSSLSettings-" + arg_);
      obj_.setServerKeyAlias("WebSphereSSLSettings-" + arg_);
      obj_.setTrustFileFormat("WebSphereSSLSettings-" + arg_);
      obj_.setTrustFileName("WebSphereSSLSettings-" + arg_);
      // The accepted and revoked CA lists and the CA and own certificate slots are each filled
      // from CertificateFileTest.newInstance with the same key, four calls in all.
      CertificateFile[] _acceptCaCertificateFiles = new CertificateFile[1];
        _acceptCaCertificateFiles[0]  = (CertificateFile) CertificateFileTest.newInstance(arg_);
      obj_.setAcceptCaCertificateFiles(_acceptCaCertificateFiles);
      obj_.setCaCertificateFile((CertificateFile) CertificateFileTest.newInstance(arg_));
      obj_.setCertificateFile((CertificateFile) CertificateFileTest.newInstance(arg_));
      obj_.setCipherSuite("WebSphereSSLSettings-" + arg_);
      obj_.setPrivateKeyFile((PrivateKeyFile) PrivateKeyFileTest.newInstance(arg_));
      CertificateFile[] _revokeCaCertificateFiles = new CertificateFile[1];
        _revokeCaCertificateFiles[0]  = (CertificateFile) CertificateFileTest.newInstance(arg_);
      obj_.setRevokeCaCertificateFiles(_revokeCaCertificateFiles);
      // Subtraction here, not addition: key 0 gives -1481926802, and keys below -665556846 wrap
      // around to large positive values, for example -665556847 gives 2147483647.
      obj_.setSessionCacheTimeout((int)(arg_ - 1481926802));
      obj_.setSslEnabled(true);
      // The port gets the same derived value, so it is negative for ordinary small keys.
      obj_.setSslPort((int)(arg_ - 1481926802));
      obj_.setIsPlaceholder(true);
      obj_.setManagedSystemName("WebSphereSSLSettings-" + arg_);
      obj_.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(arg_));
      obj_.setOslcChangeRegistrationTime((int)(arg_ - 1481926802));
      obj_.setOslcRegistrationTime((int)(arg_ - 1481926802));
      Role[] _roles = new Role[1];
        _roles[0]  = (Role) RoleTest.newInstance(arg_);
      obj_.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0]  = (ServiceInstance) ServiceInstanceTest.newInstance(arg_);
      obj_.setServiceInstances(_serviceInstances);
      obj_.setCDMSource("WebSphereSSLSettings-" + arg_);
      obj_.setXA(null);
      obj_.setXD(null);
      obj_.setAddressScope("WebSphereSSLSettings-" + arg_);
      obj_.setAdminState((int)(arg_ - 1481926802));
      obj_.setBidiFlag((int)(arg_ - 1481926802));
      obj_.setBidiFormat("WebSphereSSLSettings-" + arg_);
      obj_.setCmdbSource(null);
      obj_.setContextIp("WebSphereSSLSettings-" + arg_);
      obj_.setDescription("WebSphereSSLSettings-" + arg_);
      obj_.setGuid(null);
      obj_.setHierarchyDomain("WebSphereSSLSettings-" + arg_);
      obj_.setHierarchyType("WebSphereSSLSettings-" + arg_);
      obj_.setLabel("WebSphereSSLSettings-" + arg_);
      obj_.setLastStoredTime((int)(arg_ - 1481926802));
      obj_.setLocationTag("WebSphereSSLSettings-" + arg_);
      obj_.setSourceToken("WebSphereSSLSettings-" + arg_);
    }
    catch (Exception e)
    {
      // Failures are printed only; the settings stay cached with just the fields set before the
      // exception.
      e.printStackTrace();
    }
  }
}
