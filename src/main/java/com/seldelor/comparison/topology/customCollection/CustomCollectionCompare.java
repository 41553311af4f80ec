/*
 * Compares two CustomCollection model objects attribute by attribute and builds a nested
 * ObjectCompareResults tree of their differences. compareObject first runs the superclass
 * collection comparison, then calls one compareAttribute_ method per attribute in a fixed
 * sequence; each adds an entry under the attribute's name only when the two sides differ. Plain
 * values are compared with equals or !=, while the two reference attributes are handed to compare
 * classes that are chosen and created by reflection and share the same refMap. similarObject
 * matches two collections by their identifying keys. hasNotNullAttr reports whether any of these
 * attributes holds a value, the same test this file's class-type checks call on the compare
 * objects they create.
 */
package com.seldelor.comparison.topology.customCollection;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SBaseCollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one CustomCollection as one side of a comparison. Two sides are paired by
 * calling compareObject on the left instance with the right instance as its argument, and the
 * right side's values are read through its getOriginalObject.
 */
public class CustomCollectionCompare extends SBaseCollectionCompare
{
	private static Logger logger = LogFactory.getLogger(CustomCollectionCompare.class);
	
	/**
	 * Every cast and getter in this class reads this field. It must be set, by the first
	 * constructor or by setOriginalObject, before any comparison; otherwise the calls fail inside
	 * the try blocks, and those blocks log the error and count the attribute as unchanged or not
	 * similar.
	 */
	private CustomCollection originalObject = null;
	
	public CustomCollectionCompare(CustomCollection originalObject)
	{
		this.originalObject = originalObject;
	}

	/**
	 * Reflective creation through Class.forName(...).newInstance(), as used further down for
	 * nested attributes, needs a no-argument constructor. The wrapped object stays null until
	 * setOriginalObject is called.
	 */
	public CustomCollectionCompare()
	{
	}

