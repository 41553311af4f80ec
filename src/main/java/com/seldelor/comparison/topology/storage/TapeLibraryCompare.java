/*
 * Decides whether two tape library model objects describe the same device and, if they do, reports
 * their attribute differences as a tree of compare results. similarObject tries a fixed sequence
 * of identifier rules and stops at the first one that holds. compareObject first lets the
 * inherited computer-system comparison fill the results, then appends this class's own scalar and
 * media-changer attributes. The media-changer arrays are paired element by element through
 * reflectively created compare objects, whose similarObject and compareObject calls recurse into
 * the same scheme. hasNotNullAttr lets that pairing ask whether a more specific type carries data
 * of its own when an attribute comparison comes back empty.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.TapeLibrary;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one TapeLibrary as one side of a comparison and compares it against another ICompare.
 * Equality and hashing come from the wrapped object's guid. Matching is the rule chain in
 * similarObject. Difference reporting adds this class's attributes on top of those compared by
 * ComputerSystemCompare. Apart from the static logger, the wrapped object is the only state, and
 * every method reads it through getOriginalObject.
 */
public class TapeLibraryCompare extends com.seldelor.comparison.topology.sys.ComputerSystemCompare {
    /**
     * Static and shared by every instance. Most methods log each examined value at debug or trace
     * level, so verbose logging prints attribute contents from both sides.
     */
    private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.storage.TapeLibraryCompare.class);
    /**
     * The wrapped model object, null until a constructor or setOriginalObject sets it. Most
     * readers cast it to TapeLibrary inside try blocks, so a null or foreign object there becomes
     * a logged failure instead of an exception.
     */
    private TapeLibrary originalObject = null;
    
    /**
     * Wraps the given library directly. A null argument leaves the instance in the same state as
     * the no-argument constructor.
     */
    public TapeLibraryCompare(TapeLibrary originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before any comparison.
     * Reflective creation through Class.newInstance, which is how this class builds media-changer
     * compare objects, needs a public no-argument constructor.
     */
    public TapeLibraryCompare() {
    }

    /**
     * Casts at assignment, so a ModelObject that is not a TapeLibrary throws ClassCastException
     * here instead of failing later. Null is stored unchanged.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (TapeLibrary) mo;
    }

    /**
     * Returned as ModelObject to satisfy ICompare. Callers that read tape-library attributes cast
     * it back to TapeLibrary.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }
    
    /**
     * Two compare objects are equal when their wrapped objects have equal guids, whatever their
     * compare classes are. Any failure returns false instead of throwing: o null or not an
     * ICompare, either side wrapping nothing, or this side's guid being null.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // Example: a TapeLibraryCompare and a ComputerSystemCompare whose wrapped objects
            // report the same guid compare equal, because only the guid is consulted.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {            
            return false;
        }
    }

    /**
     * Hashes the guid, so objects equal under equals share a hash code. When there is no wrapped
     * object or no guid, the resulting exception falls back to super.hashCode().
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Builds the runtime class name followed by the guid. With no wrapped object, getGuid throws
     * and super.toString() is returned instead.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    //this method is used to match qualified object
    public boolean similarObject(ICompare obj) {
        // A null candidate never matches. A candidate whose original object is not a TapeLibrary
        // fails the casts inside each rule, and those exceptions are logged and fail the rule.
        if (obj == null) {
            return false;
        }
        // Logging both guids sits in its own try, so a missing wrapped object on either side only
        // produces an error log here and matching still goes on to the rules.
        try {
	        logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Per-rule failure flag. Independent rules reset it to false first. Steps of a compound
        // rule leave it alone, so once one step sets it, the remaining steps of that rule are
        // skipped by their notSimilar == false guards.
        boolean notSimilar = false;
        // check ansiT10Id
        logger.debug("attribute name: ansiT10Id");
        // ansiT10Id rule. Like the other single-attribute rules, it succeeds only if both sides
        // report the attribute and the values are equal by equals. If either side lacks it, the
        // rule fails instead of matching. Example: left A and right A returns true at once; left A
        // and right absent falls through to the worldWideName rule.
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    // A getter is called only behind its has check, so an unset attribute stays
                    // null and the test below treats it as missing.
                    if (((TapeLibrary) getOriginalObject()).hasAnsiT10Id()) {
		                    left = ((TapeLibrary) getOriginalObject()).getAnsiT10Id();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasAnsiT10Id()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getAnsiT10Id();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                // Because the next independent rule resets the flag, an exception here fails only
                // this rule. A getter that throws for one attribute does not stop later rules from
                // being tried.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // The first rule that holds returns immediately, so rule order sets priority: a shared
        // ansiT10Id is enough even if every other identifier differs.
        if (notSimilar == false) {
            return true;
        }
        
        
        // check worldWideName
        notSimilar = false;
        // worldWideName rule. It is independent of the previous rule because the flag was just
        // reset.
        logger.debug("attribute name: worldWideName");
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasWorldWideName()) {
		                    left = ((TapeLibrary) getOriginalObject()).getWorldWideName();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasWorldWideName()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getWorldWideName();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }
        
        
        // check signature
        notSimilar = false;
        // signature rule, using the same both-present-and-equal test as the rules above.
        logger.debug("attribute name: signature");
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasSignature()) {
		                    left = ((TapeLibrary) getOriginalObject()).getSignature();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasSignature()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getSignature();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }
        
        
        // check serialNumber
        notSimilar = false;
        // Start of a compound rule with no early return after this step. serialNumber, then
        // absence of VMID, then manufacturer, then model must all pass, and only the return after
        // the model step reports success. Example: equal serial numbers, no VMID on either side,
        // and equal manufacturer and model give true. Equal serial numbers with differing models
        // fail and move on to systemBoardUUID.
        logger.debug("attribute name: serialNumber");
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasSerialNumber()) {
		                    left = ((TapeLibrary) getOriginalObject()).getSerialNumber();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasSerialNumber()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getSerialNumber();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        
        
                // check vmID: this rule only applies when neither side has a VMID
        logger.debug("attribute name: VMID");
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasVMID()) {
		                    left = ((TapeLibrary) getOriginalObject()).getVMID();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasVMID()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getVMID();
		                    logger.debug("right=" + right);
	                    }
                    // Unlike the other steps, this one fails when either side has a VMID, even if
                    // both VMIDs are equal. Such libraries can still match later, through the VMID
                    // and host-system rule or the manufacturer, serial, VMID and model rule.
                    if (left != null || right != null) {
		                    notSimilar = true;
	                    } 
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
                
        
            
        // check manufacturer
        logger.debug("attribute name: manufacturer");
        // manufacturer step of the serial-number rule, skipped when an earlier step already
        // failed.
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasManufacturer()) {
		                    left = ((TapeLibrary) getOriginalObject()).getManufacturer();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasManufacturer()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getManufacturer();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        
        
        // check model
        logger.debug("attribute name: model");
        // model step, the last of the serial-number rule. Its result decides the return just
        // below.
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasModel()) {
		                    left = ((TapeLibrary) getOriginalObject()).getModel();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasModel()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getModel();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // The flag is still false here only when the serial number, VMID absence, manufacturer and
        // model steps all passed.
        if (notSimilar == false) {
            return true;
        }
        
        
        // check systemBoardUUID
        notSimilar = false;
        // systemBoardUUID rule, independent again after the reset.
        logger.debug("attribute name: systemBoardUUID");
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasSystemBoardUUID()) {
		                    left = ((TapeLibrary) getOriginalObject()).getSystemBoardUUID();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasSystemBoardUUID()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getSystemBoardUUID();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }
        
        
        
        // check primaryMACAddress
        notSimilar = false;
        // primaryMACAddress rule. One equal MAC address on both sides is enough to match.
        logger.debug("attribute name: primaryMACAddress");
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasPrimaryMACAddress()) {
		                    left = ((TapeLibrary) getOriginalObject()).getPrimaryMACAddress();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasPrimaryMACAddress()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getPrimaryMACAddress();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }
        
        
        // check vmID
        notSimilar = false;
        // Start of a second compound rule: both sides need equal VMIDs and similar host systems.
        // The flag is not reset before the hostSystem step, so a VMID mismatch skips it.
        logger.debug("attribute name: VMID");
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasVMID()) {
		                    left = ((TapeLibrary) getOriginalObject()).getVMID();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasVMID()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getVMID();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        
    
        // check hostSystem
        logger.debug("attribute name: hostSystem");
        // hostSystem step, run only when the VMIDs matched.
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasHostSystem()) {
		                    left = ((TapeLibrary) getOriginalObject()).getHostSystem();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasHostSystem()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getHostSystem();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
                            // Host systems are not compared with equals. Each side's host system
                            // is wrapped in a fresh ComputerSystemCompare and judged by that
                            // class's similarObject, so host matching follows the computer-system
                            // rules. The left and right values fetched above only gate presence.
                            if (!((new com.seldelor.comparison.topology.sys.ComputerSystemCompare(((TapeLibrary) getOriginalObject()).getHostSystem())).similarObject(
                                        new com.seldelor.comparison.topology.sys.ComputerSystemCompare(((TapeLibrary) obj.getOriginalObject()).getHostSystem())))) {
                                notSimilar = true;
                            }
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }
        
        
        // check managedSystemName
        notSimilar = false;
        // managedSystemName rule. Equal names on both sides match on their own.
        logger.debug("attribute name: managedSystemName");
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasManagedSystemName()) {
		                    left = ((TapeLibrary) getOriginalObject()).getManagedSystemName();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasManagedSystemName()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getManagedSystemName();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }
        
        
        
        // check manufacturer
        notSimilar = false;
        // Start of a third compound rule: manufacturer, serialNumber, VMID and model must all be
        // present and equal, and the return after the model step reports success. It differs from
        // the first serial-number rule by requiring equal VMIDs instead of their absence. Example:
        // the same manufacturer, serial, VMID and model give true even when the host systems are
        // not similar.
        logger.debug("attribute name: manufacturer");
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasManufacturer()) {
		                    left = ((TapeLibrary) getOriginalObject()).getManufacturer();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasManufacturer()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getManufacturer();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        
        
        // check serialNumber
        logger.debug("attribute name: serialNumber");
        // serialNumber step of the manufacturer rule, skipped if the manufacturers already failed.
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasSerialNumber()) {
		                    left = ((TapeLibrary) getOriginalObject()).getSerialNumber();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasSerialNumber()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getSerialNumber();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        
        
                // check vmID
        logger.debug("attribute name: VMID");
        // Here the VMID step needs both values present and equal, the opposite of the VMID step in
        // the first serial-number rule.
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasVMID()) {
		                    left = ((TapeLibrary) getOriginalObject()).getVMID();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasVMID()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getVMID();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		    
	                    if (!left.equals(right)) {
	                        notSimilar = true;
	                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
                
        
            
        // check model
        logger.debug("attribute name: model");
        // model step, the last of the manufacturer rule. It decides the return just below.
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasModel()) {
		                    left = ((TapeLibrary) getOriginalObject()).getModel();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasModel()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getModel();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }
        
        
        
        // check UUID
        notSimilar = false;
        // UUID rule. This rule and the three after it are plain single-attribute rules, tried
        // after all vendor, serial and network identifiers.
        logger.debug("attribute name: UUID");
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasUUID()) {
		                    left = ((TapeLibrary) getOriginalObject()).getUUID();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasUUID()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getUUID();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }
        
        
        // check ZEnterpriseUUID
        notSimilar = false;
        // ZEnterpriseUUID rule, using the same both-present-and-equal test.
        logger.debug("attribute name: ZEnterpriseUUID");
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasZEnterpriseUUID()) {
		                    left = ((TapeLibrary) getOriginalObject()).getZEnterpriseUUID();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasZEnterpriseUUID()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getZEnterpriseUUID();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }
        
        
        // check awsInstanceId
        notSimilar = false;
        // awsInstanceId rule. Equal instance ids on both sides match.
        logger.debug("attribute name: awsInstanceId");
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasAwsInstanceId()) {
		                    left = ((TapeLibrary) getOriginalObject()).getAwsInstanceId();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasAwsInstanceId()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getAwsInstanceId();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }
        
        
        // check openId
        notSimilar = false;
        // openId rule, the last one tried.
        logger.debug("attribute name: openId");
        if (notSimilar == false) {
            try {
                    Object left = null;  
                    Object right = null;
                    if (((TapeLibrary) getOriginalObject()).hasOpenId()) {
		                    left = ((TapeLibrary) getOriginalObject()).getOpenId();
		                    logger.debug("left=" + left);
	                    }
                    if (((TapeLibrary) obj.getOriginalObject()).hasOpenId()) {
		                    right = ((TapeLibrary) obj.getOriginalObject()).getOpenId();
		                    logger.debug("right=" + right);
	                    }
                    if (left == null || right == null) {
		                    notSimilar = true;
	                    } else {
		                    if (!left.equals(right)) {
		                        notSimilar = true;
		                    } 
	                    }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }
        
        
        // No rule held. This is also the result when either side wraps no TapeLibrary, because
        // every rule then fails through its catch.
        return false;
        
    }

    /**
     * Compares the SANAttached flag, using has checks to tell an unset flag from a set one.
     * Presence on only one side is reported with null on the missing side. When both are set, an
     * entry is added only if the values differ. Nothing is added when neither side has it.
     */
    void compareAttribute_SANAttached(TapeLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((TapeLibrary) getOriginalObject()).hasSANAttached();
            boolean right = ((TapeLibrary) obj.getOriginalObject()).hasSANAttached();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("SANAttached", new PrimitiveCompareResults(null, Boolean.valueOf(((TapeLibrary) obj.getOriginalObject()).getSANAttached())));
                } else if (left && !right) {
                    results.addNestedResults("SANAttached", new PrimitiveCompareResults(Boolean.valueOf(((TapeLibrary) getOriginalObject()).getSANAttached()), null));
                } else {
                    // Values are boxed with Boolean.valueOf only to build the result. Example:
                    // left true and right false adds a SANAttached entry holding (true, false).
                    if (((TapeLibrary) getOriginalObject()).getSANAttached() != ((TapeLibrary) obj.getOriginalObject()).getSANAttached()) {
                        logger.debug("com.seldelor.comparison.topology.storage.TapeLibraryCompare - Diff = SANAttached");
                        results.addNestedResults("SANAttached", 
                            new PrimitiveCompareResults(Boolean.valueOf(((TapeLibrary) getOriginalObject()).getSANAttached()), Boolean.valueOf(((TapeLibrary) obj.getOriginalObject()).getSANAttached())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        } 
    }

    /**
     * Scalar comparison template, also used for managementAddress and worldWideName. An attribute
     * set on one side only is reported with null for the other side. Two set values are reported
     * only when equals fails, and two unset values report nothing. Entries go into the caller's
     * ObjectCompareResults under the attribute name. Any exception is logged and adds nothing.
     */
    void compareAttribute_ansiT10Id(TapeLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;  
            Object right = null;
            if (((TapeLibrary) getOriginalObject()).hasAnsiT10Id()) {
	            left = ((TapeLibrary) getOriginalObject()).getAnsiT10Id();
	            logger.debug("left=" + left);
    	    }
            if (((TapeLibrary) obj.getOriginalObject()).hasAnsiT10Id()) {
	            right = ((TapeLibrary) obj.getOriginalObject()).getAnsiT10Id();
	            logger.debug("right=" + right);
    	    }
            // Absent on both sides is not a difference, so this branch adds nothing.
            if (left == null && right == null) {
    		    
		    } else if (left == null && right != null) {
		            // Example: left unset and right set to X adds ansiT10Id with (null, X), so the
		            // missing side is the null element of the pair.
		            results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(null, right));
	        } else if (left != null && right == null) {
	            results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(left, null));
	        } else {
	            // Both sides are set here. Example: left X and right X adds nothing; left X and
	            // right Y adds (X, Y).
	            if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.storage.TapeLibraryCompare - Diff = ansiT10Id");
                    results.addNestedResults("ansiT10Id", 
                        new PrimitiveCompareResults(left, right));
                }
		}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        } 
    }

    /**
     * Same scalar template as compareAttribute_ansiT10Id, applied to managementAddress under that
     * key.
     */
    void compareAttribute_managementAddress(TapeLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;  
            Object right = null;
            if (((TapeLibrary) getOriginalObject()).hasManagementAddress()) {
	            left = ((TapeLibrary) getOriginalObject()).getManagementAddress();
	            logger.debug("left=" + left);
    	    }
            if (((TapeLibrary) obj.getOriginalObject()).hasManagementAddress()) {
	            right = ((TapeLibrary) obj.getOriginalObject()).getManagementAddress();
	            logger.debug("right=" + right);
    	    }
            if (left == null && right == null) {
    		    
		    } else if (left == null && right != null) {
		            results.addNestedResults("managementAddress", new PrimitiveCompareResults(null, right));
	        } else if (left != null && right == null) {
	            results.addNestedResults("managementAddress", new PrimitiveCompareResults(left, null));
	        } else {
	            if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.storage.TapeLibraryCompare - Diff = managementAddress");
                    results.addNestedResults("managementAddress", 
                        new PrimitiveCompareResults(left, right));
                }
		}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        } 
    }

    /**
     * Pairs the two libraries' mediaChangers arrays and records additions, removals and changed
     * elements in one ArrayCompareResults. That result is attached under mediaChangers only if it
     * holds something. Elements found on one side only become left-only or right-only entries.
     * Elements judged similar are compared in depth with compareObject. Class-type differences
     * between matched elements get extra handling when their attribute comparison comes back
     * empty.
     */
    void compareAttribute_mediaChangers(TapeLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Start time for the elapsed-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null; 
        Object[] rightArray = null;
        // The arrays are read in a separate try, so a failing getter leaves that array null. The
        // comparison below then treats that side as empty instead of aborting.
        try { 
                if(((TapeLibrary) getOriginalObject()).hasMediaChangers()) {
	                leftArray = ((TapeLibrary) getOriginalObject()).getMediaChangers();
	            }
                if(((TapeLibrary) obj.getOriginalObject()).hasMediaChangers()) {
	                rightArray = ((TapeLibrary) obj.getOriginalObject()).getMediaChangers();
	            }    
        } catch (Exception e) {
            logger.error(e.toString(), e);
        } 
        try { 
                ICompare compareLeft = null;
                ICompare compareRight = null;
                // Null and zero-length arrays are treated alike. When both sides are empty, no
                // entry is recorded.
                if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                    //do nothing
                } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                    // Left has no media changers, so every right element is reported as present
                    // only on the right, with null as the left object.
                    for(int ri=0; ri<rightArray.length; ri++) {
                        compareRight = new com.seldelor.comparison.topology.storage.TapeMediaChangerCompare((com.seldelor.platform.model.topology.storage.TapeMediaChanger)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.storage.TapeLibraryCompare - Diff = mediaChangers, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                    // Mirror case: every left element is reported as present only on the left,
                    // with null as the right object.
                    for(int li=0; li<leftArray.length; li++) {
                        compareLeft = new com.seldelor.comparison.topology.storage.TapeMediaChangerCompare((com.seldelor.platform.model.topology.storage.TapeMediaChanger)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.storage.TapeLibraryCompare - Diff = mediaChangers, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else if (leftArray != null && rightArray != null) {
                    logger.debug("mediaChangers(com.seldelor.comparison.topology.storage.TapeLibraryCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // Converts both arrays into lists whose elements are removed as pairs are
                    // found. Whatever remains in rightList after the pairing loop is reported as
                    // right-only.
                    List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray); 
                    List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
                    // Both loops walk backwards, so removing the current left element, or the
                    // matched right element just before breaking, never shifts an element still to
                    // be visited. remove(Object) drops the first element equal to its argument.
                    for (int li=leftList.size()-1; li>=0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 
                        for(int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
                            // Elements that CompareUtil.isSameObject reports as the same are
                            // dropped from both lists with no result entry, before any reflective
                            // compare object is built for the pair.
                            if (com.seldelor.comparison.CompareUtil.isSameObject(((ModelObject)left), ((ModelObject)right))) {
                                //remove this pair
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(mediaChangers" + "same object NOT found.");
                            }
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right); 
                            // Looks up how the two elements' model interfaces relate, relative to
                            // TapeMediaChanger. Only the first key of the returned map is read.
                            // That Integer key is the compare case handled in the switch below,
                            // and its value names the compare class used for both sides.
                            Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.storage.TapeMediaChanger");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Both sides get an instance of the same compare class, created
                            // through its no-argument constructor and then given the element with
                            // setOriginalObject. A class that cannot be loaded or instantiated
                            // throws and ends the whole array comparison in the outer catch.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();  
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();  
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(mediaChangers " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Whatever the variable name says, this runs the compare class's whole
                            // similarObject rule chain. A dissimilar pair just moves on to the
                            // next right element. The left element counts as unmatched only after
                            // every right element has been tried.
                            boolean serialNumberMatch = compareLeft.similarObject(compareRight);
                            if (serialNumberMatch) {
                                logger.debug("****** calling compareObject for attribute " + "mediaChangers");
					            // A similar pair is compared in depth, passing the same flags and
					            // refMap down. A non-empty result is recorded as a matched entry
					            // and the class-type switch is skipped.
					            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    //handle different object class Type
                                    boolean diff = false;
                                    String leftCompareClassName = null;
		                            String rightCompareClassName = null;
                                    // Reached only when the attribute comparison found no
                                    // difference, so the remaining question is whether the
                                    // elements differ in model type in a way their shared compare
                                    // class could not see. Case numbers follow the log texts: 1
                                    // same type, 2 left is the supertype, 3 right is the
                                    // supertype, 4 siblings; 5 and 6 only warn.
                                    switch (((Integer) compareCase).intValue()) {
                                        case 1: {
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            }
                                            break;
                                        // Right is the more specific type. The compare class for
                                        // right's own interface uses hasNotNullAttr to check
                                        // whether right carries any attribute beyond the shared
                                        // type. If it does, the pair is recorded with an Object
                                        // Class Type entry holding both interface names.
                                        case 2: {
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						                        compareRight = (com.seldelor.comparison.ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
						                        compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff == true) {
		                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                            arrayCmp.addNestedResultsMatch(r);
		                                        } else {
		                                            // Otherwise the search climbs right's interface
		                                            // hierarchy toward left's interface. Each
		                                            // intermediate interface assignable to it is tested
		                                            // with its own compare class's hasNotNullAttr.
		                                            java.lang.Class sClass = rightActualClass;
		                                            logger.trace("sClass name: " + sClass.getName());
		                                            //root level check super class type
		                                            java.lang.Class rootCls = Class.forName(leftActualClass.getName());
		                                            boolean ctd = true;
		                                            // Each pass scans the interfaces of sClass. sClass
		                                            // is reassigned to every interface examined, so the
		                                            // next pass starts from the last one scanned. A pass
		                                            // ends the loop when left's interface is met
		                                            // directly, when the last interface at a level is
		                                            // not assignable to it, or when some level reports
		                                            // data.
		                                            while (ctd == true) {
		                                                java.lang.Class[] supers = sClass.getInterfaces();
		                                                for (int i=0; i<supers.length; i++) {
		                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                                                    // Meeting left's own interface as a direct parent
		                                                    // ends the search with a warning, without recording
		                                                    // a type difference.
		                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                //should never get here
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");                                        
                                                                ctd = false;
                                                                break;
		                                                    } else {
		                                                        sClass = supers[i];
		                                                        // Interfaces outside left's hierarchy are skipped.
		                                                        // Only when the last one at this level is outside it
		                                                        // does the search stop with a warning.
		                                                        if (!rootCls.isAssignableFrom(sClass)) {
		                                                            //should never get here
		                                                            if (i == (supers.length - 1)) {
		                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		                                                                ctd = false;
		                                                            } //else continue
		                                                        } else {
		                                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                                                            compareRight = (com.seldelor.comparison.ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
		                                                            compareRight.setOriginalObject((ModelObject)right);
		                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                                                        }
		                                                        // A true diff records the class-type entry once and
		                                                        // stops both the for loop and the while loop.
		                                                        if (diff == true) {
		                        	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                        	                                arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
		                        	                                break;
		                                                        }
		                                                    }
		                                                }
		                                            } //end while
		                                        }
                                            }
                                            break;
                                        // Mirror of case 2 with the sides swapped. Left is the
                                        // more specific type, so left's own compare class is
                                        // tested first, then the interfaces between left and
                                        // right's interface.
                                        case 3: {
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (com.seldelor.comparison.ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
					                            compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff == true) {
		                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                            arrayCmp.addNestedResultsMatch(r);
		                                        } else {
		                                            java.lang.Class sClass = leftActualClass;
		                                            logger.trace("sClass name: " + sClass.getName());
		                                            java.lang.Class rootCls = Class.forName(rightActualClass.getName());
		                                            boolean ctd = true;
		                                            while (ctd == true) {
		                                                java.lang.Class[] supers = sClass.getInterfaces();
		                                                for (int i=0; i<supers.length; i++) {
		                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                //should never get here
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");                                        
                                                                ctd = false;
                                                                break;
		                                                    } else {
		                                                        sClass = supers[i];
		                                                        if (!rootCls.isAssignableFrom(sClass)) {
		                                                            //should never get here
		                                                            if (i == (supers.length - 1)) {
		                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		                                                                ctd = false;
		                                                            } //else continue
		                                                        } else {
		                                                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                                                            compareLeft = (com.seldelor.comparison.ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
		                                                            compareLeft.setOriginalObject((ModelObject)left);
		                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                                                        }
		                                                        if (diff == true) {
		                        	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                        	                                arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
		                        	                                break;
		                                                        }
		                                                    }
		                                                }
		                                            } //end while
		                                        }
                                            }
                                            break;
                                        // Sibling types. Left's compare class is asked first, and
                                        // right's only if left has no data of its own. Either one
                                        // reporting data records the class-type entry.
                                        case 4: {
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (com.seldelor.comparison.ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff == true) {
		                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                            arrayCmp.addNestedResultsMatch(r);
		                                        } else {
		                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		                                            compareRight = (com.seldelor.comparison.ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
		                                            compareRight.setOriginalObject((ModelObject)right);
		                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                                            if (diff == true) {
		                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                                arrayCmp.addNestedResultsMatch(r);
		                                            } else {
		                                                //should never get here
		                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");                                        
		                                                // This break leaves only the switch. The pair is
		                                                // still removed below as matched.
		                                                break;
		                                            }
                                                }
                                            }
                                            break;
                                        // Cases 5 and 6 only log warnings. The pair is still
                                        // treated as matched and removed below.
                                        case 5: {
                                                //should never get here
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            }
                                            break;
                                        case 6: {
                                                //should never get here
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");                                        
                                            }
                                            break;
                                    }
                                }
                                
                                // found ideal match, break the inner Loop
                                logger.debug("(mediaChangers" + "similar object found.  shrinking list.");
                                // A similar pair is consumed whatever the switch decided, even
                                // when nothing was recorded for it.
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }//end inner for loop
                        // No right element was the same or similar, so this left element is
                        // reported as present only on the left.
                        if (!matchFound) {
                            //added left
                            compareLeft = new com.seldelor.comparison.topology.storage.TapeMediaChangerCompare((com.seldelor.platform.model.topology.storage.TapeMediaChanger)left);
                            logger.debug("com.seldelor.comparison.topology.storage.TapeLibraryCompare - Diff = mediaChangers, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    
                    logger.debug("(mediaChangers) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Right elements never paired are reported as present only on the right.
                    // Example: left [a, b], right [b2, c], where b and b2 are similar but differ
                    // and a is not similar to c. This gives a matched entry for b, then a
                    // left-only entry for a, then a right-only entry for c.
                    for(int ri=rightList.size()-1; ri>=0; ri--) {
                        compareRight = new com.seldelor.comparison.topology.storage.TapeMediaChangerCompare((com.seldelor.platform.model.topology.storage.TapeMediaChanger)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.storage.TapeLibraryCompare - Diff = mediaChangers, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    } 
                }    
        } catch (Exception e) {
            // Any exception, including a reflection failure, abandons the rest of the pairing.
            // Entries gathered so far are still attached below.
            logger.error(e.toString(), e);
        } 
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("mediaChangers", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // Elapsed milliseconds for the whole array comparison, logged even when the comparison
        // stopped part way.
        logger.debug("array comparison for mediaChangers(com.seldelor.comparison.topology.storage.TapeMediaChangerCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Same pairing algorithm as compareAttribute_mediaChangers, applied to the tapeMediaChangers
     * arrays and recorded under tapeMediaChangers. The compare-class lookup again uses
     * TapeMediaChanger as the base, and unpaired elements are wrapped in TapeMediaChangerCompare.
     */
    void compareAttribute_tapeMediaChangers(TapeLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null; 
        Object[] rightArray = null;
        // As above, a failing getter leaves its array null, and the comparison then treats that
        // side as empty.
        try { 
                if(((TapeLibrary) getOriginalObject()).hasTapeMediaChangers()) {
	                leftArray = ((TapeLibrary) getOriginalObject()).getTapeMediaChangers();
	            }
                if(((TapeLibrary) obj.getOriginalObject()).hasTapeMediaChangers()) {
	                rightArray = ((TapeLibrary) obj.getOriginalObject()).getTapeMediaChangers();
	            }    
        } catch (Exception e) {
            logger.error(e.toString(), e);
        } 
        try { 
                ICompare compareLeft = null;
                ICompare compareRight = null;
                if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                    //do nothing
                } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                    for(int ri=0; ri<rightArray.length; ri++) {
                        compareRight = new com.seldelor.comparison.topology.storage.TapeMediaChangerCompare((com.seldelor.platform.model.topology.storage.TapeMediaChanger)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.storage.TapeLibraryCompare - Diff = tapeMediaChangers, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                    for(int li=0; li<leftArray.length; li++) {
                        compareLeft = new com.seldelor.comparison.topology.storage.TapeMediaChangerCompare((com.seldelor.platform.model.topology.storage.TapeMediaChanger)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.storage.TapeLibraryCompare - Diff = tapeMediaChangers, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else if (leftArray != null && rightArray != null) {
                    logger.debug("tapeMediaChangers(com.seldelor.comparison.topology.storage.TapeLibraryCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray); 
                    List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
                    // Backward walks keep removals from disturbing elements not yet visited, as in
                    // the mediaChangers comparison.
                    for (int li=leftList.size()-1; li>=0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 
                        for(int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
                            // Identical elements leave both lists without a result entry.
                            if (com.seldelor.comparison.CompareUtil.isSameObject(((ModelObject)left), ((ModelObject)right))) {
                                //remove this pair
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(tapeMediaChangers" + "same object NOT found.");
                            }
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right); 
                            Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.storage.TapeMediaChanger");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();  
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();  
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(tapeMediaChangers " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Similarity is decided by the element compare class's rules, not by
                            // this class's rules.
                            boolean serialNumberMatch = compareLeft.similarObject(compareRight);
                            if (serialNumberMatch) {
                                logger.debug("****** calling compareObject for attribute " + "tapeMediaChangers");
					            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    //handle different object class Type
                                    boolean diff = false;
                                    String leftCompareClassName = null;
		                            String rightCompareClassName = null;
                                    // Same class-type case handling as in
                                    // compareAttribute_mediaChangers. An empty attribute result
                                    // with equal types leaves no trace for the pair.
                                    switch (((Integer) compareCase).intValue()) {
                                        case 1: {
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            }
                                            break;
                                        case 2: {
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						                        compareRight = (com.seldelor.comparison.ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
						                        compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff == true) {
		                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                            arrayCmp.addNestedResultsMatch(r);
		                                        } else {
		                                            java.lang.Class sClass = rightActualClass;
		                                            logger.trace("sClass name: " + sClass.getName());
		                                            //root level check super class type
		                                            java.lang.Class rootCls = Class.forName(leftActualClass.getName());
		                                            boolean ctd = true;
		                                            while (ctd == true) {
		                                                java.lang.Class[] supers = sClass.getInterfaces();
		                                                for (int i=0; i<supers.length; i++) {
		                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                //should never get here
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");                                        
                                                                ctd = false;
                                                                break;
		                                                    } else {
		                                                        sClass = supers[i];
		                                                        if (!rootCls.isAssignableFrom(sClass)) {
		                                                            //should never get here
		                                                            if (i == (supers.length - 1)) {
		                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		                                                                ctd = false;
		                                                            } //else continue
		                                                        } else {
		                                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                                                            compareRight = (com.seldelor.comparison.ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
		                                                            compareRight.setOriginalObject((ModelObject)right);
		                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                                                        }
		                                                        if (diff == true) {
		                        	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                        	                                arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
		                        	                                break;
		                                                        }
		                                                    }
		                                                }
		                                            } //end while
		                                        }
                                            }
                                            break;
                                        case 3: {
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (com.seldelor.comparison.ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
					                            compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff == true) {
		                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                            arrayCmp.addNestedResultsMatch(r);
		                                        } else {
		                                            java.lang.Class sClass = leftActualClass;
		                                            logger.trace("sClass name: " + sClass.getName());
		                                            java.lang.Class rootCls = Class.forName(rightActualClass.getName());
		                                            boolean ctd = true;
		                                            while (ctd == true) {
		                                                java.lang.Class[] supers = sClass.getInterfaces();
		                                                for (int i=0; i<supers.length; i++) {
		                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                //should never get here
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");                                        
                                                                ctd = false;
                                                                break;
		                                                    } else {
		                                                        sClass = supers[i];
		                                                        if (!rootCls.isAssignableFrom(sClass)) {
		                                                            //should never get here
		                                                            if (i == (supers.length - 1)) {
		                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		                                                                ctd = false;
		                                                            } //else continue
		                                                        } else {
		                                                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                                                            compareLeft = (com.seldelor.comparison.ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
		                                                            compareLeft.setOriginalObject((ModelObject)left);
		                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                                                        }
		                                                        if (diff == true) {
		                        	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                        	                                arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
		                        	                                break;
		                                                        }
		                                                    }
		                                                }
		                                            } //end while
		                                        }
                                            }
                                            break;
                                        case 4: {
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (com.seldelor.comparison.ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff == true) {
		                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                            arrayCmp.addNestedResultsMatch(r);
		                                        } else {
		                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		                                            compareRight = (com.seldelor.comparison.ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
		                                            compareRight.setOriginalObject((ModelObject)right);
		                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                                            if (diff == true) {
		                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                                arrayCmp.addNestedResultsMatch(r);
		                                            } else {
		                                                //should never get here
		                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");                                        
		                                                break;
		                                            }
                                                }
                                            }
                                            break;
                                        case 5: {
                                                //should never get here
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            }
                                            break;
                                        case 6: {
                                                //should never get here
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");                                        
                                            }
                                            break;
                                    }
                                }
                                
                                // found ideal match, break the inner Loop
                                logger.debug("(tapeMediaChangers" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }//end inner for loop
                        // Left elements without a partner are recorded as left-only.
                        if (!matchFound) {
                            //added left
                            compareLeft = new com.seldelor.comparison.topology.storage.TapeMediaChangerCompare((com.seldelor.platform.model.topology.storage.TapeMediaChanger)left);
                            logger.debug("com.seldelor.comparison.topology.storage.TapeLibraryCompare - Diff = tapeMediaChangers, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    
                    logger.debug("(tapeMediaChangers) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Leftover right elements are recorded as right-only.
                    for(int ri=rightList.size()-1; ri>=0; ri--) {
                        compareRight = new com.seldelor.comparison.topology.storage.TapeMediaChangerCompare((com.seldelor.platform.model.topology.storage.TapeMediaChanger)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.storage.TapeLibraryCompare - Diff = tapeMediaChangers, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    } 
                }    
        } catch (Exception e) {
            logger.error(e.toString(), e);
        } 
        // Nothing is attached when both arrays paired fully without differences, so an unchanged
        // attribute does not appear in the results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("tapeMediaChangers", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for tapeMediaChangers(com.seldelor.comparison.topology.storage.TapeMediaChangerCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Same scalar template as compareAttribute_ansiT10Id, applied to worldWideName under that key.
     */
    void compareAttribute_worldWideName(TapeLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;  
            Object right = null;
            if (((TapeLibrary) getOriginalObject()).hasWorldWideName()) {
	            left = ((TapeLibrary) getOriginalObject()).getWorldWideName();
	            logger.debug("left=" + left);
    	    }
            if (((TapeLibrary) obj.getOriginalObject()).hasWorldWideName()) {
	            right = ((TapeLibrary) obj.getOriginalObject()).getWorldWideName();
	            logger.debug("right=" + right);
    	    }
            if (left == null && right == null) {
    		    
		    } else if (left == null && right != null) {
		            results.addNestedResults("worldWideName", new PrimitiveCompareResults(null, right));
	        } else if (left != null && right == null) {
	            results.addNestedResults("worldWideName", new PrimitiveCompareResults(left, null));
	        } else {
	            if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.storage.TapeLibraryCompare - Diff = worldWideName");
                    results.addNestedResults("worldWideName", 
                        new PrimitiveCompareResults(left, right));
                }
		}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        } 
    }

    /**
     * Convenience entry point. It starts a fresh TwoDimensionalMap, so pairs seen during earlier
     * top-level comparisons are not remembered.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Full comparison against another compare object. Inherited attributes are compared first,
     * then this class's attributes are added in a fixed order. Both sides must wrap objects,
     * because the getAllAttributes calls below run outside any try block.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The runtime model interface names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName(); 
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Guards against cycles and repeated work. A pair already present in refMap returns empty
        // results instead of being compared again. o is not cast here, so any compare type gets
        // them.
        if (refMap.get(this,o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // getAllAttributes is called on both objects before any comparison; the return values are
        // not kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        ObjectCompareResults results = null;
        //compare super attr
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        com.seldelor.comparison.topology.storage.TapeLibraryCompare obj = null;
        try {
            // When o is not a TapeLibraryCompare, the cast fails and only the inherited
            // differences are returned.
            obj = (com.seldelor.comparison.topology.storage.TapeLibraryCompare)o;
        } catch (Exception ex) {
           return results;
        } 
        
        // Entries are added to results in this order. Each helper logs and swallows its own
        // exceptions, so one failing attribute does not stop the rest.
        compareAttribute_SANAttached(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_ansiT10Id(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_managementAddress(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_mediaChangers(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_tapeMediaChangers(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_worldWideName(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }
    
    /**
     * Reports whether the wrapped library sets any attribute declared in this class, ignoring
     * inherited ones, and stops at the first hit. The class-type handling in the array comparisons
     * calls this method, through ICompare, on the compare classes of more specific types. It does
     * so to learn whether such a type adds data the shared compare class did not examine.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        // This trace line casts outside the try block, so a wrapped object of another type throws
        // ClassCastException to the caller. A null wrapped object passes here and fails inside the
        // try instead.
        logger.trace("hasNotNullAttr() - this original object: " + ((TapeLibrary) getOriginalObject()));
        try {
            // SANAttached counts as soon as its has check is true. The other attributes also need
            // a non-null value.
            if (((TapeLibrary) getOriginalObject()).hasSANAttached()) {
                logger.trace("SANAttached=" + ((TapeLibrary) getOriginalObject()).getSANAttached());
                foundNotNullAttr = true;
                logger.trace("SANAttached is not null");
                return foundNotNullAttr;
            }
            
            if (((TapeLibrary) getOriginalObject()).hasAnsiT10Id()) {
		            logger.trace("ansiT10Id=" + ((TapeLibrary) getOriginalObject()).getAnsiT10Id());
		            if (((TapeLibrary) getOriginalObject()).getAnsiT10Id() != null) {
    		            foundNotNullAttr = true;
    		            logger.trace("ansiT10Id is not null");
            		    return foundNotNullAttr;
		            }
	        }
            
            if (((TapeLibrary) getOriginalObject()).hasManagementAddress()) {
		            logger.trace("managementAddress=" + ((TapeLibrary) getOriginalObject()).getManagementAddress());
		            if (((TapeLibrary) getOriginalObject()).getManagementAddress() != null) {
    		            foundNotNullAttr = true;
    		            logger.trace("managementAddress is not null");
            		    return foundNotNullAttr;
		            }
	        }
            
            if (((TapeLibrary) getOriginalObject()).hasMediaChangers()) { 
		            logger.trace("mediaChangers=" + ((TapeLibrary) getOriginalObject()).getMediaChangers());
		            logger.trace("mediaChangers array length=" + (((TapeLibrary) getOriginalObject()).getMediaChangers() == null ? null : ((TapeLibrary) getOriginalObject()).getMediaChangers().length));
		            // Array attributes count only when non-null and non-empty, just as the array
		            // comparisons treat empty arrays as absent.
		            if (((TapeLibrary) getOriginalObject()).getMediaChangers() != null && ((TapeLibrary) getOriginalObject()).getMediaChangers().length != 0) {
    		            foundNotNullAttr = true;
    		            logger.trace("mediaChangers is not null");
            		    return foundNotNullAttr;
		            }
	        }
            
            if (((TapeLibrary) getOriginalObject()).hasTapeMediaChangers()) { 
		            logger.trace("tapeMediaChangers=" + ((TapeLibrary) getOriginalObject()).getTapeMediaChangers());
		            logger.trace("tapeMediaChangers array length=" + (((TapeLibrary) getOriginalObject()).getTapeMediaChangers() == null ? null : ((TapeLibrary) getOriginalObject()).getTapeMediaChangers().length));
		            if (((TapeLibrary) getOriginalObject()).getTapeMediaChangers() != null && ((TapeLibrary) getOriginalObject()).getTapeMediaChangers().length != 0) {
    		            foundNotNullAttr = true;
    		            logger.trace("tapeMediaChangers is not null");
            		    return foundNotNullAttr;
		            }
	        }
            
            if (((TapeLibrary) getOriginalObject()).hasWorldWideName()) {
		            logger.trace("worldWideName=" + ((TapeLibrary) getOriginalObject()).getWorldWideName());
		            if (((TapeLibrary) getOriginalObject()).getWorldWideName() != null) {
    		            foundNotNullAttr = true;
    		            logger.trace("worldWideName is not null");
            		    return foundNotNullAttr;
		            }
	        }
            
        } catch (Exception e) {
             // Any exception is logged and the method answers false, since a true result would
             // already have returned.
             logger.error(e.toString(), e);
         }
        
        //end all attributes
        return foundNotNullAttr;
    }     
}
