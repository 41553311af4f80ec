/*
 * Wraps a JavaProcessPool model object so the comparison framework can test it against another
 * wrapped object. Identity (equals, hashCode, toString) rests on the wrapped object's guid, while
 * similarObject decides likeness from the name attribute alone. compareObject skips pairs already
 * found in the shared TwoDimensionalMap, loads all attributes of both sides, then hands the actual
 * comparison to ProcessPoolCompare. The wrapped object must be set, through the constructor or
 * setOriginalObject, before these calls; with none set, equals and similarObject both give false.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.JavaProcessPool;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JavaProcessPoolCompare extends ProcessPoolCompare {
    private static Logger logger = LogFactory
            .getLogger(JavaProcessPoolCompare.class);

    /**
     * Typed as JavaProcessPool rather than ModelObject, so the accessor calls below work on the
     * concrete model type; null until a constructor or setOriginalObject fills it.
     */
    private JavaProcessPool originalObject = null;

    public JavaProcessPoolCompare(JavaProcessPool originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves the wrapped object null, for callers that create the comparator first and attach the
     * model object later through setOriginalObject.
     */
    public JavaProcessPoolCompare() {
    }

    /**
     * The cast makes any ModelObject that is not a JavaProcessPool fail here with
     * ClassCastException rather than later during comparison; null passes the cast and is stored.
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (JavaProcessPool) mo;
    }

    /**
     * Because this override returns this class's field, inherited methods that call
     * getOriginalObject on this instance get the same JavaProcessPool.
     */
    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects have equal guids, whatever ICompare
     * class holds them; a non-ICompare or null argument, a missing wrapped object or a null guid
     * on this side throws inside the try and yields false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so the result agrees with equals; when the guid cannot be read, it falls
     * back to the identity hash.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Falls back to Object.toString when the guid cannot be read, for example before a model
     * object is attached.
     */
    @Override
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:"
                    + this.getOriginalObject().getGuid();

        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     *
     * @param obj
     *            the other object to compare to
     * @return true if similar.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        // implement object similarity logic
        try {
            // This step only logs; getGuid on a missing wrapped object throws here, and the catch
            // keeps that from stopping the similarity test.
            logger.debug("similarObject called for : "
                    + this.getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        boolean notSimilar = false;

        // attribute compare: String attribute: name

        // attribute comparisons.
        logger.debug("attribute name: name");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                // The name rule needs both sides to report a name and the names to be equal:
                // "pool-a" against "pool-a" passes, while "pool-a" against a pool with no name
                // fails. A ClassCastException from an obj that does not wrap a JavaProcessPool
                // lands in the catch and also counts as not similar.
                if (((JavaProcessPool) this.getOriginalObject()).hasName()) {
                    left = ((JavaProcessPool) this.getOriginalObject())
                            .getName();
                    logger.debug("left=" + left);
                }

                if (((JavaProcessPool) obj.getOriginalObject()).hasName()) {
                    right = ((JavaProcessPool) obj.getOriginalObject())
                            .getName();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }



        if (notSimilar == false) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh TwoDimensionalMap, so each top-level comparison keeps its own record of
        // pairs already compared.
        return compareObject(o, includeDynamic, includeDeep,
                                    new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These interface names serve only the debug message below, but the calls sit outside the
        // try, so an exception from them is not caught here.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
                thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
                thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object "
                    + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object "
                    + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            // this might happen and should not prevent us from continuing.
            logger.error(e.toString(), e);
        }

        // check if i have been already checked.
        if (refMap.get(this, o) != null) {
            // A non-null entry for the pair means it was compared earlier in the same walk, so a
            // results object built from just the two wrapped objects is returned instead of
            // comparing again.
            logger.debug("this " + this + " and o " + o
                    + " have been compared already");
            // o is not cast on the already-compared path, so any ICompare gets this result.
            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
        }

        // fetch all attributes of both sides before comparing
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // call super
        ObjectCompareResults results =
            super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
            JavaProcessPoolCompare obj = (JavaProcessPoolCompare) o;
            return results;
        } catch (Exception ex) {

            return results;
        }
    }


    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;// assume that all attrs are null, and
        // try disproving it :)

        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "
                + (JavaProcessPool) this.getOriginalObject());

        return foundNotNullAttr;
    }

}
