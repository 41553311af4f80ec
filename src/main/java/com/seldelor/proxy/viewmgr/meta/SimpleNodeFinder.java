package com.seldelor.proxy.viewmgr.meta;

/**
 * Interface: SimpleNodeFinder *
 */
public interface SimpleNodeFinder {
    /**
     * Return the matchBy property: finderMethodName
     */
    public SimpleFinderMethodName getFinderMethodName();

    /**
     * Set the value of finderMethodName.
     *
     * @param value Allowed object is SimpleFinderMethodName.
     */
    public void setFinderMethodName(SimpleFinderMethodName value);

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
