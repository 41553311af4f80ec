/*
 * Compares two StandardizationRuleSetMap model objects attribute by attribute and reports each
 * difference as a named nested entry in an ObjectCompareResults. A wrapper holds the left object,
 * and compareObject takes the right wrapper. compareObject records the pair in a shared
 * TwoDimensionalMap, loads all attributes, then runs one compareAttribute_ method per attribute;
 * each adds at most one entry and logs its own failures. The standardizationRuleSet reference is
 * compared by creating compare wrappers reflectively and recursing with the same map, then
 * inspecting the class relationship when the nested result is empty. Reflective creation needs a
 * no-argument constructor, then setOriginalObject, before any compare call.
 */
package com.seldelor.comparison.standardization;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.standardization.StandardizationRuleSetMap;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class StandardizationRuleSetMapCompare extends ICompare {

    /**
     * Shared by every instance. Debug and trace output logs left/right values and guids, and error
     * output carries each exception the compare methods catch and swallow.
     */
    private static Logger logger = LogFactory.getLogger(StandardizationRuleSetMapCompare.class);

    // Original Object associated with the instance
    private StandardizationRuleSetMap originalObject = null;

    /**
     * Constructor with original object
     *
     * @param mo
     *            ModelObject original
     */
    public StandardizationRuleSetMapCompare(StandardizationRuleSetMap mo) {
        // Stores the reference itself. Every compare call later reads and casts this object, so it
        // must be set before comparing.
        this.originalObject = mo;
    }

    /**
     * default constructor
     */
    public StandardizationRuleSetMapCompare() {
    }

    /**
     * Sets the object value.
     *
     * @param mo
     *            original value
     */
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any other ModelObject type, so a compare class
        // created reflectively must receive a StandardizationRuleSetMap here.
        this.originalObject = (StandardizationRuleSetMap) mo;
    }

    /**
     * Gets the object value.
     *
     * @return ModelObject value
     */
    public ModelObject getOriginalObject() {
        // Returned as ModelObject, so the compare methods below cast it back to
        // StandardizationRuleSetMap on every use.
        return this.originalObject;
    }

    /**
     * Two wrappers are equal when their original objects carry equal guids, whatever the wrapper
     * class is. For example, a wrapper of guid g equals any ICompare whose original object also
     * has guid g.
     */
    public boolean equals(Object o) {
        try {
            // A non-ICompare argument fails this cast, and a null argument fails at the next call;
            // the catch turns both into false.
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // A null original object or a null left guid throws here, and the catch returns false.
            if (thisOrig.getGuid().equals(thatOrig.getGuid()))
                return true;
            else
                return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so wrappers that are equal by guid also share a
     * hash code.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return (thisOrig.getGuid()).hashCode();
        } catch (Exception e) {
            // Falls back to the identity hash when the original object or its guid is missing.
            return super.hashCode();
        }
    }

    /**
     * Produces the class name and guid, which is the form printed by the refMap and
     * leftGuid/rightGuid debug lines.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            // Falls back to Object.toString when the original object is unset or getGuid throws.
            return super.toString();
        }
    }

    /**
     * Checks if this object is similar to the passed object.
     *
     * @param obj
     *            the object to check against
     * @return boolean value
     */

    public boolean similarObject(ICompare obj) {
        // similarObject needs both the object value and the attribute value to be present and
        // equal on both sides. A null partner is never similar.
        if (obj == null) {
            return false;
        }

        try {
            // Logging is guarded on its own, so a missing original object here only produces an
            // error log. The checks below then hit the same failure inside their own try blocks
            // and mark the pair not similar.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Set to true by the first check that fails. Once it is true, the later check is skipped
        // and the method returns false.
        boolean notSimilar = false;
        logger.debug("attribute name: object");
        if (notSimilar == false) {
            // REFACTOR IT: duplicated in compareAttribute_object()
            try {
                // Values stay null when the has check is false, so an unset value and a
                // set-but-null value are treated alike.
                Object left = null;
                Object right = null;
                // get left attribute
                if (((StandardizationRuleSetMap) this.getOriginalObject()).hasObject()) {
                    left = ((StandardizationRuleSetMap) this.getOriginalObject()).getObject();
                    logger.debug("left=" + left);
                }
                // get right attribute
                if (((StandardizationRuleSetMap) obj.getOriginalObject()).hasObject()) {
                    right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getObject();
                    logger.debug("right=" + right);
                }
                // both are not null, compare them; otherwise not similar
                if (left != null && right != null) {

                    if (!left.equals(right)) {
                        // check: equals() or not.
                        notSimilar = true;
                    }

                } else {
                    // Reached when either side is absent, including when both are absent. Two maps
                    // with no object value at all are therefore not similar, even though nothing
                    // differs between them.
                    notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                // Any failure counts as not similar. Examples are a null original object, or a
                // partner whose original object is not a StandardizationRuleSetMap and so fails
                // the cast.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: attribute");
        // Only evaluated after the object values matched. A mismatch there skips these attribute
        // calls entirely.
        if (notSimilar == false) {
            // REFACTOR IT: duplicated in compareAttribute_attribute()
            try {
                Object left = null;
                Object right = null;
                // get left attribute
                if (((StandardizationRuleSetMap) this.getOriginalObject()).hasAttribute()) {
                    left = ((StandardizationRuleSetMap) this.getOriginalObject()).getAttribute();
                    logger.debug("left=" + left);
                }
                // get right attribute
                if (((StandardizationRuleSetMap) obj.getOriginalObject()).hasAttribute()) {
                    right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getAttribute();
                    logger.debug("right=" + right);
                }
                // both are not null, compare them; otherwise not similar
                if (left != null && right != null) {

                    if (!left.equals(right)) {
                        // check: equals() or not.
                        notSimilar = true;
                    }

                } else {
                    // Example: left attribute "a" with the right attribute unset gives not
                    // similar. Both attributes "a", with equal object values, gives true.
                    notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (notSimilar) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Compares attribute type of 'Attribute'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_attribute(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // The left value comes from this wrapper and the right from obj. An attribute entry is
        // added only for a real difference: one side missing, or both present and not equal by
        // equals. Example: left "x" with right unset adds ("x", null); left "x" with right "x"
        // adds nothing; both unset adds nothing.
        try {
            Object left = null;
            Object right = null;
            // get left attribute
            if (((StandardizationRuleSetMap) this.getOriginalObject()).hasAttribute()) {
                left = ((StandardizationRuleSetMap) this.getOriginalObject()).getAttribute();
                logger.debug("left=" + left);
            }
            // get right attribute
            if (((StandardizationRuleSetMap) obj.getOriginalObject()).hasAttribute()) {
                right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getAttribute();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    // Left missing, so the entry carries null on the left and the right value on
                    // the right.
                    results.addNestedResults("attribute", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("attribute", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = attribute");
                    // Both present and unequal, so both values go into the entry. Equal values
                    // never reach this branch.
                    results.addNestedResults("attribute", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, so a failure only drops this one entry.
            // compareObject still carries on with the next attribute.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares attribute type of 'Object'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_object(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence and equals rules as compareAttribute_attribute, applied to the object
        // value and recorded under the key object.
        try {
            Object left = null;
            Object right = null;
            // get left attribute
            if (((StandardizationRuleSetMap) this.getOriginalObject()).hasObject()) {
                left = ((StandardizationRuleSetMap) this.getOriginalObject()).getObject();
                logger.debug("left=" + left);
            }
            // get right attribute
            if (((StandardizationRuleSetMap) obj.getOriginalObject()).hasObject()) {
                right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getObject();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    // A value present only on the right side is reported with null on the left.
                    results.addNestedResults("object", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("object", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = object");
                    results.addNestedResults("object", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /*
     * Compares attribute type of 'StandardizationRuleSet'
     */
    void compareAttribute_standardizationRuleSet(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Unlike the plain attributes, this value is a ModelObject reference. A one-sided value is
        // wrapped in ObjectCompareResults, and two different references are compared recursively
        // through their own compare classes.
        try {
            Object left = null;
            Object right = null;
            // get left attribute
            if (((StandardizationRuleSetMap) this.getOriginalObject()).hasStandardizationRuleSet()) {
                left = ((StandardizationRuleSetMap) this.getOriginalObject()).getStandardizationRuleSet();
                logger.debug("left=" + left);
            }
            // get right attribute
            if (((StandardizationRuleSetMap) obj.getOriginalObject()).hasStandardizationRuleSet()) {
                right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getStandardizationRuleSet();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                // only right is not null, left is null, trigger change
                logger.debug(
                        "com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = standardizationRuleSet");
                // The whole right-hand object goes into the entry. The return skips the class
                // analysis below, which needs both sides.
                results.addNestedResults("standardizationRuleSet", new ObjectCompareResults(null, right));
                return;
            } else if (left != null && right == null) {
                // only left is not null, right is null, trigger change
                logger.debug(
                        "com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = standardizationRuleSet");
                // Mirror of the branch above: the left object is kept with null for the missing
                // right side.
                results.addNestedResults("standardizationRuleSet", new ObjectCompareResults(left, null));
                return;
            } else if (left == null && right == null) {
                // both left & right are null, do nothing
                return;
            } else if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                // references the same ModelObject, do nothing
                return;
            }
            // Reference objects are different, compare them.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                // Both sides are resolved to their model interface, and the two interfaces may
                // differ. Those classes pick the compare class and drive the case analysis below.
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // The string argument names the rule set type passed to the lookup. The returned
                // map supplies a case number and the name of the compare class to instantiate for
                // both sides.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                    "com.seldelor.platform.model.standardization.StandardizationRuleSet");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key yielded by the iterator is used as the case, together with
                // its mapped class name. An empty map throws NoSuchElementException here, which
                // the outer catch logs, leaving no entry.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = (String) compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // Each side gets a fresh instance of the chosen compare class, which needs a
                // public no-argument constructor, followed by setOriginalObject before any compare
                // call. A missing class or a failed constructor ends in the outer catch.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute standardizationRuleSet");
                // Passing the same refMap lets the nested comparison see pairs already recorded,
                // as this class's own compareObject checks at its start. That keeps repeated
                // references from being compared again.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // more detail analysis on compare class type
                if (!r.isEmpty()) {
                    // Any attribute difference found by the nested compare is reported as is,
                    // without looking at the class types.
                    results.addNestedResults("standardizationRuleSet", (ObjectCompareResults) r);
                } else {
                    // An empty nested result can still hide a type difference. The case number
                    // decides whether attributes set on the more specific side make the pair
                    // differ.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // check type of compare case
                    switch (compareCase) {
                    // Same interface on both sides, so an empty nested result means no difference
                    // and nothing is added.
                    case 1:
                        // compare same class type, nothing need to do
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    case 2:
                    {
                        // compare super class type (left) with sub class type (right)
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // A wrapper of the compare class for the right side's own interface is
                        // asked, through hasNotNullAttr, whether the right object has any value
                        // set. If so, the pair is reported with an Object Class Type entry holding
                        // both interface names.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff) {
                        // has attribute that has different variables
                        // push the actual left & right class type strings
                        r.addNestedResults("Object Class Type",
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        // Example: left type Base, right type Sub with a value set. r gains Object
                        // Class Type (Base, Sub) and is nested under standardizationRuleSet.
                        results.addNestedResults("standardizationRuleSet", (ObjectCompareResults) r);
                        break;
                        }
                        // continue digging into the super class of rightActualClass and 
                        // check if any super class type matches with leftActualClass.
                        // get the super class name of rightActualClass
                        Class sClass = rightActualClass;
                        // Otherwise the right interface's parents are walked upward. The walk
                        // looks for an interface lying between the right type and the left type
                        // whose compare class finds a set value on the right object.
                        logger.trace("sClass name: "+ sClass.getName());
                        // rootCls is the left interface, loaded again by name. The walk stops when
                        // it meets an interface with this name.
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true;
                        // ctd ends the walk in three cases: a match with rootCls, a reported
                        // difference, or the last interface of a level not being a subtype of
                        // rootCls.
                        while (ctd) {
                        // Each pass reads the interfaces of sClass as it stands after the previous
                        // pass. The next level therefore starts from the last interface visited in
                        // this array.
                        Class[] supers = sClass.getInterfaces();
                        for (int i=0; i < supers.length; i++) {
                        logger.trace("supers["+i+"] name: "+ supers[i].getName());
                        // Reaching the left interface means no intermediate interface reported a
                        // value. The pair is logged as equal values with different types, and
                        // nothing is added.
                        if (supers[i].getName().equals(rootCls.getName())) {
                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                        "(left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                         ctd = false;
                         break;
                        }
                        // sClass moves to this interface while the for loop is still running. The
                        // supers array for the current pass does not change.
                        sClass = supers[i];
                        // Only interfaces that extend rootCls lie between the two types. For
                        // those, the matching compare class checks the right object for set
                        // values.
                        boolean isSuper = rootCls.isAssignableFrom(sClass);
                        if (isSuper) {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                        } else {
                        // A non-subtype interface in the last position ends the walk, while
                        // earlier non-subtypes are skipped by continue. Example: supers [Alpha,
                        // Beta] with neither extending rootCls logs the warning at i = 1 and
                        // stops.
                        if ((i == supers.length -1)) {
                               logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                               ctd = false;
                       }
                       continue;
                       }
                       // diff holds the result of the subtype check just made. So the report
                       // happens right after an intermediate compare class found a set value, and
                       // both loops stop.
                       if (diff) {
                               // has attribute that has different variables
                               // push the actual left & right class type strings
                               r.addNestedResults("Object Class Type",
                                          new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults("standardizationRuleSet", (ObjectCompareResults) r);
                               ctd = false;
                               break; 
                       }
                      } // end of for loop
                     } // end of outer while loop
                        // The case ends here whether or not a difference was reported. Without
                        // one, the standardizationRuleSet entry is simply absent from results.
                        break;
                    }
                    // Mirror of case 2 with the roles swapped. The left object is the more
                    // specific one, so its compare classes are checked and the walk climbs the
                    // left interfaces toward the right one.
                    case 3:
                    {
                        // compare sub class type (left) with super class type (right)
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // The left object's own compare class is checked first. Any set value
                        // reports both interface names under Object Class Type.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff) {
                        // has attribute that has different variables
                        // push the actual left & right class type strings
                         r.addNestedResults("Object Class Type",
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                         results.addNestedResults("standardizationRuleSet", (ObjectCompareResults) r);
                         break;
                        }
                        // continue digging into the super class of leftActualClass and
                        // check if any super class type matches with rightActualClass.
                        // get the super class name of leftActualClass
                        Class sClass = leftActualClass;
                        logger.trace("sClass name: "+ sClass.getName());
                        // rootCls is now the right interface, which is the target of the upward
                        // walk.
                        Class rootCls = Class.forName(rightActualClass.getName());
                        boolean ctd = true;
                        while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i=0; i < supers.length; i++) {
                        logger.trace("supers["+i+"] name: "+ supers[i].getName());
                        // Meeting the right interface ends the walk with a warning and no entry.
                        if (supers[i].getName().equals(rootCls.getName())) {
                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                        "(left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                         ctd = false;
                        break;
                        }
                        // The same stepping and stopping rules as case 2 apply: the last
                        // non-subtype ends the walk, and each subtype gets its compare class
                        // checked against the left object.
                        sClass = supers[i];
                        boolean isSuper = rootCls.isAssignableFrom(sClass);
                        if (isSuper) {
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                        } else {
                        if ((i == supers.length -1)) {
                               logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                               ctd = false;
                       }
                       continue;
                         }
                        // The first intermediate type that finds a set value on the left object
                        // reports the pair and stops both loops.
                        if (diff) {
                               // has attribute that has different variables
                               // push the actual left & right class type strings
                               r.addNestedResults("Object Class Type",
                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("standardizationRuleSet", (ObjectCompareResults) r);
                                ctd = false;
                                break;
                        }
                     } // end of for loop
                   } // end of outer while loop
                        break;
                    }
                    // Neither type extends the other. Each side's own compare class is asked in
                    // turn, left first, and the first one that finds a set value reports the type
                    // pair.
                    case 4:
                        // compare sibling class types
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff) {
                         // has attribute that has different variables
                         // push the actual left & right class type strings
                        r.addNestedResults("Object Class Type",
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("standardizationRuleSet", (ObjectCompareResults) r);
                        break;
                        }  
                        // Reached only when the left object had no set value. The right object
                        // gets the same check before the warning about equal values with sibling
                        // types.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff) {
                        // has attribute that has different variables
                        // push the actual left & right class type strings
                        r.addNestedResults("Object Class Type",
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("standardizationRuleSet", (ObjectCompareResults) r);
                        break;
                         }
                         // all atrr has same vars, unexpected corner case
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                                        "(left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        // Falling through both checks leaves results without a
                        // standardizationRuleSet entry; only the warning marks the case.
                        break;
                    // Null references were already handled by the early returns, so this case only
                    // logs a warning.
                    case 5:
                         logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
                                        "need to check the null handling code.");
                        break;
                    // An unsupported relationship between the two types is logged, and no entry is
                    // added.
                    case 6:
                         logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                                        "(left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;
                    // Any other case number adds nothing and logs nothing.
                    default:
                        break;
                } // end of switch
                } // end of else
        } catch (Exception e) {
            // Reflection, lookup and cast failures in this method are logged here and leave no
            // standardizationRuleSet entry. The other attributes are still compared.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares attribute type of 'XA'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_XA(StandardizationRuleSetMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Presence comes only from hasXA. A one-sided value is reported with null on the missing
        // side.
        try {
            boolean left = false;
            boolean right = false;
            // XA and XD are compared by the stored text of what the getters return.
            left = ((StandardizationRuleSetMap) this.getOriginalObject()).hasXA();
            right = ((StandardizationRuleSetMap) obj.getOriginalObject()).hasXA();

            // at least one side has a value
            if (left || right) { // left || right
                if (!left && right) { // left == false && right == true
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((StandardizationRuleSetMap) obj.getOriginalObject()).getXA()));
                } else if (left && !right) { // left == true && right == false
                    results.addNestedResults("XA", new PrimitiveCompareResults(((StandardizationRuleSetMap) this.getOriginalObject()).getXA(), null));
                } else {  // left == true && right == true
                    // The getters are called again for the report, so the entry holds the getter
                    // results themselves rather than their text.
                    if (!String.valueOf(((StandardizationRuleSetMap) this.getOriginalObject()).getXA()).equals(String.valueOf(((StandardizationRuleSetMap) obj.getOriginalObject()).getXA()))) {
                        logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((StandardizationRuleSetMap) this.getOriginalObject()).getXA(), ((StandardizationRuleSetMap) obj.getOriginalObject()).getXA()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares attribute type of 'XD'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_XD(StandardizationRuleSetMapCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence rules and text comparison as compareAttribute_XA, reported under the key
        // XD.
        try {
            boolean left = false;
            boolean right = false;
            left = ((StandardizationRuleSetMap) this.getOriginalObject()).hasXD();
            right = ((StandardizationRuleSetMap) obj.getOriginalObject()).hasXD();

            // at least one side has a value
            if (left || right) { // left || right
                if (!left && right) { // left == false && right == true
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((StandardizationRuleSetMap) obj.getOriginalObject()).getXD()));
                } else if (left && !right) { // left == true && right == false
                    results.addNestedResults("XD", new PrimitiveCompareResults(((StandardizationRuleSetMap) this.getOriginalObject()).getXD(), null));
                } else {  // left == true && right == true
                    if (!String.valueOf(((StandardizationRuleSetMap) this.getOriginalObject()).getXD()).equals(String.valueOf(((StandardizationRuleSetMap) obj.getOriginalObject()).getXD()))) {
                        logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((StandardizationRuleSetMap) this.getOriginalObject()).getXD(), ((StandardizationRuleSetMap) obj.getOriginalObject()).getXD()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares attribute type of 'AddressScope'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_addressScope(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Presence-guarded value compared with equals. An unequal pair or a one-sided value
        // becomes an addressScope entry.
        try {
            Object left = null;
            Object right = null;
            // get left attribute
            if (((StandardizationRuleSetMap) this.getOriginalObject()).hasAddressScope()) {
                left = ((StandardizationRuleSetMap) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            // get right attribute
            if (((StandardizationRuleSetMap) obj.getOriginalObject()).hasAddressScope()) {
                right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /*
     * Compares attribute type of 'AdminState'
     */
    void compareAttribute_adminState(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Presence is decided only by hasAdminState, never by the value, so a set 0 still counts
        // as a value. Example: left set to 0 with right unset adds (0, null); left 2 with right 5
        // adds (2, 5).
        try {
            boolean left = false;
            boolean right = false;
            left = ((StandardizationRuleSetMap) this.getOriginalObject()).hasAdminState();
            right = ((StandardizationRuleSetMap) obj.getOriginalObject()).hasAdminState();

            // at least one side has a value
            if (left || right) { // left || right
                if (!left && right) { // left == false && right == true
                    // Integer.valueOf boxes the primitive so the entry can hold it next to null.
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((StandardizationRuleSetMap) obj.getOriginalObject()).getAdminState())));
                } else if (left && !right) { // left == true && right == false
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((StandardizationRuleSetMap) this.getOriginalObject()).getAdminState()), null));
                } else {  // left == true && right == true
                    // Primitive values are compared with !=, so equal numbers never produce an
                    // entry.
                    if (((StandardizationRuleSetMap) this.getOriginalObject()).getAdminState() != ((StandardizationRuleSetMap) obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((StandardizationRuleSetMap) this.getOriginalObject()).getAdminState()), Integer.valueOf(((StandardizationRuleSetMap) obj.getOriginalObject()).getAdminState())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /*
     * Compares attribute type of 'BidiFlag'
     */
    void compareAttribute_bidiFlag(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same primitive rules as adminState: presence from hasBidiFlag, comparison with !=, and
        // Integer.valueOf for the entry.
        try {
            boolean left = false;
            boolean right = false;
            left = ((StandardizationRuleSetMap) this.getOriginalObject()).hasBidiFlag();
            right = ((StandardizationRuleSetMap) obj.getOriginalObject()).hasBidiFlag();

            // at least one side has a value
            if (left || right) { // left || right
                if (!left && right) { // left == false && right == true
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((StandardizationRuleSetMap) obj.getOriginalObject()).getBidiFlag())));
                } else if (left && !right) { // left == true && right == false
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((StandardizationRuleSetMap) this.getOriginalObject()).getBidiFlag()), null));
                } else {  // left == true && right == true
                    if (((StandardizationRuleSetMap) this.getOriginalObject()).getBidiFlag() != ((StandardizationRuleSetMap) obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((StandardizationRuleSetMap) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((StandardizationRuleSetMap) obj.getOriginalObject()).getBidiFlag())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares attribute type of 'BidiFormat'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_bidiFormat(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Presence-guarded and compared with equals. A one-sided or unequal value is reported
        // under bidiFormat.
        try {
            Object left = null;
            Object right = null;
            // get left attribute
            if (((StandardizationRuleSetMap) this.getOriginalObject()).hasBidiFormat()) {
                left = ((StandardizationRuleSetMap) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            // get right attribute
            if (((StandardizationRuleSetMap) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares attribute type of 'CmdbSource'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_cmdbSource(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same guarded equals pattern as the other object attributes, keyed cmdbSource.
        try {
            Object left = null;
            Object right = null;
            // get left attribute
            if (((StandardizationRuleSetMap) this.getOriginalObject()).hasCmdbSource()) {
                left = ((StandardizationRuleSetMap) this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            // get right attribute
            if (((StandardizationRuleSetMap) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares attribute type of 'CreatedBy'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_createdBy(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // No has check guards createdBy. The getter result is used directly, so only a null return
        // counts as absent.
        try {
            Object left = null;
            Object right = null;
            // get left attribute
            left = ((StandardizationRuleSetMap) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            // get right attribute
            right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares attribute type of 'Description'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_description(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Guarded by hasDescription and compared with equals. Example: left "a" and right "b" adds
        // ("a", "b").
        try {
            Object left = null;
            Object right = null;
            // get left attribute
            if (((StandardizationRuleSetMap) this.getOriginalObject()).hasDescription()) {
                left = ((StandardizationRuleSetMap) this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            // get right attribute
            if (((StandardizationRuleSetMap) obj.getOriginalObject()).hasDescription()) {
                right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares attribute type of 'HierarchyDomain'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_hierarchyDomain(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same guarded equals pattern, keyed hierarchyDomain. An unset side is reported as null.
        try {
            Object left = null;
            Object right = null;
            // get left attribute
            if (((StandardizationRuleSetMap) this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((StandardizationRuleSetMap) this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            // get right attribute
            if (((StandardizationRuleSetMap) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares attribute type of 'HierarchyType'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_hierarchyType(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same guarded equals pattern, keyed hierarchyType.
        try {
            Object left = null;
            Object right = null;
            // get left attribute
            if (((StandardizationRuleSetMap) this.getOriginalObject()).hasHierarchyType()) {
                left = ((StandardizationRuleSetMap) this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            // get right attribute
            if (((StandardizationRuleSetMap) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares attribute type of 'Label'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_label(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same guarded equals pattern, keyed label. Equal labels add nothing.
        try {
            Object left = null;
            Object right = null;
            // get left attribute
            if (((StandardizationRuleSetMap) this.getOriginalObject()).hasLabel()) {
                left = ((StandardizationRuleSetMap) this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            // get right attribute
            if (((StandardizationRuleSetMap) obj.getOriginalObject()).hasLabel()) {
                right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares attribute type of 'LastModifiedBy'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_lastModifiedBy(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Like createdBy, read without a presence check. A null on one side only is reported with
        // that side null.
        try {
            Object left = null;
            Object right = null;
            // get left attribute
            left = ((StandardizationRuleSetMap) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            // get right attribute
            right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /*
     * Attribute 'LastModifiedTime' is not compared.
     */
    void compareAttribute_lastModifiedTime(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


    }

    /**
     * Compares attribute type of 'LastStoredTime'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_lastStoredTime(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A long value treated like the int attributes: presence from hasLastStoredTime,
        // comparison with !=, and Long.valueOf for the entry. Example: left 1000 and right 1001
        // adds (1000, 1001).
        try {
            boolean left = false;
            boolean right = false;
            left = ((StandardizationRuleSetMap) this.getOriginalObject()).hasLastStoredTime();
            right = ((StandardizationRuleSetMap) obj.getOriginalObject()).hasLastStoredTime();

            // at least one side has a value
            if (left || right) { // left || right
                if (!left && right) { // left == false && right == true
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((StandardizationRuleSetMap) obj.getOriginalObject()).getLastStoredTime())));
                } else if (left && !right) { // left == true && right == false
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((StandardizationRuleSetMap) this.getOriginalObject()).getLastStoredTime()), null));
                } else {  // left == true && right == true
                    if (((StandardizationRuleSetMap) this.getOriginalObject()).getLastStoredTime() != ((StandardizationRuleSetMap) obj.getOriginalObject()).getLastStoredTime()) {
                        logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((StandardizationRuleSetMap) this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((StandardizationRuleSetMap) obj.getOriginalObject()).getLastStoredTime())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares attribute type of 'LocationTag'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_locationTag(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same guarded equals pattern, keyed locationTag.
        try {
            Object left = null;
            Object right = null;
            // get left attribute
            if (((StandardizationRuleSetMap) this.getOriginalObject()).hasLocationTag()) {
                left = ((StandardizationRuleSetMap) this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            // get right attribute
            if (((StandardizationRuleSetMap) obj.getOriginalObject()).hasLocationTag()) {
                right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares attribute type of 'SourceToken'.
     *
     * @param obj
     *            object value
     * @param results
     *            compare results
     */
    void compareAttribute_sourceToken(StandardizationRuleSetMapCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same guarded equals pattern, keyed sourceToken. This is the last attribute compareObject
        // visits.
        try {
            Object left = null;
            Object right = null;
            // get left attribute
            if (((StandardizationRuleSetMap) this.getOriginalObject()).hasSourceToken()) {
                left = ((StandardizationRuleSetMap) this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            // get right attribute
            if (((StandardizationRuleSetMap) obj.getOriginalObject()).hasSourceToken()) {
                right = ((StandardizationRuleSetMap) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.standardization.StandardizationRuleSetMapCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the this object to a passed object.
     *
     * @param o
     *            the object to compare with
     * @return ObjectCompareResults value
     */

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a top-level comparison with an empty pair map, so no pair counts as already
        // compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * The order matters: log, check the pair map, load attributes, record the pair, then cast and
     * compare attributes. Recording the pair before the attribute comparisons is what keeps
     * recursion through references from comparing the same pair twice.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These calls run outside the try, so an exception while resolving either interface
        // propagates to the caller instead of being logged.
        String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
        String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            // A getGuid failure only loses the log line, and the comparison proceeds.
            logger.error(e.toString(), e);
        }

        // before doing comparison, check if this pair of objects has been compared already
        if (refMap.get(this, o) != null) {
            // The stored results object is not returned here. The caller gets a new one built for
            // the same two original objects.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so a pair already compared returns the empty result to the caller
            // even when o is a different ICompare type.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // initialize all delay load attributes on both this and o object
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // add the pair of objects to be compared to map so that if they are referenced later on
        // (sub)comparisons will not be done with the same pair again.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is recorded before the type check below. Even a partner of another compare type
        // therefore leaves this empty results object in the map.
        refMap.put(this, o, results);

        // For a StandardizationRuleSetMapCompare argument this cast cannot fail. A partner of
        // another compare type fails it, and the catch returns the empty results.
        StandardizationRuleSetMapCompare obj = null;
        try {
            obj = (StandardizationRuleSetMapCompare) o;
        } catch (Exception ex) {
            // This will catch all exceptions where the compared object is not of the correct type.
            return results;
        }

        // Each call adds at most one named entry to results, in this order. A failure in one is
        // logged inside it and does not stop the next.
        compareAttribute_attribute(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_object(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_standardizationRuleSet(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
        // Contributes no entry, so lastModifiedTime never shows up as a difference.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
        // Returns the same results object that was stored in refMap.
        return results;
    }

    /**
     * Reports whether the wrapped object has any attribute value at all, returning true at the
     * first one found. It checks in compareObject's order, without lastModifiedTime.
     * compareAttribute_standardizationRuleSet calls it on subtype compare classes to decide
     * whether a type difference carries data.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " +
                    ((StandardizationRuleSetMap)this.getOriginalObject()));
        try {
        // Reference values need both a true has check and a non-null getter result to count.
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasAttribute()) {
        logger.trace("attribute=" +((StandardizationRuleSetMap)this.getOriginalObject()).getAttribute());
        if (((StandardizationRuleSetMap)this.getOriginalObject()).getAttribute() != null) {
            foundNotNullAttr = true;
            logger.trace("attribute is not null");
            return foundNotNullAttr;
           }
         }
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasObject()) {
        logger.trace("object=" +((StandardizationRuleSetMap)
    this.getOriginalObject()).getObject());
        if (((StandardizationRuleSetMap)this.getOriginalObject()).getObject()
           != null) {
            foundNotNullAttr = true;
            logger.trace("object is not null");
            return foundNotNullAttr;
           }
         }

        // A set rule set reference counts even if that referenced object has nothing set itself.
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasStandardizationRuleSet()) {
            logger.trace("standardizationRuleSet=" +((StandardizationRuleSetMap)
        this.getOriginalObject()).getStandardizationRuleSet());
            if ((((StandardizationRuleSetMap)this.getOriginalObject())).getStandardizationRuleSet() !=
        null) {
            foundNotNullAttr = true;
            logger.trace("standardizationRuleSet is not null");
             return foundNotNullAttr;
          }
        }
        // XA and XD count when set and the getter result is not null.
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasXA()) {
        logger.trace("XA=" +((StandardizationRuleSetMap)this.getOriginalObject()).getXA());
        if (((StandardizationRuleSetMap)this.getOriginalObject()).getXA()
           != null) {
            foundNotNullAttr = true;
            logger.trace("XA is not null");
            return foundNotNullAttr;
           }
         }
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasXD()) {
        logger.trace("XD=" +((StandardizationRuleSetMap)this.getOriginalObject()).getXD());
        if (((StandardizationRuleSetMap)this.getOriginalObject()).getXD()
           != null) {
            foundNotNullAttr = true;
            logger.trace("XD is not null");
            return foundNotNullAttr;
           }
         }
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" +((StandardizationRuleSetMap)
    this.getOriginalObject()).getAddressScope());
        if ((((StandardizationRuleSetMap)this.getOriginalObject())).getAddressScope() !=
    null) {
            foundNotNullAttr = true;
            logger.trace("addressScope is not null");
            return foundNotNullAttr;
           }
         }
        // primitive value: set means not null
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasAdminState()) {
        // For the primitives a set flag alone returns true, whatever the value; for example, an
        // adminState of 0 counts.
        logger.trace("adminState=" +((StandardizationRuleSetMap)
    this.getOriginalObject()).getAdminState());
            foundNotNullAttr = true;
            logger.trace("adminState is not null");
            return foundNotNullAttr;
         }
    
        // primitive value: set means not null
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" +((StandardizationRuleSetMap)
    this.getOriginalObject()).getBidiFlag());
            foundNotNullAttr = true;
            logger.trace("bidiFlag is not null");
            return foundNotNullAttr;
         }
    
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" +((StandardizationRuleSetMap)
    this.getOriginalObject()).getBidiFormat());
        if ((((StandardizationRuleSetMap)this.getOriginalObject())).getBidiFormat() !=
    null) {
            foundNotNullAttr = true;
            logger.trace("bidiFormat is not null");
            return foundNotNullAttr;
           }
         }
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" +((StandardizationRuleSetMap)this.getOriginalObject()).getCmdbSource());
        if (((StandardizationRuleSetMap)this.getOriginalObject()).getCmdbSource()
           != null) {
            foundNotNullAttr = true;
            logger.trace("cmdbSource is not null");
            return foundNotNullAttr;
           }
         }

            // createdBy has no has check here either, matching compareAttribute_createdBy: a
            // non-null getter result is enough.
            logger.trace("createdBy=" +((StandardizationRuleSetMap)
    this.getOriginalObject()).getCreatedBy());
            if ((((StandardizationRuleSetMap)this.getOriginalObject())).getCreatedBy() !=
    null) {
            foundNotNullAttr = true;
            logger.trace("createdBy is not null");
            return foundNotNullAttr;
           }
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasDescription()) {
        logger.trace("description=" +((StandardizationRuleSetMap)
    this.getOriginalObject()).getDescription());
        if ((((StandardizationRuleSetMap)this.getOriginalObject())).getDescription() !=
    null) {
            foundNotNullAttr = true;
            logger.trace("description is not null");
            return foundNotNullAttr;
           }
         }
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" +((StandardizationRuleSetMap)
    this.getOriginalObject()).getHierarchyDomain());
        if ((((StandardizationRuleSetMap)this.getOriginalObject())).getHierarchyDomain()
           != null) {
            foundNotNullAttr = true;
            logger.trace("hierarchyDomain is not null");
            return foundNotNullAttr;
           }
         }
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" +((StandardizationRuleSetMap)
    this.getOriginalObject()).getHierarchyType());
        if ((((StandardizationRuleSetMap)this.getOriginalObject())).getHierarchyType() !=
    null) {
            foundNotNullAttr = true;
            logger.trace("hierarchyType is not null");
            return foundNotNullAttr;
           }
         }
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasLabel()) {
        logger.trace("label=" +((StandardizationRuleSetMap)
    this.getOriginalObject()).getLabel());
        if ((((StandardizationRuleSetMap)this.getOriginalObject())).getLabel() !=
    null) {
            foundNotNullAttr = true;
            logger.trace("label is not null");
            return foundNotNullAttr;
           }
         }

            // lastModifiedBy is checked the same way as createdBy, by its getter result alone.
            logger.trace("lastModifiedBy=" +((StandardizationRuleSetMap)
    this.getOriginalObject()).getLastModifiedBy());
            if ((((StandardizationRuleSetMap)this.getOriginalObject())).getLastModifiedBy() !=
    null) {
            foundNotNullAttr = true;
            logger.trace("lastModifiedBy is not null");
            return foundNotNullAttr;
           }

        // primitive value: set means not null
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasLastStoredTime()) {
        // lastStoredTime counts as soon as it is set, like the other primitives.
        logger.trace("lastStoredTime=" +((StandardizationRuleSetMap)
    this.getOriginalObject()).getLastStoredTime());
            foundNotNullAttr = true;
            logger.trace("lastStoredTime is not null");
            return foundNotNullAttr;
         }
    
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" +((StandardizationRuleSetMap)
    this.getOriginalObject()).getLocationTag());
        if ((((StandardizationRuleSetMap)this.getOriginalObject())).getLocationTag() !=
    null) {
            foundNotNullAttr = true;
            logger.trace("locationTag is not null");
            return foundNotNullAttr;
           }
         }
        if (((StandardizationRuleSetMap) this.getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" +((StandardizationRuleSetMap)
    this.getOriginalObject()).getSourceToken());
        if ((((StandardizationRuleSetMap)this.getOriginalObject())).getSourceToken() !=
    null) {
            foundNotNullAttr = true;
            logger.trace("sourceToken is not null");
            return foundNotNullAttr;
           }
         }
        } catch (Exception e) {
        // An exception can only arrive before any true is returned, so after logging the method
        // reports false.
        logger.error(e.toString(), e);
        } // end of try
        // false when no attribute had a value, including an object with nothing set at all.
        return foundNotNullAttr;
    }

}
