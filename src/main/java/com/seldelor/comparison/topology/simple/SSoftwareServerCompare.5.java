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
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison class for software servers, comparing them attribute by attribute.
 */

public class SSoftwareServerCompare extends ICompare
{
	private static Logger logger = LogFactory.getLogger(SSoftwareServerCompare.class);
	/**
	 * array comparison for physicalFiles(com.seldelor.comparison.topology.simple.SPhysicalFileCompare)
	 */
	void compareAttribute_physicalFiles (SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Wall-clock start time, used only for the execution-time debug log at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
			// The has-check comes before the getter. When a side has no files its array stays
			// null, which the branches below treat the same as an empty array.
			if (((SSoftwareServer)getOriginalObject()).hasPhysicalFiles())
				leftArray = ((SSoftwareServer)getOriginalObject()).getPhysicalFiles();
			if (((SSoftwareServer)obj.getOriginalObject()).hasPhysicalFiles())
				rightArray = ((SSoftwareServer)obj.getOriginalObject()).getPhysicalFiles();
		}
		catch (Exception e)
		{
			// If reading either side fails, the error is logged and the comparison continues with
			// whatever arrays were read. That side then counts as having no files.
			logger.error(e.toString(),e);
		}
		/**
		 * Similar to 1:M relationships, compare two arrays of M objects:
		 *
		 * for each object in array-1, check every object in array-2 for a match using the
		 * comparison method similarObject().  if a match is found, remove the two objects
		 * from the corresponding list.
		 *
		 * the objects remaining in the left list are reported as left only, the objects
		 * remaining in the right list as right only.
		 *
		 * if matching objects show no attribute differences but have different class
		 * types, the class type difference is reported.
		 */
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Nothing is compared or reported when both sides are null or empty.
			if ((leftArray!=null&&leftArray.length!=0)||(rightArray!=null&&rightArray.length!=0))
			{
				// When the left side is empty, every right file is right only, with no matching
				// needed.
				if (leftArray==null||leftArray.length==0)
				{
					for (int ri=0; ri<rightArray.length; ri++)
					{
						compareRight = (SPhysicalFileCompare) (new SPhysicalFileCompare((SPhysicalFile)rightArray[ri]));
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = physicalFiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (rightArray==null||rightArray.length==0)
				{
					for (int li=0; li<leftArray.length; li++)
					{
						compareLeft = (SPhysicalFileCompare) (new SPhysicalFileCompare((SPhysicalFile)leftArray[li]));
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = physicalFiles, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else
				{
					logger.debug("physicalFiles(com.seldelor.comparison.topology.simple.SSoftwareServerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// The arrays are copied into lists so that matched elements can be removed,
					// which leaves the arrays themselves unchanged.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// begin iterating the left list from the end.
					for (int li=leftList.size()-1; li>=0; li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						// comparing the left object with each object on the right list
						for (int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);
							// An exact match from isSameObject is removed without any attribute
							// comparison and adds nothing to arrayCmp, so identical files produce
							// no output.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								// remove the same objects from each side and
								// continue to process with next left object
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else
							{
								// same object not found: do nothing.
								logger.trace("(physicalFilessame object NOT found.");

								// now compare the class type to see if they are same class type, parent/child (super) class type, or right is kid.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The returned map is expected to hold exactly one entry: its key
								// is the compare case (1 to 6) and its value is the comparator
								// class name used for both sides. An empty map makes iter.next()
								// throw, and the outer catch ends the whole array comparison.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.simple.SPhysicalFile");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
                                String compareClassName = (String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                                // Both comparators are built reflectively from the same class
                                // name, so similarObject and compareObject see left and right
                                // through one common type.
                                compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                logger.debug("(physicalFiles leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// When the pair is not similar, the inner loop moves on to the
								// next right element. A left element that matches none of them is
								// reported as left only below.
								if (compareLeft.similarObject(compareRight))
								{
									logger.debug("****** calling compareObject for attribute physicalFiles");
									// if similar objects are found, add their differences to arrayCmp
									ObjectCompareResults matchResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// Attribute differences take precedence. The class type
									// difference is checked only when the matched pair has no
									// attribute differences.
									if (!matchResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(matchResults);
									}
									else
									{
										// no attribute differences: check whether the class types of the matching objects differ
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										switch (compareCase)
										{
											case 5: // null case
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 1: // same class type
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2: // left is super class type
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// The right object is the subtype here. Its own
												// comparator reports whether it sets any attribute
												// that the left supertype cannot hold, and if so the
												// pair is reported as differing in class type.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(matchResults);
												}
												else
												{
                                                    // check all the mid-supers to bottom-level kid.
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: "+sClass.getName());
                                                    // Loads the left interface again by name, to serve
                                                    // as the root that each interface above the right
                                                    // type is tested against for assignability.
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean keepSearching = true;
                                                    // Climbs the interfaces of the right type, one level
                                                    // per pass. sClass is reassigned on every iteration,
                                                    // so the next pass starts from the last interface
                                                    // visited at this level. The loop can only stop
                                                    // through one of the keepSearching = false
                                                    // assignments.
                                                    while (keepSearching)
                                                    {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i=0; i<supers.length; i++)
                                                        {
                                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                            // This compares against the literal text
                                                            // "rootClass.getName()", not a variable's value.
                                                            if (supers[i].getName().equals("rootClass.getName()"))
                                                            {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                keepSearching = false;
                                                                break;
                                                            }
                                                            sClass = supers[i];
                                                            // An interface outside the root's hierarchy is
                                                            // skipped. A warning is logged and the search stops
                                                            // only when the last interface at this level is not
                                                            // assignable either.
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            { // stop once the last super is not assignable to the root class
                                                                if (i == supers.length-1)
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                    keepSearching = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff)
                                                            {
                                                                matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(matchResults);
                                                                keepSearching = false;
                                                                break;
                                                            } // if the current super is reported to be diff with left
                                                        } // for each of the supers
                                                    }
												}
												break;
											case 3: // right is super class type
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// Mirror of case 2. Here the left object is the
												// subtype, so the left side's own comparator is
												// checked for attributes that the right supertype
												// cannot hold.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(matchResults);
												}
												else
												{
                                                    // check all the mid-supers to bottom-level kid.
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: "+sClass.getName());
                                                    // Loads the right interface again by name, to serve
                                                    // as the root for the climb up the left type's
                                                    // interfaces.
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean keepSearching = true;

                                                    while (keepSearching)
                                                    {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i=0; i<supers.length; i++)
                                                        {
                                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals("rootClass.getName()"))
                                                            {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                keepSearching = false;
                                                                break;
                                                            }

                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            { // stop once the last super is not assignable to the root class
                                                                if (i == supers.length-1)
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                    keepSearching = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                // rightCompareClassName and compareRight are
                                                                // computed here, but the check that follows still
                                                                // calls hasNotNullAttr on compareLeft, whose object
                                                                // is left.
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }

                                                            if (diff)
                                                            {
                                                                matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(matchResults);
                                                                keepSearching = false;
                                                                break;
                                                            } // if the current super is reported to be diff with left
                                                        } // for each of the supers
                                                    }
												}
												break;
											case 4: // sibling class type
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												// Sibling types share no subtype relation, so each
												// side is checked on its own. A difference on either
												// side marks the class type as different.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(matchResults);
												}
												else
												{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff)
													{
														matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(matchResults);
													}
													else
													{
														// Both siblings carry no subtype-only attributes, so
														// the class type difference is logged but not
														// recorded in the results.
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													}
												}
												break;
											case 6: // not supported class type
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												break;
										}
									}
									logger.debug("(physicalFilessimilar object found.  shrinking list.");
									// remove the similar objects from each side and
									// continue to process with next left object
									logger.debug("removing left: "+left);
									// Similar objects are removed from both lists whether or not
									// differences were recorded, so neither side is reported again
									// as one-sided.
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
						}
						// No similar right object was found, so this left file is reported as
						// present only on the left.
						if (!matchFound)
						{
							compareLeft = (SPhysicalFileCompare) (new SPhysicalFileCompare((SPhysicalFile)left));
							logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = physicalFiles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(physicalFiles) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// begin iterating the right list from the end.
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
						compareRight = (SPhysicalFileCompare) (new SPhysicalFileCompare((SPhysicalFile)rightList.get(ri)));
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = physicalFiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception e)
		{
			// Any exception here, including one from a reflective lookup, stops the array
			// comparison. Results collected before the failure are still attached below.
			logger.error(e.toString(),e);
		}

		// The physicalFiles entry is added only when at least one one-sided or matched difference
		// was collected.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("physicalFiles", (ArrayCompareResults) arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for physicalFiles(com.seldelor.comparison.topology.simple.SPhysicalFileCompare) exec time: "+(endtime-starttime));

	}

	/**
	 * Compares the portNumber attribute of both software servers.
	 */
	void compareAttribute_portNumber (SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// hasPortNumber decides presence. The int value is read only when that side reports a
			// port number.
			boolean left = ((SSoftwareServer)getOriginalObject()).hasPortNumber();
			boolean right = ((SSoftwareServer)obj.getOriginalObject()).hasPortNumber();
			// When neither side has a port number, nothing is recorded.
			if (left||right)
			{
				if (!left&&right)
				{
					// only the right side has a port number
					results.addNestedResults("portNumber", new PrimitiveCompareResults(null, Integer.valueOf(((SSoftwareServer)obj.getOriginalObject()).getPortNumber())));
				}
				else if (left&&!right)
				{
					results.addNestedResults("portNumber", new PrimitiveCompareResults(Integer.valueOf(((SSoftwareServer)getOriginalObject()).getPortNumber()), null));
				}
				// both sides have a port number
				else if (((SSoftwareServer)getOriginalObject()).getPortNumber()!=((SSoftwareServer)obj.getOriginalObject()).getPortNumber())
				{
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = portNumber");
					results.addNestedResults("portNumber", new PrimitiveCompareResults(Integer.valueOf(((SSoftwareServer)getOriginalObject()).getPortNumber()), Integer.valueOf(((SSoftwareServer)obj.getOriginalObject()).getPortNumber())));
				}
				// do nothing when the two port numbers are the same
			}
		}
		catch (Exception e)
		{
			// A failure is logged, and any result already added for portNumber stays in place.
			logger.error(e.toString(), e);
		}
	}

}
