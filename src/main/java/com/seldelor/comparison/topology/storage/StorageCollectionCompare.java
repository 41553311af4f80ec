/*
 * Compares two StorageCollection model objects and collects their differences, extending the
 * comparison inherited from CollectionCompare with this class's own handling of the capabilities
 * array. compareObject checks refMap to skip a pair it was already given, lets the superclass fill
 * the results, then, when the other side is also a StorageCollectionCompare, runs
 * compareAttribute_capabilities. That method pairs left and right capabilities first by identity,
 * then by similarObject on dynamically created compare wrappers. It records matched differences,
 * left-only and right-only entries. The wrapped StorageCollection must be set, through the
 * constructor or setOriginalObject, before any comparison, equality or hashing call.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.CollectionCompare;
import com.seldelor.comparison.topology.process.CapabilityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Capability;
import com.seldelor.platform.model.topology.storage.StorageCollection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StorageCollectionCompare extends CollectionCompare
{
	/**
	 * One logger shared by all instances; every step of the comparison is traced through it at
	 * debug or trace level.
	 */
	private static Logger logger = LogFactory.getLogger(StorageCollectionCompare.class);
	/**
	 * The collection being compared; it stays null after the no-argument constructor until
	 * setOriginalObject is called, and every method reads it through getOriginalObject.
	 */
	private StorageCollection originalObject = null;

	public StorageCollectionCompare(StorageCollection originalObject)
	{
		this.originalObject = originalObject;
	}

	public StorageCollectionCompare()
	{
		super();
	}

	@Override
	public void setOriginalObject(ModelObject mo)
	{
		// The cast throws ClassCastException for a ModelObject that is not a StorageCollection,
		// while null is stored as is.
		this.originalObject = (StorageCollection) mo;
	}

	@Override
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	@Override
	public boolean equals(Object o)
	{
		try
		{
			// Two wrappers are equal when their wrapped objects share a guid, whatever their
			// compare class; a non-ICompare argument, a missing original object or a null guid
			// lands in the catch and gives false instead of an exception.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e)
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			// Hashes the same guid that equals compares, so equal wrappers hash alike; without an
			// object or guid it falls back to the superclass hash.
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e)
		{
			return super.hashCode();
		}
	}

	@Override
	public String toString()
	{
		// Prints the compare class name and guid, or the superclass text if the guid cannot be
		// read.
		try{return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();}catch(Exception e){return super.toString();}
	}

	@Override
	public boolean similarObject(ICompare obj)
	{
		// A null candidate is never similar; the debug line below swallows its own failures so
		// logging cannot stop the check.
		if(obj == null)	return false;
		try {logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "+ obj.getOriginalObject().getGuid());} catch (Exception e) {logger.error(e.toString(), e);}

		// Two rule groups decide similarity: the first needs both name and active to be present
		// and equal on both sides, and the second, tried only if the first fails, needs equal
		// openId values.
		boolean notSimilar = false;

		// Attribute: name  => name
		logger.debug("attribute name: name");
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				// A name missing on either side counts as a mismatch, so two unnamed collections
				// never become similar through this group.
				if(((StorageCollection) this.getOriginalObject()).hasName()) {left = ((StorageCollection) this.getOriginalObject()).getName(); logger.debug("left=" + left);}
				if(((StorageCollection) obj.getOriginalObject()).hasName()) {right = ((StorageCollection) obj.getOriginalObject()).getName(); logger.debug("right=" + right);}
				if(left != null && right != null)
				{
					if(!(left.equals(right)))
						notSimilar = true;
				}
				else
					notSimilar = true;
			}
			catch(Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Done Attribute: name  => name

		// Attribute: active  => active
		logger.debug("attribute name: active");
		if(!notSimilar)
		{
			try
			{
				// Both sides must report an active value before the values are compared with !=; a
				// missing value on either side fails the group.
				boolean left = ((StorageCollection) this.getOriginalObject()).hasActive();
				boolean right = ((StorageCollection) obj.getOriginalObject()).hasActive();
				if(left && right)
				{
					if(((StorageCollection) this.getOriginalObject()).getActive() != ((StorageCollection) obj.getOriginalObject()).getActive())
						notSimilar = true;
					else
						logger.debug("left=" + ((StorageCollection) this.getOriginalObject()).getActive() + "; right=" + ((StorageCollection) obj.getOriginalObject()).getActive());
				}
				else
					notSimilar = true;
			}
			catch(Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Done Attribute: active  => active
		if(!notSimilar) return true;
		// Reset so the openId group is judged on its own; for example, equal names with different
		// active flags fail the first group, then equal openIds still return true.
		notSimilar = false;

		// Attribute: openId  => openId
		logger.debug("attribute name: openId");
		// Always entered, because notSimilar was just reset.
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if(((StorageCollection) this.getOriginalObject()).hasOpenId()) {left = ((StorageCollection) this.getOriginalObject()).getOpenId(); logger.debug("left=" + left);}
				if(((StorageCollection) obj.getOriginalObject()).hasOpenId()) {right = ((StorageCollection) obj.getOriginalObject()).getOpenId(); logger.debug("right=" + right);}
				if(left != null && right != null)
				{
					if(!(left.equals(right)))
						notSimilar = true;
				}
				else
					notSimilar = true;
			}
			catch(Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Done Attribute: openId  => openId
		if(!notSimilar) return true;
		// Reached only when neither the name-and-active group nor the openId group matched.
		return false;
	}

	// Attribute: capabilities  => capabilities
	void compareAttribute_capabilities(StorageCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
			// Compares the capabilities arrays of this and obj and adds an ArrayCompareResults
			// under "capabilities" to results. refMap is passed down to nested comparisons, and
			// includeDynamic and includeDeep go to each nested compareObject and hasNotNullAttr
			// call.
			long starttime = System.currentTimeMillis();
			Object left;
			Object right;
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;
			// A failure while reading either array is logged and leaves that array null, which the
			// branches below treat the same as an empty one.
			try
			{
				if(((StorageCollection) this.getOriginalObject()).hasCapabilities()) leftArray = ((StorageCollection) this.getOriginalObject()).getCapabilities();
				if(((StorageCollection) obj.getOriginalObject()).hasCapabilities()) rightArray = ((StorageCollection) obj.getOriginalObject()).getCapabilities();
			}
			catch(Exception e){logger.error(e.toString(), e);}
			try
			{
				ICompare compareLeft = null;
				ICompare compareRight = null;
				// Four cases: both empty records nothing, only left filled makes every entry
				// left-only, only right filled makes every entry right-only, and both filled runs
				// the pairing below.
				if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){/* No op */}
				else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
					for(int li = 0; li < leftArray.length; li ++)
					{
						compareLeft = (ICompare) new CapabilityCompare((Capability)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.storage.StorageCollectionCompare - Diff = capabilities, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
					for(int ri = 0; ri < rightArray.length; ri ++)
					{
						compareRight = (ICompare) new CapabilityCompare((Capability)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.storage.StorageCollectionCompare - Diff = capabilities, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				else
				{
					logger.debug("capabilities(com.seldelor.comparison.topology.storage.StorageCollectionCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// The arrays become lists so that paired entries can be removed and not
					// offered as partners again.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// Start searching for any pair among left and right object set that has the same OID.  If found, remove them from the left/right list.
					for(int li = leftList.size() - 1; li >= 0; li--)
					{
						// The left list is walked from its end so removing the current entry does
						// not shift the entries still to visit; with [a, b, c], removing c at
						// index 2 leaves b at index 1 for the next pass.
						boolean matchFound = false;
						left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for(int ri = rightList.size() - 1; ri >= 0; ri--)
						{
							right = rightList.get(ri);
							// An identical pair is removed with no entry at all, since nothing
							// about it differs.
							if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
							{
									// Matched by identity, so the pair is dropped without a
									// recorded result.
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
							}
							logger.trace("(capabilitiessame object NOT found.");
							// must recalculate class type
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The returned map gives a case code and the compare class to use;
							// only its first key is read. Going by the logs below, 1 means same
							// type, 2 left is the supertype, 3 right is the supertype, 4 sibling
							// types, 5 a null side and 6 an unsupported relation.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Capability");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both sides are wrapped with the same chosen compare class so
							// similarObject and compareObject apply the same rules to each, which
							// requires that class to have a public no-argument constructor.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(capabilities leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// check for similarity
							if(compareLeft.similarObject(compareRight))
							{
								logger.debug("****** calling compareObject for attribute capabilities");
								// Passing refMap on lets deeper comparisons see pairs already
								// reached, so cyclic references do not recurse without end.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// Any attribute difference records the pair as a match with
								// differences; an empty result instead goes on to check whether
								// the class types differ in a way the shared compare class could
								// not see.
								if(!(r.isEmpty()))
									arrayCmp.addNestedResultsMatch(r);
								else
								{
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch(compareCase)
									{
										// This break leaves only the switch; the pair is still
										// removed and counted as matched below.
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break; // leave the loop if the same class type and object value matches
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// WARNING:  CHECK WHETHER THERE IS A NON-NULL OBJECY IN EITHER LEFT OR RIGHT.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												// walk up the super interfaces of the right class looking for one with non-null attributes
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												// The walk climbs right's interfaces toward the left
												// type. If right is C extending B extending A and
												// left is A, the first pass checks B's compare
												// class; if B shows nothing, the next pass finds A
												// itself and stops with a warning.
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													for(int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														// sClass follows each interface in turn, so the next
														// outer pass looks at the interfaces of the last one
														// visited.
														sClass = supers[i];
														if(!rootCls.isAssignableFrom(sClass))
														{
															// An interface outside the left type's hierarchy
															// stops the walk only when it is the last one in the
															// current list.
															if(i == supers.length - 1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else
														{
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														// The first compare class that finds a non-null
														// attribute records the type difference on r and
														// ends the walk.
														if(diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
											break; // leave the loop regardless of whether there was a diff or not
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// WARNING:  CHECK WHETHER THERE IS A NON-NULL OBJECY IN EITHER LEFT OR RIGHT.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												// walk up the super interfaces of the left class looking for one with non-null attributes
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													for(int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if(!rootCls.isAssignableFrom(sClass))
														{
															if(i == supers.length - 1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else
														{
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if(diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
											break; // leave the loop regardless of whether there was a diff or not
										case 4:
											// WARNING:  CHECK WHETHER THERE IS A NON-NULL OBJECY IN EITHER LEFT OR RIGHT.
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Sibling types: the left object's own compare class
											// is checked first, and the right side is checked only
											// when the left shows no non-null attribute.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
													arrayCmp.addNestedResultsMatch(r);
												}
												else
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											}
											break; // leave the loop regardless of whether there was a diff or not
										case 5:
											// Cases 5 and 6 only log a warning and record nothing,
											// yet the pair below is still removed as matched.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											break;
										default:
											break;
									}
								}

								logger.debug("(capabilitiessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// A similar pair, with or without recorded differences, leaves
								// both lists so no other left entry can pair with this right
								// entry.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								// exit the loop if a match was found for this left
								break;
							}
						}
						// A left entry with neither an identical nor a similar partner is reported
						// as present only on the left.
						if(!matchFound)
						{
							compareLeft = (ICompare) new CapabilityCompare((Capability)left);
							logger.debug("com.seldelor.comparison.topology.storage.StorageCollectionCompare - Diff = capabilities, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(capabilities) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Right entries still unpaired after every left entry was tried are reported
					// as present only on the right.
					for(int ri = rightList.size() - 1; ri >= 0; ri--)
					{
						right = rightList.get(ri);
						compareRight = (ICompare) new CapabilityCompare((Capability)right);
						logger.debug("com.seldelor.comparison.topology.storage.StorageCollectionCompare - Diff = capabilities, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
			catch(Exception e)
			{
				// A failure part way through, such as an element that cannot be cast to
				// Capability, is logged and ends the pairing, keeping whatever entries arrayCmp
				// already holds.
				logger.error(e.toString(), e);
			}
			// Only a non-empty comparison is attached, so matching arrays add no "capabilities"
			// entry to results.
			if(!arrayCmp.isEmpty())
			{
				results.addNestedResults("capabilities", arrayCmp);
			}
			long endtime = System.currentTimeMillis();
			// Elapsed time for the whole array comparison, for debug logging only.
			logger.debug("array comparison for capabilities" + "(com.seldelor.comparison.topology.process.CapabilityCompare)" + " exec time: " + (endtime - starttime));
	}
	// Done Attribute: capabilities  => capabilities

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// A top-level call starts with an empty refMap, so pairs seen by an earlier, unrelated
		// comparison do not count.
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The model interface names are used only in the debug message below.
		Class cls = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		String leftActualClassName = cls.getName();
		cls = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		String rightActualClassName = cls.getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// If the pair of objects is already compared in the previous call, do NOT put this in the stack.  Otherwise StackOverflow
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// A pair already present in refMap gets a result built from just the two objects, with
			// no attribute comparison run here; this method reads refMap but does not add the pair
			// itself.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass fills results with the attributes it knows; the capabilities comparison
		// below adds to that same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		StorageCollectionCompare obj;
		try
		{
			// When o is not a StorageCollectionCompare, only the results from the superclass are
			// returned and capabilities are skipped.
			obj = (StorageCollectionCompare) o;
		}
		catch(Exception ex)
		{
			return results;
		}

		// Attribute: capabilities  => capabilities
		compareAttribute_capabilities(obj, results, includeDynamic, includeDeep, refMap);
		// Done Attribute: capabilities  => capabilities

		return results;
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Only capabilities are checked: the result is true when the object reports capabilities
		// and the array is non-empty, and false for an absent, null or empty array or any logged
		// failure. The type checks in compareAttribute_capabilities call this method on freshly
		// created compare wrappers.
		boolean foundNotNullAttr = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (StorageCollection)(this.getOriginalObject()));

		// Attribute: capabilities  => capabilities
		try
		{
			if(((StorageCollection) this.getOriginalObject()).hasCapabilities())
			{
				logger.trace("capabilities=" + ((StorageCollection) this.getOriginalObject()).getCapabilities());
				logger.trace("capabilities array length=" + (((StorageCollection) this.getOriginalObject()).getCapabilities() == null ? null : ((StorageCollection) this.getOriginalObject()).getCapabilities().length));
				if(((StorageCollection) this.getOriginalObject()).getCapabilities() == null || ((StorageCollection) this.getOriginalObject()).getCapabilities().length == 0)
					return foundNotNullAttr;
				else
				{
					foundNotNullAttr = true;
					logger.trace("capabilities is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch(Exception e){logger.error(e.toString(), e);}
		// Done Attribute: capabilities  => capabilities
		return foundNotNullAttr;
	}

}
