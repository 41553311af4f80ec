/*
 * Builds SMSReports fixtures for persistence tests and caches one per integer index. newInstance
 * returns the cached object for an index. Otherwise it creates one through ModelFactory, stores it
 * in the static map, then fills its attributes in init from that index. init pulls related objects
 * from the hierarchy, organizational entity, role and service instance test factories using the
 * same index. clearInstanceMap drops the cache, so later calls build fresh objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.sms;

import com.seldelor.platform.model.topology.app.sms.SMSHierarchy;
import com.seldelor.platform.model.topology.app.sms.SMSReports;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class SMSReportsTest extends JdoTestBase
{
	/**
	 * Shared by every caller of this class and keyed by the boxed index; clearInstanceMap replaces
	 * it instead of emptying it.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int key, SMSReports value)
	{
		instanceMap_.put(new Integer(key), value);
	}

	public static Object getInstance(int key)
	{
		return instanceMap_.get(new Integer(key));
	}

	/**
	 * The new object is stored before init runs. If anything called during init asks this class
	 * for the same index, it gets this object back instead of building another one and recursing
	 * again.
	 */
	public static Object newInstance(int newInd)
	{
		SMSReports retObj = (SMSReports) getInstance(newInd);
		if (retObj == null)
		{
			retObj = (SMSReports) ModelFactory.newInstance(SMSReports.class);
			addInstance(newInd, retObj);
			init(retObj, newInd);
		}
		return retObj;
	}

	/**
	 * Resets only this class's cache; objects already handed out, and those cached by the other
	 * test factories, are untouched.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * String attributes become "SMSReports-" plus the index, and int attributes the index plus
	 * 517834310 in int arithmetic. Index 3 gives 517834313; indexes above 1629649337 wrap to
	 * negative values.
	 */
	protected static void init(SMSReports obj, int newInd)
	{
		try
		{
	obj.setSMSHierarchy((SMSHierarchy) SMSHierarchyTest.newInstance(newInd));
	obj.setSQLQuery("SMSReports-" + newInd);
	obj.setXColLabel("SMSReports-" + newInd);
	obj.setYColLabel("SMSReports-" + newInd);
	obj.setCategory("SMSReports-" + newInd);
	obj.setComment("SMSReports-" + newInd);
	obj.setGraphCaption("SMSReports-" + newInd);
	obj.setGraphType(newInd + 517834310);
	obj.setGraphXCol(newInd + 517834310);
	obj.setGraphYCol(newInd + 517834310);
	obj.setMachineDetail(true);
	obj.setMachineSource(true);
	obj.setName("SMSReports-" + newInd);
	obj.setNumPrompts(newInd + 517834310);
	obj.setRefreshInternal(newInd + 517834310);
	obj.setReportID("SMSReports-" + newInd);
	obj.setSecurityKey("SMSReports-" + newInd);
	obj.setStatusMessageDetailSource(true);
	obj.setIsPlaceholder(true);
	obj.setManagedSystemName("SMSReports-" + newInd);
	obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(newInd));
	obj.setOslcChangeRegistrationTime(newInd + 517834310);
	obj.setOslcRegistrationTime(newInd + 517834310);
	// Each to-many relation gets a one-element array holding the related fixture for the same
	// index.
	com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
	_roles[0] = (com.seldelor.platform.model.topology.process.Role) com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(newInd);
	obj.setRoles(_roles);
	com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
	_serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance) com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(newInd);
	obj.setServiceInstances(_serviceInstances);
	obj.setCDMSource("SMSReports-" + newInd);
	obj.setXA(null);
	obj.setXD(null);
	obj.setAddressScope("SMSReports-" + newInd);
	obj.setAdminState(newInd + 517834310);
	obj.setBidiFlag(newInd + 517834310);
	obj.setBidiFormat("SMSReports-" + newInd);
	obj.setCmdbSource(null);
	obj.setContextIp("SMSReports-" + newInd);
	obj.setDescription("SMSReports-" + newInd);
	obj.setGuid(null);
	obj.setHierarchyDomain("SMSReports-" + newInd);
	obj.setHierarchyType("SMSReports-" + newInd);
	obj.setLabel("SMSReports-" + newInd);
	obj.setLastStoredTime(newInd + 517834310);
	obj.setLocationTag("SMSReports-" + newInd);
	obj.setSourceToken("SMSReports-" + newInd);
}
		catch (Exception ex)
		{
			// An exception from any setter or related factory is printed and swallowed, and the
			// object stays cached with only the attributes set before the failure.
			ex.printStackTrace();
		}
	}
}
