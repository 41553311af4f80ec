/*
 * Compares two account-authority model objects and builds a tree of their differences.
 * compareObject is the entry point: it checks and fills the shared refMap so each wrapper pair is
 * walked once, then calls one compareAttribute_ method per attribute, and each adds a nested
 * result named after its attribute only when the sides differ. Scalar attributes are compared by
 * presence flag and value. The group, user and serviceInstances arrays are paired element by
 * element, by identity first and then through similarObject, recursing into compare wrappers
 * created by reflection. equals and hashCode follow the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority;
import com.seldelor.platform.model.topology.app.citrix.CitrixGroup;
import com.seldelor.platform.model.topology.app.citrix.CitrixUser;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one model object, the left side of a comparison. The object passed to compareObject
 * supplies the right side. Every attribute method casts both wrapped objects to the
 * account-authority type, so a wrapper holding any other model object fails inside those casts,
 * and the failure is caught and logged there.
 */
public class CitrixAccountAuthorityCompare extends ICompare {

    private static Logger logger = LogFactory.getLogger(CitrixAccountAuthorityCompare.class);
    /**
     * The wrapped left-hand object. It is null until a constructor or setOriginalObject assigns
     * it, and every method reads it only through getOriginalObject.
     */
    private CitrixAccountAuthority originalObject = null;

    /**
     * Stores the reference as given, without a null check. A null here surfaces later as
     * exceptions that the comparison methods catch and log.
     */
    public CitrixAccountAuthorityCompare(CitrixAccountAuthority passedOriginalObject) {

        this.originalObject = passedOriginalObject;
    }

