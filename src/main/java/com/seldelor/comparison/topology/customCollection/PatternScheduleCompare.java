/*
 * Compares two PatternSchedule model objects field by field and builds an ObjectCompareResults
 * tree that holds only the differences. compareObject is the entry point. It records the pair in
 * the shared refMap, then calls each compareAttribute_ method in a fixed order, and each one adds
 * a nested entry under its attribute name when the two sides differ or only one side has a value.
 * Scalar fields are tested with has/get pairs. orgEntity and serviceInstances instead choose
 * comparer classes by name through CompareUtil and reflection, then recurse with the same refMap.
 * equals, hashCode and toString all rest on the wrapped object's guid, similarObject pairs list
 * elements by internalId, and hasNotNullAttr feeds the class-type fallback checks.
 */
package com.seldelor.comparison.topology.customCollection;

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
import com.seldelor.platform.model.topology.customCollection.PatternSchedule;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class defines the compare methods for the PatternSchedule model object.
 */
public class PatternScheduleCompare extends ICompare {

    /**
     * One static logger is shared by every instance. Almost every failure in this class is caught
     * and sent here instead of being rethrown, so logged errors are the main sign that a
     * comparison was cut short.
     */
    private static Logger logger = LogFactory.getLogger(PatternScheduleCompare.class);

    // the original object for the object-specific compare
    private PatternSchedule originalObject = null;

    /**
     * A constructor.
     *
     * @param originalObject the original object for the object-specific compare
     */
    public PatternScheduleCompare(PatternSchedule originalObject) {
        // The wrapped object is the only per-instance state. Nothing checks it for null here; the
        // methods below cast and dereference it and mostly catch what that throws.
        this.originalObject = originalObject;
    }

    /**
     * A constructor.
     */
    public PatternScheduleCompare() {
    }

    /**
     * Sets the original object
     *
     * @param mo the original object for the object-specific compare
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        // Reflective callers depend on this setter. They build a comparer through the no-arg
        // constructor and then call it, as this class does for orgEntity and serviceInstances. The
        // cast throws ClassCastException when the argument is a ModelObject that is not a
        // PatternSchedule.
        this.originalObject = (PatternSchedule) mo;
    }

    /**
     * Gets the original object
     *
     * @return the original object for the object-specific compare
     */
    @Override
    public ModelObject getOriginalObject() {
        // Returns null when the no-arg constructor was used and setOriginalObject has not been
        // called yet; the guid-based methods below fall back or return false in that case.
        return this.originalObject;
    }

