package com.seldelor.comparison.topology.phys.equipment.hvac;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.hvac.CoolingDistributionUnit;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The CoolingDistributionUnitCompare class is responsible for compare one CoolingDistributionUnit model object with another CoolingDistributionUnit model object.
 *
 * A class designed to compare two objects of same type and get their differences, if any.
 * The class implements ICompare interface defined methods to compare the objects.
 */
public class CoolingDistributionUnitCompare extends HVACEquipmentCompare
{
    private static Logger logger = LogFactory.getLogger(CoolingDistributionUnitCompare.class);

    /**
     * The model object wrapped by this compare object.
     */
   private CoolingDistributionUnit originalObject = null; // set the initial value to null.

    /**
     * Set the input object to class variable originalObject.
     */
    public CoolingDistributionUnitCompare(CoolingDistributionUnit inputOriginalObject)
    {
        originalObject = inputOriginalObject;
    }

    /**
     * An empty constructor for those compare class should be initiated later.
     */
    public CoolingDistributionUnitCompare()
    {
    	//empty constructor
    }

    /**
     * Set the input model object to class variable originalObject by typecasting from ModelObject to CoolingDistributionUnit.
     */
    public void setOriginalObject(ModelObject inputObject)
    {
        // The cast fails with ClassCastException for a model object that is not a
        // CoolingDistributionUnit.
        originalObject = (CoolingDistributionUnit)inputObject;
    }

    /**
     * Retrieve the value of class variable originalObject.
     */
    public ModelObject getOriginalObject()
    {
        return (ModelObject)originalObject;
    }

    /**
     * Overriding the default equals method defined in class java.lang.Object.
     *
     * A custom logic is implemented to determine the basic objectively equality of two objects.
     */
    public boolean equals(Object thatObject)
    {
    	boolean isEqual = false;

    	try
    	{
    		// Any exception, such as an argument that is not an ICompare or a missing guid, makes
    		// the result false rather than propagating.
    		ICompare that = (ICompare)thatObject;

    		ModelObject thisOriginal = this.getOriginalObject();
    		ModelObject thatOriginal = that.getOriginalObject();

    		// Use the guid equality to represent the objective equality
    		isEqual = thisOriginal.getGuid().equals(thatOriginal.getGuid());
    	}
    	catch(Exception e)
    	{
    	}

    	return isEqual;
    }

    /**
     * Overriding the default hashCode method defined in class java.lang.Object.
     *
     * The hash code is taken from the guid of the original object.
     */
    public int hashCode()
    {
    	// The identity hash is kept when the guid cannot be read, so hashCode still returns a
    	// value for an object without a guid.
    	int retHashCode = super.hashCode();

    	try
    	{
    		retHashCode = getOriginalObject().getGuid().hashCode();
    	}
    	catch(Exception e)
    	{
    	}

    	return retHashCode;
    }

    /**
     * Overriding the default toString method defined in class java.lang.Object.
     *
     * A custom logic is implemented to return the basic and common description which represents the object.
     */
    public String toString()
    {
    	String retString = super.toString();

    	try
    	{
    		// On any failure the default Object text is returned instead.
    		retString = this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    	}
    	catch(Exception e)
    	{
    	}

    	return retString;
    }

