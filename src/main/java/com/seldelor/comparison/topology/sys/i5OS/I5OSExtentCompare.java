/*
 * Compares a wrapped I5OSExtent model object against another compare object and collects the
 * differences in an ObjectCompareResults. compareObject returns an empty result for a pair already
 * recorded in refMap. Otherwise it lets the StorageExtentCompare superclass build the results.
 * When the other side is also an I5OSExtentCompare, it then appends one nested primitive result
 * for each of four attributes that differ or are set on only one side. equals and hashCode rest on
 * the wrapped object's guid, and similarObject matches on name first and on managed system name
 * second. The wrapped object is the state every method reads, so it must be set through the
 * constructor or setOriginalObject before compareObject, which calls methods on it outside any try
 * block.
 */
package com.seldelor.comparison.topology.sys.i5OS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageExtentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.i5OS.I5OSExtent;
import com.seldelor.platform.util.TwoDimensionalMap;

public class I5OSExtentCompare extends StorageExtentCompare {

    /**
     * One static logger is shared by every instance; most methods log at debug or trace level and
     * report caught exceptions at error level.
     */
    private static Logger logger = LogFactory.getLogger(I5OSExtentCompare.class);

    /** The ModelObject that this object compares from. */
    private I5OSExtent originalObject = null;

    /**
     * Constructor for an I5OSExtentCompare.
     */
    public I5OSExtentCompare(final I5OSExtent originalObject) {
        // The no-argument constructor leaves this field null until setOriginalObject is called.
        this.originalObject = originalObject;
    }

    /**
     * Constructor for an I5OSExtentCompare.
     */
    public I5OSExtentCompare() {

    }

    /**
     * Sets the original object associated with this compare object.
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any model object that is not an I5OSExtent, so
        // the field only ever holds an I5OSExtent or null, and the later casts in this class
        // cannot fail on it.
        originalObject = (I5OSExtent) mo;
    }

    /**
     * Returns the original object associated with this compare object.
     */
    @Override
    public ModelObject getOriginalObject() {
        // Returned as ModelObject to satisfy ICompare, so the methods below cast it back to
        // I5OSExtent before reading extent attributes.
        return this.originalObject;
    }

