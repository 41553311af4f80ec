/*
 * Keeps a process-wide table of SSH gateway hosts, each with an optional discovery scope, loaded
 * from the gateway properties file under the home directory when the class is first used and
 * rewritten whenever setGateways replaces the table. getGatewaySessionClient picks gateways whose
 * scope contains a target, starting at a position derived from the target, opens a session through
 * the first that works and remembers it for that target. getGatewayByIp resolves an address to a
 * configured gateway, or builds and caches a private gateway when configuration allows. Most
 * methods lock on the class; the per-target cache uses its own lock.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterrupter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

/**
 * Public static methods to manage the list of gateways. This class has the
 * ability to read gateways from the gateway.properties file and load them.
 */
public class GatewayMgr {

    private static final Logger LOG = LogFactory.getLogger(GatewayMgr.class);
    /**
     * Read once at class load, so later changes to this setting do not affect getGatewayByIp.
     */
    private static final boolean allowPrivateGateways_ = ScopedProps.getAllowPrivateGateways();

    /**
     * gateways_, hosts_ and scopes_ share indices, and gatewayMap_ keys each configured gateway by
     * its host string exactly as configured.
     */
    private static Gateway[] gateways_  = new Gateway[] {};
    private static HashMap gatewayMap_  = new HashMap();
    /**
     * Maps a target host to the gateway that last worked for it; guarded by its own monitor, not
     * the class lock.
     */
    private static HashMap gatewayForHostMap_  = new HashMap();
    /**
     * Gateways built on demand for addresses that act as their own gateway, keyed by IP; only used
     * from getGatewayByIp, which holds the class lock.
     */
    private static HashMap gatewayPrivateMap_  = new HashMap();
    private static String [] hosts_ = new String[] {};
    private static Scope [] scopes_ = new Scope[] {};
    private static String fileName_ = null;
    /**
     * Stays false while the static block's loadFile runs, so setGateways keeps the freshly parsed
     * scopes instead of looking them up by name.
     */
    private static boolean didInit = false;

    // header comment written to the gateway properties file
    private static final String gatewayPropertiesHeader_ =
                    " Example Gateway Properties\n" +
                    "#\n" +
                    "# Limits the scope of discovery for each gateway host.\n" +
                    "# The format is:\n" +
                    "#\n" +
                    "# gateway_host_N=<ip address>\n" +
                    "# gateway_scope_N=<ip address list>\n" +
                    "#\n" +
                    "# where N is the gateway number, an integer from zero to the number of\n" +
                    "# defined gateways minus 1.\n" +
                    "#\n" +
                    "# gateway_host_N := The ip address of the particular gateway.\n" +
                    "#\n" +
                    "# gateway_scope_N := The list of ip addresses which comprise the scope\n" +
                    "# of discovery for that particular gateway.  If no scope is specified\n" +
                    "# for an gateway, then no discovery limitations will be enforced for\n" +
                    "# that gateway.  This list must contain one or many of the following:\n" +
                    "#\n" +
                    "#       Specific IP:  192.168.1.123\n" +
                    "#       Range:        10.10.10.1-10.10.10.20\n" +
                    "#       Network:      10.10.20.0/255.255.255.0\n" +
                    "#\n" +
                    "# Example, to distribute all discovery between two gateways:\n" +
                    "#\n" +
                    "# gateway_host_0=10.10.10,73\n" +
                    "# gateway_scope_0=192.168.1.10-192.168.1.11\n" +
                    "# gateway_host_1=10.10.10.79\n" +
                    "# gateway_scope_1=10.10.10.0/255.255.255.0,192.168.1.0-192.168.1.127,192.168.1.223\n" +
                    "#\n" +
                    "#Last modified on:";

    static {
        try {
            // loadFile ends in setGateways, which also rewrites the file. If loading fails, the
            // error is logged, didInit stays false and the table stays empty, so
            // thereAreNoGateways returns true and no target finds a gateway in scope.
            loadFile();
            didInit = true;
        } catch (SessionClientException e) {
            LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.68"), e);
        }
    }

