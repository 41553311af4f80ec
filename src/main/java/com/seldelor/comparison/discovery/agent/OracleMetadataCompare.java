/*
 * Compares two OracleMetadata model objects attribute by attribute and builds an
 * ObjectCompareResults tree that holds only the differences. compareObject registers the pair in
 * refMap before doing any work. It then casts the other side to this class and runs the
 * compareAttribute_ helpers in a fixed order, and they add entries to the shared results object.
 * The schemaObjects helper pairs array elements with CompareUtil, creates element compare classes
 * by name through reflection, and recurses into their compareObject with the same refMap.
 * similarObject and hasNotNullAttr support that pairing, and failures inside a helper are logged
 * and swallowed so the remaining attributes are still compared.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.OracleMetadata;
import com.seldelor.platform.model.discovery.agent.OracleSchemaProps;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one OracleMetadata as the left side of a comparison, and the ICompare passed to
 * compareObject or similarObject is the right side. An instance is either built with its object or
 * built empty and filled through setOriginalObject. The empty route is the one reflection uses:
 * Class.forName(...).newInstance() followed by setOriginalObject.
 */
public class OracleMetadataCompare extends com.seldelor.comparison.ICompare 
{
	private static Logger logger = LogFactory
			.getLogger(OracleMetadataCompare.class);

	/**
	 * Only per-instance state: null until a constructor or setOriginalObject sets it. Every helper
	 * casts getOriginalObject() back to OracleMetadata on each access.
	 */
	private OracleMetadata originalObject = null;

	@Override
	public void setOriginalObject(ModelObject mo) 
	{
		// The cast makes a non-OracleMetadata argument fail here with ClassCastException rather
		// than later inside a compare helper; a null argument passes and leaves the wrapper empty.
		this.originalObject = (OracleMetadata) mo;
	}

	@Override
	public ModelObject getOriginalObject() 
	{
		return originalObject;
	}
	
	 // Constructors:
	
	 public OracleMetadataCompare(OracleMetadata originalObject)
	 {
	   super();
	 
	   this.originalObject = originalObject;
	 
	 }
	 
	 /**
	  * A no-argument constructor is what newInstance needs; the caller must then call
	  * setOriginalObject before any compare, equals or hashCode call relies on the wrapped object.
	  */
	 public OracleMetadataCompare()
	 {
	   super();
	 }
	 
	 // Identification functions:
	 
	 @Override
	 public boolean equals(Object o)
	 {
	   // Identity is the guid of the wrapped objects, not the compare class, so this wrapper
	   // equals any ICompare subclass wrapping an object with the same guid; refMap lookups depend
	   // on this together with hashCode.
	   try
	   {
	     // A null argument gets past this cast but fails on the next call; that exception, a
	     // non-ICompare argument, or a missing object or guid on either side all end in the catch
	     // and give false.
	     ICompare thatObj = (ICompare) o;
	 
	     ModelObject thisOrig = getOriginalObject();
	     ModelObject thatOrig = thatObj.getOriginalObject();
	 
	     return thisOrig.getGuid().equals(thatOrig.getGuid());
	 
	   }
	   catch (Exception e)
	   {
	     return false; // any exception, fail the equals
	   }
	 }
	 
	 @Override
	 public int hashCode()
	 {
	   // Hashes the same guid that equals compares, so equal wrappers hash alike; with no object
	   // or no guid it falls back to the superclass hash.
	   try
	   {
	     ModelObject thisOrig = getOriginalObject();
	 
	     return thisOrig.getGuid().hashCode();
	 
	   }
	   catch (Exception e)
	   {
	     // Final fallback to original method:
	     return super.hashCode();
	   }
	 }
	 
	 @Override
	 public String toString()
	 {
	   // This text is what the schemaObjects comparison logs as leftGuid and rightGuid for each
	   // candidate pair.
	   try
	   {
	     // Class name followed by the guid of the ModelObject
	     return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
	 
	   }
	   catch (Exception e)
	   {
	     return super.toString();
	   }
	 }
	 
