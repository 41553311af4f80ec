package com.seldelor.proxy.viewmgr.meta;

/**
 * Interface: LinkGroup *
 */
public interface LinkGroup {
    /**
     * Return the matchBy property: CustomLinkFinder
     */
    public CustomLinkFinder getCustomLinkFinder();

    /**
     * Set the value of customLinkFinder.
     *
     * @param value Allowed object is CustomLinkFinder.
     */
    public void setCustomLinkFinder(CustomLinkFinder value);

    /**
     * Return the matchBy property: SimpleLinkFinder
     */
    public SimpleLinkFinder getSimpleLinkFinder();

    /**
     * Set the value of simpleLinkFinder.
     *
     * @param value Allowed object is SimpleLinkFinder.
     */
    public void setSimpleLinkFinder(SimpleLinkFinder value);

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
     * Return the matchBy property: linkType
     */
    public LinkType getLinkType();

    /**
     * Set the value of linkType.
     *
     * @param value Allowed object is LinkType.
     */
    public void setLinkType(LinkType value);
}
