package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison helper for ExchangeServer model objects. Each compareAttribute_ method compares one
 * attribute of this object (the left side) with the same attribute of obj (the right side), and
 * adds a nested entry to results only when a difference is found.
 */
public class ExchangeServerCompare extends AppServerCompare {
    private static Logger logger = LogFactory.getLogger(ExchangeServerCompare.class);

    /**
     * Compare <code>storageGroups</code> attribute.
     * @param obj - the right object.
     * @param results - new comparison results to be filled.
     * @param includeDynamic - compares dynamic objects when available.
     * @param includeDeep - deep comparison.
     * @param refMap - map passed on to the nested object comparisons.
     */
    void compareAttribute_storageGroups(ExchangeServerCompare obj, ObjectCompareResults results,
                                        final boolean includeDynamic, final boolean includeDeep,
                                        final TwoDimensionalMap refMap)
    {
        // The start time is used only for the execution-time debug message at the end.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // An exception while reading either side is only logged. The array for that side stays
        // null and is then treated as having no storage groups.
        try {
            if (((ExchangeServer) getOriginalObject()).hasStorageGroups()) {
                leftArray = ((ExchangeServer) getOriginalObject()).getStorageGroups();
            }
            if (((ExchangeServer) obj.getOriginalObject()).hasStorageGroups()) {
                rightArray = ((ExchangeServer) obj.getOriginalObject()).getStorageGroups();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // A null array and an empty array are treated alike. When both sides have none,
            // nothing is recorded.
            if ((leftArray == null || leftArray.length == 0) &&
                (rightArray == null || rightArray.length == 0)) {
                ;
            } else if ((leftArray == null || leftArray.length == 0) &&
                       (rightArray != null && rightArray.length != 0)) {
                // When only the right side has storage groups, every right element is recorded as
                // missing on the left, and no matching is attempted.
                for (int ri=0; ri<rightArray.length; ri++) {
                    compareRight = new ExchangeStorageGroupCompare((ExchangeStorageGroup)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "storageGroups" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((rightArray == null || rightArray.length == 0) &&
                       (leftArray != null && leftArray.length != 0)) {
                // When only the left side has storage groups, every left element is recorded as
                // missing on the right.
                for (int li=0; li<leftArray.length; li++) {
                    compareLeft = new ExchangeStorageGroupCompare((ExchangeStorageGroup)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "storageGroups" + ", right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                logger.debug("storageGroups(" + "com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + ")" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Lists are used so that matched elements can be removed while the arrays stay
                // untouched.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Walks the left list from the end, because a matched element is removed from
                // leftList inside the loop. Removing at or after the current index never shifts
                // the lower indices that are still to be visited.
                for (int li=leftList.size()-1; li>=0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // The right list is also walked from the end. After a match removes an
                    // element, the loop breaks at once, so the shifted indices are never read.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        Object right = rightList.get(ri);
                        // Two elements that are the same object are dropped from both lists, and
                        // nothing is recorded for them.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) == false) {
                            logger.trace("(" + "storageGroups" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            Map<Integer, String> compareClassInfo = 
                                CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup");
                            // The map will have only one entry
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // The compare class is created by reflection, so it needs an
                            // accessible no-argument constructor. A failure here is caught below,
                            // which ends the rest of this attribute's comparison. Whatever
                            // arrayCmp already holds is still added to results.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(" + "storageGroups" + " " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // order should matter because the method is on the left side
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute " + "storageGroups");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
                                // A similar pair with attribute differences is recorded as a match
                                // that carries those differences. An empty result falls through to
                                // the class-type check below.
                                if (r.isEmpty() == false) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // Values alike but class types differ: these cases decide
                                    // whether a class-type difference is recorded for the pair.
                                    switch (compareCase.intValue()) {
                                        case 1 :
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2 :
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // find compare class to compare subclasses
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            // The right element is compared with the compare class
                                            // of its own, more specific type. Any non-null
                                            // attribute at that level is then reported as an
                                            // "Object Class Type" difference.
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean keepSearching = true;
                                            // Walks up the right type's interface hierarchy, one
                                            // level per pass, to find an interface assignable to
                                            // the left (root) type. The found type's compare class
                                            // then checks for non-null attributes. sClass is
                                            // advanced to each interface in turn, so the next pass
                                            // starts from the last one examined.
                                            while (keepSearching) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals("rootClass.getName()")) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                                                              "; right:" + rightActualClass.getName() + ")");
                                                        keepSearching = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (rootCls.isAssignableFrom(sClass) == false) {
                                                        // A warning is logged, and the search stops, only
                                                        // when the last interface at this level is not
                                                        // assignable to the root type.
                                                        if (i == supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +  rootCls.getName());
                                                            keepSearching = false;
                                                        }
                                                    } else {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        keepSearching = false;
                                                        break;
                                                    }
                                                } // for supers
                                            } // while keepSearching
                                            break;
                                        case 3 :
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // This mirrors case 2 with the sides swapped: the left
                                            // element holds the more specific type.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            rootCls = Class.forName(rightActualClass.getName());
                                            keepSearching = true;
                                            while (keepSearching) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals("rootClass.getName()")) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                                                              "; right:" + rightActualClass.getName() + ")");
                                                        keepSearching = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (rootCls.isAssignableFrom(sClass) == false) {
                                                        if (i == supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +  rootCls.getName());
                                                            keepSearching = false;
                                                        }
                                                    } else {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        keepSearching = false;
                                                        break;
                                                    }
                                                } // for supers
                                            } // while keepSearching
                                            break;
                                        case 4 :
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // For sibling types, the left subclass attributes are
                                            // checked first. The right side is checked only when
                                            // the left has none, so a single difference entry is
                                            // recorded at most.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
                                                              "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        case 5 :
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6 :
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + 
                                                              "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default :
                                            break;
                                    } // switch compareCase
                                }
                                // Once any similar pair has been handled, both elements are
                                // removed, whether or not differences were recorded. Each element
                                // can therefore pair with at most one element on the other side.
                                logger.debug("(" + "storageGroups" + "" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // List.remove(Object) removes the first element equal to left, not
                                // necessarily the one at index li, if equals treats two entries as
                                // equal.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } // if similar object
                        } else {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } // if same object
                    } // for right array
                    // A left element with no same or similar partner is recorded as present only
                    // on the left.
                    if (matchFound == false) {
                        compareLeft = new ExchangeStorageGroupCompare((ExchangeStorageGroup) left);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "storageGroups" + ", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } // for left list
                logger.debug("(" + "storageGroups" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Whatever is still in rightList had no partner on the left, so each is recorded
                // as present only on the right. For example, with left [A, B, C] and right [B, D],
                // where B is the same object on both sides: A and C become left-only, D becomes
                // right-only, and B adds nothing.
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    compareRight = new ExchangeStorageGroupCompare((ExchangeStorageGroup) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "storageGroups" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } // if
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The storageGroups entry is added only when at least one difference was recorded, so
        // identical sides leave results unchanged.
        if (arrayCmp.isEmpty() == false) { results.addNestedResults("storageGroups", arrayCmp); }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "storageGroups" + "(" + "com.seldelor.comparison.topology.app.messaging.exchange.ExchangeStorageGroupCompare" + ") exec time: " + (endtime-starttime));
    }

