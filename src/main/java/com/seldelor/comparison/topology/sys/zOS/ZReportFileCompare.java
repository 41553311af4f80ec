/*
 * Compares two ZReportFile model objects for the comparison framework. It extends the config-file
 * comparison with four object-valued attributes: addressSpace, computerSystem, db2DataSharingGroup
 * and operatingSystem. compareObject first takes the superclass results and then runs one
 * compareAttribute_ method per attribute, adding a nested result under the attribute name when
 * only one side has a value or the two values differ. Differing values are handed to compare
 * objects built by reflection from class names that CompareUtil returns, and the TwoDimensionalMap
 * of compared pairs is passed down each step. hasNotNullAttr reports whether any of the four
 * attributes is set, which is the check this file also runs on reflectively built compare objects
 * when two values have different model types. The ZReportFile must be bound through a constructor
 * or setOriginalObject before any comparison runs.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.ConfigFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds one ZReportFile as the left side of a comparison. The right side arrives as another
 * ICompare, whose model object is read through getOriginalObject and cast to ZReportFile where its
 * attributes are needed.
 */
public class ZReportFileCompare extends ConfigFileCompare {

    /**
     * Shared by all instances. Debug and trace lines follow each attribute read, so a comparison
     * can be traced value by value, and exceptions caught below are logged here rather than
     * rethrown to the caller.
     */
    private static Logger logger = LogFactory.getLogger(ZReportFileCompare.class);

    /**
     * The file under comparison. It stays null until a constructor or setOriginalObject sets it,
     * and every method below reaches it through getOriginalObject.
     */
    private ZReportFile originalObject = null;

    /**
     * Binds the file at creation, so the instance is ready for compareObject at once.
     */
    public ZReportFileCompare(ZReportFile originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null. This matches how this file builds other compare objects,
     * newInstance() followed by setOriginalObject, so setOriginalObject must be called before any
     * comparison method.
     */
    public ZReportFileCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast narrows the ModelObject to ZReportFile, so passing any other model type throws
        // ClassCastException here, at binding time, rather than inside a later comparison.
        this.originalObject = (ZReportFile) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        // Returned as ModelObject so code that holds only the ICompare interface, such as the
        // reflective compare objects below, can reach the wrapped file.
        return this.originalObject;
    }

