/*
 * Produces a ports table for the application server identified by the inherited id. getModel walks
 * each process pool, then each pool's runtime processes, and appends the rows that getTable
 * returns for every process. getTable and getName are the hooks that subclasses change: the
 * connections subclass swaps the rows and title, and the runtime-process subclasses call getTable
 * directly for one process. All lookups read the inherited detailData map, which holds the objects
 * and supplies values to DataExtractor.
 */
package com.seldelor.proxy.api.presentation.detail.custom.appserver;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AppServerPortsGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
			.getLogger("AppServerPortsGenerator"); //$NON-NLS-1$

	@Override
	public DetailTableModel getModel() {
		// The server is fetched from detailData by the inherited id, and the same map is passed to
		// every DataExtractor call.
		ModelObjectLite appServer = super.detailData.get(super.id);

		Object processPools = DataExtractor.getValue(appServer,
				"processPools", super.detailData); //$NON-NLS-1$

		List<DetailTableData> data = new ArrayList<DetailTableData>();
		// A null processPools or runtimeProcesses value leaves the list empty, and the model is
		// still returned with no rows.
		if (processPools != null) {
			int length = Array.getLength(processPools);

			for (int i = 0; i < length; i++) {
				// This loop has no try/catch, so an element that is not a ModelObjectLite throws
				// out of getModel.
				ModelObjectLite processPool = (ModelObjectLite) Array.get(
						processPools, i);
				Object runtimeProcesses = DataExtractor.getValue(processPool,
						"runtimeProcesses", super.detailData); //$NON-NLS-1$
				if (runtimeProcesses != null) {
					int runTimeLength = Array.getLength(runtimeProcesses);

					for (int j = 0; j < runTimeLength; j++) {
						ModelObjectLite runtimeProcess = (ModelObjectLite) Array
								.get(runtimeProcesses, j);
						List<DetailTableData> table = getTable(runtimeProcess,
								super.detailData);
						// Rows are appended in pool order and then in process order within each
						// pool.
						data.addAll(table);
					}
				}
			}
		}
		return new DetailTableModelImpl(data, super.id, super.tableContent,
				getName());
	}

	protected String getName() {
		return ProxyApiLocalizedMessages.getUIString("tbl.ports"); //$NON-NLS-1$
	}

	/**
	 * Returns at most one row per runtime process: the PID and, in one text cell, the distinct
	 * listening port numbers. A missing or empty listenPorts array gives an empty list.
	 */
	protected List<DetailTableData> getTable(ModelObjectLite runtimeProcess,
			Map detailData) {
		ArrayList<DetailTableData> data = new ArrayList<DetailTableData>();

		Object ports = DataExtractor.getValue(runtimeProcess, "listenPorts",
				detailData); //$NON-NLS-1$

		if (ports != null) {
			// The set removes duplicates by port text. For example, 8080 bound on two addresses
			// plus 9443 gives {8080, 9443}. HashSet order need not match the array order.
			HashSet<String> handledPorts = new HashSet<String>();
			int length = Array.getLength(ports);

			if (length != 0) {
				DetailTableData tData = new DetailTableDataImpl();
				tData.setModelObject(runtimeProcess);

				// Column 1 *pid*
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.pid")); //$NON-NLS-1$
				Object pidValue = DataExtractor.getValue(runtimeProcess, "PID",
						detailData);
				// String.valueOf turns a missing PID into "null"; trim removes surrounding
				// whitespace.
				String pidStr = String.valueOf(pidValue);
				if (pidStr != null)
					pidStr = pidStr.trim();
				tData.addValue(TextGenerator.getComponent(pidStr));

				// Column 2 *Listening Port*
				tData.addColumn(ProxyApiLocalizedMessages
						.getUIString("tbl.listening_port")); //$NON-NLS-1$

				for (int i = 0; i < length; i++) {
					// Each port is handled in its own try, so a bad entry is logged and skipped
					// while the other ports are still collected.
					try {
						ModelObjectLite bindAddress = (ModelObjectLite) Array
								.get(ports, i);
						String port = String.valueOf(DataExtractor.getValue(
								bindAddress, "portNumber", detailData)); //$NON-NLS-1$
						if ((port != null) && (!(handledPorts.contains(port)))) {
							handledPorts.add(port);
						}
					} catch (Exception e) {
						logger.error(e.toString(), e);
					}
				}
				ListGenerator generator = new ListGenerator();
				// ListGenerator formats the whole set, and its string becomes the second cell
				// through TextGenerator.
				generator.setValue(null, handledPorts);
				tData.addValue(TextGenerator.getComponent(generator.toString()));

				// The row is added even if every port failed, in which case the port cell is built
				// from an empty set.
				data.add(tData);
			}
		}
		return data;
	}
}
