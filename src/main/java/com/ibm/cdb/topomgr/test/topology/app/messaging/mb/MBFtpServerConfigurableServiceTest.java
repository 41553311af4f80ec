/*
 * Builds and caches MBFtpServerConfigurableService fixtures keyed by an integer seed. newInstance
 * returns the cached object for a seed, or creates one through ModelFactory and registers it here
 * and with MBConfigurableServiceTest. Only then does init set every attribute from the seed,
 * pulling the broker, property, organizational entity, role and service instance from their own
 * fixture classes under the same seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBFtpServerConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBFtpServerConfigurableServiceTest extends MBConfigurableServiceTest {
    /**
     * Static cache shared by all callers, mapping each boxed seed to the fixture built for it.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Also forwards the pair to MBConfigurableServiceTest.addInstance, so the fixture is
     * registered with the parent class too; reusing a seed overwrites the earlier entry here.
     */
    public static void addInstance(int val, MBFtpServerConfigurableService obj) {
        instanceMap_.put(new Integer(val), obj);
        MBConfigurableServiceTest.addInstance(val, obj);
    }

    public static Object getInstance(int val) {
        return instanceMap_.get(new Integer(val));
    }


    public static Object newInstance(int seed) {
        Object obj = getInstance(seed);
        if (obj == null) {
            obj = ModelFactory.newInstance(MBFtpServerConfigurableService.class);
            // Registered before init, so a nested fixture that asks for this seed during init gets
            // this object rather than starting another build.
            addInstance(seed, (MBFtpServerConfigurableService)obj);
            init((MBFtpServerConfigurableService)obj, seed);
        }
        return obj;
    }

    /**
     * Resets only this class's static map, for all callers; the registration made through
     * MBConfigurableServiceTest is left as it was.
     */
    public void clearInstanceMap(){
         instanceMap_ = new HashMap(13);
    }

    /**
     * Strings become "MBFtpServerConfigurableService-" plus the identifier, and numbers become
     * identifier+17766892. For identifier 3, the server name is "MBFtpServerConfigurableService-3"
     * and the scan delay is 17766895. The int sum wraps to negative once identifier exceeds
     * 2129716755.
     */
    protected static void init(MBFtpServerConfigurableService o, int identifier) {
        try {
            o.setAccountInfo("MBFtpServerConfigurableService-" + identifier );
            o.setConnectionType(identifier+17766892);
            o.setProtocol(identifier+17766892);
            o.setRemoteDirectory("MBFtpServerConfigurableService-" + identifier );
            o.setScanDelay(identifier+17766892);
            o.setSecurityIdentity("MBFtpServerConfigurableService-" + identifier );
            o.setServerName("MBFtpServerConfigurableService-" + identifier );
            o.setTransferMode(identifier+17766892);
            o.setBroker((MBBroker)MBBrokerTest.newInstance(identifier));
            o.setConfig("MBFtpServerConfigurableService-" + identifier );
            o.setName("MBFtpServerConfigurableService-" + identifier );
            // Collection attributes hold one element, the related fixture for the same identifier.
            MBProperty[] _properties = new MBProperty[1];
            _properties[0] = (MBProperty)MBPropertyTest.newInstance(identifier);
            o.setProperties(_properties);
            o.setType("MBFtpServerConfigurableService-" + identifier );
            o.setIsPlaceholder(true);
            o.setManagedSystemName("MBFtpServerConfigurableService-" + identifier );
            o.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(identifier));
            o.setOslcChangeRegistrationTime(identifier+17766892);
            o.setOslcRegistrationTime(identifier+17766892);
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(identifier);
            o.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(identifier);
            o.setServiceInstances(_serviceInstances);
            o.setCDMSource("MBFtpServerConfigurableService-" + identifier );
            // These reference attributes are set to null rather than derived from the seed.
            o.setXA(null);
            o.setXD(null);
            o.setAddressScope("MBFtpServerConfigurableService-" + identifier );
            o.setAdminState(identifier+17766892);
            o.setBidiFlag(identifier+17766892);
            o.setBidiFormat("MBFtpServerConfigurableService-" + identifier );
            o.setCmdbSource(null);
            o.setContextIp("MBFtpServerConfigurableService-" + identifier );
            o.setDescription("MBFtpServerConfigurableService-" + identifier );
            o.setGuid(null);
            o.setHierarchyDomain("MBFtpServerConfigurableService-" + identifier );
            o.setHierarchyType("MBFtpServerConfigurableService-" + identifier );
            o.setLabel("MBFtpServerConfigurableService-" + identifier );
            o.setLastStoredTime(identifier+17766892);
            o.setLocationTag("MBFtpServerConfigurableService-" + identifier );
            o.setSourceToken("MBFtpServerConfigurableService-" + identifier );
        }
        catch (Exception e) {
            // Failures are printed and swallowed, leaving a partly filled object cached under the
            // seed that later calls reuse without running init again.
            e.printStackTrace();
        }
    }
}
