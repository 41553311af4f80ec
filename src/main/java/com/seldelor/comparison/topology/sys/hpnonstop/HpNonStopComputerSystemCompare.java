/*
 * Compares two HP NonStop computer system model objects, each held by a compare object, and builds
 * on the general computer system comparison it extends. similarObject decides whether two held
 * systems are the same machine. It tries groups of identifying attributes in a fixed order and
 * answers true at the first group that matches in full. compareObject runs the superclass
 * comparison first, then adds difference entries for currentSysNN and expandNodeNumber to that
 * same result, and uses refMap to skip pairs already seen. equals and hashCode both key on the
 * held object's guid, and hasNotNullAttr reports whether either NonStop-specific attribute holds a
 * value.
 */
package com.seldelor.comparison.topology.sys.hpnonstop;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.hpnonstop.HpNonStopComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

public class HpNonStopComputerSystemCompare extends ComputerSystemCompare {
    private static Logger logger = LogFactory.getLogger(HpNonStopComputerSystemCompare.class);
    /**
     * The model object that every comparison method reads. It stays null after the no-argument
     * constructor until setOriginalObject is called; equals, hashCode, toString and similarObject
     * then fall back through their catch blocks.
     */
    private HpNonStopComputerSystem originalObject = null;
    /**
     * Keeps the reference itself with no copy, so later changes to co are seen by every comparison
     * made through this wrapper.
     */
    public HpNonStopComputerSystemCompare(HpNonStopComputerSystem co) {
        originalObject = co;
    }
    /**
     * Leaves the wrapper empty, so setOriginalObject must be called before similarObject or
     * compareObject can compare real attributes.
     */
    public HpNonStopComputerSystemCompare() {
    }

    
    /**
     * The cast happens on assignment, so a ModelObject that is not an HpNonStopComputerSystem
     * throws ClassCastException here rather than later. Null is accepted and leaves the wrapper
     * empty.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (HpNonStopComputerSystem) mo;
    }
    
    /**
     * Returned as the general ModelObject type, so every method below casts it back to
     * HpNonStopComputerSystem before reading NonStop attributes.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
    /**
     * Two compare objects are equal when their held objects share a guid, whatever the compare
     * class of the argument. A non-ICompare argument, a null, a missing held object or a null guid
     * raises an exception, and the catch turns that into false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Hashes the same guid that equals compares, so equal wrappers always share a hash code. When
     * the held object or its guid is null, it falls back to the superclass hash.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }
    
    /**
     * Gives the class name followed by the held guid; compareObject prints this in its
     * already-compared debug message. Without a held object it falls back to the superclass text.
     */
    public String toString() {
        try {
            return getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

   /**
    * Returns true as soon as one group of identifying attributes matches in full. The ten groups
    * are tried in this order: signature; model, serialNumber and manufacturer with VMID absent on
    * both sides; systemBoardUUID; primaryMACAddress; VMID with hostSystem; managedSystemName,
    * manufacturer, VMID, model and serialNumber; UUID; ZEnterpriseUUID; awsInstanceId; openId.
    * Each group after the first starts by resetting notSimilar to false. Inside a group, the first
    * failing attribute sets it, which skips the remaining checks of that group.
    */
   public boolean similarObject(ICompare obj) {
        // A null argument is never similar. A non-null argument that does not wrap an
        // HpNonStopComputerSystem makes the casts below throw inside each try block, which
        // counts as a mismatch, so it is not similar.
        if (obj == null) return false ;
        // Logging only: a missing held object on either side is logged as an error, and the method
        // goes on to the attribute checks.
        try {
            logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+ obj.getOriginalObject().getGuid());
        } catch (Exception e) {
        logger.error(e.toString(),e);}
    // Set by the first attribute in the current group that is absent on either side, unequal, or
    // throws.
    boolean notSimilar = false;
    /**    this is signature    **/
        
        logger.debug("attribute name: signature");
        
    if (!notSimilar)
        {
        // If anything in this try throws, notSimilar is set and the group fails. The same
        // holds for every block below.
        try {
            Object left = null;
            Object right = null;

            // An attribute counts only when its has-check is true. If it is flagged but its getter
            // returns null, the side still stays null and the group fails.
            if (((HpNonStopComputerSystem)getOriginalObject()).hasSignature()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getSignature();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasSignature()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getSignature();
                logger.debug("right=" +right);
            }            
            // Absence on either side fails the match, so two systems that both lack a signature do
            // not match in this group. Values present on both sides are compared with equals.
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);        
        }
        // A signature on its own is enough: equal signatures on both sides return true before any
        // other attribute is read.
        if (!notSimilar) return true;
    /**    this is model    **/
        notSimilar = false;
        // Second group: model, serialNumber, VMID and manufacturer must all pass together, in that
        // order.
        logger.debug("attribute name: model");
        
            
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            // Each attribute in this group follows the same has-then-get rule as signature.
            if (((HpNonStopComputerSystem)getOriginalObject()).hasModel()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getModel();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasModel()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getModel();
                logger.debug("right=" +right);
            }
            
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        
        /**    this is serialNumber    **/
        
        logger.debug("attribute name: serialNumber");
        // Skipped when model has already failed, so serialNumber is not read in that case.
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasSerialNumber()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getSerialNumber();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasSerialNumber()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getSerialNumber();
                logger.debug("right=" +right);
            }
            
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        /**    this is VMID    **/
        
        logger.debug("attribute name: VMID");
        // Reached only if model and serialNumber both matched.
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasVMID()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getVMID();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasVMID()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getVMID();
                logger.debug("right=" +right);
            }
            
