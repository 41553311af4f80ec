package com.seldelor.comparison.gui.customviews;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparison wrapper for a SpecificIpViewConstruct. Identity is by guid; similarity is keyed on
 * ipAddress with name as a fallback; the detailed comparison adds ipAddress to the base
 * ViewConstructCompare results.
 */
public class SpecificIpViewConstructCompare extends ViewConstructCompare  { 
	private static Logger logger = LogFactory.getLogger(SpecificIpViewConstructCompare.class);		
	private SpecificIpViewConstruct originalObject = null;
	
	public SpecificIpViewConstructCompare(SpecificIpViewConstruct originalObject)
	{
		this.originalObject = originalObject;
	} 
	
	public SpecificIpViewConstructCompare()
	{
		// leave empty
	}
	

	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (SpecificIpViewConstruct) mo;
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
			// Equal to any ICompare whose original object has the same guid, whatever its class; a
			// failed cast or null guid gives false.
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
		// Matches equals through the guid and falls back to identity hash when there is no
		// original object or guid.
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
		
				
		// Check Key: 'ipAddress'
		{	
			logger.debug("attribute name: ipAddress");
			
			if (!notSimilar)
			{		
				try 
				{
					
					left = null;
					right = null;
					
					// If obj wraps another model type, the cast throws and the catch only logs it,
					// leaving notSimilar false, so this key counts as a match.
					if (((SpecificIpViewConstruct)this.getOriginalObject()).hasIpAddress())
					{
						left = ((SpecificIpViewConstruct)this.getOriginalObject()).getIpAddress();
						logger.debug("left=" + left);
					}
					if (((SpecificIpViewConstruct)obj.getOriginalObject()).hasIpAddress())
					{
						right = ((SpecificIpViewConstruct)obj.getOriginalObject()).getIpAddress();
						logger.debug("right=" + right);
					}
					
					// Is (left.ipAddress not equals right.ipAddress) ?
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
		
		// A present, equal ipAddress on both sides settles similarity at once; the name is not
		// checked.
		if (!notSimilar)
		{
			return true;
		}
		// Reset so the name check decides alone; an equal non-null name makes the objects similar
		// even when the addresses differ.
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
					
					if (((SpecificIpViewConstruct)this.getOriginalObject()).hasName())
					{
						left = ((SpecificIpViewConstruct)this.getOriginalObject()).getName();
						logger.debug("left=" + left);
					}
					if (((SpecificIpViewConstruct)obj.getOriginalObject()).hasName())
					{
						right = ((SpecificIpViewConstruct)obj.getOriginalObject()).getName();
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
	void compareAttribute_ipAddress(SpecificIpViewConstructCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null,
				   right = null;
			
			if (((SpecificIpViewConstruct)this.getOriginalObject()).hasIpAddress())
			{
				left = ((SpecificIpViewConstruct)this.getOriginalObject()).getIpAddress();
				logger.debug("left=" + left);
			}
			if (((SpecificIpViewConstruct)obj.getOriginalObject()).hasIpAddress())
			{
				right = ((SpecificIpViewConstruct)obj.getOriginalObject()).getIpAddress();
				logger.debug("right=" + right);
			}
	
			// Nothing is recorded when both are absent; a one-sided value is recorded against null
			// under the key "ipAddress".
			if ((left == null) && (right == null))
			{
				// fine, both are null
			}
			else if (left == null)
			{
				results.addNestedResults("ipAddress", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("ipAddress", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.gui.customviews.SpecificIpViewConstructCompare - Diff = ipAddress");
				// not the same						
				results.addNestedResults("ipAddress", new PrimitiveCompareResults(left, right));
			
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
		
		// Resolved outside the guarded logging, so a null original object on either side makes
		// this call fail with an exception.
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
		// A pair already in refMap returns an empty result holding only the two objects, which
		// stops loops between mutually referencing objects.
		if (refMap.get(this,o)  != null)
		{		
		logger.debug("this " + this + " and o " + o + " have been compared already");
		// Assumes o is a SpecificIpViewConstructCompare; another compare type here throws instead
		// of falling back to base results.
		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());		
		
		}		
		
		// Return values are dropped; the calls are made on both objects before the base comparison
		// runs.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
				
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		// If o is not of this compare type, only the base results are returned

		SpecificIpViewConstructCompare obj;
		// For another compare type only the base results are returned and ipAddress is skipped.
		try
		{
			obj = (SpecificIpViewConstructCompare)o;
		}
		catch(Exception ex)
		{
			return results; 
		}
		

		compareAttribute_ipAddress(obj, results, includeDynamic, includeDeep, refMap);

				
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
        logger.trace("hasNotNullAttr() - this original object: " + (SpecificIpViewConstruct)getOriginalObject());
		
		try
		{
			
			// True only for a non-null ipAddress; exceptions are logged and give false.
			if (((SpecificIpViewConstruct)this.getOriginalObject()).hasIpAddress())
			{
                logger.trace("ipAddress=" + ((SpecificIpViewConstruct)this.getOriginalObject()).getIpAddress());
				if (((SpecificIpViewConstruct)this.getOriginalObject()).getIpAddress() != null)
				{
					foundNotNullAttr = true;
                    logger.trace("ipAddress is not null");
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
