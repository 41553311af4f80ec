/*
 * Compares two wrapped JMS provider model objects and reports their attribute differences, adding
 * to what the superclass comparison reports. The three-argument compareObject starts with a fresh
 * reference map. The four-argument form returns an empty result for a pair already in that map.
 * Otherwise it takes the superclass results and appends entries for classpath,
 * externalInitialContextFactory, externalProviderURL and nativepath through the compareAttribute_
 * helpers. similarObject matches two providers by name alone, equals and hashCode identify a
 * wrapper by the guid of its wrapped object, and hasNotNullAttr tells whether any of the four
 * attributes holds a value.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Every attribute read casts getOriginalObject to WebSphereJMSProvider. A wrapper around any other
 * model type therefore throws ClassCastException inside the try blocks, and the methods turn that
 * into a logged error or a negative result.
 */
public class WebSphereJMSProviderCompare extends WebSphereJ2EEResourceCompare {

    private static Logger logger = LogFactory.getLogger(WebSphereJMSProviderCompare.class);

    /**
     * Holds the wrapped model object and stays null until the one-argument constructor or
     * setOriginalObject sets it. getOriginalObject is overridden to return this field, so
     * inherited code that calls getOriginalObject sees this value.
     */
    private WebSphereJMSProvider originalObject = null;

    public WebSphereJMSProviderCompare(WebSphereJMSProvider originalObject) {
        this.originalObject = originalObject;
    }

