/*
 * Builds and caches one Function test object per integer index. It fills the object with values
 * derived from the index and with related fixtures built by other builders for the same index.
 * newInstance returns the cached object when there is one. Otherwise it creates one through
 * ModelFactory, stores it before calling init so that cyclic lookups reach it, and then
 * initialises it. addInstance records the object only in this class's map.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class FunctionTest extends JdoTestBase
{
    /**
     * Index-to-object cache shared by all callers; only clearInstanceMap resets it.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, Function instance) 
    {
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object getInstance(int i) 
    {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) 
    {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(Function.class);
            addInstance(i, (Function) obj);
            // Runs after registration, so anything init builds that asks for Function index i gets
            // this object rather than a second one.
            init((Function)obj, i);
        }

        return obj;
    }

    public void clearInstanceMap() 
    {
        // Swaps in an empty map; objects already handed out keep their references to each other.
        instanceMap_ = new HashMap(13);
    }

    /**
     * This method sets the required attributes and others.
     */
    protected static void init (Function obj, int i)
    {
        // Any exception is printed and swallowed, so the cached object keeps only the attributes
        // set before the failure.
        try {
                    obj.setIsPrimaryMode(true);
            try{
                // getParent throws AttributeNotSetException while no parent is set; only then does
                // ComputerSystemTest.newInstance(i) supply one.
                obj.getParent();
            }catch(AttributeNotSetException ex){
        com.seldelor.platform.model.topology.sys.ComputerSystem pObj = (com.seldelor.platform.model.topology.sys.ComputerSystem)com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(i);
                obj.setParent(pObj);
            }
            com.seldelor.platform.model.topology.customCollection.BizAppDescriptor _bizAppDescriptors[] = new com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[1];
                                            _bizAppDescriptors[0] = (com.seldelor.platform.model.topology.customCollection.BizAppDescriptor)
                                    BizAppDescriptorTest.newInstance(i);
                        obj.setBizAppDescriptors(_bizAppDescriptors);
        // For i = 2 every string attribute set here reads "Function-2".
        obj.setName("Function-" + i);
        // Provider and context object are two separate ModelObjectImpl instances built from the
        // same fixed Guid string.
        com.seldelor.platform.model.ModelObject _provider = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
                                    obj.setProvider(_provider);
        com.seldelor.platform.model.ModelObject _contextObject = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
                                    obj.setContextObject(_contextObject);
        obj.setScopedId(null);
                    obj.setIsPlaceholder(true);
                    obj.setManagedSystemName("Function-" + i);
                            obj.setOrgEntity(
                (com.seldelor.platform.model.topology.process.OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(i));
        // Numeric attributes take i + 1445582840 as an int; i = 0 gives 1445582840, and any i
        // above 701900807 wraps past Integer.MAX_VALUE to a negative value.
        obj.setOslcChangeRegistrationTime(i+1445582840);
        obj.setOslcRegistrationTime(i+1445582840);
        // Each list-valued attribute gets a one-element array holding the related fixture for
        // index i.
        com.seldelor.platform.model.topology.process.Role _roles[] = new com.seldelor.platform.model.topology.process.Role[1];
                                            _roles[0] = (com.seldelor.platform.model.topology.process.Role)RoleTest.newInstance(i);
                        obj.setRoles(_roles);
        com.seldelor.platform.model.topology.service.ServiceInstance _serviceInstances[] = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
                                            _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)ServiceInstanceTest.newInstance(i);
                        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("Function-" + i);
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("Function-" + i);
        obj.setAdminState(i+1445582840);
        obj.setBidiFlag(i+1445582840);
        obj.setBidiFormat("Function-" + i);
        obj.setCmdbSource(null);
        obj.setContextIp("Function-" + i);
        obj.setDescription("Function-" + i);
        obj.setGuid(null);
        obj.setHierarchyDomain("Function-" + i);
        obj.setHierarchyType("Function-" + i);
        obj.setLabel("Function-" + i);
        obj.setLastStoredTime(i+1445582840);
        obj.setLocationTag("Function-" + i);
        obj.setSourceToken("Function-" + i);
        } catch (Exception ex) 
        {
            ex.printStackTrace();
        }
    }
}
