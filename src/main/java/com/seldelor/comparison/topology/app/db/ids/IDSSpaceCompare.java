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
import com.seldelor.platform.model.topology.app.db.ids.IDSChunk;
import com.seldelor.platform.model.topology.app.db.ids.IDSSpace;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
* IDSSpace comparison class file is a recursive descent comparison 
* based on model specification.  
*
**/
public class IDSSpaceCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger (IDSSpaceCompare.class);

	private IDSSpace originalObject = null;

	public IDSSpaceCompare(IDSSpace _originalObject) {
		originalObject = _originalObject;
	}

	public IDSSpaceCompare() {
	}
	
	/*
	* all compare classes implement a setOriginalObject method
    */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast makes a non-IDSSpace argument fail here rather than later during comparison.
		originalObject = (IDSSpace)mo;
	}
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
		
	/*
	* override equals method based on GUID equality
    */
    @Override
    public boolean equals(Object o) {
    	// Equality is by GUID of the wrapped model objects, so two compare wrappers of the same
    	// object are equal; any failure, such as a null object or a non-ICompare argument, yields
    	// false.
    	try {
	    	ICompare thatObj = (ICompare)o;
	    	ModelObject thisOrig = getOriginalObject();
	    	ModelObject thatOrig = thatObj.getOriginalObject(); 
			return (thisOrig.getGuid()).equals(thatOrig.getGuid());
    	} catch (Exception e) {
    		return false;
    	}
    }
    
    @Override
    public int hashCode() {
    	// The hash uses the same GUID as equals, keeping the two consistent when they are used as
    	// map keys such as in refMap; on failure it falls back to identity.
    	try {
			ModelObject thisOrig = getOriginalObject();
    		return (thisOrig.getGuid()).hashCode();
    	} catch (Exception e) {
    		return super.hashCode();
    	}
    }
    
    @Override
    public String toString() {
    	// The fallback keeps toString usable when there is no wrapped object or it has no GUID.
    	try {
    		return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    	} catch (Exception e) {
    		return super.toString();
    	}
	}
	
	/*
	* The similarObject method is being used as a quick method to 
	* identify if two objects represent the same entity.  Two spaces are 
	* similar when both have a spaceName and a spaceNumber and both values 
	* are equal.
    */
    @Override
    public boolean similarObject(ICompare obj) {
    	// A null argument is never similar.
    	if (obj == null)
    		return false;
    	// A failure here only affects logging; the similarity checks still run.
    	try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    	} catch (Exception e) {
			logger.error(e.toString(), e);	    		
    	}
		// Two spaces are similar only when both have a spaceName, the names are equal, both have a
		// spaceNumber and the numbers are equal; a missing value on either side makes them not
		// similar.
		boolean notSimilar = false;
		// attribute spaceName
		logger.debug("attribute name: spaceName");
		// The spaceNumber check runs only while notSimilar is still false, so the first failing
		// attribute decides the result.
		if (notSimilar == false) {
			try {
				Object left = null,right = null;
				if (((IDSSpace)getOriginalObject()).hasSpaceName()) {
					left = ((IDSSpace)getOriginalObject()).getSpaceName();
					logger.debug("left="+left);
				}
				if (((IDSSpace)obj.getOriginalObject()).hasSpaceName()) {
					right = ((IDSSpace)obj.getOriginalObject()).getSpaceName();
					logger.debug("right="+right);
				}
				if ((left != null) && (right != null)) {
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				} else {
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);	    		
				notSimilar = true;
			}
			logger.debug("notSimilar="+ notSimilar);
		}
		// attribute spaceNumber
		logger.debug("attribute name: spaceNumber");
		if (notSimilar == false) {
			try {
				boolean left,right;
				left = ((IDSSpace)getOriginalObject()).hasSpaceNumber();
				right = ((IDSSpace)obj.getOriginalObject()).hasSpaceNumber();
				// Both sides must have a spaceNumber; having one on a single side counts as not
				// similar.
				if ((left == true) && (right == true)) {
					if (((IDSSpace)getOriginalObject()).getSpaceNumber() != ((IDSSpace)obj.getOriginalObject()).getSpaceNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left="+((IDSSpace)getOriginalObject()).getSpaceNumber() + "; right="+((IDSSpace)obj.getOriginalObject()).getSpaceNumber());
					}
				} else {
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);	    		
				notSimilar = true;
			}
			logger.debug("notSimilar="+ notSimilar);
		}
			
		if (notSimilar == false)
			return true;
		return false;
    }
    
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle chunks comparison
    */
    void compareAttribute_chunks(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
       	// The elapsed milliseconds are only logged at debug level.
       	long starttime = System.currentTimeMillis(); // begin timing the method
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// An exception while reading either array is logged and leaves that side null, so it is
		// then treated as empty.
		try {
			// retrieve attribute values out of both left and right objects
			if (((IDSSpace)getOriginalObject()).hasChunks())
				leftArray = ((IDSSpace)getOriginalObject()).getChunks();
			if (((IDSSpace)obj.getOriginalObject()).hasChunks())
				rightArray = ((IDSSpace)obj.getOriginalObject()).getChunks();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Any exception during matching is logged and the differences found so far are still added
		// below.
		try {
			// not worry if both array or one or the other is empty
			ICompare compareLeft = null,compareRight = null;
			// Null and zero-length arrays are treated the same, so both empty sides give no entry.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) 
				;
			else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new IDSChunkCompare(((com.seldelor.platform.model.topology.app.db.ids.IDSChunk)rightArray[ri]));
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = chunks, left missing");
					arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new IDSChunkCompare(((com.seldelor.platform.model.topology.app.db.ids.IDSChunk)leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = chunks, right missing");
					arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else { // both left and right not empty
				logger.debug("chunks(com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare)"+"leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
				// convert both left and right arrays to list objects
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				/**
				* remove elements from left and right list which have the same element and if an element in the left list
				* is similar to an element in the right list then run comparison also and adjust left and right lists 
				* accordingly
				*/
				for (int li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// check that it's actually the same object.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// iterate through right list
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// An identical object on both sides is dropped from both lists and
						// produces no result entry.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							// same object as listed on both left and right so remove from list and continue to next left
							// and right with an out of set iteration of right list
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(chunks"+"same object NOT found.");					
						}
						// at this point, it could be different attr value of same class type, super different class type OR no relns different object class type
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The map is read only through its first key, which is the compare case (1
						// to 6), and the value under it is the compare class name used for both
						// sides.
						Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSChunk");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
						// Both sides are wrapped in the same compare class so similarObject and
						// compareObject run on a common type even when the model classes differ.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(chunks"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						// Only similar pairs are compared in depth; a left element that is similar
						// to no right element is reported as right missing below.
						if (compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute chunks");
							// refMap is passed down so nested comparisons share the same cycle
							// check.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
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
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// The class names are added under "Object Class Type"
											// only when the subclass side has some attribute set.
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// loop through supers of right class until left class is matched 
										// make sure no other supers are found 
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");					
													ctd=false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd=false;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
						
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// check for any not null attribute in the subclass
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// loop through supers of left class until right class is matched 
										// make sure no other supers are found 
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");					
													ctd=false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd=false;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
						
											}
										}
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// check for any not null attribute in the subclass
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
											leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");					
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");					
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
											leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");					
										break;
								}
							}
							// since there's a similar match remove from list
							logger.debug("(chunks"+"similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// The pair is removed by value, so it takes part in no further
							// matching, and the break moves on to the next left element.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// A left element with no identical or similar partner is reported with a null
					// right side.
					if (!matchFound) {
						compareLeft = new IDSChunkCompare(((com.seldelor.platform.model.topology.app.db.ids.IDSChunk)left));
						logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = chunks, right missing");
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(chunks)"+" leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
				// do summary diff on the rest of the list
				for (int ri=rightList.size()-1; ri >=0; ri--) {
					compareRight = new IDSChunkCompare(((com.seldelor.platform.model.topology.app.db.ids.IDSChunk)rightList.get(ri)));
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = chunks, left missing");
					arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The "chunks" entry is added only when at least one element difference was recorded.
		if (arrayCmp.isEmpty() == false) {
			results.addNestedResults("chunks", arrayCmp);
		}
		long endtime = System.currentTimeMillis(); // end timing the method
		logger.debug("array comparison for chunks(" + "com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare" + ") exec time: " + (endtime-starttime));
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle pageSize comparison
    */
    void compareAttribute_pageSize(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left, right;
			// The has-flags decide presence; a side without the flag reports null rather than the
			// value its getter would return.
			left = ((IDSSpace)getOriginalObject()).hasPageSize();
			right = ((IDSSpace)obj.getOriginalObject()).hasPageSize();
			if ((!left) && (!right))
				; //  don't do anything
			else if ((!left) && right) {
				// add to results list
				results.addNestedResults("pageSize", new PrimitiveCompareResults(null, Integer.valueOf(((IDSSpace)obj.getOriginalObject()).getPageSize()))); 
			} else if (left && (!right)) {
				// add to results list
				results.addNestedResults("pageSize", new PrimitiveCompareResults(Integer.valueOf(((IDSSpace)getOriginalObject()).getPageSize()), null)); 
			} else if (((IDSSpace)getOriginalObject()).getPageSize() != ((IDSSpace)obj.getOriginalObject()).getPageSize()) {
				// add to results list
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = pageSize");
				// The int values are boxed so both sides are stored as objects in the result.
				results.addNestedResults("pageSize", new PrimitiveCompareResults(Integer.valueOf(((IDSSpace)getOriginalObject()).getPageSize()), Integer.valueOf(((IDSSpace)obj.getOriginalObject()).getPageSize()))); 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle spaceName comparison
    */
    void compareAttribute_spaceName(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// retrieve attribute values out of both left and right objects
			Object left = null,right = null;
			// A value is taken only when the has-flag is set; otherwise that side stays null and
			// counts as absent.
			if (((IDSSpace)getOriginalObject()).hasSpaceName()) {
				left = ((IDSSpace)getOriginalObject()).getSpaceName();
				logger.debug("left="+left);
			}
			if (((IDSSpace)obj.getOriginalObject()).hasSpaceName()) {
				right = ((IDSSpace)obj.getOriginalObject()).getSpaceName();
				logger.debug("right="+right);
			}
			// Two absent values add nothing; one absent side is reported with null for that side;
			// two present values are compared with equals.
			if ((left != null) || (right != null)) {
				// not worry if both null
				if (left == null) {
					// add to results list
					results.addNestedResults("spaceName", new PrimitiveCompareResults(null, right)); 
				} else if (right == null) {
					// add to results list
					results.addNestedResults("spaceName", new PrimitiveCompareResults(left, null)); 
				} else if (!(left.equals(right))) {
					// add to results list
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = spaceName");
					results.addNestedResults("spaceName", new PrimitiveCompareResults(left, right)); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle spaceNumber comparison
    */
    void compareAttribute_spaceNumber(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left, right;
			left = ((IDSSpace)getOriginalObject()).hasSpaceNumber();
			right = ((IDSSpace)obj.getOriginalObject()).hasSpaceNumber();
			if ((!left) && (!right))
				; //  don't do anything
			else if ((!left) && right) {
				// add to results list
				results.addNestedResults("spaceNumber", new PrimitiveCompareResults(null, Integer.valueOf(((IDSSpace)obj.getOriginalObject()).getSpaceNumber()))); 
			} else if (left && (!right)) {
				// add to results list
				results.addNestedResults("spaceNumber", new PrimitiveCompareResults(Integer.valueOf(((IDSSpace)getOriginalObject()).getSpaceNumber()), null)); 
			} else if (((IDSSpace)getOriginalObject()).getSpaceNumber() != ((IDSSpace)obj.getOriginalObject()).getSpaceNumber()) {
				// add to results list
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = spaceNumber");
				results.addNestedResults("spaceNumber", new PrimitiveCompareResults(Integer.valueOf(((IDSSpace)getOriginalObject()).getSpaceNumber()), Integer.valueOf(((IDSSpace)obj.getOriginalObject()).getSpaceNumber()))); 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle orgEntity comparison
    */
    void compareAttribute_orgEntity(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// retrieve attribute values out of both left and right objects
			Object left = null,right = null;
			// Only the has-flag decides whether each side is read; an unset side counts as absent.
			if (((IDSSpace)getOriginalObject()).hasOrgEntity()) {
				left = ((IDSSpace)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((IDSSpace)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((IDSSpace)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			// One side missing is reported as an object-level difference with null on the missing
			// side.
			if ((left == null) && (right != null)) {
				// add to results list
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right)); 
			} else if ((left != null) && (right == null)) {
				// add to results list
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null)); 
			} else if ((left == null) && (right == null)) {
				; // no diff so don't do anything
			} else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// both left and right not empty
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// Only the first key of the returned map is used as the compare case, and its
				// value names the compare class for both sides.
				Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				// The shared refMap stops this nested comparison if the pair was already visited.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty nested result is reported directly; an empty one falls through to
				// the class-type cases.
				if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r); 
				} else {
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
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
								results.addNestedResults("orgEntity", r); 
								break;
							}
							// loop through supers of right class until left class is matched 
							// make sure no other supers are found 
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
											leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");					
										ctd=false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd=false;
										}
									} else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
										results.addNestedResults("orgEntity", r); 
										ctd=false;
										break;
									}
	
								}
							}
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// check for any not null attribute in the subclass
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
								results.addNestedResults("orgEntity", r); 
								break;
							}
							// loop through supers of left class until right class is matched 
							// make sure no other supers are found 
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
											leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");					
										ctd=false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd=false;
										}
									} else {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
										results.addNestedResults("orgEntity", r); 
										ctd=false;
										break;
									}
	
								}
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// check for any not null attribute in the subclass
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
								results.addNestedResults("orgEntity", r); 
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
								results.addNestedResults("orgEntity", r); 
								break;
							}
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
								leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");					
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");					
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
								leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");					
							break;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle oslcChangeRegistrationTime comparison
    */
    void compareAttribute_oslcChangeRegistrationTime(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left, right;
			// The times are long values, so they are boxed with Long.valueOf before being stored.
			left = ((IDSSpace)getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((IDSSpace)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if ((!left) && (!right))
				; //  don't do anything
			else if ((!left) && right) {
				// add to results list
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((IDSSpace)obj.getOriginalObject()).getOslcChangeRegistrationTime()))); 
			} else if (left && (!right)) {
				// add to results list
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((IDSSpace)getOriginalObject()).getOslcChangeRegistrationTime()), null)); 
			} else if (((IDSSpace)getOriginalObject()).getOslcChangeRegistrationTime() != ((IDSSpace)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
				// add to results list
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((IDSSpace)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((IDSSpace)obj.getOriginalObject()).getOslcChangeRegistrationTime()))); 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle oslcRegistrationTime comparison
    */
    void compareAttribute_oslcRegistrationTime(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left, right;
			left = ((IDSSpace)getOriginalObject()).hasOslcRegistrationTime();
			right = ((IDSSpace)obj.getOriginalObject()).hasOslcRegistrationTime();
			if ((!left) && (!right))
				; //  don't do anything
			else if ((!left) && right) {
				// add to results list
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((IDSSpace)obj.getOriginalObject()).getOslcRegistrationTime()))); 
			} else if (left && (!right)) {
				// add to results list
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((IDSSpace)getOriginalObject()).getOslcRegistrationTime()), null)); 
			} else if (((IDSSpace)getOriginalObject()).getOslcRegistrationTime() != ((IDSSpace)obj.getOriginalObject()).getOslcRegistrationTime()) {
				// add to results list
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((IDSSpace)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((IDSSpace)obj.getOriginalObject()).getOslcRegistrationTime()))); 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle serviceInstances comparison
    */
    void compareAttribute_serviceInstances(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
       	long starttime = System.currentTimeMillis(); // begin timing the method
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		try {
			// retrieve attribute values out of both left and right objects
			if (((IDSSpace)getOriginalObject()).hasServiceInstances())
				leftArray = ((IDSSpace)getOriginalObject()).getServiceInstances();
			if (((IDSSpace)obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((IDSSpace)obj.getOriginalObject()).getServiceInstances();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			// not worry if both array or one or the other is empty
			ICompare compareLeft = null,compareRight = null;
			// Null and zero-length arrays count as empty; two empty sides add nothing.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) 
				;
			else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]));
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else { // both left and right not empty
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare)"+"leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
				// convert both left and right arrays to list objects
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				/**
				* remove elements from left and right list which have the same element and if an element in the left list
				* is similar to an element in the right list then run comparison also and adjust left and right lists 
				* accordingly
				*/
				for (int li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// check that it's actually the same object.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// iterate through right list
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							// same object as listed on both left and right so remove from list and continue to next left
							// and right with an out of set iteration of right list
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(serviceInstances"+"same object NOT found.");					
						}
						// at this point, it could be different attr value of same class type, super different class type OR no relns different object class type
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// Only the first key of the returned map is used; it holds the compare
						// case, and its value is the compare class name.
						Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(serviceInstances"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						if (compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// A non-empty nested result is added as a match entry; an empty one
							// goes through the class-type cases below.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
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
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// loop through supers of right class until left class is matched 
										// make sure no other supers are found 
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");					
													ctd=false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd=false;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
						
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// check for any not null attribute in the subclass
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// loop through supers of left class until right class is matched 
										// make sure no other supers are found 
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");					
													ctd=false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd=false;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
						
											}
										}
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// check for any not null attribute in the subclass
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
											leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");					
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");					
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
											leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");					
										break;
								}
							}
							// since there's a similar match remove from list
							logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// The matched pair is removed by value and the break starts the next
							// left element against the shrunken right list.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// A left element with no partner is reported with a null right side.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance)left));
						logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(serviceInstances)"+" leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
				// do summary diff on the rest of the list
				for (int ri=rightList.size()-1; ri >=0; ri--) {
					compareRight = new ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri)));
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The "serviceInstances" entry is added only when at least one element difference was
		// recorded.
		if (arrayCmp.isEmpty() == false) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis(); // end timing the method
		logger.debug("array comparison for serviceInstances(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare" + ") exec time: " + (endtime-starttime));
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle XA comparison
    */
    void compareAttribute_XA(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left, right;
			// Only the has-flags decide presence; when both are set the two values are compared
			// by their stored text.
			left = ((IDSSpace)getOriginalObject()).hasXA();
			right = ((IDSSpace)obj.getOriginalObject()).hasXA();
			if ((!left) && (!right))
				; //  don't do anything
			else if ((!left) && right) {
				// add to results list
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((IDSSpace)obj.getOriginalObject()).getXA())); 
			} else if (left && (!right)) {
				// add to results list
				results.addNestedResults("XA", new PrimitiveCompareResults(((IDSSpace)getOriginalObject()).getXA(), null)); 
			} else if (!String.valueOf(((IDSSpace)getOriginalObject()).getXA()).equals(String.valueOf(((IDSSpace)obj.getOriginalObject()).getXA()))) {
				// add to results list
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((IDSSpace)getOriginalObject()).getXA(), ((IDSSpace)obj.getOriginalObject()).getXA())); 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle XD comparison
    */
    void compareAttribute_XD(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left, right;
			left = ((IDSSpace)getOriginalObject()).hasXD();
			right = ((IDSSpace)obj.getOriginalObject()).hasXD();
			if ((!left) && (!right))
				; //  don't do anything
			else if ((!left) && right) {
				// add to results list
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((IDSSpace)obj.getOriginalObject()).getXD())); 
			} else if (left && (!right)) {
				// add to results list
				results.addNestedResults("XD", new PrimitiveCompareResults(((IDSSpace)getOriginalObject()).getXD(), null)); 
			} else if (!String.valueOf(((IDSSpace)getOriginalObject()).getXD()).equals(String.valueOf(((IDSSpace)obj.getOriginalObject()).getXD()))) {
				// add to results list
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((IDSSpace)getOriginalObject()).getXD(), ((IDSSpace)obj.getOriginalObject()).getXD())); 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle addressScope comparison
    */
    void compareAttribute_addressScope(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// retrieve attribute values out of both left and right objects
			Object left = null,right = null;
			if (((IDSSpace)getOriginalObject()).hasAddressScope()) {
				left = ((IDSSpace)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((IDSSpace)obj.getOriginalObject()).hasAddressScope()) {
				right = ((IDSSpace)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if ((left != null) || (right != null)) {
				// not worry if both null
				if (left == null) {
					// add to results list
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right)); 
				} else if (right == null) {
					// add to results list
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null)); 
				} else if (!(left.equals(right))) {
					// add to results list
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right)); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle adminState comparison
    */
    void compareAttribute_adminState(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left, right;
			left = ((IDSSpace)getOriginalObject()).hasAdminState();
			right = ((IDSSpace)obj.getOriginalObject()).hasAdminState();
			if ((!left) && (!right))
				; //  don't do anything
			else if ((!left) && right) {
				// add to results list
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((IDSSpace)obj.getOriginalObject()).getAdminState()))); 
			} else if (left && (!right)) {
				// add to results list
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((IDSSpace)getOriginalObject()).getAdminState()), null)); 
			} else if (((IDSSpace)getOriginalObject()).getAdminState() != ((IDSSpace)obj.getOriginalObject()).getAdminState()) {
				// add to results list
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((IDSSpace)getOriginalObject()).getAdminState()), Integer.valueOf(((IDSSpace)obj.getOriginalObject()).getAdminState()))); 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle bidiFlag comparison
    */
    void compareAttribute_bidiFlag(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left, right;
			left = ((IDSSpace)getOriginalObject()).hasBidiFlag();
			right = ((IDSSpace)obj.getOriginalObject()).hasBidiFlag();
			if ((!left) && (!right))
				; //  don't do anything
			else if ((!left) && right) {
				// add to results list
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((IDSSpace)obj.getOriginalObject()).getBidiFlag()))); 
			} else if (left && (!right)) {
				// add to results list
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((IDSSpace)getOriginalObject()).getBidiFlag()), null)); 
			} else if (((IDSSpace)getOriginalObject()).getBidiFlag() != ((IDSSpace)obj.getOriginalObject()).getBidiFlag()) {
				// add to results list
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((IDSSpace)getOriginalObject()).getBidiFlag()), Integer.valueOf(((IDSSpace)obj.getOriginalObject()).getBidiFlag()))); 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle bidiFormat comparison
    */
    void compareAttribute_bidiFormat(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// retrieve attribute values out of both left and right objects
			Object left = null,right = null;
			if (((IDSSpace)getOriginalObject()).hasBidiFormat()) {
				left = ((IDSSpace)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((IDSSpace)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((IDSSpace)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if ((left != null) || (right != null)) {
				// not worry if both null
				if (left == null) {
					// add to results list
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right)); 
				} else if (right == null) {
					// add to results list
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null)); 
				} else if (!(left.equals(right))) {
					// add to results list
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right)); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle cmdbSource comparison
    */
    void compareAttribute_cmdbSource(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// retrieve attribute values out of both left and right objects
			Object left = null,right = null;
			if (((IDSSpace)getOriginalObject()).hasCmdbSource()) {
				left = ((IDSSpace)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((IDSSpace)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((IDSSpace)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if ((left != null) || (right != null)) {
				// not worry if both null
				if (left == null) {
					// add to results list
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right)); 
				} else if (right == null) {
					// add to results list
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null)); 
				} else if (!(left.equals(right))) {
					// add to results list
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right)); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle createdBy comparison
    */
    void compareAttribute_createdBy(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// retrieve attribute values out of both left and right objects
			Object left = null,right = null;
			// createdBy is read without a has-check
			left = ((IDSSpace)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((IDSSpace)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			if ((left != null) || (right != null)) {
				// not worry if both null
				if (left == null) {
					// add to results list
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right)); 
				} else if (right == null) {
					// add to results list
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null)); 
				} else if (!(left.equals(right))) {
					// add to results list
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right)); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle description comparison
    */
    void compareAttribute_description(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// retrieve attribute values out of both left and right objects
			Object left = null,right = null;
			if (((IDSSpace)getOriginalObject()).hasDescription()) {
				left = ((IDSSpace)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((IDSSpace)obj.getOriginalObject()).hasDescription()) {
				right = ((IDSSpace)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if ((left != null) || (right != null)) {
				// not worry if both null
				if (left == null) {
					// add to results list
					results.addNestedResults("description", new PrimitiveCompareResults(null, right)); 
				} else if (right == null) {
					// add to results list
					results.addNestedResults("description", new PrimitiveCompareResults(left, null)); 
				} else if (!(left.equals(right))) {
					// add to results list
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right)); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle hierarchyDomain comparison
    */
    void compareAttribute_hierarchyDomain(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// retrieve attribute values out of both left and right objects
			Object left = null,right = null;
			if (((IDSSpace)getOriginalObject()).hasHierarchyDomain()) {
				left = ((IDSSpace)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((IDSSpace)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((IDSSpace)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if ((left != null) || (right != null)) {
				// not worry if both null
				if (left == null) {
					// add to results list
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right)); 
				} else if (right == null) {
					// add to results list
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null)); 
				} else if (!(left.equals(right))) {
					// add to results list
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right)); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle hierarchyType comparison
    */
    void compareAttribute_hierarchyType(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// retrieve attribute values out of both left and right objects
			Object left = null,right = null;
			if (((IDSSpace)getOriginalObject()).hasHierarchyType()) {
				left = ((IDSSpace)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((IDSSpace)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((IDSSpace)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if ((left != null) || (right != null)) {
				// not worry if both null
				if (left == null) {
					// add to results list
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right)); 
				} else if (right == null) {
					// add to results list
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null)); 
				} else if (!(left.equals(right))) {
					// add to results list
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right)); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle label comparison
    */
    void compareAttribute_label(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// retrieve attribute values out of both left and right objects
			Object left = null,right = null;
			if (((IDSSpace)getOriginalObject()).hasLabel()) {
				left = ((IDSSpace)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((IDSSpace)obj.getOriginalObject()).hasLabel()) {
				right = ((IDSSpace)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if ((left != null) || (right != null)) {
				// not worry if both null
				if (left == null) {
					// add to results list
					results.addNestedResults("label", new PrimitiveCompareResults(null, right)); 
				} else if (right == null) {
					// add to results list
					results.addNestedResults("label", new PrimitiveCompareResults(left, null)); 
				} else if (!(left.equals(right))) {
					// add to results list
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right)); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle lastModifiedBy comparison
    */
    void compareAttribute_lastModifiedBy(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// retrieve attribute values out of both left and right objects
			Object left = null,right = null;
			// lastModifiedBy is read without a has-check
			left = ((IDSSpace)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((IDSSpace)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if ((left != null) || (right != null)) {
				// not worry if both null
				if (left == null) {
					// add to results list
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right)); 
				} else if (right == null) {
					// add to results list
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null)); 
				} else if (!(left.equals(right))) {
					// add to results list
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right)); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* handle lastModifiedTime comparison
    */
    void compareAttribute_lastModifiedTime(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle lastStoredTime comparison
    */
    void compareAttribute_lastStoredTime(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left, right;
			// Present on one side only is reported with null for the other side; present on both
			// is reported only when the values differ.
			left = ((IDSSpace)getOriginalObject()).hasLastStoredTime();
			right = ((IDSSpace)obj.getOriginalObject()).hasLastStoredTime();
			if ((!left) && (!right))
				; //  don't do anything
			else if ((!left) && right) {
				// add to results list
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((IDSSpace)obj.getOriginalObject()).getLastStoredTime()))); 
			} else if (left && (!right)) {
				// add to results list
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((IDSSpace)getOriginalObject()).getLastStoredTime()), null)); 
			} else if (((IDSSpace)getOriginalObject()).getLastStoredTime() != ((IDSSpace)obj.getOriginalObject()).getLastStoredTime()) {
				// add to results list
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((IDSSpace)getOriginalObject()).getLastStoredTime()), Long.valueOf(((IDSSpace)obj.getOriginalObject()).getLastStoredTime()))); 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle locationTag comparison
    */
    void compareAttribute_locationTag(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// retrieve attribute values out of both left and right objects
			Object left = null,right = null;
			if (((IDSSpace)getOriginalObject()).hasLocationTag()) {
				left = ((IDSSpace)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((IDSSpace)obj.getOriginalObject()).hasLocationTag()) {
				right = ((IDSSpace)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if ((left != null) || (right != null)) {
				// not worry if both null
				if (left == null) {
					// add to results list
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right)); 
				} else if (right == null) {
					// add to results list
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null)); 
				} else if (!(left.equals(right))) {
					// add to results list
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right)); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* summary results pertaining to the attribute get added to the results that is returned
	*
	* handle sourceToken comparison
    */
    void compareAttribute_sourceToken(IDSSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// retrieve attribute values out of both left and right objects
			Object left = null,right = null;
			if (((IDSSpace)getOriginalObject()).hasSourceToken()) {
				left = ((IDSSpace)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((IDSSpace)obj.getOriginalObject()).hasSourceToken()) {
				right = ((IDSSpace)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if ((left != null) || (right != null)) {
				// not worry if both null
				if (left == null) {
					// add to results list
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right)); 
				} else if (right == null) {
					// add to results list
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null)); 
				} else if (!(left.equals(right))) {
					// add to results list
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right)); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/*
	* compareObject method is the main driver for this class.  It starts a comparison
	* with a fresh reference map.
    */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /*
    * The compareObject method is called at every level of the model.  If a compare between
    * two objects has been called previously then it returns empty nested ObjectCompareResults
    * object.  this algorithm is similar to loop detection algorithm. 
    */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// get the object encapsualated by this classes get interface method and 
    	// get the object encaspulated by comparable object interface method
    	ModelObject thisOriginalObject = getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
		// Debug the class type of each object that is passed into this method 
		// It's only for logging purposes
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+
			leftActualClassName + " of guid " + (thisOriginalObject).getGuid() + 
			"  and that object "  +
			rightActualClassName + " of guid " + (thatOriginalObject).getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);	    		
		}
		
    	/* Circular references would otherwise send the algorithm into an infinite loop,
    	* so check first that this pair of Compare objects has not been compared.
    	*/
    	if (refMap.get(this,o) != null) {
	    	logger.debug("this " + this + " and o " + o + " have been compared already");
    		// A pair already in refMap returns a fresh result with no nested entries, so a cycle
    		// in the model ends here instead of recursing forever.
    		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    	}

    	getOriginalObject().getAllAttributes();
    	thatOriginalObject.getAllAttributes();

		// The result is registered in refMap before any attribute is compared, so nested
		// compareObject calls that reach this same pair again stop at the check above.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    	// Add this compare object - that compare object pair to the refMap
    	refMap.put(this, o, results);

		IDSSpaceCompare obj;
    	try {
			// If o is not an IDSSpaceCompare the method returns a result with no attribute
			// entries, but the pair stays in refMap, so later visits also return empty.
			obj = (com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare)o;
    	} catch (Exception ex) {
			return results;
		}
    	// Each attribute method adds its own nested entry to results only when it finds a
    	// difference, so an empty results means no difference was found.
    	compareAttribute_chunks(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_pageSize(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_spaceName(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_spaceNumber(obj, results, includeDynamic, includeDeep, refMap);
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
    	// lastModifiedTime never adds an entry, so a change in it alone leaves results empty.
    	compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);


		return results;
	}
	
	/*
	* The hasNotNullAttr is to be called by parent to check for any non-null attribute
	* especially by superClass that has 2 or more subClasses compared and so won't mistak
	* it as acceptable return value on a match on the superClass
    */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// The method returns true at the first attribute found set, so the order of checks only
		// decides which trace message is written.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((IDSSpace)getOriginalObject()));

		try {
			if (((IDSSpace)getOriginalObject()).hasChunks()) {
				logger.trace("chunks="+((IDSSpace)getOriginalObject()).getChunks());
				logger.trace("chunks array length="+(((IDSSpace)getOriginalObject()).getChunks() == null ? null : ((IDSSpace)getOriginalObject()).getChunks().length));
				// A chunks flag with a null or empty array does not count as a set attribute.
				if ((!(((IDSSpace)getOriginalObject()).getChunks() == null)) && 
					(!(((IDSSpace)getOriginalObject()).getChunks().length == 0))) {
					foundNotNullAttr = true;
					logger.trace("chunks is not null");
					return foundNotNullAttr;
				}
			}
			
			// Primitive attributes count as set by their has-flag alone, whatever their value.
			if (((IDSSpace)getOriginalObject()).hasPageSize()) {
				logger.trace("pageSize="+((IDSSpace)getOriginalObject()).getPageSize());
				foundNotNullAttr = true;
				logger.trace("pageSize is not null");
				return foundNotNullAttr;
			}
			
			if (((IDSSpace)getOriginalObject()).hasSpaceName()) {
				logger.trace("spaceName="+((IDSSpace)getOriginalObject()).getSpaceName());
				if (!(((IDSSpace)getOriginalObject()).getSpaceName() == null)) {
					foundNotNullAttr = true;
					logger.trace("spaceName is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((IDSSpace)getOriginalObject()).hasSpaceNumber()) {
				logger.trace("spaceNumber="+((IDSSpace)getOriginalObject()).getSpaceNumber());
				foundNotNullAttr = true;
				logger.trace("spaceNumber is not null");
				return foundNotNullAttr;
			}
			
			if (((IDSSpace)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((IDSSpace)getOriginalObject()).getOrgEntity());
				if (!(((IDSSpace)getOriginalObject()).getOrgEntity() == null)) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((IDSSpace)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((IDSSpace)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			if (((IDSSpace)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((IDSSpace)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			if (((IDSSpace)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((IDSSpace)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((IDSSpace)getOriginalObject()).getServiceInstances() == null ? null : ((IDSSpace)getOriginalObject()).getServiceInstances().length));
				// As with chunks, an empty serviceInstances array does not count as set.
				if ((!(((IDSSpace)getOriginalObject()).getServiceInstances() == null)) && 
					(!(((IDSSpace)getOriginalObject()).getServiceInstances().length == 0))) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((IDSSpace)getOriginalObject()).hasXA()) {
				logger.trace("XA="+((IDSSpace)getOriginalObject()).getXA());
				if (!(((IDSSpace)getOriginalObject()).getXA() == null)) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((IDSSpace)getOriginalObject()).hasXD()) {
				logger.trace("XD="+((IDSSpace)getOriginalObject()).getXD());
				if (!(((IDSSpace)getOriginalObject()).getXD() == null)) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((IDSSpace)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((IDSSpace)getOriginalObject()).getAddressScope());
				if (!(((IDSSpace)getOriginalObject()).getAddressScope() == null)) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((IDSSpace)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((IDSSpace)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			
			if (((IDSSpace)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((IDSSpace)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			
			if (((IDSSpace)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((IDSSpace)getOriginalObject()).getBidiFormat());
				if (!(((IDSSpace)getOriginalObject()).getBidiFormat() == null)) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((IDSSpace)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((IDSSpace)getOriginalObject()).getCmdbSource());
				if (!(((IDSSpace)getOriginalObject()).getCmdbSource() == null)) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			
			// createdBy and lastModifiedBy are tested by null only, with no has-flag.
			logger.trace("createdBy="+((IDSSpace)getOriginalObject()).getCreatedBy());
			if (!(((IDSSpace)getOriginalObject()).getCreatedBy() == null)) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			
			if (((IDSSpace)getOriginalObject()).hasDescription()) {
				logger.trace("description="+((IDSSpace)getOriginalObject()).getDescription());
				if (!(((IDSSpace)getOriginalObject()).getDescription() == null)) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((IDSSpace)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((IDSSpace)getOriginalObject()).getHierarchyDomain());
				if (!(((IDSSpace)getOriginalObject()).getHierarchyDomain() == null)) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((IDSSpace)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((IDSSpace)getOriginalObject()).getHierarchyType());
				if (!(((IDSSpace)getOriginalObject()).getHierarchyType() == null)) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((IDSSpace)getOriginalObject()).hasLabel()) {
				logger.trace("label="+((IDSSpace)getOriginalObject()).getLabel());
				if (!(((IDSSpace)getOriginalObject()).getLabel() == null)) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			
			logger.trace("lastModifiedBy="+((IDSSpace)getOriginalObject()).getLastModifiedBy());
			if (!(((IDSSpace)getOriginalObject()).getLastModifiedBy() == null)) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			
			if (((IDSSpace)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((IDSSpace)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			
			if (((IDSSpace)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((IDSSpace)getOriginalObject()).getLocationTag());
				if (!(((IDSSpace)getOriginalObject()).getLocationTag() == null)) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((IDSSpace)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((IDSSpace)getOriginalObject()).getSourceToken());
				if (!(((IDSSpace)getOriginalObject()).getSourceToken() == null)) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			
			return foundNotNullAttr;
		} catch (Exception e) {
			logger.error(e.toString(), e);	    		
		}
		return foundNotNullAttr;
	}
    
}
