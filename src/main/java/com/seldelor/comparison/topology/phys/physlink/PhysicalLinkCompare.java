/*
 * Compares two physical-link model objects attribute by attribute and builds a tree of
 * ObjectCompareResults holding only the attributes that differ. compareObject is the entry point:
 * it registers the pair in refMap, then runs the compareAttribute_ methods in a fixed order, each
 * adding a nested entry under the attribute's name when the two sides differ. Scalar attributes
 * are compared through their has-flags and values. Single references (physConnector, orgEntity)
 * and reference arrays (connected components, connected packages, service instances) go to
 * comparator classes that CompareUtil picks and that are created by reflection, so the comparison
 * recurses through their compareObject with the same refMap. similarObject decides whether two
 * links may be paired when arrays are matched, and hasNotNullAttr reports whether any attribute
 * carries a value; both feed the type-relationship checks inside the reference comparisons.
 */
package com.seldelor.comparison.topology.phys.physlink;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare;
import com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one PhysicalLink as one side of a comparison. An instance is either built directly around
 * a link or created reflectively through the no-arg constructor and then given its link with
 * setOriginalObject; every comparison method casts the wrapped object back to PhysicalLink.
 */
public class PhysicalLinkCompare extends ICompare
{
    /**
     * One logger shared by all instances; nearly every step writes debug or trace output through
     * it, and caught exceptions are reported here at error level instead of being rethrown.
     */
    private static Logger logger = LogFactory.getLogger(PhysicalLinkCompare.class);

	/**
	 * The wrapped link. It stays null until the first constructor or setOriginalObject assigns it,
	 * and all comparison methods dereference it, so a comparator used before that point fails
	 * inside their try blocks and produces no result entries.
	 */
	private PhysicalLink originalObject = null;

	public PhysicalLinkCompare(PhysicalLink obj)
	{
		this.originalObject = obj;
	}

	/**
	 * Needed for the reflective creation through Class.forName(...).newInstance() used by the
	 * reference comparisons; an instance made this way must receive its link through
	 * setOriginalObject before any compare call.
	 */
	public PhysicalLinkCompare()
	{
	}

