package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.web.WebContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparable wrapper around a J2EEWebContainer; equality, hashing and similarity are keyed on the
 * wrapped model object.
 */
public class J2EEWebContainerCompare extends WebContainerCompare
{
private static Logger logger = LogFactory.getLogger(J2EEWebContainerCompare.class);

	
	/**
	 * Holds the J2EEWebContainer being compared; stays null until set by a constructor or
	 * setOriginalObject.
	 */
	private J2EEWebContainer originalObject = null ; 
	
	/**
	 * Creates a new comparable J2EEWebContainer from a pre-existing
	 * J2EEWebContainer.
	 */
	public J2EEWebContainerCompare ( J2EEWebContainer originalObject )
	{
		this.originalObject = originalObject;
	}
	
	public J2EEWebContainerCompare()
	{
		// do nothing
	}

	/**
	 * Sets the original J2EEWebContainer.
	 * 
	 * @param mo
	 */
	public void setOriginalObject( ModelObject mo )
	{
		// Throws ClassCastException if the model object is not a J2EEWebContainer, so only that
		// type can be wrapped.
		this.originalObject = (J2EEWebContainer)mo;
	}
	
	/**
	 * Returns the original J2EEWebContainer to which to compare.
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}


	/**
	 * Two wrappers are equal when their original objects share a guid; a null argument, a
	 * non-ICompare, a missing original or a missing guid all yield false instead of throwing.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
			return false;
		}
	}
	
	/**
	 * Hashes on the guid to stay consistent with equals; without an original object or guid it
	 * falls back to the identity hash.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			return super.hashCode();
		}
	}
	
	public String toString()
	{
		try
		{
			// Falls back to the default form when there is no original object or guid.
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}


  //********************************** similar object ***************************************
  /**
   * Given two J2EEWebContainer objects, compares their names and, if those
   * do not match, their managed system names.
   * @param obj J2EEWebContainerCompare
   * @return boolean true if both objects are similar, false if they are not.
   */
  public boolean similarObject(ICompare obj)
  {
	  // A null partner is never similar.
	  if ((obj==null))
		  return false;
	  
	  try{
		  // Logging only; a failure reading either guid is logged and does not stop the check.
		  logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
	  }catch(Exception e){logger.error(e.toString(),e);}

	  boolean notSimilar = false;
	  
	  //attribute: name  field: name
	  logger.debug("attribute name: name");
	  if(!notSimilar)
	  {
		  try
		  {
			Object left = null, right = null;	
			// An attribute that is not set counts as null, and a null on either side makes the
			// pair not similar.
			if ( ((J2EEWebContainer)getOriginalObject()).hasName() ) 
			{ 
				left = ( ((J2EEWebContainer)getOriginalObject()).getName() );
				logger.debug("left="+left);
			}
			if ( ((J2EEWebContainer)obj.getOriginalObject()).hasName() ) 
			{ 
				right = ( ((J2EEWebContainer)obj.getOriginalObject()).getName() ); 
				logger.debug("right="+right);
			}
			if ( (left != null) && (right != null) )
			{
				//left is not null, and right is not null
				if (! left.equals(right))
				{
					notSimilar = true;
				}
			}
			else
			{
				//right or left is null
				notSimilar = true;
			}
		  }catch(Exception e)
		  {
			  // A failed cast or read is logged and sets notSimilar, so this check counts as a
			  // mismatch.
			  logger.error(e.toString(), e);
			  notSimilar = true;
		  }
		  logger.debug("notSimilar="+notSimilar);
	  }
	  // Equal names are enough; managedSystemName is only consulted when the names differ or one
	  // is missing.
	  if(!notSimilar)
		  return true;
	  else
	  {
		// Reset so the managedSystemName check starts fresh and its own result alone decides the
		// outcome.
		notSimilar = false;
		//attribute: managedSystemName  field: managedSystemName
		logger.debug("attribute name: managedSystemName");		
	  	if(!notSimilar)
	  	{
	  		try
			{
	  			Object left = null, right = null;	
            	if ( ((J2EEWebContainer)getOriginalObject()).hasManagedSystemName() ) 
            	{
            		left = ( ((J2EEWebContainer)getOriginalObject()).getManagedSystemName() );
            		logger.debug("left="+left);
            	}
            	if ( ((J2EEWebContainer)obj.getOriginalObject()).hasManagedSystemName() ) 
            	{
            		right = ( ((J2EEWebContainer)obj.getOriginalObject()).getManagedSystemName() );
            		logger.debug("right="+right);
            	}
            	if ( (left != null) && (right != null) )
            	{
            		//left is not null, and right is not null
            		if (! left.equals(right))
            		{
            			notSimilar = true;
            		}
            	}
            	else
            	{
            		//right or left is null
            		notSimilar = true;
            	}
			}catch(Exception e)
			{
				// A failure here also sets notSimilar, so the pair is reported as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
	  	}
	  	if(!notSimilar)
	  		return true;
	  	else
	  		return false;
	  }
  }
//-----------------------------------------------------------------------------  

  
  //********************************** compare object ***************************************

  /**
	 * Compares this object with the given one, skipping pairs that refMap
	 * already records as compared.
	 */

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts with an empty map, so nothing counts as already compared at the top level.
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
		
	}//end compareObject()

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  	ModelObject thisOriginalObject = this.getOriginalObject();
	  	ModelObject thatOriginalObject = o.getOriginalObject();
	  	
	  	// Dereferences o and both originals without a guard, so a null partner or a missing
	  	// original fails here.
	  	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	  	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try{
			  logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		  }catch(Exception e){logger.error(e.toString(),e);}
		
		//bail out if these objects have already been compared
		if(refMap.get(this,o) != null)
		{
            logger.debug("this "+this+" and o "+o+" have been compared already");

			// The partner is not cast here, so it gets this result whatever its compare type.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

		}
		
		//query the attributes of both objects before the compare
		thisOriginalObject.getAllAttributes();
	    
	    thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results =  super.compareObject(o, includeDynamic, includeDeep, refMap);
		try
		{
			J2EEWebContainerCompare obj = (J2EEWebContainerCompare)o; 
			return results;
		}catch (Exception e){return results;}
	}//end compareObject()	
	

	/**
	 * Always returns false, whatever the wrapped object holds.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		J2EEWebContainer thisJ2EEWebContainer = (J2EEWebContainer)this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(J2EEWebContainer)this.getOriginalObject());
			
		return foundNotNullAttr;
	}//end hasNotNullAttr
  
}
