/*
 * Wraps one Collection model object so it can be compared with another compare wrapper. Identity
 * goes by the guid of the wrapped object: equals, hashCode and toString all read it, and fall back
 * when it cannot be read. similarObject decides whether two collections are the same logical item,
 * first by name and active, then by openId. compareObject skips pairs already recorded in the
 * reference map, loads all attributes, takes the superclass results and, when the argument is also
 * a CollectionCompare, adds differences for active, members and migrationTargetGuid.
 * hasNotNullAttr reports whether any of those three attributes holds a value.
 */
package com.seldelor.comparison.topology.core;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.messages.ComparisonLocalizedMessages;
import com.seldelor.comparison.topology.simple.SGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.util.TwoDimensionalMap;

public class CollectionCompare extends SGroupCompare
{
	
	/**
	 * One logger is shared by every instance; it gets debug tracing of each comparison step, and
	 * errors that are caught and swallowed.
	 */
	private static Logger logger = LogFactory.getLogger(CollectionCompare.class);
	
	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called; until then
	 * the guid-based methods take their fallback paths.
	 */
	private Collection originalObject = null;

	public CollectionCompare(Collection orig)
	{
		originalObject = orig;	
	}

	//No-op constructor.
	public CollectionCompare()	{	}

	/**
	 * The cast means any ModelObject that is not a Collection throws ClassCastException here
	 * rather than at comparison time.
	 */
	public void setOriginalObject(ModelObject orig)
	{
		originalObject = (Collection) orig;	
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;	
	}
	
	/**
	 * Two wrappers are equal when their wrapped objects share a guid, whatever the wrapper classes
	 * are. Any failure gives false: a non-ICompare argument, a null argument, a null original
	 * object or a null guid.
	 */
	public boolean equals(Object obj)
	{
		try
		{
			ICompare thatObj = (ICompare) obj;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e)
		{
			return false;
		}
	}

