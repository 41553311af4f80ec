/*
 * Compares two OperatingSystemMetric model objects attribute by attribute and collects every
 * difference in a nested ObjectCompareResults tree. An instance wraps the left-hand object as
 * originalObject. compareObject takes the right-hand side as another ICompare and records the pair
 * in a TwoDimensionalMap, so a pair already seen returns early. It then runs each compareAttribute
 * method in a fixed order against one shared results object. Scalar attributes become
 * PrimitiveCompareResults, the orgEntity reference is compared through a compare class loaded by
 * name, and the serviceInstances array is matched pair by pair into an ArrayCompareResults.
 * similarObject decides whether two metrics count as the same item when array elements are paired,
 * and hasNotNullAttr reports whether any attribute holds a value, which the subtype checks rely
 * on.
 */
package com.seldelor.comparison.topology.metric;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.comparison.topology.sys.OperatingSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.metric.OperatingSystemMetric;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds one side of a comparison and compares it against another ICompare wrapping an
 * OperatingSystemMetric. It can be built with the object directly, or with the no-argument
 * constructor followed by setOriginalObject. That second form is the same create-then-set pattern
 * this class applies to the compare classes it loads by name.
 */
public class OperatingSystemMetricCompare extends ICompare {

	/**
	 * One logger shared by all instances. Nearly every step writes debug or trace output, and each
	 * caught exception is written at error level instead of being rethrown.
	 */
	private static Logger logger = LogFactory
			.getLogger(OperatingSystemMetricCompare.class);

	/**
	 * The left-hand model object of every comparison: each compareAttribute method reads its left
	 * value from here and its right value from the argument's original object. It stays null until
	 * a constructor or setOriginalObject sets it.
	 */
	private OperatingSystemMetric originalObject = null;

	/**
	 * Stores the given metric as the left side exactly as passed, null included.
	 */
	public OperatingSystemMetricCompare(OperatingSystemMetric obj) {
		originalObject = obj;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject has to be called before any comparison
	 * method reads it.
	 */
	public OperatingSystemMetricCompare() {
	}

	/**
	 * Because of the cast, a ModelObject that is not an OperatingSystemMetric throws
	 * ClassCastException here, when it is set, rather than inside a later comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (OperatingSystemMetric) mo;
	}

	/**
	 * Returned as ModelObject so that code working only through ICompare can read either side of a
	 * pair without knowing the concrete metric type.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality goes by guid alone: two wrappers are equal when their model objects have equal
	 * guids, whatever their attribute values, and even when the other wrapper is a different
	 * ICompare subclass. Any exception inside the try makes the result false, for example from a
	 * null argument, a non-ICompare argument or a missing model object.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Hashes the guid so that wrappers equal under equals hash alike. When the model object or its
	 * guid cannot be read, Object's identity hash is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}
		return super.hashCode();
	}

	/**
	 * Gives the class name and guid, the text that appears in the debug lines of compareObject and
	 * of the array matching. If the guid cannot be read, it falls back to Object's default text.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
		}
		return super.toString();
	}

	// compare this and obj to determine whether the two model obect are
	// similar.
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar.
		if (obj == null)
			return false;

		// The log line sits in its own try because either model object may be missing. A failure
		// here is only logged, and the attribute checks below still run.
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// compare attributes
		boolean notSimilar = false;
		// Similarity rests on three attributes, checked in order: metricName, metricUnitOfMeasure
		// and operatingsystem. Each block runs only while notSimilar is still false, so the first
		// mismatch skips the checks after it. Other attributes such as metricValue play no part
		// here; compareObject reports them once a pair has been judged similar.
		logger.debug("attribute name: metricName");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				// The value is read only when the has-check passes, so an unset attribute and one
				// whose getter returns null both leave left as null.
				if (((OperatingSystemMetric) getOriginalObject()).hasMetricName()) {
					left = ((OperatingSystemMetric) getOriginalObject())
							.getMetricName();
					logger.debug("left=" + left);
					;
				}

				if (((OperatingSystemMetric) obj.getOriginalObject())
						.hasMetricName()) {
					right = ((OperatingSystemMetric) obj.getOriginalObject())
							.getMetricName();
					logger.debug("right=" + right);
					;
				}
				// Both sides must hold a value and the values must be equal. If either side is
				// null, including when both are, the pair is not similar. For example, two metrics
				// that both lack metricName fail here, and the method returns false.
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				// Any exception is treated as a mismatch, such as a ClassCastException when obj
				// wraps a model object of another type.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Reached with notSimilar still false only if metricName matched; the same
		// both-present-and-equal rule applies to the unit of measure.
		logger.debug("attribute name: metricUnitOfMeasure");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((OperatingSystemMetric) getOriginalObject())
						.hasMetricUnitOfMeasure()) {
					left = ((OperatingSystemMetric) getOriginalObject())
							.getMetricUnitOfMeasure();
					logger.debug("left=" + left);
					;
				}

				if (((OperatingSystemMetric) obj.getOriginalObject())
						.hasMetricUnitOfMeasure()) {
					right = ((OperatingSystemMetric) obj.getOriginalObject())
							.getMetricUnitOfMeasure();
					logger.debug("right=" + right);
					;
				}
				// Equality is the left value's equals method, so values of different classes never
				// match, even when they print alike.
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Runs the comparison only if metricName and the unit of measure both matched.
		logger.debug("attribute name: operatingsystem");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((OperatingSystemMetric) getOriginalObject())
						.hasOperatingsystem()) {
					left = ((OperatingSystemMetric) getOriginalObject())
							.getOperatingsystem();
					logger.debug("left=" + left);
					;
				}

				if (((OperatingSystemMetric) obj.getOriginalObject())
						.hasOperatingsystem()) {
					right = ((OperatingSystemMetric) obj.getOriginalObject())
							.getOperatingsystem();
					logger.debug("right=" + right);
					;
				}
				// The operating systems are not compared with equals. Each is wrapped in an
				// OperatingSystemCompare, and that class's similarObject decides, so two distinct
				// operating system objects can still count as the same. left and right serve only
				// as presence checks; the getters are called again for the nested compare.
				if (left != null && right != null) {
					if (!new OperatingSystemCompare(
							((OperatingSystemMetric) getOriginalObject())
									.getOperatingsystem())
							.similarObject(new OperatingSystemCompare(
									((OperatingSystemMetric) obj
											.getOriginalObject())
											.getOperatingsystem())))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// True only when all three checks ran without setting notSimilar.
		if (!notSimilar) {
			return true;
		}

		return false;
	}

	/**
	 * The attribute methods of this kind share one shape. Each side's value is read only when its
	 * has-check passes. A PrimitiveCompareResults is added under the attribute name when exactly
	 * one side is set, with the missing side as null, or when both are set and unequal. Both
	 * unset, or equal values, add nothing. includeDynamic, includeDeep and refMap are not used
	 * here; they keep the signature the same as the methods that recurse. Exceptions are logged
	 * and swallowed, so one failing attribute does not stop compareObject.
	 */
	void compareAttribute_metricName(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject()).hasMetricName()) {
				left = ((OperatingSystemMetric) getOriginalObject())
						.getMetricName();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasMetricName()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getMetricName();
				logger.debug("right=" + right);
				;
			}

