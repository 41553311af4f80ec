/*
 * Compares two GroupingPattern model objects attribute by attribute and collects each difference
 * into an ObjectCompareResults tree keyed by attribute name. compareObject first lets the
 * superclass fill the results. It then runs one compareAttribute_ step per attribute, each writing
 * into the same results object and sharing the same refMap of pairs. Plain attributes yield
 * PrimitiveCompareResults. The nested configuration and schedule attributes are compared by
 * comparer instances built by class name, which recurse through compareObject and, when no field
 * differs, check whether a change of class type still carries data. Separately, similarObject
 * decides identity by internalId and then openId, and hasNotNullAttr reports whether any of the
 * nine attributes handled here is set.
 */
package com.seldelor.comparison.topology.customCollection;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SBaseCollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.GroupingPattern;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one GroupingPattern, and a comparison runs by calling compareObject on the
 * left instance with the right one as argument. Equality and hashing follow the wrapped object's
 * guid, so two comparers wrapping objects with the same guid are equal and hash alike in
 * collections.
 */
public class GroupingPatternCompare extends SBaseCollectionCompare {
	
/**
 * One logger shared by all instances; the comparison methods log the exceptions they catch here
 * and then swallow them rather than rethrowing.
 */
private static Logger logger = LogFactory.getLogger(GroupingPatternCompare.class);
 
/**
 * The wrapped pattern, read everywhere through getOriginalObject. It stays null after the
 * no-argument constructor until setOriginalObject is called, and a null value shows up later as
 * caught NullPointerExceptions rather than at construction.
 */
private GroupingPattern originalObject = null;

 /**
  * Create a GroupingPatternCompare object with the originalObject specified in args.
  * @param GroupingPattern
  */
public GroupingPatternCompare(GroupingPattern o) {
		// Stores the pattern as given; a null argument is accepted here and only shows up when a
		// comparison method dereferences it.
		originalObject = o;	}

 /**
  * Constructor used by methods that use reflection to create a new object of
  * this class.
  */
public GroupingPatternCompare() {}

 /**
  * Sets the original object for this instance.
  * @param ModelObject o
  */
@Override
public void setOriginalObject(ModelObject o) {
	// The cast throws ClassCastException for any model object that is not a GroupingPattern, so
	// reflective callers must pair this comparer with GroupingPattern objects; null passes the
	// cast and is stored.
	originalObject = (GroupingPattern) o; }

 /**
  * Gets the original object for this instance.
  * @return ModelObject originalObject
  */
@Override
public ModelObject getOriginalObject() {
 return originalObject;	}

 /**
  * Returns true if an Object is found as equal. Otherwise false.
  * @param Object
  * @return boolean
  */
@Override
public boolean equals(Object o) {
 		// Two comparers are equal when their wrapped objects have equal guids, whatever the
 		// concrete comparer class. An argument that is not an ICompare fails the cast, and a null
 		// argument, null original object or null guid on this side throws a NullPointerException;
 		// every such failure lands in the catch and gives false.
 		try {
 			ICompare thatObj = (ICompare) o;
 			ModelObject thisOrig = getOriginalObject();
 			ModelObject thatOrig = thatObj.getOriginalObject();
 	 		return (thisOrig.getGuid().equals(thatOrig.getGuid())); 
 	 		} catch(Exception e) {
				return false; 
			} }

 /**
  * Returns a hash code value for this object.
  * 
  * @return an integer representing the hash code value.
  */
@Override
public int hashCode() {
	// Hashes the guid so the result agrees with equals; when the original object or its guid is
	// null the NullPointerException is caught and the superclass hashCode is used instead.
	try { 	
		ModelObject thisOrig = getOriginalObject();	
		return (thisOrig.getGuid().hashCode());	
	}
	catch(Exception e) { 
		return super.hashCode(); 		}
 }

 /**
  * Returns a string value for this object.
  * 
  * @return string representing this object.
  */
@Override
public String toString() {
	// Produces the class name followed by the guid, so a wrapped guid g1 gives the class name plus
	// " of guid:g1". A null guid prints as null; only a null original object throws and falls back
	// to the superclass string.
	try {
    	return (getClass().getName() + " of guid:" + getOriginalObject().getGuid());
	}
	catch(Exception e) { return super.toString(); }
}

