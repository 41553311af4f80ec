/*
 * Compares two workflow Task objects attribute by attribute and collects the differences into an
 * ObjectCompareResults tree keyed by attribute name. A TaskCompare wraps one Task as the left
 * side. compareObject takes another ICompare wrapping the right side and first records the pair in
 * a TwoDimensionalMap, so that a repeated or cyclic comparison of the same pair returns early. It
 * then calls one compareAttribute_ method per attribute, and each adds an entry only when the two
 * sides differ. The data attribute is itself a model object: it is compared by building comparers
 * for its actual types by reflection, recursing with the same map, and falling back to
 * type-hierarchy checks through hasNotNullAttr when the field comparison finds nothing.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.Task;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The wrapped Task is the only per-instance state. Every method reads it through getOriginalObject
 * and casts it to Task, so a comparer must be given a Task before compareObject, similarObject or
 * hasNotNullAttr can find anything. equals, hashCode and toString also key off that object's guid.
 */
public class TaskCompare extends ICompare {

    /**
     * One logger is shared by all instances. Per-attribute differences go to debug, hasNotNullAttr
     * details to trace, unexpected data compare cases to warning, and every caught exception to
     * error together with its stack.
     */
    private static Logger logger = LogFactory.getLogger(TaskCompare.class);
    
    /**
     * Stays null until the one-argument constructor or setOriginalObject supplies a Task. While it
     * is null, equals returns false, hashCode uses the identity hash and toString uses Object's
     * form, because the NullPointerException each one hits is caught.
     */
    private Task originalObject = null;
       
    
                         /* ------------------ */
                         /* --- Constructor --- */
                         /* ------------------ */
      
    public TaskCompare(Task theTask) {
        // The Task is stored as given, without a copy, so attribute reads during a comparison see
        // the live object.
        originalObject = theTask;
    }
    
    /**
     * Leaves the comparer empty. compareAttribute_data builds comparers with
     * Class.forName(...).newInstance(), which needs a public no-argument constructor, and then
     * wraps the model object with setOriginalObject.
     */
    public TaskCompare() {
    }
    
    public void setOriginalObject(ModelObject theTask) {
        // The cast throws ClassCastException for any ModelObject that is not a Task. The field
        // then keeps its previous value.
        originalObject = (Task)theTask;
    }
    
    public ModelObject getOriginalObject() {
        // Returned as ModelObject so callers holding only an ICompare can read the guid and
        // attributes without knowing the concrete type.
        return originalObject;
    }
    
    public boolean equals(Object obj) {
        // ret is overwritten on every path, either by the guid comparison or by the catch, so its
        // starting value never reaches the caller.
        boolean ret = true;
        
        try {
            // The argument is cast to ICompare, not TaskCompare, so any comparer whose wrapped
            // object has the same guid counts as equal. A non-ICompare argument throws
            // ClassCastException here and ends as false.
            ICompare thatObj = (ICompare)obj;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            
            // Equality depends on the guid alone, not on attribute values, so two comparers over
            // differently edited copies of one object are equal. A null guid on this side throws
            // NullPointerException, which becomes false.
            ret = (thisOrig.getGuid().equals(thatOrig.getGuid()));            
        }
        catch(Exception e) {
            // Also covers equals(null): casting null to ICompare succeeds, but the following
            // getOriginalObject call throws NullPointerException, so the result is false rather
            // than an exception.
            ret = false;
        }
        return ret;
    }
    
    public int hashCode() {
        // ret is always replaced, either by the guid hash or by the identity hash from the catch.
        int ret = 0;
        
        try {
            ModelObject thisOrig = this.getOriginalObject();
            // Uses the same guid that equals compares, so two comparers that are equal under
            // equals produce the same hash as long as the guid type honours the hashCode contract.
            ret = thisOrig.getGuid().hashCode();
        }
        catch(Exception e) {
            // Reached when the wrapped Task or its guid is null. Falling back to the identity hash
            // keeps hashCode from throwing, and equals returns false for such comparers anyway.
            ret = super.hashCode();
        }
        return ret;
    }
    
