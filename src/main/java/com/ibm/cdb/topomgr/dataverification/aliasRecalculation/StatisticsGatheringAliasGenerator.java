/*
 * Wraps another TraceableAliasGenerator, forwarding every interface call to it and measuring how
 * long most of those calls take in wall-clock milliseconds. Per-operation durations and call
 * counts build up in instance fields over the object's life and are never reset. reportStatistics
 * logs those totals, estimateTotalTime prints elapsed time, a remaining-time estimate and a
 * percentage, and reportProgress runs both. startProcessing records the start time that both
 * reports measure from, so it must be called before either report.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider.AliasDataProvider;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider.SqlDataProvider;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.SQLException;

import org.apache.commons.lang.time.DurationFormatUtils;

/**
 * Decorator class that calculates processing time for different operations of
 * AliasGenerator.
 * 
 */
public class StatisticsGatheringAliasGenerator implements
		TraceableAliasGenerator {

	private static final Logger LOGGER = LogFactory
			.getLogger(StatisticsGatheringAliasGenerator.class);

	/**
	 * Chained generator.
	 */
	private TraceableAliasGenerator chainedAliasGenerator;

	/**
	 * Time counters for different types of operations.
	 */
	private long processingStartTime;

	/**
	 * Each total is a sum of millisecond differences from System.currentTimeMillis, added after
	 * the chained call returns.
	 */
	private long generateTotalTime;

	private long reprocessAliasTotalTime;

	private long createMissingMasterAliasTotalTime;

	private long queryExecutionTime;

	private long aliasReprocessingQueryExecutionTime;

	private long removingCompletedAliasesTime;

	/**
	 * Holds the time spent in prepareGeneration; recreateConstraintsTime below holds the time
	 * spent in finalizeGeneration.
	 */
	private long beforeGenerationTime;

	private long recreateConstraintsTime;

	/**
	 * Number of calls to different processing functions.
	 */
	private long generateCalls;

	private long reprocessAliasCalls;

	private int createMissingMasterAliasCalls;

	private int queryExecutionCalls;

	private int aliasReprocessingQueryExecutionCalls;

	private int removingCompletedAliasesCalls;

	/**
	 * Number of processed tail records.
	 */
	private long recordsProcessed = 0;

	/**
	 * Creates a new StatisticsGatheringAliasGenerator.
	 * 
	 * @param chainedAliasGenerator
	 *            Chained generator, which this class decorates.
	 */
	public StatisticsGatheringAliasGenerator(
			TraceableAliasGenerator chainedAliasGenerator) {
		this.chainedAliasGenerator = chainedAliasGenerator;
	}

	/**
	 * @see com.ibm.cdb.topomgr.dataverification.aliasRecalculation.TraceableAliasGenerator#generate
	 */
	public int generate(SqlDataProvider sqlDataProvider) throws SQLException {

		// If the chained call throws, the exception propagates before any counter changes, so
		// failed calls are neither timed nor counted; the other timed methods behave the same way.
		long startTime = System.currentTimeMillis();
		int result = chainedAliasGenerator.generate(sqlDataProvider);
		// recordsProcessed rises once per generate call, in step with generateCalls, and
		// estimateTotalTime treats it as the number of records done so far.
		recordsProcessed++;
		generateTotalTime += (System.currentTimeMillis() - startTime);
		generateCalls++;

		return result;

	}

	/**
	 * @see com.ibm.cdb.topomgr.dataverification.aliasRecalculation.TraceableAliasGenerator#reprocessAlias
	 */
	public void reprocessAlias(AliasData alias) {

		long startTime = System.currentTimeMillis();
		chainedAliasGenerator.reprocessAlias(alias);
		reprocessAliasTotalTime += (System.currentTimeMillis() - startTime);
		reprocessAliasCalls++;

	}

	/**
	 * @see com.ibm.cdb.topomgr.dataverification.aliasRecalculation.TraceableAliasGenerator#createMissingMasterAlias
	 */
	public void createMissingMasterAlias(AliasData alias) {

		long startTime = System.currentTimeMillis();
		chainedAliasGenerator.createMissingMasterAlias(alias);
		createMissingMasterAliasTotalTime += (System.currentTimeMillis() - startTime);
		createMissingMasterAliasCalls++;

	}

	/**
	 * @see com.ibm.cdb.topomgr.dataverification.aliasRecalculation.TraceableAliasGenerator#executeQuery
	 */
	public void executeQuery(SqlDataProvider oracleDataProvider)
			throws SQLException {

		long startTime = System.currentTimeMillis();
		chainedAliasGenerator.executeQuery(oracleDataProvider);
		queryExecutionTime += (System.currentTimeMillis() - startTime);
		queryExecutionCalls++;

	}

	/**
	 * @see com.ibm.cdb.topomgr.dataverification.aliasRecalculation.TraceableAliasGenerator#executeQuery
	 */
	public void executeQuery(AliasDataProvider aliasDataProvider)
			throws SQLException {

		// This overload adds to its own time and call counters, so the report keeps the
		// SqlDataProvider queries and the AliasDataProvider queries apart.
		long startTime = System.currentTimeMillis();
		chainedAliasGenerator.executeQuery(aliasDataProvider);
		aliasReprocessingQueryExecutionTime += (System.currentTimeMillis() - startTime);
		aliasReprocessingQueryExecutionCalls++;

	}

	/**
	 * @see com.ibm.cdb.topomgr.dataverification.aliasRecalculation.TraceableAliasGenerator#removeCompletedAliases
	 */
	public void removeCompletedAliases() {

		long startTime = System.currentTimeMillis();
		chainedAliasGenerator.removeCompletedAliases();
		removingCompletedAliasesTime += (System.currentTimeMillis() - startTime);
		removingCompletedAliasesCalls++;

	}

	/**
	 * @see com.ibm.cdb.topomgr.dataverification.aliasRecalculation.TraceableAliasGenerator#isRegenerationRequired
	 */
	public boolean isRegenerationRequired() {

		// Forwarded without timing or counting, so it adds nothing to the report.
		return chainedAliasGenerator.isRegenerationRequired();

	}

	/**
	 * @see com.ibm.cdb.topomgr.dataverification.aliasRecalculation.TraceableAliasGenerator#prepareGeneration
	 */
	public void prepareGeneration() {

		long startTime = System.currentTimeMillis();
		chainedAliasGenerator.prepareGeneration();
		// Only time is accumulated here, with no call count, so the report shows a duration alone
		// for this step; finalizeGeneration is handled the same way.
		beforeGenerationTime += (System.currentTimeMillis() - startTime);

	}

	/**
	 * @see com.ibm.cdb.topomgr.dataverification.aliasRecalculation.TraceableAliasGenerator#finalizeGeneration
	 */
	public void finalizeGeneration() {

		long startTime = System.currentTimeMillis();
		chainedAliasGenerator.finalizeGeneration();
		recreateConstraintsTime += (System.currentTimeMillis() - startTime);

	}

	/**
	 * @see com.ibm.cdb.topomgr.dataverification.aliasRecalculation.TraceableAliasGenerator#startProcessing
	 */
	public void startProcessing() {

		// The start time is taken before the chained call, so whatever the chained startProcessing
		// does falls inside the total processing time.
		processingStartTime = System.currentTimeMillis();
		chainedAliasGenerator.startProcessing();

	}

	/**
	 * @see com.ibm.cdb.topomgr.dataverification.aliasRecalculation.TraceableAliasGenerator#stopProcessing
	 */
	public void stopProcessing() {

		// No end time is recorded, so both reports measure elapsed time up to the moment they are
		// called rather than up to the stop.
		chainedAliasGenerator.stopProcessing();

	}

	/**
	 * Reports the progress of processing.
	 */
	public void reportProgress() {
		reportStatistics();
		estimateTotalTime();
	}

	/**
	 * Reports statistics of processing of aliases.
	 */
	public void reportStatistics() {

		LOGGER.info("-------------------------------------------------------------------------------------");
		LOGGER.info(TopomgrLocalizedMessages
				.getString("StatisticsGatheringAliasGenerator.I.0"));
		LOGGER.info("-------------------------------------------------------------------------------------");

		// formatDurationHMS renders milliseconds as hours, minutes, seconds and milliseconds; for
		// example, 90000 ms becomes 0:01:30.000.
		LOGGER.info(TopomgrLocalizedMessages.getFormattedString(
				"StatisticsGatheringAliasGenerator.I.1", generateCalls,
				DurationFormatUtils.formatDurationHMS(generateTotalTime)));

		LOGGER.info(TopomgrLocalizedMessages.getFormattedString(
				"StatisticsGatheringAliasGenerator.I.2", reprocessAliasCalls,
				DurationFormatUtils.formatDurationHMS(reprocessAliasTotalTime)));

		LOGGER.info(TopomgrLocalizedMessages.getFormattedString(
				"StatisticsGatheringAliasGenerator.I.3",
				createMissingMasterAliasCalls,
				DurationFormatUtils
						.formatDurationHMS(createMissingMasterAliasTotalTime)));

		LOGGER.info(TopomgrLocalizedMessages.getFormattedString(
				"StatisticsGatheringAliasGenerator.I.4", queryExecutionCalls,
				DurationFormatUtils.formatDurationHMS(queryExecutionTime)));

		LOGGER.info(TopomgrLocalizedMessages.getFormattedString(
				"StatisticsGatheringAliasGenerator.I.5",
				aliasReprocessingQueryExecutionCalls,
				DurationFormatUtils
						.formatDurationHMS(aliasReprocessingQueryExecutionTime)));

		LOGGER.info(TopomgrLocalizedMessages.getFormattedString(
				"StatisticsGatheringAliasGenerator.I.6",
				removingCompletedAliasesCalls,
				DurationFormatUtils
						.formatDurationHMS(removingCompletedAliasesTime)));

		LOGGER.info(TopomgrLocalizedMessages.getFormattedString(
				"StatisticsGatheringAliasGenerator.I.7",
				DurationFormatUtils.formatDurationHMS(beforeGenerationTime)));

		LOGGER.info(TopomgrLocalizedMessages.getFormattedString(
				"StatisticsGatheringAliasGenerator.I.8",
				DurationFormatUtils.formatDurationHMS(recreateConstraintsTime)));

		// Measured from processingStartTime; if startProcessing was never called, that field is
		// still 0 and the result is the time since the epoch.
		long totalProcessingTime = System.currentTimeMillis()
				- processingStartTime;
		LOGGER.info(TopomgrLocalizedMessages.getFormattedString(
				"StatisticsGatheringAliasGenerator.I.9",
				DurationFormatUtils.formatDurationHMS(totalProcessingTime)));

		LOGGER.info("-------------------------------------------------------------------------------------");

	}

	/**
	 * Prints estimated remaining time.
	 */
	public void estimateTotalTime() {

		long totalRecordNumber = Model.getTotalRecordsNumber();
		long currentProcessingTime = System.currentTimeMillis()
				- processingStartTime;
		long estimatedProcessingTime = 0;

		// The remaining time is projected linearly from the average time per record so far; with
		// no records processed the estimate stays 0.
		if (recordsProcessed != 0)
			estimatedProcessingTime = (totalRecordNumber - recordsProcessed)
					* currentProcessingTime / recordsProcessed;
		// With integer division, recordsProcessed / totalRecordNumber is 0 until every record is
		// processed, so the projection is doubled. Example: 1000 total, 250 done, 60000 ms elapsed
		// gives 750 * 60000 / 250 = 180000, and after doubling, 360000 ms.
		estimatedProcessingTime *= 2 - (recordsProcessed / totalRecordNumber);
		String msg = TopomgrLocalizedMessages.getFormattedString(
				"DataVerificationRunner.I.10",
				DurationFormatUtils.formatDurationHMS(currentProcessingTime),
				DurationFormatUtils.formatDurationHMS(estimatedProcessingTime));
		// The time message goes only to standard output, while the percentage message below goes
		// to both standard output and the log.
		System.out.println(msg);

		// Integer percentage, rounded down; 250 of 1000 gives 25.
		long processedPercentage = recordsProcessed * 100 / totalRecordNumber;
		msg = TopomgrLocalizedMessages.getFormattedString(
				"DataVerificationRunner.I.11", processedPercentage,
				recordsProcessed, totalRecordNumber);
		System.out.println(msg);
		LOGGER.info(msg);

	}

}// class
