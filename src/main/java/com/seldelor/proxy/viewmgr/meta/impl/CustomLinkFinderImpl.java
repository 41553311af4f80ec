package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.seldelor.proxy.viewmgr.meta.PruneNodeGroup;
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
 * <p>Java class for CustomLinkFinder complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomLinkFinder", propOrder = {
        "sourceNodeGroups",
        "targetNodeGroups",
        "pruneNodeGroups"
})
public class CustomLinkFinderImpl
        implements CustomLinkFinder {

    // The propOrder above fixes the element order on marshalling: source groups, then target
    // groups, then prune groups.
    @XmlElement(name = "source-node-group", required = true, type = SourceNodeGroupImpl.class)
    protected List<SourceNodeGroup> sourceNodeGroups;
    @XmlElement(name = "target-node-group", type = TargetNodeGroupImpl.class)
    protected List<TargetNodeGroup> targetNodeGroups;
    @XmlElement(name = "prune-node-group", type = PruneNodeGroupImpl.class)
    protected List<PruneNodeGroup> pruneNodeGroups;
    // Both finder attributes are required by the schema, but nothing here checks that; they stay
    // null until set or unmarshalled.
    @XmlAttribute(name = "finder-method-name", required = true)
    protected String finderMethodName;
    @XmlAttribute(name = "finder-class-name", required = true)
    protected String finderClassName;
    // This is a primitive boolean, so a missing identify-container attribute reads as false.
    @XmlAttribute(name = "identify-container")
    protected boolean identifyContainer;

    // All three lists start empty so callers never see null, even though only source-node-group is
    // required by the schema.
    public CustomLinkFinderImpl() {
        sourceNodeGroups = new Vector<SourceNodeGroup>();
        targetNodeGroups = new Vector<TargetNodeGroup>();
        pruneNodeGroups = new Vector<PruneNodeGroup>();
    }

    /**
     * Gets the value of the sourceNodeGroups property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sourceNodeGroups property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     * getSourceNodeGroups().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link SourceNodeGroup }
     */
    public List<SourceNodeGroup> getSourceNodeGroups() {
        // The field is recreated only if it was nulled; the returned Vector is the live backing
        // list, not a copy.
        if (sourceNodeGroups == null) {
            sourceNodeGroups = new Vector<SourceNodeGroup>();
        }
        return this.sourceNodeGroups;
    }

    /**
     * Gets the value of the targetNodeGroups property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the targetNodeGroups property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     * getTargetNodeGroups().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link TargetNodeGroup }
     */
    public List<TargetNodeGroup> getTargetNodeGroups() {
        // Target groups are optional; an empty list is returned rather than null when none were
        // given.
        if (targetNodeGroups == null) {
            targetNodeGroups = new Vector<TargetNodeGroup>();
        }
        return this.targetNodeGroups;
    }

    /**
     * Gets the value of the pruneNodeGroups property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pruneNodeGroups property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     * getPruneNodeGroups().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link PruneNodeGroup }
     */
    public List<PruneNodeGroup> getPruneNodeGroups() {
        // Prune groups are optional; an empty list is returned rather than null when none were
        // given.
        if (pruneNodeGroups == null) {
            pruneNodeGroups = new Vector<PruneNodeGroup>();
        }
        return this.pruneNodeGroups;
    }

    /**
     * Gets the value of the finderMethodName property.
     */
    public String getFinderMethodName() {
        return finderMethodName;
    }

    /**
     * Sets the value of the finderMethodName property.
     */
    public void setFinderMethodName(String value) {
        this.finderMethodName = value;
    }

    /**
     * Gets the value of the finderClassName property.
     */
    public String getFinderClassName() {
        return finderClassName;
    }

    /**
     * Sets the value of the finderClassName property.
     */
    public void setFinderClassName(String value) {
        this.finderClassName = value;
    }

    /**
     * Gets the value of the identifyContainer property.
     */
    public boolean isIdentifyContainer() {
        return identifyContainer;
    }

    /**
     * Sets the value of the identifyContainer property.
     */
    public void setIdentifyContainer(boolean value) {
        this.identifyContainer = value;
    }

}
