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
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueue;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MQQueueManagerCompare extends AppServerCompare {

	private static Logger logger = LogFactory.getLogger(MQQueueManagerCompare.class);

	/**
	 * This compares the queue arrays of this manager (left) and obj (right). It records each queue
	 * found only on one side, plus the differences between paired queues, under "queues" in
	 * results.
	 */
	void compareAttribute_queues(MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object [] leftArray = null;
		Object [] rightArray = null;

		try {
			// The has-check guards each getter, so a side without queues stays null and is treated
			// the same as an empty array.
			if (((MQQueueManager) getOriginalObject()).hasQueues()) {
				leftArray = ((MQQueueManager) getOriginalObject()).getQueues();
			}
			if (((MQQueueManager) obj.getOriginalObject()).hasQueues()) {
				rightArray = ((MQQueueManager) obj.getOriginalObject()).getQueues();
			}
		} catch (Exception e) {
			// A failure while reading either side is only logged. Comparison then continues with
			// whatever arrays were obtained.
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// If both sides are null or empty, there is nothing to compare and no "queues" entry
			// is added.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {

				// When only one side has queues, every element is reported as missing on the other
				// side without any matching.
				if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {

					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new MQQueueCompare((MQQueue) (leftArray [li]));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = queues, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {

					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new MQQueueCompare((MQQueue) (rightArray [ri]));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = queues, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else {
					logger.debug("queues(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)" +
							"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Walks both lists from the end, so removing the current element does not
					// shift the indices of elements not yet visited.
					for (int li=leftList.size()-1; li>=0; li--) {

						boolean matchFound = false;
						Object left = leftList.get(li);

						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);

							// An identical object on both sides is dropped from both lists and
							// records no result, so unchanged queues add nothing to arrayCmp.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject) right)) {

								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}

							else {
								logger.trace("(queues" +
										"same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								Map<Integer, String> compareClassInfo = 
									CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
											"com.seldelor.platform.model.topology.app.messaging.mq.MQQueue");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key of the returned map is read, so the map is
								// expected to hold one case-to-class-name entry.
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase); 
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

								compareLeft = (ICompare)
								Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare)
								Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								logger.debug("(queues leftGuid=" + compareLeft.toString() + 
										"; rightGuid=" + compareRight.toString() );

								// If the two objects are not similar, the right element stays in
								// the list and the scan moves on to the next right candidate.
								if (!compareLeft.similarObject(compareRight)) {
									continue;
								}

								logger.debug("****** calling compareObject for attribute " + 
								"queues");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// Any attribute difference counts as a match with differences. An
								// empty result falls through to the class-type checks below.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {

									boolean diff = false; 
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The attribute values compared equal, so only the model
									// interfaces can differ. Cases 2 to 4 record an "Object Class
									// Type" difference once the subclass side holds a non-null
									// attribute that the shared comparison did not cover.
									switch (compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;

									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

										compareRight = (ICompare)
										Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										// This checks the right object through its own compare
										// class. If it has extra non-null attributes, the objects
										// differ in type even though the shared attributes match.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}


										// This climbs the right object's interface hierarchy one
										// level at a time. At each level it tests whether the
										// interface is still assignable to the left type, and at
										// that level it checks for non-null attributes.
										Class sClass = rightActualClass;  // left is super class, and get right's super-clz successively
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());

										boolean ctd = true;
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals("rootClass.getName()")) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with " + 
															"different object class type (left: " + 
															leftActualClass.getName() + "; right:" + 
															rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)) {
														rightCompareClassName = 
															CompareUtil.getCompareClassNameGivenClass
															(supers[i].getName());
														compareRight = (ICompare)
														Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													else {
														// If no interface at this level is assignable to the
														// root type, the walk stops after the last one so
														// the while loop cannot spin forever.
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from " + 
																	"root leve: " + rootCls.getName());
															ctd = false;
														}
													}
												}
												// The first level that shows extra attributes
												// records the type difference and ends both loops.
												if (diff) {
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;

									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

										compareLeft = (ICompare)
										Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										// This mirrors case 2 with the sides swapped, because here
										// the left object is the subclass.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// This walks the left object's interface hierarchy toward
										// the right object's type.
										sClass = leftActualClass;  // right is super class, and get left's super-clz successively
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());

										ctd = true;
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals("rootClass.getName()")) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with " + 
															"different object class type (left: " + 
															leftActualClass.getName() + "; right:" + 
															rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)) {
														rightCompareClassName = 
															CompareUtil.getCompareClassNameGivenClass
															(supers[i].getName());
														compareRight = (ICompare)
														Class.forName(rightCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject) left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													else {
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from " + 
																	"root leve: " + rootCls.getName());
															ctd = false;
														}
													}
												}
												if (diff) {
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;

									case 4:
										// Neither type is a supertype of the other. Each side is
										// checked with its own compare class, and the first one
										// with non-null attributes records the type difference.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

										compareLeft = (ICompare)
										Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

										compareRight = (ICompare)
										Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// Sibling types whose attributes all match and have
										// nothing extra are reported as unexpected rather than as
										// a difference.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with " + 
												"sibling object class type (left: " + 
												leftActualClass.getName() + "; right:" + 
												rightActualClass.getName() + ")");
										break;

									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have " + 
												"been handled previously.  need to check the null handling code.");
										break;	

									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
												leftActualClass.getName() + "; right:" + 
												rightActualClass.getName() + ")");
										break;

									default: 
										break;
									}

								}

								// A similar pair is consumed from both lists whether or not
								// differences were found, so a right element is matched to at most
								// one left element.
								logger.debug("(queues" +
								"similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}

						// A left queue with no identical or similar right queue is reported as
						// present only on the left.
						if (!matchFound) {
							compareLeft = new MQQueueCompare((MQQueue) (left));
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = queues, " + 
							"right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}

					logger.debug("(queues" +
							") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					// Right queues still in the list after the left scan had no partner and are
					// reported as present only on the right.
					for (int ri=rightList.size()-1; ri>=0; ri--) {

						compareRight = new MQQueueCompare((MQQueue) (rightList.get(ri)));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = queues, " + 
						"left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			// Any reflection or cast failure stops the matching but is only logged. Results
			// collected so far are still attached below.
			logger.error(e.toString(), e);
		}

		// An empty arrayCmp means the queue lists are equivalent, and then no "queues" entry is
		// added.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("queues", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for queues(com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare) " + 
				"exec time: " + (endtime - starttime));
	}
	
	/**
	 * This compares the repository attribute. A value present only on one side is recorded with
	 * null on the other. Two present values are compared with equals, and both absent records
	 * nothing.
	 */
	void compareAttribute_repository(MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
	
			if (((MQQueueManager) getOriginalObject()).hasRepository()) {
				left = ((MQQueueManager) getOriginalObject()).getRepository();
				logger.debug("left=" + left);
			}
			if (((MQQueueManager) obj.getOriginalObject()).hasRepository()) {
				right = ((MQQueueManager) obj.getOriginalObject()).getRepository();
				logger.debug("right=" + right);
			}
	
			// Both null means the attribute is absent on both sides, and that is not a difference.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("repository", new PrimitiveCompareResults(null, right));
	
				} else if (right == null) {
	
					results.addNestedResults("repository", new PrimitiveCompareResults(left,null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = repository");
					results.addNestedResults("repository", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This follows the same rules as repository, applied to repositoryNameList: presence first,
	 * then equals.
	 */
	void compareAttribute_repositoryNameList(MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
	
			if (((MQQueueManager) getOriginalObject()).hasRepositoryNameList()) {
				left = ((MQQueueManager) getOriginalObject()).getRepositoryNameList();
				logger.debug("left=" + left);
			}
			if (((MQQueueManager) obj.getOriginalObject()).hasRepositoryNameList()) {
				right = ((MQQueueManager) obj.getOriginalObject()).getRepositoryNameList();
				logger.debug("right=" + right);
			}
	
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("repositoryNameList", new PrimitiveCompareResults(null, right));
	
				} else if (right == null) {
	
					results.addNestedResults("repositoryNameList", new PrimitiveCompareResults(left,null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = repositoryNameList");
					results.addNestedResults("repositoryNameList", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * This follows the same rules as repository, applied to repositoryType: presence first, then
	 * equals.
	 */
	void compareAttribute_repositoryType(MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
	
			if (((MQQueueManager) getOriginalObject()).hasRepositoryType()) {
				left = ((MQQueueManager) getOriginalObject()).getRepositoryType();
				logger.debug("left=" + left);
			}
			if (((MQQueueManager) obj.getOriginalObject()).hasRepositoryType()) {
				right = ((MQQueueManager) obj.getOriginalObject()).getRepositoryType();
				logger.debug("right=" + right);
			}
	
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("repositoryType", new PrimitiveCompareResults(null, right));
	
				} else if (right == null) {
	
					results.addNestedResults("repositoryType", new PrimitiveCompareResults(left,null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = repositoryType");
					results.addNestedResults("repositoryType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


}
