/*
 * Compares two ZOS model objects and records how they differ in an ObjectCompareResults tree keyed
 * by attribute name. compareObject lets the OperatingSystemCompare superclass fill the results
 * first. Then, when the other side is also a ZOSCompare, it calls one compareAttribute_ method per
 * ZOS attribute; each reads both sides through the has/get accessor pair and adds an entry when
 * exactly one side has a value or the two values differ. Plain values are compared with equals or
 * !=, the owner and sysplex references go to compare classes picked at runtime through CompareUtil
 * and are compared recursively, and the storageVolume array is paired element by element.
 * similarObject and hasNotNullAttr answer the questions comparers ask when pairing objects and
 * when checking whether a more specific type carries extra attributes, while a TwoDimensionalMap
 * threaded through every recursive call stops a pair it already holds from being compared again.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageVolumeCompare;
import com.seldelor.comparison.topology.sys.OperatingSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a single ZOS as the left side of a comparison. The right side arrives as another ICompare:
 * compareObject runs the ZOS attribute methods only when that side is also a ZOSCompare, and
 * similarObject casts the right side's object to ZOS, so a right side wrapping another model type
 * yields a failed cast there rather than any attribute entries.
 */
public class ZOSCompare extends OperatingSystemCompare {
    
    /**
     * One static logger shared by all instances. Debug level traces the values read and the
     * differences found, trace level follows hasNotNullAttr and the interface walk, warning marks
     * the compare cases the code reports as unexpected, and error records the exceptions that are
     * swallowed so a comparison can carry on.
     */
    private static Logger logger = LogFactory.getLogger(ZOSCompare.class);
    
