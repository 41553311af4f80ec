/*
 * Provides one shared WMI session per endpoint and builds session clients for it through a
 * gateway. create keys sessions by the endpoint's string form, so endpoints that print alike share
 * a session. getUncachedSessionClient gets a gateway client from GatewayMgr, then either lets
 * AuthManager pick and cache credentials through a WmiSessionValidator or walks a caller-supplied
 * list filtered by Windows domain, stopping at the first credential that yields a client. The
 * validator records access-denied and unknown-user logon failures so the next credential can be
 * tried, and turns other failures into ConfigurationException.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.security.auth.Auth;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.ConfigurationException;
import com.seldelor.platform.security.auth.CredentialLoginHelper;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.security.auth.WindowsHostAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterruptedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WmiSession extends AbstractSession {
    /**
     * Guarded by synchronizing on the map itself.
     */
    private static final Map<String, WmiSession> sessionMap = new HashMap();
    private static final SessionProtocol protocol = SessionProtocol.WMI;

    private WmiSession(WmiEndpoint endpoint) {
        super(endpoint);
    }

    public static WmiSession create(WmiEndpoint endpoint) {
        // Two endpoints whose toString results are equal map to the same session, even when they
        // are distinct objects.
        String key = endpoint.toString().intern();
        // Lookup and insert happen under one lock, so concurrent creates for the same key get the
        // same instance.
        synchronized (sessionMap) {
            WmiSession session = (WmiSession) sessionMap.get(key);
            if (session == null) {
                session = new WmiSession(endpoint);
                sessionMap.put(key, session);
            }
            return session;
        }
    }

    public String getProtocolName() {
        return protocol.toString();
    }

    /**
     * The protocol is fixed at WMI, so every call throws.
     */
    public void setProtocolName(SessionProtocol newProtocol) {
        throw new UnsupportedOperationException("setProtocolName not supported");
    }

    public List<? extends Auth> getAuthList()
            throws SessionClientException {
        try {
            return AuthManager.getAuth(WindowsHostAuth.class, getIp());
        } catch (SensorInterruptedException sie) {
            throw sie;
        } catch (Exception e) {
            throw SessionClientException.wrap(e);
        }
    }

    /**
     * Elements must be SimpleAuth or the cast fails. Domain filtering happens only when the scoped
     * property is enabled for the host and a non-empty domain is found; otherwise every
     * Windows-typed auth passes.
     */
    WindowsHostAuth[] getFilteredAuthList(List authList, GatewaySessionClient gatewayClient)
            throws SessionClientException {
        String machineDomain = null;
        if (ScopedProps.getWindowsOsFilterAuthByDomain(getHost())) {
            machineDomain = OsUtils.getWindowsDomain(getHost(), gatewayClient);
            if ((machineDomain != null) && (machineDomain.length() == 0)) {
                machineDomain = null;
            }
        }
        ArrayList<WindowsHostAuth> filteredList = new ArrayList();
        int i = 0;
        for (int count = authList.size(); i < count; i++) {
            SimpleAuth auth = (SimpleAuth) authList.get(i);
            String username = auth.getUserName();
            if (!(auth instanceof WindowsHostAuth)) {
                LOG.debug("Auth has non-windows type; skipping " + username);
                continue;
            } else if (machineDomain != null) {
                String domain = null;
                // The domain is the text before the first backslash, uppercased; a name with no
                // backslash has no domain and is kept.
                int index = username.indexOf("\\");
                if (index != -1) {
                    domain = username.substring(0, index).toUpperCase();
                }
                // With machine domain "CORP": corp\admin becomes "CORP" and is kept, .\admin is
                // kept as a local account, *\admin is kept as a wildcard, and lab\admin is
                // skipped.
                if ((domain != null) && (!domain.equals("*"))) {
                    if ((domain.equals(".")) || (domain.equals(machineDomain))) {
                        LOG.debug("Auth has matching domain " + domain + "; adding " + username);
                    } else {
                        LOG.debug("Auth has non-matching domain " + domain + "; skipping " + username);
                        continue;
                    }
                } else {
                    LOG.debug("Auth has wildcard domain " + domain + "; adding " + username);
                }
            }
            filteredList.add((WindowsHostAuth) auth);
        }
        // An empty result is an error: E.94 when no domain was used, or E.93 naming the domain
        // when the domain filter removed everything.
        if (filteredList.size() == 0) {
            if (machineDomain == null) {
                throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.94");
            }
            Object[] params = {machineDomain};
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.93", params);
        }
        LOG.debug("Machine domain=" + machineDomain + " will try these auths: " + filteredList);
        // The input order is kept, so credentials are tried in the order they were listed.
        return filteredList.toArray(new WindowsHostAuth[0]);
    }

    public SessionClient getUncachedSessionClient(List<? extends Auth> authList)
            throws SessionClientException {
        // A one-element array used as an out parameter: GatewayMgr fills slot 0 with the gateway
        // chosen for this host.
        Gateway[] gateway_out = new Gateway[1];
        WmiEndpoint endpoint = (WmiEndpoint) getServer();
        GatewaySessionClient gatewayClient = GatewayMgr.getGatewaySessionClient(getHost(), gateway_out, endpoint);
        Gateway gateway = gateway_out[0];
        // Recorded as "user@gatewayhost" to name the gateway account in use.
        this.gatewayString_ = (gatewayClient.getUserName() + '@' + gateway.getHost());
        WmiSessionValidator sessionValidator = new WmiSessionValidator(getIp(), gateway, gatewayClient, (WmiEndpoint) getServer());
        // With no caller-supplied list, AuthManager chooses credentials and caches the one that
        // works, and the validator makes each login attempt.
        if ((authList == null) || (authList.size() == 0)) {
            try {
                return AuthManager.validateAndCache(getIp(), protocol, sessionValidator);
            } catch (SensorInterruptedException sie) {
                throw sie;
            } catch (Throwable t) {
                throw SessionClientException.wrap(t);
            }
        } else {
            WindowsHostAuth[] auths = getFilteredAuthList(authList, gatewayClient);
            ConfigurationException configException = null;
            for (WindowsHostAuth auth : auths) {
                try {
                    // A null result means the validator rejected and recorded the credential, so
                    // the loop moves on; a ConfigurationException is kept, only the latest one,
                    // and the loop also continues.
                    SessionClient sc = sessionValidator.validate(auth);
                    if (sc == null) {
                        continue;
                    }
                    return sc;
                } catch (ConfigurationException ce) {
                    configException = ce;
                }
            }

            // A recorded login rejection is reported ahead of any configuration error.
            SessionClientException sce = sessionValidator.getLastException();
            if (sce != null) {
                throw sce;
            }

            if (configException != null) {
                // The cause is rethrown unwrapped when it is already a SessionClientException,
                // which keeps its original message.
                Throwable cause = configException.getCause();
                if (cause instanceof SessionClientException) {
                    throw (SessionClientException) cause;
                }
                throw SessionClientException.wrap(cause);
            }
        }
        throw SessionClientException.wrap(null);
    }

    /**
     * One validator is built per getUncachedSessionClient call, and its exception field keeps the
     * latest rejection across all attempts made through it.
     */
    class WmiSessionValidator implements CredentialLoginHelper<SessionClient, WindowsHostAuth> {
        GatewaySessionClient gatewayClient;
        IpAddress ip;
        Gateway gateway;
        WmiEndpoint endpoint;
        SessionClientException exception;

        public WmiSessionValidator(IpAddress ip, Gateway gateway, GatewaySessionClient gatewayClient, WmiEndpoint endpoint) {
            this.gatewayClient = gatewayClient;
            this.ip = ip;
            this.gateway = gateway;
            this.endpoint = endpoint;
        }

        public SessionClient validate(WindowsHostAuth auth) throws ConfigurationException {
            return validateSimple(auth);
        }

        public SessionClient validate(SimpleAuth auth) throws ConfigurationException {
            return validateSimple(auth);
        }

        /**
         * The single credential goes through getFilteredAuthList again, so type and domain rules
         * also apply to credentials supplied by AuthManager; a filtered-out one surfaces as
         * ConfigurationException. Because the filter throws on an empty result, auths[0] always
         * exists below.
         */
        public SessionClient validateSimple(SimpleAuth auth) throws ConfigurationException {

            WindowsHostAuth[] auths;
            try {
                auths = getFilteredAuthList(Arrays.asList(new SimpleAuth[]{auth}), this.gatewayClient);
            } catch (SessionClientException e) {
                throw new ConfigurationException(e);
            }
            try {
                return (SessionClient) new WmiSessionClientImpl(WmiSession.this.getIp(), this.gateway, this.gatewayClient, auths[0], (WmiEndpoint) WmiSession.this.getServer());
            } catch (SessionClientException e) {
                // Messages are matched case-insensitively: one containing both "access" and
                // "denied", or both "logon failure" and "unknown user name", counts as a
                // credential rejection, is stored and yields null; any other failure becomes a
                // ConfigurationException.
                String emsg = e.getMessage().toLowerCase();
                if ((emsg.indexOf("access") != -1) && (emsg.indexOf("denied") != -1)) {
                    this.exception = e;
                } else if ((emsg.indexOf("logon failure") != -1) && (emsg.indexOf("unknown user name") != -1)) {
                    this.exception = e;
                } else {
                    throw new ConfigurationException(e);
                }
            }
            return null;
        }

        public SessionClientException getLastException() {
            return this.exception;
        }

        public Class<WindowsHostAuth> getAuthClass() {
            return WindowsHostAuth.class;
        }
    }
}
