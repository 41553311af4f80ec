package com.ibm.cdb.topomgr.util;

import java.sql.Connection;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Class used to contain information to easily execute
 * statements inside of a transaction object
 * @see TransactionTemplate
 */
public class AbstractTransactionalUtil {
	
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-N55\n(C)Copyright IBM Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	private Connection conn;
	
	protected JdbcTemplate template;
	protected NamedParameterJdbcTemplate namedTemplate;
	protected TransactionTemplate transactionTemplate;
	
	public AbstractTransactionalUtil() {
		this(true);
	}
	
	/**
	 * Passing false leaves every template null until pickConnection is called.
	 */
	public AbstractTransactionalUtil(boolean pickConnection) {
		if (pickConnection) {
			pickConnection();
		}
	}
	
	/**
	 * Executes a transaction callback object with the transaction template's
	 * default settings
	 * 
	 * @param <T> return type
	 * @param callback
	 * @return instance of <T> depending on callback
	 */
	public <T extends Object> T executeInTransaction(TransactionCallback<T> callback) {
		return transactionTemplate.execute(callback);
	}
    			
	/**
	 * Picks a connection from the JdbcConnectionFactory
	 */
	public void pickConnection() {
		try {
			conn = JdbcConnectionFactory.getConnection();
            // ends any work already pending on the connection
            conn.commit();
			// The second argument keeps the single connection open when the data source is closed,
			// so the connection is handed back only through returnConnection.
			DataSource dataSource = new org.springframework.jdbc.datasource.SingleConnectionDataSource(conn, true);
			DataSourceTransactionManager txManager = new DataSourceTransactionManager(dataSource);
			template = new JdbcTemplate(dataSource);
			namedTemplate = new NamedParameterJdbcTemplate(template);
			transactionTemplate = new TransactionTemplate(txManager);
		} catch (Exception e) {
            // A connection picked before the failure is returned as fatal so it is not reused; the
            // original exception is then rethrown wrapped.
            if (conn != null)
                returnConnection(true );
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns the connection assuming that no fatal exception occurred 
	 * including closing error
	 */
	public void returnConnection() {
		returnConnection(false);
	}

	/**
	 * Returns the connection
	 * @param fatalException used to determine whether there was a fatal error
	 * 			in the current connection
	 */
	public void returnConnection(boolean fatalException) {
		// Calling this twice is harmless: the second call finds conn null and does nothing.
		if (conn != null) {
			JdbcConnectionFactory.returnConnection(conn, fatalException);
			conn = null;
			// After return, executeInTransaction fails until pickConnection is called again;
			// template and namedTemplate are left set but point at the returned connection.
			transactionTemplate = null;
		}
	}
	
	/**
	 * On finalization of this class, return the connection
	 * (best practice would be to call returnConnection() manually
	 * before object is garbage collected)
	 * 
	 * @throws Throwable
	 */
	@Override
	protected void finalize() throws Throwable {
		// Runs even after a normal returnConnection; conn is then null, so nothing is returned
		// twice.
		returnConnection(true);
	}
	
	public JdbcTemplate getTemplate() {
		return template;
	}

	public NamedParameterJdbcTemplate getNamedTemplate() {
		return namedTemplate;
	}

	public TransactionTemplate getTransactionTemplate() {
		return transactionTemplate;
	}
	
}
