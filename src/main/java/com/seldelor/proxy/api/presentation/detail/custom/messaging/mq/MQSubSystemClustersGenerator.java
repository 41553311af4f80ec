/*
 * Builds a one-column table of the clusters of the subsystem selected by id, with one row for each
 * non-null entry in its "clusters" array attribute. Each row is bound to its cluster. Its name
 * cell is the first value of the row that the inherited addPopup builds for that cluster, rather
 * than plain text. Errors are logged, and the rows gathered so far are returned under the
 * localized clusters title.
 */
package com.seldelor.proxy.api.presentation.detail.custom.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class MQSubSystemClustersGenerator extends CustomTableGenerator
{
	private static final long serialVersionUID = 3414321807423250929L;

	private static final Logger logger = LogFactory.getLogger(MQSubSystemClustersGenerator.class.getName());

	@Override
	public DetailTableModel getModel()
	{
		List<DetailTableData> data = new ArrayList<DetailTableData>();

		try
		{
			ModelObjectLite subsystem = detailData.get(id);
			Object clusters = DataExtractor.getValue(subsystem, "clusters", detailData);
			if (clusters != null)
			{
				int size = Array.getLength(clusters);
				for (int i = 0; i < size; i++)
				{
					// An element of another type throws ClassCastException and ends the loop, but
					// earlier rows survive because the model is built after the catch.
					ModelObjectLite cluster = (ModelObjectLite) Array.get(clusters, i);
					if (cluster != null)
					{
						DetailTableData tData = new DetailTableDataImpl();
						tData.setModelObject(cluster);

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
						DataExtractor.getValue(cluster, "name", detailData);
						DetailTableData popup = addPopup(cluster, ProxyApiLocalizedMessages.getUIString("tbl.name"));
						// Only the value at index 0 of the popup row is copied into this row; any
						// further values it holds are not shown.
						tData.addValue(popup.getValue(0));

						data.add(tData);
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.clusters"));
	}


}