    /**
     * Compare <code>subjectLoggingEnabled</code> attribute.
     * @param obj - the right object.
     * @param results - new comparison results to be filled.
     * @param includeDynamic - compares dynamic objects when available.
     * @param includeDeep - deep comparison.
     * @param refMap - not used for this attribute.
     */
    void compareAttribute_subjectLoggingEnabled(ExchangeServerCompare obj, ObjectCompareResults results,
                                        final boolean includeDynamic, final boolean includeDeep,
                                        final TwoDimensionalMap refMap)
    {
        // The has* flag tells whether the attribute is set. It is checked before the value so that
        // an unset attribute is reported as null rather than as a boolean value.
        try {
            boolean left = ((ExchangeServer) getOriginalObject()).hasSubjectLoggingEnabled();
            boolean right = ((ExchangeServer) obj.getOriginalObject()).hasSubjectLoggingEnabled();
            // Unset on both sides counts as no difference.
            if ((left == false) && (right) == false) {
                ;
            } else if ((left == false) && right) {
                // Set only on the right side: the difference is recorded with null for the left
                // value.
                results.addNestedResults("subjectLoggingEnabled", new PrimitiveCompareResults(null, ((ExchangeServer) obj.getOriginalObject()).getSubjectLoggingEnabled()));
            } else if (left && (right == false)) {
                // Set only on the left side: the difference is recorded with null for the right
                // value.
                results.addNestedResults("subjectLoggingEnabled", new PrimitiveCompareResults(((ExchangeServer) getOriginalObject()).getSubjectLoggingEnabled(), null));
            } else if (((ExchangeServer) getOriginalObject()).getSubjectLoggingEnabled() != ((ExchangeServer) obj.getOriginalObject()).getSubjectLoggingEnabled()) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "subjectLoggingEnabled");
                results.addNestedResults("subjectLoggingEnabled", 
                                         new PrimitiveCompareResults(((ExchangeServer) getOriginalObject()).getSubjectLoggingEnabled(), 
                                                                     ((ExchangeServer) obj.getOriginalObject()).getSubjectLoggingEnabled()));
            }
        } catch (Exception e) {
            // An exception is logged and not passed on. No entry is added for this attribute in
            // that case.
            logger.error(e.toString(), e);
        }
    }

}
