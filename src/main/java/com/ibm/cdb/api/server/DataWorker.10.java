package com.ibm.cdb.api.server;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.ModelObjectResolver;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.ApiModel;
import com.seldelor.proxy.api.edm.DataResultSet;
import com.seldelor.proxy.api.edm.DataView;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;

public class DataWorker extends ApiServerWorker {
    protected static final Logger log_ = LogFactory.getLogger(DataWorker.class);
    static class ApiContext {
        EDMInterface    edm;
        ApiModel        m;
        DataResultSet   ds;
        DataView        view;
        Collection<String> attribs;
        Collection      fetchGroup;
        ArrayList       objs;
        Map<String, ApiContext> cursors = new HashMap<String, ApiContext>();
        String          cachedCursor;
        ApiServerBean   bean;
        Collection      tmcoll;
        RedoRecord      redo;
        Iterator        tmiter;
        int             tmcount;
        int             fetchFirst;
        ModelObjectResolver moResolver;
        XMLUtils.Args   xmlUtilsArgs = new XMLUtils.Args();

    }

    /**
     * Method for returning the values of the 'key' from the meta file
     *
     * @param key - The key you are looking for.
     * @param line - the line from proactivemovemeta.dat where your class resides
     */
    private String getMetaValue(String key, String line)
    {
        // Tokens are split on ':' and the token right after the first one equal to key is
        // returned. If key is the last token, nextToken throws NoSuchElementException. If key is
        // absent, null is returned.
        String value = null;
        StringTokenizer tok = new StringTokenizer(line, ":");
        while (tok.hasMoreTokens())
        {
            String nextTok = tok.nextToken();
            if (nextTok.equals(key))
            {
                value = tok.nextToken();
                break;
            }
        }
        return value;
    }

    /**
     * Method for returning the line of the proactivemovemeta.dat that resides the class of the model object
     */
    private String getMetaDataLine(String classString)
    {
        String retValue = null;
        BufferedReader buffReader = null;
        FileReader fr = null;

        try
        {
            String homeDir = Props.getHome();
            String metaFileName = homeDir + File.separator + "etc" + File.separator + "proactivemovemeta.dat";
            File metaFile = new File(metaFileName);
            fr = new FileReader(metaFile);
            buffReader = new BufferedReader(fr);
            String line = null;
            while ((line = buffReader.readLine()) != null)
            {
                // This is a prefix match, so a class name that begins another class's name can
                // pick up the wrong line. When no line matches, the loop runs to the end and null
                // is returned.
                if (line.startsWith(classString))
                {
                    break;
                }
            }
            retValue = line;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if (buffReader != null)
                {
                    buffReader.close();
                     fr.close();
                }
            }
            // ignore exceptions
            catch (IOException e) {}
        }

