/*
 * Wraps an ExecutableFile for the comparison framework. Identity (equals, hashCode and toString)
 * is derived from the wrapped object's guid, and similarObject matches two wrappers by fixedPath.
 * compareObject skips pairs already present in the reference map and otherwise returns the result
 * of DataFileCompare.compareObject. Since the getter is overridden, inherited code calling
 * getOriginalObject() sees this class's field, which must be set before comparing.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.DataFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ExecutableFile;
import com.seldelor.platform.util.TwoDimensionalMap;

   public class  ExecutableFileCompare extends DataFileCompare
{	
        private static Logger logger = LogFactory.getLogger(ExecutableFileCompare.class);	             	

        /**
         * Shadows any superclass field of the same name; it stays null until set through the
         * constructor or setOriginalObject.
         */
        private ExecutableFile originalObject=null;
      
	public ExecutableFileCompare(ExecutableFile obj) 
	{   
            originalObject=obj;
        }
        
        /**
         * Creates a wrapper with no object; setOriginalObject must come before any comparison, and
         * until then equals is false.
         */
        public ExecutableFileCompare() 
	{   
            
        }
	
	/**
	 * The cast throws ClassCastException for other model types and leaves the field unchanged;
	 * null passes.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject= (ExecutableFile)mo;
	}
	
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
        
      
	/**
	 * Compares guids of the two wrapped objects, so wrappers of different classes can be equal.
	 * Any exception, such as a null o, a non-ICompare o, or a missing object or guid, returns
	 * false.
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
	 * Hashes the guid, matching equals; with no object or guid it uses the superclass hash.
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
	 * Both fixedPath values must be present and equal. For example, "bin/run" against "bin/run" is
	 * similar, "bin/run" against "bin/stop" is not, and an absent path on either side, or on both,
	 * is not similar. A null argument returns false immediately.
	 */
	public boolean similarObject(ICompare obj)
	{
		 
		if(obj == null)
		   return false;
		
		// A failure while building the log text is only logged, so the path check still runs.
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
                                if(((ExecutableFile)getOriginalObject()).hasFixedPath())
                                {
                                        left=((ExecutableFile)getOriginalObject()).getFixedPath();
                                        logger.debug("left="+left);
                                }
                                //****MODIFIED
                                if(((ExecutableFile)obj.getOriginalObject()).hasFixedPath())
                                {
                                        right=((ExecutableFile)obj.getOriginalObject()).getFixedPath();        
                                        logger.debug("right="+right);
                                }
                                						
                                // Missing on either side is treated like a mismatch.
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
				// An exception is logged and sets notSimilar, so the result
				// is not similar.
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
         * Each top-level call begins with a new, empty reference map.
         */
        public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep)
	{
		return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}
		
		
	/**
	 * Logs the pair, stops early for pairs already in refMap, then returns the DataFileCompare
	 * result with nothing added.
	 */
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
        { 
            ModelObject thisOriginalObject=getOriginalObject();
            ModelObject thatOriginalObject=o.getOriginalObject();
            
            
            
            // Used only in the debug line below.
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
                // An already compared pair gets an empty result for the same two objects; o is not
                // cast, so any compare type passes this path. refMap is not written here.
                return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
            }
            
            
            // Both objects are asked for all their attributes ahead of the superclass comparison;
            // results of these calls are not kept.
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
            
            ObjectCompareResults results=super.compareObject(o,includeDynamic, includeDeep,refMap);
            try
            {
              // The cast only checks the type; success or failure, results stays as the superclass
              // returned it.
              ExecutableFileCompare obj=(ExecutableFileCompare)o;
               
	    
           
            }
            catch(Exception ex)
            {   
				// not the same compare type: keep the superclass results
			
           }
            
           
            
            

		return results;	 
	}
        
	/**
	 * The flag is never set to true, so this returns false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic,boolean includeDeep)
	{
		boolean foundNotNullAttr=false;
		
		getOriginalObject();
		
		// Concatenation turns a null object into "null" instead of throwing.
		logger.trace("hasNotNullAttr() - this original object: "+(ExecutableFile)getOriginalObject());
		
              

		return foundNotNullAttr;					
				
	}

}