			// neither left or right is set
			if (!(left == null && right == null)) {
				// Worked example: left unset and right "b" records (null, "b"); left "a" and right
				// unset records ("a", null); "a" against "b" records ("a", "b"); "a" against "a"
				// records nothing.
				if (left == null)
					results.addNestedResults("metricName",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("metricName",
							new PrimitiveCompareResults(left, null));
				else {
					// The left value's equals decides, so a value of a different class counts as a
					// difference even if its text is the same.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = metricName");
						results.addNestedResults("metricName",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Compares metricTimeUnit with the same has-check and equals rule as metricName, recording
	 * one-sided or differing values under the key "metricTimeUnit".
	 */
	void compareAttribute_metricTimeUnit(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject())
					.hasMetricTimeUnit()) {
				left = ((OperatingSystemMetric) getOriginalObject())
						.getMetricTimeUnit();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasMetricTimeUnit()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getMetricTimeUnit();
				logger.debug("right=" + right);
				;
			}

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("metricTimeUnit",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("metricTimeUnit",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = metricTimeUnit");
						results.addNestedResults("metricTimeUnit",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same pattern for metricTimeUnitQuantity. The value is handled as an Object, so the left
	 * value's equals decides, and a has-check that passes with a null getter result still counts
	 * as unset.
	 */
	void compareAttribute_metricTimeUnitQuantity(
			OperatingSystemMetricCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject())
					.hasMetricTimeUnitQuantity()) {
				left = ((OperatingSystemMetric) getOriginalObject())
						.getMetricTimeUnitQuantity();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasMetricTimeUnitQuantity()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getMetricTimeUnitQuantity();
				logger.debug("right=" + right);
				;
			}

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("metricTimeUnitQuantity",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("metricTimeUnitQuantity",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = metricTimeUnitQuantity");
						results.addNestedResults("metricTimeUnitQuantity",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same pattern for metricUnitOfMeasure. In similarObject a unit mismatch makes two metrics
	 * dissimilar; here the mismatch is only recorded as a difference.
	 */
	void compareAttribute_metricUnitOfMeasure(
			OperatingSystemMetricCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject())
					.hasMetricUnitOfMeasure()) {
				left = ((OperatingSystemMetric) getOriginalObject())
						.getMetricUnitOfMeasure();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasMetricUnitOfMeasure()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getMetricUnitOfMeasure();
				logger.debug("right=" + right);
				;
			}

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("metricUnitOfMeasure",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("metricUnitOfMeasure",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = metricUnitOfMeasure");
						results.addNestedResults("metricUnitOfMeasure",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same pattern for metricValue. This attribute is not part of similarObject, so two similar
	 * metrics whose values differ show up only through this entry.
	 */
	void compareAttribute_metricValue(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject()).hasMetricValue()) {
				left = ((OperatingSystemMetric) getOriginalObject())
						.getMetricValue();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasMetricValue()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getMetricValue();
				logger.debug("right=" + right);
				;
			}

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("metricValue",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("metricValue",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = metricValue");
						results.addNestedResults("metricValue",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same has-check and equals pattern, recorded under the key "statisticName".
	 */
	void compareAttribute_statisticName(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject())
					.hasStatisticName()) {
				left = ((OperatingSystemMetric) getOriginalObject())
						.getStatisticName();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasStatisticName()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getStatisticName();
				logger.debug("right=" + right);
				;
			}

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("statisticName",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("statisticName",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = statisticName");
						results.addNestedResults("statisticName",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Compares the orgEntity reference as a model object rather than a primitive. One-sided
	 * presence records an ObjectCompareResults with the missing side null. When both are set and
	 * CompareUtil.isSameObject rejects the pair, a compare class is chosen at runtime, and both
	 * sides are compared through it. If that finds nothing, the switch on the compare case checks
	 * whether the more specific side holds values the shared compare class could not see.
	 */
	void compareAttribute_orgEntity(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject()).hasOrgEntity()) {
				left = ((OperatingSystemMetric) getOriginalObject())
						.getOrgEntity();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasOrgEntity()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getOrgEntity();
				logger.debug("right=" + right);
				;
			}

			// Unlike the primitive attributes, the one-sided cases wrap the values in
			// ObjectCompareResults, which is why the casts to ModelObject are needed.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(null, (ModelObject) right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults((ModelObject) left, null));
			} else if (!(left == null && right == null)) {
				// Only pairs that isSameObject rejects are compared further; a pair it accepts
				// adds nothing.
				if (!CompareUtil
						.isSameObject((ModelObject) left, (ModelObject) right)) {

					// The model interfaces of the runtime objects, which may be more specific than
					// OrganizationalEntity. They drive the choice of compare class and supply the
					// type names recorded later.
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);

					// The map is keyed by a compare case number, with the compare class name as
					// its value. Only the first key from the iterator is used. If the map were
					// empty, iter.next() would throw NoSuchElementException, which the outer catch
					// logs, and orgEntity would go unreported.
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo
							.get(compareCase);
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);
					// Both sides get a fresh instance of the same compare class, created through
					// its no-argument constructor and then given its object. The two are therefore
					// compared on the attributes of that shared type.
					ICompare compareLeft = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute orgEntity");
					// refMap is passed through, so a pair already reached elsewhere in this run
					// returns early instead of being compared again. Any difference found is
					// nested under "orgEntity".
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else {
						// An empty result only means the shared compare class saw no difference.
						// When the two actual types differ, the more specific side may hold
						// attributes that class does not know. Each case below looks for such
						// values and, if it finds any, records an "Object Class Type" entry with
						// both interface names.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
						// Same type on both sides, so an empty result means no difference at all
						// and nothing is added.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The right object has the more specific type. Its own compare class is
						// asked first whether any attribute holds a value; if so, the type
						// difference is recorded.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// navigte through the interface hierarchy to see
								// whether matching right compare class
								// can found with valid attributes

								Class sClass = rightActualClass;
								// No values at the right's own level, so the walk climbs its
								// interface hierarchy one level per pass of the while loop. It
								// looks for an interface that is still a subtype of the left type
								// and whose compare class finds values. Example: right C extends B
								// extends A, left A. Pass one: the supers of C are [B], A is
								// assignable from B, and B's compare class finds nothing. Pass
								// two: the supers of B are [A], which is the left type, so a
								// warning is logged and the walk stops with no result.
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class
										.forName(leftActualClass.getName());
								;
								boolean ctd = true;
								// The walk stops in three ways: a direct super interface is the
								// left type itself, the last super interface at a level is not a
								// subtype of the left type, or an intermediate compare class
								// reports values. sClass is set to each super interface in turn,
								// so the next level starts from the last one examined.
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; ++i) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());
										// leve of left class type
										if (supers[i].getName().equals(
												rootCls.getName())) {
											// Reaching the left type means no intermediate level
											// held values, which leaves equal values under
											// different types. This is only logged, and nothing is
											// added to results.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										// if not same class nor super class,
										// continue.
										if (!rootCls.isAssignableFrom(sClass)) {
											// Only the last interface at a level ends the walk;
											// earlier ones that are not subtypes of the left type
											// are skipped, and the next one is tried.
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
											continue;
										}
										// For an interface that is still a subtype of the left
										// type, its compare class is loaded and given the right
										// object. This shows whether the attributes known at that
										// level hold values.
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(sClass
														.getName());
										compareRight = (ICompare) Class
												.forName(rightCompareClassName)
												.newInstance();
										compareRight
												.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(
												includeDynamic, includeDeep);

										// The recorded names are the actual left and right
										// interfaces, not the intermediate level where the values
										// were found.
										if (diff) {
											// check valid attrs in subclass
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
											results.addNestedResults(
													"orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}

							break;
						// Mirror of case 2 with the sides swapped. The left object is the more
						// specific one, so its own compare class is checked first, and then its
						// interface hierarchy is walked up toward the right type.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// navigte through the interface hierarchy to see
								// whether matching right compare class
								// can found with valid attributes

								Class sClass = leftActualClass;
								// Same walk as in case 2, starting from the left interface and
								// stopping at the right type, with the same three ending rules.
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class
										.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; ++i) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());
										// leve of left class type
										if (supers[i].getName().equals(
												rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										// if not same class nor super class,
										// continue.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
											continue;
										}
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(sClass
														.getName());
										compareLeft = (ICompare) Class
												.forName(leftCompareClassName)
												.newInstance();
										compareLeft
												.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);

										if (diff) {
											// check valid attrs in subclass
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
											results.addNestedResults(
													"orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}

							break;
						// Sibling types, where neither is a subtype of the other. The left type's
						// own compare class is checked first and, only if it finds no values, the
						// right type's. Either one finding values records the type difference. If
						// neither does, the pair is logged as equal values under sibling types and
						// nothing is added.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight
										.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults(
											"Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
								}
							}
							break;
						// Cases 5 and 6 are only logged; no result is added for them.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName()
									+ "; right:"
									+ rightActualClass.getName() + ")");
							break;
						// Any other case number is passed over without a log line or a result.
						default:
							break;
						}// end switch
					}// endif
				}// endif isSameObject
			}// endif (left == null && right != null)
				// or (left != null && right==null)
				// or (left != null || right != null)
		} catch (Exception e) {
			// Any failure here is logged, such as a compare class that cannot be found or
			// instantiated, or an error inside the nested compare. Entries already added under
			// orgEntity stay in results.
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * oslcChangeRegistrationTime is a primitive long, so presence comes from the has-flags alone,
	 * not from null. Values are boxed with Long.valueOf for the results. Example: left 100 and
	 * right unset records (100, null); both 100 records nothing; 100 against 200 records (100,
	 * 200).
	 */
	void compareAttribute_oslcChangeRegistrationTime(
			OperatingSystemMetricCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OperatingSystemMetric) getOriginalObject())
					.hasOslcChangeRegistrationTime();
			boolean right = ((OperatingSystemMetric) obj.getOriginalObject())
					.hasOslcChangeRegistrationTime();

			// neither left or right is set
			if (!(left == false && right == false)) {
				// if left is not set, then the right presumably has value
				if (left == false && right == true) {
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
									null,
									Long.valueOf(
											((OperatingSystemMetric) obj
													.getOriginalObject())
													.getOslcChangeRegistrationTime())));

				}
				// if right is not set, then the left presumably has value
				else if (left == true && right == false) {
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
									Long.valueOf(
											((OperatingSystemMetric) getOriginalObject())
													.getOslcChangeRegistrationTime()),
									null));
				}
				// both left and right are set
				else {
					// Both set: the primitive values are compared with !=, so neither boxing nor
					// equals is involved.
					if (((OperatingSystemMetric) getOriginalObject())
							.getOslcChangeRegistrationTime() != ((OperatingSystemMetric) obj
							.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults(
								"oslcChangeRegistrationTime",
								new PrimitiveCompareResults(
										Long.valueOf(
												((OperatingSystemMetric) getOriginalObject())
														.getOslcChangeRegistrationTime()),
										Long.valueOf(
												((OperatingSystemMetric) obj
														.getOriginalObject())
														.getOslcChangeRegistrationTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same flag-based pattern as oslcChangeRegistrationTime, for the long oslcRegistrationTime
	 * value.
	 */
	void compareAttribute_oslcRegistrationTime(
			OperatingSystemMetricCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OperatingSystemMetric) getOriginalObject())
					.hasOslcRegistrationTime();
			boolean right = ((OperatingSystemMetric) obj.getOriginalObject())
					.hasOslcRegistrationTime();

			// neither left or right is set
			if (!(left == false && right == false)) {
				// if left is not set, then the right presumably has value
				if (left == false && right == true) {
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(null, Long.valueOf(
									((OperatingSystemMetric) obj
											.getOriginalObject())
											.getOslcRegistrationTime())));

				}
				// if right is not set, then the left presumably has value
				else if (left == true && right == false) {
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(
									((OperatingSystemMetric) getOriginalObject())
											.getOslcRegistrationTime()), null));
				}
				// both left and right are set
				else {
					if (((OperatingSystemMetric) getOriginalObject())
							.getOslcRegistrationTime() != ((OperatingSystemMetric) obj
							.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = oslcRegistrationTime");
						results.addNestedResults(
								"oslcRegistrationTime",
								new PrimitiveCompareResults(
										Long.valueOf(
												((OperatingSystemMetric) getOriginalObject())
														.getOslcRegistrationTime()),
										Long.valueOf(
												((OperatingSystemMetric) obj
														.getOriginalObject())
														.getOslcRegistrationTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Matches the two serviceInstances arrays element by element and collects the outcome in one
	 * ArrayCompareResults: left-only elements, right-only elements, and matched pairs that have
	 * differences. Pairs are found first by CompareUtil.isSameObject and then by the chosen
	 * compare class's similarObject. Matched elements are removed from both working lists so they
	 * are not paired again. The elapsed time is logged at the end.
	 */
	void compareAttribute_serviceInstances(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line written after the matching.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// The arrays are read in their own try, so a failure on one side is logged and leaves that
		// array null. The matching below then treats that side as empty.
		try {
			if (((OperatingSystemMetric) getOriginalObject())
					.hasServiceInstances()) {
				leftArray = ((OperatingSystemMetric) getOriginalObject())
						.getServiceInstances();
			}
			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasServiceInstances()) {
				rightArray = ((OperatingSystemMetric) obj.getOriginalObject())
						.getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and zero-length arrays are treated the same; when both sides are empty, nothing
			// is recorded.
			if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
				// Only the left side has elements, so each one is recorded as left-only, an
				// ObjectCompareResults with a null right side. The cast to ServiceInstance means
				// an element of another type throws and is caught below.
				if (!(leftArray == null || leftArray.length == 0)
						&& (rightArray == null || rightArray.length == 0)) {
					for (int li = 0; li < leftArray.length; ++li) {
						compareLeft = new ServiceInstanceCompare(
								(ServiceInstance) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(),
								null));
					}
				} else if ((leftArray == null || leftArray.length == 0)
						&& !(rightArray == null || rightArray.length == 0)) {
					// Only the right side has elements, so each one is recorded as right-only,
					// with a null left side.
					for (int ri = 0; ri < rightArray.length; ++ri) {
						compareRight = new ServiceInstanceCompare(
								(ServiceInstance) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, (ModelObject) compareRight
										.getOriginalObject()));
					}
				} else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare)leftArray lengh="
							+ leftArray.length
							+ "; rightArray length="
							+ rightArray.length);

					// Both sides have elements. The arrays are copied into lists so that matched
					// elements can be removed and the leftovers reported afterwards.
					java.util.List leftList = CompareUtil.array2List(leftArray);
					java.util.List rightList = CompareUtil
							.array2List(rightArray);

					// Each left element, taken from the end, is paired with the first right
					// element, also scanned from the end, that passes either check. Walking the
					// indices downwards means removing the current element does not shift
					// positions still to visit. Example: left [A, B], right [B2, C], with B
					// similar to B2. B skips C, matches B2, and both are removed. A then finds no
					// match in [C] and is left-only, and C is finally right-only.
					for (int li = leftList.size() - 1; li >= 0; --li) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector
								.getModelObjectInterface(left);

						for (int ri = rightList.size() - 1; ri >= 0; --ri) {
							Object right = rightList.get(ri);

							// same object
							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right)) {
								// Identical pair: it is removed from both lists with no result,
								// since there is nothing to report.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							// check similar object
							logger.trace("(serviceInstancessame object NOT found.");

							// A compare class is chosen for each candidate pair, with
							// ServiceInstance as the base type and the same case map as orgEntity;
							// only the map's first key is read.
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);

							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(
											leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);
							compareLeft = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							compareRight = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());
							// Pairs that the compare class does not call similar are skipped, and
							// the next right element is tried, so unrelated instances are never
							// compared attribute by attribute.
							if (!compareLeft.similarObject(compareRight))
								continue;

							logger.debug("****** calling compareObject for attribute serviceInstances");
							// A similar pair is compared fully, and any differences go into the
							// array result as a match entry.
							ObjectCompareResults r = compareLeft.compareObject(
									compareRight, includeDynamic, includeDeep,
									refMap);

							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// The same subtype checks as for orgEntity follow. Any "Object
								// Class Type" entry is added to the array result as a match rather
								// than under a named attribute.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase.intValue()) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Right is the more specific type. As in orgEntity, its own
								// compare class is checked for values first, and then its
								// interface hierarchy.
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName)
											.newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// navigte through the interface
										// hierarchy to see
										// whether matching right compare class
										// can found with valid attributes

										Class sClass = rightActualClass;
										// Walks up from the right interface toward the left type.
										// The continue below moves to the next super interface at
										// this level, not to the next right element.
										logger.trace("sClass name: "
												+ sClass.getName());
										Class rootCls = Class
												.forName(leftActualClass
														.getName());
										;
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; ++i) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												// leve of left class type
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												// if not same class nor super
												// class,
												// continue.
												if (!rootCls
														.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls
																		.getName());
														ctd = false;
													}
													continue;
												}
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(sClass
																.getName());
												compareRight = (ICompare) Class
														.forName(
																rightCompareClassName)
														.newInstance();
												compareRight
														.setOriginalObject((ModelObject) right);
												diff = compareRight
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);

												if (diff) {
													// check valid attrs in
													// subclass
													r.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}

									break;
								// Mirror of case 2, with the left side as the more specific type
								// and the walk starting from the left interface.
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// navigte through the interface
										// hierarchy to see
										// whether matching right compare class
										// can found with valid attributes

										Class sClass = leftActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());
										Class rootCls = Class
												.forName(rightActualClass
														.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; ++i) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												// leve of left class type
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												// if not same class nor super
												// class,
												// continue.
												if (!rootCls
														.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls
																		.getName());
														ctd = false;
													}
													continue;
												}
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(sClass
																.getName());
												compareLeft = (ICompare) Class
														.forName(
																leftCompareClassName)
														.newInstance();
												compareLeft
														.setOriginalObject((ModelObject) left);
												diff = compareLeft
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);

