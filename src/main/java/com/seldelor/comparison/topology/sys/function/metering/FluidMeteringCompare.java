/*
 * Wraps one FluidMetering model object and compares it with another wrapper, adding two metering
 * attributes on top of the comparison inherited from MeteringCompare. compareObject first checks
 * refMap for a pair already compared. It then lets the superclass fill the results and adds
 * percentageCapacity and volumeReading differences through the two compareAttribute_ helpers.
 * similarObject judges likeness from name, or else from scopedId together with provider. equals
 * and hashCode key the wrapper on the wrapped object's guid, so wrappers of objects sharing a guid
 * are equal and hash alike. The wrapped object must be set, by constructor or setOriginalObject,
 * before any comparing call.
 */
package com.seldelor.comparison.topology.sys.function.metering;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.function.MeteringCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.function.metering.FluidMetering;
import com.seldelor.platform.util.TwoDimensionalMap;

public class FluidMeteringCompare extends MeteringCompare {
    /**
     * Shared by all instances and used only for debug, trace and error output.
     */
    private static Logger logger = LogFactory.getLogger(FluidMeteringCompare.class);
    /**
     * Stays null after the no-argument constructor until setOriginalObject is called; until then,
     * checks in this class that dereference it end in their catch blocks.
     */
    private FluidMetering originalObject = null;

    public FluidMeteringCompare(FluidMetering anObject) {
        originalObject = anObject;
    }

