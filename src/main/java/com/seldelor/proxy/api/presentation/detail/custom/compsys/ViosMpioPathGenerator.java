/*
 * Builds a two-column label/value detail table for a single MPIO path. getModel reads the selected
 * object's guid from detailData, asks the topology manager for the MpioPath with that guid using
 * FETCH_PLAN, and passes the first match to addRow. addRow appends six rows in fixed order:
 * computer system, state, connection, device name, protocol controller and HBA. Each row pairs a
 * localized label ending in a colon with a value or an empty string. The controller read for the
 * fifth row is reused to work out the HBA row, so those two steps must stay in that order.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.discover.agent.sys.hmc.enums.MpioPathEnum;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.dev.vios.MpioPath;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.IGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListPopupGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ViosMpioPathGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = -518495738456410551L;

	private static final Logger logger = LogFactory.getLogger(ViosMpioPathGenerator.class);

	// MPIO path attributes plus the name and parent of its volume
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCH_PLAN =
			FetchGroups.create(FetchGroups.collect(MpioPath.class,
					new String[] { "controller", "volume", "status", "connection" }
			),StorageVolume.class, new String [] { "name", "parent"});

	/**
	 * Any exception is logged and the model is still returned, including one thrown part way
	 * through addRow. The table then holds the rows added so far, or none if the lookup itself
	 * failed.
	 */
	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		try {
			ModelObjectLite function = (ModelObjectLite) detailData.get(id);
			Guid guid = null;
			if (function != null) {
				// The guid is placed between the two quote fragments of the query, giving a filter
				// of the form guid_=="<guid>".
				guid = (Guid) DataExtractor.getValue(function, "guid", detailData);
				Iterable <MpioPath> devices =
					getTopologyManager().find(MpioPath.class, null, true, FETCH_PLAN,
											  "guid_==\"", guid, '"');
				if (devices != null) {
					Iterator<MpioPath> i = devices.iterator();
					// Only the first result becomes rows. Any further matches are ignored, and no
					// match leaves the table empty.
					if (i.hasNext()) {
						MpioPath volume = i.next();
						logger.trace("MpioPath=" + volume);
						addRow(volume, data);
					}

				}
			}
		}
		catch(Exception e) {
			logger.error(e);
		}
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages
				.getUIString("tbl.strage_volumes"));
	}

	private void addRow (MpioPath vtd, List<DetailTableData> data) throws AttributeNotSetException {
		DetailTableData tData = newRow();
		
		String c = ":";
		tData.addValue(ProxyApiLocalizedMessages.getUIString("label.computer_system") + c);
		String empty = "";
		// The computer system shown is the volume's parent; a parent that is not set gives an
		// empty cell.
		if (vtd.getVolume().getParent() != null)
			tData.addValue(vtd.getVolume().getParent().getDisplayName());
		else
			tData.addValue(empty);
		data.add(tData);

		tData = newRow();
		tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.state") + c);
		if (vtd.hasStatus())
			tData.addValue(MpioPathEnum.nameForValue(vtd.getStatus()));
		else
			tData.addValue(empty);
		data.add(tData);

		tData = newRow();
		tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.connection") + c);
		if (vtd.hasConnection())
			tData.addValue(vtd.getConnection());
		else
			tData.addValue(empty);
		data.add(tData);

		tData = newRow();
		tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.device_name") + c);
		if (vtd.hasVolume())
			tData.addValue(vtd.getVolume().getDisplayName());
		else
			tData.addValue(empty);
		data.add(tData);

		tData = newRow();
		tData.addValue(ProxyApiLocalizedMessages.getUIString("label.protocol_controller") + c);
		// contr stays null when the path has no controller, which makes the instanceof test below
		// false and the HBA row empty.
		ProtocolController contr = null;
		if (vtd.hasController()) {
			contr = vtd.getController();
			tData.addValue(contr.getName());
		}
		else
			tData.addValue(empty);
		data.add(tData);

		tData = newRow();
		tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.hba") + c);
		if (contr instanceof SCSIProtocolController) {
			SCSIProtocolController scsi = (SCSIProtocolController) contr;
			// FC ports take precedence: endpoints are only looked at when the controller reports
			// no FC ports, so a controller with both shows only its ports.
			if (scsi.hasFCPorts()) {
				FCPort fcs[] = scsi.getFCPorts();
				if (fcs != null) {
					// One port is shown as the first value of a popup row built by addPopup. Two
					// or more become a ListPopupGenerator over the ports, so the cell holds a
					// generator rather than text.
					switch (fcs.length) {
						case 0:
							tData.addValue("");
							break;
						case 1: {
							DetailTableData data2 = addPopup(fcs[0], ProxyApiLocalizedMessages.getUIString("tbl.hba"));
							tData.addValue(data2.getValue(0));
							break;
						}
						default:
							IGenerator listg = new ListPopupGenerator(
									Arrays.asList((ModelObject[]) fcs), version);
							tData.addValue(listg);
							break;
					}
				}
			}
			else if (scsi.hasEndPoints()) {
				SCSIProtocolEndPoint [] endPoints = scsi.getEndPoints();
				if (endPoints != null) {
					switch (endPoints.length) {
						case 0:
							tData.addValue("");
							break;
						case 1: {
							// A single endpoint is added as the object itself, whereas several are
							// reduced to their display names inside a ListGenerator.
							tData.addValue(endPoints[0]);
							break;
						}
						default:
							List<String> list = new LinkedList<String>();
							for (ModelObject ep:endPoints)
								list.add(ep.getDisplayName());
							IGenerator gen = new ListGenerator();
							gen.setValue(null, list);
							tData.addValue(gen);
							break;
					}
				}
			}
			else
				tData.addValue(empty);
		}
		else
			tData.addValue(empty);

		data.add(tData);
	}

}
