/*
 * Compares two SnmpSystemGroup model objects attribute by attribute and collects each difference
 * into an ObjectCompareResults tree keyed by attribute name. compareObject looks the pair up in a
 * shared TwoDimensionalMap and returns at once for a pair it has already started. Otherwise it
 * registers its results object there before any attribute is read, casts the other wrapper to this
 * class, and runs one compareAttribute_ method per attribute in a fixed order. Scalar attributes
 * become PrimitiveCompareResults, the orgEntity reference is compared through a compare class
 * picked by CompareUtil and created by reflection, and serviceInstances pairs up list elements and
 * files the rest as left-only or right-only. equals, hashCode and toString are based on the
 * wrapped object's guid, and hasNotNullAttr reports whether any attribute holds a value.
 */
package com.seldelor.comparison.topology.sys;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SnmpSystemGroup as the left-hand side of a comparison. The object passed to
 * compareObject supplies the right-hand side, so the same instance can be compared against many
 * others.
 */
public class SnmpSystemGroupCompare extends ICompare {

	/**
	 * One logger shared by every instance. Difference markers go out at debug level and hierarchy
	 * walks at trace level, so both stay silent unless those levels are enabled.
	 */
	private static Logger logger = LogFactory.getLogger(SnmpSystemGroupCompare.class);
	/**
	 * Holds the wrapped model object. It stays null until the first constructor or
	 * setOriginalObject supplies one. Every comparison method casts it to SnmpSystemGroup and
	 * dereferences it, so a null here shows up as exceptions that are mostly caught and logged.
	 */
	private SnmpSystemGroup originalObject = null;

	/**
	 * Wraps the given object directly. A null argument is stored as is and only fails later, when
	 * an attribute is read.
	 */
	public SnmpSystemGroupCompare(SnmpSystemGroup obj) {
		originalObject = obj;
	}

