/*
 * Builds a table listing the LPARs hosted on one computer system. The constructor stores the
 * session, guid, version and table content, and it obtains a topology manager for that version and
 * session. getModel calls getLPARs, which queries that manager for computer systems whose host
 * system has the stored guid and keeps only those flagged as LPARs. Each kept system becomes a row
 * with four columns: an identifier popup, the name, the status and the type. The result is a
 * DetailTableModel titled with the LPARs table label, and it is empty when nothing is found.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class LPARTableGenerator extends CustomTableGenerator {

	// serial id
	private static final long serialVersionUID = 1L;

	// logger
	private static final Logger logger = LogFactory.getLogger(LPARTableGenerator.class);

	/**
	 * Set once by the constructor. If obtaining the manager failed, it stays null; the find call
	 * in getLPARs then throws, the exception is caught there, and an empty list is returned.
	 */
	private TopologyManager topologyManager = null;

	private static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Example Vendor\n" + "5724-N55\n"
			+ "(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Vendor.\n\n";

	public LPARTableGenerator(Guid guid, long version, TableContent content,
			SessionContext session) {
		// A failure here is swallowed, so the remaining fields are still assigned.
		try {
			topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager(
					version, session);
		} catch (Exception e) {
		}
		this.session = session;
		id = guid;
		this.version = version;
		tableContent = content;
	}

	@Override
	public DetailTableModel getModel() {

		// data to return
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);

		// getLPARs returns an empty list rather than null on failure; the null check only guards
		// the loop.
		List<ComputerSystem> allLPARs = getLPARs();
		if (allLPARs != null) {
			String value = null;
			Iterator<ComputerSystem> iLPARs = allLPARs.iterator();
			while (iLPARs.hasNext()) {
				ComputerSystem cs = iLPARs.next();
				// Each system has its own try block, so an exception while building one row drops
				// only that row and the loop continues.
				try {
					DetailTableData tData = new DetailTableDataImpl();

					// add the actual lpar to the first column
					ModelObject converted = ModelFactory.newInstance(cs, 1);
					// Column 0 also carries the converted model object as its actual value, and
					// the row records the same object as its model object.
					tData.addActualValue(0, converted);
					tData.setModelObject(converted);

					// add lparid to tData
					tData.addColumn(Util.convertAttributeNameToUserFriendly("LPARID", null));

					// The LPARID column shows the VMID; if the VMID is not set, a localized
					// placeholder message is shown instead.
					try {
						value = cs.getVMID();
					} catch (AttributeNotSetException e) {
						value = ProxyApiLocalizedMessages
								.getString("VirtualSystemsTableGenerator.I.42");
					}

					PopupGenerator popupGenerator = new PopupGenerator(version);
					popupGenerator.setValue(null, value);

					// The popup's listener carries the converted object, display type 3 and the
					// version.
					DetailListener listener = new DetailListener();
					listener.setDisplayType(3);
					listener.setModelObject(converted);
					listener.setVersion(version);
					popupGenerator.addListener(listener);

					tData.addValue(popupGenerator);

					// add lpar name to tData
					tData.addColumn(Util.convertAttributeNameToUserFriendly("name", null));

					// The name falls back to the label, then to an empty string.
					try {
						value = cs.getName();
					} catch (AttributeNotSetException e) {
						try {
							value = cs.getLabel();
						} catch (AttributeNotSetException e2) {
							value = "";
						}
					}

					tData.addValue(TextGenerator.getComponent(value));

					// add lpar status to tData
					tData.addColumn(Util.convertAttributeNameToUserFriendly("LPARStatus", null));
					// The status goes through convertEnums when present; otherwise the cell is an
					// empty string.
					if (cs.hasLPARStatus()) {
						tData.addValue(DataExtractor.convertEnums("LPARStatus", cs,
								cs.getLPARStatus()));
					} else {
						tData.addValue("");
					}

					// add lpar type to tData
					tData.addColumn(Util.convertAttributeNameToUserFriendly("type", null));

					// The type falls back to an empty string when it is not set.
					try {
						value = cs.getType();
					} catch (AttributeNotSetException e) {
						value = "";
					}

					tData.addValue(TextGenerator.getComponent(value));

					data.add(tData);

				} catch (Exception e) {
					logger.error(e.toString(), e);
				}
			}
		}
		DetailTableModel model = new DetailTableModelImpl(data, id, tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.LPARs"));

		return model;
	}

	/**
	 * Finds the computer systems hosted on this component and returns those
	 * flagged as LPARs as a list.
	 */
	List<ComputerSystem> getLPARs() {

		// output structure
		List<ComputerSystem> lpars = new ArrayList<ComputerSystem>(4);

		// Stays null if the query throws, which leaves the returned list empty.
		Collection<ComputerSystem> hosts = null;
		// Matches computer systems whose hostSystem guid equals this generator's id; the result
		// size is only logged.
		try {
			// look for computer systems hosted by this component
			hosts = topologyManager.find(ComputerSystem.class, null, true, null,
					"hostSystem_.guid_==\"", id, '"');
			int count = 0;
			if (hosts != null) {
				count = hosts.size();
				logger.debug("LPARTableGenerator found " + count + " computer systems.");
			} else {
				logger.debug("LPARTableGenerator queried for lpars but a null was returned.");
			}
		} catch (Exception e) {
			logger.error(e);
		}

		// keep only the hosted systems whose VMID denotes an LPAR
		if (hosts != null) {
			boolean isvmidanlpar = false;
			// A system counts as an LPAR only when getIsVMIDanLPAR returns true; any exception
			// while reading it counts as false.
			for (ComputerSystem cs : hosts) {
				// Used only in the debug message; it stays "not found" for non-LPARs and when
				// neither a display name nor a label is available.
				String label = "not found";
				try {
					isvmidanlpar = cs.getIsVMIDanLPAR();
				} catch (Exception e) {
					isvmidanlpar = false;
				}
				if (isvmidanlpar) {
					try {
						if (cs.hasDisplayName()) {
							label = cs.getDisplayName();
						} else if (cs.hasLabel()) {
							label = cs.getLabel();
						}
					} catch (Exception e) {
					}
				}
				logger.debug("LPARTableGenerator found " + label + " as an lpar for "
						+ id.toString());

				// contains relies on ComputerSystem equality, so a system that appears twice in
				// the query result is listed once.
				if (isvmidanlpar && !lpars.contains(cs)) {
					lpars.add(cs);
				}
			} // for
		}

		return lpars;
	}
}
