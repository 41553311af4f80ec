/*
 * Builds ApiConnection objects by instantiating, through reflection, a class whose name is given
 * at construction, using its no-argument constructor. getApiConnection with host details then
 * initialises the new connection, while getConnection and the no-argument getApiConnection return
 * it uninitialised. Creation failures are logged and produce null rather than an exception.
 */
package com.ibm.cdb.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;

public class ApiConnectionFactory {
    private static final Logger logger = LogFactory
            .getLogger(ApiConnectionFactory.class);

    /**
     * Fully qualified class name, resolved again on every getConnection call rather than once at
     * construction.
     */
    private String connectionClassName;

    public ApiConnectionFactory(String connectionClass) {

        connectionClassName = connectionClass;

    }

    /**
     * This method creates a new Api connection object.
     */
    public ApiConnection getConnection() {
        ApiConnection connection = null;
        try {
            // A wrong name, a missing no-arg constructor or a class that does not implement
            // ApiConnection all land in the catch below and leave connection null.
            connection = (ApiConnection) Class.forName(connectionClassName)
                    .newInstance();
        } catch (Exception e) {
            logger.error(e.toString(), e);

            // not worrying if there was a problem creating the connection
        }
        return connection;
    }

    public void setConnection(ApiConnection connection) {

    }

    /**
     * This method performs the Api connection.
     */
    public ApiConnection getApiConnection(String host, int port,
            String trustStoreLocation, boolean useSSL) throws ApiException {
        logger.debug("Truststore is: "+trustStoreLocation);
        ApiConnection connection = getConnection();
        // Each call builds and initialises its own instance, so two calls with the same host and
        // port give two separate connections.
        connection.init(host, port, useSSL, trustStoreLocation);
        return connection;
    }

    public ApiConnection getApiConnection() {
        return getConnection();
    }

}