	/**
	 * A no-argument constructor lets an instance be created with Class.forName(...).newInstance(),
	 * the pattern this class itself uses for other compare classes. setOriginalObject must be
	 * called before any comparison method.
	 */
	public SnmpSystemGroupCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is some other ModelObject type, and the field
		// is then left unchanged. A null mo passes the cast and clears the field.
		originalObject = (SnmpSystemGroup) mo;
	}

	/**
	 * Returns the stored object itself, typed as ModelObject. Callers cast it back to
	 * SnmpSystemGroup to reach the attribute getters.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Override of equals method that handle the case if parameter is also ICompare object to compare ModelObject guids
	 */
	public boolean equals(Object o) {

		// Equality means the same guid and says nothing about attribute values. Two wrappers of
		// different compare classes are equal when their objects share a guid. A non-ICompare
		// argument fails the cast, and a null argument, a null wrapped object or a null guid
		// throws inside the try; all of these end in false rather than an exception.
		try {
			ICompare thatObj = (ICompare) o;

			// now compare guids
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// String-style equals on the guid. The left guid must be non-null, or the catch turns
			// the call into false.
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));

		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Agrees with equals: two wrappers whose objects share a guid get the same hash. When the
	 * wrapped object or its guid is null, equals can only return false, so falling back to the
	 * identity hash keeps the two methods consistent.
	 */
	public int hashCode() {
		int hashcode = 0;

		try {
			// now the hashcode will be based on the guid of the ModelObject
			ModelObject thisOrig = getOriginalObject();
			hashcode = thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Reached when the wrapped object or its guid is null. The identity hash of this
			// wrapper is used instead.
			hashcode = super.hashCode();
		}

		return hashcode;
	}

	public String toString() {
		String str = null;
		try {
			// Produces the concrete compare class name followed by " of guid:" and the guid. The
			// debug lines that print leftGuid and rightGuid use this text. When no object is
			// wrapped, Object.toString is used instead.
			str = this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			str = super.toString();
		}

		return str;
	}

	/*
	 * -----------------------------------------------------------------
	 * Identity comparison
	 * ----------------------------------------------------------------
	 */

	/**
	 * Returns true for any non-null compare object; only null is treated as not similar.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is the only input reported as not similar; every non-null wrapper
		// passes.
		if (obj == null)
			return false;

		try {
			// Logging only. If either side has no wrapped object, the NullPointerException is
			// logged at error level and the result stays true.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The flag is assigned only here, so the test below always takes the true branch for any
		// non-null argument.
		boolean notSimilar = false;

		if (!notSimilar)
			return true;
		else
			return false;
	}

	/*
	 * ------------------------------------------------------------------- attribute handling -------------------------------------------------------------------
	 */

	void compareAttribute_sysContact(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Reads sysContact from a side only when hasSysContact reports it set, so an unset
		// attribute counts as null. There are four outcomes: neither side set adds nothing; one
		// side set adds an entry with null on the other side; both set and equal by equals adds
		// nothing; both set and different adds both values. The includeDynamic, includeDeep and
		// refMap parameters are not read. Any exception, such as a missing wrapped object, is
		// logged and leaves results without a sysContact entry.
		try {
			Object left = null;
			Object right = null;

			if (((SnmpSystemGroup) getOriginalObject()).hasSysContact()) {
				left = ((SnmpSystemGroup) getOriginalObject()).getSysContact();
				logger.debug("left=" + left);
			}

			// The right side comes from the wrapper passed in by compareObject, which has already
			// been cast to this class.
			if (((SnmpSystemGroup) obj.getOriginalObject()).hasSysContact()) {
				right = ((SnmpSystemGroup) obj.getOriginalObject()).getSysContact();
				logger.debug("right=" + right);
			}

			// Example: left "ops" and right unset give an entry ("ops", null). Left and right both
			// "ops" give no entry. Left "ops" and right "noc" give ("ops", "noc").
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sysContact", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("sysContact", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = sysContact");
						results.addNestedResults("sysContact", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same pattern as sysContact, applied to sysDescr. Presence comes from hasSysDescr, equal
	 * values add nothing, and one-sided or differing values add a PrimitiveCompareResults entry
	 * under "sysDescr".
	 */
	void compareAttribute_sysDescr(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SnmpSystemGroup) getOriginalObject()).hasSysDescr()) {
				left = ((SnmpSystemGroup) getOriginalObject()).getSysDescr();
				logger.debug("left=" + left);
			}

			if (((SnmpSystemGroup) obj.getOriginalObject()).hasSysDescr()) {
				right = ((SnmpSystemGroup) obj.getOriginalObject()).getSysDescr();
				logger.debug("right=" + right);
			}

			// Example: both sides set to the same description add no entry. A description set only
			// on the right adds (null, right).
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sysDescr", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("sysDescr", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = sysDescr");
						results.addNestedResults("sysDescr", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-equals pattern for sysLocation. An entry is added under "sysLocation"
	 * when exactly one side is set, or when both are set and not equal.
	 */
	void compareAttribute_sysLocation(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SnmpSystemGroup) getOriginalObject()).hasSysLocation()) {
				left = ((SnmpSystemGroup) getOriginalObject()).getSysLocation();
				logger.debug("left=" + left);
			}

			if (((SnmpSystemGroup) obj.getOriginalObject()).hasSysLocation()) {
				right = ((SnmpSystemGroup) obj.getOriginalObject()).getSysLocation();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sysLocation", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("sysLocation", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = sysLocation");
						results.addNestedResults("sysLocation", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-equals pattern for sysName. The result key is "sysName", and any
	 * exception is logged without adding an entry.
	 */
	void compareAttribute_sysName(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SnmpSystemGroup) getOriginalObject()).hasSysName()) {
				left = ((SnmpSystemGroup) getOriginalObject()).getSysName();
				logger.debug("left=" + left);
			}

			if (((SnmpSystemGroup) obj.getOriginalObject()).hasSysName()) {
				right = ((SnmpSystemGroup) obj.getOriginalObject()).getSysName();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sysName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("sysName", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = sysName");
						results.addNestedResults("sysName", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-equals pattern for sysObjectId. The values are compared with equals on
	 * the left value, so whatever type the getter returns decides what counts as equal.
	 */
	void compareAttribute_sysObjectId(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SnmpSystemGroup) getOriginalObject()).hasSysObjectId()) {
				left = ((SnmpSystemGroup) getOriginalObject()).getSysObjectId();
				logger.debug("left=" + left);
			}

			if (((SnmpSystemGroup) obj.getOriginalObject()).hasSysObjectId()) {
				right = ((SnmpSystemGroup) obj.getOriginalObject()).getSysObjectId();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sysObjectId", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("sysObjectId", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = sysObjectId");
						results.addNestedResults("sysObjectId", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares the orgEntity reference. When only one side holds one, the whole referenced object
	 * is reported. When both hold one and CompareUtil.isSameObject says they differ, a compare
	 * class is chosen for the pair and compareObject recurses into it with the same refMap. If
	 * that recursion finds nothing, the switch below decides whether a difference in interface
	 * type alone should be reported.
	 */
	void compareAttribute_orgEntity(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SnmpSystemGroup) getOriginalObject()).hasOrgEntity()) {
				left = ((SnmpSystemGroup) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}

			if (((SnmpSystemGroup) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((SnmpSystemGroup) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			// One-sided references are reported as an ObjectCompareResults holding the object, not
			// as a PrimitiveCompareResults, so the consumer sees a missing or added object rather
			// than a changed value.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// modelObjects to compare are not null
				if (!(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {

					// Both references are non-null at this point, because the two branches above
					// took every one-null case. The compare strategy is keyed on the model
					// interface each object implements, not on its runtime implementation class.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The OrganizationalEntity interface name is passed as the base type for this
					// attribute. The returned map pairs a case number, 1 to 6 in the switch below,
					// with a compare class name, and only the first key from its iterator is used.
					// An empty map makes iter.next throw NoSuchElementException; the outer catch
					// logs it and no orgEntity entry is added.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides are wrapped in the same compare class so that compareObject runs
					// against one common attribute set. The class must have a public no-argument
					// constructor, and any failure to load or create it ends in the outer catch.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString());

					// check each attribute between left and right and output their comparison results here
					// using compareLeft and compareRight objects
					logger.debug("****** calling compareObject for attribute orgEntity");

					// The same refMap is passed down. If this pair is already being compared
					// higher up the recursion, the nested call returns an empty result at once
					// instead of looping.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						// interface level compare returned results
						// individual attributes differences are captured in the "r" ObjectCompareResults object
						results.addNestedResults("orgEntity", r);
					} else {
						// there is no significant attribute value differences between interface level comparison
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The case numbers are those returned by CompareUtil.getCompareClassInfo.
						// The labels beside each case name the relation the code treats them as.
						switch (compareCase.intValue()) {
					   		case 1: // COMPARE_SAME_CLASS_TYPE
								// right & left is the same class type, leave it alone
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Right is the more specific type here. If the right object's own
							// compare class finds any attribute set, an "Object Class Type" entry
							// holding both interface names is added to r, and r is recorded under
							// orgEntity.
							case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								// right is subclass and left is the base class
								// subclass may have additional attribute
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								// second level compare
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								// check right object to determine if it has not null attribute value
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// has not null attribute in the right object
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}

								// check super class anyway to see if it has not null attribute
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());

								// will loop until it reaches left root
								Class rootCls = Class.forName(leftActualClass.getName());

								// Each stop condition inside the for loop clears ctd. A for loop
								// that ends without one leaves sClass on the last interface it
								// visited, and the next pass climbs from there.
								boolean ctd = true;
								while (ctd) {
									// getInterfaces lists only the interfaces sClass extends
									// directly, in declaration order.
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the left interface means no level between the
										// two types held a value, so the objects are treated as
										// equal apart from their type, a warning is logged and the
										// walk ends. Example: left Base, right Leaf, where Leaf
										// extends Mid and Mid extends Base. Leaf's compare class
										// finds nothing, then Mid's finds nothing, then Base is
										// met and the warning is logged.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										// An interface outside the left type's hierarchy is
										// skipped unless it is the last one listed, in which case
										// the walk ends with a warning. sClass has already moved
										// to it either way.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
												break;
											}
										} else {
											// get super class compare class
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);

											// check right object to determine if it has not null attribute value
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}

										// diff can only turn true in the branch just above, so one
										// hit records the type difference once and ends the walk.
										if (diff) {
											// has not null attribute in the right object
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass
													.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}

								break;
							// Mirror of case 2 with the roles swapped: the left object is the more
							// specific type, and its compare classes are checked while climbing
							// toward the right interface.
							case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
								// left is subclass and right is the base class
								// subclass may have additional attribute
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								// second level compare
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								// check left object to determine if it has not null attribute value
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// has not null attribute in the left object
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}

								// check super class anyway to see if it has not null attribute
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());

								// will loop until it reaches right root
								rootCls = Class.forName(rightActualClass.getName());

								ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Meeting the right interface ends the walk with the same
										// warning as in case 2. The other stop rules also match
										// case 2, with left and right exchanged.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
												break;
											}
										} else {
											// get super class compare class
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);

											// check left object to determine if it has not null attribute value
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}

										if (diff) {
											// has not null attribute in the left object
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass
													.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							// Sibling types share a base, but neither extends the other, so no
							// hierarchy walk is done. The left object is checked with its own
							// compare class first and the right object second. The first side
							// found holding any attribute records the type difference under
							// orgEntity.
							case 4: // COMPARE_SIBLING_CLASS_TYPE
								// both sibling subclass types mapping to the same base super class
								// continue checking each attribute value for additional subclass level attributes
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								// second level compare
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								// check left object to determine if it has not null attribute value
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// has not null attribute in the left object
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}

								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								// check right object to determine if it has not null attribute value
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// has not null attribute in the right object
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}

								// if not diff, report case for now
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()
										+ "; right:" + rightActualClass.getName() + ")");

								break;

							// Cases 5 and 6 only log. No entry is added, so a null or unsupported
							// type pairing with an empty r leaves orgEntity absent from results.
							case 5: // COMPARE_NULL
								// one of the compare objects (obj or that) is null
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: // COMPARE_NOT_SUPPORTED
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"
										+ rightActualClass.getName() + ")");
								break;
						}
					} // end else

				}
			}

		} catch (Exception e) {
			// Covers reflection failures, cast failures and the empty-map case above. Whatever r
			// entries were already added to results remain there.
			logger.error(e.toString(), e);
		}

	}

	void compareAttribute_oslcChangeRegistrationTime(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			// The time attribute is a primitive, so presence comes only from
			// hasOslcChangeRegistrationTime and no null check is possible. The value is boxed with
			// Long.valueOf when stored in results.
			boolean left = ((SnmpSystemGroup) getOriginalObject()).hasOslcChangeRegistrationTime();

			boolean right = ((SnmpSystemGroup) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			// Example: left set to 1000 and right unset give (1000, null). Both set to 1000 give
			// no entry. Left 1000 and right 2000 give (1000, 2000), compared with == on the
			// primitive values.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(
							((SnmpSystemGroup) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(
							((SnmpSystemGroup) getOriginalObject()).getOslcChangeRegistrationTime()), null));
				} else {
					// both have values
					if (!((((SnmpSystemGroup) getOriginalObject()).getOslcChangeRegistrationTime()) == (((SnmpSystemGroup) obj.getOriginalObject())
							.getOslcChangeRegistrationTime()))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(
								((SnmpSystemGroup) getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((SnmpSystemGroup) obj
								.getOriginalObject()).getOslcChangeRegistrationTime())));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	void compareAttribute_oslcRegistrationTime(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			// Same flag-driven pattern as oslcChangeRegistrationTime. The values are compared with
			// == and stored boxed as Long under "oslcRegistrationTime".
			boolean left = ((SnmpSystemGroup) getOriginalObject()).hasOslcRegistrationTime();

			boolean right = ((SnmpSystemGroup) obj.getOriginalObject()).hasOslcRegistrationTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SnmpSystemGroup) obj
							.getOriginalObject()).getOslcRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SnmpSystemGroup) getOriginalObject())
							.getOslcRegistrationTime()), null));
				} else {
					// both have values
					if (!((((SnmpSystemGroup) getOriginalObject()).getOslcRegistrationTime()) == (((SnmpSystemGroup) obj.getOriginalObject())
							.getOslcRegistrationTime()))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SnmpSystemGroup) getOriginalObject())
								.getOslcRegistrationTime()), Long.valueOf(((SnmpSystemGroup) obj.getOriginalObject()).getOslcRegistrationTime())));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	void compareAttribute_serviceInstances(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// The elapsed time logged at the end covers fetching, matching and every nested
		// compareObject call made for this attribute.
		long starttime = System.currentTimeMillis();

		// Collects left-only, right-only and matched element results separately. The whole
		// collection is attached under "serviceInstances" only if it ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// Arrays are fetched only when the has flag is set. If this step throws, the affected
		// arrays stay null and are then treated as empty, so a failed read on one side reports
		// every element on the other side as one-sided.
		try {
			if (((SnmpSystemGroup) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((SnmpSystemGroup) getOriginalObject()).getServiceInstances();
			}

			if (((SnmpSystemGroup) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((SnmpSystemGroup) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {

			ICompare compareLeft = null;
			ICompare compareRight = null;

			// A null array and a zero-length array are treated alike. Both empty means nothing is
			// reported for this attribute.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				// both ModelObject lists are empty, so they are the same
				// do nothing.
			} else if ((leftArray == null) || (leftArray.length == 0)) {
				// left is empty, right entry is different
				for (int ri = 0; ri < rightArray.length; ri++) {
					// With nothing on the left, every right element is reported through
					// addNestedResultsRight. An element that is not a ServiceInstance fails the
					// cast, and the outer catch then stops the remaining elements from being
					// reported.
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((rightArray == null) || (rightArray.length == 0)) {
				// right is empty, left entry is different
				for (int li = 0; li < leftArray.length; li++) {
					// Mirror of the loop above: with nothing on the right, every left element is
					// reported through addNestedResultsLeft.
					compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				// both ModelObject lists are not empty, but they can be different
				logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare)" + "leftArray lengh=" + leftArray.length
						+ "; rightArray length=" + rightArray.length);

				// convert the arrays to lists.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// first loop through the leftList to check if ModelObjects match with the ModelObjects in the rightList
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;

					Object left = leftList.get(li);

					// get the actual class name of the left object
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					// Scans every remaining right element for a partner of the current left
					// element. The first partner found ends the scan.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Elements judged the same object are removed from both lists and produce
						// no entry. Any pair that is not the same object goes on to a
						// compare-class check below.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							// removing the same objects from the lists
							leftList.remove(left);
							rightList.remove(right);

							matchFound = true;
							break; // go back to the outer for loop
						} else {
							logger.trace("(serviceInstancessame object NOT found.");
						}

						// get the actual class name of the right object
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// determine the class type comparison strategy for both of the objects
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.service.ServiceInstance");

						// The case number and compare class are worked out per pair, with the
						// ServiceInstance interface as the base type. An empty map throws at
						// iter.next, and the outer catch then abandons all further matching;
						// entries already in arrayCmp are still attached.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// Fresh wrappers are built for each pair, so no state carries over from an
						// earlier pair.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString());

						// Pairing is decided by the chosen compare class's similarObject. If it
						// returns false, the inner loop moves on to the next right element and
						// nothing is removed.
						if (compareLeft.similarObject(compareRight)) {
							// check each attribute between left and right and output their comparison results here
							// using compareLeft and compareRight objects
							logger.debug("****** calling compareObject for attribute serviceInstances");

							// The refMap is passed down, so a pair already under comparison
							// returns an empty result instead of recursing again. A non-empty r is
							// stored as a matched entry.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								// interface level compare returned results
								// individual attributes differences are captured in the "r" ObjectCompareResults object
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// there is no significant attribute value differences between interface level comparison
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Same case handling as in compareAttribute_orgEntity. Any
								// type-difference result is stored as a matched entry in arrayCmp
								// instead of being nested under an attribute name.
								switch (compareCase.intValue()) {
							   		case 1: // COMPARE_SAME_CLASS_TYPE
										// right & left is the same class type, leave it alone
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;

									// Right is the more specific type. Its own compare class is
									// tried first, then the walk up its interfaces toward the left
									// interface, with the same stop rules as in orgEntity.
									case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
										// right is subclass and left is the base class
										// subclass may have additional attribute

										// second level compare
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);

										// check right object to determine if it has not null attribute value
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// has not null attribute in the right object
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass
													.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// check super class anyway to see if it has not null attribute
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());

										// will loop until it reaches left root
										Class rootCls = Class.forName(leftActualClass.getName());

										boolean ctd = true;
										// Climbs one interface level per pass. It ends at the left
										// interface, at the last unrelated interface in a list, or
										// at the first level whose compare class finds an
										// attribute set.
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
													if (i == (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													// get super class compare class
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);

													// check right object to determine if it has not null attribute value
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													// has not null attribute in the right object
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass
															.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}

										break;

									// Mirror of case 2: the left object is the more specific type
									// and is checked while climbing toward the right interface.
									case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
										// left is subclass and right is the base class
										// subclass may have additional attribute

										// second level compare
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);

										// check left object to determine if it has not null attribute value
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// has not null attribute in the left object
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// check super class anyway to see if it has not null attribute
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());

										// will loop until it reaches right root
										rootCls = Class.forName(rightActualClass.getName());

										ctd = true;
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
													if (i == (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													// get super class compare class
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);

													// check left object to determine if it has not null attribute value
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													// has not null attribute in the left object
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass
															.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;

									// Siblings are checked side by side without a hierarchy walk.
									// The first side found holding any attribute adds the type
									// difference as a matched entry.
									case 4: // COMPARE_SIBLING_CLASS_TYPE
										// both sibling subclass types mapping to the same base super class
										// continue checking each attribute value for additional subclass level attributes
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);

										// check left object to determine if it has not null attribute value
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// has not null attribute in the left object
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);

										// check right object to determine if it has not null attribute value
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// has not null attribute in the right object
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// if not diff, report case for now
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

										break;

									// Cases 5 and 6 only log. The pair still counts as matched
									// below and is removed from both lists.
									case 5: // COMPARE_NULL
										// one of the compare objects (obj or that) is null
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;

									case 6: // COMPARE_NOT_SUPPORTED
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
										break;
								} // end of switch
							} // end else
							// Every similar pair is removed from both lists, whether or not
							// differences were found, so neither element can pair with another
							// element later.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							// removing the same objects from the lists
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);

							matchFound = true;
							break; // go back to the outer for loop
						}
					} // end inner for loop

					// A left element with no similar partner is reported right away as left-only.
					// It stays in leftList, which from then on only feeds the size printed in the
					// log line.
					if (!matchFound) {
						// left entry does not have a corresponding match in the right
						compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} // end outer for loop

				// the remaining ModelObject lists represent the difference
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Right elements still in the list found no partner and are reported as
				// right-only. Example: left [a, b] and right [b2, c], with b similar to b2, give a
				// as left-only, c as right-only, and a matched entry for b and b2 only if they
				// differ.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} // end of "both ModelObject lists are not empty" case
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// add the array compare results to ObjectCompareResults object
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
				+ (endtime - starttime));
	}

	/**
	 * Presence comes from hasXA. When both sides have a value, they are compared by their text
	 * (String.valueOf of the returned values).
	 */
	void compareAttribute_XA(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// hasXA alone decides presence. In the one-sided cases, the value from getXA is stored
			// unconverted next to null.
			boolean left = ((SnmpSystemGroup) getOriginalObject()).hasXA();

			boolean right = ((SnmpSystemGroup) obj.getOriginalObject()).hasXA();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SnmpSystemGroup) obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((SnmpSystemGroup) getOriginalObject()).getXA(), null));
				} else {
					// both have values
					if (!(String.valueOf(((SnmpSystemGroup) getOriginalObject()).getXA()).equals(String.valueOf(((SnmpSystemGroup) obj.getOriginalObject()).getXA())))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((SnmpSystemGroup) getOriginalObject()).getXA(),
								((SnmpSystemGroup) obj.getOriginalObject()).getXA()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same flag-then-text pattern as compareAttribute_XA, using hasXD and getXD, with results
	 * stored under "XD".
	 */
	void compareAttribute_XD(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SnmpSystemGroup) getOriginalObject()).hasXD();

			boolean right = ((SnmpSystemGroup) obj.getOriginalObject()).hasXD();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SnmpSystemGroup) obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((SnmpSystemGroup) getOriginalObject()).getXD(), null));
				} else {
					// both have values
					if (!(String.valueOf(((SnmpSystemGroup) getOriginalObject()).getXD()).equals(String.valueOf(((SnmpSystemGroup) obj.getOriginalObject()).getXD())))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((SnmpSystemGroup) getOriginalObject()).getXD(),
								((SnmpSystemGroup) obj.getOriginalObject()).getXD()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-equals pattern for addressScope. One-sided or differing values add a
	 * PrimitiveCompareResults entry under "addressScope".
	 */
	void compareAttribute_addressScope(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SnmpSystemGroup) getOriginalObject()).hasAddressScope()) {
				left = ((SnmpSystemGroup) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}

			if (((SnmpSystemGroup) obj.getOriginalObject()).hasAddressScope()) {
				right = ((SnmpSystemGroup) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	void compareAttribute_adminState(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			// adminState is a primitive int read only when its flag is set. It is compared with ==
			// and boxed with Integer.valueOf in results. Example: left 1 and right unset give (1,
			// null).
			boolean left = ((SnmpSystemGroup) getOriginalObject()).hasAdminState();

			boolean right = ((SnmpSystemGroup) obj.getOriginalObject()).hasAdminState();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((SnmpSystemGroup) obj
							.getOriginalObject()).getAdminState())));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SnmpSystemGroup) getOriginalObject())
							.getAdminState()), null));
				} else {
					// both have values
					if (!((((SnmpSystemGroup) getOriginalObject()).getAdminState()) == (((SnmpSystemGroup) obj.getOriginalObject()).getAdminState()))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SnmpSystemGroup) getOriginalObject())
								.getAdminState()), Integer.valueOf(((SnmpSystemGroup) obj.getOriginalObject()).getAdminState())));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	void compareAttribute_bidiFlag(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Same flag-driven int pattern as adminState, applied to bidiFlag. The values are
			// compared with == and stored boxed as Integer.
			boolean left = ((SnmpSystemGroup) getOriginalObject()).hasBidiFlag();

			boolean right = ((SnmpSystemGroup) obj.getOriginalObject()).hasBidiFlag();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((SnmpSystemGroup) obj
							.getOriginalObject()).getBidiFlag())));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SnmpSystemGroup) getOriginalObject())
							.getBidiFlag()), null));
				} else {
					// both have values
					if (!((((SnmpSystemGroup) getOriginalObject()).getBidiFlag()) == (((SnmpSystemGroup) obj.getOriginalObject()).getBidiFlag()))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SnmpSystemGroup) getOriginalObject())
								.getBidiFlag()), Integer.valueOf(((SnmpSystemGroup) obj.getOriginalObject()).getBidiFlag())));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-equals pattern for bidiFormat, with entries stored under "bidiFormat".
	 */
	void compareAttribute_bidiFormat(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SnmpSystemGroup) getOriginalObject()).hasBidiFormat()) {
				left = ((SnmpSystemGroup) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}

			if (((SnmpSystemGroup) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((SnmpSystemGroup) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-equals pattern for cmdbSource. Any exception is logged and adds no entry.
	 */
	void compareAttribute_cmdbSource(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SnmpSystemGroup) getOriginalObject()).hasCmdbSource()) {
				left = ((SnmpSystemGroup) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}

			if (((SnmpSystemGroup) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((SnmpSystemGroup) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	void compareAttribute_createdBy(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			// createdBy has no has-flag check, so the getter is called on both sides every time
			// and a null return counts as unset. Example: left "admin" and right null give
			// ("admin", null).
			left = ((SnmpSystemGroup) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((SnmpSystemGroup) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-equals pattern for description, gated by hasDescription.
	 */
	void compareAttribute_description(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SnmpSystemGroup) getOriginalObject()).hasDescription()) {
				left = ((SnmpSystemGroup) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}

			if (((SnmpSystemGroup) obj.getOriginalObject()).hasDescription()) {
				right = ((SnmpSystemGroup) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-equals pattern for hierarchyDomain, with entries stored under
	 * "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SnmpSystemGroup) getOriginalObject()).hasHierarchyDomain()) {
				left = ((SnmpSystemGroup) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}

			if (((SnmpSystemGroup) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((SnmpSystemGroup) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-equals pattern for hierarchyType, with entries stored under
	 * "hierarchyType".
	 */
	void compareAttribute_hierarchyType(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SnmpSystemGroup) getOriginalObject()).hasHierarchyType()) {
				left = ((SnmpSystemGroup) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}

			if (((SnmpSystemGroup) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((SnmpSystemGroup) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-equals pattern for label. The values are compared with equals on the left
	 * value.
	 */
	void compareAttribute_label(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SnmpSystemGroup) getOriginalObject()).hasLabel()) {
				left = ((SnmpSystemGroup) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}

			if (((SnmpSystemGroup) obj.getOriginalObject()).hasLabel()) {
				right = ((SnmpSystemGroup) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	void compareAttribute_lastModifiedBy(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			// Like createdBy, lastModifiedBy is read without a flag check, and a null getter
			// result is treated as unset on that side.
			left = ((SnmpSystemGroup) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((SnmpSystemGroup) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * compareObject calls this method, but it adds nothing. Two objects that differ only in
	 * lastModifiedTime therefore produce no difference for it.
	 */
	void compareAttribute_lastModifiedTime(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}

	void compareAttribute_lastStoredTime(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			// Unlike lastModifiedTime, lastStoredTime is compared. It uses the flag-driven long
			// pattern: == on the primitive values, with Long.valueOf boxing in results.
			boolean left = ((SnmpSystemGroup) getOriginalObject()).hasLastStoredTime();

			boolean right = ((SnmpSystemGroup) obj.getOriginalObject()).hasLastStoredTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((SnmpSystemGroup) obj
							.getOriginalObject()).getLastStoredTime())));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SnmpSystemGroup) getOriginalObject())
							.getLastStoredTime()), null));
				} else {
					// both have values
					if (!((((SnmpSystemGroup) getOriginalObject()).getLastStoredTime()) == (((SnmpSystemGroup) obj.getOriginalObject()).getLastStoredTime()))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SnmpSystemGroup) getOriginalObject())
								.getLastStoredTime()), Long.valueOf(((SnmpSystemGroup) obj.getOriginalObject()).getLastStoredTime())));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-equals pattern for locationTag, gated by hasLocationTag.
	 */
	void compareAttribute_locationTag(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SnmpSystemGroup) getOriginalObject()).hasLocationTag()) {
				left = ((SnmpSystemGroup) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}

			if (((SnmpSystemGroup) obj.getOriginalObject()).hasLocationTag()) {
				right = ((SnmpSystemGroup) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-equals pattern for sourceToken. It is the last attribute compareObject
	 * compares.
	 */
	void compareAttribute_sourceToken(SnmpSystemGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((SnmpSystemGroup) getOriginalObject()).hasSourceToken()) {
				left = ((SnmpSystemGroup) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}

			if (((SnmpSystemGroup) obj.getOriginalObject()).hasSourceToken()) {
				right = ((SnmpSystemGroup) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// left is not null, right is null
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else {
					// both have values
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.sys.SnmpSystemGroupCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/*
	 * -----------------------------------------------------------------
	 * Object comparison
	 * ----------------------------------------------------------------
	 */
	// compare this SnmpSystemGroup with that SnmpSystemGroup object.
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as
		// already compared. Nested comparisons started from here share that one map.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Produces the difference tree for this wrapper against o. Differences found in the orgEntity
	 * reference and in serviceInstances nest further ObjectCompareResults inside it. A null o
	 * throws NullPointerException at the first line, outside any try.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names serve only the debug line below. The getModelObjectInterface calls
		// still run even when debug logging is off.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair found in the map gets a new, empty result instead of the stored one. This ends
		// recursion when references lead back to a pair that is already being compared.
		if (refMap.get(this, o) != null) {
			// this.compareObject(o) has already been evaluated
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Both calls run before any attribute is read. Their return values are discarded.
		thisOriginalObject.getAllAttributes();

		thatOriginalObject.getAllAttributes();

		// The results object goes into refMap before any attribute is compared. A nested
		// compareObject that reaches the same pair through orgEntity or serviceInstances then
		// stops at the check above.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

		// put the results into the map to prevent re-evaluation
		refMap.put(this, o, results);

		// now begin compare - convert ICompare object to an ObjectCompare object
		SnmpSystemGroupCompare obj = null;
		try {
			// A wrapper of another compare class fails the cast. Its pair stays registered in
			// refMap with an empty results object, and that empty object is returned.
			obj = (SnmpSystemGroupCompare) o;
		} catch (Exception ex) {
			// Class cast failure - compare is not allowed. return empty results
			return results;
		}

		/* begin attribute compare
		 */
		compareAttribute_sysContact(obj, results, includeDynamic, includeDeep, refMap);
		// Each compareAttribute_ method logs the exceptions raised inside its try blocks instead
		// of rethrowing them, so one failing attribute does not stop the later calls. The call
		// order fixes the order in which entries are added to results.
		compareAttribute_sysDescr(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysLocation(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sysObjectId(obj, results, includeDynamic, includeDeep, refMap);
		// The orgEntity and serviceInstances comparisons may call compareObject on other compare
		// classes, passing this same refMap and the same flags.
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

		// The results object returned here is the same one stored in refMap for this pair.
		return results;
	}

	/**
	 * Returns true as soon as any attribute is found set, checking in the same order as
	 * compareObject. Primitive attributes count from their has flag alone, reference attributes
	 * must also be non-null, and serviceInstances must be a non-empty array. The class-type checks
	 * in compareAttribute_orgEntity and compareAttribute_serviceInstances call hasNotNullAttr on
	 * the compare classes they create, to decide whether a type difference matters.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();

		// This cast sits outside the try block. A wrapped object that is not a SnmpSystemGroup
		// therefore throws ClassCastException to the caller instead of returning false.
		logger.trace("hasNotNullAttr() - this original object: " + (SnmpSystemGroup) this.getOriginalObject());

		try {
			// check reference for not null
			if (((SnmpSystemGroup) getOriginalObject()).hasSysContact()) {
				logger.trace("sysContact=" + ((SnmpSystemGroup) getOriginalObject()).getSysContact());
				if (((SnmpSystemGroup) getOriginalObject()).getSysContact() != null) {
					foundNotNullAttr = true;
					logger.trace("sysContact is not null");
					return foundNotNullAttr;
				}
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasSysDescr()) {
				logger.trace("sysDescr=" + ((SnmpSystemGroup) getOriginalObject()).getSysDescr());
				if (((SnmpSystemGroup) getOriginalObject()).getSysDescr() != null) {
					foundNotNullAttr = true;
					logger.trace("sysDescr is not null");
					return foundNotNullAttr;
				}
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasSysLocation()) {
				logger.trace("sysLocation=" + ((SnmpSystemGroup) getOriginalObject()).getSysLocation());
				if (((SnmpSystemGroup) getOriginalObject()).getSysLocation() != null) {
					foundNotNullAttr = true;
					logger.trace("sysLocation is not null");
					return foundNotNullAttr;
				}
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasSysName()) {
				logger.trace("sysName=" + ((SnmpSystemGroup) getOriginalObject()).getSysName());
				if (((SnmpSystemGroup) getOriginalObject()).getSysName() != null) {
					foundNotNullAttr = true;
					logger.trace("sysName is not null");
					return foundNotNullAttr;
				}
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasSysObjectId()) {
				logger.trace("sysObjectId=" + ((SnmpSystemGroup) getOriginalObject()).getSysObjectId());
				if (((SnmpSystemGroup) getOriginalObject()).getSysObjectId() != null) {
					foundNotNullAttr = true;
					logger.trace("sysObjectId is not null");
					return foundNotNullAttr;
				}
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((SnmpSystemGroup) getOriginalObject()).getOrgEntity());
				if (((SnmpSystemGroup) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}

			// A primitive time attribute counts as present from its flag alone, whatever its
			// value. The same rule applies to oslcRegistrationTime, adminState, bidiFlag and
			// lastStoredTime below.
			if (((SnmpSystemGroup) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((SnmpSystemGroup) getOriginalObject()).getOslcChangeRegistrationTime());

				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((SnmpSystemGroup) getOriginalObject()).getOslcRegistrationTime());

				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((SnmpSystemGroup) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((SnmpSystemGroup) getOriginalObject()).getServiceInstances() == null ? null : ((SnmpSystemGroup) getOriginalObject()).getServiceInstances().length));

				// A null array or a zero-length array does not count, matching how
				// compareAttribute_serviceInstances treats empty lists.
				if ((((SnmpSystemGroup) getOriginalObject()).getServiceInstances() != null)
						&& ((((SnmpSystemGroup) getOriginalObject()).getServiceInstances().length != 0))) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((SnmpSystemGroup) getOriginalObject()).getXA());
				if (((SnmpSystemGroup) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((SnmpSystemGroup) getOriginalObject()).getXD());
				if (((SnmpSystemGroup) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((SnmpSystemGroup) getOriginalObject()).getAddressScope());
				if (((SnmpSystemGroup) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((SnmpSystemGroup) getOriginalObject()).getAdminState());

				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((SnmpSystemGroup) getOriginalObject()).getBidiFlag());

				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((SnmpSystemGroup) getOriginalObject()).getBidiFormat());
				if (((SnmpSystemGroup) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((SnmpSystemGroup) getOriginalObject()).getCmdbSource());
				if (((SnmpSystemGroup) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			// createdBy has no has-flag check here either, matching compareAttribute_createdBy:
			// only a null getter result counts as unset.
			logger.trace("createdBy=" + ((SnmpSystemGroup) getOriginalObject()).getCreatedBy());
			if (((SnmpSystemGroup) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((SnmpSystemGroup) getOriginalObject()).getDescription());
				if (((SnmpSystemGroup) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((SnmpSystemGroup) getOriginalObject()).getHierarchyDomain());
				if (((SnmpSystemGroup) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((SnmpSystemGroup) getOriginalObject()).getHierarchyType());
				if (((SnmpSystemGroup) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((SnmpSystemGroup) getOriginalObject()).getLabel());
				if (((SnmpSystemGroup) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}

			// lastModifiedBy is checked without a flag. lastModifiedTime is never checked, so it
			// cannot make this method return true.
			logger.trace("lastModifiedBy=" + ((SnmpSystemGroup) getOriginalObject()).getLastModifiedBy());
			if (((SnmpSystemGroup) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			// Presence of lastStoredTime alone returns true. This is the only timestamp of the
			// last-modified family that is checked.
			if (((SnmpSystemGroup) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((SnmpSystemGroup) getOriginalObject()).getLastStoredTime());

				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((SnmpSystemGroup) getOriginalObject()).getLocationTag());
				if (((SnmpSystemGroup) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}

			if (((SnmpSystemGroup) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((SnmpSystemGroup) getOriginalObject()).getSourceToken());
				if (((SnmpSystemGroup) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// Every true result returns earlier, so an exception part way through the checks ends
			// with false after the error is logged.
			logger.error(e.toString(), e);
		}

		// Reached only when no checked attribute was set, or when an exception stopped the checks.
		// Either way the value is false.
		return foundNotNullAttr;
	}

}
