/*
 * Compares two OracleDBLink model objects attribute by attribute and builds a tree of differences.
 * The difference tree uses ObjectCompareResults, ArrayCompareResults and PrimitiveCompareResults.
 * A caller wraps the left object in this class, wraps the right object in another instance, and
 * calls compareObject. compareObject records the pair in a shared refMap, then runs one
 * compareAttribute_ method per attribute, each adding a named nested result only when the two
 * sides differ. The orgEntity and serviceInstances attributes recurse into other compare classes
 * that are located and built by reflection through CompareUtil. When a recursive compare finds no
 * differences between objects of different model types, hasNotNullAttr helps decide whether to
 * report the type difference. similarObject and hasNotNullAttr are the answers this class gives to
 * the same questions when it is itself the nested side.
 */
package com.seldelor.comparison.topology.app.db.oracle;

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
import com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *
 * 
 * This class is intended to represent compare logic for the model object
 * OracleDBLink
 * 
 */
public class OracleDBLinkCompare extends ICompare {

	/**
	 * One logger shared by all instances; debug and trace output from every comparison below goes
	 * through it.
	 */
	private static Logger logger = LogFactory.getLogger(OracleDBLinkCompare.class);
	/**
	 * The wrapped model object that every getter call in this class reads from. It stays null
	 * after the no-argument constructor until setOriginalObject is called, and most methods then
	 * fail inside their try blocks and fall back.
	 */
	private OracleDBLink originalObject = null;

	/**
	 * Wraps the left or right OracleDBLink directly, for callers that know the concrete type.
	 */
	public OracleDBLinkCompare(OracleDBLink original) {
		originalObject = original;
	}

	/**
	 * The reflective creation pattern used below, Class.forName(name).newInstance(), needs a
	 * public no-argument constructor. This one lets the class be built that way, with
	 * setOriginalObject supplying the object afterwards.
	 */
	public OracleDBLinkCompare() {
	}

	/**
	 * The cast makes a non-OracleDBLink argument fail here with ClassCastException rather than
	 * later inside a compare method. A null argument passes the cast and leaves the field null.
	 */
	public void setOriginalObject(ModelObject original) {
		originalObject = (OracleDBLink) original;
	}

	/**
	 * Returned typed as ModelObject, so the compare methods cast it back to OracleDBLink on every
	 * use.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
     * uses ModelObject.getGuid() to determine uniqueness.
     * ModelObject.getGuid() field is supposed to be unique.
     *
	 * @param obj Object
	 * @return boolean
	 */
	public boolean equals(Object obj) {
		// Identity rests only on the guid of the wrapped objects, so any ICompare whose original
		// object has an equal guid counts as equal, whatever its compare class. A null argument, a
		// non-ICompare argument, a missing original object or a null guid on this side throws
		// inside the try, and any such exception yields false.
		try {
			ICompare thatObj = (ICompare) obj;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception exp) {
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, keeping the two consistent when a guid exists.
	 * Without an original object or guid, the NullPointerException falls back to the identity hash
	 * from Object.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
			return super.hashCode();
		}
	}

