/*
 * Compares two ExchangeRoutingGroup model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that holds only the differences. compareObject first registers the pair in
 * a shared TwoDimensionalMap. It then casts the other wrapper and runs one compareAttribute_
 * method per attribute, and each method adds an entry to the shared results only when the two
 * sides differ. Array attributes pair their elements by identity, or by similarObject followed by
 * a recursive compareObject, and report leftovers as one-sided entries. When a recursive compare
 * finds nothing but the element types differ, hasNotNullAttr on a subtype's compare class decides
 * whether the type difference is recorded.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeConnector;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeRoutingGroup;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one ExchangeRoutingGroup as one side of a comparison; the other side is the wrapper passed
 * to compareObject or similarObject. The class can be built directly through the one-argument
 * constructor. It can also be built reflectively, the way the matching code below creates compare
 * objects: Class.forName(name).newInstance() followed by setOriginalObject.
 */
public class ExchangeRoutingGroupCompare extends ICompare {

    /**
     * Shared by all instances. Caught exceptions are logged at error level with their stack trace
     * and then swallowed, so a failure shows up only in the log and as a missing or partial entry
     * in the results.
     */
    private static Logger logger = LogFactory.getLogger(ExchangeRoutingGroupCompare.class);
    /**
     * The compared model object. Every compareAttribute_ method casts getOriginalObject() of both
     * sides to ExchangeRoutingGroup. If this is null, the first method call on it throws, and that
     * attribute is skipped after the error is logged.
     */
    private ExchangeRoutingGroup originalObject = null;
    
    public ExchangeRoutingGroupCompare(ExchangeRoutingGroup originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Required by the reflective creation path, because newInstance needs an accessible
     * no-argument constructor. The original object stays null until setOriginalObject is called,
     * and every other method needs it set.
     */
    public ExchangeRoutingGroupCompare() {
    }
    
    /**
     * The cast is unchecked. A ModelObject of another type fails here with ClassCastException
     * before any comparison starts, rather than inside a compareAttribute_ method where the
     * failure would only be logged.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (ExchangeRoutingGroup) mo;
    }
    
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    /**
     * Equality is by the GUID of the wrapped objects, not by wrapper identity or attribute values.
     * Because o is cast only to ICompare, a wrapper of a different compare class around an object
     * with the same GUID also counts as equal. Some inputs raise an exception that is caught and
     * turned into false: a non-ICompare argument, a null original object on either side, or a null
     * GUID on this side.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid())) ? true : false;
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Hashes the same GUID that equals compares, so wrappers that are equal always produce the
     * same hash, which matters wherever wrappers serve as hash keys. If the original object or its
     * GUID is null, Object's identity hash is used instead.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }
    
    /**
     * Gives the class name plus the GUID, which the matching loops log as the leftGuid and
     * rightGuid text. If the original object is null, the default Object text is returned instead.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Decides by distinguishedName alone whether two routing groups with different GUIDs stand for
     * the same group: both must have a non-null value, and the values must be equal. For example,
     * two groups with DN "cn=RG1" are similar, while "cn=RG1" and "cn=RG2" are not. Two groups
     * that both lack a DN are not similar either. A null argument, or an argument that wraps
     * another model type, returns false.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        try {
            // This logging is guarded on its own, so a null original object on either side costs
            // only an error log entry here. The distinguishedName test below then meets the same
            // null, the failure is caught, and the method returns false.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Starts false and can only be set to true. The method returns its negation, so every path
        // that fails to prove a match returns false.
        boolean notSimilar = false;
        Object left = null, right = null;

        logger.debug("attribute name: distinguishedName");
        // A failure while reading is logged and sets notSimilar, so the method then returns
        // false.
        if (!notSimilar) {
        try {
        left = null;
        right = null;
        // A value is read only when hasDistinguishedName reports it set, so an unset attribute and
        // a null value end up the same: left or right stays null.
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasDistinguishedName()) {
            left = ((ExchangeRoutingGroup) this.getOriginalObject()).getDistinguishedName();
            logger.debug("left=" + left);
        }
        if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasDistinguishedName()) {
            right = ((ExchangeRoutingGroup) obj.getOriginalObject()).getDistinguishedName();
            logger.debug("right=" + right);
        }
        // A match needs both values, and they are compared with the left value's equals. A missing
        // DN on either side sets notSimilar, so a group without a DN is never similar to anything.
        if (left != null && right != null) {
            if (!left.equals(right)) {
                notSimilar = true;
            }
        } else {
            // one of them is null so they are not similar
            notSimilar = true;
        }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
        }
    
        if (!notSimilar) {
            return true;
        }
        else {
            return false;
        }
        
    }
    
        /**
         * Compares the connectors arrays and attaches one ArrayCompareResults under "connectors",
         * but only if it holds an entry. Elements pair first by CompareUtil.isSameObject, which
         * records nothing. Failing that, they pair by similarObject and a recursive compareObject,
         * which records an entry only for differences. Unpaired elements become one-sided entries.
         * Example: left [c1, c2] and right [c2s, c3], where isSameObject accepts c2 with c2s and
         * c1 is not similar to c3. Then c2 and c2s pair silently, c1 is reported with a null right
         * side, and c3 with a null left side.
         */
        void compareAttribute_connectors(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            // Wall-clock start time for the debug line at the end. The reported duration includes
            // every recursive compareObject made for matched elements.
            long starttime = System.currentTimeMillis();
            // Collects the per-element outcomes in three buckets: matched pairs that have
            // differences, left-only elements and right-only elements.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Object[] leftArray = null, rightArray = null;
    
            // Both reads share one try. If reading this side throws, the right side is never read,
            // both arrays stay null, and nothing is reported for connectors. If only the right
            // read throws, every left connector is reported as right-missing.
            try {
            leftArray = null; 
            rightArray = null;
            // Each array is read only when hasConnectors reports it set; otherwise it stays null.
            // The branches below treat null and zero length alike as empty.
            if (((ExchangeRoutingGroup) this.getOriginalObject()).hasConnectors()) {
                leftArray = ((ExchangeRoutingGroup) this.getOriginalObject()).getConnectors();
            }
            if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasConnectors()) {
                rightArray = ((ExchangeRoutingGroup) obj.getOriginalObject()).getConnectors();
            }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
            
            try {
                ICompare compareLeft = null, compareRight = null;  
                // Handles every combination of empty and non-empty sides. Both empty adds nothing,
                // and one empty reports every element of the other side as one-sided. Only the
                // last branch runs the pairwise matching.
                if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                    // both arrays are empty, nothing needs to be done
                }
                else if ((leftArray == null || leftArray.length == 0) && 
                        (rightArray != null && rightArray.length != 0)) {
                    // The left side is empty, so each right element becomes a right-only entry
                    // with a null left side, and no attribute comparison is made. Example: left
                    // null and right [c1, c2] give two right-only entries and two "left missing"
                    // debug lines.
                    for (int ri=0; ri<rightArray.length; ri++) {
                        compareRight = new ExchangeConnectorCompare((ExchangeConnector) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = connectors, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
                else if ((leftArray != null && leftArray.length != 0) && 
                        (rightArray == null || rightArray.length == 0)) {
                    // Mirror of the previous branch: each left element becomes an entry with a
                    // null right side. Every element is cast to ExchangeConnector, so an element
                    // of another type throws. The outer catch logs it, and the entries added
                    // before it remain.
                    for (int li=0; li<leftArray.length; li++) {
                        compareLeft = new ExchangeConnectorCompare((ExchangeConnector) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = connectors, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else {
                    logger.debug("connectors(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare" 
                            + ")" + "leftArray lengh=" + leftArray.length 
                            + "; rightArray length=" + rightArray.length);
                    // Working lists for the matching. Matched elements are removed from them, so
                    // each right element can be claimed by at most one left element, and whatever
                    // stays in rightList afterwards is reported as right-only.
                    List leftList = CompareUtil.array2List(leftArray); 
                    List rightList = CompareUtil.array2List(rightArray);
                    // Both loops run from the last index down. Removing the current left element,
                    // or removing a right element and then breaking out of the inner loop, only
                    // shifts elements the loops have already passed. No index still to be visited
                    // changes.
                    for (int li=leftList.size()-1; li>=0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        // Computed once per left element and reused for every candidate on the
                        // right. This Class, not left.getClass(), is what getCompareClassInfo, the
                        // interface climb and the "Object Class Type" entry use.
                        Class leftActualClass = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left));
                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
                            // if the same of guid
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                            else {
                                logger.trace("(connectors" + "same object NOT found.");
                            }
    
                            // Reached only when the two elements are not the same object.
                            // getCompareClassInfo classifies the pair of types and names one
                            // compare class for both. Its third argument names ExchangeConnector,
                            // the type the one-sided entries cast their elements to.
                            Class rightActualClass = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right));
                            int compareCase;
                            String compareClassName = null;
                            Map<Integer, String> compareClassInfo = 
                                com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, 
                                        rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeConnector" 
                                );
                            // Only the first entry the key iterator yields is used. Its key
                            // becomes compareCase, one of the CompareUtil COMPARE_ values tested
                            // in the switch below, and its value becomes the compare class name.
                            // An empty map makes iter.next() throw NoSuchElementException, which
                            // ends the matching for this attribute through the outer catch.
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            compareCase = ((Integer) iter.next()).intValue();
                            compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        
                        
                            // Both elements are wrapped in the same compare class, so
                            // similarObject and compareObject work on a matching pair. Each
                            // instance needs setOriginalObject before use, because the reflective
                            // no-argument construction leaves the wrapped object unset.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                        
                            logger.debug("(connectors" + " leftGuid=" + compareLeft.toString() + "; rightGuid="
                                    + compareRight.toString());
                
                            // The compare class's own similarObject decides whether elements with
                            // differing GUIDs still denote the same element. The first right
                            // candidate it accepts is taken. Because the inner loop runs downward,
                            // when candidates at indexes 0 and 1 are both acceptable, the one at
                            // index 1 is paired.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute connectors");
                                // refMap is passed down, so the recursive call sees every pair
                                // already registered in this comparison. This class's
                                // compareObject answers such a pair with a result that has no
                                // entries instead of recursing again.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // if top level object is not the same, need to popup to populate differences
                                if (!r.isEmpty()) {
                                    // A pair with attribute differences is stored as a single
                                    // match entry that carries the nested results of the recursive
                                    // comparison.
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    // No attribute differences were found, but the two elements
                                    // may still be of different model types. The switch below
                                    // decides, case by case, whether to record that type
                                    // difference in r.
                                    boolean diff = false;
                                    String leftCompareClassName = null; 
                    String rightCompareClassName = null;
                    // For the same type nothing more is done. When one type is a supertype of the
                    // other, the subtype side is checked for set attributes with the compare class
                    // of its own type. For sibling types, both sides are checked in turn.
                    switch (compareCase) {
                        case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        
                        // Left is the supertype. The right element is wrapped again, this time in
                        // the compare class named for its own type, and hasNotNullAttr on that
                        // wrapper decides whether the type difference is recorded.
                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                // The type names are added under "Object Class Type", which turns
                                // the otherwise empty r into a match entry. The names come from
                                // the resolved model types, not from the compare classes.
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else {
                                // there is possibility that the 2 siblings derived from the super class
                                // will have union comparison info. let's walk all siblings before bailout.
                                Class sClass = rightActualClass;
                                // The right type itself had no set attribute, so its interfaces
                                // are climbed level by level toward the left type. Each interface
                                // the left type is assignable from is tested with that interface's
                                // compare class. The first one that reports a set attribute
                                // records the type difference.
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    // collect all inheritance
                                    Class[] supers = sClass.getInterfaces();
                                    // getInterfaces returns only the interfaces sClass declares
                                    // directly, so each pass of the while loop covers one level of
                                    // the hierarchy.
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching the left type itself means no intermediate
                                        // level had a set attribute. The climb stops with a
                                        // warning and r stays out of the results, though the pair
                                        // is still removed as matched below.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
                                                    + "(left: " + leftActualClass.getName() 
                                                    + "; right:" + rightActualClass.getName() 
                                                    + ")" );
                                            ctd = false;
                                            break;
                                        }
                                        else {
                                            // sClass is reassigned for every interface seen, so
                                            // the next pass of the while loop climbs from the last
                                            // interface of this level. Example: right type R
                                            // declares only M, and M declares L, the left type.
                                            // The first pass checks M with M's compare class. If
                                            // that finds nothing, the second pass reads M's
                                            // interfaces, meets L and stops with the warning.
                                            sClass = supers[i];
                                            // An interface the left type is not assignable from
                                            // lies off the path to the left type and is skipped.
                                            // If it is the last interface of its level, the climb
                                            // ends with a warning.
                                            if (!rootCls.isAssignableFrom(sClass)) { 
                                                if (i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                            + rootCls.getName()
                                                            );
                                                    ctd = false;
                                                }
                                            }
                                            else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // diff can only turn true in the assignable branch
                                            // above, so skipped interfaces fall through to
                                            // continue. A true diff records the type difference in
                                            // r, stores r as a match and ends the climb.
                                            if (!diff) {
                                                continue;
                                            }
                                            else {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        
                        // Mirror of the left-supertype case with the roles swapped. The left
                        // element is rewrapped in its own type's compare class, and if that finds
                        // no set attribute, the left type's interfaces are climbed toward the
                        // right type.
                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else {
                                // there is possibility that the 2 siblings derived from the super class
                                // will have union comparison info. let's walk all siblings before bailout.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // rootCls is the right type here, so the climb starts from the
                                // left type and stops on reaching the right one.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    // collect all inheritance
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // As in the left-supertype case, meeting the target type
                                        // ends the climb with a warning and records nothing for
                                        // the pair.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
                                                    + "(left: " + leftActualClass.getName() 
                                                    + "; right:" + rightActualClass.getName() 
                                                    + ")" );
                                            ctd = false;
                                            break;
                                        }
                                        else {
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) { 
                                                if (i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                            + rootCls.getName()
                                                            );
                                                    ctd = false;
                                                }
                                            }
                                            else {
                                                // Each assignable interface on the way is tested
                                                // with its own compare class around the left
                                                // element. compareLeft is replaced, but the pair
                                                // keeps the r computed earlier.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (!diff) {
                                                continue;
                                            }
                                            else {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                            
                        // Neither type derives from the other. The left element is checked first
                        // with its own type's compare class, and the right element only if the
                        // left one has no set attribute. Either finding records the type
                        // difference once.
                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    // Neither side of this sibling pair has a set attribute, so
                                    // the type difference is only logged, and the pair is matched
                                    // without an entry.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " 
                                            + "(left: " + leftActualClass.getName() 
                                            + "; right:" + rightActualClass.getName() 
                                            + ")" );
                                    }
                            }
                            break;
                        
                        // Only a warning is logged, and nothing is added for the pair. Like every
                        // path of this switch, the pair is still counted as matched and removed
                        // below.
                        case 5:
                            // should never happen
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        
                        // An unsupported relation between the two types is logged with both type
                        // names. No entry is added, and the pair is still consumed as matched.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " 
                                    + "(left: " + leftActualClass.getName() 
                                    + "; right:" + rightActualClass.getName() 
                                    + ")" );
                            break;
                        
                        // Any other case value adds nothing and, like the cases above, leaves the
                        // pair matched.
                        default:
                        
                    }
    
                                }
                            
