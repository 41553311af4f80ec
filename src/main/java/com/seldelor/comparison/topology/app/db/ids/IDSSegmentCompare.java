/*
 * Compares two IDSSegment model objects attribute by attribute and gathers the differences into an
 * ObjectCompareResults tree. compareObject first registers the pair in a shared refMap, then calls
 * one compareAttribute_ method per attribute. Scalar attributes produce PrimitiveCompareResults.
 * The bufferPools and serviceInstances arrays are paired element by element into an
 * ArrayCompareResults. orgEntity is handed to a compare class chosen by name at run time.
 * similarObject decides, from OS_SHM_ID alone, whether two segments are the same entity,
 * hasNotNullAttr reports whether any attribute is set, and equals, hashCode and toString all go by
 * the wrapped object's guid.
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
import com.seldelor.platform.model.topology.app.db.ids.IDSBufferPool;
import com.seldelor.platform.model.topology.app.db.ids.IDSSegment;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one IDSSegment as the left side of a comparison; the compare object passed to
 * compareObject or similarObject supplies the right side. So an attribute set only on the right is
 * reported as (null, value) and one set only on the left as (value, null).
 */
public class IDSSegmentCompare extends ICompare
{
    /**
     * Shared by every instance. Each compareAttribute_ method reports the exceptions it catches
     * here at error level rather than throwing them, so one failing attribute never stops the
     * others.
     */
    private static Logger logger = LogFactory.getLogger(IDSSegmentCompare.class); 
    
    /**
     * The left-hand segment. It stays null after the no-argument constructor until
     * setOriginalObject is called. While it is null, equals returns false, and hashCode and
     * toString fall back to the Object versions.
     */
    private IDSSegment originalObject = null;
    
    public IDSSegmentCompare(IDSSegment originalObject) {
    	this.originalObject = originalObject;
    }   

