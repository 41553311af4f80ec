package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.ProtocolControllerCompare;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two ComputerSystem model objects attribute by attribute. Each compareAttribute_ method
 * adds an entry under the attribute name to the given results only when the two sides differ. An
 * attribute whose has-check is false on one side is reported with null on that side.
 */
public class ComputerSystemCompare extends SComputerSystemCompare {

	private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);

	/**
	 * Compares the protocol controller arrays of this object and obj, independent of element
	 * order. Elements are paired first by identity and then by similarity, and each pairing
	 * removes both elements from further matching. Unpaired elements are reported as missing on
	 * the other side.
	 */
	void compareAttribute_protocolControllers(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Each side's array is read only when its has-check passes. If reading throws, the
			// error is logged and that side is compared as empty.
			if (((ComputerSystem) this.getOriginalObject()).hasProtocolControllers()) {
				leftArray = ((ComputerSystem) this.getOriginalObject()).getProtocolControllers();
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasProtocolControllers()) {
				rightArray = ((ComputerSystem) obj.getOriginalObject()).getProtocolControllers();
			}
		} catch (Exception e) {
			ComputerSystemCompare.logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// An absent array and an empty array are treated alike, so both count as empty, and
			// both empty gives no result.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{  // both empty array -- same
			} else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
			{  // leftArray null but rightArray not null -- not same
				// With the left side empty, every right element is reported as missing on the
				// left, and no element-level comparison is done.
				for (int i = 0; i < rightArray.length; i++) {
					compareRight = new ProtocolControllerCompare((com.seldelor.platform.model.topology.dev.ProtocolController) rightArray[i]);
					ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = protocolControllers, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0)
			{  // rightArray null but leftArray not null -- not same
				// With the right side empty, every left element is reported as missing on the
				// right.
				for (int i = 0; i < leftArray.length; i++) {
					compareLeft = new ProtocolControllerCompare((ProtocolController) leftArray[i]);
					ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = protocolControllers, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else { // both not empty arrays
				ComputerSystemCompare.logger.debug("protocolControllers(com.seldelor.comparison.topology.sys.ComputerSystemCompare)leftArray lengh=" + leftArray.length
							+ "; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Both lists are walked from the end so that removing the current element by value
				// never shifts an index the loop has yet to visit. After a left element is
				// removed, decrementing li lands on the next unvisited element.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// check if theses two are the same object
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} // same object
						ComputerSystemCompare.logger.trace("(protocolControllerssame object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.dev.ProtocolController");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key of the returned map is used. The code relies on
						// getCompareClassInfo returning a single compare case, 1 to 6, mapped to
						// the compare class name.
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						ComputerSystemCompare.logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						// The compare class is loaded by name and built with newInstance, so it
						// must have an accessible no-argument constructor. Any failure here jumps
						// to the outer catch and ends the whole array comparison, leaving only the
						// results gathered so far.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						ComputerSystemCompare.logger.debug("(protocolControllers leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						// Only elements that similarObject accepts are paired. For any other right
						// element the loop continues without touching either list.
						if (compareLeft.similarObject(compareRight)) {
							ComputerSystemCompare.logger.debug("****** calling compareObject for attribute protocolControllers");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// An empty result means the shared attributes agree. The switch then
							// decides whether a difference in model class type alone should still
							// be reported as a match with differences.
							if (r.isEmpty()) {  // same compare case
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								boolean diff = false;
								switch (compareCase.intValue()) {
									case 1: // COMPARE_SAME_CLASS_TYPE
										ComputerSystemCompare.logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Here the right element is a subtype of the left one. If the
									// right element's own compare class finds any attribute set,
									// the two differ in type, and the "Object Class Type" entry is
									// added to the otherwise empty result.
									case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
										ComputerSystemCompare.logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// check rest of sub class right, if any
											Class sClass = rightActualClass;
											ComputerSystemCompare.logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0;i<supers.length;i++) {
													ComputerSystemCompare.logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals("rootClass.getName()")) {
														ComputerSystemCompare.logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd=false;
														break;
													} else {
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length-1)) {
																ComputerSystemCompare.logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																	rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
									// This mirrors case 2 with the roles swapped: the left element
									// is the subtype whose extra attributes decide whether a type
									// difference is reported.
									case 3:	// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
										ComputerSystemCompare.logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// check rest of sub class left, if any
											Class sClass = leftActualClass;
											ComputerSystemCompare.logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0;i<supers.length;i++) {
													ComputerSystemCompare.logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals("rootClass.getName()")) {
														ComputerSystemCompare.logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length-1)) {
																ComputerSystemCompare.logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																	rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
									// Sibling types share only a common ancestor. A type
									// difference is reported when either side's own compare class
									// finds a set attribute.
									case 4: // COMPARE_SIBLING_CLASS_TYPE
										ComputerSystemCompare.logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// The left side is checked first. The right side is
										// checked only when the left side has nothing set.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
														rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else { 
												ComputerSystemCompare.logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}
										break;
									case 5: // null case
										ComputerSystemCompare.logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: // not supported class type relation
										ComputerSystemCompare.logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
								}
							} else { // NOT same compare case
								// Any difference in compared values is recorded as a matched pair
								// with differences, whatever the class relation.
								arrayCmp.addNestedResultsMatch(r);
							} // end-if-else-not empty
						} else {
							// Skipping the removal below keeps this right element available for
							// later left elements.
							continue;
						} // similarity check
						// no need to test further when we reach here...
						// make sure that we do not reverse these two elements
						// in the future round:
						ComputerSystemCompare.logger.debug("(protocolControllerssimilar object found.  shrinking list.");
						ComputerSystemCompare.logger.debug("removing left: "+left);
						// Removing both elements pairs each right element with at most one left
						// element across all rounds of the outer loop.
						leftList.remove(left);
						ComputerSystemCompare.logger.debug("removing right: "+right);
						rightList.remove(right);
						matchFound = true;
						// The first similar right element wins. Remaining right elements are not
						// compared to this left element.
						break;
					} // for right
					// A left element with no identical or similar partner is reported as present
					// only on the left.
					if (!matchFound) {
						compareLeft = new ProtocolControllerCompare((ProtocolController) left);
						ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = protocolControllers, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} // for left
				ComputerSystemCompare.logger.debug("(protocolControllers) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Whatever remains in the right list was never paired and is reported as present
				// only on the right.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ProtocolControllerCompare((com.seldelor.platform.model.topology.dev.ProtocolController) rightList.get(ri));
					ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = protocolControllers, left missing");
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, 
							compareRight.getOriginalObject()));
				} // end-for-ri
			} // both not null
		} catch (Exception e) {
			ComputerSystemCompare.logger.error(e.toString(), e);
		}
		// The attribute is added to the parent results only when at least one element differs, so
		// equal arrays leave no entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("protocolControllers", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		ComputerSystemCompare.logger.debug("array comparison for protocolControllers(com.seldelor.comparison.topology.dev.ProtocolControllerCompare) exec time: " + (endtime - starttime));
	} // protocolControllers

	/**
	 * Reports a difference when only one side has the memory size set, or when both have it and
	 * the values differ.
	 */
	void compareAttribute_serviceConsoleMemSize(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasServiceConsoleMemSize();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasServiceConsoleMemSize();
			// When neither side has the value set, nothing is recorded, even if the getters would
			// return equal defaults.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("serviceConsoleMemSize", new PrimitiveCompareResults(
							null, ((ComputerSystem) obj.getOriginalObject()).getServiceConsoleMemSize()));
				} else if (left && !right) {
					results.addNestedResults("serviceConsoleMemSize", new PrimitiveCompareResults(
							((ComputerSystem) this.getOriginalObject()).getServiceConsoleMemSize(), null));
				} else {
					// The getter values are compared with !=, which for these values compares
					// numbers, not references. Both values are boxed as Long only for the result
					// entry.
					if (((ComputerSystem) this.getOriginalObject()).getServiceConsoleMemSize() != ((ComputerSystem) obj
							.getOriginalObject()).getServiceConsoleMemSize()) {
						ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = serviceConsoleMemSize");
						results.addNestedResults("serviceConsoleMemSize", new PrimitiveCompareResults(
							Long.valueOf(((ComputerSystem) this.getOriginalObject()).getServiceConsoleMemSize()), Long.valueOf(((ComputerSystem) obj.getOriginalObject())
							.getServiceConsoleMemSize())));
					}
				}
			}
		} catch (Exception e) {
			// A failure while reading either side is logged and no entry is added, so the
			// attribute then looks equal.
			ComputerSystemCompare.logger.error(e.toString(), e);
		}
	} // serviceConsoleMemSize

	/**
	 * Null stands for "not set" on either side. Two set names are compared with equals, so the
	 * comparison is case-sensitive for string values.
	 */
	void compareAttribute_sharedProcessorPoolName(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ComputerSystem) this.getOriginalObject()).hasSharedProcessorPoolName()) {
				left = ((ComputerSystem) this.getOriginalObject()).getSharedProcessorPoolName();
				ComputerSystemCompare.logger.debug("left="+left);
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasSharedProcessorPoolName()) {
				right = ((ComputerSystem) obj.getOriginalObject()).getSharedProcessorPoolName();
				ComputerSystemCompare.logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sharedProcessorPoolName",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sharedProcessorPoolName",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = sharedProcessorPoolName");
					results.addNestedResults("sharedProcessorPoolName", new PrimitiveCompareResults(
							left, right));
				}
			}
		} catch (Exception e) {
			ComputerSystemCompare.logger.error(e.toString(), e);
		}
	} // sharedProcessorPoolName

	/**
	 * Follows the same rules as serviceConsoleMemSize: an entry is added only when the presence
	 * differs or the two set values differ, and the values are boxed as Integer.
	 */
	void compareAttribute_sharingMode(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasSharingMode();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasSharingMode();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("sharingMode", new PrimitiveCompareResults(
							null, ((ComputerSystem) obj.getOriginalObject()).getSharingMode()));
				} else if (left && !right) {
					results.addNestedResults("sharingMode", new PrimitiveCompareResults(
							((ComputerSystem) this.getOriginalObject()).getSharingMode(), null));
				} else {
					if (((ComputerSystem) this.getOriginalObject()).getSharingMode() != ((ComputerSystem) obj
							.getOriginalObject()).getSharingMode()) {
						ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = sharingMode");
						results.addNestedResults("sharingMode", new PrimitiveCompareResults(
							Integer.valueOf(((ComputerSystem) this.getOriginalObject()).getSharingMode()), Integer.valueOf(((ComputerSystem) obj.getOriginalObject())
							.getSharingMode())));
					}
				}
			}
		} catch (Exception e) {
			ComputerSystemCompare.logger.error(e.toString(), e);
		}
	} // sharingMode

	/**
	 * Follows the same rules as sharingMode. A timeout set on one side only is reported with null
	 * on the other side, whatever its value.
	 */
	void compareAttribute_shutdownTimeout(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasShutdownTimeout();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasShutdownTimeout();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("shutdownTimeout", new PrimitiveCompareResults(
							null, ((ComputerSystem) obj.getOriginalObject()).getShutdownTimeout()));
				} else if (left && !right) {
					results.addNestedResults("shutdownTimeout", new PrimitiveCompareResults(
							((ComputerSystem) this.getOriginalObject()).getShutdownTimeout(), null));
				} else {
					if (((ComputerSystem) this.getOriginalObject()).getShutdownTimeout() != ((ComputerSystem) obj
							.getOriginalObject()).getShutdownTimeout()) {
						ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = shutdownTimeout");
						results.addNestedResults("shutdownTimeout", new PrimitiveCompareResults(
							Integer.valueOf(((ComputerSystem) this.getOriginalObject()).getShutdownTimeout()), Integer.valueOf(((ComputerSystem) obj.getOriginalObject())
							.getShutdownTimeout())));
					}
				}
			}
		} catch (Exception e) {
			ComputerSystemCompare.logger.error(e.toString(), e);
		}
	} // shutdownTimeout


} // end of class ComputerSystemCompare
