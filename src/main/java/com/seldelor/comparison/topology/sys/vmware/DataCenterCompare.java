/*
 * Compares two data-center model objects and collects their differences into a nested
 * ObjectCompareResults tree. compareObject first lets the SLogicalGroupCompare base compare the
 * inherited attributes. It then compares five child arrays in a fixed order: VApps, clusters,
 * dataStores, systems and virtualSwitches. Each array comparison pairs left and right children and
 * records the left-only, right-only, and matched-but-different ones under the array's field name.
 * Pairing two data centers uses similarObject, which matches on name and then on openId, while
 * equals and hashCode go by guid. A TwoDimensionalMap is passed down through every nested
 * compareObject call, and this class returns early when it finds the current pair already in it.
 */
package com.seldelor.comparison.topology.sys.vmware;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Map;

/**
 * Holds one DataCenter as the left side of a comparison; the right side is always another ICompare
 * passed into the methods. An instance is either built with a DataCenter in hand or built empty
 * and then given one through setOriginalObject, which is how compare objects are created from a
 * class name by reflection.
 */
public class DataCenterCompare extends SLogicalGroupCompare {

	/**
	 * One logger shared by all instances. Most exceptions caught in this class are written here
	 * and then swallowed, so a comparison that fails partway shows up in the log rather than as an
	 * error thrown to the caller.
	 */
	private static Logger logger = LogFactory.getLogger(DataCenterCompare.class);	
	/**
	 * The left-hand DataCenter, null after the no-argument constructor until setOriginalObject
	 * runs. The comparison methods that wrap their casts and calls in try blocks catch and log the
	 * NullPointerException a null value causes, so an unset object yields "not similar", "no
	 * attributes" or an empty array comparison instead of a failure.
	 */
	private com.seldelor.platform.model.topology.sys.vmware.DataCenter originalObject = null;
		
	/**
	 * Binds the compare object to its DataCenter at construction, so no later setOriginalObject
	 * call is needed before comparing.
	 */
	public DataCenterCompare(com.seldelor.platform.model.topology.sys.vmware.DataCenter originalObject) {
		super();
		this.originalObject = originalObject;
	}
	
  	/**
  	 * Leaves originalObject null. Class.newInstance needs an accessible no-argument constructor,
  	 * so this one is what lets the class be created from its name by reflection, as the array
  	 * matchers below do for child compare classes. setOriginalObject must follow before any
  	 * compare call.
  	 */
  	public DataCenterCompare() {	
	}