    /**
     * Compares this object with the specified object for equality. Two objects are equal if their guids are the same.
     */
    @Override
    public boolean equals(Object o) {

        try {
            // A non-ICompare argument fails this cast. A null argument, or a null original object
            // or guid on either side, throws a NullPointerException below. Every such case is
            // caught and answered with false.
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // Only the guid counts, so compare objects of different ICompare classes that wrap
            // objects with the same guid are equal.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the hash code of the original object's guid.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();

            // Matches equals: wrappers whose objects share a guid get the same hash code. Without
            // an original object or guid, this falls back to the identity hash.
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        try {
            // Produces, for example, the class name followed by " of guid:" and the guid. Without
            // an original object it falls back to Object.toString.
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Determines whether the given object is similar to this one: they are similar if their names match or if their
     * managed system names match.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // initialize notSimilar to false; assume two objects are similar unless a difference is found that proves 
        // they aren't

        if (obj == null) return false;
        // Wrapped in try so that a missing original object on either side only logs an error
        // instead of aborting the similarity check.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        boolean notSimilar = false;

        Object left = null;
        Object right = null;
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                left = null;
                right = null;
                if (((I5OSExtent) this.getOriginalObject()).hasName()) {
                    left = ((I5OSExtent) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                if (((I5OSExtent) obj.getOriginalObject()).hasName()) {
                    right = ((I5OSExtent) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                // Either side lacking a name counts as a mismatch, even when both lack one, so two
                // unnamed extents fall through to the managed system name rule.
                if ((left == null) || (right == null)) {
                    notSimilar = true;

                } else {
                    // Uses the equals of this object's name value, so the two values must be equal
                    // by that method and not merely look alike.
                    if (!left.equals(right)) {

                        notSimilar = true;

                    }
                }
            } catch (Exception e) {
                // An exception here, such as a ClassCastException when obj does not wrap an
                // I5OSExtent, counts as a mismatch.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // A name match alone is enough; the managed system name is not checked in that case.
        if (!notSimilar) return true;

        // Reset so the second rule starts from "similar" and is judged only on managed system
        // names.
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                left = null;
                right = null;
                if (((I5OSExtent) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((I5OSExtent) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }

                if (((I5OSExtent) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((I5OSExtent) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                // As with names, a managed system name missing on either side is a mismatch.
                if ((left == null) || (right == null)) {
                    notSimilar = true;

                } else {
                    if (!left.equals(right)) {

                        notSimilar = true;

                    }
                }
            } catch (Exception e) {
                // As with the name rule, an exception here is logged and counts as a mismatch.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Example: names "A" and "B" fail the first rule, but managed system names "M" and "M"
        // pass the second, so the method returns true here.
        if (!notSimilar) return true;

        // Reached only when neither rule matched.
        return false;
    }

    /**
     * Performs comparison of the primitive type characteristic isCompressed.
     */
    void compareAttribute_isCompressed(I5OSExtentCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        // Each compareAttribute method follows the same four cases built from the has flags.
        // Neither side set adds nothing. Only the right side set adds (null, right). Only the left
        // side set adds (left, null). Both set adds (left, right) only when the values differ. The
        // includeDynamic, includeDeep and refMap parameters are not read here.
        try {
            boolean leftValid = ((I5OSExtent) this.getOriginalObject()).hasIsCompressed();
            boolean rightValid = ((I5OSExtent) obj.getOriginalObject()).hasIsCompressed();
            if (leftValid || rightValid) {
                if (!leftValid && rightValid) {
                    results.addNestedResults("isCompressed", new PrimitiveCompareResults(null,
                            Boolean.valueOf(((I5OSExtent) obj.getOriginalObject()).getIsCompressed())));

                } else if (leftValid && !rightValid) {
                    results.addNestedResults("isCompressed", new PrimitiveCompareResults(Boolean.valueOf(
                            ((I5OSExtent) this.getOriginalObject()).getIsCompressed()), null));
                } else {
                    // Primitive booleans compared by value; true on both sides adds no entry.
                    if (((I5OSExtent) this.getOriginalObject()).getIsCompressed() != ((I5OSExtent) obj.getOriginalObject()).getIsCompressed()) {
                        logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSExtentCompare - Diff = isCompressed");

                        results.addNestedResults("isCompressed", new PrimitiveCompareResults(Boolean.valueOf(
                                ((I5OSExtent) this.getOriginalObject()).getIsCompressed()), Boolean.valueOf(
                                ((I5OSExtent) obj.getOriginalObject()).getIsCompressed())));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged and this attribute is skipped, leaving results unchanged.
            // The other attribute methods still run because each has its own try.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Performs comparison of the primitive type characteristic protectedCapacity.
     */
    void compareAttribute_protectedCapacity(I5OSExtentCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean leftValid = ((I5OSExtent) this.getOriginalObject()).hasProtectedCapacity();
            boolean rightValid = ((I5OSExtent) obj.getOriginalObject()).hasProtectedCapacity();
            if (leftValid || rightValid) {
                if (!leftValid && rightValid) {
                    results.addNestedResults("protectedCapacity", new PrimitiveCompareResults(null,
                            Long.valueOf(((I5OSExtent) obj.getOriginalObject()).getProtectedCapacity())));

                } else if (leftValid && !rightValid) {
                    results.addNestedResults("protectedCapacity", new PrimitiveCompareResults(Long.valueOf(
                            ((I5OSExtent) this.getOriginalObject()).getProtectedCapacity()), null));
                } else {
                    // Primitive longs compared with !=, so 100 against 100 adds nothing, while 100
                    // against 200 adds a result of (100, 200) boxed as Long.
                    if (((I5OSExtent) this.getOriginalObject()).getProtectedCapacity() != ((I5OSExtent) obj
                            .getOriginalObject()).getProtectedCapacity()) {
                        logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSExtentCompare - Diff = protectedCapacity");

                        results.addNestedResults("protectedCapacity",
                                new PrimitiveCompareResults(Long.valueOf(
                                        ((I5OSExtent) this.getOriginalObject()).getProtectedCapacity()), Long.valueOf(
                                        ((I5OSExtent) obj.getOriginalObject()).getProtectedCapacity())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Performs comparison of the primitive type characteristic protectionType.
     */
    void compareAttribute_protectionType(I5OSExtentCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean leftValid = ((I5OSExtent) this.getOriginalObject()).hasProtectionType();
            boolean rightValid = ((I5OSExtent) obj.getOriginalObject()).hasProtectionType();
            if (leftValid || rightValid) {
                if (!leftValid && rightValid) {
                    results.addNestedResults("protectionType", new PrimitiveCompareResults(null,
                            Integer.valueOf(((I5OSExtent) obj.getOriginalObject()).getProtectionType())));

                } else if (leftValid && !rightValid) {
                    results.addNestedResults("protectionType", new PrimitiveCompareResults(Integer.valueOf(
                            ((I5OSExtent) this.getOriginalObject()).getProtectionType()), null));
                } else {
                    // Compared as int values and boxed with Integer.valueOf only when recorded.
                    if (((I5OSExtent) this.getOriginalObject()).getProtectionType() != ((I5OSExtent) obj
                            .getOriginalObject()).getProtectionType()) {
                        logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSExtentCompare - Diff = protectionType");

                        results.addNestedResults("protectionType", new PrimitiveCompareResults(Integer.valueOf(
                                ((I5OSExtent) this.getOriginalObject()).getProtectionType()), Integer.valueOf(
                                ((I5OSExtent) obj.getOriginalObject()).getProtectionType())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Performs comparison of the primitive type characteristic systemStorageCapacity.
     */
    void compareAttribute_systemStorageCapacity(I5OSExtentCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean leftValid = ((I5OSExtent) this.getOriginalObject()).hasSystemStorageCapacity();
            boolean rightValid = ((I5OSExtent) obj.getOriginalObject()).hasSystemStorageCapacity();
            if (leftValid || rightValid) {
                if (!leftValid && rightValid) {
                    results.addNestedResults("systemStorageCapacity", new PrimitiveCompareResults(null, Long.valueOf(
                            ((I5OSExtent) obj.getOriginalObject()).getSystemStorageCapacity())));

                } else if (leftValid && !rightValid) {
                    results.addNestedResults("systemStorageCapacity", new PrimitiveCompareResults(Long.valueOf(
                            ((I5OSExtent) this.getOriginalObject()).getSystemStorageCapacity()), null));
                } else {
                    // Same long comparison as protectedCapacity; for example, 0 on the left and
                    // 512 on the right adds (0, 512).
                    if (((I5OSExtent) this.getOriginalObject()).getSystemStorageCapacity() != ((I5OSExtent) obj
                            .getOriginalObject()).getSystemStorageCapacity()) {
                        logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSExtentCompare - Diff = systemStorageCapacity");

                        results.addNestedResults("systemStorageCapacity", new PrimitiveCompareResults(Long.valueOf(
                                ((I5OSExtent) this.getOriginalObject()).getSystemStorageCapacity()), Long.valueOf(
                                ((I5OSExtent) obj.getOriginalObject()).getSystemStorageCapacity())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares this object with the specified object.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A new TwoDimensionalMap per top-level call means pairs recorded during one comparison
        // never short-circuit a later, separate comparison.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this object with the specified object.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These interface names are used only in the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already recorded in refMap returns an empty result instead of recomparing it,
        // which stops cycles between objects that refer to each other. Only this early-return
        // check reads refMap here; the superclass call below receives it. o is not cast here, so
        // a pair already seen with another compare type also gets this result.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Called on both objects with the results discarded, outside any try block, so a null
        // original object on either side throws here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass creates the results object and fills in its own entries, and the four
        // attribute methods below add to that same object. refMap is passed on, and this method
        // itself never adds the pair to it.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        //  Do all Attribute comparisons, passing includeDeep to special compareTo's for nested objects. 
        I5OSExtentCompare obj;
        try {
            // If o is some other ICompare type, the comparison stops here with only the
            // superclass's entries.
            obj = (I5OSExtentCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // The call order fixes the order in which these four entries are added to results.
        compareAttribute_isCompressed(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_protectedCapacity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_protectionType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_systemStorageCapacity(obj, results, includeDynamic, includeDeep, refMap);

        return results;

    }

    /**
     * Aids in performance of the compareObject method. This method checks to see if any of the attributes of an object
     * have a non-null value associated with them.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // The else-if chain stops at the first attribute that is set. For example, with
        // isCompressed and protectedCapacity unset but protectionType set, it returns true after
        // three checks. Only these four attributes are examined; the two boolean parameters are
        // not read.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (I5OSExtent) this.getOriginalObject());
        try {
            if (((I5OSExtent) this.getOriginalObject()).hasIsCompressed()) {
                logger.trace("isCompressed=" + ((I5OSExtent) this.getOriginalObject()).getIsCompressed());
                foundNotNullAttr = true;
                logger.trace("isCompressed is not null");
            } else if (((I5OSExtent) this.getOriginalObject()).hasProtectedCapacity()) {
                logger.trace("protectedCapacity=" + ((I5OSExtent) this.getOriginalObject()).getProtectedCapacity());
                foundNotNullAttr = true;
                logger.trace("protectedCapacity is not null");
            } else if (((I5OSExtent) this.getOriginalObject()).hasProtectionType()) {
                logger.trace("protectionType=" + ((I5OSExtent) this.getOriginalObject()).getProtectionType());
                foundNotNullAttr = true;
                logger.trace("protectionType is not null");
            } else if (((I5OSExtent) this.getOriginalObject()).hasSystemStorageCapacity()) {
                logger.trace("systemStorageCapacity="
                        + ((I5OSExtent) this.getOriginalObject()).getSystemStorageCapacity());
                foundNotNullAttr = true;
                logger.trace("systemStorageCapacity is not null");
            }
        } catch (Exception e) {
            // An exception is logged, and the method returns whatever foundNotNullAttr held when
            // the exception occurred.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }

}
