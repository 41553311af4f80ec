package com.seldelor.proxy.api.client;

/**
 * Enumeration of the valid modes for how to import a Discovery Pattern from a
 * pattern export file.
 */
public enum PatternImportModeEnum
{
    /**
     * Default mode.
     */
    DEFAULT, 

    /**
     * Attaches the instance to the existing pattern definition.  Fails the import
     * if the pattern definition does not already exist.
     */
    ATTACH,
    
    /**
     * Create a new pattern definition and instance.  Fails the import if the
     * pattern definition name already exists.
     */
    CREATE,
    
    /**
     * Version the existing pattern definition with the pattern definition in the
     * export file, and attach the new pattern version to the pattern definition.
     * Create a new pattern definition and attach if the pattern name did not
     * already exist in the data repository.
     */
    UPDATE,
}
