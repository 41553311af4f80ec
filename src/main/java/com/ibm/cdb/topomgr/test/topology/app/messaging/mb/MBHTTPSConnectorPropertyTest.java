/*
 * Builds and caches MBHTTPSConnectorProperty fixture objects keyed by an integer index. init fills
 * the SSL fields and also the HTTP connector fields. newInstance returns the stored object for an
 * index, or creates one through ModelFactory, registers it and then populates it through init.
 * Registration writes both to this class's map and through
 * MBHTTPConnectorPropertyTest.addInstance, so the same object is also registered under that index
 * with the parent factory. Linked objects are drawn from other test factories using the same
 * index.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties;
import com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPSConnectorProperty;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBHTTPSConnectorPropertyTest extends MBHTTPConnectorPropertyTest
{
  public MBHTTPSConnectorPropertyTest() 
  {
  }
  /**
   * Private to this class and separate from any map the parent keeps. It holds only objects
   * created here.
   */
  private static Map instanceMap_ = new HashMap(13);
  public static void addInstance(int i, MBHTTPSConnectorProperty instance)
  {
    instanceMap_.put(new Integer(i),instance);
    // Registering with the parent factory as well means code that asks the parent for this index
    // is handed the same subclass object, not a separate fixture.
    MBHTTPConnectorPropertyTest.addInstance(i,instance);
  }

	public static Object getInstance(int i)
  {
    return instanceMap_.get(new Integer(i));
  }

	public static Object newInstance(int i)
  {
    
  	Object obj = getInstance(i);
  	if (obj == null)
  	{
      obj = (Object)ModelFactory.newInstance(MBHTTPSConnectorProperty.class);
      // Don't change the order of the following statements
      addInstance(i,(MBHTTPSConnectorProperty)obj);
      // Runs after addInstance so that a newInstance(i) reached during init returns this object
      // instead of creating another one and recursing.
      init((MBHTTPSConnectorProperty)obj,i);
    }
    return obj;
  }
	public void clearInstanceMap() 
  {
    // Only this class's map is replaced. Entries passed to MBHTTPConnectorPropertyTest.addInstance
    // are not touched here.
    instanceMap_ = new HashMap(13);
  }

	protected static void init(MBHTTPSConnectorProperty obj,int i)
  {
    try
    {
      // Both this setter and setMBHTTPListenerProperties further down receive
      // MBHTTPListenerPropertiesTest.newInstance(i) for the same index.
      obj.setMBHTTPSListenerProperties((MBHTTPListenerProperties)MBHTTPListenerPropertiesTest.newInstance(i));
      obj.setAlgorithm("MBHTTPSConnectorProperty"+"-"+i);
      obj.setCiphers("MBHTTPSConnectorProperty"+"-"+i);
      obj.setClientAuth(true);
      // Numeric fields use i minus one fixed offset, computed in int: i = 1 gives -1057254515, and
      // any i below -1090229132 wraps around to a positive value.
      obj.setClientAuthState(i-1057254516);
      obj.setKeyAlias("MBHTTPSConnectorProperty"+"-"+i);
      obj.setKeyPass("MBHTTPSConnectorProperty"+"-"+i);
      obj.setKeystoreFile("MBHTTPSConnectorProperty"+"-"+i);
      obj.setKeystorePass("MBHTTPSConnectorProperty"+"-"+i);
      obj.setKeystoreType("MBHTTPSConnectorProperty"+"-"+i);
      // Two statements share this line. The second passes the same factory call with the same
      // index as the first setter of this method.
      obj.setSslProtocol("MBHTTPSConnectorProperty"+"-"+i);obj.setMBHTTPListenerProperties((MBHTTPListenerProperties)MBHTTPListenerPropertiesTest.newInstance(i));
      obj.setURIEncoding("MBHTTPSConnectorProperty"+"-"+i);
      obj.setUUID("MBHTTPSConnectorProperty"+"-"+i);
      obj.setAcceptCount(i-1057254516);
      obj.setAddress("MBHTTPSConnectorProperty"+"-"+i);
      obj.setAllowTrace(true);
      obj.setBufferSize(i-1057254516);
      obj.setCompressableMimeTypes("MBHTTPSConnectorProperty"+"-"+i);
      obj.setCompression(i-1057254516);
      obj.setCompressionState(i-1057254516);
      obj.setConnectionLinger(i-1057254516);
      obj.setConnectionTimeout(i-1057254516);
      obj.setEnableLookups(true);
      obj.setEnableMQListener(true);
      obj.setExplicitlySetPortNumber(i-1057254516);
      obj.setMaxHttpHeaderSize(i-1057254516);
      obj.setMaxKeepAliveRequests(i-1057254516);
      obj.setMaxPostSize(i-1057254516);
      obj.setMaxSpareThreads(i-1057254516);
      obj.setMaxThreads(i-1057254516);
      obj.setMinSpareThreads(i-1057254516);
      obj.setNoCompressionUserAgents("MBHTTPSConnectorProperty"+"-"+i);
      obj.setPort(i-1057254516);
      obj.setRefreshSSLValues(true);
      obj.setRestrictedUserAgents("MBHTTPSConnectorProperty"+"-"+i);
      obj.setSocketBuffer(i-1057254516);
      obj.setTcpNoDelay(true);
      obj.setIsPlaceholder(true);
      // String fields are the class name, a hyphen and the index; for example, i = 4 gives
      // "MBHTTPSConnectorProperty-4".
      obj.setManagedSystemName("MBHTTPSConnectorProperty"+"-"+i);
      obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
      obj.setOslcChangeRegistrationTime(i-1057254516);
      obj.setOslcRegistrationTime(i-1057254516);
      {
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(i);  
        obj.setRoles(_roles);
      }
      {
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);  
        obj.setServiceInstances(_serviceInstances);
      }
      obj.setCDMSource("MBHTTPSConnectorProperty"+"-"+i);
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("MBHTTPSConnectorProperty"+"-"+i);
      obj.setAdminState(i-1057254516);
      obj.setBidiFlag(i-1057254516);
      obj.setBidiFormat("MBHTTPSConnectorProperty"+"-"+i);
      obj.setCmdbSource(null);
      obj.setContextIp("MBHTTPSConnectorProperty"+"-"+i);
      obj.setDescription("MBHTTPSConnectorProperty"+"-"+i);
      obj.setGuid(null);
      obj.setHierarchyDomain("MBHTTPSConnectorProperty"+"-"+i);
      obj.setHierarchyType("MBHTTPSConnectorProperty"+"-"+i);
      obj.setLabel("MBHTTPSConnectorProperty"+"-"+i);
      obj.setLastStoredTime(i-1057254516);
      obj.setLocationTag("MBHTTPSConnectorProperty"+"-"+i);
      obj.setSourceToken("MBHTTPSConnectorProperty"+"-"+i);
    }
    catch (Exception e)
    {
      // An exception only prints a stack trace. The object stays cached with the fields set up to
      // that point.
      e.printStackTrace();
    }
  }

}
