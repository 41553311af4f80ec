/*
 * Decides whether two BusinessServiceComposite objects stand for the same thing, and drives their
 * attribute comparison. Each instance wraps one model object. similarObject tests three groups in
 * turn: type with root, then name with active, then openId. It reports a match as soon as every
 * attribute of one group agrees on both sides. equals, hashCode and toString use the wrapped
 * object's guid. compareObject loads both objects' attributes, skips pairs that the
 * two-dimensional map already holds, and hands the rest to CompositeCompare.
 */
package com.seldelor.comparison.topology.process.composite;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.process.CompositeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 *
 *    The compare class of BusinessServiceComposite
 *
 */
public class BusinessServiceCompositeCompare extends CompositeCompare
{
    /**
     * Shared by all instances. similarObject logs each attribute value it reads, and the
     * exceptions it catches, through this logger.
     */
    private static Logger logger = LogFactory.getLogger(BusinessServiceCompositeCompare.class);
    //the object to be compared
    private BusinessServiceComposite originalObject = null;
    
    /**
     * Wraps obj as the left side of every comparison this instance makes. A null obj is kept as
     * is; equals then returns false and hashCode falls back to the parent's hash.
     */
    public BusinessServiceCompositeCompare(BusinessServiceComposite obj)
    {
        originalObject = obj;
    }
    
    /**
     * Leaves the wrapped object null until setOriginalObject is called. Until then, every
     * attribute read in similarObject fails, each group counts as different, and it returns false.
     */
    public BusinessServiceCompositeCompare()
    {
    }
    
    /**
     * The cast throws ClassCastException for a model object of any other type, and the old value
     * stays in place. A null passes the cast and clears the wrapped object.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (BusinessServiceComposite)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }
    
    @Override
    public boolean equals(Object obj)
    {
    	// Matches any ICompare, of this class or another, whose wrapped object has the same guid.
    	// A non-ICompare or null argument, a null wrapped object or a null guid on this side ends
    	// in a caught exception and false.
    	try
    	{
    		ICompare cp = (ICompare)obj;
    		ModelObject o1 = getOriginalObject();
    		ModelObject o2 = cp.getOriginalObject();
    		return o1.getGuid().equals(o2.getGuid());
    	}
    	catch (Exception ex)
    	{
    		return false;
    	}
    }
    
    @Override
    public int hashCode()
    {
    	// Hashes the guid so the result agrees with equals. When the wrapped object or its guid is
    	// null, it falls back to the parent's hash.
    	try
    	{
    		ModelObject obj = getOriginalObject();
    		return obj.getGuid().hashCode();
    	}
    	catch (Exception ex)
    	{
    		return super.hashCode();
    	}
    }
    
    @Override
    public String toString()
    {
    	// A null guid prints as "null". Only a null wrapped object reaches the parent's text.
    	try
    	{
    		return this.getClass().getName()+ " of guid:"+getOriginalObject().getGuid();
    	}
    	catch (Exception ex)
    	{
    		return super.toString();
    	}
    }
    
    /**
     * Returns true when all attributes of one group agree. Inside a group, result means not
     * similar, and it stays false only while every attribute matches. A value missing on either
     * side, or any exception (for example when obj wraps another model type), sets it to true.
     * Example: equal types and roots with the same guid return true at the first check. Differing
     * types but equal names and active flags return true from the second group.
     */
    public boolean similarObject(ICompare obj)
    {
		// A null argument is never similar.
		if (obj==null)
			return false;
		
    	// Guarded because either wrapped object may be null; a failure is logged and the
    	// comparison goes on.
    	try
    	{
    		logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
    	}
    	catch (Exception ex)
    	{
    		logger.error(ex.toString(), ex);
    	}
		boolean result = false;

		//compare attribute type
		logger.debug("attribute name: type");
		if (!result)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((BusinessServiceComposite)getOriginalObject()).hasType())
				{
					left = ((BusinessServiceComposite)getOriginalObject()).getType();
					logger.debug("left="+left);
				}
				
				if (((BusinessServiceComposite)obj.getOriginalObject()).hasType())
				{
					right = ((BusinessServiceComposite)obj.getOriginalObject()).getType();
					logger.debug("right="+right);
				}
				
