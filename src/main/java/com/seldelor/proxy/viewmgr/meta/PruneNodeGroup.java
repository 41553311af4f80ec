package com.seldelor.proxy.viewmgr.meta;

/**
 * Interface: PruneNodeGroup
 *
 *         Names a node group of the graph view whose nodes a link finder uses as the nodes it prunes.
 */
public interface PruneNodeGroup {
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
