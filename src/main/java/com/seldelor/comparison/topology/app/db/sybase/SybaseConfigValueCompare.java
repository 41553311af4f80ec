/*
 * Compares two SybaseConfigValue model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that records which attributes were added, removed or changed. compareObject
 * is the entry point: it registers the pair in a TwoDimensionalMap, then runs one
 * compareAttribute_ method per attribute in a fixed order, and each one adds a nested result under
 * the attribute's name. Plain values are compared directly, while the orgEntity reference and the
 * serviceInstances array are handed to compare classes that CompareUtil names and that are created
 * by reflection, passing the same refMap down. similarObject (name equality) and hasNotNullAttr
 * (any attribute set) are the hooks that such parent comparisons call on this class.
 */
package com.seldelor.comparison.topology.app.db.sybase;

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
import com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SybaseConfigValue as the left side of a comparison. The right side is always another
 * ICompare passed in, and its wrapped object is cast to SybaseConfigValue wherever an attribute is
 * read.
 */
public class SybaseConfigValueCompare extends ICompare
{
	/**
	 * One logger is shared by all instances; per-attribute values go to debug and trace, and
	 * exceptions caught anywhere in the class are sent to error instead of being rethrown.
	 */
	private static Logger logger = LogFactory.getLogger( SybaseConfigValueCompare.class );

	/**
	 * The wrapped object stays null until the constructor or setOriginalObject supplies it; every
	 * comparison method casts it to SybaseConfigValue, so it must be set before any compare call.
	 */
	private SybaseConfigValue originalObject = null;

	/**
	 * The usual way to build a ready compare object; the wrapped object is stored as given, with
	 * no null check and no copy.
	 */
	public SybaseConfigValueCompare( SybaseConfigValue originalObject )
	{
		this.originalObject = originalObject;
	}
	/**
	 * Reflective creation through Class.forName(...).newInstance(), which this class itself uses
	 * for other compare types, needs a public no-argument constructor; setOriginalObject must
	 * follow before the instance is used.
	 */
	public SybaseConfigValueCompare()
	{
	};
	/** setOriginalObject
	* @param mo type ModelObject
	*/
	public void setOriginalObject( ModelObject mo )
	{

		// Narrowing cast: a ModelObject that is not a SybaseConfigValue throws ClassCastException
		// here, while null is accepted and stored.
		originalObject = (SybaseConfigValue)mo;
	}
	/** getOriginalObject
	* @return ModelObject
	*/
	public ModelObject getOriginalObject()
	{
		// Returned under the ModelObject type, so callers that need Sybase attributes cast back,
		// as every method in this class does.
		return originalObject;
	}
	/**
	* Indicates whether some other object is "equal to" this one.
	*
	* @param   o   the reference object with which to compare.
	* @return  <code>true</code> if this object is the same as the o
	*          argument; <code>false</code> otherwise.
	*/
	public boolean equals( Object o )
	{
		// Any failure (o null, o not an ICompare, either wrapped object or its guid null) ends in
		// the catch and yields false rather than an exception.
		try
		{
			// Only ICompare is required, so compare objects of two different compare classes count
			// as equal when their wrapped objects share a guid.
			ICompare thatObj = (ICompare)o;

			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// Identity rests on the guid alone; two wrapped objects with the same guid but
			// different attribute values still compare equal here.
			return thisOrig.getGuid().equals( thatOrig.getGuid() );
		}
		catch( Exception e )
		{
			return false;
		}

	}
	/**
	* Returns a hash code value for the object.
	* @return  a hash code value for this object.
	*/
	public int hashCode()
	{
		// Kept consistent with equals by hashing the same guid; when there is no wrapped object or
		// no guid, the catch falls back to the identity hash.
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch( Exception e )
		{
			// Fallback for a missing object or guid, so hashCode never throws even though equals
			// would then return false.
			return super.hashCode();
		}
	}
	/**
	* Returns a string representation of the object.
	* @return  a string representation of the object.
	*/

	public String toString()
	{
		try
		{
			// The text carries the compare class name and the guid, and it is what the
			// leftGuid/rightGuid debug lines in this class print.
			return ( this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid() );
		}
		catch( Exception e )
		{
			return super.toString();
		}
	}
	/** Checks if 2 objects are similar objects
	*    @param obj ICompare
	*    @return boolean
	*/

