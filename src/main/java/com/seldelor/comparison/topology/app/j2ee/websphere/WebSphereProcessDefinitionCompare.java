/*
 * Compares two process-definition model objects attribute by attribute and collects the
 * differences into a nested ObjectCompareResults tree. compareObject is the entry point. It
 * records the pair in a TwoDimensionalMap so that a pair already under comparison is not walked
 * again. It then calls one compareAttribute_ method per attribute, each reading that attribute
 * from this instance's original object (the left side) and from the other compare object's
 * original (the right side). Scalar attributes become PrimitiveCompareResults; referenced objects
 * and array members are compared through compare classes that CompareUtil picks by type and that
 * are created by name, and arrays are paired element by element into an ArrayCompareResults.
 * hasNotNullAttr answers whether any attribute of the wrapped object is set, which the
 * type-difference checks in the switch blocks use when a value comparison found nothing.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one process definition as the left side of a comparison; the right side is another
 * ICompare that compareObject casts to this class before any attribute is read. The no-argument
 * constructor followed by setOriginalObject is the same pattern this class itself uses when it
 * creates compare objects by class name, so both construction paths must leave the instance in the
 * same state.
 */
public class WebSphereProcessDefinitionCompare extends ICompare {

	/**
	 * Shared by all instances. Debug and trace output here carries guids and attribute values of
	 * both sides, and error output carries every exception the attribute methods swallow, which
	 * makes the error log the only place a failed attribute comparison becomes visible.
	 */
	private static Logger logger = 
		LogFactory.getLogger(WebSphereProcessDefinitionCompare.class);

	/**
	 * The left-hand object of every comparison this instance runs. It stays null after the
	 * no-argument constructor until setOriginalObject is called. equals, hashCode and toString
	 * catch the failure a null causes, but compareObject calls methods on it outside any try
	 * block, so it must be set before comparing.
	 */
	private WebSphereProcessDefinition originalObject = null;
	
	/**
	 * Typed constructor for callers that already hold the process definition; the field keeps a
	 * reference to the same model instance, not a copy.
	 */
	public WebSphereProcessDefinitionCompare(WebSphereProcessDefinition mo) {
		this.originalObject = mo;
	}

