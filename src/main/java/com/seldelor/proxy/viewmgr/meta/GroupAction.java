package com.seldelor.proxy.viewmgr.meta;

/**
 * Interface: GroupAction *
 */
public interface GroupAction {
    /**
     * Return the matchBy property: name
     */
    public String getName();

    /**
     * Set the value of name.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setName(String value);

    /**
     * Return the matchBy property: viewName
     */
    public String getViewName();

    /**
     * Set the value of viewName.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setViewName(String value);
}
