/*
 * Creates and caches EJBContainer model objects for tests, one per integer index, and fills every
 * attribute in init from that index. newInstance checks a static map first. On a miss it creates
 * the object through ModelFactory, registers it here and with SoftwareContainerTest, and then
 * initialises it. References are filled by asking other helpers for their object with the same
 * index. Because the object is cached before init, a request for the same index made during init
 * returns it rather than starting again.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.EJBContainer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareContainerTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Apart from the constructor and clearInstanceMap, every member is static, so callers use the
 * class without creating an instance.
 */
public class EJBContainerTest extends SoftwareContainerTest {

    /**
     * This class's own map, separate from SoftwareContainerTest's; the capacity of 13 is only an
     * initial table size.
     */
    private static Map instanceMap_ = new HashMap(13);

    public EJBContainerTest() {
    }

    public static void addInstance(int index, EJBContainer obj)
    {
        instanceMap_.put(new Integer(index), obj);
        // Also registers the container with the parent helper under the same index, so
        // SoftwareContainerTest lookups return it as well.
        SoftwareContainerTest.addInstance(index, obj);
    }

    public static Object getInstance(int index)
    {
        // Gives null when the index is not in this class's map, even if SoftwareContainerTest
        // holds an object for it.
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index)
    {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(EJBContainer.class);
            addInstance(index, (EJBContainer)obj);
            // If init fails partway, the container has already been cached and later calls return
            // it partly filled, with no retry.
            init((EJBContainer)obj, index);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        // Replaces only this class's static map; the registration made with SoftwareContainerTest
        // is left as it was.
        instanceMap_ = new HashMap(13);
    }

    /**
     * String fields are "EJBContainer-" plus the index, so index 3 gives "EJBContainer-3". Numeric
     * fields are in_ plus 1994380484, so index 3 gives 1994380487. The int sum wraps to a negative
     * value for in_ above 153103163.
     */
    protected static void init(EJBContainer obj, int in_)
    {
        try {
        

            //init ref <bindAddresses>
            BindAddress[] _bindAddresses = new BindAddress[1];
            // The one bind address is fetched from BindAddressTest with the same index, as every
            // other reference here is.
            _bindAddresses[0] = (BindAddress)BindAddressTest.newInstance(in_);
            obj.setBindAddresses(_bindAddresses);
        

            //init <name> attr
            obj.setName("EJBContainer-" + in_);

            //init  ref <parent>
            try {
                // The getter is called only to find out whether a parent exists.
                // AttributeNotSetException means none is set, and an AppServer for this index is
                // attached; a parent already set is left alone.
                obj.getParent();
            } catch(AttributeNotSetException nse) {
                //init ref <parent>
                AppServer pObj = (AppServer)AppServerTest.newInstance(in_);
                obj.setParent(pObj);
            }
            //init <status> attr
           obj.setStatus(in_ +1994380484);
            //init <isPlaceholder> attr
            obj.setIsPlaceholder(true);

            //init <managedSystemName> attr
            obj.setManagedSystemName("EJBContainer-" + in_);

            //init ref <orgEntity>
            obj.setOrgEntity(
                (OrganizationalEntity)OrganizationalEntityTest.newInstance(in_)
            );

            //init <oslcChangeRegistrationTime> attr
           obj.setOslcChangeRegistrationTime(in_ +1994380484);
            
            //init <oslcRegistrationTime> attr
           obj.setOslcRegistrationTime(in_ +1994380484);

            //init ref <roles>
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(in_);
            obj.setRoles(_roles);
        
            //init <serviceInstances> attr
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(in_);
            obj.setServiceInstances(_serviceInstances);
            
            //init <CDMSource> attr
            obj.setCDMSource("EJBContainer-" + in_);

            
            // XA, XD, CmdbSource and Guid are set to null explicitly instead of to index-derived
            // values.
            obj.setXA(null);

            
            obj.setXD(null);
        

            //init <addressScope> attr
            obj.setAddressScope("EJBContainer-" + in_);

            //init <adminState> attr
           obj.setAdminState(in_ +1994380484);
            //init <bidiFlag> attr
           obj.setBidiFlag(in_ +1994380484);
            //init <bidiFormat> attr
            obj.setBidiFormat("EJBContainer-" + in_);

            
            obj.setCmdbSource(null);
        

            //init <contextIp> attr
            obj.setContextIp("EJBContainer-" + in_);

            //init <description> attr
            obj.setDescription("EJBContainer-" + in_);

            
            obj.setGuid(null);
        

            //init <hierarchyDomain> attr
            obj.setHierarchyDomain("EJBContainer-" + in_);

            //init <hierarchyType> attr
            obj.setHierarchyType("EJBContainer-" + in_);

            //init <label> attr
            obj.setLabel("EJBContainer-" + in_);

            //init <lastStoredTime> attr
           obj.setLastStoredTime(in_ +1994380484);
            //init <locationTag> attr
            obj.setLocationTag("EJBContainer-" + in_);

            //init <sourceToken> attr
            obj.setSourceToken("EJBContainer-" + in_);
        
        } catch (Exception ex) {
            // Printing and swallowing the exception means newInstance reports success even when
            // init stopped early.
            ex.printStackTrace();
        }
    }
}