	  // Two objects are similar when both have a name and the names are equal
	  @Override
	  public boolean similarObject(ICompare obj)
	  {
	    // A null candidate is never similar; the debug log is wrapped separately because either
	    // side may lack an original object, and that must not stop the name check.
	    if (obj == null) { return false; }
	    try
	    {
	    logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	    }
	    catch(Exception e) 
	    {
	    	logger.error(e.toString(), e);
	    } 
	  		
	    // Starts as similar; the name check below is the only test, so the guard before it is
	    // always entered.
	    boolean notSimilar = false;
	    logger.debug("attribute name: name");
	    if (!notSimilar)
	    {
	        try
	        {
	            Object left = null;
	            Object right = null;
	            // If the other wrapper holds something other than OracleMetadata, a cast throws,
	            // and the catch below counts the pair as not similar.
	            if (((OracleMetadata) getOriginalObject()).hasName())
	            {
	                left = ((OracleMetadata) getOriginalObject()).getName();
	                logger.debug("left=" + left);
	            }
	            if (((OracleMetadata) obj.getOriginalObject()).hasName())
	            {
	                right = ((OracleMetadata) obj.getOriginalObject()).getName();
	                logger.debug("right=" + right);
	            }

	            // A missing name on either side means not similar. Example: "db1" against "db1" is
	            // similar, "db1" against an unnamed object is not, and two unnamed objects are not
	            // similar either.
	            if (left == null || right == null)
	            {
	                notSimilar = true;
	            }
	            else
	            {
	                if (!left.equals(right))
	                {
	                    notSimilar = true;
	                }
	            }
	        }
	        catch(Exception e) 
	        {
	            logger.error(e.toString(), e);
	            notSimilar = true;
	        }
	        logger.debug("notSimilar=" + notSimilar);
	    }

		return (!notSimilar);
	}

