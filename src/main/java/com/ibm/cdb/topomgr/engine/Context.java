/*
 * Caches data that engine phases share during one lifecycle run: a nested map of strings stored
 * under a key Guid, and a failure flag that any phase can set and a later phase can read.
 */
package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.model.Guid;

import java.util.HashMap;
import java.util.Map;

/**
 * Context object for TopoEngine lifecycle.  Allows TopoEngine phases to share data
 * by caching the data here.
 */
public class Context {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-N55\n(C)Copyright IBM Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * The outer key is the Guid passed as topoO. Setting the same key again replaces the earlier
     * inner map, and the inner map is stored by reference as given.
     */
    private Map<Guid, Map<Guid, Map<Guid, String>>> superiorMap = new HashMap<Guid, Map<Guid, Map<Guid, String>>>();
    private boolean failed = false;
    
    public void setSuperiorMap(Guid topoO, Map<Guid, Map<Guid, String>> superiorMap) {
        this.superiorMap.put(topoO, superiorMap);
    }
    
    public Map<Guid, Map<Guid, String>> getSuperiorMap(Guid topoO) {
        // Returns null when no map was set for this Guid.
        return superiorMap.get(topoO);
    }
    
    public void setFailed(boolean failed) {
        this.failed = failed;
    }
    
    public boolean isFailed() {
        return failed;
    }
}