    public WebSphereJMSProviderCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any other model type, so the field only holds a
        // WebSphereJMSProvider or null.
        originalObject = (WebSphereJMSProvider) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects have equal guids, whatever the wrapper
     * class, because o only has to be an ICompare. A non-ICompare argument, a null wrapped object
     * or a null guid on this side raises an exception, and the method returns false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so the result agrees with equals. When the wrapped object or its guid is
     * null, it falls back to the superclass hashCode.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true only when both providers have a name and the names are equal. For example,
     * "jmsA" against "jmsA" gives true, while a name missing on either side gives false.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        // This logging has its own try because a null wrapped object throws here; the failure is
        // logged and the name test still runs.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // A cast failure when obj wraps another model type, like any other exception, is
                // caught below and counts as not similar.
                if (((WebSphereJMSProvider) getOriginalObject()).hasName()) {
                    left = ((WebSphereJMSProvider) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((WebSphereJMSProvider) obj.getOriginalObject()).hasName()) {
                    right = ((WebSphereJMSProvider) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
            return true;
        }
        // Resets the flag and checks the name again by the same rules; the final false is reached
        // only when both checks found a mismatch or a missing name.
        notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((WebSphereJMSProvider) getOriginalObject()).hasName()) {
                    left = ((WebSphereJMSProvider) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((WebSphereJMSProvider) obj.getOriginalObject()).hasName()) {
                    right = ((WebSphereJMSProvider) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Adds a "classpath" entry only when the two sides differ. If one side is absent, the pair
     * holds null on that side; if both are present and unequal, it holds both values; if both are
     * absent or equal, nothing is added. For example, "lib/a.jar" against "lib/b.jar" records
     * PrimitiveCompareResults("lib/a.jar", "lib/b.jar").
     */
    void compareAttribute_classpath(WebSphereJMSProviderCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            // A value is read only when hasClasspath is true, so an unset attribute is handled the
            // same way as a null one.
            if (((WebSphereJMSProvider) getOriginalObject()).hasClasspath()) {
                left = ((WebSphereJMSProvider) getOriginalObject()).getClasspath();
                logger.debug("left=" + left);
            }
            if (((WebSphereJMSProvider) obj.getOriginalObject()).hasClasspath()) {
                right = ((WebSphereJMSProvider) obj.getOriginalObject()).getClasspath();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("classpath", new PrimitiveCompareResults(null, right));
                } else {
                    if (right == null) {
                        results.addNestedResults("classpath", new PrimitiveCompareResults(left, null));
                    } else {
                        if (!(left.equals(right))) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSProviderCompare - Diff = classpath");
                            results.addNestedResults("classpath", new PrimitiveCompareResults(left, right));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The exception is logged and swallowed, so a failed read just leaves this attribute
            // out of results while compareObject goes on to the next attribute.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the classpath rules but records under "externalInitialContextFactory"; equality is
     * Object.equals on whatever the getter returns.
     */
    void compareAttribute_externalInitialContextFactory(WebSphereJMSProviderCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJMSProvider) getOriginalObject()).hasExternalInitialContextFactory()) {
                left = ((WebSphereJMSProvider) getOriginalObject()).getExternalInitialContextFactory();
                logger.debug("left=" + left);
            }
            if (((WebSphereJMSProvider) obj.getOriginalObject()).hasExternalInitialContextFactory()) {
                right = ((WebSphereJMSProvider) obj.getOriginalObject()).getExternalInitialContextFactory();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("externalInitialContextFactory", new PrimitiveCompareResults(null, right));
                } else {
                    if (right == null) {
                        results.addNestedResults("externalInitialContextFactory", new PrimitiveCompareResults(left, null));
                    } else {
                        if (!(left.equals(right))) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSProviderCompare - Diff = externalInitialContextFactory");
                            results.addNestedResults("externalInitialContextFactory", new PrimitiveCompareResults(left, right));
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the classpath rules under "externalProviderURL": for example, a URL present only on
     * the right side gives PrimitiveCompareResults(null, url).
     */
    void compareAttribute_externalProviderURL(WebSphereJMSProviderCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJMSProvider) getOriginalObject()).hasExternalProviderURL()) {
                left = ((WebSphereJMSProvider) getOriginalObject()).getExternalProviderURL();
                logger.debug("left=" + left);
            }
            if (((WebSphereJMSProvider) obj.getOriginalObject()).hasExternalProviderURL()) {
                right = ((WebSphereJMSProvider) obj.getOriginalObject()).getExternalProviderURL();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("externalProviderURL", new PrimitiveCompareResults(null, right));
                } else {
                    if (right == null) {
                        results.addNestedResults("externalProviderURL", new PrimitiveCompareResults(left, null));
                    } else {
                        if (!(left.equals(right))) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSProviderCompare - Diff = externalProviderURL");
                            results.addNestedResults("externalProviderURL", new PrimitiveCompareResults(left, right));
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the classpath rules under "nativepath", with an absent value on either side treated
     * as null.
     */
    void compareAttribute_nativepath(WebSphereJMSProviderCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJMSProvider) getOriginalObject()).hasNativepath()) {
                left = ((WebSphereJMSProvider) getOriginalObject()).getNativepath();
                logger.debug("left=" + left);
            }
            if (((WebSphereJMSProvider) obj.getOriginalObject()).hasNativepath()) {
                right = ((WebSphereJMSProvider) obj.getOriginalObject()).getNativepath();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("nativepath", new PrimitiveCompareResults(null, right));
                } else {
                    if (right == null) {
                        results.addNestedResults("nativepath", new PrimitiveCompareResults(left, null));
                    } else {
                        if (!(left.equals(right))) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSProviderCompare - Diff = nativepath");
                            results.addNestedResults("nativepath", new PrimitiveCompareResults(left, right));
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts the comparison with an empty reference map, so no pair counts as already
        // compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * o is cast to this class only after the superclass comparison has run. A different wrapper
     * type still gets the inherited attribute differences but none of the four attributes handled
     * here.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These lookups and the two getOriginalObject calls above run outside any try, so their
        // exceptions reach the caller instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName
                    + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already present in refMap returns an empty result, which stops endless recursion
        // through cyclic references. o is not cast, so the other side may be of any type.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // getAllAttributes is called on both wrapped objects before any attribute is compared; the
        // values it returns are not kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass receives the same refMap, so any pairs it records are seen by later
        // comparisons sharing that map.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        WebSphereJMSProviderCompare obj;
        // If the cast fails, the method returns only what the superclass found.
        try {
            obj = (WebSphereJMSProviderCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // Each helper adds at most one entry to the shared results, so a provider pair yields
        // between zero and four extra entries.
        compareAttribute_classpath(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_externalInitialContextFactory(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_externalProviderURL(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_nativepath(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Returns true at the first attribute that is both set and non-null, checking classpath,
     * externalInitialContextFactory, externalProviderURL and nativepath in that order. Inherited
     * attributes are not consulted here.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (WebSphereJMSProvider) getOriginalObject());

        try {
            if (((WebSphereJMSProvider) getOriginalObject()).hasClasspath()) {
                logger.trace("classpath=" + ((WebSphereJMSProvider) getOriginalObject()).getClasspath());
                if (((WebSphereJMSProvider) getOriginalObject()).getClasspath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("classpath is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJMSProvider) getOriginalObject()).hasExternalInitialContextFactory()) {
                logger.trace("externalInitialContextFactory=" + ((WebSphereJMSProvider) getOriginalObject()).getExternalInitialContextFactory());
                if (((WebSphereJMSProvider) getOriginalObject()).getExternalInitialContextFactory() != null) {
                    foundNotNullAttr = true;
                    logger.trace("externalInitialContextFactory is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJMSProvider) getOriginalObject()).hasExternalProviderURL()) {
                logger.trace("externalProviderURL=" + ((WebSphereJMSProvider) getOriginalObject()).getExternalProviderURL());
                if (((WebSphereJMSProvider) getOriginalObject()).getExternalProviderURL() != null) {
                    foundNotNullAttr = true;
                    logger.trace("externalProviderURL is not null");
                    return foundNotNullAttr;
                }
            }
            if (((WebSphereJMSProvider) getOriginalObject()).hasNativepath()) {
                logger.trace("nativepath=" + ((WebSphereJMSProvider) getOriginalObject()).getNativepath());
                if (((WebSphereJMSProvider) getOriginalObject()).getNativepath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("nativepath is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // A null wrapped object makes hasClasspath throw here. The method then logs the error
            // and returns false, because each true result returns before reaching this point.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }

}
