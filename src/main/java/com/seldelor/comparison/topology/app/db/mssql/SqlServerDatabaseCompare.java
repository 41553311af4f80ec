/*
 * Compares two SQL Server database model objects attribute by attribute and collects the
 * differences into a nested ObjectCompareResults tree. Each instance wraps one database object,
 * and compareObject takes a second wrapper, lets the superclass compare first, then runs seven
 * per-attribute helpers that add an entry only where the two sides differ. Scalar attributes
 * become PrimitiveCompareResults, while the dataFiles and tables arrays are paired element by
 * element through identity, similarity and reflectively chosen compare classes, with unpaired
 * elements reported as left-only or right-only. similarObject decides whether two databases count
 * as the same entity, hasNotNullAttr reports whether any of this class's own attributes is set,
 * and equals, hashCode and toString all key on the wrapped object's GUID.
 */
package com.seldelor.comparison.topology.app.db.mssql;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * compareObject starts from the result of DatabaseCompare.compareObject and then adds the seven
 * attributes handled here, so inherited attributes and these ones end up in one results object.
 */
public class SqlServerDatabaseCompare extends DatabaseCompare
{
	/**
	 * Shared by every instance; most messages are debug or trace, and errors from caught
	 * exceptions are logged here instead of being thrown to callers.
	 */
	private static Logger logger = LogFactory.getLogger(
		SqlServerDatabaseCompare.class);

	/**
	 * The database this wrapper stands for, called the left side when this instance drives a
	 * comparison. It is null until a constructor or setOriginalObject supplies it, and most
	 * methods read it through getOriginalObject and cast it back to SqlServerDatabase.
	 */
	private SqlServerDatabase originalObject = null;

	/**
	 * Wraps the given database directly; a null argument leaves the wrapper in the same state as
	 * the no-argument constructor.
	 */
	public SqlServerDatabaseCompare(
		SqlServerDatabase originalObject)
	{
		this.originalObject = originalObject;
	}

	/**
	 * Class.forName(name).newInstance(), the pattern this file uses to build compare objects by
	 * class name, needs a public no-argument constructor; such a wrapper is then filled through
	 * setOriginalObject.
	 */
	public SqlServerDatabaseCompare()
	{ }

	/**
	 * Called right after reflective creation. The cast throws ClassCastException when mo is not a
	 * SqlServerDatabase, so callers must pass the model type that matches this compare class; null
	 * passes the cast and clears the field.
	 */
	public void setOriginalObject(
		ModelObject mo)
	{
		originalObject = (SqlServerDatabase)mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Two compare wrappers are equal when their wrapped objects have equal GUIDs, regardless of
	 * which compare class each wrapper is. Any failure along the way, such as o not being an
	 * ICompare, a null wrapped object or a null GUID on this side, is caught and gives false
	 * instead of an exception.
	 */
	public boolean equals(
		Object o)
	{
		try
		{
			// Casting to ICompare instead of this class lets wrappers of related model types be
			// equal when they wrap objects with the same GUID.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// The GUID of this side is the receiver, so a null GUID here throws and lands in the
			// catch, giving false.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e)
		{
			return false;
		}
	}

	/**
	 * Hashes the same GUID that equals compares, so equal wrappers give equal hash codes whenever
	 * a GUID is present.
	 */
	public int hashCode( )
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e)
		{
			// Reached when there is no wrapped object or no GUID; the superclass hash is used so
			// hashCode still returns a value.
			return super.hashCode();
		}
	}

	/**
	 * The GUID appears in the debug lines that log leftGuid and rightGuid during array and
	 * primaryFile comparisons.
	 */
	public String toString()
	{
		try
		{
			return getClass().getName() +
				" of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			// Covers a wrapper with no object yet, where getGuid on null would throw.
			return super.toString();
		}
	}

