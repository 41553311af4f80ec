package com.seldelor.comparison.topology.sys.blade;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ManagementCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.blade.Alert;
import com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the model object's alerts array against another module's alerts and adds an "alerts"
 * entry to the results only when differences are found.
 */
public class BladeCenterManagementModuleCompare extends ManagementCompare{

    /**
     * The class type used for the logger
     */
    private static Logger logger = LogFactory.getLogger(BladeCenterManagementModuleCompare.class);

    /**
	 * The compareAttribute alerts method is the method that is used to compare the lists one with
	 * another.  The lists that this method uses are:<br>
	 * com.seldelor.platform.model.topology.sys.blade.Alert<br>
	 *@param obj the BladeCenterManagementModuleCompare to compare against
	 *@param results the ObjectCompareResults object
	 *@param includeDynamic
	 *@param includeDeep
	 *@param refMap
	 */
   
    void compareAttribute_alerts(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{	
		// Start time for the debug line that logs how long the whole comparison took.
		long starttime=System.currentTimeMillis();
								
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;
			
		try
		{	
			// A side with no alerts keeps a null array, and the code below treats null the same as
			// an empty array.
			if (((BladeCenterManagementModule)(this.getOriginalObject())).hasAlerts())
			{   
                leftArray = ((BladeCenterManagementModule)(this.getOriginalObject())).getAlerts();
			}		
			if (((BladeCenterManagementModule)(obj.getOriginalObject())).hasAlerts())
			{
				rightArray = ((BladeCenterManagementModule)(obj.getOriginalObject())).getAlerts();
			}
		} 
		catch ( Exception e ) 
		{
			// A failure reading either side is only logged. That side stays null and is handled as
			// having no alerts.
			logger.error(e.toString(), e);
		}
		
		try
		{   
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// if either left or right has values
			if (((leftArray!=null) && (leftArray.length!=0)) || ((rightArray!=null) && (rightArray.length!=0)) )
			{
				// if left is NULL or empty but right has some value (ie == only left missing from right), then only compare right against left 
				if (((leftArray==null) || (leftArray.length==0)) && 
					((rightArray!=null) && (rightArray.length!=0)))
				{
					// Every right alert becomes a right-only result, with a null left object.
					for (int ri = 0; ri < rightArray.length; ri++)
					{
						compareRight = new AlertCompare((Alert)(rightArray[ri])); 

						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alerts, left missing");
						
						arrayCmp.addNestedResultsRight(
							new ObjectCompareResults(null, compareRight.getOriginalObject())
						);
					}
				}
				// if right is NULL or empty but left has some value (ie == only right missing from left), then only compare left against right 
				else if (((rightArray==null) || (rightArray.length==0)) && 
					((leftArray!=null) && (leftArray.length!=0)))
				{
					// Every left alert becomes a left-only result, with a null right object.
					for (int li = 0; li < leftArray.length; li++)
					{
						compareLeft = new AlertCompare((Alert)(leftArray[li]));

						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alerts, right missing");
						
						arrayCmp.addNestedResultsLeft(
							new ObjectCompareResults(compareLeft.getOriginalObject(), null)
						);
					}
				}
				// compare if both left array & right array has some values
				else
				{
					logger.debug("alerts(com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray. length);
					
					// copy array content to list, so we could remove for more efficient comparison(ie. this will shrink the list which will reduces the number of loops and comparisons to be made
					List leftList = CompareUtil.array2List(leftArray);			
					List rightList = CompareUtil.array2List(rightArray);

					// Walks from the end so that removing the current left item does not move the
					// items still to be visited.
					for (int li = (leftList.size()-1); li >= 0; li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
						
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object) left);

						// The inner loop breaks as soon as it removes a right item, so walking
						// backwards never skips an entry.
						for (int ri = (rightList.size()-1); ri >= 0; ri--)
						{
							Object right = rightList.get(ri);
							
							// An identical object counts as a match with nothing to report, so no
							// nested result is added for it.
							if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
							{
								// remove left and right from seprate list so the remaining items in the list would speed up next comparison loop!!
								leftList.remove(left);
								rightList.remove(right);
								
								matchFound = true;
								
								break;
							}
							
							logger.trace("(alertssame object NOT found.");

							//if type (either getObjectSubType, or base on Interface type ([case 1 - 4])) NOT equals, try to cast them to the specified objectSubType
							Class objRightCls = InterfaceIntrospector.getModelObjectInterface((Object) right);
							
							// The map is keyed by the comparison case (1 to 6) and holds the name
							// of the compare class to use for this pair of types.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, objRightCls, "com.seldelor.platform.model.topology.sys.blade.Alert");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key is read, so the map is expected to hold exactly
							// one entry. An empty map throws here, and the outer catch then ends
							// the comparison for all remaining alerts.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// Both sides get an instance of the same compare class, so they are
							// compared through one common type.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);					
							compareRight= (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

						   	logger.debug("(alerts leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());							

							// When the objects are not similar, the next right item is tried. A
							// left item with no similar right item is reported as left-only after
							// this loop.
							if (compareLeft.similarObject(compareRight)==false)
								continue;
							else
							{
								logger.debug("****** calling compareObject for attribute " + "alerts");
							
								// A non-empty result means the similar objects differ, and it is
								// recorded as a match with differences.
								ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
								if (!r.isEmpty())
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									// An empty result can still hide a class-type difference. The
									// switch decides whether to record "Object Class Type" based
									// on how the two types are related.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									switch (compareCase.intValue())
									{
										//case 1: same objectSubType								
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										
											break;
									
										//case 2 & 3: if left is superclass type, then compare subclass type (tos) attr [ie. right] (down tree compare ONLY)
										case 2:
											{
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												// Left is the supertype, so the right object is
												// checked through its own, more specific compare
												// class.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(objRightCls.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												
												//if compareRight has attributes to be compared, then attemp to compare (left is SUPER, ie. compare DOWN TREE ONLY)										
												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
												if ( diff )
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), objRightCls.getName() ));

													arrayCmp.addNestedResultsMatch(r);
												}
												else //if compareRight cannot be casted, check all super/sibling (if any) attr also
												{
													//also check super/sibling (if any) attr also
													Class sClass = objRightCls;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());

													boolean ctd = true;
													// Climbs the right object's interface hierarchy one
													// level per pass. It stops when a difference is
													// recorded, or when the last interface at a level is
													// not assignable to the left type.
													while (ctd)
													{
														Class[] supers = sClass.getInterfaces();
														
														for (int i=0; i< supers.length; i++)
														{
															logger.trace("supers[" + i + "] name: " + supers[i].getName());

														    if (supers[i].getName().equals("rootClass.getName()"))
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + objRightCls.getName() + ")");
																
																//stop loop
																ctd=false;
																break;
															}
														
															//assign this super class for next loop check
															sClass = supers[i];
															// Only interfaces that can be assigned to the left
															// type are used for comparison. Others are passed
															// over until the last one is reached.
															if (rootCls.isAssignableFrom(sClass)==false)
															{
																//if last element of this super class array, was still not eqaul to rootClass, stop loop
																if (i == (supers.length-1)) 
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															
																	//stop loop
																	ctd=false;
																}
															}
															else
															{															
																//cast the right object to super class type and then make comparison
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight= (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																												
																diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
															}
															
															if ( diff )
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), objRightCls.getName() ));

																arrayCmp.addNestedResultsMatch(r);

																//stop loop
																ctd=false;
																break;
															}
														}
													}
												}										
											}
										
											break;
										case 3:
											{
												// This is the mirror of case 2: the right side is
												// the supertype, so the left object is checked
												// through its own compare class.
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													
												//if super, compare subclass attr (ie using leftActualClass)
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft= (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												
												//if compareLeft has attributes to be compared, then attemp to compare (right is SUPER, ie. compare DOWN TREE ONLY)	
												diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
												if ( diff )
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), objRightCls.getName() ));
								
													arrayCmp.addNestedResultsMatch(r);
												}
												else //if compareLeft cannot be casted, check all super/sibling (if any) attr also
												{							
													//also check super/sibling (if any) attr also
													Class sClass = leftActualClass;
													logger.trace("sClass name: " + sClass.getName());
													// Here the root type for the climb is the right
													// object's type, because the left side is the more
													// specific one.
													Class rootCls = Class.forName(objRightCls.getName());

													boolean ctd = true;
													while (ctd)
													{
														Class[] supers = sClass.getInterfaces();
														
														for (int i=0; i< supers.length; i++)
														{
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														    if (supers[i].getName().equals("rootClass.getName()"))
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + objRightCls.getName() + ")");
																
																//stop loop
																ctd=false;
																break;
															}
														
															//assign this super class for next loop check
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)==false)
															{
																//if last element of this super class array, was still not eqaul to rootClass, stop loop
																if (i == (supers.length-1)) 
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															
																	//stop loop
																	ctd=false;
																}
															}
															else
															{	
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight= (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
														
																diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
															}
															
															if ( diff )
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), objRightCls.getName() ));
										
																arrayCmp.addNestedResultsMatch(r);
														
																//stop loop
																ctd=false;
																break;
															}
														}
													}
												}
											}
										
											break;
									
										// case 4: left & right belongs to the same super class type (ie. against ALL attr, ie. compare ACROSS SIBLING)
										case 4:
											// Sibling types share a supertype. The left subclass
											// attributes are checked first, and the right ones
											// only if the left has none.
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										
											//cast the left object to subclass type and then make comparison
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
										
											//if compareLeft has attributes to be compared, then attemp to compare										
											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
											if ( diff )
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), objRightCls.getName() ));
								
												arrayCmp.addNestedResultsMatch(r);
											}
											else //if compareLeft cannot be casted, check right side
											{
												//cast the right object to subclass type and then make comparison
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(objRightCls.getName());
												compareRight= (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);

												//if compareRight has attributes to be compared, then attemp to compare										
												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
												if ( diff )
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), objRightCls.getName() ));
								
													arrayCmp.addNestedResultsMatch(r);
												}
												else //if compareRight cannot be casted, report error
												{													
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + objRightCls.getName() + ")");			
												}
											}
										
											break;
									
										// case 5: null case
										case 5:
											// Null sides are handled before this point, so this
											// case is only logged.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;										
										// case 6: no compare
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + objRightCls.getName() + ")");			

											break;
									}
								} //end else if (r.isEmpty())				
								
								// From here on, an item that was similar is treated as matched
								// whether or not a difference was recorded.
								logger.debug("(alertssimilar object found.  shrinking list.");
								
								//if similar obj, remove obj from list to speed up future comparison!!
								logger.debug("removing left: " + left);									
								// Both items are removed so that neither one is reported again as
								// left-only or right-only.
								leftList.remove(left);
								
								logger.debug("removing right: " + right);									
								rightList.remove(right);

								matchFound = true;
								
								break;
							}
						}

						//no match on the right side: add to left-only results
						if (matchFound == false)
						{
							// No similar right item was found for this left item, so it is
							// reported as present only on the left.
							compareLeft = new AlertCompare((Alert)left); 

							logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alerts, right missing");
							
							arrayCmp.addNestedResultsLeft(
								new ObjectCompareResults(compareLeft.getOriginalObject(), null)
							);
						}
					}

					logger.debug("(alerts) leftList lengh=" + leftList.size() + "; rightList length=" + rightList. size());

					// The right items still in the list had no left counterpart, so each one is
					// reported as right-only.
					for (int ri = (rightList.size()-1); ri >= 0; ri--)
					{
						compareRight = new AlertCompare((Alert)(rightList.get(ri))); 
	
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alerts, left missing");
						
						arrayCmp.addNestedResultsRight(
							new ObjectCompareResults(null, compareRight.getOriginalObject())
						);
					}
				}
			}
		}
		catch ( Exception e ) 
		{
			// Any failure during matching is logged, and the results gathered up to that point are
			// still added below.
			logger.error(e.toString(), e);
		}
		
		// The "alerts" entry is added only when at least one match, left-only or right-only result
		// was recorded.
		if (arrayCmp.isEmpty() == false)
		{
			results.addNestedResults("alerts", arrayCmp);
		}
		
		long endtime=System.currentTimeMillis();			
		
		logger.debug("array comparison for alerts(com.seldelor.comparison.topology.sys.blade.AlertCompare" + ") exec time: " + (endtime - starttime));
	} 

}
