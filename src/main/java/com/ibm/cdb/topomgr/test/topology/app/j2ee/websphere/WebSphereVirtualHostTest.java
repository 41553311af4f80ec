/*
 * Builds and caches WebSphereVirtualHost test fixtures per instance number. A static map returns
 * an existing object, or newInstance creates one through ModelFactory, registers it and fills it
 * in init. init fetches HTTP transports, bind addresses, configured connections, the parent cell,
 * the organizational entity, roles and service instances from their fixture classes with the same
 * number. The remaining attributes come from that number. clearInstanceMap starts a fresh map,
 * after which new objects are built.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebSphereVirtualHostTest extends JdoTestBase {

    /**
     * Static cache shared by every caller and keyed by the boxed instance number.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int instNum,WebSphereVirtualHost instance){
        instanceMap_.put(new Integer(instNum),instance);
    }

    public static Object getInstance(int instNum){
        return instanceMap_.get(new Integer(instNum));
    }

    /**
     * Registration happens before init, so a re-entrant request for the same number during init
     * receives this same, still incomplete object rather than a second one.
     */
    public static Object newInstance(int instNum){
        Object obj = getInstance(instNum);
        if(obj == null){
            obj =  ModelFactory.newInstance(WebSphereVirtualHost.class);
            addInstance(instNum,(WebSphereVirtualHost)obj);
            init((WebSphereVirtualHost)obj,instNum);
        }
        return obj;
    }

    /**
     * An instance method that replaces the static map for everyone; objects handed out before are
     * not returned again.
     */
    public void clearInstanceMap() { instanceMap_ = new HashMap(13); }

    protected static void init(WebSphereVirtualHost obj,int instNum){
        // Any exception ends the remaining setters and is only printed, so the cached object may
        // be partly filled.
        try{
            // Each collection attribute is a one-element array holding the same-numbered fixture
            // from the matching class, shared with other fixtures of that number.
            WebSphereHTTPTransport[] _HTTPTransports = new WebSphereHTTPTransport[1];
            _HTTPTransports[0] = (WebSphereHTTPTransport)WebSphereHTTPTransportTest.newInstance(instNum);
            obj.setHTTPTransports(_HTTPTransports);
            BindAddress[] _bindAddresses = new BindAddress[1];
            _bindAddresses[0] = (BindAddress)BindAddressTest.newInstance(instNum);
            obj.setBindAddresses(_bindAddresses);
            WebSphereConfiguredConnection[] _configuredConnections = new WebSphereConfiguredConnection[1];
            _configuredConnections[0] = (WebSphereConfiguredConnection)WebSphereConfiguredConnectionTest.newInstance(instNum);
            obj.setConfiguredConnections(_configuredConnections);
            // Strings join type name and number, so instance 3 gives "WebSphereVirtualHost-3".
            obj.setName("WebSphereVirtualHost-"+instNum);
            // assign a parent cell only when none is set yet
            try{
                obj.getParent();
            }catch(AttributeNotSetException ex){
                WebSphereCell pObj = (WebSphereCell)WebSphereCellTest.newInstance(instNum);
                obj.setParent(pObj);
            }
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("WebSphereVirtualHost-"+instNum);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(instNum));
            // Subtracts a constant, so instance 1 gives -128936845, and every number below
            // 128936846 gives a negative value.
            obj.setOslcChangeRegistrationTime(instNum-128936846);
            obj.setOslcRegistrationTime(instNum-128936846);
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(instNum);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(instNum);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("WebSphereVirtualHost-"+instNum);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("WebSphereVirtualHost-"+instNum);
            obj.setAdminState(instNum-128936846);
            obj.setBidiFlag(instNum-128936846);
            obj.setBidiFormat("WebSphereVirtualHost-"+instNum);
            obj.setCmdbSource(null);
            obj.setContextIp("WebSphereVirtualHost-"+instNum);
            obj.setDescription("WebSphereVirtualHost-"+instNum);
            obj.setGuid(null);
            obj.setHierarchyDomain("WebSphereVirtualHost-"+instNum);
            obj.setHierarchyType("WebSphereVirtualHost-"+instNum);
            obj.setLabel("WebSphereVirtualHost-"+instNum);
            obj.setLastStoredTime(instNum-128936846);
            obj.setLocationTag("WebSphereVirtualHost-"+instNum);
            obj.setSourceToken("WebSphereVirtualHost-"+instNum);
        }catch(Exception ex){ ex.printStackTrace(); }
    }

}
