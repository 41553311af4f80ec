/*
 * Builds a detail table with one row per layer-2 interface of the computer system selected by
 * this.id, reading every field through DataExtractor against the shared detailData. getModel fills
 * the descriptive columns of each row, then calls addBridgePort, which appends a final
 * switch-ports column. That column lists the other interfaces on the same segment whose parent is
 * a bridge, switch or router; isSwitch and isRouter make that test from the parent's type string.
 * Failures are logged rather than thrown, so the caller always receives a model, possibly with
 * fewer rows.
 */
package com.seldelor.proxy.api.presentation.detail.custom.l2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.custom.compsys.PortComparator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListPopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.NetworkSpeedGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class L2InterfaceGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger(L2InterfaceGenerator.class.getName());

	@Override
	public DetailTableModel getModel() {
		// Rows are collected here; 4 is only the starting capacity, and the list grows with the
		// number of interfaces.
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);

		try {
			ModelObjectLite computerSystem = this.detailData.get(this.id);

			// l2Interfaces is walked through java.lang.reflect.Array, so any array component type
			// works; null means no interfaces and leaves the table empty.
			Object l2Interfaces = DataExtractor.getValue(computerSystem, "l2Interfaces", this.detailData);
			if (l2Interfaces != null) {

				for (int i = 0; i < Array.getLength(l2Interfaces); i++) {

					// Each interface has its own catch, so a bad entry (a failed cast or a lookup
					// error) drops only that row and the loop moves on to the next interface.
					try {
						ModelObjectLite inter = (ModelObjectLite) Array.get(l2Interfaces, i);

						DetailTableData tData = new DetailTableDataImpl();

						// Every row points at the computer system, not at the interface.
						tData.setModelObject(computerSystem);
						tData.addComparator(0, new PortComparator());

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name")); //$NON-NLS-1$
						Object name = DataExtractor.getValue(inter, "name", this.detailData);
						// String.valueOf turns a missing value into the text "null" before it
						// reaches the generator; the same holds for every column below.
						String component = TextGenerator.getComponent(String.valueOf(name));
						tData.addValue(component);
						// Stores the rendered name as the actual value of column 0, the column
						// given PortComparator above.
						tData.addActualValue(0, component);

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.hardware_address")); //$NON-NLS-1$
						Object action = DataExtractor.getValue(inter, "hwAddress", this.detailData);
						tData.addValue(TextGenerator.getComponent(String.valueOf(action)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.encapsulation")); //$NON-NLS-1$
						Object encapsulation = DataExtractor.getValue(inter, "encapsulation", this.detailData);
						tData.addValue(TextGenerator.getComponent(String.valueOf(encapsulation)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.network_type")); //$NON-NLS-1$
						Object networkType = DataExtractor.getValue(inter, "networkType", this.detailData);
						tData.addValue(TextGenerator.getComponent(String.valueOf(networkType)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.speed")); //$NON-NLS-1$
						Object sourceMask = DataExtractor.getValue(inter, "speed", this.detailData);
						tData.addValue(NetworkSpeedGenerator.getComponent(String.valueOf(sourceMask)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.duplex")); //$NON-NLS-1$
						Object duplex = DataExtractor.getValue(inter, "duplex", this.detailData);
						tData.addValue(NetworkSpeedGenerator.getComponent(String.valueOf(duplex)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.auto_negotiation")); //$NON-NLS-1$
						Object autoNegotiation = DataExtractor.getValue(inter, "autoNegotiation", this.detailData);
						tData.addValue(TextGenerator.getComponent(String.valueOf(autoNegotiation)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.mtu")); //$NON-NLS-1$
						Object mtu = DataExtractor.getValue(inter, "mtu", this.detailData);
						tData.addValue(TextGenerator.getComponent(String.valueOf(mtu)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.broadcast")); //$NON-NLS-1$
						Object broadcast = DataExtractor.getValue(inter, "broadcast", this.detailData);
						tData.addValue(TextGenerator.getComponent(String.valueOf(broadcast)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.promiscuous")); //$NON-NLS-1$
						Object promiscuous = DataExtractor.getValue(inter, "promiscuous", this.detailData);
						tData.addValue(TextGenerator.getComponent(String.valueOf(promiscuous)));

						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.channel_path_id")); //$NON-NLS-1$
						Object channelPathID = DataExtractor.getValue(inter, "channelPathID", this.detailData);
						tData.addValue(TextGenerator.getComponent(String.valueOf(channelPathID)));

						logger.info(ProxyApiLocalizedMessages.getString("L2InterfaceGenerator.I.0")); //$NON-NLS-1$

						// Adds the twelfth column, switch ports, after the eleven above, just
						// before the row joins the table.
						addBridgePort(tData, inter);

						data.add(tData);
					} 
					catch(Throwable e)  {
						 e.printStackTrace();
						 logger.error(e.toString(),e);
					}

				}

			}
		} catch (Exception e) {
			// Reached when the computer-system lookup or the l2Interfaces read fails; rows added
			// so far are kept and the model is still built.
			logger.error(e.toString(), e);
		}

		// The table is keyed by this.id and this.tableContent, with its title taken from the
		// tbl.rules message key.
		DetailTableModel tableModel = new DetailTableModelImpl(data, this.id, this.tableContent, ProxyApiLocalizedMessages.getUIString("tbl.rules")); //$NON-NLS-1$
		return tableModel;

	}

	/**
	 * Adds the switch-ports column and one value for it on each path that completes. The value is
	 * an empty string when there is no segment, the segment has no interfaces, or no other end
	 * qualifies; otherwise it is a popup for one match or a list popup for several. Errors are
	 * logged, not rethrown, so getModel still adds the row.
	 */
	private void addBridgePort(DetailTableData tData, ModelObjectLite inter) {
		try {
			ModelObjectLite segment = (ModelObjectLite) DataExtractor.getValue(inter, "segment", this.detailData); //$NON-NLS-1$
			Guid currentId = inter.getGuid();

			tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.switch_ports")); //$NON-NLS-1$

			if (segment != null) {
				// Get the other L2 Interfaces associated with the segment.
				Object segmentInterfaces = DataExtractor.getValue(segment, "l2Interfaces", this.detailData); //$NON-NLS-1$
				if (segmentInterfaces != null) {

					int innerL = Array.getLength(segmentInterfaces);
					if (innerL == 0) {
						tData.addValue(""); //$NON-NLS-1$
					} else {

						// Filter the other ends: we have to exclude ourselves
						// and we want switches or routers only.
						ArrayList value = new ArrayList();
						// Example: a segment holding this interface, one interface on a Switch and
						// one on a system whose type is neither gives one match; the self entry is
						// skipped by Guid and the last fails the type test.
						for (int jj = 0; jj < innerL; jj++) {
							ModelObjectLite otherEndL2Interface = (ModelObjectLite) Array.get(segmentInterfaces, jj);
							// Exclude ourselves
							if (otherEndL2Interface.getGuid().equals(currentId)) {
								logger.info(ProxyApiLocalizedMessages.getString("L2InterfaceGenerator.I.1")); //$NON-NLS-1$
								// skip
							} else
							{
								// Other ends without a parent are logged at debug level and left
								// out.
								ModelObjectLite parent = (ModelObjectLite) DataExtractor.getValue(otherEndL2Interface, "parent", this.detailData); //$NON-NLS-1$
								if (parent != null) {
									logger.debug("Parent is not null"); //$NON-NLS-1$
									if (isSwitch(parent) || isRouter(parent)) {
										logger.info(ProxyApiLocalizedMessages.getString("L2InterfaceGenerator.I.2")); //$NON-NLS-1$
										value.add(otherEndL2Interface);
									}
								} else {
									logger.debug("Parent is null"); //$NON-NLS-1$
								}
							}
						}

						// The count picks the rendering: more than one match shows a
						// ListPopupGenerator built with this.version, none shows an empty cell,
						// exactly one shows a single popup.
						if (value.size() > 1) {
							ListPopupGenerator lg = new ListPopupGenerator(value, this.version);
							tData.addValue(lg);
						} else if (value.size() == 0) {
							tData.addValue(""); //$NON-NLS-1$
						} else // size is 1
						{
							// addPopup takes a ModelObject, so the single element is cast; only
							// the first value of the returned row is used as this cell.
							ModelObject uiModelObject = (ModelObject) value.get(0);
							DetailTableData td2 = addPopup(uiModelObject, ProxyApiLocalizedMessages.getUIString("tbl.switch_ports")); //$NON-NLS-1$
							tData.addValue(td2.getValue(0));
						}
					}

				} else // segmentInterfaces == null
				{
					tData.addValue(""); //$NON-NLS-1$
				}
			} else // segment == null
			{
				tData.addValue(""); //$NON-NLS-1$
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Matches the types Bridge and Switch ignoring case; a null type fails both equalsIgnoreCase
	 * checks and gives false.
	 */
	private boolean isSwitch(ModelObjectLite parent) {
		String type = parent.getType();
		if (!"Bridge".equalsIgnoreCase(type) && !"Switch".equalsIgnoreCase(type)) { //$NON-NLS-1$ //$NON-NLS-2$
			return false;
		}

		return true;

	}

	/**
	 * Matches only the type Router ignoring case; a null type gives false.
	 */
	private boolean isRouter(ModelObjectLite parent) {
		String type = parent.getType();
		if (!"Router".equalsIgnoreCase(type)) { //$NON-NLS-1$
			return false;
		}

		return true;
	}

}
