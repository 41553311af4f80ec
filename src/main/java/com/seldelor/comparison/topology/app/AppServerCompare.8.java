package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison of an application server that adds a deep, element-by-element comparison of its
 * software modules on top of what SSoftwareServerCompare compares.
 */
public class AppServerCompare extends SSoftwareServerCompare {
	private static Logger logger = LogFactory.getLogger(AppServerCompare.class);

	/**
	 * Compares the software modules of this application server with those of
	 * obj and adds the differences found to results under "modules".
	 *
	 * @param obj
	 * @param results
	 */
	void compareAttribute_modules(AppServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Module comparison happens only for deep comparisons; otherwise "modules" is never added
		// to results.
		if (includeDeep) {
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null, rightArray = null;
			try {
				// hasModules guards the getModules calls. A side with no modules keeps a null
				// array, and null is treated the same as an empty array below.
				if (((AppServer) getOriginalObject()).hasModules()) {
					leftArray = ((AppServer) getOriginalObject()).getModules();
				}
				if (((AppServer) obj.getOriginalObject()).hasModules()) {
					rightArray = ((AppServer) obj.getOriginalObject())
							.getModules();
				}
			} catch (Exception e) {
				// A failure while reading modules is only logged. Any side not yet read stays null
				// and counts as having no modules, so the comparison still goes on.
				logger.error(e.toString(), e);
			}
			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
				// When both sides are null or empty, nothing is added and "modules" stays out of
				// results.
				if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
					// With only the right side populated, every right module is reported as
					// missing on the left, with no matching.
					if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
								// left array is empty, but right array has
								// element(s)
								// just add to comparison results right
						for (int ri = 0; ri < rightArray.length; ri++) {
							compareRight = new com.seldelor.comparison.topology.app.SoftwareModuleCompare(
									(com.seldelor.platform.model.topology.app.SoftwareModule) rightArray[ri]);
							logger
									.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = modules, left missing");
							arrayCmp
									.addNestedResultsRight(new ObjectCompareResults(
											null, compareRight
													.getOriginalObject()));
						}
					} else {
						// With only the left side populated, every left module is reported as
						// missing on the right.
						if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
									// left array has element(s), but right
									// array is empty
									// just add to comparison results left
							for (int li = 0; li < leftArray.length; li++) {
								compareLeft = new com.seldelor.comparison.topology.app.SoftwareModuleCompare(
										(com.seldelor.platform.model.topology.app.SoftwareModule) leftArray[li]);
								logger
										.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = modules, right missing");
								arrayCmp
										.addNestedResultsLeft(new ObjectCompareResults(
												compareLeft
														.getOriginalObject(),
												null));
							}
						} else {
							if (leftArray != null && leftArray.length != 0 && rightArray != null && rightArray.length != 0) {
								// both arrays have elements
								logger
										.debug("modules(com.seldelor.comparison.topology.app.AppServerCompare)"
												+ "leftArray lengh="
												+ (leftArray.length)
												+ "; rightArray length="
												+ (rightArray.length));
								// Matching works on list copies, so matched elements can be
								// removed without touching the arrays from the model objects.
								List leftList = CompareUtil
										.array2List(leftArray);
								List rightList = CompareUtil
										.array2List(rightArray);

								// Walks from the last index down. Removing the current left
								// element then leaves the indices still to visit pointing at the
								// same elements. Each left element is consumed by at most one
								// right element.
								for (int li = leftList.size() - 1; li >= 0; li--) {
									boolean matchFound = false;
									Object left = leftList.get(li);
									Class leftActualClass = InterfaceIntrospector
											.getModelObjectInterface(((Object) left));
									// The right list also runs backwards. It breaks right after a
									// removal, so a shrunk list is never indexed again in this
									// pass.
									for (int ri = rightList.size() - 1; ri >= 0; ri--) {
										Object right = rightList.get(ri);
										// An identical object is paired and removed from both
										// lists without recording any difference.
										if (CompareUtil.isSameObject(
												(ModelObject) left,
												(ModelObject) right)) {
											// SAME object; shrink both lists and
											// break from this loop
											leftList.remove(left);
											rightList.remove(right);
											matchFound = true;
											break;
										} else {
											// not the same object; check
											// whether it is a similar one
											logger
													.trace("(modulessame object NOT found.");
											// The compare class is picked from how the two model
											// interfaces relate, using SoftwareModule as the base
											// type. The same class serves both sides so
											// similarObject and compareObject see one attribute
											// set.
											Class rightActualClass = InterfaceIntrospector
													.getModelObjectInterface(((Object) right));
											Map compareClassInfo = CompareUtil
													.getCompareClassInfo(
															leftActualClass,
															rightActualClass,
															"com.seldelor.platform.model.topology.app.SoftwareModule");
											Set keys = compareClassInfo.keySet();
											Iterator iter = keys.iterator();
											// Only the first key of the returned map is used. The
											// key is the relation case handled by the switch
											// below, and its value is the compare class name for
											// that case.
											Integer compareCase = (Integer) iter
													.next();
											String compareClassName = (String) compareClassInfo
													.get(compareCase);
											logger
													.debug("compareClassName="
															+ compareClassName
															+ "; case="
															+ compareCase);
											// Creating the class by reflection needs a public
											// no-argument constructor. A missing class or
											// constructor throws, which ends the whole module
											// comparison at the outer catch.
											compareLeft = (ICompare) Class
													.forName(compareClassName)
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);
											compareRight = (ICompare) Class
													.forName(compareClassName)
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
											logger
													.debug("(modules leftGuid="
															+ compareLeft
																	.toString()
															+ "; rightGuid="
															+ compareRight
																	.toString());
											// Similar objects are paired even when their
											// attributes differ. A pair that is not similar just
											// moves on to the next right element.
											if (compareLeft
													.similarObject(compareRight)) {
												// similar case found; call
												// attr compare and then shrink
												// both lists and break from
												// the loop
												if (includeDeep) {
													logger
															.debug("****** calling compareObject for attribute modules");
													ObjectCompareResults r = compareLeft
															.compareObject(
																	compareRight,
																	includeDynamic,
																	includeDeep,
																	refMap);
													// A non-empty attribute diff is recorded as a
													// matched pair with differences.
													if (!r.isEmpty()) {
														arrayCmp
																.addNestedResultsMatch(r);
													} else {
														// check if there are
														// sub-class leve
														// differences
														boolean diff = false;
														String leftCompareClassName = null, rightCompareClassName = null;
														switch (compareCase
																.intValue()) {
														// Case 1, same interface: the empty result stands
														// and nothing is recorded.
														case 1:
															logger
																	.debug("COMPARE_SAME_CLASS_TYPE. break.");
															break;
														// Case 2, left is the supertype. Any non-null
														// attribute on the right's own type counts as a
														// difference, recorded as an "Object Class Type"
														// change.
														case 2:
															logger
																	.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(rightActualClass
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
																// compare all
																// super class
																// type with the
																// rootClass
																// until one of
																// the super
																// class types
																// is assignable
																Class sClass = rightActualClass;
																logger
																		.trace("sClass name: "
																				+ sClass
																						.getName());
																Class rootCls = Class
																		.forName(leftActualClass
																				.getName());
																boolean ctd = true;
																// The loop ends only when a branch sets ctd to
																// false: a recorded difference, the name test, or
																// the last interface being unassignable.
																while (ctd) {
																	Class[] supers = sClass
																			.getInterfaces();
																	for (int i = 0; i < supers.length; i++) {
																		logger
																				.trace("supers["
																						+ i
																						+ "] name: "
																						+ supers[i]
																								.getName());
																		if (supers[i]
																				.getName()
																				.equals(
																						"rootClass.getName()")) {
																			logger
																					.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																							+ leftActualClass
																									.getName()
																							+ "; right:"
																							+ rightActualClass
																									.getName()
																							+ ")");
																			ctd = false;
																			break;
																		} else {
																			// sClass moves to the current super-interface, so
																			// the next pass of the while loop climbs from there.
																			sClass = supers[i];
																			if (!rootCls
																					.isAssignableFrom(sClass)) {
																				if (i == supers.length - 1) {
																					// no
																					// match
																					logger
																							.warning("UNEXPECTED: no super class type is assignable from root leve: "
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
															}
															break;
														// Case 3 mirrors case 2 with the sides swapped:
														// right is the supertype, and the left's own type is
														// checked for non-null attributes.
														case 3:
															logger
																	.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
															leftCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(leftActualClass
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
																// compare all
																// super class
																// type with the
																// rootClass
																// until one of
																// the super
																// class types
																// is assignable
																Class sClass = leftActualClass;
																logger
																		.trace("sClass name: "
																				+ sClass
																						.getName());
																Class rootCls = Class
																		.forName(rightActualClass
																				.getName());
																boolean ctd = true;
																while (ctd) {
																	Class[] supers = sClass
																			.getInterfaces();
																	for (int i = 0; i < supers.length; i++) {
																		logger
																				.trace("supers["
																						+ i
																						+ "] name: "
																						+ supers[i]
																								.getName());
																		if (supers[i]
																				.getName()
																				.equals(
																						"rootClass.getName()")) {
																			logger
																					.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																							+ leftActualClass
																									.getName()
																							+ "; right:"
																							+ rightActualClass
																									.getName()
																							+ ")");
																			ctd = false;
																			break;
																		} else {
																			sClass = supers[i];
																			if (!rootCls
																					.isAssignableFrom(sClass)) {
																				if (i == supers.length - 1) {
																					// no
																					// match
																					logger
																							.warning("UNEXPECTED: no super class type is assignable from root leve: "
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
																				compareLeft
																						.setOriginalObject((ModelObject) left);
																				diff = compareLeft
																						.hasNotNullAttr(
																								includeDynamic,
																								includeDeep);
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
															}
															break;
														// Case 4, sibling types: each side's own type is
														// checked in turn, left first. The first non-null
														// attribute records the type difference.
														case 4:
															logger
																	.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
															leftCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(leftActualClass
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
																// This break leaves the switch, not the right-list
																// loop. The pair is still removed below.
																break;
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
																	break;
																} else {
																	logger
																			.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																					+ leftActualClass
																							.getName()
																					+ "; right:"
																					+ rightActualClass
																							.getName()
																					+ ")");
																}
															}
															break;
														// Case 5 is a null relation, logged as unexpected
														// here.
														case 5:
															logger
																	.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
															break;
														// Case 6 is a relation between types that is not
														// supported; it is only logged.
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
												}
												// shrink both lists and break
												// out from this loop
												logger
														.debug("(modulessimilar object found.  shrinking list.");
												logger
														.debug("removing left: "
																+ left);
												leftList.remove(left);
												logger
														.debug("removing right: "
																+ right);
												rightList.remove(right);
												matchFound = true;
												break;
											} else {
												// similar object wasn't found,
												// keep checkng
												continue;
											}

										}
									}
									// A left module with no identical or similar partner is
									// reported as present only on the left.
									if (!matchFound) {
										// left in leftList has no match on
										// rightList; save as part of removed
										// left results
										compareLeft = new com.seldelor.comparison.topology.app.SoftwareModuleCompare(
												(com.seldelor.platform.model.topology.app.SoftwareModule) left);
										logger
												.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = modules, right missing");
										arrayCmp
												.addNestedResultsLeft(new ObjectCompareResults(
														compareLeft
																.getOriginalObject(),
														null));
									}
								}

								// remaining elements on the right list have
								// no match on the left list
								logger
										.debug("(modules) leftList lengh="
												+ leftList.size()
												+ "; rightList length="
												+ rightList.size());

								// Everything left in the right list was never paired, so each is
								// reported as present only on the right.
								for (int ri = rightList.size() - 1; ri >= 0; ri--) {
									compareRight = new com.seldelor.comparison.topology.app.SoftwareModuleCompare(
											(com.seldelor.platform.model.topology.app.SoftwareModule) rightList
													.get(ri));
									logger
											.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = modules, left missing");
									arrayCmp
											.addNestedResultsRight(new ObjectCompareResults(
													null, compareRight
															.getOriginalObject()));
								}

							}
						}
					}
				}
			} catch (Exception e) {
				// An exception part-way through stops the matching but keeps what was gathered so
				// far. Those partial results are still attached below.
				logger.error(e.toString(), e);
			}
			// Results are attached only when at least one difference was collected, so equal
			// module sets leave no "modules" entry.
			if (!arrayCmp.isEmpty()) {
				results.addNestedResults("modules", arrayCmp);
			}
			// The elapsed time covers reading, matching and reflection, and is only logged at
			// debug level.
			long endtime = System.currentTimeMillis();
			logger
					.debug("array comparison for modules(com.seldelor.comparison.topology.app.SoftwareModuleCompare)"
							+ " exec time: " + (endtime - starttime));
		}
	}
}
