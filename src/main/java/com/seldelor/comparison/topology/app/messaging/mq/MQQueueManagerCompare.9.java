package com.seldelor.comparison.topology.app.messaging.mq;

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
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.List;
import java.util.Map;

/**
 * Comparison of MQQueueManager model objects; this part compares the mqinstallableservice array of
 * two queue managers and nests any differences under that attribute name.
 */
public class MQQueueManagerCompare extends AppServerCompare {
	private static Logger logger = LogFactory.getLogger(MQQueueManagerCompare.class);
	// Matches the mqinstallableservice entries of both queue managers and records the
	// entries missing on either side as well as the differences of matched entries.
	void compareAttribute_mqinstallableservice(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Timing is measured around the whole comparison and is only written to the debug log.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();;
		Object[] objsA1 = null;;
		Object[] objsA2 = null;;
		try {
			// The getter is called only when the has-check passes, so an attribute that is not set
			// leaves the array null, and null is treated the same as an empty array below.
			if (((MQQueueManager)getOriginalObject()).hasMqinstallableservice()) {
				objsA1 = ((MQQueueManager)getOriginalObject()).getMqinstallableservice();
			}
			if (((MQQueueManager)obj.getOriginalObject()).hasMqinstallableservice()) {
				objsA2 = ((MQQueueManager)obj.getOriginalObject()).getMqinstallableservice();
			}
		} catch (Exception e) {
			// If reading either side fails, that array stays null, so every entry on the other
			// side will be reported as missing.
			logger.error(e.toString(), e);
		}
		try {
			ICompare objLeft = null;
			ICompare objRight = null;
	
			// Exactly one side has entries. Every entry of that side is reported as missing on the
			// other side, and no pairing is attempted. When both sides are null or empty, nothing
			// is recorded.
			if (((objsA1 == null || (objsA1 != null && objsA1.length == 0)) && (objsA2 != null && objsA2.length != 0)) ||
				((objsA1 != null && objsA1.length != 0) && (objsA2 == null || (objsA2 != null && objsA2.length == 0)))) {
				if ((objsA1 == null || (objsA1 != null && objsA1.length == 0)) && (objsA2 != null && objsA2.length != 0)) {
					for (int i2=0; i2<objsA2.length; i2++) {
						objRight = new MQInstallableServiceCompare((MQInstallableService)objsA2[i2]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = mqinstallableservice, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, objRight.getOriginalObject()));
					}
				} else if ((objsA1 != null && objsA1.length != 0) && (objsA2 == null || (objsA2 != null && objsA2.length == 0))) {
					for (int i1=0; i1<objsA1.length; i1++) {
						objLeft = new MQInstallableServiceCompare((MQInstallableService)objsA1[i1]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = mqinstallableservice, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(objLeft.getOriginalObject(), null));
					}
				}
			} else if (objsA1 != null && objsA1.length != 0) {
				// both sides have entries
				logger.debug("mqinstallableservice(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)" + "leftArray lengh=" + objsA1.length + "; rightArray length=" + objsA2.length);
	
				// The arrays are copied into lists so that paired entries can be removed. Whatever
				// is left afterwards is unmatched.
				List objsA1List = CompareUtil.array2List(objsA1);
				List objsA2List = CompareUtil.array2List(objsA2);
				// Both loops run from the end, so removing the current element does not shift the
				// indexes still to be visited.
				for (int i1=objsA1List.size()-1; i1>=0; i1--) {
					boolean objVerified = false;
					Object objA1 = objsA1List.get(i1);
					Class objA1ActualClass = null;
					objA1ActualClass = InterfaceIntrospector.getModelObjectInterface(objA1);
					for (int i2=objsA2List.size()-1; i2>=0; i2--) {
						Object objA2 = objsA2List.get(i2);
						// Identical objects are consumed as a pair and produce no result.
						if (CompareUtil.isSameObject((ModelObject)objA1, (ModelObject)objA2)) {
							objsA1List.remove(objA1);
							objsA2List.remove(objA2);
							objVerified = true;
							break;
						} else {
							logger.trace("(mqinstallableservicesame object NOT found.");
							Class objA2ActualClass = null;
							objA2ActualClass = InterfaceIntrospector.getModelObjectInterface(objA2);
							Map<Integer, String> m;
							// The map is read for its first entry only. Its key is the
							// class-relation case (1 to 6) that the switch below handles, and its
							// value is the compare class to instantiate for both objects.
							m = CompareUtil.getCompareClassInfo( objA1ActualClass,  objA2ActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService");
							java.util.Set keys = m.keySet();
							java.util.Iterator iter = keys.iterator();
							Integer key = (Integer)iter.next();
							String className = m.get(key);
							logger.debug("compareClassName=" + className + "; case=" + key);
							objLeft = (ICompare)Class.forName(className).newInstance();
							objLeft.setOriginalObject((ModelObject)objA1);
	
							objRight = (ICompare)Class.forName(className).newInstance();
							objRight.setOriginalObject((ModelObject)objA2);
							logger.debug("(mqinstallableservice" + " leftGuid=" + objLeft.toString() + "; rightGuid=" + objRight.toString());
	
							// Only similar objects are paired. A right entry that is not similar
							// is skipped, and the next right entry is tried.
							if (objLeft.similarObject(objRight)) {
								logger.debug("****** calling compareObject for attribute mqinstallableservice");
								ObjectCompareResults objResults;
								objResults = objLeft.compareObject(objRight, includeDynamic, includeDeep, refMap);
								// Attribute differences are recorded directly. With no
								// differences, the class-type relation decides whether the
								// differing subtypes still count as a difference.
								if (!objResults.isEmpty()) {
									arrayCmp.addNestedResultsMatch(objResults);
								} else {
									boolean compareFlag = false;
									switch (key) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											className = CompareUtil.getCompareClassNameGivenClass(objA2ActualClass.getName());
											objRight = (ICompare)Class.forName(className).newInstance();
											objRight.setOriginalObject((ModelObject)objA2);
											// The right object is re-wrapped with the compare
											// class of its own, more specific type, so that
											// attributes the shared super type lacks are checked
											// too.
											compareFlag = objRight.hasNotNullAttr(includeDynamic, includeDeep);
											// Subclass-only attributes are set, so the differing
											// class types are recorded as the difference.
											if (compareFlag) {
												objResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(objA1ActualClass.getName(), objA2ActualClass.getName()));
												arrayCmp.addNestedResultsMatch(objResults);
												break;
											} else {
												// check the super interfaces of the subclass type
												Class sClass = objA2ActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(objA1ActualClass.getName());
												boolean ctd = true;
												// This walks up the interface hierarchy of the
												// subclass side. Each interface assignable to the
												// left type is tried until one reports non-null
												// attributes, or until no interface is assignable.
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals("rootClass.getName()")) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + "(left: " + objA1ActualClass.getName() + "; right:" + objA2ActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {
																className = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																objRight = (ICompare)Class.forName(className).newInstance();
																objRight.setOriginalObject((ModelObject)objA2);
																compareFlag = objRight.hasNotNullAttr(includeDynamic, includeDeep);
															} else if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length - 1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
														}
														if (compareFlag) {
															objResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(objA1ActualClass.getName(), objA2ActualClass.getName()));
															arrayCmp.addNestedResultsMatch(objResults);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											className = CompareUtil.getCompareClassNameGivenClass(objA1ActualClass.getName());
											objLeft = (ICompare)Class.forName(className).newInstance();
											objLeft.setOriginalObject((ModelObject)objA1);
											// This mirrors case 2 with the sides swapped: the left
											// object is the subclass and is checked for
											// subclass-only attributes.
											compareFlag = objLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (compareFlag) {
												objResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(objA1ActualClass.getName(), objA2ActualClass.getName()));
												arrayCmp.addNestedResultsMatch(objResults);
												break;
											} else {
												// check the super interfaces of the subclass type
												Class sClass = objA1ActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(objA2ActualClass.getName());
												boolean ctd = true;
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals("rootClass.getName()")) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + "(left: " + objA1ActualClass.getName() + "; right:" + objA2ActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {
																className = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																objRight = (ICompare)Class.forName(className).newInstance();
																objLeft.setOriginalObject((ModelObject)objA1);
																compareFlag = objLeft.hasNotNullAttr(includeDynamic, includeDeep);
															} else if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length - 1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
														}
														if (compareFlag) {
															objResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(objA1ActualClass.getName(), objA2ActualClass.getName()));
															arrayCmp.addNestedResultsMatch(objResults);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// check left first
											className = CompareUtil.getCompareClassNameGivenClass(objA1ActualClass.getName());
											objLeft = (ICompare)Class.forName(className).newInstance();
											objLeft.setOriginalObject((ModelObject)objA1);
											compareFlag = objLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (compareFlag) {
												objResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(objA1ActualClass.getName(), objA2ActualClass.getName()));
												arrayCmp.addNestedResultsMatch(objResults);
												break;
											}
	
											// check right since left value is NULL
											className = CompareUtil.getCompareClassNameGivenClass(objA2ActualClass.getName());
											objRight = (ICompare)Class.forName(className).newInstance();
											objRight.setOriginalObject((ModelObject)objA2);
											compareFlag = objRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (compareFlag) {
												objResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(objA1ActualClass.getName(), objA2ActualClass.getName()));
												arrayCmp.addNestedResultsMatch(objResults);
												break;
											}
	
											// both have NULL value thus no diff.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " + "(left: " + objA1ActualClass.getName() + "; right:" + objA2ActualClass.getName() + ")");
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " + "(left: " + objA1ActualClass.getName() + "; right:" + objA2ActualClass.getName() + ")");
											break;
										default:
											break;
									}
								}
	
