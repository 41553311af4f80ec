package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares individual power connection attributes between two objects and records
 * any differences in the results.
 */
public class PowerConnectionCompare extends PhysicalEquipmentCompare {


    private static Logger logger = LogFactory.getLogger(PowerConnectionCompare.class);

    /**
     * Compares connectionPowerType using the has-flags rather than null checks, so an unset field
     * on one side is reported as null against the other side's value even when that value is a
     * default. The != test means identity for reference types and value equality for primitives;
     * which applies depends on the getter's return type.
     */
    void compareAttribute_connectionPowerType(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            boolean inLeft = ((PowerConnection)this.getOriginalObject()).hasConnectionPowerType();
            boolean inRight = ((PowerConnection)obj.getOriginalObject()).hasConnectionPowerType();
            if(inLeft == true || inRight == true){
                if(inLeft == false && inRight == true){
                    results.addNestedResults("connectionPowerType", new PrimitiveCompareResults(null, ((PowerConnection)obj.getOriginalObject()).getConnectionPowerType()));
                }else if(inLeft == true && inRight == false){
                    results.addNestedResults("connectionPowerType", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConnectionPowerType(), null));
                }else{
                    // Both sides report the attribute as set, so a result is added only when the
                    // two values differ under !=.
                    if(((PowerConnection)this.getOriginalObject()).getConnectionPowerType() != ((PowerConnection)obj.getOriginalObject()).getConnectionPowerType()){
                        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionPowerType");
                        results.addNestedResults("connectionPowerType", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConnectionPowerType(), ((PowerConnection)obj.getOriginalObject()).getConnectionPowerType()));
                    }
                }
            }
        }catch(Exception ex){
            // Any exception, such as a ClassCastException when an original object is not a
            // PowerConnection, is logged and swallowed, so this attribute adds no result and the
            // rest of the comparison carries on.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares connectionSupportedFrequency with equals, after loading each side only when its
     * has-flag is set. A side that is set but whose getter returns null is treated exactly like an
     * unset side.
     */
    void compareAttribute_connectionSupportedFrequency(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            Object nullableValue_left = null;
            Object nullableValue_right = null;
            if(((PowerConnection)this.getOriginalObject()).hasConnectionSupportedFrequency()){
                nullableValue_left = ((PowerConnection)this.getOriginalObject()).getConnectionSupportedFrequency();
                logger.debug("left=" + nullableValue_left);
            }
            if(((PowerConnection)obj.getOriginalObject()).hasConnectionSupportedFrequency()){
                nullableValue_right = ((PowerConnection)obj.getOriginalObject()).getConnectionSupportedFrequency();
                logger.debug("right=" + nullableValue_right);
            }
            // When neither side yields a value, nothing is recorded; a missing attribute on both
            // objects is not a difference.
            if(nullableValue_left != null || nullableValue_right != null){
                // A one-sided value is recorded with null on the empty side, so the result keeps
                // the left/right position of each value.
                if(nullableValue_left == null){
                    results.addNestedResults("connectionSupportedFrequency", new PrimitiveCompareResults(null, nullableValue_right));
                } else if(nullableValue_right == null){
                    results.addNestedResults("connectionSupportedFrequency", new PrimitiveCompareResults(nullableValue_left, null));
                }else if(!nullableValue_left.equals(nullableValue_right)){
                    logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionSupportedFrequency");
                    results.addNestedResults("connectionSupportedFrequency", new PrimitiveCompareResults(nullableValue_left, nullableValue_right));
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same null-aware equals comparison as connectionSupportedFrequency, applied to
     * connectionSupportedVoltage.
     */
    void compareAttribute_connectionSupportedVoltage(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            Object nullableValue_left = null;
            Object nullableValue_right = null;
            if(((PowerConnection)this.getOriginalObject()).hasConnectionSupportedVoltage()){
                nullableValue_left = ((PowerConnection)this.getOriginalObject()).getConnectionSupportedVoltage();
                logger.debug("left=" + nullableValue_left);
            }
            if(((PowerConnection)obj.getOriginalObject()).hasConnectionSupportedVoltage()){
                nullableValue_right = ((PowerConnection)obj.getOriginalObject()).getConnectionSupportedVoltage();
                logger.debug("right=" + nullableValue_right);
            }
            // No result is added when both sides are unset or null.
            if(nullableValue_left != null || nullableValue_right != null){
                if(nullableValue_left == null){
                    results.addNestedResults("connectionSupportedVoltage", new PrimitiveCompareResults(null, nullableValue_right));
                } else if(nullableValue_right == null){
                    results.addNestedResults("connectionSupportedVoltage", new PrimitiveCompareResults(nullableValue_left, null));
                }else if(!nullableValue_left.equals(nullableValue_right)){
                    logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionSupportedVoltage");
                    results.addNestedResults("connectionSupportedVoltage", new PrimitiveCompareResults(nullableValue_left, nullableValue_right));
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares connectionSwitchState with the has-flag pattern; as with connectionPowerType,
     * equality is decided by != on the getter results.
     */
    void compareAttribute_connectionSwitchState(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            boolean inLeft = ((PowerConnection)this.getOriginalObject()).hasConnectionSwitchState();
            boolean inRight = ((PowerConnection)obj.getOriginalObject()).hasConnectionSwitchState();
            // Nothing is recorded unless at least one side reports the attribute as set.
            if(inLeft == true || inRight == true){
                if(inLeft == false && inRight == true){
                    results.addNestedResults("connectionSwitchState", new PrimitiveCompareResults(null, ((PowerConnection)obj.getOriginalObject()).getConnectionSwitchState()));
                }else if(inLeft == true && inRight == false){
                    results.addNestedResults("connectionSwitchState", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConnectionSwitchState(), null));
                }else{
                    // Both sides are set; a difference is recorded only when the values differ
                    // under !=.
                    if(((PowerConnection)this.getOriginalObject()).getConnectionSwitchState() != ((PowerConnection)obj.getOriginalObject()).getConnectionSwitchState()){
                        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionSwitchState");
                        results.addNestedResults("connectionSwitchState", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConnectionSwitchState(), ((PowerConnection)obj.getOriginalObject()).getConnectionSwitchState()));
                    }
                }
            }
        }catch(Exception ex){
            // A failure while reading either object is logged and leaves this attribute out of the
            // results.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares connectionSwitchType with the has-flag pattern and != equality.
     */
    void compareAttribute_connectionSwitchType(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            boolean inLeft = ((PowerConnection)this.getOriginalObject()).hasConnectionSwitchType();
            boolean inRight = ((PowerConnection)obj.getOriginalObject()).hasConnectionSwitchType();
            if(inLeft == true || inRight == true){
                if(inLeft == false && inRight == true){
                    results.addNestedResults("connectionSwitchType", new PrimitiveCompareResults(null, ((PowerConnection)obj.getOriginalObject()).getConnectionSwitchType()));
                }else if(inLeft == true && inRight == false){
                    results.addNestedResults("connectionSwitchType", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConnectionSwitchType(), null));
                }else{
                    // Both sides are set; only unequal values produce a result.
                    if(((PowerConnection)this.getOriginalObject()).getConnectionSwitchType() != ((PowerConnection)obj.getOriginalObject()).getConnectionSwitchType()){
                        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionSwitchType");
                        results.addNestedResults("connectionSwitchType", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConnectionSwitchType(), ((PowerConnection)obj.getOriginalObject()).getConnectionSwitchType()));
                    }
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares connectorCode with equals after loading each side only if its has-flag is set. For
     * example, left "A" against an unset right records ("A", null).
     */
    void compareAttribute_connectorCode(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            Object nullableValue_left = null;
            Object nullableValue_right = null;
            if(((PowerConnection)this.getOriginalObject()).hasConnectorCode()){
                nullableValue_left = ((PowerConnection)this.getOriginalObject()).getConnectorCode();
                logger.debug("left=" + nullableValue_left);
            }
            if(((PowerConnection)obj.getOriginalObject()).hasConnectorCode()){
                nullableValue_right = ((PowerConnection)obj.getOriginalObject()).getConnectorCode();
                logger.debug("right=" + nullableValue_right);
            }
            // Skips the attribute entirely when neither side has a value.
            if(nullableValue_left != null || nullableValue_right != null){
                if(nullableValue_left == null){
                    results.addNestedResults("connectorCode", new PrimitiveCompareResults(null, nullableValue_right));
                } else if(nullableValue_right == null){
                    results.addNestedResults("connectorCode", new PrimitiveCompareResults(nullableValue_left, null));
                }else if(!nullableValue_left.equals(nullableValue_right)){
                    logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectorCode");
                    results.addNestedResults("connectorCode", new PrimitiveCompareResults(nullableValue_left, nullableValue_right));
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares connectorPolarity with the same null-aware equals logic used for connectorCode.
     */
    void compareAttribute_connectorPolarity(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            Object nullableValue_left = null;
            Object nullableValue_right = null;
            if(((PowerConnection)this.getOriginalObject()).hasConnectorPolarity()){
                nullableValue_left = ((PowerConnection)this.getOriginalObject()).getConnectorPolarity();
                logger.debug("left=" + nullableValue_left);
            }
            if(((PowerConnection)obj.getOriginalObject()).hasConnectorPolarity()){
                nullableValue_right = ((PowerConnection)obj.getOriginalObject()).getConnectorPolarity();
                logger.debug("right=" + nullableValue_right);
            }
            // No result is added when both sides are absent.
            if(nullableValue_left != null || nullableValue_right != null){
                if(nullableValue_left == null){
                    results.addNestedResults("connectorPolarity", new PrimitiveCompareResults(null, nullableValue_right));
                } else if(nullableValue_right == null){
                    results.addNestedResults("connectorPolarity", new PrimitiveCompareResults(nullableValue_left, null));
                }else if(!nullableValue_left.equals(nullableValue_right)){
                    logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectorPolarity");
                    results.addNestedResults("connectorPolarity", new PrimitiveCompareResults(nullableValue_left, nullableValue_right));
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares connectorSize with the null-aware equals logic.
     */
    void compareAttribute_connectorSize(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            Object nullableValue_left = null;
            Object nullableValue_right = null;
            if(((PowerConnection)this.getOriginalObject()).hasConnectorSize()){
                nullableValue_left = ((PowerConnection)this.getOriginalObject()).getConnectorSize();
                logger.debug("left=" + nullableValue_left);
            }
            if(((PowerConnection)obj.getOriginalObject()).hasConnectorSize()){
                nullableValue_right = ((PowerConnection)obj.getOriginalObject()).getConnectorSize();
                logger.debug("right=" + nullableValue_right);
            }
            // No result is added when both sides are absent.
            if(nullableValue_left != null || nullableValue_right != null){
                if(nullableValue_left == null){
                    results.addNestedResults("connectorSize", new PrimitiveCompareResults(null, nullableValue_right));
                } else if(nullableValue_right == null){
                    results.addNestedResults("connectorSize", new PrimitiveCompareResults(nullableValue_left, null));
                }else if(!nullableValue_left.equals(nullableValue_right)){
                    logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectorSize");
                    results.addNestedResults("connectorSize", new PrimitiveCompareResults(nullableValue_left, nullableValue_right));
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares constantCurrent with the has-flag pattern and != equality, like the other
     * flag-checked attributes.
     */
    void compareAttribute_constantCurrent(PowerConnectionCompare obj, ObjectCompareResults results, boolean ignoreNullsAndDefaults, boolean ignoreOrdering, TwoDimensionalMap seenMap) {
        try{
            boolean inLeft = ((PowerConnection)this.getOriginalObject()).hasConstantCurrent();
            boolean inRight = ((PowerConnection)obj.getOriginalObject()).hasConstantCurrent();
            // A one-sided value is recorded against null; two set values are compared only in the
            // final branch below.
            if(inLeft == true || inRight == true){
                if(inLeft == false && inRight == true){
                    results.addNestedResults("constantCurrent", new PrimitiveCompareResults(null, ((PowerConnection)obj.getOriginalObject()).getConstantCurrent()));
                }else if(inLeft == true && inRight == false){
                    results.addNestedResults("constantCurrent", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConstantCurrent(), null));
                }else{
                    // Both sides are set; a result is added only when the values differ under !=.
                    if(((PowerConnection)this.getOriginalObject()).getConstantCurrent() != ((PowerConnection)obj.getOriginalObject()).getConstantCurrent()){
                        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = constantCurrent");
                        results.addNestedResults("constantCurrent", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getConstantCurrent(), ((PowerConnection)obj.getOriginalObject()).getConstantCurrent()));
                    }
                }
            }
        }catch(Exception ex){
            logger.error(ex.toString(), ex);
        }
    }

}
