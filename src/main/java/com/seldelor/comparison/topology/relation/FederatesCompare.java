/*
 * Wraps one Federates relationship so it can be compared with another compare object. Equality,
 * hashing and the text form all rest on the guid of the wrapped object. similarObject checks
 * target, then source, by the guids of the objects they refer to, then type by value equality, and
 * stops at the first difference. compareObject returns an empty result for a pair already in the
 * shared refMap and otherwise delegates to RelationshipCompare.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.util.TwoDimensionalMap;

public class FederatesCompare extends RelationshipCompare
{
	private static Logger logger = LogFactory.getLogger(FederatesCompare.class);

	/**
	 * Null until a constructor or setOriginalObject assigns it; all other methods reach it through
	 * getOriginalObject.
	 */
	private Federates originalObject = null;

	public FederatesCompare( Federates originalObject )
	{
		this.originalObject = originalObject;
	}

	/**
	 * The wrapped object starts null, so setOriginalObject must be called before comparing; until
	 * then equals gives false and similarObject gives false, since each step catches the null
	 * dereference.
	 */
	public FederatesCompare(  )
	{
	
	}

	public void setOriginalObject(ModelObject mo)
	{
		// Throws ClassCastException for anything other than a Federates, and the field is left
		// unchanged.
		this.originalObject = (Federates)mo;
	}

	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

	public boolean equals(Object o)
	{
	       try
	       {
	              // Matching is by guid across any ICompare implementation, so wrapped objects
	              // sharing guid g1 match even across compare classes; a non-ICompare argument, a
	              // null argument or a null guid is caught and gives false.
	              ICompare	thatObj = (ICompare) o;
	
	              ModelObject	thisOrig = this.getOriginalObject();
	              ModelObject	thatOrig = thatObj.getOriginalObject();
	
	              return thisOrig.getGuid().equals(thatOrig.getGuid());
	       }
	       catch(Exception e)
	       {
	              return false;
	       }
	}
	
	public int hashCode()
	{
	       try
	       {
	              ModelObject	thisOrig = this.getOriginalObject();
	
	              // Hashes the guid that equals compares, which keeps the two consistent.
	              return thisOrig.getGuid().hashCode();
	       }
	       catch(Exception e)
	       {
	              // Used when the wrapped object or its guid is missing.
	              return super.hashCode();
	       }
	}

	public String toString()
	{
	       try
	       {
	              // For example the name of this class followed by " of guid:g1".
	              return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
	       }
	       catch(Exception e)
	       {
	              return super.toString();
	       }
	}

	/**
	 * The order here is target, source, then type, and a failed attribute skips the rest. An
	 * exception inside a step sets notSimilar, so the pair counts as not similar.
	 */
	public boolean similarObject( ICompare obj )
	{
		if( obj == null )
		{
			return false;
		}

		try
		{
			logger.debug("similarObject called for : " +			 					this.getOriginalObject().getGuid() + " and " +			 					obj.getOriginalObject().getGuid());
		}
		catch( Exception e )
		{
			logger.error(e.toString(),e);
		}

		// Shared by all three steps; once set, the remaining steps are skipped by their guards.
		boolean	notSimilar=false;

		///////////////////////////////////////////////////////////////

		logger.debug("attribute name: " + 
			"target");

		if( !notSimilar )
		{
			try
			{
				Object	left=null;
				Object	right=null;
	
				
				// A false hasTarget leaves left null, which the null check below treats as not
				// similar.
				if( ((Federates)this.getOriginalObject()).hasTarget() )
				{
					left = ((Federates)this.getOriginalObject()).getTarget();
					logger.debug("left="+left);
				}
				if( ((Federates)obj.getOriginalObject()).hasTarget() )
				{
					right = ((Federates)obj.getOriginalObject()).getTarget();
					logger.debug("right="+right);
				}
	
				// both references set: the guid check below compares them; different guids mean not similar
				if( left!=null && right!=null )
				{
					if( left!=null && right!=null )
					{
						if( left!=null && right!=null )
						{
							// Both values are cast to ModelObject, and a failing cast is caught
							// and counted as not similar. Targets with guids g1 and g1 pass, while
							// g1 and g2 fail.
							if( !((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()) )
							{
								notSimilar = true;
							}
						}
						else
						{
							notSimilar = false;
						}
					}
					else
					{
						notSimilar = false;
					}
				}
				else
				{
					// Covers one side or both sides without a target, so two relationships that
					// both lack a target are still not similar.
					notSimilar = true;
				}
			}
			catch( Exception e )
			{
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		///////////////////////////////////////////////////////////////

		logger.debug("attribute name: " + 
			"source");

		if( !notSimilar )
		{
			try
			{
				Object	left=null;
				Object	right=null;
	
				
				if( ((Federates)this.getOriginalObject()).hasSource() )
				{
					left = ((Federates)this.getOriginalObject()).getSource();
					logger.debug("left="+left);
				}
				if( ((Federates)obj.getOriginalObject()).hasSource() )
				{
					right = ((Federates)obj.getOriginalObject()).getSource();
					logger.debug("right="+right);
				}
	
				// both references set: the guid check below compares them; different guids mean not similar
				if( left!=null && right!=null )
				{
					if( left!=null && right!=null )
					{
						if( left!=null && right!=null )
						{
							if( !((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()) )
							{
								notSimilar = true;
							}
						}
						else
						{
							notSimilar = false;
						}
					}
					else
					{
						notSimilar = false;
					}
				}
				else
				{
					// Either side lacking a source, or both lacking one, fails this step.
					notSimilar = true;
				}
			}
			catch( Exception e )
			{
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		///////////////////////////////////////////////////////////////

		logger.debug("attribute name: " + 
			"type");

		if( !notSimilar )
		{
			try
			{
				Object	left=null;
				Object	right=null;
	
				
				if( ((Federates)this.getOriginalObject()).hasType() )
				{
					left = ((Federates)this.getOriginalObject()).getType();
					logger.debug("left="+left);
				}
				if( ((Federates)obj.getOriginalObject()).hasType() )
				{
					right = ((Federates)obj.getOriginalObject()).getType();
					logger.debug("right="+right);
				}
	
				if( left!=null && right!=null )
				{
                    // Type values are compared with equals directly rather than through a guid.
                    notSimilar = left.equals(right)?false:true;
				}
				else
				{
					// A missing type on either or both sides fails the pair.
					notSimilar = true;
				}
			}
			catch( Exception e )
			{
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		///////////////////////////////////////////////////////////////

		if( !notSimilar )
		{
			return true;
		}
		else
		{
			return false;
		}

	}

	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts a fresh, empty pair map, so nothing counts as compared yet.
		return this.compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		ModelObject	thisOriginalObject = this.getOriginalObject();
		// Runs outside any try: a null o throws NullPointerException here, and a failing interface
		// lookup reaches the caller.
		ModelObject	thatOriginalObject = o.getOriginalObject();
		String		leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String		rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	
		try
		{
			logger.debug("****** compareObject called for this object " +leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch( Exception e )
		{
			logger.error(e.toString(),e);
		}

		// This method only reads refMap and does not record the pair itself.
		if ( refMap.get( this, o ) != null )
		{
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// A repeated pair returns an empty result. o is not cast, so this holds whatever compare
			// type o is.
			return new ObjectCompareResults( this.getOriginalObject(), o.getOriginalObject() );
		}

		// Both calls run before delegation, and their results are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
	
		// The returned differences come wholly from RelationshipCompare, which receives the same
		// flags and map.
		ObjectCompareResults	results = super.compareObject( o, includeDynamic, includeDeep, refMap );
	
		try
		{
			FederatesCompare obj = (FederatesCompare) o;

		}
		catch( Exception ex )
		{
		}
	
		return results;
	} 

	/**
	 * Returns false whatever the flags; it only traces the wrapped object.
	 */
	public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (Federates)this.getOriginalObject());

		return foundNotNullAttr;
	}
}
