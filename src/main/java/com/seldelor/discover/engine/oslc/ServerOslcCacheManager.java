/*
 * Implements OslcCache by delegating both queries to a topology manager service injected into the
 * topo field through @InjectService on this @Configurable class. Both methods dereference that
 * field directly, so they work only after injection has filled it.
 */
package com.seldelor.discover.engine.oslc;

import com.seldelor.topomgr.service.TopologyManagerServiceInterface;
import com.ibm.cdb.platform.bean.annotation.InjectService;

import java.util.AbstractMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Server OSLC cache Manager access method.
 */
@Configurable
public class ServerOslcCacheManager implements OslcCache {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
    @InjectService
    private TopologyManagerServiceInterface topo;

    @Override public List<AbstractMap.SimpleEntry<String, String>> getUrlsForIp(String ipAddress) {
        return topo.getOslcProviderUrlsForIp(ipAddress);
    }

    @Override public boolean isCacheEmpty() {
        // Emptiness comes from the reported cache size: 0 gives true, any other value false.
        return topo.getOslcCacheSize() == 0;
    }
}
