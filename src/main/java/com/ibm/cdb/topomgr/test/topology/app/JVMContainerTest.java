/*
 * Builds and caches one populated JVMContainer per integer key for tests. On a cache miss,
 * newInstance creates the object through ModelFactory, registers it here and with
 * ProcessContainerTest, and then fills it in init. init sets JVM settings and common attributes
 * from the key. It links the bind address, role, service instance and org entity from their
 * helpers under the same key. It attaches the AppServer for that key as parent only when getParent
 * reports none.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.JVMContainer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class JVMContainerTest extends ProcessContainerTest 
{
    private static Map instanceMap_ = new HashMap( 13 );
    
    public static void addInstance( int rssd, JVMContainer gTest ) {
        // The map uses the same boxed-key scheme as the other helpers; the object is also passed
        // to ProcessContainerTest.addInstance under the same key.
        instanceMap_.put( new Integer( rssd ), gTest );
        ProcessContainerTest.addInstance( rssd, gTest );
    }
    
    public static Object getInstance( int rssd ) {
        return instanceMap_.get( new Integer( rssd ) );
    }
    
    public static Object newInstance( int rssd ) {
        
        Object obj = getInstance( rssd );
        
        if ( obj == null ) {
            obj = ModelFactory.newInstance(JVMContainer.class);
            // The object goes into the map before init, so a nested request for the same key
            // during init returns it rather than creating another.
            addInstance(rssd, (JVMContainer)obj);
            init((JVMContainer)obj, rssd);
        }
        
        return obj;
    }
    
    /**
     * Replaces only this class's static map; the entry passed to ProcessContainerTest stays there.
     */
    public void clearInstanceMap() {
        instanceMap_ = new HashMap( 13 );
    }
    
    static protected void init(JVMContainer obj, int i) {
        
        try {
            
			
            // Numeric JVM settings use key + 389565696, e.g. key 2 gives 389565698 for version,
            // initial heap, max heap, stack size and descriptor limit, so initial and max heap are
            // always equal.
            obj.setJVMVersion ( i + 389565696 );
			
            obj.setClassPath("JVMContainer-" + i );
			
            obj.setHotSpotEnabled(true);
			
            obj.setIncrementalGCEnabled(true);
			
            obj.setInitialHeapSize(i + 389565696);
			
            obj.setJavaClassName("JVMContainer-" + i );
			
            obj.setMaxHeapSize(i + 389565696);
			
            obj.setStackSize(i + 389565696);
			
            obj.setFileDescriptorLimit ( i + 389565696 );
			
            BindAddress[] _bindAddresses = new BindAddress[1];
			BindAddressTest.newInstance(i);
			_bindAddresses[0] = (BindAddress)BindAddressTest.getInstance(i);
            obj.setBindAddresses(_bindAddresses);
            obj.setName("JVMContainer-" + i );
            // getParent serves only as a probe: a parent already present is kept, only
            // AttributeNotSetException leads to attaching one, and any other exception falls to
            // the outer catch.
            try {
                obj.getParent();
            } catch(AttributeNotSetException ex) {
                // no parent yet: attach the test app server
                AppServer pObj = null;
                // The parent AppServer is looked up by the same key, so the container and the
                // server built for key i are linked.
                AppServerTest.newInstance(i);
                pObj = (AppServer)AppServerTest.getInstance(i);
                
                obj.setParent( pObj );
                
            }
            obj.setStatus(i + 389565696);
			
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("JVMContainer-" + i );
            
			
			
			OrganizationalEntityTest.newInstance(i);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.getInstance(i));
			obj.setOslcChangeRegistrationTime(i + 389565696);
			obj.setOslcRegistrationTime(i + 389565696);
            Role[] _roles = new Role[1];
			RoleTest.newInstance(i);
			_roles[0] = (Role)RoleTest.getInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			ServiceInstanceTest.newInstance(i);
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.getInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("JVMContainer-" + i );
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("JVMContainer-" + i );
            obj.setAdminState(i + 389565696);
            obj.setBidiFlag(i + 389565696);
            obj.setBidiFormat("JVMContainer-" + i );
            obj.setCmdbSource(null);
            obj.setContextIp("JVMContainer-" + i );
            obj.setDescription("JVMContainer-" + i );
            obj.setGuid(null);
            obj.setHierarchyDomain("JVMContainer-" + i );
            obj.setHierarchyType("JVMContainer-" + i );
            obj.setLabel("JVMContainer-" + i );
            obj.setLastStoredTime(i + 389565696);
            obj.setLocationTag("JVMContainer-" + i );
            obj.setSourceToken("JVMContainer-" + i );

        } catch (Exception ex) {
            // A failure stops the fill at that step and is only printed; newInstance still returns
            // the registered object.
            ex.printStackTrace();
        } 
    }
        
}
