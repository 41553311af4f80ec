/*
 * Compares two Template model objects attribute by attribute and gathers the differences it finds
 * into an ObjectCompareResults tree keyed by attribute name. A TemplateCompare wraps one Template
 * as its original object. compareObject pairs it with another compare object, registers the pair
 * in a shared TwoDimensionalMap so that recursive comparisons stop on cycles, and then calls one
 * compareAttribute_ method per attribute in a fixed order. Scalar attributes yield
 * PrimitiveCompareResults and the filterSet child yields nested ObjectCompareResults. The
 * fileCaptureList array is matched element by element using similarObject, hasNotNullAttr and
 * reflectively created compare classes.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare class for Template
 * 
 */
public class TemplateCompare extends ICompare {

	/**
	 * Java logging object for reporting.
	 */
	private static Logger logger = LogFactory.getLogger(TemplateCompare.class);

	/**
	 * Holds an instance of Template.
	 */
	private Template originalObject = null;
	/**
	 * sets the original object to the one passed in.
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast happens here, so passing a ModelObject that is not a Template throws
		// ClassCastException to the caller instead of being stored. The matching code in this file
		// uses the same sequence on other compare classes: newInstance, then setOriginalObject. An
		// instance built with the no-argument constructor holds null until this setter runs.
		originalObject = (Template)mo;
	}

	/**
	 * gets the original object for this compare class.
	 */
	public ModelObject getOriginalObject() {
		// Returns the stored Template typed as ModelObject. It is null if neither the second
		// constructor nor setOriginalObject has supplied one. equals, hashCode, toString and every
		// comparison method read the wrapped object only through this getter.
		return originalObject;
	}
 
	
	/**
	 * Default constructor
	 */
	public TemplateCompare() {
		// Leaves originalObject null. setOriginalObject must be called before equals,
		// compareObject or any attribute comparison is of use, since all of them dereference the
		// wrapped Template.
		super();
	}
	
	/**
	 * Constructor to construct for object based on given Template object
	 * @param inputTemplate Input object.
	 */
	public TemplateCompare(Template inputTemplate) {
		super();
		// Stores the given Template as the left-hand side of later comparisons. A null argument is
		// accepted and leaves the instance in the same state as the no-argument constructor.
		originalObject = inputTemplate;
	}

