/*
 * Builds the general property table shown for a single LPAR. getModel looks the LPAR up by the
 * inherited id through the topology manager. It then appends one two-column row, a localized
 * property name and a rendered value, for each attribute the LPAR reports, skipping any that are
 * absent. Four rows are always added: a computed logical CP count, a computed MIPS figure, the
 * fixed object type and the last-modified date. Several processor counts are saved in local
 * variables as they are read, so those reads must come before the computed rows; the rows, in
 * insertion order, become a DetailTableModel, while a missing LPAR or any exception yields null.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LPARGeneralGenerator extends CustomTableGenerator {

	// serial id
	private static final long serialVersionUID = 1L;

	// logger
	private static final Logger logger = LogFactory.getLogger("LPARGeneralGenerator");

	/**
	 * Fetch group passed to the LPAR query: the LPAR type paired with the attribute names to load
	 * along with each matching object.
	 */
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> LPAR_FP = FetchGroups
			.create(LPAR.class, new String[] { "label",
					"name",
					"LPARID",
					"processingCapacity",
					"processCapacityUnits",
					"numZIIPS",
					"numICFs",
					"numIFLs",
					"numOtherCPs",
					"processWeight",
					"numDedicatedCPs",
					"CPUSpeed",
					"capped",
					"objectType",
					"lastModifiedTime" });

	@Override
	public DetailTableModel getModel() {

		// Counts start at zero so the computed rows below still get a number when an attribute is
		// absent; each one is overwritten only inside its matching has-check branch.
		int iZIIPs = 0;
		int iOtherCPs = 0;
		int iICFs = 0;
		int iIFLs = 0;
		int iDedicatedCPs = 0;
		// Stays zero when CPUSpeed is absent, which makes definedMIPS zero as well.
		long cpuSpeed = 0;

		// data to return
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);

		// Any exception while building the rows is caught at the end, logged and turned into a
		// null model, so a partly built table is never returned.
		try {

			// get lpar object from the topology manager
			Iterable<LPAR> lpars = getTopologyManager().find(LPAR.class, null, false, LPAR_FP,
					"guid_==\"", id, "\"");
			// The query matches on guid equal to id, and only the first result is used; any
			// further results are ignored.
			Iterator<LPAR> it = lpars.iterator();

			// No LPAR with this guid: return null without building a model.
			if (!it.hasNext()) {
				return null;
			}
			LPAR lpar = it.next();
			logger.debug("lpar guid = " + id);
			// Used only to render the name cell of the label row through generateLabel; every
			// other row uses plain localized strings.
			ComponentGenerator gen = new ComponentGenerator(null, id);

			DetailTableData data2;
			// The first row uses this instance, and each later row allocates a fresh
			// DetailTableDataImpl so rows already added to data are not changed afterwards.
			DetailTableData tData = new DetailTableDataImpl();

			// add label to tData
			if (lpar.hasLabel()) {

				Object label = lpar.getLabel();

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.label")));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(label)));
				data.add(tData);

			} else {
				logger.debug("No \"label\" attribute.");
			}

			// add name to tData
			if (lpar.hasName()) {

				tData = new DetailTableDataImpl();
				Object name = lpar.getName();

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.nameC"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(name)));
				data.add(tData);

			} else {
				logger.debug("No \"name\" attribute.");
			}

			// The displayed identifier falls back from MIFId to VMID to LPARID; the first one
			// present wins, and the later checks are skipped because lparid is no longer null. If
			// none is present, no identifier row is added.
			String lparid = null;
			if (lpar.hasMIFId()) {
				lparid = lpar.getMIFId();
				logger.debug("MIFId = " + lparid);
			}
			if (lparid == null) {
				if (lpar.hasVMID()) {
					lparid = lpar.getVMID();
					logger.debug("VMID = " + lparid);
				}
			}
			if (lparid == null) {
				if (lpar.hasLPARID()) {
					lparid = lpar.getLPARID();
					logger.debug("LPARID = " + lparid);
				}
			}
			if (lparid != null) {

				logger.debug("Using LPARID = " + lparid);

				tData = new DetailTableDataImpl();
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.lparidC"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(lparid));

				data.add(tData);

			}

			// add processing capacity to tData
			if (lpar.hasProcessingCapacity()) {

				tData = new DetailTableDataImpl();
				// The float is printed through String.valueOf, so for example 2.5 is shown as 2.5.
				float pCapacity = lpar.getProcessingCapacity();
				logger.debug("processingCapacity = " + pCapacity);

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.processingCapacityC"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(pCapacity)));
				data.add(tData);

			} else {
				logger.debug("No \"processingCapacity\" attribute.");
			}

			if (lpar.hasProcessCapacityUnits()) {
				tData = new DetailTableDataImpl();
				Integer pCapacityUnits = lpar.getProcessCapacityUnits();
				logger.debug("processCapacityUnits = " + pCapacityUnits);

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.processCapacityUnits"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				// convertEnums maps the stored integer to its display form for the
				// processCapacityUnits attribute, and toString is applied to whatever it returns.
				tData.addValue(TextGenerator.getComponent(
						DataExtractor.convertEnums("processCapacityUnits", lpar, pCapacityUnits)
								.toString()));

				data.add(tData);
			} else {
				logger.debug("No \"processCapacityUnits\" attribute.");
			}

			// memory size

			if (lpar.hasMemorySize()) {

				// value first

				tData = new DetailTableDataImpl();
				long memorySize = lpar.getMemorySize();

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.memorySize"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				// Long integer division by 1048576 drops any fraction: 2147483648 gives 2048 and
				// 1572864 gives 1. The separate units row below always states MB.
				String memorySizeValue = String.valueOf(memorySize / (1024 * 1024));
				tData.addValue(TextGenerator.getComponent(String.valueOf(memorySizeValue)));

				data.add(tData);

				// then units

				tData = new DetailTableDataImpl();

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.memorySizeUnits"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent("MB"));

				data.add(tData);

			} else {
				logger.debug("No \"memorySize\" attribute.");
			}

			if (lpar.hasExpandedMemorySize()) {

				// value first

				tData = new DetailTableDataImpl();
				// Unlike memorySize, the expanded size is shown undivided, followed by its own MB
				// units row.
				int expandedMemorySize = lpar.getExpandedMemorySize();

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.expandedMemorySize"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				String expandedMemorySizeValue = TextGenerator.getComponent(String.valueOf(expandedMemorySize));
				tData.addValue(expandedMemorySizeValue);
				data.add(tData);

				// then units

				tData = new DetailTableDataImpl();

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages
						.getUIString("label.expandedMemorySizeUnits"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent("MB"));

				data.add(tData);

			} else {
				logger.debug("No \"expandedMemorySize\" attribute.");
			}

			if (lpar.hasHostSystem()) {
				tData = new DetailTableDataImpl();
				ComputerSystem hostSystem = lpar.getHostSystem();
				logger.debug("host = " + hostSystem.getDisplayName());

				String lbl = TextGenerator.getComponent(String.valueOf(hostSystem.getDisplayName()));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages
						.getUIString("label.zseries_computer_systemC"));
				// addPopup builds a row for the host system captioned with the label text; only
				// its first value is copied into this row's value cell.
				data2 = addPopup(hostSystem,
						ProxyApiLocalizedMessages.getUIString("label.label"), lbl);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(data2.getValue(0));

				data.add(tData);
			} else {
				logger.debug("No \"hostSystem\" attribute.");
			}

			if (lpar.hasOSRunning()) {
				tData = new DetailTableDataImpl();
				OperatingSystem zos = lpar.getOSRunning();
				logger.debug("osRunning = " + zos.getDisplayName());

				String lbl = TextGenerator.getComponent(String.valueOf(zos.getDisplayName()));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.OS"));
				// Same pattern as the host system row: only the first value of the row built by
				// addPopup becomes the value cell.
				data2 = addPopup(zos, ProxyApiLocalizedMessages.getUIString("label.label"), lbl);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(data2.getValue(0));

				data.add(tData);
			} else {
				logger.debug("No \"OSRunning\" attribute.");
			}

			// Shown as reported; numCPUs takes no part in the computed logical CP count below.
			if (lpar.hasNumCPUs()) {
				tData = new DetailTableDataImpl();
				int numCPUs = lpar.getNumCPUs();

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.numCPUs"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(numCPUs)));

				data.add(tData);

			} else {
				logger.debug("No \"numCPUs\" attribute.");
			}

			if (lpar.hasNumICFs()) {
				tData = new DetailTableDataImpl();
				// Also kept in iICFs, which feeds quantityCPLogic.
				iICFs = lpar.getNumICFs();

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.numICFs"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(iICFs)));

				data.add(tData);

			} else {
				logger.debug("No \"numICFs\" attribute.");
			}

			if (lpar.hasNumIFLs()) {
				tData = new DetailTableDataImpl();
				// Also kept in iIFLs, which feeds quantityCPLogic.
				iIFLs = lpar.getNumIFLs();

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.numIFLs"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(iIFLs)));

				data.add(tData);

			} else {
				logger.debug("No \"numIFLs\" attribute.");
			}

			if (lpar.hasNumDedicatedCPs()) {
				tData = new DetailTableDataImpl();
				// Also kept in iDedicatedCPs, which is subtracted when definedMIPS is computed.
				iDedicatedCPs = lpar.getNumDedicatedCPs();

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.numDedicatedCPs"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(iDedicatedCPs)));

				data.add(tData);

			} else {
				logger.debug("No \"numDedicatedCPs\" attribute.");
			}

			// Displayed only; shared CPs feed neither computed row.
			if (lpar.hasNumSharedCPs()) {
				tData = new DetailTableDataImpl();
				int numSharedCPs = lpar.getNumSharedCPs();

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.numSharedCPs"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(numSharedCPs)));

				data.add(tData);

			} else {
				logger.debug("No \"numSharedCPs\" attribute.");
			}

			if (lpar.hasNumZIIPs()) {
				tData = new DetailTableDataImpl();
				// Also kept in iZIIPs, which feeds quantityCPLogic.
				iZIIPs = lpar.getNumZIIPs();

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.numZIIPs"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(iZIIPs)));

				data.add(tData);

			} else {
				logger.debug("No \"numZIIPs\" attribute.");
			}

			// Displayed only; zAAPs feed neither computed row.
			if (lpar.hasNumZAAPs()) {
				tData = new DetailTableDataImpl();
				int numZAAPs = lpar.getNumZAAPs();

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.numZAAPs"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(numZAAPs)));

				data.add(tData);

			} else {
				logger.debug("No \"numZAAPs\" attribute.");
			}

			// only used for the computed rows below
			if (lpar.hasNumOtherCPs()) {
				// No row is added for other CPs; the value serves only quantityCPLogic.
				iOtherCPs = lpar.getNumOtherCPs();
			} else {
				logger.debug("No \"numOtherCPs\" attribute.");
			}

			if (lpar.hasCPUSpeed()) {
				// No row is added for CPU speed; the value serves only definedMIPS.
				cpuSpeed = lpar.getCPUSpeed();
			} else {
				logger.debug("No \"CPUSpeed\" attribute.");
			}

			tData = new DetailTableDataImpl();
			// Sums zIIPs, ICFs, IFLs and other CPs; numCPUs, shared CPs and zAAPs are not
			// included. Example: 2 zIIPs, 1 ICF, 0 IFLs and 4 other CPs give 7. This row is added
			// even when every count is absent, and then shows 0.
			int quantityCPLogic = iZIIPs + iICFs + iIFLs + iOtherCPs;
			logger.debug("quantityCPLogic = " + quantityCPLogic);

			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
			tData.addValue(ProxyApiLocalizedMessages.getUIString("label.quantityCPLogic"));
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(quantityCPLogic)));

			data.add(tData);

			if (lpar.hasProcessWeight()) {
				tData = new DetailTableDataImpl();
				int processWeight = lpar.getProcessWeight();
				logger.debug("processWeight = " + processWeight);

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.processWeight"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(processWeight)));

				data.add(tData);

			} else {
				logger.debug("No \"processWeight\" attribute.");
			}

			tData = new DetailTableDataImpl();
			// The int difference is widened to long before it is multiplied by cpuSpeed. Example:
			// quantityCPLogic 7, 3 dedicated CPs and a speed of 250 give (7 - 3) * 250 = 1000,
			// while an absent CPUSpeed gives 0.
			long definedMIPS = (quantityCPLogic - iDedicatedCPs) * cpuSpeed;
			logger.debug("definedMIPS = " + definedMIPS);

			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
			tData.addValue(ProxyApiLocalizedMessages.getUIString("label.definedMIPS"));
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
			tData.addValue(TextGenerator.getComponent(String.valueOf(definedMIPS)));

			data.add(tData);

			if (lpar.hasCapped()) {
				tData = new DetailTableDataImpl();
				boolean capped = lpar.getCapped();
				logger.debug("capped = " + capped);

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.capped"));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));

				// Builds the message key label.true or label.false, so the shown text comes from
				// the localized messages rather than the raw boolean.
				String value = ProxyApiLocalizedMessages.getUIString("label." + capped);
				tData.addValue(TextGenerator.getComponent(value));

				data.add(tData);

			} else {
				logger.debug("No \"capped\" attribute.");
			}

			tData = new DetailTableDataImpl();
			// The object type row always shows the literal LPAR; the objectType attribute is not
			// read.
			String type = "LPAR";

			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
			tData.addValue(ProxyApiLocalizedMessages.getUIString("label.objectTypeC"));
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
			tData.addValue(TextGenerator.getComponent(type));

			data.add(tData);

			tData = new DetailTableDataImpl();
			// Read with no has-check, unlike the optional attributes above; the value reaches
			// DateGenerator as a decimal string.
			long lastModifiedTime = lpar.getLastModifiedTime();

			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
			tData.addValue(ProxyApiLocalizedMessages.getUIString("label.lastModifiedDateC"));
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
			tData.addValue(DateGenerator.getDate(String.valueOf(lastModifiedTime)));

			data.add(tData);

			// id and tableContent are inherited fields; the table title is the localized general
			// label.
			DetailTableModel model = new DetailTableModelImpl(data, id, tableContent,
					ProxyApiLocalizedMessages.getUIString("label.general"));
			return model;

		} catch (Exception e) {
			// Logs the failure and returns null, the same result as a missing LPAR.
			logger.error(e.toString(), e);
			return null;
		}
	}
}
