/*
 * Compares two UserDataMeta model objects and records their differences in an ObjectCompareResults
 * tree; each side is wrapped in a compare object that holds the original. compareObject is the
 * entry point. It registers the pair in refMap, then runs one compareAttribute_ method per
 * attribute in a fixed order, and each method adds a named nested entry only when the values
 * differ or one side lacks the value. The attrMeta array is paired element by element through
 * CompareUtil.isSameObject and the elements' own similarObject, with similar pairs recursing into
 * compareObject and leftovers reported as missing on one side. similarObject matches two objects
 * by globalName, falling back to name plus category. hasNotNullAttr reports whether any attribute
 * is set; the class-type cases of the array matching rely on it.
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
import com.seldelor.platform.model.topology.meta.UserDataAttributeMeta;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserDataMetaCompare extends ICompare {

	/**
	 * One logger is shared by all instances; most failures in this class are logged through it and
	 * never rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(UserDataMetaCompare.class);
	
	/**
	 * The left-hand object of every comparison this instance makes; null until a constructor or
	 * setOriginalObject sets it, and every method casts it to UserDataMeta before reading
	 * attributes.
	 */
	private UserDataMeta originalObject = null;
	
	/**
	 * Wraps a known UserDataMeta directly; compareAttribute_attrMeta uses the sibling compare
	 * class in this same way for missing elements.
	 */
	public UserDataMetaCompare(UserDataMeta o) {
		originalObject = o;
	}
	/**
	 * The no-argument constructor lets the class be created by reflection through
	 * Class.forName(...).newInstance(), as the array matching does for element compare classes;
	 * setOriginalObject must be called before any compare method, because every one of them reads
	 * the wrapped object.
	 */
	public UserDataMetaCompare() {
	}
	
	/**
	 * The cast means a ModelObject that is not a UserDataMeta fails here with ClassCastException,
	 * rather than later inside a compare method.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (UserDataMeta)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare objects are equal when their wrapped objects carry equal guids, whatever compare
	 * class wraps them. Any exception counts as not equal: o not being an ICompare, o being null
	 * (the cast yields null and the next call throws), or a missing original or guid.
	 */
	public boolean equals(Object o) {
		try {
		ICompare thatObj = (ICompare)o;
		ModelObject thisOrig = getOriginalObject();
		ModelObject thatOrig = thatObj.getOriginalObject();
		return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e) {
		
		}
		return false;
	}
	
	/**
	 * Kept consistent with equals by hashing the guid alone, so equal compare objects land in the
	 * same bucket of hash-based maps; when the guid cannot be read it falls back to the superclass
	 * hashCode.
	 */
	public int hashCode() {
		try {
		ModelObject thisOrig = getOriginalObject();
		return thisOrig.getGuid().hashCode();
		}
		catch(Exception e) {
		
		}
		return super.hashCode();
	
	}
	/**
	 * Produces the class name plus the guid for log lines such as the leftGuid/rightGuid debug
	 * output in the array matching; it falls back to the superclass text when the guid cannot be
	 * read.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e) {
		
		}
		return super.toString();
	}

	/**
	 * Returns true when both sides have a non-null, equal globalName; failing that, when both have
	 * equal non-null names and equal non-null categories. Example: globalName "a" against "b" sets
	 * notSimilar, the flag is reset, and names "x"/"x" with categories "c"/"c" then give true. If
	 * obj wraps something other than a UserDataMeta, the cast throws inside a check and the pair
	 * is dissimilar.
	 */
	public boolean similarObject(ICompare obj) {
	     // A null argument is dissimilar right away; past this point obj is dereferenced freely.
	     if(obj == null) return false;
             // The guid log is in its own try, so a missing guid only logs an error and the
             // similarity checks still run.
             try {
                 logger.debug("similarObject called for : " + getOriginalObject().getGuid() +  " and " + obj.getOriginalObject().getGuid());
             }
             catch(Exception e) {
                 logger.error(e.toString(),e);
             }
		// notSimilar starts false. An exception inside one check is logged and sets the flag, so
		// a failing lookup makes the objects dissimilar.
		boolean notSimilar = false;

		//handle primitive attributes

logger.debug("attribute name: globalName");
if(!notSimilar) {
	
                    try {
                        Object left = null;
                        Object right = null;
                        
                        // The value is read only when the has-flag is set, so an unset globalName
                        // stays null and falls into the mismatch branch below.
                        if(((UserDataMeta)getOriginalObject()).hasGlobalName()) {
                            left = ((UserDataMeta)getOriginalObject()).getGlobalName();
                            logger.debug("left=" + left);
                        }
                    
                        if(((UserDataMeta)obj.getOriginalObject()).hasGlobalName()) {
                            right =  ((UserDataMeta)obj.getOriginalObject()).getGlobalName();
                            logger.debug("right=" + right);
                        }
                        
                        // Both sides present and unequal makes the pair dissimilar; so does either
                        // side being absent. Two objects that both lack globalName are therefore
                        // never similar by globalName and always take the name and category
                        // fallback.
                        if(left != null && right != null) {
                            if(!left.equals(right)) {
                                    notSimilar = true;
                                    
                            }
                        }
                        else {
                            notSimilar = true;
                        }
                        
                    }
                    catch(Exception e) {
                        logger.error(e.toString(),e);
                        notSimilar = true;
                    }

                    logger.debug("notSimilar=" + notSimilar);
}

// globalName did not match: fall back to name and category together
if(notSimilar) {
	// Clearing the flag gives the fallback a fresh start, so the earlier globalName mismatch does
	// not count against it.
	notSimilar = false;

logger.debug("attribute name: name");
// This test is always true, because the flag was cleared just above; the name check therefore
// always runs in the fallback.
if(!notSimilar) {
	
                    try {
                        Object left = null;
                        Object right = null;
                        
                        // Same presence rule as globalName: unset or null on either side means a
                        // mismatch.
                        if(((UserDataMeta)getOriginalObject()).hasName()) {
                            left = ((UserDataMeta)getOriginalObject()).getName();
                            logger.debug("left=" + left);
                        }
                    
                        if(((UserDataMeta)obj.getOriginalObject()).hasName()) {
                            right =  ((UserDataMeta)obj.getOriginalObject()).getName();
                            logger.debug("right=" + right);
                        }
                        
                        if(left != null && right != null) {
                            if(!left.equals(right)) {
                                    notSimilar = true;
                                    
                            }
                        }
                        else {
                            notSimilar = true;
                        }
                        
                    }
                    catch(Exception e) {
                        logger.error(e.toString(),e);
                        notSimilar = true;
                    }

                    logger.debug("notSimilar=" + notSimilar);
}

logger.debug("attribute name: category");
// The category check runs only when the names matched, so the fallback needs both name and
// category to agree; a name mismatch leaves the flag set and skips this block.
if(!notSimilar) {
	
                    try {
                        Object left = null;
                        Object right = null;
                        
                        // Categories are compared with equals on the raw objects, so both must be
                        // present and equal.
                        if(((UserDataMeta)getOriginalObject()).hasCategory()) {
                            left = ((UserDataMeta)getOriginalObject()).getCategory();
                            logger.debug("left=" + left);
                        }
                    
                        if(((UserDataMeta)obj.getOriginalObject()).hasCategory()) {
                            right =  ((UserDataMeta)obj.getOriginalObject()).getCategory();
                            logger.debug("right=" + right);
                        }
                        
                        if(left != null && right != null) {
                            if(!left.equals(right)) {
                                    notSimilar = true;
                                    
                            }
                        }
                        else {
                            notSimilar = true;
                        }
                        
                    }
                    catch(Exception e) {
                        logger.error(e.toString(),e);
                        notSimilar = true;
                    }

                    logger.debug("notSimilar=" + notSimilar);
}

}

		// notSimilar is false only if globalName matched, or if globalName failed and both name
		// and category then matched.
		if(!notSimilar) {
			return true;
		}
		
		return false;
 	}


