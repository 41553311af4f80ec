/*
 * Compares two Scope model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that describes every difference. compareObject is the entry point. It
 * records the pair in a shared TwoDimensionalMap, then runs one compareAttribute_ method per
 * attribute in a fixed order, and each adds a nested result under the attribute's name only when
 * the two sides differ. The two array attributes, elements and serviceInstances, are paired
 * greedily, while the single orgEntity reference is compared directly; comparators for member
 * objects are built by reflection from class names supplied by CompareUtil. similarObject,
 * hasNotNullAttr, equals and hashCode are the hooks other comparators call for pairing,
 * subclass-value checks and guid-keyed lookups.
 */
package com.seldelor.comparison.discovery.scope;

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
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every attribute method reads both sides through getOriginalObject() cast to Scope. Both this
 * comparator and the one passed to compareObject must therefore be bound to a Scope first. A
 * missing binding shows up as an exception, which the per-attribute catch blocks log before moving
 * on to the next attribute.
 */
public class ScopeCompare extends com.seldelor.comparison.ICompare{
	private static Logger logger = LogFactory.getLogger(ScopeCompare.class);
	/**
	 * The Scope on the left side of a comparison. It stays null until the one-argument constructor
	 * or setOriginalObject supplies it. Other comparators reach it through getOriginalObject when
	 * pairing this object against theirs.
	 */
	private Scope originalObject = null;
/**
 * Constractor
*/
	public ScopeCompare(com.seldelor.platform.model.discovery.scope.Scope originalObject){
		this.originalObject = originalObject;
	}
/**
 * Constractor	*/	
	public ScopeCompare(){
	}
	
	/**
	 * Comparators built by reflection are bound through this method after construction. The cast
	 * rejects any ModelObject that is not a Scope with a ClassCastException. Null passes the cast
	 * and leaves the comparator unbound, so later compare calls fail inside their try blocks.
	 */
	public void setOriginalObject(ModelObject mo){
		this.originalObject = (Scope) mo;
	}
	
	/**
	 * Returns the bound Scope typed as ModelObject, so callers holding only an ICompare reference
	 * can reach its guid. equals, the refMap check and the array pairing code in other comparators
	 * rely on this.
	 */
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	
/**
 * to make it hash able, check for guid	*/	
	 public boolean equals(Object o) {
		 // Two comparators are equal when their bound objects share a guid, whatever the
		 // comparator class, so a ScopeCompare can equal any ICompare bound to an object with the
		 // same guid. A null argument, a non-ICompare argument, an unbound side or a null guid on
		 // this side each raise inside the try and yield false.
		 try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
			}catch(Exception e){
					return false;
			}
		}

	/**
 * to make it hash able, hashcode of guid is used	*/	
	public int hashCode(){
		// Agrees with equals by hashing the guid. It falls back to the identity hash when there is
		// no bound object or no guid, which are cases where equals on this comparator also returns
		// false. Rebinding to an object with a different guid changes the hash, so a comparator
		// should not be rebound while it sits in a hashed collection.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}catch(Exception e){
			return super.hashCode();
		}
	}	
	public String toString(){
		// Produces the text printed in the debug logs for comparator pairs. It falls back to the
		// default Object text when the bound object or its guid cannot be read.
		try {
			return this.getClass().getName() + " of guid:" +
				this.getOriginalObject().getGuid();
		}catch(Exception e){
			return super.toString();
		}
	}