    /**
     * Determine if the object is same in the sense of data-representation with the specified object.
     *
     * The attributes are checked in groups; the objects are similar as soon as all
     * attributes of one group are set on both sides and equal.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null argument is never similar. Otherwise the result depends only on the attribute
        // groups, not on the guid.
        if(obj == null)
        {
            return false;
        }

        try
        { 
            // debug
            logger.debug("similarObject called for : " + (this.getOriginalObject()).getGuid() + " and " + (obj.getOriginalObject()).getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

        boolean notSimilar = false;

        logger.debug("attribute name: assetTag");
        if (notSimilar == false) // determine similarity by assetTag
        {
            // handle null cases for assetTag.
            try
            {
                Object leftValue = null;
                Object rightValue = null;

                if (((CoolingDistributionUnit)this.getOriginalObject()).hasAssetTag())
                {
                    leftValue = ((CoolingDistributionUnit)this.getOriginalObject()).getAssetTag();
                    logger.debug("left=" + leftValue);
                }

                if (((CoolingDistributionUnit)obj.getOriginalObject()).hasAssetTag())
                {
                    rightValue = ((CoolingDistributionUnit)obj.getOriginalObject()).getAssetTag();
                    logger.debug("right=" + rightValue);
                }

                // An unset value on either side counts as not similar, even when both sides are
                // unset. An attribute missing on both sides therefore never makes a match.
                if (leftValue != null && rightValue != null)
                {
                    if (!leftValue.equals(rightValue)) // assume assetTag is comparable
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // The assetTag group decides on its own. A set and equal tag on both sides makes the
        // objects similar, and no later attribute is looked at.
        if (notSimilar == false)
            return true;
        else
            notSimilar = false;

        // The model, manufacturer and serialNumber form one group. Each check runs only while the
        // earlier ones passed, so all three must be set on both sides and equal.
        logger.debug("attribute name: model");
        if (notSimilar == false) // determine similarity by model
        {
            // handle null cases for model.
            try
            {
                Object leftValue = null;
                Object rightValue = null;

                if (((CoolingDistributionUnit)this.getOriginalObject()).hasModel())
                {
                    leftValue = ((CoolingDistributionUnit)this.getOriginalObject()).getModel();
                    logger.debug("left=" + leftValue);
                }

                if (((CoolingDistributionUnit)obj.getOriginalObject()).hasModel())
                {
                    rightValue = ((CoolingDistributionUnit)obj.getOriginalObject()).getModel();
                    logger.debug("right=" + rightValue);
                }

                if (leftValue != null && rightValue != null)
                {
                    if (!leftValue.equals(rightValue)) // assume model is comparable
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: manufacturer");
        if (notSimilar == false) // determine similarity by manufacturer
        {
            // handle null cases for manufacturer.
            try
            {
                Object leftValue = null;
                Object rightValue = null;

                if (((CoolingDistributionUnit)this.getOriginalObject()).hasManufacturer())
                {
                    leftValue = ((CoolingDistributionUnit)this.getOriginalObject()).getManufacturer();
                    logger.debug("left=" + leftValue);
                }

                if (((CoolingDistributionUnit)obj.getOriginalObject()).hasManufacturer())
                {
                    rightValue = ((CoolingDistributionUnit)obj.getOriginalObject()).getManufacturer();
                    logger.debug("right=" + rightValue);
                }

                if (leftValue != null && rightValue != null)
                {
                    if (!leftValue.equals(rightValue)) // assume manufacturer is comparable
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: serialNumber");
        if (notSimilar == false) // determine similarity by serialNumber
        {
            // handle null cases for serialNumber.
            try
            {
                Object leftValue = null;
                Object rightValue = null;

                if (((CoolingDistributionUnit)this.getOriginalObject()).hasSerialNumber())
                {
                    leftValue = ((CoolingDistributionUnit)this.getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + leftValue);
                }

                if (((CoolingDistributionUnit)obj.getOriginalObject()).hasSerialNumber())
                {
                    rightValue = ((CoolingDistributionUnit)obj.getOriginalObject()).getSerialNumber();
                    logger.debug("right=" + rightValue);
                }

                if (leftValue != null && rightValue != null)
                {
                    if (!leftValue.equals(rightValue)) // assume serialNumber is comparable
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // The group result is read here, after all three attributes, and is then reset for the
        // next group.
        if (notSimilar == false)
            return true;
        else
            notSimilar = false;

        logger.debug("attribute name: systemBoardUUID");
        if (notSimilar == false) // determine similarity by systemBoardUUID
        {
            // handle null cases for systemBoardUUID.
            try
            {
                Object leftValue = null;
                Object rightValue = null;

                if (((CoolingDistributionUnit)this.getOriginalObject()).hasSystemBoardUUID())
                {
                    leftValue = ((CoolingDistributionUnit)this.getOriginalObject()).getSystemBoardUUID();
                    logger.debug("left=" + leftValue);
                }

                if (((CoolingDistributionUnit)obj.getOriginalObject()).hasSystemBoardUUID())
                {
                    rightValue = ((CoolingDistributionUnit)obj.getOriginalObject()).getSystemBoardUUID();
                    logger.debug("right=" + rightValue);
                }

                if (leftValue != null && rightValue != null)
                {
                    if (!leftValue.equals(rightValue)) // assume systemBoardUUID is comparable
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        if (notSimilar == false)
            return true;
        else
            notSimilar = false;

        logger.debug("attribute name: managedSystemName");
        if (notSimilar == false) // determine similarity by managedSystemName
        {
            // handle null cases for managedSystemName.
            try
            {
                Object leftValue = null;
                Object rightValue = null;

                if (((CoolingDistributionUnit)this.getOriginalObject()).hasManagedSystemName())
                {
                    leftValue = ((CoolingDistributionUnit)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + leftValue);
                }

                if (((CoolingDistributionUnit)obj.getOriginalObject()).hasManagedSystemName())
                {
                    rightValue = ((CoolingDistributionUnit)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + rightValue);
                }

                if (leftValue != null && rightValue != null)
                {
                    if (!leftValue.equals(rightValue)) // assume managedSystemName is comparable
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // This is the last group, managedSystemName. If it fails too, the objects are not similar.
        if (notSimilar == false)
            return true;
        else
            return false;
    }

    /**
     * The compareAttribute_<AttributeName> method is responsible for comparing two same-type attribute values and add the compared results to the nestedResults of ObjectCompareResults object.
     */
   void compareAttribute_watersidePressureDrop( CoolingDistributionUnitCompare obj
   						, ObjectCompareResults results
   						, boolean includeDynamic
   						, boolean includeDeep
   						, TwoDimensionalMap refMap)
  	{
		try
		{

// When neither side has the value set, nothing is added, so an attribute unset on both sides is
// never reported as a difference.
if(((CoolingDistributionUnit)getOriginalObject()).hasWatersidePressureDrop() == false
 && ((CoolingDistributionUnit)obj.getOriginalObject()).hasWatersidePressureDrop() == false)
return;

		   	{
			   	// One side unset and the other set is reported as a difference with null on the
			   	// unset side. For example, left unset and right 2.5 gives the pair (null, 2.5).
			   	if(((CoolingDistributionUnit)getOriginalObject()).hasWatersidePressureDrop() == false)
			   		{
			   			results.addNestedResults("watersidePressureDrop"
			   							, new PrimitiveCompareResults(null, (Float)((CoolingDistributionUnit)obj.getOriginalObject()).getWatersidePressureDrop()));
			   		}
			   	else if(((CoolingDistributionUnit)obj.getOriginalObject()).hasWatersidePressureDrop() == false)
			   		{
			   			results.addNestedResults("watersidePressureDrop"
			   							, new PrimitiveCompareResults((Float)((CoolingDistributionUnit)getOriginalObject()).getWatersidePressureDrop(), null));
			   		}
			   	else if(((CoolingDistributionUnit)getOriginalObject()).getWatersidePressureDrop() == ((CoolingDistributionUnit)obj.getOriginalObject()).getWatersidePressureDrop())
			   		{
			   		}
			   	else
			   		{
						logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.CoolingDistributionUnitCompare - Diff = watersidePressureDrop");
			   			results.addNestedResults("watersidePressureDrop"
			   				, new PrimitiveCompareResults((Float)((CoolingDistributionUnit)getOriginalObject()).getWatersidePressureDrop(), (Float)((CoolingDistributionUnit)obj.getOriginalObject()).getWatersidePressureDrop()));
			   		}
		   	}

		} catch (Exception exc) {
			// Any failure while reading the attribute is logged and swallowed, so the results keep
			// whatever was added before it.
			logger.error(exc.toString(), exc);
	   		}
  	}