    /**
     * Override the root Object.equals() method
     *
     * @param obj the second instance to be compared
     * @return true if the guid are equal; false otherwise
     */
    @Override
    public boolean equals(Object obj) {
        // Equality depends only on the guids of the wrapped objects, so comparers of different
        // classes that wrap objects with the same guid count as equal.
        try {
            // If obj is null, is not an ICompare, or either side has no original object or guid,
            // the exception is caught and false is returned instead.
            ICompare thatObj = (ICompare) obj;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // String-style equals on the guid values. A null guid on this side throws here and
            // ends in the false branch.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Override the root Object.hashCode() method
     *
     * @return the hashcode of the guid
     */
    @Override
    public int hashCode() {
        // Hashes the same guid that equals compares, which keeps the two consistent. An instance
        // with no original object or guid falls back to the identity hash from Object.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Override the root Object.toString() method
     *
     * @return the class name and guid
     */
    @Override
    public String toString() {
        try {
            // Produces the class name followed by " of guid:" and the guid; a missing original
            // object falls back to Object's default string.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns whether two objects are related.
     *
     * @param obj the second instance to be compared
     * @return true if similar; false otherwise
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // A null partner is never similar; no logging happens in this case.
        if (obj == null) {
            return false;
        }

        // Starts as false and becomes true on any mismatch; the method's answer is the negation of
        // this flag.
        boolean notSimilar = false;

        try {
            // Logging is wrapped separately so that a null original object on either side only
            // produces an error log here. The internalId check below still runs, and that check is
            // where the missing object actually decides the outcome.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        String attrName = null;
        // attribute: internalId
        attrName = "internalId"; logger.debug("attribute name: " + attrName);
        // notSimilar is still false at this point, so the internalId test always runs; its outcome
        // alone decides similarity.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
        
                // A side's internalId is read only when hasInternalId reports it as set; otherwise
                // it stays null.
                if (((PatternSchedule) this.getOriginalObject()).hasInternalId()) {
                    left = ((PatternSchedule) this.getOriginalObject()).getInternalId();
                    logger.debug("left=" + left);
                }
                // The partner is cast to PatternSchedule, so a partner that wraps another model
                // type throws and lands in the catch below.
                if (((PatternSchedule) obj.getOriginalObject()).hasInternalId()) {
                    right = ((PatternSchedule) obj.getOriginalObject()).getInternalId();
                    logger.debug("right=" + right);
                }
                
                // Both sides must have an internalId. For example, two schedules that both lack
                // one are not similar, even though they agree.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                }
                else if (!left.equals(right)) {
                    // Two present internalIds must also be equal by equals; for example "a1"
                    // against "a2" marks the pair as not similar.
                    notSimilar = true;
                }
            }
            catch(Exception e) {
                // An exception here sets notSimilar, so the pair is then reported as not
                // similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            // Logs the final verdict for the internalId check.
            logger.debug("notSimilar=" + notSimilar);
        }        
        // Returns true only when every check passed, which here means both internalIds are present
        // and equal.
        if (!notSimilar) {
            return true;
        }
        else {
            return false;
        }
    }

    // cronExpression
    void compareAttribute_cronExpression(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Shared pattern for object-valued fields. Each side is read only if its has-check passes.
        // Nothing is recorded when both sides are absent or when both are equal by equals.
        // Otherwise one PrimitiveCompareResults entry is added, holding null for the absent side.
        try {
            Object left = null;
            Object right = null;
    
            // If hasCronExpression is true but the getter returns null, the side is treated the
            // same as an absent one.
            if (((PatternSchedule) this.getOriginalObject()).hasCronExpression()) {
                left = ((PatternSchedule) this.getOriginalObject()).getCronExpression();
                logger.debug("left=" + left);
    
            }
            if (((PatternSchedule) obj.getOriginalObject()).hasCronExpression()) {
                right = ((PatternSchedule) obj.getOriginalObject()).getCronExpression();
                logger.debug("right=" + right);
            }
            
            // Skips recording completely when neither side holds a value.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    // Only the right side has a value, so the result is (null, right). The mirror
                    // case below records (left, null).
                    results.addNestedResults("cronExpression", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("cronExpression", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = cronExpression");
                    // Reached only when both values are present and not equal by equals; the pair
                    // is recorded left first, then right.
                    results.addNestedResults("cronExpression", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            // Any exception, including a failed cast of the partner's object, is logged and
            // swallowed. Entries already added stay in results, and compareObject goes on to the
            // next attribute.
            logger.error(e.toString(), e);
        }
    }

    // executionGroupId
    void compareAttribute_executionGroupId(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Follows the same presence-then-equals pattern as cronExpression, under the key
        // "executionGroupId".
        try {
            Object left = null;
            Object right = null;
    
            if (((PatternSchedule) this.getOriginalObject()).hasExecutionGroupId()) {
                left = ((PatternSchedule) this.getOriginalObject()).getExecutionGroupId();
                logger.debug("left=" + left);
    
            }
            if (((PatternSchedule) obj.getOriginalObject()).hasExecutionGroupId()) {
                right = ((PatternSchedule) obj.getOriginalObject()).getExecutionGroupId();
                logger.debug("right=" + right);
            }
            
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("executionGroupId", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("executionGroupId", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = executionGroupId");
                    results.addNestedResults("executionGroupId", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // internalId
    void compareAttribute_internalId(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-then-equals pattern. Note that internalId is also the only field
        // similarObject uses, so a difference reported here normally goes with a pair that
        // similarObject rejects.
        try {
            Object left = null;
            Object right = null;
    
            if (((PatternSchedule) this.getOriginalObject()).hasInternalId()) {
                left = ((PatternSchedule) this.getOriginalObject()).getInternalId();
                logger.debug("left=" + left);
    
            }
            if (((PatternSchedule) obj.getOriginalObject()).hasInternalId()) {
                right = ((PatternSchedule) obj.getOriginalObject()).getInternalId();
                logger.debug("right=" + right);
            }
            
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("internalId", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("internalId", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = internalId");
                    results.addNestedResults("internalId", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // intervalInMinutes
    void compareAttribute_intervalInMinutes(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Pattern for value-type fields. The has-checks give two presence flags, and the getter is
        // called only on a side whose flag is set. When both are present the values are compared
        // with != rather than equals, which compares the values themselves for primitive return
        // types.
        try {
            boolean left = ((PatternSchedule) this.getOriginalObject()).hasIntervalInMinutes();
            boolean right = ((PatternSchedule) obj.getOriginalObject()).hasIntervalInMinutes();
    
            if ((left) || (right)) {
                // Present only on the right: records (null, rightValue). The next branch records
                // (leftValue, null).
                if ((!left) && (right)) {
                    results.addNestedResults("intervalInMinutes", new PrimitiveCompareResults(null, ((PatternSchedule) obj.getOriginalObject()).getIntervalInMinutes()));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("intervalInMinutes", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getIntervalInMinutes(), null));
                }
                else if (((PatternSchedule) this.getOriginalObject()).getIntervalInMinutes() != ((PatternSchedule) obj.getOriginalObject()).getIntervalInMinutes()) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = intervalInMinutes");
                    results.addNestedResults("intervalInMinutes", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getIntervalInMinutes(), ((PatternSchedule) obj.getOriginalObject()).getIntervalInMinutes()));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // misfireLimit
    void compareAttribute_misfireLimit(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-flag and != pattern as intervalInMinutes, under the key "misfireLimit".
        try {
            boolean left = ((PatternSchedule) this.getOriginalObject()).hasMisfireLimit();
            boolean right = ((PatternSchedule) obj.getOriginalObject()).hasMisfireLimit();
    
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    // Present only on the right: records (null, right misfireLimit).
                    results.addNestedResults("misfireLimit", new PrimitiveCompareResults(null, ((PatternSchedule) obj.getOriginalObject()).getMisfireLimit()));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("misfireLimit", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getMisfireLimit(), null));
                }
                else if (((PatternSchedule) this.getOriginalObject()).getMisfireLimit() != ((PatternSchedule) obj.getOriginalObject()).getMisfireLimit()) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = misfireLimit");
                    results.addNestedResults("misfireLimit", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getMisfireLimit(), ((PatternSchedule) obj.getOriginalObject()).getMisfireLimit()));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // name
    void compareAttribute_name(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-then-equals pattern, under the key "name".
        try {
            Object left = null;
            Object right = null;
    
            if (((PatternSchedule) this.getOriginalObject()).hasName()) {
                left = ((PatternSchedule) this.getOriginalObject()).getName();
                logger.debug("left=" + left);
    
            }
            if (((PatternSchedule) obj.getOriginalObject()).hasName()) {
                right = ((PatternSchedule) obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }
            
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // orgEntity
    void compareAttribute_orgEntity(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Compares a referenced model object instead of a plain value. When only one side is set
        // it records an object entry with null on the other side. When both are set and
        // CompareUtil does not treat them as the same object, it picks a comparer class through
        // reflection and recurses.
        try {
            Object left = null;
            Object right = null;
                
            // Each side is read only when hasOrgEntity is true, as for the scalar fields.
            if (((PatternSchedule) this.getOriginalObject()).hasOrgEntity()) {
                left = ((PatternSchedule) this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
    
            }
            if (((PatternSchedule) obj.getOriginalObject()).hasOrgEntity()) {
                right = ((PatternSchedule) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }
            
            // The one-sided cases use ObjectCompareResults instead of PrimitiveCompareResults,
            // because the value is a model object.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = orgEntity");
                // Present only on the left: records (left, null) under "orgEntity".
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }
            else if ((left != null) || (right != null)) {
                // Both values are non-null here. When CompareUtil.isSameObject accepts them, the
                // empty branch leaves orgEntity with no entry at all.
                if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                    /* hmm, match - abort*/
                }
                else {
                    // Resolves the model interface of each side. The case code below depends on
                    // how these two interfaces relate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // Passes both interfaces and the root type name for this attribute. The
                    // returned map pairs a case code with the name of the comparer class to use.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key is read. If the map is empty, next throws
                    // NoSuchElementException, which the outer catch logs, and no orgEntity entry
                    // is added.
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        
                    // Both sides get fresh instances of the same comparer class, built by its
                    // no-arg constructor and then setOriginalObject. The class name must therefore
                    // resolve and be instantiable, or the outer catch ends this attribute.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
        
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();        
                    compareRight.setOriginalObject((ModelObject) right);
        
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // Recurses with the same refMap. A pair already being compared higher up the
                    // call chain returns at once, which stops reference cycles.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty nested result is stored under "orgEntity". An empty one might
                    // still hide a class-type difference, and the switch below checks for that.
                    if (!r.isEmpty()) {            
                        results.addNestedResults("orgEntity", r);
                    }
                    else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        /*
                         * r.isEmpty() might have just indicated no comparable attributes or null attributes.
                         * Need to find out whether those unmatched classes are worth reporting in the compare results array.
                        */
                        switch(compareCase) {
                            // Same interface on both sides: an empty result really means no
                            // difference, so nothing is recorded.
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
            
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                /*
                                    -if right contains same interface or immediate superclass type as leftClassName,
                                        -check right compare class attr and report compare result
                                    -else, for each interface of right superclass,
                                        -check to see if leftClassName is a superclass of that interface
                                            -if yes then check right compare class attr and report compare result
                                            -else move to the next interface
                                */
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());            
                                // Left's interface is a supertype of right's. A comparer built for
                                // right's own interface can see right's subtype fields. If any of
                                // them is set, the difference is real.
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                
                                if (diff) {
                                    // Adds a synthetic "Object Class Type" entry that pairs the
                                    // two interface names, then attaches the otherwise empty
                                    // result r under "orgEntity".
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
            
                                else {
                                    // Right's own type has no set fields, so the walk moves up
                                    // right's interface hierarchy from its actual interface toward
                                    // left's type.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());                    
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true; // continue loop breaker
                                    // Runs until a stop condition clears ctd. Each pass looks at
                                    // the direct superinterfaces of the current sClass.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        int i;
                                        for (i=0; i<supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Reaching left's own interface as a direct parent
                                            // ends the walk with a warning and records nothing.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            else {
                                                // sClass is reassigned for each interface tried. If
                                                // the for loop finishes without stopping, the next
                                                // while pass starts from the last interface it
                                                // looked at.
                                                sClass = supers[i];
                                                // isAssignableFrom is true when sClass is left's
                                                // type or a subtype of it. Only such interfaces lie
                                                // between the two types and are worth checking.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    // When the last direct parent is also not a subtype
                                                    // of left's type, the walk stops with a warning.
                                                    // Earlier non-matching parents just move on to the
                                                    // next index.
                                                    if (i == (supers.length-1)) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                }
                                                else {
                                                    // Uses a comparer for this intermediate interface,
                                                    // still wrapping the same right object, so
                                                    // hasNotNullAttr tests only the fields that this
                                                    // level's comparer checks.
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);                
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                // The first intermediate level with a set field
                                                // records the class-type entry and ends both loops.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("orgEntity", r);
                                                    ctd = false;
                                                    break;
                                                }
                                            } // else
                                        } // for loop
                                    } // while loop
                                }
                                break;
            
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Mirror of case 2 with the roles swapped. Right's type is the
                                // supertype, so left's own interface comparer is asked whether
                                // left has any set field.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());            
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                
                                if (diff) {
                                    // Left has subtype data, so the two interface names are
                                    // recorded as "Object Class Type" and r is attached under
                                    // "orgEntity".
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
            
                                else {
                                    // Walks up left's interfaces toward right's type, with the
                                    // same stop rules as the case 2 walk.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());                    
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true; // continue loop breaker
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        int i;
                                        for (i=0; i<supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Right's interface is a direct parent of the current
                                            // level; warn and stop without recording.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            else {
                                                sClass = supers[i];
                                                // Skips parents that are not right's type or a
                                                // subtype of it. On the last index it also stops the
                                                // walk.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == (supers.length-1)) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                }
                                                else {
                                                    // Tests this intermediate level of left through its
                                                    // own comparer class.
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) left);                
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                // A set field at this level records the class-type
                                                // entry and ends the walk.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("orgEntity", r);
                                                    ctd = false;
                                                    break;
                                                }
                                            } // else
                                        } // for loop
                                    } // while loop
                                }
                                break;
            
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // The two types are siblings. Left is checked first, and right
                                // only when left has no set fields, so at most one class-type
                                // entry is added.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());            
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                
                                // Left has a set field, so the pairing of interface names is
                                // recorded.
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else {
                                    // Left had no set fields, so right's own comparer gets the
                                    // same test.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());            
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                    }
                                    else {
                                        // Neither sibling has any set field, so only a warning is
                                        // logged and orgEntity gets no entry.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }                
                                break;
                                
                            case 5:
                                // Both values are known to be non-null at this point, so this code
                                // is only logged and never acts.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                                
                            case 6:
                                // Unsupported type relationships are only logged; nothing is
                                // recorded.
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;

                            // Any other case code is ignored without logging.
                            default:
                                break;
                        }
                    }
                }
            }
        }
        catch(Exception e) {
            // Catches reflection failures, a failed cast to ModelObject or ICompare, and anything
            // the nested comparers throw. Entries added to results before the failure remain.
            logger.error(e.toString(), e);
        }
    }

    // oslcChangeRegistrationTime
    void compareAttribute_oslcChangeRegistrationTime(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-flag and != pattern as intervalInMinutes, under the key
        // "oslcChangeRegistrationTime".
        try {
            boolean left = ((PatternSchedule) this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((PatternSchedule) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
    
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    // Set only on the right: records (null, right registration-change value).
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((PatternSchedule) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
                }
                else if (((PatternSchedule) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((PatternSchedule) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((PatternSchedule) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // oslcRegistrationTime
    void compareAttribute_oslcRegistrationTime(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-flag and != pattern, under the key "oslcRegistrationTime".
        try {
            boolean left = ((PatternSchedule) this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((PatternSchedule) obj.getOriginalObject()).hasOslcRegistrationTime();
    
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    // Set only on the right: records (null, right value).
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((PatternSchedule) obj.getOriginalObject()).getOslcRegistrationTime()));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getOslcRegistrationTime(), null));
                }
                else if (((PatternSchedule) this.getOriginalObject()).getOslcRegistrationTime() != ((PatternSchedule) obj.getOriginalObject()).getOslcRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getOslcRegistrationTime(), ((PatternSchedule) obj.getOriginalObject()).getOslcRegistrationTime()));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // serviceInstances
    void compareAttribute_serviceInstances(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // The start time is kept only for the elapsed-time debug log at the end.
        long starttime = System.currentTimeMillis();
        // Collects three kinds of entries: left-only elements, right-only elements, and nested
        // results for paired elements that differ. It is attached to results only if at least one
        // was added.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try {
            // If fetching either array throws, the error is logged and that side stays null, so
            // the code below treats it as empty.
            if (((PatternSchedule) this.getOriginalObject()).hasServiceInstances()) {
                leftArray = ((PatternSchedule) this.getOriginalObject()).getServiceInstances();
            }
            if (((PatternSchedule) obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((PatternSchedule) obj.getOriginalObject()).getServiceInstances();
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
        
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
                    
            // array null/empty case
            if ((((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))) {
                // both lists are empty- no match, abort
            }
            else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null)) {
                // Left is null or empty and right is not, so every right element is reported as
                // right-only. For example, right [a, b] gives two right entries.
                for (int ri=0; ri<rightArray.length; ri++) {
                    // The ServiceInstanceCompare wrapper only passes the element back through
                    // getOriginalObject. An element that is not a ServiceInstance fails the cast
                    // and ends the loop in the catch below.
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null)) {
                // Mirror case: each left element is reported as left-only when right has nothing.
                for (int li=0; li<leftArray.length; li++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else {
                // Both arrays are non-empty. Elements are paired first, and whatever cannot be
                // paired is reported as one-sided.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.customCollection.PatternScheduleCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                
                // Work happens on lists because paired elements are removed with remove as the
                // scan goes on. What is left over afterwards is the set of unmatched elements.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                
                // minimize nested comparison by comparing same guid object first
                int ri = 0;
                // Iterates left from the end, so removing the current element does not shift the
                // indexes still to be visited.
                for (int li=leftList.size()-1; li>=0; li--) {
                    // Records whether this left element found a partner. If not, it is reported as
                    // left-only after the inner scan.
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // Left's interface is resolved once per left element and reused for every
                    // right candidate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);                    
                    // For each candidate, scanning from the end, the same-object test and the
                    // similarity test run together. The first right element that passes either one
                    // takes this left element.
                    for (ri=rightList.size()-1; ri>=0; ri--) {
                        Object right = rightList.get(ri);
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            // Identical objects are removed from both lists and nothing is
                            // recorded for them.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else {
                            logger.trace("(serviceInstancessame object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Chooses a comparer class for this left and right pair, as for
                            // orgEntity, using ServiceInstance as the root type. Only the first
                            // map key is used.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        
                            // Both elements are wrapped in fresh instances of the chosen class. A
                            // class that cannot be loaded or created ends the whole array
                            // comparison in the outer catch.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
        
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();        
                            compareRight.setOriginalObject((ModelObject) right);
        
                            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // The chosen comparer's similarObject decides pairing. When it returns
                            // false, the scan moves on to the next right candidate.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute serviceInstances");
                                // Recurses on the paired elements with the shared refMap, so a
                                // pair reached again through a reference cycle returns early.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {            
                                    // Differences found in a paired element are added as a match
                                    // entry.
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    
                                    /*
                                     * r.isEmpty() might have just indicated no comparable attributes or null attributes.
                                     * Need to find out whether those unmatched classes are worth reporting in the compare results array.
                                    */
                                    switch(compareCase) {
                                        // Same interface on both sides: no differences to report.
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                        
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            /*
                                                -if right contains same interface or immediate superclass type as leftClassName,
                                                    -check right compare class attr and report compare result
                                                -else, for each interface of right superclass,
                                                    -check to see if leftClassName is a superclass of that interface
                                                        -if yes then check right compare class attr and report compare result
                                                        -else move to the next interface
                                            */
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());            
                                            // Left's type is the supertype. Right's own comparer
                                            // checks for subtype fields, as in the orgEntity case
                                            // 2 path.
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                
                                            if (diff) {
                                                // Adds the "Object Class Type" pairing to r and
                                                // records it as a match entry.
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                        
                                            else {
                                                // Walks up right's interface hierarchy, using the
                                                // same rules as the orgEntity walk.
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());                    
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true; // continue loop breaker
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    int i;
                                                    for (i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // A direct parent equal to left's type stops the
                                                        // walk with a warning.
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else {
                                                            sClass = supers[i];
                                                            // Parents that are not left's type or a subtype of
                                                            // it are skipped. If the last one also fails, the
                                                            // walk stops.
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == (supers.length-1)) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                                continue;
                                                            }
                                                            else {
                                                                // Tests right at this intermediate interface level
                                                                // through that level's comparer.
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);                
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            // The first level with a set field records the
                                                            // class-type match entry and ends the walk.
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        } // else
                                                    } // for loop
                                                } // while loop
                                            }
                                            break;
                        
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Mirror case: right's type is the supertype, so
                                            // left's own comparer is asked for set fields.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());            
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                
                                            if (diff) {
                                                // Records the class-type pairing as a match entry.
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                        
                                            else {
                                                // Walks up left's interfaces toward right's type.
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());                    
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true; // continue loop breaker
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    int i;
                                                    for (i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // Right's type as a direct parent stops the walk
                                                        // with a warning.
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else {
                                                            sClass = supers[i];
                                                            // Skips parents outside right's type; stops when the
                                                            // last one also fails.
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == (supers.length-1)) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                                continue;
                                                            }
                                                            else {
                                                                // Tests left at this intermediate level.
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject) left);                
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            // A set field records the class-type match entry and
                                                            // ends the walk.
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        } // else
                                                    } // for loop
                                                } // while loop
                                            }
                                            break;
                        
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // Siblings: left is tested first, and right only if
                                            // left has no set fields.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());            
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                
                                            if (diff) {
                                                // Left has subtype data, so the class-type match
                                                // entry is recorded.
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                // Right's own comparer gets the same set-field test.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());            
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else {
                                                    // Neither sibling has set fields, so only a warning
                                                    // is logged.
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }                
                                            break;
                                            
                                        case 5:
                                            // Both elements are present here, so this branch only
                                            // logs.
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                            
                                        case 6:
                                            // Unsupported type relationships only log a warning.
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;

                                        default:
                                            break;
                                    }
                                }
                                // Once a similar pair has been handled, both elements leave the
                                // lists whether or not differences were found, so neither is later
                                // reported as one-sided.
                                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                // Marks the pair as found so the left-only report below is
                                // skipped; break ends the scan of right candidates.
                                matchFound = true;
                                break;
                            }
                        }
                    }
        
                    // No right element was the same or similar, so this left element is reported
                    // as left-only.
                    if (!matchFound) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                        logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                
                // At this point rightList holds only the right elements that no left element took.
                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Each leftover right element becomes a right-only entry. For example, left [a, b]
                // and right [b', c] with b similar to b' give one match scan, a as left-only and c
                // as right-only.
                for (ri=rightList.size()-1; ri>=0; ri--) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch(Exception e) {
            // A failure part way through is logged. Entries already in arrayCmp are kept and still
            // attached below.
            logger.error(e.toString(), e);
        }
        
        // The serviceInstances key appears only when at least one element-level entry was
        // collected.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // Logs the elapsed milliseconds for the whole array comparison, fetch included.
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
    }

    // XA
    void compareAttribute_XA(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Presence is read as flags, as for the value-type fields. When both sides are present,
        // the values are compared by their String.valueOf text, so two values with the same text
        // record nothing.
        try {
            boolean left = ((PatternSchedule) this.getOriginalObject()).hasXA();
            boolean right = ((PatternSchedule) obj.getOriginalObject()).hasXA();
    
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    // Set only on the right: records (null, right XA).
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((PatternSchedule) obj.getOriginalObject()).getXA()));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getXA(), null));
                }
                else if (!String.valueOf(((PatternSchedule) this.getOriginalObject()).getXA()).equals(String.valueOf(((PatternSchedule) obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getXA(), ((PatternSchedule) obj.getOriginalObject()).getXA()));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // XD
    void compareAttribute_XD(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-flag and String.valueOf text comparison as XA, under the key "XD".
        try {
            boolean left = ((PatternSchedule) this.getOriginalObject()).hasXD();
            boolean right = ((PatternSchedule) obj.getOriginalObject()).hasXD();
    
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    // Set only on the right: records (null, right XD).
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((PatternSchedule) obj.getOriginalObject()).getXD()));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getXD(), null));
                }
                else if (!String.valueOf(((PatternSchedule) this.getOriginalObject()).getXD()).equals(String.valueOf(((PatternSchedule) obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getXD(), ((PatternSchedule) obj.getOriginalObject()).getXD()));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // addressScope
    void compareAttribute_addressScope(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-then-equals pattern, under the key "addressScope".
        try {
            Object left = null;
            Object right = null;
    
            if (((PatternSchedule) this.getOriginalObject()).hasAddressScope()) {
                left = ((PatternSchedule) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
    
            }
            if (((PatternSchedule) obj.getOriginalObject()).hasAddressScope()) {
                right = ((PatternSchedule) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // adminState
    void compareAttribute_adminState(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-flag and != pattern as intervalInMinutes, under the key "adminState".
        try {
            boolean left = ((PatternSchedule) this.getOriginalObject()).hasAdminState();
            boolean right = ((PatternSchedule) obj.getOriginalObject()).hasAdminState();
    
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    // Set only on the right: records (null, right admin state).
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((PatternSchedule) obj.getOriginalObject()).getAdminState()));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getAdminState(), null));
                }
                else if (((PatternSchedule) this.getOriginalObject()).getAdminState() != ((PatternSchedule) obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getAdminState(), ((PatternSchedule) obj.getOriginalObject()).getAdminState()));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // bidiFlag
    void compareAttribute_bidiFlag(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-flag and != pattern, under the key "bidiFlag".
        try {
            boolean left = ((PatternSchedule) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((PatternSchedule) obj.getOriginalObject()).hasBidiFlag();
    
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    // Set only on the right: records (null, right flag).
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((PatternSchedule) obj.getOriginalObject()).getBidiFlag()));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getBidiFlag(), null));
                }
                else if (((PatternSchedule) this.getOriginalObject()).getBidiFlag() != ((PatternSchedule) obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getBidiFlag(), ((PatternSchedule) obj.getOriginalObject()).getBidiFlag()));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // bidiFormat
    void compareAttribute_bidiFormat(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-then-equals pattern, under the key "bidiFormat".
        try {
            Object left = null;
            Object right = null;
    
            if (((PatternSchedule) this.getOriginalObject()).hasBidiFormat()) {
                left = ((PatternSchedule) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
    
            }
            if (((PatternSchedule) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((PatternSchedule) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // cmdbSource
    void compareAttribute_cmdbSource(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-then-equals pattern, under the key "cmdbSource".
        try {
            Object left = null;
            Object right = null;
    
            if (((PatternSchedule) this.getOriginalObject()).hasCmdbSource()) {
                left = ((PatternSchedule) this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
    
            }
            if (((PatternSchedule) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((PatternSchedule) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // createdBy
    void compareAttribute_createdBy(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // There is no has-check for this field. Both getters are always called, and a null return
        // counts as absent.
        try {
            Object left = null;
            Object right = null;
    
            // Read unconditionally, unlike most fields, so any exception from the getter goes
            // straight to the catch.
            left = ((PatternSchedule) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((PatternSchedule) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // description
    void compareAttribute_description(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-then-equals pattern, under the key "description".
        try {
            Object left = null;
            Object right = null;
    
            if (((PatternSchedule) this.getOriginalObject()).hasDescription()) {
                left = ((PatternSchedule) this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
    
            }
            if (((PatternSchedule) obj.getOriginalObject()).hasDescription()) {
                right = ((PatternSchedule) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // hierarchyDomain
    void compareAttribute_hierarchyDomain(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-then-equals pattern, under the key "hierarchyDomain".
        try {
            Object left = null;
            Object right = null;
    
            if (((PatternSchedule) this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((PatternSchedule) this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
    
            }
            if (((PatternSchedule) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((PatternSchedule) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // hierarchyType
    void compareAttribute_hierarchyType(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-then-equals pattern, under the key "hierarchyType".
        try {
            Object left = null;
            Object right = null;
    
            if (((PatternSchedule) this.getOriginalObject()).hasHierarchyType()) {
                left = ((PatternSchedule) this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
    
            }
            if (((PatternSchedule) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((PatternSchedule) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // label
    void compareAttribute_label(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-then-equals pattern, under the key "label".
        try {
            Object left = null;
            Object right = null;
    
            if (((PatternSchedule) this.getOriginalObject()).hasLabel()) {
                left = ((PatternSchedule) this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
    
            }
            if (((PatternSchedule) obj.getOriginalObject()).hasLabel()) {
                right = ((PatternSchedule) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // lastModifiedBy
    void compareAttribute_lastModifiedBy(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Like createdBy, there is no has-check. Both getters are called directly and a null
        // return counts as absent.
        try {
            Object left = null;
            Object right = null;
    
            left = ((PatternSchedule) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((PatternSchedule) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // lastModifiedTime
    void compareAttribute_lastModifiedTime(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // not compared
    }

    // lastStoredTime
    void compareAttribute_lastStoredTime(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-flag and != pattern as intervalInMinutes, under the key "lastStoredTime".
        try {
            boolean left = ((PatternSchedule) this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((PatternSchedule) obj.getOriginalObject()).hasLastStoredTime();
    
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    // Set only on the right: records (null, right stored time).
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((PatternSchedule) obj.getOriginalObject()).getLastStoredTime()));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getLastStoredTime(), null));
                }
                else if (((PatternSchedule) this.getOriginalObject()).getLastStoredTime() != ((PatternSchedule) obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((PatternSchedule) this.getOriginalObject()).getLastStoredTime(), ((PatternSchedule) obj.getOriginalObject()).getLastStoredTime()));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // locationTag
    void compareAttribute_locationTag(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-then-equals pattern, under the key "locationTag".
        try {
            Object left = null;
            Object right = null;
    
            if (((PatternSchedule) this.getOriginalObject()).hasLocationTag()) {
                left = ((PatternSchedule) this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
    
            }
            if (((PatternSchedule) obj.getOriginalObject()).hasLocationTag()) {
                right = ((PatternSchedule) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // sourceToken
    void compareAttribute_sourceToken(PatternScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same presence-then-equals pattern, under the key "sourceToken"; it is the last attribute
        // compareObject visits.
        try {
            Object left = null;
            Object right = null;
    
            if (((PatternSchedule) this.getOriginalObject()).hasSourceToken()) {
                left = ((PatternSchedule) this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
    
            }
            if (((PatternSchedule) obj.getOriginalObject()).hasSourceToken()) {
                right = ((PatternSchedule) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PatternScheduleCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * A generic compare method that compares this object with the input object
     *
     * @param o the object to be compared
     * @param includeDynamic true if compare dynamic relationships; otherwise false.
     * @param includeDeep true if compare recursively; otherwise false.
     * @return a CompareResults containing the list of different values if any; otherwise empty.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty pair map. Nested comparisons receive the
        // four-argument form and share the map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A generic compare method that compares this object with the input object
     *
     * @param o the object to be compared
     * @param includeDynamic true if compare dynamic relationships; otherwise false.
     * @param includeDeep true if compare recursively; otherwise false.
     * @param refMap the map of already compared object pairs
     * @return a CompareResults containing the list of different values if any; otherwise empty.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // These reads and the introspector calls below sit outside any try block, so anything they
        // throw reaches the caller.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            // Logging only; a missing guid is logged as an error and the comparison goes on.
            logger.debug("****** compareObject called for this object " 
                + leftActualClassName 
                + " of guid " + thisOriginalObject.getGuid() 
                + "  and that object " 
                + rightActualClassName 
                + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        // check if the two objects have been compared already
        if (refMap.get(this, o) != null) {
            // This pair is already in refMap, either finished or still in progress higher up a
            // recursion.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // Returns a fresh result with no nested entries instead of comparing again. This is
            // what ends reference cycles between model objects.
            return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
        }
    
        // load all attributes of both objects
        thisOriginalObject.getAllAttributes();
        // Both objects are loaded before any has/get checks run, and the return values are not
        // used.
        thatOriginalObject.getAllAttributes();
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is registered before any attribute is compared, so a recursive path that
        // reaches this same pair hits the early return above.
        refMap.put(this, o, results);
        
        PatternScheduleCompare obj;
        // cast
        try {
            // The attribute methods need a PatternScheduleCompare partner.
            obj = (PatternScheduleCompare) o;
        }
        catch (Exception ex) {
            // A partner of another comparer type gets results with no attribute entries. The pair
            // stays registered in refMap.
            return results;
        }
    
        // compare cronExpression attribute
         compareAttribute_cronExpression(obj, results, includeDynamic, includeDeep, refMap);

        // compare executionGroupId attribute
         compareAttribute_executionGroupId(obj, results, includeDynamic, includeDeep, refMap);

        // compare internalId attribute
         compareAttribute_internalId(obj, results, includeDynamic, includeDeep, refMap);

        // compare intervalInMinutes attribute
         compareAttribute_intervalInMinutes(obj, results, includeDynamic, includeDeep, refMap);

        // compare misfireLimit attribute
         compareAttribute_misfireLimit(obj, results, includeDynamic, includeDeep, refMap);

        // compare name attribute
         compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

        // compare orgEntity attribute
         compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);

        // compare oslcChangeRegistrationTime attribute
         compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

        // compare oslcRegistrationTime attribute
         compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

        // compare serviceInstances attribute
         compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);

        // compare XA attribute
         compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

        // compare XD attribute
         compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

        // compare addressScope attribute
         compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);

        // compare adminState attribute
         compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);

        // compare bidiFlag attribute
         compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

        // compare bidiFormat attribute
         compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);

        // compare cmdbSource attribute
         compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);

        // compare createdBy attribute
         compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

        // compare description attribute
         compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);

        // compare hierarchyDomain attribute
         compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);

        // compare hierarchyType attribute
         compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);

        // compare label attribute
         compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

        // compare lastModifiedBy attribute
         compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);

        // compare lastModifiedTime attribute
         compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

        // compare lastStoredTime attribute
         compareAttribute_lastStoredTime(obj, results,includeDynamic, includeDeep, refMap);

        // compare locationTag attribute
         compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

        // compare sourceToken attribute
         compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
         
        // Holds one nested entry for each differing attribute; it is empty when every compared
        // field matches.
        return results;
    }

    /**
     * Returns whether the object has a not null attribute
     *
     * @param includeDynamic true if compare dynamic relationships; otherwise false.
     * @param includeDeep true if compare recursively; otherwise false.
     * @return return true if the object has a not null attribute; otherwise false.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Checks fields in the same order as compareObject and returns true at the first one that
        // is set. Value-type fields need only their has-check. Object fields also need a non-null
        // value, serviceInstances needs a non-empty array, and createdBy and lastModifiedBy need
        // only a non-null getter result.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        // Trace output only; the cast fails here, before the try, if the wrapped object is not a
        // PatternSchedule.
        logger.trace("hasNotNullAttr() - this original object: " + (PatternSchedule) this.getOriginalObject());
        try {
            // For example, an object whose only set field is misfireLimit fails the first four
            // checks and returns true at the misfireLimit check.
            if (((PatternSchedule) this.getOriginalObject()).hasCronExpression()) {
                logger.trace("cronExpression=" + ((PatternSchedule) this.getOriginalObject()).getCronExpression());
                if (((PatternSchedule) this.getOriginalObject()).getCronExpression() != null) {
                    foundNotNullAttr = true; logger.trace("cronExpression is not null"); return foundNotNullAttr;
                }
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasExecutionGroupId()) {
                logger.trace("executionGroupId=" + ((PatternSchedule) this.getOriginalObject()).getExecutionGroupId());
                if (((PatternSchedule) this.getOriginalObject()).getExecutionGroupId() != null) {
                    foundNotNullAttr = true; logger.trace("executionGroupId is not null"); return foundNotNullAttr;
                }
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasInternalId()) {
                logger.trace("internalId=" + ((PatternSchedule) this.getOriginalObject()).getInternalId());
                if (((PatternSchedule) this.getOriginalObject()).getInternalId() != null) {
                    foundNotNullAttr = true; logger.trace("internalId is not null"); return foundNotNullAttr;
                }
            }
            
            // A value-type field counts as set as soon as its has-check passes; its value is never
            // inspected.
            if (((PatternSchedule) this.getOriginalObject()).hasIntervalInMinutes()) {
                logger.trace("intervalInMinutes=" + ((PatternSchedule) this.getOriginalObject()).getIntervalInMinutes());
                foundNotNullAttr = true; logger.trace("intervalInMinutes is not null"); return foundNotNullAttr;
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasMisfireLimit()) {
                logger.trace("misfireLimit=" + ((PatternSchedule) this.getOriginalObject()).getMisfireLimit());
                foundNotNullAttr = true; logger.trace("misfireLimit is not null"); return foundNotNullAttr;
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasName()) {
                logger.trace("name=" + ((PatternSchedule) this.getOriginalObject()).getName());
                if (((PatternSchedule) this.getOriginalObject()).getName() != null) {
                    foundNotNullAttr = true; logger.trace("name is not null"); return foundNotNullAttr;
                }
            }
            
            // A set reference to another model object counts as a set field, whatever that object
            // contains.
            if (((PatternSchedule) this.getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((PatternSchedule) this.getOriginalObject()).getOrgEntity());
                if (((PatternSchedule) this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true; logger.trace("orgEntity is not null"); return foundNotNullAttr;
                }
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((PatternSchedule) this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true; logger.trace("oslcChangeRegistrationTime is not null"); return foundNotNullAttr;
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((PatternSchedule) this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true; logger.trace("oslcRegistrationTime is not null"); return foundNotNullAttr;
            }
            
            // hasServiceInstances alone is not enough; the array must also be non-null and have at
            // least one element.
            if (((PatternSchedule) this.getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((PatternSchedule) this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((PatternSchedule) this.getOriginalObject()).getServiceInstances() == null ? null : ((PatternSchedule) this.getOriginalObject()).getServiceInstances().length));
                if ((((PatternSchedule) this.getOriginalObject()).getServiceInstances() != null) && (((PatternSchedule) this.getOriginalObject()).getServiceInstances().length != 0)) {
                    foundNotNullAttr = true; logger.trace("serviceInstances is not null"); return foundNotNullAttr;
                }
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((PatternSchedule) this.getOriginalObject()).getXA());
                if (((PatternSchedule) this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true; logger.trace("XA is not null"); return foundNotNullAttr;
                }
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((PatternSchedule) this.getOriginalObject()).getXD());
                if (((PatternSchedule) this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true; logger.trace("XD is not null"); return foundNotNullAttr;
                }
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((PatternSchedule) this.getOriginalObject()).getAddressScope());
                if (((PatternSchedule) this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true; logger.trace("addressScope is not null"); return foundNotNullAttr;
                }
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((PatternSchedule) this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true; logger.trace("adminState is not null"); return foundNotNullAttr;
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((PatternSchedule) this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true; logger.trace("bidiFlag is not null"); return foundNotNullAttr;
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((PatternSchedule) this.getOriginalObject()).getBidiFormat());
                if (((PatternSchedule) this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true; logger.trace("bidiFormat is not null"); return foundNotNullAttr;
                }
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((PatternSchedule) this.getOriginalObject()).getCmdbSource());
                if (((PatternSchedule) this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true; logger.trace("cmdbSource is not null"); return foundNotNullAttr;
                }
            }
            
            // There is no has-check for createdBy; only a non-null getter result counts.
            logger.trace("createdBy=" + ((PatternSchedule) this.getOriginalObject()).getCreatedBy());
            if (((PatternSchedule) this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true; logger.trace("createdBy is not null"); return foundNotNullAttr;
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((PatternSchedule) this.getOriginalObject()).getDescription());
                if (((PatternSchedule) this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true; logger.trace("description is not null"); return foundNotNullAttr;
                }
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((PatternSchedule) this.getOriginalObject()).getHierarchyDomain());
                if (((PatternSchedule) this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true; logger.trace("hierarchyDomain is not null"); return foundNotNullAttr;
                }
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((PatternSchedule) this.getOriginalObject()).getHierarchyType());
                if (((PatternSchedule) this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true; logger.trace("hierarchyType is not null"); return foundNotNullAttr;
                }
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((PatternSchedule) this.getOriginalObject()).getLabel());
                if (((PatternSchedule) this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true; logger.trace("label is not null"); return foundNotNullAttr;
                }
            }
            
            // Like createdBy, only a non-null getter result counts. lastModifiedTime is not
            // checked at all, matching its empty compare method.
            logger.trace("lastModifiedBy=" + ((PatternSchedule) this.getOriginalObject()).getLastModifiedBy());
            if (((PatternSchedule) this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true; logger.trace("lastModifiedBy is not null"); return foundNotNullAttr;
            }
            
            // The last value-type check; presence alone returns true.
            if (((PatternSchedule) this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace( "lastStoredTime=" + ((PatternSchedule) this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true; logger.trace("lastStoredTime is not null"); return foundNotNullAttr;
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((PatternSchedule) this.getOriginalObject()).getLocationTag());
                if (((PatternSchedule) this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true; logger.trace("locationTag is not null"); return foundNotNullAttr;
                }
            }
            
            if (((PatternSchedule) this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((PatternSchedule) this.getOriginalObject()).getSourceToken());
                if (((PatternSchedule) this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true; logger.trace("sourceToken is not null"); return foundNotNullAttr;
                }
            }

        }
        catch(Exception e) {
            // Every true result returns straight away, so after an exception the flag is still
            // false. A failing getter therefore makes the object look as if it had no set fields.
            logger.error(e.toString(), e);
        }
        // Reached only when no checked field is set, or after an exception, and in both cases the
        // result is false.
        return foundNotNullAttr;
    }

}
