/*
 * Builds HACMPAppResource test objects per index and caches them in a static map. Each object is
 * wired to related objects taken from other test factories for the same index. newInstance caches
 * the object before init. init then requests the app server, one local app resource, one biz app
 * descriptor, the org entity, one role and one service instance from those factories, and adds a
 * resource group as parent only when none is set. The remaining attributes are strings or ints
 * derived from the index.
 */
package com.ibm.cdb.topomgr.test.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.hacmp.HACMPAppResource;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalAppResource;
import com.seldelor.platform.model.topology.app.hacmp.HACMPResourceGroup;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is test class for h a c m p app resource object factory.
 */

public class HACMPAppResourceTest extends JdoTestBase
{
   /**
    * This map belongs to this class alone, and clearInstanceMap replaces only this map.
    */
   private static Map<Integer, HACMPAppResource> instanceMap_ = new HashMap(13);

   public static void addInstance(int index, HACMPAppResource inst)
   {
        instanceMap_.put(new Integer(index), inst);
   }

   public static Object  getInstance(int index)
   {
        return instanceMap_.get(new Integer(index));
   }

   public static Object newInstance(int index)
   {
        Object obj = getInstance(index);

        if (obj == null)
        {
            obj = ModelFactory.newInstance(HACMPAppResource.class);
            // Because the object is cached before init, any factory reached from init that asks
            // this class for the same index gets this object rather than starting a second
            // creation.
            addInstance(index, (HACMPAppResource)obj);
            init((HACMPAppResource)obj, index);
        }

        return obj;
   }

   public void clearInstanceMap()
   {
      instanceMap_ = new HashMap(13);
   }

   protected static void init(HACMPAppResource obj, int index)
   {
     try
     {
			obj.setAppServer((AppServer) AppServerTest.newInstance(index));
			// Each collection attribute is set to a one-element array holding the object that the
			// matching factory returns for this index.
			HACMPLocalAppResource[] _localAppResources = new HACMPLocalAppResource[1];
			_localAppResources[0] = (HACMPLocalAppResource) HACMPLocalAppResourceTest.newInstance(index);
			obj.setLocalAppResources(_localAppResources);
			// getParent throws AttributeNotSetException while no parent is assigned. Only in that
			// case is the resource group for this index created and set, so a parent that is
			// already present stays.
			try{
				obj.getParent();
			}catch(AttributeNotSetException ex){
				HACMPResourceGroup pObj = (HACMPResourceGroup) HACMPResourceGroupTest.newInstance(index);
				obj.setParent(pObj);
			}
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(index);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setName("HACMPAppResource-" + index);
			ModelObject _provider = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setProvider(_provider);
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId((String) null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("HACMPAppResource-" + index);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
			// The int attributes all take index minus 10591870, for example -10591867 for index 3.
			obj.setOslcChangeRegistrationTime((int) (index-10591870));
			obj.setOslcRegistrationTime((int) (index-10591870));
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(index);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("HACMPAppResource-" + index);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("HACMPAppResource-" + index);
			obj.setAdminState((int) (index-10591870));
			obj.setBidiFlag((int) (index-10591870));
			obj.setBidiFormat("HACMPAppResource-" + index);
			obj.setCmdbSource(null);
			obj.setContextIp("HACMPAppResource-" + index);
			obj.setDescription("HACMPAppResource-" + index);
			obj.setGuid((Guid) null);
			obj.setHierarchyDomain("HACMPAppResource-" + index);
			obj.setHierarchyType("HACMPAppResource-" + index);
			obj.setLabel("HACMPAppResource-" + index);
			obj.setLastStoredTime((int) (index-10591870));
			obj.setLocationTag("HACMPAppResource-" + index);
			obj.setSourceToken("HACMPAppResource-" + index);
			
     }
     catch(Exception e) {
         // Any exception, including a failed cast of a factory result, is printed and ends init
         // early. newInstance still returns the cached object.
         e.printStackTrace();
     }
    }

}
