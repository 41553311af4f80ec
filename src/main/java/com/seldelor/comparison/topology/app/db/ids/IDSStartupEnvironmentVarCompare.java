/*
 * Builds an attribute-by-attribute difference report between two IDSStartupEnvironmentVar model
 * objects, each held by an instance of this comparator as its left or right side. compareObject is
 * the entry point: it returns early for a pair already recorded in the shared refMap, loads all
 * attributes of both objects, registers the pair, then runs one compareAttribute_ helper per
 * attribute in a fixed order. Each helper adds a nested entry under its attribute name to the one
 * ObjectCompareResults only when the sides differ. The orgEntity reference and the
 * serviceInstances array are compared by reflectively creating other comparators and recursing
 * into their compareObject with the same refMap. similarObject judges sameness by
 * startupEnvVarName alone, and hasNotNullAttr reports whether any attribute is set, the check this
 * file runs on other comparators when related but different types compare equal.
 */
package com.seldelor.comparison.topology.app.db.ids;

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
import com.seldelor.platform.model.topology.app.db.ids.IDSStartupEnvironmentVar;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator bound to one IDSStartupEnvironmentVar; equality and hashing go by the wrapped
 * object's guid, so two instances wrapping objects with the same guid behave as the same key,
 * while the comparison methods read attributes through getOriginalObject and cast the result back
 * to IDSStartupEnvironmentVar each time.
 */
public class IDSStartupEnvironmentVarCompare extends ICompare {

    /**
     * One logger shared by all instances; nearly every step writes debug or trace lines through
     * it, so how much the comparison prints depends on the level configured for this class.
     */
    private static Logger logger = LogFactory.getLogger(IDSStartupEnvironmentVarCompare.class);

    /**
     * The left-hand object for every comparison this instance runs; it stays null after the
     * no-argument constructor until setOriginalObject is called, and equals, hashCode, toString
     * and similarObject read it inside a try so that a null turns into a fallback value or a
     * logged error.
     */
    private IDSStartupEnvironmentVar originalObject = null;

    /**
     * Stores the given object as is; the parameter type already ensures it is an
     * IDSStartupEnvironmentVar, so no cast is needed here, unlike setOriginalObject.
     */
    public IDSStartupEnvironmentVarCompare(IDSStartupEnvironmentVar origObj) {

        originalObject = origObj;
    }

    /**
     * A public no-argument constructor is what Class.newInstance requires, and that is how this
     * file itself builds comparators from class names; an instance made this way needs
     * setOriginalObject before any comparison method is used.
     */
    public IDSStartupEnvironmentVarCompare() {

        super();
    }

    /**
     * The cast is unchecked beyond the language's own check, so a ModelObject of any other type
     * fails right here with a ClassCastException instead of later inside a compare helper.
     */
    public void setOriginalObject(ModelObject mo) {

        originalObject = (IDSStartupEnvironmentVar) mo;
    }