 /**
  * Returns true if the Object is found as similar. Otherwise false.
  * @param ICompare
  * @return boolean
  */
@Override
public boolean similarObject(ICompare obj) { 
	// A null argument is never similar. Otherwise the answer depends only on the two identifier
	// checks below, each of which needs the value present on both sides.
	if(obj == null ) 
	  return false;
	try {
		// The debug line dereferences both original objects; a failure here is only logged and the
		// identifier checks still run.
		logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	// notSimilar is reused for each identifier check and reset between them. Any exception inside
	// a check is logged and sets the flag.
	boolean notSimilar = false;	

		logger.debug("attribute name: internalId");
    // internalId check: both sides must report hasInternalId and hold values that are equal by
    // equals. A value on one side only counts as not similar, and so does absence on both sides.
    if(!notSimilar) {
      	try {
        	Object left = null;
        	Object right = null;        	

        	// The argument's original object is cast to GroupingPattern at the next check, so a
        	// comparer wrapping another model type throws ClassCastException there, which the
        	// catch turns into notSimilar.
        	if(((GroupingPattern)getOriginalObject()).hasInternalId()) {
          		left = ((GroupingPattern)getOriginalObject()).getInternalId();
				logger.debug("left=" + left);
          	}
        	if(((GroupingPattern)obj.getOriginalObject()).hasInternalId()) {
          		right = ((GroupingPattern)obj.getOriginalObject()).getInternalId();
				logger.debug("right=" + right);
          	}            		
        	// Example: left internalId 7 and right 7 leave notSimilar false, and the method
        	// returns true at once. Left 7 with right absent sets it, so the openId check decides.
        	if((left != null) && (right != null)) {
          		if(!left.equals(right)) 					
           			notSimilar = true;          		
          	}
        	else { 
            	notSimilar = true;
	        } 
      	}
	    catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);  
    }
    // A match on internalId is enough on its own; openId is consulted only when internalId did not
    // match.
    if(!notSimilar) { 
      	return true;
    }
	else {
		notSimilar = false; //reset flag
	}
	
		logger.debug("attribute name: openId");
    // The openId check mirrors the internalId one: present on both sides and equal means similar,
    // anything else means not similar.
    if(!notSimilar) {
      	try {
        	Object left = null;
        	Object right = null;        	

        	if(((GroupingPattern)getOriginalObject()).hasOpenId()) {
          		left = ((GroupingPattern)getOriginalObject()).getOpenId();
				logger.debug("left=" + left);
          	}
        	if(((GroupingPattern)obj.getOriginalObject()).hasOpenId()) {
          		right = ((GroupingPattern)obj.getOriginalObject()).getOpenId();
				logger.debug("right=" + right);
          	}            		
        	// Example: openIds x and x return true even when the internalIds differed, while x
        	// against y, or either side missing, falls through to false.
        	if((left != null) && (right != null)) {
          		if(!left.equals(right)) 					
           			notSimilar = true;          		
          	}
        	else { 
            	notSimilar = true;
	        } 
      	}
	    catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);  
    }
    if(!notSimilar) { 
      	return true;
    }
	