    /*
     * Two compare objects are equal when their original objects share the same guid.
     */
    @Override
    public boolean equals(Object o) {
        // The argument may be any ICompare, not only a ZReportFileCompare, because only the guids
        // are compared. A non-ICompare argument fails the cast, and a missing original object or
        // guid throws inside the try; both cases end in false instead of an exception.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the guid so that objects equal under equals land in the same bucket. If the
        // original object or its guid is missing, the exception leads to the superclass hashCode
        // instead.
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        // Feeds the leftGuid/rightGuid debug lines in the attribute comparisons. If the guid
        // cannot be read, the superclass text is returned, so logging never fails on an unbound
        // compare object.
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /*
     * Objects are similar only when both have a fixed path and the paths are equal.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // notSimilar starts false and is set to true by any failed check, and the method returns
        // its negation at the end.
        boolean notSimilar = false;

        // A null argument is never similar and returns before anything is logged or read.
        if (obj == null) {
            return false;
        }

        // Logging only. Failing to read either guid is logged as an error and does not stop the
        // similarity check.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        logger.debug("attribute name: fixedPath");
        // notSimilar is still false at this point, so the fixedPath check always runs.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // A path is read only when hasFixedPath reports it set; otherwise that side stays
                // null and counts as having no path.
                if (((ZReportFile) getOriginalObject()).hasFixedPath()) {
                    left = ((ZReportFile) getOriginalObject()).getFixedPath();
                    logger.debug("left=" + left);
                }
                if (((ZReportFile) obj.getOriginalObject()).hasFixedPath()) {
                    right = ((ZReportFile) obj.getOriginalObject()).getFixedPath();
                    logger.debug("right=" + right);
                }
                // A missing path on either side, including both, means not similar. For example,
                // "/u/rpt" against "/u/rpt" is similar, "/u/rpt" against no path is not, and two
                // files without paths are not similar either.
                if (left == null || right == null) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                // A failure, such as obj wrapping a model object that is not a ZReportFile so the
                // cast throws, is logged and treated as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // True only when both paths exist and equals reports them equal.
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    } //end similarObject

    /**
     * Adds a nested result keyed "addressSpace" to results when the two address spaces differ, and
     * adds nothing when they match or both are missing. obj must wrap a ZReportFile. Any
     * exception, including a failed cast or a reflective creation error, is logged and leaves
     * results with whatever was added before it.
     */
    void compareAttribute_addressSpace(
            ZReportFileCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // A value counts as present only when hasAddressSpace is true, so the getter is not
            // read for an unset attribute and that side stays null.
            if (((ZReportFile) getOriginalObject()).hasAddressSpace()) {
                left = ((ZReportFile) getOriginalObject()).getAddressSpace();
                logger.debug("left=" + left);
            }
            if (((ZReportFile) obj.getOriginalObject()).hasAddressSpace()) {
                right = ((ZReportFile) obj.getOriginalObject()).getAddressSpace();
                logger.debug("right=" + right);
            }

            // A value on one side only is recorded directly as an ObjectCompareResults with the
            // missing side null, without descending into the value. Example: left holds address
            // space A and right holds none, which gives the nested entry (A, null).
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare - Diff = addressSpace");
                results.addNestedResults("addressSpace", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare - Diff = addressSpace");
                results.addNestedResults("addressSpace", new ObjectCompareResults(left, null));
            } else if ((left == null) && (right == null)) {
                //same for null; do nothing
            } else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                // This point is reached only when both values exist and isSameObject reports them
                // different; the same object on both sides adds nothing. The model interfaces of
                // the two values, not their runtime classes, decide which compare class is used.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // getCompareClassInfo receives both interfaces and the declared attribute type
                // name, and returns a map from a case number to the name of the compare class to
                // use for both sides.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.AddressSpace");

                // Only the first key the iterator yields is read, so the map is taken to carry a
                // single case. An empty map throws from next() and ends in the outer catch,
                // leaving this attribute without a result.
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();

                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);

                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // Both values are wrapped in new instances of the same compare class, so
                // compareObject sees the two sides through one shared attribute set.
                ICompare compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject) left);

                ICompare compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject) right);

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute addressSpace");
                // refMap is passed through, so a pair that has already been compared returns early
                // inside the nested comparison instead of being walked again.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // An attribute difference found at the shared level is filed as it stands. Only
                // when that comparison is empty does the type relationship still need checking,
                // because two values can agree on every shared attribute and still be different
                // model types.
                if (!r.isEmpty()) {
                    results.addNestedResults("addressSpace", r);
                } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // The case numbers follow the log labels: 1 same type, 2 left is the
                    // supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6 an
                    // unsupported relation. Only cases 2, 3 and 4 can add a result here.
                    switch (compareCase) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Case 2: the right value is wrapped again, this time in the compare
                            // class for its own more specific interface, so hasNotNullAttr sees
                            // attributes that the supertype comparison could not.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject) right);

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            // If the subtype has any set attribute, the values do differ. The
                            // empty result r gains an "Object Class Type" entry with both
                            // interface names and is then filed under the attribute. Example: left
                            // typed as the base interface and right as a subinterface with one set
                            // field gives r holding the pair of interface names.
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("addressSpace", r);
                            } else {
                                // Otherwise the ancestry of the right interface is walked up
                                // toward the left interface, checking at each intermediate level
                                // whether the compare class for that level finds set attributes.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean searching = true;
                                while (searching) {
                                    // sClass is reassigned inside the for loop, so the next pass
                                    // of the while loop reads the super-interfaces of the last
                                    // interface the for loop visited.
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Meeting the left interface itself means no level between
                                        // the two types holds data. The search ends with a warning
                                        // and no result.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); //should not encounter
                                            searching = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // An interface that extends the left interface is an
                                        // intermediate level. Its compare class is built by name,
                                        // bound to the right value and asked for set attributes.
                                        if (rootCls.isAssignableFrom(sClass)) {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                            compareRight.setOriginalObject((ModelObject) right);

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        } else {
                                            // An interface outside the left interface's hierarchy
                                            // is skipped. If it is the last one at this level, the
                                            // search stops without a result.
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); //should not encounter
                                                searching = false;
                                            }
                                            continue; //advance means search up
                                        }
                                        // A level with set attributes records the type difference
                                        // once and ends both loops; a level without them lets the
                                        // scan go on.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                            results.addNestedResults("addressSpace", r);
                                            searching = false;
                                            break;
                                        } else {
                                            continue; //advance means search up
                                        }
                                    }
                                }
                            }
                            break;

                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Case 3 mirrors case 2 with the sides swapped. The left value is the
                            // subtype, so it is the one wrapped in its own compare class and whose
                            // ancestry is walked toward the right interface.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject) left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("addressSpace", r);
                            } else {
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // rootCls is loaded by the right interface's name, so the walk
                                // below stops when the right type appears among the left type's
                                // super-interfaces.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean searching = true;
                                while (searching) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); //should not encounter
                                            searching = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (rootCls.isAssignableFrom(sClass)) {
                                            // The compare class for this intermediate level
                                            // replaces compareLeft, so hasNotNullAttr judges the
                                            // left value by that level's attributes.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        } else {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); //should not encounter
                                                searching = false;
                                            }
                                            continue; //advance means search up to matching level
                                        }
                                        // Any "Object Class Type" entry goes into the same r as
                                        // the empty shared comparison, so the nested result under
                                        // addressSpace carries only the type pair.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                            results.addNestedResults("addressSpace", r);
                                            searching = false;
                                            break;
                                        } else {
                                            continue; //advance means search up to matching level
                                        }
                                    }
                                }
                            }
                            break;

                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Case 4: sibling types share no subtype relation, so each side is
                            // checked in its own compare class, left first. The right side is
                            // checked only when the left side has no set attribute, and the first
                            // side with data records the type difference.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject) left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("addressSpace", r);
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject) right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                        rightActualClass.getName()));
                                    results.addNestedResults("addressSpace", r);
                                } else {
                                    // With neither side holding set attributes, the two values
                                    // cannot be told apart beyond their types, and only a warning
                                    // is logged.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); //should not encounter
                                }
                            }

                            break;
                        case 5:
                            // Null sides were already handled by the branches above, so this case
                            // only logs and adds nothing.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;

                        case 6:
                            // An unsupported relation between the two interfaces adds no result,
                            // and the attribute passes as unchanged.
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;

                    }
                }

            }
        } //end main try
        catch (Exception e) {
            // Any exception within this attribute ends its comparison with a logged error.
            // compareObject still goes on to the next attribute.
            logger.error(e.toString(), e);
        }

    } //end compareAttribute_addressSpace

    /**
     * Follows the same steps as compareAttribute_addressSpace, applied to the computerSystem
     * attribute and keyed "computerSystem" in results. The declared type given to CompareUtil is
     * the ComputerSystem interface from the sys package rather than the zOS one.
     */
    void compareAttribute_computerSystem(
            ZReportFileCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // Presence depends on hasComputerSystem; an unset attribute leaves left null, even if
            // the getter would return something.
            if (((ZReportFile) getOriginalObject()).hasComputerSystem()) {
                left = ((ZReportFile) getOriginalObject()).getComputerSystem();
                logger.debug("left=" + left);
            }
            if (((ZReportFile) obj.getOriginalObject()).hasComputerSystem()) {
                right = ((ZReportFile) obj.getOriginalObject()).getComputerSystem();
                logger.debug("right=" + right);
            }

            // Example: right holds computer system C and left holds none, which gives the nested
            // entry (null, C), and no nested comparison of C follows.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare - Diff = computerSystem");
                results.addNestedResults("computerSystem", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare - Diff = computerSystem");
                results.addNestedResults("computerSystem", new ObjectCompareResults(left, null));
            } else if ((left == null) && (right == null)) {
                //same for null; do nothing
            } else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The declared type name tells CompareUtil which base interface both values belong
                // to when it works out the case.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");

                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();

                // The single case key picks both the compare class built just below and the branch
                // of the switch after an empty result.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);

                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                ICompare compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject) left);

                ICompare compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject) right);

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute computerSystem");
                // The nested comparison fills r with the differences between the two computer
                // systems at the shared level.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // A non-empty r is filed under "computerSystem" and the type checks are skipped,
                // so a result never holds both attribute differences and an "Object Class Type"
                // entry added here.
                if (!r.isEmpty()) {
                    results.addNestedResults("computerSystem", r);
                } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // Same type means the empty r already settles the attribute as unchanged.
                    switch (compareCase) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject) right);

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("computerSystem", r);
                            } else {
                                // The walk starts at the right value's interface, since in case 2
                                // the right side is the more specific type.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean searching = true;
                                while (searching) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // This name match is what ends the walk in the usual
                                        // outcome, once no intermediate level reported data.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); //should not encounter
                                            searching = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (rootCls.isAssignableFrom(sClass)) {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                            compareRight.setOriginalObject((ModelObject) right);

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        } else {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); //should not encounter
                                                searching = false;
                                            }
                                            continue; //advance means search up
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                            results.addNestedResults("computerSystem", r);
                                            searching = false;
                                            break;
                                        } else {
                                            continue; //advance means search up
                                        }
                                    }
                                }
                            }
                            break;

                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject) left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("computerSystem", r);
                            } else {
                                // In case 3 the walk starts from the left interface, since the
                                // left side is the more specific type here.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean searching = true;
                                while (searching) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); //should not encounter
                                            searching = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (rootCls.isAssignableFrom(sClass)) {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        } else {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); //should not encounter
                                                searching = false;
                                            }
                                            continue; //advance means search up to matching level
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                            results.addNestedResults("computerSystem", r);
                                            searching = false;
                                            break;
                                        } else {
                                            continue; //advance means search up to matching level
                                        }
                                    }
                                }
                            }
                            break;

                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Sibling check, left side first, using the compare class for the left
                            // value's own interface.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject) left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("computerSystem", r);
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject) right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                        rightActualClass.getName()));
                                    results.addNestedResults("computerSystem", r);
                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); //should not encounter
                                }
                            }

                            break;
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;

                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;

                    }
                }

            }
        } //end main try
        catch (Exception e) {
            // A failure here is confined to computerSystem; the db2DataSharingGroup and
            // operatingSystem comparisons still run.
            logger.error(e.toString(), e);
        }

    } //end compareAttribute_computerSystem

    /**
     * Same steps as the two methods above, applied to db2DataSharingGroup and keyed
     * "db2DataSharingGroup" in results. CompareUtil is given the zOS DB2DataSharingGroup interface
     * as the declared type.
     */
    void compareAttribute_db2DataSharingGroup(
            ZReportFileCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // As with the other attributes, only hasDb2DataSharingGroup decides whether this side
            // counts as present.
            if (((ZReportFile) getOriginalObject()).hasDb2DataSharingGroup()) {
                left = ((ZReportFile) getOriginalObject()).getDb2DataSharingGroup();
                logger.debug("left=" + left);
            }
            if (((ZReportFile) obj.getOriginalObject()).hasDb2DataSharingGroup()) {
                right = ((ZReportFile) obj.getOriginalObject()).getDb2DataSharingGroup();
                logger.debug("right=" + right);
            }

            // Differences from one-sided presence are reported without building any compare object
            // for the group.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare - Diff = db2DataSharingGroup");
                results.addNestedResults("db2DataSharingGroup", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare - Diff = db2DataSharingGroup");
                results.addNestedResults("db2DataSharingGroup", new ObjectCompareResults(left, null));
            } else if ((left == null) && (right == null)) {
                //same for null; do nothing
            } else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // A group typed as a subinterface on one side and as the base interface on the
                // other yields case 2 or 3 here, depending on which side is the base.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup");

                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();

                // An empty map makes next() throw, which is caught at the end of the method, so
                // this attribute then adds nothing.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);

                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                ICompare compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject) left);

                ICompare compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject) right);

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute db2DataSharingGroup");
                // The comparison runs with the flags the caller gave, so dynamic and deep settings
                // apply the same way at every nesting level.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // A non-empty r is filed straight under "db2DataSharingGroup".
                if (!r.isEmpty()) {
                    results.addNestedResults("db2DataSharingGroup", r);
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
                            // The right group is checked through the compare class of its own
                            // interface before any ancestry is walked.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject) right);

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("db2DataSharingGroup", r);
                            } else {
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean searching = true;
                                while (searching) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); //should not encounter
                                            searching = false;
                                            break;
                                        }
                                        // Moving sClass here means later members of supers are
                                        // still tested, while the next while pass starts from this
                                        // interface's parents.
                                        sClass = supers[i];
                                        if (rootCls.isAssignableFrom(sClass)) {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                            compareRight.setOriginalObject((ModelObject) right);

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        } else {
                                            // Only the last interface at a level can stop the
                                            // search when none of them extends the root type.
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); //should not encounter
                                                searching = false;
                                            }
                                            continue; //advance means search up
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                            results.addNestedResults("db2DataSharingGroup", r);
                                            searching = false;
                                            break;
                                        } else {
                                            continue; //advance means search up
                                        }
                                    }
                                }
                            }
                            break;

                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // The left group, the subtype in case 3, is checked first through its
                            // own compare class.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject) left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("db2DataSharingGroup", r);
                            } else {
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean searching = true;
                                while (searching) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); //should not encounter
                                            searching = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (rootCls.isAssignableFrom(sClass)) {
                                            // A compare class for each intermediate level lets the
                                            // check see data held at that level.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        } else {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); //should not encounter
                                                searching = false;
                                            }
                                            continue; //advance means search up to matching level
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                            results.addNestedResults("db2DataSharingGroup", r);
                                            searching = false;
                                            break;
                                        } else {
                                            continue; //advance means search up to matching level
                                        }
                                    }
                                }
                            }
                            break;

                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Left side first for sibling types; a set attribute there already
                            // proves the difference, and the right side is then not checked.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject) left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("db2DataSharingGroup", r);
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject) right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                        rightActualClass.getName()));
                                    // Reached only when the left side had no set attribute and the
                                    // right side has one.
                                    results.addNestedResults("db2DataSharingGroup", r);
                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); //should not encounter
                                }
                            }

                            break;
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;

                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;

                    }
                }

            }
        } //end main try
        catch (Exception e) {
            // Failures within the group comparison stay here and do not reach compareObject.
            logger.error(e.toString(), e);
        }

    } //end compareAttribute_db2DataSharingGroup

    /**
     * Same steps again, applied to operatingSystem and keyed "operatingSystem" in results.
     * CompareUtil is given the OperatingSystem interface from the sys package as the declared
     * type.
     */
    void compareAttribute_operatingSystem(
            ZReportFileCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // Presence follows hasOperatingSystem, which matches the test hasNotNullAttr uses for
            // this attribute.
            if (((ZReportFile) getOriginalObject()).hasOperatingSystem()) {
                left = ((ZReportFile) getOriginalObject()).getOperatingSystem();
                logger.debug("left=" + left);
            }
            if (((ZReportFile) obj.getOriginalObject()).hasOperatingSystem()) {
                right = ((ZReportFile) obj.getOriginalObject()).getOperatingSystem();
                logger.debug("right=" + right);
            }

            // Example: operating system O on the left only gives the nested entry (O, null).
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare - Diff = operatingSystem");
                results.addNestedResults("operatingSystem", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare - Diff = operatingSystem");
                results.addNestedResults("operatingSystem", new ObjectCompareResults(left, null));
            } else if ((left == null) && (right == null)) {
                //same for null; do nothing
            } else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // Both interfaces plus the declared OperatingSystem type decide the case and the
                // compare class.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.OperatingSystem");

                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();

                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);

                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // The compare class is created through its no-argument constructor and then bound
                // with setOriginalObject, the same two steps this class itself supports.
                ICompare compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject) left);

                ICompare compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject) right);

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute operatingSystem");
                // Differences found here come from the operating systems' own compare class, not
                // from this class.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // Differences at the shared level are filed under "operatingSystem" without
                // further type checks.
                if (!r.isEmpty()) {
                    results.addNestedResults("operatingSystem", r);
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
                            // Case 2 again: the right operating system is the subtype and is
                            // checked in its own compare class.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject) right);

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("operatingSystem", r);
                            } else {
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean searching = true;
                                while (searching) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // The walk ends at the left interface when no intermediate
                                        // level reported data.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); //should not encounter
                                            searching = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (rootCls.isAssignableFrom(sClass)) {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                            compareRight.setOriginalObject((ModelObject) right);

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        } else {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); //should not encounter
                                                searching = false;
                                            }
                                            continue; //advance means search up
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                            results.addNestedResults("operatingSystem", r);
                                            searching = false;
                                            break;
                                        } else {
                                            continue; //advance means search up
                                        }
                                    }
                                }
                            }
                            break;

                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Case 3 again: the left operating system is the subtype and is
                            // checked in its own compare class.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject) left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("operatingSystem", r);
                            } else {
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean searching = true;
                                while (searching) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); //should not encounter
                                            searching = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (rootCls.isAssignableFrom(sClass)) {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        } else {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); //should not encounter
                                                searching = false;
                                            }
                                            continue; //advance means search up to matching level
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                            results.addNestedResults("operatingSystem", r);
                                            searching = false;
                                            break;
                                        } else {
                                            continue; //advance means search up to matching level
                                        }
                                    }
                                }
                            }
                            break;

                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Sibling types for operating systems: left side first, then right.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject) left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                results.addNestedResults("operatingSystem", r);
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject) right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                        rightActualClass.getName()));
                                    results.addNestedResults("operatingSystem", r);
                                } else {
                                    // Neither sibling has set attributes, so only a warning marks
                                    // the type mismatch.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); //should not encounter
                                }
                            }

                            break;
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;

                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;

                    }
                }

            }
        } //end main try
        catch (Exception e) {
            // An error here is logged, and compareObject then returns the results gathered so far.
            logger.error(e.toString(), e);
        }

    } //end compareAttribute_operatingSystem

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a comparison with a new, empty map of compared pairs, so nothing is treated as
        // already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Order of work: log both sides, return early for a pair already in refMap, let the
        // superclass compare the inherited attributes, then add the four ZReportFile attributes to
        // the same results object.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are used only in the log line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair found in refMap was already compared earlier in the same traversal. Returning a
        // fresh result that holds both objects keeps a pair reached again, for example through
        // objects that refer back to each other, from being compared a second time.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // The return values are discarded. Both calls run before the superclass comparison and
        // before any attribute below is read.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass results become the single container that each compareAttribute_ call adds
        // its nested entries to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        ZReportFileCompare obj;
        try {
            // Only a ZReportFileCompare exposes the four attributes. Any other ICompare fails the
            // cast and gets just the superclass results.
            obj = (ZReportFileCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // The four attributes are compared in a fixed order. Each call catches its own exceptions,
        // so a failure in one still lets the others run.
        compareAttribute_addressSpace(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_computerSystem(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_db2DataSharingGroup(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_operatingSystem(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    } //end compareObject

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Checks the attributes in the order addressSpace, computerSystem, db2DataSharingGroup,
        // operatingSystem and returns true at the first one that is set and non-null; inherited
        // attributes are not consulted. Example: a file with only operatingSystem set passes the
        // first three checks and returns true at the fourth.
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (ZReportFile) getOriginalObject());
        try {
            if (((ZReportFile) getOriginalObject()).hasAddressSpace()) {
                logger.trace("addressSpace=" + ((ZReportFile) getOriginalObject()).getAddressSpace());
                // Both hasAddressSpace and a non-null getter result are needed, so an attribute
                // marked as set but holding null does not count.
                if (((ZReportFile) getOriginalObject()).getAddressSpace() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressSpace is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ZReportFile) getOriginalObject()).hasComputerSystem()) {
                logger.trace("computerSystem=" + ((ZReportFile) getOriginalObject()).getComputerSystem());
                // Same two-part test for computerSystem, reached only when addressSpace did not
                // count.
                if (((ZReportFile) getOriginalObject()).getComputerSystem() != null) {
                    foundNotNullAttr = true;
                    logger.trace("computerSystem is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ZReportFile) getOriginalObject()).hasDb2DataSharingGroup()) {
                logger.trace("db2DataSharingGroup=" + ((ZReportFile) getOriginalObject()).getDb2DataSharingGroup());
                // Same two-part test for db2DataSharingGroup.
                if (((ZReportFile) getOriginalObject()).getDb2DataSharingGroup() != null) {
                    foundNotNullAttr = true;
                    logger.trace("db2DataSharingGroup is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ZReportFile) getOriginalObject()).hasOperatingSystem()) {
                logger.trace("operatingSystem=" + ((ZReportFile) getOriginalObject()).getOperatingSystem());
                // Same two-part test for operatingSystem, the last of the four.
                if (((ZReportFile) getOriginalObject()).getOperatingSystem() != null) {
                    foundNotNullAttr = true;
                    logger.trace("operatingSystem is not null");
                    return foundNotNullAttr;
                }
            }
            // No attribute set and non-null gives false, which the type checks above read as "no
            // data at this level".
            return foundNotNullAttr;
        } catch (Exception e) {
            // An exception, such as a bound object that is not a ZReportFile and fails the cast,
            // is logged, and the flag's current value is returned instead of the exception being
            // thrown.
            logger.error(e.toString(), e);
            return foundNotNullAttr;
        }
    }

} //end class
