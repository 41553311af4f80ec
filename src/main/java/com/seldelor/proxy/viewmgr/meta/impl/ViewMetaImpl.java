package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.GraphViewMeta;
import com.seldelor.proxy.viewmgr.meta.IncludedObjectType;
import com.seldelor.proxy.viewmgr.meta.TreeViewMeta;
import com.seldelor.proxy.viewmgr.meta.ViewContextType;
import com.seldelor.proxy.viewmgr.meta.ViewMeta;
import com.seldelor.proxy.viewmgr.meta.ViewType;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the document root, <view-meta>, and it binds by field. propOrder puts the graph meta,
 * then the tree meta, then the included types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ViewMeta", propOrder = {
    "graphViewMeta",
    "treeViewMeta",
    "includedObjectTypes"
})
@XmlRootElement(name = "view-meta")
public class ViewMetaImpl
    implements ViewMeta
{

    // Optional; both graph and tree meta may be present or absent, and nothing here ties either
    // one to viewType.
    @XmlElement(name = "graph-view-meta", type = GraphViewMetaImpl.class)
    protected GraphViewMetaImpl graphViewMeta;
    @XmlElement(name = "tree-view-meta", type = TreeViewMetaImpl.class)
    protected TreeViewMetaImpl treeViewMeta;
    @XmlElement(name = "included-object-type", type = IncludedObjectTypeImpl.class)
    protected List<IncludedObjectType> includedObjectTypes = new Vector<IncludedObjectType>();
    @XmlAttribute(name = "view-name", required = true)
    protected String viewName;
    @XmlAttribute(name = "view-type", required = true)
    protected ViewType viewType;
    // A primitive, so an absent attribute reads as false.
    @XmlAttribute(name = "enable-cache")
    protected boolean enableCache;
    // Optional; the getter falls back to SINGLE___REFERRER when the field is null.
    @XmlAttribute(name = "view-context-type")
    protected ViewContextType viewContextType;

    /**
     * Gets the value of the graphViewMeta property.
     * 
     * @return
     *     possible object is
     *     {@link GraphViewMetaImpl }
     *     
     */
    public GraphViewMeta getGraphViewMeta() {
        return graphViewMeta;
    }

    /**
     * Sets the value of the graphViewMeta property.
     * 
     * @param value
     *     allowed object is
     *     {@link GraphViewMetaImpl }
     *     
     */
    public void setGraphViewMeta(GraphViewMeta value) {
        // Only GraphViewMetaImpl is accepted; any other GraphViewMeta implementation throws
        // ClassCastException. A null value passes and clears the field.
        this.graphViewMeta = ((GraphViewMetaImpl) value);
    }

    /**
     * Gets the value of the treeViewMeta property.
     * 
     * @return
     *     possible object is
     *     {@link TreeViewMetaImpl }
     *     
     */
    public TreeViewMeta getTreeViewMeta() {
        return treeViewMeta;
    }

    /**
     * Sets the value of the treeViewMeta property.
     * 
     * @param value
     *     allowed object is
     *     {@link TreeViewMetaImpl }
     *     
     */
    public void setTreeViewMeta(TreeViewMeta value) {
        // Only TreeViewMetaImpl is accepted; any other implementation throws ClassCastException. A
        // null value passes and clears the field.
        this.treeViewMeta = ((TreeViewMetaImpl) value);
    }

    /**
     * Gets the value of the includedObjectTypes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the includedObjectTypes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIncludedObjectTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IncludedObjectTypeImpl }
     * 
     * 
     */
    public List<IncludedObjectType> getIncludedObjectTypes() {
        // Null guard so the live list returned here is never null.
        if (includedObjectTypes == null) {
            includedObjectTypes = new Vector<IncludedObjectType>();
        }
        return this.includedObjectTypes;
    }

    /**
     * Gets the value of the viewName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getViewName() {
        return viewName;
    }

    /**
     * Sets the value of the viewName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setViewName(String value) {
        this.viewName = value;
    }

    /**
     * Gets the value of the viewType property.
     * 
     * @return
     *     possible object is
     *     {@link ViewType }
     *     
     */
    public ViewType getViewType() {
        return viewType;
    }

    /**
     * Sets the value of the viewType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ViewType }
     *     
     */
    public void setViewType(ViewType value) {
        this.viewType = value;
    }

    /**
     * Gets the value of the enableCache property.
     * 
     */
    public boolean isEnableCache() {
        return enableCache;
    }

    /**
     * Sets the value of the enableCache property.
     * 
     */
    public void setEnableCache(boolean value) {
        this.enableCache = value;
    }

    /**
     * Gets the value of the viewContextType property.
     * 
     * @return
     *     possible object is
     *     {@link ViewContextType }
     *     
     */
    public ViewContextType getViewContextType() {
        // The field stays null, so an unset value is not written out when marshalling, while
        // readers get SINGLE___REFERRER. Passing null to the setter brings back this default.
        if (viewContextType == null) {
            return ViewContextType.SINGLE___REFERRER;
        } else {
            return viewContextType;
        }
    }

    /**
     * Sets the value of the viewContextType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ViewContextType }
     *     
     */
    public void setViewContextType(ViewContextType value) {
        this.viewContextType = value;
    }

}