    /**
     * Exposed as the ModelObject base type because callers treat every comparator through
     * ICompare; each helper below therefore casts the result back to IDSStartupEnvironmentVar
     * before reading attributes.
     */
    public ModelObject getOriginalObject() {

        return originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects report equal guids, whatever comparator
     * class the other one is; a non-ICompare argument, a null wrapped object or a null guid on
     * this side raises an exception that is caught and turns into false.
     */
    public boolean equals(Object o) {

        try {
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = this.getOriginalObject();
                ModelObject thatOrig = thatObj.getOriginalObject();
            // The guid of this side is the receiver of equals, so it is this side's null guid that
            // throws; a null guid on the other side simply gives false from String-style equals.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so that instances equal by guid land in the same bucket; if the guid cannot
     * be read, the exception is swallowed and Object's identity hash from super is returned
     * instead.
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
     * Produces the comparator class name plus the wrapped object's guid; the debug lines in this
     * file print this as leftGuid and rightGuid, and Object's default form is used whenever
     * reading the guid throws.
     */
    public String toString() {

        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two comparators stand for the same logical entity by comparing
     * startupEnvVarName and nothing else: the result is true only when both sides have a name and
     * the names are equal. A null argument, a name missing on either side, an obj wrapping another
     * model type, or any other exception gives false. For example names A and A give true, A and B
     * give false, and two objects that both lack a name also give false.
     */
    public boolean similarObject(ICompare obj) {

        if (obj == null)
            return false;

        // Only logging sits in this try, so a null wrapped object or guid on either side merely
        // logs an error here; the attribute check below still runs and meets the same null in its
        // own catch.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " +
                    obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Starts as similar; a check can only switch it to not similar, and each guarded block
        // below runs only while it is still false, so further key attributes would be added as
        // more blocks of the same shape.
        boolean notSimilar = false;

        //
        // compare 'startupEnvVarName' attribute
        //
        logger.debug("attribute name: startupEnvVarName");
        // This is the first and only check, so the guard is always true here; it keeps the block
        // in the same shape that later checks would use.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // The has method decides presence; when it returns false the value is never read
                // and the side stays null, which the check below treats as not similar.
                if (((IDSStartupEnvironmentVar) this.getOriginalObject()).hasStartupEnvVarName()) {
                    left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getStartupEnvVarName();
                    logger.debug("left=" + left);
                }
                // obj is cast to IDSStartupEnvironmentVar, so a comparator wrapping some other
                // model type throws ClassCastException here and ends up in the catch as not
                // similar.
                if (((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasStartupEnvVarName()) {
                    right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getStartupEnvVarName();
                    logger.debug("right=" + right);
                }
    
                // A missing name on either side, including both, makes the pair not similar, so
                // absence never counts as a match.
                if (left == null || right == null) {
                    notSimilar = true;
                } else {
            
                    // Uses the left value's equals, so what counts as the same name is exactly
                    // what that type's equals decides.
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
            // Any failure, a failed cast or a null wrapped object for example, is logged with its
            // stack trace and treated as not similar.
            logger.error(e.toString(), e);
            notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
    
        if (!notSimilar)
            return true;
        else
            return false;
    }

    /**
     * Compares startupEnvVarName with the pattern used by most object-valued helpers here: a side
     * whose has method is false counts as null; both null adds nothing; one null adds a
     * PrimitiveCompareResults with null on that side; two values add an entry only when
     * left.equals(right) is false. For example A against absent adds (A, null), A against A adds
     * nothing.
     */
    void compareAttribute_startupEnvVarName(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            // Presence is read from this comparator's own object, which compareObject treats as
            // the left side.
            if (((IDSStartupEnvironmentVar) this.getOriginalObject()).hasStartupEnvVarName()) {
                left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getStartupEnvVarName();
                logger.debug("left=" + left);
            }
            if (((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasStartupEnvVarName()) {
                right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getStartupEnvVarName();
                logger.debug("right=" + right);
            }

            // Both absent counts as equal, so no entry is added for this attribute.
            if (left == null && right == null) {
            } else {
                // From here at least one side is set; the two one-sided branches record the
                // missing side as null so the report shows which side lacks the value.
                if (left == null) {
                    results.addNestedResults("startupEnvVarName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("startupEnvVarName", new PrimitiveCompareResults(left, null));
                } else {
            
                    // Only reached with both values non-null, so calling equals on left cannot
                    // throw a NullPointerException here.
                    if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"startupEnvVarName");
                        results.addNestedResults("startupEnvVarName", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
        // A failure is logged and swallowed; results keeps every entry added by other helpers, and
        // this attribute simply has no entry.
        logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence and equality rules as compareAttribute_startupEnvVarName, reported under the
     * key startupEnvVarValue; for example absent against V adds (null, V), V against W adds (V,
     * W).
     */
    void compareAttribute_startupEnvVarValue(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((IDSStartupEnvironmentVar) this.getOriginalObject()).hasStartupEnvVarValue()) {
                left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getStartupEnvVarValue();
                logger.debug("left=" + left);
            }
            if (((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasStartupEnvVarValue()) {
                right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getStartupEnvVarValue();
                logger.debug("right=" + right);
            }

            // Both absent adds nothing; this is the only case where the has methods being false
            // leaves no trace in the report.
            if (left == null && right == null) {
            } else {
                if (left == null) {
                    results.addNestedResults("startupEnvVarValue", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("startupEnvVarValue", new PrimitiveCompareResults(left, null));
                } else {
            
                    if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"startupEnvVarValue");
                        results.addNestedResults("startupEnvVarValue", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the orgEntity reference, a nested model object. One-sided presence is recorded as
     * an ObjectCompareResults with null on the missing side. When both exist and
     * CompareUtil.isSameObject returns false, a comparator class is chosen from the two sides'
     * types and the pair is compared recursively with the shared refMap. If that finds no
     * difference but the types are related and different, the more specific side is checked for
     * set attributes, and a hit reports the type difference.
     */
    void compareAttribute_orgEntity(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            // The has method gates the read, so an unset reference stays null exactly like a
            // reference whose getter returns null.
            if (((IDSStartupEnvironmentVar) this.getOriginalObject()).hasOrgEntity()) {
                left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasOrgEntity()) {
                right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // Both absent counts as equal and adds nothing.
            if (left == null && right == null) {

            } else if (left == null && right != null) {
                // Unlike the scalar helpers, the one-sided cases also log a diff line and record
                // an ObjectCompareResults rather than a PrimitiveCompareResults, since the value
                // is a model object.
                logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else {
        
                // Stays null when isSameObject returns true; in that case nothing below runs and
                // orgEntity gets no entry.
                ObjectCompareResults r = null;
            
                // The casts to ModelObject throw for a value of another kind, which the outer
                // catch logs, leaving orgEntity unreported.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				    // These two classes decide both which comparator class is used and how the two
				    // sides' types relate; the walk below goes through their getInterfaces, so
				    // they are expected to be interface types.
				    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				    // The returned map's first key is the type-relation case, named by the debug
				    // lines in the switch below, and its value is the comparator class name; the
				    // third argument is the declared type of the attribute. An empty map makes
				    // iter.next throw NoSuchElementException, which the outer catch logs.
				    Map<Integer,String> compareClassInfo = 
				        CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key returned by the iterator is used, so any further entries
                    // in the map are ignored.
                    Integer compareCase = (Integer) iter.next();
				
                    String compareClassName = (String) compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				
                    // Both sides are wrapped in fresh instances of the same comparator class,
                    // built through its no-argument constructor, so the recursive comparison uses
                    // one comparator's view of the attributes even when the two sides have
                    // different model types.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			    	compareLeft.setOriginalObject((ModelObject) left);
			    	ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			    	compareRight.setOriginalObject((ModelObject) right);
                   
                    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                    logger.debug("****** calling compareObject for attribute " + "orgEntity");
        
                    // refMap is passed down unchanged, so a nested comparator can recognise a pair
                    // already under comparison; in this class's compareObject such a pair returns
                    // at once instead of recursing again.
                    r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        
                    // A non-empty result is attached under orgEntity as is; an empty one only
                    // shows that the attributes visible to the shared comparator match, so the
                    // switch decides whether the type difference alone must still be reported.
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else {
                        // the other equals each other
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        
                        // Cases follow the labels in their debug lines: 1 same type, 2 left is the
                        // supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6
                        // an unsupported relation; cases 5, 6 and any other value only log, so
                        // orgEntity then gets no entry.
                        switch (compareCase.intValue()) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                // same class type, no need to check its subclass or superclass.
                                break;
                            // Left's type is an ancestor of right's, so the shared comparator can
                            // have looked only at attributes the ancestor knows. Right is first
                            // wrapped in the comparator for its own type; if that reports any set
                            // attribute, an Object Class Type entry with both type names is added
                            // to the empty result r, and r is attached under orgEntity.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // left is a super class type of right class type.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                // The class name comes from
                                // CompareUtil.getCompareClassNameGivenClass for right's own type;
                                // a name that cannot be loaded or instantiated throws into the
                                // outer catch.
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    // Otherwise the search climbs right's interface hierarchy
                                    // toward left's type, one level per pass of the while loop.
                                    // Example: right is C extending B extending A, left is A. Pass
                                    // one sees supers of C as [B]; B is not A but A is assignable
                                    // from B, so B's comparator is tried and finds nothing,
                                    // leaving sClass at B. Pass two sees [A], matches rootCls,
                                    // logs the warning and stops with no entry added.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // Loaded again by name; every test below compares getName
                                    // strings or uses isAssignableFrom against this class.
                                    Class rootCls = Class.forName(leftActualClass.getName()); 
                                    boolean continueSearch = true;
                                    // The search ends only when continueSearch is cleared: on
                                    // reaching left's type, on a hit, or when the last interface
                                    // at a level lies outside left's hierarchy.
                                    while (continueSearch) {
                                        Class[] supers = sClass.getInterfaces();  // if none is an interface, returns an empty array, not null.
                                        
                                        // sClass is overwritten by each interface visited, so the
                                        // next pass of the while loop starts from the last
                                        // interface seen at this level.
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                            // Reaching left's own type means no level in between
                                            // had any set attribute: the objects match in value
                                            // and differ only in type, which is logged as
                                            // unexpected and adds nothing.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                                            "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
                                                continueSearch = false; 
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                // An interface outside left's hierarchy is skipped
                                                // without a check; if it is the last at this level
                                                // the search stops, otherwise the next interface at
                                                // the same level is tried.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        continueSearch = false;
                                                    }
                                                    continue;
                                                }
                                                // The comparator for this intermediate interface
                                                // replaces compareRight, so the hasNotNullAttr call
                                                // below sees the attributes that interface knows.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // Only a hit gets here with diff true, and it ends the
                                            // search after adding the Object Class Type entry to r
                                            // and attaching r under orgEntity.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                continueSearch = false;
                                                break;
                                            }
                                        }
                                    }
                                } 
                                // Leaves the switch after the case 2 search, whether or not a type
                                // difference was reported.
                                break;
                            // Mirror image of case 2 with the sides swapped: left's type is the
                            // descendant, so left is rewrapped in its own type's comparator and,
                            // if nothing is set, its hierarchy is climbed toward right's type. The
                            // Object Class Type entry still lists left's type first and right's
                            // second.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // right is a super class type of left class type
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                // A true result means left has some attribute right's type cannot
                                // carry, so the type difference is worth reporting.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    // From here the walk starts at left's type and stops on
                                    // reaching right's type, on a hit, or when the last interface
                                    // at a level is not a subtype of right's type.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // rootCls is right's type in this case, the target the climb
                                    // stops at.
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean continueSearch = true;
                                    // As in case 2, each pass reads the interfaces of whatever
                                    // sClass was last set to in the previous pass.
                                    while (continueSearch) {
                                        Class[] supers = sClass.getInterfaces();
                                        
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                            // Reaching right's own type means no intermediate
                                            // level had a set attribute, so only the type differs;
                                            // this is logged and nothing is added.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                                            "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
                                                continueSearch = false; 
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                // Interfaces outside right's hierarchy are skipped;
                                                // if the skipped one is last at its level, the
                                                // search ends without a report.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        continueSearch = false;
                                                    }
                                                    continue;
                                                }
                                                // The comparator for the intermediate interface
                                                // replaces compareLeft before hasNotNullAttr is
                                                // asked.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);        
                                            }
                                            // A hit attaches r with the Object Class Type entry
                                            // and ends both loops.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                continueSearch = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Each side is checked with its own type's comparator, left first; the
                            // first side reporting a set attribute gets the type difference
                            // attached, and the break inside that if leaves the switch early.
                            case 4: // no inheritance, 'hasNotNullAttr' wouldn't have checked from super class.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // get compare class from left object's class package
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                // Left having anything set is enough; right is then not checked.
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }
                                // Only reached when left's own comparator found nothing set; right
                                // is now checked the same way with its own type's comparator.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                // A hit here reports the same Object Class Type entry, still with
                                // left's type first.
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }
                                // same object value with sibling object class type
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                                            "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
                                // Both sides had nothing set in their own type's view, so after
                                // the warning orgEntity gets no entry.
                                break;
                            // Reached only if getCompareClassInfo reports a null side even though
                            // both references were checked non-null above; it only logs.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                // null case, this should have already been handled previously.
                                break;
                            // The two types have no relation the code handles, so only a warning
                            // is logged and no entry is added.
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                                            "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
                                break;
                            // Any other case value adds nothing and logs nothing.
                            default:
                                break;
                        }                    
                    }
        
                }
            }
        } catch (Exception e) {
        // Catches failures of reflection (a comparator class that cannot be loaded or created), an
        // empty case map, and failed casts; the error is logged and orgEntity is left out of
        // results while other attributes continue.
        logger.error(e.toString(), e);
        }
    }

    /**
     * Compares oslcChangeRegistrationTime by presence flags first: only the has methods decide
     * whether a side is set, and the getter is read only for a side that is set. One-sided
     * presence records the present value boxed with Long.valueOf against null; two set values are
     * compared with != and recorded boxed when they differ. For example 1000 against 1000 adds
     * nothing, 1000 against 2000 adds (1000, 2000), absent against 2000 adds (null, 2000).
     */
    void compareAttribute_oslcChangeRegistrationTime(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            // left and right here are presence flags, not values, unlike the Object-valued
            // helpers.
            boolean left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            // Neither side set adds nothing, whatever the getters would return.
            if (!left && !right) {
            } else {
                // Only right is set, so only right's getter is called.
                if (left == false && right == true) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((IDSStartupEnvironmentVar) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                } else if (left == true && right == false) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((IDSStartupEnvironmentVar) this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
                } else {
            
                    // Both set: the values themselves decide, so an equal pair adds nothing even
                    // if other metadata differs.
                    if (((IDSStartupEnvironmentVar) this.getOriginalObject()).getOslcChangeRegistrationTime() !=
                            ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"oslcChangeRegistrationTime");
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((IDSStartupEnvironmentVar) this.getOriginalObject()).getOslcChangeRegistrationTime()), 
                                Long.valueOf(((IDSStartupEnvironmentVar) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                    }
                }
            }
        } catch (Exception e) {
        // A failure is logged and this attribute is left out of results.
        logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-driven rules as compareAttribute_oslcChangeRegistrationTime, reported under
     * oslcRegistrationTime; for example absent against absent adds nothing, 5 against absent adds
     * (5, null).
     */
    void compareAttribute_oslcRegistrationTime(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasOslcRegistrationTime();

            // Neither side set adds nothing.
            if (!left && !right) {
            } else {
                if (left == false && right == true) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((IDSStartupEnvironmentVar) obj.getOriginalObject()).getOslcRegistrationTime())));
                } else if (left == true && right == false) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((IDSStartupEnvironmentVar) this.getOriginalObject()).getOslcRegistrationTime()), null));
                } else {
            
                    // Both set: values are compared with != and reported boxed only when they
                    // differ.
                    if (((IDSStartupEnvironmentVar) this.getOriginalObject()).getOslcRegistrationTime() !=
                            ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getOslcRegistrationTime()) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"oslcRegistrationTime");
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((IDSStartupEnvironmentVar) this.getOriginalObject()).getOslcRegistrationTime()), 
                                Long.valueOf(((IDSStartupEnvironmentVar) obj.getOriginalObject()).getOslcRegistrationTime())));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Compares serviceInstances as unordered collections and gathers the outcome in one
     * ArrayCompareResults, attached under serviceInstances only when non-empty. Right-only entries
     * go to addNestedResultsRight, left-only entries to addNestedResultsLeft, and matched pairs
     * with differences to addNestedResultsMatch. A left and right entry are paired when
     * isSameObject holds or when the chosen comparator's similarObject accepts them; similar pairs
     * are then compared recursively. The elapsed milliseconds are logged at the end.
     */
    void compareAttribute_serviceInstances(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                           boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Wall-clock start for the timing line logged after the comparison.
        long starttime = System.currentTimeMillis();
        // Created before anything can fail, so whatever the matching adds before an exception is
        // still attached to results below.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Reading the arrays has its own try; an exception leaves every side not yet read as null,
        // and the code below treats null exactly like a zero-length array.
        try {
            if (((IDSStartupEnvironmentVar) this.getOriginalObject()).hasServiceInstances()) {
                leftArray = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getServiceInstances();
            }
            if (((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
        // If reading left throws, right was never read either, so both stay null and nothing is
        // reported for this attribute.
        logger.error(e.toString(), e);
        }

        // Four outcomes follow: both empty adds nothing, only right set reports every right entry,
        // only left set reports every left entry, and both set runs the pairing loops.
        try {            
            //
            // compare array implementation
            // 
            ICompare compareLeft=null, compareRight=null;

            // both arrays null or zero length => no diff
            if (((leftArray == null) || (leftArray != null && leftArray.length == 0)) &&
                ((rightArray == null) || (rightArray != null && rightArray.length == 0))) {
                // no difference, do nothing.
            } 
            // left null or zero length & right not => every right entry is missing in left
            else if ((leftArray == null) || (leftArray.length == 0)) {
                // Left is null or empty, so every right entry is reported as present only on the
                // right, in array order.
                for (int ri=0; ri < rightArray.length; ri++) {
                    // Each entry is cast to ServiceInstance, so an element of another type throws
                    // into the catch below and stops the reporting at that point.
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"serviceInstances, left missing");
                    // The entry is recorded with null on the left, with no recursive comparison.
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            // right null or zero length & left not => every left entry is missing in right
            else if ((rightArray == null) || (rightArray.length == 0)) {
                // Right is null or empty, so every left entry is reported as present only on the
                // left, in array order.
                for (int li=0; li < leftArray.length; li++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"serviceInstances, right missing");
                    // The entry is recorded with null on the right, with no recursive comparison.
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            //
            // both are non-zero length arrays: match entries regardless of order
            // 
            else {
                
                // Both arrays have entries, so each left entry is searched for a partner on the
                // right.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare)"+ 
                            "leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                 
                // The arrays become lists that shrink as pairs are found; anything still in
                // rightList after the outer loop had no partner on the left.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                   
                // Both loops walk from the end toward the start and break right after removing an
                // entry, so each left entry is paired with at most one right entry: the first one,
                // scanning backwards, that is the same object or a similar one.
                for (int li=leftList.size()-1; li >= 0 ; li--) {
                    // Stays false unless this left entry is paired, in which case it is not
                    // reported as left-only.
                    boolean matchFound = false;
                    
                    Object left = leftList.get(li);
                    // Computed once per left entry and reused for every right entry it is tested
                    // against.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    // Right entries already paired with an earlier left entry have been removed,
                    // so they cannot be matched twice.
                    for (int ri=rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Identity by CompareUtil.isSameObject removes both entries without a
                        // recursive comparison and without any report.
                        if ( CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) ) {
                            // Both removals go by object through List.remove, which drops the
                            // first element equal to the argument.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }

                        logger.trace("(serviceInstancessame object NOT found.");
                                    
                        // ok, find out if they're similar objects..
                        // mainly they're of the same class type and same primary key values

                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        
                        // As for orgEntity, the first key is the type-relation case and its value
                        // the comparator class; it is looked up again for every candidate pair, so
                        // each pair may use a different comparator class.
                        Map<Integer,String> compareClassInfo = 
                            CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key is read; an empty map throws here and the outer catch
                        // ends the matching.
                        Integer compareCase = (Integer) iter.next();                
                        String compareClassName = (String) compareClassInfo.get(compareCase);
                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                        // Both entries are wrapped in fresh comparators of the chosen class, which
                        // is what the similarObject test and the recursive compareObject below run
                        // on.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);

                        // Logs both comparators through their toString, which shows each one's
                        // class and guid.
                        logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                        // similarObject of the chosen comparator decides whether this right entry
                        // is left's counterpart; if not, the next right entry is tried, and a left
                        // entry with no counterpart is reported as left-only after the inner loop.
                        if (!compareLeft.similarObject(compareRight)) {
                            // same object?  no .. check if similar object?  no..
                            // ok, those are different objects, move on and check all rightArray entries
                            continue;
                        } else {
                            logger.debug("****** calling compareObject for attribute " + "serviceInstances");
    
                            // The recursion shares refMap, so a pair already being compared higher
                            // up returns immediately.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    
                            // Differences found by the shared comparator are recorded as a matched
                            // pair with changes.
                            if (!r.isEmpty()) {
                                // have some differences
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                // the other equals each other
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                            
                                // Same case handling as for orgEntity, except that a reported type
                                // difference is added to the match list of arrayCmp instead of
                                // directly to results.
                                switch (compareCase.intValue()) {
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        // same class type, no need to check its subclass or superclass.
                                        break;
                                    // Right's type is the more specific one; right is rewrapped in
                                    // its own type's comparator and, if nothing is set there, its
                                    // interface hierarchy is climbed toward left's type.
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // left is a super class type of right class type.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        // A set attribute on right makes the type difference worth
                                        // reporting as a matched pair with changes.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // The climb visits every interface at a level in
                                            // order. Example: right is D implementing [X, B], B
                                            // extends A, left is A, X unrelated. Pass one: X is
                                            // not assignable to A and not last, so it is skipped;
                                            // B is, so B's comparator is asked and finds nothing;
                                            // sClass ends as B. Pass two: supers of B are [A],
                                            // which equals rootCls, so the warning is logged and
                                            // the search stops with nothing added.
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName()); 
                                            boolean continueSearch = true;
                                            while (continueSearch) {
                                                Class[] supers = sClass.getInterfaces();  // if none is an interface, returns an empty array, not null.
                                                
                                                // sClass is overwritten by each interface visited,
                                                // so the next pass starts from the last one seen at
                                                // this level.
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                                                    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
                                                        continueSearch = false; 
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        // Interfaces outside left's hierarchy are skipped;
                                                        // if the skipped one is last at its level, the
                                                        // search ends without a report.
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length-1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                continueSearch = false;
                                                            }
                                                            continue;
                                                        }
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    // A hit adds the Object Class Type entry to r and
                                                    // records r as a matched pair.
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        continueSearch = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    // Mirror of case 2 for this array: left is the more specific
                                    // side, so left is rewrapped and, if needed, its hierarchy
                                    // climbed toward right's type; the entry still lists left's
                                    // type first.
                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // right is a super class type of left class type
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // Starts from left's type and stops at right's type,
                                            // on a hit, or when the last interface at a level lies
                                            // outside right's hierarchy.
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean continueSearch = true;
                                            while (continueSearch) {
                                                Class[] supers = sClass.getInterfaces();
                                                
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                                                    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
                                                        continueSearch = false; 
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length-1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                continueSearch = false;
                                                            }
                                                            continue;
                                                        }
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);        
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        continueSearch = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    // Sibling types: left is checked with its own type's
                                    // comparator, then right with its own; the first side with
                                    // anything set records the type difference and the break
                                    // leaves the switch.
                                    case 4: // no inheritance, 'hasNotNullAttr' wouldn't have checked from super class.
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        // get compare class from left object's class package
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        // Replaces the shared comparator with one for left's exact
                                        // type.
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // Only reached when left's own comparator found nothing
                                        // set.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // same object value with sibling object class type
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                                                    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
                                        break;
                                    // Reached only if the case map reports a null side; it only
                                    // logs.
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        // null case, this should have already been handled previously.
                                        break;
                                    // Unsupported type relation: logged only, and the pair is
                                    // still consumed below as matched.
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                                                    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
                                        break;
                                    // Any other case value adds nothing.
                                    default:
                                        break;
                                }                    
                            }


                            // found like objects
                            // remove both objects from the list and search again
                            logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                            // Runs for every similar pair whatever the switch decided, so the pair
                            // is consumed and neither entry shows as one-sided.
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            // Marks the left entry as paired so it is not reported as left-only.
                            matchFound = true;
                            break;                            
                        }
                    } // right vs left comparison
                    // No right entry was the same object or similar, so left is reported as
                    // present only on the left.
                    if (!matchFound) {
                        // no match between left object
                        // so left is not in right
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                        // The entry is recorded with null on the right; no recursive comparison is
                        // run for it.
                        logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        continue;
                    }
                } // left vs right comparison
                
                // Whatever remains in rightList had no left partner; leftList should be empty
                // here, since every left entry was either paired or reported.
                logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                        
                // whatever is still in right is missing in left.
                for (int ri=rightList.size()-1; ri >= 0; ri--) { // go from end to start.
                    // Reports right-only entries in reverse of their remaining order, each with
                    // null on the left.
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } // both are non-zero length arrays
        } catch (Exception e) {
        // A failure during matching is logged and ends it; entries already added to arrayCmp are
        // kept, and entries not yet visited go unreported.
        logger.error(e.toString(), e);
        }

        //
        // add nested object compare results to parent object results
        //
        if (!arrayCmp.isEmpty()) {
            // Added only when something differs, so identical arrays leave no serviceInstances key
            // in results.
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        // Elapsed time covers reading, pairing and recursive comparison of both arrays.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances"+
        "(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " +
                    (endtime - starttime));
    }

    /**
     * Compares XA using the has methods for presence; one-sided presence records the present
     * getter value against null. When both are set, the values are compared through
     * String.valueOf, so two nulls count as equal and values match by their string form, while the
     * report keeps the raw getter values.
     */
    void compareAttribute_XA(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            // Presence flags only; the values are read below only for a side that is set.
            boolean left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).hasXA();
            boolean right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasXA();

            // Neither side set adds nothing.
            if (!left && !right) {
            } else {
                if (left == false && right == true) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getXA()));
                } else if (left == true && right == false) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((IDSStartupEnvironmentVar) this.getOriginalObject()).getXA(), null));
                } else {
            
                    // String.valueOf avoids calling equals on a possibly null getter value, since
                    // it turns null into a string instead of throwing.
                    if (!String.valueOf(((IDSStartupEnvironmentVar) this.getOriginalObject()).getXA()).equals( 
                            String.valueOf(((IDSStartupEnvironmentVar) obj.getOriginalObject()).getXA()))) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((IDSStartupEnvironmentVar) this.getOriginalObject()).getXA(),
                                ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getXA()));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Same rules as compareAttribute_XA, reported under XD: presence from hasXD, values compared
     * through String.valueOf, raw values in the report.
     */
    void compareAttribute_XD(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).hasXD();
            boolean right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasXD();

            if (!left && !right) {
            } else {
                if (left == false && right == true) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getXD()));
                } else if (left == true && right == false) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((IDSStartupEnvironmentVar) this.getOriginalObject()).getXD(), null));
                } else {
            
                    if (!String.valueOf(((IDSStartupEnvironmentVar) this.getOriginalObject()).getXD()).equals( 
                            String.valueOf(((IDSStartupEnvironmentVar) obj.getOriginalObject()).getXD()))) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((IDSStartupEnvironmentVar) this.getOriginalObject()).getXD(),
                                ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getXD()));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Same object-valued rules as compareAttribute_startupEnvVarName, reported under addressScope;
     * for example S against absent adds (S, null).
     */
    void compareAttribute_addressScope(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((IDSStartupEnvironmentVar) this.getOriginalObject()).hasAddressScope()) {
                left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasAddressScope()) {
                right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else {
            
                    if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"addressScope");
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Compares adminState with the presence-driven rules of the registration times, but boxes
     * values with Integer.valueOf; for example 1 against 2 adds (1, 2), 2 against absent adds (2,
     * null), and 1 against 1 adds nothing.
     */
    void compareAttribute_adminState(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            // Presence flags only; the getter is read just for the sides that are set.
            boolean left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).hasAdminState();
            boolean right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasAdminState();

            if (!left && !right) {
            } else {
                if (left == false && right == true) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((IDSStartupEnvironmentVar) obj.getOriginalObject()).getAdminState())));
                } else if (left == true && right == false) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((IDSStartupEnvironmentVar) this.getOriginalObject()).getAdminState()), null));
                } else {
            
                    // Both set: compared with != and recorded boxed only when the values differ.
                    if (((IDSStartupEnvironmentVar) this.getOriginalObject()).getAdminState() !=
                            ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getAdminState()) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((IDSStartupEnvironmentVar) this.getOriginalObject()).getAdminState()), 
                                Integer.valueOf(((IDSStartupEnvironmentVar) obj.getOriginalObject()).getAdminState())));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Same rules as compareAttribute_adminState, reported under bidiFlag: presence from the has
     * methods, values compared with != and boxed with Integer.valueOf.
     */
    void compareAttribute_bidiFlag(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasBidiFlag();

            if (!left && !right) {
            } else {
                if (left == false && right == true) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((IDSStartupEnvironmentVar) obj.getOriginalObject()).getBidiFlag())));
                } else if (left == true && right == false) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((IDSStartupEnvironmentVar) this.getOriginalObject()).getBidiFlag()), null));
                } else {
            
                    if (((IDSStartupEnvironmentVar) this.getOriginalObject()).getBidiFlag() !=
                            ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getBidiFlag()) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((IDSStartupEnvironmentVar) this.getOriginalObject()).getBidiFlag()), 
                                Integer.valueOf(((IDSStartupEnvironmentVar) obj.getOriginalObject()).getBidiFlag())));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Same object-valued rules as compareAttribute_startupEnvVarName, reported under bidiFormat.
     */
    void compareAttribute_bidiFormat(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((IDSStartupEnvironmentVar) this.getOriginalObject()).hasBidiFormat()) {
                left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else {
            
                    if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Same object-valued rules as compareAttribute_startupEnvVarName, reported under cmdbSource.
     */
    void compareAttribute_cmdbSource(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((IDSStartupEnvironmentVar) this.getOriginalObject()).hasCmdbSource()) {
                left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else {
            
                    if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"cmdbSource");
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Unlike most object-valued helpers, no has method is consulted: the getter is read on both
     * sides, and a null return is the only sign that a side is unset; the outcomes are otherwise
     * the same, null against null adding nothing.
     */
    void compareAttribute_createdBy(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            // Read unconditionally, so a getter that throws for an unset value sends this
            // attribute to the catch and leaves it out of results.
            left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            if (left == null && right == null) {
            } else {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else {
            
                    if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Same object-valued rules as compareAttribute_startupEnvVarName, reported under description.
     */
    void compareAttribute_description(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((IDSStartupEnvironmentVar) this.getOriginalObject()).hasDescription()) {
                left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasDescription()) {
                right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else {
            
                    if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"description");
                        results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Same object-valued rules as compareAttribute_startupEnvVarName, reported under
     * hierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                          boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((IDSStartupEnvironmentVar) this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else {
            
                    if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"hierarchyDomain");
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Same object-valued rules as compareAttribute_startupEnvVarName, reported under
     * hierarchyType.
     */
    void compareAttribute_hierarchyType(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((IDSStartupEnvironmentVar) this.getOriginalObject()).hasHierarchyType()) {
                left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else {
            
                    if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"hierarchyType");
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Same object-valued rules as compareAttribute_startupEnvVarName, reported under label.
     */
    void compareAttribute_label(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((IDSStartupEnvironmentVar) this.getOriginalObject()).hasLabel()) {
                left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasLabel()) {
                right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else {
            
                    if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"label");
                        results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Same getter-only rules as compareAttribute_createdBy, reported under lastModifiedBy: null is
     * the only sign of an unset side.
     */
    void compareAttribute_lastModifiedBy(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            // Read without a has check, on both sides, before any comparison.
            left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            if (left == null && right == null) {
            } else {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else {
            
                    if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    void compareAttribute_lastModifiedTime(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                           boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    }

    /**
     * Same presence-driven rules as the registration times, reported under lastStoredTime with
     * values boxed through Long.valueOf; for example 7 against 9 adds (7, 9).
     */
    void compareAttribute_lastStoredTime(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasLastStoredTime();

            if (!left && !right) {
            } else {
                if (left == false && right == true) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((IDSStartupEnvironmentVar) obj.getOriginalObject()).getLastStoredTime())));
                } else if (left == true && right == false) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((IDSStartupEnvironmentVar) this.getOriginalObject()).getLastStoredTime()), null));
                } else {
            
                    if (((IDSStartupEnvironmentVar) this.getOriginalObject()).getLastStoredTime() !=
                            ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getLastStoredTime()) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"lastStoredTime");
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((IDSStartupEnvironmentVar) this.getOriginalObject()).getLastStoredTime()), 
                                Long.valueOf(((IDSStartupEnvironmentVar) obj.getOriginalObject()).getLastStoredTime())));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Same object-valued rules as compareAttribute_startupEnvVarName, reported under locationTag.
     */
    void compareAttribute_locationTag(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((IDSStartupEnvironmentVar) this.getOriginalObject()).hasLocationTag()) {
                left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasLocationTag()) {
                right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else {
            
                    if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"locationTag");
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Same object-valued rules as compareAttribute_startupEnvVarName, reported under sourceToken.
     */
    void compareAttribute_sourceToken(IDSStartupEnvironmentVarCompare obj, ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((IDSStartupEnvironmentVar) this.getOriginalObject()).hasSourceToken()) {
                left = ((IDSStartupEnvironmentVar) this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((IDSStartupEnvironmentVar) obj.getOriginalObject()).hasSourceToken()) {
                right = ((IDSStartupEnvironmentVar) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
            } else {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else {
            
                    if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare" + " - Diff = "+"sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
     * compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

        // The four-argument form does the work; this one only supplies the fresh map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this object (left) with o (right) and returns one ObjectCompareResults for the
     * pair. The pair is registered in refMap before any attribute is compared, so a cycle that
     * leads back to the same pair through this method gets a new results object for the two
     * objects instead of recursing again, while the first call returns the results the helpers
     * filled.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Used for the log line and nothing else in this method.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        // The guid logging sits in its own try so a null guid only logs an error and does not stop
        // the comparison.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
                    thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
        logger.error(e.toString(), e);
        }

        // Keyed by the ordered pair (this, o); a hit means the pair is already being or has been
        // compared in this run.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The returned results carry the two objects and whatever the constructor starts with,
            // not the stored results, so a revisit adds no new nested differences.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }


        // ensure all lazy-loaded attributes are loaded
        thisOriginalObject.getAllAttributes();
        // Loading both sides before any has or get call means the helpers below read complete
        // attribute sets.
        thatOriginalObject.getAllAttributes();

        // This one instance is stored in refMap and filled by every helper below.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

        // Registering the pair before the orgEntity and serviceInstances helpers recurse is what
        // lets a cycle back to this pair stop at the refMap check; placing it after the helpers
        // would let such a cycle recurse again.
        refMap.put(this, o, results);


        IDSStartupEnvironmentVarCompare obj;
        // cast o object to the same class as the current class for comparison
        try {
            // o may be any ICompare; if it is not this class, the cast fails and the results are
            // returned with no attribute entries, with the pair still registered in refMap.
            obj = (IDSStartupEnvironmentVarCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // Each helper adds at most one entry, under its own attribute name, and catches its own
        // failures, so one attribute's error does not stop the rest.
        compareAttribute_startupEnvVarName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_startupEnvVarValue(obj, results, includeDynamic, includeDeep, refMap);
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


        // Holds only entries for attributes that differ; empty results mean no differences were
        // found.
        return results;
    }

    // includeDynamic and includeDeep are not used; only the local attributes are checked.
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // Scans the attributes in the same order as compareObject and returns true at the first
        // one that is set. Object attributes need both the has method and a non-null value; the
        // time, adminState and bidiFlag attributes count as soon as their has method is true;
        // serviceInstances needs a non-empty array; createdBy and lastModifiedBy count whenever
        // the getter is not null.
        boolean foundNotNullAttr = false;

        ModelObject thisOriginalObject = this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + ((IDSStartupEnvironmentVar)this.getOriginalObject()));

        // All checks share one try, so an exception on any attribute ends the scan, is logged, and
        // the method returns false even if a later attribute was set.
        try {
        // The has method gates the getter here, so an attribute marked unset is skipped even if
        // its getter would return a value.
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasStartupEnvVarName()) {
            logger.trace("startupEnvVarName=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getStartupEnvVarName());
            if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getStartupEnvVarName() != null) {
                foundNotNullAttr = true;
                logger.trace("startupEnvVarName is not null");
                return foundNotNullAttr;
            }
        }
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasStartupEnvVarValue()) {
            logger.trace("startupEnvVarValue=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getStartupEnvVarValue());
            if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getStartupEnvVarValue() != null) {
                foundNotNullAttr = true;
                logger.trace("startupEnvVarValue is not null");
                return foundNotNullAttr;
            }
        }
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasOrgEntity()) {
            logger.trace("orgEntity=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getOrgEntity());
            if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getOrgEntity() != null) {
                foundNotNullAttr = true;
                logger.trace("orgEntity is not null");
                return foundNotNullAttr;
            }
        }
        // The has method alone decides: a set value counts even when it is 0.
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
            logger.trace("oslcChangeRegistrationTime=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getOslcChangeRegistrationTime());
            foundNotNullAttr = true;
            logger.trace("oslcChangeRegistrationTime is not null");
            return foundNotNullAttr;
        }
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasOslcRegistrationTime()) {
            logger.trace("oslcRegistrationTime=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getOslcRegistrationTime());
            foundNotNullAttr = true;
            logger.trace("oslcRegistrationTime is not null");
            return foundNotNullAttr;
        }
        // An array counts only when present, non-null and non-empty, matching how
        // compareAttribute_serviceInstances treats zero length as equal to absent.
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasServiceInstances()) {
            logger.trace("serviceInstances=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getServiceInstances());
            logger.trace("serviceInstances array length=" + (((IDSStartupEnvironmentVar)this.getOriginalObject()).getServiceInstances() == null ? null : ((IDSStartupEnvironmentVar)this.getOriginalObject()).getServiceInstances().length));
            // The getter is called several times here, once per log line and test, rather than
            // read once into a local.
            if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getServiceInstances() != null) {
                if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
        }
        // XA needs both the has method and a non-null value to count.
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasXA()) {
            logger.trace("XA=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getXA());
            if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getXA() != null) {
                foundNotNullAttr = true;
                logger.trace("XA is not null");
                return foundNotNullAttr;
            }
        }
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasXD()) {
            logger.trace("XD=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getXD());
            if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getXD() != null) {
                foundNotNullAttr = true;
                logger.trace("XD is not null");
                return foundNotNullAttr;
            }
        }
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasAddressScope()) {
            logger.trace("addressScope=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getAddressScope());
            if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getAddressScope() != null) {
                foundNotNullAttr = true;
                logger.trace("addressScope is not null");
                return foundNotNullAttr;
            }
        }
        // adminState counts as soon as hasAdminState is true, whatever its value.
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasAdminState()) {
            logger.trace("adminState=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getAdminState());
            foundNotNullAttr = true;
            logger.trace("adminState is not null");
            return foundNotNullAttr;
        }
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasBidiFlag()) {
            logger.trace("bidiFlag=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getBidiFlag());
            foundNotNullAttr = true;
            logger.trace("bidiFlag is not null");
            return foundNotNullAttr;
        }
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasBidiFormat()) {
            logger.trace("bidiFormat=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getBidiFormat());
            if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getBidiFormat() != null) {
                foundNotNullAttr = true;
                logger.trace("bidiFormat is not null");
                return foundNotNullAttr;
            }
        }
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasCmdbSource()) {
            logger.trace("cmdbSource=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getCmdbSource());
            if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getCmdbSource() != null) {
                foundNotNullAttr = true;
                logger.trace("cmdbSource is not null");
                return foundNotNullAttr;
            }
        }
        // No has method exists in this check for createdBy; a non-null getter value alone counts.
        logger.trace("createdBy=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getCreatedBy());
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getCreatedBy() != null) {
            foundNotNullAttr = true;
            logger.trace("createdBy is not null");
            return foundNotNullAttr;
        }
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasDescription()) {
            logger.trace("description=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getDescription());
            if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getDescription() != null) {
                foundNotNullAttr = true;
                logger.trace("description is not null");
                return foundNotNullAttr;
            }
        }
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasHierarchyDomain()) {
            logger.trace("hierarchyDomain=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getHierarchyDomain());
            if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getHierarchyDomain() != null) {
                foundNotNullAttr = true;
                logger.trace("hierarchyDomain is not null");
                return foundNotNullAttr;
            }
        }
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasHierarchyType()) {
            logger.trace("hierarchyType=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getHierarchyType());
            if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getHierarchyType() != null) {
                foundNotNullAttr = true;
                logger.trace("hierarchyType is not null");
                return foundNotNullAttr;
            }
        }
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasLabel()) {
            logger.trace("label=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getLabel());
            if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getLabel() != null) {
                foundNotNullAttr = true;
                logger.trace("label is not null");
                return foundNotNullAttr;
            }
        }
        // Same as createdBy: only the getter's non-null value is tested.
        logger.trace("lastModifiedBy=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getLastModifiedBy());
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getLastModifiedBy() != null) {
            foundNotNullAttr = true;
            logger.trace("lastModifiedBy is not null");
            return foundNotNullAttr;
        }
        // lastStoredTime counts as soon as hasLastStoredTime is true, its value is not tested.
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasLastStoredTime()) {
            logger.trace("lastStoredTime=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getLastStoredTime());
            foundNotNullAttr = true;
            logger.trace("lastStoredTime is not null");
            return foundNotNullAttr;
        }
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasLocationTag()) {
            logger.trace("locationTag=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getLocationTag());
            if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getLocationTag() != null) {
                foundNotNullAttr = true;
                logger.trace("locationTag is not null");
                return foundNotNullAttr;
            }
        }
        if (((IDSStartupEnvironmentVar)this.getOriginalObject()).hasSourceToken()) {
            logger.trace("sourceToken=" + ((IDSStartupEnvironmentVar)this.getOriginalObject()).getSourceToken());
            if (((IDSStartupEnvironmentVar)this.getOriginalObject()).getSourceToken() != null) {
                foundNotNullAttr = true;
                logger.trace("sourceToken is not null");
                return foundNotNullAttr;
            }
        }

        } catch (Exception e) {
        // The error is logged and foundNotNullAttr keeps false, because every true result has
        // already returned.
        logger.error(e.toString(), e);
        }

        // Reached with false when no attribute was set or when an exception ended the scan.
        return foundNotNullAttr;
    }

}
