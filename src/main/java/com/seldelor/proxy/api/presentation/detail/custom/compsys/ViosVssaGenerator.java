/*
 * Builds a table of the virtual SCSI and NPIV server adapters that sit under the parent of the
 * selected object. getModel looks up the selected object in detailData by id, moves to its parent
 * and reads that parent's guid. It then asks the topology manager for protocol controllers whose
 * parent controller has that guid. Each controller found becomes one row through addRow, which
 * fills a fixed sequence of column and value pairs and hands multi-valued cells to addAdapters. An
 * exception is logged, and the model is returned with whatever rows were built before it.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.dev.vios.NpivViosVirtualAdapter;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.IGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.common.ModelObjectLite;

import static com.ibm.cdb.api.messages.ProxyApiLocalizedMessages.getUIString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ViosVssaGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = -7983330634480593919L;
	private static final Logger logger = LogFactory.getLogger(ViosVssaGenerator.class);

	/**
	 * Loads parent for protocol controllers, plus name, both slot numbers, location code, target
	 * devices and client, which are attributes that addRow reads.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCH_PLAN = FetchGroups.create(
			FetchGroups.collect(SCSIProtocolController.class, "parent"), "name", "clientSlotNumber", "serverSlotNumber",
				"physicalLocationCode", "targetDevices", "client");

	public ViosVssaGenerator() {
	}
	
	@Override
	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData>();

		try {
			ModelObjectLite function = detailData.get(id);
			ModelObjectLite parent = null;
			if (function != null) {
				logger.debug("ControlSoftwareTableGenerator Function className = " + function.getClassName() + " collationType = " + function.getCollationType() + " type = " + function.getType());
				parent = (ModelObjectLite)DataExtractor.getValue(function, "parent", detailData);
				Guid guid = null;
				if (parent != null) {
					// When the parent is missing, guid stays null and is still placed into the
					// query below.
					guid = (Guid)DataExtractor.getValue(parent, "guid", detailData);
				}
				logger.debug("guid:"+guid);
				
				// The trailing arguments are pieces of the filter text, with the guid between the
				// quoted fragments. They keep only children of that parent controller whose object
				// type is VirtualScsiServerAdapter or VirtualNpivServerAdapter.
				Iterable<SCSIProtocolController> devices = getTopologyManager().find(SCSIProtocolController.class, null, true, FETCH_PLAN, "parentProtocolController_.guid_==\"",guid, "\" && (objectType_==\"VirtualScsiServerAdapter\" || objectType_==\"VirtualNpivServerAdapter\")");
				if(devices != null)
				{
					for(SCSIProtocolController volume : devices)
					{
						logger.trace("SCSIProtocolController=" + volume);
						addRow(volume, data);
					}
				}
			}
		} catch (Exception e) {
			// A failure part-way through the loop leaves earlier rows in data, so the table can be
			// partial rather than empty.
			logger.error(e);
		}

		return new DetailTableModelImpl(data, id, tableContent, getUIString("tbl.virtual_server_adapters"));
	}

	/**
	 * Each addColumn is followed by exactly one addValue, with an empty string when the attribute
	 * is unset, so values stay aligned with columns in every row. The pair order fixes the column
	 * order.
	 */
	private void addRow(SCSIProtocolController adapter, List<DetailTableData> data) throws AttributeNotSetException {
		DetailTableData tData = new DetailTableDataImpl();
		tData.addColumn(getUIString("label.name"));
		String empty = "";
		if(adapter.getName() != null)
			tData.addValue(adapter.getName());
		else
			tData.addValue("");
		tData.addColumn(getUIString("tbl.type"));
		// The type cell is chosen by instanceof: an NpivViosVirtualAdapter shows the NPIV label,
		// and any other controller shows the SCSI label.
		tData.addValue(adapter instanceof NpivViosVirtualAdapter ? getUIString("tbl.npiv") : getUIString("tbl.scsi"));
		tData.addColumn(getUIString("tbl.clt_slot"));
		if (adapter.hasClientSlotNumber()) tData.addValue(adapter.getClientSlotNumber());
		else tData.addValue(empty);
		tData.addColumn(getUIString("tbl.srv_slot"));
		if (adapter.hasServerSlotNumber()) tData.addValue(adapter.getServerSlotNumber());
		else tData.addValue(empty);
		tData.addColumn(getUIString("tbl.phys_loc"));
		if (adapter.hasPhysicalLocationCode()) tData.addValue(adapter.getPhysicalLocationCode());
		else tData.addValue(empty);

		tData.addColumn(getUIString("tbl.vtds"));
		// Target devices are listed only for non-NPIV adapters and FC ports only for NPIV
		// adapters, so at most one of these two cells is ever filled.
		if(adapter.hasTargetDevices() && ! (adapter instanceof NpivViosVirtualAdapter)) {
			ModelObject [] adapters = adapter.getTargetDevices();
			addAdapters(tData,empty,adapters);
		} else
			tData.addValue(empty);
		tData.addColumn(getUIString("tbl.fcport"));
		if (adapter.hasFCPorts() && adapter instanceof NpivViosVirtualAdapter) {
			ModelObject [] adapters = ((NpivViosVirtualAdapter) adapter).getFCPorts();
			addAdapters(tData,empty,adapters);
		} else
			tData.addValue(empty);
		tData.addColumn(getUIString("label.computer_system"));
		// addPopup builds a linked cell for the client system, and only its first value is kept as
		// this cell.
		if(adapter.hasClient())
			tData.addValue(addPopup(adapter.getClient(),getUIString("label.computer_system"), adapter.getClient().getDisplayName(), ComputerSystemFCVolumeGenerator.DisplayNameGUID).getValue(0));
		else
			tData.addValue(empty);
		
		data.add(tData);
	}

	/**
	 * Chooses the cell form by count: 0 adapters gives the empty placeholder, 1 gives its plain
	 * display name, and 2 or more give a ListGenerator. For example, three ports yield one list
	 * cell holding three names.
	 */
	private void addAdapters(DetailTableData tData, String empty, ModelObject[] adapters)
			throws AttributeNotSetException {
		switch(adapters.length) {
			case 0: tData.addValue(empty); break;
			case 1: tData.addValue(adapters[0].getDisplayName());

				break;
			default:
					List<String> list = new ArrayList<String>();
					for(ModelObject apt : adapters) {
						list.add(apt.getDisplayName());
					}
					IGenerator gen = new ListGenerator();
					gen.setValue(null, list);
					tData.addValue(gen);

		}
	}
}
