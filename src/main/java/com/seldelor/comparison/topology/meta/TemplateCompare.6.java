package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.Template;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A class representing a Template object for comparison.
 * <p>
 * The <code>TemplateCompare</code> class defines the comparison framework for Template objects.
 */
public class TemplateCompare extends ICompare {
	private static Logger logger =
			LogFactory.getLogger(TemplateCompare.class);


	// ========================================
	// METHODS FOR PROCESSING SIMPLE ATTRIBUTES
	// ========================================



	/**
	 * Compares the <code>orgEntity</code> attribute of a Template object.
	 *
	 * @param obj			TemplateCompare object being processed
	 * @param results		comparison results being computed
	 * @param includeDynamic	whether dynamic objects should be included
	 * @param includeDeep	whether deep comparison should be performed
	 * @param refMap		structure for avoiding comparing object more than once
	 *
	 * @see com.seldelor.platform.model.topology.meta.Template#getOrgEntity
	 */
	// In here, make sure that when you define this attribute, always consider this
	// as a one-to-one relationship, unless there is evidence showing that it should be
	// one-to-many.
	// If this is a many-valued attribute, you can look back to see what method is
	// used during getting the attribute names for all attributes.
	// And in this case, if you want to do deep compare check all the other attribute,
	// then after you find the matched object pair, then replace the code right behind
	// the debug statement with calling the objectCompare(ICompare, ....) method.
	void compareAttribute_orgEntity(TemplateCompare obj, ObjectCompareResults results,
	                                         boolean includeDynamic, boolean includeDeep,
	                                         TwoDimensionalMap refMap)
	{
		// Any failure is logged and swallowed, so comparing the other attributes goes on without
		// an entry for orgEntity.
		try {
			Object left = null;
			Object right = null;
			// Presence is checked with hasOrgEntity before reading, so an unset attribute stays
			// null on that side and drives the null branches below.
			if (((Template) getOriginalObject()).hasOrgEntity())
			{
				left = ((Template)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((Template) obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((Template)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			// Only the right side has a value, so the whole right object is recorded as a nested
			// result with null on the left.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
							new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
							new ObjectCompareResults(left, null));
			}
			else if (!(left == null && right == null))
			{
				try
				{
					// the attribute value is a ModelObject
					boolean b = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);

					// When isSameObject reports a match, nothing further is compared or recorded
					// for this attribute.
					if (!b)
					{
						// The model interface of each value is used rather than its implementation
						// class, so the chosen compare class follows the interface hierarchy.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// do not differentiate left and right pair for comparison specifically, will handle it later within the case

						Map<Integer, String> compareClassInfo =
							CompareUtil.getCompareClassInfo(leftActualClass,
														rightActualClass,
														"com.seldelor.platform.model.topology.process.OrganizationalEntity");

						// the map is expected to hold a single entry
						Set keys = compareClassInfo.keySet();
						// Only the first key is read; an empty map throws NoSuchElementException,
						// which the inner catch logs, so the attribute is silently left out of the
						// results.
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						// get the only one
						String compareClassName = (String)compareClassInfo.get(compareCase);

						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// The compare class is loaded by name and a fresh instance is built for
						// each side; a missing class or a failed instantiation is logged by the
						// inner catch.
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);

						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						logger.debug("****** calling compareObject for attribute orgEntity");
						// refMap is passed through so that an object pair already being compared
						// higher up is not compared again.
						ObjectCompareResults r =
						 compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

						// Any attribute difference is enough to report orgEntity; the class
						// relationship below is consulted only when the shared attributes all
						// match.
						if (!r.isEmpty())
						{
							results.addNestedResults("orgEntity", r);
						}
						else
						{
							// case 1 is basically same object, should be handled within compareObject()
							// case 5 is handled when both are null, not possible when reaching here
							// need to handle case 6 here.  basically, when case 6 happens, they are
							// definitely different.  otherwise we should report a "bug"
							// so only need to handle case 2,3,4 here
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							// compareCase comes from getCompareClassInfo: 1 means the same type, 2
							// left is the supertype, 3 right is the supertype, 4 sibling types, 5
							// null and 6 unrelated types.
							switch (compareCase)
							{
								case 1:
								{	// same class type: all values have already been compared
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								}

								// Left is the supertype, so only the right side can hold extra
								// subtype attributes; any set value there makes the pair differ.
								case 2:
								{
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// if everything in the subtype is null, then they are the same
									// if any not null value found, they should be diff
									//	- so now get the sub-class compareclass name and use it to
									//		check the null value
									// case 2 means left arg is super class type
									// for right: only need to check whether the sub-class instance has value
									// assigned for its attribute; if yes, then they should be diff
									rightCompareClassName =
										CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

									// The right side gets the compare class of its own actual type
									// so that hasNotNullAttr also inspects the subtype attributes.
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

									// The class type difference is added into r, and r is then
									// recorded, so the report carries both the empty attribute
									// diff and the two type names.
									if (diff)
									{
										// treat this as value diff
										// with the different class type info
										// add the class type info as a nested results
										r.addNestedResults("Object Class Type",
						   								new PrimitiveCompareResults(leftActualClass.getName(),
			 					 							rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else
									{
										// left is super class type
										// walk up the interfaces of the right side
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());

										// The left type is the root the walk tries to reach from
										// the right type's interfaces.
										Class rootCls = Class.forName(leftActualClass.getName());

										boolean ctd = true;
										// Each pass looks at the interfaces of sClass, and sClass
										// moves to the interface last visited, so the next pass
										// climbs one level higher.
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++)
											{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals("rootClass.getName()"))
												{
													logger.warning("UNEXPECTED COMPARE CASE:" +
																	" same object value with different object class type " +
																	"(left: " + leftActualClass.getName() +
																	 "; right:" + rightActualClass.getName() + ")");

													ctd = false;
													break;
												}

												sClass = supers[i];
												// isAssignableFrom is true when sClass is rootCls
												// itself or extends it, so the right object is then
												// checked through that intermediate type's compare
												// class.
												if (rootCls.isAssignableFrom(sClass))
												{
													// sClass is rootCls or a subtype of it,
													// use its compare class for the right side
													rightCompareClassName =
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

													compareRight =
														(ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
												}
												else
												{
													// Reaching the last interface with none assignable
													// to the root ends the walk with a warning and no
													// result.
													if (i == supers.length-1)
													{
														logger.warning("UNEXPECTED: " +
														"no super class type is assignable from root leve: " +
														rootCls.getName());
														ctd = false;
													}
													continue;
												}

												// A set attribute at this intermediate level still
												// marks the pair as different, and the walk stops.
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

												if (diff)
												{
													// treat this as value diff
													// with the different class type info
													// add the class type info as a nested results
													r.addNestedResults("Object Class Type",
								   						new PrimitiveCompareResults(leftActualClass.getName(),
					   							    rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);

													// break out of the current while loop
													ctd = false;
													break;
												}
											}
										}
									}

									break;
								}

								// Mirror of case 2 with the sides swapped: right is the supertype,
								// so the left side is checked for subtype attributes.
								case 3:
								{
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									// if everything in the subtype is null, then they are the same
									// if any not null value found, they should be diff
	 								//	- so now get the sub-class compareclass name and use it to
 									//		check the null value, code should be the same as above

									// for left: only need to check whether the sub-class instance has value
									// assigned for its attribute; if yes, then they should be diff
									leftCompareClassName =
										CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

									// The left side gets the compare class of its own actual type
									// so that hasNotNullAttr covers the subtype attributes.
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);

									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff)
									{
										// treat this as value diff
										// with the different class type info
										// add the class type info as a nested results
										r.addNestedResults("Object Class Type",
						   								new PrimitiveCompareResults(leftActualClass.getName(),
			 					 							rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else
									{
										// right is super class type
										// walk up the interfaces of the left side
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());

										// The right type is the root the walk tries to reach from
										// the left type's interfaces.
										Class rootCls = Class.forName(rightActualClass.getName());

										boolean ctd = true;
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++)
											{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals("rootClass.getName()"))
												{
													logger.warning("UNEXPECTED COMPARE CASE:" +
																	" same object value with different object class type " +
																	"(left: " + leftActualClass.getName() +
																	 "; right:" + rightActualClass.getName() + ")");

													ctd = false;
													break;
												}

												sClass = supers[i];
 												if (rootCls.isAssignableFrom(sClass))
 												{
 													// sClass is rootCls or a subtype of it
													rightCompareClassName =
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

													compareRight =
														(ICompare)Class.forName(rightCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
												}
												else
												{
													if (i == supers.length-1)
													{
														logger.warning("UNEXPECTED: " +
														"no super class type is assignable from root leve: " +
														rootCls.getName());
														ctd = false;
													}
													continue;
												}

												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

												if (diff)
												{
													// treat this as value diff
													// with the different class type info
													// add the class type info as a nested results
													r.addNestedResults("Object Class Type",
								   						new PrimitiveCompareResults(leftActualClass.getName(),
					   							    rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);

													// break out of the current while loop
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								}

								// Sibling types share only their common part, so each side is
								// checked in turn for its own extra attributes; the left side is
								// checked first and decides on its own when it has any.
								case 4:
								{
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// need to check each side for class attr
									// get the actual compare class
									leftCompareClassName =
										CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);

									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff)
									{
										// treat this as value diff
										// with the different class type info
										// add the class type info as a nested results
										r.addNestedResults("Object Class Type",
						   								new PrimitiveCompareResults(leftActualClass.getName(),
			 					 							rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else
									{
										// left has no sub-class values, check right now
										rightCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

										// The right side is checked only when the left side has no
										// extra values, so at most one class type entry is added.
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff)
										{
											// treat this as value diff
											// with the different class type info
											// add the class type info as a nested results
											r.addNestedResults("Object Class Type",
							   								new PrimitiveCompareResults(leftActualClass.getName(),
				 					 							rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
										}
										else
										{
											// Sibling types with no extra values on either side
											// count as equal, but this is logged because it is not
											// expected.
											logger.warning("UNEXPECTED COMPARE CASE:" +
																" same object value with sibling object class type " +
																"(left: " + leftActualClass.getName() +
																 "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
								}

								// Null values are handled by the branches above, so this case only
								// signals an inconsistency and adds nothing.
								case 5:
								{	// null check is done ahead of class type check
									logger.warning("UNEXPECTED COMPARE CASE:" +
														" NULL case should have been handled previously. " +
														" need to check the null handling code.");
									break;
								}

								// Unrelated types should already have produced a non-empty r, so
								// reaching this case only logs and records nothing.
								case 6:
									// has to be diff, should not reach here
									logger.warning("UNEXPECTED COMPARE CASE: not supported " +
													"class type relns " +
													"(left: " + leftActualClass.getName() +
													 "; right:" + rightActualClass.getName() + ")");
									break;

								default: break;
								}
							}
					}
				}
				catch (Exception e)
				{
					// any other exception, report it
					logger.error(e.toString(), e);
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the <code>oslcChangeRegistrationTime</code> attribute of a Template object.
	 *
	 * @param obj			TemplateCompare object being processed
	 * @param results		comparison results being computed
	 * @param includeDynamic	whether dynamic objects should be included
	 * @param includeDeep	whether deep comparison should be performed
	 * @param refMap		structure for avoiding comparing object more than once
	 *
	 * @see com.seldelor.platform.model.topology.meta.Template#getOslcChangeRegistrationTime
	 */
	void compareAttribute_oslcChangeRegistrationTime(TemplateCompare obj, ObjectCompareResults results,
	                                         boolean includeDynamic, boolean includeDeep,
	                                         TwoDimensionalMap refMap)
	{
		try {
			// The has-flags, not the zero defaults, tell an unset value from a stored 0, so 0 on
			// one side and unset on the other is still reported.
			long left = 0;
			long right = 0;
			boolean b1 = ((Template) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean b2 = ((Template) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			// When neither side is set nothing is recorded.
			if (b1 || b2)
			{
				// Only the right side is set, so the result holds null on the left and the boxed
				// right value.
				if (!b1 && b2)
				{
					right = ((Template)obj.getOriginalObject()).getOslcChangeRegistrationTime();
					results.addNestedResults("oslcChangeRegistrationTime",
								new PrimitiveCompareResults(null, Long.valueOf(right)));
				}
				else if (b1 && !b2)
				{
					left = ((Template)getOriginalObject()).getOslcChangeRegistrationTime();
					results.addNestedResults("oslcChangeRegistrationTime",
								new PrimitiveCompareResults(Long.valueOf(left), null));
				}
				else
				{
					// Both sides are set; an exact long comparison is used, and the values are
					// boxed only to build the result.
					if (((Template)getOriginalObject()).getOslcChangeRegistrationTime() !=
					 ((Template)obj.getOriginalObject()).getOslcChangeRegistrationTime())
					{
						logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
							Long.valueOf(((Template)getOriginalObject()).getOslcChangeRegistrationTime()),
							Long.valueOf(((Template)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
					}
				}
			}
		}
		catch (Exception e)
		{
			// Exceptions are logged and swallowed, so a failure leaves this attribute out of the
			// results.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the <code>oslcRegistrationTime</code> attribute of a Template object.
	 *
	 * @param obj			TemplateCompare object being processed
	 * @param results		comparison results being computed
	 * @param includeDynamic	whether dynamic objects should be included
	 * @param includeDeep	whether deep comparison should be performed
	 * @param refMap		structure for avoiding comparing object more than once
	 *
	 * @see com.seldelor.platform.model.topology.meta.Template#getOslcRegistrationTime
	 */
	void compareAttribute_oslcRegistrationTime(TemplateCompare obj, ObjectCompareResults results,
	                                         boolean includeDynamic, boolean includeDeep,
	                                         TwoDimensionalMap refMap)
	{
		try {
			long left = 0;
			long right = 0;
			boolean b1 = ((Template) getOriginalObject()).hasOslcRegistrationTime();
			boolean b2 = ((Template) obj.getOriginalObject()).hasOslcRegistrationTime();
			// Same rules as oslcChangeRegistrationTime: nothing is recorded when neither side is
			// set, and a one-sided value is reported with null on the missing side.
			if (b1 || b2)
			{
				if (!b1 && b2)
				{
					right = ((Template)obj.getOriginalObject()).getOslcRegistrationTime();
					results.addNestedResults("oslcRegistrationTime",
								new PrimitiveCompareResults(null, Long.valueOf(right)));
				}
				else if (b1 && !b2)
				{
					left = ((Template)getOriginalObject()).getOslcRegistrationTime();
					results.addNestedResults("oslcRegistrationTime",
								new PrimitiveCompareResults(Long.valueOf(left), null));
				}
				else
				{
					if (((Template)getOriginalObject()).getOslcRegistrationTime() !=
					 ((Template)obj.getOriginalObject()).getOslcRegistrationTime())
					{
						logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(
							Long.valueOf(((Template)getOriginalObject()).getOslcRegistrationTime()),
							Long.valueOf(((Template)obj.getOriginalObject()).getOslcRegistrationTime())));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

}
