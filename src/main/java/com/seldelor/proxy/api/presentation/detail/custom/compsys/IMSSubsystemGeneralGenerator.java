/*
 * Builds the two-column general table for the IMS subsystem whose guid is id. getModel fetches the
 * subsystem from the topology manager using the IMS_ZOS_FP fetch plan, then adds one
 * label-and-value row per attribute. The last rows are the zos reference as a popup link, the
 * object type and the last modified time. Each attribute row sits in its own try, so an unset
 * attribute drops only that row, while any other exception stops the build and returns the rows
 * gathered so far.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class provides the model for the IMS Subsystem General View
 */
public class IMSSubsystemGeneralGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger(IMSSubsystemGeneralGenerator.class);

	/**
	 * Used as the popup text, and as the fallback value when the subsystem has no ZOS.
	 */
	private static final String EMPTY_VALUE = "";
	private static final String COLON = ":";

	/**
	 * Fetch plan naming the IMSSubsystem attributes that getModel reads, plus the displayName,
	 * label and guid of the referenced ZOS object.
	 */
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> IMS_ZOS_FP = //
			FetchGroups.create(FetchGroups.collect(ZOS.class, //
					new String[] { "displayName", "label", "guid" }), IMSSubsystem.class, //
					new String[] { "guid", "zos", "label", "subsystemname", "versionString", "commandPrefixName",
							"controllingAddressSpace", "IMSSubsysType", "transactionsChecksum", "programsChecksum",
							"databasesChecksum", "lastModifiedTime" });

	@Override
	public DetailTableModel getModel() {

		List<DetailTableData> data = new ArrayList<DetailTableData>();

		try {

			// The filter is passed in pieces that place id between double quotes in a guid
			// equality test.
			Iterable<IMSSubsystem> imses = this.getTopologyManager().find(IMSSubsystem.class, null, true, IMS_ZOS_FP, "guid_==\"", id, "\"");
			Iterator<IMSSubsystem> it = imses.iterator();
			// Only the first match is used; with none, the table has no rows.
			if (it.hasNext()) {
				IMSSubsystem imsSubsystem = it.next();
				// Each row holds two values: a localized label ending in a colon, then the
				// attribute's display component.
				DetailTableData tData = newRow();
				try {
					tData.addValue(ProxyApiLocalizedMessages.getUIString("label.label") + COLON);
					// String.valueOf renders a null label as the text "null" rather than failing.
					tData.addValue(TextGenerator.getComponent(String.valueOf(imsSubsystem.getLabel())));
					// The row is added after its value, so a getter that throws
					// AttributeNotSetException leaves the half-filled row out of the table.
					data.add(tData);
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
				try {
					tData = newRow();
					tData.addValue(ProxyApiLocalizedMessages.getUIString("label.subsystem_name") + COLON);
					tData.addValue(TextGenerator.getComponent(String.valueOf(imsSubsystem.getSubsystemname())));
					data.add(tData);
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
				try {
					tData = newRow();
					tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.version") + COLON);
					tData.addValue(TextGenerator.getComponent(String.valueOf(imsSubsystem.getVersionString())));
					data.add(tData);
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
				try {
					tData = newRow();
					tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.commandPrefixName") + COLON);
					tData.addValue(TextGenerator.getComponent(String.valueOf(imsSubsystem.getCommandPrefixName())));
					data.add(tData);
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
				try {
					tData = newRow();
					tData.addValue(ProxyApiLocalizedMessages.getUIString("label.controlling_address_space") + COLON);
					tData.addValue(TextGenerator.getComponent(String.valueOf(imsSubsystem.getControllingAddressSpace())));
					data.add(tData);
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
				try {
					tData = newRow();
					tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.IMSSubsystemType") + COLON);
					// DataExtractor turns the raw enum value into display text instead of showing
					// it as is.
					tData.addValue(DataExtractor.convertEnums("IMSSubsysType", imsSubsystem, imsSubsystem.getIMSSubsysType()));
					data.add(tData);
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
				try {
					tData = newRow();
					tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.transactionsChecksum") + COLON);
					tData.addValue(TextGenerator.getComponent(String.valueOf(imsSubsystem.getTransactionsChecksum())));
					data.add(tData);
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
				try {
					tData = newRow();
					tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.programsChecksum") + COLON);
					tData.addValue(TextGenerator.getComponent(String.valueOf(imsSubsystem.getProgramsChecksum())));
					data.add(tData);
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
				try {
					tData = newRow();
					tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.databasesChecksum") + COLON);
					tData.addValue(TextGenerator.getComponent(String.valueOf(imsSubsystem.getDatabasesChecksum())));
					data.add(tData);
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
				try {
					tData = getZOSRow(imsSubsystem);
					data.add(tData);
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
				// This row has no try of its own, so a failure here goes to the outer catch and
				// the last modified time row is also skipped.
				tData = newRow();
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.object_type") + COLON);
				tData.addValue(TextGenerator.getComponent(
						new TypeGenerator(CacheWrapper.createUiModelObject(imsSubsystem.getGuid(), imsSubsystem, version, false)).toString()));
				data.add(tData);
				try {
					tData = newRow();
					tData.addValue(ProxyApiLocalizedMessages.getUIString("label.last_modified_time") + COLON);
					// The timestamp is passed to DateGenerator as text.
					tData.addValue(DateGenerator.getDate(String.valueOf(imsSubsystem.getLastModifiedTime())));
					data.add(tData);
				} catch (AttributeNotSetException e) {
					logger.debug(e.toString(), e);
				}
			}
		} catch (Exception e) {
			// Any failure, including the lookup itself, is logged as an error, and the rows built
			// before it are still returned.
			logger.error(e);
		}

		return (new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.general")));
	}

	/**
	 * Builds the ZOS row: the localized label, then the first value of a popup for the subsystem's
	 * ZOS, or an empty text component when there is no ZOS. The Profiler started here collects
	 * stats under this method's name before the row is returned.
	 */
	private DetailTableData getZOSRow(IMSSubsystem ims) throws AttributeNotSetException {
		logger.debug("getZOSRow profiler start");
		Profiler profiler = new Profiler(1);

		DetailTableData tData = newRow();

		tData.addValue(ProxyApiLocalizedMessages.getUIString("tbl.zos") + COLON);
		DetailTableData tDataPopup = null;

		ZOS zos = ims.getZos();
		if (zos != null) {
			tDataPopup = addPopup(zos, EMPTY_VALUE);
		}
		if (tDataPopup != null) {
			tData.addValue(tDataPopup.getValue(0));
		} else {
			tData.addValue(TextGenerator.getComponent(EMPTY_VALUE));
		}

		profiler.collectStats("IMSSubsystemGeneralGenerator:getZOSRow");
		return (tData);
	}
}