    // Reached only when neither identifier was present and equal on both sides.
    return false;
 }
 
 /**
  * Compares URL by presence and equals. Absent on both sides or equal adds nothing. A value on one
  * side only, or two unequal values, adds a PrimitiveCompareResults under URL with the missing
  * side as null.
  */
 void compareAttribute_URL(GroupingPatternCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		try {   
  		  Object left = null;
  		  Object right = null;  		
  		  
  		  if(((GroupingPattern)getOriginalObject()).hasURL()) {
  		    left = ((GroupingPattern)getOriginalObject()).getURL();
			logger.debug("left=" + left);
  		  }
  		  if(((GroupingPattern)obj.getOriginalObject()).hasURL()) {
  		    right = ((GroupingPattern)obj.getOriginalObject()).getURL();
			logger.debug("right=" + right);
  		  }
  		  // Example: left a and right absent gives (a, null); left absent and right b gives (null,
  		  // b); a against b gives (a, b). Only the unequal case writes the debug line.
  		  if((left != null) || (right != null)) {
  		  	if(left == null) {
  		  	  	results.addNestedResults("URL", new PrimitiveCompareResults(null, right));
  		  	}
  		  	else if(right == null) {
  		  	  	results.addNestedResults("URL", new PrimitiveCompareResults(left, null));
  		  	}
  		  	else if(!left.equals(right)) {
				logger.debug(  "com.seldelor.comparison.topology.customCollection.GroupingPatternCompare - Diff = URL");
							results.addNestedResults("URL", new PrimitiveCompareResults(left, right));
  		  	}
  		  }

  		}
  		catch (Exception e) {
			// Any exception, such as a NullPointerException from a null original object, is logged
			// and leaves results without a URL entry; compareObject still runs the later attribute
			// steps.
			logger.error(e.toString(), e);
		}
  }
  /**
   * Compares the nested configuration object. A value on one side only is recorded whole as an
   * ObjectCompareResults. When both are present and CompareUtil.isSameObject returns false,
   * comparers built by class name compare them recursively, and if that finds nothing the switch
   * below checks whether a change of type alone should be reported.
   */
  void compareAttribute_configuration(GroupingPatternCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		try {    

  		  Object left = null;
  		  Object right = null;  		
  		  if(((GroupingPattern)getOriginalObject()).hasConfiguration()) {
  		    left = ((GroupingPattern)getOriginalObject()).getConfiguration();
			logger.debug("left=" + left);
  		  }
  		  if(((GroupingPattern)obj.getOriginalObject()).hasConfiguration()) {
  		    right = ((GroupingPattern)obj.getOriginalObject()).getConfiguration();
			logger.debug("right=" + right);
  		  }
		  // One-sided presence is reported as the lone object inside an ObjectCompareResults
		  // instead of being compared field by field.
		  if((left == null) && (right != null)) {
  		  	logger.debug("com.seldelor.comparison.topology.customCollection.GroupingPatternCompare - Diff = configuration");
  		  	results.addNestedResults("configuration", new ObjectCompareResults(null, right));
		  }
  		  else if((left != null) && (right == null)) {
  		  	logger.debug("com.seldelor.comparison.topology.customCollection.GroupingPatternCompare - Diff = configuration");
  		  	results.addNestedResults("configuration", new ObjectCompareResults(left, null));
		  }
  		  else {
  		  	// Both absent reaches this else and adds nothing; both present continue only when
  		  	// CompareUtil.isSameObject returns false for the pair.
  		  	if((left != null) || (right != null)) {		    
			    if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) { 
			  		// The model interface each value implements, which may be PatternConfiguration
			  		// or a type derived from it; these two classes drive the choice of compare
			  		// case.
			  		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	  				
					// Identify the compare class information
			  		String rootClassName ="com.seldelor.platform.model.topology.customCollection.PatternConfiguration";

					// The first key of the returned map is taken as the compare case, and its
					// value as the comparer class name; the case labels below read 1 same type, 2
					// left is the supertype, 3 right is the supertype, 4 siblings, 5 null, 6
					// unsupported. An empty map makes iter.next() throw NoSuchElementException,
					// which the outer catch logs, leaving no configuration entry.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
  			   		Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase =  (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
	 	   			logger.debug( "compareClassName=" + compareClassName
									+ "; case=" + compareCase);
			   		// create subclass instance to perform attr comparison
	  				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			   			// Both sides get an instance of the same comparer class, so the recursive
			   			// comparison looks at the attributes that class handles. Class.forName or
			   			// newInstance failures fall into the outer catch.
			   			compareLeft.setOriginalObject((ModelObject)left);
	       	   		ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			       		compareRight.setOriginalObject((ModelObject)right);
					logger.debug( "leftGuid=" + compareLeft.toString()
							        	            + "; rightGuid=" + compareRight.toString());	  			        		
  	 		 		//call recursively 	  			    
    	   			  	logger.debug("****** calling compareObject for attribute configuration");
    	   			 	// Passes the caller's refMap rather than a fresh one, so the
    	   			 	// already-compared check at the start of the nested compareObject consults
    	   			 	// the same map as this call.
    	   			 	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);    	   				
				    // Any nested difference is filed under configuration and the class-type checks
				    // are skipped.
				    if(!r.isEmpty()) {	
				      	results.addNestedResults("configuration", r);
				    } else {
				      	// No field differed under the shared comparer; the switch decides whether
				      	// the objects still differ because one has a more specific type that holds
				      	// data.
				      	boolean diff = false;
	 					String leftCompareClassName = null;
			          	String rightCompareClassName = null;    
				 		switch (compareCase.intValue()) {		
	    		 			// Same type and no field differences: nothing is reported.
	    		 			case 1: // same class type
	    		 				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	    		 				break;
	    		 			// Right's type extends left's. A comparer for right's own interface is
	    		 			// asked whether the right object has any set attribute. If it has, the
	    		 			// empty nested result gets an Object Class Type entry with both
	    		 			// interface names and is added under configuration.
	    		 			case 2: // left is super class type
	    		 				// need to check subclass attributes also		
	    		 				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");       			
			         			// right object contain left object class type and maybe more
	    		 				// need to check right object attributes of subclass type --
	    		 				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  			 						    		 				
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
		   		    			compareRight.setOriginalObject((ModelObject)right);
					    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);					    		
								if(diff) {		
					    		  	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			  
					    			results.addNestedResults("configuration", r);
				    			} 
								else {
								    // Nothing set at right's own level, so the walk climbs right's
								    // interfaces toward left's type and asks each intermediate
								    // interface's comparer the same question.
								    Class sClass = rightActualClass; 
    								logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Each pass of the while reads the interfaces of sClass.
									// Inside the for, sClass moves to each visited interface in
									// turn, so a following pass starts from the last interface
									// visited.
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for(int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching left's interface directly means no level
											// between the two types held data, so a warning is
											// logged and nothing is reported.
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
												ctd = false;
												break;											
											}
											sClass = supers[i];
											// Interfaces that left's type is not assignable from
											// are skipped; if the last interface in the list is
											// one of them, the walk ends with a warning.
											if(!rootCls.isAssignableFrom(sClass)) {
												if(i == (supers.length - 1)) {
													logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
									 		} else {
									 			// An intermediate interface inside left's hierarchy
									 			// gets its own comparer over the right object, and
									 			// its hasNotNullAttr answer becomes diff.
									 			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());									 			
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
												compareRight.setOriginalObject((ModelObject)right);
									    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);									    		
									 		}
									    	// Example: right implements R, R extends M, and M
									    	// extends L, where L is left's type. Pass one visits
									    	// M, which L is assignable from, and asks M's
									    	// comparer. If that finds nothing, pass two reads M's
									    	// interfaces, meets L by name, warns and stops.
									    	if(diff) {		
										    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			  
									    		results.addNestedResults("configuration", r);
										    	ctd = false;
							    	    		break;
							    			}													
										}
									}
								}  	
	    						break;	 		
	    		 			// Mirror of case 2 with the sides swapped. Left's type extends
	    		 			// right's, so left's own interface, and then its intermediate
	    		 			// interfaces up to right's type, are checked for set attributes.
	    		 			case 3: // right is super class type
	    		 				// need to check subclass attributes also
	    		 				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");       			
					    		// left object contain right object class type and maybe more
					    		// need to check left object attributes of subclass type --
					    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
		   		    			compareLeft.setOriginalObject((ModelObject)left);
					    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);									    		
								if(diff) {		
					    		  	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			  
					    			results.addNestedResults("configuration", r);
				    			} 
								else {
								    // The walk starts at left's interface and ends at right's,
								    // which is the supertype in this case.
								    Class sClass = leftActualClass; 
    								logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for(int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Meeting right's interface by name ends the walk with
											// a warning and no entry.
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
												ctd = false;
												break;											
											}
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if(i == (supers.length - 1)) {
													logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
									 		} else {
									 			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());									 			
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
												compareLeft.setOriginalObject((ModelObject)left);
									    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);									    		
									 		}
									    	if(diff) {		
										    	// The Object Class Type entry always lists left's
										    	// interface name first, whichever side was being
										    	// walked.
										    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			  
									    		results.addNestedResults("configuration", r);
										    	ctd = false;
							    	    		break;
							    			}													
										}
									}
								}
								break;        
	    		 			// Neither type extends the other. The left object's own comparer is
	    		 			// asked first, and the right's only if left has no set attribute.
	    		 			// Either hit adds the Object Class Type entry, and no hit logs a
	    		 			// warning.
	    		 			case 4: // sibling class type
	    		 				// need to check both subclass attributes            			
							    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					    		// check left object attributes of subclass type --
					    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
		   		    			compareLeft.setOriginalObject((ModelObject)left);
					    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {		
					    		  	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			  
					    			results.addNestedResults("configuration", r);
				    			} 
								else { 
								  	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								 	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
	   		    			   		compareRight.setOriginalObject((ModelObject)right);
								    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff) {		    		
					    		  		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			  
									    results.addNestedResults("configuration", r);
				    				}
				    				else {
				    				    logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
				    										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    			}
				    			}  	   											    										
	    						break;							
				 		    // Null values were already handled before the switch, so this case
				 		    // only logs.
				 		    case 5: // both are null, handled previously
	    		 				logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	    		 				break;
				 		    // Types with no supported relation are logged and not reported as a
				 		    // difference.
				 		    case 6: // unsupported class type relation
	    		 				logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
	    		 									leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	    		 				break;
	    		 			default:
	    		 				break;
				    	}
			    	} //end of r processing
			    }
	 		}
  		  }
  		}
  		catch (Exception e) {
			// Reflection failures, a missing compare case or a failed cast are logged and
			// swallowed here, so compareObject still runs the remaining attribute steps.
			logger.error(e.toString(), e);
		}	  	    
  }
 /**
  * Same presence-then-equals rule as URL, keyed internalId. Unlike in similarObject, a value
  * missing on both sides is not a difference here.
  */
 void compareAttribute_internalId(GroupingPatternCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		try {   
  		  Object left = null;
  		  Object right = null;  		
  		  
  		  if(((GroupingPattern)getOriginalObject()).hasInternalId()) {
  		    left = ((GroupingPattern)getOriginalObject()).getInternalId();
			logger.debug("left=" + left);
  		  }
  		  if(((GroupingPattern)obj.getOriginalObject()).hasInternalId()) {
  		    right = ((GroupingPattern)obj.getOriginalObject()).getInternalId();
			logger.debug("right=" + right);
  		  }
  		  // Example: both internalIds 7 adds nothing; 7 against 8 adds (7, 8); 7 against absent
  		  // adds (7, null).
  		  if((left != null) || (right != null)) {
  		  	if(left == null) {
  		  	  	results.addNestedResults("internalId", new PrimitiveCompareResults(null, right));
  		  	}
  		  	else if(right == null) {
  		  	  	results.addNestedResults("internalId", new PrimitiveCompareResults(left, null));
  		  	}
  		  	else if(!left.equals(right)) {
				logger.debug(  "com.seldelor.comparison.topology.customCollection.GroupingPatternCompare - Diff = internalId");
							results.addNestedResults("internalId", new PrimitiveCompareResults(left, right));
  		  	}
  		  }

  		}
  		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  }
 /**
  * Presence comes from hasLastRunTime alone, and a getter is read only for a side that reports a
  * value. When both are present, the values are compared with != rather than equals.
  */
 void compareAttribute_lastRunTime(GroupingPatternCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		try {    

		 	// handling for primitive data type
  		 	boolean l = false;
  		 	boolean r = false;

  		 	l = ((GroupingPattern)getOriginalObject()).hasLastRunTime();
  		 	r = ((GroupingPattern)obj.getOriginalObject()).hasLastRunTime();
 
		 	// Both unset adds nothing, the same as both set and equal. Example: left 5 and right
		 	// unset gives (5, null), and 5 against 6 gives (5, 6).
		 	if(l || r) {

  		  		if((l == false) && (r)) {
  		  			results.addNestedResults("lastRunTime", new PrimitiveCompareResults(null, ((GroupingPattern)obj.getOriginalObject()).getLastRunTime()));
  		  		}
				else if((l) && (r == false)) {
  		  			results.addNestedResults("lastRunTime", new PrimitiveCompareResults(((GroupingPattern)getOriginalObject()).getLastRunTime(), null));
  		  		}
				else if((((GroupingPattern)getOriginalObject()).getLastRunTime()) != (((GroupingPattern)obj.getOriginalObject()).getLastRunTime())) {
					logger.debug(  "com.seldelor.comparison.topology.customCollection.GroupingPatternCompare - Diff = lastRunTime");								     
  		  			results.addNestedResults("lastRunTime", new PrimitiveCompareResults(((GroupingPattern)getOriginalObject()).getLastRunTime(),
													((GroupingPattern)obj.getOriginalObject()).getLastRunTime()));
					}
		 	}
  		}
  		catch (Exception e) {
			logger.error(e.toString(), e);
		}	  	    
  }
 /**
  * Follows the URL pattern: presence comes from hasOriginalBusinessAppType, difference from
  * equals, and a one-sided value is reported with null on the missing side.
  */
 void compareAttribute_originalBusinessAppType(GroupingPatternCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		try {   
  		  Object left = null;
  		  Object right = null;  		
  		  
  		  if(((GroupingPattern)getOriginalObject()).hasOriginalBusinessAppType()) {
  		    left = ((GroupingPattern)getOriginalObject()).getOriginalBusinessAppType();
			logger.debug("left=" + left);
  		  }
  		  if(((GroupingPattern)obj.getOriginalObject()).hasOriginalBusinessAppType()) {
  		    right = ((GroupingPattern)obj.getOriginalObject()).getOriginalBusinessAppType();
			logger.debug("right=" + right);
  		  }
  		  // Only two present and unequal values write the debug line; one-sided entries are added
  		  // silently.
  		  if((left != null) || (right != null)) {
  		  	if(left == null) {
  		  	  	results.addNestedResults("originalBusinessAppType", new PrimitiveCompareResults(null, right));
  		  	}
  		  	else if(right == null) {
  		  	  	results.addNestedResults("originalBusinessAppType", new PrimitiveCompareResults(left, null));
  		  	}
  		  	else if(!left.equals(right)) {
				logger.debug(  "com.seldelor.comparison.topology.customCollection.GroupingPatternCompare - Diff = originalBusinessAppType");
							results.addNestedResults("originalBusinessAppType", new PrimitiveCompareResults(left, right));
  		  	}
  		  }

  		}
  		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  }
 /**
  * Same presence-flag handling as lastRunTime, keyed processingTime: a one-sided value is reported
  * with null opposite it, and two present values are compared with !=.
  */
 void compareAttribute_processingTime(GroupingPatternCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		try {    

		 	// handling for primitive data type
  		 	boolean l = false;
  		 	boolean r = false;

  		 	l = ((GroupingPattern)getOriginalObject()).hasProcessingTime();
  		 	r = ((GroupingPattern)obj.getOriginalObject()).hasProcessingTime();
 
		 	// Neither side reporting a processing time adds nothing.
		 	if(l || r) {

  		  		if((l == false) && (r)) {
  		  			results.addNestedResults("processingTime", new PrimitiveCompareResults(null, ((GroupingPattern)obj.getOriginalObject()).getProcessingTime()));
  		  		}
				else if((l) && (r == false)) {
  		  			results.addNestedResults("processingTime", new PrimitiveCompareResults(((GroupingPattern)getOriginalObject()).getProcessingTime(), null));
  		  		}
				else if((((GroupingPattern)getOriginalObject()).getProcessingTime()) != (((GroupingPattern)obj.getOriginalObject()).getProcessingTime())) {
					logger.debug(  "com.seldelor.comparison.topology.customCollection.GroupingPatternCompare - Diff = processingTime");								     
  		  			results.addNestedResults("processingTime", new PrimitiveCompareResults(((GroupingPattern)getOriginalObject()).getProcessingTime(),
													((GroupingPattern)obj.getOriginalObject()).getProcessingTime()));
					}
		 	}
  		}
  		catch (Exception e) {
			logger.error(e.toString(), e);
		}	  	    
  }
 /**
  * Same nested-object procedure as configuration, with PatternSchedule as the root type handed to
  * CompareUtil and schedule as the result key. One-sided values are reported whole, and differing
  * pairs go through the recursive comparison and class-type checks.
  */
 void compareAttribute_schedule(GroupingPatternCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		try {    

  		  Object left = null;
  		  Object right = null;  		
  		  if(((GroupingPattern)getOriginalObject()).hasSchedule()) {
  		    left = ((GroupingPattern)getOriginalObject()).getSchedule();
			logger.debug("left=" + left);
  		  }
  		  if(((GroupingPattern)obj.getOriginalObject()).hasSchedule()) {
  		    right = ((GroupingPattern)obj.getOriginalObject()).getSchedule();
			logger.debug("right=" + right);
  		  }
		  if((left == null) && (right != null)) {
  		  	logger.debug("com.seldelor.comparison.topology.customCollection.GroupingPatternCompare - Diff = schedule");
  		  	results.addNestedResults("schedule", new ObjectCompareResults(null, right));
		  }
  		  else if((left != null) && (right == null)) {
  		  	logger.debug("com.seldelor.comparison.topology.customCollection.GroupingPatternCompare - Diff = schedule");
  		  	results.addNestedResults("schedule", new ObjectCompareResults(left, null));
		  }
  		  else {
  		  	if((left != null) || (right != null)) {		    
			    if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) { 
			  		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	  				
					// Identify the compare class information
			  		String rootClassName ="com.seldelor.platform.model.topology.customCollection.PatternSchedule";

					// As for configuration, the first key of the returned map picks the case, and
					// an empty map ends in the outer catch.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
  			   		Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase =  (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
	 	   			logger.debug( "compareClassName=" + compareClassName
									+ "; case=" + compareCase);
			   		// create subclass instance to perform attr comparison
	  				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			   			compareLeft.setOriginalObject((ModelObject)left);
	       	   		ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			       		compareRight.setOriginalObject((ModelObject)right);
					logger.debug( "leftGuid=" + compareLeft.toString()
							        	            + "; rightGuid=" + compareRight.toString());	  			        		
  	 		 		//call recursively 	  			    
    	   			  	logger.debug("****** calling compareObject for attribute schedule");
    	   			 	// The nested call shares refMap with this one, so nested comparisons of
    	   			 	// schedule consult the same map.
    	   			 	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);    	   				
				    // Any field difference found by the nested comparer is filed under schedule,
				    // and the type checks are skipped.
				    if(!r.isEmpty()) {	
				      	results.addNestedResults("schedule", r);
				    } else {
				      	boolean diff = false;
	 					String leftCompareClassName = null;
			          	String rightCompareClassName = null;    
				 		switch (compareCase.intValue()) {		
	    		 			case 1: // same class type
	    		 				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	    		 				break;
	    		 			// Right's schedule type extends left's: right's own comparer is asked
	    		 			// first, then each intermediate interface on the way up to left's
	    		 			// type.
	    		 			case 2: // left is super class type
	    		 				// need to check subclass attributes also		
	    		 				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");       			
			         			// right object contain left object class type and maybe more
	    		 				// need to check right object attributes of subclass type --
	    		 				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  			 						    		 				
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
		   		    			compareRight.setOriginalObject((ModelObject)right);
					    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);					    		
								if(diff) {		
					    		  	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			  
					    			results.addNestedResults("schedule", r);
				    			} 
								else {
								    Class sClass = rightActualClass; 
    								logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Each while pass reads the interfaces of sClass, the last
									// interface visited in the previous pass.
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for(int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
												ctd = false;
												break;											
											}
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if(i == (supers.length - 1)) {
													logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
									 		} else {
									 			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());									 			
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
												compareRight.setOriginalObject((ModelObject)right);
									    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);									    		
									 		}
									    	if(diff) {		
										    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			  
									    		results.addNestedResults("schedule", r);
										    	ctd = false;
							    	    		break;
							    			}													
										}
									}
								}  	
	    						break;	 		
	    		 			// Mirror of case 2: left's schedule type extends right's, so the walk
	    		 			// starts at left's interface and ends at right's.
	    		 			case 3: // right is super class type
	    		 				// need to check subclass attributes also
	    		 				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");       			
					    		// left object contain right object class type and maybe more
					    		// need to check left object attributes of subclass type --
					    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
		   		    			compareLeft.setOriginalObject((ModelObject)left);
					    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);									    		
								if(diff) {		
					    		  	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			  
					    			results.addNestedResults("schedule", r);
				    			} 
								else {
								    Class sClass = leftActualClass; 
    								logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for(int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
												ctd = false;
												break;											
											}
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if(i == (supers.length - 1)) {
													logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
									 		} else {
									 			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());									 			
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
												compareLeft.setOriginalObject((ModelObject)left);
									    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);									    		
									 		}
									    	if(diff) {		
										    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			  
									    		results.addNestedResults("schedule", r);
										    	ctd = false;
							    	    		break;
							    			}													
										}
									}
								}
								break;        
	    		 			// Sibling types: left's own comparer is asked first, then right's, and
	    		 			// a hit on either side adds the Object Class Type entry under
	    		 			// schedule.
	    		 			case 4: // sibling class type
	    		 				// need to check both subclass attributes            			
							    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					    		// check left object attributes of subclass type --
					    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
		   		    			compareLeft.setOriginalObject((ModelObject)left);
					    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {		
					    		  	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			  
					    			results.addNestedResults("schedule", r);
				    			} 
								else { 
								  	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								 	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
	   		    			   		compareRight.setOriginalObject((ModelObject)right);
								    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff) {		    		
					    		  		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			  
									    results.addNestedResults("schedule", r);
				    				}
				    				else {
				    				    logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
				    										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    			}
				    			}  	   											    										
	    						break;							
				 		    // Null pairs never get here, so this case only logs.
				 		    case 5: // both are null, handled previously
	    		 				logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	    		 				break;
				 		    // Unrelated schedule types are logged and not reported as a
				 		    // difference.
				 		    case 6: // unsupported class type relation
	    		 				logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
	    		 									leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	    		 				break;
	    		 			default:
	    		 				break;
				    	}
			    	} //end of r processing
			    }
	 		}
  		  }
  		}
  		catch (Exception e) {
			// Failures are logged and swallowed so that status and useMigratedTierNames are still
			// compared.
			logger.error(e.toString(), e);
		}	  	    
  }
 /**
  * Primitive-style comparison like lastRunTime, keyed status: presence by hasStatus, difference by
  * !=.
  */
 void compareAttribute_status(GroupingPatternCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		try {    

		 	// handling for primitive data type
  		 	boolean l = false;
  		 	boolean r = false;

  		 	l = ((GroupingPattern)getOriginalObject()).hasStatus();
  		 	r = ((GroupingPattern)obj.getOriginalObject()).hasStatus();
 
		 	// Example: left status set to 2 and right unset gives (2, null); both 2 adds nothing.
		 	if(l || r) {

  		  		if((l == false) && (r)) {
  		  			results.addNestedResults("status", new PrimitiveCompareResults(null, ((GroupingPattern)obj.getOriginalObject()).getStatus()));
  		  		}
				else if((l) && (r == false)) {
  		  			results.addNestedResults("status", new PrimitiveCompareResults(((GroupingPattern)getOriginalObject()).getStatus(), null));
  		  		}
				else if((((GroupingPattern)getOriginalObject()).getStatus()) != (((GroupingPattern)obj.getOriginalObject()).getStatus())) {
					logger.debug(  "com.seldelor.comparison.topology.customCollection.GroupingPatternCompare - Diff = status");								     
  		  			results.addNestedResults("status", new PrimitiveCompareResults(((GroupingPattern)getOriginalObject()).getStatus(),
													((GroupingPattern)obj.getOriginalObject()).getStatus()));
					}
		 	}
  		}
  		catch (Exception e) {
			logger.error(e.toString(), e);
		}	  	    
  }
 /**
  * Primitive-style comparison like lastRunTime, keyed useMigratedTierNames: presence comes from
  * the has flag, and two present values are compared with !=.
  */
 void compareAttribute_useMigratedTierNames(GroupingPatternCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		try {    

		 	// handling for primitive data type
  		 	boolean l = false;
  		 	boolean r = false;

  		 	l = ((GroupingPattern)getOriginalObject()).hasUseMigratedTierNames();
  		 	r = ((GroupingPattern)obj.getOriginalObject()).hasUseMigratedTierNames();
 
		 	// Example: left set to true and right set to false gives (true, false); neither set
		 	// adds nothing.
		 	if(l || r) {

  		  		if((l == false) && (r)) {
  		  			results.addNestedResults("useMigratedTierNames", new PrimitiveCompareResults(null, ((GroupingPattern)obj.getOriginalObject()).getUseMigratedTierNames()));
  		  		}
				else if((l) && (r == false)) {
  		  			results.addNestedResults("useMigratedTierNames", new PrimitiveCompareResults(((GroupingPattern)getOriginalObject()).getUseMigratedTierNames(), null));
  		  		}
				else if((((GroupingPattern)getOriginalObject()).getUseMigratedTierNames()) != (((GroupingPattern)obj.getOriginalObject()).getUseMigratedTierNames())) {
					logger.debug(  "com.seldelor.comparison.topology.customCollection.GroupingPatternCompare - Diff = useMigratedTierNames");								     
  		  			results.addNestedResults("useMigratedTierNames", new PrimitiveCompareResults(((GroupingPattern)getOriginalObject()).getUseMigratedTierNames(),
													((GroupingPattern)obj.getOriginalObject()).getUseMigratedTierNames()));
					}
		 	}
  		}
  		catch (Exception e) {
			logger.error(e.toString(), e);
		}	  	    
  }

 /**
  * Method that compares the attributes between two objects.  All the attributes comparisons
  * are resolved within this method and the results are aggregated and returned. It's expected
  * that the modified attributes are populated within.
  * 
  * @param ICompare - Object that has to be compared to perform the attributes comparison.
  * @param boolean - False, if attributes whose values are not calculated need to be excluded.
  * @param boolean - Whether to compare collection and array attributes element by element.
  * @return ObjectCompareResults
  */
