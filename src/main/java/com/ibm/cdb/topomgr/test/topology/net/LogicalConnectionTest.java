/*
 * Builds cached LogicalConnection fixtures keyed by an int seed, setting each attribute from the
 * seed and attaching related fixtures from other builders. newInstance returns the cached object
 * when one exists for the seed. Otherwise it creates one with ModelFactory, caches it and only
 * then calls init, so repeat requests for the same seed get the object under construction.
 * addInstance records the object only in this class's own static map, not in any parent builder.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.RuntimeProcessTest;

import java.util.HashMap;
import java.util.Map;

/**
 * JDO PersistenceCapable test class for LogicalConnection.
 *
 */

public class LogicalConnectionTest extends JdoTestBase
{
	
	/**
	 * Static cache from seed to LogicalConnection, shared by every use of this class until
	 * clearInstanceMap replaces it.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int seed, LogicalConnection instance)
	{
		instanceMap_.put(new Integer(seed), instance);
	}
	
	public static Object getInstance(int seed)
	{
		return instanceMap_.get(new Integer(seed));
	}
	
    public static Object newInstance(int seed)
    {
		Object obj = getInstance(seed);
		
		if(obj== null)
		{
			obj = ModelFactory.newInstance(LogicalConnection.class);
			// Because the object is cached before init, a failure inside init still leaves the
			// partly initialized object in the map for this seed.
			addInstance(seed, (LogicalConnection)obj);	
			init((LogicalConnection)obj, seed);
		}
		
		return obj;		
    }
    
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
		
	}
	
	/**
	 * Initialize LogicalConnection member fields.
	 * 
	 * @param obj - LogicalConnection being initialized.
	 * @param seed - seed value for member field data.
	 */
	protected static void init (LogicalConnection obj, int seed)
	{
		try
		{
			obj.setFromIp("LogicalConnection-" + seed);
			
			// Int fields get seed - 872841305. Seed 0 gives -872841305 and seed 1000 gives
			// -872840305, while seeds below -1274642343 wrap past Integer.MIN_VALUE.
			obj.setFromPort(seed - 872841305);
			
			/* Set a parent only when none has been set yet */
			try {
				// Only the exception matters here. AttributeNotSetException signals that no parent
				// is set yet, so a RuntimeProcess for the same seed is attached; an existing
				// parent is kept.
				obj.getParent();
			}
			catch(AttributeNotSetException ex) {
				RuntimeProcess pObj = (RuntimeProcess) RuntimeProcessTest.newInstance(seed);
				obj.setParent(pObj);
			}
			
			obj.setToIp("LogicalConnection-" + seed);
			
			obj.setToPort(seed - 872841305);
			
			obj.setIsPlaceholder(true);
						
			// Strings follow the type name plus the seed, so seed 4 gives "LogicalConnection-4".
			obj.setManagedSystemName("LogicalConnection-" + seed);
			
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
			
			obj.setOslcChangeRegistrationTime(seed - 872841305);
			
			obj.setOslcRegistrationTime(seed - 872841305);
			
			//new Role object for roles
			Role[] roles = new Role[1];
			roles[0] = (Role)RoleTest.newInstance(seed);
			
			//add roles to object
			obj.setRoles(roles);
			
			//new ServiceInstance object for serviceInstances
			ServiceInstance[] serviceInstances = new ServiceInstance[1];
			serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
			
			//add serviceInstances to object
			obj.setServiceInstances(serviceInstances);
			
			obj.setCDMSource("LogicalConnection-" + seed);
			
			obj.setXA(null);

			obj.setXD(null);
			
			obj.setAddressScope("LogicalConnection-" + seed);
			
			obj.setAdminState(seed - 872841305);
			
			obj.setBidiFlag(seed - 872841305);
			
			obj.setBidiFormat("LogicalConnection-" + seed);
			
			obj.setCmdbSource(null);
			
			obj.setContextIp("LogicalConnection-" + seed);
			
			obj.setDescription("LogicalConnection-" + seed);
			
			obj.setGuid(null);
			
			obj.setHierarchyDomain("LogicalConnection-" + seed);
			
			obj.setHierarchyType("LogicalConnection-" + seed);
			
			obj.setLabel("LogicalConnection-" + seed);
			
			obj.setLastStoredTime(seed - 872841305);
			
			obj.setLocationTag("LogicalConnection-" + seed);
			
			obj.setSourceToken("LogicalConnection-" + seed);
			
		}
		catch(Exception ex)
		{
			// Exceptions are printed and swallowed, so callers cannot tell a fully initialized
			// object from one that stopped partway.
			ex.printStackTrace();
		}
	}
}
