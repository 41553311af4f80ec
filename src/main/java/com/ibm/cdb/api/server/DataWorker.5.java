package com.ibm.cdb.api.server;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.semaphore.InvalidResourceException;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public class DataWorker extends ApiServerWorker
{
	protected static final Logger			log_		= LogFactory.getLogger(DataWorker.class);

	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
												FetchGroup_DeleteComposite = FetchGroups.create(Composite.class, new String[]{"guid", "root"});

	public int deleteById(ApiServerBean apiServer, String sessionId, Guid objectId, Guid mss, BulkloadInterface bulkloadInterface) throws RemoteException
    {
		try
		{
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
	        LogContext.create("service", "ApiServer");
	        TopologyManager tm = null;
	        ApiLoginInterface loginOal;
			try
			{
				loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
				tm = loginOal.getTopoMgr(topologyManagerFactory);
			}
			catch(Exception ex)
			{
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.363",new Object[] {ex}));
				throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.363",new Object[] {ex}, LocaleCoordinator.getCurrentLocale()), ex);
			}

			log_.debug("*******start deleteById*******");
			if( initId_ != -1L )
			{
				try
				{
					bulkloadInterface.refreshTimer(initId_);
				}
				catch (RemoteException rex)
				{
					log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1041",
							new Object[]{ Long.toString(initId_) }), rex);
				}
				catch (InvalidResourceException iex)
				{
					log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1042",
							new Object[]{ Long.toString(initId_) }), iex);
				}
			}

			Set removedGuidSet = new HashSet();
			long version = loginOal.getVersion();

	    /*
	     * If template,then need to delete mql rules also.
	     */
			String sessionIdInternal = null;
			try
			{
				sessionIdInternal = login(apiServer, "_topomgr", Props.getInternalPassword(), "internal", version );
				ModelObject obj = tm.getObjectByGuid(objectId, FetchGroup_DeleteComposite);
				if (obj instanceof Application && ((Application)obj).hasName())
				{
					final int depth = 1;
					String name = ((Application)obj).getName();
					if (name != null && name.indexOf(":") < 0)
						name = obj.getGuid() + ":" + ((Application)obj).getName();

					String query = "Select * from AppTemplate where appTemplateName=='" + name + "\'";
					ModelObject[] templates = apiServer.find( sessionId, null/*mss*/, query, depth
															, null/*constraint*/, null/*variables*/ , null /*actions*/
															, null/*orderList*/);
					// only the first matching template is deleted
					for (ModelObject template : templates)
					{
						apiServer.deleteById(sessionIdInternal, template.getGuid(), mss);
						break;
					}
					//a MQL rule has a guid:ruleName name identifier
					name = name.replace(":", "");
					query = "Select * from MQLRule where MQLRuleName starts-with \'" + obj.getGuid() + "\'";
					ModelObject[] mqlRules = apiServer.find( sessionId, null/*mss*/, query, depth
															, null/*constraint*/, null/*variables*/ , null /*actions*/
															, null/*orderList*/);
					for (ModelObject mqlRule : mqlRules)
					{
						apiServer.deleteById(sessionIdInternal, mqlRule.getGuid(), mss);
					}
	//delete the application using the topology manager's removeApplication method
					tm.removeApplication( obj.getGuid() );
					return 1;
				}
				else if (obj instanceof CustomCollection)
				{
					CustomCollection cc = (CustomCollection)obj;
					if (cc.hasBackwardCompatibleBusinessAppGuid())
					{
						try
						{
							Guid bcAppGuid = cc.getBackwardCompatibleBusinessAppGuid();
							ModelObject mo = tm.getObjectByGuid(bcAppGuid, null, 0, null);
							if (mo != null)
								apiServer.deleteById(sessionIdInternal, mo.getGuid(), mss);
						}
						catch(AttributeNotSetException e) { /* isn't set, delete normally */ }
						catch(ObjectNotExistsException e) { /* doesn't exist, delete normally */ }
					}
				}
			}
	        catch (ObjectNotExistsException e)
	        {
		    	log_.debug("Object not found in the database: " + objectId);
		    	return 0;
	        }
			catch (Exception e)
			{
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1173"));
				log_.debug(e);
			}

		try
		{
	        boolean debug = log_.isLoggable(Level.FINE);
			if (mss == null)
			{
				if (debug) log_.debug("Deleting: " + objectId);

				ModelObject obj = tm.getObjectByGuid(objectId, FetchGroup_DeleteComposite);
				if (obj != null)
				{
					removedGuidSet = tm.removeObjectByGuid2(objectId,true);
					if (removedGuidSet.size() != 0)
					{
					//return 1 since some element of the composite object was deleted.
						return 1;
					}
					log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1151"));
					return 1; //no errors return success
				}
				else
				{
					if (debug) log_.debug("delete failed - Object does not exist: " + objectId);
					return 0;
				}
			}

			ModelObject[] linkObjs = null;
			if (debug)
				log_.debug("Checking MSSObjectLink entries for object (" + objectId + ") and mss (" + mss + ")\nUsing the new " +
						"MSSObjectLink schema ...");
			linkObjs = findMssObjectLinks(apiServer, sessionId, objectId, null, null);
			if (debug) log_.debug("Found " + linkObjs.length + " links");

            boolean linkFound = false;
			for (int i = 0; (null != linkObjs) && (i < linkObjs.length); i++)
			{
				MSSObjectLink link = (MSSObjectLink)linkObjs[i];
				ModelObject MSS = link.getMss();
				if(( null == MSS) )
					continue;
				String GUID = MSS.getGuid().toString();
				if (debug) log_.debug("mss guid: " + GUID);
				if ( GUID.equals( mss.toString()))
				{
					if (debug) log_.debug("deleting link: " + link.getGuid());
					tm.removeMssObjLink(link,true);
					log_.debug("link deleted.");
					linkFound = true;
					break;
				}
			}
			if (linkFound)
			{
				if (linkObjs.length == 1)
				{
					if (debug) log_.debug("Deleting  " + objectId);
					ModelObject obj = tm.getObjectByGuid(objectId, FetchGroup_DeleteComposite);
					if (obj != null)
					{
						removedGuidSet = tm.removeObjectByGuid2(objectId,true);
						if (removedGuidSet.size() != 0)
						{
						//return 1 since some element of the composite object was deleted.
							return 1;
						}
						log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1045"));
						return 1; //no errors return success
					}
					else
					{
						if (debug) log_.debug("delete failed - Object does not exist: " + objectId);
						return 0;
					}
				}
				else
				{
					return 1; //it is more than 1, so we just return success
				}
			}
			else
			{
				if (debug) log_.debug("delete failed - Object is not owned by input MSS (" + mss + ')');
				return 0;
			}
        }
        catch (ObjectNotExistsException e)
        {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.368")+ " - "+ e.toString());
            return 0;
        }
        catch (AuthorizationException e)
        {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.368"), e);
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.371",
            		new Object[] { e.getMessage(LocaleCoordinator.getCurrentLocale())}, LocaleCoordinator.getCurrentLocale()));
        }
        catch (Exception e)
        {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.368"), e);
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.363",
            		new Object[]{e}, LocaleCoordinator.getCurrentLocale()));
        }
        }
        finally
        {
        	LocaleCoordinator.endLocale();
        }
    }

	public void deleteMssObjLink(ApiServerBean apiServer, String sessionId, Guid objGuid, Guid mssGuid) throws RemoteException
    {

        LogContext.create("service", "ApiServer");
        TopologyManager tm = null;
        try
		{
        	ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
        	tm = loginOal.getTopoMgr(topologyManagerFactory);
		}
		catch(Exception ex)
		{
	        log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex}));
	        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex},
                    LocaleCoordinator.getCurrentLocale()), ex);
	    }
	    try
	    {
	    	ModelObject[] mos = null;
	    	log_.debug("Using the new MSSObjectLink " + "schema ...");
	    	mos = findMssObjectLinks(apiServer,sessionId ,objGuid,mssGuid, (String[])null);
	        boolean debug = log_.isLoggable(Level.FINE);
	        for (int ii = 0; (null != mos) && (ii < mos.length); ii++)
	        {
	            tm.removeMssObjLink( (MSSObjectLink)mos[ii], true );
				if (debug) log_.debug("removed MSSObjectLink with Guid: " + mos[ii].getGuid());
	        }
			return;
		}
	    catch(Exception ex)
	    {
	    	log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047",new Object[] {ex.getMessage()}));
	        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047",new Object[] {ex},
                    LocaleCoordinator.getCurrentLocale()));
	    }
  }

	/**
	* Runs the given SQL query and builds MSSObjectLink objects from the
	* returned rows.
	*/
	public MSSObjectLink[] findMssObjectLinks(String query) throws RemoteException
	{
	log_.debug("In findMssObjectLinks(String) ");
	List<MSSObjectLink> linkObjList = new ArrayList<MSSObjectLink>();
	MSSObjectLink linkObj = null;
	ModelObject modelObj = null;
	ManagementSoftwareSystem mssObj = null;

	Connection conn = null;
	Statement statement = null;
	boolean failed = false;
	if(log_.isLoggable(Level.FINE))
		log_.debug("JOIN sql query for getObjectSourceSystem is: " + query);
		try
		{
		conn = JdbcConnectionFactory.getConnection();
		statement = conn.createStatement();
		try
		{
			ResultSet  rs = statement.executeQuery(query);
			while ( rs.next() )
			{
				String mssGuid = rs.getString("MSS_X");
				String objGuid = rs.getString("OBJ_X");
				String linkGuid = rs.getString("GUID_X");
				String sourceToken = rs.getString("MSSSOURCETOKEN_X");
				linkObj = ModelObjectFactory.newInstance(MSSObjectLink.class);
				modelObj = ModelObjectFactory.newInstance(ModelObject.class);
				mssObj = ModelObjectFactory.newInstance(ManagementSoftwareSystem.class);
				modelObj.setGuid(new Guid(objGuid));
				mssObj.setGuid(new Guid(mssGuid));
				linkObj.setGuid(new Guid(linkGuid));
				linkObj.setObj(modelObj);
				linkObj.setMss(mssObj);
				linkObj.setMssSourceToken(sourceToken);
				linkObjList.add(linkObj);
			}
		}
		finally
		{
			try
			{
			statement.close();
			}
			catch (SQLException ex)
			{
			log_.info(ex);
			}
		}
	}
	catch(Exception ex)
	{
		failed = true;
		log_.error(ex);
		throw new RemoteException(ex.toString());
	}
	finally
	{
        JdbcConnectionFactory.returnConnection(conn, failed);
		}
	return (MSSObjectLink[])linkObjList.toArray(new MSSObjectLink[] {});
	}
	/**
	* Returns the MSSObjectLink objects for the given object guids.
	* At most 50 guids are accepted.
	*/
	public MSSObjectLink[] findMssObjectLinks(ApiServerBean apiServer, String sessionId, Guid[] objGuids, String[] permissions) throws RemoteException
	{
    	LogContext.create("service", "ApiServer");
    	log_.debug("In findMssObjectLinks(ApiServerBean, String, Guid[], String[])");
        TopologyManager tm = null;
        MSSObjectLink[] mssObjLinks = null;
        try {
	    		ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
		    	tm = loginOal.getTopoMgr(topologyManagerFactory);
        }
        catch(Exception ex)
        {
	        log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex}));
	        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex},
                    LocaleCoordinator.getCurrentLocale()), ex);
	    }
	    try
	    {
	    	// Check for length of the input array (guids)
	    	if(objGuids.length > 50) {
	    		illegalArgumentException("ApiServer.E.1188");
	    	}
	    	log_.debug("Calling the findMssObjLinks(Guid[], String[]) method in TopologyManagerEngine");
	    	ModelObject[] objs = tm.findMssObjLinks(objGuids, permissions);
	    	if(objs != null) {
	    		if(log_.isLoggable(Level.FINE))
	    			log_.debug("Number of MSSObjectLink objects returned = " + objs.length);
	    		mssObjLinks = new MSSObjectLink[objs.length];
	    		for(int i =0; i < objs.length; i++) {
	    			mssObjLinks[i] = (MSSObjectLink)objs[i];
	    		}
	    	}
			return mssObjLinks;
		}
	    catch(RemoteException ex)
	    {
	    	throw ex;
	    }
	    catch(Exception ex)
	    {
	    	log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047",new Object[] {ex.getMessage()}));
	        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047", new Object[] {ex}, LocaleCoordinator.getCurrentLocale()));
	    }
	}

	/**
	 * This method accepts the object GUID and mss GUID as its arguments and
	 * returns an array of MSSObjectLink. This array contains all the MSSObjectLink
	 * objects where the object GUID and mss GUID matches.
	 */
	public MSSObjectLink[] findMssObjectLinks(ApiServerBean apiServer, String sessionId, Guid objGuid, Guid mssGuid, String[] permissions) throws RemoteException
	{
		log_.debug("In findMssObjectLinks(ApiServerBean, String, String, Guid, Guid, String[])");
		LogContext.create("service", "ApiServer");
		TopologyManager tm = null;
		MSSObjectLink[] mssObjLinks = null;
		try
		{
			ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
			tm = loginOal.getTopoMgr(topologyManagerFactory);
		}
		catch(Exception ex)
		{
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex}));
			throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex},
					LocaleCoordinator.getCurrentLocale()), ex);
		}
		try
		{

		log_.debug("Calling the findMssObjectLinks(Guid, Guid, String[]) method in TopologyManagerEngine");
		ModelObject[] objs = tm.findMssObjLinks(objGuid,mssGuid,permissions);
		if(objs != null){
			if(log_.isLoggable(Level.FINE))
				log_.debug("Number of MSSObjectLink objects returned = " + objs.length);
			mssObjLinks = new MSSObjectLink[objs.length];
			for(int i =0; i < objs.length; i++){
				mssObjLinks[i] = (MSSObjectLink)objs[i];
			}
		}
		return mssObjLinks;
	}
	catch(Exception ex)
	{
		log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047",new Object[] {ex.getMessage()}));
		throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047",
						new Object[] {ex},
						LocaleCoordinator.getCurrentLocale()));
	}
	}

	/**
	 * This method accepts the mss GUID and an mss source token as its arguments
	 * and returns the MSSObjectLink matching them.
	 */
	public MSSObjectLink findMssObjectLinks(ApiServerBean apiServer, String sessionId, Guid mssGuid, String mssSourceToken) throws RemoteException
	{
		log_.debug("In findMssObjectLinks(ApiServerBean, String, Guid, String)");
		LogContext.create("service", "ApiServer");
		TopologyManager tm = null;
		try
		{
			ApiLoginInterface loginOal = apiServer.getLoginClass().checkSessionId(sessionId);
			tm = loginOal.getTopoMgr(topologyManagerFactory);
		}
		catch(Exception ex)
		{
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex}));
			throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1046",new Object[] {ex},
					LocaleCoordinator.getCurrentLocale()), ex);
		}
		try
		{

		log_.debug("Calling the findMssObjLinks(Guid, String) in the TopologyManagerEngine.");
		ModelObject obj = tm.findMssObjLinks(mssGuid,mssSourceToken);
		return (MSSObjectLink)obj;

	}
	catch(Exception ex)
	{
		log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047",new Object[] {ex.getMessage()}));
		throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1047",
						new Object[] {ex},
						LocaleCoordinator.getCurrentLocale()));
	}
	}

	private static final String QUERY_STALE_GUIDS =
		"select guid from    (SELECT OBJ_X guid, ROW_NUMBER() OVER (ORDER BY MSS_X) rnum FROM MSSOBJLINK_REL     where MSS_X = ? and LASTSTOREDTIME_X < ?) guids where rnum <= ?";

	public void refresh(ApiServerBean apiServerBean, String sessionId, Guid mssGuid, long date) throws ApiException
    {
		log_.debug("refresh() mss: "+ mssGuid+" date: "+ date);
		Connection connection = JdbcConnectionFactory.getConnection();
		PreparedStatement statement = null;
		try
		{
			statement = connection.prepareStatement(QUERY_STALE_GUIDS);
			final int batchSize = Props.getCompatibilityApiRefreshBatchSize();
			log_.debug("Batch size: "+ batchSize);
			statement.setString(1, mssGuid.toString());
			statement.setLong(2, date);
			statement.setInt(3, batchSize);
			
			// Get more guids if they exist
			int batchNo = 0;
			while (true)
			{
				log_.debug("Running batch: "+ batchNo);				
				ResultSet rs = null;
				Guid[] guids = new Guid[batchSize];
				int guidCount = 0;
				try
				{
					// Execute the query and get the resultSet
					rs = statement.executeQuery();
					// Grab up to batch size guids from the results
					while (rs.next() && guidCount < batchSize)
					{
						 Guid guid = new Guid( rs.getString(1) );
						 guids[guidCount++] = guid;
						 log_.debug("Found GUID: "+ guid);
					}
				}
				finally
				{
					SqlExecutor.close(rs, QUERY_STALE_GUIDS);
					rs = null;
				}
				// Commit before deleting the guids that were found
				connection.commit();
						
				if (guidCount == 0)
				{
					// No more guid results to process
					log_.debug("No more guid results to process");
					break;
				}

				// Resize guids array down if needed
				Guid[] toDelete = guids;
				if (guidCount != batchSize)
				{
					toDelete = new Guid[guidCount];
					System.arraycopy(guids, 0, toDelete, 0, guidCount);
					guids = null;
				}
				
				log_.debug("Found guids to delete: "+ toDelete.length);
				// Delete the batch of guids.  Uses the ApiServerBean deleteById method
				for (Guid guid : toDelete)
					apiServerBean.deleteById(sessionId, guid, null);
				
				batchNo++;
			}
			log_.debug("refresh succesfull");
		}
		catch(SQLException e)
		{
			log_.debug(e);
	    	throw new ApiException(e);
		}
		catch(GuidFormatException e)
		{
			log_.debug(e);
	    	throw new ApiException(e);
		}
		catch(RemoteException e)
		{
			log_.debug(e);
	    	throw new ApiException(e);
		}
		finally
		{
			SqlExecutor.close(statement, QUERY_STALE_GUIDS);
			JdbcConnectionFactory.returnConnection(connection, false);
		}
    }
}
