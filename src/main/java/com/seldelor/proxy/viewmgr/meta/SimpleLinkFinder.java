package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/**
 * Interface: SimpleLinkFinder
 *
 *         Represents a finder that identifies target objects using a generic HQL query.
 */
public interface SimpleLinkFinder {
    /**
     * Return the matchBy property: SourceNodeGroup
     */
    public List<SourceNodeGroup> getSourceNodeGroups();

    /**
     * Return the matchBy property: TargetNodeGroup
     */
    public List<TargetNodeGroup> getTargetNodeGroups();

    /**
     * Return the matchBy property: PruneNodeGroup
     */
    public List<PruneNodeGroup> getPruneNodeGroups();

    /**
     * Return the matchBy property: targetClassName
     */
    public String getTargetClassName();

    /**
     * Set the value of targetClassName.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setTargetClassName(String value);

    /**
     * Return the matchBy property: excludeSubtypes
     */
    public boolean isExcludeSubtypes();

    /**
     * Set the value of excludeSubtypes.
     *
     * @param value Allowed object is boolean.
     */
    public void setExcludeSubtypes(boolean value);

    /**
     * Return the matchBy property: queryString
     */
    public String getQueryString();

    /**
     * Set the value of queryString.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setQueryString(String value);

    /**
     * Return the matchBy property: varDecl
     */
    public String getVarDecl();

    /**
     * Set the value of varDecl.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setVarDecl(String value);
}
