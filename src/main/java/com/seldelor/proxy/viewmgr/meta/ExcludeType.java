package com.seldelor.proxy.viewmgr.meta;

/**
 * Interface: ExcludeType *
 */
public interface ExcludeType {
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
     * Return the matchBy property: targetClassSubtype
     */
    public String getTargetClassSubtype();

    /**
     * Set the value of targetClassSubtype.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setTargetClassSubtype(String value);
}
