package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueue;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
* MBMessageFlowCompare class is used in comparison processing.
*/
public class MBMessageFlowCompare extends SDeployableComponentCompare {

	/**
	* logger variable.
	*/
	private static Logger logger = LogFactory.getLogger(MBMessageFlowCompare.class);

	/**
	* Method comparing the attribute queues.
	* This attribute is of array type.
	* @param obj     - object containing information of MessageFlow to be compared with the current object
	* @param results - ObjectCompareResults
	* @param includeDynamic - parameter specifying whether to do dyamic compare
	* @param includeDeep - parameter specifying whether to do deep compare
	* @param refMap - parameter containing possible external object references
	*/
	void compareAttribute_queues(MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading either side is logged and leaves that array null, so that side
		// is then treated as empty.
		try {
			if (((MBMessageFlow) getOriginalObject()).hasQueues())
				leftArray = ((MBMessageFlow) getOriginalObject()).getQueues();
			if (((MBMessageFlow) obj.getOriginalObject()).hasQueues())
				rightArray = ((MBMessageFlow) obj.getOriginalObject()).getQueues();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			String leftCompareClassName, rightCompareClassName, compareClassName;
			Class leftActualClass, rightActualClass;
			Integer compareCase;
			boolean matchFound;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			Object left, right;
			ObjectCompareResults r;
			// Null and zero-length arrays are treated the same, so two empty sides produce no
			// result.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
				// nothing to compare
			} else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0){
				// With no left queues, every right queue is reported as missing on the left, and
				// no pairing is attempted.
				for (int i=0 ; i<rightArray.length ; i++) {
					compareRight = new MQQueueCompare((MQQueue) rightArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = queues, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
				}  
			} else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0){
				// With no right queues, every left queue is reported as missing on the right.
				for (int i=0 ; i<leftArray.length ; i++) {
					compareLeft = new MQQueueCompare((MQQueue) leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = queues, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
				} 
			} else {
				logger.debug("queues(com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// The arrays are turned into lists so that matched elements can be removed while
				// pairing.
				java.util.List leftList = CompareUtil.array2List(leftArray);
				java.util.List rightList = CompareUtil.array2List(rightArray);
				// Walking the left list from the end means removing the current element never
				// shifts an index that is still to be visited.
				for (int i = leftList.size()-1 ; i>=0 ; i--) {
					matchFound = false;
					left = leftList.get(i);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The right list is also walked from the end. Each inner loop removes at most
					// one right element and then breaks, so the removal never disturbs an index
					// still in use.
					for (int j = rightList.size()-1 ; j>=0 ; j--) {
						right = rightList.get(j);
						// Identical objects are dropped from both lists without adding any result,
						// so an unchanged queue adds nothing to the output.
						if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(queuessame object NOT found.");
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The map holds a single entry whose key is the compare case (1 to 6)
							// and whose value is the compare class name to use for both sides.
							// Only the first key is read.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQQueue");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							compareCase = (Integer) iter.next();
							compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both sides use the same compare class here, so the similarity and
							// attribute checks below run on the type the two objects have in
							// common.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(queues leftGuid="+compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						}
						//compare required attributes                
						if (compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute queues");
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// An empty result means the shared attributes are equal. The class
							// types can still differ, so the case number decides whether that
							// difference is worth reporting.
							if (r.isEmpty()) {
								//no attribute difference: check the class types of left and right
								boolean diff = false;
								switch(compareCase){
									case 1://case: COMPARE_SAME_CLASS_TYPE 
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// The left object is of the super type. If the right object's
									// own compare class finds any non-null attribute, the right
									// object carries data the left cannot have, and the type
									// change is recorded as a difference.
									case 2://case: COMPARE_LEFT_IS_SUPER_CLASS_TYPE 
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										// hasNotNullAttr is evaluated on the right object through
										// its most specific compare class.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											java.lang.Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											java.lang.Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// This climbs the right object's interface hierarchy
											// one level per pass, stopping once a type assignable
											// to the left class reports a non-null attribute or no
											// candidate is left.
											while (ctd) {
												java.lang.Class[] supers = sClass.getInterfaces();
												for (int is=0; is<supers.length; is++) {
													logger.trace("supers["+is+"] name: " + supers[is].getName());
													if (supers[is].getName().equals("rootClass.getName()")) {
														logger.warning("UNEXPECTED COMPARE CASE: "
														+ "same object value with different object class type (left: "
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[is];
													// Only interfaces that are still subtypes of the
													// left class are checked, because those are the
													// levels whose extra attributes the left side lacks.
													if (rootCls.isAssignableFrom(sClass)) {
														//compare attributes
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[is].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													} else if (is==supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									// This mirrors case 2 with the sides swapped: the right object
									// is the super type, so the extra attributes of the left
									// object are what is checked.
									case 3://case: COMPARE_RIGHT_IS_SUPER_CLASS_TYPE 
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											java.lang.Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// Here the root is the right object's class, and the
											// walk climbs the left object's interfaces.
											java.lang.Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												java.lang.Class[] supers = sClass.getInterfaces();
												for (int is=0; is<supers.length; is++) {
													logger.trace("supers["+is+"] name: " + supers[is].getName());
													if (supers[is].getName().equals("rootClass.getName()")) {
														logger.warning("UNEXPECTED COMPARE CASE: "
														+ "same object value with different object class type (left: "
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[is];
													if (rootCls.isAssignableFrom(sClass)) {
														//compare attributes
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[is].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													} else if (is==supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									// Neither type extends the other. Each side is checked on its
									// own most specific compare class, and the first side with a
									// non-null attribute marks the type difference.
									case 4://case: COMPARE_SIBLING_CLASS_TYPE 
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: "
												+ "same object value with sibling object class type (left: "
												+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									// Null elements are expected to be handled earlier, so this
									// case only logs a warning.
									case 5://case: null object 
										logger.warning("UNEXPECTED COMPARE CASE: "
												+ "NULL case should have been handled previously.  "
												+ "need to check the null handling code.");
										break;
									case 6://case: unsupported class type relation 
										logger.warning("UNEXPECTED COMPARE CASE: "
												+ "not supported class type relns (left: "
												+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
								}
							}
							else {
								// Attribute differences between paired objects are stored as a
								// match result that carries the nested differences.
								arrayCmp.addNestedResultsMatch(r);
							}												
							logger.debug("(queuessimilar object found.  shrinking list.");	
							logger.debug("removing left: " + left);
							// Removing both paired elements keeps either one from being matched a
							// second time.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);	
							matchFound = true;
							break;
						}//end if(compareLeft.similarObject(compareRight)) 
					}//end for(int j = rightList.size()-1 ; j>=0 ; j--)
					// A left element that nothing on the right matched is reported as missing on
					// the right.
					if(!matchFound) {
						compareLeft = new MQQueueCompare((MQQueue) left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = queues, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
					}
				}//end for (int i = leftList.size()-1 ; i>=0 ; i--)
				logger.debug("(queues) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Every right element still in the list after the left pass had no partner and is
				// reported as missing on the left.
				for (int j = rightList.size()-1 ; j>=0 ; j--) {
					compareRight = new MQQueueCompare((MQQueue) rightList.get(j));
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = queues, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The queues entry is added to the parent results only when at least one difference was
		// found.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("queues", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for queues(com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare) exec time: " + (endtime-starttime));
	}

	/**
	* Method comparing the attribute statisticsArchiveAccountingOrigin.
	* This attribute is of int type.
	* @param obj     - object containing information of MessageFlow to be compared with the current object
	* @param results - ObjectCompareResults
	* @param includeDynamic - parameter specifying whether to do dyamic compare
	* @param includeDeep - parameter specifying whether to do deep compare
	* @param refMap - parameter containing possible external object references
	*/
	void compareAttribute_statisticsArchiveAccountingOrigin(MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, 	boolean includeDeep, TwoDimensionalMap refMap) {
		// Any exception is logged and nothing is added, so a failed read looks the same as no
		// difference.
		try {
			boolean left = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveAccountingOrigin();
			boolean right = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveAccountingOrigin();
			// The has flags tell an unset value apart from a real zero. An attribute set on only
			// one side is reported with null for the other side.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("statisticsArchiveAccountingOrigin", new PrimitiveCompareResults(null, ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveAccountingOrigin()));
				} else if (left && !right) {
					results.addNestedResults("statisticsArchiveAccountingOrigin", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getStatisticsArchiveAccountingOrigin(), null));
				} else if (((MBMessageFlow)getOriginalObject()).getStatisticsArchiveAccountingOrigin() != ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveAccountingOrigin()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsArchiveAccountingOrigin");
					results.addNestedResults("statisticsArchiveAccountingOrigin", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getStatisticsArchiveAccountingOrigin(), ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveAccountingOrigin()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	* Method comparing the attribute statisticsArchiveActiveStatusState.
	* This attribute is of boolean type.
	* @param obj     - object containing information of MessageFlow to be compared with the current object
	* @param results - ObjectCompareResults
	* @param includeDynamic - parameter specifying whether to do dyamic compare
	* @param includeDeep - parameter specifying whether to do deep compare
	* @param refMap - parameter containing possible external object references
	*/
	void compareAttribute_statisticsArchiveActiveStatusState(MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, 		boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveActiveStatusState();
			boolean right = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveActiveStatusState();
			// If neither side is set, nothing is reported. A value present on one side only is
			// reported against null, even when that value is false.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("statisticsArchiveActiveStatusState", new PrimitiveCompareResults(null, ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveActiveStatusState()));
				} else if (left && !right) {
					results.addNestedResults("statisticsArchiveActiveStatusState", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getStatisticsArchiveActiveStatusState(), null));
				} else if (((MBMessageFlow)getOriginalObject()).getStatisticsArchiveActiveStatusState() != ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveActiveStatusState()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsArchiveActiveStatusState");
					results.addNestedResults("statisticsArchiveActiveStatusState", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getStatisticsArchiveActiveStatusState(), ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveActiveStatusState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	* Method comparing the attribute statisticsArchiveNodeDataLevel.
	* This attribute is of int type.
	* @param obj     - object containing information of MessageFlow to be compared with the current object
	* @param results - ObjectCompareResults
	* @param includeDynamic - parameter specifying whether to do dyamic compare
	* @param includeDeep - parameter specifying whether to do deep compare
	* @param refMap - parameter containing possible external object references
	*/
	void compareAttribute_statisticsArchiveNodeDataLevel(MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, 	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MBMessageFlow) getOriginalObject()).hasStatisticsArchiveNodeDataLevel();
			boolean right = ((MBMessageFlow) obj.getOriginalObject()).hasStatisticsArchiveNodeDataLevel();
			// This follows the same rule as the other int attribute: a one-sided value is reported
			// against null, and two set values are compared with !=.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("statisticsArchiveNodeDataLevel", new PrimitiveCompareResults(null, ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveNodeDataLevel()));
				} else if (left && !right) {
					results.addNestedResults("statisticsArchiveNodeDataLevel", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getStatisticsArchiveNodeDataLevel(), null));
				} else if (((MBMessageFlow)getOriginalObject()).getStatisticsArchiveNodeDataLevel() != ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveNodeDataLevel()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsArchiveNodeDataLevel");
					results.addNestedResults("statisticsArchiveNodeDataLevel", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getStatisticsArchiveNodeDataLevel(), ((MBMessageFlow)obj.getOriginalObject()).getStatisticsArchiveNodeDataLevel()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
