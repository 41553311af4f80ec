/*
 * Builds SMSSiteBoundaries fixtures and caches one per integer index in a static map. newInstance
 * reuses a cached object or creates one through ModelFactory, stores it, then calls init. init
 * fills the boundary strings from the index and links the site server, organizational entity, role
 * and service instance fixtures built for the same index. clearInstanceMap discards the cache so
 * later calls rebuild.
 */
package com.ibm.cdb.topomgr.test.topology.app.sms;

import com.seldelor.platform.model.topology.app.sms.SMSSiteBoundaries;
import com.seldelor.platform.model.topology.app.sms.SMSSiteServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class SMSSiteBoundariesTest extends JdoTestBase
{
	/**
	 * Shared static cache keyed by the boxed index; replaced wholesale by clearInstanceMap.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int key, SMSSiteBoundaries value)
	{
		instanceMap_.put(new Integer(key), value);
	}

	public static Object getInstance(int key)
	{
		return instanceMap_.get(new Integer(key));
	}

	/**
	 * Because the object is stored before init, a nested request for the same index made while
	 * init runs returns it instead of building a duplicate.
	 */
	public static Object newInstance(int newInd)
	{
		SMSSiteBoundaries retObj = (SMSSiteBoundaries) getInstance(newInd);
		if (retObj == null)
		{
			retObj = (SMSSiteBoundaries) ModelFactory.newInstance(SMSSiteBoundaries.class);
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
	 * Strings become "SMSSiteBoundaries-" plus the index, and int attributes the index minus
	 * 1793533304. Index 0 gives -1793533304; indexes below -353950344 wrap to positive values.
	 */
	protected static void init(SMSSiteBoundaries obj, int newInd)
	{
		try
		{
	obj.setADSite("SMSSiteBoundaries-" + newInd);
	// The site comes from SMSSiteServerTest with the same index, so building a boundary also
	// triggers that factory's own object graph.
	obj.setSMSSite((SMSSiteServer) SMSSiteServerTest.newInstance(newInd));
	obj.setIpRange("SMSSiteBoundaries-" + newInd);
	obj.setIpSubnets("SMSSiteBoundaries-" + newInd);
	obj.setType("SMSSiteBoundaries-" + newInd);
	obj.setIsPlaceholder(true);
	obj.setManagedSystemName("SMSSiteBoundaries-" + newInd);
	obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(newInd));
	obj.setOslcChangeRegistrationTime(newInd -  1793533304);
	obj.setOslcRegistrationTime(newInd -  1793533304);
	com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
	_roles[0] = (com.seldelor.platform.model.topology.process.Role) com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(newInd);
	obj.setRoles(_roles);
	com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
	_serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance) com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(newInd);
	obj.setServiceInstances(_serviceInstances);
	obj.setCDMSource("SMSSiteBoundaries-" + newInd);
	obj.setXA(null);
	obj.setXD(null);
	obj.setAddressScope("SMSSiteBoundaries-" + newInd);
	obj.setAdminState(newInd -  1793533304);
	obj.setBidiFlag(newInd -  1793533304);
	obj.setBidiFormat("SMSSiteBoundaries-" + newInd);
	obj.setCmdbSource(null);
	obj.setContextIp("SMSSiteBoundaries-" + newInd);
	obj.setDescription("SMSSiteBoundaries-" + newInd);
	obj.setGuid(null);
	obj.setHierarchyDomain("SMSSiteBoundaries-" + newInd);
	obj.setHierarchyType("SMSSiteBoundaries-" + newInd);
	obj.setLabel("SMSSiteBoundaries-" + newInd);
	obj.setLastStoredTime(newInd -  1793533304);
	obj.setLocationTag("SMSSiteBoundaries-" + newInd);
	obj.setSourceToken("SMSSiteBoundaries-" + newInd);
}
		catch (Exception ex)
		{
			// Exceptions are printed and swallowed; the object keeps whatever was set before the
			// failure and remains cached.
			ex.printStackTrace();
		}
	}
}
