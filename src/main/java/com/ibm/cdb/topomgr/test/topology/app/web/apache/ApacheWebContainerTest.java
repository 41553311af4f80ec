/*
 * Builds and caches ApacheWebContainer model objects whose attributes are test values derived from
 * an integer index. newInstance checks a static map. On a miss it creates the container with
 * ModelFactory, registers it, and then calls init. init sets strings to "ApacheWebContainer-" plus
 * the index, numbers to the index minus a fixed offset, and arrays to one-element arrays. Related
 * objects come from the matching helpers' newInstance with the same index, including a virtual
 * host and, when none is set yet, an AppServer parent.
 */
package com.ibm.cdb.topomgr.test.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.web.WebServerConfigDirective;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebServerConfigDirectiveTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebVirtualHostTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class ApacheWebContainerTest extends WebContainerTest
{
  /**
   * Static index-to-container cache shared by all callers; Integer keys compare by value, so a new
   * Integer for the same index still matches.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Stores the container here and also hands it to WebContainerTest.addInstance under the same
   * index; a repeated index overwrites the earlier entry in this map.
   */
  public static void addInstance(int index, ApacheWebContainer instance)
  {
    instanceMap_.put(new Integer(index), instance);
    WebContainerTest.addInstance(index,instance);
  }

  /**
   * Only reads the map and returns null for an index that was never added.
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
      obj = ModelFactory.newInstance(ApacheWebContainer.class);
      // Registering before init means a nested newInstance(i) call on this class for the same
      // index, reached while init runs, returns this object rather than creating a second
      // container.
      addInstance(i, (ApacheWebContainer)obj);
      init((ApacheWebContainer)obj, i);
    }
    return obj;
  }

  /**
   * Replaces only this class's map with an empty one; what was passed to
   * WebContainerTest.addInstance is not reset here.
   */
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  /**
   * A setter that throws ends init early; the exception is printed and swallowed, so the cached
   * container may have only the attributes set before the failure.
   */
  protected static void init(ApacheWebContainer obj, int i)
  {
    try
    {
      obj.setAcceptMutex("ApacheWebContainer-" + i);
      obj.setCoreDumpDirectory("ApacheWebContainer-" + i);
      // Numeric attributes share one offset: for i = 2 the value is 2 - 2047827941 = -2047827939.
      obj.setKeepAlive(i - 2047827941);
      obj.setKeepAliveTimeout(i - 2047827941);
      obj.setLimitRequestBody(i - 2047827941);
      obj.setLimitRequestFieldSize(i - 2047827941);
      obj.setLimitRequestFields(i - 2047827941);
      obj.setLimitRequestLine(i - 2047827941);
      obj.setListenBacklog(i - 2047827941);
      obj.setLockFile("ApacheWebContainer-" + i);
      obj.setMaxClients(i - 2047827941);
      obj.setMaxKeepAliveRequests(i - 2047827941);
      obj.setMaxSpareServers(i - 2047827941);
      obj.setMinSpareServers(i - 2047827941);
      obj.setPidFile("ApacheWebContainer-" + i);
      obj.setScoreBoardFile("ApacheWebContainer-" + i);
      obj.setSendBufferSize(i - 2047827941);
      obj.setServerType("ApacheWebContainer-" + i);
      obj.setSslSettings((ApacheGlobalSSLSettings)ApacheGlobalSSLSettingsTest.newInstance(i));
      obj.setStartServers(i - 2047827941);
      obj.setTimeout(i - 2047827941);
      WebServerConfigDirective[] _directives;
      _directives = new WebServerConfigDirective[1];
      _directives[0] = (WebServerConfigDirective) WebServerConfigDirectiveTest.newInstance(i);
      obj.setDirectives(_directives);
      obj.setServerRoot("ApacheWebContainer-" + i);
      obj.setUser("ApacheWebContainer-" + i);
      WebVirtualHost[] _virtualHosts;
      _virtualHosts = new WebVirtualHost[1];
      // The virtual host is requested through WebVirtualHostTest, not ApacheVirtualHostTest, so
      // its concrete type is whatever that helper returns for index i.
      _virtualHosts[0] = (WebVirtualHost) WebVirtualHostTest.newInstance(i);
      obj.setVirtualHosts(_virtualHosts);
      BindAddress[] _bindAddresses;
      _bindAddresses = new BindAddress[1];
      _bindAddresses[0] = (BindAddress) BindAddressTest.newInstance(i);
      obj.setBindAddresses(_bindAddresses);
      obj.setName("ApacheWebContainer-" + i);

      // The catch branch runs only when getParent throws AttributeNotSetException, so an AppServer
      // for index i is created and assigned only if the container has no parent yet.
      try
      {
        obj.getParent();
      }
      catch (AttributeNotSetException ex)
      {
        AppServer pObj = (AppServer) AppServerTest.newInstance(i);
        obj.setParent(pObj);
      }

      obj.setStatus(i - 2047827941);
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("ApacheWebContainer-" + i);
      obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
      obj.setOslcChangeRegistrationTime(i - 2047827941);
      obj.setOslcRegistrationTime(i - 2047827941);
      Role[] _roles;
      _roles = new Role[1];
      _roles[0] = (Role) RoleTest.newInstance(i);
      obj.setRoles(_roles);
      ServiceInstance[] _serviceInstances;
      _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
      obj.setServiceInstances(_serviceInstances);
      obj.setCDMSource("ApacheWebContainer-" + i);
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("ApacheWebContainer-" + i);
      obj.setAdminState(i - 2047827941);
      obj.setBidiFlag(i - 2047827941);
      obj.setBidiFormat("ApacheWebContainer-" + i);
      obj.setCmdbSource(null);
      obj.setContextIp("ApacheWebContainer-" + i);
      obj.setDescription("ApacheWebContainer-" + i);
      obj.setGuid(null);
      obj.setHierarchyDomain("ApacheWebContainer-" + i);
      obj.setHierarchyType("ApacheWebContainer-" + i);
      obj.setLabel("ApacheWebContainer-" + i);
      obj.setLastStoredTime(i - 2047827941);
      obj.setLocationTag("ApacheWebContainer-" + i);
      obj.setSourceToken("ApacheWebContainer-" + i);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
}
