/*
 * Decides whether two DesktopComposite objects stand for the same thing, and drives their
 * attribute comparison. Each instance wraps one model object. similarObject tests three groups in
 * order: root with type, then name with active, then openId. It answers true once every attribute
 * of one group agrees on both sides. Identity in equals and hashCode rests on the wrapped object's
 * guid. compareObject loads all attributes of both objects, skips a pair already present in the
 * two-dimensional map, and otherwise defers to CompositeCompare.
 */
package com.seldelor.comparison.topology.process.composite;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.process.CompositeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.composite.DesktopComposite;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 *
 *    The compare class of DesktopComposite
 *
 */
public class DesktopCompositeCompare extends CompositeCompare
{
    /**
     * One logger for the class. similarObject writes each value read, and each exception caught,
     * through it.
     */
    private static Logger logger = LogFactory.getLogger(DesktopCompositeCompare.class);
    //the object to be compared
    private DesktopComposite originalObject = null;
    
    /**
     * Wraps obj as the left side of every comparison. A null obj is stored as is, so equals gives
     * false and hashCode uses the parent's hash.
     */
    public DesktopCompositeCompare(DesktopComposite obj)
    {
        originalObject = obj;
    }
    
    /**
     * The wrapped object stays null until setOriginalObject runs. Until then similarObject sees
     * every group as different and answers false.
     */
    public DesktopCompositeCompare()
    {
    }
    
    /**
     * Any model object that is not a DesktopComposite throws ClassCastException and keeps the
     * previous value. Null is accepted and clears it.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (DesktopComposite)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }
    
    @Override
    public boolean equals(Object obj)
    {
    	// Equal to any ICompare whose wrapped object shares this guid, whatever its compare class.
    	// A null or non-ICompare argument, a null wrapped object or a null guid here is caught and
    	// gives false.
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
    	// Keeps hashCode consistent with equals by hashing the guid. A null wrapped object or guid
    	// falls back to the parent's hash.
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
    	// A null guid is printed as "null". Only a null wrapped object falls back to the parent's
    	// text.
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
     * Answers true when one group fully agrees: root and type, else name and active, else openId.
     * Inside a group, result means not similar and turns true on the first mismatch, on a value
     * missing on either side, or on any exception, such as obj wrapping another model type.
     * Example: roots with the same guid but different types fail the first group. Equal names and
     * equal active flags then still give true.
     */
    public boolean similarObject(ICompare obj)
    {
		// A null argument is never similar.
		if (obj==null)
			return false;
		
    	// Either wrapped object may be null here, so a failing log line is caught and the
    	// comparison continues.
    	try
    	{
    		logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
    	}
    	catch (Exception ex)
    	{
    		logger.error(ex.toString(), ex);
    	}
		boolean result = false;

		//compare attribute root
		logger.debug("attribute name: root");
		if (!result)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((DesktopComposite)getOriginalObject()).hasRoot())
				{
					left = ((DesktopComposite)getOriginalObject()).getRoot();
					logger.debug("left="+left);
				}
				
				if (((DesktopComposite)obj.getOriginalObject()).hasRoot())
				{
					right = ((DesktopComposite)obj.getOriginalObject()).getRoot();
					logger.debug("right="+right);
				}
				
				// When both roots are present their guids decide: different guids count as
				// different. A root missing on one side also counts as different.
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

		//compare attribute type
		logger.debug("attribute name: type");
		// Type is read only after the roots matched, so a root difference settles the first group.
		if (!result)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((DesktopComposite)getOriginalObject()).hasType())
				{
					left = ((DesktopComposite)getOriginalObject()).getType();
					logger.debug("left="+left);
				}
				
				if (((DesktopComposite)obj.getOriginalObject()).hasType())
				{
					right = ((DesktopComposite)obj.getOriginalObject()).getType();
					logger.debug("right="+right);
				}
				
				// Set on both sides and equal keeps result false. A value missing on either side,
				// even on both, is a difference.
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

			// First group matched: root and type agree.
			if (!result)
			{
				return true;
			}
			
		// Cleared so the second group starts fresh, whatever the first group found.
		result = false;

		
		//compare attribute name
		logger.debug("attribute name: name");
		if (!result)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((DesktopComposite)getOriginalObject()).hasName())
				{
					left = ((DesktopComposite)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				
				if (((DesktopComposite)obj.getOriginalObject()).hasName())
				{
					right = ((DesktopComposite)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				
				// Name matches only when both sides have it and the values are equal.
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
		if (!result)
		{
			try
			{
					boolean leftHasValue = ((DesktopComposite)getOriginalObject()).hasActive();
					boolean rightHasValue = ((DesktopComposite)obj.getOriginalObject()).hasActive();
					
					// Active missing on either side marks the group as different; only set on
					// both sides can match.
					if (!leftHasValue || !rightHasValue)
					{
						result = true;
					}
					else
					{
								boolean leftValue = ((DesktopComposite)getOriginalObject()).getActive();
								boolean rightValue = ((DesktopComposite)obj.getOriginalObject()).getActive();
								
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

				if (((DesktopComposite)getOriginalObject()).hasOpenId())
				{
					left = ((DesktopComposite)getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				
				if (((DesktopComposite)obj.getOriginalObject()).hasOpenId())
				{
					right = ((DesktopComposite)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}
				
				// OpenId follows the same rule: set on both sides and equal.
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
		
			// OpenId is the last group, so a difference here leaves the objects not similar.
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
    	// A fresh map means no pair is treated as already compared.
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
    	// Returns early with results built from only the two objects when refMap holds this pair.
    	// Otherwise it loads all attributes of both sides and returns the parent comparison's
    	// results for the same flags and map.
    	ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

    	// Computed before the try and used only in the debug line.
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
    		// An entry under this wrapper and o marks a pair met before, so its attributes are not
    		// compared again.
    		logger.debug("this "+this+" and o "+o+" have been compared already");
    		// The other side is not cast here, so any type gets this result, not only a
    		// DesktopCompositeCompare.
    		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    	}
    	
		//load the attributes of "this" Object and "that" Object
		thisOriginalObject.getAllAttributes();
		// Loading happens before the parent call, so that call works on full attribute sets.
		thatOriginalObject.getAllAttributes();
		
		//compare the attributes through the parent class
		ObjectCompareResults results = super.compareObject(o, includeDynamic, compareNE, refMap);

    	// The parent's results come back the same way whether or not o is a
    	// DesktopCompositeCompare.
    	try
    	{
    	DesktopCompositeCompare scb = (DesktopCompositeCompare)o;
    	return results;
    	}catch (Exception ex){
    		return results;
    	}
    }
    
    /**
     * Always returns false, for any flags; the only other effect is a trace line with the wrapped
     * object.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean compareNE)
    {
		boolean foundNotNullAttr = false;
		
		ModelObject obj = getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: "+(DesktopComposite)obj);

		return foundNotNullAttr;
    }
}
