/*
 * Builds and caches one populated GenericAppServerCluster per integer key for tests. On a cache
 * miss, newInstance creates the object through ModelFactory, registers it here and with
 * AppServerClusterTest, and only then fills it in init. init takes each related model object from
 * the matching test helper under the same key, so objects built for key i are wired to each other.
 * Most text values are "GenericAppServerCluster-" + key and numeric values are key - 548805523.
 * The static map is shared state, so results depend on which keys earlier calls already built.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.vip.VipFunctionTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.HashMap;
import java.util.Map;

public class GenericAppServerClusterTest extends AppServerClusterTest 
{
    /** instanceMap_ */
    private static Map instanceMap_ = new HashMap( 13 );
    
    /**
     * Add instance.
     *
     * @param rssd
     * @param gTest
     */
    public static void addInstance( int rssd, GenericAppServerCluster gTest ) {
        // The key is boxed and Integer compares by value, so any later lookup with the same int
        // finds this entry; putting a second object under a key replaces the first.
        instanceMap_.put( new Integer( rssd ), gTest );
        // Also hands the object to AppServerClusterTest.addInstance under the same key, so
        // registration does not stay within this class's map; clearInstanceMap here does not undo
        // that call.
        AppServerClusterTest.addInstance( rssd, gTest );
    }
    
    /**
     * Gets the instance.
     *
     * @param rssd
     *
     * @return the instance
     */
    public static Object getInstance( int rssd ) {
        // Reads only this class's map and returns null for a key never built here or built before
        // the last clearInstanceMap.
        return instanceMap_.get( new Integer( rssd ) );
    }
    
    /**
     * New instance.
     *
     * @param rssd
     *
     * @return the object
     */
    public static Object newInstance( int rssd ) {
        
        Object obj = getInstance( rssd );
        
        // A cached object is returned untouched, so newInstance(5) called twice yields one
        // instance and init runs at most once per key until the map is replaced.
        if ( obj == null ) {
            obj = ModelFactory.newInstance(GenericAppServerCluster.class);
            // Registration comes before init, so a nested request for the same key into this class
            // during init finds this object instead of building a second one; it is visible in the
            // map while still partly filled.
            addInstance(rssd, (GenericAppServerCluster)obj);
            // init catches its own exceptions, so once registered the object is returned even if
            // filling stopped part way, and later calls get it in that state.
            init((GenericAppServerCluster)obj, rssd);
        }
        
        return obj;
    }
    
    /**
     * Clear instance map.
     */
    public void clearInstanceMap() {
        // Assigns a fresh map to the static field, so the reset holds for every caller even though
        // this is an instance method; objects held by other helpers stay there.
        instanceMap_ = new HashMap( 13 );
    }
    
    /**
     * Fills the object with test values.
     *
     * @param obj
     * @param i
     */
    static protected void init(GenericAppServerCluster obj, int i) {
        
        // One try covers the whole fill, so the first exception from any helper or setter skips
        // every later attribute and is only printed.
        try {
            
			
			
			// The helper's return value is ignored and the object is read back by key through
			// getInstance, the pattern used for every related object below.
			IpAddressTest.newInstance(i);
			obj.setIp((IpAddress)IpAddressTest.getInstance(i));
			// Numeric values add the fixed offset -548805523 to the key, e.g. key 1 gives
			// -548805522; int addition wraps for keys below Integer.MIN_VALUE + 548805523.
			obj.setPort(i + -548805523);
			
            AppServer[] _servers = new AppServer[1];
			AppServerTest.newInstance(i);
			_servers[0] = (AppServer)AppServerTest.getInstance(i);
            obj.setServers(_servers);
            obj.setStatus(i + -548805523);
            
			
			
			VipFunctionTest.newInstance(i);
			obj.setVipFunction((VipFunction)VipFunctionTest.getInstance(i));
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			SDeployableComponentTest.newInstance(i);
			_deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.getInstance(i);
            obj.setDeployedComponents(_deployedComponents);
            // The group controller, the group member and the context object are each a separate
            // ModelObjectImpl built from the same fixed Guid string.
            ModelObject _groupController = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupController(_groupController);
            obj.setBackwardCompatible(true);
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			BizAppDescriptorTest.newInstance(i);
			_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.getInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);
            SGroup _containingGroup = null;
            
			
			
			SGroupTest.newInstance(i);
			_containingGroup = (SGroup)SGroupTest.getInstance(i);
            
            obj.setContainingGroup(_containingGroup);
            ModelObject[] _groupMembers = new ModelObject[1];
            _groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupMembers(_groupMembers);
            // Name, label, description and the other text attributes all get one string, e.g. key
            // 7 gives "GenericAppServerCluster-7".
            obj.setName("GenericAppServerCluster-" + i );
            SGroup[] _subGroups = new SGroup[1];
			// The SGroup for key i is requested a second time, so the sub group is looked up by
			// the same key as the containing group set above.
			SGroupTest.newInstance(i);
			_subGroups[0] = (SGroup)SGroupTest.getInstance(i);
            obj.setSubGroups(_subGroups);
            // openId, scopedId, xA, xD, cmdbSource and guid are explicitly passed null rather than
            // left untouched.
            obj.setOpenId(null);
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("GenericAppServerCluster-" + i );
            
			
			
			OrganizationalEntityTest.newInstance(i);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.getInstance(i));
			obj.setOslcChangeRegistrationTime(i + -548805523);
			obj.setOslcRegistrationTime(i + -548805523);
            Role[] _roles = new Role[1];
			RoleTest.newInstance(i);
			_roles[0] = (Role)RoleTest.getInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			ServiceInstanceTest.newInstance(i);
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.getInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("GenericAppServerCluster-" + i );
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("GenericAppServerCluster-" + i );
            obj.setAdminState(i + -548805523);
            obj.setBidiFlag(i + -548805523);
            obj.setBidiFormat("GenericAppServerCluster-" + i );
            obj.setCmdbSource(null);
            obj.setContextIp("GenericAppServerCluster-" + i );
            obj.setDescription("GenericAppServerCluster-" + i );
            obj.setGuid(null);
            obj.setHierarchyDomain("GenericAppServerCluster-" + i );
            obj.setHierarchyType("GenericAppServerCluster-" + i );
            obj.setLabel("GenericAppServerCluster-" + i );
            obj.setLastStoredTime(i + -548805523);
            obj.setLocationTag("GenericAppServerCluster-" + i );
            obj.setSourceToken("GenericAppServerCluster-" + i );

			
            
            obj.setCICategory("GenericAppServerCluster-" + i );
            obj.setCIRole(i + -548805523);
            obj.setAssetID("GenericAppServerCluster-" + i );
            obj.setAssetTag("GenericAppServerCluster-" + i );
            obj.setConfigLastUpdate("GenericAppServerCluster-" + i );
            obj.setGeneralCIRole("GenericAppServerCluster-" + i );
            obj.setLastAuditState(i + -548805523);
            obj.setLastAuditTime(i + -548805523);
            obj.setLastLifecycleStateTime(i + -548805523);
            obj.setLifecycleState(i + -548805523);
            
			
			
			// The OrganizationalEntity for key i is requested again, so primaryOwner and orgEntity
			// are both looked up by the same key.
			OrganizationalEntityTest.newInstance(i);
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.getInstance(i));
			obj.setGenericType("GenericAppServerCluster-" + i );
        } catch (Exception ex) {
            // Only the trace is printed; callers of newInstance see no exception.
            ex.printStackTrace();
        } 
    }
        
}