    /**
     * returns true if no gateways have been defined
     * @return true if no gateways have been defined
     */
    public static boolean thereAreNoGateways()
    {
        return gateways_.length == 0;
    }

    /**
     * Return the gateway hosts names.
     */
    public static synchronized String []
    getGatewayHosts()
        throws SessionClientException
    {
        // Returns the array held in the field; setGateways replaces the field with a new array, so
        // an array returned earlier keeps the old hosts.
        return hosts_;
    }

    /**
     * Return the gateway scopes
     */
    public static synchronized Scope []
    getGatewayScopes()
        throws SessionClientException
    {
        return scopes_;
    }

    private static synchronized Gateway []
    getGatewaysInScope(String ip, int sshPort)
        throws SessionClientException
    {
        // With no gateways an empty array is returned, which the caller turns into an error.
        int len = gateways_.length;
        if (len == 0)
            return new Gateway[] {};

        int hash = ip.intern().hashCode();
        // Rotates the starting gateway by a hash of the target so different targets spread over
        // the gateways; masking the sign bit keeps the remainder non-negative. Example: three
        // gateways and a masked hash of 7 give offset 1, so gateways are checked in the order 1,
        // 2, 0.
        int offset = (hash & 0x7fffffff) % len;

        ArrayList gatewayList = new ArrayList();

        String prefix = "getGatewaysInScope(" + ip + "): ";
        for (int i = 0; i < len; ++i)
        {
            // Check to see if the gateway is in scope
            Gateway gateway = gateways_[(i + offset) % len];
            String prefix2 = prefix + "gateway[" + i + "] (" + gateway + "): ";
            // Gateways that previously failed on this SSH port are skipped; every other gateway
            // has its port set to sshPort here, even if it is rejected below.
            if (gateway.hasPreviouslyFailed(sshPort))
            {
                LOG.debug(prefix2 + "failed");
            }
            else
            {
                gateway.setSshPort(sshPort);
                // A gateway whose host string equals the target is never used to reach itself.
                if (gateway.getHost().equals(ip))
                {
                    LOG.debug(prefix2 + "cannot use self as a gateway");
                }
                else if (gateway.contains(ip))
                {
                    LOG.debug(prefix2 + "added to list");
                    gatewayList.add(gateway);
                }
                else
                {
                    LOG.debug(prefix2 + "is not in scope " + gateway.getScopeString());
                }
            }
        }

        LOG.debug(prefix + "returning " + gatewayList);

        return (Gateway[])((Gateway[])gatewayList.toArray(new Gateway[]{}));
    }

