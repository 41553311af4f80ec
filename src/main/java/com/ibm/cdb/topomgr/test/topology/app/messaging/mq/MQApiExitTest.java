/*
 * Builds and caches plain MQApiExit test fixtures per integer index, and holds the map that
 * MQApiExitCommonsTest and MQApiExitTemplatesTest also write into. newInstance returns whatever
 * object is stored for the index, which may be an object from one of those subclasses. Otherwise
 * it creates an MQApiExit through ModelFactory, stores it and runs init. init fills strings with
 * "MQApiExit-" plus the index and numbers with the index minus one offset. It also links
 * installation, software, org entity, role and service instance fixtures of the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest;

import java.util.HashMap;
import java.util.Map;

public class MQApiExitTest extends JdoTestBase
{

	/**
	 * Static and shared: subclass addInstance calls store here too, and a later put for the same
	 * index replaces the earlier object.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int i, MQApiExit instance)
	{
		instanceMap_.put(new Integer(i), instance);
	}
	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}
	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		// On a hit, whatever its concrete type, creation and init are skipped entirely.
		if ( obj != null ) return obj;
		obj = ModelFactory.newInstance(MQApiExit.class);
		// Stored before init so that a fixture reached from init that asks for this index gets
		// this object back rather than starting another build.
		addInstance(i, (MQApiExit)obj);
		init( (MQApiExit)obj, i);
		return obj;
	}
	public void clearInstanceMap()
	{
		// Only this map is replaced. Subclass maps keep their entries, so their newInstance still
		// returns cached objects and does not re-register them here.
		instanceMap_ = new HashMap(13);
	}
	protected static void init(MQApiExit obj, int i)
	{
		try
		{
			obj.setData( "MQApiExit-" + i);			obj.setFunction( "MQApiExit-" + i);			obj.setInstallation((MQInstallation)MQInstallationTest.newInstance(i));
			// Sequence is computed in int arithmetic, for example index 4 gives -1437517800.
			obj.setName( "MQApiExit-" + i);			obj.setSequence( i - 1437517804);			{
	// Each array is built in its own block, which keeps the local name scoped to it. Every array
	// holds exactly one element from the matching fixture.
	SoftwareComponent[] _software = 
	                   new SoftwareComponent[1];
	_software[0] = (SoftwareComponent)SoftwareComponentTest.newInstance(i);
	obj.setSoftware(_software);
}
			obj.setIsPlaceholder( true);			obj.setManagedSystemName( "MQApiExit-" + i);			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime( i - 1437517804);			obj.setOslcRegistrationTime( i - 1437517804);			{
	Role[] _roles = 
	                   new Role[1];
	_roles[0] = (Role)RoleTest.newInstance(i);
	obj.setRoles(_roles);
}
			{
	ServiceInstance[] _serviceInstances = 
	                   new ServiceInstance[1];
	_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
	obj.setServiceInstances(_serviceInstances);
}
			// Several setters share this line and run left to right. A throw in any of them skips
			// the rest, including the three flags below.
			obj.setCDMSource( "MQApiExit-" + i);			obj.setXA( null);			obj.setXD( null);			obj.setAddressScope( "MQApiExit-" + i);			obj.setAdminState( i - 1437517804);			obj.setBidiFlag( i - 1437517804);			obj.setBidiFormat( "MQApiExit-" + i);			obj.setCmdbSource( null);			obj.setContextIp( "MQApiExit-" + i);			obj.setDescription( "MQApiExit-" + i);			obj.setGuid( null);			obj.setHierarchyDomain( "MQApiExit-" + i);			obj.setHierarchyType( "MQApiExit-" + i);			obj.setLabel( "MQApiExit-" + i);			obj.setLastStoredTime( i - 1437517804);			obj.setLocationTag( "MQApiExit-" + i);			obj.setSourceToken( "MQApiExit-" + i);			obj.setDefault(true);
			obj.setIsValid(true);
			obj.setSystem(true);
		}
		catch (Exception ex) { ex.printStackTrace(); }
	}
}
