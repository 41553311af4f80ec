/*
 * Wraps one VIOS model object so that it can be compared with others. equals and hashCode both use
 * the wrapped object's guid, so hashed collections treat wrappers of the same guid as one entry.
 * similarObject decides whether two wrappers denote the same VIOS: first by name, and otherwise by
 * provider guid together with scopedId. compareObject skips pairs already listed in the shared
 * refMap and passes the rest to the FunctionCompare comparison. The original object has to be set,
 * through a constructor or setOriginalObject, before the other methods give meaningful results.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.VIOS;
import com.seldelor.platform.util.TwoDimensionalMap;

public class VIOSCompare extends FunctionCompare
{
    private static Logger logger = LogFactory.getLogger(VIOSCompare.class);
    /**
     * Null until a constructor or setOriginalObject supplies it; every other method reads it
     * through getOriginalObject.
     */
    private VIOS originalObject = null;


	public VIOSCompare(VIOS param) {
        originalObject = param;
    }

	/**
	 * Leaves originalObject null, so setOriginalObject must be called before comparing.
	 */
	public VIOSCompare() {
        super();
    }

    public void setOriginalObject(ModelObject mo)
    {
        // A ModelObject that is not a VIOS throws ClassCastException here.
        originalObject = (VIOS)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    public boolean equals(Object o)
    {
        try
        {
            // Accepts any ICompare, not only VIOSCompare. A non-ICompare argument, a null argument
            // or a null original on either side throws inside the try and yields false.
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch(Exception e)
        {
            return false;
        }
    }

    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch(Exception e)
        {
            // Reached when the original object is null, so unset wrappers fall back to the
            // superclass hash.
            return super.hashCode();
        }
    }

    public String toString()
    {
        try {
            // Falls back to the superclass form when the original object or its guid cannot be
            // read.
            return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
		}
    }

    public boolean similarObject(ICompare obj)
    {
        if(obj == null)
        {
			return false;
		}

        try
        {
			// Logging failures are caught so that a null original does not stop the attribute
			// checks that follow.
			logger.debug("similarObject called for : "+(getOriginalObject()).getGuid()+" and "+obj.getOriginalObject().getGuid());
        } catch(Exception e)
        {
			logger.error(e.toString(),e);
		}

        // An exception while reading an attribute is logged and counts as a mismatch.
        boolean notSimilar = false;

        logger.debug("attribute name: name");
        if(!notSimilar)
        {
            try
            {
				Object left = null;
				Object right = null;

				// Each side is read only when it reports having the attribute; an absent name
				// stays null and counts as a mismatch.
				if(((VIOS)(getOriginalObject())).hasName())
				{
					left = ((VIOS)(getOriginalObject())).getName();
                    logger.debug("left="+left);
				}
				if(((VIOS)(obj.getOriginalObject())).hasName())
				{
					right = (((VIOS)(obj.getOriginalObject()))).getName();
                    logger.debug("right="+right);
				}
			
				if(left != null && right != null)
				{
					if(left.equals(right))
					{
						notSimilar = false;
					}
					else
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}

				
            }
            catch(Exception e)
            {
				logger.error(e.toString(),e);
				notSimilar = true;
            }
			logger.debug("notSimilar="+notSimilar);
        }
        
		// Matching names are enough to treat the two objects as similar
		if(!notSimilar)
		{
			return true;
		}

		// reset the notSimilar flag to check the remaining attributes
		notSimilar = false;


	        // Reached only when the names are missing or differ. For example, names "a" and "b"
	        // with equal provider guids and scopedIds 3 and 3 still return true.
	        logger.debug("attribute name: provider");
	        if(!notSimilar)
	        {
	            try
	            {
					Object left = null;
					Object right = null;

					if(((VIOS)(getOriginalObject())).hasProvider())
					{
						left = ((VIOS)(getOriginalObject())).getProvider();
				        logger.debug("left="+left);
					}
					if(((VIOS)(obj.getOriginalObject())).hasProvider())
					{
						right = (((VIOS)(obj.getOriginalObject()))).getProvider();
				        logger.debug("right="+right);
					}
				
					// When both providers are present the nested branches compare their guids,
					// and different guids make the objects not similar. A provider missing on
					// either side makes the objects not similar.
					if(left != null && right != null)
					{
						if(left != null && right != null)
						{
							if(left != null && right != null)
							{
								if(!((ModelObject)left).getGuid().equals(
										((ModelObject)right).getGuid()))
								{
									notSimilar = true;
								}
							}
							else
							{
								notSimilar = false;
							}
						}
						else
						{
							notSimilar = false;
						}
					}
					else
					{
						notSimilar = true;
					}

					
	            }
	            catch(Exception e)
	            {
					logger.error(e.toString(),e);
					notSimilar = true;
	            }
				logger.debug("notSimilar="+notSimilar);
	        }

	        // Checked only when the providers matched, so a null original or a provider mismatch
	        // skips this block and returns false.
	        logger.debug("attribute name: scopedId");
	        if(!notSimilar)
	        {
	            try
	            {
					Object left = null;
					Object right = null;

					if(((VIOS)(getOriginalObject())).hasScopedId())
					{
						left = ((VIOS)(getOriginalObject())).getScopedId();
				        logger.debug("left="+left);
					}
					if(((VIOS)(obj.getOriginalObject())).hasScopedId())
					{
						right = (((VIOS)(obj.getOriginalObject()))).getScopedId();
				        logger.debug("right="+right);
					}
				
					if(left != null && right != null)
					{
						if(left.equals(right))
						{
							notSimilar = false;
						}
						else
						{
							notSimilar = true;
						}
					}
					else
					{
						notSimilar = true;
					}

					
	            }
	            catch(Exception e)
	            {
					logger.error(e.toString(),e);
					notSimilar = true;
	            }
				logger.debug("notSimilar="+notSimilar);
	        }

        // With names absent, equal provider guids and scopedIds 1 and 2, notSimilar is true here
        // and the method returns false.
        if(!notSimilar)
        {
			return true;
		}

		return false;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // A fresh map records no earlier pairs, so a top-level call always performs the full
        // comparison.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); 
    }
    
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Runs outside the try, so a null original object throws to the caller here.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try
        {
            logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
            		"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        } catch(Exception e)
        {
			logger.error(e.toString(),e);
		}

        // For a pair that has already been compared, this returns an empty result for the two
        // objects rather than comparing them again. o is not cast, so it need not be a VIOSCompare.
        if(refMap.get(this,o) != null)
        {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		}

        // Called on both objects for their effect before the superclass comparison; the returned
        // values are discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // refMap is passed down so that nested comparisons share the same record of compared
        // pairs.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep,refMap);


        try
        {
            VIOSCompare obj = (VIOSCompare)o;
        } catch (Exception ex) {
		}
        
        return results;
    }


    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
    	// Nothing in the method sets this flag, so false is returned for any arguments.
    	boolean foundNotNullAttr = false;
    
    	this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: "+(VIOS)this.getOriginalObject());
    
    	return foundNotNullAttr;
    }
}
