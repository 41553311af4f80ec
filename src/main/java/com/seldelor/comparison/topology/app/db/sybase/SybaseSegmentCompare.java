/*
 * Compares two segment model objects attribute by attribute and collects the differences into one
 * ObjectCompareResults. Each instance wraps one segment in originalObject, and compareObject takes
 * a second wrapper and registers the pair in refMap. It then calls one compareAttribute_ method
 * per attribute in a fixed order, and each adds an entry under that attribute's name only when the
 * two sides differ. Scalar attributes are compared directly. The devices and serviceInstances
 * arrays and the orgEntity reference are matched through compare classes chosen by CompareUtil,
 * created by reflection and asked for similarObject, compareObject and hasNotNullAttr, the same
 * methods this class provides for segments.
 */
package com.seldelor.comparison.topology.app.db.sybase;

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
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare wrapper for a single segment model object. It can be built with the segment directly, or
 * with the no-argument constructor followed by setOriginalObject, which is how this class creates
 * nested compare objects through Class.forName(...).newInstance(). Equality and hashing follow the
 * wrapped object's guid, so two wrappers around objects with the same guid count as equal.
 */
public class SybaseSegmentCompare extends ICompare {
	

	private static Logger logger = LogFactory.getLogger(SybaseSegmentCompare.class);
	/**
	 * The segment being compared, null until the one-argument constructor or setOriginalObject
	 * sets it. Every comparison and check method reads it through getOriginalObject and casts it
	 * back to the segment type, so it has to hold a segment before any of them runs.
	 */
	private SybaseSegment originalObject = null;

	/**
	 * Stores the given reference as is, so the comparison sees the object's state at the time the
	 * comparison runs, not at construction.
	 */
	public SybaseSegmentCompare(SybaseSegment originalObject)
	{
		this.originalObject = originalObject;
	}

	/**
	 * Empty constructor; needed for Class.forName(classname).newInstance().
	 *
	 */
	public SybaseSegmentCompare() {

	}
	
	/**
	 * Used after reflective no-argument construction. The cast makes any ModelObject that is not a
	 * segment fail here with a ClassCastException, not later during a comparison.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (SybaseSegment)mo;
	}
	
	public ModelObject getOriginalObject()
	{
		return this.originalObject; 
	}
	
	/**
	 * Two compare wrappers are equal when their wrapped objects have equal guids. Only ICompare is
	 * required of o, so a wrapper of another compare class is equal if its object has the same
	 * guid. A null o, an o that is not an ICompare, or a missing wrapped object or guid on this
	 * side makes the body throw, and the catch turns that into false.
	 */
	public boolean equals(Object o) 
	{ 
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
	 * Uses the guid's hash so that wrappers that equals treats as equal get the same hash code.
	 * When there is no wrapped object or its guid is null, the identity hash from Object is used
	 * instead.
	 */
	public int hashCode() 
	{ 
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode(); 
		} catch (Exception e) {
			return super.hashCode();
		}
	} 
	
