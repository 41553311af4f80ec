package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SComputerSystemCompare extends ICompare 
{
	private static Logger logger = LogFactory.getLogger(SComputerSystemCompare.class);

	/**
	 * Compares the bizAppDescriptors array attribute of two computer systems, pairing up matching
	 * entries and recording those present on only one side.
	 */
	void compareAttribute_bizAppDescriptors(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start time for the execution time logged at the end of this method.
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
				
		// If reading either side fails, that side stays null and is treated below as an empty
		// array.
		try
		{
			if(((SComputerSystem)getOriginalObject()).hasBizAppDescriptors())
			{
				leftArray = ((SComputerSystem)getOriginalObject()).getBizAppDescriptors();
			}
			if(((SComputerSystem)obj.getOriginalObject()).hasBizAppDescriptors())
			{
				rightArray = ((SComputerSystem)obj.getOriginalObject()).getBizAppDescriptors();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
		
		// An exception anywhere in the pairing ends the comparison early. Results gathered so far
		// are kept and still added at the end.
		try
		{
			ICompare compareLeft = null, compareRight = null;
			
			// Both sides empty or absent means no difference, so nothing is recorded.
			if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{
				//no processing for null values
			}
			else if((leftArray == null || leftArray.length == 0) && (rightArray.length > 0))
			{
				//compare each right to left missing
				for(int ri = 0; ri < rightArray.length; ri++)
				{
					compareRight = new BizAppDescriptorCompare((BizAppDescriptor)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = bizAppDescriptors, left missing");
					
					//null marks the missing left side
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}				
			}
			else if((leftArray.length > 0) && (rightArray == null || rightArray.length == 0))
			{
				//compare each left to right missing
				for(int li = 0; li < leftArray.length; li++)
				{
					compareLeft = new BizAppDescriptorCompare((BizAppDescriptor)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = bizAppDescriptors, right missing");
					//null marks the missing right side
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}				
			}
			else
			{
				logger.debug("bizAppDescriptors(com.seldelor.comparison.topology.simple.SComputerSystemCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				
				// Copied into lists so each paired entry can be removed. An entry is never paired
				// twice, and only unpaired entries remain for the leftover passes.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				// Walks from the end so removing the current left entry does not shift the indices
				// still to be visited.
				for(int li=leftList.size()-1; li >= 0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Also walks backwards. The loop breaks right after a removal, so the shifted
					// indices are never reused.
					for(int ri=rightList.size()-1; ri >= 0; ri--)
					{
						Object right = rightList.get(ri);
						// An exact match on isSameObject pairs the two entries without recording
						// any difference.
						if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
						{
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else
						{
							logger.trace("(bizAppDescriptorssame object NOT found.");
							
							//check for nested results
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.customCollection.BizAppDescriptor");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key is read. The key is the compare case (1 to 6) and
							// its value is the compare class name.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							// A fresh compare instance is built by reflection for each left/right
							// pair, using the class name from the case lookup.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);			
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(bizAppDescriptors leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// Similar entries are paired even when their attributes differ. A
							// non-empty result is recorded as a nested match.
							if(compareLeft.similarObject(compareRight))
							{
								logger.debug("****** calling compareObject for attribute bizAppDescriptors");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									//need to consider different class cases
									boolean diff = false; 
									String leftCompareClassName = null, rightCompareClassName = null;
									switch(compareCase)
									{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;

										// Left is the super type. The right entry is checked again
										// through the compare class of its own, more specific
										// type.
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//propagate back class type difference only if right has different attr override the supper class attr value 
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);												
											// Any non-null attribute on the right's own type means
											// the type difference matters. In that case "Object
											// Class Type" is added to the result.
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											//Since above parent attr compare is done via right class type, we need walk up right class to get its parent class type, then compare again.
											else
											{
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while(ctd)
												{
													// If an interface has no super interfaces, the array
													// is empty and the loop keeps running with ctd still
													// true.
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i < supers.length; i++)
													{
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if(supers[i].getName().equals("rootClass.getName()"))
														{
															//this is not right super type since two different obj type should be siblings types (i.e., they are both subtype of the same super type
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														
														//ONLY use super type that is subclass of the class OF THE LEFT; otherwise, keep walking up
														sClass = supers[i];
														// Interfaces outside the left's type are skipped.
														// The loop stops only when the last interface at
														// this level is also outside it.
														if(!rootCls.isAssignableFrom(sClass))
														{	
															if(i==supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);												
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														if(diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
											break;

										// Mirror of case 2 with the sides swapped. Here the left
										// entry is the more specific type.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											//propagate back class type difference only if left has different attr override the supper class attr value 
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);									
											//compare attrs of more specific class type
											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											//Since above parent attr compare is done via left class type, we need walk up left class to get its parent class type, then compare again.
											else
											{
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();															
													for (int i=0; i < supers.length; i++)
													{
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if(supers[i].getName().equals("rootClass.getName()"))
														{
															//this is not right super type since two different obj type should be siblings types (i.e., they are both subtype of the same super type
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														
														//ONLY use super type that is subclass of the class OF THE RIGHT; otherwise, keep walking up
														sClass = supers[i];
														if(!rootCls.isAssignableFrom(sClass))
														{														
															if(i==supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
															continue;
														}
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);															
														diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
														if(diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}												
											}
											break;
											
										// Sibling types share a common super type. The left's own
										// type is checked first, and the right's own type only
										// when the left's has no non-null attributes.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);									
											//compare attrs of more specific class type
											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
											}
											break;
											
										// Case 5 is not expected here, because empty and absent
										// sides are handled before the pairing starts.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
											
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;											
									}//end switch
								}

								//shrink and break right loop
								logger.debug("(bizAppDescriptorssimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}//end for right
					// No entry on the right matched this left entry, so it is recorded as missing
					// on the right.
					if(!matchFound)
					{
						compareLeft = new BizAppDescriptorCompare((BizAppDescriptor)left);
						logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = bizAppDescriptors, right missing");
						//null marks the missing right side
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}//end for left
				
				logger.debug("(bizAppDescriptors) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

				//for right in rightList build empty left
				for(int ri=rightList.size()-1; ri >= 0; ri--)
				{
					compareRight = new BizAppDescriptorCompare((BizAppDescriptor)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = bizAppDescriptors, left missing");
					//null marks the missing left side
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
			
		// The bizAppDescriptors entry is added only when at least one difference or missing entry
		// was recorded.
		if(!arrayCmp.isEmpty())
		{
			results.addNestedResults("bizAppDescriptors", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for bizAppDescriptors(com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare) exec time: "+(endtime-starttime));
	}
	
}
