/*
 * Compares two Alert model objects and builds a nested ObjectCompareResults tree of their
 * differences. compareObject first records the pair in a shared TwoDimensionalMap, so recursive
 * comparisons through referenced objects stop on revisits. It then runs one compareAttribute_
 * method per attribute in a fixed order, and each adds a named entry only when the sides differ or
 * one side lacks the value. The orgEntity attribute and the serviceInstances array recurse into
 * other ICompare implementations, chosen by name through CompareUtil and built reflectively. When
 * their types differ, those comparisons fall back to hasNotNullAttr checks on comparators for the
 * more specific types. similarObject and the GUID-based equals and hashCode let callers pair
 * Alerts that are not the same object.
 */
package com.seldelor.comparison.topology.sys.blade;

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
import com.seldelor.platform.model.topology.sys.blade.Alert;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator wrapping one Alert. Every comparison reads the left values from its own original
 * object and the right values from the other comparator's original object, so a meaningful result
 * needs both to be set.
 */
public class AlertCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(AlertCompare.class);
	/**
	 * Stays null until the one-argument constructor or setOriginalObject supplies an Alert. The
	 * compare methods dereference it; equals, hashCode and toString catch the exception that
	 * follows when it is missing.
	 */
	private Alert originalObject = null;

	/**
	 * Wraps the given Alert directly; a null argument leaves the comparator in the same state as
	 * the no-argument constructor.
	 */
	public AlertCompare(Alert alert) {
		originalObject = alert;
	}

	/**
	 * The no-argument constructor lets Class.newInstance build a comparator reflectively, as the
	 * case handling in this file does with class names from CompareUtil; setOriginalObject must
	 * follow before any comparison.
	 */
	public AlertCompare() {

	}

	/**
	 * Takes the general ModelObject type so that callers holding only an ICompare can set the
	 * value. Anything that is not an Alert fails the cast here with a ClassCastException; null
	 * passes the cast and clears the stored object.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (Alert) mo;
	}

	/**
	 * Returns the stored Alert as a ModelObject, or null before one is set; every attribute method
	 * casts it back to Alert.
	 */
	public ModelObject getOriginalObject() {
		return (ModelObject) originalObject;
	}

	/**
	 * Two comparators are equal when their original objects carry GUIDs with the same string form.
	 * The class of the other comparator is not checked, so any ICompare wrapping an object with
	 * that GUID matches.
	 */
	public boolean equals(Object o) {
		boolean flag = false;
		try {
			// A failure here or below is swallowed by the catch and leaves flag false, so such
			// cases just return false. That covers o not being an ICompare, o being null, either
			// original object being null, or a null GUID.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// compare by guid
			String thisGuid = thisOrig.getGuid().toString();
			String thatGuid = thatOrig.getGuid().toString();
			flag = thisGuid.equals(thatGuid);
		} catch (Exception e) {
		}
		return flag;
	}

	/**
	 * Builds the hash from the original object's GUID, the same basis that equals uses.
	 */
	public int hashCode() {
		int hashcode = 0;
		try {
			ModelObject thisOrig = getOriginalObject();
			// hash code based on guid hash code of this object
			hashcode = thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// With no original object or no GUID the call above throws, and the identity hash from
			// Object is used instead.
			hashcode = super.hashCode();
		}
		return hashcode;
	}

	/**
	 * Shows the concrete comparator class and the GUID; the refMap revisit log and the
	 * serviceInstances matching log print comparators through this method.
	 */
	public String toString() {
		String display = null;
		try {
			display = getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
			// Falls back to Object.toString when there is no original object yet.
			display = super.toString();
		}
		return display;
	}

	/**
	 * Decides whether two Alerts can be paired as the same logical item without being the same
	 * object. Example: levels 3 and 3 with names cpu and disk fail the first rule at name, and
	 * managedSystemName hostA on both sides then returns true. If obj wraps something other than
	 * an Alert, the casts throw inside each block, and the method ends with false.
	 */
	public boolean similarObject(ICompare obj) {
		// Checked first because every block below dereferences obj.
		if (obj == null) {
			return false;
		}
		try {
			// This log line dereferences both GUIDs, so it has its own catch; a failure here is
			// only logged, and the attribute checks still run.
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// similar if both level and name match, or else if managedSystemName
		// matches; an attribute missing on either side counts as a mismatch
		boolean notSimilar = false;

		// attribute level
		String attName = "level";
		logger.debug("attribute name: " + attName);
		// An exception inside a block counts as a mismatch.
		if (!notSimilar) {
			// Level is compared with !=. For example, 3 against 3 goes on to the name check, while
			// 3 against 4 skips it and moves straight to the managedSystemName fallback.
			try {
				boolean left = ((Alert) getOriginalObject()).hasLevel();
				boolean right = ((Alert) obj.getOriginalObject())
						.hasLevel();
				if (left && right) {
					if (((Alert) getOriginalObject()).getLevel() != ((Alert) obj
							.getOriginalObject()).getLevel()) {
						notSimilar = true;
					} else {
						logger.debug("left="
								+ ((Alert) getOriginalObject()).getLevel()
								+ "; right="
								+ ((Alert) obj.getOriginalObject())
										.getLevel());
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

		// attribute name
		attName = "name";
		logger.debug("attribute name: " + attName);
		// Runs only when level matched. Names are compared with equals, so any difference in the
		// values, however small, fails this rule.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Alert) getOriginalObject()).hasName()) {
					left = (Object) ((Alert) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((Alert) obj.getOriginalObject()).hasName()) {
					right = (Object) ((Alert) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + right);
				}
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

		// The first rule succeeded: level and name both match, so managedSystemName is never
		// consulted.
		if (!notSimilar) {
			return true;
		}

		// Resets the flag so the fallback starts fresh; a failure in the first rule must not block
		// the check on managedSystemName.
		notSimilar = false;
		// attribute managedSystemName
		attName = "managedSystemName";
		logger.debug("attribute name: " + attName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Alert) getOriginalObject()).hasManagedSystemName()) {
					left = (Object) ((Alert) getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((Alert) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = (Object) ((Alert) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);
				}
				// Example: hostA on both sides keeps notSimilar false, and the method returns true
				// even though the names differed. hostA against hostB, or a value missing on
				// either side, ends in false.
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

		if (!notSimilar) {
			return true;
		}

		return false;
	}

	/**
	 * Scheme shared by the primitive attribute methods. Nothing is recorded when neither side has
	 * the value. When only one side has it, an entry is added with null on the missing side. When
	 * both have it, an entry is added only if the values differ. Any exception, such as obj
	 * wrapping a non-Alert, is logged, and no entry is added for this attribute.
	 */
	void compareAttribute_isEnabled(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Alert) getOriginalObject()).hasIsEnabled();
			boolean right = ((Alert) obj.getOriginalObject()).hasIsEnabled();
			// Example: left unset and right true gives an isEnabled entry of (null, true); left
			// true and right false gives (true, false); both false gives nothing.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"isEnabled",
							new PrimitiveCompareResults(
									(Boolean) null,
									Boolean.valueOf(
											((Alert) obj.getOriginalObject())
													.getIsEnabled())));
				} else if (left && !right) {
					results.addNestedResults(
							"isEnabled",
							new PrimitiveCompareResults(Boolean.valueOf(
									((Alert) getOriginalObject()).getIsEnabled()),
									(Boolean) null));
				} else {
					if (((Alert) getOriginalObject()).getIsEnabled() != ((Alert) obj
							.getOriginalObject()).getIsEnabled()) {
						logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = isEnabled");
						results.addNestedResults(
								"isEnabled",
								new PrimitiveCompareResults(
										Boolean.valueOf(
												((Alert) getOriginalObject())
														.getIsEnabled()),
										Boolean.valueOf(
												((Alert) obj
														.getOriginalObject())
														.getIsEnabled())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same scheme as isEnabled with boxed Integer values; the (Integer) null casts give the
	 * missing side a typed null.
	 */
	void compareAttribute_level(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Alert) getOriginalObject()).hasLevel();
			boolean right = ((Alert) obj.getOriginalObject()).hasLevel();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"level",
							new PrimitiveCompareResults((Integer) null,
									Integer.valueOf(((Alert) obj
											.getOriginalObject()).getLevel())));
				} else if (left && !right) {
					results.addNestedResults(
							"level",
							new PrimitiveCompareResults(
									Integer.valueOf(((Alert) getOriginalObject())
											.getLevel()), (Integer) null));
				} else {
					// Example: level 2 on the left and 5 on the right records level as (2, 5);
					// equal levels record nothing.
					if (((Alert) getOriginalObject()).getLevel() != ((Alert) obj
							.getOriginalObject()).getLevel()) {
						logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = level");
						results.addNestedResults(
								"level",
								new PrimitiveCompareResults(
										Integer.valueOf(
												((Alert) getOriginalObject())
														.getLevel()),
										Integer.valueOf(
												((Alert) obj
														.getOriginalObject())
														.getLevel())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Scheme shared by the object-valued attributes. Each side is read only when its has-flag is
	 * set, so an unset value and a null value are treated alike. Both null records nothing, one
	 * null records an entry with null on that side, and two values are compared with equals.
	 */
	void compareAttribute_name(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Alert) getOriginalObject()).hasName()) {
				left = (Object) ((Alert) getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((Alert) obj.getOriginalObject()).hasName()) {
				right = (Object) ((Alert) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// Example: left name disk0 and right unset gives name (disk0, null); disk0 against
			// disk1 gives (disk0, disk1).
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(
						null, right));
			} else if (right == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(
						left, null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = name");
					results.addNestedResults("name",
							new PrimitiveCompareResults(
									left,
									right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the referenced organizational entity. If one side is missing, the present object
	 * goes into an ObjectCompareResults with null opposite it. If CompareUtil.isSameObject accepts
	 * the pair, nothing is recorded. Otherwise the entities are compared recursively with a
	 * comparator chosen from their model interfaces, and an empty recursive result leads to a
	 * check for values held only by a more specific type.
	 */
	void compareAttribute_orgEntity(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Alert) getOriginalObject()).hasOrgEntity()) {
				left = (Object) ((Alert) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((Alert) obj.getOriginalObject()).hasOrgEntity()) {
				right = (Object) ((Alert) obj.getOriginalObject())
						.getOrgEntity();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// equal - no diff to report
			} else if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(null,
								right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(left,
								null));
			} else {
				if (left == null && right == null) {

				} else if (!CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right)) {
					// get common super class name
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface((ModelObject) left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface((ModelObject) right);

					String rootClassName = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
					// getCompareClassInfo relates the two model interfaces beneath the
					// OrganizationalEntity root. It returns a map whose key is the case number and
					// whose value is the name of the comparator class to use for the pair.
					Map compareClassInfo = CompareUtil.getCompareClassInfo(
							leftActualClass, rightActualClass, rootClassName);
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the map is read. An empty map makes iter.next throw
					// NoSuchElementException, which the outer catch logs, leaving orgEntity
					// without an entry.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo
							.get(compareCase);
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);
					// Both sides get fresh instances of the same comparator class, each given its
					// own entity, so the recursive compareObject sees a matching pair. A class
					// that cannot be found or built ends in the outer catch.
					ICompare compareLeft = (ICompare) Class
							.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class
							.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// Passing the same refMap means an entity pair already being compared higher
					// up returns an empty result at once instead of recursing again.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);
					// Any attribute difference found by the shared comparator becomes the
					// orgEntity entry. Only an empty result goes on to the case checks, which look
					// for values that only the more specific type holds.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Case numbers follow the labels logged below: 1 same type, 2 left is the
						// supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6
						// an unsupported relation. Only cases 2 to 4 can add an entry, and each
						// one they add includes an Object Class Type pair made of the two
						// interface names.
						switch (compareCase.intValue()) {
						case 1: {
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						}
						// The right side has the more specific type, so it is wrapped again in the
						// comparator for its own interface. If hasNotNullAttr finds any set value
						// there, the type pair is added to r and r is reported as the orgEntity
						// difference.
						case 2: {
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
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// more subclass types
								// get parent class from right until getting to
								// the common root class
								// check if has non-null attributes
								Class sClass = (Class) rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// When the right type's own comparator finds nothing, this walk
								// climbs the right side's interfaces toward the left type and
								// tries the comparator of each interface in between that extends
								// the left type. Reaching the left type itself ends the walk with
								// a warning. So does an interface list whose last entry is not a
								// subtype of it. The first intermediate comparator that finds a
								// set value reports the type pair.
								Class rootCls = Class.forName(leftActualClass
										.getName());
								boolean ctd = true;
								while (ctd) {
									// Each pass lists the direct superinterfaces of sClass. sClass
									// is reassigned inside the for loop, so the next pass starts
									// from the last interface visited in this one.
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i
												+ "] name: "
												+ supers[i].getName());
										// Arriving at the left type means no intermediate type had
										// any value to show; the warning records that only the
										// types differ, and no entry is added.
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
										// An interface outside the left type's hierarchy is
										// skipped. If it is the last one in the list, the walk
										// stops, since none of its own superinterfaces can be a
										// subtype of the left type either.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										} else {
											// This interface lies between the two types, so its
											// own comparator decides whether the right object
											// holds values at that level.
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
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
										}
										if (diff) {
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
						}
						// Mirror of case 2 with the roles swapped. The left side has the more
						// specific type, so it is checked with its own comparator and, failing
						// that, with the comparators of its ancestors up to the right type.
						case 3: {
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
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// more subclass types
								// get parent class from left until getting to
								// the common root class
								// check if has non-null attributes
								Class sClass = (Class) leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass
										.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i
												+ "] name: "
												+ supers[i].getName());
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
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										} else {
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareLeft = (ICompare) Class
													.forName(
															leftCompareClassName)
													.newInstance();
											// In this walk the left object is checked with the
											// compareLeft built just above for this ancestor.
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(
													includeDynamic,
													includeDeep);
										}
										if (diff) {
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
						}
						// Sibling types are not subtypes of each other, so each side is checked
						// with its own type's comparator, left first. The first one with a set
						// value reports the type pair; if neither has one, only a warning is
						// logged.
						case 4: {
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
								r.addNestedResults("Object Class Type",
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
									r.addNestedResults("Object Class Type",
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
						}
						// Cases 5 and 6 are only logged; the entities are then treated as equal,
						// and no orgEntity entry is added.
						case 5: {
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						}
						case 6: {
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName()
									+ "; right:"
									+ rightActualClass.getName() + ")");
							break;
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
	 * Registration times are compared as long values with !=, in the same has-flag scheme as the
	 * other primitives. Example: 1000 on the left and 2000 on the right records (1000, 2000).
	 */
	void compareAttribute_oslcChangeRegistrationTime(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Alert) getOriginalObject())
					.hasOslcChangeRegistrationTime();
			boolean right = ((Alert) obj.getOriginalObject())
					.hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
									(Long) null,
									Long.valueOf(
											((Alert) obj.getOriginalObject())
													.getOslcChangeRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
									Long.valueOf(
											((Alert) getOriginalObject())
													.getOslcChangeRegistrationTime()),
									(Long) null));
				} else {
					if (((Alert) getOriginalObject())
							.getOslcChangeRegistrationTime() != ((Alert) obj
							.getOriginalObject())
							.getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults(
								"oslcChangeRegistrationTime",
								new PrimitiveCompareResults(
										Long.valueOf(
												((Alert) getOriginalObject())
														.getOslcChangeRegistrationTime()),
										Long.valueOf(
												((Alert) obj
														.getOriginalObject())
														.getOslcChangeRegistrationTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same scheme as oslcChangeRegistrationTime with its own has-flag and getter, so either time
	 * can differ on its own.
	 */
	void compareAttribute_oslcRegistrationTime(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Alert) getOriginalObject())
					.hasOslcRegistrationTime();
			boolean right = ((Alert) obj.getOriginalObject())
					.hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"oslcRegistrationTime",
							new PrimitiveCompareResults(
									(Long) null,
									Long.valueOf(
											((Alert) obj.getOriginalObject())
													.getOslcRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults(
							"oslcRegistrationTime",
							new PrimitiveCompareResults(
									Long.valueOf(
											((Alert) getOriginalObject())
													.getOslcRegistrationTime()),
									(Long) null));
				} else {
					if (((Alert) getOriginalObject()).getOslcRegistrationTime() != ((Alert) obj
							.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = oslcRegistrationTime");
						results.addNestedResults(
								"oslcRegistrationTime",
								new PrimitiveCompareResults(
										Long.valueOf(
												((Alert) getOriginalObject())
														.getOslcRegistrationTime()),
										Long.valueOf(
												((Alert) obj
														.getOriginalObject())
														.getOslcRegistrationTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the serviceInstances arrays without regard to order. Elements are first paired by
	 * CompareUtil.isSameObject, otherwise by similarObject of the comparator chosen for their
	 * types. Paired similar elements add their differences as match entries; unpaired left
	 * elements are reported as left-only and unpaired right elements as right-only. Example: left
	 * [A, B] and right [B2, C], where B and B2 are the same object and nothing else is similar,
	 * gives A left-only, C right-only and nothing for B.
	 */
	void compareAttribute_serviceInstances(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Start of the timing logged at the end; it covers reading the arrays and matching their
		// elements.
		long starttime = System.currentTimeMillis();
		// Collects every element entry; it is attached to results only if it ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading the arrays has its own catch, so a failure leaves that side null, and the
		// comparison below treats it as empty.
		try {
			if (((Alert) getOriginalObject()).hasServiceInstances()) {
				leftArray = (Object[]) ((Alert) getOriginalObject())
						.getServiceInstances();
			}
			if (((Alert) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = (Object[]) ((Alert) obj.getOriginalObject())
						.getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A null array and a zero-length array are treated alike, so null against an empty
			// array records nothing.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {
				// equal - no diff to report for same object Class
			} else if ((leftArray == null || leftArray.length == 0)
					&& (rightArray != null && rightArray.length != 0)) {
				// Only the right side has elements, so each one is reported with a null left side.
				// A non-ServiceInstance element fails the cast and ends the loop in the catch,
				// keeping the entries added so far.
				for (int l = 0; l < rightArray.length; l++) {
					compareRight = new ServiceInstanceCompare(
							(ServiceInstance) rightArray[l]);
					logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							(ModelObject) null,
							compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length != 0)
					&& (rightArray == null || rightArray.length == 0)) {
				// Mirror case: each left element is reported with a null right side.
				for (int k = 0; k < leftArray.length; k++) {
					compareLeft = new ServiceInstanceCompare(
							(ServiceInstance) leftArray[k]);
					logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(),
							(ModelObject) null));
				}
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.blade.AlertCompare)leftArray lengh="
						+ leftArray.length + "; rightArray length="
						+ rightArray.length);
				// look for the same objects by guid
				// if NOT found, then do the bottom array comparison algorithm
				List leftList = CompareUtil.array2List((Object[]) leftArray);
				// Matched elements are removed from these lists as they pair, so each element
				// pairs at most once, and whatever remains afterwards is unmatched.
				List rightList = CompareUtil.array2List((Object[]) rightArray);
				// Walks the left elements from the end, so removing the current element leaves the
				// lower indices still to be visited in place. Each left element searches the right
				// elements, also from the end.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = (Object) leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface((ModelObject) left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = (Object) rightList.get(ri);
						// A pair that isSameObject accepts is removed from both lists with no
						// entry; such elements are not compared attribute by attribute.
						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {
							// found same object

							// remove both objects from list
							leftList.remove(left);
							rightList.remove(right);

							matchFound = true;
							break;
						} else {
							logger.trace("(serviceInstancessame object NOT found.");
							// if NOT found, then do the bottom array
							// comparison algorithm
							// get common super class name
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface((ModelObject) right);

							// Elements that are not the same object are tested for similarity with
							// the comparator class that getCompareClassInfo picks for their two
							// types under the ServiceInstance root. As with orgEntity, only the
							// first map key is read.
							String rootClassName = "com.seldelor.platform.model.topology.service.ServiceInstance";

							Map compareClassInfo = CompareUtil
									.getCompareClassInfo(leftActualClass,
											rightActualClass, rootClassName);
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);
							compareLeft = (ICompare) Class
									.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class
									.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());
							// A similar pair is compared in full. A left element that is neither
							// the same as nor similar to this right element moves on to the next
							// right element, and it is reported as left-only only if none
							// qualifies.
							if (compareLeft.similarObject(compareRight)) {
								// both are similar objects
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// Shares refMap with the outer comparison, so an element pair
								// already compared in this run yields an empty result.
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight,
												includeDynamic, includeDeep,
												refMap);

								// Non-empty element differences are added as a match entry. An
								// empty result goes on to the same case checks used for orgEntity,
								// and any entry there goes to addNestedResultsMatch instead of a
								// named attribute.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase.intValue()) {
									case 1: {
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									}
									case 2: {
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(rightActualClass
														.getName());
										compareRight = (ICompare) Class
												.forName(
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
											// more subclass types
											// get parent class from right until
											// getting to the common root class
											// check if has non-null attributes
											Class sClass = (Class) rightActualClass;
											logger.trace("sClass name: "
													+ sClass.getName());
											// As in orgEntity case 2, the right side's interfaces
											// are climbed toward the left type, and the first
											// intermediate comparator with a set value adds the
											// type pair as a match entry.
											Class rootCls = Class
													.forName(leftActualClass
															.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["
															+ i
															+ "] name: "
															+ supers[i]
																	.getName());
													if (supers[i]
															.getName()
															.equals(rootCls.getName())) {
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
													if (!rootCls
															.isAssignableFrom(sClass)) {
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
															ctd = false;
														}
													} else {
														rightCompareClassName = CompareUtil
																.getCompareClassNameGivenClass(supers[i]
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
													}
													if (diff) {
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
									}
									case 3: {
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class
												.forName(
														leftCompareClassName)
												.newInstance();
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
											// more subclass types
											// get parent class from left until
											// getting to the common root class
											// check if has non-null attributes
											Class sClass = (Class) leftActualClass;
											logger.trace("sClass name: "
													+ sClass.getName());
											// As in orgEntity case 3, the left side's interfaces
											// are climbed toward the right type, with any result
											// added as a match entry.
											Class rootCls = Class
													.forName(rightActualClass
															.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["
															+ i
															+ "] name: "
															+ supers[i]
																	.getName());
													if (supers[i]
															.getName()
															.equals(rootCls.getName())) {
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
													if (!rootCls
															.isAssignableFrom(sClass)) {
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
															ctd = false;
														}
													} else {
														leftCompareClassName = CompareUtil
																.getCompareClassNameGivenClass(supers[i]
																		.getName());
														compareLeft = (ICompare) Class
																.forName(
																		leftCompareClassName)
																.newInstance();
														// As in the orgEntity case 3 walk, the left object
														// is checked with the compareLeft built just above.
														compareLeft
																.setOriginalObject((ModelObject) left);
														diff = compareLeft
																.hasNotNullAttr(
																		includeDynamic,
																		includeDeep);
													}
													if (diff) {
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
									}
									case 4: {
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Sibling types: the left comparator is tried first, then
										// the right one, as in orgEntity case 4.
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class
												.forName(
														leftCompareClassName)
												.newInstance();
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
													.forName(
															rightCompareClassName)
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(
													includeDynamic,
													includeDeep);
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
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
											}
										}

										break;
									}
									case 5: {
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									}
									case 6: {
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
										break;
									}
									}

								}
								// A similar pair counts as matched whether or not differences were
								// found, so both elements leave the lists, and the left one is not
								// reported as left-only.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								// remove both objects from list
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);

								matchFound = true;
								break;
							}

						}
					} // end of for loop for right array

					// report one last time for Left
					if (!matchFound) {
						// No same or similar right element was found, so this left element is
						// reported with a null right side.
						compareLeft = new ServiceInstanceCompare(
								(ServiceInstance) left);
						logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(),
								(ModelObject) null));
					}
				} // end of for loop for left array

				// section to handle rightArray

				logger.debug("(serviceInstances) leftList lengh="
						+ leftList.size() + "; rightList length="
						+ rightList.size());
				// Right elements still in the list found no partner during the left walk and are
				// reported as right-only.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare(
							(ServiceInstance) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							(ModelObject) null,
							compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// A failure partway through keeps the entries gathered so far; they are still attached
			// below.
			logger.error(e.toString(), e);
		}

		// An empty arrayCmp, as when both arrays are empty or every element paired without
		// differences, adds no serviceInstances entry.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
				+ (endtime - starttime));
	}

	/**
	 * Follows the primitive scheme with untyped nulls for the missing side. When both sides have a
	 * value, the text comparison below decides, and the reported pair carries the raw getter
	 * values rather than the strings.
	 */
	void compareAttribute_XA(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Alert) getOriginalObject()).hasXA();
			boolean right = ((Alert) obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA",
							new PrimitiveCompareResults(null,
									((Alert) obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA",
							new PrimitiveCompareResults(
									((Alert) getOriginalObject()).getXA(),
									null));
				} else {
					// XA and XD are compared by their stored text.
					if (!String.valueOf(((Alert) getOriginalObject()).getXA()).equals(String.valueOf(((Alert) obj
							.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = XA");
						results.addNestedResults("XA",
								new PrimitiveCompareResults(
										((Alert) getOriginalObject()).getXA(),
										((Alert) obj.getOriginalObject())
												.getXA()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_XD(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Alert) getOriginalObject()).hasXD();
			boolean right = ((Alert) obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD",
							new PrimitiveCompareResults(null,
									((Alert) obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD",
							new PrimitiveCompareResults(
									((Alert) getOriginalObject()).getXD(),
									null));
				} else {
					// Example: two values whose String.valueOf forms are equal record nothing,
					// even when they are distinct objects.
					if (!String.valueOf(((Alert) getOriginalObject()).getXD()).equals(String.valueOf(((Alert) obj
							.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = XD");
						results.addNestedResults("XD",
								new PrimitiveCompareResults(
										((Alert) getOriginalObject()).getXD(),
										((Alert) obj.getOriginalObject())
												.getXD()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_addressScope(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Alert) getOriginalObject()).hasAddressScope()) {
				left = (Object) ((Alert) getOriginalObject())
						.getAddressScope();
				logger.debug("left=" + left);
			}
			if (((Alert) obj.getOriginalObject()).hasAddressScope()) {
				right = (Object) ((Alert) obj.getOriginalObject())
						.getAddressScope();
				logger.debug("right=" + right);
			}
			// Example: addressScope unset on the left and set to s on the right records (null, s).
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("addressScope",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("addressScope",
						new PrimitiveCompareResults(left,
								null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = addressScope");
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(
									left,
									right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * adminState follows the Integer scheme. Example: 1 against 2 records (1, 2), and unset
	 * against 2 records (null, 2).
	 */
	void compareAttribute_adminState(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Alert) getOriginalObject()).hasAdminState();
			boolean right = ((Alert) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"adminState",
							new PrimitiveCompareResults(
									(Integer) null,
									Integer.valueOf(
											((Alert) obj.getOriginalObject())
													.getAdminState())));
				} else if (left && !right) {
					results.addNestedResults(
							"adminState",
							new PrimitiveCompareResults(
									Integer.valueOf(
											((Alert) getOriginalObject())
													.getAdminState()),
									(Integer) null));
				} else {
					if (((Alert) getOriginalObject()).getAdminState() != ((Alert) obj
							.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = adminState");
						results.addNestedResults(
								"adminState",
								new PrimitiveCompareResults(
										Integer.valueOf(
												((Alert) getOriginalObject())
														.getAdminState()),
										Integer.valueOf(
												((Alert) obj
														.getOriginalObject())
														.getAdminState())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Only the has-flags decide presence, so a set bidiFlag of 0 still counts as present and is
	 * compared like any other value.
	 */
	void compareAttribute_bidiFlag(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Alert) getOriginalObject()).hasBidiFlag();
			boolean right = ((Alert) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"bidiFlag",
							new PrimitiveCompareResults(
									(Integer) null,
									Integer.valueOf(
											((Alert) obj.getOriginalObject())
													.getBidiFlag())));
				} else if (left && !right) {
					results.addNestedResults(
							"bidiFlag",
							new PrimitiveCompareResults(Integer.valueOf(
									((Alert) getOriginalObject()).getBidiFlag()),
									(Integer) null));
				} else {
					if (((Alert) getOriginalObject()).getBidiFlag() != ((Alert) obj
							.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = bidiFlag");
						results.addNestedResults(
								"bidiFlag",
								new PrimitiveCompareResults(
										Integer.valueOf(
												((Alert) getOriginalObject())
														.getBidiFlag()),
										Integer.valueOf(
												((Alert) obj
														.getOriginalObject())
														.getBidiFlag())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * bidiFormat values are compared with equals, and each side is read only when its has-flag is
	 * set.
	 */
	void compareAttribute_bidiFormat(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Alert) getOriginalObject()).hasBidiFormat()) {
				left = (Object) ((Alert) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((Alert) obj.getOriginalObject()).hasBidiFormat()) {
				right = (Object) ((Alert) obj.getOriginalObject())
						.getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(left,
								null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(
									left,
									right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Example: cmdbSource set to c on the left and unset on the right records (c, null).
	 */
	void compareAttribute_cmdbSource(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Alert) getOriginalObject()).hasCmdbSource()) {
				left = (Object) ((Alert) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((Alert) obj.getOriginalObject()).hasCmdbSource()) {
				right = (Object) ((Alert) obj.getOriginalObject())
						.getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(left,
								null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(
									left,
									right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike the other object-valued attributes, createdBy has no has-flag check. The getter is
	 * read directly on both sides, so a null from the getter is the only way a side counts as
	 * missing.
	 */
	void compareAttribute_createdBy(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = (Object) ((Alert) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = (Object) ((Alert) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			// Example: null against a value v records (null, v); two equal values record nothing.
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(left,
								null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = createdBy");
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(
									left,
									right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_description(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Alert) getOriginalObject()).hasDescription()) {
				left = (Object) ((Alert) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((Alert) obj.getOriginalObject()).hasDescription()) {
				right = (Object) ((Alert) obj.getOriginalObject())
						.getDescription();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(left,
								null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = description");
					results.addNestedResults("description",
							new PrimitiveCompareResults(
									left,
									right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * hierarchyDomain and hierarchyType use the same object-valued scheme, each guarded by its own
	 * has-flag.
	 */
	void compareAttribute_hierarchyDomain(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Alert) getOriginalObject()).hasHierarchyDomain()) {
				left = (Object) ((Alert) getOriginalObject())
						.getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((Alert) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = (Object) ((Alert) obj.getOriginalObject())
						.getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("hierarchyDomain",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("hierarchyDomain",
						new PrimitiveCompareResults(left,
								null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(
									left,
									right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_hierarchyType(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Alert) getOriginalObject()).hasHierarchyType()) {
				left = (Object) ((Alert) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((Alert) obj.getOriginalObject()).hasHierarchyType()) {
				right = (Object) ((Alert) obj.getOriginalObject())
						.getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("hierarchyType",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("hierarchyType",
						new PrimitiveCompareResults(left,
								null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(
									left,
									right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Example: label a against label b records (a, b); an unset label on both sides records
	 * nothing.
	 */
	void compareAttribute_label(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Alert) getOriginalObject()).hasLabel()) {
				left = (Object) ((Alert) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((Alert) obj.getOriginalObject()).hasLabel()) {
				right = (Object) ((Alert) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(
						null, right));
			} else if (right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(
						left, null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = label");
					results.addNestedResults("label",
							new PrimitiveCompareResults(
									left,
									right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Read without a has-flag, like createdBy, so only a null getter result counts as missing.
	 */
	void compareAttribute_lastModifiedBy(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = (Object) ((Alert) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = (Object) ((Alert) obj.getOriginalObject())
					.getLastModifiedBy();
			logger.debug("right=" + right);
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(left,
								null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(
									left,
									right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Long values in the primitive scheme. Example: 500 against 700 records (500, 700).
	 */
	void compareAttribute_lastStoredTime(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Alert) getOriginalObject()).hasLastStoredTime();
			boolean right = ((Alert) obj.getOriginalObject())
					.hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"lastStoredTime",
							new PrimitiveCompareResults(
									(Long) null,
									Long.valueOf(
											((Alert) obj.getOriginalObject())
													.getLastStoredTime())));
				} else if (left && !right) {
					results.addNestedResults(
							"lastStoredTime",
							new PrimitiveCompareResults(
									Long.valueOf(
											((Alert) getOriginalObject())
													.getLastStoredTime()),
									(Long) null));
				} else {
					if (((Alert) getOriginalObject()).getLastStoredTime() != ((Alert) obj
							.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = lastStoredTime");
						results.addNestedResults(
								"lastStoredTime",
								new PrimitiveCompareResults(
										Long.valueOf(
												((Alert) getOriginalObject())
														.getLastStoredTime()),
										Long.valueOf(
												((Alert) obj
														.getOriginalObject())
														.getLastStoredTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * locationTag and sourceToken use the object-valued scheme with their own has-flags.
	 */
	void compareAttribute_locationTag(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Alert) getOriginalObject()).hasLocationTag()) {
				left = (Object) ((Alert) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((Alert) obj.getOriginalObject()).hasLocationTag()) {
				right = (Object) ((Alert) obj.getOriginalObject())
						.getLocationTag();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("locationTag",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("locationTag",
						new PrimitiveCompareResults(left,
								null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = locationTag");
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(
									left,
									right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_sourceToken(AlertCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Alert) getOriginalObject()).hasSourceToken()) {
				left = (Object) ((Alert) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((Alert) obj.getOriginalObject()).hasSourceToken()) {
				right = (Object) ((Alert) obj.getOriginalObject())
						.getSourceToken();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(left,
								null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.AlertCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(
									left,
									right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Convenience overload that starts a fresh TwoDimensionalMap, so a top-level call never sees
	 * pairs from an earlier comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Entry point of the recursive comparison. It returns an ObjectCompareResults holding both
	 * original objects plus one nested entry per differing attribute, added in the order of the
	 * calls below. refMap records every pair visited in this run and is handed to each attribute
	 * method, so references that lead back to a pair already started stop instead of recursing
	 * again.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names appear only in the debug log below.
		String leftActualClassName = ((Class) InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject)).getName();
		String rightActualClassName = ((Class) InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject)).getName();
		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already present in refMap has been compared, or is being compared, higher up this
		// run. A fresh, empty result is returned instead of the stored one, which stops cycles
		// between objects that refer to each other.
		if ((refMap.get(this, o)) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The pair goes into refMap before any attribute is compared, so recursion from orgEntity
		// or serviceInstances back to this same pair returns early.
		ObjectCompareResults results = new ObjectCompareResults(
				getOriginalObject(), o.getOriginalObject());
		// add this "this-o" pair to map
		refMap.put(this, o, results);
		// The cast runs after the pair is put in refMap. If o is not an AlertCompare the result
		// stays registered but empty.
		AlertCompare obj = null;
		try {
			obj = (AlertCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// Each attribute method catches its own exceptions, so one failing attribute does not stop
		// the rest; entries appear in results in this call order.
		compareAttribute_isEnabled(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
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
		// Returned even when empty; the case checks in orgEntity and serviceInstances treat an
		// empty result as no attribute difference.
		return results;
	}

	/**
	 * Reports whether the wrapped Alert holds any value, stopping at the first one found.
	 * Primitive attributes count when their has-flag is set, and object attributes also need a
	 * non-null value. serviceInstances needs a non-empty array, and createdBy and lastModifiedBy
	 * are checked by value alone. The case checks in this file call this method on comparators
	 * they build for more specific types.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ (Alert) getOriginalObject());
		try {
			// Example: an Alert with only level set skips isEnabled and returns true at level
			// without looking further.
			if (((Alert) getOriginalObject()).hasIsEnabled()) {
				logger.trace("isEnabled="
						+ ((Alert) getOriginalObject()).getIsEnabled());
				foundNotNullAttr = true;
				logger.trace("isEnabled is not null");
				return foundNotNullAttr;
			}
			if (((Alert) getOriginalObject()).hasLevel()) {
				logger.trace("level="
						+ ((Alert) getOriginalObject()).getLevel());
				foundNotNullAttr = true;
				logger.trace("level is not null");
				return foundNotNullAttr;
			}
			// A set has-flag is not enough for object values: a null name falls through to the
			// next attribute.
			if (((Alert) getOriginalObject()).hasName()) {
				logger.trace("name=" + ((Alert) getOriginalObject()).getName());
				if (((Alert) getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((Alert) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="
						+ ((Alert) getOriginalObject()).getOrgEntity());
				if (((Alert) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((Alert) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="
						+ ((Alert) getOriginalObject())
								.getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((Alert) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="
						+ ((Alert) getOriginalObject())
								.getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// An empty array counts as no value, matching how compareAttribute_serviceInstances
			// treats empty and null alike.
			if (((Alert) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="
						+ ((Alert) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="
						+ (((Alert) getOriginalObject()).getServiceInstances() == null ? null : ((Alert) getOriginalObject()).getServiceInstances().length));
				if (((Alert) getOriginalObject()).getServiceInstances() != null
						&& ((Alert) getOriginalObject())
								.getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((Alert) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((Alert) getOriginalObject()).getXA());
				if (((Alert) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((Alert) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((Alert) getOriginalObject()).getXD());
				if (((Alert) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((Alert) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="
						+ ((Alert) getOriginalObject()).getAddressScope());
				if (((Alert) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((Alert) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="
						+ ((Alert) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((Alert) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="
						+ ((Alert) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((Alert) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="
						+ ((Alert) getOriginalObject()).getBidiFormat());
				if (((Alert) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((Alert) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="
						+ ((Alert) getOriginalObject()).getCmdbSource());
				if (((Alert) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			// No has-flag guards createdBy or lastModifiedBy, so a non-null getter result alone
			// counts.
			logger.trace("createdBy="
					+ ((Alert) getOriginalObject()).getCreatedBy());
			if (((Alert) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((Alert) getOriginalObject()).hasDescription()) {
				logger.trace("description="
						+ ((Alert) getOriginalObject()).getDescription());
				if (((Alert) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((Alert) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="
						+ ((Alert) getOriginalObject()).getHierarchyDomain());
				if (((Alert) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((Alert) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="
						+ ((Alert) getOriginalObject()).getHierarchyType());
				if (((Alert) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((Alert) getOriginalObject()).hasLabel()) {
				logger.trace("label="
						+ ((Alert) getOriginalObject()).getLabel());
				if (((Alert) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}


			logger.trace("lastModifiedBy="
					+ ((Alert) getOriginalObject()).getLastModifiedBy());
			if (((Alert) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime counts as soon as its has-flag is set, whatever its value.
			if (((Alert) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="
						+ ((Alert) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			if (((Alert) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="
						+ ((Alert) getOriginalObject()).getLocationTag());
				if (((Alert) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((Alert) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="
						+ ((Alert) getOriginalObject()).getSourceToken());
				if (((Alert) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// Any exception thrown inside the try is logged, and the method then reports false,
			// since foundNotNullAttr becomes true only just before a return.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}

}
