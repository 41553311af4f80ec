package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.CertificateFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two WebLogicSSLSettings snapshots attribute by attribute. Each compareAttribute_ method
 * adds a nested result to the shared ObjectCompareResults only when the attribute differs. "This"
 * is the left side and obj is the right side.
 */
public class WebLogicSSLSettingsCompare extends ICompare {
    private static Logger logger = LogFactory.getLogger(WebLogicSSLSettingsCompare.class);

    /**
     * Compares the revokeCaCertificateFiles arrays as unordered collections. Each left element is
     * paired with at most one right element. Paired elements that still differ are recorded as
     * match results. Unpaired elements are recorded as left-only or right-only entries.
     */
    void compareAttribute_revokeCaCertificateFiles(
        WebLogicSSLSettingsCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        // The start time is used only for the execution-time debug message at the end.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object leftArray[] = null;
        Object rightArray[] = null;
        // Any exception while reading either side is logged and swallowed. The side being read
        // then stays null and is treated like an empty array below.
        try {
            // The has-check comes before the getter, so an unset attribute becomes null rather
            // than whatever the getter returns.
            if (((WebLogicSSLSettings) this.getOriginalObject()).hasRevokeCaCertificateFiles()) {
                leftArray = ((WebLogicSSLSettings) this.getOriginalObject()).getRevokeCaCertificateFiles();
            }
            if (((WebLogicSSLSettings) obj.getOriginalObject()).hasRevokeCaCertificateFiles()) {
                rightArray =
                    ((WebLogicSSLSettings) obj.getOriginalObject()).getRevokeCaCertificateFiles();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A failure anywhere in the matching is logged, and the results gathered so far are still
        // kept. So a partial arrayCmp can still be attached below.
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and zero-length arrays count the same. When both sides are null or empty,
            // nothing is recorded for this attribute.
            if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
                // Only the right side has elements, so every right element is reported as
                // right-only with a null left.
                if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                    // add right side results.
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        compareRight = new CertificateFileCompare((CertificateFile) rightArray[ri]);
                        logger
                            .debug(
                                "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = revokeCaCertificateFiles, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null,
                                compareRight.getOriginalObject()));
                    }
                } else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
                    // add left side results.
                    for (int li = 0; li < leftArray.length; li++) {
                        compareLeft = new CertificateFileCompare((CertificateFile) leftArray[li]);
                        logger
                            .debug(
                                "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = revokeCaCertificateFiles, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                compareLeft.getOriginalObject(),
                                null));
                    }
                } else {
                    // else arrays contain attributes.
                    logger
                        .debug("revokeCaCertificateFiles(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare)"
                            + "leftArray lengh="
                            + leftArray.length
                            + "; rightArray length="
                            + rightArray.length);
                    // The arrays are copied into lists so that paired elements can be removed.
                    // Whatever remains in rightList after the outer loop is unmatched.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    int li;
                    int ri;
                    // Both loops run from the end towards index 0. Removing the element at li
                    // therefore leaves the indices still to be visited unchanged. The inner loop
                    // breaks right after any removal, so its own index never goes stale.
                    for (li = leftList.size() - 1; li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        // The model interface of the left element is resolved once and reused for
                        // every right candidate.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (ri = rightList.size() - 1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);
                            // An identical object is the cheapest match. Both elements are
                            // consumed and nothing is recorded for them.
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                                // remove(Object) drops the first element equal to the argument.
                                // With duplicate equal elements, an earlier duplicate may be
                                // removed instead of this exact position.
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(revokeCaCertificateFiles" + "same object NOT found.");
                                // objects are not the same;
                                // check whether the
                                // basetype or subtype are
                                // equal.

                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The map is read as holding the comparison case as its key and
                                // the comparator class name as its value. The last argument names
                                // the declared element type as the fallback base type.
                                Map<Integer, String> compareClassInfo =
                                    CompareUtil.getCompareClassInfo(
                                        leftActualClass,
                                        rightActualClass,
                                        "com.seldelor.platform.model.topology.app.CertificateFile");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                // Only the first key is read, so the map is expected to hold
                                // exactly one entry. If it is empty, next() throws and the catch
                                // below ends the whole array comparison.
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                                // The comparators are created reflectively from the resolved class
                                // name, so that both objects are compared through the same
                                // comparator type.
                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                logger.debug("(revokeCaCertificateFiles " + "leftGuid=" + compareLeft.toString()
                                    + "; rightGuid=" + compareRight.toString());

                                // Only objects that are similar are paired. Dissimilar ones fall
                                // through to the continue below, and the next right candidate is
                                // tried.
                                if (compareLeft.similarObject(compareRight)) {
                                    logger
                                        .debug("****** calling compareObject for attribute revokeCaCertificateFiles");
                                    ObjectCompareResults r =
                                        compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    // Attribute differences found by the deep compare are recorded
                                    // as a match result. The class-type check below runs only when
                                    // no attribute differences were found.
                                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        // no attribute differences; check whether the differing
                                        // class types carry further attributes.
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // The case numbers follow the log text: 1 same type, 2
                                        // left is the supertype, 3 right is the supertype, 4
                                        // siblings, 5 null, 6 unsupported. In every case the pair
                                        // is still treated as matched and removed afterwards.
                                        switch (compareCase) {
                                            case 1:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;
                                            case 2:
                                                logger
                                                    .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                // In case 2 the right object is of the narrower
                                                // type. It is recompared with the comparator for its
                                                // own class to see whether it sets attributes the
                                                // left type lacks.
                                                rightCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass
                                                        .getName());

                                                compareRight =
                                                    (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);

                                                // If the subtype carries any non-null attribute, the
                                                // differing class names are recorded alongside the
                                                // (empty) attribute result.
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(
                                                            leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    // Otherwise the loop walks up the right type's
                                                    // interface hierarchy, looking for a super interface
                                                    // assignable to the left type. The subtype check is
                                                    // repeated against each such level.
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    // ctd keeps the upward walk going. It is cleared
                                                    // once a difference is recorded or no interface at
                                                    // the current level fits.
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class supers[] = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: "
                                                                + supers[i].getName());
                                                            if (supers[i].getName().equals(
                                                                "rootClass.getName()")) {
                                                                logger
                                                                    .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                        + leftActualClass.getName()
                                                                        + "; right:"
                                                                        + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            } else {
                                                                sClass = supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    // The walk stops only after the last interface at
                                                                    // this level has been tried without finding one
                                                                    // assignable to the root type.
                                                                    if (i == supers.length - 1) {
                                                                        logger
                                                                            .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                                + rootCls.getName());
                                                                        ctd = false;
                                                                    }
                                                                } else {
                                                                    rightCompareClassName =
                                                                        CompareUtil.getCompareClassNameGivenClass(supers[i]
                                                                            .getName());
                                                                    compareRight =
                                                                        (ICompare) Class.forName(
                                                                            rightCompareClassName).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject) right);
                                                                    diff =
                                                                        compareRight.hasNotNullAttr(
                                                                            includeDynamic,
                                                                            includeDeep);
                                                                }

                                                                // The first level that shows non-null attributes
                                                                // records the class-type difference and ends the
                                                                // walk.
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(
                                                                            leftActualClass.getName(),
                                                                            rightActualClass.getName()));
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
                                                logger
                                                    .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // Case 3 mirrors case 2 with the sides swapped. Here
                                                // the left object is of the narrower type.
                                                leftCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(leftActualClass
                                                        .getName());

                                                compareLeft =
                                                    (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);

                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(
                                                            leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    // This walks up the left type's interfaces toward
                                                    // the right type, mirroring case 2.
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class supers[] = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: "
                                                                + supers[i].getName());
                                                            if (supers[i].getName().equals(
                                                                "rootClass.getName()")) {
                                                                logger
                                                                    .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                        + leftActualClass.getName()
                                                                        + "; right:"
                                                                        + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            } else {
                                                                sClass = supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    if (i == supers.length - 1) {
                                                                        logger
                                                                            .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                                + rootCls.getName());
                                                                        ctd = false;
                                                                    }
                                                                } else {
                                                                    rightCompareClassName =
                                                                        CompareUtil.getCompareClassNameGivenClass(supers[i]
                                                                            .getName());
                                                                    compareRight =
                                                                        (ICompare) Class.forName(
                                                                            rightCompareClassName).newInstance();
                                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                                    diff =
                                                                        compareLeft.hasNotNullAttr(
                                                                            includeDynamic,
                                                                            includeDeep);
                                                                }

                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(
                                                                            leftActualClass.getName(),
                                                                            rightActualClass.getName()));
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
                                                logger
                                                    .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                // Siblings share only a common base. Each side is
                                                // checked for its own non-null attributes: left
                                                // first, then right.
                                                leftCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(leftActualClass
                                                        .getName());

                                                compareLeft =
                                                    (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);

                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                // A difference found on the left side is enough to
                                                // record it, and the right side is then not checked.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(
                                                            leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);

                                                } else {
                                                    rightCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(rightActualClass
                                                            .getName());

                                                    compareRight =
                                                        (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);

                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(
                                                                leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                    } else {
                                                        logger
                                                            .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                                + leftActualClass.getName()
                                                                + "; right:"
                                                                + rightActualClass.getName() + ")");
                                                    }
                                                }
                                                break;
                                            // Null elements are not expected here. Arrays with no
                                            // elements were handled by the branches above.
                                            case 5:
                                                logger
                                                    .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                            case 6:
                                                logger
                                                    .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                        + leftActualClass.getName()
                                                        + "; right:"
                                                        + rightActualClass.getName() + ")");
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                } else {
                                    // This is not similar, so the pair is not consumed. The next
                                    // right candidate is tried, and the left element is reported
                                    // as left-only if none fits.
                                    continue;
                                }
                                // Reaching here means a similar pair was processed, whether or not
                                // a difference was recorded. Both elements are removed so they are
                                // not reported again as unmatched.
                                logger.debug("(revokeCaCertificateFiles" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                        // No right element was identical or similar, so this left element exists
                        // only on the left side.
                        if (!matchFound) {
                            compareLeft = new CertificateFileCompare((CertificateFile) left);
                            logger
                                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = revokeCaCertificateFiles, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                    compareLeft.getOriginalObject(),
                                    null));
                        }
                    }
                    // The sizes that remain are exactly the unmatched right elements plus nothing
                    // from the left. Every left element was either removed or reported as it was
                    // visited.
                    logger.debug("(revokeCaCertificateFiles) " + "leftList lengh=" + leftList.size()
                        + "; rightList length=" + rightList.size());
                    // Right elements that were never paired are reported as right-only, in reverse
                    // list order.
                    for (ri = rightList.size() - 1; ri >= 0; ri--) {
                        compareRight = new CertificateFileCompare((CertificateFile) rightList.get(ri));
                        logger
                            .debug(
                                "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = revokeCaCertificateFiles, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null,
                                compareRight.getOriginalObject()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The attribute is attached only when at least one nested result exists, so equal arrays
        // leave no trace in the results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("revokeCaCertificateFiles", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger
            .debug("array comparison for revokeCaCertificateFiles(com.seldelor.comparison.topology.app.CertificateFileCompare) exec time: "
                + (endtime - starttime));
    }

    /**
     * **************************************************************************************************************
     * Compare sessionCacheTimeout ***************
     */
    void compareAttribute_sessionCacheTimeout(
        WebLogicSSLSettingsCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        // The same pattern is used for each primitive attribute. If neither side has the value
        // set, nothing is recorded. If only one side has it set, that side's value is recorded
        // against null. If both sides have it set, a result is recorded only when the values
        // differ.
        boolean left;
        boolean right;
        try {
            left = ((WebLogicSSLSettings) this.getOriginalObject()).hasSessionCacheTimeout();
            right = ((WebLogicSSLSettings) obj.getOriginalObject()).hasSessionCacheTimeout();
            // Both sides being unset counts as equal, even though the getters may return default
            // values.
            if (left || right) {
                if (!left && right) {
                    // The value is boxed with Integer.valueOf, because PrimitiveCompareResults
                    // takes objects and uses null for the missing side.
                    results.addNestedResults("sessionCacheTimeout", new PrimitiveCompareResults(
                        null,
                        Integer.valueOf(((WebLogicSSLSettings) obj.getOriginalObject()).getSessionCacheTimeout())));
                } else if (left && !right) {
                    results.addNestedResults(
                        "sessionCacheTimeout",
                        new PrimitiveCompareResults(Integer
                            .valueOf(((WebLogicSSLSettings) this.getOriginalObject()).getSessionCacheTimeout()), null));
                } else if (((WebLogicSSLSettings) this.getOriginalObject()).getSessionCacheTimeout() != ((WebLogicSSLSettings) obj
                    .getOriginalObject()).getSessionCacheTimeout()) {
                    logger
                        .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = sessionCacheTimeout");
                    results
                        .addNestedResults(
                            "sessionCacheTimeout",
                            new PrimitiveCompareResults(Integer
                                .valueOf(((WebLogicSSLSettings) this.getOriginalObject()).getSessionCacheTimeout()),
                                Integer.valueOf(((WebLogicSSLSettings) obj.getOriginalObject()).getSessionCacheTimeout())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * **************************************************************************************************************
     * Compare sslEnabled ***************
     */
    void compareAttribute_sslEnabled(
        WebLogicSSLSettingsCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        boolean left;
        boolean right;
        try {
            // The has-flags decide presence. A false sslEnabled that is explicitly set still
            // differs from one that is unset.
            left = ((WebLogicSSLSettings) this.getOriginalObject()).hasSslEnabled();
            right = ((WebLogicSSLSettings) obj.getOriginalObject()).hasSslEnabled();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("sslEnabled", new PrimitiveCompareResults(null, Boolean
                        .valueOf(((WebLogicSSLSettings) obj.getOriginalObject()).getSslEnabled())));
                } else if (left && !right) {
                    results.addNestedResults("sslEnabled", new PrimitiveCompareResults(Boolean
                        .valueOf(((WebLogicSSLSettings) this.getOriginalObject()).getSslEnabled()), null));
                } else if (((WebLogicSSLSettings) this.getOriginalObject()).getSslEnabled() != ((WebLogicSSLSettings) obj
                    .getOriginalObject()).getSslEnabled()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = sslEnabled");
                    results.addNestedResults("sslEnabled", new PrimitiveCompareResults(Boolean
                        .valueOf(((WebLogicSSLSettings) this.getOriginalObject()).getSslEnabled()), Boolean
                        .valueOf(((WebLogicSSLSettings) obj.getOriginalObject()).getSslEnabled())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * **************************************************************************************************************
     * Compare sslPort ***************
     */
    void compareAttribute_sslPort(
        WebLogicSSLSettingsCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        boolean left;
        boolean right;
        try {
            // Port presence comes from the has-flag, not from any sentinel port number.
            left = ((WebLogicSSLSettings) this.getOriginalObject()).hasSslPort();
            right = ((WebLogicSSLSettings) obj.getOriginalObject()).hasSslPort();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("sslPort", new PrimitiveCompareResults(null, Integer
                        .valueOf(((WebLogicSSLSettings) obj.getOriginalObject()).getSslPort())));
                } else if (left && !right) {
                    results.addNestedResults("sslPort", new PrimitiveCompareResults(Integer
                        .valueOf(((WebLogicSSLSettings) this.getOriginalObject()).getSslPort()), null));
                } else if (((WebLogicSSLSettings) this.getOriginalObject()).getSslPort() != ((WebLogicSSLSettings) obj
                    .getOriginalObject()).getSslPort()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = sslPort");
                    results.addNestedResults("sslPort", new PrimitiveCompareResults(Integer
                        .valueOf(((WebLogicSSLSettings) this.getOriginalObject()).getSslPort()), Integer
                        .valueOf(((WebLogicSSLSettings) obj.getOriginalObject()).getSslPort())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
}
