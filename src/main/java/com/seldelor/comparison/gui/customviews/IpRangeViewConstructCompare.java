package com.seldelor.comparison.gui.customviews;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparison wrapper for an IpRangeViewConstruct. Identity (equals, hashCode, toString) is by
 * guid; similarity is keyed on startIp and endIp together, with name as a fallback; the detailed
 * comparison covers endIp and startIp on top of the base ViewConstructCompare results.
 */
public class IpRangeViewConstructCompare extends ViewConstructCompare  { 
	private static Logger logger = LogFactory.getLogger(IpRangeViewConstructCompare.class);		
	private IpRangeViewConstruct originalObject = null;
	
	public IpRangeViewConstructCompare(IpRangeViewConstruct originalObject)
	{
		this.originalObject = originalObject;
	} 
	
	public IpRangeViewConstructCompare()
	{
		// leave empty
	}
	

	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (IpRangeViewConstruct) mo;
	} 
	
	/**
	 * 
	 * @return ModelObject
	 * Return the original object
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	} 

	/**
	 * To override "Object equals(Object o)".
	 */
	public boolean equals(Object o)
	{
		try
		{
			// Equality rests only on guids: any ICompare, even of another class, whose original
			// object has the same guid is equal. A failed cast or null guid gives false.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();			
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e)
		{
			return false;
		}
	}
	
	/**
	 * To override "Object hashCode()".
	 */
	public int hashCode()
	{
		// Keeps hashCode consistent with equals through the guid; with no original object or guid
		// it falls back to identity hash.
		try
		{
			ModelObject thisOrig = getOriginalObject();			
			return thisOrig.getGuid().hashCode();
		} catch (Exception e)
		{
			return super.hashCode();
		}
	} 		
	
	/**
	 * To override "Object toString()".
	 */
	public String toString()
	{
		try
		{
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e)
		{
			return super.toString();
		}
	}
	
	/**
	 * To indicate whether this object is similar to passing in object by a
	 * quick compare of key attributes. This is required
	 * when comparing reference object because we do not want to trigger
	 * comparison of the entire reference objects. For example, User object may
	 * have "child" or composite object of "task" list but because "task"
	 * is composite and DCMC do deep comparing of composites, we do not want
	 * to compare the subject tasks
	 * @param obj - object to compare with; may be null
	 * @return true if similar. false is otherwise.
	 */
	public boolean similarObject(ICompare obj)
	{		
		if (obj == null)
		{
			return false;
		}
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		boolean notSimilar = false;
		Object left = null, right = null;
		
				
		// Check Key: 'startIp'
		{	
			// The name check runs only when the range check failed, so a range that differs can
			// still be similar through an equal non-null name.
			logger.debug("attribute name: startIp");
			
			if (!notSimilar)
			{		
				try 
				{
					
					left = null;
					right = null;
					
					// Both sides are cast to IpRangeViewConstruct; if obj wraps another model type
					// the cast throws, the catch below logs it and sets notSimilar,
					// so the range check counts as a mismatch.
					if (((IpRangeViewConstruct)this.getOriginalObject()).hasStartIp())
					{
						left = ((IpRangeViewConstruct)this.getOriginalObject()).getStartIp();
						logger.debug("left=" + left);
					}
					if (((IpRangeViewConstruct)obj.getOriginalObject()).hasStartIp())
					{
						right = ((IpRangeViewConstruct)obj.getOriginalObject()).getStartIp();
						logger.debug("right=" + right);
					}
					
					// Is (left.startIp not equals right.startIp) ?
					if ((left == null) || (right == null))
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
				catch(Exception ex)
				{
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);				
			}			
		}		
		
				
		// Check Key: 'endIp'
		{	
			logger.debug("attribute name: endIp");
			
			if (!notSimilar)
			{		
				try 
				{
					
					left = null;
					right = null;
					
					if (((IpRangeViewConstruct)this.getOriginalObject()).hasEndIp())
					{
						left = ((IpRangeViewConstruct)this.getOriginalObject()).getEndIp();
						logger.debug("left=" + left);
					}
					if (((IpRangeViewConstruct)obj.getOriginalObject()).hasEndIp())
					{
						right = ((IpRangeViewConstruct)obj.getOriginalObject()).getEndIp();
						logger.debug("right=" + right);
					}
					
					// Is (left.endIp not equals right.endIp) ?
					if ((left == null) || (right == null))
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
				catch(Exception ex)
				{
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);				
			}			
		}		
		
		if (!notSimilar)
		{
			return true;
		}
		// Reset so the name check runs on its own; only a name match can now make the objects
		// similar.
		notSimilar = false;
				
		// Check Key: 'name'
		{	
			logger.debug("attribute name: name");
			
			if (!notSimilar)
			{		
				try 
				{
					
					left = null;
					right = null;
					
					if (((IpRangeViewConstruct)this.getOriginalObject()).hasName())
					{
						left = ((IpRangeViewConstruct)this.getOriginalObject()).getName();
						logger.debug("left=" + left);
					}
					if (((IpRangeViewConstruct)obj.getOriginalObject()).hasName())
					{
						right = ((IpRangeViewConstruct)obj.getOriginalObject()).getName();
						logger.debug("right=" + right);
					}
					
					// Is (left.name not equals right.name) ?
					if ((left == null) || (right == null))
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
				catch(Exception ex)
				{
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);				
			}			
		}		
		
		if (!notSimilar)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Compare current attribute with passing object. This also add this 
	 * attribute compare results into compare container.
	 * @param obj
	 * @param results
     * @param includeDynamic
     * @param includeDeep
	 * @param refMap - To track and avoid loop comparison call between this 
	 *                 object and passing object
	 */	
	void compareAttribute_endIp(IpRangeViewConstructCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null,
				   right = null;
			
			if (((IpRangeViewConstruct)this.getOriginalObject()).hasEndIp())
			{
				left = ((IpRangeViewConstruct)this.getOriginalObject()).getEndIp();
				logger.debug("left=" + left);
			}
			if (((IpRangeViewConstruct)obj.getOriginalObject()).hasEndIp())
			{
				right = ((IpRangeViewConstruct)obj.getOriginalObject()).getEndIp();
				logger.debug("right=" + right);
			}
	
			// Two absent values are no difference and add nothing; one-sided absence records the
			// present value against null.
			if ((left == null) && (right == null))
			{
				// fine, both are null
			}
			else if (left == null)
			{
				// Results are filed under the attribute name, so the key must match the model
				// attribute name.
				results.addNestedResults("endIp", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("endIp", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.gui.customviews.IpRangeViewConstructCompare - Diff = endIp");
				// not the same						
				results.addNestedResults("endIp", new PrimitiveCompareResults(left, right));
			
			}				
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}
	/**
	 * Compare current attribute with passing object. This also add this 
	 * attribute compare results into compare container.
	 * @param obj
	 * @param results
     * @param includeDynamic
     * @param includeDeep
	 * @param refMap - To track and avoid loop comparison call between this 
	 *                 object and passing object
	 */	
	void compareAttribute_startIp(IpRangeViewConstructCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null,
				   right = null;
			
			if (((IpRangeViewConstruct)this.getOriginalObject()).hasStartIp())
			{
				left = ((IpRangeViewConstruct)this.getOriginalObject()).getStartIp();
				logger.debug("left=" + left);
			}
			if (((IpRangeViewConstruct)obj.getOriginalObject()).hasStartIp())
			{
				right = ((IpRangeViewConstruct)obj.getOriginalObject()).getStartIp();
				logger.debug("right=" + right);
			}
	
			// Same rule as endIp: nothing is recorded when both are absent, and a one-sided value
			// is recorded against null.
			if ((left == null) && (right == null))
			{
				// fine, both are null
			}
			else if (left == null)
			{
				results.addNestedResults("startIp", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("startIp", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.gui.customviews.IpRangeViewConstructCompare - Diff = startIp");
				// not the same						
				results.addNestedResults("startIp", new PrimitiveCompareResults(left, right));
			
			}				
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Compare this object with passing object and return the comparison
	 * result.
	 * @param o           - passing in object
	 * @param includeDynamic - true if comparing runtime attributes
	 * @param includeDeep - true if comparing composite and reference relations
	 * @return ObjectCompareResults
	 */	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/** 
	 * Compare this object with passing object and return the comparison
	 * result.
	 * @param o           - passing in object
	 * @param includeDynamic - true if comparing runtime attributes
	 * @param includeDeep - true if comparing composite and reference relations
	 * @param refMap - To track and avoid loop comparison call between this 
	 *                 object and passing object
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{						
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// Both class names are resolved before the guarded logging, so a null original object on
		// either side fails here with an exception to the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() 
				+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} 
		catch (Exception ex) {
		logger.error(ex.toString(), ex);
		}
		// A pair already in refMap is not compared again; an empty result holding just the two
		// objects is returned to break reference loops.
		if (refMap.get(this,o)  != null)
		{		
		logger.debug("this " + this + " and o " + o + " have been compared already");
		// o is not cast here, so a pair recorded in refMap with another compare type also gets
		// this empty result.
		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());		
		
		}		
		
		// The return values are dropped; the calls are made on both objects before
		// super.compareObject runs.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
				
		// Base-class attributes are compared first, and refMap is passed through so the base
		// comparison shares the same loop tracking.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		// If o is not of this compare type, only the base results are returned

		IpRangeViewConstructCompare obj;
		// A compare object of another type keeps only the base results; the range attributes are
		// added only for a matching type.
		try
		{
			obj = (IpRangeViewConstructCompare)o;
		}
		catch(Exception ex)
		{
			return results; 
		}
		

		compareAttribute_endIp(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_startIp(obj, results, includeDynamic, includeDeep, refMap);

				
		return results;
	}
	
	/**
	 * Return true if having non-null attribute and false otherwise. No null 
	 * object is considered as having non-null attribute
	 * @param includeDynamic - true if comparing runtime attributes
	 * @param includeDeep - true if comparing composite and reference relations
	 * @return boolean
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
        // The return value is dropped; a wrong model type fails at the cast in the trace call
        // below, outside the try.
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (IpRangeViewConstruct)getOriginalObject());
		
		try
		{
			
			// Returns on the first non-null attribute found, checking endIp before startIp; any
			// exception is logged and leaves the result false.
			if (((IpRangeViewConstruct)this.getOriginalObject()).hasEndIp())
			{
                logger.trace("endIp=" + ((IpRangeViewConstruct)this.getOriginalObject()).getEndIp());
				if (((IpRangeViewConstruct)this.getOriginalObject()).getEndIp() != null)
				{
					foundNotNullAttr = true;
                    logger.trace("endIp is not null");
					return foundNotNullAttr;				
				}			
			}

			if (((IpRangeViewConstruct)this.getOriginalObject()).hasStartIp())
			{
                logger.trace("startIp=" + ((IpRangeViewConstruct)this.getOriginalObject()).getStartIp());
				if (((IpRangeViewConstruct)this.getOriginalObject()).getStartIp() != null)
				{
					foundNotNullAttr = true;
                    logger.trace("startIp is not null");
					return foundNotNullAttr;				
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
