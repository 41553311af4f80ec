/*
 * Compares two EnumerationType model objects attribute by attribute and builds an
 * ObjectCompareResults tree with one nested entry for each attribute that differs. compareObject
 * is the entry point. It skips pairs already recorded in the shared refMap, records the current
 * pair, casts the partner and then runs the compareAttribute_ methods in a fixed order. Scalar
 * attributes become PrimitiveCompareResults holding the left and right values. The values array of
 * EnumerationValue objects is matched element by element and recurses into compareObject of the
 * element compare classes. similarObject matches two types by name only. hasNotNullAttr reports
 * whether any attribute is set and is used in the class-hierarchy checks during element matching.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.EnumerationType;
import com.seldelor.platform.model.topology.meta.EnumerationValue;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance wraps the left-hand EnumerationType. The right-hand side is always another ICompare
 * passed in as a parameter. equals and hashCode both use the wrapped object's guid, so two
 * wrappers whose objects have equal guids count as equal.
 */
public class EnumerationTypeCompare extends ICompare {

    /**
     * One static logger is shared by all instances. Most diagnostics go to debug and trace, and
     * every swallowed exception goes to error.
     */
    private static Logger logger = LogFactory.getLogger(EnumerationTypeCompare.class);

    /**
     * Stays null until a constructor or setOriginalObject sets it. Almost every method casts this
     * field to EnumerationType and calls methods on it, so it has to be set before any comparison
     * or attribute check.
     */
    private EnumerationType originalObject = null;

    /**
     * Binds the wrapper to its object at construction. The reflective path in
     * compareAttribute_values uses the no-argument constructor followed by setOriginalObject
     * instead.
     */
    public EnumerationTypeCompare(EnumerationType enTypeValue) {
        originalObject = (EnumerationType) enTypeValue;
    }

    /**
     * Needed by Class.forName(name).newInstance(), which requires a public no-argument
     * constructor. Any instance built this way has a null original object until setOriginalObject
     * is called.
     */
    public EnumerationTypeCompare() {
    }

    /**
     * The cast throws ClassCastException when given a ModelObject that is not an EnumerationType.
     * A null argument passes the cast and leaves the field null.
     */
    public void setOriginalObject(ModelObject entypeval) {
        this.originalObject = (EnumerationType) entypeval;

    }