	/**
	 * Looks to see if the current object match the object being passed in.
	 */
	public boolean equals(Object o) {
		try {
			// Equality is by the GUID of the wrapped objects and accepts any ICompare. A
			// TemplateCompare and a compare object of another class are therefore equal if their
			// model objects share a GUID. A non-ICompare argument fails this cast. A null
			// argument, a null original object or a null GUID on this side fails one of the calls
			// below. Each of these lands in the catch and yields false.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();	
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the same GUID that equals compares, so two compare objects whose wrapped GUIDs are
	 * equal get the same hash code. This matters because compare objects are used as keys when
	 * pairs are stored.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			// When the original object or its GUID is null, this dereference throws and the catch
			// below falls back to the inherited hashCode.
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			// Builds the class name followed by " of guid:" and the GUID. This is the text printed
			// by the debug logs that label compare objects as leftGuid and rightGuid. If the
			// wrapped object is null the call throws and the inherited toString is returned
			// instead.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

    /**
     *  Checks whether the given object matches this one on the most basic attribute set,
     *  so that it can be treated as the same object in an array comparison.
     */  
 	public boolean similarObject(ICompare obj) {
		
 		// A null candidate can never match, so it is rejected before any cast. The original
 		// objects themselves are not null-checked here; a failure reading them is caught inside
 		// each attribute block below.
 		if (obj == null){
 			return false;
 		}
		 		
 		// Logging is wrapped separately so that a null original object or GUID only produces an
 		// error log here and does not end the method. The attribute checks that follow handle the
 		// same failure by marking the pair not similar.
 		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The method tries two key sets in turn. Within a set, notSimilar starts false and each
		// attribute block runs only while it is still false. The first attribute that fails to
		// match therefore skips the rest of that set.
		boolean notSimilar = false;
				
		logger.debug("attribute name: type");
		// First key set, attribute one: both templates must have a type, and the two values must
		// be equal by equals.
		if (!notSimilar) {
			try {
                Object left = null;
                Object right = null;
                // Values are read only when the has-flag is set. An absent attribute therefore
                // stays null and counts as a mismatch rather than being compared.
                if(((Template)this.getOriginalObject()).hasType()){
                    left = ((Template)this.getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }            
                // The candidate's original object is cast to Template. A candidate wrapping any
                // other model type throws here and is treated as not similar by the catch.
                if(((Template)obj.getOriginalObject()).hasType()){
                    right = ((Template)obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }
                if(left!=null && right!=null){
                    if(!left.equals(right)){
                        notSimilar = true;
                    }                    
                }else{
                    // A type missing on either side, or on both, makes the pair not similar under
                    // this key set. Two absent types are not a match.
                    notSimilar = true;
                }
			} catch (Exception e) {
				// Any exception counts as not similar rather than propagating to the
				// array-matching caller. That caller would otherwise abort matching for the whole
				// list.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: OSGiPluginId");
		if (!notSimilar) {
			try {
                Object left = null;
                Object right = null;
                // Here presence is what matters, not value. A template that carries any plugin id
                // fails the first key set at this point and can match only through the second key
                // set below.
                if(((Template)this.getOriginalObject()).hasOSGiPluginId()){
                    left = ((Template)this.getOriginalObject()).getOSGiPluginId();
                    logger.debug("left=" + left);
                }            
                if(((Template)obj.getOriginalObject()).hasOSGiPluginId()){
                    right = ((Template)obj.getOriginalObject()).getOSGiPluginId();
                    logger.debug("right=" + right);
                }
                //this key set requires the plugin id to be absent on both sides
                if(left!=null || right!=null){
                    notSimilar = true;
                }
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: name");
		// Last attribute of the first key set: names must both be present and equal. Example: left
		// has type T and name N with no plugin id, and right is the same. All three blocks pass,
		// and the method returns true before the second set is tried.
		if (!notSimilar) {
			try {
                Object left = null;
                Object right = null;
                if(((Template)this.getOriginalObject()).hasName()){
                    left = ((Template)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }            
                // As with type, the candidate's name is read only when hasName is true, so a name
                // that is not set behaves exactly like a null one.
                if(((Template)obj.getOriginalObject()).hasName()){
                    right = ((Template)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if(left!=null && right!=null){
                    if(!left.equals(right)){
                        notSimilar = true;
                    }                    
                }else{
                    notSimilar = true;
                }
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		
		// All three checks passed, so the pair is similar without consulting the second key set.
		if(!notSimilar){
			return true;
		}
		
		// Reset so that the second key set starts fresh. Whatever failed in the first set has no
		// effect on it.
		notSimilar = false;


		logger.debug("attribute name: OSGiPluginId");
		// Second key set, attribute one: both sides must now have a plugin id, and the ids must be
		// equal. A template without one fails here, so the first key set covers templates without
		// a plugin id and this one covers templates with one.
		if (!notSimilar) {
			try {
                Object left = null;
                Object right = null;
                if(((Template)this.getOriginalObject()).hasOSGiPluginId()){
                    left = ((Template)this.getOriginalObject()).getOSGiPluginId();
                    logger.debug("left=" + left);
                }            
                if(((Template)obj.getOriginalObject()).hasOSGiPluginId()){
                    right = ((Template)obj.getOriginalObject()).getOSGiPluginId();
                    logger.debug("right=" + right);
                }
                // Unlike the first key set, the plugin id values themselves are compared here. Ids
                // P1 and P2 make the pair not similar even when the names agree.
                if(left!=null && right!=null){
                    if(!left.equals(right)){
                        notSimilar = true;
                    }                    
                }else{
                    notSimilar = true;
                }
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}


		logger.debug("attribute name: name");
		// Second key set, attribute two: names must both be present and equal. Example: both sides
		// have plugin id P and name N but different types. The first set fails at type, this set
		// passes, and the method returns true.
		if (!notSimilar) {
			try {
                Object left = null;
                Object right = null;
                if(((Template)this.getOriginalObject()).hasName()){
                    left = ((Template)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }            
                if(((Template)obj.getOriginalObject()).hasName()){
                    right = ((Template)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if(left!=null && right!=null){
                    if(!left.equals(right)){
                        notSimilar = true;
                    }                    
                }else{
                    notSimilar = true;
                }
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}


		// Only a full pass of the second key set returns true here. A pair that fails both key
		// sets falls through to false.
		if(!notSimilar){
			return true;
		}

		return false;
	}	
 
	 
	/**
	 * Compares the plugin id, read only when its has-flag is set. Nothing is recorded when both
	 * values are absent or when they are equal. Otherwise one PrimitiveCompareResults entry under
	 * "OSGiPluginId" holds the left and right values, with null for a missing side. Any exception
	 * is logged and the attribute is skipped, so compareObject still runs the remaining attribute
	 * methods. The object-valued attribute methods below follow this same pattern with their own
	 * key.
	 */
	void compareAttribute_OSGiPluginId(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasOSGiPluginId()){
                left = ((Template)this.getOriginalObject()).getOSGiPluginId();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasOSGiPluginId()){
                right = ((Template)obj.getOriginalObject()).getOSGiPluginId();
                logger.debug("right=" + right);
            }
            // At least one side is present. The three branches cover left missing, right missing
            // and both present. Example: left absent and right "p1" records (null, p1). Left "p1"
            // and right "p2" records (p1, p2). Left "p1" and right "p1" records nothing.
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("OSGiPluginId", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("OSGiPluginId", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = OSGiPluginId");
                        results.addNestedResults("OSGiPluginId", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares action using the has-flags rather than a null check. A side whose flag is unset
	 * counts as missing, and its getter is not consulted for the result. Values are boxed with
	 * Integer.valueOf for the result entry. An entry under "action" is produced only when the flag
	 * is set on one side, or when both flags are set and the values differ.
	 */
	void compareAttribute_action(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            boolean left = ((Template)this.getOriginalObject()).hasAction();
            boolean right = ((Template)obj.getOriginalObject()).hasAction();
            // Example: left flag set with action 2 and right flag unset records (2, null). Both
            // set with 2 and 2 records nothing. Both unset skips the block entirely.
            if(left || right){ //retrive value if either has value set
	            if(!left && right){
                    results.addNestedResults("action", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getAction())));                
	            }else if(left && !right){
    	            results.addNestedResults("action", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getAction()), null));                
                }else if(((Template)this.getOriginalObject()).getAction()!=((Template)obj.getOriginalObject()).getAction()){
					logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = action");
	            	results.addNestedResults("action", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getAction()), Integer.valueOf(((Template)obj.getOriginalObject()).getAction())));                
	            }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares enabled the same way as action, with the values boxed by Boolean.valueOf. For
	 * example, left set to true with the right flag unset records (true, null). Both flags set to
	 * false records nothing.
	 */
	void compareAttribute_enabled(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            boolean left = ((Template)this.getOriginalObject()).hasEnabled();
            boolean right = ((Template)obj.getOriginalObject()).hasEnabled();
            if(left || right){ //retrive value if either has value set
	            if(!left && right){
                    results.addNestedResults("enabled", new PrimitiveCompareResults(null, Boolean.valueOf(((Template)obj.getOriginalObject()).getEnabled())));                
	            }else if(left && !right){
    	            results.addNestedResults("enabled", new PrimitiveCompareResults(Boolean.valueOf(((Template)this.getOriginalObject()).getEnabled()), null));                
                }else if(((Template)this.getOriginalObject()).getEnabled()!=((Template)obj.getOriginalObject()).getEnabled()){
					logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = enabled");
	            	results.addNestedResults("enabled", new PrimitiveCompareResults(Boolean.valueOf(((Template)this.getOriginalObject()).getEnabled()), Boolean.valueOf(((Template)obj.getOriginalObject()).getEnabled())));                
	            }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Matches the two fileCaptureList arrays element by element. It gathers left-only, right-only
	 * and matched-with-differences entries into one ArrayCompareResults. Elements are paired first
	 * by CompareUtil.isSameObject, then by similarObject on compare objects whose class
	 * CompareUtil.getCompareClassInfo selects. A paired element's differences come from a
	 * recursive compareObject that shares refMap.
	 */
	void compareAttribute_fileCaptureList(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Start time for the elapsed-milliseconds debug log written at the end of the method.
		long starttime = System.currentTimeMillis();

        // Collects every per-element outcome for this attribute. It is attached to results only if
        // something was added.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
		                
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Both arrays are read inside their own try. If reading throws, any array not yet read
        // stays null, and the branches below treat it as empty instead of aborting the whole
        // attribute.
        try {
            if(((Template)this.getOriginalObject()).hasFileCaptureList()){
                leftArray = (Object[])((Template)this.getOriginalObject()).getFileCaptureList();
            }            
            if(((Template)obj.getOriginalObject()).hasFileCaptureList()){
                rightArray = (Object[])((Template)obj.getOriginalObject()).getFileCaptureList();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;						                
            // A null array and a zero-length array are treated alike. When both sides are empty,
            // nothing is recorded at all.
            if(leftArray==null || leftArray.length==0){
                if(rightArray!=null && rightArray.length!=0){
                    //right has values but left does not
                    for(int ri=0; ri<rightArray.length; ri++){
                        // Every right element becomes a right-only entry: an ObjectCompareResults
                        // with a null left side, built from the FileCaptureCompare wrapper's
                        // original object.
                        compareRight = new FileCaptureCompare((FileCapture)rightArray[ri]);
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = fileCaptureList, left missing");
		                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                    }
                }//else, both left and right does not have values.
            }else{
                if(rightArray==null || rightArray.length==0){
                    //left has values but right does not
                    for(int li=0; li<leftArray.length; li++){
                        // Mirror of the branch above: every left element becomes a left-only entry
                        // with a null right side.
                        compareLeft = new FileCaptureCompare((FileCapture)leftArray[li]);
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = fileCaptureList, right missing");
					    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }
                }else{
                
                    //both left and right have values
                    int li;
                    int ri;
                    Object left;
                    Object right;

                    //debug
                    logger.debug("fileCaptureList(com.seldelor.comparison.discovery.template.TemplateCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    
                    // These are working lists. Matched elements are removed from both as they are
                    // paired, so whatever remains in rightList after the loop is right-only.
                    // remove is called on these lists, so array2List must return lists that allow
                    // removal.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // Both loops run from the end toward index 0. Example with left [a, b] and
                    // right [b2, c], where b and b2 are similar. b is tried against c (not
                    // similar, continue) and then against b2 (similar); their differences are
                    // recorded and both are removed. a then finds no partner in [c] and becomes
                    // left-only. c is left over and becomes right-only after the loop.
                    for(li=leftList.size()-1; li >= 0; li--){
                        left = (Object)leftList.get(li);
                        // The model interface of the left element is looked up once per left
                        // element. It is reused for every right candidate and for the class-type
                        // cases below.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        boolean matchFound = false;
                        for(ri=rightList.size()-1; ri >= 0; ri--){
                            right = (Object)rightList.get(ri);            
                            // An exact match ends the search for this left element with no entry
                            // recorded, since the two need no attribute comparison.
                            if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                                //exact same object
                                leftList.remove(left);
                                rightList.remove(right);                
                                matchFound = true;
                                break;
                            }else{
                                logger.trace("(fileCaptureListsame object NOT found.");
                                //the two are not exact same object--it must be different attribute set or different subclass object

                                //now now to check if they are the same type.  we should allow sub-class matching.

					            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                //if one of the class is superclass of another, we should only use abstract class for comparison.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.discovery.template.FileCapture");
                                // The map from getCompareClassInfo is read as holding the case
                                // number and the compare class name as its first entry; only that
                                // first key is used. The case number drives the switch below: 1
                                // same class, 2 left is the super type, 3 right is the super type,
                                // 4 siblings, 5 null, 6 unrelated.
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                                // Both elements are wrapped in the same compare class, so
                                // similarObject and compareObject see them through one common type
                                // even when their actual classes differ. Class.forName and
                                // newInstance need that class to be loadable and to have a public
                                // no-argument constructor. A failure throws into the outer catch
                                // and ends matching for the rest of the array.
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                                                
								logger.debug("(fileCaptureList leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // A right candidate that is not similar is skipped. The inner loop
                                // moves on to the next lower index with the same left element.
                                if(!compareLeft.similarObject(compareRight)){
                                    //not the same object.  exam next.
                                    continue;
                                }

						        logger.debug("****** calling compareObject for attribute fileCaptureList");

                                // The recursive compare shares refMap. A pair already being
                                // compared higher up the call chain therefore returns early
                                // instead of recursing forever.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, (TwoDimensionalMap)(refMap));
                                if(!r.isEmpty()){
                                    // Differences exist, so the result is recorded as a matched
                                    // pair. No class-type check is made in this branch.
                                    arrayCmp.addNestedResultsMatch(r);
                                }else{
                                    // The common compare class found no differences, but the
                                    // actual classes may still differ. The switch decides whether
                                    // that class-type difference is worth recording.
                                    boolean diff = false;
                                    //now the case could be, 1) same class type, 2) right is a subclass of leftclass or left is a sublass of right 3) siblingclasstype
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // Each case that finds at least one set attribute on the more
                                    // specific side adds an "Object Class Type" entry holding both
                                    // interface names to r. It then records r as a matched pair.
                                    // Case 1 (same class) records nothing, since an empty result
                                    // there means the elements are equal.
                                    switch(compareCase.intValue()){
                                        case 1: //same class type
                                            //do nothing
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2: //left is super class type, right is lower level subclass
                                            
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// Case 2: the right element is the more specific type,
											// so its own compare class is tried first.
											// hasNotNullAttr on that compare object reports
											// whether the right element has any set attribute.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												
											//try to use right compare class (lower level sub class first)  			
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            

                                            //does this have any non-null value attr?
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            // If the right element has any set attribute through
                                            // its own class, the pair is reported as differing in
                                            // class type, and the climb below is skipped.
                                            if(diff){                                            
 						                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                                //so yes, this is a valid compare result to be stored.
                                                arrayCmp.addNestedResultsMatch(r);
                                            }else{
                                                //subclass obj does not have any non-null attr.  go up class level to check.
                                                Class sClass = rightActualClass;
                                                // Otherwise the code climbs from the right element's
                                                // interface through its super interfaces toward the
                                                // left class. It re-checks the right element through
                                                // each interface that is still a subtype of the left
                                                // class.
                                                logger.trace("sClass name: " + sClass.getName());
                                                
                                                //left class is assignable from
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                
                                                //let's climp up the class ladder until we reach the root class type
                                                boolean ctd = true;
                                                // Each pass of the for loop replaces sClass with the
                                                // current super interface, so the next pass of the
                                                // while starts from the interfaces of the last one
                                                // examined. ctd is cleared in three cases: when the
                                                // left class is reached, when a class-type entry is
                                                // recorded, or when the last interface in a list is
                                                // not a subtype of the left class.
                                                while(ctd){
                                                    
                                                    // getInterfaces returns only the directly extended
                                                    // interfaces, so one pass climbs a single level of
                                                    // the hierarchy.
                                                    Class[] supers = sClass.getInterfaces();

                                                    //check each super interface in turn
                                                    for(int i=0; i<supers.length; i++){
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // Reaching the left class itself means no
                                                        // intermediate interface showed a set attribute. The
                                                        // pair is logged as a warning and nothing is
                                                        // recorded.
                                                        if(supers[i].getName().equals(rootCls.getName())){                                                        
	                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }else{
                                                            sClass = supers[i];
                                                            //check to see if interface is assignable from root left class type
                                                            if(rootCls.isAssignableFrom(sClass)){
																// An intermediate interface that is still a subtype
																// of the left class gets its own compare class,
																// looked up by interface name. The right element is
																// then tested again through it.
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																													
																//try to use right compare class			
	                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            	compareRight.setOriginalObject((ModelObject)right);
	                                                            

	                                                            //does this have any non-null value attr?
	                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                              
                                                            }else{
                                                                // A non-assignable interface in the last position
                                                                // ends the climb with a warning. One in an earlier
                                                                // position just moves on to the next interface.
                                                                if(i==supers.length-1){                                                    
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }                                                            
                                                            // At most one entry is recorded per climb, because
                                                            // ctd is cleared and the for loop exits right after
                                                            // the entry is added.
                                                            if(diff){
				                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
                                                                //so yes, this is a valid compare result to be stored.
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }    
                                                    }
                                                }
                                            }
                                            
                                            break;
                                        case 3: //right is super class type, left is lower level subclass
                                            //check left against the ladder to see where it fits
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// Case 3 mirrors case 2 with the sides swapped. The
											// left element is the more specific type, so its own
											// compare class is tried first, and the climb runs
											// from the left interface up toward the right class.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												                                                										
											//try to use left compare class (lower level sub class first)  			
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);

                                            //does this have any non-null value attr?
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            // A set attribute on the left element through its own
                                            // class records the class-type entry directly, and the
                                            // climb is skipped.
                                            if(diff){                                            
 						                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                                //so yes, this is a valid compare result to be stored.
                                                arrayCmp.addNestedResultsMatch(r);
                                            }else{
                                                //subclass obj does not have any non-null attr.  go up class level to check.
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                            
                                                // The right class is the root of this climb.
                                                // Reaching it means no class-type entry is recorded.
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                
                                                //right class is assignable from
                                                boolean ctd = true;
                                                // Same climb as in case 2, but each assignable
                                                // interface rebuilds compareLeft for the left
                                                // element and tests it with hasNotNullAttr.
                                                while(ctd){
                                                    
                                                    Class[] supers = sClass.getInterfaces();

                                                    //check each super interface in turn
                                                    for(int i=0; i<supers.length; i++){
                                                        
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                       
                                                        if(supers[i].getName().equals(rootCls.getName())){                                                        
	                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }else{
                                                            sClass = supers[i];                                                    
                                                            //check to see if interface is assignable from root left class type
                                                            if(rootCls.isAssignableFrom(sClass)){
																// The compare class is chosen by the intermediate
																// interface's name, so the left element is judged
																// only by the attributes that level's compare class
																// checks.
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            
                                                                
																//try to use left compare class (lower level sub class first)  			
	                                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                            	compareLeft.setOriginalObject((ModelObject)left);
                                                            

	                                                            //does this have any non-null value attr?
	                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                              
                                                            }else{
                                                                if(i==supers.length-1){                                                    
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }                                                            

                                                            // As in case 2, recording the entry clears ctd and
                                                            // breaks, so the climb stops at the first level that
                                                            // shows a set attribute.
                                                            if(diff){
				                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
                                                                //so yes, this is a valid compare result to be stored.
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }    
                                                    }                                                    
                                                }
                                            }
                                            break;
                                        // Case 4: neither class is a super type of the other. The
                                        // left element's own compare class is tried first, then
                                        // the right's. The first one reporting a set attribute
                                        // records the class-type entry and leaves the switch.
                                        case 4: //left and right are siblings.  go up level to check if any other valid non-null attrs.
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											//try left class first
							                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());												                                                		
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);

                                            //does this have any non-null value attr?
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            if(diff){                                            
 						                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                                //so yes, this is a valid compare result to be stored.
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

											// Reached only when the left element showed no set
											// attribute through its own class.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                            
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            if(diff){                                            
 						                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                                //so yes, this is a valid compare result to be stored.
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // Neither side has a set attribute through its own
                                            // class, so the equal-looking siblings are only
                                            // logged.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        // Cases 5 and 6 only log a warning. The pair is still
                                        // treated as matched and removed below, so neither element
                                        // is reported as one-sided.
                                        case 5: //null case
                                            //do nothing
									        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:  //classes are not related
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                    }

                                }


    			                // Reached after any similar pair, whether or not an entry was
    			                // recorded. Both elements leave the working lists, and the inner
    			                // loop stops for this left element.
    			                logger.debug("(fileCaptureListsimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);                
                                logger.debug("removing right: " + right);
                                rightList.remove(right);                
                                matchFound = true;
                                break;
                            }
                        }                                                
                        // No right element was the same as or similar to this left element, so it
                        // is reported as left-only.
                        if(!matchFound){
							compareLeft = new FileCaptureCompare((FileCapture)left);	
							logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = fileCaptureList, right missing");
		                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null)); // No Right exist
			                                    
                        }
                    }                    
                    
					// Every right element not removed during matching is reported as right-only.
					logger.debug("(fileCaptureList) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());                                        
                    //take care of remaining right only-objects that are lefted in rightList
                    for(ri=rightList.size()-1; ri >= 0; ri--){                               
                        compareRight = new FileCaptureCompare((FileCapture)rightList.get(ri));
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = fileCaptureList, left missing");		            
	                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));				
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


        // Added only when at least one entry exists, so equal or empty lists leave no
        // fileCaptureList key in the results. This runs after the catch, so entries gathered
        // before an exception are still reported.
        if (!arrayCmp.isEmpty()){
            results.addNestedResults("fileCaptureList", arrayCmp); 				            
        }
			                            
		// Elapsed time in milliseconds since the start of this method, logged at debug level.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for fileCaptureList(com.seldelor.comparison.discovery.template.FileCaptureCompare) exec time: " + (endtime-starttime));											
	}

			

	/**
	 * Compares the filterSet child object. When only one side has it, the whole child is reported
	 * as an ObjectCompareResults with null for the missing side. When both have it and they are
	 * not the same object, a compare class chosen by CompareUtil.getCompareClassInfo for the
	 * FilterSet type compares them recursively with the shared refMap. The class-type cases mirror
	 * those used for fileCaptureList.
	 */
	void compareAttribute_filterSet(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasFilterSet()){
                left = ((Template)this.getOriginalObject()).getFilterSet();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasFilterSet()){
                right = ((Template)obj.getOriginalObject()).getFilterSet();
                logger.debug("right=" + right);
            }
            //at least one of the object is present
            if(left==null && right!=null){
                //left is missing
				logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = filterSet");
	            // Right-only: the entire right filterSet is recorded with a null left side, and no
	            // recursive comparison is made.
	            results.addNestedResults("filterSet", new ObjectCompareResults(null, right));            
            }else if(left!=null && right==null){
                //right is missing
				logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = filterSet");
	            // Left-only: the entire left filterSet is recorded with a null right side.
	            results.addNestedResults("filterSet", new ObjectCompareResults(left, null));            
            }else if(left!=null || right!=null){
                //both left and right exist
                if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
			        // In this branch both sides are non-null. The two one-sided cases were handled
			        // above, and the OR excludes the case where both are null, which records
			        // nothing. Two objects that isSameObject accepts never reach this point.
			        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	
                    //if one of the class is superclass of another, we should only use abstract class for comparison.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.discovery.template.FilterSet");
                    // As for fileCaptureList, only the first entry of the returned map is used.
                    // Its key selects the case in the switch below, and its value names the
                    // compare class.
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);                
                    // Both filter sets are wrapped in the same compare class, so the recursive
                    // comparison sees them through one common type.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
                    
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute filterSet");
	
                    // Sharing refMap lets a filter set that leads back to an already registered
                    // pair return early instead of recursing.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, (TwoDimensionalMap)(refMap));
                    // Any differences found are recorded under filterSet directly. The class-type
                    // analysis below runs only when the common compare class found none.
                    if(!r.isEmpty()){
					    results.addNestedResults("filterSet", r);
                    }else{

                        boolean diff = false;
                        //now the case could be, 1) same class type, 2) right is a subclass of leftclass or left is a sublass of right 3) siblingclasstype
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;                    
                        
                        // Same case handling as for fileCaptureList, except that a recorded result
                        // goes under the filterSet key of results instead of into an array result.
                        switch(compareCase.intValue()){
                            case 1: //same class type
                                //do nothing
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2: //left is super class type, right is lower level subclass
                           
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                
				                // Case 2: the right filter set is tried through its own, more
				                // specific compare class before climbing its interfaces.
				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                
					            //try to use right compare class (lower level sub class first)  			
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                
                                //does this have any non-null value attr?
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                
                                if(diff){                                            
		                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                    //so yes, this is a valid compare result to be stored.
	                                results.addNestedResults("filterSet", r);
                                }else{
                                    //subclass obj does not have any non-null attr.  go up class level to check.
                                    Class sClass = rightActualClass;
                                    // No set attribute was found through the right element's own
                                    // class. The code climbs its super interfaces toward the left
                                    // class, re-testing the right element through each assignable
                                    // one.
                                    logger.trace("sClass name: " + sClass.getName());
                                    
                                    //let's climp up 
                                    //left class is assignable from
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    
                                    boolean ctd = true;
                                    // ctd is cleared when the left class is reached, when a
                                    // class-type entry is recorded, or when the last interface in
                                    // a list is not a subtype of the left class.
                                    while(ctd){
                                        
                                        Class[] supers = sClass.getInterfaces();
        
                                        //check each super interface in turn
                                        for(int i=0; i<supers.length; i++){
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if(supers[i].getName().equals(rootCls.getName())){                                                        
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }else{
                                                sClass = supers[i];
                                                //check to see if interface is assignable from root left class type
                                                if(rootCls.isAssignableFrom(sClass)){
				                                    // Rebuilds compareRight from the compare class for
				                                    // this intermediate interface and re-tests the right
				                                    // filter set.
				                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                                
	    				                            //try to use right compare class			
	                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    	            compareRight.setOriginalObject((ModelObject)right);                                

		                                            //does this have any non-null value attr?
			                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                              
			                                    }else{
                                                    if(i==supers.length-1){                                                    
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }                                                            
		                                        // A set attribute at this level records the
		                                        // class-type entry once and stops the climb.
		                                        if(diff){
	                                                //so yes, this is a valid compare result to be stored.
				                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
			                                        results.addNestedResults("filterSet", r);
                                                    ctd = false;
                                                    break;
                                                }                                            
                                            }
                                        }
                                    }
                                }
                                break;
                            case 3: //right is super class type, left is lower level subclass
	                            //check left against the ladder to see where it fits
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                
                                // Case 3: the sides are swapped, so the left filter set is tried
                                // through its own compare class first.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                
					            //try to use left compare class (lower level sub class first)  			
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);

                                //does this have any non-null value attr?
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                
                                if(diff){                                            
		                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                    //so yes, this is a valid compare result to be stored.
	                                results.addNestedResults("filterSet", r);
                                }else{
                                    //subclass obj does not have any non-null attr.  go up class level to check.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    
                                    // The right class is the root for this climb. Reaching it logs
                                    // a warning and records nothing.
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    
                                    //right class is assignable from
                                    boolean ctd = true;
                                    // The climb rebuilds compareLeft at each assignable interface.
                                    // Its stop conditions are the same as in case 2.
                                    while(ctd){
                                        
                                        Class[] supers = sClass.getInterfaces();
        
                                        //check each super interface in turn
                                        for(int i=0; i<supers.length; i++){
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if(supers[i].getName().equals(rootCls.getName())){                                                        
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }else{
                                                sClass = supers[i];                                                    
                                                //check to see if interface is assignable from root left class type
                                                if(rootCls.isAssignableFrom(sClass)){
					                                // Looks up the compare class for the intermediate
					                                // interface, and the left filter set is tested again
					                                // through it.
					                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                            										
					            			        //try to use left compare class (lower level sub class first)  			
	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    	            compareLeft.setOriginalObject((ModelObject)left);
            

		                                            //does this have any non-null value attr?
			                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                              
			                                    }else{
                                                    if(i==supers.length-1){                                                    
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }                                                            

                                                if(diff){
					                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
	                                                //so yes, this is a valid compare result to be stored.
		                                            results.addNestedResults("filterSet", r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }    
                                        }                                                    
                                    }
                                }
                                break;
                            case 4: //left and right are siblings.  go up level to check if any other valid non-null attrs.
                                // Case 4 for filterSet: the left element's own class is tried
                                // first, then the right's. The class-type entry is recorded for
                                // the first one that reports a set attribute.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");


							    //try left class first
							    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());												                                                		
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);

                                //does this have any non-null value attr?
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                if(diff){                                            
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
				                                        
                                    //so yes, this is a valid compare result to be stored.
                   	                results.addNestedResults("filterSet", r);
                                    break;
                                }

								// Reached only when the left filter set has no set attribute
								// through its own class.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff){                                            
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                    //so yes, this is a valid compare result to be stored.
    	                            results.addNestedResults("filterSet", r);
                                    break;
                                }
                                
                                // Neither sibling shows a set attribute, so the pair is only
                                // logged and nothing is recorded.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            // Cases 5 and 6 log a warning and record nothing for filterSet.
                            case 5: //null case
                                //do nothing
							    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:  //classes are not related
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                        }

                    }
                }
            }
		} catch (Exception e) {
			// Any failure is logged, including a compare class that cannot be loaded. Whatever was
			// recorded in results before the failure is kept.
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Compares iconName with the same present, absent and equal rules as the plugin id. An entry
	 * under iconName is made only when exactly one side has a value or the two differ by equals.
	 */
	void compareAttribute_iconName(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasIconName()){
                left = ((Template)this.getOriginalObject()).getIconName();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasIconName()){
                right = ((Template)obj.getOriginalObject()).getIconName();
                logger.debug("right=" + right);
            }
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("iconName", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("iconName", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = iconName");
                        results.addNestedResults("iconName", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares index through its has-flags and boxes the values with Integer.valueOf. Example:
	 * both set with 1 and 3 records (1, 3). Left set with 1 and right unset records (1, null).
	 */
	void compareAttribute_index(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            boolean left = ((Template)this.getOriginalObject()).hasIndex();
            boolean right = ((Template)obj.getOriginalObject()).hasIndex();
            if(left || right){ //retrive value if either has value set
	            if(!left && right){
                    results.addNestedResults("index", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getIndex())));                
	            }else if(left && !right){
    	            results.addNestedResults("index", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getIndex()), null));                
                }else if(((Template)this.getOriginalObject()).getIndex()!=((Template)obj.getOriginalObject()).getIndex()){
					logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = index");
	            	results.addNestedResults("index", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getIndex()), Integer.valueOf(((Template)obj.getOriginalObject()).getIndex())));                
	            }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares internal through its has-flags, boxing with Boolean.valueOf. An unset flag on one
	 * side reports that side as null, whatever its getter returns.
	 */
	void compareAttribute_internal(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            boolean left = ((Template)this.getOriginalObject()).hasInternal();
            boolean right = ((Template)obj.getOriginalObject()).hasInternal();
            if(left || right){ //retrive value if either has value set
	            if(!left && right){
                    results.addNestedResults("internal", new PrimitiveCompareResults(null, Boolean.valueOf(((Template)obj.getOriginalObject()).getInternal())));                
	            }else if(left && !right){
    	            results.addNestedResults("internal", new PrimitiveCompareResults(Boolean.valueOf(((Template)this.getOriginalObject()).getInternal()), null));                
                }else if(((Template)this.getOriginalObject()).getInternal()!=((Template)obj.getOriginalObject()).getInternal()){
					logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = internal");
	            	results.addNestedResults("internal", new PrimitiveCompareResults(Boolean.valueOf(((Template)this.getOriginalObject()).getInternal()), Boolean.valueOf(((Template)obj.getOriginalObject()).getInternal())));                
	            }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares isCst like internal. An entry under isCst is made when exactly one flag is set, or
	 * when both are set with different values.
	 */
	void compareAttribute_isCst(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            boolean left = ((Template)this.getOriginalObject()).hasIsCst();
            boolean right = ((Template)obj.getOriginalObject()).hasIsCst();
            if(left || right){ //retrive value if either has value set
	            if(!left && right){
                    results.addNestedResults("isCst", new PrimitiveCompareResults(null, Boolean.valueOf(((Template)obj.getOriginalObject()).getIsCst())));                
	            }else if(left && !right){
    	            results.addNestedResults("isCst", new PrimitiveCompareResults(Boolean.valueOf(((Template)this.getOriginalObject()).getIsCst()), null));                
                }else if(((Template)this.getOriginalObject()).getIsCst()!=((Template)obj.getOriginalObject()).getIsCst()){
					logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = isCst");
	            	results.addNestedResults("isCst", new PrimitiveCompareResults(Boolean.valueOf(((Template)this.getOriginalObject()).getIsCst()), Boolean.valueOf(((Template)obj.getOriginalObject()).getIsCst())));                
	            }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares name, read only when hasName is true. Unlike in similarObject, a name missing on
	 * both sides counts as equal here and records nothing.
	 */
	void compareAttribute_name(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasName()){
                left = ((Template)this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasName()){
                right = ((Template)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("name", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("name", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = name");
                        results.addNestedResults("name", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares order through has-flags, boxing with Integer.valueOf. Example: left unset and right
	 * 5 records (null, 5).
	 */
	void compareAttribute_order(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            boolean left = ((Template)this.getOriginalObject()).hasOrder();
            boolean right = ((Template)obj.getOriginalObject()).hasOrder();
            if(left || right){ //retrive value if either has value set
	            if(!left && right){
                    results.addNestedResults("order", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getOrder())));                
	            }else if(left && !right){
    	            results.addNestedResults("order", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getOrder()), null));                
                }else if(((Template)this.getOriginalObject()).getOrder()!=((Template)obj.getOriginalObject()).getOrder()){
					logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = order");
	            	results.addNestedResults("order", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getOrder()), Integer.valueOf(((Template)obj.getOriginalObject()).getOrder())));                
	            }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares seedClass with the object-valued rules. Absent values are null, and only presence
	 * on one side or a difference by equals produces a seedClass entry.
	 */
	void compareAttribute_seedClass(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasSeedClass()){
                left = ((Template)this.getOriginalObject()).getSeedClass();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasSeedClass()){
                right = ((Template)obj.getOriginalObject()).getSeedClass();
                logger.debug("right=" + right);
            }
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("seedClass", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("seedClass", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = seedClass");
                        results.addNestedResults("seedClass", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares source through has-flags with Integer.valueOf boxing. When both flags are unset
	 * nothing is recorded, whatever the getters would return.
	 */
	void compareAttribute_source(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            boolean left = ((Template)this.getOriginalObject()).hasSource();
            boolean right = ((Template)obj.getOriginalObject()).hasSource();
            if(left || right){ //retrive value if either has value set
	            if(!left && right){
                    results.addNestedResults("source", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getSource())));                
	            }else if(left && !right){
    	            results.addNestedResults("source", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getSource()), null));                
                }else if(((Template)this.getOriginalObject()).getSource()!=((Template)obj.getOriginalObject()).getSource()){
					logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = source");
	            	results.addNestedResults("source", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getSource()), Integer.valueOf(((Template)obj.getOriginalObject()).getSource())));                
	            }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares templateActionClass with the object-valued rules. Both absent, or both equal,
	 * records nothing.
	 */
	void compareAttribute_templateActionClass(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasTemplateActionClass()){
                left = ((Template)this.getOriginalObject()).getTemplateActionClass();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasTemplateActionClass()){
                right = ((Template)obj.getOriginalObject()).getTemplateActionClass();
                logger.debug("right=" + right);
            }
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("templateActionClass", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("templateActionClass", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = templateActionClass");
                        results.addNestedResults("templateActionClass", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares type with the object-valued rules. Type is also the first key in similarObject, so
	 * a pair matched through the first key set there has equal types and gets no type entry here.
	 */
	void compareAttribute_type(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasType()){
                left = ((Template)this.getOriginalObject()).getType();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasType()){
                right = ((Template)obj.getOriginalObject()).getType();
                logger.debug("right=" + right);
            }
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("type", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("type", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = type");
                        results.addNestedResults("type", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	 
	/**
	 * Compares XA through its has-flags. Two set values are compared by their String.valueOf forms
	 * rather than by equals or !=. The getter values themselves, not boxed copies, go into the
	 * result.
	 */
	void compareAttribute_XA(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            boolean left = ((Template)this.getOriginalObject()).hasXA();
            boolean right = ((Template)obj.getOriginalObject()).hasXA();
            if(left || right){ //retrive value if either has value set
	            if(!left && right){
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Template)obj.getOriginalObject()).getXA()));                
	            }else if(left && !right){
    	            results.addNestedResults("XA", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getXA(), null));                
                }else if(!String.valueOf(((Template)this.getOriginalObject()).getXA()).equals(String.valueOf(((Template)obj.getOriginalObject()).getXA()))){
					logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = XA");
	            	results.addNestedResults("XA", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getXA(), ((Template)obj.getOriginalObject()).getXA()));                
	            }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares XD exactly as XA: has-flags decide presence, String.valueOf forms decide equality,
	 * and the getter values are recorded as returned.
	 */
	void compareAttribute_XD(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            boolean left = ((Template)this.getOriginalObject()).hasXD();
            boolean right = ((Template)obj.getOriginalObject()).hasXD();
            if(left || right){ //retrive value if either has value set
	            if(!left && right){
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Template)obj.getOriginalObject()).getXD()));                
	            }else if(left && !right){
    	            results.addNestedResults("XD", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getXD(), null));                
                }else if(!String.valueOf(((Template)this.getOriginalObject()).getXD()).equals(String.valueOf(((Template)obj.getOriginalObject()).getXD()))){
					logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = XD");
	            	results.addNestedResults("XD", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getXD(), ((Template)obj.getOriginalObject()).getXD()));                
	            }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares addressScope with the object-valued rules, recording under addressScope when the
	 * values differ or only one is present.
	 */
	void compareAttribute_addressScope(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasAddressScope()){
                left = ((Template)this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasAddressScope()){
                right = ((Template)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = addressScope");
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	 
	/**
	 * Compares adminState through has-flags with Integer.valueOf boxing. Example: both set, to 0
	 * and 1, records (0, 1).
	 */
	void compareAttribute_adminState(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            boolean left = ((Template)this.getOriginalObject()).hasAdminState();
            boolean right = ((Template)obj.getOriginalObject()).hasAdminState();
            if(left || right){ //retrive value if either has value set
	            if(!left && right){
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getAdminState())));                
	            }else if(left && !right){
    	            results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getAdminState()), null));                
                }else if(((Template)this.getOriginalObject()).getAdminState()!=((Template)obj.getOriginalObject()).getAdminState()){
					logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = adminState");
	            	results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getAdminState()), Integer.valueOf(((Template)obj.getOriginalObject()).getAdminState())));                
	            }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares bidiFlag the same way as adminState, recording under bidiFlag.
	 */
	void compareAttribute_bidiFlag(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            boolean left = ((Template)this.getOriginalObject()).hasBidiFlag();
            boolean right = ((Template)obj.getOriginalObject()).hasBidiFlag();
            if(left || right){ //retrive value if either has value set
	            if(!left && right){
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getBidiFlag())));                
	            }else if(left && !right){
    	            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getBidiFlag()), null));                
                }else if(((Template)this.getOriginalObject()).getBidiFlag()!=((Template)obj.getOriginalObject()).getBidiFlag()){
					logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = bidiFlag");
	            	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((Template)obj.getOriginalObject()).getBidiFlag())));                
	            }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares bidiFormat with the object-valued rules, using hasBidiFormat to decide presence.
	 */
	void compareAttribute_bidiFormat(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasBidiFormat()){
                left = ((Template)this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasBidiFormat()){
                right = ((Template)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares cmdbSource with the object-valued rules, using hasCmdbSource to decide presence.
	 */
	void compareAttribute_cmdbSource(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasCmdbSource()){
                left = ((Template)this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasCmdbSource()){
                right = ((Template)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = cmdbSource");
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	 
	/**
	 * Compares createdBy without any has-flag. Both getters are called directly, and their null or
	 * non-null results alone decide presence.
	 */
	void compareAttribute_createdBy(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            left = ((Template)this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((Template)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares description with the object-valued rules. An empty value and an absent one differ
	 * only if the getter returns something non-null for the empty case.
	 */
	void compareAttribute_description(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasDescription()){
                left = ((Template)this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasDescription()){
                right = ((Template)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("description", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("description", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares hierarchyDomain with the object-valued rules, recording under hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasHierarchyDomain()){
                left = ((Template)this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasHierarchyDomain()){
                right = ((Template)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = hierarchyDomain");
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares hierarchyType with the object-valued rules, recording under hierarchyType.
	 */
	void compareAttribute_hierarchyType(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasHierarchyType()){
                left = ((Template)this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasHierarchyType()){
                right = ((Template)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = hierarchyType");
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares label with the object-valued rules, recording under label.
	 */
	void compareAttribute_label(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasLabel()){
                left = ((Template)this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasLabel()){
                right = ((Template)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("label", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("label", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Like createdBy, lastModifiedBy is read directly from the getters with no has-flag, so a null
	 * getter result is the only form of absence.
	 */
	void compareAttribute_lastModifiedBy(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            left = ((Template)this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((Template)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Records nothing, so differences in last modified time never appear in the results, even
	 * though compareObject calls this method like the others.
	 */
	void compareAttribute_lastModifiedTime(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//do nothing
    }

	/**
	 * Compares lastStoredTime through has-flags, boxing with Long.valueOf. Unlike
	 * lastModifiedTime, a change here is reported.
	 */
	void compareAttribute_lastStoredTime(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            boolean left = ((Template)this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((Template)obj.getOriginalObject()).hasLastStoredTime();
            if(left || right){ //retrive value if either has value set
	            if(!left && right){
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Template)obj.getOriginalObject()).getLastStoredTime())));                
	            }else if(left && !right){
    	            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Template)this.getOriginalObject()).getLastStoredTime()), null));                
                }else if(((Template)this.getOriginalObject()).getLastStoredTime()!=((Template)obj.getOriginalObject()).getLastStoredTime()){
					logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = lastStoredTime");
	            	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Template)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((Template)obj.getOriginalObject()).getLastStoredTime())));                
	            }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	/**
	 * Compares locationTag with the object-valued rules, recording under locationTag.
	 */
	void compareAttribute_locationTag(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasLocationTag()){
                left = ((Template)this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasLocationTag()){
                right = ((Template)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = locationTag");
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

	 
	/**
	 * Compares sourceToken with the object-valued rules. It is the last attribute compareObject
	 * visits.
	 */
	void compareAttribute_sourceToken(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
            Object left = null;
            Object right = null;
            if(((Template)this.getOriginalObject()).hasSourceToken()){
                left = ((Template)this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }            
            if(((Template)obj.getOriginalObject()).hasSourceToken()){
                right = ((Template)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if(left!=null || right!=null){
                if(left==null){    
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,right));                
                }else if(right==null){    
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));
                }else{
                    if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.discovery.template.TemplateCompare - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,right));            
                    }                    
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return;
	}

/**
     * This is used to compare the current object with the given object.
     * Any attribute that can be compared is compared and the results of the
     * differences are placed into the ObjectCompareResults object being
     * returned.
     */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh comparison. A new, empty TwoDimensionalMap means no pair counts as
		// already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Full comparison. Precondition: both compare objects hold non-null original objects, since
	 * their interfaces are looked up and getAllAttributes is called outside any try. A pair
	 * already in refMap returns an empty result at once. Otherwise the new result is registered in
	 * refMap before any attribute is compared, so nested comparisons that reach the same pair stop
	 * there.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are used only in the debug log below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName+ " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

        // Cycle guard: the returned result holds both originals but no nested differences, so a
        // repeated pair adds no entries.
        if(refMap.get(this, o)!=null){
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject() );
        }
        

        // Called on both objects before any attribute is read. The returned values are not kept.
        thisOriginalObject.getAllAttributes(); 
        thatOriginalObject.getAllAttributes();
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());

        // Registered before the attribute calls so that nested comparisons through fileCaptureList
        // or filterSet that reach this same pair find it.
        refMap.put(this, o, (ObjectCompareResults)results);
        
        TemplateCompare obj;
        // If o is not a TemplateCompare, the cast fails and the result is returned with no
        // attribute entries. The pair stays registered in refMap.
        try{
        	obj = (TemplateCompare)o;
        }catch(Exception ex){
            return results; 
        }
        // The attribute methods catch and log their own exceptions, so a failure in one attribute
        // does not stop the rest. The call order sets the order in which entries are added to
        // results.
        compareAttribute_OSGiPluginId(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_action(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_enabled(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_fileCaptureList(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap); 
		compareAttribute_filterSet(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_iconName(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_index(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_internal(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_isCst(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_name(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_order(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_seedClass(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_source(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_templateActionClass(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_type(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_XA(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_XD(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_addressScope(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_adminState(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_bidiFlag(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_bidiFormat(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_cmdbSource(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_createdBy(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_description(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_hierarchyDomain(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_hierarchyType(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_label(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_lastModifiedBy(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_lastModifiedTime(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_lastStoredTime(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_locationTag(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
		compareAttribute_sourceToken(obj,results, includeDynamic, includeDeep, (TwoDimensionalMap)refMap);
        
		// An empty results object means no differences were found among the compared attributes.
		return results;
	}

    /**
     * Reports whether the wrapped Template has at least one set attribute, returning true at the
     * first one found in a fixed order. Attributes that the compare methods box count as soon as
     * their has-flag is set. Object-valued ones also need a non-null value, and fileCaptureList
     * needs a non-empty array. createdBy and lastModifiedBy are judged by the getter alone, and
     * lastModifiedTime is not checked. The matching code uses this to decide whether a class-type
     * difference is worth recording.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){

        boolean foundNotNullAttr = false;

        this.getOriginalObject();  

        logger.trace("hasNotNullAttr() - this original object: " +(Template)this.getOriginalObject());  	                            

        try {

		    // Each check that finds a value returns true immediately, so later attributes are not
		    // read once one is found.
		    if(((Template)this.getOriginalObject()).hasOSGiPluginId()){
                logger.trace("OSGiPluginId=" + ((Template)this.getOriginalObject()).getOSGiPluginId());
                if(((Template)this.getOriginalObject()).getOSGiPluginId()!=null){
	                foundNotNullAttr = true;
                    logger.trace("OSGiPluginId is not null");
                    return foundNotNullAttr;
                }                
            }
            
		    // For has-flag attributes such as action, the flag alone is enough; the getter value
		    // is only logged.
		    if(((Template)this.getOriginalObject()).hasAction()){
                logger.trace("action=" + ((Template)this.getOriginalObject()).getAction());
	                foundNotNullAttr = true;
                    logger.trace("action is not null");
                    return foundNotNullAttr;
            }
            
		    if(((Template)this.getOriginalObject()).hasEnabled()){
                logger.trace("enabled=" + ((Template)this.getOriginalObject()).getEnabled());
	                foundNotNullAttr = true;
                    logger.trace("enabled is not null");
                    return foundNotNullAttr;
            }
		    
            // The array must be non-null and non-empty. An empty array with its has-flag set does
            // not count.
            if(((Template)this.getOriginalObject()).hasFileCaptureList()){
                logger.trace("fileCaptureList=" + ((Template)this.getOriginalObject()).getFileCaptureList());
                logger.trace("fileCaptureList array length=" + (((Template)this.getOriginalObject()).getFileCaptureList() == null ? null : ((Template)this.getOriginalObject()).getFileCaptureList().length));
                if(((Template)this.getOriginalObject()).getFileCaptureList()!=null && ((Template)this.getOriginalObject()).getFileCaptureList().length!=0){
                    foundNotNullAttr = true;
                    logger.trace("fileCaptureList is not null");
                    return foundNotNullAttr;                                                                
                }                
            }
		    
            if(((Template)this.getOriginalObject()).hasFilterSet()){
                logger.trace("filterSet=" + ((Template)this.getOriginalObject()).getFilterSet());
                if(((Template)this.getOriginalObject()).getFilterSet()!=null){
	                foundNotNullAttr = true;
                    logger.trace("filterSet is not null");
                    return foundNotNullAttr;
                }                
            }
            
		    if(((Template)this.getOriginalObject()).hasIconName()){
                logger.trace("iconName=" + ((Template)this.getOriginalObject()).getIconName());
                if(((Template)this.getOriginalObject()).getIconName()!=null){
	                foundNotNullAttr = true;
                    logger.trace("iconName is not null");
                    return foundNotNullAttr;
                }                
            }
		    
		    if(((Template)this.getOriginalObject()).hasIndex()){
                logger.trace("index=" + ((Template)this.getOriginalObject()).getIndex());
	                foundNotNullAttr = true;
                    logger.trace("index is not null");
                    return foundNotNullAttr;
		    }
		    
		    if(((Template)this.getOriginalObject()).hasInternal()){
                logger.trace("internal=" + ((Template)this.getOriginalObject()).getInternal());
	                foundNotNullAttr = true;
                    logger.trace("internal is not null");
                    return foundNotNullAttr;
            }
		    
		    if(((Template)this.getOriginalObject()).hasIsCst()){
                logger.trace("isCst=" + ((Template)this.getOriginalObject()).getIsCst());
	                foundNotNullAttr = true;
                    logger.trace("isCst is not null");
                    return foundNotNullAttr;
            }
		    
		    if(((Template)this.getOriginalObject()).hasName()){
                logger.trace("name=" + ((Template)this.getOriginalObject()).getName());
                if(((Template)this.getOriginalObject()).getName()!=null){
	                foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }                
            }
		    
		    if(((Template)this.getOriginalObject()).hasOrder()){
                logger.trace("order=" + ((Template)this.getOriginalObject()).getOrder());
	                foundNotNullAttr = true;
                    logger.trace("order is not null");
                    return foundNotNullAttr;
		    }
		    
		    if(((Template)this.getOriginalObject()).hasSeedClass()){
                logger.trace("seedClass=" + ((Template)this.getOriginalObject()).getSeedClass());
                if(((Template)this.getOriginalObject()).getSeedClass()!=null){
	                foundNotNullAttr = true;
                    logger.trace("seedClass is not null");
                    return foundNotNullAttr;
                }                
            }
		    
		    if(((Template)this.getOriginalObject()).hasSource()){
                logger.trace("source=" + ((Template)this.getOriginalObject()).getSource());
	                foundNotNullAttr = true;
                    logger.trace("source is not null");
                    return foundNotNullAttr;
		    }
		    
		    if(((Template)this.getOriginalObject()).hasTemplateActionClass()){
                logger.trace("templateActionClass=" + ((Template)this.getOriginalObject()).getTemplateActionClass());
                if(((Template)this.getOriginalObject()).getTemplateActionClass()!=null){
	                foundNotNullAttr = true;
                    logger.trace("templateActionClass is not null");
                    return foundNotNullAttr;
                }                
            }
		    
		    if(((Template)this.getOriginalObject()).hasType()){
                logger.trace("type=" + ((Template)this.getOriginalObject()).getType());
                if(((Template)this.getOriginalObject()).getType()!=null){
	                foundNotNullAttr = true;
                    logger.trace("type is not null");
                    return foundNotNullAttr;
                }                
            }
		    
		    if(((Template)this.getOriginalObject()).hasXA()){
                logger.trace("XA=" + ((Template)this.getOriginalObject()).getXA());
                if(((Template)this.getOriginalObject()).getXA()!=null){
	                foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }                
            }
		    
		    if(((Template)this.getOriginalObject()).hasXD()){
                logger.trace("XD=" + ((Template)this.getOriginalObject()).getXD());
                if(((Template)this.getOriginalObject()).getXD()!=null){
	                foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }                
            }
		    
		    if(((Template)this.getOriginalObject()).hasAddressScope()){
                logger.trace("addressScope=" + ((Template)this.getOriginalObject()).getAddressScope());
                if(((Template)this.getOriginalObject()).getAddressScope()!=null){
	                foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }                
            }
		    
		    if(((Template)this.getOriginalObject()).hasAdminState()){
                logger.trace("adminState=" + ((Template)this.getOriginalObject()).getAdminState());
	                foundNotNullAttr = true;
                    logger.trace("adminState is not null");
                    return foundNotNullAttr;
		    }
		    
		    if(((Template)this.getOriginalObject()).hasBidiFlag()){
                logger.trace("bidiFlag=" + ((Template)this.getOriginalObject()).getBidiFlag());
	                foundNotNullAttr = true;
                    logger.trace("bidiFlag is not null");
                    return foundNotNullAttr;
		    }
		    
		    if(((Template)this.getOriginalObject()).hasBidiFormat()){
                logger.trace("bidiFormat=" + ((Template)this.getOriginalObject()).getBidiFormat());
                if(((Template)this.getOriginalObject()).getBidiFormat()!=null){
	                foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }                
            }
		    
		    if(((Template)this.getOriginalObject()).hasCmdbSource()){
                logger.trace("cmdbSource=" + ((Template)this.getOriginalObject()).getCmdbSource());
                if(((Template)this.getOriginalObject()).getCmdbSource()!=null){
	                foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }                
            }
		    
            // createdBy has no has-flag check, so any non-null value counts.
            logger.trace("createdBy=" + ((Template)this.getOriginalObject()).getCreatedBy());
            if(((Template)this.getOriginalObject()).getCreatedBy()!=null){
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }            
            
		    if(((Template)this.getOriginalObject()).hasDescription()){
                logger.trace("description=" + ((Template)this.getOriginalObject()).getDescription());
                if(((Template)this.getOriginalObject()).getDescription()!=null){
	                foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }                
            }
		    
		    if(((Template)this.getOriginalObject()).hasHierarchyDomain()){
                logger.trace("hierarchyDomain=" + ((Template)this.getOriginalObject()).getHierarchyDomain());
                if(((Template)this.getOriginalObject()).getHierarchyDomain()!=null){
	                foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }                
            }
		    
		    if(((Template)this.getOriginalObject()).hasHierarchyType()){
                logger.trace("hierarchyType=" + ((Template)this.getOriginalObject()).getHierarchyType());
                if(((Template)this.getOriginalObject()).getHierarchyType()!=null){
	                foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }                
            }
		    
		    if(((Template)this.getOriginalObject()).hasLabel()){
                logger.trace("label=" + ((Template)this.getOriginalObject()).getLabel());
                if(((Template)this.getOriginalObject()).getLabel()!=null){
	                foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }                
            }
		    
            // lastModifiedBy, like createdBy, is judged only by whether its getter returns
            // non-null.
            logger.trace("lastModifiedBy=" + ((Template)this.getOriginalObject()).getLastModifiedBy());
            if(((Template)this.getOriginalObject()).getLastModifiedBy()!=null){
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }            
            
		    // lastStoredTime counts whenever its flag is set. lastModifiedTime is never examined
		    // by this method.
		    if(((Template)this.getOriginalObject()).hasLastStoredTime()){
                logger.trace("lastStoredTime=" + ((Template)this.getOriginalObject()).getLastStoredTime());
	                foundNotNullAttr = true;
                    logger.trace("lastStoredTime is not null");
                    return foundNotNullAttr;
            }
		    
		    if(((Template)this.getOriginalObject()).hasLocationTag()){
                logger.trace("locationTag=" + ((Template)this.getOriginalObject()).getLocationTag());
                if(((Template)this.getOriginalObject()).getLocationTag()!=null){
	                foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }                
            }
		    
		    if(((Template)this.getOriginalObject()).hasSourceToken()){
                logger.trace("sourceToken=" + ((Template)this.getOriginalObject()).getSourceToken());
                if(((Template)this.getOriginalObject()).getSourceToken()!=null){
	                foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }                
            }
				                                    
        } catch (Exception e) {
			// An exception is logged and the method returns false, since any earlier true result
			// has already returned.
			logger.error(e.toString(), e);
				}
						                        
		// Reached with false when no attribute was found set, or after an exception.
		return foundNotNullAttr;                    	
	}

}
