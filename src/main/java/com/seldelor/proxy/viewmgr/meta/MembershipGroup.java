package com.seldelor.proxy.viewmgr.meta;

/**
 * Interface: MembershipGroup *
 */
public interface MembershipGroup {
    /**
     * Return the matchBy property: CustomMembershipFinder
     */
    public CustomMembershipFinder getCustomMembershipFinder();

    /**
     * Set the value of customMembershipFinder.
     *
     * @param value Allowed object is CustomMembershipFinder.
     */
    public void setCustomMembershipFinder(CustomMembershipFinder value);

    /**
     * Return the matchBy property: SimpleMembershipFinder
     */
    public SimpleMembershipFinder getSimpleMembershipFinder();

    /**
     * Set the value of simpleMembershipFinder.
     *
     * @param value Allowed object is SimpleMembershipFinder.
     */
    public void setSimpleMembershipFinder(SimpleMembershipFinder value);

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
     * Return the matchBy property: groupType
     */
    public GroupType getGroupType();

    /**
     * Set the value of groupType.
     *
     * @param value Allowed object is GroupType.
     */
    public void setGroupType(GroupType value);
}
