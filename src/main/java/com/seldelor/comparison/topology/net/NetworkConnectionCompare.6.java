package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares the nested and primitive attributes of two NetworkConnection model objects and records
 * each difference under the attribute name in an ObjectCompareResults.
 */
public class NetworkConnectionCompare extends ICompare {
	private static Logger logger = LogFactory
			.getLogger(NetworkConnectionCompare.class);

	/**
	 * Check if they have different toComputerSystem nested attr or it is NOT same value or object class type.
	 */
	void compareAttribute_toComputerSystem(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		// Each side counts only if its has-flag is set. An unset attribute is treated as null,
		// even if its getter would return a value.
		try {
			Object left = null;
			Object right = null;

			if (((NetworkConnection) this.getOriginalObject())
					.hasToComputerSystem()) {
				left = ((NetworkConnection) this.getOriginalObject())
						.getToComputerSystem();
				logger.debug("left=" + left);
			}
			if (((NetworkConnection) obj.getOriginalObject())
					.hasToComputerSystem()) {
				right = ((NetworkConnection) obj.getOriginalObject())
						.getToComputerSystem();
				logger.debug("right=" + right);
			}

			// If one of them is null that is diff
			if ((left == null) && (right != null)) {
				logger
						.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = toComputerSystem");
				results.addNestedResults("toComputerSystem",
						new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger
						.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = toComputerSystem");
				results.addNestedResults("toComputerSystem",
						new ObjectCompareResults(left, null));
			} else {
				// if (it is not same value) and (object class type) then

				if ((left != null) || (right != null)) {
					// Values judged the same object need no attribute or type comparison.
					if (! CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
						// The model interface of each value, not its runtime class, decides which
						// compare class is used and how the two types relate.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// The ComputerSystem class name is passed as the base type for the
						// attribute, so the helper can fall back to it when the two types differ.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
								leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.sys.ComputerSystem");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key of the map is read, so the map is expected to hold a
						// single entry that pairs a case number with the name of the compare class
						// to use.
						Integer compareCase = (Integer) iter.next(); // 1st key
						String compareClassName = (String) compareClassInfo
								.get(compareCase);
						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);

						// Create Compare object
						ICompare compareLeft = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						ICompare compareRight = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger.debug("leftGuid=" + compareLeft.toString()
								+ "; rightGuid=" + compareRight.toString());

						logger
								.debug("****** calling compareObject for attribute toComputerSystem");
						ObjectCompareResults r = compareLeft.compareObject(
								compareRight, includeDynamic, includeDeep,
								refMap);

						// A non-empty result means the shared attributes differ, so the type check
						// below is skipped. The type check runs only when the shared values match.
						if (r.isEmpty() == false) {
							results.addNestedResults("toComputerSystem", r);
						} else {
							// check subclass obj attr
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							Class sClass = null;
							// The case numbers follow the log texts below: 1 same type, 2 left is
							// the super type, 3 right is the super type, 4 sibling types, 5 null,
							// 6 unsupported. Auto-unboxing here throws NullPointerException if the
							// key is null, and the catch below then ends the comparison.
							switch (compareCase) {
							case 1:
								logger
										.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger
										.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Left is the super type, so only the right side can hold extra
								// attributes. The right side is wrapped in the compare class for
								// its own, more specific type.
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight
										.setOriginalObject((ModelObject) right);
								// Any non-null attribute beyond the shared ones means the two
								// values differ only by type. That difference is recorded as an
								// "Object Class Type" entry inside r.
								diff = compareRight.hasNotNullAttr(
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
									results.addNestedResults(
											"toComputerSystem", r);
								} else {
									// Walks up the interfaces of the right type, one level per
									// pass of the while loop, looking for a level between the
									// right type and the left type that holds non-null attributes.
									sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) { 
										Class supers[] = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
	 										if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName() + ")");
												ctd = false;
												break;
											}
	 										sClass = supers[i];
	 										// Interfaces that are not subtypes of the left type
	 										// are skipped. If the last interface at a level is
	 										// skipped, the walk stops and a warning is logged.
	 										if (!rootCls.isAssignableFrom(sClass)) {
	 											if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
	 											continue;
	 										}
											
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
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												results
														.addNestedResults(
																"toComputerSystem",
																r);
												// The first level whose compare class finds a
												// non-null attribute records the type difference and
												// ends the walk.
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								logger
										.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// This mirrors case 2 with the sides swapped. The left side is the
								// subtype, so its own compare class checks for extra attributes.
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
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults(
											"toComputerSystem", r);
								} else {
									// Walks up the interfaces of the left type, testing each
									// against the right type, as case 2 does for the right side.
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) { 
										Class supers[] = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
	 										if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName() + ")");
												ctd = false;
												break;
											}
	 										sClass = supers[i];
	 										if (!rootCls.isAssignableFrom(sClass)) {
	 											if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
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
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												results
														.addNestedResults(
																"toComputerSystem",
																r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4:
								// check each subclass obj attr
								logger
										.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Sibling types share only the base attributes, so each side is
								// checked for attributes of its own. The left side is checked
								// first, and the first side that has one records the type
								// difference.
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
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults(
											"toComputerSystem", r);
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
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										results.addNestedResults(
												"toComputerSystem", r);
									} else {
										// Neither sibling has attributes beyond the shared ones,
										// so nothing is recorded and only a warning is logged.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
									}
								}

								break;
							case 5:
								// should never reach here (the null case is handled above)
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger
										.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
								break;
							}

						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure, whether a reflection lookup, a cast or an unboxing, is logged and
			// swallowed. Results added before the failure stay in results, and later attributes
			// are still compared by the caller.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Check if they have different unidirectional.
	 */
	void compareAttribute_unidirectional(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = false;
			boolean right = false;

			left = ((NetworkConnection) this.getOriginalObject())
					.hasUnidirectional();
			right = ((NetworkConnection) obj.getOriginalObject())
					.hasUnidirectional();

			// If at least one of them is set
			if ((left == true) || (right == true)) {
				// If only one of them is set
				if ((left == false) && (right == true)) {
					results.addNestedResults("unidirectional",
							new PrimitiveCompareResults(null,
									((NetworkConnection) obj.getOriginalObject())
											.getUnidirectional()));
				} else if ((left == true) && (right == false)) {
					results
							.addNestedResults(
									"unidirectional",
									new PrimitiveCompareResults(
											((NetworkConnection) this
													.getOriginalObject())
													.getUnidirectional(), null));
				} else {
					// Both set
					if (((NetworkConnection) this.getOriginalObject())
							.getUnidirectional() != ((NetworkConnection) obj
							.getOriginalObject()).getUnidirectional()) {
						logger
								.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = unidirectional");
						results
								.addNestedResults(
										"unidirectional",
										new PrimitiveCompareResults(
												((NetworkConnection) this
														.getOriginalObject())
														.getUnidirectional(),
												((NetworkConnection) obj
														.getOriginalObject())
														.getUnidirectional()));
					}
				}
			}
		} catch (Exception e) {
			// A failure is logged and ends the comparison of this attribute only.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Check if they have different orgEntity nested attr or it is NOT same value or object class type.
	 */
	void compareAttribute_orgEntity(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			// Only a set orgEntity counts. An unset one is treated as null.
			if (((NetworkConnection) this.getOriginalObject()).hasOrgEntity()) {
				left = ((NetworkConnection) this.getOriginalObject())
						.getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((NetworkConnection) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((NetworkConnection) obj.getOriginalObject())
						.getOrgEntity();
				logger.debug("right=" + right);
			}

			// If one of them is null that is diff
			if ((left == null) && (right != null)) {
				logger
						.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger
						.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(left, null));
			} else {
				// if (it is not same value) and (object class type) then

				if ((left != null) || (right != null)) {
					if (! CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// The OrganizationalEntity class name is the base type used to pick the
						// compare class when the types differ.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
								leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.process.OrganizationalEntity");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// The map is expected to hold one entry, and its first key is the case
						// number.
						Integer compareCase = (Integer) iter.next(); // 1st key
						String compareClassName = (String) compareClassInfo
								.get(compareCase);
						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);

						// Create Compare object
						ICompare compareLeft = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						ICompare compareRight = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger.debug("leftGuid=" + compareLeft.toString()
								+ "; rightGuid=" + compareRight.toString());

						logger
								.debug("****** calling compareObject for attribute orgEntity");
						ObjectCompareResults r = compareLeft.compareObject(
								compareRight, includeDynamic, includeDeep,
								refMap);

						// A difference in the shared attributes is recorded at once, and the type
						// check below runs only when those attributes match.
						if (r.isEmpty() == false) {
							results.addNestedResults("orgEntity", r);
						} else {
							// check subclass obj attr
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							Class sClass = null;
							switch (compareCase) {
							case 1:
								logger
										.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger
										.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Left is the super type here, so the right side is checked with
								// the compare class for its own type.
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
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults(
											"orgEntity", r);
								} else {
									// Walks up the right type's interfaces, keeping only those
									// assignable to the left type, until a level reports non-null
									// attributes.
									sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) { 
										Class supers[] = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
	 										if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName() + ")");
												ctd = false;
												break;
											}
	 										sClass = supers[i];
	 										if (!rootCls.isAssignableFrom(sClass)) {
	 											if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
	 											continue;
	 										}
											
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
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												results
														.addNestedResults(
																"orgEntity",
																r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								logger
										.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right is the super type here, so the left side is checked with
								// the compare class for its own type.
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
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults(
											"orgEntity", r);
								} else {
									// Walks up the left type's interfaces, keeping only those
									// assignable to the right type.
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) { 
										Class supers[] = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
	 										if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName() + ")");
												ctd = false;
												break;
											}
	 										sClass = supers[i];
	 										if (!rootCls.isAssignableFrom(sClass)) {
	 											if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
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
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												results
														.addNestedResults(
																"orgEntity",
																r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4:
								// check each subclass obj attr
								logger
										.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// For sibling types the left side is checked first and the right
								// side second. Only the first hit records the type difference.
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
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults(
											"orgEntity", r);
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
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										results.addNestedResults(
												"orgEntity", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
									}
								}

								break;
							case 5:
								// should never reach here (the null case is handled above)
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger
										.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
								break;
							}

						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure is logged and swallowed, so results may hold only part of the orgEntity
			// differences.
			logger.error(e.toString(), e);
		}
	}

}
