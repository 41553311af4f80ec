/*
 * Wraps a ComputerSystemFunctionalGroup for the comparison framework. Identity (equals, hashCode
 * and toString) comes from the wrapped object's guid, and similarObject matches two wrappers by
 * groupName. compareObject checks a map of already compared pairs and then hands the attribute
 * diff to FunctionalGroupCompare. Because getOriginalObject() is overridden, every inherited
 * method that calls it reads this class's field, so the object has to be set through the
 * constructor or setOriginalObject before any comparison.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

   public class  ComputerSystemFunctionalGroupCompare extends FunctionalGroupCompare
{	
        private static Logger logger = LogFactory.getLogger(ComputerSystemFunctionalGroupCompare.class);	             	

        /**
         * Shadows the private superclass field of the same name, so superclass code can reach this
         * value only through the overridden getOriginalObject(). It is null until the constructor
         * argument or setOriginalObject supplies it.
         */
        private ComputerSystemFunctionalGroup originalObject=null;
      
	public ComputerSystemFunctionalGroupCompare(ComputerSystemFunctionalGroup obj) 
	{   
            originalObject=obj;
        }
        
        /**
         * Leaves originalObject null, so setOriginalObject has to follow before comparing; until
         * then equals returns false and hashCode and toString use the superclass fallbacks.
         */
        public ComputerSystemFunctionalGroupCompare() 
	{   
            
        }
	
	/**
	 * The cast throws ClassCastException for any other model type, including a plain
	 * FunctionalGroup, and the field keeps its previous value; null is accepted.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject= (ComputerSystemFunctionalGroup)mo;
	}
	
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
        
      
	/**
	 * Only the guids decide, not the wrapper class, so a FunctionalGroupCompare around the same
	 * guid is equal to this one. Any exception yields false: o that is not an ICompare, o null
	 * (getOriginalObject on it throws), or a null object or guid.
	 */
	public boolean equals(Object o) 
	{ 
		try
		{
                    
			ICompare thatObj=(ICompare)o;
			
			ModelObject thisOrig= getOriginalObject();
			ModelObject thatOrig=thatObj.getOriginalObject();			
			return (thisOrig.getGuid().equals(thatOrig.getGuid())	);		           
		}
		catch(Exception e)
		{
			return false;
		}
	}

	/**
	 * Hashes the guid so wrappers that equals treats as equal hash alike; with no object or guid
	 * it falls back to the superclass hash.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig= getOriginalObject();			
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e)
		{
			return super.hashCode();			
		}	
	}
	
	/**
	 * Gives the class name followed by " of guid:" and the guid, or the superclass text when the
	 * object is missing.
	 */
	public String toString()
	{
		try
		{
			return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			return super.toString();			
		}	
	}
	
	/**
	 * Similar means both sides carry a groupName and the two names are equal. For example, "web"
	 * against "web" gives true, "web" against "app" gives false, and two groups that both lack a
	 * name also give false. A null argument returns false before anything is logged.
	 */
	public boolean similarObject(ICompare obj)
	{
		 
		if(obj == null)
		   return false;
		
		// The log line has its own try, so a missing object or guid only produces an error entry
		// and the name check below still runs.
		try
		{
			logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
		
		boolean notSimilar=false;
		
                           
                logger.debug("attribute name: groupName");
                if(!notSimilar)
                {
                        try
                        {
                                Object left=null;
                                Object right=null;
                                
                                
                              		
                                //*****ORIGINAL
                                if(((ComputerSystemFunctionalGroup)getOriginalObject()).hasGroupName())
                                {
                                        left=((ComputerSystemFunctionalGroup)getOriginalObject()).getGroupName();
                                        logger.debug("left="+left);
                                }
                                //****MODIFIED
                                if(((ComputerSystemFunctionalGroup)obj.getOriginalObject()).hasGroupName())
                                {
                                        right=((ComputerSystemFunctionalGroup)obj.getOriginalObject()).getGroupName();        
                                        logger.debug("right="+right);
                                }
                                						
                                // A name missing on either side counts as a difference here, while
                                // FunctionalGroupCompare.compareAttribute_groupName records
                                // nothing when both names are missing.
                                if(left!=null && right!=null)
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
			catch(Exception e)
			{
				// An exception, such as obj wrapping another model type, is logged and sets
				// notSimilar, so the objects read as not similar.
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if(!notSimilar)
			return true;
		
		return false;		
	}
        
        /**
         * Starts a fresh reference map, so each top-level call tracks visited pairs on its own.
         */
        public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep)
	{
		return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}
		
		
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
        { 
            ModelObject thisOriginalObject=getOriginalObject();
            ModelObject thatOriginalObject=o.getOriginalObject();
            
            
            
            // The interface names feed only the debug message below.
            String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();				
            String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
            
            
            try
            {
                    logger.debug("****** compareObject called for this object "+ leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and "+"that object "+ rightActualClassName+" of guid "+thatOriginalObject.getGuid());                
            }
            catch(Exception e)
            {
                    logger.error(e.toString(),e);
            }
            
            //****************REFERENCE MAP CHECK
            if(refMap.get(this,o)!=null)
            {
                logger.debug("this "+this+" and o "+o+" have been compared already");
                // Returns an empty result for a pair already visited. o is not cast, so this holds for any
                // compare class.
                return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
            }
            
            
            // Both objects are asked for all their attributes before the superclass comparison;
            // the returned values are not kept.
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
            
            // FunctionalGroupCompare repeats the map check and attribute calls, runs its own
            // superclass diff, then adds a groupName entry when o is any FunctionalGroupCompare,
            // which includes this class.
            ObjectCompareResults results=super.compareObject(o,includeDynamic, includeDeep,refMap);
            try
            {
              // The cast only tests the type. Whether it succeeds or throws, results is returned
              // exactly as the superclass built it.
              ComputerSystemFunctionalGroupCompare obj=(ComputerSystemFunctionalGroupCompare)o;
               
	    
           
            }
            catch(Exception ex)
            {   
				// not the same compare type: keep the superclass results
			
           }
            
           
            
            

		return results;	 
	}
        
	/**
	 * foundNotNullAttr is never set, so this returns false; the groupName check in the
	 * FunctionalGroupCompare version is not reached for this type.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic,boolean includeDeep)
	{
		boolean foundNotNullAttr=false;
		
		getOriginalObject();
		
		// A null object prints as "null" in this trace line rather than throwing.
		logger.trace("hasNotNullAttr() - this original object: "+(ComputerSystemFunctionalGroup)getOriginalObject());
		
              

		return foundNotNullAttr;					
				
	}

}
