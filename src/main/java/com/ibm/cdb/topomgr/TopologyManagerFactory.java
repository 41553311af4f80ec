package com.ibm.cdb.topomgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ServerID;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.UserManager;

import java.io.Serializable;

public abstract class TopologyManagerFactory implements Serializable
{
   private static final Logger logger = LogFactory.getLogger(TopologyManagerFactory.class);
   private static final long serialVersionUID = 30L;

   //Default implementation classes.
   private static final String DEFAULT_FACTORY_CLASS = "com.seldelor.topomgr.TopologyManagerFactory";
   private static final String DEFAULT_TEST_FACTORY_CLASS = "com.seldelor.topomgr.TopologyManagerTestFactory";
   private static final String DEFAULT_PROPS_CLASS = "com.seldelor.topomgr.TopomgrPropsImpl";
   
   private static TopologyManagerFactory factory_ = null;
   private static TopologyManagerFactory testFactory = null;
   private static TopomgrProps props_ = null;
   
   //Kodo init flag used by the getTopologyManager overloads that take no such flag.
   protected boolean initKodoByDefault_ = false;
   
   public static synchronized TopomgrProps getProps()
   {
      if (props_ == null)
      {
         try {
            // The system property, if set, overrides DEFAULT_PROPS_CLASS.
            String defaultPropsClass = System.getProperty("com.ibm.cdb.topomgr.TopologyManagerFactory.defaultPropsClass");
            if (defaultPropsClass == null)
               defaultPropsClass = DEFAULT_PROPS_CLASS;
            // A missing props class is ignored silently and props_ stays null, so the lookup is
            // tried again on the next call.
            Class cls = Class.forName(defaultPropsClass);
            props_=(TopomgrProps)cls.newInstance();
         }
         catch (java.lang.ClassNotFoundException e){
            //do nothing, the specified props class may not exist
         }
         catch(Exception ex) {
            ex.printStackTrace();
         }
      }

      return props_;
   }
   
   /**
    * This setter is not synchronized, unlike getProps. Calling it before getProps prevents the
    * reflective load.
    */
   public static void setProps(TopomgrProps props)
   {
      props_ = props;
   }
   
   public static void setDefaultFactory(TopologyManagerFactory factory)
   {
      factory_ = factory;
   }

   /**
    * Returns the current factory, or if needed instantiates the factory.  The
    * factory class to use is defined by the system default
    * "com.ibm.cdb.topomgr.TopologyManagerFactory.defaultFactoryClass".  If the
    * default factory is not defined then the value of the
    * DEFAULT_FACTORY_CLASS constant is used.
    */
   public static synchronized TopologyManagerFactory getDefaultFactory()
   {
      if (factory_ == null)
      {
         // If the factory cannot be created, null is returned and creation is retried on the next
         // call.
         factory_ = getFactory(DEFAULT_FACTORY_CLASS);
      }
      return factory_;
   }
   
   /**
    * Returns the test factory, or if needed instantiates it. If the system default
    * "com.ibm.cdb.topomgr.TopologyManagerFactory.defaultFactoryClass" is not defined
    * then the value of the DEFAULT_TEST_FACTORY_CLASS constant is used.
    */
   public static synchronized TopologyManagerFactory getTestFactory()
   {
      if (testFactory == null)
      {
         // The same system property is checked as for the default factory. When it is set, the
         // test factory is also an instance of that class.
         testFactory = getFactory(DEFAULT_TEST_FACTORY_CLASS);
      }
      return testFactory;
   }
   