	/**
	 * The cast here means that passing any ModelObject that is not a PhysicalLink throws
	 * ClassCastException at once, before any comparison starts.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (PhysicalLink) mo;
	}

	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects carry equal GUIDs, whatever concrete
	 * comparator class each one is. A non-ICompare argument, a missing wrapped object or a null
	 * GUID on this side throws inside the try and produces false.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// Equality rests on the GUID alone, so two link objects with different attribute
			// values but the same GUID still count as equal comparators, for example as keys of
			// the refMap passed into compareObject.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
		}
		return false;
	}

	/**
	 * Hashes the GUID so that it agrees with equals; when there is no wrapped object or no GUID
	 * the call throws and the hash falls back to the superclass value.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
		}
		// Reached only when the GUID could not be read; in that case equals also returns false for
		// this object, so this fallback does not conflict with GUID-based equality.
		return super.hashCode();
	}

	/**
	 * The result is written into the debug logs as the left and right "guid" labels; if the GUID
	 * cannot be read, the superclass text is used instead.
	 */
	public String toString()
	{
		try
		{
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * Decides whether two links may be paired when arrays of links are matched. Tier one: name and
	 * relativePosition are both present on both sides and equal. Failing that, tier two:
	 * managedSystemName is present on both sides and equal. Example: names "L1" and "L1" with
	 * positions 2 and 3 fail tier one; if both managedSystemName values are "S", the result is
	 * true.
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null partner is rejected before any cast or dereference takes place.
		if (obj == null)
		{
			return false;
		}

		// The GUID log line runs in its own try because either side may lack a link or a GUID; a
		// failure here is only logged and the similarity checks still run.
		try
		{
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// The flag starts at false; an exception inside one of the attribute blocks sets it. In
		// that case the pair counts as not similar for that attribute.
		boolean notSimilar = false;
		// Tier one, first attribute: name.
		logger.debug("attribute name: " + "name");

		if (!notSimilar)
		{

			try
			{
				Object left = null;
				Object right = null;
				// The value is read only when the has-flag is set, so a name that exists but is
				// flagged absent is treated like a missing one.
				if (((PhysicalLink) getOriginalObject()).hasName())
				{
					left = ((PhysicalLink) getOriginalObject()).getName();

					logger.debug("left=" + left);
				}

				if (((PhysicalLink) obj.getOriginalObject()).hasName())
				{
					right = ((PhysicalLink) obj.getOriginalObject()).getName();

					logger.debug("right=" + right);
				}

				// A name that is missing on either side makes the pair not similar, so two unnamed
				// links can never pair on this tier, even though both names are "equal" in the
				// sense of being absent.
				if ((left != null) && (right != null))
				{
					if (!left.equals(right))
						notSimilar = true;
				}
				else
				{
					notSimilar = true;
				}

			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				// Any exception, such as a ClassCastException when the partner wraps something
				// other than a PhysicalLink, counts as not similar.
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);

		}


		logger.debug("attribute name: " + "relativePosition");

		// Skipped when the name check has already failed, so relativePosition decides the outcome
		// only for links whose names match.
		if (!notSimilar)
		{

			try
			{
				boolean left = false;
				boolean right = false;
				// relativePosition is a primitive, so presence is known only from the has-flags,
				// not from a null value.
				left = ((PhysicalLink) getOriginalObject()).hasRelativePosition();

				right = ((PhysicalLink) obj.getOriginalObject()).hasRelativePosition();

				// Both sides must carry the flag; a position present on only one side fails the
				// tier just like unequal values do.
				if ((!left) || (!right))
				{
					notSimilar = true;
				}
				else
				{
					// Primitive values are compared with !=; for example 4 and 4 keep the pair
					// similar, while 4 and 5 set the flag.
					if (((PhysicalLink) getOriginalObject()).getRelativePosition() != ((PhysicalLink) obj.getOriginalObject()).getRelativePosition())
					{
						notSimilar = true;
					}
					else
					{

						logger.debug("left=" + ((PhysicalLink) getOriginalObject()).getRelativePosition() + "; right=" + ((PhysicalLink) obj.getOriginalObject()).getRelativePosition());

					}

				}

			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);

		}


		// Name and relativePosition both matched, so tier two is never evaluated.
		if (!notSimilar)
		{
			return true;
		}

		// The flag is reset so that tier two is judged on managedSystemName alone; a failure in
		// tier one does not carry over.
		notSimilar = false;
		logger.debug("attribute name: " + "managedSystemName");

		// Always entered because of the reset just above.
		if (!notSimilar)
		{

			try
			{
				Object left = null;
				Object right = null;
				// Same rule as the name check: the value is read only when its has-flag is set.
				if (((PhysicalLink) getOriginalObject()).hasManagedSystemName())
				{
					left = ((PhysicalLink) getOriginalObject()).getManagedSystemName();

					logger.debug("left=" + left);
				}

				if (((PhysicalLink) obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((PhysicalLink) obj.getOriginalObject()).getManagedSystemName();

					logger.debug("right=" + right);
				}

				// Both values must be present and equal; a missing value on either side fails this
				// tier, and then the method returns false.
				if ((left != null) && (right != null))
				{
					if (!left.equals(right))
						notSimilar = true;
				}
				else
				{
					notSimilar = true;
				}

			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);

		}


		// Only a managedSystemName match can produce true at this point.
		if (!notSimilar)
		{
			return true;
		}

		return false;
	}

	/**
	 * Matches the two connectedToPhysicalComponent arrays element by element. Elements found only
	 * on the left or only on the right are recorded as one-sided entries; pairs that are identical
	 * are dropped without an entry; pairs that are similar but not identical are compared
	 * recursively and recorded as a match when they differ. The collected ArrayCompareResults is
	 * attached under "connectedToPhysicalComponent" only when it holds entries.
	 */
	void compareAttribute_connectedToPhysicalComponent(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The start time is used only for the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// Reading the arrays runs in its own try, so a failing getter leaves that side null; the
		// comparison below then treats that side as empty instead of being skipped.
		try
		{
			if (((PhysicalLink) getOriginalObject()).hasConnectedToPhysicalComponent())
				leftArray = ((PhysicalLink) getOriginalObject()).getConnectedToPhysicalComponent();
			if (((PhysicalLink) obj.getOriginalObject()).hasConnectedToPhysicalComponent())
				rightArray = ((PhysicalLink) obj.getOriginalObject()).getConnectedToPhysicalComponent();

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Any exception from here on stops the rest of the matching, but entries already added to
		// arrayCmp are still attached to results after the catch.
		try
		{

			ICompare compareLeft = null;
			ICompare compareRight = null;
			// When both sides are null or empty, nothing is done and no entry is produced for this
			// attribute.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
			{
				// Only the right side has elements, so every right element is recorded as missing
				// on the left.
				if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
				{

					for (int index = 0; index < rightArray.length; index++)
					{
						compareRight = new PhysicalComponentCompare((PhysicalComponent) rightArray[index]);
						logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = connectedToPhysicalComponent, left missing");
						// A one-sided entry holds null for the absent side and the element itself
						// for the present side.
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

				}
				else
				{
					// The mirror case: only the left side has elements, and each one is recorded
					// as missing on the right.
					if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
					{

						for (int index = 0; index < leftArray.length; index++)
						{
							compareLeft = new PhysicalComponentCompare((PhysicalComponent) leftArray[index]);
							logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = connectedToPhysicalComponent, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}

					}
					else
					{

						// Here both arrays are known to be non-null and non-empty, because the two
						// branches above took every case where one side was null or empty.
						logger.debug("connectedToPhysicalComponent(com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

						// The matching loops below remove consumed elements from these two lists,
						// so whatever remains afterwards is exactly the set of unmatched elements.
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);


						// Both loops run from the end; each removal is followed by a break, so
						// indices that are still to be visited are not shifted by the removal.
						for (int leftIndex = leftList.size() - 1; leftIndex >= 0; leftIndex--)
						{
							boolean matchFound = false;
							Object left = leftList.get(leftIndex);
							// The model interface of each element, not its implementation class,
							// decides which comparator class is chosen and which type-relationship
							// case applies.
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);


							// Scans the remaining right elements for a partner of the current left
							// element; the first identical or similar right element ends the scan.
							for (int rightIndex = rightList.size() - 1; rightIndex >= 0; rightIndex--)
							{
								Object right = rightList.get(rightIndex);



								// Identical objects, as judged by CompareUtil.isSameObject, are
								// removed from both lists and produce no entry at all, since there
								// is nothing to report for them.
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
								{
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}



								logger.trace("(connectedToPhysicalComponent" + "same object NOT found.");

								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The third argument names the declared element type. Only the
								// first key that the map's iterator returns is read: it is taken
								// as the relationship case used by the switch below, and its value
								// as the name of the comparator class to create.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent");


								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();

								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);

								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);


								// Both sides are wrapped in the same comparator class, created
								// reflectively, so that class must provide a public no-arg
								// constructor for this step to work.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								logger.debug("(connectedToPhysicalComponent" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());



								// A right element that is not similar is left in place as a
								// candidate for later left elements; if no right element
								// qualifies, the left element ends up in the unmatched branch.
								if (!compareLeft.similarObject(compareRight))
								{
									continue;
								}



								logger.debug("****** calling compareObject for attribute " + "connectedToPhysicalComponent");



								// The recursive call receives the same refMap, so a pair that is
								// already being compared higher up returns at once instead of
								// recursing again.
								ObjectCompareResults nestedResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

								// Field differences were found, so the pair is recorded as a match
								// carrying those differences.
								if (!nestedResults.isEmpty())
								{

									arrayCmp.addNestedResultsMatch(nestedResults);

								}
								else
								{

									// The shared comparator saw no differences; the switch checks
									// whether the two actual types differ in a way that comparator
									// cannot see, and records an "Object Class Type" entry when
									// they do.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase)
									{
										// Case 1, same model type: with no field differences there
										// is nothing to record.
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// Case 2, the left type is the supertype: the right object
										// is checked with the comparator of its own, more specific
										// type, which sees attributes that the shared comparator
										// does not.
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);


											// When that comparator reports any attribute carrying
											// a value, the two types are counted as genuinely
											// different and the class-type entry is added.
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);


											if (diff)
											{
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												arrayCmp.addNestedResultsMatch(nestedResults);
											}
											else
											{
												// No attribute found at the most specific level: the
												// search climbs the right type's interface hierarchy
												// toward the left type and repeats the attribute
												// check with the comparator of each intermediate
												// interface.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());

												Class rootCls = Class.forName(leftActualClass.getName());
												boolean searchng = true;
												// Each pass of this loop reads the interfaces of
												// sClass, which is reassigned to each interface in
												// turn, so the next pass climbs from the last
												// interface examined. Example: right type C extends
												// B extends A, left type A. The first pass checks B;
												// if B reports nothing, the second pass meets A and
												// stops.
												while (searchng)
												{

													Class supers[] = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														// Meeting the left type itself means no intermediate
														// level had an attribute with a value; this is only
														// logged, and the pair stays recorded without any
														// entry.
														if (supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															searchng = false;
															break;
														}
														sClass = supers[i];
														// An interface outside the left type's hierarchy is
														// not checked; the search goes on with the next
														// interface at the same level.
														if (!rootCls.isAssignableFrom(sClass))
														{
															// Only when the last interface at this level is not
															// assignable does the search stop, with a warning
															// and no entry.
															if (i == supers.length - 1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																searchng = false;
															}
														}
														else
														{
															// An intermediate interface within the left type's
															// hierarchy gets its own comparator, which checks
															// the right object's attributes at that level.
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);

															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}

														// An attribute with a value found at an intermediate
														// level records the class-type difference and ends
														// both the for loop and the while loop.
														if (diff)
														{
															nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

															arrayCmp.addNestedResultsMatch(nestedResults);
															searchng = false;
															break;
														}
													}

												}


											}


											break;
										// Case 3 mirrors case 2 with the sides swapped: the right
										// type is the supertype, so the left object is checked
										// with its own comparator and then up its interface
										// hierarchy toward the right type.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);


											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);


											if (diff)
											{
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												arrayCmp.addNestedResultsMatch(nestedResults);
											}
											else
											{
												// The climb starts at the left object's own type and
												// uses the right type as the root it must stay
												// assignable to.
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());

												Class rootCls = Class.forName(rightActualClass.getName());
												boolean searchng = true;
												while (searchng)
												{

													Class supers[] = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															searchng = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length - 1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																searchng = false;
															}
														}
														else
														{
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);

															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff)
														{
															nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

															arrayCmp.addNestedResultsMatch(nestedResults);
															searchng = false;
															break;
														}
													}

												}


											}


											break;
										// Case 4, sibling types: each side is checked with the
										// comparator of its own type, left first; the class-type
										// entry is recorded as soon as either side reports an
										// attribute with a value.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);


											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);


											if (diff)
											{
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												arrayCmp.addNestedResultsMatch(nestedResults);
											}
											else
											{
												// Reached only when the left side reported nothing;
												// the right side gets the same check with its own
												// comparator.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);


												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);


												if (diff)
												{
													nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

													arrayCmp.addNestedResultsMatch(nestedResults);
												}
												else
												{

													// Neither sibling carries an attribute with a value,
													// so no difference can be shown; this is only
													// logged.
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}


