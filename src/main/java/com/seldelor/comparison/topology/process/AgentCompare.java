/*
 * Compares two Agent model objects attribute by attribute and collects the differences it finds
 * into a tree of ObjectCompareResults, each one nested under the attribute's name. compareObject
 * is the entry point: it registers the pair in a TwoDimensionalMap so that recursive comparisons
 * that come back to the same pair stop early, then calls one compareAttribute_ method per
 * attribute in a fixed order. Scalar attributes become PrimitiveCompareResults. Referenced model
 * objects are compared through a compare class that CompareUtil picks and reflection creates, and
 * the serviceInstances array is paired up entry by entry into an ArrayCompareResults. When a
 * nested comparison finds no attribute difference but the two objects expose different model
 * interfaces, hasNotNullAttr on the subclass side decides whether a class type difference is
 * recorded.
 */
package com.seldelor.comparison.topology.process;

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
import com.seldelor.platform.model.topology.process.Agent;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance wraps one Agent. Every comparison reads the wrapped object through
 * getOriginalObject and casts it to Agent, so the wrapper must be given an Agent, by constructor
 * or by setOriginalObject, before compareObject, similarObject or hasNotNullAttr is called. The
 * other side is also cast to Agent and reached the same way, so comparing against a wrapper of
 * another model type ends in a caught exception or an early return rather than in attribute
 * results.
 */
public class AgentCompare  extends ICompare {
	
	 /**
	  * Shared by all instances. Every caught exception in the comparison methods is logged here
	  * with its stack trace instead of being rethrown, so a failed attribute comparison shows up
	  * only in this log and as a missing entry in the results.
	  */
	 private static Logger logger = LogFactory.getLogger(AgentCompare.class);
	 /**
	  * The Agent being compared. It stays null after the no-argument constructor until
	  * setOriginalObject runs, and every method that reads it either catches the resulting
	  * exception or fails.
	  */
	 private Agent originalObject = null; //store the original object for later reference
	 
	        
    //================================================================
    // initializer
    //================================================================
    
    public AgentCompare(Agent agent) {
        // The given agent is stored as is, so later changes to it are seen by the comparison.
        originalObject = agent;
    }

    /**
     * A public no-argument constructor is what Class.forName(name).newInstance() needs. The
     * attribute comparisons in this class create compare objects that way, so when CompareUtil
     * names this class it is built here and must then get setOriginalObject before use.
     */
    public AgentCompare() {}
    //================================================================
    // methods
    //================================================================
    
    public void setOriginalObject(ModelObject mo) {
        // The cast fails with ClassCastException for any model object that is not an Agent, so
        // reflective callers must pass a matching object. That holds when CompareUtil chose this
        // class for the object's interface.
        this.originalObject = (Agent)mo;
    }
    
    /**
     * Returns the stored Agent typed as ModelObject, so callers that know only ICompare can read
     * its GUID or hand it to another compare class.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }
    
    /**
     * Two compare wrappers are equal when their wrapped model objects have the same GUID, whatever
     * their compare class is. Any failure counts as not equal: a non-ICompare argument, a null
     * argument, a null wrapped object or a null GUID. An unwrapped instance is therefore never
     * equal to anything, not even to itself.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // GUID equality is delegated to the GUID's own equals. For example, two wrappers
            // around separate Agent instances that carry the same GUID compare equal.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Matches equals by hashing the GUID alone. When no GUID can be read, it falls back to the
     * identity hash, which agrees with equals returning false in that same case.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // Reached when the wrapped object or its GUID is null, or when reading it throws.
            return super.hashCode();
        }
    }
    
    /**
     * Produces a text such as the full class name followed by " of guid:" and the GUID. This is
     * the form used in the debug lines that log leftGuid and rightGuid.
     */
    public String toString() {
        try {
            // If the wrapped object is null, the call throws and the default Object text is
            // returned instead.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Decides whether two agents are the same entity in spirit so that they can be paired for
     * attribute comparison. The test uses only managedSystemName: both sides must have one, and
     * the two must be equal. For example, "A" and "A" give true, while "A" and "B", or "A" against
     * a missing name, give false. A null argument gives false at once.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        
        try {
            // Logging only. A failure here, such as a null wrapped object, is logged but does not
            // decide the result. The checks below meet the same failure and mark the pair as not
            // similar.
            logger.debug("similarObject called for : " +  this.getOriginalObject().getGuid() + " and "  + obj.getOriginalObject().getGuid());
        }
        catch (Exception ex) {
            logger.error(ex.toString(),ex);
        }
        
        // Starts as similar. Each attribute check can only flip this to true, and a later check is
        // skipped once it has flipped. With a single attribute tested, the guard around it always
        // runs.
        boolean notSimilar=false;

		logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
        	try {
        		Object left=null, right=null;
			
        		// The name is read only when the has-flag says it is present, so a name that is
        		// absent stays null and is treated the same as a missing value.
        		if (((Agent)this.getOriginalObject()).hasManagedSystemName()) {
        			left = ((Agent)this.getOriginalObject()).getManagedSystemName();
        			logger.debug("left=" + left);
				
        		}
			
        		// The other side's wrapped object is cast to Agent. A non-Agent throws and is
        		// caught below as not similar.
        		if (((Agent)obj.getOriginalObject()).hasManagedSystemName()) {
        			right = ((Agent)obj.getOriginalObject()).getManagedSystemName();
        			logger.debug("right=" + right);
				
        		}
			
        		// Both names present: similarity requires equals to be true. Object equality
        		// decides, so two strings match only when they have the same characters.
        		if (left != null && right != null) {
        			if (!left.equals(right)) {
        				notSimilar=true;
        			}
        		}
        		else {
        			// One or both names missing means not similar, even when both are missing. Two
        			// agents without a managed system name are never paired by this test.
        			notSimilar=true;
        		}
        	} catch (Exception ex) {
        		// Any exception, for example from a cast or a null wrapped object, makes the pair
        		// dissimilar rather than propagating.
        		logger.error(ex.toString(),ex);
        		notSimilar = true;
        	}
        
        	logger.debug("notSimilar="+notSimilar);
        }//end of if (!notSimilar)


        // Inverts the flag into the similarity answer.
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
        
    }//end of similarObject()

