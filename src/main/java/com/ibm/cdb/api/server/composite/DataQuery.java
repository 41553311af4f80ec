/*
 * Fetches model objects from a topology manager by class name and an optional filter string, and
 * returns them as arrays. Each public lookup resolves the class through ApiLookup, passes it with
 * a filter to getObjectsByClass, and then copies the non-null results into a ModelObject array.
 * The manager handle lives in static fields that all instances share. init stores the factory, and
 * the first fetch calls setUp under a lock on the class to obtain the manager. Class-lookup and
 * remote failures are logged, and the caller gets an empty result.
 */
package com.ibm.cdb.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.ApiLookup;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DataQuery 
{

	private static Logger LOG = LogFactory.getLogger(DataQuery.class);
	/**
	 * Manager used by getObjectsByClass; while it is null, the next fetch runs setUp first.
	 */
	protected static TopologyManager tm_ = null;
	/**
	 * Factory supplied by init; setUp reads it, so init must run before the first fetch.
	 */
	protected static TopologyManagerFactory tmf_ = null;
	
	/**
	 * Sample run that fetches ComputerSystem objects filtered on type_, logs the count, then logs
	 * the type and guid of each object that has a type; any exception is logged at debug level.
	 */
	public static void main(String[] args)
	{
		try
		{
			String filter = "type_ == \"ComputerSystem\"";
			
			DataQuery dataProxy = new DataQuery();
			ModelObject[] objArray = dataProxy.query("ComputerSystem", filter);
			
			LOG.debug(objArray.length + " items found.");
			
			for (int i = 0; i < objArray.length; i++) 
            {
                ModelObject obj = objArray[i];
                if (obj.hasObjectType())
                {
    	            String type = obj.getObjectType();
    	            String guid = obj.getGuid().toString();
                    LOG.debug(i + " th item of type " + type + "Guid ->" + guid);
                }
            }
		}
		catch (Exception e) 
		{
            LOG.debug("EXCEPTION", e);
        }
	}
	
    /**
     * Fetches every object of the named class, because the null filter makes getObjectsByClass use
     * getAllObjects. If the class lookup fails, cls stays null and is still passed on. A
     * RemoteException leaves objs as the empty list, so the result is an empty array.
     */
    public ModelObject[] findByObjectName(String objectName)
    {
   
    	LOG.debug("In findByObjectName");
        Class cls = null;

        try
        {
            cls = ApiLookup.lookup(objectName);
        }
        catch (ClassNotFoundException e)
        {
            LOG.debug("Problem looking up Class Name");
            e.printStackTrace();
        }

        ArrayList objs = new ArrayList();
        try
        {
            objs = getObjectsByClass(cls, null, null);
        }
        catch (RemoteException e1)
        {
            LOG.debug("Fail getObjectByCLass In com.seldelor.proxy.api.composite.dataAccessImpl");
            e1.printStackTrace();
        }
        

        ArrayList list = new ArrayList();
	    // Copies into a fresh list and skips nulls; getObjectsByClass already drops nulls, so this
	    // is a second guard.
	    for (Iterator iter = objs.iterator(); iter.hasNext();)
        {
            ModelObject obj = (ModelObject) iter.next();
            if (obj != null)
            {
                list.add(obj);    
            }
        }
       
	    LOG.debug("Out findByObjectName");
        // Typed toArray with an exact-size array returns a ModelObject[] of that length, which is
        // zero when nothing matched.
        return (com.seldelor.platform.model.ModelObject[]) list.toArray(new ModelObject[list.size()]);
    }
    
    /**
     * Same flow as findByObjectName, but query is passed on as the filter; a null or blank query
     * falls back to fetching all objects of the class, as getObjectsByClass decides.
     */
    public ModelObject[] query(String objectName, String query)
    {
   
    	LOG.debug("In findByObjectName");
        Class cls = null;        
        try
        {
            cls = ApiLookup.lookup(objectName);
        }
        catch (ClassNotFoundException e)
        {
            LOG.debug("Problem looking up Class Name");
            e.printStackTrace();
        }

        ArrayList objs = new ArrayList();
        try
        {
        	String filter = query;
        	objs = getObjectsByClass(cls, filter, null);
        }
        catch (RemoteException e1)
        {
            LOG.debug("Fail getObjectByCLass In com.seldelor.proxy.api.composite.dataAccessImpl");
            e1.printStackTrace();
        }
        

        ArrayList list = new ArrayList();
	    for (Iterator iter = objs.iterator(); iter.hasNext();)
        {
            ModelObject obj = (ModelObject) iter.next();
            if (obj != null)
            {
                list.add(obj);    
            }
        }
	    
	    
	    LOG.debug("Out findByObjectName");
        ModelObject[] MO = (com.seldelor.platform.model.ModelObject[]) list.toArray(new ModelObject[list.size()]);
        
        
        return MO;
    }

    /**
     * Returns the first object of the named class whose root_ equals guid, or null when there is
     * none. The guid is escaped before it is quoted, so for guid a"b the filter is root_ ==
     * "a\"b". A null guid stays null after escaping and is concatenated as the text null.
     */
    public static ModelObject findByGuid(String objectName, String ciType, String guid)
    {
  	
    	LOG.debug("In findByObjectName");
        Class cls = null;

        try
        {
            cls = ApiLookup.lookup(objectName);
        }
        catch (ClassNotFoundException e)
        {
            LOG.debug("Problem looking up Class Name");
            e.printStackTrace();
        }

        ArrayList objs = new ArrayList();
        try
        {
        	String filter = "root_ == \"" + escapeStringLiteral(guid) + "\"";
        	objs = getObjectsByClass(cls, filter, null);
        }
        catch (RemoteException e1)
        {
            LOG.debug("Fail getObjectByCLass In com.seldelor.proxy.api.composite.dataAccessImpl");
            e1.printStackTrace();
        }
        

        ArrayList list = new ArrayList();
	    for (Iterator iter = objs.iterator(); iter.hasNext();)
        {
            ModelObject obj = (ModelObject) iter.next();
            if (obj != null)
            {
                list.add(obj);    
            }
        }
	    
	    
	    LOG.debug("Out findByObjectName");
        ModelObject[] MO = (com.seldelor.platform.model.ModelObject[]) list.toArray(new ModelObject[list.size()]);
        
        
      
		// toArray never returns null, so only the length matters: zero gives null, otherwise the
		// first element is returned and any further matches are dropped.
		if(MO!=null){
			LOG.debug("ResultSet size = " + MO.length);
			if(MO.length>0){
				return MO[0];
			}
			return null;
		}
		else{
			return null;
		}
		
		
    }
    
    /**
     * Stores the factory only; the manager is obtained by setUp on the next fetch while tm_ is
     * null.
     */
    public static void init(TopologyManagerFactory tmf)
    {
        tmf_ = tmf;
    }

    /**
     * Puts a backslash before each backslash and double quote so the value can sit inside a quoted
     * filter literal; for example a\b becomes a\\b. Null stays null.
     */
    private static String escapeStringLiteral(String value)
    {
        if (value == null)
            return null;
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (c == '\\' || c == '"')
                sb.append('\\');
            sb.append(c);
        }
        return sb.toString();
    }

       
  
    /**
     * Points the security policy property at etc/policy.all under Props.getHome(), installs an
     * RMISecurityManager, then asks tmf_ for a manager. Any failure is printed and tm_ stays null.
     */
    protected static void setUp()
    {
        System.out.println(ProxyApiLocalizedMessages.getString("DataQuery.I.1000"));
        try
        {
            System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
            System.setSecurityManager(new RMISecurityManager());
            tm_ = tmf_.getTopologyManager();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the non-null objects of cls from the manager. It uses getAllObjects when jdoQuery is
     * null or blank, and otherwise uses find with the query and the variable declaration.
     */
    private static ArrayList getObjectsByClass(Class cls, String jdoQuery, String jdoVarDecl) throws RemoteException
    { 
        ArrayList list = new ArrayList();
        
        TopologyManager tm;
        // The lock makes the null check and setUp one step, so concurrent callers don't both set
        // up. The handle is copied to a local, so later changes to tm_ don't affect this call.
        synchronized (DataQuery.class)
        {
            if (tm_ == null)
            	setUp();
            tm = tm_;
        }
        
        try
        {
            Collection objs = new ArrayList();
            
            // A whitespace-only query such as " " counts as no query after trim.
            if (jdoQuery == null || jdoQuery.trim().length() == 0)
            {
            	LOG.debug("Looking for ALL objects...");
                objs = tm.getAllObjects(cls, false, null);
                if(objs!=null)
                	LOG.debug("Size = " + objs.size());
                else
                	LOG.debug("RESULT SET IS NULL");
            }
            else
            {
            	LOG.debug("Looking for objects, using jdo query: " + jdoQuery
                        + ", vardecl: " + jdoVarDecl + " with class: " + cls);
                objs = tm.find(cls, jdoVarDecl, true, null, jdoQuery); 
            }
  
            for (Iterator iter = objs.iterator(); iter.hasNext();)
            {
                ModelObject obj = (ModelObject) iter.next();
                if (obj != null)
                {
                    list.add(obj);                   
                }
            }
        }
        catch (AuthorizationException ax)
        {
            // An authorization failure is logged but not rethrown, so the caller gets the list as
            // filled so far, and tm_ is still cleared below.
            LOG.error(ProxyApiLocalizedMessages.getString("DataQuery.E.1001"), ax);
        }
        catch (Exception ex)
        {
            // Any other failure is logged and rethrown as a RemoteException whose message carries
            // the original exception; this path leaves without clearing tm_.
            LOG.error(ProxyApiLocalizedMessages.getString("DataQuery.E.1002"), ex);
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("DataQuery.E.1003", new Object[]{ex}));
        }
        
        // Drop the topology manager so the next call sets it up again
        tm_ = null;
        return list;
    }

  
	
	

}
