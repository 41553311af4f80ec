package com.ibm.cdb.topomgr.dataverification.aliasRecalculation;

import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider.AliasDataProvider;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider.SqlDataProvider;

import java.sql.SQLException;

/**
 * Interface for AliasGenerator operations that may be traced by
 * decorators.
 * 
 */
public interface TraceableAliasGenerator {

	/**
	 * Generates aliases for the record provided by the SQL data provider.
	 * 
	 * @param sqlDataProvider
	 *            SqlDataProvider to get the data from.
	 * @return Result of the generation.
	 * @throws SQLException
	 */
	public int generate(SqlDataProvider sqlDataProvider) throws SQLException;

	/**
	 * Reprocesses alias (e.g. generates a self-containing alias).
	 * 
	 * @param originalAlias
	 *            Alias to be reprocessed.
	 */
	public void reprocessAlias(AliasData originalAlias);

	/**
	 * Creates a missing master alias.
	 * 
	 * @param sourceAlias
	 *            Alias given as data source when creating missing master.
	 */
	public void createMissingMasterAlias(AliasData sourceAlias);

	/**
	 * Executes query.
	 * 
	 * @param sqlDataProvider
	 *            SQL data provider to get the query from.
	 * @throws SQLException
	 */
	public void executeQuery(SqlDataProvider sqlDataProvider) throws SQLException;

	/**
	 * Executes query.
	 * 
	 * @param aliasDataProvider
	 *            Alias data provider to get the query from.
	 * @throws SQLException
	 */
	public void executeQuery(AliasDataProvider aliasDataProvider)
			throws SQLException;

	/**
	 * Removes completed (not requiring self-containing aliases) aliases.
	 */
	public void removeCompletedAliases();

	/**
	 * Evaluates if logic requires regeneration - i.e. if any alias reprocessing
	 * occurred during last processing iteration.
	 * 
	 * @return <code>true</code> if another processing iteration is required,
	 *         <code>false</code> otherwise.
	 */
	public boolean isRegenerationRequired();

	/**
	 * Prepares alias generator for processing.
	 */
	public void prepareGeneration();

	/**
	 * Performs post processing actions.
	 */
	public void finalizeGeneration();

	/**
	 * Signalizes generator that processing of model objects has started.
	 */
	public void startProcessing();

	/**
	 * Signalizes generator that processing of model objects has stopped.
	 */
	public void stopProcessing();

}// interface
