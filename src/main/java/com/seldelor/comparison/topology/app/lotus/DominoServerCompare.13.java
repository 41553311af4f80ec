package com.seldelor.comparison.topology.app.lotus;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DominoServerCompare extends AppServerCompare {

    private static Logger logger =
            LogFactory.getLogger(DominoServerCompare.class);
    /**
     * Compare the "Internet Cluster Manager" attribute for this class.
     * @param obj - the compare object holding the other side
     * @param results - Compare Results Object to store the results of compare
     * @param includeDynamic - passed on to the nested compare
     * @param includeDeep - passed on to the nested compare
     * @param refMap - Reference Data Map passed on to the nested compare
     */
    void compareAttribute_internetClusterManager(DominoServerCompare obj,
                                                 ObjectCompareResults results,
                                                 boolean includeDynamic,
                                                 boolean includeDeep,
                                                 TwoDimensionalMap refMap) {
        try {
            Object leftGuid = null;
            Object rightGuid = null;
            // The getter is called only when the has-flag is set, so an unset attribute stays null
            // here and compares as absent.
            if (((DominoServer)getOriginalObject()).hasInternetClusterManager())
            {
                leftGuid = ((DominoServer)getOriginalObject()).getInternetClusterManager();
                logger.debug("left="+leftGuid);
            }
            if (((DominoServer)obj.getOriginalObject()).hasInternetClusterManager())
            {
                rightGuid = ((DominoServer)obj.getOriginalObject()).getInternetClusterManager();
                logger.debug("right="+rightGuid);
            }
            // A value present on one side only is recorded as a whole-object difference, with null
            // standing for the missing side. When both are null nothing is recorded.
            if (leftGuid== null && rightGuid!=null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = "+"internetClusterManager");
                results.addNestedResults("internetClusterManager", new ObjectCompareResults(null, rightGuid));
            }
            else if (leftGuid!=null && rightGuid== null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = "+"internetClusterManager");
                results.addNestedResults("internetClusterManager", new ObjectCompareResults(leftGuid, null));
            } else if (leftGuid!=null || rightGuid!=null) {
                // the same object needs no further compare
                if (CompareUtil.isSameObject((ModelObject)leftGuid, (ModelObject)rightGuid))
                    return;
                // else continue compare as per diff object type comparison!
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftGuid);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightGuid);
                Map<Integer, String> compareClassInfo =
                    CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.InternetClusterManager");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key of compareClassInfo is read, so the map is expected to hold
                // exactly one entry, mapping the case number to the compare class name. An empty
                // map throws NoSuchElementException here, which the outer catch logs, and the
                // attribute is then left unreported.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+ "; case="+compareCase);

                // Two separate compare instances are built from the same class name so that each
                // side is wrapped by the same comparer. Any reflection failure here is caught by
                // the outer catch and only logged.
                ICompare compareLeft =
                    (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)leftGuid);
                ICompare compareRight =
                    (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)rightGuid);

                logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                logger.debug("****** calling compareObject for attribute " + "internetClusterManager");
                ObjectCompareResults r =
                    compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // A non-empty nested result already says what differs, so the class-type checks
                // below are needed only when the shared compare class saw no difference.
                if (!r.isEmpty()) {
                    results.addNestedResults("internetClusterManager", r);
                } else {
                    // compare cases: 1 same class type, 2 left is super class type,
                    // 3 right is super class type, 4 sibling class type,
                    // 5 null value, 6 unexpected case
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // Only a result that the nested compare judged empty reaches this switch, so
                    // each case decides whether the differing class types count as a difference at
                    // all. The compareCase numbers follow the list above: 1 same type, 2 left is
                    // the supertype, 3 right is the supertype, 4 siblings, 5 null, 6 unsupported
                    // relation.
                    switch (compareCase) {
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight =
                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)rightGuid);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            // The class-type difference is attached to the empty nested result r,
                            // which is then stored under the attribute name, so the report shows
                            // why the values are treated as different.
                            r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                            results.addNestedResults("internetClusterManager",
                                                     r);
                            break;
                        } else {
                            // The right object's own compare class found no non-null attributes,
                            // so this loop climbs its interfaces toward the left's type. At each
                            // assignable step it asks again whether any attribute is set, so that
                            // fields added by an intermediate subtype can still count as a
                            // difference.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            // Class.forName on the class's own name resolves the same class again,
                            // and its name is the stop marker for the walk.
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    logger.trace("supers[" + i +
                                                  "] name: " +
                                                  supers[i].getName());
                                    // Reaching the root type itself means no intermediate subtype
                                    // had set attributes. The values are then equal and only the
                                    // class types differ, which is logged and not reported.
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                       leftActualClass.getName() +
                                                       "; right:" +
                                                       rightActualClass.getName() +
                                                       ")");
                                        ctd = false;
                                        break;
                                    }
                                    // sClass moves to each interface in turn, so when the for loop
                                    // ends without a break, the next pass of the while loop starts
                                    // from the last interface visited, not from the first.
                                    sClass = supers[i];
                                    // An interface that the root type is not assignable from lies
                                    // off the path to the root. The walk stops only when it is
                                    // also the last candidate, and then diff remains false.
                                    if (!rootCls.isAssignableFrom(sClass)) {
                                        if (i == supers.length - 1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                           rootCls.getName());
                                            ctd = false;
                                        }
                                    } else {
                                        rightCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)rightGuid);
                                        diff =
                                                compareRight.hasNotNullAttr(includeDynamic,
                                                                            includeDeep);
                                    }
                                    // A set attribute at any level records the class-type
                                    // difference together with the empty nested result and ends
                                    // the walk.
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                       rightActualClass.getName()));
                                        results.addNestedResults("internetClusterManager",
                                                                 r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                        }
                        ;
                        break;
                    case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft =
                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)leftGuid);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                            results.addNestedResults("internetClusterManager",
                                                     r);
                            break;
                        } else {
                            // Mirror of case 2 with the sides swapped: the left object is the
                            // subtype, and its interfaces are walked toward the right's type.
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    logger.trace("supers[" + i +
                                                  "] name: " +
                                                  supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                       leftActualClass.getName() +
                                                       "; right:" +
                                                       rightActualClass.getName() +
                                                       ")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass)) {
                                        if (i == supers.length - 1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                           rootCls.getName());
                                            ctd = false;
                                        }
                                    } else {
                                        leftCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)leftGuid);
                                        diff =
                                                compareLeft.hasNotNullAttr(includeDynamic,
                                                                           includeDeep);
                                    }
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                       rightActualClass.getName()));
                                        results.addNestedResults("internetClusterManager",
                                                                 r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                        }
                        ;
                        break;
                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft =
                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)leftGuid);
                        // For siblings, either side having a non-null attribute in its own compare
                        // class is treated as a difference. The left side is checked first, and
                        // the right side only when the left has none.
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type",
                                                 new PrimitiveCompareResults(leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                            results.addNestedResults("internetClusterManager",
                                                     r);
                            break;
                        } else {
                            rightCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)rightGuid);
                            diff =
                                    compareRight.hasNotNullAttr(includeDynamic,
                                                                includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("internetClusterManager",
                                                         r);
                                break;
                            } else {
                                // Neither sibling carries any attribute, so the values match and
                                // only the class types differ. This is logged, and nothing is
                                // added to results.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                               leftActualClass.getName() +
                                               "; right:" +
                                               rightActualClass.getName() +
                                               ")");
                                break;
                            }
                        }
                    // Case 4 always breaks on every branch above, so it never falls through into
                    // here.
                    case 5:
                        // A null on either side was already handled by the earlier branches, so
                        // reaching this case points to inconsistent null handling.
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                       leftActualClass.getName() +
                                       "; right:" +
                                       rightActualClass.getName() +
                                       ")");
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Every failure, reflective or otherwise, is logged and swallowed. The attribute may
            // then be missing from results, and the caller gets no signal of the failure.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compare the "loadInternetConfigurationFromServer" attribute for this class.
     * @param obj - the compare object holding the other side
     * @param results - Compare Results Object to store the results of compare
     */
    void compareAttribute_loadInternetConfigurationFromServer(DominoServerCompare obj,
                                                              ObjectCompareResults results,
                                                              boolean includeDynamic,
                                                              boolean includeDeep,
                                                              TwoDimensionalMap refMap) {
        try {
            Object leftGuid = null;
            Object rightGuid = null;
            if (((DominoServer)getOriginalObject()).hasLoadInternetConfigurationFromServer())
            {
                leftGuid = ((DominoServer)getOriginalObject()).getLoadInternetConfigurationFromServer();
                logger.debug("left="+leftGuid);
            }
            if (((DominoServer)obj.getOriginalObject()).hasLoadInternetConfigurationFromServer())
            {
                rightGuid = ((DominoServer)obj.getOriginalObject()).getLoadInternetConfigurationFromServer();
                logger.debug("right="+rightGuid);
            }
            // Both sides unset, or both null, means no entry is recorded. Otherwise a one-sided
            // value is reported with null on the missing side.
            if (leftGuid!=null || rightGuid!=null) {
                if (leftGuid== null) {
                    results.addNestedResults("loadInternetConfigurationFromServer", new PrimitiveCompareResults(null, rightGuid));
                }
                else   if (rightGuid== null) {
                    results.addNestedResults("loadInternetConfigurationFromServer", new PrimitiveCompareResults(leftGuid, null));
                } else if (!leftGuid.equals(rightGuid)) {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = "+"loadInternetConfigurationFromServer");
                    results.addNestedResults("loadInternetConfigurationFromServer", new PrimitiveCompareResults(leftGuid, rightGuid));
                }
            }
        } catch (Exception e) {
            // Errors are logged and not rethrown, so one failing attribute does not stop the
            // compare of the others.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compare the "Maximum Formula Execution Time" attribute for this class.
     * @param obj - the compare object holding the other side
     * @param results - Compare Results Object to store the results of compare
     */
    void compareAttribute_maximumFormulaExecutionTime(DominoServerCompare obj,
                                                      ObjectCompareResults results,
                                                      boolean includeDynamic,
                                                      boolean includeDeep,
                                                      TwoDimensionalMap refMap) {
        try {
            Object leftGuid = null;
            Object rightGuid = null;
            if (((DominoServer)getOriginalObject()).hasMaximumFormulaExecutionTime())
            {
                leftGuid = ((DominoServer)getOriginalObject()).getMaximumFormulaExecutionTime();
                logger.debug("left="+leftGuid);
            }
            if (((DominoServer)obj.getOriginalObject()).hasMaximumFormulaExecutionTime())
            {
                rightGuid = ((DominoServer)obj.getOriginalObject()).getMaximumFormulaExecutionTime();
                logger.debug("right="+rightGuid);
            }
            // Same rule as the other primitive attributes: a difference is recorded only when at
            // least one side is set and the two values are not equal by equals.
            if (leftGuid!=null || rightGuid!=null) {
                if (leftGuid== null) {
                    results.addNestedResults("maximumFormulaExecutionTime", new PrimitiveCompareResults(null, rightGuid));
                }
                else   if (rightGuid== null) {
                    results.addNestedResults("maximumFormulaExecutionTime", new PrimitiveCompareResults(leftGuid, null));
                } else if (!leftGuid.equals(rightGuid)) {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = "+"maximumFormulaExecutionTime");
                    results.addNestedResults("maximumFormulaExecutionTime", new PrimitiveCompareResults(leftGuid, rightGuid));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compare the "noProxyForTheseDomains" attribute for this class.
     * @param obj - the compare object holding the other side
     * @param results - Compare Results Object to store the results of compare
     */
    void compareAttribute_noProxyForTheseDomains(DominoServerCompare obj,
                                                 ObjectCompareResults results,
                                                 boolean includeDynamic,
                                                 boolean includeDeep,
                                                 TwoDimensionalMap refMap) {
        try {
            Object leftGuid = null;
            Object rightGuid = null;
            if (((DominoServer)getOriginalObject()).hasNoProxyForTheseDomains())
            {
                leftGuid = ((DominoServer)getOriginalObject()).getNoProxyForTheseDomains();
                logger.debug("left="+leftGuid);
            }
            if (((DominoServer)obj.getOriginalObject()).hasNoProxyForTheseDomains())
            {
                rightGuid = ((DominoServer)obj.getOriginalObject()).getNoProxyForTheseDomains();
                logger.debug("right="+rightGuid);
            }
            // Same rule again: one side missing is reported with null for that side, and two
            // values that are equal by equals produce no entry.
            if (leftGuid!=null || rightGuid!=null) {
                if (leftGuid== null) {
                    results.addNestedResults("noProxyForTheseDomains", new PrimitiveCompareResults(null, rightGuid));
                }
                else   if (rightGuid== null) {
                    results.addNestedResults("noProxyForTheseDomains", new PrimitiveCompareResults(leftGuid, null));
                } else if (!leftGuid.equals(rightGuid)) {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = "+"noProxyForTheseDomains");
                    results.addNestedResults("noProxyForTheseDomains", new PrimitiveCompareResults(leftGuid, rightGuid));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
}
