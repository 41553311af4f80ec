package com.seldelor.proxy.viewmgr.meta;

/**
 * Interface: IncludedObjectType
 *
 *         A model class whose objects a view shows; the view is offered for objects of it.
 */
public interface IncludedObjectType {
    /**
     * Return the matchBy property: className
     */
    public String getClassName();

    /**
     * Set the value of className.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setClassName(String value);
}
