/*
 * Reads candidate alias rows through a statement that a subclass prepares, and turns each row into
 * an AliasData that carries its superiors. The constructor prepares the superiors lookup once, and
 * the subclass constructor must then assign selectCandidatesForReprocessingStmt. Callers run
 * executeQuery, then call next before each getAlias, and finally dispose, which closes both
 * statements. The superiors statement is shared across aliases and is re-bound for each one.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.AliasData;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang.Validate;

public abstract class AliasDataProvider {

	private final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-N55\n(C)Copyright IBM Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	private static final Logger LOGGER = LogFactory.getLogger(AliasDataProvider.class);

	/**
	 * Column labels read from the candidate cursor, so every subclass query must select columns
	 * under exactly these names.
	 */
	private static final String AL_CLS_TYPE = "al_cls_type";
	private static final String AL_MASTER_GUID = "al_master_guid";
	private static final String AL_TEMP_GUID = "al_temp_guid";
	private static final String AL_NAME_RULE_PRTY = "al_name_rule_prty";
	private static final String AL_NAME_RULE_GUID = "al_name_rule_guid";
	private static final String AL_ALIAS_NM = "al_alias_nm";
	private static final String AL_IS_SINGLE = "al_is_single";

	/**
	 * Column labels read from the superiors_nc rows that readSuperiors fetches.
	 */
	private static final String SUP_SUPR_ORDER = "sup_supr_order";
	private static final String SUP_SUPR_ROLE = "sup_supr_role";
	private static final String SUP_SUPR_GUID = "sup_supr_guid";
	private static final String SUP_IS_COMPLETED = "sup_is_completed";

	/**
	 * Cursor over the current candidate rows; it stays null until executeQuery succeeds.
	 */
	private ResultSet resultSet;
	private PreparedStatement selectSuperiorsStmt;
	
	private String selectSuperiorsSql = 
		"select sup_supr_guid, sup_guid, sup_supr_order, sup_supr_role, sup_is_completed " +
		"from superiors_nc where sup_guid = ?";
	
	/**
	 * Left for the subclass constructor to prepare, since only the subclass knows which aliases
	 * are candidates.
	 */
	protected PreparedStatement selectCandidatesForReprocessingStmt;
	protected String selectCandidatesForReprocessingSql;
	
	public AliasDataProvider(Connection connection) throws SQLException {
		Validate.notNull(connection, "The database connection cannot be null");
		// Prepared once here and re-executed by readSuperiors for every alias the caller reads.
		selectSuperiorsStmt = connection.prepareStatement(selectSuperiorsSql);
	}
	
	public void executeQuery() throws SQLException {
		try {

			// close the previous one
			SqlExecutor.close(resultSet, selectCandidatesForReprocessingSql);
			
			// run the query
			resultSet = selectCandidatesForReprocessingStmt.executeQuery();

		} catch (SQLException e) {
			// After a failure both statements are closed too, so the provider cannot be reused;
			// the original exception is rethrown.
			SqlExecutor.close(resultSet, selectCandidatesForReprocessingSql);
			SqlExecutor.close(selectCandidatesForReprocessingStmt, selectCandidatesForReprocessingSql);
			SqlExecutor.close(selectSuperiorsStmt, selectSuperiorsSql);
			throw e;
		}
	}

	/**
	 * Reads the row under the cursor, so next must have returned true first; completed always
	 * starts false, whatever the row says.
	 */
	public AliasData getAlias() throws SQLException {

		AliasData alias = new AliasData(
				resultSet.getString(AL_MASTER_GUID),
				resultSet.getString(AL_CLS_TYPE));

		alias.setNamingRuleGuid(resultSet.getString(AL_NAME_RULE_GUID));
		alias.setTemporaryGuid(resultSet.getString(AL_TEMP_GUID));
		alias.setNamingString(resultSet.getString(AL_ALIAS_NM));
		alias.setPriority(resultSet.getInt(AL_NAME_RULE_PRTY));
		// Only the exact string "Y" counts as single, so null or any other value gives false.
		alias.setSingleAliasForObject("Y".equals(resultSet.getString(AL_IS_SINGLE)));
		alias.setCompleted(false);
		
		// Each alias costs one extra query against superiors_nc.
		readSuperiors(alias);
		
		return alias;
	}

	/**
	 * Binds the alias's temporary guid bytes and adds one superior per returned row; a
	 * SQLException becomes an unchecked RuntimeException that carries only the message, and the
	 * cursor is closed in finally either way.
	 */
	private void readSuperiors(AliasData alias) {

		ResultSet rs = null;
		try {
			// Drops the binding left by the previous alias before the new one is set.
			selectSuperiorsStmt.clearParameters();
			selectSuperiorsStmt.setBytes(1, alias.getTemporaryBytes());
			
			rs = selectSuperiorsStmt.executeQuery();

			while (rs.next()) {				
				// A null flag or any value other than "Y" means the superior is not completed.
				boolean isCompleted = "Y".equals(rs.getString(SUP_IS_COMPLETED)); 
				alias.addSuperior(rs.getString(SUP_SUPR_GUID),
						rs.getString(SUP_SUPR_ROLE),  
						rs.getInt(SUP_SUPR_ORDER), 
						isCompleted);
			}
		} catch (SQLException e) {
			LOGGER.error(e);
			System.out.println(e.getMessage());
			throw new RuntimeException(e.getMessage());
			
		} finally {
			SqlExecutor.close(rs, selectSuperiorsSql);
		}
	}

	/**
	 * Advances the candidate cursor and returns false once the rows are used up; executeQuery must
	 * have run first.
	 */
	public boolean next() throws  SQLException {
		return resultSet.next();
	}
	
	/**
	 * The result set is closed only if executeQuery has produced one; the statements are always closed.
	 */
	public void dispose() {
		if (resultSet != null) {

			SqlExecutor.close(resultSet, selectCandidatesForReprocessingSql);
		}
		SqlExecutor.close(selectCandidatesForReprocessingStmt, selectCandidatesForReprocessingSql);
		SqlExecutor.close(selectSuperiorsStmt, selectSuperiorsSql);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("AliasDataProvider[");
		sb.append("sql=").append(selectCandidatesForReprocessingSql).append("]");
		return sb.toString();
	}	
}
