package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ClassPathHacker;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Properties;

/**
 * Initializes the data adapters registered with the DataAdapterFactory.
 */
class AdapterInit
{
	/**
	 * our logger object
	 */
	private static final Logger log_ = LogFactory.getLogger(AdapterInit.class);
	
	/**
	 * set once the adapters have been initialized
	 */
	private static boolean initDone = false;	

	static private HashMap filesRead = new HashMap();

	/**
	 * initializes the data adapter factory with a list of data adapters.  
     * The list of adapters is currently hard coded.
	 */
	public static synchronized void initAdapters()
	{
		// Once a call has finished initializing, later calls return here. The method is
		// synchronized, so concurrent first callers run the setup only once.
		if(initDone) return;

		log_.info(ProxyApiLocalizedMessages.getString("AdapterInit.I.0"));
		log_.debug("Hard coding adapters ");
		addJdoAdapter();
		// This is set even if the adapter was rejected or failed to load, so a failed adapter is
		// not retried on later calls.
		initDone = true;
	}
	
	/**
	 * adds a JDO adapter to the DataAdapterFactory
	 */
    private static void addJdoAdapter()
    {
        DataAdapterDefinition jdoAdapter = new DataAdapterDefinition();
        jdoAdapter.setName("JDOAdapter");
        jdoAdapter.setDescription("Collation Confignia data source");
        jdoAdapter.setClassName("com.seldelor.proxy.api.edm.JDOAdapter");
        Properties props = new Properties();
        props.put("domain", "optional domain name");
        jdoAdapter.setViewDefinition(props);
        log_.debug("Adding jdo adapter");
        addAdapter(jdoAdapter);
    }
    
    /**
     * validates the adapter definition and registers the adapter in the DataAdapterFactory
     * @param dad the DataAdapter definition
     */
	private static void addAdapter(DataAdapterDefinition dad)  
	{
		// A definition with a missing or blank name is logged and skipped. The name is also the
		// constructor argument and the key shown in every later message.
		if((dad.getName() == null) || (dad.getName().trim().length() <= 0))
		{
			log_.error(ProxyApiLocalizedMessages.getString("AdapterInit.E.41"));
			return;
		}
		if((dad.getClassName() == null) || (dad.getClassName().trim().length() <= 0))
		{
			log_.error(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.E.43",  new Object[] {dad.getName()}));
			return;
		}
		// The view definition must hold at least one property. The JDO definition passes this
		// check only because it puts a "domain" entry in.
		if((dad.getViewDefinition() == null) || !dad.getViewDefinition().propertyNames().hasMoreElements())
		{
			log_.error(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.E.44",  new Object[] {dad.getName()}));
			return;
		}

		log_.debug("Adding data adapter: " + dad.getName());
		try
		{
			// add jars to classpath for this adapter
			if(dad.getClassPath() != null)
			{
				// Each classpath entry is added on its own, so one unreadable jar is logged and
				// the remaining entries are still tried before the class is loaded.
				for(int i=0;i<dad.getClassPath().size();i++)
				{
					try
					{
						ClassPathHacker.addFile((String)dad.getClassPath().get(i));
						log_.debug("Added jar to classpath: " + dad.getClassPath().get(i));
					}
					catch(IOException io)
					{
						log_.error(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.E.49",  new Object[] {dad.getClassPath().get(i), io}));
					}
				}
			}
			// The class is loaded after the classpath entries are added, because the adapter class
			// may live in one of those jars.
			Class cls = Class.forName(dad.getClassName());

			// create new instance of class 
			Constructor cons = cls.getConstructor(new Class[] {String.class});		
			// The adapter class must have a public constructor taking a single String, the adapter
			// name. Otherwise getConstructor throws, and the adapter is skipped.
			DataAdapter da = (DataAdapter) cons.newInstance(new Object[] {dad.getName()});

			// set object variables
			da.setDescription(dad.getDescription());
			da.setViewDefinition(dad.getViewDefinition());
			da.setHelp(dad.getHelp());
				
			// verify if everything is ok
			da.verify();
		
			// register instance in data adapter factory
			DataAdapterFactory.registerAdapter(da);
		}
		catch(Exception ex)
		{
			// Any failure from loading, construction, verify or registration is logged at debug
			// level only. The adapter is then not registered, and no exception reaches
			// initAdapters.
			log_.debug("Error in initializing adapter: " + dad.getName() + ", " + ex);
		}		
	}
	
	private static long lastModified_ = 0;
	private static String adapters[] =
    {
       "JDOAdapter",              "com.seldelor.proxy.api.edm.JDOAdapter",
	   "SQLAdapter",              "com.seldelor.proxy.api.edm.SQLAdapter", 
       "OracleAdapter",           "com.seldelor.proxy.api.edm.SQLAdapter",
       "SybaseAdapter",           "com.seldelor.proxy.api.edm.SQLAdapter", 
	   "Db2Adapter",              "com.seldelor.proxy.api.edm.SQLAdapter"
        };

}
