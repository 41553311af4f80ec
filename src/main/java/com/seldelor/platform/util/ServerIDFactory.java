/*
 * Lazily creates one ServerID and shares it with every caller.
 */
package com.seldelor.platform.util;

import java.net.UnknownHostException;

public class ServerIDFactory {
    private static ServerID serverId = null;

    private ServerIDFactory() {
    }

    /**
     * Synchronized so concurrent first calls build only one instance; if construction throws,
     * later calls retry.
     */
    public static synchronized ServerID getInstance() throws UnknownHostException {
        if (serverId == null) {
            serverId = new ServerID();
        }
        return serverId;
    }
}
