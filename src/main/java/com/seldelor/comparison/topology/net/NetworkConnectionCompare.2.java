package com.seldelor.comparison.topology.net;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two NetworkConnection model objects one attribute at a time. Each compareAttribute_
 * method adds its findings to the results passed in, under that attribute's name. Both methods
 * follow the same steps and differ only in the attribute read and the base type name given to
 * CompareUtil.
 */
public class NetworkConnectionCompare extends ICompare {
    private static Logger logger = LogFactory.getLogger(NetworkConnectionCompare.class);

    /**
     * Compares the AEndNetworkInterface of this object's original object with that of obj. Any
     * difference goes into results under "AEndNetworkInterface". When nothing differs, results is
     * left unchanged.
     */
    void compareAttribute_AEndNetworkInterface(NetworkConnectionCompare obj,
                       ObjectCompareResults results, boolean includeDynamic,
                       boolean includeDeep, TwoDimensionalMap refMap) {

        // Every exception from this method, including the reflective lookups and instantiations
        // below, is logged and swallowed. The caller then sees only the entries added before the
        // failure.
        try {
            Object left = null;
            Object right = null;

            // The has check comes before the get, so an attribute that is not set is treated as
            // null rather than read.
            if (((NetworkConnection) getOriginalObject()).hasAEndNetworkInterface()) {
                left = ((NetworkConnection) getOriginalObject()).getAEndNetworkInterface();
                logger.debug("left=" + left);
            }
            if (((NetworkConnection) obj.getOriginalObject()).hasAEndNetworkInterface()) {
                right = ((NetworkConnection) obj.getOriginalObject()).getAEndNetworkInterface();
                logger.debug("right=" + right);
            }
                // If only one side has the attribute, that alone is the difference. It is stored
                // with the missing side as null, and no nested comparison is made.
                if(left == null && right != null) {
                    logger.debug(
                        "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = " +
                        "AEndNetworkInterface");
                    results.addNestedResults("AEndNetworkInterface",
                                     new ObjectCompareResults(null, right));
                } else if(left != null && right == null) {
                    logger.debug(
                        "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = " +
                        "AEndNetworkInterface");
                    results.addNestedResults("AEndNetworkInterface",
                                     new ObjectCompareResults(left, null));
                } else if((left != null || right != null) &&
                          !CompareUtil.isSameObject((ModelObject) left,
                                                    (ModelObject) right)) {

                    // Both sides are non-null here, because the one-sided cases were handled
                    // above. CompareUtil.isSameObject has also judged them different. The model
                    // interface of each side, not its implementation class, drives the choice of
                    // compare class.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The map is keyed by a compare case number (1 to 6), and its value is the
                    // compare class name for the pair of types. The last argument names the base
                    // type of this attribute.
                    Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                        "com.seldelor.platform.model.topology.net.NetworkInterface");
                    // Only the first key is used, so the map is expected to hold exactly one
                    // entry. An empty map makes next() throw, which the catch below logs.
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = ((Integer) iter.next());
                    String compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);


                    // Both sides are wrapped in the same compare class, so compareObject only
                    // looks at the attributes of the type chosen for this pair. A separate
                    // instance is built for each side because each holds its own original object.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight =
                        (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" +
                                 compareRight.toString());

                    logger.debug("****** calling compareObject for attribute AEndNetworkInterface");
                    ObjectCompareResults r =
                        compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    // A non-empty nested result is recorded as it stands. If it is empty, the
                    // attributes checked so far match, and the switch decides whether the
                    // difference in type alone should be reported.
                    if(!r.isEmpty()) {
                        results.addNestedResults("AEndNetworkInterface", r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // The cases, as the log messages name them: 1 same type, 2 left is the
                        // supertype, 3 right is the supertype, 4 sibling types, 5 null, 6
                        // unsupported relation.
                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // if no diff in superclass attrs, check for diff in subclass attrs.
                                rightCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                // Right is rewrapped in the compare class of its own, more
                                // specific type. hasNotNullAttr then tells whether right carries
                                // any attribute value that the shared type's comparison could not
                                // see.
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    // A type difference is reported by adding an "Object Class
                                    // Type" entry with both interface names to r. r is then nested
                                    // under the attribute name, even though r was otherwise empty.
                                    r.addNestedResults("Object Class Type",
                                                      new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                  rightActualClass.getName()));
                                    results.addNestedResults("AEndNetworkInterface", r);
                                } else {
                                    // if diff is still false, check each superclass of right that is assignable to left
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // The class is looked up again by name, so rootCls is the left
                                    // interface. It is used both to compare names and to test
                                    // isAssignableFrom against each interface visited.
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;

                                    // This walks up the interfaces of right toward the left
                                    // interface. The walk stops when the left interface is a
                                    // direct super-interface, when the last interface in a pass is
                                    // not assignable to left, or when a difference is found.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                               "with different object class type (left: " +
                                                               leftActualClass.getName() + "; right:" +
                                                               rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            } else {
                                                // sClass takes each interface examined, so the next
                                                // pass of the while loop starts from the last
                                                // interface this pass assigned.
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    // The "none assignable" warning and the stop happen
                                                    // only at the last index. An earlier interface that
                                                    // is not assignable is just passed over.
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                       rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                }
                                                rightCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight =
                                                        (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                // Right is checked again through the compare class
                                                // of this intermediate interface. This finds
                                                // attribute values that lie between the left type
                                                // and right's own type.
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // This is checked after each interface that is
                                            // assignable. The first difference found reports the
                                            // type mismatch once and ends both loops.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                  new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                              rightActualClass.getName()));
                                                results.addNestedResults("AEndNetworkInterface", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 3:
                                // This mirrors case 2 with the sides swapped. Left is the more
                                // specific type, so left is rewrapped and checked for extra
                                // attribute values.
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // if no diff in superclass attrs, check for diff in subclass attrs.
                                leftCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                // A non-null attribute found only on the more specific left side
                                // means the two objects differ by type, so the type names are
                                // reported.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                      new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                  rightActualClass.getName()));
                                    results.addNestedResults("AEndNetworkInterface", r);
                                } else {
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // rootCls is the right interface here. The walk goes up the
                                    // interfaces of left toward it, with the same stop rules as in
                                    // case 2.
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;

                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                               "with different object class type (left: " +
                                                               leftActualClass.getName() + "; right:" +
                                                               rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                       rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                }
                                                // Left is checked through the compare class of each
                                                // intermediate interface that is assignable,
                                                // starting from left's own interfaces.
                                                leftCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft =
                                                        (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                  new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                              rightActualClass.getName()));
                                                results.addNestedResults("AEndNetworkInterface", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 4:
                                // Sibling types share only a common supertype. Each side is
                                // checked for values in its own type, and left is checked first.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // if no diff in common superclass attrs, check for diff in each subclass attrs.
                                leftCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                      new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                  rightActualClass.getName()));
                                    results.addNestedResults("AEndNetworkInterface", r);
                                } else {
                                    // Right is checked only when left showed no extra attribute
                                    // values. Either side having them is enough to report the type
                                    // difference.
                                    rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                          new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                      rightActualClass.getName()));
                                        results.addNestedResults("AEndNetworkInterface", r);
                                    } else {
                                        // Neither side has values beyond the common supertype, so
                                        // the objects match apart from type. This is only logged
                                        // and not added to results.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                       "with sibling object class type (left: " +
                                                       leftActualClass.getName() + "; right:" +
                                                       rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            case 5:
                                // Nulls on either side never reach this point, because they are
                                // handled before the switch. If this case ever occurs, it is only
                                // logged.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                // An unsupported type relation is logged only. Nothing is added to
                                // results, so the attribute looks unchanged to the caller.
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                               leftActualClass.getName() + "; right:" +
                                               rightActualClass.getName() + ")");
                                break;
                        }
                    }
                }
        } catch (Exception e) {
            // The error is logged with its stack trace. The attribute comparison for this pair is
            // then simply incomplete.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the AEndProtocolEndpoint of this object's original object with that of obj, using
     * the same steps as the AEndNetworkInterface method. Differences go into results under
     * "AEndProtocolEndpoint".
     */
    void compareAttribute_AEndProtocolEndpoint(NetworkConnectionCompare obj,
                       ObjectCompareResults results, boolean includeDynamic,
                       boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            // The attribute is read only when the has check reports it present. Otherwise that
            // side stays null.
            if (((NetworkConnection) getOriginalObject()).hasAEndProtocolEndpoint()) {
                left = ((NetworkConnection) getOriginalObject()).getAEndProtocolEndpoint();
                logger.debug("left=" + left);
            }
            if (((NetworkConnection) obj.getOriginalObject()).hasAEndProtocolEndpoint()) {
                right = ((NetworkConnection) obj.getOriginalObject()).getAEndProtocolEndpoint();
                logger.debug("right=" + right);
            }
                // A one-sided value is the whole difference, so it is recorded with the missing
                // side as null and no nested compare is made.
                if(left == null && right != null) {
                    logger.debug(
                        "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = " +
                        "AEndProtocolEndpoint");
                    results.addNestedResults("AEndProtocolEndpoint",
                                     new ObjectCompareResults(null, right));
                } else if(left != null && right == null) {
                    logger.debug(
                        "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = " +
                        "AEndProtocolEndpoint");
                    results.addNestedResults("AEndProtocolEndpoint",
                                     new ObjectCompareResults(left, null));
                } else if((left != null || right != null) &&
                          !CompareUtil.isSameObject((ModelObject) left,
                                                    (ModelObject) right)) {

                    // Both endpoints are non-null and not the same object. Their model interfaces
                    // pick the compare case.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // ProtocolEndpoint is the base type here. The single entry in the map gives
                    // the case number and the compare class name shared by both sides.
                    Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                        "com.seldelor.platform.model.topology.net.ProtocolEndpoint");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first entry is read. An empty map throws, and the catch below logs
                    // it.
                    Integer compareCase = ((Integer) iter.next());
                    String compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);


                    // Both sides use one compare class, so the nested compare covers only the
                    // attributes of the shared type.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight =
                        (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" +
                                 compareRight.toString());

                    logger.debug("****** calling compareObject for attribute AEndProtocolEndpoint");
                    ObjectCompareResults r =
                        compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    // An empty nested result does not yet mean equal. The switch may still report
                    // the difference in type.
                    if(!r.isEmpty()) {
                        results.addNestedResults("AEndProtocolEndpoint", r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // if no diff in superclass attrs, check for diff in subclass attrs.
                                rightCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                // Right is rewrapped in the compare class of its own type to look
                                // for values the shared comparison could not see.
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    // The type names are added to r, and r is nested under the
                                    // attribute name.
                                    r.addNestedResults("Object Class Type",
                                                      new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                  rightActualClass.getName()));
                                    results.addNestedResults("AEndProtocolEndpoint", r);
                                } else {
                                    // if diff is still false, check each superclass of right that is assignable to left
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // rootCls is the left interface, used for both the name match
                                    // and the isAssignableFrom test during the walk up right's
                                    // interfaces.
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;

                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                               "with different object class type (left: " +
                                                               leftActualClass.getName() + "; right:" +
                                                               rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            } else {
                                                // The next while pass starts from the last interface
                                                // assigned here.
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    // Only an interface at the last index that is not
                                                    // assignable stops the walk with a warning. Earlier
                                                    // ones are skipped.
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                       rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                }
                                                rightCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight =
                                                        (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // The first difference found records the type mismatch
                                            // once and ends the walk.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                  new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                              rightActualClass.getName()));
                                                results.addNestedResults("AEndProtocolEndpoint", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 3:
                                // This mirrors case 2 with left as the more specific type.
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // if no diff in superclass attrs, check for diff in subclass attrs.
                                leftCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                      new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                  rightActualClass.getName()));
                                    results.addNestedResults("AEndProtocolEndpoint", r);
                                } else {
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // rootCls is the right interface here, and the walk goes up
                                    // through left's interfaces.
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;

                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                               "with different object class type (left: " +
                                                               leftActualClass.getName() + "; right:" +
                                                               rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                       rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                }
                                                // Left is checked again through the compare class of
                                                // each intermediate interface that is assignable.
                                                leftCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft =
                                                        (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                  new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                              rightActualClass.getName()));
                                                results.addNestedResults("AEndProtocolEndpoint", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 4:
                                // Left's own type is checked first, and right's only if left has
                                // no extra values.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // if no diff in common superclass attrs, check for diff in each subclass attrs.
                                leftCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                      new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                  rightActualClass.getName()));
                                    results.addNestedResults("AEndProtocolEndpoint", r);
                                } else {
                                    rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                          new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                      rightActualClass.getName()));
                                        results.addNestedResults("AEndProtocolEndpoint", r);
                                    } else {
                                        // The objects match apart from type, which is only logged
                                        // and not reported.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                       "with sibling object class type (left: " +
                                                       leftActualClass.getName() + "; right:" +
                                                       rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            case 5:
                                // This case cannot arise after the null handling above, so it is
                                // only logged.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                // An unsupported relation is logged only, and the attribute is
                                // left out of results.
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                               leftActualClass.getName() + "; right:" +
                                               rightActualClass.getName() + ")");
                                break;
                        }
                    }
                }
        } catch (Exception e) {
            // Any failure ends this attribute's comparison silently, apart from the log.
            logger.error(e.toString(), e);
        }
    }

}
