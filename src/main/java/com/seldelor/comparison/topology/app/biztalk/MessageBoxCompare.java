package com.seldelor.comparison.topology.app.biztalk;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.biztalk.MessageBox;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Class for 'MessageBoxCompare' topology class. 
 * <p>
 */
public class MessageBoxCompare extends SDeployableComponentCompare
{
    /**
     * Wraps the given MessageBox without copying it. Equality, hashing and every attribute compare
     * read through this reference.
     */
    public MessageBoxCompare(MessageBox o)
    {
        super();
        originalObject = o;
    }
    
    /**
     * Default constructor
     */
    public MessageBoxCompare()
    {
    	super();
	}    
    
    /**
     * Set the original object for this compare wrapper
     * @param mo - model object that we are wrapping, allows object to be switched later if required
     */    
    public void setOriginalObject(ModelObject mo)
    {
		// The cast throws ClassCastException for any model object that is not a MessageBox, so
		// this wrapper can only ever hold a MessageBox or null.
		originalObject = (MessageBox)mo;
    }
    
    /**
     * Return the original object that this compare wrapper represents
     * @return the ModelObject that is being represented/wrapped by this instance
     */        
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
    
	private static Logger logger = LogFactory.getLogger(MessageBoxCompare.class);
	private MessageBox originalObject = null;
    
    /**
     * Generates standard equals method - checks if the GUID for
     * the original objects for 'this' and the object being compared is the same,
     * if so then they are equal, so returns true.
     * @param o - the ICompare that we are checking for equality
     * @return - true if it is equal, false otherwise
     */
    public boolean equals(Object o)
    {
		try
		{
            // Any failure (a non-ICompare argument, a null original object or a null GUID) falls
            // to the catch and yields false. Two wrappers whose originals both lack a GUID are
            // therefore never equal.
            ICompare thatObj = (ICompare)o;
            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
            com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception ex)
        {
			return false;
        }
    }
    
    /*
     * Generates standard hashCode method
     * return - the hashcode for this comparison wrapper
     */
    public int hashCode()
    {
        try
        {
            // This matches equals: wrappers equal by GUID share this hash. Without a GUID it falls
            // back to identity hashing, and equals returns false in that case, so the contract
            // still holds.
            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception ex) {
			return super.hashCode();
        }
    }


