/*
 * Compares two rack cooling unit model objects, each held by a comparer instance around its
 * original object. similarObject decides whether two units stand for the same item by matching
 * identifying attributes. compareObject first takes the superclass results for inherited
 * attributes, then adds one nested result for each of this type's four float attributes that
 * differs. equals, hashCode and toString go by the wrapped object's guid, so the original object
 * has to be set, by the constructor or setOriginalObject, before any of these runs. hasNotNullAttr
 * reports whether this unit carries any of those four float attributes.
 */
package com.seldelor.comparison.topology.phys.equipment.hvac;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.hvac.RackCoolingUnit;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Each instance wraps one unit: in every recorded pair this unit is the left side and the unit
 * passed to compareObject or similarObject is the right side.
 */
public class RackCoolingUnitCompare extends HVACEquipmentCompare {
	
	private static Logger logger = LogFactory.getLogger(RackCoolingUnitCompare.class);
	
	/**
	 * Null after the no-argument constructor until setOriginalObject is called. While it is null,
	 * equals and similarObject return false, and hashCode and toString fall back to the superclass
	 * versions.
	 */
	private RackCoolingUnit originalObject = null;
	
	public RackCoolingUnitCompare(RackCoolingUnit object) {
		super();
		
		originalObject = object;
	}

	public RackCoolingUnitCompare() {
		super();
	}
	
