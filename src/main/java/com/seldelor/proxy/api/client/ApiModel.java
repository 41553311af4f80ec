package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ModelObjectResolver;
import com.seldelor.platform.xml.OIDExpander;
import com.seldelor.platform.xml.XMLException;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class encapsulates the XML representation of a Model (ModelObject[])
 */
public class ApiModel
{
    private XMLUtils      doc_;
    private boolean       exportMode_      = false;
    private boolean       destroyAfterFill_     = true;
    private int           indent_          = 4;
    private String        sourceName_      = null;
    private OIDExpander   autofill_;

    /**
     * Create a model from the given XML.
     *
     * @param xml Incoming xml
     */
    public ApiModel(String xml)
            throws ApiException
    {
        // A null xml leaves doc_ null, so toXml and toModel then return null instead of failing.
        try
        {
            if (xml != null)
                this.doc_ = new XMLUtils(xml, XMLUtils.KeepGuids.YES);
        }
        catch (XMLException ex)
        {
            // XML parse errors are rethrown as ApiException with the same message, keeping the
            // original as the cause.
            throw new ApiException(ex.getMessage(), ex);
        }
    }

    /**
     * Create a model from the given XML.
     *
     * @param xml Incoming xml
     * @param keepGuidInData Set to true to track the guids when building the
     *        model objects.
     */
    public ApiModel(String xml, boolean keepGuidInData)
            throws ApiException
    {
        try
        {
            if (xml != null)
                this.doc_ = new XMLUtils(xml, (keepGuidInData == true) ? XMLUtils.KeepGuids.YES : XMLUtils.KeepGuids.NO);
        }
        catch (XMLException ex)
        {
            throw new ApiException(ex.getMessage(), ex);
        }
    }

    public ApiModel(ModelObject[] model, String title, int maxDepth, int maxObjects, Map<Class<?>, String> suppressAttributes)
        throws ApiException
    {
        try
        {
            // A maxDepth of -1 is turned into ModelObjectFactory.DEPTH_INFINITE, so callers can
            // ask for unlimited depth without that constant.
            if (maxDepth == -1) maxDepth = ModelObjectFactory.DEPTH_INFINITE;
            
            // A null array leaves doc_ null. This constructor never sets the destroy-after-fill
            // flag here, but toXml applies it before writing.
            if (model != null)
                this.doc_ = new XMLUtils(model, title, maxDepth, maxObjects, null, null, suppressAttributes);
        }
        catch (XMLException ex)
        {
            throw new ApiException(ex.getMessage(), ex);
        }
    }

    public ApiModel(Collection model, String title, int maxDepth, int maxObjects, Map<Class<?>, String> suppressAttributes)
        throws ApiException
    {
        try
        {
            if (maxDepth == -1) maxDepth = ModelObjectFactory.DEPTH_INFINITE;

            // There is no null check on this path, so model must be non-null. Its elements must be
            // ModelObject, or toArray throws ArrayStoreException.
            this.doc_ = new XMLUtils((ModelObject[])model.toArray(new ModelObject[0]), title, maxDepth, maxObjects, 
                                     (String[])null, null, suppressAttributes);
        }
        catch (XMLException ex)
        {
            throw new ApiException(ex.getMessage(), ex);
        }
    }

    public ApiModel(Collection model, String title, int maxDepth, int maxObjects, Map<Class<?>, String> suppressAttributes, String[] attributesToInclude, Collection relationshipsToLoad)
        throws ApiException
    {
        try
        {
            if (maxDepth == -1) maxDepth = ModelObjectFactory.DEPTH_INFINITE;

            // model must be non-null here as well. attributesToInclude and relationshipsToLoad are
            // passed through unchanged.
            this.doc_ = new XMLUtils((ModelObject[])model.toArray(new ModelObject[0]), title, maxDepth, maxObjects, attributesToInclude, null, suppressAttributes, relationshipsToLoad);
        }
        catch (XMLException ex)
        {
            throw new ApiException(ex.getMessage(), ex);
        }
    }

    public ApiModel(Collection model, String title, int maxDepth, int maxObjects, Map<Class<?>, String> suppressAttributes, String[] attributesToInclude, Collection relationshipsToLoad, ModelObjectResolver xmlResolver)
        throws ApiException
    {
        try
        {
            if (maxDepth == -1) maxDepth = ModelObjectFactory.DEPTH_INFINITE;

            this.doc_ = new XMLUtils((ModelObject[])model.toArray(new ModelObject[0]), title, maxDepth, maxObjects, attributesToInclude, null, suppressAttributes, xmlResolver, relationshipsToLoad);
        }
        catch (XMLException ex)
        {
            throw new ApiException(ex.getMessage(), ex);
        }
    }

