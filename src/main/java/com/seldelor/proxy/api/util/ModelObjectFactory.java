package com.seldelor.proxy.api.util;

import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiModel;

import java.util.Collection;
import java.util.Map;

/**
 * Static helpers over ModelFactory and ApiModel; the protected constructor keeps callers from
 * instantiating it while still allowing subclasses.
 */
public class ModelObjectFactory {

    /**
     * Depth passed by the single-argument copy below; it is a public mutable field, but that
     * method uses the literal -7, so changing this field does not change that copy.
     */
    public static int DEPTH_INFINITE = -7;

    /**
     * Create a new model object of the specified type.
     *
     * @param modelInterface The interface of the model object to be created.
     * @param useProxy       Whether the model object returned should be a lazy loading
     *                       proxy or not.
     */
    public static <T> T newInstance(Class<T> modelInterface, boolean useProxy) {
        return ModelFactory.newInstance(modelInterface, useProxy);
    }

    /**
     * Create a new model object of the specified type.
     *
     * @param modelInterface The interface of the model object to be created.
     * @param useProxy       Whether the model object returned should be a lazy loading
     *                       proxy or not.
     * @param initAttribs    Whether the model object returned should have its attributes initialized.
     */
    public static <T> T newInstance(Class<T> modelInterface, boolean useProxy, boolean initAttribs) {
        // The fourth argument is fixed to true; callers of this overload cannot change it.
        return ModelFactory.newInstance(modelInterface, useProxy, initAttribs, true);
    }

    /**
     * Create a new model object of the specified type.
     *
     * @param modelInterface The interface of the model object to be created.
     */
    public static <T> T newInstance(Class<T> modelInterface) {
        return ModelFactory.newInstance(modelInterface);
    }

    /**
     * Create a (partial) copy of the given model object. The resulting model object
     * will have attributes loaded to the level of recursion specified and for the
     * specified attributes. Returns null for a null model object.
     */
    public static <T> T newInstance(T modelObject, int depthToCopy, Collection<String>
            attributeList) {
        // A null source returns null without reaching ModelFactory, so callers may pass an
        // unloaded reference.
        if (modelObject == null) return null;
        return ModelFactory.newInstance(modelObject, depthToCopy, attributeList);
    }

    /**
     * Create a copy of the given model object. The resulting model object
     * will have attributes loaded to the level of recursion specified.
     * Returns null for a null model object.
     */
    public static <T> T newInstance(T modelObject, int depthToCopy) {
        // Null in, null out, same as the other copy overloads.
        if (modelObject == null) return null;
        return ModelFactory.newInstance(modelObject, depthToCopy);
    }

    /**
     * Create a (partial) copy of the given model object. The resulting model object
     * will have attributes loaded according to the fetchGroup passed in.
     * Returns null for a null model object.
     */
    public static <T> T newInstance(T modelObject, Iterable<Map.Entry<Class<? extends
            ModelObject>, Iterable<String>>> fetchGroup, int depth) {
        // Null in, null out; the fetch group and depth are only read when there is an object to
        // copy.
        if (modelObject == null) return null;
        return ModelFactory.newInstance(modelObject, fetchGroup, depth);
    }

    /**
     * Create a copy of the given model object with a depth of -7.
     * <br>For depth and returned attributes, see
     * {@link com.seldelor.platform.util.ModelFactory#newInstance(com.seldelor.platform.model.ModelObject, int, java.util.Collection) }
     */
    public static <T> T newInstance(T modelObject) {
        if (modelObject == null) return null;

        // Same value as DEPTH_INFINITE, written as a literal, so the two must be kept in step by
        // hand.
        return ModelFactory.newInstance(modelObject, -7);
    }

    /**
     * <b>DO NOT USE</b>: always returns null.
     */
    public static java.lang.Object newInstance(String className) {
        // Kept for its signature only; nothing is created and the class name is ignored.
        return null;
    }

    /**
     * Create an xml document representing the given model objects.
     *
     * @param rootElement Name of xml document root element
     * @param indentCount Number of spaces to indent
     * @param depth       Number of levels deep the model objects should be traversed when model objects
     *                    are serialized to their xml equivalent
     * @return A xml string representation of the given model objects
     */
    public static String toXML(ModelObject[] modelObjects, String rootElement, int
            indentCount, int depth) throws ApiException {
        // The -1 and the two nulls are fixed here, so only depth is chosen by the caller.
        ApiModel m = new ApiModel(modelObjects, rootElement, depth, -1, null, null);
        m.setIndent(indentCount);
        // Destroy is turned off so building the XML leaves the caller's model objects as they
        // were.
        m.setDoDestroy(false);
        StringBuilder buf = new StringBuilder();
        // Each next() yields one chunk of output; the chunks are joined in order with no
        // separator, so an empty array gives an empty string.
        while (m.next())
            buf.append(m.toXml(null));
        return buf.toString();
    }

    /**
     * Same as the previous toXML method with a root element name of "results",
     * an indent count of 4, and depth of -1.
     *
     * @return A xml string representation of the given model objects
     * @see #toXML
     */
    public static String toXML(ModelObject[] modelObjects) throws ApiException {
        // Uses root "results", four spaces of indent and depth -1.
        return toXML(modelObjects, "results", 4, -1);
    }

    /**
     * Create an array of model objects from the given xmlString
     *
     * @return An array of model objects
     */
    public static ModelObject[] fromXML(String xmlString) throws ApiException {
        // The true flag is passed on to ApiModel unchanged; parsing errors surface as
        // ApiException.
        ApiModel m = new ApiModel(xmlString, true);
        return m.toModel();
    }

    /**
     * Given a model object class as input return the model object interface
     * that it implements.
     *
     * @param cls Class of the model object
     */
    public static Class getModelObjectInterface(Class cls) {
        return InterfaceIntrospector.getModelObjectInterface(cls);
    }

    /**
     * Same lookup as above, starting from an instance instead of its class.
     */
    public static Class getModelObjectInterface(ModelObject obj) {
        return InterfaceIntrospector.getModelObjectInterface(obj);
    }

    protected ModelObjectFactory() {
    }
}