    /**
     * Leaves the wrapped object null, so setOriginalObject must run before any comparison. The
     * array matching below builds compare wrappers the same way, with newInstance followed by
     * setOriginalObject, and that pattern needs a public no-argument constructor like this one.
     */
    public CitrixAccountAuthorityCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject passedObject) {

        // The cast throws ClassCastException at set time when the model object is not an account
        // authority, so a wrong type is rejected here rather than during comparison.
        this.originalObject = (CitrixAccountAuthority) passedObject;
    }

    @Override
    public ModelObject getOriginalObject() {

        return this.originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects carry equal guids. The other side only has
     * to be some ICompare, so a wrapper of a different compare class around an object with the
     * same guid also counts as equal.
     */
    @Override
    public boolean equals(Object passedObject) {

        try {

            // A non-ICompare argument fails this cast. A null argument fails on the next call.
            // Both exceptions land in the catch and produce false instead of propagating.
            ICompare thatObj = (ICompare) passedObject;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // A null wrapped object or a null guid on this side throws here, and the catch turns
            // that into false.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {

            return false;
        }
    }

    /**
     * Hashes the guid so the result agrees with equals for wrappers whose objects have a guid.
     */
    @Override
    public int hashCode() {

        try {

            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {

            // Without a wrapped object or a guid, this falls back to the identity hash, so such a
            // wrapper hashes like any plain object.
            return super.hashCode();
        }
    }

    @Override
    public String toString() {

        try {

            // The debug lines in this class print wrappers through this method, so the log shows
            // the compare class name and the guid rather than the model object itself.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {

            return super.toString();
        }
    }

    /**
     * Decides whether two authorities stand for the same logical item when their identities
     * differ. Both authorityType and authorityName must be present on both sides and equal. A
     * missing value on either side, or any exception, makes the pair not similar. For example,
     * equal types with names "a" and "b" give false, and a type present only on the left gives
     * false without the name being examined.
     */
    @Override
    public boolean similarObject(ICompare passedObject) {

        // A null argument is rejected before the log line below, which would otherwise throw while
        // reading its guid.
        if (passedObject == null) {

            return false;
        }

        try {

            // A null wrapped object on either side makes this log line throw. The error is only
            // logged; the attribute checks below then fail the same way and the method returns
            // false.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + passedObject.getOriginalObject().getGuid());
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }

        // Each check below runs only while this flag is still false, so the first mismatch skips
        // every later check.
        boolean notSimilar = false;

        // First check for authorityType attribute
        logger.debug("attribute name: authorityType");
        if (!notSimilar) {
            try {

                Object left = null;
                Object right = null;

                // The value is read only when the presence flag is set; an unset attribute stays
                // null and is treated as missing.
                if (((CitrixAccountAuthority) this.getOriginalObject()).hasAuthorityType()) {

                    left = ((CitrixAccountAuthority) this.getOriginalObject()).getAuthorityType();
                    logger.debug("left=" + left);
                }

                // The cast fails when the other wrapper does not hold an account authority. The
                // catch below records that as not similar.
                if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasAuthorityType()) {

                    right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getAuthorityType();
                    logger.debug("right=" + right);
                }

                // Two values that are both missing do not count as a match either. Similarity
                // needs both values present and equal under the value's own equals.
                if (left != null && right != null) {

                    if (!left.equals(right)) {

                        notSimilar = true;
                    }
                } else {

                    notSimilar = true;
                }
            } catch (Exception e) {

                // Any failure, such as a null wrapped object or a wrong model type, is logged and
                // makes the pair dissimilar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // check for authorityName attribute
        logger.debug("attribute name: authorityName");
        // Runs only when authorityType matched, with the same rule: both names present and equal,
        // otherwise not similar.
        if (!notSimilar) {
            try {

                Object left = null;
                Object right = null;

                if (((CitrixAccountAuthority) this.getOriginalObject()).hasAuthorityName()) {

                    left = ((CitrixAccountAuthority) this.getOriginalObject()).getAuthorityName();
                    logger.debug("left=" + left);
                }

                if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasAuthorityName()) {

                    right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getAuthorityName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {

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

        // Returns the inverse of the accumulated flag, so true only when every check passed.
        if (!notSimilar) {

            return true;
        } else {

            return false;
        }
    }

    /**
     * Records an authorityName difference in results. A value counts as absent unless the presence
     * flag is set. Both absent or equal gives nothing; present on one side only gives an entry
     * with null for the other side; both present and unequal gives an entry with both values. The
     * includeDynamic, includeDeep and refMap parameters are not read here; they only keep the
     * signature shared by every attribute method.
     */
    void compareAttribute_authorityName(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            // A value read from an object whose flag is unset would be ignored anyway, so the
            // getter is called only behind the flag.
            if (((CitrixAccountAuthority) this.getOriginalObject()).hasAuthorityName()) {

                left = ((CitrixAccountAuthority) this.getOriginalObject()).getAuthorityName();
                logger.debug("left=" + left);
            }

            if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasAuthorityName()) {

                right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getAuthorityName();
                logger.debug("right=" + right);
            }

            // This empty branch is the no-difference case for two absent values, so nothing is
            // added and the attribute stays out of the results.
            if (left == null && right == null) {
            } else {

                if (left == null) {

                    // A one-sided value is recorded as a difference even though it is not logged
                    // as one; the missing side is represented by null.
                    results.addNestedResults("authorityName", new PrimitiveCompareResults(null, right));
                } else {

                    if (right == null) {

                        results.addNestedResults("authorityName", new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = authorityName");
                        results.addNestedResults("authorityName", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {

            // Exceptions, for example from a null wrapped object or a wrong model type, are logged
            // and swallowed. compareObject therefore still goes on to the remaining attributes.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Records an authorityType difference with the same presence, one-sided and inequality rules
     * as the authorityName method above, under the key "authorityType".
     */
    void compareAttribute_authorityType(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasAuthorityType()) {

                left = ((CitrixAccountAuthority) this.getOriginalObject()).getAuthorityType();
                logger.debug("left=" + left);
            }

            if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasAuthorityType()) {

                right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getAuthorityType();
                logger.debug("right=" + right);
            }

            // Empty when both sides lack the attribute, so nothing is recorded.
            if (left == null && right == null) {
            } else {

                if (left == null) {

                    results.addNestedResults("authorityType", new PrimitiveCompareResults(null, right));
                } else {

                    if (right == null) {

                        results.addNestedResults("authorityType", new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = authorityType");
                        results.addNestedResults("authorityType", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the group arrays of the two authorities and nests one ArrayCompareResults under
     * "group" when anything differs. Elements present only on the left or only on the right become
     * one-sided entries. Elements that pair up either vanish, when they are the same object, or
     * contribute their own nested comparison, when they are merely similar. Worked case: left [g1,
     * g2] and right [g2', g3], where g2' is the same object as g2 and g3 is not similar to g1,
     * yield one left-only entry for g1 and one right-only entry for g3.
     */
    void compareAttribute_group(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // The start time feeds only the execution-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();

        // Collects every element-level difference for this attribute. It is attached to results
        // only if it ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Reading the arrays has its own try, so a failure here leaves one or both arrays null.
        // The branches below then treat that side as empty.
        try {

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasGroup()) {

                leftArray = ((CitrixAccountAuthority) this.getOriginalObject()).getGroup();
            }

            if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasGroup()) {

                rightArray = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getGroup();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            // A null array and an empty array are treated alike. When both sides have nothing, no
            // entry is produced.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {

                //do nothing
            } else if (((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))) {

                // Only the right side has groups, so each element becomes a right-only entry, in
                // array order, without any matching.
                for (int ri = 0; ri < rightArray.length; ri++) {

                    // The cast to the group model type throws for an element of another type. The
                    // outer catch then ends this attribute, keeping whatever entries were already
                    // added.
                    compareRight = new com.seldelor.comparison.topology.app.citrix.CitrixGroupCompare((com.seldelor.platform.model.topology.app.citrix.CitrixGroup) rightArray[ri]);

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = group, left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if (((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))) {

                // Mirror case: only the left side has groups, and each element becomes a left-only
                // entry in array order.
                for (int li = 0; li < leftArray.length; li++) {

                    compareLeft = new com.seldelor.comparison.topology.app.citrix.CitrixGroupCompare((com.seldelor.platform.model.topology.app.citrix.CitrixGroup) leftArray[li]);

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = group, right missing");

                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {

                // Both arrays are non-null and non-empty from here on, so the length reads are
                // safe.
                logger.debug("group(com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // The matching consumes these lists: every paired element is removed from both,
                // and whatever remains on the right afterwards is reported as right-only.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Walks the left list from the end, so removing the current element at index li
                // does not shift the indexes still to be visited.
                for (int li = leftList.size() - 1; li >= 0; li--) {

                    boolean matchFound = false;

                    Object left = leftList.get(li);
                    // The model interface of the element, not its runtime class, decides which
                    // compare class is used and which type-relation case applies.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    // Also walks from the end. After any removal the loop breaks at once, so a
                    // shifted index is never used.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {

                        Object right = rightList.get(ri);

                        // An identity match removes both elements and adds no entry, which is the
                        // only way a pair leaves no trace in the results.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                            leftList.remove(left);
                            rightList.remove(right);

                            // Never need to compare two objects that can be uniquely identified
                            matchFound = true;
                            break;
                        } else {

                            // Not the same object, so the code tests whether the two elements are
                            // similar enough to compare attribute by attribute.
                            logger.trace("(group" + "same object NOT found.");

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Returns a map whose single key is the type-relation case and whose
                            // value is the compare class to use for both elements. The group model
                            // type name is passed as the base for that choice.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixGroup");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key is read. An empty map makes next() throw, and the
                            // outer catch then abandons the rest of this attribute.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // Both wrappers use the same compare class so that similarObject and
                            // compareObject run one attribute set on both sides. A class that
                            // cannot be loaded or instantiated throws here, and the outer catch
                            // handles it.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(" + "group" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // When the pair is not similar, the inner loop moves on to the next
                            // right element. If none is similar, the left element is reported as
                            // left-only after the loop.
                            if (compareLeft.similarObject(compareRight)) {

                                logger.debug("****** calling compareObject for attribute " + "group");
                                // Passing refMap on lets the nested comparison skip any pair
                                // already compared higher up the tree.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // A non-empty nested result is stored as a match entry. An empty
                                // one still leaves the question of whether the differing model
                                // types count as a difference.
                                if (!r.isEmpty()) {

                                    arrayCmp.addNestedResultsMatch(r);
                                } else {

                                    // need to check for sub-class/super-class type case and
                                    // take necessary action
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // compareCase comes from getCompareClassInfo. The log texts
                                    // name its values: 1 same type, 2 left is the supertype, 3
                                    // right is the supertype, 4 siblings, 5 null, 6 unsupported
                                    // relation. Any other value does nothing.
                                    switch (compareCase) {
                                        // Same type with an empty nested result means the pair is
                                        // fully equal, so no entry is added.
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The shared compare class may not cover attributes that
                                        // only the right's own interface has, so the right object
                                        // is re-examined through the compare class of its own
                                        // interface.
                                        case 2:
                                            // First check the right object for not null attribute definitions
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Any set attribute found this way is reported as an
                                            // "Object Class Type" entry naming both interfaces,
                                            // attached to r, which then becomes a match entry.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // so far right object has not defined any not null attribute
                                            // then check for the attributes in the super class of right object
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // The left interface is the root; the walk climbs the
                                            // right interface's super-interfaces until it reaches
                                            // that root.
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            // Worked case: right interface R extends M and M
                                            // extends root L. The first pass reads [M]; M is not L
                                            // but L is assignable from M, so the right object is
                                            // checked through M's compare class. If nothing is set
                                            // there, the second pass reads M's interfaces, [L],
                                            // which match the root, so the walk warns and stops.
                                            while (ctd) {

                                                // sClass advances to each interface examined, so the
                                                // next pass of the while loop climbs from the last
                                                // interface the for loop looked at.
                                                Class[] supers = (Class[]) sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {

                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    // Interfaces are matched to the root by name, and
                                                    // reaching the root without finding a set attribute
                                                    // ends the walk.
                                                    if (supers[i].getName().equals(rootCls.getName())) {

                                                        // should not get inside here.
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
                                                                + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {

                                                        sClass = supers[i];
                                                        // An interface outside the root's hierarchy is
                                                        // skipped unless it is the last one at this level.
                                                        // When it is the last, no path upward remains, so
                                                        // the walk warns and stops.
                                                        if (!rootCls.isAssignableFrom(sClass)) {

                                                            // i is the last element of the array then report warning and exit
                                                            if (i == supers.length - 1) {

                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                                break;
                                                            }
                                                        } else {

                                                            // Get compare class name from the mapping
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class) supers[i]).getName());
                                                            // Each interface inside the root's hierarchy gets a
                                                            // fresh wrapper from its mapped compare class, and
                                                            // the right object is tested for any set attribute
                                                            // at that level.
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }

                                                        // The first level with a set attribute records the
                                                        // type difference and ends the walk. diff keeps its
                                                        // value across iterations, so this test also runs
                                                        // for a skipped interface right after such a level.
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
                                        // Mirror of case 2: the left side is the subtype, so the
                                        // left object is examined through its own interface's
                                        // compare class and then up its super-interfaces toward
                                        // the right interface.
                                        case 3:
                                            // First check the left object for not null attribute definitions
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // A set attribute on the left, under its own compare
                                            // class, is enough to report the type difference.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // so far left object has not defined any not null attribute
                                            // then check for the attributes in the super class of left object
                                            sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // The right interface is the root for this upward
                                            // walk.
                                            rootCls = Class.forName(rightActualClass.getName());
                                            ctd = true;
                                            // Same climbing rules as in case 2, with the left
                                            // object and the left interface in place of the right
                                            // ones.
                                            while (ctd) {

                                                Class[] supers = (Class[]) sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {

                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {

                                                        // should not get inside here.
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
                                                                + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {

                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {

                                                            // i is the last element of the array then report warning and exit
                                                            if (i == supers.length - 1) {

                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                                break;
                                                            }
                                                        } else {

                                                            // Get compare class name from the mapping
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class) supers[i]).getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
                                        // Neither interface extends the other. The left object is
                                        // checked through its own compare class first, and the
                                        // right object only if nothing was set on the left.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            // check the left object first
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            // A set attribute on the left alone already records
                                            // the type difference, and the right side is then not
                                            // examined.
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // check the right object next
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            // The right object is examined through the compare
                                            // class of its own interface.
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            // Both sibling objects carried no set attributes under
                                            // their own compare classes, so only a warning is
                                            // logged and no entry is added.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type"
                                                    + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        // Case 5 only logs. No entry is added for the pair.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        // An unsupported type relation is also only logged, so
                                        // such a pair produces no entry even though the two types
                                        // differ.
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns"
                                                    + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                // Any pair found similar is consumed whatever the type checks
                                // decided, so it appears as neither left-only nor right-only.
                                logger.debug("(" + "group" + "similar object found.  shrinking list.");

                                logger.debug("removing left: " + left);
                                // remove(Object) drops the first list element equal to this one,
                                // by the element's own equals.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);

                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // No right element was the same or similar, so this left element is reported
                    // as left-only. Because the left list is walked from the end, these entries
                    // come out in reverse array order.
                    if (!matchFound) {

                        compareLeft = new CitrixGroupCompare((CitrixGroup) left);
                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = group, right missing");

                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(" + "group" + ")" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Whatever is still in the right list was never paired. It is reported as
                // right-only, again in reverse order, unlike the forward order of the one-sided
                // branch near the top.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {

                    compareRight = new CitrixGroupCompare((CitrixGroup) rightList.get(ri));

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = group, left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {

            // A failure part-way through is logged without clearing arrayCmp, so entries collected
            // before the failure are still attached below.
            logger.error(e.toString(), e);
        }

        // Attaching only a non-empty collection keeps attributes with no difference out of the
        // results.
        if (!(arrayCmp.isEmpty())) {

            results.addNestedResults("group", arrayCmp);
        }

        // Elapsed milliseconds, computed only for the debug line.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "group" + "(" + "com.seldelor.comparison.topology.app.citrix.CitrixGroupCompare" + ")" + " exec time: " + (endtime - starttime));
    }

    /**
     * Compares the user arrays exactly as the group method does, with the user model type as the
     * base for choosing compare classes, and nests any differences under "user".
     */
    void compareAttribute_user(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        try {

            // A read failure here leaves the array null, and the branches below treat that side as
            // empty.
            if (((CitrixAccountAuthority) this.getOriginalObject()).hasUser()) {

                leftArray = ((CitrixAccountAuthority) this.getOriginalObject()).getUser();
            }

            if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasUser()) {

                rightArray = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getUser();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            // The empty, right-only and left-only branches follow the group method. One-sided
            // entries come out in array order without any matching.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {

                //do nothing
            } else if (((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))) {

                for (int ri = 0; ri < rightArray.length; ri++) {

                    compareRight = new com.seldelor.comparison.topology.app.citrix.CitrixUserCompare((com.seldelor.platform.model.topology.app.citrix.CitrixUser) rightArray[ri]);

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = user, left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if (((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))) {

                for (int li = 0; li < leftArray.length; li++) {

                    compareLeft = new com.seldelor.comparison.topology.app.citrix.CitrixUserCompare((com.seldelor.platform.model.topology.app.citrix.CitrixUser) leftArray[li]);

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = user, right missing");

                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {

                logger.debug("user(com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Walks from the end so that removing the current left element does not disturb
                // the indexes still to be visited.
                for (int li = leftList.size() - 1; li >= 0; li--) {

                    boolean matchFound = false;

                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {

                        Object right = rightList.get(ri);

                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                            leftList.remove(left);
                            rightList.remove(right);

                            // Never need to compare two objects that can be uniquely identified
                            matchFound = true;
                            break;
                        } else {

                            logger.trace("(user" + "same object NOT found.");

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // The user model type name is the base for choosing the shared compare
                            // class and the type-relation case.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixUser");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(" + "user" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Similar pairs are compared attribute by attribute. A pair with no
                            // similar partner falls through to the left-only report below.
                            if (compareLeft.similarObject(compareRight)) {

                                logger.debug("****** calling compareObject for attribute " + "user");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {

                                    arrayCmp.addNestedResultsMatch(r);
                                } else {

                                    // need to check for sub-class/super-class type case and
                                    // take necessary action
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // Same case handling as in the group method: an empty nested
                                    // result is reported only when the subtype side has a set
                                    // attribute under its own or an intermediate interface's
                                    // compare class.
                                    switch (compareCase) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The right object, the subtype, is re-examined before
                                        // climbing toward the left interface.
                                        case 2:
                                            // First check the right object for not null attribute definitions
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // so far right object has not defined any not null attribute
                                            // then check for the attributes in the super class of right object
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {

                                                Class[] supers = (Class[]) sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {

                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {

                                                        // should not get inside here.
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
                                                                + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {

                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {

                                                            // i is the last element of the array then report warning and exit
                                                            if (i == supers.length - 1) {

                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                                break;
                                                            }
                                                        } else {

                                                            // Get compare class name from the mapping
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class) supers[i]).getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
                                        // The left object, the subtype, is re-examined before
                                        // climbing toward the right interface.
                                        case 3:
                                            // First check the left object for not null attribute definitions
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // so far left object has not defined any not null attribute
                                            // then check for the attributes in the super class of left object
                                            sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            rootCls = Class.forName(rightActualClass.getName());
                                            ctd = true;
                                            while (ctd) {

                                                Class[] supers = (Class[]) sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {

                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {

                                                        // should not get inside here.
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
                                                                + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {

                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {

                                                            // i is the last element of the array then report warning and exit
                                                            if (i == supers.length - 1) {

                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                                break;
                                                            }
                                                        } else {

                                                            // Get compare class name from the mapping
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class) supers[i]).getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
                                        // For siblings the left object is checked first and the
                                        // right one only if nothing was set on the left.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            // check the left object first
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // check the right object next
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type"
                                                    + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns"
                                                    + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                logger.debug("(" + "user" + "similar object found.  shrinking list.");

                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);

                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // No right element was the same or similar, so this left user is reported as
                    // left-only.
                    if (!matchFound) {

                        compareLeft = new CitrixUserCompare((CitrixUser) left);
                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = user, right missing");

                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(" + "user" + ")" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Unpaired right users are reported in reverse order of what remains in the list.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {

                    compareRight = new CitrixUserCompare((CitrixUser) rightList.get(ri));

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = user, left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {

            // Entries gathered before a failure stay in arrayCmp and are still attached below.
            logger.error(e.toString(), e);
        }

        // Nothing is nested under "user" when the arrays matched completely.
        if (!(arrayCmp.isEmpty())) {

            results.addNestedResults("user", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "user" + "(" + "com.seldelor.comparison.topology.app.citrix.CitrixUserCompare" + ")" + " exec time: " + (endtime - starttime));
    }

    /**
     * Compares the single orgEntity reference. Absent on both sides gives nothing; absent on one
     * side records the other object in an ObjectCompareResults. Two present, non-identical objects
     * are compared through one compare class, and the result or a type-difference entry is nested
     * under "orgEntity".
     */
    void compareAttribute_orgEntity(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            // The presence flag gates the read, so an unset reference counts as null.
            if (((CitrixAccountAuthority) this.getOriginalObject()).hasOrgEntity()) {

                left = ((CitrixAccountAuthority) this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }

            if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasOrgEntity()) {

                right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // Both sides absent leaves no entry.
            if (left == null && right == null) {

                // Do nothing
            } else if (left == null && right != null) {

                // The one-sided cases nest object-level results rather than primitive ones,
                // because the value is a model object.
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = orgEntity");

                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {

                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = orgEntity");

                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else {

                // Identical objects produce no entry at all, so no deeper comparison runs for
                // them.
                if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                } else {

                    // The model interfaces of both references decide the type-relation case and
                    // the compare class.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The organizational-entity model type name is the base for picking the
                    // compare class, since the reference may hold a subtype.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the map's first key is read; an empty map throws here, and the catch at
                    // the end logs it.
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Unlike the array methods, there is no similarObject gate: two present,
                    // non-identical references are always compared.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute orgEntity");

                    // refMap is passed on so that a pair already under comparison higher up is
                    // answered at once instead of being walked again.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Any attribute difference is nested directly under "orgEntity". An empty
                    // result goes on to the type-relation checks.
                    if (!r.isEmpty()) {

                        results.addNestedResults("orgEntity", r);
                    } else {

                        // need to check for sub-class/super-class type case and
                        // take necessary action
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // Same case values as in the array methods, but a reported type difference
                        // is nested straight into results rather than into an array collection.
                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // The right reference is the subtype, so it is checked through its own
                            // interface's compare class and then up its super-interfaces toward
                            // the left interface.
                            case 2:
                                // First check the right object for not null attribute definitions
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                // A set attribute on the subtype side records "Object Class Type"
                                // with both interface names, and r is nested under "orgEntity".
                                if (diff) {

                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }

                                // so far right object has not defined any not null attribute
                                // then check for the attributes in the super class of right object
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                // Climbs the right interface's super-interfaces. It stops on a set
                                // attribute, on reaching the root by name, or when no interface at
                                // a level belongs to the root's hierarchy.
                                while (ctd) {

                                    Class[] supers = (Class[]) sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {

                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {

                                            // should not get inside here.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
                                                    + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {

                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {

                                                // i is the last element of the array then report warning and exit
                                                if (i == supers.length - 1) {

                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                    break;
                                                }
                                            } else {

                                                // Get compare class name from the mapping
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class) supers[i]).getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // The left reference is the subtype. The same checks run with the
                            // sides swapped and the right interface as the root.
                            case 3:
                                // First check the left object for not null attribute definitions
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {

                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }

                                // so far left object has not defined any not null attribute
                                // then check for the attributes in the super class of left object
                                sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                rootCls = Class.forName(rightActualClass.getName());
                                ctd = true;
                                while (ctd) {

                                    Class[] supers = (Class[]) sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {

                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {

                                            // should not get inside here.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
                                                    + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {

                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {

                                                // i is the last element of the array then report warning and exit
                                                if (i == supers.length - 1) {

                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                    break;
                                                }
                                            } else {

                                                // Get compare class name from the mapping
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class) supers[i]).getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Sibling interfaces: the left is checked first and the right second,
                            // and a warning is logged when neither carries a set attribute.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                // check the left object first
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {

                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }

                                // check the right object next
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {

                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type"
                                        + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            // The null case only logs, since absent references were handled by the
                            // branches above.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns"
                                        + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {

            // A failure anywhere in this attribute is logged and leaves results as they were at
            // that point.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares a numeric timestamp-like attribute by its presence flags. Both unset gives nothing;
     * one set records its value against null; both set and unequal records both. The raw values
     * are boxed with Long.valueOf because the result holds objects. Example: 1000 and 2000 give an
     * entry (1000, 2000); 1000 and 1000 give nothing.
     */
    void compareAttribute_oslcChangeRegistrationTime(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            // For a numeric attribute the flag alone decides presence, because the raw value
            // cannot be null.
            boolean left = ((CitrixAccountAuthority) this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).hasOslcChangeRegistrationTime();

            // Neither flag set means no entry.
            if (left || right) {

                // A one-sided value is recorded with null standing for the side without a value.
                if (!left && right) {

                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((CitrixAccountAuthority) passedObject.getOriginalObject()).getOslcChangeRegistrationTime())));
                } else if (left && !right) {

                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CitrixAccountAuthority) this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
                } else {

                    // The raw values are compared with != before boxing, so this is a numeric
                    // comparison and not a reference comparison.
                    if (((CitrixAccountAuthority) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((CitrixAccountAuthority) passedObject.getOriginalObject()).getOslcChangeRegistrationTime()) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = oslcChangeRegistrationTime");
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CitrixAccountAuthority) this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((CitrixAccountAuthority) passedObject.getOriginalObject()).getOslcChangeRegistrationTime())));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Same flag and numeric rules as oslcChangeRegistrationTime, recorded under
     * "oslcRegistrationTime".
     */
    void compareAttribute_oslcRegistrationTime(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            boolean left = ((CitrixAccountAuthority) this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).hasOslcRegistrationTime();

            if (left || right) {

                if (!left && right) {

                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((CitrixAccountAuthority) passedObject.getOriginalObject()).getOslcRegistrationTime())));
                } else if (left && !right) {

                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CitrixAccountAuthority) this.getOriginalObject()).getOslcRegistrationTime()), null));
                } else {

                    // Both flags set; an entry appears only when the numbers differ.
                    if (((CitrixAccountAuthority) this.getOriginalObject()).getOslcRegistrationTime() != ((CitrixAccountAuthority) passedObject.getOriginalObject()).getOslcRegistrationTime()) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = oslcRegistrationTime");
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CitrixAccountAuthority) this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((CitrixAccountAuthority) passedObject.getOriginalObject()).getOslcRegistrationTime())));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the serviceInstances arrays with the same matching as the group and user methods.
     * The base type for choosing compare classes is the service-instance model, and one-sided and
     * unmatched elements are wrapped in ServiceInstanceCompare.
     */
    void compareAttribute_serviceInstances(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        try {

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasServiceInstances()) {

                leftArray = ((CitrixAccountAuthority) this.getOriginalObject()).getServiceInstances();
            }

            if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasServiceInstances()) {

                rightArray = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Both sides null or empty means nothing to report.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {

                //do nothing
            } else if (((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))) {

                for (int ri = 0; ri < rightArray.length; ri++) {

                    // An element that is not a service instance fails this cast, and the outer
                    // catch ends the attribute with whatever was already collected.
                    compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightArray[ri]);

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = serviceInstances, left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if (((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))) {

                for (int li = 0; li < leftArray.length; li++) {

                    compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) leftArray[li]);

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = serviceInstances, right missing");

                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {

                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Walks the left list from the end, so removals during matching do not disturb the
                // remaining indexes.
                for (int li = leftList.size() - 1; li >= 0; li--) {

                    boolean matchFound = false;

                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {

                        Object right = rightList.get(ri);

                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                            leftList.remove(left);
                            rightList.remove(right);

                            // Never need to compare two objects that can be uniquely identified
                            matchFound = true;
                            break;
                        } else {

                            logger.trace("(serviceInstances" + "same object NOT found.");

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // The service-instance model type is the base from which the shared
                            // compare class is chosen.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(" + "serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Only similar pairs are compared deeper. A left element with no
                            // similar or identical partner becomes left-only below.
                            if (compareLeft.similarObject(compareRight)) {

                                logger.debug("****** calling compareObject for attribute " + "serviceInstances");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {

                                    arrayCmp.addNestedResultsMatch(r);
                                } else {

                                    // need to check for sub-class/super-class type case and
                                    // take necessary action
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // Type-relation handling as in the group method; it matters
                                    // only when the nested comparison found no attribute
                                    // difference.
                                    switch (compareCase) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2:
                                            // First check the right object for not null attribute definitions
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // so far right object has not defined any not null attribute
                                            // then check for the attributes in the super class of right object
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {

                                                Class[] supers = (Class[]) sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {

                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {

                                                        // should not get inside here.
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
                                                                + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {

                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {

                                                            // i is the last element of the array then report warning and exit
                                                            if (i == supers.length - 1) {

                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                                break;
                                                            }
                                                        } else {

                                                            // Get compare class name from the mapping
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class) supers[i]).getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
                                        case 3:
                                            // First check the left object for not null attribute definitions
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // so far left object has not defined any not null attribute
                                            // then check for the attributes in the super class of left object
                                            sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            rootCls = Class.forName(rightActualClass.getName());
                                            ctd = true;
                                            while (ctd) {

                                                Class[] supers = (Class[]) sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {

                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {

                                                        // should not get inside here.
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
                                                                + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {

                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {

                                                            // i is the last element of the array then report warning and exit
                                                            if (i == supers.length - 1) {

                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                                break;
                                                            }
                                                        } else {

                                                            // Get compare class name from the mapping
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class) supers[i]).getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            // check the left object first
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // check the right object next
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type"
                                                    + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns"
                                                    + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                logger.debug("(" + "serviceInstances" + "similar object found.  shrinking list.");

                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);

                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // This left service instance had no partner on the right.
                    if (!matchFound) {

                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = serviceInstances, right missing");

                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(" + "serviceInstances" + ")" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Remaining right service instances had no partner on the left and are reported as
                // right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {

                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = serviceInstances, left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }

        // The collection is nested under "serviceInstances" only when it holds at least one entry.
        if (!(arrayCmp.isEmpty())) {

            results.addNestedResults("serviceInstances", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "serviceInstances" + "(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare" + ")" + " exec time: " + (endtime - starttime));
    }

    /**
     * A has-flag attribute. When both sides are set, their values are compared by their text.
     */
    void compareAttribute_XA(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Both sides are read only through their has-flags, so presence does not depend on the
        // value returned by getXA.
        try {

            // A set flag counts as present even when the getter returns null, and a one-sided
            // entry then carries that raw value.
            boolean left = ((CitrixAccountAuthority) this.getOriginalObject()).hasXA();
            boolean right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).hasXA();

            if (left || right) {

                if (!left && right) {

                    // Only the right flag is set, so the right value is recorded against null.
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((CitrixAccountAuthority) passedObject.getOriginalObject()).getXA()));
                } else if (left && !right) {

                    results.addNestedResults("XA", new PrimitiveCompareResults(((CitrixAccountAuthority) this.getOriginalObject()).getXA(), null));
                } else {

                    // Only this two-sided test goes through the text form. The recorded entry
                    // keeps the raw values from the getters.
                    if (!String.valueOf(((CitrixAccountAuthority) this.getOriginalObject()).getXA()).equals(String.valueOf(((CitrixAccountAuthority) passedObject.getOriginalObject()).getXA()))) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((CitrixAccountAuthority) this.getOriginalObject()).getXA(), ((CitrixAccountAuthority) passedObject.getOriginalObject()).getXA()));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Same flag and text-comparison rules as XA, recorded under "XD".
     */
    void compareAttribute_XD(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            // Presence is decided by the flags alone; the values are read only after that.
            boolean left = ((CitrixAccountAuthority) this.getOriginalObject()).hasXD();
            boolean right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).hasXD();

            if (left || right) {

                if (!left && right) {

                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((CitrixAccountAuthority) passedObject.getOriginalObject()).getXD()));
                } else if (left && !right) {

                    results.addNestedResults("XD", new PrimitiveCompareResults(((CitrixAccountAuthority) this.getOriginalObject()).getXD(), null));
                } else {

                    // Values are compared by their String.valueOf text, and the entry holds the
                    // raw values.
                    if (!String.valueOf(((CitrixAccountAuthority) this.getOriginalObject()).getXD()).equals(String.valueOf(((CitrixAccountAuthority) passedObject.getOriginalObject()).getXD()))) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((CitrixAccountAuthority) this.getOriginalObject()).getXD(), ((CitrixAccountAuthority) passedObject.getOriginalObject()).getXD()));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Records an addressScope difference using the presence-flag and equals rules of the
     * authorityName method.
     */
    void compareAttribute_addressScope(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasAddressScope()) {

                left = ((CitrixAccountAuthority) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }

            if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasAddressScope()) {

                right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            // Both absent, or present and equal, leaves no entry.
            if (left == null && right == null) {
            } else {

                if (left == null) {

                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else {

                    if (right == null) {

                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = addressScope");
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the numeric adminState by presence flags and raw value, boxing with Integer.valueOf
     * for the result. Example: left flag set with 1 and right flag unset records (1, null).
     */
    void compareAttribute_adminState(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            // The flag alone marks presence because the raw value cannot be null.
            boolean left = ((CitrixAccountAuthority) this.getOriginalObject()).hasAdminState();
            boolean right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).hasAdminState();

            if (left || right) {

                if (!left && right) {

                    // Only the right side is set, so its boxed value is recorded against null.
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((CitrixAccountAuthority) passedObject.getOriginalObject()).getAdminState())));
                } else if (left && !right) {

                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CitrixAccountAuthority) this.getOriginalObject()).getAdminState()), null));
                } else {

                    // The raw values are compared numerically; equal values add nothing.
                    if (((CitrixAccountAuthority) this.getOriginalObject()).getAdminState() != ((CitrixAccountAuthority) passedObject.getOriginalObject()).getAdminState()) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CitrixAccountAuthority) this.getOriginalObject()).getAdminState()), Integer.valueOf(((CitrixAccountAuthority) passedObject.getOriginalObject()).getAdminState())));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Same numeric flag rules as adminState, recorded under "bidiFlag".
     */
    void compareAttribute_bidiFlag(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            boolean left = ((CitrixAccountAuthority) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).hasBidiFlag();

            if (left || right) {

                if (!left && right) {

                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((CitrixAccountAuthority) passedObject.getOriginalObject()).getBidiFlag())));
                } else if (left && !right) {

                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CitrixAccountAuthority) this.getOriginalObject()).getBidiFlag()), null));
                } else {

                    // An entry appears only when both flags are set and the raw values differ.
                    if (((CitrixAccountAuthority) this.getOriginalObject()).getBidiFlag() != ((CitrixAccountAuthority) passedObject.getOriginalObject()).getBidiFlag()) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CitrixAccountAuthority) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((CitrixAccountAuthority) passedObject.getOriginalObject()).getBidiFlag())));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Records a bidiFormat difference with the presence-flag and equals rules of the other
     * object-valued attributes.
     */
    void compareAttribute_bidiFormat(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasBidiFormat()) {

                left = ((CitrixAccountAuthority) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }

            if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasBidiFormat()) {

                right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            // No entry when both sides are absent.
            if (left == null && right == null) {
            } else {

                if (left == null) {

                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else {

                    if (right == null) {

                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Records a cmdbSource difference under the same rules: gated by the flag, compared with
     * equals, and one-sided values recorded against null.
     */
    void compareAttribute_cmdbSource(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasCmdbSource()) {

                left = ((CitrixAccountAuthority) this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }

            if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasCmdbSource()) {

                right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {

                if (left == null) {

                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else {

                    if (right == null) {

                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = cmdbSource");
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Unlike most attributes, createdBy has no presence flag here: the getter is read directly,
     * and a null return is the only form of absence.
     */
    void compareAttribute_createdBy(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            // Called without a flag check, so a null wrapped object or a wrong model type throws
            // here and is logged by the catch.
            left = ((CitrixAccountAuthority) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);

            right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            // Two null values add nothing. One null records the other value, and two unequal
            // values record both.
            if (left == null && right == null) {
            } else {

                if (left == null) {

                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else {

                    if (right == null) {

                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Records a description difference using the flag-gated equals rules.
     */
    void compareAttribute_description(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasDescription()) {

                left = ((CitrixAccountAuthority) this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }

            if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasDescription()) {

                right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {

                if (left == null) {

                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else {

                    if (right == null) {

                        results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Records a hierarchyDomain difference using the flag-gated equals rules.
     */
    void compareAttribute_hierarchyDomain(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasHierarchyDomain()) {

                left = ((CitrixAccountAuthority) this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }

            if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasHierarchyDomain()) {

                right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {

                if (left == null) {

                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else {

                    if (right == null) {

                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = hierarchyDomain");
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Records a hierarchyType difference using the flag-gated equals rules.
     */
    void compareAttribute_hierarchyType(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasHierarchyType()) {

                left = ((CitrixAccountAuthority) this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }

            if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasHierarchyType()) {

                right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {

                if (left == null) {

                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else {

                    if (right == null) {

                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = hierarchyType");
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Records a label difference using the flag-gated equals rules.
     */
    void compareAttribute_label(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasLabel()) {

                left = ((CitrixAccountAuthority) this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }

            if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasLabel()) {

                right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {

                if (left == null) {

                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else {

                    if (right == null) {

                        results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Like createdBy, this reads the getter with no presence flag, so null is the only absence.
     */
    void compareAttribute_lastModifiedBy(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            // A failing getter here is caught and logged, and the comparison of later attributes
            // goes on.
            left = ((CitrixAccountAuthority) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);

            right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            if (left == null && right == null) {
            } else {

                if (left == null) {

                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else {

                    if (right == null) {

                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Leaves results untouched, so a change in this attribute never appears in what compareObject
     * returns.
     */
    void compareAttribute_lastModifiedTime(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // ignoring comparison of this attribute
    }

    /**
     * Compares lastStoredTime by presence flags and raw numeric value, boxing with Long.valueOf.
     * Example: both set with 5 and 7 records (5, 7).
     */
    void compareAttribute_lastStoredTime(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            boolean left = ((CitrixAccountAuthority) this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).hasLastStoredTime();

            if (left || right) {

                if (!left && right) {

                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((CitrixAccountAuthority) passedObject.getOriginalObject()).getLastStoredTime())));
                } else if (left && !right) {

                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CitrixAccountAuthority) this.getOriginalObject()).getLastStoredTime()), null));
                } else {

                    // The raw values are compared numerically, so only a real difference in value
                    // is reported.
                    if (((CitrixAccountAuthority) this.getOriginalObject()).getLastStoredTime() != ((CitrixAccountAuthority) passedObject.getOriginalObject()).getLastStoredTime()) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CitrixAccountAuthority) this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((CitrixAccountAuthority) passedObject.getOriginalObject()).getLastStoredTime())));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Records a locationTag difference using the flag-gated equals rules.
     */
    void compareAttribute_locationTag(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasLocationTag()) {

                left = ((CitrixAccountAuthority) this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }

            if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasLocationTag()) {

                right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {

                if (left == null) {

                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else {

                    if (right == null) {

                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = locationTag");
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Records a sourceToken difference using the flag-gated equals rules.
     */
    void compareAttribute_sourceToken(
            CitrixAccountAuthorityCompare passedObject, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasSourceToken()) {

                left = ((CitrixAccountAuthority) this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }

            if (((CitrixAccountAuthority) passedObject.getOriginalObject()).hasSourceToken()) {

                right = ((CitrixAccountAuthority) passedObject.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {

                if (left == null) {

                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else {

                    if (right == null) {

                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixAccountAuthorityCompare - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Top-level entry point: it starts a fresh refMap, so this comparison shares no memory of
     * earlier pairs.
     */
    @Override
    public ObjectCompareResults compareObject(
            ICompare passedObject, boolean includeDynamic, boolean includeDeep) {

        return this.compareObject(passedObject, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the difference tree between this wrapper's object and the passed wrapper's object.
     * The refMap threads through every nested comparison so that a pair already under way is
     * answered at once instead of being walked again. Each attribute method catches its own
     * failures, so one bad attribute does not stop the rest.
     */
    @Override
    public ObjectCompareResults compareObject(
            ICompare passedObject, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Both wrapped objects are read up front. A null on either side fails in the interface
        // lookup below, which is outside any try.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = passedObject.getOriginalObject();
        
        // The interface names feed only the debug line that follows.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        // Only the log line is guarded, because reading a guid may fail.
        try {

            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
            		thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
            		thatOriginalObject.getGuid());
        } catch (Exception e) {

            logger.error(e.toString(), e);
        }

        // A pair already in refMap returns a fresh result built from the two objects, without
        // walking any attributes again.
        if (refMap.get(this, passedObject) != null) {
            logger.debug("this " + this + " and o " + passedObject + " have been compared already");

            return new ObjectCompareResults(this.getOriginalObject(), passedObject.getOriginalObject());
        }

        // The returned values are not kept; these calls run on both objects before any attribute
        // is read.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // This results object is the one every attribute method fills in and the one returned.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), passedObject.getOriginalObject());
        // Registering the pair before the attribute walk means a nested comparison that reaches
        // the same pair again is stopped by the check above instead of recursing.
        refMap.put(this, passedObject, results);

        CitrixAccountAuthorityCompare obj;
        try {

            // A passed wrapper of another compare class fails this cast. The result is then
            // returned with no attribute entries, although the pair stays registered in refMap.
            obj = (CitrixAccountAuthorityCompare) passedObject;
        } catch (Exception e) {

            // not the same compare type so return
            return results;
        }

        // Each call adds at most one entry, keyed by its attribute name, to the shared results; no
        // call reads another's outcome.
        compareAttribute_authorityName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_authorityType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_group(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_user(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
        // Called like the others, but it adds nothing, so lastModifiedTime never contributes a
        // difference.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        // When every attribute matched, the object holds no nested entries, which the array
        // methods treat as an empty, equal pair.
        return results;
    }

    /**
     * Reports whether the wrapped object has any attribute set, and stops at the first one found.
     * The type-relation checks in the matching code call this on a subtype's compare class to
     * decide whether a type mismatch between otherwise equal objects is worth reporting. Object
     * values must be non-null and arrays non-empty; numeric values count as set by their flag
     * alone. lastModifiedTime is not examined.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // Stays false unless an attribute is found, and is also what the method returns after a
        // caught exception.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (CitrixAccountAuthority) this.getOriginalObject());

        try {

            // Each object-valued attribute needs both its flag and a non-null value, so a flagged
            // null does not count.
            if (((CitrixAccountAuthority) this.getOriginalObject()).hasAuthorityName()) {

                logger.trace("authorityName=" + ((CitrixAccountAuthority) this.getOriginalObject()).getAuthorityName());
                if (((CitrixAccountAuthority) this.getOriginalObject()).getAuthorityName() != null) {

                    foundNotNullAttr = true;
                    logger.trace("authorityName is not null");
                    return foundNotNullAttr;
                }
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasAuthorityType()) {

                logger.trace("authorityType=" + ((CitrixAccountAuthority) this.getOriginalObject()).getAuthorityType());
                if (((CitrixAccountAuthority) this.getOriginalObject()).getAuthorityType() != null) {

                    foundNotNullAttr = true;
                    logger.trace("authorityType is not null");
                    return foundNotNullAttr;
                }
            }

            // An array counts only when it is non-null and has at least one element; a flagged
            // empty array is treated as unset.
            if (((CitrixAccountAuthority) this.getOriginalObject()).hasGroup()) {

                logger.trace("group=" + ((CitrixAccountAuthority) this.getOriginalObject()).getGroup());
                logger.trace("group array length=" + (((CitrixAccountAuthority) this.getOriginalObject()).getGroup() == null ? null : ((CitrixAccountAuthority) this.getOriginalObject()).getGroup().length));
                // The getter is called again for each test; the decision uses the null and length
                // checks together.
                if (((CitrixAccountAuthority) this.getOriginalObject()).getGroup() != null
                        && ((CitrixAccountAuthority) this.getOriginalObject()).getGroup().length != 0) {

                    foundNotNullAttr = true;
                    logger.trace("group is not null");
                    return foundNotNullAttr;
                }
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasUser()) {

                logger.trace("user=" + ((CitrixAccountAuthority) this.getOriginalObject()).getUser());
                logger.trace("user array length=" + (((CitrixAccountAuthority) this.getOriginalObject()).getUser() == null ? null : ((CitrixAccountAuthority) this.getOriginalObject()).getUser().length));
                if (((CitrixAccountAuthority) this.getOriginalObject()).getUser() != null
                        && ((CitrixAccountAuthority) this.getOriginalObject()).getUser().length != 0) {

                    foundNotNullAttr = true;
                    logger.trace("user is not null");
                    return foundNotNullAttr;
                }
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasOrgEntity()) {

                logger.trace("orgEntity=" + ((CitrixAccountAuthority) this.getOriginalObject()).getOrgEntity());
                if (((CitrixAccountAuthority) this.getOriginalObject()).getOrgEntity() != null) {

                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }

            // Numeric attributes need only their flag, since their raw values cannot be null.
            if (((CitrixAccountAuthority) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {

                logger.trace("oslcChangeRegistrationTime=" + ((CitrixAccountAuthority) this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasOslcRegistrationTime()) {

                logger.trace("oslcRegistrationTime=" + ((CitrixAccountAuthority) this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasServiceInstances()) {

                logger.trace("serviceInstances=" + ((CitrixAccountAuthority) this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((CitrixAccountAuthority) this.getOriginalObject()).getServiceInstances() == null ? null : ((CitrixAccountAuthority) this.getOriginalObject()).getServiceInstances().length));
                if (((CitrixAccountAuthority) this.getOriginalObject()).getServiceInstances() != null
                        && ((CitrixAccountAuthority) this.getOriginalObject()).getServiceInstances().length != 0) {

                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasXA()) {

                logger.trace("XA=" + ((CitrixAccountAuthority) this.getOriginalObject()).getXA());
                if (((CitrixAccountAuthority) this.getOriginalObject()).getXA() != null) {

                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasXD()) {

                logger.trace("XD=" + ((CitrixAccountAuthority) this.getOriginalObject()).getXD());
                if (((CitrixAccountAuthority) this.getOriginalObject()).getXD() != null) {

                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasAddressScope()) {

                logger.trace("addressScope=" + ((CitrixAccountAuthority) this.getOriginalObject()).getAddressScope());
                if (((CitrixAccountAuthority) this.getOriginalObject()).getAddressScope() != null) {

                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }

            // adminState counts as set as soon as its flag is set, whatever its value, zero
            // included.
            if (((CitrixAccountAuthority) this.getOriginalObject()).hasAdminState()) {

                logger.trace("adminState=" + ((CitrixAccountAuthority) this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasBidiFlag()) {

                logger.trace("bidiFlag=" + ((CitrixAccountAuthority) this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasBidiFormat()) {

                logger.trace("bidiFormat=" + ((CitrixAccountAuthority) this.getOriginalObject()).getBidiFormat());
                if (((CitrixAccountAuthority) this.getOriginalObject()).getBidiFormat() != null) {

                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasCmdbSource()) {

                logger.trace("cmdbSource=" + ((CitrixAccountAuthority) this.getOriginalObject()).getCmdbSource());
                if (((CitrixAccountAuthority) this.getOriginalObject()).getCmdbSource() != null) {

                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // createdBy has no flag check here, matching how its compare method reads it; any
            // non-null value counts.
            logger.trace("createdBy=" + ((CitrixAccountAuthority) this.getOriginalObject()).getCreatedBy());
            if (((CitrixAccountAuthority) this.getOriginalObject()).getCreatedBy() != null) {

                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasDescription()) {

                logger.trace("description=" + ((CitrixAccountAuthority) this.getOriginalObject()).getDescription());
                if (((CitrixAccountAuthority) this.getOriginalObject()).getDescription() != null) {

                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasHierarchyDomain()) {

                logger.trace("hierarchyDomain=" + ((CitrixAccountAuthority) this.getOriginalObject()).getHierarchyDomain());
                if (((CitrixAccountAuthority) this.getOriginalObject()).getHierarchyDomain() != null) {

                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasHierarchyType()) {

                logger.trace("hierarchyType=" + ((CitrixAccountAuthority) this.getOriginalObject()).getHierarchyType());
                if (((CitrixAccountAuthority) this.getOriginalObject()).getHierarchyType() != null) {

                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasLabel()) {

                logger.trace("label=" + ((CitrixAccountAuthority) this.getOriginalObject()).getLabel());
                if (((CitrixAccountAuthority) this.getOriginalObject()).getLabel() != null) {

                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // lastModifiedBy is likewise read without a flag, and any non-null value counts as
            // set.
            logger.trace("lastModifiedBy=" + ((CitrixAccountAuthority) this.getOriginalObject()).getLastModifiedBy());
            if (((CitrixAccountAuthority) this.getOriginalObject()).getLastModifiedBy() != null) {

                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            // lastStoredTime counts as set by its flag alone, like the other numeric attributes.
            if (((CitrixAccountAuthority) this.getOriginalObject()).hasLastStoredTime()) {

                logger.trace("lastStoredTime=" + ((CitrixAccountAuthority) this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            if (((CitrixAccountAuthority) this.getOriginalObject()).hasLocationTag()) {

                logger.trace("locationTag=" + ((CitrixAccountAuthority) this.getOriginalObject()).getLocationTag());
                if (((CitrixAccountAuthority) this.getOriginalObject()).getLocationTag() != null) {

                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            // sourceToken is the last attribute tested; if it is unset too, the method falls
            // through to return false.
            if (((CitrixAccountAuthority) this.getOriginalObject()).hasSourceToken()) {

                logger.trace("sourceToken=" + ((CitrixAccountAuthority) this.getOriginalObject()).getSourceToken());
                if (((CitrixAccountAuthority) this.getOriginalObject()).getSourceToken() != null) {

                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {

            // A failure during the checks, such as a null wrapped object, is logged and the method
            // returns false, so the caller treats the object as having nothing set.
            logger.error(e.toString(), e);
        }

        // Reached only when no attribute was found set or an exception cut the checks short.
        return foundNotNullAttr;
    }
}