    /**
     * Returns the same instance that was stored, typed as ModelObject, so callers cast it back to
     * EnumerationType.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Any failure returns false instead of throwing. This covers an argument that is not an
     * ICompare, a null argument (which fails when its original object is read), a null original
     * object on either side, and a null guid on this side.
     */
    public boolean equals(Object o) {

        try {

            // Accepts any ICompare, not only EnumerationTypeCompare, so wrappers of different
            // compare classes are equal whenever their guids match.
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // two compare objects are equal when their original objects share the same guid
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));

        } catch (Exception ex) {
            // Reached for every failure case named above, so equality never propagates an
            // exception.
            return false;
        }
    }

    /**
     * Keeps equal wrappers in the same hash bucket by hashing the guid, matching equals. Example:
     * two wrappers of objects with guid "g1" both return "g1".hashCode().
     */
    public int hashCode() {

        try {

            ModelObject thisOrig = getOriginalObject();
            // Throws when the original object or its guid is null. The catch below then falls back
            // to the identity hash.
            return thisOrig.getGuid().hashCode();

        } catch (Exception ex) {
            // Object's identity hash is used when the guid cannot be read, so wrappers without a
            // guid hash by instance.
            return super.hashCode();
        }
    }

    /**
     * Produces the class name, then " of guid:", then the guid. Log lines in
     * compareAttribute_values and compareObject print wrappers through this method.
     */
    public String toString() {

        try {
            // getName here is the runtime class, so a subclass shows its own name.
            return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
        } catch (Exception ex) {

            // Falls back to Object.toString when the original object is missing.
            return super.toString();
        }
    }

    // only the name attribute decides whether two objects are similar
    public boolean similarObject(ICompare obj) {

        // A null partner is never similar, and the method returns before logging.
        if (obj == null) {

            return false;
        }

        // The log call is wrapped so that a missing object or guid only logs an error here. The
        // name check below hits the same failure and then marks the pair as not similar.
        try {

            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // Only the name check below can flip this flag, so the result depends on name alone.
        boolean notSimilar = false;

        // Written before the check so the trace shows which attribute decided the result.
        logger.debug("attribute name: name");

        // name - simple type
        // not null for uniqueness
        if (!notSimilar) {

            // Both names must be present and equal for a match. Example: "Color" and "Color" are
            // similar. "Color" against a missing name is not. Two missing names are not similar
            // either, which differs from compareAttribute_name, where two missing names show no
            // difference.
            try {

                Object left = null;
                Object right = null;

                // hasName guards the getter, so a name that is not set stays null instead of being
                // read.
                if (((EnumerationType) getOriginalObject()).hasName()) {
                    left = ((EnumerationType) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                // A partner wrapping something other than an EnumerationType throws
                // ClassCastException here. The catch below turns that into not similar.
                if (((EnumerationType) obj.getOriginalObject()).hasName()) {
                    right = ((EnumerationType) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Uses equals of the name values, so the comparison is case-sensitive if the names
                // are Strings.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    // One or both names are missing, and a missing name never matches.
                    notSimilar = true;
                }
            } catch (Exception ex) {
                // Any exception while reading names is treated as a mismatch, never as a match.
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Returns the negation of notSimilar.
        if (notSimilar == false) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Records a name difference only. Nothing is added when both names are absent or equal. When
     * only one side has a name, the present value is paired with null. Exceptions are logged and
     * leave results unchanged.
     */
    void compareAttribute_name(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // name

        try {

            // Each side stays null unless hasName says the value is set, so unset and null are
            // treated the same.
            Object left = null;
            Object right = null;

            if (((EnumerationType) getOriginalObject()).hasName()) {

                left = ((EnumerationType) getOriginalObject()).getName();
                logger.debug("left=" + left);
            }

            if (((EnumerationType) obj.getOriginalObject()).hasName()) {

                right = ((EnumerationType) obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }

            // Four outcomes are possible. Both null adds nothing. (null, "B") records the right
            // only. ("A", null) records the left only. ("A", "B") records both. ("A", "A") adds
            // nothing.
            if (left != null || right != null) {

                if (left == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {

            // A failure while reading or adding is logged and the name entry is simply left out.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Matches the two values arrays element by element and collects differences into one
     * ArrayCompareResults stored under "values". Elements only on the left go in as left entries,
     * elements only on the right as right entries, and paired elements with differences as match
     * entries.
     */
    void compareAttribute_values(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Start time for the duration written to the debug log at the end of the method.
        long starttime = System.currentTimeMillis();

        // values
        // array of objects
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // Each array stays null when hasValues is false or reading fails. Null is treated exactly
        // like an empty array in the case split below.
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Reading both arrays is guarded separately from matching, so a read failure is logged and
        // the side is treated as empty.
        try {
            if (((EnumerationType) getOriginalObject()).hasValues()) {
                leftArray = (Object[]) ((EnumerationType) getOriginalObject()).getValues();
            }
            if (((EnumerationType) obj.getOriginalObject()).hasValues()) {
                rightArray = (Object[]) ((EnumerationType) obj.getOriginalObject()).getValues();
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // Any exception during matching ends it. Entries already added to arrayCmp are kept and
        // still reported below.
        try {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Chooses one of four paths. Both empty adds nothing. Only the left empty makes every
            // right element a right-only entry. Only the right empty makes every left element a
            // left-only entry. Both non-empty runs the pairwise matching.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
                // both empty, no difference found.
            } else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
                // left is empty, right is not. all right are differences
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // Each element is wrapped only to read its original object back. A
                    // non-EnumerationValue element throws ClassCastException here and ends the
                    // loop through the outer handler.
                    compareRight = new EnumerationValueCompare((EnumerationValue) rightArray[ri]);

                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = values, left missing");

                    // The left side is null, so the entry marks a value that exists only on the
                    // right.
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            } else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
                // right is empty, left is not. all left are differences
                for (int li = 0; li < leftArray.length; li++) {
                    // Mirrors the loop above for elements present only on the left.
                    compareLeft = new EnumerationValueCompare((EnumerationValue) leftArray[li]);

                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = values, right missing");

                    // The right side is null, so the entry marks a value that exists only on the
                    // left.
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }

            } else {
                // left has one or more values; right has one or more values.

                String leftCompareClassName = null;
                String rightCompareClassName = null;

                // Reached only when both arrays are non-null and non-empty, so the length reads
                // are safe.
                logger.debug("values(com.seldelor.comparison.topology.meta.EnumerationTypeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // convert arrays to list
                List leftList = CompareUtil.array2List(leftArray);
                // Matched elements are removed from these lists, so they must support remove. A
                // list that refuses removal throws, and the outer handler ends the matching.
                List rightList = CompareUtil.array2List(rightArray);

                // read object pairs in left and right lists.
                // remove a pair of objects when 1 of them is similar to another in the other list.
                for (int li = leftList.size() - 1; li >= 0; li--) {

                    // Set once this left element has been paired with a right element. It stays
                    // false when no right element is the same object or similar.
                    boolean matchFound = false;

                    // The outer loop runs from the end of leftList. A right element is removed
                    // only when the current left one is removed too, followed by an immediate
                    // break.
                    Object left = leftList.get(li);
                    // The left element's model interface is computed once and reused against every
                    // right candidate in the inner loop.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    // Also walks backward. After a removal the loop breaks at once, so index
                    // shifts never skip a candidate.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {

                        Object right = rightList.get(ri);

                        // The identity test comes first. When CompareUtil.isSameObject accepts the
                        // pair, both are dropped and nothing is recorded for them.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            // List.remove(Object) drops the first element equal to the argument,
                            // judged by the elements' equals.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            // From here the pair is not the same object, so the code looks for a
                            // compare class and tests similarity.
                            logger.trace("(valuessame object NOT found.");

                            // The right element's model interface is needed both to pick the
                            // compare class and for the class-type checks in the switch.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            // getCompareClassInfo returns a map from a case code to a compare
                            // class name for the two interfaces. The codes are named in the switch
                            // below: 1 for same class, 2 for left super, 3 for right super, 4 for
                            // sibling, 5 for null and 6 for unsupported.
                            Map<Integer, String> compareClassInfo = CompareUtil.
                                    getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.meta.EnumerationValue");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first entry the iterator returns is used. An empty map
                            // makes next() throw NoSuchElementException, which the outer handler
                            // logs, ending the matching.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // Fresh wrappers are built for each side from the one class name
                            // chosen for this pair. Each gets its element through
                            // setOriginalObject.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(values leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Set by the hasNotNullAttr checks in the switch. It decides whether a
                            // class-type difference is recorded.
                            boolean diff = false;

                            // A dissimilar pair is skipped, and the next right candidate is tried.
                            // If none matches, the left element becomes a left-only entry after
                            // this loop.
                            if (!compareLeft.similarObject(compareRight)) {
                                // not similar; try the next object on the right
                                continue;
                            }
                            logger.debug("****** calling compareObject for attribute values");

                            // Passes the same refMap down, so a pair already on the comparison
                            // path returns empty instead of recursing again.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                            // When the element pair has attribute differences, those are recorded
                            // and the class-type checks in the switch are skipped.
                            if (!(r.isEmpty())) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                // no difference in the object values was detected;
                                // decide by the class types of the pair.
                                switch (compareCase) {

                                    // Only a warning is logged, and the pair is still removed
                                    // below as matched with no difference recorded.
                                    case 5: // COMPARE_NULL
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    // As with the null case, the pair is dropped without any
                                    // recorded difference.
                                    case 6: // COMPARE_CLASS_HIERARCHY_NOT_SUPPORTED

                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    // For sibling types, the left element is tested first through
                                    // the compare class for its own interface. If that finds a set
                                    // attribute, the class-type entry is added and the right side
                                    // is not checked.
                                    case 4: // COMPARE_SIBLING_CLASS_TYPE

                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        // hasNotNullAttr runs on the compare class named for
                                        // leftActualClass, so that class decides which attributes
                                        // count.
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            // left class has non-null value; add this to the difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // Reached only when the left sibling had no set attribute.
                                        // The right element is then tested the same way.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            // right class has non-null value; add this to the difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // Neither sibling has a set attribute, so no difference is
                                        // recorded.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    // Left is the broader type. The right element is tested first
                                    // through its own compare class, then by walking up its
                                    // interfaces toward the left interface.
                                    case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE

                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        // A set attribute on the more specific right type counts
                                        // as a class-type difference.
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff) {
                                            // the right class type is more specific; take this as a difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        } else {
                                            // Starts the upward walk from the right interface.
                                            // Each pass of the while loop reads the direct
                                            // super-interfaces of sClass.
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());

                                            // The left interface, loaded again by name, is the
                                            // root where the walk stops.
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;

                                            while (ctd) {

                                                // getInterfaces returns only direct super-interfaces
                                                // in declaration order, so each while pass climbs
                                                // one level.
                                                Class[] supers = sClass.getInterfaces();

                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                    // Example: right R extends M, and M extends left L.
                                                    // Pass one sees M, which is not L but is assignable
                                                    // to L, so M's compare class is tested. If that
                                                    // finds nothing, pass two starts from M, sees L, and
                                                    // stops with a warning.
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    // sClass moves to each interface visited, so when
                                                    // the for loop ends the next pass starts from the
                                                    // last interface in the list.
                                                    sClass = supers[i];
                                                    if (!(rootCls.isAssignableFrom(sClass))) {
                                                        // The loop ends only when the last interface is not
                                                        // assignable to rootCls, when a difference is found,
                                                        // or when rootCls itself is reached. If the last
                                                        // interface is assignable and shows no difference,
                                                        // ctd stays true and the while loop continues from
                                                        // that interface.
                                                        if (i == supers.length - 1) {

                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        // An intermediate interface between the right type
                                                        // and the root is tested through its own compare
                                                        // class, using the right element.
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                        // The first intermediate level with a set attribute
                                                        // ends the whole walk with a class-type entry.
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }

                                                } // for supers

                                            }// end while

                                        }

                                        break;
                                    // The mirror of case 2 with the sides swapped. The left type
                                    // is the narrower one and is walked up toward the right
                                    // interface.
                                    case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE

                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        // A set attribute on the more specific left type counts as
                                        // a class-type difference.
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            // the left class type is more specific; take this as a difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        } else {
                                            // Starts the upward walk from the left interface,
                                            // since the right one is the root here.
                                            Class sClass = leftActualClass;

                                            logger.trace("sClass name: " + sClass.getName());
                                            // The right interface, loaded again by name, is the
                                            // root where the walk stops.
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;

                                            while (ctd) {

                                                Class[] supers = sClass.getInterfaces();

                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                    // Reaching the right interface itself ends the walk
                                                    // with a warning and no recorded difference.
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[i];

                                                    // An interface outside the root's hierarchy is
                                                    // passed over. Only when it is the last in the list
                                                    // does the walk stop with a warning.
                                                    if (!(rootCls.isAssignableFrom(sClass))) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        // compareLeft is rebuilt from this ancestor's
                                                        // compare class and holds the left object when
                                                        // hasNotNullAttr is called.
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        // The recorded entry always names the two leaf
                                                        // interfaces, not the intermediate interface that
                                                        // found the set attribute.
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }

                                                } // for supers

                                            }// end while

                                        }

                                        break;
                                    // Same class type and no attribute difference, so nothing is
                                    // recorded.
                                    case 1: // COMPARE_SAME_CLASS_TYPE
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                                        break;
                                }
                            }
                            // Every similar pair is removed, whether or not anything was recorded
                            // for it.
                            logger.debug("(valuessimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            // Removal happens after recursion and recording, so the recursive
                            // compareObject and the class checks still see complete lists.
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            // Leaves the inner loop, so each left element pairs with at most one
                            // right element.
                            break;
                        }
                    }
                    // No right element was the same object or similar, so the left element is
                    // reported on its own.
                    if (!matchFound) {
                        // no counterpart on the right
                        compareLeft = new EnumerationValueCompare((EnumerationValue) left);

                        logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = values, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                // anything left in rightList has no counterpart on the left.
                logger.debug("(values) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Only unmatched right elements remain. Walking backward adds them in reverse
                // array order, as the left-only entries above were.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new EnumerationValueCompare((EnumerationValue) rightList.get(ri));

                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = values, left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }


            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The "values" key appears only when at least one entry was collected, so equal or empty
        // arrays add nothing.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("values", arrayCmp);
        }

        long endtime = System.currentTimeMillis();

        // Duration in milliseconds of the whole array comparison, including recursive element
        // comparisons.
        logger.debug("array comparison for values(com.seldelor.comparison.topology.meta.EnumerationValueCompare) exec time: " + (endtime - starttime));

    }

    /**
     * Compares XA by presence first and then by text. Example: left unset and right set to X
     * records (null, X). Both set with the same text records nothing.
     */
    void compareAttribute_XA(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


        try {

            // Presence alone decides the one-sided cases. When both sides are present, the values
            // are compared by their text (String.valueOf and equals).
            boolean left = ((EnumerationType) getOriginalObject()).hasXA();
            // Presence comes only from hasXA, not from the value, so a present null still counts
            // as present.
            boolean right = ((EnumerationType) obj.getOriginalObject()).hasXA();

            // String.valueOf turns a null into the text "null", so two present but null values
            // compare equal and never throw.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((EnumerationType) obj.getOriginalObject()).getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((EnumerationType) getOriginalObject()).getXA(), null));
                } else if (!String.valueOf(((EnumerationType) getOriginalObject()).getXA()).equals(String.valueOf(((EnumerationType) obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((EnumerationType) getOriginalObject()).getXA(), ((EnumerationType) obj.getOriginalObject()).getXA()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


    }

    /**
     * Same presence and text rules as XA, applied to XD.
     */
    void compareAttribute_XD(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


        try {

            // Presence comes only from hasXD.
            boolean left = ((EnumerationType) getOriginalObject()).hasXD();
            boolean right = ((EnumerationType) obj.getOriginalObject()).hasXD();

            // When both are absent, nothing is recorded.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((EnumerationType) obj.getOriginalObject()).getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((EnumerationType) getOriginalObject()).getXD(), null));
                } else if (!String.valueOf(((EnumerationType) getOriginalObject()).getXD()).equals(String.valueOf(((EnumerationType) obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((EnumerationType) getOriginalObject()).getXD(), ((EnumerationType) obj.getOriginalObject()).getXD()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


    }

    /**
     * Object attribute with the same rules as name. Unset is treated as null, and two present
     * values are compared with equals.
     */
    void compareAttribute_addressScope(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // addressScope

        try {

            // Each side stays null unless hasAddressScope reports the value as set.
            Object left = null;
            Object right = null;

            if (((EnumerationType) getOriginalObject()).hasAddressScope()) {

                left = ((EnumerationType) getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }

            if (((EnumerationType) obj.getOriginalObject()).hasAddressScope()) {

                right = ((EnumerationType) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            // When both are absent, no entry is added, even though the attribute exists on the
            // type.
            if (left != null || right != null) {

                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {

            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence comes from hasAdminState alone. When both sides are present, the values are
     * compared with != instead of equals.
     */
    void compareAttribute_adminState(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


        try {

            // The value itself is read only inside the branches below, after presence is known.
            boolean left = ((EnumerationType) getOriginalObject()).hasAdminState();
            boolean right = ((EnumerationType) obj.getOriginalObject()).hasAdminState();

            // Example: left set and right unset records (left value, null). Both unset records
            // nothing.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((EnumerationType) obj.getOriginalObject()).getAdminState()));
                } else if (left && !right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((EnumerationType) getOriginalObject()).getAdminState(), null));
                } else if (((EnumerationType) getOriginalObject()).getAdminState() != ((EnumerationType) obj.getOriginalObject()).getAdminState()) { // numeric - scalar
                    // Logged only when both sides are present and the values differ.
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((EnumerationType) getOriginalObject()).getAdminState(), ((EnumerationType) obj.getOriginalObject()).getAdminState()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same rules as adminState: presence from hasBidiFlag, and != when both are present.
     */
    void compareAttribute_bidiFlag(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


        try {

            // Presence comes only from hasBidiFlag.
            boolean left = ((EnumerationType) getOriginalObject()).hasBidiFlag();
            boolean right = ((EnumerationType) obj.getOriginalObject()).hasBidiFlag();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((EnumerationType) obj.getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((EnumerationType) getOriginalObject()).getBidiFlag(), null));
                } else if (((EnumerationType) getOriginalObject()).getBidiFlag() != ((EnumerationType) obj.getOriginalObject()).getBidiFlag()) { // numeric - scalar
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((EnumerationType) getOriginalObject()).getBidiFlag(), ((EnumerationType) obj.getOriginalObject()).getBidiFlag()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Object attribute with the same null-and-equals rules as name.
     */
    void compareAttribute_bidiFormat(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


        try {

            // Each side stays null unless hasBidiFormat reports the value as set.
            Object left = null;
            Object right = null;

            if (((EnumerationType) getOriginalObject()).hasBidiFormat()) {

                left = ((EnumerationType) getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }

            if (((EnumerationType) obj.getOriginalObject()).hasBidiFormat()) {

                right = ((EnumerationType) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            // Both absent adds nothing. One absent records the present value against null.
            if (left != null || right != null) {

                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {

            logger.error(e.toString(), e);
        }

    }

    // cmdbSource is not considered in the similarObject method
    void compareAttribute_cmdbSource(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


        // cmdbSource

        try {

            // Same pattern as name. Unset is treated as null, and two present values are compared
            // with equals.
            Object left = null;
            Object right = null;


            if (((EnumerationType) getOriginalObject()).hasCmdbSource()) {

                left = ((EnumerationType) getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }

            if (((EnumerationType) obj.getOriginalObject()).hasCmdbSource()) {

                right = ((EnumerationType) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            // A change to cmdbSource alone is recorded here as a difference.
            if (left != null || right != null) {

                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {

            logger.error(e.toString(), e);
        }

    }

    /**
     * Has no has-check. The getter is read directly, so a null from getCreatedBy is the only sign
     * of absence.
     */
    void compareAttribute_createdBy(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


        // createdBy
        try {

            Object left = null;
            Object right = null;

            // Read without a presence guard, unlike most attributes in this class.
            left = ((EnumerationType) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);

            right = ((EnumerationType) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            // Example: (null, "u1") records the right only. ("u1", "u2") records both. ("u1",
            // "u1") records nothing.
            if (left != null || right != null) {

                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {

            logger.error(e.toString(), e);
        }

    }

    /**
     * Object attribute with the same null-and-equals rules as name.
     */
    void compareAttribute_description(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


        // description

        try {

            // Each side stays null unless hasDescription reports the value as set.
            Object left = null;
            Object right = null;

            if (((EnumerationType) getOriginalObject()).hasDescription()) {

                left = ((EnumerationType) getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }

            if (((EnumerationType) obj.getOriginalObject()).hasDescription()) {

                right = ((EnumerationType) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            // Two absent descriptions add nothing. Unequal text is recorded with both values.
            if (left != null || right != null) {

                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {

            logger.error(e.toString(), e);
        }

    }

    /**
     * Object attribute with the same null-and-equals rules as name.
     */
    void compareAttribute_hierarchyDomain(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


        // hierarchyDomain

        try {

            // Each side stays null unless hasHierarchyDomain reports the value as set.
            Object left = null;
            Object right = null;

            if (((EnumerationType) getOriginalObject()).hasHierarchyDomain()) {

                left = ((EnumerationType) getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }

            if (((EnumerationType) obj.getOriginalObject()).hasHierarchyDomain()) {

                right = ((EnumerationType) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {

                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {

            logger.error(e.toString(), e);
        }

    }

    /**
     * Object attribute with the same null-and-equals rules as name.
     */
    void compareAttribute_hierarchyType(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


        // hierarchyType

        try {

            // Each side stays null unless hasHierarchyType reports the value as set.
            Object left = null;
            Object right = null;

            if (((EnumerationType) getOriginalObject()).hasHierarchyType()) {

                left = ((EnumerationType) getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }

            if (((EnumerationType) obj.getOriginalObject()).hasHierarchyType()) {

                right = ((EnumerationType) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {

                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {

            logger.error(e.toString(), e);
        }

    }

    /**
     * Object attribute with the same null-and-equals rules as name.
     */
    void compareAttribute_label(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // label

        try {

            // Each side stays null unless hasLabel reports the value as set.
            Object left = null;
            Object right = null;


            if (((EnumerationType) getOriginalObject()).hasLabel()) {

                left = ((EnumerationType) getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }

            if (((EnumerationType) obj.getOriginalObject()).hasLabel()) {

                right = ((EnumerationType) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {

                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {

            logger.error(e.toString(), e);
        }

    }

    /**
     * Like createdBy, this has no has-check, so only a null from getLastModifiedBy counts as
     * absent.
     */
    void compareAttribute_lastModifiedBy(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


        // lastModifiedBy

        try {

            Object left = null;
            Object right = null;

            // Read without a presence guard, so any failure of the getter is caught and logged
            // below.
            left = ((EnumerationType) getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((EnumerationType) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            // Example: ("u1", null) records the left only. ("u1", "u2") records both.
            if (left != null || right != null) {

                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * compareObject still calls this method, and it adds no entry even when the two times differ.
     */
    void compareAttribute_lastModifiedTime(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // lastModifiedTime is not compared
    }

    /**
     * Presence comes from hasLastStoredTime. When both sides are present, the values are compared
     * with !=. Unlike lastModifiedTime, a change here is reported.
     */
    void compareAttribute_lastStoredTime(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {



        // lastStoredTime

        try {

            // Presence comes only from hasLastStoredTime.
            boolean left = ((EnumerationType) getOriginalObject()).hasLastStoredTime();
            boolean right = ((EnumerationType) obj.getOriginalObject()).hasLastStoredTime();

            // Both unset records nothing. One unset records the other side's value against null.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((EnumerationType) obj.getOriginalObject()).getLastStoredTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((EnumerationType) getOriginalObject()).getLastStoredTime(), null));
                } else if (((EnumerationType) getOriginalObject()).getLastStoredTime() != ((EnumerationType) obj.getOriginalObject()).getLastStoredTime()) { // numeric - scalar
                    // Logged only when both sides are present and the values differ.
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((EnumerationType) getOriginalObject()).getLastStoredTime(), ((EnumerationType) obj.getOriginalObject()).getLastStoredTime()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Object attribute with the same null-and-equals rules as name.
     */
    void compareAttribute_locationTag(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


        // locationTag

        try {

            // Each side stays null unless hasLocationTag reports the value as set.
            Object left = null;
            Object right = null;

            if (((EnumerationType) getOriginalObject()).hasLocationTag()) {

                left = ((EnumerationType) getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }

            if (((EnumerationType) obj.getOriginalObject()).hasLocationTag()) {

                right = ((EnumerationType) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {

                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {

            logger.error(e.toString(), e);
        }

    }

    /**
     * Object attribute with the same null-and-equals rules as name.
     */
    void compareAttribute_sourceToken(EnumerationTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {



        // sourceToken

        try {

            // Each side stays null unless hasSourceToken reports the value as set.
            Object left = null;
            Object right = null;

            if (((EnumerationType) getOriginalObject()).hasSourceToken()) {

                left = ((EnumerationType) getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }

            if (((EnumerationType) obj.getOriginalObject()).hasSourceToken()) {

                right = ((EnumerationType) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {

                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.EnumerationTypeCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {

            logger.error(e.toString(), e);
        }

    }

    /**
     * Starts a comparison with an empty refMap, so no pairs are known yet. Nested element
     * comparisons then share that one map.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

        // The four-argument overload does all the work.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Records the pair in refMap before comparing attributes. This ordering is what lets recursion
     * through the values array stop when it reaches the same pair again.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Both originals must be set. They are used for the class names, the guids in the log and
        // attribute loading.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        // The guid log is guarded, so a failure reading a guid is logged and the comparison
        // continues.
        try {

            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // The lookup key is (this, o), in the same order the put below uses.
        if (refMap.get(this, o) != null) {
            // we have compared those two object before. circular reference

            logger.debug("this " + this + " and o " + o + " have been compared already");
            // A pair already recorded in refMap returns a fresh, empty result instead of recursing
            // again, so mutually referencing objects cannot loop forever. o is not cast here, so a
            // partner of any compare type, not only an EnumerationTypeCompare, gets this result and
            // no ClassCastException is thrown on this path.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // load all the values before comparison
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // This object is both stored in refMap and returned, so attribute entries added later are
        // visible through the map too.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

        // add the left and right (we're comparing) objects
        // to the lookup table before comparison. in this way,
        // the previous objects compared will be known in the lookup table.
        // so, if we have object pairs (like: domain object to and from the domain)
        // they will be saved already in the results; the lookup for the match
        // returns early and terminates the recursion.
        refMap.put(this, o, results);

        // Stays null only if the cast below fails, in which case the method returns early.
        EnumerationTypeCompare obj = null;

        try {

            // The results construction above does not cast o, so a wrong type fails here and this
            // catch returns the results.
            obj = (EnumerationTypeCompare) o;
        } catch (Exception ex) {
            // returned if the data type to compare this object with is not the same
            return results;
        }

        // These calls run in a fixed order. Each call swallows its own exceptions, so one failing
        // attribute does not stop the others.
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_values(obj, results, includeDynamic, includeDeep, refMap);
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
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);


        
        // The result has no nested entries when no compared attribute differs.
        return results;

    }

    /**
     * Checks the attributes in a fixed order and returns true at the first one that is set. The
     * values-matching switch calls this to decide whether a type's own attributes make a
     * class-type difference.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // return true if any attribute in this object has an attribute value.


        boolean foundNotNullAttr = false;
        // thisobj holds the same object that getOriginalObject returns.
        ModelObject thisobj = getOriginalObject();

        // This trace call sits outside the try below, so its cast runs unguarded.
        logger.trace("hasNotNullAttr() - this original object: " + (EnumerationType) getOriginalObject());

        // Every successful check returns at once, so an exception caught below always ends with
        // false.
        try {

            // name - NOT NULL for uniqueness

            if (((EnumerationType) getOriginalObject()).hasName()) {
                logger.trace("name=" + ((EnumerationType) getOriginalObject()).getName());
                // The value must be non-null as well as flagged present.
                if (((EnumerationType) getOriginalObject()).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }

            // values
            if (((EnumerationType) getOriginalObject()).hasValues()) {
                logger.trace("values=" + ((EnumerationType) getOriginalObject()).getValues());
                logger.trace("values array length=" + (((EnumerationType) getOriginalObject()).getValues() == null ? null : ((EnumerationType) getOriginalObject()).getValues().length));
                // A present but empty array does not count. Example: a values array of length 0
                // falls through to the XA check.
                if ((((EnumerationType) getOriginalObject()).getValues() != null) && (((EnumerationType) getOriginalObject()).getValues().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("values is not null");
                    return foundNotNullAttr;
                }
            }

            // XA and XD
            if (((EnumerationType) getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((EnumerationType) getOriginalObject()).getXA());

                // Checked after values, so XA matters only when name and values were not set.
                if (((EnumerationType) getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((EnumerationType) getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((EnumerationType) getOriginalObject()).getXD());

                if (((EnumerationType) getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            // addressScope

            if (((EnumerationType) getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((EnumerationType) getOriginalObject()).getAddressScope());

                if (((EnumerationType) getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }

            // adminState
            if (((EnumerationType) getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((EnumerationType) getOriginalObject()).getAdminState());

                // Presence alone counts for adminState, without reading a value.
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }

            // bidiFlag
            if (((EnumerationType) getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((EnumerationType) getOriginalObject()).getBidiFlag());

                // Presence alone counts for bidiFlag, as for adminState.
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }

            // bidiFormat
            if (((EnumerationType) getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((EnumerationType) getOriginalObject()).getBidiFormat());

                if (((EnumerationType) getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }

            // cmdbSource
            if (((EnumerationType) getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((EnumerationType) getOriginalObject()).getCmdbSource());

                if (((EnumerationType) getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // createdBy

            logger.trace("createdBy=" + ((EnumerationType) getOriginalObject()).getCreatedBy());

            // createdBy has no has-check, so a non-null getter result is enough.
            if (((EnumerationType) getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            // description
            if (((EnumerationType) getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((EnumerationType) getOriginalObject()).getDescription());

                if (((EnumerationType) getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }

            // hierarchyDomain
            if (((EnumerationType) getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((EnumerationType) getOriginalObject()).getHierarchyDomain());

                if (((EnumerationType) getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }

            // hierarchyType
            if (((EnumerationType) getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((EnumerationType) getOriginalObject()).getHierarchyType());

                if (((EnumerationType) getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }

            // label
            if (((EnumerationType) getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((EnumerationType) getOriginalObject()).getLabel());

                if (((EnumerationType) getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // lastModifiedBy

            logger.trace("lastModifiedBy=" + ((EnumerationType) getOriginalObject()).getLastModifiedBy());

            // lastModifiedBy has no has-check, like createdBy.
            if (((EnumerationType) getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            // lastStoredTime
            if (((EnumerationType) getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((EnumerationType) getOriginalObject()).getLastStoredTime());

                // Presence alone counts for lastStoredTime. lastModifiedTime is never checked.
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            // locationTag
            if (((EnumerationType) getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((EnumerationType) getOriginalObject()).getLocationTag());

                if (((EnumerationType) getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            // sourceToken
            if (((EnumerationType) getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((EnumerationType) getOriginalObject()).getSourceToken());

                if (((EnumerationType) getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }

        } catch (Exception ex) {
            // An exception is logged, and the method falls through to return false.
            logger.error(ex.toString(), ex);
        }

        // Reached only when no attribute was found set or an exception was caught, so the value is
        // false.
        return foundNotNullAttr;

    }
}
