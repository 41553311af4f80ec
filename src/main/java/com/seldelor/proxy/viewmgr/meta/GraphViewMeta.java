package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/**
 * Interface: GraphViewMeta
 *
 *         Represents a view that displays the objects and the relationships/connections objects
 * between in diagrammatic form.
 */
public interface GraphViewMeta {
    /**
     * Return the matchBy property: nodeEstimator
     */
    public NodeEstimator getNodeEstimator();

    /**
     * Set the value of nodeEstimator.
     *
     * @param value Allowed object is NodeEstimator.
     */
    public void setNodeEstimator(NodeEstimator value);

    /**
     * The NodeGroup elements of this view.
     *
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the nodeGroups property.
     * 
     * For example, to add a new item, do as follows:
     * 
     * getNodeGroups().add(newItem);
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * NodeGroup
     * 
     * @return a reference to the live list.
     */
    List<NodeGroup> getNodeGroups();

    /**
     * The LinkGroup elements of this view.
     *
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the linkGroups property.
     * 
     * For example, to add a new item, do as follows:
     * 
     * getLinkGroups().add(newItem);
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * LinkGroup
     * 
     * @return a reference to the live list.
     */
    List<LinkGroup> getLinkGroups();

    /**
     * The MembershipGroup elements of this view.
     *
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the membershipGroups property.
     * 
     * For example, to add a new item, do as follows:
     * 
     * getMembershipGroups().add(newItem);
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * MembershipGroup
     * 
     * @return a reference to the live list.
     */
    List<MembershipGroup> getMembershipGroups();

    /**
     * Return the matchBy property: graphType
     */
    public GraphType getGraphType();

    /**
     * Set the value of graphType.
     *
     * @param value Allowed object is GraphType.
     */
    public void setGraphType(GraphType value);
}
