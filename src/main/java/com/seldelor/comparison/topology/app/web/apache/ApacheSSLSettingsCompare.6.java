package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two ApacheSSLSettings model objects attribute by attribute. Each compareAttribute_
 * method adds a nested entry to the results, keyed by the attribute name, only when the two sides
 * differ. The original object of this instance is the left side, and the original object of the
 * passed instance is the right side.
 */
public class ApacheSSLSettingsCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(ApacheSSLSettingsCompare.class);


	/**
	 * Compares the orgEntity reference of both sides. If only one side has it set, the result
	 * holds that value against null. If both have it, the nested objects are compared through
	 * dynamically loaded comparators. When that nested comparison finds nothing but the class
	 * types differ, an "Object Class Type" entry may be recorded instead. Every exception is
	 * logged and swallowed, so a failure leaves results without an orgEntity entry rather than
	 * aborting the whole comparison.
	 */
	void compareAttribute_orgEntity(ApacheSSLSettingsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			// calling generic getter is risky becuase some getter could
			// return
			// default
			// value

			Object left = null;
			Object right = null;

			// These are declared outside the switch because case 6 needs both names for its log
			// message.
			Class leftActualClass, rightActualClass;

			// hasOrgEntity() is checked first so that an unset attribute stays null here instead
			// of whatever default the getter might return.
			if (((ApacheSSLSettings) getOriginalObject()).hasOrgEntity()) {
				left = ((ApacheSSLSettings) getOriginalObject())
						.getOrgEntity();
				logger.debug("left=" + left);

			}
			if (((ApacheSSLSettings) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((ApacheSSLSettings) obj.getOriginalObject())
						.getOrgEntity();
				logger.debug("right=" + right);

			}

			if (left == null && right != null) {
				// diff
				logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(
						null, right));

			} else if (left != null && right == null) {
				// diff
				logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(
						left, null));

			} else if (left != null || right != null) {

				// Both sides are non-null at this point, because the one-null cases were handled
				// above. If isSameObject reports the same object, nothing further is compared.
				if (!CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right)) {

					// The two model object for the attribute may with
					// different
					// class types

					leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);
					// The returned case number drives the switch below. It is 1 for the same
					// class, 2 when left is the supertype, 3 when right is the supertype, 4 for
					// siblings, 5 for null, and 6 for an unsupported relation. The comparator
					// class name is chosen for the type both sides share.
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the class info map is used, so the map is expected to
					// hold exactly one case-to-class-name entry. If the map is empty, next()
					// throws NoSuchElementException. The catch at the end logs it, and no
					// orgEntity result is added.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo
							.get(compareCase);

					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

					// A separate comparator instance is created for each side, because
					// compareObject compares the receiver's original object against the argument's
					// original object.
					ICompare compareLeft = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");

					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);

					// A non-empty nested result already describes the differences, so it is
					// recorded as is, without any class-type check.
					if (!r.isEmpty()) {

						results.addNestedResults("orgEntity", r);

					} else {

						/////////////////////////////////////////////////////////////////
						// if r.isEmpty() then could mean:
						// 1. left, right are the same object with same class type
						// 2. left, right objects are different because the
						// different objects with the
						// same class
						// 3. left, right objects are the same but with different
						// class types
						// 
						// if the class types differ and the subclass has
						// attributes set, an 'Object Class Type' nested result
						// is added
						///////////////////////////////////////////////////////////

						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// there are 6 possible conditions:
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							// if they are the exact same the object, or
							// different objects with the same class type, then
							// stop
							break;

						// Here the left side is the supertype. The equal result only covered the
						// shared supertype's attributes, so the right object is reloaded with the
						// comparator for its own concrete interface. It then counts as different
						// if any subclass-only attribute is set.
						case 2:
							// type check the subclass data members
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());

							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(
									includeDynamic, includeDeep);

							if (diff) {
                                                          r.addNestedResults("Object Class Type",
                                                                             new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                         rightActualClass.getName()));

								results.addNestedResults("orgEntity", r);
							} else {
								// check its super class with the leftActualClass
								// util it does not have any superclass or equals
								// to one of the superclasses
								Class sClass = rightActualClass;

								logger.trace("sClass name: " + sClass.getName());

								// The walk below climbs the right object's interface hierarchy
								// toward the left type. At each level, it checks whether any
								// interface still assignable to the left type carries set
								// attributes.
								final Class rootCls = Class
										.forName(leftActualClass.getName());

								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());

										// if super class type equals to the
										// root class type
										if (supers[i].getName().equals(
												"rootClass.getName()")) {
											// stop right here
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											ctd = false;
											break;
										}

										// if super class type not assigningable
										// from the root class type
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {

											// The search stops with a warning only when the last
											// interface at this level is not assignable to the
											// root type.
											if (i == (supers.length - 1)) {
												// stop right here
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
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

										// The first level with set attributes records the
										// class-type difference once and ends both loops.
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
							break;
						// This mirrors case 2 with the roles swapped. The right side is the
						// supertype, so the left object's subclass attributes are checked, and the
						// walk climbs from the left type toward the right type.
						case 3:
							// type check the subclass data members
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
                                                                             new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                         rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// check its super class with the rightActualClass
								// util it does not have any superclass or equals
								// to one of the superclasses
								Class sClass = leftActualClass;

								logger.trace("sClass name: " + sClass.getName());

								final Class rootCls = Class
										.forName(rightActualClass.getName());

								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());

										// if super class type equals to the
										// root class type
										if (supers[i].getName().equals(
												"rootClass.getName()")) {
											// stop right here
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
											ctd = false;
											break;
										}

										// if super class type not assigningable
										// from the root class type
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {

											if (i == (supers.length - 1)) {
												// stop right here
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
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
											compareLeft
													.setOriginalObject((ModelObject) left);

											diff = compareLeft
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);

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
							break;
						// For sibling types, neither side's comparator covers the other's extra
						// attributes. The left subclass attributes are checked first, and the
						// right ones only if the left has none. One class-type entry is added if
						// either side has set attributes.
						case 4:
							// check each data members in subclass

							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							// check if the attr in subclass have value
							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);

							if (diff) {
                                                          r.addNestedResults("Object Class Type",
                                                                             new PrimitiveCompareResults(leftActualClass.getName(),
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
								// check if the attr in subclass have value
								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);

								if (diff) {
                                                                  r.addNestedResults("Object Class Type",
                                                                                     new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// Here the compared values are equal and neither subclass has
									// extra attributes set. The two sides are treated as equal and
									// only a warning is logged.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
									// stop right here
								}

							}
							break;
						// Nulls were handled before the nested comparison, so reaching this case
						// is only logged.
						case 5:
							// both left, right are not null
							// this case should not be reached here
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							// stop right here
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName()
									+ "; right:"
									+ rightActualClass.getName() + ")");
							break;
						}
					}

				}
			}

		} catch (Exception e) {
			// Reflection failures, such as an unknown comparator class name, end up here along
			// with every other exception.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares the optional long oslcChangeRegistrationTime. If neither side has it set, nothing
	 * is recorded. If only one side has it, that value is recorded against null. If both have it,
	 * an entry is recorded only when the values differ. The has-flags decide presence, so a set
	 * value of 0 still differs from an unset one.
	 */
	void compareAttribute_oslcChangeRegistrationTime(
			ApacheSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// calling generic getter is risky becuase some getter could
			// return default value
			boolean left = ((ApacheSSLSettings) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((ApacheSSLSettings) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			// If both flags are false, no result is added, even if the getters would return equal
			// defaults.
			if (left || right) {
				if (!left && right) {
					// diff
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null,
									Long.valueOf(((ApacheSSLSettings) obj
											.getOriginalObject()).getOslcChangeRegistrationTime())));

				} else if (left && !right) {
					// diff
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
									Long.valueOf(((ApacheSSLSettings) getOriginalObject()).getOslcChangeRegistrationTime()),
									null));
				} else if (((ApacheSSLSettings) getOriginalObject()).getOslcChangeRegistrationTime() != ((ApacheSSLSettings) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					// diff
					logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
									Long.valueOf(((ApacheSSLSettings) getOriginalObject()).getOslcChangeRegistrationTime()),
									Long.valueOf(((ApacheSSLSettings) obj.getOriginalObject()).getOslcChangeRegistrationTime())));

				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This is the same presence-then-value comparison as above, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(ApacheSSLSettingsCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// calling generic getter is risky becuase some getter could
			// return default value
			boolean left = ((ApacheSSLSettings) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((ApacheSSLSettings) obj.getOriginalObject()).hasOslcRegistrationTime();
			
			// If neither side has the value set, no entry is added. Left 5 against right 5 also
			// adds nothing, while left 5 against right 7 records the pair 5 and 7.
			if (left || right) {
				if (!left && right) {
					// diff
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(null,
									Long.valueOf(((ApacheSSLSettings) obj
											.getOriginalObject()).getOslcRegistrationTime())));

				} else if (left && !right) {
					// diff
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(
									Long.valueOf(((ApacheSSLSettings) getOriginalObject()).getOslcRegistrationTime()),
									null));
				} else if (((ApacheSSLSettings) getOriginalObject()).getOslcRegistrationTime() != ((ApacheSSLSettings) obj.getOriginalObject()).getOslcRegistrationTime()) {
					// diff
					logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = oslcRegistrationTime");
					results.addNestedResults(
							"oslcRegistrationTime",
							new PrimitiveCompareResults(
									Long.valueOf(((ApacheSSLSettings) getOriginalObject()).getOslcRegistrationTime()),
									Long.valueOf(((ApacheSSLSettings) obj.getOriginalObject()).getOslcRegistrationTime())));

				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
