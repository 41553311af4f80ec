/*
 * Initializes the primary database and, when an archive URL is configured, the archive database
 * through JdoDbInit. Success is recorded in the initialized flag, which both status-string methods
 * report. Properties are fetched once from TopologyManagerFactory into a static field that all
 * instances share. getStatus and getState always return 0.
 */
package com.ibm.cdb.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

public class DbInit implements DbInitMBean {

	private static final Logger LOG = LogFactory.getLogger(DbInit.class);
	/**
	 * Static, so the first start() on any instance loads the properties and every later start
	 * reuses them.
	 */
	private static TopomgrProps props = null;
	private boolean initialized = false;
	public int getStatus() {
		return 0;
	}
	
	public String getStatusString() {
		if (initialized) {
			return "Started";
		} else {
			return "Stopped";
		}
	}
	
	public void start() {
		if (props == null) {
			props = TopologyManagerFactory.getProps();
			LOG.debug(props.toString());
		}
		statusStarting();
		try {
			// Only a warning is logged here; startup continues when a secure connection has an
			// empty trust store password.
			if ( props.isDbConnectionSecureAndTrustStorePasswordIsEmpty() ) {
				LOG.warning(TopomgrLocalizedMessages.getString("DbInit.W.0"));
			}
			
			JdoDbInit dbi = new JdoDbInit(props.getDbUrl(), props.getDbUser(),
			 props.getDbPassword(), props.getDbDriver(), false);
			dbi.initDb();
			String URL = props.getArchiveDbUrl();
			// A null or empty archive URL skips archive setup. The archive JdoDbInit is built with
			// true as its last argument, while the primary one gets false.
			if( ( (null != URL) && 0 != URL.length() ) ) {

				if ( props.isArchiveDbConnectionSecureAndTrustStorePasswordIsEmpty() ) {
					LOG.warning(TopomgrLocalizedMessages.getString("DbInit.W.1"));
				}
			dbi = new JdoDbInit(URL, props.getArchiveDbUser(),
				 props.getArchiveDbPassword(), 
				 props.getArchiveDbDriver(), true);
				dbi.initDb(); }
			initialized = true;
			statusStarted();
		} catch (IllegalArgumentException iae) {
			// Every catch branch logs the full exception at debug and its message at error, then
			// leaves initialized false and calls statusFailed.
			LOG.debug(iae);
			LOG.error(iae.getLocalizedMessage());
			initialized = false;
			statusFailed();
		} catch (JdoInitException ex) {
			LOG.debug(ex);
			LOG.error(ex.getLocalizedMessage());
			initialized = false;
			statusFailed();
		} catch (Exception ex) {
			LOG.debug(ex);
			LOG.error(ex.getLocalizedMessage());
			initialized = false;
			statusFailed();
		}
	}
	
	public void statusStarting() {}
	
	public void statusStarted() {}

	public void statusFailed() {}
	
	public void stop() {}

	public int getState() {
		return 0;
	}

	public String getStateString() {
		if (initialized) {
			return "Started";
		} else {
			return "Stopped";
		}
	}

}
