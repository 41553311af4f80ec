package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetsConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * A class used to compare two ModelObjects. You can compare this object against another object by invoking the 
 * compareObject() method. The includeDynamic and includeDeep parameters select the kind of comparison.
 */
public class MBPolicySetsConfigurableServiceCompare extends MBConfigurableServiceCompare
{
	private static Logger logger = LogFactory.getLogger(MBPolicySetsConfigurableServiceCompare.class);
	/**
	 * Hides any field of the same name in MBConfigurableServiceCompare; this level keeps its own
	 * typed reference.
	 */
	private MBPolicySetsConfigurableService originalObject = null;

	/**
	 * Constructor
	 * @param passedInOriginalObject The original object to use to start the comparisons
	 */
	public MBPolicySetsConfigurableServiceCompare(MBPolicySetsConfigurableService passedInOriginalObject)
	{
		originalObject = passedInOriginalObject;
	}

	/**
	 * Constructor
	 */
	public  MBPolicySetsConfigurableServiceCompare(){}

	public void setOriginalObject(ModelObject passedInOriginalObject)
	{
		// Throws ClassCastException for model objects that are not
		// MBPolicySetsConfigurableService.
		originalObject = (MBPolicySetsConfigurableService)passedInOriginalObject;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * honours the equals contract by relying on guid only
	 */
	public boolean equals(Object o) 
	{
		// A failed cast, null original object or null guid makes the objects unequal instead of
		// throwing.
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
	 * honours the hashCode contract by relying on guid to uniquely identify object
	 */
	public int hashCode()
	{
		// Matches equals by hashing the guid; without one, identity hashing is used.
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
			// Falls back to the default Object form when the guid cannot be read.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid(); 
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}


	/**
	 * A convenience method for evaluating if 2 objects ('this object and input object obj')
	 * are "similar" using the broker, name and type attributes.
	 * @param obj Object to compare against 'this object'
	 * @return true if both objects are "similar", otherwise false 
	 */
	public boolean similarObject(ICompare obj)
	{
		// Checks broker, then name, then type, which is the reverse of the subclass order; the
		// first mismatch ends the checks.
		if (obj == null) return false;
		
		try
		{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
			   " and " + 
				obj.getOriginalObject().getGuid()
			);
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// An exception inside a check is logged and sets the flag, so the pair is treated as
		// not similar.
		boolean notSimilar = false;

		//similarity for broker
		logger.debug("attribute name: broker");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((MBPolicySetsConfigurableService)this.getOriginalObject()).hasBroker()))
				{
					left = (((MBPolicySetsConfigurableService)this.getOriginalObject()).getBroker());
					logger.debug("left=" + left);
				}
				if ((((MBPolicySetsConfigurableService)obj.getOriginalObject()).hasBroker()))
				{
					right = (((MBPolicySetsConfigurableService)obj.getOriginalObject()).getBroker());
					logger.debug("right=" + right);
				}

				// Both brokers must be present; if either is missing the objects are not similar.
				if (right != null && left != null)
				{
					// Broker similarity is delegated to MBBrokerCompare.similarObject.
					MBBrokerCompare leftBroker = new MBBrokerCompare(((MBPolicySetsConfigurableService)this.getOriginalObject()).getBroker());
					MBBrokerCompare rightBroker = new MBBrokerCompare(((MBPolicySetsConfigurableService)obj.getOriginalObject()).getBroker());
					if (!(leftBroker.similarObject(rightBroker)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//similarity for name
		logger.debug("attribute name: name");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((MBPolicySetsConfigurableService)this.getOriginalObject()).hasName()))
				{
					left = (((MBPolicySetsConfigurableService)this.getOriginalObject()).getName());
					logger.debug("left=" + left);
				}
				if ((((MBPolicySetsConfigurableService)obj.getOriginalObject()).hasName()))
				{
					right = (((MBPolicySetsConfigurableService)obj.getOriginalObject()).getName());
					logger.debug("right=" + right);
				}

				if (right != null && left != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//similarity for type
		logger.debug("attribute name: type");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((MBPolicySetsConfigurableService)this.getOriginalObject()).hasType()))
				{
					left = (((MBPolicySetsConfigurableService)this.getOriginalObject()).getType());
					logger.debug("left=" + left);
				}
				if ((((MBPolicySetsConfigurableService)obj.getOriginalObject()).hasType()))
				{
					right = (((MBPolicySetsConfigurableService)obj.getOriginalObject()).getType());
					logger.debug("right=" + right);
				}

				// Type values are compared with equals, so a type that is unset on both sides
				// still means not similar.
				if (right != null && left != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar)
	    {
			return true;
	    }
		else
		{
			return false;
		}
	}

