package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Attribute comparisons for ComputerSystem. Each compareAttribute_ method reads the attribute
 * through getOriginalObject() on this object and on obj. A difference is added to results only
 * when one is found, and exceptions are logged rather than thrown.
 */
public class ComputerSystemCompare extends SComputerSystemCompare {
	private static Logger logger = LogFactory
			.getLogger(ComputerSystemCompare.class);

	/**
	 * Compares the data store arrays of this system and obj. Entries are paired by identity first
	 * and by similarity second. Differences go into results under "dataStores". includeDynamic,
	 * includeDeep and refMap are passed on to the nested comparisons.
	 */
	@SuppressWarnings("rawtypes")
	void compareAttribute_dataStores(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			// has* is checked before get*, so an absent attribute stays null and counts the same
			// as an empty array. An exception here is logged and leaves that side null.
			if (((ComputerSystem) getOriginalObject()).hasDataStores()) {
				leftArray = ((ComputerSystem) getOriginalObject())
						.getDataStores();
			}

			if (((ComputerSystem) obj.getOriginalObject()).hasDataStores()) {
				rightArray = ((ComputerSystem) obj.getOriginalObject())
						.getDataStores();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Four cases: both sides empty gives no result; only one side having entries reports
			// each of them as missing on the other side; both sides having entries are paired one
			// by one.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {
				// nothing to compare
			} else if ((leftArray == null || leftArray.length == 0)
					&& (rightArray != null && rightArray.length != 0)) {
				// only the right side has data stores
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new VMWareDataStoreCompare(
							(VMWareDataStore) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = dataStores, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else if ((rightArray == null || rightArray.length == 0)
					&& (leftArray != null && leftArray.length != 0)) {
				// only the left side has data stores
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new VMWareDataStoreCompare(
							(VMWareDataStore) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = dataStores, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else {
				// both sides have data stores: match them up
				logger.debug("dataStores(com.seldelor.comparison.topology.sys.ComputerSystemCompare)leftArray lengh="
						+ leftArray.length
						+ "; rightArray length="
						+ rightArray.length);
				// Copies the arrays into lists so matched entries can be removed. Whatever is
				// still in rightList after the outer loop has no partner on the left.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Walks both lists from the end because matched entries are removed from them
				// inside the loops. Removing at or above the current index leaves the lower
				// indices still to be visited in place.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// check if same object is already in right list.
						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {
							// remove(Object) drops the first element equal to left, not
							// necessarily the one at index li. The break then moves on to the next
							// left entry.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(dataStoressame object NOT found.");
							// check if similar object
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(
											leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// There should be only one element in the map..
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);
							// Separate comparator instances are built for left and right from the
							// class name that CompareUtil chose for this pair of interfaces.
							compareLeft = (ICompare) Class
									.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class
									.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(dataStores leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());
							// Only similar objects are paired. A pair that is not similar leaves
							// both entries in their lists, and the scan goes on to the next right
							// entry.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute dataStores");
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight,
												includeDynamic, includeDeep,
												refMap);
								// A non-empty result means the paired data stores differ in value,
								// and it is recorded as a match with differences. An empty result
								// means the values are equal, so the switch checks whether the
								// class types alone make a difference.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// compareCase is the key returned by getCompareClassInfo. The
									// labels on each case give the class relation it stands for.
									switch (compareCase) {
										case 1: // same class type
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: // left is the super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Left is the supertype. If the right object's own
											// comparator finds any non-null attribute, the pair is
											// reported with an "Object Class Type" entry holding
											// both interface names.
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass
															.getName());
											compareRight = (ICompare) Class
													.forName(rightCompareClassName)
													.newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff  = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) { 
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// The direct subclass may add no attributes, so walk up the interface hierarchy.
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean continueSearch = true;
												// Climbs the right object's interfaces until a
												// comparator for a type assignable to the left type
												// finds a non-null attribute. The loop also stops
												// when the last interface at a level is not
												// assignable. sClass is reassigned inside the for
												// loop, so the next pass of the while loop starts
												// from the last interface visited.
												while (continueSearch) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i < supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals("rootClass.getName()")) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															continueSearch = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject) right);
																diff  = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															} else {
																if (i == (supers.length - 1)) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	continueSearch = false;
																}
															}
															if (diff) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																continueSearch = false;
																break;
															}
														}
													}
												}
											}
											break;
										case 3: // right is the super class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Mirror of case 2, with the right side as the
											// supertype and the left object's interfaces being
											// climbed.
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass
															.getName());
											compareLeft = (ICompare) Class
													.forName(
															leftCompareClassName)
													.newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff  = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)   {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// The direct subclass may add no attributes, so walk up the interface hierarchy.
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean continueSearch = true;
												// Same climb as in case 2, applied to the left
												// object's interfaces with the right type as the
												// root.
												while (continueSearch) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i < supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals("rootClass.getName()")) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															continueSearch = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject) left);
																diff  = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															} else {
																if (i == (supers.length - 1)) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	continueSearch = false;
																}
															}
															if (diff) {
																r.addNestedResults("Object Class Type",	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																continueSearch = false;
																break;
															}
														}
													}
												}
											}
											break;
										case 4: // sibling class types
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Sibling types are checked left first. The right side
											// is checked only when the left finds no non-null
											// attribute, and the class type difference is recorded
											// at most once.
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass
															.getName());
											compareLeft = (ICompare) Class
													.forName(
															leftCompareClassName)
													.newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff  = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)  {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class
														.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff  = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
											}
											break;
										case 5: // null class type
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6: // unsupported class type relation
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
										default:
											break;
									}

								}

								logger.debug("(dataStoressimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// Both entries leave their lists whether or not a difference was
								// recorded. This way a paired data store is never reported again
								// as missing.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}
					// A left entry with no same or similar partner on the right is reported as
					// missing on the right.
					if (!matchFound) {
						compareLeft = new VMWareDataStoreCompare(
								(VMWareDataStore) left);
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = dataStores, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(dataStores) leftList lengh=" + leftList.size()
						+ "; rightList length=" + rightList.size());
				// Entries still in rightList were never paired, so each one is reported as missing
				// on the left.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new VMWareDataStoreCompare(
							(VMWareDataStore) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = dataStores, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The "dataStores" entry is added only when at least one difference was found, so equal or
		// empty sides leave results unchanged.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("dataStores", arrayCmp);
		}

		// The timing covers the whole method, including the reflection and the pairing loops.
		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for dataStores(com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Compares desiredHugePages on both systems. has* separates an unset value from a stored
	 * value, so a 0 on one side and nothing on the other is reported as a difference against null.
	 * When neither side is set, nothing is recorded.
	 */
	void compareAttribute_desiredHugePages(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Any exception, including a failed cast to ComputerSystem, is logged. When one occurs, no
		// entry is recorded for this attribute.
		try {
			boolean left = ((ComputerSystem) getOriginalObject())
					.hasDesiredHugePages();
			boolean right = ((ComputerSystem) obj.getOriginalObject())
					.hasDesiredHugePages();
			// When one side is set and the other is not, the unset side is recorded as null. The
			// values themselves are compared only when both sides are set.
			if (left || right) { // at least one side is NOT null				
				// only the right side has a value
				if (!left && right) {
					results.addNestedResults("desiredHugePages",
							new PrimitiveCompareResults(null,
									Long.valueOf(((ComputerSystem) obj.getOriginalObject())
											.getDesiredHugePages())));
				} else if (left && !right) {
					// left side is not null
					results
							.addNestedResults(
									"desiredHugePages",
									new PrimitiveCompareResults(
											Long.valueOf(((ComputerSystem) getOriginalObject())
													.getDesiredHugePages()),
											null));
				} else {
					// both sides have values.  now we can compare the values.
					if (((ComputerSystem) getOriginalObject())
							.getDesiredHugePages() != ((ComputerSystem) obj
							.getOriginalObject()).getDesiredHugePages()) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = desiredHugePages");
						results
								.addNestedResults(
										"desiredHugePages",
										new PrimitiveCompareResults(
												Long.valueOf(((ComputerSystem) getOriginalObject())
														.getDesiredHugePages()),
												Long.valueOf(((ComputerSystem) obj
														.getOriginalObject())
														.getDesiredHugePages())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as desiredHugePages, applied to desiredMemorySize, with the long values boxed
	 * for the result.
	 */
	void compareAttribute_desiredMemorySize(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ComputerSystem) getOriginalObject())
					.hasDesiredMemorySize();
			boolean right = ((ComputerSystem) obj.getOriginalObject())
					.hasDesiredMemorySize();
			if (left || right) { // at least one side is NOT null				
				// only the right side has a value
				if (!left && right) {
					results.addNestedResults("desiredMemorySize",
							new PrimitiveCompareResults(null,
									Long.valueOf(((ComputerSystem) obj.getOriginalObject())
											.getDesiredMemorySize())));
				} else if (left && !right) {
					// left side is not null
					results
							.addNestedResults(
									"desiredMemorySize",
									new PrimitiveCompareResults(
											Long.valueOf(((ComputerSystem) getOriginalObject())
													.getDesiredMemorySize()),
											null));
				} else {
					// both sides have values.  now we can compare the values.
					if (((ComputerSystem) getOriginalObject())
							.getDesiredMemorySize() != ((ComputerSystem) obj
							.getOriginalObject()).getDesiredMemorySize()) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = desiredMemorySize");
						results
								.addNestedResults(
										"desiredMemorySize",
										new PrimitiveCompareResults(
												Long.valueOf(((ComputerSystem) getOriginalObject())
														.getDesiredMemorySize()),
												Long.valueOf(((ComputerSystem) obj
														.getOriginalObject())
														.getDesiredMemorySize())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern, applied to desiredProcessingUnits. The float values are compared with != and
	 * boxed with Float.valueOf.
	 */
	void compareAttribute_desiredProcessingUnits(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ComputerSystem) getOriginalObject())
					.hasDesiredProcessingUnits();
			boolean right = ((ComputerSystem) obj.getOriginalObject())
					.hasDesiredProcessingUnits();
			if (left || right) { // at least one side is NOT null				
				// only the right side has a value
				if (!left && right) {
					results
							.addNestedResults(
									"desiredProcessingUnits",
									new PrimitiveCompareResults(
											null,
											Float.valueOf(((ComputerSystem) obj
													.getOriginalObject())
													.getDesiredProcessingUnits())));
				} else if (left && !right) {
					// left side is not null
					results
							.addNestedResults(
									"desiredProcessingUnits",
									new PrimitiveCompareResults(
											Float.valueOf(((ComputerSystem) getOriginalObject())
													.getDesiredProcessingUnits()),
											null));
				} else {
					// both sides have values.  now we can compare the values.
					if (((ComputerSystem) getOriginalObject())
							.getDesiredProcessingUnits() != (((ComputerSystem) obj
							.getOriginalObject()).getDesiredProcessingUnits())) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = desiredProcessingUnits");
						results
								.addNestedResults(
										"desiredProcessingUnits",
										new PrimitiveCompareResults(
												Float.valueOf(((ComputerSystem) getOriginalObject())
														.getDesiredProcessingUnits()),
												Float.valueOf(((ComputerSystem) obj
														.getOriginalObject())
														.getDesiredProcessingUnits())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern, applied to desiredProcessors, with the int values boxed with Integer.valueOf.
	 */
	void compareAttribute_desiredProcessors(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ComputerSystem) getOriginalObject())
					.hasDesiredProcessors();
			boolean right = ((ComputerSystem) obj.getOriginalObject())
					.hasDesiredProcessors();
			if (left || right) { // at least one side is NOT null				
				// only the right side has a value
				if (!left && right) {
					results.addNestedResults("desiredProcessors",
							new PrimitiveCompareResults(null,
									Integer.valueOf(((ComputerSystem) obj.getOriginalObject())
											.getDesiredProcessors())));
				} else if (left && !right) {
					// left side is not null
					results
							.addNestedResults(
									"desiredProcessors",
									new PrimitiveCompareResults(
											Integer.valueOf(((ComputerSystem) getOriginalObject())
													.getDesiredProcessors()),
											null));
				} else {
					// both sides have values.  now we can compare the values.
					if (((ComputerSystem) getOriginalObject())
							.getDesiredProcessors() != ((ComputerSystem) obj
							.getOriginalObject()).getDesiredProcessors()) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = desiredProcessors");
						results
								.addNestedResults(
										"desiredProcessors",
										new PrimitiveCompareResults(
												Integer.valueOf(((ComputerSystem) getOriginalObject())
														.getDesiredProcessors()),
												Integer.valueOf(((ComputerSystem) obj
														.getOriginalObject())
														.getDesiredProcessors())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
}
