/*
 * Builds and caches populated SysplexGroup model objects for tests, keyed by integer index.
 * newInstance returns the cached object or creates one through ModelFactory. It registers the new
 * object here and with AppServerClusterTest before calling init. init sets strings to
 * "SysplexGroup-" plus the index and numbers to the index minus a fixed offset. It links servers,
 * components, groups and its parent Sysplex from sibling test factories with the same index.
 * Exceptions are printed, and the object stays cached in whatever state it reached.
 */
package com.ibm.cdb.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;
import com.seldelor.platform.model.topology.sys.zOS.SysplexGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppServerClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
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

public class SysplexGroupTest extends AppServerClusterTest {

    /**
     * Static cache from index to SysplexGroup. It is replaced, not cleared, by clearInstanceMap.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Records the instance here and in AppServerClusterTest's registry, so both factories hand out
     * the same object for this index.
     */
    public static void addInstance(int index, SysplexGroup instance) {
        instanceMap_.put(new Integer(index), instance);
        AppServerClusterTest.addInstance(index, instance);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    /**
     * Get-or-create per index. A second call with the same index returns the cached object and
     * does not repeat init.
     */
    public static Object newInstance(int index) {
        Object instance = getInstance(index);
        if (instance == null) {
            instance = com.seldelor.platform.util.ModelFactory.newInstance(SysplexGroup.class);
            // Registration precedes init, so a SysplexGroupTest.newInstance(index) call reached
            // while init runs gets this object back instead of building another one.
            SysplexGroupTest.addInstance(index, (SysplexGroup) instance);

            init((SysplexGroup) instance, index);

        }
        return instance;
    }

    @Override
    public void clearInstanceMap() {
        // Only this class's map is replaced. The AppServerClusterTest registry keeps whatever was
        // added to it.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(SysplexGroup obj, int index) {
        Object pObj;
        try {
            // Numbers are computed as index - 61383677 in int arithmetic. For index 2 this is
            // -61383675, and every numeric setter below uses the same value.
            obj.setGroupFunction(index - 61383677);
            // getParent throws AttributeNotSetException when no parent is set. Only in that case
            // is a Sysplex for the same index fetched from SysplexTest and attached, so a parent
            // set earlier is kept.
            try {
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                pObj = SysplexTest.newInstance(index);
                obj.setParent((Sysplex) pObj);
            }
            obj.setIp((IpAddress) IpAddressTest.newInstance(index));
            obj.setPort(index - 61383677);

            // The server list holds exactly one AppServer, the AppServerTest object for this
            // index.
            AppServer[] projcont = new AppServer[1];
            projcont[0] = (AppServer) AppServerTest.newInstance(index);
            obj.setServers(projcont);
            obj.setStatus(index - 61383677);
            obj.setVipFunction((VipFunction) VipFunctionTest.newInstance(index));
            obj.setDeployedComponents(new SDeployableComponent[]{(SDeployableComponent) SDeployableComponentTest.newInstance(index)});
            // The group controller, the single group member and the context object each wrap the
            // same fixed Guid in a separate ModelObjectImpl. These ids do not vary with the index.
            obj.setGroupController(new ModelObjectImpl(new Guid("12345678123456781234567812345678")));
            obj.setBackwardCompatible(true);
            obj.setBizAppDescriptors(new BizAppDescriptor[]{(BizAppDescriptor) BizAppDescriptorTest.newInstance(index)});
            // SGroupTest.newInstance(index) supplies both the containing group and the only
            // sub-group, so the two attributes get the same factory result for this index.
            obj.setContainingGroup((SGroup) SGroupTest.newInstance(index));
            obj.setGroupMembers(new ModelObject[]{new ModelObjectImpl(new Guid("12345678123456781234567812345678"))});
            obj.setName(new String("SysplexGroup-" + index));
            obj.setSubGroups(new SGroup[]{(SGroup) SGroupTest.newInstance(index)});

            //Model Object
            obj.setOpenId(null);
            ModelObject modObj = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(modObj);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName(new String("SysplexGroup-" + index));
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
            obj.setOslcChangeRegistrationTime(index - 61383677);
            obj.setOslcRegistrationTime(index - 61383677);

            Role[] modRole = new Role[1];
            modRole[0] = (Role) RoleTest.newInstance(index);
            obj.setRoles(modRole);

            ServiceInstance[] servftnc = new ServiceInstance[1];
            servftnc[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
            obj.setServiceInstances(servftnc);
            // CI Object
            obj.setCDMSource(new String("SysplexGroup-" + index));
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope(new String("SysplexGroup-" + index));
            obj.setAdminState(index - 61383677);
            obj.setBidiFlag(index - 61383677);
            obj.setBidiFormat(new String("SysplexGroup-" + index));
            obj.setCmdbSource(null);
            obj.setContextIp(new String("SysplexGroup-" + index));
            obj.setDescription(new String("SysplexGroup-" + index));
            obj.setGuid(null);
            obj.setHierarchyDomain(new String("SysplexGroup-" + index));
            obj.setHierarchyType(new String("SysplexGroup-" + index));
            obj.setLabel(new String("SysplexGroup-" + index));
            obj.setLastStoredTime(index - 61383677);
            obj.setLocationTag(new String("SysplexGroup-" + index));
            obj.setSourceToken(new String("SysplexGroup-" + index));
            //IT Asset Object
            obj.setCICategory(new String("SysplexGroup-" + index));
            obj.setCIRole(index - 61383677);
            obj.setAssetID(new String("SysplexGroup-" + index));
            obj.setAssetTag(new String("SysplexGroup-" + index));
            obj.setConfigLastUpdate(new String("SysplexGroup-" + index));
            obj.setGeneralCIRole(new String("SysplexGroup-" + index));
            obj.setLastAuditState(index - 61383677);
            obj.setLastAuditTime(index - 61383677);
            obj.setLastLifecycleStateTime(index - 61383677);
            obj.setLifecycleState(index - 61383677);
            // The primary owner comes from the same OrganizationalEntityTest call as the org
            // entity set above, for this index.
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));

        } catch (Exception ex) {
            // Failures are printed and swallowed. The object remains cached with the attributes
            // set before the exception, and newInstance never reruns init for it.
            ex.printStackTrace();
        }
    }
}
