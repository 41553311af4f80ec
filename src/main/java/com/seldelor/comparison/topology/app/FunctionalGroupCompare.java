/*
 * Wraps a FunctionalGroup and compares it with another wrapper. equals, hashCode and toString
 * follow the wrapped guid, and similarObject requires equal group names. compareObject first skips
 * pairs already in the reference map, then builds results through HomogeneousCollectionCompare and
 * adds a groupName entry through compareAttribute_groupName. hasNotNullAttr reports whether the
 * group name is set. ComputerSystemFunctionalGroupCompare overrides getOriginalObject(), so when
 * this code runs for that subclass, every getOriginalObject() call here reads the subclass's
 * object.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.HomogeneousCollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

   public class  FunctionalGroupCompare extends HomogeneousCollectionCompare
{	
        private static Logger logger = LogFactory.getLogger(FunctionalGroupCompare.class);	             	

        /**
         * A subclass that overrides getOriginalObject() leaves this private field null, so code
         * here must use the getter rather than the field.
         */
        private FunctionalGroup originalObject=null;
      
	public FunctionalGroupCompare(FunctionalGroup obj) 
	{   
            originalObject=obj;
        }
        
        /**
         * Leaves the object null; setOriginalObject must be called before comparing.
         */
        public FunctionalGroupCompare() 
	{   
            
        }
	
	/**
	 * Non-FunctionalGroup models make the cast throw and leave the field unchanged. Subclasses of
	 * FunctionalGroup, and null, are accepted.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject= (FunctionalGroup)mo;
	}
	
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
        
      
	/**
	 * Equal when the wrapped guids are equal, regardless of wrapper class. A null o, a
	 * non-ICompare o, or a missing object or guid is caught and gives false.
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
	 * The guid hash keeps equal wrappers in the same hash bucket; without an object or guid the
	 * superclass hash is used.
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
	 * Two groups are similar only when both have a groupName and the names are equal. For example,
	 * "web" against "web" is true, "web" against "db" is false, and two unnamed groups are false.
	 * A null argument returns false before logging.
	 */
	public boolean similarObject(ICompare obj)
	{
		 
		if(obj == null)
		   return false;
		
		// The log line is guarded separately so that a missing object or guid does not skip the
		// name check.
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
                                if(((FunctionalGroup)getOriginalObject()).hasGroupName())
                                {
                                        left=((FunctionalGroup)getOriginalObject()).getGroupName();
                                        logger.debug("left="+left);
                                }
                                //****MODIFIED
                                if(((FunctionalGroup)obj.getOriginalObject()).hasGroupName())
                                {
                                        right=((FunctionalGroup)obj.getOriginalObject()).getGroupName();        
                                        logger.debug("right="+right);
                                }
                                						
                                // Either name missing, including both, sets notSimilar, unlike
                                // compareAttribute_groupName, which ignores the both-missing case.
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
				// An exception is logged and sets notSimilar, so the
				// groups count as not similar.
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
	 * Adds at most one nested entry, keyed "groupName", holding the left (this) and right (obj)
	 * names as a PrimitiveCompareResults. For example, "web" against null stores ("web", null),
	 * null against "db" stores (null, "db"), and "web" against "db" stores ("web", "db"). Equal
	 * names, or both absent, add nothing. A name counts as absent when hasGroupName is false or
	 * the value is null.
	 */
	void compareAttribute_groupName(FunctionalGroupCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
	{
	    try
	    {
	          Object left=null;
	          Object right=null;
	          
	          //******ORIGINAL
	          if(((FunctionalGroup)getOriginalObject()).hasGroupName())
	          {
	                  left=((FunctionalGroup)getOriginalObject()).getGroupName();
	                  logger.debug("left="+left);
            
	          }
	          
            
	          //****MODIFIED
	          if(((FunctionalGroup)obj.getOriginalObject()).hasGroupName())
	          {
	                  right=((FunctionalGroup)obj.getOriginalObject()).getGroupName();        
	                  logger.debug("right="+right);
            
	          }
	          
	          // Both absent means no difference, so nothing is recorded.
	          if(!(left==null && right==null))
	          {				
	              if(left==null)
	              {
	                  // The name exists only on the right, so the entry has a null left side.
	                  results.addNestedResults("groupName",new PrimitiveCompareResults(null,right));
    					
	              }
	              else if (right==null)
	              {
	                  // The name exists only on the left, so the entry has a null right side.
	                  results.addNestedResults("groupName",new PrimitiveCompareResults(left,null));
    					
	              }
	              else if(!left.equals(right))
	              {
	                      logger.debug("com.seldelor.comparison.topology.app.FunctionalGroupCompare - Diff = groupName");
                                  
                                 	   
	                  results.addNestedResults("groupName",new PrimitiveCompareResults(left,right));
	              }					
    			
	          }
    			
	    }
	    catch(Exception e)
	    {
		// An exception, for example obj wrapping a non-FunctionalGroup, is logged and swallowed;
		// results then has no groupName entry, and the caller carries on.
		logger.error(e.toString(),e);
            }
	}
        /**
         * Starts a new, empty reference map for this top-level comparison.
         */
        public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep)
	{
		return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}
		
		
	/**
	 * Logs the pair and returns an empty result if refMap already holds it. Otherwise it asks both
	 * objects for their attributes, takes the HomogeneousCollectionCompare results and adds the
	 * groupName difference when o is a FunctionalGroupCompare.
	 */
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
        { 
            ModelObject thisOriginalObject=getOriginalObject();
            ModelObject thatOriginalObject=o.getOriginalObject();
            
            
            
            // These interface names are used only for the debug message.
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
                // An empty result for a pair seen before; this method only reads refMap and never
                // adds to it.
                return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
            }
            
            
            // Both objects are asked for all attributes before the superclass comparison; the
            // return values are dropped.
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
            
            ObjectCompareResults results=super.compareObject(o,includeDynamic, includeDeep,refMap);
            try
            {
              // A ClassCastException here, from o being another compare type, skips the groupName
              // step and leaves the superclass results as they are.
              FunctionalGroupCompare obj=(FunctionalGroupCompare)o;
               
	    
              // Errors inside this call are caught within it, so the outer catch is reached only
              // by the cast failing.
              compareAttribute_groupName(obj, results, includeDynamic, includeDeep, refMap);
           
            }
            catch(Exception ex)
            {   
				// not the same compare type: keep the superclass results
			
           }
            
           
            
            

		return results;	 
	}
        
	/**
	 * True only when the group name is both flagged as present and non-null; every other outcome,
	 * including an exception, returns false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic,boolean includeDeep)
	{
		boolean foundNotNullAttr=false;
		
		getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: "+(FunctionalGroup)getOriginalObject());
		
                try
                {
                    //**************groupName********
                        if(!((FunctionalGroup)getOriginalObject()).hasGroupName())
                        {
                                return foundNotNullAttr;

                        }
                        logger.trace("groupName="+((FunctionalGroup)getOriginalObject()).getGroupName());

                        // A flagged name can still be null, which also counts as no value.
                        if(((FunctionalGroup)getOriginalObject()).getGroupName()==null) 
                        {
                                return foundNotNullAttr;
                        }

                        foundNotNullAttr=true;
                        logger.trace("groupName is not null");

                        return foundNotNullAttr;
                }
                catch(Exception e)
                {
                    // An exception, for example from a null object, is logged and the method falls
                    // through to return false.
                    logger.error(e.toString(),e);
                }

		return foundNotNullAttr;					
				
	}

}
