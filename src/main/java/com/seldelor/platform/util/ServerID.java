package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Hostnames are case-insensitive. So to get around the hostname case problem, the hostname is converted to all lower case and the rest of the
 * software is forced to use this 'canonicalized' hostname.
 */
public class ServerID implements Serializable {
    private static final long serialVersionUID = 3185650982979699716L;

    private static final Logger logger = LogFactory.getLogger(ServerID.class);

    // This is the canonical server id string used by the rest of the program:
    private final String serverId;
    /**
     * Resolved once at construction, so a later DNS change is not reflected; construction fails
     * with UnknownHostException if the canonical name does not resolve.
     */
    private final String address;

    /**
     * Converts a server id/hostname to canonical form.
     *
     * @param serverId
     *            The server id/hostname string.
     * @return The canonical (lowercase) form of the server id
     * @throws NullPointerException
     *             if serverId == null
     */
    private String canonicalize(String serverId) {
        // Trims before lowercasing, so " Host.Example " and "host.example" yield the same id and
        // compare equal.
        return serverId.trim().toLowerCase();
    }

    /**
     * A null serverId throws NullPointerException from canonicalize before any lookup is made.
     */
    public ServerID(String serverId) throws UnknownHostException {
        this.serverId = canonicalize(serverId);
        address = InetAddress.getByName(this.serverId).getHostAddress();
    }

    protected ServerID() throws UnknownHostException {
        // A configured server id takes precedence; the local host lookup is used only when none is
        // set.
        String serverId = Props.getServerID();
        if (serverId == null) {
            serverId = InetAddress.getLocalHost().getCanonicalHostName();
            // A name starting with "localhost" would give a different id on every machine, so it
            // is refused and an explicit setting is demanded instead.
            if (serverId == null || serverId.startsWith("localhost") || serverId.trim().length() == 0) {
                throw new UnknownHostException("InetAddress.getLocalHost().getCanonicalHostName() returns empty or local hostname ["
                        + serverId + "]. Please set com.seldelor.serverID");
            }
        }

        this.serverId = canonicalize(serverId);
        address = InetAddress.getByName(this.serverId).getHostAddress();
        logger.debug("ServerID is " + this.serverId);
    }

    @Override
    public String toString() {
        return serverId;
    }

    @Override
    public int hashCode() {
        // Hashes the canonical string only, consistent with equals; the resolved address plays no
        // part in identity.
        return serverId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Exact class match, so a subclass instance never equals a ServerID even with the same id.
        if (getClass() != obj.getClass()) return false;
        ServerID other = (ServerID) obj;
        return serverId.equals(other.serverId);
    }

    public String getHostName() {
        return serverId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getAddress() {
        return address;
    }

}
