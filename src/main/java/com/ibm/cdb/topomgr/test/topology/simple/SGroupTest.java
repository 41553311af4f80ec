/*
 * Builds and caches fully populated SGroup fixtures keyed by an integer, for persistence tests
 * based on JdoTestBase. newInstance looks up a static map. On a miss it creates the object through
 * ModelFactory, registers it, and then fills every attribute in init. Related objects come from
 * the matching fixture classes' newInstance with the same key, so one key yields one consistent
 * object graph. The map entry is written before init runs, so references back to the group under
 * construction resolve to that same object instead of recursing.
 */
package com.ibm.cdb.topomgr.test.topology.simple;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class SGroupTest extends JdoTestBase {

    /**
     * Shared by every caller in the JVM. Keys are boxed ints, which compare by value, so two calls
     * of newInstance(3) reach the same entry.
     */
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int i, SGroup instance) {
        instanceMap_.put(new Integer(i), instance);
    }
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }
    /**
     * Returns the cached object when one exists, so repeated calls with one key never rebuild or
     * reinitialise it.
     */
    public static Object newInstance(int i) {
        Object instance = getInstance(i);
        if (instance == null) {
            instance = ModelFactory.newInstance(SGroup.class);
            // Registration must come before init. init calls newInstance(i) for the containing
            // group and the sub-group, and without the entry already present each of those calls
            // would create and initialise yet another group without end.
            addInstance(i, (SGroup)instance);
            init((SGroup)instance, i);
        }
        return instance;
    }
    /**
     * Replaces only this class's static map. Objects already handed out, and references held by
     * other fixture classes' maps, are untouched.
     */
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Every value is derived from i. If a setter throws, the remaining ones are skipped, the trace
     * is printed, and the partly filled object stays cached.
     */
    protected static void init(SGroup instance, int i){
        try {

            instance.setBackwardCompatible(true );

            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
            instance.setBizAppDescriptors(_bizAppDescriptors);

            // newInstance(i) finds this instance, already cached under i, so the group is its own
            // containing group and, below, its own only sub-group.
            instance.setContainingGroup( (SGroup)newInstance(i) );

            ModelObject[] _groupMembers = new ModelObject[1];
            // Each call builds a new ModelObjectImpl, but all carry the same fixed Guid string, so
            // members share one identifier across every key.
            _groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            instance.setGroupMembers(_groupMembers);

            // Text attributes follow "SGroup-" + i; key 7 gives "SGroup-7", which keeps values
            // distinct per key.
            instance.setName( "SGroup-" + i  );

            SGroup[] _subGroups = new SGroup[1];
            _subGroups[0] = (SGroup)newInstance(i);
            instance.setSubGroups(_subGroups);

            instance.setOpenId( null );

            ModelObject _contextObject = (ModelObject)new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            instance.setContextObject( _contextObject);

            instance.setScopedId( null );

            instance.setIsPlaceholder( true );

            instance.setManagedSystemName( "SGroup-" + i );

            instance.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(i));

            // Computed in int arithmetic: key 1 gives -1849671187, and keys below -297812460 wrap
            // around to large positive values.
            instance.setOslcChangeRegistrationTime( (i -1849671188) );

            instance.setOslcRegistrationTime( (i -1849671188) );

            Role[] _roles =  new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(i);
            instance.setRoles( _roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
            instance.setServiceInstances(_serviceInstances);

            instance.setCDMSource( "SGroup-" + i  );

            instance.setXA( null );

            instance.setXD( null );

            instance.setAddressScope( "SGroup-" + i  );

            instance.setAdminState( (i -1849671188) );

            instance.setBidiFlag( (i -1849671188) );

            instance.setBidiFormat( "SGroup-" + i  );

            instance.setCmdbSource( null );

            instance.setContextIp( "SGroup-" + i  );

            instance.setDescription( "SGroup-" + i  );

            instance.setGuid( null );

            instance.setHierarchyDomain( "SGroup-" + i  );

            instance.setHierarchyType( "SGroup-" + i  );

            instance.setLabel( "SGroup-" + i  );

            instance.setLastStoredTime( (i -1849671188) );

            instance.setLocationTag( "SGroup-" + i  );

            instance.setSourceToken( "SGroup-" + i  );
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