	/**
	 * Needed by Class.forName(name).newInstance(), which requires a public no-argument
	 * constructor; the caller then supplies the model object through setOriginalObject.
	 */
	public WebSphereProcessDefinitionCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast enforces the model type at the moment the object is set: any other ModelObject
		// throws ClassCastException here instead of later inside an attribute method. A null
		// argument passes the cast and clears the field.
		this.originalObject = (WebSphereProcessDefinition)mo;
	}
	
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two compare objects are equal when their original objects carry equal guids, whatever their
	 * compare classes are. A non-ICompare argument, a null argument, a missing original object on
	 * this side or a null guid on this side all raise an exception that is caught and turned into
	 * false.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hashes the same guid that equals compares, so objects equal under equals share a hash
		// code; when this side has no original object or guid, it falls back to the superclass
		// hash instead of throwing.
		try {
		ModelObject thisOrig = getOriginalObject();
		return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	@Override
	public String toString() {
		// Used by the debug lines that print leftGuid and rightGuid during pairing, so it shows
		// the compare class name and guid; without an original object it falls back to the
		// superclass text.
		try {
		return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
    /**
     * Returns false only for a null argument; any other object is treated as similar.
     * 
     * @param obj the compare object to check against
     * @return true if the objects are considered similar
     */
    @Override
    public boolean similarObject(ICompare obj) {
    	// Rejected before the logging below dereferences the argument.
    	if (obj == null) {
    		return false;
    	}
    	
    	// Only the log line is guarded: a missing original object or guid on either side is logged
    	// as an error and has no effect on the returned value.
    	try {
        logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    	// Nothing between here and the test assigns the flag, so control reaches the true branch
    	// for every non-null argument, including when the log call above failed.
    	boolean notSimilar = false;

    	if (!notSimilar) {
    		return true;
    	} else {
    		return false;
    	}
    }

		/**
		 * Pairs the left and right JVMSettings arrays and records the outcome in one
		 * ArrayCompareResults stored under JVMSettings. Elements that are the same object on both
		 * sides vanish without a result. Pairs judged similar are compared recursively and
		 * recorded as matches when their values differ or, for differing types, when the more
		 * specific side has an attribute set. Unpaired left elements are recorded as left-only and
		 * unpaired right elements as right-only. Nothing is added to results when every element
		 * pairs up without a difference.
		 */
		void compareAttribute_JVMSettings(WebSphereProcessDefinitionCompare obj,		ObjectCompareResults results,		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Start time for the execution-time debug line at the end of the method; it does not
		// affect the result.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
	
		// The arrays are read in their own try block, so a failing has-check or getter only leaves
		// that side null. The branches below then treat that side as empty instead of skipping the
		// whole attribute.
		try {
		if (((WebSphereProcessDefinition)getOriginalObject()).hasJVMSettings()) {
			leftArray = ((WebSphereProcessDefinition)getOriginalObject()).getJVMSettings();
		}
		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasJVMSettings()) {
			rightArray = ((WebSphereProcessDefinition)obj.getOriginalObject()).getJVMSettings();
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
		
		ICompare compareLeft = null;
		ICompare compareRight = null;
		
		// Null and zero-length arrays count as the same empty state. Example: left null and right
		// holding two settings takes the second branch and records two right-only entries; both
		// empty adds nothing, arrayCmp stays empty, and no JVMSettings entry is written.
		if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
			// nothing to compare
		} else if ((leftArray == null || leftArray.length == 0) && 
				(rightArray != null && rightArray.length != 0)){
			// Each right element is wrapped in a WebSphereJVMSettingsCompare only to obtain its
			// original object for the right-only result; no attribute of the element is compared
			// when the left side is empty.
			for (int ri = 0; ri < rightArray.length; ri++) {
				compareRight = new WebSphereJVMSettingsCompare((WebSphereJVMSettings)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = JVMSettings, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		} else if ((rightArray == null || rightArray.length == 0) && 
				(leftArray != null && leftArray.length != 0)){
			// Mirror of the branch above: with no right elements, each left element is reported
			// left-only, again without comparing attributes.
			for (int li = 0; li < leftArray.length; li++) {
				compareLeft = new WebSphereJVMSettingsCompare((WebSphereJVMSettings)leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = JVMSettings, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		} else {
		
		logger.debug("JVMSettings(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
		// The arrays become lists because paired elements are removed as the loops proceed, so
		// whatever is still in a list at the end is exactly the set of elements that found no
		// partner.
		List leftList = CompareUtil.array2List(leftArray);
    	List rightList = CompareUtil.array2List(rightArray);

    	// Walking the left list from the end means that removing the element just visited cannot
    	// shift the positions of elements still to be visited, which all sit at lower indexes.
    	// Example: left [a,b], right [c,d] with b and d the same object: li=1 takes b, tests d
    	// first, finds it identical and drops both silently; li=0 takes a against c, and a is
    	// either compared with c as a similar pair or reported left-only; anything still in the
    	// right list is reported right-only afterwards.
    	for (int li = leftList.size() - 1; li >=0; li--) {
    		boolean matchFound = false;
        	Object left = leftList.get(li);
        	// The left element's model interface is looked up once per left element and reused for
        	// every right candidate in the inner loop.
        	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        	for (int ri = rightList.size() - 1; ri >=0 ; ri--) {
    			Object right = rightList.get(ri);
    			// Identical elements leave both lists with no result, so an unchanged element
    			// never appears in the output. The right list is scanned from the end as well, and
    			// after a removal the inner loop breaks at once, so its index is never used
    			// against the shortened list.
    			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
    				leftList.remove(left);
    				rightList.remove(right);
    				matchFound = true;
    				break;
    			}
    			logger.trace("(JVMSettings"+"same object NOT found.");
    			// Reached only when the pair is not the same object. Both element interfaces plus
    			// the element interface name go to CompareUtil.getCompareClassInfo, which supplies
    			// both the compare class used for this pair and the case number the switch further
    			// down depends on.
    			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    			// find the compare class to use for comparison
    			Map<Integer, String> compareClassInfo = 
    				CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings");
    			// Only the first key in iteration order is read as the case number. An empty map
    			// makes iter.next() throw; the outer catch logs it and the pairing for this
    			// attribute stops there, keeping what arrayCmp already holds.
    			Set keys = compareClassInfo.keySet();
    			Iterator iter = keys.iterator();
    			Integer compareCase = (Integer)iter.next();
    			String compareClassName = compareClassInfo.get(compareCase);
    			
    			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
    			
    			// Both sides get a fresh instance of the same compare class, created by name and
    			// given its object through setOriginalObject, so the similarity test and the
    			// recursive comparison use a compare class chosen for these two elements' types
    			// rather than a fixed one.
    			compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
    			compareLeft.setOriginalObject((ModelObject)left);
    			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
    			compareRight.setOriginalObject((ModelObject)right);
                
                // The similarity test below decides whether this right candidate is paired with
                // the current left element at all; when it fails, the inner loop moves on to the
                // next right candidate and the left element stays unpaired for now.
                logger.debug("(JVMSettings"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                // only compare objects that are considered similar
                if (compareLeft.similarObject(compareRight)) {
                	
                logger.debug("****** calling compareObject for attribute JVMSettings");
    					        
                // refMap is passed along, so a pair that is already being compared higher up the
                // tree returns at once instead of being walked again.
                ObjectCompareResults r = 	
				       		compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				// An empty result means the shared compare class found no differing attribute. The
				// switch then decides whether the two elements' types differ in a way worth
				// reporting.
				if (r.isEmpty()) {
					// no differences found; check the attributes of the actual class types
				    boolean diff = false;
				    String leftCompareClassName = null;
			    	String rightCompareClassName = null;
					    		
		    			// Whatever the case, once the switch or the else branch finishes, the pair
		    			// is removed from both lists below, whether or not anything was recorded,
		    			// unless an exception interrupts first.
		    			switch (compareCase.intValue()) {
				    	case 1: // same class type
				    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    		break;
				    	case 2: // left is super class type
				    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    		// The shared compare class came from the left, more general type, so
				    		// the right object is wrapped in its own type's compare class and
				    		// asked whether it has any attribute set; if so, the pair is recorded
				    		// as a match with an Object Class Type entry naming both interfaces.
				    		rightCompareClassName = 
				    			CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    		compareRight.setOriginalObject((ModelObject)right);
				    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    		if (diff) {
				    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    			arrayCmp.addNestedResultsMatch(r);
				    		} else { // all null attribute found under the right sibling class of the left object
				    			// we continue to look for the later siblings up the tree that have at least one non-null attribute
				    			Class sClass = rightActualClass;
				    			// The walk climbs from the right object's interface through its
				    			// super-interfaces toward the left interface, asking the compare
				    			// class of each level in between whether the right object has an
				    			// attribute set. Example: right interface C extends B extends A,
				    			// left interface A: the first pass checks B; if nothing is set
				    			// there, the next pass finds A among B's super-interfaces, logs
				    			// the warning and stops without recording anything.
				    			logger.trace("sClass name: "+sClass.getName());
				    			Class rootCls = Class.forName(leftActualClass.getName());
				    			// ctd ends the walk. It is cleared when the left interface is
				    			// reached, when the last super-interface of a level lies outside
				    			// the left interface's hierarchy, or when an attribute is found
				    			// set.
				    			boolean ctd = true;
				    			while (ctd) {
				    				Class[] supers = sClass.getInterfaces();
				    				// there can be more than one super interface, we need to examine ALL!
				    				for (int i = 0; i < supers.length; i++) {
				    					logger.trace("supers["+i+"] name: "+supers[i].getName());
				    					if (supers[i].getName().equals(rootCls.getName())) {
				    						// did not find an non-null attribute from any expect the root compare object class type
				    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				    						// Reaching the left interface itself means no level in
				    						// between had an attribute set, so this pair produces
				    						// no entry even though its types differ.
				    						ctd = false;
				    						break;
				    					}
				    					// sClass is advanced before the assignability test, so
				    					// when one level has several super-interfaces, the next
				    					// pass of the while loop starts from the last one tried on
				    					// this level.
				    					sClass = supers[i];
					    				// Super-interfaces outside the left interface's hierarchy
					    				// are skipped; only when the last one of the level is
					    				// skipped does the walk stop with a warning.
					    				if (!rootCls.isAssignableFrom(sClass)) {
					    					// need to release ctd
					    					if (i == supers.length - 1) {
					    					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					    					    ctd = false;					    					    
					    					}
					    					continue;
					    				}
					    				// found the class name that is assignable from our root class and on the right side of the tree, that 
					    				// is the right sibling class of the left object under investigation
					    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
					    				// For a level inside the hierarchy, the right object is
					    				// wrapped in that level's compare class, so the attribute
					    				// check runs with that interface's view of the object.
					    				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    				compareRight.setOriginalObject((ModelObject)right);
					    				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    		    	if (diff) {
					    		    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    		    		arrayCmp.addNestedResultsMatch(r);
					    		    		ctd = false;
					    		    		break;
					    		    	}
				    				}
				    			}
				    		}
				    		break;
				    	case 3: // right is super class type
				    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    		// Mirror of the previous case with the roles swapped: the shared
				    		// compare class came from the right type, so the left object is
				    		// checked first through its own compare class and then, failing that,
				    		// through the interfaces between it and the right interface.
				    		leftCompareClassName =
				    			CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    		compareLeft.setOriginalObject((ModelObject)left);
				    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    		if (diff) {
				    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    			arrayCmp.addNestedResultsMatch(r);
				    		} else { // all null attribute found under the left sibling class of the right object
				    			// we continue to look for the later siblings up the tree that have at least one non-null attribute
				    			Class sClass = leftActualClass;
				    			logger.trace("sClass name: "+sClass.getName());
				    			// Here the walk starts at the left object's interface and stops at
				    			// the right interface. Replacing compareLeft only affects this
				    			// check, because the comparison result r was already produced.
				    			Class rootCls = Class.forName(rightActualClass.getName());
				    			boolean ctd = true;
				    			while (ctd) {
				    				Class[] supers = sClass.getInterfaces();
				    				// there can be more than one super interface, we need to examine ALL!
				    				for (int i = 0; i < supers.length; i++) {
				    					logger.trace("supers["+i+"] name: "+supers[i].getName());
				    					if (supers[i].getName().equals(rootCls.getName())) {
				    						// did not find an non-null attribute from any expect the root compare object class type
				    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				    						ctd = false;
				    						break;
				    					}
				    					sClass = supers[i];
					    				if (!rootCls.isAssignableFrom(sClass)) {
					    					// need to release ctd
					    					if (i == supers.length - 1) {
					    					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					    					    ctd = false;					    					    
					    					}
					    					continue;
					    				}
					    				// found a super interface that is assignable from our root class
					    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
					    				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    				compareLeft.setOriginalObject((ModelObject)left);
					    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    		    	if (diff) {
					    		    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    		    		arrayCmp.addNestedResultsMatch(r);
					    		    		ctd = false;
					    		    		break;
					    		    	}
				    				}
				    			}
				    		}

				    		break;
				    	case 4: // sibling class type
				    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				    		// Neither type contains the other. The left object's own compare class
				    		// is consulted first; when it finds an attribute set, the right side
				    		// is not examined. The break leaves the switch, not the pairing loop.
				    		leftCompareClassName =
				    			CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    		compareLeft.setOriginalObject((ModelObject)left);
				    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    		if (diff) {
				    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    			arrayCmp.addNestedResultsMatch(r);
				    			break;
				    		} 
				    		
				    		// Reached only when the left object had no attribute set under its own
				    		// compare class; the right object now gets the same test under its
				    		// own.
				    		rightCompareClassName =
				    			CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    		compareRight.setOriginalObject((ModelObject)right);
				    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    		if (diff) {
				    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    			arrayCmp.addNestedResultsMatch(r);
				    			break;
				    		} 
				    		// if reach here, no non-null attr found from both object class type
				    		// it is inconsistent to return them since they should be the same - UNEXPECTED
				    		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

				    		break;							
				    	case 5: // null case
				    		// we should not get here
				    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    		break;							
				    	case 6: // unsupported class type relationship
				    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				    						
				    		break;							
				    	default:
				    		break;
				    }
					} else {
						// A non-empty result is recorded as a match whatever the case number,
						// because the value differences alone justify the entry.
						arrayCmp.addNestedResultsMatch(r);
					}
        	   logger.debug("(JVMSettings"+"similar object found.  shrinking list.");
               	logger.debug("removing left: "+left);
    				// Both elements leave their lists once paired, so each right element pairs
    				// with at most one left element; matchFound then keeps the left element out of
    				// the left-only report.
    				leftList.remove(left);
    				logger.debug("removing right: "+right);
    				rightList.remove(right);					
    				matchFound = true;  
    				break;
                } 
        	}
        	
        	if (matchFound) {
            	continue;
        	}
            // No right element was identical or similar, so this left element is reported as
            // present only on the left.
            compareLeft = new WebSphereJVMSettingsCompare((WebSphereJVMSettings)left);
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = JVMSettings, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    	}
    	
       logger.debug("(JVMSettings) "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
       
       // Whatever the pairing loop did not remove had no left partner and is reported right-only,
       // walking from the end of the list toward the front as the other loops do.
       for (int ri = rightList.size() - 1; ri >=0; ri--) {
           compareRight = new WebSphereJVMSettingsCompare((WebSphereJVMSettings)rightList.get(ri));
           logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = JVMSettings, left missing");
           arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       }
		}

		} catch (Exception e) {
			// Any failure in the pairing, such as a compare class that cannot be loaded by name,
			// stops the loops for this attribute; entries collected in arrayCmp before the failure
			// are still written below.
			logger.error(e.toString(), e);
		}
		
		// The attribute entry is created only when something was found, so an attribute with no
		// differences leaves no trace in results.
		if (!arrayCmp.isEmpty()) {			
			results.addNestedResults("JVMSettings", arrayCmp);
		}
		
		// End time for the debug line; the measured span covers both array reads and the pairing.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for JVMSettings(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJVMSettingsCompare) exec time: "+(endtime-starttime));
	}


	/**
	 * Scalar pattern used by most attributes: a side whose has-check is false counts as null, so
	 * an unset attribute and a null value look the same. Example: left holding value v and right
	 * unset records PrimitiveCompareResults(v, null); both set to equal values records nothing.
	 */
	void compareAttribute_executableArguments(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasExecutableArguments()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getExecutableArguments();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasExecutableArguments()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getExecutableArguments();
				    logger.debug("right="+right);
	    		}
	    		// Both null means the attribute is absent on both sides and is not a difference; a
	    		// value on one side only is recorded with null for the missing side.
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("executableArguments", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("executableArguments", new PrimitiveCompareResults(left, null));
			  } else {
			    // Equality uses the left value's equals; left cannot be null at this point because
			    // the null cases are handled above.
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = executableArguments");
				    results.addNestedResults("executableArguments", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares executableName with the same pattern; the value is logged at debug level only when
	 * its has-check passed, so a missing log line for a side means that side was unset.
	 */
	void compareAttribute_executableName(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasExecutableName()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getExecutableName();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasExecutableName()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getExecutableName();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("executableName", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("executableName", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = executableName");
				    results.addNestedResults("executableName", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares executableTarget; each getter is called only after its own has-check, so a getter
	 * is never invoked on a side where the attribute is unset.
	 */
	void compareAttribute_executableTarget(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasExecutableTarget()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getExecutableTarget();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasExecutableTarget()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getExecutableTarget();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("executableTarget", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("executableTarget", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = executableTarget");
				    results.addNestedResults("executableTarget", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares executableTargetKind; an exception from either has-check or getter is logged and
	 * leaves results without an entry for this attribute, while compareObject still goes on to the
	 * remaining attributes.
	 */
	void compareAttribute_executableTargetKind(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasExecutableTargetKind()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getExecutableTargetKind();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasExecutableTargetKind()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getExecutableTargetKind();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("executableTargetKind", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("executableTargetKind", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = executableTargetKind");
				    results.addNestedResults("executableTargetKind", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

  	/**
  	 * Compares the single referenced monitoring policy. Unlike the scalar attributes, a difference
  	 * is recorded as a nested ObjectCompareResults produced by a compare class chosen for the two
  	 * policies' types, and the same object on both sides ends the method with nothing recorded.
  	 */
  	void compareAttribute_monitoringPolicy(WebSphereProcessDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	  	try {
			Object left = null;
			Object right = null;
		  	if (((WebSphereProcessDefinition)getOriginalObject()).hasMonitoringPolicy()) {
		  		left = ((WebSphereProcessDefinition)getOriginalObject()).getMonitoringPolicy();
				logger.debug("left="+left);
		  	}
		  	if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasMonitoringPolicy()) {
		  		right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getMonitoringPolicy();
				logger.debug("right="+right);
		  	}

		  	// A policy present on one side only is recorded as an object-level result with null
		  	// for the missing side.
		  	if (left == null && right != null) {
		  		logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = monitoringPolicy");
		  		results.addNestedResults("monitoringPolicy", new ObjectCompareResults(null, right));
		  	} else if (left != null && right == null) {
		  		logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = monitoringPolicy");
		  		results.addNestedResults("monitoringPolicy", new ObjectCompareResults(left, null));
	    		} else if (left == null && right == null) {
	    			// Nothing to compare when neither side has a policy.
	    			return;
	    		} else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	    			// The same object on both sides needs neither an entry nor a recursive
	    			// comparison.
	    			return;
			}
			 
			// left and right may be of different object types
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			// Besides two differing policies, control also arrives here after either one-sided
			// branch above, because those branches do not return; the lookups below then run with
			// one side null, and an exception raised there is logged by the catch at the end.
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			
    			// find the compare class to use for comparison
    			Map<Integer, String> compareClassInfo = 
    				CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy");
    			// As in the array methods, only the first key of the map is used as the case
    			// number.
    			Set keys = compareClassInfo.keySet();
    			Iterator iter = keys.iterator();
    			Integer compareCase = (Integer)iter.next();
    			String compareClassName = compareClassInfo.get(compareCase);
    			
    			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				 
				 // Both compare objects are created by class name through the no-argument
				 // constructor, so the chosen compare class must provide one, and each receives
				 // its policy through setOriginalObject.
				 ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				 compareLeft.setOriginalObject((ModelObject)left);
				 
				 ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				 compareRight.setOriginalObject((ModelObject)right);
		      

				 logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				
			       logger.debug("****** calling compareObject for attribute monitoringPolicy");
	    					        
	       // The nested comparison shares refMap with the outer one, so a policy pair already
	       // under comparison higher up returns at once.
	       ObjectCompareResults r = 
				      compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

		// With no value differences, the switch adds an entry only when the differing types carry
		// attributes; with differences, r goes straight under monitoringPolicy in the else branch.
		if (r.isEmpty()) {
		// no differences found; check the attributes of the actual class types
		    boolean diff = false;
		    String leftCompareClassName = null;
	    	String rightCompareClassName = null;
		    		
    			switch (compareCase.intValue()) {
		    	case 1: // same class type
		    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		    		break;
		    	case 2: // left is super class type
		    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    		rightCompareClassName = 
		    			CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    		// Here a positive check writes r under monitoringPolicy directly, where the
		    		// array methods add it to their ArrayCompareResults as a match.
		    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    		compareRight.setOriginalObject((ModelObject)right);
		    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    		if (diff) {
		    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    			results.addNestedResults("monitoringPolicy", r);
		    		} else { // all null attribute found under the right sibling class of the left object
		    			// we continue to look for the later siblings up the tree that have at least one non-null attribute
		    			Class sClass = rightActualClass;
		    			logger.trace("sClass name: "+sClass.getName());
		    			// rootCls is loaded by name from the left interface; the walk compares
		    			// super-interface names against it and uses it for the assignability test
		    			// on each level.
		    			Class rootCls = Class.forName(leftActualClass.getName());
		    			boolean ctd = true;
		    			while (ctd) {
		    				Class[] supers = sClass.getInterfaces();
		    				// there can be more than one super interface, we need to examine ALL!
		    				for (int i = 0; i < supers.length; i++) {
		    					logger.trace("supers["+i+"] name: "+supers[i].getName());
		    					if (supers[i].getName().equals(rootCls.getName())) {
		    						// did not find an non-null attribute from any expect the root compare object class type
		    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    						ctd = false;
		    						break;
		    					}
		    					sClass = supers[i];
			    				if (!rootCls.isAssignableFrom(sClass)) {
			    					// need to release ctd
			    					if (i == supers.length - 1) {
			    					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
			    					    ctd = false;					    					    
			    					}
			    					continue;
			    				}
			    				// found the class name that is assignable from our root class and on the right side of the tree, that 
			    				// is the right sibling class of the left object under investigation
			    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
			    				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			    				compareRight.setOriginalObject((ModelObject)right);
			    				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    		    	if (diff) {
			    		    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    		    		results.addNestedResults("monitoringPolicy", r);
			    		    		ctd = false;
			    		    		break;
			    		    	}
		    				}
		    			}
		    		}
		    		break;
		    	case 3: // right is super class type
		    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    		leftCompareClassName =
		    			CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    		// The right policy's type was the more general one, so the left policy is
		    		// examined under its own compare class first.
		    		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    		compareLeft.setOriginalObject((ModelObject)left);
		    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    		if (diff) {
		    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    			results.addNestedResults("monitoringPolicy", r);
		    		} else { // all null attribute found under the left sibling class of the right object
		    			// we continue to look for the later siblings up the tree that have at least one non-null attribute
		    			Class sClass = leftActualClass;
		    			logger.trace("sClass name: "+sClass.getName());
		    			Class rootCls = Class.forName(rightActualClass.getName());
		    			boolean ctd = true;
		    			while (ctd) {
		    				Class[] supers = sClass.getInterfaces();
		    				// there can be more than one super interface, we need to examine ALL!
		    				for (int i = 0; i < supers.length; i++) {
		    					logger.trace("supers["+i+"] name: "+supers[i].getName());
		    					if (supers[i].getName().equals(rootCls.getName())) {
		    						// did not find an non-null attribute from any expect the root compare object class type
		    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    						ctd = false;
		    						break;
		    					}
		    					sClass = supers[i];
			    				if (!rootCls.isAssignableFrom(sClass)) {
			    					// need to release ctd
			    					if (i == supers.length - 1) {
			    					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
			    					    ctd = false;					    					    
			    					}
			    					continue;
			    				}
			    				// found a super interface that is assignable from our root class
			    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
			    				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			    				compareLeft.setOriginalObject((ModelObject)left);
			    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    		    	if (diff) {
			    		    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    		    		results.addNestedResults("monitoringPolicy", r);
			    		    		ctd = false;
			    		    		break;
			    		    	}
		    				}
		    			}
		    		}

		    		break;
		    	case 4: // sibling class type
		    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    		leftCompareClassName =
		    			CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    		// For sibling types the left side is tried first; the right side is examined
		    		// only when the left has nothing set, and when neither has, a warning is
		    		// logged and nothing is recorded.
		    		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    		compareLeft.setOriginalObject((ModelObject)left);
		    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    		if (diff) {
		    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    			results.addNestedResults("monitoringPolicy", r);
		    			break;
		    		} 
		    		
		    		rightCompareClassName =
		    			CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    		compareRight.setOriginalObject((ModelObject)right);
		    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    		if (diff) {
		    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    			results.addNestedResults("monitoringPolicy", r);
		    			break;
		    		} 
		    		// if reach here, no non-null attr found from both object class type
		    		// it is inconsistent to return them since they should be the same - UNEXPECTED
		    		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

		    		break;							
		    	case 5: // null case
		    		// we should not get here
		    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		    		break;							
		    	case 6: // unsupported class type relationship
		    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    						
		    		break;							
		    	default:
		    		break;
		    }
		} else {
			// Differences found by the shared compare class are recorded under monitoringPolicy
			// without any class-type entry.
			results.addNestedResults("monitoringPolicy", r);
		}
	
  		} catch (Exception e) {
  			// Failures anywhere in the policy comparison, including loading a compare class by
  			// name, are logged here; an entry already written for a one-sided policy stays in
  			// results.
  			logger.error(e.toString(), e);
  		}

  	}

	/**
	 * Presence-flag pattern: both has-checks are read first, and each getter is called only on a
	 * side whose flag is set. Example: left set and right unset records the left value paired with
	 * null; both unset records nothing.
	 */
	void compareAttribute_processPriority(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
  			boolean left = ((WebSphereProcessDefinition)getOriginalObject()).hasProcessPriority();
  			boolean right = ((WebSphereProcessDefinition)obj.getOriginalObject()).hasProcessPriority();
  		
    		// When both flags are set, the two getter results are compared with !=, which compares
    		// values when the getter returns a primitive and references when it returns an object.
    		if (!left && !right) {
    			
    		} else if (!left && right) {
	    			results.addNestedResults("processPriority", new PrimitiveCompareResults(null, 
	    				((WebSphereProcessDefinition)obj.getOriginalObject()).getProcessPriority()));
	    		} else if (left && !right)  {
	    			results.addNestedResults("processPriority", new PrimitiveCompareResults(
	    				((WebSphereProcessDefinition)getOriginalObject()).getProcessPriority(),
	    				null
	    				));
  		} else if (((WebSphereProcessDefinition)getOriginalObject()).getProcessPriority() !=  ((WebSphereProcessDefinition)obj.getOriginalObject()).getProcessPriority()) {	
  				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = processPriority");
  				results.addNestedResults("processPriority", new PrimitiveCompareResults(
						((WebSphereProcessDefinition)getOriginalObject()).getProcessPriority(),
						((WebSphereProcessDefinition)obj.getOriginalObject()).getProcessPriority()
						));
  			}  		
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares runAsGroup with the scalar pattern; in the result an unset side and a null value
	 * cannot be told apart.
	 */
	void compareAttribute_runAsGroup(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasRunAsGroup()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getRunAsGroup();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasRunAsGroup()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getRunAsGroup();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("runAsGroup", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("runAsGroup", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = runAsGroup");
				    results.addNestedResults("runAsGroup", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares runAsUser; one PrimitiveCompareResults is recorded under its name only when exactly
	 * one side is set or the two set values differ under equals.
	 */
	void compareAttribute_runAsUser(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasRunAsUser()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getRunAsUser();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasRunAsUser()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getRunAsUser();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("runAsUser", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("runAsUser", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = runAsUser");
				    results.addNestedResults("runAsUser", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares runInProcessGroup by presence flags; with both flags set, an entry is written only
	 * when != reports the two getter results as different.
	 */
	void compareAttribute_runInProcessGroup(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
  			boolean left = ((WebSphereProcessDefinition)getOriginalObject()).hasRunInProcessGroup();
  			boolean right = ((WebSphereProcessDefinition)obj.getOriginalObject()).hasRunInProcessGroup();
  		
    		if (!left && !right) {
    			
    		} else if (!left && right) {
	    			results.addNestedResults("runInProcessGroup", new PrimitiveCompareResults(null, 
	    				((WebSphereProcessDefinition)obj.getOriginalObject()).getRunInProcessGroup()));
	    		} else if (left && !right)  {
	    			results.addNestedResults("runInProcessGroup", new PrimitiveCompareResults(
	    				((WebSphereProcessDefinition)getOriginalObject()).getRunInProcessGroup(),
	    				null
	    				));
  		} else if (((WebSphereProcessDefinition)getOriginalObject()).getRunInProcessGroup() !=  ((WebSphereProcessDefinition)obj.getOriginalObject()).getRunInProcessGroup()) {	
  				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = runInProcessGroup");
  				results.addNestedResults("runInProcessGroup", new PrimitiveCompareResults(
						((WebSphereProcessDefinition)getOriginalObject()).getRunInProcessGroup(),
						((WebSphereProcessDefinition)obj.getOriginalObject()).getRunInProcessGroup()
						));
  			}  		
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares stderrFilename. Example: both sides set to equal values add nothing; left set and
	 * right unset adds (left, null); both set but unequal add (left, right).
	 */
	void compareAttribute_stderrFilename(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasStderrFilename()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getStderrFilename();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasStderrFilename()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getStderrFilename();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("stderrFilename", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("stderrFilename", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = stderrFilename");
				    results.addNestedResults("stderrFilename", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares stdinFilename with the scalar pattern; the value from each side is taken as the
	 * getter returns it, with no trimming or other normalisation before equals.
	 */
	void compareAttribute_stdinFilename(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasStdinFilename()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getStdinFilename();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasStdinFilename()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getStdinFilename();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("stdinFilename", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("stdinFilename", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = stdinFilename");
				    results.addNestedResults("stdinFilename", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares stdoutFilename the same way; an exception on either side is logged and only this
	 * attribute's entry is lost.
	 */
	void compareAttribute_stdoutFilename(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasStdoutFilename()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getStdoutFilename();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasStdoutFilename()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getStdoutFilename();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("stdoutFilename", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("stdoutFilename", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = stdoutFilename");
				    results.addNestedResults("stdoutFilename", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares umask as an opaque value through the left value's equals; no conversion is applied
	 * first, so the two values are reported as different whenever equals says so.
	 */
	void compareAttribute_umask(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasUmask()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getUmask();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasUmask()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getUmask();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("umask", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("umask", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = umask");
				    results.addNestedResults("umask", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares workingDirectory exactly as the getters return it; two set values are reported only
	 * when equals says they differ.
	 */
	void compareAttribute_workingDirectory(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasWorkingDirectory()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getWorkingDirectory();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasWorkingDirectory()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getWorkingDirectory();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("workingDirectory", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("workingDirectory", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = workingDirectory");
				    results.addNestedResults("workingDirectory", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares the referenced organizational entity the same way monitoringPolicy is compared,
	 * passing the organizational entity interface name to getCompareClassInfo and writing any
	 * result under orgEntity.
	 */
	void compareAttribute_orgEntity(WebSphereProcessDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	  	try {
			Object left = null;
			Object right = null;
		  	if (((WebSphereProcessDefinition)getOriginalObject()).hasOrgEntity()) {
		  		left = ((WebSphereProcessDefinition)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
		  	}
		  	if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasOrgEntity()) {
		  		right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
		  	}

		  	// An entity present on one side only is recorded at once; as with monitoringPolicy,
		  	// these branches do not return, so control continues to the type lookup below.
		  	if (left == null && right != null) {
		  		logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = orgEntity");
		  		results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
		  	} else if (left != null && right == null) {
		  		logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = orgEntity");
		  		results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
	    		} else if (left == null && right == null) {
	    			return;
	    		} else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	    			return;
			}
			 
			// left and right may be of different object types
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			// Both interfaces are needed because the two entities may be of different types; their
			// relation decides the case number and the compare class.
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			
    			// find the compare class to use for comparison
    			Map<Integer, String> compareClassInfo = 
    				CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
    			// Only the first key of the returned map is used as the case number, and its value
    			// is the compare class name.
    			Set keys = compareClassInfo.keySet();
    			Iterator iter = keys.iterator();
    			Integer compareCase = (Integer)iter.next();
    			String compareClassName = compareClassInfo.get(compareCase);
    			
    			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
    			
				 ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				 compareLeft.setOriginalObject((ModelObject)left);
				 ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				 compareRight.setOriginalObject((ModelObject)right);
		      

				 logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				
			       logger.debug("****** calling compareObject for attribute orgEntity");
	    					        
	       // Shares refMap with the outer comparison, so an entity pair already being compared
	       // returns without another walk.
	       ObjectCompareResults r = 
				      compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

		if (r.isEmpty()) {
		// no differences found; check the attributes of the actual class types
		    boolean diff = false;
		    String leftCompareClassName = null;
	    	String rightCompareClassName = null;
		    		
    			// Cases other than 2, 3 and 4 only log; 1 means the shared compare class already
    			// covered every attribute, so an empty r needs no entry.
    			switch (compareCase.intValue()) {
		    	case 1: // same class type
		    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		    		break;
		    	case 2: // left is super class type
		    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    		rightCompareClassName = 
		    			CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    		compareRight.setOriginalObject((ModelObject)right);
		    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    		if (diff) {
		    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    			results.addNestedResults("orgEntity", r);
		    		} else { // all null attribute found under the right sibling class of the left object
		    			// we continue to look for the later siblings up the tree that have at least one non-null attribute
		    			Class sClass = rightActualClass;
		    			logger.trace("sClass name: "+sClass.getName());
		    			// rootCls is the right-side root of the walk, loaded by name from the left
		    			// interface; the walk ends when a super-interface carries the same name.
		    			Class rootCls = Class.forName(leftActualClass.getName());
		    			boolean ctd = true;
		    			while (ctd) {
		    				Class[] supers = sClass.getInterfaces();
		    				// there can be more than one super interface, we need to examine ALL!
		    				for (int i = 0; i < supers.length; i++) {
		    					logger.trace("supers["+i+"] name: "+supers[i].getName());
		    					if (supers[i].getName().equals(rootCls.getName())) {
		    						// did not find an non-null attribute from any expect the root compare object class type
		    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    						ctd = false;
		    						break;
		    					}
		    					sClass = supers[i];
			    				if (!rootCls.isAssignableFrom(sClass)) {
			    					// need to release ctd
			    					if (i == supers.length - 1) {
			    					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
			    					    ctd = false;					    					    
			    					}
			    					continue;
			    				}
			    				// found the class name that is assignable from our root class and on the right side of the tree, that 
			    				// is the right sibling class of the left object under investigation
			    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
			    				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			    				compareRight.setOriginalObject((ModelObject)right);
			    				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    		    	if (diff) {
			    		    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    		    		results.addNestedResults("orgEntity", r);
			    		    		ctd = false;
			    		    		break;
			    		    	}
		    				}
		    			}
		    		}
		    		break;
		    	case 3: // right is super class type
		    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    		leftCompareClassName =
		    			CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    		compareLeft.setOriginalObject((ModelObject)left);
		    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    		if (diff) {
		    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    			results.addNestedResults("orgEntity", r);
		    		} else { // all null attribute found under the left sibling class of the right object
		    			// we continue to look for the later siblings up the tree that have at least one non-null attribute
		    			Class sClass = leftActualClass;
		    			logger.trace("sClass name: "+sClass.getName());
		    			// In this mirror case the root is the right interface and the walk starts
		    			// from the left object's interface.
		    			Class rootCls = Class.forName(rightActualClass.getName());
		    			boolean ctd = true;
		    			while (ctd) {
		    				Class[] supers = sClass.getInterfaces();
		    				// there can be more than one super interface, we need to examine ALL!
		    				for (int i = 0; i < supers.length; i++) {
		    					logger.trace("supers["+i+"] name: "+supers[i].getName());
		    					if (supers[i].getName().equals(rootCls.getName())) {
		    						// did not find an non-null attribute from any expect the root compare object class type
		    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    						ctd = false;
		    						break;
		    					}
		    					sClass = supers[i];
			    				if (!rootCls.isAssignableFrom(sClass)) {
			    					// need to release ctd
			    					if (i == supers.length - 1) {
			    					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
			    					    ctd = false;					    					    
			    					}
			    					continue;
			    				}
			    				// found a super interface that is assignable from our root class
			    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
			    				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			    				compareLeft.setOriginalObject((ModelObject)left);
			    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    		    	if (diff) {
			    		    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    		    		results.addNestedResults("orgEntity", r);
			    		    		ctd = false;
			    		    		break;
			    		    	}
		    				}
		    			}
		    		}

		    		break;
		    	case 4: // sibling class type
		    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    		leftCompareClassName =
		    			CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    		// Sibling types: the left entity is checked under its own compare class first,
		    		// and the right entity only when the left has no attribute set.
		    		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    		compareLeft.setOriginalObject((ModelObject)left);
		    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    		if (diff) {
		    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    			results.addNestedResults("orgEntity", r);
		    			break;
		    		} 
		    		
		    		rightCompareClassName =
		    			CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    		compareRight.setOriginalObject((ModelObject)right);
		    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    		if (diff) {
		    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    			results.addNestedResults("orgEntity", r);
		    			break;
		    		} 
		    		// if reach here, no non-null attr found from both object class type
		    		// it is inconsistent to return them since they should be the same - UNEXPECTED
		    		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

		    		break;							
		    	case 5: // null case
		    		// we should not get here
		    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		    		break;							
		    	case 6: // unsupported class type relationship
		    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    						
		    		break;							
		    	default:
		    		break;
		    }
		} else {
			// Differences from the shared compare class go under orgEntity with no class-type
			// entry.
			results.addNestedResults("orgEntity", r);
		}
	
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}

  	}

	/**
	 * Presence-flag comparison for oslcChangeRegistrationTime; when both sides are set and differ,
	 * each getter is called twice, once in the test and once when building the result.
	 */
	void compareAttribute_oslcChangeRegistrationTime(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
  			boolean left = ((WebSphereProcessDefinition)getOriginalObject()).hasOslcChangeRegistrationTime();
  			boolean right = ((WebSphereProcessDefinition)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
  		
    		if (!left && !right) {
    			
    		} else if (!left && right) {
	    			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, 
	    				((WebSphereProcessDefinition)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
	    		} else if (left && !right)  {
	    			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
	    				((WebSphereProcessDefinition)getOriginalObject()).getOslcChangeRegistrationTime(),
	    				null
	    				));
  		} else if (((WebSphereProcessDefinition)getOriginalObject()).getOslcChangeRegistrationTime() !=  ((WebSphereProcessDefinition)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {	
  				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = oslcChangeRegistrationTime");
  				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
						((WebSphereProcessDefinition)getOriginalObject()).getOslcChangeRegistrationTime(),
						((WebSphereProcessDefinition)obj.getOriginalObject()).getOslcChangeRegistrationTime()
						));
  			}  		
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares oslcRegistrationTime by presence flags; a value present on only one side is
	 * recorded with null for the other, whatever that value is.
	 */
	void compareAttribute_oslcRegistrationTime(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
  			boolean left = ((WebSphereProcessDefinition)getOriginalObject()).hasOslcRegistrationTime();
  			boolean right = ((WebSphereProcessDefinition)obj.getOriginalObject()).hasOslcRegistrationTime();
  		
    		if (!left && !right) {
    			
    		} else if (!left && right) {
	    			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, 
	    				((WebSphereProcessDefinition)obj.getOriginalObject()).getOslcRegistrationTime()));
	    		} else if (left && !right)  {
	    			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
	    				((WebSphereProcessDefinition)getOriginalObject()).getOslcRegistrationTime(),
	    				null
	    				));
  		} else if (((WebSphereProcessDefinition)getOriginalObject()).getOslcRegistrationTime() !=  ((WebSphereProcessDefinition)obj.getOriginalObject()).getOslcRegistrationTime()) {	
  				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = oslcRegistrationTime");
  				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
						((WebSphereProcessDefinition)getOriginalObject()).getOslcRegistrationTime(),
						((WebSphereProcessDefinition)obj.getOriginalObject()).getOslcRegistrationTime()
						));
  			}  		
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Same pairing algorithm as JVMSettings applied to the serviceInstances array, with
	 * ServiceInstanceCompare wrapping unpaired elements and the ServiceInstance interface name
	 * passed to getCompareClassInfo; the result goes under serviceInstances.
	 */
	void compareAttribute_serviceInstances(WebSphereProcessDefinitionCompare obj, ObjectCompareResults results,		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
	
		try {
		// Read in a separate try block so that a failing getter only leaves its side null, which
		// counts as an empty array below.
		if (((WebSphereProcessDefinition)getOriginalObject()).hasServiceInstances()) {
			leftArray = ((WebSphereProcessDefinition)getOriginalObject()).getServiceInstances();
		}
		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasServiceInstances()) {
			rightArray = ((WebSphereProcessDefinition)obj.getOriginalObject()).getServiceInstances();
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
		
		ICompare compareLeft = null;
		ICompare compareRight = null;
		
		// Example: left with three instances and right empty takes the third branch and records
		// three left-only entries without comparing any attribute.
		if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
			// nothing to compare
		} else if ((leftArray == null || leftArray.length == 0) && 
				(rightArray != null && rightArray.length != 0)){
			for (int ri = 0; ri < rightArray.length; ri++) {
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		} else if ((rightArray == null || rightArray.length == 0) && 
				(leftArray != null && leftArray.length != 0)){
			for (int li = 0; li < leftArray.length; li++) {
				compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = serviceInstances, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		} else {
		
		logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
		List leftList = CompareUtil.array2List(leftArray);
    	List rightList = CompareUtil.array2List(rightArray);

    	// Backward iteration over the left list keeps the indexes of unvisited elements valid
    	// after the visited element is removed.
    	for (int li = leftList.size() - 1; li >=0; li--) {
    		boolean matchFound = false;
        	Object left = leftList.get(li);
        	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        	for (int ri = rightList.size() - 1; ri >=0 ; ri--) {
    			Object right = rightList.get(ri);
    			// The same instance on both sides is dropped from both lists with no entry; the
    			// inner loop breaks immediately after the removal.
    			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
    				leftList.remove(left);
    				rightList.remove(right);
    				matchFound = true;
    				break;
    			}
    			logger.trace("(serviceInstances"+"same object NOT found.");
    			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    			// find the compare class to use for comparison
    			Map<Integer, String> compareClassInfo = 
    				CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
    			Set keys = compareClassInfo.keySet();
    			Iterator iter = keys.iterator();
    			// The case number read here is the one the switch below uses for this particular
    			// pair.
    			Integer compareCase = (Integer)iter.next();
    			String compareClassName = compareClassInfo.get(compareCase);
    			
    			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
    			
    			compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
    			compareLeft.setOriginalObject((ModelObject)left);
    			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
    			compareRight.setOriginalObject((ModelObject)right);
                
                // The candidate is paired only when the compare class created for this pair
                // reports the two instances as similar; otherwise the next right candidate is
                // tried.
                logger.debug("(serviceInstances"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                // only compare objects that are considered similar
                if (compareLeft.similarObject(compareRight)) {
                	
                logger.debug("****** calling compareObject for attribute serviceInstances");
    					        
                // The recursive comparison shares refMap, so a service instance pair already under
                // comparison higher up returns at once.
                ObjectCompareResults r = 	
				       		compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				if (r.isEmpty()) {
					// no differences found; check the attributes of the actual class types
				    boolean diff = false;
				    String leftCompareClassName = null;
			    	String rightCompareClassName = null;
					    		
		    			switch (compareCase.intValue()) {
				    	case 1: // same class type
				    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    		break;
				    	case 2: // left is super class type
				    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    		rightCompareClassName = 
				    			CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    		compareRight.setOriginalObject((ModelObject)right);
				    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    		if (diff) {
				    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    			arrayCmp.addNestedResultsMatch(r);
				    		} else { // all null attribute found under the right sibling class of the left object
				    			// we continue to look for the later siblings up the tree that have at least one non-null attribute
				    			Class sClass = rightActualClass;
				    			logger.trace("sClass name: "+sClass.getName());
				    			// The walk is rooted at the left interface; starting at the right
				    			// object's interface, it checks each level's compare class until
				    			// an attribute is found set or the root is reached.
				    			Class rootCls = Class.forName(leftActualClass.getName());
				    			boolean ctd = true;
				    			while (ctd) {
				    				Class[] supers = sClass.getInterfaces();
				    				// there can be more than one super interface, we need to examine ALL!
				    				for (int i = 0; i < supers.length; i++) {
				    					logger.trace("supers["+i+"] name: "+supers[i].getName());
				    					if (supers[i].getName().equals(rootCls.getName())) {
				    						// did not find an non-null attribute from any expect the root compare object class type
				    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				    						ctd = false;
				    						break;
				    					}
				    					sClass = supers[i];
					    				if (!rootCls.isAssignableFrom(sClass)) {
					    					// need to release ctd
					    					if (i == supers.length - 1) {
					    					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					    					    ctd = false;					    					    
					    					}
					    					continue;
					    				}
					    				// found the class name that is assignable from our root class and on the right side of the tree, that 
					    				// is the right sibling class of the left object under investigation
					    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
					    				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    				compareRight.setOriginalObject((ModelObject)right);
					    				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    		    	if (diff) {
					    		    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    		    		arrayCmp.addNestedResultsMatch(r);
					    		    		ctd = false;
					    		    		break;
					    		    	}
				    				}
				    			}
				    		}
				    		break;
				    	case 3: // right is super class type
				    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    		leftCompareClassName =
				    			CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    		compareLeft.setOriginalObject((ModelObject)left);
				    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    		if (diff) {
				    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    			arrayCmp.addNestedResultsMatch(r);
				    		} else { // all null attribute found under the left sibling class of the right object
				    			// we continue to look for the later siblings up the tree that have at least one non-null attribute
				    			Class sClass = leftActualClass;
				    			logger.trace("sClass name: "+sClass.getName());
				    			// Mirror walk rooted at the right interface, starting from the
				    			// left object's interface.
				    			Class rootCls = Class.forName(rightActualClass.getName());
				    			boolean ctd = true;
				    			while (ctd) {
				    				Class[] supers = sClass.getInterfaces();
				    				// there can be more than one super interface, we need to examine ALL!
				    				for (int i = 0; i < supers.length; i++) {
				    					logger.trace("supers["+i+"] name: "+supers[i].getName());
				    					if (supers[i].getName().equals(rootCls.getName())) {
				    						// did not find an non-null attribute from any expect the root compare object class type
				    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				    						ctd = false;
				    						break;
				    					}
				    					sClass = supers[i];
					    				if (!rootCls.isAssignableFrom(sClass)) {
					    					// need to release ctd
					    					if (i == supers.length - 1) {
					    					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					    					    ctd = false;					    					    
					    					}
					    					continue;
					    				}
					    				// found a super interface that is assignable from our root class
					    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
					    				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    				compareLeft.setOriginalObject((ModelObject)left);
					    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    		    	if (diff) {
					    		    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    		    		arrayCmp.addNestedResultsMatch(r);
					    		    		ctd = false;
					    		    		break;
					    		    	}
				    				}
				    			}
				    		}

				    		break;
				    	case 4: // sibling class type
				    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				    		leftCompareClassName =
				    			CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    		// Sibling types: left first, right only when the left has nothing set;
				    		// no entry when neither has.
				    		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    		compareLeft.setOriginalObject((ModelObject)left);
				    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    		if (diff) {
				    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    			arrayCmp.addNestedResultsMatch(r);
				    			break;
				    		} 
				    		
				    		rightCompareClassName =
				    			CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    		compareRight.setOriginalObject((ModelObject)right);
				    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    		if (diff) {
				    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    			arrayCmp.addNestedResultsMatch(r);
				    			break;
				    		} 
				    		// if reach here, no non-null attr found from both object class type
				    		// it is inconsistent to return them since they should be the same - UNEXPECTED
				    		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

				    		break;							
				    	case 5: // null case
				    		// we should not get here
				    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    		break;							
				    	case 6: // unsupported class type relationship
				    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				    						
				    		break;							
				    	default:
				    		break;
				    }
					} else {
						arrayCmp.addNestedResultsMatch(r);
					}
        	   logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
               	logger.debug("removing left: "+left);
    				// Paired elements leave both lists regardless of whether an entry was
    				// recorded, so they are not reported again as one-sided.
    				leftList.remove(left);
    				logger.debug("removing right: "+right);
    				rightList.remove(right);					
    				matchFound = true;  
    				break;
                } 
        	}
        	
        	if (matchFound) {
            	continue;
        	}
            // No right instance was identical or similar, so this one is reported left-only.
            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    	}
    	
       logger.debug("(serviceInstances) "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
       
       // Remaining right instances had no left partner and are reported right-only.
       for (int ri = rightList.size() - 1; ri >=0; ri--) {
           compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
           logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = serviceInstances, left missing");
           arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       }
		}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// An entry is created only when at least one left-only, right-only or match result was
		// collected.
		if (!arrayCmp.isEmpty()) {			
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
	}


	/**
	 * Presence-flag comparison where two set values are compared by their text forms:
	 * String.valueOf turns both getter results into strings before equals, so the test calls no
	 * method on the values themselves.
	 */
	void compareAttribute_XA(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
  			boolean left = ((WebSphereProcessDefinition)getOriginalObject()).hasXA();
  			boolean right = ((WebSphereProcessDefinition)obj.getOriginalObject()).hasXA();
  		
    		if (!left && !right) {
    			
    		} else if (!left && right) {
	    			results.addNestedResults("XA", new PrimitiveCompareResults(null, 
	    				((WebSphereProcessDefinition)obj.getOriginalObject()).getXA()));
	    		} else if (left && !right)  {
	    			results.addNestedResults("XA", new PrimitiveCompareResults(
	    				((WebSphereProcessDefinition)getOriginalObject()).getXA(),
	    				null
	    				));
  		} else if (!String.valueOf(((WebSphereProcessDefinition)getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereProcessDefinition)obj.getOriginalObject()).getXA()))) {	
  				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = XA");
  				results.addNestedResults("XA", new PrimitiveCompareResults(
						((WebSphereProcessDefinition)getOriginalObject()).getXA(),
						((WebSphereProcessDefinition)obj.getOriginalObject()).getXA()
						));
  			}  		
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares XD the same way as XA, by the String.valueOf text of each side once both presence
	 * flags are set.
	 */
	void compareAttribute_XD(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
  			boolean left = ((WebSphereProcessDefinition)getOriginalObject()).hasXD();
  			boolean right = ((WebSphereProcessDefinition)obj.getOriginalObject()).hasXD();
  		
    		if (!left && !right) {
    			
    		} else if (!left && right) {
	    			results.addNestedResults("XD", new PrimitiveCompareResults(null, 
	    				((WebSphereProcessDefinition)obj.getOriginalObject()).getXD()));
	    		} else if (left && !right)  {
	    			results.addNestedResults("XD", new PrimitiveCompareResults(
	    				((WebSphereProcessDefinition)getOriginalObject()).getXD(),
	    				null
	    				));
  		} else if (!String.valueOf(((WebSphereProcessDefinition)getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereProcessDefinition)obj.getOriginalObject()).getXD()))) {	
  				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = XD");
  				results.addNestedResults("XD", new PrimitiveCompareResults(
						((WebSphereProcessDefinition)getOriginalObject()).getXD(),
						((WebSphereProcessDefinition)obj.getOriginalObject()).getXD()
						));
  			}  		
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares addressScope with the scalar pattern: a has-check gates each getter, and two set
	 * values differ when the left value's equals says so.
	 */
	void compareAttribute_addressScope(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasAddressScope()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getAddressScope();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasAddressScope()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getAddressScope();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = addressScope");
				    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares adminState by presence flags; with both flags set, != decides whether an entry is
	 * written.
	 */
	void compareAttribute_adminState(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
  			boolean left = ((WebSphereProcessDefinition)getOriginalObject()).hasAdminState();
  			boolean right = ((WebSphereProcessDefinition)obj.getOriginalObject()).hasAdminState();
  		
    		if (!left && !right) {
    			
    		} else if (!left && right) {
	    			results.addNestedResults("adminState", new PrimitiveCompareResults(null, 
	    				((WebSphereProcessDefinition)obj.getOriginalObject()).getAdminState()));
	    		} else if (left && !right)  {
	    			results.addNestedResults("adminState", new PrimitiveCompareResults(
	    				((WebSphereProcessDefinition)getOriginalObject()).getAdminState(),
	    				null
	    				));
  		} else if (((WebSphereProcessDefinition)getOriginalObject()).getAdminState() !=  ((WebSphereProcessDefinition)obj.getOriginalObject()).getAdminState()) {	
  				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = adminState");
  				results.addNestedResults("adminState", new PrimitiveCompareResults(
						((WebSphereProcessDefinition)getOriginalObject()).getAdminState(),
						((WebSphereProcessDefinition)obj.getOriginalObject()).getAdminState()
						));
  			}  		
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares bidiFlag by presence flags; a side whose flag is unset is recorded as null even
	 * though its getter might return a value.
	 */
	void compareAttribute_bidiFlag(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
  			boolean left = ((WebSphereProcessDefinition)getOriginalObject()).hasBidiFlag();
  			boolean right = ((WebSphereProcessDefinition)obj.getOriginalObject()).hasBidiFlag();
  		
    		if (!left && !right) {
    			
    		} else if (!left && right) {
	    			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, 
	    				((WebSphereProcessDefinition)obj.getOriginalObject()).getBidiFlag()));
	    		} else if (left && !right)  {
	    			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
	    				((WebSphereProcessDefinition)getOriginalObject()).getBidiFlag(),
	    				null
	    				));
  		} else if (((WebSphereProcessDefinition)getOriginalObject()).getBidiFlag() !=  ((WebSphereProcessDefinition)obj.getOriginalObject()).getBidiFlag()) {	
  				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = bidiFlag");
  				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
						((WebSphereProcessDefinition)getOriginalObject()).getBidiFlag(),
						((WebSphereProcessDefinition)obj.getOriginalObject()).getBidiFlag()
						));
  			}  		
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares bidiFormat with the scalar pattern; its entry key is bidiFormat.
	 */
	void compareAttribute_bidiFormat(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasBidiFormat()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getBidiFormat();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasBidiFormat()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getBidiFormat();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = bidiFormat");
				    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares cmdbSource with the scalar pattern; unset and null are treated alike.
	 */
	void compareAttribute_cmdbSource(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasCmdbSource()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getCmdbSource();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasCmdbSource()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getCmdbSource();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = cmdbSource");
				    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * createdBy has no has-check: both getters are called unconditionally and a null return stands
	 * for unset.
	 */
	void compareAttribute_createdBy(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		left = ((WebSphereProcessDefinition)getOriginalObject()).getCreatedBy();
	    		logger.debug("left="+left);
	    		right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getCreatedBy();
	    		logger.debug("right="+right);
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = createdBy");
				    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares description; two set descriptions are reported whenever equals finds any difference
	 * between them.
	 */
	void compareAttribute_description(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasDescription()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getDescription();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasDescription()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getDescription();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("description", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = description");
				    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares hierarchyDomain with the scalar pattern.
	 */
	void compareAttribute_hierarchyDomain(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasHierarchyDomain()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getHierarchyDomain();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasHierarchyDomain()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getHierarchyDomain();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = hierarchyDomain");
				    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares hierarchyType with the scalar pattern; an exception is logged and only this
	 * attribute's entry is affected.
	 */
	void compareAttribute_hierarchyType(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasHierarchyType()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getHierarchyType();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasHierarchyType()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getHierarchyType();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = hierarchyType");
				    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares label with the scalar pattern; each getter is called only when its has-check
	 * passes.
	 */
	void compareAttribute_label(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasLabel()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getLabel();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasLabel()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getLabel();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("label", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = label");
				    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Like createdBy, lastModifiedBy is read without a has-check, so a null getter result is the
	 * only form of unset.
	 */
	void compareAttribute_lastModifiedBy(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		left = ((WebSphereProcessDefinition)getOriginalObject()).getLastModifiedBy();
	    		logger.debug("left="+left);
	    		right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getLastModifiedBy();
	    		logger.debug("right="+right);
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = lastModifiedBy");
				    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

  	/**
  	 * Records nothing, so two objects that differ only in lastModifiedTime produce no entry for
  	 * it; hasNotNullAttr skips this attribute as well.
  	 */
  	void compareAttribute_lastModifiedTime(WebSphereProcessDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		// lastModifiedTime is not compared
  	}

	/**
	 * Unlike lastModifiedTime, lastStoredTime is compared, so two otherwise identical objects with
	 * different stored times produce a lastStoredTime entry.
	 */
	void compareAttribute_lastStoredTime(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
  			boolean left = ((WebSphereProcessDefinition)getOriginalObject()).hasLastStoredTime();
  			boolean right = ((WebSphereProcessDefinition)obj.getOriginalObject()).hasLastStoredTime();
  		
    		if (!left && !right) {
    			
    		} else if (!left && right) {
	    			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, 
	    				((WebSphereProcessDefinition)obj.getOriginalObject()).getLastStoredTime()));
	    		} else if (left && !right)  {
	    			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
	    				((WebSphereProcessDefinition)getOriginalObject()).getLastStoredTime(),
	    				null
	    				));
  		} else if (((WebSphereProcessDefinition)getOriginalObject()).getLastStoredTime() !=  ((WebSphereProcessDefinition)obj.getOriginalObject()).getLastStoredTime()) {	
  				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = lastStoredTime");
  				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
						((WebSphereProcessDefinition)getOriginalObject()).getLastStoredTime(),
						((WebSphereProcessDefinition)obj.getOriginalObject()).getLastStoredTime()
						));
  			}  		
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares locationTag with the scalar pattern.
	 */
	void compareAttribute_locationTag(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasLocationTag()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getLocationTag();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasLocationTag()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getLocationTag();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = locationTag");
				    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}

	/**
	 * Compares sourceToken with the scalar pattern; it is the last attribute compareObject visits.
	 */
	void compareAttribute_sourceToken(WebSphereProcessDefinitionCompare obj, 
				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  		
  		try {
	  		Object left = null;
	  		Object right = null;
	    		if (((WebSphereProcessDefinition)getOriginalObject()).hasSourceToken()) {
	    			left = ((WebSphereProcessDefinition)getOriginalObject()).getSourceToken();
				    logger.debug("left="+left);
	    		}
	    		if (((WebSphereProcessDefinition)obj.getOriginalObject()).hasSourceToken()) {
	    			right = ((WebSphereProcessDefinition)obj.getOriginalObject()).getSourceToken();
				    logger.debug("right="+right);
	    		}
	    		if (left == null && right == null) {
	    			// do nothing
	    		} else if (left == null) {
	    			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
				    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			  } else {
			    if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessDefinitionCompare - Diff = sourceToken");
				    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			    }	    			
	    		}
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  	}
  	/**
  	 * Starts a comparison tree with a fresh TwoDimensionalMap, so pairs recorded during one
  	 * top-level call do not affect the next.
  	 */
  	@Override
  	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
  		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  	}
  	
  	/**
  	 * Compares this object's original (left) with o's original (right) and returns the collected
  	 * differences; the returned results hold both originals even when nothing differs, so callers
  	 * test isEmpty rather than null.
  	 */
  	@Override
  	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    		ModelObject thisOriginalObject = getOriginalObject();
    		ModelObject thatOriginalObject = o.getOriginalObject();
    		// The interface names feed only the log line below, but they are computed outside its
    		// try block, so an exception from getModelObjectInterface reaches the caller.
    		String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
    		String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
    		try {
        		logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
    		} catch (Exception e) {
    			logger.error(e.toString(), e);
    		}
  		
   		// refMap holds every pair this call tree has started. When (this, o) is already present, a
   		// new results object holding only the two originals is returned instead of the stored one,
   		// so cyclic references between model objects do not recurse without end.
   		if (refMap.get(this, o) != null) {
  			logger.debug("this "+this+" and o "+o +" have been compared already");
  			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
  		}
  			
		// Called on both objects before any attribute is read; the returned values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
    		
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// The pair is recorded before the attribute methods run, so a nested comparison that
		// reaches the same pair again stops at the check above.
		refMap.put(this, o, results);
		
		WebSphereProcessDefinitionCompare obj = null;
		// If o is not of this class, the cast fails and the already recorded, attribute-free
		// results are returned.
		try {
			obj = (WebSphereProcessDefinitionCompare) o;
	 	} catch (Exception ex) {
	 		// should not be here
	 		return results;
	 	}
		
	 	// generate new comparison elements per attributes of potential diff
	 	compareAttribute_JVMSettings(obj, results, includeDynamic, includeDeep, refMap);
	 	// The JVMSettings call just above and the calls below run in a fixed order, each adding
	 	// its entries to the same results object; none returns a value, and a failure inside one
	 	// is logged there without stopping the rest.
	 	compareAttribute_executableArguments(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_executableName(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_executableTarget(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_executableTargetKind(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_monitoringPolicy(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_processPriority(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_runAsGroup(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_runAsUser(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_runInProcessGroup(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_stderrFilename(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_stdinFilename(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_stdoutFilename(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_umask(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_workingDirectory(obj, results, includeDynamic, includeDeep, refMap);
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
	 	// This call records nothing, because compareAttribute_lastModifiedTime has an empty body.
	 	compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
	 		 
		// Holds one nested entry per attribute that differed; an empty results means the two
		// process definitions matched on every compared attribute.
		return results;
	}

	/**
	 * Reports whether any compared attribute of the original object is set, checking in the same
	 * order as compareObject and returning true at the first hit. The switch blocks in this file
	 * call the same method on other compare objects to decide whether a type difference between
	 * two otherwise equal values is worth reporting.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		// The returned value is discarded; the trace line below fetches the object again.
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(WebSphereProcessDefinition)getOriginalObject());
		
		try {
		// Array attributes count only when non-empty: a true has-check whose getter returns null
		// or a zero-length array moves on to the next attribute.
		if (((WebSphereProcessDefinition)getOriginalObject()).hasJVMSettings()){
			logger.trace("JVMSettings="+(((WebSphereProcessDefinition)getOriginalObject()).getJVMSettings()));
			logger.trace("JVMSettings array length="+((((WebSphereProcessDefinition)getOriginalObject()).getJVMSettings() == null ? null : ((WebSphereProcessDefinition)getOriginalObject()).getJVMSettings().length)));
			if (((WebSphereProcessDefinition)getOriginalObject()).getJVMSettings() != null &&
					((WebSphereProcessDefinition)getOriginalObject()).getJVMSettings().length != 0) {
				foundNotNullAttr = true;
				logger.trace("JVMSettings is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasExecutableArguments()){
			logger.trace("executableArguments="+(((WebSphereProcessDefinition)getOriginalObject()).getExecutableArguments()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getExecutableArguments() != null) {
				foundNotNullAttr = true;
				logger.trace("executableArguments is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasExecutableName()){
			logger.trace("executableName="+(((WebSphereProcessDefinition)getOriginalObject()).getExecutableName()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getExecutableName() != null) {
				foundNotNullAttr = true;
				logger.trace("executableName is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasExecutableTarget()){
			logger.trace("executableTarget="+(((WebSphereProcessDefinition)getOriginalObject()).getExecutableTarget()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getExecutableTarget() != null) {
				foundNotNullAttr = true;
				logger.trace("executableTarget is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasExecutableTargetKind()){
			logger.trace("executableTargetKind="+(((WebSphereProcessDefinition)getOriginalObject()).getExecutableTargetKind()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getExecutableTargetKind() != null) {
				foundNotNullAttr = true;
				logger.trace("executableTargetKind is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasMonitoringPolicy()){
			logger.trace("monitoringPolicy="+(((WebSphereProcessDefinition)getOriginalObject()).getMonitoringPolicy()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getMonitoringPolicy() != null) {
				foundNotNullAttr = true;
				logger.trace("monitoringPolicy is not null");
				return foundNotNullAttr;
			}
		}
		// For processPriority only the has-check matters; the value itself is not tested, so a set
		// priority counts whatever its value.
		if (((WebSphereProcessDefinition)getOriginalObject()).hasProcessPriority()){
			logger.trace("processPriority="+(((WebSphereProcessDefinition)getOriginalObject()).getProcessPriority()));
			foundNotNullAttr = true;
			logger.trace("processPriority is not null");
			return foundNotNullAttr;
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasRunAsGroup()){
			logger.trace("runAsGroup="+(((WebSphereProcessDefinition)getOriginalObject()).getRunAsGroup()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getRunAsGroup() != null) {
				foundNotNullAttr = true;
				logger.trace("runAsGroup is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasRunAsUser()){
			logger.trace("runAsUser="+(((WebSphereProcessDefinition)getOriginalObject()).getRunAsUser()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getRunAsUser() != null) {
				foundNotNullAttr = true;
				logger.trace("runAsUser is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasRunInProcessGroup()){
			logger.trace("runInProcessGroup="+(((WebSphereProcessDefinition)getOriginalObject()).getRunInProcessGroup()));
			foundNotNullAttr = true;
			logger.trace("runInProcessGroup is not null");
			return foundNotNullAttr;
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasStderrFilename()){
			logger.trace("stderrFilename="+(((WebSphereProcessDefinition)getOriginalObject()).getStderrFilename()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getStderrFilename() != null) {
				foundNotNullAttr = true;
				logger.trace("stderrFilename is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasStdinFilename()){
			logger.trace("stdinFilename="+(((WebSphereProcessDefinition)getOriginalObject()).getStdinFilename()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getStdinFilename() != null) {
				foundNotNullAttr = true;
				logger.trace("stdinFilename is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasStdoutFilename()){
			logger.trace("stdoutFilename="+(((WebSphereProcessDefinition)getOriginalObject()).getStdoutFilename()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getStdoutFilename() != null) {
				foundNotNullAttr = true;
				logger.trace("stdoutFilename is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasUmask()){
			logger.trace("umask="+(((WebSphereProcessDefinition)getOriginalObject()).getUmask()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getUmask() != null) {
				foundNotNullAttr = true;
				logger.trace("umask is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasWorkingDirectory()){
			logger.trace("workingDirectory="+(((WebSphereProcessDefinition)getOriginalObject()).getWorkingDirectory()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getWorkingDirectory() != null) {
				foundNotNullAttr = true;
				logger.trace("workingDirectory is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasOrgEntity()){
			logger.trace("orgEntity="+(((WebSphereProcessDefinition)getOriginalObject()).getOrgEntity()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getOrgEntity() != null) {
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasOslcChangeRegistrationTime()){
			logger.trace("oslcChangeRegistrationTime="+(((WebSphereProcessDefinition)getOriginalObject()).getOslcChangeRegistrationTime()));
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasOslcRegistrationTime()){
			logger.trace("oslcRegistrationTime="+(((WebSphereProcessDefinition)getOriginalObject()).getOslcRegistrationTime()));
			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
		}
		// Same rule as JVMSettings: serviceInstances counts only with at least one element.
		if (((WebSphereProcessDefinition)getOriginalObject()).hasServiceInstances()){
			logger.trace("serviceInstances="+(((WebSphereProcessDefinition)getOriginalObject()).getServiceInstances()));
			logger.trace("serviceInstances array length="+((((WebSphereProcessDefinition)getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereProcessDefinition)getOriginalObject()).getServiceInstances().length)));
			if (((WebSphereProcessDefinition)getOriginalObject()).getServiceInstances() != null &&
					((WebSphereProcessDefinition)getOriginalObject()).getServiceInstances().length != 0) {
				foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasXA()){
			logger.trace("XA="+(((WebSphereProcessDefinition)getOriginalObject()).getXA()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getXA() != null) {
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasXD()){
			logger.trace("XD="+(((WebSphereProcessDefinition)getOriginalObject()).getXD()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getXD() != null) {
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasAddressScope()){
			logger.trace("addressScope="+(((WebSphereProcessDefinition)getOriginalObject()).getAddressScope()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getAddressScope() != null) {
				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasAdminState()){
			logger.trace("adminState="+(((WebSphereProcessDefinition)getOriginalObject()).getAdminState()));
			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasBidiFlag()){
			logger.trace("bidiFlag="+(((WebSphereProcessDefinition)getOriginalObject()).getBidiFlag()));
			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasBidiFormat()){
			logger.trace("bidiFormat="+(((WebSphereProcessDefinition)getOriginalObject()).getBidiFormat()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getBidiFormat() != null) {
				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasCmdbSource()){
			logger.trace("cmdbSource="+(((WebSphereProcessDefinition)getOriginalObject()).getCmdbSource()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getCmdbSource() != null) {
				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
			}
		}
		// createdBy and lastModifiedBy have no has-check, matching their compare methods, so only
		// a null getter result counts as unset.
		logger.trace("createdBy="+(((WebSphereProcessDefinition)getOriginalObject()).getCreatedBy()));
		if (((WebSphereProcessDefinition)getOriginalObject()).getCreatedBy() != null) {
			foundNotNullAttr = true;
			logger.trace("createdBy is not null");
			return foundNotNullAttr;
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasDescription()){
			logger.trace("description="+(((WebSphereProcessDefinition)getOriginalObject()).getDescription()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getDescription() != null) {
				foundNotNullAttr = true;
				logger.trace("description is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasHierarchyDomain()){
			logger.trace("hierarchyDomain="+(((WebSphereProcessDefinition)getOriginalObject()).getHierarchyDomain()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getHierarchyDomain() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasHierarchyType()){
			logger.trace("hierarchyType="+(((WebSphereProcessDefinition)getOriginalObject()).getHierarchyType()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getHierarchyType() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasLabel()){
			logger.trace("label="+(((WebSphereProcessDefinition)getOriginalObject()).getLabel()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getLabel() != null) {
				foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr;
			}
		}
		// A non-null lastModifiedBy makes the object count as having an attribute set, although
		// lastModifiedTime is never checked.
		logger.trace("lastModifiedBy="+(((WebSphereProcessDefinition)getOriginalObject()).getLastModifiedBy()));
		if (((WebSphereProcessDefinition)getOriginalObject()).getLastModifiedBy() != null) {
			foundNotNullAttr = true;
			logger.trace("lastModifiedBy is not null");
			return foundNotNullAttr;
		}
		// Presence of lastStoredTime alone is enough, as with the other flag-based attributes.
		if (((WebSphereProcessDefinition)getOriginalObject()).hasLastStoredTime()){
			logger.trace("lastStoredTime="+(((WebSphereProcessDefinition)getOriginalObject()).getLastStoredTime()));
			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasLocationTag()){
			logger.trace("locationTag="+(((WebSphereProcessDefinition)getOriginalObject()).getLocationTag()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getLocationTag() != null) {
				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr;
			}
		}
		if (((WebSphereProcessDefinition)getOriginalObject()).hasSourceToken()){
			logger.trace("sourceToken="+(((WebSphereProcessDefinition)getOriginalObject()).getSourceToken()));
			if (((WebSphereProcessDefinition)getOriginalObject()).getSourceToken() != null) {
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
			}
		}
		
		} catch (Exception e) {
    			// An exception from any has-check or getter ends the scan. Because every
    			// successful check returns at once, foundNotNullAttr is still false here, so a
    			// failure reads as no attribute set.
    			logger.error(e.toString(), e);
    		}

		
		// False only when every checked attribute was unset, null or an empty array, or when the
		// scan failed.
		return foundNotNullAttr;
	}

}
