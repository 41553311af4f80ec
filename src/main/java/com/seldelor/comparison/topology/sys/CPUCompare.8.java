package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CPUCompare
extends ICompare
{
	private static Logger logger =
			LogFactory.getLogger(CPUCompare.class);


	/**
	 * Pairs the service instances of two CPUs. Identity matches are dropped, similar objects are
	 * compared in depth, and any leftovers are recorded as existing only on the left or only on
	 * the right. Any exception is logged and ends the pairing early, and only the results gathered
	 * so far are kept.
	 */
	void compareAttribute_serviceInstances(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// capture the comparison exec time during runtime
		long starttime = System.currentTimeMillis();

		// set up the result holder for an array type of attribute
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// the attribute object arrays from the left and right sides
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Read failures are only logged. Any side that could not be read stays null and is treated
		// the same as having no service instances.
		try
		{
			// get the attibute object arrays for comparison
			if (((CPU)this.getOriginalObject()).hasServiceInstances())
				leftArray = ((CPU)this.getOriginalObject()).getServiceInstances();
			if (((CPU)obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((CPU)obj.getOriginalObject()).getServiceInstances();
		}
		catch (Exception e){ logger.error(e.toString(), e); }

		// compute the array comparison
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A null array and an empty array both count as absent. If both sides are absent,
			// nothing is recorded.
			if((leftArray == null || leftArray.length == 0) &&
					(rightArray == null || rightArray.length == 0)) {
				// no attribute in either; no differences
			}
			else if(leftArray == null || leftArray.length == 0) {
				// differences: all exist in right, missing in left
				for(int ri = 0; ri < rightArray.length; ri++)
				{
					// only fill in the top level object
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);

					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = serviceInstances, left missing");

					// Only the top-level object is stored, with no nested attribute differences,
					// for an element that exists on one side only.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if(rightArray == null || rightArray.length == 0) {
				// differences: all exist in left, missing in right
				for(int li = 0; li < leftArray.length; li++)
				{
					// only fill in the top level object
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);

					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = serviceInstances, right missing");

					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				logger.debug("serviceInstances" + "(com.seldelor.comparison.topology.sys.CPUCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				// make list copies of the array objects
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// traverse thru each elem in the left list
				//  left list would shrink as we iterate thru
				boolean matchFound;
				// Walks the left list from the end so removing the current element by reference
				// does not shift indexes still to be visited. Each left element is paired with at
				// most one right element; the first right match ends the inner loop.
				for (int li = leftList.size()-1; li >=0; li--)
				{
					matchFound = false;
					Object left = leftList.get(li);

					// get the actual class object
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					// traverse thru each elem in the right list
					boolean ctd = true;
					// Also walks the right list backwards, and stops when ctd is cleared. A right
					// element removed here is never offered to a later left element, so duplicates
					// pair up one to one.
					for (int ri = rightList.size()-1; ri >=0 && ctd; ri--)
					{
						Object right = rightList.get(ri);

						// compare thru the objectId check
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
						{
							// remove the object ref from left and right lists
							leftList.remove(left);
							rightList.remove(right);
							// object is found, mark the match
							matchFound = true;
							ctd = false;
						}
						else
						{
							logger.trace("(serviceInstances" + "same object NOT found.");

							// get actual class object for the tatget object
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							// determine the compare class type to use
							Map<Integer, String> compareClassInfo =
									CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

							// should be only one returned
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// The same compare class is loaded for both sides so that
							// similarObject and compareObject see objects of one compare type even
							// when the actual classes differ.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(serviceInstances " + "leftGuid=" + compareLeft.toString() +

									"; rightGuid=" + compareRight.toString());

							// Objects that are not similar are left in both lists. If no right
							// element matches, the left one is later reported as missing on the
							// right.
							if (!compareLeft.similarObject(compareRight))
							{
								// not similar (different class type) just keep going...
							}
							else
							{
								// similar; do the actual comparison to capture the differences
								logger.debug("****** calling compareObject for attribute " + "serviceInstances");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

								// A non-empty result is recorded as a matched pair with
								// differences. An empty result means the values agree at the
								// shared compare level, so the class relationship is checked next
								// to catch data that only the more specific type holds.
								if (!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								else
								{
									boolean diff = false;

									// similar: let's make sure if we cannot find exact match,
									//  then the object could be the superclass
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Case 1 is the same class, 2 means the left is the super
									// type, 3 means the right is the super type, 4 means siblings,
									// 5 is the null case and 6 is an unsupported relationship. Any
									// other value falls through with no result.
									switch (compareCase)
									{
									case 1:
										// same class type; nothing more to check
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										// let's check the subclass or right class attr and see if those are null
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// The right side is compared through its own most specific
										// compare class, because attributes that only the subclass
										// has are invisible at the shared level. If any of them is
										// set, the pair differs by class type.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										// only need to check if right has attribute filled in; otherwise it's empty and same
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// let's just check one level up just in case - superclass of the right
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd2 = true;
											while(ctd2)
											{
												Class supers[]=sClass.getInterfaces();

												int i = 0;
												for (i = 0; i < supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());

													// This compares against the literal text in quotes,
													// not against the root class's name.
													if (supers[i].getName().equals("rootClass.getName()"))
													{
														// oops!
														logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
																"different object class type " + "(left: " + leftActualClass.getName() +
																"; right:" + rightActualClass.getName() + ")");

														ctd2 = false;
														break;
													}

													// if left class is assignable from this class, this is a match
													sClass = supers[i];
													if(!rootCls.isAssignableFrom(sClass))
													{
														// super class not assignable by root cls
														if (i == (supers.length-1))
														{
															// exhausted all combinations of superclass
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																	rootCls.getName());
															ctd2 = false;
														}
													}
													else
													{
														// if we get here, we have a potential superclass match
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);

														// only need to check if right has attribute filled in; otherwise it's empty and same
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}

													// diff keeps its last value across iterations, so a
													// true value from an earlier assignable interface
													// also ends the loop here.
													if (diff)
													{
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd2 = false;
														break;
													}
												}
											}
										}
										break;
									case 3:
										// let's check the subclass or left class attr and see if those are null
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// This mirrors case 2 with the sides swapped. The left
										// subclass's own attributes decide whether the pair
										// differs by class type.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);

										// only need to check if left has attribute filled in; otherwise it's empty and same
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// let's just check one level up just in case - superclass of the left
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd2 = true;
											while(ctd2)
											{
												Class supers[]=sClass.getInterfaces();

												int i = 0;
												for (i = 0; i < supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());

													if (supers[i].getName().equals("rootClass.getName()"))
													{
														// oops!
														logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
																"different object class type " + "(left: " + leftActualClass.getName() +
																"; right:" + rightActualClass.getName() + ")");

														ctd2 = false;
														break;
													}

													// if root class is assignable from this class, this is a match
													sClass = supers[i];
													if(!rootCls.isAssignableFrom(sClass))
													{
														// super class not assignable by root cls
														if (i == (supers.length-1))
														{
															// exhausted all combinations of superclass
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																	rootCls.getName());
															ctd2 = false;
														}
													}
													else
													{
														// if we get here, we have a potential superclass match
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);

														// only need to check if left has attribute filled in; otherwise it's empty and same
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}

													if (diff)
													{
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd2 = false;
														break;
													}
												}
											}
										}
										break;
									case 4:
										// let's check the both the left and right class attr and see if those are null
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// For siblings, each side is checked for attributes beyond
										// the shared type: left first, and right only if left has
										// none set. The break leaves the switch as soon as one
										// side differs.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);

										// only need to check if left has attribute filled in; otherwise it's empty and same
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										else
										{
											// check right attibute
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											// only need to check if right has attribute filled in; otherwise it's empty and same
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// oops!
										logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
												"sibling object class type " + "(left: " + leftActualClass.getName() +
												"; right:" + rightActualClass.getName() + ")");
										break;
									case 5:
										// the null case is expected to be handled before this point
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										// oops!
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
												"(left: " + leftActualClass.getName() +
												"; right:" + rightActualClass.getName() + ")");
										break;
									}
								}	// end of similar object

								// Reached for every similar pair, whether or not it differs. Both
								// elements are removed so neither is later reported as missing on
								// one side.
								logger.debug("(serviceInstances" + "similar object found.  shrinking list.");

								// remove them from the list
								logger.debug("removing left: " + left);
								// remove(Object) takes out the first element equal to left, which
								// is the same reference only if no earlier element compares equal
								// to it.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);

								matchFound = true;
								ctd = false;
								break;
							}	// end of similar check
						}	// end of same object check
					}	// end of right list traversal

					// A left element with no identity or similar match on the right is reported as
					// existing only on the left.
					if (!matchFound) {
						// no match for this object; left missing in right
						// only need to fill in the top level object
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);

						logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = serviceInstances, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}	// end of left list traversal

				logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; " + "rightList length=" + rightList.size());

				// Whatever is still in the right list after all left elements are paired had no
				// counterpart, so it is reported as existing only on the right.
				for (int ri = rightList.size()-1; ri >=0; ri--)
				{	// only fill in the top level object
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));

					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = serviceInstances, left missing");

					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e){ logger.error(e.toString(), e); }

		// report the array comparison if necessary
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);

		// get the end time
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " +
				((endtime - starttime)));
	}

	/**
	 * Absence is decided by hasXA, not by the value itself. A side without XA is reported as null.
	 */
	void compareAttribute_XA(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// get the attribute value from both sides
		try
		{
			// check for null or existence
			boolean left = ((CPU)this.getOriginalObject()).hasXA();
			boolean right = ((CPU)obj.getOriginalObject()).hasXA();
			if (!left && !right) {
				// same for left and right; no differences
			}
			else if (!left && right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((CPU)obj.getOriginalObject()).getXA()));
			}
			else if (left && !right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getXA(), null));
			}
			else
			{
				// compare the values
				if (((CPU)this.getOriginalObject()).getXA() != ((CPU)obj.getOriginalObject()).getXA())
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = " + "XA");

					results.addNestedResults("XA", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getXA(), ((CPU)obj.getOriginalObject()).getXA()));
				}
			}
		}
		catch (Exception e){ logger.error(e.toString(), e); }
	}
	/**
	 * Follows the same rules as XA: hasXD decides presence, and values are compared with !=.
	 */
	void compareAttribute_XD(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// get the attribute value from both sides
		try
		{
			// check for null or existence
			boolean left = ((CPU)this.getOriginalObject()).hasXD();
			boolean right = ((CPU)obj.getOriginalObject()).hasXD();
			if (!left && !right) {
				// same for left and right; no differences
			}
			else if (!left && right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((CPU)obj.getOriginalObject()).getXD()));
			}
			else if (left && !right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getXD(), null));
			}
			else
			{
				// compare the values
				if (((CPU)this.getOriginalObject()).getXD() != ((CPU)obj.getOriginalObject()).getXD())
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = " + "XD");

					results.addNestedResults("XD", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getXD(), ((CPU)obj.getOriginalObject()).getXD()));
				}
			}
		}
		catch (Exception e){ logger.error(e.toString(), e); }
	}
	/**
	 * A side whose hasAddressScope is false counts as null. Two present values are compared with
	 * equals, so left is never null at that point.
	 */
	void compareAttribute_addressScope(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// get the attribute value from both sides
		try
		{
			// check for null
			Object left = null;
			Object  right =  null;
			if (((CPU)this.getOriginalObject()).hasAddressScope()) {
				left =((CPU)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((CPU)obj.getOriginalObject()).hasAddressScope()) {
				right= ((CPU)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}

			if ((left==null) && (right==null)) {
				// same for left and right; no differences
			}
			else if ((left==null) && (right!=null)) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			}
			else if ((left!=null) && (right==null)) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			}
			else
			{
				// compare the values
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = " + "addressScope");

					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e){ logger.error(e.toString(), e); }
	}
}
