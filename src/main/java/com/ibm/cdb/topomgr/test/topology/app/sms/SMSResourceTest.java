/*
 * Builds SMSResource fixtures for persistence tests and caches one per integer index in a static
 * map. newInstance reuses a cached object or creates one through ModelFactory, stores it, then
 * runs init. init sets the address and name strings and the common topology attributes from the
 * index. It takes the collection client, organizational entity, role and service instance from
 * their own test factories using the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.sms;

import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.model.topology.app.sms.SMSResource;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class SMSResourceTest extends JdoTestBase
{
	/**
	 * Keyed by the boxed index and shared by all callers until clearInstanceMap swaps in an empty
	 * map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int key, SMSResource value)
	{
		instanceMap_.put(new Integer(key), value);
	}

	public static Object getInstance(int key)
	{
		return instanceMap_.get(new Integer(key));
	}

	/**
	 * Storing before init means a nested request for this index during init returns this same,
	 * partly filled object rather than starting another build.
	 */
	public static Object newInstance(int newInd)
	{
		SMSResource retObj = (SMSResource) getInstance(newInd);
		if (retObj == null)
		{
			retObj = (SMSResource) ModelFactory.newInstance(SMSResource.class);
			addInstance(newInd, retObj);
			init(retObj, newInd);
		}
		return retObj;
	}

	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Strings become "SMSResource-" plus the index, and int attributes the index minus 1041031065.
	 * Index 5 gives -1041031060; indexes below -1106452583 wrap to positive values.
	 */
	protected static void init(SMSResource obj, int newInd)
	{
		try
		{
	obj.setIPAddresses("SMSResource-" + newInd);
	obj.setIPSubnets("SMSResource-" + newInd);
	obj.setMACAddresses("SMSResource-" + newInd);
	// The collection client comes from SMSCollectionClientsTest with the same index, so that
	// factory runs, and builds its own graph, before the remaining setters.
	obj.setSMSCollectionClient((SMSCollectionClients) SMSCollectionClientsTest.newInstance(newInd));
	obj.setName("SMSResource-" + newInd);
	obj.setNetbiosName("SMSResource-" + newInd);
	obj.setIsPlaceholder(true);
	obj.setManagedSystemName("SMSResource-" + newInd);
	obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(newInd));
	obj.setOslcChangeRegistrationTime(newInd - 1041031065);
	obj.setOslcRegistrationTime(newInd - 1041031065);
	com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
	_roles[0] = (com.seldelor.platform.model.topology.process.Role) com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(newInd);
	obj.setRoles(_roles);
	com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
	_serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance) com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(newInd);
	obj.setServiceInstances(_serviceInstances);
	obj.setCDMSource("SMSResource-" + newInd);
	obj.setXA(null);
	obj.setXD(null);
	obj.setAddressScope("SMSResource-" + newInd);
	obj.setAdminState(newInd - 1041031065);
	obj.setBidiFlag(newInd - 1041031065);
	obj.setBidiFormat("SMSResource-" + newInd);
	obj.setCmdbSource(null);
	obj.setContextIp("SMSResource-" + newInd);
	obj.setDescription("SMSResource-" + newInd);
	obj.setGuid(null);
	obj.setHierarchyDomain("SMSResource-" + newInd);
	obj.setHierarchyType("SMSResource-" + newInd);
	obj.setLabel("SMSResource-" + newInd);
	obj.setLastStoredTime(newInd - 1041031065);
	obj.setLocationTag("SMSResource-" + newInd);
	obj.setSourceToken("SMSResource-" + newInd);
}
		catch (Exception ex)
		{
			// Failures are printed, not rethrown; the partly filled object remains cached and is
			// what later calls return.
			ex.printStackTrace();
		}
	}
}
