/*
 * Shows the connections table for a single runtime process. Instead of the inherited walk over an
 * application server's process pools, getModel looks up the process by id and passes it straight
 * to the inherited connections getTable, so the columns and numeric port comparators stay the
 * same.
 */
package com.seldelor.proxy.api.presentation.detail.custom.appserver;

import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.List;

public class RuntimeProcessConnectionsGenerator extends
		AppServerConnectionsGenerator {

	private static final long serialVersionUID = 1L;

	@Override
	public DetailTableModel getModel() {
		// Here id identifies a runtime process, not an application server.
		ModelObjectLite runtimeProcess = super.detailData.get(super.id);
		List<DetailTableData> data = getTable(runtimeProcess, super.detailData);
		return new DetailTableModelImpl(data, super.id, super.tableContent,
				ProxyApiLocalizedMessages.getUIString("label.connections")); //$NON-NLS-1$
	}
}
