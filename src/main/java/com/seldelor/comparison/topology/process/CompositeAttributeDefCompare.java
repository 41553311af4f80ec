/*
 * Compares two CompositeAttributeDef model objects attribute by attribute and collects the
 * differences into a tree of compare results. compareObject is the entry point: it registers the
 * pair in a shared TwoDimensionalMap so that repeated or cyclic pairs return early, then runs one
 * compareAttribute_ method per attribute. Each of those methods adds a nested result under the
 * attribute name only when the two sides differ. Scalar attributes become PrimitiveCompareResults.
 * The orgEntity reference and the serviceInstances array are compared through further comparators
 * created by class name, array elements are paired through similarObject, and subtype-only
 * attributes are checked with hasNotNullAttr. Each comparator wraps one original object, set by a
 * constructor or by setOriginalObject, and its equality, hash and text all come from that object's
 * guid.
 */
package com.seldelor.comparison.topology.process;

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
import com.seldelor.platform.model.topology.process.CompositeAttributeDef;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompositeAttributeDefCompare  extends ICompare
{
	/**
	 * Shared by all instances of this comparator; the debug and trace lines below log attribute
	 * values as they are read, so they can be used to follow a comparison step by step.
	 */
	private static Logger logger = LogFactory.getLogger(CompositeAttributeDefCompare.class);
	/**
	 * The CompositeAttributeDef that this comparator reads from. It stays null after the no-arg
	 * constructor until setOriginalObject is called, and every compare method casts and
	 * dereferences it.
	 */
	private CompositeAttributeDef originalObject = null;
	
	/**
	 * Wraps mo as one side of a comparison. mo may be null, in which case the guid-based equals,
	 * hashCode and toString fall back to their catch branches.
	 */
	public CompositeAttributeDefCompare( CompositeAttributeDef mo )
	{
		super();
		this.originalObject = mo;
		
	}
	
	/**
	 * no-arg constructor, used when compare instances are created by class name
	 */
	public CompositeAttributeDefCompare()
	{
		super();
	}
	
	/**
	 * Entry point after reflective creation through the no-arg constructor. The cast means any
	 * ModelObject that is not a CompositeAttributeDef fails here with a ClassCastException, not
	 * later inside a compare.
	 */
	public void setOriginalObject( ModelObject mo )
	{
		this.originalObject = (CompositeAttributeDef)mo;
	}
	
	/**
	 * Returns the wrapped object typed as ModelObject, so ICompare callers can read it without
	 * knowing this class. It is null until set.
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
	/**
	 * Two comparators are equal when their original objects have equal guids, whatever ICompare
	 * class each one is. A non-ICompare argument, a missing original object or a null guid on this
	 * side makes a cast or call throw, and the catch turns that into false.
	 */
	public boolean equals( Object o )
	{
		try
		{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals( thatOrig.getGuid() );
		}
		catch(Exception e)
		{
			return false;
		}
	}
	
	/**
	 * Hashes the guid, so comparators that are equal under the guid rule in equals hash alike.
	 * Without an original object or guid it falls back to the superclass hash.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e)
		{
			return super.hashCode();
		}
	}

	/**
	 * Gives the class name plus guid, which is the text the leftGuid/rightGuid debug lines print.
	 * Without an original object it falls back to the superclass text.
	 */
	public String toString()
	{
		try
		{
			return ( this. getClass().getName() + " of guid:" + getOriginalObject().getGuid() );	
		}
		catch(Exception e)
		{
			return (super.toString());
		}
	}
	
	/**
	 * Decides whether two objects count as the same item when pairing array elements: only when
	 * both have objectClass set and the two values are equal. Example: left objectClass "A" and
	 * right "A" gives true; left "A" with right unset gives false, and so does both unset. Any
	 * exception from a cast or getter is logged and yields false.
	 */
	public boolean similarObject(ICompare obj )
	{
		// A null partner never matches.
		if ( obj == null )
		{
			return false;
		}
		
		// Logging only. obj may carry no original object, so a failing guid lookup is logged and
		// the check goes on.
		try 
		{
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()); 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Starts as similar. Each failed check below sets this flag, and the return at the end
		// reads it.
		boolean notSimilar = false;
		
		// we will use the objectClass as either of "= or !="
		if ( !notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
		
				String attrName = "objectClass";
		
				logger.debug("attribute name: " + attrName);
		
				// The has-check keeps left null when objectClass is not set, so an unset value is
				// never compared as if it were a real one.
				if( ( ( CompositeAttributeDef )getOriginalObject()).hasObjectClass() )
				{
					left = ( ( CompositeAttributeDef )getOriginalObject()).getObjectClass();
					logger.debug("left=" + left );
				}
		
				if( ( ( CompositeAttributeDef )obj.getOriginalObject()).hasObjectClass() )
				{
					right = ( ( CompositeAttributeDef )obj.getOriginalObject()).getObjectClass();
					logger.debug("right=" + right );
				}
		
				// A side without objectClass cannot be matched, even when the other side also
				// lacks it.
				if( (left == null) || (right == null) )
				{
					notSimilar = true ;
				}
				else
				{
					if ( ! left.equals(right) )
					{
						notSimilar = true ;
					}
				}
			}
			catch(Exception e)
			{
				// A cast failure, for example when obj wraps a different model type, counts as not
				// similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar );
		}

		if (!notSimilar) 
		{
			return true;
		}

		return false;
	}

	/**
	 * Compares attributeList by equals. When both are unset nothing is recorded. When only one
	 * side is set, the result holds null on the missing side. When both are set and unequal, both
	 * values are recorded. Equal values add nothing, so an attribute missing from results means no
	 * difference was found.
	 */
	void compareAttribute_attributeList( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			// The key under which any difference is nested in results.
			String attrName = "attributeList";

			// The value is read only when hasAttributeList is true, so an unset attribute is
			// treated as null regardless of what the getter would return.
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasAttributeList() )
			{
				left = ( ( CompositeAttributeDef )getOriginalObject()).getAttributeList();
				logger.debug("left=" + left );
			}

			if( ( ( CompositeAttributeDef )obj.getOriginalObject()).hasAttributeList() )
			{
				right = ( ( CompositeAttributeDef )obj.getOriginalObject()).getAttributeList();
				logger.debug("right=" + right );
			}
	
			// Nothing is recorded when both sides are null.
			if( (left != null) || (right != null) )
			{ 
				if( left == null )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( null, right ) ) ;
				}
				else if ( right == null )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, null ) ) ;
				}
				else
				{
					if ( ! left.equals(right) )
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, right ) ) ;
					}
				}
			}
		}
		catch(Exception e)
		{
			// Any exception is logged and swallowed, so the remaining attribute comparisons in
			// compareObject still run. Whatever was already added to results stays there.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence and equals pattern as attributeList, applied to objectClass. This is also the
	 * value similarObject uses to pair array elements.
	 */
	void compareAttribute_objectClass( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			String attrName = "objectClass";

			if( ( ( CompositeAttributeDef )getOriginalObject()).hasObjectClass() )
			{
				left = ( ( CompositeAttributeDef )getOriginalObject()).getObjectClass();
				logger.debug("left=" + left );
			}

			if( ( ( CompositeAttributeDef )obj.getOriginalObject()).hasObjectClass() )
			{
				right = ( ( CompositeAttributeDef )obj.getOriginalObject()).getObjectClass();
				logger.debug("right=" + right );
			}
	
			if( (left != null) || (right != null) )
			{ 
				if( left == null )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( null, right ) ) ;
				}
				else if ( right == null )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, null ) ) ;
				}
				else
				{
					if ( ! left.equals(right) )
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, right ) ) ;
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
	 * Compares the orgEntity reference. A one-sided value is recorded as an ObjectCompareResults
	 * with null on the missing side. When both are set and CompareUtil.isSameObject returns false,
	 * a comparator class is chosen from the two objects' model interfaces, and the objects are
	 * compared attribute by attribute through compareObject with the shared refMap. A pair that
	 * isSameObject accepts adds nothing.
	 */
	void compareAttribute_orgEntity( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			String attrName = "orgEntity";

			if( ( ( CompositeAttributeDef )getOriginalObject()).hasOrgEntity() )
			{
				left = ( ( CompositeAttributeDef )getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left );
			}

			if( ( ( CompositeAttributeDef )obj.getOriginalObject()).hasOrgEntity() )
			{
				right = ( ( CompositeAttributeDef )obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right );
			}
	
			// When both are null, the code falls through and records nothing.
			if( left == null )
			{
				if ( right != null )
				{
					logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
					results.addNestedResults(attrName, new ObjectCompareResults(null, right));
				}
			}
			else
			{
				if (right == null )
				{
					logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
					results.addNestedResults(attrName, new ObjectCompareResults(left, null));
				}
				else
				{
					if ( (left != null) || (right != null) )
					{ 
						// diffObject holds the isSameObject answer. True means the two count as
						// the same and no further compare is done; false leads into the detailed
						// compare.
						boolean diffObject = CompareUtil.isSameObject( ( ModelObject )left, ( ModelObject )right );
						if (!diffObject)
						{
							
							// The model interfaces, not the implementation classes, drive the
							// choice of comparator and the subtype handling below.
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The returned map pairs a compare case number with a comparator class
							// name. The log texts below name the cases: 1 same type, 2 left is the
							// supertype, 3 right is the supertype, 4 siblings, 5 null, 6
							// unsupported. The third argument names the OrganizationalEntity
							// interface.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
									rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key of the map is used. An empty map makes next
							// throw; the catch at the end of the method logs it, and orgEntity
							// gets no entry.
							Integer compareCase =  ( Integer )iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both comparators are built from the same class name through the
							// no-arg constructor and then given their object, so left and right
							// are compared over one type's attribute set.
							ICompare compareLeft = ( ICompare )( Class.forName( compareClassName).newInstance());
							compareLeft.setOriginalObject( ( ModelObject )left );
							ICompare compareRight = ( ICompare )( Class.forName( compareClassName).newInstance());
							compareRight.setOriginalObject( ( ModelObject )right );
							logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
							
							logger.debug( "****** calling compareObject for attribute " + attrName );
							
							// Passing the shared refMap lets the nested compare stop at pairs that
							// are already being compared, so reference cycles terminate.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// Any difference in the shared attributes is enough to record r. The
							// type checks below run only when all of those attributes matched.
							if(!r.isEmpty())
							{
								results.addNestedResults(attrName, r);
							}
							else
							{
								//By the time it got here, both objects' values from the same object type has the same value.
								//Here, we need to handle the super/sub class type cases.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								
								// An empty result between differing types can still hide a
								// difference in the attributes that only the more specific type
								// has. Each case below looks for set attributes there. If it finds
								// any, it adds an Object Class Type entry with both interface
								// names to r and records r under orgEntity.
								switch(compareCase.intValue())
								{
									// Right is the supertype, so the left object may carry extra
									// attributes. First, the comparator for the left object's own
									// interface is asked whether any attribute is set.
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = ( ICompare )( Class.forName( leftCompareClassName).newInstance());
										compareLeft.setOriginalObject( ( ModelObject )left );
										// hasNotNullAttr returns true at the first attribute it
										// finds set on the left object, as seen by that
										// comparator.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											results.addNestedResults(attrName, r);
										}
										else
										{
											// Otherwise the code walks up from the left interface
											// toward the right one, asking the comparator of each
											// intermediate interface. Example: left interface C
											// extends B extends A, and right is A. C's interfaces
											// give B, which A is assignable from, so B's
											// comparator is asked. On a false answer the next pass
											// starts from B, reaches A itself and stops with a
											// warning.
											Class sClass = leftActualClass;
											Class rootCls = null;
											logger.trace("sClass name: "+sClass.getName());
											rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												// Each pass examines the direct superinterfaces of
												// sClass. The for loop reassigns sClass, so the next
												// pass starts from the last interface it visited.
												Class[] supers = sClass.getInterfaces();
	
					                            for (int i = 0; i < supers.length; i ++)
					                            {
					                                logger.trace("supers["+i+"] name: " + supers[i].getName());
					                                // Reaching the right-hand interface by name ends the
					                                // walk.
					                                if (supers[i].getName().equals(rootCls.getName()))
					                                {
					                                    // this should never happen
					                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					                                    ctd = false;
					                                    break;
					                                }
					                                sClass = supers[i];
					                                // An interface outside the right-hand type's
					                                // hierarchy is skipped. If it is the last one in the
					                                // array, the walk ends.
					                                if (!rootCls.isAssignableFrom(sClass))
					                                {
					                                    if (i == supers.length - 1)
					                                    {
					                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					                                        ctd = false;
					                                    }
					                                }
					                                else
					                                {
					        							// An interface that is still a subtype of the
					        							// right-hand type gets its own comparator, built by
					        							// class name for that interface and given the left
					        							// object.
					        							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
					        							compareLeft = ( ICompare )( Class.forName( leftCompareClassName).newInstance());
					        							compareLeft.setOriginalObject( ( ModelObject )left );
					        							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					                                }
					                                
													// A set attribute at any level records the type
													// difference once and ends both loops.
													if (diff)
													{
														r.addNestedResults("Object Class Type", 
																new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
														results.addNestedResults(attrName, r);
														ctd = false;
														break;
													}
					                            } // for (int i = 0; i < supers.length; i ++)
											} // while (ctd)
										} // else
										break;
									// Mirror of case 3 with the sides swapped. The right object is
									// the more specific one, so first its own comparator is asked,
									// then the comparators of the interfaces between it and the
									// left interface.
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = ( ICompare )( Class.forName( rightCompareClassName).newInstance());
										compareRight.setOriginalObject( ( ModelObject )right );
										diff = compareRight.hasNotNullAttr(includeDynamic ,includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											results.addNestedResults(attrName, r);
										}
										else
										{
											// The walk starts at the right interface and climbs
											// toward the left one, with the same stopping rules as
											// case 3.
											Class sClass = rightActualClass;
											Class rootCls = null;
											logger.trace("sClass name: "+sClass.getName());
											rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();
	
					                            for (int i = 0; i < supers.length; i ++)
					                            {
					                                logger.trace("supers["+i+"] name: " + supers[i].getName());
					                                if (supers[i].getName().equals(rootCls.getName()))
					                                {
					                                    // this should never happen
					                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					                                    ctd = false;
					                                    break;
					                                }
					                                sClass = supers[i];
					                                if (!rootCls.isAssignableFrom(sClass))
					                                {
					                                    if (i == supers.length - 1)
					                                    {
					                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					                                        ctd = false;
					                                    }
					                                }
					                                else
					                                {
					        							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
					        							compareRight = ( ICompare )( Class.forName( rightCompareClassName).newInstance());
					        							compareRight.setOriginalObject( ( ModelObject )right );
					        							diff = compareRight.hasNotNullAttr(includeDynamic ,includeDeep);
					                                }
					                                
													if (diff)
													{
														r.addNestedResults("Object Class Type", 
																new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
														results.addNestedResults(attrName, r);
														ctd = false;
														break;
													}
					                            } // for (int i = 0; i < supers.length; i ++)
											} // while (ctd)
										} // else 
										break;
									// Siblings: neither type contains the other, so each object's
									// own comparator is asked in turn, left first. The first one
									// that reports a set attribute records the type difference. If
									// neither does, only a warning is logged.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = ( ICompare )( Class.forName( leftCompareClassName).newInstance());
										compareLeft.setOriginalObject( ( ModelObject )left );
										diff = compareLeft.hasNotNullAttr(includeDynamic ,includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											results.addNestedResults(attrName, r);
										}
										else
										{
						        			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						        			compareRight = ( ICompare )( Class.forName( rightCompareClassName).newInstance());
						        			compareRight.setOriginalObject( ( ModelObject )right );
						        			diff = compareRight.hasNotNullAttr(includeDynamic ,includeDeep);
											if (diff)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
												results.addNestedResults(attrName, r);
											}
											else
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}
										break;
									// Same type: the empty result already means the two are equal.
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Cases 5 and 6 only log; nothing is added to results.
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
								} //switch(case)
							} // else r.isEmpty()
						} // if (!diffObject)
					} // if ( (left != null) || (right != null) )
				} // else
			} // else 
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the long oslcChangeRegistrationTime. A primitive getter cannot return null, so
	 * presence comes from the has-flags, and a missing side is recorded as a typed null. Example:
	 * left set to 5 and right unset gives (5, null); both set to 5 adds nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			String attrName = "oslcChangeRegistrationTime";
			
			boolean left = ( ( CompositeAttributeDef )getOriginalObject()).hasOslcChangeRegistrationTime();
			
			boolean right = ( ( CompositeAttributeDef )obj.getOriginalObject()).hasOslcChangeRegistrationTime();
	
			if( left || right )
			{ 
				// The (Long) cast fixes the static type of the null, which decides the constructor
				// the call binds to.
				if( !left && right )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( (Long)null,
							Long.valueOf(( ( CompositeAttributeDef )obj.getOriginalObject()).getOslcChangeRegistrationTime()) ) ) ;
				}
				else if ( left && !right )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( Long.valueOf(( ( CompositeAttributeDef )getOriginalObject()).getOslcChangeRegistrationTime()) , (Long)null ) ) ;
				}
				else
				{
					// The values are compared with != as primitives and boxed only for the result.
					if ( ( ( CompositeAttributeDef )getOriginalObject()).getOslcChangeRegistrationTime() != 
						( ( CompositeAttributeDef )obj.getOriginalObject()).getOslcChangeRegistrationTime()	)
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults (
							Long.valueOf(( ( CompositeAttributeDef )getOriginalObject()).getOslcChangeRegistrationTime()) ,  
							Long.valueOf(( ( CompositeAttributeDef )obj.getOriginalObject()).getOslcChangeRegistrationTime()) ) ) ;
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
	 * Same presence and value logic as oslcChangeRegistrationTime, applied to
	 * oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			String attrName = "oslcRegistrationTime";
			
			boolean left = ( ( CompositeAttributeDef )getOriginalObject()).hasOslcRegistrationTime();
			
			boolean right = ( ( CompositeAttributeDef )obj.getOriginalObject()).hasOslcRegistrationTime();
	
			if( left || right )
			{ 
				if( !left && right )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( ( Long ) null, 
							Long.valueOf(( ( CompositeAttributeDef )obj.getOriginalObject()).getOslcRegistrationTime()) ) ) ;
				}
				else if ( left && !right )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( 
							Long.valueOf(( ( CompositeAttributeDef )getOriginalObject()).getOslcRegistrationTime()) , (Long)null ) ) ;
				}
				else
				{
					if ( ( ( CompositeAttributeDef )getOriginalObject()).getOslcRegistrationTime() != 
						( ( CompositeAttributeDef )obj.getOriginalObject()).getOslcRegistrationTime()	)
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults (
							Long.valueOf(( ( CompositeAttributeDef )getOriginalObject()).getOslcRegistrationTime()) ,  
							Long.valueOf(( ( CompositeAttributeDef )obj.getOriginalObject()).getOslcRegistrationTime()) ) ) ;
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
	 * Compares the serviceInstances arrays as unordered collections and gathers element results
	 * into one ArrayCompareResults: left-only elements, right-only elements, and matched pairs
	 * with differences. Elements are paired first by CompareUtil.isSameObject, which drops the
	 * pair without recording it, and then by similarObject of a comparator chosen for their types,
	 * which triggers a nested compareObject. The array result is added under attrName only when
	 * something was recorded.
	 */
	void compareAttribute_serviceInstances( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Start time for the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();		
		String attrName = "serviceInstances";
		Object[] leftArray = null;
		Object[] rightArray = null;
			
		// Reading the arrays has its own try. A failure is logged and leaves any array not yet
		// read as null, which the code below treats like an empty one.
		try
		{
	
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasServiceInstances() )
			{
				leftArray = ( ( CompositeAttributeDef )getOriginalObject()).getServiceInstances();
			}
	
			if( ( ( CompositeAttributeDef )obj.getOriginalObject()).hasServiceInstances() )
			{
				rightArray = ( ( CompositeAttributeDef )obj.getOriginalObject()).getServiceInstances();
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
			
			// Null and zero-length arrays count alike. When both sides are empty, nothing is
			// recorded.
			if((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
			{
				// With the left side empty, every right element is reported as missing on the
				// left. ServiceInstanceCompare is used here only to hand the element back through
				// getOriginalObject.
				if(leftArray == null || leftArray.length == 0)
				{
					for(int ri=0; ri<rightArray.length; ri++ )
					{
						compareRight = new ServiceInstanceCompare( ( ServiceInstance )rightArray[ri] ) ;
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName + ", left missing" );
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if(rightArray == null || rightArray.length == 0)
				{
					// With the right side empty, every left element is reported as missing on the
					// right.
					for(int li = 0; li<leftArray.length; li++)
					{
						compareLeft = new ServiceInstanceCompare( ( ServiceInstance )leftArray[li] ) ;
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName + ", right missing" );
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else
				{
					logger.debug(attrName + "(com.seldelor.comparison.topology.process.CompositeAttributeDefCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
							
					// The lists shrink as elements are paired, so whatever remains in them
					// afterwards is unmatched. Example: left [a, b] and right [b2, c], with b and
					// b2 the same object. b pairs with b2 and both are removed; a finds no partner
					// and is reported left-only; c, still in rightList, is reported right-only.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// Both loops run from the end. Removing the current left element, and breaking
					// right after removing a right element, therefore never skips an index that is
					// still to be visited.
					for(int li = leftList.size() - 1; li>=0; li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						// The first right element from the end that matches wins; no later
						// candidate is considered for this left element.
						for(int ri=rightList.size() - 1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);
							
							// identical objects: drop both from the lists without a detailed compare
							if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							
							logger.trace("(" + attrName + "same object NOT found.");
							
							// Comparator selection repeats the orgEntity logic, here with the
							// ServiceInstance interface name as the third argument. As there, only
							// the first key of the map is read.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
									rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase =  ( Integer )iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both comparators come from one class name, so similarObject and
							// compareObject run over that class's attribute set for both elements.
							compareLeft = ( ICompare )( Class.forName( compareClassName).newInstance());
							compareLeft.setOriginalObject( ( ModelObject )left );
							compareRight = ( ICompare )( Class.forName( compareClassName).newInstance());
							compareRight.setOriginalObject( ( ModelObject )right );
							logger.debug( "(" + attrName + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
							
							
							// Only pairs judged similar are compared in detail. For a non-similar
							// pair the loop moves on to the next right element, and the
							// comparators built here are discarded.
							if(compareLeft.similarObject(compareRight))
							{
								logger.debug( "****** calling compareObject for attribute " + attrName );
		
								// A non-empty result is stored as a matched pair with differences.
								// A matched pair whose nested compare is empty is recorded only if
								// the type checks below find a difference.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									//By the time it got here, both objects' values from the same object type has similar value.
									//Here, we need to handle the super/sub class type cases.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									// The type checks work as in compareAttribute_orgEntity, but a
									// finding is stored as a match entry in arrayCmp instead of
									// under attrName.
									switch(compareCase.intValue())
									{
										// Right is the supertype. The left object's own comparator
										// is asked first, then those of the interfaces on the way
										// up to the right interface.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = ( ICompare )( Class.forName( leftCompareClassName).newInstance());
											compareLeft.setOriginalObject( ( ModelObject )left );
											diff = compareLeft.hasNotNullAttr(includeDynamic ,includeDeep);
											if (diff)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
												// A finding stores r, now extended with the Object
												// Class Type field, as one match entry.
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												Class sClass = leftActualClass;
												Class rootCls = null;
												logger.trace("sClass name: "+sClass.getName());
												rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd)
												{
													Class[] supers = sClass.getInterfaces();
		
						                            for (int i = 0; i < supers.length; i ++)
						                            {
						                                logger.trace("supers["+i+"] name: " + supers[i].getName());
						                                if (supers[i].getName().equals(rootCls.getName()))
						                                {
						                                    // this should never happen
						                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						                                    ctd = false;
						                                    break;
						                                }
						                                sClass = supers[i];
						                                if (!rootCls.isAssignableFrom(sClass))
						                                {
						                                    if (i == supers.length - 1)
						                                    {
						                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						                                        ctd = false;
						                                    }
						                                }
						                                else
						                                {
						        							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
						        							compareLeft = ( ICompare )( Class.forName( leftCompareClassName).newInstance());
						        							compareLeft.setOriginalObject( ( ModelObject )left );
						        							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						                                }
						                                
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
										// Left is the supertype, so the right object is the more
										// specific one. Its own comparator is asked first, then
										// the walk goes from the right interface up toward the
										// left one.
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = ( ICompare )( Class.forName( rightCompareClassName).newInstance());
											compareRight.setOriginalObject( ( ModelObject )right );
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
												Class sClass = rightActualClass;
												Class rootCls = null;
												logger.trace("sClass name: "+sClass.getName());
												rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd)
												{
													Class[] supers = sClass.getInterfaces();
		
						                            for (int i = 0; i < supers.length; i ++)
						                            {
						                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
						                                if (supers[i].getName().equals(rootCls.getName()))
						                                {
						                                    // this should never happen
						                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						                                    ctd = false;
						                                    break;
						                                }
						                                sClass = supers[i];
						                                if (!rootCls.isAssignableFrom(sClass))
						                                {
						                                    if (i == supers.length - 1)
						                                    {
						                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						                                        ctd = false;
						                                    }
						                                }
						                                else
						                                {
						        							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
						        							compareRight = ( ICompare )( Class.forName( rightCompareClassName).newInstance());
						        							compareRight.setOriginalObject( ( ModelObject )right );
						        							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						                                }
						                                
														if (diff)
														{
															r.addNestedResults("Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), 
																			rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
						                            } // for (int i = 0; i < supers.length; i ++)
												} // while (ctd)
											} // else
											break;
										// Siblings: left's own comparator is asked, then right's.
										// If neither reports a set attribute, only a warning is
										// logged.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = ( ICompare )( Class.forName( leftCompareClassName).newInstance());
											compareLeft.setOriginalObject( ( ModelObject )left );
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
							        			compareRight = ( ICompare )( Class.forName( rightCompareClassName).newInstance());
							        			compareRight.setOriginalObject( ( ModelObject )right );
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
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
											}
											break;
										// Same type needs no further check. Cases 5 and 6 below
										// only log.
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6: 
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
									} //switch(case)
								}
								
								// A similar pair is consumed whether or not it differed, so
								// neither element can later be reported as left-only or
								// right-only.
								logger.debug( "(" + attrName + "similar object found.  shrinking list." );
								logger.debug("removing left: " + left );
								leftList.remove(left);
								logger.debug("removing right: " + right );
								rightList.remove(right);
								
								matchFound = true;
								break;
							}
						}
						
						// No identical or similar partner was found, so the left element is
						// reported as missing on the right.
						if(!matchFound)
						{
							compareLeft = new ServiceInstanceCompare( ( ServiceInstance )left ) ;
							logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName + ", right missing" );
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					
					logger.debug( "(" + attrName + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
										
					// Whatever survives in rightList had no partner and is reported as missing on
					// the left.
					for(int ri=rightList.size() - 1; ri>=0; ri--)
					{
						Object right = rightList.get(ri);
						compareRight = new ServiceInstanceCompare( ( ServiceInstance )right ) ;
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName + ", left missing" );
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch(Exception e)
		{
			// An exception here, for example from a reflective class lookup, is logged. The
			// element results gathered so far are still attached below.
			logger.error(e.toString(), e);
		}
		
		// An empty array result adds nothing under serviceInstances.
		if(!arrayCmp.isEmpty())
		{
			results.addNestedResults(attrName, arrayCmp);
		}
		
		// The elapsed milliseconds for this attribute are logged at debug level even when nothing
		// was recorded.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + attrName + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Compares XA, with presence taken from hasXA. A one-sided value is recorded against null on
	 * the missing side, and differing values are recorded as getXA returns them. String.valueOf
	 * maps a null value to the text "null", so two null values compare as equal.
	 */
	void compareAttribute_XA( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			String attrName = "XA";
			
			boolean left = ( ( CompositeAttributeDef )getOriginalObject()).hasXA();
			
			boolean right = ( ( CompositeAttributeDef )obj.getOriginalObject()).hasXA();
	
			if( left || right )
			{ 
				if( !left && right )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( null, ( ( CompositeAttributeDef )obj.getOriginalObject()).getXA() ) ) ;
				}
				else if ( left && !right )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( ( ( CompositeAttributeDef )getOriginalObject()).getXA(), null ) ) ;
				}
				else
				{
					// XA is compared by the stored text of the values that getXA returns.
					if ( !String.valueOf(( ( CompositeAttributeDef )getOriginalObject()).getXA()).equals(
						String.valueOf(( ( CompositeAttributeDef )obj.getOriginalObject()).getXA()))	)
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults ( 
							( ( CompositeAttributeDef )getOriginalObject()).getXA(),  
							( ( CompositeAttributeDef )obj.getOriginalObject()).getXA()  ) ) ;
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
	 * Same as XA, applied to XD: presence comes from hasXD, one-sided values are recorded against
	 * null, and equality uses the String.valueOf text, so two null values count as equal.
	 */
	void compareAttribute_XD( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			String attrName = "XD";
			
			boolean left = ( ( CompositeAttributeDef )getOriginalObject()).hasXD();
			
			boolean right = ( ( CompositeAttributeDef )obj.getOriginalObject()).hasXD();
	
			if( left || right )
			{ 
				if( !left && right )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( null, ( ( CompositeAttributeDef )obj.getOriginalObject()).getXD() ) ) ;
				}
				else if ( left && !right )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( ( ( CompositeAttributeDef )getOriginalObject()).getXD(), null ) ) ;
				}
				else
				{
					// XD is compared by the stored text of the values that getXD returns.
					if ( !String.valueOf(( ( CompositeAttributeDef )getOriginalObject()).getXD()).equals(
						String.valueOf(( ( CompositeAttributeDef )obj.getOriginalObject()).getXD()))	)
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults ( 
							( ( CompositeAttributeDef )getOriginalObject()).getXD(),  
							( ( CompositeAttributeDef )obj.getOriginalObject()).getXD()  ) ) ;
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
	 * addressScope uses the equals-based pattern of attributeList: nothing when both are unset,
	 * null on one side when only one is set, and both values when they differ.
	 */
	void compareAttribute_addressScope( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			String attrName = "addressScope";

			if( ( ( CompositeAttributeDef )getOriginalObject()).hasAddressScope() )
			{
				left = ( ( CompositeAttributeDef )getOriginalObject()).getAddressScope();
				logger.debug("left=" + left );
			}

			if( ( ( CompositeAttributeDef )obj.getOriginalObject()).hasAddressScope() )
			{
				right = ( ( CompositeAttributeDef )obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right );
			}
	
			if( (left != null) || (right != null) )
			{ 
				if( left == null )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( null, right ) ) ;
				}
				else if ( right == null )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, null ) ) ;
				}
				else
				{
					if ( ! left.equals(right) )
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, right ) ) ;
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
	 * adminState is an int compared like the time attributes: the has-flags give presence, !=
	 * compares the values, and Integer.valueOf boxes them for the result. Example: left 1 and
	 * right unset gives (1, null); left 1 and right 2 gives (1, 2).
	 */
	void compareAttribute_adminState( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			String attrName = "adminState";
			
			boolean left = ( ( CompositeAttributeDef )getOriginalObject()).hasAdminState();
			
			boolean right = ( ( CompositeAttributeDef )obj.getOriginalObject()).hasAdminState();
	
			if( left || right )
			{ 
				if( !left && right )
				{
					// The (Integer) cast types the null for constructor choice.
					results.addNestedResults( attrName, new PrimitiveCompareResults (  (Integer)null,
							Integer.valueOf(( ( CompositeAttributeDef )obj.getOriginalObject()).getAdminState()) ) ) ;
				}
				else if ( left && !right )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults (Integer.valueOf(( ( CompositeAttributeDef )getOriginalObject()).getAdminState()) , (Integer)null ) ) ;
				}
				else
				{
					if ( ( ( CompositeAttributeDef )getOriginalObject()).getAdminState() != 
						( ( CompositeAttributeDef )obj.getOriginalObject()).getAdminState()	)
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults (
							Integer.valueOf(( ( CompositeAttributeDef )getOriginalObject()).getAdminState()) ,  
							Integer.valueOf(( ( CompositeAttributeDef )obj.getOriginalObject()).getAdminState()) ) ) ;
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
	 * Same int pattern as adminState, applied to bidiFlag.
	 */
	void compareAttribute_bidiFlag( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			String attrName = "bidiFlag";
			
			boolean left = ( ( CompositeAttributeDef )getOriginalObject()).hasBidiFlag();
			
			boolean right = ( ( CompositeAttributeDef )obj.getOriginalObject()).hasBidiFlag();
	
			if( left || right )
			{ 
				if( !left && right )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults (  (Integer)null,
							Integer.valueOf(( ( CompositeAttributeDef )obj.getOriginalObject()).getBidiFlag()) ) ) ;
				}
				else if ( left && !right )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults (Integer.valueOf(( ( CompositeAttributeDef )getOriginalObject()).getBidiFlag()) , (Integer)null ) ) ;
				}
				else
				{
					if ( ( ( CompositeAttributeDef )getOriginalObject()).getBidiFlag() != 
						( ( CompositeAttributeDef )obj.getOriginalObject()).getBidiFlag()	)
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults (
							Integer.valueOf(( ( CompositeAttributeDef )getOriginalObject()).getBidiFlag()) ,  
							Integer.valueOf(( ( CompositeAttributeDef )obj.getOriginalObject()).getBidiFlag()) ) ) ;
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
	 * Equals-based compare of bidiFormat. An entry is recorded only when the values differ or
	 * exactly one is set.
	 */
	void compareAttribute_bidiFormat( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			String attrName = "bidiFormat";

			if( ( ( CompositeAttributeDef )getOriginalObject()).hasBidiFormat() )
			{
				left = ( ( CompositeAttributeDef )getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left );
			}

			if( ( ( CompositeAttributeDef )obj.getOriginalObject()).hasBidiFormat() )
			{
				right = ( ( CompositeAttributeDef )obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right );
			}
	
			if( (left != null) || (right != null) )
			{ 
				if( left == null )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( null, right ) ) ;
				}
				else if ( right == null )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, null ) ) ;
				}
				else
				{
					if ( ! left.equals(right) )
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, right ) ) ;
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
	 * Equals-based compare of cmdbSource, with the has-check deciding presence on each side.
	 */
	void compareAttribute_cmdbSource( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			String attrName = "cmdbSource";

			if( ( ( CompositeAttributeDef )getOriginalObject()).hasCmdbSource() )
			{
				left = ( ( CompositeAttributeDef )getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left );
			}

			if( ( ( CompositeAttributeDef )obj.getOriginalObject()).hasCmdbSource() )
			{
				right = ( ( CompositeAttributeDef )obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right );
			}
	
			if( (left != null) || (right != null) )
			{ 
				if( left == null )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( null, right ) ) ;
				}
				else if ( right == null )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, null ) ) ;
				}
				else
				{
					if ( ! left.equals(right) )
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, right ) ) ;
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
	 * Unlike the other object attributes, createdBy is read without a has-check, so a null from
	 * the getter is what marks it absent. Two nulls record nothing.
	 */
	void compareAttribute_createdBy( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			String attrName = "createdBy";

			left = ( ( CompositeAttributeDef )getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left );

			right = ( ( CompositeAttributeDef )obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right );
	
			if( (left != null) || (right != null) )
			{ 
				if( left == null )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( null, right ) ) ;
				}
				else if ( right == null )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, null ) ) ;
				}
				else
				{
					if ( ! left.equals(right) )
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, right ) ) ;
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
	 * Equals-based compare of description, guarded by hasDescription on each side.
	 */
	void compareAttribute_description( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			String attrName = "description";

			if( ( ( CompositeAttributeDef )getOriginalObject()).hasDescription() )
			{
				left = ( ( CompositeAttributeDef )getOriginalObject()).getDescription();
				logger.debug("left=" + left );
			}

			if( ( ( CompositeAttributeDef )obj.getOriginalObject()).hasDescription() )
			{
				right = ( ( CompositeAttributeDef )obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right );
			}
	
			if( (left != null) || (right != null) )
			{ 
				if( left == null )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( null, right ) ) ;
				}
				else if ( right == null )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, null ) ) ;
				}
				else
				{
					if ( ! left.equals(right) )
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, right ) ) ;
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
	 * Equals-based compare of hierarchyDomain, guarded by hasHierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			String attrName = "hierarchyDomain";

			if( ( ( CompositeAttributeDef )getOriginalObject()).hasHierarchyDomain() )
			{
				left = ( ( CompositeAttributeDef )getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left );
			}

			if( ( ( CompositeAttributeDef )obj.getOriginalObject()).hasHierarchyDomain() )
			{
				right = ( ( CompositeAttributeDef )obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right );
			}
	
			if( (left != null) || (right != null) )
			{ 
				if( left == null )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( null, right ) ) ;
				}
				else if ( right == null )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, null ) ) ;
				}
				else
				{
					if ( ! left.equals(right) )
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, right ) ) ;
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
	 * Equals-based compare of hierarchyType, guarded by hasHierarchyType.
	 */
	void compareAttribute_hierarchyType( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			String attrName = "hierarchyType";

			if( ( ( CompositeAttributeDef )getOriginalObject()).hasHierarchyType() )
			{
				left = ( ( CompositeAttributeDef )getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left );
			}

			if( ( ( CompositeAttributeDef )obj.getOriginalObject()).hasHierarchyType() )
			{
				right = ( ( CompositeAttributeDef )obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right );
			}
	
			if( (left != null) || (right != null) )
			{ 
				if( left == null )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( null, right ) ) ;
				}
				else if ( right == null )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, null ) ) ;
				}
				else
				{
					if ( ! left.equals(right) )
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, right ) ) ;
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
	 * Equals-based compare of label, guarded by hasLabel.
	 */
	void compareAttribute_label( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			String attrName = "label";

			if( ( ( CompositeAttributeDef )getOriginalObject()).hasLabel() )
			{
				left = ( ( CompositeAttributeDef )getOriginalObject()).getLabel();
				logger.debug("left=" + left );
			}

			if( ( ( CompositeAttributeDef )obj.getOriginalObject()).hasLabel() )
			{
				right = ( ( CompositeAttributeDef )obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right );
			}
	
			if( (left != null) || (right != null) )
			{ 
				if( left == null )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( null, right ) ) ;
				}
				else if ( right == null )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, null ) ) ;
				}
				else
				{
					if ( ! left.equals(right) )
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, right ) ) ;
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
	 * Like createdBy, lastModifiedBy is read directly without a has-check; it counts as present
	 * when the getter returns a non-null value.
	 */
	void compareAttribute_lastModifiedBy( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			String attrName = "lastModifiedBy";

			left = ( ( CompositeAttributeDef )getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left );

			right = ( ( CompositeAttributeDef )obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right );
	
			if( (left != null) || (right != null) )
			{ 
				if( left == null )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( null, right ) ) ;
				}
				else if ( right == null )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, null ) ) ;
				}
				else
				{
					if ( ! left.equals(right) )
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, right ) ) ;
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
	}

	/**
	 * Long attribute with has-flag presence and != on the values, the same as the registration
	 * times.
	 */
	void compareAttribute_lastStoredTime( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			String attrName = "lastStoredTime";
			
			boolean left = ( ( CompositeAttributeDef )getOriginalObject()).hasLastStoredTime();
			
			boolean right = ( ( CompositeAttributeDef )obj.getOriginalObject()).hasLastStoredTime();
	
			if( left || right )
			{ 
				if( !left && right )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( (Long)null,
							Long.valueOf(( ( CompositeAttributeDef )obj.getOriginalObject()).getLastStoredTime()) ) ) ;
				}
				else if ( left && !right )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( Long.valueOf(( ( CompositeAttributeDef )getOriginalObject()).getLastStoredTime()) , (Long)null ) ) ;
				}
				else
				{
					if ( ( ( CompositeAttributeDef )getOriginalObject()).getLastStoredTime() != 
						( ( CompositeAttributeDef )obj.getOriginalObject()).getLastStoredTime()	)
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults (
							Long.valueOf(( ( CompositeAttributeDef )getOriginalObject()).getLastStoredTime()) ,  
							Long.valueOf(( ( CompositeAttributeDef )obj.getOriginalObject()).getLastStoredTime()) ) ) ;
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
	 * Equals-based compare of locationTag, guarded by hasLocationTag.
	 */
	void compareAttribute_locationTag( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			String attrName = "locationTag";

			if( ( ( CompositeAttributeDef )getOriginalObject()).hasLocationTag() )
			{
				left = ( ( CompositeAttributeDef )getOriginalObject()).getLocationTag();
				logger.debug("left=" + left );
			}

			if( ( ( CompositeAttributeDef )obj.getOriginalObject()).hasLocationTag() )
			{
				right = ( ( CompositeAttributeDef )obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right );
			}
	
			if( (left != null) || (right != null) )
			{ 
				if( left == null )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( null, right ) ) ;
				}
				else if ( right == null )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, null ) ) ;
				}
				else
				{
					if ( ! left.equals(right) )
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, right ) ) ;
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
	 * Equals-based compare of sourceToken, guarded by hasSourceToken.
	 */
	void compareAttribute_sourceToken( CompositeAttributeDefCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			String attrName = "sourceToken";

			if( ( ( CompositeAttributeDef )getOriginalObject()).hasSourceToken() )
			{
				left = ( ( CompositeAttributeDef )getOriginalObject()).getSourceToken();
				logger.debug("left=" + left );
			}

			if( ( ( CompositeAttributeDef )obj.getOriginalObject()).hasSourceToken() )
			{
				right = ( ( CompositeAttributeDef )obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right );
			}
	
			if( (left != null) || (right != null) )
			{ 
				if( left == null )
				{
					results.addNestedResults( attrName, new PrimitiveCompareResults ( null, right ) ) ;
				}
				else if ( right == null )
				{
					results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, null ) ) ;
				}
				else
				{
					if ( ! left.equals(right) )
					{
						logger.debug( "com.seldelor.comparison.topology.process.CompositeAttributeDefCompare - Diff = " +  attrName );
						results.addNestedResults(  attrName, new PrimitiveCompareResults ( left, right ) ) ;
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
	 * Starts a fresh comparison with an empty pair map, so nothing compared in an earlier call is
	 * skipped.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Runs the full comparison of this object against o and returns the results, which are empty
	 * when no attribute differs. refMap is shared with every nested compare started from here, and
	 * a pair already present in it returns at once.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Both sides must carry an original object, because getAllAttributes below is called on
		// each of them outside any try.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The model interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
					"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);			
		}

		// A pair already in refMap, whether finished or still in progress higher up the call
		// chain, is not compared again. This ends recursion over references that lead back to an
		// earlier pair.
		if( refMap.get(this, o) != null )
		{
			logger.debug("this " + this + " and o " + o + " have been compared already"); 
			// o is not cast here, so another ICompare type gets the same empty result. The casts
			// of o come only further down.
			return ( new ObjectCompareResults(getOriginalObject(), o.getOriginalObject() ) );
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject() );
		
		// results is registered before any attribute is compared, so a nested compare that reaches
		// this same pair finds it and returns instead of recursing.
		refMap.put(this, o, results);

		CompositeAttributeDefCompare obj = null;

		try
		{
			// A partner of another comparator type is not compared attribute by attribute; the
			// still-empty results are returned.
			obj = (CompositeAttributeDefCompare)o;
		}
		catch(Exception ex)
		{
			return results;
		}

		// Every attribute method adds into the same results object and catches exceptions from its
		// own comparing, so a failure in one attribute leaves the others to run.
		compareAttribute_attributeList( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_objectClass( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedTime( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken( obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}
	
	/**
	 * Reports whether the wrapped object has at least one attribute set. It checks attributes in
	 * the order compareObject compares them and returns true at the first hit. Object attributes
	 * need their has-flag and a non-null value, primitive ones only their has-flag,
	 * serviceInstances a non-empty array, and createdBy and lastModifiedBy just a non-null getter
	 * value. The subtype checks in this file call it on comparators built for a given interface.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// This is true only at the moment of a return, so the catch path always returns false.
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((CompositeAttributeDef)this.getOriginalObject()));

		try
		{
			// stop at the first attribute that is set
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasAttributeList() )
			{
				logger.trace("attributeList=" + ( ( CompositeAttributeDef )getOriginalObject()).getAttributeList());

				if(( ( CompositeAttributeDef )getOriginalObject()).getAttributeList() != null)
				{
					foundNotNullAttr = true;
					logger.trace("attributeList is not null");
					return foundNotNullAttr;
				}
			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasObjectClass() )
			{
				logger.trace("objectClass=" + ( ( CompositeAttributeDef )getOriginalObject()).getObjectClass());

				if(( ( CompositeAttributeDef )getOriginalObject()).getObjectClass() != null)
				{
					foundNotNullAttr = true;
					logger.trace("objectClass is not null");
					return foundNotNullAttr;
				}
			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasOrgEntity() )
			{
				logger.trace("orgEntity=" + ( ( CompositeAttributeDef )getOriginalObject()).getOrgEntity());

				if(( ( CompositeAttributeDef )getOriginalObject()).getOrgEntity() != null)
				{
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// Primitive attributes count as set by their has-flag alone; the value is only logged.
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasOslcChangeRegistrationTime() )
			{
				logger.trace("oslcChangeRegistrationTime=" + ( ( CompositeAttributeDef )getOriginalObject()).getOslcChangeRegistrationTime());

				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;

			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasOslcRegistrationTime() )
			{
				logger.trace("oslcRegistrationTime=" + ( ( CompositeAttributeDef )getOriginalObject()).getOslcRegistrationTime());

				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;

			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasServiceInstances() )
			{
				logger.trace("serviceInstances=" + ( ( CompositeAttributeDef )getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (( ( CompositeAttributeDef )getOriginalObject()).getServiceInstances() == null ? null : ( ( CompositeAttributeDef )getOriginalObject()).getServiceInstances().length));

				// An empty array does not count as set.
				if(( ( CompositeAttributeDef )getOriginalObject()).getServiceInstances() != null &&
						( ( CompositeAttributeDef )getOriginalObject()).getServiceInstances().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasXA() )
			{
				logger.trace("XA=" + ( ( CompositeAttributeDef )getOriginalObject()).getXA());

				if(( ( CompositeAttributeDef )getOriginalObject()).getXA() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasXD() )
			{
				logger.trace("XD=" + ( ( CompositeAttributeDef )getOriginalObject()).getXD());

				if(( ( CompositeAttributeDef )getOriginalObject()).getXD() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasAddressScope() )
			{
				logger.trace("addressScope=" + ( ( CompositeAttributeDef )getOriginalObject()).getAddressScope());

				if(( ( CompositeAttributeDef )getOriginalObject()).getAddressScope() != null)
				{
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasAdminState() )
			{
				logger.trace("adminState=" + ( ( CompositeAttributeDef )getOriginalObject()).getAdminState());

				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;

			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasBidiFlag() )
			{
				logger.trace("bidiFlag=" + ( ( CompositeAttributeDef )getOriginalObject()).getBidiFlag());

				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;

			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasBidiFormat() )
			{
				logger.trace("bidiFormat=" + ( ( CompositeAttributeDef )getOriginalObject()).getBidiFormat());

				if(( ( CompositeAttributeDef )getOriginalObject()).getBidiFormat() != null)
				{
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasCmdbSource() )
			{
				logger.trace("cmdbSource=" + ( ( CompositeAttributeDef )getOriginalObject()).getCmdbSource());

				if(( ( CompositeAttributeDef )getOriginalObject()).getCmdbSource() != null)
				{
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			// createdBy has no has-check here either; a non-null getter value counts as set.
			logger.trace("createdBy=" + ( ( CompositeAttributeDef )getOriginalObject()).getCreatedBy());

			if(( ( CompositeAttributeDef )getOriginalObject()).getCreatedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasDescription() )
			{
				logger.trace("description=" + ( ( CompositeAttributeDef )getOriginalObject()).getDescription());

				if(( ( CompositeAttributeDef )getOriginalObject()).getDescription() != null)
				{
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasHierarchyDomain() )
			{
				logger.trace("hierarchyDomain=" + ( ( CompositeAttributeDef )getOriginalObject()).getHierarchyDomain());

				if(( ( CompositeAttributeDef )getOriginalObject()).getHierarchyDomain() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasHierarchyType() )
			{
				logger.trace("hierarchyType=" + ( ( CompositeAttributeDef )getOriginalObject()).getHierarchyType());

				if(( ( CompositeAttributeDef )getOriginalObject()).getHierarchyType() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasLabel() )
			{
				logger.trace("label=" + ( ( CompositeAttributeDef )getOriginalObject()).getLabel());

				if(( ( CompositeAttributeDef )getOriginalObject()).getLabel() != null)
				{
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}


			// Same direct non-null check for lastModifiedBy.
			logger.trace("lastModifiedBy=" + ( ( CompositeAttributeDef )getOriginalObject()).getLastModifiedBy());

			if(( ( CompositeAttributeDef )getOriginalObject()).getLastModifiedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime, like the other primitive attributes, counts as set by its has-flag
			// alone.
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasLastStoredTime() )
			{
				logger.trace("lastStoredTime=" + ( ( CompositeAttributeDef )getOriginalObject()).getLastStoredTime());

				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;

			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasLocationTag() )
			{
				logger.trace("locationTag=" + ( ( CompositeAttributeDef )getOriginalObject()).getLocationTag());

				if(( ( CompositeAttributeDef )getOriginalObject()).getLocationTag() != null)
				{
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if( ( ( CompositeAttributeDef )getOriginalObject()).hasSourceToken() )
			{
				logger.trace("sourceToken=" + ( ( CompositeAttributeDef )getOriginalObject()).getSourceToken());

				if(( ( CompositeAttributeDef )getOriginalObject()).getSourceToken() != null)
				{
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
	
		}
		catch(Exception e)
		{
			// A failing getter or cast is logged, and false is returned even if later attributes
			// are set.
			logger.error(e.toString(), e);
		}
		
		// Reached only when none of the checked attributes is set.
		return foundNotNullAttr;
	}

}