	/**
	 * Decides whether obj wraps the same database as this one, trying three keys in order: name,
	 * then managedSystemName, then openId. The first key that is set on both sides with equal
	 * values gives true at once. A key missing on either side, unequal, or throwing counts as not
	 * matching, and the next key is tried. For example, names "a" and "b" but equal
	 * managedSystemName give true at the second key. If all three fail the result is false.
	 */
	public boolean similarObject(
		ICompare obj)
	{
		// A null partner cannot be similar and would otherwise fail at obj.getOriginalObject
		// below.
		if (obj == null)
		{
			return false;
		}

		// The debug message needs both GUIDs; a missing object or GUID only loses the log line,
		// because the catch keeps the comparison going.
		try
		{
			logger.debug(
				"similarObject called for : " +
				getOriginalObject().getGuid() +
				" and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Reset to false before each key and set to true when that key fails to match, so a false
		// value after a block means that key matched.
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				// hasName is checked before getName, so an attribute that is not set leaves left
				// as null and the key then counts as not matching.
				if (((SqlServerDatabase)getOriginalObject()).
					hasName())
				{
					left = ((SqlServerDatabase)getOriginalObject()).
						getName();
					logger.debug("left=" + left);
				}

				if (((SqlServerDatabase)obj.getOriginalObject()).
					hasName())
				{
					right = ((SqlServerDatabase)obj.getOriginalObject()).
						getName();
					logger.debug("right=" + right);
				}

				// Both sides must carry the key; one side set and the other unset is treated as
				// not matching instead of as a difference.
				if (left != null && right != null)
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
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// The first matching key ends the method with true, so later keys are not examined once
		// the name matches.
		if (!notSimilar)
		{
			return true;
		}

		// Clears the result of the name check so the managedSystemName check starts fresh; the
		// following if is then always entered.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((SqlServerDatabase)getOriginalObject()).
					hasManagedSystemName())
				{
					left = ((SqlServerDatabase)getOriginalObject()).
						getManagedSystemName();
					logger.debug("left=" + left);
				}

				if (((SqlServerDatabase)obj.getOriginalObject()).
					hasManagedSystemName())
				{
					right = ((SqlServerDatabase)obj.getOriginalObject()).
						getManagedSystemName();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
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
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// A managedSystemName match is enough, even when the names differed.
		if (!notSimilar)
		{
			return true;
		}

		// Last key tried; openId follows the same rules as the two before it.
		notSimilar = false;
		logger.debug("attribute name: openId");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((SqlServerDatabase)getOriginalObject()).
					hasOpenId())
				{
					left = ((SqlServerDatabase)getOriginalObject()).
						getOpenId();
					logger.debug("left=" + left);
				}

				if (((SqlServerDatabase)obj.getOriginalObject()).
					hasOpenId())
				{
					right = ((SqlServerDatabase)obj.getOriginalObject()).
						getOpenId();
					logger.debug("right=" + right);
				}

				if (left != null && right != null)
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
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// openId is the last chance for a match before the method gives up.
		if (!notSimilar)
		{
			return true;
		}

		// Reached only when none of the three keys was set on both sides with equal values.
		return false;
	}

	/**
	 * Adds a creationDate entry to results only when the two sides differ: one side set and the
	 * other not, or both set with values that equals finds unequal. Both unset, or equal, adds
	 * nothing. The includeDynamic, includeDeep and refMap parameters keep the same signature as
	 * the other attribute helpers.
	 */
	void compareAttribute_creationDate(
		SqlServerDatabaseCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			// An attribute whose has flag is false is treated like a null value, so unset and
			// set-to-null on one side give the same result.
			if (((SqlServerDatabase)getOriginalObject()).
				hasCreationDate())
			{
				left = ((SqlServerDatabase)getOriginalObject()).
					getCreationDate();
				logger.debug("left=" + left);
			}

			if (((SqlServerDatabase)obj.getOriginalObject()).
				hasCreationDate())
			{
				right = ((SqlServerDatabase)obj.getOriginalObject()).
					getCreationDate();
				logger.debug("right=" + right);
			}

			// Three outcomes when at least one side is present: left only missing, right only
			// missing, or both present and unequal. The missing side is recorded as null in the
			// PrimitiveCompareResults.
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("creationDate",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("creationDate",
						new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = creationDate");
					results.addNestedResults("creationDate",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs the dataFiles elements of both databases and collects per-element results in an
	 * ArrayCompareResults, which is attached to results under "dataFiles" only if it holds
	 * anything. One side empty or unset makes every element of the other side a one-sided entry.
	 * When both sides have elements, each left element is matched against the right list by
	 * isSameObject, which records nothing, or by similarObject, which runs a nested compareObject.
	 * Elements left unmatched on either side end up as left-only or right-only entries.
	 */
	void compareAttribute_dataFiles(
		SqlServerDatabaseCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		// Start time for the duration logged at the end.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object [] leftArray = null;
		Object [] rightArray = null;

		// If reading either array throws, the error is logged and that side stays null, so it is
		// then treated like an empty array by the branches below.
		try
		{
			if (((SqlServerDatabase)getOriginalObject()).
				hasDataFiles())
			{
				leftArray = ((SqlServerDatabase)getOriginalObject()).
					getDataFiles();
			}
	
			if (((SqlServerDatabase)obj.getOriginalObject()).
				hasDataFiles())
			{
				rightArray = ((SqlServerDatabase)obj.getOriginalObject()).
					getDataFiles();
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
	
			// Left empty or unset with right non-empty: every right element becomes a right-only
			// entry whose left side is null. Both empty or unset matches none of the three
			// branches and adds nothing.
			if((leftArray == null || leftArray.length == 0) &&
				(rightArray != null && rightArray.length != 0))
			{
				for (int ri = 0; ri < rightArray.length; ri++)
				{
					// The SqlServerDataFileCompare wrapper only passes its element back through
					// getOriginalObject; the cast throws for elements that are not
					// SqlServerDataFile, and the outer catch then ends the array comparison.
					compareRight =
						new SqlServerDataFileCompare(
							(SqlServerDataFile)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = dataFiles, left missing");
					arrayCmp.addNestedResultsRight(
						new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
			else if((leftArray != null && leftArray.length != 0) &&
				(rightArray == null || rightArray.length == 0))
			{
				// Mirror case: right empty or unset, so every left element becomes a left-only
				// entry.
				for (int li = 0; li < leftArray.length; li++)
				{
					compareLeft =
						new SqlServerDataFileCompare(
							(SqlServerDataFile)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = dataFiles, right missing");
					arrayCmp.addNestedResultsLeft(
						new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			}
			else if((leftArray != null && leftArray.length != 0) &&
				(rightArray != null && rightArray.length != 0))
			{
				// Both sides have elements, so a pairwise search follows. It takes time
				// proportional to left size times right size in the worst case.
				logger.debug("dataFiles(com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare)leftArray lengh="+leftArray.length+"; "+
					"rightArray length="+rightArray.length);
				// Both lists are changed as elements are paired, while leftArray and rightArray
				// themselves are only read.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Walking both lists from the end keeps the lower indexes still to be visited in
				// place when paired elements are removed. Example: left [A, B], right [B2, C],
				// where B2 is the same object as B. B is checked against C, then B2 and paired; A
				// is checked against C and stays unpaired. The result is A left-only and C
				// right-only.
				for (int li = leftList.size() - 1; li >= 0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass =
						InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--)
					{
						Object right = rightList.get(ri);
						// An identical pair is removed from both lists without any entry, so only
						// pairs that differ ever show up in arrayCmp.
						if (CompareUtil.isSameObject(
							(ModelObject)left, (ModelObject)right))
						{
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// Beyond this point the pair is not identical and is compared by
						// similarity and then attributes.
						logger.trace("(dataFiles" + 
							"same object NOT found.");

						Class rightActualClass =
							InterfaceIntrospector.getModelObjectInterface(
								right);
						// Given both actual model interfaces and the base interface name,
						// CompareUtil returns a map whose key is read below as the case number and
						// whose value is the compare class name used for both sides.
						Map<Integer, String> compareClassInfo =
							CompareUtil.getCompareClassInfo(
							leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key is read. An empty map makes iter.next throw
						// NoSuchElementException, which ends the whole array comparison in the
						// outer catch; entries gathered so far are still attached after it.
						Integer compareCase = (Integer)iter.next();
						String compareClassName =
							compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; "+
							"case="+compareCase);

						// Both sides get a fresh instance of the same compare class, so
						// similarObject and compareObject below run with matching types;
						// setOriginalObject must follow newInstance because the instance starts
						// empty.
						compareLeft =
							(ICompare)Class.forName(
								compareClassName).newInstance();
						compareLeft.setOriginalObject(
							(ModelObject)left);
						compareRight =
							(ICompare)Class.forName(
								compareClassName).newInstance();
						compareRight.setOriginalObject(
							(ModelObject)right);
						logger.debug("(dataFiles" +
							" leftGuid=" + compareLeft.toString() +
							"; rightGuid=" + compareRight.toString());
						// Only similar pairs are paired and compared in depth; a non-similar right
						// element is passed over and may still pair with a later left element.
						if (compareLeft.similarObject(compareRight))
						{
							logger.debug("****** calling compareObject for attribute dataFiles");
							// The same refMap goes into the nested comparison, so pairs already
							// recorded there get the short result at the top of compareObject.
							ObjectCompareResults r = compareLeft.compareObject(
								compareRight, includeDynamic, includeDeep,
								refMap);
							// Attribute differences found under the shared compare class are
							// recorded as a matched pair, and the class-type checks below are
							// skipped.
							if (!r.isEmpty())
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							else
							{
								// No attribute differences under the shared compare class. The
								// switch then checks, by case number, whether the two elements
								// differ only in their concrete interfaces. Where a
								// subtype-specific compare class reports set attributes, an
								// "Object Class Type" entry holding both interface names is added
								// to r, which makes r non-empty, and r is recorded as a matched
								// pair.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								switch(compareCase.intValue())
								{
									// Same interface on both sides, so empty attribute results
									// mean the pair is recorded as nothing at all.
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;

									// The debug text names this the case where the left interface
									// is the super type. The right element is checked with the
									// compare class for its own interface, since that class also
									// covers attributes the shared compare class does not.
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(
												rightActualClass.getName());
										compareRight =
											(ICompare)Class.forName(
	                                			rightCompareClassName).newInstance();
										compareRight.setOriginalObject(
											(ModelObject)right);
										diff =
											compareRight.hasNotNullAttr(
												includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// The right element's own compare class found nothing
											// set, so its super interfaces are tried one level at
											// a time until the left interface is reached. The for
											// loop scans one level's interfaces, and when it ends
											// without stopping, the while loop rereads the
											// interfaces of the last interface looked at, which is
											// one level further up.
											Class sClass = rightActualClass;
											logger.trace(
												"sClass name: " +sClass.getName());
											Class rootCls =
												Class.forName(
													leftActualClass.getName());
											boolean ctd = true;
											while(ctd)
											{
												// getInterfaces returns only directly declared
												// interfaces, which is why each pass climbs exactly
												// one level.
												Class [] supers = sClass.getInterfaces();
												for(int i = 0; i < supers.length; i++)
												{
													logger.trace("supers["+i+"] name: " +
														supers[i].getName());
													// Reaching the left interface means no subtype
													// compare class found a set attribute, so the pair
													// is kept with no entry and only a warning is
													// logged.
													if (supers[i].getName().equals(
														rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
				                                			leftActualClass.getName() +
				                                			"; right:" +
				                                			rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														// The climb continues from this interface on the
														// next pass of the while loop, unless the scan stops
														// before then.
														sClass = supers[i];
														// An interface outside the left type's hierarchy is
														// passed over. When it is also the last one at this
														// level, the climb ends with only a warning.
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else
														{
															// An interface still below the left type has its own
															// compare class, which checks whether the right
															// element sets any attribute at that level.
															rightCompareClassName =
																CompareUtil.getCompareClassNameGivenClass(
																	supers[i].getName());
															compareRight =
																(ICompare)Class.forName(
																	rightCompareClassName).newInstance();
															compareRight.setOriginalObject(
																(ModelObject)right);
															diff =
																compareRight.hasNotNullAttr(
																	includeDynamic, includeDeep);
														}
														// diff is only true right after a compare class
														// found a set attribute; recording the pair then
														// ends both loops through ctd and break.
														if (diff)
														{
															r.addNestedResults(
	                                 				   				"Object Class Type",
	                                 				   				new PrimitiveCompareResults(
	                                 				   					leftActualClass.getName(),
	                                 				   					rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;

									// Mirror of case 2 with the sides swapped: the debug text
									// names the right interface as the super type, so the left
									// element's interface and its super interfaces are checked up
									// to the right interface.
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(
												leftActualClass.getName());
										compareLeft =
											(ICompare)Class.forName(
	                                			leftCompareClassName).newInstance();
										compareLeft.setOriginalObject(
											(ModelObject)left);
										diff =
											compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// Same climb as in case 2, starting from the left
											// element's interface and stopping at the right one.
											Class sClass = leftActualClass;
											logger.trace(
												"sClass name: " +sClass.getName());
											Class rootCls =
												Class.forName(
													rightActualClass.getName());
											boolean ctd = true;
											while(ctd)
											{
												Class [] supers = sClass.getInterfaces();
												for(int i = 0; i < supers.length; i++)
												{
													logger.trace("supers["+i+"] name: " +
														supers[i].getName());
													if (supers[i].getName().equals(
														rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
				                                			leftActualClass.getName() +
				                                			"; right:" +
				                                			rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else
														{
															leftCompareClassName =
																CompareUtil.getCompareClassNameGivenClass(
																	supers[i].getName());
															compareLeft =
																(ICompare)Class.forName(
																	leftCompareClassName).newInstance();
															compareLeft.setOriginalObject(
																(ModelObject)left);
															diff =
																compareLeft.hasNotNullAttr(
																	includeDynamic, includeDeep);
														}
														if (diff)
														{
															r.addNestedResults(
	                                 				   				"Object Class Type",
	                                 				   				new PrimitiveCompareResults(
	                                 				   					leftActualClass.getName(),
	                                 				   					rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;

									// The debug text names the interfaces siblings. The left
									// element's own compare class is checked first, and the right
									// element's only if the left one found nothing. If neither
									// finds a set attribute, only a warning is logged and nothing
									// is recorded for the pair.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(
												leftActualClass.getName());
										compareLeft =
											(ICompare)Class.forName(
		                        				leftCompareClassName).newInstance();
										compareLeft.setOriginalObject(
											(ModelObject)left);
										diff =
											compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											rightCompareClassName =
												CompareUtil.getCompareClassNameGivenClass(
													rightActualClass.getName());
											compareRight =
												(ICompare)Class.forName(
													rightCompareClassName).newInstance();
											compareRight.setOriginalObject(
											(ModelObject)right);
											diff =
												compareRight.hasNotNullAttr(
													includeDynamic, includeDeep);
											if (diff)
											{
												r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
							 						+ leftActualClass.getName() +
													"; right:" + 
													rightActualClass.getName() + ")");
											}
										}
										break;

									// Cases 5 and 6, and any number the switch does not list, add
									// nothing for the pair; the two listed cases log a warning.
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;

									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
											leftActualClass.getName() +
											"; right:" +
											rightActualClass.getName() + ")");
										break;
								}
							}
							// Every similar pair is removed and counted as matched here, whether
							// or not an entry was recorded for it above.
							logger.debug("(dataFilessimilar object found.  shrinking list.");
	
							//reduce search space
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}

					// No identical or similar partner was found among the remaining right
					// elements, so this left element is reported as left-only.
					if (!matchFound)
					{						
						compareLeft =
						   new SqlServerDataFileCompare(
							   (SqlServerDataFile)left);
						logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = dataFiles, right missing");
						arrayCmp.addNestedResultsLeft(
							new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(dataFiles) leftList lengh="+leftList.size()+"; "+
						"rightList length="+rightList.size());
			   
				// Whatever is still in rightList was never paired with any left element and
				// becomes a right-only entry.
				for (int ri = rightList.size() - 1; ri >= 0; ri--)
				{						
					compareRight =
						new SqlServerDataFileCompare(
							(SqlServerDataFile)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = dataFiles, left missing");
					arrayCmp.addNestedResultsRight(
						new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		// An empty ArrayCompareResults is not attached, so an absent "dataFiles" key means no
		// differences were found or the comparison stopped before recording any.
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("dataFiles", arrayCmp);
		}
		// The logged duration covers reading, pairing and any nested comparisons, including a run
		// that stopped early on an exception.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for dataFiles(com.seldelor.comparison.topology.app.db.mssql.SqlServerDataFileCompare) exec time: " +
			(endtime-starttime));
	}

	/**
	 * Compares dbId using only the has flags for presence, so an unset value on one side is
	 * recorded as null. When both are set the getter values are compared with != and an entry is
	 * added only if that test finds them different.
	 */
	void compareAttribute_dbId(
		SqlServerDatabaseCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((SqlServerDatabase)getOriginalObject()).
				hasDbId();
			boolean right = ((SqlServerDatabase)obj.getOriginalObject()).
				hasDbId();
			// Neither side set means nothing is recorded.
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("dbId", new PrimitiveCompareResults(
						null, ((SqlServerDatabase)obj.getOriginalObject()).
						getDbId()));
				}
				else if (left && !right)
				{
					results.addNestedResults("dbId", new PrimitiveCompareResults(
						((SqlServerDatabase)getOriginalObject()).
						getDbId(), null));
				}
				else if (((SqlServerDatabase)getOriginalObject()).
					getDbId() != ((SqlServerDatabase)obj.getOriginalObject()).
					getDbId())
				{
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = dbId");
					results.addNestedResults("dbId", new PrimitiveCompareResults(
						((SqlServerDatabase)getOriginalObject()).getDbId(), ((SqlServerDatabase)obj.getOriginalObject()).
						getDbId()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rules as dbId: presence comes from the has flags, and both-set values are compared with
	 * !=.
	 */
	void compareAttribute_dbVersion(
		SqlServerDatabaseCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((SqlServerDatabase)getOriginalObject()).
				hasDbVersion();
			boolean right = ((SqlServerDatabase)obj.getOriginalObject()).
				hasDbVersion();
			// Nothing is recorded when both sides leave dbVersion unset.
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("dbVersion", new PrimitiveCompareResults(
						null, ((SqlServerDatabase)obj.getOriginalObject()).
						getDbVersion()));
				}
				else if (left && !right)
				{
					results.addNestedResults("dbVersion", new PrimitiveCompareResults(
						((SqlServerDatabase)getOriginalObject()).
						getDbVersion(), null));
				}
				else if (((SqlServerDatabase)getOriginalObject()).
					getDbVersion() != ((SqlServerDatabase)obj.getOriginalObject()).
					getDbVersion())
				{
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = dbVersion");
					results.addNestedResults("dbVersion", new PrimitiveCompareResults(
						((SqlServerDatabase)getOriginalObject()).getDbVersion(), ((SqlServerDatabase)obj.getOriginalObject()).
						getDbVersion()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * primaryDataFile is compared as a plain value: equals decides, and the values themselves go
	 * into a PrimitiveCompareResults. Unset on one side is recorded as null, and both unset or
	 * equal adds nothing.
	 */
	void compareAttribute_primaryDataFile(
		SqlServerDatabaseCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((SqlServerDatabase)getOriginalObject()).
				hasPrimaryDataFile())
			{
				left = ((SqlServerDatabase)getOriginalObject()).
					getPrimaryDataFile();
				logger.debug("left=" + left);
			}

			if (((SqlServerDatabase)obj.getOriginalObject()).
				hasPrimaryDataFile())
			{
				right = ((SqlServerDatabase)obj.getOriginalObject()).
					getPrimaryDataFile();
				logger.debug("right=" + right);
			}

			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("primaryDataFile",
						new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("primaryDataFile",
						new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = primaryDataFile");
					results.addNestedResults("primaryDataFile",
						new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * primaryFile is compared as a model object instead of a plain value. One side missing gives
	 * an ObjectCompareResults with null on that side. When both are present and not the same
	 * object, a compare class is chosen by interface, compareObject runs directly without a
	 * similarObject check, and empty results go through the same class-type checks used for array
	 * elements. Both unset adds nothing.
	 */
	void compareAttribute_primaryFile(
		SqlServerDatabaseCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((SqlServerDatabase)getOriginalObject()).
				hasPrimaryFile())
			{
				left = ((SqlServerDatabase)getOriginalObject()).
					getPrimaryFile();
				logger.debug("left=" + left);
			}
			
			if (((SqlServerDatabase)obj.getOriginalObject()).
				hasPrimaryFile())
			{
				right = ((SqlServerDatabase)obj.getOriginalObject()).
					getPrimaryFile();
				logger.debug("right=" + right);
			}
	
			// Unlike creationDate, a missing side here is logged as a difference and stored as an
			// ObjectCompareResults, keeping the model object on the present side.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = primaryFile");
				results.addNestedResults("primaryFile",
					new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = primaryFile");
				results.addNestedResults("primaryFile",
					new ObjectCompareResults(left, null));
			}
			else if ((left != null || right != null)&&
				!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
			{
				// The third branch is only reached with both sides null or both non-null; the null
				// check above rules out both-null, so both objects are present here.
				Class leftActualClass =
					InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass =
					InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo =
					CompareUtil.getCompareClassInfo(
					leftActualClass, rightActualClass, 
					"com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// As with arrays, only the first map key is used as the case number; an empty map
				// throws and is caught below, so primaryFile gets no entry.
				Integer compareCase = (Integer)iter.next();
				String compareClassName =
					compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; "+
					"case="+compareCase);

				ICompare compareLeft =
					(ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight =
					(ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() +
					"; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute primaryFile");
				// refMap is passed on, so a pair already recorded there yields the short result
				// from compareObject.
				ObjectCompareResults r =
					compareLeft.compareObject(compareRight, includeDynamic,
						includeDeep, refMap);
				// Attribute differences are stored directly under "primaryFile"; only empty
				// results go on to the class-type checks.
				if (!r.isEmpty())
				{
					results.addNestedResults("primaryFile", r);
				}
				else
				{
					// Same case handling as for array elements, except that a found difference is
					// added to results under "primaryFile" instead of to an array result.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					switch(compareCase.intValue())
					{
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;

						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(
									rightActualClass.getName());
							compareRight =
								(ICompare)Class.forName(
                        		rightCompareClassName).newInstance();
							compareRight.setOriginalObject(
								(ModelObject)right);
							diff = compareRight.hasNotNullAttr(
								includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults(
									"Object Class Type",
									new PrimitiveCompareResults(
										leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("primaryFile", r);
							}
							else
							{
								// Climbs from the right object's interface toward the left one,
								// one level per pass, as in the array case.
								Class sClass = rightActualClass;
								logger.trace(
									"sClass name: " +sClass.getName());
								Class rootCls = Class.forName(
									leftActualClass.getName());
								boolean ctd = true;
								while(ctd)
								{
									Class [] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++)
									{
										logger.trace("supers["+i+"] name: " +
											supers[i].getName());
										if (supers[i].getName().equals(
											rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                    			leftActualClass.getName() +
                                    			"; right:" +
                                    			rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										else
										{
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												rightCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(
														supers[i].getName());
												compareRight =
													(ICompare)Class.forName(
														rightCompareClassName).newInstance();
												compareRight.setOriginalObject(
													(ModelObject)right);
												diff =
													compareRight.hasNotNullAttr(
														includeDynamic, includeDeep);
											}
											if (diff)
											{
												r.addNestedResults(
                                   	    	    	"Object Class Type",
                                   	    	    	new PrimitiveCompareResults(
                                   	    	    	    leftActualClass.getName(),
                                   	    	    	    rightActualClass.getName()));
												results.addNestedResults(
                                    				"primaryFile", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;

						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							compareLeft =
								(ICompare)Class.forName(
	                        	leftCompareClassName).newInstance();
							compareLeft.setOriginalObject(
								(ModelObject)left);
							diff = compareLeft.hasNotNullAttr(
								includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults(
									"Object Class Type",
									new PrimitiveCompareResults(
										leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("primaryFile", r);
							}
							else
							{
								// Mirror climb from the left object's interface toward the right
								// one.
								Class sClass = leftActualClass;
								logger.trace(
									"sClass name: " +sClass.getName());
								Class rootCls = Class.forName(
									rightActualClass.getName());
								boolean ctd = true;
								while(ctd)
								{
									Class [] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++)
									{
										logger.trace("supers["+i+"] name: " +
											supers[i].getName());
										if (supers[i].getName().equals(
											rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                    			leftActualClass.getName() +
                                    			"; right:" +
                                    			rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										else
										{
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												leftCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(
														supers[i].getName());
												compareLeft =
													(ICompare)Class.forName(
														leftCompareClassName).newInstance();
												compareLeft.setOriginalObject(
													(ModelObject)left);
												diff =
													compareLeft.hasNotNullAttr(
														includeDynamic, includeDeep);
											}
											if (diff)
											{
												r.addNestedResults(
                                   	    	    	"Object Class Type",
                                   	    	    	new PrimitiveCompareResults(
                                   	    	    	    leftActualClass.getName(),
                                   	    	    	    rightActualClass.getName()));
												results.addNestedResults(
                                    				"primaryFile", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;

						// Sibling interfaces: the left object's compare class is tried first and
						// the right one's only if needed; if neither finds a set attribute, only a
						// warning is logged.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							compareLeft =
								(ICompare)Class.forName(
		                    	leftCompareClassName).newInstance();
							compareLeft.setOriginalObject(
								(ModelObject)left);
							diff = compareLeft.hasNotNullAttr(
								includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults(
									"Object Class Type",
									new PrimitiveCompareResults(
										leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("primaryFile", r);
							}
							else
							{
								rightCompareClassName =
									CompareUtil.getCompareClassNameGivenClass(
										rightActualClass.getName());
								compareRight =
									(ICompare)Class.forName(rightCompareClassName).
										newInstance();
								compareRight.setOriginalObject(
								(ModelObject)right);
								diff =
									compareRight.hasNotNullAttr(
									includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("primaryFile", r);
								}
								else
								{
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
						 				+ leftActualClass.getName() +
										"; right:" + 
										rightActualClass.getName() + ")");
								}
							}
							break;

						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;

						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
								leftActualClass.getName() +
								"; right:" +
								rightActualClass.getName() + ")");
							break;
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pairing procedure as dataFiles, applied to tables with SqlServerTable as the base
	 * interface and SqlServerTableCompare as the wrapper for one-sided elements. Differences are
	 * attached under "tables" only when arrayCmp is non-empty.
	 */
	void compareAttribute_tables(
		SqlServerDatabaseCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object [] leftArray = null;
		Object [] rightArray = null;

		try
		{
			// As with dataFiles, a failed read leaves that side null, and it is then treated like
			// an empty table list.
			if (((SqlServerDatabase)getOriginalObject()).
				hasTables())
			{
				leftArray = ((SqlServerDatabase)getOriginalObject()).
					getTables();
			}
	
			if (((SqlServerDatabase)obj.getOriginalObject()).
				hasTables())
			{
				rightArray = ((SqlServerDatabase)obj.getOriginalObject()).
					getTables();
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
	
			// With only one side holding tables, each of its elements becomes a one-sided entry;
			// with both empty or unset nothing is added.
			if((leftArray == null || leftArray.length == 0) &&
				(rightArray != null && rightArray.length != 0))
			{
				for (int ri = 0; ri < rightArray.length; ri++)
				{
					compareRight =
						new SqlServerTableCompare(
							(SqlServerTable)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = tables, left missing");
					arrayCmp.addNestedResultsRight(
						new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
			else if((leftArray != null && leftArray.length != 0) &&
				(rightArray == null || rightArray.length == 0))
			{
				for (int li = 0; li < leftArray.length; li++)
				{
					compareLeft =
						new SqlServerTableCompare(
							(SqlServerTable)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = tables, right missing");
					arrayCmp.addNestedResultsLeft(
						new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			}
			else if((leftArray != null && leftArray.length != 0) &&
				(rightArray != null && rightArray.length != 0))
			{
				logger.debug("tables(com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare)leftArray lengh="+leftArray.length+"; "+
					"rightArray length="+rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Walks backwards for the same reason as the dataFiles loop, so removing a paired
				// element does not shift lower indexes still to be visited.
				for (int li = leftList.size() - 1; li >= 0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass =
						InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--)
					{
						Object right = rightList.get(ri);
						// Identical tables are dropped from both lists silently, so only differing
						// or unpaired tables produce entries.
						if (CompareUtil.isSameObject(
							(ModelObject)left, (ModelObject)right))
						{
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(tables" + 
							"same object NOT found.");

						Class rightActualClass =
							InterfaceIntrospector.getModelObjectInterface(
								right);
						Map<Integer, String> compareClassInfo =
							CompareUtil.getCompareClassInfo(
							leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// An empty compare class map throws here and ends the tables comparison;
						// results gathered up to that point are still attached after the catch.
						Integer compareCase = (Integer)iter.next();
						String compareClassName =
							compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; "+
							"case="+compareCase);

						compareLeft =
							(ICompare)Class.forName(
								compareClassName).newInstance();
						compareLeft.setOriginalObject(
							(ModelObject)left);
						compareRight =
							(ICompare)Class.forName(
								compareClassName).newInstance();
						compareRight.setOriginalObject(
							(ModelObject)right);
						logger.debug("(tables" +
							" leftGuid=" + compareLeft.toString() +
							"; rightGuid=" + compareRight.toString());
						// Tables that are not similar are not paired; the left table may still
						// pair with another right table further down the list.
						if (compareLeft.similarObject(compareRight))
						{
							logger.debug("****** calling compareObject for attribute tables");
							ObjectCompareResults r = compareLeft.compareObject(
								compareRight, includeDynamic, includeDeep,
								refMap);
							if (!r.isEmpty())
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							else
							{
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								// Same class-type handling as for data files; only case 1 skips
								// every check, and cases 5 and 6 only log.
								switch(compareCase.intValue())
								{
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;

									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(
												rightActualClass.getName());
										compareRight =
											(ICompare)Class.forName(
	                                			rightCompareClassName).newInstance();
										compareRight.setOriginalObject(
											(ModelObject)right);
										diff =
											compareRight.hasNotNullAttr(
												includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											Class sClass = rightActualClass;
											logger.trace(
												"sClass name: " +sClass.getName());
											Class rootCls =
												Class.forName(
													leftActualClass.getName());
											boolean ctd = true;
											while(ctd)
											{
												Class [] supers = sClass.getInterfaces();
												for(int i = 0; i < supers.length; i++)
												{
													logger.trace("supers["+i+"] name: " +
														supers[i].getName());
													if (supers[i].getName().equals(
														rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
				                                			leftActualClass.getName() +
				                                			"; right:" +
				                                			rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else
														{
															rightCompareClassName =
																CompareUtil.getCompareClassNameGivenClass(
																	supers[i].getName());
															compareRight =
																(ICompare)Class.forName(
																	rightCompareClassName).newInstance();
															compareRight.setOriginalObject(
																(ModelObject)right);
															diff =
																compareRight.hasNotNullAttr(
																	includeDynamic, includeDeep);
														}
														if (diff)
														{
															r.addNestedResults(
	                                 				   				"Object Class Type",
	                                 				   				new PrimitiveCompareResults(
	                                 				   					leftActualClass.getName(),
	                                 				   					rightActualClass.getName()));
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
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(
												leftActualClass.getName());
										compareLeft =
											(ICompare)Class.forName(
	                                			leftCompareClassName).newInstance();
										compareLeft.setOriginalObject(
											(ModelObject)left);
										diff =
											compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											Class sClass = leftActualClass;
											logger.trace(
												"sClass name: " +sClass.getName());
											Class rootCls =
												Class.forName(
													rightActualClass.getName());
											boolean ctd = true;
											while(ctd)
											{
												Class [] supers = sClass.getInterfaces();
												for(int i = 0; i < supers.length; i++)
												{
													logger.trace("supers["+i+"] name: " +
														supers[i].getName());
													if (supers[i].getName().equals(
														rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                    		    			leftActualClass.getName() +
                                    		    			"; right:" +
                                    		    			rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else
														{
															leftCompareClassName =
																CompareUtil.getCompareClassNameGivenClass(
																	supers[i].getName());
															compareLeft =
																(ICompare)Class.forName(
																	leftCompareClassName).newInstance();
															compareLeft.setOriginalObject(
																(ModelObject)left);
															diff =
																compareLeft.hasNotNullAttr(
																	includeDynamic, includeDeep);
														}
														if (diff)
														{
															r.addNestedResults(
	                                 				   				"Object Class Type",
	                                 				   		    	new PrimitiveCompareResults(
	                                 				   			        leftActualClass.getName(),
	                                 				   			        rightActualClass.getName()));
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
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(
												leftActualClass.getName());
										compareLeft =
											(ICompare)Class.forName(
		                        				leftCompareClassName).newInstance();
										compareLeft.setOriginalObject(
											(ModelObject)left);
										diff =
											compareLeft.hasNotNullAttr(
												includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											rightCompareClassName =
												CompareUtil.getCompareClassNameGivenClass(
													rightActualClass.getName());
											compareRight =
												(ICompare)Class.forName(
													rightCompareClassName).newInstance();
											compareRight.setOriginalObject(
											(ModelObject)right);
											diff =
												compareRight.hasNotNullAttr(
													includeDynamic, includeDeep);
											if (diff)
											{
												r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
							 						+ leftActualClass.getName() +
													"; right:" + 
													rightActualClass.getName() + ")");
											}
										}
										break;

									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;

									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
											leftActualClass.getName() +
											"; right:" +
											rightActualClass.getName() + ")");
										break;
								}
							}
							logger.debug("(tables" + 
								"similar object found.  shrinking list.");
	
							//reduce search space
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}

					// A left table with no identical or similar partner is reported as left-only.
					if (!matchFound)
					{						
						compareLeft =
						   new SqlServerTableCompare(
							   (SqlServerTable)left);
						logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = tables, right missing");
						arrayCmp.addNestedResultsLeft(
							new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(tables) leftList lengh="+leftList.size()+"; "+
						"rightList length="+rightList.size());
			   
				// Right tables never paired with any left table are reported as right-only.
				for (int ri = rightList.size() - 1; ri >= 0; ri--)
				{						
					compareRight =
						new SqlServerTableCompare(
							(SqlServerTable)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = tables, left missing");
					arrayCmp.addNestedResultsRight(
						new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("tables", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for tables(com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare) exec time: " +
			(endtime-starttime));
	}

	/**
	 * Convenience entry point that starts with an empty TwoDimensionalMap, so no pair counts as
	 * compared yet.
	 */
	public ObjectCompareResults compareObject(
		ICompare o,
		boolean includeDynamic,
		boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this database with the one wrapped by o. The interface name lookups and
	 * getAllAttributes calls run outside any try, so failures there reach the caller. A pair
	 * already present in refMap returns early with a result holding just the two objects.
	 * Otherwise the superclass result is extended by the seven attribute helpers, each adding a
	 * nested entry only on difference. An o that is not a SqlServerDatabaseCompare gets only the
	 * superclass result.
	 */
	public ObjectCompareResults compareObject(
		ICompare o,
		boolean includeDynamic,
		boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName =
			InterfaceIntrospector.getModelObjectInterface(
				thisOriginalObject).getName();
		String rightActualClassName =
			InterfaceIntrospector.getModelObjectInterface(
				thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " +
				leftActualClassName +
				" of guid " + thisOriginalObject.getGuid() +
				"  and that object " +
				rightActualClassName +
				" of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		// This method only reads refMap; the same map is handed to the superclass and to every
		// nested comparison, so one map is shared by a whole comparison run.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this "+this+" and "+"o "+o+" have been compared already");
			// o is not cast, so a recorded pair gets this result whatever the compare type of o.
			return new ObjectCompareResults(
				getOriginalObject(), o.getOriginalObject());
		}

		//called for their side effects; the returned attributes are not used
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass result is the container that the attribute helpers below add to, so
		// superclass entries and this class's entries share one ObjectCompareResults.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		SqlServerDatabaseCompare obj = null;
		// A failed cast means o wraps a different compare type; the superclass result is returned
		// without this class's attributes.
		try { obj = (SqlServerDatabaseCompare)o; }
		catch(Exception ex) { return results; }

		// The helpers run in this fixed order and each catches its own exceptions, so one failing
		// attribute does not stop the others; nested entries are added in the same order.
		compareAttribute_creationDate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dataFiles(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dbId(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dbVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_primaryDataFile(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_primaryFile(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_tables(obj, results, includeDynamic, includeDeep, refMap);


		return results;
	}

	/**
	 * Returns true as soon as one of this class's seven attributes is set and carries a value:
	 * creationDate, primaryDataFile and primaryFile must be non-null, dataFiles and tables must be
	 * non-null and non-empty, and dbId and dbVersion count once their has flag is true. Attributes
	 * of the superclass are not checked. Any exception is logged, and the method returns false if
	 * nothing was found before it. The class-type checks in this file call this method on subtype
	 * compare classes.
	 */
	public boolean hasNotNullAttr(
		boolean includeDynamic,
		boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace(
            "hasNotNullAttr() - this original object: " +
	        (SqlServerDatabase)getOriginalObject());
		try
		{
			if (((SqlServerDatabase)getOriginalObject()).
				hasCreationDate())
			{
				logger.trace("creationDate="+
					((SqlServerDatabase)getOriginalObject()).getCreationDate());
				if (((SqlServerDatabase)getOriginalObject()).
					getCreationDate() != null)
				{
					foundNotNullAttr = true;
					logger.trace("creationDate is not null");
					return foundNotNullAttr;
				}
			}

			// An empty dataFiles array counts as unset, matching the array comparison above, which
			// also treats empty and missing alike.
			if (((SqlServerDatabase)getOriginalObject()).
				hasDataFiles())
			{
				logger.trace("dataFiles="+
					((SqlServerDatabase)getOriginalObject()).getDataFiles());
				logger.trace("dataFiles array length="+
					(((SqlServerDatabase)getOriginalObject()).getDataFiles() == null ? null : ((SqlServerDatabase)getOriginalObject()).getDataFiles().length));
				if (((SqlServerDatabase)getOriginalObject()).
					getDataFiles() != null &&
					((SqlServerDatabase)getOriginalObject()).
					getDataFiles().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("dataFiles is not null");
					return foundNotNullAttr;
				}
			}

			// dbId and dbVersion have no null check, so the has flag alone is enough to return
			// true.
			if (((SqlServerDatabase)getOriginalObject()).
				hasDbId())
			{
				logger.trace("dbId="+
					((SqlServerDatabase)getOriginalObject()).getDbId());
				foundNotNullAttr = true;
				logger.trace("dbId is not null");
				return foundNotNullAttr;
			}

			if (((SqlServerDatabase)getOriginalObject()).
				hasDbVersion())
			{
				logger.trace("dbVersion="+
					((SqlServerDatabase)getOriginalObject()).getDbVersion());
				foundNotNullAttr = true;
				logger.trace("dbVersion is not null");
				return foundNotNullAttr;
			}

			if (((SqlServerDatabase)getOriginalObject()).
				hasPrimaryDataFile())
			{
				logger.trace("primaryDataFile="+
					((SqlServerDatabase)getOriginalObject()).getPrimaryDataFile());
				if (((SqlServerDatabase)getOriginalObject()).
					getPrimaryDataFile() != null)
				{
					foundNotNullAttr = true;
					logger.trace("primaryDataFile is not null");
					return foundNotNullAttr;
				}
			}

			if (((SqlServerDatabase)getOriginalObject()).
				hasPrimaryFile())
			{
				logger.trace("primaryFile="+
					((SqlServerDatabase)getOriginalObject()).getPrimaryFile());
				if (((SqlServerDatabase)getOriginalObject()).
					getPrimaryFile() != null)
				{
					foundNotNullAttr = true;
					logger.trace("primaryFile is not null");
					return foundNotNullAttr;
				}
			}

			// Tables are checked last; an empty array, like a missing one, does not count.
			if (((SqlServerDatabase)getOriginalObject()).
				hasTables())
			{
				logger.trace("tables="+
					((SqlServerDatabase)getOriginalObject()).getTables());
				logger.trace("tables array length="+
					(((SqlServerDatabase)getOriginalObject()).getTables() == null ? null : ((SqlServerDatabase)getOriginalObject()).getTables().length));
				if (((SqlServerDatabase)getOriginalObject()).
					getTables() != null &&
					((SqlServerDatabase)getOriginalObject()).
					getTables().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("tables is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Reached when no attribute was set, or when an exception was thrown before any set
		// attribute was found.
		return foundNotNullAttr;
	}
}
