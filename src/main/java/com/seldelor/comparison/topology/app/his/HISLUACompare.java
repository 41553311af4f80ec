/*
 * Compares two HISLUA model objects, building on LUCompare. A compare wrapper's identity is the
 * guid of the object it wraps, and equals, hashCode and toString all use that guid. similarObject
 * matches objects by number and name, and when that match fails it falls back to the managed
 * system name. compareObject lets LUCompare build the results, then adds a highPriorityMode entry
 * when the other side is also an HISLUACompare. hasNotNullAttr reports whether highPriorityMode is
 * set, and the wrapped object must be set through a constructor or setOriginalObject before
 * comparing.
 */
package com.seldelor.comparison.topology.app.his;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.his.HISLUA;
import com.seldelor.platform.util.TwoDimensionalMap;

public class HISLUACompare extends LUCompare 
{
    /**
     * A single logger, shared across all instances, receives the debug traces and the exceptions
     * caught during comparison.
     */
    private static Logger logger = LogFactory.getLogger(HISLUACompare.class);
    
    /**
     * This is the wrapped HISLUA that every method reads. It is null after the no-argument
     * constructor until setOriginalObject is called.
     */
    private HISLUA originalObject =
        null;
        
    public HISLUACompare(HISLUA originalObject)
    {
        this.originalObject = originalObject;
    }
    
    /**
     * With no wrapped object, equals returns false, hashCode uses the identity hash and toString
     * falls back to Object's form.
     */
    public HISLUACompare(){}
    
