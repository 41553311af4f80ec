package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class WebSphereSSLSettingsCompare extends ICompare {

    private static Logger logger = LogFactory.getLogger(WebSphereSSLSettingsCompare.class);

    /**
     * Compares the orgEntity reference of this settings object with the one on other. Any
     * difference is added to results under "orgEntity". A value that is set on only one side is
     * recorded with null on the other side.
     */
    void compareAttribute_orgEntity(WebSphereSSLSettingsCompare other, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((WebSphereSSLSettings) getOriginalObject()).hasOrgEntity()) {
                left = ((WebSphereSSLSettings) getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }

            if (((WebSphereSSLSettings) other.getOriginalObject()).hasOrgEntity()) {
                right = ((WebSphereSSLSettings) other.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // When only one side has the attribute, the whole object is recorded against null,
            // with no deeper comparison.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "
                        + "orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));

            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "
                        + "orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));

            } else if (left != null || right != null) {
                // Both values are set here, because the one-sided cases above already returned.
                // Objects that CompareUtil treats as the same are not compared at all.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The common comparator class is chosen from the two runtime model interfaces,
                    // with OrganizationalEntity as the root type. The returned case number says
                    // how the two types relate.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                            "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the map is read, so the case number and the comparator
                    // class name are taken from a single entry.
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Both comparators are built from the same class name, so the first pass
                    // compares only the attributes of the shared type.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // An empty result here does not prove the values are equal when their types
                    // differ. The switch below looks for extra set attributes on the narrower
                    // side.
                    ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!subResults.isEmpty()) {
                        results.addNestedResults("orgEntity", subResults);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // This switch runs only when the shared-level comparison found no
                        // difference. It checks whether attributes that exist only on the more
                        // specific type are set. If they are, the two objects still differ, and
                        // the class-type mismatch is recorded next to the empty sub-results.
                        switch (compareCase) {

                            // Per its log text, case 2 means the left value has the supertype.
                            // Only the right value can carry subclass attributes, so only the
                            // right side is inspected.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // check if subclass attribute is set
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                // Any non-null attribute on the right's own comparator counts as a
                                // difference. The class-type pair is then recorded, and the walk
                                // up the hierarchy is skipped.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    subResults.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", subResults);
                                    break;
                                }
                                // walk up the super interfaces towards the root class, checking each level's attributes

                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean searching = true;

                                // The loop climbs the right type's interface hierarchy one level
                                // at a time. sClass is reassigned on each iteration, so the next
                                // pass reads the interfaces of the last interface visited. It
                                // stops once a level reports set attributes, or once no interface
                                // at a level can be assigned to the root type.
                                while (searching) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        if (supers[i].getName().equals("rootClass.getName()")) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" + "left: "
                                                    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            searching = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // Interfaces that are not subtypes of the root type are
                                        // not inspected. The search gives up only when the last
                                        // interface at a level is also unassignable.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                        + rootCls.getName());
                                                searching = false;
                                            }
                                        } else {
                                            // A comparator is built for this intermediate
                                            // interface and bound to the same right object, so
                                            // only the attributes declared at that level are
                                            // checked.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        if (diff) {
                                            subResults.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", subResults);
                                            searching = false;
                                            break;
                                        }
                                    }

                                }
                                break;
                            // Per its log text, case 3 is the mirror of case 2: the right value
                            // has the supertype. The left value and its interface hierarchy are
                            // inspected instead.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // check if subclass attribute is set
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    subResults.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", subResults);
                                    break;
                                }

                                // walk up the super interfaces towards the root class, checking each level's attributes
                                sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                rootCls = Class.forName(rightActualClass.getName());
                                searching = true;

                                // The same upward walk as in case 2, applied to the left type,
                                // with the right type as the root.
                                while (searching) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {

                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        if (supers[i].getName().equals("rootClass.getName()")) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" + "left: "
                                                    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            searching = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                        + rootCls.getName());
                                                searching = false;
                                            }
                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        if (diff) {
                                            subResults.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", subResults);
                                            searching = false;
                                            break;
                                        }
                                    }

                                }
                                break;
                            // Per its log text, case 4 means sibling types. Neither side is a
                            // supertype of the other, so each side's own attributes are checked in
                            // turn. The first side with a set attribute records the difference.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    subResults.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", subResults);
                                    break;
                                }
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    subResults.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", subResults);
                                    break;
                                }
                                // Reaching this point means neither sibling has any attribute set
                                // beyond the shared ones.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" + "left: "
                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            case 5:
                                // since this case has already been handled, we should never get here.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need "
                                        + "to check the null handling code.");
                                break;
                            // Case 6 is logged as an unsupported type relation. No difference is
                            // recorded for it.
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" + "left: "
                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            // Case 1 means both sides share the same type. The empty sub-results
                            // from the first pass are therefore final, and nothing is added.
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            default:
                                break;
                        }

                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares oslcChangeRegistrationTime on both settings objects. The getters are consulted only
     * when the matching has-method reports the value as set. When both sides are unset, nothing is
     * recorded.
     */
    void compareAttribute_oslcChangeRegistrationTime(WebSphereSSLSettingsCompare other, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereSSLSettings) getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((WebSphereSSLSettings) other.getOriginalObject()).hasOslcChangeRegistrationTime();

            // An unset value is reported as null, so a value set on one side only always produces
            // an entry.
            if (left == false && right == false) {
                // both values are not set
            } else if (left == false && right == true) {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,
                        ((WebSphereSSLSettings) other.getOriginalObject()).getOslcChangeRegistrationTime()));
            } else if (left == true && right == false) {
                results.addNestedResults(
                        "oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(((WebSphereSSLSettings) getOriginalObject()).getOslcChangeRegistrationTime(),
                                null));
            } else if (((WebSphereSSLSettings) getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereSSLSettings) other.getOriginalObject()).getOslcChangeRegistrationTime()) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "
                        + "oslcChangeRegistrationTime");
                results.addNestedResults(
                        "oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(((WebSphereSSLSettings) getOriginalObject()).getOslcChangeRegistrationTime(),
                                ((WebSphereSSLSettings) other.getOriginalObject()).getOslcChangeRegistrationTime()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares oslcRegistrationTime in the same way as oslcChangeRegistrationTime. Presence is
     * checked first, and the values are compared only when both are set.
     */
    void compareAttribute_oslcRegistrationTime(WebSphereSSLSettingsCompare other, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((WebSphereSSLSettings) getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((WebSphereSSLSettings) other.getOriginalObject()).hasOslcRegistrationTime();

            if (left == false && right == false) {
                // both values are not set
            } else if (left == false && right == true) {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,
                        ((WebSphereSSLSettings) other.getOriginalObject()).getOslcRegistrationTime()));
            } else if (left == true && right == false) {
                results.addNestedResults(
                        "oslcRegistrationTime",
                        new PrimitiveCompareResults(((WebSphereSSLSettings) getOriginalObject()).getOslcRegistrationTime(), null));
            } else if (((WebSphereSSLSettings) getOriginalObject()).getOslcRegistrationTime() != ((WebSphereSSLSettings) other.getOriginalObject()).getOslcRegistrationTime()) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = "
                        + "oslcRegistrationTime");
                results.addNestedResults(
                        "oslcRegistrationTime",
                        new PrimitiveCompareResults(((WebSphereSSLSettings) getOriginalObject()).getOslcRegistrationTime(),
                                ((WebSphereSSLSettings) other.getOriginalObject()).getOslcRegistrationTime()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

}
