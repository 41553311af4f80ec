/*
 * Builds and caches one populated SCSIProtocolEndPoint test fixture per integer key. newInstance
 * looks the key up in a static map. On a miss it creates the object through ModelFactory, stores
 * it, and then fills it in init. init pulls the related fixtures (paths, parent controller,
 * organizational entity, role, service instance) from the other fixture classes using the same
 * key. The map is shared by all callers until clearInstanceMap replaces it.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.SCSIPath;
import com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class SCSIProtocolEndPointTest extends JdoTestBase
{
	
	/**
	 * Static cache from boxed key to fixture. Keys compare by value, so a new Integer(5) finds an
	 * entry stored under a different new Integer(5).
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int intAttrVal,SCSIProtocolEndPoint instance)
	{
		instanceMap_.put(new Integer(intAttrVal),instance);
	}
	
	public static Object getInstance(int intAttrVal)
	{
		return instanceMap_.get(new Integer(intAttrVal));
	}
	
	/**
	 * Returns the cached fixture for the key, creating it on the first request. Later calls with
	 * the same key return that same object, even if its init stopped partway.
	 */
	public static Object newInstance(int intAttrVal)
	{
		Object obj = getInstance(intAttrVal);
		if ( obj == null )
		{	
			obj = ModelFactory.newInstance(SCSIProtocolEndPoint.class);
			// The object is registered before init, so a request for this class and key made while
			// init runs finds this object instead of starting a second creation.
			addInstance(intAttrVal,(SCSIProtocolEndPoint)obj);
			init((SCSIProtocolEndPoint)obj ,intAttrVal);
			
		}
		
		return obj;
	}
	
	/**
	 * Assigns a fresh map rather than clearing the old one, so all later lookups start empty no
	 * matter which instance calls this.
	 */
	@Override
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}
	
	/**
	 * Strings become "SCSIProtocolEndPoint-" plus the key, so key 7 gives
	 * "SCSIProtocolEndPoint-7". Numeric attributes get the key plus -106037005, so key 7 gives
	 * -106036998. The XA, XD, CMDB source and guid attributes are set to null.
	 */
	protected static void init(SCSIProtocolEndPoint obj,int intAttr1)
	{
		try
		{
			SCSIPath[] _hostPaths = new SCSIPath[1];
			_hostPaths[0] = (com.seldelor.platform.model.topology.dev.SCSIPath) com
					.ibm.cdb.topomgr.test.topology.dev.SCSIPathTest.newInstance(intAttr1);;
			obj.setHostPaths(_hostPaths);
			obj.setName("SCSIProtocolEndPoint-"+intAttr1);
			// The parent is filled in only when reading it throws AttributeNotSetException; a
			// parent that is already present is kept.
			try
			{
				obj.getParent();
			}
			catch (AttributeNotSetException ex)
			{
				com.seldelor.platform.model.topology.dev.SCSIProtocolController pObj = (com.seldelor.platform.model.topology.dev.SCSIProtocolController) com
						.ibm.cdb.topomgr.test.topology.dev.SCSIProtocolControllerTest.newInstance(intAttr1);;
				obj.setParent(pObj);
			}
			// Host paths and paths are both one-element arrays filled from
			// SCSIPathTest.newInstance with the same key.
			SCSIPath[] _paths = new SCSIPath[1];
			_paths[0] = (com.seldelor.platform.model.topology.dev.SCSIPath) com
					.ibm.cdb.topomgr.test.topology.dev.SCSIPathTest.newInstance(intAttr1);;
			obj.setPaths(_paths);
			obj.setWorldWideName("SCSIProtocolEndPoint-"+intAttr1);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("SCSIProtocolEndPoint-"+intAttr1);
			obj
					.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity) com
							.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(intAttr1));
			obj.setOslcChangeRegistrationTime(intAttr1 + -106037005);
			obj.setOslcRegistrationTime(intAttr1 + -106037005);
			Role[] _roles = new Role[1];
			_roles[0] = (com.seldelor.platform.model.topology.process.Role) com
					.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(intAttr1);;
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance) com
					.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(intAttr1);;
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("SCSIProtocolEndPoint-"+intAttr1);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("SCSIProtocolEndPoint-"+intAttr1);
			obj.setAdminState(intAttr1 + -106037005);
			obj.setBidiFlag(intAttr1 + -106037005);
			obj.setBidiFormat("SCSIProtocolEndPoint-"+intAttr1);
			obj.setCmdbSource(null);
			obj.setContextIp("SCSIProtocolEndPoint-"+intAttr1);
			obj.setDescription("SCSIProtocolEndPoint-"+intAttr1);
			obj.setGuid(null);
			obj.setHierarchyDomain("SCSIProtocolEndPoint-"+intAttr1);
			obj.setHierarchyType("SCSIProtocolEndPoint-"+intAttr1);
			obj.setLabel("SCSIProtocolEndPoint-"+intAttr1);
			obj.setLastStoredTime(intAttr1 + -106037005);
			obj.setLocationTag("SCSIProtocolEndPoint-"+intAttr1);
			obj.setSourceToken("SCSIProtocolEndPoint-"+intAttr1);
		}
		catch (Exception ex)
		{
			// Any exception stops population at the failing setter and is only printed. The partly
			// set object stays in the map and newInstance still returns it.
			ex.printStackTrace();
		}
	}
	
}
