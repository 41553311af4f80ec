/*
 * Declares a client session with the API server. It is initialised from a version, an
 * ApiConnection and credentials given as a fingerprint and user, a user with password and auth
 * source, or a Principal. Once initialised, it acts as the factory for the data, presentation,
 * CMDB, naming, control, compatibility and authorization API objects. It also carries per-session
 * state such as timeout, locale, principal, fingerprint and the auto-define flag.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.proxy.api.client.presentation.PresentationApi;

import java.security.Principal;
import java.util.Locale;

/**
 * The ApiSession interface describes the public interface of a client session
 * with the API server, from which the individual API objects are created.
 */
public interface ApiSession
{
    public static final long DEFAULT_VERSION = 0;
    
    public void init(long version, ApiConnection xmlTransport, long fingerPrint, String user) throws ApiException;

    public void init(long version, ApiConnection xmlTransport, String user, String password, String authSource) throws ApiException;

    public void init(long version, ApiConnection xmlTransport, Principal user) throws ApiException;

    public ApiSession copy(long version) throws ApiException;

    public void close() throws ApiException;

    public void release() throws ApiException;

    public String getSessionId();

    public ApiConnection getConnection();

    public void setSessionTimeout(int timeout) throws ApiException;

    public int getSessionTimeout() throws ApiException;

    public DataApi createDataApi() throws ApiException;

    public PresentationApi createPresentationApi() throws ApiException;

    public CMDBApi createCMDBApi() throws ApiException;

    public NamingUtilityApi createNamingApi() throws ApiException;

    public ControlApi createControlApi() throws ApiException;

    public CompatibilityApi createCompatibilityApi() throws ApiException;

    public AuthorizationManagerApi createAuthorizationManagerApi() throws ApiException;

    public long getVersion() throws ApiException;

    public String toString();

    public int hashCode();

    public boolean equals(Object o);

    public String getUser();

    public ApiPrincipal getPrincipal();

    public long getFingerPrint();

    public void setLocale(Locale loc);

    public Locale getLocale();

    /**
     * Typed as Object, so callers must cast what getApiServer returns.
     */
    public void setApiServer(Object apiServer);

    public Object getApiServer();
    
    public boolean isAutoDefineEAs();
    
    public void setAutoDefineEAs(boolean autoDefine);

}