											break;
										// Cases 5 and 6 only log a warning and record nothing, so
										// the pair is still consumed below as matched.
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



								// Reached for every similar pair, whether or not an entry was
								// recorded, so both elements are consumed and neither is later
								// reported as missing.
								logger.debug("(connectedToPhysicalComponent" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;

							}

							// No identical or similar right element was found, so the left element
							// is recorded as missing on the right.
							if (!matchFound)
							{
								compareLeft = new PhysicalComponentCompare((PhysicalComponent) left);
								logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = connectedToPhysicalComponent, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}

						}

						logger.debug("(connectedToPhysicalComponent) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

						// Every element still in the right list had no partner and is recorded as
						// missing on the left.
						for (int rightIndex = rightList.size() - 1; rightIndex >= 0; rightIndex--)
						{
							Object right = rightList.get(rightIndex);
							compareRight = new PhysicalComponentCompare((PhysicalComponent) right);
							logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = connectedToPhysicalComponent, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}

					}

				}

			}

		}
		catch (Exception e)
		{
			// The failure is only logged; entries gathered before the exception are kept.
			logger.error(e.toString(), e);
		}

		// An attribute whose arrays match completely adds no key to results, which keeps the
		// result tree limited to differences.
		if (!arrayCmp.isEmpty())
		{

			results.addNestedResults("connectedToPhysicalComponent", arrayCmp);

		}


		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "connectedToPhysicalComponent" + "(" + "com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare" + ") exec time: " + (endtime - starttime));
	}
	/**
	 * Same matching algorithm as compareAttribute_connectedToPhysicalComponent, applied to
	 * connectedToPhysicalPackage, with PhysicalPackage elements, PhysicalPackageCompare for the
	 * one-sided entries and the package type string passed to CompareUtil.
	 */
	void compareAttribute_connectedToPhysicalPackage(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try
		{
			// The left array is read only when its has-flag is set; otherwise it stays null and
			// counts as empty.
			if (((PhysicalLink) getOriginalObject()).hasConnectedToPhysicalPackage())
				leftArray = ((PhysicalLink) getOriginalObject()).getConnectedToPhysicalPackage();
			if (((PhysicalLink) obj.getOriginalObject()).hasConnectedToPhysicalPackage())
				rightArray = ((PhysicalLink) obj.getOriginalObject()).getConnectedToPhysicalPackage();

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		try
		{

			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Example of the first gate: left null and right empty is skipped entirely, while left
			// empty and right holding one package goes to the right-only branch.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
			{
				if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
				{

					for (int index = 0; index < rightArray.length; index++)
					{
						compareRight = new PhysicalPackageCompare((PhysicalPackage) rightArray[index]);
						logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = connectedToPhysicalPackage, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

				}
				else
				{
					if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
					{

						for (int index = 0; index < leftArray.length; index++)
						{
							compareLeft = new PhysicalPackageCompare((PhysicalPackage) leftArray[index]);
							logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = connectedToPhysicalPackage, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}

					}
					else
					{

						// Both arrays are non-null and non-empty in this branch, so the lengths
						// can be read directly.
						logger.debug("connectedToPhysicalPackage(com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);


						// Worked example: left [P1, P2] and right [Q, P2'] where P2' is the same
						// object as P2. The outer loop starts with P2: Q is not the same and, say,
						// not similar; P2' is the same, so both are removed. Then P1 meets Q,
						// which is not similar, so P1 becomes left-only. Q remains and becomes
						// right-only.
						for (int leftIndex = leftList.size() - 1; leftIndex >= 0; leftIndex--)
						{
							boolean matchFound = false;
							Object left = leftList.get(leftIndex);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);


							for (int rightIndex = rightList.size() - 1; rightIndex >= 0; rightIndex--)
							{
								Object right = rightList.get(rightIndex);



								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
								{
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}



								logger.trace("(connectedToPhysicalPackage" + "same object NOT found.");

								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The declared element type passed here is the package type, so
								// the comparator chosen for package pairs comes from that type's
								// relationship to the actual element types.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage");


								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();

								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);

								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);


								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								logger.debug("(connectedToPhysicalPackage" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());



								// similarObject on the chosen comparator is the gate that decides
								// pairing; only pairs that pass it are compared field by field.
								if (!compareLeft.similarObject(compareRight))
								{
									continue;
								}



								logger.debug("****** calling compareObject for attribute " + "connectedToPhysicalPackage");



								// refMap is shared with the caller, so packages that link back to
								// already-visited objects stop the recursion at the refMap check
								// in compareObject.
								ObjectCompareResults nestedResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

								if (!nestedResults.isEmpty())
								{

									arrayCmp.addNestedResultsMatch(nestedResults);

								}
								else
								{

									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The case number comes from CompareUtil; cases 2 to 4 may
									// replace compareLeft or compareRight with comparators of a
									// more specific type before checking attributes.
									switch (compareCase)
									{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);


											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);


											if (diff)
											{
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												arrayCmp.addNestedResultsMatch(nestedResults);
											}
											else
											{
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());

												// The left type's class object is loaded by name,
												// and the climb from the right type stops on
												// reaching an interface with that same name.
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean searchng = true;
												while (searchng)
												{

													Class supers[] = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															searchng = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length - 1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																searchng = false;
															}
														}
														else
														{
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);

															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff)
														{
															nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

															arrayCmp.addNestedResultsMatch(nestedResults);
															searchng = false;
															break;
														}
													}

												}


											}


											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);


											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);


											if (diff)
											{
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												arrayCmp.addNestedResultsMatch(nestedResults);
											}
											else
											{
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());

												// In this mirror climb the right type is the root,
												// and the search walks the left object's interfaces.
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean searchng = true;
												while (searchng)
												{

													Class supers[] = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															searchng = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length - 1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																searchng = false;
															}
														}
														else
														{
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);

															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff)
														{
															nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

															arrayCmp.addNestedResultsMatch(nestedResults);
															searchng = false;
															break;
														}
													}

												}


											}


											break;
										// For sibling package types, an attribute with a value on
										// either side is enough to record the type difference.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);


											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);


											if (diff)
											{
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												arrayCmp.addNestedResultsMatch(nestedResults);
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);


												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);


												if (diff)
												{
													nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

													arrayCmp.addNestedResultsMatch(nestedResults);
												}
												else
												{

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



								// The pair is consumed here even when the switch recorded nothing,
								// so a similar but type-mismatched pair never shows up as
								// one-sided entries.
								logger.debug("(connectedToPhysicalPackage" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;

							}

							// This left package had no identical or similar partner among the
							// remaining right packages.
							if (!matchFound)
							{
								compareLeft = new PhysicalPackageCompare((PhysicalPackage) left);
								logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = connectedToPhysicalPackage, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}

						}

						logger.debug("(connectedToPhysicalPackage) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

						// Right packages still in the list had no left partner.
						for (int rightIndex = rightList.size() - 1; rightIndex >= 0; rightIndex--)
						{
							Object right = rightList.get(rightIndex);
							compareRight = new PhysicalPackageCompare((PhysicalPackage) right);
							logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = connectedToPhysicalPackage, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}

					}

				}

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// The package entry is added only when at least one one-sided or match entry was
		// collected.
		if (!arrayCmp.isEmpty())
		{

			results.addNestedResults("connectedToPhysicalPackage", arrayCmp);

		}


		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "connectedToPhysicalPackage" + "(" + "com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare" + ") exec time: " + (endtime - starttime));
	}
	/**
	 * Compares the name strings. A value counts only when its has-flag is set; an entry is added
	 * when exactly one side has a value or when both have values that are not equal. Example: left
	 * "L1" and right absent give PrimitiveCompareResults("L1", null); both absent add nothing.
	 */
	void compareAttribute_name(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			Object left = null;
			Object right = null;
			// Left value is read only under the has-flag, so a flagged-absent name counts as null.
			if (((PhysicalLink) getOriginalObject()).hasName())
			{
				left = ((PhysicalLink) getOriginalObject()).getName();

				logger.debug("left=" + left);
			}

			if (((PhysicalLink) obj.getOriginalObject()).hasName())
			{
				right = ((PhysicalLink) obj.getOriginalObject()).getName();

				logger.debug("right=" + right);
			}

			// Two absent values add no entry at all.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					// Only the right side has a name, so the left slot of the result is null.
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					// Both values are present and not equal by equals; for example "L1" against
					// "L2" gives ("L1", "L2").
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));

				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares the single physConnector reference. A value present on only one side gives an
	 * ObjectCompareResults with null for the missing side. When both are present and not the same
	 * object, a comparator is chosen and created as for the arrays, its differences go straight
	 * under "physConnector", and the same type-relationship switch runs; unlike the arrays,
	 * similarObject is not consulted here.
	 */
	void compareAttribute_physConnector(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			Object left = null;
			Object right = null;
			// The connector is read only when its has-flag is set; otherwise that side stays null.
			if (((PhysicalLink) getOriginalObject()).hasPhysConnector())
			{
				left = ((PhysicalLink) getOriginalObject()).getPhysConnector();

				logger.debug("left=" + left);
			}

			if (((PhysicalLink) obj.getOriginalObject()).hasPhysConnector())
			{
				right = ((PhysicalLink) obj.getOriginalObject()).getPhysConnector();

				logger.debug("right=" + right);
			}

			// Only the right link has a connector; the entry holds the connector object itself,
			// not a field-level comparison.
			if ((left == null) && (right != null))
			{
				logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = " + "physConnector");
				results.addNestedResults("physConnector", new ObjectCompareResults(null, right));

			}
			else if ((left != null) && (right == null))
			{
				logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = " + "physConnector");
				results.addNestedResults("physConnector", new ObjectCompareResults(left, null));

			}
			else if ((left != null) || (right != null))
			{
				// Both null skips this branch altogether, so here both references are non-null;
				// two identical connectors produce no entry.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
				{

					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The declared type string tells CompareUtil which connector type the
					// attribute holds, and that decides the comparator class and the relationship
					// case.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector");


					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();

					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);


					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());


					logger.debug("****** calling compareObject for attribute " + "physConnector");

					// Recursion with the shared refMap; a connector pair compared earlier in the
					// same run returns at once.
					ObjectCompareResults nestedResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// Field differences inside the connector become the nested results stored
					// under "physConnector".
					if (!nestedResults.isEmpty())
					{

						results.addNestedResults("physConnector", nestedResults);

					}
					else
					{

						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Same case handling as for array elements, except that each recorded
						// difference goes straight into results under "physConnector" instead of
						// into an array match entry.
						switch (compareCase)
						{
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left type is the supertype: the right connector is checked with the
							// comparator of its own type, which sees attributes the shared
							// comparator cannot.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);


								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);


								if (diff)
								{
									nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

									results.addNestedResults("physConnector", nestedResults);
								}
								else
								{
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());

									// Loaded by name so that the climb through the right
									// connector's interfaces can stop on reaching the left type.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean searchng = true;
									while (searchng)
									{

										Class supers[] = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												searchng = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length - 1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													searchng = false;
												}
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}

											if (diff)
											{
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												results.addNestedResults("physConnector", nestedResults);
												searchng = false;
												break;
											}
										}

									}


								}


								break;
							// Right type is the supertype: the left connector is checked with its
							// own comparator and then, if needed, up its interface hierarchy.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);


								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);


								if (diff)
								{
									nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

									results.addNestedResults("physConnector", nestedResults);
								}
								else
								{
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(rightActualClass.getName());
									boolean searchng = true;
									while (searchng)
									{

										Class supers[] = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												searchng = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length - 1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													searchng = false;
												}
											}
											else
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);

												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}

											if (diff)
											{
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												results.addNestedResults("physConnector", nestedResults);
												searchng = false;
												break;
											}
										}

									}


								}


								break;
							// Sibling connector types: the left connector is checked first, then
							// the right one, and the first side with an attribute carrying a value
							// records the type difference.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);


								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);


								if (diff)
								{
									nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

									results.addNestedResults("physConnector", nestedResults);
								}
								else
								{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);


									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);


									if (diff)
									{
										nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

										results.addNestedResults("physConnector", nestedResults);
									}
									else
									{

										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}


								break;
							// Cases 5 and 6 are only logged; with no field differences found, no
							// entry is added for the connector.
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

				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares the primitive relativePosition. Presence comes from the has-flags alone, since a
	 * primitive getter cannot report absence, and values are boxed to Integer for the result.
	 * Example: left has 3 and right lacks the flag, giving (3, null); both have 3, giving no
	 * entry.
	 */
	void compareAttribute_relativePosition(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			boolean left = false;
			boolean right = false;
			// The flags are read first so that the getter is called only for a side whose flag is
			// set.
			left = ((PhysicalLink) getOriginalObject()).hasRelativePosition();

			right = ((PhysicalLink) obj.getOriginalObject()).hasRelativePosition();

			// Neither side having the flag adds nothing, whatever the primitive getters would
			// return.
			if ((left) || (right))
			{

				if ((!left) && (right))
				{
					// Only the right side has the flag; its value is boxed and the left slot stays
					// null.
					results.addNestedResults("relativePosition", new PrimitiveCompareResults(null, Integer.valueOf((((PhysicalLink) obj.getOriginalObject()).getRelativePosition()))));
				}

				else if ((left) && (!right))
				{
					results.addNestedResults("relativePosition", new PrimitiveCompareResults(Integer.valueOf((((PhysicalLink) getOriginalObject()).getRelativePosition())), null));
				}

				else if (((PhysicalLink) getOriginalObject()).getRelativePosition() != ((PhysicalLink) obj.getOriginalObject()).getRelativePosition())
				{
					// Both sides have the flag and the values differ; for example 2 against 5
					// gives (2, 5).
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = relativePosition");
					results.addNestedResults("relativePosition", new PrimitiveCompareResults(Integer.valueOf((((PhysicalLink) getOriginalObject()).getRelativePosition())), Integer.valueOf((((PhysicalLink) obj.getOriginalObject()).getRelativePosition()))));
				}


			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares the primitive type value with the same has-flag rules as relativePosition, boxing
	 * values to Integer; a flag present on one side only is reported even when the other side's
	 * getter would return the same number.
	 */
	void compareAttribute_type(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			boolean left = false;
			boolean right = false;
			left = ((PhysicalLink) getOriginalObject()).hasType();

			right = ((PhysicalLink) obj.getOriginalObject()).hasType();

			// No entry when neither side has the flag.
			if ((left) || (right))
			{

				if ((!left) && (right))
				{
					results.addNestedResults("type", new PrimitiveCompareResults(null, Integer.valueOf((((PhysicalLink) obj.getOriginalObject()).getType()))));
				}

				else if ((left) && (!right))
				{
					results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf((((PhysicalLink) getOriginalObject()).getType())), null));
				}

				else if (((PhysicalLink) getOriginalObject()).getType() != ((PhysicalLink) obj.getOriginalObject()).getType())
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = type");
					results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf((((PhysicalLink) getOriginalObject()).getType())), Integer.valueOf((((PhysicalLink) obj.getOriginalObject()).getType()))));
				}


			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares the single orgEntity reference exactly as physConnector is compared: one-sided
	 * values are recorded directly; two different entities are compared through a comparator
	 * chosen for the declared entity type, followed by the type-relationship switch, with results
	 * under "orgEntity".
	 */
	void compareAttribute_orgEntity(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			Object left = null;
			Object right = null;
			if (((PhysicalLink) getOriginalObject()).hasOrgEntity())
			{
				left = ((PhysicalLink) getOriginalObject()).getOrgEntity();

				logger.debug("left=" + left);
			}

			if (((PhysicalLink) obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((PhysicalLink) obj.getOriginalObject()).getOrgEntity();

				logger.debug("right=" + right);
			}

			// Only the right link has an entity; the entry holds the entity object itself.
			if ((left == null) && (right != null))
			{
				logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));

			}
			else if ((left != null) && (right == null))
			{
				logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));

			}
			else if ((left != null) || (right != null))
			{
				// Both references are non-null here; identical entities add no entry.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
				{

					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The declared type string passed to CompareUtil is the organizational entity
					// type, which decides the comparator and the relationship case.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");


					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();

					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);


					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());


					logger.debug("****** calling compareObject for attribute " + "orgEntity");

					// The nested comparison shares refMap, so an entity that refers back to
					// objects already being compared does not recurse again.
					ObjectCompareResults nestedResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					if (!nestedResults.isEmpty())
					{

						results.addNestedResults("orgEntity", nestedResults);

					}
					else
					{

						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Cases 2 to 4 may add an "Object Class Type" entry to nestedResults and
						// store it under "orgEntity"; cases 1, 5 and 6 add nothing.
						switch (compareCase)
						{
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);


								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);


								if (diff)
								{
									nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

									results.addNestedResults("orgEntity", nestedResults);
								}
								else
								{
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(leftActualClass.getName());
									boolean searchng = true;
									while (searchng)
									{

										Class supers[] = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												searchng = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length - 1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													searchng = false;
												}
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}

											if (diff)
											{
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												results.addNestedResults("orgEntity", nestedResults);
												searchng = false;
												break;
											}
										}

									}


								}


								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);


								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);


								if (diff)
								{
									nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

									results.addNestedResults("orgEntity", nestedResults);
								}
								else
								{
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(rightActualClass.getName());
									boolean searchng = true;
									while (searchng)
									{

										Class supers[] = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												searchng = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length - 1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													searchng = false;
												}
											}
											else
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);

												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}

											if (diff)
											{
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												results.addNestedResults("orgEntity", nestedResults);
												searchng = false;
												break;
											}
										}

									}


								}


								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);


								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);


								if (diff)
								{
									nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

									results.addNestedResults("orgEntity", nestedResults);
								}
								else
								{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);


									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);


									if (diff)
									{
										nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

										results.addNestedResults("orgEntity", nestedResults);
									}
									else
									{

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

				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares the long oslcChangeRegistrationTime using the has-flag rules of the primitive
	 * attributes, boxing values to Long. Example: left 1000, right 2000 gives (1000, 2000); equal
	 * values or two missing flags give no entry.
	 */
	void compareAttribute_oslcChangeRegistrationTime(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			boolean left = false;
			boolean right = false;
			left = ((PhysicalLink) getOriginalObject()).hasOslcChangeRegistrationTime();

			right = ((PhysicalLink) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			// Neither flag set: nothing is reported.
			if ((left) || (right))
			{

				if ((!left) && (right))
				{
					// Only the right value exists; the left slot is null.
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf((((PhysicalLink) obj.getOriginalObject()).getOslcChangeRegistrationTime()))));
				}

				else if ((left) && (!right))
				{
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf((((PhysicalLink) getOriginalObject()).getOslcChangeRegistrationTime())), null));
				}

				else if (((PhysicalLink) getOriginalObject()).getOslcChangeRegistrationTime() != ((PhysicalLink) obj.getOriginalObject()).getOslcChangeRegistrationTime())
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf((((PhysicalLink) getOriginalObject()).getOslcChangeRegistrationTime())), Long.valueOf((((PhysicalLink) obj.getOriginalObject()).getOslcChangeRegistrationTime()))));
				}


			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares the long oslcRegistrationTime in the same way, with has-flags deciding presence and
	 * Long boxing for the result values.
	 */
	void compareAttribute_oslcRegistrationTime(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			boolean left = false;
			boolean right = false;
			left = ((PhysicalLink) getOriginalObject()).hasOslcRegistrationTime();

			right = ((PhysicalLink) obj.getOriginalObject()).hasOslcRegistrationTime();

			if ((left) || (right))
			{

				if ((!left) && (right))
				{
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf((((PhysicalLink) obj.getOriginalObject()).getOslcRegistrationTime()))));
				}

				else if ((left) && (!right))
				{
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf((((PhysicalLink) getOriginalObject()).getOslcRegistrationTime())), null));
				}

				else if (((PhysicalLink) getOriginalObject()).getOslcRegistrationTime() != ((PhysicalLink) obj.getOriginalObject()).getOslcRegistrationTime())
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf((((PhysicalLink) getOriginalObject()).getOslcRegistrationTime())), Long.valueOf((((PhysicalLink) obj.getOriginalObject()).getOslcRegistrationTime()))));
				}


			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Same matching algorithm as the other array attributes, applied to serviceInstances, with
	 * ServiceInstance elements, ServiceInstanceCompare for one-sided entries and the
	 * service-instance type string passed to CompareUtil.
	 */
	void compareAttribute_serviceInstances(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try
		{
			if (((PhysicalLink) getOriginalObject()).hasServiceInstances())
				leftArray = ((PhysicalLink) getOriginalObject()).getServiceInstances();
			if (((PhysicalLink) obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((PhysicalLink) obj.getOriginalObject()).getServiceInstances();

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		try
		{

			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and empty arrays are treated alike; both being absent or empty adds no entry.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
			{
				if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
				{

					for (int index = 0; index < rightArray.length; index++)
					{
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[index]);
						logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

				}
				else
				{
					if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
					{

						for (int index = 0; index < leftArray.length; index++)
						{
							compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[index]);
							logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}

					}
					else
					{

						logger.debug("serviceInstances(com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);


						// Each left service instance is paired with at most one right instance,
						// and each pairing removes both, so a right instance is never matched
						// twice.
						for (int leftIndex = leftList.size() - 1; leftIndex >= 0; leftIndex--)
						{
							boolean matchFound = false;
							Object left = leftList.get(leftIndex);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);


							for (int rightIndex = rightList.size() - 1; rightIndex >= 0; rightIndex--)
							{
								Object right = rightList.get(rightIndex);



								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
								{
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}



								logger.trace("(serviceInstances" + "same object NOT found.");

								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The comparator class and relationship case come from the actual
								// types of the two instances and the declared service-instance
								// type.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");


								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();

								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);

								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);


								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());



								// Instances that are not similar under the chosen comparator are
								// never compared field by field; each of them ends up as a
								// one-sided entry unless another partner is found.
								if (!compareLeft.similarObject(compareRight))
								{
									continue;
								}



								logger.debug("****** calling compareObject for attribute " + "serviceInstances");



								ObjectCompareResults nestedResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

								if (!nestedResults.isEmpty())
								{

									arrayCmp.addNestedResultsMatch(nestedResults);

								}
								else
								{

									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase)
									{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);


											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);


											if (diff)
											{
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												arrayCmp.addNestedResultsMatch(nestedResults);
											}
											else
											{
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());

												Class rootCls = Class.forName(leftActualClass.getName());
												boolean searchng = true;
												while (searchng)
												{

													Class supers[] = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															searchng = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length - 1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																searchng = false;
															}
														}
														else
														{
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);

															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff)
														{
															nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

															arrayCmp.addNestedResultsMatch(nestedResults);
															searchng = false;
															break;
														}
													}

												}


											}


											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);


											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);


											if (diff)
											{
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												arrayCmp.addNestedResultsMatch(nestedResults);
											}
											else
											{
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());

												Class rootCls = Class.forName(rightActualClass.getName());
												boolean searchng = true;
												while (searchng)
												{

													Class supers[] = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															searchng = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length - 1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																searchng = false;
															}
														}
														else
														{
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);

															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff)
														{
															nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

															arrayCmp.addNestedResultsMatch(nestedResults);
															searchng = false;
															break;
														}
													}

												}


											}


											break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);


											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);


											if (diff)
											{
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												arrayCmp.addNestedResultsMatch(nestedResults);
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);


												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);


												if (diff)
												{
													nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

													arrayCmp.addNestedResultsMatch(nestedResults);
												}
												else
												{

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



								// A similar pair is consumed whether or not any difference was
								// recorded.
								logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;

							}

							// No partner was found among the right instances still remaining.
							if (!matchFound)
							{
								compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
								logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = serviceInstances, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}

						}

						logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

						// The remaining right instances are recorded as missing on the left, in
						// reverse list order.
						for (int rightIndex = rightList.size() - 1; rightIndex >= 0; rightIndex--)
						{
							Object right = rightList.get(rightIndex);
							compareRight = new ServiceInstanceCompare((ServiceInstance) right);
							logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}

					}

				}

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Attached under "serviceInstances" only when entries exist.
		if (!arrayCmp.isEmpty())
		{

			results.addNestedResults("serviceInstances", arrayCmp);

		}


		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "serviceInstances" + "(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare" + ") exec time: " + (endtime - starttime));
	}
	/**
	 * Compares XA. Presence follows the has-flags; when both flags are set, the values are
	 * compared by the text String.valueOf gives for each, and the raw values are stored in the
	 * result.
	 */
	void compareAttribute_XA(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			boolean left = false;
			boolean right = false;
			left = ((PhysicalLink) getOriginalObject()).hasXA();

			right = ((PhysicalLink) obj.getOriginalObject()).hasXA();

			// With exactly one flag set, the present value is reported against null without
			// comparing anything.
			if ((left) || (right))
			{

				if ((!left) && (right))
				{
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((PhysicalLink) obj.getOriginalObject()).getXA()));
				}

				else if ((left) && (!right))
				{
					results.addNestedResults("XA", new PrimitiveCompareResults(((PhysicalLink) getOriginalObject()).getXA(), null));
				}

				else if (!String.valueOf(((PhysicalLink) getOriginalObject()).getXA()).equals(String.valueOf(((PhysicalLink) obj.getOriginalObject()).getXA())))
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((PhysicalLink) getOriginalObject()).getXA(), ((PhysicalLink) obj.getOriginalObject()).getXA()));
				}


			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares XD with the same rules as XA: has-flags decide presence, and two present values are
	 * compared through their String.valueOf text.
	 */
	void compareAttribute_XD(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			boolean left = false;
			boolean right = false;
			left = ((PhysicalLink) getOriginalObject()).hasXD();

			right = ((PhysicalLink) obj.getOriginalObject()).hasXD();

			if ((left) || (right))
			{

				if ((!left) && (right))
				{
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((PhysicalLink) obj.getOriginalObject()).getXD()));
				}

				else if ((left) && (!right))
				{
					results.addNestedResults("XD", new PrimitiveCompareResults(((PhysicalLink) getOriginalObject()).getXD(), null));
				}

				else if (!String.valueOf(((PhysicalLink) getOriginalObject()).getXD()).equals(String.valueOf(((PhysicalLink) obj.getOriginalObject()).getXD())))
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((PhysicalLink) getOriginalObject()).getXD(), ((PhysicalLink) obj.getOriginalObject()).getXD()));
				}


			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares addressScope as a plain value: it is read only under its has-flag, and an entry is
	 * added when one side is absent or the values are not equal.
	 */
	void compareAttribute_addressScope(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			Object left = null;
			Object right = null;
			if (((PhysicalLink) getOriginalObject()).hasAddressScope())
			{
				left = ((PhysicalLink) getOriginalObject()).getAddressScope();

				logger.debug("left=" + left);
			}

			if (((PhysicalLink) obj.getOriginalObject()).hasAddressScope())
			{
				right = ((PhysicalLink) obj.getOriginalObject()).getAddressScope();

				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));

				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares the primitive adminState: has-flags decide presence and values are boxed to
	 * Integer, so a flag on one side only is reported as (value, null) or (null, value).
	 */
	void compareAttribute_adminState(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			boolean left = false;
			boolean right = false;
			left = ((PhysicalLink) getOriginalObject()).hasAdminState();

			right = ((PhysicalLink) obj.getOriginalObject()).hasAdminState();

			if ((left) || (right))
			{

				if ((!left) && (right))
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf((((PhysicalLink) obj.getOriginalObject()).getAdminState()))));
				}

				else if ((left) && (!right))
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf((((PhysicalLink) getOriginalObject()).getAdminState())), null));
				}

				else if (((PhysicalLink) getOriginalObject()).getAdminState() != ((PhysicalLink) obj.getOriginalObject()).getAdminState())
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf((((PhysicalLink) getOriginalObject()).getAdminState())), Integer.valueOf((((PhysicalLink) obj.getOriginalObject()).getAdminState()))));
				}


			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares the primitive bidiFlag with the same has-flag rules and Integer boxing as
	 * adminState.
	 */
	void compareAttribute_bidiFlag(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			boolean left = false;
			boolean right = false;
			left = ((PhysicalLink) getOriginalObject()).hasBidiFlag();

			right = ((PhysicalLink) obj.getOriginalObject()).hasBidiFlag();

			if ((left) || (right))
			{

				if ((!left) && (right))
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf((((PhysicalLink) obj.getOriginalObject()).getBidiFlag()))));
				}

				else if ((left) && (!right))
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf((((PhysicalLink) getOriginalObject()).getBidiFlag())), null));
				}

				else if (((PhysicalLink) getOriginalObject()).getBidiFlag() != ((PhysicalLink) obj.getOriginalObject()).getBidiFlag())
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf((((PhysicalLink) getOriginalObject()).getBidiFlag())), Integer.valueOf((((PhysicalLink) obj.getOriginalObject()).getBidiFlag()))));
				}


			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares bidiFormat as a plain value read under its has-flag; two absent values add nothing.
	 */
	void compareAttribute_bidiFormat(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			Object left = null;
			Object right = null;
			if (((PhysicalLink) getOriginalObject()).hasBidiFormat())
			{
				left = ((PhysicalLink) getOriginalObject()).getBidiFormat();

				logger.debug("left=" + left);
			}

			if (((PhysicalLink) obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((PhysicalLink) obj.getOriginalObject()).getBidiFormat();

				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));

				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares cmdbSource as a plain value read under its has-flag, with the same one-sided and
	 * unequal cases as name.
	 */
	void compareAttribute_cmdbSource(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			Object left = null;
			Object right = null;
			if (((PhysicalLink) getOriginalObject()).hasCmdbSource())
			{
				left = ((PhysicalLink) getOriginalObject()).getCmdbSource();

				logger.debug("left=" + left);
			}

			if (((PhysicalLink) obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((PhysicalLink) obj.getOriginalObject()).getCmdbSource();

				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));

				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares createdBy. Unlike most attributes there is no has-flag check: the getters are read
	 * directly and a null value alone means absent.
	 */
	void compareAttribute_createdBy(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			Object left = null;
			Object right = null;
			// Called without a has-flag, so the value is whatever the getter returns, including
			// null.
			left = ((PhysicalLink) getOriginalObject()).getCreatedBy();

			logger.debug("left=" + left);
			right = ((PhysicalLink) obj.getOriginalObject()).getCreatedBy();

			logger.debug("right=" + right);

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));

				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	void compareAttribute_description(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			Object left = null;
			Object right = null;
			if (((PhysicalLink) getOriginalObject()).hasDescription())
			{
				left = ((PhysicalLink) getOriginalObject()).getDescription();

				logger.debug("left=" + left);
			}

			if (((PhysicalLink) obj.getOriginalObject()).hasDescription())
			{
				right = ((PhysicalLink) obj.getOriginalObject()).getDescription();

				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));

				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	void compareAttribute_hierarchyDomain(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			Object left = null;
			Object right = null;
			if (((PhysicalLink) getOriginalObject()).hasHierarchyDomain())
			{
				left = ((PhysicalLink) getOriginalObject()).getHierarchyDomain();

				logger.debug("left=" + left);
			}

			if (((PhysicalLink) obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((PhysicalLink) obj.getOriginalObject()).getHierarchyDomain();

				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));

				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	void compareAttribute_hierarchyType(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			Object left = null;
			Object right = null;
			if (((PhysicalLink) getOriginalObject()).hasHierarchyType())
			{
				left = ((PhysicalLink) getOriginalObject()).getHierarchyType();

				logger.debug("left=" + left);
			}

			if (((PhysicalLink) obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((PhysicalLink) obj.getOriginalObject()).getHierarchyType();

				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));

				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	void compareAttribute_label(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			Object left = null;
			Object right = null;
			if (((PhysicalLink) getOriginalObject()).hasLabel())
			{
				left = ((PhysicalLink) getOriginalObject()).getLabel();

				logger.debug("left=" + left);
			}

			if (((PhysicalLink) obj.getOriginalObject()).hasLabel())
			{
				right = ((PhysicalLink) obj.getOriginalObject()).getLabel();

				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));

				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares lastModifiedBy like createdBy: the getters are read directly, with null meaning
	 * absent.
	 */
	void compareAttribute_lastModifiedBy(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			Object left = null;
			Object right = null;
			left = ((PhysicalLink) getOriginalObject()).getLastModifiedBy();

			logger.debug("left=" + left);
			right = ((PhysicalLink) obj.getOriginalObject()).getLastModifiedBy();

			logger.debug("right=" + right);

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));

				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	void compareAttribute_lastModifiedTime(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	}
	/**
	 * Compares the long lastStoredTime with has-flags deciding presence and Long boxing for the
	 * values.
	 */
	void compareAttribute_lastStoredTime(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			boolean left = false;
			boolean right = false;
			left = ((PhysicalLink) getOriginalObject()).hasLastStoredTime();

			right = ((PhysicalLink) obj.getOriginalObject()).hasLastStoredTime();

			if ((left) || (right))
			{

				if ((!left) && (right))
				{
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf((((PhysicalLink) obj.getOriginalObject()).getLastStoredTime()))));
				}

				else if ((left) && (!right))
				{
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf((((PhysicalLink) getOriginalObject()).getLastStoredTime())), null));
				}

				else if (((PhysicalLink) getOriginalObject()).getLastStoredTime() != ((PhysicalLink) obj.getOriginalObject()).getLastStoredTime())
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf((((PhysicalLink) getOriginalObject()).getLastStoredTime())), Long.valueOf((((PhysicalLink) obj.getOriginalObject()).getLastStoredTime()))));
				}


			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares locationTag as a plain value read under its has-flag.
	 */
	void compareAttribute_locationTag(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			Object left = null;
			Object right = null;
			if (((PhysicalLink) getOriginalObject()).hasLocationTag())
			{
				left = ((PhysicalLink) getOriginalObject()).getLocationTag();

				logger.debug("left=" + left);
			}

			if (((PhysicalLink) obj.getOriginalObject()).hasLocationTag())
			{
				right = ((PhysicalLink) obj.getOriginalObject()).getLocationTag();

				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));

				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}
	/**
	 * Compares sourceToken as a plain value read under its has-flag; this is the last attribute
	 * compareObject checks.
	 */
	void compareAttribute_sourceToken(PhysicalLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{


		try
		{
			Object left = null;
			Object right = null;
			if (((PhysicalLink) getOriginalObject()).hasSourceToken())
			{
				left = ((PhysicalLink) getOriginalObject()).getSourceToken();

				logger.debug("left=" + left);
			}

			if (((PhysicalLink) obj.getOriginalObject()).hasSourceToken())
			{
				right = ((PhysicalLink) obj.getOriginalObject()).getSourceToken();

				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));

				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



	}

	/**
	 * Starts a top-level comparison with a fresh refMap, so cycle tracking covers only this one
	 * comparison run.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this link with the one wrapped by o. A pair already present in refMap returns at
	 * once; otherwise a new result is registered and every attribute method adds its differences
	 * to it. The same refMap is passed into every nested comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These lookups run outside the try, so a missing wrapped object on either side throws to
		// the caller; the names are used only in the log line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " +
				rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}



		// refMap is keyed by the pair of comparators; a hit means this pair has already been
		// compared or is being compared further up the recursion.
		Object obj2 = refMap.get(this, o);



		if (obj2 != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");

			// Returning a fresh result for a repeated pair stops cycles; that result holds both
			// objects but no attribute entries, so the pair reports no differences at this point.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}



		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

		// The pair is registered before any attribute is compared, so a nested comparison that
		// reaches the same pair again hits the check above instead of recursing without end.
		refMap.put(this, o, results);
		PhysicalLinkCompare obj = null;
		try
		{
			// A partner that is not a PhysicalLinkCompare gets back a result holding both objects
			// but no attribute entries; the pair stays registered in refMap.
			obj = (PhysicalLinkCompare) o;
		}
		catch (Exception ex)
		{
			return results;
		}




		// Compare the children array.	
		compareAttribute_connectedToPhysicalComponent(obj, results, includeDynamic, includeDeep, refMap);
		// The array attributes are compared first, then the scalar and reference attributes in the
		// order listed; each call adds to the same results object.
		compareAttribute_connectedToPhysicalPackage(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute name.
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute physConnector.
		compareAttribute_physConnector(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute relativePosition.
		compareAttribute_relativePosition(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute type.
		compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute orgEntity.
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute oslcChangeRegistrationTime.
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute oslcRegistrationTime.
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

		// The third array attribute runs in the middle of the scalar comparisons; like the other
		// two, it adds an entry only when the arrays differ.
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);

		// Compare the attribute XA.
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute XD.
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute addressScope.
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute adminState.
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute bidiFlag.
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute bidiFormat.
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute cmdbSource.
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute createdBy.
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute description.
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute hierarchyDomain.
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute hierarchyType.
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute label.
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute lastModifiedBy.
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute lastModifiedTime.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute lastStoredTime.
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute locationTag.
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		// Compare the attribute sourceToken.
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		// Holds only the attributes that differ; an identical pair returns a result with no nested
		// entries.
		return results;
	}

	/**
	 * Reports whether any attribute of the wrapped link carries a value, returning true at the
	 * first one found. Arrays must be non-null and non-empty, reference and string values must be
	 * non-null under their has-flags, primitives need only their has-flag, and createdBy and
	 * lastModifiedBy count when non-null. The case 2 to 4 branches above call this on comparators
	 * to decide whether a type difference is visible.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// This stays false unless some check returns true, and every true assignment is followed
		// immediately by a return.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (PhysicalLink) getOriginalObject());
		try
		{

			// An array counts only when its flag is set and it has at least one element; an empty
			// array falls through to the next attribute.
			if (((PhysicalLink) getOriginalObject()).hasConnectedToPhysicalComponent())
			{
				logger.trace("connectedToPhysicalComponent=" + ((PhysicalLink) getOriginalObject()).getConnectedToPhysicalComponent());
				if (((PhysicalLink) getOriginalObject()).getConnectedToPhysicalComponent() != null)
					logger.trace("connectedToPhysicalComponent array length=" + ((PhysicalLink) getOriginalObject()).getConnectedToPhysicalComponent().length);
				if ((((PhysicalLink) getOriginalObject()).getConnectedToPhysicalComponent() != null) && (((PhysicalLink) getOriginalObject()).getConnectedToPhysicalComponent().length != 0))
				{
					foundNotNullAttr = true;
					logger.trace("connectedToPhysicalComponent is not null");
					return foundNotNullAttr;
				}
			}


			if (((PhysicalLink) getOriginalObject()).hasConnectedToPhysicalPackage())
			{
				logger.trace("connectedToPhysicalPackage=" + ((PhysicalLink) getOriginalObject()).getConnectedToPhysicalPackage());
				if (((PhysicalLink) getOriginalObject()).getConnectedToPhysicalPackage() != null)
					logger.trace("connectedToPhysicalPackage array length=" + ((PhysicalLink) getOriginalObject()).getConnectedToPhysicalPackage().length);
				if ((((PhysicalLink) getOriginalObject()).getConnectedToPhysicalPackage() != null) && (((PhysicalLink) getOriginalObject()).getConnectedToPhysicalPackage().length != 0))
				{
					foundNotNullAttr = true;
					logger.trace("connectedToPhysicalPackage is not null");
					return foundNotNullAttr;
				}
			}

			// A name counts only when its has-flag is set and the value is non-null.
			if (((PhysicalLink) getOriginalObject()).hasName())
			{
				logger.trace("name=" + ((PhysicalLink) getOriginalObject()).getName());
				if (((PhysicalLink) getOriginalObject()).getName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((PhysicalLink) getOriginalObject()).hasPhysConnector())
			{
				logger.trace("physConnector=" + ((PhysicalLink) getOriginalObject()).getPhysConnector());
				if (((PhysicalLink) getOriginalObject()).getPhysConnector() != null)
				{
					foundNotNullAttr = true;
					logger.trace("physConnector is not null");
					return foundNotNullAttr;
				}
			}
			// For primitives the has-flag alone is enough, so a position of 0 still counts as a
			// value.
			if (((PhysicalLink) getOriginalObject()).hasRelativePosition())
			{
				logger.trace("relativePosition=" + ((PhysicalLink) getOriginalObject()).getRelativePosition());

				foundNotNullAttr = true;
				logger.trace("relativePosition is not null");
				return foundNotNullAttr;

			}
			if (((PhysicalLink) getOriginalObject()).hasType())
			{
				logger.trace("type=" + ((PhysicalLink) getOriginalObject()).getType());

				foundNotNullAttr = true;
				logger.trace("type is not null");
				return foundNotNullAttr;

			}
			if (((PhysicalLink) getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity=" + ((PhysicalLink) getOriginalObject()).getOrgEntity());
				if (((PhysicalLink) getOriginalObject()).getOrgEntity() != null)
				{
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((PhysicalLink) getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				logger.trace("oslcChangeRegistrationTime=" + ((PhysicalLink) getOriginalObject()).getOslcChangeRegistrationTime());

				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;

			}
			if (((PhysicalLink) getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime=" + ((PhysicalLink) getOriginalObject()).getOslcRegistrationTime());

				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;

			}
			// The service-instance array follows the same non-null and non-empty rule as the other
			// two arrays.
			if (((PhysicalLink) getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances=" + ((PhysicalLink) getOriginalObject()).getServiceInstances());
				if (((PhysicalLink) getOriginalObject()).getServiceInstances() != null)
					logger.trace("serviceInstances array length=" + ((PhysicalLink) getOriginalObject()).getServiceInstances().length);
				if ((((PhysicalLink) getOriginalObject()).getServiceInstances() != null) && (((PhysicalLink) getOriginalObject()).getServiceInstances().length != 0))
				{
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			// XA counts when its flag is set and its value is non-null.
			if (((PhysicalLink) getOriginalObject()).hasXA())
			{
				logger.trace("XA=" + ((PhysicalLink) getOriginalObject()).getXA());
				if (((PhysicalLink) getOriginalObject()).getXA() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((PhysicalLink) getOriginalObject()).hasXD())
			{
				logger.trace("XD=" + ((PhysicalLink) getOriginalObject()).getXD());
				if (((PhysicalLink) getOriginalObject()).getXD() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			// Attribute addressScope
			if (((PhysicalLink) getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope=" + ((PhysicalLink) getOriginalObject()).getAddressScope());
				if (((PhysicalLink) getOriginalObject()).getAddressScope() != null)
				{
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((PhysicalLink) getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState=" + ((PhysicalLink) getOriginalObject()).getAdminState());

				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;

			}
			if (((PhysicalLink) getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag=" + ((PhysicalLink) getOriginalObject()).getBidiFlag());

				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;

			}
			if (((PhysicalLink) getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat=" + ((PhysicalLink) getOriginalObject()).getBidiFormat());
				if (((PhysicalLink) getOriginalObject()).getBidiFormat() != null)
				{
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((PhysicalLink) getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource=" + ((PhysicalLink) getOriginalObject()).getCmdbSource());
				if (((PhysicalLink) getOriginalObject()).getCmdbSource() != null)
				{
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag, so only a non-null getter result counts.
			logger.trace("createdBy=" + ((PhysicalLink) getOriginalObject()).getCreatedBy());

			if (((PhysicalLink) getOriginalObject()).getCreatedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((PhysicalLink) getOriginalObject()).hasDescription())
			{
				logger.trace("description=" + ((PhysicalLink) getOriginalObject()).getDescription());
				if (((PhysicalLink) getOriginalObject()).getDescription() != null)
				{
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((PhysicalLink) getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain=" + ((PhysicalLink) getOriginalObject()).getHierarchyDomain());
				if (((PhysicalLink) getOriginalObject()).getHierarchyDomain() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((PhysicalLink) getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType=" + ((PhysicalLink) getOriginalObject()).getHierarchyType());
				if (((PhysicalLink) getOriginalObject()).getHierarchyType() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((PhysicalLink) getOriginalObject()).hasLabel())
			{
				logger.trace("label=" + ((PhysicalLink) getOriginalObject()).getLabel());
				if (((PhysicalLink) getOriginalObject()).getLabel() != null)
				{
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is checked the same way as createdBy, by its getter result alone.
			logger.trace("lastModifiedBy=" + ((PhysicalLink) getOriginalObject()).getLastModifiedBy());

			if (((PhysicalLink) getOriginalObject()).getLastModifiedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime counts as soon as its has-flag is set.
			if (((PhysicalLink) getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime=" + ((PhysicalLink) getOriginalObject()).getLastStoredTime());

				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;

			}
			if (((PhysicalLink) getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag=" + ((PhysicalLink) getOriginalObject()).getLocationTag());
				if (((PhysicalLink) getOriginalObject()).getLocationTag() != null)
				{
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((PhysicalLink) getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken=" + ((PhysicalLink) getOriginalObject()).getSourceToken());
				if (((PhysicalLink) getOriginalObject()).getSourceToken() != null)
				{
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e)
		{
			// An exception ends the scan and the method returns false, because any earlier true
			// would already have returned.
			logger.error(e.toString(), e);
		}



		// Reached only when no attribute carries a value, or after an exception, and then the
		// value is false.
		return foundNotNullAttr;
	}
}
