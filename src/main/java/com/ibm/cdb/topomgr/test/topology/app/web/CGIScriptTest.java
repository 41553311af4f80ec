/*
 * Builds and caches populated CGIScript model objects for tests, one per integer key. newInstance
 * looks the key up in a static map. Only on a miss does it create the object through ModelFactory,
 * register it here and with WebModuleTest, and then fill its attributes from the key in init.
 * Related objects come from the matching test factories called with the same key, so key 3 links
 * the key-3 objects of each type. Registration happens before init, so a lookup for the same key
 * while init runs finds this object rather than building another.
 */
package com.ibm.cdb.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.web.CGIScript;
import com.seldelor.platform.model.topology.app.web.WebConnection;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.ActivityTest;
import com.ibm.cdb.topomgr.test.topology.process.InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

public class CGIScriptTest
    extends WebModuleTest
{
    /**
     * Static cache from Integer key to the CGIScript built for it, shared by every caller of this
     * class.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Also passes the instance to WebModuleTest.addInstance, so a lookup through the parent test
     * class for key i sees the same object. A second call with the same key replaces the earlier
     * entry.
     */
    public static void addInstance(int i, CGIScript instance)
    {
        instanceMap_.put(new Integer(i),instance);
        WebModuleTest.addInstance(i,instance);
    }
    /**
     * Returns null when nothing was added for the key. The int is boxed to Integer so it equals
     * the keys stored by addInstance.
     */
    public static Object getInstance(int deltree) 
    {
        return instanceMap_.get(new Integer(deltree));
    }

    /**
     * A cached object is returned unchanged, so init runs at most once per key until the map is
     * cleared. If init fails partway, the partly filled object stays cached and is returned.
     */
    public static Object newInstance(int mode)
    {
         Object object = getInstance(mode);
        if (object == null)
        {
            object = ModelFactory.newInstance(CGIScript.class);
            addInstance(mode,(CGIScript)object);
            init((CGIScript)object,mode);
        }
        return object;
    }
    /**
     * Resets the static map shared by all callers, so the next newInstance builds fresh objects.
     * Entries given to WebModuleTest.addInstance are not removed here.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);	
    }


    /**
     * Text attributes get "CGIScript-" plus the key, and numeric ones the key plus 1179525520, so
     * key 3 gives "CGIScript-3" and 1179525523. The sum is int arithmetic and wraps negative for
     * keys above 967958127.
     */
    protected static void init(CGIScript obj,int i)
    {
        try
        {
            WebConnection[] _web;
            // Each to-many relationship is set as a one-element array holding the related
            // factory's object for the same key.
            _web = new com.seldelor.platform.model.topology.app.web.WebConnection[1];
            _web[0] = (WebConnection)WebConnectionTest.newInstance(i);
            obj.setConnections(_web);
            obj.setFile((com.seldelor.platform.model.topology.sys.DataFile)DataFileTest.newInstance(i));
            obj.setFileName(new String("CGIScript-" + i));

            try
            {
                // getParent throws AttributeNotSetException when no parent is set. Only then is an
                // AppServer for the same key created and attached, so a parent set earlier is
                // kept.
                obj.getParent();
            }
            catch (AttributeNotSetException bab)
            {
                AppServer parent;
                parent = (com.seldelor.platform.model.topology.app.AppServer)AppServerTest.newInstance(i);
                obj.setParent(parent);
            }

            BizAppDescriptor[] _bad;
            _bad = new com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[1];
            _bad[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bad);
            obj.setComputerSystem((com.seldelor.platform.model.topology.simple.SComputerSystem)SComputerSystemTest.newInstance(i));
            obj.setLogicalGroup((com.seldelor.platform.model.topology.simple.SLogicalGroup)SLogicalGroupTest.newInstance(i));
            obj.setName(new String("CGIScript-" + i));
            obj.setSoftwareServer((com.seldelor.platform.model.topology.simple.SSoftwareServer)SSoftwareServerTest.newInstance(i));
            obj.setOpenId(null);
            // Every CGIScript built here gets a context object wrapping the same fixed Guid,
            // whatever the key.
            com.seldelor.platform.model.ModelObject momo = new com.ibm.cdb.topomgr.ModelObjectImpl(
                new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
            
            obj.setContextObject(momo);

            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName(new String("CGIScript-" + i));
            obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            obj.setOslcChangeRegistrationTime(i + 1179525520);
            obj.setOslcRegistrationTime(i + 1179525520);

            Role[] _role;
            _role = new com.seldelor.platform.model.topology.process.Role[1];
            _role[0] = (Role)RoleTest.newInstance(i);
            obj.setRoles(_role);

            ServiceInstance[] _si;
            _si = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
            _si[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_si);
            obj.setCDMSource(new String("CGIScript-" + i));
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope(new String("CGIScript-" + i));
            obj.setAdminState(i + 1179525520);
            obj.setBidiFlag(i + 1179525520);
            obj.setBidiFormat(new String("CGIScript-" + i));
            obj.setCmdbSource(null);
            obj.setContextIp(new String("CGIScript-" + i));
            obj.setDescription(new String("CGIScript-" + i));
            obj.setGuid(null);
            obj.setHierarchyDomain(new String("CGIScript-" + i));
            obj.setHierarchyType(new String("CGIScript-" + i));
            obj.setLabel(new String("CGIScript-" + i));
            obj.setLastStoredTime(i + 1179525520);
            obj.setLocationTag(new String("CGIScript-" + i));
            obj.setSourceToken(new String("CGIScript-" + i));

            ServiceAccessPoint[] _saps;
            _saps = new com.seldelor.platform.model.topology.sys.ServiceAccessPoint[1];
            _saps[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(i);
            obj.setSAPs(_saps);

            Activity[] _act;
            _act = new com.seldelor.platform.model.topology.process.Activity[1];
            _act[0] = (Activity)ActivityTest.newInstance(i);
            obj.setActivities(_act);

            Interface[] _ia;
            _ia = new com.seldelor.platform.model.topology.process.Interface[1];
            _ia[0] = (Interface)InterfaceTest.newInstance(i);
            obj.setAdvertisedInterfaces(_ia);
            obj.setCICategory(new String("CGIScript-" + i));
            obj.setCIRole(i + 1179525520);
            obj.setAssetID(new String("CGIScript-" + i));
            obj.setAssetTag(new String("CGIScript-" + i));
            obj.setConfigLastUpdate(new String("CGIScript-" + i));
            obj.setGeneralCIRole(new String("CGIScript-" + i));
            obj.setLastAuditState(i + 1179525520);
            obj.setLastAuditTime(i + 1179525520);
            obj.setLastLifecycleStateTime(i + 1179525520);
            obj.setLifecycleState(i + 1179525520);

            // Drawn from the same factory and key as the org entity set above.
            OrganizationalEntity __primaryOwner = (OrganizationalEntity)OrganizationalEntityTest.newInstance(i);
            obj.setPrimaryOwner(__primaryOwner);
        }
        catch (Exception cce)
        {
            // Any exception skips the remaining setters and is not rethrown, so the caller still
            // receives the object as far as it was filled.
            cce.printStackTrace();
        }
    }

}
