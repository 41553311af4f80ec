/*
 * Builds a vertical name and value table for one virtual target device. getModel reads the guid of
 * the selected object itself, asks the topology manager for the VirtualTargetDevice with that
 * guid, and passes the first result to addRow. addRow creates a separate row for each property,
 * placing a colon-suffixed label before the value. Exceptions are logged, and whatever rows exist
 * are returned.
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
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.IGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.common.ModelObjectLite;

import static com.ibm.cdb.api.messages.ProxyApiLocalizedMessages.getUIString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ViosVtdDetailsGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = -518495738456410551L;
	private static final Logger logger = LogFactory.getLogger(ViosVtdDetailsGenerator.class);

	// this is a cut down fetch plan, since we only want the VTDs
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCH_PLAN = FetchGroups.create(
			FetchGroups.collect(VirtualTargetDevice.class,
					"name", "backingDevice", "status", "LUN",
					"description", "basedOn", "parent"), BasedOnExtent.class, "target");

	public ViosVtdDetailsGenerator() {
	}

	@Override
	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData>();

		try {
			ModelObjectLite function = detailData.get(id);
			Guid guid = null;

			if (function != null) {
				// The guid comes from the selected object, not its parent. With no selected
				// object, nothing is queried and the table is empty.
				guid = (Guid) DataExtractor.getValue(function, "guid", detailData);

				// The filter is assembled from a fragment ending in an opening quote, the guid,
				// and a closing quote char.
				Iterable<VirtualTargetDevice> devices = getTopologyManager()
						.find(VirtualTargetDevice.class, null, true,
								FETCH_PLAN, "guid_==\"", guid, '"');
				if (devices != null) {
					Iterator<VirtualTargetDevice> i = devices.iterator();
					// Only the first device returned is rendered, and any further matches are
					// ignored.
					if (i.hasNext()) {
						VirtualTargetDevice volume = i.next();
						logger.trace("VirtualTargetDevice=" + volume);
						addRow(volume, data);
					}
				}
			}
		} catch (Exception e) {
			logger.error(e);
		}

		return new DetailTableModelImpl(data, id, tableContent, getUIString("tbl.virtual_target_device"));
	}

	/**
	 * Rows are added in a fixed order: name, state, backing device, LUN, description, computer
	 * system and based-on. Each row holds the label first and then one value, or the empty
	 * placeholder when the attribute is unset.
	 */
	private void addRow(VirtualTargetDevice vtd, List<DetailTableData> data) throws AttributeNotSetException {

		DetailTableData tData = newRow(); 
		String c=":";
		tData.addValue(getUIString("label.name")+c);
		String empty = "";
		if(vtd.getName() != null)
			tData.addValue(vtd.getName());
		else
			tData.addValue(empty);
		data.add(tData);

		tData = newRow(); 
		tData.addValue(getUIString("tbl.state")+c);
		// The numeric status is turned into a readable name through VtdStateEnum.nameForValue.
		if (vtd.hasStatus()) tData.addValue(VtdStateEnum.nameForValue(vtd.getStatus()));
		else tData.addValue(empty);
		data.add(tData);

		tData = newRow();
		tData.addValue(getUIString("tbl.backing_device")+c);
		if(vtd.hasBackingDevice()) tData.addValue(vtd.getBackingDevice());
		else tData.addValue(empty);
		data.add(tData);

		tData = newRow();
		tData.addValue(getUIString("tbl.lun")+c);
		if (vtd.hasLUN())
			tData.addValue(HmcHelper.convertLunId(vtd.getLUN()));
		else
			tData.addValue(empty);
		data.add(tData);

		tData = newRow();
		tData.addValue(getUIString("tbl.description")+c);
		if(vtd.hasDescription()) tData.addValue(vtd.getDescription());
		else tData.addValue(empty);
		data.add(tData);

		tData = newRow();
		tData.addValue(getUIString("label.computer_system")+c);
		// The parent is rendered without a has-check. addPopup returns a row whose first value is
		// the linked cell placed here.
		DetailTableData data2 = addPopup(vtd.getParent(),getUIString("label.computer_system"));
		tData.addValue(data2.getValue(0));
		data.add(tData);

		tData = newRow();
		tData.addValue(getUIString("tbl.based_on")+c);
		if (vtd.hasBasedOn()) {
			BasedOnExtent[] basedOn = vtd.getBasedOn();
			// If getBasedOn returns null, this row keeps only its label and gets no value.
			if (basedOn != null) {
				List<String> found = new ArrayList<String>();
				for (BasedOnExtent basedOnExtent : basedOn) {
					found.add(basedOnExtent.getTarget().getDisplayName());
				}
				// For 0 targets the cell is empty, and for 1 it is a popup link to that target.
				// For 2 or more it is a plain ListGenerator of display names without links, so two
				// extents give two unlinked names.
				switch (found.size()) {
				case 0:
					tData.addValue(empty);
					break;
				case 1:
					data2 = addPopup(basedOn[0].getTarget(), getUIString("tbl.based_on"));
					tData.addValue(data2.getValue(0));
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
