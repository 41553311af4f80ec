package com.seldelor.comparison.topology.sys;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ComputerSystemCompare extends SComputerSystemCompare {
	private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);

	/**
	 * Compares the cluster attribute of this system against obj and adds any difference to results
	 * under "cluster". The compare class is resolved at runtime from the actual model interfaces
	 * of both values.
	 */
	void compareAttribute_cluster(
			ComputerSystemCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, 
			boolean includeDeep,
			TwoDimensionalMap refMap) {
	
		try {		
			Object left = null;
			Object right = null;
			
			if(((com.seldelor.platform.model.topology.sys.ComputerSystem) this.getOriginalObject()).hasCluster()) {
				left = (((com.seldelor.platform.model.topology.sys.ComputerSystem) this.getOriginalObject()).getCluster());
				
				logger.debug("left=" + left);
			}
			
			if(((com.seldelor.platform.model.topology.sys.ComputerSystem) obj.getOriginalObject()).hasCluster()) {
				right = (((com.seldelor.platform.model.topology.sys.ComputerSystem) obj.getOriginalObject()).getCluster());
	
				logger.debug("right=" + right);
			}
			
			// A side stays null unless hasCluster() is true. Present on one side only is reported
			// as a one-sided result, and absent on both adds nothing.
			if((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = cluster");
				
				ObjectCompareResults r = new ObjectCompareResults(null, right);

				results.addNestedResults("cluster", r);
			}
			else if((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = cluster");
				
				ObjectCompareResults r = new ObjectCompareResults(left, null);

				results.addNestedResults("cluster",	r);
			}
			else if((left != null) || (right != null)) {		
				// When both sides count as the same object, nothing is added to results for
				// cluster.
				if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// do nothing
				}
				else {
					// pick the compare class for both sides from their actual model interfaces
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);					
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster");
					
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator(); 					
					
					// Only the first key of the map returned by getCompareClassInfo is read, so it
					// is expected to hold one entry. An empty map makes next() throw, and the
					// catch below turns that into a logged error with no result recorded for
					// cluster.
					Integer compareCase = (Integer)iter.next();				
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides are wrapped in the same compare class so that compareObject
					// compares them field by field on common ground. A class that cannot be loaded
					// or instantiated throws, and the catch below logs it.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();					
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute cluster");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					if(!r.isEmpty()) {
						results.addNestedResults("cluster", r);
					}
					else {	
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// This switch is reached only when the shared compare class reports no
						// difference. Cases 2 to 4 then ask whether the more specific side carries
						// any non-null attribute that the shared compare class never looked at. If
						// it does, the class type difference is recorded along with r.
						switch(compareCase) {
						case 1: 
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;				
						// In case 2 the left type is the super type. A right-side compare class is
						// built from the right's own type, so attributes that only the subtype has
						// are checked.
						case 2: 
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");					
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cluster", r);
							}
							else {
								// walk up the right side's interfaces towards the left (root) type
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								
								// The loop below walks the right type's interfaces one level at a
								// time. It stops when an interface named like the left type is
								// met, when the last interface at a level cannot be assigned to
								// the left type, or when a difference is found.
								Class rootCls = Class.forName(leftActualClass.getName());

								boolean ctd = true;
								while(ctd) {
									// Each pass goes one level up, and sClass becomes the last
									// interface seen at the current level. If supers is empty, no
									// exit condition can fire and ctd stays true.
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										
										// Reaching the root type with no extra attributes means
										// the values match and only the declared types differ, so
										// a warning is logged and nothing is recorded.
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}									
										sClass = supers[i];
										
										// Only interfaces that are still subtypes of the root are
										// checked for non-null attributes. Other interfaces are
										// skipped quietly unless they are the last one at this
										// level.
										boolean validInterface = rootCls.isAssignableFrom(sClass);
										if(validInterface) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if(i==(supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());											
											ctd = false;
											break;
										}
										else {
											// do NOT throw UNEXPECTED WARNING for any other invalid interface
										}
										
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("cluster", r);
											ctd = false;
											break;
										}									
									}								
								}								
							}								
							break;
						// Case 3 mirrors case 2 with the sides swapped. Here the right type is the
						// super type, so the left side's subtype attributes are checked while
						// walking up towards the right type.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cluster", r);
							}
							else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								
								Class rootCls = Class.forName(rightActualClass.getName());
								
								boolean ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}			
										
										sClass = supers[i];
										
										boolean validInterface = rootCls.isAssignableFrom(sClass);
										if(validInterface) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if(i==(supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());											
											ctd = false;
											break;
										}
										else {
											// do NOT throw UNEXPECTED WARNING for any other invalid interface
										}
										
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("cluster", r);
											ctd = false;
											break;
										}									
									}								
								}						
							}										
							break;
						// In case 4 the types are siblings, and the left is checked before the
						// right. The right side is only checked if the left carries nothing extra,
						// and if neither does, only a warning is logged.
						case 4: 
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							// left side
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());						
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();					
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cluster", r);
							}
							else {
								// right side
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("cluster", r);
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;								
						// Case 5 is not expected here, because a null on either side has already
						// returned earlier.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");				
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
						}
						
					} // if(!r.isEmpty())
					
				}
			}
			else {
				// both null .. do nothing
			}
									

		} catch (Exception e) {
			// Any failure while loading classes or comparing is logged and swallowed. The caller
			// then gets results with no cluster entry, just as if there were no difference.
			logger.error(e.toString(), e);
		}
	}



	/**
	 * Compares the clusterNode attribute the same way compareAttribute_cluster compares cluster,
	 * with the MsClusterNode compare class as the default. Any difference is added to results
	 * under "clusterNode".
	 */
	void compareAttribute_clusterNode(
			ComputerSystemCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, 
			boolean includeDeep,
			TwoDimensionalMap refMap) {
	
		try {		
			Object left = null;
			Object right = null;
			
			if(((com.seldelor.platform.model.topology.sys.ComputerSystem) this.getOriginalObject()).hasClusterNode()) {
				left = (((com.seldelor.platform.model.topology.sys.ComputerSystem) this.getOriginalObject()).getClusterNode());
				
				logger.debug("left=" + left);
			}
			
			if(((com.seldelor.platform.model.topology.sys.ComputerSystem) obj.getOriginalObject()).hasClusterNode()) {
				right = (((com.seldelor.platform.model.topology.sys.ComputerSystem) obj.getOriginalObject()).getClusterNode());
	
				logger.debug("right=" + right);
			}
			
			if((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = clusterNode");
				
				ObjectCompareResults r = new ObjectCompareResults(null, right);

				results.addNestedResults("clusterNode", r);
			}
			else if((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = clusterNode");
				
				ObjectCompareResults r = new ObjectCompareResults(left, null);

				results.addNestedResults("clusterNode",	r);
			}
			else if((left != null) || (right != null)) {		
				if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// do nothing
				}
				else {
					// pick the compare class for both sides from their actual model interfaces
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);					
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode");
					
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator(); 					
					
					// Only the first key is read, so an empty map throws here. The catch then logs
					// the error and nothing is recorded for clusterNode.
					Integer compareCase = (Integer)iter.next();				
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();					
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute clusterNode");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					if(!r.isEmpty()) {
						results.addNestedResults("clusterNode", r);
					}
					else {	
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// This is reached only when the shared compare class found no difference.
						// A subtype that carries extra non-null attributes still yields a class
						// type difference.
						switch(compareCase) {
						case 1: 
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;				
						case 2: 
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");					
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("clusterNode", r);
							}
							else {
								// walk up the right side's interfaces towards the left (root) type
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								
								// The loop stops at the root's name, at the last non-assignable
								// interface of a level, or at the first difference found. A level
								// with no interfaces never sets ctd to false.
								Class rootCls = Class.forName(leftActualClass.getName());

								boolean ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}									
										sClass = supers[i];
										
										boolean validInterface = rootCls.isAssignableFrom(sClass);
										if(validInterface) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if(i==(supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());											
											ctd = false;
											break;
										}
										else {
											// do NOT throw UNEXPECTED WARNING for any other invalid interface
										}
										
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("clusterNode", r);
											ctd = false;
											break;
										}									
									}								
								}								
							}								
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("clusterNode", r);
							}
							else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								
								// This mirrors the walk in case 2, going up from the left type
								// towards the right (root) type.
								Class rootCls = Class.forName(rightActualClass.getName());
								
								boolean ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}			
										
										sClass = supers[i];
										
										boolean validInterface = rootCls.isAssignableFrom(sClass);
										if(validInterface) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if(i==(supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());											
											ctd = false;
											break;
										}
										else {
											// do NOT throw UNEXPECTED WARNING for any other invalid interface
										}
										
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("clusterNode", r);
											ctd = false;
											break;
										}									
									}								
								}						
							}										
							break;
						case 4: 
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							// left side
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());						
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();					
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("clusterNode", r);
							}
							else {
								// right side
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("clusterNode", r);
								}
								else {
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
						}
						
					} // if(!r.isEmpty())
					
				}
			}
			else {
				// both null .. do nothing
			}
									

		} catch (Exception e) {
			// Exceptions are logged and swallowed, which leaves results without a clusterNode
			// entry.
			logger.error(e.toString(), e);
		}
	}


}