    public void setOriginalObject(ModelObject mo)
    {
        // A model object that is not an HISLUA makes the cast throw ClassCastException, while null
        // is accepted and clears the field.
        this.originalObject = (HISLUA)mo;
    }
    
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }
   
    /**
     * Equality means equal guids of the wrapped objects, whatever compare class the other wrapper
     * is. A null or non-ICompare argument, a null wrapped object or a null guid throws inside the
     * try and gives false.
     */
    public boolean equals(Object o)
    {
        try
        {
          ICompare thatObj = (ICompare) o;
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
     * The hash is the guid's hash, consistent with equals. It falls back to the identity hash when
     * no guid can be read.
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
    
    public boolean similarObject(ICompare obj)
    {
        // A null candidate is not similar, and nothing is read.
        if ( obj == null ) 
        {
            return false;
        }
        
        // A failure while building this log line is logged only, and the checks still run.
        try
        {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid()+ " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
          logger.error(e.toString(),e);
        }
        
        //to keep notSimilar value
        boolean notSimilar=false;       
        // These hold the name values and then the managed system name values, and they are reset
        // to null before each check.
        Object left;
        Object right;

        logger.debug("attribute name: number");
        // The flag is still false here, so the number check runs whenever obj is non-null.
        if(!notSimilar)
        {
            try
            {
                // Both sides must have a number, or the pair fails this check. If the other
                // wrapper's object is not an HISLUA, the cast throws, and the catch marks the pair
                // as not similar.
                boolean leftCheck = ((HISLUA)this.getOriginalObject()).hasNumber();
                boolean rightCheck = ((HISLUA)obj.getOriginalObject()).hasNumber();
                if( leftCheck && rightCheck)
                {
					// The numbers are compared with !=. For example, 5 against 6 fails, while 5
					// against 5 goes on to the name check.
					if(((HISLUA)this.getOriginalObject()).getNumber() != ((HISLUA)obj.getOriginalObject()).getNumber())
					{
						notSimilar=true;
					}
					else
					{
						logger.debug("left="+((HISLUA)this.getOriginalObject()).getNumber()+"; right="+((HISLUA)obj.getOriginalObject()).getNumber());
					}
                }
                else
                {
                    notSimilar=true;
                }
            }
            catch (Exception e) 
            {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        logger.debug("attribute name: name");
        left=null;
        right=null;
        // The name check runs only when the numbers matched, and both names must be present and
        // equal by equals.
        if(!notSimilar)
        {
            try
            {
                if(((HISLUA)this.getOriginalObject()).hasName())
                {
                    left=((HISLUA)this.getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if(((HISLUA)obj.getOriginalObject()).hasName())
                {
                    right=((HISLUA)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }
                if((left!=null) && (right !=null))
                {
                	if(!left.equals(right))
                	{
                		notSimilar=true;
                	}
                }
                else
                {
                    notSimilar=true;
                }
            }
            catch (Exception e) 
            {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        // When number and name both match, the method returns true here. Any failure resets the
        // flag, and the managed system name alone then decides: numbers 5 and 6 with managed
        // system names "m" and "m" still return true.
        if(!notSimilar)
            return true;
        else
            notSimilar=false;       
        logger.debug("attribute name: managedSystemName");
        left=null;
        right=null;
        // This block is always entered, since the flag was reset just above.
        if(!notSimilar)
        {
            try
            {
                if(((HISLUA)this.getOriginalObject()).hasManagedSystemName())
                {
                    left=((HISLUA)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left="+left);
                }
                if(((HISLUA)obj.getOriginalObject()).hasManagedSystemName())
                {
                    right=((HISLUA)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right="+right);
                }
                // Both managed system names must be present and equal. An exception here is logged
                // and counts as not similar.
                if((left!=null) && (right !=null))
                {
                	if(!left.equals(right))
                	{
                		notSimilar=true;
                	}
                }
                else
                {
                    notSimilar=true;
                }
            }
            catch (Exception e) 
            {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        
        // At this point the result is the outcome of the managed system name check alone.
        if(!notSimilar)
            return true;
        else
            return false; 
    }
        
    /**
     * A "highPriorityMode" nested result is added only when the two sides differ. If one side is
     * missing, that side of the pair is null. If both are present, a pair is added only when the
     * values differ, and if both are missing nothing is added. Example: left true with right unset
     * adds (TRUE, null), while false against false adds nothing.
     */
    void compareAttribute_highPriorityMode(HISLUACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try 
        {
            // A null wrapped object on either side throws here. The catch logs it, and the results
            // gain no highPriorityMode entry.
            boolean leftCheck = ((HISLUA)this.getOriginalObject()).hasHighPriorityMode();
            boolean rightCheck = ((HISLUA)obj.getOriginalObject()).hasHighPriorityMode();
		
            if( leftCheck || rightCheck)
            {
                if(leftCheck==false)
                {
                    //right non-empty
                    results.addNestedResults("highPriorityMode", new PrimitiveCompareResults(null, Boolean.valueOf(((HISLUA)obj.getOriginalObject()).getHighPriorityMode())));
                }
                else if (rightCheck==false)
                {
                    //left non-empty
                    results.addNestedResults("highPriorityMode", new PrimitiveCompareResults(Boolean.valueOf(((HISLUA)this.getOriginalObject()).getHighPriorityMode()), null));
                }
                else
                {
                    // Both values are present, so they are compared with !=, and equal values add
                    // nothing.
                    if(((HISLUA)this.getOriginalObject()).getHighPriorityMode()!=((HISLUA)obj.getOriginalObject()).getHighPriorityMode())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.his.HISLUACompare - Diff = highPriorityMode");
                        results.addNestedResults("highPriorityMode", new PrimitiveCompareResults(Boolean.valueOf(((HISLUA)this.getOriginalObject()).getHighPriorityMode()), Boolean.valueOf(((HISLUA)obj.getOriginalObject()).getHighPriorityMode())));
                    }
                }            
            }        
        } 
        catch (Exception e) 
        {
             logger.error(e.toString(),e);
        }
    }
    

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
       // A new, empty refMap means a top-level call never sees its own pair as already compared.
       return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }   

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject=getOriginalObject();
        // o must be non-null, since its wrapped object is read without any guard.
        ModelObject thatOriginalObject=o.getOriginalObject();
        String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        HISLUACompare obj;

        // Only the log line is inside the try. An error while building it is logged, and the
        // comparison goes on.
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
        // Pairs already recorded in refMap return empty results, which keeps cyclic references
        // from recursing. o is not cast here, so other compare types get them as well.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
         
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
        //getAllAttributes() would include the dynamic attributes
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // LUCompare builds the base results, and the highPriorityMode entry below is added to
        // them.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try
        {
            // If o is another compare type, the cast throws and the catch ignores it. The results
            // then hold only what LUCompare found.
            obj = (HISLUACompare)o;
    
            compareAttribute_highPriorityMode(obj, results, includeDynamic, includeDeep, refMap);
        }
        catch(Exception ex)
        {
           //it's ok. This compare type may have no additions
        }

        return results;
    }
    
    /**
     * Compute whether or not at least one attribute is present (not null).
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
    {
        // The result is true as soon as highPriorityMode is set. It is false when highPriorityMode
        // is unset, or when reading it throws, which is logged.
        boolean foundNotNullAttr = false;
        ModelObject originalObject=getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (HISLUA)originalObject );
    
        try
        {
            if (((HISLUA)originalObject).hasHighPriorityMode()) 
            {    
                logger.trace("highPriorityMode=" + ((HISLUA)originalObject).getHighPriorityMode());
                foundNotNullAttr = true;
                logger.trace("highPriorityMode is not null");
                return foundNotNullAttr;                
            }
            
        } catch (Exception e) 
        {
            logger.error(e.toString(),e);
        }      
    
            return foundNotNullAttr;
        
    }
}
