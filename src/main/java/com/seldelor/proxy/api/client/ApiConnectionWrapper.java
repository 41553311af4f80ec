package com.seldelor.proxy.api.client;

/**
 * Key of a pool of connections in ApiPool: connections to the same host and port, with the same
 * trust store and SSL setting, share one pool.
 */
public class ApiConnectionWrapper
{
    private String host_ = null;
    private int port_ = 0;
    private String trustStore_ = null;
    private boolean ssl_ = false;

    public ApiConnectionWrapper(String host, int port, String trustStore, boolean ssl)
    {
        host_ = host;
        port_ = port;
        trustStore_ = trustStore;
        ssl_ = ssl;
    }

    /**
     * Builds the key of the pool a connection belongs to.
     */
    public ApiConnectionWrapper(ApiConnection conn)
    {
        this(conn.getHost(), conn.getPort(), conn.getTrustStore(), conn.isSSL());
    }

    public String getHost()
    {
        return host_;
    }

    public int getPort()
    {
        return port_;
    }

    public String getTrustStore()
    {
        return trustStore_;
    }

    public boolean isSsl()
    {
        return ssl_;
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof ApiConnectionWrapper))
            return false;
        ApiConnectionWrapper that = (ApiConnectionWrapper) obj;
        return port_ == that.port_ && ssl_ == that.ssl_ && same(host_, that.host_)
                && same(trustStore_, that.trustStore_);
    }

    public int hashCode()
    {
        return (host_ == null ? 0 : host_.hashCode()) * 31 + port_;
    }

    public String toString()
    {
        return "ApiConnectionWrapper[" + host_ + ":" + port_ + ", ssl=" + ssl_ + ", truststore=" + trustStore_ + "]";
    }

    private static boolean same(Object a, Object b)
    {
        return a == null ? b == null : a.equals(b);
    }
}
