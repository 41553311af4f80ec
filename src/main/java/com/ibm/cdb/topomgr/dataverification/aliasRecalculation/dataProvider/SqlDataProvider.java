/*
 * Holds the SQL, class name and naming rules for one class and exposes the current row through
 * column-alias getters. The caller runs executeQuery, advances with next, reads guid_x, jdoclassx
 * and attribute values, then calls dispose. dataExistsForQuery consults counts kept in the Model
 * rather than the database.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.Model;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.NamingRule;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.Utils;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang.Validate;

public class SqlDataProvider {

	private final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-N55\n(C)Copyright IBM Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	private static final Logger LOGGER = LogFactory.getLogger(SqlDataProvider.class);

	private static final String COLUMN_GUID_X = "guid_x";
	private static final String COLUMN_JDOCLASSX = "jdoclassx";

	private Connection connection;
	private String className;
	private String selectSql;
	private List<NamingRule> nrs;
	/**
	 * Set by executeQuery; the getters read the row it currently points at.
	 */
	private ResultSet resultSet;
	/**
	 * Kept only after a successful execution so that dispose can close it.
	 */
	private PreparedStatement statement;

	/**
	 * The naming rules are not validated and are returned as given by getNamingRules.
	 */
	public SqlDataProvider(Connection con, String className, String sql, List<NamingRule> namingRules) {
		Validate.notNull(con, "The database connection cannot be null");
		Validate.notNull(className, "The name of the class cannot be null");
		Validate.notNull(sql, "The SQL query cannot be null");
		this.connection = con;
		this.className = className;
		this.selectSql = sql;
		this.nrs = namingRules;
	}

	public String getClassName() {
		return className;
	}

	/**
	 * The value of guid_x, the first column QueryBuilder selects, on the current row.
	 */
	public String getMasterAlias() throws SQLException {
		return resultSet.getString(COLUMN_GUID_X);
	}

	/**
	 * Returns null when jdoclassx is null instead of passing it to Utils.
	 */
	public String getModelObjectShortClassName() throws SQLException {

		String jdoClassName = resultSet.getString(COLUMN_JDOCLASSX);
		if (jdoClassName == null) {
			return null;
		}
		return Utils.getShortClassName(jdoClassName);

	}

	public String getColumnAliasValue(String columnAlias) throws SQLException {
		return resultSet.getString(columnAlias);
	}

	public List<NamingRule> getNamingRules() {
		return nrs;
	}

	/**
	 * Reads the column first because wasNull only reports on the column read last; it throws
	 * IllegalStateException if executeQuery has not run.
	 */
	public boolean isNull(String columnAlias) throws SQLException {

		if (resultSet == null) {
			throw new IllegalStateException();
		}

		resultSet.getString(columnAlias);
		return resultSet.wasNull();
	}

	/**
	 * A fresh statement is prepared on each call, and it stays open after success until dispose.
	 */
	public void executeQuery() throws SQLException {
		PreparedStatement stmt = null; 
		try {
			stmt = connection.prepareStatement(this.selectSql);
			resultSet = stmt.executeQuery();
			// Assigned only once the query has succeeded, so a failed call leaves dispose nothing
			// new to close.
			statement = stmt;
		} catch (SQLException e) {
			SqlExecutor.close(resultSet, selectSql);
			SqlExecutor.close(stmt, selectSql);
			throw e;
		}
	}

	public boolean next() throws SQLException {
		return resultSet.next();
	}

	/**
	 * Closes the result set and the statement behind it.
	 */
	public void dispose() {		
		if (resultSet != null) {
			SqlExecutor.close(resultSet, selectSql);
		}	
		if (statement != null) {
			SqlExecutor.close(statement, selectSql);
		}
	}
	
	/**
	 * Runs no query and relies on the totals SqlDataProviderBuilder.calculateRecordNumbers stored;
	 * a count of zero is logged, printed and reported as false.
	 */
	public boolean dataExistsForQuery() {
		int recordNumber = Model.getTotalRecordsNumber(className);
		
		if (recordNumber == 0) {
			String msg = TopomgrLocalizedMessages.getFormattedString("SqlDataProvider.I.0", className);
			LOGGER.info(msg);
			System.out.println(msg);
			return false;
		}
		String msg = TopomgrLocalizedMessages.getFormattedString("SqlDataProvider.I.1", recordNumber, className);
		LOGGER.info(msg);
		System.out.println(msg);
		return true;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("SqlDataProvider[");
		sb.append("className=").append(className).append(", ");
		sb.append("sql=").append(selectSql).append("]");
		return sb.toString();
	}

}
