/*
 * Builds the table of CICS regions for the id this generator holds. getModel asks the
 * TopologyManager for each CICSRegion whose parentAddressSpace_ begins with id, loading the
 * attributes named in FetchGroupCICS. Each region found becomes one DetailTableData row. Each
 * attribute adds a localized header and a text component, and the last-modified time is passed
 * through DateGenerator. The rows, id, the inherited tableContent and a localized title are
 * wrapped in a DetailTableModelImpl. Any exception inside the try block is logged, and the method
 * returns null instead of a model.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.CICSRegion;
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
 * Builds a DetailTableModel for a zOS CICSRegion.
 * 
 */
public class ZOSCICSRegionGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
			.getLogger(ZOSCICSRegionGenerator.class.getSimpleName());

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n"
			+ "5724-N55\n(C)Copyright ExampleCo Corporation 2006, 2007, 2012, 2013.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\n\n";

	/**
	 * Returns one row per matching region, or null when the lookup or row building throws.
	 * detailData must be non-null before the call, because it is read ahead of the try block and a
	 * failure there is not caught. If the find yields nothing, a model with an empty row list is
	 * still returned.
	 */
	@Override
	public DetailTableModel getModel() {
		// The looked-up object is used only in the debug message below.
		final ModelObjectLite zos = detailData.get(id);
		// This is checked once, so the string concatenation in each debug message below runs only
		// when FINE logging is enabled.
		final boolean debug = logger.isLoggable(Level.FINE);
		if (debug) {
			logger.debug("zos = " + zos + " id = " + id);
		}
		final List<DetailTableData> data = new ArrayList<DetailTableData>();

		try {
			final TopologyManager manager = getTopologyManager();

			// The last three arguments read together as a startsWith filter with id between the
			// escaped quotes. For id ABC that is parentAddressSpace_.startsWith("ABC"), so the
			// result is every region whose parent address space value begins with ABC.
			final Collection<CICSRegion> coll = manager
					.find(CICSRegion.class, null, true, FetchGroupCICS,
							"parentAddressSpace_.startsWith(\"", id, "\")");

			// A null result skips the loop, and the method returns an empty table rather than
			// failing.
			if (null != coll) {
				if (debug) {
					logger.debug("CICSRegion collection size returned = "
							+ coll.size());
				}

				// Every addColumn is followed by its addValue, so headers and values stay matched
				// by position. A new attribute needs both calls, and it belongs in FetchGroupCICS
				// next to the others read here.
				for (CICSRegion cicsRegion : coll) {
					final DetailTableData tData = new DetailTableDataImpl();

					tData.setModelObject(cicsRegion);

					final Object label = DataExtractor.getValue(cicsRegion,
							"label", detailData);
					if (debug) {
						logger.debug("label = " + label);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.label"));
					// String.valueOf turns a null attribute into the text "null", so a missing
					// value shows as that word, not as an empty cell.
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(label)));

					final Object versionString = DataExtractor.getValue(
							cicsRegion, "versionString", detailData);
					if (debug) {
						logger.debug("VersionString = " + versionString);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("tbl.version"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(versionString)));

					final Object jobName = DataExtractor.getValue(cicsRegion,
							"jobName", detailData);
					if (debug) {
						logger.debug("jobName = " + jobName);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.job_name"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(jobName)));

					final Object jobUserid = DataExtractor.getValue(cicsRegion,
							"jobUserid", detailData);
					if (debug) {
						logger.debug("jobUserid = " + jobUserid);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.job_userid"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(jobUserid)));

					final Object jobType = DataExtractor.getValue(cicsRegion,
							"jobType", detailData);
					if (debug) {
						logger.debug("jobType = " + jobType);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.job_type"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(jobType)));

					final Object jobFunction = DataExtractor.getValue(
							cicsRegion, "jobFunction", detailData);
					if (debug) {
						logger.debug("jobFunction = " + jobFunction);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.job_function"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(jobFunction)));

					final Object procStep = DataExtractor.getValue(cicsRegion,
							"procStep", detailData);
					if (debug) {
						logger.debug("procStep = " + procStep);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.proc_step"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(procStep)));

					final Object stepName = DataExtractor.getValue(cicsRegion,
							"stepName", detailData);
					if (debug) {
						logger.debug("stepName = " + stepName);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.step_name"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(stepName)));

					final Object pgm = DataExtractor.getValue(cicsRegion,
							"pgm", detailData);
					if (debug) {
						logger.debug("pgm = " + pgm);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.pgm"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(pgm)));

					final Object pgmParm = DataExtractor.getValue(cicsRegion,
							"pgmParm", detailData);
					if (debug) {
						logger.debug("pgmParm = " + pgmParm);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.pgm_parm"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(pgmParm)));

					final Object ACBName = DataExtractor.getValue(cicsRegion,
							"ACBName", detailData);
					if (debug) {
						logger.debug("ACBName = " + ACBName);
					}
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.acb_name"));
					tData.addValue(TextGenerator.getComponent(String
							.valueOf(ACBName)));

					// Here the header is added before the value is fetched. The pairing still
					// holds because nothing else is added between the two calls.
					tData.addColumn(ProxyApiLocalizedMessages
							.getUIString("label.last_modified_time"));
					// The value is made into text first, and DateGenerator.getDate receives that
					// text. A null attribute arrives as "null", and getNonNullString wraps
					// whatever getDate returns.
					final String lastModifiedTime = String
							.valueOf(DataExtractor.getValue(cicsRegion,
									"lastModifiedTime", detailData));
					if (debug) {
						logger
								.debug("lastModifiedTime = "
										+ lastModifiedTime);
					}
					tData.addValue(getNonNullString(DateGenerator
							.getDate(lastModifiedTime)));

					// The row joins the list only after all twelve column pairs are added. An
					// exception partway through a row ends the whole method with null, so earlier
					// rows are lost too.
					data.add(tData);
				}
			}

			// The title comes from the label.cics_region message, and tableContent is handed
			// through from the superclass.
			return new DetailTableModelImpl(data, id, tableContent,
					ProxyApiLocalizedMessages.getUIString("label.cics_region"));

		} catch (final Exception e) {
			// The caller receives null in this case, so callers must check for it.
			logger.debug("caught exception e", e);
		}
		return null;
	}

	/**
	 * These are the attributes requested by the find: guid plus each of the twelve attributes
	 * getModel reads, thirteen names in all.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupCICS = FetchGroups
			.create(new String[] { "guid", "label", "versionString",
					"jobName", "jobUserid", "jobType", "jobFunction",
					"procStep", "stepName", "pgm", "pgmParm", "ACBName",
					"lastModifiedTime" });
}
