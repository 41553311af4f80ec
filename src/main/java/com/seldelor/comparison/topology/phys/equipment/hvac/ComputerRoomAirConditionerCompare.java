/*
 * Compares two wrapped ComputerRoomAirConditioner model objects, extending HVACEquipmentCompare
 * with the seven attributes this equipment type adds. compareObject lets the superclass collect
 * inherited differences first. It then runs one compareAttribute_ method per attribute, and each
 * one adds a PrimitiveCompareResults entry to the shared results when a value differs or is
 * present on only one side. A map of compared pairs is created per top-level call and passed down,
 * so a pair already in it gets an empty result instead of being compared again. similarObject
 * separately decides whether two objects denote the same unit by trying identifying attributes one
 * key at a time, while equals, hashCode and toString go by the GUID of the wrapped object. That
 * object lives in a single field set by the constructor or setOriginalObject, which must happen
 * before the other methods give meaningful answers.
 */
package com.seldelor.comparison.topology.phys.equipment.hvac;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.hvac.ComputerRoomAirConditioner;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Handles only the seven attributes that ComputerRoomAirConditioner adds; inherited attributes and
 * the shared compare machinery come from HVACEquipmentCompare, whose compareObject runs first.
 */
public class ComputerRoomAirConditionerCompare extends HVACEquipmentCompare
{
	/**
	 * One logger shared by all instances; the attribute methods log a debug line for each
	 * difference and log, rather than rethrow, any exception they hit.
	 */
	private static Logger logger = LogFactory.getLogger(ComputerRoomAirConditionerCompare.class);
	/**
	 * The wrapped model object that every method reads. It stays null after the default
	 * constructor until setOriginalObject is called; while it is null, equals returns false,
	 * hashCode and toString fall back through their catch blocks, and similarObject treats every
	 * pair as not similar.
	 */
	private ComputerRoomAirConditioner originalObject = null;
	
    /*
     * Constructor
     * @param originalObject original ComputerRoomAirConditioner
     */
    public ComputerRoomAirConditionerCompare(ComputerRoomAirConditioner originalObject)
    {
        // The parameter is already typed, so no cast is needed; null is accepted and simply leaves
        // the wrapper empty.
        this.originalObject = originalObject;
    }
    
    /*
     * Default Constructor
     */
    public ComputerRoomAirConditionerCompare()
    {
    }
    /*
     * Set the original object to the given ModelObject
     */
    @Override
	public void setOriginalObject(ModelObject mo) {
		// The cast makes the runtime type a precondition: any ModelObject that is not a
		// ComputerRoomAirConditioner throws ClassCastException here, while null passes through and
		// is stored.
		this.originalObject = (ComputerRoomAirConditioner)mo;
	}
    
    /*
     * @return the original object
     */
    @Override
    public ModelObject getOriginalObject() {
		// Returned as the general ModelObject type, so similarObject and the compareAttribute_
		// methods cast it back to ComputerRoomAirConditioner before reading attributes.
		return this.originalObject;
	}
    
	/*
     * @param comparisonObject Object to compare this object against.
     * @return whether the compared object equals this object
     */
	@Override
	public boolean equals(Object comparisonObject) {
        try {
            // Equality is by GUID of the wrapped objects, not by wrapper identity. Any failure
            // lands in the empty catch and the method answers false: comparisonObject not being an
            // ICompare, either wrapped object being null, or a null GUID on this side.
            ICompare thatObj = (ICompare)comparisonObject;
            ModelObject thisOrig = getOriginalObject(); 
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals( thatOrig.getGuid());
        } catch( Exception ex ) {
        }

        return false;
	}
	
