/*
 * Compares two SqlServerModule model objects, each wrapped in an instance of this class that holds
 * it as its original object. Equality, hashing and the string form go by the wrapped object's
 * GUID, while similarObject matches two modules by name alone. compareObject skips pairs already
 * present in the reference map, has both objects compute all their attributes, lets the superclass
 * compare the inherited attributes, and then compares the database attribute. The database
 * comparison builds compare objects by reflection from class names supplied by CompareUtil. When
 * the nested comparison finds no difference but the two values have different model interfaces, it
 * checks whether the more specific side sets any attribute, and if so it records an "Object Class
 * Type" difference.
 */
package com.seldelor.comparison.topology.app.db.mssql;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SqlServerModuleCompare extends DatabaseModuleCompare
{

	/**
	 * One logger is shared by all instances; most steps log at debug or trace level, and
	 * unexpected compare cases log at warning level.
	 */
	private static Logger logger = LogFactory
			.getLogger(SqlServerModuleCompare.class);

	/**
	 * Every method that reads this field casts it to SqlServerModule. It stays null until the
	 * constructor or setOriginalObject supplies a value.
	 */
	private SqlServerModule originalObject = null;

	public SqlServerModuleCompare(SqlServerModule aOriginalObject)
	{
		super();
		originalObject = aOriginalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must be called before any comparison,
	 * equality or hash method gives a meaningful answer.
	 */
	public SqlServerModuleCompare()
	{
		super();
	}

	/**
	 * The cast throws ClassCastException if mo is a ModelObject of another kind. A null argument
	 * passes and clears the field.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (SqlServerModule) mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Two compare objects are equal when their wrapped objects have equal GUIDs. Any failure, such
	 * as o not being an ICompare or a null original object or GUID, returns false instead of
	 * throwing.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Kept consistent with equals by hashing the GUID. If the GUID can't be read, it falls back to
	 * the superclass hash.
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
			return super.hashCode();
		}
	}

	/**
	 * Gives the class name plus the GUID, or the superclass string if reading the GUID throws.
	 * compareObject uses this form in its "compared already" log line.
	 */
	public String toString()
	{
		try
		{
			return this.getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * Two modules are similar only when both have a non-null name and the names are equal. A
	 * missing name on either side counts as not similar, so two nameless modules are never
	 * similar. A null argument returns false before anything is logged.
	 */
	public boolean similarObject(ICompare obj)
	{
		if(obj == null)
			return false;
		
		try
		{
			// This is logging only; a failure to read either GUID is logged and does not affect
			// the result.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// notSimilar starts false, so the block below always runs; a single attribute, "name",
		// decides the result.
		boolean notSimilar = false;
		String attrName = "name";
		logger.debug("attribute name: " + attrName);

		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((SqlServerModule) getOriginalObject()).hasName())
				{
					left = ((SqlServerModule) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((SqlServerModule) obj.getOriginalObject()).hasName())
				{
					right = ((SqlServerModule) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				// Example: left "A", right "A" keeps notSimilar false; left "A", right null sets
				// it true.
				if (left != null && right != null)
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
				// An exception while reading names is logged and counts as a mismatch.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Returns the inverse of notSimilar.
		if (!notSimilar)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Compares the database attribute of this module with that of obj and adds any difference to
	 * results under the key "database". It changes only results and the nested result objects it
	 * creates. Nothing is recorded when both sides are absent or CompareUtil reports the same
	 * object.
	 */
	void compareAttribute_database(SqlServerModuleCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			// left and right stay null when hasDatabase is false, so an unset attribute and a null
			// value are treated alike.
			if (((SqlServerModule) getOriginalObject()).hasDatabase())
			{
				left = ((SqlServerModule) getOriginalObject()).getDatabase();
				logger.debug("left=" + left);
			}

			if (((SqlServerModule) obj.getOriginalObject()).hasDatabase())
			{
				right = ((SqlServerModule) obj.getOriginalObject())
						.getDatabase();
				logger.debug("right=" + right);
			}

			// A one-sided value is recorded as a nested result with null on the missing side.
			if (left == null && right != null)
			{
				logger
						.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerModuleCompare - Diff = database");
				results.addNestedResults("database", new ObjectCompareResults(
						null, right));
			}
			else if (left != null && (right == null))
			{
				logger
						.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerModuleCompare - Diff = database");
				results.addNestedResults("database", new ObjectCompareResults(
						left, null));
			}
			else if (left == null && right == null)
			{
			}
			else
			{
				// The casts assume both database values are ModelObjects; a failed cast ends up in
				// the outer catch.
				if (!(CompareUtil.isSameObject((ModelObject) left,(ModelObject) right)))
				{
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);
					// The map's first key is read as the compare case and its value as the compare
					// class name. Only that first entry is used, and the switch below acts on
					// cases 1 to 6.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
							leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo
							.get(compareCase);
					logger
							.debug("compareClassName=" + compareClassName
									+ "; case=" + compareCase);
					// Two separate instances of the same compare class wrap the left and right
					// values, so the nested comparison runs with one class for both sides.
					ICompare compareLeft = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());

					// GUID the same => identical object
					// GUID not the same => subclass?
					logger
							.debug("****** calling compareObject for attribute database");
					// refMap is passed down so the nested comparison uses the same map of
					// already-compared pairs.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty nested result is recorded as it is. The class-type checks in the
					// switch run only when the values compare equal.
					if (!(r.isEmpty()))
					{
						results.addNestedResults("database", r);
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

						// Case 2: left's interface is the supertype. The first check uses the
						// compare class for right's own interface; if right sets any attribute
						// that class checks, the class-type difference is added to r and r is
						// recorded.
						case 2:
							logger
									.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff)
							{
								r
										.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
								results.addNestedResults("database", r);
							}
							else
							{
								// Otherwise this climbs right's interface hierarchy toward left's
								// interface. For example, with right C extends B extends A and
								// left A: the first pass sees B, which A is assignable from, and
								// checks right through B's compare class. If nothing is found, the
								// next pass sees A, which equals the root, so it logs a warning
								// and stops.
								Class sClass = rightActualClass;
								logger.trace("sClass name: "
										+ sClass.getName());
								Class rootCls = Class
										.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd)
								{
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++)
									{
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName()))
										{
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
											ctd = false;
											break;
										}
										else
										{
											// sClass becomes the interface just visited, so the
											// next pass of the while loop takes its interfaces
											// from there. The pass after a full for loop therefore
											// climbs from the last interface in supers.
											sClass = supers[i];
											if (!(rootCls
													.isAssignableFrom(sClass)))
											{
												// A non-assignable interface stops the walk only if
												// it is the last one in supers; earlier ones are
												// skipped.
												if (i == supers.length - 1)
												{
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													ctd = false;
												}
											}
											else
											{
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class
														.forName(
																rightCompareClassName)
														.newInstance();
												compareRight
														.setOriginalObject((ModelObject) right);
												diff = compareRight
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);
											}
										}
										// diff may already be true from an earlier check;
										// recording r and breaking here ends both loops.
										if (diff)
										{
											r
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											results.addNestedResults(
													"database", r);
											ctd = false;
											break;
										}
									}
								}
							}

							break;

						// Case 3 mirrors case 2 with the sides swapped. It checks left's own
						// compare class first and then climbs left's interfaces toward right's
						// interface.
						case 3:
							logger
									.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff)
							{
								r
										.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
								results.addNestedResults("database", r);
							}
							else
							{
								Class sClass = leftActualClass;
								logger.trace("sClass name: "
										+ sClass.getName());
								Class rootCls = Class
										.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd)
								{
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++)
									{
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName()))
										{
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
											ctd = false;
											break;
										}
										else
										{
											sClass = supers[i];
											if (!(rootCls
													.isAssignableFrom(sClass)))
											{
												if (i == supers.length - 1)
												{
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													ctd = false;
												}
											}
											else
											{
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class
														.forName(
																leftCompareClassName)
														.newInstance();
												compareLeft
														.setOriginalObject((ModelObject) left);
												diff = compareLeft
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);
											}
										}
										if (diff)
										{
											r
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											results.addNestedResults(
													"database", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;

						// Case 4: the interfaces are siblings. Left's compare class is checked
						// first and right's only if left sets nothing; one attribute set on either
						// side records the class-type difference once.
						case 4:
							logger
									.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff)
							{
								r
										.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
								results.addNestedResults("database", r);
							}
							else
							{
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff)
								{
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults("database", r);
								}
								else
								{
									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
								}
							}
							break;

						// Cases 5 and 6 only log a warning, and any other case does nothing, so in
						// all of these the equal nested result is dropped.
						case 5:
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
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
			// Any exception from the casts, reflection or nested comparison is logged and ends
			// this attribute's comparison. Results already added stay in place.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a fresh reference map for a top-level comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Returns the superclass results with the database difference added. If o is not a
	 * SqlServerModuleCompare, it returns only the superclass results.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface lookups run outside the try block, so a failure in them propagates to
		// the caller.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// A pair already in refMap gets a results object holding only the two original objects,
		// without comparing them again.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject()); // just
																		// add
																		// orig
																		// objects
		}

		// calculate all attributes first
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass fills results with the inherited attributes first; the database
		// comparison then adds to the same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);
		SqlServerModuleCompare obj;
		try
		{
			// A failed cast returns the superclass results unchanged.
			obj = (SqlServerModuleCompare) o;

		}
		catch (Exception ex)
		{
			return results;
		}

		// Attributes
		compareAttribute_database(obj, results, includeDynamic, includeDeep,
				refMap);

		return results;
	}

	/**
	 * Returns true only when the database attribute is set and non-null. The class-type checks of
	 * compare classes call this to see whether a more specific side carries data. An exception,
	 * such as a non-SqlServerModule original, is logged and gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ ((SqlServerModule) getOriginalObject()));

		try
		{
			if (((SqlServerModule) getOriginalObject()).hasDatabase())
			{
				logger.trace("database="
						+ ((SqlServerModule) getOriginalObject())
								.getDatabase());
				if (((SqlServerModule) getOriginalObject()).getDatabase() != null)
				{
					foundNotNullAttr = true;
					logger.trace("database is not null");
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}

}
