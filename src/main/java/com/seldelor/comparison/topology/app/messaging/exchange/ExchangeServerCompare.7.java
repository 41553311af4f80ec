package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMessageClassification;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the attributes of two ExchangeServer objects, taken from each side's
 * getOriginalObject(). Each compareAttribute_ method adds a nested entry to results only when it
 * finds a difference. Exceptions are logged and not rethrown, so one failing attribute does not
 * stop the others.
 */
public class ExchangeServerCompare extends AppServerCompare {

	private static Logger logger = LogFactory
			.getLogger(ExchangeServerCompare.class);

	/**
	 * Pairs message classifications from this server (left) with those of obj (right). A pair with
	 * differing attributes is recorded as a nested match. An unpaired left element is recorded as
	 * "right missing" and an unpaired right element as "left missing". includeDynamic, includeDeep
	 * and refMap are passed on to the element compares.
	 */
	void compareAttribute_messageClassifications(ExchangeServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null, rightArray = null;
		// A side whose hasMessageClassifications() is false keeps a null array and is treated like
		// an empty one. If reading fails, the exception is logged and any side not yet read also
		// stays null.
		try {

			if (((ExchangeServer) getOriginalObject())
					.hasMessageClassifications()) {
				leftArray = ((ExchangeServer) getOriginalObject())
						.getMessageClassifications();

			}
			if (((ExchangeServer) obj.getOriginalObject())
					.hasMessageClassifications()) {
				rightArray = ((ExchangeServer) obj.getOriginalObject())
						.getMessageClassifications();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing is compared or recorded when both sides are null or empty.
			if ((leftArray != null && leftArray.length != 0)
					|| (rightArray != null && rightArray.length != 0)) {
				// This block runs when the left side has elements or the right side is empty. Its
				// else branch is the case where only the right side has elements.
				if (leftArray != null && leftArray.length != 0
						|| rightArray == null || rightArray.length == 0) {
					// Together with the check above, the inner block is reached only when both
					// arrays are non-empty. Its else branch is the case where only the left side
					// has elements.
					if (rightArray != null && rightArray.length != 0
							|| leftArray == null || leftArray.length == 0) {
						logger
								.debug("messageClassifications(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)"
										+ "leftArray lengh="
										+ leftArray.length
										+ "; rightArray length=" + rightArray.length);

						// The arrays are copied into lists so that paired elements can be removed.
						// Whatever is left in the lists after pairing is unmatched.
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);

						// traverse array in reverse order because of removal of
						// match objects from list
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							// The model interface of the left element is found once per left
							// element and reused for every right element it is checked against.
							Class leftActualClass = InterfaceIntrospector
									.getModelObjectInterface(left);

							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								Object right = rightList.get(ri);
								// When isSameObject holds, the pair is removed without an
								// attribute comparison, so identical elements add nothing to the
								// result.
								if (CompareUtil.isSameObject((ModelObject) left,
										(ModelObject) right)) {
									// remove(Object) takes out the first equal element, not the
									// one at the current index.
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									// since matched objects are removed from the
									// list, break out of the inner loop to move to
									// the next outer loop element.
									break;
								} else {
									// similar object not found yet, keep searching
									// right input object
									logger
											.trace("(messageClassificationssame object NOT found.");

									Class rightActualClass = InterfaceIntrospector
											.getModelObjectInterface(right);

									// getCompareClassInfo relates the two model interfaces, using
									// ExchangeMessageClassification as the reference type. Only
									// the first key of the returned map is read. That key selects
									// the case in the switch below, and its value is the compare
									// class instantiated for both sides.
									Map<Integer, String> compareClassInfo = CompareUtil
											.getCompareClassInfo(
													leftActualClass,
													rightActualClass,
													"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMessageClassification");
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer) iter.next();
									String compareClassName = (String) compareClassInfo
											.get(compareCase);
									logger.debug("compareClassName="
											+ compareClassName + "; case="
											+ compareCase);

									// A new compare instance is made for each side on every inner
									// step. This is why compareLeft and compareRight can hold
									// wrappers of different classes after a case branch runs.
									compareLeft = (ICompare) Class.forName(
											compareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									compareRight = (ICompare) Class.forName(
											compareClassName).newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);

									logger
											.debug("(messageClassifications leftGuid="
													+ compareLeft.toString()
													+ "; rightGuid="
													+ compareRight.toString());
									// Only elements that similarObject accepts are paired.
									// Otherwise the search continues with the next right element.
									if (compareLeft.similarObject(compareRight)) {

										logger
												.debug("****** calling compareObject for attribute messageClassifications");
										ObjectCompareResults r = compareLeft
												.compareObject(compareRight,
														includeDynamic,
														includeDeep, refMap);
										// A non-empty result means the paired elements differ in
										// their attributes, and it is stored as a match. An empty
										// result goes through the class-type checks below.
										if (!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);
										} else {

											// special handling of when objects are
											// identical but the object class type
											// differ
											boolean diff = false;
											String leftCompareClassName = null;
											String rightCompareClassName = null;
											// The case numbers follow the debug labels: 1 same
											// class, 2 left is super class, 3 right is super
											// class, 4 siblings, 5 null, 6 unsupported. Only cases
											// 2 to 4 can add a result.
											switch (compareCase) {
											case 1:
												// same class type but guid (object
												// name)
												// and attributes are identical
												logger
														.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:
												// should not happen as object types
												// are correct
												// but test for sub class type just
												// in case
												logger
														.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// The right element is wrapped in the compare class
												// for its actual interface. hasNotNullAttr then
												// shows whether it carries values that the shared
												// compare class did not look at.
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
												// If there are such values, the pair is recorded
												// with an "Object Class Type" entry holding both
												// interface names.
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
													// special handling of when
													// objects are
													// identical but the object
													// class type differ
													// right object class type is
													// assignable from supclass

													Class sClass = rightActualClass;
													logger
															.trace("sClass name: "
																	+ sClass
																			.getName());
													Class rootCls = Class
															.forName(leftActualClass
																	.getName());
													boolean ctd = true;

													// This loop walks up the interfaces of the right
													// element's class. On each step sClass moves to the
													// interface just examined. It stops once an
													// interface assignable to the left class has
													// non-null attributes, or once the last interface of
													// a level is not assignable.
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
															if (supers[i].getName()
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
																// check if left
																// object class is
																// assignable
																// from right
																// object class
																if (!rootCls
																		.isAssignableFrom(sClass)) {
																	if (i == supers.length - 1) {
																		// no super
																		// class
																		// type is
																		// assignable
																		// from root
																		// level so
																		// stop loop
																		// execution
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
																// A difference found at any level adds the
																// class-type entry and ends both loops. This way a
																// pair is recorded at most once from this branch.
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
											case 3:
												// should not happen as object types
												// are correct
												// but test for sub class type just
												// in case
												logger
														.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// Case 3 mirrors case 2, with the left element
												// checked against its own actual interface.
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
													// special handling of when
													// objects are
													// identical but the object
													// class type differ
													// left object class type is
													// assignable from rightobject
													// class
													Class sClass = leftActualClass;
													logger
															.trace("sClass name: "
																	+ sClass
																			.getName());
													Class rootCls = Class
															.forName(rightActualClass
																	.getName());
													boolean ctd = true;

													// This loop has the same walk as in case 2, going up
													// from the left element's class toward the right
													// class.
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
															if (supers[i].getName()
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
																// check if right
																// object class is
																// assignable
																// from
																// left object class
																if (!rootCls
																		.isAssignableFrom(sClass)) {
																	if (i == supers.length - 1) {
																		// no super
																		// class
																		// type is
																		// assignable
																		// from root
																		// level so
																		// stop loop
																		// execution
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
											// Case 4 checks the left element first, then the right
											// one. The class-type entry is added as soon as either
											// side has non-null attributes under its own compare
											// class.
											case 4:
												// left object and right object
												// class type are siblings of one
												// another.
												// need to test whether a class from
												// either left or right inherits from
												// an unifying superclass of the
												// left/right pair with non-null
												// attrib values.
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
													arrayCmp
															.addNestedResultsMatch(r);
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
													} else {

														// should not reach this
														// block of code
														// since the
														// hasNotNullAttr() method
														// traverses all non-null
														// attributes of the object
														// to determine whether
														// non-null values exist
														// or not for the object.
														// Hence, only attributes
														// whith non-null values
														// are
														// compared.
														// Put some debug
														// informtation here
														// just in case.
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
											case 5:
												// null values conditions are
												// handled elsewhere
												logger
														.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												// different class types that are
												// not supported by compare module
												// of yet
												logger
														.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
												break;
											default:
												break;
											}
										}
										// A similar pair is removed from both lists even when no
										// difference was recorded, so it is not reported later as
										// missing.
										logger
												.debug("(messageClassificationssimilar object found.  shrinking list.");
										logger
												.debug("removing left: "
														+ left);
										leftList
												.remove(left);
										logger
												.debug("removing right: "
														+ right);
										rightList
												.remove(right);

										matchFound = true;
										// Leaving the inner loop after the removal keeps the
										// right-index walk off elements that were just removed.
										break;
									}

								}
							}
							// When no right element is same or similar, this left element is
							// reported as "right missing". A null right object marks that side as
							// absent.
							if (!matchFound) {
								compareLeft = new ExchangeMessageClassificationCompare(
										(ExchangeMessageClassification) left);
								logger
										.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = messageClassifications, right missing");
								arrayCmp
										.addNestedResultsLeft(new ObjectCompareResults(
												compareLeft.getOriginalObject(),
												null));
							}

						}
						logger
								.debug("(messageClassifications) leftList lengh="
										+ leftList
												.size()
										+ "; rightList length="
										+ rightList.size());
						// Right elements still in the list after pairing had no left counterpart,
						// so each is reported as "left missing".
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new ExchangeMessageClassificationCompare(
									(ExchangeMessageClassification) rightList
											.get(ri));
							logger
									.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = messageClassifications, left missing");

							arrayCmp.addNestedResultsRight(new ObjectCompareResults(
									null, compareRight.getOriginalObject()));

						}

					} else {
						// right array is empty, all objects in left array are
						// missing from right side
						for (int li = 0; li < leftArray.length; li++) {

							compareLeft = new ExchangeMessageClassificationCompare(
									(ExchangeMessageClassification) leftArray[li]);
							logger
									.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = messageClassifications, right missing");
							arrayCmp
									.addNestedResultsLeft(new ObjectCompareResults(
											compareLeft.getOriginalObject(),
											null));

						}

					}
				} else {
					// left array is empty, all objects in right array are
					// missing from left side
					for (int ri = 0; ri < rightArray.length; ri++) {

						compareRight = new ExchangeMessageClassificationCompare(
								(ExchangeMessageClassification) rightArray[ri]);
						logger
								.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = messageClassifications, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));

					}

				}
			}

		}  catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The messageClassifications entry is added only when at least one difference was
		// collected.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("messageClassifications", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for messageClassifications(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare)"
						+ " exec time: " + (endtime - starttime));
	}

	/**
	 * has* tells whether each side has a value. If only one side does, the other is recorded as
	 * null. If both do, an entry is added only when the values differ, compared with !=. If
	 * neither side has a value, nothing is recorded.
	 */
	void compareAttribute_messageTrackingEnabled(ExchangeServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeServer) getOriginalObject())
					.hasMessageTrackingEnabled();
			boolean right = ((ExchangeServer) obj.getOriginalObject())
					.hasMessageTrackingEnabled();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("messageTrackingEnabled",
							new PrimitiveCompareResults(
									null,
									((ExchangeServer) obj.getOriginalObject())
											.getMessageTrackingEnabled()));
				} else if (left && !right) {
					results.addNestedResults("messageTrackingEnabled",
							new PrimitiveCompareResults(
									((ExchangeServer) getOriginalObject())
											.getMessageTrackingEnabled(), null));
				} else if (((ExchangeServer) getOriginalObject())
						.getMessageTrackingEnabled() != ((ExchangeServer) obj
						.getOriginalObject()).getMessageTrackingEnabled()) {
					logger
							.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = messageTrackingEnabled");
					results
							.addNestedResults(
									"messageTrackingEnabled",
									new PrimitiveCompareResults(
											((ExchangeServer) getOriginalObject())
													.getMessageTrackingEnabled(),
											((ExchangeServer) obj
													.getOriginalObject())
													.getMessageTrackingEnabled()));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This uses the same presence rules as messageTrackingEnabled: a value on one side only is
	 * recorded against null, and values on both sides are compared with !=.
	 */
	void compareAttribute_messageTrackingLogFileLifetime(
			ExchangeServerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeServer) getOriginalObject())
					.hasMessageTrackingLogFileLifetime();
			boolean right = ((ExchangeServer) obj.getOriginalObject())
					.hasMessageTrackingLogFileLifetime();
			if (left || right) {
				if (!left && right) {
					results
							.addNestedResults(
									"messageTrackingLogFileLifetime",
									new PrimitiveCompareResults(
											null,
											((ExchangeServer) obj
													.getOriginalObject())
													.getMessageTrackingLogFileLifetime()));
				} else if (left && !right) {
					results
							.addNestedResults(
									"messageTrackingLogFileLifetime",
									new PrimitiveCompareResults(
											((ExchangeServer) getOriginalObject())
													.getMessageTrackingLogFileLifetime(),
											null));
				} else if (((ExchangeServer) getOriginalObject())
						.getMessageTrackingLogFileLifetime() != ((ExchangeServer) obj
						.getOriginalObject())
						.getMessageTrackingLogFileLifetime()) {
					logger
							.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = messageTrackingLogFileLifetime");
					results
							.addNestedResults(
									"messageTrackingLogFileLifetime",
									new PrimitiveCompareResults(
											((ExchangeServer) getOriginalObject())
													.getMessageTrackingLogFileLifetime(),
											((ExchangeServer) obj
													.getOriginalObject())
													.getMessageTrackingLogFileLifetime()));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
