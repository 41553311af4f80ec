/*
 * Builds and caches one MBAdministeredObject per integer key for tests. newInstance looks the key
 * up in a static map, and only on a miss does it create the object through ModelFactory, store it
 * and fill it from the key. Repeated calls with one number therefore return the same object until
 * clearInstanceMap swaps in an empty map.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBAdministeredObject;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

public class MBAdministeredObjectTest extends com.ibm.cdb.topomgr.test.JdoTestBase
{     
   private static Map instanceMap_ = new HashMap(13); 

   public static void addInstance(int number, MBAdministeredObject instance) {
      instanceMap_.put(new Integer(number), instance);    
    
   }
   public static Object getInstance(int number) {
      return instanceMap_.get(new Integer(number));
   }

   public static Object newInstance(int number) {
     Object obj = getInstance(number);
     if (obj == null){
        obj = (MBAdministeredObject)ModelFactory.newInstance(MBAdministeredObject.class);
        addInstance(number, (MBAdministeredObject)obj);
        init((MBAdministeredObject)obj, number);
     }
     return obj;
   }
    

   public void clearInstanceMap() {
      instanceMap_ = new HashMap(13);
   }

   protected static void init(MBAdministeredObject inst, int ii){
      try {
         // With ii = 1 this stores 1781591036, and the int addition wraps to a negative value once
         // ii exceeds 365892612.
         inst.setIsRunning(ii + 1781591035);
         inst.setLongDesc("MBAdministeredObject-" + ii);
         inst.setUuid("MBAdministeredObject-" + ii);
         
      }
      catch (Exception ex) {       
         ex.printStackTrace();       
      }
   }
} // End of MBAdministeredObjectTest class definition
