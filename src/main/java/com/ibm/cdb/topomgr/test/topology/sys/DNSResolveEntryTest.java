/*
 * Builds and caches one DNSResolveEntry test object per integer index in a static map, registering
 * it before init runs. init gives the entry an OperatingSystem parent only when none is set yet.
 * It fills the other attributes from the index, using DNSResolveEntry-i strings, offset numbers
 * and related objects that other test helpers supply for the same index. ControlSoftwareTest.init
 * requests these entries when it builds its DNS resolve array.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class DNSResolveEntryTest extends JdoTestBase  
{
	public DNSResolveEntryTest(){}
	
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int i, DNSResolveEntry instance)
	{
		instanceMap_.put(new Integer(i), instance);
	}
	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}
	/**
	 * The object is stored before init, so a lookup of index i during init returns it rather than
	 * building another.
	 */
	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if(obj==null)
		{
			obj = ModelFactory.newInstance(DNSResolveEntry.class);
			addInstance(i,(DNSResolveEntry)obj);
			init((DNSResolveEntry)obj ,i);
		}
		return obj;
	}
	/**
	 * Replaces the static map, which drops every cached entry for all callers.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}
	protected static void init(DNSResolveEntry obj, int i)
	{

			try
			{
				// getParent throws AttributeNotSetException when the parent is unset; only then
				// does OperatingSystemTest supply one for index i. A parent set earlier is left as
				// it is. The inner catch keeps this expected exception from skipping the remaining
				// setters.
				try
				{
				obj.getParent();
				}
				catch(AttributeNotSetException ex)
					{
					OperatingSystem pObj = (OperatingSystem)OperatingSystemTest.newInstance(i);
					obj.setParent(pObj);
					}
				// Offsets use int arithmetic: i=1 gives 630849936, and any i above 1516633712
				// overflows past Integer.MAX_VALUE to a negative value.
				obj.setSearchOrder(i+630849935);
				obj.setServerIp("DNSResolveEntry-"+i);
				obj.setIsPlaceholder(true);
				obj.setManagedSystemName("DNSResolveEntry-"+i);
				obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
				obj.setOslcChangeRegistrationTime(i+630849935);
				obj.setOslcRegistrationTime(i+630849935);
				// Roles and service instances are one-element arrays taken from their helpers with
				// the same index.
				Role[] _roles = new Role[1];
				_roles[0] = (Role)RoleTest.newInstance(i);
				obj.setRoles(_roles);
				ServiceInstance[] _serviceInstances = new ServiceInstance[1];
				_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
				obj.setServiceInstances(_serviceInstances);
				obj.setCDMSource("DNSResolveEntry-"+i);
				obj.setXA(null);
				obj.setXD(null);
				obj.setAddressScope("DNSResolveEntry-"+i);
				obj.setAdminState(i+630849935);
				obj.setBidiFlag(i+630849935);
				obj.setBidiFormat("DNSResolveEntry-"+i);
				obj.setCmdbSource(null);
				obj.setContextIp("DNSResolveEntry-"+i);
				obj.setDescription("DNSResolveEntry-"+i);
				obj.setGuid(null);
				obj.setHierarchyDomain("DNSResolveEntry-"+i);
				obj.setHierarchyType("DNSResolveEntry-"+i);
				obj.setLabel("DNSResolveEntry-"+i);
				obj.setLastStoredTime(i+630849935);
				obj.setLocationTag("DNSResolveEntry-"+i);
				obj.setSourceToken("DNSResolveEntry-"+i);
		}
		catch(Exception ex)
		{
			// Any other exception stops init at that setter and prints the trace; the partly
			// filled entry remains cached for its index.
			ex.printStackTrace();

		}

	}
}