	/*
	 * Get the hashcode for this object
	 * @return the hash code of this object
	 */
	@Override
	public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject(); 
            // Hashing the same GUID that equals compares keeps the two consistent, so wrappers
            // around objects with equal GUIDs produce equal hash codes.
            return  thisOrig.getGuid().hashCode();
        }catch(Exception ex ) {
            // Reached when there is no wrapped object or its GUID is null; the superclass's
            // hashCode is used instead.
            return super.hashCode();

        }
    }

    /*
     * @return an identifying log string
     */
    @Override
    public String toString() {
        String text;
        try {
            // For example, a wrapped object with GUID g1 yields the full class name followed by "
            // of guid:g1". The GUID is only appended as text, so a null GUID prints as null and
            // does not throw; only a null wrapped object reaches the fallback.
            text = this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception ex) {
            text = super.toString();
        }
        return text;
    }
    
    /*
     * @param obj Object to compare this object against.
     * @return whether the compared object referes to the same (as opposed to an equivalent) object as this object.
     */
    @Override
	public boolean similarObject(ICompare obj)
    {
        // A null candidate is rejected before any logging or casting.
        if (obj == null)
            return false;
        
        // The debug line has its own try so that a missing wrapped object or GUID on either side
        // is only logged and does not stop the attribute checks that follow.
        try { logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()); } catch (Exception e) { logger.error(e.toString(), e); }

		// notSimilar is reused across four independent identity keys and is reset to false after
		// each key that fails. In order, the keys are: assetTag alone, then serialNumber with
		// model and manufacturer together, then systemBoardUUID alone, then managedSystemName
		// alone. The first key that matches on both sides returns true.
		boolean notSimilar = false;
        //Compare Agented Primitive Types 
        //1.No Agented Primitive Types 

        //Compare Non Agented Primitive Types and String Types 
        //1.assetTag
        logger.debug("attribute name: assetTag");
        // A key matches only when both sides have the attribute and the values are equal. Absence
        // on either side, including both sides absent, counts as a mismatch, so two objects with
        // no assetTag are not similar by this key.
        if (!notSimilar) {
            try {
                Object leftVal = null;
                Object rightVal = null;
                // The has-check comes before the getter so that an unset attribute leaves leftVal
                // null. obj is cast too, so a candidate wrapping another model type throws here
                // and is treated as a mismatch by the catch.
                if ( ((ComputerRoomAirConditioner)this.getOriginalObject()).hasAssetTag() ) {
                    leftVal = ((ComputerRoomAirConditioner)this.getOriginalObject()).getAssetTag();
                    logger.debug("left=" + leftVal);
                }
                if ( ((ComputerRoomAirConditioner)obj.getOriginalObject()).hasAssetTag() ) {
                    rightVal = ((ComputerRoomAirConditioner)obj.getOriginalObject()).getAssetTag();
                    logger.debug("right=" + rightVal);
                }

                // Values are compared with equals, so two distinct but equal objects match.
                // Example: asset tag A-17 on both sides returns true at the next check, while A-17
                // against A-18, or A-17 against no tag, sets notSimilar.
                if ( ( leftVal != null ) && ( rightVal != null )) {
                    if ( !leftVal.equals( rightVal ) ) { notSimilar = true; }
                } else { notSimilar = true; }
            } catch(Exception e) { logger.error(e.toString(), e); notSimilar = true; }
            logger.debug("notSimilar=" + notSimilar);
        }
        // On a mismatch the flag is cleared so the next key is evaluated on its own rather than
        // being skipped.
        if (!notSimilar) { return true; } else { notSimilar = false; }

        //2.serialNumber
        logger.debug("attribute name: serialNumber");
        // serialNumber, model and manufacturer form one compound key. There is no early return or
        // reset between them, so a mismatch on any one of them skips the rest of the group.
        if (!notSimilar) {
            try {
                Object leftVal = null;
                Object rightVal = null;
                if ( ((ComputerRoomAirConditioner)this.getOriginalObject()).hasSerialNumber() ) {
                    leftVal = ((ComputerRoomAirConditioner)this.getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + leftVal);
                }
                if ( ((ComputerRoomAirConditioner)obj.getOriginalObject()).hasSerialNumber() ) {
                    rightVal = ((ComputerRoomAirConditioner)obj.getOriginalObject()).getSerialNumber();
                    logger.debug("right=" + rightVal);
                }

                if ( ( leftVal != null ) && ( rightVal != null )) {
                    if ( !leftVal.equals( rightVal ) ) { notSimilar = true; }
                } else { notSimilar = true; }
            } catch(Exception e) { logger.error(e.toString(), e); notSimilar = true; }
            logger.debug("notSimilar=" + notSimilar);
        }
        //3.model
        logger.debug("attribute name: model");
        // Runs only if serialNumber already matched.
        if (!notSimilar) {
            try {
                Object leftVal = null;
                Object rightVal = null;
                if ( ((ComputerRoomAirConditioner)this.getOriginalObject()).hasModel() ) {
                    leftVal = ((ComputerRoomAirConditioner)this.getOriginalObject()).getModel();
                    logger.debug("left=" + leftVal);
                }
                if ( ((ComputerRoomAirConditioner)obj.getOriginalObject()).hasModel() ) {
                    rightVal = ((ComputerRoomAirConditioner)obj.getOriginalObject()).getModel();
                    logger.debug("right=" + rightVal);
                }

                if ( ( leftVal != null ) && ( rightVal != null )) {
                    if ( !leftVal.equals( rightVal ) ) { notSimilar = true; }
                } else { notSimilar = true; }
            } catch(Exception e) { logger.error(e.toString(), e); notSimilar = true; }
            logger.debug("notSimilar=" + notSimilar);
        }
        //4.manufacturer
        logger.debug("attribute name: manufacturer");
        // Last member of the compound key; runs only if serialNumber and model both matched.
        if (!notSimilar) {
            try {
                Object leftVal = null;
                Object rightVal = null;
                if ( ((ComputerRoomAirConditioner)this.getOriginalObject()).hasManufacturer() ) {
                    leftVal = ((ComputerRoomAirConditioner)this.getOriginalObject()).getManufacturer();
                    logger.debug("left=" + leftVal);
                }
                if ( ((ComputerRoomAirConditioner)obj.getOriginalObject()).hasManufacturer() ) {
                    rightVal = ((ComputerRoomAirConditioner)obj.getOriginalObject()).getManufacturer();
                    logger.debug("right=" + rightVal);
                }

                if ( ( leftVal != null ) && ( rightVal != null )) {
                    if ( !leftVal.equals( rightVal ) ) { notSimilar = true; }
                } else { notSimilar = true; }
            } catch(Exception e) { logger.error(e.toString(), e); notSimilar = true; }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Reached with notSimilar false only when serialNumber, model and manufacturer are all
        // present and equal on both sides. Example: equal serial and model but different
        // manufacturers fall through to systemBoardUUID.
        if (!notSimilar) { return true; } else { notSimilar = false; }

        //5.systemBoardUUID
        logger.debug("attribute name: systemBoardUUID");
        // systemBoardUUID is a key on its own, so it can make two objects similar even when their
        // serial numbers differ.
        if (!notSimilar) {
            try {
                Object leftVal = null;
                Object rightVal = null;
                if ( ((ComputerRoomAirConditioner)this.getOriginalObject()).hasSystemBoardUUID() ) {
                    leftVal = ((ComputerRoomAirConditioner)this.getOriginalObject()).getSystemBoardUUID();
                    logger.debug("left=" + leftVal);
                }
                if ( ((ComputerRoomAirConditioner)obj.getOriginalObject()).hasSystemBoardUUID() ) {
                    rightVal = ((ComputerRoomAirConditioner)obj.getOriginalObject()).getSystemBoardUUID();
                    logger.debug("right=" + rightVal);
                }

                if ( ( leftVal != null ) && ( rightVal != null )) {
                    if ( !leftVal.equals( rightVal ) ) { notSimilar = true; }
                } else { notSimilar = true; }
            } catch(Exception e) { logger.error(e.toString(), e); notSimilar = true; }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Clears the flag once more so managedSystemName, the last key, gets its own check.
        if (!notSimilar) { return true; } else { notSimilar = false; }

        //6.managedSystemName
        logger.debug("attribute name: managedSystemName");
        // Like systemBoardUUID, a match here alone is enough for similarity.
        if (!notSimilar) {
            try {
                Object leftVal = null;
                Object rightVal = null;
                if ( ((ComputerRoomAirConditioner)this.getOriginalObject()).hasManagedSystemName() ) {
                    leftVal = ((ComputerRoomAirConditioner)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + leftVal);
                }
                if ( ((ComputerRoomAirConditioner)obj.getOriginalObject()).hasManagedSystemName() ) {
                    rightVal = ((ComputerRoomAirConditioner)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + rightVal);
                }

                if ( ( leftVal != null ) && ( rightVal != null )) {
                    if ( !leftVal.equals( rightVal ) ) { notSimilar = true; }
                } else { notSimilar = true; }
            } catch(Exception e) { logger.error(e.toString(), e); notSimilar = true; }
            logger.debug("notSimilar=" + notSimilar);
        }


        //Compare Agented Object Types 
        //no agented simple types
        if ( !notSimilar ) { return true; }

        // Reached only when managedSystemName also failed, meaning none of the four keys matched.
        return false;
    }
    
/**
 * Records at most one nested result under the key currentDriveSpeed. If only one side has the
 * attribute, the result carries null on the missing side; if both have it, a result is added only
 * when the values differ; if neither has it, nothing is added. Example: 1200 against 900 gives
 * (1200, 900), and 1200 against an unset value gives (1200, null).
 */
void compareAttribute_currentDriveSpeed(ComputerRoomAirConditionerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
try
{
// Both wrapped objects are cast to ComputerRoomAirConditioner. A failure here or later is caught
// at the end and logged, and it leaves results unchanged for this attribute, so compareObject
// still goes on to the next one.
boolean hasAttrThis = ((ComputerRoomAirConditioner)this.getOriginalObject()).hasCurrentDriveSpeed();
boolean hasAttrObj = ((ComputerRoomAirConditioner)obj.getOriginalObject()).hasCurrentDriveSpeed();
if ( hasAttrThis || hasAttrObj ){
// The left value of a PrimitiveCompareResults always comes from this side and the right from obj,
// so the position of the null shows which side lacks the attribute.
if ( !hasAttrThis && hasAttrObj ) {
results.addNestedResults("currentDriveSpeed" , new PrimitiveCompareResults(null, ((ComputerRoomAirConditioner)obj.getOriginalObject()).getCurrentDriveSpeed()));
} else if ( hasAttrThis && !hasAttrObj ) {
results.addNestedResults("currentDriveSpeed" , new PrimitiveCompareResults(((ComputerRoomAirConditioner)this.getOriginalObject()).getCurrentDriveSpeed(), null));
} else { //Both object contain the field, so lets do a normal compare
// Equal values add nothing, so an attribute with no entry in results means both sides agree or
// both lack it.
if (((ComputerRoomAirConditioner)this.getOriginalObject()).getCurrentDriveSpeed() != ((ComputerRoomAirConditioner)obj.getOriginalObject()).getCurrentDriveSpeed()) {
logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.ComputerRoomAirConditionerCompare - Diff = currentDriveSpeed");
results.addNestedResults("currentDriveSpeed" , new PrimitiveCompareResults(((ComputerRoomAirConditioner)this.getOriginalObject()).getCurrentDriveSpeed(), ((ComputerRoomAirConditioner)obj.getOriginalObject()).getCurrentDriveSpeed()));
}
}
}
}catch(Exception ex) { logger.error(ex.toString(), ex); }
}
/**
 * Same presence and difference rules as compareAttribute_currentDriveSpeed, keyed by
 * isMotorVariableDrive. Example: true on this side and false on obj gives (true, false).
 */
void compareAttribute_isMotorVariableDrive(ComputerRoomAirConditionerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
try
{
boolean hasAttrThis = ((ComputerRoomAirConditioner)this.getOriginalObject()).hasIsMotorVariableDrive();
boolean hasAttrObj = ((ComputerRoomAirConditioner)obj.getOriginalObject()).hasIsMotorVariableDrive();
if ( hasAttrThis || hasAttrObj ){
if ( !hasAttrThis && hasAttrObj ) {
results.addNestedResults("isMotorVariableDrive" , new PrimitiveCompareResults(null, ((ComputerRoomAirConditioner)obj.getOriginalObject()).getIsMotorVariableDrive()));
} else if ( hasAttrThis && !hasAttrObj ) {
results.addNestedResults("isMotorVariableDrive" , new PrimitiveCompareResults(((ComputerRoomAirConditioner)this.getOriginalObject()).getIsMotorVariableDrive(), null));
} else { //Both object contain the field, so lets do a normal compare
if (((ComputerRoomAirConditioner)this.getOriginalObject()).getIsMotorVariableDrive() != ((ComputerRoomAirConditioner)obj.getOriginalObject()).getIsMotorVariableDrive()) {
logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.ComputerRoomAirConditionerCompare - Diff = isMotorVariableDrive");
results.addNestedResults("isMotorVariableDrive" , new PrimitiveCompareResults(((ComputerRoomAirConditioner)this.getOriginalObject()).getIsMotorVariableDrive(), ((ComputerRoomAirConditioner)obj.getOriginalObject()).getIsMotorVariableDrive()));
}
}
}
}catch(Exception ex) { logger.error(ex.toString(), ex); }
}
/**
 * Same pattern, keyed by minimumDriveSpeed; a value set on obj only gives (null, obj's value).
 */
void compareAttribute_minimumDriveSpeed(ComputerRoomAirConditionerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
try
{
boolean hasAttrThis = ((ComputerRoomAirConditioner)this.getOriginalObject()).hasMinimumDriveSpeed();
boolean hasAttrObj = ((ComputerRoomAirConditioner)obj.getOriginalObject()).hasMinimumDriveSpeed();
if ( hasAttrThis || hasAttrObj ){
if ( !hasAttrThis && hasAttrObj ) {
results.addNestedResults("minimumDriveSpeed" , new PrimitiveCompareResults(null, ((ComputerRoomAirConditioner)obj.getOriginalObject()).getMinimumDriveSpeed()));
} else if ( hasAttrThis && !hasAttrObj ) {
results.addNestedResults("minimumDriveSpeed" , new PrimitiveCompareResults(((ComputerRoomAirConditioner)this.getOriginalObject()).getMinimumDriveSpeed(), null));
} else { //Both object contain the field, so lets do a normal compare
if (((ComputerRoomAirConditioner)this.getOriginalObject()).getMinimumDriveSpeed() != ((ComputerRoomAirConditioner)obj.getOriginalObject()).getMinimumDriveSpeed()) {
logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.ComputerRoomAirConditionerCompare - Diff = minimumDriveSpeed");
results.addNestedResults("minimumDriveSpeed" , new PrimitiveCompareResults(((ComputerRoomAirConditioner)this.getOriginalObject()).getMinimumDriveSpeed(), ((ComputerRoomAirConditioner)obj.getOriginalObject()).getMinimumDriveSpeed()));
}
}
}
}catch(Exception ex) { logger.error(ex.toString(), ex); }
}
/**
 * Same pattern, keyed by numberOfFans. Example: 4 against 6 gives (4, 6), while 4 against 4 adds
 * nothing.
 */
void compareAttribute_numberOfFans(ComputerRoomAirConditionerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
try
{
boolean hasAttrThis = ((ComputerRoomAirConditioner)this.getOriginalObject()).hasNumberOfFans();
boolean hasAttrObj = ((ComputerRoomAirConditioner)obj.getOriginalObject()).hasNumberOfFans();
if ( hasAttrThis || hasAttrObj ){
if ( !hasAttrThis && hasAttrObj ) {
results.addNestedResults("numberOfFans" , new PrimitiveCompareResults(null, ((ComputerRoomAirConditioner)obj.getOriginalObject()).getNumberOfFans()));
} else if ( hasAttrThis && !hasAttrObj ) {
results.addNestedResults("numberOfFans" , new PrimitiveCompareResults(((ComputerRoomAirConditioner)this.getOriginalObject()).getNumberOfFans(), null));
} else { //Both object contain the field, so lets do a normal compare
if (((ComputerRoomAirConditioner)this.getOriginalObject()).getNumberOfFans() != ((ComputerRoomAirConditioner)obj.getOriginalObject()).getNumberOfFans()) {
logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.ComputerRoomAirConditionerCompare - Diff = numberOfFans");
results.addNestedResults("numberOfFans" , new PrimitiveCompareResults(((ComputerRoomAirConditioner)this.getOriginalObject()).getNumberOfFans(), ((ComputerRoomAirConditioner)obj.getOriginalObject()).getNumberOfFans()));
}
}
}
}catch(Exception ex) { logger.error(ex.toString(), ex); }
}
/**
 * Same pattern, keyed by optimumDriveSpeed.
 */
void compareAttribute_optimumDriveSpeed(ComputerRoomAirConditionerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
try
{
boolean hasAttrThis = ((ComputerRoomAirConditioner)this.getOriginalObject()).hasOptimumDriveSpeed();
boolean hasAttrObj = ((ComputerRoomAirConditioner)obj.getOriginalObject()).hasOptimumDriveSpeed();
if ( hasAttrThis || hasAttrObj ){
if ( !hasAttrThis && hasAttrObj ) {
results.addNestedResults("optimumDriveSpeed" , new PrimitiveCompareResults(null, ((ComputerRoomAirConditioner)obj.getOriginalObject()).getOptimumDriveSpeed()));
} else if ( hasAttrThis && !hasAttrObj ) {
results.addNestedResults("optimumDriveSpeed" , new PrimitiveCompareResults(((ComputerRoomAirConditioner)this.getOriginalObject()).getOptimumDriveSpeed(), null));
} else { //Both object contain the field, so lets do a normal compare
if (((ComputerRoomAirConditioner)this.getOriginalObject()).getOptimumDriveSpeed() != ((ComputerRoomAirConditioner)obj.getOriginalObject()).getOptimumDriveSpeed()) {
logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.ComputerRoomAirConditionerCompare - Diff = optimumDriveSpeed");
results.addNestedResults("optimumDriveSpeed" , new PrimitiveCompareResults(((ComputerRoomAirConditioner)this.getOriginalObject()).getOptimumDriveSpeed(), ((ComputerRoomAirConditioner)obj.getOriginalObject()).getOptimumDriveSpeed()));
}
}
}
}catch(Exception ex) { logger.error(ex.toString(), ex); }
}
/**
 * Same pattern, keyed by setPoint.
 */
void compareAttribute_setPoint(ComputerRoomAirConditionerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
try
{
boolean hasAttrThis = ((ComputerRoomAirConditioner)this.getOriginalObject()).hasSetPoint();
boolean hasAttrObj = ((ComputerRoomAirConditioner)obj.getOriginalObject()).hasSetPoint();
if ( hasAttrThis || hasAttrObj ){
if ( !hasAttrThis && hasAttrObj ) {
results.addNestedResults("setPoint" , new PrimitiveCompareResults(null, ((ComputerRoomAirConditioner)obj.getOriginalObject()).getSetPoint()));
} else if ( hasAttrThis && !hasAttrObj ) {
results.addNestedResults("setPoint" , new PrimitiveCompareResults(((ComputerRoomAirConditioner)this.getOriginalObject()).getSetPoint(), null));
} else { //Both object contain the field, so lets do a normal compare
if (((ComputerRoomAirConditioner)this.getOriginalObject()).getSetPoint() != ((ComputerRoomAirConditioner)obj.getOriginalObject()).getSetPoint()) {
logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.ComputerRoomAirConditionerCompare - Diff = setPoint");
results.addNestedResults("setPoint" , new PrimitiveCompareResults(((ComputerRoomAirConditioner)this.getOriginalObject()).getSetPoint(), ((ComputerRoomAirConditioner)obj.getOriginalObject()).getSetPoint()));
}
}
}
}catch(Exception ex) { logger.error(ex.toString(), ex); }
}
/**
 * Same pattern, keyed by temperatureTolerance; it is the last attribute compareObject checks, so
 * its entry, if any, is added after the other six.
 */
void compareAttribute_temperatureTolerance(ComputerRoomAirConditionerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
try
{
boolean hasAttrThis = ((ComputerRoomAirConditioner)this.getOriginalObject()).hasTemperatureTolerance();
boolean hasAttrObj = ((ComputerRoomAirConditioner)obj.getOriginalObject()).hasTemperatureTolerance();
if ( hasAttrThis || hasAttrObj ){
if ( !hasAttrThis && hasAttrObj ) {
results.addNestedResults("temperatureTolerance" , new PrimitiveCompareResults(null, ((ComputerRoomAirConditioner)obj.getOriginalObject()).getTemperatureTolerance()));
} else if ( hasAttrThis && !hasAttrObj ) {
results.addNestedResults("temperatureTolerance" , new PrimitiveCompareResults(((ComputerRoomAirConditioner)this.getOriginalObject()).getTemperatureTolerance(), null));
} else { //Both object contain the field, so lets do a normal compare
if (((ComputerRoomAirConditioner)this.getOriginalObject()).getTemperatureTolerance() != ((ComputerRoomAirConditioner)obj.getOriginalObject()).getTemperatureTolerance()) {
logger.debug("com.seldelor.comparison.topology.phys.equipment.hvac.ComputerRoomAirConditionerCompare - Diff = temperatureTolerance");
results.addNestedResults("temperatureTolerance" , new PrimitiveCompareResults(((ComputerRoomAirConditioner)this.getOriginalObject()).getTemperatureTolerance(), ((ComputerRoomAirConditioner)obj.getOriginalObject()).getTemperatureTolerance()));
}
}
}
}catch(Exception ex) { logger.error(ex.toString(), ex); }
}
    
    /*
     * Compares this object with the given object. Following comparison is done
     * - For every primitive type attribute, a check is made if both objects 
     * have the attribute. If both have it, a check is made if the values are equal.
     * For differences found for every attribute, an entry is made in the
     * ObjectCompareResults which will be returned.
     *
     * @param o - Object to compare.
     * @param includeDynamic - passed on to the attribute comparisons
     * @param includeDeep - passed on to the attribute comparisons
     */
	 
	@Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A fresh, empty map of compared pairs starts each top-level comparison, so pairs recorded
        // during earlier, separate comparisons cannot short-circuit this one.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /*
     * Overloaded method that also takes a map of object pairs that have been compared.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        //Get the original object of this compare object.
        ModelObject thisOriginalObject = getOriginalObject();

        //Get the original object of the given model object
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are used only in the debug line below, where they show which model
        // types are being compared even when the two sides differ.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();        
        try { logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); } catch (Exception e) { logger.error(e.toString(), e); }
        // The pair is looked up with this as the first key and o as the second.
        if ( refMap.get( this , o ) != null ) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // When the pair is already in refMap, an empty result naming both original objects is
            // returned instead of comparing again. This keeps the cycles in a reference graph from
            // recursing without end. o is not cast here, so it may be of any compare class.
            return new ObjectCompareResults( this.getOriginalObject(), o.getOriginalObject() );
        }

		// Both wrapped objects are asked for all their attributes before any comparison starts;
		// the returned values are not kept here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
        /*
        * First call the compare method of the superclass to
        * compare the inherited attributes.
        */
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ComputerRoomAirConditionerCompare obj;
		// The superclass results are computed before this cast. When o is not a
		// ComputerRoomAirConditionerCompare, the ClassCastException is caught and the caller still
		// gets the inherited-attribute differences, just without the seven attributes of this
		// class.
		try{ obj = (ComputerRoomAirConditionerCompare)o; } catch(Exception ex) { return results; }
		
		//Compare primitive attributes of this derived class
		compareAttribute_currentDriveSpeed(obj, results, includeDynamic, includeDeep, refMap);
		// The attribute comparisons run in a fixed order and all add to the same results object.
		// Each one catches its own exceptions, so a failure in one does not prevent the rest.
		compareAttribute_isMotorVariableDrive(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_minimumDriveSpeed(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_numberOfFans(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_optimumDriveSpeed(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_setPoint(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_temperatureTolerance(obj, results, includeDynamic, includeDeep, refMap);

        // results holds one nested entry per differing or one-sided attribute, on top of what the
        // superclass added; two objects that agree on all seven attributes get no nested entries
        // from this class.
        return results;
    }

    /*
     * Returns whether this model object has at least one attribute not null.
     *
     * @return whether this model object has at least one attribute not null.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        /**
         * True if in this object the same type has an attribute which has no
         * null 
         */ 
        boolean foundNotNullAttr = false;
        
        //First check for the primitive attrributes

        getOriginalObject();
        // The checks look only at the seven attributes declared for ComputerRoomAirConditioner, in
        // the same order as compareObject, and return true at the first one that is set; inherited
        // attributes are not consulted here.
        logger.trace("hasNotNullAttr() - this original object: " + ((ComputerRoomAirConditioner)getOriginalObject()) );
        try {
            // Example: an object with only setPoint set passes the first five checks and returns
            // true at the setPoint check. The value is read for the trace line only when the
            // attribute is present.
            if ( ((ComputerRoomAirConditioner)getOriginalObject()).hasCurrentDriveSpeed() ) {
                logger.trace("currentDriveSpeed=" + ((ComputerRoomAirConditioner)getOriginalObject()).getCurrentDriveSpeed());
                foundNotNullAttr = true;
                logger.trace("currentDriveSpeed is not null");
                return foundNotNullAttr;
            } 
            if ( ((ComputerRoomAirConditioner)getOriginalObject()).hasIsMotorVariableDrive() ) {
                logger.trace("isMotorVariableDrive=" + ((ComputerRoomAirConditioner)getOriginalObject()).getIsMotorVariableDrive());
                foundNotNullAttr = true;
                logger.trace("isMotorVariableDrive is not null");
                return foundNotNullAttr;
            } 
            if ( ((ComputerRoomAirConditioner)getOriginalObject()).hasMinimumDriveSpeed() ) {
                logger.trace("minimumDriveSpeed=" + ((ComputerRoomAirConditioner)getOriginalObject()).getMinimumDriveSpeed());
                foundNotNullAttr = true;
                logger.trace("minimumDriveSpeed is not null");
                return foundNotNullAttr;
            } 
            if ( ((ComputerRoomAirConditioner)getOriginalObject()).hasNumberOfFans() ) {
                logger.trace("numberOfFans=" + ((ComputerRoomAirConditioner)getOriginalObject()).getNumberOfFans());
                foundNotNullAttr = true;
                logger.trace("numberOfFans is not null");
                return foundNotNullAttr;
            } 
            if ( ((ComputerRoomAirConditioner)getOriginalObject()).hasOptimumDriveSpeed() ) {
                logger.trace("optimumDriveSpeed=" + ((ComputerRoomAirConditioner)getOriginalObject()).getOptimumDriveSpeed());
                foundNotNullAttr = true;
                logger.trace("optimumDriveSpeed is not null");
                return foundNotNullAttr;
            } 
            if ( ((ComputerRoomAirConditioner)getOriginalObject()).hasSetPoint() ) {
                logger.trace("setPoint=" + ((ComputerRoomAirConditioner)getOriginalObject()).getSetPoint());
                foundNotNullAttr = true;
                logger.trace("setPoint is not null");
                return foundNotNullAttr;
            } 
            if ( ((ComputerRoomAirConditioner)getOriginalObject()).hasTemperatureTolerance() ) {
                logger.trace("temperatureTolerance=" + ((ComputerRoomAirConditioner)getOriginalObject()).getTemperatureTolerance());
                foundNotNullAttr = true;
                logger.trace("temperatureTolerance is not null");
                return foundNotNullAttr;
            } 
        } catch( Exception ex ) { logger.error(ex.toString(), ex); }
                
        // foundNotNullAttr is set only just before an early return. Reaching this line therefore
        // means either none of the seven attributes is set or an exception, such as from a null
        // wrapped object, was caught; either way the answer is false.
        return foundNotNullAttr;       
    }
    

}
