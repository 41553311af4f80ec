/*
 * Compares one ModuleMapping model object, the left side held by this comparer, with the
 * ModuleMapping held by another comparer, the right side, and collects each difference under the
 * attribute's name in an ObjectCompareResults tree. compareObject drives the work. It first checks
 * the shared refMap for a pair that was already compared, records the new results in refMap before
 * going deeper, and then calls one compareAttribute_ method per attribute in a fixed order. The
 * two element arrays, containerInstances and hostInstances, are paired element by element. A pair
 * is either identical (CompareUtil.isSameObject) or similar (similarObject of a comparer created
 * by reflection), and similar pairs may also be checked for a class-type difference through
 * hasNotNullAttr. The original object must be set, by constructor or setOriginalObject, before any
 * comparing method is called.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds the left-hand ModuleMapping. The right-hand side always arrives as an ICompare, and its
 * original object is cast to ModuleMapping, so each comparing method expects both sides to wrap a
 * ModuleMapping. Nearly every method wraps its work in try/catch and logs failures instead of
 * throwing them. The exceptions are the class-name lookup at the start of compareObject and the
 * final return of similarObject.
 */
public class ModuleMappingCompare extends com.seldelor.comparison.ICompare {
    /**
     * A single static logger is shared by all instances. Every step writes debug or trace output
     * through it, and every caught exception is logged here at error level.
     */
    private static Logger logger =
        LogFactory.getLogger(ModuleMappingCompare.class);

    /**
     * Stays null until a constructor or setOriginalObject assigns it. Each compare method casts
     * getOriginalObject() to ModuleMapping, so while the field is null those calls throw. Most
     * methods catch that and log it.
     */
    private com.seldelor.platform.model.provision.definition.ModuleMapping originalObject =
        null;

    /**
     * Wraps the given mapping as the left side of later comparisons. Nothing is copied; the
     * comparer reads the live object each time an attribute is compared.
     */
    public ModuleMappingCompare(com.seldelor.platform.model.provision.definition.ModuleMapping obj) {
        originalObject = obj;
    }

    /**
     * The no-argument form allows the pattern Class.forName(name).newInstance() followed by
     * setOriginalObject. The array comparisons here use that pattern to build element comparers
     * from a class name.
     */
    public ModuleMappingCompare() {
    }

