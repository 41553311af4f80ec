/*
 * Builds SMSSiteComponents fixtures and caches one per integer index. newInstance returns the
 * cached object or creates one through ModelFactory, stores it, then runs init. init links the
 * site server fixture for the same index. It fills the component's counters, times and state from
 * the index, then the common topology attributes and their organizational entity, role and service
 * instance fixtures. clearInstanceMap resets this cache only.
 */
package com.ibm.cdb.topomgr.test.topology.app.sms;

import com.seldelor.platform.model.topology.app.sms.SMSSiteComponents;
import com.seldelor.platform.model.topology.app.sms.SMSSiteServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class SMSSiteComponentsTest extends JdoTestBase
{
	/**
	 * Static cache keyed by the boxed index, shared across all callers until clearInstanceMap
	 * replaces it.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int key, SMSSiteComponents value)
	{
		instanceMap_.put(new Integer(key), value);
	}

	public static Object getInstance(int key)
	{
		return instanceMap_.get(new Integer(key));
	}

	/**
	 * Registration happens before init, so any request for this index arising during init gets
	 * this object and does not recurse.
	 */
	public static Object newInstance(int newInd)
	{
		SMSSiteComponents retObj = (SMSSiteComponents) getInstance(newInd);
		if (retObj == null)
		{
			retObj = (SMSSiteComponents) ModelFactory.newInstance(SMSSiteComponents.class);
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
	 * Strings become "SMSSiteComponents-" plus the index, and every int attribute, from error
	 * counts to state and type, gets the index minus 946075818. Index 10 gives -946075808 for all
	 * of them; indexes below -1201407830 wrap to positive values.
	 */
	protected static void init(SMSSiteComponents obj, int newInd)
	{
		try
		{
	// The owning site is taken first from SMSSiteServerTest with the same index.
	obj.setSMSSite((SMSSiteServer) SMSSiteServerTest.newInstance(newInd));
	obj.setComponentName("SMSSiteComponents-" + newInd);
	obj.setLastContacted(newInd -  946075818);
	obj.setLastStarted(newInd -  946075818);
	obj.setNextScheduledTime(newInd -  946075818);
	obj.setNumErrors(newInd -  946075818);
	obj.setNumInfos(newInd -  946075818);
	obj.setNumWarnings(newInd -  946075818);
	obj.setState(newInd -  946075818);
	obj.setStatus(newInd -  946075818);
	obj.setType(newInd -  946075818);
	obj.setIsPlaceholder(true);
	obj.setManagedSystemName("SMSSiteComponents-" + newInd);
	obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(newInd));
	obj.setOslcChangeRegistrationTime(newInd -  946075818);
	obj.setOslcRegistrationTime(newInd -  946075818);
	com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
	_roles[0] = (com.seldelor.platform.model.topology.process.Role) com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(newInd);
	obj.setRoles(_roles);
	com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
	_serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance) com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(newInd);
	obj.setServiceInstances(_serviceInstances);
	obj.setCDMSource("SMSSiteComponents-" + newInd);
	obj.setXA(null);
	obj.setXD(null);
	obj.setAddressScope("SMSSiteComponents-" + newInd);
	obj.setAdminState(newInd -  946075818);
	obj.setBidiFlag(newInd -  946075818);
	obj.setBidiFormat("SMSSiteComponents-" + newInd);
	obj.setCmdbSource(null);
	obj.setContextIp("SMSSiteComponents-" + newInd);
	obj.setDescription("SMSSiteComponents-" + newInd);
	obj.setGuid(null);
	obj.setHierarchyDomain("SMSSiteComponents-" + newInd);
	obj.setHierarchyType("SMSSiteComponents-" + newInd);
	obj.setLabel("SMSSiteComponents-" + newInd);
	obj.setLastStoredTime(newInd -  946075818);
	obj.setLocationTag("SMSSiteComponents-" + newInd);
	obj.setSourceToken("SMSSiteComponents-" + newInd);
}
		catch (Exception ex)
		{
			// Any failure is printed only; the partly initialised object stays cached and is
			// returned by later calls.
			ex.printStackTrace();
		}
	}
}
