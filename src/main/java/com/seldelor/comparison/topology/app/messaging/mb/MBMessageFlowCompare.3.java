package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetsConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the attributes of two MBMessageFlow objects; each compareAttribute_ method adds an
 * entry to results only when the two sides differ.
 */
public class MBMessageFlowCompare extends SDeployableComponentCompare {

	private static Logger logger = LogFactory
			.getLogger(MBMessageFlowCompare.class);


	/**
	 * Pairs the deployed policy sets of this flow with those of obj. Pairs are matched by identity
	 * first, then by similarity; items left unpaired on either side are reported as missing.
	 */
	void compareAttribute_deployedPolicySets(
			MBMessageFlowCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object [] leftArray = null;
		Object [] rightArray = null;
		
		try
		{
			// The has-checks keep absent arrays null. If a read throws, that side also stays null
			// and is treated as empty below.
			if(((MBMessageFlow)this.getOriginalObject()).hasDeployedPolicySets())
				leftArray = ((MBMessageFlow)this.getOriginalObject()).getDeployedPolicySets();
			if(((MBMessageFlow)obj.getOriginalObject()).hasDeployedPolicySets())
				rightArray = ((MBMessageFlow)obj.getOriginalObject()).getDeployedPolicySets();
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		////////////////////////////////////////////////////////////////////////
		// case-1: when both are either null or empty
		//	nothing to be done
		//
		// case-2: left=null or empty, right not null and not empty
		//	add every right item as "left missing"
		// case-3: left not null and not empty, and right=null or empty
		//	add every left item as "right missing"
		// case-4: both non empty arrays
		//
		////////////////////////////////////////////////////////////////////////
		try{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// case-1:
			if(!((leftArray == null || leftArray.length ==0)			// left	is null or empty
							&& (rightArray == null || rightArray.length ==0)))	// right is null or empty
			{
				// case-2:
				if((leftArray == null || leftArray.length ==0)			// left	is null or empty
								&& (rightArray != null && rightArray.length !=0))	// right not null and not empty
				{
					// Left has nothing, so each right item is reported alone. For example, 3 right
					// items and no left items give 3 "left missing" entries.
					for(int i=0; i<rightArray.length; i++ )
					{
						compareRight = new MBPolicySetsConfigurableServiceCompare((MBPolicySetsConfigurableService)rightArray[i]);
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySets, left missing");

						// The compare wrapper is built only so its original object can be placed
						// on the right side of the result.
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				// case-3:
				else if((leftArray != null && leftArray.length !=0) // left not null and not empty
								&& (rightArray == null || rightArray.length ==0))// and right is null or empty
				{
					for(int i=0; i<leftArray.length; i++ )
					{
						compareLeft = new MBPolicySetsConfigurableServiceCompare((MBPolicySetsConfigurableService)leftArray[i]);
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySets, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
				}
				// case-4:
				else
				{
					logger.debug("deployedPolicySets(com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare)" +
								"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Walk both lists from the end so removing the current element never shifts
					// the indices still to be visited; each inner loop breaks right after a
					// removal.
					for(int l = leftList.size()-1; l >= 0; l-- )
					{
						boolean matchFound = false;
						Object left =  leftList.get(l);
						Class leftActualClass = InterfaceIntrospector
								.getModelObjectInterface(left);
						for(int ri = rightList.size()-1; ri >=0; ri--)
						{
							Object right =  rightList.get(ri);
							
							// Identical objects produce no result entry; they are only taken out
							// of both lists so neither is reported as missing.
							if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{ 
								// List.remove(Object) removes the first element equal to the
								// argument, so the pair is removed by value, not by position.
								leftList.remove(left);
								rightList.remove(right);
								
								matchFound = true;
								break;
							}
							else
							{
								logger.trace("(deployedPolicySetssame object NOT found.");
								////////////////////////////////////////////////
								// [1] Check for same MetaData type
								////////////////////////////////////////////////
								// obtain obj's class type for cast usage.
								Class rightActualClass = InterfaceIntrospector
										.getModelObjectInterface(right);
								
								////////////////////////////////////////////////////
								// [1.1] Handling info same class type and diff class type
								////////////////////////////////////////////////////
								// case-1:	same class type --> break;
								////////////////////////////////////////////////////
								// case-2:	left is super type --> check "right" subclass attr;
								////////////////////////////////////////////////////
								// case-3:	right is super type --> check "left" subclass attr;
								////////////////////////////////////////////////////
								// case-4:	siblings with same parent
								//			--> check each of the sibling's attr
								////////////////////////////////////////////////////
								// case-5:	null class type, expected to be handled earlier
								//			--> warning message
								////////////////////////////////////////////////////
								// case-6: other non-supported relationships
								//			--> warning message
								////////////////////////////////////////////////////
								
								Map<Integer, String> compareClassInfo = 
									CompareUtil.getCompareClassInfo(leftActualClass, 
												rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetsConfigurableService");
								
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								
								// Only the first key of the returned map is read, so the map is
								// expected to hold exactly one case/class-name entry.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = (String) compareClassInfo.get(compareCase);

								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								// Both sides are built from the same compare class, so
								// similarObject and compareObject run on one common type even when
								// left and right have different model interfaces. Reflection needs
								// a public no-arg constructor; any failure jumps to the outer
								// catch, which skips the rest of the comparison, but entries
								// already added to arrayCmp are still reported.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
								logger.debug("(deployedPolicySets leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());

								// A non-similar pair is not a match; the loop moves on to the next
								// right candidate and the left item stays in the list.
								if (!compareLeft.similarObject(compareRight))
									continue;
								else
								{
									// similar objects, check the attr values
									logger.debug("****** calling compareObject for attribute deployedPolicySets");

									ObjectCompareResults r =  compareLeft.compareObject(compareRight, includeDynamic,
											includeDeep, refMap);
									// A similar pair with attribute differences is recorded as a
									// match carrying those differences; an empty result falls
									// through to the class-type checks below.
									if (!r.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										////////////////////////////////////
										// Add message for "no diff" cases
										////////////////////////////////////
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										Class sClass = null;
										Class supers[] = null;
										Class rootCls = null;
										// The switch values follow the case numbers listed above:
										// 1 same type, 2 left is super type, 3 right is super
										// type, 4 siblings, 5 null type, 6 unsupported.
										switch(compareCase.intValue())
										{
											case 1:
											{
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											}
											case 2:
											{
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// Obtain "right" as a suitable subclass ICompare type
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												
												// Check subclass attrs
												diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
												// A non-null subclass attribute on one side only is
												// reported as an "Object Class Type" difference
												// attached to the otherwise empty match result.
												if(diff)
												{
													// Add msg for object class type diff
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												// Climb the interfaces of the right class looking for a
												// compare type that has non-empty attributes.
					
												sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												
												// The left class is the root; only interfaces of the
												// right class that can be assigned to it are
												// checked.
												rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												
												while(ctd)
												{	
													// sClass is updated to the interface just checked,
													// so the next pass of the while loop reads that
													// interface's own super interfaces.
													supers = sClass.getInterfaces();
													for(int s=0; s< supers.length; s++)
													{
														logger.trace("supers["+ s + "] name: "+ supers[s].getName());
														
														if( supers[s].getName().equals("rootClass.getName()"))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
																+ "(left: " + leftActualClass.getName() + "; "
																+ "right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														
														sClass = supers[s];
														// Test assignability to the root class before using it
														if(!rootCls.isAssignableFrom(sClass))
														{
															if(s == supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else
														{
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if(diff)
														{
															// Add msg for object class type diff
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												} // end looping up for sub super class having non-empty attr for showing msg
												break;
											}
											case 3:
											{
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// Obtain "left" as a suitable subclass ICompare type
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												
												// Check subclass attrs
												diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
												if(diff)
												{
													// Add msg for object class type diff
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												// Climb the interfaces of the left class looking for a
												// compare type that has non-empty attributes.
					
												sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												
												rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												
												while(ctd)
												{	
													supers = sClass.getInterfaces();
													for(int s=0; s< supers.length; s++)
													{
														logger.trace("supers["+ s + "] name: "+ supers[s].getName());
														
														if( supers[s].getName().equals("rootClass.getName()"))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
																+ "(left: " + leftActualClass.getName() + "; "
																+ "right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														
														sClass = supers[s];
														// Test assignability to the root class before using it
														if(!rootCls.isAssignableFrom(sClass))
														{
															if(s == supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else
														{
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if(diff)
														{
															// Add msg for object class type diff
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												} // end looping up for sub super class having non-empty attr for showing msg
												break;
											}
											case 4:
											{
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												// Obtain "left" as a suitable subclass ICompare type
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												
												// Check subclass attrs
												diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
												if(diff)
												{
													// Add msg for object class type diff
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												{
													// Obtain "right" as a suitable subclass ICompare type
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													
													// Check subclass attrs
													diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
													
													if(diff)
													{
														// Add msg for object class type diff
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}
													else
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " 
															+ "(left: " + leftActualClass.getName() + "; "
														+ "right:" + rightActualClass.getName() + ")");
													}
												}
												break;
											}
											case 5:
											{
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											}
											case 6:
											{
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " 
													+ "(left: " + leftActualClass.getName() + "; "
													+ "right:" + rightActualClass.getName() + ")");

												break;
											}
												
											default: // do nothing
												break;
										}

									}
									// Every similar pair is removed from both lists whether or not
									// a difference was recorded, so neither item is later reported
									// as missing.
									logger.debug("(deployedPolicySetssimilar object found.  shrinking list.");
									
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									
									matchFound = true;
									break;
								}
							
							} // end if-else same object
						} // end inner for loop
						
						// A left item with no identical or similar right item is reported as
						// present only on the left ("right missing").
						if(!matchFound)
						{
							compareLeft = new MBPolicySetsConfigurableServiceCompare((MBPolicySetsConfigurableService)left);
							
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySets, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} // end outer for loop
					logger.debug("(deployedPolicySets) " +
									"leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// add the leftover of the right list to the result as "left missing"
					for(int i=rightList.size()-1; i >=0; i--)
					{
						compareRight = new MBPolicySetsConfigurableServiceCompare((MBPolicySetsConfigurableService)rightList.get(i));
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySets, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		// deployedPolicySets is added to results only when at least one difference or missing item
		// was found, so equal or both-empty arrays leave no entry.
		if(!arrayCmp.isEmpty())
		{
			results.addNestedResults("deployedPolicySets", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for deployedPolicySets(com.seldelor.comparison.topology.app.messaging.mb.MBPolicySetsConfigurableServiceCompare) exec time: "
						+ (endtime - starttime));

	} // end of compare for deployedPolicySets


	/**
	 * Compares fullName as a plain value. Equal names or both absent add nothing; when only one
	 * side has a name, the other side is recorded as null.
	 */
	void compareAttribute_fullName(MBMessageFlowCompare obj,
				ObjectCompareResults results, boolean includeDynamic,
				boolean includeDeep, TwoDimensionalMap refMap)
	{
		Object left = null;
		Object right = null;
		
		try
		{
			if(((MBMessageFlow)this.getOriginalObject()).hasFullName())
			{
				left = ((MBMessageFlow)this.getOriginalObject()).getFullName();
				logger.debug("left=" + left);
			}
			if(((MBMessageFlow)obj.getOriginalObject()).hasFullName())
			{
				right = ((MBMessageFlow)obj.getOriginalObject()).getFullName();
				logger.debug("right=" + right);
			}

			// When both names are absent there is nothing to report; this also keeps equals from
			// running on a null left value.
			if((left != null) || (right != null))
			{
				if(left == null)
				{
					results.addNestedResults("fullName",
							new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("fullName",
							new PrimitiveCompareResults(left, null));
				}
				else if(!(left.equals(right)))
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = fullName");
					results.addNestedResults("fullName",
							new PrimitiveCompareResults(left, right));
				}
			}

		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

	} // end of determining diff for fullName

}
