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
import com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule;
import com.seldelor.platform.model.topology.sys.blade.LoginProfile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the attributes of two BladeCenterManagementModule instances. Each compareAttribute_
 * method adds an entry to results only when the two sides differ. Exceptions are logged and not
 * rethrown.
 */
public class BladeCenterManagementModuleCompare extends ManagementCompare 
{
	private static Logger logger = LogFactory.getLogger(BladeCenterManagementModuleCompare.class);

	void compareAttribute_loginProfiles(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		// Start time for the debug timing log written at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// Both arrays stay null when a side has no login profiles or the lookup throws. Null is
		// treated the same as an empty array below.
		Object[] leftArray = null, rightArray = null;
		try
		{
			if ((((BladeCenterManagementModule)getOriginalObject()).hasLoginProfiles())) {
				leftArray= ((BladeCenterManagementModule)getOriginalObject()).getLoginProfiles();
			}
			if ((((BladeCenterManagementModule)obj.getOriginalObject()).hasLoginProfiles())) {
				rightArray = ((BladeCenterManagementModule)obj.getOriginalObject()).getLoginProfiles();
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			ICompare compareLeft = null, compareRight = null;
			// Nothing is reported when both sides are null or empty. If only one side has
			// elements, every element on that side is reported as missing on the other.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
				if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new LoginProfileCompare((LoginProfile)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = loginProfiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new LoginProfileCompare((LoginProfile)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = loginProfiles, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					// Both arrays are non-empty here, so their lengths can be read directly.
					logger.debug("loginProfiles(com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// The arrays are copied into lists so that matched elements can be removed
					// while the unmatched ones are tracked.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Walks both lists from the end because matched elements are removed inside
					// the loop. Removing an element only shifts the elements after it, so the
					// indices still to be visited stay valid.
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// Identical objects cancel out. Both are dropped and no result is
							// recorded for them.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} 
							else {
								logger.trace("(loginProfilessame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.blade.LoginProfile");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first entry of the map is used. Its key is the case
								// code that the switch below handles, and its value is the name of
								// the compare class to instantiate for both sides.
								Integer compareCase = (Integer)iter.next();

								String compareClassName = (String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								// The compare class is loaded by name at run time. A missing or
								// non-instantiable class throws, and the outer catch then ends the
								// whole loginProfiles comparison with whatever has been collected
								// so far.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								logger.debug("(loginProfiles leftGuid="+ compareLeft.toString()
								+"; rightGuid="+compareRight.toString());
								// Pairs that are not similar are skipped. If no right element is
								// similar, the left element stays unmatched and is reported below
								// as right missing.
								if (!compareLeft.similarObject(compareRight)) {
									continue;
								} else {
									logger.debug("****** calling compareObject for attribute loginProfiles");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// A non-empty result means the pair is the same entity with
									// differing attribute values, so it is recorded as a match
									// with differences.
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// The attribute compare found no difference, but the two
										// sides may still be different class types. The switch
										// checks whether the more specific side carries any
										// non-null attributes that the shared compare class did
										// not look at. If it does, an "Object Class Type" entry is
										// added to the result.
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										switch (compareCase.intValue()) {
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												// If the right subclass has attributes set, the
												// class type difference is significant. Otherwise
												// the check moves up the right side's interface
												// hierarchy.
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
													);
													arrayCmp.addNestedResultsMatch(r);
													break;
												} else {
													//move up the class hierarchy
													Class rootCls;
													Class sClass = rightActualClass;
													logger.trace("sClass name: "+sClass.getName());
													rootCls = Class.forName(leftActualClass.getName());
													Class[] supers;
													// Walks the interfaces of sClass toward the left
													// class. The first interface that is assignable to
													// the left class gets its own compare class and a
													// not-null-attribute check. The loop ends on a
													// reported difference or when no interface on the
													// level is assignable.
													for (boolean ctd = true; ctd;) {
														supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals("rootClass.getName()")) {
																ctd = false;
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+leftActualClass.getName()
																	+"; right:"
																	+rightActualClass.getName()
																	+")");
																break;
															}
															// sClass is reassigned before the assignability
															// test, so the next outer pass reads the interfaces
															// of the last interface seen on this level.
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == (supers.length-1) ) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															} else {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if (diff) {
																r.addNestedResults("Object Class Type",
																				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
																);
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
													break;
												}
											case 3:
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												// Mirror of case 2 with the sides swapped: the left
												// side is the subclass, so its extra attributes
												// decide whether the types differ.
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
													);
													arrayCmp.addNestedResultsMatch(r);
													break;
												} else {
													//move up the class hierarchy
													Class rootCls;
													Class sClass = leftActualClass;
													logger.trace("sClass name: "+sClass.getName());
													rootCls = Class.forName(rightActualClass.getName());
													Class[] supers;
													for (boolean ctd = true; ctd;) {
														supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals("rootClass.getName()")) {
																ctd = false;
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+leftActualClass.getName()
																	+"; right:"
																	+rightActualClass.getName()
																	+")");
																break;
															}
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == (supers.length-1) ) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															} else {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if (diff) {
																r.addNestedResults("Object Class Type",
																				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
																);
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
													break;
												}
											case 4:
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												// Sibling types: each side is checked in turn for
												// non-null attributes of its own class. The first
												// side that has some produces the class type entry.
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
													);
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type",
																		new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
														);
														arrayCmp.addNestedResultsMatch(r);
														break;
													}
													else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
															+leftActualClass.getName()
															+"; right:"
															+rightActualClass.getName()
															+")");
													}
												}
												break;
											case 5:
												// Case 5 is only logged, because empty sides are
												// handled before this loop is reached.
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
															+leftActualClass.getName()
															+"; right:"
															+rightActualClass.getName()
															+")");
												break;
										}
									}
									// A similar pair is consumed whether or not it differed, so
									// each element pairs with at most one element on the other
									// side.
									logger.debug("(loginProfilessimilar object found.  shrinking list.");
									logger.debug("removing left: "+left);
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
						}
						// A left element with no identical or similar partner exists only on the
						// left.
						if (!matchFound) {
							compareLeft = new LoginProfileCompare((LoginProfile)left); 
							logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = loginProfiles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					// whatever is still in rightList has no counterpart on the left
					logger.debug("(loginProfiles) leftList lengh="+ leftList.size()+"; rightList length="+rightList.size());
					// Only right elements that no left element consumed are left here.
					for (int ri = rightList.size()-1;ri >= 0; ri--) {
						compareRight = new LoginProfileCompare((LoginProfile)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = loginProfiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// The loginProfiles entry is attached only when something differed. This includes partial
		// results collected before an exception.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("loginProfiles", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for loginProfiles(com.seldelor.comparison.topology.sys.blade.LoginProfileCompare) exec time: "+(endtime - starttime));
	}

	/**
	 * Compares an int attribute guarded by its has-flag. The flag separates "unset" from a value,
	 * so an unset side is reported as null. For example, left unset and right 2 gives (null, 2).
	 * Both unset gives no entry, and equal values give no entry.
	 */
	void compareAttribute_powerManagementPolicyForDomainOne(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try
		{
		boolean left = ((BladeCenterManagementModule)getOriginalObject()).hasPowerManagementPolicyForDomainOne();
		boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasPowerManagementPolicyForDomainOne();
		if (left || right) {
			if (!left && right) {
				results.addNestedResults("powerManagementPolicyForDomainOne",
					new PrimitiveCompareResults(null, Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getPowerManagementPolicyForDomainOne())));
			} else if (left && !right) {
				results.addNestedResults("powerManagementPolicyForDomainOne",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getPowerManagementPolicyForDomainOne()), null));
			}	else if (((BladeCenterManagementModule)getOriginalObject()).getPowerManagementPolicyForDomainOne()
				    != ((BladeCenterManagementModule)obj.getOriginalObject()).getPowerManagementPolicyForDomainOne()) {
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = powerManagementPolicyForDomainOne");
				results.addNestedResults("powerManagementPolicyForDomainOne",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getPowerManagementPolicyForDomainOne()),
					Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getPowerManagementPolicyForDomainOne())));
			}
		}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same rule as domain one: a side without the value shows as null, and both unset or equal
	 * values add nothing.
	 */
	void compareAttribute_powerManagementPolicyForDomainTwo(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try
		{
		boolean left = ((BladeCenterManagementModule)getOriginalObject()).hasPowerManagementPolicyForDomainTwo();
		boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasPowerManagementPolicyForDomainTwo();
		if (left || right) {
			if (!left && right) {
				results.addNestedResults("powerManagementPolicyForDomainTwo",
					new PrimitiveCompareResults(null, Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getPowerManagementPolicyForDomainTwo())));
			} else if (left && !right) {
				results.addNestedResults("powerManagementPolicyForDomainTwo",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getPowerManagementPolicyForDomainTwo()), null));
			}	else if (((BladeCenterManagementModule)getOriginalObject()).getPowerManagementPolicyForDomainTwo()
				    != ((BladeCenterManagementModule)obj.getOriginalObject()).getPowerManagementPolicyForDomainTwo()) {
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = powerManagementPolicyForDomainTwo");
				results.addNestedResults("powerManagementPolicyForDomainTwo",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getPowerManagementPolicyForDomainTwo()),
					Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getPowerManagementPolicyForDomainTwo())));
			}
		}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same has-flag rule applied to type. For example, left 1 and right 3 gives (1, 3), while left
	 * 1 and right unset gives (1, null).
	 */
	void compareAttribute_type(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try
		{
		boolean left = ((BladeCenterManagementModule)getOriginalObject()).hasType();
		boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasType();
		if (left || right) {
			if (!left && right) {
				results.addNestedResults("type",
					new PrimitiveCompareResults(null, Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getType())));
			} else if (left && !right) {
				results.addNestedResults("type",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getType()), null));
			}	else if (((BladeCenterManagementModule)getOriginalObject()).getType()
				    != ((BladeCenterManagementModule)obj.getOriginalObject()).getType()) {
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = type");
				results.addNestedResults("type",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getType()),
					Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getType())));
			}
		}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same has-flag rule applied to wakeOnLAN. Values are boxed only to go into the result entry.
	 */
	void compareAttribute_wakeOnLAN(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try
		{
		boolean left = ((BladeCenterManagementModule)getOriginalObject()).hasWakeOnLAN();
		boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasWakeOnLAN();
		if (left || right) {
			if (!left && right) {
				results.addNestedResults("wakeOnLAN",
					new PrimitiveCompareResults(null, Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getWakeOnLAN())));
			} else if (left && !right) {
				results.addNestedResults("wakeOnLAN",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getWakeOnLAN()), null));
			}	else if (((BladeCenterManagementModule)getOriginalObject()).getWakeOnLAN()
				    != ((BladeCenterManagementModule)obj.getOriginalObject()).getWakeOnLAN()) {
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = wakeOnLAN");
				results.addNestedResults("wakeOnLAN",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getWakeOnLAN()),
					Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getWakeOnLAN())));
			}
		}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

	}

}
