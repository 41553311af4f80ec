/*
 * Creates and caches ServiceIPLabel model objects for tests, one per integer index, with each
 * attribute filled from that index. newInstance looks the index up in a static map. On a miss it
 * creates the object through ModelFactory, stores it, and then runs init. init sets plain
 * attributes to index-derived strings and numbers, and fills references by asking the matching
 * helper classes for their object with the same index. The map is static, so clearInstanceMap
 * discards the cache for every caller at once.
 */
package com.ibm.cdb.topomgr.test.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.hacmp.HACMPResourceGroup;
import com.seldelor.platform.model.topology.app.hacmp.ServiceIPLabel;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPResourceGroupTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Only the constructor and clearInstanceMap need an instance; the cache and the factory methods
 * are static and can be called without one.
 */
public class ServiceIPLabelTest extends JdoTestBase {

    /**
     * One map is shared by all callers, keyed by the boxed index; the capacity of 13 only sizes
     * the table and does not cap the number of entries.
     */
    private static Map instanceMap_ = new HashMap(13);

    public ServiceIPLabelTest() {
    }

    public static void addInstance(int index, ServiceIPLabel obj)
    {
        // A second put for the same index replaces the earlier label, so later lookups return the
        // replacement.
        instanceMap_.put(new Integer(index), obj);
    }

    public static Object getInstance(int index)
    {
        // Gives null for an index never added, or one added before the last clearInstanceMap.
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index)
    {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(ServiceIPLabel.class);
            // The label is cached before init runs, so any newInstance call for this index made
            // while init is running returns this same object instead of building a second one.
            addInstance(index, (ServiceIPLabel)obj);
            // init catches its own exceptions, so a label that failed halfway stays cached and is
            // returned as is on later calls, with no retry.
            init((ServiceIPLabel)obj, index);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        // Swaps in a new map rather than emptying the old one, so labels already handed out are
        // untouched but the next request for any index builds a fresh one.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Strings are the type name, a dash and the index, so index 3 gives "ServiceIPLabel-3".
     * Numeric fields take in_ minus 1978391080, so index 3 gives -1978391077. The int subtraction
     * wraps for in_ below -169092568.
     */
    protected static void init(ServiceIPLabel obj, int in_)
    {
        try {
        

            //init ref <ipAddress>
            obj.setIpAddress(
                (IpAddress)IpAddressTest.newInstance(in_)
            );

            //init <name> attr
            obj.setName("ServiceIPLabel-" + in_);
            
            //init  ref <parent>
            try {
                // The call only checks whether a parent is present. The AttributeNotSetException
                // it throws when none is set leads to a default HACMPResourceGroup with the same
                // index, while a parent already set is kept.
                obj.getParent();
            } catch(AttributeNotSetException nse) {
                //init ref <parent>
                HACMPResourceGroup pObj = (HACMPResourceGroup)HACMPResourceGroupTest.newInstance(in_);
                obj.setParent(pObj);
            }
            //init <isPlaceholder> attr
            obj.setIsPlaceholder(true);

            //init <managedSystemName> attr
            obj.setManagedSystemName("ServiceIPLabel-" + in_);

            //init ref <orgEntity>
            obj.setOrgEntity(
                (OrganizationalEntity)OrganizationalEntityTest.newInstance(in_)
            );
        

            //init <oslcChangeRegistrationTime> attr
           obj.setOslcChangeRegistrationTime(in_ -1978391080);
            
            //init <oslcRegistrationTime> attr
           obj.setOslcRegistrationTime(in_ -1978391080);

            //init ref <roles>
            Role[] _roles = new Role[1];
            // Each referenced object comes from its helper with the same index, so the Role and
            // ServiceInstance links for index n point at what those helpers return for n.
            _roles[0] = (Role)RoleTest.newInstance(in_);
            obj.setRoles(_roles);
        
            //init <serviceInstances> attr
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(in_);
            obj.setServiceInstances(_serviceInstances);
            
            //init <CDMSource> attr
            obj.setCDMSource("ServiceIPLabel-" + in_);

            
            // XA, XD, CmdbSource and Guid are set to null explicitly instead of index-derived
            // values.
            obj.setXA(null);

            
            obj.setXD(null);
        

            //init <addressScope> attr
            obj.setAddressScope("ServiceIPLabel-" + in_);

            //init <adminState> attr
           obj.setAdminState(in_ -1978391080);
            //init <bidiFlag> attr
           obj.setBidiFlag(in_ -1978391080);
            //init <bidiFormat> attr
            obj.setBidiFormat("ServiceIPLabel-" + in_);

            
            obj.setCmdbSource(null);
        

            //init <contextIp> attr
            obj.setContextIp("ServiceIPLabel-" + in_);

            //init <description> attr
            obj.setDescription("ServiceIPLabel-" + in_);

            
            obj.setGuid(null);
        

            //init <hierarchyDomain> attr
            obj.setHierarchyDomain("ServiceIPLabel-" + in_);

            //init <hierarchyType> attr
            obj.setHierarchyType("ServiceIPLabel-" + in_);

            //init <label> attr
            obj.setLabel("ServiceIPLabel-" + in_);

            //init <lastStoredTime> attr
           obj.setLastStoredTime(in_ -1978391080);
            //init <locationTag> attr
            obj.setLocationTag("ServiceIPLabel-" + in_);

            //init <sourceToken> attr
            obj.setSourceToken("ServiceIPLabel-" + in_);
        
        } catch (Exception ex) {
            // Any exception from a setter or helper is printed and swallowed, so newInstance
            // returns normally and callers get no failure signal.
            ex.printStackTrace();
        }
    }
}
