/*
 * Compares two LinkService model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that holds only the attributes that differ. compareObject is the entry
 * point: it checks the shared refMap for a pair already compared, registers a fresh result for the
 * pair, then calls one compareAttribute_ method per attribute in a fixed order. Scalar attributes
 * become PrimitiveCompareResults. The orgEntity reference and the serviceInstances array are
 * handed to other ICompare classes, loaded by name through reflection, and recursion reuses the
 * same refMap. similarObject and hasNotNullAttr back the matching and class-type checks, and each
 * attribute step logs and swallows its own exceptions so the remaining attributes still run.
 */
package com.seldelor.comparison.topology.app.his;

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
import com.seldelor.platform.model.topology.app.his.LinkService;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one LinkService as the left side of a comparison; the right side is always another
 * ICompare passed into compareObject, similarObject or equals, whose wrapped object is cast to
 * LinkService when read.
 */
public class LinkServiceCompare extends ICompare {
	
	/**
	 * One logger shared by every instance; per-attribute values go to debug and trace, and
	 * swallowed exceptions go to error with their stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(LinkServiceCompare.class);
	
	/**
	 * The wrapped left-side object, null until a constructor or setOriginalObject sets it. Nearly
	 * every method casts getOriginalObject() to LinkService, so a null here surfaces as an
	 * exception that the surrounding try blocks log.
	 */
	private LinkService originalObject = null;

