package com.seldelor.proxy.api.client;

/**
 * Common supertype of the client API interfaces that a session creates (data, control,
 * presentation, naming and so on): each works over one session and its connection.
 */
public interface ApiBase
{
    /**
     * The connection the API's session was opened over.
     */
    ApiConnection getConnection();

    /**
     * The session the API works in.
     */
    ApiSession getSession();

    /**
     * Gives the session and connection back to their pools.
     */
    void release() throws ApiException;

    /**
     * Ends the session and closes the connection.
     */
    void close() throws ApiException;
}
