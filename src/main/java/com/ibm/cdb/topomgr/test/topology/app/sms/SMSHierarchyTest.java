/*
 * Builds, caches and fills in SMSHierarchy test objects, one per integer index, for the model
 * tests. newInstance looks up the static map, and only on a miss creates an object through
 * ModelFactory, caches it and then runs init. init fills each property with a value made from the
 * index and pulls related objects from sibling test classes with the same index. Because the
 * object is cached before init runs, a related object that points back to the hierarchy, such as
 * SMSPackage or SMSQuery, gets this same object, and the cycle of newInstance calls ends.
 */
package com.ibm.cdb.topomgr.test.topology.app.sms;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;
import com.seldelor.platform.model.topology.app.sms.SMSCollections;
import com.seldelor.platform.model.topology.app.sms.SMSHierarchy;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.model.topology.app.sms.SMSQuery;
import com.seldelor.platform.model.topology.app.sms.SMSReports;
import com.seldelor.platform.model.topology.app.sms.SMSSiteServer;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test code for SMSHierarchy
 */

public class SMSHierarchyTest extends SLogicalGroupTest
{
   /**
    * Static cache from boxed index to the SMSHierarchy built for it, shared by all callers of this
    * class.
    */
   private static Map instanceMap_ = new HashMap(13);
   /**
    * Also registers the object with SLogicalGroupTest, so a lookup through the parent test class
    * with the same index returns this hierarchy.
    */
   public static void addInstance(int index, SMSHierarchy obj)
   {
      instanceMap_.put(new Integer(index), obj);
      SLogicalGroupTest.addInstance(index, obj);
   }

   /**
    * Returns null when no object has been cached for the index yet.
    */
   public static Object getInstance(int index)
   {
      return instanceMap_.get(new Integer(index));
   }

   /**
    * For index 4, the first call creates, caches and fills an object, and every later call with 4
    * returns that same object without running init again.
    */
   public static Object newInstance(int initIndex)
   {
      Object obj = getInstance(initIndex);
      if(obj == null)
      {
        obj = ModelFactory.newInstance(SMSHierarchy.class);
        // Caching must come before init: the nested newInstance calls inside init reach back here
        // with the same index and must find this object, or they would recurse without end.
        addInstance(initIndex, (SMSHierarchy)obj);
        init((SMSHierarchy)obj, initIndex);
      }
      return obj;
   }

   /**
    * Replaces only this class's map; the entry added to SLogicalGroupTest and the objects cached
    * by the sibling test classes stay in place.
    */
   public void clearInstanceMap()
   {
      instanceMap_ = new HashMap(13);
   }