    /**
     * Compares the MSS reference of both agents. If only one side has it, a one-sided
     * ObjectCompareResults is nested under "MSS". If both have it, the two values are compared
     * recursively through a compare class chosen for their model interfaces, using the same flags
     * and refMap. Nothing is recorded when neither side has it, or when CompareUtil treats both as
     * the same object. Any exception is logged and leaves whatever was already added to results.
     */
    void compareAttribute_MSS(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left=null, right=null;
        
            // The value counts only when hasMSS is true. A present-but-null value and an absent
            // one both end up as null here.
            if (((Agent)this.getOriginalObject()).hasMSS()) {
                left = ((Agent)this.getOriginalObject()).getMSS();
                logger.debug("left=" + left);
            }
            
            // obj is the other side's wrapper, and its Agent is read the same way.
            if (((Agent)obj.getOriginalObject()).hasMSS()) {
                right = ((Agent)obj.getOriginalObject()).getMSS();
                logger.debug("right=" + right);
            }
            
            // Only the right side has MSS, so the result carries null on the left. The check below
            // is reached only when both sides are non-null, because the two one-sided cases are
            // handled first and the both-null case fails its condition.
            if (left == null && right !=null) {
                logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = MSS");
                // The whole right value is recorded as added, with no deeper comparison.
                results.addNestedResults("MSS", new ObjectCompareResults(null, right));
            }
            else if (left != null && right ==null) {
                logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = MSS");
                // Only the left side has MSS, so it is recorded as removed.
                results.addNestedResults("MSS", new ObjectCompareResults(left, null));
            }
            else if (left != null || right != null) {
                //determine if the 2 objects are the same to speed up comparison
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    
                    // Both values are non-null and not the same object here. Their model
                    // interfaces, rather than their implementation classes, decide which
                    // comparison is used and which class relation case applies.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);	
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right); 
                    
                    // The map is read as a single entry. Its key is the relation case and its
                    // value is the compare class name. The last argument is the type name passed
                    // for this attribute, given to CompareUtil for its choice.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key is taken. The switch below relies on the map holding
                    // exactly one entry; an empty map would throw NoSuchElementException here,
                    // which is caught and logged at the end of the method.
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);  
                    logger.debug("compareClassName=" + compareClassName + "; case=" +compareCase);  
                    
                    // Both sides are wrapped in the same compare class, created by reflection, so
                    // the recursive compare reads both values through one attribute view. Each
                    // wrapper needs its setOriginalObject call before use.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    
                    logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid=" +compareRight.toString());
                
