/*
 * Builds the table of DB2 subsystems for the id this generator holds. getModel asks the
 * TopologyManager for each DB2Subsystem whose host_ begins with id, loading the attributes named
 * in FetchGroupCICS. It turns each subsystem into one row, adding a localized header and a text
 * component per attribute, with the last-modified time passed through DateGenerator. The rows go
 * into a DetailTableModelImpl titled by label.db2_subsystem. Any exception inside the try block is
 * logged, and null is returned instead.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Builds a DetailTableModel for a zOS DB2 Subsystem.
 * 
 */
public class ZOSDB2SubsystemGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
			.getLogger(ZOSDB2SubsystemGenerator.class.getSimpleName());

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n"
			+ "5724-N55\n(C)Copyright ExampleCo Corporation 2006, 2007, 2012, 2013.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\n\n";

	/**
	 * Returns one row per matching subsystem, or null if anything in the try block throws.
	 * detailData must be non-null, since it is read before the try and an exception there
	 * propagates to the caller.
	 */
	@Override
	public DetailTableModel getModel() {
		final ModelObjectLite zos = detailData.get(id);
		// This is evaluated once, so the debug strings below are built only when FINE logging is
		// on.
		final boolean debug = logger.isLoggable(Level.FINE);
		if (debug) {
			logger.debug("zos = " + zos + " id = " + id);
		}
		final List<DetailTableData> data = new ArrayList<DetailTableData>();

		try {
			final TopologyManager manager = getTopologyManager();

			// The last three arguments read together as host_.startsWith("<id>"), so the result is
			// every subsystem whose host_ value begins with id. For example, id SYS1 yields a
			// filter on host_ starting with SYS1.
			final Collection<DB2Subsystem> coll = manager
					.find(DB2Subsystem.class, null, true, FetchGroupCICS,
							"host_.startsWith(\"", id, "\")");

			// If the find returns null, the loop is skipped and an empty table is returned.
			if (null != coll) {
				if (debug) {
					logger.debug("coll.size = " + coll.size());
				}

				// Headers and values are added in pairs, so column n lines up with value n. The
				// column order here is what the user sees; the order of names in FetchGroupCICS
				// does not affect it.
				for (DB2Subsystem db2 : coll) {
					final DetailTableData tData = new DetailTableDataImpl();

					tData.setModelObject(db2);

					final Object label = DataExtractor.getValue(db2, "label",
							detailData);
					if (debug) {
						logger.debug("label = " + label);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.label"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(label)));

					final Object subsystemName = DataExtractor.getValue(db2,
							"subsystemName", detailData);
					if (debug) {
						logger.debug("subsystemName = " + subsystemName);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.subsystem_name"));
					// A null attribute becomes the text "null" through String.valueOf, and that is
					// what the cell shows.
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(subsystemName)));

					final Object versionString = DataExtractor.getValue(db2,
							"versionString", detailData);
					if (debug) {
						logger.debug("versionString = " + versionString);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("tbl.version"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(versionString)));

					final Object commandPrefixName = DataExtractor.getValue(db2,
							"commandPrefixName", detailData);
					if (debug) {
						logger.debug("commandPrefixName = " + commandPrefixName);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.command_prefix"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(commandPrefixName)));
					
					final Object controllingAddressSpace = DataExtractor.getValue(db2,
							"controllingAddressSpace", detailData);
					if (debug) {
						logger.debug("controllingAddressSpace = " + controllingAddressSpace);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.controlling_address_space"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(controllingAddressSpace)));
					
					// The attribute name string must match the model's attribute exactly; the
					// upper-case local variable name plays no part in the lookup.
					final Object DataSharingGroupName = DataExtractor.getValue(db2,
							"dataSharingGroupName", detailData);
					if (debug) {
						logger.debug("DataSharingGroupName = " + DataSharingGroupName);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.data_sharing_groupname"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(DataSharingGroupName)));
										
					final Object GroupAttachName = DataExtractor.getValue(db2,
							"groupAttachName", detailData);
					if (debug) {
						logger.debug("GroupAttachName = " + GroupAttachName);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.group_attach_name"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(GroupAttachName)));
					
					// The header comes from the label.last_modified_name message key, and it is
					// added before its value is read.
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.last_modified_name"));
					// The time is turned into text before DateGenerator.getDate sees it, so a null
					// value is passed on as "null".
					final String lastModifiedTime = String
							.valueOf(DataExtractor.getValue(db2,
									"lastModifiedTime", detailData));
					if (debug) {
						logger
								.debug("lastModifiedTime = "
										+ lastModifiedTime);
					}
					tData.addValue(getNonNullString(DateGenerator
				.getDate(lastModifiedTime)));

					// A row is added only once all eight pairs are in place. An exception in any
					// row returns null for the entire table.
					data.add(tData);
				}
			}

			return new DetailTableModelImpl(data, id, tableContent,
					ProxyApiLocalizedMessages.getUIString("label.db2_subsystem"));

		} catch (final Exception e) {
			// The exception is logged at debug level, and the caller gets null.
			logger.debug("caught exception e", e);
		}
		return null;
	}

	/**
	 * These are the DB2Subsystem attributes fetched for the find: guid plus the eight attributes
	 * getModel reads, nine names in all.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupCICS = FetchGroups
			.create(new String[] { "guid", "label", "subsystemName", 
					"versionString", "commandPrefixName",
					"controllingAddressSpace", "groupAttachName",
					"dataSharingGroupName", "lastModifiedTime" });

}
