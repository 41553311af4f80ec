/*
 * Wraps a ConfigFile for the comparison framework. equals, hashCode and toString are all based on
 * the wrapped object's guid, and similarObject matches two wrappers by fixedPath. compareObject
 * returns an empty result for a pair already in the reference map; otherwise it returns whatever
 * DataFileCompare.compareObject builds. Any inherited code that calls getOriginalObject() gets
 * this class's field, so the object has to be set before comparing.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.DataFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.util.TwoDimensionalMap;

   public class  ConfigFileCompare extends DataFileCompare
{	
        private static Logger logger = LogFactory.getLogger(ConfigFileCompare.class);	             	

        /**
         * Shadows any superclass field of the same name; it is null until the constructor or
         * setOriginalObject fills it.
         */
        private ConfigFile originalObject=null;
      
	public ConfigFileCompare(ConfigFile obj) 
	{   
            originalObject=obj;
        }
        
        /**
         * Leaves originalObject null, so setOriginalObject has to follow; until then equals
         * returns false and hashCode and toString use the superclass fallbacks.
         */
        public ConfigFileCompare() 
	{   
            
        }
	
	/**
	 * Any model object that is not a ConfigFile makes the cast throw ClassCastException, leaving
	 * the old value in place; null is accepted.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject= (ConfigFile)mo;
	}
	
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
        
      
	/**
	 * Equality depends only on the wrapped guids, whatever the wrapper class. A null o, a
	 * non-ICompare o, or a null object or guid on either side ends in the catch and gives false.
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
	 * Uses the guid hash so equal wrappers hash alike; it falls back to the superclass hash when
	 * the object or guid is missing.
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
	 * True only when both files have a fixedPath and the paths are equal. For example,
	 * "conf/a.xml" against "conf/a.xml" is similar, "conf/a.xml" against "conf/b.xml" is not, and
	 * a file without a path is never similar to anything. A null argument returns false at once.
	 */
	public boolean similarObject(ICompare obj)
	{
		 
		if(obj == null)
		   return false;
		
		// Logging failures are caught separately so they cannot stop the path check below.
		try
		{
			logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
		
		boolean notSimilar=false;
		
                           
                logger.debug("attribute name: fixedPath");
                if(!notSimilar)
                {
                        try
                        {
                                Object left=null;
                                Object right=null;
                                
                                
                              		
                                //*****ORIGINAL
                                if(((ConfigFile)getOriginalObject()).hasFixedPath())
                                {
                                        left=((ConfigFile)getOriginalObject()).getFixedPath();
                                        logger.debug("left="+left);
                                }
                                //****MODIFIED
                                if(((ConfigFile)obj.getOriginalObject()).hasFixedPath())
                                {
                                        right=((ConfigFile)obj.getOriginalObject()).getFixedPath();        
                                        logger.debug("right="+right);
                                }
                                						
                                // A path missing on either side, or on both sides, makes
                                // notSimilar true.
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
				// An exception is logged and sets notSimilar,
				// so the files count as not similar.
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
         * Each top-level call starts with an empty reference map.
         */
        public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep)
	{
		return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}
		
		
	/**
	 * After logging, a pair already present in refMap gets an empty result; otherwise the result
	 * comes from DataFileCompare.compareObject unchanged.
	 */
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
        { 
            ModelObject thisOriginalObject=getOriginalObject();
            ModelObject thatOriginalObject=o.getOriginalObject();
            
            
            
            // These names are used only in the debug message.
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
                // Gives an empty result for a pair already compared. o is not cast, so this holds for any
                // compare type.
                return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
            }
            
            
            // Both objects are asked for all attributes before the superclass comparison; the
            // return values are dropped.
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
            
            // The results returned from here are exactly the ones DataFileCompare builds; nothing
            // is added afterwards.
            ObjectCompareResults results=super.compareObject(o,includeDynamic, includeDeep,refMap);
            try
            {
              // The cast only tests the type, and the catch swallows a mismatch; neither path
              // changes results.
              ConfigFileCompare obj=(ConfigFileCompare)o;
               
	    
           
            }
            catch(Exception ex)
            {   
				// not the same compare type: keep the superclass results
			
           }
            
           
            
            

		return results;	 
	}
        
	/**
	 * foundNotNullAttr is never assigned after its declaration, so the method returns false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic,boolean includeDeep)
	{
		boolean foundNotNullAttr=false;
		
		getOriginalObject();
		
		// A null object concatenates as "null" instead of throwing.
		logger.trace("hasNotNullAttr() - this original object: "+(ConfigFile)getOriginalObject());
		
              

		return foundNotNullAttr;					
				
	}

}