/*
 *
 * An object is similar if both have a name and the names are equal
 *
 **/
	 public boolean similarObject(ICompare obj){
	 	
	 	// A null partner returns false before any logging or casting takes place.
	 	if(obj == null) return false;
	 	
	 	// Logging only. A failure here, such as an unbound side, is logged at error level and does
	 	// not stop the name check that follows.
	 	try {
	 		logger.debug("similarObject called for : " +
					this.getOriginalObject().getGuid() +
					" and " +
					obj.getOriginalObject().getGuid());
	 	}catch(Exception e){
				logger.error(e.toString(), e);
		 }

	 		// notSimilar starts false and only the name test below can set it. The method answers
	 		// true only if it is still false afterwards.
	 		boolean notSimilar = false;
			
			logger.debug("attribute name: name");
			if(!notSimilar){
			     try {
			        Object left=null;
			        Object right=null;
			     	// A name counts only when hasName() reports it as set. A Scope without a name
			     	// leaves left or right null, and that alone makes the pair not similar.
			     	// Example: left named "core" against right named "core" is similar, but left
			     	// "core" against an unnamed right is not, and neither are two unnamed scopes.
			     	if(((Scope)this.getOriginalObject()).hasName()){
			     		left = ((Scope)this.getOriginalObject()).getName();
			     		logger.debug("left=" + left);
			     	}
			     	if(((Scope)obj.getOriginalObject()).hasName()){
			     		right = ((Scope)obj.getOriginalObject()).getName();
			     		logger.debug("right=" + right);
			     	}
			     	if(left == null || right == null){
			     		notSimilar = true;
			     	}else{
			     		if(!left.equals(right)){
			     			notSimilar = true;
			     		}
			     	}
			     }catch(Exception e){
			     	        logger.error(e.toString(), e);
			     	        // Any exception, including a ClassCastException when the partner is
			     	        // not bound to a Scope, counts as not similar instead of propagating
			     	        // to the pairing loop that called this method.
			     	        notSimilar = true;
			     }
			logger.debug("notSimilar=" + notSimilar);
			}
	 		if(!notSimilar) return true;
	 		
	 	return false;
    }
	
	

	/**
	 * Pairs the elements arrays of the two scopes and records per-element differences in one
	 * ArrayCompareResults stored under "elements". A left element is paired with the first right
	 * element, scanning backwards, that is either the same object or similar by the element
	 * comparator. Paired elements leave both lists. A left element with no partner is reported as
	 * present only on the left, and whatever remains in the right list at the end is reported as
	 * present only on the right.
	 */
	void compareAttribute_elements(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Start time for the execution-time debug message written when the method finishes.
		long starttime= System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

	    // Null means either that the side has no elements or that they could not be read. Both
	    // cases then take the same empty-side branches below.
	    Object[] leftArray = null;
	    Object[] rightArray = null;
     	try {
	     	if(((Scope)this.getOriginalObject()).hasElements()){
	     		leftArray = ((Scope)this.getOriginalObject()).getElements();
     		}
	     	if(((Scope)obj.getOriginalObject()).hasElements()){
	     		rightArray = ((Scope)obj.getOriginalObject()).getElements();
	     	}
	     	
     	}catch(Exception e){
     		// A read failure is logged and leaves that side null. The scope is then treated as
     		// having no elements instead of the whole comparison being aborted.
     		logger.error(e.toString(), e);
     	}
     	
     	try {
     		// Reused for every pair. Each branch assigns these before reading them, so nothing
     		// carries over from one pair to the next.
     		ICompare compareLeft = null;
     		ICompare compareRight = null;
	     	if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
	     		//both empty, nothing to compare
	     	}else if((leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0)){
	     		//need to compare two arrays
				logger.debug("elements(com.seldelor.comparison.discovery.scope.ScopeCompare)" +
						"leftArray lengh=" + leftArray.length +
						"; rightArray length=" + rightArray.length);
				// Matched elements are removed from these lists as pairing proceeds, so the lists
				// returned by array2List must support remove.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
	     		// Walking from the last index down means that removing the current left element
	     		// never shifts the index of an element still to be visited. Example with three
	     		// lefts: index 2 is handled first, then index 1, then index 0, whether or not
	     		// index 2 was removed.
	     		for(int li=leftList.size()-1; li>=0;li--){
	     			boolean matchFound = false;
	     			Object left = leftList.get(li);
	     			// get Selected (inherited) class for left
	     			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	     			// Each left element scans the shrinking right list from its end. The right
	     			// list is changed only just before a break, so ri never points past the end
	     			// while this loop runs.
	     			for(int ri=rightList.size()-1; ri>=0;ri--){
	     				Object right = rightList.get(ri);
	     				
						// if there is a same object in both array, remove them and break out
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
							// Identical elements produce no result entry at all. Only pairs that
							// are merely similar go on to a full compareObject.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
	     				
						// the same objects in both are NOT found.  shrink and continue
						logger.trace("(elements" +
								"same object NOT found.");
						// now, need to find out what class relation they are in
						// and then find out the name of the comparee class type
						// and then find out if the object is constructed or not
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// get Selected (inherited) class for right
						// use the right to find the comparator class name

						Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(
									leftActualClass, 
									rightActualClass,
									"com.seldelor.platform.model.discovery.scope.ScopeElement");
						
						// Only the first entry of the map is used. Its key is the relation case
						// switched on below, and its value is the comparator class name for the
						// pair. An empty map makes iter.next() throw NoSuchElementException, which
						// the outer catch logs, ending the pairing for all remaining elements.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();//should have only one
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + 
								"; case=" + compareCase);
						// Class.newInstance needs an accessible no-argument constructor, so every
						// comparator class named by CompareUtil must have one; each instance is
						// then bound with setOriginalObject. A ClassNotFoundException or
						// instantiation failure ends the whole elements comparison through the
						// outer catch. Results already added to arrayCmp are still attached
						// afterwards.
						compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
						compareRight.setOriginalObject((ModelObject) right);

	     				logger.debug("(elements" +
	     						" leftGuid=" + compareLeft.toString() +
	     						"; rightGuid=" + compareRight.toString());
						
	     				// A dissimilar candidate is skipped and stays in the right list for later
	     				// left elements. If every candidate is skipped, matchFound stays false and
	     				// this left element is reported as missing on the right.
	     				if(!compareLeft.similarObject(compareRight)){
	     					continue;
	     				}

	     				logger.debug("****** calling compareObject" + 
	     							" for attribute elements");
	     				// refMap is passed down, so a nested comparison that arrives back at a
	     				// pair already being compared returns at once instead of recursing.
	     				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
	     				// A non-empty result is recorded as a matched pair with differences. An
	     				// empty result still needs the class-relation checks, because objects of
	     				// related but different interfaces can agree on every attribute they
	     				// share.
	     				if(!r.isEmpty()){
	     					arrayCmp.addNestedResultsMatch(r);
	     				}else{
	     					// check if it's a case where the left is super class type reln
	     					// to right and if the lefts has NOT null attr value for its subclass 
	     					// level attr
	     					boolean diff = false;
	     					String leftCompareClassName = null;
	     					String rightCompareClassName = null;

	    					// Cases follow the log labels: 1 same interface, 2 left is the super
	    					// type, 3 right is the super type, 4 sibling types, 5 a null side, 6
	    					// an unsupported relation. Only cases 2, 3 and 4 can record anything.
	    					// They do so by attaching an "Object Class Type" entry with both
	    					// interface names to r and adding r as a match.
	    					switch (compareCase.intValue()) {
	    					case 1:
	    						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	    						break;
	    					case 2:
	    						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    						// check if all attributes in right are null except 
	    						// the common ones with left
	    						// get the class name of right and do the hasNotNullAttr()
	    						// on the object
	    						rightCompareClassName = CompareUtil.
	    						getCompareClassNameGivenClass(rightActualClass.getName());
	    						// In case 2 the right object is inspected with the comparator for
	    						// its own most specific interface. Any value reported by
	    						// hasNotNullAttr there makes the pair differ in type.
	    						compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
	    						compareRight.setOriginalObject((ModelObject) right);
	    						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    						
	    						if(diff){
	    							r.addNestedResults("Object Class Type", 
	    									new PrimitiveCompareResults(leftActualClass.getName(),
	    															rightActualClass.getName()));
	    							arrayCmp.addNestedResultsMatch(r);
	    						}else{
		    						// Nothing was found at the right's own level, so the right's
		    						// interface chain is walked upward toward the left's
		    						// interface, testing the right object with each intermediate
		    						// comparator. Example: right R extends M, and M extends left
		    						// L. M is tested first; if M's comparator finds nothing, the
		    						// next round meets L itself, logs a warning and stops.
		    						Class sClass = rightActualClass;
		    						logger.trace("sClass name: " + sClass.getName());
		    						// The left interface is reloaded by name through
		    						// Class.forName. It is then matched by name, and by
		    						// isAssignableFrom, against the right's superinterfaces.
		    						Class rootCls = Class.forName(leftActualClass.getName());
		    						boolean ctd = true;
		    						while(ctd){
		    							// getInterfaces returns only direct superinterfaces.
		    							// sClass is reassigned inside the for loop, so the next
		    							// round of the while starts from the last superinterface
		    							// examined.
		    							Class[] supers = sClass.getInterfaces();
		    							for(int i=0; i<supers.length; i++){
		    								logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    								// Reaching the left's interface by name means every
		    								// intermediate level was tested without finding a
		    								// value. This is logged as unexpected, and the walk
		    								// ends with no result recorded.
		    								if(supers[i].getName().equals(rootCls.getName())){
		    									logger.warning("UNEXPECTED COMPARE CASE: same object value " +
														"with different object class type (left: " +
														leftActualClass.getName() +
														"; right:" +
														rightActualClass.getName() + ")");
		    									ctd = false;
		    									break;
		    								}
		    								sClass = supers[i];
		    								// A superinterface outside the left's hierarchy is
		    								// skipped. The walk ends with a warning only when that
		    								// superinterface was the last direct one; otherwise
		    								// the next one is tried.
		    								if(!rootCls.isAssignableFrom(sClass)){
		    									if(i == (supers.length - 1)){
		    										logger.warning("UNEXPECTED: no super class type" +
		    												" is assignable from root leve: " + rootCls.getName());
			    									ctd = false;
		    									}
		    								}else{
	    										// An intermediate interface below the left's. Its
	    										// comparator is built by name and asked whether the
	    										// right object holds a value at that level.
	    										rightCompareClassName = 
	    											CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    										compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
	    										compareRight.setOriginalObject((ModelObject) right);
	    										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    								}
	    									// Checked after every superinterface. The first level
	    									// that reports a value records the type difference
	    									// once and ends both loops.
	    									if(diff){
	    										r.addNestedResults("Object Class Type", 
	    												new PrimitiveCompareResults(leftActualClass.getName(),
	    																		rightActualClass.getName()));
	    										arrayCmp.addNestedResultsMatch(r);
				    							ctd = false;
	    										break;
	    									}
		    							}
		    						}
	    						}
	    						break;
	    					case 3:
	    						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    						leftCompareClassName = CompareUtil.
	    						getCompareClassNameGivenClass(leftActualClass.getName());
	    						// Case 3 mirrors case 2 with the sides swapped. The left object is
	    						// tested with the comparator for its own interface and, failing
	    						// that, with the comparators of its interfaces on the way up to
	    						// the right's interface.
	    						compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
	    						compareLeft.setOriginalObject((ModelObject) left);
	    						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    						if(diff){
	    							r.addNestedResults("Object Class Type", 
	    									new PrimitiveCompareResults(leftActualClass.getName(),
	    															rightActualClass.getName()));
	    							arrayCmp.addNestedResultsMatch(r);
	    						}else{
		    						// walk up the left class reln chain and
		    						// check left obj against each of the chain until either
		    						// it's found the diff or no more chain has left
		    						Class sClass = leftActualClass;
		    						logger.trace("sClass name: " + sClass.getName());
		    						Class rootCls = Class.forName(rightActualClass.getName());
		    						boolean ctd = true;
		    						while(ctd){
		    							Class[] supers = sClass.getInterfaces();
		    							for(int i=0; i<supers.length; i++){
		    								logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    								if(supers[i].getName().equals(rootCls.getName())){
		    									logger.warning("UNEXPECTED COMPARE CASE: same object value " +
														"with different object class type (left: " +
														leftActualClass.getName() +
														"; right:" +
														rightActualClass.getName() + ")");
		    									ctd = false;
		    									break;
		    								}
		    								sClass = supers[i];
		    								// As in case 2, a superinterface that is not
		    								// assignable ends the walk only when it is the last of
		    								// the direct superinterfaces.
		    								if(!rootCls.isAssignableFrom(sClass)){
		    									if(i == (supers.length - 1)){
		    										logger.warning("UNEXPECTED: no super class type" +
		    												" is assignable from root leve: " + rootCls.getName());
			    									ctd = false;
		    									}
		    								}else{
	    										// Tests the left object with the comparator of this
	    										// intermediate interface.
	    										leftCompareClassName = 
	    											CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    										compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
	    										compareLeft.setOriginalObject((ModelObject) left);
	    										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    								}
	    									if(diff){
	    										r.addNestedResults("Object Class Type", 
	    												new PrimitiveCompareResults(leftActualClass.getName(),
	    																		rightActualClass.getName()));
	    										arrayCmp.addNestedResultsMatch(r);
				    							ctd = false;
	    										break;
	    									}
		    							}
		    						}
	    						}
	    						break;
	    					case 4:
	    						// check left obj value for null against its class attribute
	    						// check right obj value for null against its class attribute
	    						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	    						// Siblings share no path from subtype to super type, so each
	    						// object is tested only with the comparator of its own interface.
	    						// The left is tested first, and the right only when the left
	    						// reports nothing.
	    						leftCompareClassName = CompareUtil.
	    						getCompareClassNameGivenClass(leftActualClass.getName());
	    						compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
	    						compareLeft.setOriginalObject((ModelObject) left);
	    						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    						if(diff){
	    							r.addNestedResults("Object Class Type", 
	    									new PrimitiveCompareResults(leftActualClass.getName(),
	    															rightActualClass.getName()));
	    							arrayCmp.addNestedResultsMatch(r);
	    						}else{
	    						// go ahead and check right obj value
									rightCompareClassName = CompareUtil.
										getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(),
																		rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}else{
										// Neither side holds anything beyond the attributes they
										// share, so no result is added. Apart from this warning,
										// the pair counts as equal.
										logger.warning("UNEXPECTED COMPARE CASE: same object value " +
												"with sibling object class type (left: " +
												leftActualClass.getName() +
												"; right:" +
												rightActualClass.getName() + ")");
									}
	    						}
	    						break;
	    					case 5:
	    						// Only logged. No result is added, and the pair is still removed
	    						// from both lists below.
	    						logger.warning("UNEXPECTED COMPARE CASE: NULL case " +
	    								"should have been handled previously.  " +
	    								"need to check the null handling code.");
	    						break;
	    					case 6:
	    						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
	    								" (left: " +
	    								leftActualClass.getName() +
	    								"; right:" +
	    								rightActualClass.getName() + ")");
	    						break;
	    					default:
								break;
	    					}
	    				}
						// Reached for every similar pair, whatever the case analysis decided. A
						// right element is therefore consumed by at most one left element.
						logger.debug("(elements" +
								"similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						// Removal by object goes through List.remove(Object), which finds the
						// element to remove with equals.
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
	     			}
	     			// No right candidate matched this left element, so it is reported with a null
	     			// right side. It is not removed from leftList, so the list size logged below
	     			// includes these unmatched elements.
	     			if(!matchFound){
	     				// The cast to ScopeElement means a left element of another type throws
	     				// here, ending the comparison through the outer catch.
	     				compareLeft = new ScopeElementCompare((ScopeElement) left);
    					logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = elements" +
    							", right missing");
    					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
   							compareLeft.getOriginalObject(), null));					
	     			}
	     		}
				logger.debug("(elements)" +
						" leftList lengh=" + leftList.size() +
						"; rightList length=" + rightList.size());
	     		// Every right element still in the list was never paired, so each is reported with
	     		// a null left side.
	     		for(int ri=rightList.size()-1; ri>=0;ri--){
    				Object right = rightList.get(ri);
    				compareRight = new ScopeElementCompare((ScopeElement)right);
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = elements" +
							", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
   							null, compareRight.getOriginalObject()));					
    			}
	     	}else if(rightArray == null || rightArray.length == 0){
	     		// Only the left side has elements. Each one is reported as missing on the right,
	     		// with no pairing and no reflection.
	     		for(int li=0; li < leftArray.length; li++){
    				compareLeft = new ScopeElementCompare((ScopeElement) leftArray[li]);
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = elements" +
							", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
			   		compareLeft.getOriginalObject(), null));
	     		}
	     	}else if(leftArray == null || leftArray.length == 0){
	     		// Only the right side has elements. Each one is reported as missing on the left.
	     		for(int ri=0; ri<rightArray.length; ri++){
    				compareRight = new ScopeElementCompare((ScopeElement) rightArray[ri]);
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = elements" +
							", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
   							null, compareRight.getOriginalObject()));					    			
	     		}
	     	}

   	}catch(Exception e){
	        // Any exception during pairing ends up here. The results gathered before it are still
	        // attached below.
	        logger.error(e.toString(), e);
	    }
		
		// The elements entry is added only when at least one difference was recorded, so two
		// identical arrays leave no trace in results.
		if(!arrayCmp.isEmpty()) results.addNestedResults("elements", arrayCmp);
		long endtime=System.currentTimeMillis();
		logger.debug("array comparison for elements" +
				"(com.seldelor.comparison.discovery.scope.ScopeElementCompare)" +
				" exec time: " + (endtime-starttime));
	}	
	
	/**
	 * Compares the name strings. Absent on both sides adds nothing; present on one side adds a
	 * result with null for the other side; present on both adds a result only when equals fails.
	 * Example: "a" against "a" adds nothing, and "a" against an absent name adds ("a", null).
	 */
	void compareAttribute_name(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
	        Object left=null;
	        Object right=null;
	     	// hasName() guards each read. A name the Scope does not report as set is treated as
	     	// null, whatever the getter would return.
	     	if(((Scope)this.getOriginalObject()).hasName()){
	     		left = ((Scope)this.getOriginalObject()).getName();
	     		logger.debug("left=" + left);
	     	}
	     	if(((Scope)obj.getOriginalObject()).hasName()){
	     		right = ((Scope)obj.getOriginalObject()).getName();
	     		logger.debug("right=" + right);
	     	}
	     	if(left == null && right == null){
	     		//do nothing
	     	}else if(left == null){
	     		results.addNestedResults("name", new PrimitiveCompareResults(null, right));
	     	}else if(right == null){
	     		results.addNestedResults("name", new PrimitiveCompareResults(left, null));
	     	}else if(!left.equals(right)){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Compares the single orgEntity reference. A value on one side only is recorded as an
	 * ObjectCompareResults with null for the other side, and identical objects add nothing.
	 * Otherwise the two objects go to a reflection-built comparator and, if that finds nothing,
	 * through the same class-relation checks as the array methods. Findings are stored under
	 * "orgEntity" in results rather than in an array result.
	 */
	void compareAttribute_orgEntity(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
	        Object left=null;
	        Object right=null;
	     	if(((Scope)this.getOriginalObject()).hasOrgEntity()){
	     		left = ((Scope)this.getOriginalObject()).getOrgEntity();
	     		logger.debug("left=" + left);
	     	}
	     	if(((Scope)obj.getOriginalObject()).hasOrgEntity()){
	     		right = ((Scope)obj.getOriginalObject()).getOrgEntity();
	     		logger.debug("right=" + right);
	     	}
	     	// The one-sided cases are tested first, so the later isSameObject call only ever
	     	// receives two non-null objects.
	     	if(left == null && right != null){
	     		logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = orgEntity");
	     		results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
	     	}else if(left != null && right == null){
	     		logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = orgEntity");
	     		results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
	     	}else if(left == null && right == null){
	     		//do nothing
	     	}else if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)){
   				// both are the same object. ok.
	     		//do nothing
	     	}else{
	     		// need to check out the class type relationship
	     		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	     		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				Map<Integer, String> compareClassInfo = 
					CompareUtil.getCompareClassInfo(
								leftActualClass, 
								rightActualClass,
								"com.seldelor.platform.model.topology.process.OrganizationalEntity");
				
				// As in the array methods, only the first map entry is read. An empty map throws,
				// and the outer catch ends this attribute's comparison with nothing recorded.
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();//should have only one
				String compareClassName = (String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + 
						"; case=" + compareCase);
				ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() +
						"; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject" + 
						" for attribute orgEntity");
				// Sharing refMap means that a cycle leading back to a pair already under
				// comparison stops at once.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
				if(!r.isEmpty()){
					results.addNestedResults("orgEntity", r);
				}else{
					// check if it's a case where the left is super class type reln
					// to right and if the lefts has NOT null attr value for its subclass 
					// level attr
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					// Same case numbering and checks as compareAttribute_elements. Each finding is
					// stored under "orgEntity", with r carrying the "Object Class Type" entry.
					switch (compareCase.intValue()) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// check if all attributes in right are null except 
						// the common ones with left
						// get the class name of right and do the hasNotNullAttr()
						// on the object
						rightCompareClassName = CompareUtil.
						getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						
						if(diff){
							r.addNestedResults("Object Class Type", 
									new PrimitiveCompareResults(leftActualClass.getName(),
															rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						}else{
    						// Walks the right's interface chain toward the left's interface in the
    						// same way as the array version, testing the right object at each
    						// assignable level.
    						Class sClass = rightActualClass;
    						logger.trace("sClass name: " + sClass.getName());
    						Class rootCls = Class.forName(leftActualClass.getName());
    						boolean ctd = true;
    						while(ctd){
    							Class[] supers = sClass.getInterfaces();
    							for(int i=0; i<supers.length; i++){
    								logger.trace("supers[" + i + "] name: " + supers[i].getName());
    								if(supers[i].getName().equals(rootCls.getName())){
    									logger.warning("UNEXPECTED COMPARE CASE: same object value " +
												"with different object class type (left: " +
												leftActualClass.getName() +
												"; right:" +
												rightActualClass.getName() + ")");
    									ctd = false;
    									break;
    								}
    								sClass = supers[i];
    								if(!rootCls.isAssignableFrom(sClass)){
    									if(i == (supers.length - 1)){
    										logger.warning("UNEXPECTED: no super class type" +
    												" is assignable from root leve: " + rootCls.getName());
	    									ctd = false;
    									}
    								}else{
										rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    								}
									if(diff){
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(),
																		rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
				    							ctd = false;
										break;
									}
    							}
    						}
						}
						break;
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.
						getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff){
							r.addNestedResults("Object Class Type", 
									new PrimitiveCompareResults(leftActualClass.getName(),
															rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						}else{
    						// Mirror of case 2: climbs from the left's interface toward the
    						// right's interface, testing the left object at each level.
    						Class sClass = leftActualClass;
    						logger.trace("sClass name: " + sClass.getName());
    						Class rootCls = Class.forName(rightActualClass.getName());
    						boolean ctd = true;
    						while(ctd){
    							Class[] supers = sClass.getInterfaces();
    							for(int i=0; i<supers.length; i++){
    								logger.trace("supers[" + i + "] name: " + supers[i].getName());
    								if(supers[i].getName().equals(rootCls.getName())){
    									logger.warning("UNEXPECTED COMPARE CASE: same object value " +
												"with different object class type (left: " +
												leftActualClass.getName() +
												"; right:" +
												rightActualClass.getName() + ")");
    									ctd = false;
    									break;
    								}
    								sClass = supers[i];
    								if(!rootCls.isAssignableFrom(sClass)){
    									if(i == (supers.length - 1)){
    										logger.warning("UNEXPECTED: no super class type" +
    												" is assignable from root leve: " + rootCls.getName());
	    									ctd = false;
    									}
    								}else{
										leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    								}
									if(diff){
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(),
																		rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
				    							ctd = false;
										break;
									}
    							}
    						}
						}
						break;
					case 4:
						// check left obj value for null against its class attribute
						// check right obj value for null against its class attribute
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// Tests the left first, then the right, each with the comparator of its
						// own interface. Only one result is added even if both sides would report
						// a value.
						leftCompareClassName = CompareUtil.
						getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff){
							r.addNestedResults("Object Class Type", 
									new PrimitiveCompareResults(leftActualClass.getName(),
															rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						}else{
						// go ahead and check right obj value
							rightCompareClassName = CompareUtil.
							getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}else{
								logger.warning("UNEXPECTED COMPARE CASE: same object value " +
										"with sibling object class type (left: " +
										leftActualClass.getName() +
										"; right:" +
										rightActualClass.getName() + ")");
							}
						}
						break;
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case " +
								"should have been handled previously.  " +
								"need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
								" (left: " +
								leftActualClass.getName() +
								"; right:" +
								rightActualClass.getName() + ")");
						break;
					default:
						break;
				}
			}
	    		
	     	}
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Presence is decided by the has flags, not by null checks, so a value is reported only when
	 * the Scope marks it as set. When both are present and the values differ under !=, the result
	 * holds both values; when only one is present, it holds that value opposite null.
	 */
	void compareAttribute_oslcChangeRegistrationTime(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
     		boolean left = ((Scope)this.getOriginalObject()).hasOslcChangeRegistrationTime();
     		boolean right = ((Scope)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
	     	if(!left && !right){
	     		//do nothing,  neither exist
	     	}else if(!left && right){
	     		results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((Scope)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
	     	}else if(left && !right){
	     		results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Scope)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
	     	}else if(((Scope)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((Scope)obj.getOriginalObject()).getOslcChangeRegistrationTime()){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Scope)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((Scope)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Same presence-then-value scheme as oslcChangeRegistrationTime, applied to the registration
	 * time.
	 */
	void compareAttribute_oslcRegistrationTime(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
     		boolean left = ((Scope)this.getOriginalObject()).hasOslcRegistrationTime();
     		boolean right = ((Scope)obj.getOriginalObject()).hasOslcRegistrationTime();
	     	if(!left && !right){
	     		//do nothing,  neither exist
	     	}else if(!left && right){
	     		results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((Scope)obj.getOriginalObject()).getOslcRegistrationTime()));
	     	}else if(left && !right){
	     		results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Scope)this.getOriginalObject()).getOslcRegistrationTime(), null));
	     	}else if(((Scope)this.getOriginalObject()).getOslcRegistrationTime() != ((Scope)obj.getOriginalObject()).getOslcRegistrationTime()){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Scope)this.getOriginalObject()).getOslcRegistrationTime(), ((Scope)obj.getOriginalObject()).getOslcRegistrationTime()));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Pairs the serviceInstances arrays with the same greedy algorithm as
	 * compareAttribute_elements. CompareUtil is given ServiceInstance as the base type, unmatched
	 * entries are handled through ServiceInstanceCompare, and any differences are stored under
	 * "serviceInstances".
	 */
	void compareAttribute_serviceInstances(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		long starttime= System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

	    Object[] leftArray = null;
	    Object[] rightArray = null;
     	try {
	     	// A read failure on either side is logged and leaves that array null, and the branches
	     	// below treat null as empty.
	     	if(((Scope)this.getOriginalObject()).hasServiceInstances()){
	     		leftArray = ((Scope)this.getOriginalObject()).getServiceInstances();
     		}
	     	if(((Scope)obj.getOriginalObject()).hasServiceInstances()){
	     		rightArray = ((Scope)obj.getOriginalObject()).getServiceInstances();
	     	}
	     	
     	}catch(Exception e){
     		logger.error(e.toString(), e);
     	}
     	
     	try {
     		ICompare compareLeft = null;
     		ICompare compareRight = null;
	     	// Four outcomes: both empty adds nothing; both non-empty runs the pairing; a single
	     	// non-empty side reports each of its instances as missing on the other. Example: left
	     	// [s1, s2] with an empty right gives two left-only entries.
	     	if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
	     		//both empty, nothing to compare
	     	}else if((leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0)){
	     		//need to compare two arrays
				logger.debug("serviceInstances(com.seldelor.comparison.discovery.scope.ScopeCompare)" +
						"leftArray lengh=" + leftArray.length +
						"; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
	     		// Iteration and removal work as in compareAttribute_elements: indices run
	     		// backward, and the matched right is removed just before the break.
	     		for(int li=leftList.size()-1; li>=0;li--){
	     			boolean matchFound = false;
	     			Object left = leftList.get(li);
	     			// get Selected (inherited) class for left
	     			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	     			for(int ri=rightList.size()-1; ri>=0;ri--){
	     				Object right = rightList.get(ri);
	     				
						// if there is a same object in both array, remove them and break out
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
							// Instances that are the same object are dropped without a result
							// entry and never reach compareObject.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
	     				
						// the same objects in both are NOT found.  shrink and continue
						logger.trace("(serviceInstances" +
								"same object NOT found.");
						// now, need to find out what class relation they are in
						// and then find out the name of the comparee class type
						// and then find out if the object is constructed or not
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// get Selected (inherited) class for right
						// use the right to find the comparator class name

						Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(
									leftActualClass, 
									rightActualClass,
									"com.seldelor.platform.model.topology.service.ServiceInstance");
						
						// The first key gives the relation case, and its value names the
						// comparator class. Both comparators of the pair are built from that one
						// name.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();//should have only one
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + 
								"; case=" + compareCase);
						compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
						compareRight.setOriginalObject((ModelObject) right);

	     				logger.debug("(serviceInstances" +
	     						" leftGuid=" + compareLeft.toString() +
	     						"; rightGuid=" + compareRight.toString());
						
	     				// Similarity here is decided by the instance comparator's own
	     				// similarObject, not by the name rule that ScopeCompare applies to scopes.
	     				if(!compareLeft.similarObject(compareRight)){
	     					continue;
	     				}

	     				logger.debug("****** calling compareObject" + 
	     							" for attribute serviceInstances");
	     				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
	     				if(!r.isEmpty()){
	     					arrayCmp.addNestedResultsMatch(r);
	     				}else{
	     					// check if it's a case where the left is super class type reln
	     					// to right and if the lefts has NOT null attr value for its subclass 
	     					// level attr
	     					boolean diff = false;
	     					String leftCompareClassName = null;
	     					String rightCompareClassName = null;

	    					// Case handling matches compareAttribute_elements. Differing pairs go
	    					// to arrayCmp as matches with differences.
	    					switch (compareCase.intValue()) {
	    					case 1:
	    						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	    						break;
	    					case 2:
	    						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    						// check if all attributes in right are null except 
	    						// the common ones with left
	    						// get the class name of right and do the hasNotNullAttr()
	    						// on the object
	    						rightCompareClassName = CompareUtil.
	    						getCompareClassNameGivenClass(rightActualClass.getName());
	    						compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
	    						compareRight.setOriginalObject((ModelObject) right);
	    						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    						
	    						if(diff){
	    							r.addNestedResults("Object Class Type", 
	    									new PrimitiveCompareResults(leftActualClass.getName(),
	    															rightActualClass.getName()));
	    							arrayCmp.addNestedResultsMatch(r);
	    						}else{
		    						// Upward walk from the right's interface toward the left's, as
		    						// in the elements version.
		    						Class sClass = rightActualClass;
		    						logger.trace("sClass name: " + sClass.getName());
		    						Class rootCls = Class.forName(leftActualClass.getName());
		    						boolean ctd = true;
		    						while(ctd){
		    							Class[] supers = sClass.getInterfaces();
		    							for(int i=0; i<supers.length; i++){
		    								logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    								if(supers[i].getName().equals(rootCls.getName())){
		    									logger.warning("UNEXPECTED COMPARE CASE: same object value " +
														"with different object class type (left: " +
														leftActualClass.getName() +
														"; right:" +
														rightActualClass.getName() + ")");
		    									ctd = false;
		    									break;
		    								}
		    								sClass = supers[i];
		    								if(!rootCls.isAssignableFrom(sClass)){
		    									if(i == (supers.length - 1)){
		    										logger.warning("UNEXPECTED: no super class type" +
		    												" is assignable from root leve: " + rootCls.getName());
			    									ctd = false;
		    									}
		    								}else{
	    										rightCompareClassName = 
	    											CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    										compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
	    										compareRight.setOriginalObject((ModelObject) right);
	    										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    								}
	    									if(diff){
	    										r.addNestedResults("Object Class Type", 
	    												new PrimitiveCompareResults(leftActualClass.getName(),
	    																		rightActualClass.getName()));
	    										arrayCmp.addNestedResultsMatch(r);
				    							ctd = false;
	    										break;
	    									}
		    							}
		    						}
	    						}
	    						break;
	    					case 3:
	    						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    						leftCompareClassName = CompareUtil.
	    						getCompareClassNameGivenClass(leftActualClass.getName());
	    						compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
	    						compareLeft.setOriginalObject((ModelObject) left);
	    						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    						if(diff){
	    							r.addNestedResults("Object Class Type", 
	    									new PrimitiveCompareResults(leftActualClass.getName(),
	    															rightActualClass.getName()));
	    							arrayCmp.addNestedResultsMatch(r);
	    						}else{
		    						// walk up the left class reln chain and
		    						// check left obj against each of the chain until either
		    						// it's found the diff or no more chain has left
		    						Class sClass = leftActualClass;
		    						logger.trace("sClass name: " + sClass.getName());
		    						Class rootCls = Class.forName(rightActualClass.getName());
		    						boolean ctd = true;
		    						while(ctd){
		    							Class[] supers = sClass.getInterfaces();
		    							for(int i=0; i<supers.length; i++){
		    								logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    								if(supers[i].getName().equals(rootCls.getName())){
		    									logger.warning("UNEXPECTED COMPARE CASE: same object value " +
														"with different object class type (left: " +
														leftActualClass.getName() +
														"; right:" +
														rightActualClass.getName() + ")");
		    									ctd = false;
		    									break;
		    								}
		    								sClass = supers[i];
		    								if(!rootCls.isAssignableFrom(sClass)){
		    									if(i == (supers.length - 1)){
		    										logger.warning("UNEXPECTED: no super class type" +
		    												" is assignable from root leve: " + rootCls.getName());
			    									ctd = false;
		    									}
		    								}else{
	    										leftCompareClassName = 
	    											CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    										compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
	    										compareLeft.setOriginalObject((ModelObject) left);
	    										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    								}
	    									if(diff){
	    										r.addNestedResults("Object Class Type", 
	    												new PrimitiveCompareResults(leftActualClass.getName(),
	    																		rightActualClass.getName()));
	    										arrayCmp.addNestedResultsMatch(r);
				    							ctd = false;
	    										break;
	    									}
		    							}
		    						}
	    						}
	    						break;
	    					case 4:
	    						// check left obj value for null against its class attribute
	    						// check right obj value for null against its class attribute
	    						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	    						leftCompareClassName = CompareUtil.
	    						getCompareClassNameGivenClass(leftActualClass.getName());
	    						compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
	    						compareLeft.setOriginalObject((ModelObject) left);
	    						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    						if(diff){
	    							r.addNestedResults("Object Class Type", 
	    									new PrimitiveCompareResults(leftActualClass.getName(),
	    															rightActualClass.getName()));
	    							arrayCmp.addNestedResultsMatch(r);
	    						}else{
	    						// go ahead and check right obj value
									rightCompareClassName = CompareUtil.
										getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(),
																		rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}else{
										logger.warning("UNEXPECTED COMPARE CASE: same object value " +
												"with sibling object class type (left: " +
												leftActualClass.getName() +
												"; right:" +
												rightActualClass.getName() + ")");
									}
	    						}
	    						break;
	    					case 5:
	    						logger.warning("UNEXPECTED COMPARE CASE: NULL case " +
	    								"should have been handled previously.  " +
	    								"need to check the null handling code.");
	    						break;
	    					case 6:
	    						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
	    								" (left: " +
	    								leftActualClass.getName() +
	    								"; right:" +
	    								rightActualClass.getName() + ")");
	    						break;
	    					default:
								break;
	    					}
	    				}
						// Every similar pair is consumed here, whether or not a difference was
						// found.
						logger.debug("(serviceInstances" +
								"similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
	     			}
	     			// This left instance found no partner, so it is reported with a null right
	     			// side.
	     			if(!matchFound){
	     				// The cast to ServiceInstance fails for an element of any other type,
	     				// ending this attribute's comparison through the outer catch.
	     				compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
    					logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = serviceInstances" +
    							", right missing");
    					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
   							compareLeft.getOriginalObject(), null));					
	     			}
	     		}
				logger.debug("(serviceInstances)" +
						" leftList lengh=" + leftList.size() +
						"; rightList length=" + rightList.size());
	     		// Right instances still in the list found no partner and are reported with a null
	     		// left side.
	     		for(int ri=rightList.size()-1; ri>=0;ri--){
    				Object right = rightList.get(ri);
    				compareRight = new ServiceInstanceCompare((ServiceInstance)right);
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = serviceInstances" +
							", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
   							null, compareRight.getOriginalObject()));					
    			}
	     	}else if(rightArray == null || rightArray.length == 0){
	     		// Only the left side has instances, so each is reported as missing on the right.
	     		for(int li=0; li < leftArray.length; li++){
    				compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = serviceInstances" +
							", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
			   		compareLeft.getOriginalObject(), null));
	     		}
	     	}else if(leftArray == null || leftArray.length == 0){
	     		// Only the right side has instances, so each is reported as missing on the left.
	     		for(int ri=0; ri<rightArray.length; ri++){
    				compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = serviceInstances" +
							", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
   							null, compareRight.getOriginalObject()));					    			
	     		}
	     	}

   	}catch(Exception e){
	        // Results gathered before an exception stay in arrayCmp and are still attached below.
	        logger.error(e.toString(), e);
	    }
		
		// Only a non-empty array result is attached, so matching instance arrays add no entry.
		if(!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);
		long endtime=System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances" +
				"(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" +
				" exec time: " + (endtime-starttime));
	}	
	
	/**
	 * After the presence checks, XA values are compared by their String.valueOf forms rather than
	 * with equals or !=. Two values whose string forms match therefore count as equal.
	 */
	void compareAttribute_XA(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
     		boolean left = ((Scope)this.getOriginalObject()).hasXA();
     		boolean right = ((Scope)obj.getOriginalObject()).hasXA();
	     	if(!left && !right){
	     		//do nothing,  neither exist
	     	}else if(!left && right){
	     		results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Scope)obj.getOriginalObject()).getXA()));
	     	}else if(left && !right){
	     		results.addNestedResults("XA", new PrimitiveCompareResults(((Scope)this.getOriginalObject()).getXA(), null));
	     	}else if(!String.valueOf(((Scope)this.getOriginalObject()).getXA()).equals(String.valueOf(((Scope)obj.getOriginalObject()).getXA()))){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((Scope)this.getOriginalObject()).getXA(), ((Scope)obj.getOriginalObject()).getXA()));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Same presence checks and string-form comparison as XA, applied to XD.
	 */
	void compareAttribute_XD(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
     		boolean left = ((Scope)this.getOriginalObject()).hasXD();
     		boolean right = ((Scope)obj.getOriginalObject()).hasXD();
	     	if(!left && !right){
	     		//do nothing,  neither exist
	     	}else if(!left && right){
	     		results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Scope)obj.getOriginalObject()).getXD()));
	     	}else if(left && !right){
	     		results.addNestedResults("XD", new PrimitiveCompareResults(((Scope)this.getOriginalObject()).getXD(), null));
	     	}else if(!String.valueOf(((Scope)this.getOriginalObject()).getXD()).equals(String.valueOf(((Scope)obj.getOriginalObject()).getXD()))){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((Scope)this.getOriginalObject()).getXD(), ((Scope)obj.getOriginalObject()).getXD()));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Null-aware comparison of addressScope, guarded by hasAddressScope on each side. Example:
	 * left absent and right "x" adds (null, "x").
	 */
	void compareAttribute_addressScope(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
	        Object left=null;
	        Object right=null;
	     	if(((Scope)this.getOriginalObject()).hasAddressScope()){
	     		left = ((Scope)this.getOriginalObject()).getAddressScope();
	     		logger.debug("left=" + left);
	     	}
	     	if(((Scope)obj.getOriginalObject()).hasAddressScope()){
	     		right = ((Scope)obj.getOriginalObject()).getAddressScope();
	     		logger.debug("right=" + right);
	     	}
	     	if(left == null && right == null){
	     		//do nothing
	     	}else if(left == null){
	     		results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
	     	}else if(right == null){
	     		results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
	     	}else if(!left.equals(right)){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * After the presence checks, adminState values are compared with !=, like the time fields. The
	 * result holds both values only when both are present and differ.
	 */
	void compareAttribute_adminState(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
     		boolean left = ((Scope)this.getOriginalObject()).hasAdminState();
     		boolean right = ((Scope)obj.getOriginalObject()).hasAdminState();
	     	if(!left && !right){
	     		//do nothing,  neither exist
	     	}else if(!left && right){
	     		results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Scope)obj.getOriginalObject()).getAdminState()));
	     	}else if(left && !right){
	     		results.addNestedResults("adminState", new PrimitiveCompareResults(((Scope)this.getOriginalObject()).getAdminState(), null));
	     	}else if(((Scope)this.getOriginalObject()).getAdminState() != ((Scope)obj.getOriginalObject()).getAdminState()){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(((Scope)this.getOriginalObject()).getAdminState(), ((Scope)obj.getOriginalObject()).getAdminState()));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * The presence flags decide the one-sided cases; otherwise the two bidiFlag values are
	 * compared with !=.
	 */
	void compareAttribute_bidiFlag(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
     		boolean left = ((Scope)this.getOriginalObject()).hasBidiFlag();
     		boolean right = ((Scope)obj.getOriginalObject()).hasBidiFlag();
	     	if(!left && !right){
	     		//do nothing,  neither exist
	     	}else if(!left && right){
	     		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Scope)obj.getOriginalObject()).getBidiFlag()));
	     	}else if(left && !right){
	     		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Scope)this.getOriginalObject()).getBidiFlag(), null));
	     	}else if(((Scope)this.getOriginalObject()).getBidiFlag() != ((Scope)obj.getOriginalObject()).getBidiFlag()){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Scope)this.getOriginalObject()).getBidiFlag(), ((Scope)obj.getOriginalObject()).getBidiFlag()));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Same null-aware equals comparison as name, guarded by hasBidiFormat.
	 */
	void compareAttribute_bidiFormat(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
	        Object left=null;
	        Object right=null;
	     	if(((Scope)this.getOriginalObject()).hasBidiFormat()){
	     		left = ((Scope)this.getOriginalObject()).getBidiFormat();
	     		logger.debug("left=" + left);
	     	}
	     	if(((Scope)obj.getOriginalObject()).hasBidiFormat()){
	     		right = ((Scope)obj.getOriginalObject()).getBidiFormat();
	     		logger.debug("right=" + right);
	     	}
	     	if(left == null && right == null){
	     		//do nothing
	     	}else if(left == null){
	     		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
	     	}else if(right == null){
	     		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
	     	}else if(!left.equals(right)){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Same null-aware equals comparison, guarded by hasCmdbSource. A one-sided value is reported
	 * opposite null.
	 */
	void compareAttribute_cmdbSource(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
	        Object left=null;
	        Object right=null;
	     	if(((Scope)this.getOriginalObject()).hasCmdbSource()){
	     		left = ((Scope)this.getOriginalObject()).getCmdbSource();
	     		logger.debug("left=" + left);
	     	}
	     	if(((Scope)obj.getOriginalObject()).hasCmdbSource()){
	     		right = ((Scope)obj.getOriginalObject()).getCmdbSource();
	     		logger.debug("right=" + right);
	     	}
	     	if(left == null && right == null){
	     		//do nothing
	     	}else if(left == null){
	     		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
	     	}else if(right == null){
	     		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
	     	}else if(!left.equals(right)){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Unlike most attributes there is no has guard here. getCreatedBy is read directly on both
	 * sides, so a null from the getter is the only sign that the value is absent.
	 */
	void compareAttribute_createdBy(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
	        Object left=null;
	        Object right=null;
     		left = ((Scope)this.getOriginalObject()).getCreatedBy();
     		logger.debug("left=" + left);
     		right = ((Scope)obj.getOriginalObject()).getCreatedBy();
     		logger.debug("right=" + right);
	     	if(left == null && right == null){
	     		//do nothing
	     	}else if(left == null){
	     		results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
	     	}else if(right == null){
	     		results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
	     	}else if(!left.equals(right)){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Null-aware equals comparison of description, guarded by hasDescription.
	 */
	void compareAttribute_description(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
	        Object left=null;
	        Object right=null;
	     	if(((Scope)this.getOriginalObject()).hasDescription()){
	     		left = ((Scope)this.getOriginalObject()).getDescription();
	     		logger.debug("left=" + left);
	     	}
	     	if(((Scope)obj.getOriginalObject()).hasDescription()){
	     		right = ((Scope)obj.getOriginalObject()).getDescription();
	     		logger.debug("right=" + right);
	     	}
	     	if(left == null && right == null){
	     		//do nothing
	     	}else if(left == null){
	     		results.addNestedResults("description", new PrimitiveCompareResults(null, right));
	     	}else if(right == null){
	     		results.addNestedResults("description", new PrimitiveCompareResults(left, null));
	     	}else if(!left.equals(right)){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Null-aware equals comparison of hierarchyDomain, guarded by hasHierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
	        Object left=null;
	        Object right=null;
	     	if(((Scope)this.getOriginalObject()).hasHierarchyDomain()){
	     		left = ((Scope)this.getOriginalObject()).getHierarchyDomain();
	     		logger.debug("left=" + left);
	     	}
	     	if(((Scope)obj.getOriginalObject()).hasHierarchyDomain()){
	     		right = ((Scope)obj.getOriginalObject()).getHierarchyDomain();
	     		logger.debug("right=" + right);
	     	}
	     	if(left == null && right == null){
	     		//do nothing
	     	}else if(left == null){
	     		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
	     	}else if(right == null){
	     		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
	     	}else if(!left.equals(right)){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Null-aware equals comparison of hierarchyType, guarded by hasHierarchyType.
	 */
	void compareAttribute_hierarchyType(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
	        Object left=null;
	        Object right=null;
	     	if(((Scope)this.getOriginalObject()).hasHierarchyType()){
	     		left = ((Scope)this.getOriginalObject()).getHierarchyType();
	     		logger.debug("left=" + left);
	     	}
	     	if(((Scope)obj.getOriginalObject()).hasHierarchyType()){
	     		right = ((Scope)obj.getOriginalObject()).getHierarchyType();
	     		logger.debug("right=" + right);
	     	}
	     	if(left == null && right == null){
	     		//do nothing
	     	}else if(left == null){
	     		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
	     	}else if(right == null){
	     		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
	     	}else if(!left.equals(right)){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Null-aware equals comparison of label, guarded by hasLabel.
	 */
	void compareAttribute_label(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
	        Object left=null;
	        Object right=null;
	     	if(((Scope)this.getOriginalObject()).hasLabel()){
	     		left = ((Scope)this.getOriginalObject()).getLabel();
	     		logger.debug("left=" + left);
	     	}
	     	if(((Scope)obj.getOriginalObject()).hasLabel()){
	     		right = ((Scope)obj.getOriginalObject()).getLabel();
	     		logger.debug("right=" + right);
	     	}
	     	if(left == null && right == null){
	     		//do nothing
	     	}else if(left == null){
	     		results.addNestedResults("label", new PrimitiveCompareResults(null, right));
	     	}else if(right == null){
	     		results.addNestedResults("label", new PrimitiveCompareResults(left, null));
	     	}else if(!left.equals(right)){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Read without a has guard, like createdBy, so absence is detected only by a null return.
	 */
	void compareAttribute_lastModifiedBy(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
	        Object left=null;
	        Object right=null;
     		left = ((Scope)this.getOriginalObject()).getLastModifiedBy();
     		logger.debug("left=" + left);
     		right = ((Scope)obj.getOriginalObject()).getLastModifiedBy();
     		logger.debug("right=" + right);
	     	if(left == null && right == null){
	     		//do nothing
	     	}else if(left == null){
	     		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
	     	}else if(right == null){
	     		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
	     	}else if(!left.equals(right)){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Never adds anything, so two scopes that differ only in lastModifiedTime compare as equal.
	 */
	void compareAttribute_lastModifiedTime(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// lastModifiedTime is not compared
	}


	/**
	 * Unlike lastModifiedTime, lastStoredTime is compared: presence flags first, then != on the
	 * two values.
	 */
	void compareAttribute_lastStoredTime(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
     		boolean left = ((Scope)this.getOriginalObject()).hasLastStoredTime();
     		boolean right = ((Scope)obj.getOriginalObject()).hasLastStoredTime();
	     	if(!left && !right){
	     		//do nothing,  neither exist
	     	}else if(!left && right){
	     		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Scope)obj.getOriginalObject()).getLastStoredTime()));
	     	}else if(left && !right){
	     		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Scope)this.getOriginalObject()).getLastStoredTime(), null));
	     	}else if(((Scope)this.getOriginalObject()).getLastStoredTime() != ((Scope)obj.getOriginalObject()).getLastStoredTime()){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Scope)this.getOriginalObject()).getLastStoredTime(), ((Scope)obj.getOriginalObject()).getLastStoredTime()));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Null-aware equals comparison of locationTag, guarded by hasLocationTag.
	 */
	void compareAttribute_locationTag(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
	        Object left=null;
	        Object right=null;
	     	if(((Scope)this.getOriginalObject()).hasLocationTag()){
	     		left = ((Scope)this.getOriginalObject()).getLocationTag();
	     		logger.debug("left=" + left);
	     	}
	     	if(((Scope)obj.getOriginalObject()).hasLocationTag()){
	     		right = ((Scope)obj.getOriginalObject()).getLocationTag();
	     		logger.debug("right=" + right);
	     	}
	     	if(left == null && right == null){
	     		//do nothing
	     	}else if(left == null){
	     		results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
	     	}else if(right == null){
	     		results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
	     	}else if(!left.equals(right)){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Null-aware equals comparison of sourceToken, guarded by hasSourceToken; this is the last
	 * attribute compareObject visits.
	 */
	void compareAttribute_sourceToken(ScopeCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
     	try {
	        Object left=null;
	        Object right=null;
	     	if(((Scope)this.getOriginalObject()).hasSourceToken()){
	     		left = ((Scope)this.getOriginalObject()).getSourceToken();
	     		logger.debug("left=" + left);
	     	}
	     	if(((Scope)obj.getOriginalObject()).hasSourceToken()){
	     		right = ((Scope)obj.getOriginalObject()).getSourceToken();
	     		logger.debug("right=" + right);
	     	}
	     	if(left == null && right == null){
	     		//do nothing
	     	}else if(left == null){
	     		results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
	     	}else if(right == null){
	     		results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
	     	}else if(!left.equals(right)){
				logger.debug("com.seldelor.comparison.discovery.scope.ScopeCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
		     }
   	}catch(Exception e){
	        logger.error(e.toString(), e);
	    }
	}


	/**
	 * Starts a fresh TwoDimensionalMap, so pairs seen in earlier top-level comparisons are not
	 * treated as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
			return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
/*
 * This method compare all the attributes, 
 * ownedObject, referenceObject is compared based on their objects.
 */		
	public ObjectCompareResults compareObject(ICompare o , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		// Full comparison against another comparator. It returns an ObjectCompareResults for the
		// two bound objects, with one nested entry per differing attribute.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These names are resolved outside the try block, so an exception here propagates to the
		// caller instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
     	try {
			logger.debug("****** compareObject called for this object " +
					leftActualClassName + 
					" of guid " +
					thisOriginalObject.getGuid() +
					"  and that object " +
					rightActualClassName + 
					" of guid " +
					thatOriginalObject.getGuid());
	     	} catch(Exception e) { 
     			logger.error(e.toString(), e);
     		}
		// A pair already in refMap, including one still being compared higher up the call stack,
		// is answered with a new empty results object. This is what stops recursion when nested
		// elements, orgEntity or service instances lead back to this pair.
		if(refMap.get(this, o) != null){
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so a second look at the same pair returns the empty result even
			// when o is not a ScopeCompare.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// The return values are discarded. Both calls run before the pair is recorded and before
		// any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The pair is recorded before any attribute is compared, so re-entrant calls for the same
		// pair find it in refMap.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		refMap.put(this, o, results);


		ScopeCompare obj = null;
		 try {
		 	// A partner that is not a ScopeCompare gets this results object with no attribute
		 	// entries, and it stays stored in refMap for the pair.
		 	obj = (ScopeCompare)o;
		}catch(Exception ex){
			return results;
		}

		// Each attribute method adds its own nested entry to the shared results only when it finds
		// a difference. Each catches exceptions from reading and comparing, so a failure in one
		// attribute does not stop the rest.
		compareAttribute_elements(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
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
		// Contributes nothing to results.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}
//
// returns true if there is at least one non null value
//   
   	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
   		
  		// Returns true when the bound Scope holds at least one attribute value; this is the check
  		// the class-relation cases call on other comparators. It returns at the first hit and
  		// visits attributes in compareObject's order, without lastModifiedTime. includeDynamic and
  		// includeDeep are not consulted.
  		boolean foundNotNullAttr = false;
		try {
	     	logger.trace("hasNotNullAttr() - this original object: " +
	     			(Scope)this.getOriginalObject());
	     	// Arrays count only when they are non-null and non-empty. A Scope that reports
	     	// elements but holds a zero-length array falls through to the next attribute.
	     	if(((Scope)this.getOriginalObject()).hasElements()){
	     		logger.trace("elements=" + ((Scope)this.getOriginalObject()).getElements());
	     		logger.trace("elements array length=" + (((Scope)this.getOriginalObject()).getElements() == null ? null : ((Scope)this.getOriginalObject()).getElements().length));
	     		if(((Scope)this.getOriginalObject()).getElements() == null || ((Scope)this.getOriginalObject()).getElements().length == 0){

	     		}else{
	     			//found an element that is not null
	     			foundNotNullAttr = true;
	     			logger.trace("elements is not null");
	     			return foundNotNullAttr;
	     		}
	     	}
	     	// A name that is reported as set but is null does not count.
	     	if(((Scope)this.getOriginalObject()).hasName()){
	     		logger.trace("name=" + ((Scope)this.getOriginalObject()).getName());
	     		if(((Scope)this.getOriginalObject()).getName() == null){

	     		}else{
	     			//found an element that is not null
	     			foundNotNullAttr = true;
	     			logger.trace("name is not null");
	     			return foundNotNullAttr;
	     		}
	     	}
	     	if(((Scope)this.getOriginalObject()).hasOrgEntity()){
	     		logger.trace("orgEntity=" + ((Scope)this.getOriginalObject()).getOrgEntity());
	     		if(((Scope)this.getOriginalObject()).getOrgEntity() == null){

	     		}else{
	     			//found an element that is not null
	     			foundNotNullAttr = true;
	     			logger.trace("orgEntity is not null");
	     			return foundNotNullAttr;
	     		}
	     	}
	     	// Time, state and flag attributes count as soon as their has flag is set, with no null
	     	// test on the value.
	     	if(((Scope)this.getOriginalObject()).hasOslcChangeRegistrationTime()){
	     		logger.trace("oslcChangeRegistrationTime=" + ((Scope)this.getOriginalObject()).getOslcChangeRegistrationTime());
	     		//found an element that is not null
	     		foundNotNullAttr = true;
	     		logger.trace("oslcChangeRegistrationTime is not null");
	     		return foundNotNullAttr;
	     	}
	     	if(((Scope)this.getOriginalObject()).hasOslcRegistrationTime()){
	     		logger.trace("oslcRegistrationTime=" + ((Scope)this.getOriginalObject()).getOslcRegistrationTime());
	     		//found an element that is not null
	     		foundNotNullAttr = true;
	     		logger.trace("oslcRegistrationTime is not null");
	     		return foundNotNullAttr;
	     	}
	     	if(((Scope)this.getOriginalObject()).hasServiceInstances()){
	     		logger.trace("serviceInstances=" + ((Scope)this.getOriginalObject()).getServiceInstances());
	     		logger.trace("serviceInstances array length=" + (((Scope)this.getOriginalObject()).getServiceInstances() == null ? null : ((Scope)this.getOriginalObject()).getServiceInstances().length));
	     		if(((Scope)this.getOriginalObject()).getServiceInstances() == null || ((Scope)this.getOriginalObject()).getServiceInstances().length == 0){

	     		}else{
	     			//found an element that is not null
	     			foundNotNullAttr = true;
	     			logger.trace("serviceInstances is not null");
	     			return foundNotNullAttr;
	     		}
	     	}
	     	if(((Scope)this.getOriginalObject()).hasXA()){
	     		logger.trace("XA=" + ((Scope)this.getOriginalObject()).getXA());
	     		if(((Scope)this.getOriginalObject()).getXA() == null){

	     		}else{
	     			//found an element that is not null
	     			foundNotNullAttr = true;
	     			logger.trace("XA is not null");
	     			return foundNotNullAttr;
	     		}
	     	}
	     	if(((Scope)this.getOriginalObject()).hasXD()){
	     		logger.trace("XD=" + ((Scope)this.getOriginalObject()).getXD());
	     		if(((Scope)this.getOriginalObject()).getXD() == null){

	     		}else{
	     			//found an element that is not null
	     			foundNotNullAttr = true;
	     			logger.trace("XD is not null");
	     			return foundNotNullAttr;
	     		}
	     	}
	     	if(((Scope)this.getOriginalObject()).hasAddressScope()){
	     		logger.trace("addressScope=" + ((Scope)this.getOriginalObject()).getAddressScope());
	     		if(((Scope)this.getOriginalObject()).getAddressScope() == null){

	     		}else{
	     			//found an element that is not null
	     			foundNotNullAttr = true;
	     			logger.trace("addressScope is not null");
	     			return foundNotNullAttr;
	     		}
	     	}
	     	if(((Scope)this.getOriginalObject()).hasAdminState()){
	     		logger.trace("adminState=" + ((Scope)this.getOriginalObject()).getAdminState());
	     		//found an element that is not null
	     		foundNotNullAttr = true;
	     		logger.trace("adminState is not null");
	     		return foundNotNullAttr;
	     	}
	     	if(((Scope)this.getOriginalObject()).hasBidiFlag()){
	     		logger.trace("bidiFlag=" + ((Scope)this.getOriginalObject()).getBidiFlag());
	     		//found an element that is not null
	     		foundNotNullAttr = true;
	     		logger.trace("bidiFlag is not null");
	     		return foundNotNullAttr;
	     	}
	     	if(((Scope)this.getOriginalObject()).hasBidiFormat()){
	     		logger.trace("bidiFormat=" + ((Scope)this.getOriginalObject()).getBidiFormat());
	     		if(((Scope)this.getOriginalObject()).getBidiFormat() == null){

	     		}else{
	     			//found an element that is not null
	     			foundNotNullAttr = true;
	     			logger.trace("bidiFormat is not null");
	     			return foundNotNullAttr;
	     		}
	     	}
	     	if(((Scope)this.getOriginalObject()).hasCmdbSource()){
	     		logger.trace("cmdbSource=" + ((Scope)this.getOriginalObject()).getCmdbSource());
	     		if(((Scope)this.getOriginalObject()).getCmdbSource() == null){

	     		}else{
	     			//found an element that is not null
	     			foundNotNullAttr = true;
	     			logger.trace("cmdbSource is not null");
	     			return foundNotNullAttr;
	     		}
	     	}
     		// createdBy has no has-flag check, so any non-null value returns true. A Scope with
     		// only createdBy set is still reported as holding a value.
     		logger.trace("createdBy=" + ((Scope)this.getOriginalObject()).getCreatedBy());
     		if(((Scope)this.getOriginalObject()).getCreatedBy() == null){

     		}else{
     			//found an element that is not null
     			foundNotNullAttr = true;
     			logger.trace("createdBy is not null");
     			return foundNotNullAttr;
     		}
	     	if(((Scope)this.getOriginalObject()).hasDescription()){
	     		logger.trace("description=" + ((Scope)this.getOriginalObject()).getDescription());
	     		if(((Scope)this.getOriginalObject()).getDescription() == null){

	     		}else{
	     			//found an element that is not null
	     			foundNotNullAttr = true;
	     			logger.trace("description is not null");
	     			return foundNotNullAttr;
	     		}
	     	}
	     	if(((Scope)this.getOriginalObject()).hasHierarchyDomain()){
	     		logger.trace("hierarchyDomain=" + ((Scope)this.getOriginalObject()).getHierarchyDomain());
	     		if(((Scope)this.getOriginalObject()).getHierarchyDomain() == null){

	     		}else{
	     			//found an element that is not null
	     			foundNotNullAttr = true;
	     			logger.trace("hierarchyDomain is not null");
	     			return foundNotNullAttr;
	     		}
	     	}
	     	if(((Scope)this.getOriginalObject()).hasHierarchyType()){
	     		logger.trace("hierarchyType=" + ((Scope)this.getOriginalObject()).getHierarchyType());
	     		if(((Scope)this.getOriginalObject()).getHierarchyType() == null){

	     		}else{
	     			//found an element that is not null
	     			foundNotNullAttr = true;
	     			logger.trace("hierarchyType is not null");
	     			return foundNotNullAttr;
	     		}
	     	}
	     	if(((Scope)this.getOriginalObject()).hasLabel()){
	     		logger.trace("label=" + ((Scope)this.getOriginalObject()).getLabel());
	     		if(((Scope)this.getOriginalObject()).getLabel() == null){

	     		}else{
	     			//found an element that is not null
	     			foundNotNullAttr = true;
	     			logger.trace("label is not null");
	     			return foundNotNullAttr;
	     		}
	     	}
     		// Same unguarded test as createdBy: a non-null lastModifiedBy alone is enough to
     		// return true.
     		logger.trace("lastModifiedBy=" + ((Scope)this.getOriginalObject()).getLastModifiedBy());
     		if(((Scope)this.getOriginalObject()).getLastModifiedBy() == null){

     		}else{
     			//found an element that is not null
     			foundNotNullAttr = true;
     			logger.trace("lastModifiedBy is not null");
     			return foundNotNullAttr;
     		}
	     	// lastStoredTime counts by presence alone. lastModifiedTime is never examined, so a
	     	// Scope whose only set value is lastModifiedTime returns false.
	     	if(((Scope)this.getOriginalObject()).hasLastStoredTime()){
	     		logger.trace("lastStoredTime=" + ((Scope)this.getOriginalObject()).getLastStoredTime());
	     		//found an element that is not null
	     		foundNotNullAttr = true;
	     		logger.trace("lastStoredTime is not null");
	     		return foundNotNullAttr;
	     	}
	     	if(((Scope)this.getOriginalObject()).hasLocationTag()){
	     		logger.trace("locationTag=" + ((Scope)this.getOriginalObject()).getLocationTag());
	     		if(((Scope)this.getOriginalObject()).getLocationTag() == null){

	     		}else{
	     			//found an element that is not null
	     			foundNotNullAttr = true;
	     			logger.trace("locationTag is not null");
	     			return foundNotNullAttr;
	     		}
	     	}
	     	if(((Scope)this.getOriginalObject()).hasSourceToken()){
	     		logger.trace("sourceToken=" + ((Scope)this.getOriginalObject()).getSourceToken());
	     		if(((Scope)this.getOriginalObject()).getSourceToken() == null){

	     		}else{
	     			//found an element that is not null
	     			foundNotNullAttr = true;
	     			logger.trace("sourceToken is not null");
	     			return foundNotNullAttr;
	     		}
	     	}
   		} catch(Exception e) { 
   			// An exception, such as an unbound comparator, is logged and the method returns false,
   			// because the flag is set only immediately before each return.
   			logger.error(e.toString(), e);
   		}

   		// Reached with false when every check found no value.
   		return foundNotNullAttr;
   	}
   	
}
