package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppProtocolCompare;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppProtocol;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare class for WebLogicServer model objects. Each compareAttribute_ method adds a nested
 * result under the attribute's name only when the two sides differ. When both sides agree, or both
 * are unset, the results are left untouched.
 */
public class WebLogicServerCompare extends J2EEServerCompare
{
    private static Logger logger = LogFactory.getLogger(WebLogicServerCompare.class);

    /**
     * tunnelingEnabled is tri-state: the has-flag says whether a value was set at all. When it is
     * set on only one side, the unset side is recorded as null, e.g. (null, TRUE). When it is set
     * on both sides, a pair is recorded only if the booleans differ.
     */
    void compareAttribute_tunnelingEnabled
        (WebLogicServerCompare obj,
         ObjectCompareResults results,
         boolean includeDynamic,
         boolean includeDeep,
         TwoDimensionalMap refMap)
    {
        // Any exception is logged and swallowed, so one failing attribute never stops the
        // comparison of the others.
        try {
            boolean left = ((WebLogicServer)getOriginalObject()).hasTunnelingEnabled();
            boolean right = ((WebLogicServer)obj.getOriginalObject()).hasTunnelingEnabled();
            // When neither side is set there is no entry, whatever default the getters would
            // return.
            if ((left == true) || (right == true)) {
                if (left == false && right == true) {
                    results.addNestedResults
                        ("tunnelingEnabled",
                         new PrimitiveCompareResults
                           (null,
                            Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getTunnelingEnabled())));

                } else if (left == true && right == false) {
                    results.addNestedResults
                        ("tunnelingEnabled",
                         new PrimitiveCompareResults
                           (Boolean.valueOf(((WebLogicServer)getOriginalObject()).getTunnelingEnabled()), null));

                } else {
                    // Both sides are set, so the plain boolean values decide.
                    if (((WebLogicServer)getOriginalObject()).getTunnelingEnabled() !=
                        ((WebLogicServer)obj.getOriginalObject()).getTunnelingEnabled()) {
                        // add to results
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = tunnelingEnabled");
                        results.addNestedResults
                            ("tunnelingEnabled",
                             new PrimitiveCompareResults
                               (Boolean.valueOf(((WebLogicServer)getOriginalObject()).getTunnelingEnabled()),
                                Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getTunnelingEnabled())));
                }
            }
            }
        } catch (Exception e) {
             logger.error(e.toString(), e);
        }
    }

    /**
     * Same rule for an object value compared with equals, where unset sides become null. For
     * example, left "a" with right unset gives ("a", null), and "a" against "a" adds nothing.
     */
    void compareAttribute_txLogFilePrefix
        (WebLogicServerCompare obj,
         ObjectCompareResults results,
         boolean includeDynamic,
         boolean includeDeep,
         TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            if (((WebLogicServer)getOriginalObject()).hasTxLogFilePrefix()) {
                left = ((WebLogicServer)getOriginalObject()).getTxLogFilePrefix();
                logger.debug("left=" + left);
            }

            Object right = null;
            if (((WebLogicServer)obj.getOriginalObject()).hasTxLogFilePrefix()) {
                right = ((WebLogicServer)obj.getOriginalObject()).getTxLogFilePrefix();
                logger.debug("right=" + right);
            }

            // When both sides are unset, no entry is made.
            if (left != null || right != null) {

                if (left == null) {
                    // compare with right
                    results.addNestedResults("txLogFilePrefix", new PrimitiveCompareResults(null, right));

                } else if (right == null) {
                    results.addNestedResults("txLogFilePrefix", new PrimitiveCompareResults(left, null));

                } else {
                    // equals runs only when both sides are non-null, so a null getter result
                    // behaves like an unset value.
                    if (!left.equals(right)) {
                        // add to results
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = txLogFilePrefix");
                        results.addNestedResults
                            ("txLogFilePrefix", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
             logger.error(e.toString(), e);
        }
    }

    /**
     * Matches two protocol arrays entry by entry. arrayCmp collects left-only entries, right-only
     * entries and matched pairs with differing attributes.
     */
    void compareAttribute_validProtocols
        (WebLogicServerCompare obj,
         ObjectCompareResults results,
         boolean includeDynamic,
         boolean includeDeep,
         TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object leftArray[] = null;
        Object rightArray[] = null;
        // Read failures are logged here. The affected side stays null and is then handled as empty
        // below.
        try {
            if (((WebLogicServer)getOriginalObject()).hasValidProtocols()) {
                leftArray = ((WebLogicServer)getOriginalObject()).getValidProtocols();
            }
            if (((WebLogicServer)obj.getOriginalObject()).hasValidProtocols()) {
                rightArray = ((WebLogicServer)obj.getOriginalObject()).getValidProtocols();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and zero-length arrays are treated the same. When both sides are empty, no
            // result is produced.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // nothing to compare
            } else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length > 0) {
                // objects on the right is added
                for (int ri = 0; ri <  rightArray.length; ri++) {
                    // Left side empty: every right entry is reported as added, without any
                    // matching.
                    compareRight = new AppProtocolCompare((AppProtocol)rightArray[ri]);
                    // add to results
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = validProtocols, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            } else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length > 0) {
                // objects on the left is added
                for (int li = 0; li <  leftArray.length; li++) {
                    // Right side empty: every left entry is reported as present only on the left.
                    compareLeft = new AppProtocolCompare((AppProtocol)leftArray[li]);
                    // add to results
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = validProtocols, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                // both left and right array has objects to compare
                logger.debug("validProtocols(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare)leftArray lengh=" + leftArray.length +
                             "; rightArray length=" + rightArray.length);
                // The arrays are copied into lists because matched entries are removed while
                // matching proceeds.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // The walk runs from the end, so removing the current left entry does not shift
                // the indices still to be visited. Each left entry pairs with at most one right
                // entry: the first partner found while scanning the right list from its end.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Identity match: both entries are dropped and nothing is recorded, since
                        // there is nothing to report for the same object.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            // The same object has been found.  Remove
                            // both entries and continue matching.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            // Leave the inner loop at once, because rightList has just shrunk and
                            // further ri positions would point at shifted entries.
                            break;

                        } else {
                            logger.trace("(validProtocols" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // The map holds the compare case number and the compare class name.
                            // Only its first key is read, so a single entry is expected.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo
                                (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.AppProtocol");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Compare classes are created reflectively by name. If the lookup or
                            // instantiation throws, the catch at the bottom ends all matching for
                            // this attribute. Whatever arrayCmp already holds is still attached.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);

                            logger.debug("(validProtocols " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Similar but not the same object. Attributes are compared, deeply if
                            // requested, and a non-empty outcome is stored as a matched pair with
                            // differences.
                            if (compareLeft.similarObject(compareRight)) {
                                // similar objects has been found.  Remove
                                // both entries and continue matching.
                                // As such, non-matched attributes are compared
                                logger.debug("****** calling compareObject for attribute validProtocols");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    // add to arrayCmp
                                    arrayCmp.addNestedResultsMatch(r);

                                } else {
                                // The base-class attributes agree, so the class types decide
                                // whether a difference exists. Going by the log texts, the cases
                                // are: 1 same type, 2 left is the supertype, 3 right is the
                                // supertype, 4 sibling types, 5 null, 6 unsupported relation.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                // This handles the case where the object on left and right is of the same object type (same as classic - base class)
                                // and same object value.  In this case, the subclass attributes needs to be checked to determine if both objects
                                // are equal.
                                switch (compareCase.intValue()) {
                                case 1:
                                    // same class type
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;

                                case 2:
                                    // left is super class type, check subclass
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // The common compare class ignores subclass attributes. If the
                                    // subclass side holds any non-null attribute, the pair is
                                    // reported with an "Object Class Type" entry naming both
                                    // interfaces.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // add results
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);

                                    } else {
                                        // check if the object class type is in the same chain
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        // Each pass examines the interfaces of sClass. The next
                                        // pass starts from the last interface examined. The loop
                                        // stops once a difference is recorded, or when the last
                                        // interface at a level is not assignable to the root type.
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals("rootClass.getName()")) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
                                                                                  "object class type (left: " + leftActualClass.getName() + "; right:" +
                                                                                  rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;

                                                } else {
                                                    sClass = supers[i];
                                                    // Only interfaces below the root type are checked
                                                    // for non-null attributes through their own compare
                                                    // class.
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable " +
                                                                                         "from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }

                                                    } else {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }

                                                    if (diff) {
                                                        // add results
                                                        r.addNestedResults("Object Class Type",
                                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;

                                case 3:
                                    // right is super class type, check subclass
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    // Mirror of case 2 with the sides swapped. Here the left side
                                    // carries the subclass attributes.
                                    if (diff) {
                                        // add results
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);

                                    } else {
                                        // check if the object class type is in the same chain
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals("rootClass.getName()")) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
                                                                                  "object class type (left: " + leftActualClass.getName() + "; right:" +
                                                                                  rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;

                                                } else {
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable " +
                                                                                         "from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }

                                                    } else {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }

                                                    if (diff) {
                                                        // add results
                                                        r.addNestedResults("Object Class Type",
                                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;

                                case 4:
                                    // sibling class types, check each subclass
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // Sibling types: the left side is checked first, and the right
                                    // side only if the left side shows nothing.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // add results
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);

                                    } else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            // add results
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);

                                        } else {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                           leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        }
                                    }
                                    break;

                                case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to " +
                                                   "check the null handling code.");
                                    break;

                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
                                                   "; right:" + rightActualClass.getName() + ")");
                                    break;
                                }
                                }
                                // Similar pairs are removed whether or not a difference was
                                // recorded. They therefore never show up again as added or removed
                                // entries.
                                logger.debug("(validProtocolssimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A left entry with no same or similar partner is reported as present only on
                    // the left.
                    if (!matchFound) {
                        // not found, add to results
                        compareLeft = new AppProtocolCompare((AppProtocol)left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = validProtocols, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                // we have one of the following situations:
                // 1.  both leftList and rightLIst are completely exhausted, so both lists are empty.
                // 2.  leftList exhausted and rightLIst has one or more objects, and all objects in the rightLIst
                // are added objects.
                // 3.  leftList has one or more objects which has been removed.
                logger.debug("(validProtocols) leftList lengh=" + leftList.size() +
                             "; rightList length=" + rightList.size());

                // Anything still on the right had no partner and is reported as present only on
                // the right.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new AppProtocolCompare((AppProtocol)rightList.get(ri));
                    // add to results
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = validProtocols, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
             logger.error(e.toString(), e);
        }
        // The attribute entry is added only when some difference was collected.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("validProtocols", arrayCmp);
        }
        // The measured time includes the reflective compare-class lookups.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for validProtocols(com.seldelor.comparison.topology.app.AppProtocolCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Same tri-state rule as tunnelingEnabled. A set value against an unset one is recorded with
     * null for the unset side.
     */
    void compareAttribute_verboseEJBDeploymentEnabled
        (WebLogicServerCompare obj,
         ObjectCompareResults results,
         boolean includeDynamic,
         boolean includeDeep,
         TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((WebLogicServer)getOriginalObject()).hasVerboseEJBDeploymentEnabled();
            boolean right = ((WebLogicServer)obj.getOriginalObject()).hasVerboseEJBDeploymentEnabled();
            if ((left == true) || (right == true)) {
                if (left == false && right == true) {
                    results.addNestedResults
                        ("verboseEJBDeploymentEnabled",
                         new PrimitiveCompareResults
                           (null,
                            Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getVerboseEJBDeploymentEnabled())));

                } else if (left == true && right == false) {
                    results.addNestedResults
                        ("verboseEJBDeploymentEnabled",
                         new PrimitiveCompareResults
                           (Boolean.valueOf(((WebLogicServer)getOriginalObject()).getVerboseEJBDeploymentEnabled()), null));

                } else {
                    // Both sides are set, so an entry is made only when the booleans differ.
                    if (((WebLogicServer)getOriginalObject()).getVerboseEJBDeploymentEnabled() !=
                        ((WebLogicServer)obj.getOriginalObject()).getVerboseEJBDeploymentEnabled()) {
                        // add to results
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = verboseEJBDeploymentEnabled");
                        results.addNestedResults
                            ("verboseEJBDeploymentEnabled",
                             new PrimitiveCompareResults
                               (Boolean.valueOf(((WebLogicServer)getOriginalObject()).getVerboseEJBDeploymentEnabled()),
                                Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getVerboseEJBDeploymentEnabled())));
                }
            }
            }
        } catch (Exception e) {
             logger.error(e.toString(), e);
        }
    }

}
