/*
 * Builds the software-fix detail table for an operating-system node. getModel resolves the node's
 * parent, reads its guid, and passes the guid to getControlSoftwareList, which queries the
 * topology manager for control-software records under that guid. Each fix on each returned record
 * becomes one row with product, manufacturer and description columns. The topology manager is
 * created lazily by getModel and kept in a field, so getControlSoftwareList depends on getModel
 * having run first. A null at any lookup step leaves the table empty rather than failing.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.SoftwareFix;
import com.seldelor.platform.model.topology.sys.ControlSoftware;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class SoftwareFixTableGenerator extends CustomTableGenerator {
	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
			.getLogger(SoftwareFixTableGenerator.class);

	/**
	 * Cached per instance. It stays null if creation in getModel fails; the find call in
	 * getControlSoftwareList then throws, and that exception is caught there, giving an empty
	 * list.
	 */
	private TopologyManager topologyManager = null;

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n"
			+ "(C)Copyright Acme Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

	public SoftwareFixTableGenerator() {
	}

	public DetailTableModel getModel() {
		try {
			if (topologyManager == null) {
				topologyManager = TopologyManagerFactory.getDefaultFactory()
						.getTopologyManager(version, session);
			}
		} catch (Exception e) {
		}

		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		Iterable<ControlSoftware> controlSoftwareList = null;
		ModelObjectLite function = null;
		ModelObjectLite parent = null;
		Guid guid = null;

		// id and detailData are inherited from CustomTableGenerator. A missing record here skips
		// every later step and yields an empty table.
		function = this.detailData.get(id);

		if (function != null) {
			// this is the OperatingSystem
			parent = (ModelObjectLite) DataExtractor
					.getValue(function, "parent",
							this.detailData);
		}

		if (parent != null) {
			guid = (Guid) DataExtractor.getValue(parent, "guid",
					this.detailData);
		}

		// The guid ties the query to ControlSoftware records whose parent operating system is this
		// node's parent.
		if (guid != null) {
			controlSoftwareList = this.getControlSoftwareList(guid,
					FetchGroup_ControlSoftware);
		}

		if (controlSoftwareList != null) {
			for (ControlSoftware cs : controlSoftwareList) {
				DetailTableData tData = null;
				// The outer try isolates each ControlSoftware record. An exception logs and moves
				// on to the next record, while rows already added for earlier fixes stay in data.
				try {
					SoftwareFix[] fixes = null;
					// An unset fixes attribute is handled like an absent one, so the record is
					// skipped by the continue below.
					try {
						fixes = cs.getFixes();
					} catch (AttributeNotSetException anse) {
						fixes = null;
					}

					if (fixes == null) {
						logger
								.debug("SoftwareFixTableGenerator did not find SoftwareFix(es)");
						continue;
					}

					if (logger.isLoggable(Level.FINE)) {
						logger
								.debug("SoftwareFixSoftwareTableGenerator found "
										+ fixes.length + " SoftwareFix(es)");
					}

					// Produces one row per fix. For example, two records with 3 and 2 fixes give
					// five rows.
					for (SoftwareFix fix : fixes) {
						tData = new DetailTableDataImpl();

						// The converted object is stored both as column 0's actual value and as
						// the row's model object, alongside the three text columns.
						ModelObject convertedFix = ModelFactory.newInstance(
								fix, 1);
						tData.addActualValue(0, convertedFix);
						tData.setModelObject(convertedFix);

						tData.addColumn(Util
								.convertAttributeNameToUserFriendly("product",
										null));
						// Each catch resets value to an empty string, so a fix lacking an
						// attribute never shows the text of the previous attribute.
						String value = "";

						try {
							value = fix.getProductId();
						} catch (AttributeNotSetException anse) {
							value = "";
						}

						tData.addValue(TextGenerator.getComponent(value));

						tData.addColumn(Util
								.convertAttributeNameToUserFriendly(
										"manufacturer", null));

						try {
							value = fix.getManufacturerName();
						} catch (AttributeNotSetException anse) {
							value = "";
						}

						tData.addValue(TextGenerator.getComponent(value));

						tData.addColumn(Util
								.convertAttributeNameToUserFriendly(
										"description", null));

						try {
							value = fix.getDescription();
						} catch (AttributeNotSetException anse) {
							value = "";
						}

						tData.addValue(TextGenerator.getComponent(value));

						data.add(tData);

					}

				} catch (Exception e) {
					logger.error(e);
				}
			}
		}

		// data is empty when any lookup returned null. The table title is the localized
		// tbl.SoftwareFixes string.
		return new DetailTableModelImpl(data, id, tableContent,
				ProxyApiLocalizedMessages
				.getUIString("tbl.SoftwareFixes"));
	}

	/**
	 * Fetches only fixes and name, the two ControlSoftware attributes this class reads.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_ControlSoftware = (FetchGroups
			.create(new String[] { "fixes",
					"name" }));

	/**
	 * Returns the ControlSoftware records whose parent operating system has the given guid, with
	 * duplicates removed. A null query result or any exception yields an empty list, never null.
	 */
	@SuppressWarnings("unchecked")
	List<ControlSoftware> getControlSoftwareList(
			Guid guid,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) {
		List<ControlSoftware> controlSoftwareList = new ArrayList<ControlSoftware>(4);
		
		boolean debug = logger.isLoggable(Level.FINE);
		Collection<ControlSoftware> controlSWs;
		try {
			// The guid is passed between the opening condition piece and the closing quote
			// character.
			controlSWs = topologyManager.find(ControlSoftware.class,
					null,
					true, fetch,
					"parentOperatingSystem_.guid_==\"", guid, '"');
			if (controlSWs == null) {
				logger
						.debug("SoftwareFixTableGenerator queried for ControlSoftware records but a null was returned.");
				return controlSoftwareList;
			} else if (debug) {
				logger.debug("SoftwareFixTableGenerator found "
						+ controlSWs.size() + " ControlSoftware records.");
			}
		} catch (Exception e) {
			logger.error(e);
			return controlSoftwareList;
		}

		for (ControlSoftware cs : controlSWs) {
			// The placeholder is used only in the debug log. An exception while reading the name
			// leaves it in place.
			String name = "no name";
			try {
				if (cs.hasName()) {
					name = cs.getName();
				}
			} catch (Exception e) {
			}

			if (debug) {
				logger.debug("SoftwareFixTableGenerator found " + name
						+ " as a ControlSoftware record for " + id);
			}
			// contains relies on equals, so a record returned twice is kept only once. Because the
			// check scans the whole list, its cost grows with the square of the record count.
			if (!controlSoftwareList.contains(cs)) {
				controlSoftwareList.add(cs);
			}
		}

		return controlSoftwareList;

	}
}
