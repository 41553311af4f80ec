package com.ibm.cdb.topomgr.dataverification.aliasRecalculation.persister;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.AliasData;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dbStats.DatabaseStatistics;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Makes calls to database - inserts alias to completed of not completed 
 * tables, updates not completed
 */

public class InsertAliasPersister extends AliasPersister {

	private static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Example Corp\n" + //$NON-NLS-1$
			"5724-N55\n" + //$NON-NLS-1$
			"(C)Copyright Example Corporation 2006, 2007, 2012.\n" + //$NON-NLS-1$
			"All Rights Reserved.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication \n" + //$NON-NLS-1$
			"or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";  //$NON-NLS-1$

	private static final Logger LOGGER = LogFactory.getLogger(InsertAliasPersister.class);

	/**
	 * Counts calls to commit(), not rows. One alias with many superiors counts as 1.
	 */
	private int currentCommitBatchSize;

	private int newCompletedAliasRecords;

	private int newNotCompletedAliasRecords;

	/**
	 * Creates the persister fot the specific connection and database statistics object
	 *
	 * @param connection -  connection
	 * @param dbStats - database statistics object to gather statistics on
	 */
	public InsertAliasPersister(Connection connection, DatabaseStatistics dbStats) {
		super(connection, dbStats);
	}

