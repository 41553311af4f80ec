package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Class for 'CitrixAppFolderCompare' topology class. 
 * <p>
 */
public class CitrixAppFolderCompare extends CitrixFolderCompare
{
    /**
     * Wraps the given folder without copying it. The superclass constructor runs first and does
     * not receive this object.
     */
    public CitrixAppFolderCompare(CitrixAppFolder o)
    {
        super();
        originalObject = o;
    }
    
    /**
     * Default constructor
     */
    public CitrixAppFolderCompare()
    {
    	super();
	}    
    
    /**
     * Set the original object for this compare wrapper
     * @param mo - model object that we are wrapping, allows object to be switched later if required
     */    
    public void setOriginalObject(ModelObject mo)
    {
		// The cast throws for anything that is not a CitrixAppFolder, so this wrapper only ever
		// holds a CitrixAppFolder or null.
		originalObject = (CitrixAppFolder)mo;
    }
    
    /**
     * Return the original object that this compare wrapper represents
     * @return the ModelObject that is being represented/wrapped by this instance
     */        
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
    
	private static Logger logger = LogFactory.getLogger(CitrixAppFolderCompare.class);
	private CitrixAppFolder originalObject = null;
    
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
            // A non-ICompare argument or a missing GUID on either side ends in the catch and
            // returns false.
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
            // This stays consistent with equals by GUID. When no GUID can be read it falls back to
            // identity hashing.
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
     * match on any one of the identifying attribute groups (folderDN and farm,
     * active and name, or openId).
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
    	// There are three identity groups, each needing all of its attributes to match: folderDN
    	// and farm, then active and name, then openId. The first group that matches returns true.
    	if (obj == null)
    		return false;

        try {
            logger.debug("similarObject called for : "+this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }
    	
    	boolean notSimilar = false;

    	// attribute name: folderDN
		logger.debug("attribute name: folderDN");
    	if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((CitrixAppFolder)getOriginalObject()).hasFolderDN())
				{
					left = ((CitrixAppFolder)getOriginalObject()).getFolderDN();
					logger.debug("left="+left);
				}
					
				
				if (((CitrixAppFolder)obj.getOriginalObject()).hasFolderDN())
				{
					right = ((CitrixAppFolder)obj.getOriginalObject()).getFolderDN();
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
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

    	// attribute name: farm
		logger.debug("attribute name: farm");
    	// This step is reached only if folderDN matched. Farms are matched by
    	// CitrixFarmCompare.similarObject instead of equals, so two different farm objects can
    	// still count as the same.
    	if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((CitrixAppFolder)getOriginalObject()).hasFarm())
				{
					left = ((CitrixAppFolder)getOriginalObject()).getFarm();
					logger.debug("left="+left);
				}
					
				
				if (((CitrixAppFolder)obj.getOriginalObject()).hasFarm())
				{
					right = ((CitrixAppFolder)obj.getOriginalObject()).getFarm();
					logger.debug("right="+right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (! (new CitrixFarmCompare(((CitrixAppFolder)getOriginalObject()).getFarm())).similarObject(new CitrixFarmCompare(((CitrixAppFolder)obj.getOriginalObject()).getFarm())))
				{
					notSimilar = true;
				}				
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (!notSimilar)
		{
			return true;
		}
    	// This resets the flag so the next group is judged independently of the folderDN and farm
    	// result.
    	notSimilar = false;

    	// attribute name: active
		logger.debug("attribute name: active");
    	if (!notSimilar)
		{
			try
			{
				// If either side lacks active, the group is marked not similar. getActive is
				// compared only when both sides have it set.
				boolean left = ((CitrixAppFolder)getOriginalObject()).hasActive();
				boolean right = ((CitrixAppFolder)obj.getOriginalObject()).hasActive();
				if (!left || !right)
				{
					notSimilar = true;
				}
				else if (((CitrixAppFolder)getOriginalObject()).getActive() != ((CitrixAppFolder)obj.getOriginalObject()).getActive())
				{
					notSimilar = true;
				}
				else
				{
					logger.debug("left="+((CitrixAppFolder)getOriginalObject()).getActive()+"; right="+((CitrixAppFolder)obj.getOriginalObject()).getActive());
				}

			} catch (Exception ex) {
				// An exception sets notSimilar, so the name check below is skipped.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

    	// attribute name: name
		logger.debug("attribute name: name");
    	if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((CitrixAppFolder)getOriginalObject()).hasName())
				{
					left = ((CitrixAppFolder)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
					
				
				if (((CitrixAppFolder)obj.getOriginalObject()).hasName())
				{
					right = ((CitrixAppFolder)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}

				// A name missing on either side fails the group. Two folders without names never
				// match on this group.
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (! left.equals(right))
				{
					notSimilar = true;
				}				
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (!notSimilar)
		{
			return true;
		}
    	// This resets the flag once more before the last group. openId alone can then establish
    	// similarity.
    	notSimilar = false;

    	// attribute name: openId
		logger.debug("attribute name: openId");
    	if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((CitrixAppFolder)getOriginalObject()).hasOpenId())
				{
					left = ((CitrixAppFolder)getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
					
				
				if (((CitrixAppFolder)obj.getOriginalObject()).hasOpenId())
				{
					right = ((CitrixAppFolder)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}

				// Both openIds must be present and equal. If they are absent on either side, the
				// method ends with false.
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else if (! left.equals(right))
				{
					notSimilar = true;
				}				
			} catch (Exception ex) {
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
     * Compares the 'this' object with the supplied new one and returns the comparison results
     * 
     * @param o - ICompare object to compare with
     * @param includeDynamic whether the object comparison should include dynamic attributes
     * @param includeDeep do deep comparison
     * @return the comparison results
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try 
		{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
			  "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		 
		// If this pair has already been visited, an empty result is returned to stop cycles. o is
		// not cast, so this holds for any compare type.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// Both originals have their full attribute sets fetched before the superclass compare
		// reads them. The return values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
    	// All differences come from the superclass. This class adds no attribute compares of its
    	// own.
    	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		CitrixAppFolderCompare obj = null;

		try
		{
			// On a failed cast the same superclass results are returned, so the result is the same
			// either way.
			obj = (CitrixAppFolderCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		return results;
	
    }
    
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
    	
		boolean foundNotNullAttr = false;
		
    	// This method always returns false. The original object is only traced and no attributes
    	// are checked.
    	logger.trace("hasNotNullAttr() - this original object: " + (CitrixAppFolder)getOriginalObject());

		return foundNotNullAttr;
	}
}
