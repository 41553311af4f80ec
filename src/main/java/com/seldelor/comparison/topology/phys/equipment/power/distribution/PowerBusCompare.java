/*
 * Computes a field-by-field difference between two PowerBus model objects and returns it as a
 * nested ObjectCompareResults tree keyed by attribute name. compareObject records the pair in a
 * shared TwoDimensionalMap and then calls one compareAttribute_ method per attribute in a fixed
 * order. Each of those methods adds an entry only when its attribute is present on one side only
 * or differs between the two sides. The three array attributes pair their elements using the
 * element compare class's similarObject and recurse through compareObject, and orgEntity recurses
 * directly. When a recursive comparison finds no value difference but the interfaces differ,
 * hasNotNullAttr on the more specific type decides whether an "Object Class Type" entry is added.
 */
package com.seldelor.comparison.topology.phys.equipment.power.distribution;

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
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerBus;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one PowerBus as its original object and compares it with another wrapper's object. This
 * instance always supplies the left side of every result it builds, and the argument supplies the
 * right side.
 */
public class PowerBusCompare extends ICompare {
	/**
	 * Shared by all instances. Debug and trace lines follow each attribute decision, and error
	 * lines record the exceptions that the compare methods catch and swallow.
	 */
	private static Logger logger = LogFactory.getLogger(PowerBusCompare.class);
	/**
	 * The left-hand object of every comparison this wrapper runs. It stays null after the no-arg
	 * constructor until setOriginalObject is called, and nearly every method casts it back to
	 * PowerBus before reading attributes.
	 */
	private PowerBus originalObject = null;
	
