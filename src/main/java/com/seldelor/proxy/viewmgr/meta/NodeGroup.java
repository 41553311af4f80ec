package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/**
 * Interface: NodeGroup *
 */
public interface NodeGroup {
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
     * Return the matchBy property: GroupAction
     */
    public List<GroupAction> getGroupActions();

    /**
     * Return the matchBy property: groupName
     */
    public String getGroupName();

    /**
     * Set the value of groupName.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setGroupName(String value);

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

    /**
     * Return the matchBy property: nodeType
     */
    public NodeType getNodeType();

    /**
     * Set the value of nodeType.
     *
     * @param value Allowed object is NodeType.
     */
    public void setNodeType(NodeType value);
}
