package com.seldelor.proxy.api.presentation.common;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;

/**
 * This class specifies a view data representing an instance of a view.
 */
public class ViewDefiner implements Serializable {

    /**
     * Explicit serial version so a serialized view definition stays compatible across builds.
     */
    private static final long serialVersionUID = -2955950863394978434L;

    /** The name of the view. */
    private String viewName;
    
    /** The id of the component referring to the view. */
    private Guid referringComponentId;
    
    /** The filter configuration object. */
    private Object filter;

    /** The version of a view is used in cache. */
    private long version;
    
    /** The cache behavior attribute. */
    private CacheBehavior cacheBehavior;
    
    /**
     * Constructor specifying only the view name.
     *
     * @param viewName the name of the view.
     */
    public ViewDefiner(String viewName) {
        this(viewName, null, null);
    }
    
    /**
     * Constructor specifying only the view name and referring component id.
     *
     * @param viewName the name of the view.
     * @param referringComponentId the id of the component referring to the view.
     */
    public ViewDefiner(String viewName, Guid referringComponentId) {
        this(viewName, referringComponentId, null);
    }

    /**
     * Constructor specifying only the view name and filter.
     *
     * @param viewName the name of the view.
     * @param filter the filter
     */
    public ViewDefiner(String viewName, Object filter) {
        this(viewName, null, filter);
    }

    /**
     * Full.
     *
     * @param viewName the name of the view.
     * @param referringComponentId the id of the component referring to the view.
     * @param filter the filter
     */
    public ViewDefiner(String viewName, Guid referringComponentId, Object filter) {
        super();
        this.version = 0;
        // Every constructor ends here, so the defaults are version 0 and a cache read that does
        // not fall back to TDB.
        this.cacheBehavior = CacheBehavior.GET_FROM_CACHE;
        this.viewName = viewName;
        this.referringComponentId = referringComponentId;
        this.filter = filter;
    }

    /**
     * Gets the view name.
     *
     * @return the view name.
     */
    public String getViewName() {
        return viewName;
    }

    /**
     * Sets the view name.
     *
     * @param viewType
     */
    public void setViewName(String viewType) {
        this.viewName = viewType;
    }

    /**
     * Gets the id of the component referring to the view.
     *
     * @return the id of the component referring to the view.
     */
    public Guid getReferringComponentId() {
        return referringComponentId;
    }

    /**
     * Sets the id of the component referring to the view.
     *
     * @param referringComponentId the id of the component referring to the view.
     */
    public void setReferringComponentId(Guid referringComponentId) {
        this.referringComponentId = referringComponentId;
    }

    /**
     * Getter for the filter.
     *
     * @return the filter
     */
    public Object getFilter() {
        return filter;
    }//getFilter

    /**
     * Setter for the filter.
     *
     * @param filter the filter
     */
    public void setFilter(Object filter) {
        this.filter = filter;
    }//setFilter

    /**
     * Getter for the version.
     *
     * @return the version
     */
    public long getVersion() {
        return version;
    }//getVersion

    /**
     * Setter for the version.
     *
     * @param version the version
     */
    public void setVersion(long version) {
        this.version = version;
    }//setVersion

    /**
     * Getter for the cache behavior attribute.
     *
     * @return the cache behavior attribute
     */
    public CacheBehavior getCacheBehavior() {
        return cacheBehavior;
    }//getCacheBehavior

    /**
     * Setter for the cache behavior attribute.
     *
     * @param cacheBehavior the cache behavior attribute
     */
    public void setCacheBehavior(CacheBehavior cacheBehavior) {
        this.cacheBehavior = cacheBehavior;
    }//setCacheBehavior
    
    /**
     * String representation.
     *
     */
    @Override
    public String toString() {
        StringBuffer sbuf = new StringBuffer();
        sbuf.append("View name: "); sbuf.append(viewName);
        sbuf.append(", referring component: "); sbuf.append(referringComponentId);
        sbuf.append(", version: "); sbuf.append(version);
        sbuf.append(", cache behavior: "); sbuf.append(cacheBehavior);
        // The filter is not printed.
        return sbuf.toString();
    }//toString
    
    /*===============================================================
      ========================= Deprecated API ======================
      ===============================================================*/
    /** The image type. */
    @Deprecated
    public static final String SVG = "svg";

    /** The image type. */
    @Deprecated
    public static final String GIF = "gif";

    /** The image type. */
    @Deprecated
    public static final String JPEG = "jpeg";

    /**
     * Constructor specifying view name and version.
     *
     * @param viewName the name of the view.
     * @param version the view version.
     */
    public ViewDefiner(String viewName, long version) {
        this(viewName);
        // The version is set after delegation so it overrides the 0 default.
        this.version = version;
    }//ViewDefiner

    /**
     * Full.
     *
     * @param imageType the image type.
     * @param viewName the name of the view.
     * @param zoomLevel the zoom level.
     * @deprecated
     */
    @Deprecated
    public ViewDefiner(String imageType, String viewName, long zoomLevel, long version) {
        // Image type, zoom level and version are all dropped; the version stays 0, unlike the two
        // argument constructor.
        this(viewName);
    }//ViewDefiner

    /**
     * @param imageType the image type.
     * @param viewName the name of the view.
     * @param version the view version.
     * @deprecated
     */
    @Deprecated
    public ViewDefiner(String imageType, String viewName, long version) {
        // The version argument is ignored here and stays 0.
        this(viewName);
    }//ViewDefiner

    /**
     * @param imageType the image type.
     * @param viewName the name of the view.
     * @param version the view version.
     * @param filter the filter
     * @deprecated
     */
    @Deprecated
    public ViewDefiner(String imageType, String viewName, long version, Object filter) {
        // Only the view name and filter are kept; version stays 0.
        this(viewName, filter);
    }//ViewDefiner

    /**
     * Dummy.
     * @deprecated
     */
    @Deprecated
    public String getImageType() {
        return null;
    }//getImageType()

    /**
     * Gets the zoom level. Always returns 0.
     *
     * @return the zoom level.
     * @deprecated
     */
    @Deprecated
    public long getZoomLevel() {
        return 0L;
    }//getZoomLevel

    /**
     * Sets the image type.
     *
     * @param imageType
     * @deprecated
     */
    @Deprecated
    public void setImageType(String imageType) {
        //nop
    }//setImageType
    
    /**
     * Sets the zoom level.
     *
     * @param zoomLevel the zoom level to set.
     * @deprecated
     */
    @Deprecated
    public void setZoomLevel(long zoomLevel) {
        //nop
    }//setZoomLevel

}//class
