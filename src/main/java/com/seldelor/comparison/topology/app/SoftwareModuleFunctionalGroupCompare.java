/*
 * Wraps a SoftwareModuleFunctionalGroup so it can be compared with another wrapper through
 * ICompare. similarObject decides likeness from groupName alone. compareObject skips pairs already
 * recorded in a TwoDimensionalMap and otherwise hands the attribute comparison to
 * FunctionalGroupCompare. equals, hashCode and toString key on the wrapped object's guid, so the
 * wrapped object must be set, by constructor or setOriginalObject, before they give guid-based
 * answers.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SoftwareModuleFunctionalGroupCompare extends FunctionalGroupCompare
{
    private static Logger logger = LogFactory.getLogger(SoftwareModuleFunctionalGroupCompare.class);

    // ///////////////////////////////////////////////////////////////////////////////
    // single valued instance variables
    //

    private SoftwareModuleFunctionalGroup originalObject = null;

    // //////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTORS
    //

    public SoftwareModuleFunctionalGroupCompare(SoftwareModuleFunctionalGroup originalObject) {
        // A null argument is stored as is; the guid-based methods then fall back to their catch
        // branches.
        this.originalObject = originalObject;
    }

    /**
     * The no-argument form leaves originalObject null until setOriginalObject is called.
     */
    public SoftwareModuleFunctionalGroupCompare() {
    }

    // /////////////////////////////////////////////////////////////////////
    // IMPLEMENTATION OF com.seldelor.comparison.ICompare
    //

    // ------------------------------------------------------------------------------
    // singular

    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any ModelObject that is not a
        // SoftwareModuleFunctionalGroup, and it is not caught here; null passes the cast and
        // clears the field.
        originalObject = (SoftwareModuleFunctionalGroup) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    // ---------------------------------------------------------------------
    // equals, hashcode etc

    @Override
    public boolean equals(Object o) {
        // Any exception, such as a null or non-ICompare argument or a missing original or guid,
        // yields false; only guids are compared, so wrappers of different ICompare classes that
        // share a guid are equal.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // Used when the original or its guid is null, so an unset wrapper can still be hashed.
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    @Override
    public boolean similarObject(ICompare obj) {

        if (obj == null) return false;

        try {
            // The guid lookups here serve only the log line; a failure is logged and the groupName
            // check still runs, where the same failure marks the pair not similar.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        {
            boolean notSimilar = false;

            // begin outer if

            logger.debug("attribute name: groupName");

            // notSimilar has just been set false, so this test always passes for the first and
            // only attribute.
            if (notSimilar == false) {
                try {
                    Object left = null;
                    Object right = null;

                    if (((SoftwareModuleFunctionalGroup) this.getOriginalObject()).hasGroupName()) {
                        left = ((SoftwareModuleFunctionalGroup) this.getOriginalObject()).getGroupName();
                        logger.debug("left=" + left);
                    }
                    if (((SoftwareModuleFunctionalGroup) obj.getOriginalObject()).hasGroupName()) {
                        right = ((SoftwareModuleFunctionalGroup) obj.getOriginalObject()).getGroupName();
                        logger.debug("right=" + right);
                    }

                    // Both sides must hold a groupName and the two must be equal: "A" vs "A" is
                    // similar, while "A" vs "B", "A" vs an absent name, or two absent names are
                    // not.
                    if (left != null && right != null) {
                        if (left.equals(right) == false) notSimilar = true;
                    } else notSimilar = true;

                }
                catch (Exception e) {
                    // An exception here, for example a failed cast, sets notSimilar.
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);

            // end outer if
            } // if (notSimilar==false

            if (notSimilar == false) return true;
        } // block

        return false;
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each call starts a fresh map, so pairs seen in earlier top-level comparisons are not
        // remembered.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * uses TwoDimensionalMap to reference this and that to avoid infinite loop
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = this.getOriginalObject();
        // o must be non-null, because this call sits outside any try.
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // If refMap already holds an entry for the (this, o) pair, super.compareObject is skipped,
        // which stops the cycle the Javadoc describes.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so a different ICompare type also gets the empty result on the repeat path.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // getAllAttributes runs on both objects, with its return values ignored, before the
        // superclass comparison.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Every attribute difference in the result comes from FunctionalGroupCompare; this class
        // adds none of its own.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        // A failed cast is swallowed, so results are returned unchanged whether or not o is this
        // class.
        try {
            // type check only
            SoftwareModuleFunctionalGroupCompare obj = (SoftwareModuleFunctionalGroupCompare) o;
        }
        catch (Exception ex) {
        }

        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // This flag is never changed, so the method returns false for every object.
        boolean foundNotNullAttr = false;

        this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (SoftwareModuleFunctionalGroup) this.getOriginalObject());

        return foundNotNullAttr;
    }
}
