package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlowNode;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare wrapper for an MBMessageFlow; this file adds the array comparison of its message flow
 * nodes.
 */
public class MBMessageFlowCompare extends SDeployableComponentCompare {
	private static Logger logger = LogFactory.getLogger(MBMessageFlowCompare.class);

	/*
	 * Compares the message flow nodes of two message flows, pairing similar nodes
	 * and reporting nodes found on only one side.
	 */
	void compareAttribute_messageFlowNodes(MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((MBMessageFlow) getOriginalObject()).hasMessageFlowNodes()) {
				leftArray = ((MBMessageFlow) getOriginalObject()).getMessageFlowNodes();
			}
			if (((MBMessageFlow)obj.getOriginalObject()).hasMessageFlowNodes()) {
				rightArray = ((MBMessageFlow)obj.getOriginalObject()).getMessageFlowNodes();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Nothing is recorded when both sides are null or empty, so results gets no
			// "messageFlowNodes" entry in that case.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// Only the right side has nodes: every right node is reported with a null left
				// object.
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new MBMessageFlowNodeCompare((MBMessageFlowNode) rightArray[ri]);
						logger.debug(MBMessageFlowCompare.class.getName() + " - " + "Diff = messageFlowNodes" + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new MBMessageFlowNodeCompare((MBMessageFlowNode) leftArray[li]);
						logger.debug(MBMessageFlowCompare.class.getName() + " - " + "Diff = messageFlowNodes" + ", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("messageFlowNodes" + "(" + MBMessageFlowCompare.class.getName() + ")" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					ObjectCompareResults r;
					// The working lists are shrunk as pairs are found, so each node takes part in
					// at most one pairing.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					Object left;
					Object right;
					boolean matchFound;
					// Both loops walk backwards from the end, so removing the current left element
					// leaves the unvisited lower indexes in place. Removal goes by object rather
					// than by index.
					for (int li=leftList.size()-1; li >= 0; li--) {
						matchFound = false;
						left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri >= 0; ri--) {
							right = rightList.get(ri);
							// An identical object is consumed from both lists and produces no
							// result entry at all.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("("  + "messageFlowNodes" + "same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The returned map is read only for its first key, the compare
								// case, which also selects the value. With an empty map,
								// iter.next() throws and the outer catch abandons the rest of the
								// comparison.
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlowNode");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// The case numbers match the log text below: 1 same class, 2 left
								// is super type, 3 right is super type, 4 siblings, 5 null, 6
								// unsupported.
								int compareCase = ((Integer)iter.next()).intValue();
								String compareClassName = (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								// Both sides get the same compare class so that similarObject and
								// compareObject run on one attribute set. Any reflection failure
								// here ends the whole loop through the outer catch.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("("  + "messageFlowNodes" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// Similar but not identical objects count as a match even when no
								// difference is found. They are removed from both lists after the
								// switch.
								if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute " + "messageFlowNodes");
									r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// A difference on the shared attributes is reported directly,
									// and the class-type checks below are skipped.
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									} else {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// No difference was seen on the common attributes. The
										// checks below report a class-type difference only when
										// the more specific side has non-null attributes of its
										// own.
										switch (compareCase) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// The right object is re-wrapped with the compare
											// class of its actual type, so hasNotNullAttr sees the
											// subclass attributes.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// Walks up the interfaces of the subclass, trying
												// each one assignable to the left type, until one of
												// them reports non-null attributes or nothing
												// assignable is left.
												while(ctd) {
													Class[] supers = sClass.getInterfaces();
													for(int i = 0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if(supers[i].getName().equals("rootClass.getName()")) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject) right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																if (diff) {
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																	arrayCmp.addNestedResultsMatch(r);
																	ctd = false;
																	break;
																}
															} else if (i == (supers.length-1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
													}
												}												
											}
											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// This mirrors case 2 with the sides swapped: the left
											// object is the subclass and is checked for attributes
											// of its own.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while(ctd) {
													Class[] supers = sClass.getInterfaces();
													for(int i = 0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if(supers[i].getName().equals("rootClass.getName()")) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject) left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																if (diff) {
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																	arrayCmp.addNestedResultsMatch(r);
																	ctd = false;
																	break;
																}
															} else if (i == (supers.length-1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
													}
												}												
											}
											break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// For sibling types the left subclass is checked
											// first, and the right one only if the left shows
											// nothing extra.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;
										}	//switch								
									}	//else								
									// This point is reached whatever the switch produced, so a
									// similar pair is always consumed and counted as matched.
									logger.debug("("  + "messageFlowNodes" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								} //if (...) - check similarObject
							} //if (...) - check isSameObject
						} //for(...) - check rightlist
						// A left node with no identical or similar partner is reported as missing
						// on the right.
						if (!matchFound) {
							compareLeft = new MBMessageFlowNodeCompare((MBMessageFlowNode) left);
							logger.debug(MBMessageFlowCompare.class.getName() + " - " + "Diff = messageFlowNodes" + ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} //for(...)
					logger.debug("("  + "messageFlowNodes" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// After the pairing pass, whatever is still in rightList had no partner and is
					// reported as missing on the left.
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						compareRight = new MBMessageFlowNodeCompare((MBMessageFlowNode) rightList.get(ri));
						logger.debug(MBMessageFlowCompare.class.getName() + " - " + "Diff = messageFlowNodes" + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}	//else - both arrays are non-empty
			} //if - leftArray or rightArray is not empty

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// An empty ArrayCompareResults is never attached, so the absence of the key means no node
		// differences were found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("messageFlowNodes", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "messageFlowNodes" + "(" + MBMessageFlowNodeCompare.class.getName() + ")" + " exec time: " + (endtime-starttime));
	}

}