                                // Every pair accepted by similarObject ends here, with or without
                                // an entry. Both elements leave their lists, and the break keeps
                                // the left element from being paired a second time.
                                logger.debug("(connectors" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }     // end if similar
                        }      // end for inner loop
                        // No right element was the same object or similar, so the left element is
                        // reported as present only on the left, with a null right side.
                        if (!matchFound) {
                            // could not find a match for left
                            compareLeft = new ExchangeConnectorCompare((ExchangeConnector) left);
                            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = connectors, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }       // end for out loop
                
                    // leftList still holds the left elements that found no partner, because only
                    // paired ones were removed. rightList holds the right elements that no left
                    // element claimed.
                    logger.debug("(connectors" + ") " + "leftList lengh=" + leftList.size() 
                            + "; rightList length=" + rightList.size());
                    // the remaining objects in the rightList
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        // Right elements that no left element claimed are reported as right-only
                        // entries, in descending index order.
                        compareRight = new ExchangeConnectorCompare((ExchangeConnector) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = connectors, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }   // end else both arrays not empty

            }
            catch (Exception e) {
                // A failure anywhere in the matching ends this attribute's comparison, for example
                // a compare class that cannot be loaded or instantiated. Entries already in
                // arrayCmp are still attached below, and later attributes are unaffected.
                logger.error(e.toString(), e);
            }
            // An ArrayCompareResults is attached only when it has entries, so identical arrays
            // leave no trace under "connectors" in the result tree.
            if (!arrayCmp.isEmpty()) {
                results.addNestedResults("connectors", arrayCmp);
            }
            long endtime = System.currentTimeMillis();
            logger.debug("array comparison for connectors(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare) exec time: " 
                    + (endtime-starttime));
        } 
    
        void compareAttribute_distinguishedName(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        Object left = null;
        Object right = null;
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasDistinguishedName()) {
            left = ((ExchangeRoutingGroup) this.getOriginalObject()).getDistinguishedName();
            logger.debug("left=" + left);
        }
        if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasDistinguishedName()) {
            right = ((ExchangeRoutingGroup) obj.getOriginalObject()).getDistinguishedName();
            logger.debug("right=" + right);
        }
        if (left == null && right == null) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (left == null) {
            results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
            results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = distinguishedName");
            results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        void compareAttribute_routingGroupName(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        Object left = null;
        Object right = null;
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasRoutingGroupName()) {
            left = ((ExchangeRoutingGroup) this.getOriginalObject()).getRoutingGroupName();
            logger.debug("left=" + left);
        }
        if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasRoutingGroupName()) {
            right = ((ExchangeRoutingGroup) obj.getOriginalObject()).getRoutingGroupName();
            logger.debug("right=" + right);
        }
        if (left == null && right == null) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (left == null) {
            results.addNestedResults("routingGroupName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
            results.addNestedResults("routingGroupName", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = routingGroupName");
            results.addNestedResults("routingGroupName", new PrimitiveCompareResults(left, right));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * Compares the servers arrays with the same scheme as compareAttribute_connectors.
         * Elements are cast to ExchangeServer, one-sided entries are built through
         * ExchangeServerCompare, and getCompareClassInfo gets the ExchangeServer type name.
         * Example: left [s1, s2, s3] and right [s3x], where isSameObject accepts s3 with s3x. s3,
         * at the highest left index, is checked first and pairs silently, leaving rightList empty.
         * s2 and then s1 are each reported with a null right side.
         */
        void compareAttribute_servers(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            // The timing covers both the reads and the matching, including the recursive
            // comparisons of server pairs.
            long starttime = System.currentTimeMillis();
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Object[] leftArray = null, rightArray = null;
    
            // Both reads share one try. If reading this side's servers throws, the right side is
            // never read, both stay null, and no servers entry is produced. If only the right read
            // throws, every left server is reported as right-missing.
            try {
            leftArray = null; 
            rightArray = null;
            if (((ExchangeRoutingGroup) this.getOriginalObject()).hasServers()) {
                leftArray = ((ExchangeRoutingGroup) this.getOriginalObject()).getServers();
            }
            if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasServers()) {
                rightArray = ((ExchangeRoutingGroup) obj.getOriginalObject()).getServers();
            }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
            
            try {
                ICompare compareLeft = null, compareRight = null;  
                // Null and zero-length arrays both count as empty. A side where hasServers is true
                // but the array has no elements behaves the same as an unset attribute.
                if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                    // both arrays are empty, nothing needs to be done
                }
                else if ((leftArray == null || leftArray.length == 0) && 
                        (rightArray != null && rightArray.length != 0)) {
                    // The left side is empty, so each right server yields one entry with a null
                    // left side. Example: a right side with 3 servers gives 3 right-only entries
                    // and no recursive comparison.
                    for (int ri=0; ri<rightArray.length; ri++) {
                        compareRight = new ExchangeServerCompare((ExchangeServer) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = servers, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
                else if ((leftArray != null && leftArray.length != 0) && 
                        (rightArray == null || rightArray.length == 0)) {
                    // The right side is empty, so each left server yields one entry with a null
                    // right side. These come in ascending index order, unlike the descending order
                    // used after matching.
                    for (int li=0; li<leftArray.length; li++) {
                        compareLeft = new ExchangeServerCompare((ExchangeServer) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = servers, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else {
                    logger.debug("servers(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare" 
                            + ")" + "leftArray lengh=" + leftArray.length 
                            + "; rightArray length=" + rightArray.length);
                    // rightList shrinks as servers are paired, so each right server can end up in
                    // at most one pair.
                    List leftList = CompareUtil.array2List(leftArray); 
                    List rightList = CompareUtil.array2List(rightArray);
                    // The outer loop walks the left servers from the last index down. Each removal
                    // affects only the current left element, or one right element followed by a
                    // break, so the indexes still to be visited stay valid.
                    for (int li=leftList.size()-1; li>=0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left));
                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
                            // if the same of guid
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                            else {
                                logger.trace("(servers" + "same object NOT found.");
                            }
    
                            // Resolved per candidate, because each right server may be of a
                            // different model type.
                            Class rightActualClass = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right));
                            int compareCase;
                            String compareClassName = null;
                            // Classifies the pair of types against ExchangeServer. The first key
                            // of the returned map is the compare case, and its value is the
                            // compare class used for both servers.
                            Map<Integer, String> compareClassInfo = 
                                com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, 
                                        rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer" 
                                );
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            compareCase = ((Integer) iter.next()).intValue();
                            compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        
                        
                            // Each reflective instance starts without an original object, so
                            // setOriginalObject must be called before similarObject or
                            // compareObject is used on it.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                        
                            logger.debug("(servers" + " leftGuid=" + compareLeft.toString() + "; rightGuid="
                                    + compareRight.toString());
                
                            // Only a similar pair is compared attribute by attribute. A candidate
                            // that is neither the same object nor similar is passed over, and the
                            // inner loop moves to the next lower index.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute servers");
                                // Any difference found by the recursive compare puts the whole
                                // result r in the match bucket. r.isEmpty() is the only test of
                                // whether differences exist.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // if top level object is not the same, need to popup to populate differences
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    boolean diff = false;
                                    String leftCompareClassName = null; 
                    String rightCompareClassName = null;
                    // With no attribute differences, the model types decide. A type difference is
                    // added to r only when a subtype side, or for siblings either side, has some
                    // set attribute.
                    switch (compareCase) {
                        case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        
                        // The right server's type derives from the left server's type. The right
                        // server is first checked with the compare class named for its own type,
                        // and the interface climb runs only if that finds nothing.
                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else {
                                // there is possibility that the 2 siblings derived from the super class
                                // will have union comparison info. let's walk all siblings before bailout.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // rootCls is loaded by name from the left server's type. The climb
                                // compares interface names against its name and tests
                                // assignability against it.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    // collect all inheritance
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Arriving at the left type without finding a set
                                        // attribute means the type difference is only logged. r,
                                        // being empty, is not stored.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
                                                    + "(left: " + leftActualClass.getName() 
                                                    + "; right:" + rightActualClass.getName() 
                                                    + ")" );
                                            ctd = false;
                                            break;
                                        }
                                        else {
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) { 
                                                // i equals supers.length-1 only for the last
                                                // interface of a level, so a non-assignable
                                                // interface earlier in the list is skipped without
                                                // ending the climb.
                                                if (i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                            + rootCls.getName()
                                                            );
                                                    ctd = false;
                                                }
                                            }
                                            else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // A true diff stores r with the type difference and
                                            // sets ctd to false, which ends the while loop as well
                                            // as this for loop.
                                            if (!diff) {
                                                continue;
                                            }
                                            else {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        
                        // Mirror case for servers: the left server's type derives from the right
                        // server's type. The left side is rechecked with its own compare class,
                        // and the climb runs through the left type's interfaces.
                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else {
                                // there is possibility that the 2 siblings derived from the super class
                                // will have union comparison info. let's walk all siblings before bailout.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    // collect all inheritance
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
                                                    + "(left: " + leftActualClass.getName() 
                                                    + "; right:" + rightActualClass.getName() 
                                                    + ")" );
                                            ctd = false;
                                            break;
                                        }
                                        else {
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) { 
                                                if (i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                            + rootCls.getName()
                                                            );
                                                    ctd = false;
                                                }
                                            }
                                            else {
                                                // compareLeft is replaced by a wrapper of the
                                                // intermediate interface's compare class around the
                                                // same left server. Only its hasNotNullAttr result
                                                // is used.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (!diff) {
                                                continue;
                                            }
                                            else {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                            
                        // Sibling server types: the left side is checked first, and if it has set
                        // attributes the right side is never examined. At most one "Object Class
                        // Type" entry is added per pair.
                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " 
                                            + "(left: " + leftActualClass.getName() 
                                            + "; right:" + rightActualClass.getName() 
                                            + ")" );
                                    }
                            }
                            break;
                        
                        // Only a warning is logged. The pair is still removed from both lists and
                        // counted as matched after the switch.
                        case 5:
                            // should never happen
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        
                        // The unsupported relation is logged with both server type names, and
                        // nothing is recorded.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " 
                                    + "(left: " + leftActualClass.getName() 
                                    + "; right:" + rightActualClass.getName() 
                                    + ")" );
                            break;
                        
                        default:
                        
                    }
    
                                }
                            
                                // Reached for every similar pair, whatever the switch did, so a
                                // similar pair never falls through to the one-sided reporting.
                                logger.debug("(servers" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }     // end if similar
                        }      // end for inner loop
                        // The left server found no partner among the remaining right servers, so
                        // it is reported with a null right side and logged as right missing.
                        if (!matchFound) {
                            // could not find a match for left
                            compareLeft = new ExchangeServerCompare((ExchangeServer) left);
                            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = servers, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }       // end for out loop
                
                    logger.debug("(servers" + ") " + "leftList lengh=" + leftList.size() 
                            + "; rightList length=" + rightList.size());
                    // the remaining objects in the rightList
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        // Right servers that no left server claimed are reported with a null left
                        // side.
                        compareRight = new ExchangeServerCompare((ExchangeServer) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = servers, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }   // end else both arrays not empty

            }
            catch (Exception e) {
                // A thrown exception stops the matching for servers only. Other attributes still
                // run, because each compareAttribute_ method catches its own failures.
                logger.error(e.toString(), e);
            }
            // The servers entry appears only when at least one server is one-sided or a pair has
            // differences.
            if (!arrayCmp.isEmpty()) {
                results.addNestedResults("servers", arrayCmp);
            }
            long endtime = System.currentTimeMillis();
            logger.debug("array comparison for servers(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare) exec time: " 
                    + (endtime-starttime));
        } 
    
        /**
         * Compares the single orgEntity reference. When only one side has it, an
         * ObjectCompareResults with null on the missing side is added under "orgEntity". When both
         * have it and CompareUtil.isSameObject rejects them, the pair is compared recursively
         * through the compare class that getCompareClassInfo chooses. Unlike the array attributes,
         * there is no similarObject step. Two entities that isSameObject accepts are not compared
         * at all.
         */
        void compareAttribute_orgEntity(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        Object left = null;
        Object right = null;
        // Read only when hasOrgEntity is true; an unset reference stays null, the same as a null
        // one.
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasOrgEntity()) {
            left = ((ExchangeRoutingGroup) this.getOriginalObject()).getOrgEntity();
            logger.debug("left=" + left);
        }
        if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasOrgEntity()) {
            right = ((ExchangeRoutingGroup) obj.getOriginalObject()).getOrgEntity();
            logger.debug("right=" + right);
        }
        if (left == null && right == null) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else if (left == null && right != null) {
            // The entity is present only on the right. It is recorded with ObjectCompareResults
            // rather than PrimitiveCompareResults, with null on the left.
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
        }
        else if (left != null && right == null) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
        }
        else {
        // Entities that isSameObject accepts produce no entry and no recursive compare. Only
        // different entities go on to the type lookup below.
        if ( !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                Class leftActualClass = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left));
                Class rightActualClass = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right));
                int compareCase;
                String compareClassName = null;
                // The third argument names the OrganizationalEntity model type. Both entities are
                // then wrapped in the one compare class the map names.
                Map<Integer, String> compareClassInfo = 
                CompareUtil.getCompareClassInfo(leftActualClass, 
                        rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity" 
                );
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                compareCase = ((Integer) iter.next()).intValue();
                compareClassName = (String) compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid="
                        + compareRight.toString());
                logger.debug("****** calling compareObject for attribute orgEntity");
                // refMap is handed down, so the recursive call sees every pair registered anywhere
                // in this comparison.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // if top level object is not the same, need to popup to populate differences
                if (!r.isEmpty()) {
                    // Differences are stored directly under "orgEntity", not in an
                    // ArrayCompareResults, because there is only one reference.
                    results.addNestedResults("orgEntity", r);
                }
                else {
                    // The same decision as in the array methods, except that every recorded type
                    // difference goes straight into results under "orgEntity" instead of into an
                    // array bucket.
                    boolean diff = false; 
	        String leftCompareClassName = null; 
	        String rightCompareClassName = null;
	        switch (compareCase) {
	        case CompareUtil.COMPARE_SAME_CLASS_TYPE:
	            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	            break;
	        
	        // The left entity's type is the supertype, so the right entity is rechecked with its
	        // own type's compare class before any interface climb.
	        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
	            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	            compareRight.setOriginalObject((ModelObject) right);
	            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	            if (diff) {
	                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                results.addNestedResults("orgEntity", r);
	            }
	            else {
	                // there is possibility that the 2 siblings derived from the super class
	                // will have union comparison info. let's walk all siblings before bailout.
	                Class sClass = rightActualClass;
	                logger.trace("sClass name: " + sClass.getName());
	                Class rootCls = Class.forName(leftActualClass.getName());
	                boolean ctd = true;
	                // The climb walks the right entity's interfaces one level per pass toward the
	                // left entity's type. It stops at the first assignable interface whose compare
	                // class reports a set attribute. It also stops with a warning on reaching the
	                // left type, or when the last interface of a level is not assignable.
	                while (ctd) {
	                    // collect all inheritance
	                    Class[] supers = sClass.getInterfaces();
	                    for (int i=0; i < supers.length; i++) {
	                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                        if (supers[i].getName().equals(rootCls.getName())) {
	                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
	                                    + "(left: " + leftActualClass.getName() 
	                                    + "; right:" + rightActualClass.getName() 
	                                    + ")" );
	                            ctd = false;
	                            break;
	                        }
	                        else {
	                            sClass = supers[i];
	                            if (!rootCls.isAssignableFrom(sClass)) { 
	                                if (i == (supers.length-1)) {
	                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
	                                            + rootCls.getName()
	                                            );
	                                    ctd = false;
	                                }
	                            }
	                            else {
	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	                                compareRight.setOriginalObject((ModelObject) right);
	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            }
	                            if (!diff) {
	                                continue;
	                            }
	                            else {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("orgEntity", r);
	                                ctd = false;
	                                break;
	                            }
	                        }
	                    }
	                }
	            }
	            break;
	        
	        // Mirror case with the left entity as the subtype. Its own compare class is tried
	        // first, and then its interfaces are climbed toward the right entity's type.
	        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
	            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	            compareLeft.setOriginalObject((ModelObject) left);
	            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	            if (diff) {
	                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                results.addNestedResults("orgEntity", r);
	            }
	            else {
	                // there is possibility that the 2 siblings derived from the super class
	                // will have union comparison info. let's walk all siblings before bailout.
	                Class sClass = leftActualClass;
	                logger.trace("sClass name: " + sClass.getName());
	                Class rootCls = Class.forName(rightActualClass.getName());
	                boolean ctd = true;
	                while (ctd) {
	                    // collect all inheritance
	                    Class[] supers = sClass.getInterfaces();
	                    for (int i=0; i < supers.length; i++) {
	                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                        if (supers[i].getName().equals(rootCls.getName())) {
	                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
	                                    + "(left: " + leftActualClass.getName() 
	                                    + "; right:" + rightActualClass.getName() 
	                                    + ")" );
	                            ctd = false;
	                            break;
	                        }
	                        else {
	                            sClass = supers[i];
	                            if (!rootCls.isAssignableFrom(sClass)) { 
	                                if (i == (supers.length-1)) {
	                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
	                                            + rootCls.getName()
	                                            );
	                                    ctd = false;
	                                }
	                            }
	                            else {
	                            	// Each assignable interface of the left entity's type is tried
	                            	// with its own compare class. The first one with a set
	                            	// attribute adds the type difference and ends the climb.
	                            	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	                                compareLeft.setOriginalObject((ModelObject) left);
	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            }
	                            if (!diff) {
	                                continue;
	                            }
	                            else {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("orgEntity", r);
	                                ctd = false;
	                                break;
	                            }
	                        }
	                    }
	                }
	            }
	            break;
	            
	        // Sibling entity types: one "Object Class Type" entry is added if either entity, left
	        // first, has a set attribute under its own type's compare class.
	        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
	            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	            compareLeft.setOriginalObject((ModelObject) left);
	            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	            if (diff) {
	                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                results.addNestedResults("orgEntity", r);
	            }
	            else {
	                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	                compareRight.setOriginalObject((ModelObject) right);
	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                if (diff) {
	                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                    results.addNestedResults("orgEntity", r);
	                }
	                else {
	                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " 
	                            + "(left: " + leftActualClass.getName() 
	                            + "; right:" + rightActualClass.getName() 
	                            + ")" );
	                    }
	            }
	            break;
	        
	        // Logged only; no orgEntity entry is added.
	        case 5:
	            // should never happen
	            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	            break;
	        
	        // An unsupported type relation is logged with both type names, and nothing is
	        // recorded.
	        case 6:
	            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " 
	                    + "(left: " + leftActualClass.getName() 
	                    + "; right:" + rightActualClass.getName() 
	                    + ")" );
	            break;
	        
	        default:
	        
	    }

    }
    
        }
        }  // end else if both are not null
        } catch (Exception e) {
                // Any failure is logged, and the method ends without adding anything further.
                // Examples are a compare class that cannot be instantiated, or an empty class-info
                // map.
                logger.error(e.toString(), e);
            }
        }
    
        /**
         * Presence comes only from hasOslcChangeRegistrationTime, and values are read only where
         * they are reported. Example: left set and right unset give an entry holding the left
         * value and null. Both set give an entry only when the two getter values differ under !=.
         */
        void compareAttribute_oslcChangeRegistrationTime(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        boolean left = false;
        boolean right = false;
        left = ((ExchangeRoutingGroup) this.getOriginalObject()).hasOslcChangeRegistrationTime();
        right = ((ExchangeRoutingGroup) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
        if (!left && !right) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (!left && right) {
            results.addNestedResults("oslcChangeRegistrationTime", 
                    new PrimitiveCompareResults(null, ((ExchangeRoutingGroup) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
        else if (left && !right) {
            results.addNestedResults("oslcChangeRegistrationTime", 
                    new PrimitiveCompareResults(((ExchangeRoutingGroup) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
        }
        else if (((ExchangeRoutingGroup) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((ExchangeRoutingGroup) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = oslcChangeRegistrationTime");
            results.addNestedResults("oslcChangeRegistrationTime", 
                    new PrimitiveCompareResults(((ExchangeRoutingGroup) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((ExchangeRoutingGroup) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * Same presence rules as oslcChangeRegistrationTime. If neither side is set, nothing is
         * added. If one side is set, an entry with null on the other side is added. If both are
         * set, an entry is added only when the two getter values differ under !=.
         */
        void compareAttribute_oslcRegistrationTime(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        boolean left = false;
        boolean right = false;
        left = ((ExchangeRoutingGroup) this.getOriginalObject()).hasOslcRegistrationTime();
        right = ((ExchangeRoutingGroup) obj.getOriginalObject()).hasOslcRegistrationTime();
        if (!left && !right) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (!left && right) {
            results.addNestedResults("oslcRegistrationTime", 
                    new PrimitiveCompareResults(null, ((ExchangeRoutingGroup) obj.getOriginalObject()).getOslcRegistrationTime()));
        }
        else if (left && !right) {
            results.addNestedResults("oslcRegistrationTime", 
                    new PrimitiveCompareResults(((ExchangeRoutingGroup) this.getOriginalObject()).getOslcRegistrationTime(), null));
        }
        else if (((ExchangeRoutingGroup) this.getOriginalObject()).getOslcRegistrationTime() != ((ExchangeRoutingGroup) obj.getOriginalObject()).getOslcRegistrationTime()) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = oslcRegistrationTime");
            results.addNestedResults("oslcRegistrationTime", 
                    new PrimitiveCompareResults(((ExchangeRoutingGroup) this.getOriginalObject()).getOslcRegistrationTime(), ((ExchangeRoutingGroup) obj.getOriginalObject()).getOslcRegistrationTime()));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * Compares the serviceInstances arrays with the connectors matching scheme, using
         * ServiceInstance for casts and getCompareClassInfo and ServiceInstanceCompare for
         * one-sided entries. Example: left [a, b] and right [bx, x], where bx is similar to b but
         * has another GUID and nothing else pairs. b is checked first, misses x, then is found
         * similar to bx and compared recursively. a then misses x. The result holds b's
         * differences if any, a as left-only and x as right-only.
         */
        void compareAttribute_serviceInstances(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            long starttime = System.currentTimeMillis();
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Object[] leftArray = null, rightArray = null;
    
            // A side's array is read only when hasServiceInstances is true for it; otherwise that
            // side stays null.
            try {
            leftArray = null; 
            rightArray = null;
            if (((ExchangeRoutingGroup) this.getOriginalObject()).hasServiceInstances()) {
                leftArray = ((ExchangeRoutingGroup) this.getOriginalObject()).getServiceInstances();
            }
            if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((ExchangeRoutingGroup) obj.getOriginalObject()).getServiceInstances();
            }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
            
            try {
                ICompare compareLeft = null, compareRight = null;  
                // An unset attribute, a null array and an empty array all count as empty. If both
                // sides are empty, nothing is added under serviceInstances.
                if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                    // both arrays are empty, nothing needs to be done
                }
                else if ((leftArray == null || leftArray.length == 0) && 
                        (rightArray != null && rightArray.length != 0)) {
                    // With no left instances, every right instance is listed as right-only. The
                    // cast to ServiceInstance fails for an element of another type, which ends the
                    // loop through the outer catch.
                    for (int ri=0; ri<rightArray.length; ri++) {
                        compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
                else if ((leftArray != null && leftArray.length != 0) && 
                        (rightArray == null || rightArray.length == 0)) {
                    // With no right instances, every left instance is listed as left-only, with a
                    // null right side.
                    for (int li=0; li<leftArray.length; li++) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else {
                    logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare" 
                            + ")" + "leftArray lengh=" + leftArray.length 
                            + "; rightArray length=" + rightArray.length);
                    List leftList = CompareUtil.array2List(leftArray); 
                    List rightList = CompareUtil.array2List(rightArray);
                    // Pairing goes one left element at a time, highest index first. A right
                    // instance claimed by one left instance is removed and cannot be claimed
                    // again.
                    for (int li=leftList.size()-1; li>=0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left));
                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
                            // if the same of guid
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                            else {
                                logger.trace("(serviceInstances" + "same object NOT found.");
                            }
    
                            Class rightActualClass = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right));
                            int compareCase;
                            String compareClassName = null;
                            // The type pair is classified against ServiceInstance, and the
                            // resulting compare class wraps both instances.
                            Map<Integer, String> compareClassInfo = 
                                com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, 
                                        rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance" 
                                );
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            compareCase = ((Integer) iter.next()).intValue();
                            compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        
                        
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                        
                            logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid="
                                    + compareRight.toString());
                
                            // A candidate that is neither the same object nor similar stays in
                            // rightList, where later left instances can still claim it.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute serviceInstances");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // if top level object is not the same, need to popup to populate differences
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    boolean diff = false;
                                    String leftCompareClassName = null; 
                    String rightCompareClassName = null;
                    // An empty recursive result can still become a match entry, if the instances
                    // differ in model type and the relevant side has set attributes.
                    switch (compareCase) {
                        case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        
                        // The left instance's type is the supertype, so the right instance is
                        // rechecked with the compare class of its own type.
                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else {
                                // there is possibility that the 2 siblings derived from the super class
                                // will have union comparison info. let's walk all siblings before bailout.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                // Climbs the right instance's interfaces until an assignable level
                                // reports a set attribute, the left type is met, or the last
                                // interface of a level is not assignable.
                                while (ctd) {
                                    // collect all inheritance
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
                                                    + "(left: " + leftActualClass.getName() 
                                                    + "; right:" + rightActualClass.getName() 
                                                    + ")" );
                                            ctd = false;
                                            break;
                                        }
                                        else {
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) { 
                                                if (i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                            + rootCls.getName()
                                                            );
                                                    ctd = false;
                                                }
                                            }
                                            else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (!diff) {
                                                continue;
                                            }
                                            else {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        
                        // Mirror case: the left instance's type is the subtype, so its own compare
                        // class and then its interfaces are examined.
                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else {
                                // there is possibility that the 2 siblings derived from the super class
                                // will have union comparison info. let's walk all siblings before bailout.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    // collect all inheritance
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
                                                    + "(left: " + leftActualClass.getName() 
                                                    + "; right:" + rightActualClass.getName() 
                                                    + ")" );
                                            ctd = false;
                                            break;
                                        }
                                        else {
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) { 
                                                if (i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                            + rootCls.getName()
                                                            );
                                                    ctd = false;
                                                }
                                            }
                                            else {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (!diff) {
                                                continue;
                                            }
                                            else {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                            
                        // Sibling instance types: the left side is checked first, and the right
                        // side only if the left has nothing set. At most one type-difference entry
                        // is added.
                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " 
                                            + "(left: " + leftActualClass.getName() 
                                            + "; right:" + rightActualClass.getName() 
                                            + ")" );
                                    }
                            }
                            break;
                        
                        // Only a warning is logged; the pair still counts as matched.
                        case 5:
                            // should never happen
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        
                        // An unsupported type relation is only logged, and the pair still counts
                        // as matched.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " 
                                    + "(left: " + leftActualClass.getName() 
                                    + "; right:" + rightActualClass.getName() 
                                    + ")" );
                            break;
                        
                        default:
                        
                    }
    
                                }
                            
                                // Every similar pair is consumed here, whether or not an entry was
                                // added.
                                logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }     // end if similar
                        }      // end for inner loop
                        // The left instance matched nothing and is reported as left-only.
                        if (!matchFound) {
                            // could not find a match for left
                            compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = serviceInstances, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }       // end for out loop
                
                    logger.debug("(serviceInstances" + ") " + "leftList lengh=" + leftList.size() 
                            + "; rightList length=" + rightList.size());
                    // the remaining objects in the rightList
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        // Leftover right instances are reported as right-only.
                        compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }   // end else both arrays not empty

            }
            catch (Exception e) {
                // A failure ends the serviceInstances comparison only, and the entries already
                // collected are still attached.
                logger.error(e.toString(), e);
            }
            // Nothing is attached when the two arrays matched completely.
            if (!arrayCmp.isEmpty()) {
                results.addNestedResults("serviceInstances", arrayCmp);
            }
            long endtime = System.currentTimeMillis();
            logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " 
                    + (endtime-starttime));
        } 
    
        /**
         * Presence is decided by hasXA on each side. When both are present, the getter results are
         * compared by their text.
         */
        void compareAttribute_XA(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // When both sides are set, values whose String.valueOf texts match count as equal,
        // whatever their types, and a null value is compared as the text "null". The one-sided
        // cases depend on hasXA alone. A side where hasXA is true still produces an entry even if
        // its getter returns null.
        try {
        boolean left = false;
        boolean right = false;
        left = ((ExchangeRoutingGroup) this.getOriginalObject()).hasXA();
        right = ((ExchangeRoutingGroup) obj.getOriginalObject()).hasXA();
        if (!left && !right) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        // Only the right side has XA set, so its value is reported against null without any text
        // comparison.
        if (!left && right) {
            results.addNestedResults("XA", 
                    new PrimitiveCompareResults(null, ((ExchangeRoutingGroup) obj.getOriginalObject()).getXA()));
        }
        else if (left && !right) {
            results.addNestedResults("XA", 
                    new PrimitiveCompareResults(((ExchangeRoutingGroup) this.getOriginalObject()).getXA(), null));
        }
        else if (!String.valueOf(((ExchangeRoutingGroup) this.getOriginalObject()).getXA()).equals(String.valueOf(((ExchangeRoutingGroup) obj.getOriginalObject()).getXA()))) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = XA");
            results.addNestedResults("XA", 
                    new PrimitiveCompareResults(((ExchangeRoutingGroup) this.getOriginalObject()).getXA(), ((ExchangeRoutingGroup) obj.getOriginalObject()).getXA()));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * Same rules as the XA comparison. Presence comes from hasXD, and a one-sided value is
         * reported against null. Two present values are compared by their String.valueOf text, so
         * two null values, both rendered as "null", count as equal.
         */
        void compareAttribute_XD(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        boolean left = false;
        boolean right = false;
        left = ((ExchangeRoutingGroup) this.getOriginalObject()).hasXD();
        right = ((ExchangeRoutingGroup) obj.getOriginalObject()).hasXD();
        if (!left && !right) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (!left && right) {
            results.addNestedResults("XD", 
                    new PrimitiveCompareResults(null, ((ExchangeRoutingGroup) obj.getOriginalObject()).getXD()));
        }
        else if (left && !right) {
            results.addNestedResults("XD", 
                    new PrimitiveCompareResults(((ExchangeRoutingGroup) this.getOriginalObject()).getXD(), null));
        }
        else if (!String.valueOf(((ExchangeRoutingGroup) this.getOriginalObject()).getXD()).equals(String.valueOf(((ExchangeRoutingGroup) obj.getOriginalObject()).getXD()))) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = XD");
            results.addNestedResults("XD", 
                    new PrimitiveCompareResults(((ExchangeRoutingGroup) this.getOriginalObject()).getXD(), ((ExchangeRoutingGroup) obj.getOriginalObject()).getXD()));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * An object-valued attribute, compared with the left value's equals after both sides pass
         * the has check. Example: left "site" and right unset give ("site", null). "site" against
         * "site" gives nothing, and "site" against "org" gives ("site", "org").
         */
        void compareAttribute_addressScope(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        Object left = null;
        Object right = null;
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasAddressScope()) {
            left = ((ExchangeRoutingGroup) this.getOriginalObject()).getAddressScope();
            logger.debug("left=" + left);
        }
        if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasAddressScope()) {
            right = ((ExchangeRoutingGroup) obj.getOriginalObject()).getAddressScope();
            logger.debug("right=" + right);
        }
        if (left == null && right == null) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        // Exactly one side is set at this point, because the both-null case was handled above. The
        // entry puts null on the missing side.
        if (left == null) {
            results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = addressScope");
            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * A presence-only attribute like the registration times. hasAdminState on each side
         * decides the one-sided cases, and getAdminState is called only for a side reported as
         * set. When both are set, an entry is added only if the two values differ under !=.
         */
        void compareAttribute_adminState(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        boolean left = false;
        boolean right = false;
        left = ((ExchangeRoutingGroup) this.getOriginalObject()).hasAdminState();
        right = ((ExchangeRoutingGroup) obj.getOriginalObject()).hasAdminState();
        if (!left && !right) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (!left && right) {
            results.addNestedResults("adminState", 
                    new PrimitiveCompareResults(null, ((ExchangeRoutingGroup) obj.getOriginalObject()).getAdminState()));
        }
        else if (left && !right) {
            results.addNestedResults("adminState", 
                    new PrimitiveCompareResults(((ExchangeRoutingGroup) this.getOriginalObject()).getAdminState(), null));
        }
        else if (((ExchangeRoutingGroup) this.getOriginalObject()).getAdminState() != ((ExchangeRoutingGroup) obj.getOriginalObject()).getAdminState()) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = adminState");
            results.addNestedResults("adminState", 
                    new PrimitiveCompareResults(((ExchangeRoutingGroup) this.getOriginalObject()).getAdminState(), ((ExchangeRoutingGroup) obj.getOriginalObject()).getAdminState()));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * Same rules as adminState. An unset side is reported as null, and two set flags add an
         * entry only when they differ under !=.
         */
        void compareAttribute_bidiFlag(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        boolean left = false;
        boolean right = false;
        left = ((ExchangeRoutingGroup) this.getOriginalObject()).hasBidiFlag();
        right = ((ExchangeRoutingGroup) obj.getOriginalObject()).hasBidiFlag();
        if (!left && !right) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (!left && right) {
            results.addNestedResults("bidiFlag", 
                    new PrimitiveCompareResults(null, ((ExchangeRoutingGroup) obj.getOriginalObject()).getBidiFlag()));
        }
        else if (left && !right) {
            results.addNestedResults("bidiFlag", 
                    new PrimitiveCompareResults(((ExchangeRoutingGroup) this.getOriginalObject()).getBidiFlag(), null));
        }
        else if (((ExchangeRoutingGroup) this.getOriginalObject()).getBidiFlag() != ((ExchangeRoutingGroup) obj.getOriginalObject()).getBidiFlag()) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", 
                    new PrimitiveCompareResults(((ExchangeRoutingGroup) this.getOriginalObject()).getBidiFlag(), ((ExchangeRoutingGroup) obj.getOriginalObject()).getBidiFlag()));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * An object-valued attribute like addressScope. A null from the getter on a side whose has
         * check passed also counts as missing, because left or right then stays null.
         */
        void compareAttribute_bidiFormat(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        Object left = null;
        Object right = null;
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasBidiFormat()) {
            left = ((ExchangeRoutingGroup) this.getOriginalObject()).getBidiFormat();
            logger.debug("left=" + left);
        }
        if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasBidiFormat()) {
            right = ((ExchangeRoutingGroup) obj.getOriginalObject()).getBidiFormat();
            logger.debug("right=" + right);
        }
        if (left == null && right == null) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (left == null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * cmdbSource produces an entry only for a difference. Unset on both sides adds nothing,
         * and one side set adds that value against null. Both set adds both values if the left
         * value's equals says they differ.
         */
        void compareAttribute_cmdbSource(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        Object left = null;
        Object right = null;
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasCmdbSource()) {
            left = ((ExchangeRoutingGroup) this.getOriginalObject()).getCmdbSource();
            logger.debug("left=" + left);
        }
        if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasCmdbSource()) {
            right = ((ExchangeRoutingGroup) obj.getOriginalObject()).getCmdbSource();
            logger.debug("right=" + right);
        }
        if (left == null && right == null) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (left == null) {
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = cmdbSource");
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * createdBy has no has check. The getter is called on both sides directly, and a null
         * return is the only way a value counts as missing.
         */
        void compareAttribute_createdBy(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        Object left = null;
        Object right = null;
        left = ((ExchangeRoutingGroup) this.getOriginalObject()).getCreatedBy();
        logger.debug("left=" + left);
        right = ((ExchangeRoutingGroup) obj.getOriginalObject()).getCreatedBy();
        logger.debug("right=" + right);
        if (left == null && right == null) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        // Reached only with at least one value present, so a null left here means the value exists
        // only on the right.
        if (left == null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = createdBy");
            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * The has check gates each read, and two present values are compared with equals. If the
         * values are strings, equals is case-sensitive, so "Main" against "main" is reported as a
         * difference.
         */
        void compareAttribute_description(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        Object left = null;
        Object right = null;
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasDescription()) {
            left = ((ExchangeRoutingGroup) this.getOriginalObject()).getDescription();
            logger.debug("left=" + left);
        }
        if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasDescription()) {
            right = ((ExchangeRoutingGroup) obj.getOriginalObject()).getDescription();
            logger.debug("right=" + right);
        }
        if (left == null && right == null) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (left == null) {
            results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
            results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = description");
            results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * The same has-then-get pattern: hasHierarchyDomain gates the read, a missing value
         * becomes null, and two present values are compared with equals.
         */
        void compareAttribute_hierarchyDomain(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        Object left = null;
        Object right = null;
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasHierarchyDomain()) {
            left = ((ExchangeRoutingGroup) this.getOriginalObject()).getHierarchyDomain();
            logger.debug("left=" + left);
        }
        if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasHierarchyDomain()) {
            right = ((ExchangeRoutingGroup) obj.getOriginalObject()).getHierarchyDomain();
            logger.debug("right=" + right);
        }
        if (left == null && right == null) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (left == null) {
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = hierarchyDomain");
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * Same pattern for hierarchyType. The three outcomes are no entry, a one-sided entry with
         * null on the missing side, or an entry holding both differing values.
         */
        void compareAttribute_hierarchyType(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        Object left = null;
        Object right = null;
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasHierarchyType()) {
            left = ((ExchangeRoutingGroup) this.getOriginalObject()).getHierarchyType();
            logger.debug("left=" + left);
        }
        if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasHierarchyType()) {
            right = ((ExchangeRoutingGroup) obj.getOriginalObject()).getHierarchyType();
            logger.debug("right=" + right);
        }
        if (left == null && right == null) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (left == null) {
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = hierarchyType");
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * Same pattern for label. Like every compareAttribute_ method, it adds to the shared
         * results object, so the entry sits beside the other attribute entries under the key
         * "label".
         */
        void compareAttribute_label(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        Object left = null;
        Object right = null;
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasLabel()) {
            left = ((ExchangeRoutingGroup) this.getOriginalObject()).getLabel();
            logger.debug("left=" + left);
        }
        if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasLabel()) {
            right = ((ExchangeRoutingGroup) obj.getOriginalObject()).getLabel();
            logger.debug("right=" + right);
        }
        if (left == null && right == null) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (left == null) {
            results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
            results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = label");
            results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * Like createdBy, read without a has check, so a null from getLastModifiedBy is the only
         * way the value counts as missing.
         */
        void compareAttribute_lastModifiedBy(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        Object left = null;
        Object right = null;
        left = ((ExchangeRoutingGroup) this.getOriginalObject()).getLastModifiedBy();
        logger.debug("left=" + left);
        right = ((ExchangeRoutingGroup) obj.getOriginalObject()).getLastModifiedBy();
        logger.debug("right=" + right);
        if (left == null && right == null) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (left == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        void compareAttribute_lastModifiedTime(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }
    
        /**
         * A presence-only attribute: hasLastStoredTime decides the one-sided cases, and two set
         * values are reported only when they differ under !=.
         */
        void compareAttribute_lastStoredTime(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        boolean left = false;
        boolean right = false;
        left = ((ExchangeRoutingGroup) this.getOriginalObject()).hasLastStoredTime();
        right = ((ExchangeRoutingGroup) obj.getOriginalObject()).hasLastStoredTime();
        if (!left && !right) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (!left && right) {
            results.addNestedResults("lastStoredTime", 
                    new PrimitiveCompareResults(null, ((ExchangeRoutingGroup) obj.getOriginalObject()).getLastStoredTime()));
        }
        else if (left && !right) {
            results.addNestedResults("lastStoredTime", 
                    new PrimitiveCompareResults(((ExchangeRoutingGroup) this.getOriginalObject()).getLastStoredTime(), null));
        }
        else if (((ExchangeRoutingGroup) this.getOriginalObject()).getLastStoredTime() != ((ExchangeRoutingGroup) obj.getOriginalObject()).getLastStoredTime()) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = lastStoredTime");
            results.addNestedResults("lastStoredTime", 
                    new PrimitiveCompareResults(((ExchangeRoutingGroup) this.getOriginalObject()).getLastStoredTime(), ((ExchangeRoutingGroup) obj.getOriginalObject()).getLastStoredTime()));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * Has-gated and compared with equals. A difference in locationTag alone is enough for an
         * otherwise identical routing group to produce a non-empty result.
         */
        void compareAttribute_locationTag(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        Object left = null;
        Object right = null;
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasLocationTag()) {
            left = ((ExchangeRoutingGroup) this.getOriginalObject()).getLocationTag();
            logger.debug("left=" + left);
        }
        if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasLocationTag()) {
            right = ((ExchangeRoutingGroup) obj.getOriginalObject()).getLocationTag();
            logger.debug("right=" + right);
        }
        if (left == null && right == null) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (left == null) {
            results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = locationTag");
            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
        /**
         * The last attribute compareObject compares, with the same has-then-equals pattern as the
         * other object-valued attributes.
         */
        void compareAttribute_sourceToken(ExchangeRoutingGroupCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        Object left = null;
        Object right = null;
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasSourceToken()) {
            left = ((ExchangeRoutingGroup) this.getOriginalObject()).getSourceToken();
            logger.debug("left=" + left);
        }
        if (((ExchangeRoutingGroup) obj.getOriginalObject()).hasSourceToken()) {
            right = ((ExchangeRoutingGroup) obj.getOriginalObject()).getSourceToken();
            logger.debug("right=" + right);
        }
        if (left == null && right == null) {
            // we do not want to exhaust the memory with "nulls" in the result object
        }
        else {
        if (left == null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare - Diff = sourceToken");
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
        }  // end else if both are not null
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }
    
    /**
     * Entry point for a fresh comparison. The new TwoDimensionalMap starts empty, so no pair
     * counts as compared yet. Recursive calls use the four-argument version and pass their
     * existing map on.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Fills one ObjectCompareResults for this pair. The pair is registered in refMap before any
     * attribute is compared, so a recursive comparison that comes back to the same pair gets an
     * empty result instead of recursing again. Every attribute method adds to the same results
     * object and catches its own exceptions, so one failing attribute does not stop the others.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
        ExchangeRoutingGroupCompare obj = null;
        
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These lookups run outside any exception handler, so a failure here propagates to the
        // caller rather than being logged.
        String leftActualClassName = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
        String rightActualClassName = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
        // check if this pair has been compared already
        if (refMap.get(this, o) != null) {
            // The pair is already registered in this comparison. A new ObjectCompareResults with
            // no nested entries is returned rather than the stored one, so a cycle ends here and
            // reports no differences at this point.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), 
                    o.getOriginalObject());
        }
    
        // getAllAttributes is called on both objects before any attribute is read; its return
        // value is not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        // The results object is created and stored in refMap with the pair before the attribute
        // methods run, and the same object is filled afterwards and returned.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        
        // put the pair into the map no matter what
        refMap.put(this, o, results);
        // If o is another compare class, the cast fails and the still-empty results are returned,
        // while the pair stays registered in refMap.
        try {
            // cast o to this ICompare class
            obj = (ExchangeRoutingGroupCompare) o;
        } catch (Exception ex) {
            return results;
        }
            // Attributes are compared in this fixed order. Each method gets obj and the shared
            // results and adds an entry only for a difference. No method reads entries that
            // another one added, so the methods do not depend on each other.
            compareAttribute_connectors(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_routingGroupName(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_servers(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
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
            compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
        // results holds only differences. An empty results object means the two routing groups
        // matched on every attribute that compareObject compares.
        return results;
    }
    
    /**
     * Returns true as soon as any checked attribute of the wrapped routing group is set. The
     * matching code uses it to decide whether a type difference is recorded. Arrays count only
     * when non-empty, and object values only when both the has check passes and the value is
     * non-null. Presence-only values count once their has check passes, and createdBy and
     * lastModifiedBy count whenever they are non-null.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Set to true only right before a return, so every later return of this variable,
        // including the one in the catch, returns false.
        boolean foundNotNullAttr = false;
        
        logger.trace("hasNotNullAttr() - this original object: " + (ExchangeRoutingGroup) this.getOriginalObject());
        
        try {
        // An array counts only when it is non-empty. hasConnectors with a null or zero-length
        // array falls through to the next attribute.
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasConnectors()) {
            logger.trace("connectors=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getConnectors());
            logger.trace("connectors array length=" + (((ExchangeRoutingGroup) this.getOriginalObject()).getConnectors() == null ? null : ((ExchangeRoutingGroup) this.getOriginalObject()).getConnectors().length));
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getConnectors() != null 
            && ((ExchangeRoutingGroup) this.getOriginalObject()).getConnectors().length != 0) {
            foundNotNullAttr = true;
            logger.trace("connectors is not null");
            return foundNotNullAttr;
            }
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasDistinguishedName()) {
            logger.trace("distinguishedName=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getDistinguishedName());
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getDistinguishedName() != null) {
            foundNotNullAttr = true;
            logger.trace("distinguishedName is not null");
            return foundNotNullAttr;
            }
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasRoutingGroupName()) {
            logger.trace("routingGroupName=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getRoutingGroupName());
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getRoutingGroupName() != null) {
            foundNotNullAttr = true;
            logger.trace("routingGroupName is not null");
            return foundNotNullAttr;
            }
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasServers()) {
            logger.trace("servers=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getServers());
            logger.trace("servers array length=" + (((ExchangeRoutingGroup) this.getOriginalObject()).getServers() == null ? null : ((ExchangeRoutingGroup) this.getOriginalObject()).getServers().length));
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getServers() != null 
            && ((ExchangeRoutingGroup) this.getOriginalObject()).getServers().length != 0) {
            foundNotNullAttr = true;
            logger.trace("servers is not null");
            return foundNotNullAttr;
            }
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasOrgEntity()) {
            logger.trace("orgEntity=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getOrgEntity());
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getOrgEntity() != null) {
            foundNotNullAttr = true;
            logger.trace("orgEntity is not null");
            return foundNotNullAttr;
            }
        }
        // Presence-only attributes count as soon as their has check passes, whatever value the
        // getter returns; the value is read only for the trace log.
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
            logger.trace("oslcChangeRegistrationTime=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getOslcChangeRegistrationTime());
            foundNotNullAttr = true;
            logger.trace("oslcChangeRegistrationTime is not null");
            return foundNotNullAttr;
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasOslcRegistrationTime()) {
            logger.trace("oslcRegistrationTime=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getOslcRegistrationTime());
            foundNotNullAttr = true;
            logger.trace("oslcRegistrationTime is not null");
            return foundNotNullAttr;
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasServiceInstances()) {
            logger.trace("serviceInstances=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getServiceInstances());
            logger.trace("serviceInstances array length=" + (((ExchangeRoutingGroup) this.getOriginalObject()).getServiceInstances() == null ? null : ((ExchangeRoutingGroup) this.getOriginalObject()).getServiceInstances().length));
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getServiceInstances() != null 
            && ((ExchangeRoutingGroup) this.getOriginalObject()).getServiceInstances().length != 0) {
            foundNotNullAttr = true;
            logger.trace("serviceInstances is not null");
            return foundNotNullAttr;
            }
        }
        // XA counts only when hasXA is true and the getter returns non-null, unlike the
        // presence-only attributes above.
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasXA()) {
            logger.trace("XA=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getXA());
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getXA() != null) {
            foundNotNullAttr = true;
            logger.trace("XA is not null");
            return foundNotNullAttr;
            }
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasXD()) {
            logger.trace("XD=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getXD());
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getXD() != null) {
            foundNotNullAttr = true;
            logger.trace("XD is not null");
            return foundNotNullAttr;
            }
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasAddressScope()) {
            logger.trace("addressScope=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getAddressScope());
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getAddressScope() != null) {
            foundNotNullAttr = true;
            logger.trace("addressScope is not null");
            return foundNotNullAttr;
            }
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasAdminState()) {
            logger.trace("adminState=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getAdminState());
            foundNotNullAttr = true;
            logger.trace("adminState is not null");
            return foundNotNullAttr;
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasBidiFlag()) {
            logger.trace("bidiFlag=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getBidiFlag());
            foundNotNullAttr = true;
            logger.trace("bidiFlag is not null");
            return foundNotNullAttr;
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasBidiFormat()) {
            logger.trace("bidiFormat=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getBidiFormat());
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getBidiFormat() != null) {
            foundNotNullAttr = true;
            logger.trace("bidiFormat is not null");
            return foundNotNullAttr;
            }
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasCmdbSource()) {
            logger.trace("cmdbSource=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getCmdbSource());
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getCmdbSource() != null) {
            foundNotNullAttr = true;
            logger.trace("cmdbSource is not null");
            return foundNotNullAttr;
            }
        }
        // createdBy has no has check and counts whenever its getter returns non-null.
        logger.trace("createdBy=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getCreatedBy());
        if (((ExchangeRoutingGroup) this.getOriginalObject()).getCreatedBy() != null) {
            foundNotNullAttr = true;
            logger.trace("createdBy is not null");
            return foundNotNullAttr;
            }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasDescription()) {
            logger.trace("description=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getDescription());
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getDescription() != null) {
            foundNotNullAttr = true;
            logger.trace("description is not null");
            return foundNotNullAttr;
            }
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasHierarchyDomain()) {
            logger.trace("hierarchyDomain=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getHierarchyDomain());
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getHierarchyDomain() != null) {
            foundNotNullAttr = true;
            logger.trace("hierarchyDomain is not null");
            return foundNotNullAttr;
            }
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasHierarchyType()) {
            logger.trace("hierarchyType=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getHierarchyType());
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getHierarchyType() != null) {
            foundNotNullAttr = true;
            logger.trace("hierarchyType is not null");
            return foundNotNullAttr;
            }
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasLabel()) {
            logger.trace("label=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getLabel());
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getLabel() != null) {
            foundNotNullAttr = true;
            logger.trace("label is not null");
            return foundNotNullAttr;
            }
        }
        // lastModifiedBy is checked the same way as createdBy, by a non-null getter result alone.
        logger.trace("lastModifiedBy=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getLastModifiedBy());
        if (((ExchangeRoutingGroup) this.getOriginalObject()).getLastModifiedBy() != null) {
            foundNotNullAttr = true;
            logger.trace("lastModifiedBy is not null");
            return foundNotNullAttr;
            }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasLastStoredTime()) {
            logger.trace("lastStoredTime=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getLastStoredTime());
            foundNotNullAttr = true;
            logger.trace("lastStoredTime is not null");
            return foundNotNullAttr;
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasLocationTag()) {
            logger.trace("locationTag=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getLocationTag());
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getLocationTag() != null) {
            foundNotNullAttr = true;
            logger.trace("locationTag is not null");
            return foundNotNullAttr;
            }
        }
        if (((ExchangeRoutingGroup) this.getOriginalObject()).hasSourceToken()) {
            logger.trace("sourceToken=" + ((ExchangeRoutingGroup) this.getOriginalObject()).getSourceToken());
            if (((ExchangeRoutingGroup) this.getOriginalObject()).getSourceToken() != null) {
            foundNotNullAttr = true;
            logger.trace("sourceToken is not null");
            return foundNotNullAttr;
            }
        }
    
        // No checked attribute is set. When the matching code asks, this false answer keeps it
        // from recording a type difference on this side's account.
        return foundNotNullAttr;
        }
        catch (Exception e) {
        // Any exception during the checks yields false, the same answer as for an object with
        // nothing set.
        logger.error(e.toString(), e);
        return foundNotNullAttr;
        }
        
    }
        
}
