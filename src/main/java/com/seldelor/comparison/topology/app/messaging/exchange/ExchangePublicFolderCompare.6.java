package com.seldelor.comparison.topology.app.messaging.exchange;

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
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Per-attribute comparison of two ExchangePublicFolder objects. Each compareAttribute_ method
 * reads the attribute from this wrapper's original object (left) and from obj's original object
 * (right), and adds a nested result under the attribute's name only when they differ. A method
 * adds nothing when both sides are equal or both are unset.
 */
public class ExchangePublicFolderCompare extends ICompare {
    private static Logger logger = LogFactory.getLogger(ExchangePublicFolderCompare.class);

    /**
     * Compares the serviceInstances arrays element by element. Left-only elements are recorded
     * with addNestedResultsLeft, right-only with addNestedResultsRight, and paired elements whose
     * contents differ with addNestedResultsMatch. The "serviceInstances" entry is added to results
     * only if at least one such difference was recorded.
     */
    void compareAttribute_serviceInstances(ExchangePublicFolderCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ArrayCompareResults arrayCmp = null;
        Object[] leftArray = null;
        Object[] rightArray = null;
        long starttime = System.currentTimeMillis();
        arrayCmp = new ArrayCompareResults();
        // A failure while reading either side is logged and the side stays null, so the comparison
        // goes on as if that side had no elements.
        try {
            if (((ExchangePublicFolder) this.getOriginalObject()).hasServiceInstances()) {
                leftArray = ((ExchangePublicFolder) this.getOriginalObject()).getServiceInstances();
            }
            if (((ExchangePublicFolder) obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((ExchangePublicFolder) obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ObjectCompareResults r = null;
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and zero-length arrays count the same, so both being empty adds nothing.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
            } else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
                for (int left = 0; left < rightArray.length; left++) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[left]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
                for (int left = 0; left < leftArray.length; left++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[left]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // The arrays are turned into lists so that matched elements can be removed as they
                // are paired. Each right element can then be consumed by at most one left element.
                java.util.List leftList = CompareUtil.array2List(leftArray);
                java.util.List rightList = CompareUtil.array2List(rightArray);
                // Both loops walk backwards so that removing the current element does not shift
                // the indexes still to be visited. Removals are by object (remove(Object)), not by
                // index. With duplicate entries this drops the first equal element in the list,
                // which may not be the one at li or ri.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Elements that isSameObject judges identical are dropped from both lists
                        // without adding any result. Note that the trace message on the next lines
                        // runs for every right element that does not match this way.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(serviceInstancessame object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // getCompareClassInfo returns a map keyed by a case number (1 to 6) with
                        // the name of the compare class to use. Only the first key from the
                        // iterator is read. iter.next() throws if the map is empty, and the outer
                        // catch then abandons the rest of the array comparison.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // The compare class is loaded by name reflectively. Both sides are wrapped
                        // in the same compare class so that similarObject and compareObject look
                        // at the same attribute set.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        // Only similar pairs are consumed. If no right element is similar, the
                        // left element falls through to the "right missing" report after the loop.
                        if (compareLeft.similarObject(compareRight)) {
                            logger.debug("****** calling compareObject for attribute serviceInstances");
                            r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            // An empty result means the attributes of the shared compare class
                            // agree. The switch then checks whether the runtime class types differ
                            // in a way that still matters.
                            if (r.isEmpty()) {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch (compareCase.intValue()) {
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                                    // Left is the supertype here. If the right object sets any
                                    // attribute beyond that supertype, the pair is reported with
                                    // an "Object Class Type" entry that holds both class names.
                                    case 2:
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
                                        // This walks up the right class's interfaces toward the
                                        // left class, checking at each level assignable from it
                                        // whether the right object has non-null attributes. The
                                        // loop ends on a reported difference, on the string check,
                                        // or when the last interface of a level is not assignable
                                        // from the left class. While ctd stays true, sClass is the
                                        // last interface visited, so the next pass of the while
                                        // loop looks at that interface's own interfaces.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd == true) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals("rootClass.getName()")) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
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
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;

                                    // Right is the supertype here. This mirrors case 2 with the
                                    // sides swapped: the left object's subclass attributes decide
                                    // whether the class type difference is reported.
                                    case 3:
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
                                        // The walk is the same as in case 2, but climbs the left
                                        // class's interfaces toward the right class. In the loop,
                                        // compareRight is created and then left unused; the left
                                        // wrapper is reset and checked instead.
                                        sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        rootCls = Class.forName(rightActualClass.getName());
                                        ctd = true;
                                        while (ctd == true) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals("rootClass.getName()")) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];
                                                if (rootCls.isAssignableFrom(sClass)) {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                } else if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;

                                    // The classes are siblings. A difference is reported if either
                                    // side has non-null attributes in its own compare class. The
                                    // left side is checked first, and the right side is checked
                                    // only when the left has none.
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // Reaching here means neither sibling sets anything of its
                                        // own, so the pair is treated as matched with no result,
                                        // and only a warning is logged.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;

                                    // Cases 5 and 6 only log. The pair is still consumed below
                                    // with no result added.
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;

                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                }
                            } else {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            // The pair is removed from both lists whatever the switch decided, so
                            // neither element is reported again as missing.
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }
                    if (!matchFound) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(serviceInstances)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Whatever remains in rightList found no partner on the left, so it is reported as
                // left missing.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Compares a primitive-valued attribute. The has-flags decide presence, so an unset side is
     * reported as null rather than as its default value. The same pattern holds for XD, adminState
     * and bidiFlag.
     */
    void compareAttribute_XA(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangePublicFolder) this.getOriginalObject()).hasXA();
            boolean right = ((ExchangePublicFolder) obj.getOriginalObject()).hasXA();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ExchangePublicFolder) obj.getOriginalObject()).getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangePublicFolder) this.getOriginalObject()).getXA(), null));
                } else if (((ExchangePublicFolder) this.getOriginalObject()).getXA() != ((ExchangePublicFolder) obj.getOriginalObject()).getXA()) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangePublicFolder) this.getOriginalObject()).getXA(), ((ExchangePublicFolder) obj.getOriginalObject()).getXA()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_XD(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangePublicFolder) this.getOriginalObject()).hasXD();
            boolean right = ((ExchangePublicFolder) obj.getOriginalObject()).hasXD();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ExchangePublicFolder) obj.getOriginalObject()).getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangePublicFolder) this.getOriginalObject()).getXD(), null));
                } else if (((ExchangePublicFolder) this.getOriginalObject()).getXD() != ((ExchangePublicFolder) obj.getOriginalObject()).getXD()) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangePublicFolder) this.getOriginalObject()).getXD(), ((ExchangePublicFolder) obj.getOriginalObject()).getXD()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares an object-valued attribute. A side whose has-flag is false is treated as null, and
     * when both sides are present they are compared with equals. Two nulls add nothing.
     * compareAttribute_bidiFormat follows the same pattern.
     */
    void compareAttribute_addressScope(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolder) this.getOriginalObject()).hasAddressScope()) {
                left = ((ExchangePublicFolder) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolder) obj.getOriginalObject()).hasAddressScope()) {
                right = ((ExchangePublicFolder) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_adminState(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangePublicFolder) this.getOriginalObject()).hasAdminState();
            boolean right = ((ExchangePublicFolder) obj.getOriginalObject()).hasAdminState();
            if (left || right) {
                if (!left && right) {
                    // The int values are boxed with Integer.valueOf because
                    // PrimitiveCompareResults is built from objects, and null stands for the unset
                    // side.
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getAdminState())));
                } else if (left && !right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ExchangePublicFolder) this.getOriginalObject()).getAdminState()), null));
                } else if (((ExchangePublicFolder) this.getOriginalObject()).getAdminState() != ((ExchangePublicFolder) obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ExchangePublicFolder) this.getOriginalObject()).getAdminState()), Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getAdminState())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_bidiFlag(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangePublicFolder) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((ExchangePublicFolder) obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getBidiFlag())));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ExchangePublicFolder) this.getOriginalObject()).getBidiFlag()), null));
                } else if (((ExchangePublicFolder) this.getOriginalObject()).getBidiFlag() != ((ExchangePublicFolder) obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ExchangePublicFolder) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getBidiFlag())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_bidiFormat(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolder) this.getOriginalObject()).hasBidiFormat()) {
                left = ((ExchangePublicFolder) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolder) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((ExchangePublicFolder) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
}