    /**
     * Class.newInstance needs an accessible no-argument constructor. Compare objects that are
     * built from a class name, as in the array and orgEntity code below, receive their wrapped
     * object afterwards through setOriginalObject.
     */
    public IDSSegmentCompare() {
    } 

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for a ModelObject that is not an IDSSegment. A null
        // argument is accepted and leaves the wrapper empty.
        originalObject = (IDSSegment)mo;
    }
    
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
    /**
     * Two compare objects are equal when their wrapped objects have equal guids. The argument only
     * has to be an ICompare, so a compare object of another class that wraps an object with the
     * same guid also counts as equal. A non-ICompare or null argument, a missing wrapped object,
     * or a null guid on this side throws inside the try and gives false.
     */
    public boolean equals(Object o) {
    	try {
	    	ICompare thatObj = (ICompare)o;
	    	
	    	ModelObject thisOrig = getOriginalObject();
	    	ModelObject thatOrig = thatObj.getOriginalObject();
	    	
	    	return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    	} catch (Exception e) {
        	return false;    		
    	}
    }
    
    /**
     * Hashes the guid, so wrappers that are equal under equals get the same hash. With no wrapped
     * object or a null guid, the identity hash from Object is returned instead.
     */
    public int hashCode() {
    	try {
	    	ModelObject thisOrig = getOriginalObject();
	    	return (thisOrig.getGuid().hashCode());
    	} catch (Exception e) {
        	return super.hashCode();		
    	}
    }
    
    /**
     * String concatenation prints a null guid as the text null, so only a missing wrapped object
     * reaches the fallback.
     */
    public String toString() {
    	try {
    		return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
    	} catch (Exception e) {
        	return super.toString();    		
    	}
    }
    
    /**
     * Decides whether two segments are paired as the same entity. They are similar only when both
     * have OS_SHM_ID set and the two values pass the != test. Examples: ids 7 and 7 give true; 7
     * and 8 give false; a segment without the attribute on either side, or on both, gives false. A
     * null argument returns false before any logging.
     */
    public boolean similarObject(ICompare obj) {    	
    	if (obj == null)
    		return false;
    	
    	// The log line reads both guids. A missing wrapped object makes it throw; that is only
    	// logged, and the check below still runs.
    	try {
    		logger.debug("similarObject called for : "+getOriginalObject().getGuid()
          		  +" and "+obj.getOriginalObject().getGuid());    		
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    	
		// Starts out as similar. Each check can only switch it to not similar, and a later check
		// runs only while it is still false.
		boolean notSimilar = false;

    	String attrName = null;
       	
       	// attribute.1 = OS_SHM_ID
		attrName = "OS_SHM_ID";
		logger.debug("attribute name: "+attrName);
       	// This guard always passes here, because the flag was just set to false. Further id checks
       	// written in the same form would be skipped once an earlier one fails.
       	if (notSimilar == false) {
		// An exception in this block is logged and sets notSimilar, so the pair
		// counts as not similar.
		try {
			boolean left = false;
			boolean right = false;
			
			// The casts throw ClassCastException when the other compare object wraps something
			// that is not an IDSSegment; the catch turns that into not similar.
			left = ((IDSSegment)getOriginalObject()).hasOS_SHM_ID();
			right = ((IDSSegment)obj.getOriginalObject()).hasOS_SHM_ID();
			
			// Both sides must carry the id. Absence on both sides is also treated as not similar,
			// so two segments without ids are never paired this way.
			if (left && right) {    			
				if (((IDSSegment)getOriginalObject()).getOS_SHM_ID() != ((IDSSegment)obj.getOriginalObject()).getOS_SHM_ID()) {
					notSimilar = true;
				} else {
	           		logger.debug("left="+((IDSSegment)getOriginalObject()).getOS_SHM_ID()
	             		  +"; right="+((IDSSegment)obj.getOriginalObject()).getOS_SHM_ID());
				}
			} else {
				// Two objects have different attributes, i.e. one has the attribute but the other doesn't.
				// This is to let the array comparison know they are not similar.
				notSimilar = true;
			}
		} catch (Exception e) {
	   		logger.error(e.toString(), e);
	   		notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
       	}
    	
    	// We just compare unique attributes (id attribute).
    	// For now, we only use the id attribute for comparison.
    	
    	if (notSimilar == false)
    		return true;
    	else
    		return false;
    }
    
    
/**
 * Adds a PrimitiveCompareResults under "OS_SHM_ADDR" in one of three shapes: (null, right) when
 * only the right segment has the attribute, (left, null) when only the left one has it, and (left,
 * right) when both have it and the values fail the != test. When neither side has it, or both
 * values pass, nothing is added. Exceptions are logged and leave results as they were.
 */
void compareAttribute_OS_SHM_ADDR(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	boolean left = false;
	boolean right = false;
	try {
	left = ((IDSSegment)getOriginalObject()).hasOS_SHM_ADDR();
	right = ((IDSSegment)obj.getOriginalObject()).hasOS_SHM_ADDR();
	
	// An attribute set on neither segment counts as no difference, so it never produces an entry,
	// not even one with two nulls.
	if ((left || right)) {
		if ((left == false) && right) {
			results.addNestedResults("OS_SHM_ADDR", new PrimitiveCompareResults(null, ((IDSSegment)obj.getOriginalObject()).getOS_SHM_ADDR()));
		} else if (left && (right == false)) {
			results.addNestedResults("OS_SHM_ADDR", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getOS_SHM_ADDR(), null));
		} else if (((IDSSegment)getOriginalObject()).getOS_SHM_ADDR() != ((IDSSegment)obj.getOriginalObject()).getOS_SHM_ADDR()) {
    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = OS_SHM_ADDR");    		
			results.addNestedResults("OS_SHM_ADDR", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getOS_SHM_ADDR(), ((IDSSegment)obj.getOriginalObject()).getOS_SHM_ADDR()));
		}
	}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


    /**
     * Uses the same three-way has/has-not scheme as OS_SHM_ADDR, keyed "OS_SHM_ID". A true
     * similarObject requires both ids to be present and to pass the same != test, so when
     * compareObject follows a true similarObject on the same pair, this method adds nothing.
     */
    void compareAttribute_OS_SHM_ID(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	boolean left = false;
    	boolean right = false;
    	try {
    	left = ((IDSSegment)getOriginalObject()).hasOS_SHM_ID();
    	right = ((IDSSegment)obj.getOriginalObject()).hasOS_SHM_ID();
    	
    	if ((left || right)) {
    		if ((left == false) && right) {
    			results.addNestedResults("OS_SHM_ID", new PrimitiveCompareResults(null, ((IDSSegment)obj.getOriginalObject()).getOS_SHM_ID()));
    		} else if (left && (right == false)) {
    			results.addNestedResults("OS_SHM_ID", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getOS_SHM_ID(), null));
    		} else if (((IDSSegment)getOriginalObject()).getOS_SHM_ID() != ((IDSSegment)obj.getOriginalObject()).getOS_SHM_ID()) {
        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = OS_SHM_ID");    		
    			results.addNestedResults("OS_SHM_ID", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getOS_SHM_ID(), ((IDSSegment)obj.getOriginalObject()).getOS_SHM_ID()));
    		}
    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Object-valued attribute. A value is read only when the has-check passes, and a getter that
     * returns null counts the same as an absent attribute. Values are compared with equals, so two
     * distinct but equal objects give no entry. Examples: left absent and right present gives
     * (null, right); both present and equal gives nothing; both present and unequal gives (left,
     * right) under "OS_SHM_KEY".
     */
    void compareAttribute_OS_SHM_KEY(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	Object left = null;
    	Object right = null;
    	try {
	    	if (((IDSSegment)getOriginalObject()).hasOS_SHM_KEY()) {
	    		left =  ((IDSSegment)getOriginalObject()).getOS_SHM_KEY();
	    		logger.debug("left="+left);
	    	}
	    	if (((IDSSegment)obj.getOriginalObject()).hasOS_SHM_KEY()) {
	    		right = ((IDSSegment)obj.getOriginalObject()).getOS_SHM_KEY();
	    		logger.debug("right="+right);
	    	}
	    	
	    	// Both null, whether absent or null-valued, is the no-difference case and skips every
	    	// branch.
	    	if ((left != null) || (right != null)) {
	    		if (left == null) {
	    			results.addNestedResults("OS_SHM_KEY", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
	    			results.addNestedResults("OS_SHM_KEY", new PrimitiveCompareResults(left, null));
	    		} else if (left.equals(right)) {
	    			// do nothing, no need to display old and new
	    		} else {
	        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = OS_SHM_KEY");    		
	    			results.addNestedResults("OS_SHM_KEY", new PrimitiveCompareResults(left, right));
	    		}
	    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


/**
 * Pairs the two segments' bufferPools arrays and stores an ArrayCompareResults under "bufferPools"
 * only when it holds something. Elements found only on the left go to the left bucket and elements
 * found only on the right go to the right bucket. Pairs that are similar but differ go to the
 * match bucket. Identical pairs, as judged by CompareUtil.isSameObject, leave no trace. The
 * elapsed milliseconds are logged at the end.
 */
void compareAttribute_bufferPools(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
	// for performance test
	long starttime = System.currentTimeMillis();

	// Collects every element-level finding. It stays empty, and so is not attached, when both
	// arrays hold the same objects or are both absent or empty.
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	
	Object	leftArray[] = null;
	Object	rightArray[] = null;
	
	// A failure while reading either array is logged and leaves that side null, so the pairing
	// below treats it as having no elements.
	try {	
		if (((IDSSegment)getOriginalObject()).hasBufferPools() ) {
			leftArray = ((IDSSegment)getOriginalObject()).getBufferPools();
		} 
			
		if (((IDSSegment)obj.getOriginalObject()).hasBufferPools() ) {
			rightArray = ((IDSSegment)obj.getOriginalObject()).getBufferPools();
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
	
	try {

	ICompare compareLeft = null;
	ICompare compareRight = null;

	// Null and zero-length arrays are treated alike. When both sides are empty in either sense,
	// none of the branches runs and no entry is made.
	if ((  ((leftArray != null) && (leftArray.length!=0)) ||   ( (rightArray != null) && (rightArray.length != 0)  )    )) {		
		// Only the right side has elements, so each one is reported right-only. Every element is
		// cast to IDSBufferPool. An element of another type throws, and the outer catch ends the
		// loop; the entries added before that stay in arrayCmp.
		if (((leftArray == null) || (leftArray.length==0)) && ((rightArray != null) && (rightArray.length != 0))) {
			for (int ri=0; ri<rightArray.length; ri++) {
				compareRight = new IDSBufferPoolCompare((IDSBufferPool)rightArray[ri]);			
	    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = bufferPools, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));			
			}			
		} else if (((leftArray != null)  && (leftArray.length != 0))  && ((rightArray == null) || (rightArray.length==0))) {
			// Only the left side has elements, so each one is reported left-only, mirroring the
			// branch above.
			for (int li=0; li<leftArray.length; li++)	{
				compareLeft = new IDSBufferPoolCompare((IDSBufferPool)leftArray[li]);
	    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = bufferPools, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));					
			}
		} else if ((leftArray != null) && (leftArray.length != 0) &&  (rightArray != null) && (rightArray.length != 0)) {		
			// Both sides have elements. The arrays are turned into lists so that paired elements
			// can be removed. Whatever is left in either list after pairing is reported as
			// one-sided.
			logger.debug("bufferPools(com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
			
			List leftList = null;
			leftList = CompareUtil.array2List(leftArray);
			List rightList = null;
			rightList = CompareUtil.array2List(rightArray);
			
			// Walks the left list from its end. List.remove(Object) drops the first equal element;
			// when that is the one at the current position, the positions still to visit do not
			// shift. Trace: left [A, B], right [B2, C], where B and B2 are the same object and A
			// is not similar to C. li=1 takes B; ri=1 tests C (no match); ri=0 finds B2, and both
			// are removed silently. li=0 takes A against [C] and finds no match, so A is
			// left-only, and C is later reported right-only.
			for (int li=leftList.size()-1; li>=0; li--)	{
				// Set by any pairing, whether identical or only similar. If it is still false
				// after the inner loop, the left element is reported left-only.
				boolean matchFound = false;
				Object left = leftList.get(li);
				// The model interface that getModelObjectInterface returns for each element, not
				// its runtime class, drives the choice of compare class and the class-type checks
				// below.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					Object right = rightList.get(ri);
					// Identical objects are removed from both lists without adding anything, since
					// there is no difference to report.
					if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
						leftList.remove(left);
						rightList.remove(right);							
						matchFound = true;
						break;
					} else {
						logger.trace("(bufferPools"+"same object NOT found.");
						// do similar compare
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// find the correct compare class.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSBufferPool") ;
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);						
						// Both wrappers are built from the same compare class, so similarObject
						// and compareObject apply one class's rules to both sides. Failures in
						// Class.forName or newInstance also end up in the outer catch.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(bufferPools"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

						// A dissimilar pair falls through to the next right element. A similar
						// pair is always consumed below, whatever the switch records, so each
						// right element is paired with at most one left element.
						if (compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute bufferPools");
							// The shared refMap is passed down, so a nested comparison that
							// reaches a pair already registered returns early instead of comparing
							// it again.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty result is recorded as a match. An empty one means the
							// common compare class saw no difference, so the switch checks whether
							// the class types still make the two elements differ.
							if (r.isEmpty() == false) {
							   arrayCmp.addNestedResultsMatch(r);
							} else {   
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// check class type if case is COMPARE_LEFT_IS_SUPER_CLASS_TYPE or COMPARE_RIGHT_IS_SUPER_CLASS_TYPE or COMPARE_SIBLING_CLASS_TYPE
								switch (compareCase) {
									// The same model interface on both sides, logged as
									// COMPARE_SAME_CLASS_TYPE. There is nothing more to check, and
									// the pair counts as equal with no entry.
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// The left interface is the super type, logged as
									// COMPARE_LEFT_IS_SUPER_CLASS_TYPE. The right element is
									// checked with a compare class for its own interface through
									// hasNotNullAttr. If any attribute is set there, an "Object
									// Class Type" entry with both interface names is added to r,
									// and r is recorded as a match.
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);												
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);							
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// go down class hierarchy to see if any sub class matches leftClass.
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());			
											// Otherwise the climb goes up the right interface's
											// ancestors toward rootCls, the left interface. Each
											// intermediate interface that still extends rootCls
											// gets its own hasNotNullAttr check. Trace: right R
											// extends M, M extends L, and left is L. The first
											// pass sees R's interfaces [M]; M is not L but extends
											// it, so M's compare class is tried. If that finds
											// nothing, sClass is now M, the next pass sees [L],
											// logs the warning and stops.
											java.lang.Class rootCls = java.lang.Class.forName(leftActualClass.getName());				
											boolean ctd = true;
											// Each pass looks only at the direct interfaces of
											// sClass. sClass is reassigned to each interface
											// visited, so the next pass climbs from the last
											// interface examined at the current level.
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"+" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															// An interface that does not extend rootCls stops
															// the climb only when it is the last one at its
															// level. Earlier ones are passed over, and the loop
															// moves to the next interface.
															if (i == (supers.length-1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
																ctd = false;
															}
														}
														// diff is set only by the check just above, so a hit
														// is recorded at once and ends both the for loop and
														// the while loop.
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											} // while ctd
										}
										break;
									// The right interface is the super type, logged as
									// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. This mirrors case 2: the
									// left element is checked with its own compare class and,
									// failing that, the climb goes up the left interface's
									// ancestors toward the right interface.
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);												
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);							
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// go down class hierarchy to see if any sub class matches rightClass.
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());			
											java.lang.Class rootCls = java.lang.Class.forName(rightActualClass.getName());				
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"+" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);								
														} else {
															if (i == (supers.length-1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
																ctd = false;
															}
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											} // while (ctd)
										}
										break;
									// Sibling interfaces, logged as COMPARE_SIBLING_CLASS_TYPE.
									// Each side is checked with a compare class for its own
									// interface, left first. The first side with a set attribute
									// records the class-type difference; if neither has one, only
									// a warning is logged. No hierarchy climb is done in this
									// case.
									case 4: 			
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);												
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);							
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);							
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type"+" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}	
										}				
										break;
									// Cases 5 and 6 only log a warning. Like an unknown case, they
									// still reach the list removal below, so the pair is consumed
									// without any entry.
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");			
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns"+" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;	
									default:
										break;
								} // case
							}	
							
							logger.debug("(bufferPools"+"similar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							// Removal is by object, as for identical pairs. The break ends the
							// inner loop because the right list has just changed.
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);							
							matchFound = true;
							break;
						} else {
							// the two objects are not similar
							// we compare the next in the list
							continue;
						}
					}
				}
				if (!matchFound) {
					// No right element paired with this one, so it is reported left-only, in the
					// same form as the one-sided branches.
					compareLeft = new IDSBufferPoolCompare((IDSBufferPool)left);
		    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = bufferPools, right missing");
		    		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));		    		
				}
			}
			logger.debug("(bufferPools)"+" leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

			// Right elements that were never paired remain in the list and are each reported
			// right-only. The list is read backwards, so they are added starting from its end.
			for (int ri=rightList.size()-1; ri>=0; ri--) {
				compareRight = new IDSBufferPoolCompare((IDSBufferPool)rightList.get(ri));
	    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = bufferPools, left missing");		    		
		   		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));	
			}
		}
	} 

	} catch (Exception e) {
		// Any failure during pairing is logged, and the findings gathered before it are still
		// attached below.
		logger.error(e.toString(), e);
	}
	
	if (!arrayCmp.isEmpty())
		results.addNestedResults("bufferPools", arrayCmp);

	// for performance test
	long endtime = System.currentTimeMillis();
	// The difference is wall-clock milliseconds from System.currentTimeMillis. It covers reading
	// the arrays, the pairing and every nested comparison.
	logger.debug("array comparison for bufferPools(com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare) exec time: "+(endtime-starttime));
}


    /**
     * Same three-way has/has-not scheme as OS_SHM_ADDR, keyed "segmentClass". Equality is the !=
     * test on the two getter results.
     */
    void compareAttribute_segmentClass(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	boolean left = false;
    	boolean right = false;
    	try {
    	left = ((IDSSegment)getOriginalObject()).hasSegmentClass();
    	right = ((IDSSegment)obj.getOriginalObject()).hasSegmentClass();
    	
    	if ((left || right)) {
    		if ((left == false) && right) {
    			results.addNestedResults("segmentClass", new PrimitiveCompareResults(null, ((IDSSegment)obj.getOriginalObject()).getSegmentClass()));
    		} else if (left && (right == false)) {
    			results.addNestedResults("segmentClass", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getSegmentClass(), null));
    		} else if (((IDSSegment)getOriginalObject()).getSegmentClass() != ((IDSSegment)obj.getOriginalObject()).getSegmentClass()) {
        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = segmentClass");    		
    			results.addNestedResults("segmentClass", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getSegmentClass(), ((IDSSegment)obj.getOriginalObject()).getSegmentClass()));
    		}
    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Same three-way scheme, keyed "size". Only a value that fails the != test produces a (left,
     * right) entry.
     */
    void compareAttribute_size(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	boolean left = false;
    	boolean right = false;
    	try {
    	left = ((IDSSegment)getOriginalObject()).hasSize();
    	right = ((IDSSegment)obj.getOriginalObject()).hasSize();
    	
    	if ((left || right)) {
    		if ((left == false) && right) {
    			results.addNestedResults("size", new PrimitiveCompareResults(null, ((IDSSegment)obj.getOriginalObject()).getSize()));
    		} else if (left && (right == false)) {
    			results.addNestedResults("size", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getSize(), null));
    		} else if (((IDSSegment)getOriginalObject()).getSize() != ((IDSSegment)obj.getOriginalObject()).getSize()) {
        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = size");    		
    			results.addNestedResults("size", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getSize(), ((IDSSegment)obj.getOriginalObject()).getSize()));
    		}
    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Compares the single orgEntity reference. If it is absent or null on one side only, the
     * result is an ObjectCompareResults with null for that side. If it is absent on both sides, or
     * both sides hold the same object by CompareUtil.isSameObject, nothing is added. Otherwise
     * both are compared in full through a compare class chosen by name, with no similarObject
     * check first. The result is attached under "orgEntity" when it holds differences or when the
     * class-type checks find one.
     */
    void compareAttribute_orgEntity(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	Object left = null;
    	Object right = null;
    	try {   	
	    	if (((IDSSegment)getOriginalObject()).hasOrgEntity()) {
	    		left =  ((IDSSegment)getOriginalObject()).getOrgEntity();
	    		logger.debug("left="+left);
	    	}
	    	if (((IDSSegment)obj.getOriginalObject()).hasOrgEntity()) {
	    		right = ((IDSSegment)obj.getOriginalObject()).getOrgEntity();
	    		logger.debug("right="+right);
	    	}

	    	// A one-sided orgEntity is reported as an ObjectCompareResults rather than a
	    	// PrimitiveCompareResults, because the value is a model object.
	    	if ((left == null) && (right != null)) {
	    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = orgEntity");
	    		results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
	    	} else if ((left != null) && (right == null)) {
	    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = orgEntity");
	    		results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
	    	} else if (((left != null) || (right != null)) && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
					// do similar compare
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					// As in the array pairing, the interfaces of both sides and a root interface
					// name go to getCompareClassInfo, and the first key of the returned map is the
					// case number.
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	    		// Find out the compare class based on objects' class types.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,  "com.seldelor.platform.model.topology.process.OrganizationalEntity");
	    	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
							
					// An empty map throws here. The catch logs it and orgEntity is left
					// unreported.
					Integer compareCase = (Integer) iter.next();
							
					String compareClassName = (String)compareClassInfo.get(compareCase);					
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);				
							
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute orgEntity");
					// refMap is passed on. If this nested comparison reaches this segment pair
					// again, it finds the pair already registered and returns early.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (r.isEmpty() == false) {
						results.addNestedResults("orgEntity", r);
					} else { 
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;	
						// Check class type if case is COMPARE_LEFT_IS_SUPER_CLASS_TYPE or COMPARE_RIGHT_IS_SUPER_CLASS_TYPE or COMPARE_SIBLING_CLASS_TYPE						
						// Decide if the class type attr. value def. diff. and compare subclass attr. accordingly.
						switch (compareCase) {
							// Each case mirrors its counterpart in compareAttribute_bufferPools,
							// except that a hit adds r under "orgEntity" instead of to an array
							// bucket. A case with no hit leaves orgEntity unreported even though
							// the two objects are not the same.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Same right-side check and ancestor climb as case 2 of the array
							// pairing. r can be added from inside the loop at most once, because a
							// hit ends both loops.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");			
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);												
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);							
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// go down class hierarchy to see if any sub class matches leftClass.
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());		
									java.lang.Class rootCls = java.lang.Class.forName(leftActualClass.getName());				
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"+" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);							
												} else {
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
														ctd = false;
													}
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd = false;
													break;
												}
											}
										}
									} // while (ctd)
								}
								break;
							// Mirror of case 2: the left side is checked with its own compare
							// class, then the climb goes up the left interface's ancestors toward
							// the right interface.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);												
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);							
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// go down class hierarchy to see if any sub class matches rightClass.
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());			
									java.lang.Class rootCls = java.lang.Class.forName(rightActualClass.getName());				
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"+" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);								
												} else {
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
														ctd = false;
													}
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd = false;
													break;
												}
											}
										}
									} // while (ctd)
								}
								break;
							// Checks the left side first and then the right side, each with its
							// own compare class; only a warning is logged when neither has a set
							// attribute.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);												
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);							
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);							
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type"+" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}				
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");			
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns"+" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;	
							default:
								break;
						}				    
					}
	    	}

    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }



    /**
     * Same three-way scheme, keyed "oslcChangeRegistrationTime", with the two values compared by
     * !=.
     */
    void compareAttribute_oslcChangeRegistrationTime(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	boolean left = false;
	boolean right = false;
	try {
	left = ((IDSSegment)getOriginalObject()).hasOslcChangeRegistrationTime();
	right = ((IDSSegment)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
	
	if ((left || right)) {
		if ((left == false) && right) {
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((IDSSegment)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
		} else if (left && (right == false)) {
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getOslcChangeRegistrationTime(), null));
		} else if (((IDSSegment)getOriginalObject()).getOslcChangeRegistrationTime() != ((IDSSegment)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = oslcChangeRegistrationTime");    		
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getOslcChangeRegistrationTime(), ((IDSSegment)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
		}
	}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


    /**
     * Same three-way scheme, keyed "oslcRegistrationTime", with the two values compared by !=.
     */
    void compareAttribute_oslcRegistrationTime(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	boolean left = false;
    	boolean right = false;
    	try {
    	left = ((IDSSegment)getOriginalObject()).hasOslcRegistrationTime();
    	right = ((IDSSegment)obj.getOriginalObject()).hasOslcRegistrationTime();
    	
    	if ((left || right)) {
    		if ((left == false) && right) {
    			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((IDSSegment)obj.getOriginalObject()).getOslcRegistrationTime()));
    		} else if (left && (right == false)) {
    			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getOslcRegistrationTime(), null));
    		} else if (((IDSSegment)getOriginalObject()).getOslcRegistrationTime() != ((IDSSegment)obj.getOriginalObject()).getOslcRegistrationTime()) {
        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = oslcRegistrationTime");    		
    			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getOslcRegistrationTime(), ((IDSSegment)obj.getOriginalObject()).getOslcRegistrationTime()));
    		}
    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


/**
 * Runs the same pairing as compareAttribute_bufferPools on serviceInstances. Elements are cast to
 * ServiceInstance, one-sided elements are wrapped in ServiceInstanceCompare, and the compare class
 * lookup uses the ServiceInstance interface name as its root. Findings go under "serviceInstances"
 * only when something was found.
 */
void compareAttribute_serviceInstances(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
	// for performance test
	long starttime = System.currentTimeMillis();

	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	
	Object	leftArray[] = null;
	Object	rightArray[] = null;
	
	try {	
		if (((IDSSegment)getOriginalObject()).hasServiceInstances() ) {
			leftArray = ((IDSSegment)getOriginalObject()).getServiceInstances();
		} 
			
		if (((IDSSegment)obj.getOriginalObject()).hasServiceInstances() ) {
			rightArray = ((IDSSegment)obj.getOriginalObject()).getServiceInstances();
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
	
	try {

	ICompare compareLeft = null;
	ICompare compareRight = null;

	if ((  ((leftArray != null) && (leftArray.length!=0)) ||   ( (rightArray != null) && (rightArray.length != 0)  )    )) {		
		// Null and empty arrays both count as no elements. An absent attribute on one side and an
		// empty array on the other therefore give no entry.
		if (((leftArray == null) || (leftArray.length==0)) && ((rightArray != null) && (rightArray.length != 0))) {
			for (int ri=0; ri<rightArray.length; ri++) {
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);			
	    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));			
			}			
		} else if (((leftArray != null)  && (leftArray.length != 0))  && ((rightArray == null) || (rightArray.length==0))) {
			for (int li=0; li<leftArray.length; li++)	{
				compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
	    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = serviceInstances, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));					
			}
		} else if ((leftArray != null) && (leftArray.length != 0) &&  (rightArray != null) && (rightArray.length != 0)) {		
			logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
			
			List leftList = null;
			leftList = CompareUtil.array2List(leftArray);
			List rightList = null;
			rightList = CompareUtil.array2List(rightArray);
			
			// Backward walk with removal by object, as in bufferPools. Each left element is paired
			// with the first right element, counted from the end, that is either the same object
			// or similar.
			for (int li=leftList.size()-1; li>=0; li--)	{
				boolean matchFound = false;
				Object left = leftList.get(li);
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					Object right = rightList.get(ri);
					if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
						leftList.remove(left);
						rightList.remove(right);							
						matchFound = true;
						break;
					} else {
						logger.trace("(serviceInstances"+"same object NOT found.");
						// do similar compare
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// find the correct compare class.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance") ;
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// The first key of the returned map is the case number. An empty map stops
						// the pairing through the outer catch, keeping whatever was recorded
						// before.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);						
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(serviceInstances"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

						// Only similar pairs are compared in depth. Similarity here follows
						// whichever compare class was chosen, not the OS_SHM_ID rule of this
						// class.
						if (compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute serviceInstances");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (r.isEmpty() == false) {
							   arrayCmp.addNestedResultsMatch(r);
							} else {   
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// check class type if case is COMPARE_LEFT_IS_SUPER_CLASS_TYPE or COMPARE_RIGHT_IS_SUPER_CLASS_TYPE or COMPARE_SIBLING_CLASS_TYPE
								switch (compareCase) {
									// The class-type checks in this switch match the bufferPools
									// switch case by case, with hits going to the match bucket of
									// this array.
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
										} else {
											// go down class hierarchy to see if any sub class matches leftClass.
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());			
											java.lang.Class rootCls = java.lang.Class.forName(leftActualClass.getName());				
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"+" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == (supers.length-1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
																ctd = false;
															}
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											} // while ctd
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);												
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);							
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// go down class hierarchy to see if any sub class matches rightClass.
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());			
											java.lang.Class rootCls = java.lang.Class.forName(rightActualClass.getName());				
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"+" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);								
														} else {
															if (i == (supers.length-1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
																ctd = false;
															}
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											} // while (ctd)
										}
										break;
									case 4: 			
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);												
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);							
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);							
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type"+" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}	
										}				
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");			
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns"+" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;	
									default:
										break;
								} // case
							}	
							
							logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);							
							matchFound = true;
							break;
						} else {
							// the two objects are not similar
							// we compare the next in the list
							continue;
						}
					}
				}
				// A left service instance with no counterpart becomes a left-only entry.
				if (!matchFound) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
		    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = serviceInstances, right missing");
		    		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));		    		
				}
			}
			logger.debug("(serviceInstances)"+" leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

			// Whatever remains on the right had no counterpart and becomes a right-only entry.
			for (int ri=rightList.size()-1; ri>=0; ri--) {
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
	    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = serviceInstances, left missing");		    		
		   		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));	
			}
		}
	} 

	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
	
	if (!arrayCmp.isEmpty())
		results.addNestedResults("serviceInstances", arrayCmp);

	// for performance test
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
}


    /**
     * Unlike the other scalar comparisons, this one compares String.valueOf of the two values. Two
     * distinct objects with the same text form therefore count as equal and give no entry. The
     * three-way has/has-not shape is otherwise unchanged, keyed "XA".
     */
    void compareAttribute_XA(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	boolean left = false;
    	boolean right = false;
    	try {
    	left = ((IDSSegment)getOriginalObject()).hasXA();
    	right = ((IDSSegment)obj.getOriginalObject()).hasXA();
    	
    	if ((left || right)) {
    		if ((left == false) && right) {
    			results.addNestedResults("XA", new PrimitiveCompareResults(null, ((IDSSegment)obj.getOriginalObject()).getXA()));
    		} else if (left && (right == false)) {
    			results.addNestedResults("XA", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getXA(), null));
    		} else if (!String.valueOf(((IDSSegment)getOriginalObject()).getXA()).equals(String.valueOf(((IDSSegment)obj.getOriginalObject()).getXA()))) {
        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = XA");    		
    			results.addNestedResults("XA", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getXA(), ((IDSSegment)obj.getOriginalObject()).getXA()));
    		}
    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Same text-based comparison through String.valueOf as XA, keyed "XD".
     */
    void compareAttribute_XD(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	boolean left = false;
    	boolean right = false;
    	try {
    	left = ((IDSSegment)getOriginalObject()).hasXD();
    	right = ((IDSSegment)obj.getOriginalObject()).hasXD();
    	
    	if ((left || right)) {
    		if ((left == false) && right) {
    			results.addNestedResults("XD", new PrimitiveCompareResults(null, ((IDSSegment)obj.getOriginalObject()).getXD()));
    		} else if (left && (right == false)) {
    			results.addNestedResults("XD", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getXD(), null));
    		} else if (!String.valueOf(((IDSSegment)getOriginalObject()).getXD()).equals(String.valueOf(((IDSSegment)obj.getOriginalObject()).getXD()))) {
        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = XD");    		
    			results.addNestedResults("XD", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getXD(), ((IDSSegment)obj.getOriginalObject()).getXD()));
    		}
    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Object-valued attribute compared with equals, like OS_SHM_KEY. A null getter value counts as
     * absent. Entries go under "addressScope".
     */
    void compareAttribute_addressScope(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	Object left = null;
    	Object right = null;
    	try {   	
	    	if (((IDSSegment)getOriginalObject()).hasAddressScope()) {
	    		left =  ((IDSSegment)getOriginalObject()).getAddressScope();
	    		logger.debug("left="+left);
	    	}
	    	if (((IDSSegment)obj.getOriginalObject()).hasAddressScope()) {
	    		right = ((IDSSegment)obj.getOriginalObject()).getAddressScope();
	    		logger.debug("right="+right);
	    	}
	    	
	    	if ((left != null) || (right != null)) {
	    		if (left == null) {
	    			results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
	    			results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
	    		} else if (left.equals(right)) {
	    			// do nothing, no need to display old and new
	    		} else {
	        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = addressScope");    		
	    			results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
	    		}
	    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Same three-way scheme, keyed "adminState", with the two values compared by !=.
     */
    void compareAttribute_adminState(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	boolean left = false;
    	boolean right = false;
    	try {
    	left = ((IDSSegment)getOriginalObject()).hasAdminState();
    	right = ((IDSSegment)obj.getOriginalObject()).hasAdminState();
    	
    	if ((left || right)) {
    		if ((left == false) && right) {
    			results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((IDSSegment)obj.getOriginalObject()).getAdminState()));
    		} else if (left && (right == false)) {
    			results.addNestedResults("adminState", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getAdminState(), null));
    		} else if (((IDSSegment)getOriginalObject()).getAdminState() != ((IDSSegment)obj.getOriginalObject()).getAdminState()) {
        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = adminState");    		
    			results.addNestedResults("adminState", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getAdminState(), ((IDSSegment)obj.getOriginalObject()).getAdminState()));
    		}
    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Same three-way scheme, keyed "bidiFlag", with the two values compared by !=.
     */
    void compareAttribute_bidiFlag(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	boolean left = false;
    	boolean right = false;
    	try {
    	left = ((IDSSegment)getOriginalObject()).hasBidiFlag();
    	right = ((IDSSegment)obj.getOriginalObject()).hasBidiFlag();
    	
    	if ((left || right)) {
    		if ((left == false) && right) {
    			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((IDSSegment)obj.getOriginalObject()).getBidiFlag()));
    		} else if (left && (right == false)) {
    			results.addNestedResults("bidiFlag", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getBidiFlag(), null));
    		} else if (((IDSSegment)getOriginalObject()).getBidiFlag() != ((IDSSegment)obj.getOriginalObject()).getBidiFlag()) {
        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = bidiFlag");    		
    			results.addNestedResults("bidiFlag", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getBidiFlag(), ((IDSSegment)obj.getOriginalObject()).getBidiFlag()));
    		}
    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Object-valued attribute compared with equals. A has-check that passes but returns null
     * counts as absent. Entries go under "bidiFormat".
     */
    void compareAttribute_bidiFormat(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	Object left = null;
    	Object right = null;
    	try {   	
	    	if (((IDSSegment)getOriginalObject()).hasBidiFormat()) {
	    		left =  ((IDSSegment)getOriginalObject()).getBidiFormat();
	    		logger.debug("left="+left);
	    	}
	    	if (((IDSSegment)obj.getOriginalObject()).hasBidiFormat()) {
	    		right = ((IDSSegment)obj.getOriginalObject()).getBidiFormat();
	    		logger.debug("right="+right);
	    	}
	    	
	    	if ((left != null) || (right != null)) {
	    		if (left == null) {
	    			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
	    			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
	    		} else if (left.equals(right)) {
	    			// do nothing, no need to display old and new
	    		} else {
	        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = bidiFormat");    		
	    			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
	    		}
	    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Object-valued attribute compared with equals, keyed "cmdbSource". Both absent or both equal
     * add nothing.
     */
    void compareAttribute_cmdbSource(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	Object left = null;
    	Object right = null;
    	try {   	
	    	if (((IDSSegment)getOriginalObject()).hasCmdbSource()) {
	    		left =  ((IDSSegment)getOriginalObject()).getCmdbSource();
	    		logger.debug("left="+left);
	    	}
	    	if (((IDSSegment)obj.getOriginalObject()).hasCmdbSource()) {
	    		right = ((IDSSegment)obj.getOriginalObject()).getCmdbSource();
	    		logger.debug("right="+right);
	    	}
	    	
	    	if ((left != null) || (right != null)) {
	    		if (left == null) {
	    			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
	    			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
	    		} else if (left.equals(right)) {
	    			// do nothing, no need to display old and new
	    		} else {
	        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = cmdbSource");    		
	    			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
	    		}
	    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Unlike the other object attributes, the getters are called without a has-check, so a null
     * value is the only way a side counts as absent.
     */
    void compareAttribute_createdBy(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	Object left = null;
    	Object right = null;
    	try {   	
	    	left =  ((IDSSegment)getOriginalObject()).getCreatedBy();
	    		logger.debug("left="+left);
	    	right = ((IDSSegment)obj.getOriginalObject()).getCreatedBy();
	    		logger.debug("right="+right);
	    	
	    	if ((left != null) || (right != null)) {
	    		if (left == null) {
	    			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
	    			results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
	    		} else if (left.equals(right)) {
	    			// do nothing, no need to display old and new
	    		} else {
	        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = createdBy");    		
	    			results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
	    		}
	    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Object-valued attribute compared with equals, keyed "description".
     */
    void compareAttribute_description(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	Object left = null;
    	Object right = null;
    	try {   	
	    	if (((IDSSegment)getOriginalObject()).hasDescription()) {
	    		left =  ((IDSSegment)getOriginalObject()).getDescription();
	    		logger.debug("left="+left);
	    	}
	    	if (((IDSSegment)obj.getOriginalObject()).hasDescription()) {
	    		right = ((IDSSegment)obj.getOriginalObject()).getDescription();
	    		logger.debug("right="+right);
	    	}
	    	
	    	if ((left != null) || (right != null)) {
	    		if (left == null) {
	    			results.addNestedResults("description", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
	    			results.addNestedResults("description", new PrimitiveCompareResults(left, null));
	    		} else if (left.equals(right)) {
	    			// do nothing, no need to display old and new
	    		} else {
	        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = description");    		
	    			results.addNestedResults("description", new PrimitiveCompareResults(left, right));
	    		}
	    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Object-valued attribute compared with equals, keyed "hierarchyDomain".
     */
    void compareAttribute_hierarchyDomain(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	Object left = null;
    	Object right = null;
    	try {   	
	    	if (((IDSSegment)getOriginalObject()).hasHierarchyDomain()) {
	    		left =  ((IDSSegment)getOriginalObject()).getHierarchyDomain();
	    		logger.debug("left="+left);
	    	}
	    	if (((IDSSegment)obj.getOriginalObject()).hasHierarchyDomain()) {
	    		right = ((IDSSegment)obj.getOriginalObject()).getHierarchyDomain();
	    		logger.debug("right="+right);
	    	}
	    	
	    	if ((left != null) || (right != null)) {
	    		if (left == null) {
	    			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
	    			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
	    		} else if (left.equals(right)) {
	    			// do nothing, no need to display old and new
	    		} else {
	        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = hierarchyDomain");    		
	    			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
	    		}
	    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Object-valued attribute compared with equals, keyed "hierarchyType".
     */
    void compareAttribute_hierarchyType(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	Object left = null;
    	Object right = null;
    	try {   	
	    	if (((IDSSegment)getOriginalObject()).hasHierarchyType()) {
	    		left =  ((IDSSegment)getOriginalObject()).getHierarchyType();
	    		logger.debug("left="+left);
	    	}
	    	if (((IDSSegment)obj.getOriginalObject()).hasHierarchyType()) {
	    		right = ((IDSSegment)obj.getOriginalObject()).getHierarchyType();
	    		logger.debug("right="+right);
	    	}
	    	
	    	if ((left != null) || (right != null)) {
	    		if (left == null) {
	    			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
	    			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
	    		} else if (left.equals(right)) {
	    			// do nothing, no need to display old and new
	    		} else {
	        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = hierarchyType");    		
	    			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
	    		}
	    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Object-valued attribute compared with equals, keyed "label". A value is read only after
     * hasLabel passes.
     */
    void compareAttribute_label(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	Object left = null;
    	Object right = null;
    	try {   	
			if (((IDSSegment)getOriginalObject()).hasLabel()) {
				left = ((IDSSegment)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((IDSSegment)obj.getOriginalObject()).hasLabel()) {
				right = ((IDSSegment)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
	    	
	    	if ((left != null) || (right != null)) {
	    		if (left == null) {
	    			results.addNestedResults("label", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
	    			results.addNestedResults("label", new PrimitiveCompareResults(left, null));
	    		} else if (left.equals(right)) {
	    			// do nothing, no need to display old and new
	    		} else {
	        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = label");    		
	    			results.addNestedResults("label", new PrimitiveCompareResults(left, right));
	    		}
	    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Like createdBy, this reads the getter directly with no has-check, so only a null value
     * counts as absent.
     */
    void compareAttribute_lastModifiedBy(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	Object left = null;
    	Object right = null;
    	try {   	
	    	left =  ((IDSSegment)getOriginalObject()).getLastModifiedBy();
	    		logger.debug("left="+left);
	    	right = ((IDSSegment)obj.getOriginalObject()).getLastModifiedBy();
	    		logger.debug("right="+right);
	    	
	    	if ((left != null) || (right != null)) {
	    		if (left == null) {
	    			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
	    			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
	    		} else if (left.equals(right)) {
	    			// do nothing, no need to display old and new
	    		} else {
	        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = lastModifiedBy");    		
	    			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
	    		}
	    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


void compareAttribute_lastModifiedTime(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {}


    /**
     * Same three-way scheme, keyed "lastStoredTime", with the two values compared by !=.
     */
    void compareAttribute_lastStoredTime(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	boolean left = false;
    	boolean right = false;
    	try {
    	left = ((IDSSegment)getOriginalObject()).hasLastStoredTime();
    	right = ((IDSSegment)obj.getOriginalObject()).hasLastStoredTime();
    	
    	if ((left || right)) {
    		if ((left == false) && right) {
    			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((IDSSegment)obj.getOriginalObject()).getLastStoredTime()));
    		} else if (left && (right == false)) {
    			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getLastStoredTime(), null));
    		} else if (((IDSSegment)getOriginalObject()).getLastStoredTime() != ((IDSSegment)obj.getOriginalObject()).getLastStoredTime()) {
        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = lastStoredTime");    		
    			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults( ((IDSSegment)getOriginalObject()).getLastStoredTime(), ((IDSSegment)obj.getOriginalObject()).getLastStoredTime()));
    		}
    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Object-valued attribute compared with equals, keyed "locationTag".
     */
    void compareAttribute_locationTag(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	Object left = null;
    	Object right = null;
    	try {   	
	    	if (((IDSSegment)getOriginalObject()).hasLocationTag()) {
	    		left =  ((IDSSegment)getOriginalObject()).getLocationTag();
	    		logger.debug("left="+left);
	    	}
	    	if (((IDSSegment)obj.getOriginalObject()).hasLocationTag()) {
	    		right = ((IDSSegment)obj.getOriginalObject()).getLocationTag();
	    		logger.debug("right="+right);
	    	}
	    	
	    	if ((left != null) || (right != null)) {
	    		if (left == null) {
	    			results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
	    			results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
	    		} else if (left.equals(right)) {
	    			// do nothing, no need to display old and new
	    		} else {
	        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = locationTag");    		
	    			results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
	    		}
	    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Object-valued attribute compared with equals, keyed "sourceToken". It is the last attribute
     * compareObject compares.
     */
    void compareAttribute_sourceToken(IDSSegmentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	Object left = null;
    	Object right = null;
    	try {   	
	    	if (((IDSSegment)getOriginalObject()).hasSourceToken()) {
	    		left =  ((IDSSegment)getOriginalObject()).getSourceToken();
	    		logger.debug("left="+left);
	    	}
	    	if (((IDSSegment)obj.getOriginalObject()).hasSourceToken()) {
	    		right = ((IDSSegment)obj.getOriginalObject()).getSourceToken();
	    		logger.debug("right="+right);
	    	}
	    	
	    	if ((left != null) || (right != null)) {
	    		if (left == null) {
	    			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
	    			results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
	    		} else if (left.equals(right)) {
	    			// do nothing, no need to display old and new
	    		} else {
	        		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare - Diff = sourceToken");    		
	    			results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
	    		}
	    	}
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    }


    /**
     * Entry point for a top-level comparison. It passes a new TwoDimensionalMap on each call, so
     * pairs already visited are remembered only within this one comparison tree.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the result for this segment against o. The pair is registered in refMap before any
     * attribute is compared, so nested comparisons that reach it again get a result back at the
     * early return instead of recursing. When o is not an IDSSegmentCompare, the registered result
     * is returned with no nested entries. Otherwise each attribute method adds its own entries and
     * catches its own failures, so the later attributes still run.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	ModelObject thisOriginalObject = getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
    	
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    	
    	// for debugging
    	try {
    		logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()
    			  +"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());    		
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    	
    	// A hit returns a new result that holds only the two objects; the result stored in refMap
    	// earlier is not the one returned.
    	if (refMap.get(this, o) != null) {
    		logger.debug("this "+this+" and o "+o+" have been compared already");
    		// o is not cast here, so a compare object of another type also gets this result.
    		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    	}
    
    	thisOriginalObject.getAllAttributes();

    	thatOriginalObject.getAllAttributes();
    	
    	ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    	// Stored before the attribute methods run. This is what lets a nested comparison of the
    	// same pair stop at the check above.
    	refMap.put(this, o, results);
    	
    	IDSSegmentCompare obj = null;
    	try {
    		// The cast decides whether attributes are compared at all. A ClassCastException leaves
    		// results holding only the two objects.
    		obj = (IDSSegmentCompare)o;
    	} catch (Exception ex) {
    		return results;
    	}
    	
		compareAttribute_OS_SHM_ADDR(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_OS_SHM_ID(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_OS_SHM_KEY(obj, results, includeDynamic, includeDeep, refMap); 
		// Of these calls, bufferPools, orgEntity and serviceInstances are the ones that pass
		// includeDynamic, includeDeep and refMap on to nested comparisons.
		compareAttribute_bufferPools(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_segmentClass(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_size(obj, results, includeDynamic, includeDeep, refMap); 
		 	 		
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
    	
    	return results;
    }
    // Returns true as soon as one attribute of the original object is set.
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		// Checks attributes in the same order as compareObject, except that lastModifiedTime is
		// not checked. Scalar attributes count when their has-check passes, object attributes also
		// need a non-null value, and arrays need at least one element. createdBy and
		// lastModifiedBy are judged by their getters alone. A segment with nothing set returns
		// false.
		boolean foundNotNullAttr = false;

    	ModelObject thisOriginalObject = getOriginalObject();
   
		// for debugging
		logger.trace("hasNotNullAttr() - this original object: "+((IDSSegment)getOriginalObject()));
		
		// A missing wrapped object makes the first has-check throw. The catch logs it and false is
		// returned, because every path that sets the flag returns at once.
		try {
       	// attribute.1 = OS_SHM_ADDR
		if (((IDSSegment)getOriginalObject()).hasOS_SHM_ADDR()) {
		logger.trace("OS_SHM_ADDR="+((IDSSegment)getOriginalObject()).getOS_SHM_ADDR());
			foundNotNullAttr = true;
			logger.trace("OS_SHM_ADDR is not null");
			return foundNotNullAttr; 		
		}

		// attribute.2 = OS_SHM_ID
		if (((IDSSegment)getOriginalObject()).hasOS_SHM_ID()) {
		logger.trace("OS_SHM_ID="+((IDSSegment)getOriginalObject()).getOS_SHM_ID());
			foundNotNullAttr = true;
			logger.trace("OS_SHM_ID is not null");
			return foundNotNullAttr; 		
		}

		// attribute.3 = OS_SHM_KEY
		if (((IDSSegment)getOriginalObject()).hasOS_SHM_KEY()) {
		logger.trace("OS_SHM_KEY="+((IDSSegment)getOriginalObject()).getOS_SHM_KEY());
    		// An OS_SHM_KEY whose has-check passes but whose value is null does not count, and the
    		// scan moves on to bufferPools.
    		if (((IDSSegment)getOriginalObject()).getOS_SHM_KEY() != null) {
				foundNotNullAttr = true;
				logger.trace("OS_SHM_KEY is not null");
				return foundNotNullAttr; 		
    		} 
		}

		// attribute.4 = bufferPools
		if (((IDSSegment)getOriginalObject()).hasBufferPools()) {
		logger.trace("bufferPools="+((IDSSegment)getOriginalObject()).getBufferPools());
		logger.trace("bufferPools array length="+((((IDSSegment)getOriginalObject()).getBufferPools()) == null ? null : (((IDSSegment)getOriginalObject()).getBufferPools()).length));
    		// An empty bufferPools array counts as not set, which matches how
    		// compareAttribute_bufferPools treats empty arrays.
    		if  (((IDSSegment)getOriginalObject()).getBufferPools() !=  null  &&  ((IDSSegment)getOriginalObject()).getBufferPools().length !=  0   ) {
				foundNotNullAttr = true;
				logger.trace("bufferPools is not null");
				return foundNotNullAttr; 		
    		} 
		}        

		// attribute.5 = segmentClass
		if (((IDSSegment)getOriginalObject()).hasSegmentClass()) {
		logger.trace("segmentClass="+((IDSSegment)getOriginalObject()).getSegmentClass());
			foundNotNullAttr = true;
			logger.trace("segmentClass is not null");
			return foundNotNullAttr; 		
		}

		// attribute.6 = size
		if (((IDSSegment)getOriginalObject()).hasSize()) {
		logger.trace("size="+((IDSSegment)getOriginalObject()).getSize());
			foundNotNullAttr = true;
			logger.trace("size is not null");
			return foundNotNullAttr; 		
		}

		// attribute.7 = orgEntity
		if (((IDSSegment)getOriginalObject()).hasOrgEntity()) {
		logger.trace("orgEntity="+((IDSSegment)getOriginalObject()).getOrgEntity());
    		// A null orgEntity does not count even when hasOrgEntity reports it as set.
    		if (((IDSSegment)getOriginalObject()).getOrgEntity() != null) {
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr; 		
    		} 
		}        

		// attribute.8 = oslcChangeRegistrationTime
		if (((IDSSegment)getOriginalObject()).hasOslcChangeRegistrationTime()) {
		logger.trace("oslcChangeRegistrationTime="+((IDSSegment)getOriginalObject()).getOslcChangeRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr; 		
		}

		// attribute.9 = oslcRegistrationTime
		if (((IDSSegment)getOriginalObject()).hasOslcRegistrationTime()) {
		logger.trace("oslcRegistrationTime="+((IDSSegment)getOriginalObject()).getOslcRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr; 		
		}

		// attribute.10 = serviceInstances
		if (((IDSSegment)getOriginalObject()).hasServiceInstances()) {
		logger.trace("serviceInstances="+((IDSSegment)getOriginalObject()).getServiceInstances());
		logger.trace("serviceInstances array length="+((((IDSSegment)getOriginalObject()).getServiceInstances()) == null ? null : (((IDSSegment)getOriginalObject()).getServiceInstances()).length));
    		// As with bufferPools, at least one service instance must be present for this
    		// attribute to count.
    		if  (((IDSSegment)getOriginalObject()).getServiceInstances() !=  null  &&  ((IDSSegment)getOriginalObject()).getServiceInstances().length !=  0   ) {
				foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return foundNotNullAttr; 		
    		} 
		}        

		// attribute.11 = XA
		if (((IDSSegment)getOriginalObject()).hasXA()) {
		logger.trace("XA="+((IDSSegment)getOriginalObject()).getXA());
    		if (((IDSSegment)getOriginalObject()).getXA() != null) {
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr; 		
    		} 
		}        

		// attribute.12 = XD
		if (((IDSSegment)getOriginalObject()).hasXD()) {
		logger.trace("XD="+((IDSSegment)getOriginalObject()).getXD());
    		if (((IDSSegment)getOriginalObject()).getXD() != null) {
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr; 		
    		} 
		}        

		// attribute.13 = addressScope
		if (((IDSSegment)getOriginalObject()).hasAddressScope()) {
		logger.trace("addressScope="+((IDSSegment)getOriginalObject()).getAddressScope());
    		if (((IDSSegment)getOriginalObject()).getAddressScope() != null) {
				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr; 		
    		} 
		}        

		// attribute.14 = adminState
		if (((IDSSegment)getOriginalObject()).hasAdminState()) {
		logger.trace("adminState="+((IDSSegment)getOriginalObject()).getAdminState());
			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr; 		
		}

		// attribute.15 = bidiFlag
		if (((IDSSegment)getOriginalObject()).hasBidiFlag()) {
		logger.trace("bidiFlag="+((IDSSegment)getOriginalObject()).getBidiFlag());
			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr; 		
		}

		// attribute.16 = bidiFormat
		if (((IDSSegment)getOriginalObject()).hasBidiFormat()) {
		logger.trace("bidiFormat="+((IDSSegment)getOriginalObject()).getBidiFormat());
    		if (((IDSSegment)getOriginalObject()).getBidiFormat() != null) {
				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr; 		
    		} 
		}        

		// attribute.17 = cmdbSource
		if (((IDSSegment)getOriginalObject()).hasCmdbSource()) {
		logger.trace("cmdbSource="+((IDSSegment)getOriginalObject()).getCmdbSource());
    		if (((IDSSegment)getOriginalObject()).getCmdbSource() != null) {
				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr; 		
    		} 
		}        

		// attribute.18 = createdBy
		logger.trace("createdBy="+((IDSSegment)getOriginalObject()).getCreatedBy());
    		// createdBy has no has-check, so only a non-null getter value counts.
    		if (((IDSSegment)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr; 		
    		} 

		// attribute.19 = description
		if (((IDSSegment)getOriginalObject()).hasDescription()) {
		logger.trace("description="+((IDSSegment)getOriginalObject()).getDescription());
    		if (((IDSSegment)getOriginalObject()).getDescription() != null) {
				foundNotNullAttr = true;
				logger.trace("description is not null");
				return foundNotNullAttr; 		
    		} 
		}        

		// attribute.20 = hierarchyDomain
		if (((IDSSegment)getOriginalObject()).hasHierarchyDomain()) {
		logger.trace("hierarchyDomain="+((IDSSegment)getOriginalObject()).getHierarchyDomain());
    		if (((IDSSegment)getOriginalObject()).getHierarchyDomain() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr; 		
    		} 
		}        

		// attribute.21 = hierarchyType
		if (((IDSSegment)getOriginalObject()).hasHierarchyType()) {
		logger.trace("hierarchyType="+((IDSSegment)getOriginalObject()).getHierarchyType());
    		if (((IDSSegment)getOriginalObject()).getHierarchyType() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr; 		
    		} 
		}        

		// attribute.22 = label
		if (((IDSSegment)getOriginalObject()).hasLabel()){
		logger.trace("label="+((IDSSegment)getOriginalObject()).getLabel());
    		if (((IDSSegment)getOriginalObject()).getLabel() != null) {
				foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr; 		
    		} 
		}        

		// attribute.23 = lastModifiedBy
		logger.trace("lastModifiedBy="+((IDSSegment)getOriginalObject()).getLastModifiedBy());
    		// Like createdBy, lastModifiedBy counts only through a non-null getter value.
    		if (((IDSSegment)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr; 		
    		} 

		// attribute.24 = lastStoredTime
		if (((IDSSegment)getOriginalObject()).hasLastStoredTime()) {
		logger.trace("lastStoredTime="+((IDSSegment)getOriginalObject()).getLastStoredTime());
			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr; 		
		}

		// attribute.25 = locationTag
		if (((IDSSegment)getOriginalObject()).hasLocationTag()) {
		logger.trace("locationTag="+((IDSSegment)getOriginalObject()).getLocationTag());
    		if (((IDSSegment)getOriginalObject()).getLocationTag() != null) {
				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr; 		
    		} 
		}        

		// attribute.26 = sourceToken
		if (((IDSSegment)getOriginalObject()).hasSourceToken()) {
		logger.trace("sourceToken="+((IDSSegment)getOriginalObject()).getSourceToken());
    		if (((IDSSegment)getOriginalObject()).getSourceToken() != null) {
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr; 		
    		} 
		}        
    	
    	} catch(Exception e) {
    		logger.error(e.toString(), e);
    	}	
		// Reached with false when no attribute counted or an exception was caught.
		return foundNotNullAttr;
    }
}