	/**
	 * Callers that already hold the bus use this constructor, and the wrapper is ready to compare
	 * at once. The array methods below build their element wrappers the same way, each with its
	 * own element type.
	 */
	public PowerBusCompare(PowerBus origObj) {
		this.originalObject = origObj;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must run before any compare method. The
	 * reflective Class.forName(...).newInstance() calls in this file create compare objects
	 * through exactly this kind of no-arg constructor and then set the object.
	 */
	public PowerBusCompare() {
		
	}
	
	/**
	 * The cast makes a ModelObject that is not a PowerBus fail here with ClassCastException,
	 * instead of failing later inside a compare method. A null argument passes the cast and is
	 * stored as is.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (PowerBus) mo;
	}
	
	/**
	 * Returns the stored bus typed as ModelObject. equals, hashCode, toString and the
	 * element-matching code read guids and attributes from this value.
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two wrappers are equal when their original objects share a guid, whatever the wrapper class,
	 * because the argument is only cast to ICompare. Any failure is caught and yields false. That
	 * covers a null or non-ICompare argument, a missing original object on this side, or a null
	 * guid on this side.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, so wrappers that are equal share a hash. When
	 * this side has no original object or no guid, the catch falls back to Object's identity hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Produces the wrapper's class name followed by " of guid:" and the id. The array and
	 * reference compares log this string as leftGuid and rightGuid. It falls back to Object's form
	 * when the original object is missing.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch(Exception e) {
			return super.toString();
		}
	}
	
		
	/**
	 * Two buses count as similar only when both have a busDesignation and the two are equal. A
	 * missing value on either side means not similar, even when both are missing. If an exception
	 * is thrown inside the try, it is logged and notSimilar is set.
	 */
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar, and the method returns before anything is logged.
		if (obj == null)
			return false;
		
		// The log line sits in its own try so that a missing original object or guid on either
		// side cannot stop the attribute check below.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		// Starts out as similar; the block below can only flip it to not similar.
		boolean notSimilar = false;

		
		logger.debug("attribute name: busDesignation");
		if (!notSimilar) {
			// compare primitive "busDesignation"
			try {	
				Object left = null;
				Object right = null;
				
				// The has-flag gates the read. If hasBusDesignation is unset, the getter is never
				// called and the designation counts as missing.
				if (((PowerBus)this.getOriginalObject()).hasBusDesignation()) {
					left = ((PowerBus)this.getOriginalObject()).getBusDesignation();
					logger.debug("left=" + left);
				}
				// Casting the partner's object to PowerBus throws when the partner wraps some
				// other model type, and the catch then marks the pair as not similar.
				if (((PowerBus)obj.getOriginalObject()).hasBusDesignation()) {
					right = ((PowerBus)obj.getOriginalObject()).getBusDesignation();
					logger.debug("right=" + right);
				}
				
				// Worked cases: "A" against "A" stays similar, "A" against "B" becomes not
				// similar, and "A" against a missing value also becomes not similar.
				if ( (left == null) || (right == null) ) {
						notSimilar = true;
				} else {
					if ( !left.equals(right) )
						notSimilar = true;
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Inverts the flag, so the method returns true only when both designations were present
		// and equal.
		return (notSimilar ? false : true);
	}
	
	/**
	 * Reads busDesignation on each side only when its has-flag is set. It adds one
	 * PrimitiveCompareResults under "busDesignation" when exactly one side has a value, with null
	 * for the other side, or when both values differ by equals. Equal values and two missing
	 * values add nothing. The entry is added only after both reads succeed, so an exception leaves
	 * this attribute without an entry and is only logged.
	 */
	void compareAttribute_busDesignation(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "busDesignation"
		try {	
			Object left = null;
			Object right = null;
			
			if (((PowerBus)this.getOriginalObject()).hasBusDesignation()) {
				left = ((PowerBus)this.getOriginalObject()).getBusDesignation();
				logger.debug("left=" + left);
			}
			if (((PowerBus)obj.getOriginalObject()).hasBusDesignation()) {
				right = ((PowerBus)obj.getOriginalObject()).getBusDesignation();
				logger.debug("right=" + right);
			}
				
			// Example: left "main" with the right missing records ("main", null), and left missing
			// with right "main" records (null, "main"). Left and right both "main" record nothing.
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("busDesignation", new PrimitiveCompareResults(null, right));
				} else  if (right == null) {
					results.addNestedResults("busDesignation", new PrimitiveCompareResults(left, null));
				} else if ( !left.equals(right) ) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = busDesignation");
					results.addNestedResults("busDesignation", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Applies the same presence and equality rules as busDesignation to busRole. A value counts
	 * only when hasBusRole is set, and a difference is decided by the value's own equals, under
	 * the key "busRole".
	 */
	void compareAttribute_busRole(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "busRole"
		try {	
			Object left = null;
			Object right = null;
			
			if (((PowerBus)this.getOriginalObject()).hasBusRole()) {
				left = ((PowerBus)this.getOriginalObject()).getBusRole();
				logger.debug("left=" + left);
			}
			if (((PowerBus)obj.getOriginalObject()).hasBusRole()) {
				right = ((PowerBus)obj.getOriginalObject()).getBusRole();
				logger.debug("right=" + right);
			}
				
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("busRole", new PrimitiveCompareResults(null, right));
				} else  if (right == null) {
					results.addNestedResults("busRole", new PrimitiveCompareResults(left, null));
				} else if ( !left.equals(right) ) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = busRole");
					results.addNestedResults("busRole", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Diffs the drawingPowerConnection arrays into one ArrayCompareResults. Elements found only on
	 * the right go through addNestedResultsRight, and elements found only on the left go through
	 * addNestedResultsLeft. Paired elements that differ go through addNestedResultsMatch. Pairs
	 * accepted by CompareUtil.isSameObject record nothing, and so do similar pairs with neither a
	 * value difference nor a class-type entry.
	 */
	void compareAttribute_drawingPowerConnection(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line at the end; it has no effect on the result.
		long starttime = System.currentTimeMillis();
		// Collects the per-element outcomes for this attribute. It is attached to results only if
		// it is non-empty after every branch has run.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Set keys = null;
		Map<Integer, String> compareClassInfo = null;
		String compareClassName = null;
		ICompare compareLeft = null;
		ICompare compareRight = null;
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		List leftList = null;
		List rightList = null;
		
		Class leftActualClass = null;
		Class rightActualClass = null;
		
		
		// Both reads share one try. A failure on the left skips the right read and leaves both
		// arrays null, so nothing is added. A failure on the right leaves only the right null, and
		// every left element is then reported as removed.
		try {
			if (((PowerBus)this.getOriginalObject()).hasDrawingPowerConnection()) {
				leftArray = ((PowerBus)this.getOriginalObject()).getDrawingPowerConnection();
			}
			if (((PowerBus)obj.getOriginalObject()).hasDrawingPowerConnection()) {
				rightArray = ((PowerBus)obj.getOriginalObject()).getDrawingPowerConnection();
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			// Null and zero-length arrays are treated the same way, so an empty array against a
			// null one records no difference.
			if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) {
				// nothing to add
			} else {
				// This point is reached only when the two sides are not both empty. So with the
				// left empty and the right non-null, the right holds at least one element, and
				// each one is reported as new with a null left side.
				if ( (leftArray == null || leftArray.length == 0) && rightArray != null ) {
					// right array has items to add
						for(int ri=0; ri<rightArray.length; ri++) {
							// The wrapper is built only to return the same element through
							// getOriginalObject. An element that is not a PowerConnection throws
							// here, and the outer catch ends the matching early.
							compareRight = new PowerConnectionCompare((PowerConnection)rightArray[ri]);
							logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = drawingPowerConnection, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}	
				} else if ( leftArray != null && (rightArray == null || rightArray.length == 0) ) {
					// left array has items to delete
					for(int li=0; li<leftArray.length; li++) {
						compareLeft = new PowerConnectionCompare((PowerConnection)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = drawingPowerConnection, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}  else if (leftArray != null && rightArray != null) {
					// both right and left array of objects
					logger.debug("drawingPowerConnection(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Lists are used because matched elements are removed as soon as they pair.
					// That removal keeps any element from being paired twice and leaves only
					// unpaired right elements for the last loop.
					leftList = CompareUtil.array2List(leftArray);
					rightList = CompareUtil.array2List(rightArray);

					// Walking from the last index down means that removing the element just
					// visited leaves the lower, not-yet-visited indices where they were.
					for(int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						// The left element's model interface is looked up once here and reused for
						// every right candidate in the inner loop.
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						// Right candidates are scanned from the end as well. The loop breaks right
						// after any removal, so the shifted indices are never read.
						for(int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// This is the first test. When CompareUtil.isSameObject accepts the
							// pair, both elements are dropped with no result and no deeper
							// comparison, which means the pair is treated as unchanged.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(drawingPowerConnection"+"same object NOT found.");
								// Otherwise the two interfaces decide how the pair is compared.
								// getCompareClassInfo returns a map, and only the first key of its
								// key set is read. That key gives the case number handled by the
								// switch below and the name of the compare class used for both
								// elements.
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection");
								keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								compareClassName = (String)compareClassInfo.get(compareCase);
	
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
								// Both wrappers are created reflectively through the compare
								// class's no-arg constructor and then given their elements. A
								// missing class or constructor throws, and the outer catch stops
								// all remaining matching for this attribute.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
	
								logger.debug("(drawingPowerConnection "+ "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								
								// A candidate that is not similar is skipped without recording
								// anything. The left element stays in the list and tries the next
								// right element, and if none is similar it is reported as removed
								// below.
								if (!compareLeft.similarObject(compareRight))
									continue;
								
								logger.debug("****** calling compareObject for attribute drawingPowerConnection");
								
								// The recursion passes on the same refMap, so pairs already
								// recorded in this run are not compared a second time.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty result means this similar pair has value
								// differences, and it is recorded as a match that carries those
								// differences.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// values match; check whether differing class types carry extra non-null attributes
									
									boolean diff = false;
									Class sClass = null;
									Class[] supers = null;
									Class rootCls = null;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									// Cases 2 to 4 can still record the pair when the two elements
									// have different interfaces and the more specific element has
									// some attribute set. Case 1 records nothing when the values
									// are equal, and cases 5 and 6 only log a warning.
									switch(compareCase.intValue()) {
									// With identical interfaces, equal values mean the pair is
									// unchanged.
									case 1:	// COMPARE_SAME_CLASS_TYPE
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:	// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										diff = false;
										
										// The left element has the super interface here. So the
										// right element is wrapped again with the compare class of
										// its own interface and asked whether any of its
										// attributes is set.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										// If one is set, the empty result r gains an "Object Class
										// Type" entry holding both interface names and is recorded
										// as a match. The break then leaves the switch.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										// Otherwise walk up the right interface's chain toward the
										// left interface. Example: right C extends B, B extends A,
										// left A. First pass: sClass is C and supers is [B]; B is
										// not A, A is assignable from B, so B's compare class is
										// asked hasNotNullAttr. If it answers false, the next pass
										// has sClass B and supers [A], which matches the root name
										// and ends the walk.
										sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											supers = sClass.getInterfaces();
											for(int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												// Reaching the root interface name ends the walk. No
												// level in between had a set attribute, so nothing
												// is recorded beyond the warning.
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} 
												// sClass moves to the candidate before the
												// assignability test. The next while pass therefore
												// starts from the last interface examined in this
												// pass.
												sClass = supers[i];
												// Interfaces that do not extend the root are
												// skipped. When the skipped interface is the last
												// one in the array, the walk ends with a warning.
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												}
												// An interface between the two ends is asked the
												// same question through its own compare class. A yes
												// records the class-type entry and stops both loops.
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
											}
										}
										break;
									// Mirror of case 2 with the sides swapped. The left element
									// has the more specific interface, so the left is wrapped
									// again and its interface chain is walked up toward the right
									// interface.
									case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										diff = false;
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										// ctd is declared inside case 2. Case 3 shares the switch
										// block's scope but jumps past that initializer, so it
										// must assign the flag before using it.
										ctd = true;
										while (ctd) {
											supers = sClass.getInterfaces();
											for(int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} 
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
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
											}
										}
										break;
									case 4:	// COMPARE_SIBLING_CLASS_TYPE
										// Sibling interfaces: each element is checked with the
										// compare class of its own interface, left first. If
										// either has a set attribute, the class-type entry is
										// recorded; otherwise only a warning is logged.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										diff = false;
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
										
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									case 5:	// null class type
										// Cases 5 and 6 record nothing, yet the pair is still
										// consumed below as matched, so neither element shows up
										// as added or removed.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:	// unsupported class type relation
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
									}
	
									
								}
								// Every similar pair ends up here, whether or not it produced an
								// entry. Both elements are removed and the scan for this left
								// element ends.
								logger.debug("(drawingPowerConnection"+"similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;							
							}
						}
						
						// No right element was the same or similar, so this left element is
						// reported as removed.
						if (!matchFound) {
							// diff found, left object is missing in right object
								compareLeft = new PowerConnectionCompare((PowerConnection)left);
								logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = drawingPowerConnection, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					// After the loop, the right list holds only elements that no left element
					// claimed. The unmatched left elements were already reported inside the loop.
					logger.debug("(drawingPowerConnection) "+"leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					
					// Each leftover right element is reported as new, in reverse list order.
					for(int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new PowerConnectionCompare((PowerConnection)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = drawingPowerConnection, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} 
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// When no element differed, results gets no "drawingPowerConnection" key at all.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("drawingPowerConnection", arrayCmp);
			
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for drawingPowerConnection(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare)" + " exec time: " + (endtime-starttime));
	
	}
	/**
	 * Runs the same element-matching algorithm as drawingPowerConnection on
	 * feedingPowerConnection. It uses PowerConnectionCompare wrappers and the PowerConnection base
	 * interface, and reports under "feedingPowerConnection".
	 */
	void compareAttribute_feedingPowerConnection(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Set keys = null;
		Map<Integer, String> compareClassInfo = null;
		String compareClassName = null;
		ICompare compareLeft = null;
		ICompare compareRight = null;
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		List leftList = null;
		List rightList = null;
		
		Class leftActualClass = null;
		Class rightActualClass = null;
		
		
		// Each side is read only when its has-flag is set. An unset flag leaves the array null,
		// which the checks below treat the same as an empty array.
		try {
			if (((PowerBus)this.getOriginalObject()).hasFeedingPowerConnection()) {
				leftArray = ((PowerBus)this.getOriginalObject()).getFeedingPowerConnection();
			}
			if (((PowerBus)obj.getOriginalObject()).hasFeedingPowerConnection()) {
				rightArray = ((PowerBus)obj.getOriginalObject()).getFeedingPowerConnection();
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			// Example: a null left and a right with two connections give two right-only entries. A
			// left with one connection and an empty right array give one left-only entry.
			if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) {
				// nothing to add
			} else {
				if ( (leftArray == null || leftArray.length == 0) && rightArray != null ) {
					// right array has items to add
						for(int ri=0; ri<rightArray.length; ri++) {
							compareRight = new PowerConnectionCompare((PowerConnection)rightArray[ri]);
							logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = feedingPowerConnection, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}	
				} else if ( leftArray != null && (rightArray == null || rightArray.length == 0) ) {
					// left array has items to delete
					for(int li=0; li<leftArray.length; li++) {
						compareLeft = new PowerConnectionCompare((PowerConnection)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = feedingPowerConnection, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}  else if (leftArray != null && rightArray != null) {
					// both right and left array of objects
					logger.debug("feedingPowerConnection(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Example: left [L1, L2], right [R1, R2]. L2 is visited first and tries R2,
					// then R1; if R1 is similar, both are removed and compared. L1 then sees only
					// [R2]. If R2 is neither the same nor similar, L1 is reported as removed and
					// R2 is reported as new after the loop.
					leftList = CompareUtil.array2List(leftArray);
					rightList = CompareUtil.array2List(rightArray);

					for(int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for(int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// Same-object pairs skip both the similarity check and the recursive
							// compare, so their nested attributes are never diffed.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(feedingPowerConnection"+"same object NOT found.");
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The base interface name is the element type this array is
								// declared to hold. It is passed to getCompareClassInfo together
								// with both actual interfaces.
								compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection");
								keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// The case number is worked out for each candidate pair, so
								// different right candidates for one left element can fall into
								// different cases.
								Integer compareCase = (Integer)iter.next();
								compareClassName = (String)compareClassInfo.get(compareCase);
	
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
	
								logger.debug("(feedingPowerConnection "+ "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								
								// Similarity is decided by the pair's own compare class, not by
								// this class. Changing the similarity rule of that class changes
								// which feeding connections pair up here.
								if (!compareLeft.similarObject(compareRight))
									continue;
								
								logger.debug("****** calling compareObject for attribute feedingPowerConnection");
								
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// Any difference found by the recursive compare makes the whole
								// pair one match entry. The class-type checks below then do not
								// run for this pair.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// values match; check whether differing class types carry extra non-null attributes
									
									boolean diff = false;
									Class sClass = null;
									Class[] supers = null;
									Class rootCls = null;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									switch(compareCase.intValue()) {
									case 1:	// COMPARE_SAME_CLASS_TYPE
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:	// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										diff = false;
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										// hasNotNullAttr returns true at the first set attribute,
										// so one set field on the more specific element is enough
										// to record the class-type entry.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										// Starts the upward walk from the right interface, with
										// the left interface as the root to stop at.
										sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											supers = sClass.getInterfaces();
											for(int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} 
												sClass = supers[i];
												// isAssignableFrom filters out branches of the
												// interface graph that do not lead to the root, for
												// example marker interfaces that the element's
												// interface also extends.
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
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
											}
										}
										break;
									case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										diff = false;
										
										// The left element is wrapped again with the compare class
										// of its own, more specific interface before its chain is
										// walked.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while (ctd) {
											supers = sClass.getInterfaces();
											for(int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} 
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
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
											}
										}
										break;
									case 4:	// COMPARE_SIBLING_CLASS_TYPE
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										diff = false;
										// For siblings neither interface extends the other, so no
										// walk is done and just the two direct checks decide.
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
										
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									case 5:	// null class type
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:	// unsupported class type relation
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
									}
	
									
								}
								// Removing both elements here, even when nothing was recorded,
								// keeps a similar right element from being offered to another left
								// element.
								logger.debug("(feedingPowerConnection"+"similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;							
							}
						}
						
						// The removal is reported with the element itself as the left side and
						// null on the right.
						if (!matchFound) {
							// diff found, left object is missing in right object
								compareLeft = new PowerConnectionCompare((PowerConnection)left);
								logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = feedingPowerConnection, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					// The debug line reports both list sizes. The left size counts unmatched left
					// elements, and the right size counts the elements about to be reported as
					// new.
					logger.debug("(feedingPowerConnection) "+"leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					
					// These right elements were neither the same as nor similar to any left
					// element.
					for(int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new PowerConnectionCompare((PowerConnection)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = feedingPowerConnection, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} 
			}
		} catch(Exception e) {
			// A failure after some elements were handled still attaches those partial results
			// below.
			logger.error(e.toString(), e);
		}

		// arrayCmp is attached only when it is non-empty, so two feeding arrays whose elements all
		// paired without differences add no key.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("feedingPowerConnection", arrayCmp);
			
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for feedingPowerConnection(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare)" + " exec time: " + (endtime-starttime));
	
	}
	/**
	 * Compares the single orgEntity reference. A reference present on one side only is recorded as
	 * an ObjectCompareResults with null for the other side, and two references accepted by
	 * isSameObject record nothing. Any other pair is compared recursively with the compare class
	 * chosen for the OrganizationalEntity base interface, with no similarObject check first.
	 * Differences, or a class-type entry from the switch, are added under "orgEntity".
	 */
	void compareAttribute_orgEntity(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		Set keys = null;
		Map<Integer, String> compareClassInfo = null;
		String compareClassName = null;
		ICompare compareLeft = null;
		ICompare compareRight = null;
		
		Class leftActualClass = null;
		Class rightActualClass = null;
		
		// r and diff are declared at method scope because every case of the switch below fills r
		// and adds it to results.
		ObjectCompareResults r = null;
		boolean diff = false;
		
		try {	
			Object left = null;
			Object right = null;
			
			// The has-flag gates each read, so an unset orgEntity counts as missing.
			if (((PowerBus)this.getOriginalObject()).hasOrgEntity()) {
				left = ((PowerBus)this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((PowerBus)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((PowerBus)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
					
			// A one-sided reference records the whole referenced object against null, not a nested
			// attribute diff.
			if ( left == null && right != null ) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ( left != null && right == null ){
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ( (left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The class-info lookup is the same one the array methods use, keyed here by the
				// OrganizationalEntity interface.
				compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key of the returned map is used, giving the case number and the
				// compare class name.
				Integer compareCase = (Integer)iter.next();
				compareClassName = (String)compareClassInfo.get(compareCase);

				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

				// Both references are wrapped with the same reflectively created compare class
				// before the recursive compare.
				compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute orgEntity");
				 
				// The recursion shares refMap, so a reference that leads back to a pair already
				// being compared in this run is not walked again.
				r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty result is recorded as it is. An empty one goes through the same
				// class-type checks as the array elements, and r is added only when a more
				// specific interface has a set attribute.
				if (!r.isEmpty())
					results.addNestedResults("orgEntity", r);
				else {	
					// values match; check whether differing class types carry extra non-null attributes
					
					Class sClass = null;
					Class[] supers = null;
					Class rootCls = null;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					
					switch(compareCase.intValue()) {
					// Identical interfaces with equal values leave orgEntity without an entry.
					case 1:	// COMPARE_SAME_CLASS_TYPE
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:	// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						diff = false;
						
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						// A class-type difference is added to results directly under "orgEntity",
						// because a single reference has no array container.
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						
						// The upward walk matches the one in the array methods, with each find
						// recorded under "orgEntity".
						sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());
						rootCls = Class.forName(leftActualClass.getName());
						boolean ctd = true;
						while (ctd) {
							supers = sClass.getInterfaces();
							for(int i=0; i<supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								} 
								sClass = supers[i];
								if (!rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length - 1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
									continue;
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
							}
						}
						break;
					// Mirror of case 2 for the single reference, with the left side being the more
					// specific one.
					case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						diff = false;
						
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						
						sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());
						rootCls = Class.forName(rightActualClass.getName());
						ctd = true;
						while (ctd) {
							supers = sClass.getInterfaces();
							for(int i=0; i<supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								} 
								sClass = supers[i];
								if (!rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length - 1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
									continue;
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
							}
						}
						break;
					// Each sibling side is checked once through its own compare class; neither
					// chain is walked.
					case 4:	// COMPARE_SIBLING_CLASS_TYPE
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						diff = false;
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
						
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					// Cases 5 and 6 only log, so orgEntity gets no entry even though the
					// references were not the same object.
					case 5:	// null class type
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:	// unsupported class type relation
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					default:
						break;
					}
				}				
			}
		} catch(Exception e) {
			// Any failure, including a compare class that cannot be loaded, is logged and leaves
			// orgEntity without an entry.
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Compares a primitive long, so presence comes only from the has-flag. One-sided presence
	 * records the present value, boxed with Long.valueOf, against null. Two present values are
	 * compared with != on the primitives. Example: left set to 100 with right unset records (100,
	 * null), both 100 record nothing, and 100 against 200 records (100, 200).
	 */
	void compareAttribute_oslcChangeRegistrationTime(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "oslcChangeRegistrationTime"
		try {	
			boolean left = false;
			boolean right = false;
			
			left = ((PowerBus)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((PowerBus)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if ( (left || right) ) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((PowerBus)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((PowerBus)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
				} else {
					if ( ((PowerBus)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((PowerBus)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) {
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((PowerBus)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((PowerBus)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
					}
				}
			}			
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Applies the same rules as oslcChangeRegistrationTime to oslcRegistrationTime. The has-flag
	 * alone decides presence, so when both flags are unset nothing is added, whatever the getters
	 * would return.
	 */
	void compareAttribute_oslcRegistrationTime(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "oslcRegistrationTime"
		try {	
			boolean left = false;
			boolean right = false;
			
			left = ((PowerBus)this.getOriginalObject()).hasOslcRegistrationTime();
			right = ((PowerBus)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if ( (left || right) ) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((PowerBus)obj.getOriginalObject()).getOslcRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((PowerBus)this.getOriginalObject()).getOslcRegistrationTime()), null));
				} else {
					if ( ((PowerBus)this.getOriginalObject()).getOslcRegistrationTime() != ((PowerBus)obj.getOriginalObject()).getOslcRegistrationTime() ) {
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((PowerBus)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((PowerBus)obj.getOriginalObject()).getOslcRegistrationTime())));
					}
				}
			}			
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Runs the matching algorithm of the connection arrays on serviceInstances. It uses
	 * ServiceInstanceCompare wrappers and the ServiceInstance base interface, and reports under
	 * "serviceInstances".
	 */
	void compareAttribute_serviceInstances(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Timing only feeds the debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Set keys = null;
		Map<Integer, String> compareClassInfo = null;
		String compareClassName = null;
		ICompare compareLeft = null;
		ICompare compareRight = null;
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		List leftList = null;
		List rightList = null;
		
		Class leftActualClass = null;
		Class rightActualClass = null;
		
		
		// A has-flag that is set but comes with an empty array behaves like an unset flag in the
		// checks below.
		try {
			if (((PowerBus)this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((PowerBus)this.getOriginalObject()).getServiceInstances();
			}
			if (((PowerBus)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((PowerBus)obj.getOriginalObject()).getServiceInstances();
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			// Nothing is recorded when both sides are null or empty, and in that case the method
			// adds no key.
			if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) {
				// nothing to add
			} else {
				if ( (leftArray == null || leftArray.length == 0) && rightArray != null ) {
					// right array has items to add
						for(int ri=0; ri<rightArray.length; ri++) {
							// Each right element must be a ServiceInstance for this cast. Any
							// other type throws, and the outer catch stops the method.
							compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
							logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}	
				} else if ( leftArray != null && (rightArray == null || rightArray.length == 0) ) {
					// left array has items to delete
					for(int li=0; li<leftArray.length; li++) {
						// Every left element is reported as removed when the right side holds no
						// service instances.
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}  else if (leftArray != null && rightArray != null) {
					// both right and left array of objects
					logger.debug("serviceInstances(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Both lists shrink as pairs are found. Their final contents drive the removed
					// and added reports.
					leftList = CompareUtil.array2List(leftArray);
					rightList = CompareUtil.array2List(rightArray);

					// The left elements are processed from last to first, so the left-only entries
					// appear in reverse array order.
					for(int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for(int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// isSameObject pairs are consumed without any result and without a
							// similarity check.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstances"+"same object NOT found.");
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The ServiceInstance base interface name selects which compare
								// class and case apply to this pair of interfaces.
								compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								compareClassName = (String)compareClassInfo.get(compareCase);
	
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
								// Both elements get the same compare class here, even when their
								// actual interfaces differ. The switch below handles the
								// differing-interface cases.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
	
								logger.debug("(serviceInstances "+ "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								
								// A right element rejected as not similar stays available to the
								// remaining left elements.
								if (!compareLeft.similarObject(compareRight))
									continue;
								
								logger.debug("****** calling compareObject for attribute serviceInstances");
								
								// The recursive compare runs only for similar pairs, so two
								// unrelated service instances are never diffed attribute by
								// attribute.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// Differences make the pair a match entry inside the array result.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// values match; check whether differing class types carry extra non-null attributes
									
									boolean diff = false;
									Class sClass = null;
									Class[] supers = null;
									Class rootCls = null;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									switch(compareCase.intValue()) {
									case 1:	// COMPARE_SAME_CLASS_TYPE
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:	// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										diff = false;
										
										// Case 2: the right service instance is more specific, and
										// its own compare class is asked whether any of its
										// attributes is set.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										// The walk from the right interface up to the left one
										// checks each interface in between that extends the left
										// interface.
										sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											supers = sClass.getInterfaces();
											for(int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} 
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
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
											}
										}
										break;
									case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										diff = false;
										
										// Case 3: the left service instance is more specific, so
										// the left is checked first and its chain is walked.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while (ctd) {
											supers = sClass.getInterfaces();
											for(int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} 
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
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
											}
										}
										break;
									case 4:	// COMPARE_SIBLING_CLASS_TYPE
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										diff = false;
										// For siblings the left is checked before the right. The
										// first set attribute found records the entry and leaves
										// the switch.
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
										
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									// The null-class case records nothing here.
									case 5:	// null class type
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:	// unsupported class type relation
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
									}
	
									
								}
								// The pair is consumed whether or not an entry was recorded for
								// it.
								logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;							
							}
						}
						
						// A left service instance with no same or similar partner is reported as
						// removed.
						if (!matchFound) {
							// diff found, left object is missing in right object
								compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
								logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = serviceInstances, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					// Logs how many elements on each side stayed unpaired.
					logger.debug("(serviceInstances) "+"leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					
					// The remaining right service instances are reported as new.
					for(int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} 
			}
		} catch(Exception e) {
			// Matching stops at the first exception, and partial results are kept.
			logger.error(e.toString(), e);
		}

		// The "serviceInstances" key is added only when something differed.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
			
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime-starttime));
	
	}
	/**
	 * Presence of XA comes from its has-flag. When both sides have it, the values are compared
	 * by their stored text.
	 */
	void compareAttribute_XA(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "XA"
		try {	
			boolean left = false;
			boolean right = false;
			
			left = ((PowerBus)this.getOriginalObject()).hasXA();
			right = ((PowerBus)obj.getOriginalObject()).hasXA();
			
			if ( (left || right) ) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((PowerBus)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((PowerBus)this.getOriginalObject()).getXA(), null));
				} else {
					if ( !String.valueOf(((PowerBus)this.getOriginalObject()).getXA()).equals(String.valueOf(((PowerBus)obj.getOriginalObject()).getXA())) ) {
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((PowerBus)this.getOriginalObject()).getXA(), ((PowerBus)obj.getOriginalObject()).getXA()));
					}
				}
			}			
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence of XD comes from its has-flag. When both sides have it, the values are compared
	 * by their stored text.
	 */
	void compareAttribute_XD(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "XD"
		try {	
			boolean left = false;
			boolean right = false;
			
			left = ((PowerBus)this.getOriginalObject()).hasXD();
			right = ((PowerBus)obj.getOriginalObject()).hasXD();
			
			if ( (left || right) ) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((PowerBus)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((PowerBus)this.getOriginalObject()).getXD(), null));
				} else {
					if ( !String.valueOf(((PowerBus)this.getOriginalObject()).getXD()).equals(String.valueOf(((PowerBus)obj.getOriginalObject()).getXD())) ) {
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((PowerBus)this.getOriginalObject()).getXD(), ((PowerBus)obj.getOriginalObject()).getXD()));
					}
				}
			}			
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Reads addressScope through its has-flag and compares it with equals, with the same outcomes
	 * as busDesignation. A one-sided value gives (value, null) or (null, value), and only an
	 * unequal pair gives (left, right).
	 */
	void compareAttribute_addressScope(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "addressScope"
		try {	
			Object left = null;
			Object right = null;
			
			if (((PowerBus)this.getOriginalObject()).hasAddressScope()) {
				left = ((PowerBus)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((PowerBus)obj.getOriginalObject()).hasAddressScope()) {
				right = ((PowerBus)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
				
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else  if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if ( !left.equals(right) ) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Compares an int whose presence comes from hasAdminState alone. Values are boxed with
	 * Integer.valueOf for the result and compared as primitives. Example: left 1 with right unset
	 * records (1, null), and both set to 2 records nothing.
	 */
	void compareAttribute_adminState(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "adminState"
		try {	
			boolean left = false;
			boolean right = false;
			
			left = ((PowerBus)this.getOriginalObject()).hasAdminState();
			right = ((PowerBus)obj.getOriginalObject()).hasAdminState();
			
			if ( (left || right) ) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((PowerBus)obj.getOriginalObject()).getAdminState())));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((PowerBus)this.getOriginalObject()).getAdminState()), null));
				} else {
					if ( ((PowerBus)this.getOriginalObject()).getAdminState() != ((PowerBus)obj.getOriginalObject()).getAdminState() ) {
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((PowerBus)this.getOriginalObject()).getAdminState()), Integer.valueOf(((PowerBus)obj.getOriginalObject()).getAdminState())));
					}
				}
			}			
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Applies the same int rules as adminState to bidiFlag. A set flag on one side only always
	 * records an entry, even when the getter on the unset side would return an equal value.
	 */
	void compareAttribute_bidiFlag(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "bidiFlag"
		try {	
			boolean left = false;
			boolean right = false;
			
			left = ((PowerBus)this.getOriginalObject()).hasBidiFlag();
			right = ((PowerBus)obj.getOriginalObject()).hasBidiFlag();
			
			if ( (left || right) ) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((PowerBus)obj.getOriginalObject()).getBidiFlag())));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((PowerBus)this.getOriginalObject()).getBidiFlag()), null));
				} else {
					if ( ((PowerBus)this.getOriginalObject()).getBidiFlag() != ((PowerBus)obj.getOriginalObject()).getBidiFlag() ) {
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((PowerBus)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((PowerBus)obj.getOriginalObject()).getBidiFlag())));
					}
				}
			}			
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares bidiFormat by has-flag and equals, and stores any difference under "bidiFormat".
	 */
	void compareAttribute_bidiFormat(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "bidiFormat"
		try {	
			Object left = null;
			Object right = null;
			
			if (((PowerBus)this.getOriginalObject()).hasBidiFormat()) {
				left = ((PowerBus)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((PowerBus)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((PowerBus)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
				
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else  if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if ( !left.equals(right) ) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Compares cmdbSource by has-flag and equals. A value present on one side only is recorded
	 * against null.
	 */
	void compareAttribute_cmdbSource(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "cmdbSource"
		try {	
			Object left = null;
			Object right = null;
			
			if (((PowerBus)this.getOriginalObject()).hasCmdbSource()) {
				left = ((PowerBus)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((PowerBus)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((PowerBus)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
				
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else  if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if ( !left.equals(right) ) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Unlike most object attributes here, createdBy is read without a has-flag check. A non-null
	 * getter result counts as present and null as missing, so an unset value and a null value
	 * cannot be told apart.
	 */
	void compareAttribute_createdBy(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "createdBy"
		try {	
			Object left = null;
			Object right = null;
			
			left = ((PowerBus)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((PowerBus)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
				
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else  if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if ( !left.equals(right) ) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Compares description by has-flag and equals. Two descriptions whose flags are both unset add
	 * nothing under "description".
	 */
	void compareAttribute_description(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "description"
		try {	
			Object left = null;
			Object right = null;
			
			if (((PowerBus)this.getOriginalObject()).hasDescription()) {
				left = ((PowerBus)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((PowerBus)obj.getOriginalObject()).hasDescription()) {
				right = ((PowerBus)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
				
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else  if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if ( !left.equals(right) ) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Compares hierarchyDomain by has-flag and equals, and stores one-sided or unequal values
	 * under "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "hierarchyDomain"
		try {	
			Object left = null;
			Object right = null;
			
			if (((PowerBus)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((PowerBus)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((PowerBus)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((PowerBus)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
				
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else  if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if ( !left.equals(right) ) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Compares hierarchyType by has-flag and equals, with the same null-for-missing convention in
	 * its entry.
	 */
	void compareAttribute_hierarchyType(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "hierarchyType"
		try {	
			Object left = null;
			Object right = null;
			
			if (((PowerBus)this.getOriginalObject()).hasHierarchyType()) {
				left = ((PowerBus)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((PowerBus)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((PowerBus)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
				
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else  if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if ( !left.equals(right) ) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Compares label by has-flag and equals. A label present only on the right records (null,
	 * label).
	 */
	void compareAttribute_label(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "label"
		try {	
			Object left = null;
			Object right = null;
			
			if (((PowerBus)this.getOriginalObject()).hasLabel()) {
				left = ((PowerBus)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((PowerBus)obj.getOriginalObject()).hasLabel()) {
				right = ((PowerBus)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
				
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else  if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if ( !left.equals(right) ) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag, and only its nullness decides
	 * presence.
	 */
	void compareAttribute_lastModifiedBy(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "lastModifiedBy"
		try {	
			Object left = null;
			Object right = null;
			
			left = ((PowerBus)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((PowerBus)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
				
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else  if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if ( !left.equals(right) ) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

	}
	void compareAttribute_lastModifiedTime(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}
	/**
	 * Compares a long whose presence comes from hasLastStoredTime alone. Two set values that
	 * differ record both, boxed with Long.valueOf.
	 */
	void compareAttribute_lastStoredTime(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "lastStoredTime"
		try {	
			boolean left = false;
			boolean right = false;
			
			left = ((PowerBus)this.getOriginalObject()).hasLastStoredTime();
			right = ((PowerBus)obj.getOriginalObject()).hasLastStoredTime();
			
			if ( (left || right) ) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((PowerBus)obj.getOriginalObject()).getLastStoredTime())));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((PowerBus)this.getOriginalObject()).getLastStoredTime()), null));
				} else {
					if ( ((PowerBus)this.getOriginalObject()).getLastStoredTime() != ((PowerBus)obj.getOriginalObject()).getLastStoredTime() ) {
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((PowerBus)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((PowerBus)obj.getOriginalObject()).getLastStoredTime())));
					}
				}
			}			
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares locationTag by has-flag and equals, storing any difference under "locationTag".
	 */
	void compareAttribute_locationTag(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "locationTag"
		try {	
			Object left = null;
			Object right = null;
			
			if (((PowerBus)this.getOriginalObject()).hasLocationTag()) {
				left = ((PowerBus)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((PowerBus)obj.getOriginalObject()).hasLocationTag()) {
				right = ((PowerBus)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
				
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else  if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if ( !left.equals(right) ) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Compares sourceToken by has-flag and equals. This is the last attribute compareObject
	 * checks.
	 */
	void compareAttribute_sourceToken(PowerBusCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// compare primitive "sourceToken"
		try {	
			Object left = null;
			Object right = null;
			
			if (((PowerBus)this.getOriginalObject()).hasSourceToken()) {
				left = ((PowerBus)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((PowerBus)obj.getOriginalObject()).hasSourceToken()) {
				right = ((PowerBus)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
				
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else  if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if ( !left.equals(right) ) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerBusCompare" + " - " + "Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Entry point that starts a fresh TwoDimensionalMap, so no pair counts as already compared.
	 * The nested compares inside this call reuse that one map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Builds the result of this bus (left) against o's object (right). It returns early for a pair
	 * already present in refMap and otherwise fills the result through the attribute methods.
	 * includeDynamic and includeDeep are passed unchanged to every attribute method.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Both interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		// A pair already stored in refMap gets a fresh result for the same two objects, with no
		// attribute entries added, instead of a second pass.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		} 
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The result object is created and stored in refMap before any attribute is compared. So
		// the entry already exists while the nested comparisons below run with the same map.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

		// add this object pair to refMap for future reference
		refMap.put(this, o, results);

		
		// A partner of any other compare class gets back the bare result with no attribute
		// entries, and that result stays recorded in refMap.
		PowerBusCompare obj = null;
		try {
			obj = (PowerBusCompare)o;
		} catch(Exception ex) {
			// obj not of expected class type. 
			return results;
		}

		
		// Each call appends its own entries to results, so this sequence is the order in which
		// entries are added. Every attribute method catches its own exceptions, so one failing
		// attribute does not stop the rest.
		compareAttribute_busDesignation(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_busRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_drawingPowerConnection(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_feedingPowerConnection(obj, results, includeDynamic, includeDeep, refMap);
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
		
		// An empty result means no attribute comparison found a difference for this pair.
		return results;
	}
	
	/**
	 * Reports whether this bus has any attribute set, checking them in the same order
	 * compareObject compares them. The includeDynamic and includeDeep flags are received but not
	 * consulted. The class-type checks in the other compare methods call this to decide on an
	 * "Object Class Type" entry.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		logger.trace("hasNotNullAttr() - this original object: " + (PowerBus)this.getOriginalObject());
		
		try {
			// returns true at the first attribute found set
			if (((PowerBus)this.getOriginalObject()).hasBusDesignation()) {
				logger.trace("busDesignation=" + ((PowerBus)this.getOriginalObject()).getBusDesignation());
				if (((PowerBus)this.getOriginalObject()).getBusDesignation() != null) {
					foundNotNullAttr = true;
					logger.trace("busDesignation is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((PowerBus)this.getOriginalObject()).hasBusRole()) {
				logger.trace("busRole=" + ((PowerBus)this.getOriginalObject()).getBusRole());
				if (((PowerBus)this.getOriginalObject()).getBusRole() != null) {
					foundNotNullAttr = true;
					logger.trace("busRole is not null");
					return foundNotNullAttr;
				}
			}
			
			// Array attributes count only when the flag is set and the array has at least one
			// element, so a set flag with an empty array is passed over.
			if (((PowerBus)this.getOriginalObject()).hasDrawingPowerConnection()) {
				logger.trace("drawingPowerConnection=" + ((PowerBus)this.getOriginalObject()).getDrawingPowerConnection());
				logger.trace("drawingPowerConnection array length=" + (((PowerBus)this.getOriginalObject()).getDrawingPowerConnection() == null ? null : ((PowerBus)this.getOriginalObject()).getDrawingPowerConnection().length));
				if ( (((PowerBus)this.getOriginalObject()).getDrawingPowerConnection() != null) && (((PowerBus)this.getOriginalObject()).getDrawingPowerConnection().length != 0) ) {
					foundNotNullAttr = true;
					logger.trace("drawingPowerConnection is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((PowerBus)this.getOriginalObject()).hasFeedingPowerConnection()) {
				logger.trace("feedingPowerConnection=" + ((PowerBus)this.getOriginalObject()).getFeedingPowerConnection());
				logger.trace("feedingPowerConnection array length=" + (((PowerBus)this.getOriginalObject()).getFeedingPowerConnection() == null ? null : ((PowerBus)this.getOriginalObject()).getFeedingPowerConnection().length));
				if ( (((PowerBus)this.getOriginalObject()).getFeedingPowerConnection() != null) && (((PowerBus)this.getOriginalObject()).getFeedingPowerConnection().length != 0) ) {
					foundNotNullAttr = true;
					logger.trace("feedingPowerConnection is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((PowerBus)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((PowerBus)this.getOriginalObject()).getOrgEntity());
				if (((PowerBus)this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			
			// Primitive attributes cannot be null, so a set has-flag alone makes the result true.
			if (((PowerBus)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((PowerBus)this.getOriginalObject()).getOslcChangeRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
			}
			
			if (((PowerBus)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((PowerBus)this.getOriginalObject()).getOslcRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
			}
			
			if (((PowerBus)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((PowerBus)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((PowerBus)this.getOriginalObject()).getServiceInstances() == null ? null : ((PowerBus)this.getOriginalObject()).getServiceInstances().length));
				if ( (((PowerBus)this.getOriginalObject()).getServiceInstances() != null) && (((PowerBus)this.getOriginalObject()).getServiceInstances().length != 0) ) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((PowerBus)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((PowerBus)this.getOriginalObject()).getXA());
				if (((PowerBus)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((PowerBus)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((PowerBus)this.getOriginalObject()).getXD());
				if (((PowerBus)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((PowerBus)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((PowerBus)this.getOriginalObject()).getAddressScope());
				if (((PowerBus)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((PowerBus)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((PowerBus)this.getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
			}
			
			if (((PowerBus)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((PowerBus)this.getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
			}
			
			if (((PowerBus)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((PowerBus)this.getOriginalObject()).getBidiFormat());
				if (((PowerBus)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((PowerBus)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((PowerBus)this.getOriginalObject()).getCmdbSource());
				if (((PowerBus)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			
			// createdBy has no has-flag check, and a non-null value alone counts.
			logger.trace("createdBy=" + ((PowerBus)this.getOriginalObject()).getCreatedBy());
			if (((PowerBus)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			
			if (((PowerBus)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((PowerBus)this.getOriginalObject()).getDescription());
				if (((PowerBus)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((PowerBus)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((PowerBus)this.getOriginalObject()).getHierarchyDomain());
				if (((PowerBus)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((PowerBus)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((PowerBus)this.getOriginalObject()).getHierarchyType());
				if (((PowerBus)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((PowerBus)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((PowerBus)this.getOriginalObject()).getLabel());
				if (((PowerBus)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			
			// lastModifiedBy is checked the same way as createdBy, with nullness only.
			logger.trace("lastModifiedBy=" + ((PowerBus)this.getOriginalObject()).getLastModifiedBy());
			if (((PowerBus)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			
			// lastStoredTime is a primitive, so its has-flag alone decides.
			if (((PowerBus)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((PowerBus)this.getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
			}
			
			if (((PowerBus)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((PowerBus)this.getOriginalObject()).getLocationTag());
				if (((PowerBus)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((PowerBus)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((PowerBus)this.getOriginalObject()).getSourceToken());
				if (((PowerBus)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			
		} catch (Exception e) {
			// An exception from any check is logged and the method returns false, because
			// foundNotNullAttr is set to true only just before a return.
			logger.error(e.toString(), e);
		}
		
		// Reached only when no checked attribute is set, or after an exception.
		return foundNotNullAttr;
	}
}
