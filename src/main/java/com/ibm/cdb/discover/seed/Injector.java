package com.ibm.cdb.discover.seed;

import com.seldelor.discover.result.Result;

import java.util.Collection;

/**
 * Injector is responsible for getting additional seeds after discovery of some host completes.
 * 
 */
public interface Injector {

    /**
     * Supplies follow-on seeds from a finished discovery result, e.g. software found on a host.
     */
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n(C)Copyright Examplesoft 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

    /**
     * Create the seeds.
     * 
     * @param runId The current run ID.
     * @param result The discovery results.
     * @param parameters The input parameters for the discovery engine.
     * @return The seeds.
     */
    public Collection<? extends Seed> createSeeds(Long runId, Result result, Object parameters);
}
