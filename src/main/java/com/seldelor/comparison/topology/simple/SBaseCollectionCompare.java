/*
 * Compares two SBaseCollection model objects attribute by attribute and collects their differences
 * in an ObjectCompareResults tree. compareObject returns early for a pair already in the reference
 * map, lets the parent SGroupCompare compare inherited attributes, then runs the authorized,
 * errorDescription, ignore, lastRuntimeStatus and selectors comparisons in turn. Each comparison
 * adds a nested result, keyed by the attribute name, only when the two sides differ. Selectors are
 * matched as unordered arrays: pairs that CompareUtil reports as the same object are dropped,
 * pairs their compare class judges similar are compared deeply through compare classes found by
 * reflection, and the rest are reported as present on one side only. Equality and hashing of the
 * wrapper rest on the wrapped object's guid, and similarity rests on its openId.
 */
package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.customCollection.SelectorCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.Selector;
import com.seldelor.platform.model.topology.simple.SBaseCollection;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one SBaseCollection as the left side of a comparison; the ICompare passed to compareObject
 * or similarObject supplies the right side.
 */
public class SBaseCollectionCompare extends SGroupCompare {

    private static Logger logger = LogFactory.getLogger(SBaseCollectionCompare.class);
    /**
     * The wrapped object. Nearly every method casts it, or the partner's object, to
     * SBaseCollection, so it must be set before any comparison runs.
     */
    private SBaseCollection originalObject = null;

    public SBaseCollectionCompare(SBaseCollection o) {
        originalObject = o;
    }

    /**
     * Lets the wrapper be built reflectively with Class.newInstance, the way the selector code
     * builds compare classes; setOriginalObject must then supply the object.
     */
    public SBaseCollectionCompare() {
    }

