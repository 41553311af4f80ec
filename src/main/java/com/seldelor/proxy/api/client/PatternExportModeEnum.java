package com.seldelor.proxy.api.client;

/**
 * Chooses when the pattern definition is written out together with an exported pattern instance.
 */
public enum PatternExportModeEnum
{
    /**
     * Do not export the pattern definition when the pattern instance is exported.
     */
    NEVER,
    
    /**
     * Always export the pattern definition when the pattern instance is exported.
     */
    ALWAYS,
    
    /**
     * Export a non-default version of the pattern definition when the pattern
     * instance is exported.
     */
    NONDEFAULT;
}
