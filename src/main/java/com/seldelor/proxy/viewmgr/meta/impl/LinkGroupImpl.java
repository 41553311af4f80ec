package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.seldelor.proxy.viewmgr.meta.LinkGroup;
import com.seldelor.proxy.viewmgr.meta.LinkType;
import com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LinkGroup complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LinkGroup", propOrder = {
        "customLinkFinder",
        "simpleLinkFinder"
})
public class LinkGroupImpl
        implements LinkGroup {

    @XmlElement(name = "custom-link-finder", type = CustomLinkFinderImpl.class)
    protected CustomLinkFinderImpl customLinkFinder;
    @XmlElement(name = "simple-link-finder", type = SimpleLinkFinderImpl.class)
    protected SimpleLinkFinderImpl simpleLinkFinder;
    @XmlAttribute(name = "group-name", required = true)
    protected String groupName;
    @XmlAttribute(name = "link-type")
    protected LinkType linkType;

    // Both finders start null; the schema lists both as optional elements, and this class does not
    // check how many are set.
    public LinkGroupImpl() {
        customLinkFinder = null;
        simpleLinkFinder = null;
    }

    /**
     * Gets the value of the customLinkFinder property.
     *
     * @return possible object is
     *         {@link CustomLinkFinderImpl }
     */
    public CustomLinkFinder getCustomLinkFinder() {
        return customLinkFinder;
    }

    /**
     * Sets the value of the customLinkFinder property.
     *
     * @param value allowed object is
     *              {@link CustomLinkFinderImpl }
     */
    public void setCustomLinkFinder(CustomLinkFinder value) {
        // Only CustomLinkFinderImpl is accepted; any other implementation throws
        // ClassCastException. A null value passes the cast and clears the finder.
        this.customLinkFinder = (CustomLinkFinderImpl) value;
    }

    /**
     * Gets the value of the simpleLinkFinder property.
     *
     * @return possible object is
     *         {@link SimpleLinkFinderImpl }
     */
    public SimpleLinkFinder getSimpleLinkFinder() {
        return simpleLinkFinder;
    }

    /**
     * Sets the value of the simpleLinkFinder property.
     *
     * @param value allowed object is
     *              {@link SimpleLinkFinderImpl }
     */
    public void setSimpleLinkFinder(SimpleLinkFinder value) {
        // Only SimpleLinkFinderImpl is accepted; any other implementation throws
        // ClassCastException.
        this.simpleLinkFinder = (SimpleLinkFinderImpl) value;
    }

    /**
     * Gets the value of the groupName property.
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

    /**
     * Gets the value of the linkType property.
     *
     * @return possible object is
     *         {@link LinkType }
     */
    public LinkType getLinkType() {
        // A missing link-type reads as LOGICAL. The null field is kept, so marshalling this object
        // back out still omits the attribute.
        if (linkType == null) {
            return LinkType.LOGICAL;
        } else {
            return linkType;
        }
    }

    /**
     * Sets the value of the linkType property.
     *
     * @param value allowed object is
     *              {@link LinkType }
     */
    public void setLinkType(LinkType value) {
        this.linkType = value;
    }

}
