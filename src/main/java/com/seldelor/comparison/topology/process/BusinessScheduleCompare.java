/*
 * Compares two BusinessSchedule model objects attribute by attribute and collects every difference
 * into a tree of ObjectCompareResults. compareObject is the entry point: it records the pair in a
 * shared TwoDimensionalMap so repeated or cyclic visits stop early, then calls one
 * compareAttribute_ method per attribute in a fixed order, each adding a nested entry under the
 * attribute's name when the two sides differ. Reference attributes are compared by reflectively
 * creating the compare class that CompareUtil picks for the two actual types and recursing with
 * the same map. When the recursion finds no differences, hasNotNullAttr decides whether a
 * class-type mismatch alone counts as a difference. similarObject decides whether two schedules
 * stand for the same entity, and equals, hashCode and toString are keyed on the wrapped object's
 * guid so compare objects can be set members and map keys.
 */
package com.seldelor.comparison.topology.process;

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
import com.seldelor.platform.model.topology.process.BusinessSchedule;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one BusinessSchedule as the left side of a comparison; the right side is another ICompare
 * passed to compareObject or similarObject, and every method reads both sides through
 * getOriginalObject.
 */
public class BusinessScheduleCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(BusinessScheduleCompare.class);

	/**
	 * The schedule this compare object stands for. It is null until the one-argument constructor
	 * or setOriginalObject sets it; most methods cast and dereference it inside try blocks, so a
	 * null usually ends as a logged error and an empty result rather than a thrown exception.
	 */
	private BusinessSchedule originalObject = null;

	public BusinessScheduleCompare(BusinessSchedule o) {
		originalObject = o;
	}

	/**
	 * Used when the compare class is instantiated by reflection
	 */
	public BusinessScheduleCompare() {
	}

	/**
	 * Set the original object
	 * 
	 * @param mo
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is not a BusinessSchedule. The reflective
		// callers in the attribute methods pass objects whose compare class CompareUtil matched to
		// their model type, which is what keeps this cast valid.
		originalObject = (BusinessSchedule) mo;
	}

	/**
	 * @return the original object
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * The following two method is used to allow ICompare derived objects to be
	 * added in a Set or to be used as key for a Map
	 */
	public boolean equals(Object o) {

		// Any failure, such as a null argument, an argument that is not an ICompare, a null
		// original object or a null guid, is caught and reported as not equal. Only the guid
		// decides, so compare objects of different compare classes that wrap objects with the same
		// guid are equal.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	public int hashCode() {

		// Kept consistent with equals: equal guids give equal hashes. When the original object or
		// its guid is missing, the identity hash from Object is used; equals then returns false
		// for this object, so the pair stays consistent.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * @return - description of this compare object
	 */
	public String toString() {

		// Used in the debug lines that print leftGuid and rightGuid; falls back to the default
		// Object text when the guid can't be read.
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Compare two BusinessSchedule objects, IT IS ASSUMED ALL OBJECTS ARE IN THE
	 * SAME CLASS TYPE UNDER COMPARISON.
	 * 
	 * Comparison is based on globalName, or else on scheduleName together with
	 * managingEntity.
	 * 
	 * @param obj - the object to be compared with
	 * @return boolean
	 */
	public boolean similarObject(ICompare obj) {

		// A null partner is never similar; this check also keeps the obj dereferences below from
		// running on null.
		if (obj == null)
			return false;

		// Only for logging: reading either guid may throw, and the error is logged without
		// affecting the similarity result.
		try {
			logger
					.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
							+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}

		// use globalName as a key attribute (considered IDREF type)
		// if the values are not set on both sides
		boolean notSimilar = false;

		logger.debug("attribute name: globalName");

		// First key: globalName. Both sides must have it set and the values must be equal by
		// equals; an unset side or a mismatch marks the pair not similar at this stage. Example:
		// left "SCH-1", right unset gives notSimilar = true, so the scheduleName and
		// managingEntity check runs next.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Casting obj's original to BusinessSchedule throws when the partner wraps some
				// other model type; the catch below treats that as not similar.
				if (((BusinessSchedule) getOriginalObject()).hasGlobalName()) {
					left = ((BusinessSchedule) getOriginalObject()).getGlobalName();
					logger.debug("left=" + left);
				}
				if (((BusinessSchedule) obj.getOriginalObject()).hasGlobalName()) {
					right = ((BusinessSchedule) obj.getOriginalObject()).getGlobalName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else
					notSimilar = true;
			} catch (Exception e) {

				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// A matching globalName is enough on its own: the method returns true without looking at
		// scheduleName or managingEntity.
		if (!notSimilar) {
			return true;
		}

		// use scheduleName as a key attribute (considered IDREF type)
		// if the values are not set on both sides
		notSimilar = false;

		logger.debug("attribute name: scheduleName");

		// Second key, scheduleName, follows the same rule as globalName. The flag is not reset
		// after this block, so a scheduleName mismatch skips the managingEntity check and leads to
		// false.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((BusinessSchedule) getOriginalObject()).hasScheduleName()) {
					left = ((BusinessSchedule) getOriginalObject()).getScheduleName();
					logger.debug("left=" + left);
				}
				if (((BusinessSchedule) obj.getOriginalObject()).hasScheduleName()) {
					right = ((BusinessSchedule) obj.getOriginalObject()).getScheduleName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else
					notSimilar = true;
			} catch (Exception e) {

				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// use managingEntity as a key attribute (considered IDREF type)
		// if the values are not set on both sides

		logger.debug("attribute name: managingEntity");

		// Reached with notSimilar still false only when both scheduleNames were set and equal, so
		// the fallback needs scheduleName and managingEntity to match together. Example: both
		// globalNames unset, both scheduleNames "Nightly", and the two managing entities judged
		// similar gives true; any one of these failing gives false.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((BusinessSchedule) getOriginalObject()).hasManagingEntity()) {
					left = ((BusinessSchedule) getOriginalObject()).getManagingEntity();
					logger.debug("left=" + left);
				}
				if (((BusinessSchedule) obj.getOriginalObject()).hasManagingEntity()) {
					right = ((BusinessSchedule) obj.getOriginalObject()).getManagingEntity();
					logger.debug("right=" + right);
				}
				// The managing entities are not compared by equals but by wrapping each in
				// OrganizationalEntityCompare and using that class's own similarObject rule, so
				// two distinct entity objects with the same identifying attributes still count as
				// similar.
				if (left != null && right != null) {
					// look for a similar object for right
					if (!(new OrganizationalEntityCompare(((BusinessSchedule) getOriginalObject())
							.getManagingEntity()).similarObject(new OrganizationalEntityCompare(
							((BusinessSchedule) obj.getOriginalObject()).getManagingEntity()))))
						notSimilar = true;
				} else
					notSimilar = true;
			} catch (Exception e) {

				// An exception while reading or comparing the managing entities is logged and
				// counted as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}

		// Reached when neither key path matched: globalName differed or was missing, and
		// scheduleName or managingEntity failed as well.
		return false;
	}

	/**
	 * Compares a plain value attribute. A side counts as absent when hasGlobalName is false or the
	 * value is null. Both absent adds nothing; one absent adds a PrimitiveCompareResults with null
	 * on the missing side; both present adds an entry only when equals says they differ. Example:
	 * left "A", right unset gives ("A", null) under "globalName".
	 */
	void compareAttribute_globalName(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((BusinessSchedule) getOriginalObject()).hasGlobalName()) {
				left = ((BusinessSchedule) getOriginalObject()).getGlobalName();
				logger.debug("left=" + left);
			}
			if (((BusinessSchedule) obj.getOriginalObject()).hasGlobalName()) {
				right = ((BusinessSchedule) obj.getOriginalObject()).getGlobalName();
				logger.debug("right=" + right);
			}

			// Absent on both sides is treated as equal and adds no entry, so an unset value and a
			// value that is explicitly null look the same here.
			if (left == null && right == null) {
				// they are both the same
			} else {

				if (left == null)
					results.addNestedResults("globalName", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("globalName", new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = globalName");
						results.addNestedResults("globalName", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {

			// A failure while reading either side is logged and leaves this attribute without an
			// entry; compareObject still goes on to the next attribute because the exception
			// doesn't leave this method.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the managingEntity reference. One-sided presence is recorded as an
	 * ObjectCompareResults holding the object and null. When both are present and not the same
	 * object, the two are wrapped in the compare class chosen for their actual types and compared
	 * recursively. If that finds nothing, the relation between the two types decides whether a
	 * class mismatch is reported.
	 */
	void compareAttribute_managingEntity(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((BusinessSchedule) getOriginalObject()).hasManagingEntity()) {
				left = ((BusinessSchedule) getOriginalObject()).getManagingEntity();
				logger.debug("left=" + left);
			}
			if (((BusinessSchedule) obj.getOriginalObject()).hasManagingEntity()) {
				right = ((BusinessSchedule) obj.getOriginalObject()).getManagingEntity();
				logger.debug("right=" + right);
			}

			// Unlike the plain attributes, a one-sided reference is recorded as an
			// ObjectCompareResults holding the whole object, not a primitive pair.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = managingEntity");
				results.addNestedResults("managingEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = managingEntity");
				results.addNestedResults("managingEntity", new ObjectCompareResults(left, null));
			} else if (left == null && right == null) {
				// they are both the same
			} else {
				// When CompareUtil reports the two references as the same object, the attribute is
				// considered equal and no recursive comparison runs.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

					// get compare className for left and right respectively
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the returned map is read: it is the case code used by
					// the switch below, and its value is the compare class name. An empty map
					// makes iter.next() throw, which is caught at the end of the method and leaves
					// the attribute unrecorded.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides get the same compare class, so the cast inside its compareObject
					// to its own concrete type succeeds for the right side too. The classes need
					// public no-argument constructors for newInstance to work.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					// do the work here to do the comparison for the other end
					// recursively
					logger.debug("****** calling compareObject for attribute managingEntity");
					// The recursion passes the same refMap, so a pair already being compared
					// higher up returns at once with an empty result instead of looping through
					// mutual references.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
							refMap);
					// Any difference found by the recursion is attached as is under
					// "managingEntity"; class-type handling below runs only when the recursive
					// comparison came back empty.
					if (!r.isEmpty()) {
						results.addNestedResults("managingEntity", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
						// Same class type and no attribute differences: nothing is recorded.
						case 1: // COMPARE_SAME_CLASS_TYPE
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;

						// Left's type is a supertype of right's. Right is rewrapped in the compare
						// class of its own most specific type, and if that compare object finds
						// any non-null attribute the pair is reported with an extra "Object Class
						// Type" entry holding both interface names.
						case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							// we should only continue to compare whether any of
							// the right class attribute are not null
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("managingEntity", r);
								break;
							} else {
								// Otherwise the loop walks up right's interface hierarchy toward
								// left's type (rootCls). Each direct superinterface that is still
								// a subtype of rootCls gets its own compare class and its own
								// non-null check, and the first positive check records the
								// mismatch and stops the loop. Example: right C extends B extends
								// A, left A: interfaces of C give B, B is assignable to A and is
								// checked; if empty, the next pass finds A among B's interfaces,
								// warns and stops.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// keep drilling up+right.
								boolean ctd = true;
								// rootCls is the left interface loaded again by name; its name is
								// compared against each superinterface, and it is used as the
								// target of the isAssignableFrom test.
								Class rootCls = Class.forName(leftActualClass.getName());
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Arriving at left's own type without any non-null
										// attribute on the way means the two objects differ only
										// in declared type; this is logged as a warning and
										// nothing is recorded.
										if (supers[i].getName().equals(rootCls.getName())) {
											// the case for same object value
											// with different object class type
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "
															+ "(left: " + leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											// check if right guy supers
											// includes the root level super
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												// we should only continue to
												// compare whether any of the
												// right
												// class attribute are not null
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName)
														.newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												// A superinterface outside rootCls's hierarchy ends
												// the walk only when it is the last one in the
												// array; earlier non-matching entries are skipped so
												// that a later sibling interface can still lead
												// toward rootCls.
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
													break;
												}
											}

											// diff can only have become true from the
											// isAssignableFrom branch of this iteration or an
											// earlier one; once it is true the same class-type
											// entry as above is added and both loops stop.
											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												results.addNestedResults("managingEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;

						// Mirror of the previous case with the roles swapped: right's type is the
						// supertype, so left's own compare class is checked first and the walk
						// goes up left's interfaces toward right's type.
						case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							// we should only continue to compare whether any of
							// the left class attribute are not null
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("managingEntity", r);
								break;
							} else {
								// The upward walk follows the same steps as for case 2, with left
								// as the object whose attributes are checked and rightActualClass
								// as the stopping type.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// keep drilling up+left.
								boolean ctd = true;
								Class rootCls = Class.forName(rightActualClass.getName());
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											// the case for same object value
											// with different object class type
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "
															+ "(left: " + leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											// check if left guy supers
											// includes the root level super
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												// we should only continue to
												// compare whether any of the
												// left
												// class attribute are not null
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName)
														.newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
													break;
												}
											}

											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												results.addNestedResults("managingEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;

						// Types on unrelated branches: only a warning is logged and no entry is
						// added, even though the two types differ.
						case 6: // COMPARE_NOTSUPPORTED_CLASS_TYPE_RELN
							// This is the case that two class types are in
							// completely different paths (not sibling)
							logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;

						// Sibling types: left is checked with its own compare class first, then
						// right with its own. Either side having a non-null attribute records the
						// "Object Class Type" mismatch; neither side having one only logs a
						// warning.
						case 4: // COMPARE_SIBLING_CLASS_TYPE
							// we should continue to compare each class
							// attribute as they are in sibling object
							// relationship
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// get compare className for left and right
							// respectively
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("managingEntity", r);
								break;
							}

							// we should only continue to compare whether any of
							// the right
							// class attribute are not null
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("managingEntity", r);
								break;
							} else {
								// the case for same object value with sibling
								// object class type
								logger
										.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type "
												+ "(left: " + leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
							}
							break;

						// The null case is only logged here because both references were already
						// known to be non-null when this branch was reached.
						case 5: // COMPARE_NULL_CLASS_TYPE
							// NULL case should have been handled previously.
							// need to check the null handling code.
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;

						} // end switch
					}
				} // if(!isSameObject)
			}
		} // try
		catch (Exception e) {

			// Reflection errors (missing class, failed instantiation), failed casts and exceptions
			// from the recursion all end here; the managingEntity entry is then left out while
			// other attributes are still compared.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value comparison for schedule with the same absent/one-sided/equals rules as
	 * globalName; the schedule value's own equals decides whether an entry is added.
	 */
	void compareAttribute_schedule(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((BusinessSchedule) getOriginalObject()).hasSchedule()) {
				left = ((BusinessSchedule) getOriginalObject()).getSchedule();
				logger.debug("left=" + left);
			}
			if (((BusinessSchedule) obj.getOriginalObject()).hasSchedule()) {
				right = ((BusinessSchedule) obj.getOriginalObject()).getSchedule();
				logger.debug("right=" + right);
			}

			// Both schedules absent counts as equal, and no entry is added for that case.
			if (left == null && right == null) {
				// they are both the same
			} else {

				if (left == null)
					results.addNestedResults("schedule", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("schedule", new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = schedule");
						results.addNestedResults("schedule", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value comparison for scheduleName. Example: left "Nightly", right "Weekly" adds
	 * ("Nightly", "Weekly") under "scheduleName"; left "Nightly", right "Nightly" adds nothing.
	 */
	void compareAttribute_scheduleName(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((BusinessSchedule) getOriginalObject()).hasScheduleName()) {
				left = ((BusinessSchedule) getOriginalObject()).getScheduleName();
				logger.debug("left=" + left);
			}
			if (((BusinessSchedule) obj.getOriginalObject()).hasScheduleName()) {
				right = ((BusinessSchedule) obj.getOriginalObject()).getScheduleName();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// they are both the same
			} else {

				if (left == null)
					results.addNestedResults("scheduleName", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("scheduleName", new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = scheduleName");
						results.addNestedResults("scheduleName", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares orgEntity with the same algorithm as managingEntity, again classifying the types
	 * against the OrganizationalEntity base, and records results under "orgEntity".
	 */
	void compareAttribute_orgEntity(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((BusinessSchedule) getOriginalObject()).hasOrgEntity()) {
				left = ((BusinessSchedule) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((BusinessSchedule) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((BusinessSchedule) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			// A one-sided orgEntity is reported with the whole object on the present side and null
			// on the other.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left == null && right == null) {
				// they are both the same
			} else {
				// Identical references short-circuit the recursive comparison and add nothing.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

					// get compare className for left and right respectively
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// The case code and compare class name come from the single entry expected in
					// the map; an empty map throws and is handled by the final catch.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					// do the work here to do the comparison for the other end
					// recursively
					logger.debug("****** calling compareObject for attribute orgEntity");
					// The recursion shares refMap with the caller, so orgEntity and managingEntity
					// pointing at the same entity pair are compared once per top-level comparison;
					// the second visit returns an empty result at once.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
							refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// With no attribute differences, the switch decides from the type relation
						// whether a class mismatch is reported, exactly as for managingEntity.
						switch (compareCase) {
						case 1: // COMPARE_SAME_CLASS_TYPE
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;

						case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							// we should only continue to compare whether any of
							// the right class attribute are not null
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							} else {
								// Right's type is the subtype: walk up its interfaces toward
								// left's type, checking each intermediate compare class for
								// non-null attributes and stopping at the first one found or when
								// left's type is reached.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// keep drilling up+right.
								boolean ctd = true;
								Class rootCls = Class.forName(leftActualClass.getName());
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											// the case for same object value
											// with different object class type
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "
															+ "(left: " + leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											// check if right guy supers
											// includes the root level super
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												// we should only continue to
												// compare whether any of the
												// right
												// class attribute are not null
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName)
														.newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
													break;
												}
											}

											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;

						case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							// we should only continue to compare whether any of
							// the left class attribute are not null
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							} else {
								// Left's type is the subtype: the walk runs up left's interfaces
								// toward right's type, with the same stopping rules.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// keep drilling up+left.
								boolean ctd = true;
								Class rootCls = Class.forName(rightActualClass.getName());
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											// the case for same object value
											// with different object class type
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "
															+ "(left: " + leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											// check if left guy supers
											// includes the root level super
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												// we should only continue to
												// compare whether any of the
												// left
												// class attribute are not null
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName)
														.newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
													break;
												}
											}

											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;

						// Unrelated type branches are only logged; orgEntity gets no entry in this
						// case.
						case 6: // COMPARE_NOTSUPPORTED_CLASS_TYPE_RELN
							// This is the case that two class types are in
							// completely different paths (not sibling)
							logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;

						// Siblings: a non-null attribute on either side, checked left first,
						// records the class-type mismatch; otherwise only a warning is logged.
						case 4: // COMPARE_SIBLING_CLASS_TYPE
							// we should continue to compare each class
							// attribute as they are in sibling object
							// relationship
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// get compare className for left and right
							// respectively
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}

							// we should only continue to compare whether any of
							// the right
							// class attribute are not null
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							} else {
								// the case for same object value with sibling
								// object class type
								logger
										.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type "
												+ "(left: " + leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
							}
							break;

						case 5: // COMPARE_NULL_CLASS_TYPE
							// NULL case should have been handled previously.
							// need to check the null handling code.
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;

						} // end switch
					}
				} // if(!isSameObject)
			}
		} // try
		catch (Exception e) {

			// Any failure in the orgEntity comparison is logged and the attribute is left out of
			// the results.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Presence is taken from the has flags alone, with no null check on the values. One-sided
	 * presence records the value against null; both present compares the two getter results with
	 * != and records the pair when they differ.
	 */
	void compareAttribute_oslcChangeRegistrationTime(BusinessScheduleCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((BusinessSchedule) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((BusinessSchedule) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			// compare this attribute only if either side has it set
			if (left || right) {
				if (!left && right)
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,
							((BusinessSchedule) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				else if (left && !right)
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(((BusinessSchedule) getOriginalObject()).getOslcChangeRegistrationTime(),
									null));
				else {
					// When both flags are set, the two values are compared directly with !=, and a
					// pair with identical values adds no entry.
					if (((BusinessSchedule) getOriginalObject()).getOslcChangeRegistrationTime() != ((BusinessSchedule) obj
							.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger
								.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
								((BusinessSchedule) getOriginalObject()).getOslcChangeRegistrationTime(),
								((BusinessSchedule) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as oslcChangeRegistrationTime: the has flags decide presence and != decides
	 * difference. Example: left set, right unset adds (leftTime, null) under
	 * "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((BusinessSchedule) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((BusinessSchedule) obj.getOriginalObject()).hasOslcRegistrationTime();

			// compare this attribute only if either side has it set
			if (left || right) {
				if (!left && right)
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,
							((BusinessSchedule) obj.getOriginalObject()).getOslcRegistrationTime()));
				else if (left && !right)
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(((BusinessSchedule) getOriginalObject()).getOslcRegistrationTime(),
									null));
				else {
					if (((BusinessSchedule) getOriginalObject()).getOslcRegistrationTime() != ((BusinessSchedule) obj
							.getOriginalObject()).getOslcRegistrationTime()) {
						logger
								.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
								((BusinessSchedule) getOriginalObject()).getOslcRegistrationTime(),
								((BusinessSchedule) obj.getOriginalObject()).getOslcRegistrationTime()));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Matches the two serviceInstances arrays element by element, in any order. Elements that are
	 * the same object, or similar by their compare class's similarObject, pair off; similar pairs
	 * are compared recursively. Unmatched elements are reported as missing on the other side. All
	 * of it is gathered in one ArrayCompareResults that is attached under "serviceInstances" only
	 * when it holds something.
	 */
	void compareAttribute_serviceInstances(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// start timing
		long starttime = System.currentTimeMillis();

		// Collects three kinds of entries: left-only elements (addNestedResultsLeft), right-only
		// elements (addNestedResultsRight) and matched pairs that still differ
		// (addNestedResultsMatch).
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading the arrays has its own try: a failure here is logged and leaves that side null,
		// so the logic below handles it as an empty array.
		try {
			if (((BusinessSchedule) getOriginalObject()).hasServiceInstances())
				leftArray = ((BusinessSchedule) getOriginalObject()).getServiceInstances();
			if (((BusinessSchedule) obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((BusinessSchedule) obj.getOriginalObject()).getServiceInstances();
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}

		try {

			ICompare compareLeft = null;
			ICompare compareRight = null;

			// A null array and a zero-length array are equivalent here; both sides empty adds
			// nothing.
			if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {

				// not adding empty value for both sides
			}

			else {

				// NOTE: this case is very tricky, have to allow any permutation
				// to find a match

				// remove similar object from the Lists as we search for
				// matched.
				// if not found on the right (the right List does not have
				// this object), report this as this is a difference and
				// remove the object from the left List
				if (((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))) {

					// Only left has elements: each one is reported as missing on the right, with
					// no matching attempted.
					if ((leftArray != null && leftArray.length != 0)
							&& (rightArray == null || rightArray.length == 0)) {

						for (int li = 0; li < leftArray.length; li++) {

							// The element is wrapped in ServiceInstanceCompare only to read back
							// the model object for the result entry; the cast throws if an element
							// is not a ServiceInstance.
							compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);

							logger
									.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = serviceInstances, right missing");
							arrayCmp
									.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

						}
					} else if ((rightArray != null && rightArray.length != 0)
							&& (leftArray == null || leftArray.length == 0)) {

						// Only right has elements: each one is reported as missing on the left.
						for (int ri = 0; ri < rightArray.length; ri++) {

							compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);

							logger
									.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

						}
					} else {

						// Both sides have elements, so the pairwise search runs.
						logger
								.debug("serviceInstances(com.seldelor.comparison.topology.process.BusinessScheduleCompare)" + "leftArray lengh="
										+ leftArray.length + "; rightArray length=" + rightArray.length);

						// first convert to list
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);

						// Both loops run from the highest index down, so removing the current
						// element (or one after it) does not shift the indices still to be
						// visited.
						for (int li = leftList.size() - 1; li >= 0; li--) {

							boolean matchFound = false;

							Object left = (Object) leftList.get(li);
							// The left element's model interface is resolved once here and reused
							// against every right candidate.
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

							for (int ri = rightList.size() - 1; ri >= 0; ri--) {

								Object right = (Object) rightList.get(ri);

								// check for the same object first; otherwise
								// a similar object is searched for
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
									// remove this match
									leftList.remove(left);
									// remove(Object) is used, so the element taken out is the
									// first one in the list equal to this value.
									rightList.remove(right);
									matchFound = true;
									break;
								} else {
									logger.trace("(serviceInstancessame object NOT found.");
									// compare if both are same class type or
									// having
									// sibling class type

									// get the actual class type for right
									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

									// get compare className for left and
									// right respectively
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
											rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer) iter.next();
									String compareClassName = (String) compareClassInfo.get(compareCase);
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

									// compareLeft and compareRight are rebuilt for every candidate
									// pair, replacing whatever the previous iteration left in
									// them.
									compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									compareRight = (ICompare) Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);

									logger.debug("(serviceInstances leftGuid=" + compareLeft.toString()
											+ "; rightGuid=" + compareRight.toString());

									// check if those two objects are similar

									// compare the attributes which
									// uniquely identify the object.
									if (!compareLeft.similarObject(compareRight))
										continue;
									else {
										// do the work here to do the
										// comparison for the other
										// end recursively
										logger.debug("****** calling compareObject for attribute serviceInstances");
										// A similar pair is compared in depth with the shared
										// refMap; differences found go into the matched list as
										// one nested result.
										ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
												includeDeep, refMap);
										// Only when the deep comparison is empty does the
										// class-type switch run; it mirrors managingEntity's, but
										// adds findings to arrayCmp's matched list instead of a
										// named attribute.
										if (!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);
										} else {
											boolean diff = false;
											String leftCompareClassName = null;
											String rightCompareClassName = null;
											switch (compareCase) {
											// Same type and no differences: the pair is matched
											// silently.
											case 1: // COMPARE_SAME_CLASS_TYPE
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;

											// Left's type is the supertype: right's own compare
											// class is asked for non-null attributes first, then
											// each intermediate interface on the way up to left's
											// type.
											case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
												// we should only continue to
												// compare whether any of
												// the
												// right
												// class attribute are not
												// null
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												} else {
													// Upward walk over right's interfaces. A
													// superinterface equal to left's type ends the walk
													// with a warning, one still below left's type gets
													// its own non-null check, and an unrelated last
													// interface ends the walk with a warning.
													Class sClass = rightActualClass;
													logger.trace("sClass name: " + sClass.getName());
													// keep drilling up+right.
													boolean ctd = true;
													Class rootCls = Class.forName(leftActualClass.getName());
													while (ctd) {
														Class[] supers = sClass.getInterfaces();
														for (int i = 0; i < supers.length; i++) {
															logger.trace("supers[" + i + "] name: "
																	+ supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																// the case for
																// same object
																// value with
																// different
																// object class
																// type
																logger
																		.warning("UNEXPECTED COMPARE CASE: same object value "
																				+ "with different object class type (left: "
																				+ leftActualClass.getName() + "; right:"
																				+ rightActualClass.getName() + ")");
																ctd = false;
																break;
															} else {
																// check if
																// right guy
																// supers
																// includes the
																// root level
																// super
																sClass = supers[i];
																if (rootCls.isAssignableFrom(sClass)) {
																	// we
																	// should
																	// only
																	// continue
																	// to
																	// compare
																	// whether
																	// any of
																	// the right
																	// class
																	// attribute
																	// are not
																	// null
																	rightCompareClassName = CompareUtil
																			.getCompareClassNameGivenClass(supers[i].getName());
																	compareRight = (ICompare) Class.forName(rightCompareClassName)
																			.newInstance();
																	compareRight.setOriginalObject((ModelObject) right);
																	diff = compareRight.hasNotNullAttr(includeDynamic,
																			includeDeep);
																} else {
																	if (i == supers.length - 1) {
																		logger
																				.warning("UNEXPECTED: no super class type is assignable from root leve: "
																						+ rootCls.getName());
																		ctd = false;
																		break;
																	}
																}

																// The first positive check records the class
																// mismatch on the matched list and stops both loops.
																if (diff) {
																	r
																			.addNestedResults(
																					"Object Class Type",
																					new PrimitiveCompareResults(
																							leftActualClass.getName(),
																							rightActualClass.getName()));
																	arrayCmp
																			.addNestedResultsMatch(r);
																	ctd = false;
																	break;
																}
															}
														}
													}
												}
												break;

											// Right's type is the supertype: left's own compare
											// class is checked first, then the walk goes up left's
											// interfaces toward right's type.
											case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
												// we should only continue to
												// compare whether any of
												// the
												// left
												// class attribute are not
												// null
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);

												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												} else {
													// Upward walk over left's interfaces, with the same
													// three outcomes as the right-hand walk above.
													Class sClass = leftActualClass;
													logger.trace("sClass name: " + sClass.getName());
													// keep drilling up+left.
													boolean ctd = true;
													Class rootCls = Class.forName(rightActualClass.getName());
													while (ctd) {
														Class[] supers = sClass.getInterfaces();
														for (int i = 0; i < supers.length; i++) {
															logger.trace("supers[" + i + "] name: "
																	+ supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																// the case for
																// same object
																// value with
																// different
																// object class
																// type
																logger
																		.warning("UNEXPECTED COMPARE CASE: same object value "
																				+ "with different object class type (left: "
																				+ leftActualClass.getName() + "; right:"
																				+ rightActualClass.getName() + ")");
																ctd = false;
																break;
															} else {
																// check if
																// left guy
																// supers
																// includes the
																// root level
																// super
																sClass = supers[i];
																if (rootCls.isAssignableFrom(sClass)) {
																	// we
																	// should
																	// only
																	// continue
																	// to
																	// compare
																	// whether
																	// any of
																	// the left
																	// class
																	// attribute
																	// are not
																	// null
																	leftCompareClassName = CompareUtil
																			.getCompareClassNameGivenClass(supers[i].getName());
																	compareLeft = (ICompare) Class.forName(leftCompareClassName)
																			.newInstance();
																	compareLeft.setOriginalObject((ModelObject) left);
																	diff = compareLeft.hasNotNullAttr(includeDynamic,
																			includeDeep);
																} else {
																	if (i == supers.length - 1) {
																		logger
																				.warning("UNEXPECTED: no super class type is assignable from root leve: "
																						+ rootCls.getName());
																		ctd = false;
																		break;
																	}
																}

																if (diff) {
																	r
																			.addNestedResults(
																					"Object Class Type",
																					new PrimitiveCompareResults(
																							leftActualClass.getName(),
																							rightActualClass.getName()));
																	arrayCmp
																			.addNestedResultsMatch(r);
																	ctd = false;
																	break;
																}
															}
														}
													}
												}
												break;

											// Unrelated type branches: the pair still counts as
											// matched below, but only a warning is logged about
											// the types.
											case 6: // COMPARE_NOTSUPPORTED_CLASS_TYPE_RELN
												// This is the case that two
												// class types are in
												// completely different paths
												// (not sibling)
												logger
														.warning("UNEXPECTED COMPARE CASE: not supported class type relns "
																+ "(left: " + leftActualClass.getName()
																+ "; right:" + rightActualClass.getName() + ")");
												break;

											// Siblings: left is checked first, then right; a
											// non-null attribute on either records the class
											// mismatch, and otherwise only a warning is logged.
											case 4: // COMPARE_SIBLING_CLASS_TYPE
												// we should continue to compare
												// each class
												// attribute as they are in
												// sibling
												// object relationship
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

												// get compare className for
												// left and right respectively
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);

												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}

												// we should only continue to
												// compare whether any of
												// the
												// right
												// class attribute are not
												// null
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												} else {
													// the case for same object
													// value with sibling
													// object
													// class type
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type "
																	+ "(left: "
																	+ leftActualClass.getName()
																	+ "; right:"
																	+ rightActualClass.getName()
																	+ ")");
												}
												break;

											// A null type cannot reach this point because both
											// elements were read from non-empty lists; only a
											// warning is logged.
											case 5: // COMPARE_NULL_CLASS_TYPE
												// NULL case should have been
												// handled previously.
												// need to check the null handling
												// code.
												logger
														.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously."
																+ "  need to check the null handling code.");
												break;

											} // end switch
										}

										// here we found similar object
										logger.debug("(serviceInstancessimilar object found.  shrinking list.");

										// The similar pair is removed from both lists whether or
										// not differences were found, so each right element pairs
										// with at most one left element. Example: left [a, b],
										// right [b, c] with c similar to a: b pairs by identity,
										// then a pairs with c, leaving both lists empty.
										logger.debug("removing left: " + left);
										leftList.remove(left);
										logger.debug("removing right: " + right);
										rightList.remove(right);

										// Setting matchFound and breaking stops the search for
										// this left element at its first similar candidate, even
										// if other right elements are also similar.
										matchFound = true;
										break;

									}
								}
							} // for(int ri=rightList.size()-1; ri>=0; ri--)

							// No identical or similar right element was found, so this left
							// element is reported as missing on the right. It stays in leftList,
							// which does not matter because the outer loop is moving to lower
							// indices.
							if (!matchFound) {
								// if can't find a corresponding array object on
								// the right, then we report right missing
								compareLeft = new ServiceInstanceCompare((ServiceInstance) left);

								logger
										.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = serviceInstances, "
												+ "right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
										null));

							}
						} // for(int li=leftList.size()-1; li>=0; li--)

						// whatever is left in the right list has no match on
						// the left
						logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length="
								+ rightList.size());

						// Every right element not consumed by a match has no counterpart on the
						// left and is reported as missing there.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {

							compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));

							logger
									.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
				}
			}

		}

		catch (Exception e) {

			// An exception in the matching phase stops the remaining search; entries already
			// gathered in arrayCmp are still attached below.
			logger.error(e.toString(), e);
		}

		// The array entry is attached only when it holds at least one difference, so two lists
		// that matched fully leave no trace in the results.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);

		// end timing
		long endtime = System.currentTimeMillis();
		// Logs the elapsed milliseconds for the whole array comparison, including the recursive
		// comparisons of matched pairs.
		logger
				.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)"
						+ " exec time: " + (endtime - starttime));
	}

	/**
	 * Presence comes from hasXA alone. When both are set, the values are compared by their
	 * String.valueOf text, so two distinct objects with the same text count as equal. Example:
	 * left set, right unset adds (leftXA, null) under "XA".
	 */
	void compareAttribute_XA(BusinessScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((BusinessSchedule) getOriginalObject()).hasXA();
			boolean right = ((BusinessSchedule) obj.getOriginalObject()).hasXA();

			// compare this attribute only if either side has it set
			if (left || right) {
				if (!left && right)
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((BusinessSchedule) obj
							.getOriginalObject()).getXA()));
				else if (left && !right)
					results.addNestedResults("XA", new PrimitiveCompareResults(
							((BusinessSchedule) getOriginalObject()).getXA(), null));
				else {
					// Comparing the text forms avoids depending on the value type's own equals and
					// also covers a null value, which String.valueOf turns into text instead of
					// throwing.
					if (!String.valueOf(((BusinessSchedule) getOriginalObject()).getXA()).equals(String.valueOf(((BusinessSchedule) obj.getOriginalObject())
							.getXA()))) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((BusinessSchedule) getOriginalObject()).getXA(),
								((BusinessSchedule) obj.getOriginalObject()).getXA()));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same handling as XA for XD: hasXD flags decide presence and the String.valueOf forms decide
	 * difference.
	 */
	void compareAttribute_XD(BusinessScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((BusinessSchedule) getOriginalObject()).hasXD();
			boolean right = ((BusinessSchedule) obj.getOriginalObject()).hasXD();

			// compare this attribute only if either side has it set
			if (left || right) {
				if (!left && right)
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((BusinessSchedule) obj
							.getOriginalObject()).getXD()));
				else if (left && !right)
					results.addNestedResults("XD", new PrimitiveCompareResults(
							((BusinessSchedule) getOriginalObject()).getXD(), null));
				else {
					if (!String.valueOf(((BusinessSchedule) getOriginalObject()).getXD()).equals(String.valueOf(((BusinessSchedule) obj.getOriginalObject())
							.getXD()))) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((BusinessSchedule) getOriginalObject()).getXD(),
								((BusinessSchedule) obj.getOriginalObject()).getXD()));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value comparison for addressScope: absent on both sides adds nothing, one side absent
	 * records the value against null, and unequal values by equals record both.
	 */
	void compareAttribute_addressScope(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((BusinessSchedule) getOriginalObject()).hasAddressScope()) {
				left = ((BusinessSchedule) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((BusinessSchedule) obj.getOriginalObject()).hasAddressScope()) {
				right = ((BusinessSchedule) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// they are both the same
			} else {

				if (left == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * adminState follows the flag-based rule: the has flags decide presence, != decides
	 * difference, and a differing pair is recorded with both values.
	 */
	void compareAttribute_adminState(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((BusinessSchedule) getOriginalObject()).hasAdminState();
			boolean right = ((BusinessSchedule) obj.getOriginalObject()).hasAdminState();

			// compare this attribute only if either side has it set
			if (left || right) {
				if (!left && right)
					results.addNestedResults("adminState", new PrimitiveCompareResults(null,
							((BusinessSchedule) obj.getOriginalObject()).getAdminState()));
				else if (left && !right)
					results
							.addNestedResults("adminState", new PrimitiveCompareResults(((BusinessSchedule) getOriginalObject())
									.getAdminState(), null));
				else {
					// Both flags set: equal values add nothing; different values add (left, right)
					// under "adminState".
					if (((BusinessSchedule) getOriginalObject()).getAdminState() != ((BusinessSchedule) obj.getOriginalObject())
							.getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((BusinessSchedule) getOriginalObject())
								.getAdminState(), ((BusinessSchedule) obj.getOriginalObject()).getAdminState()));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * bidiFlag uses the same flag-based presence and != comparison as adminState.
	 */
	void compareAttribute_bidiFlag(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((BusinessSchedule) getOriginalObject()).hasBidiFlag();
			boolean right = ((BusinessSchedule) obj.getOriginalObject()).hasBidiFlag();

			// compare this attribute only if either side has it set
			if (left || right) {
				if (!left && right)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,
							((BusinessSchedule) obj.getOriginalObject()).getBidiFlag()));
				else if (left && !right)
					results
							.addNestedResults("bidiFlag", new PrimitiveCompareResults(((BusinessSchedule) getOriginalObject())
									.getBidiFlag(), null));
				else {
					if (((BusinessSchedule) getOriginalObject()).getBidiFlag() != ((BusinessSchedule) obj.getOriginalObject())
							.getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((BusinessSchedule) getOriginalObject())
								.getBidiFlag(), ((BusinessSchedule) obj.getOriginalObject()).getBidiFlag()));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value comparison for bidiFormat with the usual absent/one-sided/equals rules.
	 */
	void compareAttribute_bidiFormat(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((BusinessSchedule) getOriginalObject()).hasBidiFormat()) {
				left = ((BusinessSchedule) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((BusinessSchedule) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((BusinessSchedule) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// they are both the same
			} else {

				if (left == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value comparison for cmdbSource; an unset has flag and a null value both count as
	 * absent.
	 */
	void compareAttribute_cmdbSource(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((BusinessSchedule) getOriginalObject()).hasCmdbSource()) {
				left = ((BusinessSchedule) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((BusinessSchedule) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((BusinessSchedule) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// they are both the same
			} else {

				if (left == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike most value attributes, createdBy has no has-check: a null getter result alone means
	 * absent. Example: left "alice", right null adds ("alice", null) under "createdBy".
	 */
	void compareAttribute_createdBy(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			left = ((BusinessSchedule) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((BusinessSchedule) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if (left == null && right == null) {
				// they are both the same
			} else {

				if (left == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value comparison for description with the usual rules; equal text on both sides adds
	 * nothing.
	 */
	void compareAttribute_description(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((BusinessSchedule) getOriginalObject()).hasDescription()) {
				left = ((BusinessSchedule) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((BusinessSchedule) obj.getOriginalObject()).hasDescription()) {
				right = ((BusinessSchedule) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// they are both the same
			} else {

				if (left == null)
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value comparison for hierarchyDomain, using the value's equals when both sides are
	 * present.
	 */
	void compareAttribute_hierarchyDomain(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((BusinessSchedule) getOriginalObject()).hasHierarchyDomain()) {
				left = ((BusinessSchedule) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((BusinessSchedule) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((BusinessSchedule) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// they are both the same
			} else {

				if (left == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value comparison for hierarchyType, using the same rules as hierarchyDomain.
	 */
	void compareAttribute_hierarchyType(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((BusinessSchedule) getOriginalObject()).hasHierarchyType()) {
				left = ((BusinessSchedule) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((BusinessSchedule) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((BusinessSchedule) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// they are both the same
			} else {

				if (left == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value comparison for label; a label unset on both sides counts as equal.
	 */
	void compareAttribute_label(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((BusinessSchedule) getOriginalObject()).hasLabel()) {
				left = ((BusinessSchedule) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((BusinessSchedule) obj.getOriginalObject()).hasLabel()) {
				right = ((BusinessSchedule) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// they are both the same
			} else {

				if (left == null)
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, lastModifiedBy is read without a has-check, so only a null getter result
	 * counts as absent.
	 */
	void compareAttribute_lastModifiedBy(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			left = ((BusinessSchedule) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((BusinessSchedule) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if (left == null && right == null) {
				// they are both the same
			} else {

				if (left == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * lastStoredTime follows the flag-based rule: the has flags decide presence and the two getter
	 * results are compared with !=.
	 */
	void compareAttribute_lastStoredTime(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((BusinessSchedule) getOriginalObject()).hasLastStoredTime();
			boolean right = ((BusinessSchedule) obj.getOriginalObject()).hasLastStoredTime();

			// compare this attribute only if either side has it set
			if (left || right) {
				if (!left && right)
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,
							((BusinessSchedule) obj.getOriginalObject()).getLastStoredTime()));
				else if (left && !right)
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(((BusinessSchedule) getOriginalObject()).getLastStoredTime(), null));
				else {
					if (((BusinessSchedule) getOriginalObject()).getLastStoredTime() != ((BusinessSchedule) obj
							.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
								((BusinessSchedule) getOriginalObject()).getLastStoredTime(),
								((BusinessSchedule) obj.getOriginalObject()).getLastStoredTime()));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value comparison for locationTag with the usual absent/one-sided/equals rules.
	 */
	void compareAttribute_locationTag(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((BusinessSchedule) getOriginalObject()).hasLocationTag()) {
				left = ((BusinessSchedule) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((BusinessSchedule) obj.getOriginalObject()).hasLocationTag()) {
				right = ((BusinessSchedule) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// they are both the same
			} else {

				if (left == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value comparison for sourceToken; the entry is added only when the two present values
	 * are unequal or one side is absent.
	 */
	void compareAttribute_sourceToken(BusinessScheduleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((BusinessSchedule) getOriginalObject()).hasSourceToken()) {
				left = ((BusinessSchedule) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((BusinessSchedule) obj.getOriginalObject()).hasSourceToken()) {
				right = ((BusinessSchedule) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// they are both the same
			} else {

				if (left == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessScheduleCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a top-level comparison with a fresh refMap, so the already-compared tracking covers
	 * one call tree and is not carried over between separate comparisons.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compare two BusinessSchedule objects
	 * 
	 * @param o - the object to be compared with
	 * @return ObjectCompareResults - Object containing boolean map for compare
	 *         results
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		// These lookups and getModelObjectInterface sit outside any try, so a failure here reaches
		// the caller instead of being logged.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {

			logger.error(e.toString(), e);
		}

		// The map is keyed by this and o, and their equals and hashCode use guids, so any earlier
		// pair with the same two guids counts as compared. The fresh result returned here names
		// both objects but holds no differences.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// getAllAttributes is called on both objects before any attribute is read; the returned
		// values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),
				o.getOriginalObject());

		// inserting this entry in order to avoid duplicate compare between two
		// objects
		refMap.put(this, o, results);

		BusinessScheduleCompare obj;
		try {
			// A partner that is not a BusinessScheduleCompare yields results with no differences;
			// the pair stays registered in refMap.
			obj = (BusinessScheduleCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each attribute method catches its own exceptions, so a failure in one attribute leaves
		// out only that entry. The order of these calls fixes the order in which nested results
		// are added.
		compareAttribute_globalName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_managingEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_schedule(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_scheduleName(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Return true on the first not null attribute found
	 * 
	 * @param includeDynamic
	 * @param includeDeep
	 * @return
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		// Returns true as soon as one attribute counts as set, checking them in a fixed order. The
		// attribute methods use it to decide whether a class-type mismatch between two otherwise
		// equal objects is a real difference.
		boolean foundNotNullAttr = false;

		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (BusinessSchedule) getOriginalObject());
		try {
			// For reference and text attributes, both the has flag and a non-null value are needed
			// for the attribute to count as set.
			if (((BusinessSchedule) getOriginalObject()).hasGlobalName()) {
				logger.trace("globalName=" + ((BusinessSchedule) getOriginalObject()).getGlobalName());
				if (((BusinessSchedule) getOriginalObject()).getGlobalName() != null) {
					foundNotNullAttr = true;
					logger.trace("globalName is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessSchedule) getOriginalObject()).hasManagingEntity()) {
				logger.trace("managingEntity=" + ((BusinessSchedule) getOriginalObject()).getManagingEntity());
				if (((BusinessSchedule) getOriginalObject()).getManagingEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("managingEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessSchedule) getOriginalObject()).hasSchedule()) {
				logger.trace("schedule=" + ((BusinessSchedule) getOriginalObject()).getSchedule());
				if (((BusinessSchedule) getOriginalObject()).getSchedule() != null) {
					foundNotNullAttr = true;
					logger.trace("schedule is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessSchedule) getOriginalObject()).hasScheduleName()) {
				logger.trace("scheduleName=" + ((BusinessSchedule) getOriginalObject()).getScheduleName());
				if (((BusinessSchedule) getOriginalObject()).getScheduleName() != null) {
					foundNotNullAttr = true;
					logger.trace("scheduleName is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessSchedule) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((BusinessSchedule) getOriginalObject()).getOrgEntity());
				if (((BusinessSchedule) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// For the registration times, adminState, bidiFlag and lastStoredTime, the has flag
			// alone counts as set; the value is logged but not tested for null.
			if (((BusinessSchedule) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="
						+ ((BusinessSchedule) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((BusinessSchedule) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="
						+ ((BusinessSchedule) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// serviceInstances counts as set only when the array is non-null and has at least one
			// element; an empty array is treated like an absent one.
			if (((BusinessSchedule) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((BusinessSchedule) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="
						+ (((BusinessSchedule) getOriginalObject()).getServiceInstances() == null ? null : ((BusinessSchedule) getOriginalObject()).getServiceInstances().length));
				if ((((BusinessSchedule) getOriginalObject()).getServiceInstances() != null)
						&& (((BusinessSchedule) getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessSchedule) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((BusinessSchedule) getOriginalObject()).getXA());
				if (((BusinessSchedule) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessSchedule) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((BusinessSchedule) getOriginalObject()).getXD());
				if (((BusinessSchedule) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessSchedule) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((BusinessSchedule) getOriginalObject()).getAddressScope());
				if (((BusinessSchedule) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessSchedule) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((BusinessSchedule) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((BusinessSchedule) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((BusinessSchedule) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((BusinessSchedule) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((BusinessSchedule) getOriginalObject()).getBidiFormat());
				if (((BusinessSchedule) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessSchedule) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((BusinessSchedule) getOriginalObject()).getCmdbSource());
				if (((BusinessSchedule) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy and lastModifiedBy are tested by the getter alone, with no has flag,
			// matching how their compare methods read them.
			logger.trace("createdBy=" + ((BusinessSchedule) getOriginalObject()).getCreatedBy());
			if (((BusinessSchedule) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((BusinessSchedule) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((BusinessSchedule) getOriginalObject()).getDescription());
				if (((BusinessSchedule) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessSchedule) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((BusinessSchedule) getOriginalObject()).getHierarchyDomain());
				if (((BusinessSchedule) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessSchedule) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((BusinessSchedule) getOriginalObject()).getHierarchyType());
				if (((BusinessSchedule) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessSchedule) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((BusinessSchedule) getOriginalObject()).getLabel());
				if (((BusinessSchedule) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			logger.trace("lastModifiedBy=" + ((BusinessSchedule) getOriginalObject()).getLastModifiedBy());
			if (((BusinessSchedule) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((BusinessSchedule) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((BusinessSchedule) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((BusinessSchedule) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((BusinessSchedule) getOriginalObject()).getLocationTag());
				if (((BusinessSchedule) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessSchedule) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((BusinessSchedule) getOriginalObject()).getSourceToken());
				if (((BusinessSchedule) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {

			// An exception is logged and the method returns false, since any attribute found
			// before the failure would already have returned true.
			logger.error(e.toString(), e);
		}

		// Reached when none of the checked attributes counts as set, or after a logged exception;
		// the result is then false.
		return foundNotNullAttr;
	}
}