    public FluidMeteringCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any ModelObject that is not a FluidMetering, and
        // the previous value is then left in place.
        originalObject = (FluidMetering) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects carry equal guids, whatever the wrapper
     * classes are. Any exception returns false instead of propagating: o not an ICompare, o null
     * (failing on getOriginalObject), or a null wrapped object or guid on this side.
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
     * Hashes the guid so that wrappers equal by guid hash alike; when the wrapped object or its
     * guid is null, the exception is swallowed and the superclass hash is used.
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
     * Falls back to the superclass text only when the wrapped object is null; a null guid simply
     * prints as "null".
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
        }

        return super.toString();
    }

    /**
     * Returns true as soon as the names match. Otherwise the result depends on the scopedId and
     * provider checks. A null argument is never similar, and exceptions inside a check count
     * as a mismatch.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        // Logging is wrapped so that a null wrapped object on either side does not stop the checks
        // below, which catch the same failure and count it as a mismatch.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        boolean notSimilar = false;
        String attrName = "name";
        logger.debug("attribute name: " + attrName);
        // Names are compared with equals. If either side lacks a name, or both do, the check
        // fails, so two unnamed objects are not similar on this ground. Example: "tank-1" and
        // "tank-1" return true at once; "tank-1" and "tank-2" move on to scopedId.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;

                if (((FluidMetering) this.getOriginalObject()).hasName()) {
                    left = ((FluidMetering) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                // Casting the other side throws when it wraps something other than a
                // FluidMetering, and the catch below turns that into a mismatch.
                if (((FluidMetering) obj.getOriginalObject()).hasName()) {
                    right = ((FluidMetering) obj.getOriginalObject()).getName();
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

        // Reset so the scopedId check runs at all; without it the failed name result would skip
        // both remaining checks and return false.
        notSimilar = false;
        attrName = "scopedId";
        logger.debug("attribute name: " + attrName);
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;

                if (((FluidMetering) this.getOriginalObject()).hasScopedId()) {
                    left = ((FluidMetering) this.getOriginalObject()).getScopedId();
                    logger.debug("left=" + left);
                }
                if (((FluidMetering) obj.getOriginalObject()).hasScopedId()) {
                    right = ((FluidMetering) obj.getOriginalObject()).getScopedId();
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
        // There is no early return after scopedId. A scopedId mismatch or absence leaves
        // notSimilar true, which skips the provider check and yields false, so this path succeeds
        // only when scopedId and provider both match.
        attrName = "provider";
        logger.debug("attribute name: " + attrName);
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;

                if (((FluidMetering) this.getOriginalObject()).hasProvider()) {
                    left = ((FluidMetering) this.getOriginalObject()).getProvider();
                    logger.debug("left=" + left);
                }
                if (((FluidMetering) obj.getOriginalObject()).hasProvider()) {
                    right = ((FluidMetering) obj.getOriginalObject()).getProvider();
                    logger.debug("right=" + right);
                }

                // Providers are cast to ModelObject and compared by guid, not by equals; a
                // provider missing on either side is a mismatch. Example: equal scopedIds with
                // providers of equal guid give true, while equal scopedIds with different provider
                // guids give false.
                if (left != null && right != null) {
                    if (left != null && right != null) {
                        if (left != null && right != null) {
                            if (((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
                                ;
                            } else {
                                notSimilar = true;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = false;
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
     * Adds a nested percentageCapacity entry only when the attribute differs. If only one side has
     * it, the pair holds null for the missing side. If both have it with different int values,
     * both are recorded: 40 and 55 yield (40, 55). Equal values, or absence on both sides, add
     * nothing. Any exception is logged and the attribute gets no entry.
     */
    void compareAttribute_percentageCapacity(FluidMeteringCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            String attrName = "percentageCapacity";
            boolean left = ((FluidMetering) this.getOriginalObject()).hasPercentageCapacity();
            boolean right = ((FluidMetering) obj.getOriginalObject()).hasPercentageCapacity();

            if (left == false && right == false) {
                // missing in both
            } else {
                if (left == false && right == true) {
                    // missing in this object
                    results.addNestedResults(attrName,
                            new PrimitiveCompareResults(null, Integer.valueOf(((FluidMetering) obj.getOriginalObject()).getPercentageCapacity())));
                } else if (left == true && right == false) {
                    // missing in that object
                    results.addNestedResults(attrName,
                            new PrimitiveCompareResults(Integer.valueOf(((FluidMetering) this.getOriginalObject()).getPercentageCapacity()), null));
                } else { // both are not missing, compare values
                    if (((FluidMetering) this.getOriginalObject()).getPercentageCapacity() != ((FluidMetering) obj
                            .getOriginalObject()).getPercentageCapacity()) {
                        logger.debug("com.seldelor.comparison.topology.sys.function.metering.FluidMeteringCompare - Diff = percentageCapacity");
                        results.addNestedResults(attrName, new PrimitiveCompareResults(Integer.valueOf(((FluidMetering) this.getOriginalObject())
                                .getPercentageCapacity()), Integer.valueOf(((FluidMetering) obj.getOriginalObject()).getPercentageCapacity())));
                    }
                }

            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same presence-then-value rules as percentageCapacity, with readings boxed as
     * Long; for example 1200 against 1250 records (1200, 1250), and equal readings add nothing.
     */
    void compareAttribute_volumeReading(FluidMeteringCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            String attrName = "volumeReading";
            boolean left = ((FluidMetering) this.getOriginalObject()).hasVolumeReading();
            boolean right = ((FluidMetering) obj.getOriginalObject()).hasVolumeReading();

            if (left == false && right == false) {
                // missing in both
            } else {
                if (left == false && right == true) {
                    // missing in this object
                    results.addNestedResults(attrName,
                            new PrimitiveCompareResults(null, Long.valueOf(((FluidMetering) obj.getOriginalObject()).getVolumeReading())));
                } else if (left == true && right == false) {
                    // missing in that object
                    results.addNestedResults(attrName,
                            new PrimitiveCompareResults(Long.valueOf(((FluidMetering) this.getOriginalObject()).getVolumeReading()), null));
                } else { // both are not missing, compare values
                    if (((FluidMetering) this.getOriginalObject()).getVolumeReading() != ((FluidMetering) obj.getOriginalObject())
                            .getVolumeReading()) {
                        logger.debug("com.seldelor.comparison.topology.sys.function.metering.FluidMeteringCompare - Diff = volumeReading");
                        results.addNestedResults(attrName, new PrimitiveCompareResults(Long.valueOf(((FluidMetering) this.getOriginalObject())
                                .getVolumeReading()), Long.valueOf(((FluidMetering) obj.getOriginalObject()).getVolumeReading())));
                    }
                }

            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a fresh refMap, so already-compared pairs are tracked only within this top-level call
     * and whatever it reaches.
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
        // the two wrapped objects, skipping every attribute comparison here.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass runs first, so inherited attribute differences are already in results
        // before the two fluid-metering attributes are added.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        FluidMeteringCompare obj;
        // If o is another ICompare type, the cast fails and only the inherited results are
        // returned.
        try {
            obj = (FluidMeteringCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // Both helpers write into the same results object, and each adds at most one entry.
        compareAttribute_percentageCapacity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_volumeReading(obj, results, includeDynamic, includeDeep, refMap);

        return results;

    }

    /**
     * Reports whether at least one of the two fluid-metering attributes is present, checking
     * percentageCapacity and then volumeReading and returning on the first hit. Presence is
     * decided by the has methods, not by value, so a capacity of 0 counts when
     * hasPercentageCapacity is true. Inherited attributes are not consulted. An exception, such as
     * one from a null wrapped object, is logged and yields false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        logger.trace("hasNotNullAttr() - this original object: " + (FluidMetering) this.getOriginalObject());
        try {
            if (((FluidMetering) this.getOriginalObject()).hasPercentageCapacity()) {
                logger.trace("percentageCapacity=" + ((FluidMetering) this.getOriginalObject()).getPercentageCapacity());
                foundNotNullAttr = true;
                logger.trace("percentageCapacity is not null");
                return foundNotNullAttr;
            }
            if (((FluidMetering) this.getOriginalObject()).hasVolumeReading()) {
                logger.trace("volumeReading=" + ((FluidMetering) this.getOriginalObject()).getVolumeReading());
                foundNotNullAttr = true;
                logger.trace("volumeReading is not null");
                return foundNotNullAttr;
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }

}