	/**
	 * The cast throws ClassCastException for any model object that is not a RackCoolingUnit, and
	 * the previous value stays in place.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (RackCoolingUnit)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	/**
	 * Two comparers are equal when their wrapped objects share a guid. The wrapped type is not
	 * checked, so another comparer whose object has the same guid also counts as equal. Any
	 * exception yields false, for example from a null o, an o that is not an ICompare, or a null
	 * original object.
	 */
	public boolean equals(Object o) {
		
		
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			return thisOrig.getGuid().equals(thatOrig.getGuid());
        
		} catch (Exception ex) {
        	return false;
        }
		
	}
	
	/**
	 * Hashes the guid so that comparers that are equal by guid hash alike. A null original object
	 * or a null guid throws here and falls back to the superclass hash.
	 */
	public int hashCode() {
		
		try {
			ModelObject thisOrig = getOriginalObject();			
			return thisOrig.getGuid().hashCode();
        
		} catch (Exception ex) {
        	return super.hashCode();
        }
		
	}
	
	/**
	 * Gives the class name followed by " of guid:" and the guid. A null original object falls back
	 * to the superclass form.
	 */
	public String toString() {
		try {
			
			return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
        
		} catch (Exception ex) {
        	return super.toString();
        }
	}
	
	/**
	 * The units are similar if any one of four tests passes, tried in this order: equal assetTag;
	 * equal serialNumber, model and manufacturer together; equal systemBoardUUID; equal
	 * managedSystemName. An attribute missing on either side fails its test, even when both sides
	 * lack it. So does any exception while reading it, such as when obj wraps something other than
	 * a RackCoolingUnit.
	 */
	@Override
	public boolean similarObject(ICompare obj)
	{
		if(obj == null) return false;
		
		
		
		// notSimilar is reset before each independent test but not between serialNumber, model and
		// manufacturer, and that is what chains those three into a single test.
		boolean notSimilar = false;
		
		
		
		
		//STRING    assetTag
		try 
		{
			// This call only logs. A failure here, such as a null original object, is logged and
			// the checks still run.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
		
		notSimilar = false;
		logger.debug("attribute name: assetTag");
		
		if(!notSimilar)
		{
			try 
			{
				Object left = null;
				Object right = null;
			       
			    // A value counts only when its has-method reports it present; otherwise that side
			    // stays null.
			    if( ((RackCoolingUnit)getOriginalObject()).hasAssetTag() )
			    {
			    	left = ((RackCoolingUnit)getOriginalObject()).getAssetTag();
			    	logger.debug("left=" + left);
			    }
			       
			    if( ((RackCoolingUnit)obj.getOriginalObject()).hasAssetTag() )
			    {
			    	right = ((RackCoolingUnit)obj.getOriginalObject()).getAssetTag();
			    	logger.debug("right=" + right);
			    }
			       
			       
			    // Absent on either side means no match, so two units that both lack an asset tag
			    // are not similar by this test.
			    if(left == null || right == null) 
		    	{
		    		notSimilar = true;
		    	}
		       
		        if(left!=null && right!=null)
		        {
		           	if(!left.equals(right))
		           	{
		        		notSimilar = true;
		           	}
		        } 
		
			}
			catch (Exception ex)
			{
				// An exception, for instance a ClassCastException when obj wraps another type,
				// counts as a mismatch instead of propagating.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// A match on assetTag alone decides similarity. On a mismatch, control falls through to
		// the next test.
		if(notSimilar) 
		{
		}
		else 
		{
			return true;
		}
		
		//STRING    serialNumber
		notSimilar = false;
		// No early return follows the serialNumber check, so its outcome carries into the model
		// and manufacturer checks below.
		logger.debug("attribute name: serialNumber");
		
		if(!notSimilar)
		{
			try 
			{
				Object left = null;
				Object right = null;
			       
			    if( ((RackCoolingUnit)getOriginalObject()).hasSerialNumber() )
			    {
			    	left = ((RackCoolingUnit)getOriginalObject()).getSerialNumber();
			    	logger.debug("left=" + left);
			    }
			       
			    if( ((RackCoolingUnit)obj.getOriginalObject()).hasSerialNumber() )
			    {
			    	right = ((RackCoolingUnit)obj.getOriginalObject()).getSerialNumber();
			    	logger.debug("right=" + right);
			    }
			       
			       
			    if(left == null || right == null) 
		    	{
		    		notSimilar = true;
		    	}
		       
		        if(left!=null && right!=null)
		        {
		           	if(!left.equals(right))
		           	{
		        		notSimilar = true;
		           	}
		        } 
		
			}
			catch (Exception ex)
			{
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		
		//STRING    model
		logger.debug("attribute name: model");
		
		// Entered only if serialNumber matched; otherwise model is skipped and notSimilar stays
		// true.
		if(!notSimilar)
		{
			try 
			{
				Object left = null;
				Object right = null;
			       
			    if( ((RackCoolingUnit)getOriginalObject()).hasModel() )
			    {
			    	left = ((RackCoolingUnit)getOriginalObject()).getModel();
			    	logger.debug("left=" + left);
			    }
			       
			    if( ((RackCoolingUnit)obj.getOriginalObject()).hasModel() )
			    {
			    	right = ((RackCoolingUnit)obj.getOriginalObject()).getModel();
			    	logger.debug("right=" + right);
			    }
			       
			       
			    if(left == null || right == null) 
		    	{
		    		notSimilar = true;
		    	}
		       
		        if(left!=null && right!=null)
		        {
		           	if(!left.equals(right))
		           	{
		        		notSimilar = true;
		           	}
		        } 
		
			}
			catch (Exception ex)
			{
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		
		//STRING    manufacturer
		logger.debug("attribute name: manufacturer");
		
		// Entered only if serialNumber and model both matched.
		if(!notSimilar)
		{
			try 
			{
				Object left = null;
				Object right = null;
			       
			    if( ((RackCoolingUnit)getOriginalObject()).hasManufacturer() )
			    {
			    	left = ((RackCoolingUnit)getOriginalObject()).getManufacturer();
			    	logger.debug("left=" + left);
			    }
			       
			    if( ((RackCoolingUnit)obj.getOriginalObject()).hasManufacturer() )
			    {
			    	right = ((RackCoolingUnit)obj.getOriginalObject()).getManufacturer();
			    	logger.debug("right=" + right);
			    }
			       
			       
			    if(left == null || right == null) 
		    	{
		    		notSimilar = true;
		    	}
		       
		        if(left!=null && right!=null)
		        {
		           	if(!left.equals(right))
		           	{
		        		notSimilar = true;
		           	}
		        } 
		
			}
			catch (Exception ex)
			{
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// Returns true only when serialNumber, model and manufacturer all matched. For example,
		// the same serial number and model with a different manufacturer goes on to the
		// systemBoardUUID test.
		if(notSimilar) 
		{
		}
		else 
		{
			return true;
		}
		
		//STRING    systemBoardUUID
		notSimilar = false;
		// The reset lets the systemBoardUUID test stand on its own, whatever the earlier tests
		// gave.
		logger.debug("attribute name: systemBoardUUID");
		
		if(!notSimilar)
		{
			try 
			{
				Object left = null;
				Object right = null;
			       
			    if( ((RackCoolingUnit)getOriginalObject()).hasSystemBoardUUID() )
			    {
			    	left = ((RackCoolingUnit)getOriginalObject()).getSystemBoardUUID();
			    	logger.debug("left=" + left);
			    }
			       
			    if( ((RackCoolingUnit)obj.getOriginalObject()).hasSystemBoardUUID() )
			    {
			    	right = ((RackCoolingUnit)obj.getOriginalObject()).getSystemBoardUUID();
			    	logger.debug("right=" + right);
			    }
			       
			       
			    if(left == null || right == null) 
		    	{
		    		notSimilar = true;
		    	}
		       
		        if(left!=null && right!=null)
		        {
		           	if(!left.equals(right))
		           	{
		        		notSimilar = true;
		           	}
		        } 
		
			}
			catch (Exception ex)
			{
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if(notSimilar) 
		{
		}
		else 
		{
			return true;
		}
		
		//STRING    managedSystemName
		notSimilar = false;
		// Last test: a match on managedSystemName alone makes the units similar.
		logger.debug("attribute name: managedSystemName");
		
		if(!notSimilar)
		{
			try 
			{
				Object left = null;
				Object right = null;
			       
			    if( ((RackCoolingUnit)getOriginalObject()).hasManagedSystemName() )
			    {
			    	left = ((RackCoolingUnit)getOriginalObject()).getManagedSystemName();
			    	logger.debug("left=" + left);
			    }
			       
			    if( ((RackCoolingUnit)obj.getOriginalObject()).hasManagedSystemName() )
			    {
			    	right = ((RackCoolingUnit)obj.getOriginalObject()).getManagedSystemName();
			    	logger.debug("right=" + right);
			    }
			       
			       
			    if(left == null || right == null) 
		    	{
		    		notSimilar = true;
		    	}
		       
		        if(left!=null && right!=null)
		        {
		           	if(!left.equals(right))
		           	{
		        		notSimilar = true;
		           	}
		        } 
		
			}
			catch (Exception ex)
			{
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if(notSimilar) 
		{
		}
		else 
		{
			return true;
		}
		
    	// Reached only when all four tests failed.
    	return false;
	}

	
/**
 * Records a coolantCapacity difference under that key, with this unit's value on the left and
 * obj's value on the right. Nothing is added when neither side has the value or when both values
 * are equal; when only one side has it, the missing side is null.
 */
void compareAttribute_coolantCapacity(RackCoolingUnitCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
    	try
		{
				
				// When neither side is set, no entry is added at all, which is not the same as an
				// entry holding two nulls.
				if(
					(
					((RackCoolingUnit)getOriginalObject()).hasCoolantCapacity()
					||
					((RackCoolingUnit)obj.getOriginalObject()).hasCoolantCapacity()) ) {
				} else {
					return;
				}
				
				boolean thisHas = ((RackCoolingUnit)getOriginalObject()).hasCoolantCapacity();
				boolean thatHas = ((RackCoolingUnit)obj.getOriginalObject()).hasCoolantCapacity();
				
				// When exactly one side is set, it is reported as a difference whatever the
				// present value is, even zero.
				if(!thisHas && thatHas) {
					PrimitiveCompareResults pr = new PrimitiveCompareResults(null, ((RackCoolingUnit)obj.getOriginalObject()).getCoolantCapacity());
					results.addNestedResults("coolantCapacity", pr);
					return;
				} else if(thisHas && !thatHas) {
					PrimitiveCompareResults pr = new PrimitiveCompareResults(((RackCoolingUnit)getOriginalObject()).getCoolantCapacity(), null);
					results.addNestedResults("coolantCapacity", pr);
					return;
				}
				
					
				float neighbour = ((RackCoolingUnit)obj.getOriginalObject()).getCoolantCapacity();
				// This is plain float inequality: 1.5 against 1.5 adds nothing, while 1.5 against
				// 1.50001 adds an entry. NaN on both sides counts as different, and 0.0 against
				// -0.0 counts as equal.
				if(((RackCoolingUnit)getOriginalObject()).getCoolantCapacity() != neighbour) {
					
					logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.RackCoolingUnitCompare - Diff = coolantCapacity");
					
					PrimitiveCompareResults pr = new PrimitiveCompareResults(((RackCoolingUnit)getOriginalObject()).getCoolantCapacity(), ((RackCoolingUnit)obj.getOriginalObject()).getCoolantCapacity());
					
					results.addNestedResults("coolantCapacity", pr);
					return;
				}
			
				return;
		
		} catch (Exception ex) {
			// A failure, such as a ClassCastException from a wrapped object of another type, is
			// logged and leaves results without an entry for this attribute.
			logger.error(ex.toString(), ex);
			return;
		}
		
		
	}

/**
 * Same steps as compareAttribute_coolantCapacity, recording under the key
 * maximumCoolantTemperature.
 */
void compareAttribute_maximumCoolantTemperature(RackCoolingUnitCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
    	try
		{
				
				if(
					(
					((RackCoolingUnit)getOriginalObject()).hasMaximumCoolantTemperature()
					||
					((RackCoolingUnit)obj.getOriginalObject()).hasMaximumCoolantTemperature()) ) {
				} else {
					return;
				}
				
				boolean thisHas = ((RackCoolingUnit)getOriginalObject()).hasMaximumCoolantTemperature();
				boolean thatHas = ((RackCoolingUnit)obj.getOriginalObject()).hasMaximumCoolantTemperature();
				
				if(!thisHas && thatHas) {
					PrimitiveCompareResults pr = new PrimitiveCompareResults(null, ((RackCoolingUnit)obj.getOriginalObject()).getMaximumCoolantTemperature());
					results.addNestedResults("maximumCoolantTemperature", pr);
					return;
				} else if(thisHas && !thatHas) {
					PrimitiveCompareResults pr = new PrimitiveCompareResults(((RackCoolingUnit)getOriginalObject()).getMaximumCoolantTemperature(), null);
					results.addNestedResults("maximumCoolantTemperature", pr);
					return;
				}
				
					
				float neighbour = ((RackCoolingUnit)obj.getOriginalObject()).getMaximumCoolantTemperature();
				if(((RackCoolingUnit)getOriginalObject()).getMaximumCoolantTemperature() != neighbour) {
					
					logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.RackCoolingUnitCompare - Diff = maximumCoolantTemperature");
					
					PrimitiveCompareResults pr = new PrimitiveCompareResults(((RackCoolingUnit)getOriginalObject()).getMaximumCoolantTemperature(), ((RackCoolingUnit)obj.getOriginalObject()).getMaximumCoolantTemperature());
					
					results.addNestedResults("maximumCoolantTemperature", pr);
					return;
				}
			
				return;
		
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			return;
		}
		
		
	}

/**
 * Same steps as compareAttribute_coolantCapacity, recording under the key
 * minimumCoolantTemperature.
 */
void compareAttribute_minimumCoolantTemperature(RackCoolingUnitCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
    	try
		{
				
				if(
					(
					((RackCoolingUnit)getOriginalObject()).hasMinimumCoolantTemperature()
					||
					((RackCoolingUnit)obj.getOriginalObject()).hasMinimumCoolantTemperature()) ) {
				} else {
					return;
				}
				
				boolean thisHas = ((RackCoolingUnit)getOriginalObject()).hasMinimumCoolantTemperature();
				boolean thatHas = ((RackCoolingUnit)obj.getOriginalObject()).hasMinimumCoolantTemperature();
				
				if(!thisHas && thatHas) {
					PrimitiveCompareResults pr = new PrimitiveCompareResults(null, ((RackCoolingUnit)obj.getOriginalObject()).getMinimumCoolantTemperature());
					results.addNestedResults("minimumCoolantTemperature", pr);
					return;
				} else if(thisHas && !thatHas) {
					PrimitiveCompareResults pr = new PrimitiveCompareResults(((RackCoolingUnit)getOriginalObject()).getMinimumCoolantTemperature(), null);
					results.addNestedResults("minimumCoolantTemperature", pr);
					return;
				}
				
					
				float neighbour = ((RackCoolingUnit)obj.getOriginalObject()).getMinimumCoolantTemperature();
				if(((RackCoolingUnit)getOriginalObject()).getMinimumCoolantTemperature() != neighbour) {
					
					logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.RackCoolingUnitCompare - Diff = minimumCoolantTemperature");
					
					PrimitiveCompareResults pr = new PrimitiveCompareResults(((RackCoolingUnit)getOriginalObject()).getMinimumCoolantTemperature(), ((RackCoolingUnit)obj.getOriginalObject()).getMinimumCoolantTemperature());
					
					results.addNestedResults("minimumCoolantTemperature", pr);
					return;
				}
			
				return;
		
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			return;
		}
		
		
	}

/**
 * Same steps as compareAttribute_coolantCapacity, recording under the key requiredFlowRate.
 */
void compareAttribute_requiredFlowRate(RackCoolingUnitCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
    	try
		{
				
				if(
					(
					((RackCoolingUnit)getOriginalObject()).hasRequiredFlowRate()
					||
					((RackCoolingUnit)obj.getOriginalObject()).hasRequiredFlowRate()) ) {
				} else {
					return;
				}
				
				boolean thisHas = ((RackCoolingUnit)getOriginalObject()).hasRequiredFlowRate();
				boolean thatHas = ((RackCoolingUnit)obj.getOriginalObject()).hasRequiredFlowRate();
				
				if(!thisHas && thatHas) {
					PrimitiveCompareResults pr = new PrimitiveCompareResults(null, ((RackCoolingUnit)obj.getOriginalObject()).getRequiredFlowRate());
					results.addNestedResults("requiredFlowRate", pr);
					return;
				} else if(thisHas && !thatHas) {
					PrimitiveCompareResults pr = new PrimitiveCompareResults(((RackCoolingUnit)getOriginalObject()).getRequiredFlowRate(), null);
					results.addNestedResults("requiredFlowRate", pr);
					return;
				}
				
					
				float neighbour = ((RackCoolingUnit)obj.getOriginalObject()).getRequiredFlowRate();
				if(((RackCoolingUnit)getOriginalObject()).getRequiredFlowRate() != neighbour) {
					
					logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.RackCoolingUnitCompare - Diff = requiredFlowRate");
					
					PrimitiveCompareResults pr = new PrimitiveCompareResults(((RackCoolingUnit)getOriginalObject()).getRequiredFlowRate(), ((RackCoolingUnit)obj.getOriginalObject()).getRequiredFlowRate());
					
					results.addNestedResults("requiredFlowRate", pr);
					return;
				}
			
				return;
		
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			return;
		}
		
		
	}


    /**
     * Starts a fresh comparison with an empty refMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    	
    }

    /**
     * Builds the result for this unit against o: the superclass fills in inherited attributes,
     * then each of the four float attributes of this type that differs is added as a nested
     * result. This method only reads refMap and adds no entry to it.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
    	ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The interface names serve only the debug message. They are computed outside the try, so
		// a failure here propagates to the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		
		try {
			
			logger.debug("****** compareObject called for this object " + leftActualClassName 
			+ " of guid " + thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        
        } catch (Exception ex) {
        	logger.error(ex.toString(), ex);
        }

		// An already-compared pair yields an empty result instead of recursing again. o is not
		// cast here, so it may wrap any type.
		if(refMap.get(this, o)!=null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		//0. Get all attributes from base objects
		thisOriginalObject.getAllAttributes();
		// Like the call above, this runs before the superclass comparison reads the objects, and
		// its return value is discarded.
		thatOriginalObject.getAllAttributes();
		
    	// The superclass results come first so that the attribute entries below go into the same
    	// results object.
    	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    	RackCoolingUnitCompare obj;
		try
		{
			obj = (RackCoolingUnitCompare) o;
		} catch (Exception ex)
		{
			// When o is not a RackCoolingUnitCompare, only the inherited-attribute results are
			// returned.
			return results;
		}
	
	// Each call adds at most one nested entry, keyed by the attribute name. Each catches its own
	// exceptions, so a failure in one does not stop the others.
	compareAttribute_coolantCapacity(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_maximumCoolantTemperature(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_minimumCoolantTemperature(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_requiredFlowRate(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }
    
    /**
     * Returns true as soon as this unit has any one of the four float attributes compared by this
     * class, checked in the same order as compareObject. Only the has-methods are tested, so a
     * stored zero counts as present. Inherited attributes are not checked.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
    	boolean foundNotNullAttr = false;
    	ModelObject thisOriginalObject = getOriginalObject();
    	
    	// This cast sits outside the try, so an original object that is not a RackCoolingUnit
    	// throws ClassCastException to the caller instead of returning false.
    	RackCoolingUnit originalObj = (RackCoolingUnit) thisOriginalObject;
    	logger.trace("hasNotNullAttr() - this original object: " + originalObj);
    	
    	try 
    	{
    		if(((RackCoolingUnit)getOriginalObject()).hasCoolantCapacity())
    		{
    			logger.trace("coolantCapacity=" + ((RackCoolingUnit)getOriginalObject()).getCoolantCapacity());
    			foundNotNullAttr = true;
    			logger.trace("coolantCapacity is not null");
    			return foundNotNullAttr;
    		}
    		if(((RackCoolingUnit)getOriginalObject()).hasMaximumCoolantTemperature())
    		{
    			logger.trace("maximumCoolantTemperature=" + ((RackCoolingUnit)getOriginalObject()).getMaximumCoolantTemperature());
    			foundNotNullAttr = true;
    			logger.trace("maximumCoolantTemperature is not null");
    			return foundNotNullAttr;
    		}
    		if(((RackCoolingUnit)getOriginalObject()).hasMinimumCoolantTemperature())
    		{
    			logger.trace("minimumCoolantTemperature=" + ((RackCoolingUnit)getOriginalObject()).getMinimumCoolantTemperature());
    			foundNotNullAttr = true;
    			logger.trace("minimumCoolantTemperature is not null");
    			return foundNotNullAttr;
    		}
    		if(((RackCoolingUnit)getOriginalObject()).hasRequiredFlowRate())
    		{
    			logger.trace("requiredFlowRate=" + ((RackCoolingUnit)getOriginalObject()).getRequiredFlowRate());
    			foundNotNullAttr = true;
    			logger.trace("requiredFlowRate is not null");
    			return foundNotNullAttr;
    		}
    		
    	}
    	catch (Exception ex)
    	{
    		// An exception, such as one from a null original object, is logged and the method
    		// returns false.
    		logger.error(ex.toString(), ex);
    	}
    	
    	
    	
    	return foundNotNullAttr;
    }

	
   
}
