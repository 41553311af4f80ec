/*
 * Compares two WebSphereSharedLibrary model objects attribute by attribute and builds a nested
 * ObjectCompareResults tree that holds only the differences. compareObject is the entry point: it
 * returns early for a pair already recorded in refMap, records a new result before descending,
 * then runs one compareAttribute_ method per attribute, each adding a named entry only when the
 * two sides differ. Scalar values are compared by equals or ==. The cell, node, server and
 * orgEntity references recurse through compare classes created by reflection from names
 * CompareUtil supplies, and serviceInstances are paired by identity or similarity. similarObject
 * and hasNotNullAttr answer the pairing and class-type questions that those recursive steps ask of
 * a compare object.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one WebSphereSharedLibrary as the left side of a comparison. The right side arrives as
 * another ICompare and is read through its getOriginalObject. Every attribute method reads both
 * sides afresh through casts, so the wrapped object is the only per-instance state, and one
 * wrapper can be reused across several comparisons.
 */
public class WebSphereSharedLibraryCompare extends ICompare
{

	/**
	 * Shared by all instances. Most of its output is debug or trace detail, and error is used only
	 * for exceptions that the try/catch blocks swallow.
	 */
	private static Logger logger = LogFactory.getLogger(WebSphereSharedLibraryCompare.class) ;
	/**
	 * Stays null until the one-argument constructor or setOriginalObject runs. Nearly every method
	 * casts it and dereferences it, so with null those methods fail inside their try blocks and
	 * log an error instead of producing results.
	 */
	private WebSphereSharedLibrary originalObject = null;

	/**
	 * Takes the library directly, so no cast is needed. This is the form to use when the caller
	 * already holds a typed WebSphereSharedLibrary.
	 */
	public WebSphereSharedLibraryCompare(WebSphereSharedLibrary obj) {
		originalObject = obj;
	}

	/**
	 * The no-argument form is what the reflective Class.forName(...).newInstance() calls elsewhere
	 * rely on. A wrapper built this way is unusable until setOriginalObject has been called.
	 */
	public WebSphereSharedLibraryCompare() {
	}

	/**
	 * The cast happens here at set time. A ModelObject of any other model type throws
	 * ClassCastException immediately, rather than failing later inside a comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (WebSphereSharedLibrary) mo;
	}
	/**
	 * Returns the field widened to ModelObject. Callers in this class cast it back to
	 * WebSphereSharedLibrary whenever they need a typed getter.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their original objects carry equal guids, whatever the wrapper
	 * classes are. For example, a wrapper of another compare type around an object with the same
	 * guid counts as equal. Any failure returns false instead of throwing: o that is not an
	 * ICompare, a null o, a missing original or a null guid.
	 */
	public boolean equals(Object o)
	{
		try 
		{
			// A null o passes this cast. It then fails on getOriginalObject below, and the catch
			// turns that into false.
			ICompare thatObj = (ICompare) o;

			ModelObject thisOrig = getOriginalObject() ;
			ModelObject thatOrig = thatObj.getOriginalObject() ;

			// The guid's own equals decides. A null guid on this side throws and so yields false,
			// even when the other side's guid is null too.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} 
		catch (Exception e) 
		{
			return false;
		}
	}

	/**
	 * Derived from the guid so that wrappers which equals treats as the same produce the same
	 * hash. When the original or its guid is missing, the identity hash from Object is used
	 * instead.
	 */
	public int hashCode()
	{
		try 
		{
			ModelObject thisOrig = getOriginalObject() ;
			return thisOrig.getGuid().hashCode() ;
		} 
		catch (Exception e) 
		{
			return super.hashCode() ;
		}
	}

	/**
	 * Builds "<compare class name> of guid:<guid>". The debug lines that label compared pairs use
	 * this format. If the original is missing, Object's default text is returned.
	 */
	public String toString()
	{
		try 
		{
			return getClass().getName() + " of guid:"+ getOriginalObject().getGuid() ;
		} 
		catch (Exception e) 
		{
			return super.toString() ;
		}
	}

	
	/**
	 * Decides whether two wrappers should be paired as the same library for a comparison. The only
	 * criterion is the name. The result is true only when both sides have a name and the two names
	 * are equal, and any exception counts as not similar.
	 */
	public boolean similarObject(
	    ICompare obj)
	{
	  // Returns before anything is logged or cast, so a null argument never reaches the catch
	  // blocks.
	  if (obj == null) {
	    return false;
	  }

	  // Logging has its own try so that a missing original or guid does not abort the check. The
	  // name test below then meets the same problem and handles it in its own catch.
	  try {
	    logger.debug("similarObject called for : " +
	        getOriginalObject().getGuid() + " and " +
	        obj.getOriginalObject().getGuid());
	  } catch (Exception e) {
	    logger.error(e.toString(), e);
	  }

	  // notSimilar starts false, and each failing criterion sets it to true. With name as the only
	  // criterion, the final answer is simply the outcome of the name test.
	  boolean notSimilar = false;
	  logger.debug("attribute name: " + "name");



	  // Always true at this point, because notSimilar was just set to false. The guard keeps each
	  // criterion in the same gated form, so a criterion added before this one could skip it.
	  if (!notSimilar) {

	    try {

	      Object left = null;
	      Object right = null;
	      // hasName gates getName. An absent name leaves left null, and null is treated below as
	      // not similar.
	      if (((WebSphereSharedLibrary)
	          getOriginalObject()).hasName()) {

	        left =
	            ((WebSphereSharedLibrary)
	                getOriginalObject()).getName();
	        logger.debug("left=" + left);
	      }

	      // The other side is cast to WebSphereSharedLibrary. A wrapper around any other model
	      // type throws ClassCastException here, which the catch turns into not similar.
	      if (((WebSphereSharedLibrary)
	          obj.getOriginalObject()).hasName()) {

	        right =
	            ((WebSphereSharedLibrary)
	                obj.getOriginalObject()).getName();
	        logger.debug("right=" + right);
	      }
	      // Both names must be present. Two libraries that both lack a name are not similar,
	      // unlike the attribute comparisons, which treat two absent values as equal. Example:
	      // left "libA" with no right name gives notSimilar true, and the method returns false.
	      if (left == null || right == null) {
	        notSimilar = true;
	      } else {
	        // Uses the left value's own equals. For String names that means an exact,
	        // case-sensitive match: "libA" against "LIBA" is not similar.
	        if (!left.equals(right)){
	          notSimilar = true;
	        }
	      }
	    } catch (Exception e)
	    {
	      // Any exception while reading either side, including a failed cast, ends the check as
	      // not similar.
	      logger.error(e.toString(), e);
	      notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);

	  }

	  
	    
	  
	  // Inverts the flag: true only when the name test passed.
	  if (!notSimilar)
	  {
	    return true;
	  }

	  return false;
	}

	/**
	 * Compares the cell reference. Presence on only one side records an ObjectCompareResults with
	 * null for the missing side. Two present cells that CompareUtil does not treat as the same
	 * object are compared by recursing through a compare class chosen for their actual model
	 * interfaces. When that recursion finds nothing, the relation case decides whether the
	 * class-type difference alone is reported.
	 */
	void compareAttribute_cell(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: cell (WebSphereCell)
			Object left = null;
			Object right = null;
			// hasCell gates getCell, so an unset cell stays null and is handled by the presence
			// branches below.
			if (((WebSphereSharedLibrary) getOriginalObject()).hasCell())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getCell();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasCell())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getCell();
				logger.debug("right="+right);
			}

