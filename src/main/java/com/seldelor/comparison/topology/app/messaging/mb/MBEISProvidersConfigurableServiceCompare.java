/*
 * Compares two MBEISProvidersConfigurableService model objects for the comparison engine, through
 * compare wrappers that hold each object. Identity comes from the wrapped object's guid: equals
 * and hashCode both use it. similarObject decides whether two services count as the same one by
 * checking broker, name and type in turn. compareObject lets the superclass fill an
 * ObjectCompareResults first, then adds nested entries for jarsURL and nativeLibs. hasNotNullAttr
 * reports whether either of those two attributes holds a value.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBEISProvidersConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MBEISProvidersConfigurableServiceCompare extends MBConfigurableServiceCompare
{
    private static Logger logger = LogFactory.getLogger(MBEISProvidersConfigurableServiceCompare.class);
    /**
     * Wrapped model object, null until a constructor or setOriginalObject sets it; the comparison
     * methods read it through getOriginalObject and cast it back to
     * MBEISProvidersConfigurableService.
     */
    private MBEISProvidersConfigurableService originalObject = null;

    public MBEISProvidersConfigurableServiceCompare(MBEISProvidersConfigurableService originalObject)
    {
        this.originalObject = originalObject;
    }

    public MBEISProvidersConfigurableServiceCompare()
    {
    }

    /**
     * The cast throws ClassCastException when mo is another model type; a null mo is stored as is.
     */
    public void setOriginalObject(ModelObject mo) { this.originalObject = ((MBEISProvidersConfigurableService)mo); }

    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    }

    /**
     * Two wrappers are equal when their originals have equal guids, whatever the wrapper class.
     * Any exception, such as a non-ICompare argument, a null argument or a null original or guid,
     * yields false.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
        }
        return false;
    }

    /**
     * Hashes the guid so it agrees with equals; if the original or its guid is null the
     * NullPointerException is swallowed and the superclass hash is used.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
        }
        return super.hashCode();
    }

    public String toString()
    {
        try
        {
            // Falls back to the superclass form when the original is null.
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
        }
        return super.toString();
    }

    /**
     * Returns true only if broker, name and type all pass, in that order. Each attribute must be
     * present and non-null on both sides. Broker is compared with MBBrokerCompare.similarObject,
     * and name and type with equals. For example, with equal names and types and similar brokers
     * the result is true; if only the left side has a type, the result is false.
     */
    public boolean similarObject(ICompare obj)
    {
        if (obj == null) {
            return false;
        }

        // Logging only; a null original on either side is logged here and the checks below still
        // run.
        try
        {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // Once set, later attribute blocks are skipped, so the first mismatch decides the result.
        boolean notSimilar = false;

        logger.debug("attribute name: broker");
        if (!notSimilar) {
            try {
                Object left = null; Object right = null;
                if (((MBEISProvidersConfigurableService)getOriginalObject()).hasBroker()) {
                    left = ((MBEISProvidersConfigurableService)getOriginalObject()).getBroker();
                    logger.debug("left=" + left);
                }

                if (((MBEISProvidersConfigurableService)obj.getOriginalObject()).hasBroker()) {
                    right = ((MBEISProvidersConfigurableService)obj.getOriginalObject()).getBroker();
                    logger.debug("right=" + right);
                }

                // A missing value on either side, even on both, counts as not similar.
                if ((left != null) && (right != null)) {
                    if (!new MBBrokerCompare(((MBEISProvidersConfigurableService)getOriginalObject()).getBroker()).similarObject(new MBBrokerCompare(((MBEISProvidersConfigurableService)obj.getOriginalObject()).getBroker()))) {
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

        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null; Object right = null;
                if (((MBEISProvidersConfigurableService)getOriginalObject()).hasName()) {
                    left = ((MBEISProvidersConfigurableService)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                if (((MBEISProvidersConfigurableService)obj.getOriginalObject()).hasName()) {
                    right = ((MBEISProvidersConfigurableService)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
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

        logger.debug("attribute name: type");
        if (!notSimilar) {
            try {
                Object left = null; Object right = null;
                if (((MBEISProvidersConfigurableService)getOriginalObject()).hasType()) {
                    left = ((MBEISProvidersConfigurableService)getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }

                if (((MBEISProvidersConfigurableService)obj.getOriginalObject()).hasType()) {
                    right = ((MBEISProvidersConfigurableService)obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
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
     * Adds a nested "jarsURL" entry only on a difference. If the left is "a" and the right is
     * absent, the entry is PrimitiveCompareResults("a", null). An absent left gives (null, right),
     * and two unequal values give (left, right).
     */
    void compareAttribute_jarsURL(MBEISProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null; Object right = null;
            if (((MBEISProvidersConfigurableService)getOriginalObject()).hasJarsURL()) {
                left = ((MBEISProvidersConfigurableService)getOriginalObject()).getJarsURL();
                logger.debug("left=" + left);
            }

            if (((MBEISProvidersConfigurableService)obj.getOriginalObject()).hasJarsURL()) {
                right = ((MBEISProvidersConfigurableService)obj.getOriginalObject()).getJarsURL();
                logger.debug("right=" + right);
            }

            // When both sides are absent or null, nothing is recorded.
            if ((left != null) || (right != null))
            {
                if (left == null) {
                    results.addNestedResults("jarsURL", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("jarsURL", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBEISProvidersConfigurableServiceCompare - Diff = jarsURL");
                    results.addNestedResults("jarsURL", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rules as compareAttribute_jarsURL, keyed "nativeLibs".
     */
    void compareAttribute_nativeLibs(MBEISProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null; Object right = null;
            if (((MBEISProvidersConfigurableService)getOriginalObject()).hasNativeLibs()) {
                left = ((MBEISProvidersConfigurableService)getOriginalObject()).getNativeLibs();
                logger.debug("left=" + left);
            }

            if (((MBEISProvidersConfigurableService)obj.getOriginalObject()).hasNativeLibs()) {
                right = ((MBEISProvidersConfigurableService)obj.getOriginalObject()).getNativeLibs();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null))
            {
                if (left == null) {
                    results.addNestedResults("nativeLibs", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("nativeLibs", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBEISProvidersConfigurableServiceCompare - Diff = nativeLibs");
                    results.addNestedResults("nativeLibs", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // A top-level comparison starts with an empty map of pairs already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * o must be non-null, because getOriginalObject is called on it outside any try block. The
     * superclass adds its results first, then this class adds the jarsURL and nativeLibs entries
     * to the same object.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // The check is keyed on this pair of wrappers; if refMap already holds it, no attribute is
        // compared and a fresh result for the two originals is returned.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");

            // o is not cast, so a compare object of any other type gets this result
            // too.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();

        thatOriginalObject.getAllAttributes();

        // The shared refMap is passed on so nested comparisons see the same pairs.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        MBEISProvidersConfigurableServiceCompare obj = null;
        try
        {
            // If o is not a wrapper of this class, the cast fails and only the superclass results
            // are returned.
            obj = (MBEISProvidersConfigurableServiceCompare)o;
        }
        catch (Exception ex) {
            return results;
        }
        // Both helpers add to the same results object, jarsURL first.
        compareAttribute_jarsURL(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_nativeLibs(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Checks only jarsURL, then nativeLibs, and returns true at the first one that is present and
     * non-null. The flags are not consulted.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;

        getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (MBEISProvidersConfigurableService)getOriginalObject());
        try
        {
            if (((MBEISProvidersConfigurableService)getOriginalObject()).hasJarsURL()) {
                logger.trace("jarsURL=" + ((MBEISProvidersConfigurableService)getOriginalObject()).getJarsURL());
                if (((MBEISProvidersConfigurableService)getOriginalObject()).getJarsURL() != null) {
                    foundNotNullAttr = true;
                    logger.trace("jarsURL is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MBEISProvidersConfigurableService)getOriginalObject()).hasNativeLibs()) {
                logger.trace("nativeLibs=" + ((MBEISProvidersConfigurableService)getOriginalObject()).getNativeLibs());
                if (((MBEISProvidersConfigurableService)getOriginalObject()).getNativeLibs() != null) {
                    foundNotNullAttr = true;
                    logger.trace("nativeLibs is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
