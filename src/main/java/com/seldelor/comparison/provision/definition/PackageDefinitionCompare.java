/*
 * Compares two package definitions attribute by attribute and builds a tree of difference results,
 * with each instance wrapping one side. compareObject registers the pair in a shared refMap so
 * repeated pairs are not compared again, then runs each per-attribute method in a fixed order;
 * each method adds an entry under its attribute name only when the two sides differ. The actions
 * and parameters arrays are paired element by element, first by identity and then by similarity,
 * and each pair is compared recursively through element comparers created by reflection.
 * similarObject and hasNotNullAttr answer, for a wrapped definition, the same pairing and
 * class-type questions that the array logic here asks of element comparers. The wrapped object
 * must be set, by constructor or setOriginalObject, before any other call.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.Action;
import com.seldelor.platform.model.provision.definition.PackageDefinition;
import com.seldelor.platform.model.provision.definition.Parameter;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 
 *  This class provides comparison based on attributes of the associated object com.seldelor.platform.model.provision.definition.PackageDefinition
 */
public class PackageDefinitionCompare extends ICompare {
    /**
     *  logger
     */
    static private Logger logger =
       LogFactory.getLogger(PackageDefinitionCompare.class);
    /** 
     *  object that this wrapper wraps
     */
    private PackageDefinition originalObject = null;
    /**
     *  constructor.  initializes the associated object to argument
     */
    public PackageDefinitionCompare(PackageDefinition p) {
        // The definition is stored as given, with no null check. With null here, equals answers
        // false and hashCode and toString take their fallback branches. similarObject and
        // hasNotNullAttr both answer false, because their reads throw and the exceptions are
        // caught.
        originalObject = p;
    }
    /**
     *  constructor.  
     */
    public PackageDefinitionCompare() {
    }
    /**
     *  set this.originalObject to argument passed in
     */
    public void setOriginalObject(ModelObject mo) {
        // The cast makes a ModelObject of any other type throw ClassCastException here rather than
        // later. Building with the no-arg constructor and then calling this setter is the same
        // pattern used below to set up comparers created by reflection, so this class can be built
        // that way too.
        originalObject = (PackageDefinition)mo;
    }
    /**
     *  return this.originalObject
     */
    public ModelObject getOriginalObject() {
        // The value is typed as ModelObject for the ICompare contract, so every attribute read in
        // this class casts it back to PackageDefinition. Values stored through this class's
        // constructor or setter always pass that cast.
        return originalObject;
    }
    /**
     *  determine whether this.originalObject is equal to another object (based on its guid)
     */
    public boolean equals(Object o) {
        // Equality rests only on the guids of the two wrapped objects, never on their attributes.
        // Two wrappers around definitions with different values but the same guid are equal, and
        // the other wrapper may be any ICompare subclass.
        try{
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            // A non-ICompare or null argument, a null wrapped object on either side, or a null
            // guid on this side throws inside the try and ends as false instead of propagating.
            return false;
        }
    }
    /**
     *  provide equivalent hashcode as defined with 'equals'
     */
    public int hashCode() {
        // Hashing the same guid that equals compares keeps wrappers that are equal by guid hashing
        // alike, as hash-based collections need.
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // With no wrapped object or no guid, the superclass hashCode is used; equals answers
            // false in that state, so the two methods stay consistent.
            return super.hashCode();
        }
    }
    /**
     *  toString
     */
    public String toString() {
        // This class-name-plus-guid text is what the debug lines print as leftGuid and rightGuid
        // when element comparers are logged; when no guid can be read, the superclass text is
        // returned instead.
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
    /**
     *  determine whether this.originalObject is similar to another object (based on its attributes)
     */
    public boolean similarObject(ICompare obj) {
        // A null comparer is never similar. The rest of the method also answers false for a
        // comparer whose wrapped object is not a PackageDefinition, because the casts below throw
        // and the catch sets notSimilar.
        if (obj == null) {
            return false;
        }

        // The guid debug line has its own try, so a missing wrapped object or guid only logs an
        // error and does not end the similarity test early.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
        // notSimilar starts false and each attribute block runs only while it is still false, so
        // the first mismatch skips the later blocks. Similarity needs name and defVersion both
        // present and equal on both sides. Example: names "core" and "core" pass the first block,
        // versions "1" and "2" fail the second, and the method returns false.
        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if (notSimilar == false)
        {
            try {
            Object left = null;
            Object right = null;
            // A side whose has-check fails leaves its value null, so the presence test and the
            // value test become one null check below.
            if (((PackageDefinition)getOriginalObject()).hasName()){
                left = ((PackageDefinition)getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if (((PackageDefinition)obj.getOriginalObject()).hasName()){
                right  = ((PackageDefinition)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }
            // Null on either side counts as a mismatch, so two definitions that both lack a name
            // are never similar. compareAttribute_name, by contrast, reports no difference in that
            // case.
            if (left == null || right == null) {
                notSimilar = true;
            } else if (!left.equals(right)) {
                notSimilar = true;
            }
            } catch (Exception e) {
                // Any exception while reading either side, such as a failed cast of the other
                // comparer's object, is logged and treated as a mismatch, which also keeps the
                // defVersion block from running.
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: defVersion");
        if (notSimilar == false)
        {
            try {
            Object left = null;
            Object right = null;
            // The defVersion block follows the name block's rule: both sides present and equal by
            // equals, or the pair is not similar.
            if (((PackageDefinition)getOriginalObject()).hasDefVersion()){
                left = ((PackageDefinition)getOriginalObject()).getDefVersion();
                logger.debug("left=" + left);
            }
            if (((PackageDefinition)obj.getOriginalObject()).hasDefVersion()){
                right  = ((PackageDefinition)obj.getOriginalObject()).getDefVersion();
                logger.debug("right=" + right);
            }
            if (left == null || right == null) {
                notSimilar = true;
            } else if (!left.equals(right)) {
                notSimilar = true;
            }
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // Returns true only when both blocks ran to the end without setting notSimilar; these two
        // attributes are the whole similarity key for a definition.
        if (notSimilar == false) {
            return true;
        }
        return false;
    }
    /**
     *  compare the 'actions' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_actions(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Wall-clock start time, used only by the timing debug line at the end of the method.
        long starttime = System.currentTimeMillis();
        // arrayCmp collects three kinds of entries: elements present only on the left, elements
        // present only on the right, and similar pairs whose deep comparison found a difference.
        // Identical pairs add nothing.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        // Reading the arrays has its own try, so a failure on either side only logs and leaves
        // that array null, which the branches below treat the same as an empty array.
        try{
        if (((PackageDefinition)getOriginalObject()).hasActions()){
            leftArray = ((PackageDefinition)getOriginalObject()).getActions();
        }
        if (((PackageDefinition)obj.getOriginalObject()).hasActions()){
            rightArray = ((PackageDefinition)obj.getOriginalObject()).getActions();
        }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }

        try{
        ICompare compareLeft = null;
        ICompare compareRight = null;
        
        // Null and zero-length arrays both count as empty. If both are empty, nothing is added. If
        // only the left has elements, each left element is reported as right-missing, and if only
        // the right has elements, each right element is reported as left-missing. If both have
        // elements, the pairing loop runs. Example: two actions on the left and null on the right
        // give two left entries.
        if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
        } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
            for (int li = 0; li < leftArray.length; li++) {
                // Each element is cast to Action before it is wrapped, so a non-Action element
                // throws; the outer catch logs it and the remaining elements are not reported.
                compareLeft= new ActionCompare((Action)leftArray[li]);
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = actions, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
        } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
            // Mirror of the left-only branch: each right element becomes an entry whose left side
            // is null.
            for (int ri = 0; ri < rightArray.length; ri++) {
                compareRight= new ActionCompare((Action)rightArray[ri]);
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = actions, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        } else {
            // Both arrays are non-null and non-empty on this path, so reading their lengths here
            // cannot throw.
            logger.debug("actions(com.seldelor.comparison.provision.definition.PackageDefinitionCompare)leftArray lengh=" + leftArray.length
                    +"; rightArray length=" + rightArray.length);

            // The elements are moved into lists so that paired elements can be removed during the
            // scan; whatever is still in the right list afterwards had no partner.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            /** base scanning on left list **/
            for (int li = leftList.size()-1; li >= 0; li--) {
                // matchFound records whether this left element was paired by the inner loop; if it
                // stays false, the element is reported as right-missing after the loop.
                boolean matchFound = false;
                Object left = leftList.get(li);
                // The left element's model interface is resolved once and reused for every right
                // candidate, while the right interface is resolved for each candidate.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                // Right candidates are scanned from the end of the remaining list, and the first
                // identical or similar one ends the scan. Each left element therefore pairs with
                // at most one right element, and a paired right element is removed so it cannot
                // pair again.
                for (int ri = rightList.size()-1; ri >= 0; ri--) {
                    Object right = rightList.get(ri);
                    // Identity is tested first: an identical pair is removed from both lists and
                    // records no entry, since no deep comparison is run for it.
                    if (CompareUtil.isSameObject(((ModelObject)left), ((ModelObject)right))) {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    logger.trace("(actions" + "same object NOT found.");

                    /** call similarObject for comparison **/
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // getCompareClassInfo relates the two element interfaces. Its key is an
                    // integer case, with the values 1 to 6 named by the case labels in the switch
                    // below, and its value is a comparer class name. The third argument is the
                    // declared element interface.
                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.provision.definition.Action");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key the key-set iterator returns is read. An empty map makes
                    // next() throw NoSuchElementException, and the outer catch logs it, which ends
                    // the pairing.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                    // Both sides get a fresh instance of the same comparer class, built with its
                    // public no-arg constructor and then given its element, so similarObject and
                    // compareObject see comparers of one type.
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();  
                    compareLeft.setOriginalObject(((ModelObject)left));
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();  
                    compareRight.setOriginalObject(((ModelObject)right));
                    logger.debug("(actions leftGuid="+compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    // A candidate that is not similar is skipped and the scan moves to the next
                    // right element; if no candidate is similar, the left element ends unmatched.
                    if (compareLeft.similarObject(compareRight) ==  false) {
                        continue;
                    }
                    logger.debug("****** calling compareObject for attribute actions");
                    // The deep comparison receives the same refMap, so comparers that check it, as
                    // compareObject in this class does, can recognise pairs already under
                    // comparison higher up.
                    ObjectCompareResults r = compareLeft.compareObject((ICompare)compareRight,includeDynamic, includeDeep, refMap);
                    // A non-empty result means the paired elements differ in some attribute, and
                    // it is recorded as a matched pair. An empty result only says that the
                    // attributes seen by the shared comparer agree, so the switch checks whether
                    // the two elements still differ in class.
                    if (!r.isEmpty()) {
                        arrayCmp.addNestedResultsMatch(r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // Case 1, same class: the empty result stands and nothing is recorded for
                        // the pair.
                        switch (compareCase.intValue()){
                            case 1: // COMPARE_SAME_CLASS_TYPE
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                // Case 2, left is the supertype: the shared comparer saw only the
                                // supertype's attributes. A comparer for the right element's own
                                // interface is built, and if it finds a non-null attribute, the
                                // result gets an Object Class Type entry naming both interfaces
                                // and is recorded.
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }

                                // Otherwise the walk climbs from the right interface towards the
                                // left one and gives each interface in between its own comparer,
                                // so a value held at an intermediate level still marks the pair as
                                // different.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: "+sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;

                                /** traverse up the tree, and assess attr diff at each level **/
                                while (ctd) {
                                    // Each pass of the while loop reads the interfaces that sClass
                                    // directly extends. Reaching the left interface by name ends
                                    // the walk with a warning and no entry, because no
                                    // intermediate level held a non-null value.
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+supers[i].getName());

                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }

                                        // sClass moves to the interface being examined before the
                                        // assignability test, so the next pass continues upward
                                        // from the last interface tried in this pass.
                                        sClass = supers[i];
                                        // Interfaces that are not under the left root are skipped.
                                        // If the last one at this level is skipped as well, the
                                        // walk stops with a warning and nothing is recorded.
                                        if (rootCls.isAssignableFrom(sClass) == false) {
                                            if (i == (supers.length-1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                        // An intermediate interface under the root gets a comparer
                                        // looked up by that interface's name. If it finds a
                                        // non-null attribute, the Object Class Type entry is
                                        // added, the result is recorded and both loops stop.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                // Case 3 mirrors case 2 with the sides swapped: the right is the
                                // supertype, so the left element's own interface is checked first,
                                // then each interface between it and the right root.
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }
                                // sClass, rootCls and ctd were declared in case 2, and the switch
                                // cases share one scope, so here they are only reassigned.
                                sClass = leftActualClass;
                                logger.trace("sClass name: "+sClass.getName());
                                rootCls = Class.forName(rightActualClass.getName());
                                ctd = true;

                                /** traverse up the tree, and assess attr diff at each level **/
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+supers[i].getName());

                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        if (rootCls.isAssignableFrom(sClass) == false) {
                                            if (i == (supers.length-1)) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 4: // COMPARE_SIBLING_CLASS_TYPE
                                // Case 4, siblings: neither interface extends the other, so each
                                // element's own comparer is asked in turn for non-null attributes.
                                // The first one that finds any adds the Object Class Type entry
                                // and records the result.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }
                                // Neither sibling held a non-null attribute of its own, so the
                                // pair is only logged as a warning and nothing is recorded.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            case 5:
                                // Cases 5 and 6 only log a warning. As in every other case, the
                                // pair is still removed from both lists below.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                        }
                    }
                    // This point is reached for every similar candidate, whatever the switch
                    // decided, so a similar pair is consumed even when nothing was recorded for
                    // it.
                    logger.debug("(actions" + "similar object found.  shrinking list.");
                    logger.debug("removing left: "+left);
                    leftList.remove(left);
                    logger.debug("removing right: "+right);
                    rightList.remove(right);
                    matchFound = true;
                    break;
                }
                // No remaining right element was identical or similar to this left element, so it
                // is reported with a null right side.
                if (!matchFound) {
                    compareLeft = new ActionCompare((Action)left);
                    logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = actions, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
        
            logger.debug("(actions) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

            /** for all right object (list) still not matched, report them **/
            for (int ri = rightList.size()-1; ri >= 0; ri--) {
                // A right element still in the list was never identical or similar to any left
                // element, so it is reported with a null left side; the cast to Action applies
                // here too.
                compareRight = new ActionCompare((Action)rightList.get(ri));
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = actions, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        }
        } catch (Exception e) {
            // An exception during pairing, such as a failed reflective creation, a failed cast or
            // a failed class lookup, is logged and ends the pairing. Entries already in arrayCmp
            // are kept and attached below.
            logger.error(e.toString(),e);
        }
        // The actions key appears in results only if arrayCmp gained at least one entry, so arrays
        // whose elements all pair up without differences leave no trace.
        if (!arrayCmp.isEmpty()){
            results.addNestedResults("actions", arrayCmp);
        }
        // The elapsed milliseconds go only to the debug log; timing has no effect on the result.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for actions(com.seldelor.comparison.provision.definition.ActionCompare) exec time: " + (endtime - starttime));
    }
    /**
     *  compare the 'defVersion' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_defVersion(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Missing and null are treated alike, because a failed has-check leaves the value null. If
        // both are null, nothing is added; if one is null, a PrimitiveCompareResults with null on
        // that side is added; if both are set, a pair is added only when equals fails. Example:
        // left "2.0" and right absent give ("2.0", null) under defVersion.
        try {
            Object left = null;
            Object right = null;
            if (((PackageDefinition)getOriginalObject()).hasDefVersion()) {
                left = ((PackageDefinition)getOriginalObject()).getDefVersion();
                logger.debug("left=" + left);
            }
            if (((PackageDefinition)obj.getOriginalObject()).hasDefVersion()) {
                right = ((PackageDefinition)obj.getOriginalObject()).getDefVersion();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {    
            } else if (left == null && right != null) {
                results.addNestedResults("defVersion", new PrimitiveCompareResults(null, right));
            } else if (right == null && left != null) {
                results.addNestedResults("defVersion", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) { 
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = defVersion");
                results.addNestedResults("defVersion", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'fileLocation' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_fileLocation(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // fileLocation holds a model object rather than a plain value. A value on only one side is
        // therefore reported with ObjectCompareResults instead of PrimitiveCompareResults, and
        // values on both sides are compared in depth.
        try {
            Object left = null;
            Object right = null;
            if (((PackageDefinition)getOriginalObject()).hasFileLocation()) {
                left = ((PackageDefinition)getOriginalObject()).getFileLocation();
                logger.debug("left=" + left);
            }
            if (((PackageDefinition)obj.getOriginalObject()).hasFileLocation()) {
                right = ((PackageDefinition)obj.getOriginalObject()).getFileLocation();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {    
            } else if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = fileLocation");
                results.addNestedResults("fileLocation", new ObjectCompareResults(null, right));
            } else if (right == null && left != null) {
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = fileLocation");
                results.addNestedResults("fileLocation", new ObjectCompareResults(left, null));
            } else if (!CompareUtil.isSameObject(((ModelObject)left), ((ModelObject)right))) { 
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The declared type here is the FileLocation interface; as in the array pairing,
                // the first key of the returned map is taken as the relationship case.
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.provision.definition.FileLocation");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                // Both comparers are instances of the same class, created reflectively with a
                // public no-arg constructor and then given their values.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();  
                compareLeft.setOriginalObject(((ModelObject)left));
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();  
                compareRight.setOriginalObject(((ModelObject)right));
                logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute fileLocation");
                // The deep comparison shares refMap with this one, so a file location that leads
                // back to a pair already being compared can be cut short by a comparer that checks
                // the map.
                ObjectCompareResults r = compareLeft.compareObject((ICompare)compareRight,includeDynamic, includeDeep, refMap);
                // A non-empty result is stored under fileLocation. An empty one goes through the
                // same class-type cases as the array pairing, and those store the result under
                // fileLocation only when some subtype level holds non-null attributes.
                if (!r.isEmpty()) {
                    results.addNestedResults("fileLocation", r);
                } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase.intValue()){
                        case 1: // COMPARE_SAME_CLASS_TYPE
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("fileLocation", r);
                                break;
                            }

                            // The upward interface walk follows the steps of the actions pairing;
                            // each hit is stored directly under fileLocation rather than added to
                            // an array result.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;

                            /** traverse up the tree, and assess attr diff at each level **/
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i < supers.length; i++) {
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());

                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }

                                    sClass = supers[i];
                                    if (rootCls.isAssignableFrom(sClass) == false) {
                                        if (i == (supers.length-1)) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    }
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("fileLocation", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                            break;
                        case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("fileLocation", r);
                                break;
                            }
                            // Case 3 reuses the variables declared in case 2 and walks up from the
                            // left interface towards the right root.
                            sClass = leftActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            rootCls = Class.forName(rightActualClass.getName());
                            ctd = true;

                            /** traverse up the tree, and assess attr diff at each level **/
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i < supers.length; i++) {
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());

                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }

                                    sClass = supers[i];
                                    if (rootCls.isAssignableFrom(sClass) == false) {
                                        if (i == (supers.length-1)) {
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    }
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("fileLocation", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                            break;
                        case 4: // COMPARE_SIBLING_CLASS_TYPE
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Siblings are handled as in the actions pairing: the left element's
                            // own comparer is asked first, then the right element's.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("fileLocation", r);
                                break;
                            }
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("fileLocation", r);
                                break;
                            }
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            break;
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // A failure anywhere in this method, such as a value that is not a ModelObject or a
            // failed reflective creation, is logged and leaves the other attribute comparisons
            // unaffected.
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'name' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_name(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // name follows the defVersion rule. Unlike similarObject, where a missing name on both
        // sides makes two definitions dissimilar, here two missing names report no difference.
        try {
            Object left = null;
            Object right = null;
            if (((PackageDefinition)getOriginalObject()).hasName()) {
                left = ((PackageDefinition)getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if (((PackageDefinition)obj.getOriginalObject()).hasName()) {
                right = ((PackageDefinition)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {    
            } else if (left == null && right != null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, right));
            } else if (right == null && left != null) {
                results.addNestedResults("name", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) { 
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'parameters' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_parameters(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // The parameters array is paired with the same algorithm as actions, using Parameter
        // casts, ParameterCompare wrappers for one-sided entries and the Parameter interface as
        // the declared type when comparer classes are chosen.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        try{
        if (((PackageDefinition)getOriginalObject()).hasParameters()){
            leftArray = ((PackageDefinition)getOriginalObject()).getParameters();
        }
        if (((PackageDefinition)obj.getOriginalObject()).hasParameters()){
            rightArray = ((PackageDefinition)obj.getOriginalObject()).getParameters();
        }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }

        // As with actions, an exception anywhere in the pairing is logged and ends it, while the
        // entries gathered so far are still attached.
        try{
        ICompare compareLeft = null;
        ICompare compareRight = null;
        
        // The emptiness rules match those for actions: null counts as zero-length, and the pairing
        // loop runs only when both sides have elements. Example: three parameters on the left and
        // a zero-length array on the right give three left-only entries.
        if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
        } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
            for (int li = 0; li < leftArray.length; li++) {
                compareLeft= new ParameterCompare((Parameter)leftArray[li]);
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = parameters, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
        } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
            for (int ri = 0; ri < rightArray.length; ri++) {
                compareRight= new ParameterCompare((Parameter)rightArray[ri]);
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = parameters, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        } else {
            logger.debug("parameters(com.seldelor.comparison.provision.definition.PackageDefinitionCompare)leftArray lengh=" + leftArray.length
                    +"; rightArray length=" + rightArray.length);

            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            /** base scanning on left list **/
            for (int li = leftList.size()-1; li >= 0; li--) {
                // matchFound stays false when no remaining right parameter is identical or similar
                // to this left parameter.
                boolean matchFound = false;
                Object left = leftList.get(li);
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                for (int ri = rightList.size()-1; ri >= 0; ri--) {
                    Object right = rightList.get(ri);
                    // An identical parameter pair is removed from both lists and no entry is
                    // recorded for it.
                    if (CompareUtil.isSameObject(((ModelObject)left), ((ModelObject)right))) {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    logger.trace("(parameters" + "same object NOT found.");

                    /** call similarObject for comparison **/
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The relationship case and the comparer class come from the two element
                    // interfaces and the Parameter interface; the first key of the map is the
                    // case.
                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.provision.definition.Parameter");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();  
                    compareLeft.setOriginalObject(((ModelObject)left));
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();  
                    compareRight.setOriginalObject(((ModelObject)right));
                    logger.debug("(parameters leftGuid="+compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    // Two parameters are paired only when the element comparer's similarObject
                    // says so; otherwise the next right candidate is tried.
                    if (compareLeft.similarObject(compareRight) ==  false) {
                        continue;
                    }
                    logger.debug("****** calling compareObject for attribute parameters");
                    // A non-empty deep result is recorded as a matched pair with differences; an
                    // empty one falls through to the class-type switch.
                    ObjectCompareResults r = compareLeft.compareObject((ICompare)compareRight,includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        arrayCmp.addNestedResultsMatch(r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // Each case behaves as in the actions pairing, and any result is added to
                        // this attribute's array result.
                        switch (compareCase.intValue()){
                            case 1: // COMPARE_SAME_CLASS_TYPE
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }

                                // The upward walk from the right interface to the left root takes
                                // the same steps as for actions.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: "+sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;

                                /** traverse up the tree, and assess attr diff at each level **/
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+supers[i].getName());

                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        if (rootCls.isAssignableFrom(sClass) == false) {
                                            if (i == (supers.length-1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }
                                // Case 3 reuses sClass, rootCls and ctd from case 2 and walks up
                                // from the left interface instead.
                                sClass = leftActualClass;
                                logger.trace("sClass name: "+sClass.getName());
                                rootCls = Class.forName(rightActualClass.getName());
                                ctd = true;

                                /** traverse up the tree, and assess attr diff at each level **/
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+supers[i].getName());

                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        if (rootCls.isAssignableFrom(sClass) == false) {
                                            if (i == (supers.length-1)) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 4: // COMPARE_SIBLING_CLASS_TYPE
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                        }
                    }
                    // Every similar parameter pair is consumed here, whether or not the switch
                    // recorded anything for it.
                    logger.debug("(parameters" + "similar object found.  shrinking list.");
                    logger.debug("removing left: "+left);
                    leftList.remove(left);
                    logger.debug("removing right: "+right);
                    rightList.remove(right);
                    matchFound = true;
                    break;
                }
                // A left parameter with no identical or similar partner is reported with a null
                // right side.
                if (!matchFound) {
                    compareLeft = new ParameterCompare((Parameter)left);
                    logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = parameters, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
        
            logger.debug("(parameters) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

            /** for all right object (list) still not matched, report them **/
            for (int ri = rightList.size()-1; ri >= 0; ri--) {
                // Right parameters still in the list had no partner and are reported with a null
                // left side.
                compareRight = new ParameterCompare((Parameter)rightList.get(ri));
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = parameters, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
        // The parameters key is added only when arrayCmp holds at least one entry.
        if (!arrayCmp.isEmpty()){
            results.addNestedResults("parameters", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for parameters(com.seldelor.comparison.provision.definition.ParameterCompare) exec time: " + (endtime - starttime));
    }
    /**
     *  compare the 'type' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_type(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // type follows the three-way rule of defVersion and name: nothing when both sides are
        // absent or null, a one-sided pair when only one is set, and a full pair when equals
        // fails.
        try {
            Object left = null;
            Object right = null;
            if (((PackageDefinition)getOriginalObject()).hasType()) {
                left = ((PackageDefinition)getOriginalObject()).getType();
                logger.debug("left=" + left);
            }
            if (((PackageDefinition)obj.getOriginalObject()).hasType()) {
                right = ((PackageDefinition)obj.getOriginalObject()).getType();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {    
            } else if (left == null && right != null) {
                results.addNestedResults("type", new PrimitiveCompareResults(null, right));
            } else if (right == null && left != null) {
                results.addNestedResults("type", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) { 
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = type");
                results.addNestedResults("type", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'XA' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_XA(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Presence comes only from hasXA, so a side without XA is reported as null even if its
        // getter would return a value. When both sides are present, they are compared by their
        // String.valueOf text, so values whose string forms match count as equal, and two nulls
        // both read as "null".
        try {
            boolean left = ((PackageDefinition)getOriginalObject()).hasXA();
            boolean right = ((PackageDefinition)obj.getOriginalObject()).hasXA();
            // If neither side has XA, nothing is recorded; the one-sided branches store null for
            // the side whose has-check failed.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((PackageDefinition)obj.getOriginalObject()).getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((PackageDefinition)getOriginalObject()).getXA(), null));
                } else if (!String.valueOf(((PackageDefinition)getOriginalObject()).getXA()).equals(String.valueOf(((PackageDefinition)obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((PackageDefinition)getOriginalObject()).getXA(), ((PackageDefinition)obj.getOriginalObject()).getXA()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'XD' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_XD(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // XD uses the XA rules: presence from hasXD, one-sided entries with null for the missing
        // side, and comparison by String.valueOf text when both sides are present.
        try {
            boolean left = ((PackageDefinition)getOriginalObject()).hasXD();
            boolean right = ((PackageDefinition)obj.getOriginalObject()).hasXD();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((PackageDefinition)obj.getOriginalObject()).getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((PackageDefinition)getOriginalObject()).getXD(), null));
                } else if (!String.valueOf(((PackageDefinition)getOriginalObject()).getXD()).equals(String.valueOf(((PackageDefinition)obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((PackageDefinition)getOriginalObject()).getXD(), ((PackageDefinition)obj.getOriginalObject()).getXD()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'addressScope' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_addressScope(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // addressScope uses the three-way null rule with equals for two present values; a failed
        // has-check and a null value cannot be told apart.
        try {
            Object left = null;
            Object right = null;
            if (((PackageDefinition)getOriginalObject()).hasAddressScope()) {
                left = ((PackageDefinition)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((PackageDefinition)obj.getOriginalObject()).hasAddressScope()) {
                right = ((PackageDefinition)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {    
            } else if (left == null && right != null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
            } else if (right == null && left != null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) { 
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = addressScope");
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'adminState' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_adminState(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Presence comes from hasAdminState. When both sides have it, the two getter results are
        // compared directly with != rather than with equals or string text, and a difference
        // stores both values as a pair.
        try {
            boolean left = ((PackageDefinition)getOriginalObject()).hasAdminState();
            boolean right = ((PackageDefinition)obj.getOriginalObject()).hasAdminState();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((PackageDefinition)obj.getOriginalObject()).getAdminState()));
                } else if (left && !right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((PackageDefinition)getOriginalObject()).getAdminState(), null));
                } else if (((PackageDefinition)getOriginalObject()).getAdminState()!= ((PackageDefinition)obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults((((PackageDefinition)getOriginalObject()).getAdminState()), ((PackageDefinition)obj.getOriginalObject()).getAdminState()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'bidiFlag' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_bidiFlag(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // bidiFlag follows the adminState pattern: presence from hasBidiFlag and a direct !=
        // comparison when both sides have it.
        try {
            boolean left = ((PackageDefinition)getOriginalObject()).hasBidiFlag();
            boolean right = ((PackageDefinition)obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((PackageDefinition)obj.getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((PackageDefinition)getOriginalObject()).getBidiFlag(), null));
                } else if (((PackageDefinition)getOriginalObject()).getBidiFlag()!= ((PackageDefinition)obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults((((PackageDefinition)getOriginalObject()).getBidiFlag()), ((PackageDefinition)obj.getOriginalObject()).getBidiFlag()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'bidiFormat' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_bidiFormat(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // bidiFormat uses the three-way null rule and compares two present values with equals.
        try {
            Object left = null;
            Object right = null;
            if (((PackageDefinition)getOriginalObject()).hasBidiFormat()) {
                left = ((PackageDefinition)getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((PackageDefinition)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((PackageDefinition)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {    
            } else if (left == null && right != null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            } else if (right == null && left != null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) { 
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'cmdbSource' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_cmdbSource(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // cmdbSource follows the same rule, and the logged left and right values show what was
        // read before the comparison.
        try {
            Object left = null;
            Object right = null;
            if (((PackageDefinition)getOriginalObject()).hasCmdbSource()) {
                left = ((PackageDefinition)getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((PackageDefinition)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((PackageDefinition)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {    
            } else if (left == null && right != null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
            } else if (right == null && left != null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) { 
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'createdBy' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_createdBy(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // createdBy has no has-check, so both getters are always read and a null getter result is
        // the only way a side counts as absent. If a getter throws, the exception is logged and no
        // entry is added.
        try {
            Object left = null;
            Object right = null;
            left = ((PackageDefinition)getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((PackageDefinition)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if (left == null && right == null) {    
            } else if (left == null && right != null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            } else if (right == null && left != null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) { 
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'description' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_description(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // description, like the other text-like attributes here, counts as present on a side only
        // when its has-check passes and its value is non-null.
        try {
            Object left = null;
            Object right = null;
            if (((PackageDefinition)getOriginalObject()).hasDescription()) {
                left = ((PackageDefinition)getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((PackageDefinition)obj.getOriginalObject()).hasDescription()) {
                right = ((PackageDefinition)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {    
            } else if (left == null && right != null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            } else if (right == null && left != null) {
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) { 
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'hierarchyDomain' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_hierarchyDomain(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // hierarchyDomain uses the three-way rule; a difference appears as a
        // PrimitiveCompareResults pair under the hierarchyDomain key.
        try {
            Object left = null;
            Object right = null;
            if (((PackageDefinition)getOriginalObject()).hasHierarchyDomain()) {
                left = ((PackageDefinition)getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((PackageDefinition)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((PackageDefinition)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {    
            } else if (left == null && right != null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
            } else if (right == null && left != null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) { 
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = hierarchyDomain");
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'hierarchyType' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_hierarchyType(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // hierarchyType uses the same three-way rule, with equals deciding between two present
        // values.
        try {
            Object left = null;
            Object right = null;
            if (((PackageDefinition)getOriginalObject()).hasHierarchyType()) {
                left = ((PackageDefinition)getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((PackageDefinition)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((PackageDefinition)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {    
            } else if (left == null && right != null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
            } else if (right == null && left != null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) { 
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = hierarchyType");
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'label' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_label(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // label is compared here but, unlike name, plays no part in similarObject, so two
        // definitions that differ only in label can still be paired as similar.
        try {
            Object left = null;
            Object right = null;
            if (((PackageDefinition)getOriginalObject()).hasLabel()) {
                left = ((PackageDefinition)getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((PackageDefinition)obj.getOriginalObject()).hasLabel()) {
                right = ((PackageDefinition)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {    
            } else if (left == null && right != null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            } else if (right == null && left != null) {
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) { 
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'lastModifiedBy' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_lastModifiedBy(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // lastModifiedBy, like createdBy, reads both getters with no has-check and relies on null
        // alone to mark a side as absent.
        try {
            Object left = null;
            Object right = null;
            left = ((PackageDefinition)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((PackageDefinition)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if (left == null && right == null) {    
            } else if (left == null && right != null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            } else if (right == null && left != null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) { 
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  'lastModifiedTime' is not compared
     */
    void compareAttribute_lastModifiedTime(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }
    /**
     *  compare the 'lastStoredTime' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_lastStoredTime(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // lastStoredTime follows the adminState pattern: presence comes from hasLastStoredTime,
        // and the values are compared directly with != when both sides have it. It is compared
        // even though lastModifiedTime is not.
        try {
            boolean left = ((PackageDefinition)getOriginalObject()).hasLastStoredTime();
            boolean right = ((PackageDefinition)obj.getOriginalObject()).hasLastStoredTime();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((PackageDefinition)obj.getOriginalObject()).getLastStoredTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((PackageDefinition)getOriginalObject()).getLastStoredTime(), null));
                } else if (((PackageDefinition)getOriginalObject()).getLastStoredTime()!= ((PackageDefinition)obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((((PackageDefinition)getOriginalObject()).getLastStoredTime()), ((PackageDefinition)obj.getOriginalObject()).getLastStoredTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'locationTag' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_locationTag(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // locationTag uses the three-way null rule with equals for two present values.
        try {
            Object left = null;
            Object right = null;
            if (((PackageDefinition)getOriginalObject()).hasLocationTag()) {
                left = ((PackageDefinition)getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((PackageDefinition)obj.getOriginalObject()).hasLocationTag()) {
                right = ((PackageDefinition)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {    
            } else if (left == null && right != null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
            } else if (right == null && left != null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) { 
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = locationTag");
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }
    /**
     *  compare the 'sourceToken' attrbiute of this.originalObject with that of the other object 
     */
    void compareAttribute_sourceToken(PackageDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // sourceToken uses the same three-way rule and is the last attribute compareObject
        // compares.
        try {
            Object left = null;
            Object right = null;
            if (((PackageDefinition)getOriginalObject()).hasSourceToken()) {
                left = ((PackageDefinition)getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((PackageDefinition)obj.getOriginalObject()).hasSourceToken()) {
                right = ((PackageDefinition)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if (left == null && right == null) {    
            } else if (left == null && right != null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            } else if (right == null && left != null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) { 
                logger.debug("com.seldelor.comparison.provision.definition.PackageDefinitionCompare - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /** 
     *  compareObject method without passing in TwoDimensionalMap refMap
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) { 
        // Starts with an empty refMap, so no pair counts as already compared; nested comparisons
        // use the four-argument form so that the whole tree shares one map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     *  defines the algorigthm for compareObject and goes through the logic for comparing each attribute 
     * of the associated object
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
        // Both wrapped objects are resolved to their model interfaces first; the interface names
        // are used only in the debug line below.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = 
           		InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = 
           		InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        // The debug line reads the guids inside its own try, so a missing guid only logs an error.
        try{
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                     "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
        // refMap holds every pair this method has started. A pair seen again gets a fresh result
        // carrying just the two objects, with no attributes compared, so a pair reached again
        // through nested comparisons is not compared a second time.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
        }
        // getAllAttributes is called on both objects before any getter is read, and its return
        // value is not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
        // The pair is registered before any attribute is compared, so a nested comparison that
        // reaches this same pair hits the check above and gets the early result.
        refMap.put(this, o, results);
        PackageDefinitionCompare obj = null;
        try {
            // If o is a comparer of another class, the cast fails and the still-empty result is
            // returned, while the pair stays registered in refMap.
            obj = ((PackageDefinitionCompare)o);
        } catch (Exception ex) {
            return results;
        }
        /** actions **/
        compareAttribute_actions(obj,results,includeDynamic, includeDeep, refMap);
        /** defVersion **/
        compareAttribute_defVersion(obj,results,includeDynamic, includeDeep, refMap);
        /** fileLocation **/
        compareAttribute_fileLocation(obj,results,includeDynamic, includeDeep, refMap);
        /** name **/
        compareAttribute_name(obj,results,includeDynamic, includeDeep, refMap);
        /** parameters **/
        compareAttribute_parameters(obj,results,includeDynamic, includeDeep, refMap);
        /** type **/
        compareAttribute_type(obj,results,includeDynamic, includeDeep, refMap);
        /** XA **/
        compareAttribute_XA(obj,results,includeDynamic, includeDeep, refMap);
        /** XD **/
        compareAttribute_XD(obj,results,includeDynamic, includeDeep, refMap);
        /** addressScope **/
        compareAttribute_addressScope(obj,results,includeDynamic, includeDeep, refMap);
        /** adminState **/
        compareAttribute_adminState(obj,results,includeDynamic, includeDeep, refMap);
        /** bidiFlag **/
        compareAttribute_bidiFlag(obj,results,includeDynamic, includeDeep, refMap);
        /** bidiFormat **/
        compareAttribute_bidiFormat(obj,results,includeDynamic, includeDeep, refMap);
        /** cmdbSource **/
        compareAttribute_cmdbSource(obj,results,includeDynamic, includeDeep, refMap);
        /** createdBy **/
        compareAttribute_createdBy(obj,results,includeDynamic, includeDeep, refMap);
        /** description **/
        compareAttribute_description(obj,results,includeDynamic, includeDeep, refMap);
        /** hierarchyDomain **/
        compareAttribute_hierarchyDomain(obj,results,includeDynamic, includeDeep, refMap);
        /** hierarchyType **/
        compareAttribute_hierarchyType(obj,results,includeDynamic, includeDeep, refMap);
        /** label **/
        compareAttribute_label(obj,results,includeDynamic, includeDeep, refMap);
        /** lastModifiedBy **/
        compareAttribute_lastModifiedBy(obj,results,includeDynamic, includeDeep, refMap);
        /** lastModifiedTime **/
        compareAttribute_lastModifiedTime(obj,results,includeDynamic, includeDeep, refMap);
        /** lastStoredTime **/
        compareAttribute_lastStoredTime(obj,results,includeDynamic, includeDeep, refMap);
        /** locationTag **/
        compareAttribute_locationTag(obj,results,includeDynamic, includeDeep, refMap);
        /** sourceToken **/
        compareAttribute_sourceToken(obj,results,includeDynamic, includeDeep, refMap);
            // Each attribute method catches its own exceptions, so one failing attribute does not
            // stop the rest. results ends with one nested entry per attribute that differed, and
            // none when all agreed.
            return results;        
    }
    /**
     *  determine whether the associated object has any attribute with a non-null value
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // foundNotNullAttr turns true at the first attribute that has a value, and every later
        // block is then skipped, so the order only affects how much is read. Attributes are
        // scanned in compareObject's order, and lastModifiedTime is not among them.
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+(PackageDefinition)getOriginalObject());
        try{
        if (foundNotNullAttr == false )
        {
            // An array attribute counts only when it is present and non-empty, so a present but
            // zero-length actions array does not count.
            if (((PackageDefinition)getOriginalObject()).hasActions()){
                logger.trace("actions="+((PackageDefinition)getOriginalObject()).getActions());
                logger.trace("actions array length="+(((PackageDefinition)getOriginalObject()).getActions() == null ? null : ((PackageDefinition)getOriginalObject()).getActions().length));
                if (((PackageDefinition)getOriginalObject()).getActions() != null &&
                        ((PackageDefinition)getOriginalObject()).getActions().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("actions is not null");
                }
            }    
        }
        if (foundNotNullAttr == false )
        {
            // An object-valued attribute counts when its has-check passes and its getter also
            // returns non-null.
            if (((PackageDefinition)getOriginalObject()).hasDefVersion()){
                logger.trace("defVersion="+((PackageDefinition)getOriginalObject()).getDefVersion());
            if (((PackageDefinition)getOriginalObject()).getDefVersion() != null) {
                foundNotNullAttr = true;
                logger.trace("defVersion is not null");
            }
        }    }
        if (foundNotNullAttr == false )
        {
            if (((PackageDefinition)getOriginalObject()).hasFileLocation()){
                logger.trace("fileLocation="+((PackageDefinition)getOriginalObject()).getFileLocation());
            if (((PackageDefinition)getOriginalObject()).getFileLocation() != null) {
                foundNotNullAttr = true;
                logger.trace("fileLocation is not null");
            }
        }    }
        if (foundNotNullAttr == false )
        {
            if (((PackageDefinition)getOriginalObject()).hasName()){
                logger.trace("name="+((PackageDefinition)getOriginalObject()).getName());
            if (((PackageDefinition)getOriginalObject()).getName() != null) {
                foundNotNullAttr = true;
                logger.trace("name is not null");
            }
        }    }
        if (foundNotNullAttr == false )
        {
            // parameters follows the actions rule: it counts only as a present, non-null,
            // non-empty array.
            if (((PackageDefinition)getOriginalObject()).hasParameters()){
                logger.trace("parameters="+((PackageDefinition)getOriginalObject()).getParameters());
                logger.trace("parameters array length="+(((PackageDefinition)getOriginalObject()).getParameters() == null ? null : ((PackageDefinition)getOriginalObject()).getParameters().length));
                if (((PackageDefinition)getOriginalObject()).getParameters() != null &&
                        ((PackageDefinition)getOriginalObject()).getParameters().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("parameters is not null");
                }
            }    
        }
        if (foundNotNullAttr == false )
        {
            if (((PackageDefinition)getOriginalObject()).hasType()){
                logger.trace("type="+((PackageDefinition)getOriginalObject()).getType());
            if (((PackageDefinition)getOriginalObject()).getType() != null) {
                foundNotNullAttr = true;
                logger.trace("type is not null");
            }
        }    }
        if (foundNotNullAttr == false )
        {
            // XA and XD are tested for a non-null getter value, unlike adminState, bidiFlag and
            // lastStoredTime below.
            if (((PackageDefinition)getOriginalObject()).hasXA()){
                logger.trace("XA="+((PackageDefinition)getOriginalObject()).getXA());
            if (((PackageDefinition)getOriginalObject()).getXA() != null) {
                foundNotNullAttr = true;
                logger.trace("XA is not null");
            }
            }
        }
        if (foundNotNullAttr == false )
        {
            if (((PackageDefinition)getOriginalObject()).hasXD()){
                logger.trace("XD="+((PackageDefinition)getOriginalObject()).getXD());
            if (((PackageDefinition)getOriginalObject()).getXD() != null) {
                foundNotNullAttr = true;
                logger.trace("XD is not null");
            }
            }
        }
        if (foundNotNullAttr == false )
        {
            if (((PackageDefinition)getOriginalObject()).hasAddressScope()){
                logger.trace("addressScope="+((PackageDefinition)getOriginalObject()).getAddressScope());
            if (((PackageDefinition)getOriginalObject()).getAddressScope() != null) {
                foundNotNullAttr = true;
                logger.trace("addressScope is not null");
            }
            }
        }
        if (foundNotNullAttr == false )
        {
            // adminState, bidiFlag and lastStoredTime count as soon as their has-check passes,
            // with no test of the value itself.
            if (((PackageDefinition)getOriginalObject()).hasAdminState()){
                logger.trace("adminState="+((PackageDefinition)getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
            }
        }
        if (foundNotNullAttr == false )
        {
            if (((PackageDefinition)getOriginalObject()).hasBidiFlag()){
                logger.trace("bidiFlag="+((PackageDefinition)getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
            }
        }
        if (foundNotNullAttr == false )
        {
            if (((PackageDefinition)getOriginalObject()).hasBidiFormat()){
                logger.trace("bidiFormat="+((PackageDefinition)getOriginalObject()).getBidiFormat());
            if (((PackageDefinition)getOriginalObject()).getBidiFormat() != null) {
                foundNotNullAttr = true;
                logger.trace("bidiFormat is not null");
            }
            }
        }
        if (foundNotNullAttr == false )
        {
            if (((PackageDefinition)getOriginalObject()).hasCmdbSource()){
                logger.trace("cmdbSource="+((PackageDefinition)getOriginalObject()).getCmdbSource());
            if (((PackageDefinition)getOriginalObject()).getCmdbSource() != null) {
                foundNotNullAttr = true;
                logger.trace("cmdbSource is not null");
            }
            }
        }
        if (foundNotNullAttr == false )
        {
            // createdBy and lastModifiedBy have no has-check; a non-null getter value alone makes
            // them count.
            logger.trace("createdBy="+((PackageDefinition)getOriginalObject()).getCreatedBy());
            if (((PackageDefinition)getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
        } 
        }
        if (foundNotNullAttr == false )
        {
            if (((PackageDefinition)getOriginalObject()).hasDescription()){
                logger.trace("description="+((PackageDefinition)getOriginalObject()).getDescription());
            if (((PackageDefinition)getOriginalObject()).getDescription() != null) {
                foundNotNullAttr = true;
                logger.trace("description is not null");
            }
            }
        }
        if (foundNotNullAttr == false )
        {
            if (((PackageDefinition)getOriginalObject()).hasHierarchyDomain()){
                logger.trace("hierarchyDomain="+((PackageDefinition)getOriginalObject()).getHierarchyDomain());
            if (((PackageDefinition)getOriginalObject()).getHierarchyDomain() != null) {
                foundNotNullAttr = true;
                logger.trace("hierarchyDomain is not null");
            }
            }
        }
        if (foundNotNullAttr == false )
        {
            if (((PackageDefinition)getOriginalObject()).hasHierarchyType()){
                logger.trace("hierarchyType="+((PackageDefinition)getOriginalObject()).getHierarchyType());
            if (((PackageDefinition)getOriginalObject()).getHierarchyType() != null) {
                foundNotNullAttr = true;
                logger.trace("hierarchyType is not null");
            }
            }
        }
        if (foundNotNullAttr == false )
        {
            if (((PackageDefinition)getOriginalObject()).hasLabel()){
                logger.trace("label="+((PackageDefinition)getOriginalObject()).getLabel());
            if (((PackageDefinition)getOriginalObject()).getLabel() != null) {
                foundNotNullAttr = true;
                logger.trace("label is not null");
            }
            }
        }
        if (foundNotNullAttr == false )
        {
            logger.trace("lastModifiedBy="+((PackageDefinition)getOriginalObject()).getLastModifiedBy());
            if (((PackageDefinition)getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
        } 
        }
        if (foundNotNullAttr == false )
        {
            if (((PackageDefinition)getOriginalObject()).hasLastStoredTime()){
                logger.trace("lastStoredTime="+((PackageDefinition)getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
            }
        }
        if (foundNotNullAttr == false )
        {
            if (((PackageDefinition)getOriginalObject()).hasLocationTag()){
                logger.trace("locationTag="+((PackageDefinition)getOriginalObject()).getLocationTag());
            if (((PackageDefinition)getOriginalObject()).getLocationTag() != null) {
                foundNotNullAttr = true;
                logger.trace("locationTag is not null");
            }
            }
        }
        if (foundNotNullAttr == false )
        {
            if (((PackageDefinition)getOriginalObject()).hasSourceToken()){
                logger.trace("sourceToken="+((PackageDefinition)getOriginalObject()).getSourceToken());
            if (((PackageDefinition)getOriginalObject()).getSourceToken() != null) {
                foundNotNullAttr = true;
                logger.trace("sourceToken is not null");
            }
            }
        }
        } catch (Exception e) {
            // An exception from any check is logged, and the method returns what it had found
            // before the exception, which is false if nothing had been found yet.
            logger.error(e.toString(),e);
        }
        return foundNotNullAttr;
    }
}
