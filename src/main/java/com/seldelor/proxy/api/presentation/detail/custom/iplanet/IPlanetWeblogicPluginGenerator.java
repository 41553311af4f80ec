/*
 * Builds the WebLogic plugin table. It scans the "modules" array of the server stored under id for
 * the first module whose class name is the WebLogicPlugin class, and that plugin's
 * "webLogicConnections" array yields one row per connection. Each row combines plugin-level
 * columns (file name, init functions, shared library flags) with connection-level ones (name,
 * host, port, ppath, path trim). Each row keeps its connection as its model object. No modules, no
 * plugin or no connections all give an empty table. An exception in the try keeps the rows added
 * before it.
 */
package com.seldelor.proxy.api.presentation.detail.custom.iplanet;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class IPlanetWeblogicPluginGenerator extends CustomTableGenerator
{
    private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger("IPlanetWeblogicPluginGenerator");

	public DetailTableModel getModel()
	{
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);

		ModelObjectLite iplanetServer = (ModelObjectLite) detailData.get(id);
		Object modules = DataExtractor.getValue(iplanetServer, "modules", detailData);
		try
		{
			if (modules != null)
			{
				int length = Array.getLength(modules);
				if (length > 0)
				{
					// Stays null unless a matching module is found. The break means any later
					// module with the same class name is never looked at.
					ModelObjectLite webLogicPlugin = null;
					for (int i = 0; i < length; i++)
					{
						ModelObjectLite module = (ModelObjectLite) Array.get(modules, i);
						String className = module.getClassName();
						if (className
								.equals("com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin"))
						{
							webLogicPlugin = module;
							break;
						}
					}
					
					// Continue only if there is a webLogic plugin
					if (webLogicPlugin != null)
					{
						// check whether there are any connection to be displayed
						Object connections = DataExtractor.getValue(
								webLogicPlugin, "webLogicConnections",
								detailData);
						// A plugin with a null or empty connection array produces no rows, even
						// though the plugin itself exists.
						if (connections != null)
						{
							int len = Array.getLength(connections);
							if (len > 0)
							{
								// create a detail table for each of the weblogic connection
								for (int i = 0; i < len; i++)
								{
									ModelObjectLite connection = (ModelObjectLite) Array
											.get(connections, i);
									DetailTableData tData = new DetailTableDataImpl();
									// Store the connection as the DetailTableData
									// so we can get it again later
									tData.setModelObject(connection);

									// FileName
									tData.addColumn(ProxyApiLocalizedMessages
											.getUIString("tbl.file_name"));
									// The plugin columns are read again for every connection. With
									// two connections, both rows repeat the same file name, init
									// functions and shared library flags.
									String fileName = String
											.valueOf(DataExtractor.getValue(
													webLogicPlugin, "fileName",
													detailData));
									tData.addValue(TextGenerator
											.getComponent(getNonNullString(fileName)));
									// InitFunctions
									tData
											.addColumn(ProxyApiLocalizedMessages
													.getUIString("tbl.init_functions"));
									String initFunctions = String
											.valueOf(DataExtractor.getValue(
													webLogicPlugin,
													"initFunctions", detailData));
									tData.addValue(TextGenerator
											.getComponent(getNonNullString(initFunctions)));
									// SharedLibFlags
									tData
											.addColumn(ProxyApiLocalizedMessages
													.getUIString("tbl.shared_lib_flags"));
									String sharedLibFlags = String
											.valueOf(DataExtractor.getValue(
													webLogicPlugin,
													"sharedLibFlags",
													detailData));
									tData.addValue(TextGenerator
											.getComponent(getNonNullString(sharedLibFlags)));
									// connectionName
									tData
											.addColumn(ProxyApiLocalizedMessages
													.getUIString("tbl.connection_name"));
									// From here on the values come from the connection itself,
									// which is what makes each row differ.
									String connectionName = String
											.valueOf(DataExtractor.getValue(
													connection,
													"connectionName", detailData));
									tData.addValue(TextGenerator
											.getComponent(getNonNullString(connectionName)));

									// host
									tData
											.addColumn(ProxyApiLocalizedMessages
													.getUIString("tbl.host"));
									String host = String
											.valueOf(DataExtractor.getValue(
													connection, "host",
													detailData));
									tData.addValue(TextGenerator
											.getComponent(getNonNullString(host)));

									// port
									tData
											.addColumn(ProxyApiLocalizedMessages
													.getUIString("tbl.port"));
									// The port goes through String.valueOf, so a numeric port such
									// as 80 is shown as "80".
									String port = String
											.valueOf(DataExtractor.getValue(
													connection, "port",
													detailData));
									tData.addValue(TextGenerator
											.getComponent(getNonNullString(port)));

									// ppath
									tData
											.addColumn(ProxyApiLocalizedMessages
													.getUIString("tbl.p_path"));
									String ppath = String
											.valueOf(DataExtractor.getValue(
													connection, "ppath",
													detailData));
									tData.addValue(TextGenerator
											.getComponent(getNonNullString(ppath)));

									// path-trim
									tData
											.addColumn(ProxyApiLocalizedMessages
													.getUIString("tbl.path_trim"));
									String pathTrim = String
											.valueOf(DataExtractor.getValue(
													connection, "pathTrim",
													detailData));
									tData.addValue(TextGenerator
											.getComponent(getNonNullString(pathTrim)));
									// The row is added only after all eight columns are set, so a
									// connection that throws midway adds nothing and ends the
									// loop.
									data.add(tData);
								}
							}
						}
					}
				}   			
			}
			else
			{
				// Only the null-modules case is logged; an empty array, a missing plugin or
				// missing connections return an empty table without a message.
				logger.info(ProxyApiLocalizedMessages.getString("IPlanetWeblogicPluginGenerator.I.0"));
			}			
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.weblogic_plugins"));
	}
}