								// A similar pair is consumed whatever the outcome above, so each
								// left entry is paired with at most one right entry.
								logger.debug("(mqinstallableservicesimilar object found.  shrinking list.");
								logger.debug("removing left: " + objA1);
								objsA1List.remove(objA1);
								logger.debug("removing right: " + objA2);
								objsA2List.remove(objA2);
								objVerified = true;
								break;
							}
						}	
					}
					// No identical or similar right entry was found, so the left entry is reported
					// with the right side missing.
					if (!objVerified) {
						objLeft = new MQInstallableServiceCompare((MQInstallableService)objA1);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = mqinstallableservice, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(objLeft.getOriginalObject(), null));
					}
				}
	
				logger.debug("(mqinstallableservice)" + " leftList lengh=" + objsA1List.size() + "; rightList length=" + objsA2List.size());
				// Right entries still in the list matched no left entry and are reported with the
				// left side missing.
				for (int i2=objsA2List.size()-1; i2>=0; i2--) {
					objRight = new MQInstallableServiceCompare((MQInstallableService)objsA2List.get(i2));
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = mqinstallableservice, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, objRight.getOriginalObject()));
				}
	
			}
		} catch (Exception e) {
			// An exception stops the pairing, but results already collected in arrayCmp are still
			// attached below.
			logger.error(e.toString(), e);
		}
	
		// The attribute is added to the results only when at least one difference was found, so
		// equal arrays leave no trace.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("mqinstallableservice", arrayCmp);
		}
	
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for mqinstallableservice(com.seldelor.comparison.topology.app.messaging.mq.MQInstallableServiceCompare" +
			") exec time: " + (endtime - starttime) );
	
	
	}
}
