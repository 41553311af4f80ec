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
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the attributes of two MQQueueManager model objects. Each compareAttribute_ method adds
 * a nested result under the attribute name only when the two sides differ.
 */
public class MQQueueManagerCompare extends AppServerCompare {
	private static Logger logger = LogFactory.getLogger(MQQueueManagerCompare.class);
	
	
	/**
	 * compare exitLocal(array) attribute
	 */
	void compareAttribute_exitLocal(final MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares the exitLocal arrays element by element. Elements are paired up, and unpaired
		// ones are reported as present on only one side. A start time is taken here so the elapsed
		// time can be logged at the end.
		long starttime = System.currentTimeMillis();
		
		final ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			// The has-check comes before each get. If either read throws, the error is logged and
			// that side stays null, so it is treated as an empty array.
			if (((MQQueueManager)getOriginalObject()).hasExitLocal()) {
				leftArray = ((MQQueueManager)getOriginalObject()).getExitLocal();
			}
			if (((MQQueueManager)obj.getOriginalObject()).hasExitLocal()) {
				rightArray = ((MQQueueManager)obj.getOriginalObject()).getExitLocal();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// When both arrays are null or empty, nothing is recorded and no exitLocal entry is
			// added.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// If only the right side has elements, every one of them is reported as right-only
				// with a null left.
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new MQApiExitLocalCompare((MQApiExitLocal)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = exitLocal, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new MQApiExitLocalCompare((MQApiExitLocal)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = exitLocal, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					// Both arrays are non-empty from here on.
					logger.debug("exitLocal(" + MQQueueManagerCompare.class.getName() + ")" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					
			        // The arrays are copied into lists so that paired elements can be removed.
			        // Whatever is left over at the end is one-sided.
			        List leftList = CompareUtil.array2List(leftArray);
			        List rightList = CompareUtil.array2List(rightArray);
			        
			        //iterate thru the array for exit local until all left objects are found a match on the right side
					for(int li=leftList.size()-1; li>=0; --li) {
						// The outer loop runs from the end of the list. Removing the current left
						// element therefore never shifts an index that has not been visited yet.
						boolean matchFound=false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						//iterate thru the array for exit local until all right objects are found a match on the left side
						for(int ri=rightList.size()-1; ri>=0; --ri) {
							Object right = rightList.get(ri);
							
							//check if we could find same object, which has same properties, if so, ignore the diff and remove the object
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound=true;
								break;
							} else {
								logger.trace("(exitLocalsame object NOT found.");
							}
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// Only the first key of the returned map is used. It is the compare
							// case (1 to 6), and its value is the name of the comparator class to
							// use.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal");
							Set keys = compareClassInfo.keySet();
				            Iterator iter = keys.iterator();
				            Integer compareCase = (Integer)iter.next();
				            String compareClassName = compareClassInfo.get(compareCase);
				            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Comparators are created by class name. If the class cannot be found
							// or created, the exception is caught by the outer handler. That skips
							// all remaining elements but keeps the results added so far.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							//check if there is change if object identifier
							logger.debug("(exitLocal leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// A pair that is not similar is not a match. The left element is then
							// tried against the next right element.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
							logger.debug("****** calling compareObject for attribute exitLocal");
							// A similar pair with differing attribute values is recorded as a
							// match result holding its differences.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								//check due to subclass type relns 
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// When the values are equal but the classes differ, the class
								// relationship decides whether the subclass side carries extra
								// non-null attributes. If it does, the pair is reported with an
								// "Object Class Type" entry.
								switch (compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										 
										//
										// Do nothing for the left which is super class, since right is the subclass
										//
										
										//check subclass attr for right
										rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										// A right subclass with any non-null attribute counts as a
										// difference, even though the compared values were equal.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										// walk up the interfaces of the right class, checking the attributes
										// of each one that is assignable to the left class
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										// This walks up the right class's interfaces one level per
										// pass. The walk stops once a difference is found, or once
										// no interface on the current level is assignable to the
										// left class.
										while(ctd) {
										  Class supers[] = sClass.getInterfaces();
										  for ( int i=0; i<supers.length; i++ ) {
										      logger.trace("supers[" + i + "] name: " + supers[i].getName());
										      if ( supers[i].getName().equals("rootClass.getName()") ) {
										    	  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										    	  ctd = false;
										    	  break;
										      }
										      sClass = supers[i];
										      if(rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										      } else if ( i == supers.length-1) {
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
										
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										//check subclass attr for left
										leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										// This is the mirror of case 2. The left side is the
										// subclass, so its extra attributes are checked.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										// walk up the interfaces of the left class, checking the attributes
										// of each one that is assignable to the right class
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while(ctd) {
										  Class supers[] = sClass.getInterfaces();
										  for ( int i=0; i<supers.length; i++ ) {
										      logger.trace("supers[" + i + "] name: " + supers[i].getName());
										      if ( supers[i].getName().equals("rootClass.getName()") ) {
										    	  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										    	  ctd = false;
										    	  break;
										      }
										      sClass = supers[i];
										      if(rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										      } else if ( i == supers.length-1) {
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
										
										
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										//check each subclass attr
										leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										// For sibling classes, the left side's non-null attributes
										// are checked first. The right side is checked only when
										// the left side has none.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
								}
							}
							
							logger.debug("(exitLocal" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// A similar pair is removed whether or not a difference was recorded.
							// This way each right element is paired with at most one left element.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound=true;
							break;
						}
						
						//could not find matching object - exist in left only
						if (!matchFound) {
							compareLeft = new MQApiExitLocalCompare((MQApiExitLocal)left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = exitLocal, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					
					logger.debug("(exitLocal) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					//the remaining right object must exists in right only
					for(int ri=rightList.size()-1; ri>=0; --ri) {
						compareRight = new MQApiExitLocalCompare((MQApiExitLocal)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = exitLocal, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// An empty array comparison adds no exitLocal entry to the results.
		if (!arrayCmp.isEmpty()) results.addNestedResults("exitLocal", arrayCmp);
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for exitLocal(" + MQApiExitLocalCompare.class.getName() + ")" + " exec time: " + (endtime-starttime)); 
	}
	
	/**
	 * Compares exitsDefaultPath. A value present on only one side is reported with null for the
	 * other side. When both are present, they are compared with equals, and nothing is recorded
	 * when they match. Exceptions are logged and leave the results unchanged.
	 */
	void compareAttribute_exitsDefaultPath(final MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQQueueManager)getOriginalObject()).hasExitsDefaultPath()) {
				left = ((MQQueueManager)getOriginalObject()).getExitsDefaultPath();
				logger.debug("left=" + left);
			}

			if (((MQQueueManager)obj.getOriginalObject()).hasExitsDefaultPath()) {
				right = ((MQQueueManager)obj.getOriginalObject()).getExitsDefaultPath();
				logger.debug("right=" + right);
			}
			
			if ((left != null || right != null)){
				if (left == null) {
					results.addNestedResults("exitsDefaultPath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("exitsDefaultPath", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {					
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = exitsDefaultPath");
					results.addNestedResults("exitsDefaultPath", new PrimitiveCompareResults(left, right));
				}
				
			} 
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * This is the same rule as exitsDefaultPath, applied to exitsDefaultPath64.
	 */
	void compareAttribute_exitsDefaultPath64(final MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((MQQueueManager)getOriginalObject()).hasExitsDefaultPath64()) {
				left = ((MQQueueManager)getOriginalObject()).getExitsDefaultPath64();
				logger.debug("left=" + left);
			}

			if (((MQQueueManager)obj.getOriginalObject()).hasExitsDefaultPath64()) {
				right = ((MQQueueManager)obj.getOriginalObject()).getExitsDefaultPath64();
				logger.debug("right=" + right);
			}
			
			if ((left != null || right != null)){
				if (left == null) {
					results.addNestedResults("exitsDefaultPath64", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("exitsDefaultPath64", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {					
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = exitsDefaultPath64");
					results.addNestedResults("exitsDefaultPath64", new PrimitiveCompareResults(left, right));
				}
				
			} 
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
}