	/**
	 * Flush any data cached in the persister, execute all
	 * statements and commit all changes to the database.
	 */
	@Override
	public void flush() {
		// commit will happen in any case
		try {
			commit(true);
		} catch (SQLException e) {
			LOGGER.error(e);
			System.out.println(e.getMessage());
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
		LOGGER.debug("insertCompletedAlias " + alias); //$NON-NLS-1$
		try {
			insertAliasStmt.clearParameters();
			insertAliasStmt.setBytes(1, alias.getAliasBytes());
			insertAliasStmt.setBytes(2, alias.getMasterBytes());
			insertAliasStmt.setString(3, alias.getShortClassName());
			insertAliasStmt.setString(4, alias.getNamingString());
			insertAliasStmt.setTimestamp(5, aliasTimestamp);
			insertAliasStmt.setBytes(6, alias.getNamingRuleGuidBytes());
			insertAliasStmt.setInt(7, alias.getPriority());
			insertAliasStmt.executeUpdate();
			for (AliasData.SuperiorData superior : alias.getSuperiors()) {
				insertSuperior(superior);
			}
			newCompletedAliasRecords++;
			// Superior rows are written before the commit counter advances, so an alias and its
			// superiors always fall into the same transaction.
			commit(false);
		} catch (SQLException e) {
			LOGGER.error(e);
			System.out.println(e.getMessage());
			throw new RuntimeException(e.getMessage());
		}
	}

	private void insertSuperior(AliasData.SuperiorData superior) throws SQLException {
		LOGGER.debug("insertSuperior " + superior); //$NON-NLS-1$
		insertSuperiorStmt.clearParameters();
		insertSuperiorStmt.setBytes(1, superior.getAliasBytes());
		insertSuperiorStmt.setBytes(2, superior.getSuperiorBytes());
		insertSuperiorStmt.setInt(3, superior.getSuperiorOrder());
		insertSuperiorStmt.setString(4, superior.getSuperiorRole());
		insertSuperiorStmt.setTimestamp(5, aliasTimestamp);
		insertSuperiorStmt.executeUpdate();
	}

	/**
	 * Insert alias and it's superiors into the not completed aliases tables
	 *
	 *  @param alias -  alias to be inserted
	 */
	@Override
	protected void insertNotCompletedAlias(AliasData alias) {
		LOGGER.debug("insertNotCompletedAlias " + alias); //$NON-NLS-1$
		try {
			insertNotCompletedAliasStmt.clearParameters();
			insertNotCompletedAliasStmt.setBytes(1, alias.getTemporaryBytes());
			insertNotCompletedAliasStmt.setBytes(2, alias.getMasterBytes());
			insertNotCompletedAliasStmt.setString(3, alias.getShortClassName());
			insertNotCompletedAliasStmt.setString(4, alias.getNamingString());
			insertNotCompletedAliasStmt.setBytes(5, alias.getNamingRuleGuidBytes());
			insertNotCompletedAliasStmt.setInt(6, alias.getPriority());
			insertNotCompletedAliasStmt.setString(7, (alias.isForDeletion()) ? "Y" : "N"); //$NON-NLS-1$ //$NON-NLS-2$
			insertNotCompletedAliasStmt.setString(8, (alias.isSingleAliasForObject()) ? "Y" : "N"); //$NON-NLS-1$ //$NON-NLS-2$
			insertNotCompletedAliasStmt.executeUpdate();
			for (AliasData.SuperiorData superior : alias.getSuperiors()) {
				insertNotCompletedSuperior(superior);
			}
			newNotCompletedAliasRecords++;
			commit(false);
		} catch (SQLException e) {
			LOGGER.error(e);
			System.out.println(e.getMessage());
			throw new RuntimeException(e.getMessage());
		}
	}

	private void insertNotCompletedSuperior(AliasData.SuperiorData superior) throws SQLException {
		LOGGER.debug("insertNotCompletedSuperior " + superior); //$NON-NLS-1$
		insertNotCompletedSuperiorStmt.clearParameters();
		insertNotCompletedSuperiorStmt.setBytes(1, superior.getTemporaryBytes());
		insertNotCompletedSuperiorStmt.setBytes(2, superior.getSuperiorBytes());
		insertNotCompletedSuperiorStmt.setInt(3, superior.getSuperiorOrder());
		insertNotCompletedSuperiorStmt.setString(4, superior.getSuperiorRole());
		insertNotCompletedSuperiorStmt.executeUpdate();
	}

	/**
	 * Update alias and it's superiors in the not completed aliases tables
	 *
	 *  @param alias -  alias to be updated
	 */
	@Override
	protected void updateNotCompletedAlias(AliasData alias) {
		LOGGER.debug("updateNotCompletedAlias " + alias); //$NON-NLS-1$
		try {
			updateNotCompletedAliasStmt.clearParameters();
			updateNotCompletedAliasStmt.setString(1, alias.getNamingString());
			updateNotCompletedAliasStmt.setBytes(2, alias.getAliasBytes());
			updateNotCompletedAliasStmt.setString(3, (alias.isCompleted()) ? "Y"  //$NON-NLS-1$
					: "N"); //$NON-NLS-1$
			updateNotCompletedAliasStmt.setBytes(4, alias.getTemporaryBytes());
			updateNotCompletedAliasStmt.executeUpdate();
			for (AliasData.SuperiorData superior : alias.getSuperiors()) {
				if (superior.isSuperiorCompleted()) {
					updateNotCompletedSuperior(superior);
				}
			}
			commit(false);
		} catch (SQLException e) {
			LOGGER.error(e);
			System.out.println(e.getMessage());
			throw new RuntimeException(e.getMessage());
		}

	}

	private void updateNotCompletedSuperior(AliasData.SuperiorData superior) throws SQLException {
		LOGGER.debug("updateNotCompletedSuperior " + superior); //$NON-NLS-1$
		updateNotCompletedSuperiorStmt.clearParameters();
		updateNotCompletedSuperiorStmt.setBytes(1, superior.getTemporaryBytes());
		updateNotCompletedSuperiorStmt.setBytes(2, superior.getSuperiorBytes());
		updateNotCompletedSuperiorStmt.executeUpdate();
	}

	/**
	 * The counter is incremented before the test, so the 1000th unforced call commits. A forced
	 * call also increments it and then resets it to 0. Statistics follow the same rule of more
	 * than 5,000,000 new rows as the batch persister.
	 */
	private void commit(boolean force) throws SQLException {

		currentCommitBatchSize++;
		// commit every 1000 calls, or when forced
		if (force || currentCommitBatchSize == 1000) {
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