	/**
	 * Takes any ModelObject but casts it to DataCenter at once, so passing another model type
	 * throws ClassCastException to the caller rather than storing a wrong object. A null argument
	 * passes the cast and is stored, putting the instance back into the unset state.
	 */
	@Override
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		originalObject = (com.seldelor.platform.model.topology.sys.vmware.DataCenter) mo;
	}
 
	/**
	 * Returns the stored DataCenter typed as ModelObject, which is what equals, hashCode, toString
	 * and the generic matching code read.
	 */
	@Override
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return originalObject;
	}
	 
	/**
	 * Two compare objects are equal when their original objects carry equal guids, whatever
	 * concrete compare class each side is. Any failure is caught and yields false instead of an
	 * exception. Failures include o being null or not an ICompare, either original object being
	 * null, or this side's guid being null. As a result, an object whose guid is null is not even
	 * equal to itself.
	 */
	@Override
	public boolean equals(Object o) {
		
		boolean equal = false;
		try {
			ICompare thatObj = (ICompare) o;
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
			// The ternary only copies the boolean from equals. For example, guids "g1" and "g1"
			// give true, and "g1" and "g2" give false; a null guid on the other side gives false,
			// because equals(null) is false.
			equal = (thisOrig.getGuid().equals(thatOrig.getGuid()))? true: false;
		} catch (Exception e) {}

		return equal;
	}
	
	/**
	 * Hashes the guid, so objects that are equal under equals land in the same bucket. When the
	 * original object or its guid is null, the NullPointerException is swallowed and
	 * super.hashCode() is used. This stays consistent with equals, because equals returns false
	 * for such an object.
	 */
	@Override
	public int hashCode() {
		try {
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {}
		return super.hashCode();
	}
	
	/**
	 * Prints the fully qualified class name followed by " of guid:" and the guid. For instance, a
	 * DataCenterCompare whose guid is g7 ends with "of guid:g7". With a null original object, the
	 * exception is swallowed and the base toString is returned. The matchers log these strings as
	 * leftGuid and rightGuid.
	 */
	@Override
	public String toString() {
		try {
			return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		} catch (Exception e) {}
		
		return super.toString();
	}
	
	/**
	 * Decides whether two data centers represent the same entity, so that array matching can pair
	 * them. A match on name wins outright; failing that, a match on openId; failing both, the
	 * answer is false. An attribute counts only when both sides have it set and the two values are
	 * equal under equals. A missing value on either side counts as a mismatch for that attribute,
	 * not as a match.
	 */
	@Override
	public boolean similarObject(com.seldelor.comparison.ICompare obj) {
		
		// A null partner short-circuits to false before any logging or casting is attempted.
		if (obj==null) {
			return false;
		}
		
		// The debug log of both guids sits in its own try, so a null original object or guid only
		// produces an error log line. The attribute checks below still run and reach their own
		// verdict.
		try {
			logger
					.debug("similarObject called for : "
							+ getOriginalObject().getGuid() + " and "
							+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar starts false and is set to true by any mismatch, missing value or exception
		// in an attribute block. After each block, a false value means that attribute matched, and
		// the method returns true without checking further attributes.
		boolean notSimilar = false;
		
	      //a) name
	      //b) openId
	
		String fieldName = "name";
		logger.debug("attribute name: "+fieldName);
		
		//check false condition
		if (!notSimilar) {
			// Worked example: left name "DC-East" and right name "DC-East" leave notSimilar false,
			// so the method returns true without looking at openId. Left "DC-East" against right
			// "DC-West" sets notSimilar to true, and the method falls through to the openId check.
			try {
				Object left = null, right = null;
				
				// Both sides are cast to DataCenter. A ClassCastException is caught below, sets
				// notSimilar, and so makes the pair not similar on name.
				if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).hasName()) {
					left = ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)obj.getOriginalObject()).hasName()) { 
					right = ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				} 
				//Both not null
				if (left!=null && right!=null) {
					// Uses the value's own equals, so when the names are Strings the test is exact
					// and case-sensitive: "dc1" and "DC1" count as different.
					notSimilar = (left.equals(right))? false: true;
				} else {
					// Reached when either side lacks a name, either because hasName is false or
					// because getName returned null. Two data centers that both have no name are
					// therefore not similar by name, rather than automatically similar.
					notSimilar = true;
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// A NullPointerException from a missing original object lands here as well and
				// also counts as a mismatch. So the name check never propagates a failure, and
				// control always reaches the openId check when the name did not match.
				notSimilar = true;
			}
			
			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar) {
			//similar
			return true;
		}
		
		//reset before checking the next attribute
		notSimilar = false;
		// The flag must be cleared here. At this point it is always true, since a false value
		// would already have returned. Leaving it set would skip the openId block entirely,
		// because that block runs only while notSimilar is false.
		fieldName = "openId";
		logger.debug("attribute name: "+fieldName);
		
		//check false condition
		if (!notSimilar) {
			try {
				Object left = null, right = null;
				
				// openId is consulted only after the name failed. Example: names "a" and "b"
				// differ, but both openIds are "x1", so the pair is similar and the method returns
				// true. If both openIds are absent, the pair is not similar, just as with names.
				if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).hasOpenId()) {
					left = ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)obj.getOriginalObject()).hasOpenId()) { 
					right = ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				} 
				//Both not null
				if (left!=null && right!=null) {
					notSimilar = (left.equals(right))? false: true;
				} else {
					notSimilar = true;
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar) {
			//similar
			return true;
		}
		
		// Neither name nor openId matched, so the pair is not similar. The calling matcher then
		// moves on to its next right-hand candidate.
		return false;
	
	}
	

	/**
	 * Compares the VApps arrays of this data center and obj, and attaches the outcome to results
	 * under "VApps" only when something was recorded. Null and zero-length arrays are treated
	 * alike. There are three situations. When only the left has elements, each one is reported as
	 * left-only. When only the right has elements, each one is reported as right-only. When both
	 * have elements, they are paired by the nested loops below, matched pairs with differences are
	 * recorded, and leftovers on either side become left-only or right-only entries.
	 */
	void compareAttribute_VApps(com.seldelor.comparison.topology.sys.vmware.DataCenterCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		// The start time feeds only the timing line logged at the end of the method.
		long starttime = System.currentTimeMillis();
		String fieldName = "VApps";
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// Both arrays stay null unless the has-check reports them present. The branches below
		// treat null the same as an empty array when deciding which side is missing.
		com.seldelor.platform.model.ModelObject[] leftArray = null, rightArray = null;
	
		//get nested Object array, if available
		try {
			// If reading either array throws, the exception is logged and the arrays keep whatever
			// was assigned before the failure. For example, if the left read succeeds and the
			// right cast fails, the right array stays null, and every left VApp is later reported
			// with its right side missing.
			if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).hasVApps()) {
				leftArray = ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getVApps();
			}
			if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)obj.getOriginalObject()).hasVApps()) { 
				rightArray = ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)obj.getOriginalObject()).getVApps();
			} 
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		//array compare
		try {
			// compareLeft and compareRight are reused across all branches. In the one-sided
			// branches, they only wrap an element so that getOriginalObject can hand it back to
			// the results object.
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing happens unless at least one side has elements. With two null or empty
			// arrays, arrayCmp stays empty and results is left untouched.
			if ((!(leftArray == null || leftArray.length == 0)) || (!(rightArray == null || rightArray.length == 0))) {
				
				// Left has elements and right is null or empty, so no pairing is possible and
				// every left element is unmatched.
				if ((!(leftArray == null || leftArray.length == 0)) && (rightArray == null || rightArray.length == 0)) {
					//rightArray missing
					for (int li = 0; li < leftArray.length; li++) {
						// Each left element is cast to VApp for the wrapper. An element of another
						// type throws ClassCastException, which the outer handler catches, ending
						// the loop early. Entries added before the failure are kept, because
						// arrayCmp is attached to results after the catch.
						compareLeft = new VAppCompare((com.seldelor.platform.model.topology.sys.vmware.VApp) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				} else if ((leftArray == null || leftArray.length == 0) && (!(rightArray == null || rightArray.length == 0))) {
					//leftArray missing
					for (int ri = 0; ri < rightArray.length; ri++) {
						// Mirror of the left-only branch: each right element becomes an
						// ObjectCompareResults with a null left side, marking it as present only
						// on the right.
						compareRight = new VAppCompare((com.seldelor.platform.model.topology.sys.vmware.VApp) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

				} else { //both arrays are not null
					// Reached only when both arrays have at least one element, since the two
					// branches above cover every case where exactly one side is null or empty.
					logger.debug(fieldName+"(com.seldelor.comparison.topology.sys.vmware.DataCenterCompare)leftArray lengh="
									+ leftArray.length + "; rightArray length=" + rightArray.length);

					// Working on lists lets paired elements be removed as they are matched. Once a
					// right element has been removed it cannot be paired again, so each right
					// element is consumed by at most one left element.
					java.util.List leftList = CompareUtil.array2List(leftArray);
					java.util.List rightList = CompareUtil.array2List(rightArray);
					
					// Left elements are visited from the end backwards. Removing the element at
					// the current position therefore does not shift the positions of the elements
					// still to be visited, which all lie below it.
					for(int li=leftList.size()-1;li>=0;li--){
						boolean matchFound = false;
						com.seldelor.platform.model.ModelObject left = (com.seldelor.platform.model.ModelObject)leftList.get(li);
						// The left element's model interface is computed once, then reused against
						// every right candidate when asking CompareUtil how the two types relate.
						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						// Right candidates are also scanned from the end. ri only moves down past
						// a candidate that is neither the same object nor similar, because both
						// kinds of hit leave this loop with break.
						int ri=rightList.size()-1;
						while (ri>=0) {
							com.seldelor.platform.model.ModelObject right = (com.seldelor.platform.model.ModelObject)rightList.get(ri);
							// A hit from CompareUtil.isSameObject removes both elements and
							// records nothing, so pairs it treats as identical never appear in the
							// result. It is checked before any reflective setup, so an identical
							// pair costs no compare-class instantiation.
							if (com.seldelor.comparison.CompareUtil.isSameObject(left, right)) {
								matchFound = true;
								//same object.  eliminate the left and right objects
								leftList.remove(left);
								rightList.remove(right);
								break;
								
							} else {
								// same object attr values NOT found...continue to compare class type

								logger.trace("(VAppssame object NOT found.");
								Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
								// The third argument names the array's declared element interface.
								// The returned map ties a case number to the name of the compare
								// class to use for this pair, and that case number selects the
								// branch of the switch further down.
								Map<java.lang.Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, 
										rightActualClass,
										"com.seldelor.platform.model.topology.sys.vmware.VApp");
								java.util.Set keys = compareClassInfo.keySet();
								java.util.Iterator iter = keys.iterator();
								// Only the first key the iterator yields is used as the case
								// number, and its value as the compare class name. An empty map
								// makes next throw NoSuchElementException, which the outer catch
								// logs, stopping the matching for this attribute.
								Integer compareCase = (Integer)iter.next();
								String compareClassName  = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								// Both elements are wrapped in fresh instances of the same compare
								// class by reflection, which needs a public no-argument
								// constructor. similarObject and compareObject then judge both
								// elements by that one class's rules.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject(left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject(right);
								
								logger.debug("(VApps leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// Only a similar pair is compared in depth. A dissimilar candidate
								// falls through to --ri, and the next right element is tried
								// against the same left element.
								if (compareLeft.similarObject(compareRight)) {
									//found it.  shrink the list.
									logger.debug("****** calling compareObject for attribute "+fieldName);
									// The shared refMap and both flags are passed down, so nested
									// comparisons follow the top-level choices and see the pairs
									// already compared. A non-empty result is recorded at once as
									// a matched pair with differences.
									ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);	
										
									} else {
										//need to work out the impact of how the types compare, non-recursively..
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										
										// Reached only when the two elements are similar yet the
										// shared compare class found no difference. The switch
										// checks whether the more specific model type on one side
										// carries set attributes that the shared class could not
										// see. If it does, an "Object Class Type" entry with both
										// interface names is added to r, and r is recorded as a
										// match. Each case is identified by the text it logs.
										switch (compareCase.intValue()) {
											
											case 1:

												// Case 1, logged as the same class type: the shared
												// compare class covered all the attributes, so an
												// empty result leaves nothing to report.
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
												
											case 2:
												// Case 2, logged as left being the super class type.
												// It first asks the compare class for the right
												// element's own interface whether any of its
												// attributes are set. A set attribute there means
												// the right element carries data that the left
												// element's type cannot hold.
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
												//get right compare class and check whether it has attr set
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												// compareRight is replaced by an instance of the
												// right element's own compare class, so this check
												// is no longer limited to the shared class.
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												//need to check for any subclass (down to leftActualClass's level) attr being not null
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												
												// If the right element's own class reports nothing,
												// the code climbs from the right's interface up
												// through its super-interfaces toward the left's.
												// rootCls is the left interface loaded again by name
												// with Class.forName, which throws
												// ClassNotFoundException for a name that cannot be
												// loaded. The climb stops when it meets an interface
												// with this name.
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													// Each pass of the while loop reads the interfaces
													// of the current level. Example: right type C
													// extends B extends A, and the left type is A.
													// Starting at C, B is assignable to A, so B's
													// compare class checks the right element. If nothing
													// is set, the next pass reads B's interfaces, meets
													// A, logs the warning and stops.
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+(supers[i]).getName());
														// Meeting the left's own interface means no level in
														// between held a set attribute. The pair therefore
														// gets no class-type entry, and only a warning is
														// logged.
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName() + "; right:"
																	+ rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
															
														// sClass advances to each interface as it is
														// examined, so the next pass of the while loop
														// continues from the last interface visited on this
														// level.
														sClass = supers[i];
														// Interfaces that are not subtypes of the left type
														// lie off the path to it and are skipped. If the
														// last interface on a level is one of these, the
														// climb ends with a warning.
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														// This intermediate interface's compare class is
														// looked up by name and bound to the right element.
														// That class then answers hasNotNullAttr, and a true
														// answer records the class-type difference and ends
														// the climb.
														rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject(right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
														
													}
												}

												break;
												
											case 3:
												// Case 3 mirrors case 2 with the sides swapped. The
												// left element has the more specific type, so the
												// left's own compare class is asked first, and the
												// climb runs from the left's interface up toward the
												// right's.
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												//get left compare class and check whether it has attr set
												leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject(left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												//need to check for any subclass (down to rightActualClass's level) attr being not null
												sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												// rootCls and sClass are reused from case 2, which
												// is allowed because locals declared in one case
												// stay in scope for the rest of the switch. They are
												// assigned afresh here before use: the root is now
												// the right interface, and the climb starts from the
												// left one.
												rootCls = Class.forName(rightActualClass.getName());
												ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+(supers[i]).getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName() + "; right:"
																	+ rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
															
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject(left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
														
													}
												}
												
												break;
												
											case 4:
												// Case 4, sibling types: neither type is a supertype
												// of the other, so there is no chain to climb. Each
												// side's own compare class is asked in turn, and the
												// first side found with a set attribute produces the
												// class-type entry.
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												//get compare class and check whether it has attr set
												leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject(left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												//get right compare class and check whether it has attr set
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												// Reached only when the left element's own class
												// found nothing set, so the right element is given
												// the same check with its own compare class.
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												// Neither sibling has anything set beyond what the
												// shared class compared, so only a warning is logged
												// and nothing is recorded for the pair.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
												break;	
												
											case 5:
												// Cases 5 and 6 only log; neither records an entry.
												// The pair is still removed from both lists after
												// the switch.
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
												break;
										}
										
									}
									
									// Whatever the outcome of the switch, a similar pair is
									// consumed: both elements leave their lists, and the search
									// for this left element ends. A similar pair with no
									// differences therefore contributes nothing to the result, and
									// it is not reported as left-only or right-only either.
									logger.debug("(VAppssimilar object found.  shrinking list.");
									//found it.  shrink the list.
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									
									matchFound = true;
									break;
								}
								//try the next right element
								--ri;
							}
							
						}	
	
						//till end...still no match!!!
						if(!matchFound) {
							//generate extra left
							compareLeft = new VAppCompare((com.seldelor.platform.model.topology.sys.vmware.VApp)left);
							// A left element that found neither an identical nor a similar partner
							// among the remaining right elements is reported as present only on
							// the left.
							logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
						
					
					//remaining right elements have no match on the left
					logger.debug("(VApps) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// After every left element has been tried, anything still in rightList matched
					// nothing and is reported as right-only. Example: left [A, B] and right [B2,
					// C], where B and B2 are similar. B pairs with B2 first, then A finds no
					// partner in [C]. The result holds A as left-only and C as right-only.
					for(int ri=rightList.size()-1;ri>=0;ri--){
						compareRight = (ICompare) new VAppCompare((com.seldelor.platform.model.topology.sys.vmware.VApp)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}		

				} //both arrays are existing
				
			}
					
		} catch (Exception e) {
			// Any exception in the matching ends the work for this attribute, and entries already
			// in arrayCmp are kept. This includes a failed reflective lookup or instantiation, a
			// ClassCastException on an element, or an empty class-info map.
			logger.error(e.toString(), e);
		}
		
		// The attribute is added to results only when arrayCmp reports itself non-empty, so
		// matching arrays leave no "VApps" key at all.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults(fieldName, arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		// Logs the elapsed milliseconds for this attribute alone; the class name in the message is
		// only part of the log text.
		logger.debug("array comparison for "+fieldName+"(com.seldelor.comparison.topology.sys.vmware.VAppCompare) exec time: " + ((endtime - starttime)));
	
	}
	/**
	 * Applies the same pairing procedure as compareAttribute_VApps to the clusters arrays. Here
	 * VMWareCluster is the element interface passed to getCompareClassInfo, and
	 * VMWareClusterCompare wraps the one-sided and unmatched elements. Differences are stored
	 * under "clusters".
	 */
	void compareAttribute_clusters(com.seldelor.comparison.topology.sys.vmware.DataCenterCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		String fieldName = "clusters";
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		com.seldelor.platform.model.ModelObject[] leftArray = null, rightArray = null;
	
		//get nested Object array, if available
		try {
			// hasClusters guards each read, so a side whose hasClusters is false keeps a null
			// array and is treated exactly like a side with an empty one.
			if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).hasClusters()) {
				leftArray = ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getClusters();
			}
			if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)obj.getOriginalObject()).hasClusters()) { 
				rightArray = ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)obj.getOriginalObject()).getClusters();
			} 
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		//array compare
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Example: left has three clusters and right has none, so the first branch below adds
			// three left-only entries and the pairing loops never run.
			if ((!(leftArray == null || leftArray.length == 0)) || (!(rightArray == null || rightArray.length == 0))) {
				
				if ((!(leftArray == null || leftArray.length == 0)) && (rightArray == null || rightArray.length == 0)) {
					//rightArray missing
					for (int li = 0; li < leftArray.length; li++) {
						// Every element of the left clusters array is cast to VMWareCluster. The
						// wrapper serves only to hand the element back through getOriginalObject.
						compareLeft = new VMWareClusterCompare((com.seldelor.platform.model.topology.sys.vmware.VMWareCluster) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				} else if ((leftArray == null || leftArray.length == 0) && (!(rightArray == null || rightArray.length == 0))) {
					//leftArray missing
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new VMWareClusterCompare((com.seldelor.platform.model.topology.sys.vmware.VMWareCluster) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

				} else { //both arrays are not null
					logger.debug(fieldName+"(com.seldelor.comparison.topology.sys.vmware.DataCenterCompare)leftArray lengh="
									+ leftArray.length + "; rightArray length=" + rightArray.length);

					java.util.List leftList = CompareUtil.array2List(leftArray);
					java.util.List rightList = CompareUtil.array2List(rightArray);
					
					// Pairing is greedy: each left cluster takes the first identical or similar
					// cluster found while scanning the right list from its end. When several right
					// clusters are similar to one left cluster, the one nearest the end of the
					// list wins, and the others stay available for later left elements.
					for(int li=leftList.size()-1;li>=0;li--){
						boolean matchFound = false;
						com.seldelor.platform.model.ModelObject left = (com.seldelor.platform.model.ModelObject)leftList.get(li);
						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						int ri=rightList.size()-1;
						while (ri>=0) {
							com.seldelor.platform.model.ModelObject right = (com.seldelor.platform.model.ModelObject)rightList.get(ri);
							if (com.seldelor.comparison.CompareUtil.isSameObject(left, right)) {
								matchFound = true;
								//same object.  eliminate the left and right objects
								leftList.remove(left);
								rightList.remove(right);
								break;
								
							} else {
								// same object attr values NOT found...continue to compare class type

								logger.trace("(clusterssame object NOT found.");
								Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
								Map<java.lang.Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, 
										rightActualClass,
										"com.seldelor.platform.model.topology.sys.vmware.VMWareCluster");
								java.util.Set keys = compareClassInfo.keySet();
								java.util.Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName  = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject(left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject(right);
								
								logger.debug("(clusters leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// For clusters, similarity is decided by whatever compare class
								// getCompareClassInfo named for the pair, not by the data-center
								// name and openId rules in similarObject above.
								if (compareLeft.similarObject(compareRight)) {
									//found it.  shrink the list.
									logger.debug("****** calling compareObject for attribute "+fieldName);
									ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);	
										
									} else {
										//need to work out the impact of how the types compare, non-recursively..
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										
										// Runs the same class-type decision as in the VApps
										// method, here for a similar cluster pair whose shared
										// comparison came back empty.
										switch (compareCase.intValue()) {
											
											case 1:

												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
												
											case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
												//get right compare class and check whether it has attr set
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												//need to check for any subclass (down to leftActualClass's level) attr being not null
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												
												// Class.forName with one argument loads the name
												// through this class's own class loader. A name that
												// cannot be loaded throws ClassNotFoundException,
												// which the outer catch logs, ending cluster
												// matching.
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+(supers[i]).getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName() + "; right:"
																	+ rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
															
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject(right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
														
													}
												}

												break;
												
											case 3:
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												//get left compare class and check whether it has attr set
												leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject(left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												//need to check for any subclass (down to rightActualClass's level) attr being not null
												sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												rootCls = Class.forName(rightActualClass.getName());
												ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+(supers[i]).getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName() + "; right:"
																	+ rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
															
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject(left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
														
													}
												}
												
												break;
												
											case 4:
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												//get compare class and check whether it has attr set
												leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject(left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												//get right compare class and check whether it has attr set
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
												break;	
												
											case 5:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
												break;
										}
										
									}
									
									logger.debug("(clusterssimilar object found.  shrinking list.");
									//found it.  shrink the list.
									logger.debug("removing left: " + left);
									// Removal is by object rather than by index, so the right
									// position does not need tracking once a match is found; the
									// inner loop is left immediately afterwards.
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									
									matchFound = true;
									break;
								}
								//try the next right element
								--ri;
							}
							
						}	
	
						//till end...still no match!!!
						if(!matchFound) {
							//generate extra left
							compareLeft = new VMWareClusterCompare((com.seldelor.platform.model.topology.sys.vmware.VMWareCluster)left);
							logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
						
					
					//remaining right elements have no match on the left
					logger.debug("(clusters) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Clusters still on the right after every left cluster was tried are reported
					// as right-only, scanning from the end of the list.
					for(int ri=rightList.size()-1;ri>=0;ri--){
						compareRight = (ICompare) new VMWareClusterCompare((com.seldelor.platform.model.topology.sys.vmware.VMWareCluster)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}		

				} //both arrays are existing
				
			}
					
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// With no clusters on either side, or with every cluster identical or matched without
		// differences, nothing is added under "clusters".
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults(fieldName, arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for "+fieldName+"(com.seldelor.comparison.topology.sys.vmware.VMWareClusterCompare) exec time: " + ((endtime - starttime)));
	
	}
	/**
	 * Applies the same pairing procedure to the dataStores arrays, with VMWareDataStore as the
	 * element interface and VMWareDataStoreCompare as the wrapper. Results are stored under
	 * "dataStores".
	 */
	void compareAttribute_dataStores(com.seldelor.comparison.topology.sys.vmware.DataCenterCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		String fieldName = "dataStores";
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		com.seldelor.platform.model.ModelObject[] leftArray = null, rightArray = null;
	
		//get nested Object array, if available
		try {
			if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).hasDataStores()) {
				leftArray = ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getDataStores();
			}
			if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)obj.getOriginalObject()).hasDataStores()) { 
				rightArray = ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)obj.getOriginalObject()).getDataStores();
			} 
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		//array compare
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Example: left [X, Y] and right [X2, Z], where X is the same object as X2 and no
			// other pair is similar. Y is tried first and finds no partner, so it becomes
			// left-only. X then matches X2 and both are removed, and the leftover Z becomes
			// right-only.
			if ((!(leftArray == null || leftArray.length == 0)) || (!(rightArray == null || rightArray.length == 0))) {
				
				if ((!(leftArray == null || leftArray.length == 0)) && (rightArray == null || rightArray.length == 0)) {
					//rightArray missing
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new VMWareDataStoreCompare((com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				} else if ((leftArray == null || leftArray.length == 0) && (!(rightArray == null || rightArray.length == 0))) {
					//leftArray missing
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new VMWareDataStoreCompare((com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

				} else { //both arrays are not null
					logger.debug(fieldName+"(com.seldelor.comparison.topology.sys.vmware.DataCenterCompare)leftArray lengh="
									+ leftArray.length + "; rightArray length=" + rightArray.length);

					java.util.List leftList = CompareUtil.array2List(leftArray);
					java.util.List rightList = CompareUtil.array2List(rightArray);
					
					for(int li=leftList.size()-1;li>=0;li--){
						boolean matchFound = false;
						com.seldelor.platform.model.ModelObject left = (com.seldelor.platform.model.ModelObject)leftList.get(li);
						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						int ri=rightList.size()-1;
						while (ri>=0) {
							com.seldelor.platform.model.ModelObject right = (com.seldelor.platform.model.ModelObject)rightList.get(ri);
							// The identity test comes before the reflective similarity route. So a
							// data store unchanged between the two sides is dropped quietly, while
							// a changed but similar one goes on to compareObject.
							if (com.seldelor.comparison.CompareUtil.isSameObject(left, right)) {
								matchFound = true;
								//same object.  eliminate the left and right objects
								leftList.remove(left);
								rightList.remove(right);
								break;
								
							} else {
								// same object attr values NOT found...continue to compare class type

								logger.trace("(dataStoressame object NOT found.");
								Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
								Map<java.lang.Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, 
										rightActualClass,
										"com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore");
								java.util.Set keys = compareClassInfo.keySet();
								java.util.Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName  = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject(left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject(right);
								
								logger.debug("(dataStores leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								if (compareLeft.similarObject(compareRight)) {
									//found it.  shrink the list.
									logger.debug("****** calling compareObject for attribute "+fieldName);
									// compareObject on the data-store compare objects receives
									// includeDynamic, includeDeep and the same refMap, so the
									// flags chosen at the top-level call apply all the way down.
									ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);	
										
									} else {
										//need to work out the impact of how the types compare, non-recursively..
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										
										// Runs the same class-type decision for a similar
										// data-store pair that showed no attribute differences
										// through the shared compare class.
										switch (compareCase.intValue()) {
											
											case 1:

												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
												
											case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
												//get right compare class and check whether it has attr set
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												//need to check for any subclass (down to leftActualClass's level) attr being not null
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+(supers[i]).getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName() + "; right:"
																	+ rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
															
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject(right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
														
													}
												}

												break;
												
											case 3:
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												//get left compare class and check whether it has attr set
												leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject(left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												//need to check for any subclass (down to rightActualClass's level) attr being not null
												sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												rootCls = Class.forName(rightActualClass.getName());
												ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+(supers[i]).getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName() + "; right:"
																	+ rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
															
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject(left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
														
													}
												}
												
												break;
												
											case 4:
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												//get compare class and check whether it has attr set
												leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject(left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												//get right compare class and check whether it has attr set
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
												break;	
												
											case 5:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
												break;
										}
										
									}
									
									logger.debug("(dataStoressimilar object found.  shrinking list.");
									//found it.  shrink the list.
									logger.debug("removing left: " + left);
									// Both lists shrink by one for every similar data-store pair.
									// So by the end of the outer loop, rightList holds exactly the
									// data stores that no left element claimed.
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									
									matchFound = true;
									break;
								}
								//try the next right element
								--ri;
							}
							
						}	
	
						//till end...still no match!!!
						if(!matchFound) {
							//generate extra left
							compareLeft = new VMWareDataStoreCompare((com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore)left);
							logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
						
					
					//remaining right elements have no match on the left
					logger.debug("(dataStores) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Data stores left over on the right are reported with a null left side.
					for(int ri=rightList.size()-1;ri>=0;ri--){
						compareRight = (ICompare) new VMWareDataStoreCompare((com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}		

				} //both arrays are existing
				
			}
					
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// "dataStores" appears in results only when at least one data store differed or was
		// one-sided.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults(fieldName, arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for "+fieldName+"(com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare) exec time: " + ((endtime - starttime)));
	
	}
	/**
	 * Applies the same pairing procedure to the systems arrays. Here the element interface is
	 * ComputerSystem from the sys package rather than a vmware-specific type, and
	 * ComputerSystemCompare wraps the one-sided and unmatched elements. Results are stored under
	 * "systems".
	 */
	void compareAttribute_systems(com.seldelor.comparison.topology.sys.vmware.DataCenterCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		String fieldName = "systems";
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		com.seldelor.platform.model.ModelObject[] leftArray = null, rightArray = null;
	
		//get nested Object array, if available
		try {
			if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).hasSystems()) {
				leftArray = ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getSystems();
			}
			if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)obj.getOriginalObject()).hasSystems()) { 
				rightArray = ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)obj.getOriginalObject()).getSystems();
			} 
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		//array compare
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			if ((!(leftArray == null || leftArray.length == 0)) || (!(rightArray == null || rightArray.length == 0))) {
				
				if ((!(leftArray == null || leftArray.length == 0)) && (rightArray == null || rightArray.length == 0)) {
					//rightArray missing
					for (int li = 0; li < leftArray.length; li++) {
						// Each element of getSystems is cast to ComputerSystem, so subtypes of it
						// pass the cast. Their exact type relation to the other side matters only
						// during pairing, through getCompareClassInfo.
						compareLeft = new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				} else if ((leftArray == null || leftArray.length == 0) && (!(rightArray == null || rightArray.length == 0))) {
					//leftArray missing
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

				} else { //both arrays are not null
					logger.debug(fieldName+"(com.seldelor.comparison.topology.sys.vmware.DataCenterCompare)leftArray lengh="
									+ leftArray.length + "; rightArray length=" + rightArray.length);

					java.util.List leftList = CompareUtil.array2List(leftArray);
					java.util.List rightList = CompareUtil.array2List(rightArray);
					
					for(int li=leftList.size()-1;li>=0;li--){
						boolean matchFound = false;
						com.seldelor.platform.model.ModelObject left = (com.seldelor.platform.model.ModelObject)leftList.get(li);
						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						int ri=rightList.size()-1;
						while (ri>=0) {
							com.seldelor.platform.model.ModelObject right = (com.seldelor.platform.model.ModelObject)rightList.get(ri);
							if (com.seldelor.comparison.CompareUtil.isSameObject(left, right)) {
								matchFound = true;
								//same object.  eliminate the left and right objects
								leftList.remove(left);
								rightList.remove(right);
								break;
								
							} else {
								// same object attr values NOT found...continue to compare class type

								logger.trace("(systemssame object NOT found.");
								Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
								// The ComputerSystem interface name is passed as the declared
								// element type. When the two systems have different, more specific
								// model interfaces, the case number returned here selects which of
								// the class-type branches below runs for a similar pair.
								Map<java.lang.Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, 
										rightActualClass,
										"com.seldelor.platform.model.topology.sys.ComputerSystem");
								java.util.Set keys = compareClassInfo.keySet();
								java.util.Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName  = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject(left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject(right);
								
								logger.debug("(systems leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								if (compareLeft.similarObject(compareRight)) {
									//found it.  shrink the list.
									logger.debug("****** calling compareObject for attribute "+fieldName);
									ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);	
										
									} else {
										//need to work out the impact of how the types compare, non-recursively..
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										
										// For systems, a similar pair whose shared comparison is
										// empty may still differ in its more specific type. This
										// switch checks that, using the attribute checks on each
										// type described in the VApps method.
										switch (compareCase.intValue()) {
											
											case 1:

												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
												
											case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
												//get right compare class and check whether it has attr set
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												//need to check for any subclass (down to leftActualClass's level) attr being not null
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												
												// Example for case 2 here: the left interface is
												// ComputerSystem itself, and the right is a
												// subinterface S of it. If S's compare class finds a
												// set attribute on the right, an "Object Class Type"
												// entry with both names is added and the climb never
												// starts. Otherwise the climb walks from S toward
												// ComputerSystem.
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+(supers[i]).getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName() + "; right:"
																	+ rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
															
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject(right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
														
													}
												}

												break;
												
											case 3:
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												//get left compare class and check whether it has attr set
												leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject(left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												//need to check for any subclass (down to rightActualClass's level) attr being not null
												sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												rootCls = Class.forName(rightActualClass.getName());
												ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+(supers[i]).getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName() + "; right:"
																	+ rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
															
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject(left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
														
													}
												}
												
												break;
												
											case 4:
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												//get compare class and check whether it has attr set
												leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject(left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												//get right compare class and check whether it has attr set
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
												break;	
												
											case 5:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
												break;
										}
										
									}
									
									logger.debug("(systemssimilar object found.  shrinking list.");
									//found it.  shrink the list.
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									
									// Setting matchFound here stops the left-only report below,
									// even when nothing was recorded for the pair.
									matchFound = true;
									break;
								}
								//try the next right element
								--ri;
							}
							
						}	
	
						//till end...still no match!!!
						if(!matchFound) {
							//generate extra left
							compareLeft = new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem)left);
							logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
						
					
					//remaining right elements have no match on the left
					logger.debug("(systems) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Systems left over on the right are reported as right-only, each wrapped in
					// ComputerSystemCompare so that getOriginalObject can return it.
					for(int ri=rightList.size()-1;ri>=0;ri--){
						compareRight = (ICompare) new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}		

				} //both arrays are existing
				
			}
					
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The systems entry is attached only when something was recorded for it, after any
		// exception has already been logged.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults(fieldName, arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for "+fieldName+"(com.seldelor.comparison.topology.sys.ComputerSystemCompare) exec time: " + ((endtime - starttime)));
	
	}
	/**
	 * Applies the same pairing procedure to the virtualSwitches arrays, with VMWareVirtualSwitch
	 * as the element interface and VMWareVirtualSwitchCompare as the wrapper. Results are stored
	 * under "virtualSwitches". This is the last of the five attributes that compareObject runs.
	 */
	void compareAttribute_virtualSwitches(com.seldelor.comparison.topology.sys.vmware.DataCenterCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		String fieldName = "virtualSwitches";
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		com.seldelor.platform.model.ModelObject[] leftArray = null, rightArray = null;
	
		//get nested Object array, if available
		try {
			// As with the other arrays, an exception on either read is logged, and the side that
			// failed is treated as missing in the branches below.
			if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).hasVirtualSwitches()) {
				leftArray = ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getVirtualSwitches();
			}
			if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)obj.getOriginalObject()).hasVirtualSwitches()) { 
				rightArray = ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)obj.getOriginalObject()).getVirtualSwitches();
			} 
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		//array compare
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			if ((!(leftArray == null || leftArray.length == 0)) || (!(rightArray == null || rightArray.length == 0))) {
				
				if ((!(leftArray == null || leftArray.length == 0)) && (rightArray == null || rightArray.length == 0)) {
					//rightArray missing
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new VMWareVirtualSwitchCompare((com.seldelor.platform.model.topology.sys.vmware.VMWareVirtualSwitch) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				} else if ((leftArray == null || leftArray.length == 0) && (!(rightArray == null || rightArray.length == 0))) {
					//leftArray missing
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new VMWareVirtualSwitchCompare((com.seldelor.platform.model.topology.sys.vmware.VMWareVirtualSwitch) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

				} else { //both arrays are not null
					logger.debug(fieldName+"(com.seldelor.comparison.topology.sys.vmware.DataCenterCompare)leftArray lengh="
									+ leftArray.length + "; rightArray length=" + rightArray.length);

					java.util.List leftList = CompareUtil.array2List(leftArray);
					java.util.List rightList = CompareUtil.array2List(rightArray);
					
					// Each left switch is compared against the switches still unclaimed on the
					// right. So with n left and m right switches, at most n times m candidate
					// checks run, and fewer as matches shrink the right list.
					for(int li=leftList.size()-1;li>=0;li--){
						boolean matchFound = false;
						com.seldelor.platform.model.ModelObject left = (com.seldelor.platform.model.ModelObject)leftList.get(li);
						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						int ri=rightList.size()-1;
						while (ri>=0) {
							com.seldelor.platform.model.ModelObject right = (com.seldelor.platform.model.ModelObject)rightList.get(ri);
							if (com.seldelor.comparison.CompareUtil.isSameObject(left, right)) {
								matchFound = true;
								//same object.  eliminate the left and right objects
								leftList.remove(left);
								rightList.remove(right);
								break;
								
							} else {
								// same object attr values NOT found...continue to compare class type

								logger.trace("(virtualSwitchessame object NOT found.");
								Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
								Map<java.lang.Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, 
										rightActualClass,
										"com.seldelor.platform.model.topology.sys.vmware.VMWareVirtualSwitch");
								java.util.Set keys = compareClassInfo.keySet();
								java.util.Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName  = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject(left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject(right);
								
								logger.debug("(virtualSwitches leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// A dissimilar switch is skipped without recording anything. It
								// may still pair with a later left switch, or end up right-only.
								if (compareLeft.similarObject(compareRight)) {
									//found it.  shrink the list.
									logger.debug("****** calling compareObject for attribute "+fieldName);
									ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);	
										
									} else {
										//need to work out the impact of how the types compare, non-recursively..
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										
										// Runs the same class-type decision for a similar switch
										// pair that showed no attribute differences through the
										// shared compare class.
										switch (compareCase.intValue()) {
											
											case 1:

												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
												
											case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
												//get right compare class and check whether it has attr set
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												//need to check for any subclass (down to leftActualClass's level) attr being not null
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+(supers[i]).getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName() + "; right:"
																	+ rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
															
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject(right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
														
													}
												}

												break;
												
											case 3:
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												//get left compare class and check whether it has attr set
												leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject(left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												//need to check for any subclass (down to rightActualClass's level) attr being not null
												sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												// Here rootCls is the right switch's interface, and
												// the climb starts from the left switch's interface,
												// as in case 3 of the VApps method.
												rootCls = Class.forName(rightActualClass.getName());
												ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+(supers[i]).getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName() + "; right:"
																	+ rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
															
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject(left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
														
													}
												}
												
												break;
												
											case 4:
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												//get compare class and check whether it has attr set
												leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject(left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												//get right compare class and check whether it has attr set
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
												break;	
												
											case 5:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
												break;
										}
										
									}
									
									logger.debug("(virtualSwitchessimilar object found.  shrinking list.");
									//found it.  shrink the list.
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									
									// The pair is consumed whether or not the switch recorded
									// anything, so it can never be reported again as left-only or
									// right-only.
									matchFound = true;
									break;
								}
								//try the next right element
								--ri;
							}
							
						}	
	
						//till end...still no match!!!
						if(!matchFound) {
							//generate extra left
							compareLeft = new VMWareVirtualSwitchCompare((com.seldelor.platform.model.topology.sys.vmware.VMWareVirtualSwitch)left);
							logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
						
					
					//remaining right elements have no match on the left
					logger.debug("(virtualSwitches) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Virtual switches left on the right after all left switches were tried have
					// no counterpart and are reported as right-only.
					for(int ri=rightList.size()-1;ri>=0;ri--){
						compareRight = (ICompare) new VMWareVirtualSwitchCompare((com.seldelor.platform.model.topology.sys.vmware.VMWareVirtualSwitch)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = "+fieldName+", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}		

				} //both arrays are existing
				
			}
					
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// "virtualSwitches" is added only when arrayCmp holds at least one entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults(fieldName, arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for "+fieldName+"(com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare) exec time: " + ((endtime - starttime)));
	
	}
	
	/**
	 * Convenience overload that starts the comparison with a new, empty TwoDimensionalMap, so a
	 * top-level call shares no already-compared pairs with any earlier call.
	 */
	@Override
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	} 
	
	/**
	 * Compares this data center with o. The base class compares the inherited attributes first,
	 * then the five array attributes add their differences to the same results object. The steps
	 * below handle the refMap guard and the cast of o, and they fix the order in which the
	 * attributes are compared.
	 */
	@Override
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface names are used only in the debug message below.
		String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	  //already compared
	  if (refMap.get(this,  o) !=null) {
		  // A pair already present in refMap is not compared again. A new ObjectCompareResults
		  // holding just the two originals is returned, and none of the attribute checks run for
		  // it.
		  logger.debug("this "+this+" and o "+o+" have been compared already");
		  return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
	  }
	  
      // getAllAttributes is called on both originals before any attribute is compared; their
      // return values are not used here.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
   
      // The SLogicalGroupCompare comparison runs first, and its results object is the one the
      // array comparisons below add to. Inherited and data-center differences therefore end up in
      // one tree.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      
      com.seldelor.comparison.topology.sys.vmware.DataCenterCompare obj = null;
      try {
    	  // If o is not a DataCenterCompare, the cast fails and only the inherited comparison is
    	  // returned, because the five arrays can be read only from a pair of DataCenter compare
    	  // objects.
    	  obj = (com.seldelor.comparison.topology.sys.vmware.DataCenterCompare) o;
      } catch (Exception ex) {
    	  return results;
      }

    
      // Each call adds its attribute's entry only when that attribute produced one. The call order
      // fixes the order in which the five attributes are visited and logged.
      compareAttribute_VApps(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_clusters(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_dataStores(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_systems(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_virtualSwitches(obj, results, includeDynamic, includeDeep, refMap);


		// results is returned even if an array comparison failed partway, because each
		// compareAttribute method logs its own exceptions and still attaches whatever it gathered.
		return results;
		
	}

		
	/**
	 * Reports whether this data center has at least one non-empty child array, checking VApps,
	 * clusters, dataStores, systems and virtualSwitches in that order and returning true at the
	 * first one found. The class-type checks in array matching ask compare objects this question.
	 * Name and openId are not consulted. An exception, such as a missing or non-DataCenter
	 * original object, is logged and yields false.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject());
		// An array counts only when its has-check is true and its getter returns a non-null array
		// whose length is above zero. A present but empty array does not count. Example: VApps set
		// but empty, with two clusters, gives true at the clusters check.
		try {
			//VApps
			if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).hasVApps()) {
				
				logger.trace("VApps="+((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getVApps());
				logger.trace("VApps array length="+(((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getVApps() == null ? null : ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getVApps().length));
				if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getVApps()!= null && ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getVApps().length!=0) {
					// The first non-empty array settles the answer, so the arrays after it are not
					// read at all.
					foundNotNullAttr = true;
					logger.trace("VApps is not null");
					return foundNotNullAttr;
				}
			} 
			//clusters
			if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).hasClusters()) {
				
				logger.trace("clusters="+((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getClusters());
				logger.trace("clusters array length="+(((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getClusters() == null ? null : ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getClusters().length));
				if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getClusters()!= null && ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getClusters().length!=0) {
					foundNotNullAttr = true;
					logger.trace("clusters is not null");
					return foundNotNullAttr;
				}
			} 
			//dataStores
			if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).hasDataStores()) {
				
				logger.trace("dataStores="+((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getDataStores());
				logger.trace("dataStores array length="+(((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getDataStores() == null ? null : ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getDataStores().length));
				if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getDataStores()!= null && ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getDataStores().length!=0) {
					foundNotNullAttr = true;
					logger.trace("dataStores is not null");
					return foundNotNullAttr;
				}
			} 
			//systems
			if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).hasSystems()) {
				
				logger.trace("systems="+((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getSystems());
				logger.trace("systems array length="+(((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getSystems() == null ? null : ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getSystems().length));
				if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getSystems()!= null && ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getSystems().length!=0) {
					foundNotNullAttr = true;
					logger.trace("systems is not null");
					return foundNotNullAttr;
				}
			} 
			//virtualSwitches
			if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).hasVirtualSwitches()) {
				
				logger.trace("virtualSwitches="+((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getVirtualSwitches());
				logger.trace("virtualSwitches array length="+(((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getVirtualSwitches() == null ? null : ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getVirtualSwitches().length));
				if (((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getVirtualSwitches()!= null && ((com.seldelor.platform.model.topology.sys.vmware.DataCenter)this.getOriginalObject()).getVirtualSwitches().length!=0) {
					foundNotNullAttr = true;
					logger.trace("virtualSwitches is not null");
					return foundNotNullAttr;
				}
			} 


		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// false means all five arrays were absent, null or empty, or that a check threw before any
		// non-empty array was found.
		return foundNotNullAttr;
	}



}
