/*
 * Builds the rows of a queue manager's API exit detail table. getModel finds the queue manager in
 * detailData by id, follows its installation to the exit array, and passes each non-null exit to
 * processApiExit. processApiExit keeps an exit only when its type matches the table being shown
 * (commons or templates) and returns null otherwise, so each table lists one kind of exit.
 * prepareCommonPart fills the name, data, function and sequence cells, then adds one software
 * component column for each linked component, looked up through the topology manager. Exceptions
 * are logged, and the model is still returned with whatever rows were built before the failure.
 */
package com.seldelor.proxy.api.presentation.detail.custom.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MQApiExitGenerator extends CustomTableGenerator
{
	private static final long serialVersionUID = 1456;
	private static final Logger logger = LogFactory.getLogger("MQApiExitGenerator");

	public DetailTableModel getModel()
	{
		// The capacity of 4 is only an initial size; the list grows with the number of matching
		// exits.
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		try
		{
			ModelObjectLite queueManager = detailData.get(id);
			// With no installation, no exits are read and the table is returned empty.
			ModelObjectLite install = (ModelObjectLite)DataExtractor.getValue(queueManager, "installation", detailData);
			if (install != null)
			{
				Object apiexits = DataExtractor.getValue(install, "exit", detailData);
				if (apiexits != null)
				{
					// The exit value arrives as an untyped Object, so reflection reads it as an
					// array; a non-array value makes Array.getLength throw, which the catch below
					// logs.
					int size = Array.getLength(apiexits);
					for (int i = 0; i < size; i++)
					{
						ModelObjectLite api = (ModelObjectLite)Array.get(apiexits, i);
						if (api != null)
						{
							DetailTableData tData = processApiExit(api);

							if (tData != null)
								data.add(tData);
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Built even after an exception, so the caller always gets a model, possibly with zero
		// rows.
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.apiexits"));
	}

	private DetailTableData processApiExit(ModelObjectLite api)
	{
		// The table name selects which exit type is accepted; an exit of the other type, or any
		// other table name, falls through to the null return and getModel skips it.
		if (tableContent.getName().equals("MQQueueManager.APIExitCommons"))
		{
			if (api.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons"))
			{
				DetailTableData tData = prepareCommonPart(api);
				return tData;
			}
		}
		else if (tableContent.getName().equals("MQQueueManager.APIExitTemplates"))
		{
			if (api.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates"))
			{
				DetailTableData tData = prepareCommonPart(api);
				return tData;
			}
		}
		return null;
	}

	private DetailTableData prepareCommonPart(ModelObjectLite api)
	{
		DetailTableData tData = new DetailTableDataImpl();
		tData.setModelObject(api);

		ArrayList<ModelObject> components = new ArrayList<ModelObject>();
		try
		{
			// Each software entry is looked up again by its Guid so it can be used as a
			// SoftwareComponent; entries that are not ModelObjects, and lookups that return null
			// or another type, are dropped.
			Object value = api.get("software");
			if (value != null && value.getClass().isArray())
			{
				int length = Array.getLength(value);
				TopologyManager mgr = getTopologyManager();
				for (int k = 0; k < length; k++)
				{
					Object obj = Array.get(value, k);
					if (obj instanceof ModelObject)
					{
						ModelObject arrayObject = (ModelObject)obj;
						Guid id = arrayObject.getGuid();
						ModelObject sw = mgr.getObjectByGuid(id, null);
						if (sw != null && sw instanceof SoftwareComponent)
							components.add(sw);
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Both branches call setCommonColumns first, so the four common columns always lead the
		// row.
		if (components.size() > 0)
		{
			setCommonColumns(api, tData);
			Iterator<ModelObject> iter = components.iterator();
			while (iter.hasNext())
			{
				SoftwareComponent comp = (SoftwareComponent)iter.next();
				// Adds one column and value pair per component, so an exit with two components has
				// 4 + 2 = 6 columns.
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.software_component"));
				try
				{
					DetailTableData popupSwC = addPopup(comp, ProxyApiLocalizedMessages.getUIString("tbl.software_component"));
					// Only the first value of the popup row is used as this cell.
					tData.addValue(popupSwC.getValue(0));
				}
				catch (AttributeNotSetException e)
				{
					logger.error(e.toString(), e);
					// The empty value keeps the value count equal to the column count already
					// added.
					tData.addValue("");
				}
			}
		}
		else
		{
			setCommonColumns(api, tData);
		}
		return tData;
	}

	/**
	 * Adds name, data, function and sequence in that fixed order, each as a column followed by its
	 * value.
	 */
	private void setCommonColumns(ModelObjectLite api, DetailTableData tData)
	{
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(api.get("name"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.data"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(api.get("data"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.function"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(api.get("function"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.sequence"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(api.get("sequence"))));
	}
}
