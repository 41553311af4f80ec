/*
 * Compares two service infrastructure policy model objects attribute by attribute and builds a
 * tree of difference results. compareObject is the entry point: it registers the pair in a shared
 * TwoDimensionalMap, casts the other comparer to this class, then runs one compareAttribute_
 * method per attribute in a fixed order, and those methods add nested entries to one
 * ObjectCompareResults when they find a difference. Scalar attributes are checked through
 * has-flags with equals or !=, single references recurse into a comparer chosen by class name, and
 * the two reference arrays are paired element by element using similarObject. hasNotNullAttr
 * reports whether any attribute is set.
 */
package com.seldelor.comparison.topology.service;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.service.ServiceInfrastructurePolicy;
import com.seldelor.platform.model.topology.service.ServiceInfrastructureServiceClass;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A comparer holds one policy as its left side; the right side arrives as another ICompare whose
 * wrapped object is cast to ServiceInfrastructurePolicy each time it is read, so a right comparer
 * wrapping some other model type makes those casts throw and the affected check either fails or
 * records nothing.
 */
public class ServiceInfrastructurePolicyCompare extends ICompare {

	/**
	 * One logger is shared by all instances; the compare methods write their debug and trace lines
	 * through it, and most caught exceptions in this class are logged here instead of being
	 * rethrown, so a failed comparison step often shows up only in the log.
	 */
	private static Logger logger = LogFactory.getLogger(ServiceInfrastructurePolicyCompare.class);

	/**
	 * The wrapped left-hand policy. It stays null until a constructor or setOriginalObject
	 * supplies it; while it is null, equals returns false, hashCode and toString fall back to the
	 * Object versions, and similarObject returns false.
	 */
	private ServiceInfrastructurePolicy originalObject = null;

	/**
	 * Wraps the given policy directly; a null argument is stored as it is and leaves the comparer
	 * in the same state as the no-argument form.
	 */
	public ServiceInfrastructurePolicyCompare(ServiceInfrastructurePolicy value) {
		originalObject = value;
	}

	/**
	 * Leaves originalObject null. Comparers in this file are created through
	 * Class.forName(...).newInstance(), which needs a public no-argument constructor, and are then
	 * filled with setOriginalObject; a comparer built this way needs that call before equals,
	 * hashCode or any compare method is used.
	 */
	public ServiceInfrastructurePolicyCompare() {

	}

	/**
	 * Casts at assignment time, so passing a model object of another type throws
	 * ClassCastException here rather than later inside a compare method; null passes the cast and
	 * clears the wrapped policy.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (ServiceInfrastructurePolicy) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects carry equal guids, so two separate
	 * wrappers around the same stored policy match although they are distinct instances. The other
	 * side only has to be an ICompare, not this class. Any exception on the way, such as obj not
	 * being an ICompare, obj being null, a null wrapped object or a null guid on this side, is
	 * swallowed and yields false.
	 */
	public boolean equals(Object obj) {
		try {
			ICompare thatObj = (ICompare) obj;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid so that wrappers with equal guids land in the same hash bucket, matching the
	 * guid test in equals. When the wrapped object or its guid is null the exception is caught and
	 * the identity hash from Object is returned instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Builds a label from the runtime class name and the guid; compareObject prints it when it
	 * reports a pair that was compared already. If the wrapped object is null the exception is
	 * caught and the default Object text is returned.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two policies probably stand for the same thing even when they are not the
	 * same stored object. Two checks run in order, the second only while the pair is still
	 * similar: the names must both be present and equal, then both infrastructureEvaluated
	 * references must be present and judged similar by ServiceInfrastructureCompare. A value
	 * missing on either side, a failed check or any exception makes the result false; only a pair
	 * passing both checks returns true. A null obj returns false at once.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		// Logging is wrapped separately because getGuid is reached through wrapped objects that
		// may be null; a failure here is only logged and the checks below still run.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e3) {
			logger.error(e3.toString(), e3);
		}

		// Becomes true as soon as a check fails; each later check tests it first, so the remaining
		// checks are skipped once the outcome is settled.
		boolean notSimilar = false;

		// check to see if name matches the following attribute
		// name: name
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// A value counts only when its has-flag is set; with the flag clear, left or right
				// stays null whatever the getter would return.
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasName()) {
					left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasName()) {
					right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Both names must exist: a pair where either side, or both, lacks a name is
				// treated as not similar. For example names "edge" and "edge" pass, "edge" and
				// "core" fail, and two unnamed policies fail as well.
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}