@Override
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
  // Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
  // compared.
  return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

 /**
  * Method that compares the attributes between two objects.  All the attributes comparisons
  * are resolved within this method and the results are aggregated and returned. It's expected
  * that the modified attributes are populated within.
  * 
  * @param ICompare - Object that has to be compared to perform the attributes comparison.
  * @param boolean - False, if attributes whose values are not calculated need to be excluded.
  * @param boolean - Whether to compare collection and array attributes element by element.
  * @param TwoDimensionalMap
  * @return ObjectCompareResults
  */
@Override
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	// A null original object on either side makes this method throw, because getAllAttributes is
	// called on both sides outside any try.
	ModelObject thisOriginalObject = getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();

	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	try {
		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
					"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	} catch (Exception e) {
				logger.error(e.toString(), e);
	}
	// skip pairs that have already been compared
	if(refMap.get(this, o) != null) { 
		// A pair found in refMap returns a fresh result built from the two original objects, with
		// neither the superclass comparison nor any attribute step run.
		logger.debug("this " + this + " and o " + o + " have been compared already");
		// No cast here, so a non-GroupingPatternCompare argument also gets the empty result;
		// only the try below casts the argument.
		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	}
	//initialize objects ...
	thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();
	// The superclass fills results first, and every attribute step below adds its entries to that
	// same object.
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	GroupingPatternCompare obj;
	try {
	   // A right side whose comparer is not a GroupingPatternCompare gets only the superclass
	   // results.
	   obj = (GroupingPatternCompare) o; 
	   } 
	catch(Exception ex ) {
	  return results;
	}
	// Fixed attribute order. Each step catches its own exceptions, so a failing attribute does not
	// stop the rest; only the configuration and schedule steps pass includeDynamic, includeDeep
	// and refMap on to nested comparisons.
	compareAttribute_URL(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_configuration(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_internalId(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lastRunTime(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_originalBusinessAppType(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_processingTime(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_schedule(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_status(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_useMigratedTierNames(obj, results, includeDynamic, includeDeep, refMap);
	// An empty result means neither the superclass nor any of the nine steps recorded a
	// difference; the nested steps above test exactly this with isEmpty.
	return results;
}

 /**
 * Check none null attribute
 * @param includeDynamic
 * @param includeDeep
 */
@Override
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	// Returns true at the first set attribute, in the order URL, configuration, internalId,
	// lastRunTime, originalBusinessAppType, processingTime, schedule, status,
	// useMigratedTierNames. Object-valued attributes need both the has method and a non-null
	// getter; the other four count as set once their has method says so.
	boolean foundNotNullAttr = false;
	getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: " + (GroupingPattern)getOriginalObject());
	try { 
		if(((GroupingPattern)getOriginalObject()).hasURL()) {
			logger.trace("URL=" + ((GroupingPattern)getOriginalObject()).getURL());
			if(((GroupingPattern)getOriginalObject()).getURL() != null) {
			  	foundNotNullAttr = true;
				logger.trace("URL is not null");
				return foundNotNullAttr;
			}   					
		}
		if(((GroupingPattern)getOriginalObject()).hasConfiguration()) {
			logger.trace("configuration=" + ((GroupingPattern)getOriginalObject()).getConfiguration());
			if(((GroupingPattern)getOriginalObject()).getConfiguration() != null) {
			  	foundNotNullAttr = true;
				logger.trace("configuration is not null");
				return foundNotNullAttr;
			}   					
		}
		if(((GroupingPattern)getOriginalObject()).hasInternalId()) {
			logger.trace("internalId=" + ((GroupingPattern)getOriginalObject()).getInternalId());
			if(((GroupingPattern)getOriginalObject()).getInternalId() != null) {
			  	foundNotNullAttr = true;
				logger.trace("internalId is not null");
				return foundNotNullAttr;
			}   					
		}
		// lastRunTime counts as set from hasLastRunTime alone, with no null check on the value.
		if(((GroupingPattern)getOriginalObject()).hasLastRunTime()) {
			logger.trace("lastRunTime=" + ((GroupingPattern)getOriginalObject()).getLastRunTime());
			  	foundNotNullAttr = true;
				logger.trace("lastRunTime is not null");
				return foundNotNullAttr;
		}
		if(((GroupingPattern)getOriginalObject()).hasOriginalBusinessAppType()) {
			logger.trace("originalBusinessAppType=" + ((GroupingPattern)getOriginalObject()).getOriginalBusinessAppType());
			if(((GroupingPattern)getOriginalObject()).getOriginalBusinessAppType() != null) {
			  	foundNotNullAttr = true;
				logger.trace("originalBusinessAppType is not null");
				return foundNotNullAttr;
			}   					
		}
		// processingTime, like lastRunTime, is set once hasProcessingTime is true.
		if(((GroupingPattern)getOriginalObject()).hasProcessingTime()) {
			logger.trace("processingTime=" + ((GroupingPattern)getOriginalObject()).getProcessingTime());
			  	foundNotNullAttr = true;
				logger.trace("processingTime is not null");
				return foundNotNullAttr;
		}
		if(((GroupingPattern)getOriginalObject()).hasSchedule()) {
			logger.trace("schedule=" + ((GroupingPattern)getOriginalObject()).getSchedule());
			if(((GroupingPattern)getOriginalObject()).getSchedule() != null) {
			  	foundNotNullAttr = true;
				logger.trace("schedule is not null");
				return foundNotNullAttr;
			}   					
		}
		// status and useMigratedTierNames likewise need only their has methods.
		if(((GroupingPattern)getOriginalObject()).hasStatus()) {
			logger.trace("status=" + ((GroupingPattern)getOriginalObject()).getStatus());
			  	foundNotNullAttr = true;
				logger.trace("status is not null");
				return foundNotNullAttr;
		}
		if(((GroupingPattern)getOriginalObject()).hasUseMigratedTierNames()) {
			logger.trace("useMigratedTierNames=" + ((GroupingPattern)getOriginalObject()).getUseMigratedTierNames());
			  	foundNotNullAttr = true;
				logger.trace("useMigratedTierNames is not null");
				return foundNotNullAttr;
		}
	}
	catch (Exception e) {
		// Any exception, such as a NullPointerException from a null original object, is logged,
		// and false is returned, since every true result returns before reaching the catch.
		logger.error(e.toString(), e);  
  	}  	    
	return foundNotNullAttr;
} 		  	    
}
