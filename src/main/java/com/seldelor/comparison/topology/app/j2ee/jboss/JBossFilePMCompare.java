/*
 * Compares two JBossFilePM model objects that are wrapped in compare objects. Identity for equals,
 * hashCode and toString comes from the wrapped object's guid. similarObject reports a match when
 * either the instance or the managedSystemName attribute agrees. compareObject first lets the
 * superclass compare inherited attributes, then appends differences in dataDirectory and name to
 * the same results object. A TwoDimensionalMap of pairs already compared is passed down so that a
 * repeated pair returns early.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparison for JBossFilePM model objects.
 * @see JBossFilePM
 * @see JBossFilePMCompare
 */
public class JBossFilePMCompare extends JBossPersistenceManagerCompare {
    /**
     * Shared by all instances; every failure caught in this class is logged here rather than
     * rethrown.
     */
    private static Logger logger = LogFactory.getLogger(JBossFilePMCompare.class);

    /**
     * Stays null until the first constructor or setOriginalObject sets it; the methods below cast
     * it to JBossFilePM each time they read it.
     */
    private JBossFilePM originalObject = null;

    public JBossFilePMCompare(JBossFilePM originalObject) {
        super();
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must run before any compare call; otherwise
     * equals returns false and similarObject reports a mismatch.
     */
    public JBossFilePMCompare() {
        super();
    }

    /**
     * Overrides super class setOriginalObject(); sets
     * local variable originalObject to ModelObject for
     * JBossFilePM.
     *
     * @param mo
     * @see JBossFilePM
    **/
    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException if mo is a different model type; a null mo is accepted and
        // stored.
        originalObject = (JBossFilePM) mo;
    }

    /**
     * Overrides super class getOriginalObject();
     * returns local variable originalObject of ModelObject
     * type JBossFilePM.
     *
     * @return ModelObject
     * @see JBossFilePM
    **/
    public ModelObject getOriginalObject() {
        // Returns this class's own field, so callers never see a value the superclass may hold.
        return originalObject;
    }

    /**
     * Test if this object equals object passed in.
     *
     * @param o
     * @see Object
     * @return boolean
    **/
    public boolean equals(Object o) {
        // Two compare objects are equal when their wrapped objects share a guid, whatever their
        // other attributes. If o is not an ICompare, or either original or guid is null, the
        // exception is swallowed and the result is false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Return this class's hashCode.
     *
     * @see Integer
     * @return int
    **/
    public int hashCode() {
        // Matches equals: equal guids give equal hashes. When the original or guid is missing, the
        // superclass hash is used instead.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
        }
        return super.hashCode();
    }

    /**
     * Return this class's string representation.
     *
     * @see String
     * @return String
    **/
    public String toString() {
        try {
            // Gives the class name, then " of guid:" and the guid; a null original makes this
            // throw, which falls through to the superclass text.
            return (getClass().getName() + " of guid:" + getOriginalObject().getGuid());
        } catch (Exception e) {
        }
        return super.toString();
    }

