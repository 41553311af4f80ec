/*
 * Compares two VMware port group model objects and reports where they differ, as one comparator in
 * a tree of ICompare classes. A caller wraps each port group in an instance of this class and
 * calls compareObject. That call forces all attributes of both objects to load and lets the
 * SLogicalGroupCompare superclass build the results. It then runs four array comparisons in a
 * fixed order: activeUplinks, l2Interfaces, standbyUplinks and uplinks. Each pairs elements that
 * are the same or similar, recurses into paired elements through their own comparators, and
 * records unpaired elements as left-only or right-only under the attribute name; similarObject and
 * hasNotNullAttr serve the same machinery when port groups are themselves array elements.
 */
package com.seldelor.comparison.topology.sys.vmware;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.L2InterfaceCompare;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDVUplink;
import com.seldelor.platform.model.topology.sys.vmware.VMWarePortGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every method here reads the wrapped port group through getOriginalObject, which returns this
 * class's own field, and casts it back to VMWarePortGroup before reading attributes.
 */
public class VMWarePortGroupCompare extends SLogicalGroupCompare {
	

	private static Logger logger = LogFactory
            .getLogger(VMWarePortGroupCompare.class);

	/**
	 * The port group this comparator stands for; null until it is set through the first
	 * constructor or setOriginalObject, and read by every comparison method below.
	 */
	private VMWarePortGroup originalObject = null;
	
    /**
     * Wraps a port group directly, for use as the left or the right side of a comparison; a null
     * argument is accepted, which later makes equals return false and makes hashCode and toString
     * use the superclass forms.
     */
    public VMWarePortGroupCompare(final VMWarePortGroup theObj) {
    	originalObject = theObj;
    }

    /**
     * Leaves the wrapped object null so the class can be created reflectively with
     * Class.forName(...).newInstance(), the pattern the array comparisons below use for element
     * comparators; setOriginalObject must be called before any comparison method, or the casts and
     * getGuid calls meet null.
     */
    public VMWarePortGroupCompare() {
    }

    /**
     * Casts at once, so passing a ModelObject that is not a VMWarePortGroup throws
     * ClassCastException here rather than later inside a comparison; a null argument clears the
     * wrapped object.
     */
    @Override
    public void setOriginalObject(final ModelObject mo) {
    	originalObject = (VMWarePortGroup)mo;
    }
	
    /**
     * Returns the wrapped port group typed as ModelObject, or null when none has been set.
     */
    @Override
    public ModelObject getOriginalObject() {
	    return (ModelObject)originalObject;
    }
    
    /**
     * Two comparators are equal when both wrap objects with equal guids, whatever their comparator
     * class; the handler turns every failure into false, including o being null or not an
     * ICompare, either side wrapping null, or this side having a null guid.
     */
    @Override
    public boolean equals(final Object o)
    {
	    try {
	    	final ICompare thatObj = (ICompare)o;
	    	final ModelObject thisOrig=getOriginalObject();
	    	final ModelObject thatOrig=thatObj.getOriginalObject();
	    	return thisOrig.getGuid().equals(thatOrig.getGuid());
	    }
	    catch (Exception e) {
	    	return false;
	    }
    }
    
    /**
     * Hashes the guid so that comparators equal by guid share a hash code, which hash-based
     * collections need; when the wrapped object or its guid is null the handler uses the
     * superclass hashCode instead.
     */
    @Override
    public int hashCode()
    {
    	try {
	        final ModelObject thisOrig=getOriginalObject();
	        return thisOrig.getGuid().hashCode();
    	}
    	catch (Exception e) {
    		return super.hashCode();
    	}
    }
    