    public ObjectCompareResults compareObject(ICompare thatObject
   						, boolean includeDynamic
   						, boolean includeDeep)
    	{
		// Starts a deep comparison with an empty map of pairs already compared.
		return compareObject(thatObject
						, includeDynamic
						, includeDeep
				, new TwoDimensionalMap());
    	}

    /**
     * The compareObject(ICompare thatObject) method is responsible for deep compare of the object with input object
     *
     * The output result will be put into the returned ObjectCompareResults object.
     */
    public ObjectCompareResults compareObject(ICompare thatObject
   						, boolean includeDynamic
   						, boolean includeDeep
   						, TwoDimensionalMap refMap)
    {
    	ModelObject thisOriginalObject = getOriginalObject();
       	ModelObject thatOriginalObject = thatObject.getOriginalObject();

       	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
       	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			// debug
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

   		ObjectCompareResults results = null;

   		// A pair already recorded in refMap returns a fresh result without diffs. This stops a
   		// deep comparison of objects that refer to each other from repeating.
   		if(refMap.get(this, thatObject) != null)
   		{
   			logger.debug("this " + this + " and o " + thatObject + " have been compared already");
   			return new ObjectCompareResults(getOriginalObject(), thatObject.getOriginalObject());
   		}

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

   		// The inherited attributes are compared first, and the attributes of this class are added
   		// to the same results object.
   		results = super.compareObject(thatObject, includeDynamic, includeDeep, refMap);

		CoolingDistributionUnitCompare obj = null;

		try
		{
			// If the other compare object is of another type, only the inherited results are
			// returned and watersidePressureDrop is skipped.
			obj = (CoolingDistributionUnitCompare) thatObject;
		} catch (Exception exc) {
			return results;
   		}

   		compareAttribute_watersidePressureDrop(obj, results, includeDynamic, includeDeep, refMap);

        return results;
	}

    /**
     * The hasNotNullAttr method determines whether the model object has a set value
     * for any of the attributes compared by this class.
     */
    public boolean hasNotNullAttr( boolean includeDynamic
   							, boolean includeDeep)
    {
   		boolean foundNotNullAttr = false;

    	logger.trace("hasNotNullAttr() - this original object: " + (CoolingDistributionUnit)getOriginalObject());

		try
		{

// watersidePressureDrop is the only attribute checked here, so its presence alone decides the
// result.
if(((CoolingDistributionUnit)getOriginalObject()).hasWatersidePressureDrop() == false)
return foundNotNullAttr;

logger.trace("watersidePressureDrop=" + ((CoolingDistributionUnit)getOriginalObject()).getWatersidePressureDrop());

       		foundNotNullAttr = true;

			logger.trace("watersidePressureDrop is not null");

		} catch (Exception exc) {
   			// On any exception the result stays false unless the flag was already set.
   			logger.error(exc.toString(), exc);
   		}

   	return foundNotNullAttr;
    }
}
