/*
 * Builds the table of IMS subsystems for the id this generator holds. getModel finds each
 * IMSSubsystem whose host_ begins with id, loading the attributes in FetchGroupIMS, and turns each
 * one into a row of localized headers and text components. The integer IMSSubsysType is turned
 * into a localized label by a switch, and the last-modified time is passed through DateGenerator.
 * The rows go into a DetailTableModelImpl titled by label.ims_subsystem. Any exception inside the
 * try block is logged, and null is returned in place of a model.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.enums.IMSSubsysTypeEnum;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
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
 * Builds a DetailTableModel for a zOS IMS Subsystem.
 * 
 */
public class ZOSIMSSubsystemGenerator extends CustomTableGenerator implements
		IMSSubsysTypeEnum {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
			.getLogger(ZOSIMSSubsystemGenerator.class.getSimpleName());

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n"
			+ "5724-N55\n(C)Copyright ExampleCo Corporation 2006, 2007, 2012, 2013.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\n\n";

	/**
	 * Returns one row per matching subsystem, or null on any exception inside the try. detailData
	 * must be non-null, because it is dereferenced before the try block.
	 */
	@Override
	public DetailTableModel getModel() {
		final ModelObjectLite zos = detailData.get(id);
		// This is computed once, so each debug message below is built only when FINE logging is
		// enabled.
		final boolean debug = logger.isLoggable(Level.FINE);
		if (debug) {
			logger.debug("zos = " + zos + " id = " + id);
		}
		final List<DetailTableData> data = new ArrayList<DetailTableData>();

		try {
			final TopologyManager manager = getTopologyManager();

			// The last three arguments read together as host_.startsWith("<id>"). For id SYS1,
			// every IMS subsystem whose host_ begins with SYS1 is returned.
			final Collection<IMSSubsystem> coll = manager
					.find(IMSSubsystem.class, null, true, FetchGroupIMS,
							"host_.startsWith(\"", id, "\")");

			// A null result skips the loop, and the table is returned empty.
			if (null != coll) {
				if (debug) {
					logger.debug("coll.size = " + coll.size());
				}

				// Each addColumn is paired with the addValue after it, keeping headers and values
				// aligned by position across the ten columns.
				for (IMSSubsystem ims : coll) {
					final DetailTableData tData = new DetailTableDataImpl();

					tData.setModelObject(ims);

					final Object label = DataExtractor.getValue(ims, "label",
							detailData);
					if (debug) {
						logger.debug("label = " + label);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.label"));
					// String.valueOf shows a null attribute as the text "null".
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(label)));

					final Object subsystemName = DataExtractor.getValue(ims,
							"subsystemName", detailData);
					if (debug) {
						logger.debug("subsystemName = " + subsystemName);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.subsystem_name"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(subsystemName)));

					final Object versionString = DataExtractor.getValue(ims,
							"versionString", detailData);
					if (debug) {
						logger.debug("versionString = " + versionString);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("tbl.version"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(versionString)));

					final Object commandPrefixName = DataExtractor.getValue(ims,
							"commandPrefixName", detailData);
					if (debug) {
						logger.debug("commandPrefixName = " + commandPrefixName);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.command_prefix"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(commandPrefixName)));

					final Object controllingAddressSpace = DataExtractor.getValue(ims,
							"controllingAddressSpace", detailData);
					if (debug) {
						logger.debug("controllingAddressSpace = " + controllingAddressSpace);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.controlling_address_space"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(controllingAddressSpace)));
					
					final Object IRLMGroupName = DataExtractor.getValue(ims,
							"IRLMGroupName", detailData);
					if (debug) {
						logger.debug("IRLMGroupName = " + IRLMGroupName);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.irlm_group_name"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(IRLMGroupName)));

					final Object CQSGroupName = DataExtractor.getValue(ims,
							"CQSGroupName", detailData);
					if (debug) {
						logger.debug("CQSGroupName = " + CQSGroupName);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.cqs_groupname"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(CQSGroupName)));

					final Object IMSPlexGroupName = DataExtractor.getValue(ims,
							"IMSPlexGroupName", detailData);
					if (debug) {
						logger.debug("IMSPlexGroupName = " + IMSPlexGroupName);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.imsplex_group_name"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(IMSPlexGroupName)));

					// The cast assumes the attribute comes back as an Integer. Any other type
					// throws ClassCastException, which the outer catch turns into a null result
					// for the whole table.
					final Integer IMSSubsysType = (Integer) DataExtractor.getValue(ims,
							"IMSSubsysType", detailData);
					if (debug) {
						logger.debug("IMSSubsysType = " + IMSSubsysType);
					}
					// The default is the empty string, so a null type, or a code outside 0 to 4,
					// gives an empty cell.
					String value = "";
					// The null check is needed because switching on an Integer unboxes it, and
					// unboxing null would throw NullPointerException.
					if (IMSSubsysType != null){
					    // Each code picks a message key: 0 gives ims.unknown, 1 ims.other, 2
					    // ims.dbctl, 3 ims.dcctl and 4 ims.dbdc. For example, a stored 3 shows the
					    // ims.dcctl text.
					    switch (IMSSubsysType){
					    	case 0:
								value = ProxyApiLocalizedMessages.getUIString("ims.unknown");
								break;
					    	case 2:
								value = ProxyApiLocalizedMessages.getUIString("ims.dbctl");
					    		break;
					    	case 4:
								value = ProxyApiLocalizedMessages.getUIString("ims.dbdc");
					    		break;
					    	case 3:
								value = ProxyApiLocalizedMessages.getUIString("ims.dcctl");
					    		break;
					    	case 1:
								value = ProxyApiLocalizedMessages.getUIString("ims.other");
					    		break;
					    }
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.ims_subsys_type"));
					// value is always a non-null String here, so String.valueOf returns it
					// unchanged.
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(value)));			
					
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.last_modified_time"));
					// The time is made into text before DateGenerator.getDate receives it, so a
					// null attribute arrives as "null". The result then passes through
					// getNonNullString.
					final String lastModifiedTime = String
							.valueOf(DataExtractor.getValue(ims,
									"lastModifiedTime", detailData));
					if (debug) {
						logger
								.debug("lastModifiedTime = "
										+ lastModifiedTime);
					}
					tData.addValue(getNonNullString(DateGenerator
							.getDate(lastModifiedTime)));

					// Rows are added only when complete, and any exception during a row discards
					// the whole table.
					data.add(tData);
				}
			}

			return new DetailTableModelImpl(data, id, tableContent,
					ProxyApiLocalizedMessages.getUIString("label.ims_subsystem"));

		} catch (final Exception e) {
			// The exception is logged at debug level, and the caller receives null.
			logger.debug("caught exception e", e);
		}
		return null;
	}

	/**
	 * These are the IMSSubsystem attributes requested by the find: guid plus the ten attributes
	 * getModel reads, including IMSSubsysType for the switch, eleven names in all.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupIMS = FetchGroups
			.create(new String[] { "guid", "label", "subsystemName", 
					"versionString", "commandPrefixName",
					"controllingAddressSpace", "IRLMGroupName",
					"CQSGroupName", "IMSPlexGroupName", "IMSSubsysType",
					"lastModifiedTime" });

}