    /**
     * Gives the class name plus the guid, which the array comparisons log as leftGuid and
     * rightGuid; when there is no wrapped object the getGuid call throws and the superclass form
     * is returned.
     */
    @Override
    public String toString()
    {
    	try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    	}
    	catch (Exception e) {
    		return super.toString();
    	}
    }

	/**
	 * Decides whether two port groups are the same logical item even when their guids differ: they
	 * are similar when both have a name and the names are equal, or else when both have an openId
	 * and the openIds are equal. For example, names "a" and "a" give true at once; names "a" and
	 * "b" with openIds "x" and "x" give true in the second check; a side with neither a name nor
	 * an openId always gives false. A wrapped object that is not a VMWarePortGroup makes each cast
	 * throw, which both checks treat as not similar.
	 */
	@Override
	public boolean similarObject(final ICompare obj)
	{
		// A null comparator is never similar; returning here also keeps the guid log line below
		// from touching obj.
		if (obj == null)
			return false;
		
		// Logging only; a missing wrapped object makes getGuid throw, which is logged as an error
		// and does not stop the checks.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Becomes true when the name check finds a difference, a missing name or an exception;
		// still false after the check means the names matched.
		boolean notSimilar = false;
		
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// hasName guards the read, so an absent name leaves left as null, which the test
				// below treats as a mismatch rather than as a match with a null on the other side.
				if (((VMWarePortGroup)getOriginalObject()).hasName()) {
					left = ((VMWarePortGroup)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if (((VMWarePortGroup)obj.getOriginalObject()).hasName()) {
					right = (((VMWarePortGroup)obj.getOriginalObject())).getName();
					logger.debug("right=" + right);
				}

				// Both names must be present: two absent names do not count as equal, so port
				// groups without names fall through to the openId check.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else
					notSimilar = true;
			}
			catch (Exception e) {
				// Any failure, such as a wrapped object that is not a VMWarePortGroup, counts as
				// not similar so the method still goes on to the openId check.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Equal names settle the question; the openId check runs only when a name is missing or
		// the names differ.
		if (!notSimilar)
			return true;
		
		// Reset so the openId block below runs; without it the earlier name mismatch would skip
		// that block and the method would return false.
		notSimilar = false;
		
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Same guard as for names: an absent openId leaves its side null, which the test
				// below counts as not similar.
				if (((VMWarePortGroup)getOriginalObject()).hasOpenId()) {
					left = ((VMWarePortGroup)getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}

				if (((VMWarePortGroup)obj.getOriginalObject()).hasOpenId()) {
					right = (((VMWarePortGroup)obj.getOriginalObject())).getOpenId();
					logger.debug("right=" + right);
				}

				// Same rule as for names: both openIds must be present and equal, so an absent
				// openId on either side yields false.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else
					notSimilar = true;
			}
			catch (Exception e) {
				// A failure while reading openIds is logged and counts as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Reached only after the name check failed, so the result rests entirely on the openId
		// comparison.
		if (!notSimilar)
			return true;
		
		return false;
	}

	
    /**
     * Compares the activeUplinks arrays of this port group (left) and obj (right) and, when they
     * differ, adds an ArrayCompareResults under the key "activeUplinks" to results. Elements
     * present on one side only are recorded as left-only or right-only; paired elements with
     * differences are recorded as matches carrying their nested results. includeDynamic,
     * includeDeep and refMap are passed unchanged to each element's compareObject. Failures are
     * logged rather than thrown, and whatever was collected before a failure is still reported.
     */
    void compareAttribute_activeUplinks(final VMWarePortGroupCompare obj,
			final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
    	// Start time for the execution-time debug line at the end of the method.
    	long starttime = System.currentTimeMillis();
    	// Collects the left-only, right-only and matched element results; it is attached to
    	// results only if it ends up non-empty.
    	final ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object leftArray[] = null;
    	Object rightArray[] = null;
    	// A failure while reading either array is logged and leaves that array null, and a null
    	// array is then handled exactly like an empty one.
    	try {
			if (((VMWarePortGroup)getOriginalObject()).hasActiveUplinks()) {
				leftArray = ((VMWarePortGroup)getOriginalObject()).getActiveUplinks();
			}
			
			if (((VMWarePortGroup)obj.getOriginalObject()).hasActiveUplinks()) {
				rightArray = (((VMWarePortGroup)obj.getOriginalObject())).getActiveUplinks();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    	
    	try {
    		ICompare compareLeft = null;
    		ICompare compareRight = null;		
    		// Four cases, treating null and length zero alike: both empty gives no result; only
    		// one side non-empty reports each of its elements as missing on the other side without
    		// any pairing; both non-empty runs the pairing in the last branch.
    		if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
    			//do nothing
    		}
    		else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
    			// Left is empty, so every right element becomes a right-only entry; each element
    			// is cast to VMWareDVUplink, so an element of another type throws and ends the
    			// comparison through the outer handler.
    			for (int ri=0; ri < rightArray.length; ri++) {
    				compareRight=new VMWareDVUplinkCompare((VMWareDVUplink)rightArray[ri]);
    				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = activeUplinks, left missing");
    				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    			}
    		}
    		else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
    			// Mirror of the branch above: every left element becomes a left-only entry with
    			// null as its right side.
    			for (int li=0; li < leftArray.length; li++) {
    				compareLeft=new VMWareDVUplinkCompare((VMWareDVUplink)leftArray[li]);
    				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = activeUplinks, right missing");
    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			}
    		}
    		else {
	    		logger.debug("activeUplinks(com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	    		// The pairing works on the lists returned by CompareUtil.array2List, removing each
	    		// paired element from both; whatever remains in rightList after the left loop had
	    		// no partner.
	    		final List leftList = CompareUtil.array2List(leftArray);
	    		final List rightList = CompareUtil.array2List(rightArray);
	    		// Walks the left list from its end, so removing the element at li leaves the lower
	    		// indexes still to be visited unchanged.
	    		for (int li=leftList.size()-1; li >=0; li--) {
	    			boolean matchFound = false;
	    			final Object left = leftList.get(li);
	    			// The model interface of the left element, resolved once per left element and
	    			// reused for every right candidate and in the class-type checks.
	    			final Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
	    			// Scans the right candidates from the end as well; the first candidate that is
	    			// the same object or a similar object is paired and the scan stops, so each
	    			// left element pairs with at most one right element.
	    			for (int ri=rightList.size()-1; ri >= 0; ri--) {
	    				Object right = rightList.get(ri);
	    				// An identical pair, as judged by CompareUtil.isSameObject, is dropped
	    				// from both lists and produces no entry at all; no attribute comparison
	    				// runs for it.
	    				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	    					leftList.remove(left);
	    					rightList.remove(right);
	    					matchFound = true;
	    					break;
	    				}
	    				else {
	    					logger.trace("(activeUplinks"+"same object NOT found.");
	    					final Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	    					// Not the same object, so CompareUtil is asked which comparator class
	    					// fits the two element interfaces, given the base interface name of
	    					// the array's element type; the map it returns carries the
	    					// relationship case as key and the comparator class name as value.
	    					final Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.vmware.VMWareDVUplink");
	    					final Set keys = compareClassInfo.keySet();
	    					final Iterator iter = keys.iterator();
	    					// Only the first key of the map is used; an empty map makes next
	    					// throw, which ends this attribute's comparison through the outer
	    					// handler.
	    					final Integer compareCase = (Integer)iter.next();
	    					final String compareClassName = compareClassInfo.get(compareCase);
	    					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	    					// Both sides get a comparator of the same class, created through its
	    					// no-arg constructor and then given its element, so similarObject and
	    					// compareObject apply one set of attribute rules to both sides.
	    					compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
	    					compareLeft.setOriginalObject((ModelObject)left);
	    					compareRight=(ICompare)Class.forName(compareClassName).newInstance();
	    					compareRight.setOriginalObject((ModelObject)right);
	    					
	    					logger.debug("(activeUplinks"+" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	    					// Pairing needs similarity as defined by the chosen comparator; a
	    					// candidate that is not similar is left in place and the scan moves on
	    					// to the next right element.
	    					if (compareLeft.similarObject(compareRight)) {
	    						logger.debug("****** calling compareObject for attribute activeUplinks");
	    						// The nested comparison receives the same flags and refMap, so it
	    						// can recurse through the element's own attributes.
	    						final ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	    						// A paired element with attribute differences is recorded as a
	    						// match with its nested results, and the class-type checks in the
	    						// switch are then skipped even if the two elements have different
	    						// interfaces.
	    						if (!r.isEmpty()){
	    							arrayCmp.addNestedResultsMatch(r);
	    						}
	    						else {
	    							boolean diff=false;
	    							String leftCompareClassName=null;
	    							String rightCompareClassName=null;
	    							
	    							// No attribute differed, but the element types still may. The
	    							// case key says how the two interfaces relate, as the log
	    							// labels name them: 1 same type, 2 left is the supertype, 3
	    							// right is the supertype, 4 sibling types, 5 a null side, 6 an
	    							// unsupported relation. A type difference is recorded only
	    							// when a comparator for the more specific side reports a
	    							// non-null attribute through hasNotNullAttr.
	    							switch (compareCase.intValue()) {
	    							// Same interface on both sides and no attribute differences,
	    							// so the pair is equal and adds nothing.
	    							case 1:
	    								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	    								break;
	    							// Left has the supertype. The right element gets a comparator
	    							// for its own interface; if that comparator reports any
	    							// non-null attribute, the pair is recorded as a match with an
	    							// "Object Class Type" entry holding both interface names.
	    							case 2:
	    								//left is super class.  need to check right subclass attributes.
	    								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    								compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
	    								compareRight.setOriginalObject((ModelObject)right);
	    								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    								if (diff) {
	    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									arrayCmp.addNestedResultsMatch(r);
	    									break;
	    								}
	    								else {
	    									//check super classes attr for right:
	    									boolean ctd=true;
	    									
	    									// Otherwise climb from the right element's interface
	    									// toward the left one, checking each intermediate
	    									// interface that is still a subtype of the left
	    									// interface. For example, if the right interface R
	    									// extends M and M extends the left interface L: the
	    									// first pass looks at M, which is assignable to L, so
	    									// M's comparator is asked for non-null attributes; if
	    									// it reports none, the next pass looks at M's
	    									// interfaces, finds L itself, logs a warning and
	    									// stops.
	    									Class sClass = rightActualClass;
	    									logger.trace("sClass name: " + sClass.getName());
	    									final Class rootCls = Class.forName(leftActualClass.getName());
	    									// Repeats with sClass set by the for loop to the last
	    									// interface it examined; ctd becomes false when the
	    									// left interface is reached, when the last interface
	    									// at a level is not assignable to it, or when a
	    									// difference is recorded.
	    									while (ctd == true) {
	    										final Class[] supers = sClass.getInterfaces();
	    										for (int i=0; i < supers.length; i++) {
	    											logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    											// Reaching the left interface itself means no
	    											// intermediate level showed a difference, so the
	    											// pair is logged as equal values with different
	    											// types and nothing is recorded.
	    											if (supers[i].getName().equals(rootCls.getName())) {
	    												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    												ctd=false;
	    												break;
	    											}
	    											// sClass moves to the interface just examined, so
	    											// the next pass, if any, starts from the last
	    											// interface examined at this level.
	    											sClass = supers[i];
	    											// Interfaces outside the left interface's hierarchy
	    											// are skipped; when the last interface at this level
	    											// is not assignable, the climb stops after logging a
	    											// warning.
	    											if (!rootCls.isAssignableFrom(sClass)) {
	    												if (i == supers.length-1) {
	    													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	    													ctd=false;
	    												}
	    												continue;
	    											}
	    											else {
	    												// An intermediate subtype of the left interface gets
	    												// its own comparator, which checks whether the right
	    												// element has non-null attributes at that level.
	    												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    												compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
	    												compareRight.setOriginalObject((ModelObject)right);
	    												diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    											}
	    											
	    											// A difference found at an intermediate level is
	    											// recorded with the two actual interface names, not
	    											// the intermediate one, and the climb stops.
	    											if (diff) {
	    												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    												arrayCmp.addNestedResultsMatch(r);
	    												ctd=false;
	    												break;
	    											}
	    										}//end of for loop
	    									}//end of while
	    								}
	    								break;
	    							// Right has the supertype: the same steps as case 2 with the
	    							// sides swapped, checking the left element's own interface
	    							// first and then climbing from it toward the right interface.
	    							case 3:
	    								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
	    								compareLeft.setOriginalObject((ModelObject)left);
	    								diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    								if (diff) {
	    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									arrayCmp.addNestedResultsMatch(r);
	    									break;
	    								}
	    								else {
	    									boolean ctd=true;
	    									
	    									Class sClass = leftActualClass;
	    									logger.trace("sClass name: " + sClass.getName());
	    									// Here the root of the climb is the right element's
	    									// interface, and the comparators created on the way
	    									// are given the left element.
	    									final Class rootCls = Class.forName(rightActualClass.getName());
	    									while (ctd == true) {
	    										final Class[] supers = sClass.getInterfaces();
	    										for (int i=0; i < supers.length; i++) {
	    											logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    											if (supers[i].getName().equals(rootCls.getName())) {
	    												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    												ctd=false;
	    												break;
	    											}
	    											sClass = supers[i];
	    											if (!rootCls.isAssignableFrom(sClass)) {
	    												if (i == supers.length-1)  {
	    													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	    													ctd=false;
	    												}
	    												continue;
	    											} else {
	    												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    												compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
	    												compareLeft.setOriginalObject((ModelObject)left);
	    												diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    											}
	    											
	    											if (diff) {
	    												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    												arrayCmp.addNestedResultsMatch(r);
	    												ctd=false;
	    												break;
	    											}
	    										}//end of for loop
	    									}//end of while
	    								}
	    								break;
	    							// Neither interface is a subtype of the other. Each side's own
	    							// comparator is asked in turn, left first; the first one that
	    							// reports a non-null attribute records the "Object Class Type"
	    							// entry, and when neither does the pair is logged as
	    							// unexpected and adds nothing.
	    							case 4:
	    								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
	    								compareLeft.setOriginalObject((ModelObject)left);
	    								diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    								if (diff) {
	    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									arrayCmp.addNestedResultsMatch(r);
	    									break;
	    								}
	    								else {
	    									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    									compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
	    									compareRight.setOriginalObject((ModelObject)right);
	    									diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    									if (diff) {
	    										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    										arrayCmp.addNestedResultsMatch(r);
	    										break;
	    									}
	    									
	    									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    								}
	    								break;
	    							// This case only logs a warning and adds nothing; the pair is
	    							// still removed below and counts as paired.
	    							case 5:
	    								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	    								break;
	    							// An unsupported type relation is logged, yet the pair still
	    							// counts as paired below, so neither element is reported as
	    							// left-only or right-only.
	    							case 6:
	    								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    								break;
	    							default:
	    								break;
	    							}//end of switch
	    						}//end of else
	    						
	    						logger.debug("(activeUplinks"+"similar object found.  shrinking list.");
	    						
	    						//remove the 2 objects from their respective lists before breaking out of the loop
	    						logger.debug("removing left: " + left);
	    						// Removing both elements before the break keeps the right element
	    						// from being paired again with a later left element and keeps it
	    						// out of the right-only pass at the end.
	    						leftList.remove(left);
	    						logger.debug("removing right: " + right);
	    						rightList.remove(right);
	    						
	    						matchFound = true;
	    						break;
	    					}//end of if similarObject
	    				}
	    			}//end of for rightList loop
	    			
	    			// No right candidate was the same or similar, so this left element is reported
	    			// as present only on the left. For example, with left [A, B] and right [B2,
	    			// C], where B and B2 are the same object and no other pair is similar: B is
	    			// visited first and paired with B2, both removed with no entry; A then sees
	    			// only C, which is not similar, so A becomes left-only and C is reported as
	    			// right-only by the pass below.
	    			if  (!matchFound) { 
	    				compareLeft=new VMWareDVUplinkCompare((VMWareDVUplink)left);
	    				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = activeUplinks, right missing");
	    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	    			}
	    		}
	    		
	    		// Only unpaired right elements remain in rightList here, and each becomes a
	    		// right-only entry with null as its left side.
	    		logger.debug("(activeUplinks) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	    		//whatever is left in the right list has no counterpart on the left
	    		for (int ri=rightList.size()-1; ri >=0; ri--) {
	    			compareRight=new VMWareDVUplinkCompare((VMWareDVUplink)rightList.get(ri));
	    			logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = activeUplinks, left missing");
	    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	    		}
    		}
    	}
    	catch (Exception e) {
			// One failure anywhere in the pairing, such as a comparator class that cannot be
			// loaded or instantiated, stops the rest of this attribute; entries already in
			// arrayCmp are kept.
			logger.error(e.toString(), e);
		}
    			
		//if the lists between left and right differ add the results 
		if (!arrayCmp.isEmpty()) {
			// Attached only when non-empty, so equal arrays leave no "activeUplinks" key in
			// results.
			results.addNestedResults("activeUplinks", arrayCmp);
		}
		
		// The elapsed milliseconds go to the debug log only and do not affect the results.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for activeUplinks(com.seldelor.comparison.topology.sys.vmware.VMWareDVUplinkCompare)"+" exec time: " + (endtime-starttime));
	}
    	
    /**
     * Runs the same pairing as compareAttribute_activeUplinks on the l2Interfaces arrays, with
     * L2Interface as the element type: one-sided and unpaired entries are wrapped in
     * L2InterfaceCompare, the comparator lookup is given the L2Interface interface name, and
     * differences are stored under "l2Interfaces". An element that is not an L2Interface makes
     * those casts throw, which ends this attribute's comparison through the outer handler.
     */
    void compareAttribute_l2Interfaces(final VMWarePortGroupCompare obj,
			final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
    	long starttime = System.currentTimeMillis();
    	final ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object leftArray[] = null;
    	Object rightArray[] = null;
    	// Either getter failing leaves that side null, so a read error on one side is reported
    	// like an empty array: every element of the other side shows up as one-sided.
    	try {
			if (((VMWarePortGroup)getOriginalObject()).hasL2Interfaces()) {
				leftArray = ((VMWarePortGroup)getOriginalObject()).getL2Interfaces();
			}
			
			if (((VMWarePortGroup)obj.getOriginalObject()).hasL2Interfaces()) {
				rightArray = (((VMWarePortGroup)obj.getOriginalObject())).getL2Interfaces();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    	
    	try {
    		ICompare compareLeft = null;
    		ICompare compareRight = null;		
    		// Null and zero length are treated alike on both sides before any element is touched.
    		if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
    			//do nothing
    		}
    		else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
    			// Left has no l2Interfaces, so each right element is reported as right-only
    			// without any similarity check.
    			for (int ri=0; ri < rightArray.length; ri++) {
    				compareRight=new L2InterfaceCompare((L2Interface)rightArray[ri]);
    				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = l2Interfaces, left missing");
    				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    			}
    		}
    		else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
    			// Right has no l2Interfaces, so each left element is reported as left-only.
    			for (int li=0; li < leftArray.length; li++) {
    				compareLeft=new L2InterfaceCompare((L2Interface)leftArray[li]);
    				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = l2Interfaces, right missing");
    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			}
    		}
    		else {
	    		logger.debug("l2Interfaces(com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	    		// leftList and rightList shrink as pairs are found; rightList is what remains for
	    		// the right-only pass after the left loop.
	    		final List leftList = CompareUtil.array2List(leftArray);
	    		final List rightList = CompareUtil.array2List(rightArray);
	    		// Backward walk, as in activeUplinks, so removing the element at li does not
	    		// disturb the indexes still to be visited.
	    		for (int li=leftList.size()-1; li >=0; li--) {
	    			boolean matchFound = false;
	    			final Object left = leftList.get(li);
	    			final Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
	    			for (int ri=rightList.size()-1; ri >= 0; ri--) {
	    				final Object right = rightList.get(ri);
	    				// Same-object pairs disappear silently, with no nested result and no type
	    				// check.
	    				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	    					leftList.remove(left);
	    					rightList.remove(right);
	    					matchFound = true;
	    					break;
	    				}
	    				else {
	    					logger.trace("(l2Interfaces"+"same object NOT found.");
	    					final Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	    					// The base interface name tells the lookup which element type this
	    					// array holds.
	    					final Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.L2Interface");
	    					final Set keys = compareClassInfo.keySet();
	    					final Iterator iter = keys.iterator();
	    					// Only the first key is used; an empty map throws here and ends this
	    					// attribute's comparison.
	    					final Integer compareCase = (Integer)iter.next();
	    					final String compareClassName = compareClassInfo.get(compareCase);
	    					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	    					compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
	    					compareLeft.setOriginalObject((ModelObject)left);
	    					compareRight=(ICompare)Class.forName(compareClassName).newInstance();
	    					compareRight.setOriginalObject((ModelObject)right);
	    					
	    					logger.debug("(l2Interfaces"+" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	    					// Similarity is decided by the looked-up element comparator, so the
	    					// pairing rule depends on the element type.
	    					if (compareLeft.similarObject(compareRight)) {
	    						logger.debug("****** calling compareObject for attribute l2Interfaces");
	    						final ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	    						// Pairs with attribute differences are recorded at once and skip
	    						// the type checks.
	    						if (!r.isEmpty()){
	    							arrayCmp.addNestedResultsMatch(r);
	    						}
	    						else {
	    							boolean diff=false;
	    							String leftCompareClassName=null;
	    							String rightCompareClassName=null;
	    							
	    							// Same type checks as in activeUplinks: a type difference is
	    							// recorded only when a comparator for the more specific side
	    							// reports a non-null attribute.
	    							switch (compareCase.intValue()) {
	    							case 1:
	    								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	    								break;
	    							case 2:
	    								//left is super class.  need to check right subclass attributes.
	    								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    								compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
	    								compareRight.setOriginalObject((ModelObject)right);
	    								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    								if (diff) {
	    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									arrayCmp.addNestedResultsMatch(r);
	    									break;
	    								}
	    								else {
	    									//check super classes attr for right:
	    									boolean ctd=true;
	    									
	    									// Climb from the right interface toward the left one,
	    									// one level per pass, until the left interface is
	    									// reached, the last interface at a level is not
	    									// assignable, or a difference is recorded.
	    									Class sClass = rightActualClass;
	    									logger.trace("sClass name: " + sClass.getName());
	    									final Class rootCls = Class.forName(leftActualClass.getName());
	    									while (ctd == true) {
	    										final Class[] supers = sClass.getInterfaces();
	    										for (int i=0; i < supers.length; i++) {
	    											logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    											if (supers[i].getName().equals(rootCls.getName())) {
	    												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    												ctd=false;
	    												break;
	    											}
	    											sClass = supers[i];
	    											if (!rootCls.isAssignableFrom(sClass)) {
	    												if (i == supers.length-1) {
	    													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	    													ctd=false;
	    												}
	    												continue;
	    											}
	    											else {
	    												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    												compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
	    												compareRight.setOriginalObject((ModelObject)right);
	    												diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    											}
	    											
	    											if (diff) {
	    												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    												arrayCmp.addNestedResultsMatch(r);
	    												ctd=false;
	    												break;
	    											}
	    										}//end of for loop
	    									}//end of while
	    								}
	    								break;
	    							// Swapped form of case 2: the left element is the more
	    							// specific one and the climb starts from its interface.
	    							case 3:
	    								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
	    								compareLeft.setOriginalObject((ModelObject)left);
	    								diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    								if (diff) {
	    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									arrayCmp.addNestedResultsMatch(r);
	    									break;
	    								}
	    								else {
	    									boolean ctd=true;
	    									
	    									Class sClass = leftActualClass;
	    									logger.trace("sClass name: " + sClass.getName());
	    									final Class rootCls = Class.forName(rightActualClass.getName());
	    									while (ctd == true) {
	    										final Class[] supers = sClass.getInterfaces();
	    										for (int i=0; i < supers.length; i++) {
	    											logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    											if (supers[i].getName().equals(rootCls.getName())) {
	    												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    												ctd=false;
	    												break;
	    											}
	    											sClass = supers[i];
	    											if (!rootCls.isAssignableFrom(sClass)) {
	    												if (i == supers.length-1)  {
	    													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	    													ctd=false;
	    												}
	    												continue;
	    											} else {
	    												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    												compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
	    												compareLeft.setOriginalObject((ModelObject)left);
	    												diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    											}
	    											
	    											if (diff) {
	    												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    												arrayCmp.addNestedResultsMatch(r);
	    												ctd=false;
	    												break;
	    											}
	    										}//end of for loop
	    									}//end of while
	    								}
	    								break;
	    							// Sibling types: left is checked first, then right; the first
	    							// report of a non-null attribute records the class-type entry.
	    							case 4:
	    								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
	    								compareLeft.setOriginalObject((ModelObject)left);
	    								diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    								if (diff) {
	    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									arrayCmp.addNestedResultsMatch(r);
	    									break;
	    								}
	    								else {
	    									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    									compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
	    									compareRight.setOriginalObject((ModelObject)right);
	    									diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    									if (diff) {
	    										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    										arrayCmp.addNestedResultsMatch(r);
	    										break;
	    									}
	    									
	    									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    								}
	    								break;
	    							// Cases 5, 6 and the default only log and still let the pair
	    							// be removed below as paired.
	    							case 5:
	    								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	    								break;
	    							case 6:
	    								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    								break;
	    							default:
	    								break;
	    							}//end of switch
	    						}//end of else
	    						
	    						logger.debug("(l2Interfaces"+"similar object found.  shrinking list.");
	    						
	    						//remove the 2 objects from their respective lists before breaking out of the loop
	    						logger.debug("removing left: " + left);
	    						// Both removed before the break, so neither shows up again in a
	    						// later scan or in the right-only pass.
	    						leftList.remove(left);
	    						logger.debug("removing right: " + right);
	    						rightList.remove(right);
	    						
	    						matchFound = true;
	    						break;
	    					}//end of if similarObject
	    				}
	    			}//end of for rightList loop
	    			
	    			// A left element with no partner becomes a left-only entry.
	    			if  (!matchFound) { 
	    				compareLeft=new L2InterfaceCompare((L2Interface)left);
	    				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = l2Interfaces, right missing");
	    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	    			}
	    		}
	    		
	    		// Remaining right elements become right-only entries.
	    		logger.debug("(l2Interfaces) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	    		//whatever is left in the right list has no counterpart on the left
	    		for (int ri=rightList.size()-1; ri >=0; ri--) {
	    			compareRight=new L2InterfaceCompare((L2Interface)rightList.get(ri));
	    			logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = l2Interfaces, left missing");
	    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	    		}
    		}
    	}
    	catch (Exception e) {
			// The failure is logged; entries collected before it are still reported.
			logger.error(e.toString(), e);
		}
    			
		//if the lists between left and right differ add the results 
		if (!arrayCmp.isEmpty()) {
			// Only a non-empty comparison adds the "l2Interfaces" key.
			results.addNestedResults("l2Interfaces", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for l2Interfaces(com.seldelor.comparison.topology.net.L2InterfaceCompare)"+" exec time: " + (endtime-starttime));
	}
    	
    /**
     * Compares the standbyUplinks arrays with the same steps as compareAttribute_activeUplinks,
     * with VMWareDVUplink as element type and VMWareDVUplinkCompare wrapping one-sided and
     * unpaired entries; only the attribute read and the result key "standbyUplinks" differ.
     */
    void compareAttribute_standbyUplinks(final VMWarePortGroupCompare obj,
			final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
    	long starttime = System.currentTimeMillis();
    	final ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object leftArray[] = null;
    	Object rightArray[] = null;
    	try {
			// hasStandbyUplinks guards each read; an absent attribute leaves that side null, which
			// counts as empty.
			if (((VMWarePortGroup)getOriginalObject()).hasStandbyUplinks()) {
				leftArray = ((VMWarePortGroup)getOriginalObject()).getStandbyUplinks();
			}
			
			if (((VMWarePortGroup)obj.getOriginalObject()).hasStandbyUplinks()) {
				rightArray = (((VMWarePortGroup)obj.getOriginalObject())).getStandbyUplinks();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    	
    	try {
    		ICompare compareLeft = null;
    		ICompare compareRight = null;		
    		// Null and empty arrays are treated alike; two empty sides add nothing at all.
    		if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
    			//do nothing
    		}
    		else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
    			// Left empty: every right standby uplink becomes a right-only entry.
    			for (int ri=0; ri < rightArray.length; ri++) {
    				compareRight=new VMWareDVUplinkCompare((VMWareDVUplink)rightArray[ri]);
    				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = standbyUplinks, left missing");
    				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    			}
    		}
    		else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
    			// Right empty: every left standby uplink becomes a left-only entry.
    			for (int li=0; li < leftArray.length; li++) {
    				compareLeft=new VMWareDVUplinkCompare((VMWareDVUplink)leftArray[li]);
    				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = standbyUplinks, right missing");
    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			}
    		}
    		else {
	    		logger.debug("standbyUplinks(com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	    		final List leftList = CompareUtil.array2List(leftArray);
	    		final List rightList = CompareUtil.array2List(rightArray);
	    		// Both sides non-empty: each left element, from the end, looks for a right partner
	    		// that is the same object or similar.
	    		for (int li=leftList.size()-1; li >=0; li--) {
	    			boolean matchFound = false;
	    			final Object left = leftList.get(li);
	    			final Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
	    			for (int ri=rightList.size()-1; ri >= 0; ri--) {
	    				final Object right = rightList.get(ri);
	    				// Identical elements are removed from both lists with no entry.
	    				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	    					leftList.remove(left);
	    					rightList.remove(right);
	    					matchFound = true;
	    					break;
	    				}
	    				else {
	    					logger.trace("(standbyUplinks"+"same object NOT found.");
	    					final Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	    					// The VMWareDVUplink base interface name is what the lookup uses to
	    					// pick the comparator class for this array's elements.
	    					final Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.vmware.VMWareDVUplink");
	    					final Set keys = compareClassInfo.keySet();
	    					final Iterator iter = keys.iterator();
	    					final Integer compareCase = (Integer)iter.next();
	    					final String compareClassName = compareClassInfo.get(compareCase);
	    					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	    					compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
	    					compareLeft.setOriginalObject((ModelObject)left);
	    					compareRight=(ICompare)Class.forName(compareClassName).newInstance();
	    					compareRight.setOriginalObject((ModelObject)right);
	    					
	    					logger.debug("(standbyUplinks"+" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	    					// Only a similar candidate is paired; others stay in rightList for
	    					// later left elements or the right-only pass.
	    					if (compareLeft.similarObject(compareRight)) {
	    						logger.debug("****** calling compareObject for attribute standbyUplinks");
	    						// A non-empty result means the paired standby uplinks differ in
	    						// their attributes, and it is stored as a match.
	    						final ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	    						if (!r.isEmpty()){
	    							arrayCmp.addNestedResultsMatch(r);
	    						}
	    						else {
	    							boolean diff=false;
	    							String leftCompareClassName=null;
	    							String rightCompareClassName=null;
	    							
	    							// With no attribute differences, the interface relation
	    							// decides whether an "Object Class Type" entry is added, by
	    							// the same rules as in activeUplinks.
	    							switch (compareCase.intValue()) {
	    							case 1:
	    								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	    								break;
	    							case 2:
	    								//left is super class.  need to check right subclass attributes.
	    								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    								compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
	    								compareRight.setOriginalObject((ModelObject)right);
	    								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    								if (diff) {
	    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									arrayCmp.addNestedResultsMatch(r);
	    									break;
	    								}
	    								else {
	    									//check super classes attr for right:
	    									boolean ctd=true;
	    									
	    									Class sClass = rightActualClass;
	    									logger.trace("sClass name: " + sClass.getName());
	    									final Class rootCls = Class.forName(leftActualClass.getName());
	    									// Each pass climbs one level from the right interface,
	    									// stopping at the left interface, at a last
	    									// non-assignable interface, or at a recorded
	    									// difference.
	    									while (ctd == true) {
	    										final Class[] supers = sClass.getInterfaces();
	    										for (int i=0; i < supers.length; i++) {
	    											logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    											if (supers[i].getName().equals(rootCls.getName())) {
	    												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    												ctd=false;
	    												break;
	    											}
	    											sClass = supers[i];
	    											if (!rootCls.isAssignableFrom(sClass)) {
	    												if (i == supers.length-1) {
	    													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	    													ctd=false;
	    												}
	    												continue;
	    											}
	    											else {
	    												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    												compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
	    												compareRight.setOriginalObject((ModelObject)right);
	    												diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    											}
	    											
	    											if (diff) {
	    												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    												arrayCmp.addNestedResultsMatch(r);
	    												ctd=false;
	    												break;
	    											}
	    										}//end of for loop
	    									}//end of while
	    								}
	    								break;
	    							case 3:
	    								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
	    								compareLeft.setOriginalObject((ModelObject)left);
	    								diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    								if (diff) {
	    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									arrayCmp.addNestedResultsMatch(r);
	    									break;
	    								}
	    								else {
	    									boolean ctd=true;
	    									
	    									Class sClass = leftActualClass;
	    									logger.trace("sClass name: " + sClass.getName());
	    									// Root of the climb is the right interface, since in
	    									// case 3 the left element is the more specific one.
	    									final Class rootCls = Class.forName(rightActualClass.getName());
	    									while (ctd == true) {
	    										final Class[] supers = sClass.getInterfaces();
	    										for (int i=0; i < supers.length; i++) {
	    											logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    											if (supers[i].getName().equals(rootCls.getName())) {
	    												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    												ctd=false;
	    												break;
	    											}
	    											sClass = supers[i];
	    											if (!rootCls.isAssignableFrom(sClass)) {
	    												if (i == supers.length-1)  {
	    													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	    													ctd=false;
	    												}
	    												continue;
	    											} else {
	    												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    												compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
	    												compareLeft.setOriginalObject((ModelObject)left);
	    												diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    											}
	    											
	    											if (diff) {
	    												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    												arrayCmp.addNestedResultsMatch(r);
	    												ctd=false;
	    												break;
	    											}
	    										}//end of for loop
	    									}//end of while
	    								}
	    								break;
	    							case 4:
	    								// Sibling types are checked left then right, each with its
	    								// own interface's comparator.
	    								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
	    								compareLeft.setOriginalObject((ModelObject)left);
	    								diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    								if (diff) {
	    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									arrayCmp.addNestedResultsMatch(r);
	    									break;
	    								}
	    								else {
	    									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    									compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
	    									compareRight.setOriginalObject((ModelObject)right);
	    									diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    									if (diff) {
	    										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    										arrayCmp.addNestedResultsMatch(r);
	    										break;
	    									}
	    									
	    									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    								}
	    								break;
	    							// Logged only; the pair is still removed below.
	    							case 5:
	    								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	    								break;
	    							case 6:
	    								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    								break;
	    							default:
	    								break;
	    							}//end of switch
	    						}//end of else
	    						
	    						logger.debug("(standbyUplinks"+"similar object found.  shrinking list.");
	    						
	    						//remove the 2 objects from their respective lists before breaking out of the loop
	    						logger.debug("removing left: " + left);
	    						// Removal from both lists makes this pairing final for both
	    						// elements.
	    						leftList.remove(left);
	    						logger.debug("removing right: " + right);
	    						rightList.remove(right);
	    						
	    						matchFound = true;
	    						break;
	    					}//end of if similarObject
	    				}
	    			}//end of for rightList loop
	    			
	    			// No partner among the remaining right elements, so the left standby uplink is
	    			// reported as left-only.
	    			if  (!matchFound) { 
	    				compareLeft=new VMWareDVUplinkCompare((VMWareDVUplink)left);
	    				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = standbyUplinks, right missing");
	    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	    			}
	    		}
	    		
	    		// rightList now holds only right elements that no left element paired with.
	    		logger.debug("(standbyUplinks) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	    		//whatever is left in the right list has no counterpart on the left
	    		for (int ri=rightList.size()-1; ri >=0; ri--) {
	    			compareRight=new VMWareDVUplinkCompare((VMWareDVUplink)rightList.get(ri));
	    			logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = standbyUplinks, left missing");
	    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	    		}
    		}
    	}
    	catch (Exception e) {
			// Logged and swallowed; partial results survive.
			logger.error(e.toString(), e);
		}
    			
		//if the lists between left and right differ add the results 
		if (!arrayCmp.isEmpty()) {
			// The key "standbyUplinks" appears in results only when something differed.
			results.addNestedResults("standbyUplinks", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for standbyUplinks(com.seldelor.comparison.topology.sys.vmware.VMWareDVUplinkCompare)"+" exec time: " + (endtime-starttime));
	}
    	
    /**
     * Compares the uplinks arrays with the same steps as compareAttribute_activeUplinks and stores
     * differences under "uplinks"; elements are treated as VMWareDVUplink, and one-sided and
     * unpaired entries are wrapped in VMWareDVUplinkCompare.
     */
    void compareAttribute_uplinks(final VMWarePortGroupCompare obj,
			final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
    	long starttime = System.currentTimeMillis();
    	final ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object leftArray[] = null;
    	Object rightArray[] = null;
    	try {
			// An absent uplinks attribute leaves its side null, which the case analysis below
			// treats as an empty array.
			if (((VMWarePortGroup)getOriginalObject()).hasUplinks()) {
				leftArray = ((VMWarePortGroup)getOriginalObject()).getUplinks();
			}
			
			if (((VMWarePortGroup)obj.getOriginalObject()).hasUplinks()) {
				rightArray = (((VMWarePortGroup)obj.getOriginalObject())).getUplinks();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    	
    	try {
    		ICompare compareLeft = null;
    		ICompare compareRight = null;		
    		// The two empty checks use null and length zero alike, so an empty array and an absent
    		// attribute give the same result.
    		if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
    			//do nothing
    		}
    		else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
    			// Left has no uplinks: every right uplink is right-only.
    			for (int ri=0; ri < rightArray.length; ri++) {
    				compareRight=new VMWareDVUplinkCompare((VMWareDVUplink)rightArray[ri]);
    				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = uplinks, left missing");
    				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    			}
    		}
    		else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
    			// Right has no uplinks: every left uplink is left-only.
    			for (int li=0; li < leftArray.length; li++) {
    				compareLeft=new VMWareDVUplinkCompare((VMWareDVUplink)leftArray[li]);
    				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = uplinks, right missing");
    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			}
    		}
    		else {
	    		logger.debug("uplinks(com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	    		// The pairing removes matched elements from these lists, so their sizes at the end
	    		// count the unpaired ones.
	    		final List leftList = CompareUtil.array2List(leftArray);
	    		final List rightList = CompareUtil.array2List(rightArray);
	    		// Backward over the left list so that removing the element at li leaves the
	    		// unvisited lower indexes intact.
	    		for (int li=leftList.size()-1; li >=0; li--) {
	    			boolean matchFound = false;
	    			final Object left = leftList.get(li);
	    			final Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
	    			for (int ri=rightList.size()-1; ri >= 0; ri--) {
	    				final Object right = rightList.get(ri);
	    				// Same-object pairs leave both lists with no entry recorded.
	    				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	    					leftList.remove(left);
	    					rightList.remove(right);
	    					matchFound = true;
	    					break;
	    				}
	    				else {
	    					logger.trace("(uplinks"+"same object NOT found.");
	    					final Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	    					// Looks up the comparator class for the two uplink interfaces, with
	    					// VMWareDVUplink as the base type.
	    					final Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.vmware.VMWareDVUplink");
	    					final Set keys = compareClassInfo.keySet();
	    					final Iterator iter = keys.iterator();
	    					// First map key is the relation case; an empty map throws and ends
	    					// this attribute's comparison.
	    					final Integer compareCase = (Integer)iter.next();
	    					final String compareClassName = compareClassInfo.get(compareCase);
	    					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	    					compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
	    					compareLeft.setOriginalObject((ModelObject)left);
	    					compareRight=(ICompare)Class.forName(compareClassName).newInstance();
	    					compareRight.setOriginalObject((ModelObject)right);
	    					
	    					logger.debug("(uplinks"+" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	    					// Pairing needs similarity under the looked-up comparator; dissimilar
	    					// candidates are skipped.
	    					if (compareLeft.similarObject(compareRight)) {
	    						logger.debug("****** calling compareObject for attribute uplinks");
	    						// Recurses into the paired uplinks with the same flags and refMap.
	    						final ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	    						if (!r.isEmpty()){
	    							arrayCmp.addNestedResultsMatch(r);
	    						}
	    						else {
	    							boolean diff=false;
	    							String leftCompareClassName=null;
	    							String rightCompareClassName=null;
	    							
	    							// Same case analysis as in activeUplinks for pairs whose
	    							// attributes matched.
	    							switch (compareCase.intValue()) {
	    							case 1:
	    								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	    								break;
	    							// Left is the supertype; the right uplink's own comparator is
	    							// asked for non-null attributes first.
	    							case 2:
	    								//left is super class.  need to check right subclass attributes.
	    								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    								compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
	    								compareRight.setOriginalObject((ModelObject)right);
	    								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    								if (diff) {
	    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									arrayCmp.addNestedResultsMatch(r);
	    									break;
	    								}
	    								else {
	    									//check super classes attr for right:
	    									boolean ctd=true;
	    									
	    									// Climbs from the right interface toward the left one
	    									// when the right element's own comparator found
	    									// nothing.
	    									Class sClass = rightActualClass;
	    									logger.trace("sClass name: " + sClass.getName());
	    									final Class rootCls = Class.forName(leftActualClass.getName());
	    									while (ctd == true) {
	    										final Class[] supers = sClass.getInterfaces();
	    										for (int i=0; i < supers.length; i++) {
	    											logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    											// Reaching the left interface ends the climb with a
	    											// warning and no entry.
	    											if (supers[i].getName().equals(rootCls.getName())) {
	    												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    												ctd=false;
	    												break;
	    											}
	    											sClass = supers[i];
	    											if (!rootCls.isAssignableFrom(sClass)) {
	    												if (i == supers.length-1) {
	    													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	    													ctd=false;
	    												}
	    												continue;
	    											}
	    											else {
	    												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    												compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
	    												compareRight.setOriginalObject((ModelObject)right);
	    												diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    											}
	    											
	    											if (diff) {
	    												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    												arrayCmp.addNestedResultsMatch(r);
	    												ctd=false;
	    												break;
	    											}
	    										}//end of for loop
	    									}//end of while
	    								}
	    								break;
	    							// Right is the supertype; the left uplink's own comparator is
	    							// asked first, then the climb starts from the left interface.
	    							case 3:
	    								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
	    								compareLeft.setOriginalObject((ModelObject)left);
	    								diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    								if (diff) {
	    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									arrayCmp.addNestedResultsMatch(r);
	    									break;
	    								}
	    								else {
	    									boolean ctd=true;
	    									
	    									Class sClass = leftActualClass;
	    									logger.trace("sClass name: " + sClass.getName());
	    									final Class rootCls = Class.forName(rightActualClass.getName());
	    									while (ctd == true) {
	    										final Class[] supers = sClass.getInterfaces();
	    										for (int i=0; i < supers.length; i++) {
	    											logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    											if (supers[i].getName().equals(rootCls.getName())) {
	    												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    												ctd=false;
	    												break;
	    											}
	    											sClass = supers[i];
	    											if (!rootCls.isAssignableFrom(sClass)) {
	    												if (i == supers.length-1)  {
	    													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	    													ctd=false;
	    												}
	    												continue;
	    											} else {
	    												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    												compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
	    												compareLeft.setOriginalObject((ModelObject)left);
	    												diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    											}
	    											
	    											if (diff) {
	    												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    												arrayCmp.addNestedResultsMatch(r);
	    												ctd=false;
	    												break;
	    											}
	    										}//end of for loop
	    									}//end of while
	    								}
	    								break;
	    							// Sibling types: left comparator first, then right; no report
	    							// from either logs a warning and adds nothing.
	    							case 4:
	    								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
	    								compareLeft.setOriginalObject((ModelObject)left);
	    								diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    								if (diff) {
	    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									arrayCmp.addNestedResultsMatch(r);
	    									break;
	    								}
	    								else {
	    									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    									compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
	    									compareRight.setOriginalObject((ModelObject)right);
	    									diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    									if (diff) {
	    										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    										arrayCmp.addNestedResultsMatch(r);
	    										break;
	    									}
	    									
	    									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    								}
	    								break;
	    							// Logged only; the pair still counts as paired.
	    							case 5:
	    								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	    								break;
	    							case 6:
	    								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	    								break;
	    							default:
	    								break;
	    							}//end of switch
	    						}//end of else
	    						
	    						logger.debug("(uplinks"+"similar object found.  shrinking list.");
	    						
	    						//remove the 2 objects from their respective lists before breaking out of the loop
	    						logger.debug("removing left: " + left);
	    						// Both removed before the break, so neither is paired again or
	    						// reported as right-only.
	    						leftList.remove(left);
	    						logger.debug("removing right: " + right);
	    						rightList.remove(right);
	    						
	    						matchFound = true;
	    						break;
	    					}//end of if similarObject
	    				}
	    			}//end of for rightList loop
	    			
	    			// A left uplink with no partner becomes left-only.
	    			if  (!matchFound) { 
	    				compareLeft=new VMWareDVUplinkCompare((VMWareDVUplink)left);
	    				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = uplinks, right missing");
	    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	    			}
	    		}
	    		
	    		// Remaining right uplinks are reported as right-only.
	    		logger.debug("(uplinks) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	    		//whatever is left in the right list has no counterpart on the left
	    		for (int ri=rightList.size()-1; ri >=0; ri--) {
	    			compareRight=new VMWareDVUplinkCompare((VMWareDVUplink)rightList.get(ri));
	    			logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare - Diff = uplinks, left missing");
	    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	    		}
    		}
    	}
    	catch (Exception e) {
			// Logged and swallowed; entries collected so far are kept.
			logger.error(e.toString(), e);
		}
    			
		//if the lists between left and right differ add the results 
		if (!arrayCmp.isEmpty()) {
			// Added only when something differed, so equal uplink arrays leave no "uplinks" key.
			results.addNestedResults("uplinks", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for uplinks(com.seldelor.comparison.topology.sys.vmware.VMWareDVUplinkCompare)"+" exec time: " + (endtime-starttime));
	}
    	
	/**
	 * Starts a comparison with an empty refMap, so no pair counts as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(final ICompare o, final boolean includeDynamic, final boolean includeDeep)
	{
	 return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(final ICompare o, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)
	{		
		final ModelObject thisOriginalObject = getOriginalObject();
		final ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug line below.
		final String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		final String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName  +" of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e){
			logger.error(e.toString(), e);
		}
		
		// A pair already recorded in refMap is not compared again. The result holds only the two
		// original objects and no nested differences, which stops recursion on object graphs that
		// refer back to themselves. o is not cast here, so any comparator type gets this result.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		//force all attributes to be loaded
		thisOriginalObject.getAllAttributes();
		// It runs before the superclass comparison and the four array comparisons, which read
		// attributes through their has and get methods.
		thatOriginalObject.getAllAttributes();
		
		// The superclass comparison produces the results object; the array comparisons below add
		// their nested entries to it.
		final ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		final VMWarePortGroupCompare obj;
		
		// When o is not a VMWarePortGroupCompare, only the superclass results are returned and the
		// four port group arrays are not compared.
		try {
			obj=(VMWarePortGroupCompare)o;
		}
		catch (Exception ex) {return results;}
	
		// The four attributes are compared in this order, each adding its key only when its arrays
		// differ; each catches exceptions from its own reading and pairing, so a failure in one
		// does not skip the ones after it.
		compareAttribute_activeUplinks(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_l2Interfaces(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_standbyUplinks(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_uplinks(obj, results, includeDynamic, includeDeep, refMap);
		
		return results;
	}

    /**
     * Reports whether this port group holds at least one non-empty array among activeUplinks,
     * l2Interfaces, standbyUplinks and uplinks, checked in that order and stopping at the first.
     * Only these four attributes are checked, and the two flags are not read. The class-type
     * checks in the array comparisons above call this method, through ICompare, on element
     * comparators.
     */
    @Override
    public boolean hasNotNullAttr(final boolean includeDynamic, final boolean includeDeep) {
    	        
    	boolean foundNotNullAttr = false;
    	    	
    	getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: " + (VMWarePortGroup)getOriginalObject());
    	
    	// A failure in any getter is logged and the method returns false, since no earlier
    	// attribute returned true.
    	try {
			if (((VMWarePortGroup)getOriginalObject()).hasActiveUplinks()) {
				logger.trace("activeUplinks=" + ((VMWarePortGroup)getOriginalObject()).getActiveUplinks());
				logger.trace("activeUplinks array length=" + (((VMWarePortGroup)getOriginalObject()).getActiveUplinks() == null ? null : ((VMWarePortGroup)getOriginalObject()).getActiveUplinks().length));
				// hasActiveUplinks alone is not enough: the array must also be non-null and
				// non-empty, so an attribute set to an empty array counts as null.
				if ((((VMWarePortGroup)getOriginalObject()).getActiveUplinks() != null) && (((VMWarePortGroup)getOriginalObject()).getActiveUplinks().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("activeUplinks is not null");
					return foundNotNullAttr;
				}
			}
						
			// Checked only when activeUplinks gave no elements.
			if (((VMWarePortGroup)getOriginalObject()).hasL2Interfaces()) {
				logger.trace("l2Interfaces=" + ((VMWarePortGroup)getOriginalObject()).getL2Interfaces());
				logger.trace("l2Interfaces array length=" + (((VMWarePortGroup)getOriginalObject()).getL2Interfaces() == null ? null : ((VMWarePortGroup)getOriginalObject()).getL2Interfaces().length));
				if ((((VMWarePortGroup)getOriginalObject()).getL2Interfaces() != null) && (((VMWarePortGroup)getOriginalObject()).getL2Interfaces().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("l2Interfaces is not null");
					return foundNotNullAttr;
				}
			}
						
			// Checked only when neither earlier array had elements.
			if (((VMWarePortGroup)getOriginalObject()).hasStandbyUplinks()) {
				logger.trace("standbyUplinks=" + ((VMWarePortGroup)getOriginalObject()).getStandbyUplinks());
				logger.trace("standbyUplinks array length=" + (((VMWarePortGroup)getOriginalObject()).getStandbyUplinks() == null ? null : ((VMWarePortGroup)getOriginalObject()).getStandbyUplinks().length));
				if ((((VMWarePortGroup)getOriginalObject()).getStandbyUplinks() != null) && (((VMWarePortGroup)getOriginalObject()).getStandbyUplinks().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("standbyUplinks is not null");
					return foundNotNullAttr;
				}
			}
						
			// Last attribute checked; if it is empty too, the method falls through to false.
			if (((VMWarePortGroup)getOriginalObject()).hasUplinks()) {
				logger.trace("uplinks=" + ((VMWarePortGroup)getOriginalObject()).getUplinks());
				logger.trace("uplinks array length=" + (((VMWarePortGroup)getOriginalObject()).getUplinks() == null ? null : ((VMWarePortGroup)getOriginalObject()).getUplinks().length));
				if ((((VMWarePortGroup)getOriginalObject()).getUplinks() != null) && (((VMWarePortGroup)getOriginalObject()).getUplinks().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("uplinks is not null");
					return foundNotNullAttr;
				}
			}
    	}
    	catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    	    	
    	// Reached when none of the four arrays has elements, or after an exception; the value is
    	// then false.
    	return foundNotNullAttr;
    }
}