			// Only one side has a cell. The present object goes into the entry, with null on the
			// missing side, and no recursion happens.
			if (left == null && right != null) {
			  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = cell");
				results.addNestedResults("cell", new ObjectCompareResults(null, right) );
			}
			else if (left != null && right == null) {
			  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = cell");
				results.addNestedResults("cell", new ObjectCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Reached only when both sides are non-null, because the two one-sided cases were
				// taken above and two nulls fail the enclosing test. When CompareUtil.isSameObject
				// accepts the pair, cell records nothing and does not recurse.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) )
				{
					// These are the model interfaces that the two objects implement, not their
					// implementation classes. They choose the relation case and supply the names
					// written into any "Object Class Type" entry.
					Class leftActualClass =
						InterfaceIntrospector.getModelObjectInterface(
								left);
					Class rightActualClass =
						InterfaceIntrospector.getModelObjectInterface(
								right);
					// Returns a map from a relation case number to a compare class name. The third
					// argument is the declared type of the cell attribute, which gives the helper
					// the root of the hierarchy to reason about.
					Map<Integer, String> compareClassInfo =
						CompareUtil.getCompareClassInfo(
								leftActualClass,
								rightActualClass,
								"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell");

					// Only the first key the iterator yields is used. An empty map makes next
					// throw NoSuchElementException, which the outer catch logs, and cell then
					// contributes nothing.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase =
						(Integer) iter.next();
					String compareClassName =
						(String) compareClassInfo.get(
								compareCase);
					logger.debug(
							"compareClassName=" +
							compareClassName +
							"; case=" +
							compareCase);

					// Both wrappers are built from one compare class name, so compareObject sees
					// both objects through a single attribute set, even when their actual types
					// differ.
					ICompare compareLeft =
						(ICompare) Class.forName(
								compareClassName).
								newInstance();
					compareLeft.setOriginalObject((ModelObject) left) ;

					ICompare compareRight =
						(ICompare) Class.forName(
								compareClassName).
								newInstance();
					compareRight.setOriginalObject((ModelObject) right) ;

					logger.debug(
							"leftGuid=" +
									compareLeft.toString() +
									"; rightGuid=" +
									compareRight.toString());

					logger.debug("****** calling compareObject for attribute cell");

					// Passing refMap on means a pair already under comparison higher up the tree
					// returns an empty result, so reference cycles between model objects end
					// instead of recursing forever.
					ObjectCompareResults r =
						compareLeft.compareObject(
								(ICompare) compareRight,
								includeDynamic,
								includeDeep, refMap);
					// An attribute difference takes priority. The class-type checks below run only
					// when every attribute that the shared compare class knows about agreed.
					if (!r.isEmpty()) {
						results.addNestedResults("cell", r) ;
					}
					else {
						// diff becomes true once a subclass side turns out to hold any non-null
						// attribute as seen by its own compare class. That is the signal that the
						// type difference matters.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName =
							null;

						// The numbered cases are those CompareUtil returns. Cases 5 and 6 only
						// log, so they leave cell without an entry.
						switch (compareCase.intValue())
						{
						case 1: // same class type
							logger.debug(
									"COMPARE_SAME_CLASS_TYPE. break.");
							break;

						case 2: // left is super class type
							logger.debug(
									"COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// Case 2 has the right side as the subclass. Its own compare class is
							// looked up from its interface name, so hasNotNullAttr sees the
							// attributes that only the subclass has.
							rightCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(
										rightActualClass.getName());

							compareRight =
								(ICompare) Class.forName(
										rightCompareClassName).
										newInstance();
							compareRight.setOriginalObject(
									(ModelObject) right);

							// If the subclass holds anything, r (empty so far) gets an "Object
							// Class Type" entry with both interface names, and r is nested under
							// cell. Example: a WebSphereCell on the left and a derived cell type
							// on the right with any set attribute give cell → {Object Class Type:
							// (left name, right name)}.
							diff =
								compareRight.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cell", r) ;

								break;
							}
							else {
								// walk up the interfaces of the subclass looking for one assignable to the root type
								Class sClass = rightActualClass;

								// The walk starts from the right's actual interface and climbs
								// through its parent interfaces toward the left's type. Each
								// ancestor below the root gets the same non-null check with its
								// own compare class.
								logger.trace("sClass name: " + sClass.getName());
								// The root is loaded again by name, so the comparisons below use
								// the Class object that this class's loader resolves.
								Class rootCls = Class.forName(leftActualClass.getName()); // take root level headCls type first
								// ctd keeps the while loop going. Each branch that ends the walk
								// sets it to false: root reached directly, no assignable parent
								// left, or a difference found.
								boolean ctd = true;

								while (ctd)
								{
									// getInterfaces returns only the interfaces that sClass
									// declares directly, so each pass of the while loop climbs
									// exactly one level.
									Class[] supers = sClass.getInterfaces();

									for (int i=0;i<supers.length;i++)
									{
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										// A parent that is the root itself means no intermediate
										// ancestor is left to check. The walk stops with only a
										// warning logged and no entry.
										if (supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										else
										{
											// sClass moves to this parent, and the next while pass
											// reads that parent's own parents. Because this
											// assignment runs for every non-root interface, the
											// level climbed next is the last one visited in this
											// pass.
											sClass = supers[i];
											// need to look at the next level
											if (rootCls.isAssignableFrom(sClass))
											{
												// This parent is still a subtype of the root, so its
												// compare class is tried. Its result overwrites
												// diff.
												rightCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(
															supers[i].getName());

												compareRight =
													(ICompare) Class.forName(
															rightCompareClassName).
															newInstance();
												compareRight.setOriginalObject(
														(ModelObject) right);

												diff =
													compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else
											{
												// A non-assignable parent ends the walk only when it
												// is the last one at this level. Earlier
												// non-assignable parents are passed over in favour
												// of their siblings.
												if (i == supers.length -1) // last i
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}

											// The first level that finds a non-null attribute
											// records the type entry, nests r under cell, and
											// leaves both loops.
											if (diff)
											{
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												results.addNestedResults("cell", r) ;
												ctd = false;
												break;
											}
										}

									}
								}

							} // else
							// Leaves case 2 whether the walk found a difference or not. When it
							// found none, cell has no entry.
							break;

						case 3: // right is super class type
							logger.debug(
									"COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 3 mirrors case 2 with the sides swapped. The left is the
							// subclass, so the left's own compare class is checked first, and the
							// walk climbs from the left interface toward the right type.
							leftCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

							compareLeft =
								(ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							// Example: a derived cell on the left with any non-null attribute, and
							// a plain WebSphereCell on the right. This records the two interface
							// names under "Object Class Type" without walking the hierarchy.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cell", r) ;
								break;
							}
							else
							{
								Class sClass = leftActualClass;

								logger.trace("sClass name: " + sClass.getName());
								// Here the root is the right side's type, since the right is the
								// supertype in case 3.
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;

								while (ctd)
								{
									Class[] supers = sClass.getInterfaces();

									for (int i=0;i<supers.length;i++)
									{
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										// The same stopping rule as case 2 applies: meeting the
										// root directly logs a warning and gives up with no entry.
										if (supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										else
										{
											sClass = supers[i];
											// need to look at the next level
											if (rootCls.isAssignableFrom(sClass))
											{
												// In this branch compareLeft is rebuilt from the
												// ancestor's compare class and set to the left
												// object; the check runs on it.
												leftCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(
															supers[i].getName());

												compareLeft =
													(ICompare) Class.forName(
															leftCompareClassName).
															newInstance();
												compareLeft.setOriginalObject(
														(ModelObject) left);

												diff =
													compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else
											{
												// The walk ends only after the last parent at this
												// level is found not to be a subtype of the root.
												if (i == supers.length -1) // last i
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}

											// Only a true diff records the type entry. A walk that
											// runs out of levels leaves cell without an entry.
											if (diff)
											{
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												results.addNestedResults("cell", r) ;
												ctd = false;
												break;
											}
										}

									}
								}
							}
							break;

						case 4: // sibling class type
							logger.debug(
									"COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// Case 4: neither type extends the other. The left's own compare class
							// is checked first, then the right's, and the first side that holds a
							// non-null attribute produces the type entry.
							leftCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

							compareLeft =
								(ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cell", r) ;

								break;
							}
							else {

								rightCompareClassName =
									CompareUtil.getCompareClassNameGivenClass(
											rightActualClass.getName());

								compareRight =
									(ICompare) Class.forName(
											rightCompareClassName).
											newInstance();
								compareRight.setOriginalObject(
										(ModelObject) right);

								// Reached only when the left side held nothing.
								diff =
									compareRight.hasNotNullAttr(includeDynamic, includeDeep);


								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("cell", r) ;

									break;
								}
								else {
									// Neither sibling holds any attribute, so the type difference
									// is only logged and cell gets no entry.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")") ;
									break;
								}
							}

						// Null pairs never reach the switch, because the presence branches above
						// return them first. This case only logs.
						case 5: // null
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.") ;
							break;
						// The helper found no supported relation between the two interfaces. The
						// attribute comparison already matched, so nothing is recorded and only a
						// warning is logged.
						case 6: // no supported relation
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")") ;
							break;
						} // switch
					} // else


				} // same object
			} // left != null or right != null

		}

		catch (Exception e)
		{
			// Catches reflection failures (an unknown class name, or a failed instantiation or
			// access), failed casts and an empty case map. cell then contributes nothing, but the
			// other attributes still run, because compareObject calls each method separately.
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares the classpath value directly, without recursion. Presence on one side only records
	 * that value with null for the other side. Two present values are compared by equals, and two
	 * absent values record nothing.
	 */
	void compareAttribute_classpath(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: classpath
			Object left = null;
			Object right = null;
			// hasClasspath gates the read, so an unset classpath and a null one look the same from
			// here on.
			if (((WebSphereSharedLibrary) getOriginalObject()).hasClasspath())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getClasspath();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasClasspath())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getClasspath();
				logger.debug("right="+right);
			}

			// The entry is a PrimitiveCompareResults, unlike the reference attributes above, which
			// use ObjectCompareResults for a missing side.
			if (left == null && right != null) {
				results.addNestedResults("classpath", new PrimitiveCompareResults(null, right) );
			}
			else if (left != null && right == null) {
				results.addNestedResults("classpath", new PrimitiveCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// The earlier branches guarantee that left is non-null here. Example: "a.jar"
				// against "b.jar" records ("a.jar", "b.jar"), while equal values record nothing.
				if (!left.equals(right))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = classpath");
					results.addNestedResults("classpath", new PrimitiveCompareResults(left, right) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares the name by value, using the same presence rules as classpath. Unlike
	 * similarObject, two absent names count as equal here and add no entry.
	 */
	void compareAttribute_name(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: name
			Object left = null;
			Object right = null;
			if (((WebSphereSharedLibrary) getOriginalObject()).hasName())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getName();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasName())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getName();
				logger.debug("right="+right);
			}

			if (left == null && right != null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, right) );
			}
			else if (left != null && right == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Only unequal present names are recorded. Example: "libA" against "libB" gives a
				// name entry ("libA", "libB").
				if (!left.equals(right))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares nativepath by value, using the same presence rules and the same equals test as
	 * classpath.
	 */
	void compareAttribute_nativepath(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: nativepath
			Object left = null;
			Object right = null;
			if (((WebSphereSharedLibrary) getOriginalObject()).hasNativepath())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getNativepath();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasNativepath())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getNativepath();
				logger.debug("right="+right);
			}

			if (left == null && right != null) {
				results.addNestedResults("nativepath", new PrimitiveCompareResults(null, right) );
			}
			else if (left != null && right == null) {
				results.addNestedResults("nativepath", new PrimitiveCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Left is non-null here. A difference records both values, and equal values record
				// nothing.
				if (!left.equals(right))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = nativepath");
					results.addNestedResults("nativepath", new PrimitiveCompareResults(left, right) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares the node reference with the same steps as compareAttribute_cell. The only
	 * differences are the declared root type WebSphereNode and the entry key "node".
	 */
	void compareAttribute_node(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: node (WebSphereNode)
			Object left = null;
			Object right = null;
			if (((WebSphereSharedLibrary) getOriginalObject()).hasNode())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getNode();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasNode())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getNode();
				logger.debug("right="+right);
			}

			// Only one side has a node: the present object is recorded and nothing recurses.
			if (left == null && right != null) {
			  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = node");
				results.addNestedResults("node", new ObjectCompareResults(null, right) );
			}
			else if (left != null && right == null) {
			  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = node");
				results.addNestedResults("node", new ObjectCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Both nodes are present. A pair that CompareUtil accepts as the same object stops
				// here with no entry.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) )
				{
					Class leftActualClass =
						InterfaceIntrospector.getModelObjectInterface(
								left);
					Class rightActualClass =
						InterfaceIntrospector.getModelObjectInterface(
								right);
					// WebSphereNode is the declared type of the attribute, so it bounds the
					// relation cases computed for the two actual interfaces.
					Map<Integer, String> compareClassInfo =
						CompareUtil.getCompareClassInfo(
								leftActualClass,
								rightActualClass,
								"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode");

					// Just the first case in the map is used. An empty map throws, the catch below
					// logs it, and node is left out.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase =
						(Integer) iter.next();
					String compareClassName =
						(String) compareClassInfo.get(
								compareCase);
					logger.debug(
							"compareClassName=" +
							compareClassName +
							"; case=" +
							compareCase);

					// Both sides get instances of one compare class, chosen for the pair. This
					// lets compareObject compare them through the same attributes.
					ICompare compareLeft =
						(ICompare) Class.forName(
								compareClassName).
								newInstance();
					compareLeft.setOriginalObject((ModelObject) left) ;

					ICompare compareRight =
						(ICompare) Class.forName(
								compareClassName).
								newInstance();
					compareRight.setOriginalObject((ModelObject) right) ;

					logger.debug(
							"leftGuid=" +
									compareLeft.toString() +
									"; rightGuid=" +
									compareRight.toString());

					logger.debug("****** calling compareObject for attribute node");

					// The recursion shares refMap, so a node pair already in progress returns an
					// empty result at once.
					ObjectCompareResults r =
						compareLeft.compareObject(
								(ICompare) compareRight,
								includeDynamic,
								includeDeep, refMap);
					// A non-empty recursive result is nested under node, and the type checks are
					// skipped.
					if (!r.isEmpty()) {
						results.addNestedResults("node", r) ;
					}
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName =
							null;

						// The type checks run only after the values matched. They report a
						// class-type difference only when the subclass side actually carries data.
						switch (compareCase.intValue())
						{
						case 1: // same class type
							logger.debug(
									"COMPARE_SAME_CLASS_TYPE. break.");
							break;

						case 2: // left is super class type
							logger.debug(
									"COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// The right node is the subclass. Its own compare class decides
							// whether it carries any attribute of its own.
							rightCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(
										rightActualClass.getName());

							compareRight =
								(ICompare) Class.forName(
										rightCompareClassName).
										newInstance();
							compareRight.setOriginalObject(
									(ModelObject) right);

							// A non-null attribute on the subclass is enough to report both
							// interface names under node.
							diff =
								compareRight.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("node", r) ;

								break;
							}
							else {
								// walk up the interfaces of the subclass looking for one assignable to the root type
								Class sClass = rightActualClass;

								logger.trace("sClass name: " + sClass.getName());
								// The hierarchy walk begins at the right interface, climbs one
								// declared level per pass, and targets the left type as the root.
								Class rootCls = Class.forName(leftActualClass.getName()); // take root level headCls type first
								boolean ctd = true;

								while (ctd)
								{
									Class[] supers = sClass.getInterfaces();

									for (int i=0;i<supers.length;i++)
									{
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										// The root reached as a direct parent ends the walk with
										// only a warning.
										if (supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										else
										{
											// The next level is read from this parent. When
											// several parents exist, the last one examined is
											// climbed.
											sClass = supers[i];
											// need to look at the next level
											if (rootCls.isAssignableFrom(sClass))
											{
												// Any ancestor that is still a subtype of the root
												// gets the non-null check with its own compare
												// class.
												rightCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(
															supers[i].getName());

												compareRight =
													(ICompare) Class.forName(
															rightCompareClassName).
															newInstance();
												compareRight.setOriginalObject(
														(ModelObject) right);

												diff =
													compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else
											{
												// Running out of parents at a level without finding
												// a subtype of the root stops the walk.
												if (i == supers.length -1) // last i
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}

											// The first ancestor that holds data adds the type
											// entry and ends both loops.
											if (diff)
											{
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												results.addNestedResults("node", r) ;
												ctd = false;
												break;
											}
										}

									}
								}

							} // else
							break;

						case 3: // right is super class type
							logger.debug(
									"COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 3 for node: the left side is the subclass, so its compare class
							// is checked first.
							leftCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

							compareLeft =
								(ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							// A non-null attribute on the left subclass records the two interface
							// names immediately.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("node", r) ;
								break;
							}
							else
							{
								Class sClass = leftActualClass;

								logger.trace("sClass name: " + sClass.getName());
								// With the right as supertype, the walk climbs from the left
								// toward the right interface.
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;

								while (ctd)
								{
									Class[] supers = sClass.getInterfaces();

									for (int i=0;i<supers.length;i++)
									{
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										// Meeting the root directly stops the walk with a warning
										// and no entry.
										if (supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										else
										{
											// The walk continues from this parent on the next
											// pass.
											sClass = supers[i];
											// need to look at the next level
											if (rootCls.isAssignableFrom(sClass))
											{
												// This ancestor's compare class replaces
												// compareLeft, and its check sets diff.
												leftCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(
															supers[i].getName());

												compareLeft =
													(ICompare) Class.forName(
															leftCompareClassName).
															newInstance();
												compareLeft.setOriginalObject(
														(ModelObject) left);

												diff =
													compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else
											{
												// The last non-assignable parent at a level ends the
												// walk.
												if (i == supers.length -1) // last i
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}

											// A found difference records the type entry under node
											// and exits both loops.
											if (diff)
											{
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												results.addNestedResults("node", r) ;
												ctd = false;
												break;
											}
										}

									}
								}
							}
							break;

						case 4: // sibling class type
							logger.debug(
									"COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// Sibling node types: the left's compare class is checked first, then
							// the right's.
							leftCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

							compareLeft =
								(ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							// If the left holds data, the right is not checked.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("node", r) ;

								break;
							}
							else {

								// The right side is checked only after the left was found empty.
								rightCompareClassName =
									CompareUtil.getCompareClassNameGivenClass(
											rightActualClass.getName());

								compareRight =
									(ICompare) Class.forName(
											rightCompareClassName).
											newInstance();
								compareRight.setOriginalObject(
										(ModelObject) right);

								// A true result here records the type entry. Otherwise both
								// siblings are empty and only a warning follows.
								diff =
									compareRight.hasNotNullAttr(includeDynamic, includeDeep);


								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("node", r) ;

									break;
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")") ;
									break;
								}
							}

						// The presence branches above already handled null pairs, so this case
						// only logs.
						case 5: // null
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.") ;
							break;
						// An unsupported relation is logged and node gets no entry.
						case 6: // no supported relation
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")") ;
							break;
						} // switch
					} // else


				} // same object
			} // left != null or right != null

		}

		catch (Exception e)
		{
			// Any failure in node's comparison is logged, and the remaining attributes still run.
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares the server reference with the same steps as compareAttribute_cell, with
	 * WebSphereServer as the declared root type and "server" as the entry key.
	 */
	void compareAttribute_server(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: server (WebSphereServer)
			Object left = null;
			Object right = null;
			if (((WebSphereSharedLibrary) getOriginalObject()).hasServer())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getServer();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasServer())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getServer();
				logger.debug("right="+right);
			}

			// A server on one side only is recorded as that object against null.
			if (left == null && right != null) {
			  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = server");
				results.addNestedResults("server", new ObjectCompareResults(null, right) );
			}
			else if (left != null && right == null) {
			  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = server");
				results.addNestedResults("server", new ObjectCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Two servers that CompareUtil accepts as the same object record nothing.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) )
				{
					// The model interfaces of the two servers choose the relation case and name
					// the type entry.
					Class leftActualClass =
						InterfaceIntrospector.getModelObjectInterface(
								left);
					Class rightActualClass =
						InterfaceIntrospector.getModelObjectInterface(
								right);
					// The declared attribute type WebSphereServer is the root against which the
					// two actual interfaces are related.
					Map<Integer, String> compareClassInfo =
						CompareUtil.getCompareClassInfo(
								leftActualClass,
								rightActualClass,
								"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer");

					// The first case in the map is used. An empty map throws and is logged by the
					// catch at the end.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase =
						(Integer) iter.next();
					String compareClassName =
						(String) compareClassInfo.get(
								compareCase);
					logger.debug(
							"compareClassName=" +
							compareClassName +
							"; case=" +
							compareCase);

					// Both servers are wrapped in the compare class chosen for the pair.
					ICompare compareLeft =
						(ICompare) Class.forName(
								compareClassName).
								newInstance();
					compareLeft.setOriginalObject((ModelObject) left) ;

					ICompare compareRight =
						(ICompare) Class.forName(
								compareClassName).
								newInstance();
					compareRight.setOriginalObject((ModelObject) right) ;

					logger.debug(
							"leftGuid=" +
									compareLeft.toString() +
									"; rightGuid=" +
									compareRight.toString());

					logger.debug("****** calling compareObject for attribute server");

					// The deep comparison shares refMap, so a cycle back to an open pair ends with
					// an empty result.
					ObjectCompareResults r =
						compareLeft.compareObject(
								(ICompare) compareRight,
								includeDynamic,
								includeDeep, refMap);
					// Any attribute difference is nested under server, and the class-type logic is
					// skipped.
					if (!r.isEmpty()) {
						results.addNestedResults("server", r) ;
					}
					else {
						// diff and the two name holders start empty. Each case below fills in only
						// what it needs.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName =
							null;

						// The switch reports a type difference only for a subclass side that holds
						// a non-null attribute.
						switch (compareCase.intValue())
						{
						case 1: // same class type
							logger.debug(
									"COMPARE_SAME_CLASS_TYPE. break.");
							break;

						case 2: // left is super class type
							logger.debug(
									"COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// The right server is the subclass, so its own compare class is
							// checked.
							rightCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(
										rightActualClass.getName());

							compareRight =
								(ICompare) Class.forName(
										rightCompareClassName).
										newInstance();
							compareRight.setOriginalObject(
									(ModelObject) right);

							// If the subclass holds anything, the type entry is recorded straight
							// away.
							diff =
								compareRight.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("server", r) ;

								break;
							}
							else {
								// walk up the interfaces of the subclass looking for one assignable to the root type
								Class sClass = rightActualClass;

								logger.trace("sClass name: " + sClass.getName());
								// The walk climbs from the right interface toward the left type.
								Class rootCls = Class.forName(leftActualClass.getName()); // take root level headCls type first
								boolean ctd = true;

								while (ctd)
								{
									// Each pass looks only at the directly declared parents of the
									// current interface.
									Class[] supers = sClass.getInterfaces();

									for (int i=0;i<supers.length;i++)
									{
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										// A parent equal to the root stops the walk with a
										// warning.
										if (supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										else
										{
											// The walk moves to this parent for the next level.
											sClass = supers[i];
											// need to look at the next level
											if (rootCls.isAssignableFrom(sClass))
											{
												// An ancestor below the root is checked through its
												// own compare class.
												rightCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(
															supers[i].getName());

												compareRight =
													(ICompare) Class.forName(
															rightCompareClassName).
															newInstance();
												compareRight.setOriginalObject(
														(ModelObject) right);

												diff =
													compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else
											{
												// The last non-assignable parent at a level ends the
												// walk.
												if (i == supers.length -1) // last i
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}

											// A found difference adds the type entry under server
											// and exits.
											if (diff)
											{
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												results.addNestedResults("server", r) ;
												ctd = false;
												break;
											}
										}

									}
								}

							} // else
							break;

						case 3: // right is super class type
							logger.debug(
									"COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 3 for server: the left server is the subclass.
							leftCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

							compareLeft =
								(ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							// Data on the left subclass records the type entry at once.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("server", r) ;
								break;
							}
							else
							{
								// Otherwise the walk starts from the left interface.
								Class sClass = leftActualClass;

								logger.trace("sClass name: " + sClass.getName());
								// The right type is the root in case 3.
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;

								while (ctd)
								{
									// Each pass reads only the declared parents of the current
									// interface.
									Class[] supers = sClass.getInterfaces();

									for (int i=0;i<supers.length;i++)
									{
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										// Reaching the root directly ends the walk with only a
										// warning.
										if (supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										else
										{
											// The walk advances to this parent.
											sClass = supers[i];
											// need to look at the next level
											if (rootCls.isAssignableFrom(sClass))
											{
												// An ancestor still below the root gets its compare
												// class, bound to the left server.
												leftCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(
															supers[i].getName());

												compareLeft =
													(ICompare) Class.forName(
															leftCompareClassName).
															newInstance();
												compareLeft.setOriginalObject(
														(ModelObject) left);

												// Its result overwrites diff, so only the latest
												// check counts.
												diff =
													compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else
											{
												// The last non-assignable parent at a level stops
												// the walk.
												if (i == supers.length -1) // last i
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}

											// Any difference found is recorded under server, and
											// both loops end.
											if (diff)
											{
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												results.addNestedResults("server", r) ;
												ctd = false;
												break;
											}
										}

									}
								}
							}
							break;

						case 4: // sibling class type
							logger.debug(
									"COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// Sibling server types: the left is checked first.
							leftCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

							compareLeft =
								(ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							// A non-null attribute on the left records the type entry without
							// checking the right.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("server", r) ;

								break;
							}
							else {

								// The right server's own compare class is consulted only when the
								// left held nothing.
								rightCompareClassName =
									CompareUtil.getCompareClassNameGivenClass(
											rightActualClass.getName());

								compareRight =
									(ICompare) Class.forName(
											rightCompareClassName).
											newInstance();
								compareRight.setOriginalObject(
										(ModelObject) right);

								// An empty right side as well leaves only the sibling warning
								// below.
								diff =
									compareRight.hasNotNullAttr(includeDynamic, includeDeep);


								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("server", r) ;

									break;
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")") ;
									break;
								}
							}

						// Null pairs were handled before the switch, so this only logs.
						case 5: // null
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.") ;
							break;
						// Relations with no defined handling are logged and add no entry.
						case 6: // no supported relation
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")") ;
							break;
						} // switch
					} // else


				} // same object
			} // left != null or right != null

		}

		catch (Exception e)
		{
			// A failure here affects only the server entry.
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares the orgEntity reference with the same steps as compareAttribute_cell, using
	 * OrganizationalEntity as the declared root type and the key "orgEntity".
	 */
	void compareAttribute_orgEntity(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: orgEntity (OrganizationalEntity)
			Object left = null;
			Object right = null;
			if (((WebSphereSharedLibrary) getOriginalObject()).hasOrgEntity())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getOrgEntity();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasOrgEntity())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getOrgEntity();
				logger.debug("right="+right);
			}

			// An orgEntity on one side only is recorded against null, without recursion.
			if (left == null && right != null) {
			  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right) );
			}
			else if (left != null && right == null) {
			  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// A pair that CompareUtil accepts as the same object adds nothing.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) )
				{
					Class leftActualClass =
						InterfaceIntrospector.getModelObjectInterface(
								left);
					Class rightActualClass =
						InterfaceIntrospector.getModelObjectInterface(
								right);
					// The declared root OrganizationalEntity lives in another model package than
					// the library. Only the fully qualified name is passed, so the helper resolves
					// it by name.
					Map<Integer, String> compareClassInfo =
						CompareUtil.getCompareClassInfo(
								leftActualClass,
								rightActualClass,
								"com.seldelor.platform.model.topology.process.OrganizationalEntity");

					// The first case in the map decides. An empty map is logged by the final
					// catch.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase =
						(Integer) iter.next();
					String compareClassName =
						(String) compareClassInfo.get(
								compareCase);
					logger.debug(
							"compareClassName=" +
							compareClassName +
							"; case=" +
							compareCase);

					// Both objects are wrapped in the compare class chosen for the pair.
					ICompare compareLeft =
						(ICompare) Class.forName(
								compareClassName).
								newInstance();
					compareLeft.setOriginalObject((ModelObject) left) ;

					ICompare compareRight =
						(ICompare) Class.forName(
								compareClassName).
								newInstance();
					compareRight.setOriginalObject((ModelObject) right) ;

					logger.debug(
							"leftGuid=" +
									compareLeft.toString() +
									"; rightGuid=" +
									compareRight.toString());

					logger.debug("****** calling compareObject for attribute orgEntity");

					// The recursion shares refMap with the enclosing comparison.
					ObjectCompareResults r =
						compareLeft.compareObject(
								(ICompare) compareRight,
								includeDynamic,
								includeDeep, refMap);
					// A non-empty result is nested under orgEntity.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r) ;
					}
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName =
							null;

						// This point is reached only when the values matched. The cases decide
						// whether a type difference with data on the subclass side is reported.
						switch (compareCase.intValue())
						{
						case 1: // same class type
							logger.debug(
									"COMPARE_SAME_CLASS_TYPE. break.");
							break;

						case 2: // left is super class type
							logger.debug(
									"COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// The right side is the subclass in case 2.
							rightCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(
										rightActualClass.getName());

							compareRight =
								(ICompare) Class.forName(
										rightCompareClassName).
										newInstance();
							compareRight.setOriginalObject(
									(ModelObject) right);

							// A subclass with any non-null attribute records the type entry.
							diff =
								compareRight.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r) ;

								break;
							}
							else {
								// walk up the interfaces of the subclass looking for one assignable to the root type
								Class sClass = rightActualClass;

								logger.trace("sClass name: " + sClass.getName());
								// The hierarchy walk targets the left type as the root.
								Class rootCls = Class.forName(leftActualClass.getName()); // take root level headCls type first
								boolean ctd = true;

								while (ctd)
								{
									// Each pass examines the current interface's declared parents.
									Class[] supers = sClass.getInterfaces();

									for (int i=0;i<supers.length;i++)
									{
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										// A direct hit on the root ends the walk with a warning.
										if (supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										else
										{
											// The walk steps to this parent for the next pass.
											sClass = supers[i];
											// need to look at the next level
											if (rootCls.isAssignableFrom(sClass))
											{
												// An ancestor below the root gets its compare class
												// and the non-null check.
												rightCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(
															supers[i].getName());

												compareRight =
													(ICompare) Class.forName(
															rightCompareClassName).
															newInstance();
												compareRight.setOriginalObject(
														(ModelObject) right);

												diff =
													compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else
											{
												// The walk stops when no parent at the current level
												// is a subtype of the root.
												if (i == supers.length -1) // last i
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}

											// The first difference found is recorded under
											// orgEntity.
											if (diff)
											{
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												results.addNestedResults("orgEntity", r) ;
												ctd = false;
												break;
											}
										}

									}
								}

							} // else
							break;

						case 3: // right is super class type
							logger.debug(
									"COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 3: the left orgEntity is the subclass.
							leftCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

							compareLeft =
								(ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							// A left subclass holding any data records the type entry.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r) ;
								break;
							}
							else
							{
								// Otherwise the walk climbs from the left interface.
								Class sClass = leftActualClass;

								logger.trace("sClass name: " + sClass.getName());
								// The right type is the root in this case.
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;

								while (ctd)
								{
									Class[] supers = sClass.getInterfaces();

									for (int i=0;i<supers.length;i++)
									{
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										// Reaching the root as a parent ends the walk.
										if (supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										else
										{
											// The walk continues from this parent.
											sClass = supers[i];
											// need to look at the next level
											if (rootCls.isAssignableFrom(sClass))
											{
												// The ancestor's compare class is bound to the left
												// object and checked.
												leftCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(
															supers[i].getName());

												compareLeft =
													(ICompare) Class.forName(
															leftCompareClassName).
															newInstance();
												compareLeft.setOriginalObject(
														(ModelObject) left);

												diff =
													compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else
											{
												// The last non-assignable parent at a level ends the
												// walk.
												if (i == supers.length -1) // last i
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}

											// A difference is recorded, and both loops end.
											if (diff)
											{
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

												results.addNestedResults("orgEntity", r) ;
												ctd = false;
												break;
											}
										}

									}
								}
							}
							break;

						case 4: // sibling class type
							logger.debug(
									"COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// Sibling types: the left is checked before the right.
							leftCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

							compareLeft =
								(ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							// Data on the left records the type entry at once.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r) ;

								break;
							}
							else {

								// The right's own compare class is tried only when the left was
								// empty.
								rightCompareClassName =
									CompareUtil.getCompareClassNameGivenClass(
											rightActualClass.getName());

								compareRight =
									(ICompare) Class.forName(
											rightCompareClassName).
											newInstance();
								compareRight.setOriginalObject(
										(ModelObject) right);

								// When both siblings are empty, only the warning below is logged.
								diff =
									compareRight.hasNotNullAttr(includeDynamic, includeDeep);


								if (diff) {
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r) ;

									break;
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")") ;
									break;
								}
							}

						// Null pairs cannot arrive here, so the case only logs.
						case 5: // null
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.") ;
							break;
						// An unsupported relation adds no entry.
						case 6: // no supported relation
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")") ;
							break;
						} // switch
					} // else


				} // same object
			} // left != null or right != null

		}

		catch (Exception e)
		{
			// A failure is logged, and orgEntity gets no entry.
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Presence flags decide first. One-sided presence records the present value boxed with
	 * Long.valueOf against null. When both are present, the raw getter values are compared with !=
	 * and boxed only for the record. Example: 1000 against 2000 records (1000, 2000), and 1000
	 * against 1000 records nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: oslcChangeRegistrationTime
			boolean left = (((WebSphereSharedLibrary) getOriginalObject()).hasOslcChangeRegistrationTime());
			boolean right = (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasOslcChangeRegistrationTime());

			// Neither flag set means nothing to compare, and the getters are never called.
			if (left || right) {
				if (!left && right)
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereSharedLibrary)(obj.getOriginalObject())).getOslcChangeRegistrationTime())) );
				else if (left && !right)
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereSharedLibrary)(getOriginalObject())).getOslcChangeRegistrationTime()), null) );
				else if (((WebSphereSharedLibrary)(getOriginalObject())).getOslcChangeRegistrationTime() != ((WebSphereSharedLibrary)(obj.getOriginalObject())).getOslcChangeRegistrationTime())
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long) (Long.valueOf(((WebSphereSharedLibrary)(getOriginalObject()))
							.getOslcChangeRegistrationTime())), (Long) (Long.valueOf(((WebSphereSharedLibrary)(obj.getOriginalObject()))
									.getOslcChangeRegistrationTime()))) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Same flag-then-value rule as oslcChangeRegistrationTime, applied to oslcRegistrationTime. A
	 * value read while its flag is unset never reaches the result.
	 */
	void compareAttribute_oslcRegistrationTime(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: oslcRegistrationTime
			boolean left = (((WebSphereSharedLibrary) getOriginalObject()).hasOslcRegistrationTime());
			boolean right = (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasOslcRegistrationTime());

			// Both flags unset: no entry. A single set flag records that side's value against
			// null.
			if (left || right) {
				if (!left && right)
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereSharedLibrary)(obj.getOriginalObject())).getOslcRegistrationTime())) );
				else if (left && !right)
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereSharedLibrary)(getOriginalObject())).getOslcRegistrationTime()), null) );
				else if (((WebSphereSharedLibrary)(getOriginalObject())).getOslcRegistrationTime() != ((WebSphereSharedLibrary)(obj.getOriginalObject())).getOslcRegistrationTime())
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long) (Long.valueOf(((WebSphereSharedLibrary)(getOriginalObject()))
							.getOslcRegistrationTime())), (Long) (Long.valueOf(((WebSphereSharedLibrary)(obj.getOriginalObject()))
									.getOslcRegistrationTime()))) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares the two serviceInstances arrays as unordered collections. Elements that are the
	 * same object or similar are paired. Similar pairs are compared deeply, and any differences go
	 * into arrayCmp's matches. Unpaired left elements become left entries (removed), and unpaired
	 * right elements become right entries (added). The whole ArrayCompareResults is attached under
	 * serviceInstances only when it holds something.
	 */
	void compareAttribute_serviceInstances(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start time, used only for the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();
		// Collects element-level results in three groups: left-only, right-only, and matched pairs
		// that still differ.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// A side that is absent stays null. Null and empty arrays are treated alike below.
		Object[] leftArray = null;
		Object[] rightArray = null;

		// Reads both arrays in one try. If reading fails, the arrays not yet read stay null, and
		// the comparison below proceeds with whatever was read.
		try {
			if (((WebSphereSharedLibrary) this.getOriginalObject()).hasServiceInstances())
				leftArray = ((WebSphereSharedLibrary) this.getOriginalObject()).getServiceInstances() ;
			if (((WebSphereSharedLibrary) obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((WebSphereSharedLibrary) obj.getOriginalObject()).getServiceInstances() ;
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Four outcomes follow: both sides empty (nothing), only the right populated (all
			// added), only the left populated (all removed), or both populated (pairing).
			if(leftArray== null|| leftArray.length==0)
			{
				if(rightArray== null|| rightArray.length==0)
				{
					// nothing to compare on either side
				}
				else
				{
					// Every right element is reported as added. Each is wrapped in
					// ServiceInstanceCompare only to obtain its original object for the entry.
					for (int ri=0; ri<rightArray.length; ri++)
					{
						compareRight =
								new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);

						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
			else
			{
				if(rightArray== null|| rightArray.length==0)
				{
					// Every left element is reported as removed, one entry per element.
					for (int li=0; li<leftArray.length; li++)
					{
						compareLeft =
								new ServiceInstanceCompare((ServiceInstance) leftArray[li]);

						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				//else normal processing
				else
				{
				{
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare)leftArray lengh=" +
							leftArray.length +
							"; rightArray length=" +
							rightArray.length);
					// Lists are used because paired elements are removed as they are matched, and
					// whatever is left afterwards is what gets reported.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Iterating from the end means removing the current left element does not
					// shift any element still to be visited.
					for (int li = leftList.size() - 1; li>=0; li--)
					{
						// Tracks whether the current left element paired with any right element,
						// either as the same object or as a similar one.
						boolean matchFound = false;
						Object left = leftList.get(li);
						// Computed once per left element and reused for every right candidate.
						Class leftActualClass =
							InterfaceIntrospector.getModelObjectInterface(
									left);
						// Also iterates backwards. The loop breaks as soon as it removes a right
						// element, so stale indices are never used.
						for (int ri = rightList.size() - 1;
								ri>= 0;
								ri--)
						{
							Object right = rightList.get(ri);

							// The same object on both sides is removed from both lists without any
							// deeper comparison, so identical items add no result at all.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
							{
								// List.remove(Object) removes the first element equal to the
								// argument. That is the element just read, unless an earlier
								// element is equal to it.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else {
								logger.trace("(serviceInstances" + "same object NOT found.");
							}

							// check on similarity for same object and compare

							Class rightActualClass =
								InterfaceIntrospector.getModelObjectInterface(
										right);
							// A fresh relation case and compare class are computed for each
							// candidate pair against the declared element type ServiceInstance.
							Map<Integer, String>
							compareClassInfo =
								CompareUtil.getCompareClassInfo(
										leftActualClass,
										rightActualClass,
										"com.seldelor.platform.model.topology.service.ServiceInstance");

							// Only the first case in the map is used. An empty map throws, which
							// abandons the rest of the pairing through the outer catch.
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase =
								(Integer) iter.next();
							String compareClassName =
								(String) compareClassInfo.get(
										compareCase);
							logger.
							debug(
									"compareClassName=" +
											compareClassName +
											"; case=" +
											compareCase);
							// New wrappers are built for each candidate, so the compare objects
							// left over from an earlier candidate are replaced.
							compareLeft =
									(ICompare) Class.
									forName(compareClassName).
									newInstance();
							compareLeft.setOriginalObject(
									(ModelObject) left);
							compareRight =
									(ICompare) Class.
									forName(compareClassName).
									newInstance();
							compareRight.setOriginalObject(
									(ModelObject) right);
							logger.debug(
									"(serviceInstances leftGuid=" +
											compareLeft.toString() +
											"; rightGuid=" +
											compareRight.toString());

							// Similarity is decided by the chosen compare class. A pair that is
							// neither the same nor similar moves on to the next right candidate.
							boolean isSimilar = compareLeft.similarObject(compareRight);

							if(isSimilar)
							{
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// A similar pair is compared deeply with the shared refMap. Any
								// difference is stored as a match result rather than under a named
								// key.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								else
								{
									// The class-type checks follow the same rules as the
									// single-reference attributes. The only change is that
									// findings go into arrayCmp's matches instead of a named
									// entry.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName =
										null;

									switch (
											compareCase.
											intValue())
									{
									case 1: // same class type
										logger.
										debug(
												"COMPARE_SAME_CLASS_TYPE. break.");
										// Same type and no attribute difference: the pair counts
										// as matched with nothing to report.
										break;
									case 2: // left is super class type
										logger.
										debug(
												"COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// The right element is the subclass, so its own compare
										// class is checked for data.
										rightCompareClassName =
											CompareUtil.
											getCompareClassNameGivenClass(
													rightActualClass.
													getName());
										compareRight =
											(ICompare) Class.
											forName(
													rightCompareClassName).
													newInstance();
										compareRight.
										setOriginalObject(
												(ModelObject) right);
										// If the subclass holds anything, the pair's result gets
										// the type entry and is added as a match.
										diff =
											compareRight.
											hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.
											addNestedResultsMatch(r);
											break;
										}
										else
										{
											// walk up the interfaces of the subclass looking for one assignable to the root type
											Class sClass = rightActualClass;

											logger.trace("sClass name: " + sClass.getName());
											// The walk targets the left element's type as the
											// root.
											Class rootCls = Class.forName(leftActualClass.getName()); // take root level headCls type first
											boolean ctd = true;

											while (ctd)
											{
												// Only the directly declared parents are examined in
												// each pass.
												Class[] supers = sClass.getInterfaces();

												for (int i=0;i<supers.length;i++)
												{
													logger.trace("supers["+i+"] name: " + supers[i].getName());
													// Reaching the root directly ends the walk with a
													// warning.
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														// The next pass continues from this parent.
														sClass = supers[i];
														// need to look at the next level
														if (rootCls.isAssignableFrom(sClass))
														{
															// An ancestor below the root is checked through its
															// own compare class.
															rightCompareClassName =
																CompareUtil.getCompareClassNameGivenClass(
																		supers[i].getName());

															compareRight =
																(ICompare) Class.forName(
																		rightCompareClassName).
																		newInstance();
															compareRight.setOriginalObject(
																	(ModelObject) right);

															diff =
																compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														else
														{
															// The last non-assignable parent at a level ends the
															// walk.
															if (i == supers.length -1) // last i
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}

														// A difference is added as a match, and the walk
														// stops.
														if (diff)
														{
															r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.
															addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}

												}
											}

										}// else
										break;

									case 3: // right is super class type
										logger.
										debug(
												"COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Case 3: the left element is the subclass, and its
										// compare class is checked first.
										leftCompareClassName =
											CompareUtil.
											getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft =
											(ICompare) Class.
											forName(
													leftCompareClassName).
													newInstance();
										compareLeft.
										setOriginalObject(
												(ModelObject) left);

										// Data on the left subclass records the type entry
										// straight away.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break ;
										}
										else
										{
											Class sClass = leftActualClass;

											logger.trace("sClass name: " + sClass.getName());
											// Otherwise the walk climbs from the left interface
											// toward the right type.
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;

											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();

												for (int i=0;i<supers.length;i++)
												{
													logger.trace("supers["+i+"] name: " + supers[i].getName());
													// A parent equal to the root stops the walk.
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														// The walk moves to this parent.
														sClass = supers[i];
														// need to look at the next level
														if (rootCls.isAssignableFrom(sClass))
														{
															// An ancestor below the root is checked against the
															// left element.
															leftCompareClassName =
																CompareUtil.getCompareClassNameGivenClass(
																		supers[i].getName());

															compareLeft =
																(ICompare) Class.forName(
																		leftCompareClassName).
																		newInstance();
															compareLeft.setOriginalObject(
																	(ModelObject) left);

															diff =
																compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														else
														{
															// The walk ends when the last parent at a level is
															// not a subtype of the root.
															if (i == supers.length -1) // last i
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}

														// A found difference is added to the matches.
														if (diff)
														{
															r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.
															addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}

												}
											}
										}

										break;
									case 4: // sibling class type
										logger.
										debug(
												"COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Sibling element types: the left's compare class is
										// checked first.
										leftCompareClassName =
											CompareUtil.
											getCompareClassNameGivenClass(
													leftActualClass.
													getName());
										compareLeft =
											(ICompare) Class.
											forName(
													leftCompareClassName).
													newInstance();
										compareLeft.
										setOriginalObject(
												(ModelObject) left);
										// If the left holds data, the type entry is recorded
										// without checking the right.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.
											addNestedResultsMatch(r);
											break ;
										}
										else {
											// The right is checked only when the left was empty.
											rightCompareClassName =
												CompareUtil.
												getCompareClassNameGivenClass(rightActualClass.getName());

											compareRight =
												(ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);

											diff =
												compareRight.hasNotNullAttr(includeDynamic, includeDeep);

											// A non-null attribute on the right records the type
											// entry. Otherwise only the sibling warning is logged.
											if (diff){
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.
												addNestedResultsMatch(r);
												break;
											}
											else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break ;
											}
										}
									// Null elements do not reach this case through the relation
									// helper, so it only logs.
									case 5: // null
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									// An unsupported relation is logged, and the pair still counts
									// as matched below.
									case 6: // no supported relation
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									} // switch
								} // end if outcome

								// Every similar pair is consumed here, whatever the result of the
								// comparison above. Both elements leave their lists, so neither is
								// later reported as added or removed.
								logger.debug("(serviceInstances" +
										"similar object found.  shrinking list.");
								// remove from list the ones having similar and compared
								logger.debug("removing left: " + left);
								// Because the left list is walked backwards, removing this element
								// does not disturb the indices still to be visited.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								// Each left element pairs with at most one right element: the
								// first, scanning from the end, that is the same or similar.
								break;
							} // end is similar
						} // loop thru right list

						// No pairing was found, so this left element is reported as removed.
						if (matchFound == false)
						{
							compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null) );
						}
					} // loop thru left list


					// Whatever remains in rightList found no partner. Example: left [A, B], right
					// [B2, C] with B2 similar to B. B and B2 are compared, A is reported as
					// removed, and C as added.
					logger.debug("(serviceInstances) leftList lengh=" +
							leftList.size() +
							"; rightList length=" +
							rightList.size());
					// Additions list
					for (int ri = rightList.size() - 1; ri>= 0; ri--)
					{
						// Each leftover right element is reported as added.
						compareRight =
								new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));

						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				}
			} // end if

		}

		catch (Exception e) {
			// A failure here, for instance in reflection, ends the pairing. The results gathered
			// before it are still attached below.
			logger.error(e.toString(), e);

		}
		// Attached only when some element produced a result, so two matching collections leave no
		// serviceInstances key.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances",arrayCmp);
		long endtime = System.currentTimeMillis();
		// Logs the elapsed milliseconds for this array comparison.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * XA goes through hasXA() for presence, then the getXA() values are compared by their stored
	 * text (String.valueOf). The declared type of getXA is not visible here.
	 */
	void compareAttribute_XA(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: XA
			boolean left = (((WebSphereSharedLibrary) getOriginalObject()).hasXA());
			boolean right = (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasXA());

			// No entry when both hasXA flags are unset. One set flag records getXA of that side
			// against null. When both are set, the String.valueOf texts are compared, so two null
			// values compare equal as "null".
			if (left || right) {
				if (!left && right)
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebSphereSharedLibrary)(obj.getOriginalObject())).getXA()) );
				else if (left && !right)
					results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereSharedLibrary)(getOriginalObject())).getXA(), null) );
				else if (!String.valueOf(((WebSphereSharedLibrary)(getOriginalObject())).getXA()).equals(String.valueOf(((WebSphereSharedLibrary)(obj.getOriginalObject())).getXA())))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereSharedLibrary)(getOriginalObject())).getXA(), ((WebSphereSharedLibrary)(obj.getOriginalObject())).getXA()) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares XD with the same rules as compareAttribute_XA: hasXD flags first, then the
	 * String.valueOf texts of the two getXD values.
	 */
	void compareAttribute_XD(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: XD
			boolean left = (((WebSphereSharedLibrary) getOriginalObject()).hasXD());
			boolean right = (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasXD());

			// Both flags unset: no entry. Only one set: that side's value is recorded against
			// null.
			if (left || right) {
				if (!left && right)
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebSphereSharedLibrary)(obj.getOriginalObject())).getXD()) );
				else if (left && !right)
					results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereSharedLibrary)(getOriginalObject())).getXD(), null) );
				else if (!String.valueOf(((WebSphereSharedLibrary)(getOriginalObject())).getXD()).equals(String.valueOf(((WebSphereSharedLibrary)(obj.getOriginalObject())).getXD())))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereSharedLibrary)(getOriginalObject())).getXD(), ((WebSphereSharedLibrary)(obj.getOriginalObject())).getXD()) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares addressScope by value, with hasAddressScope gating each read and equals deciding
	 * when both sides are present.
	 */
	void compareAttribute_addressScope(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: addressScope
			Object left = null;
			Object right = null;
			if (((WebSphereSharedLibrary) getOriginalObject()).hasAddressScope())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getAddressScope();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasAddressScope())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getAddressScope();
				logger.debug("right="+right);
			}

			if (left == null && right != null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right) );
			}
			else if (left != null && right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Left is non-null here. Unequal values record both, and equal values record
				// nothing.
				if (!left.equals(right))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Flags decide presence. Values are compared with != and boxed with Integer.valueOf only for
	 * the record. Example: 1 against 2 records (1, 2).
	 */
	void compareAttribute_adminState(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: adminState
			boolean left = (((WebSphereSharedLibrary) getOriginalObject()).hasAdminState());
			boolean right = (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasAdminState());

			// Both flags unset means no entry, and the getters are never called.
			if (left || right) {
				if (!left && right)
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereSharedLibrary)(obj.getOriginalObject())).getAdminState())) );
				else if (left && !right)
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebSphereSharedLibrary)(getOriginalObject())).getAdminState()), null) );
				else if (((WebSphereSharedLibrary)(getOriginalObject())).getAdminState() != ((WebSphereSharedLibrary)(obj.getOriginalObject())).getAdminState())
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults((Integer) (Integer.valueOf(((WebSphereSharedLibrary)(getOriginalObject()))
							.getAdminState())), (Integer) (Integer.valueOf(((WebSphereSharedLibrary)(obj.getOriginalObject()))
									.getAdminState()))) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Same flag-then-value rule as adminState, applied to bidiFlag, with Integer boxing for the
	 * recorded values.
	 */
	void compareAttribute_bidiFlag(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: bidiFlag
			boolean left = (((WebSphereSharedLibrary) getOriginalObject()).hasBidiFlag());
			boolean right = (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasBidiFlag());

			// A single set flag records that side's value against null.
			if (left || right) {
				if (!left && right)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereSharedLibrary)(obj.getOriginalObject())).getBidiFlag())) );
				else if (left && !right)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebSphereSharedLibrary)(getOriginalObject())).getBidiFlag()), null) );
				else if (((WebSphereSharedLibrary)(getOriginalObject())).getBidiFlag() != ((WebSphereSharedLibrary)(obj.getOriginalObject())).getBidiFlag())
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults((Integer) (Integer.valueOf(((WebSphereSharedLibrary)(getOriginalObject()))
							.getBidiFlag())), (Integer) (Integer.valueOf(((WebSphereSharedLibrary)(obj.getOriginalObject()))
									.getBidiFlag()))) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares bidiFormat by value, using the presence-gated read and equals.
	 */
	void compareAttribute_bidiFormat(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: bidiFormat
			Object left = null;
			Object right = null;
			if (((WebSphereSharedLibrary) getOriginalObject()).hasBidiFormat())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getBidiFormat();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasBidiFormat())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getBidiFormat();
				logger.debug("right="+right);
			}

			if (left == null && right != null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right) );
			}
			else if (left != null && right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Reached with both values present. Only unequal ones are recorded.
				if (!left.equals(right))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares cmdbSource by value, with the same presence and equals rules as the other text
	 * attributes.
	 */
	void compareAttribute_cmdbSource(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: cmdbSource
			Object left = null;
			Object right = null;
			if (((WebSphereSharedLibrary) getOriginalObject()).hasCmdbSource())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getCmdbSource();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasCmdbSource())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getCmdbSource();
				logger.debug("right="+right);
			}

			if (left == null && right != null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right) );
			}
			else if (left != null && right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Equal sources add nothing. Unequal ones record both values.
				if (!left.equals(right))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * createdBy has no presence check: both getters are called directly, and a null return counts
	 * as absent. Otherwise the equals rules of the other value attributes apply.
	 */
	void compareAttribute_createdBy(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: createdBy
			Object left = null;
			Object right = null;
			
			
				// Read unconditionally. An exception from the getter is caught below, and
				// createdBy is left out.
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getCreatedBy();
				logger.debug("left="+left);
			
			
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getCreatedBy();
				logger.debug("right="+right);
			

			if (left == null && right != null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right) );
			}
			else if (left != null && right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Both values are non-null here. Unequal values are recorded as a pair.
				if (!left.equals(right))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares description by value with presence-gated reads.
	 */
	void compareAttribute_description(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: description
			Object left = null;
			Object right = null;
			if (((WebSphereSharedLibrary) getOriginalObject()).hasDescription())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getDescription();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasDescription())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getDescription();
				logger.debug("right="+right);
			}

			if (left == null && right != null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right) );
			}
			else if (left != null && right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Only unequal descriptions are recorded.
				if (!left.equals(right))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares hierarchyDomain by value with presence-gated reads.
	 */
	void compareAttribute_hierarchyDomain(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: hierarchyDomain
			Object left = null;
			Object right = null;
			if (((WebSphereSharedLibrary) getOriginalObject()).hasHierarchyDomain())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasHierarchyDomain())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getHierarchyDomain();
				logger.debug("right="+right);
			}

			if (left == null && right != null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right) );
			}
			else if (left != null && right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Equal domains add nothing.
				if (!left.equals(right))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares hierarchyType by value with presence-gated reads.
	 */
	void compareAttribute_hierarchyType(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: hierarchyType
			Object left = null;
			Object right = null;
			if (((WebSphereSharedLibrary) getOriginalObject()).hasHierarchyType())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getHierarchyType();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasHierarchyType())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getHierarchyType();
				logger.debug("right="+right);
			}

			if (left == null && right != null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right) );
			}
			else if (left != null && right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Unequal types record both values.
				if (!left.equals(right))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares label by value with presence-gated reads.
	 */
	void compareAttribute_label(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: label
			Object left = null;
			Object right = null;
			if (((WebSphereSharedLibrary) getOriginalObject()).hasLabel())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getLabel();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasLabel())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getLabel();
				logger.debug("right="+right);
			}

			if (left == null && right != null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right) );
			}
			else if (left != null && right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Only unequal labels are recorded.
				if (!left.equals(right))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Like createdBy, lastModifiedBy is read without a presence check, so a null getter result
	 * counts as absent.
	 */
	void compareAttribute_lastModifiedBy(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: lastModifiedBy
			Object left = null;
			Object right = null;
			
			
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getLastModifiedBy();
				logger.debug("left="+left);
			
			
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getLastModifiedBy();
				logger.debug("right="+right);
			

			if (left == null && right != null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right) );
			}
			else if (left != null && right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Both values are non-null here. A difference records the pair.
				if (!left.equals(right))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * The body is empty, so lastModifiedTime never contributes an entry, even though compareObject
	 * calls this method.
	 */
	void compareAttribute_lastModifiedTime(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{}

	/**
	 * Uses the flag-then-value rule with Long boxing, like the oslc times. Presence is taken from
	 * hasLastStoredTime, not from the value.
	 */
	void compareAttribute_lastStoredTime(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: lastStoredTime
			boolean left = (((WebSphereSharedLibrary) getOriginalObject()).hasLastStoredTime());
			boolean right = (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasLastStoredTime());

			// Both flags unset: no entry.
			if (left || right) {
				if (!left && right)
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereSharedLibrary)(obj.getOriginalObject())).getLastStoredTime())) );
				else if (left && !right)
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereSharedLibrary)(getOriginalObject())).getLastStoredTime()), null) );
				else if (((WebSphereSharedLibrary)(getOriginalObject())).getLastStoredTime() != ((WebSphereSharedLibrary)(obj.getOriginalObject())).getLastStoredTime())
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((Long) (Long.valueOf(((WebSphereSharedLibrary)(getOriginalObject()))
							.getLastStoredTime())), (Long) (Long.valueOf(((WebSphereSharedLibrary)(obj.getOriginalObject()))
									.getLastStoredTime()))) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares locationTag by value with presence-gated reads.
	 */
	void compareAttribute_locationTag(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: locationTag
			Object left = null;
			Object right = null;
			if (((WebSphereSharedLibrary) getOriginalObject()).hasLocationTag())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getLocationTag();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasLocationTag())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getLocationTag();
				logger.debug("right="+right);
			}

			if (left == null && right != null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right) );
			}
			else if (left != null && right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Unequal tags record both values.
				if (!left.equals(right))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Compares sourceToken by value with presence-gated reads.
	 */
	void compareAttribute_sourceToken(WebSphereSharedLibraryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attribute: sourceToken
			Object left = null;
			Object right = null;
			if (((WebSphereSharedLibrary) getOriginalObject()).hasSourceToken())
			{
				left = ((WebSphereSharedLibrary) getOriginalObject())
				.getSourceToken();
				logger.debug("left="+left);
			}
			if (((WebSphereSharedLibrary)(obj.getOriginalObject())).hasSourceToken())
			{
				right = ((WebSphereSharedLibrary)(obj.getOriginalObject()))
				.getSourceToken();
				logger.debug("right="+right);
			}

			if (left == null && right != null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right) );
			}
			else if (left != null && right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null) );
			}
			else if (left != null || right != null) {
				// Only unequal tokens are recorded.
				if (!left.equals(right))
				{
				  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right) );
				}
			}

		}

		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}
	}

	/**
	 * Starts a comparison with a fresh refMap, so the visited-pair record covers just this one
	 * top-level call and its recursion.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep)
	{
		return compareObject((ICompare) o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Does the full comparison, sharing refMap with the recursive calls made by the reference and
	 * list attributes. The result returned contains only differences, so an empty result means no
	 * differences were found.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		WebSphereSharedLibraryCompare obj;

		// Both originals are read up front. The interface names serve only the debug line below.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName =
			InterfaceIntrospector.getModelObjectInterface(
					thisOriginalObject).getName();
		String rightActualClassName =
			InterfaceIntrospector.getModelObjectInterface(
					thatOriginalObject).getName();

		try
		{
			// Logging has its own try so that a missing guid does not stop the comparison.
			logger.debug(
					"****** compareObject called for this object "+ leftActualClassName +
					" of guid " +
					thisOriginalObject.getGuid() +
					"  and that object " +
					rightActualClassName +
					" of guid " +
					thatOriginalObject.getGuid());
		} catch (Exception e)
			{
			logger.error(e.toString(), e);
			}

			// A pair already recorded returns a new empty result. This is what ends recursion when
			// references lead back to a pair that is still being compared.
			ObjectCompareResults rt = (ObjectCompareResults) refMap.get(this, o) ;
			if (rt != null) {
				logger.debug("this " + this + " and o " + o + " have been compared already") ;
				// o is not cast here, so an o of another compare type gets this empty result too
				// instead of an exception.
				return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			}

			// Called on both originals before any attribute is read. The return values are not
			// used.
			thisOriginalObject.getAllAttributes() ;
			thatOriginalObject.getAllAttributes() ;

				// Created before any attribute is compared. The calls below fill this same object.
				ObjectCompareResults results =
					new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Stored before descending, so nested comparisons that reach this pair take the early
		// return above. Because the stored object is the one being filled, the map ends up holding
		// the finished result.
		refMap.put(this, o, results) ;


		try
				{
					// An o of another compare class fails this cast. The result, registered but
					// still empty, is returned without comparing any attribute.
					obj = ((WebSphereSharedLibraryCompare) o);
				}
				catch (Exception ex)
					{
					return results;
					}


				// Each call appends to results on its own and catches its own failures, so one
				// failing attribute does not stop the ones after it.
				compareAttribute_cell(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_classpath(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_nativepath(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_node(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_server(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
				compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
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

				// Holds one nested entry per attribute that differed, and no entries when nothing
				// differed.
				return results;

						}

	/**
	 * Reports whether the wrapped library carries any data, returning true at the first attribute
	 * found set. Reference and text attributes need both their presence flag and a non-null value.
	 * The numeric ones (the two oslc times, adminState, bidiFlag, lastStoredTime) need only the
	 * flag. serviceInstances needs a non-empty array. createdBy and lastModifiedBy are tested by
	 * value alone.
	 */
	public boolean hasNotNullAttr(
	    boolean includeDynamic, boolean includeDeep)
	{
	  // Stays false unless some check returns early, so every path that reaches the final return
	  // yields false.
	  boolean foundNotNullAttr = false;

	  this.getOriginalObject();

	  logger.trace("hasNotNullAttr() - this original object: " +
	      (WebSphereSharedLibrary) this.getOriginalObject());

	  // The checks run in the same attribute order as compareObject. Only the first set attribute
	  // is traced before the method returns.
	  try {
	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasCell()) {
	      logger.trace("cell=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getCell());
	      // The flag alone is not enough here: a set flag with a null cell does not count.
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).getCell() !=
	          null) {
	        foundNotNullAttr = true;
	        logger.trace("cell is not null");
	        return foundNotNullAttr;
	      }
	    }

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasClasspath()) {
	      logger.trace("classpath=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getClasspath());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).
	          getClasspath() != null) {
	        foundNotNullAttr = true;
	        logger.trace("classpath is not null");
	        return foundNotNullAttr;
	      }
	    }

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasName()) {
	      logger.trace("name=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).getName());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).getName() !=
	          null) {
	        foundNotNullAttr = true;
	        logger.trace("name is not null");
	        return foundNotNullAttr;
	      }
	    }

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasNativepath()) {
	      logger.trace("nativepath=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getNativepath());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).
	          getNativepath() != null) {
	        foundNotNullAttr = true;
	        logger.trace("nativepath is not null");
	        return foundNotNullAttr;
	      }
	    }

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasNode()) {
	      logger.trace("node=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).getNode());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).getNode() !=
	          null) {
	        foundNotNullAttr = true;
	        logger.trace("node is not null");
	        return foundNotNullAttr;
	      }
	    }

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasServer()) {
	      logger.trace("server=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getServer());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).getServer() !=
	          null) {
	        foundNotNullAttr = true;
	        logger.trace("server is not null");
	        return foundNotNullAttr;
	      }
	    }

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasOrgEntity()) {
	      logger.trace("orgEntity=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getOrgEntity());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).getOrgEntity() !=
	          null) {
	        foundNotNullAttr = true;
	        logger.trace("orgEntity is not null");
	        return foundNotNullAttr;
	      }
	    }

	    // The flag alone counts for oslcChangeRegistrationTime, because no null test is made on
	    // its value.
	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasOslcChangeRegistrationTime()) {
	      logger.trace("oslcChangeRegistrationTime=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getOslcChangeRegistrationTime());
	      foundNotNullAttr = true;
	      logger.trace("oslcChangeRegistrationTime is not null");
	      return foundNotNullAttr;
	    }

	    // As with the other time attribute, a set flag returns true whatever the value.
	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasOslcRegistrationTime()) {
	      logger.trace("oslcRegistrationTime=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getOslcRegistrationTime());
	      foundNotNullAttr = true;
	      logger.trace("oslcRegistrationTime is not null");
	      return foundNotNullAttr;
	    }

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasServiceInstances()) {
	      logger.trace("serviceInstances=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getServiceInstances());

	      logger.trace("serviceInstances array length="+
	          (((WebSphereSharedLibrary)this.getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereSharedLibrary)this.getOriginalObject()).getServiceInstances().length));
	      // Both null and zero-length arrays are treated as no data, even when hasServiceInstances
	      // is set.
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).
	          getServiceInstances() !=
	          null && ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getServiceInstances().
	              length !=
	          0) {
	        foundNotNullAttr = true;
	        logger.trace("serviceInstances is not null");
	        return foundNotNullAttr;
	      }
	    }

	    // XA counts only when its flag is set and getXA returns non-null.
	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasXA()) {
	      logger.trace("XA=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).getXA());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).getXA() !=
	          null) {
	        foundNotNullAttr = true;
	        logger.trace("XA is not null");
	        return foundNotNullAttr;
	      }
	    }

	    // XD follows the same rule as XA.
	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasXD()) {
	      logger.trace("XD=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).getXD());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).getXD() !=
	          null) {
	        foundNotNullAttr = true;
	        logger.trace("XD is not null");
	        return foundNotNullAttr;
	      }
	    }

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasAddressScope()) {
	      logger.trace("addressScope=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getAddressScope());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).
	          getAddressScope() != null) {
	        foundNotNullAttr = true;
	        logger.trace("addressScope is not null");
	        return foundNotNullAttr;
	      }
	    }

	    // adminState counts on its flag alone.
	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasAdminState()) {
	      logger.trace("adminState=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getAdminState());
	      foundNotNullAttr = true;
	      logger.trace("adminState is not null");
	      return foundNotNullAttr;
	    }

	    // bidiFlag also counts on its flag alone.
	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasBidiFlag()) {
	      logger.trace("bidiFlag=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).getBidiFlag());
	      foundNotNullAttr = true;
	      logger.trace("bidiFlag is not null");
	      return foundNotNullAttr;
	    }

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasBidiFormat()) {
	      logger.trace("bidiFormat=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getBidiFormat());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).
	          getBidiFormat() != null) {
	        foundNotNullAttr = true;
	        logger.trace("bidiFormat is not null");
	        return foundNotNullAttr;
	      }
	    }

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasCmdbSource()) {
	      logger.trace("cmdbSource=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getCmdbSource());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).
	          getCmdbSource() != null) {
	        foundNotNullAttr = true;
	        logger.trace("cmdbSource is not null");
	        return foundNotNullAttr;
	      }
	    }

	    // createdBy is read with no flag check, matching how compareAttribute_createdBy reads it.
	    logger.trace("createdBy=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getCreatedBy());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).
	          getCreatedBy() != null) {
	        foundNotNullAttr = true;
	        logger.trace("createdBy is not null");
	        return foundNotNullAttr;
	      }
	   

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasDescription()) {
	      logger.trace("description=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getDescription());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).
	          getDescription() != null) {
	        foundNotNullAttr = true;
	        logger.trace("description is not null");
	        return foundNotNullAttr;
	      }
	    }

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasHierarchyDomain()) {
	      logger.trace("hierarchyDomain=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getHierarchyDomain());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).
	          getHierarchyDomain() != null) {
	        foundNotNullAttr = true;
	        logger.trace("hierarchyDomain is not null");
	        return foundNotNullAttr;
	      }
	    }

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasHierarchyType()) {
	      logger.trace("hierarchyType=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getHierarchyType());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).
	          getHierarchyType() != null) {
	        foundNotNullAttr = true;
	        logger.trace("hierarchyType is not null");
	        return foundNotNullAttr;
	      }
	    }

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasLabel()) {
	      logger.trace("label=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getLabel());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).getLabel() !=
	          null) {
	        foundNotNullAttr = true;
	        logger.trace("label is not null");
	        return foundNotNullAttr;
	      }
	    }

	    // lastModifiedBy is likewise read with no flag check, and a non-null value counts.
	    logger.trace("lastModifiedBy=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getLastModifiedBy());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).
	          getLastModifiedBy() != null) {
	        foundNotNullAttr = true;
	        logger.trace("lastModifiedBy is not null");
	        return foundNotNullAttr;
	      }
	    

	    // lastStoredTime counts on its flag alone.
	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasLastStoredTime()) {
	      logger.trace("lastStoredTime=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getLastStoredTime());
	      foundNotNullAttr = true;
	      logger.trace("lastStoredTime is not null");
	      return foundNotNullAttr;
	    }

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasLocationTag()) {
	      logger.trace("locationTag=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getLocationTag());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).
	          getLocationTag() != null) {
	        foundNotNullAttr = true;
	        logger.trace("locationTag is not null");
	        return foundNotNullAttr;
	      }
	    }

	    if (((WebSphereSharedLibrary) this.getOriginalObject()).
	        hasSourceToken()) {
	      logger.trace("sourceToken=" +
	          ((WebSphereSharedLibrary)
	              this.getOriginalObject()).
	              getSourceToken());
	      if (((WebSphereSharedLibrary)
	          this.getOriginalObject()).
	          getSourceToken() != null) {
	        foundNotNullAttr = true;
	        logger.trace("sourceToken is not null");
	        return foundNotNullAttr;
	      }
	    }
	    // No attribute held data: the library is treated as empty.
	    return foundNotNullAttr;
	  }

	  catch (Exception e) {
	    // An exception, for instance a failed cast of the original, is logged, and the method
	    // falls through to return false.
	    logger.error(e.toString(), e);
	  }
	  return foundNotNullAttr;
	}
}