    public String toString() {
        String ret = "";
        
        try {
            // Produces the concrete class name, then " of guid:", then the guid. compareObject and
            // compareAttribute_data log comparers this way. A missing Task or guid falls through
            // to Object.toString instead of throwing.
            ret = getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch(Exception e) {
            ret = super.toString();
        }
        return ret;
    }
    
   /**
    * Determines if the two compared objects are similar.
    * They are considered similar when both have a defId and the two
    * defId values are equal.
    */  
    public boolean similarObject(ICompare obj) {
        // ret becomes true only if notSimilar is still false at the end. Every failing path of the
        // defId test sets notSimilar, so any doubt gives "not similar".
        boolean ret = false;
        boolean notSimilar = false;
        
        // A null argument is treated as not similar and returns before any logging or casting.
        if (obj == null) {
    		return ret;
    	}
    	
        try {
            // This call throws NullPointerException when either side has no wrapped object. It is
            // guarded on its own so that a logging failure does not end the method; the defId test
            // below then fails again and returns false.
            logger.debug("similarObject called for : "+this.getOriginalObject().getGuid() + " and "+ obj.getOriginalObject().getGuid());  
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
        
        // attrName only labels the debug output. The test below is hard-wired to defId.
        String attrName = "defId";
        
            
            logger.debug("attribute name: " + attrName);
            
            if (notSimilar == false) {
                try {
                    // Both sides are cast to Task. If obj wraps another model type, the
                    // ClassCastException goes to the catch below and the pair is reported as not
                    // similar.
                    boolean leftHas = ((Task)this.getOriginalObject()).hasDefId();
                    boolean rightHas = ((Task)obj.getOriginalObject()).hasDefId();
                    // Similarity needs defId on both sides. For example, left set and right unset
                    // takes the else branch and returns false; both set and equal under != logs
                    // both values and returns true.
                    if (leftHas && rightHas){
                        if (((Task)this.getOriginalObject()).getDefId() != ((Task)obj.getOriginalObject()).getDefId()) {  
                            notSimilar = true;
                        }
                        else {
                            logger.debug("left=" + ((Task)this.getOriginalObject()).getDefId() + "; right="+((Task)obj.getOriginalObject()).getDefId());
                        }
                    }
                    else{
                        // One or both sides lack defId. Two Tasks that both lack it are still not
                        // similar, so a missing value never matches another missing value.
                        notSimilar = true;
                    }
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);    
                    // Any exception in the defId test, including a failed cast, counts as a
                    // mismatch rather than propagating to the caller.
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
        
        // Converts the negative flag into the result: true only when no branch above marked the
        // pair as different.
        if (notSimilar == false) {
            ret = true;
        }
        
        return ret;
    }
    
                       /* --------------------------- */
                       /* --- Compare Attributes  --- */
                       /* --------------------------- */

    void compareAttribute_confirmationRequired(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Like every compareAttribute_ method, this one works against the shared results object
        // and adds at most one entry, under its attribute name. It throws nothing to
        // compareObject.
        try{
            // This is a has-flag attribute: presence is decided by hasConfirmationRequired, and
            // the getter is read only when the flag is set.
            boolean leftHas = ((Task)this.getOriginalObject()).hasConfirmationRequired();
            boolean rightHas = ((Task)obj.getOriginalObject()).hasConfirmationRequired();

            // Neither side set means nothing is recorded. If only one side is set, that side's
            // value is recorded with null for the other; for example, left unset and right set
            // gives PrimitiveCompareResults(null, right value).
            if (leftHas!= false || rightHas != false) {
                if(leftHas == false && rightHas != false) {
                    results.addNestedResults("confirmationRequired", new PrimitiveCompareResults(null, ((Task)obj.getOriginalObject()).getConfirmationRequired()));
                }
                else if (leftHas != false && rightHas == false){
                    results.addNestedResults("confirmationRequired", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getConfirmationRequired(), null));
                }
                else if (((Task)this.getOriginalObject()).getConfirmationRequired() != ((Task)obj.getOriginalObject()).getConfirmationRequired()) {
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = confirmationRequired");                  
                    results.addNestedResults("confirmationRequired", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getConfirmationRequired(), ((Task)obj.getOriginalObject()).getConfirmationRequired()));
                }
            }
        }
        catch (Exception e) {
            // The exception is logged and swallowed, so compareObject goes on with the next
            // attribute and confirmationRequired is simply missing from the results.
            logger.error(e.toString(), e);    
        }
    }
    
    /**
     * Compares the data sub-object. Unlike the flat attributes, its difference is a nested
     * ObjectCompareResults, produced by a comparer chosen for the data's actual type and run with
     * the shared refMap.
     */
    void compareAttribute_data(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            // Each side stays null unless its has-flag is set, so a flag that is set but holds
            // null data counts the same as an unset flag.
            Object left = null;
            Object right = null;
           if(((Task)this.getOriginalObject()).hasData()) {
                left = (((Task)this.getOriginalObject()).getData());
                logger.debug("left=" + left);
            }
            if(((Task)obj.getOriginalObject()).hasData()) {
                right = ((Task)obj.getOriginalObject()).getData();
                logger.debug("right=" + right);
            }
            
            // Only the right side has data. It is recorded as an ObjectCompareResults, not a
            // PrimitiveCompareResults, with null standing for the missing left side.
            if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = data");  
                results.addNestedResults("data", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = data");                  
				results.addNestedResults("data", new ObjectCompareResults(left, null));
            }
            else if (left != null || right != null) {
                // Both values are cast to ModelObject, and a value of another type throws into the
                // outer catch. When isSameObject reports the two as the same, nothing is compared
                // or recorded.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == false) {
                    // The model interface of each actual object is resolved, because the two data
                    // objects may be different subtypes, and the case chosen below depends on how
                    // the two types relate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object)left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object)right);
                    
                    // The fully qualified TaskData type name is passed as the base type. The
                    // returned map ties a case number to a comparer class name, and only the first
                    // key given by the key-set iterator is used. An empty map makes next() throw
                    // NoSuchElementException, which the outer catch logs, leaving no data entry.
                    Map<Integer, String> compareClassInfo = 
                        CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.workflow.TaskData");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                    
                    // Both comparers come from the same class name, so compareObject runs on
                    // matching comparer types even when the wrapped objects differ in type. The
                    // class must have a public no-argument constructor.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance(); 
                    compareRight.setOriginalObject((ModelObject)right);
                    
                    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                    logger.debug("****** calling compareObject for attribute data");    
                    // refMap is passed on, so if the data graph leads back to a pair already being
                    // compared, the nested call returns early instead of recursing without end.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    
                    // Field differences found at the chosen comparer's level go under "data". If
                    // there are none, the switch below decides whether the type difference alone
                    // is worth reporting.
                    if (!r.isEmpty()) {
                        results.addNestedResults("data", r);    	
                    }
                    else {
                        // diff holds the latest hasNotNullAttr answer. true means a subtype
                        // comparer found a populated attribute, so the differing class types carry
                        // real content.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        
                        switch(compareCase.intValue()) {
                            // Case 5 is the null case. Both sides are non-null here, so it only
                            // logs a warning and records nothing.
                            case 5: // null case
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                                
                            // Case 6: unrelated types are only logged. No data entry is added even
                            // though the classes differ.
                            case 6: // class type relation not supported
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                                
                            // Case 1: same type and no field differences, so the data values are
                            // treated as equal and nothing is recorded.
                            case 1: // same class type
                            	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            	break;
                            	
                            // Case 2: left's type is a supertype of right's. A comparer for
                            // right's concrete type checks whether right sets any attribute at
                            // all; if so, an "Object Class Type" entry with both interface names
                            // is added to r, and r goes under "data".
                            case 2: // left is the super class type
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");  
                            	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
				                compareRight.setOriginalObject((ModelObject)right);
                            	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                    results.addNestedResults("data", r);
				                    // This break leaves the switch. The walk up the hierarchy in
				                    // the else branch runs only when right's own comparer found
				                    // nothing populated.
				                    break;
				                }
				                else {
				                	// sClass starts at right's interface and moves through its
				                	// superinterfaces. A comparer for each interface that is still
				                	// a subtype of the left type is asked whether right populates
				                	// any attribute visible at that level.
				                	Class sClass = rightActualClass;
				                    
				                    // Here if the second level type does not find any non-null
                                    // field, then keep going up in its super type hierachy until
                                    // the type of the objet on the left side, ie. rootCls, is
                                    // found as a super class or until the super class is found to
                                    // be not assignable from the rootCls.

                                    logger.trace("sClass name: " + sClass.getName());

				                    // rootCls is the left side's interface, looked up again by
				                    // name. The walk stops once it is reached.
				                    Class rootCls = Class.forName(leftActualClass.getName());
                                    
				                    boolean ctd = true;
				                    // Each pass scans the interfaces that sClass directly extends.
				                    // ctd stays true until the root is met, a populated level is
				                    // found, or the last interface is not a subtype of the root.
				                    while (ctd) {
				                    	Class[] supers = sClass.getInterfaces(); 
				                    	
				                        for (int i = 0; i < supers.length; i++) {
					                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
				                            
					                        // Reaching the left type means no level between the
					                        // two types had a populated attribute. The walk stops
					                        // with a warning and records nothing.
					                        if (supers[i].getName().equals(rootCls.getName())) {
					                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					                            ctd = false;
				                                break;
	                                        }
					                        
				                            // sClass moves to each interface in turn, so after the
				                            // for loop the next while pass continues from the last
				                            // interface examined.
				                            sClass = supers[i]; 
				                            // Interfaces that are not subtypes of the root are
				                            // skipped. If the last one in the list is such an
				                            // interface, the walk ends with a warning.
				                            if (!rootCls.isAssignableFrom(sClass)) {
				                            	if (i == supers.length - 1) {
						                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    						                        ctd = false;
					                            }
				                            	
				                                continue;
				                            }
				                            else {
				                            	// For a subtype of the root, the comparer registered
				                            	// for that interface decides whether right has any
				                            	// populated attribute at that level.
				                            	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				                            }
				                            
						                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
				                            compareRight.setOriginalObject((ModelObject)right);
				                            
				                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                            
				                            // Example: right's type R extends M, which extends L
				                            // (the left type). The first pass sees M, which is a
				                            // subtype of L, and asks M's comparer. If that finds
				                            // nothing, the next pass sees L, matches the root and
				                            // stops. A true answer here instead reports the class
				                            // difference and ends the walk.
				                            if (diff) {
				                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                        results.addNestedResults("data", r);
						                        ctd = false;
				                                break;
						                    }
				                        }
				                    }
				                }
            					break;
        					
        					// Case 3 mirrors case 2 with the sides swapped: right's type is a
        					// supertype of left's, so left's concrete comparer is asked first
        					// whether left populates anything.
        					case 3: // right is the super class type
        						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");  
                            	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
                                compareLeft.setOriginalObject((ModelObject)left);
                            	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("data", r);
                                    break;
                                }
                                else {
				                	// The walk starts from left's interface and climbs toward
				                	// right's type, asking each intermediate subtype's comparer
				                	// about the left object.
				                	Class sClass = leftActualClass;
                                    
                                    // Here if the first level type does not find any non-null
                                    // field, then keep going up in its super type hierachy until
                                    // the type of the objet on the right side, ie. rootCls, is
                                    // found as a super class or until the super class is found to
                                    // be not assignable from the rootCls.

                                    logger.trace("sClass name: " + sClass.getName());

				                    // Here rootCls is the right side's interface, because right
				                    // holds the more general type.
				                    Class rootCls = Class.forName(rightActualClass.getName());
                                    
				                    boolean ctd = true;
				                    while (ctd) {
				                    	Class[] supers = sClass.getInterfaces();

				                    	for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              
					                        // Meeting the right type means no intermediate level
					                        // had a populated left attribute, so the walk ends
					                        // with a warning and nothing is recorded.
					                        if (supers[i].getName().equals(rootCls.getName())) {
					                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					                            ctd = false;
				                                break;
	                                        }
					                        
				                            sClass = supers[i];
				                            // The same skip rule as in case 2: an interface that
				                            // is not a subtype of right's type is passed over, and
				                            // if it is the last one in the list the walk ends.
				                            if (!rootCls.isAssignableFrom(sClass)) {
				                            	if (i == supers.length - 1) {
						                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						                            ctd = false;
					                            }
				                            	
				                                continue;
				                            }
				                            else {
				                                // The compare class for this interface is stored in
				                                // rightCompareClassName and is used just below to
				                                // build a new comparer that wraps the left object.
				                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            }
                                            
						                    compareLeft = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
				                            compareLeft.setOriginalObject((ModelObject)left);
				                            
				                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                            
				                            // A populated left attribute at this level reports
				                            // both interface names under "Object Class Type",
				                            // places r under "data" and stops the walk.
				                            if (diff) {
				                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                                results.addNestedResults("data", r);
						                        ctd = false;
                                                break;
						                    }
				                        }
				                    }
                                }
				                break;
        					
        					// Case 4: sibling types. Neither type contains the other, so each
        					// side's concrete comparer is asked in turn, left first, and the first
        					// that finds a populated attribute reports the class difference.
        					case 4: // sibling class types
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");  
                            	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("data", r);
                                    break;
                                }
                                else {
                                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
				                    compareRight.setOriginalObject((ModelObject)right);
                                	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                        results.addNestedResults("data", r);
                                        break;
                                    }
                                    else {
                                        // Neither sibling sets any attribute, so the values look
                                        // identical despite their different types. Only a warning
                                        // is logged.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    }
                                }
                                break;
                        }	
                    }
                }
            }
        }
        catch (Exception e) {
            // Catches reflection failures (missing class, failed instantiation), failed casts and
            // an empty compare-info map. Each is logged, no data entry is added, and compareObject
            // continues.
            logger.error(e.toString(), e);    
        }
    }
    /**
     * defId uses the same has-flag pattern as confirmationRequired. It is also the only attribute
     * that similarObject examines.
     */
    void compareAttribute_defId(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            boolean leftHas = ((Task)this.getOriginalObject()).hasDefId();
            boolean rightHas = ((Task)obj.getOriginalObject()).hasDefId();

            if (leftHas!= false || rightHas != false) {
                if(leftHas == false && rightHas != false) {
                    results.addNestedResults("defId", new PrimitiveCompareResults(null, ((Task)obj.getOriginalObject()).getDefId()));
                }
                else if (leftHas != false && rightHas == false){
                    results.addNestedResults("defId", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getDefId(), null));
                }
                else if (((Task)this.getOriginalObject()).getDefId() != ((Task)obj.getOriginalObject()).getDefId()) { 
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = defId");                  
                    results.addNestedResults("defId", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getDefId(), ((Task)obj.getOriginalObject()).getDefId()));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * name uses the object pattern: values are read only when the has-flag is set, and a flag that
     * is set but holds null counts as absent.
     */
    void compareAttribute_name(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            Object left = null;
            Object right = null;
           if(((Task)this.getOriginalObject()).hasName()) {
                left = (((Task)this.getOriginalObject()).getName());
                logger.debug("left=" + left);
            }
            if(((Task)obj.getOriginalObject()).hasName()) {
                right = ((Task)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }
            // Example: left "A" and right absent gives PrimitiveCompareResults("A", null). Both
            // "A" adds nothing, because equals is used. Both absent also adds nothing.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                }
            	else if(!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = name");                  
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * permissionRequired uses the same has-flag pattern as confirmationRequired: presence comes
     * from the flag, and values are compared with != only when both are set.
     */
    void compareAttribute_permissionRequired(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            boolean leftHas = ((Task)this.getOriginalObject()).hasPermissionRequired();
            boolean rightHas = ((Task)obj.getOriginalObject()).hasPermissionRequired();

            if (leftHas!= false || rightHas != false) {
                if(leftHas == false && rightHas != false) {
                    results.addNestedResults("permissionRequired", new PrimitiveCompareResults(null, ((Task)obj.getOriginalObject()).getPermissionRequired()));
                }
                else if (leftHas != false && rightHas == false){
                    results.addNestedResults("permissionRequired", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getPermissionRequired(), null));
                }
                else if (((Task)this.getOriginalObject()).getPermissionRequired() != ((Task)obj.getOriginalObject()).getPermissionRequired()) {
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = permissionRequired");                  
                    results.addNestedResults("permissionRequired", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getPermissionRequired(), ((Task)obj.getOriginalObject()).getPermissionRequired()));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    
    /**
     * XA uses the has-flag pattern, but once both sides are set they are compared through their
     * String.valueOf text rather than with != or equals.
     */
    void compareAttribute_XA(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            boolean leftHas = ((Task)this.getOriginalObject()).hasXA();
            boolean rightHas = ((Task)obj.getOriginalObject()).hasXA();

            if (leftHas!= false || rightHas != false) {
                if(leftHas == false && rightHas != false) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Task)obj.getOriginalObject()).getXA()));
                }
                else if (leftHas != false && rightHas == false){
                    results.addNestedResults("XA", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getXA(), null));
                }
                else if (!String.valueOf(((Task)this.getOriginalObject()).getXA()).equals(String.valueOf(((Task)obj.getOriginalObject()).getXA()))) {
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = XA");                  
                    results.addNestedResults("XA", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getXA(), ((Task)obj.getOriginalObject()).getXA()));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * XD follows the XA rules: has-flag presence, then equality judged by the String.valueOf text
     * of both values.
     */
    void compareAttribute_XD(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            boolean leftHas = ((Task)this.getOriginalObject()).hasXD();
            boolean rightHas = ((Task)obj.getOriginalObject()).hasXD();

            if (leftHas!= false || rightHas != false) {
                if(leftHas == false && rightHas != false) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Task)obj.getOriginalObject()).getXD()));
                }
                else if (leftHas != false && rightHas == false){
                    results.addNestedResults("XD", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getXD(), null));
                }
                else if (!String.valueOf(((Task)this.getOriginalObject()).getXD()).equals(String.valueOf(((Task)obj.getOriginalObject()).getXD()))) {
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = XD");                  
                    results.addNestedResults("XD", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getXD(), ((Task)obj.getOriginalObject()).getXD()));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * addressScope uses the object pattern described for name: absent or null on one side records
     * null for that side, and both present are compared with equals.
     */
    void compareAttribute_addressScope(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            Object left = null;
            Object right = null;
           if(((Task)this.getOriginalObject()).hasAddressScope()) {
                left = (((Task)this.getOriginalObject()).getAddressScope());
                logger.debug("left=" + left);
            }
            if(((Task)obj.getOriginalObject()).hasAddressScope()) {
                right = ((Task)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
            	else if(!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = addressScope");                  
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * adminState uses the has-flag pattern: a one-sided value records null for the missing side,
     * and two set values are compared with !=.
     */
    void compareAttribute_adminState(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            boolean leftHas = ((Task)this.getOriginalObject()).hasAdminState();
            boolean rightHas = ((Task)obj.getOriginalObject()).hasAdminState();

            if (leftHas!= false || rightHas != false) {
                if(leftHas == false && rightHas != false) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Task)obj.getOriginalObject()).getAdminState()));
                }
                else if (leftHas != false && rightHas == false){
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getAdminState(), null));
                }
                else if (((Task)this.getOriginalObject()).getAdminState() != ((Task)obj.getOriginalObject()).getAdminState()) {
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = adminState");                  
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getAdminState(), ((Task)obj.getOriginalObject()).getAdminState()));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * bidiFlag uses the has-flag pattern, and its result entry is keyed "bidiFlag".
     */
    void compareAttribute_bidiFlag(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            boolean leftHas = ((Task)this.getOriginalObject()).hasBidiFlag();
            boolean rightHas = ((Task)obj.getOriginalObject()).hasBidiFlag();

            if (leftHas!= false || rightHas != false) {
                if(leftHas == false && rightHas != false) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Task)obj.getOriginalObject()).getBidiFlag()));
                }
                else if (leftHas != false && rightHas == false){
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getBidiFlag(), null));
                }
                else if (((Task)this.getOriginalObject()).getBidiFlag() != ((Task)obj.getOriginalObject()).getBidiFlag()) {
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = bidiFlag");                  
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getBidiFlag(), ((Task)obj.getOriginalObject()).getBidiFlag()));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * bidiFormat uses the object pattern: its has-flag gates the read, then null checks and equals
     * decide the entry.
     */
    void compareAttribute_bidiFormat(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            Object left = null;
            Object right = null;
           if(((Task)this.getOriginalObject()).hasBidiFormat()) {
                left = (((Task)this.getOriginalObject()).getBidiFormat());
                logger.debug("left=" + left);
            }
            if(((Task)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((Task)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
            	else if(!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = bidiFormat");                  
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * cmdbSource uses the object pattern, recording PrimitiveCompareResults with null standing for
     * a missing side.
     */
    void compareAttribute_cmdbSource(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            Object left = null;
            Object right = null;
           if(((Task)this.getOriginalObject()).hasCmdbSource()) {
                left = (((Task)this.getOriginalObject()).getCmdbSource());
                logger.debug("left=" + left);
            }
            if(((Task)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((Task)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
            	else if(!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = cmdbSource");                  
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * createdBy has no has-flag check: the getter is read on both sides every time, and a null
     * from the getter alone marks a side as absent.
     */
    void compareAttribute_createdBy(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            Object left = null;
            Object right = null;
            {
                left = (((Task)this.getOriginalObject()).getCreatedBy());
                logger.debug("left=" + left);
            }
            {
                right = ((Task)obj.getOriginalObject()).getCreatedBy();
                logger.debug("right=" + right);
            }
            // Both getters returning null adds nothing. Otherwise the same null-or-equals rules as
            // name apply.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
            	else if(!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = createdBy");                  
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * description uses the object pattern: presence comes from hasDescription, and values are
     * compared with equals.
     */
    void compareAttribute_description(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            Object left = null;
            Object right = null;
           if(((Task)this.getOriginalObject()).hasDescription()) {
                left = (((Task)this.getOriginalObject()).getDescription());
                logger.debug("left=" + left);
            }
            if(((Task)obj.getOriginalObject()).hasDescription()) {
                right = ((Task)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
            	else if(!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = description");                  
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * hierarchyDomain uses the object pattern, with the entry keyed "hierarchyDomain".
     */
    void compareAttribute_hierarchyDomain(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            Object left = null;
            Object right = null;
           if(((Task)this.getOriginalObject()).hasHierarchyDomain()) {
                left = (((Task)this.getOriginalObject()).getHierarchyDomain());
                logger.debug("left=" + left);
            }
            if(((Task)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((Task)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
            	else if(!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = hierarchyDomain");                  
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * hierarchyType uses the object pattern, with the entry keyed "hierarchyType".
     */
    void compareAttribute_hierarchyType(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            Object left = null;
            Object right = null;
           if(((Task)this.getOriginalObject()).hasHierarchyType()) {
                left = (((Task)this.getOriginalObject()).getHierarchyType());
                logger.debug("left=" + left);
            }
            if(((Task)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((Task)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
            	else if(!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = hierarchyType");                  
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * label uses the object pattern, with the entry keyed "label".
     */
    void compareAttribute_label(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            Object left = null;
            Object right = null;
           if(((Task)this.getOriginalObject()).hasLabel()) {
                left = (((Task)this.getOriginalObject()).getLabel());
                logger.debug("left=" + left);
            }
            if(((Task)obj.getOriginalObject()).hasLabel()) {
                right = ((Task)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
            	else if(!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = label");                  
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * lastModifiedBy, like createdBy, reads the getter on both sides without a has-flag check, so
     * only null values mark a side as absent.
     */
    void compareAttribute_lastModifiedBy(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            Object left = null;
            Object right = null;
            {
                left = (((Task)this.getOriginalObject()).getLastModifiedBy());
                logger.debug("left=" + left);
            }
            {
                right = ((Task)obj.getOriginalObject()).getLastModifiedBy();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
            	else if(!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = lastModifiedBy");                  
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    // -- lastModifiedTime is not compared
    void compareAttribute_lastModifiedTime(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {}
    /**
     * lastStoredTime uses the has-flag pattern, so a difference in the stored time alone is enough
     * to make compareObject return a non-empty result.
     */
    void compareAttribute_lastStoredTime(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            boolean leftHas = ((Task)this.getOriginalObject()).hasLastStoredTime();
            boolean rightHas = ((Task)obj.getOriginalObject()).hasLastStoredTime();

            if (leftHas!= false || rightHas != false) {
                if(leftHas == false && rightHas != false) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Task)obj.getOriginalObject()).getLastStoredTime()));
                }
                else if (leftHas != false && rightHas == false){
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getLastStoredTime(), null));
                }
                else if (((Task)this.getOriginalObject()).getLastStoredTime() != ((Task)obj.getOriginalObject()).getLastStoredTime()) {
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = lastStoredTime");                  
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getLastStoredTime(), ((Task)obj.getOriginalObject()).getLastStoredTime()));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * locationTag uses the object pattern, with the entry keyed "locationTag".
     */
    void compareAttribute_locationTag(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            Object left = null;
            Object right = null;
           if(((Task)this.getOriginalObject()).hasLocationTag()) {
                left = (((Task)this.getOriginalObject()).getLocationTag());
                logger.debug("left=" + left);
            }
            if(((Task)obj.getOriginalObject()).hasLocationTag()) {
                right = ((Task)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
            	else if(!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = locationTag");                  
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }
    /**
     * sourceToken is the last attribute compareObject visits. It uses the object pattern with
     * equals.
     */
    void compareAttribute_sourceToken(TaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            Object left = null;
            Object right = null;
           if(((Task)this.getOriginalObject()).hasSourceToken()) {
                left = (((Task)this.getOriginalObject()).getSourceToken());
                logger.debug("left=" + left);
            }
            if(((Task)obj.getOriginalObject()).hasSourceToken()) {
                right = ((Task)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
            	else if(!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = sourceToken");                  
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
    }

    /**
     * Top-level entry point. It starts a fresh refMap, so no pair counts as already compared when
     * a new comparison begins.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return (compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }

        /**
         * The refMap overload is what recursive comparisons from compareAttribute_data call, so
         * pairs recorded higher up the object graph are visible here.
         */
        public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // -- create the ObjectCompareResult object for this comparison.
        // -- for each attribute of the Task object, call the
        // -- corresponding comparison method which will add any
        // -- differences to the ObjectCompareResults object.
        TaskCompare obj = null;
        
        // Neither wrapped object may be missing here, because both are passed straight to
        // InterfaceIntrospector and later read for attributes.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // The interface names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
            // Logging is guarded on its own, so a missing guid only produces an error log entry
            // and the comparison still runs.
            logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());   
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }
        
        // -- a pair that has already been compared is not compared again.
        
        if (refMap.get(this, o) != null) {
	        // refMap holds a pair once it is put below, before any attribute is compared. A nested
	        // comparison of the same pair, for example one reached through the data attribute,
	        // therefore returns a fresh results object with nothing nested instead of recursing
	        // again.
	        logger.debug("this "+this+" and o "+o+" have been compared already");
	        // o is not cast here, so a non-TaskCompare argument that is already in refMap gets this
	        // result instead of an exception.
	        return (new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
        }
        
        // -- cache all the attributes.
        
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The results object is shared by all compareAttribute_ methods, and each one adds entries
        // to it directly.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        
        // The pair is registered before any attribute is compared. That ordering is what lets a
        // cyclic path back to this pair stop at the refMap check above.
        refMap.put(this, o, results);
        
        try {
            // A comparer of another class cannot supply Task attributes. It gets a results object
            // with no nested entries, which stays registered in refMap for this pair.
            obj = (TaskCompare)o;
        }
        catch(Exception e) {
            return results;
        }
        
                	 // Each compareAttribute_ method catches and logs its own exceptions, so a
                	 // failure on one attribute drops only that attribute's entry and the later
                	 // attributes are still compared.
                	 compareAttribute_confirmationRequired(obj, results, includeDynamic, includeDeep, refMap);
            	 compareAttribute_data(obj, results, includeDynamic, includeDeep, refMap);
            	 compareAttribute_defId(obj, results, includeDynamic, includeDeep, refMap);
            	 compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
            	 compareAttribute_permissionRequired(obj, results, includeDynamic, includeDeep, refMap);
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
            
        // An empty results object means no compared attribute differed. lastModifiedTime never
        // contributes, because its compare method records nothing.
        return results;
    }
    
    /*
    ** Returns true as soon as one attribute of the task is set and not null.
    */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // ret becomes true only just before an early return, so reaching the end of the method, or
        // the catch, always yields false.
        boolean ret = false;
        // The returned value is not used. The next line reads the same object again for its trace
        // message.
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+(Task)this.getOriginalObject());
        
        try{
                // Has-flag attributes (confirmationRequired, defId, permissionRequired,
                // adminState, bidiFlag, lastStoredTime) count as populated as soon as their flag
                // is set, without reading or null-checking the value.
                if(((Task)this.getOriginalObject()).hasConfirmationRequired()) {
    	            logger.trace("confirmationRequired="+((Task)this.getOriginalObject()).getConfirmationRequired());
                    ret = true;
                    logger.trace("confirmationRequired is not null");
    	            return ret;
                }
                // Object-valued attributes need both the has-flag and a non-null getter result. A
                // flag that is set but holds null does not count, which matches how
                // compareAttribute_data treats that case.
                if(((Task)this.getOriginalObject()).hasData()) {
                
                    logger.trace("data="+((Task)this.getOriginalObject()).getData());
                    if(((Task)this.getOriginalObject()).getData() != null) {
                        ret = true;
                        logger.trace("data is not null");
                        return ret;
                    }
                } 
                if(((Task)this.getOriginalObject()).hasDefId()) {
                    
                    logger.trace("defId="+((Task)this.getOriginalObject()).getDefId());
                    ret = true;
                    logger.trace("defId is not null");
                    return ret;
                } 
                if(((Task)this.getOriginalObject()).hasName()) {
                
                    logger.trace("name="+((Task)this.getOriginalObject()).getName());
                    if(((Task)this.getOriginalObject()).getName() != null) {
                        ret = true;
                        logger.trace("name is not null");
                        return ret;
                    }
                } 
                if(((Task)this.getOriginalObject()).hasPermissionRequired()) {
    	            logger.trace("permissionRequired="+((Task)this.getOriginalObject()).getPermissionRequired());
                    ret = true;
                    logger.trace("permissionRequired is not null");
    	            return ret;
                }
                // XA and XD are null-checked like the object-valued attributes, unlike the other
                // has-flag attributes above.
                if(((Task)this.getOriginalObject()).hasXA()) {
                
                    logger.trace("XA="+((Task)this.getOriginalObject()).getXA());
                    if(((Task)this.getOriginalObject()).getXA() != null) {
                        ret = true;
                        logger.trace("XA is not null");
                        return ret;
                    }
                } 
                if(((Task)this.getOriginalObject()).hasXD()) {
                
                    logger.trace("XD="+((Task)this.getOriginalObject()).getXD());
                    if(((Task)this.getOriginalObject()).getXD() != null) {
                        ret = true;
                        logger.trace("XD is not null");
                        return ret;
                    }
                } 
                if(((Task)this.getOriginalObject()).hasAddressScope()) {
                
                    logger.trace("addressScope="+((Task)this.getOriginalObject()).getAddressScope());
                    if(((Task)this.getOriginalObject()).getAddressScope() != null) {
                        ret = true;
                        logger.trace("addressScope is not null");
                        return ret;
                    }
                } 
                if(((Task)this.getOriginalObject()).hasAdminState()) {
    	            logger.trace("adminState="+((Task)this.getOriginalObject()).getAdminState());
                    ret = true;
                    logger.trace("adminState is not null");
    	            return ret;
                }
                if(((Task)this.getOriginalObject()).hasBidiFlag()) {
    	            logger.trace("bidiFlag="+((Task)this.getOriginalObject()).getBidiFlag());
                    ret = true;
                    logger.trace("bidiFlag is not null");
    	            return ret;
                }
                if(((Task)this.getOriginalObject()).hasBidiFormat()) {
                
                    logger.trace("bidiFormat="+((Task)this.getOriginalObject()).getBidiFormat());
                    if(((Task)this.getOriginalObject()).getBidiFormat() != null) {
                        ret = true;
                        logger.trace("bidiFormat is not null");
                        return ret;
                    }
                } 
                if(((Task)this.getOriginalObject()).hasCmdbSource()) {
                
                    logger.trace("cmdbSource="+((Task)this.getOriginalObject()).getCmdbSource());
                    if(((Task)this.getOriginalObject()).getCmdbSource() != null) {
                        ret = true;
                        logger.trace("cmdbSource is not null");
                        return ret;
                    }
                } 
                {
                
                    // createdBy, like lastModifiedBy below, is checked by its getter alone with no
                    // has-flag, matching the way its compareAttribute_ method reads it.
                    logger.trace("createdBy="+((Task)this.getOriginalObject()).getCreatedBy());
                    if(((Task)this.getOriginalObject()).getCreatedBy() != null) {
                        ret = true;
                        logger.trace("createdBy is not null");
                        return ret;
                    }
                }
                if(((Task)this.getOriginalObject()).hasDescription()) {
                
                    logger.trace("description="+((Task)this.getOriginalObject()).getDescription());
                    if(((Task)this.getOriginalObject()).getDescription() != null) {
                        ret = true;
                        logger.trace("description is not null");
                        return ret;
                    }
                } 
                if(((Task)this.getOriginalObject()).hasHierarchyDomain()) {
                
                    logger.trace("hierarchyDomain="+((Task)this.getOriginalObject()).getHierarchyDomain());
                    if(((Task)this.getOriginalObject()).getHierarchyDomain() != null) {
                        ret = true;
                        logger.trace("hierarchyDomain is not null");
                        return ret;
                    }
                } 
                if(((Task)this.getOriginalObject()).hasHierarchyType()) {
                
                    logger.trace("hierarchyType="+((Task)this.getOriginalObject()).getHierarchyType());
                    if(((Task)this.getOriginalObject()).getHierarchyType() != null) {
                        ret = true;
                        logger.trace("hierarchyType is not null");
                        return ret;
                    }
                } 
                if(((Task)this.getOriginalObject()).hasLabel()) {
                
                    logger.trace("label="+((Task)this.getOriginalObject()).getLabel());
                    if(((Task)this.getOriginalObject()).getLabel() != null) {
                        ret = true;
                        logger.trace("label is not null");
                        return ret;
                    }
                } 
                {
                
                    logger.trace("lastModifiedBy="+((Task)this.getOriginalObject()).getLastModifiedBy());
                    if(((Task)this.getOriginalObject()).getLastModifiedBy() != null) {
                        ret = true;
                        logger.trace("lastModifiedBy is not null");
                        return ret;
                    }
                }
                // -- lastModifiedTime is not checked
                if(((Task)this.getOriginalObject()).hasLastStoredTime()) {
    	            logger.trace("lastStoredTime="+((Task)this.getOriginalObject()).getLastStoredTime());
                    ret = true;
                    logger.trace("lastStoredTime is not null");
    	            return ret;
                }
                if(((Task)this.getOriginalObject()).hasLocationTag()) {
                
                    logger.trace("locationTag="+((Task)this.getOriginalObject()).getLocationTag());
                    if(((Task)this.getOriginalObject()).getLocationTag() != null) {
                        ret = true;
                        logger.trace("locationTag is not null");
                        return ret;
                    }
                } 
                if(((Task)this.getOriginalObject()).hasSourceToken()) {
                
                    logger.trace("sourceToken="+((Task)this.getOriginalObject()).getSourceToken());
                    if(((Task)this.getOriginalObject()).getSourceToken() != null) {
                        ret = true;
                        logger.trace("sourceToken is not null");
                        return ret;
                    }
                } 
                }
        catch (Exception e) {
            // An exception from any getter or cast is logged, and the method reports false,
            // because no earlier check had returned true.
            logger.error(e.toString(), e);    
        }
        
        // The order of the checks only decides which trace lines appear and which getters run
        // before the first hit. The boolean result does not depend on it.
        return ret;
    }
}
