package com.seldelor.proxy.viewmgr.meta;

/**
 * Interface: TargetNodeGroup
 *
 *         Names a node group of the graph view whose nodes a link finder uses as its target nodes.
 */
public interface TargetNodeGroup {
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
}