	/**
	 * Gives the fully qualified compare class name followed by " of guid:" and the guid. The array
	 * and orgEntity comparisons print this as leftGuid and rightGuid in their debug logs. With no
	 * wrapped object, the default Object text is returned.
	 */
	public String toString()
	{
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Decides whether obj wraps a segment close enough to pair with this one when arrays are
	 * matched, without comparing every attribute. Two segments are similar when their names are
	 * both present and equal, or, failing that, when their managed system names are both present
	 * and equal. Example: names "a" and "b" with managed system names "m" and "m" give true, while
	 * names "a" and "b" with one managed system name unset give false. A null obj gives false.
	 */
	public boolean similarObject(ICompare obj)
	{
		if (obj==null)
			// nothing to compare
			return false;
		
		// Logging only. The guid lookups are guarded so that a missing wrapped object does not
		// stop the attribute checks below.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
							" and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Starts at false; a failure inside the guarded block below sets it to true.
		boolean notSimilar = false;
			
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				// compare Name
				Object left = null;
				Object right = null;
				// The has-flag gates the getter, so an unset name stays null here and fails the
				// name check even when the other side has a name.
				if (((SybaseSegment)getOriginalObject()).hasName()) {
					left = ((SybaseSegment)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((SybaseSegment)obj.getOriginalObject()).hasName()) {
					right = ((SybaseSegment)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				
				if (left == null || right == null) {
					// either left or right or both are null values
					notSimilar = true;
				} else {
					if (!left.equals(right))
						// not same
						notSimilar = true;
				}
			} catch (Exception e) {
				// A failure here, such as obj wrapping something other than a segment, counts as a
				// name mismatch, so the managed system name check still gets its turn.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// A name match alone decides the answer, and the managed system name is not consulted in
		// that case.
		if (!notSimilar)
			return true;
			
		// Cleared so that the name mismatch from above does not carry over and force false in the
		// managed system name check.
		notSimilar = false;
						
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				// compare ManagedSystemName
				Object left = null;
				Object right = null;
				// Same gating as for name: a managed system name counts only when its has-flag is
				// set, and both sides must be present and equal by equals.
				if (((SybaseSegment)getOriginalObject()).hasManagedSystemName()) {
					left = ((SybaseSegment)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((SybaseSegment)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((SybaseSegment)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				
				if (left == null || right == null) {
					// either left or right or both are null values
					notSimilar = true;
				} else {
					if (!left.equals(right))
						// not same
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// The names did not match if control gets here, so the managed system name check alone
		// decides the result.
		if (notSimilar)
			return false;

		
		return true;
	}

	/**
	 * Compares the devices arrays of the two segments and, when anything differs, stores one
	 * ArrayCompareResults under "devices" in results. Elements are paired up, not compared by
	 * position. Each left element is matched to a right element that CompareUtil.isSameObject
	 * accepts, or to one that similarObject accepts, in which case the pair is compared in depth
	 * with compareObject using the same refMap. Elements left without a partner are reported as
	 * left-only or right-only entries.
	 */
	void compareAttribute_devices(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// compare Devices
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// The arrays are read under their own guard. If a read fails, that side stays null and is
		// treated as empty below, so the other side's elements are reported one-sided instead of
		// the whole attribute being skipped.
		try {
			if (((SybaseSegment)getOriginalObject()).hasDevices()) {
				leftArray = ((SybaseSegment)getOriginalObject()).getDevices();
			}
			if (((SybaseSegment)obj.getOriginalObject()).hasDevices()) {
				rightArray = ((SybaseSegment)obj.getOriginalObject()).getDevices();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are handled alike. When only one side has elements, each
			// is reported one-sided without any matching; for example, an empty left side and 3
			// devices on the right give 3 right-only entries through addNestedResultsRight. When
			// both sides are empty, nothing is recorded and no "devices" key is added.
			if ((leftArray == null || leftArray.length == 0) && 
				(rightArray == null || rightArray.length == 0)){
				// both null
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length > 0)) {
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new SybaseDeviceCompare((SybaseDevice)rightArray[ri]);

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = devices, left missing");
					// The device compare wrapper is built only to pass the element's model object
					// into the one-sided result, which holds null on the left.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length == 0)) {
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = new SybaseDeviceCompare((SybaseDevice)leftArray[li]);

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = devices, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("devices" + "(" + "com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare" + ")" + 
											"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			
				// Matching works on lists so that entries can be removed as they are paired. After
				// the loop, whatever remains in rightList is right-only, while left entries
				// without a partner are reported inside the loop.
				List leftList = (List)CompareUtil.array2List(leftArray);
				List rightList = (List)CompareUtil.array2List(rightArray);
				
				// Iterates from the last index down, so removing the current left entry does not
				// shift the lower-index entries still to be visited. Example: left [A, B], right
				// [B2, C], where isSameObject accepts B and B2. li=1 takes B; ri=1 tries C, which
				// is neither the same nor similar; ri=0 finds B2, and both are removed. li=0 takes
				// A and tries C with no match, so A is reported left-only. Afterwards C remains
				// and is reported right-only.
				for (int li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						
						// A pair that isSameObject accepts is removed from both lists with nothing
						// recorded and no compareObject call, so this path never reports attribute
						// differences for that pair.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} 
						
						// examine if they are at least similar
						logger.trace("(" + "devices" + "same object NOT found.");
						
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						
						// The first key from keySet().iterator() is taken as the compare case and
						// its value as the compare class name; any further entries are ignored. An
						// empty map would make iter.next() throw and end the matching through the
						// outer catch. The switch below handles cases 1 to 6, which its log
						// messages name as same type, left supertype, right supertype, sibling,
						// null and unsupported. The third argument names the base model type of
						// the array elements.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						// Both wrappers come from the same compare class name, which needs a
						// no-argument constructor, and are filled through setOriginalObject. If
						// loading or instantiation fails, matching ends for the whole array
						// through the outer catch, and whatever arrayCmp already holds is kept.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
		
						logger.debug("(" + "devices" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
						// Only a similar pair is compared in depth. Otherwise the inner loop moves
						// to the next lower right index, and a left entry that finds no similar
						// partner falls through to the no-match report after the loop.
						if (compareLeft.similarObject(compareRight)) {
							// compareObject() may result in long execution time
							
							logger.debug("****** calling compareObject for attribute devices");
							
							// refMap is passed on so the nested comparison sees the pairs already
							// registered during this traversal.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				
							// An empty nested result does not settle the matter when the two
							// elements have different model types. The switch then checks whether
							// the more specific object has attributes of its own set. If so, an
							// "Object Class Type" entry with both interface names is added to r
							// and r is recorded as a matched pair. Otherwise, and for case 1,
							// nothing is recorded and the pair just counts as matched.
							if (r.isEmpty()) {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase)
								{
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
								{
									// The left type is the supertype, so right may carry
									// attributes the chosen compare class never looked at. First,
									// the compare class for right's own interface is asked through
									// hasNotNullAttr whether right has any attribute set, and a
									// true answer records the type difference and ends the case.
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
									
									// check if left class type is assignable from the right actual class
									// if yes, then check the subclass attributes
									

										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// Otherwise the interfaces of right's type are walked
										// upward, with left's interface as the root. sClass is set
										// to each interface visited, so when a pass over supers
										// ends without stopping, the next pass of the while loop
										// starts from the last interface of the previous one.
										Class rootCls = Class.forName(leftActualClass.getName());
										
										boolean ctd = true;
										
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
									
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												// Reaching left's own interface means no type in
												// between reported a set attribute. The case is
												// logged as unexpected and the walk ends with
												// nothing recorded.
												if (supers[i].getName().equals(rootCls.getName())) {
													// hit the same object class type
													logger.warning("UNEXPECTED COMPARE CASE: same object value " +
																		"with different object class type (" + 
																		"left: " + leftActualClass.getName() + "; " +
																		"right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
												}
												
												// Interfaces outside the root's hierarchy are passed
												// over. When the last interface of a pass is also
												// outside it, the walk stops with a warning.
												// Example: supers [X, Y] with neither assignable to
												// the root: at i=0 the loop continues, and at i=1,
												// the last index, the warning is logged.
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													} else {
														continue;
													}
												}
												
												// The compare class of this intermediate interface
												// checks right's attributes as seen through that
												// type, and the first true answer records the type
												// difference and stops the walk.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											} // supers loop
										}
									break;
								}
								case 3:
								{
									// Mirror of case 2 with the roles swapped: right's type is the
									// supertype, so left is checked first through its own compare
									// class and then through the interfaces between left's type
									// and right's.
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									
									// first see if non-common attribute is set in left
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									// check if right class type is assignable from the left actual class
									// if yes, then check the subclass attributes
									
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// Right's interface is the root of this walk, and the walk
										// climbs from left's type.
										Class rootCls = Class.forName(rightActualClass.getName());
										
										boolean ctd = true;
										
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
									
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													// hit the same object class type
													logger.warning("UNEXPECTED COMPARE CASE: same object value " +
																		"with different object class type (" + 
																		"left: " + leftActualClass.getName() + "; " +
																		"right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
												}
												
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													} else {
														continue;
													}
												}
												
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											} // supers loop
										}
									break;
								}
								case 4:
									// Neither type extends the other, so each side's own compare
									// class is asked in turn, left first, whether that object has
									// any attribute set. The first true answer records the type
									// difference. If both answer false, the pair is only logged
									// and nothing is recorded.
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									
									// check left non-common attr
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									// check right non-common attr
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									logger.warning("UNEXPECTED COMPARE CASE: same object value " +
															"with sibling object class type (" + 
															"left: " + leftActualClass.getName() + "; " +
															"right:" + rightActualClass.getName() + ")");
									break;
								case 5:
									// Cases 5 and 6 only log a warning. The pair is still removed
									// from both lists below and counts as matched with nothing
									// recorded.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously." +
														"  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" + 
														"left: " + leftActualClass.getName() + "; " +
														"right:" + rightActualClass.getName() + ")");
									break;
								}
							} else {
								// differences found
								arrayCmp.addNestedResultsMatch(r);
							}
								
							logger.debug("(" + "devices" + "similar object found.  shrinking list.");

							// remove entries													
							logger.debug("removing left: " + left);
							// Removing the pair keeps either element from being paired again.
							// List.remove(Object) removes the first element equal to the given
							// one, not the element at a given index.
							leftList.remove(left);
																
							logger.debug("removing right: " + right);
							rightList.remove(right);
							
							matchFound = true;
							break;
						} // similarObject()
					} // rightList loop
					if (!matchFound) {
						// A left entry that was neither the same as nor similar to any remaining
						// right entry is reported left-only, with null on the right.
						compareLeft = new SybaseDeviceCompare((SybaseDevice)left);
							
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = devices, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} // leftList loop
				
				// now add the remaining entries in left and right
				logger.debug("(" + "devices" + ")" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
							
				// entries in rightList should not have match
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
					// Right entries still in the list were never paired with any left entry and
					// are reported right-only.
					compareRight = new SybaseDeviceCompare((SybaseDevice)rightList.get(ri));

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = devices, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				} 
			}
		} catch (Exception e) {
			// A failure during matching, for example an element that is not a ModelObject or a
			// compare class that cannot be loaded, stops the remaining matching. Entries already
			// in arrayCmp are kept and still attached below.
			logger.error(e.toString(), e);
		}

		// The attribute entry is added only when at least one difference was recorded, so
		// identical or both-empty arrays leave no "devices" key.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("devices", arrayCmp); 
		}
		
		// The timing only feeds the debug log and does not affect the result.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "devices" + "(" + "com.seldelor.comparison.topology.app.db.sybase.SybaseDeviceCompare" + ")" + " exec time: " + (endtime-starttime));
	}
	
	/**
	 * Reports a difference under "name" when exactly one side has a name, or when both names are
	 * present but not equal by equals. Example: left "a" with right unset gives (a, null), while
	 * "a" and "a" add nothing. The has-flag gates each getter, so an unset name is treated as
	 * null.
	 */
	void compareAttribute_name(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare Name
			Object left = null;
			Object right = null;
			if (((SybaseSegment)getOriginalObject()).hasName()) {
				left = ((SybaseSegment)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((SybaseSegment)obj.getOriginalObject()).hasName()) {
				right = ((SybaseSegment)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			
			if (left == null && right == null) {
				// both null.. nothing to check
			} else if (left == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			// Failures are logged and swallowed, so one broken attribute does not stop
			// compareObject from comparing the rest.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Presence is decided by hasSize alone, and the getter is read only when the flag is set. Both
	 * unset adds nothing. One side set reports that value against null. Both set compares the two
	 * values with != and reports both when they differ, for example 10 and 12.
	 */
	void compareAttribute_size(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare Size
			boolean left = 	((SybaseSegment)getOriginalObject()).hasSize();	
			boolean right = ((SybaseSegment)obj.getOriginalObject()).hasSize();
			
			if (!left && !right) {
				// both null.. nothing to check
			} else if (!left && right) {
				results.addNestedResults("size", new PrimitiveCompareResults(null, ((SybaseSegment)obj.getOriginalObject()).getSize()));
			} else if (left && !right) {
				results.addNestedResults("size", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getSize(), null));
			} else {
				if (((SybaseSegment)getOriginalObject()).getSize() != ((SybaseSegment)obj.getOriginalObject()).getSize()) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = size");
					results.addNestedResults("size", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getSize(), ((SybaseSegment)obj.getOriginalObject()).getSize()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the single orgEntity reference. A missing side is reported as an
	 * ObjectCompareResults with null on that side, and objects accepted by isSameObject are left
	 * alone. Otherwise a compare class is chosen for the two model types and the pair is compared
	 * in depth, with no similarObject check first. The nested result r goes under "orgEntity" when
	 * it holds differences or when the type checks below find one.
	 */
	void compareAttribute_orgEntity(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{
		try {
			// compare Object Attributes
			Object left = null;
			Object right = null;
			if (((SybaseSegment)getOriginalObject()).hasOrgEntity()) {
				left = ((SybaseSegment)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((SybaseSegment)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((SybaseSegment)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			
			// Missing sides are recorded as whole-object results, not primitive values, so the
			// reported entry carries the model object itself.
			if (left == null && right == null) {
				// both null
			} else if (left == null) {
				// left null
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (right == null) {
				// right null
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// object are same.. no need to compare any further
			} else {
				// object are not same
				// now check to see if objects are similar
				
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				// Same case selection as for array elements: the first key of the map is the case
				// and its value the compare class name, with OrganizationalEntity given as the
				// base type.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
				// compareObject() may result in long execution time
				
				logger.debug("****** calling compareObject for attribute orgEntity");
				
				// refMap is passed on so the nested comparison can see pairs already registered in
				// this traversal.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	
				// When r is empty, only a type difference can still produce an entry. Case 1 adds
				// nothing, so an empty r for equal types leaves no "orgEntity" key at all.
				if (r.isEmpty()) {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase)
					{
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
					{
						// As for array elements, right is checked first through its own compare
						// class and then through each interface between its type and left's. The
						// difference goes straight into results under "orgEntity", not into an
						// array result.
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
						
						// check if left class type is assignable from the right actual class
						// if yes, then check the subclass attributes
						

							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							
							boolean ctd = true;
							
							// The walk ends only by the root match, the last-index warning, or a
							// recorded difference, each of which sets ctd to false.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
						
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										// hit the same object class type
										logger.warning("UNEXPECTED COMPARE CASE: same object value " +
															"with different object class type (" + 
															"left: " + leftActualClass.getName() + "; " +
															"right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										sClass = supers[i];
									}
									
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
											break;
										} else {
											continue;
										}
									}
									
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								} // supers loop
							}
						break;
					}
					case 3:
					{
						// Mirror of case 2: left is the object checked, and right's type is the
						// root of the walk.
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						
						// first see if non-common attribute is set in left
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						
						// check if right class type is assignable from the left actual class
						// if yes, then check the subclass attributes
						
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							
							boolean ctd = true;
							
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
						
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										// hit the same object class type
										logger.warning("UNEXPECTED COMPARE CASE: same object value " +
															"with different object class type (" + 
															"left: " + leftActualClass.getName() + "; " +
															"right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										sClass = supers[i];
									}
									
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
											break;
										} else {
											continue;
										}
									}
									
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								} // supers loop
							}
						break;
					}
					case 4:
						// Both sides are checked, left first. If neither has a set attribute of
						// its own, the pair is only logged.
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						
						// check left non-common attr
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}

						// check right non-common attr
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						
						logger.warning("UNEXPECTED COMPARE CASE: same object value " +
												"with sibling object class type (" + 
												"left: " + leftActualClass.getName() + "; " +
												"right:" + rightActualClass.getName() + ")");
						break;
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously." +
											"  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" + 
											"left: " + leftActualClass.getName() + "; " +
											"right:" + rightActualClass.getName() + ")");
						break;
					}
				} else {
					// differences found
					results.addNestedResults("orgEntity", r);
				}
			}
		} catch (Exception e) {
			// A failure, including a compare class that cannot be loaded or instantiated, is only
			// logged. Whatever was added to results before it stays.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same flag-driven scheme as size: presence comes from the has-flag, and when both sides have
	 * the value the getters are compared with != and both values are reported on a mismatch.
	 */
	void compareAttribute_oslcChangeRegistrationTime(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare OslcChangeRegistrationTime
			boolean left = 	((SybaseSegment)getOriginalObject()).hasOslcChangeRegistrationTime();	
			boolean right = ((SybaseSegment)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if (!left && !right) {
				// both null.. nothing to check
			} else if (!left && right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SybaseSegment)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			} else if (left && !right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getOslcChangeRegistrationTime(), null));
			} else {
				if (((SybaseSegment)getOriginalObject()).getOslcChangeRegistrationTime() != ((SybaseSegment)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getOslcChangeRegistrationTime(), ((SybaseSegment)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same shape as the change registration time comparison, reporting under
	 * "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare OslcRegistrationTime
			boolean left = 	((SybaseSegment)getOriginalObject()).hasOslcRegistrationTime();	
			boolean right = ((SybaseSegment)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if (!left && !right) {
				// both null.. nothing to check
			} else if (!left && right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SybaseSegment)obj.getOriginalObject()).getOslcRegistrationTime()));
			} else if (left && !right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getOslcRegistrationTime(), null));
			} else {
				if (((SybaseSegment)getOriginalObject()).getOslcRegistrationTime() != ((SybaseSegment)obj.getOriginalObject()).getOslcRegistrationTime()) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getOslcRegistrationTime(), ((SybaseSegment)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Matches the serviceInstances arrays with the same pairing procedure as devices. Compare
	 * classes are chosen against the ServiceInstance base type, and one-sided entries are wrapped
	 * in ServiceInstanceCompare. Differences are stored as one ArrayCompareResults under
	 * "serviceInstances", added only when non-empty.
	 */
	void compareAttribute_serviceInstances(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// compare ServiceInstances
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		try {
			if (((SybaseSegment)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((SybaseSegment)getOriginalObject()).getServiceInstances();
			}
			if (((SybaseSegment)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((SybaseSegment)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			if ((leftArray == null || leftArray.length == 0) && 
				(rightArray == null || rightArray.length == 0)){
				// both null
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length > 0)) {
				// Each element is cast to ServiceInstance. An element of another type throws and
				// ends the reporting through the outer catch, keeping the entries already added.
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length == 0)) {
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("serviceInstances" + "(" + "com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare" + ")" + 
											"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			
				List leftList = (List)CompareUtil.array2List(leftArray);
				List rightList = (List)CompareUtil.array2List(rightArray);
				
				// Backward iteration keeps the lower indices valid after the current left entry is
				// removed.
				for (int li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						
						// A pair accepted by isSameObject is dropped from both lists with nothing
						// recorded.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} 
						
						// examine if they are at least similar
						logger.trace("(" + "serviceInstances" + "same object NOT found.");
						
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
		
						logger.debug("(" + "serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
						// A pair that is not similar is skipped, and the left entry keeps looking
						// at lower right indices.
						if (compareLeft.similarObject(compareRight)) {
							// compareObject() may result in long execution time
							
							logger.debug("****** calling compareObject for attribute serviceInstances");
							
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				
							// With no attribute differences, cases 2 to 4 look for attributes set
							// only on the more specific of the two types, and record an "Object
							// Class Type" entry when they find one.
							if (r.isEmpty()) {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase)
								{
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
								{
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
									
									// check if left class type is assignable from the right actual class
									// if yes, then check the subclass attributes
									

										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										
										boolean ctd = true;
										
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
									
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													// hit the same object class type
													logger.warning("UNEXPECTED COMPARE CASE: same object value " +
																		"with different object class type (" + 
																		"left: " + leftActualClass.getName() + "; " +
																		"right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
												}
												
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													} else {
														continue;
													}
												}
												
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											} // supers loop
										}
									break;
								}
								case 3:
								{
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									
									// first see if non-common attribute is set in left
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									// check if right class type is assignable from the left actual class
									// if yes, then check the subclass attributes
									
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										
										boolean ctd = true;
										
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
									
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													// hit the same object class type
													logger.warning("UNEXPECTED COMPARE CASE: same object value " +
																		"with different object class type (" + 
																		"left: " + leftActualClass.getName() + "; " +
																		"right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
												}
												
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													} else {
														continue;
													}
												}
												
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											} // supers loop
										}
									break;
								}
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									
									// check left non-common attr
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									// check right non-common attr
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									logger.warning("UNEXPECTED COMPARE CASE: same object value " +
															"with sibling object class type (" + 
															"left: " + leftActualClass.getName() + "; " +
															"right:" + rightActualClass.getName() + ")");
									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously." +
														"  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" + 
														"left: " + leftActualClass.getName() + "; " +
														"right:" + rightActualClass.getName() + ")");
									break;
								}
							} else {
								// differences found
								arrayCmp.addNestedResultsMatch(r);
							}
								
							logger.debug("(" + "serviceInstances" + "similar object found.  shrinking list.");

							// remove entries													
							logger.debug("removing left: " + left);
							leftList.remove(left);
																
							logger.debug("removing right: " + right);
							rightList.remove(right);
							
							matchFound = true;
							break;
						} // similarObject()
					} // rightList loop
					if (!matchFound) {
						// Unpaired left service instances are reported left-only.
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} // leftList loop
				
				// now add the remaining entries in left and right
				logger.debug("(" + "serviceInstances" + ")" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
							
				// entries in rightList should not have match
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
					// What is left in rightList had no partner and goes in as right-only.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				} 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Only a non-empty array result creates the "serviceInstances" key.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp); 
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "serviceInstances" + "(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare" + ")" + " exec time: " + (endtime-starttime));
	}
	/**
	 * Compares the XA value, with presence taken from hasXA. When both sides are present, the
	 * values are compared by their String.valueOf text, not by equals, so values with the same
	 * text count as equal. Two null values give "null" on both sides and also count as equal.
	 */
	void compareAttribute_XA(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare XA
			boolean left = 	((SybaseSegment)getOriginalObject()).hasXA();	
			boolean right = ((SybaseSegment)obj.getOriginalObject()).hasXA();
			
			if (!left && !right) {
				// both null.. nothing to check
			} else if (!left && right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SybaseSegment)obj.getOriginalObject()).getXA()));
			} else if (left && !right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getXA(), null));
			} else {
				if (!String.valueOf(((SybaseSegment)getOriginalObject()).getXA()).equals(String.valueOf(((SybaseSegment)obj.getOriginalObject()).getXA()))) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getXA(), ((SybaseSegment)obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same text-based comparison as XA, applied to the XD value and reported under "XD".
	 */
	void compareAttribute_XD(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare XD
			boolean left = 	((SybaseSegment)getOriginalObject()).hasXD();	
			boolean right = ((SybaseSegment)obj.getOriginalObject()).hasXD();
			
			if (!left && !right) {
				// both null.. nothing to check
			} else if (!left && right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SybaseSegment)obj.getOriginalObject()).getXD()));
			} else if (left && !right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getXD(), null));
			} else {
				if (!String.valueOf(((SybaseSegment)getOriginalObject()).getXD()).equals(String.valueOf(((SybaseSegment)obj.getOriginalObject()).getXD()))) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getXD(), ((SybaseSegment)obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compared like name: each side is read only when its has-flag is set, then reported when
	 * exactly one side is present or the two differ by equals.
	 */
	void compareAttribute_addressScope(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare AddressScope
			Object left = null;
			Object right = null;
			if (((SybaseSegment)getOriginalObject()).hasAddressScope()) {
				left = ((SybaseSegment)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((SybaseSegment)obj.getOriginalObject()).hasAddressScope()) {
				right = ((SybaseSegment)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			
			if (left == null && right == null) {
				// both null.. nothing to check
			} else if (left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Flag-driven like size: hasAdminState decides presence, so a side with the flag unset counts
	 * as missing whatever its getter holds, and != decides the difference.
	 */
	void compareAttribute_adminState(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare AdminState
			boolean left = 	((SybaseSegment)getOriginalObject()).hasAdminState();	
			boolean right = ((SybaseSegment)obj.getOriginalObject()).hasAdminState();
			
			if (!left && !right) {
				// both null.. nothing to check
			} else if (!left && right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SybaseSegment)obj.getOriginalObject()).getAdminState()));
			} else if (left && !right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getAdminState(), null));
			} else {
				if (((SybaseSegment)getOriginalObject()).getAdminState() != ((SybaseSegment)obj.getOriginalObject()).getAdminState()) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getAdminState(), ((SybaseSegment)obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Flag-driven like size, reporting under "bidiFlag" and comparing the two getters with != when
	 * both flags are set.
	 */
	void compareAttribute_bidiFlag(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare BidiFlag
			boolean left = 	((SybaseSegment)getOriginalObject()).hasBidiFlag();	
			boolean right = ((SybaseSegment)obj.getOriginalObject()).hasBidiFlag();
			
			if (!left && !right) {
				// both null.. nothing to check
			} else if (!left && right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SybaseSegment)obj.getOriginalObject()).getBidiFlag()));
			} else if (left && !right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getBidiFlag(), null));
			} else {
				if (((SybaseSegment)getOriginalObject()).getBidiFlag() != ((SybaseSegment)obj.getOriginalObject()).getBidiFlag()) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getBidiFlag(), ((SybaseSegment)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compared like name, gated by hasBidiFormat, with equals deciding the difference.
	 */
	void compareAttribute_bidiFormat(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare BidiFormat
			Object left = null;
			Object right = null;
			if (((SybaseSegment)getOriginalObject()).hasBidiFormat()) {
				left = ((SybaseSegment)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((SybaseSegment)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((SybaseSegment)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			
			if (left == null && right == null) {
				// both null.. nothing to check
			} else if (left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compared like name, gated by hasCmdbSource, with equals deciding the difference.
	 */
	void compareAttribute_cmdbSource(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare CmdbSource
			Object left = null;
			Object right = null;
			if (((SybaseSegment)getOriginalObject()).hasCmdbSource()) {
				left = ((SybaseSegment)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((SybaseSegment)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((SybaseSegment)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			
			if (left == null && right == null) {
				// both null.. nothing to check
			} else if (left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Unlike most attributes, there is no has-flag check here: both getters are called directly,
	 * so a null return is the only way a side counts as missing. Example: left "u1" and right null
	 * reports (u1, null).
	 */
	void compareAttribute_createdBy(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare CreatedBy
			Object left = null;
			Object right = null;
			
			// master attr
			left = ((SybaseSegment)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			
			// slave attr
			right = ((SybaseSegment)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			
			if (left == null && right == null) {
				// both null.. nothing to check
			} else if (left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compared like name, gated by hasDescription.
	 */
	void compareAttribute_description(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare Description
			Object left = null;
			Object right = null;
			if (((SybaseSegment)getOriginalObject()).hasDescription()) {
				left = ((SybaseSegment)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((SybaseSegment)obj.getOriginalObject()).hasDescription()) {
				right = ((SybaseSegment)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			
			if (left == null && right == null) {
				// both null.. nothing to check
			} else if (left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compared like name, gated by hasHierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare HierarchyDomain
			Object left = null;
			Object right = null;
			if (((SybaseSegment)getOriginalObject()).hasHierarchyDomain()) {
				left = ((SybaseSegment)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((SybaseSegment)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((SybaseSegment)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			
			if (left == null && right == null) {
				// both null.. nothing to check
			} else if (left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compared like name, gated by hasHierarchyType.
	 */
	void compareAttribute_hierarchyType(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare HierarchyType
			Object left = null;
			Object right = null;
			if (((SybaseSegment)getOriginalObject()).hasHierarchyType()) {
				left = ((SybaseSegment)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((SybaseSegment)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((SybaseSegment)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			
			if (left == null && right == null) {
				// both null.. nothing to check
			} else if (left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compared like name, gated by hasLabel.
	 */
	void compareAttribute_label(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare Label
			Object left = null;
			Object right = null;
			if (((SybaseSegment)getOriginalObject()).hasLabel()) {
				left = ((SybaseSegment)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((SybaseSegment)obj.getOriginalObject()).hasLabel()) {
				right = ((SybaseSegment)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			
			if (left == null && right == null) {
				// both null.. nothing to check
			} else if (left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Read without a has-flag, like createdBy, so only a null getter result counts as missing.
	 */
	void compareAttribute_lastModifiedBy(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare LastModifiedBy
			Object left = null;
			Object right = null;
			
			// master attr
			left = ((SybaseSegment)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			
			// slave attr
			right = ((SybaseSegment)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			
			if (left == null && right == null) {
				// both null.. nothing to check
			} else if (left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Called from compareObject like every other attribute method, but with an empty body, so
	 * differences in lastModifiedTime never appear in results.
	 */
	void compareAttribute_lastModifiedTime(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		// lastModifiedTime is intentionally not compared
	}

	/**
	 * Flag-driven like size: hasLastStoredTime decides presence, and the values are compared with
	 * != when both flags are set.
	 */
	void compareAttribute_lastStoredTime(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare LastStoredTime
			boolean left = 	((SybaseSegment)getOriginalObject()).hasLastStoredTime();	
			boolean right = ((SybaseSegment)obj.getOriginalObject()).hasLastStoredTime();
			
			if (!left && !right) {
				// both null.. nothing to check
			} else if (!left && right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((SybaseSegment)obj.getOriginalObject()).getLastStoredTime()));
			} else if (left && !right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getLastStoredTime(), null));
			} else {
				if (((SybaseSegment)getOriginalObject()).getLastStoredTime() != ((SybaseSegment)obj.getOriginalObject()).getLastStoredTime()) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SybaseSegment)getOriginalObject()).getLastStoredTime(), ((SybaseSegment)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compared like name, gated by hasLocationTag.
	 */
	void compareAttribute_locationTag(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare LocationTag
			Object left = null;
			Object right = null;
			if (((SybaseSegment)getOriginalObject()).hasLocationTag()) {
				left = ((SybaseSegment)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((SybaseSegment)obj.getOriginalObject()).hasLocationTag()) {
				right = ((SybaseSegment)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			
			if (left == null && right == null) {
				// both null.. nothing to check
			} else if (left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compared like name, gated by hasSourceToken. This is the last attribute compareObject
	 * checks.
	 */
	void compareAttribute_sourceToken(SybaseSegmentCompare obj, 
								ObjectCompareResults results,
								boolean includeDynamic, boolean includeDeep, 
								TwoDimensionalMap refMap) 
	{

		try {
			// compare SourceToken
			Object left = null;
			Object right = null;
			if (((SybaseSegment)getOriginalObject()).hasSourceToken()) {
				left = ((SybaseSegment)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((SybaseSegment)obj.getOriginalObject()).hasSourceToken()) {
				right = ((SybaseSegment)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			
			if (left == null && right == null) {
				// both null.. nothing to check
			} else if (left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					// not same
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseSegmentCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a comparison with a fresh TwoDimensionalMap, so no pair counts as already compared.
	 * All nested comparisons below this call share that one map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**  ModelObject comparison.
	*  Compares this object with the supplied object.
	*  <BR><BR>
	*  
	*  @param o original class type of object instance that corresponds to this ICompare class type.
	*  @param includeDynamic flag to set for including dynamic context.
	*  @param includeDeep flag to set for performing full 'deep' compare (vs. 'shallow' compare).
	*  @param refMap map of already compared object pairs; pairs found in it are not compared again.
	*
	*  @return ObjectCompareResults holding the differences found, empty if there are none
	*/
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, 
													TwoDimensionalMap refMap)
	{	

		// The interface names are worked out only for the debug log below.
		ModelObject thisOriginalObject = null;
		ModelObject thatOriginalObject = null;
		String leftActualClassName;
		String rightActualClassName;

		thisOriginalObject = getOriginalObject();
		thatOriginalObject = o.getOriginalObject();
		leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +  thisOriginalObject.getGuid() + "  " +
							"and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
			
		// check for previously compared objects
		if (refMap.get(this, o) != null)
		{
			// this object has been checked for differences already during traversal
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// A pair for which refMap already holds an entry is not compared again. A new results
			// object for the two originals is returned, with no attribute entries added here.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// invoke the getAllAttributes() method for the ModelObject to initiate processing for this and o
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The results object is put into refMap before any attribute is compared, so the pair is
		// already registered while the nested compareObject calls for devices, orgEntity and
		// serviceInstances run with the same map.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		refMap.put(this, o, results);

		SybaseSegmentCompare obj = null;
		try {
			// An o that is not a segment compare wrapper ends the comparison with the
			// attribute-free results, which stay registered in refMap.
			obj = (SybaseSegmentCompare)o;
		} catch (Exception ex) {
			return results;
		}

		// now compare individual attributes of the class 

		compareAttribute_devices(obj, results, includeDynamic, includeDeep, refMap);
		// Each compareAttribute_ call adds at most one entry under its own key and catches its own
		// failures, so one failing attribute does not stop the ones after it.
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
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


		// When no attribute differed, none of the calls above added an entry, and results holds
		// only the two originals.
		return results;
	}

	/**
	 * Reports whether the wrapped segment has at least one attribute set. It checks attributes in
	 * the same order compareObject compares them and returns true at the first hit. The type
	 * checks in the array and orgEntity comparisons call hasNotNullAttr on nested compare objects
	 * to decide whether an empty comparison still hides a type difference.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{	

		ModelObject thisOriginalObject = null;
		boolean foundNotNullAttr = false;

		thisOriginalObject = getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (SybaseSegment)getOriginalObject());
		
		// check all attributes; skip hidden attributes
		// if [] array with length != 0, or non-array attr is such that attr != null, then there is atleast one
		// non-null attribute:
		try {
		// devices
			if (((SybaseSegment)getOriginalObject()).hasDevices()) {
				logger.trace("devices=" + ((SybaseSegment)getOriginalObject()).getDevices());
				logger.trace("devices array length=" + (((SybaseSegment)getOriginalObject()).getDevices() == null ? null : ((SybaseSegment)getOriginalObject()).getDevices().length));
				// An array counts only when its flag is set and it is non-null and non-empty, so a
				// set flag on an empty devices array does not count.
				if (((SybaseSegment)getOriginalObject()).getDevices() != null && ((SybaseSegment)getOriginalObject()).getDevices().length != 0) {
					foundNotNullAttr = true;
					logger.trace("devices is not null");
					return foundNotNullAttr;
				}
			}
		// name
			if (((SybaseSegment)getOriginalObject()).hasName()) {
				logger.trace("name=" + ((SybaseSegment)getOriginalObject()).getName());
				if (((SybaseSegment)getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
		// size
			if (((SybaseSegment)getOriginalObject()).hasSize()) {
				// Attributes with only a has-flag check, such as size, count as set as soon as the
				// flag is set, whatever their value.
				logger.trace("size=" + ((SybaseSegment)getOriginalObject()).getSize());
				foundNotNullAttr = true;
				logger.trace("size is not null");
				return foundNotNullAttr;
			}
		// orgEntity
			if (((SybaseSegment)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((SybaseSegment)getOriginalObject()).getOrgEntity());
				if (((SybaseSegment)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
		// oslcChangeRegistrationTime
			if (((SybaseSegment)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((SybaseSegment)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
		// oslcRegistrationTime
			if (((SybaseSegment)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((SybaseSegment)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
		// serviceInstances
			if (((SybaseSegment)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((SybaseSegment)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((SybaseSegment)getOriginalObject()).getServiceInstances() == null ? null : ((SybaseSegment)getOriginalObject()).getServiceInstances().length));
				// Same rule as devices: a flagged but empty serviceInstances array does not count.
				if (((SybaseSegment)getOriginalObject()).getServiceInstances() != null && ((SybaseSegment)getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
		// XA
			if (((SybaseSegment)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((SybaseSegment)getOriginalObject()).getXA());
				if (((SybaseSegment)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
		// XD
			if (((SybaseSegment)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((SybaseSegment)getOriginalObject()).getXD());
				if (((SybaseSegment)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
		// addressScope
			if (((SybaseSegment)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((SybaseSegment)getOriginalObject()).getAddressScope());
				if (((SybaseSegment)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
		// adminState
			if (((SybaseSegment)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((SybaseSegment)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
		// bidiFlag
			if (((SybaseSegment)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((SybaseSegment)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
		// bidiFormat
			if (((SybaseSegment)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((SybaseSegment)getOriginalObject()).getBidiFormat());
				if (((SybaseSegment)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
		// cmdbSource
			if (((SybaseSegment)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((SybaseSegment)getOriginalObject()).getCmdbSource());
				if (((SybaseSegment)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
		// createdBy
			logger.trace("createdBy=" + ((SybaseSegment)getOriginalObject()).getCreatedBy());
			// createdBy has no has-flag check here, matching compareAttribute_createdBy: only a
			// non-null getter result counts.
			if (((SybaseSegment)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
		// description
			if (((SybaseSegment)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((SybaseSegment)getOriginalObject()).getDescription());
				if (((SybaseSegment)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
		// hierarchyDomain
			if (((SybaseSegment)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((SybaseSegment)getOriginalObject()).getHierarchyDomain());
				if (((SybaseSegment)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
		// hierarchyType
			if (((SybaseSegment)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((SybaseSegment)getOriginalObject()).getHierarchyType());
				if (((SybaseSegment)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
		// label
			if (((SybaseSegment)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((SybaseSegment)getOriginalObject()).getLabel());
				if (((SybaseSegment)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
		// lastModifiedBy
			logger.trace("lastModifiedBy=" + ((SybaseSegment)getOriginalObject()).getLastModifiedBy());
			// Like createdBy, lastModifiedBy is judged by a non-null getter result alone.
			if (((SybaseSegment)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
		// lastModifiedTime is not checked
		// lastStoredTime
			if (((SybaseSegment)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((SybaseSegment)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
		// locationTag
			if (((SybaseSegment)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((SybaseSegment)getOriginalObject()).getLocationTag());
				if (((SybaseSegment)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
		// sourceToken
			if (((SybaseSegment)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((SybaseSegment)getOriginalObject()).getSourceToken());
				if (((SybaseSegment)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// Every true answer returns inside the try, so reaching the catch means no set
			// attribute had been found yet, and the method answers false after logging.
			logger.error(e.toString(), e);
		}
		
		// False is returned when nothing was set or a check failed. For example, a segment with
		// every has-flag unset and null createdBy and lastModifiedBy gives false, even if
		// lastModifiedTime holds a value.
		return foundNotNullAttr;
	}
}
