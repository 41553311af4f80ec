package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.CustomMembershipFinder;
import com.seldelor.proxy.viewmgr.meta.GroupType;
import com.seldelor.proxy.viewmgr.meta.MembershipGroup;
import com.seldelor.proxy.viewmgr.meta.SimpleMembershipFinder;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MembershipGroup complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MembershipGroup", propOrder = {
        "customMembershipFinder",
        "simpleMembershipFinder"
})
public class MembershipGroupImpl
        implements MembershipGroup {

    @XmlElement(name = "custom-membership-finder", type = CustomMembershipFinderImpl.class)
    protected CustomMembershipFinderImpl customMembershipFinder;
    @XmlElement(name = "simple-membership-finder", type = SimpleMembershipFinderImpl.class)
    protected SimpleMembershipFinderImpl simpleMembershipFinder;
    @XmlAttribute(name = "group-name", required = true)
    protected String groupName;
    @XmlAttribute(name = "group-type")
    protected GroupType groupType;

    // Both finders start null. CustomMembershipFinderImpl declares no fields, so a custom finder
    // marshals as an empty element.
    public MembershipGroupImpl() {
        customMembershipFinder = null;
        simpleMembershipFinder = null;
    }

    /**
     * Gets the value of the customMembershipFinder property.
     *
     * @return possible object is
     *         {@link CustomMembershipFinderImpl }
     */
    public CustomMembershipFinder getCustomMembershipFinder() {
        return customMembershipFinder;
    }

    /**
     * Sets the value of the customMembershipFinder property.
     *
     * @param value allowed object is
     *              {@link CustomMembershipFinderImpl }
     */
    public void setCustomMembershipFinder(CustomMembershipFinder value) {
        // Only CustomMembershipFinderImpl is accepted; any other implementation throws
        // ClassCastException. A null value clears the finder.
        this.customMembershipFinder = (CustomMembershipFinderImpl) value;
    }

    /**
     * Gets the value of the simpleMembershipFinder property.
     *
     * @return possible object is
     *         {@link SimpleMembershipFinderImpl }
     */
    public SimpleMembershipFinder getSimpleMembershipFinder() {
        return simpleMembershipFinder;
    }

    /**
     * Sets the value of the simpleMembershipFinder property.
     *
     * @param value allowed object is
     *              {@link SimpleMembershipFinderImpl }
     */
    public void setSimpleMembershipFinder(SimpleMembershipFinder value) {
        // Only SimpleMembershipFinderImpl is accepted; any other implementation throws
        // ClassCastException.
        this.simpleMembershipFinder = (SimpleMembershipFinderImpl) value;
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
     * Gets the value of the groupType property.
     *
     * @return possible object is
     *         {@link GroupType }
     */
    public GroupType getGroupType() {
        // A missing group-type reads as DOMAIN, while the field stays null so the attribute is not
        // written when marshalling.
        if (groupType == null) {
            return GroupType.DOMAIN;
        } else {
            return groupType;
        }
    }

    /**
     * Sets the value of the groupType property.
     *
     * @param value allowed object is
     *              {@link GroupType }
     */
    public void setGroupType(GroupType value) {
        this.groupType = value;
    }

}