	/**
	 * Used in the debug logs of nested comparisons to show which guid each side carries; it falls
	 * back to the default form when the guid cannot be read.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception ex) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two links describe the same thing even though they are not the same object.
	 * The rule is two ordered matches: equal serviceName on both sides, otherwise equal
	 * managedSystemName on both sides. Example: serviceName "A" and "A" returns true at the first
	 * match. Example: serviceName "A" and "B" with managedSystemName "M" and "M" returns true at
	 * the second match. Example: serviceName missing on one side and managedSystemName differing
	 * returns false.
	 */
	public boolean similarObject(ICompare obj) {
		// null object
		if (obj == null) {
			// A null argument is rejected before any getter is touched.
			return false;
		}
		// Logging only; a failure to read either guid is logged and does not affect the result.
		try {
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
		// Each match block sets notSimilar to true on any mismatch, absence or exception, and the
		// method returns true as soon as a block leaves it false.
		boolean notSimilar = false;

		//
		// match1.
		//
		logger.debug("attribute name: serviceName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// A value is read only when the has-check reports it present, so an absent
				// attribute stays null and counts as not matching.
				if ((((OracleDBLink) this.getOriginalObject()).hasServiceName())) {
					left = ((OracleDBLink) this.getOriginalObject()).getServiceName();
					logger.debug("left=" + left);
				}
				if ((((OracleDBLink) obj.getOriginalObject()).hasServiceName())) {
					right = ((OracleDBLink) obj.getOriginalObject()).getServiceName();
					logger.debug("right=" + right);
				}
				// Both sides must be present and equal. Null on either side, including null on
				// both, fails the match, so two links that both lack a serviceName fall through to
				// the second match.
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception exp) {
				logger.error(exp.toString(), exp);
				// A ClassCastException from an argument that wraps a different model type lands
				// here, so such a pair is treated as not similar on this attribute.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// The first successful match is enough; managedSystemName is not consulted when
		// serviceName already agrees.
		if (!notSimilar) {
			return true;
		}

		//
		// match2.
		//
		notSimilar = false;
		// The second match starts from a fresh notSimilar of false and applies the same
		// present-and-equal rule to managedSystemName.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ((((OracleDBLink) this.getOriginalObject()).hasManagedSystemName())) {
					left = ((OracleDBLink) this.getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}
				if ((((OracleDBLink) obj.getOriginalObject()).hasManagedSystemName())) {
					right = ((OracleDBLink) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception exp) {
				logger.error(exp.toString(), exp);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}

		// Neither serviceName nor managedSystemName matched.
		return false;
	}

	/**
	 * The pattern shared by the Object-valued attributes: a side's value is read only when its
	 * has-check is true, so absent and null look the same. Nothing is recorded when both are null.
	 * A one-sided value is recorded with null for the missing side. Two non-null values are
	 * recorded only when equals reports a difference. The result is keyed by the attribute name
	 * inside the parent results. The includeDynamic, includeDeep and refMap parameters keep the
	 * common signature used by compareObject.
	 */
	void compareAttribute_ipAddress(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleDBLink) this.getOriginalObject()).hasIpAddress()) {
				left = ((OracleDBLink) this.getOriginalObject()).getIpAddress();
				logger.debug("left=" + left);
			}
			if (((OracleDBLink) obj.getOriginalObject()).hasIpAddress()) {
				right = ((OracleDBLink) obj.getOriginalObject()).getIpAddress();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("ipAddress", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("ipAddress", new PrimitiveCompareResults(
							left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = ipAddress");
					results.addNestedResults("ipAddress", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception exp) {
			// The exception is logged and swallowed, so a failure on this attribute leaves the
			// results without an ipAddress entry and does not stop compareObject from running the
			// remaining attributes.
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Same presence and equals rules as ipAddress, applied to the port value returned by getPort.
	 */
	void compareAttribute_port(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleDBLink) this.getOriginalObject()).hasPort()) {
				left = ((OracleDBLink) this.getOriginalObject()).getPort();
				logger.debug("left=" + left);
			}
			if (((OracleDBLink) obj.getOriginalObject()).hasPort()) {
				right = ((OracleDBLink) obj.getOriginalObject()).getPort();
				logger.debug("right=" + right);
			}
			// Example: left port 1521 and right port 1522 are both non-null and not equal, so the
			// pair (1521, 1522) is recorded under "port".
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("port", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("port"	, new PrimitiveCompareResults(
							left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = port");
					results.addNestedResults("port", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Same presence and equals rules as ipAddress. This is also the attribute that similarObject
	 * uses first, so two links that differ here are matched only through managedSystemName.
	 */
	void compareAttribute_serviceName(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleDBLink) this.getOriginalObject()).hasServiceName()) {
				left = ((OracleDBLink) this.getOriginalObject()).getServiceName();
				logger.debug("left=" + left);
			}
			if (((OracleDBLink) obj.getOriginalObject()).hasServiceName()) {
				right = ((OracleDBLink) obj.getOriginalObject()).getServiceName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("serviceName", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("serviceName", new PrimitiveCompareResults(
							left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = serviceName");
					results.addNestedResults("serviceName", new PrimitiveCompareResults(
							left,
							right));
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * orgEntity holds a model object rather than a plain value, so differences are found by a
	 * recursive comparison. That comparison uses a compare class that CompareUtil chooses from the
	 * two actual model interfaces and the OrganizationalEntity base type. Its nested results share
	 * this call's refMap. When the recursive comparison finds nothing but the two objects have
	 * different model types, the case analysis below decides whether to report an "Object Class
	 * Type" difference.
	 */
	void compareAttribute_orgEntity(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleDBLink) this.getOriginalObject()).hasOrgEntity()) {
				left = ((OracleDBLink) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((OracleDBLink) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((OracleDBLink) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// One-sided values are reported as ObjectCompareResults rather than
			// PrimitiveCompareResults, keeping the nested entry shaped like an object comparison.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null,
						right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(
						left,
						null));
			} else if ((left == null) && (right == null)) {
				//both objects are set to null, do nothing
			} else if (CompareUtil.isSameObject((ModelObject) left,
					(ModelObject) right)) { 
				// same object, nothing to report
			} else {
				// getModelObjectInterface gives the model type of each side, which may differ from
				// each other and from the declared OrganizationalEntity type.
				Class leftActualClass = InterfaceIntrospector
						.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector
						.getModelObjectInterface(right);
				String leftCompareClassName, rightCompareClassName;
				ICompare compareLeft, compareRight;
				// The returned map carries one case number as its key and the compare class name
				// as its value. Reading the first key the iterator returns assumes the map is not
				// empty; an empty map throws here and the catch below logs it, leaving no
				// orgEntity entry.
				Map<Integer, String> compareClassInfo = CompareUtil
						.getCompareClassInfo(leftActualClass,
								rightActualClass,
								"com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" +
						compareCase);
				// Both sides are wrapped in fresh instances of the same chosen compare class, so
				// the recursive compareObject sees a matching pair of compare classes rather than
				// failing its cast.
				compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" +
						compareRight.toString());

				logger.debug("****** calling compareObject for attribute orgEntity");

				// Passing the shared refMap lets the nested comparison detect a pair already being
				// compared higher up and return early instead of comparing it again.
				ObjectCompareResults r = compareLeft.compareObject(compareRight,
						includeDynamic, includeDeep, refMap);
				// Any attribute difference found by the recursive comparison is reported as is,
				// and the class-type checks below are skipped.
				if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				} else {
					boolean diff = false;
					// Only reached when the recursive comparison found no differences. The case
					// number selects how to judge a type mismatch; the log text names them: 1 same
					// type, 2 left is the super type, 3 right is the super type, 4 siblings, 5 a
					// null case, 6 an unsupported relation.
					switch (compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						// compare value and then break the switch.
						break;

					// The left object is the super type, so the shared compare class only compared
					// the super-type attributes. The right object is then checked with its own,
					// more specific compare class.
					case 2:
						logger.debug(
								"COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						//
						// Call compare object for sup-type.
						// - overriding compareAtributes to compare based on the specific object class type.
						// compare right - sub class type
						//
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
								rightActualClass.
								getName());
						compareRight = (ICompare) Class.forName(
								rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						// hasNotNullAttr on the right's own compare class reports whether the
						// right object carries any value. When it does, the empty r gains an
						// "Object Class Type" entry naming both types and is added under
						// "orgEntity".
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) { // got a pair of object of same type with diff values.
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
							// case done.
							results.addNestedResults("orgEntity", r);
							break;
						}
						// possibility:
						// ----------------
						// if rhs is sub-class of left object's class, then the value in
						// subclass fields should be non-null.
						// if rhs is not sub-class of left object's class, then this is
						// incorrect to have same object value but diff class object type.
						// check all super class of rhs to make sure it does not has any
						// value in its fields.
						//   issue msg if found value set in a super type class field iterating upto the root class.
						//   Only root level of right obj can be assignable
						Class sClass = rightActualClass;
						// With no value found by the right's own compare class, the walk starts at
						// the right object's type and climbs through the interfaces it extends.
						// rootCls is the left object's type.
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(leftActualClass.getName());
						boolean ctd = true;
						while (ctd) {
							// supers is read once per pass of the while loop from the current
							// sClass; reassigning sClass inside the for loop changes which type
							// the next pass reads.
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " +
										supers[i].getName());
								// Reaching the left object's own type means no intermediate type
								// held a value; this is logged as unexpected and the walk stops
								// without recording anything.
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning(
											"UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
											leftActualClass.getName() + "; right:" +
											rightActualClass.getName() + ")");
									ctd = false;
									break;
								}
								// The walk moves to this interface before testing it, so the next
								// pass of the while loop continues from here.
								sClass = supers[i];
								// An interface that is not a subtype of the root lies outside the
								// path to the left type and is skipped. When it is also the last
								// interface in the list, a warning is logged and the walk stops.
								if (!rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length - 1) {
										logger.warning(
												"UNEXPECTED: no super class type is assignable from root leve: " +
												rootCls.getName());
										ctd = false;
									}
									continue;
								} else {
									// An interface on the path to the root gets its own compare
									// class, and the right object is checked for values under that
									// intermediate type.
									rightCompareClassName =
											CompareUtil.
											getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName).
											newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic,
											includeDeep);
								}
								// A value found at any intermediate level records the type
								// difference under "orgEntity" and ends the walk.
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									ctd = false;
									break;
								}
							}
						}
						break;

					// The mirror of case 2: the right object is the super type, so the left object
					// is checked with its own compare class and then walked upward toward the
					// right object's type.
					case 3:
						logger.debug(
								"COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
								leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).
								newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						// A value set in the left object's own type means the two objects cannot
						// be equal despite the empty recursive comparison, so the type difference
						// is recorded.
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) { // right obj is super type and left obj is sub type. can not continue with comparison.
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
							// case done.
							results.addNestedResults("orgEntity", r);
							break;
						}

						// possibility:
						// ----------------
						// if lhs is sub-class of rhs, then right obj must be set to null.
						// check all super class of rhs to make sure it does not has any
						// value in its fields.
						// if yes, then issue msg.
						//   Only root level of right obj can be assignable
						sClass = leftActualClass;
						// The walk follows the same rules as in case 2 with the roles swapped: it
						// starts from the left type, rootCls is the right type, and the left
						// object is checked at each assignable interface.
						logger.trace("sClass name: " + sClass.getName());
						rootCls = Class.forName(rightActualClass.getName());
						ctd = true;
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " +
										supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning(
											"UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
											leftActualClass.getName() + "; right:" +
											rightActualClass.getName() + ")");
									ctd = false;
									break;
								}
								sClass = supers[i];
								if (!rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length - 1) {
										logger.warning(
												"UNEXPECTED: no super class type is assignable from root leve: " +
												rootCls.getName());
										ctd = false;
									}
									continue;
								} else {
									leftCompareClassName =
											CompareUtil.
											getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).
											newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic,
											includeDeep);
								}
								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									ctd = false;
									break;
								}
							}
						}
						break;

					// Siblings share a compare class for their common attributes only. Each side
					// is therefore checked with its own compare class, left first, and the first
					// side found with values records the type difference.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
								leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).
								newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) { // left obj is sub type. cannot continue with comparison.
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
							// case done.
							results.addNestedResults("orgEntity", r);
							break;
						}

						// Reached only when the left object showed no values under its own type;
						// the right object gets the same check.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
								rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).
								newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) { // rhs obj is sub type. cannot continue with comparison.
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
							// case done.
							results.addNestedResults("orgEntity", r);
							break;
						}
						// Neither sibling holds any value under its own type; only a warning is
						// logged and no orgEntity entry is added.
						logger.warning(
								"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
								leftActualClass.getName() + "; right:" +
								rightActualClass.getName() + ")");
						// just log warning msg, then move on.
						break;

					// The null cases were handled by the branches above the switch, so this case
					// only logs a warning.
					case 5:
						logger.warning(
								"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					// Type relations CompareUtil does not support are logged and not reported as
					// differences.
					case 6:
						logger.warning(
								"UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
								leftActualClass.getName() + "; right:" +
								rightActualClass.getName() + ")");
						break;
					default:
						break;
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}


	/**
	 * Presence is decided by the has-check alone, and a value is read only for a side that has it.
	 * Example: left present with some time t and right absent records (t, null). Both absent
	 * records nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			// Both flags are read before any value, so a missing attribute is never fetched
			// through its getter.
			left = ((OracleDBLink) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((OracleDBLink) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if ((!left) && right) {
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null,
									((OracleDBLink) obj.getOriginalObject()).
									getOslcChangeRegistrationTime()));
				} else if (left && (!right)) {
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(((OracleDBLink) this.getOriginalObject()).
									getOslcChangeRegistrationTime(),
									null));
				} else if (left && right) {
					// With both present, a difference is recorded when the two getter results are
					// not identical under the != operator.
					if (((OracleDBLink) this.getOriginalObject()).getOslcChangeRegistrationTime() !=
							((OracleDBLink) obj.getOriginalObject()).
							getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime",
								new PrimitiveCompareResults(((OracleDBLink) this.getOriginalObject()).
										getOslcChangeRegistrationTime(),
										((OracleDBLink) obj.getOriginalObject()).
										getOslcChangeRegistrationTime()));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Same rules as oslcChangeRegistrationTime: presence from the has-check, one-sided values
	 * recorded with null, two present values compared with !=.
	 */
	void compareAttribute_oslcRegistrationTime(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((OracleDBLink) this.getOriginalObject()).hasOslcRegistrationTime();
			right = ((OracleDBLink) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if ((!left) && right) {
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(null,
									((OracleDBLink) obj.getOriginalObject()).
									getOslcRegistrationTime()));
				} else if (left && (!right)) {
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(((OracleDBLink) this.getOriginalObject()).
									getOslcRegistrationTime(),
									null));
				} else if (left && right) {
					if (((OracleDBLink) this.getOriginalObject()).getOslcRegistrationTime() !=
							((OracleDBLink) obj.getOriginalObject()).
							getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime",
								new PrimitiveCompareResults(((OracleDBLink) this.getOriginalObject()).
										getOslcRegistrationTime(),
										((OracleDBLink) obj.getOriginalObject()).
										getOslcRegistrationTime()));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Compares the serviceInstances arrays as unordered collections and gathers the outcome in one
	 * ArrayCompareResults. Elements found on one side only are added as left or right entries.
	 * Pairs judged the same object are dropped silently. Pairs judged similar are compared
	 * recursively and added as match entries when they differ. The array result is attached to the
	 * parent only when something was recorded.
	 */
	void compareAttribute_serviceInstances(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// The start time feeds the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object left[] = null;
		Object right[] = null;

		try {
			// Fetching is in its own try block, so a failure here leaves the side null and the
			// comparison below still runs, treating that side as empty.
			if (((OracleDBLink) this.getOriginalObject()).hasServiceInstances()) {
				left =
				((OracleDBLink) this.getOriginalObject()).getServiceInstances();
			}
			if (((OracleDBLink) obj.getOriginalObject()).hasServiceInstances()) {
				right = ((OracleDBLink) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
		try {
			String leftCompareClassName,
					rightCompareClassName;
			ICompare compareLeft = null,
					compareRight = null;
			// A null array and a zero-length array are treated alike, so null against an empty
			// array records nothing.
			if (((left == null || left.length == 0) &&
					(right == null || right.length == 0))) {
				//both objects are set to null, do nothing
			} else if ((left == null || left.length == 0) && (right != null && right.length != 0)) {
				// Every right element is a right-only entry. Each is wrapped in
				// ServiceInstanceCompare and its original object is taken back for the
				// ObjectCompareResults.
				for (int ri = 0; ri < right.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) right[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
							compareRight.getOriginalObject()));
				}
			} else if ((left != null && left.length != 0) && (right == null || right.length == 0)) {
				// The mirror case: every left element becomes a left-only entry with null on the
				// right.
				for (int li = 0; li < left.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance) left[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
							null));
				}
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare)" +
						"leftArray lengh=" + left.length + "; rightArray length=" + right.length);
				// Both arrays are turned into lists so that matched elements can be removed as
				// they are paired. The later loops then see only the elements still unpaired.
				List leftList = CompareUtil.array2List(left);
				List rightList = CompareUtil.array2List(right);
				// Both loops run from the end toward the start. After the current left element at
				// li is removed, the next index li - 1 still points at an element not yet visited.
				// Example: leftList [A, B] and rightList [B2, C], with B and B2 judged similar.
				// li=1 takes B, which skips C and pairs with B2, and both are removed. li=0 takes
				// A, which finds nothing among [C], so A becomes left-only. C is then reported
				// right-only.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object leftObject = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftObject);
					// The right scan restarts from the end of the current right list for every
					// left element, so earlier removals are already reflected.
					int ri = rightList.size() - 1;
					outer:
					for (; ri >= 0; ri--) {
						Object rightObject = rightList.get(ri);
						//
						// If same object match. remove from list.
						//
						if (CompareUtil.isSameObject((ModelObject) leftObject,
								(ModelObject) rightObject)) {
							// A pair judged the same object by CompareUtil records nothing; both
							// are removed and the next left element is taken.
							leftList.remove(leftObject);
							rightList.remove(rightObject);
							matchFound = true;
							break outer;
						}
						logger.trace("(serviceInstancessame object NOT found.");
						//
						//check with similarObject rules
						//
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightObject);
						String compareClassName = null;

						// Same lookup as for orgEntity, with ServiceInstance as the base type. The
						// first key the iterator returns is the case number, and its value is the
						// compare class name.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) leftObject);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) rightObject);
						logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						// Pairs that the chosen compare class does not consider similar are not
						// compared further; the scan moves on to the next right element.
						if (compareLeft.similarObject(compareRight) == false) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute serviceInstances");
						// The recursive comparison shares refMap, so a pair already under
						// comparison elsewhere returns an empty result instead of recursing again.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							boolean diff = false;
							// The same case analysis as for orgEntity, except that a type
							// difference is added to arrayCmp as a match entry rather than under a
							// named attribute.
							switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								// compare value and then break the switch.
								break;

							// Left is the super type. The right element is checked with its own
							// compare class, then walked up its interfaces toward the left type,
							// and any value found records the "Object Class Type" difference as a
							// match.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//
								// Call compare object for sup-type.
								// - overriding compareAtributes to compare based on the specific object class type.
								// compare right - sub class type
								//
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) rightObject);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) { // got a pair of object of same type with diff values.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									// case done.
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								// possibility:
								// ----------------
								// if rhs is sub-class of left object's class, then the value in
								// subclass fields should be non-null.
								// if rhs is not sub-class of left object's class, then this is
								// incorrect to have same object value but diff class object type.
								// check all super class of rhs to make sure it does not has any
								// value in its fields.
								//   issue msg if found value set in a super type class field iterating upto the root class.
								//   Only root level of right obj can be assignable
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class supers[] = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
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
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) rightObject);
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
								break;

							// Right is the super type. The left element is checked with its own
							// compare class and then walked up toward the right type, with the
							// roles of case 2 swapped.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) leftObject);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) { // right obj is super type and left obj is sub type. can not continue with comparison.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									// case done.
									arrayCmp.addNestedResultsMatch(r);
									break;
								}

								// possibility:
								// ----------------
								// if lhs is sub-class of rhs, then right obj must be set to null.
								// check all super class of rhs to make sure it does not has any
								// value in its fields.
								// if yes, then issue msg.
								//   Only root level of right obj can be assignable
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd = true;
								while (ctd) {
									Class supers[] = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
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
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) leftObject);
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
								break;

							// Sibling types: each element is checked under its own compare class,
							// and the first one holding a value records the type difference.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) leftObject);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) { // left obj is sub type. cannot continue with comparison.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									// case done.
									arrayCmp.addNestedResultsMatch(r);
									break;
								}

								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) rightObject);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) { // rhs obj is sub type. cannot continue with comparison.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									// case done.
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								// just log warning msg, then move on.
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

						//
						// similar object found.  remove from list.
						//
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						// Every similar pair is consumed here, whatever the case analysis
						// recorded, so neither element can later be reported as missing or paired
						// again.
						logger.debug("removing left: " + leftObject);
						leftList.remove(leftObject);
						logger.debug("removing right: " + rightObject);
						rightList.remove(rightObject);
						matchFound = true;
						break outer;
					}
					// No right element was the same object or similar, so the left element is
					// reported as left-only. It stays in leftList, but the descending loop does
					// not visit it again.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) leftObject);
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
								null));
					}
				}
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever remains in rightList was never paired with a left element and is
				// reported as right-only.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
							compareRight.getOriginalObject()));
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
		// An exception in the matching loop leaves arrayCmp holding whatever was recorded before
		// it, and that partial result is still attached when not empty.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" +
				" exec time: " + (endtime - starttime));
	}

	/**
	 * Presence is taken from hasXA and a value is read only for a present side. One-sided values
	 * are recorded with null for the missing side, and two present values are compared by text.
	 */
	void compareAttribute_XA(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((OracleDBLink) this.getOriginalObject()).hasXA();
			right = ((OracleDBLink) obj.getOriginalObject()).hasXA();
			if (left || right) {
				if ((!left) && right) {
					results.addNestedResults("XA",
							new PrimitiveCompareResults(null,
									((OracleDBLink) obj.getOriginalObject()).getXA()));
				} else if (left && (!right)) {
					results.addNestedResults("XA",
							new PrimitiveCompareResults(((OracleDBLink) this.getOriginalObject()).getXA(),
									null));
				} else if (left && right) {
					// getXA is compared by its text (String.valueOf), so equal values held in
					// different objects count as the same.
					if (!String.valueOf(((OracleDBLink) this.getOriginalObject()).getXA()).equals( 
							String.valueOf(((OracleDBLink) obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = XA");
						results.addNestedResults("XA",
								new PrimitiveCompareResults(((OracleDBLink) this.getOriginalObject()).getXA(),
										((OracleDBLink) obj.getOriginalObject()).
										getXA()));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Same rules as XA applied to getXD: has-check for presence, null for a missing side, and
	 * textual comparison when both are present.
	 */
	void compareAttribute_XD(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((OracleDBLink) this.getOriginalObject()).hasXD();
			right = ((OracleDBLink) obj.getOriginalObject()).hasXD();
			if (left || right) {
				if ((!left) && right) {
					results.addNestedResults("XD",
							new PrimitiveCompareResults(null,
									((OracleDBLink) obj.getOriginalObject()).getXD()));
				} else if (left && (!right)) {
					results.addNestedResults("XD",
							new PrimitiveCompareResults(((OracleDBLink) this.getOriginalObject()).getXD(),
									null));
				} else if (left && right) {
					// Comparing String.valueOf forms means two values whose text matches are not
					// reported, even if they are distinct objects.
					if (!String.valueOf(((OracleDBLink) this.getOriginalObject()).getXD()).equals( 
							String.valueOf(((OracleDBLink) obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((OracleDBLink) this.getOriginalObject())
								.getXD(),
								((OracleDBLink) obj.getOriginalObject()).
								getXD()));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Same presence and equals rules as ipAddress, applied to addressScope.
	 */
	void compareAttribute_addressScope(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleDBLink) this.getOriginalObject()).hasAddressScope()) {
				left = ((OracleDBLink) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((OracleDBLink) obj.getOriginalObject()).hasAddressScope()) {
				right = ((OracleDBLink) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Presence comes from hasAdminState alone, so unlike the Object-valued attributes a present
	 * value is never treated as null. Both values are read only when both sides have the
	 * attribute.
	 */
	void compareAttribute_adminState(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((OracleDBLink) this.getOriginalObject()).hasAdminState();
			right = ((OracleDBLink) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if ((!left) && right) {
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(null,
									((OracleDBLink) obj.getOriginalObject()).
									getAdminState()));
				} else if (left && (!right)) {
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(((OracleDBLink) this.getOriginalObject()).
									getAdminState(),
									null));
				} else if (left && right) {
					// Example: left state 1 and right state 2 differ under !=, so the pair (1, 2)
					// is recorded under "adminState".
					if (((OracleDBLink) this.getOriginalObject()).getAdminState() !=
							((OracleDBLink) obj.getOriginalObject()).
							getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = adminState");
						results.addNestedResults("adminState",
								new PrimitiveCompareResults(((OracleDBLink) this.getOriginalObject()).
										getAdminState(),
										((OracleDBLink) obj.getOriginalObject()).
										getAdminState()));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Same rules as adminState: has-check for presence, one-sided values recorded with null, and
	 * two present values compared with !=.
	 */
	void compareAttribute_bidiFlag(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((OracleDBLink) this.getOriginalObject()).hasBidiFlag();
			right = ((OracleDBLink) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if ((!left) && right) {
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(null,
									((OracleDBLink) obj.getOriginalObject()).getBidiFlag()));
				} else if (left && (!right)) {
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(((OracleDBLink) this.getOriginalObject()).getBidiFlag(),
									null));
				} else if (left && right) {
					if (((OracleDBLink) this.getOriginalObject()).getBidiFlag() !=
							((OracleDBLink) obj.getOriginalObject()).
							getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag",
								new PrimitiveCompareResults(((OracleDBLink) this.getOriginalObject()).
										getBidiFlag(),
										((OracleDBLink) obj.getOriginalObject()).
										getBidiFlag()));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Same presence and equals rules as ipAddress, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleDBLink) this.getOriginalObject()).hasBidiFormat()) {
				left = ((OracleDBLink) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((OracleDBLink) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((OracleDBLink) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,
							null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Same presence and equals rules as ipAddress, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleDBLink) this.getOriginalObject()).hasCmdbSource()) {
				left = ((OracleDBLink) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((OracleDBLink) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((OracleDBLink) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * There is no has-check for createdBy, so the getter is read on both sides and only a null
	 * result counts as absent. The rest follows the equals-based pattern of ipAddress.
	 */
	void compareAttribute_createdBy(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((OracleDBLink) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((OracleDBLink) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left,
							null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Same presence and equals rules as ipAddress, applied to description.
	 */
	void compareAttribute_description(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleDBLink) this.getOriginalObject()).hasDescription()) {
				left = ((OracleDBLink) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((OracleDBLink) obj.getOriginalObject()).hasDescription()) {
				right = ((OracleDBLink) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left,
							null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Same presence and equals rules as ipAddress, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleDBLink) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((OracleDBLink) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((OracleDBLink) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((OracleDBLink) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
							null,
							right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
							left,
							null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
							left,
							right));
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Same presence and equals rules as ipAddress, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleDBLink) this.getOriginalObject()).hasHierarchyType()) {
				left = ((OracleDBLink) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((OracleDBLink) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((OracleDBLink) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
							null,
							right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
							left,
							null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
							left,
							right));
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Same presence and equals rules as ipAddress, applied to label.
	 */
	void compareAttribute_label(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleDBLink) this.getOriginalObject()).hasLabel()) {
				left = ((OracleDBLink) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((OracleDBLink) obj.getOriginalObject()).hasLabel()) {
				right = ((OracleDBLink) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left,
							null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Like createdBy, read without a has-check, so only a null getter result counts as absent.
	 */
	void compareAttribute_lastModifiedBy(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((OracleDBLink) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((OracleDBLink) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,
							null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	void compareAttribute_lastModifiedTime(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Presence from hasLastStoredTime alone; one-sided values are recorded with null, and two
	 * present values are compared with !=.
	 */
	void compareAttribute_lastStoredTime(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((OracleDBLink) this.getOriginalObject()).hasLastStoredTime();
			right = ((OracleDBLink) obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if ((!left) && right) {
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(null,
									((OracleDBLink) obj.getOriginalObject()).
									getLastStoredTime()));
				} else if (left && (!right)) {
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(((OracleDBLink) this.getOriginalObject()).
									getLastStoredTime(),
									null));
				} else if (left && right) {
					if (((OracleDBLink) this.getOriginalObject()).getLastStoredTime() !=
							((OracleDBLink) obj.getOriginalObject()).
							getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime",
								new PrimitiveCompareResults(((OracleDBLink) this.getOriginalObject()).
										getLastStoredTime(),
										((OracleDBLink) obj.getOriginalObject()).
										getLastStoredTime()));
					}
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Same presence and equals rules as ipAddress, applied to locationTag.
	 */
	void compareAttribute_locationTag(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleDBLink) this.getOriginalObject()).hasLocationTag()) {
				left = ((OracleDBLink) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((OracleDBLink) obj.getOriginalObject()).hasLocationTag()) {
				right = ((OracleDBLink) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left,
							null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Same presence and equals rules as ipAddress, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(OracleDBLinkCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleDBLink) this.getOriginalObject()).hasSourceToken()) {
				left = ((OracleDBLink) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((OracleDBLink) obj.getOriginalObject()).hasSourceToken()) {
				right = ((OracleDBLink) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,
							null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}
	}

	/**
	 * Entry point for a top-level comparison. A fresh TwoDimensionalMap means no pair counts as
	 * already compared, and that map is then shared by every nested comparison made from here.
	 */
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic,
			boolean includeDeep) {
		return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this link with obj and returns one ObjectCompareResults whose nested entries name
	 * each differing attribute. The pair is looked up in refMap first and registered before any
	 * attribute is compared. If obj is not an OracleDBLinkCompare, the empty registered result is
	 * returned. Otherwise the attribute methods run in a fixed order, each adding to the same
	 * results object. An attribute method that fails internally only logs and contributes nothing.
	 */
	public ObjectCompareResults compareObject(ICompare obj,
			boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		OracleDBLinkCompare thatObj;
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = obj.getOriginalObject();
		// These lookups run outside any try block, so a missing original object on either side
		// throws NullPointerException out of compareObject to the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
				thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
				thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName +
					" of guid " +
					thisOriginalObject.getGuid() + "  and that object " +
					rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception exp) {
			logger.error(exp.toString(), exp);
		}

		//
		// check if {this,obj} is already compared.
		//
		if (refMap.get(this, obj) != null) {
			logger.debug("this " + this + " and o " + obj + " have been compared already");
			// obj is not cast here, so a non-OracleDBLinkCompare that was already compared also gets
			// this empty result.
			return new ObjectCompareResults(this.getOriginalObject(),
					obj.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// This object collects every attribute difference found below and is both stored in refMap
		// and returned.
		ObjectCompareResults results = new ObjectCompareResults(this.
				getOriginalObject(),
				obj.getOriginalObject());

		//
		// Manage the compare pair.
		//
		refMap.put(this, obj, results);

		// refMap.put has already run at this point, so a pair of mismatched compare classes is
		// still recorded as compared, with an empty result.
		try {
			thatObj = (OracleDBLinkCompare) obj;
		} catch (Exception exp) {
			return results;
		}

		// The calling order fixes the order in which nested results are added. orgEntity and
		// serviceInstances run before the plain attributes and may recurse through the shared
		// refMap.
		compareAttribute_ipAddress(thatObj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_port(thatObj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceName(thatObj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(thatObj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(thatObj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(thatObj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_serviceInstances(thatObj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_XA(thatObj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(thatObj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(thatObj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_adminState(thatObj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag(thatObj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat(thatObj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource(thatObj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy(thatObj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description(thatObj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain(thatObj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_hierarchyType(thatObj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_label(thatObj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(thatObj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_lastModifiedTime(thatObj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_lastStoredTime(thatObj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_locationTag(thatObj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(thatObj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

	/**
	 * Reports whether the wrapped link carries any value at all, checking attributes in the same
	 * order compareObject uses and returning true at the first hit. The orgEntity and
	 * serviceInstances branches ask this question of other compare classes when a recursive
	 * comparison finds no differences between objects of different types.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " +
				(OracleDBLink) this.getOriginalObject());

		try {
			// Object-valued attributes count only when present and non-null. An attribute that the
			// has-check reports present but whose value is null is passed over.
			if (((OracleDBLink) this.getOriginalObject()).hasIpAddress()) {
				logger.trace("ipAddress=" + ((OracleDBLink) this.getOriginalObject()).
						getIpAddress());
				if (((OracleDBLink) this.getOriginalObject()).getIpAddress() != null) {
					foundNotNullAttr = true;
					logger.trace("ipAddress is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleDBLink) this.getOriginalObject()).hasPort()) {
				logger.trace("port=" + ((OracleDBLink) this.getOriginalObject()).getPort());
				if (((OracleDBLink) this.getOriginalObject()).getPort() != null) {
					foundNotNullAttr = true;
					logger.trace("port is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleDBLink) this.getOriginalObject()).hasServiceName()) {
				logger.trace("serviceName=" +
						((OracleDBLink) this.getOriginalObject()).getServiceName());
				if (((OracleDBLink) this.getOriginalObject()).getServiceName() != null) {
					foundNotNullAttr = true;
					logger.trace("serviceName is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleDBLink) this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" +
						((OracleDBLink) this.getOriginalObject()).getOrgEntity());
				if (((OracleDBLink) this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// For the time, state and flag attributes the has-check alone counts as a value, with
			// no null test on the getter result.
			if (((OracleDBLink) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" +
						((OracleDBLink) this.getOriginalObject()).
						getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((OracleDBLink) this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" +
						((OracleDBLink) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// A present but zero-length serviceInstances array does not count as a value, matching
			// the way the array comparison treats empty arrays as absent.
			if (((OracleDBLink) this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" +
						((OracleDBLink) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" +
						(((OracleDBLink) this.getOriginalObject()).getServiceInstances() == null ? null : ((OracleDBLink) this.getOriginalObject()).getServiceInstances().length));
				if ((((OracleDBLink) this.getOriginalObject()).getServiceInstances() !=
						null) &&
						(((OracleDBLink) this.getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleDBLink) this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((OracleDBLink) this.getOriginalObject()).getXA());
				if (((OracleDBLink) this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleDBLink) this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((OracleDBLink) this.getOriginalObject()).getXD());
				if (((OracleDBLink) this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleDBLink) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" +
						((OracleDBLink) this.getOriginalObject()).getAddressScope());
				if (((OracleDBLink) this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleDBLink) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" +
						((OracleDBLink) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((OracleDBLink) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" +
						((OracleDBLink) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((OracleDBLink) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" +
						((OracleDBLink) this.getOriginalObject()).getBidiFormat());
				if (((OracleDBLink) this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleDBLink) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" +
						((OracleDBLink) this.getOriginalObject()).getCmdbSource());
				if (((OracleDBLink) this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy and lastModifiedBy have no has-check here either, so only their getter
			// results decide.
			logger.trace("createdBy=" +
					((OracleDBLink) this.getOriginalObject()).getCreatedBy());
			if (((OracleDBLink) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((OracleDBLink) this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" +
						((OracleDBLink) this.getOriginalObject()).getDescription());
				if (((OracleDBLink) this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleDBLink) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" +
						((OracleDBLink) this.getOriginalObject()).getHierarchyDomain());
				if (((OracleDBLink) this.getOriginalObject()).getHierarchyDomain() !=
						null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleDBLink) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" +
						((OracleDBLink) this.getOriginalObject()).getHierarchyType());
				if (((OracleDBLink) this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleDBLink) this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((OracleDBLink) this.getOriginalObject()).getLabel());
				if (((OracleDBLink) this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			logger.trace("lastModifiedBy=" +
					((OracleDBLink) this.getOriginalObject()).getLastModifiedBy());
			if (((OracleDBLink) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((OracleDBLink) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" +
						((OracleDBLink) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((OracleDBLink) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" +
						((OracleDBLink) this.getOriginalObject()).getLocationTag());
				if (((OracleDBLink) this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleDBLink) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" +
						((OracleDBLink) this.getOriginalObject()).getSourceToken());
				if (((OracleDBLink) this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception exp) {
			// foundNotNullAttr is set to true only just before a return, so any exception leads to
			// false.
			logger.error(exp.toString(), exp);
		}

		// Reached when no checked attribute held a value, giving false.
		return foundNotNullAttr;

	}
}
