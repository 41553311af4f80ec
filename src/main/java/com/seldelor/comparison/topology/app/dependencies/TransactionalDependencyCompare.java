/*
 * Compares two transactional dependency model objects for the topology comparison. A compare
 * wrapper takes its identity from the guid of the model object it wraps, and equals, hashCode and
 * toString all rest on that guid. similarObject decides whether two dependencies are the same one
 * by checking source guid, target guid and type. compareObject uses refMap to return early for a
 * pair already compared, and otherwise hands the detailed comparison to DependencyCompare. The
 * wrapped object comes from a constructor or from setOriginalObject, and it must be set before any
 * comparison.
 */
package com.seldelor.comparison.topology.app.dependencies;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.DependencyCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.util.TwoDimensionalMap;

public class TransactionalDependencyCompare extends DependencyCompare 
{
    /**
     * One logger is shared by every instance, and each comparison step writes its debug traces and
     * caught exceptions to it.
     */
    private static Logger logger = LogFactory.getLogger(TransactionalDependencyCompare.class);
    
    /**
     * Every method reads this wrapped dependency through getOriginalObject. After the no-argument
     * constructor it stays null until setOriginalObject is called.
     */
    private TransactionalDependency originalObject =
        null;
        
    public TransactionalDependencyCompare(TransactionalDependency originalObject)
    {
        this.originalObject = originalObject;
    }
    
    /**
     * The wrapped object is left null. Until setOriginalObject runs, equals returns false,
     * hashCode falls back to the identity hash and toString uses Object's form.
     */
    public TransactionalDependencyCompare(){}
    
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for any model object that is not a
        // TransactionalDependency. A null argument passes the cast and clears the wrapped object.
        this.originalObject = (TransactionalDependency)mo;
    }
    
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }
   
    /**
     * Two wrappers are equal when their wrapped objects have equal guids, even if the other
     * wrapper is a different compare class. A non-ICompare argument, a null argument, a missing
     * wrapped object or a null guid throws inside the try, and the result is false.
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
     * The hash comes from the guid so that it agrees with equals. When the wrapped object or its
     * guid is null, it falls back to the identity hash.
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
           // The text is the class name followed by the guid, for example
           // "...TransactionalDependencyCompare of guid:g1". With no wrapped object the exception
           // path falls back to Object's toString.
           return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch(Exception e)
        {
            return super.toString();
        }
    }
    
    /**
     * Attributes are checked in order: source, target, then type. Once one attribute marks the
     * pair not similar, the later checks are skipped, so the result is true only if every check
     * passes. An exception inside a check is logged and counts as not similar.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null candidate is never similar, and no attribute is read.
        if ( obj == null ) 
        {
            return false;
        }
        
        // Only the log line is guarded here. A null wrapped object or guid is logged, and the
        // checks below still run and decide the result.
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
        // These are reused for each attribute and reset to null before each check, so a value read
        // for source cannot be taken for a target or a type.
        Object left;
        Object right;

        logger.debug("attribute name: source");
        left=null;
        right=null;
        if(!notSimilar)
        {
            try
            {
                // Casting the other wrapper's object throws ClassCastException if it is not a
                // TransactionalDependency, and the catch below turns that into not similar.
                if(((TransactionalDependency)this.getOriginalObject()).hasSource())
                {
                    left=((TransactionalDependency)this.getOriginalObject()).getSource();
                    logger.debug("left="+left);
                }
                if(((TransactionalDependency)obj.getOriginalObject()).hasSource())
                {
                    right=((TransactionalDependency)obj.getOriginalObject()).getSource();
                    logger.debug("right="+right);
                }
                // If either side lacks a source, the pair is not similar. When both sides have a
                // source, their guids are compared, and different guids make the pair not
                // similar.
                if((left!=null) && (right !=null))
                {
                	if((left!=null) && (right!=null))
                	{
                		if((left!=null) && (right!=null))
                		{
		                	if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
		                	{
		                		notSimilar=true;
		                	}
                		}
                		else
                		{
                    		notSimilar=false;
                		}
                	}
                	else
                	{
                    	notSimilar=false;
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
        
        logger.debug("attribute name: target");
        left=null;
        right=null;
        // The target check is skipped once source has failed. Otherwise it alone can set the flag.
        if(!notSimilar)
        {
            try
            {
                if(((TransactionalDependency)this.getOriginalObject()).hasTarget())
                {
                    left=((TransactionalDependency)this.getOriginalObject()).getTarget();
                    logger.debug("left="+left);
                }
                if(((TransactionalDependency)obj.getOriginalObject()).hasTarget())
                {
                    right=((TransactionalDependency)obj.getOriginalObject()).getTarget();
                    logger.debug("right="+right);
                }
                // Same rule as for source: a missing target on either side makes the pair not
                // similar. When both targets are present, different guids make the pair not
                // similar.
                if((left!=null) && (right !=null))
                {
                	if((left!=null) && (right!=null))
                	{
                		if((left!=null) && (right!=null))
                		{
		                	if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
		                	{
		                		notSimilar=true;
		                	}
                		}
                		else
                		{
                    		notSimilar=false;
                		}
                	}
                	else
                	{
                    	notSimilar=false;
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
        
        logger.debug("attribute name: type");
        left=null;
        right=null;
        if(!notSimilar)
        {
            try
            {
                if(((TransactionalDependency)this.getOriginalObject()).hasType())
                {
                    left=((TransactionalDependency)this.getOriginalObject()).getType();
                    logger.debug("left="+left);
                }
                if(((TransactionalDependency)obj.getOriginalObject()).hasType())
                {
                    right=((TransactionalDependency)obj.getOriginalObject()).getType();
                    logger.debug("right="+right);
                }
                // Type values are compared using equals. A missing type on either side also means
                // not similar.
                if((left!=null) && (right !=null))
                {
                	// Example: types that are equal by equals keep the pair similar, while "A"
                	// against "B" sets notSimilar.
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
        
        // Example: sources g1 and g1, targets g2 and g2 and equal types give true. Change the
        // second target to g3 and the type check is skipped, so false is returned.
        if(!notSimilar)
            return true;
        else
            return false; 
    }
                    
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
       // A fresh, empty refMap is passed on, so a top-level call never treats its own pair as
       // already compared.
       return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }   

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject=getOriginalObject();
        // o must not be null, because its wrapped object is read before any guard.
        ModelObject thatOriginalObject=o.getOriginalObject();
        String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        TransactionalDependencyCompare obj;

        // Only the log line is guarded. If building it fails, the error is logged and the
        // comparison continues.
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
        // A pair already in refMap returns empty results, which stops cyclic or repeated
        // comparison. o is not cast here, so this holds whatever the compare type of o.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
         
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
        //getAllAttributes() would include the dynamic attributes
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The results come entirely from DependencyCompare's comparison, run with the same flags
        // and refMap.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try
        {
            obj = (TransactionalDependencyCompare)o;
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
        // No attribute of the dependency is inspected here. The result is false whatever the
        // wrapped object holds, and only a trace of the object is written.
        boolean foundNotNullAttr = false;
        ModelObject originalObject=getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (TransactionalDependency)originalObject );
    
            return foundNotNullAttr;
        
    }
}