    /**
     * The main way to access gateways.
     */
    public static GatewaySessionClient
    getGatewaySessionClient(String host, Gateway[] gateway_out, EndpointRequiringGateway endpoint)
        throws SessionClientException
    {
        // Reflects only the last failed attempt and decides between the two final error messages.
        boolean isEnoughSpace = true;
        Gateway gateway_;
        // Only the cache lookup and update are locked, so connection attempts run without the
        // class lock.
        synchronized(gatewayForHostMap_) {
            gateway_ = (Gateway)gatewayForHostMap_.get(host);
        }

        Gateway [] gateways;
        // With no cached gateway every in-scope candidate is tried in rotated order; if none is in
        // scope the call fails at once.
        if (gateway_ == null)
        {
            // Time to pick a new gateway
            gateways = getGatewaysInScope(host, endpoint.getPort());
            if (gateways.length == 0)
            {
                String msg = "Could not find a gateway in scope for " + host;
                LOG.debug(msg);
                Object[] params = { host };
                throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.95", params);
            }
            StringBuffer buf = new StringBuffer();
            buf.append("Did not have a previous gateway, so will try:");
            for (int i = 0; i < gateways.length; ++i)
            {
                buf.append(" ");
                buf.append(gateways[i].getHost());
            }
        }
        else
        {
            LOG.debug("Trying previous gateway " + gateway_.getHost());
            // A cached gateway is tried alone; other in-scope gateways are not consulted in this
            // call.
            gateways = new Gateway[] { gateway_ };
        }

        for (int i = 0; i < gateways.length; ++i)
        {
            Gateway gateway = gateways[i];
            LOG.debug("Trying gateway " + gateway.getHost() + " to connect to " + host);
            try
            {
                // Connects through the gateway's IP and the SSH port set by getGatewaysInScope, or
                // the port left on the cached gateway.
                GatewaySession gatewaySession = GatewaySession.create(endpoint.createGatewayEndpoint(gateway.getIp(), gateway.getSshPort()));
                GatewaySessionClient gatewayClient = (GatewaySessionClient)gatewaySession.getSessionClient();
                // gateway_out is an optional one-element out-parameter that receives the gateway
                // actually used.
                if (gateway_out != null)
                    gateway_out[0] = gateway;
                synchronized(gatewayForHostMap_) {
                    // Records the success so later calls for this host go straight to this
                    // gateway.
                    gatewayForHostMap_.put(host, gateway);
                }
                LOG.debug("Found working gateway " + gateway.getHost() + " to connect to " + host);
                return gatewayClient;
            }
            catch (SessionClientException e)
            {
                LOG.debug("Gateway " + gateway.getHost() + " failed", e);
                isEnoughSpace = e.isEnoughSpace();
            }
        }

        // A failed cached gateway is reported with its own host; its cache entry is not removed
        // here, so the next call for this host tries it again.
        if (gateway_ != null)
        {
            Object[] params = new Object[] { host, gateway_.getHost() };
            LOG.error(PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.E.143", params));
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.143", params);
        }
        if (! isEnoughSpace) {
            Object[] params = { host };
            LOG.error(PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.E.212", params));
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.212", params);
            
        }
        else {
            Object[] params = { host };
            LOG.error(PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.E.144", params));
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.144", params);
        }
    }

    /**
     * Returns the cached private gateway for ip or builds one with no scope. The cache is keyed by
     * IP only, so a cached entry is returned even when sshPort differs from the port it was built
     * with.
     */
    private static Gateway getPrivateGateway(String ip, int sshPort) throws SessionClientException
    {
        String msg = "getPrivateGateway(" + ip + "): ";

        LOG.debug(msg + "checking map");

        Gateway gateway = (Gateway) gatewayPrivateMap_.get(ip);
        if (gateway != null)
            return gateway;

        LOG.debug(msg + "creating new gateway");
        try
        {
            gateway = new Gateway(ip, null, sshPort);
        }
        catch (Exception e)
        {
            // The sensor interrupt check runs before the creation error is wrapped and rethrown.
            SensorInterrupter.checkInterrupt();

            LOG.debug(msg + "creating new gateway failed: " + e);
            throw SessionClientException.wrap(e);
        }

        gatewayPrivateMap_.put(ip, gateway);

        LOG.debug(msg + "returning new gateway" + gateway);

        return gateway;
    }

    /**
     * Resolution order: a private gateway when the address prefers Windows SSH, then a configured
     * gateway, then a new private gateway if private gateways are allowed.
     */
    public static synchronized Gateway
    getGatewayByIp(String ip, int sshPort)
        throws SessionClientException
    {
        SessionClientException privateGatewayException = null;
        if (ScopedProps.getPreferWindowsSshOverGateway(ip))
        {
            try {
                Gateway gateway = getPrivateGateway(ip, sshPort);
                if (gateway != null)
                    return gateway;
            }
            catch (SessionClientException e)
            {
                // The failure is kept and rethrown only after the configured-gateway checks below,
                // so a configured gateway for ip is still returned.
                privateGatewayException = e;
            }
        }

        Gateway gateway = null;
        InetAddress[] localadd=null;
        if (OsUtils.isLocalhostAddress(ip) ) {
            localadd = OsUtils.getLocalhostAddress();
            for (int i = 0; i < localadd.length; i++) {
                InetAddress iaddress = localadd[i];
                String ipadd = iaddress.getHostAddress();
                gateway = (Gateway)gatewayMap_.get(ipadd);
                if (gateway != null) {
                    break;
                } 
            }
            if (gateway == null && ip.equals("127.0.0.1")) 	
                gateway = (Gateway)gatewayMap_.get(ip);
        }
        else
            gateway = (Gateway)gatewayMap_.get(ip);
        if (gateway != null)
            return gateway;

        // a configured gateway cannot be used as a private gateway
        if (isGateway(ip))
        {
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.149", new Object[]{ ip });
        }

        if (! allowPrivateGateways_)
        {
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.150", new Object[]{ ip });
        }

        if (privateGatewayException != null) {
            throw privateGatewayException;
        }

        // The address becomes its own gateway, possibly retrying a creation that failed above.
        return getPrivateGateway(ip, sshPort);
    }

    public static synchronized boolean
    isGateway(String ip)
    {
        boolean isGateway = false;
        InetAddress[] localadd = null;
        if (OsUtils.isLocalhostAddress(ip)) {
            localadd = OsUtils.getLocalhostAddress();
            for (int i = 0; i < localadd.length; i++) {
                InetAddress iaddress = localadd[i];
                String ipadd =iaddress.getHostAddress();
                isGateway = (gatewayMap_.get(ipadd) != null);
                if (isGateway)
                    break;
            }
            if (! isGateway)
                isGateway = (gatewayMap_.get("127.0.0.1") != null);
        }
        else
            isGateway = (gatewayMap_.get(ip) != null);
        LOG.debug("isGateway(" + ip + ") => " + isGateway);
        return isGateway;
    }

    public static synchronized void
    setGateways(String [] hosts, Scope [] scopes)
        throws SessionClientException
    {
        // hosts[i] pairs with scopes[i], so the arrays must be the same length; a null scope is
        // kept as null.
        if (scopes.length != hosts.length)
        {
            LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.71"));
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.71");
        }

        Gateway[] newGateways = new Gateway[hosts.length];
        HashMap newGatewayMap = new HashMap(hosts.length);
        hosts_ = new String[hosts.length];
        scopes_ = new Scope[hosts.length];
        for (int i = 0; i < hosts.length; ++i)
        {
            try {
            hosts_[i] = hosts[i];
            Gateway gateway;
            // After startup the scope is fetched again from ScopeFactory by name so the gateway
            // uses the registered Scope object; during startup the scope parsed by loadFile is
            // used as is.
            if (didInit && scopes[i] != null) {
                scopes_[i] = ScopeFactory.lookupFromName(scopes[i].getName());
                gateway = new Gateway(hosts[i], scopes_[i]);
            }
            else {
                scopes_[i] = scopes[i];
                gateway = new Gateway(hosts[i], scopes[i]);
            }
            newGateways[i] = gateway;
            newGatewayMap.put(hosts[i], gateway);
            LOG.debug("setGateways: gateway[" + i + "] = (" + hosts[i] + ", " + scopes[i] + ")");
            LOG.debug("setGateways: gateway[" + i + "]: gateway.getScope() = " + gateway.getScope());
            } catch(Exception e) {
                SensorInterrupter.checkInterrupt();
                throw SessionClientException.wrap(e);
            }
        }
        // gateways_ and gatewayMap_ are swapped in only after every Gateway has been built.
        gateways_ = newGateways;
        gatewayMap_ = newGatewayMap;

        // Every replacement is written back at once, including the one loadFile makes at startup.
        saveFile();

        for (int i = 0; i < hosts.length; ++i)
        {
            // Called only for the debug line each call logs.
            isGateway(hosts[i]);
        }
    }

    private static synchronized void
    loadFile()
        throws SessionClientException
    {
        // load the properties
        // first find the file
        String home = System.getProperty("com.seldelor.home");
        // Without the home system property there is no file location, so loading fails.
        if (home == null)
        {
            LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.72"));
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.73");
        }
        fileName_ = home + "/etc/gateway.properties";
        LOG.debug("loadFile(" + fileName_ + "): begin");
        InputStream file = null;
        try {
            file = new BufferedInputStream(new FileInputStream(fileName_));
        } catch(FileNotFoundException e) {
            throw SessionClientException.wrap(e);
        }

        Properties props = new Properties();
        try {
            props.load(file);
            file.close();
        } catch(IOException e) {
            throw SessionClientException.wrap(e);
        }
        ArrayList hostList = new ArrayList();
        ArrayList scopeList = new ArrayList();
        int i = 0;
        while (true)
        {
            // Entries are read from index 0 upward and reading stops at the first missing host, so
            // entries after a gap are ignored.
            String host = props.getProperty("gateway_host_" + i);
            String scopeKey = "gateway_scope_" + i;
            String scopeSpec = props.getProperty(scopeKey);
            if (host == null)
            {
                break;
            }

            LOG.debug("loadFile: gateway[" + i + "] = (" + host + ", " + scopeSpec + ")");

            Scope scope = null;
            if (scopeSpec != null) {
                // A scope that fails to parse drops that gateway but reading continues. Because
                // saveFile numbers entries by array position, the rewritten file renumbers later
                // entries: with hosts 0, 1, 2 and a bad scope on 1, old entry 2 is saved as
                // gateway_host_1.
                try {
                    scope = ScopeFactory.create(scopeKey, scopeSpec);
                } catch(Exception e) {
                    SensorInterrupter.checkInterrupt();
                    Object[] params = { host };
                    LOG.error(PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.E.74", params), e);
                    // skip this gateway and go on with the next one
                    ++i;
                    continue;
                }
            }
            else
            {
                // A missing scope leaves a null Scope for this host.
                LOG.debug("loadFile: gateway[" + i + "]: scopeSpec is null");
            }
            LOG.debug("loadFile: gateway[" + i + "]: adding (" + host + ", " + scope + ")");

            scopeList.add(scope);
            hostList.add(host);

            ++i;
        }

        String[] hosts = (String[]) hostList.toArray(new String[0]);
        Scope[] scopes = (Scope[]) scopeList.toArray(new Scope[0]);

        setGateways(hosts, scopes);
    }

    private static synchronized void
    saveFile()
        throws SessionClientException
    {
        // save the properties
        try
        {
            Properties props = new Properties();
            // Writes gateways_ in array order as gateway_host_i, adding gateway_scope_i only when
            // the gateway has a scope string.
            for (int i = 0; i < gateways_.length; ++i)
            {
                Gateway gateway = gateways_[i];
                    props.setProperty("gateway_host_" + i, gateway.getHost());
                    LOG.debug("saveFile: gateway[" + i + "] = " + gateway.getHost());
                String gateway_scope_key = "gateway_scope_" + i;
                String gateway_scope_value = gateway.getScopeString();
                if (gateway_scope_value != null) {
                    props.setProperty(gateway_scope_key, gateway_scope_value);
                    LOG.debug("saveFile: gateway[" + i + "] setting [" + gateway_scope_key + "] to [" + gateway_scope_value + "]");
                }
                else
                {
                    LOG.debug("saveFile: gateway[" + i + "] scope is null, skipping");
                }
            }

            OutputStream output = new BufferedOutputStream(new FileOutputStream(fileName_));
            // store prefixes the header's first line with a comment mark, keeps the lines that
            // already start with one, and writes the current date on its own comment line after
            // the header's last line.
            props.store(output, gatewayPropertiesHeader_);
            output.close();
            LOG.debug("saveFile(" + fileName_ + ") completed");
        } catch(Exception e) {
            // Any failure, including opening the file, is logged and rethrown with a separate
            // message key.
            LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.75"), e);
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.76", e);
        }
    }
}
