package com.seldelor.proxy.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.server.ApiServerInterface;
import com.seldelor.proxy.api.server.ApiServerServiceInterface;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.platform.remoting.ServiceLocator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Connection to the API server service over RMI. A port greater than zero names the RMI port of
 * the server on the given host; a port of zero or less looks the service up in this JVM's context
 * first and then in the registries of this machine. Sessions opened over the connection register
 * themselves, so that close can end them.
 */
public class ApiConnectionImpl implements ApiConnection
{
    private static final Logger logger = LogFactory.getLogger(ApiConnectionImpl.class);

    /**
     * The API server; read directly by ApiSessionImpl for the login calls.
     */
    ApiServerInterface api_ = null;

    private String host_ = null;
    private int port_ = 0;
    private boolean ssl_ = false;
    private String trustStore_ = null;
    private long fingerPrint_ = -1;
    private List sessions_ = new ArrayList();

    public void init(String host, int port, boolean secured, String truststore) throws ApiException
    {
        host_ = host;
        port_ = port;
        ssl_ = secured;
        trustStore_ = truststore;
        fingerPrint_ = System.currentTimeMillis();

        if (secured && truststore != null)
        {
            System.setProperty("javax.net.ssl.trustStore", truststore);
        }

        try
        {
            if (port > 0)
            {
                logger.debug("Looking up the API server on " + host + ":" + port);
                api_ = ServiceLocator.findRemotePublicService(ApiServerServiceInterface.class, secured, host, port, 0);
            }
            else
            {
                logger.debug("Looking up the API server in the local context");
                api_ = ServiceLocator.create().getService(ApiServerServiceInterface.class, secured);
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
            throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiConnection.E.1", new Object[] { host + ":" + port }), e);
        }
        if (api_ == null)
        {
            throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiConnection.E.1", new Object[] { host + ":" + port }));
        }
    }

    /**
     * The API server this connection talks to, or null before init.
     */
    public ApiServerInterface getServerApi()
    {
        return api_;
    }

    /**
     * The API server serves the presentation, grouping pattern and event correlation calls too.
     */
    public ApiServerInterface getPresentationApi()
    {
        return api_;
    }

    public synchronized void addSession(ApiSession session)
    {
        if (!sessions_.contains(session))
            sessions_.add(session);
    }

    public synchronized void removeSession(ApiSession session)
    {
        sessions_.remove(session);
    }

    public void release() throws ApiException
    {
        ApiPool.getConnectionPool().releaseConnection(this);
    }

    /**
     * Closes every session still open over this connection and drops the server reference.
     */
    public void close() throws ApiException
    {
        List open = null;
        synchronized (this)
        {
            open = new ArrayList(sessions_);
        }
        for (Iterator it = open.iterator(); it.hasNext();)
        {
            ApiSession session = (ApiSession) it.next();
            try
            {
                session.close();
            }
            catch (ApiException e)
            {
                logger.error(e.toString(), e);
            }
        }
        synchronized (this)
        {
            sessions_.clear();
        }
        api_ = null;
    }

    public int getPort()
    {
        return port_;
    }

    public String getHost()
    {
        return host_;
    }

    public boolean isSSL()
    {
        return ssl_;
    }

    public String getTrustStore()
    {
        return trustStore_;
    }

    public long getFingerPrint()
    {
        return fingerPrint_;
    }

    public boolean isReady()
    {
        if (api_ == null)
            return false;
        try
        {
            return ((ApiServerServiceInterface) api_).isReady();
        }
        catch (Exception e)
        {
            logger.debug(e.toString());
            return false;
        }
    }

    public String toString()
    {
        return "ApiConnection[" + host_ + ":" + port_ + ", ssl=" + ssl_ + "]";
    }
}
