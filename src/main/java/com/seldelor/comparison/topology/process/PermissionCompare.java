/*
 * Compares two Permission model objects attribute by attribute and builds a nested
 * ObjectCompareResults tree of the differences it finds. compareObject is the entry point. It
 * records the pair in a shared refMap, then calls one compareAttribute_ method per attribute in a
 * fixed order. Each of those adds an entry under the attribute's name only when the two sides
 * differ. Scalar values become PrimitiveCompareResults, while the orgEntity reference and the
 * serviceInstances array go to compare classes that are chosen and built by reflection and recurse
 * with the same refMap. similarObject decides which list entries pair up, and hasNotNullAttr
 * reports whether any attribute is set, which the class-type checks use to spot differences that
 * lie only in the model interface.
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
import com.seldelor.platform.model.topology.process.Permission;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one Permission as the left side of a comparison; the argument's wrapped object is always
 * read as the right side. Identity (equals, hashCode, toString) comes from the wrapped object's
 * guid, so two wrappers around objects with the same guid collide as keys.
 */
public class PermissionCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(PermissionCompare.class);

	/**
	 * Null until a constructor or setOriginalObject supplies it. While it is null, equals returns
	 * false and hashCode and toString fall back to the superclass, because each of them catches
	 * the resulting exception.
	 */
	private Permission originalObject = null;

	// Constructor Method with argument
	public PermissionCompare(Permission originalObject) {

		this.originalObject = originalObject;

	}

	// Constructor Method without argument
	public PermissionCompare() {
	}

	// Set ModelObject
	public void setOriginalObject(ModelObject mo) {

		// The cast throws ClassCastException for a ModelObject that is not a Permission, and the
		// previous value is then kept. This setter pairs with the no-argument constructor in the
		// same create-then-set sequence this file uses on compare classes built through
		// newInstance.
		originalObject = (Permission) mo;

	}

	// Return ModelObject
	public ModelObject getOriginalObject() {

		// Returned typed as ModelObject, so the code below casts back to Permission on every
		// access.
		return originalObject;

	}

	// two compare objects are equal when their original objects have the same guid
	public boolean equals(Object o) {
		// Any ICompare counts as equal when its original object has the same guid, even one of
		// another compare class. A non-ICompare argument, a null argument, a missing original
		// object on either side or a null guid on this side throws inside the try and yields false
		// instead of propagating.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	// hashCode method
	public int hashCode() {
		// Hashes the same guid that equals compares, so wrappers that are equal hash alike.
		// Without an original object or guid, the superclass hashCode is used, which matches
		// equals returning false in that state.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	// toString method
	public String toString() {
		// Used in the debug lines of this file to name each side by guid; with no original object,
		// the superclass text is returned instead.
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/*
	 * Method to compare if two permission objects are the same based on the
	 * Permission name, application name
	 */
	public boolean similarObject(ICompare obj) {
		// notSimilar starts false, and each attribute check runs only while it is still false, so
		// the first mismatch skips the rest. Both permissionName and applicationName must be
		// present, non-null and equal on both sides. For example, names A/A with applications X/Y
		// gives false. Two permissions that both lack a permissionName are also not similar,
		// unlike the compareAttribute_ methods, which treat both-absent as equal.
		boolean notSimilar = false;
		// A null candidate returns before any logging or attribute reads.
		if (obj == null)
			return false;
		// Logging only; a failure to read either guid is logged and does not stop the check.
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

		logger.debug("attribute name: permissionName");
		if (!notSimilar) {
			// Any exception while reading either side, for example a candidate whose original
			// object is not a Permission failing the cast, turns into notSimilar rather than
			// propagating.
			try {
				Object left = null;
				Object right = null;
				if ((((Permission) getOriginalObject())
						.hasPermissionName())) {
					left = ((Permission) getOriginalObject())
							.getPermissionName();
					logger.debug("left=" + left);
				}
				if ((((Permission) obj.getOriginalObject())
						.hasPermissionName())) {
					right = ((Permission) obj.getOriginalObject())
							.getPermissionName();
					logger.debug("right=" + right);
				}
				// A value missing on either side, whether its has-flag is false or it was never
				// read, counts as a mismatch here.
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
		logger.debug("attribute name: applicationName");
		// Skipped when permissionName already failed, so applicationName is read only for pairs
		// whose names match.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ((((Permission) getOriginalObject()).hasApplicationName())) {
					left = ((Permission) getOriginalObject())
							.getApplicationName();
					logger.debug("left=" + left);
				}
				if ((((Permission) obj.getOriginalObject())
						.hasApplicationName())) {
					right = ((Permission) obj.getOriginalObject())
							.getApplicationName();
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
		// Example: names Read/Read and applications Admin/Admin leave notSimilar false, so true is
		// returned.
		if (!notSimilar)
			return true;
		return false;
	}

	// Compares the applicationName attribute and records any difference
	// in results
	void compareAttribute_applicationName(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Presence comes from the has-flag, and a side whose flag is false stays null. Both absent
		// records nothing. One absent records a PrimitiveCompareResults with null on the missing
		// side. Both present records the pair only when equals fails. Any exception from a getter
		// or from addNestedResults is logged, and this attribute is simply left without an entry.
		try {
			Object left = null;
			Object right = null;
			if ((((Permission) getOriginalObject()).hasApplicationName())) {
				left = ((Permission) getOriginalObject())
						.getApplicationName();
				logger.debug("left=" + left);
			}
			if ((((Permission) obj.getOriginalObject()).hasApplicationName())) {
				right = ((Permission) obj.getOriginalObject())
						.getApplicationName();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				; // equal
			else {
				boolean isEqual = false;
				if (left == null)
					results.addNestedResults("applicationName",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("applicationName",
							new PrimitiveCompareResults(left, null));
				else {
					// isEqual is set to true when the values differ, and it is the true branch
					// below that stores the pair. For example, left Payroll and right HR make
					// isEqual true and add a PrimitiveCompareResults(Payroll, HR), while
					// Payroll/Payroll stores nothing.
					if (!left.equals(right))
						isEqual = true;
					if (!isEqual) {
					} // equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = applicationName");

						results.addNestedResults("applicationName",
								new PrimitiveCompareResults(left, right));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Same has-flag, null and equals pattern as applicationName, stored under permissionName. For
	 * example, left present as Read and right flag unset gives PrimitiveCompareResults(Read,
	 * null).
	 */
	void compareAttribute_permissionName(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ((((Permission) getOriginalObject()).hasPermissionName())) {
				left = ((Permission) getOriginalObject())
						.getPermissionName();
				logger.debug("left=" + left);
			}
			if ((((Permission) obj.getOriginalObject()).hasPermissionName())) {
				right = ((Permission) obj.getOriginalObject())
						.getPermissionName();
				logger.debug("right=" + right);
			}
			// Two absent names are equal and add no entry, even though similarObject rejects such
			// a pair.
			if (left == null && right == null)
				; // equal
			else {
				boolean isEqual = false;
				if (left == null)
					results.addNestedResults("permissionName",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("permissionName",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right))
						isEqual = true;
					if (!isEqual) {
					} // equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = permissionName");

						results.addNestedResults("permissionName",
								new PrimitiveCompareResults(left, right));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Presence is decided by the has-flags alone, never by a null test, and a getter is called
	 * only on a side whose flag is set. So a value present on one side is reported against null,
	 * and values present on both sides are reported only when the == test fails.
	 */
	void compareAttribute_permissionType(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = (((Permission) getOriginalObject()).hasPermissionType());
			boolean right = (((Permission) obj.getOriginalObject())
					.hasPermissionType());
			// Neither flag set means the attribute is absent on both sides and nothing is
			// recorded.
			if (left || right) {
				if (!left && right)
					results
							.addNestedResults(
									"permissionType",
									new PrimitiveCompareResults(
											null,
											((Permission) obj
													.getOriginalObject())
													.getPermissionType()));
				else if (left && !right)
					results
							.addNestedResults(
									"permissionType",
									new PrimitiveCompareResults(
											((Permission) getOriginalObject())
													.getPermissionType(), null));
				else {
					if ((((Permission) getOriginalObject())
							.getPermissionType() == ((Permission) obj
							.getOriginalObject()).getPermissionType()))
						;// equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = permissionType");

						results
								.addNestedResults("permissionType",
										new PrimitiveCompareResults(
												((Permission) getOriginalObject())
														.getPermissionType(),
												((Permission) obj
														.getOriginalObject())
														.getPermissionType()));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Compares the referenced organizational entity. A one-sided reference or a different object
	 * is recorded as an ObjectCompareResults rather than a primitive pair. When the references are
	 * different objects, they are compared recursively through a compare class chosen by
	 * interface. If that finds no attribute difference, the class-type case decides whether the
	 * objects still differ by model interface.
	 */
	void compareAttribute_orgEntity(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Holds the latest hasNotNullAttr outcome from the class-type checks below.
			boolean isDiff = false;
			Object left = null;
			Object right = null;
			if ((((Permission) getOriginalObject()).hasOrgEntity())) {
				left = ((Permission) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if ((((Permission) obj.getOriginalObject()).hasOrgEntity())) {
				right = ((Permission) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				; // equal
			else {
				// One side missing records null on that side and returns, so no recursive
				// comparison or class-type check runs.
				if (left == null) {
					logger
							.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity",
							new ObjectCompareResults(null, right));
					return;
				} else if (right == null) {
					logger
							.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity",
							new ObjectCompareResults(left, null));
					return;
				}
				// When isSameObject reports the same object, nothing is recorded for orgEntity.
				if (!CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right)) {
					int compareCase;
					String compareClassName;
					Map compareClassInfo;
					// The model interfaces, not the implementation classes, drive both the choice
					// of compare class and the class-type checks below.
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);
					// Only the map's first key is read, as the case number, together with its
					// value, the compare class name. An empty map makes iter.next() throw
					// NoSuchElementException, which the catch at the bottom logs, so orgEntity
					// then gets no entry.
					compareClassInfo = CompareUtil.getCompareClassInfo(
							leftActualClass,
							rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					final Set keys = compareClassInfo.keySet();
					final Iterator iter = keys.iterator();
					Integer compareCaseW = (Integer) iter.next();
					compareClassName = (String) compareClassInfo
							.get(compareCaseW);
					compareCase = compareCaseW.intValue();
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);
					// Both sides are wrapped in the same compare class so that compareObject sees
					// matching types. newInstance needs an accessible no-argument constructor, and
					// the object is attached afterwards through setOriginalObject.
					ICompare compareLeft = (ICompare) Class
							.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());
					logger
							.debug("****** calling compareObject for attribute orgEntity");
					// The same refMap is passed down. In this class's compareObject, a pair
					// already in refMap returns at once, and passing the map carries that record
					// into the nested call.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);
					// Attribute differences take priority: they are stored, and the method ends
					// without looking at class types.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
						return;
					}
					// no attribute difference found: examine the class types
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Reached only when the common-type comparison found nothing. The case decides
					// how a difference confined to the model interface is detected. Cases 1, 5, 6
					// and any unlisted value record nothing and only log.
					switch (compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					/*
					 * left interface is either supper or sub class interface
					 * type of right
					 */
					case 2:
						logger
								.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// Left's interface is the broader one here, so right may carry attributes
						// the common compare class ignored. Right is re-wrapped in the compare
						// class of its own interface. If any attribute is set, an Object Class
						// Type entry holding both interface names is added to r, and r is stored
						// under orgEntity.
						rightCompareClassName = CompareUtil
								.getCompareClassNameGivenClass(rightActualClass
										.getName());
						compareRight = (ICompare) Class.forName(
								rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						isDiff = compareRight.hasNotNullAttr(includeDynamic,
								includeDeep);
						if (isDiff) {
							r
									.addNestedResults(
											"Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						// now check for every supper class interface type of
						// the right object
						// to see if there is difference between the object
						// attribute
						// compared with the left object.

						Class sClass = rightActualClass; // the right object
						// From here the code walks the super-interfaces of right's interface up
						// toward left's, one level per pass of the while loop. Each pass continues
						// from the last super-interface assigned to sClass in the previous pass.
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(leftActualClass.getName());
						boolean keepSearching = true;
						while (keepSearching) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: "
										+ supers[i].getName());
								// Meeting left's interface itself ends the search with only a
								// warning and no entry.
								if (supers[i].getName().equals(
										rootCls.getName())) {
									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
													+ " (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									keepSearching = false;
									break;
								}
								sClass = supers[i];
								// rootCls is not instantiable validate if
								// sClass is still an instance of rootCls i.e.
								// rootCls is assignable from sClass
								if (!rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length - 1) {
										logger
												.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
										keepSearching = false;
										break;
									}
									continue;
								}
								// else
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(supers[i]
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								isDiff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (isDiff) {
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults("orgEntity", r);
									keepSearching = false;
									break;
								}
							}
						}
						break;
					/*
					 * right interface is either supper or sub class interface
					 * type of left
					 */
					case 3:
						logger
								.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// Mirror of case 2 with the sides swapped. Left's own interface is checked
						// first, and then left's super-interfaces are walked up toward right's
						// interface.
						leftCompareClassName = CompareUtil
								.getCompareClassNameGivenClass(leftActualClass
										.getName());
						compareLeft = (ICompare) Class.forName(
								leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						isDiff = compareLeft.hasNotNullAttr(includeDynamic,
								includeDeep);
						if (isDiff) {
							r
									.addNestedResults(
											"Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						// now check on every supper class interface type of the
						// left object
						// to see if there is difference between the object
						// attribute
						// compared with the right object
						sClass = leftActualClass; // the left object
						logger.trace("sClass name: " + sClass.getName());
						rootCls = Class.forName(rightActualClass.getName());
						keepSearching = true;
						while (keepSearching) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: "
										+ supers[i].getName());
								if (supers[i].getName().equals(
										rootCls.getName())) {
									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
													+ " (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									keepSearching = false;
									break;
								}
								sClass = supers[i];
								// rootCls is not instantiable validate if
								// sClass is still an instance of rootCls i.e.
								// rootCls is assignable from sClass
								if (!rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length - 1) {
										logger
												.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
										keepSearching = false;
										break;
									}
									continue;
								}
								// else
								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(supers[i]
												.getName());
								compareLeft = (ICompare) Class.forName(
										leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								isDiff = compareLeft.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (isDiff) {
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults("orgEntity", r);
									keepSearching = false;
									break;
								}
							}
						}

						break;
					/*
					 * left object and right object are sibling object class
					 * types.
					 */
					case 4:
						logger
								.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// The sides are siblings, so each is re-wrapped in the compare class of
						// its own interface, left first. The first side with any set attribute
						// records the class-type entry.
						leftCompareClassName = CompareUtil
								.getCompareClassNameGivenClass(leftActualClass
										.getName());
						compareLeft = (ICompare) Class.forName(
								leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						isDiff = compareLeft.hasNotNullAttr(includeDynamic,
								includeDeep);
						if (isDiff) {
							r
									.addNestedResults(
											"Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						rightCompareClassName = CompareUtil
								.getCompareClassNameGivenClass(rightActualClass
										.getName());
						compareRight = (ICompare) Class.forName(
								rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						isDiff = compareRight.hasNotNullAttr(includeDynamic,
								includeDeep);
						if (isDiff) {
							r
									.addNestedResults(
											"Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}

						// Neither sibling has any set attribute, so only a warning is logged and
						// nothing is stored; two empty sibling entities therefore count as equal.
						logger
								.warning("UNEXPECTED COMPARE CASE: same object value"
										+ " with sibling object class type"
										+ " (left: "
										+ leftActualClass.getName()
										+ "; right:"
										+ rightActualClass.getName() + ")");
						break;
					case 5:
						logger
								.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  "
										+ "need to check the null handling code.");
						break;
					case 6:
						logger
								.warning("UNEXPECTED COMPARE CASE: not supported class type relns"
										+ " (left: "
										+ leftActualClass.getName()
										+ "; right:"
										+ rightActualClass.getName() + ")");
						break;
					default:
						break;

					} // end switch
				}
			}
		} catch (Exception e) {

			// A failure in lookup, reflection or recursion is logged here. compareObject then goes
			// on with its next attribute, and orgEntity keeps whatever was stored before the
			// failure.
			logger.error(e.toString(), e);

		}

	}

	/**
	 * Flag-only pattern, as for permissionType. For example, left flagged and right unflagged
	 * records PrimitiveCompareResults(leftTime, null), and both flagged with equal values records
	 * nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = (((Permission) getOriginalObject())
					.hasOslcChangeRegistrationTime());
			boolean right = (((Permission) obj.getOriginalObject())
					.hasOslcChangeRegistrationTime());
			if (left || right) {
				if (!left && right)
					results
							.addNestedResults(
									"oslcChangeRegistrationTime",
									new PrimitiveCompareResults(
											null,
											((Permission) obj
													.getOriginalObject())
													.getOslcChangeRegistrationTime()));
				else if (left && !right)
					results
							.addNestedResults(
									"oslcChangeRegistrationTime",
									new PrimitiveCompareResults(
											((Permission) getOriginalObject())
													.getOslcChangeRegistrationTime(),
											null));
				else {
					if ((((Permission) getOriginalObject())
							.getOslcChangeRegistrationTime() == ((Permission) obj
							.getOriginalObject())
							.getOslcChangeRegistrationTime()))
						;// equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = oslcChangeRegistrationTime");

						results
								.addNestedResults(
										"oslcChangeRegistrationTime",
										new PrimitiveCompareResults(
												((Permission) getOriginalObject())
														.getOslcChangeRegistrationTime(),
												((Permission) obj
														.getOriginalObject())
														.getOslcChangeRegistrationTime()));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Same flag-only pattern as oslcChangeRegistrationTime, stored under oslcRegistrationTime. A
	 * flag set on neither side adds nothing, whatever the getters would return.
	 */
	void compareAttribute_oslcRegistrationTime(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = (((Permission) getOriginalObject())
					.hasOslcRegistrationTime());
			boolean right = (((Permission) obj.getOriginalObject())
					.hasOslcRegistrationTime());
			if (left || right) {
				if (!left && right)
					results
							.addNestedResults(
									"oslcRegistrationTime",
									new PrimitiveCompareResults(
											null,
											((Permission) obj
													.getOriginalObject())
													.getOslcRegistrationTime()));
				else if (left && !right)
					results
							.addNestedResults(
									"oslcRegistrationTime",
									new PrimitiveCompareResults(
											((Permission) getOriginalObject())
													.getOslcRegistrationTime(),
											null));
				else {
					if ((((Permission) getOriginalObject())
							.getOslcRegistrationTime() == ((Permission) obj
							.getOriginalObject()).getOslcRegistrationTime()))
						;// equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = oslcRegistrationTime");

						results
								.addNestedResults(
										"oslcRegistrationTime",
										new PrimitiveCompareResults(
												((Permission) getOriginalObject())
														.getOslcRegistrationTime(),
												((Permission) obj
														.getOriginalObject())
														.getOslcRegistrationTime()));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Pairs up the two serviceInstances arrays and reports left-only, right-only and changed
	 * entries inside one ArrayCompareResults. Entries pair when they are the same object or pass
	 * similarObject under the compare class chosen for their interfaces. Only a similar pair is
	 * compared recursively. Entries that never pair are reported as missing on the other side.
	 */
	void compareAttribute_serviceInstances(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();

		// Gathers the per-entry results; it is attached to results only if something was added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		// Each array is read only when its has-flag is set. If reading fails, the failure is
		// logged and that side stays null, which the code below treats like an empty array.
		try {
			if (((Permission) getOriginalObject()).hasServiceInstances())
				leftArray = ((Permission) getOriginalObject())
						.getServiceInstances();
			if (((Permission) obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((Permission) obj.getOriginalObject())
						.getServiceInstances();
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays both mean no instances. For example, null on the left
			// and an empty array on the right records nothing.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0))
				; // both null
			else {
				if ((leftArray == null || leftArray.length == 0)
						&& (rightArray != null && rightArray.length != 0)) {
					// Only the right side has instances, so each element is reported as
					// right-only. Each is cast to ServiceInstance, and a failed cast jumps to the
					// catch below while keeping the entries already added.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare(
								(ServiceInstance) rightArray[ri]);
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}
				} else if ((leftArray != null && leftArray.length != 0)
						&& (rightArray == null || rightArray.length == 0)) {
					// Only the left side has instances, so each element is reported with null on
					// the right.
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare(
								(ServiceInstance) leftArray[li]);
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				} else {
					logger
							.debug("serviceInstances(com.seldelor.comparison.topology.process.PermissionCompare)"
									+ "leftArray lengh="
									+ leftArray.length
									+ "; rightArray length="
									+ rightArray.length);
					// The arrays become lists so that matched entries can be removed as pairs are
					// found. What remains afterwards feeds the right-only pass and the
					// left-missing check.
					List leftList = CompareUtil
							.array2List(leftArray);
					List rightList = CompareUtil
							.array2List(rightArray);

					// Each left entry, taken from the end, pairs with the first right entry, also
					// searched from the end, that is the same object or similar to it. Example:
					// left [a, b, c] and right [x, y], where c is the same object as y and b is
					// similar to x. c/y is dropped with no result, b/x is compared and stored only
					// if compareObject finds differences, a is reported as right missing, and
					// rightList ends empty.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector
								.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right)) {
								// An identical object needs no diff, so both entries are dropped
								// without any result.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger
									.trace("(serviceInstancessame object NOT found.");
							int compareCase;
							String compareClassName;
							Map compareClassInfo;
							// The pair is not the same object. The compare class and case are
							// looked up for each candidate pair, since right entries may have
							// different interfaces.
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							compareClassInfo = CompareUtil
									.getCompareClassInfo(
											leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.service.ServiceInstance");
							final Set keys = compareClassInfo.keySet();
							final Iterator iter = keys.iterator();
							// As in orgEntity, only the map's first key and its value are used; an
							// empty map throws here and ends the whole array comparison through
							// the outer catch.
							Integer compareCaseW = (Integer) iter.next();
							compareClassName = (String) compareClassInfo
									.get(compareCaseW);
							compareCase = compareCaseW.intValue();
							logger.debug("compareClassName=" + compareClassName
									+ "; case=" + compareCase);
							// Both sides are wrapped in the case's common compare class, created
							// by reflection and then given its object.
							compareLeft = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());

							// A candidate that is not similar is skipped, and both entries stay in
							// the lists for later pairing; this continue moves on to the next
							// right entry.
							if (!compareLeft.similarObject(compareRight))
								continue;

							logger
									.debug("****** calling compareObject for attribute serviceInstances");
							// A similar pair is compared recursively with the shared refMap, and a
							// non-empty result is stored as a matched-pair difference.
							ObjectCompareResults r = compareLeft.compareObject(
									compareRight, includeDynamic, includeDeep,
									refMap);
							if (!r.isEmpty()) {

								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean isDiff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// With no attribute difference, the same class-type checks as for
								// orgEntity run. The only change is that a difference found goes
								// into arrayCmp as a match result instead of under an attribute
								// key.
								switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								/*
								 * left interface is either supper or sub class
								 * interface type of right
								 */
								case 2:
									// The break and continue statements inside these cases act on
									// the switch or on the super-interface loop, never on the ri
									// loop, so the pair is still removed after the switch.
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName)
											.newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);
									isDiff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (isDiff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// now check for every supper class
									// interface type of
									// the right object to see if there is
									// difference between the object attribute
									// compared with the left object.

									Class sClass = rightActualClass; // the
									// right
									// object
									logger.trace("sClass name: "
											+ sClass.getName());
									Class rootCls = Class
											.forName(leftActualClass.getName());
									boolean keepSearching = true;
									// Same upward walk as in compareAttribute_orgEntity: start
									// from right's interface and stop at left's interface, at an
									// unrelated last super-interface, or at the first view of
									// right with a set attribute.
									while (keepSearching) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
																+ " (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
												keepSearching = false;
												break;
											}
											sClass = supers[i];
											// rootCls is not instantiable
											// validate if sClass is still an
											// instance of rootCls i.e. rootCls
											// is assignable from sClass
											if (!rootCls
													.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													keepSearching = false;
													break;
												}
												continue;
											}
											// else
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareRight = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
											isDiff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											if (isDiff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp
														.addNestedResultsMatch(r);
												keepSearching = false;
												break;
											}
										}
									}
									break;
								/*
								 * right interface is either supper or sub class
								 * interface type of left
								 */
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// Mirror of case 2 for the pair: left's own interface first,
									// then its super-interfaces up toward right's.
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);
									isDiff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (isDiff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// now check on every supper class interface
									// type of the
									// left object to see if
									// there is difference between the object
									// attribute
									// compared with the right object
									sClass = leftActualClass; // the left object
									logger.trace("sClass name: "
											+ sClass.getName());
									rootCls = Class
											.forName(rightActualClass.getName());
									keepSearching = true;
									while (keepSearching) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
																+ " (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
												keepSearching = false;
												break;
											}
											sClass = supers[i];
											// rootCls is not instantiable
											// validate if sClass is still an
											// instance of rootCls i.e. rootCls
											// is assignable from sClass
											if (!rootCls
													.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													keepSearching = false;
													break;
												}
												continue;
											}
											// else
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareLeft = (ICompare) Class
													.forName(
															leftCompareClassName)
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);
											isDiff = compareLeft.hasNotNullAttr(
													includeDynamic,
													includeDeep);
											if (isDiff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp
														.addNestedResultsMatch(r);
												keepSearching = false;
												break;
											}
										}
									}
									break;
								/*
								 * left object and right object are sibling
								 * object class types.
								 */
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// Siblings: left's own view is tested first, then right's, and
									// the first with any set attribute records the class-type
									// entry as a match.
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);
									isDiff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (isDiff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName).newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);
									isDiff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (isDiff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									logger
											.warning("UNEXPECTED COMPARE CASE: same object value"
													+ " with sibling object class type"
													+ " (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								case 5:
									logger
											.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  "
													+ "need to check the null handling code.");
									break;
								case 6:
									logger
											.warning("UNEXPECTED COMPARE CASE: not supported class type relns"
													+ " (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								default:
									break;

								} // end switch
							}
							// Once a similar candidate has been compared, both entries leave the
							// lists whether or not a difference was stored, and the search for
							// this left entry ends.
							logger
									.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break; // for ri
						} // for ri
						// A left entry with no same or similar partner is reported as left-only,
						// that is, with the right side missing.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare(
									(ServiceInstance) left);
							logger
									.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
									compareLeft.getOriginalObject(), null));
						}
					}
					logger
							.debug("(serviceInstances) leftList lengh="
									+ leftList.size() + "; rightList length="
									+ rightList.size());
					// process right objects that do not match any left objects
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new ServiceInstanceCompare(
								(ServiceInstance) rightList.get(ri));
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}

				}
			}
		} catch (Exception e) {

			// A failure partway through is logged. Entries already gathered in arrayCmp are still
			// attached below.
			logger.error(e.toString(), e);
		}

		// An empty arrayCmp adds no serviceInstances key, so matching lists leave nothing in
		// results.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);

		long endtime = System.currentTimeMillis();

		logger
				.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)"
						+ " exec time: " + (endtime - starttime));
	}

	/**
	 * Presence comes from the has-flags, as for permissionType. A one-sided value is recorded
	 * against null, and two present values are compared through their String.valueOf text rather
	 * than by equals.
	 */
	void compareAttribute_XA(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = (((Permission) getOriginalObject()).hasXA());
			boolean right = (((Permission) obj.getOriginalObject()).hasXA());
			if (left || right) {
				if (!left && right)
					results.addNestedResults("XA",
							new PrimitiveCompareResults(null,
									((Permission) obj.getOriginalObject())
											.getXA()));
				else if (left && !right)
					results.addNestedResults("XA",
							new PrimitiveCompareResults(
									((Permission) getOriginalObject()).getXA(),
									null));
				else {
					// XA values are compared by their stored text.
					if (String.valueOf(((Permission) getOriginalObject()).getXA()).equals(String.valueOf(((Permission) obj
							.getOriginalObject()).getXA())))
						;// equal
					else {
						// Reached when the two texts differ; the result stores the original
						// values, not their texts.
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = XA");

						results
								.addNestedResults(
										"XA",
										new PrimitiveCompareResults(
												((Permission) getOriginalObject())
														.getXA(),
												((Permission) obj
														.getOriginalObject())
														.getXA()));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Same pattern as XA under the key XD. For example, both flagged with values whose texts match
	 * records nothing, even if the values are distinct objects.
	 */
	void compareAttribute_XD(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = (((Permission) getOriginalObject()).hasXD());
			boolean right = (((Permission) obj.getOriginalObject()).hasXD());
			if (left || right) {
				if (!left && right)
					results.addNestedResults("XD",
							new PrimitiveCompareResults(null,
									((Permission) obj.getOriginalObject())
											.getXD()));
				else if (left && !right)
					results.addNestedResults("XD",
							new PrimitiveCompareResults(
									((Permission) getOriginalObject()).getXD(),
									null));
				else {
					// XD values are compared by their stored text.
					if (String.valueOf(((Permission) getOriginalObject()).getXD()).equals(String.valueOf(((Permission) obj
							.getOriginalObject()).getXD())))
						;// equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = XD");

						results
								.addNestedResults(
										"XD",
										new PrimitiveCompareResults(
												((Permission) getOriginalObject())
														.getXD(),
												((Permission) obj
														.getOriginalObject())
														.getXD()));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Has-flag, null and equals pattern, stored under addressScope; a flag set on one side with a
	 * null getter result on that side counts the same as absent.
	 */
	void compareAttribute_addressScope(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ((((Permission) getOriginalObject()).hasAddressScope())) {
				left = ((Permission) getOriginalObject())
						.getAddressScope();
				logger.debug("left=" + left);
			}
			if ((((Permission) obj.getOriginalObject()).hasAddressScope())) {
				right = ((Permission) obj.getOriginalObject())
						.getAddressScope();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				; // equal
			else {
				boolean isEqual = false;
				if (left == null)
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right))
						isEqual = true;
					if (!isEqual) {
					} // equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = addressScope");

						results.addNestedResults("addressScope",
								new PrimitiveCompareResults(left, right));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Flag-only pattern: a set flag is enough to count as present, and two present values are
	 * reported only when the == test fails.
	 */
	void compareAttribute_adminState(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = (((Permission) getOriginalObject()).hasAdminState());
			boolean right = (((Permission) obj.getOriginalObject())
					.hasAdminState());
			if (left || right) {
				if (!left && right)
					results
							.addNestedResults(
									"adminState",
									new PrimitiveCompareResults(
											null,
											((Permission) obj
													.getOriginalObject())
													.getAdminState()));
				else if (left && !right)
					results
							.addNestedResults(
									"adminState",
									new PrimitiveCompareResults(
											((Permission) getOriginalObject())
													.getAdminState(), null));
				else {
					if ((((Permission) getOriginalObject()).getAdminState() == ((Permission) obj
							.getOriginalObject()).getAdminState()))
						;// equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = adminState");

						results
								.addNestedResults(
										"adminState",
										new PrimitiveCompareResults(
												((Permission) getOriginalObject())
														.getAdminState(),
												((Permission) obj
														.getOriginalObject())
														.getAdminState()));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Flag-only pattern as for adminState, stored under bidiFlag. For example, right flagged and
	 * left not records PrimitiveCompareResults(null, rightFlag).
	 */
	void compareAttribute_bidiFlag(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = (((Permission) getOriginalObject()).hasBidiFlag());
			boolean right = (((Permission) obj.getOriginalObject())
					.hasBidiFlag());
			if (left || right) {
				if (!left && right)
					results
							.addNestedResults(
									"bidiFlag",
									new PrimitiveCompareResults(
											null,
											((Permission) obj
													.getOriginalObject())
													.getBidiFlag()));
				else if (left && !right)
					results
							.addNestedResults(
									"bidiFlag",
									new PrimitiveCompareResults(
											((Permission) getOriginalObject())
													.getBidiFlag(), null));
				else {
					if ((((Permission) getOriginalObject()).getBidiFlag() == ((Permission) obj
							.getOriginalObject()).getBidiFlag()))
						;// equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = bidiFlag");

						results
								.addNestedResults(
										"bidiFlag",
										new PrimitiveCompareResults(
												((Permission) getOriginalObject())
														.getBidiFlag(),
												((Permission) obj
														.getOriginalObject())
														.getBidiFlag()));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Has-flag, null and equals pattern, stored under bidiFormat; two absent formats add nothing.
	 */
	void compareAttribute_bidiFormat(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ((((Permission) getOriginalObject()).hasBidiFormat())) {
				left = ((Permission) getOriginalObject())
						.getBidiFormat();
				logger.debug("left=" + left);
			}
			if ((((Permission) obj.getOriginalObject()).hasBidiFormat())) {
				right = ((Permission) obj.getOriginalObject())
						.getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				; // equal
			else {
				boolean isEqual = false;
				if (left == null)
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right))
						isEqual = true;
					if (!isEqual) {
					} // equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = bidiFormat");

						results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(left, right));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Has-flag, null and equals pattern, stored under cmdbSource; a value present on one side only
	 * is reported with null for the other.
	 */
	void compareAttribute_cmdbSource(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ((((Permission) getOriginalObject()).hasCmdbSource())) {
				left = ((Permission) getOriginalObject())
						.getCmdbSource();
				logger.debug("left=" + left);
			}
			if ((((Permission) obj.getOriginalObject()).hasCmdbSource())) {
				right = ((Permission) obj.getOriginalObject())
						.getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				; // equal
			else {
				boolean isEqual = false;
				if (left == null)
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right))
						isEqual = true;
					if (!isEqual) {
					} // equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = cmdbSource");

						results.addNestedResults("cmdbSource",
								new PrimitiveCompareResults(left, right));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * There is no has-flag here: the getter is read directly, and only a null return means absent.
	 */
	void compareAttribute_createdBy(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Both getters run unconditionally, so an exception from either is logged and
			// createdBy gets no entry.
			left = ((Permission) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((Permission) obj.getOriginalObject())
					.getCreatedBy();
			logger.debug("right=" + right);
			if (left == null && right == null)
				; // equal
			else {
				boolean isEqual = false;
				if (left == null)
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right))
						isEqual = true;
					if (!isEqual) {
					} // equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = createdBy");

						results.addNestedResults("createdBy",
								new PrimitiveCompareResults(left, right));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Has-flag, null and equals pattern, stored under description. For example, texts that differ
	 * only in case are reported, because equals is used as is.
	 */
	void compareAttribute_description(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ((((Permission) getOriginalObject()).hasDescription())) {
				left = ((Permission) getOriginalObject())
						.getDescription();
				logger.debug("left=" + left);
			}
			if ((((Permission) obj.getOriginalObject()).hasDescription())) {
				right = ((Permission) obj.getOriginalObject())
						.getDescription();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				; // equal
			else {
				boolean isEqual = false;
				if (left == null)
					results.addNestedResults("description",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("description",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right))
						isEqual = true;
					if (!isEqual) {
					} // equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = description");

						results.addNestedResults("description",
								new PrimitiveCompareResults(left, right));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Has-flag, null and equals pattern, stored under hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ((((Permission) getOriginalObject()).hasHierarchyDomain())) {
				left = ((Permission) getOriginalObject())
						.getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if ((((Permission) obj.getOriginalObject()).hasHierarchyDomain())) {
				right = ((Permission) obj.getOriginalObject())
						.getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				; // equal
			else {
				boolean isEqual = false;
				if (left == null)
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right))
						isEqual = true;
					if (!isEqual) {
					} // equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = hierarchyDomain");

						results.addNestedResults("hierarchyDomain",
								new PrimitiveCompareResults(left, right));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Has-flag, null and equals pattern, stored under hierarchyType.
	 */
	void compareAttribute_hierarchyType(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ((((Permission) getOriginalObject()).hasHierarchyType())) {
				left = ((Permission) getOriginalObject())
						.getHierarchyType();
				logger.debug("left=" + left);
			}
			if ((((Permission) obj.getOriginalObject()).hasHierarchyType())) {
				right = ((Permission) obj.getOriginalObject())
						.getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				; // equal
			else {
				boolean isEqual = false;
				if (left == null)
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right))
						isEqual = true;
					if (!isEqual) {
					} // equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = hierarchyType");

						results.addNestedResults("hierarchyType",
								new PrimitiveCompareResults(left, right));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Has-flag, null and equals pattern, stored under label; two absent labels count as equal.
	 */
	void compareAttribute_label(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ((((Permission) getOriginalObject()).hasLabel())) {
				left = ((Permission) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if ((((Permission) obj.getOriginalObject()).hasLabel())) {
				right = ((Permission) obj.getOriginalObject())
						.getLabel();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				; // equal
			else {
				boolean isEqual = false;
				if (left == null)
					results.addNestedResults("label",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right))
						isEqual = true;
					if (!isEqual) {
					} // equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = label");

						results.addNestedResults("label",
								new PrimitiveCompareResults(left, right));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Like createdBy, no has-flag is consulted, and a null getter result alone means absent.
	 */
	void compareAttribute_lastModifiedBy(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((Permission) getOriginalObject())
					.getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((Permission) obj.getOriginalObject())
					.getLastModifiedBy();
			logger.debug("right=" + right);
			if (left == null && right == null)
				; // equal
			else {
				boolean isEqual = false;
				if (left == null)
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right))
						isEqual = true;
					if (!isEqual) {
					} // equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = lastModifiedBy");

						results.addNestedResults("lastModifiedBy",
								new PrimitiveCompareResults(left, right));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * compareObject still calls this method, so lastModifiedTime never produces an entry, and
	 * hasNotNullAttr does not look at it either.
	 */
	void compareAttribute_lastModifiedTime(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared.

	}

	/**
	 * Flag-only pattern, stored under lastStoredTime. For example, both flagged with different
	 * values records PrimitiveCompareResults(leftTime, rightTime).
	 */
	void compareAttribute_lastStoredTime(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = (((Permission) getOriginalObject())
					.hasLastStoredTime());
			boolean right = (((Permission) obj.getOriginalObject())
					.hasLastStoredTime());
			if (left || right) {
				if (!left && right)
					results
							.addNestedResults(
									"lastStoredTime",
									new PrimitiveCompareResults(
											null,
											((Permission) obj
													.getOriginalObject())
													.getLastStoredTime()));
				else if (left && !right)
					results
							.addNestedResults(
									"lastStoredTime",
									new PrimitiveCompareResults(
											((Permission) getOriginalObject())
													.getLastStoredTime(), null));
				else {
					if ((((Permission) getOriginalObject())
							.getLastStoredTime() == ((Permission) obj
							.getOriginalObject()).getLastStoredTime()))
						;// equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = lastStoredTime");

						results
								.addNestedResults(
										"lastStoredTime",
										new PrimitiveCompareResults(
												((Permission) getOriginalObject())
														.getLastStoredTime(),
												((Permission) obj
														.getOriginalObject())
														.getLastStoredTime()));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Has-flag, null and equals pattern, stored under locationTag.
	 */
	void compareAttribute_locationTag(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ((((Permission) getOriginalObject()).hasLocationTag())) {
				left = ((Permission) getOriginalObject())
						.getLocationTag();
				logger.debug("left=" + left);
			}
			if ((((Permission) obj.getOriginalObject()).hasLocationTag())) {
				right = ((Permission) obj.getOriginalObject())
						.getLocationTag();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				; // equal
			else {
				boolean isEqual = false;
				if (left == null)
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right))
						isEqual = true;
					if (!isEqual) {
					} // equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = locationTag");

						results.addNestedResults("locationTag",
								new PrimitiveCompareResults(left, right));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Has-flag, null and equals pattern, stored under sourceToken; this is the last attribute
	 * compareObject visits.
	 */
	void compareAttribute_sourceToken(PermissionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ((((Permission) getOriginalObject()).hasSourceToken())) {
				left = ((Permission) getOriginalObject())
						.getSourceToken();
				logger.debug("left=" + left);
			}
			if ((((Permission) obj.getOriginalObject()).hasSourceToken())) {
				right = ((Permission) obj.getOriginalObject())
						.getSourceToken();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
				; // equal
			else {
				boolean isEqual = false;
				if (left == null)
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, null));
				else {
					if (!left.equals(right))
						isEqual = true;
					if (!isEqual) {
					} // equal
					else {
						logger
								.debug("com.seldelor.comparison.topology.process.PermissionCompare - Diff = sourceToken");

						results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(left, right));

					}
				}
			}
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

	}

	/**
	 * Top-level entry: it starts with a fresh refMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// The interface lookups sit outside any try, so a null original object on either side or a
		// failing lookup propagates to the caller.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for " + "this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {

			logger.error(e.toString(), e);

		}

		// A pair already in refMap, including one still being compared higher up the recursion,
		// gets a new results object holding just the two originals. This stops a cycle of
		// references from recursing again.
		if (refMap.get((ICompare) this, (ICompare) o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}

		// force retrieve all attributes
		thisOriginalObject.getAllAttributes();
		// Placed after the refMap check, so repeated pairs skip this retrieval.
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = null;
		results = new ObjectCompareResults(this.getOriginalObject(),
				o.getOriginalObject());

		// Registered before any attribute is compared, so nested comparisons that lead back to
		// this pair find it and stop. The same object is then filled in below and returned.
		refMap.put((ICompare) this, (ICompare) o, (Object) results);

		PermissionCompare obj;
		try {
			// If o is another compare class, the results are returned with no attribute entries,
			// though the pair stays registered in refMap.
			obj = (PermissionCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Attributes are compared in this fixed order, and each adds its own entries to results.
		// Each method catches its own exceptions, so a failure in one still lets the rest run.
		compareAttribute_applicationName(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_permissionName(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_permissionType(obj, results, includeDynamic,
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
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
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

	/*
	 * method to see if a permission(this) has not null attribute, even dynamic
	 * attribute such as date attributes
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Returns true at the first attribute found set, checking in compareObject's order.
		// String-like and reference attributes need both a has-flag and a non-null value.
		// Flag-only attributes (permissionType, both registration times, adminState, bidiFlag,
		// lastStoredTime) count on the flag alone. serviceInstances needs a non-empty array. For
		// example, a permission whose only value is a description returns true at the description
		// check.
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ (Permission) this.getOriginalObject());
		try {

			// Each check returns as soon as it finds a value, so later attributes are never read
			// once one is set.
			if (((Permission) getOriginalObject()).hasApplicationName()) {
				logger.trace("applicationName="
						+ ((Permission) getOriginalObject())
								.getApplicationName());
				if (((Permission) getOriginalObject()).getApplicationName() != null) {
					foundNotNullAttr = true;
					logger.trace("applicationName is not null");
					return foundNotNullAttr;
				}
			}
			if (((Permission) getOriginalObject()).hasPermissionName()) {
				logger.trace("permissionName="
						+ ((Permission) getOriginalObject())
								.getPermissionName());
				if (((Permission) getOriginalObject()).getPermissionName() != null) {
					foundNotNullAttr = true;
					logger.trace("permissionName is not null");
					return foundNotNullAttr;
				}
			}
			// Flag-only: there is no null test, and a set flag alone counts as present.
			if (((Permission) getOriginalObject()).hasPermissionType()) {
				logger.trace("permissionType="
						+ ((Permission) getOriginalObject())
								.getPermissionType());
				foundNotNullAttr = true;
				logger.trace("permissionType is not null");
				return foundNotNullAttr;
			}
			if (((Permission) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="
						+ ((Permission) getOriginalObject()).getOrgEntity());
				if (((Permission) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((Permission) getOriginalObject())
					.hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="
						+ ((Permission) getOriginalObject())
								.getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((Permission) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="
						+ ((Permission) getOriginalObject())
								.getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((Permission) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="
						+ ((Permission) getOriginalObject())
								.getServiceInstances());
				logger.trace("serviceInstances array length="
						+ (((Permission) getOriginalObject()).getServiceInstances() == null ? null : ((Permission) getOriginalObject()).getServiceInstances().length));
				// An empty array does not count, matching the array comparison, which treats empty
				// like absent.
				if (((Permission) getOriginalObject()).getServiceInstances() != null
						&& ((Permission) getOriginalObject())
								.getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((Permission) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((Permission) getOriginalObject()).getXA());
				if (((Permission) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((Permission) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((Permission) getOriginalObject()).getXD());
				if (((Permission) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((Permission) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="
						+ ((Permission) getOriginalObject()).getAddressScope());
				if (((Permission) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((Permission) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="
						+ ((Permission) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((Permission) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="
						+ ((Permission) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((Permission) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="
						+ ((Permission) getOriginalObject()).getBidiFormat());
				if (((Permission) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((Permission) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="
						+ ((Permission) getOriginalObject()).getCmdbSource());
				if (((Permission) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag check here, as in compareAttribute_createdBy, so only a
			// non-null getter result counts.
			logger.trace("createdBy="
					+ ((Permission) getOriginalObject()).getCreatedBy());
			if (((Permission) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((Permission) getOriginalObject()).hasDescription()) {
				logger.trace("description="
						+ ((Permission) getOriginalObject()).getDescription());
				if (((Permission) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((Permission) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="
						+ ((Permission) getOriginalObject())
								.getHierarchyDomain());
				if (((Permission) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((Permission) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="
						+ ((Permission) getOriginalObject()).getHierarchyType());
				if (((Permission) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((Permission) getOriginalObject()).hasLabel()) {
				logger.trace("label="
						+ ((Permission) getOriginalObject()).getLabel());
				if (((Permission) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is judged by its getter alone, like createdBy.
			logger.trace("lastModifiedBy="
					+ ((Permission) getOriginalObject()).getLastModifiedBy());
			if (((Permission) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((Permission) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="
						+ ((Permission) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((Permission) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="
						+ ((Permission) getOriginalObject()).getLocationTag());
				if (((Permission) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((Permission) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="
						+ ((Permission) getOriginalObject()).getSourceToken());
				if (((Permission) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {

			// An exception is logged, and the method then returns false even if an attribute
			// checked later would have been set.
			logger.error(e.toString(), e);

		}

		// Reached with false when no attribute is set or when an exception was caught.
		return foundNotNullAttr;

	}
}
