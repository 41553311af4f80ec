/*
 * Wraps one HpNonStop model object for comparison with another wrapper and relies on
 * OperatingSystemCompare for all attribute differences. compareObject checks refMap for a pair
 * already compared and otherwise returns the superclass results unchanged. similarObject matches
 * on OSName and falls back to name. equals and hashCode key the wrapper on the wrapped object's
 * guid. The wrapped object must be set, by constructor or setOriginalObject, before comparing.
 */
package com.seldelor.comparison.topology.sys.hpnonstop;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.OperatingSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.hpnonstop.HpNonStop;
import com.seldelor.platform.util.TwoDimensionalMap;

public class HpNonStopCompare extends OperatingSystemCompare {
    /**
     * Shared by all instances and used only for debug, trace and error output.
     */
    private static Logger logger = LogFactory.getLogger(HpNonStopCompare.class);
    /**
     * Stays null after the no-argument constructor until setOriginalObject is called; until then,
     * checks in this class that dereference it end in their catch blocks.
     */
    private HpNonStop originalObject = null;

    public HpNonStopCompare(HpNonStop anObject) {
        originalObject = anObject;
    }

    public HpNonStopCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any ModelObject that is not an HpNonStop, and the
        // previous value is then left in place.
        originalObject = (HpNonStop) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Equal when both wrapped objects carry equal guids, whatever the wrapper classes are. Any
     * exception returns false: o not an ICompare, o null, or a null wrapped object or guid on this
     * side.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Hashes the guid so that wrappers equal by guid hash alike, and falls back to the superclass
     * hash when the wrapped object or guid is null.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
        }
        return super.hashCode();
    }

    /**
     * Falls back to the superclass text only when the wrapped object is null; a null guid prints
     * as "null".
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
        }

        return super.toString();
    }

    /**
     * A matching OSName makes the objects similar. Otherwise a matching name decides. A null
     * argument is never similar, and an exception inside a check counts as a mismatch.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        // Logging is wrapped so that a null wrapped object does not stop the checks below, which
        // count the same failure as a mismatch.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        boolean notSimilar = false;
        String attrName = "OSName";
        logger.debug("attribute name: " + attrName);
        // OSName values are compared with equals, and a value missing on either side counts as a
        // mismatch. Example: both "NSK" returns true at once, while "NSK" against another value or
        // an absent OSName falls through to the name check.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;

                if (((HpNonStop) this.getOriginalObject()).hasOSName()) {
                    left = ((HpNonStop) this.getOriginalObject()).getOSName();
                    logger.debug("left=" + left);
                }
                // A wrapped object that is not an HpNonStop makes this cast throw, and the catch
                // turns that into a mismatch.
                if (((HpNonStop) obj.getOriginalObject()).hasOSName()) {
                    right = ((HpNonStop) obj.getOriginalObject()).getOSName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (left.equals(right)) {
                        // equivalent value, do nothing
                    } else { // left != right
                        notSimilar = true;
                    }
                } else { // left or right or both are null
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } finally {
                logger.debug("notSimilar=" + notSimilar);
            }
        }
        if (notSimilar == false) {
            return true;
        }

        // Reset so the name check runs; otherwise the failed OSName result would skip it and
        // return false.
        notSimilar = false;
        logger.debug("attribute name: name");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;

                if (((HpNonStop) this.getOriginalObject()).hasName()) {
                    left = ((HpNonStop) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((HpNonStop) obj.getOriginalObject()).hasName()) {
                    right = ((HpNonStop) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                // Name decides the final result: equal names give true, and differing or missing
                // names give false.
                if (left != null && right != null) {
                    if (left.equals(right)) {
                        // equivalent value, do nothing
                    } else { // left != right
                        notSimilar = true;
                    }
                } else { // left or right or both are null
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } finally {
                logger.debug("notSimilar=" + notSimilar);
            }
        }
        if (notSimilar == false) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Starts a fresh refMap, so already-compared pairs are tracked only within this top-level
     * call.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * o must be non-null, because it is dereferenced before any try block.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already present in refMap short-circuits with a results object built only from
        // the two wrapped objects, skipping the superclass comparison.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        HpNonStopCompare obj;
        // The returned results are the superclass ones whether or not the cast succeeds; no
        // HpNonStop-specific attributes are added.
        try {
            obj = (HpNonStopCompare) o;
        } catch (Exception ex) {
            return results;
        }

        return results;

    }

    /**
     * Logs the wrapped object at trace level and returns false for every input, without inspecting
     * any attribute.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        logger.trace("hasNotNullAttr() - this original object: " + (HpNonStop) this.getOriginalObject());

        return foundNotNullAttr;
    }

}
