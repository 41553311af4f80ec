/*
 * Builds and caches SLogicalGroup fixtures by integer key, layered on SGroupTest. Each new object
 * is registered both in this class's map and in SGroupTest's map under the same key. That replaces
 * any SGroup stored there, so later SGroup lookups for that key return the logical group. init
 * sets the logical-group attributes and then every attribute shared with SGroup, drawing related
 * fixtures from their own classes by the same key. Registration happens before init, so
 * self-references resolve to the object being built.
 */
package com.ibm.cdb.topomgr.test.topology.simple;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * The static methods here hide, not override, those of SGroupTest, so SGroupTest.newInstance still
 * builds plain SGroup objects when it misses.
 */
public class SLogicalGroupTest extends SGroupTest {

    /**
     * Separate from SGroupTest's map of the same name, which is private there and invisible here.
     */
    private static Map instanceMap_ = new HashMap(13);
    /**
     * The second write goes into SGroupTest's map and overwrites any SGroup stored earlier under
     * key i.
     */
    public static void addInstance(int i, SLogicalGroup instance) {
        instanceMap_.put(new Integer(i), instance);
        // Also register the instance in the supertype's map
        SGroupTest.addInstance(i, instance);
    }
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }
    /**
     * A hit returns the cached logical group without running init again.
     */
    public static Object newInstance(int i) {
        Object instance = getInstance(i);
        if (instance == null) {
            instance = ModelFactory.newInstance(SLogicalGroup.class);
            // Must run before init, so that SGroupTest.newInstance(i) inside init finds this
            // object rather than building a plain SGroup.
            addInstance(i, (SLogicalGroup)instance);
            // Java picks the SLogicalGroup overload because its parameter type is more specific.
            // SGroupTest.init is never called, which is why every shared attribute is set again
            // below.
            init((SLogicalGroup)instance, i);
        }
        return instance;
    }
    /**
     * Overrides SGroupTest.clearInstanceMap, so calling it on this object replaces only this map.
     * SGroupTest's map keeps the logical groups registered in it.
     */
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(SLogicalGroup instance, int i){
        try {

            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(i);
            instance.setDeployedComponents( _deployedComponents);

            // A new wrapper each call, always with the same fixed Guid string.
            ModelObject _groupController = (ModelObject)new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            instance.setGroupController( _groupController);

            instance.setBackwardCompatible( true );

            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
            instance.setBizAppDescriptors(_bizAppDescriptors);

            // Returns this logical group itself, because addInstance already stored it in
            // SGroupTest's map under i. The same holds for the sub-group below.
            instance.setContainingGroup( (SGroup)SGroupTest.newInstance(i) );

            ModelObject[] _groupMembers = new ModelObject[1];
            _groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            instance.setGroupMembers(_groupMembers);

            instance.setName( "SLogicalGroup-" + i  );

            SGroup[] _subGroups = new SGroup[1];
            _subGroups[0] = (SGroup)SGroupTest.newInstance(i);
            instance.setSubGroups(_subGroups);

            instance.setOpenId( null );

            ModelObject _contextObject = (ModelObject)new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            instance.setContextObject( _contextObject);

            instance.setScopedId( null );

            instance.setIsPlaceholder( true );

            instance.setManagedSystemName( "SLogicalGroup-" + i );

            instance.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(i));

            // int arithmetic: key 1 gives 968488938, and keys above 1178994710 overflow to
            // negative values.
            instance.setOslcChangeRegistrationTime( (i +968488937) );

            instance.setOslcRegistrationTime( (i +968488937) );

            Role[] _roles =  new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(i);
            instance.setRoles( _roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
            instance.setServiceInstances(_serviceInstances);

            instance.setCDMSource( "SLogicalGroup-" + i  );

            instance.setXA( null );

            instance.setXD( null );

            instance.setAddressScope( "SLogicalGroup-" + i  );

            instance.setAdminState( (i +968488937) );

            instance.setBidiFlag( (i +968488937) );

            instance.setBidiFormat( "SLogicalGroup-" + i  );

            instance.setCmdbSource( null );

            instance.setContextIp( "SLogicalGroup-" + i  );

            instance.setDescription( "SLogicalGroup-" + i  );

            instance.setGuid( null );

            instance.setHierarchyDomain( "SLogicalGroup-" + i  );

            instance.setHierarchyType( "SLogicalGroup-" + i  );

            instance.setLabel( "SLogicalGroup-" + i  );

            instance.setLastStoredTime( (i +968488937) );

            instance.setLocationTag( "SLogicalGroup-" + i  );

            instance.setSourceToken( "SLogicalGroup-" + i  );
        }
        catch (Exception e){
            // A failing setter stops the ones after it, and the half-filled object remains cached
            // in both maps.
            e.printStackTrace();
        }
    }
}
