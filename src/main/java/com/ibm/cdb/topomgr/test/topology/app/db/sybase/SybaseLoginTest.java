package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseLogin;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseRole;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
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
 * Test fixture factory for SybaseLogin. Each integer key maps to one cached instance, so every
 * fixture built with the same i shares the same SybaseLogin.
 */
public class SybaseLoginTest extends JdoTestBase {
    
    /**
     * Static registry from key i to the instance built for it. Shared by every test in the JVM
     * until clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, SybaseLogin instance) {
        instanceMap_.put(new Integer(i), instance);
    } 

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    } 

    /**
     * Returns the cached instance for i, or builds, registers and initializes a new one. Calling
     * it twice with the same i yields the same object.
     */
    public static Object newInstance(int i) {

        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(SybaseLogin.class);
            // Registration happens before init so that any related fixture init reaches back for
            // SybaseLogin(i) and finds this object. It then stops instead of recursing into
            // another newInstance(i).
            addInstance(i, (SybaseLogin)obj);
            init((SybaseLogin)obj, i);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Replaces the map rather than clearing it. Objects already handed out stay valid, but
        // later newInstance calls build fresh ones.
        instanceMap_ = new HashMap(13);
    } 

    /**
     * The setter methods will be filled such that:
     * <br/><br/>
     * AccumulatedDate = i + 1334443858 <br/>
     * FailedLoginCount = i + 1334443858 <br/>
     * FullName = "SybaseLogin-" + i <br/>
     * IsAccountLocked = true <br/>
     * IsPasswordExpired = true <br/>
     * Language = "SybaseLogin-" + i <br/>
     * Name = "SybaseLogin-" + i <br/>
     * Parent = SybaseServer (i) <br/>
     * PasswordDate = i + 1334443858 <br/>
     * SybaseRoles = array[size = 1] of SybaseRole (i) <br/>
     * TotalCPUUsed = i + 1334443858 <br/>
     * TotalIOUsed = i + 1334443858 <br/>
     * IsPlaceholder = true <br/>
     * ManagedSystemName = "SybaseLogin-" + i <br/>
     * OrgEntity = OrganizationalEntity (i) <br/>
     * OslcChangeRegistrationTime = i + 1334443858 <br/>
     * OslcRegistrationTime = i + 1334443858 <br/>
     * Roles = array[size = 1] of Role (i) <br/>
     * ServiceInstances = array[size = 1] of ServiceInstance (i) <br/>
     * CDMSource = "SybaseLogin-" + i <br/>
     * XA = null <br/>
     * XD = null <br/>
     * AddressScope = "SybaseLogin-" + i <br/>
     * AdminState = i + 1334443858 <br/>
     * BidiFlag = i + 1334443858 <br/>
     * BidiFormat = "SybaseLogin-" + i <br/>
     * CmdbSource = null <br/>
     * ContextIp = "SybaseLogin-" + i <br/>
     * Description = "SybaseLogin-" + i <br/>
     * Guid = null <br/>
     * HierarchyDomain = "SybaseLogin-" + i <br/>
     * HierarchyType = "SybaseLogin-" + i <br/>
     * Label = "SybaseLogin-" + i <br/>
     * LastStoredTime = i + 1334443858 <br/>
     * LocationTag = "SybaseLogin-" + i <br/>
     * SourceToken = "SybaseLogin-" + i <br/>
     * 
     */
    protected static void init(SybaseLogin obj, int i) {

        // Any exception thrown by a setter or a related factory is only printed. The object stays
        // registered with whatever attributes were set before the failure.
        try {

        // Numeric attributes are i offset by a fixed constant. For example, i = 2 gives
        // 1334443860, and the int addition wraps once i exceeds 813039789.
        obj.setAccumulatedDate(i + 1334443858);

        obj.setFailedLoginCount(i + 1334443858);

        obj.setFullName("SybaseLogin-" + i);

        obj.setIsAccountLocked(true);

        obj.setIsPasswordExpired(true);

        obj.setLanguage("SybaseLogin-" + i);

        obj.setName("SybaseLogin-" + i);

        // The parent is set only when none is present yet. A parent already attached elsewhere is
        // kept rather than overwritten.
        try {
        
          obj.getParent();

        } catch (AttributeNotSetException anse) {
        
            // The parent server uses the same key i, so SybaseServerTest caches it and shares it
            // with other fixtures keyed by i.
            SybaseServer pObj = (SybaseServer) SybaseServerTest.newInstance(i);
            obj.setParent(pObj);
            }

        obj.setPasswordDate(i + 1334443858);

        SybaseRole[] _sybaseRoles = new SybaseRole[1];
        // Fetching SybaseRole(i) may build a role whose own parent is SybaseServer(i), so both
        // objects end up under the same cached server.
        _sybaseRoles[0] = (SybaseRole) SybaseRoleTest.newInstance(i);
        obj.setSybaseRoles(_sybaseRoles);

        obj.setTotalCPUUsed(i + 1334443858);

        obj.setTotalIOUsed(i + 1334443858);

        obj.setIsPlaceholder(true);

        obj.setManagedSystemName("SybaseLogin-" + i);

        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));

        obj.setOslcChangeRegistrationTime(i + 1334443858);

        obj.setOslcRegistrationTime(i + 1334443858);

        Role[] _roles = new Role[1];
        _roles[0] = (Role) RoleTest.newInstance(i);
        obj.setRoles(_roles);

        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(_serviceInstances);

        obj.setCDMSource("SybaseLogin-" + i);

        // XA, XD, CmdbSource and Guid are set to null explicitly rather than left unset.
        obj.setXA(null);

        obj.setXD(null);

        obj.setAddressScope("SybaseLogin-" + i);

        obj.setAdminState(i + 1334443858);

        obj.setBidiFlag(i + 1334443858);

        obj.setBidiFormat("SybaseLogin-" + i);

        obj.setCmdbSource(null);

        obj.setContextIp("SybaseLogin-" + i);

        obj.setDescription("SybaseLogin-" + i);

        obj.setGuid(null);

        obj.setHierarchyDomain("SybaseLogin-" + i);

        obj.setHierarchyType("SybaseLogin-" + i);

        obj.setLabel("SybaseLogin-" + i);

        obj.setLastStoredTime(i + 1334443858);

        obj.setLocationTag("SybaseLogin-" + i);

        obj.setSourceToken("SybaseLogin-" + i);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
