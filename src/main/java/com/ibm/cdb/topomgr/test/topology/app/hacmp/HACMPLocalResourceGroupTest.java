/*
 * Builds and caches one HACMPLocalResourceGroup test object per integer suffix, filled with values
 * derived from that suffix. newInstance looks the suffix up first and only creates and initializes
 * an object on a miss, so repeated calls with one suffix share one object. Because the object is
 * cached before init runs, the node, parent resource group and other helpers it pulls in can call
 * back into this class for the same suffix and get the half-built object instead of recursing
 * forever. Each new instance is also registered with ServiceGroupTest under the same suffix.
 */
package com.ibm.cdb.topomgr.test.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalResourceGroup;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
import com.seldelor.platform.model.topology.app.hacmp.HACMPResourceGroup;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.model.topology.sys.ServiceGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.ITSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceGroupTest;

import java.util.HashMap;
import java.util.Map;

public class HACMPLocalResourceGroupTest extends ServiceGroupTest {
	/**
	 * Static cache keyed by boxed suffix, shared by every caller in the JVM until clearInstanceMap
	 * swaps it out; the initial capacity of 13 is only a sizing hint.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	/**
	 * Stores the object here and then hands it to ServiceGroupTest.addInstance with the same
	 * suffix, so the object is registered in both places; a second call with the same suffix
	 * replaces the earlier entry in this map.
	 */
	public static void addInstance(int suffix, HACMPLocalResourceGroup instance) {
		instanceMap_.put(new Integer(suffix), instance);
		ServiceGroupTest.addInstance(suffix, instance);
	}
	
	/**
	 * Returns null when nothing is cached for the suffix; Integer keys compare by value, so a
	 * freshly boxed key still finds the entry.
	 */
	public static Object getInstance(int suffix) {
		return instanceMap_.get(new Integer(suffix));
	}	
	
	/**
	 * A hit returns the cached object as is, even if its init is still running further up the call
	 * stack or stopped early on an exception.
	 */
	public static Object newInstance(int suffix) {
		Object obj = getInstance(suffix);
		
		if(obj == null) {
			obj = ModelFactory.newInstance(HACMPLocalResourceGroup.class);
			// Caching must come before init: init reaches HACMPNodeTest and
			// HACMPResourceGroupTest, whose own init calls newInstance here with the same suffix
			// and must hit this entry rather than build a second object.
			addInstance(suffix, (HACMPLocalResourceGroup) obj);
			init((HACMPLocalResourceGroup) obj, suffix);
		}
		
		return obj;
	}
	
	/**
	 * Replaces only this class's static map, so later newInstance calls rebuild objects; it does
	 * not remove the registration passed to ServiceGroupTest.addInstance.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}
	
	/**
	* This method is used for initialize HACMPLocalResourceGroup with test data.
	*/
	protected static void init(HACMPLocalResourceGroup obj, int suffixNumber) {
		// Every setter runs inside one catch-all, so an exception skips all the remaining setters
		// while the partly filled object stays cached.
		try {
   			// Every numeric attribute gets the same int value, suffix minus 1851846189; suffix 1
   			// gives -1851846188, and a suffix below -295637459 underflows and wraps to a large
   			// positive value.
   			obj.setLocalState(suffixNumber - 1851846189);
			obj.setNode((HACMPNode) HACMPNodeTest.newInstance(suffixNumber));
			
			// getParent signals an unset parent by throwing AttributeNotSetException, so a parent
			// is created only in that case and one that is already set is kept.
			try {
				obj.getParent();
			} catch (AttributeNotSetException anse) {
				// The resource group for the same suffix is built or fetched from its cache; its
				// init asks this class for the same suffix and receives the object being
				// initialized here.
				HACMPResourceGroup pObj = (HACMPResourceGroup) HACMPResourceGroupTest.newInstance(suffixNumber);
				obj.setParent(pObj);
			}
    		
			// Child and parent group lists each hold one element from ServiceGroupTest.newInstance
			// with the same suffix.
			ServiceGroup[] _childGroups = new ServiceGroup[1];
            _childGroups[0] = (ServiceGroup)ServiceGroupTest.newInstance(suffixNumber);
            obj.setChildGroups(_childGroups);
			ServiceGroup[] _parentGroups = new ServiceGroup[1];
            _parentGroups[0] = (ServiceGroup)ServiceGroupTest.newInstance(suffixNumber);
            obj.setParentGroups(_parentGroups);
			obj.setURL("HACMPLocalResourceGroup-" + suffixNumber);
            ModelObject[] _components = new ModelObject[1];
            // Components, group members and the context object each get a new ModelObjectImpl, all
            // built from the same fixed Guid string.
            _components[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setComponents(_components);
			obj.setContact("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setContainingSystem((ITSystem)ITSystemTest.newInstance(suffixNumber));
			obj.setDynamicInfrastructure(true);
			// Several attributes are explicitly set to null instead of a suffix-based value.
			obj.setMigrationTargetGuid(null);
			obj.setBackwardCompatible(true);		
    		BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(suffixNumber);
            obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setContainingGroup((SGroup)SGroupTest.newInstance(suffixNumber));
			ModelObject[] _groupMembers = new ModelObject[1];
            _groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupMembers(_groupMembers);
			obj.setName("HACMPLocalResourceGroup-" + suffixNumber);
			SGroup[] _subGroups = new SGroup[1];
            _subGroups[0] = (SGroup)SGroupTest.newInstance(suffixNumber);
            obj.setSubGroups(_subGroups);
			obj.setOpenId(null);
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(suffixNumber));
			obj.setOslcChangeRegistrationTime(suffixNumber - 1851846189);
			obj.setOslcRegistrationTime(suffixNumber - 1851846189);
    		Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(suffixNumber);
            obj.setRoles(_roles);
    		ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(suffixNumber);
            obj.setServiceInstances(_serviceInstances);		
			obj.setCDMSource("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setAdminState(suffixNumber - 1851846189);
			obj.setBidiFlag(suffixNumber - 1851846189);
			obj.setBidiFormat("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setCmdbSource(null);
			obj.setContextIp("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setDescription("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setGuid(null);
			obj.setHierarchyDomain("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setHierarchyType("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setLabel("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setLastStoredTime(suffixNumber - 1851846189);
			obj.setLocationTag("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setSourceToken("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setCICategory("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setCIRole(suffixNumber - 1851846189);
			obj.setAssetID("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setAssetTag("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setConfigLastUpdate("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setGeneralCIRole("HACMPLocalResourceGroup-" + suffixNumber);
			obj.setLastAuditState(suffixNumber - 1851846189);
			obj.setLastAuditTime(suffixNumber - 1851846189);
			obj.setLastLifecycleStateTime(suffixNumber - 1851846189);
			obj.setLifecycleState(suffixNumber - 1851846189);			
			// The primary owner is requested from OrganizationalEntityTest with the same suffix as
			// the org entity set above.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(suffixNumber));
		} catch (Exception e) {
			// Failures are only printed, not rethrown, so newInstance still returns the object and
			// callers cannot tell the init was incomplete.
			e.printStackTrace();
		}
	}
}
