package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture factory for SybaseSegment. It caches one segment per integer key, and its parent is
 * a database rather than a server.
 */
public class SybaseSegmentTest extends JdoTestBase {
    
    /**
     * Static registry from key i to the segment, shared across tests until clearInstanceMap runs.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, SybaseSegment instance) {
        instanceMap_.put(new Integer(i), instance);
    } 

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    } 

    /**
     * Returns the cached segment for i, or creates, registers and initializes a new one.
     */
    public static Object newInstance(int i) {

        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(SybaseSegment.class);
            // Registering first means that any fixture built during init which looks up
            // SybaseSegment(i) gets this object.
            addInstance(i, (SybaseSegment)obj);
            init((SybaseSegment)obj, i);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Swaps in an empty map. Objects handed out earlier are unaffected.
        instanceMap_ = new HashMap(13);
    } 

    /**
     * The setter methods will be filled such that:
     * <br/><br/>
     * Devices = array[size = 1] of SybaseDevice (i) <br/>
     * Name = "SybaseSegment-" + i <br/>
     * Parent = SybaseDatabase (i) <br/>
     * Size = i - 163292964 <br/>
     * IsPlaceholder = true <br/>
     * ManagedSystemName = "SybaseSegment-" + i <br/>
     * OrgEntity = OrganizationalEntity (i) <br/>
     * OslcChangeRegistrationTime = i - 163292964 <br/>
     * OslcRegistrationTime = i - 163292964 <br/>
     * Roles = array[size = 1] of Role (i) <br/>
     * ServiceInstances = array[size = 1] of ServiceInstance (i) <br/>
     * CDMSource = "SybaseSegment-" + i <br/>
     * XA = null <br/>
     * XD = null <br/>
     * AddressScope = "SybaseSegment-" + i <br/>
     * AdminState = i - 163292964 <br/>
     * BidiFlag = i - 163292964 <br/>
     * BidiFormat = "SybaseSegment-" + i <br/>
     * CmdbSource = null <br/>
     * ContextIp = "SybaseSegment-" + i <br/>
     * Description = "SybaseSegment-" + i <br/>
     * Guid = null <br/>
     * HierarchyDomain = "SybaseSegment-" + i <br/>
     * HierarchyType = "SybaseSegment-" + i <br/>
     * Label = "SybaseSegment-" + i <br/>
     * LastStoredTime = i - 163292964 <br/>
     * LocationTag = "SybaseSegment-" + i <br/>
     * SourceToken = "SybaseSegment-" + i <br/>
     * 
     */
    protected static void init(SybaseSegment obj, int i) {

        // Any exception is printed only, and the segment stays cached in whatever state it
        // reached.
        try {

        SybaseDevice[] _devices = new SybaseDevice[1];
        // The single device uses the same key i, so it is the SybaseDevice(i) shared with other
        // fixtures.
        _devices[0] = (SybaseDevice) SybaseDeviceTest.newInstance(i);
        obj.setDevices(_devices);

        obj.setName("SybaseSegment-" + i);

        // The SybaseDatabase(i) parent is set only when getParent reports no parent. A parent set
        // earlier is kept.
        try {
        
          obj.getParent();

        } catch (AttributeNotSetException anse) {
        
            SybaseDatabase pObj = (SybaseDatabase) SybaseDatabaseTest.newInstance(i);
            obj.setParent(pObj);
            }

        // Size and the other numeric attributes are i minus a constant. For example, i = 0 gives
        // -163292964, a negative size.
        obj.setSize(i - 163292964);

        obj.setIsPlaceholder(true);

        obj.setManagedSystemName("SybaseSegment-" + i);

        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));

        obj.setOslcChangeRegistrationTime(i - 163292964);

        obj.setOslcRegistrationTime(i - 163292964);

        Role[] _roles = new Role[1];
        _roles[0] = (Role) RoleTest.newInstance(i);
        obj.setRoles(_roles);

        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(_serviceInstances);

        obj.setCDMSource("SybaseSegment-" + i);

        // XA, XD, CmdbSource and Guid are set to null explicitly rather than left unset.
        obj.setXA(null);

        obj.setXD(null);

        obj.setAddressScope("SybaseSegment-" + i);

        obj.setAdminState(i - 163292964);

        obj.setBidiFlag(i - 163292964);

        obj.setBidiFormat("SybaseSegment-" + i);

        obj.setCmdbSource(null);

        obj.setContextIp("SybaseSegment-" + i);

        obj.setDescription("SybaseSegment-" + i);

        obj.setGuid(null);

        obj.setHierarchyDomain("SybaseSegment-" + i);

        obj.setHierarchyType("SybaseSegment-" + i);

        obj.setLabel("SybaseSegment-" + i);

        obj.setLastStoredTime(i - 163292964);

        obj.setLocationTag("SybaseSegment-" + i);

        obj.setSourceToken("SybaseSegment-" + i);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
