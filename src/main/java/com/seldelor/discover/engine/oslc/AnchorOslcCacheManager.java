/*
 * Implements OslcCache by forwarding each query to the object returned by the anchor server's
 * callHome(). Failures reported as AnchorException are not thrown: the message is logged at error
 * level, the full exception at debug level, and a fallback value is returned instead.
 */
package com.seldelor.discover.engine.oslc;

import com.seldelor.discover.anchor.AnchorException;
import com.seldelor.discover.anchor.AnchorServer;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.AbstractMap;
import java.util.List;

/**
 * Anchor OSLC cache manager access for {@link com.seldelor.discover.anchor.AnchorServer}
 */
public class AnchorOslcCacheManager implements OslcCache {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
    
    private static final Logger LOG = LogFactory.getLogger(AnchorOslcCacheManager.class);

    private final AnchorServer server;
    
    public AnchorOslcCacheManager(AnchorServer server)
    {
        this.server = server;
    }

    /**
     * Returns null when the call fails, so callers must tell null apart from an empty list of URL
     * pairs.
     */
    @Override public List<AbstractMap.SimpleEntry<String, String>> getUrlsForIp(String ipAddress)  {
        try {
            return server.callHome().getUrlsForIp(ipAddress);
        }
        catch (AnchorException e) {
            LOG.error(e.getMessage());
            LOG.debug(e);
            return null;
        }
    }

    /**
     * Returns false on failure, so an unreachable server reads as a cache that is not empty.
     */
    @Override public boolean isCacheEmpty() {
        try {
            return server.callHome().isCacheEmpty();
        }
        catch (AnchorException e) {
            LOG.error(e.getMessage());
            LOG.debug(e);
            return false;
        }
    }
}
