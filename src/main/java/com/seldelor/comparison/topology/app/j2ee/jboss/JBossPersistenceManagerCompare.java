/*
 * Compares two JBossPersistenceManager model objects attribute by attribute and gathers the
 * differences into a tree of ObjectCompareResults keyed by attribute name. compareObject is the
 * entry point. It records the pair in refMap, then runs one compareAttribute_ method per
 * attribute, and each method reads a has-flag or getter on both sides and adds a
 * PrimitiveCompareResults, a nested ObjectCompareResults or an ArrayCompareResults only when the
 * sides differ. The reference attributes orgEntity and serviceInstances get comparers for their
 * values by class name through CompareUtil and recurse into them with the same refMap.
 * similarObject and hasNotNullAttr are the hooks other comparers call when they pair array
 * elements and when they decide whether a more specific type carries extra values.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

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
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one original object. In every comparison this instance's object is the left side and the
 * argument comparer's object is the right side, and each read casts both to
 * JBossPersistenceManager.
 */
public class JBossPersistenceManagerCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(JBossPersistenceManagerCompare.class);

	/**
	 * The left-hand object of every comparison. It is null until a constructor or
	 * setOriginalObject supplies it. While it is null, equals, hashCode and toString fall back
	 * through their catch blocks.
	 */
	private JBossPersistenceManager originalObject = null;

	/**
	 * Wraps an object so the comparer is ready to use at once, as the serviceInstances code does
	 * with ServiceInstanceCompare.
	 */
	public JBossPersistenceManagerCompare(JBossPersistenceManager originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Allows creation through Class.forName(name).newInstance(), which is how this file builds
	 * comparers. setOriginalObject must follow before any comparison reads the object, because
	 * every attribute read casts and dereferences it.
	 */
	public JBossPersistenceManagerCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not a
		// JBossPersistenceManager, so a caller must choose this comparer only for that type.
		originalObject = (JBossPersistenceManager) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	@Override
	public boolean equals(Object o) {
		// Two comparers are equal when their original objects have equal guids, whatever ICompare
		// subclass wraps them. A non-ICompare argument, a null object, or a null guid on this side
		// throws inside the try, and the method returns false.
		try {
			ICompare thatObj = (ICompare) o;

			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		try {
			// Hashes the guid so that hashCode agrees with equals. When the object or its guid
			// cannot be read, it falls back to the superclass hashCode.
			ModelObject thisOrig = getOriginalObject();

			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			// This text shows up as leftGuid and rightGuid in the debug logs. If reading the guid
			// throws, the superclass form is used instead.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	@Override
	public boolean similarObject(ICompare obj) {
		// Pairing test used when array elements are matched. It returns true as soon as one key
		// attribute matches on both sides, checking instance first and then managedSystemName, and
		// returns false when neither matches or when the argument is null.
		if (obj == null) {
			return false;
		}

		try {
			// Logging the guids is wrapped separately so that a failure here only logs and the
			// attribute checks still run.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		{
			// Each attribute block keeps its own notSimilar flag. The if below is always entered,
			// because the flag was just set to false.
			boolean notSimilar = false;

			logger.debug("attribute name: instance");

			if ((notSimilar == false)) {

				try {
					// Both sides must carry instance to match. For example, if only the left has
					// it, the else branch marks this attribute not similar and control falls
					// through to managedSystemName.
					boolean left = ((JBossPersistenceManager) getOriginalObject()).hasInstance();
					boolean right = ((JBossPersistenceManager) obj.getOriginalObject()).hasInstance();

					if ((left && right)) {
						// The values are compared with the != operator, not equals, so only values
						// that this operator finds equal count as a match.
						if ((((JBossPersistenceManager) getOriginalObject()).getInstance()) != ((JBossPersistenceManager) obj
								.getOriginalObject()).getInstance()) {
							notSimilar = true;
						} else {
							logger.debug("left=" + ((JBossPersistenceManager) getOriginalObject()).getInstance()
									+ "; right="
									+ ((JBossPersistenceManager) obj.getOriginalObject()).getInstance());
						}
					} else {
						// This else also covers both sides lacking instance, so two objects
						// without an instance are never similar on this attribute.
						notSimilar = true; // when one is null
					}
				} catch (Exception e) {
					// If reading the attribute throws, notSimilar is set, so the objects are
					// reported not similar on this attribute.
					logger.error(e.toString(), e);
					notSimilar = true;
				}

				logger.debug("notSimilar=" + notSimilar);
			}

			// A match on instance alone ends the test with true, and managedSystemName is never
			// checked.
			if (notSimilar == false) {
				// found similar
				return true;
			}
		}

		{
			boolean notSimilar = false;

			logger.debug("attribute name: managedSystemName");

			if ((notSimilar == false)) {

				try {
					Object left = null;
					Object right = null;

					// left and right stay null unless the has-flag is set, so an absent value and
					// a null value are treated the same here.
					if (((JBossPersistenceManager) getOriginalObject()).hasManagedSystemName()) {
						left = ((JBossPersistenceManager) getOriginalObject()).getManagedSystemName();
						logger.debug("left=" + left);
					}

					if (((JBossPersistenceManager) obj.getOriginalObject()).hasManagedSystemName()) {
						right = ((JBossPersistenceManager) obj.getOriginalObject()).getManagedSystemName();
						logger.debug("right=" + right);
					}

					// Two managedSystemName values that equals reports as equal make the pair
					// similar, even when they are distinct objects.
					if ((left != null) && (right != null)) {
						if (!(left.equals(right))) {
							notSimilar = true;
						}
					} else {
						notSimilar = true; // when b/t one is null
					}
				} catch (Exception e) {
					// An exception here counts as a mismatch.
					logger.error(e.toString(), e);
					notSimilar = true;
				}

				logger.debug("notSimilar=" + notSimilar);
			}

			if (notSimilar == false) {
				// found similar
				return true;
			}
		}

		// Reached only when neither attribute matched on both sides.
		return false;
	}

	/**
	 * Compares instance using the has-flags. Nothing is recorded when both sides lack it. A
	 * one-sided value is recorded with null on the missing side. Two values are recorded only when
	 * the != operator finds them different. The includeDynamic, includeDeep and refMap parameters
	 * are not read here; they belong to the signature shared by every compareAttribute_ method.
	 */
	void compareAttribute_instance(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JBossPersistenceManager) getOriginalObject()).hasInstance();
			boolean right = ((JBossPersistenceManager) obj.getOriginalObject()).hasInstance();

			if ((left || right)) {
				// if not both null, need to compare
			} else {
				// both null, continue comparison
				return;
			}

			// b/t one is null
			if ((left == false) && (right == true)) {
				// Returning right after recording means the value comparison below runs only when
				// both sides have the attribute.
				results.addNestedResults("instance",
						new PrimitiveCompareResults(null, ((JBossPersistenceManager) obj.getOriginalObject()).getInstance()));
				return;
			} else if ((left == true) && (right == false)) {
				results.addNestedResults("instance", new PrimitiveCompareResults(
						((JBossPersistenceManager) getOriginalObject()).getInstance(), null));
				return;
			}

			// none null
			if (((JBossPersistenceManager) getOriginalObject()).getInstance() != ((JBossPersistenceManager) obj
					.getOriginalObject()).getInstance()) {
				logger.debug(
						"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = instance");

				results.addNestedResults("instance",
						new PrimitiveCompareResults(((JBossPersistenceManager) getOriginalObject()).getInstance(),
								((JBossPersistenceManager) obj.getOriginalObject()).getInstance()));
			}
		} catch (Exception e) {
			// Any exception is logged and swallowed. A failing read leaves this attribute out of
			// results, and compareObject still goes on to the remaining attributes.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the orgEntity reference. A one-sided value becomes a nested ObjectCompareResults
	 * with null on the missing side. Two values are left alone when CompareUtil.isSameObject
	 * reports them the same; otherwise a comparer chosen for their actual model interfaces
	 * compares them deeply.
	 */
	void compareAttribute_orgEntity(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			// A side without the has-flag stays null, which sends it into the one-sided branches
			// below.
			if (((JBossPersistenceManager) getOriginalObject()).hasOrgEntity()) {
				left = ((JBossPersistenceManager) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}

			if (((JBossPersistenceManager) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((JBossPersistenceManager) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right != null)) {
				logger.debug(
						"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = orgEntity");

				results.addNestedResults("orgEntity", new ObjectCompareResults(null, (ModelObject) right));
			} else if ((left != null) && (right == null)) {
				logger.debug(
						"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = orgEntity");

				results.addNestedResults("orgEntity", new ObjectCompareResults(((ModelObject) left), null));
			} else if ((left != null) || (right != null)) {
				// when left is not null compare code will handle
				// it

				if (!(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
					// getModelObjectInterface finds the model interface each value actually
					// implements, which can be more specific than OrganizationalEntity.
					// getCompareClassInfo relates the two interfaces against that base name and
					// returns a case code mapped to the comparer class to use.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
							rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

					// always only one element in map
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();

					// The case code decides which extra checks run when the deep comparison finds
					// no differences. The log messages label the codes as 1 same type, 2 left is
					// the supertype, 3 right is the supertype, 4 siblings, 5 a null side, and 6 an
					// unsupported relation.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both comparers come from the same class, so compareObject compares only the
					// attributes that class knows. newInstance uses the no-argument constructor,
					// so each original object has to be set right after creation.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");

					// The recursive call shares refMap. A pair that is already being compared
					// further up therefore gets a fresh ObjectCompareResults back instead of
					// starting another comparison.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					if (!(r.isEmpty())) {
						// found differences, no need to do
						// further check
						results.addNestedResults("orgEntity", r);
					} else {
						// An empty r means every attribute the shared comparer knows is equal. The
						// cases below then ask whether the more specific side holds values that
						// comparer could not see; if so, they record the two interface names under
						// Object Class Type and attach r.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						switch (compareCase.intValue()) {
						case 1:
							// same class type, no further check

							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

							break;

						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// The right value has the more specific interface, so a comparer for
							// that interface is asked whether any of its own attributes are set.
							// If so, the objects differ beyond the attributes the shared comparer
							// checked.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff == true) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// need to check if it's a subclass
								// and has a not null attr
								Class sClass = rightActualClass;

								logger.trace("sClass name: " + sClass.getName());

								Class rootCls = Class.forName(leftActualClass.getName());

								// Walks up the right type's interfaces toward rootCls. For
								// example, with left type P and right type C, where C extends B
								// and B extends P: C was already checked above, the first pass
								// finds B and checks B's comparer, and if that finds nothing, the
								// next pass starts from B, meets P and stops with a warning.
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();

									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										// Reaching the left type itself means no interface between
										// the two had set attributes, so the walk ends with a
										// warning and nothing is recorded.
										if (supers[i].getName().equals(rootCls.getName())) {
											// hit the same left class
											// type
											// should have handled in
											// the
											// previous
											logger.warning(
													"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");

											ctd = false;
											break;
										}

										// sClass is reassigned before the assignability test, so
										// the next pass of the while starts from the last
										// interface examined at this level.
										sClass = supers[i];

										// Interfaces outside rootCls's hierarchy are skipped. If
										// the last interface at this level is one of them, the
										// walk ends with a warning.
										if (!rootCls.isAssignableFrom(sClass)) {
											// end reached -- can't
											// find a super class that
											// is a
											// subclass of rootCls
											if (i == (supers.length - 1)) {
												logger.warning(
														"UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
												ctd = false;
											}

											continue;
										}

										// An interface between the two types gets its own
										// comparer. The first one that reports set attributes
										// records the class difference and ends the walk.
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(supers[i].getName());

										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff == true) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);

											ctd = false;
											break;
										}
									}
								}
							}

							break;

						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// Mirror of case 2 with the sides swapped. The left value is the more
							// specific one, so its own comparer, and then each interface between
							// it and the right type, are checked for set attributes.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff == true) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// need to check if it's a subclass
								// and has a not null attr
								Class sClass = leftActualClass;

								logger.trace("sClass name: " + sClass.getName());

								// Here rootCls is the right type and the walk climbs from the left
								// type's interfaces. The same stop rules as in case 2 apply.
								Class rootCls = Class.forName(rightActualClass.getName());

								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();

									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootCls.getName())) {
											// hit the same right class
											// type
											// should have handled in
											// the
											// previous
											logger.warning(
													"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");

											ctd = false;
											break;
										}

										sClass = supers[i];

										if (!rootCls.isAssignableFrom(sClass)) {
											// end reached -- can't
											// find a super class that
											// is a
											// subclass of rootCls
											if (i == (supers.length - 1)) {
												logger.warning(
														"UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
												ctd = false;
											}

											continue;
										}

										// As in case 2, the first intermediate interface whose
										// comparer finds a set attribute records Object Class Type
										// and ends the walk.
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(supers[i].getName());

										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);

										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff == true) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);

											ctd = false;
											break;
										}
									}
								}
							}

							break;

						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// Sibling types share only the base, so each side's own comparer is
							// checked in turn. A set attribute on either side records the class
							// difference. If neither side has one, a warning is logged and nothing
							// is recorded.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff == true) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									logger.warning(
											"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName()
													+ ")");
								}
							}

							break;

						case 5:
							// Cases 5 and 6 only log a warning, and no orgEntity entry is added
							// even though the values were not the same object.
							logger.warning(
									"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

							break;

						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

							break;
						}
					}
				}
			}
		} catch (Exception e) {
			// Exceptions from reflection, the casts or the nested comparison are logged and end
			// this attribute. Any entry already added to results stays.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag pattern as instance. Two present values are compared with the != operator, and
	 * a one-sided value is recorded against null.
	 */
	void compareAttribute_oslcChangeRegistrationTime(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JBossPersistenceManager) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((JBossPersistenceManager) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if ((left || right)) {
				// if not both null, need to compare
			} else {
				// both null, continue comparison
				return;
			}

			// b/t one is null
			if ((left == false) && (right == true)) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,
						((JBossPersistenceManager) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				return;
			} else if ((left == true) && (right == false)) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
						((JBossPersistenceManager) getOriginalObject()).getOslcChangeRegistrationTime(), null));
				return;
			}

			// none null
			if (((JBossPersistenceManager) getOriginalObject()).getOslcChangeRegistrationTime() != ((JBossPersistenceManager) obj
					.getOriginalObject()).getOslcChangeRegistrationTime()) {
				logger.debug(
						"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = oslcChangeRegistrationTime");

				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
						((JBossPersistenceManager) getOriginalObject()).getOslcChangeRegistrationTime(),
						((JBossPersistenceManager) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag pattern as oslcChangeRegistrationTime, applied to oslcRegistrationTime with
	 * the != operator.
	 */
	void compareAttribute_oslcRegistrationTime(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JBossPersistenceManager) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((JBossPersistenceManager) obj.getOriginalObject()).hasOslcRegistrationTime();

			if ((left || right)) {
				// if not both null, need to compare
			} else {
				// both null, continue comparison
				return;
			}

			// b/t one is null
			if ((left == false) && (right == true)) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,
						((JBossPersistenceManager) obj.getOriginalObject()).getOslcRegistrationTime()));
				return;
			} else if ((left == true) && (right == false)) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
						((JBossPersistenceManager) getOriginalObject()).getOslcRegistrationTime(), null));
				return;
			}

			// none null
			if (((JBossPersistenceManager) getOriginalObject()).getOslcRegistrationTime() != ((JBossPersistenceManager) obj
					.getOriginalObject()).getOslcRegistrationTime()) {
				logger.debug(
						"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = oslcRegistrationTime");

				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
						((JBossPersistenceManager) getOriginalObject()).getOslcRegistrationTime(),
						((JBossPersistenceManager) obj.getOriginalObject()).getOslcRegistrationTime()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the serviceInstances arrays as unordered collections. Elements found on one side
	 * only, and matched pairs with differences, all go into one ArrayCompareResults, which is
	 * attached under serviceInstances only if it is not empty.
	 */
	void compareAttribute_serviceInstances(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug message written at the end of the method.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// If an exception occurs while reading, any array not yet read stays null, and a null
		// array is handled below exactly like an empty one.
		try {
			if (((JBossPersistenceManager) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((JBossPersistenceManager) getOriginalObject()).getServiceInstances();
			}

			if (((JBossPersistenceManager) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((JBossPersistenceManager) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// special cases
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				// both empty, nothing to compare
			} else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null)
					&& (rightArray.length != 0)) {
				// Only the right side has elements, so each one is reported as missing on the
				// left. The ServiceInstanceCompare wrapper is used only to hand the element back
				// through getOriginalObject.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);

					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = serviceInstances, left missing");

					arrayCmp.addNestedResultsRight(
							new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null)
					&& (leftArray.length != 0)) {
				// Only the left side has elements, so each one is reported as missing on the
				// right.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);

					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = serviceInstances, right missing");

					arrayCmp.addNestedResultsLeft(
							new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug(
						"serviceInstances(com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare)leftArray lengh="
								+ leftArray.length + "; rightArray length=" + rightArray.length);

				// Matching works on lists so that paired elements can be removed. Both loops count
				// down from the last index, so removing the current left element does not shift
				// any index still to be visited.
				java.util.List leftList = CompareUtil.array2List(leftArray);
				java.util.List rightList = CompareUtil.array2List(rightArray);

				// For example, take left [A, B] and right [B2, C], where isSameObject pairs B with
				// B2. B is taken first, is tried against C, then pairs with B2, and both are
				// removed. A is then tried against C; if they are not similar, A is reported as
				// missing on the right, and C, still in rightList, is reported as missing on the
				// left after this loop.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;

					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);

						// A pair that CompareUtil.isSameObject treats as the same is removed from
						// both lists and nothing is recorded for it.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);

							matchFound = true;
							break;
						} else {
							logger.trace("(serviceInstances" + "same object NOT found.");
						}

						// Otherwise the comparer class for the pair is chosen the same way as for
						// orgEntity, with ServiceInstance as the base interface name.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.service.ServiceInstance");

						// always only one element in map
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();

						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);

						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid="
								+ compareRight.toString());

						// Only pairs that similarObject accepts are compared further. A rejected
						// right element stays in rightList, and the search moves on to the next
						// lower index.
						boolean similar = compareLeft.similarObject(compareRight);

						if (!similar) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute serviceInstances");

						// The deep comparison shares refMap. Any differences found for the similar
						// pair go into arrayCmp as a match entry.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

						if (!(r.isEmpty())) {
							// found differences, no need to do
							// further check
							arrayCmp.addNestedResultsMatch(r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							// The case handling is the same as in compareAttribute_orgEntity,
							// except that each result goes into arrayCmp as a match entry instead
							// of under an attribute name.
							switch (compareCase.intValue()) {
							case 1:
								// same class type, no further check

								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

								break;

							// Same interface walk as orgEntity case 2, starting from the right
							// element's interface.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// need to check if it's a subclass
									// and has a not null attr
									Class sClass = rightActualClass;

									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(leftActualClass.getName());

									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();

										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());

											if (supers[i].getName().equals(rootCls.getName())) {
												// hit the same left class
												// type
												// should have handled in
												// the
												// previous
												// if statement
												logger.warning(
														"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:"
																+ rightActualClass.getName() + ")");

												ctd = false;
												break;
											}

											sClass = supers[i];

											if (!rootCls.isAssignableFrom(sClass)) {
												// end reached -- can't
												// find a super class that
												// is a
												// subclass of rootCls
												if (i == (supers.length - 1)) {
													logger.warning(
															"UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
												}

												continue;
											}

											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i].getName());

											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);

												ctd = false;
												break;
											}
										}
									}
								}

								break;

							// Same interface walk as orgEntity case 3, starting from the left
							// element's interface.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// need to check if it's a subclass
									// and has a not null attr
									Class sClass = leftActualClass;

									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(rightActualClass.getName());

									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();

										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());

											if (supers[i].getName().equals(rootCls.getName())) {
												// hit the same right class
												// type
												// should have handled in
												// the
												// previous
												// if statement
												logger.warning(
														"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:"
																+ rightActualClass.getName() + ")");

												ctd = false;
												break;
											}

											sClass = supers[i];

											if (!rootCls.isAssignableFrom(sClass)) {
												// end reached -- can't
												// find a super class that
												// is a
												// subclass of rootCls
												if (i == (supers.length - 1)) {
													logger.warning(
															"UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
												}

												continue;
											}

											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i].getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);

												ctd = false;
												break;
											}
										}
									}
								}

								break;

							// Same sibling check as orgEntity case 4: the left side's own comparer
							// first, then the right side's.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff == true) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										logger.warning(
												"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName()
														+ ")");
									}
								}

								break;

							case 5:
								logger.warning(
										"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

								break;

							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
										+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

								break;
							}
						}

						// Every similar pair is removed from both lists and ends the inner search,
						// whether or not differences were recorded. Each right element therefore
						// pairs with at most one left element.
						logger.debug("(serviceInstances" + "similar object found.  shrinking list.");

						logger.debug("removing left: " + left);
						leftList.remove(left);

						logger.debug("removing right: " + right);
						rightList.remove(right);

						matchFound = true;

						break;
					}

					if (!matchFound) {
						// none of the right objects matches the left object
						compareLeft = new ServiceInstanceCompare((ServiceInstance) left);

						logger.debug(
								"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = serviceInstances, right missing");

						arrayCmp.addNestedResultsLeft(
								new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length="
						+ rightList.size());

				// Whatever remains in rightList was never paired, so each leftover is reported as
				// missing on the left.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));

					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = serviceInstances, left missing");

					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception here stops matching partway through. Entries already added to arrayCmp
			// are still attached below.
			logger.error(e.toString(), e);
		}

		// An array with no differences adds no serviceInstances entry at all.
		if (!(arrayCmp.isEmpty())) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		long endtime = System.currentTimeMillis();

		logger.debug(
				"array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * XA uses the same has-flag pattern. When both are present, the values are compared by
	 * their stored text.
	 */
	void compareAttribute_XA(JBossPersistenceManagerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JBossPersistenceManager) getOriginalObject()).hasXA();
			boolean right = ((JBossPersistenceManager) obj.getOriginalObject()).hasXA();

			if ((left || right)) {
				// if not both null, need to compare
			} else {
				// both null, continue comparison
				return;
			}

			// b/t one is null
			if ((left == false) && (right == true)) {
				results.addNestedResults("XA",
						new PrimitiveCompareResults(null, ((JBossPersistenceManager) obj.getOriginalObject()).getXA()));
				return;
			} else if ((left == true) && (right == false)) {
				results.addNestedResults("XA",
						new PrimitiveCompareResults(((JBossPersistenceManager) getOriginalObject()).getXA(), null));
				return;
			}

			// none null
			if (!String.valueOf(((JBossPersistenceManager) getOriginalObject()).getXA()).equals(String.valueOf(((JBossPersistenceManager) obj
					.getOriginalObject()).getXA()))) {
				logger.debug(
						"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = XA");

				results.addNestedResults("XA", new PrimitiveCompareResults(
						((JBossPersistenceManager) getOriginalObject()).getXA(),
						((JBossPersistenceManager) obj.getOriginalObject()).getXA()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same as XA: two present values are compared by their String.valueOf text, so values with
	 * equal text count as equal even when they are different objects. A one-sided value is
	 * recorded against null.
	 */
	void compareAttribute_XD(JBossPersistenceManagerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JBossPersistenceManager) getOriginalObject()).hasXD();
			boolean right = ((JBossPersistenceManager) obj.getOriginalObject()).hasXD();

			if ((left || right)) {
				// if not both null, need to compare
			} else {
				// both null, continue comparison
				return;
			}

			// b/t one is null
			if ((left == false) && (right == true)) {
				results.addNestedResults("XD",
						new PrimitiveCompareResults(null, ((JBossPersistenceManager) obj.getOriginalObject()).getXD()));
				return;
			} else if ((left == true) && (right == false)) {
				results.addNestedResults("XD",
						new PrimitiveCompareResults(((JBossPersistenceManager) getOriginalObject()).getXD(), null));
				return;
			}

			// none null
			if (!String.valueOf(((JBossPersistenceManager) getOriginalObject()).getXD()).equals(String.valueOf(((JBossPersistenceManager) obj
					.getOriginalObject()).getXD()))) {
				logger.debug(
						"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = XD");

				results.addNestedResults("XD", new PrimitiveCompareResults(
						((JBossPersistenceManager) getOriginalObject()).getXD(),
						((JBossPersistenceManager) obj.getOriginalObject()).getXD()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object-valued pattern. A side without the has-flag counts as null, a one-sided value is
	 * recorded against null, and two values are recorded only when equals reports them different.
	 * Two absent sides record nothing.
	 */
	void compareAttribute_addressScope(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((JBossPersistenceManager) getOriginalObject()).hasAddressScope()) {
				left = ((JBossPersistenceManager) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}

			if (((JBossPersistenceManager) obj.getOriginalObject()).hasAddressScope()) {
				right = ((JBossPersistenceManager) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			if (((left != null) || (right != null))) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = addressScope");

					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Has-flag pattern like instance. Two present adminState values are compared with the !=
	 * operator.
	 */
	void compareAttribute_adminState(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JBossPersistenceManager) getOriginalObject()).hasAdminState();
			boolean right = ((JBossPersistenceManager) obj.getOriginalObject()).hasAdminState();

			if ((left || right)) {
				// if not both null, need to compare
			} else {
				// both null, continue comparison
				return;
			}

			// b/t one is null
			if ((left == false) && (right == true)) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(null, ((JBossPersistenceManager) obj.getOriginalObject()).getAdminState()));
				return;
			} else if ((left == true) && (right == false)) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(
						((JBossPersistenceManager) getOriginalObject()).getAdminState(), null));
				return;
			}

			// none null
			if (((JBossPersistenceManager) getOriginalObject()).getAdminState() != (((JBossPersistenceManager) obj
					.getOriginalObject()).getAdminState())) {
				logger.debug(
						"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = adminState");

				results.addNestedResults("adminState", new PrimitiveCompareResults(
						((JBossPersistenceManager) getOriginalObject()).getAdminState(),
						((JBossPersistenceManager) obj.getOriginalObject()).getAdminState()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Has-flag pattern like adminState, applied to bidiFlag with the != operator.
	 */
	void compareAttribute_bidiFlag(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JBossPersistenceManager) getOriginalObject()).hasBidiFlag();
			boolean right = ((JBossPersistenceManager) obj.getOriginalObject()).hasBidiFlag();

			if ((left || right)) {
				// if not both null, need to compare
			} else {
				// both null, continue comparison
				return;
			}

			// b/t one is null
			if ((left == false) && (right == true)) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null, ((JBossPersistenceManager) obj.getOriginalObject()).getBidiFlag()));
				return;
			} else if ((left == true) && (right == false)) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
						((JBossPersistenceManager) getOriginalObject()).getBidiFlag(), null));
				return;
			}

			// none null
			if (((JBossPersistenceManager) getOriginalObject()).getBidiFlag() != (((JBossPersistenceManager) obj
					.getOriginalObject()).getBidiFlag())) {
				logger.debug(
						"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = bidiFlag");

				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
						((JBossPersistenceManager) getOriginalObject()).getBidiFlag(),
						((JBossPersistenceManager) obj.getOriginalObject()).getBidiFlag()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as addressScope. bidiFormat is read only when its has-flag is
	 * set, and values are compared with equals.
	 */
	void compareAttribute_bidiFormat(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((JBossPersistenceManager) getOriginalObject()).hasBidiFormat()) {
				left = ((JBossPersistenceManager) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}

			if (((JBossPersistenceManager) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((JBossPersistenceManager) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if (((left != null) || (right != null))) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = bidiFormat");

					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as addressScope, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((JBossPersistenceManager) getOriginalObject()).hasCmdbSource()) {
				left = ((JBossPersistenceManager) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}

			if (((JBossPersistenceManager) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((JBossPersistenceManager) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if (((left != null) || (right != null))) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = cmdbSource");

					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Reads the getter without checking a has-flag, so only a null return marks createdBy as
	 * absent on a side. The three outcomes are otherwise the same as for addressScope.
	 */
	void compareAttribute_createdBy(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			left = ((JBossPersistenceManager) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((JBossPersistenceManager) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if (((left != null) || (right != null))) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = createdBy");

					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as addressScope, applied to description.
	 */
	void compareAttribute_description(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((JBossPersistenceManager) getOriginalObject()).hasDescription()) {
				left = ((JBossPersistenceManager) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}

			if (((JBossPersistenceManager) obj.getOriginalObject()).hasDescription()) {
				right = ((JBossPersistenceManager) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if (((left != null) || (right != null))) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = description");

					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as addressScope, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((JBossPersistenceManager) getOriginalObject()).hasHierarchyDomain()) {
				left = ((JBossPersistenceManager) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}

			if (((JBossPersistenceManager) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((JBossPersistenceManager) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (((left != null) || (right != null))) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = hierarchyDomain");

					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as addressScope, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((JBossPersistenceManager) getOriginalObject()).hasHierarchyType()) {
				left = ((JBossPersistenceManager) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}

			if (((JBossPersistenceManager) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((JBossPersistenceManager) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if (((left != null) || (right != null))) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = hierarchyType");

					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as addressScope, applied to label.
	 */
	void compareAttribute_label(JBossPersistenceManagerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((JBossPersistenceManager) getOriginalObject()).hasLabel()) {
				left = ((JBossPersistenceManager) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}

			if (((JBossPersistenceManager) obj.getOriginalObject()).hasLabel()) {
				right = ((JBossPersistenceManager) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if (((left != null) || (right != null))) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = label");

					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, this reads the getter with no has-flag test, so a null return is what counts
	 * as absent.
	 */
	void compareAttribute_lastModifiedBy(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			left = ((JBossPersistenceManager) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((JBossPersistenceManager) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if (((left != null) || (right != null))) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = lastModifiedBy");

					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Has-flag pattern like instance. Two present lastStoredTime values are compared with the !=
	 * operator.
	 */
	void compareAttribute_lastStoredTime(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JBossPersistenceManager) getOriginalObject()).hasLastStoredTime();
			boolean right = ((JBossPersistenceManager) obj.getOriginalObject()).hasLastStoredTime();

			if ((left || right)) {
				// if not both null, need to compare
			} else {
				// both null, continue comparison
				return;
			}

			// b/t one is null
			if ((left == false) && (right == true)) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,
						((JBossPersistenceManager) obj.getOriginalObject()).getLastStoredTime()));
				return;
			} else if ((left == true) && (right == false)) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
						((JBossPersistenceManager) getOriginalObject()).getLastStoredTime(), null));
				return;
			}

			// none null
			if (((JBossPersistenceManager) getOriginalObject()).getLastStoredTime() != ((JBossPersistenceManager) obj
					.getOriginalObject()).getLastStoredTime()) {
				logger.debug(
						"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = lastStoredTime");

				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
						((JBossPersistenceManager) getOriginalObject()).getLastStoredTime(),
						((JBossPersistenceManager) obj.getOriginalObject()).getLastStoredTime()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as addressScope, applied to locationTag.
	 */
	void compareAttribute_locationTag(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((JBossPersistenceManager) getOriginalObject()).hasLocationTag()) {
				left = ((JBossPersistenceManager) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}

			if (((JBossPersistenceManager) obj.getOriginalObject()).hasLocationTag()) {
				right = ((JBossPersistenceManager) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if (((left != null) || (right != null))) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = locationTag");

					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as addressScope, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(JBossPersistenceManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((JBossPersistenceManager) getOriginalObject()).hasSourceToken()) {
				left = ((JBossPersistenceManager) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}

			if (((JBossPersistenceManager) obj.getOriginalObject()).hasSourceToken()) {
				right = ((JBossPersistenceManager) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if (((left != null) || (right != null))) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = sourceToken");

					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts with a fresh refMap, so this overload is the top-level entry point. Nested
	 * comparisons call the four-argument form so that one map is shared across the whole
	 * comparison.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Recursion guard. A pair already in refMap is not compared again; the caller gets a new
		// ObjectCompareResults for the two objects instead, which stops cycles that run back
		// through orgEntity or serviceInstances.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");

			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

        // Called on both objects before any attribute is read. The returned values are not used
        // here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),
				o.getOriginalObject());

		// results is stored in refMap before any attribute is compared and is then filled in
		// place. A nested comparison that reaches this same pair therefore hits the guard above
		// instead of recursing without end.
		refMap.put(this, o, results);

		JBossPersistenceManagerCompare obj = null;

		try {
			// o is not cast when results is built, so a value of another type fails here and this
			// catch returns the results.
			obj = (JBossPersistenceManagerCompare) o;
		} catch (Exception ex) {
			return results;
		}

        // Each call adds at most one entry to results under its attribute name and catches its own
        // exceptions, so one failing attribute does not stop the rest. The calls share only
        // results and refMap.
        compareAttribute_instance(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Reports whether the object has any attribute set, returning true at the first one found. The
	 * comparers above call it on the more specific side of a type mismatch. instance, both oslc
	 * times, adminState, bidiFlag and lastStoredTime count when their has-flag is set. The other
	 * object attributes also need a non-null getter, serviceInstances needs a non-empty array, and
	 * createdBy and lastModifiedBy need only a non-null getter.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (JBossPersistenceManager) getOriginalObject());

		try {
             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasInstance()) {
                	logger.trace("instance=" + ((JBossPersistenceManager) getOriginalObject()).getInstance());

                    foundNotNullAttr = true;
                    logger.trace("instance is not null");
                    return foundNotNullAttr;
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasOrgEntity()) {
                	logger.trace("orgEntity=" + ((JBossPersistenceManager) getOriginalObject()).getOrgEntity());

                    // A set has-flag with a null orgEntity does not count, and the scan moves on
                    // to the next attribute.
                    if((((JBossPersistenceManager) getOriginalObject()).getOrgEntity()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("orgEntity is not null");
                        return foundNotNullAttr;
                    }
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasOslcChangeRegistrationTime()) {
                	logger.trace("oslcChangeRegistrationTime=" + ((JBossPersistenceManager) getOriginalObject()).getOslcChangeRegistrationTime());

                    foundNotNullAttr = true;
                    logger.trace("oslcChangeRegistrationTime is not null");
                    return foundNotNullAttr;
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasOslcRegistrationTime()) {
                	logger.trace("oslcRegistrationTime=" + ((JBossPersistenceManager) getOriginalObject()).getOslcRegistrationTime());

                    foundNotNullAttr = true;
                    logger.trace("oslcRegistrationTime is not null");
                    return foundNotNullAttr;
                }
            }

             {
                // for Multiple Attributes
                if (((JBossPersistenceManager) getOriginalObject()).hasServiceInstances()) {
                	logger.trace("serviceInstances=" + ((JBossPersistenceManager) getOriginalObject()).getServiceInstances());
                	logger.trace("serviceInstances array length=" + (((JBossPersistenceManager) getOriginalObject()).getServiceInstances() == null ? null : ((JBossPersistenceManager) getOriginalObject()).getServiceInstances().length));

                    // An empty serviceInstances array counts as unset, which matches how
                    // compareAttribute_serviceInstances treats empty and null arrays alike.
                    if((((JBossPersistenceManager) getOriginalObject()).getServiceInstances() != null) && (((JBossPersistenceManager) getOriginalObject()).getServiceInstances().length != 0)) {
                        foundNotNullAttr = true;
                        logger.trace("serviceInstances is not null");
                        return foundNotNullAttr;
                    }
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasXA()) {
                	logger.trace("XA=" + ((JBossPersistenceManager) getOriginalObject()).getXA());

                    if((((JBossPersistenceManager) getOriginalObject()).getXA()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("XA is not null");
                        return foundNotNullAttr;
                    }
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasXD()) {
                	logger.trace("XD=" + ((JBossPersistenceManager) getOriginalObject()).getXD());

                    if((((JBossPersistenceManager) getOriginalObject()).getXD()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("XD is not null");
                        return foundNotNullAttr;
                    }
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasAddressScope()) {
                	logger.trace("addressScope=" + ((JBossPersistenceManager) getOriginalObject()).getAddressScope());

                    if((((JBossPersistenceManager) getOriginalObject()).getAddressScope()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("addressScope is not null");
                        return foundNotNullAttr;
                    }
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasAdminState()) {
                	logger.trace("adminState=" + ((JBossPersistenceManager) getOriginalObject()).getAdminState());

                    foundNotNullAttr = true;
                    logger.trace("adminState is not null");
                    return foundNotNullAttr;
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasBidiFlag()) {
                	logger.trace("bidiFlag=" + ((JBossPersistenceManager) getOriginalObject()).getBidiFlag());

                    foundNotNullAttr = true;
                    logger.trace("bidiFlag is not null");
                    return foundNotNullAttr;
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasBidiFormat()) {
                	logger.trace("bidiFormat=" + ((JBossPersistenceManager) getOriginalObject()).getBidiFormat());

                    if((((JBossPersistenceManager) getOriginalObject()).getBidiFormat()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("bidiFormat is not null");
                        return foundNotNullAttr;
                    }
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasCmdbSource()) {
                	logger.trace("cmdbSource=" + ((JBossPersistenceManager) getOriginalObject()).getCmdbSource());

                    if((((JBossPersistenceManager) getOriginalObject()).getCmdbSource()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("cmdbSource is not null");
                        return foundNotNullAttr;
                    }
                }
            }

             {
                // for Single Attribute
                {
                	logger.trace("createdBy=" + ((JBossPersistenceManager) getOriginalObject()).getCreatedBy());


				// No has-flag test here, which matches compareAttribute_createdBy.
				if (((JBossPersistenceManager) getOriginalObject()).getCreatedBy() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("createdBy is not null");
                        return foundNotNullAttr;
                    }
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasDescription()) {
                	logger.trace("description=" + ((JBossPersistenceManager) getOriginalObject()).getDescription());

                    if((((JBossPersistenceManager) getOriginalObject()).getDescription()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("description is not null");
                        return foundNotNullAttr;
                    }
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasHierarchyDomain()) {
                	logger.trace("hierarchyDomain=" + ((JBossPersistenceManager) getOriginalObject()).getHierarchyDomain());

                    if((((JBossPersistenceManager) getOriginalObject()).getHierarchyDomain()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("hierarchyDomain is not null");
                        return foundNotNullAttr;
                    }
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasHierarchyType()) {
                	logger.trace("hierarchyType=" + ((JBossPersistenceManager) getOriginalObject()).getHierarchyType());

                    if((((JBossPersistenceManager) getOriginalObject()).getHierarchyType()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("hierarchyType is not null");
                        return foundNotNullAttr;
                    }
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasLabel()) {
                	logger.trace("label=" + ((JBossPersistenceManager) getOriginalObject()).getLabel());

                    if((((JBossPersistenceManager) getOriginalObject()).getLabel()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("label is not null");
                        return foundNotNullAttr;
                    }
                }
            }

             {
                // for Single Attribute
                {
                	logger.trace("lastModifiedBy=" + ((JBossPersistenceManager) getOriginalObject()).getLastModifiedBy());


				// Like createdBy, lastModifiedBy counts as set whenever its getter returns
				// non-null.
				if (((JBossPersistenceManager) getOriginalObject()).getLastModifiedBy() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("lastModifiedBy is not null");
                        return foundNotNullAttr;
                    }
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasLastStoredTime()) {
                	logger.trace("lastStoredTime=" + ((JBossPersistenceManager) getOriginalObject()).getLastStoredTime());

                    foundNotNullAttr = true;
                    logger.trace("lastStoredTime is not null");
                    return foundNotNullAttr;
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasLocationTag()) {
                	logger.trace("locationTag=" + ((JBossPersistenceManager) getOriginalObject()).getLocationTag());

                    if((((JBossPersistenceManager) getOriginalObject()).getLocationTag()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("locationTag is not null");
                        return foundNotNullAttr;
                    }
                }
            }

             {
                // for Single Attribute
                if (((JBossPersistenceManager) getOriginalObject()).hasSourceToken()) {
                	logger.trace("sourceToken=" + ((JBossPersistenceManager) getOriginalObject()).getSourceToken());

                    if((((JBossPersistenceManager) getOriginalObject()).getSourceToken()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("sourceToken is not null");
                        return foundNotNullAttr;
                    }
                }
            }

        } catch (Exception e) {
			// An exception from any read is logged and the method returns false, even if
			// attributes later in the order are set.
			logger.error(e.toString(), e);
		}

		// Reached only when no attribute counted as set, so the result stays false.
		return foundNotNullAttr;
	}
}