	/**
	 * This is the setter that reflective callers use right after newInstance. The cast throws
	 * ClassCastException when mo is not a CustomCollection, so a compare class must only be given
	 * model objects of its own type.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (CustomCollection) mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Two compare wrappers are equal when their wrapped objects have equal guids, whatever their
	 * compare class is. If the argument is not an ICompare, or either wrapped object or guid is
	 * missing, the cast or call throws and the result is false.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// The guid comparison is called on this side, so a null guid here lands in the catch
			// and yields false even when the other guid is also null.
			return ((thisOrig.getGuid()).equals(thatOrig.getGuid()));
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Uses the same guid as equals, so wrappers that are equal by guid also hash alike and can be
	 * used as keys in hash-based collections.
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
			// With no wrapped object or guid, the hash falls back to the identity hash from
			// Object. In that state equals also returns false, so the two stay consistent.
			return super.hashCode();
		}
	}
	
	/**
	 * Gives the class name plus the guid, for example "...CustomCollectionCompare of guid:g1". The
	 * debug logs in compareObject and the nested-attribute code use this string, and it falls back
	 * to Object's form when there is no guid.
	 */
	public String toString()
	{
		try
		{
			return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}
	
	/**
	 * The check has two stages that share the notSimilar flag. The first stage needs hierarchyType
	 * and collectionId to both pass, and if it passes the method returns true at once. Otherwise
	 * the flag is reset and openId alone decides. For example, with equal hierarchyType, a
	 * collectionId only on the left and equal openIds, the first stage fails and the openId stage
	 * returns true.
	 */
	public boolean similarObject(ICompare obj)
	{
		// Two collections are similar if they have equal non-null values for both
		// hierarchyType and collectionId, or otherwise an equal non-null openId.
		
		if(obj == null)
			return false;
		
		// This logging sits in its own try, so a missing guid on either side only logs an error
		// and does not stop the similarity check below.
		try
		{
			logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}

		// Once set to true, the flag stops the later blocks of the same stage from running. It is
		// cleared before the openId stage so that stage gets a fresh test.
		boolean notSimilar = false;
		
		
		
logger.debug("attribute name: hierarchyType");

	if(!notSimilar)
	{ 
		try
		{
			Object left = null;
			Object right = null;

			// A value counts only when the has-check passes. A collection whose flag is false
			// keeps left or right at null and so cannot match, even if the other side also lacks
			// the value.
			if (((CustomCollection) getOriginalObject()).hasHierarchyType())
			{
				left = ((CustomCollection) getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}

			if (((CustomCollection) obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((CustomCollection) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}

			// Two missing values do not count as a match here, unlike in the compareAttribute_
			// methods, where two missing values count as unchanged.
			if((left==null)||(right==null))
				notSimilar = true;
			else
			if(!left.equals(right))
			{
				notSimilar = true;
			}
		}
			catch (Exception e)
			{
				// Any failure, such as obj wrapping something that is not a CustomCollection and
				// so failing the cast, is logged and counted as not similar. The method never
				// throws for that reason.
				logger.error(e.toString(),e);
				notSimilar = true;
			}
		logger.debug("notSimilar="+notSimilar);
	}

logger.debug("attribute name: collectionId");

	// This block is skipped when hierarchyType already failed, so collectionId is read only when
	// the first key matched.
	if(!notSimilar)
	{ 
		try
		{
			Object left = null;
			Object right = null;

			if (((CustomCollection) getOriginalObject()).hasCollectionId())
			{
				left = ((CustomCollection) getOriginalObject()).getCollectionId();
				logger.debug("left="+left);
			}

			if (((CustomCollection) obj.getOriginalObject()).hasCollectionId())
			{
				right = ((CustomCollection) obj.getOriginalObject()).getCollectionId();
				logger.debug("right="+right);
			}

			if((left==null)||(right==null))
				notSimilar = true;
			else
			if(!left.equals(right))
			{
				notSimilar = true;
			}
		}
			catch (Exception e)
			{
				logger.error(e.toString(),e);
				notSimilar = true;
			}
		logger.debug("notSimilar="+notSimilar);
	}

	// Reaching this point with the flag still false means both hierarchyType and collectionId were
	// present and equal on both sides, which ends the check with true. Otherwise the flag is
	// cleared so the openId block below runs.
	if (notSimilar == false)
		return true;
	else
		notSimilar = false;

logger.debug("attribute name: openId");

	if(!notSimilar)
	{ 
		try
		{
			Object left = null;
			Object right = null;

			// The openId stage follows the same present-and-equal rule as the first stage, but
			// with a single attribute: one equal non-null openId on each side is enough.
			if (((CustomCollection) getOriginalObject()).hasOpenId())
			{
				left = ((CustomCollection) getOriginalObject()).getOpenId();
				logger.debug("left="+left);
			}

			if (((CustomCollection) obj.getOriginalObject()).hasOpenId())
			{
				right = ((CustomCollection) obj.getOriginalObject()).getOpenId();
				logger.debug("right="+right);
			}

			if((left==null)||(right==null))
				notSimilar = true;
			else
			if(!left.equals(right))
			{
				notSimilar = true;
			}
		}
			catch (Exception e)
			{
				logger.error(e.toString(),e);
				notSimilar = true;
			}
		logger.debug("notSimilar="+notSimilar);
	}

	if (notSimilar == false)
		return true;
	else
		notSimilar = false;


		
		
		
		// The method reaches this line only when neither stage matched, whether because a value
		// was missing, the values differed, or an exception was caught.
		return false;
		
	}


	/**
	 * Pattern shared by the plain-value attributes: each side's value is read only when its
	 * has-check passes, otherwise it stays null. A value missing on one side produces an entry
	 * with null on that side, and two present values that are not equal produce an entry with
	 * both. For example, a URL of "a" on the left and none on the right adds "URL" with (a, null),
	 * while "a" against "a" adds nothing.
	 */
	void compareAttribute_URL(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((CustomCollection) getOriginalObject()).hasURL())
			{
				left = ((CustomCollection) getOriginalObject()).getURL();
				logger.debug("left="+left);
			}

			if (((CustomCollection) obj.getOriginalObject()).hasURL())
			{
				right = ((CustomCollection) obj.getOriginalObject()).getURL();
				logger.debug("right="+right);
			}

			// A value whose has-check passes but whose getter returns null falls into this branch
			// too, because only the resulting null is tested.
			if((left==null)&&(right==null))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(left==null)
			{
				// A one-sided value is recorded without the debug "Diff" message that the unequal
				// case logs; only the entry in results shows it.
				results.addNestedResults("URL", new PrimitiveCompareResults(null, right));
			}
			else
			if(right==null)
			{
				results.addNestedResults("URL", new PrimitiveCompareResults(left, null));
			}
			else
			if(!(left.equals(right)))
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = URL");
				results.addNestedResults("URL", new PrimitiveCompareResults(left, right));

			}

		}
		catch (Exception e)
		{
			// An exception is logged and swallowed, so results keeps whatever this method added
			// before the failure, and compareObject goes on to the next attribute.
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same present/absent/equals rule as compareAttribute_URL, recorded under
	 * "backwardCompatibleBusinessAppGuid". The includeDynamic, includeDeep and refMap parameters
	 * are not read by this method.
	 */
	void compareAttribute_backwardCompatibleBusinessAppGuid(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((CustomCollection) getOriginalObject()).hasBackwardCompatibleBusinessAppGuid())
			{
				left = ((CustomCollection) getOriginalObject()).getBackwardCompatibleBusinessAppGuid();
				logger.debug("left="+left);
			}

			if (((CustomCollection) obj.getOriginalObject()).hasBackwardCompatibleBusinessAppGuid())
			{
				right = ((CustomCollection) obj.getOriginalObject()).getBackwardCompatibleBusinessAppGuid();
				logger.debug("right="+right);
			}

			if((left==null)&&(right==null))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(left==null)
			{
				results.addNestedResults("backwardCompatibleBusinessAppGuid", new PrimitiveCompareResults(null, right));
			}
			else
			if(right==null)
			{
				results.addNestedResults("backwardCompatibleBusinessAppGuid", new PrimitiveCompareResults(left, null));
			}
			else
			if(!(left.equals(right)))
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = backwardCompatibleBusinessAppGuid");
				results.addNestedResults("backwardCompatibleBusinessAppGuid", new PrimitiveCompareResults(left, right));

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same plain-value rule as compareAttribute_URL, recorded under "collectionId". Here two
	 * missing values count as unchanged, while similarObject treats a missing collectionId as a
	 * mismatch.
	 */
	void compareAttribute_collectionId(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((CustomCollection) getOriginalObject()).hasCollectionId())
			{
				left = ((CustomCollection) getOriginalObject()).getCollectionId();
				logger.debug("left="+left);
			}

			if (((CustomCollection) obj.getOriginalObject()).hasCollectionId())
			{
				right = ((CustomCollection) obj.getOriginalObject()).getCollectionId();
				logger.debug("right="+right);
			}

			if((left==null)&&(right==null))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(left==null)
			{
				results.addNestedResults("collectionId", new PrimitiveCompareResults(null, right));
			}
			else
			if(right==null)
			{
				results.addNestedResults("collectionId", new PrimitiveCompareResults(left, null));
			}
			else
			if(!(left.equals(right)))
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = collectionId");
				results.addNestedResults("collectionId", new PrimitiveCompareResults(left, right));

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Reference attribute: the values are model objects that are compared through their own
	 * compare classes, not with equals. One-sided values are recorded as ObjectCompareResults. Two
	 * values that CompareUtil.isSameObject rejects are compared recursively, and when that
	 * comparison finds nothing, a switch on the compare case checks whether the two objects differ
	 * only in class type.
	 */
	void compareAttribute_groupingPattern(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((CustomCollection) getOriginalObject()).hasGroupingPattern())
			{
				left = ((CustomCollection) getOriginalObject()).getGroupingPattern();
				logger.debug("left="+left);
			}

			if (((CustomCollection) obj.getOriginalObject()).hasGroupingPattern())
			{
				right = ((CustomCollection) obj.getOriginalObject()).getGroupingPattern();
				logger.debug("right="+right);
			}

			if((left==null)&&(right==null))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(left==null)
			{		
				// Unlike the plain-value methods, a one-sided reference value is recorded as an
				// ObjectCompareResults, not a PrimitiveCompareResults, so it appears as a nested
				// object entry.
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = groupingPattern");
				results.addNestedResults("groupingPattern", new ObjectCompareResults(null, right));
			}
			else
			if(right==null)
			{		
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = groupingPattern");
				results.addNestedResults("groupingPattern", new ObjectCompareResults(left, null));
			}
			else
			if(!(CompareUtil.isSameObject((ModelObject) left,(ModelObject) right)))
			{

				// Both sides are reduced to their model interfaces, which may differ when one side
				// is a subtype or a sibling of the other. All later class-name lookups and the
				// walk over interfaces work on these two classes.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// The third argument names the base GroupingPattern interface, which CompareUtil
				// receives along with the two interfaces. The map it returns supplies the compare
				// case key that the switch below reads, together with the name of the compare
				// class to build.
				Map<Integer, String> compareClassInfo = 
					CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.customCollection.GroupingPattern");

				// only the first entry is used: the compare case and its compare class name
				Set keys = compareClassInfo.keySet(); 
				Iterator iter = keys.iterator();
				// If the map is empty, next() throws NoSuchElementException. The outer catch logs
				// it and no groupingPattern entry is added.
				Integer compareCase = (Integer) iter.next();

				String compareClassName = (String) compareClassInfo.get(compareCase);

				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

				// Both sides get an instance of the same compare class, so the recursive
				// comparison runs on the attributes of one shared type even when the two actual
				// interfaces differ. Each instance must be given its object through
				// setOriginalObject before use.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);

				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);

				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute groupingPattern");

				// The same refMap is passed down, so a pair of objects already handled higher up
				// in this comparison returns early in the nested call instead of being walked
				// again.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty nested result is attached under the attribute name as is. The
				// class-type checks below run only when the shared-type comparison found no
				// difference.
				if(!r.isEmpty())
				{
					results.addNestedResults("groupingPattern", r);
				}
				else
				{
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch(compareCase.intValue())
					{
						// With both sides of the same interface and no attribute difference, there
						// is nothing more to record.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left's interface is the ancestor here. Right is first checked with the
						// compare class of its own interface: if right has any attribute set
						// there, the two differ in class type. That difference is added as "Object
						// Class Type" inside r, and r is attached under the attribute name.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							// The break leaves the switch, not a loop, so no later case runs after
							// the class-type entry is recorded.
							if(diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("groupingPattern", r);
								break;
							}
							else
							{
								// The walk climbs right's interfaces toward left's. For example,
								// if right's interface R extends M and M extends left's interface
								// L, the first pass sees M: it is not L but is assignable to L, so
								// M's compare class is built for right and its hasNotNullAttr
								// decides. If that is false, the second pass sees L itself, logs a
								// warning and stops with no class-type entry.
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
					
								boolean ctd = true;
								while(ctd)
								{
									// getInterfaces on an interface returns only the interfaces it
									// directly extends, so each pass of the while loop moves up
									// one level from sClass.
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++)
									{
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// can get cyclic and max triple-nested loop here.  need to handle it yet
										if(supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										// sClass is replaced on every inner pass, so the next
										// round of the while loop starts from the last interface
										// examined in this round.
										sClass = supers[i];
									
										// An interface that is not a subtype of the root lies off
										// the path to left's interface. Only when the last of them
										// also fails is the walk given up with a warning.
										if(!rootCls.isAssignableFrom(sClass))
										{
											if(i==(supers.length-1))
											{
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										}
										else
										{
											// An intermediate interface between right's and left's
											// is checked with its own compare class, still applied
											// to the right object, to see whether right sets
											// attributes that the shared compare class does not
											// cover.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// The class-type entry is recorded at most once. The flag
										// ends both the for and the while loop as soon as any
										// level reports a set attribute.
										if(diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("groupingPattern", r);
											ctd = false;
											break;
										}

									}
								}
							}
							break;
						// Mirror of the previous case with the roles swapped: right's interface is
						// the ancestor, and the left object is checked first with its own compare
						// class and then at each intermediate interface on the way up to right's.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("groupingPattern", r);
								break;
							}
							else
							{
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
					
								boolean ctd = true;
								while(ctd)
								{
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++)
									{
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// can get cyclic and max triple-nested loop here.  need to handle it yet
										if(supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
									
										if(!rootCls.isAssignableFrom(sClass))
										{
											if(i==(supers.length-1))
											{
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										}
										else
										{
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if(diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("groupingPattern", r);
											ctd = false;
											break;
										}

									}
								}
							}
							break;
						// Sibling interfaces have no ancestor path between them, so each side is
						// checked only against its own compare class. A set attribute on the left
						// is tested first, then on the right, and if neither has one, only a
						// warning is logged.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("groupingPattern", r);
								break;
							}
							else
							{
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("groupingPattern", r);
									break;
								}
								else
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}
							break;
						// Case 5 needs no handling beyond the log, because one-sided and both-null
						// values were already dealt with before the switch.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Case 6 is logged and otherwise ignored, so two objects with such
						// unrelated types add no entry when the shared-type comparison found no
						// difference. Keys with no case here fall through the switch silently.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
					}
				}
			}

		}
		catch (Exception e)
		{
			// Reflection failures, such as an unknown class name, a failed newInstance or a failed
			// cast, land here. They are logged, and results keeps only the entries made before the
			// failure.
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same plain-value rule as compareAttribute_URL, recorded under "originalBusinessAppType".
	 */
	void compareAttribute_originalBusinessAppType(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((CustomCollection) getOriginalObject()).hasOriginalBusinessAppType())
			{
				left = ((CustomCollection) getOriginalObject()).getOriginalBusinessAppType();
				logger.debug("left="+left);
			}

			if (((CustomCollection) obj.getOriginalObject()).hasOriginalBusinessAppType())
			{
				right = ((CustomCollection) obj.getOriginalObject()).getOriginalBusinessAppType();
				logger.debug("right="+right);
			}

			if((left==null)&&(right==null))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(left==null)
			{
				results.addNestedResults("originalBusinessAppType", new PrimitiveCompareResults(null, right));
			}
			else
			if(right==null)
			{
				results.addNestedResults("originalBusinessAppType", new PrimitiveCompareResults(left, null));
			}
			else
			if(!(left.equals(right)))
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = originalBusinessAppType");
				results.addNestedResults("originalBusinessAppType", new PrimitiveCompareResults(left, right));

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Pattern for attributes read only through their has-flag. The getter is called only on a side
	 * whose flag is set, and two set values are compared with the != operator rather than equals.
	 * For example, a value on the left with the flag off on the right adds "processingState" with
	 * (value, null).
	 */
	void compareAttribute_processingState(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((CustomCollection) getOriginalObject()).hasProcessingState();

			boolean right = ((CustomCollection) obj.getOriginalObject()).hasProcessingState();

			// Both flags unset means the attribute is absent on both sides and is left out of the
			// results.
			if((!left)&&(!right))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(!left &&
				right)
			{
				results.addNestedResults("processingState", new PrimitiveCompareResults(null, ((CustomCollection) obj.getOriginalObject()).getProcessingState()));
			}
			else
			if(left &&
				!right)
			{
				results.addNestedResults("processingState", new PrimitiveCompareResults(((CustomCollection) getOriginalObject()).getProcessingState(), null));
			}
			else
			if(((CustomCollection) getOriginalObject()).getProcessingState() != 
				((CustomCollection) obj.getOriginalObject()).getProcessingState())
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = processingState");
				results.addNestedResults("processingState", 
					new PrimitiveCompareResults(((CustomCollection) getOriginalObject()).getProcessingState(), 
					((CustomCollection) obj.getOriginalObject()).getProcessingState()));

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same plain-value rule as compareAttribute_URL, recorded under "CICategory".
	 */
	void compareAttribute_CICategory(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((CustomCollection) getOriginalObject()).hasCICategory())
			{
				left = ((CustomCollection) getOriginalObject()).getCICategory();
				logger.debug("left="+left);
			}

			if (((CustomCollection) obj.getOriginalObject()).hasCICategory())
			{
				right = ((CustomCollection) obj.getOriginalObject()).getCICategory();
				logger.debug("right="+right);
			}

			if((left==null)&&(right==null))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(left==null)
			{
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
			}
			else
			if(right==null)
			{
				results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
			}
			else
			if(!(left.equals(right)))
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = CICategory");
				results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same has-flag rule as compareAttribute_processingState, recorded under "CIRole" and compared
	 * with !=.
	 */
	void compareAttribute_CIRole(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((CustomCollection) getOriginalObject()).hasCIRole();

			boolean right = ((CustomCollection) obj.getOriginalObject()).hasCIRole();

			if((!left)&&(!right))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(!left &&
				right)
			{
				results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((CustomCollection) obj.getOriginalObject()).getCIRole()));
			}
			else
			if(left &&
				!right)
			{
				results.addNestedResults("CIRole", new PrimitiveCompareResults(((CustomCollection) getOriginalObject()).getCIRole(), null));
			}
			else
			if(((CustomCollection) getOriginalObject()).getCIRole() != 
				((CustomCollection) obj.getOriginalObject()).getCIRole())
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = CIRole");
				results.addNestedResults("CIRole", 
					new PrimitiveCompareResults(((CustomCollection) getOriginalObject()).getCIRole(), 
					((CustomCollection) obj.getOriginalObject()).getCIRole()));

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same plain-value rule as compareAttribute_URL, recorded under "assetID".
	 */
	void compareAttribute_assetID(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((CustomCollection) getOriginalObject()).hasAssetID())
			{
				left = ((CustomCollection) getOriginalObject()).getAssetID();
				logger.debug("left="+left);
			}

			if (((CustomCollection) obj.getOriginalObject()).hasAssetID())
			{
				right = ((CustomCollection) obj.getOriginalObject()).getAssetID();
				logger.debug("right="+right);
			}

			if((left==null)&&(right==null))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(left==null)
			{
				results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
			}
			else
			if(right==null)
			{
				results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
			}
			else
			if(!(left.equals(right)))
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = assetID");
				results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same plain-value rule as compareAttribute_URL, recorded under "assetTag".
	 */
	void compareAttribute_assetTag(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((CustomCollection) getOriginalObject()).hasAssetTag())
			{
				left = ((CustomCollection) getOriginalObject()).getAssetTag();
				logger.debug("left="+left);
			}

			if (((CustomCollection) obj.getOriginalObject()).hasAssetTag())
			{
				right = ((CustomCollection) obj.getOriginalObject()).getAssetTag();
				logger.debug("right="+right);
			}

			if((left==null)&&(right==null))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(left==null)
			{
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
			}
			else
			if(right==null)
			{
				results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
			}
			else
			if(!(left.equals(right)))
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = assetTag");
				results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same plain-value rule as compareAttribute_URL, recorded under "configLastUpdate". Values are
	 * matched with equals on whatever objects the getter returns.
	 */
	void compareAttribute_configLastUpdate(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((CustomCollection) getOriginalObject()).hasConfigLastUpdate())
			{
				left = ((CustomCollection) getOriginalObject()).getConfigLastUpdate();
				logger.debug("left="+left);
			}

			if (((CustomCollection) obj.getOriginalObject()).hasConfigLastUpdate())
			{
				right = ((CustomCollection) obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right="+right);
			}

			if((left==null)&&(right==null))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(left==null)
			{
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
			}
			else
			if(right==null)
			{
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
			}
			else
			if(!(left.equals(right)))
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = configLastUpdate");
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same plain-value rule as compareAttribute_URL, recorded under "generalCIRole".
	 */
	void compareAttribute_generalCIRole(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((CustomCollection) getOriginalObject()).hasGeneralCIRole())
			{
				left = ((CustomCollection) getOriginalObject()).getGeneralCIRole();
				logger.debug("left="+left);
			}

			if (((CustomCollection) obj.getOriginalObject()).hasGeneralCIRole())
			{
				right = ((CustomCollection) obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right="+right);
			}

			if((left==null)&&(right==null))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(left==null)
			{
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
			}
			else
			if(right==null)
			{
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
			}
			else
			if(!(left.equals(right)))
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = generalCIRole");
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same has-flag rule as compareAttribute_processingState, recorded under "lastAuditState".
	 */
	void compareAttribute_lastAuditState(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((CustomCollection) getOriginalObject()).hasLastAuditState();

			boolean right = ((CustomCollection) obj.getOriginalObject()).hasLastAuditState();

			if((!left)&&(!right))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(!left &&
				right)
			{
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((CustomCollection) obj.getOriginalObject()).getLastAuditState()));
			}
			else
			if(left &&
				!right)
			{
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((CustomCollection) getOriginalObject()).getLastAuditState(), null));
			}
			else
			if(((CustomCollection) getOriginalObject()).getLastAuditState() != 
				((CustomCollection) obj.getOriginalObject()).getLastAuditState())
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = lastAuditState");
				results.addNestedResults("lastAuditState", 
					new PrimitiveCompareResults(((CustomCollection) getOriginalObject()).getLastAuditState(), 
					((CustomCollection) obj.getOriginalObject()).getLastAuditState()));

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same has-flag rule as compareAttribute_processingState, recorded under "lastAuditTime".
	 */
	void compareAttribute_lastAuditTime(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((CustomCollection) getOriginalObject()).hasLastAuditTime();

			boolean right = ((CustomCollection) obj.getOriginalObject()).hasLastAuditTime();

			if((!left)&&(!right))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(!left &&
				right)
			{
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((CustomCollection) obj.getOriginalObject()).getLastAuditTime()));
			}
			else
			if(left &&
				!right)
			{
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((CustomCollection) getOriginalObject()).getLastAuditTime(), null));
			}
			else
			if(((CustomCollection) getOriginalObject()).getLastAuditTime() != 
				((CustomCollection) obj.getOriginalObject()).getLastAuditTime())
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = lastAuditTime");
				results.addNestedResults("lastAuditTime", 
					new PrimitiveCompareResults(((CustomCollection) getOriginalObject()).getLastAuditTime(), 
					((CustomCollection) obj.getOriginalObject()).getLastAuditTime()));

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same has-flag rule as compareAttribute_processingState, recorded under
	 * "lastLifecycleStateTime".
	 */
	void compareAttribute_lastLifecycleStateTime(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((CustomCollection) getOriginalObject()).hasLastLifecycleStateTime();

			boolean right = ((CustomCollection) obj.getOriginalObject()).hasLastLifecycleStateTime();

			if((!left)&&(!right))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(!left &&
				right)
			{
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((CustomCollection) obj.getOriginalObject()).getLastLifecycleStateTime()));
			}
			else
			if(left &&
				!right)
			{
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((CustomCollection) getOriginalObject()).getLastLifecycleStateTime(), null));
			}
			else
			if(((CustomCollection) getOriginalObject()).getLastLifecycleStateTime() != 
				((CustomCollection) obj.getOriginalObject()).getLastLifecycleStateTime())
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = lastLifecycleStateTime");
				results.addNestedResults("lastLifecycleStateTime", 
					new PrimitiveCompareResults(((CustomCollection) getOriginalObject()).getLastLifecycleStateTime(), 
					((CustomCollection) obj.getOriginalObject()).getLastLifecycleStateTime()));

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same has-flag rule as compareAttribute_processingState, recorded under "lifecycleState".
	 */
	void compareAttribute_lifecycleState(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((CustomCollection) getOriginalObject()).hasLifecycleState();

			boolean right = ((CustomCollection) obj.getOriginalObject()).hasLifecycleState();

			if((!left)&&(!right))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(!left &&
				right)
			{
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((CustomCollection) obj.getOriginalObject()).getLifecycleState()));
			}
			else
			if(left &&
				!right)
			{
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((CustomCollection) getOriginalObject()).getLifecycleState(), null));
			}
			else
			if(((CustomCollection) getOriginalObject()).getLifecycleState() != 
				((CustomCollection) obj.getOriginalObject()).getLifecycleState())
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = lifecycleState");
				results.addNestedResults("lifecycleState", 
					new PrimitiveCompareResults(((CustomCollection) getOriginalObject()).getLifecycleState(), 
					((CustomCollection) obj.getOriginalObject()).getLifecycleState()));

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same reference-attribute handling as compareAttribute_groupingPattern, including the
	 * class-type switch and the interface walk, but the base interface passed to CompareUtil is
	 * OrganizationalEntity and entries go under "primaryOwner".
	 */
	void compareAttribute_primaryOwner(CustomCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((CustomCollection) getOriginalObject()).hasPrimaryOwner())
			{
				left = ((CustomCollection) getOriginalObject()).getPrimaryOwner();
				logger.debug("left="+left);
			}

			if (((CustomCollection) obj.getOriginalObject()).hasPrimaryOwner())
			{
				right = ((CustomCollection) obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right="+right);
			}

			if((left==null)&&(right==null))
			{
				// both attribute are null -> we consider it to be the same
				// so do nothing
			}
			else
			if(left==null)
			{		
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
			}
			else
			if(right==null)
			{		
				logger.debug("com.seldelor.comparison.topology.customCollection.CustomCollectionCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
			}
			else
			if(!(CompareUtil.isSameObject((ModelObject) left,(ModelObject) right)))
			{

				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				Map<Integer, String> compareClassInfo = 
					CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

				// only the first entry is used: the compare case and its compare class name
				Set keys = compareClassInfo.keySet(); 
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();

				String compareClassName = (String) compareClassInfo.get(compareCase);

				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);

				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);

				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute primaryOwner");

				// The recursive comparison of the two owners shares this comparison's refMap, so
				// owners reached again deeper in the graph return early.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if(!r.isEmpty())
				{
					results.addNestedResults("primaryOwner", r);
				}
				else
				{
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
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("primaryOwner", r);
								break;
							}
							else
							{
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
					
								boolean ctd = true;
								while(ctd)
								{
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++)
									{
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// can get cyclic and max triple-nested loop here.  need to handle it yet
										if(supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
									
										if(!rootCls.isAssignableFrom(sClass))
										{
											if(i==(supers.length-1))
											{
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										}
										else
										{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if(diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("primaryOwner", r);
											ctd = false;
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
							if(diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("primaryOwner", r);
								break;
							}
							else
							{
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
					
								boolean ctd = true;
								while(ctd)
								{
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++)
									{
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// can get cyclic and max triple-nested loop here.  need to handle it yet
										if(supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
									
										if(!rootCls.isAssignableFrom(sClass))
										{
											if(i==(supers.length-1))
											{
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										}
										else
										{
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if(diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("primaryOwner", r);
											ctd = false;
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
							if(diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("primaryOwner", r);
								break;
							}
							else
							{
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
									break;
								}
								else
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
					}
				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Entry point for a top-level comparison. A new empty map starts the record of compared pairs,
	 * and every nested call made from here shares that map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
  
	/**
	 * Callers inside a running comparison use this form so the pair map is carried through. The
	 * other side must wrap a model object; otherwise the interface lookups below, which sit
	 * outside any try, throw to the caller.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
		String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();

		try
		{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
				"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}


		// A non-null entry for this pair means it was already handled in this comparison. The
		// method then returns a new ObjectCompareResults built only from the two objects, without
		// running any attribute check, which keeps cyclic references from recursing again.
		if(refMap.get(this, o)!=null)
		{
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// o is not cast here, so any other ICompare already in refMap gets the same empty
			// result; only the guarded cast below needs a CustomCollectionCompare.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}


		// Both calls run before the superclass comparison and the per-attribute checks, and their
		// return values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass produces the results object, which holds any differences it finds itself;
		// the attribute methods below add their entries into it.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		CustomCollectionCompare obj;

		try
		{
			// When o wraps some other compare type, only the superclass differences are returned,
			// because the attribute methods need both sides to be CustomCollectionCompare.
			obj = (CustomCollectionCompare) o;
		}
		catch(Exception ex)
		{
			 return results;
		}

		// Each method catches its own exceptions, so a failure on one attribute leaves the others
		// to run. They all add to the same results object in this sequence.
		compareAttribute_URL(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_backwardCompatibleBusinessAppGuid(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_collectionId(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_groupingPattern(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_originalBusinessAppType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_processingState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);


		return results;

	}

	
	/**
	 * Returns true at the first attribute found holding a value, checked in the same sequence as
	 * compareObject. Plain-value attributes need a passing has-check and a non-null getter result,
	 * while the has-flag attributes need only the flag. For example, a collection with only
	 * assetTag set returns true at the assetTag check.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: "+((CustomCollection) getOriginalObject()));

		try
		{
		// The method exits at the first hit, so the attributes after it are never read; the false
		// result needs every check to fail.
		if (((CustomCollection) getOriginalObject()).hasURL())
		{
			logger.trace("URL="+((CustomCollection) getOriginalObject()).getURL());

			if(((CustomCollection) getOriginalObject()).getURL()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("URL is not null");
				return foundNotNullAttr;
			}
		}

		if (((CustomCollection) getOriginalObject()).hasBackwardCompatibleBusinessAppGuid())
		{
			logger.trace("backwardCompatibleBusinessAppGuid="+((CustomCollection) getOriginalObject()).getBackwardCompatibleBusinessAppGuid());

			if(((CustomCollection) getOriginalObject()).getBackwardCompatibleBusinessAppGuid()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("backwardCompatibleBusinessAppGuid is not null");
				return foundNotNullAttr;
			}
		}

		if (((CustomCollection) getOriginalObject()).hasCollectionId())
		{
			logger.trace("collectionId="+((CustomCollection) getOriginalObject()).getCollectionId());

			if(((CustomCollection) getOriginalObject()).getCollectionId()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("collectionId is not null");
				return foundNotNullAttr;
			}
		}

		if (((CustomCollection) getOriginalObject()).hasGroupingPattern())
		{
			logger.trace("groupingPattern="+((CustomCollection) getOriginalObject()).getGroupingPattern());

			if(((CustomCollection) getOriginalObject()).getGroupingPattern()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("groupingPattern is not null");
				return foundNotNullAttr;
			}
		}

		if (((CustomCollection) getOriginalObject()).hasOriginalBusinessAppType())
		{
			logger.trace("originalBusinessAppType="+((CustomCollection) getOriginalObject()).getOriginalBusinessAppType());

			if(((CustomCollection) getOriginalObject()).getOriginalBusinessAppType()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("originalBusinessAppType is not null");
				return foundNotNullAttr;
			}
		}

		// For this kind of attribute a set flag is enough, and the value is read only for the
		// trace log.
		if (((CustomCollection) getOriginalObject()).hasProcessingState())
		{
			logger.trace("processingState="+((CustomCollection) getOriginalObject()).getProcessingState());

			foundNotNullAttr = true;
			logger.trace("processingState is not null");
			return foundNotNullAttr;
		}

		if (((CustomCollection) getOriginalObject()).hasCICategory())
		{
			logger.trace("CICategory="+((CustomCollection) getOriginalObject()).getCICategory());

			if(((CustomCollection) getOriginalObject()).getCICategory()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("CICategory is not null");
				return foundNotNullAttr;
			}
		}

		if (((CustomCollection) getOriginalObject()).hasCIRole())
		{
			logger.trace("CIRole="+((CustomCollection) getOriginalObject()).getCIRole());

			foundNotNullAttr = true;
			logger.trace("CIRole is not null");
			return foundNotNullAttr;
		}

		if (((CustomCollection) getOriginalObject()).hasAssetID())
		{
			logger.trace("assetID="+((CustomCollection) getOriginalObject()).getAssetID());

			if(((CustomCollection) getOriginalObject()).getAssetID()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("assetID is not null");
				return foundNotNullAttr;
			}
		}

		if (((CustomCollection) getOriginalObject()).hasAssetTag())
		{
			logger.trace("assetTag="+((CustomCollection) getOriginalObject()).getAssetTag());

			if(((CustomCollection) getOriginalObject()).getAssetTag()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("assetTag is not null");
				return foundNotNullAttr;
			}
		}

		if (((CustomCollection) getOriginalObject()).hasConfigLastUpdate())
		{
			logger.trace("configLastUpdate="+((CustomCollection) getOriginalObject()).getConfigLastUpdate());

			if(((CustomCollection) getOriginalObject()).getConfigLastUpdate()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("configLastUpdate is not null");
				return foundNotNullAttr;
			}
		}

		if (((CustomCollection) getOriginalObject()).hasGeneralCIRole())
		{
			logger.trace("generalCIRole="+((CustomCollection) getOriginalObject()).getGeneralCIRole());

			if(((CustomCollection) getOriginalObject()).getGeneralCIRole()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("generalCIRole is not null");
				return foundNotNullAttr;
			}
		}

		if (((CustomCollection) getOriginalObject()).hasLastAuditState())
		{
			logger.trace("lastAuditState="+((CustomCollection) getOriginalObject()).getLastAuditState());

			foundNotNullAttr = true;
			logger.trace("lastAuditState is not null");
			return foundNotNullAttr;
		}

		if (((CustomCollection) getOriginalObject()).hasLastAuditTime())
		{
			logger.trace("lastAuditTime="+((CustomCollection) getOriginalObject()).getLastAuditTime());

			foundNotNullAttr = true;
			logger.trace("lastAuditTime is not null");
			return foundNotNullAttr;
		}

		if (((CustomCollection) getOriginalObject()).hasLastLifecycleStateTime())
		{
			logger.trace("lastLifecycleStateTime="+((CustomCollection) getOriginalObject()).getLastLifecycleStateTime());

			foundNotNullAttr = true;
			logger.trace("lastLifecycleStateTime is not null");
			return foundNotNullAttr;
		}

		if (((CustomCollection) getOriginalObject()).hasLifecycleState())
		{
			logger.trace("lifecycleState="+((CustomCollection) getOriginalObject()).getLifecycleState());

			foundNotNullAttr = true;
			logger.trace("lifecycleState is not null");
			return foundNotNullAttr;
		}

		// primaryOwner is checked last, and it counts only when its getter returns a non-null
		// object; its own attributes are not examined.
		if (((CustomCollection) getOriginalObject()).hasPrimaryOwner())
		{
			logger.trace("primaryOwner="+((CustomCollection) getOriginalObject()).getPrimaryOwner());

			if(((CustomCollection) getOriginalObject()).getPrimaryOwner()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("primaryOwner is not null");
				return foundNotNullAttr;
			}
		}

	} catch (Exception e) {
		// The flag is set only just before each return, so any exception leads to false: the
		// collection is then treated as having no attribute set.
		logger.error(e.toString(),e);
	}

		// Reached only when no check found a value or an exception was caught, so the result here
		// is false.
		return foundNotNullAttr;
	}

}