	/**
	 * Compares the int mode attribute, using the has-flags for presence because an int cannot be
	 * null. Values are boxed as Integer for the result. Example: left mode 2 with right unset adds
	 * "mode" as (2, null); both set to 3 adds nothing; 2 against 5 adds (2, 5).
	 */
	void compareAttribute_mode(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((OracleMetadata) getOriginalObject()).hasMode();
			boolean right = ((OracleMetadata) obj.getOriginalObject()).hasMode();
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("mode",
						new PrimitiveCompareResults(null, Integer.valueOf(((OracleMetadata) obj.getOriginalObject()).getMode())));
				}
				else if (left && !right)
				{
					results.addNestedResults("mode",
						new PrimitiveCompareResults(Integer.valueOf(((OracleMetadata) getOriginalObject()).getMode()), null));
				}
				else if (((OracleMetadata) getOriginalObject()).getMode() != ((OracleMetadata) obj.getOriginalObject()).getMode())
				{
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = mode");
					results.addNestedResults("mode",
						new PrimitiveCompareResults(Integer.valueOf(((OracleMetadata) getOriginalObject()).getMode()),
							Integer.valueOf(((OracleMetadata) obj.getOriginalObject()).getMode())));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares name, treating an unset has-flag as null; values are matched with equals and
	 * recorded under the key "name".
	 */
	void compareAttribute_name(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((OracleMetadata) getOriginalObject()).hasName())
			{
				left = ((OracleMetadata) getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((OracleMetadata) obj.getOriginalObject()).hasName())
			{
				right = ((OracleMetadata) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// Two absent values add nothing; one absent side is recorded with null in its place,
			// and two present values are recorded only when equals says they differ.
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Diffs the schemaObjects arrays element by element into one ArrayCompareResults. Elements
	 * only on the left go in as left entries, elements only on the right as right entries, and
	 * paired elements with differences as matches. The whole array result is attached under
	 * "schemaObjects" only if something was recorded.
	 */
	void compareAttribute_schemaObjects(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Timing is for the debug line at the end only and has no effect on the result.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// Reading is in its own try; if a read throws, any array not yet read stays null and the
		// next block treats it as empty, so an exception on the right side makes every left
		// element look right-missing.
		try
		{
			if (((OracleMetadata) getOriginalObject()).hasSchemaObjects())
			{
				leftArray = ((OracleMetadata) getOriginalObject()).getSchemaObjects();
			}
			if (((OracleMetadata) obj.getOriginalObject()).hasSchemaObjects())
			{
				rightArray = ((OracleMetadata) obj.getOriginalObject()).getSchemaObjects();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and zero-length arrays are handled the same way, so an empty array never
			// produces a difference against a missing one.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{
				// no difference to report then
			}
			else if (leftArray == null || leftArray.length == 0)
			{
				// Each right element is cast to OracleSchemaProps; a different element type
				// throws, the outer catch ends the loop, and only the entries added so far are
				// kept.
				for (int ri = 0; ri < rightArray.length; ri++)
				{
					compareRight = new OracleSchemaPropsCompare((OracleSchemaProps) rightArray[ri]);
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = schemaObjects, left missing");
					arrayCmp.addNestedResultsRight(
						new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if (rightArray == null || rightArray.length == 0)
			{
				for (int li = 0; li < leftArray.length; li++)
				{
					compareLeft = new OracleSchemaPropsCompare((OracleSchemaProps) leftArray[li]);
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = schemaObjects, right missing");
					arrayCmp.addNestedResultsLeft(
						new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else
			{
				logger.debug("schemaObjects(com.seldelor.comparison.discovery.agent.OracleMetadataCompare)leftArray lengh="
					+ leftArray.length + "; rightArray length=" + rightArray.length);

				// Pairing works on these lists rather than the arrays, and paired elements are
				// removed as they are found so that each element is used at most once.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Matched objects are removed from both lists; what is left over is reported as missing
				for (int li = leftList.size() - 1; li >= 0; li--)
				{
					// Iterating from the end means removing the current left element does not
					// shift the lower indices still to be visited.
					boolean matchFound = false;
					Object leftObj = leftList.get(li);
					// The model interface, not the concrete class, decides which compare class and
					// which class-relation case apply.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftObj);

					for (int ri = rightList.size() - 1; ri >= 0; ri--)
					{
						Object rightObj = rightList.get(ri);
						// Objects that CompareUtil reports as the same are taken out of both lists
						// with nothing recorded, and the class-relation logic is skipped for them.
						if (CompareUtil.isSameObject((ModelObject) leftObj, (ModelObject) rightObj))
						{
							leftList.remove(leftObj);
							rightList.remove(rightObj);
							matchFound = true;
							break;
						}

						logger.trace("(schemaObjectssame object NOT found.");

						// The right element's interface is looked up per candidate because
						// elements in one array may have different model types.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightObj);

						Map<Integer, String> compareClassInfo =
							CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.discovery.agent.OracleSchemaProps");
						// Get the first key and value
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();

						// The map's first key is the class-relation case number and its value the
						// compare class name; an empty map makes next() throw, which the outer
						// catch logs, ending the whole pairing.
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);

						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// Both wrappers are created from the one class name chosen for the pair,
						// so compareObject and similarObject run with a compare type that fits
						// both elements, not each element's own type.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) leftObj);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) rightObj);
						logger.debug("(schemaObjects leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						// A candidate that is not similar is skipped; if no right element is
						// similar, matchFound stays false and the left element is reported as
						// right-missing after this loop.
						if (!compareLeft.similarObject(compareRight))
						{
							continue;
						}

						logger.debug("****** calling compareObject for attribute schemaObjects");
						// The shared refMap is passed down, so a pair already under comparison
						// higher up the tree returns at once instead of recursing again.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// A non-empty result is a value difference and is stored as a match; an
						// empty result means the values agree, and the switch then checks whether
						// the classes still differ.
						if (!r.isEmpty())
						{
							arrayCmp.addNestedResultsMatch(r);
						}
						else
						{
							boolean diff = false;

							String leftCompareClassName = null;
							String rightCompareClassName = null;

							switch (compareCase.intValue())
							{
							// Same interface on both sides and equal values, so nothing is
							// recorded.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;

							// Here the right element is of a more specific type. If its own
							// compare class finds any attribute set, the pair is recorded with an
							// "Object Class Type" entry holding both interface names.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								// Get subclass compare instance
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) rightObj);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									// Walks up from the right interface. Each pass scans the
									// direct superinterfaces of sClass and moves sClass to each
									// one in turn. Meeting the left type itself ends the walk with
									// a warning, and a last superinterface that is not assignable
									// to the left type also ends it with a warning. An assignable
									// one is checked through its own compare class for any set
									// attribute.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									//compare with the root superclass that's the same as the left class type
									Class rootCls = Class.forName(leftActualClass.getName());

									boolean ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();

										for (int i = 0; i < supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());

											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false; // ends while loop, outer loop
												break; // ends for loop
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == (supers.length - 1))
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false; // ends while loop
												}
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) rightObj);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// Once any level reports a set attribute, the type
											// difference is recorded a single time and both the
											// for loop and the while loop stop.
											if (diff)
											{
												r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(),
														rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;

							// Mirror of the left-super case with the sides swapped: the left
							// element is the more specific type, so its compare class is checked
							// first, and then the walk goes up the left interface toward the right
							// type.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Get subclass compare instance
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) leftObj);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									// The walk starts from the left interface this time and uses
									// the right type as the root.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());

									//compare with the root superclass that's the same as the right class type
									Class rootCls = Class.forName(rightActualClass.getName());

									boolean ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();

										for (int i = 0; i < supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());

											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == (supers.length - 1))
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false; // ends while loop
												}
											}
											else
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) leftObj);

												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// As in the mirrored branch, the first set attribute
											// found records the type difference once and ends both
											// loops.
											if (diff)
											{
												r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(),
														rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;

							// Sibling types: the left side's compare class is checked first and
							// the right side's only if the left has nothing set. If neither has
							// any attribute set, the pair produces only a warning and no entry.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//check left then right
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) leftObj);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) rightObj);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								break;

							// Cases 5 and 6 only log; the pair is still consumed below, so neither
							// element is reported as missing.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;

							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;

							default:
								break;
							} //endswitch
						}

