package com.seldelor.comparison.topology.app.web.iplanet;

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
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJVMSettings;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fine-grain comparison for class {@link com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJVMSettings} 
 * only has the fine-grain operations and members that are specified in this class definition.
 */
public class IPlanetJVMSettingsCompare extends ICompare {
    /**
     * One logger is shared by every instance. The compare steps log each difference found at debug
     * level and the interface-hierarchy walks at trace level. Every exception they catch is logged
     * at error level together with its stack trace.
     */
    private static Logger logger =
        LogFactory.getLogger(IPlanetJVMSettingsCompare.class);
    /**
     * The wrapped model object, used as the left side in every compare step; the argument's
     * wrapped object is the right side. It stays null after the no-argument constructor until
     * setOriginalObject is called. While it is null, equals returns false, and hashCode and
     * toString fall back to the Object versions because their try blocks fail.
     */
    private IPlanetJVMSettings originalObject = null;

    /**
     * Wraps the given settings object as the left side of later comparisons. The field holds the
     * same reference the caller passed in.
     */
    public IPlanetJVMSettingsCompare(IPlanetJVMSettings originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves the wrapped object null. A public no-argument constructor is what
     * Class.forName(...).newInstance() needs, and the orgEntity and serviceInstances steps build
     * compare objects that way. A compare object created like this must receive its model object
     * through setOriginalObject before any comparison.
     */
    public IPlanetJVMSettingsCompare() {
    }

    /**
     * @param mo
     * @see ICompare.setOriginalObject
     */
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException when the model object is not an IPlanetJVMSettings,
        // so the field only ever holds that type or null. Passing null is allowed and clears the
        // wrapped object.
        originalObject = (IPlanetJVMSettings) mo;
    }

    /**
     * @return
     * @see ICompare.getOriginalObject
     */
    public ModelObject getOriginalObject() {
        // Returns the wrapped object widened to ModelObject. The compare steps cast it back to
        // IPlanetJVMSettings on every access instead of keeping a typed copy.
        return (originalObject);
    }

    /**
     * Two compare objects are equal when their wrapped model objects carry equal GUIDs, whatever
     * ICompare class the other one is. A different compare class wrapping an object with the same
     * GUID therefore also counts as equal to this one.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            // Any failure counts as not equal. That covers a null argument (NullPointerException
            // when its wrapped object is read), a non-ICompare argument (ClassCastException), a
            // null wrapped object on either side, and a null GUID on this side.
            return (false);
        }
    }

    /**
     * Hashes the GUID of the wrapped object, so two instances of this class wrapping equal GUIDs
     * hash alike, in line with equals.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();

            return (thisOrig.getGuid().hashCode());
        } catch (Exception e) {
            // With no wrapped object or a null GUID, the identity hash from Object is used
            // instead.
            return (super.hashCode());
        }
    }

    /**
     * Produces the class name followed by " of guid:" and the GUID. The debug lines labelled
     * leftGuid and rightGuid print this text. With no wrapped object it falls back to
     * Object.toString.
     */
    public String toString() {
        try {
            return (getClass().getName() + " of guid:" +
            ((IPlanetJVMSettings) getOriginalObject()).getGuid());
        } catch (Exception e) {
            return (super.toString());
        }
    }

    /**
     * @param obj
     * @return
     * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
     */    
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar.
        if (obj == null) {
            return (false);
        }

