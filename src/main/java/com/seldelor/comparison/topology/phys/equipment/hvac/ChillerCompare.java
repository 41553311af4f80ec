/*
 * Wraps one Chiller model object so that it can be matched against and diffed with another wrapped
 * chiller. equals and hashCode identify a wrapper by the guid of the object it wraps.
 * similarObject is a fuzzy match that tries four ordered groups of identifying attributes.
 * compareObject first collects the parent class's results, then appends a nested entry for each of
 * five chiller-specific attributes whose values differ. The wrapped object must be supplied,
 * either through the constructor or through setOriginalObject, before any other method gives a
 * meaningful answer, because each of them reads it and casts it to Chiller.
 */
package com.seldelor.comparison.topology.phys.equipment.hvac;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.hvac.Chiller;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ChillerCompare
	extends HVACEquipmentCompare
{
	/**
	 * Shared by all instances; it records debug traces of each comparison step and logs the
	 * exceptions that the compare methods catch and swallow.
	 */
	private static Logger logger = LogFactory.getLogger(ChillerCompare.class);

	/**
	 * The wrapped Chiller, which stays null until a constructor or setOriginalObject supplies it;
	 * every other method reads it through getOriginalObject.
	 */
	private Chiller originalObject = null;

	public ChillerCompare(Chiller mo)
	{
		this.originalObject = mo;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject has to be called before comparing, hashing
	 * or testing equality.
	 */
	public ChillerCompare()
	{
	}

	/**
	 * The cast throws ClassCastException when mo is a non-null ModelObject that is not a Chiller,
	 * so only chillers can be stored here.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (Chiller)mo;
	}

	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects have equal guids. Any exception is caught
	 * and yields false: o not being an ICompare, a null wrapped object on either side, or a null
	 * guid on this side.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
			// do nothing
		}

		return false;
	}

	/**
	 * Hashes the guid so that the result agrees with equals; if the wrapped object or its guid is
	 * null, the resulting exception falls through to the superclass hash.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = this.getOriginalObject();

			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			// do nothing
		}

		return super.hashCode();
	}

	public String toString()
	{
		try
		{
			// For example, a wrapper around guid g1 prints as the class name followed by " of
			// guid:g1".
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			// fall back to the default representation
		}

		return super.toString();
	}

	/**
	 * Tries four attribute groups in order and returns true as soon as one group matches fully.
	 * Group 1 is assetTag; group 2 is model, manufacturer and serialNumber together; group 3 is
	 * systemBoardUUID; group 4 is managedSystemName. Inside a group, every attribute must be
	 * present on both sides and equal.
	 */
	public boolean similarObject(ICompare obj)
	{
		// null objects will not be similar
		if (obj == null)
		{
			return false;
		}

		try
		{
			// This is only logging; if it throws, for example on a null wrapped object, the error
			// is logged and the comparison still goes on.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
				+ " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// similarity attribute group 1
		boolean notSimilar = false;

		// compare attribute name 'assetTag'
		logger.debug("attribute name: assetTag");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				// If obj does not wrap a Chiller, this cast throws, the catch marks the group as
				// not similar, and control moves on to the next group.
				if (((Chiller)this.getOriginalObject()).hasAssetTag())
				{
					left = ((Chiller)this.getOriginalObject()).getAssetTag();
					logger.debug("left="+left);
				}

				if (((Chiller)obj.getOriginalObject()).hasAssetTag())
				{
					right = ((Chiller)obj.getOriginalObject()).getAssetTag();
					logger.debug("right="+right);
				}


				// An exception from either side sets notSimilar, so a failing group counts as not
				// matched.
				if (left == null || right == null)	// a missing value counts as not similar
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar="+notSimilar);
    	}

    	// similar if group 1 matched
    	if (!notSimilar)
    	{
    		return true;
    	}

    	// Resetting the flag lets group 2 start fresh. Each attribute after the first is checked
    	// only while the flag is still false, so the first mismatch skips the rest of the group.
    	notSimilar = false;	// reset

		// similarity attribute group 2
		// compare attribute name 'model'
		logger.debug("attribute name: model");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((Chiller)this.getOriginalObject()).hasModel())
				{
					left = ((Chiller)this.getOriginalObject()).getModel();
					logger.debug("left="+left);
				}

				if (((Chiller)obj.getOriginalObject()).hasModel())
				{
					right = ((Chiller)obj.getOriginalObject()).getModel();
					logger.debug("right="+right);
				}


				// Example: if model is "X" on both sides but manufacturer is present on only one
				// side, model leaves the flag false, manufacturer sets it, serialNumber is
				// skipped, and group 3 is tried.
				if (left == null || right == null)	// a missing value counts as not similar
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar="+notSimilar);
    	}

		// compare attribute name 'manufacturer'
		logger.debug("attribute name: manufacturer");
		// Reached only when model matched; the flag carries over from the model check, so group 2
		// stays an all-or-nothing match.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((Chiller)this.getOriginalObject()).hasManufacturer())
				{
					left = ((Chiller)this.getOriginalObject()).getManufacturer();
					logger.debug("left="+left);
				}

				if (((Chiller)obj.getOriginalObject()).hasManufacturer())
				{
					right = ((Chiller)obj.getOriginalObject()).getManufacturer();
					logger.debug("right="+right);
				}


				if (left == null || right == null)	// a missing value counts as not similar
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar="+notSimilar);
    	}

		// compare attribute name 'serialNumber'
		logger.debug("attribute name: serialNumber");
		// serialNumber is the last check of group 2 and runs only if both model and manufacturer
		// matched.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((Chiller)this.getOriginalObject()).hasSerialNumber())
				{
					left = ((Chiller)this.getOriginalObject()).getSerialNumber();
					logger.debug("left="+left);
				}

				if (((Chiller)obj.getOriginalObject()).hasSerialNumber())
				{
					right = ((Chiller)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right="+right);
				}


				if (left == null || right == null)	// a missing value counts as not similar
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar="+notSimilar);
    	}

    	// similar if group 2 matched
    	if (!notSimilar)
    	{
    		return true;
    	}

    	notSimilar = false;	// reset

		// similarity attribute group 3
		// compare attribute name 'systemBoardUUID'
		logger.debug("attribute name: systemBoardUUID");
		// Group 3 has a single attribute, so a match on systemBoardUUID alone is enough to call
		// the two chillers similar.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((Chiller)this.getOriginalObject()).hasSystemBoardUUID())
				{
					left = ((Chiller)this.getOriginalObject()).getSystemBoardUUID();
					logger.debug("left="+left);
				}

				if (((Chiller)obj.getOriginalObject()).hasSystemBoardUUID())
				{
					right = ((Chiller)obj.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right="+right);
				}


				if (left == null || right == null)	// a missing value counts as not similar
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar="+notSimilar);
    	}

    	// similar if group 3 matched
    	if (!notSimilar)
    	{
    		return true;
    	}

    	notSimilar = false;	// reset

		// similarity attribute group 4
		// compare attribute name 'managedSystemName'
		logger.debug("attribute name: managedSystemName");
		// Group 4 is the last chance for a match; a missing managedSystemName on either side ends
		// the search with false.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((Chiller)this.getOriginalObject()).hasManagedSystemName())
				{
					left = ((Chiller)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}

				if (((Chiller)obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((Chiller)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}


				if (left == null || right == null)	// a missing value counts as not similar
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar="+notSimilar);
    	}

    	// similar if group 4 matched
    	if (!notSimilar)
    	{
    		return true;
    	}

    	// None of the four groups matched, so the two objects are reported as not similar.
    	return false;
	}

// Attributes	
	// Attribute compressorRating
	void compareAttribute_compressorRating(ChillerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Adds a compressorRating entry to results only when the values differ. If the rating is
		// present on one side only, the entry holds null on the missing side; if it is present on
		// both sides and unequal, the entry holds both values. If it is absent on both sides or
		// equal, nothing is added. Exceptions are logged and add nothing.
		try
		{
			// Presence comes from the has-flags, because the int getter cannot express a missing
			// value.
			boolean left = ((Chiller)(this.getOriginalObject())).hasCompressorRating();
			boolean right = ((Chiller)(obj.getOriginalObject())).hasCompressorRating();

			if(left || right)
			{
				// one is not null while the other is
				if (!left && right)
				{
					// Example: if this side lacks a rating and the other side has 40, the entry
					// recorded is (null, 40).
					results.addNestedResults
						(
						 	"compressorRating", new PrimitiveCompareResults(null, Integer.valueOf(((Chiller)(obj.getOriginalObject())).getCompressorRating()))
						);
				}
				else if (left && !right)
				{
					results.addNestedResults
						(
						 	"compressorRating", new PrimitiveCompareResults(Integer.valueOf(((Chiller)(this.getOriginalObject())).getCompressorRating()), null)
						);
				}
				else
				{
					// we have to compare
					if ( ((Chiller)(this.getOriginalObject())).getCompressorRating() != ((Chiller)(obj.getOriginalObject())).getCompressorRating() )
					{
						// Reached only when both sides have a rating and the ints differ; ratings
						// of 40 and 40 add no entry.
						logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.ChillerCompare - Diff = compressorRating");
						results.addNestedResults
						(
							"compressorRating",
				 			new PrimitiveCompareResults
				 			(
								Integer.valueOf(((Chiller)(this.getOriginalObject())).getCompressorRating()),
								Integer.valueOf(((Chiller)(obj.getOriginalObject())).getCompressorRating())
							)
						);
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	// Attribute fluidDischargeTemperatureMaximum
	void compareAttribute_fluidDischargeTemperatureMaximum(ChillerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Uses the same presence-then-compare pattern as compressorRating, but boxes the values to
		// Float for the result entry.
		try
		{
			boolean left = ((Chiller)(this.getOriginalObject())).hasFluidDischargeTemperatureMaximum();
			boolean right = ((Chiller)(obj.getOriginalObject())).hasFluidDischargeTemperatureMaximum();

			if(left || right)
			{
				// one is not null while the other is
				if (!left && right)
				{
					results.addNestedResults
						(
						 	"fluidDischargeTemperatureMaximum", new PrimitiveCompareResults(null, Float.valueOf(((Chiller)(obj.getOriginalObject())).getFluidDischargeTemperatureMaximum()))
						);
				}
				else if (left && !right)
				{
					results.addNestedResults
						(
						 	"fluidDischargeTemperatureMaximum", new PrimitiveCompareResults(Float.valueOf(((Chiller)(this.getOriginalObject())).getFluidDischargeTemperatureMaximum()), null)
						);
				}
				else
				{
					// we have to compare
					if ( ((Chiller)(this.getOriginalObject())).getFluidDischargeTemperatureMaximum() != ((Chiller)(obj.getOriginalObject())).getFluidDischargeTemperatureMaximum() )
					{
						// The primitive float values are compared with !=, so for example 7.0
						// against 7.5 records both values, while exactly equal values record
						// nothing.
						logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.ChillerCompare - Diff = fluidDischargeTemperatureMaximum");
						results.addNestedResults
						(
							"fluidDischargeTemperatureMaximum",
				 			new PrimitiveCompareResults
				 			(
								Float.valueOf(((Chiller)(this.getOriginalObject())).getFluidDischargeTemperatureMaximum()),
								Float.valueOf(((Chiller)(obj.getOriginalObject())).getFluidDischargeTemperatureMaximum())
							)
						);
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	// Attribute fluidDischargeTemperatureMinimum
	void compareAttribute_fluidDischargeTemperatureMinimum(ChillerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Uses the same pattern for the minimum discharge temperature, with Float boxing for the
		// recorded values.
		try
		{
			boolean left = ((Chiller)(this.getOriginalObject())).hasFluidDischargeTemperatureMinimum();
			boolean right = ((Chiller)(obj.getOriginalObject())).hasFluidDischargeTemperatureMinimum();

			if(left || right)
			{
				// one is not null while the other is
				if (!left && right)
				{
					results.addNestedResults
						(
						 	"fluidDischargeTemperatureMinimum", new PrimitiveCompareResults(null, Float.valueOf(((Chiller)(obj.getOriginalObject())).getFluidDischargeTemperatureMinimum()))
						);
				}
				else if (left && !right)
				{
					results.addNestedResults
						(
						 	"fluidDischargeTemperatureMinimum", new PrimitiveCompareResults(Float.valueOf(((Chiller)(this.getOriginalObject())).getFluidDischargeTemperatureMinimum()), null)
						);
				}
				else
				{
					// we have to compare
					if ( ((Chiller)(this.getOriginalObject())).getFluidDischargeTemperatureMinimum() != ((Chiller)(obj.getOriginalObject())).getFluidDischargeTemperatureMinimum() )
					{
						logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.ChillerCompare - Diff = fluidDischargeTemperatureMinimum");
						results.addNestedResults
						(
							"fluidDischargeTemperatureMinimum",
				 			new PrimitiveCompareResults
				 			(
								Float.valueOf(((Chiller)(this.getOriginalObject())).getFluidDischargeTemperatureMinimum()),
								Float.valueOf(((Chiller)(obj.getOriginalObject())).getFluidDischargeTemperatureMinimum())
							)
						);
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	// Attribute pumpRating
	void compareAttribute_pumpRating(ChillerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Uses the same int pattern as compressorRating, keyed "pumpRating".
		try
		{
			boolean left = ((Chiller)(this.getOriginalObject())).hasPumpRating();
			boolean right = ((Chiller)(obj.getOriginalObject())).hasPumpRating();

			if(left || right)
			{
				// one is not null while the other is
				if (!left && right)
				{
					results.addNestedResults
						(
						 	"pumpRating", new PrimitiveCompareResults(null, Integer.valueOf(((Chiller)(obj.getOriginalObject())).getPumpRating()))
						);
				}
				else if (left && !right)
				{
					results.addNestedResults
						(
						 	"pumpRating", new PrimitiveCompareResults(Integer.valueOf(((Chiller)(this.getOriginalObject())).getPumpRating()), null)
						);
				}
				else
				{
					// we have to compare
					if ( ((Chiller)(this.getOriginalObject())).getPumpRating() != ((Chiller)(obj.getOriginalObject())).getPumpRating() )
					{
						logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.ChillerCompare - Diff = pumpRating");
						results.addNestedResults
						(
							"pumpRating",
				 			new PrimitiveCompareResults
				 			(
								Integer.valueOf(((Chiller)(this.getOriginalObject())).getPumpRating()),
								Integer.valueOf(((Chiller)(obj.getOriginalObject())).getPumpRating())
							)
						);
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	// Attribute refrigerantType
	void compareAttribute_refrigerantType(ChillerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// refrigerantType is an object, so absence is tracked as null rather than as a has-flag
		// pair. A value that is present but null is treated the same as a missing one.
		try
		{
			Object left = null;
			Object right = null;

			if (((Chiller)this.getOriginalObject()).hasRefrigerantType())
			{
				left = ((Chiller)this.getOriginalObject()).getRefrigerantType();
				logger.debug("left="+left);
			}

			if (((Chiller)obj.getOriginalObject()).hasRefrigerantType())
			{
				right = ((Chiller)obj.getOriginalObject()).getRefrigerantType();
				logger.debug("right="+right);
			}

			// When both sides are missing or null, nothing is added.
			if (!(left == null && right == null))	// at least one of left and right is not null
			{
	// one or none of left or right is null

				if (left == null)	// right is not-null
				{
					results.addNestedResults("refrigerantType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					// left is not-null
					results.addNestedResults("refrigerantType", new PrimitiveCompareResults(left, null));
				}
				else
				{
					// both left and right are non-null Objects => Compare
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.ChillerCompare - Diff = refrigerantType");
						// Inequality is judged by equals, not by identity, so two distinct but
						// equal values add no entry.
						results.addNestedResults("refrigerantType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	* Compares this ChillerCompare with o to determine if they are identical.
	* Two objects are identical if their scalar values are identical.
	* @return ObjectCompareResults
	*/
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts with a new, empty refMap, so this entry point treats every pair as not yet
		// compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	* @return ObjectCompareResults
	*/
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Flow: log the pair, stop early on a pair already in refMap, load the attributes, take
		// the inherited results, then append the chiller-specific attribute diffs.
		ModelObject thisOriginalObject=this.getOriginalObject();

		ModelObject thatOriginalObject=o.getOriginalObject();

		// The interface names serve only the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " +
				leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
				"  and that object " + rightActualClassName + " of guid "
				+ thatOriginalObject.getGuid()
			);
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// refMap is keyed by the pair (this, o). This method only reads it and hands it on to the
		// superclass compare and the attribute helpers.
		if (refMap.get(this, o)!= null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");

			// A pair already recorded in refMap yields an empty result rather than recursing
			// again, which stops cycles between mutually referencing objects; o is not cast, so
			// this holds even if o is not a ChillerCompare.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// force all visible information to be eagerly loaded
		thisOriginalObject.getAllAttributes();
		// Both sides are loaded before any has or get call, so the attribute checks that follow
		// see complete data.
		thatOriginalObject.getAllAttributes();

		// invoke comparison of inherited parent classes
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		// if o is not a ChillerCompare, only the inherited results are returned
		ChillerCompare obj;
		try
		{
			obj = (ChillerCompare)o;
		}
		catch (Exception e)
		{
			// Parent-level attributes have already been compared, so returning here still reports
			// their differences.
			return results;
		}

		// Each helper appends to the same results object and catches its own exceptions, so one
		// failing attribute does not stop the others; the entries are added in this order.
		compareAttribute_compressorRating(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_fluidDischargeTemperatureMaximum(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_fluidDischargeTemperatureMinimum(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_pumpRating(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_refrigerantType(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Returns true at the first of the five chiller-specific attributes that is present, checked
	 * in the same order that compareObject uses. Inherited attributes are not examined here.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		// The return value of this call is not used; the checks below fetch the wrapped object
		// again each time.
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + ((Chiller)getOriginalObject()));

		try
		{

			// Attribute compressorRating
			if ((((Chiller)getOriginalObject()).hasCompressorRating()))
			{
				logger.trace("compressorRating=" + ((Chiller)getOriginalObject()).getCompressorRating());
				foundNotNullAttr = true;
				logger.trace("compressorRating is not null");
				return foundNotNullAttr;
			}
			// Attribute fluidDischargeTemperatureMaximum
			if ((((Chiller)getOriginalObject()).hasFluidDischargeTemperatureMaximum()))
			{
				logger.trace("fluidDischargeTemperatureMaximum=" + ((Chiller)getOriginalObject()).getFluidDischargeTemperatureMaximum());
				foundNotNullAttr = true;
				logger.trace("fluidDischargeTemperatureMaximum is not null");
				return foundNotNullAttr;
			}
			// Attribute fluidDischargeTemperatureMinimum
			if ((((Chiller)getOriginalObject()).hasFluidDischargeTemperatureMinimum()))
			{
				logger.trace("fluidDischargeTemperatureMinimum=" + ((Chiller)getOriginalObject()).getFluidDischargeTemperatureMinimum());
				foundNotNullAttr = true;
				logger.trace("fluidDischargeTemperatureMinimum is not null");
				return foundNotNullAttr;
			}
			// Attribute pumpRating
			if ((((Chiller)getOriginalObject()).hasPumpRating()))
			{
				logger.trace("pumpRating=" + ((Chiller)getOriginalObject()).getPumpRating());
				foundNotNullAttr = true;
				logger.trace("pumpRating is not null");
				return foundNotNullAttr;
			}
			// Attribute refrigerantType
			if ((((Chiller)getOriginalObject()).hasRefrigerantType()))
			{
				logger.trace("refrigerantType=" + ((Chiller)getOriginalObject()).getRefrigerantType());
				// Only refrigerantType is an object, so it alone is also checked for null after
				// its has-flag. A present but null value returns false immediately.
				if (((Chiller)getOriginalObject()).getRefrigerantType() != null)
				{
					foundNotNullAttr = true;
					logger.trace("refrigerantType is not null");
					return foundNotNullAttr;
				}
				else
				{
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e)
		{
			// A null wrapped object or a non-Chiller cast ends up here; the error is logged and
			// false is returned.
			logger.error(e.toString(),e);
		}

		return foundNotNullAttr;
	}
}
