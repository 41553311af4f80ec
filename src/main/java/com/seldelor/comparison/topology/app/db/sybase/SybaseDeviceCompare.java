/*
 * Compares two SybaseDevice model objects, each held by a compare wrapper, and records the
 * attribute differences in an ObjectCompareResults. compareObject first returns early for a pair
 * already listed in the reference map, then lets the superclass fill in the inherited differences.
 * When the other wrapper is also of this type, it runs one helper per device attribute, and each
 * helper adds a nested entry only when the attribute is present on one side or the two values
 * differ. similarObject decides whether two wrappers should be paired at all, using only
 * fixedPath, while equals and hashCode identify wrappers by the guid of the wrapped device. Every
 * method reads the device through getOriginalObject, so it has to be set by the constructor or
 * setter before use.
 */
package com.seldelor.comparison.topology.app.db.sybase;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.DataFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The SybaseDeviceCompare class (derived from DataFileCompare) extends that
 * functionality with the SybaseDevice attributes and holds a SybaseDevice
 * object internally as the original object being compared.
 */
    public class SybaseDeviceCompare extends DataFileCompare {

    /**
     * One logger is shared by all instances; guids and attribute values go out at debug or trace
     * level, and swallowed exceptions are logged at error level with their stack trace.
     */
    private static Logger logger = LogFactory.getLogger( SybaseDeviceCompare.class);  

    /**
     * The wrapped device is the left side of every comparison. It stays null after the no-argument
     * constructor until setOriginalObject is called, and until then most methods end up in their
     * catch blocks: equals returns false, and hashCode and toString fall back to the superclass
     * versions.
     */
    private SybaseDevice originalObject = null;

    /**
     * Wraps the given device directly; passing null leaves the wrapper in the same state as the
     * no-argument constructor.
     */
    public SybaseDeviceCompare(SybaseDevice originalObject) {
        this.originalObject = originalObject;
    }     

    /**
     * Leaves the wrapped device null, so a caller must use setOriginalObject before any comparison
     * or similarity check.
     */
    public SybaseDeviceCompare() {
    }

    //Returns the original Object associated with this Compare Object
    public ModelObject getOriginalObject() {
        // Returns the typed field widened to ModelObject, which is why the helpers below cast the
        // result back to SybaseDevice each time they read an attribute.
        return originalObject;
    }

    //Sets the original Object associated with this Compare Object
    public void setOriginalObject(ModelObject mo) {
        // The cast means this setter accepts only SybaseDevice instances or null. Any other
        // ModelObject throws ClassCastException, and the field keeps its previous value because
        // the assignment never happens.
        this.originalObject = (SybaseDevice)mo;
    }

    /**
     * Custom non-model equals method for actual equal check
     * of SybaseDeviceCompare objects.
     *
     * @param o - the object to compare to
     * @return predicate indicating if the two objects are equal
     */
    public boolean equals(Object o) {
        try {
            // An argument that is not an ICompare fails this cast. A null argument passes the cast
            // but fails on the next call. Both cases end in the catch and yield false.
            ICompare thatObj = (ICompare)o;

            // Pull this and that original objects out for comparison.
            ModelObject thisOrig = getOriginalObject();
            // The other side may be any ICompare, not only this class, so wrappers of different
            // compare types count as equal when their devices share a guid.
            ModelObject thatOrig = thatObj.getOriginalObject();
            
            // Equality rests on the guid alone: two distinct device objects with the same guid
            // make their wrappers equal. A null original on either side, or a null guid on this
            // side, throws here and is reported as unequal.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            // not comparable, treat as unequal
            return false;
        }
    }

    /**
     * Custom non-model hashCode method to coincide with overridden
     * equals method.
     *
     * @return hash value of guid
     */
    public int hashCode() {
        // Hashes the same guid that equals compares, so two wrappers that are equal under equals
        // always produce the same hash code.
        try {
            // Pull this original object out for hashing.
            ModelObject thisOrig = getOriginalObject();
            // A null original or null guid throws here, and the catch falls back to the superclass
            // hash, which does not depend on the guid.
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // return default if all else fails
            return super.hashCode();
        }
    }

    /**
     * The overridden toString method
     * 
     * @return - The object's type and guid.
     */
    public String toString() {
        try {
            // For a device whose guid is g, this yields the full class name followed by " of
            // guid:" and g. When no device is wrapped, the superclass text is used instead.
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            // fallback to super's, just in case
            return super.toString();
        }
    }

    // this method is invoked by Compare objects to check to see if they are to
    // be compared or not.
    public boolean similarObject(ICompare obj) {
        // A null candidate is never similar, and it is rejected before the debug line below would
        // dereference it.
        if (obj == null) {
            return false;
        }

        try {
            // This logging has its own try block, so a missing original on either side only
            // produces an error entry here. The fixedPath check below then meets the same null and
            // marks the pair as not similar.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // check each key attribute to determine if it's "similar" or not.
        boolean notSimilar = false;

        // handle key attribute fixedPath
        String thisFixedPathName = "fixedPath";
        // The variable holds the key name only for this log line; the attribute itself is read
        // through its dedicated has and get methods below.
        logger.debug("attribute name: " + thisFixedPathName);
        // The flag guard allows further key checks to be chained in the same style. With fixedPath
        // as the only key, this block always runs, because the flag starts false.
        if (!notSimilar) {
            try {
                // left and right stay null when a side's has-flag is false, so an absent attribute
                // and an unreadable one lead to the same outcome below.
                Object left = null;
                Object right = null;

                if (((SybaseDevice)this.getOriginalObject()).hasFixedPath()) {
                    left = (Object)((SybaseDevice)this.getOriginalObject()).getFixedPath();
                    logger.debug("left=" + left); 
                }
                if (((SybaseDevice)obj.getOriginalObject()).hasFixedPath()) {
                    right = (Object)((SybaseDevice)obj.getOriginalObject()).getFixedPath();
                    logger.debug("right=" + right); 
                }

                // Both sides must carry a fixedPath, and the values must match under equals. For
                // example, p against p is similar and p against q is not. p against an absent
                // value, or absent on both sides, is also not similar.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                          notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any failure while reading or comparing the key counts as a mismatch, so an error
                // can never cause two devices to be paired.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Returns the inverse of the accumulated flag: true only when every key check passed
        // without error.
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each compareAttribute_ helper reads this side's and the other side's has-flag. It adds one
     * nested entry, keyed by the attribute name, when exactly one side has the value, with the
     * missing side recorded as null. It also adds one when both sides have the value and the
     * values differ. When neither side has it, or the values match, nothing is added. The helpers
     * write only into results and return nothing.
     */
    void compareAttribute_firstVirtualPageNumber(SybaseDeviceCompare obj, 
                                                 ObjectCompareResults results, 
                                                 boolean includeDynamic, 
                                                 boolean includeDeep, 
                                                 TwoDimensionalMap refMap) {
        try {

            boolean left = ((SybaseDevice)this.getOriginalObject()).hasFirstVirtualPageNumber();
            boolean right = ((SybaseDevice)obj.getOriginalObject()).hasFirstVirtualPageNumber();

            // With both has-flags false, the attribute is skipped entirely, so absence on both
            // sides is never reported as a difference.
            if (left || right) {

                // Example: this side has no first page number and the other has 4096, which gives
                // an entry with left null and right 4096. The getter is only called on the side
                // whose flag is set.
                if (!left && right) {
                    results.addNestedResults("firstVirtualPageNumber", new PrimitiveCompareResults(null, ((SybaseDevice)obj.getOriginalObject()).getFirstVirtualPageNumber()));
                } else if (left && !right) {
                    results.addNestedResults("firstVirtualPageNumber", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getFirstVirtualPageNumber(), null));
                } else {
                    // Both sides have a value, and they are compared with !=. For example, 0
                    // against 2047 adds the entry (0, 2047), while 2047 against 2047 adds nothing.
                    if (((SybaseDevice)this.getOriginalObject()).getFirstVirtualPageNumber() !=
                       ((SybaseDevice)obj.getOriginalObject()).getFirstVirtualPageNumber()) {
                       logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDeviceCompare - Diff = firstVirtualPageNumber");
                       results.addNestedResults("firstVirtualPageNumber", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getFirstVirtualPageNumber(), ((SybaseDevice)obj.getOriginalObject()).getFirstVirtualPageNumber()));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as one from a null original, is logged and swallowed. This
            // attribute then has no entry, and compareObject goes on to the next helper.
            logger.error(e.toString(), e);
        }

        return;
    }

    /**
     * Uses the same presence-then-value scheme as the first page number, applied to isDefaultDisk.
     * A value present here and absent on the other side yields an entry whose right part is null.
     */
    void compareAttribute_isDefaultDisk(SybaseDeviceCompare obj, 
                                                 ObjectCompareResults results, 
                                                 boolean includeDynamic, 
                                                 boolean includeDeep, 
                                                 TwoDimensionalMap refMap) {
        try {

            boolean left = ((SybaseDevice)this.getOriginalObject()).hasIsDefaultDisk();
            boolean right = ((SybaseDevice)obj.getOriginalObject()).hasIsDefaultDisk();

            // Only the has-flags decide whether this attribute takes part; the getters are
            // consulted only after at least one flag is set.
            if (left || right) {

                if (!left && right) {
                    results.addNestedResults("isDefaultDisk", new PrimitiveCompareResults(null, ((SybaseDevice)obj.getOriginalObject()).getIsDefaultDisk()));
                } else if (left && !right) {
                    results.addNestedResults("isDefaultDisk", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsDefaultDisk(), null));
                } else {
                    if (((SybaseDevice)this.getOriginalObject()).getIsDefaultDisk() !=
                       ((SybaseDevice)obj.getOriginalObject()).getIsDefaultDisk()) {
                       logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDeviceCompare - Diff = isDefaultDisk");
                       results.addNestedResults("isDefaultDisk", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsDefaultDisk(), ((SybaseDevice)obj.getOriginalObject()).getIsDefaultDisk()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }

    /**
     * Uses the same scheme for isDeviceMirrored. The key string appears in each of the three
     * addNestedResults calls, so changing the key means changing all three to keep entries
     * consistent.
     */
    void compareAttribute_isDeviceMirrored(SybaseDeviceCompare obj, 
                                                 ObjectCompareResults results, 
                                                 boolean includeDynamic, 
                                                 boolean includeDeep, 
                                                 TwoDimensionalMap refMap) {
        try {

            boolean left = ((SybaseDevice)this.getOriginalObject()).hasIsDeviceMirrored();
            boolean right = ((SybaseDevice)obj.getOriginalObject()).hasIsDeviceMirrored();

            // Both flags false means the attribute is unset on both devices, and no entry is
            // produced.
            if (left || right) {

                if (!left && right) {
                    results.addNestedResults("isDeviceMirrored", new PrimitiveCompareResults(null, ((SybaseDevice)obj.getOriginalObject()).getIsDeviceMirrored()));
                } else if (left && !right) {
                    results.addNestedResults("isDeviceMirrored", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsDeviceMirrored(), null));
                } else {
                    if (((SybaseDevice)this.getOriginalObject()).getIsDeviceMirrored() !=
                       ((SybaseDevice)obj.getOriginalObject()).getIsDeviceMirrored()) {
                       logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDeviceCompare - Diff = isDeviceMirrored");
                       results.addNestedResults("isDeviceMirrored", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsDeviceMirrored(), ((SybaseDevice)obj.getOriginalObject()).getIsDeviceMirrored()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }

    /**
     * Uses the same scheme for isDsyncEnabled. The one-sided branches read the value only from the
     * side whose flag is set, so the getter is never called on a side that lacks the attribute.
     */
    void compareAttribute_isDsyncEnabled(SybaseDeviceCompare obj, 
                                                 ObjectCompareResults results, 
                                                 boolean includeDynamic, 
                                                 boolean includeDeep, 
                                                 TwoDimensionalMap refMap) {
        try {

            boolean left = ((SybaseDevice)this.getOriginalObject()).hasIsDsyncEnabled();
            boolean right = ((SybaseDevice)obj.getOriginalObject()).hasIsDsyncEnabled();

            if (left || right) {

                if (!left && right) {
                    results.addNestedResults("isDsyncEnabled", new PrimitiveCompareResults(null, ((SybaseDevice)obj.getOriginalObject()).getIsDsyncEnabled()));
                } else if (left && !right) {
                    results.addNestedResults("isDsyncEnabled", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsDsyncEnabled(), null));
                } else {
                    // This branch is reached only when both flags are true, and only here are both
                    // getters called.
                    if (((SybaseDevice)this.getOriginalObject()).getIsDsyncEnabled() !=
                       ((SybaseDevice)obj.getOriginalObject()).getIsDsyncEnabled()) {
                       logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDeviceCompare - Diff = isDsyncEnabled");
                       results.addNestedResults("isDsyncEnabled", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsDsyncEnabled(), ((SybaseDevice)obj.getOriginalObject()).getIsDsyncEnabled()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }

    /**
     * Uses the same scheme for isDumpDevice. Each recorded pair keeps this wrapper's value first
     * and the other wrapper's value second, so swapping the operands of compareObject swaps every
     * entry.
     */
    void compareAttribute_isDumpDevice(SybaseDeviceCompare obj, 
                                                 ObjectCompareResults results, 
                                                 boolean includeDynamic, 
                                                 boolean includeDeep, 
                                                 TwoDimensionalMap refMap) {
        try {

            boolean left = ((SybaseDevice)this.getOriginalObject()).hasIsDumpDevice();
            boolean right = ((SybaseDevice)obj.getOriginalObject()).hasIsDumpDevice();

            if (left || right) {

                if (!left && right) {
                    results.addNestedResults("isDumpDevice", new PrimitiveCompareResults(null, ((SybaseDevice)obj.getOriginalObject()).getIsDumpDevice()));
                } else if (left && !right) {
                    results.addNestedResults("isDumpDevice", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsDumpDevice(), null));
                } else {
                    if (((SybaseDevice)this.getOriginalObject()).getIsDumpDevice() !=
                       ((SybaseDevice)obj.getOriginalObject()).getIsDumpDevice()) {
                       logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDeviceCompare - Diff = isDumpDevice");
                       results.addNestedResults("isDumpDevice", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsDumpDevice(), ((SybaseDevice)obj.getOriginalObject()).getIsDumpDevice()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }

    /**
     * Uses the same scheme for isMasterDeviceMirrored. A debug line is written only in the
     * both-present branch; one-sided entries are added without a log line.
     */
    void compareAttribute_isMasterDeviceMirrored(SybaseDeviceCompare obj, 
                                                 ObjectCompareResults results, 
                                                 boolean includeDynamic, 
                                                 boolean includeDeep, 
                                                 TwoDimensionalMap refMap) {
        try {

            boolean left = ((SybaseDevice)this.getOriginalObject()).hasIsMasterDeviceMirrored();
            boolean right = ((SybaseDevice)obj.getOriginalObject()).hasIsMasterDeviceMirrored();

            if (left || right) {

                if (!left && right) {
                    results.addNestedResults("isMasterDeviceMirrored", new PrimitiveCompareResults(null, ((SybaseDevice)obj.getOriginalObject()).getIsMasterDeviceMirrored()));
                } else if (left && !right) {
                    results.addNestedResults("isMasterDeviceMirrored", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsMasterDeviceMirrored(), null));
                } else {
                    if (((SybaseDevice)this.getOriginalObject()).getIsMasterDeviceMirrored() !=
                       ((SybaseDevice)obj.getOriginalObject()).getIsMasterDeviceMirrored()) {
                       logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDeviceCompare - Diff = isMasterDeviceMirrored");
                       results.addNestedResults("isMasterDeviceMirrored", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsMasterDeviceMirrored(), ((SybaseDevice)obj.getOriginalObject()).getIsMasterDeviceMirrored()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }

    /**
     * Uses the same scheme for isMirrorEnabled. A failure stays local to this attribute, because
     * the catch below lets the remaining helpers in compareObject keep running.
     */
    void compareAttribute_isMirrorEnabled(SybaseDeviceCompare obj, 
                                                 ObjectCompareResults results, 
                                                 boolean includeDynamic, 
                                                 boolean includeDeep, 
                                                 TwoDimensionalMap refMap) {
        try {

            boolean left = ((SybaseDevice)this.getOriginalObject()).hasIsMirrorEnabled();
            boolean right = ((SybaseDevice)obj.getOriginalObject()).hasIsMirrorEnabled();

            if (left || right) {

                if (!left && right) {
                    results.addNestedResults("isMirrorEnabled", new PrimitiveCompareResults(null, ((SybaseDevice)obj.getOriginalObject()).getIsMirrorEnabled()));
                } else if (left && !right) {
                    results.addNestedResults("isMirrorEnabled", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsMirrorEnabled(), null));
                } else {
                    if (((SybaseDevice)this.getOriginalObject()).getIsMirrorEnabled() !=
                       ((SybaseDevice)obj.getOriginalObject()).getIsMirrorEnabled()) {
                       logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDeviceCompare - Diff = isMirrorEnabled");
                       results.addNestedResults("isMirrorEnabled", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsMirrorEnabled(), ((SybaseDevice)obj.getOriginalObject()).getIsMirrorEnabled()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }

    /**
     * Uses the same scheme for isPhysicalDisk: one entry on a one-sided presence or on differing
     * values, and none otherwise.
     */
    void compareAttribute_isPhysicalDisk(SybaseDeviceCompare obj, 
                                                 ObjectCompareResults results, 
                                                 boolean includeDynamic, 
                                                 boolean includeDeep, 
                                                 TwoDimensionalMap refMap) {
        try {

            boolean left = ((SybaseDevice)this.getOriginalObject()).hasIsPhysicalDisk();
            boolean right = ((SybaseDevice)obj.getOriginalObject()).hasIsPhysicalDisk();

            if (left || right) {

                if (!left && right) {
                    results.addNestedResults("isPhysicalDisk", new PrimitiveCompareResults(null, ((SybaseDevice)obj.getOriginalObject()).getIsPhysicalDisk()));
                } else if (left && !right) {
                    results.addNestedResults("isPhysicalDisk", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsPhysicalDisk(), null));
                } else {
                    if (((SybaseDevice)this.getOriginalObject()).getIsPhysicalDisk() !=
                       ((SybaseDevice)obj.getOriginalObject()).getIsPhysicalDisk()) {
                       logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDeviceCompare - Diff = isPhysicalDisk");
                       results.addNestedResults("isPhysicalDisk", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsPhysicalDisk(), ((SybaseDevice)obj.getOriginalObject()).getIsPhysicalDisk()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }

    /**
     * Uses the same scheme for isReadsMirrored, under the key "isReadsMirrored".
     */
    void compareAttribute_isReadsMirrored(SybaseDeviceCompare obj, 
                                                 ObjectCompareResults results, 
                                                 boolean includeDynamic, 
                                                 boolean includeDeep, 
                                                 TwoDimensionalMap refMap) {
        try {

            boolean left = ((SybaseDevice)this.getOriginalObject()).hasIsReadsMirrored();
            boolean right = ((SybaseDevice)obj.getOriginalObject()).hasIsReadsMirrored();

            if (left || right) {

                if (!left && right) {
                    results.addNestedResults("isReadsMirrored", new PrimitiveCompareResults(null, ((SybaseDevice)obj.getOriginalObject()).getIsReadsMirrored()));
                } else if (left && !right) {
                    results.addNestedResults("isReadsMirrored", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsReadsMirrored(), null));
                } else {
                    if (((SybaseDevice)this.getOriginalObject()).getIsReadsMirrored() !=
                       ((SybaseDevice)obj.getOriginalObject()).getIsReadsMirrored()) {
                       logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDeviceCompare - Diff = isReadsMirrored");
                       results.addNestedResults("isReadsMirrored", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsReadsMirrored(), ((SybaseDevice)obj.getOriginalObject()).getIsReadsMirrored()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }

    /**
     * Uses the same scheme for isSecondaryMirroreSideOnly. The name is used exactly as the model
     * spells it, in the has and get calls and in the result key.
     */
    void compareAttribute_isSecondaryMirroreSideOnly(SybaseDeviceCompare obj, 
                                                 ObjectCompareResults results, 
                                                 boolean includeDynamic, 
                                                 boolean includeDeep, 
                                                 TwoDimensionalMap refMap) {
        try {

            boolean left = ((SybaseDevice)this.getOriginalObject()).hasIsSecondaryMirroreSideOnly();
            boolean right = ((SybaseDevice)obj.getOriginalObject()).hasIsSecondaryMirroreSideOnly();

            if (left || right) {

                if (!left && right) {
                    results.addNestedResults("isSecondaryMirroreSideOnly", new PrimitiveCompareResults(null, ((SybaseDevice)obj.getOriginalObject()).getIsSecondaryMirroreSideOnly()));
                } else if (left && !right) {
                    results.addNestedResults("isSecondaryMirroreSideOnly", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsSecondaryMirroreSideOnly(), null));
                } else {
                    if (((SybaseDevice)this.getOriginalObject()).getIsSecondaryMirroreSideOnly() !=
                       ((SybaseDevice)obj.getOriginalObject()).getIsSecondaryMirroreSideOnly()) {
                       logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDeviceCompare - Diff = isSecondaryMirroreSideOnly");
                       results.addNestedResults("isSecondaryMirroreSideOnly", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsSecondaryMirroreSideOnly(), ((SybaseDevice)obj.getOriginalObject()).getIsSecondaryMirroreSideOnly()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }

    /**
     * Uses the same scheme for isSerialWrites, with this side recorded first and the other side
     * second in each entry.
     */
    void compareAttribute_isSerialWrites(SybaseDeviceCompare obj, 
                                                 ObjectCompareResults results, 
                                                 boolean includeDynamic, 
                                                 boolean includeDeep, 
                                                 TwoDimensionalMap refMap) {
        try {

            boolean left = ((SybaseDevice)this.getOriginalObject()).hasIsSerialWrites();
            boolean right = ((SybaseDevice)obj.getOriginalObject()).hasIsSerialWrites();

            if (left || right) {

                if (!left && right) {
                    results.addNestedResults("isSerialWrites", new PrimitiveCompareResults(null, ((SybaseDevice)obj.getOriginalObject()).getIsSerialWrites()));
                } else if (left && !right) {
                    results.addNestedResults("isSerialWrites", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsSerialWrites(), null));
                } else {
                    if (((SybaseDevice)this.getOriginalObject()).getIsSerialWrites() !=
                       ((SybaseDevice)obj.getOriginalObject()).getIsSerialWrites()) {
                       logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDeviceCompare - Diff = isSerialWrites");
                       results.addNestedResults("isSerialWrites", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsSerialWrites(), ((SybaseDevice)obj.getOriginalObject()).getIsSerialWrites()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }

    /**
     * Uses the same scheme for isSkipHeader, and it ends the run of flag-based helpers called by
     * compareObject.
     */
    void compareAttribute_isSkipHeader(SybaseDeviceCompare obj, 
                                                 ObjectCompareResults results, 
                                                 boolean includeDynamic, 
                                                 boolean includeDeep, 
                                                 TwoDimensionalMap refMap) {
        try {

            boolean left = ((SybaseDevice)this.getOriginalObject()).hasIsSkipHeader();
            boolean right = ((SybaseDevice)obj.getOriginalObject()).hasIsSkipHeader();

            if (left || right) {

                if (!left && right) {
                    results.addNestedResults("isSkipHeader", new PrimitiveCompareResults(null, ((SybaseDevice)obj.getOriginalObject()).getIsSkipHeader()));
                } else if (left && !right) {
                    results.addNestedResults("isSkipHeader", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsSkipHeader(), null));
                } else {
                    if (((SybaseDevice)this.getOriginalObject()).getIsSkipHeader() !=
                       ((SybaseDevice)obj.getOriginalObject()).getIsSkipHeader()) {
                       logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDeviceCompare - Diff = isSkipHeader");
                       results.addNestedResults("isSkipHeader", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getIsSkipHeader(), ((SybaseDevice)obj.getOriginalObject()).getIsSkipHeader()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }

    /**
     * Compared independently of the first page number. For example, 2047 against 4095 gives the
     * entry (2047, 4095), however the first page numbers compare.
     */
    void compareAttribute_lastVirtualPageNumber(SybaseDeviceCompare obj, 
                                                 ObjectCompareResults results, 
                                                 boolean includeDynamic, 
                                                 boolean includeDeep, 
                                                 TwoDimensionalMap refMap) {
        try {

            boolean left = ((SybaseDevice)this.getOriginalObject()).hasLastVirtualPageNumber();
            boolean right = ((SybaseDevice)obj.getOriginalObject()).hasLastVirtualPageNumber();

            if (left || right) {

                if (!left && right) {
                    results.addNestedResults("lastVirtualPageNumber", new PrimitiveCompareResults(null, ((SybaseDevice)obj.getOriginalObject()).getLastVirtualPageNumber()));
                } else if (left && !right) {
                    results.addNestedResults("lastVirtualPageNumber", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getLastVirtualPageNumber(), null));
                } else {
                    if (((SybaseDevice)this.getOriginalObject()).getLastVirtualPageNumber() !=
                       ((SybaseDevice)obj.getOriginalObject()).getLastVirtualPageNumber()) {
                       logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDeviceCompare - Diff = lastVirtualPageNumber");
                       results.addNestedResults("lastVirtualPageNumber", new PrimitiveCompareResults(((SybaseDevice)this.getOriginalObject()).getLastVirtualPageNumber(), ((SybaseDevice)obj.getOriginalObject()).getLastVirtualPageNumber()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }

    /**
     * Unlike the helpers above, presence here is decided by null checks on the fetched values
     * rather than directly by the has-flags, and values are compared with equals. A set flag with
     * a null path therefore counts as absent.
     */
    void compareAttribute_mirrorPath(SybaseDeviceCompare obj, 
                                                 ObjectCompareResults results, 
                                                 boolean includeDynamic, 
                                                 boolean includeDeep, 
                                                 TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SybaseDevice)this.getOriginalObject()).hasMirrorPath()) {
                left = (Object)((SybaseDevice)this.getOriginalObject()).getMirrorPath();
                logger.debug("left=" + left); 
            }
            if (((SybaseDevice)obj.getOriginalObject()).hasMirrorPath()) {
                right = (Object)((SybaseDevice)obj.getOriginalObject()).getMirrorPath();
                logger.debug("right=" + right); 
            }

            // Examples: null against p gives (null, p), and p against null gives (p, null). p
            // against q, when the two are not equal, gives (p, q). Equal paths, or null on both
            // sides, add nothing.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("mirrorPath", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("mirrorPath", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseDeviceCompare - Diff = mirrorPath");
                    results.addNestedResults("mirrorPath", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }
    
    /**
     * Compares this object with the given one, starting with an empty map of
     * already compared pairs.
     */    
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A fresh map means no pair counts as already compared. The four-argument overload passes
        // this same map on to the superclass comparison.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /*
     * Compares the inherited attributes first, then each SybaseDevice
     * attribute, collecting the differences in the returned results.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Both originals are read up front; they serve the debug message, the already-compared
        // check and the attribute calls below.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are resolved only for the debug message that follows.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());

        } catch (Exception e) {
            // A failure while building the debug message is only logged, and the comparison
            // carries on.
            logger.error(e.toString(), e);
        }

        /*
         * If "this" and "o" have been compared already, return empty compare
         * result.
         */
        if (refMap.get(this, o) != null) {
            // An entry for the pair in refMap means the comparison stops here, which keeps objects
            // that refer to each other from being compared again and again. This method only reads
            // the map and never records the pair itself.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // The returned attribute collections are not kept. Both calls are made before the
        // superclass comparison starts.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Inherited attributes are compared first, and their entries fill the results object that
        // the helpers below extend.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        SybaseDeviceCompare obj = null;

        // o has to be a SybaseDeviceCompare object
        try {
            // If o is some other compare type, the cast fails, and only the inherited differences
            // are returned.
            obj = (SybaseDeviceCompare)o;
        } catch (Exception ex) {
            return results;
        }

        // Each helper adds at most one entry for its attribute and swallows its own errors, so a
        // failure on one attribute never hides differences in the others.
        compareAttribute_firstVirtualPageNumber(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isDefaultDisk(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isDeviceMirrored(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isDsyncEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isDumpDevice(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isMasterDeviceMirrored(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isMirrorEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isPhysicalDisk(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isReadsMirrored(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isSecondaryMirroreSideOnly(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isSerialWrites(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isSkipHeader(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastVirtualPageNumber(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_mirrorPath(obj, results, includeDynamic, includeDeep, refMap);

        // everything is done. return the results object
        return results;
    }

    /**
     * Returns true as soon as the wrapped device has any one of the attributes that
     * compareObject's helpers compare, checked in the same order. fixedPath, which similarObject
     * uses, is not checked, and inherited attributes are not consulted.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // Boolean to indicate if a "not null" attribute has been found.
        boolean foundNotNullAttr = false;

        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (SybaseDevice)(this.getOriginalObject()));

        try {
            /*
             * Roll through the has-value attributes. When one is found, leave.
             */
            if (((SybaseDevice) (this.getOriginalObject())).hasFirstVirtualPageNumber()) {
                logger.trace("firstVirtualPageNumber=" + ((SybaseDevice) (this.getOriginalObject())).getFirstVirtualPageNumber());
                foundNotNullAttr = true;
                logger.trace("firstVirtualPageNumber is not null");
                return foundNotNullAttr;
            }
            if (((SybaseDevice) (this.getOriginalObject())).hasIsDefaultDisk()) {
                logger.trace("isDefaultDisk=" + ((SybaseDevice) (this.getOriginalObject())).getIsDefaultDisk());
                foundNotNullAttr = true;
                logger.trace("isDefaultDisk is not null");
                return foundNotNullAttr;
            }
            if (((SybaseDevice) (this.getOriginalObject())).hasIsDeviceMirrored()) {
                logger.trace("isDeviceMirrored=" + ((SybaseDevice) (this.getOriginalObject())).getIsDeviceMirrored());
                foundNotNullAttr = true;
                logger.trace("isDeviceMirrored is not null");
                return foundNotNullAttr;
            }
            if (((SybaseDevice) (this.getOriginalObject())).hasIsDsyncEnabled()) {
                logger.trace("isDsyncEnabled=" + ((SybaseDevice) (this.getOriginalObject())).getIsDsyncEnabled());
                foundNotNullAttr = true;
                logger.trace("isDsyncEnabled is not null");
                return foundNotNullAttr;
            }
            if (((SybaseDevice) (this.getOriginalObject())).hasIsDumpDevice()) {
                logger.trace("isDumpDevice=" + ((SybaseDevice) (this.getOriginalObject())).getIsDumpDevice());
                foundNotNullAttr = true;
                logger.trace("isDumpDevice is not null");
                return foundNotNullAttr;
            }
            if (((SybaseDevice) (this.getOriginalObject())).hasIsMasterDeviceMirrored()) {
                logger.trace("isMasterDeviceMirrored=" + ((SybaseDevice) (this.getOriginalObject())).getIsMasterDeviceMirrored());
                foundNotNullAttr = true;
                logger.trace("isMasterDeviceMirrored is not null");
                return foundNotNullAttr;
            }
            if (((SybaseDevice) (this.getOriginalObject())).hasIsMirrorEnabled()) {
                logger.trace("isMirrorEnabled=" + ((SybaseDevice) (this.getOriginalObject())).getIsMirrorEnabled());
                foundNotNullAttr = true;
                logger.trace("isMirrorEnabled is not null");
                return foundNotNullAttr;
            }
            if (((SybaseDevice) (this.getOriginalObject())).hasIsPhysicalDisk()) {
                logger.trace("isPhysicalDisk=" + ((SybaseDevice) (this.getOriginalObject())).getIsPhysicalDisk());
                foundNotNullAttr = true;
                logger.trace("isPhysicalDisk is not null");
                return foundNotNullAttr;
            }
            if (((SybaseDevice) (this.getOriginalObject())).hasIsReadsMirrored()) {
                logger.trace("isReadsMirrored=" + ((SybaseDevice) (this.getOriginalObject())).getIsReadsMirrored());
                foundNotNullAttr = true;
                logger.trace("isReadsMirrored is not null");
                return foundNotNullAttr;
            }
            if (((SybaseDevice) (this.getOriginalObject())).hasIsSecondaryMirroreSideOnly()) {
                logger.trace("isSecondaryMirroreSideOnly=" + ((SybaseDevice) (this.getOriginalObject())).getIsSecondaryMirroreSideOnly());
                foundNotNullAttr = true;
                logger.trace("isSecondaryMirroreSideOnly is not null");
                return foundNotNullAttr;
            }
            if (((SybaseDevice) (this.getOriginalObject())).hasIsSerialWrites()) {
                logger.trace("isSerialWrites=" + ((SybaseDevice) (this.getOriginalObject())).getIsSerialWrites());
                foundNotNullAttr = true;
                logger.trace("isSerialWrites is not null");
                return foundNotNullAttr;
            }
            if (((SybaseDevice) (this.getOriginalObject())).hasIsSkipHeader()) {
                logger.trace("isSkipHeader=" + ((SybaseDevice) (this.getOriginalObject())).getIsSkipHeader());
                foundNotNullAttr = true;
                logger.trace("isSkipHeader is not null");
                return foundNotNullAttr;
            }
            if (((SybaseDevice) (this.getOriginalObject())).hasLastVirtualPageNumber()) {
                logger.trace("lastVirtualPageNumber=" + ((SybaseDevice) (this.getOriginalObject())).getLastVirtualPageNumber());
                foundNotNullAttr = true;
                logger.trace("lastVirtualPageNumber is not null");
                return foundNotNullAttr;
            }
            // mirrorPath alone needs a non-null value as well as the has-flag. This matches how
            // compareAttribute_mirrorPath treats a set flag with a null path as absent.
            if (((SybaseDevice) (this.getOriginalObject())).hasMirrorPath()) {
                logger.trace("mirrorPath=" + ((SybaseDevice) (this.getOriginalObject())).getMirrorPath());
                if (((SybaseDevice) (this.getOriginalObject())).getMirrorPath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("mirrorPath is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // Any exception, for example from a null wrapped device, is logged, and the method
            // falls through to false, since every path that finds an attribute has already
            // returned true.
            logger.error(e.toString(), e);
        }

		// Reached only when no attribute was found or a check threw, so the value here is always
		// false.
		return foundNotNullAttr;
    }
}