	/**
	 * Adds a WS_Security entry only when exactly one side is set or the values differ by equals.
	 */
	void compareAttribute_WS_Security (MBPolicySetsConfigurableServiceCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if ((((MBPolicySetsConfigurableService)this.getOriginalObject()).hasWS_Security()))
			{
				left = (((MBPolicySetsConfigurableService)this.getOriginalObject()).getWS_Security());
				logger.debug("left=" + left);
			}
			if ((((MBPolicySetsConfigurableService)obj.getOriginalObject()).hasWS_Security()))
			{
				right = (((MBPolicySetsConfigurableService)obj.getOriginalObject()).getWS_Security());
				logger.debug("right=" + right);
			}

			// Two unset values produce no entry.
			if (right != null || left != null)
			{
				if (left == null)
				{
					results.addNestedResults("WS_Security", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("WS_Security", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPolicySetsConfigurableServiceCompare - Diff = WS_Security");
					results.addNestedResults("WS_Security", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// A new TwoDimensionalMap means no pairs count as already compared.
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Core comparison invocation method of the ICompare interface.
	 * @param o Object to compare against 'this object'
	 * @param includeDynamic Whether to include dynamic attribute(s) in the comparison
	 * @param includeDeep Whether to include nested object(s) in the comparison
	 * @param refMap Pairs of objects that have already been compared
	 * @return An object that contains detailed comparison results 
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, 
							boolean includeDeep, TwoDimensionalMap refMap)
	{							
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// Computed outside the try, so a null argument or null original object throws from here.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+ thisOriginalObject.getGuid() +  
			  "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		// A pair found in refMap returns empty results to stop cycles; nothing here records the
		// pair.
		if ((refMap.get(this, o)) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),  o.getOriginalObject());
		}

		// Both sides are called before any comparison; the return values are ignored.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Superclass attributes go into the results before WS_Security, and subclasses extend this
		// same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		MBPolicySetsConfigurableServiceCompare obj = null;
		try
		{
			// Any other ICompare type returns only the superclass results.
			obj = (MBPolicySetsConfigurableServiceCompare)o;
		}
		catch (Exception ex)
		{
			//"o" is not a subclass of this class;return
			return results;
		}

		this.compareAttribute_WS_Security(obj, results, includeDynamic, includeDeep, refMap); 

		return results;
	}

	/**
	 * Executes the logic necessary to provide a "smart" hint as to whether or not the particular object being compared has any "set" attribute(s) (an attribute that is not null in other words).
	 * @return Returns an indication of whether or not this object has any "set" attribute(s)
	 * @param includeDynamic Whether to include dynamic attribute(s) in the comparison
	 * @param includeDeep Whether to include nested object(s) in the comparison
	 */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Looks only at WS_Security; attributes in MBConfigurableServiceCompare are not
        // considered.
        boolean foundNotNullAttr = false;

        this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (MBPolicySetsConfigurableService)this.getOriginalObject());

        try
        {
            // A value that is marked as set but still null makes this return false, like an unset
            // one.
            if (!(((MBPolicySetsConfigurableService)this.getOriginalObject()).hasWS_Security()))
            {
                //attribute not set;return
                return foundNotNullAttr;
            }

            logger.trace("WS_Security=" +
               (((MBPolicySetsConfigurableService)this.getOriginalObject()).getWS_Security()));

            if (((MBPolicySetsConfigurableService)this.getOriginalObject()).getWS_Security() == null)
            {
               //attribute is null;return
               return foundNotNullAttr;
            }			

            foundNotNullAttr = true;

            logger.trace("WS_Security is not null");
            return foundNotNullAttr;
        }
        catch (Exception e)
        {
           // Any exception is logged and the method returns false.
           logger.error(e.toString(), e);
        }

		return foundNotNullAttr;
    }	
}