    /**
     * Builds a comparer around a known ZOS. The no-argument constructor below leaves the object
     * null, which fits the reflective Class.forName(...).newInstance() creation this file uses for
     * compare classes; a comparer built that way needs setOriginalObject before any comparison
     * method reads the wrapped object.
     */
    public ZOSCompare(ZOS originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Java runs field initializers before the constructor body, so declaring this field after the
     * one-argument constructor does not let the null initializer overwrite the value that
     * constructor stores. The value is typed ZOS here, but getOriginalObject exposes it as
     * ModelObject, so the attribute methods cast it back to ZOS before each accessor call.
     */
    private ZOS originalObject = null;

    /**
     * Leaves originalObject null until setOriginalObject is called, for example right after
     * reflective creation.
     */
    public ZOSCompare() {
    }

    /**
     * The cast to ZOS throws ClassCastException when mo is another model type, so this comparer
     * cannot end up holding a non-ZOS object; a null mo passes the cast and clears the wrapped
     * object.
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (ZOS)mo;
    }

    /**
     * Returns the wrapped ZOS as a ModelObject. The methods in this class reach the object through
     * this getter rather than the field, which is why each attribute read starts with a cast back
     * to ZOS.
     */
    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
    /**
     * Two comparers count as equal when the objects they wrap report equal GUIDs, whatever the
     * comparers' own classes are. For example, this comparer wrapping a ZOS with GUID G equals any
     * ICompare wrapping another instance whose GUID is also G. An exception on the way, such as o
     * not being an ICompare, a null o, no wrapped object on either side or a null GUID on this
     * side, makes the result false instead of propagating.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the wrapped object's GUID, so comparers that are equal under equals get the same
     * hash. If reading the GUID throws, for instance because no object is wrapped yet,
     * super.hashCode() is used instead.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Produces text such as "com.seldelor.comparison.topology.sys.zOS.ZOSCompare of guid:G" for
     * log lines. When the GUID cannot be read, for example with no object wrapped,
     * super.toString() is used.
     */
    @Override
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two ZOS objects should be paired by trying two keys in turn, OSName and then
     * name. The first key whose values are present on both sides and equal gives true at once; a
     * key that is absent on a side, unequal or throws counts as no match and the next key is
     * tried. Example: OSName "A" on both sides gives true without reading name; OSName "A" against
     * "B" with name "X" on both sides gives true; differing OSNames with name absent on the right
     * give false.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // A null argument is rejected before anything is cast or logged.
        if (obj == null)
            return false;
        try {
            // This debug line dereferences both wrapped objects; if either is null the exception
            // is only logged here, and the key checks below then run into the same failure and
            // count it as a mismatch.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // notSimilar holds the verdict for the current key only; it starts false so the guarded
        // block below runs the OSName check.
        boolean notSimilar = false;
        logger.debug("attribute name: OSName");
        //compare the attribute on both objects; if either value is missing or the values differ,
        //the objects are not similar on this attribute
        if (!notSimilar) {
            // An exception while reading this attribute counts as a mismatch.
            try {
                Object left = null;
                Object right = null;
                // The has check guards the getter, so an OSName that was never set stays null here
                // and the getter is not called; the right side's object is cast to ZOS as well, so
                // a comparer wrapping another model type lands in the catch.
                if (((ZOS)getOriginalObject()).hasOSName()) {
                    left = ((ZOS)getOriginalObject()).getOSName();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasOSName()) {
                    right = ((ZOS)obj.getOriginalObject()).getOSName();
                    logger.debug("right="+right);
                }
                // Two absent OSNames do not count as a match either, so objects lacking OSName on
                // both sides fall through to the name check.
                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                } else
                    notSimilar = true;
            }
            catch (Exception e) {
                // The log entry keeps the stack trace; the method then goes on to the name key
                // rather than returning.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // An OSName match alone is enough: true is returned here without consulting name.
        if (!notSimilar)
            return true;
        
        // Reset so the OSName outcome plays no part in the name check.
        notSimilar = false;
        logger.debug("attribute name: name");
        //compare the attribute on both objects; if either value is missing or the values differ,
        //the objects are not similar on this attribute
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Same presence-and-equality rule as for OSName, applied to name on both sides.
                if (((ZOS)getOriginalObject()).hasName()) {
                    left = ((ZOS)getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasName()) {
                    right = ((ZOS)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }
                // As with OSName, two absent names are not a match, so an object with neither key
                // set is never similar to anything.
                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                } else
                    notSimilar = true;
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // Equal names give true even when OSName differed or was absent on a side.
        if (!notSimilar)
            return true;
        
        // Reached only when neither key was present and equal on both sides.
        return false;
    }
    
        /**
         * Compares IODFDataset and, when the two sides differ, adds a PrimitiveCompareResults
         * under the key "IODFDataset". A side counts as having a value only when hasIODFDataset
         * returns true; its getter is then read, and a getter returning null is treated like an
         * absent value. The other object-valued plain attributes of this class use this same shape
         * with their own accessor pair and key.
         */
        void compareAttribute_IODFDataset(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                // The left value comes from this comparer's object and the right from obj's; both
                // are cast to ZOS, which holds because compareObject only calls this method with a
                // ZOSCompare.
                if (((ZOS)getOriginalObject()).hasIODFDataset()) {
                    left = ((ZOS)getOriginalObject()).getIODFDataset();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasIODFDataset()) {
                    right = ((ZOS)obj.getOriginalObject()).getIODFDataset();
                    logger.debug("right="+right);
                }

                // Outcomes: both absent adds nothing; only the right present records (null,
                // right); only the left present records (left, null); both present records (left,
                // right) only when equals reports a difference. For example, left "A1" with the
                // right absent adds IODFDataset → (A1, null), while "A1" on both sides adds
                // nothing.
                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("IODFDataset", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("IODFDataset", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = IODFDataset");
                        results.addNestedResults("IODFDataset", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    // An exception while reading or recording is logged and swallowed, so this
                    // attribute contributes no entry and compareObject moves on to the next
                    // attribute.
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * IODFEDT uses the presence-then-equals rule described for IODFDataset and records under
         * the key "IODFEDT". Since the check is equals and not identity, two distinct value
         * objects that are equal by value produce no entry.
         */
        void compareAttribute_IODFEDT(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasIODFEDT()) {
                    left = ((ZOS)getOriginalObject()).getIODFEDT();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasIODFEDT()) {
                    right = ((ZOS)obj.getOriginalObject()).getIODFEDT();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    // The one-sided branches record without the "Diff =" debug line; that line is
                    // written only when both sides are present and unequal.
                    if (left == null)
                        results.addNestedResults("IODFEDT", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("IODFEDT", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = IODFEDT");
                        results.addNestedResults("IODFEDT", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * IODFTime is read as a primitive long, so presence depends on hasIODFTime alone: the
         * getter cannot return null, and a side whose flag is false is treated as absent and its
         * getter is not called for the comparison. Values are boxed with Long.valueOf only for the
         * results and are compared as primitives with !=.
         */
        void compareAttribute_IODFTime(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {

                boolean left = ((ZOS)getOriginalObject()).hasIODFTime();
                boolean right = ((ZOS)obj.getOriginalObject()).hasIODFTime();

                // Example: left flagged with 100 and right unflagged adds IODFTime → (100, null);
                // both flagged with 100 and 250 adds (100, 250); both flagged with 100 adds
                // nothing; both unflagged adds nothing.
                if (left || right) {
                    if (!left && right)
                        results.addNestedResults("IODFTime", new PrimitiveCompareResults(null, Long.valueOf(((ZOS)obj.getOriginalObject()).getIODFTime())));
                    else if (left && !right)
                        results.addNestedResults("IODFTime", new PrimitiveCompareResults(Long.valueOf(((ZOS)getOriginalObject()).getIODFTime()), null));
                    else if (((ZOS)getOriginalObject()).getIODFTime() != ((ZOS)obj.getOriginalObject()).getIODFTime()) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = IODFTime");
                        results.addNestedResults("IODFTime", new PrimitiveCompareResults(Long.valueOf(((ZOS)getOriginalObject()).getIODFTime()), Long.valueOf(((ZOS)obj.getOriginalObject()).getIODFTime())));
                                }
                }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * IODFVolume follows the IODFDataset rule under the key "IODFVolume": for example, "V1"
         * against "V2" records (V1, V2), and a volume set only on the right records (null, right).
         */
        void compareAttribute_IODFVolume(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasIODFVolume()) {
                    left = ((ZOS)getOriginalObject()).getIODFVolume();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasIODFVolume()) {
                    right = ((ZOS)obj.getOriginalObject()).getIODFVolume();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("IODFVolume", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("IODFVolume", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = IODFVolume");
                        results.addNestedResults("IODFVolume", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * IPLParmDataset follows the same rule under the key "IPLParmDataset"; a value whose flag
         * is false is ignored even if the getter could return something, so only flagged values
         * are compared.
         */
        void compareAttribute_IPLParmDataset(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasIPLParmDataset()) {
                    left = ((ZOS)getOriginalObject()).getIPLParmDataset();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasIPLParmDataset()) {
                    right = ((ZOS)obj.getOriginalObject()).getIPLParmDataset();
                    logger.debug("right="+right);
                }

                // Nothing at all is added when both sides lack IPLParmDataset, so the results for
                // two objects that both omit it carry no key for this attribute.
                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("IPLParmDataset", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("IPLParmDataset", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = IPLParmDataset");
                        results.addNestedResults("IPLParmDataset", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * IPLParmDevice follows the IODFDataset rule under the key "IPLParmDevice"; the getter is
         * called once per side and the value is kept in left or right for both the comparison and
         * the entry.
         */
        void compareAttribute_IPLParmDevice(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasIPLParmDevice()) {
                    left = ((ZOS)getOriginalObject()).getIPLParmDevice();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasIPLParmDevice()) {
                    right = ((ZOS)obj.getOriginalObject()).getIPLParmDevice();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("IPLParmDevice", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("IPLParmDevice", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = IPLParmDevice");
                        results.addNestedResults("IPLParmDevice", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * IPLParmMember follows the same rule under the key "IPLParmMember"; a getter returning
         * null after its flag is set is handled like an unset value, so null on both sides adds
         * nothing.
         */
        void compareAttribute_IPLParmMember(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasIPLParmMember()) {
                    left = ((ZOS)getOriginalObject()).getIPLParmMember();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasIPLParmMember()) {
                    right = ((ZOS)obj.getOriginalObject()).getIPLParmMember();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("IPLParmMember", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("IPLParmMember", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = IPLParmMember");
                        results.addNestedResults("IPLParmMember", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * IPLParmVolume follows the same rule under the key "IPLParmVolume"; for example, left
         * "V1" and right null records (V1, null).
         */
        void compareAttribute_IPLParmVolume(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasIPLParmVolume()) {
                    left = ((ZOS)getOriginalObject()).getIPLParmVolume();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasIPLParmVolume()) {
                    right = ((ZOS)obj.getOriginalObject()).getIPLParmVolume();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("IPLParmVolume", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("IPLParmVolume", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = IPLParmVolume");
                        results.addNestedResults("IPLParmVolume", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * IPLTime is a primitive long handled like IODFTime: the has flags decide presence, the
         * values are compared with != and boxed with Long.valueOf only for the entry under
         * "IPLTime". For example, flags set on both sides with equal times add nothing.
         */
        void compareAttribute_IPLTime(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {

                boolean left = ((ZOS)getOriginalObject()).hasIPLTime();
                boolean right = ((ZOS)obj.getOriginalObject()).hasIPLTime();

                if (left || right) {
                    if (!left && right)
                        results.addNestedResults("IPLTime", new PrimitiveCompareResults(null, Long.valueOf(((ZOS)obj.getOriginalObject()).getIPLTime())));
                    else if (left && !right)
                        results.addNestedResults("IPLTime", new PrimitiveCompareResults(Long.valueOf(((ZOS)getOriginalObject()).getIPLTime()), null));
                    else if (((ZOS)getOriginalObject()).getIPLTime() != ((ZOS)obj.getOriginalObject()).getIPLTime()) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = IPLTime");
                        results.addNestedResults("IPLTime", new PrimitiveCompareResults(Long.valueOf(((ZOS)getOriginalObject()).getIPLTime()), Long.valueOf(((ZOS)obj.getOriginalObject()).getIPLTime())));
                                }
                }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * JESNode follows the IODFDataset rule under the key "JESNode"; an exception from either
         * accessor is logged by the catch and leaves this attribute without an entry.
         */
        void compareAttribute_JESNode(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasJESNode()) {
                    left = ((ZOS)getOriginalObject()).getJESNode();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasJESNode()) {
                    right = ((ZOS)obj.getOriginalObject()).getJESNode();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("JESNode", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("JESNode", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = JESNode");
                        results.addNestedResults("JESNode", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * SMFID follows the same presence-then-equals rule under the key "SMFID"; for example,
         * "S1" on the left and "S2" on the right records (S1, S2).
         */
        void compareAttribute_SMFID(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasSMFID()) {
                    left = ((ZOS)getOriginalObject()).getSMFID();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasSMFID()) {
                    right = ((ZOS)obj.getOriginalObject()).getSMFID();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("SMFID", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("SMFID", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = SMFID");
                        results.addNestedResults("SMFID", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * SSCP follows the same rule under the key "SSCP"; this entry is separate from the
         * netidSSCP one further down, so each is compared and recorded on its own.
         */
        void compareAttribute_SSCP(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasSSCP()) {
                    left = ((ZOS)getOriginalObject()).getSSCP();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasSSCP()) {
                    right = ((ZOS)obj.getOriginalObject()).getSSCP();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("SSCP", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("SSCP", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = SSCP");
                        results.addNestedResults("SSCP", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * dynamicLNKLSTName follows the same rule; the results key keeps the attribute's
         * lower-case initial, "dynamicLNKLSTName", while the accessors capitalize it.
         */
        void compareAttribute_dynamicLNKLSTName(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasDynamicLNKLSTName()) {
                    left = ((ZOS)getOriginalObject()).getDynamicLNKLSTName();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasDynamicLNKLSTName()) {
                    right = ((ZOS)obj.getOriginalObject()).getDynamicLNKLSTName();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("dynamicLNKLSTName", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("dynamicLNKLSTName", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = dynamicLNKLSTName");
                        results.addNestedResults("dynamicLNKLSTName", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * fmid follows the same rule under the key "fmid", read through hasFmid and getFmid;
         * differing values are compared with equals, not by string case-folding or trimming.
         */
        void compareAttribute_fmid(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasFmid()) {
                    left = ((ZOS)getOriginalObject()).getFmid();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasFmid()) {
                    right = ((ZOS)obj.getOriginalObject()).getFmid();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("fmid", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("fmid", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = fmid");
                        results.addNestedResults("fmid", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * masterCatalogDataset follows the same rule under the key "masterCatalogDataset"; for
         * example, a dataset set on the left only records (left, null).
         */
        void compareAttribute_masterCatalogDataset(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasMasterCatalogDataset()) {
                    left = ((ZOS)getOriginalObject()).getMasterCatalogDataset();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasMasterCatalogDataset()) {
                    right = ((ZOS)obj.getOriginalObject()).getMasterCatalogDataset();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("masterCatalogDataset", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("masterCatalogDataset", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = masterCatalogDataset");
                        results.addNestedResults("masterCatalogDataset", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * masterCatalogVolume follows the same rule under the key "masterCatalogVolume"; both
         * sides absent or equal adds nothing.
         */
        void compareAttribute_masterCatalogVolume(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasMasterCatalogVolume()) {
                    left = ((ZOS)getOriginalObject()).getMasterCatalogVolume();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasMasterCatalogVolume()) {
                    right = ((ZOS)obj.getOriginalObject()).getMasterCatalogVolume();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("masterCatalogVolume", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("masterCatalogVolume", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = masterCatalogVolume");
                        results.addNestedResults("masterCatalogVolume", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * netID follows the same rule under the key "netID"; keys are case-sensitive strings, so
         * this entry and the "netidSSCP" one below are distinct.
         */
        void compareAttribute_netID(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasNetID()) {
                    left = ((ZOS)getOriginalObject()).getNetID();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasNetID()) {
                    right = ((ZOS)obj.getOriginalObject()).getNetID();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("netID", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("netID", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = netID");
                        results.addNestedResults("netID", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * netidSSCP follows the same rule under the key "netidSSCP"; it is compared independently
         * of both netID and SSCP.
         */
        void compareAttribute_netidSSCP(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasNetidSSCP()) {
                    left = ((ZOS)getOriginalObject()).getNetidSSCP();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasNetidSSCP()) {
                    right = ((ZOS)obj.getOriginalObject()).getNetidSSCP();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("netidSSCP", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("netidSSCP", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = netidSSCP");
                        results.addNestedResults("netidSSCP", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * otherSecurityPackage is an object-valued attribute compared with equals under the key
         * "otherSecurityPackage", unlike securityPackage further down, which is a primitive int
         * compared with !=.
         */
        void compareAttribute_otherSecurityPackage(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasOtherSecurityPackage()) {
                    left = ((ZOS)getOriginalObject()).getOtherSecurityPackage();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasOtherSecurityPackage()) {
                    right = ((ZOS)obj.getOriginalObject()).getOtherSecurityPackage();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("otherSecurityPackage", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("otherSecurityPackage", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = otherSecurityPackage");
                        results.addNestedResults("otherSecurityPackage", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * Compares the owner reference, which points to another model object compared in depth
         * rather than by equals. One-sided or both-absent owners are settled first; two owners
         * that CompareUtil.isSameObject treats as different are compared through a compare class
         * chosen at runtime, and the nested result is stored under "owner" when it shows
         * differences or when a more specific type on one side has attributes of its own.
         */
        void compareAttribute_owner(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasOwner()) {
                    left = ((ZOS)getOriginalObject()).getOwner();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasOwner()) {
                    right = ((ZOS)obj.getOriginalObject()).getOwner();
                    logger.debug("right="+right);
                }

                // compareLeft and compareRight are reassigned inside the switch below when a
                // side's own, more specific compare class has to be asked.
                ICompare compareLeft = null;
                ICompare compareRight = null;
                    // One-sided owners are recorded as ObjectCompareResults carrying the
                    // referenced object itself on the present side, not as a primitive value pair.
                    if (left == null && right != null) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = owner");
                        results.addNestedResults("owner", new ObjectCompareResults(null, right));
                    }
                    else if (left != null && right == null) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = owner");
                        results.addNestedResults("owner", new ObjectCompareResults(left, null));
                    }
                    else if (left == null && right == null)
                        return;
                    else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                        // Reached only when both owners exist and CompareUtil.isSameObject says
                        // they differ; when it says they are the same, no owner entry is added and
                        // no deeper comparison runs. The interfaces found here are the two owners'
                        // model types, which may differ, for example a general type on one side
                        // and a subtype of it on the other.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                        // getCompareClassInfo relates the two types to the base interface named
                        // here and returns a map from a case code to the compare class both sides
                        // should use; only the first key the iterator yields is read. The codes
                        // are those labelled in the switch below. An empty map makes iter.next()
                        // throw NoSuchElementException, which the outer catch logs, leaving no
                        // owner entry.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        // Two fresh comparers of the chosen class are created reflectively, which
                        // needs a public no-argument constructor; a class that cannot be found or
                        // built throws, and the outer catch logs it without adding an owner entry.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        logger.debug("****** calling compareObject for attribute owner");
                        // Recursion into the owner's comparer with the same flags and the same
                        // refMap, so a pair already present in refMap is not compared again deeper
                        // down.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // A non-empty r is stored under "owner" by the else branch after the
                        // switch. For an empty r, a case that finds attributes on the more
                        // specific side adds an "Object Class Type" entry to r holding both
                        // interface names, old on the left and new on the right, and stores r
                        // under "owner"; otherwise nothing is recorded for this owner.
                        if (r.isEmpty()) {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;

                            // no differences found with the common compare class; check whether the
                            // more specific class type carries attributes of its own
                            switch (compareCase) {
                                case 1: // COMPARE_SAME_CLASS_TYPE
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                // The right owner has the more specific type, so the compare class
                                // looked up from the right interface name is asked first whether
                                // any of its attributes is set.
                                case 2: { // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("owner",r);
                                        break;
                                    }
                                    // When that finds nothing, the walk climbs the right type's
                                    // interfaces toward the left type, asking each intermediate
                                    // interface's compare class the same question. For instance,
                                    // with right type C extending B extending the left type A, the
                                    // first pass checks B; if B's comparer finds nothing, the next
                                    // pass reads B's interfaces, meets A, logs the warning and
                                    // stops.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    // The left interface is loaded again by name; the walk below
                                    // compares interface names against it and uses it for
                                    // isAssignableFrom.
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    // The loop ends when an interface equal to the left type is
                                    // met, when a comparer reports a set attribute, or when the
                                    // last interface at a level is not assignable to the left
                                    // type. sClass is reassigned to each interface in turn, so the
                                    // next pass starts from the last interface examined at this
                                    // level.
                                    while(ctd) {
                                        Class supers[] = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                if (rootCls.isAssignableFrom(sClass)) {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                } else {
                                                    // A non-assignable interface ends the walk only when
                                                    // it is the last one at its level; earlier ones are
                                                    // passed over so a later interface can still lead
                                                    // toward the left type.
                                                    if (i==supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                // Recording also stops the walk, so r is stored
                                                // under "owner" at most once for this pair.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("owner",r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Mirror of the previous case with the roles swapped: the left
                                // owner has the more specific type, so the left side's own compare
                                // class and then its interfaces are checked, with the right
                                // interface as the root of the walk.
                                case 3: { // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("owner",r);
                                        break;
                                    }
                                    // The walk starts from the left owner's type and climbs toward
                                    // the right type, creating a left comparer for each assignable
                                    // interface it passes.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd) {
                                        Class supers[] = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                if (rootCls.isAssignableFrom(sClass)) {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                } else {
                                                    if (i==supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("owner",r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                // For sibling types each side's own compare class is asked in
                                // turn, left first; the first that reports a set attribute causes
                                // r to be stored with the "Object Class Type" entry, and when
                                // neither does, the pair is logged as unexpected and nothing is
                                // stored.
                                case 4: // COMPARE_SIBLING_CLASS_TYPE
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("owner",r);
                                        break;
                                    }
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("owner",r);
                                        break;
                                    }
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    break;
                                // Cases 5 and 6 only log a warning, so an empty r for such a pair
                                // leaves no owner entry; any other code reaches default and
                                // records nothing.
                                case 5: // COMPARE_NULL_CASE
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case 6: // COMPARE_NOT_SUPPORTED_RELN
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    break;
                                default:
                                    break;
                            }
                        }
                    else
                        results.addNestedResults("owner", r);
                    
                }
                            
            }
            catch (Exception e) {
                // Exceptions from reflection, the casts to ModelObject or the nested comparison
                // are logged and swallowed; entries added to results before the failure stay, and
                // compareObject carries on with the next attribute.
                logger.error(e.toString(), e);
                      }
        
                    }

        /**
         * parmlibSPXPRM follows the presence-then-equals rule used for IODFDataset, recording
         * under the key "parmlibSPXPRM"; for example, "P1" on the right only records (null, P1).
         */
        void compareAttribute_parmlibSPXPRM(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasParmlibSPXPRM()) {
                    left = ((ZOS)getOriginalObject()).getParmlibSPXPRM();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasParmlibSPXPRM()) {
                    right = ((ZOS)obj.getOriginalObject()).getParmlibSPXPRM();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("parmlibSPXPRM", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("parmlibSPXPRM", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = parmlibSPXPRM");
                        results.addNestedResults("parmlibSPXPRM", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * primaryJES follows the same rule under the key "primaryJES"; this plain value check does
         * not look at JESNode, which is compared separately above.
         */
        void compareAttribute_primaryJES(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasPrimaryJES()) {
                    left = ((ZOS)getOriginalObject()).getPrimaryJES();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasPrimaryJES()) {
                    right = ((ZOS)obj.getOriginalObject()).getPrimaryJES();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("primaryJES", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("primaryJES", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = primaryJES");
                        results.addNestedResults("primaryJES", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * processCapacityUnits is a primitive int, so its has flags decide presence; values are
         * compared with != and boxed with Integer.valueOf for the entry under
         * "processCapacityUnits". For example, flags set with 4 on the left and 8 on the right
         * record (4, 8).
         */
        void compareAttribute_processCapacityUnits(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {

                boolean left = ((ZOS)getOriginalObject()).hasProcessCapacityUnits();
                boolean right = ((ZOS)obj.getOriginalObject()).hasProcessCapacityUnits();

                // Both flags false adds nothing and the getters are not called; when exactly one
                // is set, only that side's getter is read.
                if (left || right) {
                    if (!left && right)
                        results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(null, Integer.valueOf(((ZOS)obj.getOriginalObject()).getProcessCapacityUnits())));
                    else if (left && !right)
                        results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(Integer.valueOf(((ZOS)getOriginalObject()).getProcessCapacityUnits()), null));
                    else if (((ZOS)getOriginalObject()).getProcessCapacityUnits() != ((ZOS)obj.getOriginalObject()).getProcessCapacityUnits()) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = processCapacityUnits");
                        results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(Integer.valueOf(((ZOS)getOriginalObject()).getProcessCapacityUnits()), Integer.valueOf(((ZOS)obj.getOriginalObject()).getProcessCapacityUnits())));
                                }
                }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * processingCapacity is a primitive float compared with !=, boxed with Float.valueOf for
         * the entry. Under Java float rules two NaN values compare unequal and produce an entry,
         * while 0.0f and -0.0f compare equal and produce none.
         */
        void compareAttribute_processingCapacity(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {

                boolean left = ((ZOS)getOriginalObject()).hasProcessingCapacity();
                boolean right = ((ZOS)obj.getOriginalObject()).hasProcessingCapacity();

                if (left || right) {
                    if (!left && right)
                        results.addNestedResults("processingCapacity", new PrimitiveCompareResults(null, Float.valueOf(((ZOS)obj.getOriginalObject()).getProcessingCapacity())));
                    else if (left && !right)
                        results.addNestedResults("processingCapacity", new PrimitiveCompareResults(Float.valueOf(((ZOS)getOriginalObject()).getProcessingCapacity()), null));
                    else if (((ZOS)getOriginalObject()).getProcessingCapacity() != ((ZOS)obj.getOriginalObject()).getProcessingCapacity()) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = processingCapacity");
                        results.addNestedResults("processingCapacity", new PrimitiveCompareResults(Float.valueOf(((ZOS)getOriginalObject()).getProcessingCapacity()), Float.valueOf(((ZOS)obj.getOriginalObject()).getProcessingCapacity())));
                                }
                }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * securityPackage is a primitive int handled like processCapacityUnits: flags decide
         * presence, != detects a change, and the entry under "securityPackage" holds boxed
         * Integers, for example (1, null) when only the left flag is set with value 1.
         */
        void compareAttribute_securityPackage(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {

                boolean left = ((ZOS)getOriginalObject()).hasSecurityPackage();
                boolean right = ((ZOS)obj.getOriginalObject()).hasSecurityPackage();

                if (left || right) {
                    if (!left && right)
                        results.addNestedResults("securityPackage", new PrimitiveCompareResults(null, Integer.valueOf(((ZOS)obj.getOriginalObject()).getSecurityPackage())));
                    else if (left && !right)
                        results.addNestedResults("securityPackage", new PrimitiveCompareResults(Integer.valueOf(((ZOS)getOriginalObject()).getSecurityPackage()), null));
                    else if (((ZOS)getOriginalObject()).getSecurityPackage() != ((ZOS)obj.getOriginalObject()).getSecurityPackage()) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = securityPackage");
                        results.addNestedResults("securityPackage", new PrimitiveCompareResults(Integer.valueOf(((ZOS)getOriginalObject()).getSecurityPackage()), Integer.valueOf(((ZOS)obj.getOriginalObject()).getSecurityPackage())));
                                }
                }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * Compares the storageVolume arrays by pairing volumes. Identical volumes cancel out,
         * similar volumes are compared in depth and recorded as matched pairs when they differ or
         * when a more specific type has extra attributes, and the rest are recorded as present on
         * one side only. All of this collects into one ArrayCompareResults stored under
         * "storageVolume".
         */
        void compareAttribute_storageVolume(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // The whole array comparison runs only for deep comparisons; with includeDeep false the
        // method reads nothing and adds nothing.
        if (includeDeep) {
                // Wall-clock start time for the elapsed-time debug line at the end.
                long starttime = System.currentTimeMillis();
                // arrayCmp gathers left-only volumes, right-only volumes and matched pairs with
                // differences; it is attached to results only when something was added.
                ArrayCompareResults arrayCmp = new ArrayCompareResults();

                Object[] leftArray = null;
                Object[]  rightArray = null;
                try {
                    // Both reads share one try, so if the left read throws the right one is
                    // skipped, both arrays stay null and nothing is reported; if only the right
                    // read throws, every left volume is reported as missing on the right.
                    if (((ZOS)getOriginalObject()).hasStorageVolume())
                        leftArray = ((ZOS)getOriginalObject()).getStorageVolume();
                    if (((ZOS)obj.getOriginalObject()).hasStorageVolume())
                        rightArray = ((ZOS)obj.getOriginalObject()).getStorageVolume();
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                }
                try {                    
                ICompare compareLeft = null;
                ICompare compareRight = null;
                    // Null and zero-length arrays are treated alike; when neither side has volumes
                    // in either sense, no entry is added.
                    if ((leftArray != null && leftArray.length != 0)
                            || (rightArray != null && rightArray.length != 0)) { //at least one array has values
                        // Only the right has volumes: each is wrapped in a StorageVolumeCompare
                        // and its object recorded as right-only. The cast to StorageVolume throws
                        // for an element of another type, and the catch below then keeps whatever
                        // entries were already added.
                        if ( (leftArray == null || leftArray.length == 0) //only right has values
                        && (rightArray != null && rightArray.length != 0)  ) {
                            for (int ri=0; ri<rightArray.length; ri++) {
                                compareRight = new StorageVolumeCompare((StorageVolume)rightArray[ri]);
                                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = storageVolume, left missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                            }
                        } else if ((rightArray == null || rightArray.length == 0) //only left has values
                                && (leftArray != null && leftArray.length != 0)) {
                            // Mirror case: each left volume is recorded as left-only, with null on
                            // the right.
                            for (int li=0; li<leftArray.length; li++) {
                                compareLeft = new StorageVolumeCompare((StorageVolume)leftArray[li]);
                                 logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = storageVolume, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                            }
                        } else { //both arrays have values
                            // Both sides have volumes. Lists are used so paired elements can be
                            // removed as they are consumed, so CompareUtil.array2List must return
                            // a list that supports remove.
                            logger.debug("storageVolume(com.seldelor.comparison.topology.sys.zOS.ZOSCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                            List leftList = CompareUtil.array2List(leftArray);
                            List rightList = CompareUtil.array2List(rightArray);
                            
                            //look for a matching right entry for each left entry
                            for (int li = leftList.size()-1; li>=0; li--) {
                                // The left list is walked from its end, so removing the current
                                // left element does not shift the elements still to be visited.
                                // For example, with left [a, b, c], c is handled at index 2 and
                                // may be removed, and b is still at index 1 next. matchFound
                                // records whether this left element found a partner.
                                boolean matchFound = false;
                                Object left = leftList.get(li);
                                // The left element's model interface is looked up once and reused
                                // for every right candidate.
                                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                                
                                // Right candidates are scanned from the end as well; after a
                                // removal the scan breaks at once, so the shifted indices are not
                                // used.
                                for (int ri  = rightList.size()-1; ri>=0; ri--) {
                                    Object right = rightList.get(ri);
                                    // An identical right volume consumes both elements without
                                    // adding any result, so identical volumes contribute nothing
                                    // to the array results.
                                    if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                                        leftList.remove(left);
                                        rightList.remove(right);
                                        matchFound = true;
                                        break;
                                    } 
                                    else {
                                        logger.trace("(storageVolume" + "same object NOT found.");                                                                
                                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                        // For each non-identical candidate a compare class is
                                        // chosen against the StorageVolume base interface, as for
                                        // owner, and fresh comparers are built for the pair; an
                                        // empty map or a failed reflective creation throws into
                                        // the catch below.
                                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageVolume");
                                        Set keys = compareClassInfo.keySet();
                                        Iterator iter = keys.iterator();
                                        Integer compareCase = (Integer) iter.next();
                                        String compareClassName = compareClassInfo.get(compareCase);

                                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        logger.debug("(storageVolume" + " leftGuid=" + compareLeft.toString() +  "; rightGuid=" + compareRight.toString());

                                        //right entries that are not similar to the left one are skipped
                                        if (compareLeft.similarObject(compareRight)) {
                                            // includeDeep is already true here because the whole
                                            // method body sits inside the same check, so each
                                            // similar pair is compared in depth.
                                            if (includeDeep) {
                                                logger.debug("****** calling compareObject for attribute storageVolume");
                                                // Nested comparison with the shared refMap; a
                                                // non-empty r is recorded as a matched pair by the
                                                // else branch after the switch.
                                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                                // An empty r gets the same subtype check as owner,
                                                // except that a finding is recorded with
                                                // addNestedResultsMatch instead of under a results
                                                // key.
                                                if (r.isEmpty()) {
                                                    boolean diff = false;
                                                    String leftCompareClassName = null;
                                                    String rightCompareClassName = null;

                                                    // no differences found with the common compare class; check whether the
                                                    // more specific class type carries attributes of its own
                                                    switch (compareCase) {
                                                        case 1: // COMPARE_SAME_CLASS_TYPE
                                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                            break;
                                                        // The right volume's type is the more specific one,
                                                        // so its own compare class, and then its interfaces
                                                        // up to the left type, are asked whether any
                                                        // attribute is set.
                                                        case 2: { // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                break;
                                                            }
                                                            Class sClass = rightActualClass;
                                                            logger.trace("sClass name: "+sClass.getName());
                                                            Class rootCls = Class.forName(leftActualClass.getName());
                                                            boolean ctd = true;
                                                            while(ctd) {
                                                                Class supers[] = sClass.getInterfaces();
                                                                for (int i=0; i<supers.length; i++) {
                                                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                        ctd = false;
                                                                        break;
                                                                    } else {
                                                                        sClass = supers[i];
                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                            compareRight.setOriginalObject((ModelObject)right);
                                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                        } else {
                                                                            if (i==supers.length-1) {
                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                ctd = false;
                                                                            }
                                                                        }
                                                                        if (diff) {
                                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                            ctd = false;
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            break;
                                                        }
                                                        // Mirror of the previous case: the left volume's own
                                                        // compare class and its interfaces are checked, with
                                                        // the right type as the root of the walk.
                                                        case 3: { // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                break;
                                                            }
                                                            Class sClass = leftActualClass;
                                                            logger.trace("sClass name: "+sClass.getName());
                                                            Class rootCls = Class.forName(rightActualClass.getName());
                                                            boolean ctd = true;
                                                            while(ctd) {
                                                                Class supers[] = sClass.getInterfaces();
                                                                for (int i=0; i<supers.length; i++) {
                                                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                        ctd = false;
                                                                        break;
                                                                    } else {
                                                                        sClass = supers[i];
                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                        } else {
                                                                            if (i==supers.length-1) {
                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                ctd = false;
                                                                            }
                                                                        }
                                                                        if (diff) {
                                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                            ctd = false;
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            break;
                                                        }
                                                        // Sibling volume types: each side's own compare
                                                        // class is asked in turn, and the first that reports
                                                        // a set attribute makes the pair a recorded match.
                                                        case 4: // COMPARE_SIBLING_CLASS_TYPE
                                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                break;
                                                            }
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                break;
                                                            }
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            break;
                                                        case 5: // COMPARE_NULL_CASE
                                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                            break;
                                                        case 6: // COMPARE_NOT_SUPPORTED_RELN
                                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                } else
                                                    arrayCmp.addNestedResultsMatch(r);
                                            }
                                            // A similar pair is consumed whether or not
                                            // differences were found, so each right volume pairs
                                            // with at most one left volume.
                                            logger.debug("(storageVolume" + "similar object found.  shrinking list.");
                                            logger.debug("removing left: " + left);
                                            leftList.remove(left);
                                            logger.debug("removing right: " + right);
                                            rightList.remove(right);
                                            matchFound = true;
                                            break;
                                        }
                                    }
                                }
                            
                                // With no identical or similar partner, the left volume is
                                // recorded as missing on the right.
                                if (!matchFound) {
                                            compareLeft = new StorageVolumeCompare((StorageVolume)left);
                                             logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = storageVolume, right missing");
                                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                                }
                            }
                                
                            //remaining right entries have no left counterpart
                             logger.debug("(storageVolume)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                            // What remains in the right list paired with no left volume, so each
                            // is recorded as missing on the left; scanning from the end adds them
                            // in reverse list order.
                            for (int ri = rightList.size()-1; ri>=0; ri--) {
                                 compareRight = new StorageVolumeCompare((StorageVolume)rightList.get(ri));
                                 logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = storageVolume, left missing");
                                 arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                            }
                        }
                    }
                }
                catch (Exception e) {
                    // An exception during pairing is logged; entries added to arrayCmp before it
                    // are kept and still attached below.
                    logger.error(e.toString(), e);
                }

                // Equal arrays, or two empty ones, leave no storageVolume key in results.
                if (!arrayCmp.isEmpty()) {
                    results.addNestedResults("storageVolume", arrayCmp);
                }
                long endtime = System.currentTimeMillis();
                // Elapsed milliseconds of the array comparison, logged only on deep comparisons
                // since the timing sits inside the includeDeep block.
                logger.debug("array comparison for storageVolume(com.seldelor.comparison.topology.dev.StorageVolumeCompare) exec time: " + (endtime - starttime));                    
            }
        }

        /**
         * sysResVolume follows the presence-then-equals rule used for IODFDataset, recording under
         * the key "sysResVolume"; for example, "R1" against "R2" records (R1, R2).
         */
        void compareAttribute_sysResVolume(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasSysResVolume()) {
                    left = ((ZOS)getOriginalObject()).getSysResVolume();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasSysResVolume()) {
                    right = ((ZOS)obj.getOriginalObject()).getSysResVolume();
                    logger.debug("right="+right);
                }

                if (left != null || right != null) {
                    if (left == null)
                        results.addNestedResults("sysResVolume",new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("sysResVolume",new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = sysResVolume");
                        results.addNestedResults("sysResVolume", new PrimitiveCompareResults(left, right));
                                                        }
                                    }
                            }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                        }
        
                    }

        /**
         * Compares the sysplex reference the same way owner is compared: one-sided references are
         * recorded as ObjectCompareResults, two absent ones add nothing, and two that isSameObject
         * treats as different are compared in depth through a runtime-chosen compare class, with
         * the result stored under "sysplex".
         */
        void compareAttribute_sysplex(ZOSCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                try {
                Object left = null;
                Object right = null;
                if (((ZOS)getOriginalObject()).hasSysplex()) {
                    left = ((ZOS)getOriginalObject()).getSysplex();
                    logger.debug("left="+left);
                }
                if (((ZOS)obj.getOriginalObject()).hasSysplex()) {
                    right = ((ZOS)obj.getOriginalObject()).getSysplex();
                    logger.debug("right="+right);
                }

                ICompare compareLeft = null;
                ICompare compareRight = null;
                    // A sysplex on only one side is recorded with the referenced object itself on
                    // the present side.
                    if (left == null && right != null) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = sysplex");
                        results.addNestedResults("sysplex", new ObjectCompareResults(null, right));
                    }
                    else if (left != null && right == null) {
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZOSCompare - Diff = sysplex");
                        results.addNestedResults("sysplex", new ObjectCompareResults(left, null));
                    }
                    else if (left == null && right == null)
                        return;
                    else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                        // Both sysplex references exist and differ according to
                        // CompareUtil.isSameObject; their model interfaces drive the choice of
                        // compare class.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                        // The compare case and class are chosen against the Sysplex base
                        // interface; only the first key of the returned map is read, and an empty
                        // map throws into the catch at the end.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.Sysplex");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        logger.debug("****** calling compareObject for attribute sysplex");
                        // Recursive comparison sharing refMap, so a pair already held in refMap
                        // deeper down is not compared again.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // An empty r leads to the subtype check below; a non-empty r is stored
                        // under "sysplex" by the else branch after the switch.
                        if (r.isEmpty()) {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;

                            // no differences found with the common compare class; check whether the
                            // more specific class type carries attributes of its own
                            switch (compareCase) {
                                case 1: // COMPARE_SAME_CLASS_TYPE
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                // The right sysplex has the more specific type: its own compare
                                // class, then its interfaces up to the left type, are asked
                                // whether any attribute is set, and a finding stores r with the
                                // "Object Class Type" entry.
                                case 2: { // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("sysplex",r);
                                        break;
                                    }
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    // Same stopping rules as the owner walk: reaching the left
                                    // type, finding a set attribute, or a non-assignable last
                                    // interface at a level.
                                    while(ctd) {
                                        Class supers[] = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                if (rootCls.isAssignableFrom(sClass)) {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                } else {
                                                    if (i==supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("sysplex",r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Mirror case with the left sysplex as the more specific type and
                                // the right type as the root of the walk.
                                case 3: { // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("sysplex",r);
                                        break;
                                    }
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd) {
                                        Class supers[] = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                if (rootCls.isAssignableFrom(sClass)) {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                } else {
                                                    if (i==supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("sysplex",r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Sibling sysplex types: the left side's own compare class is
                                // asked first, then the right's, and the first finding stores r.
                                case 4: // COMPARE_SIBLING_CLASS_TYPE
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("sysplex",r);
                                        break;
                                    }
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("sysplex",r);
                                        break;
                                    }
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    break;
                                // Cases 5 and 6 only log, so an empty r for such a pair leaves no
                                // sysplex entry.
                                case 5: // COMPARE_NULL_CASE
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case 6: // COMPARE_NOT_SUPPORTED_RELN
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    break;
                                default:
                                    break;
                            }
                        }
                    else
                        results.addNestedResults("sysplex", r);
                    
                }
                            
            }
            catch (Exception e) {
                // Exceptions here are logged and swallowed; this is the last attribute, so
                // compareObject then returns the results gathered so far.
                logger.error(e.toString(), e);
                      }
        
                    }

                    
    /**
     * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
     * compared.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Runs the full comparison of this ZOS against o's object, adding ZOS entries to the results
     * the superclass returns.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Interface names are resolved before the refMap check and used only in the debug trace
        // below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        // Logging only; a failure reading either GUID is logged and the comparison continues.
        try {
                logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // A pair of comparers already present in refMap is not compared again; the returned
        // results name both objects and carry none of the attribute entries added below.
        if (refMap.get(this, o) != null) {
              logger.debug("this " + this + " and o " + o + " have been compared already");
              return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // Both objects are loaded before the superclass comparison, so the superclass and the
        // attribute methods below read the same loaded values.
        thisOriginalObject.getAllAttributes(); //load all attributes so the getters return the nested values
        thatOriginalObject.getAllAttributes();

        // The superclass comparison fills results first; the ZOS entries below go into that same
        // object, so one tree holds both.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ZOSCompare obj = null;
        try {
            // A right side that is not a ZOSCompare, for example another operating-system
            // comparer, gets only the superclass entries.
            obj = (ZOSCompare)o;
        }
        catch (Exception ex) {
            return results;
        }
        
        // Each attribute method catches its own exceptions, so a failure on one attribute does not
        // stop the rest; owner and sysplex may recurse into other comparers, and storageVolume
        // does work only on deep comparisons.
        compareAttribute_IODFDataset(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_IODFEDT(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_IODFTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_IODFVolume(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_IPLParmDataset(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_IPLParmDevice(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_IPLParmMember(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_IPLParmVolume(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_IPLTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_JESNode(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_SMFID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_SSCP(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_dynamicLNKLSTName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_fmid(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_masterCatalogDataset(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_masterCatalogVolume(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_netID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_netidSSCP(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_otherSecurityPackage(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_owner(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_parmlibSPXPRM(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_primaryJES(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_processCapacityUnits(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_processingCapacity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_securityPackage(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_storageVolume(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sysResVolume(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sysplex(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }
    
    
    //check if the object has at least one not null attribute
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // The ZOS answer to the hasNotNullAttr question that the type checks above ask of a more
        // specific compare class. Only the attributes of this class are checked, in the order
        // compareObject uses, and the first one found returns true. Object values need the has
        // flag and a non-null getter; IODFTime, IPLTime, processCapacityUnits, processingCapacity
        // and securityPackage count once their flag is set, so a flagged processingCapacity of 0.0
        // still gives true.
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (ZOS)getOriginalObject());
        try {
            // Each object-valued check reads the getter twice, once for the trace line and once
            // for the null test.
            if (((ZOS)getOriginalObject()).hasIODFDataset()) {
                logger.trace("IODFDataset=" + ((ZOS)getOriginalObject()).getIODFDataset());
                if (((ZOS)getOriginalObject()).getIODFDataset() != null) {
                    foundNotNullAttr = true; logger.trace("IODFDataset is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasIODFEDT()) {
                logger.trace("IODFEDT=" + ((ZOS)getOriginalObject()).getIODFEDT());
                if (((ZOS)getOriginalObject()).getIODFEDT() != null) {
                    foundNotNullAttr = true; logger.trace("IODFEDT is not null"); return foundNotNullAttr;
                }
            }
            // IODFTime has no null test because its getter returns a primitive; the flag alone
            // decides.
            if (((ZOS)getOriginalObject()).hasIODFTime()) {
                logger.trace("IODFTime=" + ((ZOS)getOriginalObject()).getIODFTime());
                    foundNotNullAttr = true; logger.trace("IODFTime is not null"); return foundNotNullAttr;
            }
            if (((ZOS)getOriginalObject()).hasIODFVolume()) {
                logger.trace("IODFVolume=" + ((ZOS)getOriginalObject()).getIODFVolume());
                if (((ZOS)getOriginalObject()).getIODFVolume() != null) {
                    foundNotNullAttr = true; logger.trace("IODFVolume is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasIPLParmDataset()) {
                logger.trace("IPLParmDataset=" + ((ZOS)getOriginalObject()).getIPLParmDataset());
                if (((ZOS)getOriginalObject()).getIPLParmDataset() != null) {
                    foundNotNullAttr = true; logger.trace("IPLParmDataset is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasIPLParmDevice()) {
                logger.trace("IPLParmDevice=" + ((ZOS)getOriginalObject()).getIPLParmDevice());
                if (((ZOS)getOriginalObject()).getIPLParmDevice() != null) {
                    foundNotNullAttr = true; logger.trace("IPLParmDevice is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasIPLParmMember()) {
                logger.trace("IPLParmMember=" + ((ZOS)getOriginalObject()).getIPLParmMember());
                if (((ZOS)getOriginalObject()).getIPLParmMember() != null) {
                    foundNotNullAttr = true; logger.trace("IPLParmMember is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasIPLParmVolume()) {
                logger.trace("IPLParmVolume=" + ((ZOS)getOriginalObject()).getIPLParmVolume());
                if (((ZOS)getOriginalObject()).getIPLParmVolume() != null) {
                    foundNotNullAttr = true; logger.trace("IPLParmVolume is not null"); return foundNotNullAttr;
                }
            }
            // IPLTime is a primitive as well, so a set flag returns true without a null test.
            if (((ZOS)getOriginalObject()).hasIPLTime()) {
                logger.trace("IPLTime=" + ((ZOS)getOriginalObject()).getIPLTime());
                    foundNotNullAttr = true; logger.trace("IPLTime is not null"); return foundNotNullAttr;
            }
            if (((ZOS)getOriginalObject()).hasJESNode()) {
                logger.trace("JESNode=" + ((ZOS)getOriginalObject()).getJESNode());
                if (((ZOS)getOriginalObject()).getJESNode() != null) {
                    foundNotNullAttr = true; logger.trace("JESNode is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasSMFID()) {
                logger.trace("SMFID=" + ((ZOS)getOriginalObject()).getSMFID());
                if (((ZOS)getOriginalObject()).getSMFID() != null) {
                    foundNotNullAttr = true; logger.trace("SMFID is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasSSCP()) {
                logger.trace("SSCP=" + ((ZOS)getOriginalObject()).getSSCP());
                if (((ZOS)getOriginalObject()).getSSCP() != null) {
                    foundNotNullAttr = true; logger.trace("SSCP is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasDynamicLNKLSTName()) {
                logger.trace("dynamicLNKLSTName=" + ((ZOS)getOriginalObject()).getDynamicLNKLSTName());
                if (((ZOS)getOriginalObject()).getDynamicLNKLSTName() != null) {
                    foundNotNullAttr = true; logger.trace("dynamicLNKLSTName is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasFmid()) {
                logger.trace("fmid=" + ((ZOS)getOriginalObject()).getFmid());
                if (((ZOS)getOriginalObject()).getFmid() != null) {
                    foundNotNullAttr = true; logger.trace("fmid is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasMasterCatalogDataset()) {
                logger.trace("masterCatalogDataset=" + ((ZOS)getOriginalObject()).getMasterCatalogDataset());
                if (((ZOS)getOriginalObject()).getMasterCatalogDataset() != null) {
                    foundNotNullAttr = true; logger.trace("masterCatalogDataset is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasMasterCatalogVolume()) {
                logger.trace("masterCatalogVolume=" + ((ZOS)getOriginalObject()).getMasterCatalogVolume());
                if (((ZOS)getOriginalObject()).getMasterCatalogVolume() != null) {
                    foundNotNullAttr = true; logger.trace("masterCatalogVolume is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasNetID()) {
                logger.trace("netID=" + ((ZOS)getOriginalObject()).getNetID());
                if (((ZOS)getOriginalObject()).getNetID() != null) {
                    foundNotNullAttr = true; logger.trace("netID is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasNetidSSCP()) {
                logger.trace("netidSSCP=" + ((ZOS)getOriginalObject()).getNetidSSCP());
                if (((ZOS)getOriginalObject()).getNetidSSCP() != null) {
                    foundNotNullAttr = true; logger.trace("netidSSCP is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasOtherSecurityPackage()) {
                logger.trace("otherSecurityPackage=" + ((ZOS)getOriginalObject()).getOtherSecurityPackage());
                if (((ZOS)getOriginalObject()).getOtherSecurityPackage() != null) {
                    foundNotNullAttr = true; logger.trace("otherSecurityPackage is not null"); return foundNotNullAttr;
                }
            }
            // A set owner reference counts as an attribute even though compareObject compares it
            // in depth rather than as a value.
            if (((ZOS)getOriginalObject()).hasOwner()) {
                logger.trace("owner=" + ((ZOS)getOriginalObject()).getOwner());
                if (((ZOS)getOriginalObject()).getOwner() != null) {
                    foundNotNullAttr = true; logger.trace("owner is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasParmlibSPXPRM()) {
                logger.trace("parmlibSPXPRM=" + ((ZOS)getOriginalObject()).getParmlibSPXPRM());
                if (((ZOS)getOriginalObject()).getParmlibSPXPRM() != null) {
                    foundNotNullAttr = true; logger.trace("parmlibSPXPRM is not null"); return foundNotNullAttr;
                }
            }
            if (((ZOS)getOriginalObject()).hasPrimaryJES()) {
                logger.trace("primaryJES=" + ((ZOS)getOriginalObject()).getPrimaryJES());
                if (((ZOS)getOriginalObject()).getPrimaryJES() != null) {
                    foundNotNullAttr = true; logger.trace("primaryJES is not null"); return foundNotNullAttr;
                }
            }
            // The int and float attributes return true as soon as their flags are set, whatever
            // the value, including zero.
            if (((ZOS)getOriginalObject()).hasProcessCapacityUnits()) {
                logger.trace("processCapacityUnits=" + ((ZOS)getOriginalObject()).getProcessCapacityUnits());
                    foundNotNullAttr = true; logger.trace("processCapacityUnits is not null"); return foundNotNullAttr;
            }
            if (((ZOS)getOriginalObject()).hasProcessingCapacity()) {
                logger.trace("processingCapacity=" + ((ZOS)getOriginalObject()).getProcessingCapacity());
                    foundNotNullAttr = true; logger.trace("processingCapacity is not null"); return foundNotNullAttr;
            }
            if (((ZOS)getOriginalObject()).hasSecurityPackage()) {
                logger.trace("securityPackage=" + ((ZOS)getOriginalObject()).getSecurityPackage());
                    foundNotNullAttr = true; logger.trace("securityPackage is not null"); return foundNotNullAttr;
            }
            // storageVolume counts only on deep checks and only when the array is non-null and
            // non-empty, matching how compareAttribute_storageVolume ignores the array unless
            // includeDeep is set.
            if (includeDeep && ((ZOS)getOriginalObject()).hasStorageVolume()) {
                    logger.trace("storageVolume=" + ((ZOS)getOriginalObject()).getStorageVolume());    
                    // The length is logged with a null check because the code allows the getter to
                    // return null even when the flag is set.
                    logger.trace("storageVolume array length=" + (((ZOS)getOriginalObject()).getStorageVolume() == null ? null : ((ZOS)getOriginalObject()).getStorageVolume().length));    
                    if (((ZOS)getOriginalObject()).getStorageVolume() != null && ((ZOS)getOriginalObject()).getStorageVolume().length != 0) {
                        foundNotNullAttr = true; logger.trace("storageVolume is not null"); return foundNotNullAttr;
                    }
            }
            if (((ZOS)getOriginalObject()).hasSysResVolume()) {
                logger.trace("sysResVolume=" + ((ZOS)getOriginalObject()).getSysResVolume());
                if (((ZOS)getOriginalObject()).getSysResVolume() != null) {
                    foundNotNullAttr = true; logger.trace("sysResVolume is not null"); return foundNotNullAttr;
                }
            }
            // sysplex is the last attribute checked; a set, non-null sysplex alone makes the
            // result true.
            if (((ZOS)getOriginalObject()).hasSysplex()) {
                logger.trace("sysplex=" + ((ZOS)getOriginalObject()).getSysplex());
                if (((ZOS)getOriginalObject()).getSysplex() != null) {
                    foundNotNullAttr = true; logger.trace("sysplex is not null"); return foundNotNullAttr;
                }
            }
        }
        catch (Exception e) {
            // An exception ends the search; foundNotNullAttr is still false here because each
            // earlier find returned at once, so the method reports no attribute set.
            logger.error(e.toString(), e);
            return foundNotNullAttr;
        }
        
        // Reached only when none of the listed attributes was set.
        return foundNotNullAttr;
    }
              
}