/**
 * Builds one ArrayCompareResults for the attrMeta arrays and attaches it under "attrMeta" only if
 * it holds anything. There are three cases: only the right array is non-empty, so every right
 * element is reported as left-missing; only the left array is non-empty, so every left element is
 * reported as right-missing; or both have elements, and they are paired. Pairs judged the same
 * object are dropped silently, similar pairs are compared recursively, and leftovers are reported
 * as missing on the other side.
 */
void compareAttribute_attrMeta(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	long starttime = System.currentTimeMillis();
	ArrayCompareResults arrayCmp = new ArrayCompareResults();

	Object[] leftArray = null;
	Object[] rightArray = null;
	try {
		// A failure while reading either array is logged and leaves that array null, so that side
		// is then treated like an empty array.
		if(((UserDataMeta)getOriginalObject()).hasAttrMeta()) {
			leftArray = ((UserDataMeta)getOriginalObject()).getAttrMeta();
		}
	
		if(((UserDataMeta)obj.getOriginalObject()).hasAttrMeta()) {
			rightArray = ((UserDataMeta)obj.getOriginalObject()).getAttrMeta();
		}
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
	
	try {
		ICompare compareLeft = null;
		ICompare compareRight = null;
		
		// When both arrays are null or empty nothing is recorded, and the final isEmpty check adds
		// no "attrMeta" entry.
		if((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
			// for each element in leftArray see if there is element in right array that is the same or similar

			if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				for(int ri=0; ri < rightArray.length; ri++) {
					compareRight = new UserDataAttributeMetaCompare((UserDataAttributeMeta)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = attrMeta, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
				for(int li = 0; li < leftArray.length; li++) {
					compareLeft = new UserDataAttributeMetaCompare((UserDataAttributeMeta)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = attrMeta, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				// Both arrays have at least one element here, so reading both lengths cannot hit a
				// null.
				logger.debug("attrMeta(com.seldelor.comparison.topology.meta.UserDataMetaCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// both arrays have elements
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				boolean matchFound = false;

				// Left is walked from the last index down; removing the current element only
				// shifts the higher indices, which the loop has already passed.
				for(int li = leftList.size()-1; li >= 0; li--) {
					matchFound = false;
					ModelObject left = (ModelObject)leftList.get(li);
					// The model interface of the left element is looked up once and reused for
					// every candidate on the right to pick the compare class.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Right candidates are also scanned from the end, and the loop breaks right
					// after each removal, so the shifted indices are never read.
					for(int ri = rightList.size()-1; ri >= 0; ri--) {
						ModelObject right = (ModelObject)rightList.get(ri);
						// Pairs that CompareUtil.isSameObject accepts are removed from both lists
						// with no attribute comparison and nothing recorded.
						boolean sameObject = CompareUtil.isSameObject(left, right);
						if(sameObject) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
						}
								logger.trace("(attrMetasame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// Asks CompareUtil which compare class and which case apply to
								// this pair of interfaces, given the array's declared element
								// interface. Only the first key of the returned map is read; that
								// key is the case number for the switch below, and its value is
								// the compare class name.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.meta.UserDataAttributeMeta");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase =(Integer) iter.next();
								String compareClassName = (String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								// Both elements are wrapped by the same compare class, so
								// similarObject and compareObject compare them through one shared
								// view of their attributes.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();					
								compareLeft.setOriginalObject(left);
					
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();					
								compareRight.setOriginalObject(right);
								logger.debug("(attrMeta leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// A dissimilar pair is neither recorded nor removed, and the inner
								// loop moves on to the next right candidate.
								if(compareLeft.similarObject(compareRight)) {
										logger.debug("****** calling compareObject for attribute attrMeta");
	                                                                        // The recursion passes along the shared refMap, so a
	                                                                        // pair already compared anywhere in this run returns
	                                                                        // early instead of being compared again.
	                                                                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                                                                        // A non-empty result is recorded as a match. An
	                                                                        // empty one still gets the case switch, which may
	                                                                        // add an "Object Class Type" entry when the two
	                                                                        // elements have different model interfaces.
	                                                                        if(!r.isEmpty()) {
	                                                                            arrayCmp.addNestedResultsMatch(r);
	                                                                        }
	                                                                        else {
		                                                                        boolean l2rCmp = false;
		                                                                        boolean r2lCmp = false;
		                                                                        boolean diff = false;
		                                                                        String leftCompareClassName = null;
		                                                                        String rightCompareClassName = null;
		                                                                        
		                                                                // compare case as reported by CompareUtil.getCompareClassInfo
		                                                                switch(compareCase.intValue()) {
									case 1:
										// same class type: the results are populated by the object compare call made above.
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;

									// The left interface is a super-type of the right one. Right
									// is first checked through the compare class of its own
									// interface; if that finds any set attribute, the class
									// difference is recorded.
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();		
										compareRight.setOriginalObject(right);
										r2lCmp = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(r2lCmp) {																								
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);																						
										}
										else {
											// Otherwise the walk climbs right's interfaces toward
											// the left interface. Example: with left A and right C
											// extends B extends A, C's class finds nothing; C's
											// interfaces are [B], B is not A but is assignable to
											// A, so B's compare class is tried. If that also finds
											// nothing, the next pass reads B's interfaces [A],
											// meets the root, and stops with a warning.
											Class sClass = rightActualClass;				
											logger.trace("sClass name: " + sClass.getName());		
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while(ctd){  
												Class[] supers = sClass.getInterfaces();																				
												for(int i = 0; i < supers.length; i++) {						
													logger.trace("supers[" + i + "] name: " + supers[i].getName());						
													// Reaching the left interface itself means no
													// intermediate type holds a set attribute, so the
													// walk stops with a warning and records nothing.
													if(supers[i].getName().equals(rootCls.getName())) {							
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");						
														ctd = false;
														break;
													}			
													sClass = supers[i];						
													// Interfaces that are not sub-types of the root are
													// skipped; if the last interface of this level is
													// skipped too, the walk ends with a warning.
													if(!rootCls.isAssignableFrom(sClass)) {
														if(i==supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														continue;							
													}
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());					
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();						
													compareRight.setOriginalObject(right);						
													// Each qualifying intermediate interface gets its
													// own compare class. The first one whose
													// hasNotNullAttr finds a value records the class
													// difference and ends the walk.
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);				
				
													if(diff) {							
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));																								
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}	
												}	
											}
										} //else
									break;

									// Mirror of the left-super case: here the right interface is
									// the super-type, so the left element is checked through its
									// own compare class and then through its intermediate
									// interfaces.
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();		
										compareLeft.setOriginalObject(left);
										l2rCmp = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(l2rCmp) {																								
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));																							
												arrayCmp.addNestedResultsMatch(r);
										}
										else {								
											// The walk climbs from the left interface toward the
											// right one, with the same stop rules as the
											// left-super case: reaching the root, running out of
											// assignable interfaces, or finding a set attribute.
											Class sClass = leftActualClass;				
											logger.trace("sClass name: " + sClass.getName());		
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while(ctd){  
												Class[] supers = sClass.getInterfaces();																				
												for(int i = 0; i < supers.length; i++) {						
													logger.trace("supers[" + i + "] name: " + supers[i].getName());						
													if(supers[i].getName().equals(rootCls.getName())) {							
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");						
														ctd = false;
														break;
													}			
													sClass = supers[i];						
													if(!rootCls.isAssignableFrom(sClass)) {
														if(i==supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														continue;							
													}
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());					
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();						
													compareLeft.setOriginalObject(left);						
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);				
				
													if(diff) {							
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));																								
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}	
											}
										} //else
									break;		

									// Sibling interfaces share no sub-type path, so each side is
									// checked only through its own compare class, left first.
									// Either side having a set attribute records the class
									// difference; if neither has one, only a warning is logged.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();		
										compareLeft.setOriginalObject(left);
										l2rCmp = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(l2rCmp) {																										
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));																							
												arrayCmp.addNestedResultsMatch(r);
										}
										else {																
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();	
											compareRight.setOriginalObject(right);
											r2lCmp = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(r2lCmp) {																											
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));																								
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");																							
											}
										}
									break;
		
									// Case 5 only logs a warning; the pair still falls through to
									// removal below.
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;

									case 6:
										// the pair is not compared, but still removed from the left/right lists below
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
									break;

									default:
										//NO OP
									break;									
								}// switch
																								  }		// else similar. add to r 
									
									// Every similar pair reaches this point, whatever the switch
									// decided, so the pair is removed and counted as matched even
									// when nothing was recorded for it.
									logger.debug("(attrMetasimilar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								}

							}
							// A left element with no same or similar partner is reported as
							// right-missing; the cast assumes the array holds
							// UserDataAttributeMeta elements.
							if(!matchFound) {
								compareLeft = new UserDataAttributeMetaCompare((UserDataAttributeMeta)left);
	                            logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = attrMeta, right missing");
	                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
							}
				}

				logger.debug("(attrMeta) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Right elements still in the list after the pairing found no left partner, so
				// each is reported as left-missing.
				for(int ri = rightList.size()-1; ri >= 0; ri--) {
									compareRight = new UserDataAttributeMetaCompare((UserDataAttributeMeta)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = attrMeta, left missing");
									arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		} // else
		}
	} // try

	catch(Exception e) {
		logger.error(e.toString(),e);
	}
	
	// An "attrMeta" entry is added only when there is at least one missing or
	// matched-with-differences element, so identical arrays leave no trace in results.
	if(!arrayCmp.isEmpty()) {
		results.addNestedResults("attrMeta", arrayCmp);
	}

	// The elapsed milliseconds for the array matching go only to the debug log.
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for attrMeta(com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare) exec time: " + (endtime - starttime));
	return;
}

	

                    
/**
 * Follows the pattern shared by the object-valued attributes. A side counts as present only when
 * its has-flag is set and the value is non-null. Both absent records nothing; one absent records a
 * PrimitiveCompareResults with null on that side, e.g. left "c", right unset gives ("c", null);
 * both present records (left, right) only when equals fails.
 */
void compareAttribute_category(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		
		if(((UserDataMeta)getOriginalObject()).hasCategory()) {
			left = ((UserDataMeta)getOriginalObject()).getCategory();
			logger.debug("left=" + left);
		}
	
		if(((UserDataMeta)obj.getOriginalObject()).hasCategory()) {
			right =  ((UserDataMeta)obj.getOriginalObject()).getCategory();
			logger.debug("right=" + right);
		}

		// Nothing is recorded when neither side has a category; a one-sided value is recorded even
		// though no equals test was made.
		if(left != null || right != null) {
			if(left == null) {
				results.addNestedResults("category", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("category", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = category");
					results.addNestedResults("category", new PrimitiveCompareResults(left, right));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * Same rule as category, applied to globalName under the key "globalName". Because similarObject
 * matches on globalName first, a globalName difference between paired objects can appear only when
 * the name plus category fallback did the matching.
 */
void compareAttribute_globalName(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		
		if(((UserDataMeta)getOriginalObject()).hasGlobalName()) {
			left = ((UserDataMeta)getOriginalObject()).getGlobalName();
			logger.debug("left=" + left);
		}
	
		if(((UserDataMeta)obj.getOriginalObject()).hasGlobalName()) {
			right =  ((UserDataMeta)obj.getOriginalObject()).getGlobalName();
			logger.debug("right=" + right);
		}

		if(left != null || right != null) {
			if(left == null) {
				results.addNestedResults("globalName", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("globalName", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = globalName");
					results.addNestedResults("globalName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * Same presence and equals rule for name; a name set on one side only is recorded with null on the
 * other.
 */
void compareAttribute_name(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		
		if(((UserDataMeta)getOriginalObject()).hasName()) {
			left = ((UserDataMeta)getOriginalObject()).getName();
			logger.debug("left=" + left);
		}
	
		if(((UserDataMeta)obj.getOriginalObject()).hasName()) {
			right =  ((UserDataMeta)obj.getOriginalObject()).getName();
			logger.debug("right=" + right);
		}

		if(left != null || right != null) {
			if(left == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * Presence here comes from the has-flags, not from null checks, and set values are compared as
 * text through String.valueOf. Example: both flags set, with getXA returning null on each side,
 * gives "null" equal to "null", so no entry is added. The recorded entry holds the raw values, not
 * the text.
 */
void compareAttribute_XA(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((UserDataMeta)getOriginalObject()).hasXA();
		boolean right = ((UserDataMeta)obj.getOriginalObject()).hasXA();

		if(left || right) {
			if(!left && right) {
				// Only the right flag is set: the right value is recorded against null, even if
				// that value is itself null.
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((UserDataMeta)obj.getOriginalObject()).getXA()));
			}
			else if(left && !right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((UserDataMeta)getOriginalObject()).getXA(), null));
			}
			else 
			{ 
				if(!String.valueOf(((UserDataMeta)getOriginalObject()).getXA()).equals(String.valueOf(((UserDataMeta)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((UserDataMeta)getOriginalObject()).getXA(), ((UserDataMeta)obj.getOriginalObject()).getXA()));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * Same flag-based presence and String.valueOf comparison as XA, recorded under "XD".
 */
void compareAttribute_XD(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((UserDataMeta)getOriginalObject()).hasXD();
		boolean right = ((UserDataMeta)obj.getOriginalObject()).hasXD();

		if(left || right) {
			if(!left && right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((UserDataMeta)obj.getOriginalObject()).getXD()));
			}
			else if(left && !right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((UserDataMeta)getOriginalObject()).getXD(), null));
			}
			else 
			{ 
				if(!String.valueOf(((UserDataMeta)getOriginalObject()).getXD()).equals(String.valueOf(((UserDataMeta)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((UserDataMeta)getOriginalObject()).getXD(), ((UserDataMeta)obj.getOriginalObject()).getXD()));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * Same presence and equals rule as category, recorded under "addressScope".
 */
void compareAttribute_addressScope(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		
		if(((UserDataMeta)getOriginalObject()).hasAddressScope()) {
			left = ((UserDataMeta)getOriginalObject()).getAddressScope();
			logger.debug("left=" + left);
		}
	
		if(((UserDataMeta)obj.getOriginalObject()).hasAddressScope()) {
			right =  ((UserDataMeta)obj.getOriginalObject()).getAddressScope();
			logger.debug("right=" + right);
		}

		if(left != null || right != null) {
			if(left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * adminState is an int, so presence comes only from the has-flags, and a set flag with value 0
 * still counts as present. Example: left flag set with 0 and right flag unset gives (0, null).
 * When both are set, the ints are compared with != and boxed with Integer.valueOf only for the
 * recorded entry, e.g. 1 against 2 gives (1, 2).
 */
void compareAttribute_adminState(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((UserDataMeta)getOriginalObject()).hasAdminState();
		boolean right = ((UserDataMeta)obj.getOriginalObject()).hasAdminState();

		if(left || right) {
			if(!left && right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((UserDataMeta)obj.getOriginalObject()).getAdminState())));
			}
			else if(left && !right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((UserDataMeta)getOriginalObject()).getAdminState()), null));
			}
			else 
			{ 
				if(((UserDataMeta)getOriginalObject()).getAdminState() != ((UserDataMeta)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((UserDataMeta)getOriginalObject()).getAdminState()), Integer.valueOf(((UserDataMeta)obj.getOriginalObject()).getAdminState())));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * Same int handling as adminState: flag-based presence, compared with != and boxed only when
 * recorded under "bidiFlag".
 */
void compareAttribute_bidiFlag(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((UserDataMeta)getOriginalObject()).hasBidiFlag();
		boolean right = ((UserDataMeta)obj.getOriginalObject()).hasBidiFlag();

		if(left || right) {
			if(!left && right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((UserDataMeta)obj.getOriginalObject()).getBidiFlag())));
			}
			else if(left && !right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((UserDataMeta)getOriginalObject()).getBidiFlag()), null));
			}
			else 
			{ 
				if(((UserDataMeta)getOriginalObject()).getBidiFlag() != ((UserDataMeta)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((UserDataMeta)getOriginalObject()).getBidiFlag()), Integer.valueOf(((UserDataMeta)obj.getOriginalObject()).getBidiFlag())));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * Same presence and equals rule as category, recorded under "bidiFormat".
 */
void compareAttribute_bidiFormat(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		
		if(((UserDataMeta)getOriginalObject()).hasBidiFormat()) {
			left = ((UserDataMeta)getOriginalObject()).getBidiFormat();
			logger.debug("left=" + left);
		}
	
		if(((UserDataMeta)obj.getOriginalObject()).hasBidiFormat()) {
			right =  ((UserDataMeta)obj.getOriginalObject()).getBidiFormat();
			logger.debug("right=" + right);
		}

		if(left != null || right != null) {
			if(left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * Same presence and equals rule as category, recorded under "cmdbSource".
 */
void compareAttribute_cmdbSource(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		
		if(((UserDataMeta)getOriginalObject()).hasCmdbSource()) {
			left = ((UserDataMeta)getOriginalObject()).getCmdbSource();
			logger.debug("left=" + left);
		}
	
		if(((UserDataMeta)obj.getOriginalObject()).hasCmdbSource()) {
			right =  ((UserDataMeta)obj.getOriginalObject()).getCmdbSource();
			logger.debug("right=" + right);
		}

		if(left != null || right != null) {
			if(left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * createdBy has no has-flag check: the getters are called directly, so a null return is the only
 * sign of absence, and a getter failure is caught and logged like the others.
 */
void compareAttribute_createdBy(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		
		left = ((UserDataMeta)getOriginalObject()).getCreatedBy();
		logger.debug("left=" + left);
	
		right =  ((UserDataMeta)obj.getOriginalObject()).getCreatedBy();
		logger.debug("right=" + right);

		if(left != null || right != null) {
			if(left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * Same presence and equals rule as category, recorded under "description".
 */
void compareAttribute_description(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		
		if(((UserDataMeta)getOriginalObject()).hasDescription()) {
			left = ((UserDataMeta)getOriginalObject()).getDescription();
			logger.debug("left=" + left);
		}
	
		if(((UserDataMeta)obj.getOriginalObject()).hasDescription()) {
			right =  ((UserDataMeta)obj.getOriginalObject()).getDescription();
			logger.debug("right=" + right);
		}

		if(left != null || right != null) {
			if(left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * Same presence and equals rule as category, recorded under "hierarchyDomain".
 */
void compareAttribute_hierarchyDomain(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		
		if(((UserDataMeta)getOriginalObject()).hasHierarchyDomain()) {
			left = ((UserDataMeta)getOriginalObject()).getHierarchyDomain();
			logger.debug("left=" + left);
		}
	
		if(((UserDataMeta)obj.getOriginalObject()).hasHierarchyDomain()) {
			right =  ((UserDataMeta)obj.getOriginalObject()).getHierarchyDomain();
			logger.debug("right=" + right);
		}

		if(left != null || right != null) {
			if(left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * Same presence and equals rule as category, recorded under "hierarchyType".
 */
void compareAttribute_hierarchyType(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		
		if(((UserDataMeta)getOriginalObject()).hasHierarchyType()) {
			left = ((UserDataMeta)getOriginalObject()).getHierarchyType();
			logger.debug("left=" + left);
		}
	
		if(((UserDataMeta)obj.getOriginalObject()).hasHierarchyType()) {
			right =  ((UserDataMeta)obj.getOriginalObject()).getHierarchyType();
			logger.debug("right=" + right);
		}

		if(left != null || right != null) {
			if(left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * Same presence and equals rule as category, recorded under "label".
 */
void compareAttribute_label(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		
		if(((UserDataMeta)getOriginalObject()).hasLabel()) {
			left = ((UserDataMeta)getOriginalObject()).getLabel();
			logger.debug("left=" + left);
		}
	
		if(((UserDataMeta)obj.getOriginalObject()).hasLabel()) {
			right =  ((UserDataMeta)obj.getOriginalObject()).getLabel();
			logger.debug("right=" + right);
		}

		if(left != null || right != null) {
			if(left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * Like createdBy, this reads the getters with no has-flag check, so null alone means absent.
 */
void compareAttribute_lastModifiedBy(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		
		left = ((UserDataMeta)getOriginalObject()).getLastModifiedBy();
		logger.debug("left=" + left);
	
		right =  ((UserDataMeta)obj.getOriginalObject()).getLastModifiedBy();
		logger.debug("right=" + right);

		if(left != null || right != null) {
			if(left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	
// lastModifiedTime is not compared
void compareAttribute_lastModifiedTime(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
}

	

                    
/**
 * lastStoredTime is a long, so presence comes only from the has-flags. Both set are compared with
 * != and boxed with Long.valueOf only for the recorded entry; one set is recorded against null.
 */
void compareAttribute_lastStoredTime(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((UserDataMeta)getOriginalObject()).hasLastStoredTime();
		boolean right = ((UserDataMeta)obj.getOriginalObject()).hasLastStoredTime();

		if(left || right) {
			if(!left && right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((UserDataMeta)obj.getOriginalObject()).getLastStoredTime())));
			}
			else if(left && !right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((UserDataMeta)getOriginalObject()).getLastStoredTime()), null));
			}
			else 
			{ 
				if(((UserDataMeta)getOriginalObject()).getLastStoredTime() != ((UserDataMeta)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((UserDataMeta)getOriginalObject()).getLastStoredTime()), Long.valueOf(((UserDataMeta)obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * Same presence and equals rule as category, recorded under "locationTag".
 */
void compareAttribute_locationTag(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		
		if(((UserDataMeta)getOriginalObject()).hasLocationTag()) {
			left = ((UserDataMeta)getOriginalObject()).getLocationTag();
			logger.debug("left=" + left);
		}
	
		if(((UserDataMeta)obj.getOriginalObject()).hasLocationTag()) {
			right =  ((UserDataMeta)obj.getOriginalObject()).getLocationTag();
			logger.debug("right=" + right);
		}

		if(left != null || right != null) {
			if(left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	

	

                    
/**
 * Same presence and equals rule as category, recorded under "sourceToken".
 */
void compareAttribute_sourceToken(UserDataMetaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		
		if(((UserDataMeta)getOriginalObject()).hasSourceToken()) {
			left = ((UserDataMeta)getOriginalObject()).getSourceToken();
			logger.debug("left=" + left);
		}
	
		if(((UserDataMeta)obj.getOriginalObject()).hasSourceToken()) {
			right =  ((UserDataMeta)obj.getOriginalObject()).getSourceToken();
			logger.debug("right=" + right);
		}

		if(left != null || right != null) {
			if(left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.UserDataMetaCompare" + " - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		}
		
	}
	catch(Exception e) {
		logger.error(e.toString(),e);
	}
}
	




                    
/**
 * A fresh TwoDimensionalMap means a top-level call starts with no pairs seen; nested calls from
 * the array matching pass the existing map along instead.
 */
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) 
{
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

                    
/**
 * Compares this wrapped object against o's and returns one ObjectCompareResults whose nested
 * entries are named after the attributes that differ. The pair is registered in refMap before any
 * attribute is read, so recursion through attrMeta that reaches the same pair ends early.
 */
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{
	final ModelObject thisOriginalObject = getOriginalObject();
	final ModelObject thatOriginalObject = o.getOriginalObject();
	final String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	final String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	
        // The identifying log line is in its own try, so a missing guid only logs an error and
        // does not stop the comparison.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +  "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        
	// A pair already in refMap returns a new result built from just the two originals, without
	// running the attribute comparisons again; this bounds recursion on repeated or cyclic
	// references.
	if(refMap.get(this,o) != null) {
		logger.debug("this " + this + " and o " + o + " have been compared already");
		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	}
	
	// Both objects get getAllAttributes called before any compareAttribute_ method reads them.
	thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();

	ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	// The pair is stored before the attribute methods run, so a nested compareObject on the same
	// pair finds this entry and returns early.
	refMap.put(this,o, results);

	UserDataMetaCompare obj = null;
	try {
		// If o is not a UserDataMetaCompare, the result goes back with no attribute entries, but
		// the pair stays registered in refMap.
		obj = (UserDataMetaCompare)o;
	}
	catch(Exception ex) {
		return results;
	}

	    
	// Each call adds at most one named entry to results and handles its own failures, so an error
	// in one attribute does not stop the rest; attrMeta runs first and may recurse into element
	// comparisons.
	compareAttribute_attrMeta(obj, results, includeDynamic, includeDeep, refMap);
	    
	compareAttribute_category(obj, results, includeDynamic, includeDeep, refMap);
	    
	compareAttribute_globalName(obj, results, includeDynamic, includeDeep, refMap);
	    
	compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
	    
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
	    
	// This call is kept in the sequence so the list of attributes stays complete, but its method
	// body is empty.
	compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
	    
	compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
	    
	compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
	    
	compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
	
	return results;
}

                    
/**
 * Returns true as soon as any attribute holds a value, checking in the same order as
 * compareObject. Most object attributes need both the has-flag and a non-null value; attrMeta also
 * needs a non-empty array. adminState, bidiFlag and lastStoredTime count on the flag alone, while
 * createdBy and lastModifiedBy count only on a non-null getter result. An object with nothing set,
 * or any exception, gives false. The class-type cases of the array matching use this to decide
 * whether a sub-type carries data.
 */
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    ModelObject original = getOriginalObject();
    // The cast inside the log argument runs even when trace logging is off, and it sits outside
    // the try, so an original that is not a UserDataMeta throws to the caller here.
    logger.trace("hasNotNullAttr() - this original object: " + (UserDataMeta)original);
    try {
        // An attrMeta array that is present but empty does not count, so an object holding only an
        // empty array falls through to the next check.
        if(((UserDataMeta)getOriginalObject()).hasAttrMeta()) {
	    logger.trace("attrMeta=" + ((UserDataMeta)getOriginalObject()).getAttrMeta());
	    logger.trace("attrMeta array length=" + (((UserDataMeta)getOriginalObject()).getAttrMeta() == null ? null : ((UserDataMeta)getOriginalObject()).getAttrMeta().length));
	    if(((UserDataMeta)getOriginalObject()).getAttrMeta() != null && ((UserDataMeta)getOriginalObject()).getAttrMeta().length != 0) {
	        foundNotNullAttr = true;
		logger.trace("attrMeta is not null");
		return foundNotNullAttr;
	    }
	}
	
        if(((UserDataMeta)getOriginalObject()).hasCategory()) {
	    logger.trace("category=" + ((UserDataMeta)getOriginalObject()).getCategory());
	    if(((UserDataMeta)getOriginalObject()).getCategory() != null) {
		foundNotNullAttr = true;
		logger.trace("category is not null");
		return foundNotNullAttr;
	    }
	}
	
        if(((UserDataMeta)getOriginalObject()).hasGlobalName()) {
	    logger.trace("globalName=" + ((UserDataMeta)getOriginalObject()).getGlobalName());
	    if(((UserDataMeta)getOriginalObject()).getGlobalName() != null) {
		foundNotNullAttr = true;
		logger.trace("globalName is not null");
		return foundNotNullAttr;
	    }
	}
	
        if(((UserDataMeta)getOriginalObject()).hasName()) {
	    logger.trace("name=" + ((UserDataMeta)getOriginalObject()).getName());
	    if(((UserDataMeta)getOriginalObject()).getName() != null) {
		foundNotNullAttr = true;
		logger.trace("name is not null");
		return foundNotNullAttr;
	    }
	}
	
        if(((UserDataMeta)getOriginalObject()).hasXA()) {
	    logger.trace("XA=" + ((UserDataMeta)getOriginalObject()).getXA());
	    if(((UserDataMeta)getOriginalObject()).getXA() != null) {
		foundNotNullAttr = true;
		logger.trace("XA is not null");
		return foundNotNullAttr;
	    }
	}
	
        if(((UserDataMeta)getOriginalObject()).hasXD()) {
	    logger.trace("XD=" + ((UserDataMeta)getOriginalObject()).getXD());
	    if(((UserDataMeta)getOriginalObject()).getXD() != null) {
		foundNotNullAttr = true;
		logger.trace("XD is not null");
		return foundNotNullAttr;
	    }
	}
	
        if(((UserDataMeta)getOriginalObject()).hasAddressScope()) {
	    logger.trace("addressScope=" + ((UserDataMeta)getOriginalObject()).getAddressScope());
	    if(((UserDataMeta)getOriginalObject()).getAddressScope() != null) {
		foundNotNullAttr = true;
		logger.trace("addressScope is not null");
		return foundNotNullAttr;
	    }
	}
	
	// An int attribute has no null state, so the set flag alone is enough to report a value.
	if(((UserDataMeta)getOriginalObject()).hasAdminState()) {
	    logger.trace("adminState=" + ((UserDataMeta)getOriginalObject()).getAdminState());
            foundNotNullAttr = true;
	    logger.trace("adminState is not null");
            return foundNotNullAttr;
	   
	}
	
	if(((UserDataMeta)getOriginalObject()).hasBidiFlag()) {
	    logger.trace("bidiFlag=" + ((UserDataMeta)getOriginalObject()).getBidiFlag());
            foundNotNullAttr = true;
	    logger.trace("bidiFlag is not null");
            return foundNotNullAttr;
	   
	}
	
        if(((UserDataMeta)getOriginalObject()).hasBidiFormat()) {
	    logger.trace("bidiFormat=" + ((UserDataMeta)getOriginalObject()).getBidiFormat());
	    if(((UserDataMeta)getOriginalObject()).getBidiFormat() != null) {
		foundNotNullAttr = true;
		logger.trace("bidiFormat is not null");
		return foundNotNullAttr;
	    }
	}
	
        if(((UserDataMeta)getOriginalObject()).hasCmdbSource()) {
	    logger.trace("cmdbSource=" + ((UserDataMeta)getOriginalObject()).getCmdbSource());
	    if(((UserDataMeta)getOriginalObject()).getCmdbSource() != null) {
		foundNotNullAttr = true;
		logger.trace("cmdbSource is not null");
		return foundNotNullAttr;
	    }
	}
	
        // createdBy has no has-flag, so only a non-null getter result counts as a value.
        logger.trace("createdBy=" + ((UserDataMeta)getOriginalObject()).getCreatedBy());
	if(((UserDataMeta)getOriginalObject()).getCreatedBy() != null) {
	    foundNotNullAttr = true;
	    logger.trace("createdBy is not null");
	    return foundNotNullAttr;
	}
	
        if(((UserDataMeta)getOriginalObject()).hasDescription()) {
	    logger.trace("description=" + ((UserDataMeta)getOriginalObject()).getDescription());
	    if(((UserDataMeta)getOriginalObject()).getDescription() != null) {
		foundNotNullAttr = true;
		logger.trace("description is not null");
		return foundNotNullAttr;
	    }
	}
	
        if(((UserDataMeta)getOriginalObject()).hasHierarchyDomain()) {
	    logger.trace("hierarchyDomain=" + ((UserDataMeta)getOriginalObject()).getHierarchyDomain());
	    if(((UserDataMeta)getOriginalObject()).getHierarchyDomain() != null) {
		foundNotNullAttr = true;
		logger.trace("hierarchyDomain is not null");
		return foundNotNullAttr;
	    }
	}
	
	if(((UserDataMeta)getOriginalObject()).hasHierarchyType()) {
	    logger.trace("hierarchyType=" + ((UserDataMeta)getOriginalObject()).getHierarchyType());
	    if(((UserDataMeta)getOriginalObject()).getHierarchyType() != null) {
		foundNotNullAttr = true;
		logger.trace("hierarchyType is not null");
		return foundNotNullAttr;
	    }
	}
	
        if(((UserDataMeta)getOriginalObject()).hasLabel()) {
	    logger.trace("label=" + ((UserDataMeta)getOriginalObject()).getLabel());
	    if(((UserDataMeta)getOriginalObject()).getLabel() != null) {
		foundNotNullAttr = true;
		logger.trace("label is not null");
		return foundNotNullAttr;
	    }
	}
	
        // Like createdBy, lastModifiedBy counts only on a non-null getter result; lastModifiedTime
        // is never checked.
        logger.trace("lastModifiedBy=" + ((UserDataMeta)getOriginalObject()).getLastModifiedBy());
	if(((UserDataMeta)getOriginalObject()).getLastModifiedBy() != null) {
	    foundNotNullAttr = true;
	    logger.trace("lastModifiedBy is not null");
	    return foundNotNullAttr;
	}
	

	// lastStoredTime is a long, so the flag alone decides, as with adminState.
	if(((UserDataMeta)getOriginalObject()).hasLastStoredTime()) {
	    logger.trace("lastStoredTime=" + ((UserDataMeta)getOriginalObject()).getLastStoredTime());
            foundNotNullAttr = true;
	    logger.trace("lastStoredTime is not null");
            return foundNotNullAttr;
	   
	}
	
        if(((UserDataMeta)getOriginalObject()).hasLocationTag()) {
	    logger.trace("locationTag=" + ((UserDataMeta)getOriginalObject()).getLocationTag());
	    if(((UserDataMeta)getOriginalObject()).getLocationTag() != null) {
		foundNotNullAttr = true;
		logger.trace("locationTag is not null");
		return foundNotNullAttr;
	    }
	}
	
        if(((UserDataMeta)getOriginalObject()).hasSourceToken()) {
	    logger.trace("sourceToken=" + ((UserDataMeta)getOriginalObject()).getSourceToken());
	    if(((UserDataMeta)getOriginalObject()).getSourceToken() != null) {
		foundNotNullAttr = true;
		logger.trace("sourceToken is not null");
		return foundNotNullAttr;
	    }
	}
	
    }
    catch(Exception e) {
        logger.error(e.toString(),e);
    }
    
    // Reached only when no check returned early or an exception ended the scan; every path that
    // sets the flag also returns, so the value here is always false.
    return foundNotNullAttr;
}
}
