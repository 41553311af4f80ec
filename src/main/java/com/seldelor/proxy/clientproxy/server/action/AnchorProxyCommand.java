/*
 * Handles the console's anchor and gateway requests. Anchor handlers hold no state between calls:
 * each one loads the anchor properties file afresh through readAnchors, and the setters change the
 * loaded set and pass all of it back to writeAnchors. Both helpers lock on the class. Gateway
 * handlers hand off to GatewayMgr and turn its failures into RemoteException, or UserException for
 * setGateways.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.session.GatewayMgr;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.AnchorRequest;
import com.seldelor.proxy.common.exception.UserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Server-side handlers for the anchor and gateway requests of the console. The anchors are the
 * entries anchor_host_N / anchor_scope_N (N from 1, a scope set name) of $home/etc/anchor.properties,
 * the file the anchor look-up (IPUtils.getAnchorInfo) rereads when it changes; the anchor port is
 * its anchor_port entry. The gateways are those of the gateway manager.
 */
public class AnchorProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("AnchorModule");

    private static final String ANCHOR_HOST = "anchor_host_";
    private static final String ANCHOR_SCOPE = "anchor_scope_";
    private static final String ANCHOR_PORT = "anchor_port";

    private static File getAnchorFile() {
        // The path is built again on each call from Props.getHome, so a change of home is seen at
        // the next request.
        return new File(Props.getHome() + "/etc/anchor.properties");
    }

    /**
     * A missing file gives an empty set, so the getters answer null or empty arrays. A read
     * failure is logged and rethrown as a RemoteException that carries only the message text.
     */
    private static synchronized Properties readAnchors() throws RemoteException {
        Properties properties = new Properties();
        File file = getAnchorFile();
        if (file.exists()) {
            try {
                InputStream in = new FileInputStream(file);
                try {
                    properties.load(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                logger.error(e.toString(), e);
                throw new RemoteException(e.toString());
            }
        }
        return properties;
    }

    /**
     * Properties.store rewrites the whole file, so callers must pass the full set they loaded, not
     * only the changed entries. mkdirs creates the etc directory on first save.
     */
    private static synchronized void writeAnchors(Properties properties) throws RemoteException {
        File file = getAnchorFile();
        file.getParentFile().mkdirs();
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                properties.store(out, " Anchor hosts");
            } finally {
                out.close();
            }
        } catch (IOException e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Gives one value per anchor host, read as key+N for N from 1. The value is null where that
     * key is missing, so host and scope lists line up by position.
     */
    private static List<String> getValues(Properties properties, String key) {
        List<String> values = new ArrayList<String>();
        // The loop ends at the first missing anchor_host_N. With anchor_host_1, anchor_host_2 and
        // anchor_host_4 set, only two values come back.
        for (int i = 1; properties.getProperty(ANCHOR_HOST + i) != null; i++) {
            String value = properties.getProperty(key + i);
            // Values are trimmed, and a missing value stays null to keep its position.
            values.add(value == null ? null : value.trim());
        }
        return values;
    }

    /**
     * @return the anchor port, null when none is set
     */
    public Object getAnchorPort(Request request) throws UserException, RemoteException {
        String port = readAnchors().getProperty(ANCHOR_PORT);
        try {
            // Trimming lets a value such as " 9530 " parse. A value that is not a number is logged
            // and answered as null, like no port.
            return port == null ? null : Integer.valueOf(port.trim());
        } catch (NumberFormatException e) {
            logger.error(e.toString(), e);
            return null;
        }
    }

    public Object setAnchorPort(Request request) throws UserException, RemoteException {
        Properties properties = readAnchors();
        Integer port = ((AnchorRequest) request).getAnchorPort();
        // A null port removes the entry, so getAnchorPort answers null afterwards.
        if (port == null) {
            properties.remove(ANCHOR_PORT);
        } else {
            properties.setProperty(ANCHOR_PORT, port.toString());
        }
        writeAnchors(properties);
        return null;
    }

    public Object getAnchorHosts(Request request) throws UserException, RemoteException {
        List<String> hosts = getValues(readAnchors(), ANCHOR_HOST);
        return hosts.toArray(new String[hosts.size()]);
    }

    /**
     * @return the scope sets of the anchors, at the anchors' positions (null where none is named or
     *         known)
     */
    public Object getAnchorScopes(Request request) throws UserException, RemoteException {
        List<String> names = getValues(readAnchors(), ANCHOR_SCOPE);
        // The array has one slot per host. A slot stays null when the anchor has no scope name or
        // when the name lookup fails, and that failure is only logged.
        Scope[] scopes = new Scope[names.size()];
        for (int i = 0; i < scopes.length; i++) {
            if (names.get(i) != null && names.get(i).length() > 0) {
                try {
                    scopes[i] = ScopedProps.getScopeByName(names.get(i));
                } catch (Exception e) {
                    logger.error(e.toString(), e);
                }
            }
        }
        return scopes;
    }

    /**
     * Replaces the anchors by the request's hosts and the names of its scopes (same positions);
     * the other entries of the file stay.
     */
    public Object setAnchorHosts(Request request) throws UserException, RemoteException {
        AnchorRequest ar = (AnchorRequest) request;
        Properties properties = readAnchors();
        // Removes every numbered host and scope entry through the iterator. This keeps entries
        // from a longer earlier list out of the file; for example, anchor_host_5 would otherwise
        // outlive a new list of three.
        for (Iterator<Object> it = properties.keySet().iterator(); it.hasNext();) {
            String key = (String) it.next();
            if (key.startsWith(ANCHOR_HOST) || key.startsWith(ANCHOR_SCOPE)) {
                it.remove();
            }
        }
        // Null hosts count as none, which clears all anchors but keeps anchor_port.
        String[] hosts = ar.getHosts() == null ? new String[0] : ar.getHosts();
        Scope[] scopes = ar.getScopes();
        for (int i = 0; i < hosts.length; i++) {
            // Numbering starts at 1, the same as getValues, so index 0 is written as
            // anchor_host_1.
            properties.setProperty(ANCHOR_HOST + (i + 1), hosts[i]);
            try {
                // A scope entry is written only for a scope with a non-empty name. If reading the
                // name fails, the error is logged and the host is saved without a scope.
                if (scopes != null && i < scopes.length && scopes[i] != null && scopes[i].hasName()
                        && scopes[i].getName().length() > 0) {
                    properties.setProperty(ANCHOR_SCOPE + (i + 1), scopes[i].getName());
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        writeAnchors(properties);
        return null;
    }

    /**
     * The anchor look-up rereads the anchor file when it has changed: nothing to do here.
     */
    public Object reloadAnchors(Request request) throws UserException, RemoteException {
        return null;
    }

    public Object getGatewayHosts(Request request) throws UserException, RemoteException {
        try {
            return GatewayMgr.getGatewayHosts();
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    public Object getGatewayScopes(Request request) throws UserException, RemoteException {
        try {
            return GatewayMgr.getGatewayScopes();
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Replaces the gateways by the request's hosts and scopes (same positions); none clears them.
     */
    public Object setGateways(Request request) throws UserException, RemoteException {
        AnchorRequest ar = (AnchorRequest) request;
        String[] hosts = ar.getHosts() == null ? new String[0] : ar.getHosts();
        // With no scopes, an array of nulls as long as the hosts is passed, so each host still has
        // a matching scope position.
        Scope[] scopes = ar.getScopes() == null ? new Scope[hosts.length] : ar.getScopes();
        try {
            GatewayMgr.setGateways(hosts, scopes);
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // A failure reaches the console as a user error carrying the exception message.
            throw new UserException(e.getMessage());
        }
        return null;
    }
}
