package com.seldelor.proxy.viewmgr.meta;

/**
 * Interface: CustomNodeFinder
 *
 *         Represents a finder that identifies target objects using custom logic.
 */
public interface CustomNodeFinder {
    /**
     * Return the matchBy property: finderClassName
     */
    public String getFinderClassName();

    /**
     * Set the value of finderClassName.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setFinderClassName(String value);

    /**
     * Return the matchBy property: finderMethodName
     */
    public String getFinderMethodName();

    /**
     * Set the value of finderMethodName.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setFinderMethodName(String value);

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
