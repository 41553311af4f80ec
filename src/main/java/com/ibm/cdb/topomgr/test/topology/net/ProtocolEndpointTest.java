/*
 * Builds and caches one ProtocolEndpoint per integer index for tests. newInstance checks a static
 * map, and on a miss creates the endpoint via ModelFactory, caches it, then calls init. init sets
 * both connection ends, organization, role and service instance from sibling helpers, plus plain
 * attributes derived from the index. No field of the endpoint refers back to this class.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.net.ProtocolEndpoint;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class ProtocolEndpointTest extends JdoTestBase 
{
	/**
	 * Static cache shared across tests; clearInstanceMap is the only way to reset it.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, ProtocolEndpoint instance)
	{
		instanceMap_.put(new Integer(i), instance);
	}

	public static Object getInstance(int i)
	{
		// Gives null when no endpoint exists for the index yet.
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if(obj == null)
		{
			obj = ModelFactory.newInstance(ProtocolEndpoint.class);
			// Cached before init, so any path back to this index during init finds this endpoint
			// rather than building a second one.
			addInstance(i, (ProtocolEndpoint)obj);
			init((ProtocolEndpoint)obj, i);
		}
		
		return (obj);
	}
	
	@Override
	public void clearInstanceMap()
	{
		// After this, the next newInstance call for an index runs init again on a new endpoint.
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Numbers are i + 1386495085 and strings are "ProtocolEndpoint-" plus i; i = 1 gives
	 * 1386495086 and "ProtocolEndpoint-1". Any i above 760988562 makes the sum overflow into
	 * negative values.
	 */
	protected static void init(ProtocolEndpoint obj, int i)
	{
		try
		{
			
			//AEndNetworkConnection
			NetworkConnection[] _AEndNetworkConnection = new NetworkConnection[1];
			// Both the A end and the Z end are requested from NetworkConnectionTest with the same
			// index i.
			_AEndNetworkConnection[0]  = (NetworkConnection)NetworkConnectionTest.newInstance(i);
			obj.setAEndNetworkConnection(_AEndNetworkConnection);
			
			
			//ZEndNetworkConnection
			NetworkConnection[] _ZEndNetworkConnection = new NetworkConnection[1];
			_ZEndNetworkConnection[0]  = (NetworkConnection)NetworkConnectionTest.newInstance(i);
			obj.setZEndNetworkConnection(_ZEndNetworkConnection);
			
			
			
			// Always true here, whatever the index.
			obj.setIsPlaceholder(true);
			
			obj.setManagedSystemName("ProtocolEndpoint-" + i);
			
			//OrganizationalEntity
			obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			
			
			obj.setOslcChangeRegistrationTime(i + 1386495085);
			
			obj.setOslcRegistrationTime(i + 1386495085);
			
			//Roles
			Role[] _roles = new Role[1];
			_roles[0]  = (Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);
			
			
			//ServiceInstances
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0]  = (ServiceInstance)ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			
			
			obj.setCDMSource("ProtocolEndpoint-" + i);
			
			// XA, XD, CmdbSource and Guid are set to null instead of index-derived values.
			obj.setXA(null);
			
			obj.setXD(null);
			
			obj.setAddressScope("ProtocolEndpoint-" + i);
			
			obj.setAdminState(i + 1386495085);
			
			obj.setBidiFlag(i + 1386495085);
			
			obj.setBidiFormat("ProtocolEndpoint-" + i);
			
			obj.setCmdbSource(null);
			
			obj.setContextIp("ProtocolEndpoint-" + i);
			
			obj.setDescription("ProtocolEndpoint-" + i);
			
			obj.setGuid(null);
			
			obj.setHierarchyDomain("ProtocolEndpoint-" + i);
			
			obj.setHierarchyType("ProtocolEndpoint-" + i);
			
			obj.setLabel("ProtocolEndpoint-" + i);
			
			obj.setLastStoredTime(i + 1386495085);
			
			obj.setLocationTag("ProtocolEndpoint-" + i);
			
			obj.setSourceToken("ProtocolEndpoint-" + i);
			
			
		}
		catch(Exception ex)
		{
			// Any exception is printed and swallowed; the endpoint stays cached with only the
			// setters reached so far applied.
			ex.printStackTrace();
		}
	}
}
