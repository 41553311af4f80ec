package com.seldelor.proxy.viewmgr.meta;

/**
 * Interface: NodeEstimator *
 */
public interface NodeEstimator {
    /**
     * Return the matchBy property: NodeFinder
     */
    public NodeFinder getNodeFinder();

    /**
     * Set the value of nodeFinder.
     *
     * @param value Allowed object is NodeFinder.
     */
    public void setNodeFinder(NodeFinder value);

    /**
     * Return the matchBy property: hideIfNotLinked
     */
    public boolean isHideIfNotLinked();

    /**
     * Set the value of hideIfNotLinked.
     *
     * @param value Allowed object is boolean.
     */
    public void setHideIfNotLinked(boolean value);
}
