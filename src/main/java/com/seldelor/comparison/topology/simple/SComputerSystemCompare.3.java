package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two SComputerSystem objects attribute by attribute, storing differences under the
 * attribute name in an ObjectCompareResults.
 */
public class SComputerSystemCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(SComputerSystemCompare.class);

	/**
	 * Compares the deployedComponents attribute array.
	 */
	void compareAttribute_deployedComponents(
		SComputerSystemCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((SComputerSystem) getOriginalObject())
				.hasDeployedComponents()) {
				leftArray =
					((SComputerSystem) getOriginalObject())
						.getDeployedComponents();
			}
			if (((SComputerSystem) obj.getOriginalObject())
				.hasDeployedComponents()) {
				rightArray =
					((SComputerSystem) obj.getOriginalObject())
						.getDeployedComponents();
			}
		} catch (Exception e) {
			// A failure while reading either array is logged. That side then stays null and is
			// treated as having no components.
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and zero-length arrays are treated alike. When both sides are missing, nothing
			// is recorded.
			if ((leftArray == null || leftArray.length == 0)
				&& (rightArray == null || rightArray.length == 0)) {
				// do nothing
			} else if (
				(leftArray == null || leftArray.length == 0)
					&& rightArray != null
					&& rightArray.length != 0) {
				for (int i = 0; i < rightArray.length; i++) {
					compareRight =
						new SDeployableComponentCompare(
							(SDeployableComponent) rightArray[i]);
					logger.debug(
						"com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = deployedComponents, left missing");
					arrayCmp.addNestedResultsRight(
						new ObjectCompareResults(
							null,
							compareRight.getOriginalObject()));
				}
			} else if (
				(rightArray == null || rightArray.length == 0)
					&& leftArray != null
					&& leftArray.length != 0) {
				for (int i = 0; i < leftArray.length; i++) {
					compareLeft =
						new SDeployableComponentCompare(
							(SDeployableComponent) leftArray[i]);
					logger.debug(
						"com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = deployedComponents, right missing");
					arrayCmp.addNestedResultsLeft(
						new ObjectCompareResults(
							compareLeft.getOriginalObject(),
							null));
				}
			} else {
				// both have next level objects
				logger.debug(
					"deployedComponents(com.seldelor.comparison.topology.simple.SComputerSystemCompare)leftArray lengh="
						+ leftArray.length
						+ "; rightArray length="
						+ rightArray.length);

				// The arrays are copied into lists so that matched entries can be removed while
				// pairing.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				Object left;
				Object right;
				Class leftActualClass;
				Class rightActualClass;

				// Walk the left list from the end, because matched entries are removed from both
				// lists inside the loop. Counting down keeps the lower indices that are still to
				// be visited pointing at the same elements after a removal.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					left = leftList.get(li);
					leftActualClass =
						InterfaceIntrospector.getModelObjectInterface(left);

					// The right list is also walked from the end, so removing the matched right
					// entry and breaking out never skips an unvisited right element.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						right = rightList.get(ri);
						// Entries that count as the same object are removed from both lists
						// without being recorded. They produce no difference at all, unlike
						// similar objects, which are compared attribute by attribute below.
						if (CompareUtil.isSameObject(
							(ModelObject) left,
							(ModelObject) right)) {
							// if same object found,
							//    remove both from its respective lists and break out
							//    continue to the next left
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							// if same object NOT found.
							//    continue to find another right to compare.
							//    if no match has been found after the entire right list has been compared,
							//       then do nothing, meaning it will be treated as an addition case
							logger.trace("(deployedComponentssame object NOT found.");
							rightActualClass =
								InterfaceIntrospector.getModelObjectInterface(
									right);
							Map<Integer, String> compareClassInfo =
								CompareUtil.getCompareClassInfo(
									leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.simple.SDeployableComponent");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key of the returned map is used. The map is expected
							// to hold exactly one entry pairing a compare case with the comparer
							// class name to use for both sides.
							Integer compareCase = (Integer) iter.next();
							String compareClassName =
								(String) compareClassInfo.get(compareCase);
							logger.debug(
								"compareClassName="
									+ compareClassName
									+ "; case="
									+ compareCase);

							// Both sides get a comparer of the same class, chosen for the class
							// relationship, so that similarObject and compareObject run on a
							// common attribute set.
							compareLeft =
								(ICompare) Class
									.forName(compareClassName)
									.newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight =
								(ICompare) Class
									.forName(compareClassName)
									.newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							logger.debug(
								"(deployedComponents leftGuid="
									+ compareLeft.toString()
									+ "; rightGuid="
									+ compareRight.toString());
							// Similar objects are consumed as a pair whether or not differences
							// were found. A right entry can therefore be paired with at most one
							// left entry.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug(
									"****** calling compareObject for attribute deployedComponents");
								ObjectCompareResults r =
									compareLeft.compareObject(
										compareRight,
										includeDynamic,
										includeDeep,
										refMap);
								// A non-empty result is recorded as is. An empty result only means
								// the shared attributes agree, so the class relationship decides
								// whether a type difference must still be reported.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									boolean diff = false;
									switch (compareCase.intValue()) {
										case 1 :
											// same class type: already compared and no diff found.
											// do nothing.
											logger.debug(
												"COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2 :
											logger.debug(
												"COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// right object class is the subclass
											rightCompareClassName =
												CompareUtil
													.getCompareClassNameGivenClass(
														rightActualClass
															.getName());
											compareRight =
												(ICompare) Class
													.forName(
														rightCompareClassName)
													.newInstance();
											compareRight.setOriginalObject(
												(ModelObject) right);
											// The right side is re-checked with its own subclass
											// comparer. Any non-null subclass-only attribute means
											// the objects really differ, so the class names are
											// added as an "Object Class Type" difference.
											diff =
												compareRight.hasNotNullAttr(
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
												arrayCmp.addNestedResultsMatch(
													r);
											} else {
												// walk up the subclass's interfaces toward the root type
												Class sClass =
													rightActualClass;
												logger.trace(
													"sClass name: "
														+ sClass.getName());
												Class rootCls =
													Class.forName(
														leftActualClass
															.getName());
												boolean ctd = true;
												// The loop runs until a difference is recorded or no
												// interface of the current level is assignable to
												// the root class. Each pass moves sClass one level
												// up.
												while (ctd) {
													Class[] supers =
														sClass.getInterfaces();
													for (int i = 0;
														i < supers.length;
														i++) {
														logger.trace(
															"supers["
																+ i
																+ "] name: "
																+ supers[i]
																	.getName());
														if (supers[i]
															.getName()
															.equals(
																"rootClass.getName()")) { // compares with a literal string, so this never matches
															logger.warning(
																"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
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
														// Interfaces not assignable to the root class are
														// not on the path toward it. The walk stops with a
														// warning only when the last interface of the level
														// is also off the path.
														if (!rootCls
															.isAssignableFrom(
																sClass)) {
															if (i
																== supers.length
																	- 1) {
																logger.warning(
																	"UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																			.getName());
																ctd = false;
																break;
															}
														} else {
															// This level lies between the subclass and the root
															// class, so its comparer is used to look for
															// attributes that the root class lacks.
															rightCompareClassName =
																CompareUtil
																	.getCompareClassNameGivenClass(
																		supers[i]
																			.getName());
															compareRight =
																(ICompare) Class
																	.forName(
																		rightCompareClassName)
																	.newInstance();
															compareRight
																.setOriginalObject(
																	(ModelObject) right);
															diff =
																compareRight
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
															arrayCmp
																.addNestedResultsMatch(
																	r);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										case 3 :
											logger.debug(
												"COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// left object class is the subclass
											leftCompareClassName =
												CompareUtil
													.getCompareClassNameGivenClass(
														leftActualClass
															.getName());
											compareLeft =
												(ICompare) Class
													.forName(
														leftCompareClassName)
													.newInstance();
											compareLeft.setOriginalObject(
												(ModelObject) left);
											// This mirrors the left-is-superclass case with the
											// roles swapped: here the left object is the subclass,
											// so it is the side re-checked for subclass-only
											// attributes.
											diff =
												compareLeft.hasNotNullAttr(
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
												arrayCmp.addNestedResultsMatch(
													r);
											} else {
												// walk up the subclass's interfaces toward the root type
												Class sClass = leftActualClass;
												logger.trace(
													"sClass name: "
														+ sClass.getName());
												Class rootCls =
													Class.forName(
														rightActualClass
															.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers =
														sClass.getInterfaces();
													for (int i = 0;
														i < supers.length;
														i++) {
														logger.trace(
															"supers["
																+ i
																+ "] name: "
																+ supers[i]
																	.getName());
														if (supers[i]
															.getName()
															.equals(
																"rootClass.getName()")) { // compares with a literal string, so this never matches
															logger.warning(
																"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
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
															.isAssignableFrom(
																sClass)) {
															if (i
																== supers.length
																	- 1) {
																logger.warning(
																	"UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																			.getName());
																ctd = false;
																break;
															}
														} else {
															leftCompareClassName =
																CompareUtil
																	.getCompareClassNameGivenClass(
																		supers[i]
																			.getName());
															compareLeft =
																(ICompare) Class
																	.forName(
																		leftCompareClassName)
																	.newInstance();
															compareLeft
																.setOriginalObject(
																	(ModelObject) left);
															diff =
																compareLeft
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
															arrayCmp
																.addNestedResultsMatch(
																	r);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										case 4 :
											logger.debug(
												"COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// left and right object classes are sibling subclasses
											leftCompareClassName =
												CompareUtil
													.getCompareClassNameGivenClass(
														leftActualClass
															.getName());
											compareLeft =
												(ICompare) Class
													.forName(
														leftCompareClassName)
													.newInstance();
											compareLeft.setOriginalObject(
												(ModelObject) left);
											diff =
												compareLeft.hasNotNullAttr(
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
												arrayCmp.addNestedResultsMatch(
													r);
												break;
											}
											rightCompareClassName =
												CompareUtil
													.getCompareClassNameGivenClass(
														rightActualClass
															.getName());
											compareRight =
												(ICompare) Class
													.forName(
														rightCompareClassName)
													.newInstance();
											compareRight.setOriginalObject(
												(ModelObject) right);
											diff =
												compareRight.hasNotNullAttr(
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
												arrayCmp.addNestedResultsMatch(
													r);
												break;
											}
											// Neither subclass sets extra attributes, so the
											// objects look equal despite having different classes.
											// This is only logged, not recorded as a difference.
											logger.warning(
												"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
														.getName()
													+ ")");
											break;
										// Null arrays and empty arrays are handled before this
										// loop, so this case is only logged.
										case 5 :
											logger.warning(
												"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6 :
											logger.warning(
												"UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
														.getName()
													+ ")");
											break;
									}

								}

								// The pair is removed here for every similar match, including the
								// ones whose result was recorded above.
								logger.debug(
									"(deployedComponentssimilar object found.  shrinking list.");

								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}
					// A left entry with no same or similar right entry is reported as present only
					// on the left.
					if (!matchFound) { // if match has not been found, it's considered not existing
						compareLeft =
							new SDeployableComponentCompare(
								(SDeployableComponent) left);
						logger.debug(
							"com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = deployedComponents, right missing");
						arrayCmp.addNestedResultsLeft(
							new ObjectCompareResults(
								compareLeft.getOriginalObject(),
								null));
					}
				}

				logger.debug(
					"(deployedComponents) leftList lengh="
						+ leftList.size()
						+ "; rightList length="
						+ rightList.size());

				// Whatever is left in the right list matched no left entry, so each remaining
				// entry is reported as present only on the right.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight =
						new SDeployableComponentCompare(
							(SDeployableComponent) rightList.get(ri));
					logger.debug(
						"com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = deployedComponents, left missing");
					arrayCmp.addNestedResultsRight(
						new ObjectCompareResults(
							null,
							compareRight.getOriginalObject()));
				}

			}
		} catch (Exception e) {
			// A failure part-way through pairing is logged. Results gathered before the failure
			// are still attached below.
			logger.error(e.toString(), e);
		}

		// The attribute is added to the results only when at least one element-level difference
		// was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("deployedComponents", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug(
			"array comparison for deployedComponents(com.seldelor.comparison.topology.simple.SDeployableComponentCompare) exec time: "
				+ (endtime - starttime));

	}

	/**
	 * Compares the fqdn values of both systems. A value that is absent on one side is reported
	 * with null on that side. When both are absent, nothing is recorded.
	 */
	void compareAttribute_fqdn(
		SComputerSystemCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((SComputerSystem) getOriginalObject())
				.hasFqdn()) {
				left =
					((SComputerSystem) getOriginalObject())
						.getFqdn();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) obj.getOriginalObject())
				.hasFqdn()) {
				right =
					((SComputerSystem) obj.getOriginalObject())
						.getFqdn();
				logger.debug("right=" + right);
			}

			// Two absent values count as equal. Two present values are compared with equals, so
			// only a differing value produces an entry.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults(
						"fqdn",
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(
						"fqdn",
						new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug(
						"com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = fqdn");
					results.addNestedResults(
						"fqdn",
						new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			// A failure here is logged, and no fqdn entry is added for the attribute.
			logger.error(e.toString(), e);
		}

	}

}
