package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.MSSAccessInfo;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.extension.iterable.ArrayX;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Lets Spring configure instances of this class, including ones not created by the container.
 */
@Configurable
public class TopologyManagerEngine
extends Proxies.Wrapping
implements TopologyManager, TopoEngine
{
    /**
     * The properties are read once, when the class loads. The data-level security switch is taken
     * from them.
     */
    protected final static TopomgrProps props = TopologyManagerFactory.getProps();
    /** Logger for this class */
    private static Logger log_ = LogFactory.getLogger(TopologyManagerEngine.class);
    protected TopologyStorageEngine topoStorage_;

    /*
     * Finds the link with the given MSS source token, restricted to the given MSS when one is passed.
     */
    
    @SuppressWarnings("unchecked")
    public ModelObject findMssObjLinks(Guid mssGuid, String mssSourceToken)
    throws RemoteException
    {
       
        log_.debug(" In findMssObjLinks(Guid, Guid, String[])....");
        
        ResultSet rs = null;
        MSSObjectLink linkObj = null;

        try
        {
        Connection conn = null;
        PersistenceManager pm = topoStorage_.getPM();
        // Both queries in this class hold the persistence manager's lock while they borrow its
        // native connection, so lookups through the same manager run one at a time.
        synchronized (pm)
        {
        	try
        	{
        		conn = PersistenceFacade.getNativeConnection(pm);
        		PreparedStatement ps = null;
        		try 
        		{
        			StringBuilder query =
        				new StringBuilder("SELECT MSS_X,OBJ_X,GUID_X,MSSSOURCETOKEN_X,LASTSTOREDTIME_X" +
        						" FROM MSSOBJLINK_REL" +
        						" WHERE MSSSOURCETOKEN_X=?");

        			if(mssGuid != null)
        			{
        				query.append(" AND MSS_X=?");
        			}
        			
        			if(log_.isLoggable(Level.FINE))
        			{
        				log_.debug("The query is: " + query);
        			}
        			ps = conn.prepareStatement(query.toString());
        			// A null token is bound as the four-letter text "null" by String.valueOf, not
        			// as SQL NULL. So a null token matches only rows whose token is literally that
        			// text.
        			ps.setString(1, String.valueOf(mssSourceToken));
        			if(mssGuid != null)
        			{
        				// The second parameter is bound only when the MSS_X clause was appended,
        				// so the placeholder count and the bindings stay in step.
        				ps.setString(2, mssGuid.toString());
        			}
        			rs = ps.executeQuery();
        			// Only the first row returned is turned into a link. If no row matches, the
        			// method returns null.
        			if(rs.next())
        			{
        				String mss = rs.getString(1);
        				String obj = rs.getString(2);
        				String guid = rs.getString(3);
        				String sourceToken = rs.getString(4);
        				long lastStoredTime = rs.getLong(5);
        				boolean isLstNull = false;
        				// getLong returns 0 for SQL NULL, so wasNull must be checked right after
        				// it. This keeps a stored time of 0 apart from one that was never set.
        				if(rs.wasNull())
        				{
        					isLstNull=true;
        				}

        				linkObj = (com.seldelor.platform.model.topology.process.MSSObjectLink)
        					ModelObjectFactory.newInstance(com.seldelor.platform.model.topology.process.MSSObjectLink.class);
        				com.seldelor.platform.model.ModelObject mo1 = (com.seldelor.platform.model.ModelObject)
						 						ModelObjectFactory.newInstance(com.seldelor.platform.model.ModelObject.class);
        				// The MSS side is made as a ManagementSoftwareSystem but carries only its
        				// guid, like the object side.
        				com.seldelor.platform.model.ModelObject mo2 = (com.seldelor.platform.model.topology.process.ManagementSoftwareSystem)
								ModelObjectFactory.newInstance(com.seldelor.platform.model.topology.process.ManagementSoftwareSystem.class);
        				mo1.setGuid(new Guid(obj));
        				mo2.setGuid(new Guid(mss));
        				linkObj.setObj(mo1);
        				linkObj.setMss(mo2);
        				linkObj.setGuid(new Guid(guid));
        				if (sourceToken!=null)
        					{
        					 linkObj.setMssSourceToken(sourceToken);
        					}
        				if (!isLstNull)
        					{
        					 linkObj.setLastStoredTime(lastStoredTime);
        					}
        			}
        		}
        		catch (SQLException ex)	{
        			log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"));
        			log_.debug(ex);
        			// The exception is rethrown after logging. The catch below wraps it, and the
        			// outer catch wraps it again.
        			throw ex;
        		} 
        		finally	{
        			try	{
        				if (ps != null)
        					ps.close();
        			}catch (SQLException ex) {
        				log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.36"));
        				log_.debug(ex);
        			}
        		}

        	}	catch (Exception ex)	{ 
        		throw unexpectedException(ex, "TopologyManagerEngine.E.34");
        	} finally {
        		if (conn != null)
        			try {
        				conn.close();
        			}catch (SQLException ex) {
        				// A failure to close the connection replaces any result or exception from
        				// the query.
        				throw unexpectedException(ex, "TopologyManagerEngine.E.35");
        			}
        	}
        	
        }
        return linkObj;
        }
        catch (Exception ex)
        {
            throw unexpectedException(ex, "TopologyManagerEngine.E.2");
        }
    }

    public ModelObject[] findMssObjLinks(
            Guid[] objGuids, String[] permissions)
        throws RemoteException
    {
        log_.debug("In findMssObjLinks(Guid[], String[]) ....");
        // A null MSS list means the links are not restricted to any MSS.
        return findMssObjLinks(null,objGuids, permissions);
    }
    
    public ModelObject[] findMssObjLinks(
            Guid[] mssGuids, Guid[] objGuids, String[] permissions)
        throws RemoteException
    {
        
        
        ResultSet rs = null;
        Map<String,MSSObjectLink> mssObjLinkMap = new LinkedHashMap<String,MSSObjectLink>();

        try
        {
        Connection conn = null;
        PersistenceManager pm = topoStorage_.getPM();
    	synchronized (pm)
        {
	        try
	        {
	    		conn = PersistenceFacade.getNativeConnection(pm);
	            Statement ps = null;
	
	            MSSObjectLink linkObj = null;
	            ManagementSoftwareSystem mss = null;
	            Map<String,ManagementSoftwareSystem> mssMap = new LinkedHashMap<String,ManagementSoftwareSystem>();
	            StringBuilder query = new StringBuilder("");
	            
	            StringBuilder basicQuery =				
	            	new StringBuilder("SELECT  MSSOBJLINK_REL.MSS_X," ).append(			//1
	            			"MSSOBJLINK_REL.OBJ_X,").append(					//2
	            			"MSSOBJLINK_REL.GUID_X," ).append(					//3
	            			"MSSOBJLINK_REL.MSSSOURCETOKEN_X," ).append(		//4
	            			"MSSINFO.ACCESSSTRING_X," ).append(					//5
	            			"MSSINFO.GUID_X," ).append(							//6
	            			"MSS.MSSNAME_X,").append(							//7
	            			"MSS.PRODUCTNAME_X, ").append(						//8
	            			"MSS.PRODUCTVERSION_X , ").append(					//9
	            			"MSS.HOSTNAME_X, ").append(							//10
	            			"MSS.MANUFACTURERNAME_X, ").append(					//11
	            			"MSS.SUBCOMPONENTINSTANCENAME_X, ").append(			//12
	            			"MSS.SUBCOMPONENT_X, ").append(						//13
	            			"MSSOBJLINK_REL.LASTSTOREDTIME_X " ).append(		//14
	            										
	            			"FROM MSSOBJLINK_REL, MSS " ).append(
	            			"LEFT OUTER JOIN MSSINFO " ).append(
	            			"ON MSS.PK_X = MSSINFO.PK__PARENTMSSACCESSINFO_X " ).append(
	            			"WHERE MSSOBJLINK_REL.MSS_X=MSS.GUID_X");
	
	
	            try
	            {
	                ps = conn.createStatement();

	                /////////////// begin filter ///////////////////////
	                Collection<String> acGuids = null;
	                boolean defaultAccessCollection = false;
	                // With data-level security on, only the caller's access collections for the
	                // given permissions count. A caller with none gets an empty result before any
	                // SQL runs.
	                if (props.getDataLevelSecurityEnabled())
	                {
	                    acGuids = topoStorage_.getAccessCollections(permissions);
	                    if (CollectionX.empty(acGuids))
	                    {
	                        return EMPTY;
	                    }
	                    for (Object ac : acGuids)
	                    {
	                        // Membership in "DefaultAccessCollection" lets every object guid
	                        // through without a per-guid check.
	                        if (ac.equals("DefaultAccessCollection"))
	                        {
	                            defaultAccessCollection = true;
	                            break;
	                        }
	                    }
	                }
	                else
	                {
	                    // With security off, every object guid passes. acGuids stays null, and
	                    // that null is never handed to the per-guid check because this flag
	                    // short-circuits it.
	                    defaultAccessCollection = true;
	                }
	                /////////////// end filter ///////////////////////
	                
	                StringBuilder objCondition1 = new StringBuilder("");
	                StringBuilder objCondition2 = new StringBuilder("");
	                
	                int count = 0;
	                if(null != objGuids ) {

	                    // acGuidStrings is null only when security is off. In that case
	                    // defaultAccessCollection is true, so the per-guid check is skipped.
	                    String[] acGuidStrings =  acGuids  == null ? null : acGuids.toArray(new String[acGuids.size()]);
	                    for(int i = 0; i < objGuids.length; i++) {
	                        // only objects in an access collection of the caller
                            if (defaultAccessCollection ||
                                topoStorage_.isGuidInAccessCollection(objGuids[i], acGuidStrings, wrapped())) 
                            {
                                // Allowed guids are collected into one IN list. For example, guids
                                // a and b give " AND MSSOBJLINK_REL.OBJ_X IN ( 'a','b'" and the
                                // closing parenthesis comes later. count is the number of allowed
                                // guids.
                                if(count == 0) {
                                    objCondition1.append(" AND MSSOBJLINK_REL.OBJ_X IN ( '").append(objGuids[i]).append('\'');
                                }
                                else if(count > 0) {
                                    objCondition1.append(",'").append(objGuids[i]).append('\'');
                                }
                                count++;
                            }
	                    }
	                    
	                    if(!"".equals(objCondition1.toString()) ) {
	                    	// The list is closed only when at least one guid passed the filter.
	                    	objCondition1.append(')');
	                    	// The second half of the UNION picks links of MSSs whose subcomponent
	                    	// is DMP, whatever object they point to. It is added only when there
	                    	// is an object filter.
	                    	objCondition2.append(" and MSS.SUBCOMPONENT_x = 'DMP'");
	                    	
	                    }
	                }
	                
	                boolean debug = log_.isLoggable(Level.FINE);
	                if(debug)
	                {
	                    log_.debug("The conditions to be added for guids if any is: objCondition1 : " + objCondition1
	                            + " , objCondition2  " + objCondition2);
	                }
	                	              
	                StringBuilder mssCondition = new StringBuilder("");
	                // The MSS filter is applied when no object guids were given (null or empty),
	                // or when some given guids were allowed. If guids were given but none were
	                // allowed, the result is empty. An empty array adds no object condition, so it
	                // matches all objects.
	                if(ArrayX.empty(objGuids) || (null != objGuids && count > 0)){
		                if (null != mssGuids){
		                	for(int i=0; i < mssGuids.length; i++){
		                		//Create a condition for mssGuids.
		                		if(i == 0){
		                			mssCondition.append(" AND MSSOBJLINK_REL.MSS_X IN ('").append(mssGuids[i]).append('\'');
		                		}
		                		else if(i > 0){
		                			mssCondition.append(",'").append(mssGuids[i]).append('\'');			
		                		}

		                		// The closing parenthesis goes after the last guid. An empty MSS
		                		// array leaves the condition blank, so there is no MSS
		                		// restriction.
		                		if((i+1) ==  mssGuids.length){
		                			mssCondition.append(')');
		                		}
		                	}
		                }
		            }
	                else if(objGuids != null && count == 0)
	                {
	                    return EMPTY;
	                }
	                
                
	                // The unqualified column name lets the ORDER BY apply to the whole UNION,
	                // giving the newest links first.
	                String orderBy =" ORDER BY LASTSTOREDTIME_X DESC";
	                if(!"".equals(objCondition1.toString())){
	                	StringBuilder query1 = new StringBuilder(basicQuery);
	                	StringBuilder query2 = new StringBuilder(basicQuery);
	                	query1.append(objCondition1);
	                	query2.append(objCondition2);
	                	if(!"".equals(mssCondition.toString())){
	                		query1.append(mssCondition);
	                		query2.append(mssCondition);
	                	} 
	                	// UNION drops rows that appear in both halves. A link can still span
	                	// several rows, one for each access info of its MSS.
	                	query.append(query1).append(" UNION ").append(query2).append(orderBy);	                	
	                }
	                else{
	                	query.append(basicQuery).append(mssCondition).append(orderBy);
	                }
		                	
	                if(debug)
	                {
	                    log_.debug("The query after adding mss guids and orderBy is: " + query);
	                }
	                // The implicit join with MSS in the WHERE clause means only links whose MSS
	                // row exists are returned. So MSS_X, read as column 1, is not null for
	                // returned rows.
	                rs = ps.executeQuery(query.toString());
	                while (rs.next())
	                {
	                    String mssGuid = rs.getString(1);
	                    String objGuid = rs.getString(2);
	                    String guid = rs.getString(3);
	                    String sourceToken = rs.getString(4);
	                    String accessString = rs.getString(5);
	                    String accessInfoGuid = rs.getString(6);
	                    String mssName = rs.getString(7);
	                    String productName = rs.getString(8);
	                    String productVersion = rs.getString(9);
	                    String hostName = rs.getString(10);
	                    String manufacturerName = rs.getString(11);
	                    String subCompInstanceName = rs.getString(12);
	                    String subComponent = rs.getString(13);
	                    long linkLastStoredTime = rs.getLong(14);
	                    
	                    boolean isLstNull = false;
	                    if(rs.wasNull())
	                    {
	                        isLstNull=true;
	                    }

	                    // Rows are grouped by link guid. The LinkedHashMap keeps the order of
	                    // first appearance, so the newest-first order from the query carries over
	                    // into the result.
	                    if (mssObjLinkMap.containsKey(guid))
	                    {
	                        linkObj = mssObjLinkMap.get(guid);
	                    }
	                    else
	                    {
	                        linkObj = (MSSObjectLink)
	                                ModelObjectFactory.newInstance(MSSObjectLink.class);
	                        ModelObject obj = (ModelObject)
	                                ModelObjectFactory.newInstance(ModelObject.class);
	                        obj.setGuid(new Guid(objGuid));
	                        linkObj.setObj(obj);
	                        linkObj.setGuid(new Guid(guid));
	                        if (sourceToken != null)
	                        {
	                            linkObj.setMssSourceToken(sourceToken);
	                        }
	                        if(mssName != null)
	                        {
	                            // The MSS name is copied onto the link as well as onto the MSS.
	                            linkObj.setManagedSystemName(mssName);
	                        }
	                        if (!isLstNull)
	                        {
	                            linkObj.setLastStoredTime(linkLastStoredTime);
	                        }
	                        mssObjLinkMap.put(guid,linkObj);
	                    }

	                    // Get MSS. MSS can be null for non-existing link.
	                    if(mssGuid != null && mssMap.containsKey(mssGuid))
	                    {
	                        mss = mssMap.get(mssGuid);
	                    }
	                    else if(mssGuid != null)
	                    {
	                        mss = (ManagementSoftwareSystem)
	                                ModelObjectFactory.newInstance(ManagementSoftwareSystem.class);
	                        mss.setGuid(new Guid(mssGuid));
	                        if(mssName != null)
	                        {
	                            mss.setMSSName(mssName);
	                        }
	                        if(productName != null)
	                        {
	                            mss.setProductName(productName);
	                        }
	                        if(productVersion != null)
	                        {
	                            mss.setProductVersion(productVersion);
	                        }
	                        if(hostName != null)
	                        {
	                            mss.setHostname(hostName);
	                        }
	                        if(manufacturerName != null)
	                        {
	                            mss.setManufacturerName(manufacturerName);
	                        }
	                        if(subCompInstanceName != null)
	                        {
	                            mss.setSubcomponentInstanceName(subCompInstanceName);
	                        }
	                        if(subComponent != null)
	                        {
	                            mss.setSubcomponent(subComponent);
	                        }                       
	                        mssMap.put(mssGuid,mss);
	                    }                       
	                    // Because of the LEFT OUTER JOIN, an MSS without an MSSINFO row yields
	                    // null in columns 5 and 6. No access info is added for such a row.
	                    if(accessInfoGuid != null)
	                    {
	                        MSSAccessInfo accessInfo = 
                                (MSSAccessInfo)ModelObjectFactory.newInstance(MSSAccessInfo.class);
	                        accessInfo.setGuid(new Guid(accessInfoGuid));
	                        if(accessString != null)
	                        {
	                            accessInfo.setAccessString(accessString);
	                        }
	                        MSSAccessInfo[] accessInfos = null;
                            try {
    	                        // getAccessInfos throws AttributeNotSetException while the
    	                        // attribute has never been set. The catch below starts the array
    	                        // instead.
    	                        accessInfos = mss.getAccessInfos();
    	                        if (accessInfos != null)
    	                        {
    	                            int length = accessInfos.length;
    	                            // The array grows by one per row. For example, 2 existing
    	                            // infos become a new array of 3, with the new one at index 2.
    	                            MSSAccessInfo[] mssAccessInfos = new MSSAccessInfo[length + 1];
    	                            System.arraycopy(accessInfos, 0, mssAccessInfos,0, length);
    	                            mssAccessInfos[length] = accessInfo;
    	                            // Each added access info points back to the MSS that holds it.
    	                            mssAccessInfos[length].setParent(mss);
    	                            mss.setAccessInfos(mssAccessInfos);
    	                        }
                            }
                            catch(AttributeNotSetException ex)
                            {
                                log_.debug("AttributeNotSetException thrown for MSSAccessInfo. "+
                                        "Setting the MSSAccessInfo here. ");
                                accessInfos = new MSSAccessInfo[1];
                                accessInfos[0] = accessInfo;
                                accessInfos[0].setParent(mss);
                                mss.setAccessInfos(accessInfos);
                            }
	                    }
	                    // The link gets the shared MSS again on each of its rows, which is always
	                    // the same object for a given MSS guid.
	                    linkObj.setMss(mss);
	                }
	            }
	            catch (SQLException ex)
	            {
	                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"));
	                log_.debug(ex);
	                throw ex;
	            }
	            finally
	            {
	                try
	                {
	                    if (ps != null)
	                        ps.close();
	                }catch (SQLException ex)
	                 {
	                     log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.36"));
	                     log_.debug(ex);
	                 }
	            }
	        }
	    	catch (Exception ex)
	    	{ 
	    		log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"));
	    		log_.debug(ex);
	            // Anything failing inside the query, including rethrown SQL errors, leaves this
	            // block as a RemoteException. The outer catch then wraps it again.
	            throw new RemoteException(ex.getMessage(), ex);
	    	}
	    	finally {
	    		if (conn != null)
	    			try
	    			{
	    				conn.close();
	    			}catch (SQLException ex)
	    			 {
	    				 log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.35"));
	    				 log_.debug(ex);
	    				 // A failure to close the connection replaces any result or exception from
	    				 // the query.
	    				 throw new RemoteException(ex.getMessage(), ex);
	    			 }
	    		 
	    	}
        }
        }
    	catch (Exception ex){
    		throw unexpectedException(ex, "TopologyManagerEngine.E.2");
    	}
        // The typed zero-length array makes toArray return an MSSObjectLink[] sized to the map.
        return mssObjLinkMap.values().toArray(MSSObjectLink0);
    }

  /**
   * This is a shared empty array, used only as the type argument to toArray.
   */
  private static final MSSObjectLink[] MSSObjectLink0 = new MSSObjectLink[0];

    /**
     * This shared empty result is returned when the caller has no access or no requested object
     * passed the filter.
     */
    protected static final ModelObject[] EMPTY = new ModelObject[0];
 
    /**
     * Counts the matching objects by delegating to the storage engine.
     */
    
    public final long findCount(Class clazz,String sortBy, String procedure, Map params, boolean queryForAllSubclasses, 
    			String[] permission, Object... objects)
        throws AuthorizationException, InvalidParameterException, RemoteException 
    {            
        // The storage engine applies the class, procedure, parameters and permissions. This method
        // only forwards them.
        return topoStorage_.findCount(clazz,sortBy, procedure, params, queryForAllSubclasses, permission, objects);
    }
    
    public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, boolean queryForAllSubclasses,
            String[] permission, Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // Overloads without procedure or parameters pass null for those and for the fifth
        // argument, and false for the two flags they do not take.
        return findWithCursor(concreteClass, cursorPositions, null, null, null, queryForAllSubclasses, false, permission, names,
            objects);
    }
    
    public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, boolean queryForAllSubclasses,
            Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {               
        // Overloads without a permission argument pass null permissions to the next overload.
        return findWithCursor(concreteClass, cursorPositions, queryForAllSubclasses, null, names,
            objects);
    }
    
    public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, boolean queryForAllSubclasses, boolean bufferHint,
            String[] permission, Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // This is the same as the overload without bufferHint, except that the hint is passed on
        // instead of false.
        return findWithCursor(concreteClass, cursorPositions, null, null, null,  queryForAllSubclasses,
            bufferHint, false, permission, names,objects);
    }
    
    public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, boolean queryForAllSubclasses, boolean bufferHint,
            Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {
        return findWithCursor(concreteClass, cursorPositions, queryForAllSubclasses, bufferHint, null,names,objects);
    }
    
    public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, String procedure,  Map parameters,
            boolean queryForAllSubclasses,
            String[] permission, Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // The procedure and parameters are passed through. The fifth argument stays null and both
        // flags are false.
        return findWithCursor(concreteClass, cursorPositions, procedure, parameters, null, queryForAllSubclasses,
            false, false, permission, names,objects);
    }
    
        public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, String procedure, Map parameters,
            boolean queryForAllSubclasses,
            Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {
        return findWithCursor(concreteClass, cursorPositions, procedure, parameters, queryForAllSubclasses,
        		null , names,objects);
    }
    
    public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, String procedure, Map parameters,
            boolean queryForAllSubclasses, boolean bufferHint,
            String[] permission, Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // The procedure, parameters and bufferHint are passed through, and the last flag is fixed
        // to false.
        return findWithCursor(concreteClass, cursorPositions, procedure, parameters, null, queryForAllSubclasses,
            bufferHint, false, permission, names, objects);
    }
    
  
    public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, String procedure, Map parameters,
            boolean queryForAllSubclasses, boolean bufferHint,
            Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // This fills in null permissions and forwards to the overload that takes them.
        return findWithCursor(concreteClass, cursorPositions, procedure, parameters, queryForAllSubclasses, bufferHint, null, names,objects);
    }   
    
}