    /**
     * The cast means a ModelObject that is not an SBaseCollection fails here with a
     * ClassCastException instead of inside a later comparison.
     */
    public void setOriginalObject(ModelObject o) {
        originalObject = (SBaseCollection) o;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    //equality by guid
    public boolean equals(Object o) {
        // Two wrappers are equal when their wrapped objects share a guid, whatever their compare
        // class. A non-ICompare argument, a missing object or a null guid on this side lands in
        // the catch and gives false. The refMap lookup in compareObject relies on this equality.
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
     * Hashes by guid to stay consistent with equals; when no object is wrapped or its guid is
     * null, it falls back to the identity hash.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Falls back to Object.toString when no object is wrapped, so logging a half-built wrapper
     * does not throw.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Two collections are similar only when both have an openId and the two values are equal. A
     * missing openId on either side, a null partner, or any exception such as a partner wrapping
     * another type counts as not similar. For example, openIds "a" and "a" give true, "a" and none
     * give false, and none on both sides also gives false.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) return false;

        try {
            // The debug message is guarded on its own, so failing to build it does not stop the
            // similarity test below.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        boolean notSimilar = false;
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            Object left = null;
            Object right = null;

            try {
                if (((SBaseCollection) getOriginalObject()).hasOpenId()) {
                    left = ((SBaseCollection) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((SBaseCollection) obj.getOriginalObject()).hasOpenId()) {
                    right = ((SBaseCollection) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                // Both sides must carry an openId, so if either is missing the pair is marked not
                // similar, even when both are missing.
                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                } else
                    notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) return true;
        else
            return false;
    }

    /**
     * Adds a result under "authorized" in three cases: only the right has it (null, right value),
     * only the left has it (left value, null), or both have it with different values (left,
     * right). Nothing is added when neither side has it or both hold the same value. An exception
     * is logged and leaves results unchanged.
     */
    void compareAttribute_authorized(SBaseCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean l = ((SBaseCollection) getOriginalObject()).hasAuthorized();
            boolean r = ((SBaseCollection) obj.getOriginalObject()).hasAuthorized();
            if (l || r) {
                if (!l && r)
                    results.addNestedResults("authorized", new PrimitiveCompareResults(null, ((SBaseCollection) obj.getOriginalObject()).getAuthorized()));
                else if (l && !r)
                    results.addNestedResults("authorized", new PrimitiveCompareResults(((SBaseCollection) getOriginalObject()).getAuthorized(), null));
                else if (((SBaseCollection) getOriginalObject()).getAuthorized() != ((SBaseCollection) obj.getOriginalObject()).getAuthorized()) {
                    logger.debug("com.seldelor.comparison.topology.simple.SBaseCollectionCompare - Diff = " + "authorized");
                    results.addNestedResults("authorized", new PrimitiveCompareResults(((SBaseCollection) getOriginalObject()).getAuthorized(), ((SBaseCollection) obj.getOriginalObject()).getAuthorized()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * A side counts as present only when its has-flag is set and its value is non-null. Values are
     * compared with equals, so "x" on both sides adds nothing, "x" against none adds (x, null),
     * and none against "y" adds (null, y).
     */
    void compareAttribute_errorDescription(SBaseCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object l = null;
            Object r = null;
            if (((SBaseCollection) getOriginalObject()).hasErrorDescription()) {
                l = ((SBaseCollection) getOriginalObject()).getErrorDescription();
                logger.debug("left=" + l);
            }
            if (((SBaseCollection) obj.getOriginalObject()).hasErrorDescription()) {
                r = ((SBaseCollection) obj.getOriginalObject()).getErrorDescription();
                logger.debug("right=" + r);
            }
            if (l != null || r != null) {
                if (l == null)
                    results.addNestedResults("errorDescription", new PrimitiveCompareResults(null, r));
                else if (r == null)
                    results.addNestedResults("errorDescription", new PrimitiveCompareResults(l, null));
                else if (!l.equals(r)) {
                    logger.debug("com.seldelor.comparison.topology.simple.SBaseCollectionCompare - Diff = " + "errorDescription");
                    results.addNestedResults("errorDescription", new PrimitiveCompareResults(l, r));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same three-way rule as the authorized comparison, keyed "ignore", and catches
     * its own exceptions.
     */
    void compareAttribute_ignore(SBaseCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean l = ((SBaseCollection) getOriginalObject()).hasIgnore();
            boolean r = ((SBaseCollection) obj.getOriginalObject()).hasIgnore();
            if (l || r) {
                if (!l && r)
                    results.addNestedResults("ignore", new PrimitiveCompareResults(null, ((SBaseCollection) obj.getOriginalObject()).getIgnore()));
                else if (l && !r)
                    results.addNestedResults("ignore", new PrimitiveCompareResults(((SBaseCollection) getOriginalObject()).getIgnore(), null));
                else if (((SBaseCollection) getOriginalObject()).getIgnore() != ((SBaseCollection) obj.getOriginalObject()).getIgnore()) {
                    logger.debug("com.seldelor.comparison.topology.simple.SBaseCollectionCompare - Diff = " + "ignore");
                    results.addNestedResults("ignore", new PrimitiveCompareResults(((SBaseCollection) getOriginalObject()).getIgnore(), ((SBaseCollection) obj.getOriginalObject()).getIgnore()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same three-way rule as the authorized comparison, keyed "lastRuntimeStatus", and
     * catches its own exceptions.
     */
    void compareAttribute_lastRuntimeStatus(SBaseCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean l = ((SBaseCollection) getOriginalObject()).hasLastRuntimeStatus();
            boolean r = ((SBaseCollection) obj.getOriginalObject()).hasLastRuntimeStatus();
            if (l || r) {
                if (!l && r)
                    results.addNestedResults("lastRuntimeStatus", new PrimitiveCompareResults(null, ((SBaseCollection) obj.getOriginalObject()).getLastRuntimeStatus()));
                else if (l && !r)
                    results.addNestedResults("lastRuntimeStatus", new PrimitiveCompareResults(((SBaseCollection) getOriginalObject()).getLastRuntimeStatus(), null));
                else if (((SBaseCollection) getOriginalObject()).getLastRuntimeStatus() != ((SBaseCollection) obj.getOriginalObject()).getLastRuntimeStatus()) {
                    logger.debug("com.seldelor.comparison.topology.simple.SBaseCollectionCompare - Diff = " + "lastRuntimeStatus");
                    results.addNestedResults("lastRuntimeStatus", new PrimitiveCompareResults(((SBaseCollection) getOriginalObject()).getLastRuntimeStatus(), ((SBaseCollection) obj.getOriginalObject()).getLastRuntimeStatus()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the selectors arrays without regard to order and gathers each element's outcome in
     * one ArrayCompareResults. Elements end up left-only, right-only, or matched with differences.
     * Matched pairs without differences, and pairs that are the same object, leave no trace. The
     * gathered results are added under "selectors" only when non-empty.
     */
    void compareAttribute_selectors(SBaseCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Reading the arrays has its own guard, so a failure here leaves that side null, and the
        // pass below treats it as empty.
        try {
            if (((SBaseCollection) getOriginalObject()).hasSelectors()) {
                leftArray = ((SBaseCollection) getOriginalObject()).getSelectors();
            }
            if (((SBaseCollection) obj.getOriginalObject()).hasSelectors()) {
                rightArray = ((SBaseCollection) obj.getOriginalObject()).getSelectors();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and zero-length arrays are treated alike. That gives three one-sided or empty
            // cases before the general pairing case.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
                ;
                //both arrays are null or empty
            else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
            //left array is null or empty, but not the right one. add as nested results.
            {
                // With no left elements, each right selector is reported right-only. Each element
                // must be a Selector, or the cast fails and the catch below ends the whole pass.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new SelectorCompare((Selector)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.simple.SBaseCollectionCompare - Diff = " + "selectors, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if (leftArray != null && leftArray.length != 0 && (rightArray == null || rightArray.length == 0))
            //right array is null or empty, but not the left one. add as nested results.
            {
                // With no right elements, each left selector is reported left-only.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new SelectorCompare((Selector)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.simple.SBaseCollectionCompare - Diff = " + "selectors, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                logger.debug("selectors(com.seldelor.comparison.topology.simple.SBaseCollectionCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Copies the arrays into lists so that paired elements can be removed as they are
                // found; whatever remains afterwards is reported as one-sided.
                java.util.List leftList = CompareUtil.array2List(leftArray);
                java.util.List rightList = CompareUtil.array2List(rightArray);

                //cross product to find perfect and similar match
                ObjectCompareResults r = null;
                // Each left element, scanned from the end, is tried against the right elements,
                // also scanned from the end. The first one that is the same object or similar ends
                // the inner scan, and both are removed. Example: with left [A, B] and right [B2,
                // C], where B and B2 are the same object, B and B2 are dropped silently. A is then
                // tried against C; if they are not similar, A is reported left-only and C
                // right-only.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // The model interface of each side selects the compare class and the compare
                    // case used below.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // An identical pair is consumed at once and adds no result.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(selectorssame object NOT found.");

                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                        // The returned map is read as a single entry: its first key is taken as
                        // the compare case and that key's value as the compare class name, for
                        // this left/right interface pair with Selector as the base type. The case
                        // numbers follow the log messages in the switch below: 1 same class, 2
                        // left is the supertype, 3 right is the supertype, 4 siblings, 5 null, 6
                        // unsupported.
                        java.util.Map m = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.customCollection.Selector");
                        java.util.Set keys = m.keySet();
                        java.util.Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = (String) m.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        // Both sides get a fresh instance of the same compare class, so the
                        // similarity test and the deep comparison see both objects through one
                        // class's set of attributes.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);

                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);

                        logger.debug("(selectors leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // A pair that is not similar is skipped and the next right element is
                        // tried. Only similar pairs reach the deep comparison, which receives the
                        // same refMap, so pairs already compared deeper in the tree return early.
                        if (compareLeft.similarObject(compareRight)) {
                            logger.debug("****** calling compareObject for attribute " + "selectors");
                            r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        } else
                            continue;

                        // Differences found by the shared compare class are recorded as a match
                        // result. An empty result can still hide a type difference when the two
                        // interfaces differ, and the switch examines that case.
                        if (!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);
                        } else {
                            //no diff found, but these may be different class type in cases 2,3,4.
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch (compareCase.intValue()) {
                                case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                // The left is the supertype, so the shared compare class compared
                                // only the supertype's attributes. The right is then checked with
                                // its own compare class; if any attribute there is set, an "Object
                                // Class Type" difference holding both interface names is added and
                                // the pair is recorded as a match.
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);

                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        // Otherwise the loop climbs the right's interface
                                        // hierarchy toward the left interface and checks each
                                        // intermediate interface that still extends it with that
                                        // interface's compare class. Reaching the left interface
                                        // itself, or a level whose last interface does not extend
                                        // it, ends the climb with a warning. The first set
                                        // attribute found ends it with an "Object Class Type"
                                        // difference.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd) {
                                            // Each while pass reads the interfaces of sClass, and
                                            // the for loop reassigns sClass, so the next pass
                                            // starts from the last interface visited in this one.
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if ((supers[i].getName()).equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: " +
                                                            "same object value with different object class type (left: " +
                                                            leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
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
                                // Mirrors case 2 with the sides swapped. The right is the
                                // supertype, so the left is checked with its own compare class and
                                // then up its interface hierarchy toward the right interface.
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);

                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if ((supers[i].getName()).equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: " +
                                                            "same object value with different object class type (left: " +
                                                            leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        // This branch rebuilds compareLeft from the
                                                        // ancestor's compare class and re-checks the left
                                                        // object with it.
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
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
                                // Siblings share only an ancestor, so each side is checked with
                                // its own compare class, left first. A set attribute on either
                                // side adds the "Object Class Type" difference; if neither side
                                // has one, only a warning is logged.
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);

                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else
                                            logger.warning("UNEXPECTED COMPARE CASE: " +
                                                    "same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                    break;
                                // An unsupported relation between the two interfaces is only
                                // logged. The pair is still consumed below.
                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: " +
                                            "not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                            }
                        }

                        // Every similar pair is removed from both lists, with or without
                        // differences, so it is never also reported as one-sided. The break moves
                        // on to the next left element.
                        logger.debug("(selectorssimilar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }

                    // A left element with neither an identical nor a similar partner is reported
                    // left-only.
                    if (!matchFound) {
                        compareLeft = new SelectorCompare((Selector)left);
                        logger.debug("com.seldelor.comparison.topology.simple.SBaseCollectionCompare - Diff = " + "selectors, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

                    }
                }

                //now leftList and rightList contains all remaining elements
                logger.debug("(selectors) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right elements still in the list had no partner among the left elements and are
                // reported right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new SelectorCompare((Selector)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.simple.SBaseCollectionCompare - Diff = " + "selectors, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // Any failure, such as a failed cast, class lookup or instantiation, ends the element
            // pass. Outcomes gathered before it are still added below.
            logger.error(e.toString(), e);
        }

        // Adding only a non-empty result means an attribute without differences leaves no key in
        // the results.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("selectors", arrayCmp);

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for selectors(com.seldelor.comparison.topology.customCollection.SelectorCompare) exec time: " + (endtime-starttime));
    }

    /**
     * Starts a comparison with an empty reference map; the four-argument form passes its map
     * through nested calls.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the results for this pair: a pair already in refMap returns early, the parent
     * compares inherited attributes, and the five attribute comparisons then add nested entries to
     * the same results object.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Both objects must be set, because this interface lookup runs outside any try block and a
        // missing object throws from here.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
                    thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        //test for if this and o have been compared
        //assumes that equals() is implemented by objects
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so a partner of any compare type gets this result. This check
            // runs before the type test further down.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        //return object values populated...
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The parent's results object also holds this class's nested entries, so inherited and own
        // differences come back together in one object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        SBaseCollectionCompare obj;
        try {
            // When the partner is not an SBaseCollectionCompare, only the inherited attributes are
            // compared.
            obj = (SBaseCollectionCompare) o;
        } catch (Exception ex) {
            //not an SBaseCollectionCompare, no need to continue
            return results;
        }
        // Each comparison catches its own exceptions, so a failure in one attribute does not stop
        // the ones after it, and selectors always runs last.
        compareAttribute_authorized(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_errorDescription(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_ignore(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastRuntimeStatus(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_selectors(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Returns true at the first attribute of this class that carries a value, checked in the order
     * authorized, errorDescription, ignore, lastRuntimeStatus, selectors. The subtype checks in
     * compareAttribute_selectors call this method on compare instances to decide whether a subtype
     * holds data that its supertype's comparison cannot see.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (SBaseCollection) thisOriginalObject);
        try {
            // For authorized, ignore and lastRuntimeStatus the has-flag alone counts.
            // errorDescription also needs a non-null value, and selectors needs a non-null,
            // non-empty array.
            if (((SBaseCollection) this.getOriginalObject()).hasAuthorized()) {
                logger.trace("authorized=" + ((SBaseCollection) this.getOriginalObject()).getAuthorized());
                foundNotNullAttr = true;
                logger.trace("authorized is not null");
                return foundNotNullAttr;
            }
            if (((SBaseCollection) this.getOriginalObject()).hasErrorDescription()) {
                logger.trace("errorDescription=" + ((SBaseCollection) this.getOriginalObject()).getErrorDescription());
                if (((SBaseCollection) this.getOriginalObject()).getErrorDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("errorDescription is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SBaseCollection) this.getOriginalObject()).hasIgnore()) {
                logger.trace("ignore=" + ((SBaseCollection) this.getOriginalObject()).getIgnore());
                foundNotNullAttr = true;
                logger.trace("ignore is not null");
                return foundNotNullAttr;
            }
            if (((SBaseCollection) this.getOriginalObject()).hasLastRuntimeStatus()) {
                logger.trace("lastRuntimeStatus=" + ((SBaseCollection) this.getOriginalObject()).getLastRuntimeStatus());
                foundNotNullAttr = true;
                logger.trace("lastRuntimeStatus is not null");
                return foundNotNullAttr;
            }

//selectors array
            if (((SBaseCollection) this.getOriginalObject()).hasSelectors()) {
                logger.trace("selectors=" + ((SBaseCollection) this.getOriginalObject()).getSelectors());
                logger.trace("selectors array length=" + (((SBaseCollection) this.getOriginalObject()).getSelectors() == null ? null : ((SBaseCollection) this.getOriginalObject()).getSelectors().length));
                if (((SBaseCollection) this.getOriginalObject()).getSelectors() != null &&
                        ((SBaseCollection) this.getOriginalObject()).getSelectors().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("selectors is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // An exception is logged and the method returns false, as if no attribute were set,
            // because the flag is set to true only just before a return.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
