package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.StartupGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a factory class for instances of StartupGroup
 * to facilitate unit testing.
 * 
 *
 **/

public class StartupGroupTest extends JdoTestBase {


   /**
    * Instances are cached per index and shared by every caller until clearInstanceMap runs.
    */
   private static Map instanceMap_ = new HashMap(13);

   public static void addInstance(int i, StartupGroup instance)  {
        StartupGroupTest.instanceMap_.put(new Integer(i), instance);
   }

    /**
     * Returns the instance stored for i, or null if there is none.
     */
   public static Object getInstance(int i) {
      return StartupGroupTest.instanceMap_.get(new Integer(i));
   }

    /**
     * Returns the instance for i, creating, storing and
     * initializing a new one if none exists yet.
     * @param i -
     *            The index of the instance
     */
   public static Object newInstance(int i) {
        Object obj = StartupGroupTest.getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(StartupGroup.class);
            StartupGroupTest.addInstance(i, (StartupGroup)obj);
            StartupGroupTest.init((StartupGroup)obj, i);
         }
        return obj;
    }


     @Override
     public void clearInstanceMap() {
         StartupGroupTest.instanceMap_ = new HashMap(13);
     }

   /**
    * All five numeric settings take the same value, i - 1895490014; for i = 0 that is -1895490014,
    * and the int subtraction wraps for indexes below -252 million or so.
    */
   protected static void init(StartupGroup obj, int i) {
        try {
            obj.setStartAction(i - 1895490014);
            obj.setStartDelay(i - 1895490014);
            obj.setStartOrder(i - 1895490014);
            obj.setStopAction(i - 1895490014);
            obj.setStopDelay(i - 1895490014);
            obj.setWaitingForGuest(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