	/**
	 * Hashes the guid so the result agrees with equals; when the guid cannot be read it uses the
	 * superclass hash instead.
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

	public String toString()
	{
		try
		{
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * Uses two tiers. If name and active are both set on both sides and equal, the pair is
	 * similar. Otherwise only openId decides. For example, if the names differ but both sides hold
	 * openId "x", the result is true.
	 */
	public boolean similarObject(ICompare obj)
	{
		if (obj == null)
			return false;

		try
		{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

		// Once this flag is true, the later checks in the same tier are skipped, because each
		// check is guarded by !notSimilar.
		boolean notSimilar = false;


		//name
		if (!notSimilar)
		{
			Object left  = null;
			Object right = null;
			logger.debug("attribute name: name");
			try
			{
				// Parent : name 
				//
				if (((Collection) this.getOriginalObject()).hasName())
				{
					left = ((Collection) this.getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				// Argument : name
				//
				if (((Collection) obj.getOriginalObject()).hasName())
				{
					right = ((Collection) obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}

				// Compares with equals. Names "a" and "a" keep the flag false; "a" and "b" set it
				// true.
				if (left != null && right != null)
				{
					if (!left.equals(right))
					{
						notSimilar = true;
					}
				}
				else
				{
					// Missing on either side counts as not similar
					//
					notSimilar = true;
				}
			}
			catch(Exception ex)
			{
				// An exception while reading an attribute is logged and sets notSimilar, so the
				// group counts as not similar.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar="+notSimilar);
		}

		//active
		logger.debug("attribute name: active");
		// Both sides must have active set. The values are read again from the wrapped objects
		// rather than being cached.
		if (!notSimilar)
		{
			try
			{
				boolean left = ((Collection) this.getOriginalObject()).hasActive();
				boolean right = ((Collection) obj.getOriginalObject()).hasActive();

				if (left && right)
				{
					if (((Collection) this.getOriginalObject()).getActive() != ((Collection) obj.getOriginalObject()).getActive())
					{
						notSimilar = true;
					}
					else
					{
						logger.debug("left=" + ((Collection) this.getOriginalObject()).getActive() + "; right=" + ((Collection) obj.getOriginalObject()).getActive());
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception ex)
			{
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar="+notSimilar);
		}

	
		// The first tier passed, so openId is never read.
		if (!notSimilar)
			return true;

		// resetting the similar flag
		//
		notSimilar = false;

		//openId
		if (!notSimilar)
		{
			// In this second tier, openId must be set on both sides and be equal. A missing value
			// or a read failure leaves the pair not similar.
			Object left  = null;
			Object right = null;
			logger.debug("attribute name: openId");
			try
			{
				// Parent : openId 
				//
				if (((Collection) this.getOriginalObject()).hasOpenId())
				{
					left = ((Collection) this.getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				// Argument : openId
				//
				if (((Collection) obj.getOriginalObject()).hasOpenId())
				{
					right = ((Collection) obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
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
					// Missing on either side counts as not similar
					//
					notSimilar = true;
				}
			}
			catch(Exception ex)
			{
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar="+notSimilar);
		}

	
		if (!notSimilar)
			return true;

		return false;
	}

/**
 * Adds an "active" entry only when there is a difference. If it is set on one side only, the other
 * side is recorded as null. If both are set and differ, both values are recorded. If neither is
 * set or the values match, nothing is added. Exceptions are logged and swallowed, so a missing
 * entry can also mean a read failed.
 */
void compareAttribute_active(CollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{ 

	try
	{
		boolean left = ((Collection) this.getOriginalObject()).hasActive();
		boolean right = ((Collection) obj.getOriginalObject()).hasActive();
		if (left || right)
		{
			if (!left && right)
			{
				results.addNestedResults("active", new PrimitiveCompareResults(null, ((Collection)obj.getOriginalObject()).getActive())); 
			}
			else if (left && !right)
			{
				results.addNestedResults("active", new PrimitiveCompareResults(((Collection)this.getOriginalObject()).getActive(), null)); 
			}
			else if (((Collection) this.getOriginalObject()).getActive() != ((Collection) obj.getOriginalObject()).getActive())  
			{
				logger.debug("com.seldelor.comparison.topology.core.CollectionCompare - Diff = active");
				results.addNestedResults("active", new PrimitiveCompareResults(((Collection) this.getOriginalObject()).getActive(), ((Collection) obj.getOriginalObject()).getActive()));
			}
		}
	}
	catch(Exception ex)
	{
		logger.error(ex.toString(), ex);
	}

}

/**
 * Matches members by guid in both directions with nested loops, which is O(n*m). Members present
 * on both sides are not compared any further.
 */
void compareAttribute_members(CollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{ 

	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;

	try
	{
		// Parent
		//
		if(((Collection)this.getOriginalObject()).hasMembers())
		{
			leftArray = ((Collection) this.getOriginalObject()).getMembers();
		}
		// Argument 
		//
		if(((Collection)obj.getOriginalObject()).hasMembers())
		{
			rightArray = ((Collection) obj.getOriginalObject()).getMembers();
		}
	}
	catch(Exception ex)
	{
		logger.error(ex.toString(), ex);
	}

	// Returns when both arrays are null or empty, so no empty "members" entry is created.
	if (((leftArray == null) || (leftArray.length == 0)) &&
			((rightArray == null) || (rightArray.length == 0)))
		return;

	try
	{
		if (leftArray != null)
		{
			// Example: left {A,B} and right {B,C}. A has no match on the right and is added as (A,
			// null) through addNestedResultsLeft; B matches and is skipped.
			for (int li = 0; li < leftArray.length; li++)
			{
				ModelObject compareLeft = (ModelObject) leftArray[li];

				boolean matchFound = false;
				if(rightArray != null)
				{
					for (int ri = 0; ri < rightArray.length; ri++)
					{
							ModelObject compareRight = (ModelObject) rightArray[ri];
							if (compareLeft.getGuid().equals(compareRight.getGuid()))
							{
								matchFound = true;
								break;
							}
					}
				}

				if (matchFound == false)
				{
						logger.debug("Guid - Diff = members, left missing");
						ObjectCompareResults objCmp = null;
						objCmp = new ObjectCompareResults((ModelObject) compareLeft, null);
						arrayCmp.addNestedResultsLeft(objCmp);
				}
			}
		}
		// Mirror pass: in the same example, C is added as (null, C) through addNestedResultsRight.
		if (rightArray != null)
		{
			for (int ri = 0; ri < rightArray.length; ri++)
			{
				ModelObject compareRight = (ModelObject) rightArray[ri];

				boolean matchFound = false;
				if(leftArray != null)
				{
					for (int li = 0; li < leftArray.length; li++)
					{
						ModelObject compareLeft = (ModelObject) leftArray[li];
						if (compareRight.getGuid().equals(compareLeft.getGuid()))
						{
							matchFound = true;
							break;
						}
					}
				}

				if (matchFound == false)
				{
						logger.debug("Guid - Diff = members, left missing");
						ObjectCompareResults objCmp = null;
						objCmp = new ObjectCompareResults(null, (ModelObject) compareRight);
						arrayCmp.addNestedResultsRight(objCmp);
				}
			}
		}

	}
	catch(AttributeNotSetException ex)
	{
		logger.error(ComparisonLocalizedMessages.getString("Compare.E.0"), ex);
	}

	// An unchanged arrayCmp means every member guid matched, so no entry is recorded.
	if (!arrayCmp.isEmpty())
	{
		results.addNestedResults("members", arrayCmp);
	}

}

/**
 * Follows the same pattern as active but compares with equals. Example: left "g1" and right unset
 * records ("g1", null); "g1" and "g2" records both values; "g1" and "g1" records nothing.
 */
void compareAttribute_migrationTargetGuid(CollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{ 
	try
	{
		Object left = null;
		Object right = null;
		// Parent : migrationTargetGuid 
		//
		if (((Collection) this.getOriginalObject()).hasMigrationTargetGuid())
		{
			left = ((Collection) this.getOriginalObject()).getMigrationTargetGuid();
			logger.debug("left="+left);
		}
		// Argument : migrationTargetGuid
		//
		if (((Collection) obj.getOriginalObject()).hasMigrationTargetGuid())
		{
			right = ((Collection) obj.getOriginalObject()).getMigrationTargetGuid();
			logger.debug("right="+right);
		}

		// Something exist here in either left or right.
		//
		if (left != null || right != null)
		{
			// This is the case when only either left or right have this attribute
			//
			if (left == null)
			{
				results.addNestedResults("migrationTargetGuid", new PrimitiveCompareResults(null, right)); 
			}
			else if (right == null)
			{
				results.addNestedResults("migrationTargetGuid", new PrimitiveCompareResults(left, null)); 
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.core.CollectionCompare - Diff = migrationTargetGuid");
				results.addNestedResults("migrationTargetGuid", new PrimitiveCompareResults(left, right)); 
			}
		}
	}
	catch(Exception ex)
	{
		logger.error(ex.toString(), ex);
	}

}

/**
 * Starts a fresh reference map, so each top-level comparison tracks its own visited pairs.
 */
public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep)
{
		return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
}

public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = obj.getOriginalObject();
		
		// actual class names
		//
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try
		{
			logger.debug("****** compareObject called for this object " +
							leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
							"  and that object " + 
							rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

		// Is this obj in the references MAP ?
		//
		if (refMap.get(this, obj) != null) {
				logger.debug("this " + this + " and o " + obj + " have been compared already");
				// This pair was already visited in the current comparison, so an empty result is
				// returned to stop recursion through cyclic references. The argument is not cast, so
				// it may be any compare type.
				return new ObjectCompareResults(this.getOriginalObject(), obj.getOriginalObject());
		} 

		// Bring in all attributes
		//
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass fills the shared results object first, and the helpers below add their
		// nested entries to it.
		ObjectCompareResults results = super.compareObject(obj, includeDynamic, includeDeep, refMap);

		CollectionCompare rhs;
		try
		{
			// A cast failure means the argument wraps another kind of object, so only the
			// superclass differences are returned.
			rhs = (CollectionCompare) obj;
		}
		catch(Exception ex)
		{
			return results;
		}

		
		// These calls set the order in which the nested entries are added.
		this.compareAttribute_active(rhs, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_members(rhs, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_migrationTargetGuid(rhs, results, includeDynamic, includeDeep, refMap);
		
		return results;
	}

/* 
* Returns true as soon as one of the compared attributes is set.
*/
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
{
		// Checks in a fixed order and returns at the first hit. active counts as soon as it is
		// set, whatever its value. members must be a non-empty array. migrationTargetGuid must be
		// non-null. Any exception is logged and the result is false.
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (Collection) this.getOriginalObject());

		try
		{
			if (((Collection) this.getOriginalObject()).hasActive())
			{
				logger.trace("active=" + ((Collection) this.getOriginalObject()).getActive());
				foundNotNullAttr = true;
				logger.trace("active is not null");
				return foundNotNullAttr;
			}
			if (((Collection) this.getOriginalObject()).hasMembers())
			{
				logger.trace("members=" + ((Collection) this.getOriginalObject()).getMembers());
				logger.trace("members array length=" + (((Collection) this.getOriginalObject()).getMembers() == null ? null : ((Collection) this.getOriginalObject()).getMembers().length));
				// A members attribute that is set but empty does not count.
				if ((((Collection) this.getOriginalObject()).getMembers() != null) && (((Collection) this.getOriginalObject()).getMembers().length != 0))
				{
					foundNotNullAttr = true;
					logger.trace("members is not null");
					return foundNotNullAttr;
				}
			}
			// A migrationTargetGuid that is set but reads as null does not count.
			if (((Collection) this.getOriginalObject()).hasMigrationTargetGuid())
			{
				logger.trace("migrationTargetGuid=" + ((Collection) this.getOriginalObject()).getMigrationTargetGuid());
				if (((Collection) this.getOriginalObject()).getMigrationTargetGuid() != null)
				{
					foundNotNullAttr = true;
					logger.trace("migrationTargetGuid is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

		return foundNotNullAttr;

	}

}