        // The GUID logging has its own try block, so a null wrapped object or null GUID on either
        // side only produces an error log line and does not stop the method from answering.
        try {
            logger.debug("similarObject called for : " +
                ((IPlanetJVMSettings)getOriginalObject()).getGuid() + " and " +
                obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // notSimilar starts false and is never changed, so the test below always returns true. Any
        // non-null argument, of any compare class and with any GUID, is therefore reported as
        // similar by this class.
        boolean notSimilar = false;

        if (!notSimilar) {
            return (true);
        }

        return (false);
    }

    /**
     * Compares JSPDebugEnabled using the presence flags from hasJSPDebugEnabled; the locals left
     * and right record only whether each side has set the attribute, not its value. When neither
     * side has it, nothing is recorded. When only one side has it, the result holds that side's
     * value and null for the other. When both have it, a result is added only if the two values
     * differ under !=. The last three parameters belong to the signature shared by every compare
     * step.
     */
    void compareAttribute_JSPDebugEnabled(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            boolean left = ((IPlanetJVMSettings) getOriginalObject()).hasJSPDebugEnabled();
            boolean right = ((IPlanetJVMSettings)obj.getOriginalObject()).hasJSPDebugEnabled();

            // Example: left has the flag set with value true and right lacks the flag. The outer
            // test passes, the first branch fails because left is true, and the second branch
            // records true against null under the key JSPDebugEnabled.
            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("JSPDebugEnabled",
                        new PrimitiveCompareResults(null,
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getJSPDebugEnabled()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("JSPDebugEnabled",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getJSPDebugEnabled(),
                            null));
                } else if (((IPlanetJVMSettings) getOriginalObject()).getJSPDebugEnabled() != ((IPlanetJVMSettings) obj.getOriginalObject()).getJSPDebugEnabled()) {
                    // Reached only when both sides have the attribute and their values differ.
                    // Only this branch writes the debug line; the two one-sided branches add their
                    // result silently.
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = JSPDebugEnabled");
                    results.addNestedResults("JSPDebugEnabled",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getJSPDebugEnabled(),
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getJSPDebugEnabled()));
                }
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, for example a NullPointerException when
            // either compare object wraps nothing. compareObject then goes on to the next
            // attribute as if this one had shown no difference.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same presence-flag scheme as JSPDebugEnabled, applied to classGCEnabled. Example:
     * both flags set, left value false and right value true; the values differ, so false is
     * recorded against true. When both flags are unset, the getters are never called, so their
     * values play no part.
     */
    void compareAttribute_classGCEnabled(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            boolean left = ((IPlanetJVMSettings) getOriginalObject()).hasClassGCEnabled();
            boolean right = ((IPlanetJVMSettings)obj.getOriginalObject()).hasClassGCEnabled();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("classGCEnabled",
                        new PrimitiveCompareResults(null,
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getClassGCEnabled()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("classGCEnabled",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getClassGCEnabled(),
                            null));
                } else if (((IPlanetJVMSettings) getOriginalObject()).getClassGCEnabled() != ((IPlanetJVMSettings) obj.getOriginalObject()).getClassGCEnabled()) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = classGCEnabled");
                    results.addNestedResults("classGCEnabled",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getClassGCEnabled(),
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getClassGCEnabled()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares javaClasspath as an object value. Each side is read only when its has flag is set,
     * so an unset attribute and a getter that returns null both end up as null here and are not
     * told apart. Both null adds nothing. Exactly one null records the other side against null.
     * Two non-null values are compared with equals, so equal values held in separate objects count
     * as no difference.
     */
    void compareAttribute_javaClasspath(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((IPlanetJVMSettings) getOriginalObject()).hasJavaClasspath()) {
                left = ((IPlanetJVMSettings) getOriginalObject()).getJavaClasspath();
                logger.debug("left=" + left);
            }

            if (((IPlanetJVMSettings) obj.getOriginalObject()).hasJavaClasspath()) {
                right = ((IPlanetJVMSettings) obj.getOriginalObject()).getJavaClasspath();
                logger.debug("right=" + right);
            }

            // Example: left holds some value v and the right flag is unset, so right stays null.
            // The left == null test fails, and the right == null branch records v against null
            // under javaClasspath.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("javaClasspath",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("javaClasspath",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    // Reached when both values are non-null and left.equals(right) is false. The
                    // outcome therefore depends on the equals method of the attribute's runtime
                    // type rather than on reference identity.
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = javaClasspath");
                    results.addNestedResults("javaClasspath",
                            new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same null-or-equals scheme as javaClasspath, applied to javaCompiler; results are stored
     * under the key javaCompiler. Example: left absent and right present with value w records null
     * against w. Equal values on both sides record nothing and write no debug line.
     */
    void compareAttribute_javaCompiler(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((IPlanetJVMSettings) getOriginalObject()).hasJavaCompiler()) {
                left = ((IPlanetJVMSettings) getOriginalObject()).getJavaCompiler();
                logger.debug("left=" + left);
            }

            if (((IPlanetJVMSettings) obj.getOriginalObject()).hasJavaCompiler()) {
                right = ((IPlanetJVMSettings) obj.getOriginalObject()).getJavaCompiler();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("javaCompiler",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("javaCompiler",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = javaCompiler");
                    results.addNestedResults("javaCompiler",
                            new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag comparison of maxHeapSize. Example: both flags set, with left value 512 and
     * right value 1024. This reaches the third branch, the values differ under !=, and the method
     * writes the diff line and records 512 against 1024. The same value on both sides adds
     * nothing.
     */
    void compareAttribute_maxHeapSize(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            boolean left = ((IPlanetJVMSettings) getOriginalObject()).hasMaxHeapSize();
            boolean right = ((IPlanetJVMSettings)obj.getOriginalObject()).hasMaxHeapSize();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("maxHeapSize",
                        new PrimitiveCompareResults(null,
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getMaxHeapSize()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("maxHeapSize",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getMaxHeapSize(),
                            null));
                } else if (((IPlanetJVMSettings) getOriginalObject()).getMaxHeapSize() != ((IPlanetJVMSettings) obj.getOriginalObject()).getMaxHeapSize()) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = maxHeapSize");
                    results.addNestedResults("maxHeapSize",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getMaxHeapSize(),
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getMaxHeapSize()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same scheme for minHeapSize. Only the flags decide the one-sided cases, so a side whose flag
     * is set with value 0 is still reported against null when the other side's flag is unset.
     */
    void compareAttribute_minHeapSize(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            boolean left = ((IPlanetJVMSettings) getOriginalObject()).hasMinHeapSize();
            boolean right = ((IPlanetJVMSettings)obj.getOriginalObject()).hasMinHeapSize();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("minHeapSize",
                        new PrimitiveCompareResults(null,
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getMinHeapSize()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("minHeapSize",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getMinHeapSize(),
                            null));
                } else if (((IPlanetJVMSettings) getOriginalObject()).getMinHeapSize() != ((IPlanetJVMSettings) obj.getOriginalObject()).getMinHeapSize()) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = minHeapSize");
                    results.addNestedResults("minHeapSize",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getMinHeapSize(),
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getMinHeapSize()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the orgEntity reference, itself a model object, by delegating to a compare class
     * picked at run time. Presence on only one side is recorded as an ObjectCompareResults. Two
     * entities that CompareUtil.isSameObject accepts add nothing. Otherwise both are wrapped in
     * instances of the chosen compare class and compared recursively with the same refMap. When
     * that finds no field differences, the switch on the class relation decides whether attributes
     * carried by a subtype should still mark the pair as different.
     */
    void compareAttribute_orgEntity(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((IPlanetJVMSettings) getOriginalObject()).hasOrgEntity()) {
                left = ((IPlanetJVMSettings) getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }

            if (((IPlanetJVMSettings) obj.getOriginalObject()).hasOrgEntity()) {
                right = ((IPlanetJVMSettings) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // Left absent and right present: the whole right entity is recorded against null
            // without looking inside it. The next branch is the mirror case, with left recorded
            // against null.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity",
                    new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity",
                    new ObjectCompareResults(left, null));
            } else if ((left != null) || (right != null)) {
                // Reaching this test means both sides are non-null: the two one-sided cases were
                // handled above, and the or-test excludes the case where both are null. When
                // isSameObject accepts the pair, the attribute is treated as unchanged and no
                // recursion happens.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                    // get the actual instantiated class names of left and right
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The two actual model interfaces, plus the OrganizationalEntity interface
                    // name as the base type for this attribute, go to getCompareClassInfo, which
                    // returns a map. This code reads only the map's first key, used as the case
                    // number for the switch below, and that key's value, used as the compare class
                    // name.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                                      rightActualClass,
                                      "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // iter.next() throws NoSuchElementException if the map is empty. That lands in
                    // the catch at the end of this method and skips the rest of the attribute.
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String) compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName +
                        "; case=" + compareCase);

                    // Both sides are wrapped in fresh instances of the same compare class. Each is
                    // built by name through its no-argument constructor and then given its entity
                    // with setOriginalObject. A class that cannot be found or instantiated also
                    // ends in the catch at the end.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName)
                                                           .newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);

                    ICompare compareRight = (ICompare) Class.forName(compareClassName)
                                                            .newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    logger.debug("leftGuid=" + compareLeft.toString() +
                        "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute orgEntity");

                    // The recursion passes refMap along, so the nested comparison shares the
                    // record of pairs already compared. In this class's own compareObject, a pair
                    // found in that record returns at once.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight,
                            includeDynamic, includeDeep, refMap);

                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;

                    // A non-empty nested result is attached under orgEntity and nothing more is
                    // checked. The class-relation cases below run only when the field comparison
                    // found no difference.
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else {
                        // The case numbers come from getCompareClassInfo. The log text in each
                        // case names the relation it handles: 1 same type, 2 left is the
                        // supertype, 3 right is the supertype, 4 sibling types, 5 a null case, 6
                        // an unsupported relation.
                        switch (compareCase) {
                        // Same type on both sides and no field differences: the entities count as
                        // equal and nothing is added.
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                            break;

                        // With left as the supertype, the nested comparison covered only the
                        // supertype's attributes. The right entity is therefore rewrapped in the
                        // compare class for its own actual type. If that wrapper reports any set
                        // attribute, the pair is marked different: an Object Class Type entry
                        // holding the two class names is added to r, and r is attached.
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // 1. check if right subclass has non-null attr. 
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                           .newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic,
                                    includeDeep);

                            // Example: left is the base interface and right is a subtype whose
                            // compare class finds at least one attribute set. diff is true, so r
                            // gains Object Class Type with the left and right interface names and
                            // is stored under orgEntity.
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                        rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);

                                break;
                            } else { // 2. check the sub class types of the right object

                                // get rightActualClass's super class type
                                Class sClass = rightActualClass;
                                // Otherwise the walk climbs the interface hierarchy of the right
                                // class, starting from its actual type. It looks for an
                                // intermediate interface whose compare class finds a set attribute
                                // on the right entity, and it stops when it reaches rootCls, the
                                // left type.
                                logger.trace("sClass name: " + sClass.getName());

                                // stop here if reached this root level class in the model
                                Class rootCls = Class.forName(leftActualClass.getName());

                                // ctd keeps the outer loop running. It is cleared when the root
                                // type is met directly, when the last interface at a level is not
                                // assignable to the root, or when a difference is recorded.
                                boolean ctd = true;

                                while (ctd) {
                                    // Each pass reads the direct superinterfaces of the current
                                    // type. sClass is reassigned inside the for loop, so the next
                                    // pass continues from the last interface visited at this
                                    // level.
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " +
                                            supers[i].getName());

                                        // if any of the super class is the root class of the model interface, 
                                        // then break from while loop. go the the next attr for compare. 
                                        if (supers[i].getName().equals(
                                                    rootCls.getName())) {
                                            logger.warning(
                                                "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                leftActualClass.getName() +
                                                "; right:" +
                                                rightActualClass.getName() +
                                                ")");
                                            ctd = false;

                                            break;
                                        }

                                        // Example: the right type R extends A and B, and only A is
                                        // a subtype of the left type L. At i=0, sClass becomes A;
                                        // L is assignable from A, so A's compare class is tried.
                                        // At i=1, sClass becomes B, which is not assignable and is
                                        // the last interface, so the walk ends with a warning
                                        // unless A's check already recorded a difference.
                                        sClass = supers[i];

                                        // isAssignableFrom is true when sClass is the root type or
                                        // extends it, so only interfaces on a path to the left
                                        // type get a compare object. An interface off that path
                                        // ends the walk only when it is the last one at its level.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning(
                                                    "UNEXPECTED: no super class type is assignable from root leve: " +
                                                    rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            // The compare class for this intermediate interface is
                                            // looked up by name. Its hasNotNullAttr then checks
                                            // the same right entity, but through the attributes
                                            // that interface's compare class covers.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                                           .newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic,
                                                    includeDeep);
                                        }

                                        // The walk is entered with diff false, so diff is true
                                        // here only when the assignable branch has just set it. A
                                        // found difference records the class types, attaches r and
                                        // ends both loops.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                            results.addNestedResults("orgEntity",
                                                r);
                                            ctd = false;

                                            break;
                                        }
                                    }
                                }
                            }

                            break;

                        // Mirror image of case 2 with the roles swapped. The right entity is the
                        // supertype, so the left entity is rewrapped in the compare class for its
                        // own type. If that finds nothing, the left class's interface hierarchy is
                        // climbed toward the right type. The Object Class Type entry still lists
                        // the left class name first.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // 1. check if left subclass has non-null attr 
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                          .newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                    includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                        rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);

                                break;
                            } else {
                                // 2. check if sub class type of the left object

                                // get leftActualClass's super class type
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());

                                // stop here if reached this root level class in the model
                                Class rootCls = Class.forName(rightActualClass.getName());

                                // Here the climb stops at the right type: rootCls comes from
                                // rightActualClass and the walk starts from the left class. The
                                // loop ends on the same three conditions as in case 2.
                                boolean ctd = true;

                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " +
                                            supers[i].getName());

