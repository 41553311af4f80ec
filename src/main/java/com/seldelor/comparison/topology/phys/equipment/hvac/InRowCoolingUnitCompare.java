package com.seldelor.comparison.topology.phys.equipment.hvac;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.hvac.InRowCoolingUnit;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The InRowCoolingUnitCompare class is responsible for compare one InRowCoolingUnit model object with another InRowCoolingUnit model object.
 *
 * A class designed to compare two objects of same type and get their differences, if any.
 * The class implements ICompare interface defined methods to compare the objects.
 */
public class InRowCoolingUnitCompare extends HVACEquipmentCompare
{
    private static Logger logger = LogFactory.getLogger(InRowCoolingUnitCompare.class);

    /**
     * The model object wrapped by this compare object.
     */
   private InRowCoolingUnit originalObject = null; // set the initial value to null.

    /**
     * Set the input object to class variable originalObject.
     */
    public InRowCoolingUnitCompare(InRowCoolingUnit inputOriginalObject)
    {
        originalObject = inputOriginalObject;
    }

    /**
     * An empty constructor for those compare class should be initiated later.
     */
    public InRowCoolingUnitCompare()
    {
    	//empty constructor
    }

    /**
     * Set the input model object to class variable originalObject by typecasting from ModelObject to InRowCoolingUnit.
     */
    public void setOriginalObject(ModelObject inputObject)
    {
        // The cast fails with ClassCastException for a model object that is not an
        // InRowCoolingUnit.
        originalObject = (InRowCoolingUnit)inputObject;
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
    		// Any exception, such as a non-ICompare argument or a missing guid, gives false.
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
    	// The identity hash stays in place when the guid cannot be read.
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
        // A null argument is never similar. For other arguments, only the attribute groups decide,
        // not the guid.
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

                if (((InRowCoolingUnit)this.getOriginalObject()).hasAssetTag())
                {
                    leftValue = ((InRowCoolingUnit)this.getOriginalObject()).getAssetTag();
                    logger.debug("left=" + leftValue);
                }

                if (((InRowCoolingUnit)obj.getOriginalObject()).hasAssetTag())
                {
                    rightValue = ((InRowCoolingUnit)obj.getOriginalObject()).getAssetTag();
                    logger.debug("right=" + rightValue);
                }

                // An unset value on either side counts as not similar, including when both are
                // unset, so missing data never produces a match.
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
        // objects similar, and later groups are skipped.
        if (notSimilar == false)
            return true;
        else
            notSimilar = false;

        // The manufacturer, model and serialNumber form one group. Each check runs only while the
        // earlier ones passed, so all three must be set on both sides and equal.
        logger.debug("attribute name: manufacturer");
        if (notSimilar == false) // determine similarity by manufacturer
        {
            // handle null cases for manufacturer.
            try
            {
                Object leftValue = null;
                Object rightValue = null;

                if (((InRowCoolingUnit)this.getOriginalObject()).hasManufacturer())
                {
                    leftValue = ((InRowCoolingUnit)this.getOriginalObject()).getManufacturer();
                    logger.debug("left=" + leftValue);
                }

                if (((InRowCoolingUnit)obj.getOriginalObject()).hasManufacturer())
                {
                    rightValue = ((InRowCoolingUnit)obj.getOriginalObject()).getManufacturer();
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

        logger.debug("attribute name: model");
        if (notSimilar == false) // determine similarity by model
        {
            // handle null cases for model.
            try
            {
                Object leftValue = null;
                Object rightValue = null;

                if (((InRowCoolingUnit)this.getOriginalObject()).hasModel())
                {
                    leftValue = ((InRowCoolingUnit)this.getOriginalObject()).getModel();
                    logger.debug("left=" + leftValue);
                }

                if (((InRowCoolingUnit)obj.getOriginalObject()).hasModel())
                {
                    rightValue = ((InRowCoolingUnit)obj.getOriginalObject()).getModel();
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

        logger.debug("attribute name: serialNumber");
        if (notSimilar == false) // determine similarity by serialNumber
        {
            // handle null cases for serialNumber.
            try
            {
                Object leftValue = null;
                Object rightValue = null;

                if (((InRowCoolingUnit)this.getOriginalObject()).hasSerialNumber())
                {
                    leftValue = ((InRowCoolingUnit)this.getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + leftValue);
                }

                if (((InRowCoolingUnit)obj.getOriginalObject()).hasSerialNumber())
                {
                    rightValue = ((InRowCoolingUnit)obj.getOriginalObject()).getSerialNumber();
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

                if (((InRowCoolingUnit)this.getOriginalObject()).hasSystemBoardUUID())
                {
                    leftValue = ((InRowCoolingUnit)this.getOriginalObject()).getSystemBoardUUID();
                    logger.debug("left=" + leftValue);
                }

                if (((InRowCoolingUnit)obj.getOriginalObject()).hasSystemBoardUUID())
                {
                    rightValue = ((InRowCoolingUnit)obj.getOriginalObject()).getSystemBoardUUID();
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

                if (((InRowCoolingUnit)this.getOriginalObject()).hasManagedSystemName())
                {
                    leftValue = ((InRowCoolingUnit)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + leftValue);
                }

                if (((InRowCoolingUnit)obj.getOriginalObject()).hasManagedSystemName())
                {
                    rightValue = ((InRowCoolingUnit)obj.getOriginalObject()).getManagedSystemName();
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

        // managedSystemName is the last group. Failing it means the objects are not similar.
        if (notSimilar == false)
            return true;
        else
            return false;
    }

    public ObjectCompareResults compareObject(ICompare thatObject
   						, boolean includeDynamic
   						, boolean includeDeep)
    	{
		// Starts with an empty map of already compared pairs.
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

   		// A pair already present in refMap returns a result without diffs, so cyclic references do
   		// not recurse again.
   		if(refMap.get(this, thatObject) != null)
   		{
   			logger.debug("this " + this + " and o " + thatObject + " have been compared already");
   			return new ObjectCompareResults(getOriginalObject(), thatObject.getOriginalObject());
   		}

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

   		// All differences come from the inherited comparison, because this class adds no
   		// attributes of its own.
   		results = super.compareObject(thatObject, includeDynamic, includeDeep, refMap);

		InRowCoolingUnitCompare obj = null;

		try
		{
			// The cast result is not used further. On failure the inherited results are returned,
			// which is the same outcome as success.
			obj = (InRowCoolingUnitCompare) thatObject;
		} catch (Exception exc) {
			return results;
   		}

        return results;
	}

    /**
     * The hasNotNullAttr method determines whether the model object has a set value
     * for any of the attributes compared by this class; this class compares none of its own.
     */
    public boolean hasNotNullAttr( boolean includeDynamic
   							, boolean includeDeep)
    {
   		boolean foundNotNullAttr = false;

    	logger.trace("hasNotNullAttr() - this original object: " + (InRowCoolingUnit)getOriginalObject());

   		// Always false, because this class compares no attributes of its own.
   		return foundNotNullAttr;
    }
}