        return retValue;
    }

    /**
     * helper method to search for the getter method of this interface
     */
    private Method getAMethod(ModelObject mo, String setMethodToFind)
    {
        // Methods are looked up on the model interface, not on the implementation class, and the
        // names are compared case-insensitively. When nothing matches, null is returned and a
        // later invoke fails.
        Class<?> cls = InterfaceIntrospector.getModelObjectInterface(mo.getClass());
        Method methodRequested = null;
        Method[] methods = cls.getMethods();
        int numMethods = methods.length;
        for (int i = 0; i < numMethods; i++)
        {
            Method aMethod = methods[i];
            String methodName = aMethod.getName();

            if (methodName.equalsIgnoreCase(setMethodToFind))
            {
                methodRequested = aMethod;
                break;
            }
        }
        return methodRequested;
    }

    /**
     * This method is a helper method which puts all of the identity sets into an arraylist
     */
    private ArrayList<ArrayList<String>> getIdentitySets(String line)
    {
        ArrayList<ArrayList<String>> identitySets = new ArrayList<ArrayList<String>>();
        // A null value, meaning no "virtualidentity" key, makes the StringTokenizer constructor
        // throw NullPointerException. The value holds identity sets separated by ';', each made of
        // attributes separated by ','.
        String identityValues = getMetaValue("virtualidentity",line);
        StringTokenizer tok = new StringTokenizer(identityValues, ";");
        while (tok.hasMoreElements())
        {
            String tok1 = (String) tok.nextElement();
            ArrayList<String> arrayOfIdentityAttrs = this.getAttrList(tok1);
            identitySets.add(arrayOfIdentityAttrs);
        }
        return identitySets;
    }

    /**
     * This is a helper method which splits a string of attributes separated by commas into an array list.
     */
    private ArrayList<String> getAttrList(String attrGroup)
    {
        ArrayList<String> attrs = new ArrayList<String>();
        StringTokenizer tok = new StringTokenizer(attrGroup, ",");
        while (tok.hasMoreElements())
        {
            String anAttr = (String)tok.nextElement();
            attrs.add(anAttr);
        }
        return attrs;
    }

    /**
     * This code is to collect the old child objects, and compare with the virtual object to find out
     * which OLD Child 'matches' up.  It will look at the attributes that were listed in the proactivemovemeta.dat
     * file and set as a condition of the matches.
     *
     * This will return null if nothing matches and the Guid if something matches.
     */
    private Guid locateChild(ModelObject[] oldChildArray, ModelObject inVirtualObj, ArrayList<ArrayList<String>> identityAttrSets)
    {
        Guid matched = null;
        try
        {
            log_.debug("LocateChild: Try to locateChild Object Start");

            boolean stillMatching = true;

            int oldChildCount = oldChildArray.length;

            log_.debug("LocateChild: oldChildArray length = " + oldChildCount);

            //first find the GUIDS of all old child objects...
            for (int i = 0; i < oldChildCount; i++)
            {
                // Once a child matches, its GUID is kept and the remaining children are skipped.
                if (matched == null)
                {
                    log_.debug("LocateChild: matched is null");
                    //Get the old child object, and get the method to get the Guid
                    ModelObject childObj = oldChildArray[i];
                    Method getTheGuid = getAMethod(childObj, "getGuid");
                    // The candidate's GUID is taken first and cleared again if no identity set
                    // matches.
                    matched = (Guid) getTheGuid.invoke(childObj, (Object[])null);

                    log_.debug("LocateChild: Matched Guid is: " + matched.toString());

                    int numSets = identityAttrSets.size();

                    // A child matches when every attribute in any one identity set is set on both
                    // objects and the values are equal. The first such set wins.
                    for (int t = 0; t < numSets; t++)
                    {
                        stillMatching = true;
                        ArrayList attrSet = identityAttrSets.get(t);
                        int numAttrs = attrSet.size();

                        for (int b = 0; b < numAttrs; b++)
                        {
                            String anAttr = (String)attrSet.get(b);
                            String getMethodToFind = "get" + anAttr;
                            String hasMethodToFind = "has" + anAttr;

                            //Get the old child object, and get the method to get the value of the attribute

                            Method hasserMethod = getAMethod(childObj, hasMethodToFind);
                            Boolean booleanChildHasThisAttr = (Boolean)hasserMethod.invoke(childObj, (Object[])null);
                            Boolean booleanInVirtualHasThisAttr = (Boolean)hasserMethod.invoke(inVirtualObj, (Object[])null);

                            // If either side does not have the attribute, that set fails. Unset
                            // attributes never count as equal.
                            if (booleanChildHasThisAttr && booleanInVirtualHasThisAttr) //if the attribute value is set
                            {
                                log_.debug("LocateChild: Attributes are set");

                                Method getterMethod = getAMethod(childObj, getMethodToFind);
                                Object childValue = getterMethod.invoke(childObj, (Object[])null);

                                //get the method to get the attribute off of the virtualObj object.
                                Object inVirtualValue = getterMethod.invoke(inVirtualObj, (Object[])null);

                                // A null from the child's getter raises an exception, which the
                                // catch turns into a null result.
                                if (!childValue.equals(inVirtualValue))
                                {
                                    log_.debug("LocateChild: Did not find Match");
                                    stillMatching = false;
                                    break;
                                }
                            }
                            else
                            {
                                log_.debug("LocateChild: NO,attributes are not set");
                                stillMatching = false;
                                break;
                            }
                        }

                        if (stillMatching)
                        {
                            log_.debug("LocateChild: stillMatching still true, Found a match so Breaking from loop");
                            break;
                        }
                    }

                    if (!stillMatching)
                    {
                        log_.debug("LocateChild: Still not found, setting matched guid to null and trying next Guid.");
                        matched = null;
                    }
                }
            }

            if (matched == null)
            {
                log_.debug("LocateChild: Matched is still null, Could not find a match with one of the children");
            }
        }
        catch(Exception e)
        {
            // Any reflection or lookup failure gives a null result, the same as finding no match.
            e.printStackTrace();
            matched = null;
        }


        log_.debug("LocateChild: Returning the Matched GUID: " + matched);
        log_.debug("LocateChild: Try to locateChild Object End");
        return matched;
    }

    /**
     * The exception is always thrown. The message key is resolved in the current locale.
     */
    static void illegalArgumentException(String message) throws RemoteException {
         throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString(message, null, LocaleCoordinator.getCurrentLocale()));
    }

    protected static Collection<String> specifyGUIDs(Guid[] GUIDs, StringBuilder SQL, String field, Collection<String> specified) throws RemoteException {
         if (null != GUIDs) {
             int index=GUIDs.length;
             // GUIDs are walked from the last element to the first; null entries are skipped, and
             // the first non-null one opens the "in (" list.
             while (0!=index) {
                 Object GUID= GUIDs[--index];
                 if (null == GUID) {
                     continue;
                 }
                 SQL.append(field).append("_X in ('").append(GUID).append('\'');
                 // The set is reused when the caller passes one in, so on return it holds only the
                 // GUIDs added here. Any type strings it held before are discarded.
                 if (null == specified) {
                     specified = new HashSet<String>();
                 } else {
                     specified.clear();
                 }
                 specified.add(GUID.toString());
                 // The counter starts at 50 and is decremented before each new distinct GUID after
                 // the first, so a 50th distinct GUID raises the error. At most 49 distinct GUIDs
                 // get through in one list.
                 int limit=50;
                 while (0 != index) {
                     GUID= GUIDs[--index];
                     if (null == GUID) {
                         continue;
                     }
                     String guid= GUID.toString();
                     // Duplicate GUIDs are skipped and do not count toward the limit.
                     if (specified.contains(guid)) {
                        continue;
                     }
                     if (0 == --limit) {
                         illegalArgumentException("ApiServer.E.1188");
                     }
                     SQL.append(",'").append(guid).append('\'');
                     specified.add(guid);
                 }
                 SQL.append(')');
                 // Only the first non-null GUID run builds a clause. When the array is null or
                 // every entry is null, nothing is appended and null is returned, which tells the
                 // caller no clause was written.
                 return specified;
             }
         }
         return null;
     }

     protected static boolean empty(String string) {
         return (null == string) || (0 == string.length());
     }

    public final Relationship[] findRelationships(Guid[] sourceGuids, Guid[] targetGuids, String[] types, int comparisonFlags) throws RemoteException {
        // The WHERE clause is built as optional type filter + " AND " + GUID clause. At least one
        // GUID clause must follow, or the statement would end in "where" or "AND ".
        StringBuilder    SQL=new StringBuilder("select GUID_X, TYPE_X, SOURCE_X, TARGET_X from relation where ");

        Collection<String>   specified = null;
        if (null != types) {
            for (int index = types.length; 0!=index;) {
                String type= types[--index];
                if (empty(type)){
                    continue;
                }
                SQL.append("TYPE_X");
                // Bit 2 of comparisonFlags negates the type match, giving "not in".
                if (0 != (2&comparisonFlags)) {
                    SQL.append(" not");
                }
                // Single quotes are doubled so a type value cannot end the SQL string literal.
                // GUIDs are appended without this escaping.
                SQL.append(" in ('").append(type.replace("'", "''")).append('\'');
                specified = new HashSet<String>();
                specified.add(type);
                while (0 != index) {
                    type= types[--index];
                    if (empty(type)) {
                        continue;
                    }
                    if (specified.contains(type)) {
                        continue;
                    }
                    SQL.append(",'").append(type.replace("'", "''")).append('\'');
                    specified.add(type);
                }
                SQL.append(") AND ");
                // Only one pass is needed. The inner loop has already taken in the remaining
                // types, and the outer loop only skips leading empty entries.
                break;
            }
        }
        // The "(SOURCE" prefix opens a parenthesis that is closed once the optional target clause
        // has been added. This groups "source or/and target" so it binds correctly after the type
        // "AND".
        Collection<String>   specifiedSource = specifyGUIDs(sourceGuids, SQL, "(SOURCE", specified);
        if (null != specifiedSource){
            // Bit 1 of comparisonFlags switches between OR and AND for source and target. The
            // source set is passed along, so its contents are replaced by the target GUIDs. If
            // there are no usable target GUIDs, only the source clause stays inside the
            // parentheses.
            specifyGUIDs(targetGuids, SQL, 0 == (1&comparisonFlags) ? "or TARGET" : "and TARGET", specifiedSource);
            SQL.append(')');
        } else if (null == specifyGUIDs(targetGuids, SQL, "TARGET", specified)) {
            illegalArgumentException("ApiServer.E.1189");
        }

        String sql= SQL.toString();

        boolean debug= log_.isLoggable(Level.FINE);

        if (debug) {
            log_.debug("findRelationships: sql is: "+sql);
        }

        ArrayList<Relationship> relationships = null;

        // The query is tried at most twice. A failure marks the connection as bad when it is
        // returned, so the second attempt uses a connection fetched fresh from the factory.
        int nAttempts= 2;
        do {
            boolean failed = false;
            Connection connection= JdbcConnectionFactory.getConnection();
            try {
                Statement statement = connection.createStatement();
                try {
                    ResultSet results = statement.executeQuery(sql);
                    if(!results.next()){
                        // An empty result returns null rather than an empty array. The finally
                        // blocks still close the statement and return the connection.
                        return null;
                    }
                    // The list is cleared on reuse in case a later attempt runs, so results from a
                    // failed attempt never mix with new ones.
                    if (null == relationships) {
                        relationships = new ArrayList<Relationship>();
                    } else {
                        relationships.clear();
                    }
                    log_.debug("Building model objects");
                    do {
                        // Source and target are bare model objects that carry only their GUID.
                        // Callers must resolve them to get any other attributes.
                        Relationship relationship= ModelObjectFactory.newInstance(Relationship.class);

                        relationship.setType(results.getString("TYPE_X"));
                        relationship.setGuid(new Guid(results.getString("GUID_X")));

                        ModelObject sourceMO = ModelObjectFactory.newInstance(ModelObject.class);
                        sourceMO.setGuid(new Guid(results.getString("SOURCE_X")));
                        relationship.setSource(sourceMO);

                        ModelObject targetMO = ModelObjectFactory.newInstance(ModelObject.class);
                        targetMO.setGuid(new Guid(results.getString("TARGET_X")));
                        relationship.setTarget(targetMO);

                        relationships.add(relationship);
                    } while(results.next());
                    log_.debug("model objects built");
                } finally {
                    try{
                        statement.close();
                    }catch(SQLException eSQL){
                        log_.info(eSQL);
                    }
                }
                int numFound= relationships.size();
                if (debug) {
                    log_.debug("findRelationships: num relationships found: "+numFound);
                }
                return relationships.toArray(new Relationship[numFound]);
            } catch(Exception e){
                failed = true;
                log_.error(e);
            } finally {
                JdbcConnectionFactory.returnConnection(connection, failed);
            }
        } while (0!=--nAttempts);
        // Reached only after both attempts failed, so callers get null on error as well as on no
        // match.
        return null;

    }


	/**
	 * Returns true if the user is an internal server user, false otherwise.
	 */
	private boolean isInternalUser(String username) {
		if (username == null) { return false; }
		if (username.equals("_discmgr") || username.equals("_topomgr")  || username.equals("_pfm")) {
			return true;
		}
		else { return false; }
	}


    @Override
    public void logout(ApiServerBean bean, String sessionId) throws RemoteException {
        LogContext.create("service", "ApiServer");
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            ApiLoginInterface     loginOal= bean.getLoginClass().checkSessionId(sessionId);
    		// Sessions of internal server users return here without closing any cursors and
    		// without calling the base logout.
    		if (((loginOal.getUser() != null) && isInternalUser(loginOal.getUser()))) {
    			return;
            }
            boolean debug= log_.isLoggable(Level.FINE);
            if (debug) {
                log_.debug("logout: sessionId: "+sessionId);
            }
            ApiContext edm= cacheGet(sessionId);
            if (null!=edm){
                if (null!=edm.cursors){
                    //clean up all cached cursors
                    List cursorList = new LinkedList(edm.cursors.keySet());

                    if (debug) {
                        log_.debug("logout: will close "+cursorList.size()+" cursors.");
                    }
                    for(Iterator it=cursorList.iterator(); it.hasNext(); ){
                        String cursorId = (String)it.next();
                        closeCursor(sessionId, cursorId);
                    }
                    if (debug) {
                        if ((null==edm.cursors) || (0==edm.cursors.size())) {
                            log_.debug("logout: no cursors remain.");
                        } else {
                            log_.debug("logout: "+edm.cursors.size()+" cursors remain.");
                        }
                    }
                }
            }
            super.logout(bean, sessionId);
        } catch (Exception ex) {
            // The exception is only logged and rethrown when SEVERE is loggable. Otherwise the
            // failure is swallowed.
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error("logout failed", ex);
                log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.19", new Object[]{ex}));
                throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.19", new Object[] {ex}, LocaleCoordinator.getCurrentLocale()), ex);
            }
        } finally {
            LocaleCoordinator.endLocale();
        }
    }

    /**
     * The copy carries only identifying attributes, and only those that are set. If reading one
     * fails, the full original object is returned.
     */
    protected ComputerSystem lightWeightCS(ComputerSystem cs) {
        try {
            ComputerSystem lwCS = ModelFactory.newInstance(ComputerSystem.class);
            if (cs.hasSignature()) {
                lwCS.setSignature(cs.getSignature());
            }
            if (cs.hasPrimaryMACAddress()) {
                lwCS.setPrimaryMACAddress(cs.getPrimaryMACAddress());
            }
            if (cs.hasSerialNumber()) {
                lwCS.setSerialNumber(cs.getSerialNumber());
            }
            if (cs.hasModel()) {
                lwCS.setModel(cs.getModel());
            }
            if (cs.hasManufacturer()) {
                lwCS.setManufacturer(cs.getManufacturer());
            }
            if (cs.hasVMID()) {
                lwCS.setVMID(cs.getVMID());
            }
            if (cs.hasSystemBoardUUID()) {
                lwCS.setSystemBoardUUID(cs.getSystemBoardUUID());
            }
            if (cs.hasHostSystem()) {
                lwCS.setHostSystem(cs.getHostSystem());
            }
            if (cs.hasUUID()) {
                lwCS.setUUID(cs.getUUID());
            }
            if (cs.hasManagedSystemName()) {
                lwCS.setManagedSystemName(cs.getManagedSystemName());
            }
            return lwCS;
        } catch (AttributeNotSetException e) {
            log_.error(e);
            return cs;
        }
    }

    public boolean isMigrationRunning(ApiServerBean bean,  String sessionId) throws RemoteException {
      TopologyManager tm = null;
      try {
        ApiLoginInterface loginOal = bean.getLoginClass ().checkSessionId (sessionId);
        tm = loginOal.getTopoMgr (topologyManagerFactory);
        return tm.isMigrationRunning ();
      } catch (Exception e) {
        log_.error (e);
        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.148", new Object[] {e}, LocaleCoordinator.getCurrentLocale()));
      }
    }
}
