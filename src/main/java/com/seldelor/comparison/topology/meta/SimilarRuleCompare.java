/*
 * Compares two SimilarRule model objects, each wrapped in a compare object, and records their
 * differences as a tree of results. compareObject is the entry point. It first checks refMap for a
 * pair already compared, then registers a fresh ObjectCompareResults for the pair, and then runs
 * one compareAttribute_ method per attribute in a fixed order. Each of those methods adds a
 * PrimitiveCompareResults or an ArrayCompareResults under the attribute's name whenever the two
 * sides differ. similarObject decides identity from rulePriority alone, and hasNotNullAttr reports
 * whether any attribute holds a value. equals, hashCode and toString are all keyed on the wrapped
 * object's guid.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.SimilarRule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends ICompare, so the generic comparison code can hold this wrapper as an ICompare and call
 * compareObject, similarObject and hasNotNullAttr on it without knowing the concrete type.
 */
public class SimilarRuleCompare extends ICompare {
    
	/**
	 * One logger shared by every instance; most branches log only at debug or trace level, so
	 * enabling those levels makes large comparisons very verbose.
	 */
	private static Logger logger = LogFactory.getLogger(SimilarRuleCompare.class);
    /**
     * The rule this wrapper compares. It stays null until the constructor or setOriginalObject
     * supplies it, and every method reads it back through getOriginalObject and casts it to
     * SimilarRule.
     */
    private SimilarRule originalObject = null;
 
    /**
     * Wraps an existing rule directly; a null argument is stored as is, and methods that read the
     * rule then fail inside their catch blocks.
     */
    public SimilarRuleCompare(SimilarRule ma) {
        originalObject = ma;
    }
    
	/**
	 * A no-argument constructor lets code that builds compare objects reflectively, as the
	 * Class.forName(...).newInstance() calls further down do, create an empty wrapper and supply
	 * the model object afterwards through setOriginalObject.
	 */
	public SimilarRuleCompare() {
		originalObject = null;		
	}
	
	/**
	 * The cast happens here, so passing a ModelObject that is not a SimilarRule throws
	 * ClassCastException at set time rather than during a later comparison.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
        this.originalObject = (SimilarRule) mo;
    }
	
	/**
	 * Returned as the generic ModelObject type, so callers outside this class cast it back to
	 * SimilarRule before using rule-specific getters.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return this.originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects have equal guids, whatever the concrete
     * compare class of the other wrapper. A null argument, a non-ICompare argument, a null
     * original object or a null guid all throw inside the try block, and each of these cases
     * returns false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Hashes the guid so the result agrees with equals. When the original object or its guid is
     * null the guid path throws, and the method falls back to super.hashCode(); equals returns
     * false in that same case, so the two methods stay consistent.
     */
    @Override
	public int hashCode() {
    	try {
    		ModelObject thisOrig = this.getOriginalObject();
    		return thisOrig.getGuid().hashCode();        	
        }
        catch (Exception e) {
        	return super.hashCode();        	
        }
    }

    /**
     * Builds a label of the form class name plus " of guid:" plus the guid, and falls back to
     * super.toString() when the wrapped object cannot be read.
     */
    @Override 
    public String toString() {
    	try {
    		return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();            	        	   
        }
        catch (Exception e) {
        	return super.toString();        	      	
        }
    }
    
	/*
     * compares two objects for similarity (not equality)
     * 
     * it only compares the primary key
     * 
     * return
     * 	true -> two objects are same in some sense, although their non-key attributes have different values
     * 	false -> two objects are not similar	 
     */
    public boolean similarObject(ICompare obj) {
    	// A null candidate is never similar, so callers can pass an unchecked lookup result
    	// directly.
    	if (obj == null) {
    		return false;
    	}
    	
    	// The guids are read only for the debug message, so a failure here, such as a null
    	// original object, is logged and the similarity check still runs.
    	try {
    		logger.debug("similarObject called for : " +  this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    	}
    	catch (Exception e) {    	
    		logger.error(e.toString(), e);
    	}
     	// Set to true as soon as the key check fails; the method returns true only if this flag
     	// stays false.
     	boolean notSimilar = false;                      	

   		logger.debug("attribute name: rulePriority");
   		
    	// notSimilar is always false at this point, so the rulePriority check always runs.
    	if (!notSimilar) {
    		try {
   	    		// Both sides must actually have a rulePriority. If either lacks one, the pair
   	    		// counts as not similar, and that includes the case where neither side has one.
   	    		boolean left = (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasRulePriority());
   	    		boolean right = (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasRulePriority());    	    		
   	    		if (left && right) {
   	    			// With priorities 3 and 5 this sets notSimilar and the method returns false;
   	    			// with 4 and 4 it only logs both values, and the method returns true.
   	    			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getRulePriority() != ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getRulePriority()) {
     	    			notSimilar = true;
   	    			}
   	    			else {
						logger.debug("left=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getRulePriority() + "; right=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getRulePriority());			
   	    			}
   	    		}
   	    		else {
   	    			notSimilar = true;
    	    	}    	    			
			} catch (Exception e) {				
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);			
    	}
    	    	    	    	
       	// The result depends only on rulePriority; every other attribute is left for compareObject
       	// to report as a difference.
       	if (!notSimilar) {
    		// should only be compared if primary key was found to be the same
    		return true;
    	}
    	
    	return false;
    }