    /**
     * Create a model from the given model objects.
     */
    public ApiModel(ModelObject[] model, String title, int maxDepth, int maxObjects, OIDExpander autofill, Map<Class<?>, String> suppressAttributes)
        throws ApiException
    {
        // This delegates with no attribute filter, no relationships and no resolver, so the
        // destroy-after-fill flag is set.
        this(model, title, maxDepth, (String[])null, null, maxObjects, autofill, suppressAttributes, null);
    }

    /**
     * Create a model from the given model objects.
     */
    public ApiModel(ModelObject[] model, String title, int maxDepth, String[] attributesToInclude, Collection relationshipsToLoad, int maxObjects, OIDExpander autofill, Map<Class<?>, String> suppressAttributes)
        throws ApiException
    {
        try
        {
            if (maxDepth == -1) maxDepth = ModelObjectFactory.DEPTH_INFINITE;

            if (model != null)
            {
                this.doc_ = new XMLUtils(model, title, maxDepth, maxObjects, attributesToInclude, autofill, suppressAttributes, relationshipsToLoad);
                // destroyAfterFill_ is still its initial value (true) here, because field
                // initializers run before the constructor body.
                this.doc_.setDestroyModelAfterFill(this.destroyAfterFill_);
            }
        }
        catch (XMLException ex)
        {
            throw new ApiException(ex.getMessage(), ex);
        }
    }

    /**
     * Create a model from the given model objects.
     */
    public ApiModel(ModelObject[] model, String title, int maxDepth, String[] attributesToInclude, Collection relationshipsToLoad, int maxObjects,
                    OIDExpander autofill, Map<Class<?>, String> suppressAttributes, ModelObjectResolver xmlResolver)
        throws ApiException
    {
        try
        {
            if (maxDepth == -1) maxDepth = ModelObjectFactory.DEPTH_INFINITE;

            if (model != null)
            {
                this.doc_ = new XMLUtils(model, title, maxDepth, maxObjects, 
                                         attributesToInclude, autofill, suppressAttributes, xmlResolver, relationshipsToLoad);
                // The destroy-after-fill flag is pushed at construction only when no resolver is
                // given. toXml still applies destroyAfterFill_ to every document.
                if (xmlResolver == null)
                    this.doc_.setDestroyModelAfterFill(this.destroyAfterFill_);
            }
        }
        catch (XMLException ex)
        {
            throw new ApiException(ex.getMessage(), ex);
        }
    }

    /**
     * Create a model from the given model objects.
     */
    public ApiModel(ModelObject[] model, String title, int maxDepth)
        throws ApiException
    {
        // Unlike the other constructors, the -1 mapping happens outside the try. It cannot throw
        // XMLException, so behavior is the same.
        if (maxDepth == -1) maxDepth = ModelObjectFactory.DEPTH_INFINITE;
        try
        {
            if (model != null)
            {
                this.doc_ = new XMLUtils(model, title, maxDepth, -1, null, null);
                this.doc_.setDestroyModelAfterFill(this.destroyAfterFill_);
            }
        }
        catch (XMLException ex)
        {
            throw new ApiException(ex.getMessage(), ex);
        }
    }

    /**
     * Create a model from the given model objects.
     */
    public ApiModel(ModelObject[] model, String title, int maxDepth, String[] attributesToInclude, OIDExpander autofill)
        throws ApiException
    {
        try
        {
            if (maxDepth == -1) maxDepth = ModelObjectFactory.DEPTH_INFINITE;

            if (model != null)
            {
                this.doc_ = new XMLUtils(model, title, maxDepth, -1, attributesToInclude, autofill);
                this.doc_.setDestroyModelAfterFill(this.destroyAfterFill_);
            }
        }
        catch (XMLException ex)
        {
            throw new ApiException(ex.getMessage(), ex);
        }
    }

    /**
     * Process the next model object. If all the model objects
     * have been processed, this returns false.
     */
    public synchronized boolean next()
            throws ApiException
    {
        try
        {
            // This delegates without a null check, so it needs a model that was built with
            // non-null input.
            return (this.doc_.next());
        }
        catch (XMLException ex)
        {
            throw new ApiException(ex.getMessage(), ex);
        }
    }

