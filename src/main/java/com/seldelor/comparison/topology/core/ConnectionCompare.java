/*
 * Wraps one Connection model object for comparison with another compare wrapper, using the same
 * guid-based identity for equals, hashCode and toString. similarObject treats two connections as
 * the same item only when source, target and type are all set on both sides and match. Source and
 * target match by the guid of the referenced objects, and type matches by equals. compareObject
 * checks the reference map, loads all attributes and returns the RelationshipCompare results
 * without adding entries of its own. hasNotNullAttr always returns false.
 */
package com.seldelor.comparison.topology.core;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Connection;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ConnectionCompare extends RelationshipCompare
{
	
	/**
	 * One logger is shared by every instance.
	 */
	private static Logger logger = LogFactory.getLogger(ConnectionCompare.class);
	
	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called.
	 */
	private Connection originalObject = null;

	public ConnectionCompare(Connection orig)
	{
		originalObject = orig;	
	}

	//No-op constructor.
	public ConnectionCompare()	{	}

	/**
	 * A ModelObject that is not a Connection throws ClassCastException here.
	 */
	public void setOriginalObject(ModelObject orig)
	{
		originalObject = (Connection) orig;	
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;	
	}
	
	/**
	 * Equal when the wrapped objects share a guid, even across wrapper classes. Any failure,
	 * including a null argument or a null guid, returns false.
	 */
	public boolean equals(Object obj)
	{
		try
		{
			ICompare thatObj = (ICompare) obj;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e)
		{
			return false;
		}
	}

	/**
	 * The guid hash agrees with equals; the superclass hash is used when the guid cannot be read.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();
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
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * The three checks run in order, and the first mismatch skips the rest. All three must pass
	 * for the result to be true.
	 */
	public boolean similarObject(ICompare obj)
	{
		if (obj == null)
			return false;

		try
		{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

		boolean notSimilar = false;


		//source
		if (!notSimilar)
		{
			Object left  = null;
			Object right = null;
			logger.debug("attribute name: source");
			try
			{
				// Parent : source 
				//
				if (((Connection) this.getOriginalObject()).hasSource())
				{
					left = ((Connection) this.getOriginalObject()).getSource();
					logger.debug("left="+left);
				}
				// Argument : source
				//
				if (((Connection) obj.getOriginalObject()).hasSource())
				{
					right = ((Connection) obj.getOriginalObject()).getSource();
					logger.debug("right="+right);
				}

				// When both sides are set, the guids decide. Only a side that
				// is missing marks the pair as not similar.
				if (left != null && right != null)
				{
					if (left != null && right != null)
					{
						if (left != null && right != null)
						{
							// Source values are compared by guid, not by equals. Two distinct
							// objects that both carry guid "s1" count as the same source.
							if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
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
			catch(Exception ex)
			{
				// A failure while reading source is logged and sets notSimilar.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar="+notSimilar);
		}

		//target
		logger.debug("attribute name: target");
		if (!notSimilar)
		{
			Object left  = null;
			Object right = null;
			try
			{
				// Parent : target 
				//
				if (((Connection) this.getOriginalObject()).hasTarget())
				{
					left = ((Connection) this.getOriginalObject()).getTarget();
					logger.debug("left="+left);
				}
				// Argument : target
				//
				if (((Connection) obj.getOriginalObject()).hasTarget())
				{
					right = ((Connection) obj.getOriginalObject()).getTarget();
					logger.debug("right="+right);
				}

				// Same outcome as for source: both sides set compares the guids, and a
				// missing side sets it true.
				if (left != null && right != null)
				{
					if (left != null && right != null)
					{
						if (left != null && right != null)
						{
							// Target uses the same guid rule as source. For example, targets "t1"
							// and "t2" make the pair not similar.
							if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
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
			catch(Exception ex)
			{
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar="+notSimilar);
		}

		//type
		logger.debug("attribute name: type");
		if (!notSimilar)
		{
			Object left  = null;
			Object right = null;
			try
			{
				// Parent : type 
				//
				if (((Connection) this.getOriginalObject()).hasType())
				{
					left = ((Connection) this.getOriginalObject()).getType();
					logger.debug("left="+left);
				}
				// Argument : type
				//
				if (((Connection) obj.getOriginalObject()).hasType())
				{
					right = ((Connection) obj.getOriginalObject()).getType();
					logger.debug("right="+right);
				}

				// Type is compared with equals, and a type missing on either side makes the pair
				// not similar.
				if (left != null && right != null)
				{
					if (!left.equals(right))
					{
						notSimilar = true;
					}
				}
				else
				{
					// Missing on either side counts as not similar
					//
					notSimilar = true;
				}
			}
			catch(Exception ex)
			{
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar="+notSimilar);
		}

	
		if (!notSimilar)
			return true;

		return false;
	}

/**
 * Starts a fresh reference map for a top-level comparison.
 */
public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep)
{
		return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
}

public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = obj.getOriginalObject();
		
		// actual class names
		//
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try
		{
			logger.debug("****** compareObject called for this object " +
							leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
							"  and that object " + 
							rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

		// Is this obj in the references MAP ?
		//
		if (refMap.get(this, obj) != null) {
				logger.debug("this " + this + " and o " + obj + " have been compared already");
				// The argument is not cast here, so it may be any compare type.
				return new ObjectCompareResults(this.getOriginalObject(), obj.getOriginalObject());
		} 

		// Bring in all attributes
		//
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The returned results come entirely from the superclass; the code below adds no entries.
		ObjectCompareResults results = super.compareObject(obj, includeDynamic, includeDeep, refMap);

		try
		{
			ConnectionCompare rhs = (ConnectionCompare) obj;
		}
		catch(Exception ex)
		{
			return results;
		}

		
		return results;
	}

/**
 * Always returns false. The wrapped object is read only for the trace message.
 */
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
{
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (Connection) this.getOriginalObject());

		return foundNotNullAttr;

	}

}
