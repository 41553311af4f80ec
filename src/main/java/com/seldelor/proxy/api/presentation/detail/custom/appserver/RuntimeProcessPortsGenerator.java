/*
 * Shows the ports table for a single runtime process. It skips the inherited walk over process
 * pools: getModel looks up the process by id and passes it directly to the inherited getTable,
 * keeping the same PID and port-list columns.
 */
package com.seldelor.proxy.api.presentation.detail.custom.appserver;

import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.List;

public class RuntimeProcessPortsGenerator extends AppServerPortsGenerator {

	private static final long serialVersionUID = 1L;

	@Override
	public DetailTableModel getModel() {
		ModelObjectLite runtimeProcess = super.detailData.get(super.id);
		// getTable gives at most one row here: the PID and distinct ports of this process.
		List<DetailTableData> data = getTable(runtimeProcess, super.detailData);
		return new DetailTableModelImpl(data, super.id, super.tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.ports"));
	}
}
