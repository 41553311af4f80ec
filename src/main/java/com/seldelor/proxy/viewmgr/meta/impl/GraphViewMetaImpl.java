package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.GraphType;
import com.seldelor.proxy.viewmgr.meta.GraphViewMeta;
import com.seldelor.proxy.viewmgr.meta.LinkGroup;
import com.seldelor.proxy.viewmgr.meta.MembershipGroup;
import com.seldelor.proxy.viewmgr.meta.NodeEstimator;
import com.seldelor.proxy.viewmgr.meta.NodeGroup;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GraphViewMeta complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GraphViewMeta", propOrder = {
        "nodeEstimator",
        "nodeGroups",
        "linkGroups",
        "membershipGroups"
})
public class GraphViewMetaImpl
        implements GraphViewMeta {

    // Declared as the concrete class for JAXB binding; the accessors work in terms of the
    // NodeEstimator interface.
    @XmlElement(name = "node-estimator", type = NodeEstimatorImpl.class)
    protected NodeEstimatorImpl nodeEstimator;
    @XmlElement(name = "node-group", type = NodeGroupImpl.class)
    protected List<NodeGroup> nodeGroups;
    @XmlElement(name = "link-group", type = LinkGroupImpl.class)
    protected List<LinkGroup> linkGroups;
    @XmlElement(name = "membership-group", type = MembershipGroupImpl.class)
    protected List<MembershipGroup> membershipGroups;
    // This is left null when the attribute is absent; the getter supplies the default instead of
    // storing it.
    @XmlAttribute(name = "graph-type")
    protected GraphType graphType;

    // The estimator is optional and starts null; the three group lists start empty so getters and
    // marshalling never meet null.
    public GraphViewMetaImpl() {
        this.nodeEstimator = null;
        nodeGroups = new Vector<NodeGroup>();
        linkGroups = new Vector<LinkGroup>();
        membershipGroups = new Vector<MembershipGroup>();
    }

    public NodeEstimator getNodeEstimator() {
        return nodeEstimator;
    }

    public void setNodeEstimator(NodeEstimator value) {
        // Only NodeEstimatorImpl is accepted; any other NodeEstimator implementation throws
        // ClassCastException. A null value passes the cast and clears the estimator.
        this.nodeEstimator = (NodeEstimatorImpl) value;
    }

    /**
     * Gets the value of the nodeGroups property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nodeGroups property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     * getNodeGroups().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link NodeGroup }
     */
    public List<NodeGroup> getNodeGroups() {
        if (nodeGroups == null) {
            nodeGroups = new Vector<NodeGroup>();
        }
        return this.nodeGroups;
    }

    /**
     * Gets the value of the linkGroups property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the linkGroups property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     * getLinkGroups().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link LinkGroup }
     */
    public List<LinkGroup> getLinkGroups() {
        if (linkGroups == null) {
            linkGroups = new Vector<LinkGroup>();
        }
        return this.linkGroups;
    }

    /**
     * Gets the value of the membershipGroups property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the membershipGroups property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     * getMembershipGroups().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link MembershipGroup }
     */
    public List<MembershipGroup> getMembershipGroups() {
        if (membershipGroups == null) {
            membershipGroups = new Vector<MembershipGroup>();
        }
        return this.membershipGroups;
    }

    /**
     * Gets the value of the graphType property.
     *
     * @return possible object is
     *         {@link GraphType }
     */
    public GraphType getGraphType() {
        // A missing graph-type is reported as REGULAR. The field itself stays null, so marshalling
        // this object back out still omits the attribute.
        if (graphType == null) {
            return GraphType.REGULAR;
        } else {
            return graphType;
        }
    }

    /**
     * Sets the value of the graphType property.
     *
     * @param value allowed object is
     *              {@link GraphType }
     */
    public void setGraphType(GraphType value) {
        this.graphType = value;
    }

}
