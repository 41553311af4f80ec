/*
 * Provider URL lookup by IP address, and a check for an empty cache.
 */
package com.seldelor.discover.engine.oslc;

import java.util.AbstractMap;
import java.util.List;

public interface OslcCache {

    List<AbstractMap.SimpleEntry<String, String>> getUrlsForIp(String ipAddress) ;

    boolean isCacheEmpty();
}
