package com.seldelor.proxy.viewmgr.meta;

/**
 * Interface: NodeFinder *
 */
public interface NodeFinder {
    /**
     * Return the matchBy property: CustomNodeFinder
     */
    public CustomNodeFinder getCustomNodeFinder();

    /**
     * Set the value of customNodeFinder.
     *
     * @param value Allowed object is CustomNodeFinder.
     */
    public void setCustomNodeFinder(CustomNodeFinder value);

    /**
     * Return the matchBy property: ClassTypeFilterNodeFinder
     */
    public ClassTypeFilterNodeFinder getClassTypeFilterNodeFinder();

    /**
     * Set the value of classTypeFilterNodeFinder.
     *
     * @param value Allowed object is ClassTypeFilterNodeFinder.
     */
    public void setClassTypeFilterNodeFinder(ClassTypeFilterNodeFinder value);

    /**
     * Return the matchBy property: SimpleNodeFinder
     */
    public SimpleNodeFinder getSimpleNodeFinder();

    /**
     * Set the value of simpleNodeFinder.
     *
     * @param value Allowed object is SimpleNodeFinder.
     */
    public void setSimpleNodeFinder(SimpleNodeFinder value);
}
