package com.seldelor.comparison.topology.sys.blade;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ManagementCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BladeCenterManagementModuleCompare extends ManagementCompare {

    private static Logger logger = LogFactory.getLogger(BladeCenterManagementModuleCompare.class);

    /**
     * Compares the SLPMulticastAddress attribute of this module with the one in obj and adds any
     * difference to results under that attribute name. The method returns nothing, and at most one
     * nested result is added on any path.
     */
    void compareAttribute_SLPMulticastAddress(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // The value is read only when hasSLPMulticastAddress() reports it set. An unset
            // attribute stays null and is treated as absent, and the null checks below rely on
            // that.
            if (((BladeCenterManagementModule) getOriginalObject()).hasSLPMulticastAddress()) {
                left = ((BladeCenterManagementModule) getOriginalObject()).getSLPMulticastAddress();
                logger.debug("left=" + left);
            }
            if (((BladeCenterManagementModule) obj.getOriginalObject()).hasSLPMulticastAddress()) {
                right = ((BladeCenterManagementModule) obj.getOriginalObject()).getSLPMulticastAddress();
                logger.debug("right=" + right);
            }

            //------ SLPMulticastAddress (begin)-----------
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SLPMulticastAddress");
                // map the obj model elem to nested diff list, which has same
                // model elem type attr as obj.
                // obj is obtained from reflection of actual implementation class.
                results.addNestedResults("SLPMulticastAddress", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SLPMulticastAddress");
                // map the obj model elem to nested diff list, which has same
                // model elem type attr as obj.
                // obj is obtained from reflection of actual implementation class.
                results.addNestedResults("SLPMulticastAddress", new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
                // Both values are known to be non-null here. The one-sided null cases are handled
                // above, and if both are null the branch condition fails, so the attribute is
                // skipped.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first entry of the returned map is read; the key is the compare case
                // and its value is the compare class name. An empty map makes next() throw, and
                // the outer catch logs that.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both sides get a comparator of the same class, the one chosen for the pair, so
                // compareObject compares them on one common set of attributes.
                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute SLPMulticastAddress");
                // When the two values have different class types, this compares only the
                // attributes the chosen class covers. An empty result does not prove the values
                // are equal, which is why the switch below goes on to check the more specific
                // type.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                if (!r.isEmpty()) {
                    results.addNestedResults("SLPMulticastAddress", r);
                    // A difference found on the shared attributes is enough. The class-type checks
                    // below run only when that comparison found nothing.
                    return;
                } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // Cases 1 to 6 match the log labels used below: same class, left is the super
                    // type, right is the super type, sibling types, null, and unsupported. Any
                    // other value returns without recording anything.
                    switch (compareCase) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            return;
                        case 2:

                            // check values of all sub class attributes of the right class
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // The right value is of a subtype of the left one. If the right value
                            // has any non-null attribute in its own, more specific type, the two
                            // values differ even though the shared attributes matched.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                // The class-type difference is added into the same result r, so
                                // the attribute's nested entry holds both class names.
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SLPMulticastAddress", r);
                                return;
                            }

                            // Now traverse the super interfaces of the sub class:
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            // This walks up the right type's interface hierarchy one level per
                            // pass, checking each interface between the subtype and the left
                            // type's root for attributes that are set. The loop stops when it
                            // reaches the root, finds a difference, or runs out of assignable
                            // interfaces.
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    // Can use instanceof to root object to verify it is an interface or class:
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                    // If we find the root, we've gone a bit too far
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }

                                    // Make this one the current interface
                                    sClass = supers[i];

                                    // check values of all sub class attributes of the right class
                                    boolean isAssignable = rootCls.isAssignableFrom(sClass);
                                    if (!isAssignable) {
                                        // If no interface at this level leads to the root, the
                                        // walk ends. An interface with no super interfaces gives
                                        // an empty array, which never reaches this check, so the
                                        // while loop depends on some other exit in that case.
                                        if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    } else {
                                        // Each assignable intermediate interface is checked
                                        // through its own compare class. The first one that has a
                                        // non-null attribute marks the values as different.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    }

                                    if (diff) {
                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        results.addNestedResults("SLPMulticastAddress", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }

                            // The method returns whether or not a difference was found. Any
                            // difference has already been added inside the loop.
                            return;
                        case 3:

                            // check values of all sub class attributes of the left class
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // This mirrors case 2 with the sides swapped: the left value has the
                            // more specific type, and the right value's type is the root of the
                            // walk.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SLPMulticastAddress", r);
                                return;
                            }

                            // Now traverse the super interfaces of the sub class:
                            sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            rootCls = Class.forName(rightActualClass.getName());
                            ctd = true;
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    // Can use instanceof to root object to verify it is an interface or class:
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                    // If we find the root, we've gone a bit too far
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }

                                    // Make this one the current interface
                                    sClass = supers[i];

                                    // check values of all sub class attributes of the left class
                                    boolean isAssignable = rootCls.isAssignableFrom(sClass);
                                    if (!isAssignable) {
                                        if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    } else {
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }

                                    if (diff) {
                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        results.addNestedResults("SLPMulticastAddress", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }

                            return;
                        case 4:

                            // check values of all sub class attributes of the left class
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Sibling types do not share a subtype path, so each side's most
                            // specific type is checked on its own. Left is checked first, and the
                            // first side with a set attribute records the class-type difference.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SLPMulticastAddress", r);
                                return;
                            }

                            // check values of all sub class attributes of the right class
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SLPMulticastAddress", r);
                                return;
                            }

                            // Reaching this line means neither sibling had a set attribute of its
                            // own, so values of different types compared as equal. That is logged
                            // and no difference is recorded.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            return;
                        case 5:
                            // not expected, since null case should have been handled before.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            return;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            return;
                        default:
                            return;
                    }
                }
            }
            //------ SLPMulticastAddress (end)-----------
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Same algorithm as compareAttribute_SLPMulticastAddress, applied to the SMTPServer attribute.
     * The base type passed to getCompareClassInfo differs, and so does the result key.
     */
    void compareAttribute_SMTPServer(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // An unset SMTPServer is read as null, so a side without the attribute counts as
            // absent.
            if (((BladeCenterManagementModule) getOriginalObject()).hasSMTPServer()) {
                left = ((BladeCenterManagementModule) getOriginalObject()).getSMTPServer();
                logger.debug("left=" + left);
            }
            if (((BladeCenterManagementModule) obj.getOriginalObject()).hasSMTPServer()) {
                right = ((BladeCenterManagementModule) obj.getOriginalObject()).getSMTPServer();
                logger.debug("right=" + right);
            }

            //------ SMTPServer (begin)-----------
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SMTPServer");
                // map the obj model elem to nested diff list, which has same
                // model elem type attr as obj.
                // obj is obtained from reflection of actual implementation class.
                results.addNestedResults("SMTPServer", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SMTPServer");
                // map the obj model elem to nested diff list, which has same
                // model elem type attr as obj.
                // obj is obtained from reflection of actual implementation class.
                results.addNestedResults("SMTPServer", new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The third argument is the base type used to resolve the compare class for this
                // attribute. It must match the attribute's declared model type, the same way the
                // IP address type is used for SLPMulticastAddress.
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.SMTPService");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // As above, only the first map entry is used, and an empty map ends in the catch
                // block.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute SMTPServer");
                // An empty result here covers only the attributes of the chosen compare class. The
                // switch below looks for differences that come from the more specific types.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                if (!r.isEmpty()) {
                    results.addNestedResults("SMTPServer", r);
                    return;
                } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            return;
                        case 2:

                            // check values of all sub class attributes of the right class
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // The right value is of a subtype of the left one. Non-null attributes
                            // in that subtype make the values different.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SMTPServer", r);
                                return;
                            }

                            // Now traverse the super interfaces of the sub class:
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            // This walks up from the right type toward the left type's root, one
                            // interface level per pass, and stops at the root, at the first
                            // difference, or when no interface is assignable.
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    // Can use instanceof to root object to verify it is an interface or class:
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                    // If we find the root, we've gone a bit too far
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }

                                    // Make this one the current interface
                                    sClass = supers[i];

                                    // check values of all sub class attributes of the right class
                                    boolean isAssignable = rootCls.isAssignableFrom(sClass);
                                    if (!isAssignable) {
                                        if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    } else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    }

                                    if (diff) {
                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        results.addNestedResults("SMTPServer", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }

                            return;
                        case 3:

                            // check values of all sub class attributes of the left class
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // This mirrors case 2 with the left value as the subtype and the right
                            // value's type as the root.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SMTPServer", r);
                                return;
                            }

                            // Now traverse the super interfaces of the sub class:
                            sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            rootCls = Class.forName(rightActualClass.getName());
                            ctd = true;
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    // Can use instanceof to root object to verify it is an interface or class:
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                    // If we find the root, we've gone a bit too far
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }

                                    // Make this one the current interface
                                    sClass = supers[i];

                                    // check values of all sub class attributes of the left class
                                    boolean isAssignable = rootCls.isAssignableFrom(sClass);
                                    if (!isAssignable) {
                                        if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    } else {
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }

                                    if (diff) {
                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        results.addNestedResults("SMTPServer", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }

                            return;
                        case 4:

                            // check values of all sub class attributes of the left class
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Each sibling is checked on its most specific type, left first. The
                            // first side with a set attribute records the class-type difference.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SMTPServer", r);
                                return;
                            }

                            // check values of all sub class attributes of the right class
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SMTPServer", r);
                                return;
                            }

                            // Both siblings had no attributes of their own set, so the difference
                            // in type goes unrecorded apart from this warning.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            return;
                        case 5:
                            // not expected, since null case should have been handled before.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            return;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            return;
                        default:
                            return;
                    }
                }
            }
            //------ SMTPServer (end)-----------
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

}
