package com.ibm.cdb.topomgr.test.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixFolder;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.HashMap;
import java.util.Map;

/**
 * I represent a set of CitrixFolder instances used for testing purposes
 *
 */

public class CitrixFolderTest extends SGroupTest {
	/**
	 * Keyed by the integer index, so one index always maps to the same CitrixFolder until
	 * clearInstanceMap replaces the map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * add an instance of a CitrixFolder to the map and up the line
	 * 
	 * @param i
	 *            integer index of the instance
	 * @param instance
	 */
	public static void addInstance(int i, CitrixFolder instance) {
		instanceMap_.put(new Integer(i), instance);
		// Registering with SGroupTest too means SGroupTest.getInstance(i) can return this folder,
		// so SGroup lookups for the same index may get a CitrixFolder.
		SGroupTest.addInstance(i, instance);
	}

	/**
	 * fetch an already created instance out of the map
	 * 
	 * @param i
	 *            integer index of the instance
	 * @return the instance, or null if none was created
	 */
	public static Object getInstance(int i) {
		return (instanceMap_.get(new Integer(i)));
	}

	/**
	 * find instances in the map and return them or else make a new instance
	 * 
	 * @param i
	 *            instance index to ensure consistency across all tests
	 * @return instance of the CitrixFolder object
	 */
	public static Object newInstance(int i) {
		Object obj = getInstance(i);

		if (obj == null) {
			obj = ModelFactory.newInstance(CitrixFolder.class);

			// The instance is stored before init runs, so the recursive newInstance(i) calls
			// inside init find it and return it instead of recursing forever.
			addInstance(i, (CitrixFolder) obj);

			// Because the object is already in the map, a caller reaching it during init can see
			// it half-filled.
			init((CitrixFolder) obj, i);
		}

		return obj;
	}

	@Override
	public void clearInstanceMap() {
		// Only this class's map is replaced; entries already pushed into SGroupTest stay until
		// that map is cleared too.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(CitrixFolder obj, int i) {
		try {
			obj.setFolderDN("CitrixFolder-" + i);
			obj.setFolderName("CitrixFolder-" + i);
			CitrixFolder[] _folders = new CitrixFolder[1];
			// Returns obj itself, since it was put in the map first, so the folder lists itself as
			// its only child.
			_folders[0] = (CitrixFolder) CitrixFolderTest.newInstance(i);
			obj.setFolders(_folders);
			try{
				// getParent throws AttributeNotSetException when no parent is set; that exception
				// is the signal to assign one below.
				obj.getParent();
			}
			catch (AttributeNotSetException ex){
				// no parent set yet, so use the shared instance for this index
				CitrixFolder pObj = (CitrixFolder) 
				CitrixFolderTest.newInstance(i);
				// As with the folders list, the parent resolves to obj itself for this index.
				obj.setParent(pObj);
			}
			obj.setMemberType("CitrixFolder-" + i);
			obj.setActive(true);
			ModelObject[] _members = new ModelObject[1];
			_members[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setMembers(_members);
			obj.setMigrationTargetGuid(null);
			obj.setBackwardCompatible(true);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest
					.newInstance(i);
			obj.setBizAppDescriptors(_bizAppDescriptors);

			// SGroupTest.newInstance(i) may return this same folder, because addInstance also put
			// it in SGroupTest's map.
			obj.setContainingGroup((SGroup) SGroupTest.newInstance(i));
			ModelObject[] _groupMembers = new ModelObject[1];
			_groupMembers[0] = new ModelObjectImpl(new Guid(
					"12345678123456781234567812345678"));
			obj.setGroupMembers(_groupMembers);
			obj.setName("CitrixFolder-" + i);
			SGroup[] _subGroups = new SGroup[1];
			_subGroups[0] = (SGroup) SGroupTest.newInstance(i);
			obj.setSubGroups(_subGroups);
			obj.setOpenId(null);
			ModelObject _contextObject = new ModelObjectImpl(new Guid(
					"12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("CitrixFolder-" + i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
					.newInstance(i));
			// Numeric fields get the index shifted by a fixed offset, e.g. i = 0 gives -1307213823
			// and i = 5 gives -1307213818.
			obj.setOslcChangeRegistrationTime(i - 1307213823);
			obj.setOslcRegistrationTime(i - 1307213823);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest
					.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("CitrixFolder-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("CitrixFolder-" + i);
			obj.setAdminState(i - 1307213823);
			obj.setBidiFlag(i - 1307213823);
			obj.setBidiFormat("CitrixFolder-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("CitrixFolder-" + i);
			obj.setDescription("CitrixFolder-" + i);
			obj.setGuid(null);
			obj.setHierarchyDomain("CitrixFolder-" + i);
			obj.setHierarchyType("CitrixFolder-" + i);
			obj.setLabel("CitrixFolder-" + i);
			obj.setLastStoredTime(i - 1307213823);
			obj.setLocationTag("CitrixFolder-" + i);
			obj.setSourceToken("CitrixFolder-" + i);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
