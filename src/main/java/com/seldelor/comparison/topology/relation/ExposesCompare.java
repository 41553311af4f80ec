/*
 * Wraps one Exposes relationship so the comparison framework can test it against another compare
 * object. Identity in equals, hashCode and toString rests on the guid of the wrapped object.
 * similarObject checks source and target by the guids of the objects they point to, and type by
 * value equality, stopping at the first difference. compareObject skips pairs already present in
 * the shared refMap and otherwise hands the work to RelationshipCompare with the same flags and
 * map.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Exposes;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ExposesCompare extends RelationshipCompare
{
	private static Logger logger = LogFactory.getLogger(ExposesCompare.class);

	/**
	 * Stays null until the first constructor or setOriginalObject supplies it; every other method
	 * reads it only through getOriginalObject.
	 */
	private Exposes originalObject = null;

	public ExposesCompare( Exposes originalObject )
	{
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the wrapped object unset, so setOriginalObject must run first: until then equals
	 * returns false, and similarObject returns false because the null dereference in each step is
	 * caught.
	 */
	public ExposesCompare(  )
	{
	
	}

	public void setOriginalObject(ModelObject mo)
	{
		// A non-Exposes argument throws ClassCastException before the assignment, so the field
		// keeps its old value.
		this.originalObject = (Exposes)mo;
	}

	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

	public boolean equals(Object o)
	{
	       try
	       {
	              // Any ICompare counts, so an ExposesCompare and a compare of another class whose
	              // wrapped objects share guid g1 are equal; a non-ICompare argument, a null
	              // argument or a missing guid ends in the catch and gives false.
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
	
	              // Uses the same guid as equals, so equal compare objects hash alike.
	              return thisOrig.getGuid().hashCode();
	       }
	       catch(Exception e)
	       {
	              // Reached when the wrapped object or its guid is null.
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
	 * Checks source, then target, then type, and stops at the first attribute found not similar.
	 * If one step throws, notSimilar is set, so the remaining steps are skipped.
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

		// One flag is shared by all three steps, and each step runs only while it is still false.
		boolean	notSimilar=false;

		///////////////////////////////////////////////////////////////

		logger.debug("attribute name: " + 
			"source");

		if( !notSimilar )
		{
			try
			{
				Object	left=null;
				Object	right=null;
	
				
				// When hasSource is false, left stays null, and the null check below then marks
				// the pair not similar.
				if( ((Exposes)this.getOriginalObject()).hasSource() )
				{
					left = ((Exposes)this.getOriginalObject()).getSource();
					logger.debug("left="+left);
				}
				if( ((Exposes)obj.getOriginalObject()).hasSource() )
				{
					right = ((Exposes)obj.getOriginalObject()).getSource();
					logger.debug("right="+right);
				}
	
				// both references set: the guid check below compares them; different guids mean not similar
				if( left!=null && right!=null )
				{
					if( left!=null && right!=null )
					{
						if( left!=null && right!=null )
						{
							// Cast to ModelObject; a source that is not one throws, is caught and
							// marks not similar. Guids g1 and g1 leave the flag false, while g1
							// and g2 set it.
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
					// Reached when either side lacks a source, including when both lack one, so
					// two relationships without a source are never similar.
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
			"target");

		if( !notSimilar )
		{
			try
			{
				Object	left=null;
				Object	right=null;
	
				
				if( ((Exposes)this.getOriginalObject()).hasTarget() )
				{
					left = ((Exposes)this.getOriginalObject()).getTarget();
					logger.debug("left="+left);
				}
				if( ((Exposes)obj.getOriginalObject()).hasTarget() )
				{
					right = ((Exposes)obj.getOriginalObject()).getTarget();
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
	
				
				if( ((Exposes)this.getOriginalObject()).hasType() )
				{
					left = ((Exposes)this.getOriginalObject()).getType();
					logger.debug("left="+left);
				}
				if( ((Exposes)obj.getOriginalObject()).hasType() )
				{
					right = ((Exposes)obj.getOriginalObject()).getType();
					logger.debug("right="+right);
				}
	
				if( left!=null && right!=null )
				{
                    // Type values are compared with equals on the values themselves, not by guid;
                    // equal types keep the pair similar.
                    notSimilar = left.equals(right)?false:true;
				}
				else
				{
					// A type missing on either side, or on both, marks the pair not similar.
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
		// Each top-level call starts with an empty pair map, so no pair counts as already visited.
		return this.compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		ModelObject	thisOriginalObject = this.getOriginalObject();
		// These lines run outside any try, so a null o throws NullPointerException, and a failing
		// interface lookup propagates to the caller.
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

		// This method only reads refMap and adds no entry itself before delegating.
		if ( refMap.get( this, o ) != null )
		{
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// A pair seen before gets an empty result, so it adds no differences. o is not cast, so
			// this holds for any compare type.
			return new ObjectCompareResults( this.getOriginalObject(), o.getOriginalObject() );
		}

		// Called on both wrapped objects before delegating; their return values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
	
		// Every difference in the result comes from RelationshipCompare, which gets the same flags
		// and refMap.
		ObjectCompareResults	results = super.compareObject( o, includeDynamic, includeDeep, refMap );
	
		try
		{
			ExposesCompare obj = (ExposesCompare) o;

		}
		catch( Exception ex )
		{
		}
	
		return results;
	} 

	/**
	 * Returns false in every case and ignores both flags; the wrapped object is only written to
	 * the trace log.
	 */
	public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (Exposes)this.getOriginalObject());

		return foundNotNullAttr;
	}
}