						// Any similar pair is consumed whether or not a difference was recorded,
						// so neither element shows up in the left-missing or right-missing
						// entries.
						logger.debug("(schemaObjectssimilar object found.  shrinking list.");
						logger.debug("removing left: " + leftObj);
						leftList.remove(leftObj);
						logger.debug("removing right: " + rightObj);
						rightList.remove(rightObj);
						matchFound = true;
						break;
					} // end for ri loop

					// The unmatched left element is wrapped in OracleSchemaPropsCompare directly,
					// not in the reflected class, because only its original object goes into the
					// result.
					if (!matchFound)
					{
						compareLeft = new OracleSchemaPropsCompare((OracleSchemaProps) leftObj);
						logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = schemaObjects, right missing");
						arrayCmp.addNestedResultsLeft(
							new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} // end for li loop

				logger.debug("(schemaObjects) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// the left overs on the right side
				for (int ri = rightList.size() - 1; ri >= 0; ri--)
				{
					compareRight = new OracleSchemaPropsCompare((OracleSchemaProps) rightList.get(ri));
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = schemaObjects, left missing");
					arrayCmp.addNestedResultsRight(
						new ObjectCompareResults(null, compareRight.getOriginalObject()));
				} // end for ri loop
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Arrays with no differences leave no "schemaObjects" key in results.
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("schemaObjects", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for schemaObjects(com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Presence comes from the has-flags. When both are set, the values are compared through
	 * String.valueOf, so two null values both become "null" and count as equal, and values with
	 * equal string forms also count as equal. The raw values, not the strings, go into the result.
	 */
	void compareAttribute_XA(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((OracleMetadata) getOriginalObject()).hasXA();
			boolean right = ((OracleMetadata) obj.getOriginalObject()).hasXA();
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("XA",
						new PrimitiveCompareResults(null, ((OracleMetadata) obj.getOriginalObject()).getXA()));
				}
				else if (left && !right)
				{
					results.addNestedResults("XA",
						new PrimitiveCompareResults(((OracleMetadata) getOriginalObject()).getXA(), null));
				}
				else if (!String.valueOf(((OracleMetadata) getOriginalObject()).getXA()).equals(String.valueOf(((OracleMetadata) obj.getOriginalObject()).getXA())))
				{
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = XA");
					results.addNestedResults("XA",
						new PrimitiveCompareResults(((OracleMetadata) getOriginalObject()).getXA(),
							((OracleMetadata) obj.getOriginalObject()).getXA()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as XA: the has-flags decide presence, String.valueOf decides equality, and the
	 * raw values are recorded under "XD".
	 */
	void compareAttribute_XD(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((OracleMetadata) getOriginalObject()).hasXD();
			boolean right = ((OracleMetadata) obj.getOriginalObject()).hasXD();
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("XD",
						new PrimitiveCompareResults(null, ((OracleMetadata) obj.getOriginalObject()).getXD()));
				}
				else if (left && !right)
				{
					results.addNestedResults("XD",
						new PrimitiveCompareResults(((OracleMetadata) getOriginalObject()).getXD(), null));
				}
				else if (!String.valueOf(((OracleMetadata) getOriginalObject()).getXD()).equals(String.valueOf(((OracleMetadata) obj.getOriginalObject()).getXD())))
				{
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = XD");
					results.addNestedResults("XD",
						new PrimitiveCompareResults(((OracleMetadata) getOriginalObject()).getXD(),
							((OracleMetadata) obj.getOriginalObject()).getXD()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals pattern as name, recorded under "addressScope".
	 */
	void compareAttribute_addressScope(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((OracleMetadata) getOriginalObject()).hasAddressScope())
			{
				left = ((OracleMetadata) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((OracleMetadata) obj.getOriginalObject()).hasAddressScope())
			{
				right = ((OracleMetadata) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left != null || right != null)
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
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * int attribute compared like mode: the has-flags give presence, != gives equality, and the
	 * values are boxed as Integer.
	 */
	void compareAttribute_adminState(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((OracleMetadata) getOriginalObject()).hasAdminState();
			boolean right = ((OracleMetadata) obj.getOriginalObject()).hasAdminState();
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("adminState",
						new PrimitiveCompareResults(null, Integer.valueOf(((OracleMetadata) obj.getOriginalObject()).getAdminState())));
				}
				else if (left && !right)
				{
					results.addNestedResults("adminState",
						new PrimitiveCompareResults(Integer.valueOf(((OracleMetadata) getOriginalObject()).getAdminState()), null));
				}
				else if (((OracleMetadata) getOriginalObject()).getAdminState() != ((OracleMetadata) obj.getOriginalObject()).getAdminState())
				{
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = adminState");
					results.addNestedResults("adminState",
						new PrimitiveCompareResults(Integer.valueOf(((OracleMetadata) getOriginalObject()).getAdminState()),
							Integer.valueOf(((OracleMetadata) obj.getOriginalObject()).getAdminState())));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Another int attribute compared like mode, recorded under "bidiFlag".
	 */
	void compareAttribute_bidiFlag(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((OracleMetadata) getOriginalObject()).hasBidiFlag();
			boolean right = ((OracleMetadata) obj.getOriginalObject()).hasBidiFlag();
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null, Integer.valueOf(((OracleMetadata) obj.getOriginalObject()).getBidiFlag())));
				}
				else if (left && !right)
				{
					results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(Integer.valueOf(((OracleMetadata) getOriginalObject()).getBidiFlag()), null));
				}
				else if (((OracleMetadata) getOriginalObject()).getBidiFlag() != ((OracleMetadata) obj.getOriginalObject()).getBidiFlag())
				{
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(Integer.valueOf(((OracleMetadata) getOriginalObject()).getBidiFlag()),
							Integer.valueOf(((OracleMetadata) obj.getOriginalObject()).getBidiFlag())));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals pattern as name, recorded under "bidiFormat".
	 */
	void compareAttribute_bidiFormat(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((OracleMetadata) getOriginalObject()).hasBidiFormat())
			{
				left = ((OracleMetadata) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((OracleMetadata) obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((OracleMetadata) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left != null || right != null)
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
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals pattern as name, recorded under "cmdbSource".
	 */
	void compareAttribute_cmdbSource(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((OracleMetadata) getOriginalObject()).hasCmdbSource())
			{
				left = ((OracleMetadata) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((OracleMetadata) obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((OracleMetadata) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left != null || right != null)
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
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * There is no has-flag check here; the getter is read directly on both sides and a null value
	 * stands for absent.
	 */
	void compareAttribute_createdBy(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			left = ((OracleMetadata) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((OracleMetadata) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if (left != null || right != null)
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
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals pattern as name, recorded under "description".
	 */
	void compareAttribute_description(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((OracleMetadata) getOriginalObject()).hasDescription())
			{
				left = ((OracleMetadata) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((OracleMetadata) obj.getOriginalObject()).hasDescription())
			{
				right = ((OracleMetadata) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left != null || right != null)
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
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals pattern as name, recorded under "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((OracleMetadata) getOriginalObject()).hasHierarchyDomain())
			{
				left = ((OracleMetadata) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((OracleMetadata) obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((OracleMetadata) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left != null || right != null)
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
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals pattern as name, recorded under "hierarchyType".
	 */
	void compareAttribute_hierarchyType(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((OracleMetadata) getOriginalObject()).hasHierarchyType())
			{
				left = ((OracleMetadata) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((OracleMetadata) obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((OracleMetadata) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left != null || right != null)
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
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals pattern as name, recorded under "label".
	 */
	void compareAttribute_label(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((OracleMetadata) getOriginalObject()).hasLabel())
			{
				left = ((OracleMetadata) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((OracleMetadata) obj.getOriginalObject()).hasLabel())
			{
				right = ((OracleMetadata) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left != null || right != null)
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
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, this reads the getter directly and treats null as absent.
	 */
	void compareAttribute_lastModifiedBy(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			left = ((OracleMetadata) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((OracleMetadata) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left != null || right != null)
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
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	}

	/**
	 * long attribute compared like mode but boxed as Long. Example: both set to 100 adds nothing;
	 * 100 against 200 adds (100, 200).
	 */
	void compareAttribute_lastStoredTime(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((OracleMetadata) getOriginalObject()).hasLastStoredTime();
			boolean right = ((OracleMetadata) obj.getOriginalObject()).hasLastStoredTime();
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("lastStoredTime",
						new PrimitiveCompareResults(null, Long.valueOf(((OracleMetadata) obj.getOriginalObject()).getLastStoredTime())));
				}
				else if (left && !right)
				{
					results.addNestedResults("lastStoredTime",
						new PrimitiveCompareResults(Long.valueOf(((OracleMetadata) getOriginalObject()).getLastStoredTime()), null));
				}
				else if (((OracleMetadata) getOriginalObject()).getLastStoredTime() != ((OracleMetadata) obj.getOriginalObject()).getLastStoredTime())
				{
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime",
						new PrimitiveCompareResults(Long.valueOf(((OracleMetadata) getOriginalObject()).getLastStoredTime()),
							Long.valueOf(((OracleMetadata) obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals pattern as name, recorded under "locationTag".
	 */
	void compareAttribute_locationTag(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((OracleMetadata) getOriginalObject()).hasLocationTag())
			{
				left = ((OracleMetadata) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((OracleMetadata) obj.getOriginalObject()).hasLocationTag())
			{
				right = ((OracleMetadata) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left != null || right != null)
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
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals pattern as name, recorded under "sourceToken".
	 */
	void compareAttribute_sourceToken(OracleMetadataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((OracleMetadata) getOriginalObject()).hasSourceToken())
			{
				left = ((OracleMetadata) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((OracleMetadata) obj.getOriginalObject()).hasSourceToken())
			{
				right = ((OracleMetadata) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left != null || right != null)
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
					logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	 @Override
	 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	 {
		  // A new TwoDimensionalMap per top-level call means cycle detection covers one comparison
		  // tree only; a recursive call must use the four-argument form to share the map.
		  return compareObject(o, includeDynamic, includeDeep,
			new com.seldelor.platform.util.TwoDimensionalMap());
	 }
	  
	  
	@Override
	public ObjectCompareResults compareObject(ICompare o, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	
	    	// Both wrappers must already hold an original object; the interface lookups run before
	    	// any try block, so a missing object fails the whole call.
	    	ModelObject thisOriginalObject = getOriginalObject();
	    	ModelObject thatOriginalObject = o.getOriginalObject();
		    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	  		try
	  		{
	    		logger.debug("****** compareObject called for this object " + leftActualClassName + 
	    			" of guid " + thisOriginalObject.getGuid() + 
	                "  and that object " + rightActualClassName + 
	                " of guid " + thatOriginalObject.getGuid());
	  		}
	      	catch(Exception e) 
			{
	    		logger.error(e.toString(), e);
	      	} 
	    	
	    	
			// check to make this does not loop infinitely
			if (refMap.get(this, o) != null) {
				logger.debug("this " + this + " and o " + o + " have been compared already");
				// o is not cast here, so a different compare type that was seen before also gets this
				// empty result.
				return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
			}
			// in case all attributes weren't resolved, resolve them
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
			
			// The pair is registered before any attribute is compared. A recursive compareObject
			// on the same pair, reached through schemaObjects, then takes the early return instead
			// of recursing without end.
			ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
			refMap.put(this, o, results);
			OracleMetadataCompare obj = null;
			try
			{	
				// If the other wrapper is not this class, the cast fails and results are returned
				// with no nested entries, while the pair stays registered in refMap.
				obj = (OracleMetadataCompare) o;
			}
			catch(Exception ex)
			{
				// Not the same object type.  Not available to compare.
				return results;	
			}
		
			// Each helper only adds entries to the shared results object and none reads another's
			// output, so one attribute that throws does not stop the later ones.
			compareAttribute_mode(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_schemaObjects(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		
			// An empty result here is what the schemaObjects pairing reads, through isEmpty, as
			// equal values.
			return results;
	}
	
	// Used by the object class type relation checks; true as soon as one attribute is set
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
	{
		// Checks attributes in the same order as compareObject and returns at the first one found.
		// For mode, adminState, bidiFlag and lastStoredTime the has-flag alone counts. For the
		// object attributes the value must also be non-null, and schemaObjects needs a non-empty
		// array. Example: an object with only label set passes every earlier check and returns
		// true at label.
		boolean foundNotNullAttr = false;
		
		logger.trace("hasNotNullAttr() - " + "this original object: " + (OracleMetadata)getOriginalObject());
		
		try
	  	{
			if (((OracleMetadata) getOriginalObject()).hasMode())
			{
				logger.trace("mode=" + ((OracleMetadata) getOriginalObject()).getMode());
				foundNotNullAttr = true;
				logger.trace("mode is not null");
				return foundNotNullAttr;
			}
			if (((OracleMetadata) getOriginalObject()).hasName())
			{
				logger.trace("name=" + ((OracleMetadata) getOriginalObject()).getName());
				if (((OracleMetadata) getOriginalObject()).getName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleMetadata) getOriginalObject()).hasSchemaObjects())
			{
				logger.trace("schemaObjects=" + ((OracleMetadata) getOriginalObject()).getSchemaObjects());
				logger.trace("schemaObjects array length=" + (((OracleMetadata) getOriginalObject()).getSchemaObjects() == null ? null : ((OracleMetadata) getOriginalObject()).getSchemaObjects().length));
				if (((OracleMetadata) getOriginalObject()).getSchemaObjects() != null
					&& ((OracleMetadata) getOriginalObject()).getSchemaObjects().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("schemaObjects is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleMetadata) getOriginalObject()).hasXA())
			{
				logger.trace("XA=" + ((OracleMetadata) getOriginalObject()).getXA());
				if (((OracleMetadata) getOriginalObject()).getXA() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleMetadata) getOriginalObject()).hasXD())
			{
				logger.trace("XD=" + ((OracleMetadata) getOriginalObject()).getXD());
				if (((OracleMetadata) getOriginalObject()).getXD() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleMetadata) getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope=" + ((OracleMetadata) getOriginalObject()).getAddressScope());
				if (((OracleMetadata) getOriginalObject()).getAddressScope() != null)
				{
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleMetadata) getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState=" + ((OracleMetadata) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((OracleMetadata) getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag=" + ((OracleMetadata) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((OracleMetadata) getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat=" + ((OracleMetadata) getOriginalObject()).getBidiFormat());
				if (((OracleMetadata) getOriginalObject()).getBidiFormat() != null)
				{
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleMetadata) getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource=" + ((OracleMetadata) getOriginalObject()).getCmdbSource());
				if (((OracleMetadata) getOriginalObject()).getCmdbSource() != null)
				{
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy and lastModifiedBy have no has-flag check here either, matching their
			// compare helpers: a non-null value is enough.
			logger.trace("createdBy=" + ((OracleMetadata) getOriginalObject()).getCreatedBy());
			if (((OracleMetadata) getOriginalObject()).getCreatedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((OracleMetadata) getOriginalObject()).hasDescription())
			{
				logger.trace("description=" + ((OracleMetadata) getOriginalObject()).getDescription());
				if (((OracleMetadata) getOriginalObject()).getDescription() != null)
				{
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleMetadata) getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain=" + ((OracleMetadata) getOriginalObject()).getHierarchyDomain());
				if (((OracleMetadata) getOriginalObject()).getHierarchyDomain() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleMetadata) getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType=" + ((OracleMetadata) getOriginalObject()).getHierarchyType());
				if (((OracleMetadata) getOriginalObject()).getHierarchyType() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleMetadata) getOriginalObject()).hasLabel())
			{
				logger.trace("label=" + ((OracleMetadata) getOriginalObject()).getLabel());
				if (((OracleMetadata) getOriginalObject()).getLabel() != null)
				{
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			logger.trace("lastModifiedBy=" + ((OracleMetadata) getOriginalObject()).getLastModifiedBy());
			if (((OracleMetadata) getOriginalObject()).getLastModifiedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((OracleMetadata) getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime=" + ((OracleMetadata) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((OracleMetadata) getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag=" + ((OracleMetadata) getOriginalObject()).getLocationTag());
				if (((OracleMetadata) getOriginalObject()).getLocationTag() != null)
				{
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleMetadata) getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken=" + ((OracleMetadata) getOriginalObject()).getSourceToken());
				if (((OracleMetadata) getOriginalObject()).getSourceToken() != null)
				{
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		}
  		catch(Exception e) 
  		{
    		logger.error(e.toString(), e);
    		
    		// Every true result returns at once, so reaching this catch always returns false.
    		return foundNotNullAttr;
        } 

		
		return foundNotNullAttr;
	}
}
