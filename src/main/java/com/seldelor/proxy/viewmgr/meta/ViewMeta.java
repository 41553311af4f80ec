package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/**
 * Interface: ViewMeta
 *
 *         Represents the metadata for a view in a HA schema file.
 */
public interface ViewMeta {
    /**
     * Return the matchBy property: GraphViewMeta
     */
    public GraphViewMeta getGraphViewMeta();

    /**
     * Set the value of graphViewMeta.
     *
     * @param value Allowed object is GraphViewMeta.
     */
    public void setGraphViewMeta(GraphViewMeta value);

    /**
     * Return the matchBy property: TreeViewMeta
     */
    public TreeViewMeta getTreeViewMeta();

    /**
     * Set the value of treeViewMeta.
     *
     * @param value Allowed object is TreeViewMeta.
     */
    public void setTreeViewMeta(TreeViewMeta value);

    /**
     * The IncludedObjectType elements of this view.
     *
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the includedObjectTypes property.
     * 
     * For example, to add a new item, do as follows:
     * 
     * getIncludedObjectTypes().add(newItem);
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * IncludedObjectType
     * 
     * @return a reference to the live list.
     */
    List<IncludedObjectType> getIncludedObjectTypes();

    /**
     * Return the matchBy property: viewName
     */
    public String getViewName();

    /**
     * Set the value of viewName.
     *
     * @param value Allowed object is java.lang.String.
     */
    public void setViewName(String value);

    /**
     * Return the matchBy property: viewType
     */
    public ViewType getViewType();

    /**
     * Set the value of viewType.
     *
     * @param value Allowed object is ViewType.
     */
    public void setViewType(ViewType value);

    /**
     * Return the matchBy property: enableCache
     */
    public boolean isEnableCache();

    /**
     * Set the value of enableCache.
     *
     * @param value Allowed object is boolean.
     */
    public void setEnableCache(boolean value);

    /**
     * Return the matchBy property: viewContextType
     */
    public ViewContextType getViewContextType();

    /**
     * Set the value of viewContextType.
     *
     * @param value Allowed object is ViewContextType.
     */
    public void setViewContextType(ViewContextType value);
}