			catch (Exception e) {
				// A ClassCastException, for instance when obj wraps a different model type, or a
				// NullPointerException from an unset wrapped object lands here and counts as not
				// similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// check to see if infrastructureEvaluated matches the following attribute
		// name: infrastructureEvaluated
		logger.debug("attribute name: infrastructureEvaluated");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasInfrastructureEvaluated()) {
					left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getInfrastructureEvaluated();
					logger.debug("left=" + left);
				}
				if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasInfrastructureEvaluated()) {
					right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getInfrastructureEvaluated();
					logger.debug("right=" + right);
				}
				// The referenced infrastructure objects are not compared by guid here; each is
				// wrapped in a ServiceInfrastructureCompare and that comparer's similarObject
				// decides, so whether two policies are similar depends on the similarity rules of
				// that other comparer. The getters are called again instead of reusing left and
				// right.
				if ((left != null) && (right != null)) {
					ServiceInfrastructureCompare cmpObj = new ServiceInfrastructureCompare(((ServiceInfrastructurePolicy) this.getOriginalObject()).getInfrastructureEvaluated());
					if (!cmpObj.similarObject(new ServiceInfrastructureCompare(((ServiceInfrastructurePolicy) obj.getOriginalObject()).getInfrastructureEvaluated()))) {
						notSimilar = true;
					}
				} else {
					// An infrastructureEvaluated reference missing on either side makes the pair
					// not similar, just as a missing name does.
					notSimilar = true;
				}
			}

			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// Returns true only when both checks ran and neither of them set the flag.
		if (!notSimilar) {
			return true;
		}
		return false;
	}

	/**
	 * Records the difference in the defaultServiceClass reference. The outcome is one of: nothing
	 * when both are absent or the same object; an ObjectCompareResults holding the one present
	 * side when only one exists; otherwise the nested result of recursively comparing the two
	 * referenced objects, possibly extended with an "Object Class Type" entry when their model
	 * interfaces differ but their values compared equal. The infrastructureEvaluated and orgEntity
	 * methods follow the same steps with their own attribute name and declared type.
	 */
	void compareAttribute_defaultServiceClass(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasDefaultServiceClass()) {
				left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getDefaultServiceClass();
				logger.debug("left=" + left);
			}
			if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasDefaultServiceClass()) {
				right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getDefaultServiceClass();
				logger.debug("right=" + right);
			}
			// Only the right side is set: it is recorded as added, with null in the left slot, and
			// no recursion into the referenced object happens. The next branch is the mirror case
			// of a value present only on the left.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = defaultServiceClass");
				results.addNestedResults("defaultServiceClass", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = defaultServiceClass");
				results.addNestedResults("defaultServiceClass", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// When CompareUtil reports the two values as the same object, no entry is written
				// and the referenced objects are not walked at all.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					// The model interface that each value implements decides which comparer class
					// is used and which class-type case applies further down.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// find out if these two model objects could be actually of different class type.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInfrastructureServiceClass");
					// The map from getCompareClassInfo is read by its first key only: the key is a
					// case code and its value the name of the comparer class used for both sides.
					// The log texts below name the codes: 1 same type, 2 left is a supertype, 3
					// right is a supertype, 4 siblings, 5 a null side, 6 an unsupported relation.
					// The string argument is the declared type of this attribute. An empty map
					// makes iter.next() throw, which the outer catch logs, leaving the attribute
					// without a result.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides are wrapped in fresh instances of the same comparer class, found
					// by name and built through its no-argument constructor, so the first
					// comparison uses the attribute set of the shared type. A class name that
					// cannot be loaded or instantiated throws into the outer catch.
					com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute defaultServiceClass");
					// The recursive call passes refMap along, so a pair of objects already under
					// comparison higher up returns at once instead of looping around a cycle of
					// references.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// A non-empty result means the values differ in at least one attribute of the
					// shared type; it is nested under the attribute name and the class-type checks
					// below are skipped, so a type mismatch is not reported alongside value
					// differences.
					if (!r.isEmpty()) {
						results.addNestedResults("defaultServiceClass", r);
					} else {
						// Even though they are not different objects, they could be of different class types.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// Reached only when the shared-type comparison found nothing. The cases
						// decide whether the extra attributes of a more specific type hold values;
						// if so the pair differs in type, and the otherwise empty result r gets an
						// "Object Class Type" entry with both interface names and is nested after
						// all.
						switch (compareCase.intValue()) {
						// Same model interface and no value differences, so nothing is recorded
						// for this attribute.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The right value is of a subtype of the left. First the comparer for the
						// right value's own interface is asked whether any attribute is set; true
						// means the right carries data that the left type does not describe, so
						// the type difference is recorded at once and the walk below is skipped.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// The type difference is written into r, which the shared-type
								// comparison left empty, so the nested entry for this attribute
								// consists of the class-type pair alone, for example left
								// interface name A against right interface name C.
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("defaultServiceClass", r);
								break;
							}

							// the direct compare class not equal, need to check the upper level
							Class sClass = rightActualClass;
							// Otherwise the interfaces between the right type and the left type
							// are walked upward. For each interface that sClass extends, meeting
							// the left type ends the walk with a warning only, and an interface
							// that is still a subtype of the left type gets its own hasNotNullAttr
							// check. Example: left A, right C, C extends B, B extends A. C
							// reported nothing, so B, found among C's interfaces, is checked; if B
							// reports nothing too, the next pass finds A among B's interfaces and
							// stops without recording a difference.
							logger.trace("sClass name: " + sClass.getName());
							// The left interface is looked up again by name; both the name match
							// and the isAssignableFrom test below are made against this class.
							Class rootCls = Class.forName(leftActualClass.getName());

							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int si = 0; si < supers.length; si++) {
									logger.trace("supers[" + si + "] name: " + supers[si].getName());
									if (supers[si].getName().equals(rootCls.getName())) {
										// no differences found
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										// check if the current supers[si] is a subtype of root class
										sClass = supers[si];
										if (!rootCls.isAssignableFrom(sClass)) {
											// The walk stops here only when the last interface at
											// this level is not a subtype of the left type; an
											// earlier interface that is not a subtype just lets
											// the for loop move on to the next one.
											if (si == (supers.length - 1)) {
												logger.warning(("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()));
												ctd = false;
											}
										} else {
											// supers[si] is a subclass of the left object class type, so we need to check attribute of this class type.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[si].getName());
											compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
									}
									// Checked after each interface, so the first intermediate type
									// reporting a set attribute records the type difference and
									// ends both the for and the while loop.
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("defaultServiceClass", r);
										ctd = false;
										break;
									}
								} // for
							} // while
							break;
						// Mirror of case 2 with the sides swapped: the left value is of the more
						// specific type, so the left value's own comparer is asked first and then
						// the interfaces between the left type and the right type are walked, with
						// the right interface as the target that ends the walk.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("defaultServiceClass", r);
								break;
							}

							// the direct compare class not equal, need to check the upper level
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());

							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int si = 0; si < supers.length; si++) {
									logger.trace("supers[" + si + "] name: " + supers[si].getName());
									if (supers[si].getName().equals(rootCls.getName())) {
										// no differences found
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										// check if the current supers[si] is a subtype of root class
										sClass = supers[si];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (si == (supers.length - 1)) {
												logger.warning(("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()));
												ctd = false;
											}
										} else {
											// supers[si] is a subclass of the right object class type, so we need to check attribute of this class type.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[si].getName());
											compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("defaultServiceClass", r);
										ctd = false;
										break;
									}
								} // for
							} // while
							break;
						// The two types share a parent but neither extends the other. The left
						// value's own comparer is asked first and the right value's second; either
						// one reporting a set attribute records the type difference, and when
						// neither does only a warning is written and the attribute stays without
						// an entry.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("defaultServiceClass", r);
								break;
							}

							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("defaultServiceClass", r);
								break;
							}

							// no differences found
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						// Both values are non-null at this point, so a null-case code from
						// CompareUtil is unexpected here and is only logged.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Types with no supported relation are logged and the empty result r is
						// dropped, so the attribute shows no difference.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					} // if

				} // if
			}
		} catch (Exception e) {
			// Any failure in this attribute, such as a reflection error or a failed cast of a
			// value to ModelObject, is logged and leaves results without an entry for it;
			// compareObject still goes on to the next attribute because each attribute method has
			// its own catch.
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Same steps as defaultServiceClass applied to the infrastructureEvaluated reference, with
	 * ServiceInfrastructure as the declared type passed to CompareUtil and results nested under
	 * "infrastructureEvaluated". The referenced objects are compared in full here through
	 * compareObject, whereas similarObject above only asks the lighter similarObject question of
	 * the same kind of comparer.
	 */
	void compareAttribute_infrastructureEvaluated(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasInfrastructureEvaluated()) {
				left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getInfrastructureEvaluated();
				logger.debug("left=" + left);
			}
			if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasInfrastructureEvaluated()) {
				right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getInfrastructureEvaluated();
				logger.debug("right=" + right);
			}
			// A reference present on one side only is recorded with the other slot null, and the
			// referenced object itself is not compared any further.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = infrastructureEvaluated");
				results.addNestedResults("infrastructureEvaluated", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = infrastructureEvaluated");
				results.addNestedResults("infrastructureEvaluated", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// find out if these two model objects could be actually of different class type.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInfrastructure");
					// The case code decides, after an equal value comparison, whether the two
					// infrastructure objects still differ in their model type.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute infrastructureEvaluated");
					// If the referenced infrastructure leads back to a pair already registered in
					// refMap, that inner call returns a new results object without walking the
					// attributes again, which is what stops the recursion on reference cycles.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					if (!r.isEmpty()) {
						results.addNestedResults("infrastructureEvaluated", r);
					} else {
						// Even though they are not different objects, they could be of different class types.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// The case codes and the interface walks work exactly as for
						// defaultServiceClass; only the attribute name used when nesting r
						// differs.
						switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("infrastructureEvaluated", r);
								break;
							}

							// the direct compare class not equal, need to check the upper level
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());

							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int si = 0; si < supers.length; si++) {
									logger.trace("supers[" + si + "] name: " + supers[si].getName());
									if (supers[si].getName().equals(rootCls.getName())) {
										// no differences found
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										// check if the current supers[si] is a subtype of root class
										sClass = supers[si];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (si == (supers.length - 1)) {
												logger.warning(("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()));
												ctd = false;
											}
										} else {
											// supers[si] is a subclass of the left object class type, so we need to check attribute of this class type.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[si].getName());
											compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("infrastructureEvaluated", r);
										ctd = false;
										break;
									}
								} // for
							} // while
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("infrastructureEvaluated", r);
								break;
							}

							// the direct compare class not equal, need to check the upper level
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());

							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int si = 0; si < supers.length; si++) {
									logger.trace("supers[" + si + "] name: " + supers[si].getName());
									if (supers[si].getName().equals(rootCls.getName())) {
										// no differences found
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										// check if the current supers[si] is a subtype of root class
										sClass = supers[si];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (si == (supers.length - 1)) {
												logger.warning(("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()));
												ctd = false;
											}
										} else {
											// supers[si] is a subclass of the right object class type, so we need to check attribute of this class type.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[si].getName());
											compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("infrastructureEvaluated", r);
										ctd = false;
										break;
									}
								} // for
							} // while
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("infrastructureEvaluated", r);
								break;
							}

							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("infrastructureEvaluated", r);
								break;
							}

							// no differences found
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					} // if

				} // if
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Compares an attribute whose presence is read from its has-flag alone. Both flags clear:
	 * nothing. One flag set: the present value is recorded against null. Both set: the values are
	 * compared with != and a difference records both values. For example a left revision with its
	 * flag set against a right one with its flag clear records (left value, null), whatever the
	 * right getter would return.
	 */
	void compareAttribute_revision(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			boolean left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).hasRevision();
			boolean right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasRevision();
			// Neither flag set means neither side holds the attribute; that counts as equal and no
			// entry is made.
			if (left || right) {
				// One-sided presence is recorded without reading the absent side's getter.
				if ((left == false) && (right == true)) {
					results.addNestedResults("revision", new PrimitiveCompareResults(null, ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getRevision()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("revision", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getRevision(), null));
				} else if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getRevision() != ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getRevision()) {
					// Reached only with both flags set and the two values unequal under !=.
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = revision");
					results.addNestedResults("revision", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getRevision(), ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getRevision()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Pairs the serviceClasses arrays of both policies and collects per-element outcomes in one
	 * ArrayCompareResults: elements present only on the right, elements present only on the left,
	 * and nested results for pairs judged similar but not identical. Elements that CompareUtil
	 * reports as the same object cancel out with no entry. The array result is attached under
	 * "serviceClasses" only when it holds something, and the time taken is logged.
	 */
	void compareAttribute_serviceClasses(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		// Start time for the duration written to the debug log at the end; it has no effect on the
		// results.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// Reading is kept in its own try so a failure leaves the affected array null; the pairing
		// below then treats that side as empty.
		try {
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasServiceClasses()) {
				leftArray = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getServiceClasses();
			}
			if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasServiceClasses()) {
				rightArray = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getServiceClasses();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			com.seldelor.comparison.ICompare compareLeft = null;
			com.seldelor.comparison.ICompare compareRight = null;
			// Both sides null or empty counts as equal, and no entries are made.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				// both sides empty, nothing to compare
			} else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) || (rightArray.length != 0))) {
				// Reached only when the first branch was not taken, so with the left empty the
				// right holds at least one element. Each right element is reported as present only
				// on the right; the element is cast to ServiceInfrastructureServiceClass while
				// being wrapped, so an element of another type throws and the outer catch ends the
				// loop.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInfrastructureServiceClassCompare((ServiceInfrastructureServiceClass) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = serviceClasses, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

				} // for
			} else if (((leftArray != null) || (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				// The mirror case: the right is empty and the left holds at least one element, so
				// each left element is reported as present only on the left.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInfrastructureServiceClassCompare((ServiceInfrastructureServiceClass) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = serviceClasses, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				} // for
			} else {
				// Both arrays have elements here, so they are paired one element at a time.
				logger.debug("serviceClasses(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// find if same GUID exist on the same attribute. If yes, remove from the list. At the end whatever remains
				// in the left list is something missing on the right list, and vice versa.
				List leftList = CompareUtil.array2List(leftArray);
				// The pairing removes matched elements from both lists, so the lists must support
				// remove; whatever is still in them at the end found no partner.
				List rightList = CompareUtil.array2List(rightArray);

				// Walks the left list from its end so that removing the current element does not
				// shift the positions of the elements still to be visited. Example: left [L0, L1,
				// L2], right [R0, R1]. li starts at 2; if L2 is the same object as R0, both are
				// removed and li moves to 1 with L0 and L1 still at their old positions.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					Object left = leftList.get(li);

					// save the actual class type of the current object on the left side
					boolean matchFound = false;
					// matchFound is set once this left element is paired with some right element,
					// whether or not a difference was found; the left interface is looked up once
					// and reused against each right candidate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Right candidates are also scanned from the end; after any removal the loop
					// breaks at once, so its index is never used on the shrunken list.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);

						// The same object on both sides: both are dropped and nothing is recorded
						// for this element.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(serviceClassessame object NOT found.");
						// The reference object are not the same, but thay could be of same class type
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// check if these two model objects could be actually of different class type.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInfrastructureServiceClass");
						// Each candidate pair gets its own case code and comparer class, since the
						// right elements can be of different subtypes.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger.debug("(serviceClasses leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						// need to check if the right ref object is probably the same.
						if (!compareLeft.similarObject(compareRight)) {
							// not similar either, they have to be different.
							continue;
						}

						// Only pairs that the comparer's similarObject accepted get here; a pair
						// it rejects is skipped with continue and the next right candidate is
						// tried. The first similar candidate is compared in full, with refMap
						// shared with the outer comparison.
						logger.debug("****** calling compareObject for attribute serviceClasses");
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

						// Differences between the paired elements go into the match section of the
						// array result; equal pairs add nothing here.
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} // if
						else {
							// Even though they are not different objects, they could be of different class types.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// The class-type cases work as in defaultServiceClass, except that a
							// type difference adds r to the array's match results instead of
							// nesting it under a named attribute.
							switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}

								// the direct compare class not equal, need to check the upper level
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());

								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int si = 0; si < supers.length; si++) {
										logger.trace("supers[" + si + "] name: " + supers[si].getName());
										if (supers[si].getName().equals(rootCls.getName())) {
											// no differences found
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											// check if the current supers[si] is a subtype of root class
											sClass = supers[si];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (si == (supers.length - 1)) {
													logger.warning(("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()));
													ctd = false;
												}
											} else {
												// supers[si] is a subclass of the left object class type, so we need to check attribute of this class type.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[si].getName());
												compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;
										}
									} // for
								} // while
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}

								// the direct compare class not equal, need to check the upper level
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());

								ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int si = 0; si < supers.length; si++) {
										logger.trace("supers[" + si + "] name: " + supers[si].getName());
										if (supers[si].getName().equals(rootCls.getName())) {
											// no differences found
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											// check if the current supers[si] is a subtype of root class
											sClass = supers[si];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (si == (supers.length - 1)) {
													logger.warning(("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()));
													ctd = false;
												}
											} else {
												// supers[si] is a subclass of the right object class type, so we need to check attribute of this class type.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[si].getName());
												compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;
										}
									} // for
								} // while
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}

								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}

								// no differences found
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							} // switch
						} // else

						// Any similar pair ends the search for this left element: both are removed
						// and later right candidates are not tried even if one would match better.
						// So a left element pairs with at most one right element, the first
						// similar one met from the end of the right list.
						logger.debug("(serviceClassessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					} // for( ri
					// No right candidate was the same object or similar, so this left element is
					// reported as present only on the left. It stays in leftList, but the loop
					// moves to a lower index and does not visit it again.
					if (!matchFound) {
						compareLeft = new ServiceInfrastructureServiceClassCompare((ServiceInfrastructureServiceClass) left);
						logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = serviceClasses, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				} // for( li
				logger.debug("(serviceClasses) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever is still in rightList found no partner, so each remaining element is
				// reported as present only on the right. Example: left [A, B], right [B2, C] where
				// B and B2 are the same object and no other pair is similar: A goes to the
				// left-only results, B and B2 cancel, and C is reported here.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ServiceInfrastructureServiceClassCompare((ServiceInfrastructureServiceClass) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = serviceClasses, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}

		} catch (Exception e) {
			// A failure during the pairing stops it; entries already added to arrayCmp are kept
			// and are still attached below.
			logger.error(e.toString(), e);
		}

		// An empty array result is not attached, so equal arrays or two empty arrays leave no
		// trace in results.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceClasses", arrayCmp);
		// Elapsed milliseconds of the whole array comparison, used for the debug log only.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceClasses(com.seldelor.comparison.topology.service.ServiceInfrastructureServiceClassCompare) exec time: " + (endtime - starttime));
	} // method

	/**
	 * Same presence-then-value rule as revision, applied to businessImportance: one side set
	 * records it against null, both set and unequal under != records both.
	 */
	void compareAttribute_businessImportance(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			boolean left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).hasBusinessImportance();
			boolean right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasBusinessImportance();
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("businessImportance", new PrimitiveCompareResults(null, ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getBusinessImportance()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("businessImportance", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getBusinessImportance(), null));
				} else if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getBusinessImportance() != ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getBusinessImportance()) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = businessImportance");
					results.addNestedResults("businessImportance", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getBusinessImportance(), ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getBusinessImportance()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Compares the name through its has-flag and equals. A value is taken only with the flag set;
	 * then one side missing records the other against null, and both present but unequal records
	 * both. Unlike similarObject, where a missing name just fails the match, a name present on one
	 * side only is recorded here as a difference.
	 */
	void compareAttribute_name(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasName()) {
				left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasName()) {
				right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// Two absent names are equal and record nothing; the left == null test is checked
			// first, so a null left with a set right always lands in the first branch.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Same steps as defaultServiceClass for the orgEntity reference, with the OrganizationalEntity
	 * model type as the declared type passed to CompareUtil and results nested under "orgEntity".
	 */
	void compareAttribute_orgEntity(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasOrgEntity()) {
				left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// find out if these two model objects could be actually of different class type.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute orgEntity");
					// Recursive comparison of the two organizational entities; the shared refMap
					// keeps a pair that is already being compared higher up from being walked a
					// second time.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else {
						// Even though they are not different objects, they could be of different class types.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// As for the other references, a type difference found here is nested
						// under "orgEntity" together with the otherwise empty r.
						switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}

							// the direct compare class not equal, need to check the upper level
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());

							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int si = 0; si < supers.length; si++) {
									logger.trace("supers[" + si + "] name: " + supers[si].getName());
									if (supers[si].getName().equals(rootCls.getName())) {
										// no differences found
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										// check if the current supers[si] is a subtype of root class
										sClass = supers[si];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (si == (supers.length - 1)) {
												logger.warning(("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()));
												ctd = false;
											}
										} else {
											// supers[si] is a subclass of the left object class type, so we need to check attribute of this class type.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[si].getName());
											compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								} // for
							} // while
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}

							// the direct compare class not equal, need to check the upper level
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());

							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int si = 0; si < supers.length; si++) {
									logger.trace("supers[" + si + "] name: " + supers[si].getName());
									if (supers[si].getName().equals(rootCls.getName())) {
										// no differences found
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										// check if the current supers[si] is a subtype of root class
										sClass = supers[si];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (si == (supers.length - 1)) {
												logger.warning(("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()));
												ctd = false;
											}
										} else {
											// supers[si] is a subclass of the right object class type, so we need to check attribute of this class type.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[si].getName());
											compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								} // for
							} // while
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}

							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}

							// no differences found
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					} // if

				} // if
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Flag-driven comparison of oslcChangeRegistrationTime: presence is decided by the has-flag on
	 * each side, and the values are compared with != only when both flags are set.
	 */
	void compareAttribute_oslcChangeRegistrationTime(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			boolean left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Same flag-driven rule for oslcRegistrationTime; a time set on one side only is recorded
	 * against null.
	 */
	void compareAttribute_oslcRegistrationTime(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			boolean left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getOslcRegistrationTime(), null));
				} else if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getOslcRegistrationTime() != ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getOslcRegistrationTime(), ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Pairs the serviceInstances arrays with the same algorithm as serviceClasses: identical
	 * elements cancel, similar ones are compared in full and added as matches, and leftovers
	 * become left-only or right-only entries. Elements are cast to ServiceInstance and wrapped in
	 * ServiceInstanceCompare, and ServiceInstance is the declared type passed to CompareUtil.
	 */
	void compareAttribute_serviceInstances(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getServiceInstances();
			}
			if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			com.seldelor.comparison.ICompare compareLeft = null;
			com.seldelor.comparison.ICompare compareRight = null;
			// Null and zero-length arrays are treated alike, so a policy with no instances and one
			// with an empty instance array compare as equal.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				// both sides empty, nothing to compare
			} else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) || (rightArray.length != 0))) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					// Each element is cast to ServiceInstance while it is wrapped, so an element
					// of another type throws and the outer catch ends the array comparison,
					// keeping the entries already made.
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

				} // for
			} else if (((leftArray != null) || (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				} // for
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// find if same GUID exist on the same attribute. If yes, remove from the list. At the end whatever remains
				// in the left list is something missing on the right list, and vice versa.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// The walk order decides which pair wins: with left [X] and right [Y1, Y2], both
				// similar to X, Y2 is compared with X because the right list is also scanned from
				// its end, and Y1 is then reported as present only on the right.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					Object left = leftList.get(li);

					// save the actual class type of the current object on the left side
					boolean matchFound = false;
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);

						// Identical instances cancel without an entry; this test runs before any
						// comparer is built, so an identical pair costs no reflective
						// instantiation.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(serviceInstancessame object NOT found.");
						// The reference object are not the same, but thay could be of same class type
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// check if these two model objects could be actually of different class type.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						// Comparers are created through reflection for each left-right candidate
						// pair that is not the same object, even when the pair then turns out not
						// to be similar; with n left and m right elements that can mean up to n
						// times m pairs.
						compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						// need to check if the right ref object is probably the same.
						if (!compareLeft.similarObject(compareRight)) {
							// not similar either, they have to be different.
							continue;
						}

						logger.debug("****** calling compareObject for attribute serviceInstances");
						// Full comparison of two similar service instances; r collects the
						// attribute differences found by the comparer of their shared type.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} // if
						else {
							// Even though they are not different objects, they could be of different class types.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}

								// the direct compare class not equal, need to check the upper level
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());

								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int si = 0; si < supers.length; si++) {
										logger.trace("supers[" + si + "] name: " + supers[si].getName());
										if (supers[si].getName().equals(rootCls.getName())) {
											// no differences found
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											// check if the current supers[si] is a subtype of root class
											sClass = supers[si];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (si == (supers.length - 1)) {
													logger.warning(("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()));
													ctd = false;
												}
											} else {
												// supers[si] is a subclass of the left object class type, so we need to check attribute of this class type.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[si].getName());
												compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;
										}
									} // for
								} // while
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}

								// the direct compare class not equal, need to check the upper level
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());

								ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int si = 0; si < supers.length; si++) {
										logger.trace("supers[" + si + "] name: " + supers[si].getName());
										if (supers[si].getName().equals(rootCls.getName())) {
											// no differences found
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											// check if the current supers[si] is a subtype of root class
											sClass = supers[si];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (si == (supers.length - 1)) {
													logger.warning(("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()));
													ctd = false;
												}
											} else {
												// supers[si] is a subclass of the right object class type, so we need to check attribute of this class type.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[si].getName());
												compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;
										}
									} // for
								} // while
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}

								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}

								// no differences found
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							} // switch
						} // else

						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					} // for( ri
					// The unpaired left instance is reported with null on the right side of its
					// entry.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
						logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				} // for( li
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Right instances never chosen as partners are reported here, scanned from the end
				// of what is left of the list.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The instance results are attached under "serviceInstances" only when at least one entry
		// was collected.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	} // method

	/**
	 * Here the flag-guarded comparison compares the values of getXA by their stored text.
	 */
	void compareAttribute_XA(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			boolean left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).hasXA();
			boolean right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasXA();
			// With both flags set the values are compared through String.valueOf, so two null
			// values both become "null" and leave no entry, whereas a null value against a set
			// one, or two differing texts, is recorded with both values.
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getXA()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((ServiceInfrastructurePolicy) this.getOriginalObject()).getXA()).equals(String.valueOf(((ServiceInfrastructurePolicy) obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getXA(), ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * As with XA, the values of getXD are compared by their stored text.
	 */
	void compareAttribute_XD(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			boolean left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).hasXD();
			boolean right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasXD();
			// Only the text forms are compared, so two values whose String.valueOf output matches
			// leave no entry even when they are different objects.
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getXD()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((ServiceInfrastructurePolicy) this.getOriginalObject()).getXD()).equals(String.valueOf(((ServiceInfrastructurePolicy) obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getXD(), ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Same has-flag and equals rule as name, applied to addressScope.
	 */
	void compareAttribute_addressScope(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasAddressScope()) {
				left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasAddressScope()) {
				right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			// One side missing records the other against null; both present but unequal by equals
			// records both; both absent records nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Flag-driven comparison of adminState: a state set on one side only is recorded against null,
	 * and two set states that differ under != are recorded together.
	 */
	void compareAttribute_adminState(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			boolean left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).hasAdminState();
			boolean right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getAdminState()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getAdminState(), null));
				} else if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getAdminState() != ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getAdminState(), ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Same flag-driven rule for bidiFlag; with both flags clear nothing is compared, whatever the
	 * getters would return.
	 */
	void compareAttribute_bidiFlag(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			boolean left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getBidiFlag()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getBidiFlag(), null));
				} else if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getBidiFlag() != ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getBidiFlag(), ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Same has-flag and equals rule as name, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasBidiFormat()) {
				left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Same has-flag and equals rule as name, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasCmdbSource()) {
				left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Unlike most object attributes here, createdBy has no has-flag check: both getters are read
	 * directly, and a null return is what counts as absent on that side.
	 */
	void compareAttribute_createdBy(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Same has-flag and equals rule as name, applied to description.
	 */
	void compareAttribute_description(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasDescription()) {
				left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasDescription()) {
				right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Same has-flag and equals rule as name, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Same has-flag and equals rule as name, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasHierarchyType()) {
				left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Same has-flag and equals rule as name, applied to label.
	 */
	void compareAttribute_label(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasLabel()) {
				left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasLabel()) {
				right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Read without a has-flag, like createdBy: a null getter result is absence, and two non-null
	 * values are compared with equals.
	 */
	void compareAttribute_lastModifiedBy(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * The body is empty, so lastModifiedTime never contributes an entry: two policies that differ
	 * only in that time compare as equal, while lastStoredTime below is compared.
	 */
	void compareAttribute_lastModifiedTime(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		// ignore for compare
	} // method

	/**
	 * Flag-driven comparison of lastStoredTime: a stored time on one side only, or two set times
	 * unequal under !=, is recorded.
	 */
	void compareAttribute_lastStoredTime(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			boolean left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getLastStoredTime()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getLastStoredTime(), null));
				} else if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getLastStoredTime() != ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ServiceInfrastructurePolicy) this.getOriginalObject()).getLastStoredTime(), ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Same has-flag and equals rule as name, applied to locationTag.
	 */
	void compareAttribute_locationTag(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasLocationTag()) {
				left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasLocationTag()) {
				right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Same has-flag and equals rule as name, applied to sourceToken; it is the last attribute
	 * compareObject runs.
	 */
	void compareAttribute_sourceToken(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasSourceToken()) {
				left = ((ServiceInfrastructurePolicy) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((ServiceInfrastructurePolicy) obj.getOriginalObject()).hasSourceToken()) {
				right = ((ServiceInfrastructurePolicy) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // method

	/**
	 * Top-level entry: a fresh TwoDimensionalMap is created, so at the start of the call no pair
	 * counts as already compared.
	 */
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this policy with the one wrapped by o and returns the results tree. The pair is
	 * registered in refMap before any attribute is walked, then the attributes are compared in a
	 * fixed order, each attribute method adding its own nested entry; an empty result means none
	 * of them found a difference.
	 */
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		ObjectCompareResults results = null;
		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

		// Both wrapped objects must be set before the call; these lookups sit outside any try
		// block, so a failure here reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		// use getName() to get the class and packagename
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e2) {
			logger.error(e2.toString(), e2);
		}

		// refMap remembers each pair of comparers seen during one comparison, keyed by both sides.
		// When a pair comes round again, as happens when references lead back to objects already
		// under comparison, a new results object for the two originals is returned instead of
		// walking them again, which ends the recursion.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The results object is stored in refMap before the attribute methods run, so a nested
		// call that reaches this same pair finds it and returns early.
		results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		refMap.put(this,
				o,
				results);

		com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare obj = null;
		// if the clas types don't match break
		try {
			// If o is not a comparer of this class the cast fails and the results are returned
			// without any attribute entries, while the pair stays registered in refMap.
			obj = (com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare) o;
		} catch (Exception et) {
			return results;
		}
		// invoke compare methods for each attributes
		// name: defaultServiceClass
		compareAttribute_defaultServiceClass(obj, results, includeDynamic, includeDeep, refMap);

		// name: infrastructureEvaluated
		compareAttribute_infrastructureEvaluated(obj, results, includeDynamic, includeDeep, refMap);

		// name: revision
		compareAttribute_revision(obj, results, includeDynamic, includeDeep, refMap);

		// name: serviceClasses
		compareAttribute_serviceClasses(obj, results, includeDynamic, includeDeep, refMap);

		// name: businessImportance
		compareAttribute_businessImportance(obj, results, includeDynamic, includeDeep, refMap);

		// name: name
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

		// name: orgEntity
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);

		// name: oslcChangeRegistrationTime
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

		// name: oslcRegistrationTime
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

		// name: serviceInstances
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);

		// name: XA
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

		// name: XD
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

		// name: addressScope
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);

		// name: adminState
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);

		// name: bidiFlag
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

		// name: bidiFormat
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);

		// name: cmdbSource
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);

		// name: createdBy
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

		// name: description
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);

		// name: hierarchyDomain
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);

		// name: hierarchyType
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);

		// name: label
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

		// name: lastModifiedBy
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);

		// name: lastModifiedTime
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

		// name: lastStoredTime
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

		// name: locationTag
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

		// name: sourceToken
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		// Returns the results object that the attribute methods above wrote into; it is empty when
		// no attribute method recorded a difference.
		return results;
	}

	/**
	 * Reports whether the wrapped policy has at least one attribute set, returning true at the
	 * first one found, in the same order compareObject uses. The class-type checks in this file
	 * call hasNotNullAttr on comparers of a more specific type. revision, businessImportance, both
	 * registration times, adminState, bidiFlag and lastStoredTime count on their has-flag alone;
	 * other attributes also need a non-null value, and arrays a non-empty one. An exception is
	 * logged and yields false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (ServiceInfrastructurePolicy) this.getOriginalObject());
		try {
			// A has-flag set with a null value does not count; the search goes on to the next
			// attribute.
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasDefaultServiceClass()) {
				logger.trace("defaultServiceClass=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getDefaultServiceClass());
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getDefaultServiceClass() != null) {
					foundNotNullAttr = true;
					logger.trace("defaultServiceClass is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasInfrastructureEvaluated()) {
				logger.trace("infrastructureEvaluated=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getInfrastructureEvaluated());
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getInfrastructureEvaluated() != null) {
					foundNotNullAttr = true;
					logger.trace("infrastructureEvaluated is not null");
					return foundNotNullAttr;
				}
			}
			// Revision counts as soon as its flag is set; the value itself is only logged.
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasRevision()) {
				logger.trace("revision=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getRevision());
				foundNotNullAttr = true;
				logger.trace("revision is not null");
				return foundNotNullAttr;
			}
			// An array counts only when it is non-null and has at least one element, so a set flag
			// with an empty array is passed over.
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasServiceClasses()) {
				logger.trace("serviceClasses=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getServiceClasses());
				logger.trace("serviceClasses array length=" + (((ServiceInfrastructurePolicy) this.getOriginalObject()).getServiceClasses() == null ? null : ((ServiceInfrastructurePolicy) this.getOriginalObject()).getServiceClasses().length));
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getServiceClasses() != null && ((ServiceInfrastructurePolicy) this.getOriginalObject()).getServiceClasses().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceClasses is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasBusinessImportance()) {
				logger.trace("businessImportance=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getBusinessImportance());
				foundNotNullAttr = true;
				logger.trace("businessImportance is not null");
				return foundNotNullAttr;
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getName());
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getOrgEntity());
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((ServiceInfrastructurePolicy) this.getOriginalObject()).getServiceInstances() == null ? null : ((ServiceInfrastructurePolicy) this.getOriginalObject()).getServiceInstances().length));
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getServiceInstances() != null && ((ServiceInfrastructurePolicy) this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getXA());
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getXD());
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getAddressScope());
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getBidiFormat());
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getCmdbSource());
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag check here either; a non-null getter result is enough to
			// count as set.
			logger.trace("createdBy=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getCreatedBy());
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getDescription());
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getHierarchyDomain());
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getHierarchyType());
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getLabel());
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is read directly like createdBy; lastModifiedTime, which
			// compareObject ignores, is not checked at all.
			logger.trace("lastModifiedBy=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getLastModifiedBy());
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime counts on its has-flag alone, like the other flag-driven attributes.
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getLocationTag());
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceInfrastructurePolicy) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((ServiceInfrastructurePolicy) this.getOriginalObject()).getSourceToken());
				if (((ServiceInfrastructurePolicy) this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e2) {
			// A failure, such as a null or wrongly typed wrapped object, is logged; since each
			// successful check returns at once, the flag is still false at this point.
			logger.error(e2.toString(), e2);
		}
		// Reached only when no attribute counted as set, or after a logged failure; false tells
		// the caller that this policy adds no attribute values.
		return foundNotNullAttr;
	}
}
