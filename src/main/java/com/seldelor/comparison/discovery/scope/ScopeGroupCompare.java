/*
 * Compares two ScopeGroup model objects, adding their sub-scope arrays to the comparison that
 * ScopeCompare performs. compareObject skips pairs already recorded in refMap, collects the
 * ScopeCompare results, and then calls compareAttribute_subScopes. That method pairs left and
 * right sub-scopes: identical objects drop out, pairs that similarObject accepts (equal names) are
 * compared deeply with comparators loaded by class name, and any left over are recorded as missing
 * on one side. Every method reads the wrapped ScopeGroup in originalObject, so it must be set
 * through the constructor or setOriginalObject before any comparison.
 */
package com.seldelor.comparison.discovery.scope;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScopeGroupCompare extends ScopeCompare {
	private static Logger logger = LogFactory.getLogger(ScopeGroupCompare.class);

	/**
	 * Wrapped ScopeGroup. It stays null when the no-argument constructor is used until
	 * setOriginalObject is called; many methods cast or dereference it inside try blocks, so a
	 * missing object usually ends up as a logged error or a false result.
	 */
	private ScopeGroup originalObject = null;

	public ScopeGroupCompare(ScopeGroup aScopeGroup)
	{
		super();
		originalObject = aScopeGroup;
	}
	public ScopeGroupCompare()
	{
		super();
	}

	@Override
	public void setOriginalObject (ModelObject mo)
	{
		// A ModelObject that is not a ScopeGroup throws ClassCastException here; null is accepted
		// and simply clears the wrapped object.
		originalObject = (ScopeGroup)mo;
	}

	@Override
	public ModelObject getOriginalObject ()
	{
		return originalObject;
	}

	/**
	 * Determine if this object is guid equal to another object.
	 *
	 * @param o the other object.
	 * @return true if this object is equal to another object.
	 */
	@Override
	public boolean equals(Object o)
	{
		// Equality depends only on the guids of the wrapped objects, so any ICompare whose
		// original has the same guid is equal, even one of another comparator class. A null
		// argument, a non-ICompare, or a missing original or guid raises an exception inside the
		// try, and the result is false.
		try
		{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
			return false;
		}
	}
	@Override
	public int hashCode() {
		try
		{
			// Hashes the guid so that comparators equal under equals share a hash; when the
			// original or its guid is missing, the superclass hash is used instead.
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			return super.hashCode();
		}
	}
	/**
	 * Return a string representation of this object.
	 *
	 * @return a String representation of this object.
	 */
	@Override
	public String toString()
	{
		try
		{
			// Falls back to the superclass text when there is no original object to supply a guid.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	@Override
	public boolean similarObject(ICompare obj) {
		// Two groups are similar only when both have a name and the names are equal. For example,
		// "a" against "a" gives true, "a" against "b" gives false, and "a" against a group with no
		// name gives false.
		if (obj == null)
		{
			return false;
		}

		try
		{
			// Only the debug message depends on this try, so a missing original or guid is logged
			// and the check still goes on.
			logger.debug("similarObject called for : " +
								this.getOriginalObject().getGuid() + " and " +
								obj.getOriginalObject().getGuid());

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Set to true by the first failed check; the name is the only attribute tested here.
		boolean notSimilar = false;


		String attrName = "name";
logger.debug("attribute name: " + attrName.toString());
		//
		// attribute name: Primitive name, String comparison
		//
		if (!notSimilar)
		{
			// A cast failure, for instance when obj wraps something other than a ScopeGroup, is
			// caught below and counts as not similar.
			try
			{
				Object left = null;
				Object right = null;
				{
					if (((ScopeGroup)this.getOriginalObject()).hasName())
					{
						left = ((ScopeGroup)this.getOriginalObject()).getName();
						logger.debug("left=" + left);
					}
				}
				{
					if (((ScopeGroup)obj.getOriginalObject()).hasName())
					{
						right = ((ScopeGroup)obj.getOriginalObject()).getName();
						logger.debug("right=" + right);
					}
				}
				// A name missing on either side, including both sides, makes the pair not similar.
				if ((left != null) && (right != null))
				{
					if (!left.equals(right))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(),e);
				notSimilar = true;
			}
logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar)
		{
			return true;
		}

		return false;
	}






	//the attribute comparison methods

	void compareAttribute_subScopes(ScopeGroupCompare obj,
											ObjectCompareResults results,
											boolean includeDynamic,
											boolean includeDeep,
											TwoDimensionalMap refMap)
	{
// Builds one ArrayCompareResults for the subScopes attribute and adds it to results only if it
// holds any entry. refMap is passed on to nested compareObject calls.
long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// If reading either side fails, that array stays null and is then handled as an empty
		// array.
		try
		{
			{
				if (((ScopeGroup)this.getOriginalObject()).hasSubScopes())
				{
					leftArray = ((ScopeGroup)this.getOriginalObject()).getSubScopes();
				}
			}

			{
				if (((ScopeGroup)obj.getOriginalObject()).hasSubScopes())
				{
					rightArray = ((ScopeGroup)obj.getOriginalObject()).getSubScopes();
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}

		//
		// special ignore if both arrays are empty or null
		//
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// When both sides are empty or null, nothing is recorded, so no "subScopes" entry
			// appears in results.
			if (((leftArray == null) || (leftArray.length == 0)) &&
					((rightArray == null) || (rightArray.length == 0)))
			{
				//do nothing
			}
			else
			{
				// Left has nothing, so every right sub-scope is reported as present only on the
				// right.
				if (((leftArray == null) || (leftArray.length == 0)) &&
					( (rightArray != null) && (rightArray.length > 0)))
				{
					for (int ri = 0; ri < rightArray.length; ri++)
					{
						compareRight = new ScopeCompare((Scope)rightArray[ri]);
								logger.debug("com.seldelor.comparison.discovery.scope.ScopeGroupCompare - Diff = subScopes, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (((rightArray == null) || (rightArray.length == 0)) &&
					( (leftArray != null) && (leftArray.length > 0)))
				{
					for (int li = 0; li < leftArray.length; li++)
					{
						compareLeft = new ScopeCompare((Scope)leftArray[li]);
								logger.debug("com.seldelor.comparison.discovery.scope.ScopeGroupCompare - Diff = subScopes, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else
				{
					// From here on both arrays are non-null and non-empty.
					logger.debug("subScopes(com.seldelor.comparison.discovery.scope.ScopeGroupCompare)leftArray lengh=" + leftArray.length +
					             "; rightArray length=" + rightArray.length);
					// Lists let entries be removed as they are paired; whatever remains afterwards
					// is reported as unmatched.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// examine left against right, starting from the end of leftList.
					int li = leftList.size() - 1;
					for (; (li >= 0); li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						// The inner loop also runs from the end and exits with break after any
						// removal, so a shifted index is never used.
						for (int ri = rightList.size() - 1; (ri >= 0); ri--)
						{
							Object right = rightList.get(ri);

							// Two instances of the same object are removed without producing any
							// result.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}

							logger.trace("(subScopes" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							//
							// check reln before deep compare.
							//
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
								leftActualClass,
								rightActualClass,
								"com.seldelor.platform.model.discovery.scope.Scope");

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// Comparators are created by reflection and need a public no-argument
							// constructor. Any reflection or cast failure jumps to the outer
							// catch, which ends the whole pairing; left and right elements not yet
							// visited are then not reported, but entries already in arrayCmp are
							// still added.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
	logger.debug("(subScopes" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// A pair that is not similar is skipped; the left element stays and is
							// tried against the next right element.
							if (!compareLeft.similarObject(compareRight))
							{
								continue;
							}
	logger.debug("****** calling compareObject for attribute subScopes");
							// Passing refMap on lets nested comparisons skip pairs already
							// handled.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

							// Differences in the attributes are recorded as a matched pair; when
							// there are none, the switch decides whether the class types differ in
							// a way worth reporting.
							if (!r.isEmpty())
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							else
							{
								//
								// check class type diff
								//
								boolean diff = false;
								Class sClass;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// In every case that reports, the pair is recorded with a single
								// "Object Class Type" entry holding both interface names. That
								// happens only when the comparator for the more specific type
								// finds non-null attributes.
								switch (compareCase)
								{
									case 5: //null case should have been handled previously.
										logger.warning("UNEXPECTED COMPARE CASE: " +
											   "NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 1: //same class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: //left is super class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Right is the more specific type; its own comparator
										// checks first whether the right object holds any non-null
										// values.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											//
											// the right subclass object has not null attribute(s)
											//
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																																						 rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);

											break;
										}
										// Walks up the interfaces of the right type toward the
										// left (root) interface. For example, if right is R
										// extending M extending L: first supers is [M]; M is
										// assignable to L, so M's comparator is checked; if it
										// finds no values, the next pass uses M and gets [L],
										// which matches the root and ends the walk without a
										// difference.
										sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true; //continue do, break with diff found
										Class[] supers;
										do
										{
											supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++)
											{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value " +
																						 "with different object class type" + 
																						" (left: " + leftActualClass.getName() + 
																						"; right:" + rightActualClass.getName() +
																						")");
													// Reaching the root interface ends the outer
													// do-while.
													ctd = false; //omce at this level, no need to make it to higher level.
													break;
												}
												else 
												{
													sClass = supers[i];
													// Interfaces outside the root's hierarchy are
													// skipped; if the last interface at a level is also
													// outside it, the walk stops.
													if (!rootCls.isAssignableFrom(sClass))
													{
														if (i == (supers.length - 1))
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
															rootCls.getName());
															ctd = false;
														}
														continue;
													}
												}
												// The first interface at a level whose comparator
												// finds non-null attributes records the type
												// difference and ends the walk.
												rightCompareClassName = 
													CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													//
													// the right parent class object has not null attribute(s)
													//
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																																						 rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										while (ctd);	

										break;
									// Mirrors case 2 with the sides swapped: the left type is the
									// more specific one, and the walk climbs from the left
									// interface toward the right root.
									case 3: //right is super class type
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											//
											// the left subclass object has not null attribute(s)
											//
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																																						 rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);

											break;
										}
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true; //continue do, break with diff found
										do
										{
											supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++)
											{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value " +
																						 "with different object class type"  + 
																						" (left: " + leftActualClass.getName() + 
																						"; right:" + rightActualClass.getName() +
																						")");
													ctd = false; //omce at this level, no need to make it to higher level.
													break;
												}
												else 
												{
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass))
													{
														if (i == (supers.length - 1))
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
															rootCls.getName());
															ctd = false;
														}
														continue;
													}
												}
												leftCompareClassName = 
													CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													//
													// the left parent class object has not null attribute(s)
													//
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																																							 rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);

													ctd = false;
													break;
												}
											}
										}
										while (ctd);	
										break;
									// Sibling types: the left subclass comparator is tried first,
									// then the right; the first one that finds non-null attributes
									// records the type difference.
									case 4: //different subclass types of the same base class type
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											//
											// the left subclass object has not null attribute(s)
											//
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																																						 rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);

											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											//
											// the right subclass object has not null attribute(s)
											//
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																																						 rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);

											break;
										}
										// Neither side holds subclass-specific values, so the pair
										// is treated as equal apart from its type and only a
										// warning is logged.
										logger.warning("UNEXPECTED COMPARE CASE: same object value " +
																				 "with sibling object class type"  + 
																			" (left: " + leftActualClass.getName() + 
																			"; right:" + rightActualClass.getName() +
																			")");

										break;
									case 6: //not supported class type relation
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + 
																				"; right:" + rightActualClass.getName() +
																				")");

										break;
									default:
										break;
								}
							} 

							// Every similar pair is removed from both lists and counted as
							// matched, whether or not a difference was recorded.
							logger.debug("(subScopes" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
	
							matchFound = true;
							break;
						} //for right

						// A left element with no similar or identical partner is reported as
						// present only on the left.
						if (!matchFound)
						{
							compareLeft = new ScopeCompare((Scope)left);
						logger.debug("com.seldelor.comparison.discovery.scope.ScopeGroupCompare - Diff = subScopes, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} //for left

					logger.debug("(subScopes) " +
								"leftList lengh=" + leftList.size() +
								"; rightList length=" + rightList.size());
					// Right elements still in the list had no partner and are reported as present
					// only on the right, in reverse order.
					for (int ri = rightList.size() - 1; ri >= 0; ri--)
					{
						compareRight = new ScopeCompare((Scope)rightList.get(ri));
					logger.debug("com.seldelor.comparison.discovery.scope.ScopeGroupCompare - Diff = subScopes, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} //else
			} //else
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}

		// An empty array result is not attached, so results holds "subScopes" only when there is
		// some difference.
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("subScopes", arrayCmp);
		}

long endtime = System.currentTimeMillis();
logger.debug("array comparison for subScopes(com.seldelor.comparison.discovery.scope.ScopeCompare) exec time: " + (endtime - starttime));
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts with an empty map, so a top-level comparison has no pairs recorded as already
		// compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Determine if this object is not equal based on its attributes to another object.
	 *
	 * @param o the other object.
	 * @return the comparison results for all the attributes of this object and
	 *  another object.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lookups run outside the try, so a failure here leaves the method as an exception
		// rather than a logged error.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object "
								+ leftActualClassName
								+ " of guid "
								+ thisOriginalObject.getGuid()
								+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}

		// A pair already in refMap gets an empty result holding both originals and is not compared
		// again.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
																		 o.getOriginalObject());
		}

		// The return values are discarded; only the side effects of these calls count before the
		// attributes are compared.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The ScopeCompare results are the base, and the subScopes entry is added to that same
		// object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		ScopeGroupCompare obj;
		try
		{
			// When o is not a ScopeGroupCompare, only the ScopeCompare attributes are compared.
			obj = (ScopeGroupCompare) o;
		}
		catch (Exception ex)
		{
			//the other object is not a ScopeGroupCompare
			return results;
		}

		compareAttribute_subScopes(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Reports on subScopes alone: true only when the array exists and is non-empty. A missing
		// array, an empty array or any exception gives false, and inherited attributes are not
		// checked.
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (ScopeGroup)this.getOriginalObject());

		//
		// sub attrs
		//
		try
		{
			if (!((ScopeGroup)this.getOriginalObject()).hasSubScopes())
				return foundNotNullAttr;
			
			logger.trace("subScopes=" + ((ScopeGroup)this.getOriginalObject()).getSubScopes());
			logger.trace("subScopes array length=" + (((ScopeGroup)this.getOriginalObject()).getSubScopes() == null ? null : ((ScopeGroup)this.getOriginalObject()).getSubScopes().length));

			// hasSubScopes can be true while the array is null or empty, so both conditions are
			// checked before reporting a value.
			if ((((ScopeGroup)this.getOriginalObject()).getSubScopes() != null) &&
					(((ScopeGroup)this.getOriginalObject()).getSubScopes().length != 0))
			{
				foundNotNullAttr = true;
				logger.trace("subScopes is not null");
				return foundNotNullAttr;
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}

		return foundNotNullAttr;
	}
}
