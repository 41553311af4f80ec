/*
 * Compares two Db2InstanceConfigValue model objects attribute by attribute and builds an
 * ObjectCompareResults tree that holds one nested entry per differing attribute, keyed by
 * attribute name. compareObject is the entry point: it records the pair in a TwoDimensionalMap so
 * a repeated pair returns at once, then calls the compareAttribute_ methods in a fixed order, all
 * writing into the same results object. Plain attributes are compared by equals, by != or by their
 * string forms. orgEntity and serviceInstances hand off to comparer classes picked at run time
 * through CompareUtil and reflection, and use hasNotNullAttr and similarObject to find class-type
 * differences and to pair array elements. Each instance wraps one model object, which must be set
 * before any comparison.
 */
package com.seldelor.comparison.topology.app.db.db2;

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
import com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Db2InstanceConfigValueCompare extends ICompare {
	/**
	 * One logger for all instances; each attribute step writes debug or trace lines to it, so
	 * lowering the log level shows every left and right value read.
	 */
	private static Logger logger = LogFactory
			.getLogger(Db2InstanceConfigValueCompare.class);

	/**
	 * The wrapped model object, which is the left side whenever this comparer calls compareObject.
	 * It stays null until the one-argument constructor or setOriginalObject sets it, and every
	 * other method reads it through getOriginalObject.
	 */
	private Db2InstanceConfigValue originalObject = null;

	/**
	 * Wraps the given object at once, so the comparer is ready for compareObject, equals and
	 * hashCode.
	 */
	public Db2InstanceConfigValueCompare(Db2InstanceConfigValue originalObject) {
		super();
		this.originalObject = originalObject;
	}

	/**
	 * No-argument form, matching the Class.forName(...).newInstance() creation used for nested
	 * comparers in this file; originalObject stays null until setOriginalObject is called.
	 */
	public Db2InstanceConfigValueCompare() {
		super();
	}

	/**
	 * The cast throws ClassCastException for any ModelObject that is not a Db2InstanceConfigValue,
	 * so reflective callers must pass an object of the matching type. A null argument passes the
	 * cast and clears the field.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (Db2InstanceConfigValue) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects have equal guids, whatever their concrete
	 * comparer classes. For example, two comparers wrapping separate copies of one guid are equal.
	 * Any exception, such as o not being an ICompare, a null wrapped object or a null guid, gives
	 * false instead of an error.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Agrees with equals by hashing the same guid. When the guid cannot be read, for example
	 * because no object is wrapped yet, it falls back to the identity hash from Object.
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
	 * Yields the comparer class name followed by " of guid:" and the guid, which is the form
	 * written into compareObject's debug lines. Any failure reading the guid falls back to
	 * Object.toString.
	 */
	public String toString() {
		try {
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Two objects are similar only when both have a name and the names are equal. A missing name
	 * on either side makes them not similar. An exception while reading the names is logged, and
	 * also makes them not similar.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument ends the check before any cast or logging, so a caller may pass null and
		// simply get false.
		if (obj == null) {
			return false;
		}

		// The guid logging sits in its own try so that a wrapped object that cannot be read only
		// logs an error; the name check below then decides the result.
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Starts as similar. Only the name check below can set this flag, so name is the sole
		// attribute that decides similarity.
		boolean notSimilar = false;
		// attribute name: name

		logger.debug("attribute name: " + "name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.hasName()) {
					left = ((Db2InstanceConfigValue) this.getOriginalObject())
							.getName();
					logger.debug("left=" + left);

				}
				if (((Db2InstanceConfigValue) obj.getOriginalObject()).hasName()) {
					right = ((Db2InstanceConfigValue) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + right);

				}
				// Both names must be present and equal; for example "a" and "a" stay similar,
				// while "a" and null, or null and null, set the flag.
				if (left != null && right != null) {

					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// Returns the inverse of the flag. similarObject is what serviceInstances matching uses to
		// decide whether a left and right element belong together.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Shows the pattern shared by the plain object attributes (name, value, addressScope,
	 * bidiFormat, cmdbSource, description, hierarchyDomain, hierarchyType, label, locationTag,
	 * sourceToken). The has-method decides presence, and an absent value counts as null. One side
	 * null records a PrimitiveCompareResults with null on that side. Two values that differ by
	 * equals record both. Equal values, or nothing on either side, record nothing. Any exception
	 * is logged and leaves results without a name entry.
	 */
	void compareAttribute_name(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: name
		try {
			Object left = null;
			Object right = null;
			if (((Db2InstanceConfigValue) this.getOriginalObject()).hasName()) {
				left = ((Db2InstanceConfigValue) this.getOriginalObject())
						.getName();
				logger.debug("left=" + left);
			}
			if (((Db2InstanceConfigValue) obj.getOriginalObject()).hasName()) {
				right = ((Db2InstanceConfigValue) obj.getOriginalObject())
						.getName();
				logger.debug("right=" + right);
			}

			// Example: left "db2inst1" and right absent adds PrimitiveCompareResults("db2inst1",
			// null) under "name"; "x" against "x" adds nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("name",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("name",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = name");
							results.addNestedResults("name",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence and equals rules as compareAttribute_name, applied to value and recorded under
	 * "value".
	 */
	void compareAttribute_value(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: value
		try {
			Object left = null;
			Object right = null;
			if (((Db2InstanceConfigValue) this.getOriginalObject()).hasValue()) {
				left = ((Db2InstanceConfigValue) this.getOriginalObject())
						.getValue();
				logger.debug("left=" + left);
			}
			if (((Db2InstanceConfigValue) obj.getOriginalObject()).hasValue()) {
				right = ((Db2InstanceConfigValue) obj.getOriginalObject())
						.getValue();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("value",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("value",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = value");
							results.addNestedResults("value",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the single orgEntity reference. A missing side records an ObjectCompareResults with
	 * null on that side. When both are set and not the same object, a comparer chosen from their
	 * model interfaces compares them in depth, and if that finds no attribute difference, the
	 * class-type check in the switch below decides whether to record "Object Class Type".
	 */
	void compareAttribute_orgEntity(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: orgEntity
		try {
			Object left = null;
			Object right = null;
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasOrgEntity()) {
				left = ((Db2InstanceConfigValue) this.getOriginalObject())
						.getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasOrgEntity()) {
				right = ((Db2InstanceConfigValue) obj.getOriginalObject())
						.getOrgEntity();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity",
							new ObjectCompareResults(null, right));
				} else {
					if (right == null) {

						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = orgEntity");
						results.addNestedResults("orgEntity",
								new ObjectCompareResults(left, null));
					} else {
						// Objects that CompareUtil.isSameObject reports as the same are taken as
						// unchanged, and nothing is recorded for orgEntity.
						if (!CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {
							// Reduces each side to its model interface, so that the class relation
							// computed next is between model types and not implementation classes.
							Class leftActualClass = InterfaceIntrospector
									.getModelObjectInterface(left);
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);

							// The declared type of the attribute, passed so getCompareClassInfo
							// can relate both actual interfaces to it when picking a comparer and
							// a compare case.
							String Xparametertypename = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(leftActualClass,
											rightActualClass, Xparametertypename);
							// Only the first key of the returned map is used; it is the compare
							// case, and its value is the comparer class name. An empty map makes
							// iter.next() throw NoSuchElementException, which the outer catch
							// logs, leaving nothing recorded.
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName=" + compareClassName
									+ "; case=" + compareCase);

							// Both comparers come from the same class name through the no-argument
							// constructor, so that class must have one and must accept both
							// objects in setOriginalObject.
							ICompare compareLeft = (ICompare) Class
									.forName(compareClassName).newInstance();

							compareLeft.setOriginalObject((ModelObject) left);
							ICompare compareRight = (ICompare) Class
									.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());
							logger.debug("****** calling compareObject for attribute orgEntity");
							// Recurses with the same refMap, so a pair already being compared
							// higher up the call chain returns at once instead of looping through
							// cyclic references.
							ObjectCompareResults subResults = compareLeft
									.compareObject(compareRight, includeDynamic,
											includeDeep, refMap);
							// Attribute differences found by the nested comparison are recorded as
							// a whole under "orgEntity"; the class-type check runs only when none
							// were found.
							if (!subResults.isEmpty()) {
								results.addNestedResults("orgEntity", subResults);
							} else {
								// no attribute differences: check whether the class types differ
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Cases by the log text: 1 same type, 2 left is the supertype, 3
								// right is the supertype, 4 sibling types, 5 a null side that
								// should already have been handled above, 6 an unsupported
								// relation. Only cases 2 to 4 can add a class-type entry.
								switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;

								// Left is the supertype: the right object is compared with its own
								// subtype comparer first. If that comparer finds any attribute
								// set, the values equal under the supertype view still differ in
								// type, so "Object Class Type" with both interface names is added.
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class
											.forName(rightCompareClassName)
											.newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);
									// hasNotNullAttr reports whether the wrapped object has any
									// attribute set, so a true result here means the right object
									// has content that the supertype comparison could not see.
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										subResults
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										results.addNestedResults("orgEntity",
												subResults);
										break;
									}
									// Walks up the interfaces of the right interface. Each pass of
									// the while loop reads the interfaces of sClass, and sClass is
									// reassigned to each interface visited, so the next pass
									// climbs from the last one visited. The search stops when it
									// reaches left's type, when no interface at a level is
									// assignable to it, or when a diff is recorded.
									Class rootCls;
									Class sClass = rightActualClass;
									logger.trace("sClass name: "
											+ sClass.getName());

									rootCls = Class.forName(leftActualClass
											.getName());
									boolean searching = true;
									while (searching) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());

											// Reaching the left type itself by name means no
											// intermediate subtype had set attributes; this logs a
											// warning and ends the search with no entry recorded.
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
												searching = false;
												break;
											}

											// sClass moves to this interface even when it is
											// skipped below, which sets where the next pass of the
											// while loop reads interfaces from.
											sClass = supers[i];

											// Interfaces outside the left type's hierarchy are
											// skipped; only when the last interface at this level
											// is skipped as well does the search end, with a
											// warning.
											if (!rootCls
													.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls
																	.getName());
													searching = false;
												}
												continue;
											}

											// For an intermediate interface that is still a
											// subtype of left's type, its own comparer checks the
											// right object; any set attribute records the
											// class-type entry under "orgEntity" and ends the
											// search.
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());

											compareRight = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(
													includeDynamic, includeDeep);
											if (!diff) {
												continue;
											}

											subResults
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											results.addNestedResults(
													"orgEntity", subResults);
											searching = false;
											break;
										}

									}

									break;

								// Mirror of case 2 with the sides swapped: the left object is
								// checked with its subtype comparer, and the walk climbs the left
								// interface towards the right type.
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class
											.forName(leftCompareClassName)
											.newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										subResults
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										results.addNestedResults("orgEntity",
												subResults);
										break;
									}
									Class sClass2 = leftActualClass;
									logger.trace("sClass name: "
											+ sClass2.getName());

									Class rootCls2 = Class
											.forName(rightActualClass.getName());
									boolean searching2 = true;
									// Same stopping rules as the case 2 walk, with sClass2 and
									// rootCls2 in place of sClass and rootCls.
									while (searching2) {
										Class[] supers = sClass2
												.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());

											if (supers[i].getName().equals(
													rootCls2.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
												searching2 = false;
												break;
											}

											sClass2 = supers[i];

											if (!rootCls2
													.isAssignableFrom(sClass2)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls2
																	.getName());
													searching2 = false;
												}
												continue;
											}

											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());

											compareLeft = (ICompare) Class
													.forName(
															leftCompareClassName)
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(
													includeDynamic, includeDeep);
											if (!diff) {
												continue;
											}

											subResults
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											results.addNestedResults(
													"orgEntity", subResults);
											searching2 = false;
											break;
										}

									}

									break;

								// Sibling types: each side is checked with its own subtype
								// comparer, left first. The first one that finds a set attribute
								// records "Object Class Type"; if neither does, only a warning is
								// logged.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class
											.forName(leftCompareClassName)
											.newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										subResults
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										results.addNestedResults("orgEntity",
												subResults);
										break;
									}

									// Reached only when the left subtype comparer found nothing
									// set, so the right side gets its own check.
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
										subResults
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										results.addNestedResults("orgEntity",
												subResults);
										break;
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
									}

									break;

								// A null side is handled before this switch, so case 5 only logs a
								// warning.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								// Case 6 and any other value leave results untouched apart from
								// the warning.
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
									break;
								default:
									break;
								}

							}

						}

					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Shows the pattern for the flag-checked attributes compared with !=
	 * (oslcChangeRegistrationTime, oslcRegistrationTime, adminState, bidiFlag, lastStoredTime).
	 * Presence comes only from the has-methods, and the getter is called again for each use
	 * instead of being stored. One side present records the other as null; both present record
	 * both only when != holds.
	 */
	void compareAttribute_oslcChangeRegistrationTime(
			Db2InstanceConfigValueCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: oslcChangeRegistrationTime
		try {
			boolean left = ((Db2InstanceConfigValue) this.getOriginalObject())
					.hasOslcChangeRegistrationTime();
			boolean right = ((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left) {
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null, ((Db2InstanceConfigValue) obj
									.getOriginalObject())
									.getOslcChangeRegistrationTime()));
				} else {
					if (!right) {
						results.addNestedResults(
								"oslcChangeRegistrationTime",
								new PrimitiveCompareResults(
										((Db2InstanceConfigValue) getOriginalObject())
												.getOslcChangeRegistrationTime(),
										null));
					} else {
						// Both sides present: the two getter results are compared directly with !=
						// and recorded only when that holds.
						if (((Db2InstanceConfigValue) getOriginalObject())
								.getOslcChangeRegistrationTime() != ((Db2InstanceConfigValue) obj
								.getOriginalObject())
								.getOslcChangeRegistrationTime()) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = oslcChangeRegistrationTime");
							results.addNestedResults(
									"oslcChangeRegistrationTime",
									new PrimitiveCompareResults(
											((Db2InstanceConfigValue) getOriginalObject())
													.getOslcChangeRegistrationTime(),
											((Db2InstanceConfigValue) obj
													.getOriginalObject())
													.getOslcChangeRegistrationTime()));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-checked pattern as oslcChangeRegistrationTime, recorded under
	 * "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(
			Db2InstanceConfigValueCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: oslcRegistrationTime
		try {
			boolean left = ((Db2InstanceConfigValue) this.getOriginalObject())
					.hasOslcRegistrationTime();
			boolean right = ((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasOslcRegistrationTime();
			if (left || right) {
				if (!left) {
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(null, ((Db2InstanceConfigValue) obj
									.getOriginalObject())
									.getOslcRegistrationTime()));
				} else {
					if (!right) {
						results.addNestedResults("oslcRegistrationTime",
								new PrimitiveCompareResults(
										((Db2InstanceConfigValue) getOriginalObject())
												.getOslcRegistrationTime(),
										null));
					} else {
						if (((Db2InstanceConfigValue) getOriginalObject())
								.getOslcRegistrationTime() != ((Db2InstanceConfigValue) obj
								.getOriginalObject()).getOslcRegistrationTime()) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = oslcRegistrationTime");
							results.addNestedResults(
									"oslcRegistrationTime",
									new PrimitiveCompareResults(
											((Db2InstanceConfigValue) getOriginalObject())
													.getOslcRegistrationTime(),
											((Db2InstanceConfigValue) obj
													.getOriginalObject())
													.getOslcRegistrationTime()));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the serviceInstances arrays as unordered collections. Elements present only on the
	 * right or only on the left are recorded as such, and paired elements with differences are
	 * recorded as matches, all in one ArrayCompareResults that is attached under
	 * "serviceInstances" only when it is not empty. The elapsed time is logged at the end.
	 */
	void compareAttribute_serviceInstances(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// attribute name: serviceInstances start
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading either array is logged and leaves that array null, which the
		// steps below treat as empty.
		try {

			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasServiceInstances()) {
				leftArray = ((Db2InstanceConfigValue) this.getOriginalObject())
						.getServiceInstances();
			}
			if (((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasServiceInstances()) {
				rightArray = ((Db2InstanceConfigValue) obj.getOriginalObject())
						.getServiceInstances();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays count the same. Both empty records nothing; one side
			// empty records every element of the other side as left-missing or right-missing; both
			// non-empty run the pairing below.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {
				// both sides empty: nothing to compare
			} else if ((leftArray == null || leftArray.length == 0)
					&& (rightArray != null && rightArray.length != 0)) {
				// Every right element is wrapped in a ServiceInstanceCompare and recorded with a
				// null left, so each element must be a ServiceInstance or the cast throws and the
				// outer catch ends the comparison.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare(
							(ServiceInstance) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length != 0)
					&& (rightArray == null || rightArray.length == 0)) {
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare(
							(ServiceInstance) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare)leftArray lengh="
						+ leftArray.length
						+ "; rightArray length="
						+ rightArray.length);
				// Works on list forms of the arrays, because paired elements are removed as they
				// are found so that each one takes part in at most one pair.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Both loops run from the end, so removing the current left element, or a right
				// element just before a break, does not shift indexes still to be visited.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// An element that isSameObject reports as the same on both sides is
						// removed from both lists and recorded nowhere, so unchanged elements
						// produce no output.
						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(serviceInstances" + "same object NOT found.");

						Class rightActualClass = InterfaceIntrospector
								.getModelObjectInterface(right);

						// ServiceInstance is the declared element type that getCompareClassInfo
						// relates both actual interfaces to; as with orgEntity, the first map key
						// is the compare case.
						String Xparametertypename = "com.seldelor.platform.model.topology.service.ServiceInstance";
						Map<Integer, String> compareClassInfo = CompareUtil
								.getCompareClassInfo(leftActualClass,
										rightActualClass, Xparametertypename);
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo
								.get(compareCase);
						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);

						compareLeft = (ICompare) Class.forName(
								compareClassName).newInstance();

						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class
								.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("(serviceInstances leftGuid="
								+ compareLeft.toString() + "; rightGuid="
								+ compareRight.toString());

						// Elements that similarObject rejects, which for a comparer like the one
						// above means names differ or are missing, are not paired; the scan moves
						// to the next right element.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute serviceInstances");
						ObjectCompareResults subResults = compareLeft
								.compareObject(compareRight, includeDynamic,
										includeDeep, refMap);
						// A similar pair with attribute differences is recorded as a match. A pair
						// with none goes through the same class-type cases as orgEntity, recording
						// into arrayCmp instead of under "orgEntity".
						if (!subResults.isEmpty()) {
							arrayCmp.addNestedResultsMatch(subResults);
						} else {
							// no attribute differences: check whether the class types differ
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// Case numbers and their handling are the same as in
							// compareAttribute_orgEntity; case 1 records nothing, so an identical
							// similar pair leaves no entry.
							switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;

							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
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
									subResults
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									arrayCmp.addNestedResultsMatch(subResults);
									break;
								}
								Class rootCls;
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());

								rootCls = Class.forName(leftActualClass
										.getName());
								boolean searching = true;
								while (searching) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());

										if (supers[i].getName().equals(
												rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											searching = false;
											break;
										}

										sClass = supers[i];

										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												searching = false;
											}
											continue;
										}

										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(supers[i]
														.getName());

										compareRight = (ICompare) Class
												.forName(rightCompareClassName)
												.newInstance();
										compareRight
												.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(
												includeDynamic, includeDeep);
										if (!diff) {
											continue;
										}

										subResults
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(subResults);
										searching = false;
										break;
									}

								}

								break;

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
									subResults.addNestedResults(
											"Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(subResults);
									break;
								}
								Class sClass2 = leftActualClass;
								logger.trace("sClass name: " + sClass2.getName());

								Class rootCls2 = Class.forName(rightActualClass
										.getName());
								boolean searching2 = true;
								while (searching2) {
									Class[] supers = sClass2.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());

										if (supers[i].getName().equals(
												rootCls2.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											searching2 = false;
											break;
										}

										sClass2 = supers[i];

										if (!rootCls2.isAssignableFrom(sClass2)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls2.getName());
												searching2 = false;
											}
											continue;
										}

										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(supers[i]
														.getName());

										compareLeft = (ICompare) Class
												.forName(leftCompareClassName)
												.newInstance();
										compareLeft
												.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);
										if (!diff) {
											continue;
										}

										subResults
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(subResults);
										searching2 = false;
										break;
									}

								}

								break;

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
									subResults.addNestedResults(
											"Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(subResults);
									break;
								}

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
									subResults
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									arrayCmp.addNestedResultsMatch(subResults);
									break;
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
								}

								break;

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
							}
						}

						// Every similar pair is removed from both lists whether or not anything
						// was recorded, so it is not reported later as missing on either side.
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// A left element with no same or similar right element is recorded as
					// right-missing. Example: left [A named x, B named y], right [C named y]: B
					// pairs with C; then A finds an empty right list and is recorded here.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare(
								(ServiceInstance) left);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}

				}

				logger.debug("(serviceInstances) leftList lengh="
						+ leftList.size() + "; rightList length="
						+ rightList.size());

				// Right elements still in the list found no left partner and are recorded as
				// left-missing, again from the end of the list.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare(
							(ServiceInstance) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// attribute name: serviceInstances end

		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
				+ (endtime - starttime));
	}

	/**
	 * XA presence comes from hasXA. When both are present the values are compared by their
	 * String.valueOf forms, so two values that print the same count as equal whatever type getXA
	 * returns.
	 */
	void compareAttribute_XA(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: XA
		try {
			boolean left = ((Db2InstanceConfigValue) this.getOriginalObject())
					.hasXA();
			boolean right = ((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasXA();
			if (left || right) {
				if (!left) {
					results.addNestedResults(
							"XA",
							new PrimitiveCompareResults(null, ((Db2InstanceConfigValue) obj
									.getOriginalObject()).getXA()));
				} else {
					if (!right) {
						results.addNestedResults(
								"XA",
								new PrimitiveCompareResults(
										((Db2InstanceConfigValue) getOriginalObject())
												.getXA(), null));
					} else {
						// Both sides are turned into strings before equals, so the comparison does
						// not depend on getXA's type having a value-based equals.
						if (!String.valueOf(((Db2InstanceConfigValue) getOriginalObject())
								.getXA()).equals(String.valueOf(((Db2InstanceConfigValue) obj
								.getOriginalObject()).getXA()))) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = XA");
							results.addNestedResults(
									"XA",
									new PrimitiveCompareResults(
											((Db2InstanceConfigValue) getOriginalObject())
													.getXA(),
											((Db2InstanceConfigValue) obj
													.getOriginalObject())
													.getXA()));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same string-form comparison as XA, recorded under "XD".
	 */
	void compareAttribute_XD(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: XD
		try {
			boolean left = ((Db2InstanceConfigValue) this.getOriginalObject())
					.hasXD();
			boolean right = ((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasXD();
			if (left || right) {
				if (!left) {
					results.addNestedResults(
							"XD",
							new PrimitiveCompareResults(null, ((Db2InstanceConfigValue) obj
									.getOriginalObject()).getXD()));
				} else {
					if (!right) {
						results.addNestedResults(
								"XD",
								new PrimitiveCompareResults(
										((Db2InstanceConfigValue) getOriginalObject())
												.getXD(), null));
					} else {
						if (!String.valueOf(((Db2InstanceConfigValue) getOriginalObject())
								.getXD()).equals(String.valueOf(((Db2InstanceConfigValue) obj
								.getOriginalObject()).getXD()))) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = XD");
							results.addNestedResults(
									"XD",
									new PrimitiveCompareResults(
											((Db2InstanceConfigValue) getOriginalObject())
													.getXD(),
											((Db2InstanceConfigValue) obj
													.getOriginalObject())
													.getXD()));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence and equals rules as compareAttribute_name, recorded under "addressScope".
	 */
	void compareAttribute_addressScope(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: addressScope
		try {
			Object left = null;
			Object right = null;
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasAddressScope()) {
				left = ((Db2InstanceConfigValue) this.getOriginalObject())
						.getAddressScope();
				logger.debug("left=" + left);
			}
			if (((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasAddressScope()) {
				right = ((Db2InstanceConfigValue) obj.getOriginalObject())
						.getAddressScope();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("addressScope",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = addressScope");
							results.addNestedResults("addressScope",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Flag-checked != pattern, as in oslcChangeRegistrationTime, recorded under "adminState".
	 */
	void compareAttribute_adminState(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: adminState
		try {
			boolean left = ((Db2InstanceConfigValue) this.getOriginalObject())
					.hasAdminState();
			boolean right = ((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasAdminState();
			if (left || right) {
				if (!left) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(
							null, ((Db2InstanceConfigValue) obj
									.getOriginalObject()).getAdminState()));
				} else {
					if (!right) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(
								(((Db2InstanceConfigValue) getOriginalObject())
										.getAdminState()), null));
					} else {
						if (((Db2InstanceConfigValue) getOriginalObject())
								.getAdminState() != ((Db2InstanceConfigValue) obj
								.getOriginalObject()).getAdminState()) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = adminState");
							results.addNestedResults(
									"adminState",
									new PrimitiveCompareResults(
											(((Db2InstanceConfigValue) getOriginalObject())
													.getAdminState()),
											((Db2InstanceConfigValue) obj
													.getOriginalObject())
													.getAdminState()));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Flag-checked != pattern, recorded under "bidiFlag".
	 */
	void compareAttribute_bidiFlag(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: bidiFlag
		try {
			boolean left = ((Db2InstanceConfigValue) this.getOriginalObject())
					.hasBidiFlag();
			boolean right = ((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasBidiFlag();
			if (left || right) {
				if (!left) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
							null, ((Db2InstanceConfigValue) obj.getOriginalObject())
									.getBidiFlag()));
				} else {
					if (!right) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
								(((Db2InstanceConfigValue) getOriginalObject())
										.getBidiFlag()), null));
					} else {
						if (((Db2InstanceConfigValue) getOriginalObject())
								.getBidiFlag() != ((Db2InstanceConfigValue) obj
								.getOriginalObject()).getBidiFlag()) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = bidiFlag");
							results.addNestedResults(
									"bidiFlag",
									new PrimitiveCompareResults(
											(((Db2InstanceConfigValue) getOriginalObject())
													.getBidiFlag()),
											((Db2InstanceConfigValue) obj
													.getOriginalObject())
													.getBidiFlag()));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence and equals rules as compareAttribute_name, recorded under "bidiFormat".
	 */
	void compareAttribute_bidiFormat(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: bidiFormat
		try {
			Object left = null;
			Object right = null;
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasBidiFormat()) {
				left = ((Db2InstanceConfigValue) this.getOriginalObject())
						.getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasBidiFormat()) {
				right = ((Db2InstanceConfigValue) obj.getOriginalObject())
						.getBidiFormat();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = bidiFormat");
							results.addNestedResults("bidiFormat",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence and equals rules as compareAttribute_name, recorded under "cmdbSource".
	 */
	void compareAttribute_cmdbSource(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: cmdbSource
		try {
			Object left = null;
			Object right = null;
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasCmdbSource()) {
				left = ((Db2InstanceConfigValue) this.getOriginalObject())
						.getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasCmdbSource()) {
				right = ((Db2InstanceConfigValue) obj.getOriginalObject())
						.getCmdbSource();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("cmdbSource",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = cmdbSource");
							results.addNestedResults("cmdbSource",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike most attributes there is no has-check here: the getter is read on both sides, and a
	 * null return is what counts as absent before the usual null and equals rules apply.
	 */
	void compareAttribute_createdBy(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: createdBy
		try {
			Object left = null;
			Object right = null;
			left = ((Db2InstanceConfigValue) this.getOriginalObject())
					.getCreatedBy();
			logger.debug("left=" + left);

			right = ((Db2InstanceConfigValue) obj.getOriginalObject())
					.getCreatedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("createdBy",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = createdBy");
							results.addNestedResults("createdBy",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence and equals rules as compareAttribute_name, recorded under "description".
	 */
	void compareAttribute_description(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: description
		try {
			Object left = null;
			Object right = null;
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasDescription()) {
				left = ((Db2InstanceConfigValue) this.getOriginalObject())
						.getDescription();
				logger.debug("left=" + left);
			}
			if (((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasDescription()) {
				right = ((Db2InstanceConfigValue) obj.getOriginalObject())
						.getDescription();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("description",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = description");
							results.addNestedResults("description",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence and equals rules as compareAttribute_name, recorded under "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: hierarchyDomain
		try {
			Object left = null;
			Object right = null;
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasHierarchyDomain()) {
				left = ((Db2InstanceConfigValue) this.getOriginalObject())
						.getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasHierarchyDomain()) {
				right = ((Db2InstanceConfigValue) obj.getOriginalObject())
						.getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("hierarchyDomain",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = hierarchyDomain");
							results.addNestedResults("hierarchyDomain",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence and equals rules as compareAttribute_name, recorded under "hierarchyType".
	 */
	void compareAttribute_hierarchyType(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: hierarchyType
		try {
			Object left = null;
			Object right = null;
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasHierarchyType()) {
				left = ((Db2InstanceConfigValue) this.getOriginalObject())
						.getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasHierarchyType()) {
				right = ((Db2InstanceConfigValue) obj.getOriginalObject())
						.getHierarchyType();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("hierarchyType",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = hierarchyType");
							results.addNestedResults("hierarchyType",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence and equals rules as compareAttribute_name, recorded under "label".
	 */
	void compareAttribute_label(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: label
		try {
			Object left = null;
			Object right = null;
			if (((Db2InstanceConfigValue) this.getOriginalObject()).hasLabel()) {
				left = ((Db2InstanceConfigValue) this.getOriginalObject())
						.getLabel();
				logger.debug("left=" + left);
			}
			if (((Db2InstanceConfigValue) obj.getOriginalObject()).hasLabel()) {
				right = ((Db2InstanceConfigValue) obj.getOriginalObject())
						.getLabel();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("label",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = label");
							results.addNestedResults("label",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Read without a has-check like createdBy, so only a null getter result counts as absent.
	 */
	void compareAttribute_lastModifiedBy(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: lastModifiedBy
		try {
			Object left = null;
			Object right = null;
			left = ((Db2InstanceConfigValue) this.getOriginalObject())
					.getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((Db2InstanceConfigValue) obj.getOriginalObject())
					.getLastModifiedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("lastModifiedBy",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = lastModifiedBy");
							results.addNestedResults("lastModifiedBy",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}

	/**
	 * Flag-checked != pattern, recorded under "lastStoredTime".
	 */
	void compareAttribute_lastStoredTime(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: lastStoredTime
		try {
			boolean left = ((Db2InstanceConfigValue) this.getOriginalObject())
					.hasLastStoredTime();
			boolean right = ((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasLastStoredTime();
			if (left || right) {
				if (!left) {
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(null, ((Db2InstanceConfigValue) obj
									.getOriginalObject()).getLastStoredTime()));
				} else {
					if (!right) {
						results.addNestedResults("lastStoredTime",
								new PrimitiveCompareResults(
										((Db2InstanceConfigValue) getOriginalObject())
												.getLastStoredTime(), null));
					} else {
						if (((Db2InstanceConfigValue) getOriginalObject())
								.getLastStoredTime() != ((Db2InstanceConfigValue) obj
								.getOriginalObject()).getLastStoredTime()) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = lastStoredTime");
							results.addNestedResults(
									"lastStoredTime",
									new PrimitiveCompareResults(
											((Db2InstanceConfigValue) getOriginalObject())
													.getLastStoredTime(),
											((Db2InstanceConfigValue) obj
													.getOriginalObject())
													.getLastStoredTime()));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence and equals rules as compareAttribute_name, recorded under "locationTag".
	 */
	void compareAttribute_locationTag(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: locationTag
		try {
			Object left = null;
			Object right = null;
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasLocationTag()) {
				left = ((Db2InstanceConfigValue) this.getOriginalObject())
						.getLocationTag();
				logger.debug("left=" + left);
			}
			if (((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasLocationTag()) {
				right = ((Db2InstanceConfigValue) obj.getOriginalObject())
						.getLocationTag();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("locationTag",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = locationTag");
							results.addNestedResults("locationTag",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence and equals rules as compareAttribute_name, recorded under "sourceToken".
	 */
	void compareAttribute_sourceToken(Db2InstanceConfigValueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// attribute name: sourceToken
		try {
			Object left = null;
			Object right = null;
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasSourceToken()) {
				left = ((Db2InstanceConfigValue) this.getOriginalObject())
						.getSourceToken();
				logger.debug("left=" + left);
			}
			if (((Db2InstanceConfigValue) obj.getOriginalObject())
					.hasSourceToken()) {
				right = ((Db2InstanceConfigValue) obj.getOriginalObject())
						.getSourceToken();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(left, null));
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare - Diff = sourceToken");
							results.addNestedResults("sourceToken",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a fresh comparison with an empty TwoDimensionalMap, so no pair is treated as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Builds the results for this object against o's object. A pair already present in refMap
	 * returns an empty result at once; otherwise every attribute is compared into one shared
	 * results object. The model interfaces are looked up before any guard, so a comparer with no
	 * wrapped object fails at that point.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = ((ICompare) o).getOriginalObject();

		// The interface names are used only in the debug line below; they do not affect the
		// outcome.
		Class clazz = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject);
		String leftActualClassName = clazz.getName();

		clazz = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		String rightActualClassName = clazz.getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and "
					+ "that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The pair was registered earlier in this call chain, so a new, empty result is returned
		// instead of the stored one; this stops cycles between objects that refer to each other.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}

		// Both calls are made for their effect on the model objects; the returned values are not
		// used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(
				this.getOriginalObject(),
				o.getOriginalObject());

		// The pair is registered before any attribute is compared, so recursive compareObject
		// calls from orgEntity or serviceInstances that reach this same pair stop at the guard
		// above.
		refMap.put(this, o, results);

		Db2InstanceConfigValueCompare obj;
		// If o is a comparer of another class, the cast fails and the result returned has the two
		// objects but no attribute entries; the pair stays registered in refMap.
		try {
			obj = (Db2InstanceConfigValueCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each step appends its own entries to results, so this order sets the order of entries
		// for the model attributes.
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results,
				includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results,
				includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_description(obj, results, includeDynamic,
				includeDeep, refMap);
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
		compareAttribute_locationTag(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic,
				includeDeep, refMap);

		return results;
	}

	/**
	 * Reports whether the wrapped object has any attribute set. It checks attributes in the same
	 * order as compareObject and returns true at the first one found. Object attributes need a
	 * has-flag and a non-null value, serviceInstances needs a non-empty array, flag-only
	 * attributes need just the has-flag, and createdBy and lastModifiedBy need only a non-null
	 * getter. lastModifiedTime is not checked.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: "
				+ ((Db2InstanceConfigValue) this.getOriginalObject()));

		// Every true result returns at once, so an exception anywhere in this block is logged and
		// the method returns false.
		try {
			// attribute name: name
			if (((Db2InstanceConfigValue) this.getOriginalObject()).hasName()) {
				logger.trace("name="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getName());
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}

			// attribute name: value
			if (((Db2InstanceConfigValue) this.getOriginalObject()).hasValue()) {
				logger.trace("value="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getValue());
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.getValue() != null) {
					foundNotNullAttr = true;
					logger.trace("value is not null");
					return foundNotNullAttr;
				}

			}

			// attribute name: orgEntity
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasOrgEntity()) {
				logger.trace("orgEntity="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getOrgEntity());
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}

			}

			// attribute name: oslcChangeRegistrationTime
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasOslcChangeRegistrationTime()) {
				// The has-flag alone counts as set here, with no null check on the value;
				// adminState, bidiFlag, oslcRegistrationTime and lastStoredTime follow the same
				// rule.
				logger.trace("oslcChangeRegistrationTime="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}

			// attribute name: oslcRegistrationTime
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}

			// attribute name: serviceInstances
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasServiceInstances()) {
				logger.trace("serviceInstances="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getServiceInstances());
				logger.trace("serviceInstances array length="
						+ (((Db2InstanceConfigValue) this.getOriginalObject()).getServiceInstances() == null ? null : ((Db2InstanceConfigValue) this.getOriginalObject()).getServiceInstances().length));
				// A present but empty serviceInstances array does not count as set; for example a
				// length-0 array falls through to the XA check.
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.getServiceInstances() != null
						&& ((Db2InstanceConfigValue) this.getOriginalObject())
								.getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}

			}

			// attribute name: XA
			if (((Db2InstanceConfigValue) this.getOriginalObject()).hasXA()) {
				logger.trace("XA="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getXA());
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}

			}

			// attribute name: XD
			if (((Db2InstanceConfigValue) this.getOriginalObject()).hasXD()) {
				logger.trace("XD="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getXD());
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}

			}

			// attribute name: addressScope
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasAddressScope()) {
				logger.trace("addressScope="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getAddressScope());
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}

			}

			// attribute name: adminState
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasAdminState()) {
				logger.trace("adminState="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			// attribute name: bidiFlag
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasBidiFlag()) {
				logger.trace("bidiFlag="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			// attribute name: bidiFormat
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasBidiFormat()) {
				logger.trace("bidiFormat="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getBidiFormat());
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}

			}

			// attribute name: cmdbSource
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasCmdbSource()) {
				logger.trace("cmdbSource="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getCmdbSource());
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}

			}

			// attribute name: createdBy
			logger.trace("createdBy="
					+ ((Db2InstanceConfigValue) this.getOriginalObject())
							.getCreatedBy());
			// No has-check for createdBy; a non-null getter result alone counts as set.
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			// attribute name: description
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasDescription()) {
				logger.trace("description="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getDescription());
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}

			}

			// attribute name: hierarchyDomain
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getHierarchyDomain());
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}

			}

			// attribute name: hierarchyType
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasHierarchyType()) {
				logger.trace("hierarchyType="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getHierarchyType());
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}

			}

			// attribute name: label
			if (((Db2InstanceConfigValue) this.getOriginalObject()).hasLabel()) {
				logger.trace("label="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getLabel());
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}

			}

			// attribute name: lastModifiedBy
			logger.trace("lastModifiedBy="
					+ ((Db2InstanceConfigValue) this.getOriginalObject())
							.getLastModifiedBy());
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			// attribute name: lastStoredTime
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasLastStoredTime()) {
				logger.trace("lastStoredTime="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			// attribute name: locationTag
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasLocationTag()) {
				logger.trace("locationTag="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getLocationTag());
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}

			}

			// attribute name: sourceToken
			if (((Db2InstanceConfigValue) this.getOriginalObject())
					.hasSourceToken()) {
				logger.trace("sourceToken="
						+ ((Db2InstanceConfigValue) this.getOriginalObject())
								.getSourceToken());
				if (((Db2InstanceConfigValue) this.getOriginalObject())
						.getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}

			}

		} catch (Exception e) {
			// The failure is only logged, so callers see false and, in the class-type cases above,
			// record no "Object Class Type" entry.
			logger.error(e.toString(), e);
		}

		// Reached only when no attribute counted as set or an exception was caught; in both cases
		// the flag is still false.
		return foundNotNullAttr;
	}
}
