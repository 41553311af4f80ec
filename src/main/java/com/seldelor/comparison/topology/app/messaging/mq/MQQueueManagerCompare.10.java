package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MQQueueManagerCompare extends com.seldelor.comparison.topology.app.AppServerCompare {

private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(MQQueueManagerCompare.class);

void compareAttribute_nameList(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	long starttime = System.currentTimeMillis();
	
	ArrayCompareResults arrayCmp = new ArrayCompareResults();

	Object[] leftArray = null;
	Object[] rightArray = null;

	try {
		// hasNameList guards each read. If either read throws, the error is logged and that side
		// stays null, so it is treated as empty.
		if (((MQQueueManager)getOriginalObject()).hasNameList()) leftArray = ((MQQueueManager)getOriginalObject()).getNameList();
		if (((MQQueueManager)obj.getOriginalObject()).hasNameList()) rightArray = ((MQQueueManager)obj.getOriginalObject()).getNameList();
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}

	try
	{


		ICompare compareLeft = null;
		ICompare compareRight = null;
		// Entered only when at least one side has elements. When both are null or empty, nothing
		// is recorded and no "nameList" entry is added to results.
		if ( (
					(leftArray != null && leftArray.length !=0)
					||
					(rightArray != null && rightArray.length !=0)
			 ) 
				&&
				!(
					(leftArray == null || leftArray.length ==0)
					&&
					(rightArray == null || rightArray.length==0)
			)
		)
		{
			// Only the left side has elements, so each one is recorded as missing on the right
			// without any matching.
			if ((rightArray == null || rightArray.length==0))
			{
				// dump stats for left
				for (int li =0; li < leftArray.length; li++)
				{
					compareLeft = new com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQNameList)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = nameList, right missing" );
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}			

			} else
			if ((leftArray == null || leftArray.length==0))
			{
				// dump stats for right
				for (int ri =0; ri < rightArray.length; ri++)
				{
					compareRight = new com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQNameList)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = nameList, left missing" );
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}			
			} else
			{
				
				logger.debug("nameList" +
						"(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)" +
						"leftArray lengh=" +
						leftArray.length +
						"; rightArray length=" +
						rightArray.length);

				// Matched elements are removed from these lists, so the lists must support remove.
				List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
				List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);

				Class leftActualClass;
				Object left;
				Object right;
				Class rightActualClass;
				boolean matchFound;
				String compareClassName;
				Iterator iter;
				Integer compareCase;
				Map<Integer, String> compareClassInfo;

				// Walks backwards so that removing the current left element does not shift the
				// indexes still to be visited. Example: with left [A,B] and right [B,C], B pairs
				// up, A is recorded as left-only and C as right-only.
				for (int li = leftList.size()-1; li >= 0; li--)
				{     	
					matchFound = false;
					left = leftList.get(li);
					leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri = rightList.size()-1; ri >= 0; ri--)
					{     	
						right = rightList.get(ri);

						// match found.  tuck away the two objs.
						// compare originalObjects.
						if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))	{
								// Removes by equality rather than by index. Both pairs are
								// consumed, and the break moves on to the next left element.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
						} else
						{
							logger.trace("(nameListsame object NOT found.");
							rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

							compareClassInfo = 
									com.seldelor.comparison.CompareUtil.getCompareClassInfo(
											leftActualClass, 
											rightActualClass, 
											"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList");

							Set keys = compareClassInfo.keySet();
							iter = keys.iterator();
							// Only the first key is used, so the map is expected to hold one
							// compare case mapped to its comparator class name.
							compareCase = (Integer)iter.next();
							compareClassName = compareClassInfo.get(compareCase);

							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// The comparator class is created reflectively and needs a public
							// no-arg constructor. Any failure here is caught by the outer catch,
							// which ends all remaining matching.
							compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							compareRight = (ICompare) (Class.forName(compareClassName).newInstance());							
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

							logger.debug("(nameList leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
							// similar match found.  tuck away the two similar objs.
							// they will later be fully compared in compareObject method.
							if (!compareLeft.similarObject(compareRight)) continue;

							// compare originalObjects.
							logger.debug("****** calling compareObject for attribute nameList");
							// A non-empty result means the pair matched but its attributes differ.
							// An empty result falls through to the class-type checks below.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else
							{
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								// The cases are 1 same type, 2 left is the supertype, 3 right is
								// the supertype, 4 siblings, 5 null, and 6 unsupported relation. A
								// class-type difference is recorded only when the subtype side
								// carries non-null attributes that the shared comparator cannot
								// see.
								switch (compareCase)
								{
									case 1:
										// nothing to do.  the comparator has taken care of the compare logic.
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");		
										break;						
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");		

										rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());							
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

										// Right is the subclass here, so its own comparator checks
										// for extra non-null attributes.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff)  {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else
										{
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											
											boolean ctd = true;
											// Climbs the right type's interface hierarchy,
											// checking each interface still assignable to the left
											// type, until a difference is found or no candidate
											// remains.
											while (ctd) {	
												Class[] supers = sClass.getInterfaces();
												for (int i =0; i< supers.length; i++)
												{
													logger.trace("supers[" + i +"] name: " + supers[i].getName());
													if (supers[i].getName().equals("rootClass.getName()"))
													{	
														logger.warning(
																"UNEXPECTED COMPARE CASE: same object value with different object class type " +
																"(left: " + leftActualClass.getName() + 
																"; right:" + rightActualClass.getName() +
																")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass))
														{	
															rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());							
															compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else
														{	
															// Stops the climb once the last interface at this
															// level is not assignable.
															if (i == (supers.length-1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());		
																ctd = false;
															} 
														}
													}
													// On the first difference found, records the
													// class-type difference once and stops both loops.
													if (diff)  {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;						
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");		
										leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());							
										compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

										// Left is the subclass here, so its attributes are checked
										// first.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff)  {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else
										{
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											
											boolean ctd = true;
											// Mirrors the climb in case 2, starting from the left
											// type.
											while (ctd) {	
												Class[] supers = sClass.getInterfaces();
												for (int i =0; i< supers.length; i++)
												{
													logger.trace("supers[" + i +"] name: " + supers[i].getName());
													if (supers[i].getName().equals("rootClass.getName()"))
													{	
														logger.warning(
																"UNEXPECTED COMPARE CASE: same object value with different object class type " +
																"(left: " + leftActualClass.getName() + 
																"; right:" + rightActualClass.getName() +
																")");
														ctd = false;
														break;		

													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass))
														{	
															rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());							
															compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else
														{	
															if (i == (supers.length-1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());		
																ctd = false;
															} 
														}
													}
													if (diff)  {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;						
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");		
										leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());							
										compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

										// With sibling types either side may carry extra
										// attributes, so left is checked first and then right.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff)  {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else
										{
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());							
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff)  {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else
											{
												// same object value with sibling object types.
												logger.warning(
														"UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
														"(left: " + leftActualClass.getName() + 
														"; right:" + rightActualClass.getName() +
														")");

											}
										}

										break;						
									case 5:
										logger.warning(
												"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
										break;						
									case 6:
										logger.warning(
												"UNEXPECTED COMPARE CASE: not supported class type relns " +
												"(left: " + leftActualClass.getName() + 
												"; right:" + rightActualClass.getName() +
												")");		
										break;					
								}
							}
							// A similar pair consumes both elements even when nothing was recorded
							// for it, so neither later appears as missing.
							logger.debug("(nameListsimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);	
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}

					// ok, no match.  add whole leftList obj to stat.
					if (!matchFound) {
						compareLeft = new com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQNameList)left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = nameList, right missing" );
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}		

				logger.debug("(nameList) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());			

				// ok, right leftover list are all new. add whole right obj to stat.
				for (int ri = rightList.size()-1; ri >= 0; ri--) {

					compareRight = new com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQNameList)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = nameList, left missing" );
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

				}

			}

		} 
	} catch (Exception e)
	{
		logger.error(e.toString(), e);
	}
	// An empty comparison adds no "nameList" entry, so identical lists leave results untouched.
	if (!arrayCmp.isEmpty()) results.addNestedResults("nameList", arrayCmp);


	long endtime = System.currentTimeMillis();	
	logger.debug("array comparison for nameList" +
			"(com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare)" +
		" exec time: " + (endtime-starttime));
}
}
