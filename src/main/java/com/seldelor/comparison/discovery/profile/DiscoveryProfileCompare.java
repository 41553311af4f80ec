/*
 * Computes a structured difference between two DiscoveryProfile objects, each wrapped in an
 * instance of this class, and records every attribute whose presence or value differs in an
 * ObjectCompareResults keyed by attribute name. compareObject drives the work. It first records
 * the pair in a TwoDimensionalMap shared with nested comparisons, so a pair met again returns
 * early. It then calls one compareAttribute_ method per attribute in a fixed order. Scalar
 * attributes are compared by presence flag and then by value. The four array attributes are
 * matched element by element: identical or similar elements are paired, similar pairs are compared
 * through reflectively created compare objects, and leftovers are reported as present on one side
 * only. similarObject, keyed on name, and hasNotNullAttr let callers decide whether two wrappers
 * denote the same profile and whether a profile carries any data.
 */
package com.seldelor.comparison.discovery.profile;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.discovery.agent.SensorConfigurationCompare;
import com.seldelor.comparison.discovery.auth.ProfileAccessEntryCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.auth.ProfileAccessEntry;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.profile.Property;
import com.seldelor.platform.model.discovery.profile.ScopeRestriction;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one DiscoveryProfile as one side of a comparison; the other side is another ICompare
 * passed to compareObject or similarObject, and the results are always expressed with this
 * instance as left and the argument as right.
 */
public class DiscoveryProfileCompare extends ICompare {

    /**
     * Shared by every instance; swallowed exceptions are logged at error level, and all other
     * diagnostics go out at trace, debug or warning level.
     */
    private static Logger logger = LogFactory.getLogger(DiscoveryProfileCompare.class);
    /**
     * The profile this wrapper compares. Every method casts it back to DiscoveryProfile, so it
     * must be set, by the constructor or by setOriginalObject, before any comparison or similarity
     * check runs.
     */
    private DiscoveryProfile originalObject = null;

    public DiscoveryProfileCompare(DiscoveryProfile originalObject) {
    	this.originalObject = originalObject;
    }

