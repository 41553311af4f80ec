/*
 * In-process ApiConnection that does no network work: init, release and close do nothing, the
 * host, port, trust store and fingerprint accessors return empty defaults, and isReady always
 * reports true. getApiServer reaches the server side by instantiating a fixed server class through
 * reflection, logging the error and returning null if that fails, while getServerApi always
 * returns null. The hashCode, equals, clone, toString and finalize overrides only delegate to the
 * superclass.
 */
package com.ibm.cdb.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.ibm.cdb.api.server.ApiServerInterface;
import com.ibm.cdb.api.server.DataServerInterface;

public class OalApiConnection implements ApiConnection {

	private static final Logger logger = LogFactory
			.getLogger(OalApiConnection.class);

	protected ApiServerInterface getServerApi() {
		return null;

	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.ApiConnection#init(java.lang.String, int, boolean, java.lang.String)
	 */
	public void init(String host, int port, boolean secured,
			String truststore) throws ApiException {

	}

	/**
	 * The class name is fixed, so the server bean must be on the classpath with a no-arg
	 * constructor; each call builds a new instance.
	 */
	protected DataServerInterface getApiServer() {
		try {
			DataServerInterface apiServer = (DataServerInterface) Class
			.forName("com.ibm.cdb.api.server.ApiServerBean")
			.newInstance();
			return apiServer;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			return null;
		}
	}

	public int hashCode() {
		return super.hashCode();
	}

	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public String toString() {
		return super.toString();
	}

	protected void finalize() throws Throwable {
		super.finalize();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.ApiConnection#release()
	 */
	public void release() throws ApiException {
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.ApiConnection#close()
	 */
	public void close() throws ApiException {
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.ApiConnection#getPort()
	 */
	public int getPort() {
		// Zero, null and false are returned here and below because init records nothing about
		// host, port, SSL or trust store.
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.ApiConnection#getHost()
	 */
	public String getHost() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.ApiConnection#isSSL()
	 */
	public boolean isSSL() {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.ApiConnection#getTrustStore()
	 */
	public String getTrustStore() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.ApiConnection#getFingerPrint()
	 */
	public long getFingerPrint() {
		return 0;
	}
	
	/**
	 * Reports ready unconditionally, even before init, since the connection holds no state that
	 * would need to be waited on.
	 */
	public boolean isReady() {
		return true;
	}
}