				// Both set and equal keeps result false. A value missing on either side counts as
				// a difference, even when both are missing.
				if (left!=null && right!=null)
				{
					if (left.equals(right))
						result = false;
					else
						result = true;
				}
				else
					result = true;
			}
			catch (Exception ex)
			{
				logger.error(ex.toString(), ex);
				result = true;
			}
			logger.debug("notSimilar="+result);
		}
		
		//compare attribute root
		logger.debug("attribute name: root");
		// Root is tested only when type matched, so one differing attribute settles the whole
		// group.
		if (!result)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((BusinessServiceComposite)getOriginalObject()).hasRoot())
				{
					left = ((BusinessServiceComposite)getOriginalObject()).getRoot();
					logger.debug("left="+left);
				}
				
				if (((BusinessServiceComposite)obj.getOriginalObject()).hasRoot())
				{
					right = ((BusinessServiceComposite)obj.getOriginalObject()).getRoot();
					logger.debug("right="+right);
				}
				
				// When both roots are present their guids are compared, and different guids make
				// the root attribute differ. A root missing on one side also makes it differ.
				if (left!=null && right!=null)
				{
					if (left!=null && right!=null)
					{
						if (left!=null && right!=null)
						{
							//compare the guids of two
							if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
								result = true;
						}
						else
							result = false;
					}
					else
						result = false;
				}
				else
					result = true;
			}
			catch (Exception ex)
			{
				logger.error(ex.toString(), ex);
				result = true;
			}
			logger.debug("notSimilar="+result);
		}

			// First group matched: both type and root agree.
			if (!result)
			{
				return true;
			}
			
		// Reset so the next group is judged on its own, whatever the first group found.
		result = false;

		
		//compare attribute name
		logger.debug("attribute name: name");
		if (!result)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((BusinessServiceComposite)getOriginalObject()).hasName())
				{
					left = ((BusinessServiceComposite)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				
				if (((BusinessServiceComposite)obj.getOriginalObject()).hasName())
				{
					right = ((BusinessServiceComposite)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				
				// Name follows the same rule as type: equal only when set on both sides.
				if (left!=null && right!=null)
				{
					if (left.equals(right))
						result = false;
					else
						result = true;
				}
				else
					result = true;
			}
			catch (Exception ex)
			{
				logger.error(ex.toString(), ex);
				result = true;
			}
			logger.debug("notSimilar="+result);
		}
		
		//compare attribute active
		logger.debug("attribute name: active");
		// Active differs whenever either side has no value, so this group can only match when
		// active is set on both sides.
		if (!result)
		{
			try
			{
					boolean leftHasValue = ((BusinessServiceComposite)getOriginalObject()).hasActive();
					boolean rightHasValue = ((BusinessServiceComposite)obj.getOriginalObject()).hasActive();
					
					if (!leftHasValue || !rightHasValue)
					{
						result = true;
					}
					else
					{
								// This branch runs only when both sides have active set.
								boolean leftValue = ((BusinessServiceComposite)getOriginalObject()).getActive();
								boolean rightValue = ((BusinessServiceComposite)obj.getOriginalObject()).getActive();
								
								if (leftValue!=rightValue)
									result = true;
								else
									logger.debug("left="+leftValue+"; right="+rightValue);
					}
			}
			catch (Exception ex)
			{
				logger.error(ex.toString(), ex);
				result = true;
			}
			logger.debug("notSimilar="+result);
		}

			// Second group matched: name and active agree.
			if (!result)
			{
				return true;
			}
			
		result = false;

		
		//compare attribute open-id
		logger.debug("attribute name: openId");
		if (!result)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((BusinessServiceComposite)getOriginalObject()).hasOpenId())
				{
					left = ((BusinessServiceComposite)getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				
				if (((BusinessServiceComposite)obj.getOriginalObject()).hasOpenId())
				{
					right = ((BusinessServiceComposite)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}
				
				// OpenId matches only when set on both sides and equal.
				if (left!=null && right!=null)
				{
					if (left.equals(right))
						result = false;
					else
						result = true;
				}
				else
					result = true;
			}
			catch (Exception ex)
			{
				logger.error(ex.toString(), ex);
				result = true;
			}
			logger.debug("notSimilar="+result);
		}
		
			// OpenId is the last group. A difference here means no group matched, so the objects
			// are not similar.
			if (!result)
			{
				return true;
			}
			else
				return false;
    }
    
    /**
     * compare this object with the object "o" and return the results
     * 
     * @param o of type ICompare
     * 
     * @return ObjectCompareResults of the compare
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean compareNE)
    {
    	// Starts with an empty map, so no pair counts as already compared.
    	return compareObject(o, includeDynamic, compareNE, new TwoDimensionalMap());
    }
    
    /**
     * compare this object with the object "o" and return the results
     * 
     * @param o of type ICompare
     * 
     * @return ObjectCompareResults of the compare
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean compareNE, TwoDimensionalMap refMap)
    {
    	// Returns early with results built from just the two objects when refMap holds an entry
    	// for this pair. Otherwise it loads every attribute on both sides and returns what the
    	// parent comparison produces with the same flags and map.
    	ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

    	// These interface names sit outside the try below and feed only the debug line.
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    	try
    	{
    		logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
    	}
    	catch (Exception ex)
    	{
    		logger.error(ex.toString(), ex);
    	}
    	
    	//avoid compare the same object multiple times
    	if (refMap.get(this, o)!=null)
    	{
    		// A non-null entry keyed by this wrapper and o means the pair was met before, so the
    		// attributes are not compared again.
    		logger.debug("this "+this+" and o "+o+" have been compared already");
    		// The other side is not cast here, so it may be of another compare class; no
    		// ClassCastException can escape here.
    		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    	}
    	
		//load the attributes of "this" Object and "that" Object
		thisOriginalObject.getAllAttributes();
		// Both sides are loaded before the parent call, so that call works on full attribute sets.
		thatOriginalObject.getAllAttributes();
		
		//compare the attributes through the parent class
		ObjectCompareResults results = super.compareObject(o, includeDynamic, compareNE, refMap);

    	// The parent's results are returned whether or not o is a BusinessServiceCompositeCompare.
    	try
    	{
    	BusinessServiceCompositeCompare scb = (BusinessServiceCompositeCompare)o;
    	return results;
    	}catch (Exception ex){
    		return results;
    	}
    }
    
    /**
     * Returns false for every combination of flags; the only other effect is a trace line with the
     * wrapped object.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean compareNE)
    {
		boolean foundNotNullAttr = false;
		
		ModelObject obj = getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: "+(BusinessServiceComposite)obj);

		return foundNotNullAttr;
    }
}
