package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wrapper class for comparison of RMI_IIOP objects.
 */
public class RMI_IIOPCompare extends J2EEResourceCompare
{
	private static Logger logger = LogFactory.getLogger(RMI_IIOPCompare.class);

	/**
	 * The RMI_IIOP object for which this RMI_IIOPCompare object is a wrapper
	 */
	private RMI_IIOP originalObject = null;

	/**
	 * The subclass field shadows whatever the superclass keeps, so only this class's accessors see
	 * the wrapped object.
	 */
	public RMI_IIOPCompare( RMI_IIOP originalObject )
	{
		this.originalObject = originalObject;
	}

	public RMI_IIOPCompare(){
		super();
	}

	public void setOriginalObject( ModelObject mo )
	{
		// A model object of another type fails here with ClassCastException.
		originalObject = (RMI_IIOP)mo;
	}

	public ModelObject getOriginalObject() 
	{
		return originalObject;
	}

	public boolean equals( Object o )
	{
		// same guids means equals
		try{
			// Any failure, including a non-ICompare argument, a null original object or a null
			// guid, makes the objects unequal instead of throwing.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals( thatOrig.getGuid() );
		}catch( Exception e ){
			return false;
		}
	}

	public int hashCode()
	{
		try{
			ModelObject thisOrig = getOriginalObject();
			// Kept consistent with equals: wrappers with the same guid hash alike.
			return thisOrig.getGuid().hashCode();
		}catch( Exception e ){
			return super.hashCode();
		}
	}

	public String toString()
	{
		try{
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}catch( Exception e ){
			return super.toString();
		}
	}


	/**
	 * Two RMI_IIOP objects are similar if their names are equal.
	 */
	public boolean similarObject( ICompare obj ){
		if( obj == null ) return false;
		String name = null;

		try{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
		
		// ------------------------------------------
		//     first - check the name attribute 
		// ------------------------------------------
		boolean notSimilar = false;
		name = "name";
		logger.debug("attribute name: " + name);
		if( !notSimilar )
		{
			try
			{
				Object left = null;
				Object right = null;

				// An absent name counts as null, and a null on either side means not similar.
				if( ((RMI_IIOP)this.getOriginalObject()).hasName() ){
					left = ((RMI_IIOP)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if( ((RMI_IIOP)obj.getOriginalObject()).hasName() ){
					right = ((RMI_IIOP)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if( left != null && right != null )
				{
					if( !left.equals(right) )
					{
						notSimilar = true;
					}
				}
				// at least one of left and right is null
				else
				{
					notSimilar = true;
				}
			}
			catch( Exception e )
			{	
				// A failed lookup sets notSimilar and so reports the pair as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if( !notSimilar ){
			return true;
		}

		return false;
	}


	/** 
	 * Wrapper around variant of compareObject(ICompare, boolean, boolean, TwoDimensionalMap).
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
	{
		return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

	/**
	 * Performs all comparison tasks for <b>this</b> object and given object.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// get the original object that this compare class is wrapping
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lookups happen before the try below, so a null original object throws out of this
		// method.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ).getName();

		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
					"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}catch(Exception e){
			logger.error(e.toString(), e);
		}

		ObjectCompareResults results = null;

		// check to see if these two have been compared before by looking up 
		// into the given map of already compared objects
		if( refMap.get(this, o) != null )
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// they have - so just create a new result and return
			results = new ObjectCompareResults( getOriginalObject(), o.getOriginalObject() );
			return results;
		}

		// Both objects' attributes are fetched before the superclass compares them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// call the compareObject() in super class
		results = super.compareObject( o, includeDynamic, includeDeep, refMap );
		
		try{
			RMI_IIOPCompare obj = (RMI_IIOPCompare)o;
		}
		catch( Exception e ){
			// ignore exception
		}

		// return our result
		return results;
	}

	/** 
	 * @see com.seldelor.comparison.ICompare#hasNotNullAttr(boolean, boolean)
	 */
	public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep )
	{
		boolean foundNotNullAttr = false;

		// get the original object 
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (RMI_IIOP)this.getOriginalObject());

		// no attribute is checked here, so always false
		return foundNotNullAttr;
	}

}
