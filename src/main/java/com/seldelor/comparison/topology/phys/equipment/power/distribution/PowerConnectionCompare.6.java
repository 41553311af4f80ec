package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerBus;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares PowerConnection objects; this part compares the feedingPowerBus array attribute between
 * this object and another one.
 */
public class PowerConnectionCompare extends PhysicalEquipmentCompare {

	private static Logger logger = LogFactory
			.getLogger(PowerConnectionCompare.class);

	//-------------- feedingPowerBus ----------------------//
	void compareAttribute_feedingPowerBus(PowerConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			// Checked with hasFeedingPowerBus first; a side without the attribute stays null and
			// is handled the same as an empty array.
			if (((PowerConnection) getOriginalObject()).hasFeedingPowerBus()) {
				leftArray = ((PowerConnection) getOriginalObject())
						.getFeedingPowerBus();
			}
			if (((PowerConnection) obj.getOriginalObject())
					.hasFeedingPowerBus()) {
				rightArray = ((PowerConnection) obj.getOriginalObject())
						.getFeedingPowerBus();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			// Null and zero-length arrays are treated alike, so an absent attribute and an empty
			// one produce no difference.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {
				// both are empty, nothing to compare
			} else if ((leftArray == null || leftArray.length == 0)
					&& (rightArray != null && rightArray.length != 0)) {

				// Every right element is reported with the left side missing; no element
				// comparison is made.
				for (int r = 0; r < rightArray.length; r++) {
					ICompare compareRight = new PowerBusCompare(
							(PowerBus) rightArray[r]);
					logger
							.debug("com.seldelor.comparison.topology.phys.equipment.power."
									+ "distribution.PowerConnectionCompare - Diff = feedingPowerBus"
									+ ", left missing");
					arrayCmp
							.addNestedResultsRight(new ObjectCompareResults(
									null, compareRight.getOriginalObject()));
				}

			} else if ((leftArray != null && leftArray.length != 0)
					&& (rightArray == null || rightArray.length == 0)) {

				// Every left element is reported with the right side missing.
				for (int l = 0; l < leftArray.length; l++) {
					ICompare compareLeft = new PowerBusCompare(
							(PowerBus) leftArray[l]);
					logger
							.debug("com.seldelor.comparison.topology.phys.equipment.power."
									+ "distribution.PowerConnectionCompare - Diff = feedingPowerBus"
									+ ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else {
				// both are not null, compare the values
				// elements in leftArray and rightArray may be in different
				// order and/or missing either side
				ICompare compareLeft = null, compareRight = null;

				logger
						.debug("feedingPowerBus(com.seldelor.comparison.topology.phys."
								+ "equipment.power.distribution.PowerConnectionCompare)"
								+ "leftArray lengh="
								+ leftArray.length
								+ "; rightArray length=" + rightArray.length);
				// make copy of the arays to compare and remove from here the
				// element which have been matched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Walks the left list from the end so that removing the current element during the
				// pass does not shift the indexes still to be visited.
				for (int l = leftList.size() - 1; l >= 0; l--) {
					boolean matchFound = false;
					Object left = leftList.get(l);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);

					// The right list is also walked from the end; after a match both lists shrink,
					// and a right element is matched at most once because it is removed.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {

						Object right = rightList.get(ri);

						// An identity match takes priority: the pair is dropped from both lists
						// with no attribute comparison and adds nothing to the results.
						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {
							// Removal is by object rather than by index, so the first element
							// equal to this one is the one removed from each list.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;

							break; // break the inner loop
						} else {
							logger
									.trace("(feedingPowerBus"
											+ "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);

							// The result map decides which compare class to build and which branch
							// of the switch below applies to equal objects of different types.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology."
													+ "phys.equipment.power.distribution.PowerBus");

							// only the first entry of the map is used
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key is read; an empty map would throw here, and that
							// exception is caught by the outer handler, which stops the rest of
							// the array comparison.
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName=" + compareClassName
									+ "; case=" + compareCase);

							// The compare classes are created by reflection from the returned
							// name, so the class must exist and have a public no-argument
							// constructor.
							compareLeft = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							logger.debug("(feedingPowerBus" + " leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());

							// Elements that are neither the same object nor similar are skipped
							// here; they are reported as one-sided differences later.
							if (compareLeft.similarObject(compareRight)) {

								logger
										.debug("****** calling compareObject for attribute feedingPowerBus");
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight,
												includeDynamic, includeDeep,
												refMap);

								// A non-empty result already holds the child differences, so it is
								// recorded as a matched pair without any class type check.
								if (!r.isEmpty()) {
									// similar objects with differences, nested
									// results already created from the children
									// level.
									arrayCmp.addNestedResultsMatch(r);

								} else { // the objects compared equal;
									// if the class types are different,
									// check whether the subclass has
									// not null attribute values.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The cases run only when the attribute values compared equal;
									// a difference in class type alone is reported only if the
									// more specific side carries extra non-null attributes.
									switch (compareCase) {
									case 1:
										// ok to break here
										logger
												.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										// check right hand side subclass
										// attribute values
										logger
												.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// The right side is rebuilt with the compare class for its
										// own actual type, so that its subclass attributes are
										// included in the check.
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
										// Extra attributes on the subclass side turn an equal pair
										// into a difference, labelled with both actual class
										// names.
										if (diff) {
											r
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// traverse up the interface
											// hierarchy to check if any of the
											// super types is assignable to the
											// left hand side type
											Class sClass = rightActualClass;
											logger.trace("sClass name: "
													+ sClass.getName());
											Class rootCls = Class
													.forName(leftActualClass
															.getName());
											// Set to false when a super interface triggers a
											// reported difference, or when the last interface of a
											// level is not assignable to the left type.
											boolean ctd = true; // continue while
											// statement

											while (ctd) {

												Class[] supers = sClass
														.getInterfaces();
												// Each interface at this level replaces sClass in
												// turn, so the next pass of the while loop starts
												// from the last interface visited.
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["
															+ i
															+ "] name: "
															+ supers[i]
																	.getName());
													if (supers[i].getName()
															.equals(
																	"rootClass.getName()")) {
														// it should never reach
														// the root level,
														// should have been
														// caught as
														// COMPARE_SAME_CLASS_TYPE
														logger
																.warning("UNEXPECTED COMPARE CASE: same object value with "
																		+ "different object class type (left: "
																		+ leftActualClass
																				.getName()
																		+ "; right:"
																		+ rightActualClass
																				.getName()
																		+ ")");
														ctd = false;
														break;
													}
													// check if the super class
													// is assignable from the
													// root level.
													sClass = supers[i];
													// Only a super interface that is still a subtype of
													// the left type is checked for extra attributes.
													if (rootCls
															.isAssignableFrom(sClass)) {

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
													} else {
														if (i == supers.length - 1) {
															// traversed whole
															// list of super
															// interfaces but
															// nota super
															// class of root
															// level is
															// assignable. While
															// loop need to be
															// terminated
															logger
																	.warning("UNEXPECTED: no super class "
																			+ "type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
														}
													}
													// The first difference found ends both loops, so the
													// class type difference is added at most once for
													// this pair.
													if (diff) {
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
														ctd = false;
														break;
													}
												}
											}
										}
										// If no difference is found, nothing is recorded for this
										// pair even though the class types differ.
										break;

									case 3:
										// check left hand side subclass
										// attribute values
										logger
												.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Mirror of the case above with the sides swapped: here
										// the left side is the subclass.
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class.forName(
												leftCompareClassName)
												.newInstance();
										compareLeft
												.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);
										if (diff) {
											r
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// traverse up the interface
											// hierarchy to check if any of the
											// super types is assignable to the
											// right hand side type
											Class sClass = leftActualClass;
											logger.trace("sClass name: "
													+ sClass.getName());
											// For this case the root type is the right side's
											// type, and the walk starts from the left side's
											// interfaces.
											Class rootCls = Class
													.forName(rightActualClass
															.getName());
											boolean ctd = true; // continue while
											// statement
											while (ctd) {
												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["
															+ i
															+ "] name: "
															+ supers[i]
																	.getName());
													if (supers[i].getName()
															.equals(
																	"rootClass.getName()")) {
														// it should never reach
														// the root level,
														// should have been
														// caught as
														// COMPARE_SAME_CLASS_TYPE
														logger
																.warning("UNEXPECTED COMPARE CASE: same object value with "
																		+ "different object class type (left: "
																		+ leftActualClass
																				.getName()
																		+ "; right:"
																		+ rightActualClass
																				.getName()
																		+ ")");
														ctd = false;
														break;
													}
													// check if the super class
													// is assignable from the
													// root level.
													sClass = supers[i];
													if (rootCls
															.isAssignableFrom(sClass)) {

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
													} else {
														if (i == supers.length - 1) {
															// traversed whole
															// list of super
															// interfaces but
															// nota super
															// class of root
															// level is
															// assignable. While
															// loop need to be
															// terminated
															logger
																	.warning("UNEXPECTED: no super class "
																			+ "type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
														}
													}
													if (diff) {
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
														ctd = false;
														break;
													}
												}
											}
										}
										break;

									case 4:
										// check whether left and right subclass
										// object has not null attribute values
										// other than the superclass. if either
										// one has, then report the diff and stop
										logger
												.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Sibling types: the left side is checked first, and the
										// right side only if the left has no extra attributes.
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class.forName(
												leftCompareClassName)
												.newInstance();
										compareLeft
												.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);
										if (diff) {
											r
													.addNestedResults(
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
											// Either side having extra attributes is enough to
											// record a class type difference.
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											if (diff) {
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
											} else {
												// neither class has attribute
												// values beyond the super class,
												// so only a warning is logged.
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with "
																+ "sibling object class type (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");

											}
										}
										break;
									case 5:
										logger
												.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled "
														+ "previously.  need to check the null handling code.");
										break;
									case 6:
										logger
												.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
									}
								}

								// Every similar pair leaves both lists, whether or not a
								// difference was recorded, so neither element is later reported as
								// missing.
								logger
										.debug("(feedingPowerBus"
												+ "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break; // break the inner loop

							} else {
								// not similar objects, continute inner
								// loop.
								continue;
							}
						}
					}

					// A left element with no identity match and no similar match is reported with
					// the right side missing.
					if (!matchFound) {
						compareLeft = new PowerBusCompare(
								(PowerBus) left);
						logger
								.debug("com.seldelor.comparison.topology.phys.equipment."
										+ "power.distribution.PowerConnectionCompare - Diff = feedingPowerBus, "
										+ "right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				} // end of for-loop iterating through left array

				logger.debug("(feedingPowerBus) leftList lengh="
						+ leftList.size() + "; rightList length="
						+ rightList.size());
				// Whatever remains on the right after all left elements are processed had no
				// counterpart and is reported with the left side missing.
				for (int r = rightList.size() - 1; r >= 0; r--) {
					compareRight = new PowerBusCompare(
							(PowerBus) rightList.get(r));
					logger
							.debug("com.seldelor.comparison.topology.phys.equipment."
									+ "power.distribution.PowerConnectionCompare - Diff = feedingPowerBus, "
									+ "left missing");
					arrayCmp
							.addNestedResultsRight(new ObjectCompareResults(
									null, compareRight.getOriginalObject()));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The attribute appears in the results only when at least one difference was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("feedingPowerBus", arrayCmp);
		}
		// Elapsed time in milliseconds, logged only at debug level.
		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for feedingPowerBus"
						+ "(com.seldelor.comparison.topology.phys."
						+ "equipment.power.distribution.PowerBusCompare) exec time: "
						+ (endtime - starttime));
	}

}