   private static TopologyManagerFactory getFactory(String defaultFactoryClassName)
    {
        // Props are loaded first, because factory construction and getSessionContext read props_.
        getProps();
        TopologyManagerFactory factory = null;
        try {
            logger.debug("factory is null - create new one");
            // When this system property is set, it overrides the default class name passed in.
            String defaultFactoryClass = System.getProperty("com.ibm.cdb.topomgr.TopologyManagerFactory.defaultFactoryClass");
            if (defaultFactoryClass == null)
                defaultFactoryClass = defaultFactoryClassName;
            Class cls = Class.forName(defaultFactoryClass);
            factory = (TopologyManagerFactory) cls.newInstance();
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        return factory;
    }
  
   
   /**
    * Gets the session context for topomgr. 
    * 
    * @return The topomgr sessionContext.
    * @throws Exception
    */
   public static SessionContext getSessionContext() throws Exception
   {
        UserManager um = OALSecurityServiceLocator.getUserManager();
        // The props are read through getProps, so they are loaded here if not already set.
        return um.login("_topomgr", getProps().getInternalPassword()).getSession();
   }
   
   /**
    * Creates a TopologyManager instance to interface with the object
    * repository, using version 0, transaction id 0 and the default kodo init flag.
    * @param sessionCtx Security session associated with this manager
    */
   public TopologyManager getTopologyManager(SessionContext sessionCtx) throws Exception
   {
      // Every convenience overload passes version 0 and transaction id 0 unless told otherwise,
      // and uses initKodoByDefault_.
      return getTopologyManager(0,sessionCtx,0, initKodoByDefault_);
   }

   /**
     * Creates a TopologyManager instance to interface with the object
     * repository, using transaction id 0 and the default kodo init flag.
     * @param version The version of the data to access
     * @param sessionCtx Security session associated with this manager
     */
   public TopologyManager getTopologyManager(long version,SessionContext sessionCtx) throws Exception
   {
      return getTopologyManager(version,sessionCtx,0, initKodoByDefault_);
   }

   /**
     * Creates a TopologyManager instance to interface with the object
     * repository, using the default kodo init flag.
     * @param version The version of the data to access
     * @param sessionCtx Security session associated with this manager
     * @param transactionId the transaction id of recording state to restore
     */
   public TopologyManager getTopologyManager(long version,SessionContext sessionCtx,long transactionId) throws Exception
   {
      return getTopologyManager(version,sessionCtx,transactionId, initKodoByDefault_);
   }   
   
   /**
     * Creates a TopologyManager instance to interface with the object
     * repository, using transaction id 0.
     * @param version The version of the data to access
     * @param sessionCtx Security context of caller.
     * @param initKodo Determines if kodo cache is initialized or not.
    */
   public TopologyManager getTopologyManager(long version,SessionContext sessionCtx, boolean initKodo) throws Exception
   {
       return getTopologyManager(version, sessionCtx, 0, initKodo);
   }
      
   public abstract TopologyManager getTopologyManager(long version,SessionContext sessionCtx,long transactionId, boolean initKodo) throws Exception;   

   /**
    * Creates a TopologyManager instance to interface with the object repository
    * using the topomgr session context.
    */
   public TopologyManager getTopologyManager() throws Exception
   {
        // Logs in as the internal topomgr user each time it is called.
        return getTopologyManager(0, getSessionContext(), 0, initKodoByDefault_);
   }
   
   public TopologyManager getTopologyManager(long version) throws Exception
   {
	   return getTopologyManager(version, getSessionContext(), 0, initKodoByDefault_);
   }
   
   
   /**
    * Creates a TopologyManager instance for the given server, using the default kodo init flag.
    * @param version
    * @param sessionCtx
    * @param transactionId
    * @param serverId
    * @return the TopologyManager instance
    * @throws Exception
    */
   public TopologyManager getTopologyManager(long version,SessionContext sessionCtx, long transactionId, ServerID serverId)
   	throws Exception
   {
   	return getTopologyManager(version, sessionCtx, transactionId, initKodoByDefault_, serverId);
   }
   
   public abstract TopologyManager getTopologyManager(long version,SessionContext sessionCtx, long transactionId, boolean initKodo, ServerID serverId) throws Exception;
   
   public abstract TopologyManager getRemoteTopologyManager(long version, String host, int port) throws Exception;
   
   @Deprecated
   public TopologyManager getTopologyManager(boolean enableCache) throws Exception { return getTopologyManager(); };
}
