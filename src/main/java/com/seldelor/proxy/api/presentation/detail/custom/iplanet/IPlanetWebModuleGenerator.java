/*
 * Builds the web modules table from the "modules" array of the server stored under id, turning
 * each module into a row with type, name and file name columns. The type label is chosen by
 * comparing the module's class name against four known class names. Modules of any other class are
 * logged and skipped. A null array logs an info message and yields an empty table. An exception
 * inside the loop keeps only the rows added before it.
 */
package com.seldelor.proxy.api.presentation.detail.custom.iplanet;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.web.WebModule;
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

public class IPlanetWebModuleGenerator extends CustomTableGenerator
{
    private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger("IPlanetWebModuleGenerator");

	public DetailTableModel getModel()
	{
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);

		ModelObjectLite iplanetServer = (ModelObjectLite) detailData.get(id);
		Object modules = DataExtractor.getValue(iplanetServer, "modules",
				detailData);
		try
		{
			if (modules != null)
			{
				int length = Array.getLength(modules);
				if (length > 0)
				{
					for (int i = 0; i < length; i++)
					{
						ModelObjectLite module = (ModelObjectLite) Array.get(modules, i);
						// Only an exact match of the class name string picks a label. A null class
						// name would throw on equals and end the loop through the catch.
						String className = module.getClassName();
						String type = "";
						if (className
								.equals("com.seldelor.platform.model.topology.app.web.CGIScript"))
							type = "CGI Script";
						else if (className
								.equals("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP"))
							type = "JSP Module";
						else if (className
								.equals("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet"))
							type = "Servlet Module";
						else if (className
								.equals(WebModule.class.getName()))
							type = "Web Module";
						else
						{
							logger.info(ProxyApiLocalizedMessages.getString("IPlanetWebModuleGenerator.I.0"));
							// continue skips before any row is created, so an unknown module kind
							// leaves no partial row in the table.
							continue;
						}
						DetailTableData tData = new DetailTableDataImpl();
						// Store the module as the DetailTableData so we can get
						// it again later
						tData.setModelObject(module);
						// Type
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("tbl.type"));
						tData.addValue(TextGenerator.getComponent(type));
						// Name
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("tbl.name"));
						// String.valueOf gives text for any attribute type before the row value is
						// built.
						String name = String.valueOf(DataExtractor.getValue(
								module, "name", detailData));
						tData.addValue(TextGenerator
								.getComponent(getNonNullString(name)));
						// FileName
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("tbl.file_name"));
						String fileName = String.valueOf(DataExtractor
								.getValue(module, "fileName", detailData));
						tData.addValue(TextGenerator
								.getComponent(getNonNullString(fileName)));
						// The row is added only after its three columns are set, so a module that
						// throws midway contributes nothing.
						data.add(tData);
					}
				}
			}
			else
			{
				logger.info(ProxyApiLocalizedMessages.getString("IPlanetWebModuleGenerator.I.1"));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.web_modules"));
	}
}
