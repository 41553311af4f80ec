package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.PruneNodeGroup;
import com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder;
import com.seldelor.proxy.viewmgr.meta.SourceNodeGroup;
import com.seldelor.proxy.viewmgr.meta.TargetNodeGroup;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB type; propOrder fixes the order as sources, then targets, then prunes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleLinkFinder", propOrder = {
    "sourceNodeGroups",
    "targetNodeGroups",
    "pruneNodeGroups"
})
public class SimpleLinkFinderImpl
    implements SimpleLinkFinder
{

    // Marked required, which the schema reads as at least one element, yet an empty list is
    // neither rejected nor filled in here. Elements are unmarshalled as SourceNodeGroupImpl.
    @XmlElement(name = "source-node-group", required = true, type = SourceNodeGroupImpl.class)
    protected List<SourceNodeGroup> sourceNodeGroups = new Vector<SourceNodeGroup>();
    // Optional repeating element; each one is unmarshalled as TargetNodeGroupImpl.
    @XmlElement(name = "target-node-group", type = TargetNodeGroupImpl.class)
    protected List<TargetNodeGroup> targetNodeGroups = new Vector<TargetNodeGroup>();
    // Optional repeating element; each one is unmarshalled as PruneNodeGroupImpl.
    @XmlElement(name = "prune-node-group", type = PruneNodeGroupImpl.class)
    protected List<PruneNodeGroup> pruneNodeGroups = new Vector<PruneNodeGroup>();
    // Required in the schema, but it can still be null when the attribute is missing from the
    // input.
    @XmlAttribute(name = "target-class-name", required = true)
    protected String targetClassName;
    // A primitive, so an absent attribute reads as false.
    @XmlAttribute(name = "exclude-subtypes")
    protected boolean excludeSubtypes;
    // Here the query-string is required, unlike in SimpleNodeFinderImpl, where it is optional. It
    // can still be null when the attribute is missing.
    @XmlAttribute(name = "query-string", required = true)
    protected String queryString;
    // Optional; null when the attribute is absent.
    @XmlAttribute(name = "var-decl")
    protected String varDecl;

    /**
     * Gets the value of the sourceNodeGroups property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sourceNodeGroups property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSourceNodeGroups().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SourceNodeGroupImpl }
     * 
     * 
     */
    public List<SourceNodeGroup> getSourceNodeGroups() {
        // Recreated only if the field has been nulled, so the returned live list is never null.
        if (sourceNodeGroups == null) {
            sourceNodeGroups = new Vector<SourceNodeGroup>();
        }
        return this.sourceNodeGroups;
    }

    /**
     * Gets the value of the targetNodeGroups property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the targetNodeGroups property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTargetNodeGroups().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TargetNodeGroupImpl }
     * 
     * 
     */
    public List<TargetNodeGroup> getTargetNodeGroups() {
        // Same null guard as for the source groups.
        if (targetNodeGroups == null) {
            targetNodeGroups = new Vector<TargetNodeGroup>();
        }
        return this.targetNodeGroups;
    }

    /**
     * Gets the value of the pruneNodeGroups property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pruneNodeGroups property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPruneNodeGroups().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PruneNodeGroupImpl }
     * 
     * 
     */
    public List<PruneNodeGroup> getPruneNodeGroups() {
        // Same null guard; an empty list means no prune groups.
        if (pruneNodeGroups == null) {
            pruneNodeGroups = new Vector<PruneNodeGroup>();
        }
        return this.pruneNodeGroups;
    }

    /**
     * Gets the value of the targetClassName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetClassName() {
        return targetClassName;
    }

    /**
     * Sets the value of the targetClassName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetClassName(String value) {
        this.targetClassName = value;
    }

    /**
     * Gets the value of the excludeSubtypes property.
     * 
     */
    public boolean isExcludeSubtypes() {
        return excludeSubtypes;
    }

    /**
     * Sets the value of the excludeSubtypes property.
     * 
     */
    public void setExcludeSubtypes(boolean value) {
        this.excludeSubtypes = value;
    }

    /**
     * Gets the value of the queryString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQueryString() {
        return queryString;
    }

    /**
     * Sets the value of the queryString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQueryString(String value) {
        this.queryString = value;
    }

    /**
     * Gets the value of the varDecl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVarDecl() {
        return varDecl;
    }

    /**
     * Sets the value of the varDecl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVarDecl(String value) {
        this.varDecl = value;
    }

}
