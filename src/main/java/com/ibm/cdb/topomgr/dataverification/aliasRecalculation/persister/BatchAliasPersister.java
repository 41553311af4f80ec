/*
 * Writes alias rows and their superior rows to the database in JDBC batches instead of one
 * statement per alias. Each insert or update call queues the alias in one of three lists, and once
 * that list's counter passes batchSize the alias batch and then the matching superior batch run
 * together and the list is cleared. A commit counter shared by all three queues decides when the
 * connection commits, and two record counters decide when table statistics are gathered. flush has
 * to be called at the end to send whatever is still queued and to commit unconditionally.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation.persister;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.AliasData;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dbStats.DatabaseStatistics;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;

public class BatchAliasPersister extends AliasPersister {

	private static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Example Corp\n" + //$NON-NLS-1$
			"5724-N55\n" + //$NON-NLS-1$
			"(C)Copyright Example Corporation 2006, 2007, 2012.\n" + //$NON-NLS-1$
			"All Rights Reserved.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication \n" + //$NON-NLS-1$
			"or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";  //$NON-NLS-1$

	private static final Logger LOGGER = LogFactory.getLogger(BatchAliasPersister.class);

	/**
	 * Evaluated once when the class loads, so per-row trace messages follow the FINER setting at
	 * that moment, not later changes to the log level.
	 */
	private static final boolean TRACE = LOGGER.isLoggable(Level.FINER);

	/**
	 * Aliases queued for the completed tables; between calls its size equals
	 * insertCompletedBatchSize, and it is cleared only after both its alias and superior batches
	 * have run.
	 */
	private List<AliasData> insertCompletedBatch = new LinkedList<AliasData>();

	private List<AliasData> insertNotCompletedBatch = new LinkedList<AliasData>();

	private List<AliasData> updateNotCompletedBatch = new LinkedList<AliasData>();

	/**
	 * The threshold is checked before the counter is incremented, so with 100 a batch runs on the
	 * call that queues the 102nd alias and sends all 102 rows.
	 */
	private final int batchSize = 100;

	private int insertCompletedBatchSize;

	private int insertNotCompletedBatchSize;

	private int updateNotCompletedBatchSize;

	/**
	 * Counted rows since the last commit, shared by all three queues; commit fires once it reaches
	 * 1000.
	 */
	private int currentCommitBatchSize;

	/**
	 * Aliases written to the completed tables since statistics were last gathered on them; it
	 * grows only when a batch actually executes, not when an alias is queued.
	 */
	private int newCompletedAliasRecords;

	private int newNotCompletedAliasRecords;

	/**
	 * Creates the persister fot the specific connection and database statistics object
	 *
	 * @param connection -  connection
	 * @param dbStats - database statistics object to gather statistics on
	 */
	public BatchAliasPersister(Connection connection, DatabaseStatistics dbStats) {
		super(connection, dbStats);
	}

	/**
	 * Flush any data cached in the persister, execute all
	 * statements and commit all changes to the database.
	 */
	@Override
	public void flush() {
		// Inserts are sent before updates, the same order updateNotCompletedAlias keeps, and
		// commit(true) commits even when every queue was empty but never gathers statistics.
		try {
			executeInsertCompletedAlias(true);
			executeInsertNotCompletedAlias(true);
			executeUpdateNotCompletedBatch(true);
			commit(true);
		} catch (SQLException e) {
			LOGGER.error(e);
			System.out.println(e.getMessage());
			// Only the message is carried into the RuntimeException, so the SQLException stack
			// trace appears only in the log.
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Insert alias and it's superiors into the completed aliases tables
	 *
	 *  @param alias -  alias to be inserted
	 */
	@Override
	protected void insertCompletedAlias(AliasData alias) {

		try {
			// The alias is queued before the size check, so a batch that fires on this call
			// already includes it.
			insertCompletedBatch.add(alias);
			executeInsertCompletedAlias(false);
			// Commits only when the shared counter has reached 1000, and may gather statistics on
			// the completed or not-completed tables.
			commit(false);
		} catch (SQLException e) {
			LOGGER.error(e);
			System.out.println(e.getMessage());
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Insert alias and it's superiors into the not completed aliases tables
	 *
	 *  @param alias -  alias to be inserted
	 */
	@Override
	protected void insertNotCompletedAlias(AliasData alias) {
		try {
			insertNotCompletedBatch.add(alias);
			executeInsertNotCompletedAlias(false);
			commit(false);
		} catch (SQLException e) {
			LOGGER.error(e);
			System.out.println(e.getMessage());
			throw new RuntimeException(e.getMessage());
		}

	}

	/**
	 * Update alias and it's superiors in the not completed aliases tables
	 *
	 *  @param alias -  alias to be updated
	 */
	@Override
	protected void updateNotCompletedAlias(AliasData alias) {
		try {
			// Pending not-completed inserts are forced out first, so an update for an alias
			// inserted earlier in this run never reaches the database before that insert.
			executeInsertNotCompletedAlias(true);
			updateNotCompletedBatch.add(alias);
			executeUpdateNotCompletedBatch(false);
			commit(false);
		} catch (SQLException e) {
			LOGGER.error(e);
			System.out.println(e.getMessage());
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Runs the completed batches when forced with at least one alias queued, or when the counter
	 * exceeds batchSize; otherwise a non-forced call only counts the alias just queued, and a
	 * forced call with nothing queued does nothing. Alias rows are sent before their superior
	 * rows.
	 */
	private void executeInsertCompletedAlias(boolean force) throws SQLException {
		int limit = (force) ? 0 : batchSize;
		if (insertCompletedBatchSize > limit) {
			processInsertCompletedAliasesBatch();
			processInsertCompletedSuperiorBatch();
			currentCommitBatchSize += insertCompletedBatchSize;
			newCompletedAliasRecords += insertCompletedBatchSize;
			insertCompletedBatchSize = 0;
			// Reached only after both batches passed their checks; if either throws, the queue and
			// its counter stay as they were.
			insertCompletedBatch.clear();
		} else {
			if (!force) {
				insertCompletedBatchSize++;
				currentCommitBatchSize++;
			}
		}
	}

	/**
	 * Same threshold rule as executeInsertCompletedAlias for the not-completed insert queue; these
	 * rows feed the not-completed statistics counter.
	 */
	private void executeInsertNotCompletedAlias(boolean force) throws SQLException {
		int limit = (force) ? 0 : batchSize;
		if (insertNotCompletedBatchSize > limit) {
			processInsertNotCompletedAliasesBatch();
			processInsertNotCompletedSuperiorsBatch();
			currentCommitBatchSize += insertNotCompletedBatchSize;
			newNotCompletedAliasRecords += insertNotCompletedBatchSize;
			insertNotCompletedBatchSize = 0;
			insertNotCompletedBatch.clear();
		} else {
			if (!force) {
				insertNotCompletedBatchSize++;
				currentCommitBatchSize++;
			}
		}
	}

	/**
	 * Same threshold rule for the update queue, but updated rows are added to neither statistics
	 * counter, so updates alone never trigger statistics gathering.
	 */
	private void executeUpdateNotCompletedBatch(boolean force) throws SQLException {
		int limit = (force) ? 0 : batchSize;
		if (updateNotCompletedBatchSize > limit) {
			processUpdateNotCompletedAliasesBatch();
			processUpdateNotCompletedSuperiorsBatch();
			currentCommitBatchSize += updateNotCompletedBatchSize;
			updateNotCompletedBatchSize = 0;
			updateNotCompletedBatch.clear();
		} else {
			if (!force) {
				updateNotCompletedBatchSize++;
				currentCommitBatchSize++;
			}
		}
	}

	/**
	 * Adds every queued completed alias to one batch and runs it. A BatchUpdateException is
	 * rethrown only if its counts cover fewer rows than the batch; otherwise its per-row counts are
	 * taken instead and checked like a normal result. All
	 * rows in the batch share aliasTimestamp.
	 */
	private void processInsertCompletedAliasesBatch() throws SQLException {
		int[] insertCounts = null;
		try {
			// Empties anything left on the inherited statement from a batch that failed before
			// executing, so only the current queue is sent.
			insertAliasStmt.clearBatch();

			for (AliasData alias : insertCompletedBatch) {
				if (TRACE) {
					LOGGER.trace("Adding completed alias to insert batch " + alias); //$NON-NLS-1$
				}
				insertAliasStmt.clearParameters();
				insertAliasStmt.setBytes(1, alias.getAliasBytes());
				insertAliasStmt.setBytes(2, alias.getMasterBytes());
				insertAliasStmt.setString(3, alias.getShortClassName());
				insertAliasStmt.setString(4, alias.getNamingString());
				insertAliasStmt.setTimestamp(5, aliasTimestamp);
				insertAliasStmt.setBytes(6, alias.getNamingRuleGuidBytes());
				insertAliasStmt.setInt(7, alias.getPriority());
				insertAliasStmt.addBatch();
			}

			LOGGER.trace("Executing insert batch"); //$NON-NLS-1$
			insertCounts = insertAliasStmt.executeBatch();
			LOGGER.trace("Executing insert batch - done"); //$NON-NLS-1$

		} catch (BatchUpdateException e) {
			LOGGER.trace(e.getMessage());
			// Iterating a BatchUpdateException walks its chain of exceptions, so every cause the
			// driver reported gets logged.
			for (Throwable t : e) {
				LOGGER.error(t.getMessage());
			}
			insertCounts = e.getUpdateCounts();
			if (insertCounts.length < insertCompletedBatch.size()) {
				throw e;
			}
		}
		checkBatchStatus(insertCounts, TopomgrLocalizedMessages.getString("BatchAliasPersister.E.0")); //$NON-NLS-1$
	}

	/**
	 * Builds one insert per queued alias with its temporary bytes in the first column and the
	 * deletion and single-alias flags stored as Y or N, and handles a BatchUpdateException the
	 * same way as the completed-alias batch.
	 */
	private void processInsertNotCompletedAliasesBatch() throws SQLException {
		int[] insertCounts = null;
		try {
			insertNotCompletedAliasStmt.clearBatch();

			for (AliasData alias : insertNotCompletedBatch) {
				if (TRACE) {
					LOGGER.trace("Adding not completed alias to insert batch " + alias); //$NON-NLS-1$
				}
				insertNotCompletedAliasStmt.clearParameters();
				insertNotCompletedAliasStmt.setBytes(1, alias.getTemporaryBytes());
				insertNotCompletedAliasStmt.setBytes(2, alias.getMasterBytes());
				insertNotCompletedAliasStmt.setString(3, alias.getShortClassName());
				insertNotCompletedAliasStmt.setString(4, alias.getNamingString());
				insertNotCompletedAliasStmt.setBytes(5, alias.getNamingRuleGuidBytes());
				insertNotCompletedAliasStmt.setInt(6, alias.getPriority());
				insertNotCompletedAliasStmt.setString(7, (alias.isForDeletion()) ? "Y" : "N"); //$NON-NLS-1$ //$NON-NLS-2$
				insertNotCompletedAliasStmt.setString(8, (alias.isSingleAliasForObject()) ? "Y" : "N"); //$NON-NLS-1$ //$NON-NLS-2$
				insertNotCompletedAliasStmt.addBatch();
			}

			LOGGER.trace("Executing insert batch"); //$NON-NLS-1$
			insertCounts = insertNotCompletedAliasStmt.executeBatch();
			LOGGER.trace("Executing insert batch - done"); //$NON-NLS-1$

		} catch (BatchUpdateException e) {
			LOGGER.trace(e.getMessage());
			for (Throwable t : e) {
				LOGGER.error(t.getMessage());
			}
			insertCounts = e.getUpdateCounts();
			if (insertCounts.length < insertNotCompletedBatch.size()) {
				throw e;
			}
		}
		checkBatchStatus(insertCounts, TopomgrLocalizedMessages.getString("BatchAliasPersister.E.1")); //$NON-NLS-1$
	}

	/**
	 * Sets the naming string, alias bytes and completed flag as Y or N, with the temporary bytes
	 * as the last parameter, once per queued alias.
	 */
	private void processUpdateNotCompletedAliasesBatch() throws SQLException {
		int[] updateCounts = null;
		try {
			updateNotCompletedAliasStmt.clearBatch();

			for (AliasData alias : updateNotCompletedBatch) {
				if (TRACE) {
					LOGGER.trace("Adding not completed alias to update batch " + alias); //$NON-NLS-1$
				}
				updateNotCompletedAliasStmt.clearParameters();
				updateNotCompletedAliasStmt.setString(1, alias.getNamingString());
				updateNotCompletedAliasStmt.setBytes(2, alias.getAliasBytes());
				updateNotCompletedAliasStmt.setString(3, (alias.isCompleted()) ? "Y" : "N"); //$NON-NLS-1$ //$NON-NLS-2$
				updateNotCompletedAliasStmt.setBytes(4, alias.getTemporaryBytes());
				updateNotCompletedAliasStmt.addBatch();
			}

			LOGGER.trace("Executing update batch"); //$NON-NLS-1$
			updateCounts = updateNotCompletedAliasStmt.executeBatch();
			LOGGER.trace("Executing update batch - done"); //$NON-NLS-1$

		} catch (BatchUpdateException e) {
			LOGGER.trace(e.getMessage());
			for (Throwable t : e) {
				LOGGER.error(t.getMessage());
			}
			updateCounts = e.getUpdateCounts();
			if (updateCounts.length < updateNotCompletedBatch.size()) {
				throw e;
			}
		}
		checkBatchStatus(updateCounts, TopomgrLocalizedMessages.getString("BatchAliasPersister.E.2")); //$NON-NLS-1$
	}

	/**
	 * Adds one row per superior of every queued alias, so the batch length is the total superior
	 * count and an alias without superiors adds nothing. Unlike the alias batch, a
	 * BatchUpdateException is never rethrown here; only its counts are checked.
	 */
	private void processInsertCompletedSuperiorBatch() throws SQLException {
		int[] insertCounts = null;
		try {
			insertSuperiorStmt.clearBatch();
			for (AliasData alias : insertCompletedBatch) {
				for (AliasData.SuperiorData superior : alias.getSuperiors()) {
					if (TRACE) {
						LOGGER.trace("Adding completed superior to insert batch " + superior); //$NON-NLS-1$
					}
					insertSuperiorStmt.clearParameters();
					insertSuperiorStmt.setBytes(1, superior.getAliasBytes());
					insertSuperiorStmt.setBytes(2, superior.getSuperiorBytes());
					insertSuperiorStmt.setInt(3, superior.getSuperiorOrder());
					insertSuperiorStmt.setString(4, superior.getSuperiorRole());
					insertSuperiorStmt.setTimestamp(5, aliasTimestamp);
					insertSuperiorStmt.addBatch();
				}
			}

			LOGGER.trace("Executing insert batch"); //$NON-NLS-1$
			insertCounts = insertSuperiorStmt.executeBatch();
			LOGGER.trace("Executing insert batch - done"); //$NON-NLS-1$
		} catch (BatchUpdateException e) {
			LOGGER.trace(e.getMessage());
			for (Throwable t : e) {
				LOGGER.error(t.getMessage());
			}
			insertCounts = e.getUpdateCounts();
		}
		checkBatchStatus(insertCounts, TopomgrLocalizedMessages.getString("BatchAliasPersister.E.3")); //$NON-NLS-1$
	}

	/**
	 * Mirrors processInsertCompletedSuperiorBatch for the not-completed superior table, using each
	 * superior's temporary bytes and no timestamp.
	 */
	private void processInsertNotCompletedSuperiorsBatch() throws SQLException {
		int[] insertCounts = null;
		try {
			insertNotCompletedSuperiorStmt.clearBatch();
			for (AliasData alias : insertNotCompletedBatch) {
				for (AliasData.SuperiorData superior : alias.getSuperiors()) {
					if (TRACE) {
						LOGGER.trace("Adding not completed superior to insert batch " + superior); //$NON-NLS-1$
					}
					insertNotCompletedSuperiorStmt.clearParameters();
					insertNotCompletedSuperiorStmt.setBytes(1, superior.getTemporaryBytes());
					insertNotCompletedSuperiorStmt.setBytes(2, superior.getSuperiorBytes());
					insertNotCompletedSuperiorStmt.setInt(3, superior.getSuperiorOrder());
					insertNotCompletedSuperiorStmt.setString(4, superior.getSuperiorRole());
					insertNotCompletedSuperiorStmt.addBatch();
				}
			}

			LOGGER.trace("Executing insert batch"); //$NON-NLS-1$
			insertCounts = insertNotCompletedSuperiorStmt.executeBatch();
			LOGGER.trace("Executing insert batch - done"); //$NON-NLS-1$

		} catch (BatchUpdateException e) {
			LOGGER.trace(e.getMessage());
			for (Throwable t : e) {
				LOGGER.error(t.getMessage());
			}
			insertCounts = e.getUpdateCounts();
		}
		checkBatchStatus(insertCounts, TopomgrLocalizedMessages.getString("BatchAliasPersister.E.4")); //$NON-NLS-1$
	}

	private void processUpdateNotCompletedSuperiorsBatch() throws SQLException {
		int[] updateCounts = null;
		try {
			updateNotCompletedSuperiorStmt.clearBatch();
			for (AliasData alias : updateNotCompletedBatch) {
				for (AliasData.SuperiorData superior : alias.getSuperiors()) {
					// Only superiors marked completed get an update row, so the batch can be
					// shorter than the total number of superiors, or empty.
					if (superior.isSuperiorCompleted()) {
						if (TRACE) {
							LOGGER.trace("Adding not completed superior to update batch " + superior); //$NON-NLS-1$
						}
						updateNotCompletedSuperiorStmt.clearParameters();
						updateNotCompletedSuperiorStmt.setBytes(1, superior.getTemporaryBytes());
						updateNotCompletedSuperiorStmt.setBytes(2, superior.getSuperiorBytes());
						updateNotCompletedSuperiorStmt.addBatch();
					}
				}
			}

			LOGGER.trace("Executing update batch"); //$NON-NLS-1$
			updateCounts = updateNotCompletedSuperiorStmt.executeBatch();
			LOGGER.trace("Executing update batch - done"); //$NON-NLS-1$

		} catch (BatchUpdateException e) {
			LOGGER.trace(e.getMessage());
			for (Throwable t : e) {
				LOGGER.error(t.getMessage());
			}
			updateCounts = e.getUpdateCounts();
		}
		checkBatchStatus(updateCounts, TopomgrLocalizedMessages.getString("BatchAliasPersister.E.5")); //$NON-NLS-1$
	}

	/**
	 * Stops at the first entry equal to Statement.EXECUTE_FAILED and throws with its index, so
	 * counts of zero or Statement.SUCCESS_NO_INFO pass; for counts {1, -3, 1} it throws for index
	 * 1.
	 */
	private void checkBatchStatus(int[] statementCounts, String message) {
		for (int i = 0; i < statementCounts.length; i++) {
			if (statementCounts[i] == Statement.EXECUTE_FAILED) {
				String msg = TopomgrLocalizedMessages.getFormattedString("BatchAliasPersister.E.6", message, i, statementCounts[i]); //$NON-NLS-1$ //$NON-NLS-2$
				LOGGER.error(msg);
				System.out.println(msg);
				throw new RuntimeException(msg);
			}
		}
	}

	/**
	 * The connection commits when forced or once 1000 rows are counted, then the counter resets.
	 * Statistics are gathered only on non-forced calls once a record counter exceeds 5,000,000,
	 * which then restarts at zero; a completed batch of 101 taking newCompletedAliasRecords from
	 * 4,999,990 to 5,000,091 gathers SUPERIORS and ALIASES on that call.
	 */
	private void commit(boolean force) throws SQLException {
		
		// commit every 1000 records, or when forced
		if (force || currentCommitBatchSize >= 1000) {
			connection.commit();
			currentCommitBatchSize = 0;
		}

		if (!force) {
			if (newCompletedAliasRecords > 5000000) {
				dbStats.gatherStatistics("SUPERIORS"); //$NON-NLS-1$
				dbStats.gatherStatistics("ALIASES"); //$NON-NLS-1$
				newCompletedAliasRecords = 0;
			}
			if (newNotCompletedAliasRecords > 5000000) {
				dbStats.gatherStatistics("SUPERIORS_NC"); //$NON-NLS-1$
				dbStats.gatherStatistics("ALIASES_NC"); //$NON-NLS-1$
				newNotCompletedAliasRecords = 0;
			}
		}
	}

}
