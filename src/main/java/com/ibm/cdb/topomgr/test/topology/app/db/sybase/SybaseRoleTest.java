package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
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
 * Test fixture factory for SybaseRole. It holds one cached role per integer key, shared by every
 * fixture that asks for SybaseRole(i).
 */
public class SybaseRoleTest extends JdoTestBase {
    
    /**
     * Static registry from key i to the role. It lives until clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, SybaseRole instance) {
        instanceMap_.put(new Integer(i), instance);
    } 

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    } 

    /**
     * Returns the cached role for i, or creates, registers and initializes it. Identical keys give
     * identical objects.
     */
    public static Object newInstance(int i) {

        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(SybaseRole.class);
            // The role is added before init so that fixtures reached during init, such as
            // SybaseServer(i), find it instead of recursing.
            addInstance(i, (SybaseRole)obj);
            init((SybaseRole)obj, i);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Installs a new empty map. Objects already built are not altered.
        instanceMap_ = new HashMap(13);
    } 

    /**
     * The setter methods will be filled such that:
     * <br/><br/>
     * FailedLoginCount = i - 510963859 <br/>
     * Name = "SybaseRole-" + i <br/>
     * Parent = SybaseServer (i) <br/>
     * PasswordDate = i - 510963859 <br/>
     * Status = i - 510963859 <br/>
     * IsPlaceholder = true <br/>
     * ManagedSystemName = "SybaseRole-" + i <br/>
     * OrgEntity = OrganizationalEntity (i) <br/>
     * OslcChangeRegistrationTime = i - 510963859 <br/>
     * OslcRegistrationTime = i - 510963859 <br/>
     * Roles = array[size = 1] of Role (i) <br/>
     * ServiceInstances = array[size = 1] of ServiceInstance (i) <br/>
     * CDMSource = "SybaseRole-" + i <br/>
     * XA = null <br/>
     * XD = null <br/>
     * AddressScope = "SybaseRole-" + i <br/>
     * AdminState = i - 510963859 <br/>
     * BidiFlag = i - 510963859 <br/>
     * BidiFormat = "SybaseRole-" + i <br/>
     * CmdbSource = null <br/>
     * ContextIp = "SybaseRole-" + i <br/>
     * Description = "SybaseRole-" + i <br/>
     * Guid = null <br/>
     * HierarchyDomain = "SybaseRole-" + i <br/>
     * HierarchyType = "SybaseRole-" + i <br/>
     * Label = "SybaseRole-" + i <br/>
     * LastStoredTime = i - 510963859 <br/>
     * LocationTag = "SybaseRole-" + i <br/>
     * SourceToken = "SybaseRole-" + i <br/>
     * 
     */
    protected static void init(SybaseRole obj, int i) {

        // Exceptions from setters or factories are printed and swallowed, leaving the role partly
        // initialized but cached.
        try {

        // Numeric attributes are i minus a constant. For example, i = 3 gives -510963856.
        obj.setFailedLoginCount(i - 510963859);

        obj.setName("SybaseRole-" + i);

        // SybaseServer(i) is attached only if the role has no parent yet.
        try {
        
          obj.getParent();

        } catch (AttributeNotSetException anse) {
        
            SybaseServer pObj = (SybaseServer) SybaseServerTest.newInstance(i);
            obj.setParent(pObj);
            }

        obj.setPasswordDate(i - 510963859);

        obj.setStatus(i - 510963859);

        obj.setIsPlaceholder(true);

        obj.setManagedSystemName("SybaseRole-" + i);

        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));

        obj.setOslcChangeRegistrationTime(i - 510963859);

        obj.setOslcRegistrationTime(i - 510963859);

        Role[] _roles = new Role[1];
        _roles[0] = (Role) RoleTest.newInstance(i);
        obj.setRoles(_roles);

        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(_serviceInstances);

        obj.setCDMSource("SybaseRole-" + i);

        // XA, XD, CmdbSource and Guid are set to null explicitly rather than left unset.
        obj.setXA(null);

        obj.setXD(null);

        obj.setAddressScope("SybaseRole-" + i);

        obj.setAdminState(i - 510963859);

        obj.setBidiFlag(i - 510963859);

        obj.setBidiFormat("SybaseRole-" + i);

        obj.setCmdbSource(null);

        obj.setContextIp("SybaseRole-" + i);

        obj.setDescription("SybaseRole-" + i);

        obj.setGuid(null);

        obj.setHierarchyDomain("SybaseRole-" + i);

        obj.setHierarchyType("SybaseRole-" + i);

        obj.setLabel("SybaseRole-" + i);

        obj.setLastStoredTime(i - 510963859);

        obj.setLocationTag("SybaseRole-" + i);

        obj.setSourceToken("SybaseRole-" + i);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