    public String toString()
    {
		try
		{
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid(); 
		} catch (Exception ex) {
			return super.toString();
		}
    }

    
    /**
     * Returns true if 'this' and the object that we are comparing this with
     * match on any one of the identifying attribute groups (name, or openId).
     * <p>
     * This is used for the case where we want to treat two different objects as
     * actually representing the same thing (for example by name)
     * 
     * @param obj - the ICompare that we are checking against
     * @return true or false depending if the objects are the same (by our definition
     * of the same!)
     */
    public boolean similarObject(ICompare obj)
    {
    	// Identity groups are tried in order, name and then openId. The first group where both
    	// sides have a value and the values match returns true.
    	if (obj == null)
    		return false;

        try {
            // This only logs. A failure here, such as a null GUID, is logged and does not stop the
            // attribute checks below.
            logger.debug("similarObject called for : "+this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }
    	
    	boolean notSimilar = false;

    	// attribute name: name
		logger.debug("attribute name: name");
    	if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				// A side that lacks the attribute leaves its value null, and one null side counts
				// as not similar. Two objects that both lack a name do not match on name.
				if (((MessageBox)getOriginalObject()).hasName())
				{
					left = ((MessageBox)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
					
				
				if (((MessageBox)obj.getOriginalObject()).hasName())
				{
					right = ((MessageBox)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (! left.equals(right))
				{
					notSimilar = true;
				}				
			} catch (Exception ex) {
				// An exception here, such as obj wrapping something other than a MessageBox, counts as a
				// mismatch.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (!notSimilar)
		{
			return true;
		}
    	// This resets the flag so the openId group is judged on its own. A failed name match must
    	// not block an openId match.
    	notSimilar = false;

    	// attribute name: openId
		logger.debug("attribute name: openId");
    	if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((MessageBox)getOriginalObject()).hasOpenId())
				{
					left = ((MessageBox)getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
					
				
				if (((MessageBox)obj.getOriginalObject()).hasOpenId())
				{
					right = ((MessageBox)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (! left.equals(right))
				{
					notSimilar = true;
				}				
			} catch (Exception ex) {
				// Here an exception sets notSimilar, so a cast failure
				// yields false.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (!notSimilar)
		{
			return true;
		}

    	return false;
    }



	/**
	 * Compares the 'nonResumableSuspendedMsgs' attribute between a existing 'this' object
	 * and a new object that is attempting to be deployed in its place.
	 * @param obj the new or additional object
	 * @param results the result set that results should be added to (if they exist)
	 * @param includeDynamic boolean to indicate to include dynamic attributes
	 * @param includeDeep boolean to indicate deep compare
	 * @param refMap reference map - tracks object that have already been compared to prevent looping
	 */
	 void compareAttribute_nonResumableSuspendedMsgs(MessageBoxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// There are four cases. Neither side set adds nothing. Only one side set records null
			// for the missing side. Both set adds a result only when the int values differ. For
			// example, 3 and 3 add nothing, while 3 and 5 add (3, 5).
			boolean left = ((MessageBox)this.getOriginalObject()).hasNonResumableSuspendedMsgs();
			boolean right = ((MessageBox)obj.getOriginalObject()).hasNonResumableSuspendedMsgs();

			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("nonResumableSuspendedMsgs", new PrimitiveCompareResults(null, Integer.valueOf(((MessageBox)obj.getOriginalObject()).getNonResumableSuspendedMsgs())));
				}
				else if (left && !right)
				{
					results.addNestedResults("nonResumableSuspendedMsgs", new PrimitiveCompareResults(Integer.valueOf(((MessageBox)this.getOriginalObject()).getNonResumableSuspendedMsgs()), null));
				}
				else if (((MessageBox)this.getOriginalObject()).getNonResumableSuspendedMsgs() != ((MessageBox)obj.getOriginalObject()).getNonResumableSuspendedMsgs())
				{
					logger.debug("com.seldelor.comparison.topology.app.biztalk.MessageBoxCompare - Diff = nonResumableSuspendedMsgs");
					results.addNestedResults("nonResumableSuspendedMsgs", new PrimitiveCompareResults(Integer.valueOf(((MessageBox)this.getOriginalObject()).getNonResumableSuspendedMsgs()), Integer.valueOf(((MessageBox)obj.getOriginalObject()).getNonResumableSuspendedMsgs())));
				}
			}
		} catch (Exception ex) {
			// Any failure, including a null results or obj, is logged and swallowed, so the caller
			// still gets whatever results were already gathered.
			logger.error(ex.toString(), ex);
		}		
	}
    
	/**
	 * Compares the 'spoolSize' attribute between a existing 'this' object
	 * and a new object that is attempting to be deployed in its place.
	 * @param obj the new or additional object
	 * @param results the result set that results should be added to (if they exist)
	 * @param includeDynamic boolean to indicate to include dynamic attributes
	 * @param includeDeep boolean to indicate deep compare
	 * @param refMap reference map - tracks object that have already been compared to prevent looping
	 */
	 void compareAttribute_spoolSize(MessageBoxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// This uses the same four-case rule as nonResumableSuspendedMsgs. A spool size set on
			// only one side is reported against null instead of being dropped.
			boolean left = ((MessageBox)this.getOriginalObject()).hasSpoolSize();
			boolean right = ((MessageBox)obj.getOriginalObject()).hasSpoolSize();

			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("spoolSize", new PrimitiveCompareResults(null, Integer.valueOf(((MessageBox)obj.getOriginalObject()).getSpoolSize())));
				}
				else if (left && !right)
				{
					results.addNestedResults("spoolSize", new PrimitiveCompareResults(Integer.valueOf(((MessageBox)this.getOriginalObject()).getSpoolSize()), null));
				}
				else if (((MessageBox)this.getOriginalObject()).getSpoolSize() != ((MessageBox)obj.getOriginalObject()).getSpoolSize())
				{
					logger.debug("com.seldelor.comparison.topology.app.biztalk.MessageBoxCompare - Diff = spoolSize");
					results.addNestedResults("spoolSize", new PrimitiveCompareResults(Integer.valueOf(((MessageBox)this.getOriginalObject()).getSpoolSize()), Integer.valueOf(((MessageBox)obj.getOriginalObject()).getSpoolSize())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}		
	}
    
	/**
     * Compares the 'this' object with the supplied new one and returns the comparison results
     * 
     * @param o - ICompare object to compare with
     * @param includeDynamic whether the object comparison should include dynamic attributes
     * @param includeDeep do deep comparison
     * @return the comparison results
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	// A fresh map starts a top-level compare with no pairs marked as visited.
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These name lookups run outside the try block, so a failure here propagates to the
		// caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try 
		{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
			  "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		 
		// If this pair is already in refMap, an empty result is returned to stop cycles in deep
		// compares. o is not cast here, so this holds whatever the compare type of o.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
    	// The superclass compares the inherited attributes first, and the MessageBox-specific
    	// differences below are added to the same results.
    	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		MessageBoxCompare obj = null;

		try
		{
			// If o is not a MessageBoxCompare, only the inherited differences are returned.
			obj = (MessageBoxCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
	 	compareAttribute_nonResumableSuspendedMsgs(obj, results, includeDynamic, includeDeep, refMap);
	 	compareAttribute_spoolSize(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	
    }
    
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
    	
		boolean foundNotNullAttr = false;
		
    	// This string concatenation runs even when trace logging is off.
    	logger.trace("hasNotNullAttr() - this original object: " + (MessageBox)getOriginalObject());

		try
		{
			// The method returns true as soon as any MessageBox-specific attribute is set. The
			// checks stop at the first one found, so only that attribute is traced. Inherited
			// attributes are not considered.
			if (((MessageBox)this.getOriginalObject()).hasNonResumableSuspendedMsgs())
			{
				logger.trace("nonResumableSuspendedMsgs=" + ((MessageBox)this.getOriginalObject()).getNonResumableSuspendedMsgs());
				foundNotNullAttr = true;
				logger.trace("nonResumableSuspendedMsgs is not null");					
				return foundNotNullAttr;
			}
			
			if (((MessageBox)this.getOriginalObject()).hasSpoolSize())
			{
				logger.trace("spoolSize=" + ((MessageBox)this.getOriginalObject()).getSpoolSize());
				foundNotNullAttr = true;
				logger.trace("spoolSize is not null");					
				return foundNotNullAttr;
			}
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		return foundNotNullAttr;
	}
}