            // Unlike the other checks, this group needs VMID absent on both sides, so a VMID on
            // either system fails the group even when the values are equal. Example: same model,
            // serialNumber and manufacturer, with no VMID on either side, returns true below. Give
            // one side a VMID and the code moves on to systemBoardUUID.
            if ((left != null) || (right !=null)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        /**    this is manufacturer    **/
        
        logger.debug("attribute name: manufacturer");
        // manufacturer completes the group and must be present and equal on both sides.
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasManufacturer()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getManufacturer();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasManufacturer()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getManufacturer();
                logger.debug("right=" +right);
            }
            
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        // Return point for the model, serialNumber, absent-VMID and manufacturer group.
        if (!notSimilar) return true;
    /**    this is systemBoardUUID    **/
        notSimilar = false;
        // A matching systemBoardUUID on its own is enough for a true result.
        logger.debug("attribute name: systemBoardUUID");
        
            
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasSystemBoardUUID()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getSystemBoardUUID();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasSystemBoardUUID()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getSystemBoardUUID();
                logger.debug("right=" +right);
            }
            
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        if (!notSimilar) return true;
    /**    this is primaryMACAddress    **/
        notSimilar = false;
        // A matching primaryMACAddress on its own is enough for a true result.
        logger.debug("attribute name: primaryMACAddress");
        
            
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasPrimaryMACAddress()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getPrimaryMACAddress();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasPrimaryMACAddress()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getPrimaryMACAddress();
                logger.debug("right=" +right);
            }
            
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        if (!notSimilar) return true;
    /**    this is VMID    **/
        notSimilar = false;
        // Fifth group: here VMID must be present and equal on both sides, the reverse of the
        // second group, and hostSystem must then match too.
        logger.debug("attribute name: VMID");
        
            
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasVMID()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getVMID();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasVMID()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getVMID();
                logger.debug("right=" +right);
            }
            
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        /**    this is hostSystem    **/
        
        logger.debug("attribute name: hostSystem");
        // hostSystem is compared only after VMID matched on both sides.
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasHostSystem()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getHostSystem();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasHostSystem()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getHostSystem();
                logger.debug("right=" +right);
            }
            
            // Host systems are not compared with equals. Each is wrapped in a plain
            // ComputerSystemCompare, and that wrapper's similarObject decides. left and right
            // serve only the absence check, because the getters are called again to build the
            // wrappers.
            if (left == null || right == null) notSimilar = true;
            else if(!new ComputerSystemCompare(((HpNonStopComputerSystem)this.getOriginalObject()).getHostSystem()).similarObject(new ComputerSystemCompare(((HpNonStopComputerSystem)obj.getOriginalObject()).getHostSystem()))) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        // Return point for the VMID and hostSystem group.
        if (!notSimilar) return true;
    /**    this is managedSystemName    **/
        notSimilar = false;
        // Sixth group needs five attributes at once: managedSystemName, manufacturer, VMID, model
        // and serialNumber, each present and equal on both sides.
        logger.debug("attribute name: managedSystemName");
        
            
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasManagedSystemName()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getManagedSystemName();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasManagedSystemName()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getManagedSystemName();
                logger.debug("right=" +right);
            }
            
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        if (!notSimilar) return true;
    /**    this is manufacturer    **/
        notSimilar = false;
        // The checks run in the order managedSystemName, manufacturer, VMID, model, serialNumber,
        // and the first failure skips the rest of the group.
        logger.debug("attribute name: manufacturer");
        
            
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasManufacturer()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getManufacturer();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasManufacturer()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getManufacturer();
                logger.debug("right=" +right);
            }
            
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        /**    this is VMID    **/
        
        logger.debug("attribute name: VMID");
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasVMID()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getVMID();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasVMID()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getVMID();
                logger.debug("right=" +right);
            }
            
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        /**    this is model    **/
        
        logger.debug("attribute name: model");
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasModel()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getModel();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasModel()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getModel();
                logger.debug("right=" +right);
            }
            
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        /**    this is serialNumber    **/
        
        logger.debug("attribute name: serialNumber");
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasSerialNumber()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getSerialNumber();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasSerialNumber()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getSerialNumber();
                logger.debug("right=" +right);
            }
            
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        // Return point for the five-attribute group.
        if (!notSimilar) return true;
    /**    this is UUID    **/
        notSimilar = false;
        // The remaining four groups are single identifiers tried in turn: UUID, ZEnterpriseUUID,
        // awsInstanceId and openId. The first one present and equal on both sides returns true.
        logger.debug("attribute name: UUID");
        
            
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasUUID()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getUUID();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasUUID()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getUUID();
                logger.debug("right=" +right);
            }
            
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        if (!notSimilar) return true;
    /**    this is ZEnterpriseUUID    **/
        notSimilar = false;
        logger.debug("attribute name: ZEnterpriseUUID");
            
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasZEnterpriseUUID()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getZEnterpriseUUID();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasZEnterpriseUUID()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getZEnterpriseUUID();
                logger.debug("right=" +right);
            }
            
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        if (!notSimilar) return true;
    /**    this is awsInstanceId    **/
        notSimilar = false;
        logger.debug("attribute name: awsInstanceId");
        
            
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasAwsInstanceId()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getAwsInstanceId();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasAwsInstanceId()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getAwsInstanceId();
                logger.debug("right=" +right);
            }
            
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        if (!notSimilar) return true;
    /**    this is openId    **/
        notSimilar = false;
        logger.debug("attribute name: openId");
        
            
        if (!notSimilar)
        {
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasOpenId()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getOpenId();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasOpenId()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getOpenId();
                logger.debug("right=" +right);
            }
            
            if (left == null || right == null) notSimilar = true;
            else if(!left.equals(right)) notSimilar = true;
        } catch (Exception e) {
        logger.error(e.toString(),e); notSimilar = true;}
        logger.debug("notSimilar="+notSimilar);
        }
        if (!notSimilar) return true;

        // Reached only after all ten groups failed. This also covers a wrapper with a null held
        // object, because every has-call then throws and each group fails.
        return false;
    }
    
    
    /**
     * Adds a nested currentSysNN entry to results only when the two sides differ. Absent on both
     * sides adds nothing; absent on one side records null for that side; present on both records
     * the pair only if equals says they differ. For example, this side holding a value while obj
     * lacks it adds an entry pairing that value with null. Any exception, such as obj holding
     * another model type, is logged and leaves results unchanged for this attribute.
     */
    void compareAttribute_currentSysNN (HpNonStopComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left = null;
            Object right = null;

            // Uses the same has-then-get rule as similarObject, so a flagged attribute with a null
            // value is treated as absent.
            if (((HpNonStopComputerSystem)getOriginalObject()).hasCurrentSysNN()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getCurrentSysNN();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasCurrentSysNN()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getCurrentSysNN();
                logger.debug("right=" +right);
            }

            if (left == null && right == null) {
            }
            else if (left == null) results.addNestedResults("currentSysNN", new PrimitiveCompareResults(null, right));
            else if (right == null) results.addNestedResults("currentSysNN", new PrimitiveCompareResults(left, null));
            else {
                // When both sides are present, equals decides, and equal values add no entry under
                // this key.
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.hpnonstop.HpNonStopComputerSystemCompare - Diff = currentSysNN");
                    results.addNestedResults("currentSysNN", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(),e);}
    }
    
    /**
     * Same rules as compareAttribute_currentSysNN, applied to expandNodeNumber and recorded under
     * that key.
     */
    void compareAttribute_expandNodeNumber (HpNonStopComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        try {
            Object left = null;
            Object right = null;

            if (((HpNonStopComputerSystem)getOriginalObject()).hasExpandNodeNumber()) {
                left = ((HpNonStopComputerSystem)getOriginalObject()).getExpandNodeNumber();
                logger.debug("left=" +left);
            }
            if (((HpNonStopComputerSystem)obj.getOriginalObject()).hasExpandNodeNumber()) {
                right = ((HpNonStopComputerSystem)obj.getOriginalObject()).getExpandNodeNumber();
                logger.debug("right=" +right);
            }

            if (left == null && right == null) {
            }
            else if (left == null) results.addNestedResults("expandNodeNumber", new PrimitiveCompareResults(null, right));
            else if (right == null) results.addNestedResults("expandNodeNumber", new PrimitiveCompareResults(left, null));
            else {
                // Equal expandNodeNumber values add nothing; only a real difference is recorded.
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.hpnonstop.HpNonStopComputerSystemCompare - Diff = expandNodeNumber");
                    results.addNestedResults("expandNodeNumber", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
        logger.error(e.toString(),e);}
    }

    /**
     * Entry point for a top-level comparison. A fresh, empty TwoDimensionalMap means no pair
     * counts as compared yet, and the four-argument overload does the work.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        TwoDimensionalMap newMap = new TwoDimensionalMap();
        
        return compareObject(o, includeDynamic, includeDeep, newMap);
            
    }
    
    /**
     * Checks refMap for the pair first. It then lets the superclass compare the shared computer
     * system attributes and adds the two NonStop-specific differences to that same result object.
     * includeDynamic, includeDeep and refMap are passed unchanged to the superclass and to both
     * attribute methods.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These interface names feed only the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
         try {
        // Logging only: a failure to read a guid is logged and does not stop the comparison.
        logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object " +rightActualClassName+" of guid "+thatOriginalObject.getGuid());
         } catch (Exception e) {logger.error(e.toString(),e);}

        // A pair already present in refMap gets an empty result, which stops cycles in deep
        // comparison. o is not cast here, so this holds for any compare type.
        if (refMap.get(this,o) != null) {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        
        // The superclass result serves as the container, so NonStop-specific entries sit beside
        // the inherited ones rather than in a separate result.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        HpNonStopComputerSystemCompare obj = null;
        try {
            // When o is some other compare type, the cast fails and the caller gets only the
            // superclass comparison, without the currentSysNN and expandNodeNumber checks.
            obj = (HpNonStopComputerSystemCompare)o;
        } catch (Exception ex) {return results;}

        // The two attribute checks are independent, and each adds at most one nested entry under
        // its own key.
        this.compareAttribute_currentSysNN(obj, results, includeDynamic, includeDeep, refMap);
    
        this.compareAttribute_expandNodeNumber(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }
    
    /**
     * Reports whether either NonStop-specific attribute, currentSysNN or expandNodeNumber, is
     * flagged present and holds a non-null value, returning at the first that does. Attributes
     * inherited from the superclass are not consulted. Example: currentSysNN absent and
     * expandNodeNumber present with a value gives true from the second check.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        
        // Precondition: the held object must be an HpNonStopComputerSystem or null, because the
        // cast in this message runs before the try and a failure there is not caught.
        logger.trace("hasNotNullAttr() - this original object: "+(HpNonStopComputerSystem)this.getOriginalObject());   
        
        try {
    
            // Both the flag and the value are checked, so a flagged attribute whose getter returns
            // null does not count.
            if (((HpNonStopComputerSystem)this.getOriginalObject()).hasCurrentSysNN()) {
                logger.trace("currentSysNN="+((HpNonStopComputerSystem)this.getOriginalObject()).getCurrentSysNN());
                if (((HpNonStopComputerSystem)this.getOriginalObject()).getCurrentSysNN() != null) {
                    foundNotNullAttr = true;
                    logger.trace("currentSysNN is not null");
                    return foundNotNullAttr;
                }
            }
            // Reached only when currentSysNN was absent or null.
            if (((HpNonStopComputerSystem)this.getOriginalObject()).hasExpandNodeNumber()) {
                logger.trace("expandNodeNumber="+((HpNonStopComputerSystem)this.getOriginalObject()).getExpandNodeNumber());
                if (((HpNonStopComputerSystem)this.getOriginalObject()).getExpandNodeNumber() != null) {
                    foundNotNullAttr = true;
                    logger.trace("expandNodeNumber is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {logger.error(e.toString(),e);}
        
        // Also the result for a null held object, because the has-call then throws and the catch
        // leaves foundNotNullAttr false.
        return foundNotNullAttr;
    }
    
}
