package com.seldelor.comparison.topology.process;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two ManagementSoftwareSystem objects one attribute at a time and adds each difference
 * to an ObjectCompareResults under the attribute's name.
 */
public class ManagementSoftwareSystemCompare extends ICompare {
    private static Logger logger = LogFactory
            .getLogger(ManagementSoftwareSystemCompare.class);

    /**
     * Compares the orgEntity attribute. Unset values, differing values, and equal values of
     * different model class types are each reported under "orgEntity". includeDynamic, includeDeep
     * and refMap are passed on to the nested comparison.
     */
    @SuppressWarnings("rawtypes")
	void compareAttribute_orgEntity(ManagementSoftwareSystemCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right = null;

            // Reads the value only when hasOrgEntity reports it as set. An unset side stays null
            // and is handled by the null checks below.
            if (((ManagementSoftwareSystem) getOriginalObject()).hasOrgEntity()) {
                left = ((ManagementSoftwareSystem) getOriginalObject())
                        .getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((ManagementSoftwareSystem) obj.getOriginalObject())
                    .hasOrgEntity()) {
                right = ((ManagementSoftwareSystem) obj.getOriginalObject())
                        .getOrgEntity();
                logger.debug("right=" + right);
            }

            // If only one side is set, the result is recorded with null on the other side, with no
            // deeper comparison. If neither side is set, nothing is recorded.
            if (left == null && (right != null)) {
                logger
                        .debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity",
                        new ObjectCompareResults(null, right));
                return;
            } else if ((left != null) && (right == null)) {
                logger
                        .debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity",
                        new ObjectCompareResults(left, null));
                return;
            } else if ((left == null) && (right == null)) {
                // Nothing to do.
                return;
            }

            // else, compare model objects

            if ((left != null) && (right != null)) {
                /* first: check if they are the same object or not. */
                if (!CompareUtil.isSameObject(((ModelObject) left),
                        (ModelObject) right)) {

                    String compareClassName;
                    // The model interfaces of the two actual values, not the declared attribute
                    // type, decide which compare class is used.
                    Class leftActualClass = InterfaceIntrospector
                            .getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector
                            .getModelObjectInterface(right);

                    // get compare class info
                    Map<Integer, String> compareClassInfo = CompareUtil
                            .getCompareClassInfo(leftActualClass,
                                    rightActualClass,
                                    "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                    // get first map value
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the map is read. Its Integer picks a branch of the
                    // switch below, and the String stored under it names the compare class to
                    // instantiate. An empty map makes next() throw; the catch at the end logs it
                    // and no orgEntity entry is added.
                    Integer compareCase = (Integer) iter.next();
                    compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName
                            + "; case=" + compareCase);

                    // create left and right compare objects
                    ICompare compareLeft = (ICompare) Class.forName(
                            compareClassName).newInstance();
                    compareLeft
                            .setOriginalObject(((ModelObject) left));
                    ICompare compareRight = (ICompare) Class.forName(
                            compareClassName).newInstance();
                    compareRight.setOriginalObject(((ModelObject) right));

                    logger.debug("leftGuid="
                            + compareLeft.toString() + "; rightGuid="
                            + compareRight.toString());

                    // perform comparison
                    logger
                            .debug("****** calling compareObject for attribute orgEntity");

                    ObjectCompareResults r = compareLeft.compareObject(
                            compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty r means the values differ by attribute. It is attached under
                    // "orgEntity" as it is, and the class-type check below is skipped.
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else {
                        /* the attribute values are equal: still check whether the
                        object class types of both values differ */
                        boolean diff = false;
                        String leftCompareClassName = null, rightCompareClassName = null;
                        // Reached only when both values compare equal by attribute. Going by the
                        // log messages, the cases are: 1 same class type, 2 left is the super
                        // type, 3 right is the super type, 4 sibling types, 5 null, 6 unsupported
                        // relation. Any other value adds nothing.
                        switch (compareCase) {
                        case 1:
                            // same class type: nothing to do
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            /* left is the super class type: check if the sub class
                            type (right) has any non Null attributes or not */
                            logger
                                    .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // The subclass side gets its own compare class, so hasNotNullAttr also
                            // sees the attributes the shared supertype compare class did not
                            // cover.
                            rightCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(rightActualClass
                                            .getName());
                            compareRight = (ICompare) Class.forName(
                                    rightCompareClassName).newInstance();
                            compareRight.setOriginalObject(((ModelObject) right));
                            // If the subclass value has any non-null attribute, the two values
                            // count as different by type. Both class names go into r, and r is
                            // attached under "orgEntity".
                            diff = compareRight.hasNotNullAttr(includeDynamic,
                                    includeDeep);
                            if (diff) {
                                r
                                        .addNestedResults(
                                                "Object Class Type",
                                                new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));
                                // r was empty after the equal comparison, so the only entry it
                                // carries here is "Object Class Type".
                                results.addNestedResults("orgEntity", r);
                            } else {
                                /* walk up the interfaces of the sub class type and
                                check each level that is assignable to the root */
                                boolean ctd = true;
                                // The walk starts from the right value's own interface. Each pass
                                // of the while loop reads the interfaces of the last interface
                                // visited.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass
                                        .getName());
                                Class[] supers;

                                // The loop ends only when ctd is set to false. That happens when
                                // diff becomes true, when the name check matches, or when the last
                                // interface at a level is not assignable to the root.
                                while (ctd) {
                                    supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: "
                                                + supers[i].getName());
                                        if (supers[i].getName().equals(
                                                "rootClass.getName()")) {
                                            // unexpected compare case
                                            logger
                                                    .warning("UNEXPECTED COMPARE CASE:"
                                                            + " same object value with different"
                                                            + " object class type "
                                                            + "(left: "
                                                            + leftActualClass
                                                                    .getName()
                                                            + "; right:"
                                                            + rightActualClass
                                                                    .getName()
                                                            + ")");
                                            ctd = false; // stop loop
                                            break;
                                        } else {
                                            // sClass moves to each interface in turn. The next
                                            // pass of the while loop therefore reads the
                                            // interfaces of the last one visited at this level.
                                            sClass = supers[i];
                                            // Only levels that are still subtypes of the left
                                            // (root) type are checked. Each such level gets its
                                            // own compare class, built for the right value.
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                // create compareRight class
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(supers[i]
                                                                .getName());
                                                compareRight = (ICompare) Class
                                                        .forName(
                                                                rightCompareClassName)
                                                        .newInstance();
                                                compareRight
                                                        .setOriginalObject(((ModelObject) right));
                                                diff = compareRight
                                                        .hasNotNullAttr(
                                                                includeDynamic,
                                                                includeDeep);
                                            } else if (i == supers.length - 1) {
                                                // exhausted - error
                                                logger
                                                        .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                + rootCls
                                                                        .getName());
                                                ctd = false;
                                            }
                                        }
                                        // The first level that reports a non-null attribute
                                        // records the class-type difference once and leaves both
                                        // loops. This keeps "orgEntity" from being added more than
                                        // once from this walk.
                                        if (diff) {
                                            r
                                                    .addNestedResults(
                                                            "Object Class Type",
                                                            new PrimitiveCompareResults(
                                                                    leftActualClass
                                                                            .getName(),
                                                                    rightActualClass
                                                                            .getName()));
                                            results.addNestedResults(
                                                    "orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 3:
                            /* right is the super class type: check if the sub class
                            type (left) has any non Null attributes or not */
                            logger
                                    .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Same as case 2 with the sides swapped: the left value is the
                            // subclass and the right type is the root.
                            leftCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(leftActualClass
                                            .getName());
                            compareLeft = (ICompare) Class.forName(
                                    leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject(((ModelObject) left));
                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                    includeDeep);
                            if (diff) {
                                r
                                        .addNestedResults(
                                                "Object Class Type",
                                                new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));
                                results.addNestedResults("orgEntity", r);
                            } else {
                                /* walk up the interfaces of the sub class type and
                                check each level that is assignable to the root */
                                boolean ctd = true;
                                // The walk starts from the left value's own interface. The root is
                                // the right value's type.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class
                                        .forName(rightActualClass.getName());
                                Class[] supers;

                                while (ctd) {
                                    supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: "
                                                + supers[i].getName());
                                        if (supers[i].getName().equals(
                                                "rootClass.getName()")) {
                                            // unexpected compare case
                                            logger
                                                    .warning("UNEXPECTED COMPARE CASE:"
                                                            + " same object value with different"
                                                            + " object class type "
                                                            + "(left: "
                                                            + leftActualClass
                                                                    .getName()
                                                            + "; right:"
                                                            + rightActualClass
                                                                    .getName()
                                                            + ")");
                                            ctd = false; // stop loop
                                            break;
                                        } else {
                                            sClass = supers[i];
                                            // Only levels that are still subtypes of the right
                                            // (root) type are checked, and the left value is
                                            // tested again at each one.
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                // create compareRight class
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(supers[i]
                                                                .getName());
                                                compareRight = (ICompare) Class
                                                        .forName(
                                                                rightCompareClassName)
                                                        .newInstance();
                                                compareLeft
                                                        .setOriginalObject(((ModelObject) left));
                                                diff = compareLeft
                                                        .hasNotNullAttr(
                                                                includeDynamic,
                                                                includeDeep);
                                            } else if (i == supers.length - 1) {
                                                // exhausted - error
                                                logger
                                                        .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                + rootCls
                                                                        .getName());
                                                ctd = false;
                                            }
                                        }
                                        // The first level that reports a non-null attribute
                                        // records the difference once and ends both loops.
                                        if (diff) {
                                            r
                                                    .addNestedResults(
                                                            "Object Class Type",
                                                            new PrimitiveCompareResults(
                                                                    leftActualClass
                                                                            .getName(),
                                                                    rightActualClass
                                                                            .getName()));
                                            results.addNestedResults(
                                                    "orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 4:
                            /* sibling class types: check if any of the sub class
                             types has any non Null attributes or not */
                            logger
                                    .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Sibling types: the left value is checked first, then the right.
                            // Either one having a non-null attribute records the type difference.
                            // If both have none, only a warning is logged and nothing is added.
                            leftCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(leftActualClass
                                            .getName());
                            compareLeft = (ICompare) Class.forName(
                                    leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject(((ModelObject) left));
                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                    includeDeep);
                            if (diff) {
                                r
                                        .addNestedResults(
                                                "Object Class Type",
                                                new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));
                                results.addNestedResults("orgEntity", r);
                            } else {
                                // Reached only when the left value had no non-null attribute.
                                rightCompareClassName = CompareUtil
                                        .getCompareClassNameGivenClass(rightActualClass
                                                .getName());
                                compareRight = (ICompare) Class.forName(
                                        rightCompareClassName).newInstance();
                                compareRight
                                        .setOriginalObject(((ModelObject) right));
                                diff = compareRight.hasNotNullAttr(
                                        includeDynamic, includeDeep);
                                if (diff) {
                                    r
                                            .addNestedResults(
                                                    "Object Class Type",
                                                    new PrimitiveCompareResults(
                                                            leftActualClass
                                                                    .getName(),
                                                            rightActualClass
                                                                    .getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    // unexpected compare case
                                    logger
                                            .warning("UNEXPECTED COMPARE CASE:"
                                                    + " same object value with sibling object class type "
                                                    + "(left: "
                                                    + leftActualClass
                                                            .getName()
                                                    + "; right:"
                                                    + rightActualClass.getName()
                                                    + ")");
                                }
                            }
                            break;
                        case 5:
                            // unexpected compare case
                            logger
                                    .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            // Cases 5 and 6 only log and add nothing to the results.
                            break;
                        case 6:
                            // unexpected compare case
                            logger
                                    .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                            + leftActualClass.getName()
                                            + "; right:"
                                            + rightActualClass.getName() + ")");
                            break;
                        default:
                            break;
                        } // end switch
                    } // end-else
                } // end-if same object - do not compare further for same object
            } // end-left and right not null
        } catch (Exception e) {
            // Every failure is logged and not rethrown, so the caller goes on with other
            // attributes. Entries added before the failure remain in results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares oslcChangeRegistrationTime. The has-flag decides whether a side counts as set, so
     * an unset value is reported as null and not as its getter result.
     */
    void compareAttribute_oslcChangeRegistrationTime(
            ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((ManagementSoftwareSystem) getOriginalObject())
                    .hasOslcChangeRegistrationTime();
            boolean right = ((ManagementSoftwareSystem) obj.getOriginalObject())
                    .hasOslcChangeRegistrationTime();

            // If neither side is set, no entry is added. If only one side is set, the entry holds
            // null for the other side.
            if (!left && !right) {
                // not set in both
                return;
            } else if (!left && right) {
                // left is null, right has value
                results
                        .addNestedResults(
                                "oslcChangeRegistrationTime",
                                new PrimitiveCompareResults(
                                        null,
                                        ((ManagementSoftwareSystem) obj
                                                .getOriginalObject())
                                                .getOslcChangeRegistrationTime()));
            } else if (left && !right) {
                // left has value, right is null
                results
                        .addNestedResults(
                                "oslcChangeRegistrationTime",
                                new PrimitiveCompareResults(
                                        ((ManagementSoftwareSystem) getOriginalObject())
                                                .getOslcChangeRegistrationTime(),
                                        null));
            } else {
                // set in both, compare
                if (((ManagementSoftwareSystem) getOriginalObject())
                        .getOslcChangeRegistrationTime() != ((ManagementSoftwareSystem) obj
                        .getOriginalObject()).getOslcChangeRegistrationTime()) {
                    // The values are compared with != on whatever the getter returns. An entry is
                    // added only when that test reports them unequal.
                    logger
                            .debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare"
                                    + " - Diff = oslcChangeRegistrationTime");
                    results
                            .addNestedResults(
                                    "oslcChangeRegistrationTime",
                                    new PrimitiveCompareResults(
                                            ((ManagementSoftwareSystem) getOriginalObject())
                                                    .getOslcChangeRegistrationTime(),
                                            ((ManagementSoftwareSystem) obj
                                                    .getOriginalObject())
                                                    .getOslcChangeRegistrationTime()));
                }
            }
        } catch (Exception e) {
            // Failures are logged and not rethrown, so the remaining attributes are still
            // compared.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares oslcRegistrationTime by the same rules as oslcChangeRegistrationTime: the has-flags
     * decide set or unset, and unset sides are reported as null.
     */
    void compareAttribute_oslcRegistrationTime(
            ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((ManagementSoftwareSystem) getOriginalObject())
                    .hasOslcRegistrationTime();
            boolean right = ((ManagementSoftwareSystem) obj.getOriginalObject())
                    .hasOslcRegistrationTime();

            // If neither side is set, no entry is added. If only one side is set, the entry holds
            // null for the other side.
            if (!left && !right) {
                // not set in both
                return;
            } else if (!left && right) {
                // left is null, right has value
                results
                        .addNestedResults(
                                "oslcRegistrationTime",
                                new PrimitiveCompareResults(
                                        null,
                                        ((ManagementSoftwareSystem) obj
                                                .getOriginalObject())
                                                .getOslcRegistrationTime()));
            } else if (left && !right) {
                // left has value, right is null
                results
                        .addNestedResults(
                                "oslcRegistrationTime",
                                new PrimitiveCompareResults(
                                        ((ManagementSoftwareSystem) getOriginalObject())
                                                .getOslcRegistrationTime(),
                                        null));
            } else {
                // set in both, compare
                if (((ManagementSoftwareSystem) getOriginalObject())
                        .getOslcRegistrationTime() != ((ManagementSoftwareSystem) obj
                        .getOriginalObject()).getOslcRegistrationTime()) {
                    // The values are compared with != on the getter results. An entry is added
                    // only when they test unequal.
                    logger
                            .debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare"
                                    + " - Diff = oslcRegistrationTime");
                    results
                            .addNestedResults(
                                    "oslcRegistrationTime",
                                    new PrimitiveCompareResults(
                                            ((ManagementSoftwareSystem) getOriginalObject())
                                                    .getOslcRegistrationTime(),
                                            ((ManagementSoftwareSystem) obj
                                                    .getOriginalObject())
                                                    .getOslcRegistrationTime()));
                }
            }
        } catch (Exception e) {
            // Failures are logged and not rethrown, so the remaining attributes are still
            // compared.
            logger.error(e.toString(), e);
        }
    }
}
