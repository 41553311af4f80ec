package com.seldelor.proxy.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.security.Principal;

/**
 * Key of a pool of principal based sessions in ApiPool: sessions over the same connection, for
 * the same version and principal name, share one pool. A wrapper made from the connection,
 * version and principal can also create a new session.
 */
public class ApiSessionWrapper
{
    private static final Logger logger = LogFactory.getLogger(ApiSessionWrapper.class);

    private ApiConnection conn_ = null;
    private long version_ = 0L;
    private Principal principal_ = null;

    public ApiSessionWrapper(ApiConnection conn, long version, Principal principal)
    {
        conn_ = conn;
        version_ = version;
        principal_ = principal;
    }

    /**
     * Builds the key of the pool a session belongs to.
     */
    public ApiSessionWrapper(ApiSession session)
    {
        conn_ = session.getConnection();
        try
        {
            version_ = session.getVersion();
        }
        catch (ApiException e)
        {
            logger.error(e.toString(), e);
        }
        principal_ = session.getPrincipal();
    }

    /**
     * Logs in a new principal based session with this wrapper's connection, version and principal.
     */
    public ApiSession createSession() throws ApiException
    {
        return ApiSessionImpl.create(version_, conn_, principal_);
    }

    public ApiConnection getConnection()
    {
        return conn_;
    }

    public long getVersion()
    {
        return version_;
    }

    public Principal getPrincipal()
    {
        return principal_;
    }

    private String getPrincipalName()
    {
        return principal_ == null ? null : principal_.getName();
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof ApiSessionWrapper))
            return false;
        ApiSessionWrapper that = (ApiSessionWrapper) obj;
        String name = getPrincipalName();
        String otherName = that.getPrincipalName();
        return version_ == that.version_
                && (conn_ == null ? that.conn_ == null : conn_.equals(that.conn_))
                && (name == null ? otherName == null : name.equals(otherName));
    }

    public int hashCode()
    {
        String name = getPrincipalName();
        return (name == null ? 0 : name.hashCode()) * 31 + (int) version_;
    }

    public String toString()
    {
        return "ApiSessionWrapper[" + conn_ + ", version=" + version_ + ", principal=" + getPrincipalName() + "]";
    }
}