                    logger.debug("****** calling compareObject for attribute MSS");
                    // Recursive comparison that shares refMap. If this pair was already compared
                    // higher up the chain, the nested call returns early instead of looping
                    // through cyclic references.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Any attribute difference makes the whole nested result go under "MSS", and
                    // the class relation check below is skipped.
                    if (!r.isEmpty()) {
                        results.addNestedResults("MSS", r);
                    } else {//all attributes has the same value - need to check out possible class type relations
                    
                        // An empty result means every attribute the shared compare class looked at
                        // was equal. What remains is whether the interfaces differ in a way that
                        // matters, and that is judged by the case from CompareUtil.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        
                        // The cases follow the names in the log text: 1 is the same type, 2 means
                        // left is the super type, 3 means right is the super type, 4 means
                        // siblings, 5 is a null case and 6 is an unsupported relation. Only cases
                        // 2 to 4 can add a result.
                        switch (compareCase) {
                            // Same interface and no attribute difference: the values match, and
                            // nothing is recorded.
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                                
                            // Left is the more general type, so the right value may carry
                            // attributes that the shared compare class never checked.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
                                // The right value is re-wrapped in the compare class for its own
                                // interface before it is probed.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                // True when the right value has at least one attribute that is
                                // present and non-null, as defined by that class's hasNotNullAttr.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
                                if (diff) {
                                    // The type difference is added to the otherwise empty nested
                                    // result r, keyed by the left and right interface names, and r
                                    // is then nested under "MSS".
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("MSS", r);
                                }
                                else {
                                    //get all interfaces from right class
                                    //and include all inherited interfaces
                                    
                                    Class sClass = rightActualClass;
                                    // The right value's own type had nothing set. The walk now
                                    // climbs the right interface's parents toward the left
                                    // interface and probes the right value through the compare
                                    // class of each intermediate interface.
                                    logger.trace("sClass name: " + sClass.getName());
                                    // Reloading the left interface by its name yields the class
                                    // the walk compares against, both by name and by
                                    // isAssignableFrom.
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    
                                    
                                    // Each round reads the direct parent interfaces of sClass. The
                                    // loop stops when the root is met, when no parent in a round
                                    // is a subtype of the root, or when a probe finds a set
                                    // attribute.
                                    while (ctd) {
                                        // Worked case: right interface R extends M, and M extends
                                        // the left interface L. Round one sees [M], which is not L
                                        // but is assignable to L, so the right value is probed as
                                        // an M. If nothing is set, round two sees [L], which
                                        // matches the root, and the walk ends with a warning.
                                        Class[] supers = sClass.getInterfaces();
                                        
                                        for (int i=0; i< supers.length; i++) {
                                            logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                            // Meeting the left interface ends the walk with only a
                                            // warning. No intermediate level had a set attribute,
                                            // so the two values stay recorded as equal.
                                            if (supers[i].getName().equals(rootCls.getName())) {//even though rootClass is not an interface, we still use this as a termination
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            
                                            // sClass takes each visited parent in turn. After the
                                            // loop finishes without stopping, the next round
                                            // climbs from the last parent visited in this round.
                                            sClass = supers[i];
                                            // A parent that is not a subtype of the root cannot
                                            // lead to it. Only when the last parent of the round
                                            // fails this test does the walk stop with a warning.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length -1)) {//reach the last interface
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else {//found a super class type that is assignable to the root class type
                                                // This parent lies between the right interface and
                                                // the root, so the right value is probed through
                                                // that level's compare class.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
                                            }
                                            
                                            // diff can be true here only from a probe made in this
                                            // walk, because the earlier probe being true would
                                            // have taken the other branch. A hit records the type
                                            // difference once and ends both loops.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("MSS", r);
                                                ctd = false;
                                                break;
                                            }
                                            
                                        }//end of for loop
                                    }//end of while loop
                                }
                                break;
                                    
				  
                            // Mirror of case 2 with the sides swapped: right is the more general
                            // type, so the left value is probed for attributes set beyond what the
                            // shared compare class checked.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // The left value is re-wrapped through its own interface's compare
                                // class. compareLeft is reused, so the earlier wrapper is dropped.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("MSS", r);
                                }
                                else {
                                    //get all interfaces from left class
                                    //and include all inherited interfaces
                                    
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    
                                    
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        
                                        for (int i=0; i< supers.length; i++) {
                                            logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {//even though rootClass is not an interface, we still use this as a termination
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            
                                            // As in case 2, sClass becomes each visited parent,
                                            // and the next round starts from the last one.
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length -1)) {//reach the last interface
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else {//found a super class type that is assignable to the root class type
                                                // This parent is a subtype of the right interface,
                                                // so the left value is probed through that level's
                                                // compare class.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
                                            }
                                            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("MSS", r);
                                                ctd = false;
                                                break;
                                            }
                                            
                                        }//end of for loop
                                    }//end of while loop
                                }
                                break;
			
                            // Neither interface extends the other. Each value is probed through
                            // its own compare class, left first. The right is probed only when the
                            // left has nothing set, and a type difference is recorded if either
                            // has a set attribute.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("MSS", r);
                                }
                                else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("MSS", r);
                                    }
                                    else {
                                        // Siblings with equal attributes and nothing extra set on
                                        // either side are left unrecorded apart from this warning.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            // Cases 5 and 6 only log. The null case cannot come from this branch,
                            // since both values were checked to be non-null above.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            // Any other case value is ignored without a log entry.
                            default:
                        }
                    
                    }//end of same class type compare
                    
                }//end of not the same obj
            }//end of null checking section
            
        } catch (Exception ex) {
            // Catches reflection failures (class not found, instantiation, cast) and CompareUtil
            // errors alike. Results already added, such as a nested r, stay in place.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_MSS()
    
    /**
     * Compares the filesystem reference in the same way as MSS: one-sided values are recorded
     * whole, and two different values are compared recursively through a compare class from
     * CompareUtil. If they are equal, the class relation case decides whether an "Object Class
     * Type" entry is added. All results go under the key "filesystem".
     */
    void compareAttribute_filesystem(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left=null, right=null;
        
            if (((Agent)this.getOriginalObject()).hasFilesystem()) {
                left = ((Agent)this.getOriginalObject()).getFilesystem();
                logger.debug("left=" + left);
            }
            
            if (((Agent)obj.getOriginalObject()).hasFilesystem()) {
                right = ((Agent)obj.getOriginalObject()).getFilesystem();
                logger.debug("right=" + right);
            }
            
            // Only the right side has a filesystem, so the left slot of the result is null. When
            // both are null, nothing is recorded.
            if (left == null && right !=null) {
                logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = filesystem");
                results.addNestedResults("filesystem", new ObjectCompareResults(null, right));
            }
            else if (left != null && right ==null) {
                logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = filesystem");
                results.addNestedResults("filesystem", new ObjectCompareResults(left, null));
            }
            else if (left != null || right != null) {
                //determine if the 2 objects are the same to speed up comparison
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);	
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right); 
                    
                    // The type name passed for this attribute differs from the MSS one. Otherwise
                    // the case and compare class come from CompareUtil exactly as for MSS, and the
                    // first map entry is used.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.FileSystem");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);    
                    logger.debug("compareClassName=" + compareClassName + "; case=" +compareCase);  
                    
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    
                    logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid=" +compareRight.toString());
                
                    logger.debug("****** calling compareObject for attribute filesystem");
                    // The recursive compare shares refMap, so a pair met earlier in the same
                    // top-level comparison returns early instead of recursing again.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("filesystem", r);
                    } else {//all attributes has the same value - need to check out possible class type relations
                    
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        
                        // Equal attributes: only the interface relation can still produce a
                        // "filesystem" entry. Same-type pairs add nothing, and cases 5 and 6 just
                        // warn.
                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                                
                            case 2:
                                // The right value is the subclass side. It is probed through its
                                // own compare class and then, if needed, through each intermediate
                                // parent interface on the way to the left interface.
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("filesystem", r);
                                }
                                else {
                                    //get all interfaces from right class
                                    //and include all inherited interfaces
                                    
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    
                                    
                                    // Upward walk from the right interface. Worked case: if the
                                    // right interface's only parent is the left interface itself,
                                    // the first parent matches the root and the walk ends with a
                                    // warning and no result.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        
                                        for (int i=0; i< supers.length; i++) {
                                            logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {//even though rootClass is not an interface, we still use this as a termination
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length -1)) {//reach the last interface
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else {//found a super class type that is assignable to the root class type
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
                                            }
                                            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("filesystem", r);
                                                ctd = false;
                                                break;
                                            }
                                            
                                        }//end of for loop
                                    }//end of while loop
                                }
                                break;
                                    
				  
                            // The left value is the subclass side and is probed in the same order,
                            // its own type first and then each intermediate interface up to the
                            // right one.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("filesystem", r);
                                }
                                else {
                                    //get all interfaces from left class
                                    //and include all inherited interfaces
                                    
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    
                                    
                                    // The same walk with the roles swapped. A set attribute found
                                    // at any level adds a single "Object Class Type" entry and
                                    // stops.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        
                                        for (int i=0; i< supers.length; i++) {
                                            logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {//even though rootClass is not an interface, we still use this as a termination
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length -1)) {//reach the last interface
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else {//found a super class type that is assignable to the root class type
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
                                            }
                                            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("filesystem", r);
                                                ctd = false;
                                                break;
                                            }
                                            
                                        }//end of for loop
                                    }//end of while loop
                                }
                                break;
			
                            // Siblings: the left value is probed first and the right only if the
                            // left has nothing set, so at most one type difference is added.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("filesystem", r);
                                }
                                else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("filesystem", r);
                                    }
                                    else {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            // Warning-only cases. They leave "filesystem" unrecorded when the
                            // attributes were equal.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            default:
                        }
                    
                    }//end of same class type compare
                    
                }//end of not the same obj
            }//end of null checking section
            
        } catch (Exception ex) {
            // Any failure in the steps above is logged, and the comparison moves on to the next
            // attribute in compareObject.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_filesystem()
    
    /**
     * Compares the operatingsystem reference using the same steps as MSS and filesystem, keyed as
     * "operatingsystem". One-sided values are recorded whole, two different values are compared
     * recursively, and equal attributes across different interfaces go through the class relation
     * cases.
     */
    void compareAttribute_operatingsystem(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left=null, right=null;
        
            if (((Agent)this.getOriginalObject()).hasOperatingsystem()) {
                left = ((Agent)this.getOriginalObject()).getOperatingsystem();
                logger.debug("left=" + left);
            }
            
            if (((Agent)obj.getOriginalObject()).hasOperatingsystem()) {
                right = ((Agent)obj.getOriginalObject()).getOperatingsystem();
                logger.debug("right=" + right);
            }
            
            if (left == null && right !=null) {
                logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = operatingsystem");
                results.addNestedResults("operatingsystem", new ObjectCompareResults(null, right));
            }
            else if (left != null && right ==null) {
                logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = operatingsystem");
                results.addNestedResults("operatingsystem", new ObjectCompareResults(left, null));
            }
            else if (left != null || right != null) {
                //determine if the 2 objects are the same to speed up comparison
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);	
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right); 
                    
                    // The same case and compare class lookup as the other reference attributes,
                    // with this attribute's own type name passed in. Only the first map entry is
                    // read.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.OperatingSystem");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);   
                    logger.debug("compareClassName=" + compareClassName + "; case=" +compareCase);  
                    
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    
                    logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid=" +compareRight.toString());
                
                    logger.debug("****** calling compareObject for attribute operatingsystem");
                    // An empty r means equal attributes as seen by the shared compare class. A
                    // non-empty r is nested as it is.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("operatingsystem", r);
                    } else {//all attributes has the same value - need to check out possible class type relations
                    
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        
                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                                
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("operatingsystem", r);
                                }
                                else {
                                    //get all interfaces from right class
                                    //and include all inherited interfaces
                                    
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    
                                    
                                    // Upward interface walk for case 2: it starts at the right
                                    // interface and probes the right value at each level that is a
                                    // subtype of the left interface.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        
                                        for (int i=0; i< supers.length; i++) {
                                            logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {//even though rootClass is not an interface, we still use this as a termination
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length -1)) {//reach the last interface
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else {//found a super class type that is assignable to the root class type
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
                                            }
                                            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("operatingsystem", r);
                                                ctd = false;
                                                break;
                                            }
                                            
                                        }//end of for loop
                                    }//end of while loop
                                }
                                break;
                                    
				  
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("operatingsystem", r);
                                }
                                else {
                                    //get all interfaces from left class
                                    //and include all inherited interfaces
                                    
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    
                                    
                                    // Upward interface walk for case 3: it starts at the left
                                    // interface and probes the left value at each level that is a
                                    // subtype of the right interface.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        
                                        for (int i=0; i< supers.length; i++) {
                                            logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {//even though rootClass is not an interface, we still use this as a termination
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length -1)) {//reach the last interface
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else {//found a super class type that is assignable to the root class type
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
                                            }
                                            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("operatingsystem", r);
                                                ctd = false;
                                                break;
                                            }
                                            
                                        }//end of for loop
                                    }//end of while loop
                                }
                                break;
			
                            // Sibling types are checked left then right. If both have nothing set,
                            // only a warning is logged.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("operatingsystem", r);
                                }
                                else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("operatingsystem", r);
                                    }
                                    else {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            default:
                        }
                    
                    }//end of same class type compare
                    
                }//end of not the same obj
            }//end of null checking section
            
        } catch (Exception ex) {
            // A failure here does not stop compareObject from comparing the remaining attributes.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_operatingsystem()
    
    /**
     * Compares the orgEntity reference with the same one-sided, recursive and class relation steps
     * as the other reference attributes. Entries are keyed as "orgEntity".
     */
    void compareAttribute_orgEntity(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left=null, right=null;
        
            if (((Agent)this.getOriginalObject()).hasOrgEntity()) {
                left = ((Agent)this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            
            if (((Agent)obj.getOriginalObject()).hasOrgEntity()) {
                right = ((Agent)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }
            
            if (left == null && right !=null) {
                logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if (left != null && right ==null) {
                logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }
            else if (left != null || right != null) {
                //determine if the 2 objects are the same to speed up comparison
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);	
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right); 
                    
                    // The type name given for this attribute is passed to CompareUtil together
                    // with both interfaces. The returned case drives the switch below.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);  
                    logger.debug("compareClassName=" + compareClassName + "; case=" +compareCase);  
                    
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    
                    logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid=" +compareRight.toString());
                
                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // Nested differences go under "orgEntity" whole. Only an empty result goes on
                    // to the interface checks.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else {//all attributes has the same value - need to check out possible class type relations
                    
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        
                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                                
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else {
                                    //get all interfaces from right class
                                    //and include all inherited interfaces
                                    
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    
                                    
                                    // Case 2 walk: the parents of the right interface are climbed
                                    // until the left interface is met, a probe finds a set
                                    // attribute, or a round has no parent assignable to the left
                                    // interface.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        
                                        for (int i=0; i< supers.length; i++) {
                                            logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {//even though rootClass is not an interface, we still use this as a termination
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length -1)) {//reach the last interface
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else {//found a super class type that is assignable to the root class type
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
                                            }
                                            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                            
                                        }//end of for loop
                                    }//end of while loop
                                }
                                break;
                                    
				  
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else {
                                    //get all interfaces from left class
                                    //and include all inherited interfaces
                                    
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    
                                    
                                    // Case 3 walk: the parents of the left interface are climbed
                                    // toward the right interface, with the left value probed at
                                    // each assignable level.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        
                                        for (int i=0; i< supers.length; i++) {
                                            logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {//even though rootClass is not an interface, we still use this as a termination
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length -1)) {//reach the last interface
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else {//found a super class type that is assignable to the root class type
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
                                            }
                                            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                            
                                        }//end of for loop
                                    }//end of while loop
                                }
                                break;
			
                            // Sibling interfaces: the type difference is recorded if either value,
                            // probed through its own compare class, has a set attribute.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                    }
                                    else {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            default:
                        }
                    
                    }//end of same class type compare
                    
                }//end of not the same obj
            }//end of null checking section
            
        } catch (Exception ex) {
            // The error is logged and the result is left as built so far.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_orgEntity()
    
    /**
     * Compares the change registration time as a plain value. Presence is read from the has-flags,
     * and values are read only for present sides. If only one side has it, a one-sided
     * PrimitiveCompareResults is added. If both have it, the values are compared with != and a
     * two-sided result is added when they differ. The flags and refMap are not used here.
     */
    void compareAttribute_oslcChangeRegistrationTime(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            boolean left=false, right=false;
        
            // A value without its has-flag is treated as absent, whatever its getter would return.
            left = ((Agent)this.getOriginalObject()).hasOslcChangeRegistrationTime();
            right = ((Agent)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            
            // Neither side present means nothing to record.
            if (left ||   right) {
                // Only the right side has the time, so the result is added as a value with null on
                // the left.
                if (!left &&  right ) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((Agent)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
                else if (left && !right) {
                    // Only the left side has the time, so it is recorded as removed.
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Agent)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
                }
                else if (((Agent)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((Agent)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                    // Reached only when both sides have the time and the != test reports them as
                    // different.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Agent)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((Agent)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
            
                }
            }//end of null checking section
            
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_oslcChangeRegistrationTime()
    
    /**
     * Same presence and != rules as the change registration time, applied to oslcRegistrationTime.
     * The flags and refMap are not used.
     */
    void compareAttribute_oslcRegistrationTime(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            boolean left=false, right=false;
        
            left = ((Agent)this.getOriginalObject()).hasOslcRegistrationTime();
            right = ((Agent)obj.getOriginalObject()).hasOslcRegistrationTime();
            
            // Both absent: nothing is added. One side present: a one-sided result is added. Both
            // present: a result is added only if the values differ.
            if (left ||   right) {
                if (!left &&  right ) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((Agent)obj.getOriginalObject()).getOslcRegistrationTime()));
                }
                else if (left && !right) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Agent)this.getOriginalObject()).getOslcRegistrationTime(), null));
                }
                else if (((Agent)this.getOriginalObject()).getOslcRegistrationTime() != ((Agent)obj.getOriginalObject()).getOslcRegistrationTime()) {
                    // Both sides present with values that differ under !=, so both values are
                    // recorded side by side.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Agent)this.getOriginalObject()).getOslcRegistrationTime(), ((Agent)obj.getOriginalObject()).getOslcRegistrationTime()));
            
                }
            }//end of null checking section
            
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_oslcRegistrationTime()
    
    /**
     * Pairs up the serviceInstances of both agents and reports matches with differences, left-only
     * entries and right-only entries in one ArrayCompareResults, which is nested under
     * "serviceInstances" only when it is not empty. Pairing uses CompareUtil.isSameObject first
     * and then the similarObject test of the compare class chosen for each candidate pair. Each
     * entry is matched at most once.
     */
    void compareAttribute_serviceInstances(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        // Wall clock start, used only for the execution time debug line at the end.
        long starttime = System.currentTimeMillis();
        
        // Collects entries of three kinds: matched pairs whose nested result is not empty,
        // unmatched left entries and unmatched right entries.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        // null and empty arrays are treated alike in the branch tests below.
        Object[] leftArray=null, rightArray=null;
        
        // Arrays are read only when the has-flag is set.
        try {
            if (((Agent)this.getOriginalObject()).hasServiceInstances()) {
                leftArray = ((Agent)this.getOriginalObject()).getServiceInstances();
            }
            if (((Agent)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((Agent)obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception ex) {
            // A failure while reading leaves one or both arrays null. The comparison then goes on
            // as if that side had no entries.
            logger.error(ex.toString(),ex);
        }
        
        try {
            // Reused for each candidate pair and for the wrappers around unmatched entries.
            ICompare compareLeft = null, compareRight = null;
            
            // Four branches: both empty adds nothing, both non-empty runs the pairing, only left
            // non-empty reports every left entry as left-only, and otherwise every right entry is
            // reported as right-only.
            if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length  == 0))) {
                //do nothing if both don't exist
            }
            else if ((leftArray != null && leftArray.length  != 0) && (rightArray != null && rightArray.length  != 0)) {  
                //check diff
                logger.debug("serviceInstances(com.seldelor.comparison.topology.process.AgentCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // The model's arrays are copied into lists so that matched entries can be removed
                // without touching them.
                List leftList = CompareUtil.array2List(leftArray);//don't want to modify the original data structure
                List rightList = CompareUtil.array2List(rightArray);//don't want to modify the original data structure
                
    
                //We need to find out which objects exist only in one model - so that we can report this difference
                
                for (int li=leftList.size()-1; li>=0; li--) {
                    // Set when this left entry finds a partner. Unmatched left entries are
                    // reported after the inner loop.
                    boolean matchFound = false;
                    // Worked case: left [a, b] and right [b2, c], where only b2 is similar to b
                    // and differs from it. b is visited first; c is not similar, while b2 is
                    // compared, recorded as a match and removed with b. Then a finds no similar
                    // entry in [c] and is reported as left-only, and c is reported as right-only.
                    Object left = leftList.get(li);
                    // The left interface is computed once per left entry and reused for every
                    // right candidate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);	
                    
                    // Both lists are walked from the end, so removing the entry just visited
                    // leaves the lower, unvisited indices where they were.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        Object right = rightList.get(ri);
                        // Entries that count as the same object are taken off both lists with no
                        // result recorded, so identical pairs never show up in the output.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            //remove these 2 objects from the list as we already found the match
                            leftList.remove(left);
                            // After removal the inner loop ends, and the outer loop goes on with
                            // the next lower left index.
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else {
                            logger.trace("(serviceInstancessame object NOT found.");
                            // For a pair that is not the same object, the case and compare class
                            // are looked up per pair, because each right entry may have a
                            // different interface.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right); 
                            
                            // The type name passed for this array's element type goes to
                            // CompareUtil. As elsewhere, only the first map entry is used.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = (String)compareClassInfo.get(compareCase);   
                            logger.debug("compareClassName=" + compareClassName + "; case=" +compareCase);  
                    
                            // Both entries are wrapped in the chosen compare class, and its
                            // similarObject decides whether they pair up.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                    
                            // A dissimilar pair leads to the continue in the else branch below,
                            // and the next right entry is tried. Only a similar pair is compared
                            // and then removed from both lists.
                            logger.debug("(serviceInstances leftGuid="+compareLeft.toString() + "; rightGuid=" +compareRight.toString());
                
                            //only similar objects are compared attribute by attribute;
                            //otherwise move on to the next right object
                            
                            if (compareLeft.similarObject(compareRight)) 
                            { 
                                logger.debug("****** calling compareObject for attribute serviceInstances");
                                // The recursive comparison shares refMap with the outer
                                // comparison, so cycles through this pair end early.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // A non-empty nested result is stored as a match. An empty result
                                // goes on to the class relation cases.
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {//all attributes has the same value - need to check out possible class type relations
                    
                                    // Same rules as for the reference attributes, except that a
                                    // type difference is stored as a match in arrayCmp instead of
                                    // under an attribute key.
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    
                                    // Case 1 adds nothing, cases 2 to 4 probe the subclass side
                                    // for set attributes, and cases 5 and 6 only warn.
                                    switch (compareCase) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                		
                                        // Left is the super type: the right entry is probed
                                        // through its own compare class and then through each
                                        // intermediate parent interface.
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								  
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                //get all interfaces from right class
                                                //and include all inherited interfaces
                                                
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                
                                                
                                                // Upward walk from the right entry's interface
                                                // toward the left one. A set attribute found at any
                                                // level records one type difference and ends the
                                                // walk.
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    
                                                    for (int i=0; i< supers.length; i++) {
                                                        logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {//even though rootClass is not an interface, we still use this as a termination
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length -1)) {//reach the last interface
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else {//found a super class type that is assignable to the root class type
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
                                                        }
                                                        
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                        
                                                    }//end of for loop
                                                }//end of while loop
                                            }
                                            break;
                                            
                		    
                                        // Right is the super type: the left entry is probed
                                        // through its own compare class and then up its parent
                                        // interfaces toward the right interface.
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                //get all interfaces from left class
                                                //and include all inherited interfaces
                                                
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                
                                                
                                                // Upward walk from the left entry's interface. It
                                                // stops at the right interface, at a set attribute,
                                                // or when a round has no parent assignable to it.
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    
                                                    for (int i=0; i< supers.length; i++) {
                                                        logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {//even though rootClass is not an interface, we still use this as a termination
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length -1)) {//reach the last interface
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else {//found a super class type that is assignable to the root class type
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
                                                        }
                                                        
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                        
                                                    }//end of for loop
                                                }//end of while loop
                                            }
                                            break;
                                            
                		    
                                        // Sibling interfaces: the left entry is probed first and
                                        // the right only if the left has nothing set.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        // Warning-only cases. The pair still counts as matched and
                                        // is removed below.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                    }
                                    
                                }//end of same class type compare
                            }
                            else {
                                // A dissimilar pair: this right entry stays in the list for later
                                // left entries, and the match bookkeeping below is skipped.
                                continue;
                            }
                            
                            // Reached only after a similar pair has been compared, whether or not
                            // anything was recorded for it.
                            logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                    
                            //remove these 2 objects from the list as we already found the match
                            logger.debug("removing left: " + left);
                            // Removing the matched pair keeps either entry from being paired or
                            // reported again.
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }//end of diff object
                    }//end of inner for loop for right list
                    
                    // A matched left entry needs no further reporting.
                    if (matchFound) {
                        continue;
                    }
                    else {
                        // No right entry was the same object or similar, so the left entry is
                        // reported as present only on the left. The ServiceInstanceCompare wrapper
                        // is used only to hand back the original object.
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }//end of outer for loop
                
    
                // The right list now holds only the entries no left entry claimed.
                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                
                //now take care of the left over right list contents...
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    // Each leftover right entry is reported as present only on the right.
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((leftArray != null && leftArray.length  != 0) && (rightArray == null || rightArray.length  == 0)) {
                //now take care of the left array contents...
                for (int li=0; li<leftArray.length; li++) {
                    // Only the left side has service instances, so every entry is reported as
                    // left-only, in array order.
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                //now take care of the right array contents...
                for (int ri=0; ri<rightArray.length; ri++) {
                    // Reached when the left side is empty and the right side is not; each right
                    // entry is reported as right-only.
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception ex) {
            // A failure partway through is logged. Entries already added to arrayCmp are still
            // nested below.
            logger.error(ex.toString(),ex);
        }
        
        // An empty collection adds no "serviceInstances" key, so agents with no service instance
        // differences leave no trace of this attribute.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        
        // Logs the elapsed milliseconds, even when an exception was caught.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
            
    }//end of compareAttribute_serviceInstances()
    
    /**
     * Compares XA by presence and then by text. When both sides have it, the two values are turned
     * into strings with String.valueOf and compared with equals, so values whose string forms
     * match count as equal. The flags and refMap are not used.
     */
    void compareAttribute_XA(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            boolean left=false, right=false;
        
            left = ((Agent)this.getOriginalObject()).hasXA();
            right = ((Agent)obj.getOriginalObject()).hasXA();
            
            // Neither present: no entry. One present: a one-sided entry with null on the missing
            // side.
            if (left ||   right) {
                if (!left &&  right ) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Agent)obj.getOriginalObject()).getXA()));
                }
                else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((Agent)this.getOriginalObject()).getXA(), null));
                }
                else if (!String.valueOf(((Agent)this.getOriginalObject()).getXA()).equals(String.valueOf(((Agent)obj.getOriginalObject()).getXA()))) {
                    // Both present, with different string forms; the raw values are recorded, not
                    // the strings.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((Agent)this.getOriginalObject()).getXA(), ((Agent)obj.getOriginalObject()).getXA()));
            
                }
            }//end of null checking section
            
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_XA()
    
    /**
     * Compares XD with the same presence and String.valueOf text rules as XA, keyed as "XD". The
     * flags and refMap are not used.
     */
    void compareAttribute_XD(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            boolean left=false, right=false;
        
            left = ((Agent)this.getOriginalObject()).hasXD();
            right = ((Agent)obj.getOriginalObject()).hasXD();
            
            // Both absent gives no entry. Both present gives an entry only when the text forms
            // differ.
            if (left ||   right) {
                if (!left &&  right ) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Agent)obj.getOriginalObject()).getXD()));
                }
                else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((Agent)this.getOriginalObject()).getXD(), null));
                }
                else if (!String.valueOf(((Agent)this.getOriginalObject()).getXD()).equals(String.valueOf(((Agent)obj.getOriginalObject()).getXD()))) {
                    // The raw values are recorded when their text forms differ.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((Agent)this.getOriginalObject()).getXD(), ((Agent)obj.getOriginalObject()).getXD()));
            
                }
            }//end of null checking section
            
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_XD()
    
    /**
     * Compares addressScope as a primitive value. Presence comes from the has-flags, and equality
     * from the left value's equals. A missing or null value on one side gives a one-sided entry,
     * and both missing gives nothing.
     */
    void compareAttribute_addressScope(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left=null, right=null;
        
            if (((Agent)this.getOriginalObject()).hasAddressScope()) {
                left = ((Agent)this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            
            if (((Agent)obj.getOriginalObject()).hasAddressScope()) {
                right = ((Agent)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            
            //report as a primitive compare result
            if (left != null || right !=null) {
                // Only the right has a value, so it is recorded as added.
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // Only the left has a value, so it is recorded as removed.
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    // Both present and not equal by the left value's equals.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }//end of if (left != null || right !=null)
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_addressScope()
    
    /**
     * Compares adminState by presence and then with !=. One-sided presence records the present
     * value against null.
     */
    void compareAttribute_adminState(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            boolean left=false, right=false;
        
            left = ((Agent)this.getOriginalObject()).hasAdminState();
            right = ((Agent)obj.getOriginalObject()).hasAdminState();
            
            // Both absent: nothing is recorded.
            if (left ||   right) {
                if (!left &&  right ) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Agent)obj.getOriginalObject()).getAdminState()));
                }
                else if (left && !right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((Agent)this.getOriginalObject()).getAdminState(), null));
                }
                else if (((Agent)this.getOriginalObject()).getAdminState() != ((Agent)obj.getOriginalObject()).getAdminState()) {
                    // Both present and different under !=, so both values are recorded.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((Agent)this.getOriginalObject()).getAdminState(), ((Agent)obj.getOriginalObject()).getAdminState()));
            
                }
            }//end of null checking section
            
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_adminState()
    
    /**
     * Compares bidiFlag by presence and then with !=, following the same three outcomes as
     * adminState.
     */
    void compareAttribute_bidiFlag(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            boolean left=false, right=false;
        
            left = ((Agent)this.getOriginalObject()).hasBidiFlag();
            right = ((Agent)obj.getOriginalObject()).hasBidiFlag();
            
            // Both absent gives no entry. One present gives a one-sided entry. Both present gives
            // an entry only when the values differ.
            if (left ||   right) {
                if (!left &&  right ) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Agent)obj.getOriginalObject()).getBidiFlag()));
                }
                else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Agent)this.getOriginalObject()).getBidiFlag(), null));
                }
                else if (((Agent)this.getOriginalObject()).getBidiFlag() != ((Agent)obj.getOriginalObject()).getBidiFlag()) {
                    // Both present and different under !=.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Agent)this.getOriginalObject()).getBidiFlag(), ((Agent)obj.getOriginalObject()).getBidiFlag()));
            
                }
            }//end of null checking section
            
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_bidiFlag()
    
    /**
     * Compares bidiFormat by presence and then with equals, reporting it as a primitive result.
     */
    void compareAttribute_bidiFormat(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left=null, right=null;
        
            if (((Agent)this.getOriginalObject()).hasBidiFormat()) {
                left = ((Agent)this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            
            if (((Agent)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((Agent)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            
            //report as a primitive compare result
            if (left != null || right !=null) {
                // Only the right has a value, so it is recorded as added.
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    // Both present and not equal by the left value's equals.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }//end of if (left != null || right !=null)
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_bidiFormat()
    
    /**
     * Compares cmdbSource with the same presence and equals rules as bidiFormat, keyed as
     * "cmdbSource".
     */
    void compareAttribute_cmdbSource(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left=null, right=null;
        
            if (((Agent)this.getOriginalObject()).hasCmdbSource()) {
                left = ((Agent)this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            
            if (((Agent)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((Agent)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            
            //report as a primitive compare result
            if (left != null || right !=null) {
                // Only the right has a value, so it is recorded as added.
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    // Both present and not equal by the left value's equals.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }//end of if (left != null || right !=null)
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_cmdbSource()
    
    /**
     * Compares createdBy. Unlike most attributes here, it has no has-flag check, so a null getter
     * result alone means absent.
     */
    void compareAttribute_createdBy(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left=null, right=null;
            // Read straight from the getter, so a null returned on both sides produces no entry.
            left = ((Agent)this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((Agent)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            
            //report as a primitive compare result
            if (left != null || right !=null) {
                // null on the left and a value on the right is recorded as added.
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    // Both non-null and not equal by the left value's equals.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }//end of if (left != null || right !=null)
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_createdBy()
    
    /**
     * Compares description by has-flag presence and then with equals.
     */
    void compareAttribute_description(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left=null, right=null;
        
            if (((Agent)this.getOriginalObject()).hasDescription()) {
                left = ((Agent)this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            
            if (((Agent)obj.getOriginalObject()).hasDescription()) {
                right = ((Agent)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            
            //report as a primitive compare result
            if (left != null || right !=null) {
                // Only the right has a description, so it is recorded as added.
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    // Both present and not equal by the left value's equals.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }//end of if (left != null || right !=null)
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_description()
    
    /**
     * Compares hierarchyDomain by has-flag presence and then with equals.
     */
    void compareAttribute_hierarchyDomain(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left=null, right=null;
        
            if (((Agent)this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((Agent)this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            
            if (((Agent)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((Agent)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            
            //report as a primitive compare result
            if (left != null || right !=null) {
                // Only the right has a value, so it is recorded as added.
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    // Both present and not equal by the left value's equals.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }//end of if (left != null || right !=null)
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_hierarchyDomain()
    
    /**
     * Compares hierarchyType by has-flag presence and then with equals.
     */
    void compareAttribute_hierarchyType(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left=null, right=null;
        
            if (((Agent)this.getOriginalObject()).hasHierarchyType()) {
                left = ((Agent)this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            
            if (((Agent)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((Agent)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            
            //report as a primitive compare result
            if (left != null || right !=null) {
                // Only the right has a value, so it is recorded as added.
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    // Both present and not equal by the left value's equals.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }//end of if (left != null || right !=null)
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_hierarchyType()
    
    /**
     * Compares label by has-flag presence and then with equals, reported as a primitive result.
     */
    void compareAttribute_label(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left=null, right=null;
        
            if (((Agent)this.getOriginalObject()).hasLabel()) {
                left = ((Agent)this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            
            if (((Agent)obj.getOriginalObject()).hasLabel()) {
                right = ((Agent)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            
            //report as a primitive compare result
            if (left != null || right !=null) {
                // Only the right has a label, so it is recorded as added.
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    // Both present and not equal by the left value's equals.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }//end of if (left != null || right !=null)
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_label()
    
    /**
     * Compares lastModifiedBy without a has-flag check, like createdBy, so only null getter
     * results count as absent.
     */
    void compareAttribute_lastModifiedBy(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left=null, right=null;
            // A null on both sides adds nothing. A null on one side gives a one-sided entry.
            left = ((Agent)this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((Agent)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            
            //report as a primitive compare result
            if (left != null || right !=null) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    // Both non-null and not equal by the left value's equals.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }//end of if (left != null || right !=null)
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_lastModifiedBy()
    
    //lastModifiedTime is not compared
    void compareAttribute_lastModifiedTime(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
    }//end of compareAttribute_lastModifiedTime()
    
    /**
     * Compares lastStoredTime by presence and then with !=, like adminState.
     */
    void compareAttribute_lastStoredTime(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            boolean left=false, right=false;
        
            left = ((Agent)this.getOriginalObject()).hasLastStoredTime();
            right = ((Agent)obj.getOriginalObject()).hasLastStoredTime();
            
            // Both absent: no entry.
            if (left ||   right) {
                if (!left &&  right ) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Agent)obj.getOriginalObject()).getLastStoredTime()));
                }
                else if (left && !right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Agent)this.getOriginalObject()).getLastStoredTime(), null));
                }
                else if (((Agent)this.getOriginalObject()).getLastStoredTime() != ((Agent)obj.getOriginalObject()).getLastStoredTime()) {
                    // Both present and different under !=.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Agent)this.getOriginalObject()).getLastStoredTime(), ((Agent)obj.getOriginalObject()).getLastStoredTime()));
            
                }
            }//end of null checking section
            
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_lastStoredTime()
    
    /**
     * Compares locationTag by has-flag presence and then with equals.
     */
    void compareAttribute_locationTag(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left=null, right=null;
        
            if (((Agent)this.getOriginalObject()).hasLocationTag()) {
                left = ((Agent)this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            
            if (((Agent)obj.getOriginalObject()).hasLocationTag()) {
                right = ((Agent)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            
            //report as a primitive compare result
            if (left != null || right !=null) {
                // Only the right has a tag, so it is recorded as added.
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    // Both present and not equal by the left value's equals.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }//end of if (left != null || right !=null)
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_locationTag()
    
    /**
     * Compares sourceToken by has-flag presence and then with equals. It is the last attribute
     * compareObject visits.
     */
    void compareAttribute_sourceToken(AgentCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left=null, right=null;
        
            if (((Agent)this.getOriginalObject()).hasSourceToken()) {
                left = ((Agent)this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            
            if (((Agent)obj.getOriginalObject()).hasSourceToken()) {
                right = ((Agent)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            
            //report as a primitive compare result
            if (left != null || right !=null) {
                // Only the right has a token, so it is recorded as added.
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    // Both present and not equal by the left value's equals.
                    logger.debug("com.seldelor.comparison.topology.process.AgentCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }//end of if (left != null || right !=null)
        } catch (Exception ex) {
            // Errors are logged and no entry is added for this attribute.
            logger.error(ex.toString(),ex);
        }
    }//end of compareAttribute_sourceToken()
    
    
    /**
     * Starts a top-level comparison with a fresh map, so no pairs from an earlier call are treated
     * as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Builds the result for this pair, registers it in refMap and then runs every attribute
     * comparison in a fixed order, each adding its own nested entries to the one results object.
     * The refMap is shared with all nested reference and array comparisons.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
        // Stays null unless the cast below succeeds.
        AgentCompare obj = null;
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
	
        // Both sides must be wrapped already. A null wrapped object fails here, before any try
        // block, and the exception reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();	
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName(); 
	
        // Logging only. A failure while reading a GUID is logged, and the comparison goes on.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception ex) {
            logger.error(ex.toString(),ex);
        }
        
        //check refMap
        if (refMap.get(this, o) != null) {
            // The pair is already in refMap, either higher up in this comparison or earlier in it.
            // A fresh result holding only the two objects is returned, and no attributes are
            // compared again, which stops recursion through cyclic references.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }        
        
        // Return values are ignored. Both objects are called for whatever these calls do to them
        // before any attribute is read.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
	
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is registered before any attribute is compared. Nested comparisons that come
        // back to this pair therefore hit the refMap check above instead of recursing.
        refMap.put(this, o, results);
        
        try {
            // The other side must be an AgentCompare for the attribute methods, which read its
            // wrapped object as an Agent.
            obj = (AgentCompare) o;
        } catch(Exception ex) {
            // For any other compare type, results is returned with both objects and no attribute
            // entries, and it stays registered in refMap.
            return results;
        }
                
        // The four reference attributes come first, and each may recurse into other compare
        // classes with the same refMap.
        compareAttribute_MSS(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_filesystem(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_operatingsystem(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        // Registration times are compared as plain values.
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        // The array attribute is paired entry by entry and adds at most one "serviceInstances"
        // entry.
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
        // This call does nothing, so lastModifiedTime differences never appear in the results.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
        
        // Holds one nested entry for each attribute that differs. If nothing differs, the result
        // holds only the two compared objects.
        return results;
    }//end of compareObject()
    
    //check whether the first object has at least one non-null attribute
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        
        // The return value is not used.
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (Agent)this.getOriginalObject());
        
        // Attributes are checked in a fixed order, and the first one found set returns true at
        // once. An exception ends the checks and the method returns false, since a true result
        // would already have been returned.
        try {
            /******************** MSS = {} ********************/
            if (((Agent)this.getOriginalObject()).hasMSS()) {
                // A reference attribute counts only when its has-flag is set and its value is
                // non-null.
                logger.trace("MSS=" + ((Agent)this.getOriginalObject()).getMSS());
                if (((Agent)this.getOriginalObject()).getMSS() != null) {
                    foundNotNullAttr = true;
                    logger.trace("MSS is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/MSS] ********************/
            
            
            /******************** filesystem = {} ********************/
            if (((Agent)this.getOriginalObject()).hasFilesystem()) {
                logger.trace("filesystem=" + ((Agent)this.getOriginalObject()).getFilesystem());
                if (((Agent)this.getOriginalObject()).getFilesystem() != null) {
                    foundNotNullAttr = true;
                    logger.trace("filesystem is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/filesystem] ********************/
            
            
            /******************** operatingsystem = {} ********************/
            if (((Agent)this.getOriginalObject()).hasOperatingsystem()) {
                logger.trace("operatingsystem=" + ((Agent)this.getOriginalObject()).getOperatingsystem());
                if (((Agent)this.getOriginalObject()).getOperatingsystem() != null) {
                    foundNotNullAttr = true;
                    logger.trace("operatingsystem is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/operatingsystem] ********************/
            
            
            /******************** orgEntity = {} ********************/
            if (((Agent)this.getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((Agent)this.getOriginalObject()).getOrgEntity());
                if (((Agent)this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/orgEntity] ********************/
            
            
            /******************** oslcChangeRegistrationTime = {} ********************/
            if (((Agent)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                // For the registration times, adminState, bidiFlag and lastStoredTime, the
                // has-flag alone counts as set, with no test of the value.
                logger.trace("oslcChangeRegistrationTime=" + ((Agent)this.getOriginalObject()).getOslcChangeRegistrationTime());
                {
                    // The bare block always runs when the flag is set.
                    foundNotNullAttr = true;
                    logger.trace("oslcChangeRegistrationTime is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/oslcChangeRegistrationTime] ********************/
            
            
            /******************** oslcRegistrationTime = {} ********************/
            if (((Agent)this.getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((Agent)this.getOriginalObject()).getOslcRegistrationTime());
                {
                    foundNotNullAttr = true;
                    logger.trace("oslcRegistrationTime is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/oslcRegistrationTime] ********************/
            
            
            /******************** serviceInstances = {} ********************/
            if (((Agent)this.getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((Agent)this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((Agent)this.getOriginalObject()).getServiceInstances() == null ? null : ((Agent)this.getOriginalObject()).getServiceInstances().length));
                // The service instance array counts only when it is non-null and holds at least
                // one entry. An empty array does not count.
                if (((Agent)this.getOriginalObject()).getServiceInstances() != null && ((Agent)this.getOriginalObject()).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/serviceInstances] ********************/
            
            
            /******************** X.A = {} ********************/
            if (((Agent)this.getOriginalObject()).hasXA()) {
                // XA and XD count when flagged and non-null.
                logger.trace("XA=" + ((Agent)this.getOriginalObject()).getXA());
                if (((Agent)this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/X.A] ********************/
            
            
            /******************** X.D = {} ********************/
            if (((Agent)this.getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((Agent)this.getOriginalObject()).getXD());
                if (((Agent)this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/X.D] ********************/
            
            
            /******************** addressScope = {} ********************/
            if (((Agent)this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((Agent)this.getOriginalObject()).getAddressScope());
                if (((Agent)this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/addressScope] ********************/
            
            
            /******************** adminState = {} ********************/
            if (((Agent)this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((Agent)this.getOriginalObject()).getAdminState());
                {
                    // Presence alone counts, as with the registration times.
                    foundNotNullAttr = true;
                    logger.trace("adminState is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/adminState] ********************/
            
            
            /******************** bidiFlag = {} ********************/
            if (((Agent)this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((Agent)this.getOriginalObject()).getBidiFlag());
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiFlag is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/bidiFlag] ********************/
            
            
            /******************** bidiFormat = {} ********************/
            if (((Agent)this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((Agent)this.getOriginalObject()).getBidiFormat());
                if (((Agent)this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/bidiFormat] ********************/
            
            
            /******************** cmdbSource = {} ********************/
            if (((Agent)this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((Agent)this.getOriginalObject()).getCmdbSource());
                if (((Agent)this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/cmdbSource] ********************/
            
            
            /******************** createdBy = {} ********************/
            logger.trace("createdBy=" + this.getOriginalObject().getCreatedBy());
                 // createdBy has no has-flag check here. Any non-null value, read through the
                 // ModelObject getter without an Agent cast, counts as set.
                 if (   this.getOriginalObject().getCreatedBy() != null ) {
                logger.trace("createdBy is not null");
                return true;
            }
            /******************** [/createdBy] ********************/
            
            
            /******************** description = {} ********************/
            if (((Agent)this.getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((Agent)this.getOriginalObject()).getDescription());
                if (((Agent)this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/description] ********************/
            
            
            /******************** hierarchyDomain = {} ********************/
            if (((Agent)this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((Agent)this.getOriginalObject()).getHierarchyDomain());
                if (((Agent)this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/hierarchyDomain] ********************/
            
            
            /******************** hierarchyType = {} ********************/
            if (((Agent)this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((Agent)this.getOriginalObject()).getHierarchyType());
                if (((Agent)this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/hierarchyType] ********************/
            
            
            /******************** label = {} ********************/
            if (((Agent)this.getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((Agent)this.getOriginalObject()).getLabel());
                if (((Agent)this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/label] ********************/
            
            
            /******************** lastModifiedBy = {} ********************/
            logger.trace("lastModifiedBy=" + this.getOriginalObject().getLastModifiedBy());
                // lastModifiedBy follows the same rule as createdBy: any non-null value counts.
                if (   this.getOriginalObject().getLastModifiedBy() != null ) {
                logger.trace("lastModifiedBy is not null");
                return true;
            }
            /******************** [/lastModifiedBy] ********************/
            
            
            /******************** lastStoredTime = {} ********************/
            if (((Agent)this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((Agent)this.getOriginalObject()).getLastStoredTime());
                {
                    // Presence alone counts here too.
                    foundNotNullAttr = true;
                    logger.trace("lastStoredTime is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/lastStoredTime] ********************/
            
            
            /******************** locationTag = {} ********************/
            if (((Agent)this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((Agent)this.getOriginalObject()).getLocationTag());
                if (((Agent)this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/locationTag] ********************/
            
            
            /******************** sourceToken = {} ********************/
            if (((Agent)this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((Agent)this.getOriginalObject()).getSourceToken());
                if (((Agent)this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
            /******************** [/sourceToken] ********************/
            
        }
        catch (Exception ex) {
            // The error is logged and the method falls through to return false.
            logger.error(ex.toString(),ex);
        }
        
        // false means no checked attribute was found set. That can be because none is set, or
        // because an exception ended the checks early.
        return foundNotNullAttr;
        
    }//end of hasNotNullAttr()
}
