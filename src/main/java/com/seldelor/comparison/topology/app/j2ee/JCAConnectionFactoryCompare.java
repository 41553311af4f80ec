package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.JCAConnectionFactory;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparable wrapper around a JCAConnectionFactory; equality, hashing and similarity are keyed on
 * the wrapped model object.
 */
public class JCAConnectionFactoryCompare extends J2EEResourceCompare
{
private static Logger logger = LogFactory.getLogger(JCAConnectionFactoryCompare.class);

	
	private JCAConnectionFactory originalObject = null ; 
	
	/**
	 * Creates a new comparable JCAConnectionFactory from a pre-existing
	 * JCAConnectionFactory.
	 */
	public JCAConnectionFactoryCompare ( JCAConnectionFactory originalObject )
	{
		this.originalObject = originalObject;
	}
	
	public JCAConnectionFactoryCompare()
	{
		// do nothing
	}

	/**
	 * Sets the original JCAConnectionFactory.
	 * 
	 * @param mo
	 */
	public void setOriginalObject( ModelObject mo )
	{
		// Throws ClassCastException if the model object is not a JCAConnectionFactory.
		this.originalObject = (JCAConnectionFactory)mo;
	}
	
	/**
	 * Returns the original JCAConnectionFactory to which to compare.
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}


	/**
	 * Equal when both originals share a guid; a null, a wrong type or a missing guid gives false.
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
	 * Hashes on the guid to agree with equals, with the identity hash as fallback.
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
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}


  //********************************** similar object ***************************************
  /**
   * Given two JCAConnectionFactory objects, compares the name of both objects.
   * @param obj JCAConnectionFactoryCompare
   * @return boolean true if both objects are similar, false if they are not.
   */
  public boolean similarObject(ICompare obj)
  {
	  // A null partner is never similar.
	  if ((obj==null))
		  return false;
	  
	  try{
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
			// An unset name counts as null, and a null on either side makes the pair not similar.
			if ( ((JCAConnectionFactory)getOriginalObject()).hasName() ) 
			{ 
				left = ( ((JCAConnectionFactory)getOriginalObject()).getName() );
				logger.debug("left="+left);
			}
			if ( ((JCAConnectionFactory)obj.getOriginalObject()).hasName() ) 
			{ 
				right = ( ((JCAConnectionFactory)obj.getOriginalObject()).getName() ); 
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
			  // An exception is logged and sets notSimilar, so the pair is reported as not
			  // similar.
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
//-----------------------------------------------------------------------------  

  
  //********************************** compare object ***************************************

  /**
	 * Compares this object with the given one, skipping pairs that refMap
	 * already records as compared.
	 */

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// A fresh map means no pair is treated as already compared.
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
		
	}//end compareObject()

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  	ModelObject thisOriginalObject = this.getOriginalObject();
	  	ModelObject thatOriginalObject = o.getOriginalObject();
	  	
	  	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	  	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try{
			  logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		  }catch(Exception e){logger.error(e.toString(),e);}
		
		//bail out if these objects have already been compared
		if(refMap.get(this,o) != null)
		{
            logger.debug("this "+this+" and o "+o+" have been compared already");

			// The partner is not cast here, so any compare type gets this result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

		}
		
		//query the attributes of both objects before the compare
		thisOriginalObject.getAllAttributes();
	    
	    thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results =  super.compareObject(o, includeDynamic, includeDeep, refMap);
		try
		{
			JCAConnectionFactoryCompare obj = (JCAConnectionFactoryCompare)o; 
			return results;
		}catch (Exception e){return results;}
	}//end compareObject()	
	

	/**
	 * Always returns false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		JCAConnectionFactory thisJCAConnectionFactory = (JCAConnectionFactory)this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(JCAConnectionFactory)this.getOriginalObject());
			
		return foundNotNullAttr;
	}//end hasNotNullAttr
  
}
