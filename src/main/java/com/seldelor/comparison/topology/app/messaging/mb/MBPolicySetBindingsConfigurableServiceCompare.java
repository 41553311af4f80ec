package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetBindingsConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * A class used to compare two ModelObjects. You can compare this object against another object by invoking the 
 * compareObject() method. The includeDynamic and includeDeep parameters select the kind of comparison.
 */
public class MBPolicySetBindingsConfigurableServiceCompare extends MBPolicySetsConfigurableServiceCompare
{
	private static Logger logger = LogFactory.getLogger(MBPolicySetBindingsConfigurableServiceCompare.class);
	/**
	 * Shadows the field of the superclass; each level keeps its own typed reference, so
	 * setOriginalObject here sets only this level's copy.
	 */
	private MBPolicySetBindingsConfigurableService originalObject = null;

	/**
	 * Constructor
	 * @param passedInOriginalObject The original object to use to start the comparisons
	 */
	public MBPolicySetBindingsConfigurableServiceCompare(MBPolicySetBindingsConfigurableService passedInOriginalObject)
	{
		originalObject = passedInOriginalObject;
	}

	/**
	 * Constructor
	 */
	public  MBPolicySetBindingsConfigurableServiceCompare(){}

	public void setOriginalObject(ModelObject passedInOriginalObject)
	{
		// The cast throws ClassCastException when given a model object of another type, so callers
		// must pass an MBPolicySetBindingsConfigurableService.
		originalObject = (MBPolicySetBindingsConfigurableService)passedInOriginalObject;
	}

	/**
	 * Superclass methods that call getOriginalObject() get this level's object through this
	 * override, not the superclass field.
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * honours the equals contract by relying on guid only
	 */
	public boolean equals(Object o) 
	{
		// Any failure, such as o not being an ICompare, a null original object or a null guid,
		// counts as not equal rather than an error.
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
		// Falls back to identity hashing when there is no original object or guid, so hashing
		// never throws; such objects only match themselves.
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
			// Used by the "compared already" debug message, so it must not throw; a missing guid
			// falls back to the default form.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid(); 
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}


