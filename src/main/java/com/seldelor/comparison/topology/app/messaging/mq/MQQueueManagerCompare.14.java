package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MQQueueManagerCompare extends AppServerCompare {
	private static Logger logger = LogFactory.getLogger(MQQueueManagerCompare.class);

	/**
	 * Compares the runsOnIPAddress attribute of this queue manager with obj's and adds a nested
	 * "runsOnIPAddress" result to results when they differ. Results are only added, never removed;
	 * any exception, including reflection failures, is logged and leaves results with whatever was
	 * added before it.
	 */
	void compareAttribute_runsOnIPAddress(MQQueueManagerCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			//original object
			if (((MQQueueManager) this.getOriginalObject()).hasRunsOnIPAddress()) {
				left = ((MQQueueManager) this.getOriginalObject())
					.getRunsOnIPAddress();
				logger.debug("left=" + left);				
			}

			//compare object
			if (((MQQueueManager) obj.getOriginalObject()).hasRunsOnIPAddress()) {
				right = ((MQQueueManager) obj.getOriginalObject())
					.getRunsOnIPAddress();
				logger.debug("right=" + right);
			}
			
			// To check NULL cases.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = runsOnIPAddress");
				results.addNestedResults("runsOnIPAddress", new ObjectCompareResults(null, right));
				return;
			} else if (left!=null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = runsOnIPAddress");
				results.addNestedResults("runsOnIPAddress", new ObjectCompareResults(left, null));
				return;
			} else if (left==null && right==null) {
				return; //As we have gone thtu this check before, if there was a null case, we would have captured the differences.
			} else { //both guids are not null					
				// Both values are treated as model objects from here on; matching identity ends
				// the comparison with no result.
				if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					return; //if the value of object guid is the same, assume the attribute is the same
				}
			}

			//Need to compare class type before calling its compareObject.
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);		

			// The map is expected to hold exactly one entry, whose key is the relationship case (1
			// to 6 in the switch below) and whose value is the compare class name; an empty map
			// would make iter.next() throw, which the outer catch only logs.
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = (String) compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			
			ICompare compareLeft;
			ICompare compareRight;
			String leftCompareClassName;
			String rightCompareClassName;
			
			//Turns out attribute is runsOnIPAddress is not simple.  We need to call its compareObject().
			compareLeft =
				(ICompare) Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject) left);

			compareRight =
				(ICompare) Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject) right);										
			logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
			logger.debug("****** calling compareObject for attribute runsOnIPAddress");
					
			ObjectCompareResults r =
				compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

			// A non-empty result means the address values differ, so the class relationship is not
			// examined; the class checks below only run when the values compared equal at the
			// common compare class.
			if (!r.isEmpty()) {
				results.addNestedResults("runsOnIPAddress", r);
			} else {
				//Check class type in 6 cases
				boolean diff=false;

				// Any case not listed here adds nothing, so equal values with such a case report
				// no difference.
				switch (compareCase) {
					case 1: //same class type
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						//as compareObject returns empty, we can break.						
						break;
					// The right object is checked with its own, more specific compare class: any
					// non-null attribute beyond the shared super type counts as a class type
					// difference.
					case 2: //left is super class type: check if right has subclass attr
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight =
							(ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);									
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							//set value to the failed class comparison result.
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("runsOnIPAddress", r);
						} else {	
							
							//walk up rightActualClass' super interfaces until the root class is found.
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							// Walking stops when a super interface named like the left class is
							// met, when a super interface assignable to it reports a non-null
							// subclass attribute, or when the last super interface of a level is
							// not assignable; otherwise sClass moves to the next super interface
							// and the while loop continues from there.
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {							
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}

									// sClass is reassigned for every super interface examined, so
									// after the for loop the next level is taken from the last
									// interface visited, not necessarily the one that was
									// assignable to the root.
									sClass = supers[i];								
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
									
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									} else {
										if (i==(supers.length-1))  {
											//shouldn't reach here as don't expect rightActualClass is not a subclass of leftActualClass if get here
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
											break;												
										}
									}
	
									// diff is only set inside the assignable branch, so a
									// difference is recorded here at most once and the walk ends.
									if (diff) {
										//Found a subclass of leftActualClass is assignable from rightActualClass										
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("runsOnIPAddress", r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Mirror of case 2 with left and right swapped; the recorded class type result
					// still lists the left class first.
					case 3: //right is super class type: check if left has subclass attr
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft =
							(ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);									
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							//set value to the failed class comparison result.
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("runsOnIPAddress", r);
						} else {						
							
							//walk up leftActualClass' super interfaces until the root class is found.
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							// Same walk as in case 2, over the left object's super interfaces
							// toward the right class.
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while (ctd) {							
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}

									sClass = supers[i];								
									if (rootCls.isAssignableFrom(sClass)) {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
									
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									} else {
										if (i==(supers.length-1))  {
											//shouldn't reach here as don't expect leftActualClass is not a subclass of rightActualClass if get here
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
											break;												
										}
									}
	
									if (diff) {
										//Found a subclass of rightActualClass is assignable from leftActualClass										
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("runsOnIPAddress", r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Siblings share values only through a common super type, so either side
					// having a non-null attribute of its own class is reported as a class type
					// difference; the left side is checked first and the right only if the left
					// shows none.
					case 4: //sibling class type: check each subclass attr
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						
						//get leftActualClass' compare class
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft =
							(ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);									
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							//set value to the failed class comparison result.
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("runsOnIPAddress", r);
						} else {
							//get rightActualClass' compare class
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight =
										(ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
															
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
							if (diff) {
								//set value to the failed class comparison result.
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("runsOnIPAddress", r);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
							}
						}
						break;						
					// Unreachable in practice, since both values are known non-null by this point;
					// the case is only logged.
					case 5: //null class type
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6: //not supported class type
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						break;						
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
}
