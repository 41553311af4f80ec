/*
 * Builds a detail table for the web service selected by id, with one row for each port in its
 * "ports" value. Each row holds the port's name, the interface name of a port type and a list of
 * operation activity names. For each port the topology manager is queried for the operations whose
 * SAPs contain that port. It is then queried for the port type whose operations contain the last
 * operation visited. Any exception is logged, and the table is still returned with the rows
 * finished before the failure.
 */
package com.seldelor.proxy.api.presentation.detail.custom.webservice;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.soa.WSOperation;
import com.seldelor.platform.model.topology.soa.WSPortType;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * <B>WebServiceDetailGenerator</B> generates Detail view model for WebService
 * attributes
 */
public class WebServiceDetailGenerator extends CustomTableGenerator
{
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger(WebServiceDetailGenerator.class);

	/**
	 * Create Detail Table model
	 * 
	 */
	@Override
	public DetailTableModel getModel()
	{
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		final TopologyManager manager = getTopologyManager();

		try
		{
			logger.debug("Starting WebServiceDetailGenerator ");

			// Get all the related WSPort objects
			ModelObjectLite webservice = detailData.get(id);
			// The result goes to Array.getLength, so it must be an array; a null or non-array
			// value throws, and the table comes back empty through the catch below.
			Object wsPorts = DataExtractor.getValue(webservice,
					"ports", detailData);
			int length = Array.getLength(wsPorts);
			// The level is checked once, so the debug strings are never built when FINE logging is
			// off.
			boolean debug = logger.isLoggable(Level.FINE);
			if (debug)
			{
				logger.debug("Number of ports found of " + webservice
						+ " is " + length);
			}

			// for each related WSPort
			for (int i = 0; i < length; i++)
			{
				ModelObjectLite wsPortLite = (ModelObjectLite) Array.get(
						wsPorts, i);
				DetailTableData tData = new DetailTableDataImpl();
				// add name
				addPrimitiveVariable(tData,
						ProxyApiLocalizedMessages.getUIString("tbl.wsport_name"),
						wsPortLite, "name");

				// get the collection of related WSOperation objects
				Object wsPortGuid = DataExtractor.getValue(wsPortLite,
						"guid", detailData);
				// The filter is passed in three pieces: text that ends in an opening quote, the
				// port guid, and the closing quote character.
				Collection<WSOperation> operations = manager
						.find(WSOperation.class, null, true,
								FetchGroupOPERATION,
								"SAPs_.contains(wsPort) && wsPort.guid_==\"",
								wsPortGuid, '\"');
				// A null or empty result still fills both cells with a single space, so every row
				// has the same columns as a port that has operations.
				if (null == operations || operations.isEmpty() == true)
				{
					// PortLite has no operations
					tData.addColumn(ProxyApiLocalizedMessages.getUIString(
							"tbl.wsporttype_name"));
					tData.addValue(" ");

					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("tbl.operations"));
					tData.addValue(" ");
				}
				else
				{
					int numOps = 0;
					WSOperation wsOperation = null;
					ArrayList<String> list = new ArrayList<String>(
							operations.size());

					// create operation list
					for (WSOperation operation : operations)
					{
						// After the loop this holds the last operation in iteration order, and
						// only that operation is used to look up the port type.
						wsOperation = operation;
						String activity = wsOperation.getActivityName();
						list.add(activity);
						if (debug)
						{
							logger.debug("found operation = " + activity);
						}
						numOps++;
					}

					// Add port type name -- if numOps is zero, this signals
					// that no operations, so no port type exists either.
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("tbl.wsporttype_name"));
					if (numOps > 0)
					{
						Guid wsOperationGuid = wsOperation.getGuid();
						// find1 returns one port type or null; null leaves the interface cell
						// blank.
						WSPortType wsPortType = manager
								.find1(WSPortType.class, null, null,
										null, null, true, false, false, null,
										FetchGroupINTERFACE,
										"operations_.contains(wsOperation) && wsOperation.guid_==\"",
										wsOperationGuid, '\"');
						if (null != wsPortType)
						{
							tData.addValue(wsPortType.getInterfaceName());
						}
						else
						{
							tData.addValue(" ");
						}
					}
					else
					{
						tData.addValue(" ");
					}
					// end Add port type, indicating that there is some port
					// type if numOps > 0

					// add operations
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("tbl.operations"));
					if (numOps == 0)
					{
						tData.addValue(" ");
					}
					else
					{
						// The names are wrapped so the cell shows a list; for example, three
						// operations give a list of their three activity names in the order they
						// were iterated.
						ListGenerator generator = new ListGenerator();
						generator.setValue(null, list);
						tData.addValue(generator);
					}
				}

				// A row is added only after all its cells are set, so an exception part-way
				// through a port drops that row and every later one.
				data.add(tData);
			}
		}
		catch (Exception e)
		{
			logger.error(e);
		}
		return new DetailTableModelImpl(data, id, tableContent,
				ProxyApiLocalizedMessages.getUIString("label.webservice_detail"));
	}
	
	/**
	 * These are fetch groups
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>,Iterable<String>>> FetchGroupOPERATION
			= FetchGroups
					.create(new String[] {"activityName", "guid"});
	/**
	 * FetchGroupOPERATION loads only activityName and guid, the two attributes read from
	 * operations; this group loads only interfaceName, the one attribute read from the port type.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>,Iterable<String>>> FetchGroupINTERFACE 
			 = FetchGroups
					.create("interfaceName");
	
}