												if (diff) {
													// check valid attrs in
													// subclass
													r.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}

									break;
								// Sibling types: the left type's own compare class is checked
								// first, then the right type's, as in orgEntity.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(rightActualClass
														.getName());
										compareRight = (ICompare) Class
												.forName(rightCompareClassName)
												.newInstance();
										compareRight
												.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(
												includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
										}
									}
									break;
								// As in orgEntity, cases 5 and 6 are only logged; the pair is
								// still removed from both lists below.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
									break;
								default:
									break;
								}// end switch
							}// endif similar obj and has attr diff.

							// Once a pair is judged similar, it is removed from both lists whether
							// or not a difference was found. The right scan then stops, so the
							// left element is paired at most once.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);

							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}// end for right
						// No right element was identical or similar, so this left element is
						// recorded as left-only.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare(
									(ServiceInstance) left);
							logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
									(ModelObject) compareLeft
											.getOriginalObject(), null));
						}
					}// end for left

					logger.debug("(serviceInstances) leftList lengh="
							+ leftList.size() + "; rightList length="
							+ rightList.size());
					// Right elements still in the list matched no left element and are recorded as
					// right-only.
					for (int ri = rightList.size() - 1; ri >= 0; --ri) {
						compareRight = new ServiceInstanceCompare(
								(ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = serviceInstances, left missing");
						;
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, (ModelObject) compareRight
										.getOriginalObject()));
					}
				}
			} // endif left or right array is null object
		} catch (Exception e) {
			// A failure is logged, for example from reflection or a cast, and whatever arrayCmp
			// already holds is still attached below.
			logger.error(e.toString(), e);
		}
		// The array result is attached only when it holds at least one entry, so identical arrays
		// add no "serviceInstances" key.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
				+ (endtime - starttime));

		return;
	}

	/**
	 * Presence comes from the has-flags. When both are set, the values are compared through
	 * String.valueOf. Two nulls therefore count as equal, and so do two values of different
	 * classes that have the same text.
	 */
	void compareAttribute_XA(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OperatingSystemMetric) getOriginalObject())
					.hasXA();
			boolean right = ((OperatingSystemMetric) obj.getOriginalObject())
					.hasXA();

			// neither left or right is set
			if (!(left == false && right == false)) {
				// if left is not set, then the right presumably has value
				if (left == false && right == true) {
					results.addNestedResults("XA",
							new PrimitiveCompareResults(null,
									((OperatingSystemMetric) obj
											.getOriginalObject()).getXA()));

				}
				// if right is not set, then the left presumably has value
				else if (left == true && right == false) {
					results.addNestedResults("XA",
							new PrimitiveCompareResults(
									((OperatingSystemMetric) getOriginalObject())
											.getXA(), null));
				}
				// both left and right are set
				else {
					if (!String.valueOf(((OperatingSystemMetric) getOriginalObject()).getXA()).equals(String.valueOf(((OperatingSystemMetric) obj
							.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = XA");
						results.addNestedResults(
								"XA",
								new PrimitiveCompareResults(
										((OperatingSystemMetric) getOriginalObject())
												.getXA(),
										((OperatingSystemMetric) obj
												.getOriginalObject()).getXA()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same flag-based, text-compared pattern as compareAttribute_XA.
	 */
	void compareAttribute_XD(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OperatingSystemMetric) getOriginalObject())
					.hasXD();
			boolean right = ((OperatingSystemMetric) obj.getOriginalObject())
					.hasXD();

			// neither left or right is set
			if (!(left == false && right == false)) {
				// if left is not set, then the right presumably has value
				if (left == false && right == true) {
					results.addNestedResults("XD",
							new PrimitiveCompareResults(null,
									((OperatingSystemMetric) obj
											.getOriginalObject()).getXD()));

				}
				// if right is not set, then the left presumably has value
				else if (left == true && right == false) {
					results.addNestedResults("XD",
							new PrimitiveCompareResults(
									((OperatingSystemMetric) getOriginalObject())
											.getXD(), null));
				}
				// both left and right are set
				else {
					if (!String.valueOf(((OperatingSystemMetric) getOriginalObject()).getXD()).equals(String.valueOf(((OperatingSystemMetric) obj
							.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = XD");
						results.addNestedResults(
								"XD",
								new PrimitiveCompareResults(
										((OperatingSystemMetric) getOriginalObject())
												.getXD(),
										((OperatingSystemMetric) obj
												.getOriginalObject()).getXD()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same has-check and equals pattern as metricName, recorded under "addressScope".
	 */
	void compareAttribute_addressScope(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject())
					.hasAddressScope()) {
				left = ((OperatingSystemMetric) getOriginalObject())
						.getAddressScope();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasAddressScope()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getAddressScope();
				logger.debug("right=" + right);
				;
			}

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = addressScope");
						results.addNestedResults("addressScope",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * adminState is a primitive int. Presence comes from the has-flags, values are boxed with
	 * Integer.valueOf, and values set on both sides are compared with !=. Example: left 1 and
	 * right unset records (1, null); left 0 and right 0 records nothing.
	 */
	void compareAttribute_adminState(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OperatingSystemMetric) getOriginalObject())
					.hasAdminState();
			boolean right = ((OperatingSystemMetric) obj.getOriginalObject())
					.hasAdminState();

			// neither left or right is set
			if (!(left == false && right == false)) {
				// if left is not set, then the right presumably has value
				if (left == false && right == true) {
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(null, Integer.valueOf(
									((OperatingSystemMetric) obj
											.getOriginalObject())
											.getAdminState())));

				}
				// if right is not set, then the left presumably has value
				else if (left == true && right == false) {
					results.addNestedResults(
							"adminState",
							new PrimitiveCompareResults(
									Integer.valueOf(
											((OperatingSystemMetric) getOriginalObject())
													.getAdminState()), null));
				}
				// both left and right are set
				else {
					if (((OperatingSystemMetric) getOriginalObject())
							.getAdminState() != ((OperatingSystemMetric) obj
							.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = adminState");
						results.addNestedResults(
								"adminState",
								new PrimitiveCompareResults(
										Integer.valueOf(
												((OperatingSystemMetric) getOriginalObject())
														.getAdminState()),
										Integer.valueOf(
												((OperatingSystemMetric) obj
														.getOriginalObject())
														.getAdminState())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same int pattern as adminState, recorded under "bidiFlag".
	 */
	void compareAttribute_bidiFlag(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OperatingSystemMetric) getOriginalObject())
					.hasBidiFlag();
			boolean right = ((OperatingSystemMetric) obj.getOriginalObject())
					.hasBidiFlag();

			// neither left or right is set
			if (!(left == false && right == false)) {
				// if left is not set, then the right presumably has value
				if (left == false && right == true) {
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(null, Integer.valueOf(
									((OperatingSystemMetric) obj
											.getOriginalObject())
											.getBidiFlag())));

				}
				// if right is not set, then the left presumably has value
				else if (left == true && right == false) {
					results.addNestedResults(
							"bidiFlag",
							new PrimitiveCompareResults(
									Integer.valueOf(
											((OperatingSystemMetric) getOriginalObject())
													.getBidiFlag()), null));
				}
				// both left and right are set
				else {
					if (((OperatingSystemMetric) getOriginalObject())
							.getBidiFlag() != ((OperatingSystemMetric) obj
							.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = bidiFlag");
						results.addNestedResults(
								"bidiFlag",
								new PrimitiveCompareResults(
										Integer.valueOf(
												((OperatingSystemMetric) getOriginalObject())
														.getBidiFlag()),
										Integer.valueOf(
												((OperatingSystemMetric) obj
														.getOriginalObject())
														.getBidiFlag())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same has-check and equals pattern, recorded under "bidiFormat".
	 */
	void compareAttribute_bidiFormat(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject()).hasBidiFormat()) {
				left = ((OperatingSystemMetric) getOriginalObject())
						.getBidiFormat();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasBidiFormat()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getBidiFormat();
				logger.debug("right=" + right);
				;
			}

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same has-check and equals pattern, recorded under "cmdbSource".
	 */
	void compareAttribute_cmdbSource(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject()).hasCmdbSource()) {
				left = ((OperatingSystemMetric) getOriginalObject())
						.getCmdbSource();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasCmdbSource()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getCmdbSource();
				logger.debug("right=" + right);
				;
			}

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * createdBy has no has-check: the getters are called directly, and a null result is what marks
	 * a side as unset. The rest follows the metricName pattern.
	 */
	void compareAttribute_createdBy(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			left = ((OperatingSystemMetric) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((OperatingSystemMetric) obj.getOriginalObject())
					.getCreatedBy();
			logger.debug("right=" + right);

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = createdBy");
						results.addNestedResults("createdBy",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same has-check and equals pattern, recorded under "description".
	 */
	void compareAttribute_description(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject()).hasDescription()) {
				left = ((OperatingSystemMetric) getOriginalObject())
						.getDescription();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasDescription()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getDescription();
				logger.debug("right=" + right);
				;
			}

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("description",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("description",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = description");
						results.addNestedResults("description",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same has-check and equals pattern, recorded under "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject())
					.hasHierarchyDomain()) {
				left = ((OperatingSystemMetric) getOriginalObject())
						.getHierarchyDomain();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasHierarchyDomain()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getHierarchyDomain();
				logger.debug("right=" + right);
				;
			}

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same has-check and equals pattern, recorded under "hierarchyType".
	 */
	void compareAttribute_hierarchyType(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject()).hasHierarchyType()) {
				left = ((OperatingSystemMetric) getOriginalObject())
						.getHierarchyType();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasHierarchyType()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getHierarchyType();
				logger.debug("right=" + right);
				;
			}

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same has-check and equals pattern, recorded under "label".
	 */
	void compareAttribute_label(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject()).hasLabel()) {
				left = ((OperatingSystemMetric) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject()).hasLabel()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getLabel();
				logger.debug("right=" + right);
				;
			}

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("label",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = label");
						results.addNestedResults("label",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Like createdBy, there is no has-check; a null result from the getter means unset.
	 */
	void compareAttribute_lastModifiedBy(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			left = ((OperatingSystemMetric) getOriginalObject())
					.getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((OperatingSystemMetric) obj.getOriginalObject())
					.getLastModifiedBy();
			logger.debug("right=" + right);

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * lastModifiedTime is not compared, so a difference in it never appears in the results;
	 * hasNotNullAttr skips it as well.
	 */
	void compareAttribute_lastModifiedTime(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// skipping because it is lastModifiedTime
		return;
	}

	/**
	 * Same long, flag-based pattern as oslcChangeRegistrationTime, recorded under
	 * "lastStoredTime".
	 */
	void compareAttribute_lastStoredTime(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OperatingSystemMetric) getOriginalObject())
					.hasLastStoredTime();
			boolean right = ((OperatingSystemMetric) obj.getOriginalObject())
					.hasLastStoredTime();

			// neither left or right is set
			if (!(left == false && right == false)) {
				// if left is not set, then the right presumably has value
				if (left == false && right == true) {
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(
									null,
									Long.valueOf(
											((OperatingSystemMetric) obj
													.getOriginalObject())
													.getLastStoredTime())));

				}
				// if right is not set, then the left presumably has value
				else if (left == true && right == false) {
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(
									Long.valueOf(
											((OperatingSystemMetric) getOriginalObject())
													.getLastStoredTime()), null));
				}
				// both left and right are set
				else {
					if (((OperatingSystemMetric) getOriginalObject())
							.getLastStoredTime() != ((OperatingSystemMetric) obj
							.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime",
								new PrimitiveCompareResults(Long.valueOf(
										((OperatingSystemMetric) getOriginalObject())
												.getLastStoredTime()),
										Long.valueOf(
												((OperatingSystemMetric) obj
														.getOriginalObject())
														.getLastStoredTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same has-check and equals pattern, recorded under "locationTag".
	 */
	void compareAttribute_locationTag(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject()).hasLocationTag()) {
				left = ((OperatingSystemMetric) getOriginalObject())
						.getLocationTag();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasLocationTag()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getLocationTag();
				logger.debug("right=" + right);
				;
			}

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = locationTag");
						results.addNestedResults("locationTag",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Same has-check and equals pattern, recorded under "sourceToken".
	 */
	void compareAttribute_sourceToken(OperatingSystemMetricCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OperatingSystemMetric) getOriginalObject()).hasSourceToken()) {
				left = ((OperatingSystemMetric) getOriginalObject())
						.getSourceToken();
				logger.debug("left=" + left);
				;
			}

			if (((OperatingSystemMetric) obj.getOriginalObject())
					.hasSourceToken()) {
				right = ((OperatingSystemMetric) obj.getOriginalObject())
						.getSourceToken();
				logger.debug("right=" + right);
				;
			}

			// neither left or right is set
			if (!(left == null && right == null)) {
				if (left == null)
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.metric.OperatingSystemMetricCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return;
	}

	/**
	 * Starts a fresh comparison with an empty TwoDimensionalMap, so no pair is treated as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Runs every attribute comparison into one ObjectCompareResults. The pair goes into refMap
	 * before any attribute is compared, so a nested compare through orgEntity or serviceInstances
	 * that reaches the same pair again returns at once. An empty result means no difference was
	 * recorded.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// new attribute based comparison.
		// need to walk through each attribute to compare.

		// check alredy compared objects
		if (refMap.get(this, o) != null) {
			// A pair already in refMap gets a fresh, empty ObjectCompareResults; any differences
			// it has are reported where the pair was first compared.
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(
					getOriginalObject(),
					o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The pair is registered here, before the attribute calls, so that a nested compare
		// reaching this same pair takes the early return above.
		ObjectCompareResults results = new ObjectCompareResults(
				getOriginalObject(), o.getOriginalObject());
		refMap.put(this, o, results);

		OperatingSystemMetricCompare obj = null;
		// If the other wrapper is not an OperatingSystemMetricCompare, the cast fails and the
		// empty results are returned, though the pair stays in refMap.
		try {
			obj = (OperatingSystemMetricCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// The attributes are compared in this fixed order, each adding its own entries to results;
		// only orgEntity and serviceInstances recurse into other compare classes.
		compareAttribute_metricName(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_metricTimeUnit(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_metricTimeUnitQuantity(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_metricUnitOfMeasure(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_metricValue(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_statisticName(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results,
				includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,
				refMap);

		return results;
	}

	/**
	 * Reports whether any attribute of this object holds a value, returning true at the first one
	 * found, in the same order as compareObject. The subtype checks in orgEntity and
	 * serviceInstances use it to decide whether a more specific type carries data. Neither
	 * argument is used. After an exception the method logs it and returns false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (OperatingSystemMetric) getOriginalObject());

		try {
			// Object-valued attributes count only when the has-check passes and the getter returns
			// non-null.
			if (((OperatingSystemMetric) getOriginalObject()).hasMetricName()) {
				logger.trace("metricName=" + ((OperatingSystemMetric) getOriginalObject()).getMetricName());

				if (((OperatingSystemMetric) getOriginalObject()).getMetricName() != null) {
					foundNotNullAttr = true;
					logger.trace("metricName is not null");
					return foundNotNullAttr;
				}
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasMetricTimeUnit()) {
				logger.trace("metricTimeUnit=" + ((OperatingSystemMetric) getOriginalObject()).getMetricTimeUnit());

				if (((OperatingSystemMetric) getOriginalObject()).getMetricTimeUnit() != null) {
					foundNotNullAttr = true;
					logger.trace("metricTimeUnit is not null");
					return foundNotNullAttr;
				}
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasMetricTimeUnitQuantity()) {
				logger.trace("metricTimeUnitQuantity="
						+ ((OperatingSystemMetric) getOriginalObject()).getMetricTimeUnitQuantity());

				if (((OperatingSystemMetric) getOriginalObject()).getMetricTimeUnitQuantity() != null) {
					foundNotNullAttr = true;
					logger.trace("metricTimeUnitQuantity is not null");
					return foundNotNullAttr;
				}
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasMetricUnitOfMeasure()) {
				logger.trace("metricUnitOfMeasure="
						+ ((OperatingSystemMetric) getOriginalObject()).getMetricUnitOfMeasure());

				if (((OperatingSystemMetric) getOriginalObject()).getMetricUnitOfMeasure() != null) {
					foundNotNullAttr = true;
					logger.trace("metricUnitOfMeasure is not null");
					return foundNotNullAttr;
				}
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasMetricValue()) {
				logger.trace("metricValue=" + ((OperatingSystemMetric) getOriginalObject()).getMetricValue());

				if (((OperatingSystemMetric) getOriginalObject()).getMetricValue() != null) {
					foundNotNullAttr = true;
					logger.trace("metricValue is not null");
					return foundNotNullAttr;
				}
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasStatisticName()) {
				logger.trace("statisticName=" + ((OperatingSystemMetric) getOriginalObject()).getStatisticName());

				if (((OperatingSystemMetric) getOriginalObject()).getStatisticName() != null) {
					foundNotNullAttr = true;
					logger.trace("statisticName is not null");
					return foundNotNullAttr;
				}
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((OperatingSystemMetric) getOriginalObject()).getOrgEntity());

				if (((OperatingSystemMetric) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}

			// Primitive attributes count as soon as the has-flag is set, whatever the value, so a
			// stored 0 still makes the result true.
			if (((OperatingSystemMetric) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="
						+ ((OperatingSystemMetric) getOriginalObject()).getOslcChangeRegistrationTime());

				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="
						+ ((OperatingSystemMetric) getOriginalObject()).getOslcRegistrationTime());

				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}

			// The service instance array counts only when it is non-null and non-empty.
			if (((OperatingSystemMetric) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((OperatingSystemMetric) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="
						+ (((OperatingSystemMetric) getOriginalObject()).getServiceInstances() == null ? null : ((OperatingSystemMetric) getOriginalObject()).getServiceInstances().length));

				if (((OperatingSystemMetric) getOriginalObject()).getServiceInstances() != null
						&& ((OperatingSystemMetric) getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((OperatingSystemMetric) getOriginalObject()).getXA());

				if (((OperatingSystemMetric) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((OperatingSystemMetric) getOriginalObject()).getXD());

				if (((OperatingSystemMetric) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((OperatingSystemMetric) getOriginalObject()).getAddressScope());

				if (((OperatingSystemMetric) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}

			// adminState and bidiFlag are ints and count on the has-flag alone.
			if (((OperatingSystemMetric) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((OperatingSystemMetric) getOriginalObject()).getAdminState());

				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((OperatingSystemMetric) getOriginalObject()).getBidiFlag());

				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((OperatingSystemMetric) getOriginalObject()).getBidiFormat());

				if (((OperatingSystemMetric) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((OperatingSystemMetric) getOriginalObject()).getCmdbSource());

				if (((OperatingSystemMetric) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			// createdBy and lastModifiedBy have no has-check; a non-null getter result alone
			// counts.
			logger.trace("createdBy=" + ((OperatingSystemMetric) getOriginalObject()).getCreatedBy());

			if (((OperatingSystemMetric) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((OperatingSystemMetric) getOriginalObject()).getDescription());

				if (((OperatingSystemMetric) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((OperatingSystemMetric) getOriginalObject()).getHierarchyDomain());

				if (((OperatingSystemMetric) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((OperatingSystemMetric) getOriginalObject()).getHierarchyType());

				if (((OperatingSystemMetric) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((OperatingSystemMetric) getOriginalObject()).getLabel());

				if (((OperatingSystemMetric) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}

			logger.trace("lastModifiedBy=" + ((OperatingSystemMetric) getOriginalObject()).getLastModifiedBy());

			if (((OperatingSystemMetric) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			// skip because it is lastModifiedTime

			if (((OperatingSystemMetric) getOriginalObject()).hasLastStoredTime()) {
				// lastStoredTime is a long and counts on its has-flag; lastModifiedTime is
				// skipped, matching compareObject.
				logger.trace("lastStoredTime=" + ((OperatingSystemMetric) getOriginalObject()).getLastStoredTime());

				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((OperatingSystemMetric) getOriginalObject()).getLocationTag());

				if (((OperatingSystemMetric) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}

			if (((OperatingSystemMetric) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((OperatingSystemMetric) getOriginalObject()).getSourceToken());

				if (((OperatingSystemMetric) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Reached when no attribute holds a value, or after an exception; either way the result is
		// false.
		return foundNotNullAttr;
	}

}