	/**
	 * A convenience method for evaluating if 2 objects ('this object and input object obj')
	 * are "similar" using the type, name and broker attributes.
	 * @param obj Object to compare against 'this object'
	 * @return true if both objects are "similar", otherwise false 
	 */
	public boolean similarObject(ICompare obj)
	{
		// Attributes are tested in order type, name, broker; the first mismatch sets notSimilar
		// and skips the later checks.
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
		// If a check throws, the error is logged and notSimilar is set, so an exception makes
		// two objects dissimilar.
		boolean notSimilar = false;

		//similarity for type
		logger.debug("attribute name: type");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((MBPolicySetBindingsConfigurableService)this.getOriginalObject()).hasType()))
				{
					left = (((MBPolicySetBindingsConfigurableService)this.getOriginalObject()).getType());
					logger.debug("left=" + left);
				}
				if ((((MBPolicySetBindingsConfigurableService)obj.getOriginalObject()).hasType()))
				{
					right = (((MBPolicySetBindingsConfigurableService)obj.getOriginalObject()).getType());
					logger.debug("right=" + right);
				}

				// An unset value on either side makes the objects dissimilar, even when it is
				// unset on both.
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

		//similarity for name
		logger.debug("attribute name: name");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((MBPolicySetBindingsConfigurableService)this.getOriginalObject()).hasName()))
				{
					left = (((MBPolicySetBindingsConfigurableService)this.getOriginalObject()).getName());
					logger.debug("left=" + left);
				}
				if ((((MBPolicySetBindingsConfigurableService)obj.getOriginalObject()).hasName()))
				{
					right = (((MBPolicySetBindingsConfigurableService)obj.getOriginalObject()).getName());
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

		//similarity for broker
		logger.debug("attribute name: broker");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((MBPolicySetBindingsConfigurableService)this.getOriginalObject()).hasBroker()))
				{
					left = (((MBPolicySetBindingsConfigurableService)this.getOriginalObject()).getBroker());
					logger.debug("left=" + left);
				}
				if ((((MBPolicySetBindingsConfigurableService)obj.getOriginalObject()).hasBroker()))
				{
					right = (((MBPolicySetBindingsConfigurableService)obj.getOriginalObject()).getBroker());
					logger.debug("right=" + right);
				}

				if (right != null && left != null)
				{
					// Brokers are matched through MBBrokerCompare's own similarity rules rather
					// than equals().
					MBBrokerCompare leftBroker = new MBBrokerCompare(((MBPolicySetBindingsConfigurableService)this.getOriginalObject()).getBroker());
					MBBrokerCompare rightBroker = new MBBrokerCompare(((MBPolicySetBindingsConfigurableService)obj.getOriginalObject()).getBroker());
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
	 * Records a difference only when at least one side is set: one side null gives (null, right)
	 * or (left, null); two equal values add nothing.
	 */
	void compareAttribute_associatedPolicySet (MBPolicySetBindingsConfigurableServiceCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if ((((MBPolicySetBindingsConfigurableService)this.getOriginalObject()).hasAssociatedPolicySet()))
			{
				left = (((MBPolicySetBindingsConfigurableService)this.getOriginalObject()).getAssociatedPolicySet());
				logger.debug("left=" + left);
			}
			if ((((MBPolicySetBindingsConfigurableService)obj.getOriginalObject()).hasAssociatedPolicySet()))
			{
				right = (((MBPolicySetBindingsConfigurableService)obj.getOriginalObject()).getAssociatedPolicySet());
				logger.debug("right=" + right);
			}

			// Both unset means no entry, so "missing" and "missing" are not a difference.
			if (right != null || left != null)
			{
				if (left == null)
				{
					results.addNestedResults("associatedPolicySet", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("associatedPolicySet", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPolicySetBindingsConfigurableServiceCompare - Diff = associatedPolicySet");
					results.addNestedResults("associatedPolicySet", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Starts a fresh map of compared pairs, so this call is a new comparison with no shared
	 * history.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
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

		// Runs before the try, so a null o or null original object throws here instead of being
		// logged.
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
		
		// A pair already in refMap gets an empty result, which stops endless recursion on cyclic
		// references; this class never adds the pair itself.
		if ((refMap.get(this, o)) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so on the repeat path an o of a different compare class gets this
			// empty result too.
			return new ObjectCompareResults(this.getOriginalObject(),  o.getOriginalObject());
		}

		// Called on both sides before any comparison; the returned values are not used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Inherited attributes, including WS_Security, are compared first; this class's attribute
		// is then added to the same results.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		MBPolicySetBindingsConfigurableServiceCompare obj = null;
		try
		{
			// When o is not this class, the results hold only the inherited attributes.
			obj = (MBPolicySetBindingsConfigurableServiceCompare)o;
		}
		catch (Exception ex)
		{
			//"o" is not a subclass of this class;return
			return results;
		}

		this.compareAttribute_associatedPolicySet(obj, results, includeDynamic, includeDeep, refMap); 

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
        // Only associatedPolicySet is checked; set attributes in the superclasses do not make this
        // return true.
        boolean foundNotNullAttr = false;

        this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (MBPolicySetBindingsConfigurableService)this.getOriginalObject());

        try
        {
            // An attribute must be both marked as set and non-null to count; set but null returns
            // false.
            if (!(((MBPolicySetBindingsConfigurableService)this.getOriginalObject()).hasAssociatedPolicySet()))
            {
                //attribute not set;return
                return foundNotNullAttr;
            }

            logger.trace("associatedPolicySet=" +
               (((MBPolicySetBindingsConfigurableService)this.getOriginalObject()).getAssociatedPolicySet()));

            if (((MBPolicySetBindingsConfigurableService)this.getOriginalObject()).getAssociatedPolicySet() == null)
            {
               //attribute is null;return
               return foundNotNullAttr;
            }			

            foundNotNullAttr = true;

            logger.trace("associatedPolicySet is not null");
            return foundNotNullAttr;
        }
        catch (Exception e)
        {
           // A failure while reading the attribute is logged and the method returns false.
           logger.error(e.toString(), e);
        }

		return foundNotNullAttr;
    }	
}
