/*
 * Builds a table with one row per virtual target device under the parent of the selected object.
 * getModel goes from the selected object to its parent, reads the parent's guid, and queries every
 * VirtualTargetDevice whose parent storage extent has that guid. Each device goes to addRow, which
 * adds labelled columns rather than label rows. Exceptions are logged, and the rows collected so
 * far are returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.discover.agent.sys.hmc.HmcHelper;
import com.seldelor.discover.agent.sys.hmc.enums.VtdStateEnum;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.vios.VirtualTargetDevice;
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

public class ViosVtdGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = -5946648105930619277L;
	private static final Logger logger = LogFactory.getLogger(ViosVtdGenerator.class);

	// this is a cut down fetch plan, since we only want the VTDs
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCH_PLAN = FetchGroups.create(
			FetchGroups.create(FetchGroups.collect(VirtualTargetDevice.class, "parent"),
			BasedOnExtent.class, "target"),
			"name", "backingDevice", "status", "LUN",
			"description", "basedOn");

	public ViosVtdGenerator() {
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
			}
			// The query below runs even when no selected object or parent was found, with guid
			// left null.
			Guid guid = null;
			if (parent != null) {
				guid = (Guid)DataExtractor.getValue(parent, "guid", detailData);
			}
			logger.debug("guid:"+guid);
			
			// The filter matches devices by parentStorageExtent_.guid_, with the guid placed
			// between a string fragment ending in a quote and a closing quote char.
			Iterable<VirtualTargetDevice> devices = getTopologyManager().find(VirtualTargetDevice.class, null, true, FETCH_PLAN, "parentStorageExtent_.guid_==\"",guid, '"');
			if(devices != null)
			{
				for(VirtualTargetDevice volume : devices)
				{
					logger.trace("VirtualTargetDevice=" + volume);
					addRow(volume, data);
				}
			}
		} catch (Exception e) {
			logger.error(e);
		}

		return new DetailTableModelImpl(data, id, tableContent, getUIString("tbl.virtual_target_devices"));
	}

	/**
	 * The columns are name, state, backing device, LUN, description and based-on. Each gets
	 * exactly one value, using the empty string when the attribute is unset, so every row lines up
	 * under the same headers.
	 */
	private void addRow(VirtualTargetDevice vtd, List<DetailTableData> data) throws AttributeNotSetException {
		DetailTableData tData = new DetailTableDataImpl();
		tData.addColumn(getUIString("label.name"));
		String empty = "";
		if(vtd.getName() != null)
			tData.addValue(vtd.getName());
		else
			tData.addValue(empty);
		tData.addColumn(getUIString("tbl.state"));
		// Status is mapped to a readable name and LUN is converted through HmcHelper, the same as
		// in the single-device view.
		if (vtd.hasStatus()) tData.addValue(VtdStateEnum.nameForValue(vtd.getStatus()));
		else tData.addValue(empty);
		tData.addColumn(getUIString("tbl.backing_device"));
		if(vtd.hasBackingDevice()) tData.addValue(vtd.getBackingDevice());
		else tData.addValue(empty);
		tData.addColumn(getUIString("tbl.lun"));
		if (vtd.hasLUN())
			tData.addValue(HmcHelper.convertLunId(vtd.getLUN()));
		else
			tData.addValue(empty);
		tData.addColumn(getUIString("tbl.description"));
		if(vtd.hasDescription()) tData.addValue(vtd.getDescription());
		else tData.addValue(empty);
		tData.addColumn(getUIString("tbl.based_on"));
		if (vtd.hasBasedOn()) {
			BasedOnExtent[] basedOn = vtd.getBasedOn();
			// When getBasedOn returns null, no value is added for the based-on column.
			if (basedOn != null) {
				List<String> found = new ArrayList<String>();
				for (BasedOnExtent basedOnExtent : basedOn) {
					found.add(basedOnExtent.getTarget().getDisplayName());
				}
				// With one extent the cell is its plain display name, not a popup link. With two
				// or more it is a ListGenerator, so three extents give a list cell of three names.
				switch (found.size()) {
				case 0:
					tData.addValue(empty);
					break;
				case 1:
					tData.addValue(found.get(0));
					break;
				default:
					IGenerator listg = new ListGenerator();
					listg.setValue(null, found);
					tData.addValue(listg);
				}
			}
		} else
			tData.addValue(empty);
		data.add(tData);
	}
}