    /**
     * Pairs up the elements of the two nameAttributes arrays. A pair judged the same object is
     * dropped silently. A pair judged similar is compared in depth and recorded as a match.
     * Elements left without a partner are recorded as present on one side only. All entries go
     * into arrayCmp, which is attached to results under "nameAttributes" only if it ends up
     * non-empty.
     */
    void compareAttribute_nameAttributes(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	long starttime = System.currentTimeMillis();
    	
    	// Collects three kinds of entries: left-only, right-only and matched results. These are
    	// built up through the whole method and handed to results at the end.
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();   

    	Object[] leftArray = null;
		Object[] rightArray = null;

    	// An array is read only when hasNameAttributes reports it present; otherwise it stays
    	// null. A failure here is logged and leaves the affected array null, so the code below
    	// treats that side as empty.
    	try {
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasNameAttributes()) {
   				leftArray = ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getNameAttributes();        		        		
   			}
			if (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasNameAttributes()) {
				rightArray = ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getNameAttributes();        		        		
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		    	
		try {    		
			ICompare compareLeft = null;
    		ICompare compareRight = null;
			
			// A null array and a zero-length array are handled the same way. There are four
			// outcomes: both empty records nothing, one side empty records every element of the
			// other side as unmatched, and both non-empty goes on to element matching.
			if ( ((leftArray == null || leftArray.length == 0) &&
    				(rightArray == null || rightArray.length == 0)) )  {			    	   		
				// skip
			}   
			else if ( (leftArray == null || leftArray.length == 0) &&
					(rightArray != null && rightArray.length != 0) ) {    			
				// The right side alone has elements, so each one is wrapped in an
				// ObjectAttributeCompare and recorded as missing on the left.
				for (int ri = 0 ; ri < rightArray.length; ri++ ) {
					compareRight = new ObjectAttributeCompare(
							(com.seldelor.platform.model.topology.meta.ObjectAttribute) rightArray[ri]);
	    			logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = nameAttributes, left missing");    			    	
					// A results object with a null left side marks an element that appears only on
					// the right.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
    		}
			else if ( (leftArray != null && leftArray.length != 0) &&
					(rightArray == null || rightArray.length == 0) ) {
				// The mirror of the branch above: every left element is recorded with a null right
				// side.
				for (int li = 0 ; li < leftArray.length; li++ ) {
					compareLeft = new ObjectAttributeCompare(
							(com.seldelor.platform.model.topology.meta.ObjectAttribute) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = nameAttributes, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}    			
			}
			else {
				// This branch runs only when both arrays are non-empty, so reading their lengths
				// for the log message cannot meet a null array.
				logger.debug("nameAttributes" + "(com.seldelor.comparison.topology.meta.SimilarRuleCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			    // The arrays are turned into lists so that matched elements can be removed as they
			    // are paired, which shrinks the pool later left elements search through.
			    List leftList = CompareUtil.array2List(leftArray);
			    List rightList = CompareUtil.array2List(rightArray);
			    Object left;
				Object right;
				//
				// for each object from left, determine whether the right set contains it.
				// as matching objects found, both collection sets get shrink
				//    			
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					left = leftList.get(li);
					// The model interface of the left element is resolved once per left element
					// and reused against every right candidate to pick compare classes.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						right = rightList.get(ri);
						// When CompareUtil.isSameObject reports that the two elements are the same
						// object, both are removed and nothing is recorded, since there is no
						// difference to report.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {    		
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {    			
							logger.trace("(" + "nameAttributes" + "same object NOT found.");	// no need to log	       
							// getCompareClassInfo relates the two element interfaces to
							// ObjectAttribute. The key of the first entry that the iterator
							// returns is the case number the switch below dispatches on, and its
							// value is the name of the compare class to load; any further entries
							// are ignored.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				    		Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
								rightActualClass, "com.seldelor.platform.model.topology.meta.ObjectAttribute");  
				    		Set keys = compareClassInfo.keySet();
				    		Iterator iter = keys.iterator();
				    		Integer compareCase = (Integer)iter.next();  
				    		String compareClassName = compareClassInfo.get(compareCase);
				    		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);				    			
							// Both elements are wrapped in the same compare class, so
							// similarObject and compareObject run on a common type that both
							// element classes share.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance(); 
		    		    	compareLeft.setOriginalObject((ModelObject) left); 
		    		    	
			    			compareRight = (ICompare) Class.forName(compareClassName).newInstance();
		    		    	compareRight.setOriginalObject((ModelObject) right);
		    		    		    		    		    	

		    		    	logger.debug("(" + "nameAttributes" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		    		    	
		    		    	// If the pair is not similar, the inner loop moves on to the next
		    		    	// right candidate. If no candidate is similar, the left element ends
		    		    	// up reported as unmatched after the loop.
		    		    	boolean similarObjectFound = compareLeft.similarObject(compareRight);
		    		    	// check if the left and right are similar objects
				    		if (similarObjectFound) {
				    			logger.debug("****** calling compareObject for attribute " + "nameAttributes");
				    
				    			// The same refMap is passed down, so a pair that has already been
				    			// compared anywhere in this comparison returns early instead of
				    			// recursing again.
				    			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			    				// A non-empty result means the shared compare class found
			    				// attribute differences, and that is recorded as a matched pair
			    				// with changes.
			    				if (!r.isEmpty()) {
			    					arrayCmp.addNestedResultsMatch(r);
			    				}
			    				else {
			    					// Reaching this branch means the shared compare class saw no
			    					// differences. The element classes may still differ, so the
			    					// switch checks whether attributes that only the more specific
			    					// type knows about hold values.
			    					boolean diff = false;
			    					
									String leftCompareClassName = null;
				    				String rightCompareClassName = null;
				    				// Controls the interface walk in cases 2 and 3; the walk ends
				    				// when it reaches the other side's interface, runs out of
				    				// assignable interfaces, or records a difference.
				    				boolean ctd = true;
									switch (compareCase) {
									case 1: // same class type
										// since both left and right is of exact same classtype, there should be no difference of object class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: // left is super, right is sub									
																					
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// The right element is the more specific type. If its own
										// compare class sees any value set, the pair is recorded
										// as differing in class type.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
	       	    						compareRight.setOriginalObject((ModelObject) right);
		    							
		    							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
		    							if (diff) {	    						
		    		    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	    												
	    									arrayCmp.addNestedResultsMatch(r);
		    		    				}	    					
		    							else {
			    							// Otherwise the walk climbs from the right element's
			    							// interface through its super-interfaces toward the
			    							// left element's interface, testing each intermediate
			    							// level that is still a subtype of it for set
			    							// attributes.
			    							Class sClass = rightActualClass;
				    		    		    logger.trace("sClass name: " + sClass.getName());

				    		    		    // The left interface is resolved again by name; the
				    		    		    // walk is over once it becomes the current interface.
				    		    		    Class rootCls = Class.forName(leftActualClass.getName());
				    		    		    
			    		    		    	while (ctd) {				    		    		    		
	    												    		    		    		
				    		    		    	// Each pass of the while loop inspects the
				    		    		    	// interfaces of sClass. Take R extends M extends L,
				    		    		    	// with L on the left. The first pass sees M, which
				    		    		    	// is assignable to L, so M's compare class is
				    		    		    	// checked. The second pass sees L itself, logs a
				    		    		    	// warning and stops.
				    		    		    	Class[] supers = sClass.getInterfaces();
		    		    		    	    	for ( int i = 0; i < supers.length; i++ ) {
		    		    		    		    		logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
				    		    	    				if (supers[i].getName().equals(rootCls.getName())) {
										    				// Reaching the left interface means no intermediate
										    				// level held extra values, so only the class types
										    				// differ. That is logged as unexpected and is not
										    				// recorded.
										    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 	
										    				ctd = false;
				    		    		    				break;
	    		    		    	    			} 
		    		    	    	    			else {		    		    	    	    					
			    		    	    					sClass = supers[i];			    		    	    					
				    	    							// An interface outside the left type's hierarchy is
				    	    							// skipped. Only when it is the last interface of the
				    	    							// current level does the walk give up.
				    	    							if (!rootCls.isAssignableFrom(sClass)) {
	    		    		    		    					if (i==supers.length-1) {
	    		    		    		    						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	    		    		    		    						ctd = false;	    		    		    		    		
	    		    		    		    				}
					    		    		    		}
					    		    	    			else {    		    		
			    		    	    						// For an interface that is still a subtype of the
			    		    	    						// left type, its compare class is loaded and asked
			    		    	    						// whether the right element has values at that
			    		    	    						// level.
			    		    	    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			    		    	    						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
				        		    	    				compareRight.setOriginalObject((ModelObject) right);
				    		    		    		    			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
				    		    	    	    			}		    		    		    	    					
					    		    	    			// A set value at any level records an "Object Class
					    		    	    			// Type" entry holding both interface names on r,
					    		    	    			// adds r as a match and ends the walk.
					    		    	    			if (diff) {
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
									case 3: // left is sub, right is super
									{										
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// The mirror of case 2: here the left element is the more
										// specific type, so its own compare class is checked
										// first.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
	       	    						compareLeft.setOriginalObject((ModelObject) left);
		    							
		    							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	    													    		
			    							arrayCmp.addNestedResultsMatch(r);
		    							}
		    							else {
			    							// The walk climbs from the left element's interface
			    							// toward the right element's interface, using the same
			    							// rules as in case 2 with the two sides swapped.
			    							Class sClass = leftActualClass;	    						
				    		    		    logger.trace("sClass name: " + sClass.getName());	
				    		    		    Class rootCls = Class.forName(rightActualClass.getName());
		    		    							    		    	
			    		    		    	while (ctd) {					    		    		    		
			    		    		    		Class[] supers = sClass.getInterfaces();
		    		    		    	    	for ( int i = 0; i < supers.length; i++ ) {
		    		    		    		    		logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
				    		    	    				if (supers[i].getName().equals(rootCls.getName())) {
										    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										    				ctd = false;
				    		    		    				break;
	    		    		    	    			} 
		    		    	    	    			else {		    		    	    	    					
			    		    	    					sClass = supers[i];			    		    	    					
				    	    							if (!rootCls.isAssignableFrom(sClass)) {
	    		    		    		    					if (i==supers.length-1) {
	    		    		    		    						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	    		    		    		    						ctd = false; 
	    		    		    		    				}
					    		    		    		}
					    		    	    			else {    		    		
			    		    	    						// Each intermediate interface that is still a
			    		    	    						// subtype of the right type gets its own compare
			    		    	    						// class, loaded to test the left element's values at
			    		    	    						// that level.
			    		    	    						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			    		    	    						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
				        		    	    				compareLeft.setOriginalObject((ModelObject) left);
				    		    		    		    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    		    	    	    			}		    		    		    	    					
					    		    	    			// A value found at any level records the class-type
					    		    	    			// difference on r and stops the walk, exactly as in
					    		    	    			// case 2.
					    		    	    			if (diff) {
					    		    	    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	    		    																		
							    	    					arrayCmp.addNestedResultsMatch(r);
															ctd = false;
					    		    	    	    			break;
					    		    	    	    		}													
									    		    }	    		    		
								    			}
		    							}
									}
									}
																		    					
									break;
									case 4: // sibling class types
																			
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										
										// For sibling types neither is a subtype of the other, so
										// the left element's own compare class is checked first,
										// and the right element's is checked only if that finds
										// nothing.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
	       	    						compareLeft.setOriginalObject((ModelObject) left);
		    							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
	    								if (diff) {
	    		    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	    												
		     								arrayCmp.addNestedResultsMatch(r);
										}
										else {
		    								// If the left side has nothing extra, the right side's
		    								// own compare class is checked the same way; either
		    								// side holding values records the class-type
		    								// difference.
		    								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
	    	    	    						compareRight.setOriginalObject((ModelObject) right);
	      	    	    							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
		    		    						
	       							    		if (diff) {
	    		    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	    		    									
			     							arrayCmp.addNestedResultsMatch(r);
	    	    								}
	      	    	    							else {
				    							// Neither sibling holds extra values, so the
				    							// elements match in everything but type; this is
				    							// only logged.
				    							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    			    	}
		    		    					}
	    		    					break;
	    		    				case 5: // null class type
										// Only a warning is logged; no entry is added for this
										// pair.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	    	    						break;
	      	    	    			case 6: // not supported class type
										// The type relation is not supported, so nothing is
										// recorded beyond this warning.
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	         							break;
	         						}    	    					
			    				}			    				
		    		        	// A similar pair is removed from both lists whether or not any
		    		        	// difference was recorded, and the break stops the search for this
		    		        	// left element.
		    		        	logger.debug("(" + "nameAttributes" + "similar object found.  shrinking list.");    	    				   
					            logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
    						}
						}
						// A left element with no same or similar partner on the right is recorded
						// as missing on the right.
						if (!matchFound) {
					    	compareLeft = new ObjectAttributeCompare(
					    		(com.seldelor.platform.model.topology.meta.ObjectAttribute) left);
							logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = nameAttributes, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}    	    					
    				}// end-of-for left
					
		    		logger.debug("(" + "nameAttributes" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());		    		
			    	// Right elements still in the list were never claimed by any left element, so
			    	// each is recorded as missing on the left.
			    	for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new ObjectAttributeCompare(
			    			(com.seldelor.platform.model.topology.meta.ObjectAttribute) rightList.get(ri));
			    		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = nameAttributes, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    				}
    			}
				
			}		
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Empty array results are not attached, so results gains a "nameAttributes" key only when
		// something differed.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("nameAttributes", arrayCmp);
		}
		
		// The elapsed milliseconds cover the whole array comparison, including nested
		// compareObject calls on matched elements.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "nameAttributes" + "(com.seldelor.comparison.topology.meta.ObjectAttributeCompare)" + " exec time: " + (endtime-starttime));	
    }
    
    /**
     * Records a difference in three cases: set only on the right gives (null, right), set only on
     * the left gives (left, null), and set on both sides but unequal under != gives (left, right).
     * For example, a left priority of 2 with no right priority records (2, null), while unset on
     * both sides records nothing.
     */
    void compareAttribute_rulePriority(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
    		boolean left = (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasRulePriority());
    		boolean right = (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasRulePriority());    	    		
    		if (left || right) {
     			if (!left && right) {
	    			results.addNestedResults("rulePriority", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getRulePriority()));
			} else if (left && !right) {
	    			results.addNestedResults("rulePriority", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getRulePriority(), null));
			} else if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getRulePriority() != ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getRulePriority()) {
     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = rulePriority");
	    			results.addNestedResults("rulePriority", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getRulePriority(), ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getRulePriority()));
			}
    	}
    		
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }

    /**
     * Uses the same presence logic as rulePriority, but compares the two values through their
     * String.valueOf forms. Two null values therefore compare as "null" and "null" and count as
     * equal, and values with identical string forms count as equal too.
     */
    void compareAttribute_XA(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
    		boolean left = (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasXA());
    		boolean right = (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasXA());    	    		
    		if (left || right) {
     			if (!left && right) {
	    			results.addNestedResults("XA", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getXA()));
			} else if (left && !right) {
	    			results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getXA(), null));
			} else if (!String.valueOf(((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getXA()))) {
     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = XA");
	    			results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getXA(), ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getXA()));
			}
    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }

    /**
     * Follows the same pattern as XA: presence decides the one-sided cases, and otherwise the
     * string forms of the two values are compared.
     */
    void compareAttribute_XD(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
    		boolean left = (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasXD());
    		boolean right = (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasXD());    	    		
    		if (left || right) {
     			if (!left && right) {
	    			results.addNestedResults("XD", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getXD()));
			} else if (left && !right) {
	    			results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getXD(), null));
			} else if (!String.valueOf(((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getXD()))) {
     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = XD");
	    			results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getXD(), ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getXD()));
			}
    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }

    /**
     * A value is read only when hasAddressScope reports it, so a side that lacks the attribute and
     * a side that has it set to null both end up as null. The null checks then decide among
     * right-only, left-only, and an equals comparison of the two values.
     */
    void compareAttribute_addressScope(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
    	try {
    		Object left = null;
   			Object right = null;
    
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasAddressScope()) {
   				left = ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getAddressScope();        		        		
       			logger.debug("left=" + left);
    		}
			if (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasAddressScope()) {
				right = ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getAddressScope();        		        		
				logger.debug("right=" + right);
			}

			// Both values null means nothing to report, and this check also keeps the equals call
			// below from running on a null left value.
			if (left != null || right != null) {
	     		if (left == null) {
	    			results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
	    				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
					} else {
	     				if (!left.equals(right)) {
	     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = addressScope");
		    				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
		    			}						
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}		
			
    }
    
    /**
     * adminState is handled like rulePriority: presence flags pick the one-sided cases, and !=
     * compares the values when both sides are set.
     */
    void compareAttribute_adminState(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
    		boolean left = (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasAdminState());
    		boolean right = (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasAdminState());    	    		
    		if (left || right) {
     			if (!left && right) {
	    			results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getAdminState()));
			} else if (left && !right) {
	    			results.addNestedResults("adminState", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getAdminState(), null));
			} else if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getAdminState()) {
     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = adminState");
	    			results.addNestedResults("adminState", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getAdminState(), ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getAdminState()));
			}
    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }

    /**
     * bidiFlag follows the rulePriority pattern: a value present on only one side is recorded
     * against null, and present values are compared with !=.
     */
    void compareAttribute_bidiFlag(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
    		boolean left = (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasBidiFlag());
    		boolean right = (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasBidiFlag());    	    		
    		if (left || right) {
     			if (!left && right) {
	    			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getBidiFlag()));
			} else if (left && !right) {
	    			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getBidiFlag(), null));
			} else if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getBidiFlag()) {
     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = bidiFlag");
	    			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getBidiFlag(), ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getBidiFlag()));
			}
    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }

    /**
     * bidiFormat is read only when present and is compared with equals after null checks, in the
     * same way as addressScope.
     */
    void compareAttribute_bidiFormat(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
    	try {
    		Object left = null;
   			Object right = null;
    
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasBidiFormat()) {
   				left = ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getBidiFormat();        		        		
       			logger.debug("left=" + left);
    		}
			if (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getBidiFormat();        		        		
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	     		if (left == null) {
	    			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
	    				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
					} else {
	     				if (!left.equals(right)) {
	     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = bidiFormat");
		    				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
		    			}						
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}		
			
    }
    
    /**
     * cmdbSource uses the presence-gated read and null-safe equals comparison that addressScope
     * uses.
     */
    void compareAttribute_cmdbSource(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
    	try {
    		Object left = null;
   			Object right = null;
    
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasCmdbSource()) {
   				left = ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getCmdbSource();        		        		
       			logger.debug("left=" + left);
    		}
			if (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getCmdbSource();        		        		
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	     		if (left == null) {
	    			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
	    				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
					} else {
	     				if (!left.equals(right)) {
	     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = cmdbSource");
		    				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
		    			}						
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}		
			
    }
    
    /**
     * No presence flag is consulted here; the getter is read directly on both sides, so only a
     * null return counts as unset.
     */
    void compareAttribute_createdBy(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
    	try {
    		Object left = null;
   			Object right = null;
    
   			left = ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getCreatedBy();        		        		
   			logger.debug("left=" + left);
    		
			right = ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getCreatedBy();        		        		
			logger.debug("right=" + right);

			if (left != null || right != null) {
	     		if (left == null) {
	    			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
	    				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
					} else {
	     				if (!left.equals(right)) {
	     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = createdBy");
		    				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
		    			}						
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}		
			
    }
    
    /**
     * description is read behind its presence flag, and the two values are then compared with
     * equals after null checks.
     */
    void compareAttribute_description(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
    	try {
    		Object left = null;
   			Object right = null;
    
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasDescription()) {
   				left = ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getDescription();        		        		
       			logger.debug("left=" + left);
    		}
			if (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasDescription()) {
				right = ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getDescription();        		        		
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	     		if (left == null) {
	    			results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
	    				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
					} else {
	     				if (!left.equals(right)) {
	     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = description");
		    				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
		    			}						
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}		
			
    }
    
    /**
     * hierarchyDomain follows the presence-gated pattern; a value that is present but null is
     * treated the same as one that is absent.
     */
    void compareAttribute_hierarchyDomain(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
    	try {
    		Object left = null;
   			Object right = null;
    
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasHierarchyDomain()) {
   				left = ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getHierarchyDomain();        		        		
       			logger.debug("left=" + left);
    		}
			if (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getHierarchyDomain();        		        		
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	     		if (left == null) {
	    			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
	    				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
					} else {
	     				if (!left.equals(right)) {
	     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = hierarchyDomain");
		    				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
		    			}						
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}		
			
    }
    
    /**
     * hierarchyType is compared with equals only when both sides are non-null; when exactly one
     * side is non-null, a one-sided entry is recorded.
     */
    void compareAttribute_hierarchyType(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
    	try {
    		Object left = null;
   			Object right = null;
    
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasHierarchyType()) {
   				left = ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getHierarchyType();        		        		
       			logger.debug("left=" + left);
    		}
			if (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getHierarchyType();        		        		
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	     		if (left == null) {
	    			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
	    				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
					} else {
	     				if (!left.equals(right)) {
	     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = hierarchyType");
		    				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
		    			}						
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}		
			
    }
    
    /**
     * label is read only when present, and the results record which side holds it or both
     * differing values.
     */
    void compareAttribute_label(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
    	try {
    		Object left = null;
   			Object right = null;
    
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasLabel()) {
   				left = ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getLabel();        		        		
       			logger.debug("left=" + left);
    		}
			if (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasLabel()) {
				right = ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getLabel();        		        		
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	     		if (left == null) {
	    			results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
	    				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
					} else {
	     				if (!left.equals(right)) {
	     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = label");
		    				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
		    			}						
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}		
			
    }
    
    /**
     * Like createdBy, this reads the getter without a presence flag, so a null return is the only
     * way the value counts as missing.
     */
    void compareAttribute_lastModifiedBy(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
    	try {
    		Object left = null;
   			Object right = null;
    
   			left = ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getLastModifiedBy();        		        		
   			logger.debug("left=" + left);
    		
			right = ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getLastModifiedBy();        		        		
			logger.debug("right=" + right);

			if (left != null || right != null) {
	     		if (left == null) {
	    			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
	    				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
					} else {
	     				if (!left.equals(right)) {
	     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = lastModifiedBy");
		    				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
		    			}						
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}		
			
    }
    
    void compareAttribute_lastModifiedTime(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }

    /**
     * lastStoredTime is compared like rulePriority: the presence flags pick the one-sided cases,
     * and != compares two present values.
     */
    void compareAttribute_lastStoredTime(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    	try {
    		boolean left = (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasLastStoredTime());
    		boolean right = (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasLastStoredTime());    	    		
    		if (left || right) {
     			if (!left && right) {
	    			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getLastStoredTime()));
			} else if (left && !right) {
	    			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getLastStoredTime(), null));
			} else if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getLastStoredTime() != ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getLastStoredTime()) {
     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = lastStoredTime");
	    			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getLastStoredTime(), ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getLastStoredTime()));
			}
    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }

    /**
     * locationTag uses the presence-gated read and equals comparison; a failure while reading it
     * is logged and adds no entry.
     */
    void compareAttribute_locationTag(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
    	try {
    		Object left = null;
   			Object right = null;
    
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasLocationTag()) {
   				left = ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getLocationTag();        		        		
       			logger.debug("left=" + left);
    		}
			if (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasLocationTag()) {
				right = ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getLocationTag();        		        		
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	     		if (left == null) {
	    			results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
	    				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
					} else {
	     				if (!left.equals(right)) {
	     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = locationTag");
		    				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
		    			}						
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}		
			
    }
    
    /**
     * sourceToken is the last attribute compareObject checks, and it follows the same
     * presence-gated equals pattern.
     */
    void compareAttribute_sourceToken(SimilarRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
    	try {
    		Object left = null;
   			Object right = null;
    
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasSourceToken()) {
   				left = ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getSourceToken();        		        		
       			logger.debug("left=" + left);
    		}
			if (((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).hasSourceToken()) {
				right = ((com.seldelor.platform.model.topology.meta.SimilarRule) obj.getOriginalObject()).getSourceToken();        		        		
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	     		if (left == null) {
	    			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
	    				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
					} else {
	     				if (!left.equals(right)) {
	     		logger.debug("com.seldelor.comparison.topology.meta.SimilarRuleCompare - Diff = sourceToken");
		    				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
		    			}						
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}		
			
    }
    
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	// A fresh TwoDimensionalMap means each top-level comparison starts with no record of pairs
    	// already compared.
    	return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// The interface names are resolved before the guarded logging below, and they are used
    	// only in the debug message.
    	ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    	
    	try {    		
    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    	}
    	catch (Exception e) {
    		logger.error(e.toString(), e);
    	}

    	// A pair already present in refMap returns a new results object with no nested entries.
    	// This stops recursion when nested attribute comparisons lead back to the same pair.
    	if (refMap.get(this, o) != null) {
    		logger.debug("this " + this + " and o " + o + " have been compared already");
    		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    	}
    	
    	// Both objects' getAllAttributes are called before any attribute getter runs; the returned
    	// values are not used.
    	thisOriginalObject.getAllAttributes();
    	thatOriginalObject.getAllAttributes();
    	
    	// The results are stored in refMap before any attribute is compared, so a nested
    	// compareObject that reaches this same pair sees the entry and returns early.
    	ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    	refMap.put(this, o, results);
    	
    	SimilarRuleCompare obj;

    	try {
    		// If the other wrapper is not a SimilarRuleCompare, the method returns results holding
    		// just the two objects and no attribute entries, and that entry stays in refMap.
    		obj = (SimilarRuleCompare) o;  
    	}
    	catch (Exception ex) {
    		return results;
    	}    
    	
    	// The attributes run in a fixed order, which is also the order their entries are added to
    	// results; lastModifiedTime is among them.
    	compareAttribute_nameAttributes(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_rulePriority(obj, results, includeDynamic, includeDeep, refMap);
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
    	
    	return results;
    }
    
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
   // Stays false unless some attribute is found set, and is also the value returned when an
   // exception occurs.
   boolean foundNotNullAttr = false;     	  		
   	   	getOriginalObject();
   	   	logger.trace("hasNotNullAttr() - this original object: " + (SimilarRule) getOriginalObject());
   	 try {
	   	   	// The checks run in the same order as compareObject, and the method returns true at
	   	   	// the first set attribute it finds. For example, a rule whose only set attribute is
	   	   	// label returns true only at the label check.
	   	   	if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasNameAttributes()) {
	   			logger.trace("nameAttributes=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getNameAttributes());    		   			
	   			logger.trace("nameAttributes array length=" + (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getNameAttributes() == null ? null : ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getNameAttributes().length));    			   			
	   			// An array that is present but empty does not count; at least one element is
	   			// needed.
	   			if ((((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getNameAttributes() != null && ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getNameAttributes().length != 0)) 	   		   				    				   							
	   			{	
   					foundNotNullAttr = true;	
   					logger.trace("nameAttributes is not null");
	   				return foundNotNullAttr;
   				}
   			}
   			// For rulePriority, adminState, bidiFlag and lastStoredTime, the presence flag alone
   			// is enough, with no null check on the value.
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasRulePriority()) {
   				logger.trace("rulePriority=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getRulePriority());    		   			
   		foundNotNullAttr = true;   		
   				logger.trace("rulePriority is not null");
   				return foundNotNullAttr;
   			}
   			// Reference-valued attributes need both the presence flag and a non-null value to
   			// count as set.
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasXA()) {
   				logger.trace("XA=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getXA());    		   			
   				if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getXA() != null) {	
   					foundNotNullAttr = true;	
   					logger.trace("XA is not null");
   					return foundNotNullAttr;
   				}
   			}
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasXD()) {
   				logger.trace("XD=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getXD());    		   			
   				if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getXD() != null) {	
   					foundNotNullAttr = true;	
   					logger.trace("XD is not null");
   					return foundNotNullAttr;
   				}
   			}
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasAddressScope()) {
   				logger.trace("addressScope=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getAddressScope());    		   			
   				if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getAddressScope() != null) {	
   					foundNotNullAttr = true;	
   					logger.trace("addressScope is not null");
   					return foundNotNullAttr;
   				}
   			}
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasAdminState()) {
   				logger.trace("adminState=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getAdminState());    		   			
   		foundNotNullAttr = true;   		
   				logger.trace("adminState is not null");
   				return foundNotNullAttr;
   			}
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasBidiFlag()) {
   				logger.trace("bidiFlag=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getBidiFlag());    		   			
   		foundNotNullAttr = true;   		
   				logger.trace("bidiFlag is not null");
   				return foundNotNullAttr;
   			}
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasBidiFormat()) {
   				logger.trace("bidiFormat=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getBidiFormat());    		   			
   				if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getBidiFormat() != null) {	
   					foundNotNullAttr = true;	
   					logger.trace("bidiFormat is not null");
   					return foundNotNullAttr;
   				}
   			}
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasCmdbSource()) {
   				logger.trace("cmdbSource=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getCmdbSource());    		   			
   				if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getCmdbSource() != null) {	
   					foundNotNullAttr = true;	
   					logger.trace("cmdbSource is not null");
   					return foundNotNullAttr;
   				}
   			}
   			// createdBy and lastModifiedBy are checked by value alone, with no presence flag,
   			// matching how compareObject reads them.
   			logger.trace("createdBy=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getCreatedBy());    		   			
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getCreatedBy() != null) {	
   				foundNotNullAttr = true;	
   				logger.trace("createdBy is not null");
   				return foundNotNullAttr;
   			}
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasDescription()) {
   				logger.trace("description=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getDescription());    		   			
   				if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getDescription() != null) {	
   					foundNotNullAttr = true;	
   					logger.trace("description is not null");
   					return foundNotNullAttr;
   				}
   			}
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasHierarchyDomain()) {
   				logger.trace("hierarchyDomain=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getHierarchyDomain());    		   			
   				if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getHierarchyDomain() != null) {	
   					foundNotNullAttr = true;	
   					logger.trace("hierarchyDomain is not null");
   					return foundNotNullAttr;
   				}
   			}
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasHierarchyType()) {
   				logger.trace("hierarchyType=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getHierarchyType());    		   			
   				if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getHierarchyType() != null) {	
   					foundNotNullAttr = true;	
   					logger.trace("hierarchyType is not null");
   					return foundNotNullAttr;
   				}
   			}
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasLabel()) {
   				logger.trace("label=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getLabel());    		   			
   				if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getLabel() != null) {	
   					foundNotNullAttr = true;	
   					logger.trace("label is not null");
   					return foundNotNullAttr;
   				}
   			}
   			logger.trace("lastModifiedBy=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getLastModifiedBy());    		   			
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getLastModifiedBy() != null) {	
   				foundNotNullAttr = true;	
   				logger.trace("lastModifiedBy is not null");
   				return foundNotNullAttr;
   			}
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasLastStoredTime()) {
   				logger.trace("lastStoredTime=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getLastStoredTime());    		   			
   		foundNotNullAttr = true;   		
   				logger.trace("lastStoredTime is not null");
   				return foundNotNullAttr;
   			}
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasLocationTag()) {
   				logger.trace("locationTag=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getLocationTag());    		   			
   				if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getLocationTag() != null) {	
   					foundNotNullAttr = true;	
   					logger.trace("locationTag is not null");
   					return foundNotNullAttr;
   				}
   			}
   			if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).hasSourceToken()) {
   				logger.trace("sourceToken=" + ((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getSourceToken());    		   			
   				if (((com.seldelor.platform.model.topology.meta.SimilarRule) getOriginalObject()).getSourceToken() != null) {	
   					foundNotNullAttr = true;	
   					logger.trace("sourceToken is not null");
   					return foundNotNullAttr;
   				}	   				
   			}   	   		
   	
	    // Reached only when no checked attribute is set, so false here means the rule holds no
	    // values that the checks above look at.
	    return foundNotNullAttr;
   	 } catch (Exception e) {
    	logger.error(e.toString(), e);
    }
    
    // Reached after an exception; the failure is treated as no value found, so callers in the
    // class-type walk record no difference.
    return foundNotNullAttr;
   }
}
