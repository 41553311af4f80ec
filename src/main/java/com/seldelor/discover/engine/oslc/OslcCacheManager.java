package com.seldelor.discover.engine.oslc;

import com.seldelor.discover.anchor.AnchorServer;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.AbstractMap;
import java.util.List;

/**
 * OslcCacheManager interface to get the Provider URL data for the IP address.
 * Reference to object of {@link OslcCache} type.
 */
public class OslcCacheManager {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
    /**
     * Holds whichever implementation was set last; it stays null until one of the set methods
     * runs.
     */
    private static volatile OslcCache cacheManager = null;
    private static final Logger log_ = LogFactory.getLogger(OslcCacheManager.class);

    /**
     * Throws IllegalStateException when neither set method has been called yet.
     */
    public static synchronized OslcCache getCacheInterfaceImplementation() {
        if (cacheManager == null) {
            throw new IllegalStateException();
        }

        return cacheManager;
    }

    /**
     * Instantiate the Server implementation Class for OSLC cache manager.
     */
    public static synchronized void setServerOslcCacheManager() {
        log_.debug("Initialize Server OslcCacheManager");
        cacheManager = new ServerOslcCacheManager();
    }


    /**
     * Instantiate Anchor implementation Class for OSLC cache manager.
     */
    public static synchronized void setAnchorOslcCacheManager(AnchorServer anchorServer) {
        log_.debug("Initialize Anchor OslcCacheManager");
        cacheManager = new AnchorOslcCacheManager(anchorServer);
    }


    /**
     * Gets the provider urls for an IP address from the current cache implementation.
     *
     * @param ipaddress
     * @return the urls for the IP address.
     */
    public static List<AbstractMap.SimpleEntry<String, String>> getUrlsForIp(final String ipaddress) {
        // Each call fetches the current implementation, so a later setter call affects calls made
        // after it.
        return getCacheInterfaceImplementation().getUrlsForIp(ipaddress);
    }

    public static boolean isCacheEmpty()  {
        return getCacheInterfaceImplementation().isCacheEmpty();
    }
}
