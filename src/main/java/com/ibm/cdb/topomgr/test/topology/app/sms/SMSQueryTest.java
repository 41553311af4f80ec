/*
 * Builds, caches and fills in SMSQuery test objects, one per integer index. The object is cached
 * before init, so the query's link to its hierarchy ends in the hierarchy already cached by
 * SMSHierarchyTest. Numeric fields use index plus 697287439, and strings use "SMSQuery-" + index.
 */
package com.ibm.cdb.topomgr.test.topology.app.sms;

import com.seldelor.platform.model.topology.app.sms.SMSHierarchy;
import com.seldelor.platform.model.topology.app.sms.SMSQuery;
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
 * Test code for SMSQuery
 */

public class SMSQueryTest extends JdoTestBase
{
   /**
    * Static cache from boxed index to SMSQuery.
    */
   private static Map instanceMap_ = new HashMap(13);
   public static void addInstance(int index, SMSQuery obj)
   {
      instanceMap_.put(new Integer(index), obj);
   }

   public static Object getInstance(int index)
   {
      return instanceMap_.get(new Integer(index));
   }

   /**
    * The first call for an index creates and fills a query; later calls return that same object.
    */
   public static Object newInstance(int initIndex)
   {
      Object obj = getInstance(initIndex);
      if(obj == null)
      {
        obj = ModelFactory.newInstance(SMSQuery.class);
        // Cached first, so SMSHierarchyTest.init, which asks for this query with the same index,
        // finds it.
        addInstance(initIndex, (SMSQuery)obj);
        init((SMSQuery)obj, initIndex);
      }
      return obj;
   }

   /**
    * Only this class's map is replaced; the objects this query points to stay cached in their own
    * classes.
    */
   public void clearInstanceMap()
   {
      instanceMap_ = new HashMap(13);
   }

   protected static void init(SMSQuery obj, int index)
   {
      try
      {

        // Set for many to one SMSHierarchy smsHierarchy 
        obj.setSMSHierarchy((SMSHierarchy)SMSHierarchyTest.newInstance(index));
        obj.setComment("SMSQuery-" + index);
        obj.setExpression("SMSQuery-" + index);
        obj.setLimitToCollectionID("SMSQuery-" + index);
        obj.setName("SMSQuery-" + index);
        obj.setQueryID("SMSQuery-" + index);
        obj.setTargetClassName("SMSQuery-" + index);
        obj.setIsPlaceholder(true);

        obj.setManagedSystemName("SMSQuery-" + index);

        // Set for one to one OrganizationalEntity OrgEntity 
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
        // Index 2 gives 697287441, and any index above 1450196208 wraps to a negative int.
        obj.setOslcChangeRegistrationTime(index+697287439);
        obj.setOslcRegistrationTime(index+697287439);

        // Set for array Roles of Role 
        Role[] rolesBean = new Role[1];
        rolesBean[0] = (Role)RoleTest.newInstance(index);		
        obj.setRoles(rolesBean);

        // Set for array ServiceInstances of ServiceInstance 
        ServiceInstance[] serviceInstancesBean = new ServiceInstance[1];
        serviceInstancesBean[0] = (ServiceInstance)ServiceInstanceTest.newInstance(index);		
        obj.setServiceInstances(serviceInstancesBean);
        obj.setCDMSource("SMSQuery-" + index);
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("SMSQuery-" + index);
        obj.setAdminState(index+697287439);
        obj.setBidiFlag(index+697287439);
        obj.setBidiFormat("SMSQuery-" + index);
        obj.setCmdbSource(null);
        obj.setContextIp("SMSQuery-" + index);
        obj.setDescription("SMSQuery-" + index);
        obj.setGuid(null);
        obj.setHierarchyDomain("SMSQuery-" + index);
        obj.setHierarchyType("SMSQuery-" + index);
        obj.setLabel("SMSQuery-" + index);
        obj.setLastStoredTime(index+697287439);
        obj.setLocationTag("SMSQuery-" + index);
        obj.setSourceToken("SMSQuery-" + index);
      }
      catch(Exception ex)
     	{
     		// Exceptions are printed and init returns, leaving the query cached with only the
     		// fields set before the failure.
     		ex.printStackTrace();
     	}
   }
}