                                        // if any of the super class is the root class of the model interface, 
                                        // then break from while loop. go the the next attr for compare. 
                                        if (supers[i].getName().equals(
                                                    rootCls.getName())) {
                                            logger.warning(
                                                "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                leftActualClass.getName() +
                                                "; right:" +
                                                rightActualClass.getName() +
                                                ")");
                                            ctd = false;

                                            break;
                                        }

                                        sClass = supers[i];

                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning(
                                                    "UNEXPECTED: no super class type is assignable from root leve: " +
                                                    rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            // Each assignable intermediate interface of the left
                                            // type gets its own compare object wrapping the left
                                            // entity. The first one that reports a set attribute
                                            // marks the pair as different.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                                           .newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                                    includeDeep);
                                        }

                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                            results.addNestedResults("orgEntity",
                                                r);
                                            ctd = false;

                                            break;
                                        }
                                    }
                                }
                            }

                            break;

                        // For sibling types, neither interface is assignable to the other, so no
                        // hierarchy walk happens. The left entity is checked first with its own
                        // type's compare class, then the right entity with its own. The first one
                        // reporting a set attribute records the Object Class Type entry. If
                        // neither does, the pair is logged as unexpected and nothing is recorded.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            // check both from left compare and right compare
                            // 1. check if left subclass has non-null attr 
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                          .newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                    includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                        rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);

                                // This break leaves the switch, so the right side is not checked
                                // once the left side has already marked the pair.
                                break;
                            }

                            // 2. check if right subclass has non-null attr 
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                           .newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic,
                                    includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                        rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);

                                break;
                            } else {
                                // Neither subtype wrapper found a set attribute, so the two
                                // sibling entities look identical apart from their types. Only a
                                // warning is logged and orgEntity gets no entry.
                                logger.warning(
                                    "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                    leftActualClass.getName() + "; right:" +
                                    rightActualClass.getName() + ")");
                            }

                            break;

                        // Both entities are already known to be non-null at this point, so this
                        // case only logs a warning and adds nothing.
                        case 5:
                            logger.warning(
                                "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                            break;

                        // An unsupported class relation is logged with both class names and
                        // otherwise treated as no difference.
                        case 6:
                            logger.warning(
                                "UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                leftActualClass.getName() + "; right:" +
                                rightActualClass.getName() + ")");

                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors anywhere in this step are logged and swallowed, including a compare class
            // that cannot be found or instantiated. compareObject then moves on to the next
            // attribute, and orgEntity has an entry only if one was attached before the failure.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag comparison of oslcChangeRegistrationTime. Example: left flag set with value
     * 100 and right flag unset records 100 against null. Both flags set with value 100 add
     * nothing.
     */
    void compareAttribute_oslcChangeRegistrationTime(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            boolean left = ((IPlanetJVMSettings) getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((IPlanetJVMSettings)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(null,
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getOslcChangeRegistrationTime(),
                            null));
                } else if (((IPlanetJVMSettings) getOriginalObject()).getOslcChangeRegistrationTime() != ((IPlanetJVMSettings) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getOslcChangeRegistrationTime(),
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same scheme for oslcRegistrationTime. When both flags are set and the values are equal, the
     * method adds nothing and logs nothing. A missing key in results therefore means either no
     * difference or neither side set.
     */
    void compareAttribute_oslcRegistrationTime(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            boolean left = ((IPlanetJVMSettings) getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((IPlanetJVMSettings)obj.getOriginalObject()).hasOslcRegistrationTime();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("oslcRegistrationTime",
                        new PrimitiveCompareResults(null,
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getOslcRegistrationTime()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("oslcRegistrationTime",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getOslcRegistrationTime(),
                            null));
                } else if (((IPlanetJVMSettings) getOriginalObject()).getOslcRegistrationTime() != ((IPlanetJVMSettings) obj.getOriginalObject()).getOslcRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getOslcRegistrationTime(),
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getOslcRegistrationTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the serviceInstances arrays without regard to position and collects the outcome in
     * an ArrayCompareResults. Elements only on the left become left-only entries, elements only on
     * the right become right-only entries, and paired elements with differences become match
     * entries. The array result is attached under serviceInstances only when it is non-empty, and
     * the elapsed time is logged at the end.
     */
    void compareAttribute_serviceInstances(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        // The start time is taken before the arrays are read, so the logged duration covers
        // reading, pairing and the recursive comparisons.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Reading the arrays has its own try block. If it fails, the error is logged and any array
        // not yet read stays null, which the code below treats as empty.
        try {
            if (((IPlanetJVMSettings) getOriginalObject()).hasServiceInstances()) {
                leftArray = ((IPlanetJVMSettings) getOriginalObject()).getServiceInstances();
            }

            if (((IPlanetJVMSettings) obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((IPlanetJVMSettings) obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            // Reading the right array comes after the left one in the same block, so a failure
            // while reading the left side leaves both null, and the pairing below records nothing.
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            Object left = null;
            Object right = null;

            // Null and zero-length arrays are treated alike. When both sides are empty in either
            // sense, nothing is recorded, so null against an empty array is not a difference.
            if (((leftArray == null) || (leftArray.length == 0)) &&
                    ((rightArray == null) || (rightArray.length == 0))) {
                //do nothing
            } else if (((leftArray == null) || (leftArray.length == 0)) &&
                    ((rightArray != null) && (rightArray.length != 0))) {
                // Only the right side has elements, so each one is recorded as right-only. The
                // ServiceInstanceCompare wrapper only hands the element back as its original
                // object. An element that is not a ServiceInstance throws ClassCastException at
                // the cast, which ends the loop in the catch below, keeping the entries added so
                // far.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                            compareRight.getOriginalObject()));
                }
            } else if (((leftArray != null) && (leftArray.length != 0)) &&
                    ((rightArray == null) || (rightArray.length == 0))) {
                // Mirror case: only the left side has elements, and each is recorded as left-only
                // against null.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
                            null));
                }
            } else {
                logger.debug(
                    "serviceInstances(com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare)" +
                    "leftArray lengh=" + leftArray.length +
                    "; rightArray length=" + rightArray.length);

                // The arrays are turned into lists so that paired elements can be removed from
                // both. Unpaired left elements are reported inside the loop, and whatever remains
                // in rightList after the loop is reported as right-only.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // get the actual instantiated class names of left and right
                Class leftActualClass = null;
                Class rightActualClass = null;

                //traverse all left attr inside the outer loop, 
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    // Both lists are walked from the end, so removing the current element leaves
                    // every lower index pointing at an element not yet visited. matchFound records
                    // whether this left element was paired with any right element.
                    boolean matchFound = false;
                    left = leftList.get(li);
                    leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    //compare each left with all the right attr inside the inner loop
                    // do the comparison in backward direction with the inner loop
                    // so that we can remove the equal object from the list
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        // Each left element is tried against the remaining right elements from
                        // last to first, and the first right element it pairs with is consumed.
                        right = rightList.get(ri);

                        // Elements that isSameObject accepts are removed from both lists without
                        // recording anything, since they count as unchanged.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            //same object found, ignored it.  break and check with next left object.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;

                            break;
                        } else {
                            //same object not found, proceed to compare the object 
                            logger.trace(
                                "(serviceInstances" + "same object NOT found.");

                            // The actual type can differ from element to element, so the class
                            // information is looked up again for every pair, with ServiceInstance
                            // as the base interface.
                            rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                                    rightActualClass,
                                    "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // As in orgEntity, only the first key of the returned map is read. An
                            // empty map throws here and ends the whole pairing in the catch below,
                            // keeping the entries already in arrayCmp.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName +
                                "; case=" + compareCase);

                            compareLeft = (ICompare) Class.forName(compareClassName)
                                                          .newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            compareRight = (ICompare) Class.forName(compareClassName)
                                                           .newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(serviceInstances" + " leftGuid=" +
                                compareLeft.toString() + "; rightGuid=" +
                                compareRight.toString());

                            // If the chosen compare class does not consider the two elements
                            // similar, the inner loop moves on to the next right element. This
                            // left element stays unpaired unless a later right element qualifies.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            } else {
                                logger.debug(
                                    "****** calling compareObject for attribute serviceInstances");

                                // The similar pair is compared recursively with the shared refMap,
                                // and a non-empty result is stored as a match entry.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight,
                                        includeDynamic, includeDeep, refMap);

                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;

                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    // With no field differences, the same class-relation cases as
                                    // for orgEntity decide whether subtype attributes mark the
                                    // pair as different. Here a difference goes into arrayCmp as a
                                    // match entry instead of a named result.
                                    switch (compareCase) {
                                    case 1:
                                        logger.debug(
                                            "COMPARE_SAME_CLASS_TYPE. break.");

                                        break;

                                    // Left is the supertype. The right element is checked first
                                    // with its own type's compare class, then along its interface
                                    // hierarchy toward the left type, as in the orgEntity step.
                                    case 2:
                                        logger.debug(
                                            "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // 1. check if right subclass has non-null attr. 
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                                       .newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic,
                                                includeDeep);

                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else { // 2. check the sub class types of the right object

                                            // get rightActualClass's super class type
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " +
                                                sClass.getName());

                                            // stop here if reached this root level class in the model
                                            Class rootCls = Class.forName(leftActualClass.getName());

                                            boolean ctd = true;

                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();

                                                for (int i = 0;
                                                        i < supers.length;
                                                        i++) {
                                                    logger.trace("supers[" +
                                                        i + "] name: " +
                                                        supers[i].getName());

                                                    // if any of the super class is the root class of the model interface, 
                                                    // then break from while loop. go the the next attr for compare. 
                                                    if (supers[i].getName()
                                                                     .equals(rootCls.getName())) {
                                                        logger.warning(
                                                            "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                            leftActualClass.getName() +
                                                            "; right:" +
                                                            rightActualClass.getName() +
                                                            ")");
                                                        ctd = false;

                                                        break;
                                                    }

                                                    sClass = supers[i];

                                                    if (!rootCls.isAssignableFrom(
                                                                sClass)) {
                                                        if (i ==
                                                                (supers.length -
                                                                1)) {
                                                            logger.warning(
                                                                "UNEXPECTED: no super class type is assignable from root leve: " +
                                                                rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                                                       .newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic,
                                                                includeDeep);
                                                    }

                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;

                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                        break;

                                    // Right is the supertype. The left element is checked first
                                    // with its own type's compare class, then along its interface
                                    // hierarchy toward the right type. The Object Class Type entry
                                    // still lists the left class first.
                                    case 3:
                                        logger.debug(
                                            "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // 1. check if left subclass has non-null attr 
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                                      .newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic,
                                                includeDeep);

                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // 2. check if sub class type of the left object

                                            // get leftActualClass's super class type
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " +
                                                sClass.getName());

                                            // stop here if reached this root level class in the model
                                            Class rootCls = Class.forName(rightActualClass.getName());

                                            boolean ctd = true;

                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();

                                                for (int i = 0;
                                                        i < supers.length;
                                                        i++) {
                                                    logger.trace("supers[" +
                                                        i + "] name: " +
                                                        supers[i].getName());

                                                    // if any of the super class is the root class of the model interface, 
                                                    // then break from while loop. go the the next attr for compare. 
                                                    if (supers[i].getName()
                                                                     .equals(rootCls.getName())) {
                                                        logger.warning(
                                                            "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                            leftActualClass.getName() +
                                                            "; right:" +
                                                            rightActualClass.getName() +
                                                            ")");
                                                        ctd = false;

                                                        break;
                                                    }

                                                    sClass = supers[i];

                                                    if (!rootCls.isAssignableFrom(
                                                                sClass)) {
                                                        if (i ==
                                                                (supers.length -
                                                                1)) {
                                                            logger.warning(
                                                                "UNEXPECTED: no super class type is assignable from root leve: " +
                                                                rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                                                       .newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic,
                                                                includeDeep);
                                                    }

                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;

                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                        break;

                                    // Sibling types. The left element is checked first, and the
                                    // right element only when the left one reports nothing. The
                                    // nested else gives the same outcome as the early break used
                                    // in the orgEntity step.
                                    case 4:
                                        logger.debug(
                                            "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                        // check both from left compare and right compare
                                        // 1. check if left subclass has non-null attr 
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                                      .newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic,
                                                includeDeep);

                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                    rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // 2. check if right subclass has non-null attr 
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                                           .newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic,
                                                    includeDeep);

                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                logger.warning(
                                                    "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                    leftActualClass.getName() +
                                                    "; right:" +
                                                    rightActualClass.getName() +
                                                    ")");
                                            }
                                        }

                                        break;

                                    // Cases 5 and 6 only log a warning. The pair is still consumed
                                    // by the removal below, so neither element is later reported
                                    // as one-sided.
                                    case 5:
                                        logger.warning(
                                            "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                                        break;

                                    case 6:
                                        logger.warning(
                                            "UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                            leftActualClass.getName() +
                                            "; right:" +
                                            rightActualClass.getName() + ")");

                                        break;
                                    }
                                }
                            }

                            // A pair that went through comparison is always consumed, whatever
                            // case applied and whether or not a difference was recorded: both
                            // elements are removed and the inner loop stops.
                            logger.debug(
                                "(serviceInstances" + "similar object found.  " +
                                "shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;

                            break;
                        }
                    }

                    // No right element was paired with this left element, either because none
                    // remained or because none was similar, so it is recorded as left-only.
                    if (!matchFound) {
                        // leftList.get(li) is missing in rightList
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                        logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = serviceInstances, right missing");

                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
                                null));
                    }
                }

                // check for any left over right
                logger.debug("(serviceInstances)" + " leftList lengh=" +
                    leftList.size() + "; rightList length=" + rightList.size());

                // Right elements still present were never paired and are recorded as right-only.
                // Example: left [A, B] and right [B]. With li=1, left is B; isSameObject accepts
                // the only right element, and both are removed. With li=0, left is A and rightList
                // is empty, so A is recorded as left-only. rightList ends empty, and this loop
                // adds nothing.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    // rightList.get(ri) is missing in leftList
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = serviceInstances, left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                            compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // Any failure during pairing is logged. Entries already added to arrayCmp survive,
            // because the attach step below sits outside the try.
            logger.error(e.toString(), e);
        }

        // An empty array result is not attached, so identical or both-empty service instance sets
        // leave no serviceInstances key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        // The duration is logged whether the comparison finished or was cut short by an exception.
        long endtime = System.currentTimeMillis();
        logger.debug(
            "array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " +
            (endtime - starttime));
    }

    /**
     * Presence-flag comparison of XA, except that two set values are compared by their
     * String.valueOf text rather than with !=. This makes two null values equal, since both render
     * as "null", and treats any two values with the same text as equal.
     */
    void compareAttribute_XA(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            boolean left = ((IPlanetJVMSettings) getOriginalObject()).hasXA();
            boolean right = ((IPlanetJVMSettings)obj.getOriginalObject()).hasXA();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("XA",
                        new PrimitiveCompareResults(null,
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getXA()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("XA",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getXA(),
                            null));
                } else if (!String.valueOf(((IPlanetJVMSettings) getOriginalObject()).getXA()).equals(String.valueOf(((IPlanetJVMSettings) obj.getOriginalObject()).getXA()))) {
                    // Reached only when both flags are set and the two text forms differ; the
                    // recorded pair holds the original values, not their text.
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = XA");
                    results.addNestedResults("XA",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getXA(),
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getXA()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same text-based comparison for XD. Example: left flag set with a null value and right flag
     * unset still records null against null under XD, because the one-sided branches depend only
     * on the flags.
     */
    void compareAttribute_XD(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            boolean left = ((IPlanetJVMSettings) getOriginalObject()).hasXD();
            boolean right = ((IPlanetJVMSettings)obj.getOriginalObject()).hasXD();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("XD",
                        new PrimitiveCompareResults(null,
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getXD()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("XD",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getXD(),
                            null));
                } else if (!String.valueOf(((IPlanetJVMSettings) getOriginalObject()).getXD()).equals(String.valueOf(((IPlanetJVMSettings) obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = XD");
                    results.addNestedResults("XD",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getXD(),
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getXD()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same null-or-equals scheme as javaClasspath, applied to addressScope. A flag that is set
     * with a null value is handled like an unset flag.
     */
    void compareAttribute_addressScope(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((IPlanetJVMSettings) getOriginalObject()).hasAddressScope()) {
                left = ((IPlanetJVMSettings) getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }

            if (((IPlanetJVMSettings) obj.getOriginalObject()).hasAddressScope()) {
                right = ((IPlanetJVMSettings) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("addressScope",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = addressScope");
                    results.addNestedResults("addressScope",
                            new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-flag comparison of adminState. When both flags are set, the values are compared
     * with !=; only the flags decide the one-sided cases.
     */
    void compareAttribute_adminState(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            boolean left = ((IPlanetJVMSettings) getOriginalObject()).hasAdminState();
            boolean right = ((IPlanetJVMSettings)obj.getOriginalObject()).hasAdminState();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("adminState",
                        new PrimitiveCompareResults(null,
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getAdminState()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("adminState",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getAdminState(),
                            null));
                } else if (((IPlanetJVMSettings) getOriginalObject()).getAdminState() != ((IPlanetJVMSettings) obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = adminState");
                    results.addNestedResults("adminState",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getAdminState(),
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getAdminState()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-flag scheme for bidiFlag. Example: both flags set with equal values, so
     * nothing is added and no debug line is written.
     */
    void compareAttribute_bidiFlag(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            boolean left = ((IPlanetJVMSettings) getOriginalObject()).hasBidiFlag();
            boolean right = ((IPlanetJVMSettings)obj.getOriginalObject()).hasBidiFlag();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(null,
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getBidiFlag()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getBidiFlag(),
                            null));
                } else if (((IPlanetJVMSettings) getOriginalObject()).getBidiFlag() != ((IPlanetJVMSettings) obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getBidiFlag(),
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getBidiFlag()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Null-or-equals comparison of bidiFormat, with each side read only when its has flag is set.
     * Both sides absent adds nothing.
     */
    void compareAttribute_bidiFormat(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((IPlanetJVMSettings) getOriginalObject()).hasBidiFormat()) {
                left = ((IPlanetJVMSettings) getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }

            if (((IPlanetJVMSettings) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((IPlanetJVMSettings) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat",
                            new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same null-or-equals scheme for cmdbSource. Example: left value v and right value w with
     * v.equals(w) false records v against w and writes the diff line.
     */
    void compareAttribute_cmdbSource(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((IPlanetJVMSettings) getOriginalObject()).hasCmdbSource()) {
                left = ((IPlanetJVMSettings) getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }

            if (((IPlanetJVMSettings) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((IPlanetJVMSettings) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource",
                            new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Null-or-equals comparison of createdBy, except that the values are read with no has check,
     * so a null getter result is the only way a side counts as absent.
     */
    void compareAttribute_createdBy(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            // Both sides are read unconditionally, so the debug lines for left and right are
            // written on every call, even when the values match.
            left = ((IPlanetJVMSettings) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);

            right = ((IPlanetJVMSettings) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = createdBy");
                    results.addNestedResults("createdBy",
                            new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same null-or-equals scheme for description, read only where its has flag is set.
     */
    void compareAttribute_description(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((IPlanetJVMSettings) getOriginalObject()).hasDescription()) {
                left = ((IPlanetJVMSettings) getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }

            if (((IPlanetJVMSettings) obj.getOriginalObject()).hasDescription()) {
                right = ((IPlanetJVMSettings) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = description");
                    results.addNestedResults("description",
                            new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same null-or-equals scheme for hierarchyDomain. Example: left absent and right value w
     * records null against w.
     */
    void compareAttribute_hierarchyDomain(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((IPlanetJVMSettings) getOriginalObject()).hasHierarchyDomain()) {
                left = ((IPlanetJVMSettings) getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }

            if (((IPlanetJVMSettings) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((IPlanetJVMSettings) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain",
                            new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same null-or-equals scheme for hierarchyType. Two non-null values are compared through
     * equals on the left value.
     */
    void compareAttribute_hierarchyType(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((IPlanetJVMSettings) getOriginalObject()).hasHierarchyType()) {
                left = ((IPlanetJVMSettings) getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }

            if (((IPlanetJVMSettings) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((IPlanetJVMSettings) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyType",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType",
                            new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same null-or-equals scheme for label. Both sides absent or null adds nothing.
     */
    void compareAttribute_label(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((IPlanetJVMSettings) getOriginalObject()).hasLabel()) {
                left = ((IPlanetJVMSettings) getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }

            if (((IPlanetJVMSettings) obj.getOriginalObject()).hasLabel()) {
                right = ((IPlanetJVMSettings) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = label");
                    results.addNestedResults("label",
                            new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same as createdBy: lastModifiedBy is read with no has check, and only a null getter result
     * counts as absent.
     */
    void compareAttribute_lastModifiedBy(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            left = ((IPlanetJVMSettings) getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);

            right = ((IPlanetJVMSettings) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",
                            new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_lastModifiedTime(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
    }

    /**
     * Presence-flag comparison of lastStoredTime. When both flags are set, the values are compared
     * with !=; when only one flag is set, that side's value is recorded against null.
     */
    void compareAttribute_lastStoredTime(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            boolean left = ((IPlanetJVMSettings) getOriginalObject()).hasLastStoredTime();
            boolean right = ((IPlanetJVMSettings)obj.getOriginalObject()).hasLastStoredTime();

            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("lastStoredTime",
                        new PrimitiveCompareResults(null,
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getLastStoredTime()));
                } else if ((left == true) && (right == false)) {
                    results.addNestedResults("lastStoredTime",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getLastStoredTime(),
                            null));
                } else if (((IPlanetJVMSettings) getOriginalObject()).getLastStoredTime() != ((IPlanetJVMSettings) obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime",
                        new PrimitiveCompareResults(((IPlanetJVMSettings) getOriginalObject()).getLastStoredTime(),
                            ((IPlanetJVMSettings) obj.getOriginalObject()).getLastStoredTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same null-or-equals scheme for locationTag, read only where its has flag is set.
     */
    void compareAttribute_locationTag(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((IPlanetJVMSettings) getOriginalObject()).hasLocationTag()) {
                left = ((IPlanetJVMSettings) getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }

            if (((IPlanetJVMSettings) obj.getOriginalObject()).hasLocationTag()) {
                right = ((IPlanetJVMSettings) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("locationTag",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = locationTag");
                    results.addNestedResults("locationTag",
                            new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same null-or-equals scheme for sourceToken, the last attribute in the sequence compareObject
     * runs.
     */
    void compareAttribute_sourceToken(IPlanetJVMSettingsCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((IPlanetJVMSettings) getOriginalObject()).hasSourceToken()) {
                left = ((IPlanetJVMSettings) getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }

            if (((IPlanetJVMSettings) obj.getOriginalObject()).hasSourceToken()) {
                right = ((IPlanetJVMSettings) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetJVMSettingsCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken",
                            new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * @param o
     * @param includeDynamic
     * @param includeDeep
     * @return
     * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean, boolean) 
     */
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep) {
        // Entry point without a map. It starts a fresh TwoDimensionalMap, so each top-level
        // comparison keeps its own record of visited pairs.
        return (compareObject(o, includeDynamic, includeDeep,
            new TwoDimensionalMap()));
    }

    /**
     * @param o
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     * @return
     * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, 
     *      boolean, boolean, com.seldelor.platform.util.TwoDimensionalMap)
     */
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Compares the wrapped object against the argument's. The pair is first looked up in
        // refMap; a pair already there gets back a new ObjectCompareResults for the two originals,
        // not the stored one, so a comparison never re-enters a pair it is still working on.
        // Otherwise a result object is registered in refMap before any attribute is compared, and
        // every compare step then fills that same object.
        ModelObject thisOriginalObject = getOriginalObject();

        // right obj, however it may not be same as the original/compiled class of left obj 
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The actual model interface names of both sides feed only the debug line below. The right
        // side may be a different subtype from the left.
        String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
        String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();

        try {
            logger.debug("****** compareObject called for this object " +
                leftActualClassName + " of guid " +
                thisOriginalObject.getGuid() + "  and that object " +
                rightActualClassName + " of guid " +
                thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // This is the re-entry check. It relies on the put further down having already run for any
        // pair that is still in progress higher up the call chain.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o +
                " have been compared already");

            return (new ObjectCompareResults(getOriginalObject(),
                o.getOriginalObject()));
        }

        // getAllAttributes is called on both objects before any attribute is compared; its return
        // values are not used here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // put a place holder comparison result
        // it should be populated along the compare processing
        ObjectCompareResults results = new ObjectCompareResults(
                getOriginalObject(),
                o.getOriginalObject());
        // Registering the pair before the steps run is what makes the check above work for
        // re-entrant calls. Moving this after the steps would leave re-entrant calls for the pair
        // unguarded.
        refMap.put(this, o, results);

        IPlanetJVMSettingsCompare obj = null;

        try {
            obj = (IPlanetJVMSettingsCompare) o;
        } catch (Exception e) {
            // If the argument is another compare class, the cast fails and the result is returned
            // with no nested entries, because the attribute steps need both sides to be
            // IPlanetJVMSettingsCompare.
            return (results);
        }

        // The steps run in a fixed order and all write into the same results object. Each step
        // catches and logs its own failures, so one failing step does not stop the later ones.
        compareAttribute_JSPDebugEnabled(obj, results, includeDynamic,
            includeDeep, refMap);

        compareAttribute_classGCEnabled(obj, results, includeDynamic,
            includeDeep, refMap);

        compareAttribute_javaClasspath(obj, results, includeDynamic,
            includeDeep, refMap);

        compareAttribute_javaCompiler(obj, results, includeDynamic,
            includeDeep, refMap);

        compareAttribute_maxHeapSize(obj, results, includeDynamic,
            includeDeep, refMap);

        compareAttribute_minHeapSize(obj, results, includeDynamic,
            includeDeep, refMap);

        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,
            refMap);

        compareAttribute_oslcChangeRegistrationTime(obj, results,
            includeDynamic, includeDeep, refMap);

        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,
            includeDeep, refMap);

        // serviceInstances builds its own ArrayCompareResults and adds it to results only when it
        // is non-empty, unlike the other steps, which add at most one direct entry.
        compareAttribute_serviceInstances(obj, results, includeDynamic,
            includeDeep, refMap);

        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_addressScope(obj, results, includeDynamic,
            includeDeep, refMap);

        compareAttribute_adminState(obj, results, includeDynamic, includeDeep,
            refMap);

        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,
            refMap);

        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,
            refMap);

        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,
            refMap);

        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,
            refMap);

        compareAttribute_description(obj, results, includeDynamic, includeDeep,
            refMap);

        compareAttribute_hierarchyDomain(obj, results, includeDynamic,
            includeDeep, refMap);

        compareAttribute_hierarchyType(obj, results, includeDynamic,
            includeDeep, refMap);

        compareAttribute_label(obj, results, includeDynamic, includeDeep,
            refMap);

        compareAttribute_lastModifiedBy(obj, results, includeDynamic,
            includeDeep, refMap);

        compareAttribute_lastModifiedTime(obj, results, includeDynamic,
            includeDeep, refMap);

        compareAttribute_lastStoredTime(obj, results, includeDynamic,
            includeDeep, refMap);

        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,
            refMap);

        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,
            refMap);

        // Returns the same results object that refMap holds for this pair, now filled with every
        // difference found.
        return (results);
    } // end of compareObject

    /**
     * @param includeDynamic
     * @param includeDeep
     * @return
     * @see com.seldelor.comparison.ICompare#hasNotNullAttr(boolean, boolean)
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Reports whether any attribute of the wrapped object is set, stopping at the first one
        // found in a fixed order. Flag-based attributes count as set when their has flag is true,
        // whatever the value. Object attributes need the flag plus a non-null value.
        // serviceInstances needs a non-empty array. createdBy and lastModifiedBy need only a
        // non-null value. Example: with only label set, every earlier check falls through and the
        // label check returns true.
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = getOriginalObject();

        logger.trace(
            "hasNotNullAttr() - this original object: " + ((IPlanetJVMSettings) getOriginalObject()));

        try {
            // JSPDebugEnabled counts as set from the flag alone, whatever value the getter
            // returns.
            if (((IPlanetJVMSettings) getOriginalObject()).hasJSPDebugEnabled()) {
                logger.trace("JSPDebugEnabled=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getJSPDebugEnabled());

                foundNotNullAttr = true;

                logger.trace("JSPDebugEnabled is not null");

                return (foundNotNullAttr);
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasClassGCEnabled()) {
                logger.trace("classGCEnabled=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getClassGCEnabled());

                foundNotNullAttr = true;

                logger.trace("classGCEnabled is not null");

                return (foundNotNullAttr);
            }

            // For javaClasspath the flag alone is not enough: a set flag with a null value falls
            // through to the next attribute.
            if (((IPlanetJVMSettings) getOriginalObject()).hasJavaClasspath()) {
                logger.trace("javaClasspath=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getJavaClasspath());

                if (((IPlanetJVMSettings) getOriginalObject()).getJavaClasspath() != null) {
                    foundNotNullAttr = true;

                    logger.trace("javaClasspath is not null");

                    return (foundNotNullAttr);
                }
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasJavaCompiler()) {
                logger.trace("javaCompiler=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getJavaCompiler());

                if (((IPlanetJVMSettings) getOriginalObject()).getJavaCompiler() != null) {
                    foundNotNullAttr = true;

                    logger.trace("javaCompiler is not null");

                    return (foundNotNullAttr);
                }
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasMaxHeapSize()) {
                logger.trace("maxHeapSize=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getMaxHeapSize());

                foundNotNullAttr = true;

                logger.trace("maxHeapSize is not null");

                return (foundNotNullAttr);
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasMinHeapSize()) {
                logger.trace("minHeapSize=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getMinHeapSize());

                foundNotNullAttr = true;

                logger.trace("minHeapSize is not null");

                return (foundNotNullAttr);
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getOrgEntity());

                if (((IPlanetJVMSettings) getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;

                    logger.trace("orgEntity is not null");

                    return (foundNotNullAttr);
                }
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getOslcChangeRegistrationTime());

                foundNotNullAttr = true;

                logger.trace("oslcChangeRegistrationTime is not null");

                return (foundNotNullAttr);
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getOslcRegistrationTime());

                foundNotNullAttr = true;

                logger.trace("oslcRegistrationTime is not null");

                return (foundNotNullAttr);
            }

            // serviceInstances counts only when the array exists and has at least one element, so
            // a set flag with an empty array is treated as unset.
            if (((IPlanetJVMSettings) getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" +
                    (((IPlanetJVMSettings) getOriginalObject()).getServiceInstances() == null ? null : ((IPlanetJVMSettings) getOriginalObject()).getServiceInstances().length));
                if ((((IPlanetJVMSettings) getOriginalObject()).getServiceInstances() != null) &&
                        (((IPlanetJVMSettings) getOriginalObject()).getServiceInstances().length != 0)) {
                    foundNotNullAttr = true;

                    logger.trace("serviceInstances is not null");

                    return (foundNotNullAttr);
                }
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((IPlanetJVMSettings) getOriginalObject()).getXA());

                if (((IPlanetJVMSettings) getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;

                    logger.trace("XA is not null");

                    return (foundNotNullAttr);
                }
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((IPlanetJVMSettings) getOriginalObject()).getXD());

                if (((IPlanetJVMSettings) getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;

                    logger.trace("XD is not null");

                    return (foundNotNullAttr);
                }
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getAddressScope());

                if (((IPlanetJVMSettings) getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;

                    logger.trace("addressScope is not null");

                    return (foundNotNullAttr);
                }
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getAdminState());

                foundNotNullAttr = true;

                logger.trace("adminState is not null");

                return (foundNotNullAttr);
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getBidiFlag());

                foundNotNullAttr = true;

                logger.trace("bidiFlag is not null");

                return (foundNotNullAttr);
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getBidiFormat());

                if (((IPlanetJVMSettings) getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;

                    logger.trace("bidiFormat is not null");

                    return (foundNotNullAttr);
                }
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getCmdbSource());

                if (((IPlanetJVMSettings) getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;

                    logger.trace("cmdbSource is not null");

                    return (foundNotNullAttr);
                }
            }

            // createdBy has no has check. It is read and logged directly and counts as set
            // whenever the getter returns non-null.
            logger.trace("createdBy=" +
                ((IPlanetJVMSettings) getOriginalObject()).getCreatedBy());

            if (((IPlanetJVMSettings) getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;

                logger.trace("createdBy is not null");

                return (foundNotNullAttr);
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasDescription()) {
                logger.trace("description=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getDescription());

                if (((IPlanetJVMSettings) getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;

                    logger.trace("description is not null");

                    return (foundNotNullAttr);
                }
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getHierarchyDomain());

                if (((IPlanetJVMSettings) getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;

                    logger.trace("hierarchyDomain is not null");

                    return (foundNotNullAttr);
                }
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getHierarchyType());

                if (((IPlanetJVMSettings) getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;

                    logger.trace("hierarchyType is not null");

                    return (foundNotNullAttr);
                }
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasLabel()) {
                logger.trace("label=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getLabel());

                if (((IPlanetJVMSettings) getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;

                    logger.trace("label is not null");

                    return (foundNotNullAttr);
                }
            }

            // lastModifiedBy is handled like createdBy: no has check, and any non-null value
            // counts as set.
            logger.trace("lastModifiedBy=" +
                ((IPlanetJVMSettings) getOriginalObject()).getLastModifiedBy());

            if (((IPlanetJVMSettings) getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;

                logger.trace("lastModifiedBy is not null");

                return (foundNotNullAttr);
            }


            // lastStoredTime is checked by its flag alone, like the other flag-based attributes.
            if (((IPlanetJVMSettings) getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getLastStoredTime());

                foundNotNullAttr = true;

                logger.trace("lastStoredTime is not null");

                return (foundNotNullAttr);
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getLocationTag());

                if (((IPlanetJVMSettings) getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;

                    logger.trace("locationTag is not null");

                    return (foundNotNullAttr);
                }
            }

            if (((IPlanetJVMSettings) getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" +
                    ((IPlanetJVMSettings) getOriginalObject()).getSourceToken());

                if (((IPlanetJVMSettings) getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;

                    logger.trace("sourceToken is not null");

                    return (foundNotNullAttr);
                }
            }
        } catch (Exception e) {
            // An exception during the checks is logged. foundNotNullAttr is still false at that
            // point, because every earlier hit returns at once.
            logger.error(e.toString(), e);
        }

        // Reached when no attribute qualified or when an exception was caught; in both cases the
        // value returned is false.
        return (foundNotNullAttr);
    }
}
