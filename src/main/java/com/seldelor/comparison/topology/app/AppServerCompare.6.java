package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppServerCompare extends SSoftwareServerCompare
{

	private static Logger logger = LogFactory.getLogger(AppServerCompare.class);

	/**
	 * Compare the SoftwareContainer[] attribute "containers" between this and given (right) AppServerCompare objects.
	 */
	void compareAttribute_containers(AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try
		{
			// A failure while reading either array is logged and leaves that side null, so the
			// comparison goes on as if that side had no containers.
			if (((AppServer)getOriginalObject()).hasContainers())
			{
				leftArray = ((AppServer)getOriginalObject()).getContainers();
			}
			if (((AppServer)obj.getOriginalObject()).hasContainers())
			{
				rightArray = ((AppServer)obj.getOriginalObject()).getContainers();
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
			// Null and zero-length arrays are handled alike: if one side is empty, every element
			// of the other side is reported as missing on the empty side without any pairwise
			// comparison.
			if (leftArray == null || leftArray.length == 0)
			{
				if (rightArray != null && rightArray.length != 0)
				{
					for (int ri = 0; ri < rightArray.length; ri++)
					{
						compareRight = new SoftwareContainerCompare((SoftwareContainer)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = containers, left missing");
						arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ));
					}
				}
			}
			else if (rightArray == null || rightArray.length == 0)
			{
				if (leftArray != null && leftArray.length != 0)
				{
					for (int li = 0; li < leftArray.length; li++)
					{
						compareLeft = new SoftwareContainerCompare((SoftwareContainer)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = containers, right missing");
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
					}
				}
			}
			else
			{
				logger.debug("containers(com.seldelor.comparison.topology.app.AppServerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);


				// Both lists are walked from the end so that removing a matched element shifts
				// only indexes already visited; the outer index can still pass the shrunken size
				// after a removal, since two elements may go per turn.
				for (int li = leftList.size()-1; li >= 0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size()-1; ri >= 0; ri--)
					{
						Object right = rightList.get(ri);
						if (CompareUtil.isSameObject( (ModelObject) left, (ModelObject) right ))
						{
							// The first test is identity via CompareUtil.isSameObject; a hit
							// removes the pair with no result recorded, so identical containers
							// never show up as differences.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else
						{
							logger.trace("(containers" +"same object NOT found.");

							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.SoftwareContainer" );
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();

							// Only the first key of the map from getCompareClassInfo is read; it
							// is taken as the relationship case (1 to 6) and its value as the name
							// of the compare class that both sides share.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);

							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

							// The compare class is created by reflection, so it needs a public
							// no-argument constructor; any failure here drops to the outer catch
							// and ends the whole array comparison, with results gathered so far
							// still kept.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);


							logger.debug("(containers"+" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Pairs that are not identical but similar count as one match: their
							// differences are recorded as a nested match result, and both elements
							// leave the lists, so each right element pairs with at most one left
							// element.
							if (compareLeft.similarObject(compareRight))
							{
								logger.debug("****** calling compareObject for attribute containers");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty result means shared attributes differ; an empty one
								// only means the attributes of the common compare class agree, so
								// the subtype-specific attributes are checked next.
								if (!(r.isEmpty()))
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									//r is empty which means the same children attr.
									//check whether the differing class types carry further attributes.

									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Cases 2 to 4 report a differing class type, under the key
									// "Object Class Type", only when the more specific side has a
									// non-null attribute that the shared compare class does not
									// cover.
									switch (compareCase)
									{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:

											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// Case 2: the left type is the supertype, so the right
											// object is first checked with the compare class of
											// its own actual type.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												Class sClass = rightActualClass; //start with the subclass
													logger.trace("sClass name: " + sClass.getName());

												// Walks up the interface tree of the right type
												// toward the left type, checking intermediate types;
												// the loop stops only when a difference is found or
												// the last interface of a level is not assignable to
												// the root.
												Class rootCls = Class.forName(leftActualClass.getName());

												boolean ctd = true;
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++)
													{
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														// This tests against the literal text
														// "rootClass.getName()", not the name of rootCls.
														if (supers[i].getName().equals("rootClass.getName()"))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														else
														{
															// sClass moves to each interface in turn, so the
															// next round of the while loop starts from the last
															// interface visited at this level.
															sClass = supers[i];
															if (!(rootCls.isAssignableFrom(sClass)))
															{
																if (i == supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}
															else
															{
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															// diff can still be false here after a supertype
															// check; only a true value records the type
															// difference and ends the walk.
															if (diff)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
												}
											}
											break;
										case 3:
											// Case 3 mirrors case 2 with the roles swapped: the
											// left type is the subtype and is checked against the
											// right type as root.
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												Class sClass = leftActualClass; //start with the subclass
													logger.trace("sClass name: " + sClass.getName());

												Class rootCls = Class.forName(rightActualClass.getName());

												boolean ctd = true;
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++)
													{
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														if (supers[i].getName().equals("rootClass.getName()"))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														else
														{
															sClass = supers[i];
															if (!(rootCls.isAssignableFrom(sClass)))
															{
																if (i == supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}
															else
															{
																// In this branch a right-side compare object is
																// built, but the check is made again through
																// compareLeft.
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if (diff)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
												}
											}
											break;
										case 4:
											// Siblings: each side is checked with the compare
											// class of its own type; if neither has non-null extra
											// attributes, only a warning is logged and no result
											// is added.
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
											}
										break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									}

								}
								// Whatever the case outcome, a similar pair is consumed here so
								// neither side is reported as missing later.
								logger.debug("(containers"+"similar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}//if (compareLeft.similarObject(compareRight))
						}
					}
					// A left element with no identical or similar right partner is recorded as
					// present on the left only.
					if (!matchFound)
					{
						compareLeft = new SoftwareContainerCompare((SoftwareContainer)left);
						logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = containers, right missing");
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
					}
				}
				logger.debug("(containers)" +" leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());


				// After matching, anything still in rightList had no left partner and is recorded
				// as present on the right only.
				for (int ri = rightList.size()-1; ri >= 0; ri--)
				{
					compareRight = new SoftwareContainerCompare((SoftwareContainer)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = containers, left missing");
					arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// The "containers" entry is added only when some difference exists, so equal or both-empty
		// arrays leave results unchanged.
		if(!(arrayCmp.isEmpty()))
		{
			results.addNestedResults("containers", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for containers(com.seldelor.comparison.topology.app.SoftwareContainerCompare) exec time: "+(endtime-starttime));
	}

	/**
	 * Compare attribute "executableName" between this and given (right) AppServerCompare objects.
	 */
	void compareAttribute_executableName(AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			// An attribute that is not set stays null, so an unset value and a null value are
			// treated the same.
			if (((AppServer)getOriginalObject()).hasExecutableName())
			{
				left = ((AppServer)getOriginalObject()).getExecutableName();
				logger.debug("left=" + left);
			}
			if (((AppServer)obj.getOriginalObject()).hasExecutableName())
			{
				right = ((AppServer)obj.getOriginalObject()).getExecutableName();
				logger.debug("right=" + right);
			}
			// When both sides are unset nothing is recorded; a result appears only when one side
			// is missing or the values differ by equals.
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("executableName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("executableName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = executableName");
					results.addNestedResults("executableName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


}