	/**
	 * Creates a comparer around an existing LinkService, as compareObject's callers do when they
	 * already hold the model object.
	 */
	public LinkServiceCompare(LinkService originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * No-argument form for comparers built through Class.forName(...).newInstance(), the way this
	 * file builds comparers for other types; setOriginalObject must follow before any comparison.
	 */
	public LinkServiceCompare() {
	}
	
	/**
	 * The cast makes a non-LinkService argument fail right here with a ClassCastException, rather
	 * than later inside an attribute comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (LinkService)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two comparers are equal when their wrapped objects have equal guids, whatever the comparer
	 * classes are. Any failure counts as not equal: a null or non-ICompare argument, an unset
	 * wrapped object, or a null guid all land in the catch and give false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid so equal comparers share a hash code; if the guid cannot be read, the
	 * identity hash from Object is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Produces text such as the class name followed by " of guid:" and the guid; the debug lines
	 * that print leftGuid and rightGuid rely on this form. It falls back to Object.toString when
	 * the guid cannot be read.
	 */
	public String toString() {
		try {
			return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	// this is used in strict reconciliation.  other attrs might change (or be null in one object vs. unsure in another object) and
	// that is ok b/c the primary keys are still intact so these objects are considered logically same objects even if the property
	// values are not exactly the same for all values
	public boolean similarObject(ICompare obj) {
		// A null argument is rejected before any logging, so the logging block below may assume
		// obj itself is present.
		if (obj == null) return false;
		try {
			// Wrapped in its own try because getGuid may throw or an original object may be unset;
			// a failure here is only logged and does not change the outcome.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// notSimilar starts false. Any exception thrown while reading a key is logged and sets
		// it, so a failed read counts as a mismatch on that key.
		boolean notSimilar = false;
		// attrName is used only in log messages; the key currently being tested is the one named
		// in the if block.
		String attrName = "";

		attrName = "name";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The value is read only when hasName reports it present, so an absent name stays
				// null and is treated as a mismatch below. Two objects that both lack a name are
				// therefore not similar by name.
				if (((LinkService) getOriginalObject()).hasName()) {
					left = ((LinkService) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((LinkService) obj.getOriginalObject()).hasName()) {
					right = ((LinkService) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Worked cases: left "svcA", right absent gives notSimilar true; left "svcA",
				// right "svcB" gives true; left "svcA", right "svcA" leaves it false, so the
				// method returns true on the name key alone.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// each key is checked on its own; a match on any one of them is enough
		if (!notSimilar) return true;
		// Cleared so that the managedSystemName key is judged without regard to how the name check
		// ended.
		notSimilar = false;

		// Second key, tried only when the name check failed. Example: names "a" and "b" but both
		// with managedSystemName "host1" still counts as similar; names differ and one
		// managedSystemName is absent gives false.
		attrName = "managedSystemName";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Same has-then-get pattern as the name key: a missing managedSystemName on either
				// side makes this key fail.
				if (((LinkService) getOriginalObject()).hasManagedSystemName()) {
					left = ((LinkService) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((LinkService) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((LinkService) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		// Reached only after the name key failed, so the result depends on managedSystemName
		// alone; false means both keys failed or could not be read.
		if (!notSimilar) return true;
		
		return false;
	}
	
	/**
	 * Object-valued attribute comparison, the pattern shared by most compareAttribute_ methods
	 * here. A value is read only where hasDeviceDriver is true, so unset reads as null; both null
	 * records nothing, one null records a PrimitiveCompareResults with null on the missing side,
	 * and two present values that are not equals record both.
	 */
	void compareAttribute_deviceDriver(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// attrName feeds the log lines while aName is the key under which the nested result is
		// stored in results; both hold the same text here.
		String attrName = "deviceDriver";
		
		// Any exception from a has/get call or from equals is logged, and this attribute then adds
		// no entry; the caller still goes on to the next attribute.
		try {
		String aName = "deviceDriver";
		Object left = null;
		Object right = null;
		if (((LinkService) getOriginalObject()).hasDeviceDriver()) {
			left = ((LinkService) getOriginalObject()).getDeviceDriver();
			logger.debug("left=" + left);
		}
		if (((LinkService) obj.getOriginalObject()).hasDeviceDriver()) {
			right = ((LinkService) obj.getOriginalObject()).getDeviceDriver();
			logger.debug("right=" + right);
		}
		// Absent on both sides is not a difference, so no entry is added.
		if (left == null && right == null) {}
		else if (left == null) {
			// One-sided values are recorded without the Diff debug line, which is written only
			// when both sides are present and differ.
			results.addNestedResults(aName, new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(left, null));
		}
		else {
			// check to see if left is same object as right
			if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Same object-valued pattern as deviceDriver, keyed "dllName": has-gated reads, null for
	 * absent, and an entry only on a one-sided value or an equals mismatch.
	 */
	void compareAttribute_dllName(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "dllName";
		
		try {
		String aName = "dllName";
		Object left = null;
		Object right = null;
		if (((LinkService) getOriginalObject()).hasDllName()) {
			left = ((LinkService) getOriginalObject()).getDllName();
			logger.debug("left=" + left);
		}
		if (((LinkService) obj.getOriginalObject()).hasDllName()) {
			right = ((LinkService) obj.getOriginalObject()).getDllName();
			logger.debug("right=" + right);
		}
		if (left == null && right == null) {}
		else if (left == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(left, null));
		}
		else {
			// check to see if left is same object as right
			if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Flag-gated comparison used for isRemotable and other attributes read this way: the two has
	 * flags are compared first and the getter is called only for a side whose flag is set. Left
	 * set and right unset records (left value, null); both set compares the getter results with ==
	 * and records both on a mismatch.
	 */
	void compareAttribute_isRemotable(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "isRemotable";
		
		try {
		String aName = "isRemotable";
		boolean left = ((LinkService) getOriginalObject()).hasIsRemotable();
		boolean right = ((LinkService) obj.getOriginalObject()).hasIsRemotable();
		// Neither side has the attribute, so there is nothing to compare.
		if (left == false && right == false) {}
		else if (left == false && right == true) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, ((LinkService) obj.getOriginalObject()).getIsRemotable()));
		}
		else if (left == true && right == false) { 
			results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getIsRemotable(), null));
		}
		else {
			// check to see if left is same object as right
			if (!(((LinkService) getOriginalObject()).getIsRemotable() == ((LinkService) obj.getOriginalObject()).getIsRemotable())) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getIsRemotable(), ((LinkService) obj.getOriginalObject()).getIsRemotable()));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Records any difference in name, using the same object-valued pattern as deviceDriver.
	 * similarObject treats name as a matching key, but here a mismatch is just another attribute
	 * difference.
	 */
	void compareAttribute_name(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "name";
		
		try {
		String aName = "name";
		Object left = null;
		Object right = null;
		if (((LinkService) getOriginalObject()).hasName()) {
			left = ((LinkService) getOriginalObject()).getName();
			logger.debug("left=" + left);
		}
		if (((LinkService) obj.getOriginalObject()).hasName()) {
			right = ((LinkService) obj.getOriginalObject()).getName();
			logger.debug("right=" + right);
		}
		if (left == null && right == null) {}
		else if (left == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(left, null));
		}
		else {
			// check to see if left is same object as right
			if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Reference attribute. After the has-gated reads, identical references per
	 * CompareUtil.isSameObject record nothing. Otherwise both referenced objects are compared
	 * recursively with a comparer chosen for their pair of model interfaces, and when that finds
	 * nothing the class-type case decides whether a type mismatch still counts as a difference.
	 */
	void compareAttribute_orgEntity(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "orgEntity";
		
		try {
		String aName = "orgEntity";
		Object left = null;
		Object right = null;
		if (((LinkService) getOriginalObject()).hasOrgEntity()) {
			left = ((LinkService) getOriginalObject()).getOrgEntity();
			logger.debug("left=" + left);
		}
		if (((LinkService) obj.getOriginalObject()).hasOrgEntity()) {
			right = ((LinkService) obj.getOriginalObject()).getOrgEntity();
			logger.debug("right=" + right);
		}
		// Unlike scalar attributes, a one-sided reference is recorded as an ObjectCompareResults
		// and also logged as a Diff.
		if (left == null && right == null) {}
		else if (left == null) {
			logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
			results.addNestedResults(aName, new ObjectCompareResults(null, right));
		}
		else if (right == null) {
			logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
			results.addNestedResults(aName, new ObjectCompareResults(left, null));
		}
		else {
			// check to see if left is same object as right
			if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					// Each runtime object is mapped to its model interface; these two classes, not
					// the declared attribute type, choose the comparer and the compare case.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					  // The declared type of the attribute, passed in as the common interface for
					  // both sides.
					  String fullInterfaceClassName = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
           			// Only the first key of the returned map is read: it is the case number (1 to
           			// 6) switched on below, and its value is the comparer class name. An empty map
           			// makes iter.next() throw, and the outer catch then skips the attribute.
           			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, fullInterfaceClassName);
           			Set keys = compareClassInfo.keySet();
           			Iterator iter = keys.iterator();
           			Integer compareCase = (Integer) iter.next();
           			String compareClassName = compareClassInfo.get(compareCase);
           			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides get fresh instances of the same comparer class, so the comparison
					// runs over the attributes that class covers. Class.forName and newInstance
					// failures are caught by the outer catch.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString()  + "; rightGuid=" + compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute " + attrName);
					// Recurses with the same refMap, so a chain of references that leads back to a
					// pair already being compared stops at that pair's refMap check instead of
					// looping.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Differences found by the common comparer are nested under "orgEntity" and
					// the class-type check is skipped.
					if (!r.isEmpty()) {
						results.addNestedResults(aName, r);
					} else {
						// An empty result means the comparer used for both sides found nothing;
						// the switch decides whether differing interface types still hide a
						// difference.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
							// Same interface on both sides, so the empty result means the
							// references are equal and nothing is recorded.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left is the supertype, so the common comparer saw only the left
							// type's attributes. A comparer for the right's own interface checks
							// whether right has any set attribute; if so, an "Object Class Type"
							// entry with both interface names is added and the result is nested
							// under orgEntity.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults(aName, r);
									break;
								}
								
								// check for interface relns
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());

									// ctd keeps the walk going and is cleared when the root is
									// reached, when the last interface at a level is not a subtype
									// of the root, or when a difference is recorded.
									boolean ctd = true;
									while (ctd) {
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the left interface without a difference
											// means the objects agree at every level and differ
											// only in type; that is logged as a warning and
											// nothing is recorded.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												// sClass moves to each interface in turn, so the
												// next pass of the while loop climbs from the last
												// interface examined at this level.
												sClass = supers[i];
												// An interface outside the root type's hierarchy is
												// skipped, unless it is the last one at this level,
												// in which case no path to the root remains and the
												// walk ends with a warning.
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												}
												else {

													// The interface lies between the two types, so its
													// own comparer checks whether the right object sets
													// anything that this layer defines.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// diff is true only after an intermediate check
												// found a set attribute; the class-type entry is
												// then recorded once and the walk stops.
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults(aName, r);
													ctd = false;
													break;
												}

											}

										}

									}
									
									
								
								break;
							// Mirror of case 2 with the right as the supertype: the left object is
							// checked with its own interface's comparer, then the walk climbs from
							// the left's interface toward the right's.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults(aName, r);
									break;
								}
								
								// check for interface relns

									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());

									ctd = true;
									while (ctd) {
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												}
												else {

													// Intermediate interface between the two types: its
													// comparer checks the left object for attributes set
													// at this layer.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults(aName, r);
													ctd = false;
													break;
												}

											}

										}

									}
									
								
								break;
							// Sibling types share only the declared interface. Each side is
							// checked with the comparer for its own interface, left first; the
							// first side with any set attribute records the class-type entry. If
							// neither has one, the match is only logged.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults(aName, r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults(aName, r);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							// The one-sided branches above already record a missing side, so this
							// case is only logged.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// The two interfaces have no relation the switch can handle; the pair
							// is only logged and orgEntity gets no entry.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default: 
								break;
						}


					}
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Same flag-gated pattern as isRemotable, keyed "oslcChangeRegistrationTime": the has flags
	 * decide the one-sided cases and == compares two present values.
	 */
	void compareAttribute_oslcChangeRegistrationTime(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "oslcChangeRegistrationTime";
		
		try {
		String aName = "oslcChangeRegistrationTime";
		boolean left = ((LinkService) getOriginalObject()).hasOslcChangeRegistrationTime();
		boolean right = ((LinkService) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
		if (left == false && right == false) {}
		else if (left == false && right == true) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, ((LinkService) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
		}
		else if (left == true && right == false) { 
			results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getOslcChangeRegistrationTime(), null));
		}
		else {
			// check to see if left is same object as right
			if (!(((LinkService) getOriginalObject()).getOslcChangeRegistrationTime() == ((LinkService) obj.getOriginalObject()).getOslcChangeRegistrationTime())) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getOslcChangeRegistrationTime(), ((LinkService) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Same flag-gated pattern as isRemotable, keyed "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "oslcRegistrationTime";
		
		try {
		String aName = "oslcRegistrationTime";
		boolean left = ((LinkService) getOriginalObject()).hasOslcRegistrationTime();
		boolean right = ((LinkService) obj.getOriginalObject()).hasOslcRegistrationTime();
		if (left == false && right == false) {}
		else if (left == false && right == true) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, ((LinkService) obj.getOriginalObject()).getOslcRegistrationTime()));
		}
		else if (left == true && right == false) { 
			results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getOslcRegistrationTime(), null));
		}
		else {
			// check to see if left is same object as right
			if (!(((LinkService) getOriginalObject()).getOslcRegistrationTime() == ((LinkService) obj.getOriginalObject()).getOslcRegistrationTime())) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getOslcRegistrationTime(), ((LinkService) obj.getOriginalObject()).getOslcRegistrationTime()));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Array attribute. Elements are paired as identical or similar, and each pair is removed from
	 * working copies of both arrays. Similar pairs with differences, left-only elements and
	 * right-only elements are collected in one ArrayCompareResults, which is nested under
	 * "serviceInstances" only when it holds something.
	 */
	void compareAttribute_serviceInstances(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    // Start of a wall-clock timing that goes into the debug log at the end of the method.
	    long starttime = System.currentTimeMillis();

	    ArrayCompareResults arrayCmp = new ArrayCompareResults();

		String attrName = "serviceInstances";
		String aName = "serviceInstances";
		
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading is in its own try, so a failed read leaves that side null and it is treated as
		// empty below rather than ending the method.
		try {
			if (((LinkService) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((LinkService) getOriginalObject()).getServiceInstances();
			}
			if (((LinkService) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((LinkService) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
		
		try {
		
		ICompare compareLeft = null;
		ICompare compareRight = null;
		// Null and zero-length arrays count the same; empty on both sides records nothing.
		if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
			// do nothing.  
		}
		else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
			// Only the left has elements, so each one is reported as left-only; the
			// ServiceInstanceCompare wrapper is used only to get the element back as the original
			// object.
			for(int index = 0; index < leftArray.length; index++) {
				compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[index]);
				logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName + ", right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		} 
		else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
			// Only the right has elements, so each one is reported as right-only, in array order.
			for(int index = 0; index < rightArray.length; index++) {
				compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[index]);
				logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName + ", left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		}
		else {
		logger.debug(aName + "(com.seldelor.comparison.topology.app.his.LinkServiceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// Both arrays are copied into lists so matched elements can be removed; whatever is
			// left in rightList after the outer loop is reported as right-only.
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);
			// Walks from the end so that removing the current left element leaves the positions
			// still to visit in place.
			for(int leftIndex = leftList.size()-1; leftIndex >= 0; leftIndex--) {
				boolean matchFound = false;
				Object left = leftList.get(leftIndex);
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				// Each left element is tried against the right elements still unmatched, newest
				// index first; the first identical or similar one wins and the inner loop breaks.
				for(int rightIndex = rightList.size()-1; rightIndex >= 0; rightIndex--) {
					Object right = rightList.get(rightIndex);
					// Identical per isSameObject: both are removed with no entry and no recursion.
					if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
						leftList.remove(left);
		                rightList.remove(right);
						matchFound = true;
						break;
					} else {
						logger.trace("(" + aName + "same object NOT found.");
		                  // Not identical, so the pair is given a comparer chosen from both
		                  // interfaces and asked whether it is the same logical object; a pair
		                  // that is not similar falls through to the next right element.
		                  String fullInterfaceClassName = "com.seldelor.platform.model.topology.service.ServiceInstance";
		                  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                 			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, fullInterfaceClassName);
                 			Set keys = compareClassInfo.keySet();
                 			Iterator iter = keys.iterator();
                 			// As in orgEntity, the first map key is the case number and its value
                 			// the comparer class; an empty map throws, and the outer catch ends
                 			// the whole array comparison.
                 			Integer compareCase = (Integer) iter.next();
                 			String compareClassName = compareClassInfo.get(compareCase);
                 			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

    						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
    						compareLeft.setOriginalObject((ModelObject) left);
    						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
    						compareRight.setOriginalObject((ModelObject) right);
    						logger.debug("(" + aName + " leftGuid=" + compareLeft.toString()  + "; rightGuid=" + compareRight.toString());
    						
    						// Similarity is judged by the chosen comparer's similarObject, not by
    						// this class's name and managedSystemName keys.
    						boolean sameObject = compareLeft.similarObject(compareRight);
    						if (sameObject) {
        		                logger.debug("****** calling compareObject for attribute " + attrName);
        						// Recurses with the shared refMap; a non-empty result becomes a
        						// matched entry in the array results.
        						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        						if (!r.isEmpty()) {
        							arrayCmp.addNestedResultsMatch(r);
        						} else {
        							// Same class-type analysis as in orgEntity, except every
        							// finding goes into arrayCmp as a matched entry rather than
        							// straight into results.
        							boolean diff = false;
        							String leftCompareClassName = null;
        							String rightCompareClassName = null;
        							switch (compareCase.intValue()) {
        								case 1:
        									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        									break;
        								// Left is the supertype: the right element is checked with
        								// its own interface's comparer, then the walk climbs from
        								// the right's interface toward the left's, as in orgEntity
        								// case 2.
        								case 2:
        									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
        									compareRight.setOriginalObject((ModelObject) right);
        									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        									if (diff) {
        										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        										arrayCmp.addNestedResultsMatch(r);
        										break;
        									}
        									
        									// check for interface relns
        										Class sClass = rightActualClass;
        										logger.trace("sClass name: " + sClass.getName());
        										Class rootCls = Class.forName(leftActualClass.getName());

        										boolean ctd = true;
        										while (ctd) {
        											Class supers[] = sClass.getInterfaces();
        											for (int i=0; i < supers.length; i++) {
        												logger.trace("supers[" + i + "] name: " + supers[i].getName());
        												if (supers[i].getName().equals(rootCls.getName())) {
        													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        													ctd = false;
        													break;
        												} else {
        													sClass = supers[i];
        													if (!rootCls.isAssignableFrom(sClass)) {
        														if (i == (supers.length-1)) {
        															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
        															ctd = false;
        															break;
        														}
        													}
        													else {

        														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
        														compareRight.setOriginalObject((ModelObject) right);
        														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        													}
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
        								// Right is the supertype: the same check and walk as case
        								// 2, starting from the left element's interface.
        								case 3:
        									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
        									compareLeft.setOriginalObject((ModelObject) left);
        									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        									if (diff) {
        										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        										arrayCmp.addNestedResultsMatch(r);
        										break;
        									}
        									
        									// check for interface relns

        										sClass = leftActualClass;
        										logger.trace("sClass name: " + sClass.getName());
        										rootCls = Class.forName(rightActualClass.getName());

        										ctd = true;
        										while (ctd) {
        											Class supers[] = sClass.getInterfaces();
        											for (int i=0; i < supers.length; i++) {
        												logger.trace("supers[" + i + "] name: " + supers[i].getName());
        												if (supers[i].getName().equals(rootCls.getName())) {
        													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        													ctd = false;
        													break;
        												} else {
        													sClass = supers[i];
        													if (!rootCls.isAssignableFrom(sClass)) {
        														if (i == (supers.length-1)) {
        															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
        															ctd = false;
        															break;
        														}
        													}
        													else {

        														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
        														compareLeft.setOriginalObject((ModelObject) left);
        														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        													}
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
        								// Sibling interfaces: left then right is checked with its
        								// own comparer, and the first with a set attribute records
        								// the class-type entry.
        								case 4:
        									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
        									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
        									compareLeft.setOriginalObject((ModelObject) left);
        									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        									if (diff) {
        										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        										arrayCmp.addNestedResultsMatch(r);
        										break;
        									}
        									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
        									compareRight.setOriginalObject((ModelObject) right);
        									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        									if (diff) {
        										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        										arrayCmp.addNestedResultsMatch(r);
        										break;
        									}
        									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        									break;
        								case 5:
        									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
        									break;
        								case 6:
        									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        									break;
        								default: 
        									break;
        							}


        						}
        						
        						
        						
        						// A similar pair is removed from both lists whether or not
        						// differences were found, so neither element is later reported as
        						// one-sided.
        						logger.debug("(" + aName + "similar object found.  shrinking list.");
        		                logger.debug("removing left: " + left);
        						leftList.remove(left);
        		                logger.debug("removing right: " + right);
        		                rightList.remove(right);
        						matchFound = true;
        						break;

    						} 
    						
    					
					}
				}
				// No identical or similar partner was found, so this left element is reported as
				// left-only.
				if (!matchFound) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
				logger.debug("(" + aName + ") " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Right elements never matched are right-only; walking from the end adds them in
				// reverse list order.
				for(int rightIndex = rightList.size()-1; rightIndex >= 0; rightIndex--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(rightIndex));
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
		}
		
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
		
		 
		// only add the array object to the container if there nested collective diffs
		if (!arrayCmp.isEmpty()) {
			// The key is written literally here and matches aName.
			results.addNestedResults("serviceInstances", arrayCmp);
		} 

		
		// Elapsed milliseconds since starttime, covering the whole array comparison including any
		// recursion.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}
	
	/**
	 * Flag-gated like isRemotable, except two present values are compared through String.valueOf,
	 * so values whose text forms are equal count as equal.
	 */
	void compareAttribute_XA(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "XA";
		
		try {
		String aName = "XA";
		boolean left = ((LinkService) getOriginalObject()).hasXA();
		boolean right = ((LinkService) obj.getOriginalObject()).hasXA();
		if (left == false && right == false) {}
		else if (left == false && right == true) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, ((LinkService) obj.getOriginalObject()).getXA()));
		}
		else if (left == true && right == false) { 
			results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getXA(), null));
		}
		else {
			// check to see if left is same object as right
			if (!(String.valueOf(((LinkService) getOriginalObject()).getXA()).equals(String.valueOf(((LinkService) obj.getOriginalObject()).getXA())))) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getXA(), ((LinkService) obj.getOriginalObject()).getXA()));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Same String.valueOf comparison as XA, keyed "XD".
	 */
	void compareAttribute_XD(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "XD";
		
		try {
		String aName = "XD";
		boolean left = ((LinkService) getOriginalObject()).hasXD();
		boolean right = ((LinkService) obj.getOriginalObject()).hasXD();
		if (left == false && right == false) {}
		else if (left == false && right == true) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, ((LinkService) obj.getOriginalObject()).getXD()));
		}
		else if (left == true && right == false) { 
			results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getXD(), null));
		}
		else {
			// check to see if left is same object as right
			if (!(String.valueOf(((LinkService) getOriginalObject()).getXD()).equals(String.valueOf(((LinkService) obj.getOriginalObject()).getXD())))) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getXD(), ((LinkService) obj.getOriginalObject()).getXD()));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Same object-valued pattern as deviceDriver, keyed "addressScope".
	 */
	void compareAttribute_addressScope(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "addressScope";
		
		try {
		String aName = "addressScope";
		Object left = null;
		Object right = null;
		if (((LinkService) getOriginalObject()).hasAddressScope()) {
			left = ((LinkService) getOriginalObject()).getAddressScope();
			logger.debug("left=" + left);
		}
		if (((LinkService) obj.getOriginalObject()).hasAddressScope()) {
			right = ((LinkService) obj.getOriginalObject()).getAddressScope();
			logger.debug("right=" + right);
		}
		if (left == null && right == null) {}
		else if (left == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(left, null));
		}
		else {
			// check to see if left is same object as right
			if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Same flag-gated pattern as isRemotable, keyed "adminState".
	 */
	void compareAttribute_adminState(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "adminState";
		
		try {
		String aName = "adminState";
		boolean left = ((LinkService) getOriginalObject()).hasAdminState();
		boolean right = ((LinkService) obj.getOriginalObject()).hasAdminState();
		if (left == false && right == false) {}
		else if (left == false && right == true) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, ((LinkService) obj.getOriginalObject()).getAdminState()));
		}
		else if (left == true && right == false) { 
			results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getAdminState(), null));
		}
		else {
			// check to see if left is same object as right
			if (!(((LinkService) getOriginalObject()).getAdminState() == ((LinkService) obj.getOriginalObject()).getAdminState())) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getAdminState(), ((LinkService) obj.getOriginalObject()).getAdminState()));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Same flag-gated pattern as isRemotable, keyed "bidiFlag".
	 */
	void compareAttribute_bidiFlag(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "bidiFlag";
		
		try {
		String aName = "bidiFlag";
		boolean left = ((LinkService) getOriginalObject()).hasBidiFlag();
		boolean right = ((LinkService) obj.getOriginalObject()).hasBidiFlag();
		if (left == false && right == false) {}
		else if (left == false && right == true) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, ((LinkService) obj.getOriginalObject()).getBidiFlag()));
		}
		else if (left == true && right == false) { 
			results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getBidiFlag(), null));
		}
		else {
			// check to see if left is same object as right
			if (!(((LinkService) getOriginalObject()).getBidiFlag() == ((LinkService) obj.getOriginalObject()).getBidiFlag())) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getBidiFlag(), ((LinkService) obj.getOriginalObject()).getBidiFlag()));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Same object-valued pattern as deviceDriver, keyed "bidiFormat".
	 */
	void compareAttribute_bidiFormat(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "bidiFormat";
		
		try {
		String aName = "bidiFormat";
		Object left = null;
		Object right = null;
		if (((LinkService) getOriginalObject()).hasBidiFormat()) {
			left = ((LinkService) getOriginalObject()).getBidiFormat();
			logger.debug("left=" + left);
		}
		if (((LinkService) obj.getOriginalObject()).hasBidiFormat()) {
			right = ((LinkService) obj.getOriginalObject()).getBidiFormat();
			logger.debug("right=" + right);
		}
		if (left == null && right == null) {}
		else if (left == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(left, null));
		}
		else {
			// check to see if left is same object as right
			if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Same object-valued pattern as deviceDriver, keyed "cmdbSource".
	 */
	void compareAttribute_cmdbSource(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "cmdbSource";
		
		try {
		String aName = "cmdbSource";
		Object left = null;
		Object right = null;
		if (((LinkService) getOriginalObject()).hasCmdbSource()) {
			left = ((LinkService) getOriginalObject()).getCmdbSource();
			logger.debug("left=" + left);
		}
		if (((LinkService) obj.getOriginalObject()).hasCmdbSource()) {
			right = ((LinkService) obj.getOriginalObject()).getCmdbSource();
			logger.debug("right=" + right);
		}
		if (left == null && right == null) {}
		else if (left == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(left, null));
		}
		else {
			// check to see if left is same object as right
			if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Unlike the has-gated attributes, the getter is called on both sides directly, so only a null
	 * return counts as absent.
	 */
	void compareAttribute_createdBy(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "createdBy";
		
		try {
		String aName = "createdBy";
		Object left = null;
		Object right = null;
		left = ((LinkService) getOriginalObject()).getCreatedBy();
		logger.debug("left=" + left);
		right = ((LinkService) obj.getOriginalObject()).getCreatedBy();
		logger.debug("right=" + right);
		if (left == null && right == null) {}
		else if (left == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(left, null));
		}
		else {
			// check to see if left is same object as right
			if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Same object-valued pattern as deviceDriver, keyed "description".
	 */
	void compareAttribute_description(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "description";
		
		try {
		String aName = "description";
		Object left = null;
		Object right = null;
		if (((LinkService) getOriginalObject()).hasDescription()) {
			left = ((LinkService) getOriginalObject()).getDescription();
			logger.debug("left=" + left);
		}
		if (((LinkService) obj.getOriginalObject()).hasDescription()) {
			right = ((LinkService) obj.getOriginalObject()).getDescription();
			logger.debug("right=" + right);
		}
		if (left == null && right == null) {}
		else if (left == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(left, null));
		}
		else {
			// check to see if left is same object as right
			if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Same object-valued pattern as deviceDriver, keyed "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "hierarchyDomain";
		
		try {
		String aName = "hierarchyDomain";
		Object left = null;
		Object right = null;
		if (((LinkService) getOriginalObject()).hasHierarchyDomain()) {
			left = ((LinkService) getOriginalObject()).getHierarchyDomain();
			logger.debug("left=" + left);
		}
		if (((LinkService) obj.getOriginalObject()).hasHierarchyDomain()) {
			right = ((LinkService) obj.getOriginalObject()).getHierarchyDomain();
			logger.debug("right=" + right);
		}
		if (left == null && right == null) {}
		else if (left == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(left, null));
		}
		else {
			// check to see if left is same object as right
			if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Same object-valued pattern as deviceDriver, keyed "hierarchyType".
	 */
	void compareAttribute_hierarchyType(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "hierarchyType";
		
		try {
		String aName = "hierarchyType";
		Object left = null;
		Object right = null;
		if (((LinkService) getOriginalObject()).hasHierarchyType()) {
			left = ((LinkService) getOriginalObject()).getHierarchyType();
			logger.debug("left=" + left);
		}
		if (((LinkService) obj.getOriginalObject()).hasHierarchyType()) {
			right = ((LinkService) obj.getOriginalObject()).getHierarchyType();
			logger.debug("right=" + right);
		}
		if (left == null && right == null) {}
		else if (left == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(left, null));
		}
		else {
			// check to see if left is same object as right
			if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Same object-valued pattern as deviceDriver, keyed "label".
	 */
	void compareAttribute_label(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "label";
		
		try {
		String aName = "label";
		Object left = null;
		Object right = null;
		if (((LinkService) getOriginalObject()).hasLabel()) {
			left = ((LinkService) getOriginalObject()).getLabel();
			logger.debug("left=" + left);
		}
		if (((LinkService) obj.getOriginalObject()).hasLabel()) {
			right = ((LinkService) obj.getOriginalObject()).getLabel();
			logger.debug("right=" + right);
		}
		if (left == null && right == null) {}
		else if (left == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(left, null));
		}
		else {
			// check to see if left is same object as right
			if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Ungated like createdBy: both getters are called directly and null means absent.
	 */
	void compareAttribute_lastModifiedBy(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "lastModifiedBy";
		
		try {
		String aName = "lastModifiedBy";
		Object left = null;
		Object right = null;
		left = ((LinkService) getOriginalObject()).getLastModifiedBy();
		logger.debug("left=" + left);
		right = ((LinkService) obj.getOriginalObject()).getLastModifiedBy();
		logger.debug("right=" + right);
		if (left == null && right == null) {}
		else if (left == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(left, null));
		}
		else {
			// check to see if left is same object as right
			if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * The body is empty, so lastModifiedTime never adds an entry to results even though
	 * compareObject calls this method.
	 */
	void compareAttribute_lastModifiedTime(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}
	
	/**
	 * Same flag-gated pattern as isRemotable, keyed "lastStoredTime".
	 */
	void compareAttribute_lastStoredTime(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "lastStoredTime";
		
		try {
		String aName = "lastStoredTime";
		boolean left = ((LinkService) getOriginalObject()).hasLastStoredTime();
		boolean right = ((LinkService) obj.getOriginalObject()).hasLastStoredTime();
		if (left == false && right == false) {}
		else if (left == false && right == true) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, ((LinkService) obj.getOriginalObject()).getLastStoredTime()));
		}
		else if (left == true && right == false) { 
			results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getLastStoredTime(), null));
		}
		else {
			// check to see if left is same object as right
			if (!(((LinkService) getOriginalObject()).getLastStoredTime() == ((LinkService) obj.getOriginalObject()).getLastStoredTime())) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(((LinkService) getOriginalObject()).getLastStoredTime(), ((LinkService) obj.getOriginalObject()).getLastStoredTime()));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Same object-valued pattern as deviceDriver, keyed "locationTag".
	 */
	void compareAttribute_locationTag(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "locationTag";
		
		try {
		String aName = "locationTag";
		Object left = null;
		Object right = null;
		if (((LinkService) getOriginalObject()).hasLocationTag()) {
			left = ((LinkService) getOriginalObject()).getLocationTag();
			logger.debug("left=" + left);
		}
		if (((LinkService) obj.getOriginalObject()).hasLocationTag()) {
			right = ((LinkService) obj.getOriginalObject()).getLocationTag();
			logger.debug("right=" + right);
		}
		if (left == null && right == null) {}
		else if (left == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(left, null));
		}
		else {
			// check to see if left is same object as right
			if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	
	/**
	 * Same object-valued pattern as deviceDriver, keyed "sourceToken".
	 */
	void compareAttribute_sourceToken(LinkServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "sourceToken";
		
		try {
		String aName = "sourceToken";
		Object left = null;
		Object right = null;
		if (((LinkService) getOriginalObject()).hasSourceToken()) {
			left = ((LinkService) getOriginalObject()).getSourceToken();
			logger.debug("left=" + left);
		}
		if (((LinkService) obj.getOriginalObject()).hasSourceToken()) {
			right = ((LinkService) obj.getOriginalObject()).getSourceToken();
			logger.debug("right=" + right);
		}
		if (left == null && right == null) {}
		else if (left == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults(aName, new PrimitiveCompareResults(left, null));
		}
		else {
			// check to see if left is same object as right
			if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.his.LinkServiceCompare - Diff = " + attrName);
					results.addNestedResults(aName, new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) { logger.error(ex.toString(), ex); }
	}
	/**
	 * Starts a top-level comparison with a new refMap, so pairs seen in earlier, separate
	 * comparisons do not cut this one short.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Both sides must wrap an object: the interface lookups and getName calls below sit outside
	 * any try, so an unset original object makes this method throw.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
		logger.debug("****** compareObject called for this object " + leftActualClassName  + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName  + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		// A pair already in refMap gets a new results object with nothing added, rather than the
		// stored one. This ends cycles where a reference or array element leads back to a pair
		// whose comparison is still running.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
      		thatOriginalObject.getAllAttributes();
      		
   		// Registered before any attribute is compared, so recursive calls that reach this same
   		// pair see it in refMap and stop.
   		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
   		refMap.put(this, o, results);
		
		// When o is not a LinkServiceCompare, the cast throws and results is returned with no
		// attribute entries, though it stays registered in refMap.
		LinkServiceCompare obj;
		try { 
			obj = (LinkServiceCompare) o;
		} catch (Exception ex) { return results; }

		// Each attribute adds under its own key, so this order affects only the order of nested
		// entries and of log output, not which differences are found.
		compareAttribute_deviceDriver(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dllName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isRemotable(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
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
	
	/**
	 * Reports whether the wrapped object sets any attribute, testing them in the same order
	 * compareObject uses and returning true at the first one found. Flag-gated attributes count as
	 * soon as their has flag is set; object-valued ones also need a non-null value. The class-type
	 * cases use this to decide whether a subtype layer adds anything.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
			
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (LinkService) this.getOriginalObject());
		
		// Every path that finds an attribute returns at once, so reaching the catch or the end of
		// the block means none was found.
		try {
			if (((LinkService) this.getOriginalObject()).hasDeviceDriver()) {
				logger.trace("deviceDriver=" + ((LinkService) this.getOriginalObject()).getDeviceDriver());
				if (((LinkService) this.getOriginalObject()).getDeviceDriver() != null) {
					foundNotNullAttr = true;
					logger.trace("deviceDriver is not null");
				return foundNotNullAttr;
				}
			}
			if (((LinkService) this.getOriginalObject()).hasDllName()) {
				logger.trace("dllName=" + ((LinkService) this.getOriginalObject()).getDllName());
				if (((LinkService) this.getOriginalObject()).getDllName() != null) {
					foundNotNullAttr = true;
					logger.trace("dllName is not null");
				return foundNotNullAttr;
				}
			}
			// Flag-gated attribute: the has flag alone is enough, and the value itself is not
			// checked.
			if (((LinkService) this.getOriginalObject()).hasIsRemotable()) {
				logger.trace("isRemotable=" + ((LinkService) this.getOriginalObject()).getIsRemotable());
				foundNotNullAttr = true;
					logger.trace("isRemotable is not null");
				return foundNotNullAttr;
			}
			if (((LinkService) this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((LinkService) this.getOriginalObject()).getName());
				if (((LinkService) this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
				return foundNotNullAttr;
				}
			}
			if (((LinkService) this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((LinkService) this.getOriginalObject()).getOrgEntity());
				if (((LinkService) this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
				return foundNotNullAttr;
				}
			}
			if (((LinkService) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((LinkService) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((LinkService) this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((LinkService) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// Needs a non-empty array: has set with a zero-length array does not count, and the
			// checks continue with the next attribute.
			if (((LinkService) this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((LinkService) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((LinkService) this.getOriginalObject()).getServiceInstances() == null ? null : ((LinkService) this.getOriginalObject()).getServiceInstances().length));
				if (((LinkService) this.getOriginalObject()).getServiceInstances() != null && ((LinkService) this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
				return foundNotNullAttr;
				}
			}
			if (((LinkService) this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((LinkService) this.getOriginalObject()).getXA());
				if (((LinkService) this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
				return foundNotNullAttr;
				}
			}
			if (((LinkService) this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((LinkService) this.getOriginalObject()).getXD());
				if (((LinkService) this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
				return foundNotNullAttr;
				}
			}
			if (((LinkService) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((LinkService) this.getOriginalObject()).getAddressScope());
				if (((LinkService) this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
				return foundNotNullAttr;
				}
			}
			if (((LinkService) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((LinkService) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
					logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((LinkService) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((LinkService) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((LinkService) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((LinkService) this.getOriginalObject()).getBidiFormat());
				if (((LinkService) this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
				}
			}
			if (((LinkService) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((LinkService) this.getOriginalObject()).getCmdbSource());
				if (((LinkService) this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
				}
			}
			// No has gate for createdBy, matching compareAttribute_createdBy; a non-null getter
			// result is enough.
			logger.trace("createdBy=" + ((LinkService) this.getOriginalObject()).getCreatedBy());
			if (((LinkService) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
					logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((LinkService) this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((LinkService) this.getOriginalObject()).getDescription());
				if (((LinkService) this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
				return foundNotNullAttr;
				}
			}
			if (((LinkService) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((LinkService) this.getOriginalObject()).getHierarchyDomain());
				if (((LinkService) this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
				}
			}
			if (((LinkService) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((LinkService) this.getOriginalObject()).getHierarchyType());
				if (((LinkService) this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
				}
			}
			if (((LinkService) this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((LinkService) this.getOriginalObject()).getLabel());
				if (((LinkService) this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
				return foundNotNullAttr;
				}
			}
			// lastModifiedBy is ungated like createdBy; lastModifiedTime is not checked at all,
			// matching its empty compare method.
			logger.trace("lastModifiedBy=" + ((LinkService) this.getOriginalObject()).getLastModifiedBy());
			if (((LinkService) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((LinkService) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((LinkService) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((LinkService) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((LinkService) this.getOriginalObject()).getLocationTag());
				if (((LinkService) this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
				return foundNotNullAttr;
				}
			}
			if (((LinkService) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((LinkService) this.getOriginalObject()).getSourceToken());
				if (((LinkService) this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
				return foundNotNullAttr;
				}
			}
		} catch(Exception e) { logger.error(e.toString(), e); }
		
		// Reached when no attribute was found or an exception was logged; in both cases the result
		// is false.
		return foundNotNullAttr;
	}


}
