package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/**
 * Interface: ClassTypeFilterNodeFinder *
 */
public interface ClassTypeFilterNodeFinder {
    /**
     * Return the matchBy property: IncludeTypes
     */
    public List<IncludeType> getIncludeTypes();

    /**
     * Return the matchBy property: ExcludeTypes
     */
    public List<ExcludeType> getExcludeTypes();

    /**
     * Return the matchBy property: includeModules
     */
    public boolean isIncludeModules();

    /**
     * Set the value of includeModules.
     *
     * @param value Allowed object is boolean.
     */
    public void setIncludeModules(boolean value);
}
