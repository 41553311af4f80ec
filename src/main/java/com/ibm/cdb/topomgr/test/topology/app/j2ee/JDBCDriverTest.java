/*
 * Builds and caches JDBCDriver test fixtures keyed by an integer index, filling their attributes
 * with values derived from that index. newInstance looks the index up in a static map. On a miss
 * it creates the object through ModelFactory, registers it here and through
 * J2EEResourceTest.addInstance, and only then populates it with init. init takes its related
 * objects (provider, domain, server, parent, owner, roles, service instances) from the other test
 * classes' newInstance, passing the same index. clearInstanceMap discards this class's cache, so
 * later calls build fresh objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.JDBCDriver;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJDBCProviderTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class JDBCDriverTest extends J2EEResourceTest
{
	/**
	 * Static cache of fixtures by boxed index; Integer keys compare by value, so any call with the
	 * same int finds the same object.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int index, JDBCDriver instance)
	{
		instanceMap_.put(new Integer(index), instance);
		// The superclass helper receives the same object under the same index.
		J2EEResourceTest.addInstance(index, instance);
	}

	public static Object getInstance(int index)
	{
		// Returns null when nothing has been registered for this index.
		return instanceMap_.get(new Integer(index));
	}

	public static Object newInstance(int index)
	{
		Object obj = getInstance(index);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(JDBCDriver.class);
			// Registering before init means that any newInstance call for this same index reached
			// while init is still running returns this object rather than building a second one.
			addInstance(index, (JDBCDriver) obj);
			init((JDBCDriver) obj, index);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		// Only this class's map is replaced; nothing registered through
		// J2EEResourceTest.addInstance is cleared here.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(JDBCDriver obj, int index)
	{
		try
		{
			obj.setClassPath("JDBCDriver-" + index);
			obj.setImplementationClass("JDBCDriver-" + index);
			WebSphereJDBCProvider[] webSphereJDBCProviders;
			webSphereJDBCProviders= new WebSphereJDBCProvider[1];
			webSphereJDBCProviders[0] = (WebSphereJDBCProvider) WebSphereJDBCProviderTest.newInstance(index);
			obj.setWebSphereJDBCProviders(webSphereJDBCProviders);
			obj.setDomain((J2EEDomain) J2EEDomainTest.newInstance(index));
			obj.setServer((J2EEServer) J2EEServerTest.newInstance(index));
			obj.setName("JDBCDriver-" + index);
			try
			{
				// getParent throws AttributeNotSetException when no parent is set; only then is
				// the AppServer fixture for the same index attached, so an existing parent is
				// kept.
				obj.getParent();
			}
			catch (AttributeNotSetException ex)
			{
				AppServer pObj = (AppServer) AppServerTest.newInstance(index);
				obj.setParent(pObj);
			}
			
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("JDBCDriver-" + index);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
			// Numeric attributes use the index plus a fixed offset, e.g. index 3 gives 439928582,
			// while string attributes take the form JDBCDriver-3.
			obj.setOslcChangeRegistrationTime(index + 439928579);
			obj.setOslcRegistrationTime(index + 439928579);
			Role[] roles = new Role[1];
			roles[0] = (Role) RoleTest.newInstance(index);
			obj.setRoles(roles);
			ServiceInstance[] serviceInstances = new ServiceInstance[1];
			serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
			obj.setServiceInstances(serviceInstances);
			obj.setCDMSource("JDBCDriver-" + index);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("JDBCDriver-" + index);
			obj.setAdminState(index + 439928579);
			obj.setBidiFlag(index + 439928579);
			obj.setBidiFormat("JDBCDriver-" + index);
			obj.setCmdbSource(null);
			obj.setContextIp("JDBCDriver-" + index);
			obj.setDescription("JDBCDriver-" + index);
			obj.setGuid(null);
			obj.setHierarchyDomain("JDBCDriver-" + index);
			obj.setHierarchyType("JDBCDriver-" + index);
			obj.setLabel("JDBCDriver-" + index);
			obj.setLastStoredTime(index + 439928579);
			obj.setLocationTag("JDBCDriver-" + index);
			obj.setSourceToken("JDBCDriver-" + index);
			obj.setCICategory("JDBCDriver-" + index);
			obj.setCIRole(index + 439928579);
			obj.setAssetID("JDBCDriver-" + index);
			obj.setAssetTag("JDBCDriver-" + index);
			obj.setConfigLastUpdate("JDBCDriver-" + index);
			obj.setGeneralCIRole("JDBCDriver-" + index);
			obj.setLastAuditState(index + 439928579);
			obj.setLastAuditTime(index + 439928579);
			obj.setLastLifecycleStateTime(index + 439928579);
			obj.setLifecycleState(index + 439928579);
			obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
			obj.setBuildLevel("JDBCDriver-" + index);
			obj.setLevel(index + 439928579);
			obj.setMajorVersion(index + 439928579);
			obj.setModifier(index + 439928579);
			obj.setRelease(index + 439928579);
			obj.setServicePack("JDBCDriver-" + index);
			obj.setVersionString("JDBCDriver-" + index);
		}
		catch(Exception ex)
		{
			// A failing setter stops the remaining assignments; the object stays cached in its
			// partly filled state and the error is only printed.
			ex.printStackTrace();
		}
	}
}
