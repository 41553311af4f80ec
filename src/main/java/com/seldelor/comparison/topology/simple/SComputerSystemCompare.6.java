package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SComputerSystemCompare extends ICompare
{
	private static Logger logger = LogFactory.getLogger(SComputerSystemCompare.class);

	void compareAttribute_physicalFiles(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
	
		// Errors while reading either side are logged and leave that array null, which is then
		// treated like an empty array.
		try
		{
			if (((SComputerSystem)getOriginalObject()).hasPhysicalFiles())
			{
				leftArray = ((SComputerSystem)getOriginalObject()).getPhysicalFiles();
			}

			if (((SComputerSystem)obj.getOriginalObject()).hasPhysicalFiles())
			{
				rightArray = ((SComputerSystem)obj.getOriginalObject()).getPhysicalFiles();
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Null and zero-length arrays are treated alike: if both sides are empty nothing is
			// recorded.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{
				//'null' case.  nothing to do.
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
			{
				//right has values, left are null
				for (int ri=0; ri < rightArray.length; ri++)
				{
					compareRight = new SPhysicalFileCompare((SPhysicalFile)rightArray[ri]);

					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = physicalFiles, left missing");
				
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0))
			{
				//left has values, right are null
				for (int li=0; li < leftArray.length; li++)
				{
					compareLeft = new SPhysicalFileCompare((SPhysicalFile)leftArray[li]);

					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = physicalFiles, right missing");
				
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else
			{
				//OK, we're down to the case where each array has one or more elements.
				logger.debug("physicalFiles(com.seldelor.comparison.topology.simple.SComputerSystemCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
			
				// Both lists are walked from the end so that removing a matched element does not
				// shift the indexes still to be visited in this loop.
				for (int li=leftList.size()-1; li >= 0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				
					for (int ri=rightList.size()-1; ri >= 0; ri--)
					{
						Object right = rightList.get(ri);
						
						// Identity match is tried first; only when it fails does the code fall
						// back to the class-aware similarity check below.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
						{
							// A matched pair is removed from both lists, so each right element
							// pairs with at most one left element; whatever remains in rightList
							// afterwards is reported as missing on the left.
							leftList.remove(left);
							rightList.remove(right);

							matchFound = true;
							break;
						}
						else
						{
							logger.trace("(physicalFilessame object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.simple.SPhysicalFile");							
										
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key is read, so the map from getCompareClassInfo is
							// expected to hold a single case-to-comparator entry.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// The comparator class is loaded by name and created with its
							// no-argument constructor; a missing class or constructor throws and
							// is caught by the outer handler, which leaves the rest of this array
							// unprocessed.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(physicalFiles leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());							
										
							if (compareLeft.similarObject(compareRight))
							{
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								
								logger.debug("****** calling compareObject for attribute physicalFiles");

								ObjectCompareResults matchResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						
								// Attribute differences are recorded as a match with nested
								// results; an empty result falls through to check whether
								// differing class types alone make the pair a difference.
								if (!matchResults.isEmpty())
								{
									arrayCmp.addNestedResultsMatch(matchResults);
								}
								else
								{
									boolean diff = false;
									
									// The case numbers follow the names logged below: 1 same
									// class, 2 left is super type, 3 right is super type, 4
									// siblings, 5 null, 6 unsupported.
									switch(compareCase)
									{
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										Class superClass = null;
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										// If the right object, compared through its own subtype
										// comparator, has any non-null attribute, the class-type
										// difference is recorded as the only difference.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff)
										{
											matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(matchResults);
										}
										else
										{																	
											superClass = rightActualClass;
											
											logger.trace("sClass name: " + superClass.getName());
											
											Class rootCls = Class.forName(leftActualClass.getName());
											
											boolean searching = true;
											
											// Walks up the right object's interfaces toward the
											// left type, checking each assignable super-interface
											// for non-null attributes until a difference is found
											// or no assignable interface remains.
											while(searching)
											{
												Class[] supers = superClass.getInterfaces();
												
												for (int i=0; i < supers.length; i++)
												{
													logger.trace("supers[" +i + "] name: " + supers[i].getName());
													
													// The literal "rootClass.getName()" is compared as
													// text, so this branch matches only an interface
													// with exactly that name; in practice the loop ends
													// through the assignability checks below.
													if (supers[i].getName().equals("rootClass.getName()"))
													{
														//this should catch error case
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														
														searching = false;
														break;
													}
													else
													{
														superClass = supers[i];
														
														if (!rootCls.isAssignableFrom(superClass))
														{
															// The search stops only when the last interface at
															// this level is not assignable; otherwise superClass
															// moves to the next interface and the loop climbs
															// from there.
															if (i == supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());															
																searching = false;
															}
														}
														else
														{
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
													
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														
														if (diff)
														{
															matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(matchResults);
														
															searching = false;
															break;
														}
													}
												}
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										
										// Mirror of case 2: here the left object is the subtype,
										// so its own comparator decides whether the class
										// difference matters.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff)
										{
											matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(matchResults);
										}
										else
										{																	
											superClass = leftActualClass;
											
											logger.trace("sClass name: " + superClass.getName());
											
											Class rootCls = Class.forName(rightActualClass.getName());
											
											boolean searching = true;
											
											while(searching)
											{
												Class[] supers = superClass.getInterfaces();
												
												for (int i=0; i < supers.length; i++)
												{
													logger.trace("supers[" +i + "] name: " + supers[i].getName());
												
													if (supers[i].getName().equals("rootClass.getName()"))
													{
														//this should catch error case
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														
														searching = false;
														break;
													}
													else
													{
														superClass = supers[i];
														
														if (!rootCls.isAssignableFrom(superClass))
														{
															if (i == supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());															
																searching = false;
															}
														}
														else
														{														
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															// This re-targets compareLeft to the left object
															// while compareRight gets a new instance of the
															// super-interface comparator; the hasNotNullAttr
															// check below runs on compareLeft.
															compareLeft.setOriginalObject((ModelObject)left);
													
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														
														if (diff)
														{
															matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(matchResults);
														
															searching = false;
															break;
														}
													}
												}
											}
										}
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										
										// For siblings each side is checked with its own
										// comparator; either one having non-null attributes
										// records the class-type difference.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff)
										{
											matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(matchResults);
										}
										else
										{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff)
											{
												matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(matchResults);
											}
											else
											{
												//this should catch error case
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
										break;
									}
								}
											
								logger.debug("(physicalFilessimilar object found.  shrinking list.");

								logger.debug("removing left: " + left);
								// The pair is removed whether or not differences were recorded, so
								// a similar object is never also reported as missing.
								leftList.remove(left);
		
								logger.debug("removing right: " + right);
								rightList.remove(right);

								matchFound = true;
								break;
							}
						}
					}
					
					// A left element with no identity or similar match on the right is reported as
					// present only on the left.
					if (!matchFound)
					{
						compareLeft = new SPhysicalFileCompare((SPhysicalFile)left);
					
						logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = physicalFiles, right missing");
					
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}				
				}
				
				//remaining entries, if any, indicates no matches found
				logger.debug("(physicalFiles) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Entries left in rightList matched no left element and are reported as present
				// only on the right.
				for (int ri=rightList.size()-1; ri >= 0; ri--)
				{
					compareRight = new SPhysicalFileCompare((SPhysicalFile)rightList.get(ri));

					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = physicalFiles, left missing");
				
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
		
		// The attribute is added to the results only when at least one difference was found, so
		// identical or both-empty arrays leave no entry.
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("physicalFiles", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for physicalFiles(com.seldelor.comparison.topology.simple.SPhysicalFileCompare) exec time: " + (endtime - starttime));
	}

	void compareAttribute_virtual(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((SComputerSystem)getOriginalObject()).hasVirtual();
			boolean right = ((SComputerSystem)obj.getOriginalObject()).hasVirtual();
			
			// Nothing is recorded when neither side has the value; a value on only one side is
			// reported against null.
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("virtual", new PrimitiveCompareResults(null, ((SComputerSystem)obj.getOriginalObject()).getVirtual()));
				}
				else if (left && !right)
				{
					results.addNestedResults("virtual", new PrimitiveCompareResults(((SComputerSystem)getOriginalObject()).getVirtual(), null));
				}
				else if (((SComputerSystem)getOriginalObject()).getVirtual() != ((SComputerSystem)obj.getOriginalObject()).getVirtual())
				{
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = virtual");
					
					results.addNestedResults("virtual", new PrimitiveCompareResults(((SComputerSystem)getOriginalObject()).getVirtual(), ((SComputerSystem)obj.getOriginalObject()).getVirtual()));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_virtualityType(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((SComputerSystem)getOriginalObject()).hasVirtualityType())
			{
				left = ((SComputerSystem)getOriginalObject()).getVirtualityType();
				logger.debug("left="+left);
			}

			if (((SComputerSystem)obj.getOriginalObject()).hasVirtualityType())
			{
				right = ((SComputerSystem)obj.getOriginalObject()).getVirtualityType();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("virtualityType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("virtualityType", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = virtualityType");
					results.addNestedResults("virtualityType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_openId(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((SComputerSystem)getOriginalObject()).hasOpenId();
			boolean right = ((SComputerSystem)obj.getOriginalObject()).hasOpenId();
			
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("openId", new PrimitiveCompareResults(null, ((SComputerSystem)obj.getOriginalObject()).getOpenId()));
				}
				else if (left && !right)
				{
					results.addNestedResults("openId", new PrimitiveCompareResults(((SComputerSystem)getOriginalObject()).getOpenId(), null));
				}
				else if (((SComputerSystem)getOriginalObject()).getOpenId() != ((SComputerSystem)obj.getOriginalObject()).getOpenId())
				{
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = openId");
					
					results.addNestedResults("openId", new PrimitiveCompareResults(((SComputerSystem)getOriginalObject()).getOpenId(), ((SComputerSystem)obj.getOriginalObject()).getOpenId()));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_contextObject(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((SComputerSystem)getOriginalObject()).hasContextObject())
			{
				left = ((SComputerSystem)getOriginalObject()).getContextObject();
				logger.debug("left="+left);
			}

			if (((SComputerSystem)obj.getOriginalObject()).hasContextObject())
			{
				right = ((SComputerSystem)obj.getOriginalObject()).getContextObject();
				logger.debug("right="+right);
			}
			
			// Context objects are compared by GUID only, and the GUIDs, not the objects, are
			// stored in the results.
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("contextObject", new PrimitiveCompareResults(null, ((ModelObject)right).getGuid()));
				}
				else if (right == null)
				{
					results.addNestedResults("contextObject", new PrimitiveCompareResults(((ModelObject)left).getGuid(), null));
				}
				else if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
				{
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = contextObject");
					results.addNestedResults("contextObject", new PrimitiveCompareResults(((ModelObject)left).getGuid(), ((ModelObject)right).getGuid()));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}	

}
