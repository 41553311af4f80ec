/*
 * Builds a property/value table describing the first process pool attached to the selected
 * application server. It reads the "processPools" value as an array and turns the first pool's
 * command line and environment into one row each. A Windows service list row is added only when
 * that text is not empty. A missing or empty pool list, or any exception, gives a table with no
 * rows or only the rows built so far.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class ProcessPoolGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger("ProcessPoolGenerator");

	public DetailTableModel getModel() {
		// Room for four rows, although at most three are added.
		ArrayList<DetailTableData> list = new ArrayList<DetailTableData>(4);
		try {
			ModelObjectLite appServer = detailData.get(id);
			Object processPools = DataExtractor.getValue(appServer, "processPools", detailData);
			
			ComponentGenerator gen = new ComponentGenerator(null, id);

			if (processPools != null) {
				// Array.getLength requires an actual array. Any other value throws
				// IllegalArgumentException, which the outer catch logs.
				int length = Array.getLength(processPools);

				if (length > 0) {

					// Only the first process pool in the list is shown
					ModelObjectLite processPool = (ModelObjectLite) Array.get(processPools, 0);

					DetailTableData data = new DetailTableDataImpl();

					// Supply command line
					data = new DetailTableDataImpl();
					// Every row has the same two columns: a generated label for the property and
					// its plain string value.
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.command_line")));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					Object cmdLineValue = DataExtractor.getValue(processPool, "cmdLine", detailData);
					String cmdLine = getNonNullString(cmdLineValue);
					data.addValue(cmdLine);
					list.add(data);

					// Supply env
					data = new DetailTableDataImpl();
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
					data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.environment")));
					data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
					Object envValue = DataExtractor.getValue(processPool, "env", detailData);
					String env = getNonNullString(envValue);
					data.addValue(env);
					list.add(data);

					// Supply windowsServiceList, if applicable
					Object serviceListValue = DataExtractor.getValue(processPool, "windowsServiceList", detailData);
					String serviceList = getNonNullString(serviceListValue);
					// The services row is skipped when the service list text is empty, so a pool
					// may produce two rows or three.
					if (serviceList.length() > 0) {
						data = new DetailTableDataImpl();
						data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
						data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.services")));
						data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
						data.addValue(serviceList);
						list.add(data);
					}
				}
				// Returned whenever the pool list was present, even when it had no elements. In
				// that case the list is empty.
				return new DetailTableModelImpl(list, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.process_pools"));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return new DetailTableModelImpl(list, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.process_pools"));
	}

	/**
	 * Keeps the text after the last ": //" marker, starting three characters past the marker's
	 * index. For example, "svc: //host" has the marker at index 3, so the result is the substring
	 * from index 6, "/host". A name without the marker is returned as is.
	 */
	protected String stripURI(String name) {
		int indexOf = name.lastIndexOf(": //");
		String displayName = "";
		if (indexOf != -1) {
			displayName = name.substring(indexOf + 3, name.length());
		} else {
			displayName = name;
		}
		return displayName;
	}

}
