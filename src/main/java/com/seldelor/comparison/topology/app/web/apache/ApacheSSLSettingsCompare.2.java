package com.seldelor.comparison.topology.app.web.apache;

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
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two ApacheSSLSettings model objects one attribute at a time. Each compareAttribute_
 * method adds a nested result to the caller's ObjectCompareResults only when the two sides differ.
 */
public class ApacheSSLSettingsCompare extends ICompare {

    private static Logger logger = LogFactory
            .getLogger(ApacheSSLSettingsCompare.class);

    /**
     * Compares the optional verifyClientDepth value of this object with that of obj. The
     * includeDynamic, includeDeep and refMap arguments are not used for this primitive attribute.
     */
    void compareAttribute_verifyClientDepth(ApacheSSLSettingsCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {

            boolean left = ((ApacheSSLSettings) getOriginalObject()).hasVerifyClientDepth();
            boolean right = ((ApacheSSLSettings) obj.getOriginalObject())
                    .hasVerifyClientDepth();

            // If neither side has a value, no entry is added. If only one side has it, the other
            // side is recorded as null, for example (null, 3) or (3, null).
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("verifyClientDepth",
                            new PrimitiveCompareResults(
                                    null,
                                    Integer.valueOf(
                                            ((ApacheSSLSettings) obj.getOriginalObject())
                                                    .getVerifyClientDepth())));
                } else if (left && !right) {
                    results.addNestedResults("verifyClientDepth",
                            new PrimitiveCompareResults(
                                    Integer.valueOf(
                                            ((ApacheSSLSettings) getOriginalObject())
                                                    .getVerifyClientDepth()),
                                    null));
                } else if (((ApacheSSLSettings) getOriginalObject())
                        .getVerifyClientDepth() != ((ApacheSSLSettings) obj
                        .getOriginalObject()).getVerifyClientDepth()) {
                    logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = verifyClientDepth");
                    results.addNestedResults(
                            "verifyClientDepth",
                            new PrimitiveCompareResults(
                                    Integer.valueOf(
                                            ((ApacheSSLSettings) getOriginalObject())
                                                    .getVerifyClientDepth()),
                                    Integer.valueOf(
                                            ((ApacheSSLSettings) obj
                                                    .getOriginalObject())
                                                    .getVerifyClientDepth())));
                }

            }
        } catch (Exception e) {
            // A failure is logged and swallowed, so the attribute is simply left out of the
            // results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Pairs up the CA certificate files of both sides. Identical files are dropped, similar files
     * are compared in depth, and unpaired files are recorded as left-only or right-only. Results
     * are grouped under "acceptCaCertificateFiles".
     */
    void compareAttribute_acceptCaCertificateFiles(ApacheSSLSettingsCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Start time for the elapsed-time debug log at the end. It has no effect on the
        // comparison.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null, rightArray = null;

        try {
            if (((ApacheSSLSettings) getOriginalObject()).hasAcceptCaCertificateFiles())
                leftArray = ((ApacheSSLSettings) getOriginalObject())
                        .getAcceptCaCertificateFiles();
            if (((ApacheSSLSettings) obj.getOriginalObject()).hasAcceptCaCertificateFiles())
                rightArray = ((ApacheSSLSettings) obj.getOriginalObject())
                        .getAcceptCaCertificateFiles();
        } catch (Exception e) {
            // If reading either side fails, that array stays null and is treated as empty below.
            // Every element on the other side is then reported as missing.
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // A null array and a zero-length array are treated the same. When both sides are
            // empty, nothing is recorded.
            if (leftArray == null || leftArray.length == 0)
                if (rightArray == null || rightArray.length == 0) {
                    // both arrays are empty, nothing to compare.
                } else // right not empty, therefore, left must be missing
                {
                    // Left has no elements, so every right element is reported with null on the
                    // left.
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        compareRight = new CertificateFileCompare(
                                (com.seldelor.platform.model.topology.app.CertificateFile) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = acceptCaCertificateFiles, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null,
                                compareRight
                                        .getOriginalObject()));
                    }
                }
            else // left not empty.
            if (rightArray == null || rightArray.length == 0) // left not empty, but right
            // missing, therefore, mark all lefts unmatched, right missing.
            {
                // Right has no elements, so every left element is reported with null on the right.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new CertificateFileCompare(
                            (com.seldelor.platform.model.topology.app.CertificateFile) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = acceptCaCertificateFiles, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                            compareLeft
                                    .getOriginalObject(),
                            null));
                }
            } else // both arrays are not empty.
            {
                logger.debug("acceptCaCertificateFiles(com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare)leftArray lengh="
                        + leftArray.length
                        + "; rightArray length="
                        + rightArray.length);
                // copy array to list first so that elements can be remove easily
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Lists are walked from the end so that removing the current left element never
                // shifts the indices still to be visited. The inner loop breaks right after any
                // removal, so its index never goes stale either.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            // now two elements are the same object, remove them both from list
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else // attr is not the same, attempt to relax only
                        // in the case when the attrs' object type relationships
                        // are related via class inheritance.
                        {
                            logger.trace("(acceptCaCertificateFilessame object NOT found.");
                            Class rightActualClass = InterfaceIntrospector
                                    .getModelObjectInterface(right);

                            // possible cases:
                            // 1. both objects types are the same.
                            // 2. left object class type is a super class of right's.
                            // 3. right object class type is a super class of left's.
                            // 4. both objects are sibilings of the same class type.
                            // 5. both objects could be null and
                            // 6. the object types are not related by inheritance.
                            Map compareClassInfo = CompareUtil
                                    .getCompareClassInfo(leftActualClass,
                                    rightActualClass,
                                    "com.seldelor.platform.model.topology.app.CertificateFile");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key of the map is read. The map is taken to hold a
                            // single entry: the case number mapped to the compare class name. If
                            // the map is empty, next() throws. The catch at the end of the method
                            // then stops the whole array comparison, but results gathered so far
                            // are still attached.
                            Integer compareCase = ((Integer) iter.next());
                            String compareClassName = (String) compareClassInfo
                                    .get(compareCase);

                            logger.debug("compareClassName=" + compareClassName
                                    + "; case=" + compareCase);

                            // set it to the right type now
                            compareLeft = (ICompare) Class.forName(
                                    compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(
                                    compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(acceptCaCertificateFiles leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // A left element that is not similar to this right element stays in
                            // play for the next right candidate. It is reported as right-missing
                            // only if no right element matches it at all.
                            if (!compareLeft.similarObject(compareRight))
                            {
                                continue;
                            } else {
                                logger.debug("****** calling compareObject for attribute acceptCaCertificateFiles");

                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                // Attribute differences take priority. The class-type check in the
                                // switch runs only when every compared attribute is equal.
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    boolean diff = false;

                                    // Case numbers come from CompareUtil.getCompareClassInfo. The
                                    // trailing comments give the meaning this method relies on for
                                    // each one.
                                    switch (compareCase.intValue()) {
                                        case 1: // COMPARE_SAME_CLASS_TYPE
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            ModelObject rightMo = (ModelObject) right;

                                            rightCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(rightActualClass
                                                    .getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight
                                                    .setOriginalObject(rightMo);
                                            // The left type is an ancestor of the right one. If
                                            // the right object's own compare class finds any
                                            // non-null attribute, the pair is reported with an
                                            // "Object Class Type" entry holding both class names.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                            if (diff) {
                                                r.addNestedResults(
                                                        "Object Class Type",
                                                        new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));

                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {
                                                // now we search up the right class hierarchy
                                                // for a class that is a sub level class
                                                // so that we can determine further
                                                // if there is any additional "not null" attr
                                                // exist.
                                                Class sClass=rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls=Class.forName(leftActualClass.getName());
                                                boolean ctd=true;
                                                // Walks up the right object's interfaces looking for
                                                // one the left type can be assigned from. Any
                                                // non-null attribute found at that level marks a
                                                // class-type difference. The loop ends when a
                                                // difference is recorded or when the last interface
                                                // at a level is not assignable.
                                                while (ctd) {
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals("rootClass.getName()")) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd=false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                rightCompareClassName = CompareUtil
                                                                        .getCompareClassNameGivenClass(
                                                                        supers[i].getName());
                                                                compareRight = (ICompare) Class
                                                                        .forName(
                                                                        rightCompareClassName)
                                                                        .newInstance();
                                                                compareRight
                                                                        .setOriginalObject(rightMo);
                                                                // diff only ever goes from false to true here, so
                                                                // one non-null attribute at any level is enough to
                                                                // report the type difference.
                                                                diff = (diff || compareRight
                                                                        .hasNotNullAttr(includeDynamic, includeDeep));
                                                            }else{
                                                                if(i==supers.length-1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd=false;
                                                                }
                                                            }
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults(
                                                                    "Object Class Type",
                                                                    new PrimitiveCompareResults(
                                                                    leftActualClass
                                                                            .getName(),
                                                                    rightActualClass
                                                                            .getName()));

                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd=false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            ModelObject leftMo = (ModelObject) left;

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft
                                                    .setOriginalObject(leftMo);
                                            // Mirror of case 2 with the right type as the
                                            // ancestor: the left object's own compare class
                                            // decides whether extra non-null attributes exist.
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            if (diff) {
                                                r.addNestedResults(
                                                        "Object Class Type",
                                                        new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));

                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {
                                                // now we search up the left class hierarchy
                                                // for a class that is a sub level class
                                                // so that we can determine further
                                                // if there is any additional "not null" attr
                                                // exist.
                                                Class sClass=leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls=Class.forName(rightActualClass.getName());
                                                boolean ctd=true;
                                                while (ctd) {
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals("rootClass.getName()")) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd=false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                rightCompareClassName = CompareUtil
                                                                        .getCompareClassNameGivenClass(
                                                                        supers[i].getName());
                                                                compareRight = (ICompare) Class
                                                                        .forName(
                                                                        rightCompareClassName)
                                                                        .newInstance();
                                                                compareLeft
                                                                        .setOriginalObject(leftMo);
                                                                diff = (diff || compareLeft
                                                                        .hasNotNullAttr(includeDynamic, includeDeep));
                                                            }else{
                                                                if(i==supers.length-1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd=false;
                                                                }
                                                            }
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults(
                                                                    "Object Class Type",
                                                                    new PrimitiveCompareResults(
                                                                    leftActualClass
                                                                            .getName(),
                                                                    rightActualClass
                                                                            .getName()));

                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd=false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        case 4: // COMPARE_SIBLING_CLASS_TYPE
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            ModelObject leftMo1 = (ModelObject) left;

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft
                                                    .setOriginalObject(leftMo1);
                                            // For sibling types, the left side is checked first.
                                            // The right side is checked only if the left has no
                                            // non-null attribute, so at most one "Object Class
                                            // Type" entry is added.
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            if (diff) {
                                                r.addNestedResults(
                                                        "Object Class Type",
                                                        new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));

                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {
                                                ModelObject rightMo1 = (ModelObject) right;

                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(rightActualClass
                                                        .getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight
                                                        .setOriginalObject(rightMo1);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                if (diff) {
                                                    r.addNestedResults(
                                                            "Object Class Type",
                                                            new PrimitiveCompareResults(
                                                            leftActualClass
                                                                    .getName(),
                                                            rightActualClass
                                                                    .getName()));

                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                } else {
                                                    // Equal values under sibling types with no extra
                                                    // non-null attributes on either side are only
                                                    // logged. The pair is still consumed as a match
                                                    // below.
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        case 5: // NULL_CLASS_TYPES
                                            // we would have handled this earlier above.
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6: // UNRELATED_CLASS_TYPE
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                    }
                                }
                                // Once a pair is judged similar, both elements are used up
                                // whatever the switch decided. This keeps each right element from
                                // matching more than one left element.
                                logger.debug("(acceptCaCertificateFilessimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // remove(Object) drops the first element equal to this one. With
                                // duplicates in the list, that may not be the one at the current
                                // index.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A left element with no same or similar right element is reported with null
                    // on the right.
                    if (!matchFound) // right missing.
                    {
                        compareLeft = new CertificateFileCompare(
                                (com.seldelor.platform.model.topology.app.CertificateFile) left);
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = acceptCaCertificateFiles, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                compareLeft
                                        .getOriginalObject(),
                                null));
                    }
                }
                logger.debug("(acceptCaCertificateFiles) leftList lengh="
                        + leftList.size()
                        + "; rightList length="
                        + rightList.size());
                // Whatever is left in rightList after every left element has been tried had no
                // partner, so it is reported with null on the left.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new CertificateFileCompare(
                            (com.seldelor.platform.model.topology.app.CertificateFile) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = acceptCaCertificateFiles, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                            null,
                            compareRight
                                    .getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // Any failure stops the remaining matching. Results already collected are still
            // attached below.
            logger.error(e.toString(), e);
        }

        // The attribute entry is attached only when something differed. Equal arrays, or arrays
        // empty on both sides, leave no trace in the results.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("acceptCaCertificateFiles", arrayCmp);
        long endtime = System.currentTimeMillis();

        // The logged time is in milliseconds and covers the whole array comparison, including the
        // case where it failed partway.
        logger.debug("array comparison for acceptCaCertificateFiles(com.seldelor.comparison.topology.app.CertificateFileCompare)"
                + " exec time: " + (endtime - starttime));
    }
}
