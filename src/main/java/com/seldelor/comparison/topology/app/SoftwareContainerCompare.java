/*
 * Compares two software-container model objects attribute by attribute and collects the
 * differences into a tree of result objects. A comparer wraps one object; compareObject is called
 * on the left comparer with the right one, records the pair in a shared reference map, then runs
 * one compareAttribute_ method per attribute, and each method adds a named nested entry only when
 * the two sides differ. Scalar attributes become PrimitiveCompareResults, the
 * organizational-entity reference recurses into a comparer chosen by class, and the
 * service-instance array is paired element by element. similarObject and hasNotNullAttr answer the
 * same questions this file asks of the service-instance and organizational-entity comparers.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.List;
import java.util.Map;

/**
 * Wraps one SoftwareContainer as one side of a comparison. Identity, hashing and printing all go
 * through the wrapped object's GUID, so two comparers that wrap objects with the same GUID act as
 * the same key in sets, maps and the reference map.
 */
public class SoftwareContainerCompare extends com.seldelor.comparison.ICompare {
    /**
     * One logger is shared by every instance. Failures inside the attribute comparisons are logged
     * here and not rethrown, so a broken attribute shows up only in the log and as a missing entry
     * in the results.
     */
    private static Logger logger = LogFactory.getLogger(SoftwareContainerCompare.class);
    /**
     * The wrapped object, null until a constructor or setOriginalObject supplies it. Every
     * comparison method casts it back to SoftwareContainer, so it must be set before
     * compareObject, similarObject or hasNotNullAttr is called.
     */
    private SoftwareContainer originalObject = null;
    /**
     * Direct construction for a caller that already holds the container to compare.
     */
    public SoftwareContainerCompare(SoftwareContainer o) {
        originalObject = o;
    }
    /**
     * Needed for reflective creation with Class.newInstance, which the nested comparisons in this
     * file use for other comparers; such an instance has no object until setOriginalObject is
     * called.
     */
    public SoftwareContainerCompare() {
    }
    /**
     * Takes the general ModelObject type that the shared compare interface uses, and casts it, so
     * passing an object that is not a SoftwareContainer throws ClassCastException here and not
     * later.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (SoftwareContainer) mo;
    }
    /**
     * Returns the wrapped container widened to ModelObject, which is the form the other comparers
     * and the result classes accept.
     */
    public ModelObject getOriginalObject()
    {
        return (ModelObject)originalObject;
    }
    /**
     * Two comparers are equal when their wrapped objects have equal GUIDs, whatever the comparer
     * class. A non-ICompare argument, a null argument, an unset object or a null GUID throws
     * inside the try, and each of these ends in false instead of an exception.
     */
    public boolean equals(Object obj) {
        try {
            com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare) obj;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception ex)
        {
        }
        return false;
    }
    /**
     * Hashes the GUID so that it agrees with equals. If the object or its GUID is missing, the
     * method falls back to the identity hash from Object.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception ex)
        {
        }
        return super.hashCode();
    }
    /**
     * Prints the comparer class name and the GUID, for example "...SoftwareContainerCompare of
     * guid:abc". If the GUID cannot be read, it falls back to the default Object text.
     */
    public String toString() {
        try {
            return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
        }
        catch (Exception ex)
        {
        }
        return super.toString();
    }


    /**
     * Decides whether two containers are the same logical element when their GUIDs differ. A match
     * on name is enough; otherwise a match on managedSystemName is enough. For example, names
     * "web01" and "web02" with managed system names "hostA" and "hostA" give true through the
     * second check. A side that lacks the attribute never matches.
     */
    public boolean similarObject(com.seldelor.comparison.ICompare obj) {
        // A null comparer can never be similar, so the method returns before any GUID lookup is
        // tried.
        if (obj==null) return false;
        boolean notSimilar;
        // The debug message reads both GUIDs, and either lookup can throw; the catch keeps a
        // logging failure from stopping the similarity test.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
                +obj.getOriginalObject().getGuid());
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        // notSimilar is set per attribute: false means the attribute matched, and true means it
        // failed or could not be compared.
        notSimilar = false;
        logger.debug("attribute name: " + "name");
        if (!notSimilar) {
            try {
                Object left=null, right=null;
                // The value is read only when the has-flag is set, so an attribute that was never
                // set stays null, just like one set to null.
                if (((SoftwareContainer)getOriginalObject()).hasName()) {
                    left =  ((SoftwareContainer)getOriginalObject()).getName(); 
                    logger.debug("left="+left);
                }
                // Same guarded read for the other comparer's container; a non-SoftwareContainer on
                // that side throws ClassCastException, which the catch below turns into not
                // similar.
                if (((SoftwareContainer)obj.getOriginalObject()).hasName()) {
                    right = ((SoftwareContainer)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }
                // Both sides must hold a value and the values must be equal. One missing side, or
                // both missing, counts as not similar, so two unnamed containers do not match on
                // name.
                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else {
                     notSimilar = true;
                }
            }
            catch (Exception ex) {
                // Any failure while reading or comparing is logged and treated as a mismatch, so
                // the second attribute still gets a chance.
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // A name match ends the test at once; otherwise the flag is reset and managedSystemName is
        // tried with the same rules.
        if (!notSimilar) return true;
        notSimilar = false;
        logger.debug("attribute name: " + "managedSystemName");
        if (!notSimilar) {
            try {
                Object left=null, right=null;
                // Same guarded read as for name, on the managed-system-name attribute of this
                // container.
                if (((SoftwareContainer)getOriginalObject()).hasManagedSystemName()) {
                    left =  ((SoftwareContainer)getOriginalObject()).getManagedSystemName(); 
                    logger.debug("left="+left);
                }
                if (((SoftwareContainer)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((SoftwareContainer)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right="+right);
                }
                // Same rule as for name: a value on both sides, and equal values, are required for
                // a match.
                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else {
                     notSimilar = true;
                }
            }
            catch (Exception ex) {
                // As with name, an exception counts as a mismatch instead of escaping the method.
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // A managedSystemName match makes the containers similar even though their names differed.
        if (!notSimilar) return true;


        // Reached only when neither attribute matched, including the case where both are unset on
        // both sides.
        return false;
    }




    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_name(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Adds a "name" entry only when the names differ. Only left set gives (left, null), only
        // right set gives (null, right), and both set but unequal gives (left, right).
        try {
            Object leftValue = null, rightValue = null;
            // The has-flag guards the read, so an attribute that was never set and one that is
            // null both end up as null here.
            if (((SoftwareContainer)getOriginalObject()).hasName()) {
                leftValue =  ((SoftwareContainer)getOriginalObject()).getName(); 
                logger.debug("left="+leftValue);
            }
            if (((SoftwareContainer)obj.getOriginalObject()).hasName()) {
                rightValue = ((SoftwareContainer)obj.getOriginalObject()).getName();
                logger.debug("right="+rightValue);
            }
            // Neither side has a name, so the sides agree and nothing is recorded.
            if (leftValue == null && rightValue == null) return;
            // Right-only value: the entry records that the left side is missing it.
            if (leftValue == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, rightValue));
            }
            else if (rightValue == null) {
                // Left-only value: the entry records that the right side is missing it.
                results.addNestedResults("name", new PrimitiveCompareResults(leftValue, null));
            }
            else {
                // Compared with equals, so equal content in different instances is not a
                // difference.
                if (!leftValue.equals(rightValue)) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "name");
                    results.addNestedResults("name", new PrimitiveCompareResults(leftValue, rightValue));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and leaves results without a "name" entry; the remaining
            // attribute comparisons still run.
            logger.error(ex.toString(), ex);
        }
    }
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_status(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // The getter's value is boxed with Integer.valueOf for the results, so presence is taken
        // from hasStatus instead of a null check. For example, left status 3 and right unset gives
        // (3, null), and 3 against 5 gives (3, 5).
        try {
            boolean leftValue = ((SoftwareContainer)getOriginalObject()).hasStatus(); 
            boolean rightValue = ((SoftwareContainer)obj.getOriginalObject()).hasStatus();
            // Neither side set means they agree, even if the getters would return some default
            // value.
            if (leftValue == false && rightValue == false) return;
            if (!leftValue && rightValue) {
                // The right value is read only in the branches where the right side has it set.
                results.addNestedResults("status", new PrimitiveCompareResults(null, Integer.valueOf(((SoftwareContainer)obj.getOriginalObject()).getStatus())));
            }
            else if (leftValue && !rightValue) {
                results.addNestedResults("status", new PrimitiveCompareResults(Integer.valueOf(((SoftwareContainer)getOriginalObject()).getStatus()), null));
            }
            else {
                // Compared with != on the raw getter values, which works as a value comparison for
                // this primitive-valued attribute.
                if (((SoftwareContainer)getOriginalObject()).getStatus() != ((SoftwareContainer)obj.getOriginalObject()).getStatus()) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "status");
                    results.addNestedResults("status", new PrimitiveCompareResults(Integer.valueOf(((SoftwareContainer)getOriginalObject()).getStatus()), Integer.valueOf(((SoftwareContainer)obj.getOriginalObject()).getStatus())));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only the status entry.
            logger.error(ex.toString(), ex);
        }
    }
    /* composite compare() functions.  must generate ObjectCompareResults for the next level */
    void compareAttribute_orgEntity(SoftwareContainerCompare obj, ObjectCompareResults objResult, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Compares the organizational-entity reference. A one-sided reference is recorded as an
        // ObjectCompareResults with null on the missing side. Two different referenced objects are
        // compared in depth by a comparer chosen from their classes. If that comparison finds no
        // value differences, the code then checks whether a difference in class type alone is
        // worth reporting.
        try {
            Object leftObj = null, rightObj = null;
            // Presence comes from hasOrgEntity, so an unset reference and a null one are treated
            // alike.
            if (((SoftwareContainer)getOriginalObject()).hasOrgEntity()) {
                leftObj =  ((SoftwareContainer)getOriginalObject()).getOrgEntity(); 
                logger.debug("left="+leftObj);
            }
            if (((SoftwareContainer)obj.getOriginalObject()).hasOrgEntity()) {
                rightObj = ((SoftwareContainer)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right="+rightObj);
            }
            // Left-only and right-only references are recorded without looking inside the
            // referenced object.
            if (leftObj == null && rightObj != null) {
                logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "orgEntity");
                objResult.addNestedResults("orgEntity", new ObjectCompareResults(null, rightObj));
            }
            else if (leftObj != null && rightObj == null) {
                logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "orgEntity");
                objResult.addNestedResults("orgEntity", new ObjectCompareResults(leftObj, null));
            }
            else {
                // Both sides lack the reference, so the sides agree.
                if (leftObj==null && rightObj==null) return;
                // Both sides point to the same model object, as CompareUtil judges it, so no
                // recursion is needed and nothing is recorded.
                if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)leftObj, (com.seldelor.platform.model.ModelObject)rightObj)) return;

                // The model interface of each side, not its runtime class, drives the choice of
                // comparer, so two implementations of one interface compare as the same type.
                Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(leftObj);
                Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(rightObj);
                // The declared base type of the attribute; getCompareClassInfo uses it with the
                // two actual types to decide the class relation and which comparer class to
                // instantiate.
                String variantClassName = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
                Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, variantClassName);
                //only the first case is used
                java.util.Set keys = compareClassInfo.keySet();
                java.util.Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                // Two fresh comparers of the chosen class wrap the two references, so the
                // recursive call below compares both sides through the same attribute set.
                com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)leftObj);
                com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)rightObj);
                logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                logger.debug("****** calling compareObject for attribute orgEntity");
                // The shared refMap goes down into the recursion; if these two entities were
                // already compared higher up, the nested call returns early instead of looping
                // through a cycle.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, checkDeep, refMap);
                // Any value difference inside the entity is recorded as one nested "orgEntity"
                // entry that holds the inner results.
                if (!r.isEmpty()) {
                    objResult.addNestedResults("orgEntity", r);
                }
                else {
                    //no value difference: check whether the differing class types carry attributes
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // Case numbers as the debug text names them: 1 same type, 2 left is the
                    // supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6 an
                    // unsupported relation.
                    switch (compareCase)
                    {
                        // Same type and no value differences: nothing is recorded.
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // The right side is the more specific type, so its own comparer is asked
                        // whether it holds any set attribute the shared comparer did not look at.
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            //check the right subclass attributes
                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)rightObj);
                            // hasNotNullAttr is true if the right object has any attribute set, as
                            // that comparer judges it; that makes the class-type difference worth
                            // reporting.
                            diff = compareRight.hasNotNullAttr(includeDynamic, checkDeep);
                            if (diff) {
                                    // The class-type entry is added to the inner results r, so the
                                    // report shows the two interface names next to the otherwise
                                    // empty value comparison.
                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    objResult.addNestedResults("orgEntity", r);
                            }
                            else {
                            //walk up the right class interfaces towards the left class
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // Resolves the left type again by name through this class's
                                // loader; the walk below compares by name and by isAssignableFrom
                                // against it.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;

                                // Each pass looks at the direct superinterfaces of sClass, which
                                // the inner loop moves one level up.
                                while (ctd) {
                                    // getInterfaces returns only the interfaces sClass directly
                                    // extends, so each pass goes up one level.
                                    Class [] supers = sClass.getInterfaces();
                                    for(int i=0; i<supers.length; i++) {
                                    logger.trace("supers["+i+"] name: " + supers[i].getName());
                                        // Reaching the left type directly leaves no intermediate
                                        // type to check, so the walk ends with a warning and
                                        // nothing is recorded.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            //not supported case. break
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                        else {
                                            // sClass moves to this interface, so the next pass of
                                            // the while loop starts from it if the walk has not
                                            // ended.
                                            sClass = supers[i];
                                            // An interface that is not a subtype of the left type
                                            // lies off the path; the walk ends with a warning only
                                            // when it is the last interface at this level.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i==supers.length-1) {
                                                    //end of line.  no more interface.
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName() );
                                                    ctd = false;
                                                    // This continue ends the for loop because i is the
                                                    // last index; ctd is false, so the while loop stops
                                                    // as well.
                                                    continue;
                                                }
                                            }
                                            else {
                                                // An intermediate type on the path to the left type:
                                                // its comparer decides whether the attributes of
                                                // this level carry values.
                                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)rightObj);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, checkDeep);
                                            }
                                        }

                                        // The first level with a set attribute records the
                                        // class-type entry, attaches r under "orgEntity" and stops
                                        // the walk.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            objResult.addNestedResults("orgEntity", r);
                                            ctd = false; break;
                                        }
                                    }
                                } //end of while loop
                            }
                            break;
                        // Mirror of case 2 with the sides swapped: the left side is the more
                        // specific type, so its attributes are checked and its hierarchy is walked
                        // toward the right type.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            //check the left subclass attributes
                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)leftObj);
                            // True when the left object has any attribute set at its most specific
                            // level; that makes the class-type difference reportable.
                            diff = compareLeft.hasNotNullAttr(includeDynamic, checkDeep);
                            if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    objResult.addNestedResults("orgEntity", r);
                            }
                            else {
                            //walk up the left class interfaces towards the right class
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The right type is resolved by name and serves as the target of
                                // the upward walk.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;

                                while (ctd) {
                                    Class [] supers = sClass.getInterfaces();
                                    for(int i=0; i<supers.length; i++) {
                                    logger.trace("supers["+i+"] name: " + supers[i].getName());
                                        // Reaching the right type directly ends the walk with a
                                        // warning and records nothing.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            //not supported case. break
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else {
                                            // Climb one level; the next while pass uses this
                                            // interface's own superinterfaces.
                                            sClass = supers[i];
                                            // Off-path interfaces are skipped; the last one at a
                                            // level with no path left ends the walk.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i==supers.length-1) {
                                                    //end of line.  no more interface.
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName() );
                                                    ctd = false;
                                                    continue;
                                                }
                                            }
                                            else {
                                                // An intermediate type on the path: its comparer
                                                // checks the left object's attributes at this level.
                                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)leftObj);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, checkDeep);
                                            }
                                        }

                                        // First level with a set attribute: record the class types
                                        // and stop.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            objResult.addNestedResults("orgEntity", r);
                                            ctd = false; break;
                                        }
                                    }
                                } //end of while loop
                            }
                            break;
                        // Neither type extends the other, so the left type's own attributes are
                        // checked first, then the right type's; set attributes on either side make
                        // the class difference reportable.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            //check the left subclass attributes
                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)leftObj);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, checkDeep);
                            if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    objResult.addNestedResults("orgEntity", r);
                            }
                            else {
                            //check the right subclass attributes
                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)rightObj);
                                diff = compareRight.hasNotNullAttr(includeDynamic, checkDeep);
                                if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        objResult.addNestedResults("orgEntity", r);
                                }
                                else {
                                    // Neither subtype holds a set attribute, so the class
                                    // difference is logged but not recorded.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
                                }
                            }
                            break;
                        // Null sides return earlier in this method, so this case only logs.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        // A class relation outside cases 1 to 4 is logged with both type names and
                        // records nothing.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                            break;
                        default: 
                            break;
                    }
                }
            }
        }
        catch (Exception ex){
            // Reflection failures such as an unknown comparer class, a cast failure or an
            // exception from the nested comparison all end here; whatever results were already
            // attached stay in place.
            logger.error(ex.toString(), ex);
        }
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_oslcChangeRegistrationTime(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Presence comes from the has-flag and the value is boxed with Long.valueOf. For example,
        // left 1000 and right 1200 gives ("oslcChangeRegistrationTime", 1000, 1200), and left
        // unset with right 1200 gives (null, 1200).
        try {
            boolean leftValue = ((SoftwareContainer)getOriginalObject()).hasOslcChangeRegistrationTime(); 
            boolean rightValue = ((SoftwareContainer)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            // Neither side set means no entry, whatever the getters would return.
            if (leftValue == false && rightValue == false) return;
            if (!leftValue && rightValue) {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SoftwareContainer)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
            }
            else if (leftValue && !rightValue) {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareContainer)getOriginalObject()).getOslcChangeRegistrationTime()), null));
            }
            else {
                // Compared with != on the raw getter values, as a value comparison for this
                // primitive-valued attribute.
                if (((SoftwareContainer)getOriginalObject()).getOslcChangeRegistrationTime() != ((SoftwareContainer)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareContainer)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((SoftwareContainer)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_oslcRegistrationTime(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Same pattern as oslcChangeRegistrationTime: has-flags decide presence, values are boxed
        // as Long, and only a real mismatch or a one-sided value adds an entry.
        try {
            boolean leftValue = ((SoftwareContainer)getOriginalObject()).hasOslcRegistrationTime(); 
            boolean rightValue = ((SoftwareContainer)obj.getOriginalObject()).hasOslcRegistrationTime();
            if (leftValue == false && rightValue == false) return;
            if (!leftValue && rightValue) {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SoftwareContainer)obj.getOriginalObject()).getOslcRegistrationTime())));
            }
            else if (leftValue && !rightValue) {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareContainer)getOriginalObject()).getOslcRegistrationTime()), null));
            }
            else {
                // Both sides set: compared with != on the raw getter values, which is a value
                // comparison for this primitive-valued attribute.
                if (((SoftwareContainer)getOriginalObject()).getOslcRegistrationTime() != ((SoftwareContainer)obj.getOriginalObject()).getOslcRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareContainer)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((SoftwareContainer)obj.getOriginalObject()).getOslcRegistrationTime())));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }

    /* composite compare() functions.  must generate ObjectCompareResults for the next level */
    void compareAttribute_serviceInstances(SoftwareContainerCompare obj, ObjectCompareResults objResult, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Pairs the service instances of both containers into left-only, right-only and
        // matched-with-differences entries. Start and end times bracket the work so that its
        // duration is logged at debug level.
        long starttime = System.currentTimeMillis();
        // Collects the three kinds of array entries; it is attached to objResult only if something
        // lands in it.
        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
        Object[] leftArray=null, rightArray=null;
        // The arrays are read in their own try: if a read fails, that side stays null and is
        // treated below as an empty array.
        try {
            if (((SoftwareContainer)getOriginalObject()).hasServiceInstances()) {
                leftArray =  ((SoftwareContainer)getOriginalObject()).getServiceInstances(); 
            }
            if (((SoftwareContainer)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((SoftwareContainer)obj.getOriginalObject()).getServiceInstances();
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        try {
            com.seldelor.comparison.ICompare compareLeft= null, compareRight = null;
            // A null array and an empty array count as the same, so an unset list against an empty
            // list gives no entry.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                //if left&right are null then OK, all match!
            }
            //right array is null, or empty so everything on left is missing right!
            else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                // The right side has no instances, so every left instance is reported as missing
                // on the right without any pairing.
                for (int li=0; li<leftArray.length; li++) {
                    compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            //left array is null, or empty so everything on right is missing left!
            else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                // The left side has no instances, so every right instance is reported as missing
                // on the left.
                for (int ri=0; ri<rightArray.length; ri++) {
                    compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            //both are NOT null and both have values.
            else if ((leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0)) {
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.SoftwareContainerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                // Works on list copies of the arrays so that paired elements can be removed as
                // they are matched.
                List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
                List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
                //loop each object in left and see if similar object exist in right array.
                for (int li=leftList.size()-1; li>=0; li--) {
                    boolean matchFound = false;

                    // The model interface of the left element is computed once and reused against
                    // every right candidate.
                    Object left = leftList.get(li);
                    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

                    // Candidates are tried last to first; the first right element that is the same
                    // object, or similar, becomes the pair.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        Object right = rightList.get(ri);
                        // Same model object by CompareUtil's test: both are removed and nothing is
                        // recorded, since the element is on both sides.
                        if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            //it is same object so remove from both lists then break;
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        
                        logger.trace("(serviceInstancessame object NOT found.");
                        // Not the same object: choose a comparer class from the pair's interfaces
                        // and the declared element type, in the same way as for orgEntity.
                        Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                        String variantClassName = "com.seldelor.platform.model.topology.service.ServiceInstance";
                        Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, variantClassName);
                        //only the first case is used
                        java.util.Set keys = compareClassInfo.keySet();
                        java.util.Iterator iter = keys.iterator();
                        // Only the first key in the map's iteration order is used, as for
                        // orgEntity.
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        
                        // Fresh comparers of the chosen class wrap the two candidates; the switch
                        // below may replace them with subtype comparers.
                        compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                        // Not similar by the element comparer's own rules: move on to the next
                        // right candidate without recording anything.
                        if (!compareLeft.similarObject(compareRight)) {
                            continue;
                        }
        
                        logger.debug("****** calling compareObject for attribute serviceInstances");
                        // A similar pair is compared in depth with the shared refMap, so a pair
                        // already under comparison returns early.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, checkDeep, refMap);
                        if (!r.isEmpty()) {
                            // Value differences are recorded as a matched entry holding the nested
                            // results.
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                            //no value difference: check whether the differing class types carry attributes
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch (compareCase)
                            {
                                // Same type with no value differences: the pair is consumed with
                                // nothing recorded.
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                // The right element is the more specific type; its own set
                                // attributes make the class difference reportable.
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    //check the right subclass attributes
                                    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    // hasNotNullAttr on the right subtype comparer reports whether
                                    // that element has any attribute set.
                                    diff = compareRight.hasNotNullAttr(includeDynamic, checkDeep);
                                    if (diff) {
                                            // The class-type entry goes into the inner results,
                                            // which are then added as a matched entry.
                                            r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else {
                                    //walk up the right class interfaces towards the left class
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        // The left type is resolved by name and is the target of
                                        // the upward walk.
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;

                                        // Each pass moves one level up through direct
                                        // superinterfaces until the walk ends or a difference is
                                        // found.
                                        while (ctd) {
                                            Class [] supers = sClass.getInterfaces();
                                            for(int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                // Reaching the left type directly ends the walk with
                                                // a warning and records nothing.
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    //not supported case. break
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
                                                    ctd = false;
                                                    break;
                                                }
                                                else {
                                                    // Climb to this interface; the next pass of the
                                                    // while loop reads its own superinterfaces.
                                                    sClass = supers[i];
                                                    // Off-path interfaces are skipped, and the last one
                                                    // at a level ends the walk.
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i==supers.length-1) {
                                                            //end of line.  no more interface.
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName() );
                                                            ctd = false;
                                                            // Ends the for loop because i is the last index, and
                                                            // ctd being false ends the while loop too.
                                                            continue;
                                                        }
                                                    }
                                                    else {
                                                        // An on-path intermediate type checks the right
                                                        // element's attributes at that level.
                                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, checkDeep);
                                                    }
                                                }
        
                                                // The first level with a set attribute records the
                                                // class types as a matched entry and ends the walk.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false; break;
                                                }
                                            }
                                        } //end of while loop
                                    }
                                    break;
                                // Mirror of case 2: the left element is the more specific type, so
                                // its attributes are checked and its interfaces are walked toward
                                // the right type.
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    //check the left subclass attributes
                                    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    // True when the left element has any attribute set at its most
                                    // specific level.
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, checkDeep);
                                    if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else {
                                    //walk up the left class interfaces towards the right class
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        // The right type is the target of this walk.
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;

                                        while (ctd) {
                                            Class [] supers = sClass.getInterfaces();
                                            for(int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                // Reaching the right type directly ends the walk
                                                // with a warning.
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    //not supported case. break
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
                                                    ctd = false;
                                                    break;
                                                }
                                                else {
                                                    // Climb one level for the next pass.
                                                    sClass = supers[i];
                                                    // Off-path interfaces are skipped, and the last one
                                                    // at a level ends the walk.
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i==supers.length-1) {
                                                            //end of line.  no more interface.
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName() );
                                                            ctd = false;
                                                            continue;
                                                        }
                                                    }
                                                    else {
                                                        // An on-path intermediate type checks the left
                                                        // element's attributes at that level.
                                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, checkDeep);
                                                    }
                                                }
        
                                                // The first level with a set attribute records the
                                                // class types and ends the walk.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false; break;
                                                }
                                            }
                                        } //end of while loop
                                    }
                                    break;
                                // Sibling types: set attributes in either subtype, the left
                                // checked first, make the class difference a matched entry.
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    //check the left subclass attributes
                                    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, checkDeep);
                                    if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else {
                                    //check the right subclass attributes
                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, checkDeep);
                                        if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            // Neither subtype has a set attribute: only a warning,
                                            // and the pair still counts as matched below.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
                                        }
                                    }
                                    break;
                                // Null elements would have been handled earlier, so this case only
                                // logs.
                                case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                // Unsupported class relations log both names and record nothing.
                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()+"; right:" + rightActualClass.getName() + ")");
                                    break;
                                default: 
                                    break;
                            }
                        }


                        // Any similar candidate ends the search for this left element. Both are
                        // removed whether or not a difference was recorded, so neither is reported
                        // again as missing.
                        logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                        logger.debug("removing left: "+left);
                        leftList.remove(left);
                        logger.debug("removing right: "+right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    // No right element was the same object or similar, so this left element is
                    // reported as missing on the right.
                    if (!matchFound) {
                        //no really close match found.  add missing entry.
                        compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "serviceInstances"+", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                // After the left pass, the right list holds only the elements that no left element
                // claimed.
                logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                // Each unclaimed right element is reported as missing on the left.
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    //everything remaining in right is then missing left!
                    compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "serviceInstances"+", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception ex){
            // A failure part-way through is logged; entries already collected in arrayCmp are
            // still attached below.
            logger.error(ex.toString(), ex);
        }
        // Only a non-empty array result is attached, so equal arrays leave no "serviceInstances"
        // key in objResult.
        if (!arrayCmp.isEmpty()) {
            objResult.addNestedResults("serviceInstances", arrayCmp);
        }
        // The logged time covers the whole pairing, including the recursive element comparisons.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_XA(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Presence comes from hasXA. Values are passed to the results as the getter returns them,
        // but equality is judged on their String.valueOf text, so two values with the same text
        // count as equal.
        try {
            boolean leftValue = ((SoftwareContainer)getOriginalObject()).hasXA(); 
            boolean rightValue = ((SoftwareContainer)obj.getOriginalObject()).hasXA();
            // Neither side set: no entry.
            if (leftValue == false && rightValue == false) return;
            if (!leftValue && rightValue) {
                results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SoftwareContainer)obj.getOriginalObject()).getXA()));
            }
            else if (leftValue && !rightValue) {
                results.addNestedResults("XA", new PrimitiveCompareResults(((SoftwareContainer)getOriginalObject()).getXA(), null));
            }
            else {
                // If a side has XA set but its getter returns null, String.valueOf turns that into
                // the text "null", so two such sides compare as equal.
                if (!String.valueOf(((SoftwareContainer)getOriginalObject()).getXA()).equals(String.valueOf(((SoftwareContainer)obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((SoftwareContainer)getOriginalObject()).getXA(), ((SoftwareContainer)obj.getOriginalObject()).getXA()));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only the XA entry.
            logger.error(ex.toString(), ex);
        }
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_XD(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Same rules as XA: has-flags decide presence, and equality is judged on String.valueOf
        // text.
        try {
            boolean leftValue = ((SoftwareContainer)getOriginalObject()).hasXD(); 
            boolean rightValue = ((SoftwareContainer)obj.getOriginalObject()).hasXD();
            if (leftValue == false && rightValue == false) return;
            if (!leftValue && rightValue) {
                results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SoftwareContainer)obj.getOriginalObject()).getXD()));
            }
            else if (leftValue && !rightValue) {
                results.addNestedResults("XD", new PrimitiveCompareResults(((SoftwareContainer)getOriginalObject()).getXD(), null));
            }
            else {
                // Both sides set: unequal text records both raw values.
                if (!String.valueOf(((SoftwareContainer)getOriginalObject()).getXD()).equals(String.valueOf(((SoftwareContainer)obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((SoftwareContainer)getOriginalObject()).getXD(), ((SoftwareContainer)obj.getOriginalObject()).getXD()));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only the XD entry.
            logger.error(ex.toString(), ex);
        }
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_addressScope(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Guarded reads and equals comparison, as for name: a one-sided value records null for the
        // missing side, and unequal values record both.
        try {
            Object leftValue = null, rightValue = null;
            if (((SoftwareContainer)getOriginalObject()).hasAddressScope()) {
                leftValue =  ((SoftwareContainer)getOriginalObject()).getAddressScope(); 
                logger.debug("left="+leftValue);
            }
            if (((SoftwareContainer)obj.getOriginalObject()).hasAddressScope()) {
                rightValue = ((SoftwareContainer)obj.getOriginalObject()).getAddressScope();
                logger.debug("right="+rightValue);
            }
            // Both unset or null: no entry.
            if (leftValue == null && rightValue == null) return;
            if (leftValue == null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, rightValue));
            }
            else if (rightValue == null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(leftValue, null));
            }
            else {
                // Both present: equals decides, so equal content in different instances is not a
                // difference.
                if (!leftValue.equals(rightValue)) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(leftValue, rightValue));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_adminState(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Primitive-valued like status: presence comes from hasAdminState, values are boxed as
        // Integer, and != decides a mismatch. For example, 1 against 2 gives (1, 2).
        try {
            boolean leftValue = ((SoftwareContainer)getOriginalObject()).hasAdminState(); 
            boolean rightValue = ((SoftwareContainer)obj.getOriginalObject()).hasAdminState();
            if (leftValue == false && rightValue == false) return;
            if (!leftValue && rightValue) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((SoftwareContainer)obj.getOriginalObject()).getAdminState())));
            }
            else if (leftValue && !rightValue) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SoftwareContainer)getOriginalObject()).getAdminState()), null));
            }
            else {
                // Both sides set: compared by value.
                if (((SoftwareContainer)getOriginalObject()).getAdminState() != ((SoftwareContainer)obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SoftwareContainer)getOriginalObject()).getAdminState()), Integer.valueOf(((SoftwareContainer)obj.getOriginalObject()).getAdminState())));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_bidiFlag(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Same has-flag and Integer boxing pattern as adminState; left unset with right 0 still
        // records (null, 0) because presence is taken from the flag and not from the value.
        try {
            boolean leftValue = ((SoftwareContainer)getOriginalObject()).hasBidiFlag(); 
            boolean rightValue = ((SoftwareContainer)obj.getOriginalObject()).hasBidiFlag();
            if (leftValue == false && rightValue == false) return;
            if (!leftValue && rightValue) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((SoftwareContainer)obj.getOriginalObject()).getBidiFlag())));
            }
            else if (leftValue && !rightValue) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SoftwareContainer)getOriginalObject()).getBidiFlag()), null));
            }
            else {
                // Both sides set: compared with != on the raw values.
                if (((SoftwareContainer)getOriginalObject()).getBidiFlag() != ((SoftwareContainer)obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SoftwareContainer)getOriginalObject()).getBidiFlag()), Integer.valueOf(((SoftwareContainer)obj.getOriginalObject()).getBidiFlag())));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_bidiFormat(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Guarded reads and equals comparison, the same three outcomes as for name.
        try {
            Object leftValue = null, rightValue = null;
            if (((SoftwareContainer)getOriginalObject()).hasBidiFormat()) {
                leftValue =  ((SoftwareContainer)getOriginalObject()).getBidiFormat(); 
                logger.debug("left="+leftValue);
            }
            if (((SoftwareContainer)obj.getOriginalObject()).hasBidiFormat()) {
                rightValue = ((SoftwareContainer)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right="+rightValue);
            }
            // Both unset or null: no entry.
            if (leftValue == null && rightValue == null) return;
            if (leftValue == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, rightValue));
            }
            else if (rightValue == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(leftValue, null));
            }
            else {
                // equals decides between two present values.
                if (!leftValue.equals(rightValue)) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(leftValue, rightValue));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_cmdbSource(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Guarded reads and equals comparison, the same three outcomes as for name.
        try {
            Object leftValue = null, rightValue = null;
            if (((SoftwareContainer)getOriginalObject()).hasCmdbSource()) {
                leftValue =  ((SoftwareContainer)getOriginalObject()).getCmdbSource(); 
                logger.debug("left="+leftValue);
            }
            if (((SoftwareContainer)obj.getOriginalObject()).hasCmdbSource()) {
                rightValue = ((SoftwareContainer)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right="+rightValue);
            }
            // Both unset or null: no entry.
            if (leftValue == null && rightValue == null) return;
            if (leftValue == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, rightValue));
            }
            else if (rightValue == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(leftValue, null));
            }
            else {
                // Two present values that differ under equals record both.
                if (!leftValue.equals(rightValue)) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(leftValue, rightValue));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_createdBy(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Unlike most attributes, createdBy has no has-flag guard: the getter is read directly and
        // a null return is the only sign that the value is absent.
        try {
            Object leftValue = null, rightValue = null;
            leftValue = ((SoftwareContainer)getOriginalObject()).getCreatedBy();
            logger.debug("left="+leftValue);
            rightValue = ((SoftwareContainer)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right="+rightValue);
            // Both getters returned null: no entry.
            if (leftValue == null && rightValue == null) return;
            if (leftValue == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, rightValue));
            }
            else if (rightValue == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(leftValue, null));
            }
            else {
                // Two present values that differ under equals record both.
                if (!leftValue.equals(rightValue)) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(leftValue, rightValue));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_description(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Guarded reads and equals comparison, the same three outcomes as for name.
        try {
            Object leftValue = null, rightValue = null;
            if (((SoftwareContainer)getOriginalObject()).hasDescription()) {
                leftValue =  ((SoftwareContainer)getOriginalObject()).getDescription(); 
                logger.debug("left="+leftValue);
            }
            if (((SoftwareContainer)obj.getOriginalObject()).hasDescription()) {
                rightValue = ((SoftwareContainer)obj.getOriginalObject()).getDescription();
                logger.debug("right="+rightValue);
            }
            // Both unset or null: no entry.
            if (leftValue == null && rightValue == null) return;
            if (leftValue == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, rightValue));
            }
            else if (rightValue == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(leftValue, null));
            }
            else {
                // Two present values that differ under equals record both.
                if (!leftValue.equals(rightValue)) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "description");
                    results.addNestedResults("description", new PrimitiveCompareResults(leftValue, rightValue));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_hierarchyDomain(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Guarded reads and equals comparison, the same three outcomes as for name.
        try {
            Object leftValue = null, rightValue = null;
            if (((SoftwareContainer)getOriginalObject()).hasHierarchyDomain()) {
                leftValue =  ((SoftwareContainer)getOriginalObject()).getHierarchyDomain(); 
                logger.debug("left="+leftValue);
            }
            if (((SoftwareContainer)obj.getOriginalObject()).hasHierarchyDomain()) {
                rightValue = ((SoftwareContainer)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right="+rightValue);
            }
            // Both unset or null: no entry.
            if (leftValue == null && rightValue == null) return;
            if (leftValue == null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, rightValue));
            }
            else if (rightValue == null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(leftValue, null));
            }
            else {
                // Two present values that differ under equals record both.
                if (!leftValue.equals(rightValue)) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(leftValue, rightValue));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_hierarchyType(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Guarded reads and equals comparison, the same three outcomes as for name.
        try {
            Object leftValue = null, rightValue = null;
            if (((SoftwareContainer)getOriginalObject()).hasHierarchyType()) {
                leftValue =  ((SoftwareContainer)getOriginalObject()).getHierarchyType(); 
                logger.debug("left="+leftValue);
            }
            if (((SoftwareContainer)obj.getOriginalObject()).hasHierarchyType()) {
                rightValue = ((SoftwareContainer)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right="+rightValue);
            }
            // Both unset or null: no entry.
            if (leftValue == null && rightValue == null) return;
            if (leftValue == null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, rightValue));
            }
            else if (rightValue == null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(leftValue, null));
            }
            else {
                // Two present values that differ under equals record both.
                if (!leftValue.equals(rightValue)) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(leftValue, rightValue));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_label(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Guarded reads and equals comparison, the same three outcomes as for name.
        try {
            Object leftValue = null, rightValue = null;
            if (((SoftwareContainer)getOriginalObject()).hasLabel()) {
                leftValue =  ((SoftwareContainer)getOriginalObject()).getLabel(); 
                logger.debug("left="+leftValue);
            }
            if (((SoftwareContainer)obj.getOriginalObject()).hasLabel()) {
                rightValue = ((SoftwareContainer)obj.getOriginalObject()).getLabel();
                logger.debug("right="+rightValue);
            }
            // Both unset or null: no entry.
            if (leftValue == null && rightValue == null) return;
            if (leftValue == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, rightValue));
            }
            else if (rightValue == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(leftValue, null));
            }
            else {
                // Two present values that differ under equals record both.
                if (!leftValue.equals(rightValue)) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "label");
                    results.addNestedResults("label", new PrimitiveCompareResults(leftValue, rightValue));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_lastModifiedBy(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Like createdBy, read directly without a has-flag, so a null getter result is the only
        // marker of absence.
        try {
            Object leftValue = null, rightValue = null;
            leftValue = ((SoftwareContainer)getOriginalObject()).getLastModifiedBy();
            logger.debug("left="+leftValue);
            rightValue = ((SoftwareContainer)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right="+rightValue);
            // Both getters returned null: no entry.
            if (leftValue == null && rightValue == null) return;
            if (leftValue == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, rightValue));
            }
            else if (rightValue == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(leftValue, null));
            }
            else {
                // Two present values that differ under equals record both.
                if (!leftValue.equals(rightValue)) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(leftValue, rightValue));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }
    //lastModifiedTime is not compared
    void compareAttribute_lastModifiedTime(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_lastStoredTime(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Primitive-valued like the registration times: has-flags decide presence, and values are
        // boxed as Long for the results.
        try {
            boolean leftValue = ((SoftwareContainer)getOriginalObject()).hasLastStoredTime(); 
            boolean rightValue = ((SoftwareContainer)obj.getOriginalObject()).hasLastStoredTime();
            if (leftValue == false && rightValue == false) return;
            if (!leftValue && rightValue) {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((SoftwareContainer)obj.getOriginalObject()).getLastStoredTime())));
            }
            else if (leftValue && !rightValue) {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareContainer)getOriginalObject()).getLastStoredTime()), null));
            }
            else {
                // Both sides set: compared with != on the raw values.
                if (((SoftwareContainer)getOriginalObject()).getLastStoredTime() != ((SoftwareContainer)obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareContainer)getOriginalObject()).getLastStoredTime()), Long.valueOf(((SoftwareContainer)obj.getOriginalObject()).getLastStoredTime())));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_locationTag(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Guarded reads and equals comparison, the same three outcomes as for name.
        try {
            Object leftValue = null, rightValue = null;
            if (((SoftwareContainer)getOriginalObject()).hasLocationTag()) {
                leftValue =  ((SoftwareContainer)getOriginalObject()).getLocationTag(); 
                logger.debug("left="+leftValue);
            }
            if (((SoftwareContainer)obj.getOriginalObject()).hasLocationTag()) {
                rightValue = ((SoftwareContainer)obj.getOriginalObject()).getLocationTag();
                logger.debug("right="+rightValue);
            }
            // Both unset or null: no entry.
            if (leftValue == null && rightValue == null) return;
            if (leftValue == null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, rightValue));
            }
            else if (rightValue == null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(leftValue, null));
            }
            else {
                // Two present values that differ under equals record both.
                if (!leftValue.equals(rightValue)) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(leftValue, rightValue));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }
    /* primitive compare() functions for all datatypes */
    //simply compare the values but don't generate objectcompareresults object
    void compareAttribute_sourceToken(SoftwareContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        // Guarded reads and equals comparison, the same three outcomes as for name.
        try {
            Object leftValue = null, rightValue = null;
            if (((SoftwareContainer)getOriginalObject()).hasSourceToken()) {
                leftValue =  ((SoftwareContainer)getOriginalObject()).getSourceToken(); 
                logger.debug("left="+leftValue);
            }
            if (((SoftwareContainer)obj.getOriginalObject()).hasSourceToken()) {
                rightValue = ((SoftwareContainer)obj.getOriginalObject()).getSourceToken();
                logger.debug("right="+rightValue);
            }
            // Both unset or null: no entry.
            if (leftValue == null && rightValue == null) return;
            if (leftValue == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, rightValue));
            }
            else if (rightValue == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(leftValue, null));
            }
            else {
                // Two present values that differ under equals record both.
                if (!leftValue.equals(rightValue)) {
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareContainerCompare - Diff = " + "sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(leftValue, rightValue));
                }
            }
        }
        catch (Exception ex){
            // A failure is logged and skips only this attribute's entry.
            logger.error(ex.toString(), ex);
        }
    }




    /* compareObject runs all attribute level compare calls and returns the collected results */
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean checkDeep) {
        // Entry point for a top-level comparison: each call starts with an empty reference map, so
        // pairs compared in earlier calls are not skipped.
        return compareObject(o, includeDynamic, checkDeep, new TwoDimensionalMap());
    }
    /**
     * Compares this container with the one wrapped by o, sharing refMap with every nested
     * comparison in the same run, and returns a results object whose nested entries name the
     * differing attributes.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean checkDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are used only in the debug message below; they are computed before
        // the try, so a failure here reaches the caller.
        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            // Reading the GUIDs for the log can throw, and the catch keeps that from stopping the
            // comparison.
            logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " + thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        // This exact pair is already in the map, either finished or still in progress higher up a
        // recursion, so the method stops here instead of comparing again.
        if (refMap.get(this, o) != null) {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            // Returns a new results object for the pair, not the one stored in the map, so nothing
            // is added to it by this call.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        //load all attributes before comparing
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        //but then we kick off all attribute level compare operations.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);
        SoftwareContainerCompare obj = null;
        try
        {
            // Every attribute method needs a SoftwareContainerCompare on the other side. If o is
            // another comparer type, the results are returned with no attribute entries, though
            // the pair stays registered in refMap.
            obj = (SoftwareContainerCompare)o;
        }
        catch (Exception ex)
        {
            return results;
        }
    
        // Each attribute method catches and logs its own failures, so one bad attribute never
        // stops the later ones; the result holds an entry for each attribute that differed.
        compareAttribute_name(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_status(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, checkDeep, refMap);
        // lastModifiedTime is still called for uniformity but adds nothing.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, checkDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, checkDeep, refMap);
        return results;
    }
    /* hasNotNullAttr is called for supercomparemodelobject compare operations.
     * it checks whether this subtype has any attribute with a non-null value.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean checkDeep) {
        // Stays false unless an early return fires; the final return only gives false or the state
        // at the time of an exception.
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+(com.seldelor.platform.model.topology.app.SoftwareContainer)getOriginalObject());
        try {
        // Name counts only when it is flagged and also non-null.
        if (((SoftwareContainer)getOriginalObject()).hasName()) {
            logger.trace("name="+((SoftwareContainer)getOriginalObject()).getName());
            if ( ((SoftwareContainer)getOriginalObject()).getName() != null) {
                foundNotNullAttr = true; logger.trace("name is not null"); return foundNotNullAttr;
            }
        }
        // Status is primitive-valued, so a set flag is enough to count.
        if (((SoftwareContainer)getOriginalObject()).hasStatus()) {
            logger.trace("status="+((SoftwareContainer)getOriginalObject()).getStatus());
            if ( true) {
                foundNotNullAttr = true; logger.trace("status is not null"); return foundNotNullAttr;
            }
        }
        // The org-entity reference counts when it is flagged and non-null; the referenced entity's
        // own attributes are not examined.
        if (((SoftwareContainer)getOriginalObject()).hasOrgEntity()) {
            logger.trace("orgEntity="+((SoftwareContainer)getOriginalObject()).getOrgEntity());
            if ( ((SoftwareContainer)getOriginalObject()).getOrgEntity() != null) {
                foundNotNullAttr = true; logger.trace("orgEntity is not null"); return foundNotNullAttr;
            }
        }
        // Primitive-valued time: a set flag is enough.
        if (((SoftwareContainer)getOriginalObject()).hasOslcChangeRegistrationTime()) {
            logger.trace("oslcChangeRegistrationTime="+((SoftwareContainer)getOriginalObject()).getOslcChangeRegistrationTime());
            if ( true) {
                foundNotNullAttr = true; logger.trace("oslcChangeRegistrationTime is not null"); return foundNotNullAttr;
            }
        }
        // Primitive-valued time: a set flag is enough.
        if (((SoftwareContainer)getOriginalObject()).hasOslcRegistrationTime()) {
            logger.trace("oslcRegistrationTime="+((SoftwareContainer)getOriginalObject()).getOslcRegistrationTime());
            if ( true) {
                foundNotNullAttr = true; logger.trace("oslcRegistrationTime is not null"); return foundNotNullAttr;
            }
        }
        // A flagged service-instance array counts only when it is non-null and has at least one
        // element; null or empty falls through to the next attribute.
        if (((SoftwareContainer)getOriginalObject()).hasServiceInstances()) {
            logger.trace("serviceInstances="+((SoftwareContainer)getOriginalObject()).getServiceInstances());
            logger.trace("serviceInstances array length="+(((SoftwareContainer)getOriginalObject()).getServiceInstances() == null ? null : ((SoftwareContainer)getOriginalObject()).getServiceInstances().length));
            if (((SoftwareContainer)getOriginalObject()).getServiceInstances() == null || ((SoftwareContainer)getOriginalObject()).getServiceInstances().length == 0) {
            }
            else {
                foundNotNullAttr = true; logger.trace("serviceInstances is not null"); return foundNotNullAttr;
            }
        }
        // XA counts when flagged and non-null.
        if (((SoftwareContainer)getOriginalObject()).hasXA()) {
            logger.trace("XA="+((SoftwareContainer)getOriginalObject()).getXA());
            if ( ((SoftwareContainer)getOriginalObject()).getXA() != null) {
                foundNotNullAttr = true; logger.trace("XA is not null"); return foundNotNullAttr;
            }
        }
        // XD counts when flagged and non-null.
        if (((SoftwareContainer)getOriginalObject()).hasXD()) {
            logger.trace("XD="+((SoftwareContainer)getOriginalObject()).getXD());
            if ( ((SoftwareContainer)getOriginalObject()).getXD() != null) {
                foundNotNullAttr = true; logger.trace("XD is not null"); return foundNotNullAttr;
            }
        }
        // addressScope counts when flagged and non-null.
        if (((SoftwareContainer)getOriginalObject()).hasAddressScope()) {
            logger.trace("addressScope="+((SoftwareContainer)getOriginalObject()).getAddressScope());
            if ( ((SoftwareContainer)getOriginalObject()).getAddressScope() != null) {
                foundNotNullAttr = true; logger.trace("addressScope is not null"); return foundNotNullAttr;
            }
        }
        // Primitive-valued: a set flag is enough.
        if (((SoftwareContainer)getOriginalObject()).hasAdminState()) {
            logger.trace("adminState="+((SoftwareContainer)getOriginalObject()).getAdminState());
            if ( true) {
                foundNotNullAttr = true; logger.trace("adminState is not null"); return foundNotNullAttr;
            }
        }
        // Primitive-valued: a set flag is enough.
        if (((SoftwareContainer)getOriginalObject()).hasBidiFlag()) {
            logger.trace("bidiFlag="+((SoftwareContainer)getOriginalObject()).getBidiFlag());
            if ( true) {
                foundNotNullAttr = true; logger.trace("bidiFlag is not null"); return foundNotNullAttr;
            }
        }
        // bidiFormat counts when flagged and non-null.
        if (((SoftwareContainer)getOriginalObject()).hasBidiFormat()) {
            logger.trace("bidiFormat="+((SoftwareContainer)getOriginalObject()).getBidiFormat());
            if ( ((SoftwareContainer)getOriginalObject()).getBidiFormat() != null) {
                foundNotNullAttr = true; logger.trace("bidiFormat is not null"); return foundNotNullAttr;
            }
        }
        // cmdbSource counts when flagged and non-null.
        if (((SoftwareContainer)getOriginalObject()).hasCmdbSource()) {
            logger.trace("cmdbSource="+((SoftwareContainer)getOriginalObject()).getCmdbSource());
            if ( ((SoftwareContainer)getOriginalObject()).getCmdbSource() != null) {
                foundNotNullAttr = true; logger.trace("cmdbSource is not null"); return foundNotNullAttr;
            }
        }
        // createdBy has no has-flag check here, which matches its compare method: a non-null
        // getter result alone counts.
        logger.trace("createdBy="+((SoftwareContainer)getOriginalObject()).getCreatedBy());
        if ( ((SoftwareContainer)getOriginalObject()).getCreatedBy() != null) {
            foundNotNullAttr = true; logger.trace("createdBy is not null"); return foundNotNullAttr;
        }
        // description counts when flagged and non-null.
        if (((SoftwareContainer)getOriginalObject()).hasDescription()) {
            logger.trace("description="+((SoftwareContainer)getOriginalObject()).getDescription());
            if ( ((SoftwareContainer)getOriginalObject()).getDescription() != null) {
                foundNotNullAttr = true; logger.trace("description is not null"); return foundNotNullAttr;
            }
        }
        // hierarchyDomain counts when flagged and non-null.
        if (((SoftwareContainer)getOriginalObject()).hasHierarchyDomain()) {
            logger.trace("hierarchyDomain="+((SoftwareContainer)getOriginalObject()).getHierarchyDomain());
            if ( ((SoftwareContainer)getOriginalObject()).getHierarchyDomain() != null) {
                foundNotNullAttr = true; logger.trace("hierarchyDomain is not null"); return foundNotNullAttr;
            }
        }
        // hierarchyType counts when flagged and non-null.
        if (((SoftwareContainer)getOriginalObject()).hasHierarchyType()) {
            logger.trace("hierarchyType="+((SoftwareContainer)getOriginalObject()).getHierarchyType());
            if ( ((SoftwareContainer)getOriginalObject()).getHierarchyType() != null) {
                foundNotNullAttr = true; logger.trace("hierarchyType is not null"); return foundNotNullAttr;
            }
        }
        // label counts when flagged and non-null.
        if (((SoftwareContainer)getOriginalObject()).hasLabel()) {
            logger.trace("label="+((SoftwareContainer)getOriginalObject()).getLabel());
            if ( ((SoftwareContainer)getOriginalObject()).getLabel() != null) {
                foundNotNullAttr = true; logger.trace("label is not null"); return foundNotNullAttr;
            }
        }
        // lastModifiedBy, like createdBy, counts on a non-null getter result alone.
        logger.trace("lastModifiedBy="+((SoftwareContainer)getOriginalObject()).getLastModifiedBy());
        if ( ((SoftwareContainer)getOriginalObject()).getLastModifiedBy() != null) {
            foundNotNullAttr = true; logger.trace("lastModifiedBy is not null"); return foundNotNullAttr;
        }
        // Primitive-valued: a set flag is enough.
        if (((SoftwareContainer)getOriginalObject()).hasLastStoredTime()) {
            logger.trace("lastStoredTime="+((SoftwareContainer)getOriginalObject()).getLastStoredTime());
            if ( true) {
                foundNotNullAttr = true; logger.trace("lastStoredTime is not null"); return foundNotNullAttr;
            }
        }
        // locationTag counts when flagged and non-null.
        if (((SoftwareContainer)getOriginalObject()).hasLocationTag()) {
            logger.trace("locationTag="+((SoftwareContainer)getOriginalObject()).getLocationTag());
            if ( ((SoftwareContainer)getOriginalObject()).getLocationTag() != null) {
                foundNotNullAttr = true; logger.trace("locationTag is not null"); return foundNotNullAttr;
            }
        }
        // sourceToken is the last attribute checked; reaching past it means none was found set.
        if (((SoftwareContainer)getOriginalObject()).hasSourceToken()) {
            logger.trace("sourceToken="+((SoftwareContainer)getOriginalObject()).getSourceToken());
            if ( ((SoftwareContainer)getOriginalObject()).getSourceToken() != null) {
                foundNotNullAttr = true; logger.trace("sourceToken is not null"); return foundNotNullAttr;
            }
        }
        }
        catch (Exception ex) {
            // Any exception, such as an unset or wrong-typed wrapped object, is logged, and the
            // method reports that no set attribute was found.
            logger.error(ex.toString(), ex);
        }
        // False here means every attribute was unset, null or an empty array, or that the scan
        // failed before finding one.
        return foundNotNullAttr;
    }
}