   /**
    * Each array property gets one element, built by the matching test class with the same index,
    * so objects with equal indexes refer to each other.
    */
   protected static void init(SMSHierarchy obj, int index)
   {
      try
      {


        // Set for array SMSAdvertisements of SMSAdvertizements 
        SMSAdvertizements[] smsAdvertisementsBean = new SMSAdvertizements[1];
        smsAdvertisementsBean[0] = (SMSAdvertizements)SMSAdvertizementsTest.newInstance(index);		
        obj.setSMSAdvertisements(smsAdvertisementsBean);

        // Set for array SMSCollections of SMSCollections 
        SMSCollections[] smsCollectionsBean = new SMSCollections[1];
        smsCollectionsBean[0] = (SMSCollections)SMSCollectionsTest.newInstance(index);		
        obj.setSMSCollections(smsCollectionsBean);

        // Set for array SMSPackages of SMSPackage 
        SMSPackage[] smsPackagesBean = new SMSPackage[1];
        // SMSPackageTest.init calls back into SMSHierarchyTest.newInstance and gets this cached
        // hierarchy, which at that point has only its advertisements and collections set.
        smsPackagesBean[0] = (SMSPackage)SMSPackageTest.newInstance(index);		
        obj.setSMSPackages(smsPackagesBean);

        // Set for array SMSQueries of SMSQuery 
        SMSQuery[] smsQueriesBean = new SMSQuery[1];
        smsQueriesBean[0] = (SMSQuery)SMSQueryTest.newInstance(index);		
        obj.setSMSQueries(smsQueriesBean);

        // Set for array SMSReports of SMSReports 
        SMSReports[] smsReportsBean = new SMSReports[1];
        smsReportsBean[0] = (SMSReports)SMSReportsTest.newInstance(index);		
        obj.setSMSReports(smsReportsBean);

        // Set for array SMSSities of SMSSiteServer 
        SMSSiteServer[] smsSitiesBean = new SMSSiteServer[1];
        smsSitiesBean[0] = (SMSSiteServer)SMSSiteServerTest.newInstance(index);		
        obj.setSMSSities(smsSitiesBean);

        // Numeric fields use index plus a fixed offset: index 0 gives 1891025148, and any index
        // above 256458499 wraps to a negative int.
        obj.setNumSities(index+1891025148);

        // Set for array DeployedComponents of SDeployableComponent 
        SDeployableComponent[] deployedComponentsBean = new SDeployableComponent[1];
        deployedComponentsBean[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(index);		
        obj.setDeployedComponents(deployedComponentsBean);

        // Set for many to one ModelObject GroupController 
        ModelObject groupControllerObj = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
        obj.setGroupController(groupControllerObj);

        obj.setBackwardCompatible(true);

        // Set for array BizAppDescriptors of BizAppDescriptor 
        BizAppDescriptor[] bizAppDescriptorsBean = new BizAppDescriptor[1];
        bizAppDescriptorsBean[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(index);		
        obj.setBizAppDescriptors(bizAppDescriptorsBean);

        // Set for many to one SGroup ContainingGroup 
        obj.setContainingGroup((SGroup)SGroupTest.newInstance(index));

        // Set for array GroupMembers of ModelObject 
        ModelObject[] groupMembersObj  = new ModelObject[1];
        groupMembersObj[0]  = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
        obj.setGroupMembers(groupMembersObj);

        // Strings follow "SMSHierarchy-" + index, so index 3 gives "SMSHierarchy-3", and a value
        // can be traced back to its type and index.
        obj.setName("SMSHierarchy-" + index);

        // Set for array SubGroups of SGroup 
        SGroup[] subGroupsBean = new SGroup[1];
        // Uses the same index as ContainingGroup, so it comes from the same SGroupTest lookup.
        subGroupsBean[0] = (SGroup)SGroupTest.newInstance(index);		
        obj.setSubGroups(subGroupsBean);

        obj.setOpenId(null);

        // Set for many to one ModelObject ContextObject 
        ModelObject contextObjectObj = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
        obj.setContextObject(contextObjectObj);

        obj.setScopedId(null);
        obj.setIsPlaceholder(true);

        obj.setManagedSystemName("SMSHierarchy-" + index);

        // Set for one to one OrganizationalEntity OrgEntity 
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
        obj.setOslcChangeRegistrationTime(index+1891025148);
        obj.setOslcRegistrationTime(index+1891025148);

        // Set for array Roles of Role 
        Role[] rolesBean = new Role[1];
        rolesBean[0] = (Role)RoleTest.newInstance(index);		
        obj.setRoles(rolesBean);

        // Set for array ServiceInstances of ServiceInstance 
        ServiceInstance[] serviceInstancesBean = new ServiceInstance[1];
        serviceInstancesBean[0] = (ServiceInstance)ServiceInstanceTest.newInstance(index);		
        obj.setServiceInstances(serviceInstancesBean);
        obj.setCDMSource("SMSHierarchy-" + index);
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("SMSHierarchy-" + index);
        obj.setAdminState(index+1891025148);
        obj.setBidiFlag(index+1891025148);
        obj.setBidiFormat("SMSHierarchy-" + index);
        obj.setCmdbSource(null);
        obj.setContextIp("SMSHierarchy-" + index);
        obj.setDescription("SMSHierarchy-" + index);
        obj.setGuid(null);
        obj.setHierarchyDomain("SMSHierarchy-" + index);
        obj.setHierarchyType("SMSHierarchy-" + index);
        obj.setLabel("SMSHierarchy-" + index);
        obj.setLastStoredTime(index+1891025148);
        obj.setLocationTag("SMSHierarchy-" + index);
        obj.setSourceToken("SMSHierarchy-" + index);
      }
      catch(Exception ex)
     	{
     		// An exception skips the remaining setters, but the object stays cached with only the
     		// fields set before the failure.
     		ex.printStackTrace();
     	}
   }
}