    /**
     * Casts the incoming ModelObject straight away. A ModelObject of another type fails with
     * ClassCastException at this point rather than later, while null passes the cast and leaves
     * the comparer empty.
     */
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
        originalObject =
                (com.seldelor.platform.model.provision.definition.ModuleMapping)mo;
    }

    /**
     * Returns the mapping as a plain ModelObject, which is the type callers use to read the guid
     * and pass to result objects.
     */
    public com.seldelor.platform.model.ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two comparers are equal when their wrapped objects have equal guids, whatever the comparer
     * classes are. For example, comparers wrapping objects with guid G and guid G are equal, while
     * G and H are not. A null or non-ICompare argument, a null original object or a null guid all
     * throw inside the try, and the catch turns any of them into false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            com.seldelor.platform.model.ModelObject thisOrig =
                getOriginalObject();
            com.seldelor.platform.model.ModelObject thatOrig =
                thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses the guid's hash so that comparers that are equal by guid also share a hash code. When
     * the original object or its guid is null, the call throws and the catch falls back to the
     * identity hash from Object.
     */
    public int hashCode() {
        try {
            com.seldelor.platform.model.ModelObject thisOrig =
                getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Produces the comparer's class name plus the wrapped guid, which keeps the debug lines in the
     * array matching readable. It falls back to Object.toString when the guid cannot be read.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" +
                getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two mappings describe the same thing without comparing every field. They are
     * similar only when both sides have a non-null moduleDefinitionName, the names are equal, and
     * the same holds for moduleDefinitionVersion. For example, name "m" with version "1" on both
     * sides gives true; name "m" on both sides with version "1" against "2" gives false; and name
     * "m" on both sides with no version on either side also gives false.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        try {
            // This logging call alone sits inside its own try, because reading either guid can
            // throw when a side has no original object. A failure here is logged and the
            // similarity check still runs.
            logger.debug("similarObject called for : " +
                getOriginalObject().getGuid() + " and " +
                obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Once this flag is set, each later attribute block is skipped by its guard. The first
        // mismatch therefore decides the result, and later getters are never called.
        boolean notSimilar = false;
        logger.debug("attribute name: moduleDefinitionName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // The has-flag is checked before the getter. An attribute that is flagged as unset
                // stays null here even if its getter would return something.
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasModuleDefinitionName()) {
                    left =
                            ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getModuleDefinitionName();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasModuleDefinitionName()) {
                    right =
                            ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getModuleDefinitionName();
                    logger.debug("right=" + right);
                }
                // Unlike compareAttribute_moduleDefinitionName, a null on either side, including
                // null on both sides, marks the pair not similar. Two mappings that both lack a
                // name can never be similar.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: moduleDefinitionVersion");
        // The version is examined only if the name matched. With names "a" and "b", the version
        // getters are never called.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasModuleDefinitionVersion()) {
                    left =
                            ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getModuleDefinitionVersion();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasModuleDefinitionVersion()) {
                    right =
                            ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getModuleDefinitionVersion();
                    logger.debug("right=" + right);
                }
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Inverts the flag. The result is true only when both the name block and the version block
        // left notSimilar false.
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares the containerInstances arrays of the two mappings and adds one ArrayCompareResults
     * under "containerInstances", but only when some difference was found. If only one side has
     * elements, each of those elements is reported as present on that side alone. If both sides
     * have elements, they are paired: identical pairs are dropped silently, similar pairs are
     * compared in depth, and anything left unpaired is reported as present on one side only.
     */
    void compareAttribute_containerInstances(ModuleMappingCompare obj,
                                             com.seldelor.comparison.ObjectCompareResults results,
                                             boolean includeDynamic,
                                             boolean includeDeep, TwoDimensionalMap refMap) {
        // The start time is taken before any work, so the execution time logged at the end
        // includes the reflective comparer creation and all nested compareObject calls.
        long starttime = System.currentTimeMillis();

        // Collects three kinds of entries: left-only elements, right-only elements, and matched
        // pairs that still differ. Because this object is attached to results only when it is
        // non-empty, a mapping whose arrays agree adds nothing for this attribute.
        com.seldelor.comparison.ArrayCompareResults arrayCmp =
            new com.seldelor.comparison.ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;
        try {

            // An array is read only when its has-flag is set, so an unset attribute behaves like a
            // null array. If reading either side throws, the error is logged and the array stays
            // null, which the branches below treat the same as empty.
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasContainerInstances()) {
                leftArray =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getContainerInstances();
            }

            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasContainerInstances()) {
                rightArray =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getContainerInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and length zero are treated alike on both sides. The four branches are: both
            // empty, giving no entries; only right has elements; only left has elements; or both
            // have elements, which is the only branch that attempts pairing.
            if (((leftArray == null) || (leftArray.length == 0)) &&
                ((rightArray == null) || (rightArray.length == 0))) {
                // nothing to compare
            } else if (((leftArray == null) || (leftArray.length == 0)) &&
                       ((rightArray != null) && (rightArray.length != 0))) {
                // Each right element becomes a right-only entry. The ContainerInstanceCompare
                // wrapper is created just to hand the original object back to the
                // ObjectCompareResults, which receives null for its left side.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight =
                            new ContainerInstanceCompare((com.seldelor.platform.model.provision.definition.ContainerInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = containerInstances, left missing");
                    arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,
                                                                                                     compareRight.getOriginalObject()));
                }
            } else if (((leftArray != null) && (leftArray.length != 0)) &&
                       ((rightArray == null) || (rightArray.length == 0))) {
                // Mirrors the right-only branch. Every left element is reported with a null right
                // side, and no attribute comparison is attempted.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft =
                            new ContainerInstanceCompare((com.seldelor.platform.model.provision.definition.ContainerInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = containerInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(),
                                                                                                    null));
                }
            } else {
                logger.debug("containerInstances(com.seldelor.comparison.provision.definition.ModuleMappingCompare)leftArray lengh=" +
                             leftArray.length + "; rightArray length=" +
                             rightArray.length);
                // Converts both arrays to lists so that paired elements can be removed. Whatever
                // remains in each list after the loop is reported as unpaired.
                java.util.List leftList = CompareUtil.array2List(leftArray);
                java.util.List rightList = CompareUtil.array2List(rightArray);
                // Walks the left list from its end. When the current element is removed, the
                // positions of the elements still to be visited stay the same. For example, with
                // left [L0, L1] and right [R0, R1], L1 is tried against R1 and then R0. If L1
                // pairs with R0, both are removed, and L0 is then tried against R1 alone. If L0
                // finds no partner, L0 is reported left-only and R1 right-only.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);

                    //check left instance of class type for similar handling
                    Class leftActualClass =
                        InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        // A pair that passes isSameObject is removed from both lists with nothing
                        // recorded, so it counts as unchanged. matchFound then stops the left-only
                        // report for this element.
                        if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left,
                                                     (com.seldelor.platform.model.ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }

                        logger.trace("(containerInstancessame object NOT found.");

                        //isSameObject only matches the same class and guid,
                        //so objects of different subclasses are compared here
                        Class rightActualClass =
                            InterfaceIntrospector.getModelObjectInterface(right);


                        // The map's key is a compare case number and its value is the comparer
                        // class name to use for both elements. The switch below handles keys 1 to
                        // 6 as the inline comments describe. The expected base type is passed in
                        // as a class name string.
                        java.util.Map<Integer, String> compareClassInfo =
                            com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass,
                                                                                     rightActualClass,
                                                                                     "com.seldelor.platform.model.provision.definition.ContainerInstance");

                        // Only the first key the iterator returns is used. If the map is empty,
                        // next() throws NoSuchElementException, and the outer catch ends the whole
                        // array comparison, leaving unprocessed elements unreported.
                        java.util.Set keys = compareClassInfo.keySet();
                        java.util.Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName =
                            (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName +
                                     "; case=" + compareCase);
                        // Both elements are wrapped in a new instance of the same comparer class,
                        // so similarObject and compareObject run one class's logic on both sides.
                        // The class needs a public no-argument constructor, and any reflection
                        // failure is caught by the outer catch.
                        compareLeft =
                                (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                        compareRight =
                                (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

                        logger.debug("(containerInstances leftGuid=" +
                                     compareLeft.toString() +
                                     "; rightGuid=" + compareRight.toString());
                        // If the candidate is not similar, the scan moves to the next right
                        // element and the current left element stays unpaired for now. Only
                        // similar candidates are compared in depth.
                        if (!compareLeft.similarObject(compareRight)) {
                            continue;
                        } else {
                            logger.debug("****** calling compareObject for attribute containerInstances");
                            // The shared refMap is passed down. A pair already being compared
                            // higher up the tree returns early instead of recursing again.
                            com.seldelor.comparison.ObjectCompareResults r =
                                compareLeft.compareObject(compareRight,
                                                          includeDynamic,
                                                          includeDeep, refMap);
                            // Attribute differences are recorded as a matched-pair entry, and no
                            // class-type check follows. The switch runs only when the nested
                            // comparison found nothing, to decide whether a difference in type
                            // alone should still be reported.
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                //no attribute differences; check whether the object class types differ
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch (compareCase.intValue()) {

                                // Same type and no attribute differences means the pair is
                                // unchanged, so nothing is added.
                                case 1: { // 1 same class type
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                }

                                // Left's type is an ancestor of right's. The comparer for right's
                                // own class reports through hasNotNullAttr whether right carries
                                // any set attribute. If it does, the otherwise empty results r
                                // receive an "Object Class Type" entry holding both class names,
                                // and r is added as a matched-pair entry.
                                case 2: { // 2 left is super class type of right
                                    //check right subclass attr is exist and has values
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName =
                                            com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight =
                                            (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();

                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                    diff =
                                            compareRight.hasNotNullAttr(includeDynamic,
                                                                        includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    } else { //check if super class of right has any different
                                        // Walks the interfaces from right's class up toward left's
                                        // class (rootCls). Each ancestor that rootCls can be
                                        // assigned from gets its own comparer and hasNotNullAttr
                                        // check. For example, with right class C extending M, and
                                        // M extending left class P: M is checked first. If M
                                        // reports nothing, the next pass reads M's interfaces,
                                        // reaches P itself, logs the unexpected case and stops
                                        // without recording anything.
                                        Class sClass =
                                            rightActualClass;
                                        logger.trace("sClass name: " +
                                                     sClass.getName());

                                        // rootCls is left's class loaded again by its name. The
                                        // name test and isAssignableFrom test below both measure
                                        // the walk against it.
                                        Class rootCls =
                                            Class.forName(leftActualClass.getName());

                                        boolean ctd = true;

                                        while (ctd) {
                                            Class[] supers =
                                                sClass.getInterfaces();
                                            for (int i = 0;
                                                 i < supers.length; i++) {
                                                logger.trace("supers[" + i +
                                                             "] name: " +
                                                             supers[i].getName());
                                                // Reaching the left class means no ancestor between
                                                // the two types reported a set attribute. The pair
                                                // is logged as equal values with different types,
                                                // and the walk ends with no entry.
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                   leftActualClass.getName() +
                                                                   "; right:" +
                                                                   rightActualClass.getName() +
                                                                   ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];

                                                    // sClass has already moved to this interface, so
                                                    // whether or not this one is assignable, the next
                                                    // while pass reads the interfaces of the last
                                                    // interface visited. Recording a class-type
                                                    // difference ends both loops at once through ctd and
                                                    // break.
                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        rightCompareClassName =
                                                                com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight =
                                                                (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();

                                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                        diff =
                                                                compareRight.hasNotNullAttr(includeDynamic,
                                                                                            includeDeep);
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                               new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                                    rightActualClass.getName()));

                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    } else {
                                                        // An interface that cannot be assigned to rootCls
                                                        // ends the walk only when it is the last interface
                                                        // in the array. Earlier ones let the for loop go on
                                                        // to the next interface.
                                                        if (i ==
                                                            (supers.length -
                                                             1)) { //no super interface assignable from the root class
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                           rootCls.getName());
                                                            ctd = false;
                                                            break;
                                                        } else
                                                            continue;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Ends case 2 whether or not a class-type entry was added. The
                                    // pair is then removed from both lists after the switch.
                                    break;
                                }

                                // Mirrors case 2 with the roles swapped. Right's type is an
                                // ancestor of left's, so left is checked with the comparer for its
                                // own class and the walk climbs from left's class toward right's
                                // class.
                                case 3: { // 3 right is super class type of left
                                    //check left subclass attr is exist and has values
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName =
                                            com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft =
                                            (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();

                                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                    diff =
                                            compareLeft.hasNotNullAttr(includeDynamic,
                                                                       includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    } else { //check if super class of left has any different
                                        // Same upward walk as in case 2, starting at left's class
                                        // and measured against right's class. Any entry added
                                        // still pairs the names in left-then-right order.
                                        Class sClass =
                                            leftActualClass;
                                        logger.trace("sClass name: " +
                                                     sClass.getName());

                                        Class rootCls =
                                            Class.forName(rightActualClass.getName());

                                        boolean ctd = true;

                                        while (ctd) {
                                            Class[] supers =
                                                sClass.getInterfaces();
                                            for (int i = 0;
                                                 i < supers.length; i++) {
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
                                                } else {
                                                    sClass = supers[i];

                                                    // Each ancestor of left that right's class can be
                                                    // assigned from is checked through its own comparer.
                                                    // The first one that reports a set attribute records
                                                    // the class-type entry and stops the walk.
                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        leftCompareClassName =
                                                                com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft =
                                                                (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();

                                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                        diff =
                                                                compareLeft.hasNotNullAttr(includeDynamic,
                                                                                           includeDeep);
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                               new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                                    rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    } else {
                                                        if (i ==
                                                            (supers.length -
                                                             1)) { //no super interface assignable from the root class
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                           rootCls.getName());
                                                            ctd = false;
                                                            break;
                                                        } else
                                                            continue;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    break;
                                }

                                // The two types are siblings under a shared parent. Left's own
                                // comparer is asked first and right's second. Either one reporting
                                // a set attribute adds the class-type entry. If neither does, a
                                // warning is logged and nothing is recorded.
                                case 4: { // 4 left and right are different subclass of the same super class
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    //check left subclass attr is exist and has values
                                    leftCompareClassName =
                                            com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                    compareLeft =
                                            (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                    diff =
                                            compareLeft.hasNotNullAttr(includeDynamic,
                                                                       includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    } else {
                                        //check right subclass attr is exist and has values
                                        rightCompareClassName =
                                                com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                        compareRight =
                                                (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();

                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                        diff =
                                                compareRight.hasNotNullAttr(includeDynamic,
                                                                            includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                               new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                    rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        } else {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                           leftActualClass.getName() +
                                                           "; right:" +
                                                           rightActualClass.getName() +
                                                           ")");
                                        }
                                    }
                                    break;
                                }

                                // Nulls are expected to be ruled out before this switch, so this
                                // case only logs a warning and adds nothing.
                                case 5: { // 5 both left and right are null, so no check
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                }

                                // Types with no supported relationship are logged and left without
                                // any class-type entry. Attribute differences, if there were any,
                                // were already recorded before the switch.
                                case 6: { // 6 left and right have an unsupported relationship (not subclass or superclass), so no check
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                   leftActualClass.getName() +
                                                   "; right:" +
                                                   rightActualClass.getName() +
                                                   ")");
                                    break;
                                }

                                }
                            }
                            // Every similar pair is removed from both lists and ends the inner
                            // scan, whatever the switch did. Each left element therefore pairs
                            // with at most one right element: the first similar one found scanning
                            // from the end of the right list.
                            logger.debug("(containerInstancessimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }
                    // No identical or similar partner was found, so this element is reported as
                    // existing only on the left. It is wrapped in ContainerInstanceCompare
                    // regardless of its actual class.
                    if (!matchFound) {
                        compareLeft =
                                new ContainerInstanceCompare((com.seldelor.platform.model.provision.definition.ContainerInstance)left);
                        logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = containerInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(),
                                                                                                        null));
                    }
                }
                logger.debug("(containerInstances) leftList lengh=" +
                             leftList.size() + "; rightList length=" +
                             rightList.size());
                // Any right element that no left element claimed is reported as existing only on
                // the right. These are added after all left-only entries.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight =
                            new ContainerInstanceCompare((com.seldelor.platform.model.provision.definition.ContainerInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = containerInstances, left missing");
                    arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,
                                                                                                     compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The "containerInstances" entry appears in results only when at least one left-only,
        // right-only or differing pair was collected.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("containerInstances", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for containerInstances(com.seldelor.comparison.provision.definition.ContainerInstanceCompare) exec time: " +
                     (endtime - starttime));
    }

    /**
     * Compares the hostInstances arrays using the same pairing scheme as containerInstances, with
     * HostInstance as the expected element type and HostInstanceCompare wrapping one-sided
     * elements. Results go under "hostInstances" and only appear when something differed.
     */
    void compareAttribute_hostInstances(ModuleMappingCompare obj,
                                        com.seldelor.comparison.ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();

        com.seldelor.comparison.ArrayCompareResults arrayCmp =
            new com.seldelor.comparison.ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;
        try {

            // The has-flags gate the getters. An unset hostInstances attribute is treated like an
            // empty array, so one side having elements reports each of them as one-sided.
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasHostInstances()) {
                leftArray =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getHostInstances();
            }

            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasHostInstances()) {
                rightArray =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getHostInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            if (((leftArray == null) || (leftArray.length == 0)) &&
                ((rightArray == null) || (rightArray.length == 0))) {
                // nothing to compare
            } else if (((leftArray == null) || (leftArray.length == 0)) &&
                       ((rightArray != null) && (rightArray.length != 0))) {
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight =
                            new HostInstanceCompare((com.seldelor.platform.model.provision.definition.HostInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = hostInstances, left missing");
                    arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,
                                                                                                     compareRight.getOriginalObject()));
                }
            } else if (((leftArray != null) && (leftArray.length != 0)) &&
                       ((rightArray == null) || (rightArray.length == 0))) {
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft =
                            new HostInstanceCompare((com.seldelor.platform.model.provision.definition.HostInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = hostInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(),
                                                                                                    null));
                }
            } else {
                logger.debug("hostInstances(com.seldelor.comparison.provision.definition.ModuleMappingCompare)leftArray lengh=" +
                             leftArray.length + "; rightArray length=" +
                             rightArray.length);
                // Lists copied from the two arrays let paired elements be removed during the
                // backward scan. Whatever each list still holds at the end is reported as
                // one-sided.
                java.util.List leftList = CompareUtil.array2List(leftArray);
                java.util.List rightList = CompareUtil.array2List(rightArray);
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);

                    //check left instance of class type for similar handling
                    Class leftActualClass =
                        InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        // Identical pairs leave the lists without any comparison or entry. Only
                        // the pairs that are not identical go on to the reflective comparer
                        // lookup.
                        if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left,
                                                     (com.seldelor.platform.model.ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }

                        logger.trace("(hostInstancessame object NOT found.");

                        //isSameObject only matches the same class and guid,
                        //so objects of different subclasses are compared here
                        Class rightActualClass =
                            InterfaceIntrospector.getModelObjectInterface(right);


                        // The base type given here is HostInstance. Only the first key in the
                        // returned map is read as the compare case, so an empty map ends the whole
                        // hostInstances comparison through the outer catch.
                        java.util.Map<Integer, String> compareClassInfo =
                            com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass,
                                                                                     rightActualClass,
                                                                                     "com.seldelor.platform.model.provision.definition.HostInstance");

                        java.util.Set keys = compareClassInfo.keySet();
                        java.util.Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName =
                            (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName +
                                     "; case=" + compareCase);
                        compareLeft =
                                (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                        compareRight =
                                (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

                        logger.debug("(hostInstances leftGuid=" +
                                     compareLeft.toString() +
                                     "; rightGuid=" + compareRight.toString());
                        // Similarity is decided by the element comparer's own similarObject. A
                        // failed check moves on to the next right candidate.
                        if (!compareLeft.similarObject(compareRight)) {
                            continue;
                        } else {
                            logger.debug("****** calling compareObject for attribute hostInstances");
                            com.seldelor.comparison.ObjectCompareResults r =
                                compareLeft.compareObject(compareRight,
                                                          includeDynamic,
                                                          includeDeep, refMap);
                            // The nested compareObject shares refMap with the outer call. A
                            // non-empty result is stored as a matched pair with differences, and
                            // an empty one goes on to the class-type switch.
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                //no attribute differences; check whether the object class types differ
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch (compareCase.intValue()) {

                                case 1: { // 1 same class type
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                }

                                // Left's type is an ancestor of right's. Right is checked through
                                // the comparer for its own class first, and then through each
                                // intermediate ancestor until one reports a set attribute or the
                                // walk reaches left's class.
                                case 2: { // 2 left is super class type of right
                                    //check right subclass attr is exist and has values
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName =
                                            com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight =
                                            (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();

                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                    diff =
                                            compareRight.hasNotNullAttr(includeDynamic,
                                                                        includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    } else { //check if super class of right has any different
                                        Class sClass =
                                            rightActualClass;
                                        logger.trace("sClass name: " +
                                                     sClass.getName());

                                        Class rootCls =
                                            Class.forName(leftActualClass.getName());

                                        boolean ctd = true;

                                        // The while loop re-reads the interfaces of the last
                                        // interface visited until ctd is cleared. ctd is cleared
                                        // by reaching left's class, by recording a difference, or
                                        // by the last interface not being assignable.
                                        while (ctd) {
                                            Class[] supers =
                                                sClass.getInterfaces();
                                            for (int i = 0;
                                                 i < supers.length; i++) {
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
                                                } else {
                                                    sClass = supers[i];

                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        rightCompareClassName =
                                                                com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight =
                                                                (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();

                                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                        diff =
                                                                compareRight.hasNotNullAttr(includeDynamic,
                                                                                            includeDeep);
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                               new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                                    rightActualClass.getName()));

                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    } else {
                                                        if (i ==
                                                            (supers.length -
                                                             1)) { //no super interface assignable from the root class
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                           rootCls.getName());
                                                            ctd = false;
                                                            break;
                                                        } else
                                                            continue;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }

                                // The mirror of case 2: left's own comparer is checked first, then
                                // left's ancestors up to right's class.
                                case 3: { // 3 right is super class type of left
                                    //check left subclass attr is exist and has values
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName =
                                            com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft =
                                            (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();

                                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                    diff =
                                            compareLeft.hasNotNullAttr(includeDynamic,
                                                                       includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    } else { //check if super class of left has any different
                                        Class sClass =
                                            leftActualClass;
                                        logger.trace("sClass name: " +
                                                     sClass.getName());

                                        Class rootCls =
                                            Class.forName(rightActualClass.getName());

                                        boolean ctd = true;

                                        while (ctd) {
                                            Class[] supers =
                                                sClass.getInterfaces();
                                            for (int i = 0;
                                                 i < supers.length; i++) {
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
                                                } else {
                                                    sClass = supers[i];

                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        leftCompareClassName =
                                                                com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft =
                                                                (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();

                                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                        diff =
                                                                compareLeft.hasNotNullAttr(includeDynamic,
                                                                                           includeDeep);
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                               new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                                    rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    } else {
                                                        if (i ==
                                                            (supers.length -
                                                             1)) { //no super interface assignable from the root class
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                           rootCls.getName());
                                                            ctd = false;
                                                            break;
                                                        } else
                                                            continue;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    break;
                                }

                                // Siblings under one parent: left's comparer, then right's. The
                                // first one reporting a set attribute adds the class-type entry,
                                // otherwise a warning is logged.
                                case 4: { // 4 left and right are different subclass of the same super class
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    //check left subclass attr is exist and has values
                                    leftCompareClassName =
                                            com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                    compareLeft =
                                            (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                    diff =
                                            compareLeft.hasNotNullAttr(includeDynamic,
                                                                       includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    } else {
                                        //check right subclass attr is exist and has values
                                        rightCompareClassName =
                                                com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                        compareRight =
                                                (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();

                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                        diff =
                                                compareRight.hasNotNullAttr(includeDynamic,
                                                                            includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                               new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                    rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        } else {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                           leftActualClass.getName() +
                                                           "; right:" +
                                                           rightActualClass.getName() +
                                                           ")");
                                        }
                                    }
                                    break;
                                }

                                case 5: { // 5 both left and right are null, so no check
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                }

                                case 6: { // 6 left and right have an unsupported relationship (not subclass or superclass), so no check
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                   leftActualClass.getName() +
                                                   "; right:" +
                                                   rightActualClass.getName() +
                                                   ")");
                                    break;
                                }

                                }
                            }
                            // Whatever the switch recorded, the similar pair is removed from both
                            // lists and the scan moves to the next left element.
                            logger.debug("(hostInstancessimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }
                    // Reported as left-only because no right element was identical or similar to
                    // it.
                    if (!matchFound) {
                        compareLeft =
                                new HostInstanceCompare((com.seldelor.platform.model.provision.definition.HostInstance)left);
                        logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = hostInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(),
                                                                                                        null));
                    }
                }
                logger.debug("(hostInstances) leftList lengh=" +
                             leftList.size() + "; rightList length=" +
                             rightList.size());
                // Right elements left over after all left elements were processed are reported as
                // present only on the right.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight =
                            new HostInstanceCompare((com.seldelor.platform.model.provision.definition.HostInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = hostInstances, left missing");
                    arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,
                                                                                                     compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // "hostInstances" is attached only when the array comparison collected at least one entry.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("hostInstances", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for hostInstances(com.seldelor.comparison.provision.definition.HostInstanceCompare) exec time: " +
                     (endtime - starttime));
    }

    /**
     * Compares a single optional value. Unlike similarObject, a value missing on both sides is not
     * a difference. One-sided values are recorded with null for the missing side, and two values
     * are compared with equals. For example, "m" against null records ("m", null); null against
     * null records nothing; "m" against "n" records ("m", "n").
     */
    void compareAttribute_moduleDefinitionName(ModuleMappingCompare obj,
                                               com.seldelor.comparison.ObjectCompareResults results,
                                               boolean includeDynamic,
                                               boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;
            // The has-flag decides presence. An unset attribute counts as null even if its getter
            // would return a value.
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasModuleDefinitionName()) {
                left =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getModuleDefinitionName();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasModuleDefinitionName()) {
                right =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getModuleDefinitionName();
                logger.debug("right=" + right);
            }
            // The order of tests matters: both-null is ruled out first, so the later equals call
            // always has a non-null receiver.
            if ((left == null) && (right == null)) {
                //both does not have name value, so ignore
            } else if (left == null) {
                results.addNestedResults("moduleDefinitionName",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              right));
            } else if (right == null) {
                results.addNestedResults("moduleDefinitionName",
                                         new com.seldelor.comparison.PrimitiveCompareResults(left,
                                                                                              null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = moduleDefinitionName");
                    results.addNestedResults("moduleDefinitionName",
                                             new com.seldelor.comparison.PrimitiveCompareResults(left,
                                                                                                  right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same rules as the name comparison: skip when both are absent, record a one-sided
     * value with null opposite, and record both values when equals fails.
     */
    void compareAttribute_moduleDefinitionVersion(ModuleMappingCompare obj,
                                                  com.seldelor.comparison.ObjectCompareResults results,
                                                  boolean includeDynamic,
                                                  boolean includeDeep,
                                                  TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasModuleDefinitionVersion()) {
                left =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getModuleDefinitionVersion();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasModuleDefinitionVersion()) {
                right =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getModuleDefinitionVersion();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                //both does not have name value, so ignore
            } else if (left == null) {
                results.addNestedResults("moduleDefinitionVersion",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              right));
            } else if (right == null) {
                results.addNestedResults("moduleDefinitionVersion",
                                         new com.seldelor.comparison.PrimitiveCompareResults(left,
                                                                                              null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = moduleDefinitionVersion");
                    results.addNestedResults("moduleDefinitionVersion",
                                             new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence comes only from the has-flags; the getter values themselves are not checked for
     * null. When only one side has the value, it is recorded with null opposite. When both do, the
     * values are compared by their String.valueOf text, so two values that print the same text
     * count as equal even if equals would say otherwise.
     */
    void compareAttribute_XA(ModuleMappingCompare obj,
                             com.seldelor.comparison.ObjectCompareResults results,
                             boolean includeDynamic, boolean includeDeep,
                             TwoDimensionalMap refMap) {
        try {
            boolean left =
                ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasXA();
            boolean right =
                ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasXA();
            // Neither side set means no entry. The two one-sided branches read the getter only for
            // the side whose flag is set.
            if ((!left) && (!right)) {
                //both does not have value, so ignore
            } else if (!left && right) {
                results.addNestedResults("XA",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getXA()));
            } else if (left && !right) {
                results.addNestedResults("XA",
                                         new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getXA(),
                                                                                              null));
            } else {
                // The values are compared by their text (String.valueOf) with equals.
                if (!String.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getXA()).equals( 
                    String.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = XA");
                    results.addNestedResults("XA",
                                             new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getXA(),
                                                                                                  ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getXA()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compared just like XA: presence by has-flag, equality by the String.valueOf text of each
     * getter result, and an entry under "XD" holding the raw getter values.
     */
    void compareAttribute_XD(ModuleMappingCompare obj,
                             com.seldelor.comparison.ObjectCompareResults results,
                             boolean includeDynamic, boolean includeDeep,
                             TwoDimensionalMap refMap) {
        try {
            boolean left =
                ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasXD();
            boolean right =
                ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasXD();
            if ((!left) && (!right)) {
                //both does not have value, so ignore
            } else if (!left && right) {
                results.addNestedResults("XD",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getXD()));
            } else if (left && !right) {
                results.addNestedResults("XD",
                                         new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getXD(),
                                                                                              null));
            } else {
                // String.valueOf turns a null getter result into the text "null", so two null
                // values count as equal here instead of throwing.
                if (!String.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getXD()).equals( 
                    String.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = XD");
                    results.addNestedResults("XD",
                                             new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getXD(),
                                                                                                  ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getXD()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * An optional value compared with equals once both are present. A value absent on both sides
     * is ignored, and one-sided presence is recorded with null for the missing side.
     */
    void compareAttribute_addressScope(ModuleMappingCompare obj,
                                       com.seldelor.comparison.ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasAddressScope()) {
                left =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasAddressScope()) {
                right =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                //both does not have name value, so ignore
            } else if (left == null) {
                results.addNestedResults("addressScope",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              right));
            } else if (right == null) {
                results.addNestedResults("addressScope",
                                         new com.seldelor.comparison.PrimitiveCompareResults(left,
                                                                                              null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = addressScope");
                    results.addNestedResults("addressScope",
                                             new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence comes from the has-flags. When both are set, the getter values are compared with !=
     * and boxed with Integer.valueOf for the entry. For example, 1 against 2 records (1, 2), and a
     * value set only on the right records (null, value).
     */
    void compareAttribute_adminState(ModuleMappingCompare obj,
                                     com.seldelor.comparison.ObjectCompareResults results,
                                     boolean includeDynamic,
                                     boolean includeDeep,
                                     TwoDimensionalMap refMap) {
        try {
            boolean left =
                ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasAdminState();
            boolean right =
                ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasAdminState();
            if ((!left) && (!right)) {
                //both does not have value, so ignore
            } else if (!left && right) {
                results.addNestedResults("adminState",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              Integer.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getAdminState())));
            } else if (left && !right) {
                results.addNestedResults("adminState",
                                         new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getAdminState()),
                                                                                              null));
            } else {
                // Both getters are called only in this branch, so an unset value on either side is
                // never read as if it were a real one.
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getAdminState() !=
                    ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = adminState");
                    results.addNestedResults("adminState",
                                             new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getAdminState()),
                                                                                                  Integer.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getAdminState())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the adminState pattern: has-flags for presence, != for equality, and Integer.valueOf
     * boxing for the recorded values.
     */
    void compareAttribute_bidiFlag(ModuleMappingCompare obj,
                                   com.seldelor.comparison.ObjectCompareResults results,
                                   boolean includeDynamic,
                                   boolean includeDeep,
                                   TwoDimensionalMap refMap) {
        try {
            boolean left =
                ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasBidiFlag();
            boolean right =
                ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasBidiFlag();
            if ((!left) && (!right)) {
                //both does not have value, so ignore
            } else if (!left && right) {
                results.addNestedResults("bidiFlag",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              Integer.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getBidiFlag())));
            } else if (left && !right) {
                results.addNestedResults("bidiFlag",
                                         new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getBidiFlag()),
                                                                                              null));
            } else {
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getBidiFlag() !=
                    ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",
                                             new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getBidiFlag()),
                                                                                                  Integer.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getBidiFlag())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Optional value with has-flag presence and equals comparison. A value absent on both sides
     * adds no entry.
     */
    void compareAttribute_bidiFormat(ModuleMappingCompare obj,
                                     com.seldelor.comparison.ObjectCompareResults results,
                                     boolean includeDynamic,
                                     boolean includeDeep,
                                     TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasBidiFormat()) {
                left =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasBidiFormat()) {
                right =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                //both does not have name value, so ignore
            } else if (left == null) {
                results.addNestedResults("bidiFormat",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              right));
            } else if (right == null) {
                results.addNestedResults("bidiFormat",
                                         new com.seldelor.comparison.PrimitiveCompareResults(left,
                                                                                              null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat",
                                             new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same optional-value pattern as bidiFormat, with results recorded under "cmdbSource".
     */
    void compareAttribute_cmdbSource(ModuleMappingCompare obj,
                                     com.seldelor.comparison.ObjectCompareResults results,
                                     boolean includeDynamic,
                                     boolean includeDeep,
                                     TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasCmdbSource()) {
                left =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasCmdbSource()) {
                right =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                //both does not have name value, so ignore
            } else if (left == null) {
                results.addNestedResults("cmdbSource",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              right));
            } else if (right == null) {
                results.addNestedResults("cmdbSource",
                                         new com.seldelor.comparison.PrimitiveCompareResults(left,
                                                                                              null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource",
                                             new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * There is no has-flag here. Both getters are always called, and a null return alone means
     * absent. Null on both sides adds nothing, and otherwise the comparison follows the same null
     * and equals rules as the other optional values.
     */
    void compareAttribute_createdBy(ModuleMappingCompare obj,
                                    com.seldelor.comparison.ObjectCompareResults results,
                                    boolean includeDynamic,
                                    boolean includeDeep,
                                    TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;
            left =
                    ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right =
                    ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if ((left == null) && (right == null)) {
                //both does not have name value, so ignore
            } else if (left == null) {
                results.addNestedResults("createdBy",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              right));
            } else if (right == null) {
                results.addNestedResults("createdBy",
                                         new com.seldelor.comparison.PrimitiveCompareResults(left,
                                                                                              null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = createdBy");
                    results.addNestedResults("createdBy",
                                             new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Has-flag presence and equals comparison. A description on one side only is recorded with
     * null for the other side.
     */
    void compareAttribute_description(ModuleMappingCompare obj,
                                      com.seldelor.comparison.ObjectCompareResults results,
                                      boolean includeDynamic,
                                      boolean includeDeep,
                                      TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasDescription()) {
                left =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasDescription()) {
                right =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                //both does not have name value, so ignore
            } else if (left == null) {
                results.addNestedResults("description",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              right));
            } else if (right == null) {
                results.addNestedResults("description",
                                         new com.seldelor.comparison.PrimitiveCompareResults(left,
                                                                                              null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = description");
                    results.addNestedResults("description",
                                             new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Optional value gated by hasHierarchyDomain and compared with equals once both sides are
     * present.
     */
    void compareAttribute_hierarchyDomain(ModuleMappingCompare obj,
                                          com.seldelor.comparison.ObjectCompareResults results,
                                          boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasHierarchyDomain()) {
                left =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasHierarchyDomain()) {
                right =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                //both does not have name value, so ignore
            } else if (left == null) {
                results.addNestedResults("hierarchyDomain",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              right));
            } else if (right == null) {
                results.addNestedResults("hierarchyDomain",
                                         new com.seldelor.comparison.PrimitiveCompareResults(left,
                                                                                              null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain",
                                             new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Optional value gated by hasHierarchyType. A type present on both sides but unequal records
     * both values.
     */
    void compareAttribute_hierarchyType(ModuleMappingCompare obj,
                                        com.seldelor.comparison.ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasHierarchyType()) {
                left =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasHierarchyType()) {
                right =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                //both does not have name value, so ignore
            } else if (left == null) {
                results.addNestedResults("hierarchyType",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              right));
            } else if (right == null) {
                results.addNestedResults("hierarchyType",
                                         new com.seldelor.comparison.PrimitiveCompareResults(left,
                                                                                              null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType",
                                             new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Optional value gated by hasLabel. One-sided labels are recorded with null for the missing
     * side.
     */
    void compareAttribute_label(ModuleMappingCompare obj,
                                com.seldelor.comparison.ObjectCompareResults results,
                                boolean includeDynamic,
                                boolean includeDeep,
                                TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasLabel()) {
                left =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasLabel()) {
                right =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                //both does not have name value, so ignore
            } else if (left == null) {
                results.addNestedResults("label",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              right));
            } else if (right == null) {
                results.addNestedResults("label",
                                         new com.seldelor.comparison.PrimitiveCompareResults(left,
                                                                                              null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = label");
                    results.addNestedResults("label",
                                             new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Like createdBy, there is no has-flag. Presence is decided purely by whether each getter
     * returns null.
     */
    void compareAttribute_lastModifiedBy(ModuleMappingCompare obj,
                                         com.seldelor.comparison.ObjectCompareResults results,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;
            left =
                    ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right =
                    ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if ((left == null) && (right == null)) {
                //both does not have name value, so ignore
            } else if (left == null) {
                results.addNestedResults("lastModifiedBy",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              right));
            } else if (right == null) {
                results.addNestedResults("lastModifiedBy",
                                         new com.seldelor.comparison.PrimitiveCompareResults(left,
                                                                                              null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",
                                             new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * The body is empty, so lastModifiedTime never adds an entry, however the two timestamps
     * differ. compareObject still calls it in order.
     */
    void compareAttribute_lastModifiedTime(ModuleMappingCompare obj,
                                           com.seldelor.comparison.ObjectCompareResults results,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
        // lastModifiedTime is not compared
    }

    /**
     * Presence comes from the has-flags. When both are set, the values are compared with != and
     * boxed with Long.valueOf for the entry. For example, 100 against 200 records (100, 200).
     */
    void compareAttribute_lastStoredTime(ModuleMappingCompare obj,
                                         com.seldelor.comparison.ObjectCompareResults results,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
        try {
            boolean left =
                ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasLastStoredTime();
            boolean right =
                ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasLastStoredTime();
            if ((!left) && (!right)) {
                //both does not have value, so ignore
            } else if (!left && right) {
                results.addNestedResults("lastStoredTime",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              Long.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getLastStoredTime())));
            } else if (left && !right) {
                results.addNestedResults("lastStoredTime",
                                         new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getLastStoredTime()),
                                                                                              null));
            } else {
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getLastStoredTime() !=
                    ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime",
                                             new com.seldelor.comparison.PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getLastStoredTime()),
                                                                                                  Long.valueOf(((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getLastStoredTime())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Optional value gated by hasLocationTag and compared with equals once both sides are present.
     */
    void compareAttribute_locationTag(ModuleMappingCompare obj,
                                      com.seldelor.comparison.ObjectCompareResults results,
                                      boolean includeDynamic,
                                      boolean includeDeep,
                                      TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasLocationTag()) {
                left =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasLocationTag()) {
                right =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                //both does not have name value, so ignore
            } else if (left == null) {
                results.addNestedResults("locationTag",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              right));
            } else if (right == null) {
                results.addNestedResults("locationTag",
                                         new com.seldelor.comparison.PrimitiveCompareResults(left,
                                                                                              null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = locationTag");
                    results.addNestedResults("locationTag",
                                             new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Optional value gated by hasSourceToken. This is the last attribute compareObject compares,
     * so its entry, if any, is added after all the others.
     */
    void compareAttribute_sourceToken(ModuleMappingCompare obj,
                                      com.seldelor.comparison.ObjectCompareResults results,
                                      boolean includeDynamic,
                                      boolean includeDeep,
                                      TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasSourceToken()) {
                left =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).hasSourceToken()) {
                right =
                        ((com.seldelor.platform.model.provision.definition.ModuleMapping)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                //both does not have name value, so ignore
            } else if (left == null) {
                results.addNestedResults("sourceToken",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null,
                                                                                              right));
            } else if (right == null) {
                results.addNestedResults("sourceToken",
                                         new com.seldelor.comparison.PrimitiveCompareResults(left,
                                                                                              null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.definition.ModuleMappingCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken",
                                             new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a top-level comparison with a new, empty refMap. Pairs seen in earlier top-level
     * calls are therefore never treated as already compared.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                                                       boolean includeDeep) {

        return compareObject(o, includeDynamic, includeDeep,
                             new TwoDimensionalMap());
    }

    /**
     * Builds one results object for the pair, registers it in refMap, and fills it through the
     * compareAttribute_ methods in a fixed order. The returned results are empty when nothing
     * differs. A repeated pair, or an argument that is not a ModuleMappingCompare, yields empty
     * results with both original objects attached.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                                                       TwoDimensionalMap refMap) {

        com.seldelor.platform.model.ModelObject thisOriginalObject =
            getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject =
            o.getOriginalObject();

        // These lookups sit outside any try. A comparer with no original object fails here and the
        // exception leaves compareObject, unlike the attribute methods, which log and continue.
        String leftActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

        String rightActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " +
                         leftActualClassName + " of guid " +
                         thisOriginalObject.getGuid() +
                         "  and that object " + rightActualClassName +
                         " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already present in refMap gets a new, empty results object instead of the one
        // being filled. Recursive array comparisons that come back to the same pair therefore end
        // instead of looping.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o +
                         " have been compared already");
            return new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(),
                                                                     o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        com.seldelor.comparison.ObjectCompareResults results =
            new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(),
                                                              o.getOriginalObject());
        // Registered before any attribute is compared, so nested comparisons reached from this one
        // already see this pair in refMap.
        refMap.put(this, o, results);
        ModuleMappingCompare obj;
        // If the argument is some other ICompare type, the cast fails and the empty results are
        // returned. The pair stays in refMap with no attribute entries.
        try {
            obj = (ModuleMappingCompare)o;
        } catch (Exception ex) {
            return results;
        }

        // The call order fixes the order in which entries are added to results: arrays first, then
        // the module definition fields, then the remaining attributes.
        compareAttribute_containerInstances(obj, results, includeDynamic,
                                            includeDeep, refMap);
        compareAttribute_hostInstances(obj, results, includeDynamic,
                                       includeDeep, refMap);
        compareAttribute_moduleDefinitionName(obj, results, includeDynamic,
                                              includeDeep, refMap);
        compareAttribute_moduleDefinitionVersion(obj, results, includeDynamic,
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

        return results;

    }

    /**
     * Reports whether the wrapped mapping carries at least one set attribute, and returns true at
     * the first one found, in a fixed order. Arrays count only when they are flagged, non-null and
     * non-empty. adminState, bidiFlag and lastStoredTime count as soon as their flags are set.
     * createdBy and lastModifiedBy count whenever they are non-null. lastModifiedTime is never
     * examined. The array matching code uses the result to decide whether a pair differing only in
     * type gets an entry.
     */
    public boolean hasNotNullAttr(boolean includeDynamic,
                                  boolean includeDeep) {

        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " +
                     ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()));

        try {
            // A flagged but empty array does not count. For example, a containerInstances array of
            // length zero makes the check go on to hostInstances instead of returning.
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasContainerInstances()) {
                logger.trace("containerInstances=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getContainerInstances());
                logger.trace("containerInstances array length=" +
                             (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getContainerInstances() == null ? null : ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getContainerInstances().length));
                if ((((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getContainerInstances() ==
                     null) ||
                    (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getContainerInstances().length ==
                     0)) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("containerInstances is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasHostInstances()) {
                logger.trace("hostInstances=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getHostInstances());
                logger.trace("hostInstances array length=" +
                             (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getHostInstances() == null ? null : ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getHostInstances().length));
                if ((((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getHostInstances() ==
                     null) ||
                    (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getHostInstances().length ==
                     0)) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("hostInstances is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasModuleDefinitionName()) {
                logger.trace("moduleDefinitionName=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getModuleDefinitionName());
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getModuleDefinitionName() ==
                    null) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("moduleDefinitionName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasModuleDefinitionVersion()) {
                logger.trace("moduleDefinitionVersion=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getModuleDefinitionVersion());
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getModuleDefinitionVersion() ==
                    null) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("moduleDefinitionVersion is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasXA()) {
                logger.trace("XA=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getXA());
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getXA() ==
                    null) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasXD()) {
                logger.trace("XD=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getXD());
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getXD() ==
                    null) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getAddressScope());
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getAddressScope() ==
                    null) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            // No null test follows the has-flag here, so a set adminState alone is enough to
            // return true.
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getBidiFormat());
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getBidiFormat() ==
                    null) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getCmdbSource());
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getCmdbSource() ==
                    null) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // createdBy has no has-flag check, so the getter is always called and only its null
            // return is tested.
            logger.trace("createdBy=" +
                         ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getCreatedBy());
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getCreatedBy() ==
                null) {
            } else {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasDescription()) {
                logger.trace("description=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getDescription());
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getDescription() ==
                    null) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getHierarchyDomain());
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getHierarchyDomain() ==
                    null) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getHierarchyType());
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getHierarchyType() ==
                    null) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasLabel()) {
                logger.trace("label=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getLabel());
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getLabel() ==
                    null) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // Like createdBy, lastModifiedBy is tested by its getter alone. Any non-null value
            // makes the method return true, even when every other attribute is unset.
            logger.trace("lastModifiedBy=" +
                         ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getLastModifiedBy());
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getLastModifiedBy() ==
                null) {
            } else {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            // A set flag alone counts for lastStoredTime, as it does for adminState and bidiFlag.
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getLocationTag());
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getLocationTag() ==
                    null) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" +
                             ((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getSourceToken());
                if (((com.seldelor.platform.model.provision.definition.ModuleMapping)getOriginalObject()).getSourceToken() ==
                    null) {
                } else {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }

}