    /**
     * This method returns the data XML representing this instance.
     * 
     * @param query Not supported; specify null.
     * Failure to specify null for query will cause an exception to be thrown.
     */
    public String toXml(String query)
            throws ApiException
    {
        if (this.doc_ == null) return (null);

        String compositeXml = null;

        // Any non-null query is rejected, even an empty string.
        if (query != null)
            throw new ApiException(ProxyApiLocalizedMessages.getString("ApiCLI.E.3"));

        try
        {
            // Every call copies the current indent, export mode, source name and destroy flag onto
            // the document. The output then reflects this object's fields, whatever settings the
            // document held before.
            this.doc_.setIndent(this.indent_);
            this.doc_.setExportMode(this.exportMode_);
            this.doc_.setSourceName(this.sourceName_);
            this.doc_.setDestroyModelAfterFill(this.destroyAfterFill_);
            compositeXml = this.doc_.toXml();
        }
        catch (XMLException ex)
        {
            throw new ApiException(ex.getMessage(), ex);
        }

        return (compositeXml);
    }

    /**
     * This method returns the Platform model representation of this object.
     */
    public ModelObject[] toModel()
        throws ApiException
    {
        return toModel(null, null);
    }

    /**
     * This method returns the Platform model representation of this object.
     * The map and classes are passed on to the XML conversion.
     */
    public ModelObject[] toModel(HashMap h, Class[] subclasses)
        throws ApiException
    {
        ModelObject[] moa = null;
        try
        {
            // The check is inside the try but can only return; a null doc_ yields a null array
            // rather than an exception.
            if (this.doc_ == null) return (null);

            moa = this.doc_.toModel(h, subclasses);
        }
        catch (XMLException ex)
        {
            throw new ApiException(ex.getMessage(), ex);
        }

        return moa;
    }

    /**
     * Returns true if this is an export model instance, false otherwise.
     * 
     * @return Returns the exportMode.
     */
    public boolean getExportMode()
    {
        return this.exportMode_;
    }

    /**
     * Set the export mode.
     * 
     * @param exportMode The exportMode to set.
     */
    public void setExportMode(boolean exportMode)
    {
        this.exportMode_ = exportMode;
        // The setters save the value first, so it survives when doc_ is null and is applied later
        // by toXml.
        if (this.doc_ != null) this.doc_.setExportMode(exportMode);
    }

    /**
     * Get indent amount
     * 
     * @return the indent amount
     */
    public int getIndent()
    {
        return this.indent_;
    }

    /**
     * Set the indent amount for the subrelation info
     * 
     * @param val the indent amount
     */
    public void setIndent(int val)
    {
        this.indent_ = val;
        if (this.doc_ != null)
            this.doc_.setIndent(val);
    }

    /**
     * Should the generated model objects be removed once they are
     * converted?
     * @param val true, if model objects should be destroyed on use, false otherwise.
     */
    public void setDoDestroy(boolean val)
    {
        // With true (the initial value), the document is told to destroy the model objects after
        // filling.
        this.destroyAfterFill_ = val;
        if (this.doc_ != null)
            this.doc_.setDestroyModelAfterFill(val);
    }

    /**
     * Get the fill information to be autofilled.
     * 
     * @return An instance of {@link OIDExpander}
     */
    public OIDExpander getAutoFill()
    {
        return (this.autofill_);
    }

    /**
     * Set the fill information to be autofilled. For details,
     * refer to {@link OIDExpander}.
     * 
     * @param autofill An instance of {@link OIDExpander}
     */
    public void setAutoFill(OIDExpander autofill)
    {
        this.autofill_ = autofill;
        // autofill_ is kept only for getAutoFill; toXml does not apply it again.
        if (this.doc_ != null)
            this.doc_.setAutoFill(autofill);
    }

    /**
     * Retrieve the source name related to the xml fill
     * 
     * @return the source name
     */
    public String getSourceName()
    {
        return (this.sourceName_);
    }

    /**
     * Set the source name related to the xml fill
     * 
     * @param sourceName the source name related to the xml fill
     */
    public void setSourceName(String sourceName)
    {
        this.sourceName_ = sourceName;
        if (this.doc_ != null)
            this.doc_.setSourceName(sourceName);
    }
}
