/*
 * Compares two AclFunction model objects and builds a tree of results that marks each difference
 * as left-only, right-only or a matched pair with nested differences. A caller wraps an
 * AclFunction in this class and calls compareObject. That method skips pairs already listed in
 * refMap, lets FunctionCompare compare the inherited attributes into a results object, and then
 * adds the element-by-element matching of the acls arrays. Array elements are matched first by
 * CompareUtil.isSameObject and then by similarObject on compare classes chosen by reflection;
 * matched pairs are compared recursively with the same refMap. equals, hashCode and toString all
 * key on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.net.acl;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.FunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.platform.model.topology.net.acl.AclFunction;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AclFunctionCompare extends FunctionCompare  {

    /**
     * One logger shared by all instances; nearly every step below writes debug or trace output to
     * it.
     */
    private static Logger logger = LogFactory
            .getLogger(AclFunctionCompare.class);

    /**
     * The wrapped model object that every method reads through getOriginalObject; it stays null
     * until the constructor or setOriginalObject supplies one.
     */
    private AclFunction originalObject = null;

    /**
     * Pass in the model interface object for this new compare object.
     */
    public AclFunctionCompare(AclFunction myObject) {
        // Stores the reference as given; no null check is made, so a null object only shows up
        // later through the catch paths in the other methods.
        originalObject = myObject;
    }

    /**
     * Needed for reflective creation through Class.forName(...).newInstance(), as done in
     * compareAttribute_acls; setOriginalObject must follow before any comparison.
     */
    public AclFunctionCompare() {
    }

    /**
     * Set the Original Object
     */
    public void setOriginalObject(ModelObject mo) {

        // The cast has no catch, so passing a ModelObject that is not an AclFunction throws
        // ClassCastException to the caller.
        originalObject = (AclFunction) mo;

    }

    /**
     * Get the Original Object
     */
    public ModelObject getOriginalObject() {

        return originalObject;

    }

    /**
     * Determines equality based on guid.
     */
    public boolean equals(Object o) {
        // Any failure, such as o not being an ICompare or a null original object or guid, reaches
        // the catch and yields false instead of an exception.
        try {
            // The cast is only to ICompare, so a compare object of another class counts as equal
            // when it wraps an object with the same guid.
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig;
            ModelObject thatOrig;
            thisOrig = this.getOriginalObject();
            thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Most common hash code based on guid if this object is not null
     */
    public int hashCode() {
        // With a null original object or guid the catch falls back to the identity hash code from
        // Object.
        try {
            ModelObject thisOrig;
            thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Print the class name and guid when this object is printed.
     */
    public String toString() {
        try {
            // Falls back to Object.toString when the original object is missing, so printing never
            // throws from here.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }

    }

    /**
     * Primary identifying values: determine if two objects are
     * comparable by their identifying attribute values.
     * 
     * @param obj the compare object to check against
     * @return true if the two objects are similar
     */
    public boolean similarObject(ICompare obj) {

        // True once the rule under test has failed; each rule is checked only while this flag is
        // still false.
        boolean notSimilar = false;

        // A null partner is never similar, and this check comes before any dereference of obj.
        if (obj == null) {
            return false;
        }

        // Both guids are read only for logging, and a failure here is logged without stopping the
        // checks below.
        try {
            logger.debug("similarObject called for : "
                    + (getOriginalObject()).getGuid()
                    + " and " + (obj.getOriginalObject()).getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        /*
         * match name first; if that fails, match scopedId and provider.
         */

        String attributeToEvaluate = "name";
        logger.debug("attribute name: " + attributeToEvaluate);
        // 1) CHECK the "name" attribute
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // hasName guards the read, so a name that is absent leaves left null, and the null
                // check below then counts it as a mismatch.
                if (((AclFunction) this.getOriginalObject()).hasName()) {
                    left = ((AclFunction) this.getOriginalObject())
                            .getName();
                    logger.debug("left=" + left);
                }
                if (((AclFunction) obj.getOriginalObject()).hasName()) {
                    right = ((AclFunction) obj.getOriginalObject())
                            .getName();
                    logger.debug("right=" + right);
                }
                // Both names must be present and equal. For example, "inbound" against "inbound"
                // returns true below, while "inbound" against a missing name moves on to the
                // scopedId rule.
                if ((left != null) && (right != null)) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                // An exception is treated as not similar by name. For example, obj may wrap
                // something that is not an AclFunction, so the cast throws ClassCastException.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // A name match alone is enough, so the method returns before scopedId and provider are
        // looked at.
        if (!notSimilar) {
            return true;
        }

        /** reset similarity flag for a new comparison */
        notSimilar = false;

        attributeToEvaluate = "scopedId";
        logger.debug("attribute name: " + attributeToEvaluate);
        // 2) CHECK the "scopedId" attribute
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((AclFunction) this.getOriginalObject()).hasScopedId()) {
                    left = ((AclFunction) this.getOriginalObject())
                            .getScopedId();
                    logger.debug("left=" + left);
                }
                if (((AclFunction) obj.getOriginalObject()).hasScopedId()) {
                    right = ((AclFunction) obj.getOriginalObject())
                            .getScopedId();
                    logger.debug("right=" + right);
                }
                // The scopedId must be present on both sides and equal. Otherwise the flag stays
                // true, and the provider block below is skipped because it runs only while
                // notSimilar is false.
                if ((left != null) && (right != null)) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        attributeToEvaluate = "provider";
        logger.debug("attribute name: " + attributeToEvaluate);
        // 3) CHECK the "provider" association relationship
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((AclFunction) this.getOriginalObject()).hasProvider()) {
                    left = ((AclFunction) this.getOriginalObject())
                            .getProvider();
                    logger.debug("left=" + left);
                }
                if (((AclFunction) obj.getOriginalObject()).hasProvider()) {
                    right = ((AclFunction) obj.getOriginalObject())
                            .getProvider();
                    logger.debug("right=" + right);
                }

                // both providers must be present; a missing one means not similar
                if ((left != null) && (right != null)) {
                    if (left != null && right != null) {
                        if (left != null && right != null) {
                            // Providers are matched by guid and not by equals, so two separate
                            // instances that stand for the same provider model object count as the
                            // same.
                            if (!((ModelObject) left).getGuid()
                                    .equals(((ModelObject) right).getGuid())) {
                                notSimilar = true;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = false;
                    }
                } else {
                    // A provider missing on either side fails the fallback rule.
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Returns true only if the scopedId and provider checks both passed. For example, names
        // "a" and "b", scopedIds both "7" and providers with the same guid give true, while the
        // same case with one provider missing gives false.
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Compare for attribute acls.
     */
    void compareAttribute_acls(AclFunctionCompare obj,
            ObjectCompareResults results, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap) {

        // Start time for the execution-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();

        // Collects the left-only, right-only and matched results for the acls array; it is
        // attached to results only if it ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // A failure while reading either array is only logged and leaves that array null, so it is
        // handled like an empty array below.
        try {
            if (((AclFunction) this.getOriginalObject()).hasAcls()) {
                leftArray = ((AclFunction) this.getOriginalObject())
                    .getAcls();
            }
            if (((AclFunction) obj.getOriginalObject()).hasAcls()) {
                rightArray = ((AclFunction) obj.getOriginalObject())
                    .getAcls();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Four cases are chosen by emptiness, where null and zero length are treated alike:
            // both empty, only left empty, only right empty, or both non-empty.
            if ((leftArray == null || leftArray.length == 0)
                        && (rightArray == null || rightArray.length == 0)) {
                // both arrays empty: no differences
            } else if ((leftArray == null || leftArray.length == 0)
                        && (rightArray != null && rightArray.length != 0)) {
                // attribute missing from left Object. input this as difference with the right value.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // Every right element is recorded as right-only, with a null left side.
                    compareRight = new AclCompare((Acl) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.net.acl.AclFunctionCompare - Diff = acls, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                            null, compareRight.getOriginalObject()));
                }
            } else if ((leftArray != null && leftArray.length != 0)
                        && (rightArray == null || rightArray.length == 0)) {
                // attribute missing from right Object. input this as difference with the left value.
                for (int li = 0; li < leftArray.length; li++) {
                    // Every left element is recorded as left-only, with a null right side.
                    compareLeft = new AclCompare((Acl) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.net.acl.AclFunctionCompare - Diff = acls, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                            compareLeft.getOriginalObject(), null));
                }
            } else { // arrays exist for both left and right Objects.  
                // start comparing.
                logger.debug("acls(com.seldelor.comparison.topology.net.acl.AclFunctionCompare)"
                        + "leftArray lengh="
                        + leftArray.length
                        + "; rightArray length=" + rightArray.length);

                // Lists are used so that matched elements can be removed. Whatever remains in
                // rightList after the loop is reported as right-only.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Both loops run from the end of their list, so removing the element just visited
                // does not shift the indices still to be visited.
                for (int li = leftList.size() - 1; li >= 0; li--) {

                    boolean matchFound = false;

                    // Elements are cast to ModelObject and Acl below, so an element of another
                    // type throws, and the outer catch then ends the whole acls comparison.
                    Object left = leftList.get(li);
                    // The model interface of the element's runtime class, used with the right
                    // element's interface to choose the compare class and the compare case.
                    Class leftActualClass = InterfaceIntrospector
                        .getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        // Elements that isSameObject reports as the same are removed from both
                        // lists without recording anything, because they have no difference.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            // same object
                            leftList.remove(left);
                            rightList.remove(right);

                            matchFound = true;

                            break;
                        } else {
                            // check for similarity
                            logger.trace("(acls"
                                    + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector
                                    .getModelObjectInterface(right);
                            // Only the first entry of the returned map is read. Its key is the
                            // compare case number and its value the compare class name; the switch
                            // below and its log messages tie 1 to same class, 2 to left supertype,
                            // 3 to right supertype, 4 to siblings, 5 to null and 6 to unsupported.
                            Map<Integer, String> compareClassInfo = CompareUtil
                                    .getCompareClassInfo(leftActualClass,
                                            rightActualClass,
                                            "com.seldelor.platform.model.topology.net.acl.Acl");
                            
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // An empty map would make next() throw NoSuchElementException, which
                            // ends the whole acls comparison in the outer catch.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo
                                    .get(compareCase);
                            logger.debug("compareClassName="
                                    + compareClassName + "; case="
                                    + compareCase);

                            // Both sides get an instance of the same compare class, so
                            // similarObject and compareObject apply a single set of rules to the
                            // pair.
                            compareLeft = (ICompare) Class.forName(
                                    compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            compareRight = (ICompare) Class.forName(
                                    compareClassName).newInstance();
                            compareRight
                                    .setOriginalObject((ModelObject) right);

                            logger
                                    .debug("(acls"
                                            + " leftGuid="
                                            + compareLeft.toString()
                                            + "; rightGuid=" + compareRight.toString());

                            // A right element that is not similar leaves the inner loop running,
                            // so the left element is tried against each remaining right element in
                            // turn.
                            if (compareLeft.similarObject(compareRight)) {

                                logger.debug("****** calling compareObject for attribute acls");
                                // The shared refMap is passed on, so pairs already listed in it
                                // come back early from the nested call.
                                ObjectCompareResults r = compareLeft
                                        .compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // if the nested object differs, add it to the array results
                                if (!r.isEmpty()) {
                                    // compare results found for nested attributes
                                    arrayCmp.addNestedResultsMatch(r);

                                } else {

                                    /*  nested attibute values are the same; need to flag comparison is at the 
                                     *  the object class type level.
                                     */
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;

                                    // The pair has equal attribute values at the level of the
                                    // chosen compare class. The switch decides whether the class
                                    // difference is still worth reporting, by checking whether the
                                    // more specific side has any non-null attribute at its own
                                    // class level.
                                    switch (compareCase) {
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // For siblings, each side is wrapped again in the compare
                                    // class of its own runtime interface. If either side has a
                                    // non-null attribute there, the pair is reported with a class
                                    // type difference.
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                        // refresh the compare object interface at the subclass level
                                        leftCompareClassName = CompareUtil
                                                .getCompareClassNameGivenClass(leftActualClass.getName());

                                        compareLeft = (ICompare) Class.forName(
                                                leftCompareClassName).newInstance();
                                        compareLeft
                                                .setOriginalObject((ModelObject) left);

                                        // check left object subclasses for attr
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            // Adds the two interface names as a primitive pair
                                            // under "Object Class Type", then records the whole
                                            // result as a match.
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        // check right object subclasses for attr 
                                        rightCompareClassName = CompareUtil
                                                .getCompareClassNameGivenClass(rightActualClass.getName());

                                        compareRight = (ICompare) Class.forName(
                                                rightCompareClassName).newInstance();
                                        compareRight
                                                .setOriginalObject((ModelObject) right);

                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        // Neither sibling has a non-null attribute at its own
                                        // level, so only a warning is logged and nothing is
                                        // recorded for this pair.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()
                                                + "; right:" + rightActualClass.getName() + ")");

                                        break;
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()
                                                + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    // Here left's class is a supertype of right's. Right's own
                                    // class level is checked first, and after that the interfaces
                                    // between right's class and left's class are checked.
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // refresh the compare right object subclass

                                        // first check the right class type to make sure these base attributes are
                                        // non null
                                        rightCompareClassName = CompareUtil
                                                .getCompareClassNameGivenClass(rightActualClass.getName());

                                        compareRight = (ICompare) Class.forName(
                                                rightCompareClassName).newInstance();
                                        compareRight
                                                .setOriginalObject((ModelObject) right);

                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        // refresh all base class types starting from right object up to the same level
                                        // as the left object
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd) {

                                            Class[] supers = sClass.getInterfaces();

                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                // Reaching left's own interface means no level in
                                                // between reported a non-null attribute, so a
                                                // warning is logged and the climb stops.
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
                                                            + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    // sClass moves to each interface in turn, so the
                                                    // next round of the while loop continues from the
                                                    // last interface looked at in this round.
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        // looked through all super classes, still no match of the root class 
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }

                                                    } else {

                                                        rightCompareClassName = CompareUtil
                                                                .getCompareClassNameGivenClass(supers[i].getName());

                                                        compareRight = (ICompare) Class.forName(
                                                                rightCompareClassName).newInstance();
                                                        compareRight
                                                                .setOriginalObject((ModelObject) right);
                                                        // check non-null attributes from right side to make
                                                        // sure have at least one attribute has different values
                                                        // at the subclass level
                                                        diff = compareRight.hasNotNullAttr(
                                                                includeDynamic, includeDeep);
                                                    }

                                                    // diff holds the result of the most recent
                                                    // hasNotNullAttr call, which may come from the check
                                                    // before the loop or from an earlier level.
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                        break;
                                    // The mirror of case 2: right's class is a supertype of
                                    // left's, so left's own level is checked first and then left's
                                    // interfaces are climbed toward right's class.
                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // refresh the compare object class type interface at the subclass level
                                        leftCompareClassName = CompareUtil
                                                .getCompareClassNameGivenClass(leftActualClass.getName());

                                        compareLeft = (ICompare) Class.forName(
                                                leftCompareClassName).newInstance();
                                        compareLeft
                                                .setOriginalObject((ModelObject) left);

                                        // first check the left class type to make sure these base attributes are
                                        // non null
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        // refresh all base class types starting from left subclass up to the same level
                                        // as the right object
                                        sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        // rootCls is the target of the climb. Reaching it directly
                                        // ends the climb with only a warning logged.
                                        rootCls = Class.forName(rightActualClass.getName());
                                        ctd = true;
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();

                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
                                                            + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        // looked through all super classes, still no match of the root class 
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        leftCompareClassName = CompareUtil
                                                                .getCompareClassNameGivenClass(supers[i].getName());

                                                        // The compare class for the intermediate interface
                                                        // replaces compareLeft, so the hasNotNullAttr call
                                                        // below checks the left object at that level.
                                                        compareLeft = (ICompare) Class.forName(
                                                                leftCompareClassName).newInstance();
                                                        compareLeft
                                                                .setOriginalObject((ModelObject) left);

                                                        // at this point, found class type to evaluate non null 
                                                        // attr - check non-null attributes from left side to make
                                                        // sure have at least one attribute has different values
                                                        // at the subclass level
                                                        diff = compareLeft.hasNotNullAttr(
                                                                includeDynamic, includeDeep);
                                                    }

                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                        break;
                                    }
                                }

                                // A similar pair is consumed whether or not any difference was
                                // recorded, so neither element is compared again.
                                logger.debug("(acls"
                                        + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // A left element with no same or similar right element is reported as
                    // left-only.
                    if (!matchFound) {
                        compareLeft = new AclCompare((Acl) left);
                        logger.debug("com.seldelor.comparison.topology.net.acl.AclFunctionCompare - Diff = acls, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                compareLeft.getOriginalObject(), null));
                    }
                }

                // at this point, the remaining right objects are different
                logger.debug("(acls"
                                + ") leftList lengh=" + leftList.size()
                                + "; rightList length=" + rightList.size());
                // Right elements that no left element claimed are reported as right-only, added
                // from the end of the list backward.
                int ri = rightList.size() - 1;
                while (ri >= 0) {
                    compareRight = new AclCompare((Acl) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.net.acl.AclFunctionCompare - Diff = acls, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                            null, compareRight.getOriginalObject()));
                    ri--;
                }
            }
        } catch (Exception e) {
            // An exception during matching is logged, and any results already added to arrayCmp
            // are kept.
            logger.error(e.toString(), e);
        }

        // An empty array result leaves results untouched, so equal acls arrays add no "acls"
        // entry.
        if (!arrayCmp.isEmpty()) {
             results.addNestedResults("acls",
             arrayCmp);
        }

 
        long endtime = System.currentTimeMillis();
        // Logs the time the whole acls comparison took, in milliseconds.
        logger.debug("array comparison for acls(com.seldelor.comparison.topology.net.acl.AclCompare) exec time: "
                        + (endtime - starttime));
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty refMap, which is then shared by every
        // nested comparison below it.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareObject(o, includeDynamic, includeDeep, refMap);
    }
    
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        /*****************************************************************
         * 1) init and pass in this and that obj refs *
         * 
         * this ref - this object to be compared with that that ref - that
         * object to be compared with this object
         * 
         ****************************************************************/
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Both interface names are used only in the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object "
                    + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            // A failure while building the log message is only logged, and the comparison goes on.
            logger.error(e.toString(), e);
        }
        /** make sure this and o are not compared already */
        if (refMap.get(this, o) != null) {
            // A pair already listed in refMap gets results holding only the two objects, which
            // stops repeated or cyclic comparison. This method does not add entries to refMap
            // itself.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // make sure all attributes are from the model
        thisOriginalObject.getAllAttributes();
        // The return values of both getAllAttributes calls are discarded.
        thatOriginalObject.getAllAttributes();

        // Inherited attributes are compared first by FunctionCompare, and the acls differences are
        // added later to this same results object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        AclFunctionCompare obj = null;
        try {
            // If o is not an AclFunctionCompare, only the inherited attribute results are
            // returned.
            obj = (AclFunctionCompare) o;
        } catch (Exception ex) {
            return results;
        }

        /**
         * 2) compare the attributes of this object
         */

        // compare attribute acls
        this.compareAttribute_acls(obj, results, includeDynamic, includeDeep, refMap);

        // Holds the inherited differences plus, when there are any, a nested "acls" entry from
        // compareAttribute_acls.
        return results;
    }

    /**
     * Reports whether the wrapped object has an acls array with at least one element.
     * compareAttribute_acls relies on this to decide whether a class type difference between
     * otherwise equal elements should be reported.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        
        // Starts false, and only a present, non-empty acls array sets it to true.
        boolean foundNotNullAttr = false;

        // check for this object
        getOriginalObject();
        // Casting for the log message means a wrapped object that is not an AclFunction throws
        // here, before the try block below.
        logger.trace("hasNotNullAttr() - this original object: " + (AclFunction)this.getOriginalObject());

        try {
            // No acls attribute means nothing non-null at this level.
            if (!((AclFunction) this.getOriginalObject()).hasAcls()) {
                return foundNotNullAttr;
            } else {
                logger.trace("acls=" + ((AclFunction) this.getOriginalObject()).getAcls());
                logger.trace("acls array length=" + (((AclFunction) this.getOriginalObject()).getAcls() == null ? null : ((AclFunction) this.getOriginalObject()).getAcls().length));

                // check if no array elements exist
                if ((((AclFunction) this.getOriginalObject()).getAcls() == null)
                    || (((AclFunction) this.getOriginalObject()).getAcls().length == 0)) {
                    // An acls attribute that is present but null or of length zero is also
                    // reported as false.
                    return foundNotNullAttr;
                }
                
                // For example, an acls array of length 2 gives true.
                foundNotNullAttr = true;
                logger.trace("acls is not null");
                return foundNotNullAttr;
            }
        } catch (Exception e) {
            // An exception while reading acls is logged, and the method returns false.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }

}
