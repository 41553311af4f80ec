package com.seldelor.comparison.topology.sys.blade;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.comparison.topology.sys.ManagementCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two BladeCenterManagementModule objects attribute by attribute, adding each difference
 * to an ObjectCompareResults under the attribute's name.
 */
public class BladeCenterManagementModuleCompare extends ManagementCompare
{
	private static Logger logger = LogFactory.getLogger(BladeCenterManagementModuleCompare.class);

	/**
	 * Matches SNMPConfig entries between the two modules. Each pair is reported as a nested match
	 * diff, left-only entries are reported as right missing, and right-only entries as left
	 * missing. Nothing is added to results when the arrays agree.
	 */
	void compareAttribute_SNMPConfig(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
			// The has-check comes before the getter, so an absent attribute leaves the array null,
			// which is handled the same as an empty array.
			if (((BladeCenterManagementModule)this.getOriginalObject()).hasSNMPConfig()) leftArray = ((BladeCenterManagementModule)this.getOriginalObject()).getSNMPConfig();
			if (((BladeCenterManagementModule)obj.getOriginalObject()).hasSNMPConfig()) rightArray = ((BladeCenterManagementModule)obj.getOriginalObject()).getSNMPConfig();
		}
		catch (Exception e)
		{
			// A failed read leaves that side null, so the comparison goes on as if that side had
			// no entries.
			logger.error(e.toString(), e);
		}
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length are the same here. Both empty gives no difference at all.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{
				//both arrays are empty, nothing to compare
			}
			else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
			{
				//compare left empty array with right
				for (int ri = 0; ri < rightArray.length; ri++)
				{
					compareRight = new LogicalContentCompare((LogicalContent)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SNMPConfig, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0)
			{
				//compare right empty array with left
				for (int li = 0; li < leftArray.length; li++)
				{
					compareLeft = new LogicalContentCompare((LogicalContent)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SNMPConfig, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else
			{
				logger.debug("SNMPConfig(com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Walks both lists from the end so removing a matched element does not shift the
				// indexes still to be visited.
				for (int li = leftList.size() - 1; li >= 0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);	
					for (int ri = rightList.size() - 1; ri >= 0; ri--)
					{
						Object right = rightList.get(ri);
						// The first pass looks for the same object. An exact match is dropped from
						// both lists and records no difference.
						if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
						{
							// List.remove(Object) removes the first element equal to the argument,
							// not necessarily the one at the current index.
							leftList.remove(left);rightList.remove(right);
							matchFound = true;
							break;
						}
						// The pair is not the same object. The next step tries a looser similarity
						// test with a compare class chosen from how the two model interfaces
						// relate.
						logger.trace("(SNMPConfig"+"same object NOT found.");
						
						//same object NOT found.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						String rootClassName = "com.seldelor.platform.model.topology.core.LogicalContent";
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key of the returned map is used, so the map is expected
						// to hold a single case-to-class entry. An empty map throws here, and the
						// outer catch then ends matching for the whole attribute. Differences
						// gathered so far are still reported.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						// The compare class is built reflectively, so it needs a public
						// no-argument constructor. Both sides use the same class so similarObject
						// compares like with like.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(SNMPConfig"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						// Only similar pairs are consumed. A dissimilar right element stays in the
						// list for later left elements.
						if (compareLeft.similarObject(compareRight))
						{
							logger.debug("****** calling compareObject for attribute"+" SNMPConfig");
							
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty result means attribute values differ, and that is
							// reported as a match with differences.
							if (r.isEmpty() == false)
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							else	//no attribute differences; check whether the class types differ
							{
								// The values agree, so the only possible difference is the object
								// class type. Each case decides that from which side carries the
								// more specific type.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								Class rootCls = null;

								switch(compareCase.intValue())
								{
									// Same type on both sides: equal values mean no difference.
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// The left type is a supertype of the right. If the right
									// holds any non-null attribute of its own more specific type,
									// the class type is reported as differing.
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										Class sClass = (Class)rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										// Walks the interfaces of the right object's type,
										// checking attributes through each one that the left type
										// can be assigned from.
										while (ctd)
										{
											Class supers[] = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals("rootClass.getName()"))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false; break;
												}
												else
												{
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass))
													{
														if (i == supers.length-1) {logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd = false;}
													}
													else
													{
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
												}
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false; break;
												}
											}//iter supers
										}
										break;
									// Mirror of case 2 with the roles swapped: the left object
									// carries the more specific type.
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										sClass = (Class)leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while (ctd)
										{
											Class supers[] = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals("rootClass.getName()"))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false; break;
												}
												else
												{
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass))
													{
														if (i == supers.length-1) {logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd = false;}
													}
													else
													{
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
												}
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false; break;
												}
											}//iter supers
										}
										break;
									// Sibling types: a non-null attribute on either side's own
									// type marks the class type as differing. The left side is
									// checked first.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
									    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									// Cases 5 and 6 only log. The pair is still removed below as a
									// similar match.
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
								}
							}
							// A similar pair is removed from both lists whether or not differences
							// were recorded, so it is never reported again as missing.
							logger.debug("(SNMPConfig"+"similar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// A left element with neither a same nor a similar partner exists only on the
					// left.
					if (matchFound == false)
					{
						compareLeft = new LogicalContentCompare((LogicalContent)left);
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SNMPConfig, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(SNMPConfig"+") "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Whatever remains in the right list after the left loop had no partner, so it
				// exists only on the right.
				for (int ri = rightList.size() - 1; ri >= 0; ri--)
				{
					compareRight = new LogicalContentCompare((LogicalContent)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SNMPConfig, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// An empty array comparison adds nothing, so callers see SNMPConfig only when it differs.
		if (arrayCmp.isEmpty() == false) results.addNestedResults("SNMPConfig", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for SNMPConfig("+"com.seldelor.comparison.topology.core.LogicalContentCompare"+") exec time: "+(endtime-starttime));
	}

	/**
	 * Compares TCPTimeout. Presence is checked through hasTCPTimeout first, so an unset value is
	 * reported as null rather than as its getter's default.
	 */
	void compareAttribute_TCPTimeout(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasTCPTimeout();
			boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasTCPTimeout();
			// Absent on both sides means no difference.
			if (!left && !right)
			{
				//value is null in both the objects.
			}
			else if (!left && right)
			{
				// Only the right value is set, and it is reported against a null left.
				results.addNestedResults("TCPTimeout", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getTCPTimeout()));
			}
			else if (left && !right)
			{
				results.addNestedResults("TCPTimeout", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getTCPTimeout(), null));
			}
			else if (((BladeCenterManagementModule)this.getOriginalObject()).getTCPTimeout()!=((BladeCenterManagementModule)obj.getOriginalObject()).getTCPTimeout())
			{
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = TCPTimeout");
				results.addNestedResults("TCPTimeout", new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getTCPTimeout()), Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getTCPTimeout())));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares acousticMode using the same presence-then-value rule as TCPTimeout.
	 */
	void compareAttribute_acousticMode(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasAcousticMode();
			boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasAcousticMode();
			if (!left && !right)
			{
				//value is null in both the objects.
			}
			else if (!left && right)
			{
				results.addNestedResults("acousticMode", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getAcousticMode()));
			}
			else if (left && !right)
			{
				results.addNestedResults("acousticMode", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getAcousticMode(), null));
			}
			else if (((BladeCenterManagementModule)this.getOriginalObject()).getAcousticMode()!=((BladeCenterManagementModule)obj.getOriginalObject()).getAcousticMode())
			{
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = acousticMode");
				results.addNestedResults("acousticMode", new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getAcousticMode()), Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getAcousticMode())));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares alertLimit using the same presence-then-value rule as TCPTimeout.
	 */
	void compareAttribute_alertLimit(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasAlertLimit();
			boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasAlertLimit();
			if (!left && !right)
			{
				//value is null in both the objects.
			}
			else if (!left && right)
			{
				results.addNestedResults("alertLimit", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getAlertLimit()));
			}
			else if (left && !right)
			{
				results.addNestedResults("alertLimit", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getAlertLimit(), null));
			}
			else if (((BladeCenterManagementModule)this.getOriginalObject()).getAlertLimit()!=((BladeCenterManagementModule)obj.getOriginalObject()).getAlertLimit())
			{
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alertLimit");
				results.addNestedResults("alertLimit", new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getAlertLimit()), Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getAlertLimit())));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

}
