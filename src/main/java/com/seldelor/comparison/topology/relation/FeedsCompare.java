/*
 * Wraps one Feeds relationship for comparison with another compare object. Its equality, hash and
 * text form all use the guid of the wrapped object. similarObject checks target, then type, then
 * source, and stops at the first difference. Target and source are matched by the guids of the
 * objects they point to, and type by value equality. compareObject returns an empty result for a
 * pair already recorded in the shared refMap, and otherwise delegates to RelationshipCompare with
 * the same flags and map.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Feeds;
import com.seldelor.platform.util.TwoDimensionalMap;

public class FeedsCompare extends RelationshipCompare
{
	private static Logger logger = LogFactory.getLogger(FeedsCompare.class);

	/**
	 * Assigned by a constructor or setOriginalObject and read everywhere else through
	 * getOriginalObject.
	 */
	private Feeds originalObject = null;

	public FeedsCompare( Feeds originalObject )
	{
		this.originalObject = originalObject;
	}

	/**
	 * The wrapped object stays null until setOriginalObject runs; before that, equals returns
	 * false and similarObject returns false because each step catches the null dereference.
	 */
	public FeedsCompare(  )
	{
	
	}

	public void setOriginalObject(ModelObject mo)
	{
		// Passing something other than a Feeds throws ClassCastException, so the field is never
		// assigned a wrong type.
		this.originalObject = (Feeds)mo;
	}

	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

	public boolean equals(Object o)
	{
	       try
	       {
	              // Any ICompare qualifies, so compare objects of different classes match when
	              // their wrapped guids are equal; a non-ICompare argument, a null argument or a
	              // null guid is caught and yields false.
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
	
	              // Built from the guid that equals uses, so equal objects get equal hashes.
	              return thisOrig.getGuid().hashCode();
	       }
	       catch(Exception e)
	       {
	              // Used when the wrapped object or its guid is null.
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
	 * The order here is target, type, then source; the first mismatch skips the later checks. An
	 * exception in a step is logged and counts as a mismatch.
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

		// Set by the first failing step; each later step checks it and skips itself.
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
	
				
				// When hasTarget is false, left stays null and the null check below fails the
				// pair.
				if( ((Feeds)this.getOriginalObject()).hasTarget() )
				{
					left = ((Feeds)this.getOriginalObject()).getTarget();
					logger.debug("left="+left);
				}
				if( ((Feeds)obj.getOriginalObject()).hasTarget() )
				{
					right = ((Feeds)obj.getOriginalObject()).getTarget();
					logger.debug("right="+right);
				}
	
				// both references set: the guid check below compares them; different guids mean not similar
				if( left!=null && right!=null )
				{
					if( left!=null && right!=null )
					{
						if( left!=null && right!=null )
						{
							// Both targets must be ModelObjects; a failing cast is caught and
							// counted as not similar. Guids g1 and g1 pass, while g1 and g2 set
							// the flag.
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
					// Reached when one or both sides lack a target, so two relationships that both
					// lack one still do not match.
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
	
				
				if( ((Feeds)this.getOriginalObject()).hasType() )
				{
					left = ((Feeds)this.getOriginalObject()).getType();
					logger.debug("left="+left);
				}
				if( ((Feeds)obj.getOriginalObject()).hasType() )
				{
					right = ((Feeds)obj.getOriginalObject()).getType();
					logger.debug("right="+right);
				}
	
				if( left!=null && right!=null )
				{
                    // Types are compared with equals on the values rather than by guid, and this
                    // runs before source, so a type difference skips the source check.
                    notSimilar = left.equals(right)?false:true;
				}
				else
				{
					// A type missing on either or both sides fails the pair.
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
	
				
				if( ((Feeds)this.getOriginalObject()).hasSource() )
				{
					left = ((Feeds)this.getOriginalObject()).getSource();
					logger.debug("left="+left);
				}
				if( ((Feeds)obj.getOriginalObject()).hasSource() )
				{
					right = ((Feeds)obj.getOriginalObject()).getSource();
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
					// One or both sides without a source fails this last step.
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
		// Starts with an empty pair map, so no pair counts as visited.
		return this.compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		ModelObject	thisOriginalObject = this.getOriginalObject();
		// Runs outside any try: a null o throws NullPointerException, and a failing interface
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

		// This method only reads refMap and adds no entry for the pair.
		if ( refMap.get( this, o ) != null )
		{
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// An already visited pair yields an empty result. o is not cast, so this holds for any
			// compare type.
			return new ObjectCompareResults( this.getOriginalObject(), o.getOriginalObject() );
		}

		// Called on both wrapped objects ahead of delegation; their return values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
	
		// The result comes entirely from RelationshipCompare, called with the same flags and
		// refMap.
		ObjectCompareResults	results = super.compareObject( o, includeDynamic, includeDeep, refMap );
	
		try
		{
			FeedsCompare obj = (FeedsCompare) o;

		}
		catch( Exception ex )
		{
		}
	
		return results;
	} 

	/**
	 * Returns false for every input; the flags are unused, and the wrapped object only appears in
	 * the trace message.
	 */
	public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (Feeds)this.getOriginalObject());

		return foundNotNullAttr;
	}
}
