package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wrapper class for comparison of MessageDrivenBean objects.
 */
public class MessageDrivenBeanCompare extends EJBCompare
{
	private static Logger logger = LogFactory.getLogger(MessageDrivenBeanCompare.class);

	/**
	 * The MessageDrivenBean object for which this MessageDrivenBeanCompare object is a wrapper
	 */
	private MessageDrivenBean originalObject = null;

	/**
	 * The subclass field shadows whatever the superclass keeps, so only this class's accessors see
	 * the wrapped object.
	 */
	public MessageDrivenBeanCompare( MessageDrivenBean originalObject )
	{
		this.originalObject = originalObject;
	}

	public MessageDrivenBeanCompare(){
		super();
	}

	public void setOriginalObject( ModelObject mo )
	{
		// A model object of another type fails here with ClassCastException, so only a
		// MessageDrivenBean is ever held.
		originalObject = (MessageDrivenBean)mo;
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
			// Kept consistent with equals: wrappers with the same guid hash alike; without a guid,
			// identity hashing is used.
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
	 * Two message driven beans are similar if their names are equal, or else
	 * if their managed system names are equal.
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

				// An absent name counts as null below, so a missing name on either side never
				// matches.
				if( ((MessageDrivenBean)this.getOriginalObject()).hasName() ){
					left = ((MessageDrivenBean)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if( ((MessageDrivenBean)obj.getOriginalObject()).hasName() ){
					right = ((MessageDrivenBean)obj.getOriginalObject()).getName();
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
					// Two missing names are not similar, so beans without names fall through to
					// the managed system name test.
					notSimilar = true;
				}
			}
			catch( Exception e )
			{	
				// A failed lookup, such as the other wrapper holding a different bean type, sets
				// notSimilar, so this check counts as a mismatch.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if( !notSimilar ){
			return true;
		}

		// ----------------------------------------------------------------------
		//     then - check the managed system name attribute 
		// ----------------------------------------------------------------------
		notSimilar = false;

		// Reached only when names differ or are missing; a managed system name match alone is
		// enough to call the pair similar.
		name = "managedSystemName";
		logger.debug("attribute name: " + name);
		if( !notSimilar )
		{
			try
			{
				Object left = null;
				Object right = null;

				if( ((MessageDrivenBean)this.getOriginalObject()).hasManagedSystemName() ){
					left = ((MessageDrivenBean)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}

				if( ((MessageDrivenBean)obj.getOriginalObject()).hasManagedSystemName() ){
					right = ((MessageDrivenBean)obj.getOriginalObject()).getManagedSystemName();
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
		// These lookups happen before the try below, so a null original object on either side
		// throws out of this method.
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
			MessageDrivenBeanCompare obj = (MessageDrivenBeanCompare)o;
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
		logger.trace("hasNotNullAttr() - this original object: " + (MessageDrivenBean)this.getOriginalObject());

		// no attribute is checked here, so always false
		return foundNotNullAttr;
	}

}
