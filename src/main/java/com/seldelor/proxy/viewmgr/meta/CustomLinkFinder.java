package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/**
 * Interface: CustomLinkFinder
 *
 *         Represents a finder that identifies target objects using custom logic.
 */
public interface CustomLinkFinder {
    /**
     * Return the matchBy property: SourceNodeGroup
     */
    public List<SourceNodeGroup> getSourceNodeGroups();

    /**
     * Return the matchBy property: TargetNodeGroup
     */
    public List<TargetNodeGroup> getTargetNodeGroups();

    /**
     * Return the matchBy property: PruneNodeGroup
     */
    public List<PruneNodeGroup> getPruneNodeGroups();

    /**
     * Return the matchBy property: finderMethodName
     */
    public String getFinderMethodName();

    /**
     * Set the value of finderMethodName.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setFinderMethodName(String value);

    /**
     * Return the matchBy property: finderClassName
     */
    public String getFinderClassName();

    /**
     * Set the value of finderClassName.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setFinderClassName(String value);

    /**
     * Return the matchBy property: identifyContainer
     */
    public boolean isIdentifyContainer();

    /**
     * Set the value of identifyContainer.
     *
     * @param value Allowed object is boolean.
     */
    public void setIdentifyContainer(boolean value);
}
