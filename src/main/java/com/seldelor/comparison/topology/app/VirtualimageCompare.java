package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Virtualimage;
import com.seldelor.platform.util.TwoDimensionalMap;

public class VirtualimageCompare 
extends SoftwareImageCompare{

	private static Logger logger=LogFactory.getLogger(VirtualimageCompare.class);
    
    //Reference to the original object
    private Virtualimage originalObject=null;
    
    
    /**
	* Constructs with the object as parameter
    */
	public VirtualimageCompare(Virtualimage cObj)
	{
		originalObject=cObj;
	}
    
    
    /**
	* Constructor
    */
	public VirtualimageCompare()
	{
		//Default constructor
	}
	/**
	* Sets the original object
    */
	public void setOriginalObject(ModelObject obj)
	{
		// Throws ClassCastException when the object is not a Virtualimage.
		this.originalObject=(Virtualimage)obj;
	}
	/**
	* Gets the original object
    */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
    
    /**
	* Method to test equality 
    */
    public boolean equals(Object cObj)
    {
        // Equality rests on the guid of the wrapped objects alone; a wrong type, a missing object
        // or a null guid gives false rather than an exception.
        try
        {
            ICompare thatObj=(ICompare)cObj;
            ModelObject thisOrig=this.getOriginalObject();
            ModelObject thatOrig=thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }catch(Exception ex){}
        
        return false;
    }
	
	
    /**
	* Retrieves the hashcode value
    */
	public int hashCode()
	{
        // Uses the same guid as equals, so equal wrappers share a hash; without a guid it falls
        // back to identity.
        try
        {
            ModelObject thisOrig=this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }catch(Exception ex){}
        
        return super.hashCode();
		
	}
	
	
    /**
	* Returns a string representation of the object
    */
	public String toString()
	{
        try
        {
            return getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
        }
        catch(Exception ex)
        {
            return super.toString();
        }        
        
	}

    /**
	* Returns true if given object is similar to this object
    */
	public boolean similarObject(ICompare obj){
		// A null argument is never similar; any other argument must wrap a Virtualimage or the
		// casts below throw and are logged.
		if(obj==null)return false;
		try
		{
			logger.debug("similarObject called for : "+
				getOriginalObject().getGuid()+" and "+
				obj.getOriginalObject().getGuid());			
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(),ex);
		}
	
		// Each attribute block sets notSimilar when either side lacks the attribute or the values
		// differ; an exception inside a block is logged and also sets the flag.
		boolean notSimilar=false;
			
			
			//Consider the single valued attribute checksum while checking for similarity
			
		logger.debug("attribute name: checksum");
		if(!notSimilar){
			try{
				
					java.lang.Object objLoc=null;
					java.lang.Object compObjLoc=null;
					
				
				if(((Virtualimage)getOriginalObject()).hasChecksum()){
					objLoc=((Virtualimage)getOriginalObject()).
						getChecksum();
					logger.debug("left="+objLoc);
				}
				
				
				if(((Virtualimage)obj.getOriginalObject()).hasChecksum()){
					compObjLoc=((Virtualimage)obj.getOriginalObject()).
						getChecksum();
					logger.debug("right="+compObjLoc);
				}
				if(objLoc!=null && compObjLoc!=null){
					if(!objLoc.equals(compObjLoc)){
						notSimilar=true;
					}
				}
				else
				{
					notSimilar=true;
				}
				
			}
			catch(Exception ex){ logger.error(ex.toString(),ex); notSimilar = true; }
			logger.debug("notSimilar="+notSimilar);
		}//end of if(!notSimilar)
		// A matching checksum alone makes the objects similar; the later attributes are checked
		// only when checksums are missing or differ.
		if(!notSimilar)
		{
			return true;
		}
		// The flag is reset so the imageVersion block runs even though checksum did not match.
		notSimilar=false;
		
			//Consider the single valued attribute imageVersion while checking for similarity
			
		logger.debug("attribute name: imageVersion");
		if(!notSimilar){
			try{
				
					java.lang.Object objLoc=null;
					java.lang.Object compObjLoc=null;
					
				
				if(((Virtualimage)getOriginalObject()).hasImageVersion()){
					objLoc=((Virtualimage)getOriginalObject()).
						getImageVersion();
					logger.debug("left="+objLoc);
				}
				
				
				if(((Virtualimage)obj.getOriginalObject()).hasImageVersion()){
					compObjLoc=((Virtualimage)obj.getOriginalObject()).
						getImageVersion();
					logger.debug("right="+compObjLoc);
				}
				if(objLoc!=null && compObjLoc!=null){
					if(!objLoc.equals(compObjLoc)){
						notSimilar=true;
					}
				}
				else
				{
					notSimilar=true;
				}
				
			}
			catch(Exception ex){ logger.error(ex.toString(),ex); notSimilar = true; }
			logger.debug("notSimilar="+notSimilar);
		}//end of if(!notSimilar)
		
			//Consider the single valued attribute imageName while checking for similarity
			
		logger.debug("attribute name: imageName");
		// imageName is tested only when imageVersion matched, so the imageVersion and imageName
		// pair must both match to count as similar.
		if(!notSimilar){
			try{
				
					java.lang.Object objLoc=null;
					java.lang.Object compObjLoc=null;
					
				
				if(((Virtualimage)getOriginalObject()).hasImageName()){
					objLoc=((Virtualimage)getOriginalObject()).
						getImageName();
					logger.debug("left="+objLoc);
				}
				
				
				if(((Virtualimage)obj.getOriginalObject()).hasImageName()){
					compObjLoc=((Virtualimage)obj.getOriginalObject()).
						getImageName();
					logger.debug("right="+compObjLoc);
				}
				if(objLoc!=null && compObjLoc!=null){
					if(!objLoc.equals(compObjLoc)){
						notSimilar=true;
					}
				}
				else
				{
					notSimilar=true;
				}
				
			}
			catch(Exception ex){ logger.error(ex.toString(),ex); notSimilar = true; }
			logger.debug("notSimilar="+notSimilar);
		}//end of if(!notSimilar)
		if(!notSimilar)
		{
			return true;
		}
		// Reset so managedSystemName is tried on its own after the version and name pair failed.
		notSimilar=false;
		
			//Consider the single valued attribute managedSystemName while checking for similarity
			
		logger.debug("attribute name: managedSystemName");
		if(!notSimilar){
			try{
				
					java.lang.Object objLoc=null;
					java.lang.Object compObjLoc=null;
					
				
				if(((Virtualimage)getOriginalObject()).hasManagedSystemName()){
					objLoc=((Virtualimage)getOriginalObject()).
						getManagedSystemName();
					logger.debug("left="+objLoc);
				}
				
				
				if(((Virtualimage)obj.getOriginalObject()).hasManagedSystemName()){
					compObjLoc=((Virtualimage)obj.getOriginalObject()).
						getManagedSystemName();
					logger.debug("right="+compObjLoc);
				}
				if(objLoc!=null && compObjLoc!=null){
					if(!objLoc.equals(compObjLoc)){
						notSimilar=true;
					}
				}
				else
				{
					notSimilar=true;
				}
				
			}
			catch(Exception ex){ logger.error(ex.toString(),ex); notSimilar = true; }
			logger.debug("notSimilar="+notSimilar);
		}//end of if(!notSimilar)
		if(!notSimilar)
		{
			return true;
		}
		// Reached only when no rule matched, including when every attribute is absent on either
		// side.
		return false;
}


    /**
	* Compares this object to the another using the parameter passed
    */
	public ObjectCompareResults compareObject(ICompare o, boolean walkInsideFlag, boolean walkDeep)
	{
		// A fresh map starts an empty record of pairs already compared.
		return compareObject(o,walkInsideFlag,walkDeep,
			new TwoDimensionalMap());
	
	}
    
    
    /**
	* Compares this object to the another using the parameter passed
    */
	public ObjectCompareResults compareObject(ICompare o,
		boolean walkInsideFlag,boolean walkDeep,
		TwoDimensionalMap compareRefervtialMap)
	{
		ModelObject thisOriginalObject=this.getOriginalObject();
		ModelObject thatOriginalObject=o.getOriginalObject();
		// The interface names are used only for the debug message; a null original object fails
		// here before any logging.
		String leftActualClassName=
			InterfaceIntrospector.getModelObjectInterface(
			thisOriginalObject).	getName();
		String rightActualClassName=
			InterfaceIntrospector.getModelObjectInterface(
			thatOriginalObject).	getName();

		try
		{
			logger.debug("****** compareObject called for this object "+
			leftActualClassName+" of guid "+
			thisOriginalObject.getGuid()+"  and that object "+
			rightActualClassName+" of guid "+	
			thatOriginalObject.getGuid());			
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(),ex);
		}
		
		
		// A pair already present in the map is not compared again, which stops endless recursion
		// over cyclic references; the result is then empty, holding only the two objects.
		if(compareRefervtialMap.get(this,o)!=null)
		{
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// o is not cast here, so a pair in the map gets this empty result even when o is not a
			// VirtualimageCompare.
			return new ObjectCompareResults(this.getOriginalObject(),
						o.getOriginalObject());
		}
		
		// Both objects load all their attributes before the superclass walks them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults compResultsObj=
			super.compareObject(o,walkInsideFlag,walkDeep,compareRefervtialMap);
		try
		{
			VirtualimageCompare compObj=(VirtualimageCompare)o;

		}catch(Exception ex){}
		return compResultsObj;
	}


    /**
	* Checks whether this object has any attribute that is not null
    */
	public boolean hasNotNullAttr(boolean useMapping,
		boolean reportValueDiffs)
	{
		ModelObject thisOriginalObject=this.getOriginalObject();
		
		boolean foundNotNullAttr=false;
		logger.trace("hasNotNullAttr() - this original object: "+
			(Virtualimage)getOriginalObject());
		
		// Always false here; no attribute is inspected.
		return foundNotNullAttr;

	}
}
