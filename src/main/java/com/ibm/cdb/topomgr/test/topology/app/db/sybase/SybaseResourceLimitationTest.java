package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseLogin;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseResourceLimitation;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseTimeRange;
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
 * Test fixture factory for SybaseResourceLimitation. It caches one instance per integer key and
 * links it to the Sybase fixtures with that same key.
 */
public class SybaseResourceLimitationTest extends JdoTestBase {
    
    /**
     * Static registry from key i to the instance. It persists across tests until clearInstanceMap
     * swaps in a new map.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, SybaseResourceLimitation instance) {
        instanceMap_.put(new Integer(i), instance);
    } 

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    } 

    /**
     * Returns the existing instance for i, or creates, registers and initializes one. Repeat calls
     * return the same object.
     */
    public static Object newInstance(int i) {

        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(SybaseResourceLimitation.class);
            // Registering before init lets any cycle back to this key resolve to the partly built
            // object instead of looping.
            addInstance(i, (SybaseResourceLimitation)obj);
            init((SybaseResourceLimitation)obj, i);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Previously returned objects remain usable, but they are no longer reachable through
        // getInstance.
        instanceMap_ = new HashMap(13);
    } 

    /**
     * The setter methods will be filled such that:
     * <br/><br/>
     * AppName = "SybaseResourceLimitation-" + i <br/>
     * IsEnforcedDuringExecution = true <br/>
     * IsEnforcedPriorToExecution = true <br/>
     * LimitType = i - 2000796289 <br/>
     * LimitValue = i - 2000796289 <br/>
     * LimitationExceededAction = i - 2000796289 <br/>
     * LimitationScope = "SybaseResourceLimitation-" + i <br/>
     * Login = SybaseLogin (i) <br/>
     * Name = "SybaseResourceLimitation-" + i <br/>
     * Parent = SybaseServer (i) <br/>
     * TimeRange = SybaseTimeRange (i) <br/>
     * IsPlaceholder = true <br/>
     * ManagedSystemName = "SybaseResourceLimitation-" + i <br/>
     * OrgEntity = OrganizationalEntity (i) <br/>
     * OslcChangeRegistrationTime = i - 2000796289 <br/>
     * OslcRegistrationTime = i - 2000796289 <br/>
     * Roles = array[size = 1] of Role (i) <br/>
     * ServiceInstances = array[size = 1] of ServiceInstance (i) <br/>
     * CDMSource = "SybaseResourceLimitation-" + i <br/>
     * XA = null <br/>
     * XD = null <br/>
     * AddressScope = "SybaseResourceLimitation-" + i <br/>
     * AdminState = i - 2000796289 <br/>
     * BidiFlag = i - 2000796289 <br/>
     * BidiFormat = "SybaseResourceLimitation-" + i <br/>
     * CmdbSource = null <br/>
     * ContextIp = "SybaseResourceLimitation-" + i <br/>
     * Description = "SybaseResourceLimitation-" + i <br/>
     * Guid = null <br/>
     * HierarchyDomain = "SybaseResourceLimitation-" + i <br/>
     * HierarchyType = "SybaseResourceLimitation-" + i <br/>
     * Label = "SybaseResourceLimitation-" + i <br/>
     * LastStoredTime = i - 2000796289 <br/>
     * LocationTag = "SybaseResourceLimitation-" + i <br/>
     * SourceToken = "SybaseResourceLimitation-" + i <br/>
     * 
     */
    protected static void init(SybaseResourceLimitation obj, int i) {

        // Failures are printed only. The instance stays cached in whatever state it reached.
        try {

        obj.setAppName("SybaseResourceLimitation-" + i);

        obj.setIsEnforcedDuringExecution(true);

        obj.setIsEnforcedPriorToExecution(true);

        // Numeric attributes are i minus a constant. For example, i = 1 gives -2000796288, and the
        // int subtraction wraps to positive for i below -146687359.
        obj.setLimitType(i - 2000796289);

        obj.setLimitValue(i - 2000796289);

        obj.setLimitationExceededAction(i - 2000796289);

        obj.setLimitationScope("SybaseResourceLimitation-" + i);

        // Login comes from SybaseLoginTest with the same key i, and that login's parent is
        // SybaseServer(i). It therefore shares a server with this limitation's own parent.
        obj.setLogin((SybaseLogin)SybaseLoginTest.newInstance(i));

        obj.setName("SybaseResourceLimitation-" + i);

        // The parent is filled in only when getParent reports it unset.
        try {
        
          obj.getParent();

        } catch (AttributeNotSetException anse) {
        
            SybaseServer pObj = (SybaseServer) SybaseServerTest.newInstance(i);
            obj.setParent(pObj);
            }

        obj.setTimeRange((SybaseTimeRange)SybaseTimeRangeTest.newInstance(i));

        obj.setIsPlaceholder(true);

        obj.setManagedSystemName("SybaseResourceLimitation-" + i);

        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));

        obj.setOslcChangeRegistrationTime(i - 2000796289);

        obj.setOslcRegistrationTime(i - 2000796289);

        Role[] _roles = new Role[1];
        _roles[0] = (Role) RoleTest.newInstance(i);
        obj.setRoles(_roles);

        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(_serviceInstances);

        obj.setCDMSource("SybaseResourceLimitation-" + i);

        // XA, XD, CmdbSource and Guid are set to null explicitly rather than left unset.
        obj.setXA(null);

        obj.setXD(null);

        obj.setAddressScope("SybaseResourceLimitation-" + i);

        obj.setAdminState(i - 2000796289);

        obj.setBidiFlag(i - 2000796289);

        obj.setBidiFormat("SybaseResourceLimitation-" + i);

        obj.setCmdbSource(null);

        obj.setContextIp("SybaseResourceLimitation-" + i);

        obj.setDescription("SybaseResourceLimitation-" + i);

        obj.setGuid(null);

        obj.setHierarchyDomain("SybaseResourceLimitation-" + i);

        obj.setHierarchyType("SybaseResourceLimitation-" + i);

        obj.setLabel("SybaseResourceLimitation-" + i);

        obj.setLastStoredTime(i - 2000796289);

        obj.setLocationTag("SybaseResourceLimitation-" + i);

        obj.setSourceToken("SybaseResourceLimitation-" + i);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
