/*
 * Builds a detail table of the application servers that provide the endpoints of the web service
 * selected by id. For each port in the service's "ports" value it queries that port's endpoints.
 * For each endpoint it takes the provider server and the J2EE applications whose SAPs contain the
 * endpoint, and merges them into servers_, keyed by server display name. A second pass turns each
 * servers_ entry into a row holding a popup for the server, its product name and its applications.
 * Exceptions are logged, and the rows built so far are returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.webservice;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;
import com.seldelor.platform.model.topology.soa.WSEndpoint;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * <B>WebServiceServersGenerator</B> generates Detail view model listing the
 * application servers that provide the endpoints of a WebService, together
 * with the applications deployed on them.
 */
public class WebServiceServersGenerator extends CustomTableGenerator
{
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger(WebServiceServersGenerator.class);
	/**
	 * Maps server display name to a list whose index 0 is the AppServer and whose later entries
	 * are distinct application display names as Strings; rows are emitted in this map's key order.
	 */
	private HashMap<String,ArrayList<Serializable>> servers_ = null;

	/**
	 * Create Detail Table model
	 * 
	 */
	@Override
	public DetailTableModel getModel()
	{
		// Recreated on each call, so servers found by an earlier call never appear in a later
		// table.
		servers_ = new HashMap<String,ArrayList<Serializable>>();
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		final TopologyManager manager = getTopologyManager();
		try
		{
			logger.debug("Starting WebServiceServersGenerator ");

			// Get all the related WSPort objects
			ModelObjectLite webservice = detailData.get(id);
			Object wsPorts = DataExtractor.getValue(webservice,
					"ports", detailData);
			int length = Array.getLength(wsPorts);
			ModelObjectLite wsPortLite;
			boolean debug = logger.isLoggable(Level.FINE);
			if (debug)
			{
				logger.debug("Number of ports found of " + webservice
						+ " is " + length);
			}
			// for each related WSPort
			for (int i = 0; i < length; i++)
			{
				wsPortLite = (ModelObjectLite) Array.get(wsPorts, i);
				// get the collection of related WSEndpoint objects
				Object wsPortGuid = DataExtractor.getValue(wsPortLite,
						"guid", detailData);
				// Only provider and guid are fetched for each endpoint, the two values this method
				// and findApplications use.
				final Iterable<WSEndpoint> wsEndpoints = manager.find(
						WSEndpoint.class, null, true, FetchGroup_EndPoint,
						"port_.guid_==\"", wsPortGuid, '\"');
				
				// A null result skips the port, adding no servers for it.
				if (null != wsEndpoints)
				{
					Iterator<WSEndpoint> it = wsEndpoints.iterator();
					
					AppServer server;
					String serverName;
					
					while (it.hasNext())
					{
						WSEndpoint wsEndpoint = it.next();
						server = wsEndpoint.getProvider();
						serverName = server.getDisplayName();
						
						if (debug)
						{
							logger.debug("Found app server = " + serverName);
						}
						// The server is registered before its applications, so a server with no
						// applications still gets a row, with a blank application cell.
						addServer(serverName,server);
					
						addApplications (
								serverName, 
								findApplications (manager,wsEndpoint, 
										FetchGroups.DISPLAY_NAME),
								server);
						

					}// end while
					
				}
				
			}

			// Add rows
			final Collection<String> serverCollection = servers_.keySet();
			final Iterator<String> i = serverCollection.iterator();
			String serverName;
			ArrayList appList;
			AppServer appServer = null;
			while (i.hasNext())
			{
				serverName = i.next();
				DetailTableData tData = new DetailTableDataImpl();
				tData.addColumn(ProxyApiLocalizedMessages
						.getUIString("tbl.server_name"));
				// Index 0 is always the AppServer stored by addServer; the remaining entries are
				// application names.
				appList = (ArrayList) servers_.get(serverName);
				appServer = (AppServer) appList.get(0);

				// The server cell is a popup that shows the name and carries a DetailListener
				// holding the AppServer and the version.
				PopupGenerator popupGenerator = new PopupGenerator(version);
				popupGenerator.setValue(null, serverName);
				DetailListener listener = new DetailListener();
				listener.setDisplayType(3);
				listener.setModelObject(appServer);
				listener.setVersion(version);
				popupGenerator.addListener(listener);
				tData.addValue(popupGenerator);
				tData.addColumn(ProxyApiLocalizedMessages
						.getUIString("tbl.server_type"));
				// An unset product name gives a single-space cell.
				if (appServer.hasProductName())
				{
					tData.addValue(appServer.getProductName());
				}
				else
				{
					tData.addValue(" ");
				}
				tData.addColumn(ProxyApiLocalizedMessages
						.getUIString("tbl.webservice_application"));
				// The count includes the AppServer at index 0, so there are numApps - 1
				// applications. A size of 1 gives a blank cell, and a size of 2 gives the single
				// name as plain text. A size of 4 gives a list of the three names at indices 1 to
				// 3.
				final int numApps = appList.size();
				if (numApps < 2)
				{
					tData.addValue(" ");
				}
				else if (numApps == 2)
				{
					String appName = (String) appList.get(1);
					tData.addValue(appName);
				}
				else
				{
					ArrayList<String> list = new ArrayList<String>(numApps
							- 1);
					for (int j = 1; j < numApps; j++)
					{
						String appName = (String) appList.get(j);
						list.add(appName);
					}
					ListGenerator generator = new ListGenerator();
					generator.setValue(null, list);
					tData.addValue(generator);
				}
				data.add(tData);
			}// end while server
		}
		catch (Exception e)
		{
			logger.error(e);
		}
		// Built outside the try, so a failure still returns a model holding the rows added before
		// it.
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages
				.getUIString("label.webservice_servers"));
	}

	/**
	 * These are fetch groups
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>,Iterable<String>>> FetchGroup_EndPoint
			 = FetchGroups
					.create(new String[] {"provider", "guid"});

	/**
	 * Utility method to add a server to the servers collection if it is not
	 * there. Here a server is nothing but a key which can be used to map it to
	 * collection of application deployed on that server
	 */

	private void addServer(String serverName, AppServer appServer)
	{
		// A duplicate display name keeps the first AppServer added; a later server with the same
		// name is merged into that entry.
		if (servers_.containsKey(serverName) == false)
		{
			if (logger.isLoggable(Level.FINE))
			{
				logger.debug("Adding server = " + serverName);
			}
			ArrayList<Serializable> applicationList = new ArrayList<Serializable>();
			applicationList.add(appServer);
			servers_.put(serverName, applicationList);
		}
	}

	/**
	 * Update servers with newApplications hosted on server
	 */
	private void addApplications (String serverName,
			Collection<J2EEApplication> newApplications,
			AppServer appServer)
				throws AttributeNotSetException
	{
		// A null or empty result changes nothing; the server entry was already created by the
		// caller.
		if (newApplications == null || newApplications.isEmpty())
		{
			return;
		}

		// Creates the entry if it is missing, so the get below never returns null.
		if (servers_.containsKey(serverName) == false)
		{
			addServer(serverName,appServer);
		}

		// append data
		ArrayList<Serializable> applicationList = servers_.get(serverName);
		String appName;
		Iterator<J2EEApplication> it  = newApplications.iterator();
		J2EEApplication j2eeApp;
		while (it.hasNext())
		{
			j2eeApp = it.next();
			appName = j2eeApp.getDisplayName();
			// The check deduplicates names across ports and endpoints; for example, application
			// "A" reached through two endpoints is listed once.
			if (applicationList.contains(appName) == false)
			{
				applicationList.add(appName);
				if (logger.isLoggable(Level.FINE))
				{
					logger.debug("Adding application = " + appName
						+ " to server = " + serverName);
				}
			}
		}
		// The list was already changed in place, so this put stores the same object again.
		servers_.put(serverName, applicationList);
	}

	/**
	 * find J2EEApplications that hosts wsEndpoints
	 */
	private Collection<J2EEApplication> findApplications(TopologyManager manager, 
			WSEndpoint wsEndpoint,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch)
			throws Exception
	{
		Guid wsEndpointGuid = wsEndpoint.getGuid();
		Collection<J2EEApplication> newApplications = null;
		// Only display names are fetched, per the caller's fetch group; a null result is handled
		// by addApplications.
		newApplications= manager
				.find(J2EEApplication.class, null, true, fetch,
						"SAPs_.contains(wsEndPoint) " + 
						"&& wsEndPoint.guid_==\"",
						wsEndpointGuid, '\"');
		return newApplications;
	}
}