    /**
     * The no-argument form allows creation through Class.newInstance, the same pattern this file
     * uses for element compare classes; setOriginalObject must then supply the profile before use.
     */
    public DiscoveryProfileCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
    	// The cast throws ClassCastException when mo is not a DiscoveryProfile, so a mismatched
    	// model object fails here rather than partway through a comparison.
    	this.originalObject = (DiscoveryProfile)mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        // Returned as the base ModelObject type; callers in this file cast it back to
        // DiscoveryProfile to reach the attribute getters.
        return this.originalObject;
    }

    @Override
    public boolean equals(Object o) {
    	// Two wrappers are equal when their profiles share a guid, whatever concrete ICompare
    	// class the other wrapper is. A non-ICompare argument, a null argument, or a missing
    	// profile or guid on either side throws inside the try and yields false instead of
    	// propagating.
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
    	// Hashes the guid alone, so wrappers that equals treats as equal hash alike; if the
    	// profile or its guid cannot be read, the superclass hash is used instead.
    	try {
	    	ModelObject thisOrig = getOriginalObject();
	        return thisOrig.getGuid().hashCode();
    	} catch (Exception e) {
    		return super.hashCode();
    	}
    }

    @Override
    public String toString() {
    	// Used as the left and right identifiers in the array-comparison debug lines; falls back
    	// to the superclass text when the guid cannot be read.
    	try {
    		return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    	} catch (Exception e) {
    		return super.toString();
    	}
    }

    @Override
    public boolean similarObject(ICompare obj) {
    	// A null partner is never similar, and this is checked before any cast, so the code below
    	// can call obj freely.
    	if (obj == null)
    		return false;

        // Logging the two guids has its own try so that a failure to read either one only logs an
        // error and does not prevent the name check.
        try {
        	logger.debug("similarObject called for : " + getOriginalObject().getGuid() + 
        		" and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Starts false so the name block below runs; the flag then holds the outcome, and the
        // method returns its inverse.
        boolean notSimilar = false;

		// the identifying field is name
		if (!notSimilar) {
        	logger.debug("attribute name: name");
            try {
				Object left = null;
				Object right = null;
        	    // A name counts only when hasName reports it set; otherwise that side stays null
        	    // and is treated as absent.
        	    if ((((DiscoveryProfile)getOriginalObject()).hasName())) {
	        	    left = ((DiscoveryProfile)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
        	    // The partner's profile is cast to DiscoveryProfile; a different model type throws
        	    // ClassCastException, which the catch below turns into not similar.
        	    if ((((DiscoveryProfile)obj.getOriginalObject()).hasName())) {
	        	    right = ((DiscoveryProfile)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
			    }
				
				// Both names must be present and equal by equals. Example: left name "a" and right
				// name "a" give similar; left "a" with right unset gives not similar, and so do
				// two unset names.
				if ((left != null) && (right != null)) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}
				
			} catch (Exception e) {
				// An exception while reading the names is logged and sets notSimilar, so
				// the pair is then reported as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
        }

        // Only the name decides similarity and the guid is not consulted, so two profiles with
        // different guids but the same name are treated as similar.
        if (notSimilar == false)
			return true;
		return false;
    }

	/**
	 * Compares the accessList arrays of this profile and of obj's and, if any difference is found,
	 * adds one ArrayCompareResults under the key accessList. Identical pairs per
	 * CompareUtil.isSameObject are dropped silently. Similar pairs per the element compare class
	 * are compared recursively and reported as matches only when they differ. Unpaired elements
	 * are reported as present on one side only. refMap is passed down so nested comparisons see
	 * the pairs already compared.
	 */
	void compareAttribute_accessList(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Start time for the execution-time debug line written at the end of the method.
		long starttime = System.currentTimeMillis();
		// Collects per-element outcomes; it is attached to results only when something was added
		// to it.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

    	Object[] leftArray = null;
    	Object[] rightArray = null;

		// Reading the arrays has its own try: if it throws, that side stays null and the
		// comparison below proceeds as though that side had no elements.
		try {
			if ((((DiscoveryProfile)getOriginalObject()).hasAccessList())) {
				leftArray = ((DiscoveryProfile)getOriginalObject()).getAccessList();
			}
			if ((((DiscoveryProfile)obj.getOriginalObject()).hasAccessList())) {
				rightArray = ((DiscoveryProfile)obj.getOriginalObject()).getAccessList();
			}
		} catch (Exception e) {
    		logger.error(e.toString(), e);
		}

        try {
        	// Reassigned for every candidate pair and for every unmatched element, so no value
        	// carries meaning from one element to the next.
        	ICompare compareLeft = null;
        	ICompare compareRight = null;

        	// There are four outcomes. Both empty records nothing. Both non-empty runs the pairing
        	// below. Only left non-empty reports every left element, and only right non-empty
        	// reports every right element. A null array and a zero-length array are treated the
        	// same.
        	if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
        	    //do nothing as neither has it.
        	} else if (leftArray != null && leftArray.length != 0 && rightArray != null && rightArray.length != 0) {
    	    	logger.debug("accessList(" + "com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + ")" 
				    + "leftArray lengh=" + leftArray.length
					+ "; rightArray length=" + rightArray.length);

    	    	// they both have values
    	    	List leftList = CompareUtil.array2List(leftArray);
    	    	// Pairing removes entries from these lists, so after the loops rightList holds
    	    	// only the right elements that no left element was paired with.
    	    	List rightList = CompareUtil.array2List(rightArray);

    	    	// Walks left backwards. When the entry removed is the one at li, only entries at
    	    	// higher indices shift, and those have already been visited, so li-- still reaches
    	    	// every remaining element.
    	    	for (int li = (leftList.size()-1); li >= 0; li--) {
    	    		// Reset for each left element; it stays false when no right element is
    	    		// identical or similar, which makes the element a left-only difference.
    	    		boolean matchFound = false;
    	    		Object left = leftList.get(li);
            		// Computed once per left element and reused for every right candidate; it
            		// feeds getCompareClassInfo and the class-type checks in the switch.
            		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	    	    	// The inner walk is also backwards, and it breaks right after a removal, so
	    	    	// shifted indices are never revisited.
	    	    	for (int ri = (rightList.size()-1); ri >= 0; ri--) {
    	    			Object right = rightList.get(ri);
    	    			
   	    	    		// Identical pairs are removed from both lists and counted as matched
   	    	    		// without recording anything, so the identical case leaves no entry in
   	    	    		// arrayCmp.
   	    	    		if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
		    		     	leftList.remove(left);
			     			rightList.remove(right);
			     			matchFound = true;
			     			break;
   				    	}

						// Reached only when the pair is not identical; the code below then tests
						// whether the two are similar.
						logger.trace("(accessList" + "same object NOT found.");

	             		// if not, check if it's similar
	            		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		                // find out inheritance relationship
		                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
		                                "com.seldelor.platform.model.discovery.auth.ProfileAccessEntry");
		                // getCompareClassInfo returns a map whose first key, as taken by the
		                // iterator, is the case number used in the switch below, and whose value
		                // is the compare class name to instantiate; only that first entry is read.
		                Set keys = compareClassInfo.keySet();
		                Iterator iter = keys.iterator();
		                Integer compareCase = (Integer) iter.next();
		                String compareClassName = compareClassInfo.get(compareCase);
		                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		                // Both sides use the same compare class, created reflectively through its
		                // no-argument constructor, so the similarity test and the recursive
		                // compare see both elements through one type. A missing class or a failed
		                // instantiation throws to the outer catch, which ends the pairing for this
		                // whole array.
		                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		                compareLeft.setOriginalObject((ModelObject)left);
		                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		                compareRight.setOriginalObject((ModelObject)right);

        	    		logger.debug("(accessList " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // similarObject of the chosen compare class decides pairing; a false
                        // result moves on to the next right element without removing anything.
                        if (compareLeft.similarObject(compareRight)) {
	    	            	// compare each attribute

		    		     	logger.debug("****** calling compareObject for attribute accessList");
    		     			// refMap is passed on so the nested comparison works with the same
    		     			// record of already compared pairs.
    		     			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

			     			// A non-empty nested result is reported as a match with differences;
			     			// an empty one falls through to the class-type check in the else
			     			// branch.
			     			if (!r.isEmpty()) {
				    			// add this
					     		arrayCmp.addNestedResultsMatch(r);
						    }
	  	     	            else {

                                // no attribute difference, so check whether the class types make a difference
     							boolean diff = false;
                                // These hold the names of the more specific compare classes that
                                // the cases below pick for one side or the other.
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
     							//let's see which case
     							switch (compareCase) {
     								// Case 1: both elements resolve to one compare class, and an
     								// empty nested result means the pair is equal, so nothing is
     								// recorded.
     								case 1:
     									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
     									break;
     								// Case 2, which the log labels left as superclass. The common
     								// compare class saw only what it compares, so the right
     								// element is checked again through the compare class for its
     								// own class. If that view finds any set attribute, the pair is
     								// reported with an Object Class Type entry that holds both
     								// class names.
     								case 2:
     								{
     									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

     									// Turns the right element's class name into a compare
     									// class name, which is then instantiated and cast to
     									// ICompare.
     									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
     									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
     									compareRight.setOriginalObject((ModelObject)right);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										// This break leaves the switch, since it is not inside
     										// a loop.
     										break;
     									}

     									// right has the more specific class type, so walk its super interfaces
     									// and check those that are assignable to rootCls
     									Class sClass = rightActualClass;
     									logger.trace("sClass name: " + sClass.getName());

     									// rootCls is the left element's class, loaded again by
     									// name; the walk below compares against it both by name
     									// and by isAssignableFrom.
     									Class rootCls = Class.forName(leftActualClass.getName());

     									boolean ctd = true;
     									// Each pass scans the interfaces of sClass. Example: right
     									// class R declares interface I1, and I1 declares the left
     									// class L. In pass one, I1 is not L, sClass becomes I1, L
     									// is assignable from I1, and I1's compare class checks for
     									// set attributes; if it finds none, the pass ends. Pass
     									// two scans I1's interfaces, finds L by name, logs a
     									// warning and stops.
     									while (ctd) {
     										Class[] supers = sClass.getInterfaces();
     										for (int i = 0; i < supers.length; i++) {
     											logger.trace("supers[" + i + "] name: " + supers[i].getName());

     											// Reaching the left class by name means no level
     											// between the two classes showed set attributes, so
     											// the pair matched in value but not in type; only a
     											// warning is logged and nothing goes into arrayCmp.
     											if (supers[i].getName().equals(rootCls.getName())) {
     												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
     													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     												ctd = false;
     												break;
     											}

     											// sClass moves to each interface as it is scanned,
     											// so the next pass of the while loop starts from the
     											// last one visited in this pass.
     											sClass = supers[i];

     											// An interface outside the left class's hierarchy is
     											// skipped, unless it is the last one at this level,
     											// in which case the walk stops with a warning.
     											if (!rootCls.isAssignableFrom(sClass)) {
     												// special check, if this is the last super class type, then unexpected
     												if (i == (supers.length-1)) {
     													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
     													ctd = false;
     												}
     											} else {
     												// An intermediate interface under the left class:
     												// its own compare class is asked whether the right
     												// element has any attribute set at that level.
     												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
     												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
     												compareRight.setOriginalObject((ModelObject)right);

     												// check if there is any attribute to see if this is a match to be considered
     												// a difference
     												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
     											}

     											// diff can become true here only from the check just
     											// above; the type mismatch is recorded once, and
     											// both loops end through ctd and break.
     											if (diff) {
     												// add this as a compare is attributed to object class type mismatch!
     												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     													leftActualClass.getName(), rightActualClass.getName()));
     												arrayCmp.addNestedResultsMatch(r);
     												ctd = false;
     												break;
     											}
     										} // end for
     									} // end while
     									// Leaves the switch after the walk, whether or not a
     									// difference was found.
     									break;
     								}
     								case 3:
     								{
     									// Case 3, labelled right as superclass in the log, mirrors
     									// case 2 with the sides swapped. The left element is
     									// checked through the compare class for its own class, and
     									// then its interfaces are walked up toward the right
     									// element's class.
     									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

     									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
     									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
     									compareLeft.setOriginalObject((ModelObject)left);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										break;
     									}

     									// left has the more specific class type, so walk its super interfaces
     									// and check those that are assignable to rootCls
     									Class sClass = leftActualClass;
     									logger.trace("sClass name: " + sClass.getName());

     									// Here the walk target is the right element's class, since
     									// the left one is the more specific.
     									Class rootCls = Class.forName(rightActualClass.getName());

     									boolean ctd = true;
     									while (ctd) {
     										Class[] supers = sClass.getInterfaces();
     										for (int i = 0; i < supers.length; i++) {
     											logger.trace("supers[" + i + "] name: " + supers[i].getName());

     											if (supers[i].getName().equals(rootCls.getName())) {
     												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
     													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     												ctd = false;
     												break;
     											}

     											sClass = supers[i];

     											if (!rootCls.isAssignableFrom(sClass)) {
     												// special check, if this is the last super class type, then unexpected
     												if (i == (supers.length-1)) {
     													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
     													ctd = false;
     												}
     											} else {
     												// compareLeft is replaced rather than compareRight,
     												// because in this case the left element is the one
     												// whose intermediate levels are inspected.
     												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
     												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
     												compareLeft.setOriginalObject((ModelObject)left);

     												// check if there is any attribute to see if this is a match to be considered
     												// a difference
     												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
     											}

     											if (diff) {
     												// add this as a compare is attributed to object class type mismatch!
     												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     													leftActualClass.getName(), rightActualClass.getName()));
     												// The recorded entry still lists the left class
     												// first and the right class second, as in the other
     												// cases.
     												arrayCmp.addNestedResultsMatch(r);
     												ctd = false;
     												break;
     											}
     										} // end for
     									} // end while
     									break;
     								}
     								// Case 4, logged as sibling types: neither class contains the
     								// other, so each element is checked through the compare class
     								// for its own class, left first, and the first one with a set
     								// attribute records the type mismatch.
     								case 4:
     									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

     									//get the subclass of left and compare 
     									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
     									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
     									compareLeft.setOriginalObject((ModelObject)left);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										break;
     									}

     									// Reached only when the left element showed no set
     									// attribute at its own level.
     									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
     									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
     									compareRight.setOriginalObject((ModelObject)right);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										break;
     									} else {
     										// Neither side has a set attribute at its own level,
     										// so the pair is equal in value despite unrelated
     										// types; this is logged but not recorded.
     										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
     											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     									}
     									break;
     								// Cases 5 and 6 only log. The code after the switch still
     								// treats the pair as matched, so neither element is reported
     								// as missing.
     								case 5:
     									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
     									break;
     								case 6:
     									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
     										+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     									break;
     								// Any other case number adds nothing, and the pair is still
     								// removed below.
     								default:
     									break;
     							}
		    	    		} // end if - what case do we have for difference			

				    		// From here on the pair counts as matched whatever the switch found,
				    		// because similarity, not equality, decides the pairing.
				    		logger.debug("(accessList" + "similar object found.  shrinking list.");

		    	    	    logger.debug("removing left: " + left);
		    	    		// Removing both elements keeps either of them from being paired again.
		    	    		leftList.remove(left);
			    	    	logger.debug("removing right: " + right);
				            rightList.remove(right);
    		    	    	matchFound = true;
	    	    	    	// Stops at the first similar right element; later right elements are
	    	    	    	// never compared with this left element.
	    	    	    	break;
	    	    	    	
	    	    		} // end if

					}

		            // No identical or similar right element was found, so the left element is
		            // reported with null on the right. It is not removed from leftList, so the
		            // size logged after the loop also counts these elements.
		            if (!matchFound) {
				    
    				    // add this as an Object Null on the right
				   		compareLeft = new ProfileAccessEntryCompare((ProfileAccessEntry)left);
					    
    					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = accessList, right missing");
	    				// The element is wrapped in ProfileAccessEntryCompare and read back
	    				// through getOriginalObject, so the cast to ProfileAccessEntry runs for
	    				// every unmatched element, and an element of another type throws to the
	    				// outer catch.
	    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

	    		} // end for

			    // Whatever remains in rightList was never paired with any left element.
			    logger.debug("(accessList" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

			    //if there are any remaining items in the rightList, then we have differences
	    		for (int ri = (rightList.size()-1); ri >= 0; ri--) {
		    	    compareRight = new ProfileAccessEntryCompare((ProfileAccessEntry)rightList.get(ri));

				    // add this as an Object Null on the left
    	   			logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = accessList, left missing");
	    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	    		}

		    } else if (rightArray == null || rightArray.length == 0) { //right is empty, so the entire left array is a difference

		    	// With no right elements, every left element becomes a left-only entry in array
		    	// order; no pairing or recursive compare runs.
		    	for (int li = 0; li < leftArray.length; li++) {
		    		compareLeft = new ProfileAccessEntryCompare((ProfileAccessEntry)leftArray[li]);

	    			// add this as an Object Null on the right
				    logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = accessList, right missing");
	    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    	}

	    	} else if (leftArray == null || leftArray.length == 0) { //left is empty, so the entire right array is a difference

		        // Mirror of the branch above for a left side that is empty or unset.
		        for (int ri = 0; ri < rightArray.length; ri++) {
        		    compareRight = new ProfileAccessEntryCompare((ProfileAccessEntry)rightArray[ri]);
	            	
	    			// add this as an Object Null on the left
				    logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = accessList, left missing");
       				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    	}
	    	}

        } catch (Exception e) {
			// Any failure during pairing is logged and swallowed; entries added to arrayCmp before
			// the failure are kept and still attached below.
			logger.error(e.toString(), e);
		}

		// An array with no differences leaves no accessList key in results, so callers that test
		// isEmpty see no trace of it.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("accessList", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		// The class named in this message is the element compare class, while the debug lines
		// above name this class.
		logger.debug("array comparison for accessList(" + "com.seldelor.comparison.discovery.auth.ProfileAccessEntryCompare" + ") exec time: " 
			+ (endtime - starttime));
   	}



	/**
	 * Presence flags decide first. If only one side is set, its value is recorded against null; if
	 * neither is set, nothing is recorded, whatever the getters return; if both are set, the two
	 * values are compared with !=. Example: left flag set and right flag unset records the left
	 * value against null, with no value comparison at all.
	 */
	void compareAttribute_isDefault(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
    	    boolean left = ((DiscoveryProfile)getOriginalObject()).hasIsDefault();
    	    boolean right = ((DiscoveryProfile)obj.getOriginalObject()).hasIsDefault();

			// Skipped entirely when neither side has the flag set.
			if (left || right) {
    	    	if (!left && right) {
        			results.addNestedResults("isDefault", new PrimitiveCompareResults(null, 
        				((DiscoveryProfile)obj.getOriginalObject()).getIsDefault()));
	        	} else if (left && !right) {
    	    		results.addNestedResults("isDefault", new PrimitiveCompareResults(
        				((DiscoveryProfile)getOriginalObject()).getIsDefault(), null));
				} else if (((DiscoveryProfile)getOriginalObject()).getIsDefault() != 
					((DiscoveryProfile)obj.getOriginalObject()).getIsDefault()) {
					// Reached only when both flags are set and the values differ by !=.
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = isDefault");
    				results.addNestedResults("isDefault", new PrimitiveCompareResults(
        				((DiscoveryProfile)getOriginalObject()).getIsDefault(),
        				((DiscoveryProfile)obj.getOriginalObject()).getIsDefault()));
		    			
				}

			}

		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * A value counts only when its has-flag is set, so a set flag holding null and an unset flag
	 * are both treated as missing. Missing on both sides records nothing, missing on one side
	 * records the other value against null, and present on both records only when equals reports a
	 * difference.
	 */
	void compareAttribute_name(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
    	    if ((((DiscoveryProfile)getOriginalObject()).hasName())) {
        	    left = ((DiscoveryProfile)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
    	    if ((((DiscoveryProfile)obj.getOriginalObject()).hasName())) {
        	    right = ((DiscoveryProfile)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}

			// Example: left "x" with right unset records x against null; left "x" with right "x"
			// records nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
        			results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
        			results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = name");
    				results.addNestedResults("name", new PrimitiveCompareResults(
        				left,
        				right));
				}
			}
				
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Uses the same flag-then-value rules as isDefault, applied to objectVersion; once both flags
	 * are set the values are compared with !=.
	 */
	void compareAttribute_objectVersion(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
    	    boolean left = ((DiscoveryProfile)getOriginalObject()).hasObjectVersion();
    	    boolean right = ((DiscoveryProfile)obj.getOriginalObject()).hasObjectVersion();

			// A version present on one side only is a difference by itself, whatever the other
			// side's getter would return.
			if (left || right) {
    	    	if (!left && right) {
        			results.addNestedResults("objectVersion", new PrimitiveCompareResults(null, 
        				((DiscoveryProfile)obj.getOriginalObject()).getObjectVersion()));
	        	} else if (left && !right) {
    	    		results.addNestedResults("objectVersion", new PrimitiveCompareResults(
        				((DiscoveryProfile)getOriginalObject()).getObjectVersion(), null));
				} else if (((DiscoveryProfile)getOriginalObject()).getObjectVersion() != 
					((DiscoveryProfile)obj.getOriginalObject()).getObjectVersion()) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = objectVersion");
    				results.addNestedResults("objectVersion", new PrimitiveCompareResults(
        				((DiscoveryProfile)getOriginalObject()).getObjectVersion(),
        				((DiscoveryProfile)obj.getOriginalObject()).getObjectVersion()));
		    			
				}

			}

		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Runs the same pairing as accessList on the properties arrays. Property is the base type
	 * handed to getCompareClassInfo, and unpaired elements are wrapped in PropertyCompare. Any
	 * differences land under the key properties.
	 */
	void compareAttribute_properties(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Start time for the execution-time line written once the properties comparison ends.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

    	Object[] leftArray = null;
    	Object[] rightArray = null;

		// A failure while reading either properties array leaves that side null, which the
		// branches below treat as empty.
		try {
			if ((((DiscoveryProfile)getOriginalObject()).hasProperties())) {
				leftArray = ((DiscoveryProfile)getOriginalObject()).getProperties();
			}
			if ((((DiscoveryProfile)obj.getOriginalObject()).hasProperties())) {
				rightArray = ((DiscoveryProfile)obj.getOriginalObject()).getProperties();
			}
		} catch (Exception e) {
    		logger.error(e.toString(), e);
		}

        try {
        	ICompare compareLeft = null;
        	ICompare compareRight = null;

        	// Null and zero-length properties arrays are treated alike; only when both sides have
        	// elements does element pairing run.
        	if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
        	    //do nothing as neither has it.
        	} else if (leftArray != null && leftArray.length != 0 && rightArray != null && rightArray.length != 0) {
    	    	logger.debug("properties(" + "com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + ")" 
				    + "leftArray lengh=" + leftArray.length
					+ "; rightArray length=" + rightArray.length);

    	    	// they both have values
    	    	List leftList = CompareUtil.array2List(leftArray);
    	    	// The right list shrinks as pairs are found, leaving the right-only elements for
    	    	// the loop after pairing.
    	    	List rightList = CompareUtil.array2List(rightArray);

    	    	// Backwards traversal keeps the index valid after the current left element is
    	    	// removed.
    	    	for (int li = (leftList.size()-1); li >= 0; li--) {
    	    		boolean matchFound = false;
    	    		Object left = leftList.get(li);
            		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	    	    	for (int ri = (rightList.size()-1); ri >= 0; ri--) {
    	    			Object right = rightList.get(ri);
    	    			
   	    	    		// Identical properties are removed from both lists without producing an
   	    	    		// entry.
   	    	    		if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
		    		     	leftList.remove(left);
			     			rightList.remove(right);
			     			matchFound = true;
			     			break;
   				    	}

						logger.trace("(properties" + "same object NOT found.");

	             		// if not, check if it's similar
	            		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		                // find out inheritance relationship
		                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
		                                "com.seldelor.platform.model.discovery.profile.Property");
		                // Only the first map entry is used: its key selects the case and its value
		                // names the shared compare class.
		                Set keys = compareClassInfo.keySet();
		                Iterator iter = keys.iterator();
		                Integer compareCase = (Integer) iter.next();
		                String compareClassName = compareClassInfo.get(compareCase);
		                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		                // Both elements are compared through the same reflectively created compare
		                // class; reflection failures end the properties pairing through the outer
		                // catch.
		                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		                compareLeft.setOriginalObject((ModelObject)left);
		                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		                compareRight.setOriginalObject((ModelObject)right);

        	    		logger.debug("(properties " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // A dissimilar candidate leaves both lists untouched and the search moves
                        // to the next right element.
                        if (compareLeft.similarObject(compareRight)) {
	    	            	// compare each attribute

		    		     	logger.debug("****** calling compareObject for attribute properties");
    		     			// The nested result for two similar properties; if it has entries, it
    		     			// is added to arrayCmp as a match.
    		     			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

			     			if (!r.isEmpty()) {
				    			// add this
					     		arrayCmp.addNestedResultsMatch(r);
						    }
	  	     	            else {

                                // no attribute difference, so check whether the class types make a difference
     							boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
     							//let's see which case
     							switch (compareCase) {
     								// Same class on both sides with no nested differences means
     								// the two properties are equal.
     								case 1:
     									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
     									break;
     								// The left class is the wider one, so the right property is
     								// checked through progressively wider compare classes for
     								// attributes the shared compare class could not see.
     								case 2:
     								{
     									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

     									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
     									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
     									compareRight.setOriginalObject((ModelObject)right);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										break;
     									}

     									// right has the more specific class type, so walk its super interfaces
     									// and check those that are assignable to rootCls
     									Class sClass = rightActualClass;
     									logger.trace("sClass name: " + sClass.getName());

     									// The walk ends when an interface named like the left
     									// class is reached, when no interface at a level fits
     									// under it, or when a difference is found.
     									Class rootCls = Class.forName(leftActualClass.getName());

     									boolean ctd = true;
     									while (ctd) {
     										Class[] supers = sClass.getInterfaces();
     										for (int i = 0; i < supers.length; i++) {
     											logger.trace("supers[" + i + "] name: " + supers[i].getName());

     											if (supers[i].getName().equals(rootCls.getName())) {
     												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
     													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     												ctd = false;
     												break;
     											}

     											// The next pass of the while loop continues from
     											// this interface.
     											sClass = supers[i];

     											if (!rootCls.isAssignableFrom(sClass)) {
     												// special check, if this is the last super class type, then unexpected
     												if (i == (supers.length-1)) {
     													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
     													ctd = false;
     												}
     											} else {
     												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
     												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
     												compareRight.setOriginalObject((ModelObject)right);

     												// check if there is any attribute to see if this is a match to be considered
     												// a difference
     												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
     											}

     											if (diff) {
     												// add this as a compare is attributed to object class type mismatch!
     												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     													leftActualClass.getName(), rightActualClass.getName()));
     												arrayCmp.addNestedResultsMatch(r);
     												ctd = false;
     												break;
     											}
     										} // end for
     									} // end while
     									break;
     								}
     								// Mirror of the previous case for a right class that is the
     								// wider one; here the left property is rechecked.
     								case 3:
     								{
     									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

     									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
     									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
     									compareLeft.setOriginalObject((ModelObject)left);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										break;
     									}

     									// left has the more specific class type, so walk its super interfaces
     									// and check those that are assignable to rootCls
     									Class sClass = leftActualClass;
     									logger.trace("sClass name: " + sClass.getName());

     									// The target of this walk is the right element's class.
     									Class rootCls = Class.forName(rightActualClass.getName());

     									boolean ctd = true;
     									while (ctd) {
     										Class[] supers = sClass.getInterfaces();
     										for (int i = 0; i < supers.length; i++) {
     											logger.trace("supers[" + i + "] name: " + supers[i].getName());

     											if (supers[i].getName().equals(rootCls.getName())) {
     												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
     													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     												ctd = false;
     												break;
     											}

     											sClass = supers[i];

     											if (!rootCls.isAssignableFrom(sClass)) {
     												// special check, if this is the last super class type, then unexpected
     												if (i == (supers.length-1)) {
     													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
     													ctd = false;
     												}
     											} else {
     												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
     												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
     												compareLeft.setOriginalObject((ModelObject)left);

     												// check if there is any attribute to see if this is a match to be considered
     												// a difference
     												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
     											}

     											if (diff) {
     												// add this as a compare is attributed to object class type mismatch!
     												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     													leftActualClass.getName(), rightActualClass.getName()));
     												arrayCmp.addNestedResultsMatch(r);
     												ctd = false;
     												break;
     											}
     										} // end for
     									} // end while
     									break;
     								}
     								// Unrelated classes: each property is checked at its own
     								// level, and an empty check on both sides yields only a
     								// warning.
     								case 4:
     									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

     									//get the subclass of left and compare 
     									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
     									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
     									compareLeft.setOriginalObject((ModelObject)left);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										break;
     									}

     									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
     									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
     									compareRight.setOriginalObject((ModelObject)right);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										break;
     									} else {
     										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
     											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     									}
     									break;
     								// Cases 5 and 6 log only, and the pair still counts as
     								// matched.
     								case 5:
     									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
     									break;
     								case 6:
     									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
     										+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     									break;
     								default:
     									break;
     							}
		    	    		} // end if - what case do we have for difference			

				    		// From here the two properties are paired, whether or not any
				    		// difference was recorded.
				    		logger.debug("(properties" + "similar object found.  shrinking list.");

		    	    	    logger.debug("removing left: " + left);
		    	    		leftList.remove(left);
			    	    	logger.debug("removing right: " + right);
				            rightList.remove(right);
    		    	    	matchFound = true;
	    	    	    	break;
	    	    	    	
	    	    		} // end if

					}

		            // A left property with no identical or similar partner becomes a left-only
		            // entry.
		            if (!matchFound) {
				    
    				    // add this as a new Property compare with an Object null on the right
    					compareLeft = new PropertyCompare((Property)left);

    					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = properties, right missing");
	    				// Only the original object is kept in the entry; the PropertyCompare
	    				// wrapper serves as a cast point and is then dropped.
	    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

	    		} // end for

			    // leftList still contains the unmatched left properties, since they are reported
			    // but never removed.
			    logger.debug("(properties" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

			    //if there are any remaining items in the rightList, then we have differences
	    		for (int ri = (rightList.size()-1); ri >= 0; ri--) {

				    // add this as a new Property compare with an Object null on the left
    				compareRight = new PropertyCompare((Property)rightList.get(ri));

    	   			logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = properties, left missing");
	    			// Right-only properties are recorded with null on the left.
	    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	    		}

		    } else if (rightArray == null || rightArray.length == 0) { //right is empty, so the entire left array is a difference

		    	// No right properties at all: each left property is a left-only entry.
		    	for (int li = 0; li < leftArray.length; li++) {
    				compareLeft = new PropertyCompare((Property)leftArray[li]);

    				// add this as an Object Null on the right
				    logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = properties, right missing");
	    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    	}

	    	} else if (leftArray == null || leftArray.length == 0) { //left is empty, so the entire right array is a difference

		        // No left properties at all: each right property is a right-only entry.
		        for (int ri = 0; ri < rightArray.length; ri++) {
    				compareRight = new PropertyCompare((Property)rightArray[ri]);

    				// add this as an Object Null on the left
				    logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = properties, left missing");
       				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    	}
	    	}

        } catch (Exception e) {
			// Errors during pairing stop the remaining work for properties but keep what was
			// already recorded.
			logger.error(e.toString(), e);
		}

		// The properties key is added only when at least one entry exists.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("properties", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		// The timing covers reading, pairing and recording for properties.
		logger.debug("array comparison for properties(" + "com.seldelor.comparison.discovery.profile.PropertyCompare" + ") exec time: " 
			+ (endtime - starttime));
   	}



	/**
	 * Applies the same element pairing to the scopeRestrictions arrays, with ScopeRestriction as
	 * the base type and ScopeRestrictionCompare for unpaired elements; differences go under the
	 * key scopeRestrictions.
	 */
	void compareAttribute_scopeRestrictions(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

    	Object[] leftArray = null;
    	Object[] rightArray = null;

		// A failed read leaves that side null, which behaves as an empty array below.
		try {
			if ((((DiscoveryProfile)getOriginalObject()).hasScopeRestrictions())) {
				leftArray = ((DiscoveryProfile)getOriginalObject()).getScopeRestrictions();
			}
			if ((((DiscoveryProfile)obj.getOriginalObject()).hasScopeRestrictions())) {
				rightArray = ((DiscoveryProfile)obj.getOriginalObject()).getScopeRestrictions();
			}
		} catch (Exception e) {
    		logger.error(e.toString(), e);
		}

        try {
        	ICompare compareLeft = null;
        	ICompare compareRight = null;

        	// Both sides empty or unset means nothing to report for scopeRestrictions.
        	if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
        	    //do nothing as neither has it.
        	} else if (leftArray != null && leftArray.length != 0 && rightArray != null && rightArray.length != 0) {
    	    	logger.debug("scopeRestrictions(" + "com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + ")" 
				    + "leftArray lengh=" + leftArray.length
					+ "; rightArray length=" + rightArray.length);

    	    	// they both have values
    	    	List leftList = CompareUtil.array2List(leftArray);
    	    	// Working copies for pairing; whatever is left in rightList afterwards is reported
    	    	// as right-only.
    	    	List rightList = CompareUtil.array2List(rightArray);

    	    	// Each left restriction is tried against the remaining right restrictions, from
    	    	// the end of both lists toward the start.
    	    	for (int li = (leftList.size()-1); li >= 0; li--) {
    	    		boolean matchFound = false;
    	    		Object left = leftList.get(li);
            		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	    	    	for (int ri = (rightList.size()-1); ri >= 0; ri--) {
    	    			Object right = rightList.get(ri);
    	    			
   	    	    		// An identical pair is consumed without adding any entry.
   	    	    		if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
		    		     	leftList.remove(left);
			     			rightList.remove(right);
			     			matchFound = true;
			     			break;
   				    	}

						logger.trace("(scopeRestrictions" + "same object NOT found.");

	             		// if not, check if it's similar
	            		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		                // find out inheritance relationship
		                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
		                                "com.seldelor.platform.model.discovery.profile.ScopeRestriction");
		                // The case number taken from this map controls the class-type checks after
		                // a clean nested compare.
		                Set keys = compareClassInfo.keySet();
		                Iterator iter = keys.iterator();
		                Integer compareCase = (Integer) iter.next();
		                String compareClassName = compareClassInfo.get(compareCase);
		                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		                // One compare class for both sides, created through its no-argument
		                // constructor and bound with setOriginalObject before use.
		                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		                compareLeft.setOriginalObject((ModelObject)left);
		                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		                compareRight.setOriginalObject((ModelObject)right);

        	    		logger.debug("(scopeRestrictions " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // Only a similar pair is compared further and consumed; otherwise the next
                        // right element is tried.
                        if (compareLeft.similarObject(compareRight)) {
	    	            	// compare each attribute

		    		     	logger.debug("****** calling compareObject for attribute scopeRestrictions");
    		     			// Nested differences between two similar restrictions are added as a
    		     			// match entry.
    		     			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

			     			if (!r.isEmpty()) {
				    			// add this
					     		arrayCmp.addNestedResultsMatch(r);
						    }
	  	     	            else {

                                // no attribute difference, so check whether the class types make a difference
     							boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
     							//let's see which case
     							switch (compareCase) {
     								// No differences and the same class: the restrictions are
     								// treated as equal.
     								case 1:
     									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
     									break;
     								// The right restriction has the more specific class;
     								// attributes that only its own compare classes see decide
     								// whether a type difference is recorded.
     								case 2:
     								{
     									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

     									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
     									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
     									compareRight.setOriginalObject((ModelObject)right);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										break;
     									}

     									// right has the more specific class type, so walk its super interfaces
     									// and check those that are assignable to rootCls
     									Class sClass = rightActualClass;
     									logger.trace("sClass name: " + sClass.getName());

     									// The left restriction's class marks where the upward walk
     									// stops.
     									Class rootCls = Class.forName(leftActualClass.getName());

     									boolean ctd = true;
     									while (ctd) {
     										Class[] supers = sClass.getInterfaces();
     										for (int i = 0; i < supers.length; i++) {
     											logger.trace("supers[" + i + "] name: " + supers[i].getName());

     											if (supers[i].getName().equals(rootCls.getName())) {
     												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
     													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     												ctd = false;
     												break;
     											}

     											sClass = supers[i];

     											// Interfaces that do not fall under the left class
     											// are passed over, and the last one at a level ends
     											// the walk.
     											if (!rootCls.isAssignableFrom(sClass)) {
     												// special check, if this is the last super class type, then unexpected
     												if (i == (supers.length-1)) {
     													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
     													ctd = false;
     												}
     											} else {
     												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
     												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
     												compareRight.setOriginalObject((ModelObject)right);

     												// check if there is any attribute to see if this is a match to be considered
     												// a difference
     												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
     											}

     											if (diff) {
     												// add this as a compare is attributed to object class type mismatch!
     												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     													leftActualClass.getName(), rightActualClass.getName()));
     												arrayCmp.addNestedResultsMatch(r);
     												ctd = false;
     												break;
     											}
     										} // end for
     									} // end while
     									break;
     								}
     								// The left restriction has the more specific class, so the
     								// checks and the walk run on the left side instead.
     								case 3:
     								{
     									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

     									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
     									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
     									compareLeft.setOriginalObject((ModelObject)left);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										break;
     									}

     									// left has the more specific class type, so walk its super interfaces
     									// and check those that are assignable to rootCls
     									Class sClass = leftActualClass;
     									logger.trace("sClass name: " + sClass.getName());

     									// The walk stops at the right restriction's class.
     									Class rootCls = Class.forName(rightActualClass.getName());

     									boolean ctd = true;
     									while (ctd) {
     										Class[] supers = sClass.getInterfaces();
     										for (int i = 0; i < supers.length; i++) {
     											logger.trace("supers[" + i + "] name: " + supers[i].getName());

     											if (supers[i].getName().equals(rootCls.getName())) {
     												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
     													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     												ctd = false;
     												break;
     											}

     											sClass = supers[i];

     											if (!rootCls.isAssignableFrom(sClass)) {
     												// special check, if this is the last super class type, then unexpected
     												if (i == (supers.length-1)) {
     													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
     													ctd = false;
     												}
     											} else {
     												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
     												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
     												compareLeft.setOriginalObject((ModelObject)left);

     												// check if there is any attribute to see if this is a match to be considered
     												// a difference
     												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
     											}

     											if (diff) {
     												// add this as a compare is attributed to object class type mismatch!
     												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     													leftActualClass.getName(), rightActualClass.getName()));
     												arrayCmp.addNestedResultsMatch(r);
     												ctd = false;
     												break;
     											}
     										} // end for
     									} // end while
     									break;
     								}
     								// Sibling classes: the left restriction is checked at its own
     								// level, then the right one.
     								case 4:
     									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

     									//get the subclass of left and compare 
     									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
     									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
     									compareLeft.setOriginalObject((ModelObject)left);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										break;
     									}

     									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
     									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
     									compareRight.setOriginalObject((ModelObject)right);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										break;
     									} else {
     										// No attribute set on either side at its own level;
     										// the restrictions are paired with only a warning.
     										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
     											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     									}
     									break;
     								case 5:
     									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
     									break;
     								// An unsupported class relation is logged, and the pair still
     								// counts as matched.
     								case 6:
     									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
     										+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     									break;
     								default:
     									break;
     							}
		    	    		} // end if - what case do we have for difference			

				    		// The two restrictions are now removed as a pair.
				    		logger.debug("(scopeRestrictions" + "similar object found.  shrinking list.");

		    	    	    logger.debug("removing left: " + left);
		    	    		leftList.remove(left);
			    	    	logger.debug("removing right: " + right);
				            rightList.remove(right);
    		    	    	matchFound = true;
	    	    	    	break;
	    	    	    	
	    	    		} // end if

					}

		            // An unpaired left restriction is recorded with null on the right.
		            if (!matchFound) {
				    
    				    // add this as a new ScopeRestriction compare with an Object null on the right
    					compareLeft = new ScopeRestrictionCompare((ScopeRestriction)left);

    					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = scopeRestrictions, right missing");
	    				// The entry holds the restriction itself, read back from the wrapper.
	    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

	    		} // end for

			    // The logged left size includes restrictions that were reported but not removed.
			    logger.debug("(scopeRestrictions" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

			    //if there are any remaining items in the rightList, then we have differences
	    		for (int ri = (rightList.size()-1); ri >= 0; ri--) {

				    // add this as a new ScopeRestriction compare with an Object null on the left
    				compareRight = new ScopeRestrictionCompare((ScopeRestriction)rightList.get(ri));

    	   			logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = scopeRestrictions, left missing");
	    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	    		}

		    } else if (rightArray == null || rightArray.length == 0) { //right is empty, so the entire left array is a difference

		    	// Every left restriction is right-only missing when the right side has none.
		    	for (int li = 0; li < leftArray.length; li++) {
    				compareLeft = new ScopeRestrictionCompare((ScopeRestriction)leftArray[li]);

    				// add this as an Object Null on the right
				    logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = scopeRestrictions, right missing");
	    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    	}

	    	} else if (leftArray == null || leftArray.length == 0) { //left is empty, so the entire right array is a difference

		        // Every right restriction is left-only missing when the left side has none.
		        for (int ri = 0; ri < rightArray.length; ri++) {
    				compareRight = new ScopeRestrictionCompare((ScopeRestriction)rightArray[ri]);

    				// add this as an Object Null on the left
				    logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = scopeRestrictions, left missing");
       				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    	}
	    	}

        } catch (Exception e) {
			// Any exception is logged, and entries recorded before it still reach results.
			logger.error(e.toString(), e);
		}

		// scopeRestrictions appears in results only when a difference was recorded.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("scopeRestrictions", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		// Execution time of the scopeRestrictions comparison.
		logger.debug("array comparison for scopeRestrictions(" + "com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare" + ") exec time: " 
			+ (endtime - starttime));
   	}



	/**
	 * Pairs the sensorConfigurations arrays the same way as the other array attributes, with
	 * SensorConfiguration as the base type and SensorConfigurationCompare, from the agent compare
	 * package, for unpaired elements; differences go under the key sensorConfigurations.
	 */
	void compareAttribute_sensorConfigurations(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

    	Object[] leftArray = null;
    	Object[] rightArray = null;

		// A failed read leaves that side null, and the branches below treat it as empty.
		try {
			if ((((DiscoveryProfile)getOriginalObject()).hasSensorConfigurations())) {
				leftArray = ((DiscoveryProfile)getOriginalObject()).getSensorConfigurations();
			}
			if ((((DiscoveryProfile)obj.getOriginalObject()).hasSensorConfigurations())) {
				rightArray = ((DiscoveryProfile)obj.getOriginalObject()).getSensorConfigurations();
			}
		} catch (Exception e) {
    		logger.error(e.toString(), e);
		}

        try {
        	ICompare compareLeft = null;
        	ICompare compareRight = null;

        	// No configurations on either side means nothing is recorded for this attribute.
        	if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
        	    //do nothing as neither has it.
        	} else if (leftArray != null && leftArray.length != 0 && rightArray != null && rightArray.length != 0) {
    	    	logger.debug("sensorConfigurations(" + "com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + ")" 
				    + "leftArray lengh=" + leftArray.length
					+ "; rightArray length=" + rightArray.length);

    	    	// they both have values
    	    	List leftList = CompareUtil.array2List(leftArray);
    	    	// After pairing, the entries left in this list are the right-only configurations.
    	    	List rightList = CompareUtil.array2List(rightArray);

    	    	// Backwards iteration keeps the remaining indices valid after the current left
    	    	// element is removed.
    	    	for (int li = (leftList.size()-1); li >= 0; li--) {
    	    		boolean matchFound = false;
    	    		Object left = leftList.get(li);
            		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	    	    	for (int ri = (rightList.size()-1); ri >= 0; ri--) {
    	    			Object right = rightList.get(ri);
    	    			
   	    	    		// Identical configurations are consumed silently.
   	    	    		if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
		    		     	leftList.remove(left);
			     			rightList.remove(right);
			     			matchFound = true;
			     			break;
   				    	}

						logger.trace("(sensorConfigurations" + "same object NOT found.");

	             		// if not, check if it's similar
	            		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		                // find out inheritance relationship
		                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
		                                "com.seldelor.platform.model.discovery.agent.SensorConfiguration");
		                // The compare case and the shared compare class name come from the first
		                // entry of this map.
		                Set keys = compareClassInfo.keySet();
		                Iterator iter = keys.iterator();
		                Integer compareCase = (Integer) iter.next();
		                String compareClassName = compareClassInfo.get(compareCase);
		                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		                // Reflective creation of the shared compare class; a failure ends the
		                // pairing for this attribute.
		                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		                compareLeft.setOriginalObject((ModelObject)left);
		                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		                compareRight.setOriginalObject((ModelObject)right);

        	    		logger.debug("(sensorConfigurations " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // Dissimilar candidates are skipped without changing either list.
                        if (compareLeft.similarObject(compareRight)) {
	    	            	// compare each attribute

		    		     	logger.debug("****** calling compareObject for attribute sensorConfigurations");
    		     			// A nested result for two similar configurations; any entries in it
    		     			// make this pair a reported match.
    		     			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

			     			if (!r.isEmpty()) {
				    			// add this
					     		arrayCmp.addNestedResultsMatch(r);
						    }
	  	     	            else {

                                // no attribute difference, so check whether the class types make a difference
     							boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
     							//let's see which case
     							switch (compareCase) {
     								// Same class and no nested differences: the configurations are
     								// equal.
     								case 1:
     									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
     									break;
     								// The right configuration is the more specific one, so it is
     								// rechecked at its own level and then at each interface
     								// between its class and the left class.
     								case 2:
     								{
     									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

     									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
     									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
     									compareRight.setOriginalObject((ModelObject)right);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										break;
     									}

     									// right has the more specific class type, so walk its super interfaces
     									// and check those that are assignable to rootCls
     									Class sClass = rightActualClass;
     									logger.trace("sClass name: " + sClass.getName());

     									// The left configuration's class bounds the walk.
     									Class rootCls = Class.forName(leftActualClass.getName());

     									boolean ctd = true;
     									while (ctd) {
     										Class[] supers = sClass.getInterfaces();
     										for (int i = 0; i < supers.length; i++) {
     											logger.trace("supers[" + i + "] name: " + supers[i].getName());

     											if (supers[i].getName().equals(rootCls.getName())) {
     												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
     													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     												ctd = false;
     												break;
     											}

     											// The walk carries on from this interface in the
     											// next pass of the while loop.
     											sClass = supers[i];

     											if (!rootCls.isAssignableFrom(sClass)) {
     												// special check, if this is the last super class type, then unexpected
     												if (i == (supers.length-1)) {
     													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
     													ctd = false;
     												}
     											} else {
     												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
     												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
     												compareRight.setOriginalObject((ModelObject)right);

     												// check if there is any attribute to see if this is a match to be considered
     												// a difference
     												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
     											}

     											if (diff) {
     												// add this as a compare is attributed to object class type mismatch!
     												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     													leftActualClass.getName(), rightActualClass.getName()));
     												arrayCmp.addNestedResultsMatch(r);
     												ctd = false;
     												break;
     											}
     										} // end for
     									} // end while
     									break;
     								}
     								// The left configuration is the more specific one; the recheck
     								// and the walk run on the left side.
     								case 3:
     								{
     									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

     									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
     									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
     									compareLeft.setOriginalObject((ModelObject)left);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										break;
     									}

     									// left has the more specific class type, so walk its super interfaces
     									// and check those that are assignable to rootCls
     									Class sClass = leftActualClass;
     									logger.trace("sClass name: " + sClass.getName());

     									// The right configuration's class bounds this walk.
     									Class rootCls = Class.forName(rightActualClass.getName());

     									boolean ctd = true;
     									while (ctd) {
     										Class[] supers = sClass.getInterfaces();
     										for (int i = 0; i < supers.length; i++) {
     											logger.trace("supers[" + i + "] name: " + supers[i].getName());

     											if (supers[i].getName().equals(rootCls.getName())) {
     												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
     													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     												ctd = false;
     												break;
     											}

     											sClass = supers[i];

     											if (!rootCls.isAssignableFrom(sClass)) {
     												// special check, if this is the last super class type, then unexpected
     												if (i == (supers.length-1)) {
     													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
     													ctd = false;
     												}
     											} else {
     												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
     												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
     												compareLeft.setOriginalObject((ModelObject)left);

     												// check if there is any attribute to see if this is a match to be considered
     												// a difference
     												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
     											}

     											if (diff) {
     												// add this as a compare is attributed to object class type mismatch!
     												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     													leftActualClass.getName(), rightActualClass.getName()));
     												arrayCmp.addNestedResultsMatch(r);
     												ctd = false;
     												break;
     											}
     										} // end for
     									} // end while
     									break;
     								}
     								// Sibling classes: each configuration is checked through the
     								// compare class for its own class, left first.
     								case 4:
     									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

     									//get the subclass of left and compare 
     									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
     									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
     									compareLeft.setOriginalObject((ModelObject)left);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										break;
     									}

     									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
     									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
     									compareRight.setOriginalObject((ModelObject)right);

     									// check if there is any attribute to see if this is a match to be considered a difference
     									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

     									if (diff) {
     										// add this as a compare is attributed to object class type mismatch!
     										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
     											leftActualClass.getName(), rightActualClass.getName()));
     										arrayCmp.addNestedResultsMatch(r);
     										break;
     									} else {
     										// Equal values under sibling classes are logged, not
     										// recorded.
     										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
     											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     									}
     									break;
     								// These cases log only; the pair is still consumed below.
     								case 5:
     									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
     									break;
     								case 6:
     									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
     										+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
     									break;
     								default:
     									break;
     							}
		    	    		} // end if - what case do we have for difference			

				    		// The pair is consumed whatever the switch recorded.
				    		logger.debug("(sensorConfigurations" + "similar object found.  shrinking list.");

		    	    	    logger.debug("removing left: " + left);
		    	    		leftList.remove(left);
			    	    	logger.debug("removing right: " + right);
				            rightList.remove(right);
    		    	    	matchFound = true;
	    	    	    	break;
	    	    	    	
	    	    		} // end if

					}

		            // An unpaired left configuration becomes a left-only entry.
		            if (!matchFound) {
				    
    				    // add this as a new SensorConfiguration compare with an Object null on the right
    					compareLeft = new SensorConfigurationCompare((SensorConfiguration)left);

    					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = sensorConfigurations, right missing");
	    				// Only the configuration object goes into the entry, with null on the
	    				// right.
	    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

	    		} // end for

			    // The logged left size still counts left configurations that were reported but not
			    // removed.
			    logger.debug("(sensorConfigurations" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

			    //if there are any remaining items in the rightList, then we have differences
	    		for (int ri = (rightList.size()-1); ri >= 0; ri--) {

				    // add this as a new SensorConfiguration compare with an Object null on the left
    				compareRight = new SensorConfigurationCompare((SensorConfiguration)rightList.get(ri));

    	   			logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = sensorConfigurations, left missing");
	    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	    		}

		    } else if (rightArray == null || rightArray.length == 0) { //right is empty, so the entire left array is a difference

		    	// Without right configurations, each left one is recorded as right-missing in
		    	// array order.
		    	for (int li = 0; li < leftArray.length; li++) {
    				compareLeft = new SensorConfigurationCompare((SensorConfiguration)leftArray[li]);

    				// add this as an Object Null on the right
				    logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = sensorConfigurations, right missing");
	    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    	}

	    	} else if (leftArray == null || leftArray.length == 0) { //left is empty, so the entire right array is a difference

		        // Without left configurations, each right one is recorded as left-missing in array
		        // order.
		        for (int ri = 0; ri < rightArray.length; ri++) {
    				compareRight = new SensorConfigurationCompare((SensorConfiguration)rightArray[ri]);

    				// add this as an Object Null on the left
				    logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = sensorConfigurations, left missing");
       				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    	}
	    	}

        } catch (Exception e) {
			// Exceptions end the pairing for this attribute, and partial entries are kept.
			logger.error(e.toString(), e);
		}

		// sensorConfigurations is added to results only when arrayCmp has entries.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("sensorConfigurations", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		// Execution time of the sensorConfigurations comparison.
		logger.debug("array comparison for sensorConfigurations(" + "com.seldelor.comparison.discovery.agent.SensorConfigurationCompare" + ") exec time: " 
			+ (endtime - starttime));
   	}



	/**
	 * Presence flags are compared first, and then the values by their XML text. This follows the same
	 * pattern as isDefault.
	 */
	void compareAttribute_XA(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Example of the text comparison: when both flags are set and both values print the same
		// text, nothing is recorded even if they are different objects; a null left value with a
		// non-null right value is always a difference.
		try {
    	    boolean left = ((DiscoveryProfile)getOriginalObject()).hasXA();
    	    boolean right = ((DiscoveryProfile)obj.getOriginalObject()).hasXA();

			if (left || right) {
    	    	if (!left && right) {
        			results.addNestedResults("XA", new PrimitiveCompareResults(null, 
        				((DiscoveryProfile)obj.getOriginalObject()).getXA()));
	        	} else if (left && !right) {
    	    		results.addNestedResults("XA", new PrimitiveCompareResults(
        				((DiscoveryProfile)getOriginalObject()).getXA(), null));
				} else if (((DiscoveryProfile)getOriginalObject()).getXA() == null
					? ((DiscoveryProfile)obj.getOriginalObject()).getXA() != null
					: !((DiscoveryProfile)getOriginalObject()).getXA().toString().equals(String.valueOf(((DiscoveryProfile)obj.getOriginalObject()).getXA()))) {
					// When the right value is null, String.valueOf yields the text null, so a
					// non-null left value differs unless its own text is that same word.
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = XA");
    				results.addNestedResults("XA", new PrimitiveCompareResults(
        				((DiscoveryProfile)getOriginalObject()).getXA(),
        				((DiscoveryProfile)obj.getOriginalObject()).getXA()));
		    			
				}

			}

		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Same rules as XA, applied to XD: flags first, then a null-aware comparison of the left
	 * value's toString with String.valueOf of the right value.
	 */
	void compareAttribute_XD(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
    	    boolean left = ((DiscoveryProfile)getOriginalObject()).hasXD();
    	    boolean right = ((DiscoveryProfile)obj.getOriginalObject()).hasXD();

			// Nothing is recorded when neither side's flag is set.
			if (left || right) {
    	    	if (!left && right) {
        			results.addNestedResults("XD", new PrimitiveCompareResults(null, 
        				((DiscoveryProfile)obj.getOriginalObject()).getXD()));
	        	} else if (left && !right) {
    	    		results.addNestedResults("XD", new PrimitiveCompareResults(
        				((DiscoveryProfile)getOriginalObject()).getXD(), null));
				} else if (((DiscoveryProfile)getOriginalObject()).getXD() == null
					? ((DiscoveryProfile)obj.getOriginalObject()).getXD() != null
					: !((DiscoveryProfile)getOriginalObject()).getXD().toString().equals(String.valueOf(((DiscoveryProfile)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = XD");
    				results.addNestedResults("XD", new PrimitiveCompareResults(
        				((DiscoveryProfile)getOriginalObject()).getXD(),
        				((DiscoveryProfile)obj.getOriginalObject()).getXD()));
		    			
				}

			}

		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Uses the has-flag and equals rules described for name, applied to addressScope.
	 */
	void compareAttribute_addressScope(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
    	    if ((((DiscoveryProfile)getOriginalObject()).hasAddressScope())) {
        	    left = ((DiscoveryProfile)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
    	    if ((((DiscoveryProfile)obj.getOriginalObject()).hasAddressScope())) {
        	    right = ((DiscoveryProfile)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			// Example: left set and right unset records the left value against null.
			if ((left != null) || (right != null)) {
				if (left == null) {
        			results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
        			results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = addressScope");
    				results.addNestedResults("addressScope", new PrimitiveCompareResults(
        				left,
        				right));
				}
			}
				
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Uses the flag-then-!= rules, applied to adminState.
	 */
	void compareAttribute_adminState(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
    	    boolean left = ((DiscoveryProfile)getOriginalObject()).hasAdminState();
    	    boolean right = ((DiscoveryProfile)obj.getOriginalObject()).hasAdminState();

			// One side set alone is a difference; both set compares the values with !=.
			if (left || right) {
    	    	if (!left && right) {
        			results.addNestedResults("adminState", new PrimitiveCompareResults(null, 
        				((DiscoveryProfile)obj.getOriginalObject()).getAdminState()));
	        	} else if (left && !right) {
    	    		results.addNestedResults("adminState", new PrimitiveCompareResults(
        				((DiscoveryProfile)getOriginalObject()).getAdminState(), null));
				} else if (((DiscoveryProfile)getOriginalObject()).getAdminState() != 
					((DiscoveryProfile)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = adminState");
    				results.addNestedResults("adminState", new PrimitiveCompareResults(
        				((DiscoveryProfile)getOriginalObject()).getAdminState(),
        				((DiscoveryProfile)obj.getOriginalObject()).getAdminState()));
		    			
				}

			}

		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Uses the flag-then-!= rules, applied to bidiFlag.
	 */
	void compareAttribute_bidiFlag(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
    	    boolean left = ((DiscoveryProfile)getOriginalObject()).hasBidiFlag();
    	    boolean right = ((DiscoveryProfile)obj.getOriginalObject()).hasBidiFlag();

			// Neither flag set records nothing, even when the getters return values.
			if (left || right) {
    	    	if (!left && right) {
        			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, 
        				((DiscoveryProfile)obj.getOriginalObject()).getBidiFlag()));
	        	} else if (left && !right) {
    	    		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
        				((DiscoveryProfile)getOriginalObject()).getBidiFlag(), null));
				} else if (((DiscoveryProfile)getOriginalObject()).getBidiFlag() != 
					((DiscoveryProfile)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = bidiFlag");
    				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
        				((DiscoveryProfile)getOriginalObject()).getBidiFlag(),
        				((DiscoveryProfile)obj.getOriginalObject()).getBidiFlag()));
		    			
				}

			}

		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Uses the has-flag and equals rules, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
    	    if ((((DiscoveryProfile)getOriginalObject()).hasBidiFormat())) {
        	    left = ((DiscoveryProfile)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
    	    if ((((DiscoveryProfile)obj.getOriginalObject()).hasBidiFormat())) {
        	    right = ((DiscoveryProfile)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			// Both missing records nothing; one missing records the other against null.
			if ((left != null) || (right != null)) {
				if (left == null) {
        			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
        			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = bidiFormat");
    				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
        				left,
        				right));
				}
			}
				
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Uses the has-flag and equals rules, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
    	    if ((((DiscoveryProfile)getOriginalObject()).hasCmdbSource())) {
        	    left = ((DiscoveryProfile)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
    	    if ((((DiscoveryProfile)obj.getOriginalObject()).hasCmdbSource())) {
        	    right = ((DiscoveryProfile)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			// Only a real mismatch by equals is recorded when both values exist.
			if ((left != null) || (right != null)) {
				if (left == null) {
        			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
        			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = cmdbSource");
    				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
        				left,
        				right));
				}
			}
				
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Unlike name, no has-flag is consulted: the getter is read on both sides, so only a null
	 * return counts as missing.
	 */
	void compareAttribute_createdBy(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
       	    left = ((DiscoveryProfile)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
       	    right = ((DiscoveryProfile)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			// Example: left value present with right null records left against null.
			if ((left != null) || (right != null)) {
				if (left == null) {
        			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
        			results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = createdBy");
    				results.addNestedResults("createdBy", new PrimitiveCompareResults(
        				left,
        				right));
				}
			}
				
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Uses the has-flag and equals rules, applied to description.
	 */
	void compareAttribute_description(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
    	    if ((((DiscoveryProfile)getOriginalObject()).hasDescription())) {
        	    left = ((DiscoveryProfile)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
    	    if ((((DiscoveryProfile)obj.getOriginalObject()).hasDescription())) {
        	    right = ((DiscoveryProfile)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			// Equal descriptions by equals record nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
        			results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
        			results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = description");
    				results.addNestedResults("description", new PrimitiveCompareResults(
        				left,
        				right));
				}
			}
				
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Uses the has-flag and equals rules, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
    	    if ((((DiscoveryProfile)getOriginalObject()).hasHierarchyDomain())) {
        	    left = ((DiscoveryProfile)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
    	    if ((((DiscoveryProfile)obj.getOriginalObject()).hasHierarchyDomain())) {
        	    right = ((DiscoveryProfile)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			// A value on one side only is recorded against null.
			if ((left != null) || (right != null)) {
				if (left == null) {
        			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
        			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = hierarchyDomain");
    				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
        				left,
        				right));
				}
			}
				
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Uses the has-flag and equals rules, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
    	    if ((((DiscoveryProfile)getOriginalObject()).hasHierarchyType())) {
        	    left = ((DiscoveryProfile)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
    	    if ((((DiscoveryProfile)obj.getOriginalObject()).hasHierarchyType())) {
        	    right = ((DiscoveryProfile)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			// Both set and unequal by equals records both values.
			if ((left != null) || (right != null)) {
				if (left == null) {
        			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
        			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = hierarchyType");
    				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
        				left,
        				right));
				}
			}
				
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Uses the has-flag and equals rules, applied to label.
	 */
	void compareAttribute_label(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
    	    if ((((DiscoveryProfile)getOriginalObject()).hasLabel())) {
        	    left = ((DiscoveryProfile)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
    	    if ((((DiscoveryProfile)obj.getOriginalObject()).hasLabel())) {
        	    right = ((DiscoveryProfile)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			// Example: left "x" and right "y" record x against y under label.
			if ((left != null) || (right != null)) {
				if (left == null) {
        			results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
        			results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = label");
    				results.addNestedResults("label", new PrimitiveCompareResults(
        				left,
        				right));
				}
			}
				
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Like createdBy, this reads the getter directly with no has-flag check, so only null means
	 * missing.
	 */
	void compareAttribute_lastModifiedBy(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
       	    left = ((DiscoveryProfile)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
       	    right = ((DiscoveryProfile)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			// Both null records nothing; exactly one null records the other value.
			if ((left != null) || (right != null)) {
				if (left == null) {
        			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
        			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = lastModifiedBy");
    				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
        				left,
        				right));
				}
			}
				
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Kept so compareObject can call one method per attribute; it adds nothing to results whatever
	 * the inputs.
	 */
	void compareAttribute_lastModifiedTime(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// lastModifiedTime is not compared
		return;
    }




	/**
	 * Uses the flag-then-!= rules, applied to lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
    	    boolean left = ((DiscoveryProfile)getOriginalObject()).hasLastStoredTime();
    	    boolean right = ((DiscoveryProfile)obj.getOriginalObject()).hasLastStoredTime();

			// A stored time present on one side only is a difference by itself.
			if (left || right) {
    	    	if (!left && right) {
        			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, 
        				((DiscoveryProfile)obj.getOriginalObject()).getLastStoredTime()));
	        	} else if (left && !right) {
    	    		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
        				((DiscoveryProfile)getOriginalObject()).getLastStoredTime(), null));
				} else if (((DiscoveryProfile)getOriginalObject()).getLastStoredTime() != 
					((DiscoveryProfile)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = lastStoredTime");
    				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
        				((DiscoveryProfile)getOriginalObject()).getLastStoredTime(),
        				((DiscoveryProfile)obj.getOriginalObject()).getLastStoredTime()));
		    			
				}

			}

		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Uses the has-flag and equals rules, applied to locationTag.
	 */
	void compareAttribute_locationTag(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
    	    if ((((DiscoveryProfile)getOriginalObject()).hasLocationTag())) {
        	    left = ((DiscoveryProfile)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
    	    if ((((DiscoveryProfile)obj.getOriginalObject()).hasLocationTag())) {
        	    right = ((DiscoveryProfile)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			// Both absent means no entry for locationTag.
			if ((left != null) || (right != null)) {
				if (left == null) {
        			results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
        			results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = locationTag");
    				results.addNestedResults("locationTag", new PrimitiveCompareResults(
        				left,
        				right));
				}
			}
				
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




	/**
	 * Uses the has-flag and equals rules, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(DiscoveryProfileCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
    	    if ((((DiscoveryProfile)getOriginalObject()).hasSourceToken())) {
        	    left = ((DiscoveryProfile)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
    	    if ((((DiscoveryProfile)obj.getOriginalObject()).hasSourceToken())) {
        	    right = ((DiscoveryProfile)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			// Differences are recorded under sourceToken only when at least one side has a value.
			if ((left != null) || (right != null)) {
				if (left == null) {
        			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
        			results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare" + " - Diff = sourceToken");
    				results.addNestedResults("sourceToken", new PrimitiveCompareResults(
        				left,
        				right));
				}
			}
				
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		return;
    }




    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level call starts with a fresh TwoDimensionalMap, so no compared pairs are
		// remembered between separate calls.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Entry point for a full comparison: it returns an ObjectCompareResults for this pair, which
     * the compareAttribute_ methods fill with one nested entry per differing attribute.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
				
		// The two class names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		// Only the log line is guarded; a failure reading a guid is logged and the comparison
		// continues.
		try {
	        logger.debug("****** compareObject called for this object " + leftActualClassName 
				+ " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName 
				+ " of guid " + thatOriginalObject.getGuid());	
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
		}

        // A pair already recorded is either being compared further up the call chain or was
        // compared earlier, so a result with no entries is returned instead of recursing; this
        // stops endless recursion when profiles reach themselves through nested elements.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
	        return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

		// first to lazy-load all attributes
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Created before the refMap entry so that the stored value is the same object that the
		// attribute methods fill in.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

		// put this into refMap for recursive check
		refMap.put(this, o, results);

		DiscoveryProfileCompare obj = null;
		// If o is not a DiscoveryProfileCompare, results come back with no attribute entries, and
		// the pair stays recorded in refMap.
		try {
			// we promote the object based on this level, so cast the o object
			obj = (DiscoveryProfileCompare)o;
		} catch (Exception ex) {
			return results;
		}

		// Each call adds at most one nested entry keyed by its attribute name; all of them share
		// results and refMap, and none reads another's outcome.
		compareAttribute_accessList(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isDefault(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_objectVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_properties(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_scopeRestrictions(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sensorConfigurations(obj, results, includeDynamic, includeDeep, refMap);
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
		// Called in the same sequence as the rest, even though that method adds no entry.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        // Returned even when it has no entries, which is how the caller sees that two profiles
        // matched.
        return results;	
    }

	/**
	* Returns true as soon as any attribute of the original object is set;
	* nested objects are not compared here.
	**/
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		// Checks run in a fixed order and return true at the first attribute found set, so the
		// order affects only which trace line appears, never the result.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (DiscoveryProfile)getOriginalObject());
		try {
        	// Array attributes count only when the has-flag is set and the array is non-null and
        	// non-empty; a set flag with an empty array falls through to the next check.
        	if ((((DiscoveryProfile)getOriginalObject()).hasAccessList())) {
            	logger.trace("accessList=" + ((DiscoveryProfile)getOriginalObject()).getAccessList());
            	logger.trace("accessList array length=" + (((DiscoveryProfile)getOriginalObject()).getAccessList() == null ? null : ((DiscoveryProfile)getOriginalObject()).getAccessList().length));
            	if (((DiscoveryProfile)getOriginalObject()).getAccessList() != null && ((DiscoveryProfile)getOriginalObject()).getAccessList().length != 0) {
                	foundNotNullAttr = true;
	                logger.trace("accessList is not null");
	                return foundNotNullAttr;
				}
			}
        	// isDefault counts as set on the has-flag alone; its value is not examined.
        	if ((((DiscoveryProfile)getOriginalObject()).hasIsDefault())) {
            	logger.trace("isDefault=" + ((DiscoveryProfile)getOriginalObject()).getIsDefault());
                foundNotNullAttr = true;
	            logger.trace("isDefault is not null");
	            return foundNotNullAttr;
			}
        	// Object-valued attributes need both the has-flag and a non-null value.
        	if ((((DiscoveryProfile)getOriginalObject()).hasName())) {
            	logger.trace("name=" + ((DiscoveryProfile)getOriginalObject()).getName());
            	if (((DiscoveryProfile)getOriginalObject()).getName() != null) {
	                foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
        	// objectVersion, like isDefault, counts on its has-flag alone.
        	if ((((DiscoveryProfile)getOriginalObject()).hasObjectVersion())) {
            	logger.trace("objectVersion=" + ((DiscoveryProfile)getOriginalObject()).getObjectVersion());
                foundNotNullAttr = true;
	            logger.trace("objectVersion is not null");
	            return foundNotNullAttr;
			}
        	// A non-empty properties array is enough to return true.
        	if ((((DiscoveryProfile)getOriginalObject()).hasProperties())) {
            	logger.trace("properties=" + ((DiscoveryProfile)getOriginalObject()).getProperties());
            	logger.trace("properties array length=" + (((DiscoveryProfile)getOriginalObject()).getProperties() == null ? null : ((DiscoveryProfile)getOriginalObject()).getProperties().length));
            	if (((DiscoveryProfile)getOriginalObject()).getProperties() != null && ((DiscoveryProfile)getOriginalObject()).getProperties().length != 0) {
                	foundNotNullAttr = true;
	                logger.trace("properties is not null");
	                return foundNotNullAttr;
				}
			}
        	// A non-empty scopeRestrictions array is enough to return true.
        	if ((((DiscoveryProfile)getOriginalObject()).hasScopeRestrictions())) {
            	logger.trace("scopeRestrictions=" + ((DiscoveryProfile)getOriginalObject()).getScopeRestrictions());
            	logger.trace("scopeRestrictions array length=" + (((DiscoveryProfile)getOriginalObject()).getScopeRestrictions() == null ? null : ((DiscoveryProfile)getOriginalObject()).getScopeRestrictions().length));
            	if (((DiscoveryProfile)getOriginalObject()).getScopeRestrictions() != null && ((DiscoveryProfile)getOriginalObject()).getScopeRestrictions().length != 0) {
                	foundNotNullAttr = true;
	                logger.trace("scopeRestrictions is not null");
	                return foundNotNullAttr;
				}
			}
        	// A non-empty sensorConfigurations array is enough to return true.
        	if ((((DiscoveryProfile)getOriginalObject()).hasSensorConfigurations())) {
            	logger.trace("sensorConfigurations=" + ((DiscoveryProfile)getOriginalObject()).getSensorConfigurations());
            	logger.trace("sensorConfigurations array length=" + (((DiscoveryProfile)getOriginalObject()).getSensorConfigurations() == null ? null : ((DiscoveryProfile)getOriginalObject()).getSensorConfigurations().length));
            	if (((DiscoveryProfile)getOriginalObject()).getSensorConfigurations() != null && ((DiscoveryProfile)getOriginalObject()).getSensorConfigurations().length != 0) {
                	foundNotNullAttr = true;
	                logger.trace("sensorConfigurations is not null");
	                return foundNotNullAttr;
				}
			}
        	// XA and XD follow the object rule: the flag must be set and the value non-null.
        	if ((((DiscoveryProfile)getOriginalObject()).hasXA())) {
            	logger.trace("XA=" + ((DiscoveryProfile)getOriginalObject()).getXA());
            	if (((DiscoveryProfile)getOriginalObject()).getXA() != null) {
	                foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
        	if ((((DiscoveryProfile)getOriginalObject()).hasXD())) {
            	logger.trace("XD=" + ((DiscoveryProfile)getOriginalObject()).getXD());
            	if (((DiscoveryProfile)getOriginalObject()).getXD() != null) {
	                foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
        	if ((((DiscoveryProfile)getOriginalObject()).hasAddressScope())) {
            	logger.trace("addressScope=" + ((DiscoveryProfile)getOriginalObject()).getAddressScope());
            	if (((DiscoveryProfile)getOriginalObject()).getAddressScope() != null) {
	                foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
        	// adminState and bidiFlag count on their has-flags alone.
        	if ((((DiscoveryProfile)getOriginalObject()).hasAdminState())) {
            	logger.trace("adminState=" + ((DiscoveryProfile)getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
	            logger.trace("adminState is not null");
	            return foundNotNullAttr;
			}
        	if ((((DiscoveryProfile)getOriginalObject()).hasBidiFlag())) {
            	logger.trace("bidiFlag=" + ((DiscoveryProfile)getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
	            logger.trace("bidiFlag is not null");
	            return foundNotNullAttr;
			}
        	if ((((DiscoveryProfile)getOriginalObject()).hasBidiFormat())) {
            	logger.trace("bidiFormat=" + ((DiscoveryProfile)getOriginalObject()).getBidiFormat());
            	if (((DiscoveryProfile)getOriginalObject()).getBidiFormat() != null) {
	                foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
        	if ((((DiscoveryProfile)getOriginalObject()).hasCmdbSource())) {
            	logger.trace("cmdbSource=" + ((DiscoveryProfile)getOriginalObject()).getCmdbSource());
            	if (((DiscoveryProfile)getOriginalObject()).getCmdbSource() != null) {
	                foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
           	// createdBy, and lastModifiedBy further down, have no has-flag check here, matching
           	// their compareAttribute_ methods; a non-null getter result is enough.
           	logger.trace("createdBy=" + ((DiscoveryProfile)getOriginalObject()).getCreatedBy());
           	if (((DiscoveryProfile)getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
        	if ((((DiscoveryProfile)getOriginalObject()).hasDescription())) {
            	logger.trace("description=" + ((DiscoveryProfile)getOriginalObject()).getDescription());
            	if (((DiscoveryProfile)getOriginalObject()).getDescription() != null) {
	                foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
        	if ((((DiscoveryProfile)getOriginalObject()).hasHierarchyDomain())) {
            	logger.trace("hierarchyDomain=" + ((DiscoveryProfile)getOriginalObject()).getHierarchyDomain());
            	if (((DiscoveryProfile)getOriginalObject()).getHierarchyDomain() != null) {
	                foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
        	if ((((DiscoveryProfile)getOriginalObject()).hasHierarchyType())) {
            	logger.trace("hierarchyType=" + ((DiscoveryProfile)getOriginalObject()).getHierarchyType());
            	if (((DiscoveryProfile)getOriginalObject()).getHierarchyType() != null) {
	                foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
        	if ((((DiscoveryProfile)getOriginalObject()).hasLabel())) {
            	logger.trace("label=" + ((DiscoveryProfile)getOriginalObject()).getLabel());
            	if (((DiscoveryProfile)getOriginalObject()).getLabel() != null) {
	                foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
           	logger.trace("lastModifiedBy=" + ((DiscoveryProfile)getOriginalObject()).getLastModifiedBy());
           	if (((DiscoveryProfile)getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
        	// lastStoredTime counts on its flag alone. lastModifiedTime is not among the checks,
        	// so a profile whose only set attribute is lastModifiedTime reports false.
        	if ((((DiscoveryProfile)getOriginalObject()).hasLastStoredTime())) {
            	logger.trace("lastStoredTime=" + ((DiscoveryProfile)getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
	            logger.trace("lastStoredTime is not null");
	            return foundNotNullAttr;
			}
        	if ((((DiscoveryProfile)getOriginalObject()).hasLocationTag())) {
            	logger.trace("locationTag=" + ((DiscoveryProfile)getOriginalObject()).getLocationTag());
            	if (((DiscoveryProfile)getOriginalObject()).getLocationTag() != null) {
	                foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
        	// Last check in the sequence; if sourceToken is also missing, the method falls through
        	// to return false.
        	if ((((DiscoveryProfile)getOriginalObject()).hasSourceToken())) {
            	logger.trace("sourceToken=" + ((DiscoveryProfile)getOriginalObject()).getSourceToken());
            	if (((DiscoveryProfile)getOriginalObject()).getSourceToken() != null) {
	                foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		
		} catch (Exception e) {
			// An exception at any check is logged and the method returns false, since every true
			// result has already returned before reaching here.
			logger.error(e.toString(), e);
		}

        // False only when every check above found its attribute missing or empty.
        return foundNotNullAttr;
    }

}
