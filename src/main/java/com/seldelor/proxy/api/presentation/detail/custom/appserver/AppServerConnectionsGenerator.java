/*
 * Builds one table row per network connection of a runtime process. It reuses the inherited
 * getModel walk over an application server's process pools and runtime processes, so overriding
 * getTable and getName turns the ports table into a connections table. Each row has four columns:
 * source IP, source port, destination IP and destination port. The two port columns also get the
 * raw Integer and a shared integer comparator, so they sort by number rather than by text.
 */
package com.seldelor.proxy.api.presentation.detail.custom.appserver;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.custom.IntegerComparator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppServerConnectionsGenerator extends AppServerPortsGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
			.getLogger("AppServerConnectionsGenerator"); //$NON-NLS-1$

	@Override
	protected List<DetailTableData> getTable(ModelObjectLite runtimeProcess,
			Map detailData) {

		ArrayList<DetailTableData> data = new ArrayList<DetailTableData>();

		// DataExtractor returns an array of unknown element type, so reflection reads its length
		// and items; a null result gives an empty list.
		Object connections = DataExtractor.getValue(runtimeProcess,
				"connections", detailData); //$NON-NLS-1$
		if (connections != null) {
			int length = Array.getLength(connections);
			// One comparator instance serves both port columns of every row.
			IntegerComparator iComparator = new IntegerComparator();

			for (int i = 0; i < length; i++) {
				try {
					ModelObjectLite connection = (ModelObjectLite) Array.get(
							connections, i);
					// String.valueOf turns a missing IP into the text "null" instead of throwing.
					String fromIp = String.valueOf(DataExtractor.getValue(
							connection, "fromIp", detailData)); //$NON-NLS-1$

					String frmHostName = null;
					if (frmHostName != null)
						fromIp = fromIp.concat("/" + frmHostName); //$NON-NLS-1$ 

					DetailTableData tData = new DetailTableDataImpl();

					tData.setModelObject(connection);
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("tbl.from_ip")); //$NON-NLS-1$
					tData.addValue(TextGenerator.getComponent(fromIp));

					// The cast needs an Integer or null; any other type throws ClassCastException,
					// the catch below logs it, and this connection gets no row.
					Integer fromPort = (Integer) DataExtractor.getValue(
							connection, "fromPort", detailData); //$NON-NLS-1$
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("tbl.from_port")); //$NON-NLS-1$
					tData.addValue(fromPort);

					// add actual value and comparator
					tData.addActualValue(1, fromPort);
					// Index 1 is the From Port column, counting columns from zero in the order
					// they are added: 0 From IP, 1 From Port, 2 To IP, 3 To Port.
					tData.addComparator(1, iComparator);

					String toIp = String.valueOf(DataExtractor.getValue(
							connection, "toIp", detailData)); //$NON-NLS-1$

					String toHostName = null;
					if (toHostName != null)
						toIp = toIp.concat("/" + toHostName); //$NON-NLS-1$

					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("tbl.to_ip")); //$NON-NLS-1$
					tData.addValue(TextGenerator.getComponent(toIp));
					Integer toPort = (Integer) DataExtractor.getValue(
							connection, "toPort", detailData); //$NON-NLS-1$
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("tbl.to_port")); //$NON-NLS-1$
					tData.addValue(toPort);

					// add actual value and comparator
					tData.addActualValue(3, toPort);
					// Index 3 is the To Port column in that same zero-based order.
					tData.addComparator(3, iComparator);

					// The row is added only after all four columns are filled, so an exception
					// partway through drops the whole partial row and the loop moves on.
					data.add(tData);
				} catch (Exception e) {
					logger.error(e.toString(), e);
				}
			}
		}
		return data;
	}

	/**
	 * The inherited getModel uses this as the table title.
	 */
	@Override
	protected String getName() {
		return ProxyApiLocalizedMessages.getUIString("label.connections"); //$NON-NLS-1$
	}
}
