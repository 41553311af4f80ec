/*
 * Compares two SLogicalGroup model objects attribute by attribute and collects the differences
 * into an ObjectCompareResults tree. compareObject is the entry point. It returns early for a pair
 * already in refMap, lets SGroupCompare.compareObject do the base work, and then runs
 * compareAttribute_deployedComponents and compareAttribute_groupController against the same
 * results object. The deployedComponents pass pairs up left and right components, first by
 * CompareUtil.isSameObject and then by similarObject on compare classes created by reflection, and
 * reports leftovers as missing on one side. equals, hashCode and toString all key on the wrapped
 * object's guid, while similarObject keys on openId.
 */
package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SLogicalGroupCompare extends SGroupCompare {
	 
		/**
		 * One logger is shared by every instance; most steps log at debug or trace level, and
		 * swallowed exceptions are logged at error level.
		 */
		private static Logger logger = LogFactory
			.getLogger(SLogicalGroupCompare.class);
	
  /**
   * The group being wrapped; every comparison method casts it back to SLogicalGroup, so it must be
   * set before any of them runs.
   */
  private SLogicalGroup originalObject = null;
  
  public SLogicalGroupCompare(SLogicalGroup obj) {
		originalObject = obj;
  }
  
  public SLogicalGroupCompare() {
		originalObject = null;
  }
  
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not an SLogicalGroup; a
		// null argument passes and leaves the wrapper empty.
		originalObject = (SLogicalGroup)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
			    
    /**
     * Two wrappers are equal when their wrapped objects have equal guids; a non-ICompare argument,
     * a missing original object or a null guid on this side throws inside the try and yields
     * false.
     */
    public boolean equals(Object o) {

			try {
				ICompare thatObj = (ICompare)o;
				ModelObject thisOrig = getOriginalObject();
				ModelObject thatOrig = thatObj.getOriginalObject();
				return thisOrig.getGuid().equals(thatOrig.getGuid());
			} catch (Exception e) {
			}
			return false;
  }
    
  /**
   * Hashes the wrapped guid so it agrees with equals; when the original object or its guid is
   * null, it falls back to the superclass hashCode.
   */
  public int hashCode() {
				try {
				ModelObject thisOrig = getOriginalObject();
				return thisOrig.getGuid().hashCode();
			} catch (Exception e) {
			}
			return super.hashCode();
  }
			
  /**
   * Falls back to the superclass toString when there is no wrapped object to read a guid from.
   */
  public String toString() {
				try {
				return getClass().getName() + " of guid:" +getOriginalObject().getGuid();
			} catch (Exception e) {
			}
			return super.toString();
  }

 /* (non-Javadoc)
  * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
  */
  public boolean similarObject(ICompare obj) {
		// Two groups are similar only when both have an openId and the two values are equal. An
		// exception while reading them is logged and sets notSimilar, so the pair counts as not
		// similar.
		if (obj == null) return false;// nothing is similar to a null object
	
		// Logging is wrapped separately so that a missing original object on either side is logged
		// here instead of stopping the check before it starts.
		try {
			logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Starts as false, so the openId check below always runs; any failure in it flips the flag
		// and makes the pair not similar.
		boolean notSimilar = false; 
		logger.debug("attribute name: openId");
  
		if (!notSimilar){
 			Object left = null;
 			Object right = null;
  
			try {
				// hasOpenId guards the read; if the other wrapper does not hold an SLogicalGroup,
				// the cast throws, the catch below sets notSimilar, and the pair counts as not
				// similar.
				if (((SLogicalGroup)getOriginalObject()).hasOpenId()) {
					left = ((SLogicalGroup)getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				if (((SLogicalGroup)obj.getOriginalObject()).hasOpenId()) {
					right = ((SLogicalGroup)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}
				if (left == null || right == null) {
						// one of them is null, so they are unidentifiable
						notSimilar = true;
				} else {
					// For example, openIds "x" and "x" leave notSimilar false and the method
					// returns true, while "x" and "y" return false.
					if (!left.equals(right)) {
						// probably not the same
 						notSimilar = true;
					}
				} 
			} catch (Exception e) {
 				logger.error(e.toString(), e);
 				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar ){  
  		return true;
  	}
  	return false;
  }
  
  /**
   * Compares the deployedComponents arrays of the two groups and adds one ArrayCompareResults
   * under the key "deployedComponents", and only when it found something; the whole pairing shares
   * refMap with the caller's comparison.
   */
  void compareAttribute_deployedComponents(SLogicalGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      long starttime = System.currentTimeMillis();
	  ArrayCompareResults arrayCmp = new ArrayCompareResults();

	  Object[] leftArray = null;
	  Object[] rightArray = null;
	  
	  // A failure while reading either array is logged and leaves that array null, so it is then
	  // handled as empty.
	  try {
	  	if (((SLogicalGroup)getOriginalObject()).hasDeployedComponents()) {
		 leftArray = ((SLogicalGroup)getOriginalObject()).getDeployedComponents();
	  	}
	  	if (((SLogicalGroup)obj.getOriginalObject()).hasDeployedComponents()) {
		 rightArray = ((SLogicalGroup)obj.getOriginalObject()).getDeployedComponents(); 
	  	}
	  } catch (Exception e) {
			logger.error(e.toString(), e);
	  }
	  
	  try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
	  
		  	// Null and zero-length arrays are treated alike, so two empty sides add no entry at
		  	// all.
		  	if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
		  	// same, no difference
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null || rightArray.length != 0)) {
				// Left is empty, so every right component is recorded as missing on the left, with
				// a null left object in its result.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new SDeployableComponentCompare(
							(SDeployableComponent)rightArray[ri]); 
			        logger.debug("com.seldelor.comparison.topology.simple.SLogicalGroupCompare - Diff = deployedComponents, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null || leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// Right is empty, so every left component is recorded as missing on the right.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new SDeployableComponentCompare(
							(SDeployableComponent)leftArray[li]);
			        logger.debug("com.seldelor.comparison.topology.simple.SLogicalGroupCompare - Diff = deployedComponents, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}
			} else {
				// double for
				// find the match, search each other and eliminate the match from each group (minimize)	
				logger.debug("deployedComponents(com.seldelor.comparison.topology.simple.SLogicalGroupCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// The arrays are copied into lists so that matched elements can be removed; both
				// loops count down so that a removal does not shift the indexes still to be
				// visited.
				List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
				List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);		
				// For each left element, the inner loop scans the remaining right elements and
				// pairs it with the first one that is either the same object or similar; it stops
				// at that first partner.
				for (int li=leftList.size()-1; li>=0; li--) {	
					boolean matchFound = false;			
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 
					for (int ri=rightList.size()-1; ri>=0; ri--) {				
						Object right = rightList.get(ri);    		
						// An identical object needs no report, so both sides are removed and
						// nothing is added to arrayCmp.
						if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							// found same object, should not be in the array
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(deployedComponentssame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The returned map is keyed by a case number (1 to 6 in the switch
							// below) with the compare class name as its value; only the first key
							// the iterator yields is used.
							Map compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo((Class)leftActualClass, (Class)rightActualClass, "com.seldelor.platform.model.topology.simple.SDeployableComponent");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							// The compare class is created by reflection, so it needs a public
							// no-argument constructor; any failure here goes to the outer catch
							// and ends the pairing.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance(); 
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(deployedComponents leftGuid="+compareLeft.toString()+
									"; rightGuid="+compareRight.toString());
							// A pair that is not similar is skipped, and the left element goes on
							// to try the next right element.
							if (!compareLeft.similarObject(compareRight)) {continue;}
							logger.debug("****** calling compareObject for attribute deployedComponents");
							// The nested comparison gets the shared refMap, so pairs already
							// compared deeper in the tree are not compared again.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,includeDeep, refMap);
							// A non-empty result is recorded as a matched pair with differences;
							// an empty result means equal attribute values, and the switch then
							// checks whether the class types still differ.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							}else {
								boolean diff = false;
								String leftClassName = leftActualClass.getName(); 
								String rightClassName = rightActualClass.getName(); 
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase.intValue()) {
								case 1:
									// same class type: same attribute different value
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;

								// Left is the broader type: the right object is checked through
								// its own compare class, and any non-null attribute there makes
								// the type difference real, so it is recorded as "Object Class
								// Type" with both class names.
								case 2:
									// left side is the "super" type compared with a specific type
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										// has non-null attr, NOT same happy
										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}else {
										// Otherwise the walk climbs the right object's interfaces
										// toward the left type, checking the right object again
										// through each interface that extends that type, until one
										// shows non-null attributes, the left type itself is
										// reached, or no interface qualifies.
										Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while(ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													// reached the top of the hierarchy (need to watch) and found heterogenous object values
													// if had gotten here, they are not the same
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;
													break; // break for loop
												} else {
													sClass = supers[i];
													// Interfaces that do not extend the left type are
													// skipped; if the last one in the array is skipped,
													// the walk ends without a result.
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													// has non-null attr, NOT same happy
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);									
													ctd = false;
													break;
												}
											}
										}
										
									}
									break;
									
								// Mirror of case 2 with the sides swapped: right is the broader
								// type, and the left object's interface hierarchy is walked toward
								// it.
								case 3:
									// right side is the "super" type compared with a specific type
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										// has non-null attr, NOT same happy
										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);									
									}else {
										Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while(ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													// reached the top of the hierarchy (need to watch) and found heterogenous object values
													// if had gotten here, they are not the same
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;
													break; // break for loop
												} else {
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													// has non-null attr, NOT same happy
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);									
													ctd = false;
													break;
												}
											}
										}
											
									}
									break;
									
								// Neither type contains the other: a type difference is recorded
								// if either side's own compare class finds a non-null attribute,
								// checking left first and then right.
								case 4:
									// this means sibling or cousin class type
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										// has non-null attr, NOT same happy
										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);									
									}else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// has non-null attr, NOT same happy
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);									
										}else {
											// reached an object whose attrs are all null from left and right objects and if has not quit till now
											// then sibling compare case with two unexpected leaf level object types found
											// is an unexpected case
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										}
									}

									break;
									
								// Cases 5 and 6 only log a warning and record nothing, but the
								// pair is still removed below as matched.
								case 5:
									// null class info, should have been handled before
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
									
								case 6:
									// means have some strange relationships between left and right object class hierarchies
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftClassName+"; right:"+rightClassName+")");
									break;
								}	
							}
							// A similar pair is always consumed, whether or not a difference was
							// recorded. For example, left [A,B] and right [B2,C] with B similar to
							// B2: B and B2 are compared and removed, then A is reported missing on
							// the right and C missing on the left.
							logger.debug("(deployedComponentssimilar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}					
					}
					// No partner was found for this left element among the remaining right
					// elements, so it is reported as missing on the right.
					if (!matchFound) {
						compareLeft = new SDeployableComponentCompare(
								(SDeployableComponent)left);
				        logger.debug("com.seldelor.comparison.topology.simple.SLogicalGroupCompare - Diff = deployedComponents, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}
				logger.debug("(deployedComponents) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Whatever is left in rightList had no left partner and is reported as missing on
				// the left.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					compareRight = new SDeployableComponentCompare(
							(SDeployableComponent)rightList.get(ri)); 
			        logger.debug("com.seldelor.comparison.topology.simple.SLogicalGroupCompare - Diff = deployedComponents, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}	
			}
	  }
	  catch (Exception e) {
			// An exception stops the rest of the pairing, but the entries already added to
			// arrayCmp are still attached below.
			logger.error(e.toString(), e);
	  }
	  
	  // An empty ArrayCompareResults is dropped, so equal arrays leave no "deployedComponents" key
	  // in the results.
	  if (!arrayCmp.isEmpty()) {
			results.addNestedResults("deployedComponents",arrayCmp);
	  }
      // The elapsed milliseconds are only logged.
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for deployedComponents(com.seldelor.comparison.topology.simple.SDeployableComponentCompare) exec time: "+(endtime-starttime));      

   }
  /**
   * groupController is compared as a reference, by guid only, and is never compared deeply; the
   * difference is recorded as a PrimitiveCompareResults of the two guids.
   */
  void compareAttribute_groupController(SLogicalGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 
	  	Object left = null;
	  	Object right = null;
		// Object could be a reference
	 
		try {
			if (((SLogicalGroup)getOriginalObject()).hasGroupController()) {
				left = ((SLogicalGroup)getOriginalObject()).getGroupController();
				logger.debug("left="+left);
			}
			if (((SLogicalGroup)obj.getOriginalObject()).hasGroupController()) {
				right = ((SLogicalGroup)obj.getOriginalObject()).getGroupController();
				logger.debug("right="+right);
			}
			// For example, a null left value and a right value with guid g record (null, g); two
			// values with equal guids record nothing, even if their other attributes differ.
			if (left == null && right == null) {
				// both null, skip
			} else if (left == null) {
				// missing on left hand side
				results.addNestedResults("groupController",
						new PrimitiveCompareResults(null,((ModelObject)right).getGuid()));
			} else if (right == null) {
				// missing on right hand side
				results.addNestedResults("groupController",
						new PrimitiveCompareResults(((ModelObject)left).getGuid(),null));
			} else if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
		        logger.debug("com.seldelor.comparison.topology.simple.SLogicalGroupCompare - Diff = groupController");
				results.addNestedResults("groupController",
						new PrimitiveCompareResults(((ModelObject)left).getGuid(),
  	                                ((ModelObject)right).getGuid()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	  
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean, boolean)
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	  // Starts with an empty refMap, so no pair counts as already compared on this top-level call.
	  return compareObject(o,includeDynamic,includeDeep, new TwoDimensionalMap());
  }
  /* (non-Javadoc)
   * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean, boolean, com.seldelor.platform.util.TwoDimensionalMap)
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// These reads are outside the try, so a wrapper with no original object fails straight to
		// the caller instead of being logged.
		ModelObject thisOriginalObject = getOriginalObject();
 		ModelObject thatOriginalObject = o.getOriginalObject();
 	    
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();	
		
		try {
 			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
 					"  and that object "+rightActualClassName + " of guid "+thatOriginalObject.getGuid()); 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	  // A pair already in refMap returns a bare result for the two originals with no attribute
	  // differences, which prevents repeated or cyclic comparison; this method itself adds nothing
	  // to refMap.
	  if (refMap.get(this,o) != null) {
		  logger.debug("this "+ this+ " and o "+  o  +" have been compared already");
		  return new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
	  }

	  // Both originals load all their attributes before any comparison; the returned values are
	  // not used here.
	  thisOriginalObject.getAllAttributes();
	  thatOriginalObject.getAllAttributes();

	  // call super.compareObject to allow base to perform some setup
	  
	  ObjectCompareResults results = super.compareObject(o,includeDynamic, includeDeep, refMap);

	  // If o is not an SLogicalGroupCompare, the cast fails and only the base class results are
	  // returned, without the two SLogicalGroup attributes.
	  SLogicalGroupCompare obj=null;
	  try {
      	obj=(SLogicalGroupCompare)o;
	  } catch (Exception ex) {
	  	return results;
	  }

	    //---> COMPARE EACH ATTRIBUTE, does not look at the guid...
		//---> for each attribute --->
	   compareAttribute_deployedComponents(obj, results, includeDynamic, includeDeep, refMap);	    
	    //---> for each attribute --->
	   compareAttribute_groupController(obj, results, includeDynamic, includeDeep, refMap);	    
		
      // The same results object carries the base entries and the entries added by both attribute
      // comparisons.
      return results;
  }

 	/* (non-Javadoc)
 	 * @see com.seldelor.comparison.ICompare#hasNotNullAttr(boolean, boolean)
 	 */
 	public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {
 		
 		// Returns true at the first attribute that holds a value: a non-empty deployedComponents
 		// array or a non-null groupController. An empty array counts as null, and an exception is
 		// logged and leaves the result false.
 		boolean foundNotNullAttr = false;
 		@SuppressWarnings("unused")
		ModelObject thatOriginalObject = getOriginalObject();
 		logger.trace("hasNotNullAttr() - this original object: "+(SLogicalGroup)getOriginalObject());
 		try {
 	  	  	  // return true as soon as one attribute holds a non-null value
 	  	if (((SLogicalGroup)getOriginalObject()).hasDeployedComponents()) {
 			logger.trace("deployedComponents="+((SLogicalGroup)getOriginalObject()).getDeployedComponents());
 			logger.trace("deployedComponents array length="+(((SLogicalGroup)getOriginalObject()).getDeployedComponents() == null ? null : ((SLogicalGroup)getOriginalObject()).getDeployedComponents().length));
 			if (((SLogicalGroup)getOriginalObject()).getDeployedComponents() != null && 
 					((SLogicalGroup)getOriginalObject()).getDeployedComponents().length != 0) {
 				foundNotNullAttr = true;
 				logger.trace("deployedComponents is not null");
 				return foundNotNullAttr;
 			}
 		}
 		// The array branch returns as soon as it finds a value, so reaching this line means the
 		// flag is still false and groupController is always checked.
 		if (!foundNotNullAttr){ 
 	  	if (((SLogicalGroup)getOriginalObject()).hasGroupController()) {
 			logger.trace("groupController="+((SLogicalGroup)getOriginalObject()).getGroupController());
 			if (((SLogicalGroup)getOriginalObject()).getGroupController() == null) {
 				foundNotNullAttr = false;
 			}else {								
 				foundNotNullAttr = true;
 				logger.trace("groupController"+" is not null");
 	 			return foundNotNullAttr;
 			}
 		}
 	  }		
 	} catch (Exception e) {
		logger.error(e.toString(), e);
 	}		  
 		return foundNotNullAttr;
 	}
 	 	
  
}