	public boolean similarObject( ICompare obj )
	{
		// A null partner is never similar, and is rejected before any cast or guid lookup.
		if( obj == null )
		{
			return false;
		}

		// Logging only: a missing guid or object is logged at error level and the similarity check
		// still runs.
		try
		{
			logger.debug( "similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}

		// Starts as similar and is switched to not similar by the name check; the outer if wraps
		// the attribute block so more checks could be chained in the same way.
		boolean notSimilar = false;

		logger.debug( "attribute name: name" );
		// compare attribute name
		if( !notSimilar )
		{
			try
			{
				Object left = null;
				Object right = null;

				// The name is read only when hasName reports it present; otherwise left stays null
				// and the pair is treated as not similar below.
				if( ( (SybaseConfigValue)getOriginalObject() ).hasName() )
				{
					left = ( (SybaseConfigValue)getOriginalObject() ).getName();
					logger.debug( "left=" + left );
				}

				if( ( (SybaseConfigValue)obj.getOriginalObject() ).hasName() )
				{
					right = ( (SybaseConfigValue)obj.getOriginalObject() ).getName();
					logger.debug( "right=" + right );
				}

				// Both names must be present and equal. Example: left "maxmem" and right "maxmem"
				// keep notSimilar false; left "maxmem" with right unset takes the else branch and
				// sets notSimilar true.
				if( left != null && right != null )
				{
					/* name is mandated */
					if( !( left.equals( right ) ) )
					{
						notSimilar = true;
					}
				}
				else
				{
					// A name missing on either side, or on both, makes the pair not similar, so
					// two nameless values never pair up in list matching.
					notSimilar = true;
				}
			}
			catch( Exception e )
			{
				// A failure here, such as obj wrapping something other than a SybaseConfigValue,
				// counts as not similar rather than propagating.
				logger.error( e.toString(), e );
				notSimilar = true;
			}

			logger.debug( "notSimilar=" + notSimilar );
		}
		if( !notSimilar )
		{
			// Returns the inverse of the flag: true only when both names were present and equal.
			return true;
		}
		return false;
	}

	/**
	 * Compares the int configUnit. Because an int cannot be null, presence comes from
	 * hasConfigUnit, and each value is boxed with Integer.valueOf so the absent side can be
	 * recorded as null. Example: left set to 2 with right unset gives PrimitiveCompareResults(2,
	 * null); both set to 2 adds nothing. The includeDynamic, includeDeep and refMap parameters go
	 * unused here; they keep the signature uniform with the other attribute methods.
	 */
	void compareAttribute_configUnit( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ( (SybaseConfigValue)this.getOriginalObject() ).hasConfigUnit();
			boolean right = ( (SybaseConfigValue)obj.getOriginalObject() ).hasConfigUnit();

			// When neither side has the value nothing is recorded, so "unset on both" is never
			// reported as a difference.
			if( left || right )
			{
				/* configUnit is add allow null */
				if( !left && right )
				{
					// Present only on the right, so it is recorded as an addition: null on the
					// left and the right value.
					results.addNestedResults( "configUnit", new PrimitiveCompareResults( null, Integer.valueOf( ( (SybaseConfigValue)obj.getOriginalObject() ).getConfigUnit() ) ) );
				}
				else if( left && !right )
				{
					// Present only on the left, so it is recorded as a removal: the left value and
					// null on the right.
					results.addNestedResults( "configUnit", new PrimitiveCompareResults( Integer.valueOf( ( (SybaseConfigValue)this.getOriginalObject() ).getConfigUnit() ), null ) );
				}
				else if( ( (SybaseConfigValue)this.getOriginalObject() ).getConfigUnit() != ( (SybaseConfigValue)obj.getOriginalObject() ).getConfigUnit() )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = configUnit" );
					// Both set and different, such as 2 against 4, records
					// PrimitiveCompareResults(2, 4) under "configUnit".
					results.addNestedResults( "configUnit", new PrimitiveCompareResults( Integer.valueOf( ( (SybaseConfigValue)this.getOriginalObject() ).getConfigUnit() ), Integer.valueOf( ( (SybaseConfigValue)obj.getOriginalObject() ).getConfigUnit() ) ) );
				}
			}
		}
		catch( Exception e )
		{
			// Any exception, including a failed cast of obj's wrapped object, is logged and the
			// configUnit entry is left out; compareObject then goes on with the next attribute.
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares the name object by equals. A value counts only when hasName is true, so an unset
	 * name and a null name are treated alike. Outcomes: both null gives nothing; one null gives an
	 * add or remove entry; both non-null and unequal gives a change entry.
	 */
	void compareAttribute_name( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			// Left and right stay null unless the has-flag confirms the value, so null is the
			// single marker for absent in the branches below.
			Object left = null;
			Object right = null;

			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasName() )
			{
				left = ( (SybaseConfigValue)this.getOriginalObject() ).getName();
				logger.debug( "left=" + left );
			}

			if( ( (SybaseConfigValue)obj.getOriginalObject() ).hasName() )
			{
				right = ( (SybaseConfigValue)obj.getOriginalObject() ).getName();
				logger.debug( "right=" + right );
			}

			// When both are null nothing is recorded; past this test at least one side holds a
			// value.
			if( left != null || right != null )
			{
				/* name is allow null */
				if( left == null )
				{
					// Only the right has a name: added.
					results.addNestedResults( "name", new PrimitiveCompareResults( null, right ) );
				}
				else if( right == null )
				{
					// Only the left has a name: removed.
					results.addNestedResults( "name", new PrimitiveCompareResults( left, null ) );
				}
				else if( !( left.equals( right ) ) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = name" );
					// Both present and unequal by equals. Example: "a" against "b" records
					// PrimitiveCompareResults("a", "b").
					results.addNestedResults( "name", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares runValue by equals, using the same presence and null rules as
	 * compareAttribute_name: unset counts as null, one-sided values are adds or removes, and
	 * unequal values are changes.
	 */
	void compareAttribute_runValue( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasRunValue() )
			{
				left = ( (SybaseConfigValue)this.getOriginalObject() ).getRunValue();
				logger.debug( "left=" + left );
			}

			if( ( (SybaseConfigValue)obj.getOriginalObject() ).hasRunValue() )
			{
				right = ( (SybaseConfigValue)obj.getOriginalObject() ).getRunValue();
				logger.debug( "right=" + right );
			}

			// Both absent gives no entry; from here at least one runValue exists.
			if( left != null || right != null )
			{
				/* runValue is allow null */
				if( left == null )
				{
					results.addNestedResults( "runValue", new PrimitiveCompareResults( null, right ) );
				}
				else if( right == null )
				{
					results.addNestedResults( "runValue", new PrimitiveCompareResults( left, null ) );
				}
				else if( !( left.equals( right ) ) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = runValue" );
					// Recorded with both values so a reader of the results sees the old and new
					// runValue side by side.
					results.addNestedResults( "runValue", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares the int type in the same way as configUnit: presence comes from hasType, and values
	 * are boxed with Integer.valueOf so the missing side can be null.
	 */
	void compareAttribute_type( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ( (SybaseConfigValue)this.getOriginalObject() ).hasType();
			boolean right = ( (SybaseConfigValue)obj.getOriginalObject() ).hasType();

			// Unset on both sides is not a difference.
			if( left || right )
			{
				/* type is add allow null */
				if( !left && right )
				{
					results.addNestedResults( "type", new PrimitiveCompareResults( null, Integer.valueOf( ( (SybaseConfigValue)obj.getOriginalObject() ).getType() ) ) );
				}
				else if( left && !right )
				{
					results.addNestedResults( "type", new PrimitiveCompareResults( Integer.valueOf( ( (SybaseConfigValue)this.getOriginalObject() ).getType() ), null ) );
				}
				else if( ( (SybaseConfigValue)this.getOriginalObject() ).getType() != ( (SybaseConfigValue)obj.getOriginalObject() ).getType() )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = type" );
					// Both set and different, such as 1 against 3, records (1, 3) under "type".
					results.addNestedResults( "type", new PrimitiveCompareResults( Integer.valueOf( ( (SybaseConfigValue)this.getOriginalObject() ).getType() ), Integer.valueOf( ( (SybaseConfigValue)obj.getOriginalObject() ).getType() ) ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares value by equals, with the same null and presence handling as name and runValue.
	 */
	void compareAttribute_value( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasValue() )
			{
				left = ( (SybaseConfigValue)this.getOriginalObject() ).getValue();
				logger.debug( "left=" + left );
			}

			if( ( (SybaseConfigValue)obj.getOriginalObject() ).hasValue() )
			{
				right = ( (SybaseConfigValue)obj.getOriginalObject() ).getValue();
				logger.debug( "right=" + right );
			}

			// No entry when neither side holds a value.
			if( left != null || right != null )
			{
				/* value is allow null */
				if( left == null )
				{
					results.addNestedResults( "value", new PrimitiveCompareResults( null, right ) );
				}
				else if( right == null )
				{
					results.addNestedResults( "value", new PrimitiveCompareResults( left, null ) );
				}
				else if( !( left.equals( right ) ) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = value" );
					// Both present and unequal: change entry with left and right values.
					results.addNestedResults( "value", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares the orgEntity reference in depth. One-sided references become ObjectCompareResults
	 * entries. When both exist and are not the same object, the compare class chosen by
	 * CompareUtil compares them recursively, sharing refMap. If that finds nothing, the switch on
	 * the compare case checks whether a difference in model type alone should be reported.
	 */
	void compareAttribute_orgEntity( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			// The reference is read only when hasOrgEntity is true, so an unset reference behaves
			// like null below.
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasOrgEntity() )
			{
				left = ( (SybaseConfigValue)this.getOriginalObject() ).getOrgEntity();
				logger.debug( "left=" + left );
			}

			if( ( (SybaseConfigValue)obj.getOriginalObject() ).hasOrgEntity() )
			{
				right = ( (SybaseConfigValue)obj.getOriginalObject() ).getOrgEntity();
				logger.debug( "right=" + right );
			}

			// Only the right references an entity: recorded as an added object, using
			// ObjectCompareResults rather than PrimitiveCompareResults because the value is a
			// model object.
			if( left == null && right != null )
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = orgEntity" );
				results.addNestedResults( "orgEntity", new ObjectCompareResults( null, right ) );
			}
			else if( left != null && right == null )
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = orgEntity" );
				results.addNestedResults( "orgEntity", new ObjectCompareResults( left, null ) );
			}
			else if( left != null || right != null )
			{
				// Both are present here. When CompareUtil.isSameObject reports a match nothing is
				// recorded; otherwise the objects are compared in depth.
				if( CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) )
				{
					// same object, nothing to report
				}
				else
				{
					// get respective compare objects
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
					// The model interface of each side decides the case: same type, one side a
					// supertype of the other, siblings, or unsupported.
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
					// The third argument names the declared model type of the orgEntity attribute.
					// The map's key is the compare case and its value is the compare class name;
					// only the first entry is read, so an empty map throws in iter.next() and
					// lands in the outer catch, leaving orgEntity unreported.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity" );

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();

					// The integer case drives the switch below: 1 same type, 2 left is the
					// supertype, 3 right is the supertype, 4 siblings, 5 null, 6 unsupported.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get( compareCase );

					logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase );

					// Both sides are wrapped in the same compare class, so compareObject looks
					// only at the attributes that class knows, which is the common ground of the
					// two types.
					ICompare compareLeft = (ICompare)Class.forName( compareClassName ).newInstance();
					compareLeft.setOriginalObject( (ModelObject)left );

					// A separate instance holds the right object; compareObject reads it through
					// getOriginalObject.
					ICompare compareRight = (ICompare)Class.forName( compareClassName ).newInstance();
					compareRight.setOriginalObject( (ModelObject)right );
					logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
					logger.debug( "****** calling compareObject for attribute orgEntity" );

					// refMap is passed on, so a pair already compared higher up returns at once
					// instead of recursing again.
					com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );

					// differences found: report them, otherwise check the class types
					if( !( r.isEmpty() ) )
					{
						// Attribute differences exist, so they are attached under "orgEntity" and
						// the class-type checks are skipped.
						results.addNestedResults( "orgEntity", r );
					}
					else
					{
						// The common attributes match, so any remaining difference can only lie in
						// the subtype; diff records whether a subtype-level compare object found a
						// set attribute.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						switch( compareCase.intValue() )
						{
							// Same model type and no attribute differences: nothing to report.
							case 1:
								logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
								break;
							// Left is the supertype, so only the right object can carry extra
							// attributes; those are checked with the compare class for the right's
							// own type.
							case 2:

								logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );

								// Maps the right's actual model interface name to the name of its
								// compare class.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
								compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
								compareRight.setOriginalObject( (ModelObject)right );
								// True when the right object has any attribute set as seen by its
								// own compare class, which means the subtype carries data the
								// supertype compare could not see.
								diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
								if( diff )
								{
									// The class-type entry is added to r, which holds no attribute
									// differences at this point, and r is then attached as the
									// orgEntity result.
									r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
									// same as "similarObject" with different right level
									results.addNestedResults( "orgEntity", r );
									break;
								}

								// Next, walks up the right type's interface hierarchy toward the
								// left's type, checking every intermediate interface that is still
								// a subtype of the root.
								Class sClass = rightActualClass;
								logger.trace( "sClass name: " + sClass.getName() );

								// rootCls is the left's model interface, loaded by name; the name
								// comparisons below use it as the stopping point of the walk.
								Class rootCls = Class.forName( leftActualClass.getName() );
								// The walk ends when the root is reached, when no interface leads
								// toward the root, or when a difference is found.
								boolean ctd = true; // flag to control next while
								while( ctd )
								{
									// getInterfaces returns only the direct superinterfaces of
									// sClass, so each pass of the while climbs one level.
									Class[] supers = sClass.getInterfaces();
									for( int i = 0; i < supers.length; i++ )
									{
										logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
										// Reaching the root directly means no level between the
										// two types had set attributes, so a same-value,
										// different-type warning is logged and the walk stops.
										if( supers[i].getName().equals( rootCls.getName() ) )
										{
											logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
											ctd = false;
											break;
										}
										else
										{
											// sClass is replaced as the for loop proceeds, so the
											// next pass of the while climbs from the last
											// interface examined in this pass.
											sClass = supers[i];
											// An interface outside the root's hierarchy is
											// skipped; if it is the last one in the array, no path
											// to the root remains and the walk stops with a
											// warning.
											if( !rootCls.isAssignableFrom( sClass ) )
											{
												if( i == supers.length - 1 )
												{
													logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
													ctd = false;
												}
											}
											else
											{
												// An interface between the right's type and the
												// root: its compare class checks whether the right
												// object has any attribute set at that level.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
												compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
												compareRight.setOriginalObject( (ModelObject)right );
												diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
											}
											// The first level with a set attribute records the
											// class-type difference once and ends both loops.
											if( diff )
											{
												r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
												// same as "similarObject" with different right level
												results.addNestedResults( "orgEntity", r );
												ctd = false;
												break;
											}
										}
									}
								}
								// Leaves case 2 whether or not a difference was found.
								break;
							// Mirror of case 2: the right is the supertype, so the extra
							// attributes can only be on the left and the walk starts from the
							// left's type.
							case 3:

								logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );

								// Compare class for the left object's own model interface.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
								compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
								compareLeft.setOriginalObject( (ModelObject)left );
								// True when the left object has any attribute set as seen by its
								// own compare class.
								diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
								if( diff )
								{
									// The class-type entry goes into r and r is attached under
									// "orgEntity", as in case 2.
									r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
									// same as "similarObject" with different left level
									results.addNestedResults( "orgEntity", r );
									break;
								}

								// Walks up from the left's type toward the right's type, which
								// acts as the root here.
								sClass = leftActualClass;
								logger.trace( "sClass name: " + sClass.getName() );

								// The right's interface is the stopping point of this walk.
								rootCls = Class.forName( rightActualClass.getName() );
								ctd = true; // flag to control next while
								while( ctd )
								{
									// Direct superinterfaces of the current level.
									Class[] supers = sClass.getInterfaces();
									for( int i = 0; i < supers.length; i++ )
									{
										logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
										// The root reached with no populated intermediate level:
										// warning, then stop.
										if( supers[i].getName().equals( rootCls.getName() ) )
										{
											logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
											ctd = false;
											break;
										}
										else
										{
											// Moves the walk to this interface; as in case 2, the
											// next pass climbs from the last interface the for
											// loop examined.
											sClass = supers[i];
											// Interfaces not under the root are skipped, and if
											// the last one is skipped the walk stops with a
											// warning.
											if( !rootCls.isAssignableFrom( sClass ) )
											{
												if( i == supers.length - 1 )
												{
													logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
													ctd = false;
												}
											}
											else
											{
												// An intermediate interface between the left's type
												// and the root: checks the left object's attributes
												// at that level.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
												compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
												compareLeft.setOriginalObject( (ModelObject)left );
												diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
											}
											// The first populated level records the class-type
											// difference and ends the walk.
											if( diff )
											{
												r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
												// same as "similarObject" with different left level
												results.addNestedResults( "orgEntity", r );
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							// Sibling types share no subtype relation, so each side's own compare
							// class is asked in turn whether that side has any attribute set; the
							// left is checked first and the right only when the left has none.
							case 4:
								logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );

								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
								compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
								compareLeft.setOriginalObject( (ModelObject)left );
								// A set attribute on the left's own level is enough to report the
								// type difference.
								diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
								if( diff )
								{
									r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
									// same as "similarObject" with different sibling level
									results.addNestedResults( "orgEntity", r );
								}
								else
								{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
									compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
									compareRight.setOriginalObject( (ModelObject)right );
									// The left had nothing extra, so the right's own level is
									// checked.
									diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
									if( diff )
									{
										r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
										// same as "similarObject" with different sibling level
										results.addNestedResults( "orgEntity", r );
									}
									else
									{
										// Neither side has attributes beyond the common ones:
										// logged as an unexpected same-value sibling pair and not
										// recorded.
										logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
									}
								}
								break;
							// Null pairs were already handled by the one-sided branches above, so
							// this case is only logged.
							case 5:
								logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
								break;
							// A type relation the comparison does not handle: logged, nothing
							// recorded.
							case 6:
								logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
								break;
							// Any other case number records nothing.
							default:
								break;
						}
					}
				}
			}
		}
		catch( Exception e )
		{
			// Reflective failures (class not found, instantiation, cast) end up here; orgEntity
			// gets no entry, but compareObject still runs the remaining attribute methods.
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares the long oslcChangeRegistrationTime with presence from its has-flag, boxing with
	 * Long.valueOf so an absent side is null. Example: left 1000 with right unset records (1000,
	 * null).
	 */
	void compareAttribute_oslcChangeRegistrationTime( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ( (SybaseConfigValue)this.getOriginalObject() ).hasOslcChangeRegistrationTime();
			boolean right = ( (SybaseConfigValue)obj.getOriginalObject() ).hasOslcChangeRegistrationTime();

			// Unset on both sides gives no entry.
			if( left || right )
			{
				/* oslcChangeRegistrationTime is add allow null */
				if( !left && right )
				{
					results.addNestedResults( "oslcChangeRegistrationTime", new PrimitiveCompareResults( null, Long.valueOf( ( (SybaseConfigValue)obj.getOriginalObject() ).getOslcChangeRegistrationTime() ) ) );
				}
				else if( left && !right )
				{
					results.addNestedResults( "oslcChangeRegistrationTime", new PrimitiveCompareResults( Long.valueOf( ( (SybaseConfigValue)this.getOriginalObject() ).getOslcChangeRegistrationTime() ), null ) );
				}
				else if( ( (SybaseConfigValue)this.getOriginalObject() ).getOslcChangeRegistrationTime() != ( (SybaseConfigValue)obj.getOriginalObject() ).getOslcChangeRegistrationTime() )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = oslcChangeRegistrationTime" );
					// Both set and different, such as 1000 against 2000, records (1000, 2000).
					results.addNestedResults( "oslcChangeRegistrationTime", new PrimitiveCompareResults( Long.valueOf( ( (SybaseConfigValue)this.getOriginalObject() ).getOslcChangeRegistrationTime() ), Long.valueOf( ( (SybaseConfigValue)obj.getOriginalObject() ).getOslcChangeRegistrationTime() ) ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares the long oslcRegistrationTime with the same has-flag and boxing rules as
	 * oslcChangeRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ( (SybaseConfigValue)this.getOriginalObject() ).hasOslcRegistrationTime();
			boolean right = ( (SybaseConfigValue)obj.getOriginalObject() ).hasOslcRegistrationTime();

			// No entry when neither side has the time.
			if( left || right )
			{
				/* oslcRegistrationTime is add allow null */
				if( !left && right )
				{
					results.addNestedResults( "oslcRegistrationTime", new PrimitiveCompareResults( null, Long.valueOf( ( (SybaseConfigValue)obj.getOriginalObject() ).getOslcRegistrationTime() ) ) );
				}
				else if( left && !right )
				{
					results.addNestedResults( "oslcRegistrationTime", new PrimitiveCompareResults( Long.valueOf( ( (SybaseConfigValue)this.getOriginalObject() ).getOslcRegistrationTime() ), null ) );
				}
				else if( ( (SybaseConfigValue)this.getOriginalObject() ).getOslcRegistrationTime() != ( (SybaseConfigValue)obj.getOriginalObject() ).getOslcRegistrationTime() )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = oslcRegistrationTime" );
					// Both times set and unequal: change entry with both boxed values.
					results.addNestedResults( "oslcRegistrationTime", new PrimitiveCompareResults( Long.valueOf( ( (SybaseConfigValue)this.getOriginalObject() ).getOslcRegistrationTime() ), Long.valueOf( ( (SybaseConfigValue)obj.getOriginalObject() ).getOslcRegistrationTime() ) ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Matches two arrays of service instances and records the results in an ArrayCompareResults.
	 * Empty and null arrays are equivalent. Each left element is paired with the first right
	 * element found that is identical or similar; pairs are compared in depth; unpaired lefts are
	 * removals and unpaired rights are additions. The entry is attached only when something was
	 * recorded, and the elapsed time is logged.
	 */
	void compareAttribute_serviceInstances( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		// Start time for the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();

		// Collects left-only entries, right-only entries and compare results for matched pairs
		// separately.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failure while reading either array is logged and the array stays null, which the code
		// below treats as empty.
		try
		{
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasServiceInstances() )
			{
				leftArray = ( (SybaseConfigValue)this.getOriginalObject() ).getServiceInstances();
			}

			if( ( (SybaseConfigValue)obj.getOriginalObject() ).hasServiceInstances() )
			{
				rightArray = ( (SybaseConfigValue)obj.getOriginalObject() ).getServiceInstances();
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}

		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Both sides empty or null: nothing to compare and nothing is added.
			if( ( leftArray == null || leftArray.length == 0 ) && ( rightArray == null || rightArray.length == 0 ) )
			{
				;/* do nothing */

			}
			else if( ( leftArray == null || leftArray.length == 0 ) && ( rightArray != null && rightArray.length > 0 ) )
			{
				// for each element of list2, create add differences
				for( int ri = 0; ri < rightArray.length; ri++ )
				{
					// ServiceInstanceCompare only wraps the element here; the result holds the raw
					// element through getOriginalObject.
					compareRight = new ServiceInstanceCompare( (ServiceInstance)rightArray[ri] );
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = serviceInstances, left missing" );
					// Every right element becomes an addition with null on the left, since the
					// left array is empty.
					arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
				}
			}
			else if( ( leftArray != null && leftArray.length > 0 ) && ( rightArray == null || rightArray.length == 0 ) )
			{
				// for each element of list1, create remove differences
				for( int li = 0; li < leftArray.length; li++ )
				{
					compareLeft = new ServiceInstanceCompare( (ServiceInstance)leftArray[li] );
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = serviceInstances, right missing" );
					// Every left element becomes a removal with null on the right, since the right
					// array is empty.
					arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) );
				}
			}
			else
			{
				// Both arrays are non-empty, so elements have to be paired.
				logger.debug( "serviceInstances(com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length );

				// Entries are removed from these lists as they are paired, so whatever is left in
				// rightList after the outer loop has no partner.
				List leftList = CompareUtil.array2List( leftArray );
				List rightList = CompareUtil.array2List( rightArray );

				// for each element of list1
				for( int li = leftList.size() - 1; li >= 0; li-- )
				{
					// The outer loop runs from the last index down, so removing the current left
					// entry does not shift the indices still to be visited; matchFound records
					// whether this left found a partner.
					boolean matchFound = false;
					Object left = leftList.get( li );

					// The left's model interface, computed once per left element and reused for
					// every right candidate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );

					// find same object in list2
					for( int ri = rightList.size() - 1; ri >= 0; ri-- )
					{
						// The inner loop also runs backward; it breaks right after removing an
						// entry, so the shifted indices are never used.
						Object right = rightList.get( ri );

						// Identical objects pair up with no difference recorded, and both leave
						// their lists.
						if( CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) )
						{
							// remove(Object) takes out the first entry equal to the argument.
							leftList.remove( left );
							rightList.remove( right );
							matchFound = true;
							break;
						}
						// Not identical, so the pair is tested for similarity through the compare
						// class suited to both types.
						logger.trace( "(serviceInstances" + "same object NOT found." );
						// same object NOT found --> check similar object.

						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );

						// get respective compare objects
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance" );

						// As in compareAttribute_orgEntity, only the first map entry (case and
						// compare class name) is used, here with ServiceInstance as the declared
						// type.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();

						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get( compareCase );

						logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase );

						// Fresh compare objects for each candidate pair, both of the chosen
						// compare class, so similarObject and compareObject use one attribute set.
						compareLeft = (ICompare)Class.forName( compareClassName ).newInstance();
						compareLeft.setOriginalObject( (ModelObject)left );

						compareRight = (ICompare)Class.forName( compareClassName ).newInstance();
						compareRight.setOriginalObject( (ModelObject)right );

						logger.debug( "(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );

						// A right element that is not similar is skipped and stays available for
						// other left elements; the left is reported as removed only if no right
						// matches.
						if( !( compareLeft.similarObject( compareRight ) ) )
						{
							continue; /* check next right obj in the list */

						}
						logger.debug( "****** calling compareObject for attribute serviceInstances" );

						// Similar pair: deep comparison sharing refMap, which guards against
						// comparing the same pair again.
						com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );

						// differences found: record the match, otherwise check the class types
						if( !( r.isEmpty() ) )
						{
							// Attribute differences are recorded as a matched-pair result and the
							// type checks are skipped.
							arrayCmp.addNestedResultsMatch( r );
						}
						else
						{
							// No attribute differences: the same class-type checks as in
							// compareAttribute_orgEntity decide whether a type-only difference
							// goes into arrayCmp.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							switch( compareCase.intValue() )
							{
								// Same type and equal attributes: the pair is matched with nothing
								// to record.
								case 1:
									logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
									break;
								// Left is the supertype: the right's own compare class checks for
								// attributes the common compare could not see.
								case 2:

									logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );

									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
									compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
									compareRight.setOriginalObject( (ModelObject)right );
									// A set attribute on the right's own level means the subtype
									// carries extra data.
									diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
									if( diff )
									{
										// The class-type entry is added to r and r is recorded as
										// a matched pair.
										r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
										// same as "similarObject" with different
										// right
										// level

										arrayCmp.addNestedResultsMatch( r );
										break;
									}

									// Walks from the right's type up toward the left's type,
									// checking each intermediate interface level.
									Class sClass = rightActualClass;
									logger.trace( "sClass name: " + sClass.getName() );

									Class rootCls = Class.forName( leftActualClass.getName() );

									boolean ctd = true; // flag to control next while
									while( ctd )
									{
										// Direct superinterfaces of the current level.
										Class[] supers = sClass.getInterfaces();
										for( int i = 0; i < supers.length; i++ )
										{
											logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
											// Root reached with no populated intermediate level:
											// warning, then stop.
											if( supers[i].getName().equals( rootCls.getName() ) )
											{
												logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
												ctd = false;
												break;

											}
											else
											{
												// The next while pass climbs from the last interface
												// the for loop examined.
												sClass = supers[i];
												// Interfaces outside the root's hierarchy are
												// skipped; when the last one is skipped the walk
												// gives up with a warning.
												if( !rootCls.isAssignableFrom( sClass ) )
												{
													if( i == supers.length - 1 )
													{
														logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
														ctd = false;
													}
												}
												else
												{
													// An intermediate level: the right's attributes are
													// checked with that level's compare class.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
													compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
													compareRight.setOriginalObject( (ModelObject)right );
													diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
												}
												// The first populated level records the type
												// difference once and ends the walk.
												if( diff )
												{
													r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
													// same as "similarObject" with different right level
													arrayCmp.addNestedResultsMatch( r );
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								// Mirror of case 2 with the right as the supertype: the left's own
								// level is checked first.
								case 3:

									logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );

									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
									compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
									compareLeft.setOriginalObject( (ModelObject)left );
									// A set attribute on the left's own level means a type-only
									// difference.
									diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
									if( diff )
									{
										r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
										// same as "similarObject" with different left
										// level
										arrayCmp.addNestedResultsMatch( r );
										break;
									}

									// Walks from the left's type up toward the right's type.
									sClass = leftActualClass;
									logger.trace( "sClass name: " + sClass.getName() );

									rootCls = Class.forName( rightActualClass.getName() );

									ctd = true; // flag to control next while
									while( ctd )
									{
										Class[] supers = sClass.getInterfaces();
										for( int i = 0; i < supers.length; i++ )
										{
											logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
											// Root reached with no populated level: warning, then
											// stop.
											if( supers[i].getName().equals( rootCls.getName() ) )
											{
												logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
												ctd = false;
												break;

											}
											else
											{
												sClass = supers[i];
												// Interfaces not under the root are skipped, and
												// skipping the last one ends the walk.
												if( !rootCls.isAssignableFrom( sClass ) )
												{
													if( i == supers.length - 1 )
													{
														logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
														ctd = false;
													}
												}
												else
												{
													// Checks the left object's attributes at the
													// intermediate level.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
													compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
													compareLeft.setOriginalObject( (ModelObject)left );
													diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
												}
												// Records the type difference at the first populated
												// level.
												if( diff )
												{
													r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
													// same as "similarObject" with different left level
													arrayCmp.addNestedResultsMatch( r );
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								// Siblings: the left's own level is checked first, then the
								// right's; either one being populated records the type difference.
								case 4:
									logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );

									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
									compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
									compareLeft.setOriginalObject( (ModelObject)left );
									diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
									if( diff )
									{
										r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
										// same as "similarObject" with different left level
										arrayCmp.addNestedResultsMatch( r );
									}
									else
									{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
										compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
										compareRight.setOriginalObject( (ModelObject)right );
										diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
										if( diff )
										{
											r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
											// same as "similarObject" with different right
											// level

											arrayCmp.addNestedResultsMatch( r );
										}
										else
										{
											// Neither sibling has extra attributes: warning only,
											// with no entry in arrayCmp.
											logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
										}
									}
									break;
								// Null elements would need the one-sided paths, so this case is
								// only logged.
								case 5:
									logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
									break;
								// Unsupported type relation: logged; the pair still counts as
								// matched below.
								case 6:
									logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
									break;
								default:
									break;
							}
						}

						// similar object found! shrink the comparing lists
						logger.debug( "(serviceInstances" + "similar object found.  shrinking list." );
						// Reached after any similar pair, with or without differences, so each
						// right element pairs with at most one left element.
						logger.debug( "removing left: " + left );
						leftList.remove( left );

						logger.debug( "removing right: " + right );
						rightList.remove( right );
						// Marks the left as paired so it is not reported as removed.
						matchFound = true;

						break;
					}

					// No identical or similar right element was found, so the left element is
					// recorded as removed.
					if( matchFound == false )
					{
						// no matching object in list2 --> create remove diff.
						compareLeft = new ServiceInstanceCompare( (ServiceInstance)left );

						logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = serviceInstances, right missing" );
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) );

						continue;
					}

				}// end of outer for loop

				// After pairing, rightList holds only right elements with no partner.
				logger.debug( "(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size() );

				// for the remaining objects of list2, add add differences
				for( int ri = rightList.size() - 1; ri >= 0; ri-- )
				{
					// Each unpaired right element becomes an addition with null on the left.
					compareRight = new ServiceInstanceCompare( (ServiceInstance)rightList.get( ri ) );

					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = serviceInstances, left missing" );
					arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
				}
			}
		}
		catch( Exception e )
		{
			// A failure partway through is logged; whatever arrayCmp gathered so far is still
			// attached below, because attaching happens outside the try.
			logger.error( e.toString(), e );
		}
		// Only a non-empty array result is attached, so equal arrays leave no "serviceInstances"
		// key.
		if( !( arrayCmp.isEmpty() ) )
		{
			results.addNestedResults( "serviceInstances", arrayCmp );
		}
		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds for the whole array comparison, for performance debugging.
		logger.debug( "array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + ( endtime - starttime ) );
	}

	/**
	 * Compares XA with presence from hasXA. Equality goes through String.valueOf on both values,
	 * so two distinct objects with the same string form count as equal, and a null getter result
	 * compares as "null" without throwing; the recorded entry holds the raw values.
	 */
	void compareAttribute_XA( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ( (SybaseConfigValue)this.getOriginalObject() ).hasXA();
			boolean right = ( (SybaseConfigValue)obj.getOriginalObject() ).hasXA();

			// Unset on both sides gives no entry.
			if( left || right )
			{
				/* XA is add allow null */
				if( !left && right )
				{
					results.addNestedResults( "XA", new PrimitiveCompareResults( null, ( (SybaseConfigValue)obj.getOriginalObject() ).getXA() ) );
				}
				else if( left && !right )
				{
					results.addNestedResults( "XA", new PrimitiveCompareResults( ( (SybaseConfigValue)this.getOriginalObject() ).getXA(), null ) );
				}
				else if( !String.valueOf(( (SybaseConfigValue)this.getOriginalObject() ).getXA()).equals(String.valueOf(( (SybaseConfigValue)obj.getOriginalObject() ).getXA())) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = XA" );
					// String forms differ: both raw XA values are recorded as a change.
					results.addNestedResults( "XA", new PrimitiveCompareResults( ( (SybaseConfigValue)this.getOriginalObject() ).getXA(), ( (SybaseConfigValue)obj.getOriginalObject() ).getXA() ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares XD in the same way as XA: presence from hasXD, equality of String.valueOf forms,
	 * and raw values in the entry.
	 */
	void compareAttribute_XD( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ( (SybaseConfigValue)this.getOriginalObject() ).hasXD();
			boolean right = ( (SybaseConfigValue)obj.getOriginalObject() ).hasXD();

			// No entry when neither side has XD.
			if( left || right )
			{
				/* XD is add allow null */
				if( !left && right )
				{
					results.addNestedResults( "XD", new PrimitiveCompareResults( null, ( (SybaseConfigValue)obj.getOriginalObject() ).getXD() ) );
				}
				else if( left && !right )
				{
					results.addNestedResults( "XD", new PrimitiveCompareResults( ( (SybaseConfigValue)this.getOriginalObject() ).getXD(), null ) );
				}
				else if( !String.valueOf(( (SybaseConfigValue)this.getOriginalObject() ).getXD()).equals(String.valueOf(( (SybaseConfigValue)obj.getOriginalObject() ).getXD())) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = XD" );
					// String forms differ: change entry with both raw values.
					results.addNestedResults( "XD", new PrimitiveCompareResults( ( (SybaseConfigValue)this.getOriginalObject() ).getXD(), ( (SybaseConfigValue)obj.getOriginalObject() ).getXD() ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares addressScope by equals under the shared object-attribute rules: unset counts as
	 * null, one-sided values are adds or removes, and unequal values are changes.
	 */
	void compareAttribute_addressScope( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasAddressScope() )
			{
				left = ( (SybaseConfigValue)this.getOriginalObject() ).getAddressScope();
				logger.debug( "left=" + left );
			}

			if( ( (SybaseConfigValue)obj.getOriginalObject() ).hasAddressScope() )
			{
				right = ( (SybaseConfigValue)obj.getOriginalObject() ).getAddressScope();
				logger.debug( "right=" + right );
			}

			// Both absent: nothing recorded.
			if( left != null || right != null )
			{
				/* addressScope is allow null */
				if( left == null )
				{
					results.addNestedResults( "addressScope", new PrimitiveCompareResults( null, right ) );
				}
				else if( right == null )
				{
					results.addNestedResults( "addressScope", new PrimitiveCompareResults( left, null ) );
				}
				else if( !( left.equals( right ) ) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = addressScope" );
					// Both present and unequal: change entry.
					results.addNestedResults( "addressScope", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares the int adminState with has-flag presence and Integer boxing, as for configUnit.
	 * Example: 1 against 0 records (1, 0).
	 */
	void compareAttribute_adminState( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ( (SybaseConfigValue)this.getOriginalObject() ).hasAdminState();
			boolean right = ( (SybaseConfigValue)obj.getOriginalObject() ).hasAdminState();

			// Unset on both sides is not a difference.
			if( left || right )
			{
				/* adminState is add allow null */
				if( !left && right )
				{
					results.addNestedResults( "adminState", new PrimitiveCompareResults( null, Integer.valueOf( ( (SybaseConfigValue)obj.getOriginalObject() ).getAdminState() ) ) );
				}
				else if( left && !right )
				{
					results.addNestedResults( "adminState", new PrimitiveCompareResults( Integer.valueOf( ( (SybaseConfigValue)this.getOriginalObject() ).getAdminState() ), null ) );
				}
				else if( ( (SybaseConfigValue)this.getOriginalObject() ).getAdminState() != ( (SybaseConfigValue)obj.getOriginalObject() ).getAdminState() )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = adminState" );
					// Both set and unequal: change entry with both boxed values.
					results.addNestedResults( "adminState", new PrimitiveCompareResults( Integer.valueOf( ( (SybaseConfigValue)this.getOriginalObject() ).getAdminState() ), Integer.valueOf( ( (SybaseConfigValue)obj.getOriginalObject() ).getAdminState() ) ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares the int bidiFlag with has-flag presence and Integer boxing, as for adminState.
	 */
	void compareAttribute_bidiFlag( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ( (SybaseConfigValue)this.getOriginalObject() ).hasBidiFlag();
			boolean right = ( (SybaseConfigValue)obj.getOriginalObject() ).hasBidiFlag();

			// No entry when neither side has the flag.
			if( left || right )
			{
				/* bidiFlag is add allow null */
				if( !left && right )
				{
					results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, Integer.valueOf( ( (SybaseConfigValue)obj.getOriginalObject() ).getBidiFlag() ) ) );
				}
				else if( left && !right )
				{
					results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( Integer.valueOf( ( (SybaseConfigValue)this.getOriginalObject() ).getBidiFlag() ), null ) );
				}
				else if( ( (SybaseConfigValue)this.getOriginalObject() ).getBidiFlag() != ( (SybaseConfigValue)obj.getOriginalObject() ).getBidiFlag() )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = bidiFlag" );
					// Both set and unequal: change entry.
					results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( Integer.valueOf( ( (SybaseConfigValue)this.getOriginalObject() ).getBidiFlag() ), Integer.valueOf( ( (SybaseConfigValue)obj.getOriginalObject() ).getBidiFlag() ) ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares bidiFormat by equals under the shared object-attribute rules.
	 */
	void compareAttribute_bidiFormat( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasBidiFormat() )
			{
				left = ( (SybaseConfigValue)this.getOriginalObject() ).getBidiFormat();
				logger.debug( "left=" + left );
			}

			if( ( (SybaseConfigValue)obj.getOriginalObject() ).hasBidiFormat() )
			{
				right = ( (SybaseConfigValue)obj.getOriginalObject() ).getBidiFormat();
				logger.debug( "right=" + right );
			}

			// Both absent: nothing recorded.
			if( left != null || right != null )
			{
				/* bidiFormat is allow null */
				if( left == null )
				{
					results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, right ) );
				}
				else if( right == null )
				{
					results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( left, null ) );
				}
				else if( !( left.equals( right ) ) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = bidiFormat" );
					// Both present and unequal: change entry.
					results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares cmdbSource by equals under the shared object-attribute rules.
	 */
	void compareAttribute_cmdbSource( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasCmdbSource() )
			{
				left = ( (SybaseConfigValue)this.getOriginalObject() ).getCmdbSource();
				logger.debug( "left=" + left );
			}

			if( ( (SybaseConfigValue)obj.getOriginalObject() ).hasCmdbSource() )
			{
				right = ( (SybaseConfigValue)obj.getOriginalObject() ).getCmdbSource();
				logger.debug( "right=" + right );
			}

			// Both absent: nothing recorded.
			if( left != null || right != null )
			{
				/* cmdbSource is allow null */
				if( left == null )
				{
					results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, right ) );
				}
				else if( right == null )
				{
					results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( left, null ) );
				}
				else if( !( left.equals( right ) ) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = cmdbSource" );
					// Both present and unequal: change entry.
					results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares createdBy without any has-flag check: the getter is read on both sides and null
	 * alone marks an absent value; the branches otherwise match name.
	 */
	void compareAttribute_createdBy( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			// Read unconditionally, so any value the getter returns takes part, and a failing
			// getter sends control to the catch.
			left = ( (SybaseConfigValue)this.getOriginalObject() ).getCreatedBy();
			logger.debug( "left=" + left );
			right = ( (SybaseConfigValue)obj.getOriginalObject() ).getCreatedBy();
			logger.debug( "right=" + right );

			// Both null: nothing recorded.
			if( left != null || right != null )
			{
				/* createdBy is allow null */
				if( left == null )
				{
					results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, right ) );
				}
				else if( right == null )
				{
					results.addNestedResults( "createdBy", new PrimitiveCompareResults( left, null ) );
				}
				else if( !( left.equals( right ) ) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = createdBy" );
					// Both non-null and unequal: change entry.
					results.addNestedResults( "createdBy", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares description by equals under the shared object-attribute rules.
	 */
	void compareAttribute_description( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasDescription() )
			{
				left = ( (SybaseConfigValue)this.getOriginalObject() ).getDescription();
				logger.debug( "left=" + left );
			}

			if( ( (SybaseConfigValue)obj.getOriginalObject() ).hasDescription() )
			{
				right = ( (SybaseConfigValue)obj.getOriginalObject() ).getDescription();
				logger.debug( "right=" + right );
			}

			// Both absent: nothing recorded.
			if( left != null || right != null )
			{
				/* description is allow null */
				if( left == null )
				{
					results.addNestedResults( "description", new PrimitiveCompareResults( null, right ) );
				}
				else if( right == null )
				{
					results.addNestedResults( "description", new PrimitiveCompareResults( left, null ) );
				}
				else if( !( left.equals( right ) ) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = description" );
					// Both present and unequal: change entry.
					results.addNestedResults( "description", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares hierarchyDomain by equals under the shared object-attribute rules.
	 */
	void compareAttribute_hierarchyDomain( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasHierarchyDomain() )
			{
				left = ( (SybaseConfigValue)this.getOriginalObject() ).getHierarchyDomain();
				logger.debug( "left=" + left );
			}

			if( ( (SybaseConfigValue)obj.getOriginalObject() ).hasHierarchyDomain() )
			{
				right = ( (SybaseConfigValue)obj.getOriginalObject() ).getHierarchyDomain();
				logger.debug( "right=" + right );
			}

			// Both absent: nothing recorded.
			if( left != null || right != null )
			{
				/* hierarchyDomain is allow null */
				if( left == null )
				{
					results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( null, right ) );
				}
				else if( right == null )
				{
					results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( left, null ) );
				}
				else if( !( left.equals( right ) ) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = hierarchyDomain" );
					results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares hierarchyType by equals under the shared object-attribute rules.
	 */
	void compareAttribute_hierarchyType( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasHierarchyType() )
			{
				left = ( (SybaseConfigValue)this.getOriginalObject() ).getHierarchyType();
				logger.debug( "left=" + left );
			}

			if( ( (SybaseConfigValue)obj.getOriginalObject() ).hasHierarchyType() )
			{
				right = ( (SybaseConfigValue)obj.getOriginalObject() ).getHierarchyType();
				logger.debug( "right=" + right );
			}

			// Both absent: nothing recorded.
			if( left != null || right != null )
			{
				/* hierarchyType is allow null */
				if( left == null )
				{
					results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( null, right ) );
				}
				else if( right == null )
				{
					results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( left, null ) );
				}
				else if( !( left.equals( right ) ) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = hierarchyType" );
					results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares label by equals under the shared object-attribute rules.
	 */
	void compareAttribute_label( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasLabel() )
			{
				left = ( (SybaseConfigValue)this.getOriginalObject() ).getLabel();
				logger.debug( "left=" + left );
			}

			if( ( (SybaseConfigValue)obj.getOriginalObject() ).hasLabel() )
			{
				right = ( (SybaseConfigValue)obj.getOriginalObject() ).getLabel();
				logger.debug( "right=" + right );
			}

			// Both absent: nothing recorded.
			if( left != null || right != null )
			{
				/* label is allow null */
				if( left == null )
				{
					results.addNestedResults( "label", new PrimitiveCompareResults( null, right ) );
				}
				else if( right == null )
				{
					results.addNestedResults( "label", new PrimitiveCompareResults( left, null ) );
				}
				else if( !( left.equals( right ) ) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = label" );
					results.addNestedResults( "label", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares lastModifiedBy like createdBy: no has-flag check, so null from the getter is the
	 * only marker of absence.
	 */
	void compareAttribute_lastModifiedBy( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			// Read on both sides unconditionally; a failing getter sends control to the catch.
			left = ( (SybaseConfigValue)this.getOriginalObject() ).getLastModifiedBy();
			logger.debug( "left=" + left );
			right = ( (SybaseConfigValue)obj.getOriginalObject() ).getLastModifiedBy();
			logger.debug( "right=" + right );

			// Both null: nothing recorded.
			if( left != null || right != null )
			{
				/* lastModifiedBy is allow null */
				if( left == null )
				{
					results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, right ) );
				}
				else if( right == null )
				{
					results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( left, null ) );
				}
				else if( !( left.equals( right ) ) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = lastModifiedBy" );
					results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	void compareAttribute_lastModifiedTime( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		// lastModifiedTime is not compared
	}

	/**
	 * Compares the long lastStoredTime with has-flag presence and Long boxing, as for the
	 * registration times.
	 */
	void compareAttribute_lastStoredTime( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ( (SybaseConfigValue)this.getOriginalObject() ).hasLastStoredTime();
			boolean right = ( (SybaseConfigValue)obj.getOriginalObject() ).hasLastStoredTime();

			// Unset on both sides gives no entry.
			if( left || right )
			{
				/* lastStoredTime is add allow null */
				if( !left && right )
				{
					results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults( null, Long.valueOf( ( (SybaseConfigValue)obj.getOriginalObject() ).getLastStoredTime() ) ) );
				}
				else if( left && !right )
				{
					results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults( Long.valueOf( ( (SybaseConfigValue)this.getOriginalObject() ).getLastStoredTime() ), null ) );
				}
				else if( ( (SybaseConfigValue)this.getOriginalObject() ).getLastStoredTime() != ( (SybaseConfigValue)obj.getOriginalObject() ).getLastStoredTime() )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = lastStoredTime" );
					// Both set and unequal: change entry with both boxed times.
					results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults( Long.valueOf( ( (SybaseConfigValue)this.getOriginalObject() ).getLastStoredTime() ), Long.valueOf( ( (SybaseConfigValue)obj.getOriginalObject() ).getLastStoredTime() ) ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares locationTag by equals under the shared object-attribute rules.
	 */
	void compareAttribute_locationTag( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasLocationTag() )
			{
				left = ( (SybaseConfigValue)this.getOriginalObject() ).getLocationTag();
				logger.debug( "left=" + left );
			}

			if( ( (SybaseConfigValue)obj.getOriginalObject() ).hasLocationTag() )
			{
				right = ( (SybaseConfigValue)obj.getOriginalObject() ).getLocationTag();
				logger.debug( "right=" + right );
			}

			// Both absent: nothing recorded.
			if( left != null || right != null )
			{
				/* locationTag is allow null */
				if( left == null )
				{
					results.addNestedResults( "locationTag", new PrimitiveCompareResults( null, right ) );
				}
				else if( right == null )
				{
					results.addNestedResults( "locationTag", new PrimitiveCompareResults( left, null ) );
				}
				else if( !( left.equals( right ) ) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = locationTag" );
					results.addNestedResults( "locationTag", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares sourceToken by equals under the shared object-attribute rules.
	 */
	void compareAttribute_sourceToken( SybaseConfigValueCompare obj, com.seldelor.comparison.ObjectCompareResults results,  boolean includeDynamic, boolean includeDeep , TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasSourceToken() )
			{
				left = ( (SybaseConfigValue)this.getOriginalObject() ).getSourceToken();
				logger.debug( "left=" + left );
			}

			if( ( (SybaseConfigValue)obj.getOriginalObject() ).hasSourceToken() )
			{
				right = ( (SybaseConfigValue)obj.getOriginalObject() ).getSourceToken();
				logger.debug( "right=" + right );
			}

			// Both absent: nothing recorded.
			if( left != null || right != null )
			{
				/* sourceToken is allow null */
				if( left == null )
				{
					results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, right ) );
				}
				else if( right == null )
				{
					results.addNestedResults( "sourceToken", new PrimitiveCompareResults( left, null ) );
				}
				else if( !( left.equals( right ) ) )
				{
					// same as "similarObject" check if primitive type
					logger.debug( "com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare - Diff = sourceToken" );
					results.addNestedResults( "sourceToken", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Convenience entry point: each call starts a new TwoDimensionalMap, so no pairs carry over
	 * between top-level comparisons.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
	{
		return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

	/**
	 * Runs the whole comparison of this object against o and returns a results object. It holds
	 * nested entries only for attributes that differ, so an empty result means no difference was
	 * found. refMap is shared with the nested compareObject calls for orgEntity and
	 * serviceInstances.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These calls run outside any try, so a missing wrapped object on either side fails the
		// method before any result is built; the class names are used only for logging.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ).getName();
		try
		{
			// Logging only; a missing guid is logged and the comparison goes on.
			logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
		}
		catch( Exception e )
		{
			logger.error( e.toString(), e );
		}
		// A pair already in refMap was compared, or is being compared, higher up the call chain;
		// returning a fresh, empty result for it stops the same pair from being compared again,
		// for instance through a reference leading back to it.
		if( refMap.get( this, o ) != null )
		{
			logger.debug( "this " + this + " and o " + o + " have been compared already" );
			return new ObjectCompareResults( ( (SybaseConfigValueCompare)this ).getOriginalObject(), o.getOriginalObject() );
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The result is created with both wrapped objects, before any attribute is compared.
		ObjectCompareResults results = new ObjectCompareResults( ( (SybaseConfigValueCompare)this ).getOriginalObject(), o.getOriginalObject() );
		
		// remember this pair as compared
		refMap.put( this, o, results );

		SybaseConfigValueCompare obj;

		try
		{
			// If o is not a SybaseConfigValueCompare the cast fails and the still empty results
			// are returned, while the pair stays registered in refMap.
			obj = (SybaseConfigValueCompare)o;
		}
		catch( Exception ex )
		{
			return results;
		}

		// The attribute methods run in a fixed order and all add to the same results; most catch
		// their own exceptions, so one failing attribute does not stop the others.
		compareAttribute_configUnit(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_runValue(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

		// The array comparison runs between the scalar attributes, and like orgEntity it can
		// recurse through refMap.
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

		// Still called in sequence, though it adds nothing to results.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		// Returns results holding only the entries the attribute methods added.
		return results;
	}

	/**
	 * Reports whether any attribute of the wrapped object is set, checking in the same order as
	 * compareObject and returning true at the first hit. Int and long attributes count once their
	 * has-flag is true; object attributes need the flag and a non-null value; serviceInstances
	 * needs a non-empty array; createdBy and lastModifiedBy are judged by null alone;
	 * lastModifiedTime is never checked. The class-type checks in the orgEntity and
	 * serviceInstances comparisons rely on it.
	 */
	public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep )
	{
		// Stays false unless some attribute is found; every path that sets it true also returns at
		// once.
		boolean foundNotNullAttr = false;

		ModelObject thisOriginalObject = getOriginalObject();

		logger.trace( "hasNotNullAttr() - this original object: " + (SybaseConfigValue)this.getOriginalObject() );

		// check each attribute in this object

		try
		{
			// if configUnit is set, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasConfigUnit() )

			{
				logger.trace( "configUnit=" + ( (SybaseConfigValue)this.getOriginalObject() ).getConfigUnit() );
				// For a primitive attribute the has-flag alone proves a value, so no null check
				// follows.
				foundNotNullAttr = true;
				logger.trace( "configUnit is not null" );

				return foundNotNullAttr;
			}
			// if name is not null, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasName() )

			{
				logger.trace( "name=" + ( (SybaseConfigValue)this.getOriginalObject() ).getName() );
				// For object attributes the has-flag alone is not enough; the value must also be
				// non-null to count.
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getName() != null )
				{
					foundNotNullAttr = true;
					logger.trace( "name is not null" );

					return foundNotNullAttr;
				}
			}

			// if runValue is not null, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasRunValue() )

			{
				logger.trace( "runValue=" + ( (SybaseConfigValue)this.getOriginalObject() ).getRunValue() );
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getRunValue() != null )
				{
					foundNotNullAttr = true;
					logger.trace( "runValue is not null" );

					return foundNotNullAttr;
				}
			}

			// if type is set, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasType() )

			{
				logger.trace( "type=" + ( (SybaseConfigValue)this.getOriginalObject() ).getType() );
				// The type is an int, so its has-flag is enough.
				foundNotNullAttr = true;
				logger.trace( "type is not null" );

				return foundNotNullAttr;
			}

			// if value is not null, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasValue() )

			{
				logger.trace( "value=" + ( (SybaseConfigValue)this.getOriginalObject() ).getValue() );
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getValue() != null )
				{
					foundNotNullAttr = true;
					logger.trace( "value is not null" );

					return foundNotNullAttr;
				}
			}

			// if orgEntity is not null, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasOrgEntity() )

			{
				logger.trace( "orgEntity=" + ( (SybaseConfigValue)this.getOriginalObject() ).getOrgEntity() );
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getOrgEntity() != null )
				{
					foundNotNullAttr = true;
					logger.trace( "orgEntity is not null" );

					return foundNotNullAttr;
				}
			}
			// if oslcChangeRegistrationTime is set, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasOslcChangeRegistrationTime() )

			{
				logger.trace( "oslcChangeRegistrationTime=" + ( (SybaseConfigValue)this.getOriginalObject() ).getOslcChangeRegistrationTime() );
				// Long attribute: the has-flag is enough.
				foundNotNullAttr = true;
				logger.trace( "oslcChangeRegistrationTime is not null" );

				return foundNotNullAttr;
			}

			// if oslcRegistrationTime is set, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasOslcRegistrationTime() )

			{
				logger.trace( "oslcRegistrationTime=" + ( (SybaseConfigValue)this.getOriginalObject() ).getOslcRegistrationTime() );
				foundNotNullAttr = true;
				logger.trace( "oslcRegistrationTime is not null" );

				return foundNotNullAttr;
			}

			// if serviceInstances is not empty, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasServiceInstances() )

			{
				logger.trace( "serviceInstances=" + ( (SybaseConfigValue)this.getOriginalObject() ).getServiceInstances() );
				logger.trace( "serviceInstances array length=" + (( (SybaseConfigValue)this.getOriginalObject() ).getServiceInstances() == null ? null : ( (SybaseConfigValue)this.getOriginalObject() ).getServiceInstances().length) );
				// The array must exist and contain at least one element; a flagged but empty array
				// does not count.
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getServiceInstances() != null && ( (SybaseConfigValue)this.getOriginalObject() ).getServiceInstances().length != 0 )
				{
					foundNotNullAttr = true;
					logger.trace( "serviceInstances is not null" );

					return foundNotNullAttr;
				}
			}

			// if XA is not null, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasXA() )

			{
				logger.trace( "XA=" + ( (SybaseConfigValue)this.getOriginalObject() ).getXA() );
				// XA counts only if the flag is set and the value is non-null.
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getXA() != null )
				{
					foundNotNullAttr = true;
					logger.trace( "XA is not null" );

					return foundNotNullAttr;
				}
			}

			// if XD is not null, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasXD() )

			{
				logger.trace( "XD=" + ( (SybaseConfigValue)this.getOriginalObject() ).getXD() );
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getXD() != null )
				{
					foundNotNullAttr = true;
					logger.trace( "XD is not null" );

					return foundNotNullAttr;
				}
			}

			// if addressScope is not null, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasAddressScope() )

			{
				logger.trace( "addressScope=" + ( (SybaseConfigValue)this.getOriginalObject() ).getAddressScope() );
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getAddressScope() != null )
				{
					foundNotNullAttr = true;
					logger.trace( "addressScope is not null" );

					return foundNotNullAttr;
				}
			}

			// if adminState is set, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasAdminState() )

			{
				logger.trace( "adminState=" + ( (SybaseConfigValue)this.getOriginalObject() ).getAdminState() );
				// adminState is an int, so the flag is enough.
				foundNotNullAttr = true;
				logger.trace( "adminState is not null" );

				return foundNotNullAttr;
			}

			// if bidiFlag is set, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasBidiFlag() )

			{
				logger.trace( "bidiFlag=" + ( (SybaseConfigValue)this.getOriginalObject() ).getBidiFlag() );
				foundNotNullAttr = true;
				logger.trace( "bidiFlag is not null" );

				return foundNotNullAttr;
			}

			// if bidiFormat is not null, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasBidiFormat() )

			{
				logger.trace( "bidiFormat=" + ( (SybaseConfigValue)this.getOriginalObject() ).getBidiFormat() );
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getBidiFormat() != null )
				{
					foundNotNullAttr = true;
					logger.trace( "bidiFormat is not null" );

					return foundNotNullAttr;
				}
			}

			// if cmdbSource is not null, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasCmdbSource() )

			{
				logger.trace( "cmdbSource=" + ( (SybaseConfigValue)this.getOriginalObject() ).getCmdbSource() );
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getCmdbSource() != null )
				{
					foundNotNullAttr = true;
					logger.trace( "cmdbSource is not null" );

					return foundNotNullAttr;
				}
			}

			// if createdBy is not null, immediate return;
			logger.trace( "createdBy=" + ( (SybaseConfigValue)this.getOriginalObject() ).getCreatedBy() );
			// createdBy has no has-flag check; any non-null value counts.
			if( ( (SybaseConfigValue)this.getOriginalObject() ).getCreatedBy() != null )
			{
				foundNotNullAttr = true;
				logger.trace( "createdBy is not null" );

				return foundNotNullAttr;
			}

			// if description is not null, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasDescription() )

			{
				logger.trace( "description=" + ( (SybaseConfigValue)this.getOriginalObject() ).getDescription() );
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getDescription() != null )
				{
					foundNotNullAttr = true;
					logger.trace( "description is not null" );

					return foundNotNullAttr;
				}
			}

			// if hierarchyDomain is not null, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasHierarchyDomain() )

			{
				logger.trace( "hierarchyDomain=" + ( (SybaseConfigValue)this.getOriginalObject() ).getHierarchyDomain() );
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getHierarchyDomain() != null )
				{
					foundNotNullAttr = true;
					logger.trace( "hierarchyDomain is not null" );

					return foundNotNullAttr;
				}
			}

			// if hierarchyType is not null, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasHierarchyType() )

			{
				logger.trace( "hierarchyType=" + ( (SybaseConfigValue)this.getOriginalObject() ).getHierarchyType() );
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getHierarchyType() != null )
				{
					foundNotNullAttr = true;
					logger.trace( "hierarchyType is not null" );

					return foundNotNullAttr;
				}
			}

			// if label is not null, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasLabel() )

			{
				logger.trace( "label=" + ( (SybaseConfigValue)this.getOriginalObject() ).getLabel() );
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getLabel() != null )
				{
					foundNotNullAttr = true;
					logger.trace( "label is not null" );

					return foundNotNullAttr;
				}
			}

			// if lastModifiedBy is not null, immediate return;
			logger.trace( "lastModifiedBy=" + ( (SybaseConfigValue)this.getOriginalObject() ).getLastModifiedBy() );
			// Like createdBy, lastModifiedBy is judged by null alone.
			if( ( (SybaseConfigValue)this.getOriginalObject() ).getLastModifiedBy() != null )
			{
				foundNotNullAttr = true;
				logger.trace( "lastModifiedBy is not null" );

				return foundNotNullAttr;
			}

			// if lastStoredTime is set, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasLastStoredTime() )

			{
				logger.trace( "lastStoredTime=" + ( (SybaseConfigValue)this.getOriginalObject() ).getLastStoredTime() );
				// lastStoredTime is a long, so the flag is enough.
				foundNotNullAttr = true;
				logger.trace( "lastStoredTime is not null" );

				return foundNotNullAttr;
			}

			// if locationTag is not null, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasLocationTag() )

			{
				logger.trace( "locationTag=" + ( (SybaseConfigValue)this.getOriginalObject() ).getLocationTag() );
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getLocationTag() != null )
				{
					foundNotNullAttr = true;
					logger.trace( "locationTag is not null" );

					return foundNotNullAttr;
				}
			}

			// if sourceToken is not null, immediate return;
			if( ( (SybaseConfigValue)this.getOriginalObject() ).hasSourceToken() )

			{
				logger.trace( "sourceToken=" + ( (SybaseConfigValue)this.getOriginalObject() ).getSourceToken() );
				if( ( (SybaseConfigValue)this.getOriginalObject() ).getSourceToken() != null )
				{
					foundNotNullAttr = true;
					logger.trace( "sourceToken is not null" );

					return foundNotNullAttr;
				}
			}
		}
		catch( Exception e )
		{
			// Any failure, such as a wrapped object that is not a SybaseConfigValue, is logged and
			// the method returns false.
			logger.error( e.toString(), e );
		}
		// Reached only when no attribute was found, or after an exception, so the value returned
		// here is always false.
		return foundNotNullAttr;
	}

}
