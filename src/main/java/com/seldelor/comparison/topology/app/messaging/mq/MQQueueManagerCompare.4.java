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
import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MQQueueManagerCompare extends AppServerCompare{

	private static Logger logger = LogFactory.getLogger(MQQueueManagerCompare.class);

	

	void compareAttribute_bufferPool(
				MQQueueManagerCompare obj, 
				ObjectCompareResults results, 
					boolean includeDynamic, 
					boolean includeDeep, 
					TwoDimensionalMap refMap)
	{
		
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object leftArray[] = null;
		Object rightArray[] = null;
		
		// A failure while reading either side is logged and that side stays null. It is then
		// treated as having no buffer pools instead of ending the comparison.
		try {
			if (((MQQueueManager)this.getOriginalObject()).hasBufferPool()) {
				leftArray = ((MQQueueManager)this.getOriginalObject()).getBufferPool();
			}
			if (((MQQueueManager)obj.getOriginalObject()).hasBufferPool()) {
				rightArray = ((MQQueueManager)obj.getOriginalObject()).getBufferPool();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		
		// Any failure, such as an unknown compare class name or a cast to MQBufferPool, is logged
		// and stops the comparison. Results gathered up to that point are still attached below.
		try {
			
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Null and empty arrays are treated the same. When both sides are empty, nothing is
			// added and the bufferPool key stays out of results.
			if (	(leftArray != null && leftArray.length!=0) ||
					(rightArray != null && rightArray.length!=0) )
			{
				// Only one side has pools, so every element goes straight into the one-sided
				// results without any matching.
				if (	(leftArray == null || leftArray.length==0) && 
						(rightArray != null && rightArray.length!=0)    
					)
				{
					
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new MQBufferPoolCompare((MQBufferPool)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = bufferPool, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject() ));
					}
				}
				else if ((rightArray == null || rightArray.length==0) && 
						  (leftArray != null && leftArray.length!=0)    
						)
				{
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new MQBufferPoolCompare((MQBufferPool)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = bufferPool, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null ));
					}
				}
				else {
					
					logger.debug("bufferPool(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);					
					
					boolean matchFound = false;
					Class leftActualClass = null;
					Class rightActualClass = null;
				
					// Both loops run from the end of the list down, so removing the matched
					// element does not shift an index still to be visited. Each left element
					// consumes at most one right element.
					for (int li = leftList.size()-1; li >= 0 ; li--) {
						matchFound = false;
						
						Object left = leftList.get(li);
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = rightList.size()-1; ri >= 0 ; ri--) {
							Object right = rightList.get(ri);
							
							
							//search for the same matched object first
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								//remove the objects from the lists and break
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(bufferPool" + "same object NOT found.");
							
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							//look up how the two class types relate and which compare class to use
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool");
							Set keys = compareClassInfo.keySet();
							Iterator iter=keys.iterator();
							
							// Only the first key of the returned map is read, so the map is
							// expected to hold one case-to-class entry for the pair.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(bufferPool " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// Objects that are not similar are not a mismatch yet. The inner loop
							// moves on, and a left object with no similar right object is reported
							// as right missing after the loop.
							if (!compareLeft.similarObject(compareRight)) {
								//not similar, continue for next list
								continue;
							}
							
							ObjectCompareResults r;
							
							//similar objects, compare their contents
							logger.debug("****** calling compareObject for attribute bufferPool");
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap );
							
							if (!r.isEmpty()) {
								//found contents
								arrayCmp.addNestedResultsMatch(r);
							}
							else {
								
								
								//the compared contents are equal; based on the compareCase,
								//check whether the differing class types carry further content
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								
								
								switch (compareCase.intValue()) {
								

								case 1: {
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								}								
								
								case 2: {
									//need to compare the nonBuiltIn (subclass) attribute on the right side for content
									//if the right has different content, add the object to results and then add "right class type" content
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//there are content in the right side, add object and class specific contents
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										//now need to account for deeper nesting class type case
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName()); 
										
										boolean ctd = true;
										// Walks up the right object's interfaces one level per
										// pass. It stops on a found difference, on reaching the
										// left root type, or when no interface at a level is
										// assignable to the root.
										while (ctd) {
											Class supers[] = sClass.getInterfaces(); 
											for (int i=0; i<supers.length; i++) {
												//walk up the interface hierarchy towards the root class type
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													//we are at the root level, this is UNEXPECTED PROBLEM
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
													ctd=false;
													break;
												}
												else {
													
													// sClass is replaced even when this interface is not
													// assignable to the root, so the next pass climbs
													// from whichever interface was visited last.
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)) {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													else {
														// A warning is logged and the walk ends only when
														// the last interface at this level is not
														// assignable. An earlier non-assignable interface
														// just moves on to the next one.
														if (i==(supers.length-1)) {
															//we have exhausted the search
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
													//diff = true if they are contents
													if (diff) {
														//there are content in the right side, add object and class specific contents
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd=false;
														break;
													}
												}
											}
										}
									}
									break;
								} //end case						
								case 3: {
									//need to compare the nonBuiltIn (subclass) attribute on the left side for content
									//if the left has different content, add the object to results and then add "left class type" content
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//there are content in the left side, add object and class specific contents
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										//now need to account for deeper nesting class type case
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName()); 
										
										boolean ctd = true;
										// Same upward walk as the right-subtype case, with the
										// roles swapped. Here the left object is the subtype and
										// the right object's type is the root.
										while (ctd) {
											Class supers[] = sClass.getInterfaces(); 
											for (int i=0; i<supers.length; i++) {
												//walk up the interface hierarchy towards the root class type
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													//we are at the root level, this is UNEXPECTED PROBLEM
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
													ctd=false;
													break;
												}
												else {
													sClass = supers[i];
													
													if (rootCls.isAssignableFrom(sClass)) {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													else {
														if (i==(supers.length-1)) {
															//we have exhausted the search
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
													
													if (diff) {
														//there are content in the left side, add object and class specific contents
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd=false;
														break;
													}
												}
											}
										}										
										
									}
									break;
								} //end case							
								// Sibling types have no super/sub order, so each side's own
								// compare class is checked for non-null attributes, left first.
								// The class type is reported once, from whichever side has
								// content.
								case 4: {
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//there are content in the left side, add object and class specific contents
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											//there are content in the right side, add object and class specific contents
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
										}
									}
									break;
								} //end case								
								case 5: {
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								} //end case								
								case 6: {
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
									break;
								} //end case								
								
								} //end switch
							} // end outer else
							// Reached for both identical-content and differing-content similar
							// pairs. The pair is consumed either way, so a right element is never
							// matched to two left elements.
							logger.debug("(bufferPool" + "similar object found.  shrinking list.");
							//remove the objects from the lists and break
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
							
						}
						if (!matchFound) {
							compareLeft = new MQBufferPoolCompare((MQBufferPool)left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = bufferPool, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null ));
						}
						
					}
					
					// Any right elements left here were never matched or similar to a left
					// element, so they are reported as left missing.
					logger.debug("(bufferPool" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new MQBufferPoolCompare((MQBufferPool)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = bufferPool, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject() ));
					}	
						
					
				}
				
				
				
			}
			
			
			
			
			
		}catch (Exception e) {
				logger.error(e.toString(), e);
		}
		
		// An empty ArrayCompareResults is not attached, so results gets a bufferPool entry only
		// when a difference was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("bufferPool", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for bufferPool(com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare) exec time: " + (endtime-starttime));
		
	}

	
	
	
	 void compareAttribute_channelAutoDefinition(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, 
												boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			boolean left = ((MQQueueManager)this.getOriginalObject()).hasChannelAutoDefinition();
			boolean right = ((MQQueueManager)obj.getOriginalObject()).hasChannelAutoDefinition();
			
			// The has-flags come first. A value is compared only when both sides have one, and a
			// value present on one side only is reported against null.
			if ( (left || right) ) {
				
				if ( (!left) && (right)) {
					results.addNestedResults("channelAutoDefinition", new PrimitiveCompareResults(null, Boolean.valueOf(((MQQueueManager)obj.getOriginalObject()).getChannelAutoDefinition())));
				}
				else if ((left) && (!right)) {
					results.addNestedResults("channelAutoDefinition", new PrimitiveCompareResults(Boolean.valueOf(((MQQueueManager)this.getOriginalObject()).getChannelAutoDefinition()),null));
				}
				
				else if ( ((MQQueueManager)this.getOriginalObject()).getChannelAutoDefinition() != ((MQQueueManager)obj.getOriginalObject()).getChannelAutoDefinition() 
					) 
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = channelAutoDefinition");
							
					results.addNestedResults("channelAutoDefinition", new PrimitiveCompareResults(
							Boolean.valueOf(((MQQueueManager)this.getOriginalObject()).getChannelAutoDefinition()),
							Boolean.valueOf(((MQQueueManager)obj.getOriginalObject()).getChannelAutoDefinition())
							 ));
				}
			}
			
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
}