    /**
     * Test if this object is similar to object passed in.
     *
     * @see ICompare
     * @return boolean
    **/
    public boolean similarObject(ICompare obj) {
        // A null argument is rejected before anything is logged.
        if (obj == null)
            return false;
        try {
            // Only builds a debug message; a failure here is logged and the comparison still goes
            // ahead.
            logger.debug("similarObject called for : " +
                    this.getOriginalObject().getGuid() +
                    " and " +
                    obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Set to true when the attribute under test fails to match.
        boolean notSimilar = false;
        logger.debug("attribute name: instance");
        if (notSimilar == false) {
            try {
                boolean left = false;
                boolean right = false;
                left = ((JBossFilePM) (this.getOriginalObject())).hasInstance();
                right = ((JBossFilePM) (obj.getOriginalObject())).hasInstance();
                // Both sides must have an instance. If either lacks one, this attribute counts as
                // not matching, and the managedSystemName test decides.
                if ((left == true) && (right == true)) {
                    // The two instance values are compared with != rather than equals.
                    if (((JBossFilePM) (this.getOriginalObject())).getInstance() != ((JBossFilePM) (obj.getOriginalObject())).getInstance()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((JBossFilePM) (this.getOriginalObject())).getInstance() + "; " + "right=" + ((JBossFilePM) (obj.getOriginalObject())).getInstance());
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // A failed cast or getter is logged and counts as a mismatch.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // A matching instance is enough on its own, so managedSystemName is never read in that
        // case.
        if (notSimilar == false) {
            return true;
        }
        // Reset so that the second attribute is judged without regard to the first result.
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((JBossFilePM) (this.getOriginalObject())).hasManagedSystemName()) {
                    left = ((JBossFilePM) (this.getOriginalObject())).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((JBossFilePM) (obj.getOriginalObject())).hasManagedSystemName()) {
                    right = ((JBossFilePM) (obj.getOriginalObject())).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                // A value missing on either side counts as a mismatch here. In compareAttribute_*,
                // by contrast, two missing values record no difference.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                // As above, an exception in this block counts as a mismatch.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }
        // Reached only when neither instance nor managedSystemName matched.
        return false;
    }

    /**
     * Comparison on the dataDirectory attribute.
     * @see ObjectCompareResults
     * @see JBossFilePM
     */
    void compareAttribute_dataDirectory(JBossFilePMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Adds at most one nested entry, under the key "dataDirectory", to results. It adds
        // nothing when the values are equal or both are absent.
        try {
            {
                Object left = null;
                Object right = null;
                if (((JBossFilePM) (this.getOriginalObject())).hasDataDirectory()) {
                    left = ((JBossFilePM) (this.getOriginalObject())).getDataDirectory();
                    logger.debug("left=" + left);
                }
                if (((JBossFilePM) (obj.getOriginalObject())).hasDataDirectory()) {
                    right = ((JBossFilePM) (obj.getOriginalObject())).getDataDirectory();
                    logger.debug("right=" + right);
                }
                // A value counts as absent when hasDataDirectory is false or when the getter
                // returns null.
                if ((left == null) && (right == null)) {
                    return;
                }
                // One-sided values keep null in the missing slot. For example, left "/data" with
                // right absent gives PrimitiveCompareResults("/data", null).
                if ((left == null) && (right != null)) {
                    results.addNestedResults("dataDirectory", new PrimitiveCompareResults(null, right));
                    return;
                }
                if ((left != null) && (right == null)) {
                    results.addNestedResults("dataDirectory", new PrimitiveCompareResults(left, null));
                    return;
                }
                // Compared by value with equals. Two distinct String objects both "/data"
                // therefore record nothing.
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossFilePMCompare - Diff = " + "dataDirectory");
                    results.addNestedResults("dataDirectory",
                            new PrimitiveCompareResults(left,
                                    right));
                }
            }
        } catch (Exception e) {
            // The exception is logged and swallowed, so compareObject goes on to the name
            // attribute.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Comparison on the name attribute.
     * @see ObjectCompareResults
     * @see JBossFilePM
     */
    void compareAttribute_name(JBossFilePMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Follows the same steps as the dataDirectory comparison, with the key "name": no entry
        // when both are absent or equal, and a null slot for a missing side.
        try {
            {
                Object left = null;
                Object right = null;
                if (((JBossFilePM) (this.getOriginalObject())).hasName()) {
                    left = ((JBossFilePM) (this.getOriginalObject())).getName();
                    logger.debug("left=" + left);
                }
                if (((JBossFilePM) (obj.getOriginalObject())).hasName()) {
                    right = ((JBossFilePM) (obj.getOriginalObject())).getName();
                    logger.debug("right=" + right);
                }
                if ((left == null) && (right == null)) {
                    return;
                }
                if ((left == null) && (right != null)) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                    return;
                }
                if ((left != null) && (right == null)) {
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                    return;
                }
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossFilePMCompare - Diff = " + "name");
                    results.addNestedResults("name",
                            new PrimitiveCompareResults(left,
                                    right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare this object to another object passed in.  This calls the method below.
     * @see ObjectCompareResults
     * @see JBossFilePMCompare
     * @return ObjectCompareResults
    **/
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call starts with an empty pair map, so nothing counts as already
        // compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare this object to another object passed in.
     * @see ObjectCompareResults
     * @see JBossFilePMCompare
     * @return ObjectCompareResults
    **/
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = null;
        String rightActualClassName = null;
        // These interface names are used only in the debug message below.
        leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " +
                    leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                    "  and that object " + rightActualClassName +
                    " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // If this pair is already in refMap, the method returns a results object with no nested
        // entries added here. It skips both the superclass and the attribute comparisons.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast, so some other ICompare type that was already compared also gets
            // this result.
            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
        }
        // The return values are discarded. These calls run on both objects before any attribute is
        // read below.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        ObjectCompareResults results = null;
        // The superclass compares the inherited attributes and builds the results object that the
        // two calls below add to.
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        JBossFilePMCompare obj;
        try {
            // When o is some other ICompare type, only the superclass results are returned.
            obj = (JBossFilePMCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // dataDirectory is checked before name. Both write into the same results, and each catches
        // its own failures.
        compareAttribute_dataDirectory(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }


    /**
     * Check for non null attributes
     * @see JBossFilePMCompare
     * @return boolean
    **/
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Returns true as soon as one attribute is non-null, checking dataDirectory first and then
        // name; false means both are absent or null.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        // This line lies outside the try, so a wrong original type throws ClassCastException to
        // the caller instead of being logged.
        logger.trace("hasNotNullAttr() - " + "this original object: " + (JBossFilePM) (this.getOriginalObject()));
        try {
            if (((JBossFilePM) (this.getOriginalObject())).hasDataDirectory()) {
                logger.trace("dataDirectory=" + ((JBossFilePM) (this.getOriginalObject())).getDataDirectory());
                if (((JBossFilePM) (this.getOriginalObject())).getDataDirectory() != null) {
                    foundNotNullAttr = true;
                    logger.trace("dataDirectory is not null");
                    return (foundNotNullAttr);
                }
            }
            if (((JBossFilePM) (this.getOriginalObject())).hasName()) {
                logger.trace("name=" + ((JBossFilePM) (this.getOriginalObject())).getName());
                if (((JBossFilePM) (this.getOriginalObject())).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return (foundNotNullAttr);
                }
            }
        } catch (Exception e) {
            // A failure while reading is logged; the method then returns false unless it already
            // returned true.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }

}
