/*
 * Builds and caches ApacheVirtualHost model objects whose attributes are test values derived from
 * an integer index. newInstance looks the index up in a static map. On a miss it creates the host
 * through ModelFactory, registers it, and then runs init to fill it. init sets strings to
 * "ApacheVirtualHost-" plus the index and numbers to the index minus a fixed offset. Related
 * objects come from the matching helpers' newInstance with the same index, so one index is used
 * across the whole object graph.
 */
package com.ibm.cdb.topomgr.test.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.ServerAlias;
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;
import com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.web.ServerAliasTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebProxyServerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebVirtualHostConfigDirectiveTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebVirtualHostTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class ApacheVirtualHostTest extends WebVirtualHostTest
{
  /**
   * Static index-to-host cache shared by every caller; keys are boxed Integers, which compare by
   * value, so a fresh Integer for the same index finds the entry.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Stores the host in this class's map and also passes it to WebVirtualHostTest.addInstance under
   * the same index; adding twice for one index replaces the earlier entry here.
   */
  public static void addInstance(int index, ApacheVirtualHost instance)
  {
    instanceMap_.put(new Integer(index), instance);
    WebVirtualHostTest.addInstance(index,instance);
  }

  /**
   * Returns null when nothing was added for the index; it never creates an object.
   */
  public static Object getInstance(int index)
  {
    return instanceMap_.get(new Integer(index));
  }

  public static Object newInstance(int i)
  {
    Object obj = getInstance(i);
    if (obj == null)
    {
      obj = ModelFactory.newInstance(ApacheVirtualHost.class);
      // Registration happens before init. Any nested newInstance(i) on this class for the same
      // index that is reached while init runs therefore gets this partly filled host instead of
      // building a second one.
      addInstance(i, (ApacheVirtualHost)obj);
      init((ApacheVirtualHost)obj, i);
    }
    return obj;
  }

  /**
   * Resets only this class's map; objects already handed to WebVirtualHostTest.addInstance, or
   * already returned to callers, are not touched here.
   */
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  /**
   * Any exception from a setter skips the remaining setters, is printed, and is not rethrown, so
   * newInstance still caches and returns the host with only some attributes set.
   */
  protected static void init(ApacheVirtualHost obj, int i)
  {
    try
    {
      // Numeric attributes all use the same offset: for i = 1 the value is 1 - 1502330619 =
      // -1502330618, and for i = 0 it is -1502330619.
      obj.setRLimitCPU(i - 1502330619);
      obj.setRLimitMEM(i - 1502330619);
      obj.setRLimitNPROC(i - 1502330619);
      obj.setAccessConfig("ApacheVirtualHost-" + i);
      obj.setErrorLog("ApacheVirtualHost-" + i);
      obj.setGroup("ApacheVirtualHost-" + i);
      obj.setLimitRequestBody(i - 1502330619);
      obj.setLogLevel("ApacheVirtualHost-" + i);
      obj.setResourceConfig("ApacheVirtualHost-" + i);
      obj.setServerAdmin("ApacheVirtualHost-" + i);
      obj.setServerPath("ApacheVirtualHost-" + i);
      obj.setSslSettings((ApacheSSLSettings)ApacheSSLSettingsTest.newInstance(i));
      obj.setUser("ApacheVirtualHost-" + i);
      // Array attributes are one-element arrays holding the helper's object for index i.
      BindAddress[] _bindAddresses;
      _bindAddresses = new BindAddress[1];
      _bindAddresses[0] = (BindAddress) BindAddressTest.newInstance(i);
      obj.setBindAddresses(_bindAddresses);
      obj.setDefaultWebServer(true);
      WebVirtualHostConfigDirective[] _directives;
      _directives = new WebVirtualHostConfigDirective[1];
      _directives[0] = (WebVirtualHostConfigDirective) WebVirtualHostConfigDirectiveTest.newInstance(i);
      obj.setDirectives(_directives);
      obj.setDocumentRoot("ApacheVirtualHost-" + i);

      // The catch branch runs only when getParent throws AttributeNotSetException, so a
      // WebContainer for index i is created and set only if no parent exists yet, and an existing
      // parent is kept.
      try
      {
        obj.getParent();
      }
      catch (AttributeNotSetException ex)
      {
        WebContainer pObj = (WebContainer) WebContainerTest.newInstance(i);
        obj.setParent(pObj);
      }

      obj.setPrimarySAP((BindAddress) BindAddressTest.newInstance(i));
      obj.setProxyServer((WebProxyServer) WebProxyServerTest.newInstance(i));
      ServerAlias[] _serverAliases;
      _serverAliases = new ServerAlias[1];
      _serverAliases[0] = (ServerAlias) ServerAliasTest.newInstance(i);
      obj.setServerAliases(_serverAliases);
      obj.setServerName("ApacheVirtualHost-" + i);
      BizAppDescriptor[] _bizAppDescriptors;
      _bizAppDescriptors = new BizAppDescriptor[1];
      _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
      obj.setBizAppDescriptors(_bizAppDescriptors);
      obj.setComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(i));
      obj.setLogicalGroup((SLogicalGroup) SLogicalGroupTest.newInstance(i));
      obj.setName("ApacheVirtualHost-" + i);
      obj.setSoftwareServer((SSoftwareServer) SSoftwareServerTest.newInstance(i));
      obj.setOpenId(null);
      ModelObject _contextObject;
      // The Guid string is fixed, so every index gets the same identifier here, though a new
      // ModelObjectImpl is made on each init call.
      _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      obj.setContextObject(_contextObject);
      obj.setScopedId(null);
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("ApacheVirtualHost-" + i);
      obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
      obj.setOslcChangeRegistrationTime(i - 1502330619);
      obj.setOslcRegistrationTime(i - 1502330619);
      Role[] _roles;
      _roles = new Role[1];
      _roles[0] = (Role) RoleTest.newInstance(i);
      obj.setRoles(_roles);
      ServiceInstance[] _serviceInstances;
      _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
      obj.setServiceInstances(_serviceInstances);
      obj.setCDMSource("ApacheVirtualHost-" + i);
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("ApacheVirtualHost-" + i);
      obj.setAdminState(i - 1502330619);
      obj.setBidiFlag(i - 1502330619);
      obj.setBidiFormat("ApacheVirtualHost-" + i);
      obj.setCmdbSource(null);
      obj.setContextIp("ApacheVirtualHost-" + i);
      obj.setDescription("ApacheVirtualHost-" + i);
      obj.setGuid(null);
      obj.setHierarchyDomain("ApacheVirtualHost-" + i);
      obj.setHierarchyType("ApacheVirtualHost-" + i);
      obj.setLabel("ApacheVirtualHost-" + i);
      obj.setLastStoredTime(i - 1502330619);
      obj.setLocationTag("ApacheVirtualHost-" + i);
      obj.setSourceToken("ApacheVirtualHost-" + i);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
}
