package com.seldelor.proxy.api.client;

/**
 * A connection to the API server. A session is opened over a connection; several sessions may
 * share one.
 */
public interface ApiConnection
{
    /**
     * Connects to the API server on the given host and port, over SSL with the given trust store
     * when secured is true.
     */
    public void init(String host, int port, boolean secured, String truststore) throws ApiException;

    /**
     * Gives the connection back to the pool it came from.
     */
    public void release() throws ApiException;

    /**
     * Closes the connection and the sessions opened over it.
     */
    public void close() throws ApiException;

    public int getPort();

    public String getHost();

    public boolean isSSL();

    public String getTrustStore();

    /**
     * Identifies this connection; set when the connection is made.
     */
    public long getFingerPrint();

    /**
     * Tells whether the connection can be used for calls.
     */
    public boolean isReady();
}
